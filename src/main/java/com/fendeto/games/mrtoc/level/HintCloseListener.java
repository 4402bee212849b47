/*
 * Confirm callback that closes the hint and then removes the screen's sign panel.
 */
package com.fendeto.games.mrtoc.level;

final class HintCloseListener implements ConfirmListener {

    HintCloseListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onConfirm() {
        screen.closeHint();
        LevelScreen.removeDialog(screen.signPanel);
    }

    final LevelScreen screen;
}
