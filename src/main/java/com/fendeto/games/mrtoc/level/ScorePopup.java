package com.fendeto.games.mrtoc.level;

import com.game.shape.GameObject;

public final class ScorePopup extends GameObject{
    private com.badlogic.gdx.scenes.scene2d.Group label = new com.badlogic.gdx.scenes.scene2d.Group();
    private LevelScreen level;

    public ScorePopup(LevelScreen world, int score){
        level = world;
        ignoresGravity = true;
        setFrozen(true);
        label = new com.badlogic.gdx.scenes.scene2d.Group();
        label.transform = false;
        com.badlogic.gdx.scenes.scene2d.ui.Image fruit = new com.badlogic.gdx.scenes.scene2d.ui.Image(com.fendeto.games.mrtoc.MrTocGame.atlas.findRegion("fruit_label"));
        label.addActor(fruit);
        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle style = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        style.font = com.fendeto.games.mrtoc.MrTocGame.largeFont;
        style.fontColor = new com.badlogic.gdx.graphics.Color(0x635B00FF);
        com.badlogic.gdx.scenes.scene2d.ui.Label text = new com.badlogic.gdx.scenes.scene2d.ui.Label(String.valueOf(score), style);
        label.addActor(text);
        text.setX(fruit.width + 10);
        text.setY((fruit.height - text.height) / 2);
    }

    private float elapsed;

    @Override
    public void onStep(float delta) {
        super.onStep(delta);
        move(0, 50 * delta);
        elapsed += delta;
        if(elapsed > 1f){
            level.removeFromWorld(this);
        }
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float alpha) {
        super.draw(batch, alpha);
        label.setPosition(x, y);
        label.draw(batch, alpha);
    }
}
