package com.fendeto.games.mrtoc.level;

import com.game.shape.GameObject;

public class Signpost extends GameObject {
    protected int[] frameIds;
    protected int frameIndex;
    public com.badlogic.gdx.utils.Array<ItemEntry> entries;
    public ButtonDialog selected;
    /** The signpost's number in the map, passed to buildDialog. */
    public int id;

    public Signpost() {
        rebuildTexture();
        touchable = com.badlogic.gdx.scenes.scene2d.Touchable.enabled;

        caption = new com.bravotix.BaseActor(com.fendeto.games.mrtoc.MrTocGame.atlas.findRegion("other"), 100, 100);
        setSize(60, 78);
        setRenderable(caption);
        caption.setFps(15);
        caption.setAnimation(frameIds, true);

        icon = new com.badlogic.gdx.scenes.scene2d.ui.Image(caption.getFrame(frameIndex));
        addChild(signButton = new com.engine.ui.SpriteButton(com.fendeto.games.mrtoc.MrTocGame.createImage("sign_btn")));
        signButton.setX((width - signButton.width) / 2 - 20);
        signButton.setY(40);
        signButton.visible = false;

        signButton.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ClickListener(){
            @Override
            public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
                spawnParticle(1);
            }
        });
    }

    // subclasses set frameIds and frameIndex here before the sign is built
    protected void rebuildTexture(){
        frameIds = new int[] {0, 1};
        frameIndex = 0;
    }

    private com.bravotix.BaseActor caption;
    private com.engine.ui.SpriteButton signButton;
    com.badlogic.gdx.scenes.scene2d.ui.Image icon;
    float blinkTimer;

    @Override
    public void onStep(float delta) {
        super.onStep(delta);

        if(blinkTimer > 0){
            signButton.visible = true;
            blinkTimer -= delta;

            if(blinkTimer <= 0){
                signButton.visible = false;
            }
        }
    }
}
