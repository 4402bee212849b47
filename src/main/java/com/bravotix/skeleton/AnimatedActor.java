/*
 * Plays a skeletal animation on a scene actor. The constructor reads the file with XmlReader,
 * DataParser turns the element's string form into AnimationData, and a ClipPlayer starts on the
 * first clip. Each draw call first sets how many frames the player steps. It then advances the
 * player on every call or once per fixed interval. Finally it walks the drawable parts from the
 * first slot and hands each visible part to a SkeletonSprite, which gets its sprite through an
 * AtlasRegionLoader. A finish listener stops playback of non-looping clips.
 */
package com.bravotix.skeleton;

import com.anim.runtime.AnimationData;
import com.anim.runtime.Clip;
import com.anim.runtime.ClipListener;
import com.anim.runtime.ClipPlayer;
import com.anim.runtime.DataParser;
import com.anim.runtime.DrawablePart;
import com.anim.runtime.FrameModifier;
import com.anim.runtime.RegionSource;
import com.anim.runtime.Slot;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.XmlReader;
import com.bravotix.BaseActor;
import java.io.IOException;
import java.util.Iterator;

public final class AnimatedActor extends BaseActor {
    /**
     * Copied from the current clip in setAnimation; the finish listener stops playback only when
     * it is false.
     */
    boolean looping;
    /**
     * Shared by all instances; each constructor passes it to setFps only when it is non-zero, so
     * otherwise frameInterval stays 0.
     */
    private static int defaultSpeed = 0;
    /**
     * Multiplies the per-draw frame step: 1 normally, 1.3 after boost.
     */
    private float speedScale = 1f;
    private TextureAtlas atlas;
    private String atlasPath;
    private RegionSource<Sprite> atlasLoader;
    /**
     * Seconds between player advances; 0 means the player advances on every draw call.
     */
    private float frameInterval;
    /**
     * Lowered by each draw delta; the player advances when it reaches zero or below.
     */
    public float frameTimer = 0;
    /**
     * Cleared when a non-looping clip finishes; while false, draw sets the frame step to 0.
     */
    boolean playing;
    protected ClipPlayer state;
    private AnimationData skeletonData;

    private SkeletonSprite attachmentRenderer;
    /**
     * Last clip chosen by setAnimation, used to detect a replay of the same finished clip.
     */
    private Clip currentAnimation;



    /**
     * Shares the source actor's parsed data, atlas and path, but builds its own player, region
     * loader, renderer and finish listener, so the two actors animate independently.
     */
    public AnimatedActor(AnimatedActor actor) {
        this.skeletonData = actor.skeletonData;
        this.atlas = actor.atlas;
        this.atlasPath = actor.atlasPath;
        this.state = new ClipPlayer(actor.skeletonData.clips[0]);
        this.atlasLoader = new AtlasRegionLoader(actor.skeletonData, actor.atlas, actor.atlasPath);
        this.atlasLoader.load("");
        this.attachmentRenderer = new SkeletonSprite(this.atlasLoader);
        state.addListener(new ClipListener() {
            @Override
            public final void onFinished(Clip entry) {
                if (!AnimatedActor.this.looping) {
                    playing = false;
                    // Moves the player to the clip's frame count; with playing now false, draw
                    // sets the frame step to 0.
                    state.seek(state.current.frameCount);
                }
            }
        });

        if(defaultSpeed != 0) setFps(defaultSpeed);
    }


    /**
     * An fps of 30 gives an interval of about 0.0333 seconds, and draw advances the player at most
     * once per call, only when the timer runs out.
     */
    @Override
    public final void setFps(int fps) {
        this.frameInterval = 1f / fps;
    }
    public final Clip getSkeleton() {
        return this.state.current;
    }

    public final void boost() {
        this.speedScale = 1.3f;
    }

    /**
     * Replaying the same clip after it has finished first seeks back to frame 0; a different clip,
     * or one still playing, goes to play without a seek.
     */
    public final void setAnimation(String name) {
        if (this.currentAnimation != null && this.currentAnimation.name.equals(name) && !playing)
              this.state.seek(0);
        playing = true;
        this.state.play(name);
        this.currentAnimation = this.state.current;
        looping = this.state.current.loops;
    }

