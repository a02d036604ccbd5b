// Written from its callers in this package
package game4;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * What the game's canvas shows: its loop updates the screen shown, its painting draws it and its
 * keys reach it. A key sets its slot in the key tables the screens read (GameCanvas.keys,
 * GameScreen.keyPressed and keyHeld): the keypad digits their own number, the arrows 2, 8, 4, 6,
 * fire 5, '*' 10, '#' 11 and the soft keys 12 and 13. The first screen is the login screen. A dialog
 * open over the screen (GameScreen.activeMenu) takes the loop's update and the keys while it is open;
 * else the game menu (GameScreen.mainMenu) does while it is shown.
 */
public class GameScene {
    /** The screen shown. */
    public BaseScreen screen;
    public int pointerX;
    public int pointerY;
    public boolean pointerDown;

    public BaseScreen current() {
        if (this.screen == null) {
            GameScreen.initDevice();
            GameCanvas.screenWidth = GameScreen.screenWidth;
            GameCanvas.screenHeight = GameScreen.screenHeight;
            GameCanvas.centerX = GameScreen.centerX;
            GameCanvas.centerY = GameScreen.centerY;
            if (GameCanvas.serverScreen == null && RemoteConfig.indices != null) {
                // the server screen lists the servers of the configuration read at the start
                GameCanvas.serverScreen = new ServerSelectScreen();
            }
            show(new LoginScreen());
        }
        return this.screen;
    }

    public void show(BaseScreen next) {
        this.screen = next;
        if (next instanceof LoginScreen) {
            GameCanvas.canvas = (LoginScreen) next;
            GameCanvas.currentScreen = (LoginScreen) next;
        }
        next.show();
    }

    /** The slot a key code sets in the key tables, or -1. */
    public static int slot(int keyCode) {
        if (keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9) {
            return keyCode - Canvas.KEY_NUM0;
        }
        switch (keyCode) {
            case -1:
                return 2;
            case -2:
                return 8;
            case -3:
                return 4;
            case -4:
                return 6;
            case -5:
                return 5;
            case Canvas.KEY_STAR:
                return 10;
            case Canvas.KEY_POUND:
                return 11;
            case -6:
                return 12;
            case -7:
                return 13;
            default:
                return -1;
        }
    }

    public void onKeyPressed(int keyCode) {
        int slot = slot(keyCode);
        if (slot >= 0) {
            GameCanvas.keys[slot] = true;
            GameScreen.keyPressed[slot] = true;
            GameScreen.keyHeld[slot] = true;
        }
        if (GameScreen.activeMenu != null) {
            GameScreen.activeMenu.handleKey(keyCode);
        } else if (!menuShown()) {
            current().onKeyEvent(keyCode);
        }
    }

    public void onKeyReleased(int keyCode) {
        int slot = slot(keyCode);
        if (slot >= 0) {
            GameScreen.keyHeld[slot] = false;
        }
    }

    /** A press: the pointer (GameScreen.cameraX/Y) and the press point (cursorX/Y) are there, the pointer is
     *  held (inputLocked) and a press waits (cursorMoved), as the screens read them (MapScreen, Scroller). */
    public void onPress(int x, int y) {
        this.pointerX = GameScreen.cameraX = GameScreen.cursorX = x;
        this.pointerY = GameScreen.cameraY = GameScreen.cursorY = y;
        this.pointerDown = GameScreen.inputLocked = GameScreen.cursorMoved = true;
    }

    public void onDrag(int x, int y) {
        this.pointerX = GameScreen.cameraX = x;
        this.pointerY = GameScreen.cameraY = y;
    }

    /** A release: it waits for the screen (inputPending) until one takes it. */
    public void onRelease(int x, int y) {
        this.pointerX = GameScreen.cameraX = x;
        this.pointerY = GameScreen.cameraY = y;
        this.pointerDown = GameScreen.inputLocked = false;
        GameCanvas.isPointerReleased = GameScreen.inputPending = true;
    }

