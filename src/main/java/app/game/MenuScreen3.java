package app.game;

import javax.microedition.lcdui.Canvas;

// Screen with three soft-key buttons drawn along the bottom edge.
public class MenuScreen3 {

    public static void updateOffset() {
        if (GameScreen.touchEnabled) {
            offsetY = 26;
        } else {
            offsetY = 24;
        }
    }

    public static void cinitclone() {
        width = 8 + BitmapFont.fontHidden.lastHeight;
        offsetX = 70 * ScaledGraphics.scale;
        offsetY = 22;
        state = -1;
    }

    public static void clears() {}

    public Button titleWidget;
    public Button bodyWidget;
    public Button iconWidget;

    public static int offsetY;
    public static int state;
    public static int width;
    public static int offsetX;

    public static boolean canSelect(Button target) {
        if (target == null) {
            return 0 != 0;
        }
        if (target.originX != 0 && target.originY != 0) {
            return target.hitTest();
        }
        if (GameScreen.currentScreen != null) {
            if (GameScreen.currentScreen.mainPanel != null
                    && GameScreen.isPointerIn(GameScreen.screenWidth - offsetX >> 1, GameScreen.screenHeight - offsetY - 5, offsetX, offsetY + 10)) {
                state = 1;
                if (target == GameScreen.currentScreen.mainPanel && GameScreen.tapPending && GameScreen.movementLocked) {
                    return true;
                }
            }
            if (GameScreen.currentScreen.leftPanel != null
                    && GameScreen.isPointerIn(0, GameScreen.screenHeight - offsetY - 5, offsetX, offsetY + 10)) {
                state = 0;
                if (target == GameScreen.currentScreen.leftPanel && GameScreen.tapPending && GameScreen.movementLocked) {
                    return true;
                }
            }
            if (GameScreen.currentScreen.centerPanel != null
                    && GameScreen.isPointerIn(GameScreen.screenWidth - offsetX, GameScreen.screenHeight - offsetY - 5, offsetX, offsetY + 10)) {
                state = 2;
                if ((target == GameScreen.currentScreen.centerPanel || target == ChatPanel.getInstance().infoBar)
                        && GameScreen.tapPending && GameScreen.movementLocked) {
                    return true;
                }
            }
        } else {
            if (target == GameScreen.gameMode.titleWidget
                    && GameScreen.isPointerIn(0, GameScreen.screenHeight - offsetY - 5, offsetX, offsetY + 10)) {
                state = 0;
                if (GameScreen.tapPending && GameScreen.movementLocked) {
                    return true;
                }
            }
            if (target == GameScreen.gameMode.bodyWidget
                    && GameScreen.isPointerIn(GameScreen.screenWidth - offsetX, GameScreen.screenHeight - offsetY - 5, offsetX, offsetY + 10)) {
                state = 2;
                if (GameScreen.tapPending && GameScreen.movementLocked) {
                    return true;
                }
            }
            if ((target == GameScreen.gameMode.iconWidget || TextPage.current != null)
                    && GameScreen.isPointerIn(GameScreen.screenWidth - offsetX >> 1, GameScreen.screenHeight - offsetY - 5, offsetX, offsetY + 10)) {
                state = 1;
                if (GameScreen.tapPending && GameScreen.movementLocked) {
                    return true;
                }
            }
        }
        return 0 != 0;
    }

    public void paint(ScaledGraphics g) {
        g.translate(-g.getOriginX(), -g.getOriginY());
        g.setClip(0, 0, GameScreen.screenWidth, 1 + GameScreen.screenHeight);
        PanelPainter.drawBottomEdge(g);

        if (TextPage.current != null) {
            PanelPainter.drawItemRow(g, null, TextPage.current.text, null);
        } else if (ChatPanel.getInstance().active) {
            PanelPainter.drawItemRow(g, ChatPanel.getInstance().backButton, ChatPanel.getInstance().overlay, ChatPanel.getInstance().infoBar);
        } else if (!(GameScreen.currentScreen != null) && !GameScreen.boardState.scrollable) {
            PanelPainter.drawItemRow(g, titleWidget, iconWidget, bodyWidget);
        }
    }

    public void onExit() {}
    public void reset() {}
    public void setMode(int id) {}

    public void activate() {
        GameScreen.clearKeyPressed();
        GameScreen.clearKeyReleased();
        if (GameScreen.gameMode != null) {
            GameScreen.gameMode.onExit();
        }
        GameScreen.gameMode = this;
        ((Canvas) GameCanvas.instance).setFullScreenMode(true);
    }

    public void updateWidgets() {
        if (GameScreen.keyPressed[5] || canSelect(GameScreen.gameMode.iconWidget)) {
            GameScreen.keyPressed[5] = false;
            state = -1;
            GameScreen.movementLocked = false;
            if (iconWidget != null) {
                iconWidget.activate();
            }
        }
        if (GameScreen.keyPressed[12] || canSelect(GameScreen.gameMode.titleWidget)) {
            GameScreen.keyPressed[12] = false;
            state = -1;
            GameScreen.movementLocked = false;
            if (ChatPanel.getInstance().active) {
                if (ChatPanel.getInstance().backButton != null) {
                    ChatPanel.getInstance().backButton.activate();
                }
            } else if (titleWidget != null) {
                titleWidget.activate();
            }
        }
        if (GameScreen.keyPressed[13] || canSelect(GameScreen.gameMode.bodyWidget)) {
            GameScreen.keyPressed[13] = false;
            state = -1;
            GameScreen.movementLocked = false;
            if (ChatPanel.getInstance().active) {
                if (ChatPanel.getInstance().infoBar != null) {
                    ChatPanel.getInstance().infoBar.activate();
                }
            } else if (bodyWidget != null) {
                bodyWidget.activate();
            }
        }
    }

    static {
        Static.regClass(125);
        cinitclone();
    }



    public void refreshLayout() {
    }

    // The game screen's frame: the screen shown takes its keys (logic) and moves on a frame (animate).
    public void animate() {
        reset();
    }

    // A key the canvas hands to the screen goes to its key hook (the login screen's fields).
    public void keyPressed(int arg0) {
        setMode(arg0);
    }

    public void logic() {
        updateWidgets();
    }

    public void onResume() {
    }
}
