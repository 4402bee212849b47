/*
 * Shows a single centred "please wait" image while assets load, and frees that image's texture
 * when the screen is disposed.
 */
package com.fendeto.games.mrtoc;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.bravotix.BaseScreen;

public final class LoadingScreen extends BaseScreen
{

    private Texture waitTexture;

    @Override
    public void buildScreen()
    {
        waitTexture = new Texture(Gdx.files.internal("please_wait.png"), true);
        waitTexture.setFilter(Texture.TextureFilter.MipMapLinearNearest, Texture.TextureFilter.Linear);
        Image image = new Image(waitTexture);

        addToMainStage(image);
        centerInStage(image);
    }

    @Override
    public void dispose()
    {
        super.dispose();
        // The texture is created here, not through the AssetManager, so this screen has to dispose
        // of it itself.
        waitTexture.dispose();
    }
}
