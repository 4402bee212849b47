/*
 * Draws one animation part as a libGDX Sprite. The sprite is placed relative to the actor offsets
 * and drawn into the SpriteBatch that AnimatedActor assigns before each draw pass.
 */
package com.bravotix.skeleton;

import com.anim.runtime.DrawablePart;
import com.anim.runtime.PartRenderer;
import com.anim.runtime.RegionSource;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public final class SkeletonSprite  extends PartRenderer<Sprite> {
    SpriteBatch regionHolder;
    float offsetX, offsetY;
    private ShaderProgram renderState = null;

    public SkeletonSprite(RegionSource<Sprite> loader) {
        super(loader);
    }

    @Override
    public final void updateSprite(DrawablePart slot) {
        Sprite region = source.get(slot.frame);


        // Subtracts the pivot share of the size so the part's position marks its pivot: a 40-wide
        // region with pivot 0.5 at x 100 starts at 80, then offsetX is added.
        float offX = slot.position.x - region.getWidth() * slot.pivot.x;
        float offY = slot.position.y - region.getHeight() * slot.pivot.y;
        region.setX(offX + offsetX);
        region.setY(offY + offsetY);
        // Putting the origin at the pivot makes rotation and scale act around that same point.
        region.setOrigin(region.getWidth() * slot.pivot.x, region.getHeight() * slot.pivot.y);
        region.setRotation(slot.rotation);
        region.setAlpha(slot.alpha * regionHolder.getColor().a);
        region.setScale(slot.scale.x, slot.scale.y);

        region.draw(regionHolder);
    }
}
