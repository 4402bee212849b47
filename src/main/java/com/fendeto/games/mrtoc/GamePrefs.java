/*
 * Wraps a SecurePrefs store that keeps the game's saved progress: per-level jewel records, ability
 * unlocks, coins, white gems, robots and sound settings. Every getter reads the store on each call
 * and every setter writes straight through, so no other state is held here. The constructor picks
 * the store by test mode, attaches a hash provider and a reset listener, then folds old per-level
 * counts into the coin total. Several values are encoded: jewel records are divided by their level
 * when read, and abilities count as unlocked only when a fixed code is stored.
 */
package com.fendeto.games.mrtoc;

import com.badlogic.gdx.utils.Array;
import com.engine.SecurePrefs;

public final class GamePrefs {
   /**
    * Store name used outside the two test modes.
    */
   private String prefName = "prefMrToc2";
   private final String w2Key = "w2";
   private final String starKey = "ewqe";
   private final String starCountKey = "ewqre";
   private final String ageKey = "agegew";
   private final String altKey = "ag22ew";
   private final String swimKey = "ew4qre";
   private final String wallJumpKey = "ew4kre";
   private final String flyKey = "ew66re";
   private final String soundKey = "sound";
   private final String musicKey = "music";
   private final String sessionKey = "sson";
   private final String timeKey = "uhr";
   /**
    * An ability is unlocked only when its key holds exactly its code; any other stored value,
    * including the default 0, reads as locked.
    */
   private final int swimCode = 2122;
   private final int wallJumpCode = 3121;
   private final int flyCode = 4433;
   public SecurePrefs prefs;

   public GamePrefs() {
      if(MrTocGame.testLevelMode) {
         this.prefs = new SecurePrefs("tester_toc");
         // The tester store is wiped on every construction, so level testing always starts from
         // empty progress.
         this.prefs.clear();
      } else if(MrTocGame.testEpisodeMode) {
         // Episode testing keeps its own store across runs, apart from real player data.
         this.prefs = new SecurePrefs("playground_toc");
      } else {
         this.prefs = new SecurePrefs(this.prefName);
      }

      // Both are attached before the migration below reads or writes anything.
      this.prefs.setHashProvider(new PrefsHashProvider(this));
      this.prefs.setResetListener(new PrefsResetListener(this));
      // Moves stored per-level values into the coin total and clears them
      if(this.getStarCount(11) > 0) {
         for(int index = 11; index < 47; ++index) {
            int stars = this.getStarCount(index);
            if(stars > 0) {
               String key = "ewqre" + index;
               this.prefs.putInt(key, 0);
               this.addCoins(stars);
            }
         }
      }

   }

   /**
    * Raw value divided by the level with integer division, e.g. 35 at level 11 reads as 3; level
    * must not be 0.
    */
   private int getStarCount(int level) {
      String starCountKey = "ewqre" + level;
      int stars = this.prefs.getInt(starCountKey, 0);
      return stars / level;
   }

   /**
    * After dividing by level, the hundreds, tens and units each add one type at most. For example,
    * 222 at level 2 gives 111 and the list [1, 2, 3], while 10 gives [2]. The list therefore holds
    * zero to three entries.
    */
   public final Array<Integer> getStarTypes(int level) {
      String starKey = "ewqe" + level;
      int stars = this.prefs.getInt(starKey, 0) / level;
      Array<Integer> starTypes = new Array<>();
      if(stars >= 100) {
         starTypes.add(Integer.valueOf(1));
         stars -= 100;
      }

      if(stars >= 10) {
         starTypes.add(Integer.valueOf(2));
         stars -= 10;
      }

      if(stars > 0) {
         starTypes.add(Integer.valueOf(3));
      }

      return starTypes;
   }

   // Total of the jewels collected over all levels (ids 11 to 56)
   public final int getTotalStars() {
      // Sums the list sizes, so each of the 46 levels adds 0 to 3, for at most 138.
      int total = 0;
      for(int level = 11; level <= 56; ++level) {
         total += this.getStarTypes(level).size;
      }

      return total;
   }

   public final int getAge() {
      return this.prefs.getInt("agegew", 0);
   }

   public final boolean hasSwim() {
      return this.prefs.getInt("ew4qre", 0) == 2122;
   }

   public final boolean hasWalljump() {
      return this.prefs.getInt("ew4kre", 0) == 3121;
   }

   public final boolean hasFly() {
      return this.prefs.getInt("ew66re", 0) == 4433;
   }

   public final int getSession() {
      return this.prefs.getInt("sson", 0);
   }

   public final int getWhiteGems() {
      return this.prefs.getInt("nwg", 0);
   }

   public final void setWhiteGems(int whiteGems) {
      this.prefs.putInt("nwg", whiteGems);
   }

   // A revive spends one white gem
   public final int getReviveCount() {
      return this.getWhiteGems();
   }

