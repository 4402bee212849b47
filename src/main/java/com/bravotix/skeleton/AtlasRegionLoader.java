/*
 * Supplies atlas sprites to the animation runtime, building each region name from an optional
 * folder prefix and the image's file name with its .png text removed.
 */
package com.bravotix.skeleton;

import com.anim.runtime.AnimationData;
import com.anim.runtime.ImageRef;
import com.anim.runtime.RegionSource;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public final class AtlasRegionLoader extends RegionSource {
    private TextureAtlas atlas;
    private String pathPrefix;

    @Override
    protected final Object loadRegion(ImageRef region) {
        // For prefix "chars" and file name "arm.png" the lookup name is "chars/arm". createSprite
        // returns a new Sprite for that region, or null when the atlas has no such region.
        String name = new StringBuilder(this.pathPrefix) .append(data.sheets[region.sheet].images[region.image].fileName.replace(".png", "")) .toString();
        return atlas.createSprite(name);
    }

    public AtlasRegionLoader(AnimationData skeletonData, TextureAtlas atlas, String pathPrefix) {
        super(skeletonData);
        this.atlas = atlas;
        // A null prefix becomes empty, so region names get no leading slash.
        if (pathPrefix == null) {
            this.pathPrefix = "";
        } else this.pathPrefix = new StringBuilder(String.valueOf(pathPrefix)).append("/").toString();
    }
}
