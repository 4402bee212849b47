package com.fendeto.games.mrtoc.level;

import com.fendeto.games.mrtoc.MrTocGame;
import com.game.Particle;

public final class FailedDialog extends com.badlogic.gdx.scenes.scene2d.Group {
    private com.badlogic.gdx.scenes.scene2d.ui.Image dimOverlay;
    private com.badlogic.gdx.scenes.scene2d.ui.Image failedLabel;
    private com.badlogic.gdx.scenes.scene2d.ui.ImageButton listButton;

    public FailedDialog(final float parentWidth, final float parentHeight) {
    	this.setSize(parentWidth, parentHeight);

        final com.badlogic.gdx.graphics.Pixmap pixmap = new com.badlogic.gdx.graphics.Pixmap(2, 2, com.badlogic.gdx.graphics.Pixmap.Format.RGBA8888);
        pixmap.a(0.8F);
        pixmap.a(2, 2);
        this.dimOverlay = new com.badlogic.gdx.scenes.scene2d.ui.Image(new com.badlogic.gdx.graphics.Texture(pixmap));
        this.dimOverlay.setSize(this.width, this.height);
        pixmap.dispose();

        this.dimOverlay.setColor(1.0F, 1.0F, 1.0F, 0.0F);
        this.addActor(this.dimOverlay);
        this.dimOverlay.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha(1.0F, 0.3F));

        this.failedLabel = new com.badlogic.gdx.scenes.scene2d.ui.Image(MrTocGame.atlas.findRegion("level_failed"));
        this.failedLabel.setX((this.width - this.failedLabel.width) / 2.0F);
        this.failedLabel.setY(this.height + 10.0F);
        addActor(this.failedLabel);
        this.failedLabel.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(this.failedLabel.x, this.height - this.failedLabel.height - 50.0F, 0.4F, com.badlogic.gdx.math.Interpolation.fade));

        final com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable listUp = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(MrTocGame.atlas.findRegion("out/list"));
        final com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable listDown = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(MrTocGame.atlas.findRegion("out/list_down"));
        this.listButton = new com.badlogic.gdx.scenes.scene2d.ui.ImageButton(listUp, listDown);
        this.listButton.setX(this.width / 2.0F + 20.0F);
        this.listButton.setY(30.0F);
        addActor(this.listButton);

        this.listButton.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ClickListener() {
            @Override
            public final void clicked (final com.badlogic.gdx.scenes.scene2d.InputEvent event, final float x, final float y) {
                FailedDialog.this.fire(new Particle(1));
            }
        });

        final com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable retryUp = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(MrTocGame.atlas.findRegion("out/retry"));
        final com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable retryDown = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(MrTocGame.atlas.findRegion("out/retry_down"));
        final com.badlogic.gdx.scenes.scene2d.ui.ImageButton retryButton = new com.badlogic.gdx.scenes.scene2d.ui.ImageButton(retryUp, retryDown);
        retryButton.setY(this.listButton.y);
        retryButton.setX(this.width / 2.0F - 20.0F - retryButton.width);
        this.addActor(retryButton);

        retryButton.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ClickListener() {
            @Override
            public final void clicked (final com.badlogic.gdx.scenes.scene2d.InputEvent event, final float x, final float y) {
                FailedDialog.this.fire(new Particle(2));
            }
        });

        final com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable reviveUpImage = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(MrTocGame.atlas.findRegion("out/revive_btn"));
        final com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable reviveDownImage = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(MrTocGame.atlas.findRegion("out/revive_btn_down"));
        final com.badlogic.gdx.scenes.scene2d.ui.ImageButton reviveButton = new com.badlogic.gdx.scenes.scene2d.ui.ImageButton(reviveUpImage, reviveDownImage);

        reviveButton.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ClickListener() {
            @Override
            public final void clicked (final com.badlogic.gdx.scenes.scene2d.InputEvent event, final float x, final float y) {
                FailedDialog.this.fire(new Particle(3));
            }
        });

        final com.badlogic.gdx.scenes.scene2d.Actor reviveElement = MrTocGame.settings.getReviveCount() == 0 ? MrTocGame.createImage("out/revive_btn_disable") : reviveButton;
        // test and quiet modes always offer the working revive button
        final com.badlogic.gdx.scenes.scene2d.Actor element = MrTocGame.testLevelMode || MrTocGame.quietMode ? reviveButton : reviveElement;
        this.addActor(element);
        element.setX((this.width - element.width) / 2.0F);
        element.setY(retryButton.getTop() + 20.0F);
    }
}
