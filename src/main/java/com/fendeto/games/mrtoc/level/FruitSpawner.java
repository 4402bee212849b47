/*
 * Keeps a pile of fruit images around a point, starting half full and regrowing one fruit at a
 * time up to a cap; harvest empties the pile and returns how many there were. fruitCount and the
 * images in fruitGroup change together, one image per fruit, and draw moves the group onto the
 * spawner each frame so the offsets stay relative to it.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class FruitSpawner extends GameObject {
    private float spawnTimer;
    private int maxFruit = 20;
    private int spawnInterval = 20;
    Group fruitGroup = new Group();

    int fruitCount;

    public FruitSpawner(float r){
        ignoresGravity = true;
        setFrozen(true);
        updateRangeFactor = 10;

        fruitGroup = new Group();
        fruitGroup.transform = false;
        setRadius(r);

        // Starts with 10 fruit, half the cap of 20.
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
            // Held at zero while full, so after a harvest the next fruit takes a whole interval of
            // 20 rather than appearing at once.
            spawnTimer = 0;
        }
    }

    /** The hero jumps in: all the fruits at once. */
    final int harvest(){
        int n = fruitCount;
        fruitCount = 0;
        // Always removes index 0 because each removal shifts the remaining children down.
        while(fruitGroup.children.size > 0){
            fruitGroup.children.get(0).remove();
        }
        return n;
    }

    // adds one fruit at a random point inside the radius
    private void rebuildTexture(){
            Image fruit =
                    new Image(MrTocGame.atlas.findRegion("fruit"));
            fruitGroup.addActor(fruit);
            // Distance is uniform from 0 up to the radius, so fruit gather more densely near the
            // centre; the angle spans 0 to 6.28 radians.
            float distance = (float) (radius * Math.random());
            float angle = (float) (2 * Math.random() * 3.14);
            float x = (float) (distance * Math.cos(angle));
            float y = (float) (distance * Math.sin(angle));
            fruit.setX(x);
            fruit.setY(y);
    }

    @Override
    public void draw(Batch batch, float alpha) {
        super.draw(batch, alpha);
        if(!culled) {
            fruitGroup.setPosition(x, y);
            fruitGroup.draw(batch, alpha);
        }
    }
}
