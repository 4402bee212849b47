/*
 * Callback that ends the level screen's current talk once the dialog reports that it is done.
 */
package com.fendeto.games.mrtoc.level;

final class TalkDoneCallback implements DialogCallback {

    TalkDoneCallback(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onDone() {
        screen.endTalk();
    }

    final LevelScreen screen;
}
