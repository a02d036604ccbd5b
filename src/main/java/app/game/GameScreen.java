/*
 * Runs the game's screen loop. update advances timers, the open dialog or the scrolling button
 * strip, and then the current game mode; paint draws them in the same order of precedence. Pointer
 * and key callbacks only record state in static flags and arrays, and update consumes that state
 * on the next frame. setLayout picks and stacks the parallax scenery layers for a map, and
 * drawBackground tiles them using the current world scroll. notify turns dialog button action ids
 * into network messages or alerts, and passes any id it does not know to World.
 */
package app.game;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import javax.microedition.lcdui.Canvas;

/**
 * The constructor stores itself in instance and becomes the canvas handler, so the canvas sends
 * its paint, key and pointer callbacks here.
 */
public final class GameScreen extends BaseLayer implements Listener
{
    /**
     * While true, update skips gameMode.logic and paint skips gameMode.paint, though animate still
     * runs. requestReset and the character and world messages set it false again.
     */
    public static boolean busy;
    private static int rowY1;
    /**
     * The single-field text entry dialog; many notify cases read the typed value from
     * sessionState.textPanel.getText().
     */
    public static TextBox2 sessionState;
    private static int[] layoutY;
    private static int[] queueX;
    /**
     * The horizontal strip of buttons. When no dialog is open, update drives its keys, drag, fling
     * and easing, and paint draws it while scrollable is true.
     */
    public static MenuScreen boardState;
    private static int barWidth;
    private static Image[] tileImages;
    public static int originY;
    /**
     * Ring of the last four drag points. pointerDragged advances touchIndex through 0 to 3 before
     * writing, so the newest point sits at touchIndex.
     */
    public static Bounds3[] touchEvents;
    private static int[] frameDelays;
    /**
     * The dialog over the screen. While it is not null, it receives update, paint and key presses
     * ahead of the board and the game mode.
     */
    public static ScreenController currentScreen;
    public static boolean tickFlag;
    public static ServerMenu soundManager;
    private static int centerX;
    private boolean running;
    /**
     * The two-field entry dialog (topBox, bottomBox), used for the login actions and the
     * two-number form handled by action 88838.
     */
    public static ChoiceBox menuCache;
    private static Image overlayImage;
    public static boolean legacyMode;
    private static int[] cycleTable;
    private static int[] queueY;
    private int[] animFrame;
    public static int screenWidth;
    public static GameScreen instance;
    private static boolean hasBackground;
    private static int frontRowY;
    private static long lastInputTime;
    public static long lastCountdownTime;
    public static boolean flashActive;
    private static Image[] overlayImages;
    /**
     * Where the current press began. pointerDragged compares later points with it and cancels the
     * pending tap after a move of 10 pixels.
     */
    public static int pressY;
    public static boolean flashOn;
    public static boolean pauseFlag;
    public static int lastKey;
    private static int backgroundColor;
    public static boolean tapPending;
    private static Image spinnerImage;
    public static boolean blinkOn;
    private static Image[][] effectFrames;
    public static int cooldown;
    private static Image[][] tileSheets;
    private static long lastBlinkTime;
    private static boolean[] keyHeld;
    public static boolean smallPhone;
    /**
     * Frames of flashing left. updateFlash lowers it each call and ends the flash once it goes
     * below zero.
     */
    public static int flashTimer;
    public static boolean soundEnabled;
    public static int screenHeight;
    public static boolean lowRes;
    /**
     * Seconds left before the next reconnect attempt. update counts it down once a second and
     * calls retry when it reaches zero, and paint shows a waiting panel with the count while it is
     * positive.
     */
    public static int pendingMessages;
    public static Keypad keypad;
    public static int frameTick;
    /**
     * Per effect queue slot, -1 means free; enqueue sets a slot to 0 when it claims it.
     */
    private static int[] queueCount;
    private int[] posX;
    public static int originX;
    public static long lastTickTime;
    private ScaledGraphics renderer = new ScaledGraphics();
    public static int pressX;
    private static int touchIndex;
    public static int sliderHeight;
    private static Image activeImage;
    private static int rowYBase;
    private static long lastDelayTime;
    private static Image[] arrowImages;
    public static boolean useCachedImages;
    public static int halfWidth;
    private static int rowY2;
    /**
     * True from pointerPressed until pointerReleased. movementLocked is then true until the next
     * clearKeyPressed, so the isPointer tests accept a point while the pointer is down or just
     * after it is released.
     */
    public static boolean inputBlocked;
    private static Image[] activeFrames;
    public static Image[] sliderImages;
    public static int sliderWidth;
    public static TextPanel commandList;
    public static GameScreen2 lobbyScreen;
    public static MenuScreen3 gameMode;
    private static int[] layoutX;
    private static int rowY3;
    private static int labelY;
    public static boolean hasMultiTouch;
    /**
     * Fourteen one-shot logical key flags set by keyPressed. For example, the fire key sets index
     * 5, the left soft key index 12 and the right soft key index 13. The board logic clears them
     * all each frame.
     */
    public static boolean[] keyPressed;
    public static boolean touchEnabled;
    public static boolean movementLocked;
    private int[] posY;
    public static int mapId;
    public static int halfHeight;
    /**
     * Set true together with keyPressed and set false by the release of the same logical key, so a
     * flag stays true while its key is down unless clearKeyReleased runs first.
     */
    public static boolean[] keyReleased;
    private static int rowY4;

    /**
     * Fills the static arrays and objects when the class loads, so key flags, the touch ring and
     * boardState exist before the constructor or any static helper touches them.
     */
    static
    {
        Static.regClass(78);
        initStaticFields();
    }

    /**
     * The code is boxed as a Short and stored first and the target second in the OK button's
     * SyncVector payload; notify case 8883 unboxes them in that same order. CommandHandler calls
     * this for the paid-offer message, with its arguments read from the stream in this order.
     */
    public final void showCodeConfirm(String okLabel, String cancelLabel, short code, String target, String message)
    {
        SyncVector data;
        (data = new SyncVector()).addElement(new Short(code));
        data.addElement(target);
        commandList.setContent(message, new Button(okLabel, this, 8883, data), null, new Button(cancelLabel, this, 8882, null));
        currentScreen = commandList;
    }

    /**
     * Example: with flashTimer 3, calls bring it to 2, 1, 0 and then -1, and flashActive turns
     * false on the fourth call.
     */
    public static void updateFlash()
    {
        if(flashActive && (flashTimer -= 1) < 0)
            flashActive = false;
    }

    /**
     * Also clears movementLocked, so a pointer release is seen by exactly one pass of board logic.
     */
    public static void clearKeyPressed()
    {
        for(int k = 0; k < 14; k++)
            keyPressed[k] = false;
        movementLocked = false;
    }

    /**
     * Rebuilds the screen sizes and the shared dialog and keypad objects without loading any
     * images; initGame calls this.
     */
    public static void initScreen()
    {
        screenWidth = GameCanvas.instance.getScreenWidth();
        screenHeight = GameCanvas.instance.getScreenHeight();
        halfWidth = screenWidth / 2;
        halfHeight = screenHeight / 2;
        keypad = new Keypad();
        soundManager = new ServerMenu();
        new Loader();
        sessionState = new TextBox2();
        menuCache = new ChoiceBox();
    }

    /**
     * True only while the pointer is down or just released and the pointer lies inside the
     * inclusive box from x to x+width and from y to y+height. Example: with x=10 and width=20,
     * originX values 10 to 30 pass.
     */
    public static boolean isPointerIn(int x, int y, int width, int height)
    {
        if(!inputBlocked && !movementLocked || originX < x || originX > x + width || originY < y || originY > y + height)
            return false;
        return true;
    }

    public static void clearKeyReleased()
    {
        for(int k = 0; k < 14; k++)
            keyReleased[k] = false;
    }

    /**
     * Same test as isPointerIn, kept as a separate entry point.
     */
    public static boolean isPointerOver(int x, int y, int width, int height)
    {
        if(!inputBlocked && !movementLocked || originX < x || originX > x + width || originY < y || originY > y + height)
            return false;
        return true;
    }

    /**
     * Shows the StringTable.textA notice with no buttons. It is modal, and its duration is set to
     * 500 before the content is set.
     */
    public static void showBlockingMessage()
    {
        commandList.duration = 500;
        commandList.setContent(StringTable.textA, null, null, null);
        currentScreen = commandList;
        commandList.modal = true;
    }

    /**
     * Places one button 35 pixels left of the screen center and 50 pixels above the bottom edge;
     * pressing it calls notify on instance with actionId.
     */
    public static void showMessage(String text, int actionId)
    {
        commandList.setContent(text, null, new Button(StringTable.textAy2, instance, actionId, screenWidth / 2 - 35, screenHeight - 50), null);
        currentScreen = commandList;
    }

    /**
     * Tests the pointer after shifting it by the offset, for panels that draw translated; the
     * press or release rule is the same as in isPointerIn.
     */
    public static boolean isPointerInOffset(int x, int y, int width, int height, Offset offset)
    {
        int pointerX = originX + offset.offsetX;
        int pointerY = offset.offsetY + originY;
        if(!inputBlocked && !movementLocked || pointerX < x || pointerX > x + width || pointerY < y || pointerY > y + height)
            return false;
        return true;
    }

