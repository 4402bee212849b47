/*
 * Models a gate whose height changes: it starts at full height restY, lower drops it to 48, and
 * setOpen(false) grows its sprite back to restY over one second. During growth act copies the
 * sprite height onto the body and keeps y at baseY plus half that height; if the hero or robot
 * stands on top, growth stops and falling is set, and onStep restarts it once they step off.
 * Whenever the height settles, updateGrid rewrites the level grid cells under the gate.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fendeto.games.mrtoc.MrTocGame;
import com.fendeto.games.mrtoc.level.robot.RobotBase;
import com.game.shape.GameObject;

public final class Gate extends GameObject {
    int index;
    /** The switch that opens it. */
    int switchId;
    boolean falling;
    Image sprite;
    private LevelScreen level;
    float baseY;
    float spriteHeight;
    private float restY;

    public Gate(LevelScreen world, int _index, float endY){
        level = world;
        updateRangeFactor = 1;
        setSize(64, endY);
        index = _index;
        restY = endY;
        String imageName = "gate" + _index;
        NinePatch textureRegion =
                new NinePatch(MrTocGame.atlas.findRegion(imageName),
                1, 1, 35, 12);
        sprite = new Image(textureRegion);
        spriteHeight = sprite.height;

        setOpen(true);
    }

    // marks the cells covered by the gate, blocking those that are no longer free
    private void updateGrid(){
        LevelScreen world = level;
        float ya = getBottom() + restY;
        float yb = getRight();

        float xa = getBottom();
        float xb = getLeft();
        // Rows run from bottom/64 up to ceil((bottom + restY)/64) and columns from left/64 to
        // ceil(right/64); for example a bottom of 128 with restY 192 covers rows 2 to 5.
        int y1 = (int)Math.ceil(ya / 64);
        int y2 = (int)(xa / 64);
        int x1 = (int)(xb / 64);
        int x2 = (int)Math.ceil(yb / 64);
        for(int y = y2; y <= y1; y++){
            for(int x = x1; x <= x2; x++){
                world.grid[y][x] = 1;
                // Each covered cell is first marked 1, then set to -1 if the level reports its
                // centre point as not free, so the grid follows the gate's current height.
                if(!world.isCellFree(x * 64 + 32, y * 64 + 32)){
                    world.grid[y][x] = -1;
                }
            }
        }
        world.pathGrid.setGrid(world.grid);
        if(world.robot != null){
            world.robot.onGridChanged();
        }
    }

    boolean returning;
    @Override
    public void act(float delta) {
        sprite.act(delta);
        super.act(delta);
        if(sprite.actions.size > 0){
            setHeight(sprite.height);
            setY(baseY + height / 2);
            sprite.setY(-sprite.height / 2);
            if(isStoodOn()){
                falling = true;
                sprite.clearActions();
                returning = false;
                updateGrid();
            }
        }else if(returning){
            returning = false;
            updateGrid();
        }
    }

    @Override
    public void drawComponents(Batch batch, float alpha) {
        super.drawComponents(batch, alpha);
        sprite.setPosition(x - sprite.width / 2, getBottom());
        sprite.draw(batch, alpha);
    }

    @Override
    public void onStep(float delta) {
        if(falling) {
            if (isStoodOn()) {

            } else {
                setOpen(false);
                falling = false;
            }
        }

        super.onStep(delta);
    }

    // true while the hero or the robot stands on top of the gate
    final boolean isStoodOn(){
        boolean value = true;
        Toc toc = level.getHero();
        // Counts as standing when overlapping horizontally, centred above the gate's centre, and
        // with the bottom less than 3 units above the gate's top.
        if(toc.getRight() > getLeft() && toc.getLeft() < getRight() && toc.y > y && toc.getBottom() - getTop() < 3)
        {
        }else {
            RobotBase robot = level.robot;
            if (robot != null && robot.getRight() > getLeft() && robot.getLeft() < getRight() && robot.y > y && robot.getBottom() - getTop() < 3) {
            } else {
                value = false;
            }
        }
        return value;
    }

    /** Opened by its switch: sinks to its smallest height. */
    final void lower() {
        falling = false;
        returning = false;
        sprite.clearActions();
        setHeight(48);
        sprite.setHeight(48);
        setY(baseY + height / 2);
        sprite.setY(-sprite.height / 2);
        updateGrid();
    }

    /**
     * true snaps to full height at once; false animates the sprite up to restY and sets returning
     * so act updates the grid when it ends.
     */
    public final void setOpen(boolean open) {
        if(open) {
            setHeight(restY);
            sprite.setHeight(restY);
            sprite.setY(-sprite.height / 2);
        }else{
            sprite.addAction(Actions.sizeTo(sprite.width, restY, 1f, null));
            returning = true;
        }
    }
}
