package com.fendeto.games.mrtoc.level;

import com.game.shape.GameObject;

public class Signpost extends GameObject {
    protected int[] frameIds;
    protected int frameIndex;
    public com.badlogic.gdx.utils.a_2<ItemEntry> entries;
    public ButtonDialog selected;
    /** The signpost's number in the map, passed to buildDialog. */
    public int id;

    public Signpost() {
        rebuildTexture();
        e_3 = com.badlogic.gdx.g.a.k.a;

        caption = new com.bravotix.BaseActor(com.fendeto.games.mrtoc.MrTocGame.atlas.a("other"), 100, 100);
        c(60, 78);
        setRenderable(caption);
        caption.setFps(15);
        caption.setAnimation(frameIds, true);

        icon = new com.badlogic.gdx.g.a.b.e(caption.getFrame(frameIndex));
        addChild(signButton = new com.engine.ui.SpriteButton(com.fendeto.games.mrtoc.MrTocGame.createImage("sign_btn")));
        signButton.b((j_2 - signButton.j_2) / 2 - 20);
        signButton.c(40);
        signButton.f_3 = false;

        signButton.a(new com.badlogic.gdx.g.a.c.e(){
            @Override
            public void a(com.badlogic.gdx.g.a.f event, float x) {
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
    com.badlogic.gdx.g.a.b.e icon;
    float blinkTimer;

    @Override
    public void onStep(float delta) {
        super.onStep(delta);

        if(blinkTimer > 0){
            signButton.f_3 = true;
            blinkTimer -= delta;

            if(blinkTimer <= 0){
                signButton.f_3 = false;
            }
        }
    }
}
