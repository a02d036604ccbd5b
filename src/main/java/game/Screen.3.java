/*
 * Base screen holding three soft-key commands and the shared layout state of the soft-key bar
 * along the bottom edge. show makes an instance current. moveTo hit-tests a pointer tap against
 * the bar's left, centre and right slots, and updateSoftKeys fires a command when its key or slot
 * is pressed. draw paints the background, a header whose font cycles as hihi advances count, and
 * the soft keys of whichever input owns the bar. cinitclone must run initConstants first, since
 * the other values read that table.
 */
package game;

import javax.microedition.lcdui.Canvas;

public class Screen {

    public Command upItem;
    public Command rightItem;
    public Command leftItem;

    private static int[] constants;
    public static int itemWidth;
    public static int baseY;
    /**
     * Slot under the pointer: 0 left, 1 centre, 2 right, -1 none.
     */
    public static int selection;
    public static int rowHeight;
    public static int count;

    static {
        Static.regClass(36);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        baseY     = constants[10] + GameFont.labelFont.getHeight();
        // Example: at scale 2 itemWidth is 140; rowHeight stays 22 until updateRowHeight sets 26
        // for touch or 24 otherwise.
        itemWidth = constants[11] * GraphicsContext.scale;
        rowHeight = constants[12];
        selection = constants[5];
    }

    public static void clears() {
        constants  = null;
        selection  = 0;
        rowHeight  = 0;
        baseY      = 0;
        count      = 0;
        itemWidth  = 0;
    }

    public void onEnter() { }
    public void onExit()  { }

    public void onKey(int key) { }

    public void show() {
        // Pending key and pointer state is dropped so input meant for the old screen does not
        // reach this one.
        GameCanvas.clearKeys();
        GameCanvas.clearPointer();
        if (GameCanvas.currentScreen != null) {
            // onExit runs on the screen being replaced, before the switch.
            GameCanvas.currentScreen.onExit();
        }
        GameCanvas.currentScreen = this;
        ((Canvas) App.canvas).setFullScreenMode(constants[0] != 0);
    }

    /**
     * Maps n in steps of ten to six fonts; 23 gives the third, and 50 or any value outside 0 to 59
     * gives the sixth.
     */
    private static GameFont fontForRow(int n) {
        if (n >= 0 && n < 10)  return GameFont.firstColorFont;
        if (n >= 10 && n < 20) return GameFont.secondColorFont;
        if (n >= 20 && n < 30) return GameFont.thirdColorFont;
        if (n >= 30 && n < 40) return GameFont.fourthColorFont;
        if (n >= 40 && n < 50) return GameFont.fifthColorFont;
        return n >= 50 && n < 60 ? GameFont.sixthColorFont : GameFont.sixthColorFont;
    }

    public static boolean moveTo(Command cmd) {
        if (isNull(cmd)) return false;
        // A command with both x and y non-zero is judged by its own position, so the bar slots are
        // not tested.
        if (isNonZero(cmd.x) && isNonZero(cmd.y)) {
            return cmd.isInView();
        }

        // Here upItem, leftItem and rightItem sit in the left, right and centre slots. Each slot
        // is rowHeight plus 10 tall, with its top 5 pixels above rowHeight from the bottom. While
        // an input dialog is active, the centre slot reacts to any command. A hit sets selection
        // even before the tap completes, and true is returned only when pointerDown and
        // pointerReleased are both set.
        if (GameCanvas.dialog == null) {
            if (GameCanvas.currentScreen.upItem == cmd) {
                if (GameCanvas.isPointerIn(constants[4],
                        GameCanvas.height - rowHeight - constants[3], itemWidth, rowHeight + constants[8])) {
                    selection = constants[4];
                    if (GameCanvas.pointerDown && GameCanvas.pointerReleased) return constants[0] != 0;
                }
            }
            if (GameCanvas.currentScreen.leftItem == cmd) {
                if (GameCanvas.isPointerIn(GameCanvas.width - itemWidth, GameCanvas.height - rowHeight - constants[3],
                        itemWidth, rowHeight + constants[8])) {
                    selection = constants[9];
                    if (GameCanvas.pointerDown && GameCanvas.pointerReleased) return constants[0] != 0;
                }
            }
            if (GameCanvas.currentScreen.rightItem == cmd || InputDialog.active != null) {
                // Centre x: with width 240 and itemWidth 70 this is (240 - 70) >> 1 = 85.
                if (GameCanvas.isPointerIn((GameCanvas.width - itemWidth) >> constants[0],
                        GameCanvas.height - rowHeight - constants[3], itemWidth, rowHeight + constants[8])) {
                    selection = constants[0];
                    if (GameCanvas.pointerDown && GameCanvas.pointerReleased) return constants[0] != 0;
                }
            }
        } else {
            // With a dialog open, a slot highlights whenever the dialog has a command there. Only
            // the matching command, or on the right the chat history button, reports a tap.
            if (GameCanvas.dialog.centerCommand != null) {
                int sx = (GameCanvas.width - itemWidth) >> constants[0];
                if (GameCanvas.isPointerIn(sx, GameCanvas.height - rowHeight - constants[3], itemWidth, rowHeight + constants[8])) {
                    selection = constants[0];
                    if (cmd == GameCanvas.dialog.centerCommand && GameCanvas.pointerDown && GameCanvas.pointerReleased) {
                        return constants[0] != 0;
                    }
                }
            }
            if (GameCanvas.dialog.leftCommand != null) {
                if (GameCanvas.isPointerIn(constants[4], GameCanvas.height - rowHeight - constants[3],
                        itemWidth, rowHeight + constants[8])) {
                    selection = constants[4];
                    if (cmd == GameCanvas.dialog.leftCommand && GameCanvas.pointerDown && GameCanvas.pointerReleased) {
                        return constants[0] != 0;
                    }
                }
            }
            if (GameCanvas.dialog.rightCommand != null) {
                if (GameCanvas.isPointerIn(GameCanvas.width - itemWidth,
                        GameCanvas.height - rowHeight - constants[3], itemWidth, rowHeight + constants[8])) {
                    selection = constants[9];
                    if (cmd == GameCanvas.dialog.rightCommand || cmd == ChatInput.getInstance().historyButton) {
                        if (GameCanvas.pointerDown && GameCanvas.pointerReleased) {
                            return constants[0] != 0;
                        }
                    }
                }
            }
        }
        return constants[4] != 0;
    }

