package com.fendeto.games.mrtoc;

import com.badlogic.gdx.graphics.Texture;
import com.bravotix.BaseScreen;

public final class LoadingScreen extends BaseScreen
{

    private com.badlogic.gdx.graphics.Texture waitTexture;

    @Override
    public void buildScreen()
    {
        waitTexture = new com.badlogic.gdx.graphics.Texture(com.badlogic.gdx.Gdx.files.internal("please_wait.png"), true);
        waitTexture.setFilter(Texture.TextureFilter.MipMapLinearNearest, Texture.TextureFilter.Linear);
        com.badlogic.gdx.scenes.scene2d.ui.Image image = new com.badlogic.gdx.scenes.scene2d.ui.Image(waitTexture);

        addToMainStage(image);
        centerInStage(image);
    }

    @Override
    public void dispose()
    {
        super.dispose();
        waitTexture.dispose();
    }
}