    public final void addListener(ClipListener listener) {
        this.state.addListener(listener);
    }
    public AnimatedActor(String name, TextureAtlas atlas) {
        this(name, atlas, false);
    }
    private AnimatedActor(String name, TextureAtlas atlas, boolean tool) {
        super();
        this.atlas = atlas;
        this.atlasPath = null;
        XmlReader loader = new XmlReader();
        // Any IOException from reading the file is rethrown unchecked, so construction fails
        // rather than leaving the actor without data.
        try {
            XmlReader.Element json = loader.parse(Gdx.files.internal(name));
            this.skeletonData = new DataParser(json.toString()).parse();
            this.state = new ClipPlayer(this.skeletonData.clips[0]);

            this.atlasLoader = new AtlasRegionLoader(this.skeletonData, atlas, null);
            this.atlasLoader.load("");
            this.attachmentRenderer = new SkeletonSprite(this.atlasLoader);
            this.state.addListener(new ClipListener() {
                @Override
                public final void onFinished(Clip entry) {
                    if (!AnimatedActor.this.looping) {
                        playing = false;
                        state.seek(state.current.frameCount);
                    }
                }
            });
        } catch (IOException e) { throw new RuntimeException(e); }

        if(defaultSpeed != 0) setFps(defaultSpeed);
    }



    /**
     * Keeps the player's root position in step with the actor position.
     */
    @Override
    public final void setPosition(float x, float y) {
        super.setPosition(x, y);
        this.state.root.position.set(x, y);
    }

    /**
     * Only stores the flag and value; draw applies them through applyTimeScale on each visible
     * call once the flag is set.
     */
    @Override
    public final void setTimeScale(float timeScale) {
        this.state.scaled = true;
        this.state.timeScale = timeScale;
    }

    @Override
    public final void draw(Batch batch, float delta, float parentAlpha) {
        if (this.playing) {
            // Scales the step to a 60 Hz frame: delta 0.0167 gives 16, or 20 after boost (20.8
            // truncated), and delta 0.0334 gives 32. The result is then clamped to one less than
            // the clip's frame count.
            this.state.frameStep = (int) ((16f * this.speedScale) * (delta / 0.0167f));
            if (this.state.frameStep >= this.state.current.frameCount) this.state.frameStep = this.state.current.frameCount - 1;
        } else this.state.frameStep = 0;

        // Advancing and updating run before the visibility check, so hidden actors keep animating.
        if (this.frameInterval > 0) {
            this.frameTimer -= delta;
            if (this.frameTimer <= 0) {
                this.state.advance();
                this.frameTimer += this.frameInterval;
            }
        } else this.state.advance();
        this.state.update();
        if(!visible) return;
        // The part renderer reads this alpha back from the batch and multiplies each sprite's
        // alpha by it.
        batch.setColor(1f, 1f, 1f, parentAlpha);
        if(this.state.scaled) this.state. applyTimeScale();

            SkeletonSprite asr = this.attachmentRenderer;
            float cx = getX(), cy = getY();
            asr.offsetX = cx;
            asr.offsetY = cy;
            // The batch must be a SpriteBatch; any other Batch makes this cast throw
            // ClassCastException.
            asr.regionHolder = (SpriteBatch)batch;

                FrameModifier[] effects = state.modifiers;
                Slot slot = state.skeleton.slots[0];

                // Points the part iterator at the first slot's first part before the loop walks
                // it.
                state.parts.first = slot.firstPart;



            Iterator it = state.parts;
            while(it.hasNext()) {
                DrawablePart part = (DrawablePart)it.next();
                // Parts whose frame index is -1 are skipped. Every other part has each non-null
                // modifier applied to its frame before it is drawn.
                if (part.frame.index != -1) {
                    if (effects != null) for (FrameModifier effect : effects)
                        if (effect != null) part.frame.apply(effect.modify(part.frame));
                    asr.updateSprite(part);
                }
            }
    }
}