    public static void updateRowHeight() {
        if (GameCanvas.touchMode) {
            rowHeight = constants[1];
        } else {
            rowHeight = constants[2];
        }
    }

    public void updateSoftKeys() {
        // Each check clears its key flag and pointerReleased before firing, so the consumed tap no
        // longer passes the pointerReleased test in the later slot checks. A pressed key skips the
        // pointer test.
        if (GameCanvas.keyPressed[constants[3]] || moveTo(GameCanvas.currentScreen.rightItem)) {
            GameCanvas.keyPressed[constants[3]] = constants[4] != 0;
            selection    = constants[5];
            GameCanvas.pointerReleased  = constants[4] != 0;
            if (rightItem != null) rightItem.fire();
        }

        if (GameCanvas.keyPressed[constants[6]] || moveTo(GameCanvas.currentScreen.upItem)) {
            GameCanvas.keyPressed[constants[6]] = constants[4] != 0;
            selection    = constants[5];
            GameCanvas.pointerReleased  = constants[4] != 0;
            // While chat input is enabled, this check fires the chat sendButton instead of upItem,
            // and the next one fires its historyButton.
            if (ChatInput.getInstance().enabled) {
                if (ChatInput.getInstance().sendButton != null) {
                    ChatInput.getInstance().sendButton.fire();
                }
            } else if (upItem != null) {
                upItem.fire();
            }
        }

        if (GameCanvas.keyPressed[constants[7]] || moveTo(GameCanvas.currentScreen.leftItem)) {
            GameCanvas.keyPressed[constants[7]] = constants[4] != 0;
            selection     = constants[5];
            GameCanvas.pointerReleased   = constants[4] != 0;
            if (ChatInput.getInstance().enabled) {
                if (ChatInput.getInstance().historyButton != null) {
                    ChatInput.getInstance().historyButton.fire();
                }
            } else if (leftItem != null) {
                leftItem.fire();
            }
        }
    }

    public void draw(GraphicsContext g) {
        // Undoes any translation left by earlier drawing before painting from the screen origin.
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.setClip(constants[4], constants[4], GameCanvas.width, GameCanvas.height + constants[0]);
        Painter.paintBackground(g);
        if (!(GameCanvas.currentScreen instanceof SpecialScreen)) {
            // count cycles 0 to 59, so the header font changes every ten hihi calls.
            int n = count / constants[0];
            GameFont f = fontForRow(n);
            f.drawStringOutlined(g, "GAMEPORTAL.EXAMPLE", GameCanvas.centerX - 40, 5,
                    constants[4], GameFont.outlineFont);
        }
        // The bar is given, in priority order: an input dialog's command in the centre, then the
        // chat input's buttons, then this screen's items when no dialog or menu shows. Arguments
        // follow moveTo's left, centre, right slot order.
        if (InputDialog.active != null) {
            Painter.paintSoftKeys(g, null, InputDialog.active.command, null);
            return;
        }
        if (ChatInput.getInstance().enabled) {
            Painter.paintSoftKeys(g, ChatInput.getInstance().sendButton,
                    ChatInput.getInstance().tooltip,
                    ChatInput.getInstance().historyButton);
            return;
        }
        if (isNull(GameCanvas.dialog) && !GameCanvas.menu.showing) {
            Painter.paintSoftKeys(g, upItem, rightItem, leftItem);
        }
    }

    public static void hihi() {
        count++;
        // Wrapping at 60 keeps draw's font index within 0 to 59.
        if (count >= 60) count = 0;
    }

    /* ---- helpers ---------------------------------------------------- */

    private static boolean isNull(Object o)      { return o == null; }
    private static boolean isNonZero(int v)      { return v != 0; }

    private static void initConstants() {
        // Index 0 serves as 1 for true and the halving shift, 4 as 0 for false and the left x, and
        // 5 as -1 for no selection. Indices 3, 6 and 7 are key indices, 3 doubling as the 5-pixel
        // lift, and 8 is the extra slot height.
        constants = new int[13];
        constants[0]  = 1;
        constants[1]  = 26;
        constants[2]  = 24;
        constants[3]  = 5;
        constants[4]  = 0;
        constants[5]  = -1;
        constants[6]  = 12;
        constants[7]  = 13;
        constants[8]  = 10;
        constants[9]  = 2;
        constants[10] = 8;
        constants[11] = 70;
        constants[12] = 22;
    }
}
