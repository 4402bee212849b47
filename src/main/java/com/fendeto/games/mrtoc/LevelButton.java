package com.fendeto.games.mrtoc;

import com.badlogic.gdx.g.a.c_2;

public final class LevelButton extends com.badlogic.gdx.g.a.e {

    com.badlogic.gdx.g.a.b.e iconNormal, iconPressed;
    private int levelNumber, worldNumber;
    private com.badlogic.gdx.g.a.b.h levelLabel;
    private float cullMargin;
    private com.badlogic.gdx.g.a.b.e jewelRack, blueJewel, greenJewel, purpleJewel, lockIcon;

    public LevelButton(int worldNumber, int levelNumber, float cullMargin) {
        s_3 = false;
        this.cullMargin = cullMargin;
        this.levelNumber = levelNumber;
        this.worldNumber = worldNumber;

        iconNormal = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("out/level_icon"));
        b(iconNormal);
        c(iconNormal.j_2, iconNormal.k_2);

        iconPressed = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("out/level_icon_down"));
        b(iconPressed);

        com.badlogic.gdx.g.a.b.i labelStyle = new com.badlogic.gdx.g.a.b.i();
        labelStyle.a = MrTocGame.digitFont;
        labelStyle.b = new com.badlogic.gdx.graphics.b_2(0x1F1D14FF);
        levelLabel = new com.badlogic.gdx.g.a.b.h(String.valueOf(levelNumber), labelStyle);
        b(levelLabel);
        levelLabel.b((j_2 - levelLabel.j_2)/2);
        levelLabel.c(26);
        if (MrTocGame.fontsReady)
            levelLabel.c(40);

        jewelRack = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("out/icon_jewel_rack"));
        b(jewelRack);
        jewelRack.b((j_2 - jewelRack.j_2)/2);
        jewelRack.c(28);
        blueJewel = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("out/jewel_blue_icon3"));
        greenJewel = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("out/jewel_green_icon3"));
        purpleJewel = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("out/jewel_purple_icon3"));
        b(blueJewel);
        b(greenJewel);
        b(purpleJewel);
        blueJewel.c(jewelRack.i_2);
        blueJewel.b(jewelRack.h_2);
        greenJewel.c(blueJewel.i_2);
        greenJewel.b(blueJewel.f()+2);
        purpleJewel.c(blueJewel.i_2);
        purpleJewel.b(greenJewel.f()+2);
        blueJewel.f_3 = false;
        greenJewel.f_3 = false;
        purpleJewel.f_3 = false;

        com.badlogic.gdx.g.a.b.i secondaryStyle = new com.badlogic.gdx.g.a.b.i();
        secondaryStyle.a = MrTocGame.mediumFont;
        secondaryStyle.b = new com.badlogic.gdx.graphics.b_2(0xD9C900FF);

        showIdleIcon();
        c(new com.badlogic.gdx.g.a.d() {

            @Override
            public boolean a(c_2 event) {
                event.b = LevelButton.this;
                return true;
            }
        });
        a(new com.badlogic.gdx.g.a.c.e() {

            @Override
            public boolean a(com.badlogic.gdx.g.a.f event, float x, float y, int pointer, int button) {
                iconNormal.f_3 = false;
                iconPressed.f_3 = true;
                return true;
            }
            @Override
            public void b(com.badlogic.gdx.g.a.f event, float x, float y, int pointer, int button) {
                showIdleIcon();
            }
        });

        lockIcon = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("out/lock"));
        b(lockIcon);
        lockIcon.b(j_2-lockIcon.j_2-20f);
        lockIcon.c(k_2-lockIcon.k_2-20f);
        lockIcon.f_3 = true;

        blueJewel.f_3 = false;
        greenJewel.f_3 = false;
        purpleJewel.f_3 = false;
        jewelRack.f_3 = false;
        e_3 = com.badlogic.gdx.g.a.k.b;
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        // skip drawing while scrolled outside the visible range
        if (h_2 + b.h_2 > cullMargin ||
                h_2 + j_2 + b.h_2 < 0)
            return;
        super.a(batch, parentAlpha);
    }

    public void unlock() {
        lockIcon.f_3 = false;
        jewelRack.f_3 = true;

        com.badlogic.gdx.utils.a_2<Integer> jewels = MrTocGame.settings.getStarTypes(getLevelId());

        for (int jewel = 1; jewel < 4; ++jewel) {
            if (jewels.a(jewel, true)) {
                if (jewel==1) {
                    blueJewel.f_3 = true;
                } if (jewel==2) {
                    greenJewel.f_3 = true;
                } if (jewel==3) {
                    purpleJewel.f_3 = true;
                }
            }
        }

        e_3 = com.badlogic.gdx.g.a.k.a;
    }

    public int getLevelId() {
        return Integer.parseInt(""+worldNumber+levelNumber);
    }

    final void showIdleIcon() {
        iconNormal.f_3 = true;
        iconPressed.f_3 = false;
    }
}
