/*
 * A scene2d group that acts as one level-select tile, stacking a normal and a pressed icon, a
 * level-number label, a rack of three jewel images and a lock image. It starts locked, with the
 * jewels and rack hidden, the lock shown and touch disabled. unlock() reverses that and shows the
 * jewels whose type ids the settings list for this level. A capture listener makes the group
 * itself the event target, while a click listener swaps the icons on press and release. draw skips
 * rendering whenever the tile's horizontal span falls outside 0..cullMargin.
 */
package com.fendeto.games.mrtoc;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

public final class LevelButton extends Group {

    /**
     * Exactly one of these two is visible at a time: touchDown shows the pressed one and
     * showIdleIcon restores the normal one.
     */
    Image iconNormal, iconPressed;
    private int levelNumber, worldNumber;
    private Label levelLabel;
    /**
     * The right-hand limit for the tile's left edge, in the same coordinates as x plus parent.x;
     * draw compares against it.
     */
    private float cullMargin;
    private Image jewelRack, blueJewel, greenJewel, purpleJewel, lockIcon;

    public LevelButton(int worldNumber, int levelNumber, float cullMargin) {
        transform = false;
        this.cullMargin = cullMargin;
        this.levelNumber = levelNumber;
        this.worldNumber = worldNumber;

        iconNormal = new Image(MrTocGame.atlas.findRegion("out/level_icon"));
        addActor(iconNormal);
        // The group takes the normal icon's size, so every later centring that uses width is
        // relative to this image.
        setSize(iconNormal.width, iconNormal.height);

        iconPressed = new Image(MrTocGame.atlas.findRegion("out/level_icon_down"));
        addActor(iconPressed);

        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = MrTocGame.digitFont;
        labelStyle.fontColor = new Color(0x1F1D14FF);
        levelLabel = new Label(String.valueOf(levelNumber), labelStyle);
        addActor(levelLabel);
        levelLabel.setX((width - levelLabel.width)/2);
        levelLabel.setY(26);
        // The label sits at y 40 once fonts are ready, and at y 26 otherwise.
        if (MrTocGame.fontsReady)
            levelLabel.setY(40);

        jewelRack = new Image(MrTocGame.atlas.findRegion("out/icon_jewel_rack"));
        addActor(jewelRack);
        jewelRack.setX((width - jewelRack.width)/2);
        jewelRack.setY(28);
        blueJewel = new Image(MrTocGame.atlas.findRegion("out/jewel_blue_icon3"));
        greenJewel = new Image(MrTocGame.atlas.findRegion("out/jewel_green_icon3"));
        purpleJewel = new Image(MrTocGame.atlas.findRegion("out/jewel_purple_icon3"));
        addActor(blueJewel);
        addActor(greenJewel);
        addActor(purpleJewel);
        // The jewels run left to right from the rack's left edge with 2px gaps: if the rack is at
        // x 10 and blue is 20 wide, green starts at 32.
        blueJewel.setY(jewelRack.y);
        blueJewel.setX(jewelRack.x);
        greenJewel.setY(blueJewel.y);
        greenJewel.setX(blueJewel.getRight()+2);
        purpleJewel.setY(blueJewel.y);
        purpleJewel.setX(greenJewel.getRight()+2);
        blueJewel.visible = false;
        greenJewel.visible = false;
        purpleJewel.visible = false;

        Label.LabelStyle secondaryStyle = new Label.LabelStyle();
        secondaryStyle.font = MrTocGame.mediumFont;
        secondaryStyle.fontColor = new Color(0xD9C900FF);

        showIdleIcon();
        // Because the handler runs in the capture phase and returns true, a touch on any child
        // reports this group as the event's target.
        addCaptureListener(new EventListener() {

            @Override
            public boolean handle(Event event) {
                event.targetActor = LevelButton.this;
                return true;
            }
        });
        addListener(new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                iconNormal.visible = false;
                iconPressed.visible = true;
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The idle icon comes back on any release, whether or not the finger is still over
                // the tile.
                showIdleIcon();
            }
        });

        lockIcon = new Image(MrTocGame.atlas.findRegion("out/lock"));
        addActor(lockIcon);
        // The lock sits in the top-right corner, 20px in from both edges.
        lockIcon.setX(width-lockIcon.width-20f);
        lockIcon.setY(height-lockIcon.height-20f);
        lockIcon.visible = true;

        blueJewel.visible = false;
        greenJewel.visible = false;
        purpleJewel.visible = false;
        jewelRack.visible = false;
        // The tile ignores input until unlock() enables it.
        touchable = Touchable.disabled;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // skip drawing while scrolled outside the visible range
        if (x + parent.x > cullMargin ||
                x + width + parent.x < 0)
            return;
        super.draw(batch, parentAlpha);
    }

    /**
     * This only turns jewels on and never hides any that were shown earlier.
     */
    public void unlock() {
        lockIcon.visible = false;
        jewelRack.visible = true;

        Array<Integer> jewels = MrTocGame.settings.getStarTypes(getLevelId());

        for (int jewel = 1; jewel < 4; ++jewel) {
            // With identity true the check compares references, so it relies on boxed values 1 to
            // 3 being the shared cached Integer instances; type ids outside 1..3 are ignored.
            if (jewels.contains(jewel, true)) {
                if (jewel==1) {
                    blueJewel.visible = true;
                } if (jewel==2) {
                    greenJewel.visible = true;
                } if (jewel==3) {
                    purpleJewel.visible = true;
                }
            }
        }

        touchable = Touchable.enabled;
    }

    public int getLevelId() {
        // The decimal digits are joined, so world 2 and level 13 give 213; if the joined digits
        // exceed the int range, parseInt throws NumberFormatException.
        return Integer.parseInt(""+worldNumber+levelNumber);
    }

    final void showIdleIcon() {
        iconNormal.visible = true;
        iconPressed.visible = false;
    }
}
