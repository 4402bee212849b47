/*
 * A pooled smoke particle. It is built frozen and free of gravity, and gets a random scale.
 * spawnParticles sets its size, lifetime and drift for one of three effect types. onStep counts
 * the lifetime down and, when it drops below zero, returns the puff to the level's sparkPool and
 * removes it from the level. reset does nothing, so each spawnParticles call must set every value
 * the effect needs.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Pool;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class SmokePuff extends GameObject implements Pool.Poolable {
    private LevelScreen level;

    private float lifetime;

    private Image smokeImage;

    public SmokePuff(final LevelScreen level) {
        this.level = level;
        setFrozen(true);
        ignoresGravity = true;
        destroy();
        smokeImage = new Image(MrTocGame.atlas.findRegion("smoke"));
        // The starting scale is between 0.5 and 1.5.
        smokeImage.setScale((float) (0.5 + Math
                .random() * 1.0));
        setRenderable(smokeImage);
    }

    public final void spawnParticles(final int type) {
        // Type 0 is a small puff: scale 0.5–1.5, rising 50–100 pixels over 0.5–1 seconds.
        if (type == 0) {
            smokeImage.setScale((float) (Math
                    .random() * 1.0 + 0.5));
            final float speed = (float) (Math.random() * 50.0 + 50.0);
            lifetime = (float) (Math.random() * 0.5 + 0.5);
            addAction(Actions.moveBy(0, speed, lifetime, Interpolation.circleOut));
        } else if (type == 2) {
            smokeImage.setScale((float) (Math
                    .random() * 1.0 + 2.0));
            final float speed = (float) (Math.random() * 100.0 + 50.0);
            lifetime = (float) (Math.random() * 1.0 + 1.0);
            addAction(Actions.moveBy(0, speed, lifetime, Interpolation.circleOut));
        } else if (type == 1) {
            // The factor 3.14 * 2 gives an angle over nearly a full circle, in radians.
            float angle = (float) (Math.random() * 3.14f * 2.0);
            float speed = 100;
            float speedX = (float) (Math.cos(angle) * speed);
            float speedY = (float) (Math.sin(angle) * speed);
            smokeImage.setScale(4 * (float) (Math.random() * 1.0 + 0.5));
            lifetime = (float) (Math.random() * 0.5 + 0.5);
            addAction(Actions.moveBy(speedX, speedY,
                    lifetime, Interpolation.fade));
        }
    }

    @Override
    public final void onStep(float dt) {
        super.onStep(dt);
        // The positive-lifetime guard means the release happens once per spawn. A puff whose
        // lifetime was never set stays in play.
        if (lifetime > 0) {
            lifetime -= dt;
            if (lifetime < 0) {
                // The puff is returned to the pool before it leaves the level. It can then be
                // handed out again by the next obtain.
                level.sparkPool.free(this);
                level.removeObject(this);
            }
        }
    }

    @Override
    public final void reset() {
    }
}
