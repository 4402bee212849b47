package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.fendeto.games.mrtoc.MrTocGame;
import com.fendeto.games.mrtoc.level.robot.RobotBase;
import com.framework.ActorEventListener;

final class AhClosure11 extends ActorEventListener {

    AhClosure11(LevelScreen screen) {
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
            while (screen.hero.isBlocked(x, y + addY)) {
                addY += 64;
                if (addY >= 320) {
                    break;
                }
            }
            addY -= 64;
            Navigator navigator = screen.navigator;
            int fromCol = (int) robot.x / 64;
            int fromRow = (int) robot.y / 64;
            int toCol = (int) x / 64;
            int toRow = (int) (y + addY) / 64;
            PathRequestBuffer buffer = navigator.buffer;
            Array<RobotBase> robots;
            Array requests;
            // the buffer keeps two request sets and switches between them
            if (buffer.swapped) {
                robots = buffer.backRobots;
                requests = buffer.backRequests;
            } else {
                robots = buffer.robots;
                requests = buffer.requests;
            }
            int index = robots.indexOf(robot, true);
            if (index != -1) {
                robots.removeIndex(index);
                ((Pool) buffer.requestPool).free(requests.get(index));
                requests.removeIndex(index);
            }
            robots.add(robot);
            PathRequest request = buffer.requestPool.obtain();
            request.fromCol = fromCol;
            request.fromRow = fromRow;
            request.toCol = toCol;
            request.toRow = toRow;
            requests.add(request);
        } else if (type == 2) {
            MrTocGame.settings.setSaved(MrTocGame.settings.getSaved());
            MrTocGame.settings.setProgress(0);
            screen.addTunnel(robot);
            robot.addListener(screen.robotListener);
            screen.collectCoin(robot.x, robot.y);
            LevelScreen.access$4600(screen);
        }
    }

    final LevelScreen screen;
}
