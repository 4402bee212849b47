/*
 * Shows a fruit icon with a score number beside it, drifting upward at 50 units per step-second
 * and removing itself from the level once more than one second of delta has passed.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class ScorePopup extends GameObject{
    private Group label = new Group();
    private LevelScreen level;

    public ScorePopup(LevelScreen world, int score){
        level = world;
        ignoresGravity = true;
        setFrozen(true);
        label = new Group();
        label.transform = false;
        Image fruit = new Image(MrTocGame.atlas.findRegion("fruit_label"));
        label.addActor(fruit);
        Label.LabelStyle style = new Label.LabelStyle();
        style.font = MrTocGame.largeFont;
        style.fontColor = new Color(0x635B00FF);
        Label text = new Label(String.valueOf(score), style);
        label.addActor(text);
        // Places the number 10 units right of the icon, centred on it vertically: an icon 40 high
        // with text 30 high gives y 5.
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
    public void draw(Batch batch, float alpha) {
        super.draw(batch, alpha);
        // The group is drawn by hand at the popup's position each frame rather than being added as
        // a child actor.
        label.setPosition(x, y);
        label.draw(batch, alpha);
    }
}
