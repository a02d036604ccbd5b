/*
 * Runs the game's frame cycle and drawing for DeviceCanvas, which forwards its callbacks here:
 * reset() is each frame's update (timers, blink flags, the dialog or the horizontal item list
 * menu, scene input and update, pending resets) and ends by repainting synchronously, while
 * render() draws the scene, a travel banner, the dialog or menu, an overlay and a countdown. Key
 * and pointer callbacks only record state in static flag arrays and pointer fields that the next
 * reset() and the scene read. setLevel lays out the parallax background that drawBackground tiles,
 * and onEventData turns widget action ids into requests sent through Network2. Nearly all state is
 * static and shared across the package.
 */
package game5;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;


public final class GameCanvas extends AbstractRenderer implements EventSink {
    /**
     * While true, render skips scene.paint and reset skips scene.handleInput; requestReset and
     * onResume set it back to false.
     */
    public static boolean frozen;
    private static int nearLayerY;
    public static InputDialog inputDialog;
    /**
     * Cloud positions set by setLevel: two clouds on most levels, five on level 2; updateClouds
     * moves them right.
     */
    private static int[] cloudYs;
    /**
     * Two splash slots, with splashYs and splashFrames; a frame of -1 marks a slot as free, and
     * queueSplash starts a slot at frame 0.
     */
    private static int[] splashXs;
    public static ItemListScreen playerList;
    private static int skyX;
    private static Image[] cloudImages;
    public static int pointerY;
    /**
     * Ring of the last four drag positions, indexes 0 to 3, written by handleTouch.
     */
    public static Particle[] pointerTrail;
    /**
     * Width of each parallax layer's image, used as the step its tiles repeat at in
     * drawBackground.
     */
    private static int[] layerWidths;
    /**
     * The dialog on top: while it is set it gets the keys (setSpeed) and the frame update, and the
     * item list menu is neither updated nor drawn.
     */
    public static CompositeScreen currentScreen;
    public static boolean soundOn;
    public static GameView mainMenu;
    private static int skyY;
    /**
     * Set by requestReset; the next reset() frame runs resetGame, so the game reset happens on the
     * frame loop's thread.
     */
    private boolean needsReset;
    /**
     * Number table filled by initConstants and indexed throughout this class; for reading the
     * code, constants[0] is 1, constants[1] is 2, constants[2] is 0 and constants[11] is -1.
     */
    private static int[] constants;
    private static Image skyImage;
    public static boolean propertyMatch;
    /**
     * Right-shift applied to cameraX for each of the four layers, picked by setLevel: a layer with
     * shift s scrolls at 1/2^s of the camera's speed.
     */
    private static int[] layerShifts;
    private static int[] splashYs;
    /**
     * Two effect slots animated by updateEffects: -1 means free, otherwise the frame 0 to 4 into
     * effectSheets.
     */
    private int[] effectFrames;
    public static int screenWidth;
    public static GameCanvas instance;
    private static boolean backgroundReady;
    private static int groundLayerY;
    /**
     * Time of the last key press or pointer press, which isInputIdle measures from.
     */
    private static long lastInputTime;
    public static long lastCountdownTime;
    public static boolean shaking;
    private static Image[] skyImages;
    public static int pressY;
    /**
     * True for one frame about every 780 ms, set in reset(); slowBlinkOn does the same about every
     * 7.8 s.
     */
    public static boolean blinkOn;
    public static boolean inputLocked;
    public static int lastKey;
    private static int backgroundColor;
    /**
     * Set by a pointer press and cleared by handleTouch once the pointer has moved 10 or more
     * pixels from pressX or pressY.
     */
    public static boolean isTap;
    private static Image spinnerImage;
    public static boolean slowBlinkOn;
    private static Image[][] effectSheets;
    public static int cooldown;
    private static Image[][] layerSheets;
    private static long lastBlinkTime;
    /**
     * Set by setFrame when a key is let go, in the same slots as keyHeld.
     */
    private static boolean[] keyReleased;
    public static boolean narrowTouch;
    /**
     * Frames left of a screen shake; updateShake counts it down.
     */
    public static int shakeTimer;
    public static boolean controlsEnabled;
    public static int screenHeight;
    public static boolean largeTouch;
    public static int countdown;
    public static ChoiceBox choiceBox;
    /**
     * Counts frames from 0 to 10000 and then starts over at 0; it picks the spinner frame, the
     * blinking highlights and when clouds move.
     */
    public static int frameCounter;
    private static int[] splashFrames;
    private int[] effectXs;
    public static int pointerX;
    public static long tickTime;
    private ScaledGraphics drawer = new ScaledGraphics();
    public static int pressX;
    private static int pointerTrailIndex;
    public static int buttonHeight;
    private static Image cloudImage;
    private static int skyHeight;
    private static long lastSlowBlinkTime;
    private static Image[] splashImages;
    public static boolean isLowRes;
    public static int halfWidth;
    private static int midLayerY;
    public static boolean pointerDown;
    private static Image[] layerImages;
    public static Image[] touchButtons;
    public static int buttonWidth;
    public static TextPanel dialogScreen;
    public static ChatPanel chatPanel;
    public static GameView scene;
    private static int[] cloudXs;
    private static int farLayerY;
    private static int hillLayerY;
    public static boolean wideTouch;
    /**
     * Down flags for 14 key slots: keys 0 to 9 use their digit, * uses 10 and # uses 11, codes
     * -6/-21 use 12 and -7/-22 use 13, and codes -1/-38, -3, -5/10, -4 and -2/-39 share slots 2,
     * 4, 5, 6 and 8 with the digit keys.
     */
    public static boolean[] keyHeld;
    public static boolean hasPointer;
    public static boolean pointerReleased;
    public static boolean pointerPressed;
    public static boolean pointerDragged;
    private int[] effectYs;
    public static int levelIndex;
    public static int halfHeight;
    /**
     * Pressed flags for the same 14 slots as keyHeld; setFrame clears a slot when its key is let
     * go.
     */
    public static boolean[] keyPressed;
    private static int backLayerY;

    static {
        // Class loading registers the class with Static under 78 and then builds the number table
        // and the static arrays, so these exist before the first GameCanvas() runs.
        Static.regClass(78);
        initStaticFields();
    }

    /**
     * Yes sends action 8883 with a vector of the code (as a Short) and the text; onEventData then
     * closes the dialog and passes both to CodecUtil.showDialog. Cancel sends 8882, which only
     * closes the dialog.
     */
    public final void showSendConfirm(String okLabel, String cancelLabel, short code, String text, String message) {
        SyncVector values;
        (values = new SyncVector()).addElement(new Short(code));
        values.addElement(text);
        dialogScreen.setup(message, new Widget(okLabel, this, constants[61], values), null,
                new Widget(cancelLabel, this, constants[59], null));
        currentScreen = dialogScreen;
    }

    /**
     * Counts shakeTimer down by one per call and ends the shake once it drops below zero: a timer
     * of 3 goes 2, 1, 0 and shaking ends on the fourth call.
     */
    public static void updateShake() {
        if (shaking && (shakeTimer -= constants[0]) < 0) {
            shaking = false;
        }
    }

    /**
     * Clears keyHeld slots 0 to 13 and any pending release, so these are seen for a single frame.
     */
    public static void clearKeyStates() {
        for (int i = constants[2]; i < constants[33]; i++) {
            keyHeld[i] = false;
        }
        pointerReleased = false;
    }

    /**
     * Reads the view size from DeviceCanvas and builds the screens; halfWidth and halfHeight are
     * half the size, e.g. a 240 by 320 view gives 120 and 160.
     */
    public static void initGame() {
        screenWidth = DeviceCanvas.instance.getViewWidth();
        screenHeight = DeviceCanvas.instance.getViewHeight();
        halfWidth = screenWidth / constants[1];
        halfHeight = screenHeight / constants[1];
        choiceBox = new ChoiceBox();
        // the language screen of the first start; then the server list, and the login screen it opens
        soundManager = new MenuScreen();
        // mainMenu and serverScreen are the same ServerListScreen object, so showing the main menu
        // shows the server list.
        mainMenu = serverScreen = new ServerListScreen();
        activeView = new LoginScreen();
        inputDialog = new InputDialog();
    }

    /**
     * True only while the pointer is down or has just been released and lies inside the rectangle,
     * edges included: for x 10 and width 20, pointer x from 10 to 30 counts.
     */
    public static boolean isPointerInRect(int x, int y, int width, int height) {
        if (!pointerDown && !pointerReleased || pointerX < x || pointerX > x + width || pointerY < y
                || pointerY > y + height) {
            return false;
        }
        return true;
    }

    public static void clearKeyPresses() {
        for (int i = constants[2]; i < constants[33]; i++) {
            keyPressed[i] = false;
        }
    }

    /**
     * Same test as isPointerInRect.
     */
    public static boolean isTouchInRect(int x, int y, int width, int height) {
        if (!pointerDown && !pointerReleased || pointerX < x || pointerX > x + width || pointerY < y
                || pointerY > y + height) {
            return false;
        }
        return true;
    }

    /**
     * Shows the please-wait text with no buttons; the timer of 500 is set on the dialog before
     * setup.
     */
    public static void showWaiting() {
        dialogScreen.timer = constants[58];
        dialogScreen.setup(Keys.pleaseWait, null, null, null);
        currentScreen = dialogScreen;
        dialogScreen.hasTitle = true;
    }

    /**
     * A single OK button sends the given action to this canvas; it sits 35 left of the centre and
     * 50 above the bottom, e.g. at (85, 270) on a 240 by 320 view.
     */
    public static void showMessage(String message, int action) {
        dialogScreen.setup(message, null, new Widget(Keys.ok, instance, action,
                screenWidth / constants[1] - constants[42], screenHeight - constants[44]), null);
        currentScreen = dialogScreen;
    }

    /**
     * Adds the scroll offsets to the pointer, so the rectangle is in content coordinates: with
     * offsetY 100, a pointer at y 20 is tested as y 120.
     */
    public static boolean isPointerInScrolledRect(int x, int y, int width, int height, ScrollController scroll) {
        int px = pointerX + scroll.offsetX;
        int py = scroll.offsetY + pointerY;
        if (!pointerDown && !pointerReleased || px < x || px > x + width || py < y || py > y + height) {
            return false;
        }
        return true;
    }

