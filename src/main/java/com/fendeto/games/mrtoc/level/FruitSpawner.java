package com.fendeto.games.mrtoc.level;

import com.game.shape.GameObject;

public final class FruitSpawner extends GameObject {
    private float spawnTimer;
    private int maxFruit = 20;
    private int spawnInterval = 20;
    com.badlogic.gdx.g.a.e fruitGroup = new com.badlogic.gdx.g.a.e();

    int fruitCount;

    public FruitSpawner(float r){
        enabled = true;
        setFrozen(true);
        prevX = 10;

        fruitGroup = new com.badlogic.gdx.g.a.e();
        fruitGroup.s_3 = false;
        setRadius(r);

        fruitCount = maxFruit / 2;
        for(int i = 0; i < fruitCount; i++){
            rebuildTexture();
        }
    }

    @Override
    public void onStep(float delta) {
        super.onStep(delta);

        if(fruitCount < maxFruit){
            spawnTimer += delta;
            if(spawnTimer > spawnInterval){
                spawnTimer = 0;
                fruitCount++;
                rebuildTexture();
            }
        }else {
            spawnTimer = 0;
        }
    }

    /** The hero jumps in: all the fruits at once. */
    final int harvest(){
        int n = fruitCount;
        fruitCount = 0;
        while(fruitGroup.r.b > 0){
            fruitGroup.r.a(0).b();
        }
        return n;
    }

    // adds one fruit at a random point inside the radius
    private void rebuildTexture(){
            com.badlogic.gdx.g.a.b.e fruit =
                    new com.badlogic.gdx.g.a.b.e(com.fendeto.games.mrtoc.MrTocGame.atlas.a("fruit"));
            fruitGroup.b(fruit);
            float distance = (float) (radius * Math.random());
            float angle = (float) (2 * Math.random() * 3.14);
            float x = (float) (distance * Math.cos(angle));
            float y = (float) (distance * Math.sin(angle));
            fruit.b(x);
            fruit.c(y);
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float alpha) {
        super.a(batch, alpha);
        if(!culled) {
            fruitGroup.a(h_2, i_2);
            fruitGroup.a(batch, alpha);
        }
    }
}
