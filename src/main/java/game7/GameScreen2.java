/*
 * Runs the client's frame loop and its shared input state on a MIDP Canvas: GameCanvas calls the
 * protected hooks at the end, the handlers set static key and pointer flags, and tick consumes
 * them, ages the timers, drives the bottom item strip (gameState), updates the current screen and
 * forces a repaint. paint layers the current screen, the message box, a dialog or the strip, the
 * HUD and a countdown. setStage builds the parallax background that paintBackground tiles. notify
 * turns menu actions into packets sent through Dispatcher, and onPacket, fed from the queue that
 * accept fills, writes server messages into the player, the world and the screens.
 */
package game7;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import javax.microedition.lcdui.Canvas;

public final class GameScreen2 extends Panel implements Listener {
    /**
     * While true, tick skips the current screen's update (its animate still runs) and paint skips
     * drawing it; requestRestart clears it.
     */
    public static boolean suspended;
    private static int flatLayer0Y;
    public static NoticeBox uiState;
    private static int[] spriteYs;
    private static int[] markerXs;
    public static ItemListScreen gameState;
    private static int overlayX;
    private static Image[] spriteImages;
    public static int pointerY;
    public static TouchPoint[] touchHistory;
    private static int[] layerWidths;
    /**
     * The dialog on top, cast to SceneNode wherever it is used; while set it takes every key press
     * and each tick's update, and the item strip is neither updated nor painted. The show methods
     * set it; action 8882 and resetSelection clear it.
     */
    public static Object activeMenu;
    public static boolean moveEnabled;
    public static ServerSelectScreen serverScreen;
    private static int overlayY;
    /**
     * Set by requestRestart and consumed near the end of the next tick, so the restart runs on the
     * tick's thread between frames.
     */
    private boolean restartPending;
    public static OptionMenu hudPanels;
    private static Image overlayImage;
    public static boolean propertyMatches;
    private static int[] layerShifts;
    private static int[] markerYs;
    /**
     * Per puff slot, the frame shown (0 to 4) or -1 while the slot is idle; allocated only when
     * simpleGraphics is off.
     */
    private int[] puffFrames;
    public static int screenWidth;
    public static GameScreen2 instance;
    private static boolean layersReady;
    private static int layer0Y;
    private static long lastInputTime;
    public static long lastCountdownTick;
    public static boolean flashActive;
    private static Image[] overlayImages;
    public static int pressY;
    /**
     * True for exactly one tick roughly every 780 ms; longPulse does the same every 7800 ms.
     */
    public static boolean shortPulse;
    public static boolean extraOption;
    public static int lastKeyCode;
    private static int backgroundColor;
    public static boolean tapped;
    private static Image spinnerImage;
    public static boolean longPulse;
    private static Image[][] puffImages;
    public static int shakeTimer;
    private static Image[][] layerImageSets;
    private static long lastShortPulse;
    private static boolean[] keysReleased;
    public static boolean widthBelow320;
    public static int flashTimer;
    public static boolean playerControl;
    public static int screenHeight;
    public static boolean widthAtLeast240;
    /**
     * Seconds left; tick lowers it once per second and disconnects the session when it reaches 0,
     * and paint shows a box with the number while it is above 0.
     */
    public static int countdown;
    public static LoginScreen loginScreen;
    /**
     * Frame counter, raised each tick and reset to 0 once it passes 10000; blinking and frame
     * choices take it modulo small numbers.
     */
    public static int animTick;
    private static int[] markerFrames;
    private int[] puffXs;
    public static int pointerX;
    public static long currentMillis;
    /**
     * One wrapper reused for every paint; paint puts the canvas Graphics into it on each call.
     */
    private ScaledGraphics canvasGraphics = new ScaledGraphics();
    public static int pressX;
    private static int touchIndex;
    public static int touchButtonHeight;
    private static Image spriteImage;
    private static int skyHeight;
    private static long lastLongPulse;
    private static Image[] markerImages;
    /**
     * When true, background layers, puffs, markers and sky sprites are skipped; on a key-only
     * device the constructor turns it on from a saved byte.
     */
    public static boolean simpleGraphics;
    public static int halfWidth;
    private static int flatLayer1Y;
    public static boolean pointerDown;
    private static Image[] layerImages;
    public static Image[] touchButtonImages;
    public static int touchButtonWidth;
    public static MessageDialog messageDialog;
    public static AuxScreen auxScreen;
    public static Screen currentScreen;
    private static int[] spriteXs;
    private static int layer2Y;
    private static int layer1Y;
    public static boolean widthAtLeast320;
    /**
     * Edge flags, one per logical key in 14 slots, set on press and cleared by clearPressedKeys;
     * digits 0 to 9 land on the slot of the same number, * on 10, # on 11, and the other codes on
     * 2, 4, 5, 6, 8, 12 and 13.
     */
    public static boolean[] keysPressed;
    public static boolean hasPointer;
    /**
     * One-shot release flag, set by pointerReleased and cleared by clearPressedKeys or by
     * whichever handler consumes the release.
     */
    public static boolean pointerUp;
    private int[] puffYs;
    public static int mapType;
    public static int halfHeight;
    /**
     * Held flags with the same slots as keysPressed; set on press and cleared on release or by
     * clearHeldKeys.
     */
    public static boolean[] keysDown;
    private static int layer3Y;

    static {
        Static.regClass(78);
        cinitclone();
    }

    /**
     * The Short code and the text travel together in a SyncVector as the OK item's data, and
     * action 8883 unpacks them in that order; cancel fires 8882, which only closes the dialog.
     */
    public final void showDialog(String okText, String cancelText, short code, String text, String title) {
        SyncVector syncVector;
        (syncVector = new SyncVector()).addElement(new Short(code));
        syncVector.addElement(text);
        messageDialog.setup(title, new MenuItem(okText, this, 8883, syncVector), null,
                new MenuItem(cancelText, this, 8882, null));
        activeMenu = messageDialog;
    }

    /**
     * Counts flashTimer down once per call and ends the flash when it drops below 0: a timer of 2
     * keeps the flash through two calls and ends it on the third.
     */
    public static void updateFlash() {
        if (flashActive && (flashTimer -= 1) < 0) {
            flashActive = false;
        }
    }

    public static void clearPressedKeys() {
        for (int i = 0; i < 14; i++) {
            keysPressed[i] = false;
        }
        pointerUp = false;
    }

    /**
     * Reads the size from GameCanvas and builds the login, server, menu, notice and option
     * screens; it loads no images.
     */
    public static void initScreen() {
        screenWidth = GameCanvas.instance.getScreenWidth();
        screenHeight = GameCanvas.instance.getScreenHeight();
        halfWidth = screenWidth / 2;
        halfHeight = screenHeight / 2;
        loginScreen = new LoginScreen();
        serverScreen = new ServerSelectScreen();
        new MenuScreen();
        uiState = new NoticeBox();
        hudPanels = new OptionMenu();
    }

    /**
     * Inclusive box test in screen pixels, true only while the pointer is down or has just been
     * released: x 10 with width 20 accepts pointer x from 10 to 30.
     */
    public static boolean isPointerOver(int x, int y, int width, int height) {
        if (!pointerDown && !pointerUp || !(pointerX >= x) || !(pointerX <= x + width)
                || !(pointerY >= y) || !(pointerY <= y + height)) {
            return false;
        }
        return true;
    }

    public static void clearHeldKeys() {
        for (int i = 0; i < 14; i++) {
            keysDown[i] = false;
        }
    }

    /**
     * The same test as isPointerOver.
     */
    public static boolean isPointerWithin(int x, int y, int width, int height) {
        if (!pointerDown && !pointerUp || !(pointerX >= x) || !(pointerX <= x + width)
                || !(pointerY >= y) || !(pointerY <= y + height)) {
            return false;
        }
        return true;
    }

    /**
     * A modal dialog with the main title and no buttons, pushed 500 px down by offsetY.
     */
    public static void showMainMenu() {
        messageDialog.offsetY = 500;
        messageDialog.setup(StringTable.mainTitle, null, null, null);
        activeMenu = messageDialog;
        messageDialog.modal = true;
    }

    /**
     * The OK button sits 35 px left of centre and 50 px above the bottom, and fires the given
     * action on this panel.
     */
    public static void showMessage(String text, int action) {
        messageDialog.setup(text, null,
                new MenuItem(StringTable.okLabel, instance, action, screenWidth / 2 - 35, screenHeight - 50), null);
        activeMenu = messageDialog;
    }

    /**
     * The pointer is shifted by the offset before the inclusive box test, so the box is given in
     * the offset's coordinates.
     */
    public static boolean isPointerOverOffset(int x, int y, int width, int height, Offset offset) {
        int px = pointerX + offset.x;
        int py = offset.y + pointerY;
        if (!pointerDown && !pointerUp || !(px >= x) || !(px <= x + width) || !(py >= y)
                || !(py <= y + height)) {
            return false;
        }
        return true;
    }

