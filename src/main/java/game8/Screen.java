package game8;

import javax.microedition.lcdui.Canvas;

public class Screen {

    private static int[] constants;

    private static boolean isNull(Object object) {
        return object == null;
    }

    static {
        Static.regClass(125);
        initClass();
    }

    private static boolean notSame(Object object, Object other) {
        return object != other;
    }
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static int[] initConstants() {
        constants = new int[13];
        Screen.constants[0] = 1;
        Screen.constants[1] = 26;
        Screen.constants[2] = 24;
        Screen.constants[3] = 5;
        Screen.constants[4] = 0;
        Screen.constants[5] = -1;
        Screen.constants[6] = 22 - 14 + 4;
        Screen.constants[7] = 13;
        Screen.constants[8] = 10;
        Screen.constants[9] = 2;
        Screen.constants[10] = 8;
        Screen.constants[11] = 70;
        Screen.constants[12] = 22;
        return constants;
    }

    private static int[] constants()
    {
        return constants;
    }




    public static void resetView() {
        if (isNonZero(GameCanvas.hasPointer ? 1 : 0)) {
            Screen.originY = Screen.constants()[1];
            return;
        }
        Screen.originY = Screen.constants()[2];
    }

    public static void initClass() {
        Screen.initConstants();
        Screen.screenBase = BitmapFont.fontOverlay.glyphHeight + Screen.constants()[10];

        Screen.originX = Screen.constants()[11] * ScaledGraphics.scale;

        Screen.originY = Screen.constants()[12];
        Screen.lastDirection = Screen.constants()[5];
    }

    public static void clears() {
    }

    public Button rightCommand;
    public Button leftCommand;
    public static int screenBase;
    public static int originY;
    public Button centerCommand;
    public static int lastDirection;
    public static int originX;

    public static boolean isCommandPressed(Button button) {

        if (isNull(button)) {
            return isNonZero(Screen.constants()[4]);
        }
        if (isNonZero(button.posX) && isNonZero(button.posY)) {
            return button.isHit();
        }

        if (notSame(GameCanvas.dialog, null)) {
            if (notSame(GameCanvas.dialog.second, null) && isNonZero(GameCanvas.isPointerInRect(GameCanvas.screenWidth - originX >> Screen.constants()[0], GameCanvas.screenHeight - originY - Screen.constants()[3], originX, originY + Screen.constants()[8]) ? 1 : 0)) {
                Screen.lastDirection = Screen.constants()[0];
                if (same(button, GameCanvas.dialog.second) && isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isNonZero(GameCanvas.releasePending ? 1 : 0)) {
                    return Screen.constants()[0] != 0;
                }
            }
            if (notSame(GameCanvas.dialog.first, null) && isNonZero(GameCanvas.isPointerInRect(Screen.constants()[4], GameCanvas.screenHeight - originY - Screen.constants()[3], originX, originY + Screen.constants()[8]) ? 1 : 0)) {
                Screen.lastDirection = Screen.constants()[4];
                if (same(button, GameCanvas.dialog.first) && isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isNonZero(GameCanvas.releasePending ? 1 : 0)) {
                    return Screen.constants()[0] != 0;
                }
            }
            if (notSame(GameCanvas.dialog.third, null) && isNonZero(GameCanvas.isPointerInRect(GameCanvas.screenWidth - originX, GameCanvas.screenHeight - originY - Screen.constants()[3], originX, originY + Screen.constants()[8]) ? 1 : 0)) {
                Screen.lastDirection = Screen.constants()[9];
                if ((!notSame(button, GameCanvas.dialog.third) || same(button, ThrottledSender.getInstance().toolbar)) && isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isNonZero(GameCanvas.releasePending ? 1 : 0)) {
                    return Screen.constants()[0] != 0;
                }
            }
        } else {
            if (same(button, GameCanvas.scene.leftCommand) && isNonZero(GameCanvas.isPointerInRect(Screen.constants()[4], GameCanvas.screenHeight - originY - Screen.constants()[3], originX, originY + Screen.constants()[8]) ? 1 : 0)) {
                Screen.lastDirection = Screen.constants()[4];
                if (isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isNonZero(GameCanvas.releasePending ? 1 : 0)) {
                    return Screen.constants()[0] != 0;
                }
            }
            if (same(button, GameCanvas.scene.rightCommand) && isNonZero(GameCanvas.isPointerInRect(GameCanvas.screenWidth - originX, GameCanvas.screenHeight - originY - Screen.constants()[3], originX, originY + Screen.constants()[8]) ? 1 : 0)) {
                Screen.lastDirection = Screen.constants()[9];
                if (isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isNonZero(GameCanvas.releasePending ? 1 : 0)) {
                    return Screen.constants()[0] != 0;
                }
            }
            if ((!notSame(button, GameCanvas.scene.centerCommand) || notNull(TextPage.current)) && isNonZero(GameCanvas.isPointerInRect(GameCanvas.screenWidth - originX >> Screen.constants()[0], GameCanvas.screenHeight - originY - Screen.constants()[3], originX, originY + Screen.constants()[8]) ? 1 : 0)) {
                Screen.lastDirection = Screen.constants()[0];
                if (isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isNonZero(GameCanvas.releasePending ? 1 : 0)) {
                    return Screen.constants()[0] != 0;
                }
            }
        }
        return Screen.constants()[4] != 0;
    }

