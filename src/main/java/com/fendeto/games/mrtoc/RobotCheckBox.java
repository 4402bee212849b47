package com.fendeto.games.mrtoc;

import com.badlogic.gdx.scenes.scene2d.Event;

final class RobotCheckBox extends com.badlogic.gdx.scenes.scene2d.Group
{
   private com.badlogic.gdx.scenes.scene2d.ui.Image checkOnImage;
   private com.badlogic.gdx.scenes.scene2d.ui.Image checkOffImage;
   int           robotId;
   boolean       checked;

   public RobotCheckBox(int robotId)
   {
      transform = false;
      this.robotId = robotId;
      checkOnImage = MrTocGame.createImage("out/robot_check_on");
      checkOffImage = MrTocGame.createImage("out/robot_check_off");
      setSize(checkOnImage.width, checkOnImage.height);
      addActor(checkOnImage);
      addActor(checkOffImage);
      setChecked(false);
      addCaptureListener(new com.badlogic.gdx.scenes.scene2d.EventListener()
      {
         @Override
         public boolean handle(Event event)
         {
            event.targetActor = RobotCheckBox.this;
            return true;
         }
      });
   }

   public void setChecked(boolean p)
   {
      checked = p;
      if (checked)
      {
         checkOnImage.visible = true;
         checkOffImage.visible = false;
      }
      else
      {
         checkOnImage.visible = false;
         checkOffImage.visible = true;
      }
   }
}
