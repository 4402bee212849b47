/*
 * Builds the overlay shown when a level is failed: a full-size dim layer that fades in, a title
 * that slides down from above the top edge, and buttons for the level list, retry and revive. Each
 * working button fires an ActorEvent from the dialog with its own code (1 list, 2 retry, 3
 * revive), so a listener on the dialog or its ancestors tells the choices apart by that code.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.ActorEvent;

public final class FailedDialog extends Group {
    private Image dimOverlay;
    private Image failedLabel;
    private ImageButton listButton;

    public FailedDialog(final float parentWidth, final float parentHeight) {
    	// The size must be set first, because the overlay size and every centered position below
    	// read width and height.
    	this.setSize(parentWidth, parentHeight);

        final Pixmap pixmap = new Pixmap(2, 2, Pixmap.Format.RGBA8888);
        pixmap.a(0.8F);
        pixmap.a(2, 2);
        this.dimOverlay = new Image(new Texture(pixmap));
        this.dimOverlay.setSize(this.width, this.height);
        pixmap.dispose();

        // Alpha starts at zero so the overlay fades in over 0.3 seconds instead of appearing at
        // once.
        this.dimOverlay.setColor(1.0F, 1.0F, 1.0F, 0.0F);
        this.addActor(this.dimOverlay);
        this.dimOverlay.addAction(Actions.alpha(1.0F, 0.3F));

        this.failedLabel = new Image(MrTocGame.atlas.findRegion("level_failed"));
        this.failedLabel.setX((this.width - this.failedLabel.width) / 2.0F);
        // Placed 10 units above the top edge, the title starts off screen; the move action then
        // brings it down to 50 units under the top in 0.4 seconds.
        this.failedLabel.setY(this.height + 10.0F);
        addActor(this.failedLabel);
        this.failedLabel.addAction(Actions.moveTo(this.failedLabel.x, this.height - this.failedLabel.height - 50.0F, 0.4F, Interpolation.fade));

        final TextureRegionDrawable listUp = new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/list"));
        final TextureRegionDrawable listDown = new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/list_down"));
        this.listButton = new ImageButton(listUp, listDown);
        // The list button sits 20 units right of center and the retry button mirrors it 20 units
        // left of center, leaving a 40-unit gap on one row.
        this.listButton.setX(this.width / 2.0F + 20.0F);
        this.listButton.setY(30.0F);
        addActor(this.listButton);

        this.listButton.addListener(new ClickListener() {
            @Override
            public final void clicked (final InputEvent event, final float x, final float y) {
                FailedDialog.this.fire(new ActorEvent(1));
            }
        });

        final TextureRegionDrawable retryUp = new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/retry"));
        final TextureRegionDrawable retryDown = new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/retry_down"));
        final ImageButton retryButton = new ImageButton(retryUp, retryDown);
        // Retry copies the list button's y, so the list button must already be positioned.
        retryButton.setY(this.listButton.y);
        retryButton.setX(this.width / 2.0F - 20.0F - retryButton.width);
        this.addActor(retryButton);

        retryButton.addListener(new ClickListener() {
            @Override
            public final void clicked (final InputEvent event, final float x, final float y) {
                FailedDialog.this.fire(new ActorEvent(2));
            }
        });

        final TextureRegionDrawable reviveUpImage = new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/revive_btn"));
        final TextureRegionDrawable reviveDownImage = new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/revive_btn_down"));
        final ImageButton reviveButton = new ImageButton(reviveUpImage, reviveDownImage);

        reviveButton.addListener(new ClickListener() {
            @Override
            public final void clicked (final InputEvent event, final float x, final float y) {
                FailedDialog.this.fire(new ActorEvent(3));
            }
        });

        // With no revives left, a plain disabled image takes the button's place; it has no
        // listener, so nothing fires code 3.
        final Actor reviveElement = MrTocGame.settings.getReviveCount() == 0 ? MrTocGame.createImage("out/revive_btn_disable") : reviveButton;
        // test and quiet modes always offer the working revive button
        final Actor element = MrTocGame.testLevelMode || MrTocGame.quietMode ? reviveButton : reviveElement;
        this.addActor(element);
        element.setX((this.width - element.width) / 2.0F);
        // The revive element is centered and placed 20 units above the top of the retry button,
        // which must be placed before this line.
        element.setY(retryButton.getTop() + 20.0F);
    }
}
