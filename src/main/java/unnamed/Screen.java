/*
 * Base for the game's screens, each owning up to three soft-key commands. Statics shared by all
 * screens hold the slot size, the bar height and focusIndex, the slot under the pointer (-1 none,
 * 0 left, 1 center, 2 right). show makes a screen current, render paints the background, a
 * blinking title and the active soft keys, and updateSoftKeys turns key presses or taps resolved
 * by selectNeighbor into perform calls. count, advanced by hihi, drives the blink.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

public class Screen {
    private static int[] consts;
    public static int cmdWidth;
    public static int cmdHeight;
    public static int cmdBarHeight;
    public static int focusIndex;
    public static int count;
    public Command leftCmd;
    public Command centerCmd;
    public Command rightCmd;

    public static void cinitclone() {
        initConstants();
        // Slot height is the command font's height plus 8 and width is 70 times
        // GameGraphics.scale; the bar height 22 is replaced when updateSoftKeyY runs.
        cmdHeight = GameFont.commandFont.getHeight() + consts[10];
        cmdWidth = consts[11] * GameGraphics.scale;
        cmdBarHeight = consts[12];
        focusIndex = consts[5];
    }

    // True when the pointer was released on the soft key slot that belongs to cmd.
    public static boolean selectNeighbor(Command cmd) {
        // A null command never matches; a command with its own handler and bounds is tested by its
        // isPressed instead of the slot geometry.
        if(cmd == null) {
            return consts[4] != 0;
        } else if(cmd.handler != null && cmd.bounds != null) {
            return cmd.isPressed();
        }

        if(GameView.currentDialog != null) {
            // Each slot is cmdWidth by cmdBarHeight + 10, starting 5 above the bar. Shift binds
            // looser than minus, so the center x is (screenWidth - cmdWidth) >> 1: 240 wide with
            // cmdWidth 70 gives 85.
            if(GameView.currentDialog.centerCmd != null && GameView.isPointerIn(GameView.screenWidth - cmdWidth >> consts[0], GameView.screenHeight - cmdBarHeight - consts[3], cmdWidth, cmdBarHeight + consts[8])) {
                // focusIndex marks the slot under the pointer even before release and even when
                // cmd belongs elsewhere; true needs a released click on cmd's own slot.
                focusIndex = consts[0];
                if(cmd == GameView.currentDialog.centerCmd && GameView.pointerReleased && GameView.pointerClicked) {
                    return consts[0] != 0;
                }
            }

            if(GameView.currentDialog.leftCmd != null && GameView.isPointerIn(consts[4], GameView.screenHeight - cmdBarHeight - consts[3], cmdWidth, cmdBarHeight + consts[8])) {
                focusIndex = consts[4];
                if(cmd == GameView.currentDialog.leftCmd && GameView.pointerReleased && GameView.pointerClicked) {
                    return consts[0] != 0;
                }
            }

            if(GameView.currentDialog.rightCmd != null && GameView.isPointerIn(GameView.screenWidth - cmdWidth, GameView.screenHeight - cmdBarHeight - consts[3], cmdWidth, cmdBarHeight + consts[8])) {
                focusIndex = consts[9];
                // The right slot also accepts the game menu's right command while a dialog is up.
                if((cmd == GameView.currentDialog.rightCmd || cmd == GameMenu.getInstance().rightCmd) && GameView.pointerReleased && GameView.pointerClicked) {
                    return consts[0] != 0;
                }
            }
        } else {
            if(cmd == GameView.currentScreen.leftCmd && GameView.isPointerIn(consts[4], GameView.screenHeight - cmdBarHeight - consts[3], cmdWidth, cmdBarHeight + consts[8])) {
                focusIndex = consts[4];
                if(GameView.pointerReleased && GameView.pointerClicked) {
                    return consts[0] != 0;
                }
            }

            if(cmd == GameView.currentScreen.rightCmd && GameView.isPointerIn(GameView.screenWidth - cmdWidth, GameView.screenHeight - cmdBarHeight - consts[3], cmdWidth, cmdBarHeight + consts[8])) {
                focusIndex = consts[9];
                if(GameView.pointerReleased && GameView.pointerClicked) {
                    return consts[0] != 0;
                }
            }

            // While a text input dialog is open, any command tested here matches the center slot.
            if((cmd == GameView.currentScreen.centerCmd || TextInputDialog.current != null) && GameView.isPointerIn(GameView.screenWidth - cmdWidth >> consts[0], GameView.screenHeight - cmdBarHeight - consts[3], cmdWidth, cmdBarHeight + consts[8])) {
                focusIndex = consts[0];
                if(GameView.pointerReleased && GameView.pointerClicked) {
                    return consts[0] != 0;
                }
            }
        }

        return consts[4] != 0;
    }

    public void render(GameGraphics g) {
        // Translating by the negative offsets puts the origin back at the screen's top-left before
        // painting.
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.setClip(consts[4], consts[4], GameView.screenWidth, GameView.screenHeight + consts[0]);
        PaintHelper.paintBackground(g);
        if(!(GameView.currentScreen instanceof PlainScreen)) {
            // Dividing by 1 leaves phase equal to count, so count 37 selects fourthBlinkFont.
            int phase = count / 1;
            abc(phase).drawStringBorder(g, "GAMEPORTAL.EXAMPLE", GameView.anchorX - 40, 5, 0, GameFont.borderFont);
        }

        // Only one set of soft keys is painted: the text input's center command, else the open
        // menu's, else this screen's, and this screen's only when no dialog is up and the text
        // field lacks focus.
        if(TextInputDialog.current != null) {
            PaintHelper.paintCommands(g, null, TextInputDialog.current.centerCmd, null);
        } else if(GameMenu.getInstance().showing) {
            PaintHelper.paintCommands(g, GameMenu.getInstance().leftCmd, GameMenu.getInstance().centerCmd, GameMenu.getInstance().rightCmd);
        } else if(GameView.currentDialog == null && !GameView.textField.isFocused) {
            PaintHelper.paintCommands(g, this.leftCmd, this.centerCmd, this.rightCmd);
        }
    }

    public void show() {
        GameView.clearKeys();
        GameView.clearPointer();
        // onLeave runs on the old screen while it is still current; onEnter isn't called here.
        if(GameView.currentScreen != null) {
            GameView.currentScreen.onLeave();
        }

        GameView.currentScreen = this;
        ((Canvas)GameMidlet.canvas).setFullScreenMode(consts[0] != 0);
    }

    public void onEnter() {
    }

    public void onLeave() {
    }

    public void onSelect(int index) {
    }

    public static void updateSoftKeyY() {
        if(GameView.isTouch) {
            // Overrides the 22 set in cinitclone; the choice is made once, so it must run after
            // isTouch is set.
            cmdBarHeight = consts[1];
        } else {
            cmdBarHeight = consts[2];
        }

    }

    // Font for the current blink phase; changes every 10 ticks of count.
    private static GameFont abc(int phase) {
        if(phase >= 0 && phase < 10) {
            return GameFont.firstBlinkFont;
        } else if(phase >= 10 && phase < 20) {
            return GameFont.secondBlinkFont;
        } else if(phase >= 20 && phase < 30) {
            return GameFont.thirdBlinkFont;
        } else if(phase >= 30 && phase < 40) {
            return GameFont.fourthBlinkFont;
        } else if(phase >= 40 && phase < 50) {
            return GameFont.fifthBlinkFont;
        } else {
            return phase >= 50 && phase < 60 ? GameFont.sixthBlinkFont : GameFont.sixthBlinkFont;
        }
    }

    static {
        Static.regClass(36);
        cinitclone();
    }

    private static void initConstants() {
        consts = new int[13];
        consts[0] = 1;
        consts[1] = 26;
        consts[2] = 24;
        consts[3] = 5;
        consts[4] = 0;
        consts[5] = -1;
        consts[6] = 12;
        consts[7] = 13;
        consts[8] = 10;
        consts[9] = 2;
        consts[10] = 8;
        consts[11] = 70;
        consts[12] = 22;
    }

    public static void clears() {
        cmdWidth = 0;
        cmdHeight = 0;
        focusIndex = 0;
        cmdBarHeight = 0;
        consts = null;
        count = 0;
    }

    public static void hihi() {
        // Wraps at 60 so abc's phase stays within its six bands.
        ++count;
        if(count >= 60) {
            count = 0;
        }

    }

    public void updateSoftKeys() {
        // A set key flag short-circuits the pointer test, leaving focusIndex as it was. Clearing
        // the flag and pointerClicked consumes the input: the slot tests need pointerClicked, so
        // the left and right checks below can't fire through them on the same tap.
        if(GameView.keysPressed[consts[3]] || selectNeighbor(GameView.currentScreen.centerCmd)) {
            GameView.keysPressed[consts[3]] = consts[4] != 0;
            focusIndex = consts[5];
            GameView.pointerClicked = consts[4] != 0;
            if(this.centerCmd != null) {
                // The pointer test uses the current screen's command, but this screen's center
                // command is performed, even while the menu is showing.
                this.centerCmd.perform();
            }
        }

        if(GameView.keysPressed[consts[6]] || selectNeighbor(GameView.currentScreen.leftCmd)) {
            GameView.keysPressed[consts[6]] = consts[4] != 0;
            focusIndex = consts[5];
            GameView.pointerClicked = consts[4] != 0;
            // Left and right go to the menu's commands while it is showing, otherwise to this
            // screen's.
            if(GameMenu.getInstance().showing) {
                if(GameMenu.getInstance().leftCmd != null) {
                    GameMenu.getInstance().leftCmd.perform();
                }
            } else if(this.leftCmd != null) {
                this.leftCmd.perform();
            }
        }

        if(GameView.keysPressed[consts[7]] || selectNeighbor(GameView.currentScreen.rightCmd)) {
            GameView.keysPressed[consts[7]] = consts[4] != 0;
            focusIndex = consts[5];
            GameView.pointerClicked = consts[4] != 0;
            if(GameMenu.getInstance().showing) {
                if(GameMenu.getInstance().rightCmd != null) {
                    GameMenu.getInstance().rightCmd.perform();
                }
            } else if(this.rightCmd != null) {
                this.rightCmd.perform();
            }
        }

    }
}
