/*
 * Drives the game's main canvas. Static fields hold the UI state that every screen reads: screen
 * size, key and pointer flags, the open dialog, the shared command menu and the parallax
 * background. Platform key and pointer callbacks write into that state. update() runs once per
 * frame: it handles the reconnect and idle timers and the blink pulses, gives input to the open
 * dialog or the command menu, then calls currentScreen.update/tick and forces a repaint. paint()
 * draws, in order, the screen, the status bar, the dialog or menu, the world overlay and the
 * reconnect panel. The constructor loads the images that setBackground later picks from, so it
 * must run before setBackground or paintBackground.
 */
package ui;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import javax.microedition.lcdui.Canvas;

/**
 * One instance, reachable through instance and getInstance(), handles canvas events and the
 * actions of the commands built here. Nearly all other state is static and shared with the rest of
 * the UI.
 */
public final class GameScreen extends GameCanvas implements Callback {
    /**
     * When true, update skips currentScreen.update and paint skips currentScreen.paint, but
     * currentScreen.tick still runs on every update; requestReset sets it back to false.
     */
    public static boolean suspended;
    /**
     * Top y of layers[0] for background types 0 and 1: set in setBackground to the view height
     * minus that image's height, then moved down by the shared shift.
     */
    private static int nearLayerY;
    /**
     * Single-field text dialog built in initScreens; many perform cases read its textField, and
     * closeDialogs resets that field's maxLength to 500.
     */
    public static InputDialog inputDialog;
    /**
     * Cloud centre y values, index-paired with cloudX: two entries normally, five for background
     * type 2.
     */
    private static int[] cloudY;
    /**
     * Two effect slots, paired by index with effectY and effectFrame; initEffects allocates all
     * three only when lowGraphics is false.
     */
    private static int[] effectX;
    /**
     * The one horizontal command menu, created in initStatics; update scrolls it and moves its
     * selection, and paint draws it when no dialog is open.
     */
    public static CommandMenu commandMenu;
    private static int sunX;
    /**
     * Four cloud images loaded by the constructor; setBackground copies one of them (or null) into
     * cloudImage.
     */
    private static Image[] cloudImages;
    public static int pointerY;
    /**
     * Ring buffer of the four most recent drag positions, filled by pointerDragged.
     */
    public static TouchPoint[] touchPoints;
    /**
     * Pixel widths of the chosen layers, used in paintBackground as both the tile step and the
     * modulo for the scroll offset; an entry stays 0 when its layer is null, and the tiling loops
     * only run for non-null layers.
     */
    private static int[] layerWidths;
    /**
     * While non-null, this dialog gets update calls instead of the command menu, is painted
     * instead of the menu, and receives every key press on its own; setting it to null closes it.
     */
    public static Dialog currentDialog;
    public static boolean optionEnabled;
    public static StartScreen startScreen;
    private static int sunY;
    /**
     * Set by requestReset and acted on at the end of the next update through resetToLogin, so the
     * reset always runs on the update path, not inside whatever code asked for it.
     */
    private boolean resetPending;
    public static DoubleInputDialog doubleInputDialog;
    private static Image sunImage;
    /**
     * Set once in the constructor from a prefix test on a System.getProperty value.
     */
    public static boolean platformMatch;
    /**
     * Per-layer right-shift applied to World.cameraX for parallax. With {1,2,3,4}, layer 0 scrolls
     * at half camera speed and layer 3 at one sixteenth. Only the background types named in
     * setBackground's switch assign it; other types keep the previous array.
     */
    private static int[] layerShift;
    private static int[] effectY;
    /**
     * Frame index per animation slot: -1 means the slot is free, 0 to 4 index animImages.
     */
    private int[] animFrame;
    public static int screenWidth;
    public static GameScreen instance;
    /**
     * True only after setBackground runs with lowGraphics false; otherwise paintBackground falls
     * back to a flat colour fill.
     */
    private static boolean backgroundReady;
    private static int groundLayerY;
    /**
     * Time of the last pointer press or key press; isLongPress measures 800 ms from it.
     */
    private static long lastPressTime;
    /**
     * Time the reconnect countdown last stepped, so update can decrement it once per elapsed
     * second.
     */
    public static long lastCountdownTime;
    /**
     * While true, paintBackground draws a black/white flash instead of the scene; updateFlash
     * clears it when flashTicks runs out.
     */
    public static boolean flashActive;
    private static Image[] sunImages;
    public static int pressY;
    /**
     * One-frame pulse: update sets it true on a single call about every 780 ms and false on every
     * other call.
     */
    public static boolean blink;
    public static boolean spareFlag;
    public static int lastKeyCode;
    private static int backgroundColor;
    public static boolean tapCandidate;
    private static Image loadingImage;
    /**
     * Same one-frame pulse as blink, with a period of 7800 ms.
     */
    public static boolean slowBlink;
    /**
     * Two animations of five frames each, indexed [slot][frame], drawn by paintAnims.
     */
    private static Image[][] animImages;
    /**
     * General frame countdown; update decrements it each call until it reaches 0.
     */
    public static int waitTicks;
    /**
     * Background image tables by layer: the constructor loads 17, 17, 17 and 15 images into rows 0
     * to 3, and setBackground picks from them using Backgrounds.layerIndexes.
     */
    private static Image[][] layerImages;
    private static long lastBlinkTime;
    /**
     * Set by keyReleased for the keys that report a release; uses the same 14-slot index map as
     * keyPressedFlags.
     */
    private static boolean[] keyReleasedFlags;
    /**
     * Touch device narrower than 320 pixels.
     */
    public static boolean smallTouchScreen;
    public static int flashTicks;
    public static boolean gameKeysEnabled;
    public static int screenHeight;
    /**
     * Touch device at least 240 pixels wide.
     */
    public static boolean wideScreen;
    /**
     * Seconds left before the session is refreshed; while above 0, update counts it down and paint
     * shows a panel with the number.
     */
    public static int reconnectCountdown;
    public static SelectScreen selectScreen;
    /**
     * Frame counter: update adds 1 per call and wraps to 0 once it passes 10000; blink effects and
     * animation phases use it modulo small numbers.
     */
    public static int tick;
    private static int[] effectFrame;
    private int[] animX;
    public static int pointerX;
    public static long currentTime;
    /**
     * Wrapper reused for every paint; paint swaps in the platform Graphics at the start of each
     * call.
     */
    private ScaledGraphics graphics = new ScaledGraphics();
    public static int pressX;
    /**
     * Last written slot in touchPoints, cycling 0 to 3.
     */
    private static int touchPointIndex;
    public static int touchButtonHeight;
    private static Image cloudImage;
    /**
     * Height of the sky colour fill drawn behind the layers; setBackground derives it and later
     * places the sun and clouds relative to it.
     */
    private static int skyHeight;
    private static long lastSlowBlinkTime;
    private static Image[] effectImages;
    /**
     * Disables parallax layers, animations and effects; the constructor sets it on non-touch
     * devices when the stored config value is 1.
     */
    public static boolean lowGraphics;
    public static int centerX;
    private static int midLayerY;
    /**
     * True from pointerPressed until pointerReleased; the pointer hit tests accept a touch only
     * while this or touchReleased is set.
     */
    public static boolean touching;
    /**
     * Up to four layer images chosen by setBackground, index 0 being the nearest (ground) layer;
     * releaseBackground sets it to null.
     */
    private static Image[] layers;
    public static Image[] touchButtonImages;
    public static int touchButtonWidth;
    public static MessageDialog messageDialog;
    public static Overlay overlay;
    public static Screen currentScreen;
    private static int[] cloudX;
    private static int farLayerY;
    private static int hillLayerY;
    public static boolean largeTouchScreen;
    /**
     * One-shot flags for 14 logical keys, set by keyPressed and cleared by clearKeyPressed.
     * Indexes 0 to 9 are the digit keys, 10 is '*', 11 is '#', and 12 and 13 hold the codes -6/-21
     * and -7/-22. Codes -1/-38, -2/-39, -3, -4 and -5/10 share slots 2, 8, 4, 6 and 5.
     */
    public static boolean[] keyPressedFlags;
    public static boolean touchScreen;
    /**
     * Set by pointerReleased for the frame after a release, and cleared once the menu or
     * clearKeyPressed consumes it.
     */
    public static boolean touchReleased;
    private int[] animY;
    /**
     * Index into Backgrounds.colors and Backgrounds.layerIndexes, chosen by setBackground; it
     * starts at -1, which means no background has been set yet.
     */
    public static int backgroundType;
    public static int centerY;
    /**
     * Held-key flags with the same index map as keyPressedFlags: set on press and cleared only by
     * keyReleased or clearKeyHeld.
     */
    public static boolean[] keyHeldFlags;
    private static int extraLayerY;

    static {
        Static.regClass(78);
        // Runs when the class loads, so the key arrays, touch buffer, command menu and image
        // tables exist before the constructor or any static helper touches them.
        initStatics();
    }

    /**
     * Opens the message dialog with yes and no commands on this instance. The Params order must
     * stay Short type first, then String param, because perform case 8883 reads them back by
     * position. No routes to 8882, which only closes the dialog.
     */
    public final void showInvitation(String yesLabel, String noLabel, short type, String param, String message) {
        Params params;
        (params = new Params()).addElement(new Short(type));
        params.addElement(param);
        messageDialog.show(message, new Command(yesLabel, this, 8883, params), null, new Command(noLabel, this, 8882, null));
        currentDialog = messageDialog;
    }

    /**
     * Counts flashTicks down once per call and ends the flash when it goes below 0. Example: with
     * flashTicks at 3, the flash stays on through three calls and turns off on the fourth.
     */
    public static void updateFlash() {
        if (flashActive && (flashTicks -= 1) < 0) {
            flashActive = false;
        }
    }

    /**
     * Clears every one-shot key flag and the pending touch release, so input the command menu has
     * already handled is not seen again by the screen beneath.
     */
    public static void clearKeyPressed() {
        int i = 0;
        while (i < 14) {
            keyPressedFlags[i] = false;
            i++;
        }
        touchReleased = false;
    }

    /**
     * Reads the screen size again and rebuilds the shared screens and input dialogs; the
     * InfoScreen is constructed without being stored here.
     */
    public static void initScreens() {
        screenWidth = MainCanvas.instance.getScreenWidth();
        screenHeight = MainCanvas.instance.getScreenHeight();
        centerX = screenWidth / 2;
        centerY = screenHeight / 2;
        selectScreen = new SelectScreen();
        startScreen = new StartScreen();
        new InfoScreen();
        inputDialog = new InputDialog();
        doubleInputDialog = new DoubleInputDialog();
    }

    /**
     * Hit test in screen coordinates, accepted only while a touch is down or has just been
     * released. Bounds are inclusive on both sides, so a box at x with width w accepts x through x
     * + w. Example: pointer (50,20) against (40,10,10,10) passes because 50 <= 50.
     */
    public static boolean isPointerIn(int x, int y, int width, int height) {
        if (!touching && !touchReleased || pointerX < x || pointerX > x + width
                || pointerY < y || pointerY > y + height) {
            return false;
        }
        return true;
    }

    public static void clearKeyHeld() {
        int i = 0;
        while (i < 14) {
            keyHeldFlags[i] = false;
            i++;
        }
    }

    /**
     * Same inclusive, touch-gated screen-space test as isPointerIn.
     */
    public static boolean isPointerInside(int x, int y, int width, int height) {
        if (!touching && !touchReleased || pointerX < x || pointerX > x + width
                || pointerY < y || pointerY > y + height) {
            return false;
        }
        return true;
    }

    /**
     * Shows the waiting text with no commands and marks the dialog blocking; the duration is set
     * before show is called.
     */
    public static void showWaiting() {
        messageDialog.duration = 500;
        messageDialog.show(Text.waiting, null, null, null);
        currentDialog = messageDialog;
        messageDialog.blocking = true;
    }

