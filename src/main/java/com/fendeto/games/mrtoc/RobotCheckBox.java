/*
 * A toggle icon for one robot id that shows one of two stacked images, chosen by the checked flag.
 */
package com.fendeto.games.mrtoc;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class RobotCheckBox extends Group
{
   private Image checkOnImage;
   private Image checkOffImage;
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
      // Retargets every event to this group, so a tap on either child image reports the check box
      // itself. The screen's listener compares targets by identity and relies on this.
      addCaptureListener(new EventListener()
      {
         @Override
         public boolean handle(Event event)
         {
            event.targetActor = RobotCheckBox.this;
            return true;
         }
      });
   }

   /**
    * Only one of the two images is visible at a time. The flag that listeners read is set before
    * the visibility changes.
    */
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