    /**
     * Each frame's update, called by DeviceCanvas.run on its thread: timers and blink flags first,
     * then the dialog or the item list menu, then the scene, then a pending reload or reset, and
     * last a synchronous repaint.
     */
    public final void reset() {
        // A running countdown drops by one each time a second has passed since its last drop, and
        // the drop to 0 calls GameScreen2's close(); with no countdown, 300000 ms (five minutes)
        // without activity while connected also calls close().
        if (countdown > 0) {
            if ((tickTime = System.currentTimeMillis()) - lastCountdownTime >= 1000L) {
                if ((countdown -= constants[0]) == 0) {
                    GameScreen2.getInstance().close();
                }
                lastCountdownTime = tickTime;
            }
        } else if (GameScreen2.getInstance().connected
                && System.currentTimeMillis() - GameScreen2.getInstance().lastActivity > 300000L) {
            GameScreen2.getInstance().close();
        }
        long currentTimeMillis;
        // blinkOn goes on for one frame when 780 ms have passed since it last went on; on the next
        // frame it is still on, so the else branch turns it off.
        if ((currentTimeMillis = System.currentTimeMillis()) - lastBlinkTime >= 780L && !blinkOn) {
            lastBlinkTime = currentTimeMillis;
            blinkOn = true;
        } else {
            blinkOn = false;
        }
        // Same one-frame pulse for slowBlinkOn, every 7800 ms.
        if (currentTimeMillis - lastSlowBlinkTime >= 7800L && !slowBlinkOn) {
            lastSlowBlinkTime = currentTimeMillis;
            slowBlinkOn = true;
        } else {
            slowBlinkOn = false;
        }
        // cooldown counts frames down to 0 and stays there.
        if (cooldown > 0) {
            cooldown -= constants[0];
        }
        if ((frameCounter += constants[0]) > constants[12]) {
            frameCounter = constants[2];
        }
        if (scene != null) {
            // A dialog takes precedence: the item list menu only runs when no dialog is up.
            if (currentScreen != null) {
                currentScreen.updateChildren();
            } else if (playerList.visible) {
                ItemListScreen list;
                // inertial scrolling after a fling
                if ((list = playerList).velocity != 0 && !list.dragging) {
                    // targetScroll moves by a hundredth of the velocity per frame, clamped to 0 to
                    // maxScroll; only an unclamped step also sets scroll directly.
                    if ((ItemListScreen.targetScroll += list.velocity / constants[13]) < 0) {
                        ItemListScreen.targetScroll = constants[2];
                    } else if (ItemListScreen.targetScroll > playerList.maxScroll) {
                        ItemListScreen.targetScroll = playerList.maxScroll;
                    } else {
                        ItemListScreen.scroll = ItemListScreen.targetScroll;
                    }
                    // Velocity decays to 9/10 each frame, so 1000 becomes 900, 810, 729 and so on;
                    // once it is strictly between -100 and 100 it snaps to 0.
                    list.velocity = list.velocity * constants[14] / constants[15];
                    if (list.velocity < constants[13] && list.velocity > constants[16]) {
                        list.velocity = constants[2];
                    }
                }
                // eases the scroll position towards its target in fixed point
                if (ItemListScreen.scroll != ItemListScreen.targetScroll && !list.dragging) {
                    // The gap times 4 is added to a remainder whose part above the low 4 bits
                    // (remainder >> 4) moves scroll, and the low 4 bits (mask 15) are kept; each
                    // frame thus covers about a quarter of the gap, e.g. gap 80 gives step 320,
                    // scroll +20, remainder 0.
                    list.scrollStep = ItemListScreen.targetScroll - ItemListScreen.scroll << constants[1];
                    list.scrollRemainder += list.scrollStep;
                    ItemListScreen.scroll += list.scrollRemainder >> constants[9];
                    list.scrollRemainder &= constants[6];
                }
                // The menu slides up to targetY by half the remaining distance each frame, at
                // least 1 pixel: 40 above the target moves 20, then 10, 5, 2, 1, 1.
                if (list.y > list.targetY) {
                    int step;
                    if ((step = list.y - list.targetY >> constants[0]) <= 0) {
                        step = constants[0];
                    }
                    list.y -= step;
                }
                // bounce halves each frame towards 0 (8, 4, 2, 1, 0); a negative value is set to 0
                // after its first halving.
                if (ItemListScreen.bounce != 0 && (ItemListScreen.bounce >>= constants[0]) < 0) {
                    ItemListScreen.bounce = constants[2];
                }
                // closeTimer counts frames until the menu closes; on 0 the menu hides and the
                // selected item's widget, if any, is activated. While it runs, GameWorld.itemMode
                // is held off.
                if (list.closeTimer > 0) {
                    list.closeTimer -= constants[0];
                    GameWorld.itemMode = false;
                    if (list.closeTimer == 0) {
                        list.visible = false;
                        Widget item;
                        if (list.selectedIndex >= 0
                                && (item = (Widget) list.items.elementAt(list.selectedIndex)) != null) {
                            item.activate();
                        }
                    }
                }
                ItemListScreen menu;
                if ((menu = playerList).visible) {
                    boolean moved = false;
                    // Key handling from keyHeld: slot 2 or 4 moves the selection back, slot 8 or 6
                    // forward; slot 5 runs the use-item widget or else starts closing; slot 12
                    // runs the cursor widget's action or else starts closing; slot 13 or the
                    // menu's close key hides a non-modal menu.
                    if (!keyHeld[constants[1]] && !keyHeld[constants[9]]) {
                        if (!keyHeld[constants[17]] && !keyHeld[constants[18]]) {
                            if (keyHeld[constants[10]]) {
                                if (menu.useItem != null) {
                                    if (menu.useItem.actionId > 0) {
                                        // Actions whose listener is GameWorld go to its onCommand;
                                        // others go to the menu's performAction. An action id of 0
                                        // or less does nothing.
                                        if (menu.useItem.listener == GameWorld.getInstance()) {
                                            GameWorld.getInstance().onCommand(menu.useItem.actionId, menu.useItem.data);
                                        } else {
                                            menu.performAction(menu.useItem.actionId, menu.useItem.data);
                                        }
                                    }
                                } else {
                                    // Closes after 2 frames through the closeTimer countdown
                                    // above, activating the selected item then.
                                    menu.closeTimer = constants[1];
                                }
                            } else if (keyHeld[constants[19]]) {
                                if (menu.cursor.actionId > 0) {
                                    menu.performAction(menu.cursor.actionId, menu.cursor.data);
                                } else {
                                    menu.closeTimer = constants[1];
                                }
                            } else if (!menu.modal
                                    && (keyHeld[constants[20]] || GameView.isSelectKey(menu.closeKey))) {
                                // Closes at once without activating anything, and PathWalker2 is
                                // reset.
                                menu.visible = false;
                                PathWalker2.reset();
                            }
                        } else {
                            moved = true;
                            // Moving forward past the last item wraps to 0: with 4 items, index 3
                            // becomes 0.
                            menu.selectedIndex += constants[0];
                            if (menu.selectedIndex > menu.items.size() - constants[0]) {
                                menu.selectedIndex = constants[2];
                            }
                        }
                    } else {
                        moved = true;
                        // Moving back past 0 wraps to the last item.
                        menu.selectedIndex -= constants[0];
                        if (menu.selectedIndex < 0) {
                            menu.selectedIndex = menu.items.size() - constants[0];
                        }
                    }
                    // useItem is rebuilt each frame: in item mode without a pointer, it is offered
                    // only when the selected item's label names an inventory item of type 2, and
                    // its widget carries action 1000 and that item.
                    menu.useItem = null;
                    if (GameWorld.itemMode && !hasPointer && menu.selectedIndex != constants[11]) {
                        Widget selected = (Widget) menu.items.elementAt(menu.selectedIndex);
                        Message2 item;
                        if ((item = Inventory.getInstance().findItem(selected.text)) != null
                                && item.type == constants[1]) {
                            menu.useItem = new Widget(Keys.useItem, menu, constants[21], item);
                        }
                    }
                    if (moved) {
                        // After a key move, the selected item's right edge is scrolled to the
                        // screen centre, clamped to 0 to maxScroll: item 3 of width 60 on a 240
                        // wide screen gives 3 × 60 + 60 - 120 = 120. At either end of the list
                        // scroll jumps there at once instead of easing.
                        if ((ItemListScreen.targetScroll = menu.selectedIndex * menu.itemWidth + menu.itemWidth
                                - screenWidth / constants[1]) > playerList.maxScroll) {
                            ItemListScreen.targetScroll = playerList.maxScroll;
                        }
                        if (ItemListScreen.targetScroll < 0) {
                            ItemListScreen.targetScroll = constants[2];
                        }
                        if (menu.selectedIndex == menu.items.size() - constants[0] || menu.selectedIndex == 0) {
                            ItemListScreen.scroll = ItemListScreen.targetScroll;
                        }
                    }
                    // A release outside the menu's box that does not end a drag hides a non-modal
                    // menu and consumes the release.
                    if (!menu.modal && pointerReleased
                            && !isPointerInRect(menu.x, menu.targetY, menu.width, menu.height) && !menu.dragging) {
                        menu.dragTicks = menu.pressX = constants[2];
                        menu.dragging = false;
                        menu.visible = false;
                        pointerReleased = false;
                    } else {
                        int delta;
                        if (pointerDown) {
                            // A press inside the box starts a drag: the history is filled with the
                            // current x so the first delta is 0, and a fling in progress is
                            // stopped, which wasScrolling remembers.
                            if (!menu.dragging && isPointerInRect(menu.x, menu.targetY, menu.width, menu.height)) {
                                for (delta = constants[2]; delta < menu.dragHistory.length; delta++) {
                                    menu.dragHistory[delta] = pointerX;
                                }
                                menu.pressX = pointerX;
                                menu.dragging = true;
                                menu.wasScrolling = menu.velocity != 0;
                                menu.velocity = constants[2];
                            } else if (menu.dragging) {
                                menu.dragTicks += constants[0];
                                // Holding still for more than 5 frames, unless the press stopped a
                                // fling, selects the item under the pointer: (targetScroll +
                                // pointerX - menu.x) / itemWidth, e.g. (120 + 50 - 0) / 60 = 2.
                                // pressX becomes -1000 so this is done once per press.
                                if (menu.dragTicks > constants[10] && menu.pressX == pointerX
                                        && !menu.wasScrolling) {
                                    menu.pressX = constants[22];
                                    menu.selectedIndex = (ItemListScreen.targetScroll + pointerX - menu.x)
                                            / menu.itemWidth;
                                }
                                // Any movement since the last frame drops the selection to -1.
                                if ((delta = pointerX - menu.dragHistory[constants[2]]) != 0
                                        && menu.selectedIndex != constants[11]) {
                                    menu.selectedIndex = constants[11];
                                }
                                // The history shifts up by one and takes the newest x at index 0,
                                // so it holds the latest positions, newest first.
                                for (int i = menu.dragHistory.length - constants[0]; i > 0; i--) {
                                    menu.dragHistory[i] = menu.dragHistory[i - constants[0]];
                                }
                                menu.dragHistory[constants[2]] = pointerX;
                                // targetScroll follows the drag clamped to 0 to maxScroll, while
                                // scroll itself may pass either end.
                                if ((ItemListScreen.targetScroll -= delta) < 0) {
                                    ItemListScreen.targetScroll = constants[2];
                                }
                                if (ItemListScreen.targetScroll > playerList.maxScroll) {
                                    ItemListScreen.targetScroll = playerList.maxScroll;
                                }
                                // dragging past either end moves at half speed
                                if (ItemListScreen.scroll < 0 || ItemListScreen.scroll > playerList.maxScroll) {
                                    delta /= constants[1];
                                }
                                ItemListScreen.scroll -= delta;
                            }
                        }
                        // A release that ends a drag is handled once here and consumed.
                        if (pointerReleased && menu.dragging) {
                            delta = pointerX - menu.dragHistory[constants[2]];
                            pointerReleased = false;
                            // A release within 20 pixels of both the last position and the press
                            // point, without a fling stopped, is a tap: scrolling halts, the item
                            // under the pointer is selected, and closeTimer 10 closes the menu and
                            // activates it ten frames later.
                            if (FixedMath.abs(delta) < constants[23]
                                    && FixedMath.abs(pointerX - menu.pressX) < constants[23] && !menu.wasScrolling) {
                                menu.velocity = constants[2];
                                ItemListScreen.targetScroll = ItemListScreen.scroll;
                                menu.pressX = constants[22];
                                menu.selectedIndex = (ItemListScreen.targetScroll + pointerX - menu.x)
                                        / menu.itemWidth;
                                menu.dragTicks = constants[2];
                                menu.closeTimer = constants[15];
                            } else if (menu.selectedIndex != constants[11] && menu.dragTicks > constants[10]) {
                                menu.dragTicks = constants[2];
                                menu.closeTimer = constants[0];
                            } else if (menu.selectedIndex == constants[11] && !menu.wasScrolling) {
                                if (ItemListScreen.scroll < 0) {
                                    ItemListScreen.targetScroll = constants[2];
                                } else if (ItemListScreen.scroll > playerList.maxScroll) {
                                    ItemListScreen.targetScroll = playerList.maxScroll;
                                } else {
                                    int speed;
                                    int clamped;
                                    // speed sums the last three moves, which comes to pointerX -
                                    // dragHistory[2]; beyond ±10 it is clamped to ±10 and anything
                                    // in between gives no fling. velocity is -clamped × 100, so a
                                    // 30 pixel flick to the left (speed -30) gives velocity 1000.
                                    if ((speed = pointerX - menu.dragHistory[constants[2]]
                                            + (menu.dragHistory[constants[2]] - menu.dragHistory[constants[0]])
                                            + (menu.dragHistory[constants[0]] - menu.dragHistory[constants[1]]))
                                            > constants[15]) {
                                        clamped = constants[15];
                                    } else if (speed < constants[24]) {
                                        clamped = constants[24];
                                    } else {
                                        clamped = constants[2];
                                    }
                                    menu.velocity = -clamped * constants[13];
                                }
                            }
                            menu.dragging = false;
                            menu.dragTicks = constants[2];
                            pointerReleased = false;
                        }
                        // While the menu is open, keyHeld, keyPressed and pointerReleased are
                        // cleared at the end of each frame, before scene.handleInput below, so the
                        // scene does not see input meant for the menu.
                        clearKeyStates();
                        clearKeyPresses();
                    }
                }
            }
            // A frozen scene skips input but is still updated.
            if (!frozen) {
                scene.handleInput();
            }
            scene.onUpdate();
        }
        long now = System.currentTimeMillis();
        // A reload scheduled in SaveData fires once its time has passed; with reloadMode above 0
        // it requests a reset, which the needsReset check below runs in this same frame.
        if (SaveData.reloadPending && now > SaveData.reloadTime) {
            SaveData.reloadPending = false;
            try {
                if (SaveData.reloadMode > 0) {
                    GameWorld.getInstance();
                    instance.requestReset();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // PathWalker2.timeout counts frames; the frame that takes it to 0 resets PathWalker2.
        if (PathWalker2.timeout > 0 && (PathWalker2.timeout -= constants[0]) == 0) {
            PathWalker2.reset();
        }
        if (needsReset) {
            resetGame();
        }
        // repaint followed by serviceRepaints makes render finish before reset returns, so update
        // and drawing alternate on the frame loop's thread.
        DeviceCanvas.instance.repaint();
        DeviceCanvas.instance.serviceRepaints();
    }

    /**
     * Advances each used effect slot one frame and frees it (-1) after frame 4, so frames 0 to 4
     * are shown; slot 0 drifts left and slot 1 right, both one pixel up per frame.
     */
    public final void updateEffects() {
        if (!isLowRes) {
            for (int i = constants[2]; i < constants[1]; i++) {
                if (effectFrames[i] != constants[11]) {
                    effectFrames[i] += constants[0];
                    if (effectFrames[i] >= constants[10]) {
                        effectFrames[i] = constants[11];
                    }
                    if (i == 0) {
                        effectXs[i] -= constants[0];
                    } else {
                        effectXs[i] += constants[0];
                    }
                    effectYs[i] -= constants[0];
                }
            }
        }
    }

    /**
     * Takes slot 0 if it is free, otherwise slot 1; returns false when both are busy or in low-res
     * mode.
     */
    public static boolean queueSplash(int x, int y) {
        if (isLowRes) {
            return false;
        }
        int slot;
        if (splashFrames[constants[2]] == constants[11]) {
            slot = constants[2];
        } else {
            slot = constants[0];
        }
        if (splashFrames[slot] != constants[11]) {
            return false;
        }
        splashFrames[slot] = constants[2];
        splashXs[slot] = x;
        splashYs[slot] = y;
        return true;
    }

    /**
     * World-coordinate test against the camera's view, with 30 extra pixels allowed below its
     * bottom edge.
     */
    public static boolean isInsideView(int x, int y) {
        if (x >= GameWorld.cameraX && x <= GameWorld.cameraX + GameWorld.viewWidth && y >= GameWorld.cameraY
                && y <= GameWorld.cameraY + GameWorld.viewHeight + constants[51]) {
            return true;
        }
        return false;
    }

    /**
     * Returns to the main menu with the game state cleared; the menu is shown first, and a failing
     * step inside the try skips the steps after it.
     */
    public final void resetGame() {
        needsReset = false;
        mainMenu.show();
        try {
            Player.resetFlags();
            GameWorld.resetAll();
            GameWorld.resetFlags();
            resetScreenState();
            PathWalker2.reset();
            GameWorld.setMode(true);
            // The camera starts at x 100.
            GameWorld.cameraX = constants[13];
            showInfo(Settings2.startText);
            GameWorld.itemSlots.removeAllElements();
            GameWorld.unitSlots.removeAllElements();
            GameWorld.effectSlots.removeAllElements();
            GameWorld.sceneSlots.removeAllElements();
            Player.sharedState = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * frameCounter picks one of 3 frames; frame f comes from the 16 by 16 region at y = f × 16 of
     * the spinner image, drawn with anchor 3.
     */
    public static void drawSpinner(int x, int y, ScaledGraphics g) {
        int frame = frameCounter % constants[8];
        g.drawRegion(spinnerImage, constants[2], frame << constants[9], constants[30], constants[30], constants[2],
                x, y, constants[8]);
    }

    /**
     * One Close button sends 8882, which only closes the dialog.
     */
    public static void showAlert(String message) {
        dialogScreen.setup(message, null, new Widget(Keys.close, instance, constants[59], null), null);
        currentScreen = dialogScreen;
        dialogScreen.hasTitle = true;
    }

    public static GameCanvas getInstance() {
        if (instance == null) {
            instance = new GameCanvas();
        }
        return instance;
    }

    /**
     * Runs from the static block, before any constructor: the arrays that GameCanvas() fills
     * (layerSheets, cloudImages, skyImages, touchButtons) must exist by then. levelIndex -1 means
     * no level has been set.
     */
    public static void initStaticFields() {
        initConstants();
        isLowRes = false;
        controlsEnabled = true;
        soundOn = true;
        shaking = false;
        hasPointer = false;
        // 14 key slots; see keyHeld for which key uses which slot.
        keyHeld = new boolean[constants[33]];
        keyReleased = new boolean[constants[33]];
        keyPressed = new boolean[constants[33]];
        pointerTrail = new Particle[constants[9]];
        playerList = new ItemListScreen();
        pointerTrailIndex = constants[2];
        touchButtons = new Image[constants[1]];
        levelIndex = constants[11];
        lastInputTime = 0L;
        layerSheets = new Image[constants[9]][];
        cloudImages = new Image[constants[9]];
        skyImages = new Image[constants[1]];
    }

    /**
     * OK sends 8881 with the url, which onEventData opens through CodecUtil.openUrl; Cancel sends
     * 8882.
     */
    public final void showLinkConfirm(String okLabel, String cancelLabel, String url, String message) {
        dialogScreen.setup(message, new Widget(okLabel, this, constants[60], url), null,
                new Widget(cancelLabel, this, constants[59], null));
        currentScreen = dialogScreen;
    }

    /**
     * Called by DeviceCanvas when the pointer is released: the press ends, pointerReleased is
     * raised for the next frame to consume, and GameView.touchedIndex is set to -1.
     */
    public final void drag(int pointerX, int pointerY) {
        pointerDown = false;
        pointerDragged = false;
        pointerReleased = true;
        GameView.touchedIndex = constants[11];
        GameCanvas.pointerX = pointerX;
        GameCanvas.pointerY = pointerY;
    }

    /**
     * Closes any dialog and sets the timers of the input dialog's field and both choice fields to
     * 500.
     */
    public static void resetScreenState() {
        inputDialog.field.timer = constants[58];
        choiceBox.choiceA.timer = constants[58];
        choiceBox.choiceB.timer = constants[58];
        currentScreen = null;
    }

    public static void connectToServer() {
        GameScreen2.getInstance().connect(GameMidlet.host, GameMidlet.port);
    }

    public final void onEventText(String s, String s1) {}

    /**
     * True once 800 ms have passed since the last key or pointer press; as lastInputTime starts at
     * 0, it is true until the first input.
     */
    public static boolean isInputIdle() {
        if (System.currentTimeMillis() - lastInputTime >= 800L) {
            return true;
        }
        return false;
    }

    /**
     * One OK button sends 8882, which only closes the dialog.
     */
    public static void showInfo(String message) {
        dialogScreen.setup(message, null, new Widget(Keys.ok, instance, constants[59], null), null);
        currentScreen = dialogScreen;
    }

    /**
     * Lays out the background for a level: picks each layer's image, its scroll shift and its y
     * position, the sky and cloud images and the cloud positions, all read later by drawBackground
     * and updateClouds.
     */
    public static void setLevel(int newLevel) {
        int hillOffset = constants[2];
        int farOffset = constants[2];
        int backOffset = constants[2];
        levelIndex = newLevel;
        // Levels 2, 3, 4, 6 to 9 and 11 to 16 leave the switch to the shared shift set {1, 2, 3,
        // 4}; levels 5 and 10 get {1, 1, 1, 1}; any other level (0, 1, 17 and up) keeps the
        // previous layerShifts.
        shifts: {
            switch (newLevel) {
                case 2:
                case 3:
                case 7:
                case 8:
                case 11:
                case 12:
                case 14:
                case 15:
                    break;
                case 5:
                case 10:
                    layerShifts = new int[] {constants[0], constants[0], constants[0], constants[0]};
                    break shifts;
                case 4:
                    // Level 4 moves the hill row down 9 and the far row down 6 in the layout
                    // below; level 6 moves the hill down 12, level 9 moves hill, far and back by
                    // 16, 10 and 6, and level 13 moves the hill by 60.
                    hillOffset = constants[14];
                    farOffset = constants[18];
                    break;
                case 6:
                    hillOffset = constants[19];
                    break;
                case 9:
                    hillOffset = constants[30];
                    farOffset = constants[15];
                    backOffset = constants[18];
                    break;
                case 13:
                    hillOffset = constants[38];
                    break;
                case 16:
                    break;
                default:
                    break shifts;
            }
            layerShifts = new int[] {constants[0], constants[1], constants[8], constants[9]};
        }
        // The level index also indexes LevelData's colour table, so it must be in range there.
        backgroundColor = LevelData.backgroundColors[levelIndex];
        try {
            if (!isLowRes) {
                layerImages = new Image[constants[9]];
                layerWidths = new int[constants[9]];
                // For each of the four layers the image is layerSheets[layer] at the index
                // LevelData gives for this level; -1 leaves it null, and an index out of range is
                // printed and skips that layer only.
                for (int i = constants[2]; i < constants[9]; i++) {
                    try {
                        if (LevelData.layerIndexes[levelIndex][i] != constants[11]) {
                            layerImages[i] = layerSheets[i][LevelData.layerIndexes[levelIndex][i]];
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (layerImages[i] != null) {
                        layerWidths[i] = ScaledGraphics.imageWidth(layerImages[i]);
                    }
                }
                // Level 10 uses sheet 0 image 9 for both layers 1 and 2.
                if (levelIndex == constants[15]) {
                    layerImages[constants[0]] = layerSheets[constants[2]][constants[14]];
                    layerImages[constants[1]] = layerSheets[constants[2]][constants[14]];
                    layerWidths[constants[0]] = ScaledGraphics.imageWidth(layerImages[constants[0]]);
                    layerWidths[constants[1]] = ScaledGraphics.imageWidth(layerImages[constants[1]]);
                }
                // Level 12 takes layer 3 from sheet 3 image 9.
                if (levelIndex == constants[19]) {
                    layerImages[constants[8]] = layerSheets[constants[8]][constants[14]];
                    layerWidths[constants[8]] = ScaledGraphics.imageWidth(layerImages[constants[8]]);
                }
                // Level 14 puts the ground row at the screen bottom, 45 higher without a pointer,
                // and the hill right above it; levels 15 and 16 below follow the same idea with
                // the hill 100 lower and, for 16, 40 higher without a pointer.
                if (levelIndex == constants[33]) {
                    if (hasPointer) {
                        hillLayerY = (groundLayerY = screenHeight - ScaledGraphics.imageHeight(layerImages[constants[2]]))
                                - ScaledGraphics.imageHeight(layerImages[constants[0]]);
                    } else {
                        hillLayerY = (groundLayerY = screenHeight - ScaledGraphics.imageHeight(layerImages[constants[2]])
                                - constants[32]) - ScaledGraphics.imageHeight(layerImages[constants[0]]);
                    }
                }
                if (levelIndex == constants[6] && hasPointer) {
                    hillLayerY = (groundLayerY = screenHeight - ScaledGraphics.imageHeight(layerImages[constants[2]]))
                            - ScaledGraphics.imageHeight(layerImages[constants[0]]) + constants[13];
                }
                if (levelIndex == constants[30]) {
                    if (hasPointer) {
                        hillLayerY = (groundLayerY = screenHeight - ScaledGraphics.imageHeight(layerImages[constants[2]]))
                                - ScaledGraphics.imageHeight(layerImages[constants[0]]) + constants[13];
                    } else {
                        hillLayerY = (groundLayerY = screenHeight - ScaledGraphics.imageHeight(layerImages[constants[2]])
                                - constants[39]) - ScaledGraphics.imageHeight(layerImages[constants[0]]) + constants[13];
                    }
                }
            }
            // Levels 0 and 1 use cloud and sky images 0, level 2 images 1; other levels start with
            // neither.
            if (levelIndex >= 0 && levelIndex <= constants[0]) {
                cloudImage = cloudImages[constants[2]];
                skyImage = skyImages[constants[2]];
            } else {
                cloudImage = null;
                skyImage = null;
            }
            if (levelIndex == constants[1]) {
                cloudImage = cloudImages[constants[0]];
                skyImage = skyImages[constants[0]];
            }
            // Levels 7, 11 and 12 get cloud image 0 unless the map type is 20.
            if (levelIndex == constants[25] || levelIndex == constants[31] || levelIndex == constants[19]) {
                if (Settings2.mapType == constants[23]) {
                    cloudImage = null;
                } else {
                    cloudImage = cloudImages[constants[2]];
                }
            }
            // Levels 13 and 15 use cloud image 2.
            if (newLevel == constants[20] || newLevel == constants[6]) {
                cloudImage = cloudImages[constants[1]];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays false in low-res mode, where drawBackground only fills the background colour.
        backgroundReady = false;
        if (!isLowRes) {
            backgroundReady = true;
            if (layerImages[constants[2]] != null && layerImages[constants[0]] != null
                    && layerImages[constants[1]] != null) {
                // The sky fills the view above the three stacked rows, plus 11: with view height
                // 320 and rows 40, 60 and 80 high, 320 - 180 + 11 = 151.
                skyHeight = GameWorld.viewHeight - (ScaledGraphics.imageHeight(layerImages[constants[2]])
                        + ScaledGraphics.imageHeight(layerImages[constants[0]])
                        + ScaledGraphics.imageHeight(layerImages[constants[1]])) + constants[31];
            }
            // Default stacking from the bottom of the view: near row at the bottom, middle row
            // above it, far row above that, and the back row 10 above where the middle row's top
            // minus its own height lands; e.g. view 320 with rows 40 and 60 high gives near 280
            // and middle 220.
            if (layerImages[constants[2]] != null) {
                nearLayerY = GameWorld.viewHeight - ScaledGraphics.imageHeight(layerImages[constants[2]]);
            }
            if (layerImages[constants[0]] != null) {
                midLayerY = nearLayerY - ScaledGraphics.imageHeight(layerImages[constants[0]]);
            }
            if (layerImages[constants[1]] != null) {
                farLayerY = midLayerY - ScaledGraphics.imageHeight(layerImages[constants[1]]);
            }
            if (layerImages[constants[8]] != null) {
                backLayerY = midLayerY - ScaledGraphics.imageHeight(layerImages[constants[8]]) - constants[15];
            }
            // Levels 2 to 13: ground at the bottom, hill above it moved by hillOffset, back row
            // above the hill moved by backOffset, sky down to the back row's top, far row above
            // the hill moved by farOffset. E.g. view 320, ground 40 high, hill 80 high on level 6:
            // ground 280, hill 280 - 80 + 12 = 212.
            if (levelIndex >= constants[1] && levelIndex <= constants[20]) {
                int y;
                groundLayerY = y = GameWorld.viewHeight - ScaledGraphics.imageHeight(layerImages[constants[2]]);
                if (layerImages[constants[0]] != null) {
                    y = y - ScaledGraphics.imageHeight(layerImages[constants[0]]) + hillOffset;
                }
                hillLayerY = y;
                if (layerImages[constants[8]] != null) {
                    y = y - ScaledGraphics.imageHeight(layerImages[constants[8]]) + backOffset;
                }
                backLayerY = y;
                skyHeight = y;
                if (layerImages[constants[1]] != null) {
                    farLayerY = hillLayerY - ScaledGraphics.imageHeight(layerImages[constants[1]]) + farOffset;
                }
                // Level 2 keeps a full screen of sky.
                if (levelIndex == constants[1]) {
                    skyHeight = screenHeight;
                }
            }
        }
        int shift;
        // Pushes the rows down when the hill (levels 2 to 12) or else the middle row starts above
        // two thirds of the view: shift = 2 × viewHeight / 3 - top, never negative. With view 300
        // and hill top 150, shift is 200 - 150 = 50.
        if (levelIndex >= constants[1] && levelIndex <= constants[19]) {
            shift = constants[1] * GameWorld.viewHeight / constants[8] - hillLayerY;
        } else {
            shift = constants[1] * GameWorld.viewHeight / constants[8] - midLayerY;
        }
        if (shift < 0) {
            shift = constants[2];
        }
        // The ground row moves with the shift only for map types 48 and 51, and the hill row only
        // on levels 2 to 6.
        if (Settings2.mapType == constants[40] || Settings2.mapType == constants[41]) {
            groundLayerY += shift;
        }
        if (levelIndex >= constants[1] && levelIndex <= constants[18]) {
            hillLayerY += shift;
        }
        skyHeight += shift;
        nearLayerY += shift;
        midLayerY += shift;
        farLayerY += shift;
        backLayerY += shift;
        // The sky image sits at three quarters of the width and a third of the sky height; two
        // clouds sit at a third and two thirds of the width, 8 above and 8 below half the sky
        // height, e.g. width 240 and sky 120 give (80, 52) and (160, 68).
        skyX = constants[8] * GameWorld.viewWidth / constants[9];
        skyY = skyHeight / constants[8];
        cloudXs = new int[constants[1]];
        cloudYs = new int[constants[1]];
        cloudXs[constants[2]] = GameWorld.viewWidth / constants[8];
        cloudYs[constants[2]] = skyHeight / constants[1] - constants[17];
        cloudXs[constants[0]] = constants[1] * GameWorld.viewWidth / constants[8];
        cloudYs[constants[0]] = skyHeight / constants[1] + constants[17];
        // Level 2 has five clouds and its sky image at a fifth of the sky height.
        if (levelIndex == constants[1]) {
            skyY = skyHeight / constants[10];
            cloudXs = new int[constants[10]];
            cloudYs = new int[constants[10]];
            cloudXs[constants[2]] = GameWorld.viewWidth / constants[8];
            cloudYs[constants[2]] = skyHeight / constants[8] - constants[42];
            cloudXs[constants[0]] = constants[8] * GameWorld.viewWidth / constants[9];
            cloudYs[constants[0]] = skyHeight / constants[8] + constants[19];
            cloudXs[constants[1]] = GameWorld.viewWidth / constants[8] - constants[6];
            cloudYs[constants[1]] = skyHeight / constants[8] + constants[19];
            cloudXs[constants[8]] = GameWorld.viewWidth / constants[6];
            cloudYs[constants[8]] = skyHeight / constants[1] + constants[19];
            cloudXs[constants[9]] = constants[1] * GameWorld.viewWidth / constants[8] + constants[43];
            cloudYs[constants[9]] = skyHeight / constants[8] + constants[19];
        }
        if (!isLowRes) {
            // Level 8 sets both the ground and hill rows 50 above GameWorld.horizonY.
            if (levelIndex == constants[17]) {
                groundLayerY = hillLayerY = GameWorld.horizonY - constants[44];
            }
            // Level 10 puts the back row right above the far row.
            if (levelIndex == constants[15] && layerImages[constants[8]] != null) {
                backLayerY = farLayerY - ScaledGraphics.imageHeight(layerImages[constants[8]]);
            }
            // Levels 11 and 12 put the back row at the top of the view.
            if (levelIndex == constants[31] || levelIndex == constants[19]) {
                backLayerY = constants[2];
            }
        }
    }

    /**
     * Drops the level's images; with layerImages null, drawBackground falls back to the plain
     * colour fill.
     */
    public static void clearLevelImages() {
        layerImages = null;
        cloudImage = null;
        skyImage = null;
    }

    /**
     * Draws the level background under the scene: a shake flash, a fade colour, the parallax rows
     * for levels 0 to 16, or a plain fill.
     */
    public static void drawBackground(ScaledGraphics g) {
        // While shaking the whole view flashes: white (0xFFFFFF) when frameCounter % 10 is above
        // 7, i.e. 2 frames in 10, black otherwise, and nothing else is drawn.
        if (shaking) {
            if (frameCounter % constants[15] > constants[25]) {
                g.setColor(constants[26]);
            } else {
                g.setColor(constants[2]);
            }
            g.fillRect(constants[2], constants[2], GameWorld.viewWidth, GameWorld.viewHeight);
            return;
        }
        int color;
        boolean filled;
        // A fade colour other than -1 covers the whole screen in place of the level.
        if ((color = Fade.color) != constants[11]) {
            g.setColor(color);
            g.fillRect(constants[2], constants[2], screenWidth, screenHeight);
            filled = true;
        } else {
            filled = false;
        }
        if (!filled) {
            if (backgroundReady && !isLowRes && layerImages != null) {
                g.setColor(backgroundColor);
                g.fillRect(constants[2], constants[2], GameWorld.viewWidth, skyHeight);
                // Levels 0 and 1 tile at fixed widths: near and middle rows every 24 pixels with
                // shifts 1 and 2, the back row every 64 with shift 4, the far row every 192 with
                // shift 3, drawn last over sky and clouds. With cameraX 100 the near row starts at
                // -(50 % 24) = -2.
                if (levelIndex >= 0 && levelIndex <= constants[0]) {
                    if (layerImages[constants[2]] != null) {
                        for (int x = -((GameWorld.cameraX >> constants[0]) % constants[27]); x < GameWorld.viewWidth; x += 24) {
                            g.drawImage(layerImages[constants[2]], x, nearLayerY, constants[2]);
                        }
                    }
                    if (layerImages[constants[0]] != null) {
                        for (int x = -((GameWorld.cameraX >> constants[1]) % constants[27]); x < GameWorld.viewWidth; x += 24) {
                            g.drawImage(layerImages[constants[0]], x, midLayerY, constants[2]);
                        }
                    }
                    if (layerImages[constants[8]] != null) {
                        for (int x = -((GameWorld.cameraX >> constants[9]) % constants[28]); x < GameWorld.viewWidth; x += 64) {
                            g.drawImage(layerImages[constants[8]], x, backLayerY, constants[2]);
                        }
                    }
                    if (skyImage != null) {
                        g.drawImage(skyImage, skyX, skyY, constants[8]);
                    }
                    if (cloudImage != null) {
                        for (int i = constants[2]; i < constants[1]; i++) {
                            g.drawImage(cloudImage, cloudXs[i], cloudYs[i], constants[8]);
                        }
                    }
                    if (layerImages[constants[1]] != null) {
                        for (int x = -((GameWorld.cameraX >> constants[8]) % constants[29]); x < GameWorld.viewWidth; x += 192) {
                            g.drawImage(layerImages[constants[1]], x, farLayerY, constants[2]);
                        }
                    }
                } else if (levelIndex >= constants[1] && levelIndex <= constants[18]) {
                    if (skyImage != null) {
                        g.drawImage(skyImage, skyX, skyY, constants[8]);
                    }
                    if (cloudImage != null) {
                        for (int i = constants[2]; i < cloudXs.length; i++) {
                            g.drawImage(cloudImage, cloudXs[i], cloudYs[i], constants[8]);
                        }
                    }
                    if (levelIndex != constants[1]) {
                        if (layerImages[constants[8]] != null) {
                            // The start x is minus the shifted camera position modulo the tile
                            // width, so the row scrolls and wraps seamlessly: width 100, shift 3,
                            // cameraX 1000 gives -(125 % 100) = -25, tiles at -25, 75, 175.
                            for (int x = -((GameWorld.cameraX >> layerShifts[constants[8]]) % layerWidths[constants[8]]); x < GameWorld.viewWidth; x += layerWidths[constants[8]]) {
                                g.drawImage(layerImages[constants[8]], x, backLayerY, constants[2]);
                            }
                        }
                        if (layerImages[constants[1]] != null) {
                            for (int x = -((GameWorld.cameraX >> layerShifts[constants[1]]) % layerWidths[constants[1]]); x < GameWorld.viewWidth; x += layerWidths[constants[1]]) {
                                g.drawImage(layerImages[constants[1]], x, farLayerY, constants[2]);
                            }
                        }
                        if (layerImages[constants[0]] != null) {
                            for (int x = -((GameWorld.cameraX >> layerShifts[constants[0]]) % layerWidths[constants[0]]); x < GameWorld.viewWidth; x += layerWidths[constants[0]]) {
                                g.drawImage(layerImages[constants[0]], x, hillLayerY, constants[2]);
                            }
                        }
                        if (layerImages[constants[2]] != null) {
                            for (int x = -((GameWorld.cameraX >> layerShifts[constants[2]]) % layerWidths[constants[2]]); x < GameWorld.viewWidth; x += layerWidths[constants[2]]) {
                                g.drawImage(layerImages[constants[2]], x, groundLayerY, constants[2]);
                            }
                        }
                    }
                } else if (levelIndex >= constants[25] && levelIndex <= constants[30]) {
                    g.setColor(backgroundColor);
                    g.fillRect(constants[2], constants[2], GameWorld.viewWidth, GameWorld.viewHeight);
                    // Level 8 has no back row; levels 11 and 12 set it on the view's bottom edge
                    // instead of at backLayerY.
                    if (levelIndex != constants[17] && layerImages[constants[8]] != null) {
                        for (int x = -((GameWorld.cameraX >> layerShifts[constants[8]]) % layerWidths[constants[8]]); x < GameWorld.viewWidth; x += layerWidths[constants[8]]) {
                            if (levelIndex != constants[31] && levelIndex != constants[19]) {
                                g.drawImage(layerImages[constants[8]], x, backLayerY, constants[2]);
                            } else {
                                g.drawImage(layerImages[constants[8]], x,
                                        GameWorld.viewHeight - ScaledGraphics.imageHeight(layerImages[constants[8]]),
                                        constants[2]);
                            }
                        }
                    }
                    if (levelIndex != constants[17] && levelIndex != constants[31] && levelIndex != constants[19]
                            && layerImages[constants[1]] != null) {
                        // Map type 45 draws the far row once at x = viewWidth instead of tiling
                        // it; level 14 draws it 12 lower.
                        if (Settings2.mapType == constants[32]) {
                            g.drawImage(layerImages[constants[1]], GameWorld.viewWidth, farLayerY, constants[2]);
                        } else {
                            for (int x = -((GameWorld.cameraX >> layerShifts[constants[1]]) % layerWidths[constants[1]]); x < GameWorld.viewWidth; x += layerWidths[constants[1]]) {
                                if (levelIndex == constants[33]) {
                                    g.drawImage(layerImages[constants[1]], x, farLayerY + constants[19], constants[2]);
                                } else {
                                    g.drawImage(layerImages[constants[1]], x, farLayerY, constants[2]);
                                }
                            }
                        }
                    }
                    // Levels 11 and 12 and map type 52 draw no hill row.
                    if (levelIndex != constants[31] && levelIndex != constants[19] && layerImages[constants[0]] != null
                            && Settings2.mapType != constants[34]) {
                        for (int x = -((GameWorld.cameraX >> layerShifts[constants[0]]) % layerWidths[constants[0]]); x < GameWorld.viewWidth; x += layerWidths[constants[0]]) {
                            g.drawImage(layerImages[constants[0]], x, hillLayerY, constants[2]);
                        }
                    }
                    // Map types 45 and 55 fill from 20 below the ground row's top to the bottom
                    // with colour 1114112 before the ground row is drawn.
                    if (Settings2.mapType == constants[32] || Settings2.mapType == constants[35]) {
                        g.setColor(constants[36]);
                        g.fillRect(constants[2], groundLayerY + constants[23], GameWorld.viewWidth, GameWorld.viewHeight);
                    }
                    if (layerImages[constants[2]] != null) {
                        for (int x = -((GameWorld.cameraX >> layerShifts[constants[2]]) % layerWidths[constants[2]]); x < GameWorld.viewWidth; x += layerWidths[constants[2]]) {
                            g.drawImage(layerImages[constants[2]], x, groundLayerY, constants[2]);
                        }
                    }
                    if (cloudImage != null) {
                        // Two clouds; on levels 13 and 15 they are drawn 130 higher.
                        if (levelIndex != constants[20] && levelIndex != constants[6]) {
                            for (int i = constants[2]; i < constants[1]; i++) {
                                g.drawImage(cloudImage, cloudXs[i], cloudYs[i], constants[8]);
                            }
                            return;
                        }
                        for (int i = constants[2]; i < constants[1]; i++) {
                            g.drawImage(cloudImage, cloudXs[i], cloudYs[i] - constants[37], constants[8]);
                        }
                        return;
                    }
                }
                // Levels above 16 get only the sky-height fill.
                return;
            }
            // Low-res mode, no level yet, or images cleared: the whole view takes one colour.
            g.setColor(backgroundColor);
            g.fillRect(constants[2], constants[2], GameWorld.viewWidth, GameWorld.viewHeight);
        }
    }

    public static void showWaitingAlert() {
        showAlert(Keys.pleaseWait);
    }

    /**
     * Called by DeviceCanvas while the pointer is dragged: updates the pointer, records the
     * position in the trail and raises pointerDragged.
     */
    public final void handleTouch(int pointerX, int pointerY) {
        // a move of ten pixels or more from the press point is no longer a tap
        if (FixedMath.abs(pointerX - pressX) >= constants[15] || FixedMath.abs(pointerY - pressY) >= constants[15]) {
            isTap = false;
        }
        GameCanvas.pointerX = pointerX;
        GameCanvas.pointerY = pointerY;
        // The trail index cycles 0, 1, 2, 3, 0, so the trail keeps the last four positions.
        if ((pointerTrailIndex += constants[0]) > constants[8]) {
            pointerTrailIndex = constants[2];
        }
        pointerTrail[pointerTrailIndex] = new Particle(pointerX, pointerY);
        pointerDragged = true;
    }

    /**
     * Called by DeviceCanvas on a pointer press: marks the pointer down and pressed, starts a
     * possible tap and stamps the input time used by isInputIdle.
     */
    public final void setPosition(int pressX, int pressY) {
        pointerDown = true;
        pointerPressed = true;
        isTap = true;
        lastInputTime = System.currentTimeMillis();
        GameCanvas.pressX = pressX;
        GameCanvas.pressY = pressY;
        pointerX = pressX;
        pointerY = pressY;
    }

    /**
     * Builds the canvas once: hooks into DeviceCanvas, sizes the view, loads strings, settings and
     * all background, effect, sprite and button images, and decides the touch and low-res modes.
     */
    public GameCanvas() {
        DeviceCanvas device;
        (device = DeviceCanvas.getInstance()).setFullScreenMode(true);
        device.scene = this;
        screenWidth = device.getViewWidth();
        screenHeight = device.getViewHeight();
        halfWidth = screenWidth / constants[1];
        halfHeight = screenHeight / constants[1];
        // Records whether a system property, named by a decoded string, begins with a second
        // decoded string.
        propertyMatch = System.getProperty(StringDecoder.decode("")).indexOf(StringDecoder.decode("")) == 0;
        if (DeviceCanvas.instance.hasPointerEvents()) {
            hasPointer = true;
            // Touch size classes from the width: 240 or more is large, under 320 narrow, 320 or
            // more wide; a 240 wide screen is both large and narrow.
            if (screenWidth >= constants[3]) {
                largeTouch = true;
            }
            if (screenWidth < constants[4]) {
                narrowTouch = true;
            }
            if (screenWidth >= constants[4]) {
                wideTouch = true;
            }
        }
        int storedValue;
        // A negative stored byte is kept as 0.
        if ((storedValue = SaveData.readByte(StringDecoder.decode(""))) < 0) {
            Keys.savedValue = constants[2];
        } else {
            Keys.savedValue = storedValue;
        }
        Keys.initStrings();
        dialogScreen = new TextPanel();
        // Screens 160 or fewer pixels high get inset 15 and a GameView offset of 17.
        if (screenHeight <= constants[5]) {
            WindowPainter.insetSize = constants[6];
            GameView.offsetY = constants[7];
        }
        instance = this;
        System.gc();
        new WindowPainter();
        // Layer sheets 0 to 2 hold 17 images each and sheet 3 holds 15; each name is a decoded
        // prefix, the index and a decoded suffix, and a file that fails to load leaves a null
        // entry.
        layerSheets[constants[2]] = new Image[constants[7]];
        for (int i = constants[2]; i < constants[7]; i++) {
            layerSheets[constants[2]][i] = loadImage(StringDecoder.decode("") + i + StringDecoder.decode(""));
        }
        layerSheets[constants[0]] = new Image[constants[7]];
        for (int i = constants[2]; i < constants[7]; i++) {
            layerSheets[constants[0]][i] = loadImage(StringDecoder.decode("") + i + StringDecoder.decode(""));
        }
        layerSheets[constants[1]] = new Image[constants[7]];
        for (int i = constants[2]; i < constants[7]; i++) {
            layerSheets[constants[1]][i] = loadImage(StringDecoder.decode("") + i + StringDecoder.decode(""));
        }
        layerSheets[constants[8]] = new Image[constants[6]];
        for (int i = constants[2]; i < constants[6]; i++) {
            layerSheets[constants[8]][i] = loadImage(StringDecoder.decode("") + i + StringDecoder.decode(""));
        }
        // Four cloud images and two sky images, which setLevel picks from.
        for (int i = constants[2]; i < constants[9]; i++) {
            cloudImages[i] = loadImage(StringDecoder.decode("") + i + StringDecoder.decode(""));
        }
        skyImages[constants[2]] = loadImage(StringDecoder.decode(""));
        skyImages[constants[0]] = loadImage(StringDecoder.decode(""));
        Settings2.load();
        if (!isLowRes) {
            // effectSheets is static and loaded only once, 2 rows of 5 frames; both effect slots
            // start free.
            if (effectSheets == null) {
                effectSheets = new Image[constants[1]][constants[10]];
                for (int i = constants[2]; i < constants[1]; i++) {
                    for (int j = constants[2]; j < constants[10]; j++) {
                        effectSheets[i][j] = loadImage(StringDecoder.decode("") + i + j + StringDecoder.decode(""));
                    }
                }
            }
            effectXs = new int[constants[1]];
            effectYs = new int[constants[1]];
            effectFrames = new int[constants[1]];
            effectFrames[constants[2]] = effectFrames[constants[0]] = constants[11];
        }
        initSprites();
        spinnerImage = loadImage(StringDecoder.decode(""));
        // Two touch button images; buttonWidth and buttonHeight come from the first.
        if (hasPointer) {
            for (int i = constants[2]; i < constants[1]; i++) {
                touchButtons[i] = loadImage(StringDecoder.decode("") + i + StringDecoder.decode(""));
            }
            buttonWidth = ScaledGraphics.imageWidth(touchButtons[constants[2]]);
            buttonHeight = ScaledGraphics.imageHeight(touchButtons[constants[2]]);
            ScaledGraphics.imageWidth(touchButtons[constants[0]]);
            ScaledGraphics.imageHeight(touchButtons[constants[0]]);
        } else if (SaveData.readByte(StringDecoder.decode("")) == constants[0]) {
            isLowRes = true;
        }
        SpriteSheet.loadImages();
        GameView.initOffsets();
        chatPanel = new ChatPanel();
    }

    /**
     * Fills the 83-entry number table; the same entry serves many uses by its value, e.g.
     * constants[15] = 10 is both the tap distance in handleTouch and the fling clamp in reset.
     */
    private static void initConstants() {
        constants = new int[83];
        constants[0] = 1;
        constants[1] = 2;
        constants[2] = 0;
        constants[3] = 240;
        constants[4] = 320;
        constants[5] = 160;
        constants[6] = 15;
        constants[7] = 17;
        constants[8] = 3;
        constants[9] = 4;
        constants[10] = 5;
        constants[11] = -1;
        constants[12] = 10000;
        constants[13] = 100;
        constants[14] = 9;
        constants[15] = 10;
        constants[16] = -100;
        constants[17] = 8;
        constants[18] = 6;
        constants[19] = 12;
        constants[20] = 13;
        constants[21] = 1000;
        constants[22] = -1000;
        constants[23] = 20;
        constants[24] = -10;
        constants[25] = 7;
        constants[26] = 16777215;
        constants[27] = 24;
        constants[28] = 64;
        constants[29] = 192;
        constants[30] = 16;
        constants[31] = 11;
        constants[32] = 45;
        constants[33] = 14;
        constants[34] = 52;
        constants[35] = 55;
        constants[36] = 1114112;
        constants[37] = 130;
        constants[38] = 60;
        constants[39] = 40;
        constants[40] = 48;
        constants[41] = 51;
        constants[42] = 35;
        constants[43] = 25;
        constants[44] = 50;
        constants[45] = 57;
        constants[46] = 65;
        constants[47] = 122;
        constants[48] = 32;
        constants[49] = 4990;
        constants[50] = 128;
        constants[51] = 30;
        constants[52] = 23;
        constants[53] = 18;
        constants[54] = 118;
        constants[55] = 80;
        constants[56] = 98;
        constants[57] = 78;
        constants[58] = 500;
        constants[59] = 8882;
        constants[60] = 8881;
        constants[61] = 8883;
        constants[62] = 81;
        constants[63] = 66;
        constants[64] = -99;
        constants[65] = 34;
        constants[66] = 88821;
        constants[67] = -97;
        constants[68] = -62;
        constants[69] = -60;
        constants[70] = -95;
        constants[71] = -90;
        constants[72] = -89;
        constants[73] = 888361;
        constants[74] = -103;
        constants[75] = 99999;
        constants[76] = -104;
        constants[77] = 888391;
        constants[78] = 106;
        constants[79] = -68;
        constants[80] = -61;
        constants[81] = -105;
        constants[82] = -102;
    }

    /**
     * Draws each used effect slot's current frame, anchor 3, when its position is inside the view.
     */
    public final void drawEffects(ScaledGraphics g) {
        if (!isLowRes) {
            for (int i = constants[2]; i < constants[1]; i++) {
                if (effectFrames[i] != constants[11] && isInsideView(effectXs[i], effectYs[i])) {
                    g.drawImage(effectSheets[i][effectFrames[i]], effectXs[i], effectYs[i], constants[8]);
                }
            }
        }
    }

    /**
     * The name is appended to ScaledGraphics.imagePath; an IOException gives null, so callers must
     * allow for a missing image.
     */
    public static Image loadImage(String name) {
        String path = new StringBuffer("").append(ScaledGraphics.imagePath).append(name).toString();
        Image image = null;
        try {
            image = Image.createImage(path);
        } catch (IOException e) {
            return image;
        }
        return image;
    }

    /**
     * Side 1 uses slot 0 and any other side slot 1; returns false in low-res mode or when that
     * slot is still playing.
     */
    public final boolean startEffect(int side, int x, int y) {
        if (isLowRes) {
            return false;
        }
        int slot;
        if (side == constants[0]) {
            slot = constants[2];
        } else {
            slot = constants[0];
        }
        if (effectFrames[slot] != constants[11]) {
            return false;
        }
        effectFrames[slot] = constants[2];
        effectXs[slot] = x;
        effectYs[slot] = y;
        return true;
    }

    /**
     * Adds the camera to the pointer so the rectangle is in world coordinates: cameraX 300 and
     * pointer x 40 test as x 340.
     */
    public static boolean isPointerInWorldRect(int x, int y, int width, int height) {
        int worldX = pointerX + GameWorld.cameraX;
        int worldY = GameWorld.cameraY + pointerY;
        if (!pointerDown && !pointerReleased || worldX < x || worldX > x + width || worldY < y
                || worldY > y + height) {
            return false;
        }
        return true;
    }

    /**
     * Handles widget actions by id: most read the input dialog or the choice box, close the dialog
     * through resetScreenState and send one request through Network2. Ids sent from here are 8881
     * to 8883 from the confirm dialogs, 88821 from the widgets of case 88820, 888361 from 88836
     * and 888391 from 88839.
     */
    public final void onEventData(int action, Object data) {
        switch (action) {
            // Sends the two choice fields as credentials with a last byte of 0; action 16081 sends
            // the same with 1.
            case 1608:
                Network2.getInstance().sendCredentials(choiceBox.choiceA.getText(),
                        choiceBox.choiceB.getText(), (byte) constants[2]);
                resetScreenState();
                return;
            case 1700:
                // Sends text command 100 with the input and GameWorld's current target id.
                Network2.getInstance().sendTextCommand((short) constants[13], inputDialog.field.getText(),
                        GameWorld.targetId);
                resetScreenState();
                return;
            case 8881:
                CodecUtil.openUrl((String) data);
                currentScreen = null;
                return;
            // Only closes the dialog.
            case 8882:
                currentScreen = null;
                return;
            // The vector holds the code as a Short at index 0 and the text at index 1, as built by
            // showSendConfirm.
            case 8883: {
                SyncVector values = (SyncVector) data;
                short code = ((Short) values.elementAt(constants[2])).shortValue();
                currentScreen = null;
                CodecUtil.showDialog((String) values.elementAt(constants[0]), code);
                return;
            }
            // Closes the dialog and returns to the main menu.
            case 8884:
                resetScreenState();
                mainMenu.show();
                return;
            // Ends the MIDlet.
            case 8885:
                GameMidlet.instance.notifyDestroyed();
                return;
            case 8887: {
                resetScreenState();
                int value = ((Integer) data).intValue();
                Network2.getInstance().sendSelection(value);
                return;
            }
            // Builds the packet by hand: command 81 with the int, closed in finally whether or not
            // the send worked.
            case 8888: {
                int value = ((Integer) data).intValue();
                Network2 network = Network2.getInstance();
                Packet packet = null;
                try {
                    packet = new Packet((byte) constants[62]);
                    packet.output.writeInt(value);
                    network.connection.send(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    packet.close();
                }
                resetScreenState();
                return;
            }
            case 8889: {
                String name = (String) data;
                resetScreenState();
                Network2.getInstance().sendName(name);
                return;
            }
            case 8890:
                resetScreenState();
                Network2.getInstance().sendChoice(((Integer) data).intValue());
                return;
            case 16081:
                Network2.getInstance().sendCredentials(choiceBox.choiceA.getText(),
                        choiceBox.choiceB.getText(), (byte) constants[0]);
                resetScreenState();
                return;
            case 88810: {
                int value = ((Integer) data).intValue();
                resetScreenState();
                Network2.getInstance().sendValue(value);
                return;
            }
            case 88811:
                resetScreenState();
                Network2.getInstance().sendReconnectRequest();
                return;
            // Command 66 with the target player's actionId.
            case 88812: {
                Player target = (Player) data;
                resetScreenState();
                Network2 network = Network2.getInstance();
                int targetId = target.actionId;
                Packet packet = null;
                try {
                    packet = new Packet((byte) constants[63]);
                    packet.output.writeInt(targetId);
                    network.connection.send(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                } finally {
                    packet.close();
                }
                return;
            }
            case 88813: {
                resetScreenState();
                Message2[] messages = (Message2[]) data;
                Network2.getInstance().sendItems(messages);
                return;
            }
            case 88814: {
                Message2[] messages = (Message2[]) data;
                resetScreenState();
                Network2.getInstance().sendItemsAlt(messages);
                return;
            }
            // Refreshes the world view.
            case 88815:
                GameWorld.getInstance();
                GameWorld.updateView();
                return;
            // Command -99 through Network2.newPacket with both choice fields as UTF strings.
            case 88816: {
                Network2 network = Network2.getInstance();
                String first = choiceBox.choiceA.getText();
                String second = choiceBox.choiceB.getText();
                Packet packet = null;
                try {
                    packet = Network2.newPacket((byte) constants[64]);
                    packet.output.writeUTF(first);
                    packet.output.writeUTF(second);
                    network.connection.send(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    packet.close();
                }
                resetScreenState();
                return;
            }
            // Sends the selected menu index with the current goal's type id, or 0 when there is no
            // goal.
            case 88817:
                if (Player.getInstance().goal != null) {
                    Network2.getInstance().sendMenuAction(Player.getInstance().goal.template.typeId,
                            playerList.selectedIndex, constants[2]);
                    return;
                }
                Network2.getInstance().sendMenuAction(constants[2], playerList.selectedIndex, constants[2]);
                return;
            case 88818: {
                short code = ((Short) data).shortValue();
                Network2.getInstance().sendShortText(code, inputDialog.field.getText());
                resetScreenState();
                return;
            }
            // Command 34 with the code, then the view refreshes; the dialog is not closed here.
            case 88819: {
                short code = ((Short) data).shortValue();
                Network2 network = Network2.getInstance();
                Packet packet = null;
                try {
                    packet = new Packet((byte) constants[65]);
                    packet.output.writeShort(code);
                    network.connection.send(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    packet.close();
                }
                GameWorld.getInstance().refreshView();
                return;
            }
            // options[0] is not listed. With one option or none the menu action is sent at once;
            // otherwise options from index 1 become list items sending 88821 with the current
            // selection, so choosing entry 2 and then sub-entry 1 sends (typeId, 2, 1). Without a
            // goal nothing happens.
            case 88820: {
                String[] options = (String[]) data;
                if (Player.getInstance().goal == null) {
                    return;
                }
                Integer selected = new Integer(playerList.selectedIndex);
                if (options.length <= constants[0]) {
                    Page.create("", constants[0], Player.getInstance().goal);
                    Network2.getInstance().sendMenuAction(Player.getInstance().goal.template.typeId, selected.intValue(),
                            constants[2]);
                    return;
                }
                SyncVector items = new SyncVector();
                for (int i = constants[2]; i < options.length - constants[0]; i++) {
                    items.addElement(new Widget(options[i + constants[0]], instance, constants[66], selected));
                }
                playerList.setItems(items);
                return;
            }
            case 88821: {
                int value = ((Integer) data).intValue();
                Page.create("", constants[0], Player.getInstance().goal);
                Network2.getInstance().sendMenuAction(Player.getInstance().goal.template.typeId, value,
                        playerList.selectedIndex);
                return;
            }
            case 88822:
                Page.create("", constants[0], Player.getInstance().goal);
                Network2.getInstance().sendMenuAction(Player.getInstance().goal.template.typeId, playerList.selectedIndex,
                        constants[2]);
                return;
            // Actions 88823 to 88828 each show one notice text with an OK button.
            case 88823:
                showInfo(Keys.firstNotice);
                return;
            case 88824:
                showInfo(Keys.secondNotice);
                return;
            case 88825:
                showInfo(Keys.thirdNotice);
                return;
            case 88826:
                showInfo(Keys.fourthNotice);
                return;
            case 88827:
                showInfo(Keys.fifthNotice);
                return;
            case 88828:
                showInfo(Keys.sixthNotice);
                return;
            // An empty input is ignored and the dialog stays; otherwise command -97 with the int
            // and the text, then a please-wait alert.
            case 88829: {
                String text;
                if ((text = inputDialog.field.getText()).equals("")) {
                    return;
                }
                Network2 network = Network2.getInstance();
                int value = ((Integer) data).intValue();
                Packet packet = null;
                try {
                    (packet = Network2.newPacket((byte) constants[67])).output.writeInt(value);
                    packet.output.writeUTF(text);
                    network.connection.send(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    packet.close();
                }
                showAlert(Keys.pleaseWait);
                return;
            }
            // Command -62, and 88831 below command -60, each with the int, through
            // newServicePacket.
            case 88830: {
                int value = ((Integer) data).intValue();
                resetScreenState();
                Network2 network = Network2.getInstance();
                Packet packet = null;
                try {
                    (packet = Network2.newServicePacket((byte) constants[68])).output.writeInt(value);
                    network.connection.send(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                } finally {
                    packet.close();
                }
                return;
            }
            case 88831: {
                int value = ((Integer) data).intValue();
                resetScreenState();
                Network2 network = Network2.getInstance();
                Packet packet = null;
                try {
                    (packet = Network2.newServicePacket((byte) constants[69])).output.writeInt(value);
                    network.connection.send(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                } finally {
                    packet.close();
                }
                return;
            }
            // Command -95 with the text; an empty input closes the dialog and sends nothing.
            case 88832: {
                String text = inputDialog.field.getText();
                resetScreenState();
                if (!text.equals("")) {
                    Network2 network = Network2.getInstance();
                    Packet packet = null;
                    try {
                        (packet = Network2.newPacket((byte) constants[70])).output.writeUTF(text);
                        network.connection.send(packet);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        packet.close();
                    }
                    return;
                }
                break;
            }
            // An amount from 0 up to Player.limit, both included, sends command -90; any other
            // number queues the invalid-amount message, and text that is not a number is dropped
            // silently.
            case 88833: {
                String text = inputDialog.field.getText();
                resetScreenState();
                if (!text.equals("")) {
                    try {
                        int amount = Integer.parseInt(text);
                        if (Player.getInstance().limit >= amount && amount >= 0) {
                            Network2 network = Network2.getInstance();
                            Packet packet = null;
                            try {
                                (packet = Network2.newPacket((byte) constants[71])).output.writeInt(amount);
                                network.connection.send(packet);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            } finally {
                                packet.close();
                            }
                            return;
                        }
                        DialogQueue.enqueue(Keys.invalidAmount, constants[23], BitmapFont.normalFont);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                break;
            }
            // Only a positive number sends command -89; anything else is dropped silently.
            case 88834: {
                String text = inputDialog.field.getText();
                resetScreenState();
                if (!text.equals("")) {
                    try {
                        int value;
                        if ((value = Integer.parseInt(text)) > 0) {
                            Network2 network = Network2.getInstance();
                            Packet packet = null;
                            try {
                                (packet = Network2.newPacket((byte) constants[72])).output.writeInt(value);
                                network.connection.send(packet);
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
            // The item index comes from the widget data. The amount must be at least 1 and below
            // the stack's count, so a stack of 5 allows 1 to 4; text that is not a number counts
            // as 0 and shows the invalid-quantity notice.
            case 88835: {
                int index = Integer.parseInt((String) data);
                int amount;
                try {
                    amount = Integer.parseInt(inputDialog.field.getText());
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                currentScreen = null;
                if (amount > 0 && amount < Player.getInstance().equipment[index].count) {
                    Network2.getInstance().sendItemAmount(index, amount);
                    return;
                }
                showInfo(Keys.invalidQuantity);
                return;
            }
            // Opens the input dialog in mode 6 whose confirm button sends 888361.
            case 88836:
                inputDialog.field.setMode(constants[18]);
                inputDialog.show(Keys.inputTitle, new Widget(Keys.confirm, instance, constants[73], null),
                        constants[0]);
                return;
            // The trimmed input as an int goes out as command -103; text that is not a number is
            // dropped silently.
            case 88837: {
                String text = inputDialog.field.getText();
                resetScreenState();
                try {
                    Network2 network = Network2.getInstance();
                    int value = Integer.parseInt(text.trim());
                    Packet packet = null;
                    try {
                        (packet = Network2.newPacket((byte) constants[74])).output.writeInt(value);
                        network.connection.send(packet);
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
            // Both fields must be at least 6 characters and each value at least 99999 to send
            // command -104 with both; "012345" parses to 12345 and so shows tooSmall, letters show
            // invalidNumber, and short input shows tooShort.
            case 88838: {
                String first = choiceBox.choiceA.getText().trim();
                String second = choiceBox.choiceB.getText().trim();
                resetScreenState();
                if (first.length() >= constants[18] && second.length() >= constants[18]) {
                    try {
                        int firstValue = Integer.parseInt(first);
                        int secondValue = Integer.parseInt(second);
                        if (firstValue >= constants[75] && secondValue >= constants[75]) {
                            Network2 network = Network2.getInstance();
                            Packet packet = null;
                            try {
                                (packet = Network2.newPacket((byte) constants[76])).output.writeInt(firstValue);
                                packet.output.writeInt(secondValue);
                                network.connection.send(packet);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            } finally {
                                packet.close();
                            }
                            return;
                        }
                        showInfo(Keys.tooSmall);
                        return;
                    } catch (Exception e) {
                        showInfo(Keys.invalidNumber);
                        return;
                    }
                }
                showInfo(Keys.tooShort);
                return;
            }
            // A numeric input opens a yes/no dialog whose yes sends 888391 with the text; anything
            // else queues the invalid-code message.
            case 88839: {
                String text = inputDialog.field.getText();
                resetScreenState();
                try {
                    Integer.parseInt(text);
                    showYesNo(Keys.confirmCode, constants[77], text, constants[59], null);
                    return;
                } catch (Exception e) {
                    DialogQueue.enqueue(Keys.invalidCode, constants[23], BitmapFont.normalFont);
                    return;
                }
            }
            case 88840: {
                Player target = (Player) data;
                resetScreenState();
                Network2.getInstance().sendTarget(target.actionId);
                return;
            }
            // Command 106 with the target player's actionId.
            case 88841: {
                Player target = (Player) data;
                resetScreenState();
                Network2 network = Network2.getInstance();
                int targetId = target.actionId;
                Packet packet = null;
                try {
                    (packet = new Packet((byte) constants[78])).output.writeInt(targetId);
                    network.connection.send(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                } finally {
                    packet.close();
                }
                return;
            }
            // Command -68 with no payload; the dialog is left as it is.
            case 88842: {
                Network2 network = Network2.getInstance();
                Packet packet = null;
                try {
                    packet = Network2.newPacket((byte) constants[79]);
                    network.connection.send(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                } finally {
                    packet.close();
                }
                return;
            }
            // An empty input shows the empty-input notice; otherwise command -61 with GameWorld's
            // chat channel byte and the text.
            case 88843: {
                String text = inputDialog.field.getText();
                resetScreenState();
                if (text.equals("")) {
                    showInfo(Keys.emptyInput);
                    return;
                }
                Network2 network = Network2.getInstance();
                Packet packet = null;
                try {
                    (packet = Network2.newPacket((byte) constants[80])).output.writeByte(GameWorld.chatChannel);
                    packet.output.writeUTF(text);
                    network.connection.send(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                } finally {
                    packet.close();
                }
                return;
            }
            // Command 118 with the text first and the code after it.
            case 888181: {
                short code = ((Short) data).shortValue();
                Network2 network = Network2.getInstance();
                String text = inputDialog.field.getText();
                Packet packet = null;
                try {
                    (packet = new Packet((byte) constants[54])).output.writeUTF(text);
                    packet.output.writeShort(code);
                    network.connection.send(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    packet.close();
                }
                resetScreenState();
                return;
            }
            // Input of 6 or more characters is sent as an int with command -105; if it does not
            // parse invalidNumber shows, and shorter input shows tooShort.
            case 888361: {
                String text = inputDialog.field.getText();
                resetScreenState();
                if (text.length() >= constants[18] && !text.equals("")) {
                    try {
                        Network2 network = Network2.getInstance();
                        int value = Integer.parseInt(text);
                        Packet packet = null;
                        try {
                            (packet = Network2.newPacket((byte) constants[81])).output.writeInt(value);
                            network.connection.send(packet);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        } finally {
                            packet.close();
                        }
                        return;
                    } catch (Exception e) {
                        showInfo(Keys.invalidNumber);
                        return;
                    }
                }
                showInfo(Keys.tooShort);
                return;
            }
            // The text carried from 88839's confirm is sent as an int with command -102.
            case 888391:
                try {
                    resetScreenState();
                    int value = Integer.parseInt((String) data);
                    Network2 network = Network2.getInstance();
                    Packet packet = null;
                    try {
                        (packet = Network2.newPacket((byte) constants[82])).output.writeInt(value);
                        network.connection.send(packet);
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
            // Unknown action ids are ignored.
            default:
                break;
        }
    }

    /**
     * The middle widget has an empty label but carries the same action and data as Yes.
     */
    public static void showYesNo(String message, int yesAction, Object yesData, int noAction, Object noData) {
        dialogScreen.setup(message, new Widget(Keys.yes, instance, yesAction, yesData),
                new Widget("", instance, yesAction, yesData), new Widget(Keys.no, instance, noAction, noData));
        currentScreen = dialogScreen;
    }

    /**
     * Three splash images and two splash slots that start free (-1); skipped in low-res mode.
     */
    private static void initSprites() {
        if (!isLowRes) {
            splashImages = new Image[constants[8]];
            for (int i = constants[2]; i < constants[8]; i++) {
                splashImages[i] = loadImage(StringDecoder.decode("") + i + StringDecoder.decode(""));
            }
            splashXs = new int[constants[1]];
            splashYs = new int[constants[1]];
            (splashFrames = new int[constants[1]])[constants[2]] = splashFrames[constants[0]] = constants[11];
        }
    }

    public static void updateClouds() {
        if (!isLowRes && cloudImage != null) {
            for (int i = constants[2]; i < cloudXs.length; i++) {
                // farther clouds move less often
                if (frameCounter % (i + constants[1] << constants[8]) == 0) {
                    cloudXs[i] += constants[0];
                    if (cloudXs[i] > GameWorld.viewWidth + (ScaledGraphics.imageWidth(cloudImage) >> constants[0])) {
                        cloudXs[i] = -(ScaledGraphics.imageWidth(cloudImage) >> constants[0]);
                    }
                }
            }
        }
    }

    /**
     * Called by DeviceCanvas when a key is let go: clears its keyPressed slot and for most keys
     * raises keyReleased, while codes -1/-38, -2/-39, -3 and -4 only clear; digits 1 to 6 and 8
     * count only in the game view with controls on and chat idle. keyHeld stays set until
     * clearKeyStates.
     */
    public final void setFrame(int keyCode) {
        lastKey = constants[2];
        switch (keyCode) {
            case -39:
            case -2:
                keyPressed[constants[17]] = false;
                return;
            case -38:
            case -1:
                keyPressed[constants[1]] = false;
                return;
            case -22:
            case -7:
                keyPressed[constants[20]] = false;
                keyReleased[constants[20]] = true;
                return;
            case -21:
            case -6:
                keyPressed[constants[19]] = false;
                keyReleased[constants[19]] = true;
                return;
            case -5:
            case 10:
                keyPressed[constants[10]] = false;
                keyReleased[constants[10]] = true;
                return;
            case -4:
                keyPressed[constants[18]] = false;
                return;
            case -3:
                keyPressed[constants[9]] = false;
                return;
            case 35:
                keyPressed[constants[31]] = false;
                keyReleased[constants[31]] = true;
                return;
            case 42:
                keyPressed[constants[15]] = false;
                keyReleased[constants[15]] = true;
                return;
            case 48:
                keyPressed[constants[2]] = false;
                keyReleased[constants[2]] = true;
                return;
            case 49:
                if (scene == GameWorld.gameView && controlsEnabled && !ChatController.getInstance().busy) {
                    keyPressed[constants[0]] = false;
                    keyReleased[constants[0]] = true;
                }
                return;
            case 50:
                if (scene == GameWorld.gameView && controlsEnabled && !ChatController.getInstance().busy) {
                    keyPressed[constants[1]] = false;
                    keyReleased[constants[1]] = true;
                }
                return;
            case 51:
                if (scene == GameWorld.gameView && controlsEnabled && !ChatController.getInstance().busy) {
                    keyPressed[constants[8]] = false;
                    keyReleased[constants[8]] = true;
                }
                return;
            case 52:
                if (scene == GameWorld.gameView && controlsEnabled && !ChatController.getInstance().busy) {
                    keyPressed[constants[9]] = false;
                    keyReleased[constants[9]] = true;
                }
                return;
            case 53:
                if (scene == GameWorld.gameView && controlsEnabled && !ChatController.getInstance().busy) {
                    keyPressed[constants[10]] = false;
                    keyReleased[constants[10]] = true;
                }
                return;
            case 54:
                if (scene == GameWorld.gameView && controlsEnabled && !ChatController.getInstance().busy) {
                    keyPressed[constants[18]] = false;
                    keyReleased[constants[18]] = true;
                }
                return;
            case 55:
                keyPressed[constants[25]] = false;
                keyReleased[constants[25]] = true;
                return;
            case 56:
                if (scene == GameWorld.gameView && controlsEnabled && !ChatController.getInstance().busy) {
                    keyPressed[constants[17]] = false;
                    keyReleased[constants[17]] = true;
                }
                return;
            case 57:
                keyPressed[constants[14]] = false;
                keyReleased[constants[14]] = true;
                return;
            default:
                return;
        }
    }

    public final void onEvent() {}

    /**
     * The reset itself runs on the next reset() frame through needsReset.
     */
    public final void requestReset() {
        frozen = false;
        needsReset = true;
    }

    /**
     * Draw order is the scene, the travel banner, the dialog or the item list menu, GameWorld's
     * overlay and the countdown box, each drawn over the ones before it.
     */
    public final void render(Graphics graphics) {
        this.drawer.graphics = graphics;
        try {
            if (scene != null && !frozen) {
                scene.paint(this.drawer);
                this.drawer.setClip(constants[2], constants[2], screenWidth, screenHeight);
            }
            // Clears the scene's translation and clip, so everything after it is placed in screen
            // coordinates.
            this.drawer.translate(-this.drawer.getOffsetX(), -this.drawer.getOffsetY());
            this.drawer.setClip(constants[2], constants[2], screenWidth, screenHeight);
            ScaledGraphics g = this.drawer;
            String title = PathWalker2.title;
            if (Settings2.overrideTitle != null) {
                title = Settings2.overrideTitle;
            }
            // The banner shows while PathWalker2 is active and either still going or with its
            // timeout at most 4990: a 128 by 40 box at (halfWidth - 64, 10), with a spinner left
            // of the title once finished, or the title with a subtitle under it.
            if (PathWalker2.active && (!PathWalker2.finished || PathWalker2.timeout <= constants[49])
                    && !GameWorld.hideHud) {
                WindowPainter.drawFramedBox(halfWidth - constants[28], constants[15], constants[50], constants[39], g);
                if (PathWalker2.finished) {
                    drawSpinner(halfWidth - BitmapFont.titleFont.measure(title) / constants[1] - constants[15],
                            constants[51], g);
                    BitmapFont.titleFont.drawString(g, title, halfWidth + constants[10], constants[52], constants[1]);
                } else if (PathWalker2.subtitle != null) {
                    BitmapFont.titleFont.drawString(g, title, halfWidth, constants[53], constants[1]);
                    BitmapFont.smallFont.drawString(g, PathWalker2.subtitle, halfWidth, constants[48], constants[1]);
                } else {
                    BitmapFont.titleFont.drawString(g, title, halfWidth, constants[52], constants[1]);
                }
            }
            if (currentScreen != null) {
                currentScreen.paint(this.drawer);
            } else if (playerList.visible) {
                ScaledGraphics menuGraphics = this.drawer;
                ItemListScreen menu = playerList;
                try {
                    menuGraphics.translate(-menuGraphics.getOffsetX(), -menuGraphics.getOffsetY());
                    // The menu is drawn in content coordinates by shifting left by scroll; items
                    // sit side by side itemWidth apart, the selected one on iconImage and the
                    // others on highlightImage, 23 higher without a pointer.
                    menuGraphics.translate(-ItemListScreen.scroll, constants[2]);
                    // without a pointer the list is drawn higher up
                    int yOffset = hasPointer ? constants[2] : constants[52];
                    for (int i = constants[2]; i < menu.items.size(); i++) {
                        if (i == menu.selectedIndex) {
                            menuGraphics.drawImage(ItemListScreen.iconImage,
                                    menu.x + i * menu.itemWidth + constants[0], menu.y + constants[0] - yOffset,
                                    constants[2]);
                        } else {
                            menuGraphics.drawImage(ItemListScreen.highlightImage,
                                    menu.x + i * menu.itemWidth + constants[0], menu.y + constants[0] - yOffset,
                                    constants[2]);
                        }
                        String[] lines;
                        // An item without lines draws its text as one line.
                        if ((lines = ((Widget) menu.items.elementAt(i)).lines) == null) {
                            String[] single = new String[constants[0]];
                            single[constants[2]] = ((Widget) menu.items.elementAt(i)).text;
                            lines = single;
                        }
                        // Lines are 14 apart and centred vertically in the menu: height 60 with 2
                        // lines gives top = y + (60 - 28) / 2 + 1 = y + 17.
                        int top = menu.y + (menu.height - lines.length * constants[33]) / constants[1] + constants[0]
                                - yOffset;
                        for (int j = constants[2]; j < lines.length; j++) {
                            int lineX = menu.x + i * menu.itemWidth + menu.itemWidth / constants[1] - constants[1];
                            int lineY = top + j * constants[33];
                            // Usable items blink in item mode, using the highlight font when
                            // frameCounter % 10 is above 5.
                            if (GameWorld.itemMode && Inventory.getInstance().isUsable(lines[j])
                                    && frameCounter % constants[15] > constants[10]) {
                                BitmapFont.highlightFont.drawString(menuGraphics, lines[j], lineX, lineY, constants[1]);
                            } else {
                                BitmapFont.normalFont.drawString(menuGraphics, lines[j], lineX, lineY, constants[1]);
                            }
                        }
                    }
                    menuGraphics.translate(-menuGraphics.getOffsetX(), -menuGraphics.getOffsetY());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            GameWorld.drawOverlay(this.drawer);
            // While a countdown runs, a box near the bottom shows a spinner and the count between
            // decoded texts.
            if (countdown <= 0) {
                return;
            }
            WindowPainter.drawFramedBox(constants[51], screenHeight - constants[54], screenWidth - constants[38],
                    constants[55], this.drawer);
            drawSpinner(halfWidth, screenHeight - constants[56], this.drawer);
            BitmapFont.titleFont.drawString(this.drawer,
                    new StringBuffer().append(StringDecoder.decode("")).append(countdown)
                    .append(StringDecoder.decode("")).toString(), halfWidth, screenHeight - constants[57],
                    constants[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onEventObject(Packet packet) {}

    /**
     * The timer is set on the dialog after it has been built.
     */
    public static void showDialog(String message, Widget left, int timer) {
        showDialog(message, left, (Widget) null);
        dialogScreen.timer = timer;
    }

    public static void showDialog(String message, Widget left, Widget right) {
        dialogScreen.setup(message, left, null, right);
        currentScreen = dialogScreen;
    }

    /**
     * Called by DeviceCanvas on a key press: with a dialog up the key goes only to it; otherwise
     * to the scene's onKeyPress and then into keyPressed and keyHeld. Digits 1 and 3 need the game
     * view, controls on and chat idle; 2, 4, 5, 6 and 8 also need GameWorld.moveLocked off.
     */
    public final void setSpeed(int key) {
        lastInputTime = System.currentTimeMillis();
        // remembers digits, letters, enter, backspace, return and space
        if (key >= constants[40] && key <= constants[45] || key >= constants[46] && key <= constants[47]
                || key == constants[15] || key == constants[17] || key == constants[20] || key == constants[48]) {
            lastKey = key;
        }
        if (currentScreen != null) {
            currentScreen.handleKey(key);
            // A key the dialog consumed is not kept as lastKey.
            lastKey = constants[2];
            return;
        }
        scene.onKeyPress(key);
        switch (key) {
            case -39:
            case -2:
                keyPressed[constants[17]] = true;
                keyHeld[constants[17]] = true;
                return;
            case -38:
            case -1:
                keyPressed[constants[1]] = true;
                keyHeld[constants[1]] = true;
                return;
            case -22:
            case -7:
                keyPressed[constants[20]] = true;
                keyHeld[constants[20]] = true;
                return;
            case -21:
            case -6:
                keyPressed[constants[19]] = true;
                keyHeld[constants[19]] = true;
                return;
            case -5:
            case 10:
                keyPressed[constants[10]] = true;
                keyHeld[constants[10]] = true;
                return;
            case -4:
                keyPressed[constants[18]] = true;
                keyHeld[constants[18]] = true;
                return;
            case -3:
                keyPressed[constants[9]] = true;
                keyHeld[constants[9]] = true;
                return;
            case 35:
                keyPressed[constants[31]] = true;
                keyHeld[constants[31]] = true;
                return;
            case 42:
                keyPressed[constants[15]] = true;
                keyHeld[constants[15]] = true;
                return;
            case 48:
                keyPressed[constants[2]] = true;
                keyHeld[constants[2]] = true;
                return;
            case 49:
                if (scene == GameWorld.gameView && controlsEnabled && !ChatController.getInstance().busy) {
                    keyPressed[constants[0]] = true;
                    keyHeld[constants[0]] = true;
                }
                return;
            case 50:
                if (scene == GameWorld.gameView && controlsEnabled && !ChatController.getInstance().busy
                        && !GameWorld.moveLocked) {
                    keyPressed[constants[1]] = true;
                    keyHeld[constants[1]] = true;
                }
                return;
            case 51:
                if (scene == GameWorld.gameView && controlsEnabled && !ChatController.getInstance().busy) {
                    keyPressed[constants[8]] = true;
                    keyHeld[constants[8]] = true;
                }
                return;
            case 52:
                if (scene == GameWorld.gameView && controlsEnabled && !ChatController.getInstance().busy
                        && !GameWorld.moveLocked) {
                    keyPressed[constants[9]] = true;
                    keyHeld[constants[9]] = true;
                }
                return;
            case 53:
                if (scene == GameWorld.gameView && controlsEnabled && !ChatController.getInstance().busy
                        && !GameWorld.moveLocked) {
                    keyPressed[constants[10]] = true;
                    keyHeld[constants[10]] = true;
                }
                return;
            case 54:
                if (scene == GameWorld.gameView && controlsEnabled && !ChatController.getInstance().busy
                        && !GameWorld.moveLocked) {
                    keyPressed[constants[18]] = true;
                    keyHeld[constants[18]] = true;
                }
                return;
            case 55:
                keyPressed[constants[25]] = true;
                keyHeld[constants[25]] = true;
                return;
            case 56:
                if (scene == GameWorld.gameView && controlsEnabled && !ChatController.getInstance().busy
                        && !GameWorld.moveLocked) {
                    keyPressed[constants[17]] = true;
                    keyHeld[constants[17]] = true;
                }
                return;
            case 57:
                keyPressed[constants[14]] = true;
                keyHeld[constants[14]] = true;
                return;
            default:
                return;
        }
    }

    public static void clears() {}

    // Closes the dialog or alert on top of the scene.
    public static void clearAlert() {
        currentScreen = null;
    }
    
    // The splash step: the screens are built and the main menu shown.
    public static void openMainMenu() {
        initGame();
        mainMenu.show();
    }
    
    /**
     * Takes effect on the next reset() frame through needsReset.
     */
    public static void stopGame() {
        instance.requestReset();
    }
    
    /**
     * Lets render draw the scene and reset pass it input again.
     */
    public final void onResume() {
        frozen = false;
    }
    
    /**
     * Does nothing while the dialog is already up; Yes sends 8885, which ends the MIDlet, and
     * Cancel sends 8882.
     */
    public static void showExitDialog() {
        if (currentScreen != dialogScreen) {
            showDialog(Keys.exitQuestion, new Widget(Keys.yesLabel, instance, 8885, null), new Widget(Keys.cancelLabel, instance, constants[59], null));
        }
    }

    // Members written from their callers in this package.
    public static LoginScreen activeView;
    /**
     * After initGame this is the same object as mainMenu.
     */
    public static ServerListScreen serverScreen;
    /**
     * Holds the MenuScreen that initGame builds.
     */
    public static MenuScreen soundManager;
    public static boolean vibrateFlag;
    // (end of members written from their callers)
}
