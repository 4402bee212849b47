package com.fendeto.games.mrtoc;

final class RobotHealthBar extends com.badlogic.gdx.scenes.scene2d.Group
{
   private final float fullAngle;
   com.badlogic.gdx.scenes.scene2d.ui.Image heroHealthImage;
   final RobotSelectScreen owner;

   public RobotHealthBar(RobotSelectScreen screen)
   {
      owner = screen;
      fullAngle = 180f;
      setScale(0.5f);
      com.badlogic.gdx.scenes.scene2d.ui.Image imgHealthbar = MrTocGame.createImage("robot_health_bar");
      addActor(imgHealthbar);
      setSize(imgHealthbar.getRight() * scaleX, imgHealthbar.height * scaleX);
      com.badlogic.gdx.graphics.g2d.NinePatch heroHealthPatch = new com.badlogic.gdx.graphics.g2d.NinePatch(MrTocGame.atlas.findRegion("hero_health_bar"), 5, 5, 7, 7);
      heroHealthImage = new com.badlogic.gdx.scenes.scene2d.ui.Image(heroHealthPatch);
      addActor(heroHealthImage);
      heroHealthImage.setY(imgHealthbar.y + 4f);
      heroHealthImage.setX(imgHealthbar.x + 4.7f);
   }
}
