/*
 * Runs the game's main canvas. reset10 is the per-frame update: it steps timers and connection
 * timeouts, drives the modal screen or the horizontal item bar, updates the scene, and then forces
 * a synchronous repaint. The key and pointer callbacks only record state in shared static fields
 * (keyPressed, keyDown, cameraX/cameraY, inputLocked, hasPointer), which the update and the
 * isPointerIn tests read on the next frame. setLayout picks parallax layer images and their y
 * positions for a layout id, and paintLayers tiles them by World.scrollX. onAction maps button
 * action ids from dialogs and menus to protocol messages or further dialogs. The constructor must
 * run before update or paint, since it loads every image and sets instance.
 */
package l;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import javax.microedition.lcdui.Canvas;

/**
 * A single canvas object whose state is mostly static, so other classes read it directly as
 * GameCanvas fields. getInstance creates it lazily, and the constructor also stores itself in
 * instance.
 */
public final class GameCanvas extends BaseRenderer implements EventListener {
    /**
     * When true, reset10 skips scene.update but still runs scene.animate, and paint skips the
     * scene; requestReset clears it.
     */
    public static boolean sceneFrozen;
    private static int hudTopY;
    public static InputDialog inputDialog;
    private static int[] columnY;
    private static int[] effectX;
    private static int frontYOffset;
    private static Image[] frontImages;
    /**
     * cameraX and cameraY hold the last pointer position in screen pixels, written by
     * pointerPressed, pointerDragged and setOffset. The isPointerIn tests add world or camera
     * offsets to them.
     */
    public static int cameraY;
    /**
     * Ring of the last four drag positions; pointerDragged advances trailIndex before writing and
     * wraps it after 3.
     */
    public static TouchPoint[] pointerTrail;
    /**
     * Per-layer tile step for paintLayers, which setLayout sets to each layer image's width.
     */
    private static int[] frameDelays;
    /**
     * A modal screen that, when set, takes every key press and gets the update and paint instead
     * of the item bar. The show helpers set it to menuScreen, and the dismiss actions set it back
     * to null.
     */
    public static Entity currentScreen;
    public static boolean optionEnabled;
    public static StartScreen startScreen;
    private static int frontY;
    /**
     * Set by requestReset. reset10 checks it near the end of each update and calls resetGame,
     * which clears it first.
     */
    private boolean repaintPending;
    public static LoginForm loginForm;
    private static Image frontImage2;
    public static boolean deviceMatched;
    /**
     * Right shift per layer applied to World.scrollX in paintLayers, so a value of 1 scrolls a
     * layer at half speed and 4 at one sixteenth.
     */
    private static int[] frameSequence;
    private static int[] effectY;
    /**
     * Animation frame per spark slot, where -1 means the slot is free; live frames run from 0 to
     * 4.
     */
    private int[] sparkFrame;
    public static int screenWidth;
    public static GameCanvas instance;
    public static ItemListScreen track;
    private static boolean hudVisible;
    private static int hudX;
    private static long lastTapMs;
    /**
     * Time of the last one-second step of dialogTimer.
     */
    public static long lastCountdownMs;
    /**
     * While set, paintLayers draws a black and white flash instead of the background, and
     * tickTimer counts actionTimer down to end it.
     */
    public static boolean flashing;
    private static Image[] bgImages;
    public static int pressY;
    /**
     * True for a single update once 780 ms have passed since it last fired; tickB works the same
     * way with 7800 ms.
     */
    public static boolean tickA;
    public static boolean paused;
    public static int lastKeyCode;
    private static int backgroundImageIndex;
    /**
     * Stays true from pointerPressed until a drag moves 10 pixels or more from the press point on
     * either axis.
     */
    public static boolean pointerStill;
    private static Image spinnerImage;
    public static boolean tickB;
    private static Image[][] sparkImages;
    /**
     * Decremented once per update while positive, so reset10 never takes it below zero.
     */
    public static int cooldown;
    private static Image[][] spriteSheets;
    private static long lastSlowTickMs;
    private static boolean[] keyReleasedFlags;
    public static boolean smallScreen;
    public static int actionTimer;
    public static boolean hotkeysEnabled;
    public static int screenHeight;
    public static boolean mediumScreen;
    /**
     * Seconds left on the countdown box. reset10 decrements it once per second and disconnects
     * when it reaches zero; paint shows the box while it is positive.
     */
    public static int dialogTimer;
    public static Overlay overlay;
    /**
     * Counts updates from 0 up to 10000 and then wraps to 0. It drives blink phases, spinner
     * frames and back-image drift rates.
     */
    public static int frameCounter;
    /**
     * Frame per effect slot, -1 when free; addEffect claims a slot by setting it to 0.
     */
    private static int[] effectFrame;
    private int[] sparkX;
    public static int cameraX;
    public static long nowMs;
    /**
     * Wraps the Graphics handed to paint; paint replaces its graphics field on every call.
     */
    private Screen canvasBuffer = new Screen();
    public static int pressX;
    private static int trailIndex;
    public static int touchIconHeight;
    private static Image backImage;
    private static int hudBottomY;
    private static long lastSlowTickMsB;
    private static Image[] effectImages;
    /**
     * When true, layer images, sparks and effects are skipped, and paintLayers falls back to a
     * single fill color.
     */
    public static boolean lowMemory;
    public static int halfWidth;
    private static int hudRightY;
    /**
     * True from pointerPressed until setOffset, so it marks a pointer that is being held down.
     */
    public static boolean inputLocked;
    private static Image[] activeImages;
    public static Image[] touchIcons;
    public static int touchIconWidth;
    public static MessageDialog menuScreen;
    public static SidePanel sidePanel;
    public static Scene scene;
    private static int[] frameWidths;
    private static int hudRightX;
    private static int hudLeftY;
    public static boolean largeScreen;
    /**
     * One-frame slot flags set by keyPressed; reset10 clears them through clearFlagsA while the
     * item bar is active. keyDown tracks held keys and is cleared by keyReleased. Both have 14
     * slots.
     */
    public static boolean[] keyPressed;
    /**
     * Set in the constructor when the display reports pointer events; it selects touch placements
     * and loads the touch icons.
     */
    public static boolean hasCursor;
    /**
     * Set by setOffset along with the pointer's final position, and cleared by whatever consumes
     * it, such as the item bar or clearFlagsA.
     */
    public static boolean hasPointer;
    private int[] sparkY;
    public static int currentImageIndex;
    public static int halfHeight;
    public static boolean[] keyDown;
    /**
     * The hud fields are vertical positions computed in setLayout. hudX is layer 0 in most
     * layouts, hudLeftY layer 1, hudRightX layer 2 and hudMiddleY layer 3. hudTopY and hudRightY
     * place layers 0 and 1 in layouts 0 and 1, and hudBottomY ends the background fill.
     */
    private static int hudMiddleY;

    static {
        Static.regClass(78);
        // Runs at class load, so the key arrays, sprite-sheet slots and item bar exist before the
        // constructor fills them.
        initStatics();
    }

    /**
     * Shows menuScreen with a confirm button whose payload is a list holding item as a Short
     * followed by key3. Confirming reaches onAction 8883, which unpacks them in that order for
     * DialogActions.choose. The keyArg button dismisses through 8882.
     */
    public final void addChoice(String key, String keyArg, short item, String key3, String key4) {
        ObjectList cmds;
        (cmds = new ObjectList()).addElement(new Short(item));
        cmds.addElement(key3);
        menuScreen.show(key4, new Button(key, this, 8883, cmds), null, new Button(keyArg, this, 8882, null));
        currentScreen = menuScreen;
    }

    public static void tickTimer() {
        // Because the decrement happens before the test, a timer of N lasts N+1 calls. With
        // actionTimer 2, the calls leave 1, 0 and then -1, and only the third call ends the flash.
        if (flashing && (actionTimer -= 1) < 0) {
            flashing = false;
        }
    }

    public static void clearFlagsA() {
        // Drops every one-frame key flag and any pending pointer release, so neither is handled
        // again on the next update.
        for (int i = 0; i < 14; i++) {
            keyPressed[i] = false;
        }
        hasPointer = false;
    }

    /**
     * Recomputes the screen size and half sizes from the display, then creates the shared overlay,
     * start screen, input dialog and login form.
     */
    public static void initSystems() {
        screenWidth = GameDisplay.display.width();
        screenHeight = GameDisplay.display.height();
        halfWidth = screenWidth / 2;
        halfHeight = screenHeight / 2;
        overlay = new Overlay();
        startScreen = new StartScreen();
        new Bootstrap();
        inputDialog = new InputDialog();
        loginForm = new LoginForm();
    }

    /**
     * True only while a pointer is held or its release is pending, and the pointer lies within
     * x..x+width and y..y+height inclusive. The hit area is therefore one pixel wider and taller
     * than width and height; for example, x 10 and width 20 accept cameraX 10 through 30.
     */
    public static boolean isPointerInRect(int x, int y, int width, int height) {
        if (!inputLocked && !hasPointer || cameraX < x || cameraX > x + width
                || cameraY < y || cameraY > y + height) {
            return false;
        }
        return true;
    }

    public static void clearFlagsB() {
        for (int i = 0; i < 14; i++) {
            keyDown[i] = false;
        }
    }

    /**
     * Same test as isPointerInRect, in screen coordinates.
     */
    public static boolean isPointerInArea(int x, int y, int width, int height) {
        if (!inputLocked && !hasPointer || cameraX < x || cameraX > x + width
                || cameraY < y || cameraY > y + height) {
            return false;
        }
        return true;
    }

    /**
     * Puts up menuScreen with the wait text and no buttons, with timeout 500 and blocking set.
     */
    public static void showTimedMessage() {
        menuScreen.timeout = 500;
        menuScreen.show(Text.waitText, null, null, null);
        currentScreen = menuScreen;
        menuScreen.blocking = true;
    }

    /**
     * The OK button sits 35 pixels left of the horizontal centre and 50 pixels above the bottom,
     * and fires actionId on this canvas.
     */
    public static void showMessageWithAction(String message, int actionId) {
        menuScreen.show(message, null,
                new Button(Text.okText, instance, actionId, screenWidth / 2 - 35, screenHeight - 50), null);
        currentScreen = menuScreen;
    }

    /**
     * Shifts the screen pointer by the camera offsets before testing, so the rectangle is given in
     * the camera's coordinates.
     */
    public static boolean isPointerInCameraRect(int x, int y, int width, int height, Camera camera) {
        int px = cameraX + camera.offsetX;
        int py = camera.offsetY + cameraY;
        if (!inputLocked && !hasPointer || px < x || px > x + width || py < y || py > y + height) {
            return false;
        }
        return true;
    }

