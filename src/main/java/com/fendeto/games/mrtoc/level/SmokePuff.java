package com.fendeto.games.mrtoc.level;

import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class SmokePuff extends GameObject implements com.badlogic.gdx.utils.Pool.Poolable {
    private LevelScreen level;

    private float lifetime;

    private com.badlogic.gdx.g.a.b.e smokeImage;

    public SmokePuff(final LevelScreen level) {
        this.level = level;
        setFrozen(true);
        enabled = true;
        destroy();
        smokeImage = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("smoke"));
        smokeImage.h((float) (0.5 + Math
                .random() * 1.0));
        setRenderable(smokeImage);
    }

    public final void spawnParticles(final int type) {
        if (type == 0) {
            smokeImage.h((float) (Math
                    .random() * 1.0 + 0.5));
            final float speed = (float) (Math.random() * 50.0 + 50.0);
            lifetime = (float) (Math.random() * 0.5 + 0.5);
            a(com.badlogic.gdx.g.a.a.a_2.b(0, speed, lifetime, com.badlogic.gdx.math.f.z));
        } else if (type == 2) {
            smokeImage.h((float) (Math
                    .random() * 1.0 + 2.0));
            final float speed = (float) (Math.random() * 100.0 + 50.0);
            lifetime = (float) (Math.random() * 1.0 + 1.0);
            a(com.badlogic.gdx.g.a.a.a_2.b(0, speed, lifetime, com.badlogic.gdx.math.f.z));
        } else if (type == 1) {
            float angle = (float) (Math.random() * 3.14f * 2.0);
            float speed = 100;
            float speedX = (float) (Math.cos(angle) * speed);
            float speedY = (float) (Math.sin(angle) * speed);
            smokeImage.h(4 * (float) (Math.random() * 1.0 + 0.5));
            lifetime = (float) (Math.random() * 0.5 + 0.5);
            a(com.badlogic.gdx.g.a.a.a_2.b(speedX, speedY,
                    lifetime, com.badlogic.gdx.math.f.b));
        }
    }

    @Override
    public final void onStep(float dt) {
        super.onStep(dt);
        if (lifetime > 0) {
            lifetime -= dt;
            if (lifetime < 0) {
                level.sparkPool.a(this);
                level.removeObject(this);
            }
        }
    }

    @Override
    public final void reset() {
    }
}
