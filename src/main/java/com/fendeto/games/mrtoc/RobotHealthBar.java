/*
 * A half-scale health gauge made of a frame image and a nine-patch fill; callers set or animate
 * the fill's width through heroHealthImage.
 */
package com.fendeto.games.mrtoc;


import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class RobotHealthBar extends Group
{
   private final float fullAngle;
   Image heroHealthImage;
   final RobotSelectScreen owner;

   public RobotHealthBar(RobotSelectScreen screen)
   {
      owner = screen;
      fullAngle = 180f;
      setScale(0.5f);
      Image imgHealthbar = MrTocGame.createImage("robot_health_bar");
      addActor(imgHealthbar);
      // The size reports the on-screen footprint after the 0.5 scale: a 200 by 40 frame at x 0
      // gives 100 by 20. Callers that center by width therefore use the scaled size.
      setSize(imgHealthbar.getRight() * scaleX, imgHealthbar.height * scaleX);
      NinePatch heroHealthPatch = new NinePatch(MrTocGame.atlas.findRegion("hero_health_bar"), 5, 5, 7, 7);
      heroHealthImage = new Image(heroHealthPatch);
      addActor(heroHealthImage);
      heroHealthImage.setY(imgHealthbar.y + 4f);
      heroHealthImage.setX(imgHealthbar.x + 4.7f);
   }
}
