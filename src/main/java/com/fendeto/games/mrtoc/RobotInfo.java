/*
 * A plain holder for one robot's id, its display text and whether it can be resurrected.
 */
package com.fendeto.games.mrtoc;

final class RobotInfo
{
   public int id;
   public String name = "";
   public String iconName = "";
   public String description = "";
   public String status = "";
   public boolean resurrectable;

   RobotInfo() {}
}
