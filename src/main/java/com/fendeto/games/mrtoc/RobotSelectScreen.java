/*
 * Builds the robot selection screen. For robot ids 1 and 2 it fills a RobotInfo from fixed text
 * and saved settings and lays out an animated icon. Unlocked robots then get a check box and a
 * health bar; locked robots get a question-mark button. The check boxes act as a single-choice
 * group, and the choice is written to settings. A question mark opens a ResurrectDialog for that
 * robot, and a paid resurrection restores the robot in settings and calls notifySelection(2). The
 * back button and the back keys call notifySelection(1).
 */
package com.fendeto.games.mrtoc;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.bravotix.BaseScreen;
import com.bravotix.UiFactory;
import com.bravotix.skeleton.AnimatedActor;
import com.engine.scene.AnimationActor;
import com.fendeto.games.mrtoc.level.robot.RobotBase;
import com.framework.ActorEventListener;
import java.util.HashMap;
import java.util.Map;

public final class RobotSelectScreen extends BaseScreen
{
   /**
    * Filled in buildScreen and keyed by robot id 1 or 2; the question-mark listener reads it to
    * build the dialog.
    */
   Map<Integer, RobotInfo>                        robotInfos;
   /**
    * Every check box currently shown; the listener uses it to clear all boxes except the tapped
    * one.
    */
   Array<RobotCheckBox> robotCheckBoxes;