    /**
     * One frame: session timers, pulses, shake and animation counters, then either the dialog or
     * the item strip handles input, then the current screen updates, and finally the score
     * deadline, the message timer and a pending restart are checked before a synchronous repaint.
     */
    public final void tick() {
        if (countdown > 0) {
            // Counts the countdown in whole seconds measured from lastCountdownTick; reaching 0
            // disconnects the session.
            if ((currentMillis = System.currentTimeMillis()) - lastCountdownTick >= 1000L) {
                if ((countdown -= 1) == 0) {
                    Session.getInstance().disconnect();
                }
                lastCountdownTick = currentMillis;
            }
        } else if (Session.getInstance().connected
                && System.currentTimeMillis() - Session.getInstance().lastActivity > 300000L) {
            Session.getInstance().disconnect();
        }
        long now;
        // The !shortPulse test makes every true tick followed by a false one; the time read here
        // also serves the long pulse.
        if ((now = System.currentTimeMillis()) - lastShortPulse >= 780L && !shortPulse) {
            lastShortPulse = now;
            shortPulse = true;
        } else {
            shortPulse = false;
        }
        if (now - lastLongPulse >= 7800L && !longPulse) {
            lastLongPulse = now;
            longPulse = true;
        } else {
            longPulse = false;
        }
        if (shakeTimer > 0) {
            shakeTimer -= 1;
        }
        if ((animTick += 1) > 10000) {
            animTick = 0;
        }
        if (currentScreen != null) {
            // A dialog on top gets the update; only when there is none does the item strip get its
            // scrolling and input handling.
            if (activeMenu != null) {
                ((SceneNode) activeMenu).updateChildren();
            } else if (gameState.visible) {
                ItemListScreen list;
                // fling: scroll by the remaining velocity, then damp it
                if ((list = gameState).velocity != 0 && !list.dragging) {
                    // With velocity 1000 the target moves 10 px this tick, then 9, then 8, as
                    // velocity loses a tenth each tick, until it falls below 100 and stops. scroll
                    // follows at once only while the target is inside the range; a clamped target
                    // is reached by the easing below.
                    if ((ItemListScreen.targetScroll += list.velocity / 100) < 0) {
                        ItemListScreen.targetScroll = 0;
                    } else if (ItemListScreen.targetScroll > ItemListScreen.maxScroll) {
                        ItemListScreen.targetScroll = ItemListScreen.maxScroll;
                    } else {
                        ItemListScreen.scroll = ItemListScreen.targetScroll;
                    }
                    list.velocity = list.velocity * 9 / 10;
                    if (list.velocity < 100 && list.velocity > -100) {
                        list.velocity = 0;
                    }
                }
                // ease the scroll towards its target in 1/16 steps
                if (ItemListScreen.scroll != ItemListScreen.targetScroll && !list.dragging) {
                    // The gap is multiplied by 4, added to an accumulator and its sixteenths
                    // applied, so scroll moves a quarter of the gap per tick with the remainder
                    // kept in the low 4 bits: a gap of 8 gives 32, scroll +2 and remainder 0.
                    list.scrollDelta = ItemListScreen.targetScroll - ItemListScreen.scroll << 2;
                    list.scrollAccum += list.scrollDelta;
                    ItemListScreen.scroll += list.scrollAccum >> 4;
                    list.scrollAccum &= 15;
                }
                // The strip slides up to targetY by half the remaining distance each tick, at
                // least 1 px: from 100 to 60 it goes 80, 70, 65, 63, 62, 61, 60.
                if (list.y > list.targetY) {
                    int step;
                    if ((step = list.y - list.targetY >> 1) <= 0) {
                        step = 1;
                    }
                    list.y -= step;
                }
                // A positive bounce halves each tick down to 0; a negative one is cleared at once,
                // since shifting it right keeps it negative (-5 becomes -3, then 0).
                if (ItemListScreen.bounce != 0 && (ItemListScreen.bounce >>= 1) < 0) {
                    ItemListScreen.bounce = 0;
                }
                // closeTimer counts ticks until the strip closes; on the tick it reaches 0 the
                // strip hides and the selected item, if any, fires. Item highlighting is turned
                // off on each of those ticks.
                if (list.closeTimer > 0) {
                    list.closeTimer -= 1;
                    World.highlightItems = false;
                    if (list.closeTimer == 0) {
                        list.visible = false;
                        MenuItem item;
                        if (list.selectedIndex >= 0
                                && (item = (MenuItem) list.items.elementAt(list.selectedIndex)) != null) {
                            item.fire();
                        }
                    }
                }
                // Keys 2 or 4 select the previous item and 8 or 6 the next, wrapping at both ends;
                // 5 runs the pending item action or closes the strip after 2 ticks, firing the
                // selection; 12 runs the title item's action or does the same; 13 or the close
                // trigger hides a strip that is not modal.
                if ((list = gameState).visible) {
                    boolean moved = false;
                    if (!keysPressed[2] && !keysPressed[4]) {
                        if (!keysPressed[8] && !keysPressed[6]) {
                            if (keysPressed[5]) {
                                // An action aimed at World goes to World.handleAction, any other
                                // to the strip's own notify; actions of 0 or below do nothing.
                                if (list.itemAction != null) {
                                    if (list.itemAction.action > 0) {
                                        if (list.itemAction.listener == World.getInstance()) {
                                            World.getInstance().handleAction(list.itemAction.action,
                                                    list.itemAction.data);
                                        } else {
                                            list.notify(list.itemAction.action, list.itemAction.data);
                                        }
                                    }
                                } else {
                                    list.closeTimer = 2;
                                }
                            } else if (keysPressed[12]) {
                                if (list.titleItem.action > 0) {
                                    list.notify(list.titleItem.action, list.titleItem.data);
                                } else {
                                    list.closeTimer = 2;
                                }
                            } else if (!list.modal && (keysPressed[13] || Screen.isTriggered(list.closeTrigger))) {
                                list.visible = false;
                                MessageBox.reset();
                            }
                        } else {
                            moved = true;
                            list.selectedIndex += 1;
                            if (list.selectedIndex > list.items.size() - 1) {
                                list.selectedIndex = 0;
                            }
                        }
                    } else {
                        moved = true;
                        list.selectedIndex -= 1;
                        if (list.selectedIndex < 0) {
                            list.selectedIndex = list.items.size() - 1;
                        }
                    }
                    // The item action is rebuilt every tick: with highlighting on, and on key
                    // devices only, a selected item whose text ChatTabs finds at level 2 gets a
                    // use action (1000) carrying that entry.
                    list.itemAction = null;
                    if (World.highlightItems && !hasPointer && list.selectedIndex != -1) {
                        MenuItem item = (MenuItem) list.items.elementAt(list.selectedIndex);
                        TextBuffer info;
                        if ((info = ChatTabs.getInstance().findItem(item.text)) != null && info.level == 2) {
                            list.itemAction = new MenuItem(StringTable.itemUseLabel, list, 1000, info);
                        }
                    }
                    // Moving the selection scrolls so the selected item's right edge lands at
                    // mid-screen: index 3, item width 60 and screen 240 give 3*60+60-120 = 120,
                    // then clamped to 0..maxScroll. At the first and last item the scroll jumps
                    // there without easing.
                    if (moved) {
                        if ((ItemListScreen.targetScroll = list.selectedIndex * list.itemWidth + list.itemWidth
                                - screenWidth / 2) > ItemListScreen.maxScroll) {
                            ItemListScreen.targetScroll = ItemListScreen.maxScroll;
                        }
                        if (ItemListScreen.targetScroll < 0) {
                            ItemListScreen.targetScroll = 0;
                        }
                        if (list.selectedIndex == list.items.size() - 1 || list.selectedIndex == 0) {
                            ItemListScreen.scroll = ItemListScreen.targetScroll;
                        }
                    }
                    // A release outside a non-modal strip while not dragging closes it and
                    // consumes the release.
                    if (!list.modal && pointerUp
                            && !isPointerOver(list.x, list.targetY, list.width, list.height)
                            && !list.dragging) {
                        list.holdTicks = list.pressX = 0;
                        list.dragging = false;
                        list.visible = false;
                        pointerUp = false;
                    } else {
                        int delta;
                        // A press inside the strip starts a drag: the history is filled with the
                        // press x so the first delta is 0, and flung records whether the strip was
                        // still moving, which makes this touch a stop rather than a selection.
                        if (pointerDown) {
                            if (!list.dragging && isPointerOver(list.x, list.targetY, list.width, list.height)) {
                                for (int i = 0; i < list.history.length; i++) {
                                    list.history[i] = pointerX;
                                }
                                list.pressX = pointerX;
                                list.dragging = true;
                                list.flung = list.velocity != 0;
                                list.velocity = 0;
                            } else if (list.dragging) {
                                // Holding still for more than 5 ticks on the press point selects
                                // the item under the finger: scroll 120, pointer 100, strip x 0
                                // and item width 60 give (120+100-0)/60 = 3. Setting pressX to
                                // -1000 keeps this from repeating.
                                list.holdTicks += 1;
                                if (list.holdTicks > 5 && list.pressX == pointerX && !list.flung) {
                                    list.pressX = -1000;
                                    list.selectedIndex = (ItemListScreen.scroll + pointerX - list.x)
                                            / list.itemWidth;
                                }
                                // Any movement since the last sample clears the selection; the
                                // history then shifts one place, the target moves against the
                                // finger, and past either end the shown scroll follows at half
                                // speed.
                                if ((delta = pointerX - list.history[0]) != 0 && list.selectedIndex != -1) {
                                    list.selectedIndex = -1;
                                }
                                for (int i = list.history.length - 1; i > 0; i--) {
                                    int[] history;
                                    (history = list.history)[i] = history[i - 1];
                                }
                                list.history[0] = pointerX;
                                if ((ItemListScreen.targetScroll -= delta) < 0) {
                                    ItemListScreen.targetScroll = 0;
                                }
                                if (ItemListScreen.targetScroll > ItemListScreen.maxScroll) {
                                    ItemListScreen.targetScroll = ItemListScreen.maxScroll;
                                }
                                if (ItemListScreen.scroll < 0 || ItemListScreen.scroll > ItemListScreen.maxScroll) {
                                    delta /= 2;
                                }
                                ItemListScreen.scroll -= delta;
                            }
                        }
                        // On release the drag ends one of three ways: a move under 20 px from both
                        // the last sample and the press point, with no fling stopped, selects the
                        // item under the finger and closes the strip after 10 ticks; a long hold
                        // with a selection closes it next tick; otherwise an over-scrolled strip
                        // is sent back in range or a fling starts.
                        if (pointerUp && list.dragging) {
                            delta = pointerX - list.history[0];
                            pointerUp = false;
                            if (MathUtil.abs(delta) < 20 && MathUtil.abs(pointerX - list.pressX) < 20 && !list.flung) {
                                list.velocity = 0;
                                ItemListScreen.targetScroll = ItemListScreen.scroll;
                                if (ItemListScreen.targetScroll < 0) {
                                    ItemListScreen.targetScroll = 0;
                                }
                                if (ItemListScreen.targetScroll > ItemListScreen.maxScroll) {
                                    ItemListScreen.targetScroll = ItemListScreen.maxScroll;
                                }
                                list.pressX = -1000;
                                list.selectedIndex = (ItemListScreen.targetScroll + pointerX - list.x) / list.itemWidth;
                                list.holdTicks = 0;
                                list.closeTimer = 10;
                            } else if (list.selectedIndex != -1 && list.holdTicks > 5) {
                                list.holdTicks = 0;
                                list.closeTimer = 1;
                            } else if (list.selectedIndex == -1 && !list.flung) {
                                if (ItemListScreen.scroll < 0) {
                                    ItemListScreen.targetScroll = 0;
                                } else if (ItemListScreen.scroll > ItemListScreen.maxScroll) {
                                    ItemListScreen.targetScroll = ItemListScreen.maxScroll;
                                } else {
                                    int speed;
                                    int fling;
                                    // The sum telescopes to pointerX minus history[2], the
                                    // movement over the last three samples; more than 10 px either
                                    // way sets velocity 1000 against the finger, so a 30 px move
                                    // right gives fling 10 and velocity -1000.
                                    if ((speed = pointerX - list.history[0] + (list.history[0] - list.history[1])
                                            + (list.history[1] - list.history[2])) > 10) {
                                        fling = 10;
                                    } else if (speed < -10) {
                                        fling = -10;
                                    } else {
                                        fling = 0;
                                    }
                                    list.velocity = -fling * 100;
                                }
                            }
                            list.dragging = false;
                            list.holdTicks = 0;
                            pointerUp = false;
                        }
                        // Both key arrays are cleared here after the strip has read them, so when
                        // this branch runs the current screen's update below sees no presses this
                        // tick.
                        clearPressedKeys();
                        clearHeldKeys();
                    }
                }
            }
            // The screen's update pauses while suspended, but animate still runs each tick.
            if (!suspended) {
                currentScreen.update();
            }
            currentScreen.animate();
        }
        long time = System.currentTimeMillis();
        // Once the score record's deadline passes, the pending flag is dropped and, if it holds
        // any entries, a restart is requested for the end of this tick.
        if (ScoreRecord.pending && time > ScoreRecord.deadline) {
            ScoreRecord.pending = false;
            try {
                if (ScoreRecord.count > 0) {
                    World.getInstance();
                    instance.requestRestart();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The message box's timer counts down per tick and resets the box when it reaches 0.
        if (MessageBox.timer > 0 && (MessageBox.timer -= 1) == 0) {
            MessageBox.reset();
        }
        // The restart runs after the screen's update and before the repaint, so this frame is
        // drawn from the reset state; serviceRepaints then waits for the paint to finish.
        if (restartPending) {
            restart();
        }
        ((Canvas) GameCanvas.instance).repaint();
        ((Canvas) GameCanvas.instance).serviceRepaints();
    }

    /**
     * Advances each live puff one frame per call and drifts it 1 px up, slot 0 to the left and
     * slot 1 to the right; the move still happens on the call where frame 5 ends the puff.
     */
    public final void updatePuffs() {
        if (!simpleGraphics) {
            for (int i = 0; i < 2; i++) {
                if (puffFrames[i] != -1) {
                    puffFrames[i] += 1;
                    if (puffFrames[i] >= 5) {
                        puffFrames[i] = -1;
                    }
                    if (i == 0) {
                        puffXs[i] -= 1;
                    } else {
                        puffXs[i] += 1;
                    }
                    puffYs[i] -= 1;
                }
            }
        }
    }

    /**
     * Takes slot 0 if it is free, otherwise slot 1, and fails when that one is busy too or
     * simpleGraphics is on: frames {0, -1} give slot 1.
     */
    public static boolean addMarker(int x, int y) {
        if (simpleGraphics) {
            return false;
        }
        int slot;
        if (markerFrames[0] == -1) {
            slot = 0;
        } else {
            slot = 1;
        }
        if (markerFrames[slot] != -1) {
            return false;
        }
        markerFrames[slot] = 0;
        markerXs[slot] = x;
        markerYs[slot] = y;
        return true;
    }

    /**
     * World coordinates tested against the camera's view, edges included, with 30 px allowed below
     * it.
     */
    public static boolean isOnScreen(int x, int y) {
        if (x >= World.cameraX && x <= World.cameraX + World.viewWidth && y >= World.cameraY
                && y <= World.cameraY + World.viewHeight + 30) {
            return true;
        }
        return false;
    }

    /**
     * Shows the server list first, then resets units, world, selection and messages, restarts the
     * stage at Config.startMap and empties the world's object lists; a failure part way only
     * prints its trace and leaves the later steps undone.
     */
    public final void restart() {
        restartPending = false;
        serverScreen.show();
        try {
            Unit.resetAll();
            World.resetWorld();
            World.resetObjects();
            resetSelection();
            MessageBox.reset();
            World.setActive(true);
            World.cameraX = 100;
            setStage(Config.startMap);
            World.objects.removeAllElements();
            World.effects.removeAllElements();
            World.labels.removeAllElements();
            World.drops.removeAllElements();
            Unit.getCurrent().target = null;
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * The spinner image holds three 16x16 frames stacked vertically; the frame is animTick mod 3,
     * read from y 0, 16 or 32, and drawn centred on (x, y).
     */
    public static void drawSpinner(int x, int y, ScaledGraphics g) {
        int frame = animTick % 3;
        g.drawRegion(spinnerImage, 0, frame << 4, 16, 16, 0, x, y, 3);
    }

    /**
     * A modal dialog with a single close button firing 8882.
     */
    public static void showScreen(String text) {
        messageDialog.setup(text, null, new MenuItem(StringTable.closeLabel, instance, 8882, null), null);
        activeMenu = messageDialog;
        messageDialog.modal = true;
    }

    /**
     * Built on first use; the constructor also sets instance itself.
     */
    public static GameScreen2 getInstance() {
        if (instance == null) {
            instance = new GameScreen2();
        }
        return instance;
    }

    /**
     * Static setup run from the class initialiser: the three key arrays have the 14 slots the
     * clear loops walk, the touch history is a ring of 4, and the image holders are sized for the
     * constructor's loads.
     */
    public static void cinitclone() {
        simpleGraphics = false;
        playerControl = true;
        moveEnabled = true;
        flashActive = false;
        hasPointer = false;
        keysPressed = new boolean[14];
        keysReleased = new boolean[14];
        keysDown = new boolean[14];
        touchHistory = new TouchPoint[4];
        gameState = new ItemListScreen();
        touchIndex = 0;
        touchButtonImages = new Image[2];
        mapType = -1;
        lastInputTime = 0L;
        layerImageSets = new Image[4][];
        spriteImages = new Image[4];
        overlayImages = new Image[2];
    }

    /**
     * The string travels with the OK item to 8881, which opens it through GameMidlet.openUrl;
     * cancel fires 8882.
     */
    public final void showDialogWithData(String okText, String cancelText, String data, String title) {
        messageDialog.setup(title, new MenuItem(okText, this, 8881, data), null,
                new MenuItem(cancelText, this, 8882, null));
        activeMenu = messageDialog;
    }

    /**
     * Marks the release for the next tick and clears Screen's touch index; the release position
     * replaces the last pointer position.
     */
    public final void pointerReleased(int x, int y) {
        pointerDown = false;
        pointerUp = true;
        Screen.touchIndex = -1;
        GameScreen2.pointerX = x;
        GameScreen2.pointerY = y;
    }

    /**
     * Moves the input label and both panels 500 px down and drops any dialog.
     */
    public static void resetSelection() {
        uiState.label.y = 500;
        hudPanels.leftPanel.y = 500;
        hudPanels.rightPanel.y = 500;
        activeMenu = null;
    }

    public static void syncServer() {
        Session.getInstance().connect(GameMidlet.host, GameMidlet.port);
    }

    public final void onTextInput(String text, String extra) {}

    /**
     * True once 800 ms have passed since the last key or pointer press.
     */
    public static boolean isInputIdle() {
        if (System.currentTimeMillis() - lastInputTime >= 800L) {
            return true;
        }
        return false;
    }

    public static void showText(String text) {
        messageDialog.setup(text, null, new MenuItem(StringTable.okLabel, instance, 8882, null), null);
        activeMenu = messageDialog;
    }

    /**
     * Builds the background for a map type: parallax speeds and vertical offsets per type, the
     * layer images picked from the loaded sets, then each layer's y stacked from the bottom of the
     * view and a common downward shift. Types not listed keep the previous layerShifts, and the
     * type must be a valid index into ImageBank's tables.
     */
    public static void setStage(int newMapType) {
        int layer1Offset = 0;
        int layer2Offset = 0;
        int layer3Offset = 0;
        GameScreen2.mapType = newMapType;
        switch (newMapType) {
            case 2:
            case 3:
            case 7:
            case 8:
            case 11:
            case 12:
            case 14:
            case 15:
            case 16:
                // layerShifts[k] is the right shift applied to cameraX for layer k: {1, 2, 3, 4}
                // moves layers 0 to 3 at a half, a quarter, an eighth and a sixteenth of the
                // camera's speed, while {1, 1, 1, 1} moves all four at half.
                layerShifts = new int[] {1, 2, 3, 4};
                break;
            case 4:
                // These offsets lower layers 1, 2 and 3 by that many pixels in the stacking below,
                // which only map types 2 to 13 use.
                layer1Offset = 9;
                layer2Offset = 6;
                layerShifts = new int[] {1, 2, 3, 4};
                break;
            case 5:
            case 10:
                layerShifts = new int[] {1, 1, 1, 1};
                break;
            case 6:
                layer1Offset = 12;
                layerShifts = new int[] {1, 2, 3, 4};
                break;
            case 9:
                layer1Offset = 16;
                layer2Offset = 10;
                layer3Offset = 6;
                layerShifts = new int[] {1, 2, 3, 4};
                break;
            case 13:
                layer1Offset = 60;
                layerShifts = new int[] {1, 2, 3, 4};
                break;
            default:
                break;
        }
        backgroundColor = ImageBank.backgroundColors[GameScreen2.mapType];
        try {
            if (!simpleGraphics) {
                layerImages = new Image[4];
                layerWidths = new int[4];
                // For each layer, ImageBank.layerIndexes picks the image in that layer's loaded
                // set, -1 meaning none; each layer has its own try, so a bad index leaves only
                // that layer empty. Widths are kept for tiling.
                for (int layer = 0; layer < 4; layer++) {
                    try {
                        if (ImageBank.layerIndexes[GameScreen2.mapType][layer] != -1) {
                            layerImages[layer] = layerImageSets[layer][ImageBank.layerIndexes[GameScreen2.mapType][layer]];
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (layerImages[layer] != null) {
                        layerWidths[layer] = ScaledGraphics.getWidth(layerImages[layer]);
                    }
                }
                // Per-type overrides: type 10 uses image 9 of set 0 for layers 1 and 2, type 12
                // uses image 9 of set 3 for layer 3.
                if (GameScreen2.mapType == 10) {
                    layerImages[1] = layerImageSets[0][9];
                    layerImages[2] = layerImageSets[0][9];
                    layerWidths[1] = ScaledGraphics.getWidth(layerImages[1]);
                    layerWidths[2] = ScaledGraphics.getWidth(layerImages[2]);
                }
                if (GameScreen2.mapType == 12) {
                    layerImages[3] = layerImageSets[3][9];
                    layerWidths[3] = ScaledGraphics.getWidth(layerImages[3]);
                }
                // Types 14 to 16 anchor layer 0 to the screen bottom and stack layer 1 on it;
                // without a pointer they sit 45 (type 14) or 40 (type 16) px higher, and types 15
                // and 16 lower layer 1 by 100 px. A 320-tall screen with layer heights 60 and 80
                // gives type 14 with a pointer layer0Y 260 and layer1Y 180.
                if (GameScreen2.mapType == 14) {
                    if (hasPointer) {
                        layer1Y = (layer0Y = screenHeight - ScaledGraphics.getHeight(layerImages[0]))
                                - ScaledGraphics.getHeight(layerImages[1]);
                    } else {
                        layer1Y = (layer0Y = screenHeight - ScaledGraphics.getHeight(layerImages[0]) - 45)
                                - ScaledGraphics.getHeight(layerImages[1]);
                    }
                }
                if (GameScreen2.mapType == 15 && hasPointer) {
                    layer1Y = (layer0Y = screenHeight - ScaledGraphics.getHeight(layerImages[0]))
                            - ScaledGraphics.getHeight(layerImages[1]) + 100;
                }
                if (GameScreen2.mapType == 16) {
                    if (hasPointer) {
                        layer1Y = (layer0Y = screenHeight - ScaledGraphics.getHeight(layerImages[0]))
                                - ScaledGraphics.getHeight(layerImages[1]) + 100;
                    } else {
                        layer1Y = (layer0Y = screenHeight - ScaledGraphics.getHeight(layerImages[0]) - 40)
                                - ScaledGraphics.getHeight(layerImages[1]) + 100;
                    }
                }
            }
            // Sky sprites and overlay by type: 0 and 1 use set 0, 2 uses set 1, 7, 11 and 12 use
            // sprite 0 unless Config.mode is 20, and 13 and 15 use sprite 2; every other type has
            // neither.
            if (GameScreen2.mapType >= 0 && GameScreen2.mapType <= 1) {
                spriteImage = spriteImages[0];
                overlayImage = overlayImages[0];
            } else {
                spriteImage = null;
                overlayImage = null;
            }
            if (GameScreen2.mapType == 2) {
                spriteImage = spriteImages[1];
                overlayImage = overlayImages[1];
            }
            if (GameScreen2.mapType == 7 || GameScreen2.mapType == 11 || GameScreen2.mapType == 12) {
                if (Config.mode == 20) {
                    spriteImage = null;
                } else {
                    spriteImage = spriteImages[0];
                }
            }
            if (mapType == 13 || mapType == 15) {
                spriteImage = spriteImages[2];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Flat stacking, used as is by types 0 and 1: layer 0 at the bottom of the view, layer 1
        // on it, layers 2 and 3 on layer 1 (layer 3 another 10 px up), and the sky ending 11 px
        // below the top of the pile of layers 0 to 2.
        layersReady = false;
        if (!simpleGraphics) {
            layersReady = true;
            if (layerImages[0] != null && layerImages[1] != null && layerImages[2] != null) {
                skyHeight = World.viewHeight - (ScaledGraphics.getHeight(layerImages[0])
                        + ScaledGraphics.getHeight(layerImages[1]) + ScaledGraphics.getHeight(layerImages[2])) + 11;
            }
            if (layerImages[0] != null) {
                flatLayer0Y = World.viewHeight - ScaledGraphics.getHeight(layerImages[0]);
            }
            if (layerImages[1] != null) {
                flatLayer1Y = flatLayer0Y - ScaledGraphics.getHeight(layerImages[1]);
            }
            if (layerImages[2] != null) {
                layer2Y = flatLayer1Y - ScaledGraphics.getHeight(layerImages[2]);
            }
            if (layerImages[3] != null) {
                layer3Y = flatLayer1Y - ScaledGraphics.getHeight(layerImages[3]) - 10;
            }
            // Types 2 to 13 restack with the offsets and need layer 0: a view 300 tall, layer 0 40
            // tall, layer 1 30 tall with offset 9 and layer 3 20 tall give layer0Y 260, layer1Y
            // 239, and layer3Y and skyHeight 219. Layer 2 sits on layer 1 with its own offset;
            // type 2 keeps the whole screen as sky.
            if (GameScreen2.mapType >= 2 && GameScreen2.mapType <= 13) {
                int y;
                layer0Y = y = World.viewHeight - ScaledGraphics.getHeight(layerImages[0]);
                if (layerImages[1] != null) {
                    y = y - ScaledGraphics.getHeight(layerImages[1]) + layer1Offset;
                }
                layer1Y = y;
                if (layerImages[3] != null) {
                    y = y - ScaledGraphics.getHeight(layerImages[3]) + layer3Offset;
                }
                layer3Y = y;
                skyHeight = y;
                if (layerImages[2] != null) {
                    layer2Y = layer1Y - ScaledGraphics.getHeight(layerImages[2]) + layer2Offset;
                }
                if (GameScreen2.mapType == 2) {
                    skyHeight = screenHeight;
                }
            }
        }
        // Pushes the scene down so layer 1 (the flat one outside types 2 to 12) starts no higher
        // than two thirds of the view: a 300 view gives 200, so layer 1 at 150 gives a shift of
        // 50, and a lower layer gives 0. Layer 0 moves only in modes 48 and 51 and layer 1 only
        // for types 2 to 6; the sky and the other layers always move.
        int shift;
        if (GameScreen2.mapType >= 2 && GameScreen2.mapType <= 12) {
            shift = 2 * World.viewHeight / 3 - layer1Y;
        } else {
            shift = 2 * World.viewHeight / 3 - flatLayer1Y;
        }
        if (shift < 0) {
            shift = 0;
        }
        if (Config.mode == 48 || Config.mode == 51) {
            layer0Y += shift;
        }
        if (GameScreen2.mapType >= 2 && GameScreen2.mapType <= 6) {
            layer1Y += shift;
        }
        skyHeight += shift;
        flatLayer0Y += shift;
        flatLayer1Y += shift;
        layer2Y += shift;
        layer3Y += shift;
        // Overlay at three quarters across and a third down the sky; two sky sprites at a third
        // and two thirds across, 8 px above and below mid-sky. Type 2 places five instead.
        overlayX = 3 * World.viewWidth / 4;
        overlayY = skyHeight / 3;
        spriteXs = new int[2];
        spriteYs = new int[2];
        spriteXs[0] = World.viewWidth / 3;
        spriteYs[0] = skyHeight / 2 - 8;
        spriteXs[1] = 2 * World.viewWidth / 3;
        spriteYs[1] = skyHeight / 2 + 8;
        if (GameScreen2.mapType == 2) {
            overlayY = skyHeight / 5;
            spriteXs = new int[5];
            spriteYs = new int[5];
            spriteXs[0] = World.viewWidth / 3;
            spriteYs[0] = skyHeight / 3 - 35;
            spriteXs[1] = 3 * World.viewWidth / 4;
            spriteYs[1] = skyHeight / 3 + 12;
            spriteXs[2] = World.viewWidth / 3 - 15;
            spriteYs[2] = skyHeight / 3 + 12;
            spriteXs[3] = World.viewWidth / 15;
            spriteYs[3] = skyHeight / 2 + 12;
            spriteXs[4] = 2 * World.viewWidth / 3 + 25;
            spriteYs[4] = skyHeight / 3 + 12;
        }
        // Last per-type fixes: type 8 puts layers 0 and 1 50 px above World.horizonY, type 10
        // stacks layer 3 on layer 2, and types 11 and 12 set layer 3 to the top, though
        // paintBackground draws it at the view's bottom for those two.
        if (!simpleGraphics) {
            if (GameScreen2.mapType == 8) {
                layer0Y = layer1Y = World.horizonY - 50;
            }
            if (GameScreen2.mapType == 10 && layerImages[3] != null) {
                layer3Y = layer2Y - ScaledGraphics.getHeight(layerImages[3]);
            }
            if (GameScreen2.mapType == 11 || GameScreen2.mapType == 12) {
                layer3Y = 0;
            }
        }
    }

    /**
     * Drops the layer and sky images; with layerImages null, paintBackground falls back to a plain
     * fill of backgroundColor.
     */
    public static void hideImages() {
        layerImages = null;
        spriteImage = null;
        overlayImage = null;
    }

    /**
     * A flash overrides everything: the view is white on ticks with remainder 8 or 9 of 10 and
     * black otherwise. Next, a Fade colour other than -1 fills the whole screen and nothing else
     * is drawn; only then come the layers.
     */
    public static void paintBackground(ScaledGraphics g) {
        if (flashActive) {
            if (animTick % 10 > 7) {
                g.setColor(0xffffff);
            } else {
                g.setColor(0);
            }
            g.fillRect(0, 0, World.viewWidth, World.viewHeight);
            return;
        }
        int color;
        boolean filled;
        if ((color = Fade.color) != -1) {
            g.setColor(color);
            g.fillRect(0, 0, screenWidth, screenHeight);
            filled = true;
        } else {
            filled = false;
        }
        if (!filled) {
            if (layersReady && !simpleGraphics && layerImages != null) {
                g.setColor(backgroundColor);
                g.fillRect(0, 0, World.viewWidth, skyHeight);
                if (mapType >= 0 && mapType <= 1) {
                    if (layerImages[0] != null) {
                        // Each layer tiles from x = -((cameraX >> shift) % tileWidth): cameraX
                        // 100, shift 1 and width 24 give 50 % 24 = 2, so copies go at -2, 22, 46
                        // and on past the view. For types 0 and 1, layers 0, 1, 3 and 2 use widths
                        // 24, 24, 64 and 192 with shifts 1, 2, 4 and 3.
                        for (int x = -((World.cameraX >> 1) % 24); x < World.viewWidth; x += 24) {
                            g.drawImage(layerImages[0], x, flatLayer0Y, 0);
                        }
                    }
                    if (layerImages[1] != null) {
                        for (int x = -((World.cameraX >> 2) % 24); x < World.viewWidth; x += 24) {
                            g.drawImage(layerImages[1], x, flatLayer1Y, 0);
                        }
                    }
                    if (layerImages[3] != null) {
                        for (int x = -((World.cameraX >> 4) % 64); x < World.viewWidth; x += 64) {
                            g.drawImage(layerImages[3], x, layer3Y, 0);
                        }
                    }
                    if (overlayImage != null) {
                        g.drawImage(overlayImage, overlayX, overlayY, 3);
                    }
                    if (spriteImage != null) {
                        for (int i = 0; i < 2; i++) {
                            g.drawImage(spriteImage, spriteXs[i], spriteYs[i], 3);
                        }
                    }
                    // Types 0 and 1 draw layer 2 last, in front of the overlay and sky sprites.
                    if (layerImages[2] != null) {
                        for (int x = -((World.cameraX >> 3) % 192); x < World.viewWidth; x += 192) {
                            g.drawImage(layerImages[2], x, layer2Y, 0);
                        }
                        return;
                    }
                } else if (mapType >= 2 && mapType <= 6) {
                    if (overlayImage != null) {
                        g.drawImage(overlayImage, overlayX, overlayY, 3);
                    }
                    if (spriteImage != null) {
                        for (int i = 0; i < spriteXs.length; i++) {
                            g.drawImage(spriteImage, spriteXs[i], spriteYs[i], 3);
                        }
                    }
                    if (mapType != 2) {
                        if (layerImages[3] != null) {
                            for (int x = -((World.cameraX >> layerShifts[3]) % layerWidths[3]); x < World.viewWidth;
                                    x += layerWidths[3]) {
                                g.drawImage(layerImages[3], x, layer3Y, 0);
                            }
                        }
                        if (layerImages[2] != null) {
                            for (int x = -((World.cameraX >> layerShifts[2]) % layerWidths[2]); x < World.viewWidth;
                                    x += layerWidths[2]) {
                                g.drawImage(layerImages[2], x, layer2Y, 0);
                            }
                        }
                        if (layerImages[1] != null) {
                            for (int x = -((World.cameraX >> layerShifts[1]) % layerWidths[1]); x < World.viewWidth;
                                    x += layerWidths[1]) {
                                g.drawImage(layerImages[1], x, layer1Y, 0);
                            }
                        }
                        if (layerImages[0] != null) {
                            for (int x = -((World.cameraX >> layerShifts[0]) % layerWidths[0]); x < World.viewWidth;
                                    x += layerWidths[0]) {
                                g.drawImage(layerImages[0], x, layer0Y, 0);
                            }
                            return;
                        }
                    }
                } else if (mapType >= 7 && mapType <= 16) {
                    g.setColor(backgroundColor);
                    g.fillRect(0, 0, World.viewWidth, World.viewHeight);
                    if (mapType != 8 && layerImages[3] != null) {
                        for (int x = -((World.cameraX >> layerShifts[3]) % layerWidths[3]); x < World.viewWidth;
                                x += layerWidths[3]) {
                            if (mapType != 11 && mapType != 12) {
                                g.drawImage(layerImages[3], x, layer3Y, 0);
                            } else {
                                g.drawImage(layerImages[3], x,
                                        World.viewHeight - ScaledGraphics.getHeight(layerImages[3]), 0);
                            }
                        }
                    }
                    if (mapType != 8 && mapType != 11 && mapType != 12 && layerImages[2] != null) {
                        if (Config.mode == 45) {
                            g.drawImage(layerImages[2], World.viewWidth, layer2Y, 0);
                        } else {
                            for (int x = -((World.cameraX >> layerShifts[2]) % layerWidths[2]); x < World.viewWidth;
                                    x += layerWidths[2]) {
                                if (mapType == 14) {
                                    g.drawImage(layerImages[2], x, layer2Y + 12, 0);
                                } else {
                                    g.drawImage(layerImages[2], x, layer2Y, 0);
                                }
                            }
                        }
                    }
                    if (mapType != 11 && mapType != 12 && layerImages[1] != null && Config.mode != 52) {
                        for (int x = -((World.cameraX >> layerShifts[1]) % layerWidths[1]); x < World.viewWidth;
                                x += layerWidths[1]) {
                            g.drawImage(layerImages[1], x, layer1Y, 0);
                        }
                    }
                    if (Config.mode == 45 || Config.mode == 55) {
                        g.setColor(0x110000);
                        g.fillRect(0, layer0Y + 20, World.viewWidth, World.viewHeight);
                    }
                    if (layerImages[0] != null) {
                        for (int x = -((World.cameraX >> layerShifts[0]) % layerWidths[0]); x < World.viewWidth;
                                x += layerWidths[0]) {
                            g.drawImage(layerImages[0], x, layer0Y, 0);
                        }
                    }
                    // Sky sprites come last here; types 13 and 15 draw them 130 px higher.
                    if (spriteImage != null) {
                        if (mapType != 13 && mapType != 15) {
                            for (int i = 0; i < 2; i++) {
                                g.drawImage(spriteImage, spriteXs[i], spriteYs[i], 3);
                            }
                            return;
                        }
                        for (int i = 0; i < 2; i++) {
                            g.drawImage(spriteImage, spriteXs[i], spriteYs[i] - 130, 3);
                        }
                        return;
                    }
                }
                return;
            }
            // Without ready layers, with simple graphics or without layer images, the view is one
            // flat colour.
            g.setColor(backgroundColor);
            g.fillRect(0, 0, World.viewWidth, World.viewHeight);
        }
    }

    public static void hideAll() {
        showScreen(StringTable.mainTitle);
    }

    /**
     * Moving 10 px or more from the press point on either axis cancels the tap: from (100,100),
     * (109,105) keeps it and (110,100) cancels it. Each move is stored in the 4-entry ring
     * touchHistory, the index wrapping from 3 to 0.
     */
    public final void pointerDragged(int x, int y) {
        if (!(MathUtil.abs(x - pressX) < 10) || MathUtil.abs(y - pressY) >= 10) {
            tapped = false;
        }
        GameScreen2.pointerX = x;
        pointerY = y;
        if ((touchIndex += 1) > 3) {
            touchIndex = 0;
        }
        touchHistory[touchIndex] = new TouchPoint(x, y);
    }

    /**
     * Stamps lastInputTime, which isInputIdle reads, and records the press point that
     * pointerDragged measures the tap against.
     */
    public final void pointerPressed(int x, int y) {
        pointerDown = true;
        tapped = true;
        lastInputTime = System.currentTimeMillis();
        GameScreen2.pressX = x;
        GameScreen2.pressY = y;
        pointerX = x;
        pointerY = y;
    }

    /**
     * Setup order matters: the canvas is made full-screen and given this panel, size and pointer
     * flags are read, the saved option byte is applied (below 0 counts as 0) before the string
     * table is built, and instance is set before Box, the image loads and the screen setup run.
     * Then the layer sets, sky sprites, overlays, puffs, markers, spinner and, on pointer devices,
     * the two touch buttons are loaded.
     */
    public GameScreen2() {
        GameCanvas canvas;
        ((Canvas) (canvas = GameCanvas.getInstance())).setFullScreenMode(true);
        canvas.panel = this;
        screenWidth = canvas.getScreenWidth();
        screenHeight = canvas.getScreenHeight();
        halfWidth = screenWidth / 2;
        halfHeight = screenHeight / 2;
        propertyMatches = System.getProperty(StringDecoder.decode("")).indexOf(StringDecoder.decode("")) == 0;
        if (((Canvas) GameCanvas.instance).hasPointerEvents()) {
            hasPointer = true;
            // The width flags are set only on pointer devices: 240 wide sets widthAtLeast240 and
            // widthBelow320, while 320 sets widthAtLeast240 and widthAtLeast320.
            if (screenWidth >= 240) {
                widthAtLeast240 = true;
            }
            if (screenWidth < 320) {
                widthBelow320 = true;
            }
            if (screenWidth >= 320) {
                widthAtLeast320 = true;
            }
        }
        int setting;
        if ((setting = ScoreRecord.readByte(StringDecoder.decode(""))) < 0) {
            StringTable.savedOption = 0;
        } else {
            StringTable.savedOption = setting;
        }
        StringTable.initStrings();
        messageDialog = new MessageDialog();
        // Screens 160 px tall or less get smaller boxes (15) and lines (17).
        if (screenHeight <= 160) {
            Box.size = 15;
            Screen.lineHeight = 17;
        }
        instance = this;
        System.gc();
        new Box();
        // The set sizes bound the indexes setStage can use: 0 to 16 for sets 0 to 2 and 0 to 14
        // for set 3.
        layerImageSets[0] = new Image[17];
        for (int i = 0; i < 17; i++) {
            layerImageSets[0][i] = loadImage(StringDecoder.decode("") + i + StringDecoder.decode(""));
        }
        layerImageSets[1] = new Image[17];
        for (int i = 0; i < 17; i++) {
            layerImageSets[1][i] = loadImage(StringDecoder.decode("") + i + StringDecoder.decode(""));
        }
        layerImageSets[2] = new Image[17];
        for (int i = 0; i < 17; i++) {
            layerImageSets[2][i] = loadImage(StringDecoder.decode("") + i + StringDecoder.decode(""));
        }
        layerImageSets[3] = new Image[15];
        for (int i = 0; i < 15; i++) {
            layerImageSets[3][i] = loadImage(StringDecoder.decode("") + i + StringDecoder.decode(""));
        }
        for (int i = 0; i < 4; i++) {
            spriteImages[i] = loadImage(StringDecoder.decode("") + i + StringDecoder.decode(""));
        }
        overlayImages[0] = loadImage(StringDecoder.decode(""));
        overlayImages[1] = loadImage(StringDecoder.decode(""));
        Config.init();
        // puffImages is static and built only while still null, so a later panel reuses the first
        // one's frames; the per-panel puff slots start idle at -1.
        if (!simpleGraphics) {
            if (puffImages == null) {
                puffImages = new Image[2][5];
                for (int i = 0; i < 2; i++) {
                    for (int frame = 0; frame < 5; frame++) {
                        puffImages[i][frame] = loadImage(StringDecoder.decode("") + i + frame + StringDecoder.decode(""));
                    }
                }
            }
            puffXs = new int[2];
            puffYs = new int[2];
            puffFrames = new int[2];
            puffFrames[0] = puffFrames[1] = -1;
        }
        loadMarkers();
        spinnerImage = loadImage(StringDecoder.decode(""));
        if (hasPointer) {
            for (int i = 0; i < 2; i++) {
                touchButtonImages[i] = loadImage(StringDecoder.decode("") + i + StringDecoder.decode(""));
            }
            touchButtonWidth = ScaledGraphics.getWidth(touchButtonImages[0]);
            touchButtonHeight = ScaledGraphics.getHeight(touchButtonImages[0]);
            ScaledGraphics.getWidth(touchButtonImages[1]);
            ScaledGraphics.getHeight(touchButtonImages[1]);
        } else if (ScoreRecord.readByte(StringDecoder.decode("")) == 1) {
            simpleGraphics = true;
        }
        Resources.init();
        Screen.init();
        auxScreen = new AuxScreen();
    }

    /**
     * Draws each live puff, centred, only when its point is on screen.
     */
    public final void paintPuffs(ScaledGraphics g) {
        if (!simpleGraphics) {
            for (int i = 0; i < 2; i++) {
                if (puffFrames[i] != -1 && isOnScreen(puffXs[i], puffYs[i])) {
                    g.drawImage(puffImages[i][puffFrames[i]], puffXs[i], puffYs[i], 3);
                }
            }
        }
    }

    /**
     * Prefixes ScaledGraphics.imagePath; an IOException yields null instead of an exception, so
     * callers can get null images.
     */
    public static Image loadImage(String name) {
        String path = "" + ScaledGraphics.imagePath + name;
        Image image = null;
        try {
            image = Image.createImage(path);
        } catch (IOException e) {
            return image;
        }
        return image;
    }

    /**
     * Side 1 uses slot 0 and any other side slot 1; a busy slot or simple graphics refuses the
     * puff and returns false.
     */
    public final boolean startPuff(int side, int x, int y) {
        if (simpleGraphics) {
            return false;
        }
        int slot;
        if (side == 1) {
            slot = 0;
        } else {
            slot = 1;
        }
        if (puffFrames[slot] != -1) {
            return false;
        }
        puffFrames[slot] = 0;
        puffXs[slot] = x;
        puffYs[slot] = y;
        return true;
    }

    /**
     * The screen pointer plus the camera gives world coordinates, tested inclusively like
     * isPointerOver.
     */
    public static boolean isPointerInWorld(int x, int y, int width, int height) {
        int worldX = pointerX + World.cameraX;
        int worldY = World.cameraY + pointerY;
        if (!pointerDown && !pointerUp || !(worldX >= x) || !(worldX <= x + width) || !(worldY >= y)
                || !(worldY <= y + height)) {
            return false;
        }
        return true;
    }

    /**
     * Dispatches action codes from dialogs, softkeys and the item strip. Most cases read what was
     * typed from uiState.label or the two hudPanels, call resetSelection to close the input, and
     * send a packet, either through a Dispatcher helper or built here: created, filled, sent on
     * the Dispatcher's connection and closed in finally.
     */
    public final void notify(int action, Object data) {
        switch (action) {
            case 1608:
                // Actions 1608 and 16081 send the same two panel texts, differing only in the
                // final flag byte, 0 or 1.
                Dispatcher.getInstance().sendAccount(hudPanels.leftPanel.getText(), hudPanels.rightPanel.getText(),
                        (byte) 0);
                resetSelection();
                return;
            case 1700:
                Dispatcher.getInstance().sendText((short) 100, uiState.label.getText(), World.chatChannel);
                resetSelection();
                return;
            case 8881:
                GameMidlet.openUrl((String) data);
                activeMenu = null;
                return;
            case 8882:
                activeMenu = null;
                return;
            case 8883: {
                short code = (Short) ((SyncVector) data).elementAt(0);
                // the code is sent by SMS to the number; either way the dialog is closed already
                MenuItem closed = new MenuItem(StringTable.okLabel, this, 8882, null);
                SmsSender.sendAsync(String.valueOf(code), (String) ((SyncVector) data).elementAt(1), closed, closed);
                activeMenu = null;
                return;
            }
            case 8884:
                resetSelection();
                serverScreen.show();
                return;
            case 8885:
                GameMidlet.instance.notifyDestroyed();
                return;
            case 8887: {
                resetSelection();
                int value = (Integer) data;
                Dispatcher.getInstance().sendLetter(value);
                return;
            }
            case 8888: {
                int value = (Integer) data;
                Dispatcher dispatcher = Dispatcher.getInstance();
                Packet packet = null;
                try {
                    packet = new Packet((byte) 81);
                    packet.out.writeInt(value);
                    dispatcher.connection.send(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    packet.close();
                }
                resetSelection();
                return;
            }
            case 8889: {
                String name = (String) data;
                resetSelection();
                Dispatcher.getInstance().sendName(name);
                return;
            }
            case 8890:
                resetSelection();
                Dispatcher.getInstance().sendConfirm(((Integer) data).intValue());
                return;
            case 16081:
                Dispatcher.getInstance().sendAccount(hudPanels.leftPanel.getText(), hudPanels.rightPanel.getText(),
                        (byte) 1);
                resetSelection();
                return;
            case 88810: {
                int value = (Integer) data;
                resetSelection();
                Dispatcher.getInstance().sendIndex(value);
                return;
            }
            case 88811:
                resetSelection();
                Dispatcher.getInstance().requestRefresh();
                return;
            case 88812: {
                Unit unit = (Unit) data;
                resetSelection();
                Dispatcher dispatcher = Dispatcher.getInstance();
                int id = unit.id;
                Packet packet = null;
                try {
                    packet = new Packet((byte) 66);
                    packet.out.writeInt(id);
                    dispatcher.connection.send(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                } finally {
                    packet.close();
                }
                return;
            }
            case 88813: {
                resetSelection();
                Post[] posts = (Post[]) data;
                Dispatcher.getInstance().sendPosts(posts);
                return;
            }
            case 88814: {
                Post[] posts = (Post[]) data;
                resetSelection();
                Dispatcher.getInstance().removePosts(posts);
                return;
            }
            case 88815:
                World.getInstance();
                World.showMenu();
                return;
            case 88816: {
                Dispatcher dispatcher = Dispatcher.getInstance();
                String first = hudPanels.leftPanel.getText();
                String second = hudPanels.rightPanel.getText();
                Packet packet = null;
                try {
                    packet = Dispatcher.createPacket((byte) -99);
                    packet.out.writeUTF(first);
                    packet.out.writeUTF(second);
                    dispatcher.connection.send(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    packet.close();
                }
                resetSelection();
                return;
            }
            case 88817:
                // Sends the strip's selection with the controller's player mode, or with mode 0
                // when there is no controller.
                if (Unit.getCurrent().controller != null) {
                    Dispatcher.getInstance().sendMove(Unit.getCurrent().controller.player.mode,
                            gameState.selectedIndex, 0);
                    return;
                }
                Dispatcher.getInstance().sendMove(0, gameState.selectedIndex, 0);
                return;
            case 88818: {
                short value = (Short) data;
                Dispatcher.getInstance().sendShortText(value, uiState.label.getText());
                resetSelection();
                return;
            }
            case 88819: {
                short value = (Short) data;
                Dispatcher dispatcher = Dispatcher.getInstance();
                Packet packet = null;
                try {
                    packet = new Packet((byte) 34);
                    packet.out.writeShort(value);
                    dispatcher.connection.send(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    packet.close();
                }
                World.getInstance().refresh();
                return;
            }
            case 88820: {
                // With one option or none the selection is sent at once; otherwise options 1
                // onwards become a new strip, each item firing 88821 with the first selection as
                // data, so 88821 sends both choices: the first as value and the second as the
                // strip's new selectedIndex.
                String[] options = (String[]) data;
                if (Unit.getCurrent().controller == null) {
                    return;
                }
                Integer selected = new Integer(gameState.selectedIndex);
                if (options.length <= 1) {
                    SpeechBubble.create("", 1, Unit.getCurrent().controller);
                    Dispatcher.getInstance().sendMove(Unit.getCurrent().controller.player.mode, selected.intValue(), 0);
                    return;
                }
                SyncVector items = new SyncVector();
                for (int i = 0; i < options.length - 1; i++) {
                    items.addElement(new MenuItem(options[i + 1], instance, 88821, selected));
                }
                gameState.setItems(items);
                return;
            }
            case 88821: {
                int value = (Integer) data;
                SpeechBubble.create("", 1, Unit.getCurrent().controller);
                Dispatcher.getInstance().sendMove(Unit.getCurrent().controller.player.mode, value,
                        gameState.selectedIndex);
                return;
            }
            case 88822:
                SpeechBubble.create("", 1, Unit.getCurrent().controller);
                Dispatcher.getInstance().sendMove(Unit.getCurrent().controller.player.mode, gameState.selectedIndex, 0);
                return;
            case 88823:
                showText(StringTable.msgBQ);
                return;
            case 88824:
                showText(StringTable.msgBR);
                return;
            case 88825:
                showText(StringTable.msgFL);
                return;
            case 88826:
                showText(StringTable.msgFN);
                return;
            case 88827:
                showText(StringTable.msgFM);
                return;
            case 88828:
                showText(StringTable.msgFO);
                return;
            case 88829: {
                String text;
                // Nothing is sent for empty input; otherwise the data int and the text go out and
                // the modal main title is shown.
                if ((text = uiState.label.getText()).equals("")) {
                    return;
                }
                Dispatcher dispatcher = Dispatcher.getInstance();
                int value = (Integer) data;
                Packet packet = null;
                try {
                    (packet = Dispatcher.createPacket((byte) -97)).out.writeInt(value);
                    packet.out.writeUTF(text);
                    dispatcher.connection.send(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    packet.close();
                }
                showScreen(StringTable.mainTitle);
                return;
            }
            case 88830: {
                int value = (Integer) data;
                resetSelection();
                Dispatcher dispatcher = Dispatcher.getInstance();
                Packet packet = null;
                try {
                    (packet = Dispatcher.createRawPacket((byte) -62)).out.writeInt(value);
                    dispatcher.connection.send(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                } finally {
                    packet.close();
                }
                return;
            }
            case 88831: {
                int value = (Integer) data;
                resetSelection();
                Dispatcher dispatcher = Dispatcher.getInstance();
                Packet packet = null;
                try {
                    (packet = Dispatcher.createRawPacket((byte) -60)).out.writeInt(value);
                    dispatcher.connection.send(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                } finally {
                    packet.close();
                }
                return;
            }
            case 88832: {
                String text = uiState.label.getText();
                resetSelection();
                if (!text.equals("")) {
                    Dispatcher dispatcher = Dispatcher.getInstance();
                    Packet packet = null;
                    try {
                        (packet = Dispatcher.createPacket((byte) -95)).out.writeUTF(text);
                        dispatcher.connection.send(packet);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        packet.close();
                    }
                    return;
                }
                // Empty input leaves the switch after closing the input, sending nothing.
                break;
            }
            case 88833: {
                String text = uiState.label.getText();
                resetSelection();
                if (!text.equals("")) {
                    try {
                        // The amount must parse and lie between 0 and the player's money
                        // inclusive: money 50 accepts 0 to 50, while 51 shows
                        // amountOutOfRangeText; text that is not a number is dropped without a
                        // message.
                        int amount = Integer.parseInt(text);
                        if (Unit.getCurrent().money >= amount && amount >= 0) {
                            Dispatcher dispatcher = Dispatcher.getInstance();
                            Packet packet = null;
                            try {
                                (packet = Dispatcher.createPacket((byte) -90)).out.writeInt(amount);
                                dispatcher.connection.send(packet);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            } finally {
                                packet.close();
                            }
                            return;
                        }
                        MessageBox.enqueue(StringTable.amountOutOfRangeText, 20, FontRef.normalFont);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                break;
            }
            case 88834: {
                String text = uiState.label.getText();
                resetSelection();
                if (!text.equals("")) {
                    try {
                        int value;
                        // Only positive numbers are sent; 0, negatives and non-numbers are dropped
                        // without a message.
                        if ((value = Integer.parseInt(text)) > 0) {
                            Dispatcher dispatcher = Dispatcher.getInstance();
                            Packet packet = null;
                            try {
                                (packet = Dispatcher.createPacket((byte) -89)).out.writeInt(value);
                                dispatcher.connection.send(packet);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            } finally {
                                packet.close();
                            }
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                break;
            }
            case 88835: {
                // data is the item's index as text; the quantity must be at least 1 and strictly
                // below that item's count, so a stack of 5 accepts 1 to 4. Unparsable input counts
                // as 0 and gets invalidQuantityText.
                int index = Integer.parseInt((String) data);
                int quantity;
                try {
                    quantity = Integer.parseInt(uiState.label.getText());
                } catch (NumberFormatException e) {
                    quantity = 0;
                }
                activeMenu = null;
                if (quantity > 0 && quantity < Unit.getCurrent().items[index].count) {
                    Dispatcher.getInstance().sendAmount(index, quantity);
                    return;
                }
                showText(StringTable.invalidQuantityText);
                return;
            }
            case 88836:
                // Switches the input label to mode 6 and opens it with a submit button firing
                // 888361.
                uiState.label.setInputMode(6);
                uiState.show(StringTable.inputTitle, new MenuItem(StringTable.submitLabel, instance, 888361, null), 1);
                return;
            case 88837: {
                String text = uiState.label.getText();
                resetSelection();
                try {
                    Dispatcher dispatcher = Dispatcher.getInstance();
                    // Surrounding spaces are trimmed first; a parse failure ends the action
                    // silently.
                    int value = Integer.parseInt(text.trim());
                    Packet packet = null;
                    try {
                        (packet = Dispatcher.createPacket((byte) -103)).out.writeInt(value);
                        dispatcher.connection.send(packet);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        packet.close();
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            case 88838: {
                String first = hudPanels.leftPanel.getText().trim();
                String second = hudPanels.rightPanel.getText().trim();
                resetSelection();
                // Both trimmed entries need six characters or more and must parse to 99999 or
                // more: "012345" has six characters but parses to 12345, so valueTooSmallText is
                // shown.
                if (first.length() >= 6 && second.length() >= 6) {
                    try {
                        int firstValue = Integer.parseInt(first);
                        int secondValue = Integer.parseInt(second);
                        if (firstValue >= 99999 && secondValue >= 99999) {
                            Dispatcher dispatcher = Dispatcher.getInstance();
                            Packet packet = null;
                            try {
                                (packet = Dispatcher.createPacket((byte) -104)).out.writeInt(firstValue);
                                packet.out.writeInt(secondValue);
                                dispatcher.connection.send(packet);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            } finally {
                                packet.close();
                            }
                            return;
                        }
                        showText(StringTable.valueTooSmallText);
                        return;
                    } catch (Exception e) {
                        showText(StringTable.parseErrorText);
                        return;
                    }
                }
                showText(StringTable.tooShortText);
                return;
            }
            case 88839: {
                String text = uiState.label.getText();
                resetSelection();
                try {
                    // The text is only checked to parse here; it travels as the confirm item's
                    // data to 888391, which parses it again and sends it.
                    Integer.parseInt(text);
                    showChoiceMenu(StringTable.confirmNumberTitle, 888391, text, 8882, null);
                    return;
                } catch (Exception e) {
                    MessageBox.enqueue(StringTable.notNumberText, 20, FontRef.normalFont);
                    return;
                }
            }
            case 88840: {
                Unit unit = (Unit) data;
                resetSelection();
                Dispatcher.getInstance().sendJoinAt(unit.id);
                return;
            }
            case 88841: {
                Unit unit = (Unit) data;
                resetSelection();
                Dispatcher dispatcher = Dispatcher.getInstance();
                int id = unit.id;
                Packet packet = null;
                try {
                    (packet = new Packet((byte) 106)).out.writeInt(id);
                    dispatcher.connection.send(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                } finally {
                    packet.close();
                }
                return;
            }
            case 88842: {
                Dispatcher dispatcher = Dispatcher.getInstance();
                Packet packet = null;
                try {
                    packet = Dispatcher.createPacket((byte) -68);
                    dispatcher.connection.send(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                } finally {
                    packet.close();
                }
                return;
            }
            case 88843: {
                String text = uiState.label.getText();
                resetSelection();
                if (text.equals("")) {
                    showText(StringTable.emptyInputText);
                    return;
                }
                Dispatcher dispatcher = Dispatcher.getInstance();
                Packet packet = null;
                try {
                    (packet = Dispatcher.createPacket((byte) -61)).out.writeByte(World.selectedSlot);
                    packet.out.writeUTF(text);
                    dispatcher.connection.send(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                } finally {
                    packet.close();
                }
                return;
            }
            case 888181: {
                short value = (Short) data;
                Dispatcher dispatcher = Dispatcher.getInstance();
                String text = uiState.label.getText();
                Packet packet = null;
                try {
                    (packet = new Packet((byte) 118)).out.writeUTF(text);
                    packet.out.writeShort(value);
                    dispatcher.connection.send(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    packet.close();
                }
                resetSelection();
                return;
            }
            case 888361: {
                String text = uiState.label.getText();
                resetSelection();
                // Input of six characters or more is parsed and sent; a parse failure shows
                // parseErrorText and shorter input tooShortText.
                if (text.length() >= 6 && !text.equals("")) {
                    try {
                        Dispatcher dispatcher = Dispatcher.getInstance();
                        int value = Integer.parseInt(text);
                        Packet packet = null;
                        try {
                            (packet = Dispatcher.createPacket((byte) -105)).out.writeInt(value);
                            dispatcher.connection.send(packet);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        } finally {
                            packet.close();
                        }
                        return;
                    } catch (Exception e) {
                        showText(StringTable.parseErrorText);
                        return;
                    }
                }
                showText(StringTable.tooShortText);
                return;
            }
            case 888391:
                try {
                    resetSelection();
                    int value = Integer.parseInt((String) data);
                    Dispatcher dispatcher = Dispatcher.getInstance();
                    Packet packet = null;
                    try {
                        (packet = Dispatcher.createPacket((byte) -102)).out.writeInt(value);
                        dispatcher.connection.send(packet);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        packet.close();
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                break;
        }
    }

    /**
     * The middle item repeats the confirm action with an empty label; cancel fires the given
     * action and data.
     */
    public static void showChoiceMenu(String text, int action, Object data, int cancelAction, Object cancelData) {
        messageDialog.setup(text, new MenuItem(StringTable.confirmLabel, instance, action, data),
                new MenuItem("", instance, action, data),
                new MenuItem(StringTable.cancelLabel, instance, cancelAction, cancelData));
        activeMenu = messageDialog;
    }

    /**
     * Two marker slots start idle at -1 for addMarker to fill.
     */
    private static void loadMarkers() {
        if (!simpleGraphics) {
            markerImages = new Image[3];
            for (int i = 0; i < 3; i++) {
                markerImages[i] = loadImage(StringDecoder.decode("") + i + StringDecoder.decode(""));
            }
            markerXs = new int[2];
            markerYs = new int[2];
            (markerFrames = new int[2])[0] = markerFrames[1] = -1;
        }
    }

    /**
     * Sky sprite i moves 1 px right every (i+2)*8 ticks (16 for the first, 24 for the second) and
     * reappears just left of the view once its centre passes half a sprite beyond the right edge.
     */
    public static void scrollLayers() {
        if (!simpleGraphics && spriteImage != null) {
            for (int i = 0; i < spriteXs.length; i++) {
                if (animTick % (i + 2 << 3) == 0) {
                    spriteXs[i] += 1;
                    if (spriteXs[i] > World.viewWidth + (ScaledGraphics.getWidth(spriteImage) >> 1)) {
                        spriteXs[i] = -(ScaledGraphics.getWidth(spriteImage) >> 1);
                    }
                }
            }
        }
    }

    /**
     * Releases use the same slots as keyPressed. Digits 1 to 6 and 8 are released only on the
     * world screen under player control with no text input active, otherwise keysDown stays as it
     * was. Direction codes only clear keysDown; the others also set keysReleased.
     */
    public final void keyReleased(int keyCode) {
        lastKeyCode = 0;
        switch (keyCode) {
            case -39:
            case -2:
                keysDown[8] = false;
                return;
            case -38:
            case -1:
                keysDown[2] = false;
                return;
            case -22:
            case -7:
                keysDown[13] = false;
                keysReleased[13] = true;
                return;
            case -21:
            case -6:
                keysDown[12] = false;
                keysReleased[12] = true;
                return;
            case -5:
            case 10:
                keysDown[5] = false;
                keysReleased[5] = true;
                return;
            case -4:
                keysDown[6] = false;
                return;
            case -3:
                keysDown[4] = false;
                return;
            case 35:
                keysDown[11] = false;
                keysReleased[11] = true;
                return;
            case 42:
                keysDown[10] = false;
                keysReleased[10] = true;
                return;
            case 48:
                keysDown[0] = false;
                keysReleased[0] = true;
                return;
            case 49:
                if (currentScreen == World.worldScreen && playerControl && !InputMode.getInstance().active) {
                    keysDown[1] = false;
                    keysReleased[1] = true;
                }
                return;
            case 50:
                if (currentScreen == World.worldScreen && playerControl && !InputMode.getInstance().active) {
                    keysDown[2] = false;
                    keysReleased[2] = true;
                }
                return;
            case 51:
                if (currentScreen == World.worldScreen && playerControl && !InputMode.getInstance().active) {
                    keysDown[3] = false;
                    keysReleased[3] = true;
                }
                return;
            case 52:
                if (currentScreen == World.worldScreen && playerControl && !InputMode.getInstance().active) {
                    keysDown[4] = false;
                    keysReleased[4] = true;
                }
                return;
            case 53:
                if (currentScreen == World.worldScreen && playerControl && !InputMode.getInstance().active) {
                    keysDown[5] = false;
                    keysReleased[5] = true;
                }
                return;
            case 54:
                if (currentScreen == World.worldScreen && playerControl && !InputMode.getInstance().active) {
                    keysDown[6] = false;
                    keysReleased[6] = true;
                }
                return;
            case 55:
                keysDown[7] = false;
                keysReleased[7] = true;
                return;
            case 56:
                if (currentScreen == World.worldScreen && playerControl && !InputMode.getInstance().active) {
                    keysDown[8] = false;
                    keysReleased[8] = true;
                }
                return;
            case 57:
                keysDown[9] = false;
                keysReleased[9] = true;
                return;
            default:
                return;
        }
    }

    public final void onActivate() {}

    /**
     * Wakes the loop if suspended and leaves the restart for the end of the next tick.
     */
    public final void requestRestart() {
        suspended = false;
        restartPending = true;
    }

    /**
     * Each frame: the current screen unless suspended, then translation and clip reset to the full
     * screen, the message box, then either the dialog or the item strip, the HUD, and a countdown
     * box while one runs. Any exception only prints its trace.
     */
    public final void paint(Graphics graphics) {
        this.canvasGraphics.graphics = graphics;
        try {
            if (currentScreen != null && !suspended) {
                currentScreen.paint(this.canvasGraphics);
                this.canvasGraphics.setClip(0, 0, screenWidth, screenHeight);
            }
            this.canvasGraphics.translate(-this.canvasGraphics.getTranslateX(), -this.canvasGraphics.getTranslateY());
            this.canvasGraphics.setClip(0, 0, screenWidth, screenHeight);
            ScaledGraphics g = this.canvasGraphics;
            String text = MessageBox.text;
            // A Config status text, when set, replaces the message box's text.
            if (Config.statusText != null) {
                text = Config.statusText;
            }
            // The box shows unless an overlay is open; while waiting it appears only once
            // MessageBox.timer is down to 4990, with the spinner left of the centred text.
            if (MessageBox.visible && (!MessageBox.waiting || MessageBox.timer <= 4990) && !World.overlayOpen) {
                FrameRenderer.drawPanel(halfWidth - 64, 10, 128, 40, g);
                if (MessageBox.waiting) {
                    drawSpinner(halfWidth - FontRef.noticeFont.stringWidth(text) / 2 - 10, 30, g);
                    FontRef.noticeFont.drawString(g, text, halfWidth + 5, 23, 2);
                } else if (MessageBox.detail != null) {
                    FontRef.noticeFont.drawString(g, text, halfWidth, 18, 2);
                    FontRef.smallFont.drawString(g, MessageBox.detail, halfWidth, 32, 2);
                } else {
                    FontRef.noticeFont.drawString(g, text, halfWidth, 23, 2);
                }
            }
            if (activeMenu != null) {
                ((SceneNode) activeMenu).render(this.canvasGraphics);
            } else if (gameState.visible) {
                ScaledGraphics listGraphics = this.canvasGraphics;
                ItemListScreen list = gameState;
                try {
                    // The strip is drawn shifted left by the scroll; each item gets the selected
                    // or plain cell image at x + index*itemWidth + 1, and key devices draw
                    // everything 23 px higher.
                    listGraphics.translate(-listGraphics.getTranslateX(), -listGraphics.getTranslateY());
                    listGraphics.translate(-ItemListScreen.scroll, 0);
                    if (hasPointer) {
                        for (int index = 0; index < list.items.size(); index++) {
                            if (index == list.selectedIndex) {
                                listGraphics.drawImage(ItemListScreen.downIcon,
                                        list.x + index * list.itemWidth + 1, list.y + 1, 0);
                            } else {
                                listGraphics.drawImage(ItemListScreen.upIcon,
                                        list.x + index * list.itemWidth + 1, list.y + 1, 0);
                            }
                            String[] lines;
                            if ((lines = ((MenuItem) list.items.elementAt(index)).lines) == null) {
                                String[] single = new String[1];
                                single[0] = ((MenuItem) list.items.elementAt(index)).text;
                                lines = single;
                            }
                            // Lines are 14 px apart and centred in the strip's height: 40 px with
                            // 2 lines starts at y + (40-28)/2 + 1 = y + 7. While highlighting is
                            // on, a line ChatTabs reports hidden blinks in highlightFont on ticks
                            // with remainder 6 to 9 of 10.
                            int textY = list.y + (list.height - lines.length * 14) / 2 + 1;
                            for (int line = 0; line < lines.length; line++) {
                                if (World.highlightItems) {
                                    if (ChatTabs.getInstance().isHidden(lines[line])) {
                                        if (animTick % 10 > 5) {
                                            FontRef.highlightFont.drawString(listGraphics, lines[line],
                                                    list.x + index * list.itemWidth + list.itemWidth / 2 - 2,
                                                    textY + line * 14, 2);
                                        } else {
                                            FontRef.normalFont.drawString(listGraphics, lines[line],
                                                    list.x + index * list.itemWidth + list.itemWidth / 2 - 2,
                                                    textY + line * 14, 2);
                                        }
                                    } else {
                                        FontRef.normalFont.drawString(listGraphics, lines[line],
                                                list.x + index * list.itemWidth + list.itemWidth / 2 - 2,
                                                textY + line * 14, 2);
                                    }
                                } else {
                                    FontRef.normalFont.drawString(listGraphics, lines[line],
                                            list.x + index * list.itemWidth + list.itemWidth / 2 - 2,
                                            textY + line * 14, 2);
                                }
                            }
                        }
                    } else {
                        for (int index = 0; index < list.items.size(); index++) {
                            if (index == list.selectedIndex) {
                                listGraphics.drawImage(ItemListScreen.downIcon,
                                        list.x + index * list.itemWidth + 1, list.y + 1 - 23, 0);
                            } else {
                                listGraphics.drawImage(ItemListScreen.upIcon,
                                        list.x + index * list.itemWidth + 1, list.y + 1 - 23, 0);
                            }
                            String[] lines;
                            if ((lines = ((MenuItem) list.items.elementAt(index)).lines) == null) {
                                String[] single = new String[1];
                                single[0] = ((MenuItem) list.items.elementAt(index)).text;
                                lines = single;
                            }
                            int textY = list.y + (list.height - lines.length * 14) / 2 + 1 - 23;
                            for (int line = 0; line < lines.length; line++) {
                                if (World.highlightItems) {
                                    if (ChatTabs.getInstance().isHidden(lines[line])) {
                                        if (animTick % 10 > 5) {
                                            FontRef.highlightFont.drawString(listGraphics, lines[line],
                                                    list.x + index * list.itemWidth + list.itemWidth / 2 - 2,
                                                    textY + line * 14, 2);
                                        } else {
                                            FontRef.normalFont.drawString(listGraphics, lines[line],
                                                    list.x + index * list.itemWidth + list.itemWidth / 2 - 2,
                                                    textY + line * 14, 2);
                                        }
                                    } else {
                                        FontRef.normalFont.drawString(listGraphics, lines[line],
                                                list.x + index * list.itemWidth + list.itemWidth / 2 - 2,
                                                textY + line * 14, 2);
                                    }
                                } else {
                                    FontRef.normalFont.drawString(listGraphics, lines[line],
                                            list.x + index * list.itemWidth + list.itemWidth / 2 - 2,
                                            textY + line * 14, 2);
                                }
                            }
                        }
                    }
                    // Translation is reset again so the HUD is drawn unscrolled.
                    listGraphics.translate(-listGraphics.getTranslateX(), -listGraphics.getTranslateY());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            World.paintHud(this.canvasGraphics);
            // The countdown box follows: a panel 30 px in from each side, the spinner and the
            // number.
            if (!(countdown > 0)) {
                return;
            }
            FrameRenderer.drawPanel(30, screenHeight - 118, screenWidth - 60, 80, this.canvasGraphics);
            drawSpinner(halfWidth, screenHeight - 98, this.canvasGraphics);
            FontRef.noticeFont.drawString(this.canvasGraphics, StringDecoder.decode("") + countdown + StringDecoder.decode(""),
                    halfWidth, screenHeight - 78, 2);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * The session's message handler, on its pump's thread. The server's numbers and layouts are in
     * no file: 100 to 103, 105 and 106 stand in for the messages the player's unit reads (105 and
     * 106: an item gained, with one value or two), 104 for the account's characters, whose values
     * come in the order the character screen takes them, 107 for the player put in the world (id,
     * x, y, health, mana and the sizes of its gear, bag, slots and storage, which the item messages
     * fill), 108 for another player come into it (id, name, x, y, health), 109 for one gone (id) and 110
     * for one walking to a point (id, x, y), 111 for a line of chat (its channel, who said it and
     * what), 112 for a hit taken by the player or another (id, the health and mana lost, whether it
     * struck, its effect), 113 for an offer paid by SMS (title, its two answers, the number and the
     * code to send) and 114 for a page to open (title, its two answers, the address). 115 to 120
     * start the game's jobs on threads of their own: 115 TargetWatcher, 116 StatusTask (slot,
     * mode), 117 MoveTask (lane), 118 RefreshLoop (how many times, the item's number), 119 Ticker
     * (a board of 600 cells and the names of its three moves) and 120 TickThread (how many ticks).
     * 121 is a line for the message ticker and the automatic play's task running, 122 one of the
     * player's quests (id, kind, progress, goal, title, text, slot, area), new or the one of that id
     * updated. 125 (a stand-in) is the
     * player's map and zone, 126 (a stand-in) the maps with a shop (a count, then each map), 127 (a
     * stand-in) the player's level, points and gold, 99 (a stand-in) the zone list asked for (each zone's
     * player count), 98 (a stand-in) a monster in sight (its id, then Actor's values) and 97 (a stand-in)
     * the route the player follows (its path and steps).
     */
    public final void onPacket(Packet packet) {
        // The player is fetched once for every message type. A read failure in the first chain
        // only prints its trace; the switch below still hands types 100 to 106 to the player's or
        // Unit's own readers, and then the packet is closed.
        Unit player = Unit.getCurrent();
        DataInputStream in = packet.input;
        try {
            if (packet.type == 104) {
                // three slots, each: name ("" for an empty one), kind, level, label and the four
                // segment sets it is drawn with
                CharacterSelectScreen menu = CharacterSelectScreen.getInstance();
                // Fresh arrays of three replace the screen's previous slot data; an empty name is
                // stored as null.
                menu.itemNames = new String[3];
                menu.itemKinds = new byte[3];
                menu.itemValues = new int[3];
                menu.labels = new String[3];
                menu.columnXs = new int[3];
                menu.rowYs = new int[3];
                menu.widths = new int[3];
                menu.heights = new int[3];
                for (int i = 0; i < 3; i++) {
                    String name = in.readUTF();
                    menu.itemNames[i] = name.equals("") ? null : name;
                    menu.itemKinds[i] = in.readByte();
                    menu.itemValues[i] = in.readInt();
                    menu.labels[i] = in.readUTF();
                    menu.columnXs[i] = in.readShort();
                    menu.rowYs[i] = in.readShort();
                    menu.widths[i] = in.readShort();
                    menu.heights[i] = in.readShort();
                }
                activeMenu = null;
                menu.show();
            } else if (packet.type == 107) {
                // The counts read as bytes size the four item arrays, which later item messages
                // fill; the world's other units are dropped and the view takes the full screen
                // before the world is shown.
                player.id = in.readInt();
                player.posX = in.readShort();
                player.posY = in.readShort();
                // Each chained assignment stores one value under two fields.
                player.phase = player.counter2 = in.readInt();
                player.delay3 = player.limitY = in.readInt();
                player.equipment = new Post[in.readByte()];
                player.cells = new Post[in.readByte()];
                player.slots = new Post[in.readByte()];
                player.children = new Post[in.readByte()];
                player.effects = new SyncVector();
                // its effects running, which the tasks' HP potions step through
                player.focus = new SyncVector();
                player.skills = new SyncVector();
                player.mapEntries = new SyncVector();
                player.isLocalPlayer = true;
                player.displayName = CharacterSelectScreen.selectedName;
                World.units.removeAllElements();
                World.viewWidth = screenWidth;
                World.viewHeight = screenHeight;
                activeMenu = null;
                World.getInstance().show();
            } else if (packet.type == 108) {
                Unit unit = new Unit();
                unit.id = in.readInt();
                unit.displayName = in.readUTF();
                unit.posX = in.readShort();
                unit.posY = in.readShort();
                unit.phase = unit.counter2 = in.readInt();
                // Another player's equipment array is sized like the local player's, so this
                // message needs type 107 to have arrived first.
                unit.equipment = new Post[player.equipment.length];
                unit.effects = new SyncVector();
                unit.focus = new SyncVector();
                World.units.addElement(unit);
            } else if (packet.type == 109) {
                // An unknown id is ignored; a found unit is flagged removed before it leaves the
                // list.
                Unit unit = World.findUnitById(in.readInt());
                if (unit != null) {
                    unit.removed = true;
                    World.units.removeElement(unit);
                }
            } else if (packet.type == 110) {
                Unit unit = World.findUnitById(in.readInt());
                if (unit != null) {
                    unit.addWaypoint(in.readShort(), in.readShort());
                }
            } else if (packet.type == 111) {
                ChatTabs.getInstance().addValue(in.readUTF(), in.readUTF(),
                        in.readUTF());
            } else if (packet.type == 112) {
                int id = in.readInt();
                // The player's own id is matched first, before looking in World.units.
                Unit unit = id == player.id ? player : World.findUnitById(id);
                if (unit != null) {
                    unit.showDamage(in.readInt(), in.readInt(), in.readBoolean(),
                            in.readInt());
                }
            } else if (packet.type == 113) {
                String title = in.readUTF();
                showDialog(in.readUTF(), in.readUTF(), in.readShort(), in.readUTF(), title);
            } else if (packet.type == 114) {
                String title = in.readUTF();
                showDialogWithData(in.readUTF(), in.readUTF(), in.readUTF(), title);
            } else if (packet.type >= 115 && packet.type <= 120) {
                // Each of these types starts one new thread running the job built from the
                // message.
                Runnable job;
                if (packet.type == 115) {
                    job = new TargetWatcher();
                } else if (packet.type == 116) {
                    job = new StatusTask(in.readInt(), in.readInt());
                } else if (packet.type == 117) {
                    job = new MoveTask(in.readInt());
                } else if (packet.type == 118) {
                    Post post = new Post();
                    post.kind = in.readInt();
                    post.count = in.readInt();
                    job = new RefreshLoop(post);
                } else if (packet.type == 119) {
                    World board = World.getInstance();
                    board.walkFlags = new int[600];
                    // The board arrives as 600 ints, then three more.
                    for (int i = 0; i < board.walkFlags.length; i++) {
                        board.walkFlags[i] = in.readInt();
                    }
                    board.directionNames = new int[] { in.readInt(), in.readInt(), in.readInt() };
                    job = new Ticker(board);
                } else {
                    job = new TickThread(in.readInt());
                }
                new Thread(job).start();
            } else if (packet.type == 121) {
                // a line from the server: shown, and read by the automatic play's task running (its progress, its level)
                String text = in.readUTF();
                MessageBox.enqueueText(text);
                Task task = TaskManager.currentTask;
                if (task != null) {
                    task.handleMessage(text);
                }
            } else if (packet.type == 122) {
                int id = in.readInt();
                MapEntry quest = Unit.findEntryById(id);
                if (quest == null) {
                    quest = new MapEntry((byte) 0, 0, 0, null, null, 0, 0);
                    quest.id = id;
                    player.mapEntries.addElement(quest);
                }
                // the tasks that follow a quest hold it: it takes the new values in place
                quest.kind = in.readByte();
                quest.posX = in.readInt();
                quest.posY = in.readInt();
                quest.title = in.readUTF();
                quest.description = in.readUTF();
                quest.slot = in.readInt();
                quest.areaId = in.readInt();
            } else if (packet.type == 126) {
                // stand-in message: the maps with a shop
                Config.shopMaps = new int[in.readByte()];
                for (int i = 0; i < Config.shopMaps.length; i++) {
                    Config.shopMaps[i] = in.readInt();
                }
            } else if (packet.type == 127) {
                // stand-in message: the player's level, under each name the tasks and the potions read it by,
                // its points (the value the item message 106 brings first) and its gold
                player.level = player.cooldown2 = player.directionCount = in.readInt();
                player.secondaryValue = in.readInt();
                player.gold = in.readInt();
            } else if (packet.type == 125) {
                // stand-in message: the player's map and zone
                Config.setPlace(in.readInt(), in.readInt());
            } else if (packet.type == 98) {
                // stand-in message: a monster in sight, its id, then its values in the order Actor takes them
                int id = in.readInt();
                Actor monster = new Actor(in.readShort(), in.readBoolean(), in.readBoolean(), in.readBoolean(),
                        in.readBoolean(), in.readBoolean(), in.readInt(), in.readInt(), in.readInt(), in.readInt(),
                        in.readInt(), in.readShort(), in.readShort(), in.readByte(), in.readByte(), in.readBoolean(),
                        in.readBoolean());
                monster.id = id;
                World.actors.addElement(monster);
            } else if (packet.type == 97) {
                // stand-in message: the route the player follows, its path and its steps (each a count byte, then ints)
                int[][] parts = new int[2][];
                for (int part = 0; part < 2; part++) {
                    parts[part] = new int[in.readByte()];
                    for (int i = 0; i < parts[part].length; i++) {
                        parts[part][i] = in.readInt();
                    }
                }
                player.body = new ComponentDef((byte) 0, "", "", null, null, (short) 0);
                player.body.path = parts[0];
                player.body.steps = parts[1];
            } else if (packet.type == 99) {
                // stand-in message: the zone list asked for, each zone's player count (a count byte, then each)
                int[] counts = new int[in.readByte()];
                for (int i = 0; i < counts.length; i++) {
                    counts[i] = in.readInt();
                }
                World.getInstance().scores = counts;
                Client.arrived(Client.LOAD);
            } else if (packet.type == 123 || packet.type == 124) {
                // stand-in messages: what the automatic play's request opened has come (123: its text, a
                // character's lines, which the item task reads), the purchase it asked for is done (124)
                if (packet.type == 123 && TaskManager.currentTask instanceof SessionController) {
                    SessionController.handleResponse(in.readUTF());
                }
                Client.arrived(packet.type == 123 ? Client.LOAD : Client.SHOP);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Types 100 to 106 are read by Unit from the same packet; 100 and 101 also report a reply
        // to Client.
        switch (packet.type) {
            case 100:
                player.onPress(packet);
                Client.arrived(Client.REPLY);
                break;
            case 101:
                player.handlePacket(packet);
                Client.arrived(Client.REPLY);
                break;
            case 102:
                player.readStatus(packet);
                break;
            case 103:
                player.handleEntityPacket(packet);
                break;
            case 105:
                Unit.handleEntityAdd(packet, true);
                break;
            case 106:
                Unit.handleEntityAdd(packet, false);
                break;
            default:
                break;
        }
        packet.close();
    }

    /** Takes a packet from the session's reader and queues it for the session's pump. */
    public final void accept(Packet packet) {
        GameLoader.getInstance().pump.pendingQueue.addElement(packet);
    }

    /** The session failed or was lost: lost in the world, it is opened again until the world is back (LoaderTask). */
    public final void stop() {
        if (currentScreen != null && currentScreen == World.current) {
            ClientLoop.reconnect();
            return;
        }
        showText(StringDecoder.decode(""));
    }

    /**
     * A dialog with only a left and a right item.
     */
    public static void showMenuDialog(String text, MenuItem left, MenuItem right) {
        messageDialog.setup(text, left, null, right);
        activeMenu = messageDialog;
    }

    /**
     * lastKeyCode keeps digits, codes 65 to 122 (letters and the few signs between Z and a),
     * newline, backspace, carriage return and space. A dialog on top takes the key and clears
     * lastKeyCode; otherwise the current screen sees it first and then the flags are set. Digits
     * 2, 4, 5, 6 and 8 also need World.movementLocked off; 1 and 3 need only the world screen,
     * player control and no text input.
     */
    public final void keyPressed(int keyCode) {
        lastInputTime = System.currentTimeMillis();
        if (keyCode >= 48 && !(keyCode > 57) || keyCode >= 65 && !(keyCode > 122) || keyCode == 10
                || keyCode == 8 || keyCode == 13 || keyCode == 32) {
            lastKeyCode = keyCode;
        }
        if (activeMenu != null) {
            ((SceneNode) activeMenu).handleKey(keyCode);
            lastKeyCode = 0;
            return;
        }
        currentScreen.keyPressed(keyCode);
        switch (keyCode) {
            case -39:
            case -2:
                keysDown[8] = true;
                keysPressed[8] = true;
                return;
            case -38:
            case -1:
                keysDown[2] = true;
                keysPressed[2] = true;
                return;
            case -22:
            case -7:
                keysDown[13] = true;
                keysPressed[13] = true;
                return;
            case -21:
            case -6:
                keysDown[12] = true;
                keysPressed[12] = true;
                return;
            case -5:
            case 10:
                keysDown[5] = true;
                keysPressed[5] = true;
                return;
            case -4:
                keysDown[6] = true;
                keysPressed[6] = true;
                return;
            case -3:
                keysDown[4] = true;
                keysPressed[4] = true;
                return;
            case 35:
                keysDown[11] = true;
                keysPressed[11] = true;
                return;
            case 42:
                keysDown[10] = true;
                keysPressed[10] = true;
                return;
            case 48:
                keysDown[0] = true;
                keysPressed[0] = true;
                return;
            case 49:
                if (currentScreen == World.worldScreen && playerControl && !InputMode.getInstance().active) {
                    keysDown[1] = true;
                    keysPressed[1] = true;
                }
                return;
            case 50:
                if (currentScreen == World.worldScreen && playerControl && !InputMode.getInstance().active
                        && !World.movementLocked) {
                    keysDown[2] = true;
                    keysPressed[2] = true;
                }
                return;
            case 51:
                if (currentScreen == World.worldScreen && playerControl && !InputMode.getInstance().active) {
                    keysDown[3] = true;
                    keysPressed[3] = true;
                }
                return;
            case 52:
                if (currentScreen == World.worldScreen && playerControl && !InputMode.getInstance().active
                        && !World.movementLocked) {
                    keysDown[4] = true;
                    keysPressed[4] = true;
                }
                return;
            case 53:
                if (currentScreen == World.worldScreen && playerControl && !InputMode.getInstance().active
                        && !World.movementLocked) {
                    keysDown[5] = true;
                    keysPressed[5] = true;
                }
                return;
            case 54:
                if (currentScreen == World.worldScreen && playerControl && !InputMode.getInstance().active
                        && !World.movementLocked) {
                    keysDown[6] = true;
                    keysPressed[6] = true;
                }
                return;
            case 55:
                keysDown[7] = true;
                keysPressed[7] = true;
                return;
            case 56:
                if (currentScreen == World.worldScreen && playerControl && !InputMode.getInstance().active
                        && !World.movementLocked) {
                    keysDown[8] = true;
                    keysPressed[8] = true;
                }
                return;
            case 57:
                keysDown[9] = true;
                keysPressed[9] = true;
                return;
            default:
                return;
        }
    }

    public static void clears() {}

    // Written from the callers: members they use that this class lacked.
    public static int imgWidth;
    public static boolean isActive;
    public static boolean isFrozen;
    public static boolean isPaused;
    public static javax.microedition.lcdui.Image[] logoImages;
    public static int logoWidth;
    public static boolean useTiles;

    public static void drawLayer(Object a0, Object a1, Object a2) {
    }

    /** Back to the main menu, on the next frame. */
    public void flush() {
        requestRestart();
    }

    public static void paintOverlay(Object a0) {
    }

    public static void setTheme(Object a0) {
    }

    /** A question with its two answers, as showMenuDialog shows one. */
    public void showDialog(String text, MenuItem left, MenuItem middle, MenuItem right) {
        showMenuDialog(text, left, right);
    }

    public static void showDialogWithData(String text, MenuItem left, MenuItem right) {
        showMenuDialog(text, left, right);
    }

    public static void showHome() {
    }

    // Panel's steps, as GameCanvas calls them: pointer, keys and the loop's frame.
    protected void setPosition(int x, int y) {
        pointerPressed(x, y);
    }

    protected void setSize(int x, int y) {
        pointerReleased(x, y);
    }

    protected void setLevel(int keyCode) {
        keyReleased(keyCode);
    }

    protected void setMode(int keyCode) {
        keyPressed(keyCode);
    }

    protected void moveTo(int x, int y) {
        pointerDragged(x, y);
    }

    /**
     * The frame hook: each call runs one tick.
     */
    protected void reset() {
        tick();
    }
}
