package game6;

import javax.microedition.lcdui.Canvas;

public class GameMenu {
    public MenuItem leftCommand;
    public MenuItem centerCommand;
    public MenuItem rightCommand;
    public static int cameraX;
    public static int screenBase;
    public static int cameraY;
    public static int moveMode;

    public void onShow() {
    }

    public void onPause() {
    }

    public void onKey(int key) {
    }

    public void update() {
        // key 5 or a touch on the center command
        if (GameView.keyDown[5] || GameMenu.isReachable(GameView.currentScene.centerCommand)) {
            GameView.keyDown[5] = false;
            moveMode = -1;
            GameView.pointerReleased = false;
            if (this.centerCommand != null) {
                this.centerCommand.activate();
            }
        }
        // key 12 or a touch on the left command
        if (GameView.keyDown[12] || GameMenu.isReachable(GameView.currentScene.leftCommand)) {
            GameView.keyDown[12] = false;
            moveMode = -1;
            GameView.pointerReleased = false;
            if (MessageHub.getInstance().enabled) {
                if (MessageHub.getInstance().menuView != null) {
                    MessageHub.getInstance().menuView.activate();
                }
            } else if (this.leftCommand != null) {
                this.leftCommand.activate();
            }
        }
        // key 13 or a touch on the right command
        if (GameView.keyDown[13] || GameMenu.isReachable(GameView.currentScene.rightCommand)) {
            GameView.keyDown[13] = false;
            moveMode = -1;
            GameView.pointerReleased = false;
            if (MessageHub.getInstance().enabled) {
                if (MessageHub.getInstance().primaryView != null) {
                    MessageHub.getInstance().primaryView.activate();
                    return;
                }
            } else if (this.rightCommand != null) {
                this.rightCommand.activate();
            }
        }
    }

    public void paint(ScaledGraphics g) {
        g.translate(-g.getX(), -g.getY());
        g.setClip(0, 0, GameView.screenWidth, GameView.screenHeight + 1);
        WindowPainter.drawDivider(g);
        if (TextPanel.current != null) {
            WindowPainter.drawIcons(g, null, TextPanel.current.nextCommand, null);
            return;
        }
        if (MessageHub.getInstance().enabled) {
            WindowPainter.drawIcons(g, MessageHub.getInstance().menuView, MessageHub.getInstance().secondaryView, MessageHub.getInstance().primaryView);
            return;
        }
        if (GameView.currentScreen == null && !GameView.listScreen.scrollable) {
            WindowPainter.drawIcons(g, this.leftCommand, this.centerCommand, this.rightCommand);
        }
    }

    public void show() {
        GameView.clearKeyDown();
        GameView.clearKeyPressed();
        if (GameView.currentScene != null) {
            GameView.currentScene.onPause();
        }
        GameView.currentScene = this;
        ((Canvas)GameCanvas.instance).setFullScreenMode(true);
    }

    /**
     * Tests whether the given command was touched in its soft key area;
     * records the touched area (0 left, 1 center, 2 right) in moveMode.
     */
    public static boolean isReachable(MenuItem cmd) {
        if (cmd == null) {
            return false;
        }
        if (cmd.x != 0 && cmd.y != 0) {
            return cmd.isHovered();
        }
        if (GameView.currentScreen != null) {
            if (GameView.currentScreen.leftChild != null && GameView.hitTest(GameView.screenWidth - cameraX >> 1, GameView.screenHeight - cameraY - 5, cameraX, cameraY + 10)) {
                moveMode = 1;
                if (cmd == GameView.currentScreen.leftChild && GameView.tapCandidate && GameView.pointerReleased) {
                    return true;
                }
            }
            if (GameView.currentScreen.rightChild != null && GameView.hitTest(0, GameView.screenHeight - cameraY - 5, cameraX, cameraY + 10)) {
                moveMode = 0;
                if (cmd == GameView.currentScreen.rightChild && GameView.tapCandidate && GameView.pointerReleased) {
                    return true;
                }
            }
            if (GameView.currentScreen.topChild != null && GameView.hitTest(GameView.screenWidth - cameraX, GameView.screenHeight - cameraY - 5, cameraX, cameraY + 10)) {
                moveMode = 2;
                if ((cmd == GameView.currentScreen.topChild || cmd == MessageHub.getInstance().primaryView) && GameView.tapCandidate && GameView.pointerReleased) {
                    return true;
                }
            }
        } else {
            if (cmd == GameView.currentScene.leftCommand && GameView.hitTest(0, GameView.screenHeight - cameraY - 5, cameraX, cameraY + 10)) {
                moveMode = 0;
                if (GameView.tapCandidate && GameView.pointerReleased) {
                    return true;
                }
            }
            if (cmd == GameView.currentScene.rightCommand && GameView.hitTest(GameView.screenWidth - cameraX, GameView.screenHeight - cameraY - 5, cameraX, cameraY + 10)) {
                moveMode = 2;
                if (GameView.tapCandidate && GameView.pointerReleased) {
                    return true;
                }
            }
            if ((cmd == GameView.currentScene.centerCommand || TextPanel.current != null) && GameView.hitTest(GameView.screenWidth - cameraX >> 1, GameView.screenHeight - cameraY - 5, cameraX, cameraY + 10)) {
                moveMode = 1;
                if (GameView.tapCandidate && GameView.pointerReleased) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void clearState() {
    }

    private static void initConstants() {
        screenBase = Fonts.main.height + 8;
        cameraX = 70 * ScaledGraphics.scale;
        cameraY = 22;
        moveMode = -1;
    }

    public static void updateCameraY() {
        if (GameView.touchEnabled) {
            cameraY = 26;
        } else {
            cameraY = 24;
        }
    }

    static {
        Static.regClass(125);
        initConstants();
    }

    public GameMenu() {
    }

    // Members its callers use (written from those callers).
    public MenuItem defaultItem;
    public static int touchIndex;
    public static void cinitclone() {
        initConstants();
    }

    public void onHide() {
    }

    public void refresh() {
    }

    public void render(ScaledGraphics a0) {
        paint(a0);
    }

    public void setIndex(int a0) {
        onKey(a0);
    }

    public void updateAnimations() {
        onShow();
    }
    // End of the members written from callers.
}