    private static boolean same(Object object, Object other) {
        return object == other;
    }

    public void handleKey(int key) {
    }

    public void onHide() {
    }

    private static boolean notNull(Object object) {
        return object != null;
    }

    public void update() {
        if (isNonZero(GameCanvas.keyDown[Screen.constants()[3]] ? 1 : 0) || isNonZero(Screen.isCommandPressed(GameCanvas.scene.centerCommand) ? 1 : 0)) {
            GameCanvas.keyDown[Screen.constants()[3]] = Screen.constants()[4] != 0;
            Screen.lastDirection = Screen.constants()[5];
            GameCanvas.releasePending = Screen.constants()[4] != 0;
            if (notNull(this.centerCommand)) {
                this.centerCommand.fire();
            }
        }
        if (isNonZero(GameCanvas.keyDown[Screen.constants()[6]] ? 1 : 0) || isNonZero(Screen.isCommandPressed(GameCanvas.scene.leftCommand) ? 1 : 0)) {
            GameCanvas.keyDown[Screen.constants()[6]] = Screen.constants()[4] != 0;
            Screen.lastDirection = Screen.constants()[5];
            GameCanvas.releasePending = Screen.constants()[4] != 0;
            if (isNonZero(ThrottledSender.getInstance().active ? 1 : 0)) {
                if (notNull(ThrottledSender.getInstance().sideBar)) {
                    ThrottledSender.getInstance().sideBar.fire();
                }
            } else if (notNull(this.leftCommand)) {
                this.leftCommand.fire();
            }
        }
        if (isNonZero(GameCanvas.keyDown[Screen.constants()[7]] ? 1 : 0) || isNonZero(Screen.isCommandPressed(GameCanvas.scene.rightCommand) ? 1 : 0)) {
            GameCanvas.keyDown[Screen.constants()[7]] = Screen.constants()[4] != 0;
            Screen.lastDirection = Screen.constants()[5];
            GameCanvas.releasePending = Screen.constants()[4] != 0;
            if (isNonZero(ThrottledSender.getInstance().active ? 1 : 0)) {
                if (notNull(ThrottledSender.getInstance().toolbar)) {
                    ThrottledSender.getInstance().toolbar.fire();
                    return;
                }
            } else if (notNull(this.rightCommand)) {
                this.rightCommand.fire();
            }
        }
    }

    public void paint(ScaledGraphics g2) {
        g2.translate(- g2.getOriginX(), - g2.getOriginY());

        g2.setClip(Screen.constants()[4], Screen.constants()[4], GameCanvas.screenWidth, GameCanvas.screenHeight + Screen.constants()[0]);
        BevelPainter.drawDivider(g2);

        if (notNull(TextPage.current)) {
            BevelPainter.drawItemRow(g2, null, TextPage.current.animation, null);
            return;
        }

        if (isNonZero(ThrottledSender.getInstance().active ? 1 : 0)) {
            BevelPainter.drawItemRow(g2, ThrottledSender.getInstance().sideBar, ThrottledSender.getInstance().dialog, ThrottledSender.getInstance().toolbar);
        } else {
            if (!notSame(GameCanvas.dialog, null) || isNonZero(GameCanvas.listMenu.scrollable ? 1 : 0)) {
                return;
            }
            BevelPainter.drawItemRow(g2, this.leftCommand, this.centerCommand, this.rightCommand);
        }
    }

    public void onShow() {
    }

    public void activate() {
        GameCanvas.clearFlagsA();
        GameCanvas.clearFlagsB();
        if (notNull(GameCanvas.scene)) {
            GameCanvas.scene.onHide();
        }
        GameCanvas.scene = this;
        ((Canvas)GameCanvas2.instance).setFullScreenMode(Screen.constants()[0] != 0);
    }
}