    /** One tick of the canvas's loop: the screen shown (or the dialog open over it), the monsters and the shots move on, the keys pressed are spent. */
    public void update() {
        BaseScreen shown = current();
        if (GameScreen.activeMenu != null) {
            GameScreen.activeMenu.updateChildren();
        } else if (menuShown()) {
            updateMenu(GameScreen.mainMenu, GameScreen.keyPressed);
        } else {
            shown.update();
        }
        // the monsters in sight and the shots in flight move on (each may leave its list)
        for (int i = Board.actors.size() - 1; i >= 0; i--) {
            ((Actor) Board.actors.elementAt(i)).update();
        }
        for (int i = Behavior.idle.size() - 1; i >= 0; i--) {
            ((Behavior) Behavior.idle.elementAt(i)).update();
        }
        Clock.frameCounter++;
        GameCanvas.frameCount++;
        GameScreen.frameCounter++;
        GameCanvas.clearKeys();
        GameScreen.clearKeyPressed();
    }

    public void paint(Graphics g) {
        ScaledGraphics graphics = new ScaledGraphics(g);
        current().paint(graphics);
        if (GameScreen.activeMenu != null) {
            GameScreen.activeMenu.draw(graphics);
        } else if (menuShown()) {
            paintMenu(graphics, GameScreen.mainMenu);
        }
    }

    private static boolean menuShown() {
        return GameScreen.mainMenu != null && GameScreen.mainMenu.wrapped;
    }

    /** The game menu moves on: up or left and down or right move its choice round its entries, the view
     *  following it; fire or the left soft key closes it and chooses the entry, the right soft key closes it. */
    private static void updateMenu(MenuScreen2 menu, boolean[] keys) {
        int last = menu.items.size() - 1;
        boolean moved = keys[2] || keys[4] || keys[8] || keys[6];
        if (keys[2] || keys[4]) {
            menu.selectedIndex = menu.selectedIndex <= 0 ? last : menu.selectedIndex - 1;
        } else if (keys[8] || keys[6]) {
            menu.selectedIndex = menu.selectedIndex >= last ? 0 : menu.selectedIndex + 1;
        } else if (keys[5] || keys[12]) {
            menu.wrapped = false;
            if (menu.selectedIndex >= 0) {
                ((MenuItem) menu.items.elementAt(menu.selectedIndex)).activate();
            }
        } else if (keys[13]) {
            menu.wrapped = false;
        }
        if (moved) {
            MenuScreen2.scrollOffset = Math.max(0, Math.min(MenuScreen2.contentHeight,
                    (menu.selectedIndex + 1) * menu.itemHeight - GameScreen.screenWidth / 2));
            if (menu.selectedIndex == last || menu.selectedIndex == 0) {
                MenuScreen2.anchor = MenuScreen2.scrollOffset;
            }
        }
        MenuScreen2.anchor += (MenuScreen2.scrollOffset - MenuScreen2.anchor) / 2;
    }

    /** The game menu along its row, scrolled to its view: each entry's box (the chosen one's marked) and its lines. */
    private static void paintMenu(ScaledGraphics g, MenuScreen2 menu) {
        for (int i = 0; i < menu.items.size(); i++) {
            MenuItem item = (MenuItem) menu.items.elementAt(i);
            int x = menu.leftMargin + i * menu.itemHeight - MenuScreen2.anchor;
            g.drawImage(i == menu.selectedIndex ? MenuScreen2.downArrow : MenuScreen2.upArrow, x + 1, menu.footerY + 1, 0);
            String[] lines = item.tooltipLines == null ? new String[] { item.caption } : item.tooltipLines;
            for (int line = 0; line < lines.length; line++) {
                BitmapFont.fontJoin.drawText(g, lines[line], x + menu.itemHeight / 2 - 2,
                        menu.footerY + (menu.itemHeight - lines.length * 14) / 2 + 1 + line * 14, 2);
            }
        }
    }
}
