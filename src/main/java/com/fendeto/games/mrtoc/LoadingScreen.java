package com.fendeto.games.mrtoc;

import com.badlogic.gdx.graphics.s;
import com.bravotix.BaseScreen;

public final class LoadingScreen extends BaseScreen
{

    private com.badlogic.gdx.graphics.r waitTexture;

    @Override
    public void buildScreen()
    {
        waitTexture = new com.badlogic.gdx.graphics.r(com.badlogic.gdx.h.e.b("please_wait.png"), true);
        waitTexture.b(s.MipMapLinearNearest, s.Linear);
        com.badlogic.gdx.g.a.b.e image = new com.badlogic.gdx.g.a.b.e(waitTexture);

        addToMainStage(image);
        centerInStage(image);
    }

    @Override
    public void dispose()
    {
        super.dispose();
        waitTexture.c();
    }
}
