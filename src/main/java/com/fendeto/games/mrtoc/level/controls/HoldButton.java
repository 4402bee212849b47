package com.fendeto.games.mrtoc.level.controls;

import com.badlogic.gdx.scenes.scene2d.Group;

public final class HoldButton extends Group {
    com.badlogic.gdx.scenes.scene2d.ui.Image onButton;
    com.badlogic.gdx.scenes.scene2d.ui.Image offButton;
    public boolean pressed;

    public HoldButton(com.badlogic.gdx.scenes.scene2d.ui.Image on, com.badlogic.gdx.scenes.scene2d.ui.Image off, float size){
        transform = false;

        onButton = on;
        offButton = off;

        if(onButton.height < size){
            onButton.setSize(size, size);
            offButton.setSize(size, size);
        }

        addActor(offButton);
        addActor(onButton);
        setSize(offButton.width, offButton.height);

        onButton.visible = true;
        offButton.visible = false;

        addListener(new com.badlogic.gdx.scenes.scene2d.utils.ClickListener(){
            @Override
            public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                pressed = true;
                onButton.visible = false;
                offButton.visible = true;

                return true;
            }

            @Override
            public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                onButton.visible = true;
                offButton.visible = false;
                pressed = false;
            }
        });
    }
}