   @Override
   public final void buildScreen()
   {
      addAndFit(new Image(MrTocGame.atlas.findRegion("bgs/robot_select_bg")), false);
      robotCheckBoxes = new Array<RobotCheckBox>();
      robotInfos = new HashMap<Integer, RobotInfo>();

      // Ids the player has unlocked. They decide whether each robot gets a check box or a question
      // mark.
      final int[] unlockedIds = MrTocGame.settings.getRobotList();

      Group robotIconContainer = new Group();
      robotIconContainer.transform = false;
      // Each id from 1 to totalRobot needs its own branch below. An id without one leaves
      // robotIcon null, and robotIcon.setX then throws.
      final int totalRobot = 2;
      for (int i = 1; i <= totalRobot; i++)
      {
         AnimationActor robotIcon = null;
         final RobotInfo info = new RobotInfo();
         RobotHealthBar healthBar = null;
         if (i == 1)
         {
            // Created once and kept in a static field, so later builds reuse it and only reset the
            // animation to "fly".
            if (robot1Animation == null)
            {
               robot1Animation = new AnimatedActor("scml/robot1.scml", MrTocGame.atlas);
            }
            robot1Animation.setAnimation("fly");
            robotIcon = new AnimationActor(robot1Animation);

            addToMainStage(robotIcon);

            info.id = 1;
            info.name = "Magneta";
            info.status = "Available";
            info.iconName = "robot1_icon";
            info.description = "Using his magnet,this robot will help you to collect coins";

            // A locked robot's status depends on its saved state. State 2 gives a not-discovered
            // hint that names a level once lastLevel passes 20. State 3 marks the robot lost and
            // resurrectable. Any other state keeps the default "Available" status.
            if (!containsId(unlockedIds, i))
            {
               if (MrTocGame.settings.getRobotState(i) == 2)
               {
                  if (LevelSelectScreen.lastLevel > 20)
                  {
                     info.status = "Robot is not yet discovered, Explore Homeland level 5 to find it";
                  }
                  else
                  {
                     info.status = "Robot is not yet discovered, continue exploring to find it";
                  }
               }
               else if (MrTocGame.settings.getRobotState(i) == 3)
               {
                  info.status = "lost or has been destroyed";
                  info.resurrectable = true;
               }
            }
            else
            {
               // The fill shows the saved health as a fraction of RobotBase.MAX_HEALTH.
               healthBar = createHealthBar(MrTocGame.settings.getRobotHealth(i) / RobotBase.MAX_HEALTH);
            }
         }
         else if (i == 2)
         {
            if (robot2Animation == null)
            {
               robot2Animation = new AnimatedActor("scml/robot2.scml", MrTocGame.atlas);
            }
            robot2Animation.setAnimation("fly");
            robotIcon = new AnimationActor(robot2Animation);

            addToMainStage(robotIcon);

            info.id = 2;
            info.name = "Boxio";
            info.status = "Available";
            info.iconName = "robot2_icon";
            info.description = "This robot has ability to fight";

            if (!containsId(unlockedIds, i))
            {
               if (MrTocGame.settings.getRobotState(i) == 2)
               {
                  // Same scheme as robot 1, except that the level hint appears once lastLevel
                  // passes 31.
                  if (LevelSelectScreen.lastLevel > 31)
                  {
                     info.status = "Robot is not yet discovered, Explore Underground level 1 to find it";
                  }
                  else
                  {
                     info.status = "Robot is not yet discovered, continue exploring to find it";
                  }
               }
               else if (MrTocGame.settings.getRobotState(i) == 3)
               {
                  info.status = "lost or has been destroyed";
                  info.resurrectable = true;
               }
            }
            else
            {
               healthBar = createHealthBar(MrTocGame.settings.getRobotHealth(i) / RobotBase.MAX_HEALTH);
            }
         }
         robotInfos.put(i, info);

         // Icons are spaced 170 apart: robot 1 at x 0, robot 2 at x 170.
         robotIcon.setX((i - 1) * 170);

         robotIconContainer.addActor(robotIcon);
         // After the loop this width equals the last icon's x, 170, which is the span from the
         // first icon to the last.
         robotIconContainer.setWidth(robotIcon.x);

         if (containsId(unlockedIds, i))
         {
            RobotCheckBox checkBox = new RobotCheckBox(i);
            robotIconContainer.addActor(checkBox);
            // Centered on the icon's x and placed 150 below the container's origin.
            checkBox.setX(robotIcon.x - checkBox.width / 2f);
            checkBox.setY(-150f);
            robotCheckBoxes.add(checkBox);
            checkBox.addListener(checkBoxListener);
            // Restores the saved choice. A saved 0, or an id with no box, matches nothing, so no
            // box starts checked.
            if (checkBox.robotId == MrTocGame.settings.getSelectedRobot())
            {
               checkBox.setChecked(true);
            }

            if (healthBar != null)
            {
               robotIconContainer.addActor(healthBar);
               // Also centered on the icon's x, 50 above it.
               healthBar.setX(robotIcon.x - healthBar.width / 2f);
               healthBar.setY(robotIcon.y + 50f);
            }
         }
         else
         {
            final ImageButton questionMark = MrTocGame.createButton("out/robot_question_mark");
            robotIconContainer.addActor(questionMark);
            // Retargets events to the button so the shared listener reads the button's name rather
            // than the name of a child actor under the touch.
            questionMark.addCaptureListener(new EventListener()
            {
               @Override
               public boolean handle(Event event)
               {
                  event.targetActor = questionMark;
                  return true;
               }
            });
            questionMark.setX(robotIcon.x);
            questionMark.setY(robotIcon.y);
            // The name encodes the robot id; questionMarkListener maps "btn1" and "btn2" back to
            // their RobotInfo.
            questionMark.name = "btn" + i;
            questionMark.addListener(questionMarkListener);
         }
      }

      addToMainStage(robotIconContainer);
      robotIconContainer.setY(getStageHeight() - 100f);
      centerHorizontally(robotIconContainer);

      TextArea titleLabel = UiFactory.createTextArea(
	            500,
	            200,
	            "Select a robot to accompany your adventure",
	            MrTocGame.mediumFont,
	            new Color(255));
      addToMainStage(titleLabel);
      centerHorizontally(titleLabel);
      // The rest tip appears only when at least one robot is unlocked.
      if (unlockedIds.length > 0)
      {
         TextArea tipLabel = UiFactory.createTextArea(
	               500,
	               200, 
	               "Tips : Robot also need a rest to recover health",
	               MrTocGame.mediumFont,
	               new Color(1666908415));
         addToMainStage(tipLabel);
         centerHorizontally(tipLabel);
         tipLabel.setY(-100f);
      }

      ImageButton backBtn = new ImageButton(
            new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/back_btn")), 
            new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/back_btn_down")));
      addToMainStage(backBtn);
      // Top-left corner with a 6 pixel margin.
      backBtn.setPosition(6f, getStageHeight() - backBtn.height - 6f);
      backBtn.addListener(new ClickListener()
      {
         @Override
         public void clicked(InputEvent event, float x, float y)
         {
            notifySelection(1);
         }
      });
   }

   /**
    * Takes health as a fraction p and animates the fill to 180 * p pixels wide over 0.4 seconds;
    * for example, p = 0.5 gives 90. The visibility check below uses this target width, not the
    * width during the animation.
    */
   private RobotHealthBar createHealthBar(float p)
   {
      RobotHealthBar healthBar = new RobotHealthBar(this);
      float deg = 180f * p;

      healthBar.heroHealthImage.addAction(Actions.sizeTo(
            deg,
            healthBar.heroHealthImage.height,
            0.4f,
            Interpolation.fade));

      // The fill's nine-patch has fixed left and right edges of 5 pixels each. Targets under 11
      // pixels are hidden instead; for example, p = 0.05 gives 9.
      if (deg < 11f) {
         healthBar.heroHealthImage.visible = false;
      } else {
         healthBar.heroHealthImage.visible = true;
      }

      return healthBar;
   }

   /**
    * Linear scan; returns false for an empty array.
    */
   private static boolean containsId(int[] ids, int robotId)
   {
      for (int i = 0; i < ids.length; i++)
      {
         if (ids[i] == robotId)
         {
            return true;
         }
      }

      return false;
   }

   /**
    * Shared by both question marks. Any name other than btn1 or btn2 leaves info null, and the tap
    * is ignored.
    */
   private ClickListener questionMarkListener = new ClickListener()
   {
      public final void clicked(InputEvent event, float x, float y)
      {
         String buttonText = event.targetActor.name;
         RobotInfo info = null;
         if (buttonText.equals("btn1"))
         {
            info = robotInfos.get(1);
         }
         else if (buttonText.equals("btn2"))
         {
            info = robotInfos.get(2);
         }

         if (info != null)
         {
            final RobotInfo selectedInfo = info;
            final RobotSelectScreen screen = RobotSelectScreen.this;
            final ResurrectDialog dialog = new ResurrectDialog(selectedInfo);
            screen.addToMainStage(dialog);
            screen.centerInStage(dialog);
            // Response 1 only hands the dialog to refreshActor. Response 2 arrives after the
            // dialog has already taken the gem or coin payment.
            dialog.addListener(new ActorEventListener()
            {
               @Override
               protected final void onEvent(int responseType, Actor actor)
               {
                  if (responseType == 1)
                  {
                     RobotSelectScreen.refreshActor(dialog);
                  }
                  else if (responseType == 2)
                  {
                     // Restores the robot with 30 health and state 1 and adds its id to the
                     // unlocked list, all before notifySelection(2).
                     MrTocGame.settings.setRobotHealth(selectedInfo.id, 30f);
                     MrTocGame.settings.setRobotState(selectedInfo.id, 1);
                     MrTocGame.settings.addRobot(selectedInfo.id);
                     MrTocGame.trackEvent("robot_" + selectedInfo.id + "_resurrected");
                     screen.notifySelection(2);
                  }
               }
            });
         }
      }
   };

   /**
    * Keeps at most one box checked: the tapped box toggles and every other box is cleared. For
    * example, with box 1 checked, tapping box 2 selects robot 2 and clears box 1. Tapping box 2
    * again clears it and stores 0 as the selected robot.
    */
   private ClickListener checkBoxListener = new ClickListener()
   {
      public final void clicked(InputEvent event, float x, float y)
      {
         for (RobotCheckBox checkBox : robotCheckBoxes)
         {
            if (checkBox == event.targetActor) {
               checkBox.setChecked(!checkBox.checked);
               if (checkBox.checked)
               {
                  MrTocGame.settings.setSelectedRobot(checkBox.robotId);
                  MrTocGame.trackEvent("robot_" + checkBox.robotId + "_selected");
               }
               else
               {
                  MrTocGame.settings.setSelectedRobot(0);
               }
            }
            else 
            {
               checkBox.setChecked(false);
            }
         }
      }
   };

   @Override
   public boolean keyDown(int key) {
      switch (key) {
         // back key and escape
         case 4:
         case 131:
            notifySelection(1);
            break;
         default:
            return super.keyDown(key);
      }
      // Returns true only for the handled back keys; every other key goes to the base class.
      return true;
   }

   /**
    * Static, so the cached animations outlive any one screen and are shared by every instance.
    */
   private static AnimatedActor robot1Animation;
   private static AnimatedActor robot2Animation;
}
