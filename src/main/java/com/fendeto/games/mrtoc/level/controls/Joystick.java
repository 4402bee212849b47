/*
 * Two-way touch control that reports direction through the public mode field: 0 when untouched, 1
 * while the touch is on the right half, 2 on the left half. Each mode shows one of three images of
 * the same size.
 */
package com.fendeto.games.mrtoc.level.controls;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.fendeto.games.mrtoc.MrTocGame;

public final class Joystick extends Group {
    private Image base;
    private Image right;
    private Image left;
    public int mode;
    boolean touching;

    public Joystick(float size){
        transform = false;
        base = new Image(MrTocGame.atlas.findRegion("joystick"));
        addActor(base);

        float scale = 1;

        // Scales up only, never down, keeping the aspect ratio: a 100 by 80 base with size 120
        // gets scale 1.5 and becomes 150 by 120.
        if(base.height < size){
            scale = size / base.height;
        }
        base.setHeight(base.height * scale);
        base.setWidth(base.width * scale);
        setSize(base.width, base.height);

        right = new Image(MrTocGame.atlas.findRegion("joystick_right"));
        right.setSize(width, height);
        addActor(right);

        left = new Image(MrTocGame.atlas.findRegion("joystick_left"));
        left.setSize(width, height);
        addActor(left);

        setActiveStick(0);
        addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                touching = true;
                // x is local to the joystick, so a touch exactly at the middle counts as left.
                if(x > Joystick.this.width / 2) {
                    setActiveStick(1);
                }else {
                    setActiveStick(2);
                }
                // Calling super keeps ClickListener's own press tracking in step with these
                // overrides.
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                if(x > Joystick.this.width / 2) {
                    setActiveStick(1);
                }else {
                    setActiveStick(2);
                }
                super.touchDragged(event, x, y, pointer);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                touching = false;
                setActiveStick(0);
                super.touchUp(event, x, y, pointer, button);
            }
        });
    }

    private void setActiveStick(int _mode){
        // Hiding all three first means a mode other than 0, 1 or 2 shows no image, though mode
        // still records it.
        base.visible = false;
        right.visible = false;
        left.visible = false;

        if(_mode == 0){
            base.visible = true;
        }

        if(_mode == 1){
            right.visible = true;
        }

        if(_mode == 2){
            left.visible = true;
        }
        mode = _mode;
    }
}
