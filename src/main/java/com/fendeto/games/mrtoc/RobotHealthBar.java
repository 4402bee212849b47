package com.fendeto.games.mrtoc;

final class RobotHealthBar extends com.badlogic.gdx.g.a.e
{
   private final float fullAngle;
   com.badlogic.gdx.g.a.b.e heroHealthImage;
   final RobotSelectScreen owner;

   public RobotHealthBar(RobotSelectScreen screen)
   {
      owner = screen;
      fullAngle = 180f;
      h(0.5f);
      com.badlogic.gdx.g.a.b.e imgHealthbar = MrTocGame.createImage("robot_health_bar");
      b(imgHealthbar);
      c(imgHealthbar.f() * n, imgHealthbar.k_2 * n);
      com.badlogic.gdx.graphics.g2d.h heroHealthPatch = new com.badlogic.gdx.graphics.g2d.h(MrTocGame.atlas.a("hero_health_bar"), 5, 5, 7, 7);
      heroHealthImage = new com.badlogic.gdx.g.a.b.e(heroHealthPatch);
      b(heroHealthImage);
      heroHealthImage.c(imgHealthbar.i_2 + 4f);
      heroHealthImage.b(imgHealthbar.h_2 + 4.7f);
   }
}
