/*
 * Touch button that reports being held through the public pressed flag, for polling, and swaps
 * images: onButton shows while released and offButton while held.
 */
package com.fendeto.games.mrtoc.level.controls;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class HoldButton extends Group {
    Image onButton;
    Image offButton;
    public boolean pressed;

    public HoldButton(Image on, Image off, float size){
        transform = false;

        onButton = on;
        offButton = off;

        // Only onButton's height is checked; when it is smaller than size both images become size
        // by size squares, otherwise neither is resized.
        if(onButton.height < size){
            onButton.setSize(size, size);
            offButton.setSize(size, size);
        }

        addActor(offButton);
        addActor(onButton);
        setSize(offButton.width, offButton.height);

        onButton.visible = true;
        offButton.visible = false;

        addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                pressed = true;
                onButton.visible = false;
                offButton.visible = true;

                // Returning true claims the touch so that touchUp is delivered to this listener.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                onButton.visible = true;
                offButton.visible = false;
                pressed = false;
            }
        });
    }
}
