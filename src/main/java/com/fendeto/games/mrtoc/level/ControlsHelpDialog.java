/*
 * Builds a 504 by 316 panel listing the keys for moving, attacking and jumping, with a Close
 * button. The panel never closes itself: clicking Close only fires an ActorEvent with code 1 from
 * the dialog, so listeners on it or its ancestors decide what happens.
 */
package com.fendeto.games.mrtoc.level;


import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.ActorEvent;

public final class ControlsHelpDialog extends Group {
    public ControlsHelpDialog() {
        setSize(504, 316);
        // The 40-unit borders keep the frame's corners unstretched while the middle grows to fill
        // the panel.
        NinePatch cutTexture = new
                NinePatch(MrTocGame.atlas.findRegion("pause_dialog_bg"), 40, 40, 40, 40);
        Image background = new Image(cutTexture);
        addActor(background);
        background.setSize(504, 316);

        TextButton.TextButtonStyle textButtonStyle = new TextButton.TextButtonStyle();
        textButtonStyle.font = MrTocGame.largeFont;
        textButtonStyle.fontColor = new Color(0x1F1D14FF);
        TextButton closeButton = new TextButton("Close", textButtonStyle);
        // Runs after setSize, so width is 504 and the button sits 28 units in from the right edge
        // and 28 up from the bottom.
        closeButton.setPosition(width - closeButton.width - 28, 28);
        addActor(closeButton);
        closeButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                ControlsHelpDialog.this.fire(new ActorEvent(1));
            }
        });

        TextField.TextFieldStyle labelStyle = new TextField.TextFieldStyle();
        labelStyle.font = MrTocGame.largeFont;
        labelStyle.fontColor = new Color(0x1F1D14FF);
        TextArea updateLabel = new TextArea(
                "A : move left\n" +
                "D : move right\n" +
                "\n" +
                "K : attack\n" +
                "L : jump",
                labelStyle);
        addActor(updateLabel);
        updateLabel.setSize(400, 200);
        // With touch disabled the text area cannot take focus or a cursor, so it acts as a
        // read-only label.
        updateLabel.touchable = Touchable.disabled;
        updateLabel.setPosition(100, 70);
    }
}