    /**
     * Runs once per frame in this order: reconnect timing, the blink pulses, counters, the dialog
     * or board, game logic and animation, the deferred reset, the search timeout, and finally a
     * repaint that is serviced right away.
     */
    public final void update()
    {
        if(pendingMessages > 0)
        {
            // counts the reconnect delay down once per second
            if((lastTickTime = System.currentTimeMillis()) - lastCountdownTime >= 1000L)
            {
                // Example: pendingMessages 3 reaches 0 about three seconds later, and retry runs
                // exactly once, on the step that reaches zero.
                if((pendingMessages -= 1) == 0)
                    Session.getInstance().retry();
                lastCountdownTime = lastTickTime;
            }
        }
        else if(Session.getInstance().connecting && System.currentTimeMillis() - Session.getInstance().lastConnectAttempt > 300000L)
        {
            // Reached only when no countdown is running. A connection attempt still pending after
            // 300000 ms (five minutes) is started again.
            Session.getInstance().retry();
        }
        long now;
        // flashOn is true for a single frame at most once every 780 ms: on the frame after it
        // turns on, the else branch turns it off. blinkOn works the same way with 7800 ms.
        if((now = System.currentTimeMillis()) - lastBlinkTime >= 780L && !flashOn)
        {
            lastBlinkTime = now;
            flashOn = true;
        }
        else
        {
            flashOn = false;
        }
        if(now - lastDelayTime >= 7800L && !blinkOn)
        {
            lastDelayTime = now;
            blinkOn = true;
        }
        else
        {
            blinkOn = false;
        }
        if(cooldown > 0)
            cooldown -= 1;
        // Wraps to 0 after passing 10000. Only its remainders are used: modulo 3 for the spinner,
        // modulo 10 for blinking and multiples of 8 for the clouds.
        if((frameTick += 1) > 10000)
            frameTick = 0;
        if(gameMode != null)
        {
            if(currentScreen != null)
            {
                currentScreen.update();
            }
            else if(boardState.scrollable)
            {
                // Fling: velocity is in hundredths of a pixel per frame. scrollPos moves by
                // velocity/100, clamped to 0..scrollCap, and velocity decays to 9/10 each frame,
                // stopping once its size drops below 100. Example: 1000 moves 10 pixels, then 900
                // moves 9, and so on.
                MenuScreen menu;
                if((menu = boardState).velocity != 0 && !menu.dragging)
                {
                    // While the fling stays in range, the drawn offset follows scrollPos exactly.
                    // At a bound, scrollLimit is left for the easing step below to bring in.
                    if((MenuScreen.scrollPos += menu.velocity / 100) < 0)
                        MenuScreen.scrollPos = 0;
                    else if(MenuScreen.scrollPos > MenuScreen.scrollCap)
                        MenuScreen.scrollPos = MenuScreen.scrollCap;
                    else
                        MenuScreen.scrollLimit = MenuScreen.scrollPos;
                    menu.velocity = menu.velocity * 9 / 10;
                    if(menu.velocity < 100 && menu.velocity > -100)
                        menu.velocity = 0;
                }
                // paint translates the strip by -scrollLimit, which moves a quarter of the
                // remaining gap toward scrollPos each frame. The fraction is kept in sixteenths in
                // scrollRemainder. Example: a gap of 40 gives a step of 160, which adds 10 and
                // leaves remainder 0.
                if(MenuScreen.scrollLimit != MenuScreen.scrollPos && !menu.dragging)
                {
                    menu.scrollStep = MenuScreen.scrollPos - MenuScreen.scrollLimit << 2;
                    menu.scrollRemainder += menu.scrollStep;
                    MenuScreen.scrollLimit += menu.scrollRemainder >> 4;
                    menu.scrollRemainder &= 15;
                }
                // Slides the strip up toward bottomY by half the remaining distance each frame, at
                // least 1 pixel. Example: 120 to 100 goes 110, 105, 103, 102, 101, 100.
                if(menu.footerY > menu.bottomY)
                {
                    int step;
                    if((step = menu.footerY - menu.bottomY >> 1) <= 0)
                        step = 1;
                    menu.footerY -= step;
                }
                // Halves itemWidth every frame down to 0. A negative value reaches -1 and is then
                // set to 0.
                if(MenuScreen.itemWidth != 0 && (MenuScreen.itemWidth >>= 1) < 0)
                    MenuScreen.itemWidth = 0;
                // Delayed activation: 2 frames after the select or left soft key, 10 after a tap,
                // 1 after a long press. When it reaches zero the strip closes and the button at
                // pageIndex is activated.
                if(menu.closeDelay > 0)
                {
                    menu.closeDelay -= 1;
                    World.pendingSelect = false;
                    if(menu.closeDelay == 0)
                    {
                        menu.scrollable = false;
                        Button button;
                        // pageIndex -1 means no item is selected, so nothing is activated.
                        if(menu.pageIndex >= 0 && (button = (Button) menu.items.elementAt(menu.pageIndex)) != null)
                            button.activate();
                    }
                }
                MenuScreen board;
                // Read again because the close countdown above may have just turned scrollable
                // off.
                if((board = boardState).scrollable)
                {
                    boolean moved = false;
                    // Logical keys 2 and 4 (up, left) step back and keys 8 and 6 (down, right)
                    // step forward, wrapping at both ends. Key 5 selects, key 12 uses the title
                    // item, and key 13 or a tap on closeRegion closes the strip.
                    if(!keyPressed[2] && !keyPressed[4])
                    {
                        if(!keyPressed[8] && !keyPressed[6])
                        {
                            if(keyPressed[5])
                            {
                                // cursorItem exists only in key mode during pendingSelect (built
                                // below). Without it, select closes the strip two frames later and
                                // activates the highlighted button.
                                if(board.cursorItem != null)
                                {
                                    if(board.cursorItem.actionId > 0)
                                    {
                                        // Actions whose listener is World go straight to
                                        // World.onAction; all others go through the strip's own
                                        // notify.
                                        if(board.cursorItem.listener == World.getInstance())
                                            World.getInstance().onAction(board.cursorItem.actionId, board.cursorItem.payload);
                                        else
                                            board.notify(board.cursorItem.actionId, board.cursorItem.payload);
                                    }
                                }
                                else
                                {
                                    board.closeDelay = 2;
                                }
                            }
                            else if(keyPressed[12])
                            {
                                if(board.titleItem.actionId > 0)
                                    board.notify(board.titleItem.actionId, board.titleItem.payload);
                                else
                                    board.closeDelay = 2;
                            }
                            else if(!board.persistent && (keyPressed[13] || World.isTapped(board.closeRegion)))
                            {
                                // A persistent strip ignores both ways of closing.
                                board.scrollable = false;
                                SearchController.reset();
                            }
                        }
                        else
                        {
                            // Past the last item, the selection wraps to the first.
                            moved = true;
                            board.pageIndex += 1;
                            if(board.pageIndex > board.items.size() - 1)
                                board.pageIndex = 0;
                        }
                    }
                    else
                    {
                        // Before the first item, the selection wraps to the last.
                        moved = true;
                        board.pageIndex -= 1;
                        if(board.pageIndex < 0)
                            board.pageIndex = board.items.size() - 1;
                    }
                    // Rebuilt every frame. Only in key mode with pendingSelect and a selected item
                    // whose text names a Navigator2 item of severity 2 does select send action
                    // 1000 with that item.
                    board.cursorItem = null;
                    if(World.pendingSelect && !touchEnabled && board.pageIndex != -1)
                    {
                        Button button = (Button) board.items.elementAt(board.pageIndex);
                        Transcript item;
                        if((item = Navigator2.getInstance().findItem(button.text)) != null && item.severity == 2)
                            board.cursorItem = new Button(StringTable.textJ2, board, 1000, item);
                    }
                    // Scrolls so the selected item ends at the screen's middle. Example: rowHeight
                    // 60, pageIndex 5 and screenWidth 240 give 300+60-120 = 240 before clamping.
                    // At either end the drawn offset jumps at once, so a wrap does not animate
                    // across the whole strip.
                    if(moved)
                    {
                        if((MenuScreen.scrollPos = board.pageIndex * board.rowHeight + board.rowHeight - screenWidth / 2) > MenuScreen.scrollCap)
                            MenuScreen.scrollPos = MenuScreen.scrollCap;
                        if(MenuScreen.scrollPos < 0)
                            MenuScreen.scrollPos = 0;
                        if(board.pageIndex == board.items.size() - 1 || board.pageIndex == 0)
                            MenuScreen.scrollLimit = MenuScreen.scrollPos;
                    }
                    // A release outside the strip box (x gap, y bottomY, width maxScroll, height
                    // topY) while not dragging closes a non-persistent strip and clears its drag
                    // state.
                    if(!board.persistent && movementLocked && !isPointerIn(board.gap, board.bottomY, board.maxScroll, board.topY) && !board.dragging)
                    {
                        board.dragFrames = board.dragStartX = 0;
                        board.dragging = false;
                        board.scrollable = false;
                        movementLocked = false;
                    }
                    else
                    {
                        int delta;
                        if(inputBlocked)
                        {
                            // A press inside the strip starts a drag. The position history is
                            // filled with the press point, and flung records whether the strip was
                            // still moving, so a press that stops a fling is not taken as a tap.
                            if(!board.dragging && isPointerIn(board.gap, board.bottomY, board.maxScroll, board.topY))
                            {
                                for(int k = 0; k < board.slotIds.length; k++)
                                    board.slotIds[k] = originX;
                                board.dragStartX = originX;
                                board.dragging = true;
                                board.flung = board.velocity != 0;
                                board.velocity = 0;
                            }
                            else if(board.dragging)
                            {
                                board.dragFrames += 1;
                                // Long press: more than 5 frames on the start point selects the
                                // item under the pointer. Example: scrollPos 100, originX 70, gap
                                // 10 and rowHeight 40 give (100+70-10)/40 = 4. Setting dragStartX
                                // to -1000 makes this fire once.
                                if(board.dragFrames > 5 && board.dragStartX == originX && !board.flung)
                                {
                                    board.dragStartX = -1000;
                                    board.pageIndex = (MenuScreen.scrollPos + originX - board.gap) / board.rowHeight;
                                }
                                // Any horizontal movement since the last frame drops the
                                // selection.
                                if((delta = originX - board.slotIds[0]) != 0 && board.pageIndex != -1)
                                    board.pageIndex = -1;
                                // Shifts the history so slotIds[0] always holds this frame's x and
                                // the older entries the frames before it.
                                for(int k = board.slotIds.length - 1; k > 0; k--)
                                    board.slotIds[k] = board.slotIds[k - 1];
                                board.slotIds[0] = originX;
                                // The content follows the finger with scrollPos clamped. The drawn
                                // offset moves by delta, or by half of it once past a bound, which
                                // gives the rubber-band stretch.
                                if((MenuScreen.scrollPos -= delta) < 0)
                                    MenuScreen.scrollPos = 0;
                                if(MenuScreen.scrollPos > MenuScreen.scrollCap)
                                    MenuScreen.scrollPos = MenuScreen.scrollCap;
                                // half speed while overscrolled
                                if(MenuScreen.scrollLimit < 0 || MenuScreen.scrollLimit > MenuScreen.scrollCap)
                                    delta /= 2;
                                MenuScreen.scrollLimit -= delta;
                            }
                        }
                        // A release (movementLocked) ends the drag and decides between a tap, a
                        // long-press activation, a snap back or a fling.
                        if(movementLocked && board.dragging)
                        {
                            delta = originX - board.slotIds[0];
                            movementLocked = false;
                            // A tap moves less than 20 pixels both since the last frame and since
                            // the press and does not stop a fling. It selects the item under the
                            // pointer and activates it 10 frames later.
                            if(TrigMath.abs(delta) < 20 && TrigMath.abs(originX - board.dragStartX) < 20 && !board.flung)
                            {
                                board.velocity = 0;
                                MenuScreen.scrollPos = MenuScreen.scrollLimit;
                                board.dragStartX = -1000;
                                board.pageIndex = (MenuScreen.scrollPos + originX - board.gap) / board.rowHeight;
                                board.dragFrames = 0;
                                board.closeDelay = 10;
                            }
                            else if(board.pageIndex != -1 && board.dragFrames > 5)
                            {
                                // A long-press selection is activated on the next frame.
                                board.dragFrames = 0;
                                board.closeDelay = 1;
                            }
                            else if(board.pageIndex == -1 && !board.flung)
                            {
                                if(MenuScreen.scrollLimit < 0)
                                {
                                    // A release while stretched past a bound snaps scrollPos back,
                                    // and the easing step then pulls the drawn offset in.
                                    MenuScreen.scrollPos = 0;
                                }
                                else if(MenuScreen.scrollLimit > MenuScreen.scrollCap)
                                {
                                    MenuScreen.scrollPos = MenuScreen.scrollCap;
                                }
                                else
                                {
                                    int travel;
                                    int speed;
                                    // The three summed terms equal originX minus slotIds[2], the
                                    // movement over the last three frames. Example: history 100,
                                    // 95, 90 and originX 104 give 14, so speed is 10 and velocity
                                    // is -1000, which scrolls against the finger's direction: 10,
                                    // then 9, and so on.
                                    if((travel = originX - board.slotIds[0] + (board.slotIds[0] - board.slotIds[1]) + (board.slotIds[1] - board.slotIds[2])) > 10)
                                        speed = 10;
                                    else if(travel < -10)
                                        speed = -10;
                                    else
                                        speed = 0;
                                    board.velocity = -speed * 100;
                                }
                            }
                            board.dragging = false;
                            board.dragFrames = 0;
                            movementLocked = false;
                        }
                        // Both key arrays are cleared here, before gameMode.logic runs, whenever
                        // the strip is open.
                        clearKeyPressed();
                        clearKeyReleased();
                    }
                }
            }
            // busy stops game logic but not animation, so the scene still moves while waiting.
            if(!busy)
                gameMode.logic();
            gameMode.animate();
        }
        long time = System.currentTimeMillis();
        // When a stored write is due and records exist, requestReset sets running, and the check
        // at the end of this same update then calls resetGame.
        if(Store.pending && time > Store.dueTime)
        {
            Store.pending = false;
            try
            {
                if(Store.recordCount > 0)
                {
                    World.getInstance();
                    instance.requestReset();
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        // A duration of 0 is left alone. A positive one counts down, and the search state is reset
        // on the frame it reaches zero.
        if(SearchController.duration > 0 && (SearchController.duration -= 1) == 0)
            SearchController.reset();
        // The reset runs here, at the end of an update, after requestReset has asked for it.
        if(running)
            resetGame();
        ((Canvas) GameCanvas.instance).repaint();
        ((Canvas) GameCanvas.instance).serviceRepaints();
    }

    /**
     * Moves each busy effect slot one frame on. A slot is freed once its frame count reaches 5, so
     * drawEffects only ever draws frames 0 to 4. Slot 0 drifts up and left, slot 1 up and right.
     */
    public final void updateEffects()
    {
        if(!useCachedImages)
        {
            for(int k = 0; k < 2; k++)
            {
                if(animFrame[k] != -1)
                {
                    animFrame[k] += 1;
                    if(animFrame[k] >= 5)
                        animFrame[k] = -1;
                    if(k == 0)
                        posX[k] -= 1;
                    else
                        posX[k] += 1;
                    posY[k] -= 1;
                }
            }
        }
    }

    /**
     * Claims slot 0 if it is free, otherwise slot 1. It returns false when the slot it checks is
     * taken or cached images are on. Example: slot 0 busy and slot 1 free gives slot 1.
     */
    public static boolean enqueue(int x, int y)
    {
        if(useCachedImages)
            return false;
        int slot;
        if(queueCount[0] == -1)
            slot = 0;
        else
            slot = 1;
        if(queueCount[slot] != -1)
            return false;
        queueCount[slot] = 0;
        queueX[slot] = x;
        queueY[slot] = y;
        return true;
    }

    /**
     * Takes world coordinates. The test is inclusive and reaches 30 pixels below the view, so a
     * point just under the bottom edge still counts.
     */
    public static boolean isInView(int x, int y)
    {
        if(x >= World.scrollX && x <= World.scrollX + World.viewWidth && y >= World.scrollY && y <= World.scrollY + World.viewHeight + 30)
            return true;
        return false;
    }

    /**
     * running is cleared before the try, so a failing reset is printed once and not retried every
     * frame. Layout is rebuilt with the world scrolled to x 100, and the sprite, effect, marker
     * and item lists are emptied.
     */
    public final void resetGame()
    {
        running = false;
        soundManager.open();
        try
        {
            Unit.resetFlags();
            World.getInstance().reset();
            World.clearState();
            closeDialogs();
            SearchController.reset();
            World.setFlag(true);
            World.scrollX = 100;
            setLayout(Config.layoutId);
            World.spriteList.removeAllElements();
            World.effectList.removeAllElements();
            World.markerList.removeAllElements();
            World.itemList.removeAllElements();
            Unit.mapState = null;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The spinner image holds three 16x16 frames stacked vertically. frameTick modulo 3 picks the
     * source row (0, 16 or 32), and anchor 3 centers it on x,y.
     */
    public static void drawSpinner(int x, int y, ScaledGraphics g)
    {
        int frame = frameTick % 3;
        g.drawRegion(spinnerImage, 0, frame << 4, 16, 16, 0, x, y, 3);
    }

    /**
     * Modal, with one button sending 8882, which notify handles by closing the dialog.
     */
    public static void showModalAlert(String text)
    {
        commandList.setContent(text, null, new Button(StringTable.textBb, instance, 8882, null), null);
        currentScreen = commandList;
        commandList.modal = true;
    }

    public static GameScreen getInstance()
    {
        if(instance == null)
            instance = new GameScreen();
        return instance;
    }

    /**
     * mapId -1 marks that no layout has been chosen yet. The tile sheet rows are filled later by
     * the constructor.
     */
    public static void initStaticFields()
    {
        useCachedImages = false;
        soundEnabled = true;
        tickFlag = true;
        flashActive = false;
        touchEnabled = false;
        keyPressed = new boolean[14];
        keyHeld = new boolean[14];
        keyReleased = new boolean[14];
        touchEvents = new Bounds3[4];
        boardState = new MenuScreen();
        touchIndex = 0;
        sliderImages = new Image[2];
        mapId = -1;
        lastInputTime = 0L;
        tileSheets = new Image[4][];
        tileImages = new Image[4];
        overlayImages = new Image[2];
    }

    /**
     * The OK button carries the url; notify case 8881 opens it through Util.openUrl and closes the
     * dialog.
     */
    public final void showUrlConfirm(String okLabel, String cancelLabel, String url, String message)
    {
        commandList.setContent(message, new Button(okLabel, this, 8881, url), null, new Button(cancelLabel, this, 8882, null));
        currentScreen = commandList;
    }

    /**
     * Marks the release for one round of board logic and clears World.touchedIndex; the final
     * position is kept for the tap tests.
     */
    public final void pointerReleased(int x, int y)
    {
        inputBlocked = false;
        movementLocked = true;
        World.touchedIndex = -1;
        originX = x;
        originY = y;
    }

    /**
     * Sets the cursor timers of all three text boxes to 500, then hides whatever dialog is shown.
     */
    public static void closeDialogs()
    {
        sessionState.textPanel.cursorTimer = 500;
        menuCache.topBox.cursorTimer = 500;
        menuCache.bottomBox.cursorTimer = 500;
        currentScreen = null;
    }

    public static void connect()
    {
        Session.getInstance().connect(GameMidlet.host, GameMidlet.port);
    }

    public final void dispose()
    {
    }

    public final void accept(DataMessage message)
    {
    }

    // The chat line typed in the world goes to the server.
    public final void setProperty(String text, String value)
    {
        Network.getInstance().sendChat(text);
    }

    /**
     * True once 800 ms have passed since the last key press or pointer press.
     */
    public static boolean inputIdle()
    {
        if(System.currentTimeMillis() - lastInputTime >= 800L)
            return true;
        return false;
    }

    public static void showAlert(String text)
    {
        commandList.setContent(text, null, new Button(StringTable.textAy2, instance, 8882, null), null);
        currentScreen = commandList;
    }

    /**
     * Chooses the scenery for a map. The switch sets how far layers 1 to 3 overlap and cycleTable,
     * the right shift by which layer k divides the world scroll. For example, 1 means half speed
     * and 4 a sixteenth. A map number not listed keeps the previous cycleTable.
     */
    public static void setLayout(int newMapId)
    {
        int layer1Offset = 0;
        int layer2Offset = 0;
        int layer3Offset = 0;
        mapId = newMapId;
        switch(newMapId)
        {
        case 4:
            layer1Offset = 9;
            layer2Offset = 6;
            cycleTable = new int[] {1, 2, 3, 4};
            break;
        case 6:
            layer1Offset = 12;
            cycleTable = new int[] {1, 2, 3, 4};
            break;
        case 9:
            layer1Offset = 16;
            layer2Offset = 10;
            layer3Offset = 6;
            cycleTable = new int[] {1, 2, 3, 4};
            break;
        case 13:
            layer1Offset = 60;
            cycleTable = new int[] {1, 2, 3, 4};
            break;
        case 5:
        case 10:
            // Maps 5 and 10 scroll every layer at half speed.
            cycleTable = new int[] {1, 1, 1, 1};
            break;
        case 2:
        case 3:
        case 7:
        case 8:
        case 11:
        case 12:
        case 14:
        case 15:
        case 16:
            cycleTable = new int[] {1, 2, 3, 4};
            break;
        default:
            break;
        }
        // Read outside the try, so mapId must be a valid index into TransitionTable.codeMap.
        backgroundColor = TransitionTable.codeMap[mapId];
        try
        {
            // For each of the four layers, transitions[mapId][layer] picks an image from that
            // layer's tile sheet, and -1 leaves the layer empty. frameDelays keeps each image's
            // width, which drawBackground uses as its tiling step.
            if(!useCachedImages)
            {
                activeFrames = new Image[4];
                frameDelays = new int[4];
                for(int layer = 0; layer < 4; layer++)
                {
                    try
                    {
                        if(TransitionTable.transitions[mapId][layer] != -1)
                            activeFrames[layer] = tileSheets[layer][TransitionTable.transitions[mapId][layer]];
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                    if(activeFrames[layer] != null)
                        frameDelays[layer] = ScaledGraphics.imageWidth(activeFrames[layer]);
                }
                // Map 10 uses sheet 0 image 9 for layers 1 and 2, and map 12 uses sheet 3 image 9
                // for layer 3, instead of the table's choice.
                if(mapId == 10)
                {
                    activeFrames[1] = tileSheets[0][9];
                    activeFrames[2] = tileSheets[0][9];
                    frameDelays[1] = ScaledGraphics.imageWidth(activeFrames[1]);
                    frameDelays[2] = ScaledGraphics.imageWidth(activeFrames[2]);
                }
                if(mapId == 12)
                {
                    activeFrames[3] = tileSheets[3][9];
                    frameDelays[3] = ScaledGraphics.imageWidth(activeFrames[3]);
                }
                if(mapId == 14)
                {
                    // The front row sits on the screen bottom when touch is on and 45 pixels
                    // higher when it is not; layer 1 is stacked right above it.
                    if(touchEnabled)
                        labelY = (frontRowY = screenHeight - ScaledGraphics.imageHeight(activeFrames[0])) - ScaledGraphics.imageHeight(activeFrames[1]);
                    else
                        labelY = (frontRowY = screenHeight - ScaledGraphics.imageHeight(activeFrames[0]) - 45) - ScaledGraphics.imageHeight(activeFrames[1]);
                }
                if(mapId == 15 && touchEnabled)
                    labelY = (frontRowY = screenHeight - ScaledGraphics.imageHeight(activeFrames[0])) - ScaledGraphics.imageHeight(activeFrames[1]) + 100;
                if(mapId == 16)
                {
                    if(touchEnabled)
                        labelY = (frontRowY = screenHeight - ScaledGraphics.imageHeight(activeFrames[0])) - ScaledGraphics.imageHeight(activeFrames[1]) + 100;
                    else
                        labelY = (frontRowY = screenHeight - ScaledGraphics.imageHeight(activeFrames[0]) - 40) - ScaledGraphics.imageHeight(activeFrames[1]) + 100;
                }
            }
            // Maps 0 and 1 use image and overlay set 0, and map 2 uses set 1. Maps 7, 11 and 12
            // use image 0 unless sceneId is 20, and maps 13 and 15 use image 2.
            if(mapId >= 0 && mapId <= 1)
            {
                activeImage = tileImages[0];
                overlayImage = overlayImages[0];
            }
            else
            {
                activeImage = null;
                overlayImage = null;
            }
            if(mapId == 2)
            {
                activeImage = tileImages[1];
                overlayImage = overlayImages[1];
            }
            if(mapId == 7 || mapId == 11 || mapId == 12)
            {
                if(Config.sceneId == 20)
                    activeImage = null;
                else
                    activeImage = tileImages[0];
            }
            if(newMapId == 13 || newMapId == 15)
                activeImage = tileImages[2];
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        // Rows stack up from the view's bottom. Example: viewHeight 200 with layer heights 40 and
        // 30 gives rowY1 160 and rowY2 130, and rowY4 sits 10 pixels above rowY2 minus layer 3's
        // height.
        hasBackground = false;
        if(!useCachedImages)
        {
            hasBackground = true;
            if(activeFrames[0] != null && activeFrames[1] != null && activeFrames[2] != null)
                rowYBase = World.viewHeight - (ScaledGraphics.imageHeight(activeFrames[0]) + ScaledGraphics.imageHeight(activeFrames[1]) + ScaledGraphics.imageHeight(activeFrames[2])) + 11;
            if(activeFrames[0] != null)
                rowY1 = World.viewHeight - ScaledGraphics.imageHeight(activeFrames[0]);
            if(activeFrames[1] != null)
                rowY2 = rowY1 - ScaledGraphics.imageHeight(activeFrames[1]);
            if(activeFrames[2] != null)
                rowY3 = rowY2 - ScaledGraphics.imageHeight(activeFrames[2]);
            if(activeFrames[3] != null)
                rowY4 = rowY2 - ScaledGraphics.imageHeight(activeFrames[3]) - 10;
            if(mapId >= 2 && mapId <= 13)
            {
                int y;
                // For maps 2 to 13 each layer overlaps the one below by its offset. Example: map
                // 4, viewHeight 200, heights 40 and 30 give frontRowY 160 and labelY 160-30+9 =
                // 139.
                frontRowY = y = World.viewHeight - ScaledGraphics.imageHeight(activeFrames[0]);
                if(activeFrames[1] != null)
                    y = y - ScaledGraphics.imageHeight(activeFrames[1]) + layer1Offset;
                labelY = y;
                if(activeFrames[3] != null)
                    y = y - ScaledGraphics.imageHeight(activeFrames[3]) + layer3Offset;
                rowY4 = y;
                rowYBase = y;
                if(activeFrames[2] != null)
                    rowY3 = labelY - ScaledGraphics.imageHeight(activeFrames[2]) + layer2Offset;
                // Map 2 fills the sky colour over the whole screen height.
                if(mapId == 2)
                    rowYBase = screenHeight;
            }
        }
        // shifts the scenery down so that it ends at two thirds of the view
        int shift;
        // Example: viewHeight 180 and labelY 100 give a shift of 120-100 = 20. A negative result
        // becomes 0, so the scenery is never moved up.
        if(mapId >= 2 && mapId <= 12)
            shift = 2 * World.viewHeight / 3 - labelY;
        else
            shift = 2 * World.viewHeight / 3 - rowY2;
        if(shift < 0)
            shift = 0;
        // The front row moves only in scenes 48 and 51, and labelY only on maps 2 to 6; every
        // other row always moves.
        if(Config.sceneId == 48 || Config.sceneId == 51)
            frontRowY += shift;
        if(mapId >= 2 && mapId <= 6)
            labelY += shift;
        rowYBase += shift;
        rowY1 += shift;
        rowY2 += shift;
        rowY3 += shift;
        rowY4 += shift;
        // barWidth and centerX place the overlay image, and layoutX/layoutY hold the positions
        // where activeImage is drawn: two by default, five on map 2. moveClouds later shifts these
        // x values.
        barWidth = 3 * World.viewWidth / 4;
        centerX = rowYBase / 3;
        layoutX = new int[2];
        layoutY = new int[2];
        layoutX[0] = World.viewWidth / 3;
        layoutY[0] = rowYBase / 2 - 8;
        layoutX[1] = 2 * World.viewWidth / 3;
        layoutY[1] = rowYBase / 2 + 8;
        if(mapId == 2)
        {
            centerX = rowYBase / 5;
            layoutX = new int[5];
            layoutY = new int[5];
            layoutX[0] = World.viewWidth / 3;
            layoutY[0] = rowYBase / 3 - 35;
            layoutX[1] = 3 * World.viewWidth / 4;
            layoutY[1] = rowYBase / 3 + 12;
            layoutX[2] = World.viewWidth / 3 - 15;
            layoutY[2] = rowYBase / 3 + 12;
            layoutX[3] = World.viewWidth / 15;
            layoutY[3] = rowYBase / 2 + 12;
            layoutX[4] = 2 * World.viewWidth / 3 + 25;
            layoutY[4] = rowYBase / 3 + 12;
        }
        if(!useCachedImages)
        {
            // Map 8 puts the front and label rows 50 pixels above World.midY, and maps 11 and 12
            // pin rowY4 to the top.
            if(mapId == 8)
                frontRowY = labelY = World.midY - 50;
            if(mapId == 10 && activeFrames[3] != null)
                rowY4 = rowY3 - ScaledGraphics.imageHeight(activeFrames[3]);
            if(mapId == 11 || mapId == 12)
                rowY4 = 0;
        }
    }

    /**
     * With activeFrames null, drawBackground falls through to a plain backgroundColor fill until
     * setLayout runs again.
     */
    public static void releaseImages()
    {
        activeFrames = null;
        activeImage = null;
        overlayImage = null;
    }

    /**
     * Flashing takes precedence: frames where frameTick modulo 10 is 8 or 9 are white, the rest
     * black. A ScreenTint colour other than -1 fills the screen and draws nothing else. Otherwise
     * the layers are tiled by map group.
     */
    public static void drawBackground(ScaledGraphics g)
    {
        if(flashActive)
        {
            if(frameTick % 10 > 7)
                g.setColor(0xffffff);
            else
                g.setColor(0);
            g.fillRect(0, 0, World.viewWidth, World.viewHeight);
            return;
        }
        int tint;
        boolean filled;
        if((tint = ScreenTint.color) != -1)
        {
            g.setColor(tint);
            g.fillRect(0, 0, screenWidth, screenHeight);
            filled = true;
        }
        else
        {
            filled = false;
        }
        if(!filled)
        {
            if(hasBackground && !useCachedImages && activeFrames != null)
            {
                g.setColor(backgroundColor);
                g.fillRect(0, 0, World.viewWidth, rowYBase);
                if(mapId >= 0 && mapId <= 1)
                {
                    // Maps 0 and 1 use fixed speeds and steps. Example: scrollX 100 gives
                    // (100>>1)%24 = 2, so layer 0 tiles at -2, 22, 46 and so on.
                    if(activeFrames[0] != null)
                        for(int x = -((World.scrollX >> 1) % 24); x < World.viewWidth; x += 24)
                            g.drawImage(activeFrames[0], x, rowY1, 0);
                    if(activeFrames[1] != null)
                        for(int x = -((World.scrollX >> 2) % 24); x < World.viewWidth; x += 24)
                            g.drawImage(activeFrames[1], x, rowY2, 0);
                    if(activeFrames[3] != null)
                        for(int x = -((World.scrollX >> 4) % 64); x < World.viewWidth; x += 64)
                            g.drawImage(activeFrames[3], x, rowY4, 0);
                    if(overlayImage != null)
                        g.drawImage(overlayImage, barWidth, centerX, 3);
                    if(activeImage != null)
                        for(int k = 0; k < 2; k++)
                            g.drawImage(activeImage, layoutX[k], layoutY[k], 3);
                    if(activeFrames[2] != null)
                    {
                        for(int x = -((World.scrollX >> 3) % 192); x < World.viewWidth; x += 192)
                            g.drawImage(activeFrames[2], x, rowY3, 0);
                        return;
                    }
                }
                else if(mapId >= 2 && mapId <= 6)
                {
                    if(overlayImage != null)
                        g.drawImage(overlayImage, barWidth, centerX, 3);
                    if(activeImage != null)
                        for(int k = 0; k < layoutX.length; k++)
                            g.drawImage(activeImage, layoutX[k], layoutY[k], 3);
                    if(mapId != 2)
                    {
                        // Layers are drawn back to front (3, 2, 1, 0), each shifted by its
                        // cycleTable entry and tiled by its own image width; map 2 draws only its
                        // overlay and images.
                        if(activeFrames[3] != null)
                            for(int x = -((World.scrollX >> cycleTable[3]) % frameDelays[3]); x < World.viewWidth; x += frameDelays[3])
                                g.drawImage(activeFrames[3], x, rowY4, 0);
                        if(activeFrames[2] != null)
                            for(int x = -((World.scrollX >> cycleTable[2]) % frameDelays[2]); x < World.viewWidth; x += frameDelays[2])
                                g.drawImage(activeFrames[2], x, rowY3, 0);
                        if(activeFrames[1] != null)
                            for(int x = -((World.scrollX >> cycleTable[1]) % frameDelays[1]); x < World.viewWidth; x += frameDelays[1])
                                g.drawImage(activeFrames[1], x, labelY, 0);
                        if(activeFrames[0] != null)
                        {
                            for(int x = -((World.scrollX >> cycleTable[0]) % frameDelays[0]); x < World.viewWidth; x += frameDelays[0])
                                g.drawImage(activeFrames[0], x, frontRowY, 0);
                            return;
                        }
                    }
                }
                else if(mapId >= 7 && mapId <= 16)
                {
                    // Maps 7 to 16 clear the whole view first. Map 8 skips layers 2 and 3, and
                    // maps 11 and 12 draw layer 3 on the view's bottom edge and skip layers 1 and
                    // 2.
                    g.setColor(backgroundColor);
                    g.fillRect(0, 0, World.viewWidth, World.viewHeight);
                    if(mapId != 8 && activeFrames[3] != null)
                    {
                        for(int x = -((World.scrollX >> cycleTable[3]) % frameDelays[3]); x < World.viewWidth; x += frameDelays[3])
                        {
                            if(mapId != 11 && mapId != 12)
                                g.drawImage(activeFrames[3], x, rowY4, 0);
                            else
                                g.drawImage(activeFrames[3], x, World.viewHeight - ScaledGraphics.imageHeight(activeFrames[3]), 0);
                        }
                    }
                    if(mapId != 8 && mapId != 11 && mapId != 12 && activeFrames[2] != null)
                    {
                        // Scene 45 draws layer 2 once, starting at the right edge, instead of
                        // tiling it.
                        if(Config.sceneId == 45)
                        {
                            g.drawImage(activeFrames[2], World.viewWidth, rowY3, 0);
                        }
                        else
                        {
                            for(int x = -((World.scrollX >> cycleTable[2]) % frameDelays[2]); x < World.viewWidth; x += frameDelays[2])
                            {
                                if(mapId == 14)
                                    g.drawImage(activeFrames[2], x, rowY3 + 12, 0);
                                else
                                    g.drawImage(activeFrames[2], x, rowY3, 0);
                            }
                        }
                    }
                    if(mapId != 11 && mapId != 12 && activeFrames[1] != null && Config.sceneId != 52)
                        for(int x = -((World.scrollX >> cycleTable[1]) % frameDelays[1]); x < World.viewWidth; x += frameDelays[1])
                            g.drawImage(activeFrames[1], x, labelY, 0);
                    // Scenes 45 and 55 cover everything from 20 pixels below the front row down
                    // with a dark fill.
                    if(Config.sceneId == 45 || Config.sceneId == 55)
                    {
                        g.setColor(0x110000);
                        g.fillRect(0, frontRowY + 20, World.viewWidth, World.viewHeight);
                    }
                    if(activeFrames[0] != null)
                        for(int x = -((World.scrollX >> cycleTable[0]) % frameDelays[0]); x < World.viewWidth; x += frameDelays[0])
                            g.drawImage(activeFrames[0], x, frontRowY, 0);
                    if(activeImage != null)
                    {
                        // Maps 13 and 15 draw the two images 130 pixels higher.
                        if(mapId != 13 && mapId != 15)
                        {
                            for(int k = 0; k < 2; k++)
                                g.drawImage(activeImage, layoutX[k], layoutY[k], 3);
                            return;
                        }
                        for(int k = 0; k < 2; k++)
                            g.drawImage(activeImage, layoutX[k], layoutY[k] - 130, 3);
                        return;
                    }
                }
                return;
            }
            // Reached when there is no scenery: no layout, cached images, or released frames.
            g.setColor(backgroundColor);
            g.fillRect(0, 0, World.viewWidth, World.viewHeight);
        }
    }

    public static void showDefaultAlert()
    {
        showModalAlert(StringTable.textA);
    }

    /**
     * Movement of 10 pixels or more on either axis cancels the pending tap, and the point is
     * stored at the next slot of the ring.
     */
    public final void pointerDragged(int x, int y)
    {
        if(TrigMath.abs(x - pressX) >= 10 || TrigMath.abs(y - pressY) >= 10)
            tapPending = false;
        originX = x;
        originY = y;
        if((touchIndex += 1) > 3)
            touchIndex = 0;
        touchEvents[touchIndex] = new Bounds3(x, y);
    }

    /**
     * Records the press as the tap origin and the current point; inputBlocked stays true until
     * release.
     */
    public final void pointerPressed(int x, int y)
    {
        inputBlocked = true;
        tapPending = true;
        lastInputTime = System.currentTimeMillis();
        pressX = x;
        pressY = y;
        originX = x;
        originY = y;
    }

    /**
     * Sets full screen, decides the touch and size flags, loads strings and then every image set,
     * and finally creates the world and the lobby screen.
     */
    public GameScreen()
    {
        GameCanvas canvas;
        ((Canvas) (canvas = GameCanvas.getInstance())).setFullScreenMode(true);
        canvas.handler = this;
        screenWidth = canvas.getScreenWidth();
        screenHeight = canvas.getScreenHeight();
        halfWidth = screenWidth / 2;
        halfHeight = screenHeight / 2;
        // True when a system property's value begins with a given text.
        legacyMode = System.getProperty(StringDecryptor.decode("")).indexOf(StringDecryptor.decode("")) == 0;
        if(((Canvas) GameCanvas.instance).hasPointerEvents())
        {
            touchEnabled = true;
            // Example: width 240 sets lowRes and smallPhone, and width 320 sets lowRes and
            // hasMultiTouch; without pointer events none is set.
            if(screenWidth >= 240)
                lowRes = true;
            if(screenWidth < 320)
                smallPhone = true;
            if(screenWidth >= 320)
                hasMultiTouch = true;
        }
        int language;
        // A negative stored value chooses menu mode 0.
        if((language = Store.readInt(StringDecryptor.decode(""))) < 0)
            StringTable.menuMode = 0;
        else
            StringTable.menuMode = language;
        StringTable.initStrings();
        commandList = new TextPanel();
        // Screens 160 pixels high or less get smaller panel padding and row height.
        if(screenHeight <= 160)
        {
            PanelPainter.padding = 15;
            World.rowHeight = 17;
        }
        // From here on, getInstance returns this object instead of building another.
        instance = this;
        System.gc();
        new PanelPainter();
        // Sheets 0 to 2 hold 17 images and sheet 3 holds 15, indexed by
        // TransitionTable.transitions; a name that fails to load leaves a null entry.
        tileSheets[0] = new Image[17];
        for(int k = 0; k < 17; k++)
            tileSheets[0][k] = loadImage(new StringBuffer().append(StringDecryptor.decode("")).append(k).append(StringDecryptor.decode("")).toString());
        tileSheets[1] = new Image[17];
        for(int k = 0; k < 17; k++)
            tileSheets[1][k] = loadImage(new StringBuffer().append(StringDecryptor.decode("")).append(k).append(StringDecryptor.decode("")).toString());
        tileSheets[2] = new Image[17];
        for(int k = 0; k < 17; k++)
            tileSheets[2][k] = loadImage(new StringBuffer().append(StringDecryptor.decode("")).append(k).append(StringDecryptor.decode("")).toString());
        tileSheets[3] = new Image[15];
        for(int k = 0; k < 15; k++)
            tileSheets[3][k] = loadImage(new StringBuffer().append(StringDecryptor.decode("")).append(k).append(StringDecryptor.decode("")).toString());
        for(int k = 0; k < 4; k++)
            tileImages[k] = loadImage(new StringBuffer().append(StringDecryptor.decode("")).append(k).append(StringDecryptor.decode("")).toString());
        overlayImages[0] = loadImage(StringDecryptor.decode(""));
        overlayImages[1] = loadImage(StringDecryptor.decode(""));
        Config.init();
        if(!useCachedImages)
        {
            // The two effect types with five frames each are static and loaded only once, even if
            // a second screen is built.
            if(effectFrames == null)
            {
                effectFrames = new Image[2][5];
                for(int type = 0; type < 2; type++)
                {
                    for(int frame = 0; frame < 5; frame++)
                        effectFrames[type][frame] = loadImage(new StringBuffer().append(StringDecryptor.decode("")).append(type).append(frame).append(StringDecryptor.decode("")).toString());
                }
            }
            posX = new int[2];
            posY = new int[2];
            animFrame = new int[2];
            animFrame[0] = animFrame[1] = -1;
        }
        initEffectQueue();
        spinnerImage = loadImage(StringDecryptor.decode(""));
        if(touchEnabled)
        {
            for(int k = 0; k < 2; k++)
                sliderImages[k] = loadImage(new StringBuffer().append(StringDecryptor.decode("")).append(k).append(StringDecryptor.decode("")).toString());
            sliderWidth = ScaledGraphics.imageWidth(sliderImages[0]);
            sliderHeight = ScaledGraphics.imageHeight(sliderImages[0]);
            ScaledGraphics.imageWidth(sliderImages[1]);
            ScaledGraphics.imageHeight(sliderImages[1]);
        }
        else if(Store.readInt(StringDecryptor.decode("")) == 1)
        {
            useCachedImages = true;
        }
        SpriteCache.init();
        World.init();
        lobbyScreen = new GameScreen2();
    }

    /**
     * Draws each busy effect slot at its current frame, and only when its position is within
     * isInView.
     */
    public final void drawEffects(ScaledGraphics g)
    {
        if(!useCachedImages)
        {
            for(int k = 0; k < 2; k++)
            {
                if(animFrame[k] != -1 && isInView(posX[k], posY[k]))
                    g.drawImage(effectFrames[k][animFrame[k]], posX[k], posY[k], 3);
            }
        }
    }

    /**
     * The name is prefixed with ScaledGraphics.resourcePath. An IOException yields null; other
     * exceptions propagate to the caller.
     */
    public static Image loadImage(String name)
    {
        String path = new StringBuffer("").append(ScaledGraphics.resourcePath).append(name).toString();
        Image image = null;
        try
        {
            image = Image.createImage(path);
        }
        catch(IOException e)
        {
            return image;
        }
        return image;
    }

    /**
     * Type 1 uses slot 0, which drifts left; any other type uses slot 1. It returns false,
     * starting nothing, while that slot is busy or cached images are on.
     */
    public final boolean startEffect(int type, int x, int y)
    {
        if(useCachedImages)
            return false;
        int slot;
        if(type == 1)
            slot = 0;
        else
            slot = 1;
        if(animFrame[slot] != -1)
            return false;
        animFrame[slot] = 0;
        posX[slot] = x;
        posY[slot] = y;
        return true;
    }

    /**
     * Adds the world scroll to the screen pointer, so the box is given in world coordinates.
     */
    public static boolean isPointerInWorld(int x, int y, int width, int height)
    {
        int pointerX = originX + World.scrollX;
        int pointerY = World.scrollY + originY;
        if(!inputBlocked && !movementLocked || pointerX < x || pointerX > x + width || pointerY < y || pointerY > y + height)
            return false;
        return true;
    }

    /**
     * Maps a button's action id to its effect. Most ids close the dialog and send one message
     * whose body is the payload or the typed text; the message is closed in finally. Unknown ids
     * go to World.onAction.
     */
    public final void notify(int actionId, Object obj)
    {
        switch(actionId)
        {
        case 1608:
            // Login sends the two typed fields with final byte 0; action 16081 sends the same
            // fields with 1.
            Network.getInstance().sendLogin(menuCache.topBox.getText(), menuCache.bottomBox.getText(), (byte) 0);
            closeDialogs();
            return;
        case 1700:
            Network.getInstance().sendCommand((short) 100, sessionState.textPanel.getText(), World.selectedId);
            closeDialogs();
            return;
        case 8881:
            Util.openUrl((String) obj);
            currentScreen = null;
            return;
        case 8882:
            currentScreen = null;
            return;
        case 8883:
        {
            // The payload order is fixed by showCodeConfirm: element 0 the code, element 1 the
            // target.
            short code = ((Short) ((SyncVector) obj).elementAt(0)).shortValue();
            currentScreen = null;
            Util.showMessage((String) ((SyncVector) obj).elementAt(1), code);
            return;
        }
        case 8884:
            closeDialogs();
            soundManager.open();
            return;
        case 8885:
            // Ends the MIDlet.
            GameMidlet.instance.notifyDestroyed();
            return;
        case 8887:
        {
            closeDialogs();
            int value = ((Integer) obj).intValue();
            Network.getInstance().sendValue(value);
            return;
        }
        case 8888:
        {
            int value = ((Integer) obj).intValue();
            Network network = Network.getInstance();
            DataMessage message = null;
            try
            {
                // Builds the message directly with type 81 and the payload int, unlike the ids
                // that go through Network.createMessage.
                message = new DataMessage((byte) 81);
                message.output.writeInt(value);
                network.connection.send(message);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                message.close();
            }
            closeDialogs();
            return;
        }
        case 8889:
        {
            String text = (String) obj;
            closeDialogs();
            Network.getInstance().sendText(text);
            return;
        }
        case 8890:
            closeDialogs();
            Network.getInstance().sendIndex(((Integer) obj).intValue());
            return;
        case 16081:
            Network.getInstance().sendLogin(menuCache.topBox.getText(), menuCache.bottomBox.getText(), (byte) 1);
            closeDialogs();
            return;
        case 88810:
        {
            int value = ((Integer) obj).intValue();
            closeDialogs();
            Network.getInstance().sendId(value);
            return;
        }
        case 88811:
            closeDialogs();
            Network.getInstance().requestList();
            return;
        case 88812:
        {
            Unit unit = (Unit) obj;
            closeDialogs();
            Network network = Network.getInstance();
            int frames = unit.frames;
            DataMessage message = null;
            try
            {
                // Sends the chosen unit's frames value as an int in a type 66 message.
                message = new DataMessage((byte) 66);
                message.output.writeInt(frames);
                network.connection.send(message);
            }
            catch(Exception e)
            {
                e.printStackTrace();
                return;
            }
            finally
            {
                message.close();
            }
            return;
        }
        case 88813:
        {
            closeDialogs();
            TimedEntry[] stories = (TimedEntry[]) obj;
            Network.getInstance().submitStories(stories);
            return;
        }
        case 88814:
        {
            TimedEntry[] stories = (TimedEntry[]) obj;
            closeDialogs();
            Network.getInstance().removeStories(stories);
            return;
        }
        case 88815:
            World.getInstance();
            World.refreshAll();
            return;
        case 88816:
        {
            Network network = Network.getInstance();
            String name = menuCache.topBox.getText();
            String password = menuCache.bottomBox.getText();
            DataMessage message = null;
            try
            {
                message = Network.createMessage((byte) -99);
                message.output.writeUTF(name);
                message.output.writeUTF(password);
                network.connection.send(message);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                message.close();
            }
            closeDialogs();
            return;
        }
        case 88817:
            // Sends the selected strip index with the cell's number when there is block info, and
            // with 0 when there is not.
            if(Unit.getInstance().blockInfo != null)
            {
                Network.getInstance().sendMove(Unit.getInstance().blockInfo.cellInfo.number, boardState.pageIndex, 0);
                return;
            }
            Network.getInstance().sendMove(0, boardState.pageIndex, 0);
            return;
        case 88818:
        {
            short value = ((Short) obj).shortValue();
            Network.getInstance().sendShortText(value, sessionState.textPanel.getText());
            closeDialogs();
            return;
        }
        case 88819:
        {
            short value = ((Short) obj).shortValue();
            Network network = Network.getInstance();
            DataMessage message = null;
            try
            {
                message = new DataMessage((byte) 34);
                message.output.writeShort(value);
                network.connection.send(message);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                message.close();
            }
            // World resumes whether or not the send succeeded.
            World.getInstance().resume();
            return;
        }
        case 88820:
        {
            // options[0] is skipped. With one option or none, the move is sent at once; otherwise
            // each further option becomes a button carrying the first-level index. Example:
            // options {t, A, B} with item 2 selected give buttons A and B with payload 2.
            String[] options = (String[]) obj;
            if(Unit.getInstance().blockInfo == null)
                return;
            Integer integer = new Integer(boardState.pageIndex);
            if(options.length <= 1)
            {
                TextPage.createPage("", 1, Unit.getInstance().blockInfo);
                Network.getInstance().sendMove(Unit.getInstance().blockInfo.cellInfo.number, integer.intValue(), 0);
                return;
            }
            SyncVector items = new SyncVector();
            for(int k = 0; k < options.length - 1; k++)
                items.addElement(new Button(options[k + 1], instance, 88821, integer));
            boardState.setItems(items);
            return;
        }
        case 88821:
        {
            // Sends the first-level choice from the payload and the second-level choice from the
            // strip's current index; in the example above, picking B sends (cell, 2, 1).
            int value = ((Integer) obj).intValue();
            TextPage.createPage("", 1, Unit.getInstance().blockInfo);
            Network.getInstance().sendMove(Unit.getInstance().blockInfo.cellInfo.number, value, boardState.pageIndex);
            return;
        }
        case 88822:
            TextPage.createPage("", 1, Unit.getInstance().blockInfo);
            Network.getInstance().sendMove(Unit.getInstance().blockInfo.cellInfo.number, boardState.pageIndex, 0);
            return;
        case 88823:
            showAlert(StringTable.textBQ);
            return;
        case 88824:
            showAlert(StringTable.textBR);
            return;
        case 88825:
            showAlert(StringTable.textFL);
            return;
        case 88826:
            showAlert(StringTable.textFN);
            return;
        case 88827:
            showAlert(StringTable.textFM);
            return;
        case 88828:
            showAlert(StringTable.textFO);
            return;
        case 88829:
        {
            String text;
            // Empty text does nothing and leaves the dialog open. After sending, a modal wait
            // alert is shown.
            if((text = sessionState.textPanel.getText()).equals(""))
                return;
            Network network = Network.getInstance();
            int value = ((Integer) obj).intValue();
            DataMessage message = null;
            try
            {
                (message = Network.createMessage((byte) -97)).output.writeInt(value);
                message.output.writeUTF(text);
                network.connection.send(message);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                message.close();
            }
            showModalAlert(StringTable.textA);
            return;
        }
        case 88830:
        {
            int value = ((Integer) obj).intValue();
            closeDialogs();
            Network network = Network.getInstance();
            DataMessage message = null;
            try
            {
                (message = Network.createSubMessage((byte) -62)).output.writeInt(value);
                network.connection.send(message);
            }
            catch(Exception e)
            {
                e.printStackTrace();
                return;
            }
            finally
            {
                message.close();
            }
            return;
        }
        case 88831:
        {
            int value = ((Integer) obj).intValue();
            closeDialogs();
            Network network = Network.getInstance();
            DataMessage message = null;
            try
            {
                (message = Network.createSubMessage((byte) -60)).output.writeInt(value);
                network.connection.send(message);
            }
            catch(Exception e)
            {
                e.printStackTrace();
                return;
            }
            finally
            {
                message.close();
            }
            return;
        }
        case 88832:
        {
            // Empty text only closes the dialog and leaves the switch without sending.
            String text = sessionState.textPanel.getText();
            closeDialogs();
            if(!text.equals(""))
            {
                Network network = Network.getInstance();
                DataMessage message = null;
                try
                {
                    (message = Network.createMessage((byte) -95)).output.writeUTF(text);
                    network.connection.send(message);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                    return;
                }
                finally
                {
                    message.close();
                }
                return;
            }
            break;
        }
        case 88833:
        {
            String text = sessionState.textPanel.getText();
            closeDialogs();
            if(!text.equals(""))
            {
                try
                {
                    int count = Integer.parseInt(text);
                    // The number must be between 0 and tickCount inclusive. Example: with
                    // tickCount 50, 30 is sent, 60 and -1 get the queued textFP notice, and
                    // non-numbers are ignored.
                    if(Unit.getInstance().tickCount >= count && count >= 0)
                    {
                        Network network = Network.getInstance();
                        DataMessage message = null;
                        try
                        {
                            (message = Network.createMessage((byte) -90)).output.writeInt(count);
                            network.connection.send(message);
                        }
                        catch(Exception e)
                        {
                            e.printStackTrace();
                            return;
                        }
                        finally
                        {
                            message.close();
                        }
                        return;
                    }
                    MessageQueue.enqueue(StringTable.textFP, 20, BitmapFont.normal);
                    return;
                }
                catch(Exception e)
                {
                    // input was not a number
                    return;
                }
            }
            break;
        }
        case 88834:
        {
            String text = sessionState.textPanel.getText();
            closeDialogs();
            if(!text.equals(""))
            {
                try
                {
                    int value;
                    // Only positive numbers are sent; zero, negatives and non-numbers are dropped
                    // silently.
                    if((value = Integer.parseInt(text)) > 0)
                    {
                        Network network = Network.getInstance();
                        DataMessage message = null;
                        try
                        {
                            (message = Network.createMessage((byte) -89)).output.writeInt(value);
                            network.connection.send(message);
                        }
                        catch(Exception e)
                        {
                            e.printStackTrace();
                            return;
                        }
                        finally
                        {
                            message.close();
                        }
                        return;
                    }
                    return;
                }
                catch(Exception e)
                {
                    // input was not a number
                    return;
                }
            }
            break;
        }
        case 88835:
        {
            // The payload is the slot index as text. The amount must be above 0 and below that
            // slot's capacity; for example, with capacity 10, amounts 1 to 9 are sent and anything
            // else shows textFQ.
            int slot = Integer.parseInt((String) obj);
            int amount;
            try
            {
                amount = Integer.parseInt(sessionState.textPanel.getText());
            }
            catch(NumberFormatException e)
            {
                amount = 0;
            }
            currentScreen = null;
            if(amount > 0 && amount < Unit.getInstance().slots[slot].capacity)
            {
                Network.getInstance().sendSplit(slot, amount);
                return;
            }
            showAlert(StringTable.textFQ);
            return;
        }
        case 88836:
            // Opens a numeric entry (input mode 6) whose confirm button leads to action 888361.
            sessionState.textPanel.setInputMode(6);
            sessionState.setContent(StringTable.textFq, new Button(StringTable.textBa, instance, 888361, null), 1);
            return;
        case 88837:
        {
            String text = sessionState.textPanel.getText();
            closeDialogs();
            try
            {
                Network network = Network.getInstance();
                int value = Integer.parseInt(text.trim());
                DataMessage message = null;
                try
                {
                    (message = Network.createMessage((byte) -103)).output.writeInt(value);
                    network.connection.send(message);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                    return;
                }
                finally
                {
                    message.close();
                }
                return;
            }
            catch(Exception e)
            {
                // input was not a number
                return;
            }
        }
        case 88838:
        {
            // Both trimmed fields need at least six characters (textFk otherwise), must parse as
            // numbers (textFl otherwise) and must each be at least 99999 (textFm otherwise).
            // Example: 123456 passes, while 012345 parses to 12345 and gets textFm.
            String first = menuCache.topBox.getText().trim();
            String second = menuCache.bottomBox.getText().trim();
            closeDialogs();
            if(first.length() >= 6 && second.length() >= 6)
            {
                try
                {
                    int firstValue = Integer.parseInt(first);
                    int secondValue = Integer.parseInt(second);
                    if(firstValue >= 99999 && secondValue >= 99999)
                    {
                        Network network = Network.getInstance();
                        DataMessage message = null;
                        try
                        {
                            (message = Network.createMessage((byte) -104)).output.writeInt(firstValue);
                            message.output.writeInt(secondValue);
                            network.connection.send(message);
                        }
                        catch(Exception e)
                        {
                            e.printStackTrace();
                            return;
                        }
                        finally
                        {
                            message.close();
                        }
                        return;
                    }
                    showAlert(StringTable.textFm);
                    return;
                }
                catch(Exception e)
                {
                    showAlert(StringTable.textFl);
                    return;
                }
            }
            showAlert(StringTable.textFk);
            return;
        }
        case 88839:
        {
            String text = sessionState.textPanel.getText();
            closeDialogs();
            try
            {
                // Only checks that the text is a number, then asks for confirmation; confirming
                // sends the text as action 888391's payload.
                Integer.parseInt(text);
                showChoice(StringTable.textFS, 888391, text, 8882, null);
                return;
            }
            catch(Exception e)
            {
                MessageQueue.enqueue(StringTable.textFn, 20, BitmapFont.normal);
                return;
            }
        }
        case 88840:
        {
            Unit unit = (Unit) obj;
            closeDialogs();
            Network.getInstance().sendSelect(unit.frames);
            return;
        }
        case 88841:
        {
            Unit unit = (Unit) obj;
            closeDialogs();
            Network network = Network.getInstance();
            int frames = unit.frames;
            DataMessage message = null;
            try
            {
                (message = new DataMessage((byte) 106)).output.writeInt(frames);
                network.connection.send(message);
            }
            catch(Exception e)
            {
                e.printStackTrace();
                return;
            }
            finally
            {
                message.close();
            }
            return;
        }
        case 88842:
        {
            Network network = Network.getInstance();
            DataMessage message = null;
            try
            {
                // Sends a type -68 message with no body.
                message = Network.createMessage((byte) -68);
                network.connection.send(message);
            }
            catch(Exception e)
            {
                e.printStackTrace();
                return;
            }
            finally
            {
                message.close();
            }
            return;
        }
        case 88843:
        {
            String text = sessionState.textPanel.getText();
            closeDialogs();
            // Empty text shows textFR. Otherwise World.mode is written as a byte, followed by the
            // text.
            if(text.equals(""))
            {
                showAlert(StringTable.textFR);
                return;
            }
            Network network = Network.getInstance();
            DataMessage message = null;
            try
            {
                (message = Network.createMessage((byte) -61)).output.writeByte(World.mode);
                message.output.writeUTF(text);
                network.connection.send(message);
            }
            catch(Exception e)
            {
                e.printStackTrace();
                return;
            }
            finally
            {
                message.close();
            }
            return;
        }
        case 888181:
        {
            short value = ((Short) obj).shortValue();
            Network network = Network.getInstance();
            String text = sessionState.textPanel.getText();
            DataMessage message = null;
            try
            {
                (message = new DataMessage((byte) 118)).output.writeUTF(text);
                message.output.writeShort(value);
                network.connection.send(message);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                message.close();
            }
            closeDialogs();
            return;
        }
        case 888361:
        {
            String text = sessionState.textPanel.getText();
            closeDialogs();
            // The text needs at least six characters, otherwise textFk is shown; text that does
            // not parse shows textFl.
            if(text.length() >= 6 && !text.equals(""))
            {
                try
                {
                    Network network = Network.getInstance();
                    int value = Integer.parseInt(text);
                    DataMessage message = null;
                    try
                    {
                        (message = Network.createMessage((byte) -105)).output.writeInt(value);
                        network.connection.send(message);
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                        return;
                    }
                    finally
                    {
                        message.close();
                    }
                    return;
                }
                catch(Exception e)
                {
                    showAlert(StringTable.textFl);
                    return;
                }
            }
            showAlert(StringTable.textFk);
            return;
        }
        case 888391:
            try
            {
                closeDialogs();
                // The payload is the text checked by 88839, sent as an int in a type -102 message.
                int value = Integer.parseInt((String) obj);
                Network network = Network.getInstance();
                DataMessage message = null;
                try
                {
                    (message = Network.createMessage((byte) -102)).output.writeInt(value);
                    network.connection.send(message);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                    return;
                }
                finally
                {
                    message.close();
                }
                return;
            }
            catch(Exception e)
            {
                // payload was not a number
                return;
            }
        default:
            World.getInstance().onAction(actionId, obj);
        }
    }

    public static void showChoice(String text, int actionId, Object payload, int cancelId, Object cancelPayload)
    {
        // The middle button has an empty label but the same action and payload as the first; the
        // third button sends cancelId with cancelPayload.
        commandList.setContent(text, new Button(StringTable.textAi, instance, actionId, payload), new Button("", instance, actionId, payload), new Button(StringTable.textAv, instance, cancelId, cancelPayload));
        currentScreen = commandList;
    }

    private static void initEffectQueue()
    {
        // Loads three arrow images and marks both queue slots free (-1); with cached images
        // nothing is set up.
        if(!useCachedImages)
        {
            arrowImages = new Image[3];
            for(int k = 0; k < 3; k++)
                arrowImages[k] = loadImage(new StringBuffer().append(StringDecryptor.decode("")).append(k).append(StringDecryptor.decode("")).toString());
            queueX = new int[2];
            queueY = new int[2];
            (queueCount = new int[2])[0] = queueCount[1] = -1;
        }
    }

    /**
     * Image k moves 1 pixel every (k+2)*8 frames, so k=0 moves every 16 frames and k=1 every 24.
     * Past the right edge plus half the image width it wraps to minus half the width.
     */
    public static void moveClouds()
    {
        if(!useCachedImages && activeImage != null)
        {
            for(int k = 0; k < layoutX.length; k++)
            {
                // farther entries move less often
                if(frameTick % (k + 2 << 3) == 0)
                {
                    layoutX[k] += 1;
                    if(layoutX[k] > World.viewWidth + (ScaledGraphics.imageWidth(activeImage) >> 1))
                        layoutX[k] = -(ScaledGraphics.imageWidth(activeImage) >> 1);
                }
            }
        }
    }

    /**
     * Clears the held flag for the logical key. Digits 1 to 6 and 8 (MIDP codes 49 to 54 and 56)
     * count only in World.targetScene with sound enabled and chat closed; 0, 7, 9, * and # always
     * count.
     */
    public final void keyReleased(int key)
    {
        lastKey = 0;
        switch(key)
        {
        case -39:
        case -2:
            keyReleased[8] = false;
            return;
        case -38:
        case -1:
            keyReleased[2] = false;
            return;
        case -22:
        case -7:
            keyReleased[13] = false;
            keyHeld[13] = true;
            return;
        case -21:
        case -6:
            keyReleased[12] = false;
            keyHeld[12] = true;
            return;
        case -5:
        case 10:
            keyReleased[5] = false;
            keyHeld[5] = true;
            return;
        case -4:
            keyReleased[6] = false;
            return;
        case -3:
            keyReleased[4] = false;
            return;
        case 35:
            keyReleased[11] = false;
            keyHeld[11] = true;
            return;
        case 42:
            keyReleased[10] = false;
            keyHeld[10] = true;
            return;
        case 48:
            keyReleased[0] = false;
            keyHeld[0] = true;
            return;
        case 49:
            if(gameMode == World.targetScene && soundEnabled && !ChatPanel.getInstance().active)
            {
                keyReleased[1] = false;
                keyHeld[1] = true;
            }
            return;
        case 50:
            if(gameMode == World.targetScene && soundEnabled && !ChatPanel.getInstance().active)
            {
                keyReleased[2] = false;
                keyHeld[2] = true;
            }
            return;
        case 51:
            if(gameMode == World.targetScene && soundEnabled && !ChatPanel.getInstance().active)
            {
                keyReleased[3] = false;
                keyHeld[3] = true;
            }
            return;
        case 52:
            if(gameMode == World.targetScene && soundEnabled && !ChatPanel.getInstance().active)
            {
                keyReleased[4] = false;
                keyHeld[4] = true;
            }
            return;
        case 53:
            if(gameMode == World.targetScene && soundEnabled && !ChatPanel.getInstance().active)
            {
                keyReleased[5] = false;
                keyHeld[5] = true;
            }
            return;
        case 54:
            if(gameMode == World.targetScene && soundEnabled && !ChatPanel.getInstance().active)
            {
                keyReleased[6] = false;
                keyHeld[6] = true;
            }
            return;
        case 55:
            keyReleased[7] = false;
            keyHeld[7] = true;
            return;
        case 56:
            if(gameMode == World.targetScene && soundEnabled && !ChatPanel.getInstance().active)
            {
                keyReleased[8] = false;
                keyHeld[8] = true;
            }
            return;
        case 57:
            keyReleased[9] = false;
            keyHeld[9] = true;
            return;
        default:
            return;
        }
    }

    public final void onShow()
    {
        showMainMenu();
    }

    /**
     * Only flags the reset; update performs it at the end of its frame.
     */
    public final void requestReset()
    {
        busy = false;
        running = true;
    }

    /**
     * Draws the game mode unless busy, resets translation and clip, then the search banner, then
     * the dialog or the strip, then World.draw, and last the reconnect panel. Any exception is
     * printed so the frame still ends.
     */
    public final void paint(Graphics g)
    {
        this.renderer.graphics = g;
        try
        {
            if(gameMode != null && !busy)
            {
                gameMode.paint(this.renderer);
                this.renderer.setClip(0, 0, screenWidth, screenHeight);
            }
            this.renderer.translate(-this.renderer.getTranslateX(), -this.renderer.getTranslateY());
            this.renderer.setClip(0, 0, screenWidth, screenHeight);
            ScaledGraphics g2 = this.renderer;
            String title = SearchController.searchQuery;
            if(Config.titleOverride != null)
                title = Config.titleOverride;
            // The banner shows while searching, except during the first ten frames of a visible
            // search, which start at duration 5000, and never in World input mode.
            if(SearchController.active && (!SearchController.visible || SearchController.duration <= 4990) && !World.inputMode)
            {
                PanelPainter.drawFrame(halfWidth - 64, 10, 128, 40, g2);
                if(SearchController.visible)
                {
                    drawSpinner(halfWidth - BitmapFont.title.measureWidth(title) / 2 - 10, 30, g2);
                    BitmapFont.title.drawText(g2, title, halfWidth + 5, 23, 2);
                }
                else if(SearchController.label != null)
                {
                    BitmapFont.title.drawText(g2, title, halfWidth, 18, 2);
                    BitmapFont.small.drawText(g2, SearchController.label, halfWidth, 32, 2);
                }
                else
                {
                    BitmapFont.title.drawText(g2, title, halfWidth, 23, 2);
                }
            }
            if(currentScreen != null)
            {
                currentScreen.paint(this.renderer);
            }
            else if(boardState.scrollable)
            {
                ScaledGraphics g3 = this.renderer;
                MenuScreen menu = boardState;
                try
                {
                    // The strip is drawn shifted by -scrollLimit, with item i at gap + i*rowHeight
                    // and the selected one on iconImage. Without touch everything sits 23 pixels
                    // higher.
                    g3.translate(-g3.getTranslateX(), -g3.getTranslateY());
                    g3.translate(-MenuScreen.scrollLimit, 0);
                    int index;
                    int line;
                    if(touchEnabled)
                    {
                        for(index = 0; index < menu.items.size(); index++)
                        {
                            if(index == menu.pageIndex)
                                g3.drawImage(MenuScreen.iconImage, menu.gap + index * menu.rowHeight + 1, menu.footerY + 1, 0);
                            else
                                g3.drawImage(MenuScreen.bgImage, menu.gap + index * menu.rowHeight + 1, menu.footerY + 1, 0);
                            String[] lines;
                            if((lines = ((Button) menu.items.elementAt(index)).lines) == null)
                            {
                                String[] single = new String[1];
                                single[0] = ((Button) menu.items.elementAt(index)).text;
                                lines = single;
                            }
                            // Lines are 14 pixels apart and centered in topY. Example: topY 40
                            // with two lines starts at footerY + (40-28)/2 + 1 = footerY + 7.
                            int top = menu.footerY + (menu.topY - lines.length * 14) / 2 + 1;
                            for(line = 0; line < lines.length; line++)
                            {
                                if(World.pendingSelect)
                                {
                                    // During pendingSelect, a line naming a recent Navigator2
                                    // entry blinks, using the highlight font when frameTick modulo
                                    // 10 is 6 to 9.
                                    if(Navigator2.getInstance().containsRecent(lines[line]))
                                    {
                                        if(frameTick % 10 > 5)
                                            BitmapFont.highlight.drawText(g3, lines[line], menu.gap + index * menu.rowHeight + menu.rowHeight / 2 - 2, top + line * 14, 2);
                                        else
                                            BitmapFont.normal.drawText(g3, lines[line], menu.gap + index * menu.rowHeight + menu.rowHeight / 2 - 2, top + line * 14, 2);
                                    }
                                    else
                                    {
                                        BitmapFont.normal.drawText(g3, lines[line], menu.gap + index * menu.rowHeight + menu.rowHeight / 2 - 2, top + line * 14, 2);
                                    }
                                }
                                else
                                {
                                    BitmapFont.normal.drawText(g3, lines[line], menu.gap + index * menu.rowHeight + menu.rowHeight / 2 - 2, top + line * 14, 2);
                                }
                            }
                        }
                    }
                    else
                    {
                        for(index = 0; index < menu.items.size(); index++)
                        {
                            if(index == menu.pageIndex)
                                g3.drawImage(MenuScreen.iconImage, menu.gap + index * menu.rowHeight + 1, menu.footerY + 1 - 23, 0);
                            else
                                g3.drawImage(MenuScreen.bgImage, menu.gap + index * menu.rowHeight + 1, menu.footerY + 1 - 23, 0);
                            String[] lines;
                            if((lines = ((Button) menu.items.elementAt(index)).lines) == null)
                            {
                                String[] single = new String[1];
                                single[0] = ((Button) menu.items.elementAt(index)).text;
                                lines = single;
                            }
                            int top = menu.footerY + (menu.topY - lines.length * 14) / 2 + 1 - 23;
                            for(line = 0; line < lines.length; line++)
                            {
                                if(World.pendingSelect)
                                {
                                    if(Navigator2.getInstance().containsRecent(lines[line]))
                                    {
                                        if(frameTick % 10 > 5)
                                            BitmapFont.highlight.drawText(g3, lines[line], menu.gap + index * menu.rowHeight + menu.rowHeight / 2 - 2, top + line * 14, 2);
                                        else
                                            BitmapFont.normal.drawText(g3, lines[line], menu.gap + index * menu.rowHeight + menu.rowHeight / 2 - 2, top + line * 14, 2);
                                    }
                                    else
                                    {
                                        BitmapFont.normal.drawText(g3, lines[line], menu.gap + index * menu.rowHeight + menu.rowHeight / 2 - 2, top + line * 14, 2);
                                    }
                                }
                                else
                                {
                                    BitmapFont.normal.drawText(g3, lines[line], menu.gap + index * menu.rowHeight + menu.rowHeight / 2 - 2, top + line * 14, 2);
                                }
                            }
                        }
                    }
                    g3.translate(-g3.getTranslateX(), -g3.getTranslateY());
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
            World.draw(this.renderer);
            // The waiting panel appears only while the reconnect countdown is positive.
            if(pendingMessages <= 0)
                return;
            PanelPainter.drawFrame(30, screenHeight - 118, screenWidth - 60, 80, this.renderer);
            drawSpinner(halfWidth, screenHeight - 98, this.renderer);
            BitmapFont.title.drawText(this.renderer, new StringBuffer().append(StringDecryptor.decode("")).append(pendingMessages).append(StringDecryptor.decode("")).toString(), halfWidth, screenHeight - 78, 2);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    public final void onMessage(DataMessage message)
    {
    }

    public static void showDialog(String text, Button okButton, Button cancelButton)
    {
        commandList.setContent(text, okButton, null, cancelButton);
        currentScreen = commandList;
    }

    /**
     * Records lastKey for digits, letters 65 to 122, 10, 8, 13 and 32. An open dialog takes the
     * key alone; otherwise the game mode gets the raw code, and then the logical flags are set.
     * Digits 2, 4, 5, 6 and 8 additionally require World.enableMusic to be off.
     */
    public final void keyPressed(int key)
    {
        lastInputTime = System.currentTimeMillis();
        if(key >= 48 && key <= 57 || key >= 65 && key <= 122 || key == 10 || key == 8 || key == 13 || key == 32)
            lastKey = key;
        if(currentScreen != null)
        {
            currentScreen.keyPressed(key);
            lastKey = 0;
            return;
        }
        gameMode.keyPressed(key);
        switch(key)
        {
        case -39:
        case -2:
            keyReleased[8] = true;
            keyPressed[8] = true;
            return;
        case -38:
        case -1:
            keyReleased[2] = true;
            keyPressed[2] = true;
            return;
        case -22:
        case -7:
            keyReleased[13] = true;
            keyPressed[13] = true;
            return;
        case -21:
        case -6:
            keyReleased[12] = true;
            keyPressed[12] = true;
            return;
        case -5:
        case 10:
            keyReleased[5] = true;
            keyPressed[5] = true;
            return;
        case -4:
            keyReleased[6] = true;
            keyPressed[6] = true;
            return;
        case -3:
            keyReleased[4] = true;
            keyPressed[4] = true;
            return;
        case 35:
            keyReleased[11] = true;
            keyPressed[11] = true;
            return;
        case 42:
            keyReleased[10] = true;
            keyPressed[10] = true;
            return;
        case 48:
            keyReleased[0] = true;
            keyPressed[0] = true;
            return;
        case 49:
            if(gameMode == World.targetScene && soundEnabled && !ChatPanel.getInstance().active)
            {
                keyReleased[1] = true;
                keyPressed[1] = true;
            }
            return;
        case 50:
            if(gameMode == World.targetScene && soundEnabled && !ChatPanel.getInstance().active && !World.enableMusic)
            {
                keyReleased[2] = true;
                keyPressed[2] = true;
            }
            return;
        case 51:
            if(gameMode == World.targetScene && soundEnabled && !ChatPanel.getInstance().active)
            {
                keyReleased[3] = true;
                keyPressed[3] = true;
            }
            return;
        case 52:
            if(gameMode == World.targetScene && soundEnabled && !ChatPanel.getInstance().active && !World.enableMusic)
            {
                keyReleased[4] = true;
                keyPressed[4] = true;
            }
            return;
        case 53:
            if(gameMode == World.targetScene && soundEnabled && !ChatPanel.getInstance().active && !World.enableMusic)
            {
                keyReleased[5] = true;
                keyPressed[5] = true;
            }
            return;
        case 54:
            if(gameMode == World.targetScene && soundEnabled && !ChatPanel.getInstance().active && !World.enableMusic)
            {
                keyReleased[6] = true;
                keyPressed[6] = true;
            }
            return;
        case 55:
            keyReleased[7] = true;
            keyPressed[7] = true;
            return;
        case 56:
            if(gameMode == World.targetScene && soundEnabled && !ChatPanel.getInstance().active && !World.enableMusic)
            {
                keyReleased[8] = true;
                keyPressed[8] = true;
            }
            return;
        case 57:
            keyReleased[9] = true;
            keyPressed[9] = true;
            return;
        default:
            return;
        }
    }

    public static void clears()
    {
    }

    public static int area;
    public static boolean blocksFrozen;
    public static boolean buffTick;
    public static int cursorY;
    public static int displayMode;
    public static boolean flatStyle;
    public static int frameCounter;
    public static int frameHeight;
    public static int frameWidth;
    public static int lastTouchX;
    public static int mapWidth;
    public static int panel;
    public static boolean regenTick;
    public static boolean timerActive;

    public void addDust(int arg0, int arg1, int arg2) {
    }

    public static void clearFlags() {
        clearKeyReleased();
    }

    public static void clearKeyFlags() {
        clearKeyPressed();
    }

    public static void clearMenu(int arg0) {
    }

    public static void clearScene() {
    }

    // The dialog shown is closed (at the server's cleanup job and a text panel's countdown).
    public static void clearSelection() {
        currentScreen = null;
    }

    public static void drawCell(int arg0, int arg1, Graphics arg2) {
    }

    public static void drawCell(int arg0, int arg1, ScaledGraphics arg2) {
    }

    public static void drawScene(ScaledGraphics arg0) {
    }

    public static void initGame() {
        initScreen();
    }

    public static boolean isInArea(int arg0, int arg1) {
        return false;
    }

    public static boolean isOnScreen(int arg0, int arg1) {
        return false;
    }

    public static void loadLayout(int arg0) {
    }

    public static void openMenu() {
    }

    // A map character's menu, opened by talking to it (World.moveToNpc).
    public static void openMenu(int arg0, int arg1, int arg2) {
        World.moveToNpc(arg0, arg1, arg2);
    }

    public static void paintBackground(ScaledGraphics arg0) {
    }

    public static void refresh() {
    }

    // The text in a dialog over the screen shown, as while a login waits for its answer.
    public static void setStatusText(String arg0) {
        commandList.setContent(arg0, null, null, null);
        currentScreen = commandList;
    }

    public static void showExit() {
    }

    /**
     * Reuses the existing main menu if there is one, otherwise builds one, then activates it.
     */
    public static void showMainMenu() {
        (MainMenuScreen.getInstance() == null ? new MainMenuScreen() : MainMenuScreen.getInstance()).activate();
    }

    // A notice whose key takes the action given.
    public static void showOption(String arg0, int arg1) {
        showMessage(arg0, arg1);
    }

    // A notice whose key closes it.
    public static void showText(String arg0) {
        showAlert(arg0);
    }

    // The dialog shown is closed.
    public static void showWaitScreen() {
        currentScreen = null;
    }

    public void trySetPosition(int arg0, int arg1, int arg2) {
    }
}
