package com.fendeto.games.mrtoc;

import com.badlogic.gdx.g.a.c_2;

final class RobotCheckBox extends com.badlogic.gdx.g.a.e
{
   private com.badlogic.gdx.g.a.b.e checkOnImage;
   private com.badlogic.gdx.g.a.b.e checkOffImage;
   int           robotId;
   boolean       checked;

   public RobotCheckBox(int robotId)
   {
      s_3 = false;
      this.robotId = robotId;
      checkOnImage = MrTocGame.createImage("out/robot_check_on");
      checkOffImage = MrTocGame.createImage("out/robot_check_off");
      c(checkOnImage.j_2, checkOnImage.k_2);
      b(checkOnImage);
      b(checkOffImage);
      setChecked(false);
      c(new com.badlogic.gdx.g.a.d()
      {
         @Override
         public boolean a(c_2 event)
         {
            event.b = RobotCheckBox.this;
            return true;
         }
      });
   }

   public void setChecked(boolean p)
   {
      checked = p;
      if (checked)
      {
         checkOnImage.f_3 = true;
         checkOffImage.f_3 = false;
      }
      else
      {
         checkOnImage.f_3 = false;
         checkOffImage.f_3 = true;
      }
   }
}