    /**
     * Shows a message with one close command placed 35 pixels left of centre and 50 pixels above
     * the bottom; selecting it calls perform with actionId.
     */
    public static void showMessage(String message, int actionId) {
        messageDialog.show(message, null, new Command(Text.closeLabel, instance, actionId, screenWidth / 2 - 35, screenHeight - 50), null);
        currentDialog = messageDialog;
    }

    /**
     * Converts the pointer into the viewport's content coordinates before the inclusive box test.
     * Example: offsetY 100 and pointerY 20 test y 120.
     */
    public static boolean isPointerInView(int x, int y, int width, int height, Viewport viewport) {
        int px = pointerX + viewport.offsetX;
        int py = viewport.offsetY + pointerY;
        if (!touching && !touchReleased || px < x || px > x + width || py < y || py > y + height) {
            return false;
        }
        return true;
    }

    public final void update() {
        // The countdown takes priority: the idle refresh check below runs only when no reconnect
        // countdown is active.
        if (reconnectCountdown > 0) {
            // Steps at most once per update. lastCountdownTime is set to now, not advanced by
            // 1000, so a long stall between updates costs only one step.
            if ((currentTime = System.currentTimeMillis()) - lastCountdownTime >= 1000L) {
                if ((reconnectCountdown -= 1) == 0) {
                    Session.getInstance().refresh();
                }
                lastCountdownTime = currentTime;
            }
        } else if (Session.getInstance().connected
                && System.currentTimeMillis() - Session.getInstance().lastActivity > 300000L) {
            Session.getInstance().refresh();
        }
        long currentTimeMillis;
        // Once 780 ms have passed, blink goes true for this one call; on the next call the !blink
        // test fails, so it drops back to false even though the time check still passes.
        if ((currentTimeMillis = System.currentTimeMillis()) - lastBlinkTime >= 780L && !blink) {
            lastBlinkTime = currentTimeMillis;
            blink = true;
        } else {
            blink = false;
        }
        if (currentTimeMillis - lastSlowBlinkTime >= 7800L && !slowBlink) {
            lastSlowBlinkTime = currentTimeMillis;
            slowBlink = true;
        } else {
            slowBlink = false;
        }
        if (waitTicks > 0) {
            waitTicks -= 1;
        }
        // Wraps the frame counter so the modulo-based blink phases never see an overflowing value.
        if ((tick += 1) > 10000) {
            tick = 0;
        }
        // A dialog takes all per-frame handling; the command menu is only animated and fed input
        // when no dialog is open.
        if (currentScreen != null) {
            if (currentDialog != null) {
                currentDialog.update();
            } else if (commandMenu.visible) {
                CommandMenu menu;
                // fling scrolling of the command menu
                if ((menu = commandMenu).scrollVelocity != 0 && !menu.pressed) {
                    // Velocity is kept in hundredths of a pixel: the target moves velocity/100
                    // each frame, velocity decays to 90%, and it is zeroed below magnitude 100.
                    // Example: 1000 moves 10, then 900 moves 9, 810 moves 8, and so on. scrollX
                    // jumps to the target only while the target is in range; at a clamped edge the
                    // easing below brings it back.
                    if ((CommandMenu.targetScroll += menu.scrollVelocity / 100) < 0) {
                        CommandMenu.targetScroll = 0;
                    } else if (CommandMenu.targetScroll > CommandMenu.maxScroll) {
                        CommandMenu.targetScroll = CommandMenu.maxScroll;
                    } else {
                        CommandMenu.scrollX = CommandMenu.targetScroll;
                    }
                    menu.scrollVelocity = menu.scrollVelocity * 9 / 10;
                    if (menu.scrollVelocity < 100 && menu.scrollVelocity > -100) {
                        menu.scrollVelocity = 0;
                    }
                }
                // ease the visible scroll towards the target
                if (CommandMenu.scrollX != CommandMenu.targetScroll && !menu.pressed) {
                    // Moves scrollX a quarter of the remaining gap per frame in 1/16-pixel fixed
                    // point, keeping the low four bits as a carry. Example: a gap of 40 adds 160,
                    // moves 10 and leaves 0; the next gap of 30 adds 120, moves 7 and carries 8.
                    menu.scrollDelta = CommandMenu.targetScroll - CommandMenu.scrollX << 2;
                    menu.scrollFraction += menu.scrollDelta;
                    CommandMenu.scrollX += menu.scrollFraction >> 4;
                    menu.scrollFraction &= 15;
                }
                // Slide-in: the menu's drawn y closes half the remaining gap each frame, at least
                // 1 pixel. Example: a gap of 9 steps 4, then 2, 1, 1, 1.
                if (menu.animY > menu.y) {
                    int step;
                    if ((step = menu.animY - menu.y >> 1) <= 0) {
                        step = 1;
                    }
                    menu.animY -= step;
                }
                // A positive bounce halves to 0 over a few frames; a negative one is set to 0
                // after its first halving, since shifting a negative value stays negative.
                if (CommandMenu.bounce != 0 && (CommandMenu.bounce >>= 1) < 0) {
                    CommandMenu.bounce = 0;
                }
                // Frames left before the menu closes itself. When the count reaches 0 the menu
                // hides and the selected command runs, so every close path below only sets this
                // delay.
                if (menu.closeDelay > 0) {
                    menu.closeDelay -= 1;
                    World.contactMenuOpen = false;
                    if (menu.closeDelay == 0) {
                        menu.visible = false;
                        Command command;
                        if (menu.selectedIndex >= 0
                                && (command = (Command) menu.items.elementAt(menu.selectedIndex)) != null) {
                            command.perform();
                        }
                    }
                }
                CommandMenu activeMenu;
                if ((activeMenu = commandMenu).visible) {
                    boolean moved = false;
                    // Keys 2 and 4 move the selection back and keys 8 and 6 move it forward, both
                    // wrapping around the ends; key 5 runs the info command if there is one,
                    // otherwise it closes the menu after 2 frames and runs the selection; key 12
                    // runs the back command or closes the same way.
                    if (!keyPressedFlags[2] && !keyPressedFlags[4]) {
                        if (!keyPressedFlags[8] && !keyPressedFlags[6]) {
                            if (keyPressedFlags[5]) {
                                // An info command whose actionId is 0 or less is ignored. A
                                // World-owned info command goes to World.runAction; any other goes
                                // through the menu's perform.
                                if (activeMenu.infoCommand != null) {
                                    if (activeMenu.infoCommand.actionId > 0) {
                                        if (activeMenu.infoCommand.handler == World.getInstance()) {
                                            World.getInstance().runAction(activeMenu.infoCommand.actionId, activeMenu.infoCommand.param);
                                        } else {
                                            activeMenu.perform(activeMenu.infoCommand.actionId, activeMenu.infoCommand.param);
                                        }
                                    }
                                } else {
                                    activeMenu.closeDelay = 2;
                                }
                            } else if (keyPressedFlags[12]) {
                                if (activeMenu.backCommand.actionId > 0) {
                                    activeMenu.perform(activeMenu.backCommand.actionId, activeMenu.backCommand.param);
                                } else {
                                    activeMenu.closeDelay = 2;
                                }
                            } else if (!activeMenu.modal
                                    && (keyPressedFlags[13] || Screen.isActive(activeMenu.owner))) {
                                activeMenu.visible = false;
                                StatusBar.hide();
                            }
                        } else {
                            moved = true;
                            activeMenu.selectedIndex += 1;
                            if (activeMenu.selectedIndex > activeMenu.items.size() - 1) {
                                activeMenu.selectedIndex = 0;
                            }
                        }
                    } else {
                        moved = true;
                        activeMenu.selectedIndex -= 1;
                        if (activeMenu.selectedIndex < 0) {
                            activeMenu.selectedIndex = activeMenu.items.size() - 1;
                        }
                    }
                    // The info command is rebuilt every frame. On non-touch devices with the
                    // contact menu open, a selected caption that names a contact with status 2
                    // gets an info command on the menu with action 1000 and that contact.
                    activeMenu.infoCommand = null;
                    if (World.contactMenuOpen && !touchScreen && activeMenu.selectedIndex != -1) {
                        Command command = (Command) activeMenu.items.elementAt(activeMenu.selectedIndex);
                        Contact contact;
                        if ((contact = Contacts.getInstance().find(command.caption)) != null && contact.status == 2) {
                            activeMenu.infoCommand = new Command(Text.infoLabel, activeMenu, 1000, contact);
                        }
                    }
                    if (moved) {
                        // Sets the scroll target so that the selected item ends at mid-screen,
                        // clamped to 0..maxScroll. Example: itemWidth 60, index 3, screenWidth 240
                        // gives 180 + 60 - 120 = 120. Wrapping to the first or last item snaps
                        // scrollX at once instead of easing across the whole menu.
                        if ((CommandMenu.targetScroll = activeMenu.selectedIndex * activeMenu.itemWidth
                                + activeMenu.itemWidth - screenWidth / 2) > CommandMenu.maxScroll) {
                            CommandMenu.targetScroll = CommandMenu.maxScroll;
                        }
                        if (CommandMenu.targetScroll < 0) {
                            CommandMenu.targetScroll = 0;
                        }
                        if (activeMenu.selectedIndex == activeMenu.items.size() - 1 || activeMenu.selectedIndex == 0) {
                            CommandMenu.scrollX = CommandMenu.targetScroll;
                        }
                    }
                    // Releasing a touch outside a non-modal menu that was not being dragged
                    // dismisses it and consumes the release.
                    if (!activeMenu.modal && touchReleased
                            && !isPointerIn(activeMenu.x, activeMenu.y, activeMenu.width, activeMenu.height)
                            && !activeMenu.pressed) {
                        activeMenu.touchTicks = activeMenu.touchStartX = 0;
                        activeMenu.pressed = false;
                        activeMenu.visible = false;
                        touchReleased = false;
                    } else {
                        int delta;
                        // A new press inside the menu starts a drag. The history is filled with
                        // the current x so the first delta is 0, any fling is stopped, and
                        // stillOnPress records whether the velocity was already 0; the hold and
                        // tap paths below test it.
                        if (touching) {
                            if (!activeMenu.pressed
                                    && isPointerIn(activeMenu.x, activeMenu.y, activeMenu.width, activeMenu.height)) {
                                delta = 0;
                                while (delta < activeMenu.touchHistory.length) {
                                    activeMenu.touchHistory[delta] = pointerX;
                                    delta++;
                                }
                                activeMenu.touchStartX = pointerX;
                                activeMenu.pressed = true;
                                activeMenu.stillOnPress = activeMenu.scrollVelocity == 0;
                                activeMenu.scrollVelocity = 0;
                            } else if (activeMenu.pressed) {
                                // Holding still for more than 5 frames at the press x selects the
                                // item under the finger; setting touchStartX to -1000 stops this
                                // from firing again. Example: targetScroll 120, pointerX 50, menu
                                // x 0, itemWidth 60 gives index 170 / 60 = 2.
                                activeMenu.touchTicks += 1;
                                if (activeMenu.touchTicks > 5 && activeMenu.touchStartX == pointerX
                                        && !activeMenu.stillOnPress) {
                                    activeMenu.touchStartX = -1000;
                                    activeMenu.selectedIndex = (CommandMenu.targetScroll + pointerX - activeMenu.x) / activeMenu.itemWidth;
                                }
                                // Any horizontal motion since the last frame drops the selection,
                                // so a drag never runs a command.
                                if ((delta = pointerX - activeMenu.touchHistory[0]) != 0
                                        && activeMenu.selectedIndex != -1) {
                                    activeMenu.selectedIndex = -1;
                                }
                                // Shifts the history so index 0 is always the newest sample; the
                                // fling estimate on release reads three samples.
                                int k = activeMenu.touchHistory.length - 1;
                                while (k > 0) {
                                    int[] history;
                                    (history = activeMenu.touchHistory)[k] = history[k - 1];
                                    k--;
                                }
                                activeMenu.touchHistory[0] = pointerX;
                                // The target follows the finger but is clamped to the scroll
                                // range. The shown scroll also follows, at half speed once it is
                                // past either edge, which gives a rubber-band pull that the easing
                                // later undoes.
                                if ((CommandMenu.targetScroll -= delta) < 0) {
                                    CommandMenu.targetScroll = 0;
                                }
                                if (CommandMenu.targetScroll > CommandMenu.maxScroll) {
                                    CommandMenu.targetScroll = CommandMenu.maxScroll;
                                }
                                if (CommandMenu.scrollX < 0 || CommandMenu.scrollX > CommandMenu.maxScroll) {
                                    delta /= 2;
                                }
                                CommandMenu.scrollX -= delta;
                            }
                        }
                        // Release has three outcomes. A tap with under 20 px of motion both since
                        // the last frame and since the press selects the item under the finger and
                        // closes after 10 frames. A hold selection of more than 5 frames closes on
                        // the next frame. An unselected drag either springs back from overscroll
                        // or starts a fling.
                        if (touchReleased && activeMenu.pressed) {
                            delta = pointerX - activeMenu.touchHistory[0];
                            touchReleased = false;
                            if (MathUtil.abs(delta) < 20 && MathUtil.abs(pointerX - activeMenu.touchStartX) < 20
                                    && !activeMenu.stillOnPress) {
                                activeMenu.scrollVelocity = 0;
                                CommandMenu.targetScroll = CommandMenu.scrollX;
                                activeMenu.touchStartX = -1000;
                                activeMenu.selectedIndex = (CommandMenu.targetScroll + pointerX - activeMenu.x) / activeMenu.itemWidth;
                                activeMenu.touchTicks = 0;
                                activeMenu.closeDelay = 10;
                            } else if (activeMenu.selectedIndex != -1 && activeMenu.touchTicks > 5) {
                                activeMenu.touchTicks = 0;
                                activeMenu.closeDelay = 1;
                            } else if (activeMenu.selectedIndex == -1 && !activeMenu.stillOnPress) {
                                if (CommandMenu.scrollX < 0) {
                                    CommandMenu.targetScroll = 0;
                                } else if (CommandMenu.scrollX > CommandMenu.maxScroll) {
                                    CommandMenu.targetScroll = CommandMenu.maxScroll;
                                } else {
                                    int distance;
                                    int direction;
                                    // The sum collapses to pointerX - touchHistory[2], the motion
                                    // over the last three samples; more than 10 px either way
                                    // becomes a fixed velocity of 1000 against the drag. Example:
                                    // a 15 px move right gives -1000, which scrolls the target
                                    // left by 10 the next frame.
                                    if ((distance = pointerX - activeMenu.touchHistory[0]
                                            + (activeMenu.touchHistory[0] - activeMenu.touchHistory[1])
                                            + (activeMenu.touchHistory[1] - activeMenu.touchHistory[2])) > 10) {
                                        direction = 10;
                                    } else if (distance < -10) {
                                        direction = -10;
                                    } else {
                                        direction = 0;
                                    }
                                    activeMenu.scrollVelocity = -direction * 100;
                                }
                            }
                            activeMenu.pressed = false;
                            activeMenu.touchTicks = 0;
                            touchReleased = false;
                        }
                        // After the menu has had the input, all key and touch flags are cleared so
                        // the screen updated below does not act on the same press.
                        clearKeyPressed();
                        clearKeyHeld();
                    }
                }
            }
            // The screen's update is skipped while suspended, but tick still runs every frame.
            if (!GameScreen.suspended) {
                currentScreen.update();
            }
            currentScreen.tick();
        }
        long now = System.currentTimeMillis();
        // A scheduled logout fires once, after its time has passed; with a positive mode it only
        // sets resetPending, which the check a few steps below acts on in this same update.
        if (Config.logoutScheduled && now > Config.logoutTime) {
            Config.logoutScheduled = false;
            try {
                if (Config.logoutMode > 0) {
                    World.getInstance();
                    instance.requestReset();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // StatusBar.timer counts frames, and the bar is hidden on the frame it reaches 0.
        if (StatusBar.timer > 0 && (StatusBar.timer -= 1) == 0) {
            StatusBar.hide();
        }
        // The reset runs last, after the screen update, so the start screen it shows is painted by
        // the repaint that follows.
        if (resetPending) {
            resetToLogin();
        }
        ((Canvas) MainCanvas.instance).repaint();
        ((Canvas) MainCanvas.instance).serviceRepaints();
    }

    /**
     * Advances both animation slots one frame per call. A slot frees itself (-1) when its frame
     * reaches 5, but it still moves on that call. Slot 0 drifts left, slot 1 drifts right, and
     * both rise 1 pixel per call.
     */
    public final void updateAnims() {
        if (!lowGraphics) {
            int i = 0;
            while (i < 2) {
                if (animFrame[i] != -1) {
                    animFrame[i] += 1;
                    if (animFrame[i] >= 5) {
                        animFrame[i] = -1;
                    }
                    if (i == 0) {
                        animX[i] -= 1;
                    } else {
                        animX[i] += 1;
                    }
                    animY[i] -= 1;
                }
                i++;
            }
        }
    }

    /**
     * Takes slot 0 if it is free, otherwise slot 1, and returns false when that slot is busy or
     * graphics are reduced. The effect starts at frame 0 at the given point.
     */
    public static boolean addEffect(int x, int y) {
        if (lowGraphics) {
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
     * World-space visibility test against the camera rectangle, with 30 extra pixels allowed below
     * the bottom edge. Example: cameraY 0 and viewHeight 200 accept y up to 230.
     */
    public static boolean isInView(int x, int y) {
        if (x >= World.cameraX && x <= World.cameraX + World.viewWidth && y >= World.cameraY
                && y <= World.cameraY + World.viewHeight + 30) {
            return true;
        }
        return false;
    }

    /**
     * Goes back to the start screen after a disconnect or logout and clears characters, world
     * objects, effects and the target.
     */
    public final void resetToLogin() {
        // Cleared before any work, so a failure partway through does not repeat the reset on every
        // later update.
        resetPending = false;
        startScreen.show();
        try {
            Char.clearAll();
            World.clearObjects();
            World.clearEffects();
            // Dialogs are closed before showInfo, because closeDialogs sets currentDialog to null
            // and would otherwise hide the disconnect message just opened.
            closeDialogs();
            StatusBar.hide();
            World.setLoading(true);
            World.cameraX = 100;
            showInfo(TileMap.disconnectMessage);
            World.charList.removeAllElements();
            World.monsterList.removeAllElements();
            World.itemList.removeAllElements();
            World.effectList.removeAllElements();
            Char.target = null;
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * The loading image is a vertical strip of 16x16 frames; tick % 3 picks one, and frame << 4 is
     * its y offset (frame 2 starts at y 32). Anchor 3 is HCENTER|VCENTER, so the frame is centred
     * on (x,y).
     */
    public static void drawLoading(int x, int y, ScaledGraphics g) {
        int frame = tick % 3;
        g.drawRegion(loadingImage, 0, frame << 4, 16, 16, 0, x, y, 3);
    }

    /**
     * Shows a blocking message whose cancel command calls perform 8882, which only clears
     * currentDialog.
     */
    public static void showBlockingMessage(String message) {
        messageDialog.show(message, null, new Command(Text.cancelLabel, instance, 8882, null), null);
        currentDialog = messageDialog;
        messageDialog.blocking = true;
    }

    /**
     * Creates the instance on first use; the constructor also assigns instance while it runs.
     */
    public static GameScreen getInstance() {
        if (instance == null) {
            instance = new GameScreen();
        }
        return instance;
    }

    /**
     * Resets the shared flags and allocates the 14-slot key arrays, the four-slot touch buffer,
     * the command menu and the empty image tables; backgroundType -1 marks that no background has
     * been chosen.
     */
    public static void initStatics() {
        lowGraphics = false;
        gameKeysEnabled = true;
        optionEnabled = true;
        flashActive = false;
        touchScreen = false;
        keyPressedFlags = new boolean[14];
        keyReleasedFlags = new boolean[14];
        keyHeldFlags = new boolean[14];
        touchPoints = new TouchPoint[4];
        commandMenu = new CommandMenu();
        touchPointIndex = 0;
        touchButtonImages = new Image[2];
        backgroundType = -1;
        lastPressTime = 0L;
        layerImages = new Image[4][];
        cloudImages = new Image[4];
        sunImages = new Image[2];
    }

    /**
     * Yes calls perform 8881 with param, which Invitations.accept takes as a String; no calls
     * 8882.
     */
    public final void showConfirm(String yesLabel, String noLabel, String param, String message) {
        messageDialog.show(message, new Command(yesLabel, this, 8881, param), null, new Command(noLabel, this, 8882, null));
        currentDialog = messageDialog;
    }

    /**
     * The release position becomes the pointer position, and touchReleased stays set until the
     * command menu or clearKeyPressed consumes it.
     */
    public final void pointerReleased(int x, int y) {
        touching = false;
        touchReleased = true;
        Screen.touchedIndex = -1;
        GameScreen.pointerX = x;
        GameScreen.pointerY = y;
    }

    /**
     * Puts the maximum length of all three text fields back to 500, so a smaller limit set for one
     * prompt does not carry into the next, and clears the current dialog.
     */
    public static void closeDialogs() {
        inputDialog.textField.maxLength = 500;
        doubleInputDialog.firstField.maxLength = 500;
        doubleInputDialog.secondField.maxLength = 500;
        currentDialog = null;
    }

    /**
     * Opens the session with the host and port held in GameMidlet.
     */
    public static void connect() {
        Session.getInstance().connect(GameMidlet.ipsv, GameMidlet.port);
    }

    public final void onTextInput(String text, String title) {}

    /**
     * True once 800 ms have passed since the last pointer or key press; nothing resets it on
     * release, so it also stays true long after the input has ended.
     */
    public static boolean isLongPress() {
        if (System.currentTimeMillis() - lastPressTime >= 800L) {
            return true;
        }
        return false;
    }

    /**
     * One-button message whose close command calls perform 8882.
     */
    public static void showInfo(String message) {
        messageDialog.show(message, null, new Command(Text.closeLabel, instance, 8882, null), null);
        currentDialog = messageDialog;
    }

    /**
     * Picks the layer images, colours, parallax speeds and vertical positions for background type,
     * then places the sun and clouds. It must run after the constructor has filled layerImages and
     * after World.viewHeight and viewWidth are set, because every position here is derived from
     * them.
     */
    public static void setBackground(int type) {
        // Extra downward offsets for some types, applied when stacking the hill, far and extra
        // layers in the 2-13 block below.
        int hillOffset = 0;
        int farOffset = 0;
        int extraOffset = 0;
        GameScreen.backgroundType = type;
        // Types 0 and 1 and any type without a case keep the previous layerShift; the 0-1 drawing
        // path does not read it.
        switch (type) {
            case 2:
            case 3:
            case 7:
            case 8:
            case 11:
            case 12:
            case 14:
            case 15:
                layerShift = new int[] {1, 2, 3, 4};
                break;
            case 4:
                hillOffset = 9;
                farOffset = 6;
                layerShift = new int[] {1, 2, 3, 4};
                break;
            case 5:
            case 10:
                layerShift = new int[] {1, 1, 1, 1};
                break;
            case 6:
                hillOffset = 12;
                layerShift = new int[] {1, 2, 3, 4};
                break;
            case 9:
                hillOffset = 16;
                farOffset = 10;
                extraOffset = 6;
                layerShift = new int[] {1, 2, 3, 4};
                break;
            case 13:
                hillOffset = 60;
                layerShift = new int[] {1, 2, 3, 4};
                break;
            case 16:
                layerShift = new int[] {1, 2, 3, 4};
                break;
            default:
                break;
        }
        // The type must be a valid index into Backgrounds.colors and layerIndexes.
        backgroundColor = Backgrounds.colors[GameScreen.backgroundType];
        try {
            if (!lowGraphics) {
                // The layer arrays are rebuilt on every call. A layerIndexes entry of -1 leaves
                // that layer null, and a failure on one layer is printed without stopping the
                // others.
                layers = new Image[4];
                layerWidths = new int[4];
                int i = 0;
                while (i < 4) {
                    try {
                        if (Backgrounds.layerIndexes[GameScreen.backgroundType][i] != -1) {
                            layers[i] = layerImages[i][Backgrounds.layerIndexes[GameScreen.backgroundType][i]];
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (layers[i] != null) {
                        layerWidths[i] = ScaledGraphics.imageWidth(layers[i]);
                    }
                    i++;
                }
                // Fixed image overrides: type 10 uses layerImages[0][9] for layers 1 and 2, and
                // type 12 uses layerImages[3][9] for layer 3.
                if (GameScreen.backgroundType == 10) {
                    layers[1] = layerImages[0][9];
                    layers[2] = layerImages[0][9];
                    layerWidths[1] = ScaledGraphics.imageWidth(layers[1]);
                    layerWidths[2] = ScaledGraphics.imageWidth(layers[2]);
                }
                if (GameScreen.backgroundType == 12) {
                    layers[3] = layerImages[3][9];
                    layerWidths[3] = ScaledGraphics.imageWidth(layers[3]);
                }
                // Types 14 to 16 place the ground and hill directly from screenHeight. Non-touch
                // devices lift the ground 45 or 40 pixels, and types 15 and 16 drop the hill by
                // 100. The 2-13 block below does not touch these types, so these values stand
                // apart from the later shift.
                if (GameScreen.backgroundType == 14) {
                    if (touchScreen) {
                        hillLayerY = (groundLayerY = screenHeight - ScaledGraphics.imageHeight(layers[0]))
                                - ScaledGraphics.imageHeight(layers[1]);
                    } else {
                        hillLayerY = (groundLayerY = screenHeight - ScaledGraphics.imageHeight(layers[0]) - 45)
                                - ScaledGraphics.imageHeight(layers[1]);
                    }
                }
                if (GameScreen.backgroundType == 15 && touchScreen) {
                    hillLayerY = (groundLayerY = screenHeight - ScaledGraphics.imageHeight(layers[0]))
                            - ScaledGraphics.imageHeight(layers[1]) + 100;
                }
                if (GameScreen.backgroundType == 16) {
                    if (touchScreen) {
                        hillLayerY = (groundLayerY = screenHeight - ScaledGraphics.imageHeight(layers[0]))
                                - ScaledGraphics.imageHeight(layers[1]) + 100;
                    } else {
                        hillLayerY = (groundLayerY = screenHeight - ScaledGraphics.imageHeight(layers[0]) - 40)
                                - ScaledGraphics.imageHeight(layers[1]) + 100;
                    }
                }
            }
            // Types 0 and 1 get the first cloud and sun, type 2 the second pair, and every other
            // type starts with neither before the overrides below.
            if (GameScreen.backgroundType >= 0 && GameScreen.backgroundType <= 1) {
                cloudImage = cloudImages[0];
                sunImage = sunImages[0];
            } else {
                cloudImage = null;
                sunImage = null;
            }
            if (GameScreen.backgroundType == 2) {
                cloudImage = cloudImages[1];
                sunImage = sunImages[1];
            }
            if (GameScreen.backgroundType == 7 || GameScreen.backgroundType == 11
                    || GameScreen.backgroundType == 12) {
                // Types 7, 11 and 12 get the first cloud image, except on map 20, which gets none.
                if (TileMap.mapId == 20) {
                    cloudImage = null;
                } else {
                    cloudImage = cloudImages[0];
                }
            }
            if (type == 13 || type == 15) {
                cloudImage = cloudImages[2];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The background only counts as ready when layers were built; with reduced graphics,
        // paintBackground uses a flat fill.
        backgroundReady = false;
        if (!lowGraphics) {
            backgroundReady = true;
            // Default stacking upward from the bottom of the view. Example: viewHeight 200 and
            // layer heights 40, 30 and 50 give near 160, mid 130, far 80 and sky 200 - 120 + 11 =
            // 91. The extra layer sits 10 pixels above the top of mid.
            if (layers[0] != null && layers[1] != null && layers[2] != null) {
                skyHeight = World.viewHeight - (ScaledGraphics.imageHeight(layers[0]) + ScaledGraphics.imageHeight(layers[1])
                        + ScaledGraphics.imageHeight(layers[2])) + 11;
            }
            if (layers[0] != null) {
                nearLayerY = World.viewHeight - ScaledGraphics.imageHeight(layers[0]);
            }
            if (layers[1] != null) {
                midLayerY = nearLayerY - ScaledGraphics.imageHeight(layers[1]);
            }
            if (layers[2] != null) {
                farLayerY = midLayerY - ScaledGraphics.imageHeight(layers[2]);
            }
            if (layers[3] != null) {
                extraLayerY = midLayerY - ScaledGraphics.imageHeight(layers[3]) - 10;
            }
            // Types 2 to 13 restack: ground at the bottom, hill above it plus hillOffset, extra
            // above the hill plus extraOffset, and far above the hill plus farOffset; the sky ends
            // where the stack tops out. Example: viewHeight 200, ground 40, type 4 hill 50 (+9),
            // no extra, far 30 (+6) give ground 160, hill 119, sky 119, far 95.
            if (GameScreen.backgroundType >= 2 && GameScreen.backgroundType <= 13) {
                int layerY;
                groundLayerY = layerY = World.viewHeight - ScaledGraphics.imageHeight(layers[0]);
                if (layers[1] != null) {
                    layerY = layerY - ScaledGraphics.imageHeight(layers[1]) + hillOffset;
                }
                hillLayerY = layerY;
                if (layers[3] != null) {
                    layerY = layerY - ScaledGraphics.imageHeight(layers[3]) + extraOffset;
                }
                extraLayerY = layerY;
                skyHeight = layerY;
                if (layers[2] != null) {
                    farLayerY = hillLayerY - ScaledGraphics.imageHeight(layers[2]) + farOffset;
                }
                // Type 2 fills the whole screen height with sky colour.
                if (GameScreen.backgroundType == 2) {
                    skyHeight = screenHeight;
                }
            }
        }
        int shift;
        if (GameScreen.backgroundType >= 2 && GameScreen.backgroundType <= 12) {
            // Shift pushes the scene down until the hill (types 2-12) or mid layer top is at least
            // two thirds down the view. Example: viewHeight 240 targets 160, so a hill at 119
            // shifts by 41; a top already below 160 gives a negative shift, which is set to 0.
            shift = 2 * World.viewHeight / 3 - hillLayerY;
        } else {
            shift = 2 * World.viewHeight / 3 - midLayerY;
        }
        if (shift < 0) {
            shift = 0;
        }
        // The ground layer is shifted only on maps 48 and 51, and the hill only for types 2-6; the
        // sky and the other layer positions always shift.
        if (TileMap.mapId == 48 || TileMap.mapId == 51) {
            groundLayerY += shift;
        }
        if (GameScreen.backgroundType >= 2 && GameScreen.backgroundType <= 6) {
            hillLayerY += shift;
        }
        skyHeight += shift;
        nearLayerY += shift;
        midLayerY += shift;
        farLayerY += shift;
        extraLayerY += shift;
        // Sun and clouds are placed after the shift, relative to the final skyHeight. Rebuilding
        // cloudX also resets any drift from updateClouds.
        sunX = 3 * World.viewWidth / 4;
        sunY = skyHeight / 3;
        cloudX = new int[2];
        cloudY = new int[2];
        cloudX[0] = World.viewWidth / 3;
        cloudY[0] = skyHeight / 2 - 8;
        cloudX[1] = 2 * World.viewWidth / 3;
        cloudY[1] = skyHeight / 2 + 8;
        // Type 2 replaces the two clouds with five, spread across the upper sky, and raises the
        // sun to one fifth of the sky height.
        if (GameScreen.backgroundType == 2) {
            sunY = skyHeight / 5;
            cloudX = new int[5];
            cloudY = new int[5];
            cloudX[0] = World.viewWidth / 3;
            cloudY[0] = skyHeight / 3 - 35;
            cloudX[1] = 3 * World.viewWidth / 4;
            cloudY[1] = skyHeight / 3 + 12;
            cloudX[2] = World.viewWidth / 3 - 15;
            cloudY[2] = skyHeight / 3 + 12;
            cloudX[3] = World.viewWidth / 15;
            cloudY[3] = skyHeight / 2 + 12;
            cloudX[4] = 2 * World.viewWidth / 3 + 25;
            cloudY[4] = skyHeight / 3 + 12;
        }
        // Final per-type overrides: type 8 puts ground and hill 50 pixels above World.horizonY,
        // type 10 stacks the extra layer over the far layer, and types 11 and 12 set the extra
        // layer y to 0 (paintBackground bottom-aligns that layer for them).
        if (!lowGraphics) {
            if (GameScreen.backgroundType == 8) {
                groundLayerY = hillLayerY = World.horizonY - 50;
            }
            if (GameScreen.backgroundType == 10 && layers[3] != null) {
                extraLayerY = farLayerY - ScaledGraphics.imageHeight(layers[3]);
            }
            if (GameScreen.backgroundType == 11 || GameScreen.backgroundType == 12) {
                extraLayerY = 0;
            }
        }
    }

    /**
     * Drops the layer, cloud and sun references; paintBackground checks layers for null and falls
     * back to a colour fill until setBackground runs again.
     */
    public static void releaseBackground() {
        layers = null;
        cloudImage = null;
        sunImage = null;
    }

    /**
     * Draws the sky and parallax layers for the current backgroundType, clipped in practice to
     * World.viewWidth; paint order decides which layer appears in front.
     */
    public static void paintBackground(ScaledGraphics g) {
        if (flashActive) {
            // Flash alternates white on frames where tick % 10 is 8 or 9 and black on the other
            // eight, covering the whole view.
            if (tick % 10 > 7) {
                g.setColor(0xffffff);
            } else {
                g.setColor(0);
            }
            g.fillRect(0, 0, World.viewWidth, World.viewHeight);
            return;
        }
        int fillColor;
        boolean filled;
        // A fade colour other than -1 covers the full screen and replaces the background for this
        // frame.
        if ((fillColor = ScreenFade.fillColor) != -1) {
            g.setColor(fillColor);
            g.fillRect(0, 0, screenWidth, screenHeight);
            filled = true;
        } else {
            filled = false;
        }
        if (!filled) {
            if (backgroundReady && !lowGraphics && layers != null) {
                g.setColor(backgroundColor);
                g.fillRect(0, 0, World.viewWidth, skyHeight);
                if (backgroundType >= 0 && backgroundType <= 1) {
                    if (layers[0] != null) {
                        // Types 0 and 1 use fixed speeds and tile widths: near at 1/2 speed every
                        // 24 px, mid at 1/4 every 24, extra at 1/16 every 64 and far at 1/8 every
                        // 192. The start x is the negated remainder, so the first tile begins at
                        // or left of 0. Example: cameraX 100 gives 50 % 24 = 2, and tiles at -2,
                        // 22, 46 and so on.
                        int x = -((World.cameraX >> 1) % 24);
                        while (x < World.viewWidth) {
                            g.drawImage(layers[0], x, nearLayerY, 0);
                            x += 24;
                        }
                    }
                    if (layers[1] != null) {
                        int x = -((World.cameraX >> 2) % 24);
                        while (x < World.viewWidth) {
                            g.drawImage(layers[1], x, midLayerY, 0);
                            x += 24;
                        }
                    }
                    if (layers[3] != null) {
                        int x = -((World.cameraX >> 4) % 64);
                        while (x < World.viewWidth) {
                            g.drawImage(layers[3], x, extraLayerY, 0);
                            x += 64;
                        }
                    }
                    // The sun and two clouds are drawn after the near, mid and extra layers, and
                    // the far layer last, so in this path the far layer covers everything before
                    // it.
                    if (sunImage != null) {
                        g.drawImage(sunImage, sunX, sunY, 3);
                    }
                    if (cloudImage != null) {
                        int i = 0;
                        while (i < 2) {
                            g.drawImage(cloudImage, cloudX[i], cloudY[i], 3);
                            i++;
                        }
                    }
                    if (layers[2] != null) {
                        int x = -((World.cameraX >> 3) % 192);
                        while (x < World.viewWidth) {
                            g.drawImage(layers[2], x, farLayerY, 0);
                            x += 192;
                        }
                        return;
                    }
                } else if (backgroundType >= 2 && backgroundType <= 6) {
                    // Types 2 to 6 draw the sun and every cloud in cloudX behind the layers. Type
                    // 2 stops there, leaving only the sky fill, sun and clouds.
                    if (sunImage != null) {
                        g.drawImage(sunImage, sunX, sunY, 3);
                    }
                    if (cloudImage != null) {
                        int i = 0;
                        while (i < cloudX.length) {
                            g.drawImage(cloudImage, cloudX[i], cloudY[i], 3);
                            i++;
                        }
                    }
                    if (backgroundType != 2) {
                        if (layers[3] != null) {
                            // Layers go back to front, 3, 2, 1, 0, each scrolled by cameraX >>
                            // layerShift[n] and tiled by its own width. Example: with {1,2,3,4}
                            // and cameraX 160, the ground offset is 80 and layer 3's is 10, before
                            // the modulo.
                            int x = -((World.cameraX >> layerShift[3]) % layerWidths[3]);
                            while (x < World.viewWidth) {
                                g.drawImage(layers[3], x, extraLayerY, 0);
                                x += layerWidths[3];
                            }
                        }
                        if (layers[2] != null) {
                            int x = -((World.cameraX >> layerShift[2]) % layerWidths[2]);
                            while (x < World.viewWidth) {
                                g.drawImage(layers[2], x, farLayerY, 0);
                                x += layerWidths[2];
                            }
                        }
                        if (layers[1] != null) {
                            int x = -((World.cameraX >> layerShift[1]) % layerWidths[1]);
                            while (x < World.viewWidth) {
                                g.drawImage(layers[1], x, hillLayerY, 0);
                                x += layerWidths[1];
                            }
                        }
                        if (layers[0] != null) {
                            int x = -((World.cameraX >> layerShift[0]) % layerWidths[0]);
                            while (x < World.viewWidth) {
                                g.drawImage(layers[0], x, groundLayerY, 0);
                                x += layerWidths[0];
                            }
                            return;
                        }
                    }
                } else if (backgroundType >= 7 && backgroundType <= 16) {
                    // Types 7 to 16 fill the whole view with the background colour, then draw
                    // layers back to front. Type 8 skips layers 3 and 2; types 11 and 12
                    // bottom-align layer 3 and skip layers 2 and 1.
                    g.setColor(backgroundColor);
                    g.fillRect(0, 0, World.viewWidth, World.viewHeight);
                    if (backgroundType != 8 && layers[3] != null) {
                        int x = -((World.cameraX >> layerShift[3]) % layerWidths[3]);
                        while (x < World.viewWidth) {
                            if (backgroundType != 11 && backgroundType != 12) {
                                g.drawImage(layers[3], x, extraLayerY, 0);
                            } else {
                                g.drawImage(layers[3], x, World.viewHeight - ScaledGraphics.imageHeight(layers[3]), 0);
                            }
                            x += layerWidths[3];
                        }
                    }
                    if (backgroundType != 8 && backgroundType != 11 && backgroundType != 12 && layers[2] != null) {
                        // Map 45 draws layer 2 a single time at x = World.viewWidth instead of
                        // tiling it; type 14 draws it 12 pixels lower.
                        if (TileMap.mapId == 45) {
                            g.drawImage(layers[2], World.viewWidth, farLayerY, 0);
                        } else {
                            int x = -((World.cameraX >> layerShift[2]) % layerWidths[2]);
                            while (x < World.viewWidth) {
                                if (backgroundType == 14) {
                                    g.drawImage(layers[2], x, farLayerY + 12, 0);
                                } else {
                                    g.drawImage(layers[2], x, farLayerY, 0);
                                }
                                x += layerWidths[2];
                            }
                        }
                    }
                    if (backgroundType != 11 && backgroundType != 12 && layers[1] != null && TileMap.mapId != 52) {
                        int x = -((World.cameraX >> layerShift[1]) % layerWidths[1]);
                        while (x < World.viewWidth) {
                            g.drawImage(layers[1], x, hillLayerY, 0);
                            x += layerWidths[1];
                        }
                    }
                    // Maps 45 and 55 paint a dark band starting 20 pixels below the ground top
                    // before the ground is drawn over its upper part.
                    if (TileMap.mapId == 45 || TileMap.mapId == 55) {
                        g.setColor(0x110000);
                        g.fillRect(0, groundLayerY + 20, World.viewWidth, World.viewHeight);
                    }
                    if (layers[0] != null) {
                        int x = -((World.cameraX >> layerShift[0]) % layerWidths[0]);
                        while (x < World.viewWidth) {
                            g.drawImage(layers[0], x, groundLayerY, 0);
                            x += layerWidths[0];
                        }
                    }
                    // In this path clouds are drawn last, in front of the ground; types 13 and 15
                    // raise them 130 pixels.
                    if (cloudImage != null) {
                        if (backgroundType != 13 && backgroundType != 15) {
                            int i = 0;
                            while (i < 2) {
                                g.drawImage(cloudImage, cloudX[i], cloudY[i], 3);
                                i++;
                            }
                            return;
                        }
                        int i = 0;
                        while (i < 2) {
                            g.drawImage(cloudImage, cloudX[i], cloudY[i] - 130, 3);
                            i++;
                        }
                        return;
                    }
                }
                return;
            }
            // Used when the background is not ready, graphics are reduced or layers were released:
            // a flat fill in the background colour.
            g.setColor(backgroundColor);
            g.fillRect(0, 0, World.viewWidth, World.viewHeight);
        }
    }

    /**
     * Blocking waiting message with a cancel command, unlike showWaiting, which shows no commands.
     */
    public static void showWaitingMessage() {
        showBlockingMessage(Text.waiting);
    }

    /**
     * Moving 10 pixels or more on either axis from the press point cancels the tap. Each drag
     * sample goes into the four-slot ring, and the index is advanced first, so from a fresh start
     * slots fill in the order 1, 2, 3, 0.
     */
    public final void pointerDragged(int x, int y) {
        if (MathUtil.abs(x - pressX) >= 10 || MathUtil.abs(y - pressY) >= 10) {
            tapCandidate = false;
        }
        GameScreen.pointerX = x;
        pointerY = y;
        if ((touchPointIndex += 1) > 3) {
            touchPointIndex = 0;
        }
        touchPoints[touchPointIndex] = new TouchPoint(x, y);
    }

    /**
     * Starts a touch: the press point is kept for the tap test in pointerDragged, and the press
     * time is kept for isLongPress.
     */
    public final void pointerPressed(int x, int y) {
        touching = true;
        tapCandidate = true;
        lastPressTime = System.currentTimeMillis();
        GameScreen.pressX = x;
        GameScreen.pressY = y;
        pointerX = x;
        pointerY = y;
    }

    /**
     * Builds the one GameScreen: it takes over the canvas, reads the screen size, detects touch
     * support, loads the language and every shared image, and builds the shared helpers. Nothing
     * in setBackground, paintBackground or the dialogs works before this has run.
     */
    public GameScreen() {
        MainCanvas canvas;
        ((Canvas) (canvas = MainCanvas.getInstance())).setFullScreenMode(true);
        canvas.handler = this;
        screenWidth = canvas.getScreenWidth();
        screenHeight = canvas.getScreenHeight();
        centerX = screenWidth / 2;
        centerY = screenHeight / 2;
        int matched;
        if (System.getProperty(StringCodec.decode("")).indexOf(StringCodec.decode("")) == 0) {
            matched = 1;
        } else {
            matched = 0;
        }
        platformMatch = (matched & 1) != 0;
        // On touch devices, width picks the layout class: 240 or more counts as wide, under 320 as
        // a small touch screen and 320 or more as a large one; 240-319 is both wide and small.
        if (((Canvas) MainCanvas.instance).hasPointerEvents()) {
            touchScreen = true;
            if (screenWidth >= 240) {
                wideScreen = true;
            }
            if (screenWidth < 320) {
                smallTouchScreen = true;
            }
            if (screenWidth >= 320) {
                largeTouchScreen = true;
            }
        }
        int language;
        // A stored language below 0, such as a missing setting, falls back to language 0. The id
        // is set before Text.initStrings loads the strings that the message dialog created next
        // will show.
        if ((language = Config.readInt(StringCodec.decode(""))) < 0) {
            Text.languageId = 0;
        } else {
            Text.languageId = language;
        }
        Text.initStrings();
        messageDialog = new MessageDialog();
        // Screens 160 pixels high or less use a 15-pixel title bar and 17-pixel lines.
        if (screenHeight <= 160) {
            FrameDrawer.titleBarHeight = 15;
            Screen.lineHeight = 17;
        }
        instance = this;
        System.gc();
        new FrameDrawer();
        // Fills the four layer rows with 17, 17, 17 and 15 images; a file that fails to load
        // leaves null in its slot, and setBackground handles a null layer.
        layerImages[0] = new Image[17];
        int i1 = 0;
        while (i1 < 17) {
            layerImages[0][i1] = loadImage(new StringBuffer().append(StringCodec.decode("")).append(i1)
                    .append(StringCodec.decode("")).toString());
            i1++;
        }
        layerImages[1] = new Image[17];
        int i2 = 0;
        while (i2 < 17) {
            layerImages[1][i2] = loadImage(new StringBuffer().append(StringCodec.decode("")).append(i2)
                    .append(StringCodec.decode("")).toString());
            i2++;
        }
        layerImages[2] = new Image[17];
        int i3 = 0;
        while (i3 < 17) {
            layerImages[2][i3] = loadImage(new StringBuffer().append(StringCodec.decode("")).append(i3)
                    .append(StringCodec.decode("")).toString());
            i3++;
        }
        layerImages[3] = new Image[15];
        int i4 = 0;
        while (i4 < 15) {
            layerImages[3][i4] = loadImage(new StringBuffer().append(StringCodec.decode("")).append(i4)
                    .append(StringCodec.decode("")).toString());
            i4++;
        }
        int i5 = 0;
        while (i5 < 4) {
            cloudImages[i5] = loadImage(new StringBuffer().append(StringCodec.decode("")).append(i5).append(StringCodec.decode("")).toString());
            i5++;
        }
        sunImages[0] = loadImage(StringCodec.decode(""));
        sunImages[1] = loadImage(StringCodec.decode(""));
        TileMap.loadImages();
        // The animation images are loaded only once, even if the constructor runs again; the slot
        // arrays are rebuilt with both slots free.
        if (!lowGraphics) {
            if (animImages == null) {
                animImages = new Image[2][5];
                int i6 = 0;
                while (i6 < 2) {
                    int i7 = 0;
                    while (i7 < 5) {
                        animImages[i6][i7] = loadImage(new StringBuffer().append(StringCodec.decode("")).append(i6).append(i7)
                                .append(StringCodec.decode("")).toString());
                        i7++;
                    }
                    i6++;
                }
            }
            animX = new int[2];
            animY = new int[2];
            animFrame = new int[2];
            animFrame[0] = animFrame[1] = -1;
        }
        initEffects();
        loadingImage = loadImage(StringCodec.decode(""));
        // Touch devices load the two button images and keep the first one's size for layout. On
        // other devices, a stored config value of 1 turns on reduced graphics.
        if (touchScreen) {
            int i6 = 0;
            while (i6 < 2) {
                touchButtonImages[i6] = loadImage(new StringBuffer().append(StringCodec.decode("")).append(i6).append(StringCodec.decode(""))
                        .toString());
                i6++;
            }
            touchButtonWidth = ScaledGraphics.imageWidth(touchButtonImages[0]);
            touchButtonHeight = ScaledGraphics.imageHeight(touchButtonImages[0]);
            ScaledGraphics.imageWidth(touchButtonImages[1]);
            ScaledGraphics.imageHeight(touchButtonImages[1]);
        } else if (Config.readInt(StringCodec.decode("")) == 1) {
            lowGraphics = true;
        }
        // Assets, Screen and the overlay are initialised last, after the images and text they may
        // need are loaded.
        Assets.init();
        Screen.init();
        overlay = new Overlay();
    }

    /**
     * Draws each busy animation slot, centred (anchor 3) on its position, and only when isInView
     * accepts that point.
     */
    public final void paintAnims(ScaledGraphics g) {
        if (!lowGraphics) {
            int i = 0;
            while (i < 2) {
                if (animFrame[i] != -1 && isInView(animX[i], animY[i])) {
                    g.drawImage(animImages[i][animFrame[i]], animX[i], animY[i], 3);
                }
                i++;
            }
        }
    }

    /**
     * Loads an image from ScaledGraphics.imagePath plus name. A missing resource makes
     * Image.createImage throw IOException, which here returns null, so callers must allow null
     * images; other exceptions are not caught.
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
     * Direction 1 uses slot 0, which drifts left in updateAnims; any other value uses slot 1,
     * which drifts right. Returns false when reduced graphics are on or the slot is still playing.
     */
    public final boolean startAnim(int direction, int x, int y) {
        if (lowGraphics) {
            return false;
        }
        int slot;
        if (direction == 1) {
            slot = 0;
        } else {
            slot = 1;
        }
        if (animFrame[slot] != -1) {
            return false;
        }
        animFrame[slot] = 0;
        animX[slot] = x;
        animY[slot] = y;
        return true;
    }

    /**
     * Adds the camera position to turn the screen pointer into world coordinates before the
     * inclusive, touch-gated box test.
     */
    public static boolean isPointerInWorld(int x, int y, int width, int height) {
        int worldX = pointerX + World.cameraX;
        int worldY = World.cameraY + pointerY;
        if (!touching && !touchReleased || worldX < x || worldX > x + width || worldY < y || worldY > y + height) {
            return false;
        }
        return true;
    }

    /**
     * Runs the action of a command whose handler is this instance. Most cases read the open input
     * dialog, close dialogs and send one Service request or message; in each send, the finally
     * block runs cleanup whether or not sending threw, and errors are printed, not rethrown.
     */
    public final void perform(int actionId, Object param) {
        switch (actionId) {
            // 1608 and 16081 send both fields of the two-field dialog, with a trailing byte of 0
            // or 1 respectively.
            case 1608:
                Service.getInstance().sendAccount(doubleInputDialog.firstField.getText(), doubleInputDialog.secondField.getText(), (byte) 0);
                closeDialogs();
                return;
            case 1700:
                Service.getInstance().sendText((short) 100, inputDialog.textField.getText(), World.targetId);
                closeDialogs();
                return;
            case 8881:
                Invitations.accept((String) param);
                currentDialog = null;
                return;
            case 8882:
                currentDialog = null;
                return;
            // Reads back the Params built by showInvitation: element 0 is the Short type and
            // element 1 the String.
            case 8883:
                {
                    short type = (Short) ((Params) param).elementAt(0);
                    Invitations.acceptWithType((String) ((Params) param).elementAt(1), type);
                    currentDialog = null;
                    return;
                }
            case 8884:
                closeDialogs();
                startScreen.show();
                return;
            case 8885:
                // Ends the MIDlet through the platform's notifyDestroyed.
                GameMidlet.goas.notifyDestroyed();
                return;
            case 8887:
                {
                    closeDialogs();
                    int value = (Integer) param;
                    Service.getInstance().requestOption(value);
                    return;
                }
            case 8888:
                {
                    int value = (Integer) param;
                    Service service = Service.getInstance();
                    Message message = null;
                    try {
                        message = new Message((byte) 81);
                        message.writer.writeInt(value);
                        service.session.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // closeDialogs runs after the send whether or not it failed.
                        message.cleanup();
                    }
                    closeDialogs();
                    return;
                }
            case 8889:
                {
                    String name = (String) param;
                    closeDialogs();
                    Service.getInstance().sendName(name);
                    return;
                }
            case 8890:
                closeDialogs();
                Service.getInstance().selectIndex(((Integer) param).intValue());
                return;
            case 16081:
                Service.getInstance().sendAccount(doubleInputDialog.firstField.getText(), doubleInputDialog.secondField.getText(), (byte) 1);
                closeDialogs();
                return;
            case 88810:
                {
                    int value = (Integer) param;
                    closeDialogs();
                    Service.getInstance().requestItem(value);
                    return;
                }
            case 88811:
                closeDialogs();
                Service.getInstance().requestList();
                return;
            case 88812:
                {
                    Char character = (Char) param;
                    closeDialogs();
                    Service service = Service.getInstance();
                    int charId = character.charId;
                    Message message = null;
                    try {
                        message = new Message((byte) 66);
                        message.writer.writeInt(charId);
                        service.session.sendMessage(message);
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
                    TradeItem[] items = (TradeItem[]) param;
                    Service.getInstance().sendItems(items);
                    return;
                }
            case 88814:
                {
                    TradeItem[] items = (TradeItem[]) param;
                    closeDialogs();
                    Service.getInstance().sendItemsAlt(items);
                    return;
                }
            // Calls getInstance first, then the static World.refresh.
            case 88815:
                {
                    World.getInstance();
                    World.refresh();
                    return;
                }
            case 88816:
                {
                    Service service = Service.getInstance();
                    String first = doubleInputDialog.firstField.getText();
                    String second = doubleInputDialog.secondField.getText();
                    Message message = null;
                    try {
                        message = Service.newSubMessage((byte) -99);
                        message.writer.writeUTF(first);
                        message.writer.writeUTF(second);
                        service.session.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        message.cleanup();
                    }
                    closeDialogs();
                    return;
                }
            // Sends the chosen menu index with the focused NPC's template id, or with 0 when no
            // NPC is focused.
            case 88817:
                if (Char.getMyChar().npcFocus != null) {
                    Service.getInstance().menuSelect(Char.getMyChar().npcFocus.template.id, commandMenu.selectedIndex, 0);
                    return;
                }
                Service.getInstance().menuSelect(0, commandMenu.selectedIndex, 0);
                return;
            case 88818:
                {
                    short value = (Short) param;
                    Service.getInstance().sendWithText(value, inputDialog.textField.getText());
                    closeDialogs();
                    return;
                }
            case 88819:
                {
                    short value = (Short) param;
                    Service service = Service.getInstance();
                    Message message = null;
                    try {
                        message = new Message((byte) 34);
                        message.writer.writeShort(value);
                        service.session.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        message.cleanup();
                    }
                    World.getInstance().closePanel();
                    return;
                }
            // options[0] is skipped. With one option or none, the menu choice is sent straight
            // away. Otherwise options 1 to n-1 become a second menu whose commands each carry the
            // first menu's index. Example: three options give two commands, captioned options[1]
            // and options[2].
            case 88820:
                {
                    String[] options = (String[]) param;
                    if (Char.getMyChar().npcFocus == null) {
                        return;
                    }
                    Integer menuIndex = new Integer(commandMenu.selectedIndex);
                    if (options.length <= 1) {
                        ChatBubble.show("", 1, Char.getMyChar().npcFocus);
                        Service.getInstance().menuSelect(Char.getMyChar().npcFocus.template.id, menuIndex.intValue(), 0);
                        return;
                    }
                    Params commands = new Params();
                    int i = 0;
                    while (i < options.length - 1) {
                        commands.addElement(new Command(options[i + 1], instance, 88821, menuIndex));
                        i++;
                    }
                    commandMenu.show(commands);
                    return;
                }
            // Sends the first-level index carried in param together with the index just chosen in
            // the second-level menu.
            case 88821:
                {
                    int menuIndex = (Integer) param;
                    ChatBubble.show("", 1, Char.getMyChar().npcFocus);
                    Service.getInstance().menuSelect(Char.getMyChar().npcFocus.template.id, menuIndex, commandMenu.selectedIndex);
                    return;
                }
            case 88822:
                {
                    ChatBubble.show("", 1, Char.getMyChar().npcFocus);
                    Service.getInstance().menuSelect(Char.getMyChar().npcFocus.template.id, commandMenu.selectedIndex, 0);
                    return;
                }
            case 88823:
                showInfo(Text.firstNotice);
                return;
            case 88824:
                showInfo(Text.secondNotice);
                return;
            case 88825:
                showInfo(Text.thirdNotice);
                return;
            case 88826:
                showInfo(Text.fourthNotice);
                return;
            case 88827:
                showInfo(Text.fifthNotice);
                return;
            case 88828:
                showInfo(Text.sixthNotice);
                return;
            // Empty text returns with the input dialog still open. After a send, the blocking
            // waiting message replaces the input dialog.
            case 88829:
                {
                    String text;
                    if ((text = inputDialog.textField.getText()).equals("")) {
                        return;
                    }
                    Service service = Service.getInstance();
                    int value = (Integer) param;
                    Message message = null;
                    try {
                        (message = Service.newSubMessage((byte) -97)).writer.writeInt(value);
                        message.writer.writeUTF(text);
                        service.session.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        message.cleanup();
                    }
                    showBlockingMessage(Text.waiting);
                    return;
                }
            case 88830:
                {
                    int value = (Integer) param;
                    closeDialogs();
                    Service service = Service.getInstance();
                    Message message = null;
                    try {
                        (message = Service.newExtMessage((byte) -62)).writer.writeInt(value);
                        service.session.sendMessage(message);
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
                    int value = (Integer) param;
                    closeDialogs();
                    Service service = Service.getInstance();
                    Message message = null;
                    try {
                        (message = Service.newExtMessage((byte) -60)).writer.writeInt(value);
                        service.session.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        message.cleanup();
                    }
                    return;
                }
            // Empty text closes the dialog and sends nothing.
            case 88832:
                {
                    String text = inputDialog.textField.getText();
                    closeDialogs();
                    if (!text.equals("")) {
                        Service service = Service.getInstance();
                        Message message = null;
                        try {
                            (message = Service.newSubMessage((byte) -95)).writer.writeUTF(text);
                            service.session.sendMessage(message);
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
            // The amount must be from 0 up to the character's money. Example: with 500 money,
            // entering 600 shows the invalid-amount notice. Text that does not parse is dropped
            // without a message.
            case 88833:
                {
                    String text = inputDialog.textField.getText();
                    closeDialogs();
                    if (!text.equals("")) {
                        try {
                            int amount = Integer.parseInt(text);
                            if (Char.getMyChar().money >= amount && amount >= 0) {
                                Service service = Service.getInstance();
                                Message message = null;
                                try {
                                    (message = Service.newSubMessage((byte) -90)).writer.writeInt(amount);
                                    service.session.sendMessage(message);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                } finally {
                                    message.cleanup();
                                }
                                return;
                            }
                            InfoMessage.add(Text.invalidAmount, 20, Fonts.normal);
                            return;
                        } catch (Exception e) {
                            return;
                        }
                    }
                    break;
                }
            // Only amounts above 0 are sent; zero, negative and unparsable input are dropped
            // without a message.
            case 88834:
                {
                    String text = inputDialog.textField.getText();
                    closeDialogs();
                    if (!text.equals("")) {
                        try {
                            int amount;
                            if ((amount = Integer.parseInt(text)) > 0) {
                                Service service = Service.getInstance();
                                Message message = null;
                                try {
                                    (message = Service.newSubMessage((byte) -89)).writer.writeInt(amount);
                                    service.session.sendMessage(message);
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
            // param is the item index as text. Unparsable quantity counts as 0. A valid quantity
            // must be strictly below the held amount: holding 5, entering 5 shows the
            // invalid-quantity notice.
            case 88835:
                {
                    int itemIndex = Integer.parseInt((String) param);
                    int quantity;
                    try {
                        quantity = Integer.parseInt(inputDialog.textField.getText());
                    } catch (NumberFormatException e) {
                        quantity = 0;
                    }
                    currentDialog = null;
                    if (quantity > 0 && quantity < Char.getMyChar().items[itemIndex].quantity) {
                        Service.getInstance().useItemQuantity(itemIndex, quantity);
                        return;
                    }
                    showInfo(Text.invalidQuantity);
                    return;
                }
            // Switches the field to input mode 6 and opens a number prompt whose confirm command
            // calls perform 888361.
            case 88836:
                inputDialog.textField.setMode(6);
                inputDialog.show(Text.numberPrompt, new Command(Text.confirmLabel, instance, 888361, null), 1);
                return;
            case 88837:
                {
                    String text = inputDialog.textField.getText();
                    closeDialogs();
                    // Leading and trailing spaces are trimmed before parsing; any failure closes
                    // the dialog without a message.
                    try {
                        Service service = Service.getInstance();
                        int value = Integer.parseInt(text.trim());
                        Message message = null;
                        try {
                            (message = Service.newSubMessage((byte) -103)).writer.writeInt(value);
                            service.session.sendMessage(message);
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
            case 88838:
                {
                    String first = doubleInputDialog.firstField.getText().trim();
                    String second = doubleInputDialog.secondField.getText().trim();
                    closeDialogs();
                    // Both trimmed values need at least 6 characters and parsed values of at least
                    // 99999. Example: "012345" has 6 characters but parses to 12345, so it shows
                    // the number-too-small notice. Text that does not parse or overflows an int
                    // shows the invalid-number notice.
                    if (first.length() >= 6 && second.length() >= 6) {
                        try {
                            int firstValue = Integer.parseInt(first);
                            int secondValue = Integer.parseInt(second);
                            if (firstValue >= 99999 && secondValue >= 99999) {
                                Service service = Service.getInstance();
                                Message message = null;
                                try {
                                    (message = Service.newSubMessage((byte) -104)).writer.writeInt(firstValue);
                                    message.writer.writeInt(secondValue);
                                    service.session.sendMessage(message);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                } finally {
                                    message.cleanup();
                                }
                                return;
                            }
                            showInfo(Text.numberTooSmall);
                            return;
                        } catch (Exception e) {
                            showInfo(Text.invalidNumber);
                            return;
                        }
                    }
                    showInfo(Text.tooShort);
                    return;
                }
            // The text is only checked for being numeric here; the yes/no dialog passes it as
            // param to 888391, which parses it again and sends it.
            case 88839:
                {
                    String text = inputDialog.textField.getText();
                    closeDialogs();
                    try {
                        Integer.parseInt(text);
                        showYesNo(Text.confirmNumber, 888391, text, 8882, null);
                        return;
                    } catch (Exception e) {
                        InfoMessage.add(Text.invalidCode, 20, Fonts.normal);
                        return;
                    }
                }
            case 88840:
                {
                    Char character = (Char) param;
                    closeDialogs();
                    Service.getInstance().sendCharId(character.charId);
                    return;
                }
            case 88841:
                {
                    Char character = (Char) param;
                    closeDialogs();
                    Service service = Service.getInstance();
                    int charId = character.charId;
                    Message message = null;
                    try {
                        (message = new Message((byte) 106)).writer.writeInt(charId);
                        service.session.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        message.cleanup();
                    }
                    return;
                }
            case 88842:
                {
                    Service service = Service.getInstance();
                    Message message = null;
                    try {
                        message = Service.newSubMessage((byte) -68);
                        service.session.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        message.cleanup();
                    }
                    return;
                }
            case 88843:
                {
                    String text = inputDialog.textField.getText();
                    closeDialogs();
                    if (text.equals("")) {
                        showInfo(Text.emptyInput);
                        return;
                    }
                    Service service = Service.getInstance();
                    Message message = null;
                    try {
                        (message = Service.newSubMessage((byte) -61)).writer.writeByte(World.channel);
                        message.writer.writeUTF(text);
                        service.session.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        message.cleanup();
                    }
                    return;
                }
            case 888181:
                {
                    short value = (Short) param;
                    Service service = Service.getInstance();
                    String text = inputDialog.textField.getText();
                    Message message = null;
                    try {
                        (message = new Message((byte) 118)).writer.writeUTF(text);
                        message.writer.writeShort(value);
                        service.session.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        message.cleanup();
                    }
                    closeDialogs();
                    return;
                }
            // The text must be at least 6 characters and numeric; the empty check adds nothing
            // once the length test passes.
            case 888361:
                {
                    String text = inputDialog.textField.getText();
                    closeDialogs();
                    if (text.length() >= 6 && !text.equals("")) {
                        try {
                            Service service = Service.getInstance();
                            int value = Integer.parseInt(text);
                            Message message = null;
                            try {
                                (message = Service.newSubMessage((byte) -105)).writer.writeInt(value);
                                service.session.sendMessage(message);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            } finally {
                                message.cleanup();
                            }
                            return;
                        } catch (Exception e) {
                            showInfo(Text.invalidNumber);
                            return;
                        }
                    }
                    showInfo(Text.tooShort);
                    return;
                }
            // Parses the text confirmed in 88839; any failure ends the action without a message.
            case 888391:
                try {
                    closeDialogs();
                    int value = Integer.parseInt((String) param);
                    Service service = Service.getInstance();
                    Message message = null;
                    try {
                        (message = Service.newSubMessage((byte) -102)).writer.writeInt(value);
                        service.session.sendMessage(message);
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
     * The middle command, with an empty caption, repeats the yes action and its parameter.
     */
    public static void showYesNo(String message, int yesAction, Object yesParam, int noAction, Object noParam) {
        messageDialog.show(message, new Command(Text.yesLabel, instance, yesAction, yesParam), new Command("", instance, yesAction, yesParam), new Command(Text.noLabel, instance, noAction, noParam));
        currentDialog = messageDialog;
    }

    /**
     * Loads three effect images and frees both effect slots; with reduced graphics the effect
     * arrays are never created, and addEffect returns before touching them.
     */
    private static void initEffects() {
        if (!lowGraphics) {
            effectImages = new Image[3];
            int i = 0;
            while (i < 3) {
                effectImages[i] = loadImage(new StringBuffer().append(StringCodec.decode("")).append(i).append(StringCodec.decode("")).toString());
                i++;
            }
            effectX = new int[2];
            GameScreen.effectY = new int[2];
            (effectFrame = new int[2])[0] = effectFrame[1] = -1;
        }
    }

    /**
     * Cloud i moves 1 pixel every (i + 2) * 8 ticks, so cloud 0 moves every 16 ticks, cloud 1
     * every 24 and cloud 4 every 48, giving depth. Once a cloud's centre passes the right edge by
     * half its width, it restarts half a width left of 0, just off screen.
     */
    public static void updateClouds() {
        if (!lowGraphics && cloudImage != null) {
            int i = 0;
            while (i < cloudX.length) {
                // farther clouds drift more slowly
                if (tick % (i + 2 << 3) == 0) {
                    cloudX[i] += 1;
                    if (cloudX[i] > World.viewWidth + (ScaledGraphics.imageWidth(cloudImage) >> 1)) {
                        cloudX[i] = -(ScaledGraphics.imageWidth(cloudImage) >> 1);
                    }
                }
                i++;
            }
        }
    }

    public final void keyReleased(int keyCode) {
        // Any release clears lastKeyCode. Each case clears the held flag of the slot keyPressed
        // set; the arrow-style codes and -4/-3 set no released flag.
        lastKeyCode = 0;
        switch (keyCode) {
            case -39:
            case -2:
                keyHeldFlags[8] = false;
                return;
            case -38:
            case -1:
                keyHeldFlags[2] = false;
                return;
            case -22:
            case -7:
                keyHeldFlags[13] = false;
                keyReleasedFlags[13] = true;
                return;
            case -21:
            case -6:
                keyHeldFlags[12] = false;
                keyReleasedFlags[12] = true;
                return;
            case -5:
            case 10:
                keyHeldFlags[5] = false;
                keyReleasedFlags[5] = true;
                return;
            case -4:
                keyHeldFlags[6] = false;
                return;
            case -3:
                keyHeldFlags[4] = false;
                return;
            case 35:
                keyHeldFlags[11] = false;
                keyReleasedFlags[11] = true;
                return;
            case 42:
                keyHeldFlags[10] = false;
                keyReleasedFlags[10] = true;
                return;
            case 48:
                keyHeldFlags[0] = false;
                keyReleasedFlags[0] = true;
                return;
            case 49:
                // Digits 1 to 6 and 8 change their flags only while the game screen is current,
                // game keys are on and no text input is active; otherwise the held flag is left as
                // it was.
                if (currentScreen == World.gameScreen && gameKeysEnabled && !TextInput.getInstance().active) {
                    keyHeldFlags[1] = false;
                    keyReleasedFlags[1] = true;
                }
                return;
            case 50:
                if (currentScreen == World.gameScreen && gameKeysEnabled && !TextInput.getInstance().active) {
                    keyHeldFlags[2] = false;
                    keyReleasedFlags[2] = true;
                }
                return;
            case 51:
                if (currentScreen == World.gameScreen && gameKeysEnabled && !TextInput.getInstance().active) {
                    keyHeldFlags[3] = false;
                    keyReleasedFlags[3] = true;
                }
                return;
            case 52:
                if (currentScreen == World.gameScreen && gameKeysEnabled && !TextInput.getInstance().active) {
                    keyHeldFlags[4] = false;
                    keyReleasedFlags[4] = true;
                }
                return;
            case 53:
                if (currentScreen == World.gameScreen && gameKeysEnabled && !TextInput.getInstance().active) {
                    keyHeldFlags[5] = false;
                    keyReleasedFlags[5] = true;
                }
                return;
            case 54:
                if (currentScreen == World.gameScreen && gameKeysEnabled && !TextInput.getInstance().active) {
                    keyHeldFlags[6] = false;
                    keyReleasedFlags[6] = true;
                }
                return;
            case 55:
                keyHeldFlags[7] = false;
                keyReleasedFlags[7] = true;
                return;
            case 56:
                if (currentScreen == World.gameScreen && gameKeysEnabled && !TextInput.getInstance().active) {
                    keyHeldFlags[8] = false;
                    keyReleasedFlags[8] = true;
                }
                return;
            case 57:
                keyHeldFlags[9] = false;
                keyReleasedFlags[9] = true;
                return;
            default:
                return;
        }
    }

    public final void init() {}

    /**
     * Only marks the reset; update performs it on its next call and also lifts any suspension.
     */
    public final void requestReset() {
        suspended = false;
        resetPending = true;
    }

    /**
     * Draws one frame. The screen comes first; then the translation and clip are reset so the
     * status bar, dialog or menu, overlay and reconnect panel always draw in full-screen
     * coordinates. Errors are printed so a failing frame does not stop later ones.
     */
    public final void paint(Graphics g) {
        this.graphics.graphics = g;
        try {
            if (currentScreen != null && !GameScreen.suspended) {
                currentScreen.paint(this.graphics);
                this.graphics.setClip(0, 0, screenWidth, screenHeight);
            }
            this.graphics.translate(-this.graphics.getTranslateX(), -this.graphics.getTranslateY());
            this.graphics.setClip(0, 0, screenWidth, screenHeight);
            ScaledGraphics sg = this.graphics;
            // The map name, when set, replaces the status message as the title.
            String title = StatusBar.message;
            if (TileMap.mapName != null) {
                title = TileMap.mapName;
            }
            // The status panel is hidden in full-screen world mode, and in progress mode while
            // StatusBar.timer is above 4990.
            if (StatusBar.visible && (!StatusBar.showProgress || StatusBar.timer <= 4990)
                    && !World.fullScreenMode) {
                FrameDrawer.drawPanel(centerX - 64, 10, 128, 40, sg);
                if (StatusBar.showProgress) {
                    drawLoading(centerX - Fonts.title.getWidth(title) / 2 - 10, 30, sg);
                    Fonts.title.drawString(sg, title, centerX + 5, 23, 2);
                } else if (StatusBar.detail != null) {
                    Fonts.title.drawString(sg, title, centerX, 18, 2);
                    Fonts.small.drawString(sg, StatusBar.detail, centerX, 32, 2);
                } else {
                    Fonts.title.drawString(sg, title, centerX, 23, 2);
                }
            }
            if (currentDialog != null) {
                currentDialog.paint(this.graphics);
            } else if (GameScreen.commandMenu.visible) {
                ScaledGraphics mg = this.graphics;
                CommandMenu menu = GameScreen.commandMenu;
                try {
                    // The menu draws in scroll space: translating by -scrollX moves items placed
                    // at x + index * itemWidth. The translation is reset again after drawing.
                    mg.translate(-mg.getTranslateX(), -mg.getTranslateY());
                    mg.translate(-CommandMenu.scrollX, 0);
                    int index;
                    int line;
                    if (touchScreen) {
                        index = 0;
                        while (index < menu.items.size()) {
                            if (index == menu.selectedIndex) {
                                mg.drawImage(CommandMenu.selectedImage, menu.x + index * menu.itemWidth + 1,
                                        menu.animY + 1, 0);
                            } else {
                                mg.drawImage(CommandMenu.itemImage, menu.x + index * menu.itemWidth + 1,
                                        menu.animY + 1, 0);
                            }
                            String[] lines;
                            if ((lines = ((Command) menu.items.elementAt(index)).captionLines) == null) {
                                String[] single = new String[1];
                                single[0] = ((Command) menu.items.elementAt(index)).caption;
                                lines = single;
                            }
                            // Centres caption lines vertically at 14 pixels per line. Example:
                            // menu height 40 with two lines gives a top offset of (40 - 28) / 2 +
                            // 1 = 7.
                            int top = menu.animY + (menu.height - lines.length * 14) / 2 + 1;
                            line = 0;
                            while (line < lines.length) {
                                // In the contact menu, captions with pending messages blink in the
                                // highlight font when tick % 10 is 6 to 9.
                                if (World.contactMenuOpen) {
                                    if (Contacts.getInstance().hasMessage(lines[line])) {
                                        if (tick % 10 > 5) {
                                            Fonts.highlight.drawString(mg, lines[line],
                                                    menu.x + index * menu.itemWidth + menu.itemWidth / 2
                                                    - 2, top + line * 14, 2);
                                        } else {
                                            Fonts.normal.drawString(mg, lines[line],
                                                    menu.x + index * menu.itemWidth + menu.itemWidth / 2
                                                    - 2, top + line * 14, 2);
                                        }
                                    } else {
                                        Fonts.normal.drawString(mg, lines[line],
                                                menu.x + index * menu.itemWidth + menu.itemWidth / 2
                                                - 2, top + line * 14, 2);
                                    }
                                } else {
                                    Fonts.normal.drawString(mg, lines[line],
                                            menu.x + index * menu.itemWidth + menu.itemWidth / 2
                                            - 2, top + line * 14, 2);
                                }
                                line++;
                            }
                            index++;
                        }
                    } else {
                        // The non-touch layout is the same as the touch one, drawn 23 pixels
                        // higher.
                        index = 0;
                        while (index < menu.items.size()) {
                            if (index == menu.selectedIndex) {
                                mg.drawImage(CommandMenu.selectedImage, menu.x + index * menu.itemWidth + 1,
                                        menu.animY + 1 - 23, 0);
                            } else {
                                mg.drawImage(CommandMenu.itemImage, menu.x + index * menu.itemWidth + 1,
                                        menu.animY + 1 - 23, 0);
                            }
                            String[] lines;
                            if ((lines = ((Command) menu.items.elementAt(index)).captionLines) == null) {
                                String[] single = new String[1];
                                single[0] = ((Command) menu.items.elementAt(index)).caption;
                                lines = single;
                            }
                            int top = menu.animY + (menu.height - lines.length * 14) / 2 + 1
                                    - 23;
                            line = 0;
                            while (line < lines.length) {
                                if (World.contactMenuOpen) {
                                    if (Contacts.getInstance().hasMessage(lines[line])) {
                                        if (tick % 10 > 5) {
                                            Fonts.highlight.drawString(mg, lines[line],
                                                    menu.x + index * menu.itemWidth + menu.itemWidth / 2
                                                    - 2, top + line * 14, 2);
                                        } else {
                                            Fonts.normal.drawString(mg, lines[line],
                                                    menu.x + index * menu.itemWidth + menu.itemWidth / 2
                                                    - 2, top + line * 14, 2);
                                        }
                                    } else {
                                        Fonts.normal.drawString(mg, lines[line],
                                                menu.x + index * menu.itemWidth + menu.itemWidth / 2
                                                - 2, top + line * 14, 2);
                                    }
                                } else {
                                    Fonts.normal.drawString(mg, lines[line],
                                            menu.x + index * menu.itemWidth + menu.itemWidth / 2
                                            - 2, top + line * 14, 2);
                                }
                                line++;
                            }
                            index++;
                        }
                    }
                    mg.translate(-mg.getTranslateX(), -mg.getTranslateY());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            World.paintOverlay(this.graphics);
            // While a reconnect countdown runs, a panel near the bottom shows a spinner and the
            // seconds left.
            if (reconnectCountdown <= 0) {
                return;
            }
            FrameDrawer.drawPanel(30, screenHeight - 118, screenWidth - 60, 80, this.graphics);
            drawLoading(centerX, screenHeight - 98, this.graphics);
            Fonts.title.drawString(this.graphics,
                    new StringBuffer().append(StringCodec.decode("")).append(reconnectCountdown).append(StringCodec.decode(""))
                    .toString(), centerX, screenHeight - 78, 2);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public final void onMessage(Message message) {}

    /**
     * Two-button message: left and right commands, no middle command.
     */
    public static void showDialog(String message, Command left, Command right) {
        messageDialog.show(message, left, null, right);
        currentDialog = messageDialog;
    }

    /**
     * Records the press for isLongPress. lastKeyCode keeps only digits, ASCII 65 to 122, and
     * newline, backspace, carriage return and space. An open dialog gets the key alone and
     * lastKeyCode is cleared; otherwise the screen sees the key first and then the shared flags
     * are set.
     */
    public final void keyPressed(int keyCode) {
        lastPressTime = System.currentTimeMillis();
        if (keyCode >= 48 && keyCode <= 57
                || keyCode >= 65 && keyCode <= 122
                || keyCode == 10 || keyCode == 8
                || keyCode == 13 || keyCode == 32) {
            GameScreen.lastKeyCode = keyCode;
        }
        if (currentDialog != null) {
            currentDialog.keyPressed(keyCode);
            GameScreen.lastKeyCode = 0;
            return;
        }
        currentScreen.keyPressed(keyCode);
        // Sets the held and one-shot flag for each logical key. Digits 2, 4, 5, 6 and 8 are also
        // blocked by World.movementLocked, digits 1 and 3 only by the screen and text-input
        // checks, and 0, 7, 9, '*' and '#' always register.
        switch (keyCode) {
            case -39:
            case -2:
                keyHeldFlags[8] = true;
                keyPressedFlags[8] = true;
                return;
            case -38:
            case -1:
                keyHeldFlags[2] = true;
                keyPressedFlags[2] = true;
                return;
            case -22:
            case -7:
                keyHeldFlags[13] = true;
                keyPressedFlags[13] = true;
                return;
            case -21:
            case -6:
                keyHeldFlags[12] = true;
                keyPressedFlags[12] = true;
                return;
            case -5:
            case 10:
                keyHeldFlags[5] = true;
                keyPressedFlags[5] = true;
                return;
            case -4:
                keyHeldFlags[6] = true;
                keyPressedFlags[6] = true;
                return;
            case -3:
                keyHeldFlags[4] = true;
                keyPressedFlags[4] = true;
                return;
            case 35:
                keyHeldFlags[11] = true;
                keyPressedFlags[11] = true;
                return;
            case 42:
                keyHeldFlags[10] = true;
                keyPressedFlags[10] = true;
                return;
            case 48:
                keyHeldFlags[0] = true;
                keyPressedFlags[0] = true;
                return;
            case 49:
                if (currentScreen == World.gameScreen && gameKeysEnabled && !TextInput.getInstance().active) {
                    keyHeldFlags[1] = true;
                    keyPressedFlags[1] = true;
                }
                return;
            case 50:
                if (currentScreen == World.gameScreen && gameKeysEnabled && !TextInput.getInstance().active
                        && !World.movementLocked) {
                    keyHeldFlags[2] = true;
                    keyPressedFlags[2] = true;
                }
                return;
            case 51:
                if (currentScreen == World.gameScreen && gameKeysEnabled && !TextInput.getInstance().active) {
                    keyHeldFlags[3] = true;
                    keyPressedFlags[3] = true;
                }
                return;
            case 52:
                if (currentScreen == World.gameScreen && gameKeysEnabled && !TextInput.getInstance().active
                        && !World.movementLocked) {
                    keyHeldFlags[4] = true;
                    keyPressedFlags[4] = true;
                }
                return;
            case 53:
                if (currentScreen == World.gameScreen && gameKeysEnabled && !TextInput.getInstance().active
                        && !World.movementLocked) {
                    keyHeldFlags[5] = true;
                    keyPressedFlags[5] = true;
                }
                return;
            case 54:
                if (currentScreen == World.gameScreen && gameKeysEnabled && !TextInput.getInstance().active
                        && !World.movementLocked) {
                    keyHeldFlags[6] = true;
                    keyPressedFlags[6] = true;
                }
                return;
            case 55:
                keyHeldFlags[7] = true;
                keyPressedFlags[7] = true;
                return;
            case 56:
                if (currentScreen == World.gameScreen && gameKeysEnabled && !TextInput.getInstance().active
                        && !World.movementLocked) {
                    keyHeldFlags[8] = true;
                    keyPressedFlags[8] = true;
                }
                return;
            case 57:
                keyHeldFlags[9] = true;
                keyPressedFlags[9] = true;
                return;
            default:
                return;
        }
    }

    public static void clears() {}
}
