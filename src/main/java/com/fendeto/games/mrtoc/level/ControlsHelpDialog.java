package com.fendeto.games.mrtoc.level;

public final class ControlsHelpDialog extends com.badlogic.gdx.scenes.scene2d.Group {
    public ControlsHelpDialog() {
        setSize(504, 316);
        com.badlogic.gdx.graphics.g2d.NinePatch cutTexture = new
                com.badlogic.gdx.graphics.g2d.NinePatch(com.fendeto.games.mrtoc.MrTocGame.atlas.findRegion("pause_dialog_bg"), 40, 40, 40, 40);
        com.badlogic.gdx.scenes.scene2d.ui.Image background = new com.badlogic.gdx.scenes.scene2d.ui.Image(cutTexture);
        addActor(background);
        background.setSize(504, 316);

        com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle textButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle();
        textButtonStyle.font = com.fendeto.games.mrtoc.MrTocGame.largeFont;
        textButtonStyle.fontColor = new com.badlogic.gdx.graphics.Color(0x1F1D14FF);
        com.badlogic.gdx.scenes.scene2d.ui.TextButton closeButton = new com.badlogic.gdx.scenes.scene2d.ui.TextButton("Close", textButtonStyle);
        closeButton.setPosition(width - closeButton.width - 28, 28);
        addActor(closeButton);
        closeButton.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ClickListener(){
            @Override
            public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
                ControlsHelpDialog.this.fire(new com.game.Particle(1));
            }
        });

        com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldStyle labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldStyle();
        labelStyle.font = com.fendeto.games.mrtoc.MrTocGame.largeFont;
        labelStyle.fontColor = new com.badlogic.gdx.graphics.Color(0x1F1D14FF);
        com.badlogic.gdx.scenes.scene2d.ui.TextArea updateLabel = new com.badlogic.gdx.scenes.scene2d.ui.TextArea(
                "A : move left\n" +
                "D : move right\n" +
                "\n" +
                "K : attack\n" +
                "L : jump",
                labelStyle);
        addActor(updateLabel);
        updateLabel.setSize(400, 200);
        updateLabel.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
        updateLabel.setPosition(100, 70);
    }
}
