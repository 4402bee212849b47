/*
 * Handles a robot's events: event 1 queues a path request from the robot's grid cell to a free
 * cell above the hero, and event 2 marks the robot lost in the settings, removes it and explodes
 * it. Requests go into whichever of the worker's two request sets it is not processing.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.fendeto.games.mrtoc.MrTocGame;
import com.fendeto.games.mrtoc.level.robot.RobotBase;
import com.framework.ActorEventListener;

final class RobotListener extends ActorEventListener {

    RobotListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    protected final void onEvent(int type, Actor actor) {
        float y;
        RobotBase robot = (RobotBase) actor;
        if (type == 1) {
            float x = screen.hero.x;
            y = screen.hero.y;
            float addY = 0.0f;
            // Climbs in 64-px steps while the point stays free, at most five steps; e.g. free at
            // +0, +64 and +128 but not +192 leaves addY at 192, then 128 after the step back.
            while (screen.hero.isPointFree(x, y + addY)) {
                addY += 64;
                if (addY >= 320) {
                    break;
                }
            }
            addY -= 64;
            Navigator navigator = screen.navigator;
            // Pixel positions become grid columns and rows by dividing by the 64-px cell size.
            int fromCol = (int) robot.x / 64;
            int fromRow = (int) robot.y / 64;
            int toCol = (int) x / 64;
            int toRow = (int) (y + addY) / 64;
            PathWorker buffer = navigator.worker;
            Array<RobotBase> robots;
            Array requests;
            // the buffer keeps two request sets and switches between them
            if (buffer.busy) {
                robots = buffer.newRobots;
                requests = buffer.newRequests;
            } else {
                robots = buffer.robots;
                requests = buffer.requests;
            }
            // An older request from the same robot is dropped and freed to the pool, so each robot
            // has one request and the two lists stay index-aligned.
            int index = robots.indexOf(robot, true);
            if (index != -1) {
                robots.removeIndex(index);
                ((Pool) buffer.pool).free(requests.get(index));
                requests.removeIndex(index);
            }
            robots.add(robot);
            PathRequest request = buffer.pool.obtain();
            request.startX = fromCol;
            request.startY = fromRow;
            request.endX = toCol;
            request.endY = toRow;
            requests.add(request);
        } else if (type == 2) {
            MrTocGame.settings.setRobotState(robot.id, 3);
            MrTocGame.settings.removeRobot(robot.id);
            screen.removeFromWorld(robot);
            robot.removeListener(screen.robotListener);
            screen.spawnExplosion(robot.x, robot.y);
            screen.robotLost();
        }
    }

    final LevelScreen screen;
}
