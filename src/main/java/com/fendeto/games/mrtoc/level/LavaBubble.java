/*
 * Pooled, self-recycling lava bubble. The constructor wraps one animated sprite and adds a
 * listener whose completion callback detaches the group and frees it back into the given pool.
 * Each attachment to a non-null parent restarts the animation.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Pool;
import com.bravotix.BaseActor;
import com.fendeto.games.mrtoc.MrTocGame;
import com.framework.actors.ActorGroup;
import com.game.scene.AnimationListener;

final class LavaBubble extends ActorGroup {

    private final BaseActor bubble;

    public LavaBubble(final Pool<LavaBubble> pool) {
        bubble = new BaseActor(MrTocGame.getRegion("lava_bubble"), 50, 32);
        addActor(bubble);
        bubble.setPlayMode(6);
        bubble.setAnimationListener(new AnimationListener() {
            @Override
            public void onFrame(int i) {
            }

            @Override
            public void onComplete() {
                remove();
                pool.free(LavaBubble.this);
            }
        });
    }

    @Override
    protected void setParent(Group parent) {
        super.setParent(parent);
        // Removal passes null here, so only attaching replays the bubble.
        if (parent != null) {
            bubble.play();
        }
    }
}