    /**
     * Per-frame update in this order: timers and connection checks, then the modal screen or the
     * item bar, then the scene, a pending reset, the status bar timer, and finally a synchronous
     * repaint.
     */
    public final void reset10() {
        // While the countdown runs, the idle-connection check in the else branch is skipped.
        if (dialogTimer > 0) {
            // Steps once per elapsed second. lastCountdownMs is set to now rather than advanced by
            // 1000, so a late update does not make up missed seconds.
            if ((nowMs = System.currentTimeMillis()) - lastCountdownMs >= 1000L) {
                if ((dialogTimer -= 1) == 0) {
                    Connection.getInstance().disconnect();
                }
                lastCountdownMs = nowMs;
            }
        } else if (Connection.getInstance().active
                && System.currentTimeMillis() - Connection.getInstance().lastActivityMs > 300000L) {
            // An active connection with no activity for 300000 ms, which is five minutes, is
            // closed.
            Connection.getInstance().disconnect();
        }
        long currentTimeMillis;
        // tickA stays true for only one update, because the !tickA guard forces it false on the
        // next call. lastSlowTickMs moves to now, so the next pulse comes 780 ms later.
        if ((currentTimeMillis = System.currentTimeMillis()) - lastSlowTickMs >= 780L && !tickA) {
            lastSlowTickMs = currentTimeMillis;
            tickA = true;
        } else {
            tickA = false;
        }
        // Same one-update pulse as tickA, at 7800 ms intervals.
        if (currentTimeMillis - lastSlowTickMsB >= 7800L && !tickB) {
            lastSlowTickMsB = currentTimeMillis;
            tickB = true;
        } else {
            tickB = false;
        }
        if (cooldown > 0) {
            cooldown -= 1;
        }
        // Wraps when the count passes 10000, so frameCounter runs from 0 through 10000.
        if ((frameCounter += 1) > 10000) {
            frameCounter = 0;
        }
        // Nothing below runs until a scene has been set.
        if (scene != null) {
            // A modal screen takes the update; the item bar only runs when no modal screen is up.
            if (currentScreen != null) {
                currentScreen.update();
            } else if (track.active) {
                ItemListScreen menu;
                // inertial scrolling after a fling
                if ((menu = track).velocity != 0 && !menu.dragging) {
                    // velocity is in hundredths of a pixel per update. The anchor follows the
                    // offset only while the offset is inside 0..scrollLimit, so at an end the
                    // easing below pulls the anchor to the clamped offset.
                    if ((ItemListScreen.scrollOffset += menu.velocity / 100) < 0) {
                        ItemListScreen.scrollOffset = 0;
                    } else if (ItemListScreen.scrollOffset > ItemListScreen.scrollLimit) {
                        ItemListScreen.scrollOffset = ItemListScreen.scrollLimit;
                    } else {
                        ItemListScreen.anchorOffset = ItemListScreen.scrollOffset;
                    }
                    // Velocity decays by a tenth per update and stops once its magnitude is below
                    // 100. For example, velocity 1000 moves 10, 9, 8, 7, 6, 5, 5, 4, 4 pixels and
                    // so on, about 81 pixels over 22 updates, before it drops to 94 and is zeroed.
                    menu.velocity = menu.velocity * 9 / 10;
                    if (menu.velocity < 100 && menu.velocity > -100) {
                        menu.velocity = 0;
                    }
                }
                // Eases anchorOffset, the drawn position, toward scrollOffset by a quarter of the
                // gap per update, using four bits of fraction. The gap times 4 is added to
                // scrollRemainder, whole sixteenths move the anchor, and the low four bits carry
                // over. A gap of 40 gives 160, so the anchor moves 10. A gap of -1 gives -4; the
                // arithmetic shift moves the anchor by -1 and 12 carries.
                if (ItemListScreen.anchorOffset != ItemListScreen.scrollOffset && !menu.dragging) {
                    menu.scrollDelta = ItemListScreen.scrollOffset - ItemListScreen.anchorOffset << 2;
                    menu.scrollRemainder += menu.scrollDelta;
                    ItemListScreen.anchorOffset += menu.scrollRemainder >> 4;
                    menu.scrollRemainder &= 15;
                }
                // Slides the bar down toward targetY by half the remaining gap, at least one pixel
                // per update; a gap of 40 shrinks to 20, 10, 5, 3, 2, 1 and then 0.
                if (menu.currentY > menu.targetY) {
                    int step;
                    if ((step = menu.currentY - menu.targetY >> 1) <= 0) {
                        step = 1;
                    }
                    menu.currentY -= step;
                }
                // Halves bounce on each update. A negative value shifted right never reaches 0 (-1
                // stays -1), so any negative result is set to zero.
                if (ItemListScreen.bounce != 0 && (ItemListScreen.bounce >>= 1) < 0) {
                    ItemListScreen.bounce = 0;
                }
                // closeDelay counts down while World.redraw is forced false on each step. When it
                // reaches zero the bar closes, and the selected button, if any, fires.
                if (menu.closeDelay > 0) {
                    menu.closeDelay -= 1;
                    World.redraw = false;
                    if (menu.closeDelay == 0) {
                        menu.active = false;
                        Button button;
                        if (menu.selectedIndex >= 0
                                && (button = (Button) menu.items.elementAt(menu.selectedIndex)) != null) {
                            button.fire();
                        }
                    }
                }
                ItemListScreen list;
                // Keys 2 or 4 step the selection back and 8 or 6 step it forward, both wrapping.
                // Key 5 fires, key 12 runs the back button, and key 13 or a touch on closeArea
                // closes an unlocked bar. Only the first matching key in that order is handled.
                if ((list = track).active) {
                    boolean moved = false;
                    if (!keyPressed[2] && !keyPressed[4]) {
                        if (!keyPressed[8] && !keyPressed[6]) {
                            // Fire runs the detail button if one was offered on this update.
                            // Otherwise closeDelay 2 closes the bar and fires the selected button
                            // two updates later.
                            if (keyPressed[5]) {
                                if (list.cursorItem != null) {
                                    if (list.cursorItem.actionId > 0) {
                                        if (list.cursorItem.listener == World.instance()) {
                                            World.instance().handleAction(list.cursorItem.actionId,
                                                    list.cursorItem.payload);
                                        } else {
                                            list.onAction(list.cursorItem.actionId, list.cursorItem.payload);
                                        }
                                    }
                                } else {
                                    list.closeDelay = 2;
                                }
                            } else if (keyPressed[12]) {
                                // A back button without an action id closes the bar through
                                // closeDelay, the same way fire does.
                                if (list.backButton.actionId > 0) {
                                    list.onAction(list.backButton.actionId, list.backButton.payload);
                                } else {
                                    list.closeDelay = 2;
                                }
                            } else if (!list.locked && (keyPressed[13] || Scene.isTouched(list.closeArea))) {
                                list.active = false;
                                StatusBar.hide();
                            }
                        } else {
                            moved = true;
                            list.selectedIndex += 1;
                            // Wraps from the last item to the first; the back branch wraps from
                            // the first item to the last.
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
                    // cursorItem is rebuilt on every update. A detail button with action 1000 is
                    // offered only without touch, with World.redraw set and an item selected, and
                    // only when Menu has an entry for the selected text with priority 2.
                    list.cursorItem = null;
                    if (World.redraw && !hasCursor && list.selectedIndex != -1) {
                        Button button = (Button) list.items.elementAt(list.selectedIndex);
                        MessageLog entry;
                        if ((entry = Menu.getInstance().findItem(button.text)) != null && entry.priority == 2) {
                            list.cursorItem = new Button(Text.detailText, list, 1000, entry);
                        }
                    }
                    // Keyboard moves scroll so the selected item's right edge sits at the screen
                    // centre, clamped to 0..scrollLimit. For example, itemWidth 60, index 3 and
                    // screenWidth 240 give 180 + 60 - 120 = 120. At the first or last item the
                    // anchor jumps straight to the target, so a wrap does not animate across the
                    // whole bar.
                    if (moved) {
                        if ((ItemListScreen.scrollOffset = list.selectedIndex * list.itemWidth + list.itemWidth
                                - screenWidth / 2) > ItemListScreen.scrollLimit) {
                            ItemListScreen.scrollOffset = ItemListScreen.scrollLimit;
                        }
                        if (ItemListScreen.scrollOffset < 0) {
                            ItemListScreen.scrollOffset = 0;
                        }
                        if (list.selectedIndex == list.items.size() - 1 || list.selectedIndex == 0) {
                            ItemListScreen.anchorOffset = ItemListScreen.scrollOffset;
                        }
                    }
                    // A pending release outside the bar's rectangle at targetY, with no drag in
                    // progress, resets all drag state and clears hasPointer so the release is not
                    // seen again.
                    if (!list.locked && hasPointer
                            && !isPointerInRect(list.x, list.targetY, list.width, list.height)
                            && !list.dragging) {
                        // a tap outside the bar closes it
                        list.holdTicks = list.pressX = 0;
                        list.dragging = false;
                        list.active = false;
                        hasPointer = false;
                    } else {
                        int delta;
                        // While the pointer is held, a press inside the bar starts a drag and
                        // seeds every history sample with the press x, so the first deltas are
                        // zero. wasFlinging records whether the press caught the bar still moving,
                        // which later stops that press from counting as a tap or a long press.
                        if (inputLocked) {
                            if (!list.dragging && isPointerInRect(list.x, list.targetY, list.width, list.height)) {
                                delta = 0;
                                while (delta < list.dragHistory.length) {
                                    list.dragHistory[delta] = cameraX;
                                    delta++;
                                }
                                list.pressX = cameraX;
                                list.dragging = true;
                                list.wasFlinging = list.velocity != 0;
                                list.velocity = 0;
                            } else if (list.dragging) {
                                // A hold of more than 5 updates, with the pointer still exactly at
                                // pressX, selects the item under it. pressX is then set to -1000,
                                // so this runs only once and the release takes the long-press
                                // branch instead of the tap branch.
                                list.holdTicks += 1;
                                if (list.holdTicks > 5 && list.pressX == cameraX && !list.wasFlinging) {
                                    list.pressX = -1000;
                                    list.selectedIndex = (ItemListScreen.scrollOffset + cameraX - list.x)
                                            / list.itemWidth;
                                }
                                // delta is the x movement since the previous update, and any
                                // movement drops the selection.
                                if ((delta = cameraX - list.dragHistory[0]) != 0 && list.selectedIndex != -1) {
                                    list.selectedIndex = -1;
                                }
                                // Shifts the history right so that dragHistory[0] is the newest
                                // sample, while the older entries keep the last few updates for
                                // the fling speed.
                                int k = list.dragHistory.length - 1;
                                while (k > 0) {
                                    int[] history;
                                    (history = list.dragHistory)[k] = history[k - 1];
                                    k--;
                                }
                                list.dragHistory[0] = cameraX;
                                // scrollOffset is clamped, but anchorOffset moves by the same
                                // delta without clamping, so the drawn bar can be pulled past an
                                // end; the release then snaps it back.
                                if ((ItemListScreen.scrollOffset -= delta) < 0) {
                                    ItemListScreen.scrollOffset = 0;
                                }
                                if (ItemListScreen.scrollOffset > ItemListScreen.scrollLimit) {
                                    ItemListScreen.scrollOffset = ItemListScreen.scrollLimit;
                                }
                                // dragging past either end moves at half speed
                                if (ItemListScreen.anchorOffset < 0
                                        || ItemListScreen.anchorOffset > ItemListScreen.scrollLimit) {
                                    delta /= 2;
                                }
                                ItemListScreen.anchorOffset -= delta;
                            }
                        }
                        // When a drag is released, the outcome depends on how far the pointer
                        // moved since the last sample and since the press.
                        if (hasPointer && list.dragging) {
                            delta = cameraX - list.dragHistory[0];
                            hasPointer = false;
                            // A tap is a release under 20 pixels from both points, on a press that
                            // did not stop a fling. The item index is (scrollOffset + cameraX - x)
                            // / itemWidth; with offset 120, cameraX 100, x 0 and itemWidth 60 it
                            // is 3. closeDelay 10 then closes the bar and fires that item.
                            if (MathUtil.abs(delta) < 20 && MathUtil.abs(cameraX - list.pressX) < 20
                                    && !list.wasFlinging) {
                                // a short tap selects the item under the pointer
                                list.velocity = 0;
                                ItemListScreen.scrollOffset = ItemListScreen.anchorOffset;
                                list.pressX = -1000;
                                list.selectedIndex = (ItemListScreen.scrollOffset + cameraX - list.x)
                                        / list.itemWidth;
                                list.holdTicks = 0;
                                list.closeDelay = 10;
                            } else if (list.selectedIndex != -1 && list.holdTicks > 5) {
                                list.holdTicks = 0;
                                list.closeDelay = 1;
                            } else if (list.selectedIndex == -1 && !list.wasFlinging) {
                                if (ItemListScreen.anchorOffset < 0) {
                                    ItemListScreen.scrollOffset = 0;
                                } else if (ItemListScreen.anchorOffset > ItemListScreen.scrollLimit) {
                                    ItemListScreen.scrollOffset = ItemListScreen.scrollLimit;
                                } else {
                                    int speed;
                                    int clamped;
                                    // The three differences telescope to cameraX - dragHistory[2],
                                    // the movement over the last samples. More than 10 pixels in
                                    // either direction becomes a fixed fling of velocity 1000
                                    // opposite to the finger, and smaller moves give no fling. For
                                    // example, a 15-pixel move left gives -15, clamped to -10, so
                                    // velocity is 1000 and scrollOffset grows.
                                    if ((speed = cameraX - list.dragHistory[0]
                                            + (list.dragHistory[0] - list.dragHistory[1])
                                            + (list.dragHistory[1] - list.dragHistory[2])) > 10) {
                                        clamped = 10;
                                    } else if (speed < -10) {
                                        clamped = -10;
                                    } else {
                                        clamped = 0;
                                    }
                                    list.velocity = -clamped * 100;
                                }
                            }
                            list.dragging = false;
                            list.holdTicks = 0;
                            hasPointer = false;
                        }
                        // While the bar is active, all key flags and any pending release are
                        // consumed here, so the scene.update call below sees none of them.
                        clearFlagsA();
                        clearFlagsB();
                    }
                }
            }
            // scene.animate runs even when sceneFrozen stops scene.update.
            if (!sceneFrozen) {
                scene.update();
            }
            scene.animate();
        }
        long now = System.currentTimeMillis();
        // One-shot delayed reset. After resetAtMs the flag is cleared, and if resetCount is
        // positive, requestReset sets repaintPending, which the check further down acts on in this
        // same update.
        if (Settings.resetPending && now > Settings.resetAtMs) {
            Settings.resetPending = false;
            try {
                if (Settings.resetCount > 0) {
                    World.instance();
                    instance.requestReset();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Counts hideTimer down by one per update and hides the bar on the step that reaches zero.
        if (StatusBar.hideTimer > 0 && (StatusBar.hideTimer -= 1) == 0) {
            StatusBar.hide();
        }
        // resetGame runs before the repaint, so the frame drawn reflects the reset.
        // serviceRepaints then blocks until paint returns, which keeps update and paint in step.
        if (repaintPending) {
            resetGame();
        }
        ((Canvas) GameDisplay.display).repaint();
        ((Canvas) GameDisplay.display).serviceRepaints();
    }

    /**
     * Advances each live spark by one frame. Slot 0 drifts left and slot 1 drifts right, and both
     * rise one pixel. A spark is freed after frame 4 but still moves on that final call.
     */
    public final void updateSparks() {
        if (!lowMemory) {
            int i = 0;
            while (i < 2) {
                if (sparkFrame[i] != -1) {
                    sparkFrame[i] += 1;
                    if (sparkFrame[i] >= 5) {
                        sparkFrame[i] = -1;
                    }
                    if (i == 0) {
                        sparkX[i] -= 1;
                    } else {
                        sparkX[i] += 1;
                    }
                    sparkY[i] -= 1;
                }
                i++;
            }
        }
    }

    /**
     * Claims slot 0 if it is free, otherwise slot 1. Returns false when lowMemory is set or both
     * slots are busy.
     */
    public static boolean addEffect(int x, int y) {
        if (lowMemory) {
            return false;
        }
        int slot;
        if (effectFrame[0] == -1) {
            slot = 0;
        } else {
            slot = 1;
        }
        if (effectFrame[slot] != -1) {
            return false;
        }
        effectFrame[slot] = 0;
        effectX[slot] = x;
        effectY[slot] = y;
        return true;
    }

    /**
     * Inclusive test against the world viewport, with an extra 30 pixels allowed below its bottom
     * edge.
     */
    public static boolean isOnScreen(int x, int y) {
        if (x >= World.scrollX && x <= World.scrollX + World.viewWidth && y >= World.scrollY
                && y <= World.scrollY + World.viewHeight + 30) {
            return true;
        }
        return false;
    }

    /**
     * Clears repaintPending first and shows the start screen, then tears down player and world
     * state and reapplies the map's layout. An exception stops the teardown at the point where it
     * occurred and is printed.
     */
    public final void resetGame() {
        repaintPending = false;
        startScreen.show();
        try {
            Player.clearAll();
            World.clearState();
            World.clearMap();
            closeDialogs();
            StatusBar.hide();
            World.setSuspended(true);
            World.scrollX = 100;
            setLayout(MapInfo.layout);
            World.actors.removeAllElements();
            World.drops.removeAllElements();
            World.effects.removeAllElements();
            World.events.removeAllElements();
            Player.target = null;
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public static void drawSpinner(int x, int y, Screen g) {
        // Three 16-pixel frames are stacked vertically in one image; frameCounter % 3 picks the
        // row, so the spinner advances on every update.
        int frame = frameCounter % 3;
        g.drawRegion(spinnerImage, 0, frame << 4, 16, 16, 0, x, y, 3);
    }

    /**
     * Like showMessage, but blocking, and with a close button that dismisses through 8882.
     */
    public static void showModalMessage(String message) {
        menuScreen.show(message, null, new Button(Text.closeText, instance, 8882, null), null);
        currentScreen = menuScreen;
        menuScreen.blocking = true;
    }

    public static GameCanvas getInstance() {
        if (instance == null) {
            instance = new GameCanvas();
        }
        return instance;
    }

    /**
     * Resets the flags and allocates the arrays the constructor fills: four sprite-sheet slots,
     * four front images and two background images.
     */
    public static void initStatics() {
        lowMemory = false;
        hotkeysEnabled = true;
        optionEnabled = true;
        flashing = false;
        hasCursor = false;
        keyPressed = new boolean[14];
        keyReleasedFlags = new boolean[14];
        keyDown = new boolean[14];
        pointerTrail = new TouchPoint[4];
        track = new ItemListScreen();
        trailIndex = 0;
        touchIcons = new Image[2];
        currentImageIndex = -1;
        lastTapMs = 0L;
        spriteSheets = new Image[4][];
        frontImages = new Image[4];
        bgImages = new Image[2];
    }

    /**
     * Yes sends the payload to DialogActions.confirm through 8881; no dismisses through 8882.
     */
    public final void showConfirm(String yesText, String noText, String payload, String message) {
        menuScreen.show(message, new Button(yesText, this, 8881, payload), null, new Button(noText, this, 8882, null));
        currentScreen = menuScreen;
    }

    /**
     * Records a pointer release at x, y. It clears the held state, marks a release pending for the
     * next update, and resets Scene.touchedIndex.
     */
    public final void setOffset(int x, int y) {
        inputLocked = false;
        hasPointer = true;
        Scene.touchedIndex = -1;
        cameraX = x;
        cameraY = y;
    }

    /**
     * Gives the three text fields a hideDelay of 500 and drops the modal screen.
     */
    public static void closeDialogs() {
        inputDialog.field.hideDelay = 500;
        loginForm.firstField.hideDelay = 500;
        loginForm.secondField.hideDelay = 500;
        currentScreen = null;
    }

    public static void connect() {
        Connection.getInstance().connect(GameMidlet.ipsv, GameMidlet.port);
    }

    public final void setProperty(String key, String value) {}

    /**
     * True once 800 ms have passed since the last pointer press or key press.
     */
    public static boolean isInputIdle() {
        if (System.currentTimeMillis() - lastTapMs >= 800L) {
            return true;
        }
        return false;
    }

    public static void showMessage(String message) {
        menuScreen.show(message, null, new Button(Text.okText, instance, 8882, null), null);
        currentScreen = menuScreen;
    }

    /**
     * Configures the parallax background for layoutId. It picks up to four layer images with their
     * tile widths and y positions, plus the decorative back and front images and their positions.
     * i, j and k are extra pixels added to the layer 1, 2 and 3 positions in some layouts.
     */
    public static void setLayout(int layoutId) {
        int i = 0;
        int j = 0;
        int k = 0;
        currentImageIndex = layoutId;
        // Unlisted ids, such as 0 and 1, which paint with fixed shifts, leave frameSequence as it
        // was.
        switch (layoutId) {
            case 2:
            case 3:
            case 7:
            case 8:
            case 11:
            case 12:
            case 14:
            case 15:
            case 16:
                frameSequence = new int[]{1, 2, 3, 4};
                break;
            case 4:
                i = 9;
                j = 6;
                frameSequence = new int[]{1, 2, 3, 4};
                break;
            case 5:
            case 10:
                frameSequence = new int[]{1, 1, 1, 1};
                break;
            case 6:
                i = 12;
                frameSequence = new int[]{1, 2, 3, 4};
                break;
            case 9:
                i = 16;
                j = 10;
                k = 6;
                frameSequence = new int[]{1, 2, 3, 4};
                break;
            case 13:
                i = 60;
                frameSequence = new int[]{1, 2, 3, 4};
                break;
            default:
                break;
        }
        // paintLayers uses the value taken from backgroundColors as its fill color.
        backgroundImageIndex = SceneData.backgroundColors[currentImageIndex];
        try {
            if (!lowMemory) {
                activeImages = new Image[4];
                frameDelays = new int[4];
                int layer = 0;
                while (layer < 4) {
                    try {
                        // -1 in layerImages means the layer has no image. An index outside the
                        // sheet throws, is printed, and leaves that layer null.
                        if (SceneData.layerImages[currentImageIndex][layer] != -1) {
                            activeImages[layer] = spriteSheets[layer][SceneData.layerImages[currentImageIndex][layer]];
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Each image's width becomes the layer's tile step in paintLayers.
                    if (activeImages[layer] != null) {
                        frameDelays[layer] = Screen.getImageWidth(activeImages[layer]);
                    }
                    layer++;
                }
                // Layouts 10 and 12 override layers with fixed sheet images. Layout 10 uses image
                // 9 of sheet 0 for layers 1 and 2, and layout 12 uses image 9 of sheet 3 for layer
                // 3.
                if (currentImageIndex == 10) {
                    activeImages[1] = spriteSheets[0][9];
                    activeImages[2] = spriteSheets[0][9];
                    frameDelays[1] = Screen.getImageWidth(activeImages[1]);
                    frameDelays[2] = Screen.getImageWidth(activeImages[2]);
                }
                if (currentImageIndex == 12) {
                    activeImages[3] = spriteSheets[3][9];
                    frameDelays[3] = Screen.getImageWidth(activeImages[3]);
                }
                // Layouts 14 to 16 place layers 0 and 1 from the screen height here, because the
                // generic block below recomputes these positions only for layouts 2 to 13. Without
                // touch, layout 14 raises both by 45 pixels and layout 16 by 40. Layouts 15 (touch
                // only) and 16 drop layer 1 by 100.
                if (currentImageIndex == 14) {
                    if (hasCursor) {
                        hudLeftY = (hudX = screenHeight - Screen.getImageHeight(activeImages[0]))
                                - Screen.getImageHeight(activeImages[1]);
                    } else {
                        hudLeftY = (hudX = screenHeight - Screen.getImageHeight(activeImages[0]) - 45)
                                - Screen.getImageHeight(activeImages[1]);
                    }
                }
                if (currentImageIndex == 15 && hasCursor) {
                    hudLeftY = (hudX = screenHeight - Screen.getImageHeight(activeImages[0]))
                            - Screen.getImageHeight(activeImages[1]) + 100;
                }
                if (currentImageIndex == 16) {
                    if (hasCursor) {
                        hudLeftY = (hudX = screenHeight - Screen.getImageHeight(activeImages[0]))
                                - Screen.getImageHeight(activeImages[1]) + 100;
                    } else {
                        hudLeftY = (hudX = screenHeight - Screen.getImageHeight(activeImages[0]) - 40)
                                - Screen.getImageHeight(activeImages[1]) + 100;
                    }
                }
            }
            // Back and front images: layouts 0 and 1 use the first of each, and layout 2 the
            // second. Layouts 7, 11 and 12 use the first back image except on map 20, and layouts
            // 13 and 15 use the third back image.
            if (currentImageIndex >= 0 && currentImageIndex <= 1) {
                backImage = frontImages[0];
                frontImage2 = bgImages[0];
            } else {
                backImage = null;
                frontImage2 = null;
            }
            if (currentImageIndex == 2) {
                backImage = frontImages[1];
                frontImage2 = bgImages[1];
            }
            if (currentImageIndex == 7 || currentImageIndex == 11 || currentImageIndex == 12) {
                if (MapInfo.mapId == 20) {
                    backImage = null;
                } else {
                    backImage = frontImages[0];
                }
            }
            if (currentImageIndex == 13 || currentImageIndex == 15) {
                backImage = frontImages[2];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // hudVisible stays false under lowMemory, which makes paintLayers fall back to a flat
        // fill.
        hudVisible = false;
        if (!lowMemory) {
            hudVisible = true;
            // Generic stacking from the bottom of the view: layer 0 sits above the bottom, layer 1
            // above it, and layer 2 above that. Layer 3 ends 10 pixels above layer 1's top, and
            // hudBottomY ends 11 pixels below the top of the three-layer stack.
            if (activeImages[0] != null && activeImages[1] != null && activeImages[2] != null) {
                hudBottomY = World.viewHeight - (Screen.getImageHeight(activeImages[0])
                        + Screen.getImageHeight(activeImages[1]) + Screen.getImageHeight(activeImages[2])) + 11;
            }
            if (activeImages[0] != null) {
                hudTopY = World.viewHeight - Screen.getImageHeight(activeImages[0]);
            }
            if (activeImages[1] != null) {
                hudRightY = hudTopY - Screen.getImageHeight(activeImages[1]);
            }
            if (activeImages[2] != null) {
                hudRightX = hudRightY - Screen.getImageHeight(activeImages[2]);
            }
            if (activeImages[3] != null) {
                hudMiddleY = hudRightY - Screen.getImageHeight(activeImages[3]) - 10;
            }
            // Layouts 2 to 13 restack: layer 0 at the bottom, layer 1 above it plus i, layer 3
            // above layer 1 plus k, and layer 2 above layer 1 plus j. For example, view 320,
            // layout 9 (i 16, j 10, k 6) and heights 40, 60, 50, 80 give hudX 280, hudLeftY 236,
            // hudMiddleY and hudBottomY 162, and hudRightX 196.
            if (currentImageIndex >= 2 && currentImageIndex <= 13) {
                int y;
                hudX = y = World.viewHeight - Screen.getImageHeight(activeImages[0]);
                if (activeImages[1] != null) {
                    y = y - Screen.getImageHeight(activeImages[1]) + i;
                }
                hudLeftY = y;
                if (activeImages[3] != null) {
                    y = y - Screen.getImageHeight(activeImages[3]) + k;
                }
                hudMiddleY = y;
                hudBottomY = y;
                if (activeImages[2] != null) {
                    hudRightX = hudLeftY - Screen.getImageHeight(activeImages[2]) + j;
                }
                // Layout 2 fills the background down to the full screen height.
                if (currentImageIndex == 2) {
                    hudBottomY = screenHeight;
                }
            }
        }
        int shift;
        // Pushes the layers down so that layer 1 (layouts 2 to 12), or hudRightY (other layouts),
        // is no higher than two thirds of the view height. For example, view 320 and hudLeftY 180
        // give 213 - 180 = 33, so every shifted position moves down 33. With hudLeftY 236 the
        // shift is negative and clamped to 0.
        if (currentImageIndex >= 2 && currentImageIndex <= 12) {
            shift = 2 * World.viewHeight / 3 - hudLeftY;
        } else {
            shift = 2 * World.viewHeight / 3 - hudRightY;
        }
        if (shift < 0) {
            shift = 0;
        }
        // hudX moves only on maps 48 and 51, and hudLeftY only for layouts 2 to 6; the other
        // positions always move.
        if (MapInfo.mapId == 48 || MapInfo.mapId == 51) {
            hudX += shift;
        }
        if (currentImageIndex >= 2 && currentImageIndex <= 6) {
            hudLeftY += shift;
        }
        hudBottomY += shift;
        hudTopY += shift;
        hudRightY += shift;
        hudRightX += shift;
        hudMiddleY += shift;
        // frontYOffset and frontY place frontImage2 at three quarters of the view width and a
        // third of the fill height. frameWidths and columnY give the x and y of each back-image
        // copy. By default there are two copies, one third and two thirds across, 8 pixels above
        // and below the middle of the fill.
        frontYOffset = 3 * World.viewWidth / 4;
        frontY = hudBottomY / 3;
        frameWidths = new int[2];
        columnY = new int[2];
        frameWidths[0] = World.viewWidth / 3;
        columnY[0] = hudBottomY / 2 - 8;
        frameWidths[1] = 2 * World.viewWidth / 3;
        columnY[1] = hudBottomY / 2 + 8;
        // Layout 2 uses five back-image copies at fixed fractions of the width.
        if (currentImageIndex == 2) {
            frontY = hudBottomY / 5;
            frameWidths = new int[5];
            columnY = new int[5];
            frameWidths[0] = World.viewWidth / 3;
            columnY[0] = hudBottomY / 3 - 35;
            frameWidths[1] = 3 * World.viewWidth / 4;
            columnY[1] = hudBottomY / 3 + 12;
            frameWidths[2] = World.viewWidth / 3 - 15;
            columnY[2] = hudBottomY / 3 + 12;
            frameWidths[3] = World.viewWidth / 15;
            columnY[3] = hudBottomY / 2 + 12;
            frameWidths[4] = 2 * World.viewWidth / 3 + 25;
            columnY[4] = hudBottomY / 3 + 12;
        }
        // Final overrides: layout 8 ties layers 0 and 1 to 50 pixels above World.baseY, and layout
        // 10 puts layer 3 directly above layer 2. Layouts 11 and 12 set layer 3 to the top,
        // although paintLayers draws it at the bottom for these layouts anyway.
        if (!lowMemory) {
            if (currentImageIndex == 8) {
                hudX = hudLeftY = World.baseY - 50;
            }
            if (currentImageIndex == 10 && activeImages[3] != null) {
                hudMiddleY = hudRightX - Screen.getImageHeight(activeImages[3]);
            }
            if (currentImageIndex == 11 || currentImageIndex == 12) {
                hudMiddleY = 0;
            }
        }
    }

    /**
     * Drops the current layer and decorative image references; the sheets themselves stay loaded.
     */
    public static void reset10Static() {
        activeImages = null;
        backImage = null;
        frontImage2 = null;
    }

    /**
     * Draws the parallax background for the current layout. The first matching case returns: the
     * flash, a solid ScreenFill color, the layered scene, or a flat background fill.
     */
    public static void paintLayers(Screen g) {
        if (flashing) {
            // White on 2 of every 10 frames (remainders 8 and 9), black otherwise.
            if (frameCounter % 10 > 7) {
                g.setColor(0xFFFFFF);
            } else {
                g.setColor(0);
            }
            g.fillRect(0, 0, World.viewWidth, World.viewHeight);
            return;
        }
        int fillColor;
        // A ScreenFill color other than -1 covers the whole screen and hides the layers.
        if ((fillColor = ScreenFill.color) != -1) {
            g.setColor(fillColor);
            g.fillRect(0, 0, screenWidth, screenHeight);
            return;
        }
        if (hudVisible && !lowMemory && activeImages != null) {
            g.setColor(backgroundImageIndex);
            g.fillRect(0, 0, World.viewWidth, hudBottomY);
            // Layouts 0 and 1 use fixed tile widths and speeds. Layer 0 repeats every 24 pixels at
            // half scroll, layer 1 every 24 at a quarter, and layer 3 every 64 at a sixteenth.
            // Layer 2 repeats every 192 at an eighth and is drawn last, after the decorative
            // images.
            if (currentImageIndex >= 0 && currentImageIndex <= 1) {
                if (activeImages[0] != null) {
                    // Tiling starts at the scroll remainder so the tiles line up across frames.
                    // scrollX 100 gives 50 % 24 = 2, so tiles start at -2, 22, 46 and continue
                    // past the view width.
                    int x = -((World.scrollX >> 1) % 24);
                    while (x < World.viewWidth) {
                        g.drawImage(activeImages[0], x, hudTopY, 0);
                        x += 24;
                    }
                }
                if (activeImages[1] != null) {
                    int x = -((World.scrollX >> 2) % 24);
                    while (x < World.viewWidth) {
                        g.drawImage(activeImages[1], x, hudRightY, 0);
                        x += 24;
                    }
                }
                if (activeImages[3] != null) {
                    int x = -((World.scrollX >> 4) % 64);
                    while (x < World.viewWidth) {
                        g.drawImage(activeImages[3], x, hudMiddleY, 0);
                        x += 64;
                    }
                }
                if (frontImage2 != null) {
                    g.drawImage(frontImage2, frontYOffset, frontY, 3);
                }
                if (backImage != null) {
                    int n = 0;
                    while (n < 2) {
                        g.drawImage(backImage, frameWidths[n], columnY[n], 3);
                        n++;
                    }
                }
                if (activeImages[2] != null) {
                    int x = -((World.scrollX >> 3) % 192);
                    while (x < World.viewWidth) {
                        g.drawImage(activeImages[2], x, hudRightX, 0);
                        x += 192;
                    }
                }
            } else if (currentImageIndex >= 2 && currentImageIndex <= 6) {
                if (frontImage2 != null) {
                    g.drawImage(frontImage2, frontYOffset, frontY, 3);
                }
                if (backImage != null) {
                    int n = 0;
                    while (n < frameWidths.length) {
                        g.drawImage(backImage, frameWidths[n], columnY[n], 3);
                        n++;
                    }
                }
                if (currentImageIndex != 2) {
                    if (activeImages[3] != null) {
                        // Example: scrollX 200, shift 4 and width 128 give 200 >> 4 = 12, so tiles
                        // start at -12.
                        int x = -((World.scrollX >> frameSequence[3]) % frameDelays[3]);
                        while (x < World.viewWidth) {
                            g.drawImage(activeImages[3], x, hudMiddleY, 0);
                            x += frameDelays[3];
                        }
                    }
                    if (activeImages[2] != null) {
                        int x = -((World.scrollX >> frameSequence[2]) % frameDelays[2]);
                        while (x < World.viewWidth) {
                            g.drawImage(activeImages[2], x, hudRightX, 0);
                            x += frameDelays[2];
                        }
                    }
                    if (activeImages[1] != null) {
                        int x = -((World.scrollX >> frameSequence[1]) % frameDelays[1]);
                        while (x < World.viewWidth) {
                            g.drawImage(activeImages[1], x, hudLeftY, 0);
                            x += frameDelays[1];
                        }
                    }
                    if (activeImages[0] != null) {
                        int x = -((World.scrollX >> frameSequence[0]) % frameDelays[0]);
                        while (x < World.viewWidth) {
                            g.drawImage(activeImages[0], x, hudX, 0);
                            x += frameDelays[0];
                        }
                    }
                }
            } else if (currentImageIndex >= 7 && currentImageIndex <= 16) {
                g.setColor(backgroundImageIndex);
                g.fillRect(0, 0, World.viewWidth, World.viewHeight);
                if (currentImageIndex != 8 && activeImages[3] != null) {
                    int x = -((World.scrollX >> frameSequence[3]) % frameDelays[3]);
                    while (x < World.viewWidth) {
                        // Layouts 11 and 12 pin layer 3 to the bottom of the view instead of
                        // hudMiddleY.
                        if (currentImageIndex != 11 && currentImageIndex != 12) {
                            g.drawImage(activeImages[3], x, hudMiddleY, 0);
                        } else {
                            g.drawImage(activeImages[3], x,
                                    World.viewHeight - Screen.getImageHeight(activeImages[3]), 0);
                        }
                        x += frameDelays[3];
                    }
                }
                if (currentImageIndex != 8 && currentImageIndex != 11 && currentImageIndex != 12
                        && activeImages[2] != null) {
                    // Map 45 draws a single copy of layer 2 at x equal to the view width instead
                    // of tiling it.
                    if (MapInfo.mapId == 45) {
                        g.drawImage(activeImages[2], World.viewWidth, hudRightX, 0);
                    } else {
                        int x = -((World.scrollX >> frameSequence[2]) % frameDelays[2]);
                        while (x < World.viewWidth) {
                            if (currentImageIndex == 14) {
                                g.drawImage(activeImages[2], x, hudRightX + 12, 0);
                            } else {
                                g.drawImage(activeImages[2], x, hudRightX, 0);
                            }
                            x += frameDelays[2];
                        }
                    }
                }
                if (currentImageIndex != 11 && currentImageIndex != 12 && activeImages[1] != null
                        && MapInfo.mapId != 52) {
                    int x = -((World.scrollX >> frameSequence[1]) % frameDelays[1]);
                    while (x < World.viewWidth) {
                        g.drawImage(activeImages[1], x, hudLeftY, 0);
                        x += frameDelays[1];
                    }
                }
                // Maps 45 and 55 darken everything from 20 pixels below layer 0's top down to the
                // bottom, before layer 0 is drawn.
                if (MapInfo.mapId == 45 || MapInfo.mapId == 55) {
                    g.setColor(0x110000);
                    g.fillRect(0, hudX + 20, World.viewWidth, World.viewHeight);
                }
                if (activeImages[0] != null) {
                    int x = -((World.scrollX >> frameSequence[0]) % frameDelays[0]);
                    while (x < World.viewWidth) {
                        g.drawImage(activeImages[0], x, hudX, 0);
                        x += frameDelays[0];
                    }
                }
                if (backImage != null) {
                    // Layouts 13 and 15 draw the two back images 130 pixels higher.
                    if (currentImageIndex != 13 && currentImageIndex != 15) {
                        int n = 0;
                        while (n < 2) {
                            g.drawImage(backImage, frameWidths[n], columnY[n], 3);
                            n++;
                        }
                        return;
                    }
                    int n = 0;
                    while (n < 2) {
                        g.drawImage(backImage, frameWidths[n], columnY[n] - 130, 3);
                        n++;
                    }
                    return;
                }
            }
            return;
        }
        // Reached under lowMemory or before any layer images are set: only the background color
        // fills the view.
        g.setColor(backgroundImageIndex);
        g.fillRect(0, 0, World.viewWidth, World.viewHeight);
    }

    public static void showDefaultModalMessage() {
        showModalMessage(Text.waitText);
    }

    public final void pointerDragged(int x, int y) {
        // a move of 10 pixels or more turns the press into a drag
        if (MathUtil.abs(x - pressX) >= 10 || MathUtil.abs(y - pressY) >= 10) {
            pointerStill = false;
        }
        cameraX = x;
        cameraY = y;
        // Advances the trail index before writing, so pointerTrail[trailIndex] always holds the
        // newest position; each move creates a new TouchPoint.
        if ((trailIndex += 1) > 3) {
            trailIndex = 0;
        }
        pointerTrail[trailIndex] = new TouchPoint(x, y);
    }

    /**
     * A press marks the pointer as held, stamps lastTapMs for isInputIdle, and stores the press
     * point from which pointerDragged measures its 10-pixel threshold.
     */
    public final void pointerPressed(int x, int y) {
        inputLocked = true;
        pointerStill = true;
        lastTapMs = System.currentTimeMillis();
        pressX = x;
        pressY = y;
        cameraX = x;
        cameraY = y;
    }

    /**
     * Sets up the display, screen-size flags, text, dialogs and all images, then the subsystems.
     * It must finish before reset10 or paint run, since both use what it loads.
     */
    public GameCanvas() {
        GameDisplay display;
        ((Canvas) (display = GameDisplay.getDisplay())).setFullScreenMode(true);
        display.renderer = this;
        screenWidth = display.width();
        screenHeight = display.height();
        halfWidth = screenWidth / 2;
        halfHeight = screenHeight / 2;
        deviceMatched = System.getProperty(StringCodec.decode("")).indexOf(StringCodec.decode("")) == 0;
        // Size flags are set only on pointer devices; screens from 240 to 319 pixels wide get both
        // mediumScreen and smallScreen.
        if (((Canvas) GameDisplay.display).hasPointerEvents()) {
            hasCursor = true;
            if (screenWidth >= 240) {
                mediumScreen = true;
            }
            if (screenWidth < 320) {
                smallScreen = true;
            }
            if (screenWidth >= 320) {
                largeScreen = true;
            }
        }
        int language;
        // A negative stored value selects language 0, and Text.load then uses the chosen language.
        if ((language = Settings.readInt(StringCodec.decode(""))) < 0) {
            Text.language = 0;
        } else {
            Text.language = language;
        }
        Text.load();
        menuScreen = new MessageDialog();
        // Screens 160 pixels tall or less use a border of 15 and 17 visible rows.
        if (screenHeight <= 160) {
            Panel.border = 15;
            Scene.visibleRows = 17;
        }
        // instance is set here, before the Panel and the assets are created.
        instance = this;
        System.gc();
        new Panel();
        // Loads four sheets of layer images (17, 17, 17 and 15 images), indexed by the numbers in
        // SceneData.layerImages. A missing image leaves a null, which setLayout and paintLayers
        // check before use.
        spriteSheets[0] = new Image[17];
        int n = 0;
        while (n < 17) {
            spriteSheets[0][n] = loadImage(new StringBuffer().append(StringCodec.decode("")).append(n)
                    .append(StringCodec.decode("")).toString());
            n++;
        }
        spriteSheets[1] = new Image[17];
        n = 0;
        while (n < 17) {
            spriteSheets[1][n] = loadImage(new StringBuffer().append(StringCodec.decode("")).append(n)
                    .append(StringCodec.decode("")).toString());
            n++;
        }
        spriteSheets[2] = new Image[17];
        n = 0;
        while (n < 17) {
            spriteSheets[2][n] = loadImage(new StringBuffer().append(StringCodec.decode("")).append(n)
                    .append(StringCodec.decode("")).toString());
            n++;
        }
        spriteSheets[3] = new Image[15];
        n = 0;
        while (n < 15) {
            spriteSheets[3][n] = loadImage(new StringBuffer().append(StringCodec.decode("")).append(n)
                    .append(StringCodec.decode("")).toString());
            n++;
        }
        n = 0;
        while (n < 4) {
            frontImages[n] = loadImage(new StringBuffer().append(StringCodec.decode("")).append(n)
                    .append(StringCodec.decode("")).toString());
            n++;
        }
        bgImages[0] = loadImage(StringCodec.decode(""));
        bgImages[1] = loadImage(StringCodec.decode(""));
        MapInfo.init();
        // Spark images are loaded only once, because sparkImages is static; the slot arrays are
        // created fresh and start free at -1.
        if (!lowMemory) {
            if (sparkImages == null) {
                sparkImages = new Image[2][5];
                int kind = 0;
                while (kind < 2) {
                    int frame = 0;
                    while (frame < 5) {
                        sparkImages[kind][frame] = loadImage(new StringBuffer().append(StringCodec.decode(""))
                                .append(kind).append(frame).append(StringCodec.decode("")).toString());
                        frame++;
                    }
                    kind++;
                }
            }
            sparkX = new int[2];
            sparkY = new int[2];
            sparkFrame = new int[2];
            sparkFrame[0] = sparkFrame[1] = -1;
        }
        loadEffectImages();
        spinnerImage = loadImage(StringCodec.decode(""));
        // Touch devices load two touch icons and record the first one's size. Devices without
        // touch instead read the stored low-memory setting, and a value of 1 turns lowMemory on
        // after the images above have been loaded.
        if (hasCursor) {
            int icon = 0;
            while (icon < 2) {
                touchIcons[icon] = loadImage(new StringBuffer().append(StringCodec.decode("")).append(icon)
                        .append(StringCodec.decode("")).toString());
                icon++;
            }
            touchIconWidth = Screen.getImageWidth(touchIcons[0]);
            touchIconHeight = Screen.getImageHeight(touchIcons[0]);
            Screen.getImageWidth(touchIcons[1]);
            Screen.getImageHeight(touchIcons[1]);
        } else if (Settings.readInt(StringCodec.decode("")) == 1) {
            lowMemory = true;
        }
        Assets.init();
        Scene.init();
        sidePanel = new SidePanel();
    }

    /**
     * Draws each live spark at its current frame when it is inside the world viewport; slot i
     * draws from sparkImages[i].
     */
    public final void paintSparks(Screen g) {
        if (!lowMemory) {
            int i = 0;
            while (i < 2) {
                if (sparkFrame[i] != -1 && isOnScreen(sparkX[i], sparkY[i])) {
                    g.drawImage(sparkImages[i][sparkFrame[i]], sparkX[i], sparkY[i], 3);
                }
                i++;
            }
        }
    }

    /**
     * Loads an image from Screen.imagePath plus name. A missing resource, which throws
     * IOException, yields null, while other exceptions propagate.
     */
    public static Image loadImage(String name) {
        String path = new StringBuffer("").append(Screen.imagePath).append(name).toString();
        Image image = null;
        try {
            image = Image.createImage(path);
        } catch (IOException e) {
            return image;
        }
        return image;
    }

    /**
     * kind 1 uses slot 0, which drifts left, and any other kind uses slot 1, which drifts right.
     * Returns false under lowMemory or while the slot is still animating.
     */
    public final boolean addSpark(int kind, int x, int y) {
        if (lowMemory) {
            return false;
        }
        int slot;
        if (kind == 1) {
            slot = 0;
        } else {
            slot = 1;
        }
        if (sparkFrame[slot] != -1) {
            return false;
        }
        sparkFrame[slot] = 0;
        sparkX[slot] = x;
        sparkY[slot] = y;
        return true;
    }

    /**
     * Converts the screen pointer to world coordinates with World's scroll before the inclusive
     * test.
     */
    public static boolean isPointerInWorldRect(int x, int y, int width, int height) {
        int px = cameraX + World.scrollX;
        int py = World.scrollY + cameraY;
        if (!inputLocked && !hasPointer || px < x || px > x + width || py < y || py > y + height) {
            return false;
        }
        return true;
    }

    /**
     * Dispatches button action ids. Most cases read the input dialog or login form, close the
     * dialogs and send a protocol message; the cases that build a message print any failure and
     * clean the message up in finally. The payload type depends on the id, as set where the button
     * is created.
     */
    public final void onAction(int actionId, Object payload) {
        switch (actionId) {
            // 1608 and 16081 both send the login form's two fields, differing only in the final
            // byte, 0 or 1.
            case 1608:
                Protocol.getInstance().sendAccount(loginForm.firstField.getText(), loginForm.secondField.getText(),
                        (byte) 0);
                closeDialogs();
                return;
            case 1700:
                Protocol.getInstance().sendTextCommand((short) 100, inputDialog.field.getText(), World.selectedValue);
                closeDialogs();
                return;
            // 8881, 8882 and 8883 serve showConfirm, the dismiss buttons and addChoice; 8883
            // unpacks the Short and the String in the order addChoice stored them.
            case 8881:
                DialogActions.confirm((String) payload);
                currentScreen = null;
                return;
            case 8882:
                currentScreen = null;
                return;
            case 8883:
                {
                    short shortValue = (Short) ((ObjectList) payload).elementAt(0);
                    DialogActions.choose((String) ((ObjectList) payload).elementAt(1), shortValue);
                    currentScreen = null;
                    return;
                }
            case 8884:
                closeDialogs();
                startScreen.show();
                return;
            case 8885:
                GameMidlet.goas.notifyDestroyed();
                return;
            case 8887:
                {
                    closeDialogs();
                    int intValue = (Integer) payload;
                    Protocol.getInstance().sendSelect(intValue);
                    return;
                }
            // Sends message 81 with the int payload, then closes the dialogs whether or not the
            // send succeeded.
            case 8888:
                {
                    int intValue = (Integer) payload;
                    Protocol protocol = Protocol.getInstance();
                    Message message = null;
                    try {
                        message = new Message((byte) 81);
                        message.out.writeInt(intValue);
                        protocol.sender.send(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        message.cleanup();
                    }
                    closeDialogs();
                    return;
                }
            case 8889:
                {
                    String text = (String) payload;
                    closeDialogs();
                    Protocol.getInstance().sendText(text);
                    return;
                }
            case 8890:
                closeDialogs();
                Protocol.getInstance().sendConfirm(((Integer) payload).intValue());
                return;
            case 16081:
                Protocol.getInstance().sendAccount(loginForm.firstField.getText(), loginForm.secondField.getText(),
                        (byte) 1);
                closeDialogs();
                return;
            case 88810:
                {
                    int intValue = (Integer) payload;
                    closeDialogs();
                    Protocol.getInstance().sendChoice(intValue);
                    return;
                }
            case 88811:
                closeDialogs();
                Protocol.getInstance().sendRefresh();
                return;
            // Sends message 66 with the payload player's id.
            case 88812:
                {
                    Player player = (Player) payload;
                    closeDialogs();
                    Protocol protocol = Protocol.getInstance();
                    int playerId = player.playerId;
                    Message message = null;
                    try {
                        message = new Message((byte) 66);
                        message.out.writeInt(playerId);
                        protocol.sender.send(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        message.cleanup();
                    }
                    return;
                }
            case 88813:
                {
                    closeDialogs();
                    ItemSlot[] slots = (ItemSlot[]) payload;
                    Protocol.getInstance().submitItems(slots);
                    return;
                }
            case 88814:
                {
                    ItemSlot[] slots = (ItemSlot[]) payload;
                    closeDialogs();
                    Protocol.getInstance().returnItems(slots);
                    return;
                }
            case 88815:
                World.instance();
                World.openMenu();
                return;
            // Sends the login form's two fields as UTF strings in message -99.
            case 88816:
                {
                    Protocol protocol = Protocol.getInstance();
                    String first = loginForm.firstField.getText();
                    String second = loginForm.secondField.getText();
                    Message message = null;
                    try {
                        message = Protocol.createMessage((byte) -99);
                        message.out.writeUTF(first);
                        message.out.writeUTF(second);
                        protocol.sender.send(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        message.cleanup();
                    }
                    closeDialogs();
                    return;
                }
            // Sends the item bar's selected index against the current talk target's id, or against
            // 0 when there is no talk target.
            case 88817:
                if (Player.getInstance().talkTarget != null) {
                    Protocol.getInstance().sendMenuSelect(Player.getInstance().talkTarget.info.id,
                            track.selectedIndex, 0);
                    return;
                }
                Protocol.getInstance().sendMenuSelect(0, track.selectedIndex, 0);
                return;
            case 88818:
                {
                    short shortValue = (Short) payload;
                    Protocol.getInstance().sendShortText(shortValue, inputDialog.field.getText());
                    closeDialogs();
                    return;
                }
            case 88819:
                {
                    short shortValue = (Short) payload;
                    Protocol protocol = Protocol.getInstance();
                    Message message = null;
                    try {
                        message = new Message((byte) 34);
                        message.out.writeShort(shortValue);
                        protocol.sender.send(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        message.cleanup();
                    }
                    World.instance().refreshPanel();
                    return;
                }
            // Requires a talk target. With one option or fewer, the selection is sent directly.
            // Otherwise the bar is refilled with the remaining options, each carrying the current
            // selection as its payload, for 88821.
            case 88820:
                {
                    String[] options = (String[]) payload;
                    if (Player.getInstance().talkTarget == null) {
                        return;
                    }
                    Integer integer = new Integer(track.selectedIndex);
                    if (options.length <= 1) {
                        Notifier.post("", 1, Player.getInstance().talkTarget);
                        Protocol.getInstance().sendMenuSelect(Player.getInstance().talkTarget.info.id,
                                integer.intValue(), 0);
                        return;
                    }
                    // the first entry is the title, the rest become sub-menu items
                    ObjectList items = new ObjectList();
                    int n = 0;
                    while (n < options.length - 1) {
                        items.addElement(new Button(options[n + 1], instance, 88821, integer));
                        n++;
                    }
                    track.setItems(items);
                    return;
                }
            // Sends the first-level index saved in the payload together with the bar's new
            // selection as the second level.
            case 88821:
                {
                    int intValue = (Integer) payload;
                    Notifier.post("", 1, Player.getInstance().talkTarget);
                    Protocol.getInstance().sendMenuSelect(Player.getInstance().talkTarget.info.id, intValue,
                            track.selectedIndex);
                    return;
                }
            case 88822:
                Notifier.post("", 1, Player.getInstance().talkTarget);
                Protocol.getInstance().sendMenuSelect(Player.getInstance().talkTarget.info.id, track.selectedIndex, 0);
                return;
            // 88823 to 88828 each show a fixed notice with an OK button.
            case 88823:
                showMessage(Text.noticeOne);
                return;
            case 88824:
                showMessage(Text.noticeTwo);
                return;
            case 88825:
                showMessage(Text.noticeThree);
                return;
            case 88826:
                showMessage(Text.noticeFour);
                return;
            case 88827:
                showMessage(Text.noticeFive);
                return;
            case 88828:
                showMessage(Text.noticeSix);
                return;
            // Empty input is ignored and leaves the dialog open. Otherwise message -97 carries the
            // payload int and the text, and a blocking wait message replaces the dialog.
            case 88829:
                {
                    String text;
                    if ((text = inputDialog.field.getText()).equals("")) {
                        return;
                    }
                    Protocol protocol = Protocol.getInstance();
                    int intValue = (Integer) payload;
                    Message message = null;
                    try {
                        (message = Protocol.createMessage((byte) -97)).out.writeInt(intValue);
                        message.out.writeUTF(text);
                        protocol.sender.send(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        message.cleanup();
                    }
                    showModalMessage(Text.waitText);
                    return;
                }
            case 88830:
                {
                    int intValue = (Integer) payload;
                    closeDialogs();
                    Protocol protocol = Protocol.getInstance();
                    Message message = null;
                    try {
                        (message = Protocol.createSubMessage((byte) -62)).out.writeInt(intValue);
                        protocol.sender.send(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        message.cleanup();
                    }
                    return;
                }
            case 88831:
                {
                    int intValue = (Integer) payload;
                    closeDialogs();
                    Protocol protocol = Protocol.getInstance();
                    Message message = null;
                    try {
                        (message = Protocol.createSubMessage((byte) -60)).out.writeInt(intValue);
                        protocol.sender.send(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        message.cleanup();
                    }
                    return;
                }
            // Sends non-empty input as message -95; empty input only closes the dialogs.
            case 88832:
                {
                    String text = inputDialog.field.getText();
                    closeDialogs();
                    if (!text.equals("")) {
                        Protocol protocol = Protocol.getInstance();
                        Message message = null;
                        try {
                            (message = Protocol.createMessage((byte) -95)).out.writeUTF(text);
                            protocol.sender.send(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        } finally {
                            message.cleanup();
                        }
                        return;
                    }
                    break;
                }
            // Accepts a whole number from 0 up to the player's gold; other numbers show a toast,
            // and text that is not a number is dropped silently. For example, gold 500 accepts 500
            // and rejects 501 or -1.
            case 88833:
                {
                    String text = inputDialog.field.getText();
                    closeDialogs();
                    if (!text.equals("")) {
                        try {
                            int amount = Integer.parseInt(text);
                            if (Player.getInstance().gold >= amount && amount >= 0) {
                                Protocol protocol = Protocol.getInstance();
                                Message message = null;
                                try {
                                    (message = Protocol.createMessage((byte) -90)).out.writeInt(amount);
                                    protocol.sender.send(message);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                } finally {
                                    message.cleanup();
                                }
                                return;
                            }
                            Toast.show(Text.invalidAmountText, 20, BitmapFont.normal);
                            return;
                        } catch (Exception e) {
                            return;
                        }
                    }
                    break;
                }
            // Sends only positive numbers; zero, negatives and non-numbers are dropped silently.
            case 88834:
                {
                    String text = inputDialog.field.getText();
                    closeDialogs();
                    if (!text.equals("")) {
                        try {
                            int amount;
                            if ((amount = Integer.parseInt(text)) > 0) {
                                Protocol protocol = Protocol.getInstance();
                                Message message = null;
                                try {
                                    (message = Protocol.createMessage((byte) -89)).out.writeInt(amount);
                                    protocol.sender.send(message);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                } finally {
                                    message.cleanup();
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
            // The payload is an inventory index given as a string. The count must be at least 1
            // and below that slot's count, so a stack of 5 accepts 1 to 4. Anything else,
            // including unparseable input read as 0, shows the invalid quantity message.
            case 88835:
                {
                    int index = Integer.parseInt((String) payload);
                    int count;
                    try {
                        count = Integer.parseInt(inputDialog.field.getText());
                    } catch (NumberFormatException e) {
                        count = 0;
                    }
                    currentScreen = null;
                    if (count > 0 && count < Player.getInstance().inventory[index].count) {
                        Protocol.getInstance().sendQuantity(index, count);
                        return;
                    }
                    showMessage(Text.invalidQuantityText);
                    return;
                }
            // Opens the input dialog limited to 6 characters, with a send button that leads to
            // 888361.
            case 88836:
                inputDialog.field.setMaxLength(6);
                inputDialog.show(Text.enterValuePrompt, new Button(Text.sendText, instance, 888361, null), 1);
                return;
            // Sends the trimmed input as an int in message -103; unparseable input is dropped.
            case 88837:
                {
                    String text = inputDialog.field.getText();
                    closeDialogs();
                    try {
                        Protocol protocol = Protocol.getInstance();
                        int value = Integer.parseInt(text.trim());
                        Message message = null;
                        try {
                            (message = Protocol.createMessage((byte) -103)).out.writeInt(value);
                            protocol.sender.send(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        } finally {
                            message.cleanup();
                        }
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
            // Both trimmed fields need at least 6 characters and must parse to 99999 or more. For
            // example, 099999 passes, 12345 is too short and 050000 is too small. Each failure
            // shows its own message.
            case 88838:
                {
                    String first = loginForm.firstField.getText().trim();
                    String second = loginForm.secondField.getText().trim();
                    closeDialogs();
                    if (first.length() >= 6 && second.length() >= 6) {
                        try {
                            int firstValue = Integer.parseInt(first);
                            int secondValue = Integer.parseInt(second);
                            if (firstValue >= 99999 && secondValue >= 99999) {
                                Protocol protocol = Protocol.getInstance();
                                Message message = null;
                                try {
                                    (message = Protocol.createMessage((byte) -104)).out.writeInt(firstValue);
                                    message.out.writeInt(secondValue);
                                    protocol.sender.send(message);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                } finally {
                                    message.cleanup();
                                }
                                return;
                            }
                            showMessage(Text.valueTooSmallText);
                            return;
                        } catch (Exception e) {
                            showMessage(Text.invalidNumberText);
                            return;
                        }
                    }
                    showMessage(Text.valueTooShortText);
                    return;
                }
            // Checks that the input is a number, then asks yes or no; yes carries the text to
            // 888391, and no dismisses through 8882.
            case 88839:
                {
                    String text = inputDialog.field.getText();
                    closeDialogs();
                    try {
                        Integer.parseInt(text);
                        showYesNo(Text.confirmPrompt, 888391, text, 8882, null);
                        return;
                    } catch (Exception e) {
                        Toast.show(Text.notANumberText, 20, BitmapFont.normal);
                        return;
                    }
                }
            case 88840:
                {
                    Player player = (Player) payload;
                    closeDialogs();
                    Protocol.getInstance().sendTargetRequest(player.playerId);
                    return;
                }
            // Sends message 106 with the payload player's id.
            case 88841:
                {
                    Player player = (Player) payload;
                    closeDialogs();
                    Protocol protocol = Protocol.getInstance();
                    int playerId = player.playerId;
                    Message message = null;
                    try {
                        (message = new Message((byte) 106)).out.writeInt(playerId);
                        protocol.sender.send(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        message.cleanup();
                    }
                    return;
                }
            // Sends message -68 with no body.
            case 88842:
                {
                    Protocol protocol = Protocol.getInstance();
                    Message message = null;
                    try {
                        message = Protocol.createMessage((byte) -68);
                        protocol.sender.send(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        message.cleanup();
                    }
                    return;
                }
            // Empty input shows a message. Otherwise message -61 carries the World channel byte
            // followed by the text.
            case 88843:
                {
                    String text = inputDialog.field.getText();
                    closeDialogs();
                    if (text.equals("")) {
                        showMessage(Text.emptyInputText);
                        return;
                    }
                    Protocol protocol = Protocol.getInstance();
                    Message message = null;
                    try {
                        (message = Protocol.createMessage((byte) -61)).out.writeByte(World.channel);
                        message.out.writeUTF(text);
                        protocol.sender.send(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        message.cleanup();
                    }
                    return;
                }
            // Sends message 118 with the text first and the short payload second.
            case 888181:
                {
                    short shortValue = (Short) payload;
                    Protocol protocol = Protocol.getInstance();
                    String text = inputDialog.field.getText();
                    Message message = null;
                    try {
                        (message = new Message((byte) 118)).out.writeUTF(text);
                        message.out.writeShort(shortValue);
                        protocol.sender.send(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        message.cleanup();
                    }
                    closeDialogs();
                    return;
                }
            // Fed by 88836's 6-character field, so it needs exactly 6 characters and a parseable
            // number, which is sent in message -105.
            case 888361:
                {
                    String text = inputDialog.field.getText();
                    closeDialogs();
                    if (text.length() >= 6 && !text.equals("")) {
                        try {
                            Protocol protocol = Protocol.getInstance();
                            int value = Integer.parseInt(text);
                            Message message = null;
                            try {
                                (message = Protocol.createMessage((byte) -105)).out.writeInt(value);
                                protocol.sender.send(message);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            } finally {
                                message.cleanup();
                            }
                            return;
                        } catch (Exception e) {
                            showMessage(Text.invalidNumberText);
                            return;
                        }
                    }
                    showMessage(Text.valueTooShortText);
                    return;
                }
            // Second step of 88839: the confirmed text, already checked as a number, is sent as an
            // int in message -102.
            case 888391:
                try {
                    closeDialogs();
                    int value = Integer.parseInt((String) payload);
                    Protocol protocol = Protocol.getInstance();
                    Message message = null;
                    try {
                        (message = Protocol.createMessage((byte) -102)).out.writeInt(value);
                        protocol.sender.send(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        message.cleanup();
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
     * Three buttons: yes on the left, a middle button repeating the yes action and payload, and no
     * on the right.
     */
    public static void showYesNo(String message, int yesAction, Object yesPayload, int noAction, Object noPayload) {
        menuScreen.show(message, new Button(Text.yesText, instance, yesAction, yesPayload),
                new Button("", instance, yesAction, yesPayload), new Button(Text.noText, instance, noAction, noPayload));
        currentScreen = menuScreen;
    }

    /**
     * Loads three effect images and sets up two free effect slots, unless lowMemory is set.
     */
    private static void loadEffectImages() {
        if (!lowMemory) {
            effectImages = new Image[3];
            int n = 0;
            while (n < 3) {
                effectImages[n] = loadImage(new StringBuffer().append(StringCodec.decode("")).append(n)
                        .append(StringCodec.decode("")).toString());
                n++;
            }
            effectX = new int[2];
            effectY = new int[2];
            (effectFrame = new int[2])[0] = effectFrame[1] = -1;
        }
    }

    public static void moveBackImages() {
        if (!lowMemory && backImage != null) {
            int i = 0;
            while (i < frameWidths.length) {
                // each image drifts at its own rate
                if (frameCounter % (i + 2 << 3) == 0) {
                    frameWidths[i] += 1;
                    if (frameWidths[i] > World.viewWidth + (Screen.getImageWidth(backImage) >> 1)) {
                        frameWidths[i] = -(Screen.getImageWidth(backImage) >> 1);
                    }
                }
                i++;
            }
        }
    }

    /**
     * Mirrors keyPressed: clears the held flag for the key's slot and, for most keys, sets
     * keyReleasedFlags. Digit keys 1 to 6 and 8 are released only while the main scene is up with
     * hotkeys on and no text being edited; the negative codes are released unconditionally.
     */
    public final void keyReleased(int keyCode) {
        lastKeyCode = 0;
        switch (keyCode) {
            case -39:
            case -2:
                keyDown[8] = false;
                return;
            case -38:
            case -1:
                keyDown[2] = false;
                return;
            case -22:
            case -7:
                keyDown[13] = false;
                keyReleasedFlags[13] = true;
                return;
            case -21:
            case -6:
                keyDown[12] = false;
                keyReleasedFlags[12] = true;
                return;
            case -5:
            case 10:
                keyDown[5] = false;
                keyReleasedFlags[5] = true;
                return;
            case -4:
                keyDown[6] = false;
                return;
            case -3:
                keyDown[4] = false;
                return;
            case 35:
                keyDown[11] = false;
                keyReleasedFlags[11] = true;
                return;
            case 42:
                keyDown[10] = false;
                keyReleasedFlags[10] = true;
                return;
            case 48:
                keyDown[0] = false;
                keyReleasedFlags[0] = true;
                return;
            case 49:
                if (scene == World.mainScene && hotkeysEnabled && !TextInput.getInstance().editing) {
                    keyDown[1] = false;
                    keyReleasedFlags[1] = true;
                }
                return;
            case 50:
                if (scene == World.mainScene && hotkeysEnabled && !TextInput.getInstance().editing) {
                    keyDown[2] = false;
                    keyReleasedFlags[2] = true;
                }
                return;
            case 51:
                if (scene == World.mainScene && hotkeysEnabled && !TextInput.getInstance().editing) {
                    keyDown[3] = false;
                    keyReleasedFlags[3] = true;
                }
                return;
            case 52:
                if (scene == World.mainScene && hotkeysEnabled && !TextInput.getInstance().editing) {
                    keyDown[4] = false;
                    keyReleasedFlags[4] = true;
                }
                return;
            case 53:
                if (scene == World.mainScene && hotkeysEnabled && !TextInput.getInstance().editing) {
                    keyDown[5] = false;
                    keyReleasedFlags[5] = true;
                }
                return;
            case 54:
                if (scene == World.mainScene && hotkeysEnabled && !TextInput.getInstance().editing) {
                    keyDown[6] = false;
                    keyReleasedFlags[6] = true;
                }
                return;
            case 55:
                keyDown[7] = false;
                keyReleasedFlags[7] = true;
                return;
            case 56:
                if (scene == World.mainScene && hotkeysEnabled && !TextInput.getInstance().editing) {
                    keyDown[8] = false;
                    keyReleasedFlags[8] = true;
                }
                return;
            case 57:
                keyDown[9] = false;
                keyReleasedFlags[9] = true;
                return;
            default:
                return;
        }
    }

    public final void onShow() {}

    public final void requestReset() {
        sceneFrozen = false;
        repaintPending = true;
    }

    /**
     * Draws the scene, then the status box, then the modal screen or item bar, then the world
     * overlay and the countdown box, each on top of the last. Exceptions are printed so that a
     * failing frame does not stop later frames.
     */
    public final void paint(Graphics graphics) {
        this.canvasBuffer.graphics = graphics;
        try {
            // After the scene, the translation and clip are reset so the layers above are drawn in
            // plain screen coordinates.
            if (scene != null && !sceneFrozen) {
                scene.paint(this.canvasBuffer);
                this.canvasBuffer.setClip(0, 0, screenWidth, screenHeight);
            }
            this.canvasBuffer.translate(-this.canvasBuffer.getTranslateX(), -this.canvasBuffer.getTranslateY());
            this.canvasBuffer.setClip(0, 0, screenWidth, screenHeight);
            Screen buffer = this.canvasBuffer;
            String statusText = StatusBar.text;
            // A map title replaces the status text.
            if (MapInfo.title != null) {
                statusText = MapInfo.title;
            }
            // With showSpinner set, the box appears only once hideTimer is at or below 4990, and
            // World.hudHidden hides it entirely.
            if (StatusBar.visible && (!StatusBar.showSpinner || StatusBar.hideTimer <= 4990) && !World.hudHidden) {
                Panel.drawBox(halfWidth - 64, 10, 128, 40, buffer);
                if (StatusBar.showSpinner) {
                    // The spinner x is half the text width left of centre minus 10, and the text
                    // is drawn from 5 pixels right of centre when the spinner shows.
                    drawSpinner(halfWidth - BitmapFont.title.stringWidth(statusText) / 2 - 10, 30, buffer);
                    BitmapFont.title.drawString(buffer, statusText, halfWidth + 5, 23, 2);
                } else if (StatusBar.subText != null) {
                    BitmapFont.title.drawString(buffer, statusText, halfWidth, 18, 2);
                    BitmapFont.small.drawString(buffer, StatusBar.subText, halfWidth, 32, 2);
                } else {
                    BitmapFont.title.drawString(buffer, statusText, halfWidth, 23, 2);
                }
            }
            if (currentScreen != null) {
                currentScreen.paint(this.canvasBuffer);
            } else if (track.active) {
                Screen g = this.canvasBuffer;
                ItemListScreen list = track;
                try {
                    g.translate(-g.getTranslateX(), -g.getTranslateY());
                    // The bar is drawn shifted by anchorOffset, the eased scroll position, rather
                    // than by scrollOffset.
                    g.translate(-ItemListScreen.anchorOffset, 0);
                    // without touch the bar is drawn 23 pixels higher
                    int shift = hasCursor ? 0 : 23;
                    int item = 0;
                    while (item < list.items.size()) {
                        if (item == list.selectedIndex) {
                            g.drawImage(ItemListScreen.selectedBg, list.x + item * list.itemWidth + 1,
                                    list.currentY + 1 - shift, 0);
                        } else {
                            g.drawImage(ItemListScreen.itemBg, list.x + item * list.itemWidth + 1,
                                    list.currentY + 1 - shift, 0);
                        }
                        String[] lines;
                        if ((lines = ((Button) list.items.elementAt(item)).lines) == null) {
                            String[] single = new String[1];
                            single[0] = ((Button) list.items.elementAt(item)).text;
                            lines = single;
                        }
                        // Centres the block of 14-pixel lines in the bar height; with height 50
                        // and two lines, top is currentY + 11 + 1, minus the shift.
                        int top = list.currentY + (list.height - lines.length * 14) / 2 + 1 - shift;
                        int line = 0;
                        while (line < lines.length) {
                            int textX = list.x + item * list.itemWidth + list.itemWidth / 2 - 2;
                            int textY = top + line * 14;
                            // Highlighted lines blink, using the highlight font on 4 of every 10
                            // frames.
                            if (World.redraw && Menu.getInstance().isHighlighted(lines[line])
                                    && frameCounter % 10 > 5) {
                                BitmapFont.highlight.drawString(g, lines[line], textX, textY, 2);
                            } else {
                                BitmapFont.normal.drawString(g, lines[line], textX, textY, 2);
                            }
                            line++;
                        }
                        item++;
                    }
                    g.translate(-g.getTranslateX(), -g.getTranslateY());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            World.paintOverlay(this.canvasBuffer);
            // The countdown box is shown only while dialogTimer is positive, and it is drawn last,
            // over everything else.
            if (dialogTimer <= 0) {
                return;
            }
            Panel.drawBox(30, screenHeight - 118, screenWidth - 60, 80, this.canvasBuffer);
            drawSpinner(halfWidth, screenHeight - 98, this.canvasBuffer);
            BitmapFont.title.drawString(this.canvasBuffer,
                    new StringBuffer().append(StringCodec.decode("")).append(dialogTimer)
                            .append(StringCodec.decode("")).toString(), halfWidth, screenHeight - 78, 2);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public final void onMessage(Message message) {}

    public static void showDialog(String message, Button left, Button right) {
        menuScreen.show(message, left, null, right);
        currentScreen = menuScreen;
    }

    /**
     * Records the time for isInputIdle and keeps text-like codes in lastKeyCode: digits, the ASCII
     * range 65 to 122, line feed, backspace, carriage return and space. A modal screen takes the
     * key alone. Otherwise the scene gets it and the slot flags are set: digits to slots 0 to 9,
     * star to 10, pound to 11, -6 and -21 to 12, -7 and -22 to 13, and the other negative codes
     * onto slots 2, 4, 5, 6 and 8.
     */
    public final void keyPressed(int keyCode) {
        lastTapMs = System.currentTimeMillis();
        if (keyCode >= 48 && keyCode <= 57 || keyCode >= 65 && keyCode <= 122 || keyCode == 10 || keyCode == 8
                || keyCode == 13 || keyCode == 32) {
            lastKeyCode = keyCode;
        }
        if (currentScreen != null) {
            currentScreen.onKey(keyCode);
            lastKeyCode = 0;
            return;
        }
        scene.onKey(keyCode);
        switch (keyCode) {
            case -39:
            case -2:
                keyDown[8] = true;
                keyPressed[8] = true;
                return;
            case -38:
            case -1:
                keyDown[2] = true;
                keyPressed[2] = true;
                return;
            case -22:
            case -7:
                keyDown[13] = true;
                keyPressed[13] = true;
                return;
            case -21:
            case -6:
                keyDown[12] = true;
                keyPressed[12] = true;
                return;
            case -5:
            case 10:
                keyDown[5] = true;
                keyPressed[5] = true;
                return;
            case -4:
                keyDown[6] = true;
                keyPressed[6] = true;
                return;
            case -3:
                keyDown[4] = true;
                keyPressed[4] = true;
                return;
            case 35:
                keyDown[11] = true;
                keyPressed[11] = true;
                return;
            case 42:
                keyDown[10] = true;
                keyPressed[10] = true;
                return;
            case 48:
                keyDown[0] = true;
                keyPressed[0] = true;
                return;
            case 49:
                if (scene == World.mainScene && hotkeysEnabled && !TextInput.getInstance().editing) {
                    keyDown[1] = true;
                    keyPressed[1] = true;
                }
                return;
            // Digits 2, 4, 5, 6 and 8 are also blocked by World.movementLocked, but the negative
            // codes that share those slots are not.
            case 50:
                if (scene == World.mainScene && hotkeysEnabled && !TextInput.getInstance().editing
                        && !World.movementLocked) {
                    keyDown[2] = true;
                    keyPressed[2] = true;
                }
                return;
            case 51:
                if (scene == World.mainScene && hotkeysEnabled && !TextInput.getInstance().editing) {
                    keyDown[3] = true;
                    keyPressed[3] = true;
                }
                return;
            case 52:
                if (scene == World.mainScene && hotkeysEnabled && !TextInput.getInstance().editing
                        && !World.movementLocked) {
                    keyDown[4] = true;
                    keyPressed[4] = true;
                }
                return;
            case 53:
                if (scene == World.mainScene && hotkeysEnabled && !TextInput.getInstance().editing
                        && !World.movementLocked) {
                    keyDown[5] = true;
                    keyPressed[5] = true;
                }
                return;
            case 54:
                if (scene == World.mainScene && hotkeysEnabled && !TextInput.getInstance().editing
                        && !World.movementLocked) {
                    keyDown[6] = true;
                    keyPressed[6] = true;
                }
                return;
            case 55:
                keyDown[7] = true;
                keyPressed[7] = true;
                return;
            case 56:
                if (scene == World.mainScene && hotkeysEnabled && !TextInput.getInstance().editing
                        && !World.movementLocked) {
                    keyDown[8] = true;
                    keyPressed[8] = true;
                }
                return;
            case 57:
                keyDown[9] = true;
                keyPressed[9] = true;
                return;
            default:
                return;
        }
    }

    public static void clears() {}
}