   // Unlocks an ability (swim, wall jump, fly) by storing its code under its key
   public final void unlock(String key, int code) {
      // Stores the code as given; hasSwim, hasWalljump and hasFly report true only when key and
      // code match their fixed pairs.
      this.prefs.putInt(key, code);
   }

   public final int[] getTrackIds(int level) {
      String key = "jj" + level + "w";
      // Null is passed as the default, unlike getRobotList's empty array, so callers must allow
      // for no array.
      return this.prefs.getIntArray(key, null);
   }

   public final int[] getRobotList() {
      return this.prefs.getIntArray("rbts1", new int[0]);
   }

   /**
    * Appends tileZ unless it is already listed, which keeps the list free of duplicates. A newly
    * added robot's state is set to 1, while robots with no stored state read as 2.
    */
   public final void addRobot(int tileZ) {
      int[] robots = this.getRobotList();

      for(int index = 0; index < robots.length; ++index) {
         if(robots[index] == tileZ) {
            return;
         }
      }

      int[] newRobots = new int[robots.length + 1];

      int index;
      for(index = 0; index < robots.length; ++index) {
         newRobots[index] = robots[index];
      }

      // After the copy loop, index equals the old length, which is the one free slot at the end.
      newRobots[index] = tileZ;
      this.prefs.putIntArray("rbts1", newRobots);
      this.setRobotState(tileZ, 1);
   }

   public final void removeRobot(int robotId) {
      // Clearing the selection first means a removed robot is not left selected.
      if(this.getSelectedRobot() == robotId) {
         this.setSelectedRobot(0);
      }

      boolean exists = false;
      int[] robots = this.getRobotList();

      for(int index = 0; index < robots.length; ++index) {
         if(robots[index] == robotId) {
            exists = true;
            break;
         }
      }

      // Rebuilds the list one entry shorter without robotId; nothing is written when the id was
      // absent.
      if(exists) {
         int[] updatedRobots = new int[robots.length - 1];
         int arrayIndex = 0;

         for(int index = 0; index < robots.length; ++index) {
            if(robots[index] != robotId) {
               updatedRobots[arrayIndex] = robots[index];
               ++arrayIndex;
            }
         }

         this.prefs.putIntArray("rbts1", updatedRobots);
      }

   }

   public final int getSelectedRobot() {
      // 0 is both the default and the value written to clear the selection.
      int robotId = this.prefs.getInt("slc_rbts", 0);
      boolean exists = false;
      int[] robots = this.getRobotList();

      for(int index = 0; index < robots.length; ++index) {
         if(robots[index] == robotId) {
            exists = true;
            break;
         }
      }

      // Clears the stored selection when that robot is not in the list
      if(!exists) {
         this.setSelectedRobot(0);
      }

      return robotId;
   }

   public final void setSelectedRobot(int tileZ) {
      this.prefs.putInt("slc_rbts", tileZ);
   }

   public final int getRobotHealth(int tileZ) {
      String key = "rbtshlt" + tileZ;
      // Robots with no stored health read as 30.
      return this.prefs.getInt(key, 30);
   }

   public final void setRobotHealth(int tileZ, float robotHealth) {
      String key = "rbtshlt" + tileZ;
      // Health is truncated when stored, e.g. 29.7 is saved as 29.
      this.prefs.putInt(key, (int)robotHealth);
   }

   public final int getRobotState(int tileZ) {
      String key = "rbtsstt1" + tileZ;
      return this.prefs.getInt(key, 2);
   }

   public final void setRobotState(int tileZ, int robotState) {
      String key = "rbtsstt1" + tileZ;
      this.prefs.putInt(key, robotState);
   }

   public final int getCoins() {
      return this.prefs.getInt("gttlcoo", 0);
   }

   public final void addCoins(int enemyId) {
      int totalCoins = this.getCoins() + enemyId;
      // The total is capped at 5000, e.g. 4990 plus 20 stores 5000.
      int limitedCoins = totalCoins <= 5000?totalCoins:5000;
      this.prefs.putInt("gttlcoo", limitedCoins);
   }

   public final void enableSound() {
      this.prefs.putBoolean("sound", true);
   }

   public final void disableSound() {
      this.prefs.putBoolean("sound", false);
   }

   public final void enableMusic() {
      this.prefs.putBoolean("music", true);
   }

   public final void disableMusic() {
      this.prefs.putBoolean("music", false);
   }

   public final boolean isSoundOn() {
      // Sound and music read as on until a disable call stores false.
      return this.prefs.getBoolean("sound", true);
   }

   public final boolean isMusicOn() {
      return this.prefs.getBoolean("music", true);
   }

   public final boolean isSpecialUnlocked() {
      return this.prefs.getInt("123ff321", 0) == 132;
   }

   public final boolean isFacebookLiked() {
      return this.prefs.getBoolean("fblg", false);
   }

   public final boolean isFacebookShared() {
      return this.prefs.getBoolean("rwshr", false);
   }
}
