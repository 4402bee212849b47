package com.bravotix.skeleton;

import com.anim.runtime.DrawablePart;
import com.anim.runtime.PartRenderer;
import com.anim.runtime.RegionSource;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.af;
import com.badlogic.gdx.graphics.glutils.r;

public final class SkeletonSprite  extends PartRenderer<ae> {
    af regionHolder;
    float offsetX, offsetY;
    private r renderState = null;

    public SkeletonSprite(RegionSource<ae> loader) {
        super(loader);
    }

    @Override
    public final void updateSprite(DrawablePart slot) {
        ae region = source.get(slot.frame);


        float offX = slot.position.x - region.c() * slot.pivot.x;
        float offY = slot.position.y - region.d() * slot.pivot.y;
        region.a(offX + offsetX);
        region.b(offY + offsetY);
        region.c(region.c() * slot.pivot.x, region.d() * slot.pivot.y);
        region.d(slot.rotation);
        region.c(slot.alpha * regionHolder.d().L);
        region.d(slot.scale.x, slot.scale.y);

        region.a(regionHolder);
    }
}
