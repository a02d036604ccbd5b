/*
 * Runs the game's single screen controller, which the canvas calls into. The constructor makes
 * this instance the canvas handler, measures the screen, loads the parallax layer and effect
 * images, and builds the shared menus. Each update() advances the countdown and blink timers, the
 * open list menu's scrolling and touch gestures, and the current scene, then repaints
 * synchronously so render() draws the scene, the notice banner, any modal screen or list, and a
 * countdown box. Key and pointer callbacks fill the static key arrays and pointer fields, which
 * update() and scene code read and then clear. handleEvent turns menu action ids into packets or
 * dialogs, and select parses incoming packets by type into world, unit and list state, passing any
 * other type to the scene.
 */
package game6;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import javax.microedition.lcdui.Canvas;

/**
 * Nearly all state is static, so screen code elsewhere reads and writes it directly. The one
 * instance, stored in instance by the constructor or by getInstance(), carries the two travelling
 * effects, the pending-reset flag and the graphics wrapper that render() reuses.
 */
public final class GameView extends AbstractView implements EventHandler, Lifecycle {
   /**
    * While true, update() skips the scene's updateAnimations and render() skips drawing the scene;
    * requestReset sets it back to false.
    */
   public static boolean showOverlay;
   /**
    * Ground row for layouts 0 and 1: setLayout sets it to the view height minus the ground image
    * height, then adds the common vertical shift.
    */
   private static int groundLayerY;
   public static MessageBox messageBox;
   /**
    * Holds the y coordinates of the drifting sky images, paired index by index with scrollX; it
    * has two entries, or five for layout 2.
    */
   private static int[] pageIndex;
   /**
    * X of the two static effect slots that startStaticEffect fills; a slot whose staticEffectFrame
    * is -1 is free.
    */
   private static int[] staticEffectX;
   public static ListScreen listScreen;
   private static int overlayX;
   /**
    * Four images loaded by the constructor; setLayout picks backgroundImage from entries 0 to 2,
    * depending on the layout and map.
    */
   private static Image[] imageCache;
   public static int pointerY;
   /**
    * Ring of the last four pointer-drag positions; setOffset advances eventIndex first and then
    * writes, so entries fill in the order 1, 2, 3, 0, 1 and so on.
    */
   public static Point[] messageQueue;
   /**
    * Pixel width of each chosen layer image, used by paintBackground as both the tiling step and
    * the wrap modulus for scrolling.
    */
   private static int[] layerWidths;
   /**
    * Modal component: while it is non-null it gets every key press, is activated each update and
    * is drawn above the scene, and the list menu is neither updated nor drawn.
    */
   public static Component currentScreen;
   public static boolean featureEnabled;
   public static SoundPlayer soundPlayer;
   private static int overlayY;
   /**
    * Set by requestReset and consumed near the end of update(), which then calls resetGame between
    * the scene logic and the repaint.
    */
   private boolean needsRepaint;
   public static DualInputForm dualForm;
   private static Image overlayImage;
   public static boolean fullScreenFlag;
   /**
    * Per-layer right shift applied to World.viewX for parallax: a shift of 1 scrolls the layer at
    * half the camera speed and 4 at one sixteenth; index 0 is ground, 1 hill, 2 cloud and 3 far.
    */
   private static int[] layerShifts;
   private static int[] staticEffectY;
   /**
    * Frame of each of the two travelling effects, -1 when idle; updateEffects advances it from 0
    * to 4, then frees the slot.
    */
   private int[] effectFrame;
   public static int screenWidth;
   public static GameView instance;
   /**
    * Set by setLayout whenever lowMemory is false; paintBackground draws layered scenery only
    * while it is true and spriteImages exists, and otherwise fills with skyColor.
    */
   private static boolean layersReady;
   private static int groundY;
   /**
    * Time of the last key or pointer press; isInputReady reports true only once 800 ms have passed
    * since it.
    */
   private static long lastInputMillis;
   /**
    * Last time the countdown timerSeconds was lowered; update() lowers it at most once per 1000
    * ms.
    */
   public static long lastTickMillis;
   public static boolean flashing;
   private static Image[] buttonImages;
   public static int pressY;
   /**
    * Pulses true for a single update roughly every 780 ms; blinkSlow does the same every 7800 ms.
    */
   public static boolean blinkOn;
   public static boolean pauseFlag;
   /**
    * Last text-like key code from setIndex; cleared on any key release and after a modal screen
    * has taken the key.
    */
   public static int lastKeyCode;
   private static int skyColor;
   /**
    * Raised on pointer press; setOffset clears it once the pointer strays 10 or more pixels from
    * the press point on either axis.
    */
   public static boolean tapCandidate;
   private static Image stripeImage;
   public static boolean blinkSlow;
   private static Image[][] animImages;
   /**
    * Counts down by one per update and stops at zero.
    */
   public static int shakeTimer;
   private static Image[][] layerImages;
   private static long lastTickCheck;
   private static boolean[] keyReleasedArr;
   public static boolean smallTouchScreen;
   /**
    * Lowered by updateFlash only while flashing; flashing ends once it goes below zero.
    */
   public static int flashTimer;
   public static boolean keyEnabled;
   public static int screenHeight;
   public static boolean wideScreen;
   /**
    * Countdown shown by render(): while it is positive, update() lowers it once per second and
    * disconnects when it reaches zero.
    */
   public static int timerSeconds;
   public static GameData gameData;
   /**
    * Raised by one per update and reset to 0 after passing 10000; drives blink phases, tile
    * animation and sky-image drift.
    */
   public static int frameCounter;
   private static int[] staticEffectFrame;
   private int[] effectX;
   public static int pointerX;
   public static long nowMillis;
   /**
    * Reused by every render(), which first points it at that call's Graphics.
    */
   private ScaledGraphics graphicsWrapper = new ScaledGraphics();
   public static int pressX;
   /**
    * Write position in messageQueue, kept in 0..3.
    */
   private static int eventIndex;
   public static int loadingImageHeight;
   private static Image backgroundImage;
   private static int skyHeight;
   private static long lastFrameMillis;
   private static Image[] miscImages;
   /**
    * When true, travelling and static effects refuse to start and the parallax layers are skipped.
    * The constructor sets it on keypad devices when a saved int equals 1.
    */
   public static boolean lowMemory;
   public static int centerX;
   private static int hillLayerY;
   public static boolean pointerDown;
   private static Image[] spriteImages;
   public static Image[] loadingImages;
   public static int loadingImageWidth;
   public static CommandMenu commandMenu;
   public static LanguageScreen languageScreen;
   public static GameMenu currentScene;
   /**
    * X of the drifting sky images; updateClouds moves each one right and wraps it.
    */
   private static int[] scrollX;
   private static int cloudLayerY;
   private static int hillY;
   public static boolean largeTouchScreen;
   /**
    * Per-update key flags in 14 slots, set on press by setIndex and wiped by clearKeyDown after
    * list handling; update() reads slots 2 and 4 as previous item, 8 and 6 as next, 5 as fire, and
    * 12 and 13 as the two soft keys.
    */
   public static boolean[] keyDown;
   public static boolean touchEnabled;
   /**
    * Set when the pointer lifts (setSize); gesture code clears it once it has used the release.
    */
   public static boolean pointerReleased;
   private int[] effectY;
   /**
    * Current background layout, -1 until setLayout first runs; it indexes the TransitionTables
    * arrays.
    */
   public static int layoutId;
   public static int centerY;
   /**
    * Held-key flags in 14 slots: setIndex sets a slot on press and setState clears it on that
    * key's release.
    */
   public static boolean[] keyPressedArr;
   private static int farLayerY;

   static {
      // Registers this class under the number 78 before initStatics builds the arrays that the
      // constructor and input callbacks write into.
      Static.regClass(78);
      initStatics();
   }

   /**
    * Packs the code and then the text into a SyncVector, so the OK item (8883) reaches
    * handleEvent, which reads element 0 as a Short and element 1 as a String for
    * StringUtil.showMessage. The cancel item (8882) only closes the dialog.
    */
   public final void showChoiceDialog(String okLabel, String cancelLabel, short code, String text, String message) {
      SyncVector data;
      (data = new SyncVector()).addElement(new Short(code));
      data.addElement(text);
      commandMenu.show(message, new MenuItem(okLabel, this, 8883, data), null, new MenuItem(cancelLabel, this, 8882, null));
      currentScreen = commandMenu;
   }

   /**
    * Example: with flashTimer 3, the calls leave it at 2, 1, 0 and then -1, so flashing stops on
    * the fourth call.
    */
   public static void updateFlash() {
      if (flashing && (flashTimer -= 1) < 0) {
         flashing = false;
      }
   }

   /**
    * Also drops pointerReleased, so a pending tap is not seen again in the next update.
    */
   public static void clearKeyDown() {
      for (int index = 0; index < 14; ++index) {
         keyDown[index] = false;
      }

      pointerReleased = false;
   }

   /**
    * Reads the size from GameCanvas.instance, so the canvas must exist first; also builds the
    * data, sound, message box and two-field form objects that handleEvent reads from.
    */
   public static void init() {
      screenWidth = GameCanvas.instance.getCanvasWidth();
      screenHeight = GameCanvas.instance.getCanvasHeight();
      centerX = screenWidth / 2;
      centerY = screenHeight / 2;
      gameData = new GameData();
      soundPlayer = new SoundPlayer();
      new Preloader();
      messageBox = new MessageBox();
      dualForm = new DualInputForm();
   }

   /**
    * Only counts while the pointer is down or has just been released. The rectangle is inclusive
    * on both ends: x 10 with w 20 accepts pointer x from 10 to 30.
    */
   public static boolean hitTest(int x, int y, int w, int h) {
      return (pointerDown || pointerReleased) && pointerX >= x && pointerX <= x + w && pointerY >= y && pointerY <= y + h;
   }

   public static void clearKeyPressed() {
      for (int index = 0; index < 14; ++index) {
         keyPressedArr[index] = false;
      }
   }

   /**
    * Same inclusive, pointer-gated rectangle test as hitTest.
    */
   public static boolean hitTestArea(int x, int y, int w, int h) {
      return (pointerDown || pointerReleased) && pointerX >= x && pointerX <= x + w && pointerY >= y && pointerY <= y + h;
   }

   /**
    * Shows the please-wait text with no buttons and marks the menu visible, so the user can only
    * wait until something closes it.
    */
   public static void showWaiting() {
      commandMenu.ticks = 500;
      commandMenu.show(Cell2.pleaseWait, null, null, null);
      currentScreen = commandMenu;
      commandMenu.visible = true;
   }

   /**
    * Places a single OK button 35 left of the screen centre and 50 above the bottom (width 240
    * gives x 85); pressing it sends actionId to this instance's handleEvent.
    */
   public static void showMessage(String text, int actionId) {
      commandMenu.show(text, null, new MenuItem(Cell2.okLabel, instance, actionId, screenWidth / 2 - 35, screenHeight - 50), null);
      currentScreen = commandMenu;
   }

   /**
    * Shifts the pointer by the tracker's offsets (posY added to x, posX added to y) into scrolled
    * content coordinates, then applies the same inclusive, pointer-gated test as hitTest.
    */
   public static boolean collides(int x, int y, int width, int height, ScrollTracker tracker) {
      int trackedX = pointerX + tracker.posY;
      int trackedY = tracker.posX + pointerY;
      return (pointerDown || pointerReleased) && trackedX >= x && trackedX <= x + width && trackedY >= y && trackedY <= y + height;
   }

   /**
    * One game tick, in this order: connection timers, blink pulses, shake and frame counters, the
    * modal screen or list menu, the scene, the save check, the notice timer and a pending reset.
    * It then calls repaint and serviceRepaints, and serviceRepaints makes the canvas finish
    * painting before returning, so render() sees exactly this tick's state.
    */
   public final void update() {
      // When a countdown runs, a whole second must pass between steps; reaching zero drops the
      // connection. Without a countdown, a connection idle for more than 300000 ms (five minutes)
      // is dropped instead.
      if (timerSeconds > 0) {
         if ((nowMillis = System.currentTimeMillis()) - lastTickMillis >= 1000L) {
            if ((timerSeconds -= 1) == 0) {
               Connection2.getInstance().disconnect();
            }

            lastTickMillis = nowMillis;
         }
      } else if (Connection2.getInstance().connected
              && System.currentTimeMillis() - Connection2.getInstance().lastActivity > 300000L) {
         Connection2.getInstance().disconnect();
      }

      long now;
      // Once the pulse is raised, lastTickCheck equals now, so the next call always takes the else
      // branch and the pulse lasts a single update.
      if ((now = System.currentTimeMillis()) - lastTickCheck >= 780L && !blinkOn) {
         lastTickCheck = now;
         blinkOn = true;
      } else {
         blinkOn = false;
      }

      if (now - lastFrameMillis >= 7800L && !blinkSlow) {
         lastFrameMillis = now;
         blinkSlow = true;
      } else {
         blinkSlow = false;
      }

      if (shakeTimer > 0) {
         shakeTimer -= 1;
      }

      // Keeps the counter within 0..10000, so modulo phases only jump once, at the wrap.
      if ((frameCounter += 1) > 10000) {
         frameCounter = 0;
      }

      // A modal screen takes priority; the list menu is updated only when no modal screen is open
      // and the list is scrollable.
      if (currentScene != null) {
         if (currentScreen != null) {
            currentScreen.tryActivate();
         } else if (listScreen.scrollable) {
            ListScreen list;
            // fling: keep scrolling with the remaining velocity
            if ((list = listScreen).rightMargin != 0 && !list.wrap) {
               // rightMargin is the fling velocity in hundredths of a pixel per update. It moves
               // scrollY, is clamped to 0..maxScrollY and makes scrollTarget follow while in
               // range, then decays by a tenth and snaps to 0 inside ±100. Example: 1000 moves 10,
               // then 900 moves 9, then 810 moves 8.
               if ((ListScreen.scrollY += list.rightMargin / 100) < 0) {
                  ListScreen.scrollY = 0;
               } else if (ListScreen.scrollY > ListScreen.maxScrollY) {
                  ListScreen.scrollY = ListScreen.maxScrollY;
               } else {
                  ListScreen.scrollTarget = ListScreen.scrollY;
               }

               list.rightMargin = list.rightMargin * 9 / 10;
               if (list.rightMargin < 100 && list.rightMargin > -100) {
                  list.rightMargin = 0;
               }
            }

            // Eases the drawn offset scrollTarget toward scrollY with fixed-point sixteenths: the
            // gap times 4 collects in rowHeight, the whole part (>>4) moves the target and the low
            // four bits stay as remainder. Example: gap 100 gives 400, so the target moves 25 and
            // 0 is left over; then gap 75 gives 300, so it moves 18 and 12 is left over.
            if (ListScreen.scrollTarget != ListScreen.scrollY && !list.wrap) {
               list.spacing = ListScreen.scrollY - ListScreen.scrollTarget << 2;
               list.rowHeight += list.spacing;
               ListScreen.scrollTarget += list.rowHeight >> 4;
               list.rowHeight &= 15;
            }

            // Slides the list's top edge down onto bottomY by half the gap, at least 1 pixel, each
            // update: a gap of 40 closes by 20, 10, 5, 2, 1, 1, 1.
            if (list.topY > list.bottomY) {
               int step;
               if ((step = list.topY - list.bottomY >> 1) <= 0) {
                  step = 1;
               }

               list.topY -= step;
            }

            // Halves mode every update (8, 4, 2, 1, 0); a negative value stays negative under >>
            // (for example -1 >> 1 is -1), so it is forced to 0.
            if (ListScreen.mode != 0 && (ListScreen.mode >>= 1) < 0) {
               ListScreen.mode = 0;
            }

            // rowCount is a delayed-activation countdown: a tap sets it to 10, a long-press
            // release to 1 and the fire or soft keys to 2. When it reaches 0 the list closes and
            // the selected item's activate() runs; hint highlighting is switched off while it
            // counts.
            if (list.rowCount > 0) {
               list.rowCount -= 1;
               World.highlightHints = false;
               if (list.rowCount == 0) {
                  list.scrollable = false;
                  MenuItem selectedItem;
                  if (list.selected >= 0 && (selectedItem = (MenuItem) list.items.elementAt(list.selected)) != null) {
                     selectedItem.activate();
                  }
               }
            }

            ListScreen menu;
            if ((menu = listScreen).scrollable) {
               // Keys 2 or 4 move the selection back and keys 8 or 6 forward, each wrapping at the
               // ends; only when neither pair is down are fire (5), left soft (12) and right soft
               // (13) considered, in that order.
               boolean moved = false;
               if (!keyDown[2] && !keyDown[4]) {
                  if (!keyDown[8] && !keyDown[6]) {
                     if (keyDown[5]) {
                        // The footer checked here is the one built on the previous update, because
                        // it is cleared and rebuilt below. Its action goes straight to
                        // World.onAction when World is the listener and to the list's own
                        // handleEvent otherwise; without a footer the selected item fires two
                        // updates later.
                        if (menu.footer != null) {
                           if (menu.footer.actionId > 0) {
                              if (menu.footer.listener == World.getInstance()) {
                                 World.getInstance().onAction(menu.footer.actionId, menu.footer.actionData);
                              } else {
                                 menu.handleEvent(menu.footer.actionId, menu.footer.actionData);
                              }
                           }
                        } else {
                           menu.rowCount = 2;
                        }
                     } else if (keyDown[12]) {
                        if (menu.titleBar.actionId > 0) {
                           menu.handleEvent(menu.titleBar.actionId, menu.titleBar.actionData);
                        } else {
                           menu.rowCount = 2;
                        }
                     } else if (!menu.modal && (keyDown[13] || GameMenu.isReachable(menu.header))) {
                        // A non-modal list closes on key 13 or when GameMenu.isReachable accepts
                        // the header, and the notice is hidden with it.
                        menu.scrollable = false;
                        Notice.hide();
                     }
                  } else {
                     moved = true;
                     menu.selected += 1;
                     if (menu.selected > menu.items.size() - 1) {
                        menu.selected = 0;
                     }
                  }
               } else {
                  moved = true;
                  menu.selected -= 1;
                  if (menu.selected < 0) {
                     menu.selected = menu.items.size() - 1;
                  }
               }

               // The footer is rebuilt every update and only for keypad users with hints on: if
               // the selected item's text maps to a MenuModel entry of level 2, a hint item with
               // action 1000 carries that entry.
               menu.footer = null;
               if (World.highlightHints && !touchEnabled && menu.selected != -1) {
                  MenuItem selectedItem = (MenuItem) menu.items.elementAt(menu.selected);
                  MenuEntry entry;
                  if ((entry = MenuModel.getInstance().findEntry(selectedItem.text)) != null && entry.level == 2) {
                     menu.footer = new MenuItem(Cell2.hintLabel, menu, 1000, entry);
                  }
               }

               // Items run horizontally (render draws item i at leftMargin + i * itemHeight), so
               // this scrolls the selected item's far edge to half a screen width. Example:
               // itemHeight 60, selected 5 and width 240 give 300 + 60 - 120 = 240, before
               // clamping. At the first or last item the target jumps at once instead of easing.
               if (moved) {
                  if ((ListScreen.scrollY = menu.selected * menu.itemHeight + menu.itemHeight - screenWidth / 2) > ListScreen.maxScrollY) {
                     ListScreen.scrollY = ListScreen.maxScrollY;
                  }

                  if (ListScreen.scrollY < 0) {
                     ListScreen.scrollY = 0;
                  }

                  if (menu.selected == menu.items.size() - 1 || menu.selected == 0) {
                     ListScreen.scrollTarget = ListScreen.scrollY;
                  }
               }

               // a tap outside a non-modal list closes it
               if (!menu.modal && pointerReleased && !hitTest(menu.leftMargin, menu.bottomY, menu.maxScroll, menu.padding)
                       && !menu.wrap) {
                  // Resets the drag counters and state and consumes the release, so the closing
                  // tap does not reach the scene.
                  menu.columns = menu.pageSize = 0;
                  menu.wrap = false;
                  menu.scrollable = false;
                  pointerReleased = false;
               } else {
                  int delta;
                  // A press inside the list starts a drag: every history slot takes the press x,
                  // pageSize keeps the press x, and visible records whether a fling was stopped,
                  // so that press only halts the motion and cannot select.
                  if (pointerDown) {
                     if (!menu.wrap && hitTest(menu.leftMargin, menu.bottomY, menu.maxScroll, menu.padding)) {
                        for (int index = 0; index < menu.slots.length; ++index) {
                           menu.slots[index] = pointerX;
                        }

                        menu.pageSize = pointerX;
                        menu.wrap = true;
                        menu.visible = menu.rightMargin != 0;
                        menu.rightMargin = 0;
                     } else if (menu.wrap) {
                        menu.columns += 1;
                        if (menu.columns > 5 && menu.pageSize == pointerX && !menu.visible) {
                           menu.pageSize = -1000;
                           menu.selected = (ListScreen.scrollTarget + pointerX - menu.leftMargin) / menu.itemHeight;
                        }

                        // Any movement since the last sample drops the selection; slots then shift
                        // so slots[0..2] hold the three latest x samples.
                        if ((delta = pointerX - menu.slots[0]) != 0 && menu.selected != -1) {
                           menu.selected = -1;
                        }

                        for (int index = menu.slots.length - 1; index > 0; --index) {
                           menu.slots[index] = menu.slots[index - 1];
                        }

                        menu.slots[0] = pointerX;
                        // The finger's x motion scrolls the opposite way, with scrollY clamped to
                        // 0..maxScrollY. scrollTarget is not clamped: it moves by the full delta,
                        // or by half once it is already out of range, which gives a stretchy
                        // overscroll that the release handling snaps back.
                        if ((ListScreen.scrollY -= delta) < 0) {
                           ListScreen.scrollY = 0;
                        }

                        if (ListScreen.scrollY > ListScreen.maxScrollY) {
                           ListScreen.scrollY = ListScreen.maxScrollY;
                        }

                        if (ListScreen.scrollTarget < 0 || ListScreen.scrollTarget > ListScreen.maxScrollY) {
                           delta /= 2;
                        }

                        ListScreen.scrollTarget -= delta;
                     }
                  }

                  // On release after a drag, one of three outcomes follows: a short tap selects
                  // and activates, a held long-press selection activates on the next update, or a
                  // plain drag either snaps back from overscroll or hands its speed to the fling.
                  if (pointerReleased && menu.wrap) {
                     delta = pointerX - menu.slots[0];
                     pointerReleased = false;
                     // A tap means moving less than 20 pixels both from the last sample and from
                     // the press point, with no fling stopped. The target snaps to the clamped
                     // scroll, the item under the pointer is selected and rowCount 10 delays its
                     // activation.
                     if (TrigMath.abs(delta) < 20 && TrigMath.abs(pointerX - menu.pageSize) < 20 && !menu.visible) {
                        menu.rightMargin = 0;
                        ListScreen.scrollY = ListScreen.scrollTarget;
                        if (ListScreen.scrollY < 0) {
                           ListScreen.scrollY = 0;
                        }

                        if (ListScreen.scrollY > ListScreen.maxScrollY) {
                           ListScreen.scrollY = ListScreen.maxScrollY;
                        }

                        menu.pageSize = -1000;
                        menu.selected = (ListScreen.scrollY + pointerX - menu.leftMargin) / menu.itemHeight;
                        menu.columns = 0;
                        menu.rowCount = 10;
                     } else if (menu.selected != -1 && menu.columns > 5) {
                        menu.columns = 0;
                        menu.rowCount = 1;
                     } else if (menu.selected == -1 && !menu.visible) {
                        if (ListScreen.scrollTarget < 0) {
                           ListScreen.scrollY = 0;
                        } else if (ListScreen.scrollTarget > ListScreen.maxScrollY) {
                           ListScreen.scrollY = ListScreen.maxScrollY;
                        } else {
                           int speed;
                           int step;
                           // The three terms add up to pointerX - slots[2], the motion over the
                           // last three samples, clamped to ±10. rightMargin gets the opposite
                           // sign, so a leftward flick of 25 pixels gives step -10 and a velocity
                           // of +1000, which scrolls further right.
                           if ((speed = pointerX - menu.slots[0] + (menu.slots[0] - menu.slots[1])
                                   + (menu.slots[1] - menu.slots[2])) > 10) {
                              step = 10;
                           } else if (speed < -10) {
                              step = -10;
                           } else {
                              step = 0;
                           }

                           menu.rightMargin = -step * 100;
                        }
                     }

                     menu.wrap = false;
                     menu.columns = 0;
                     pointerReleased = false;
                  }

                  // Key and press flags are wiped here, so the scene updated below does not also
                  // act on input the list has used.
                  clearKeyDown();
                  clearKeyPressed();
               }
            }
         }

         // Animations pause while the overlay is up, but the scene's own update always runs.
         if (!showOverlay) {
            currentScene.updateAnimations();
         }

         currentScene.update();
      }

      long checkTime = System.currentTimeMillis();
      // The save state is checked only after its timestamp has passed. The flag is cleared before
      // anything else, so a failure is not retried every tick, and a positive lastAction turns
      // into a reset request, which the needsRepaint check below carries out in this same tick.
      if (SaveSlot.dirty && checkTime > SaveSlot.timestamp) {
         SaveSlot.dirty = false;

         try {
            if (SaveSlot.lastAction > 0) {
               World.getInstance();
               instance.requestReset();
            }
         } catch (Exception ex) {
            ex.printStackTrace();
         }
      }

      // A timer already at 0 is left alone; one that counts down onto 0 hides the notice exactly
      // once.
      if (Notice.timer > 0 && (Notice.timer -= 1) == 0) {
         Notice.hide();
      }

      // Runs the reset requested by requestReset here, after the scene logic and before the
      // repaint.
      if (needsRepaint) {
         resetGame();
      }

      ((Canvas) GameCanvas.instance).repaint();
      ((Canvas) GameCanvas.instance).serviceRepaints();
   }

   /**
    * Slot 0 drifts 1 pixel left and slot 1 drifts 1 right, and both rise 1 per call. After the
    * fifth frame the slot goes back to -1, so paintEffects only ever indexes frames 0 to 4 of the
    * five-image rows.
    */
   public final void updateEffects() {
      if (!lowMemory) {
         for (int index = 0; index < 2; ++index) {
            if (effectFrame[index] != -1) {
               effectFrame[index] += 1;
               if (effectFrame[index] >= 5) {
                  effectFrame[index] = -1;
               }

               if (index == 0) {
                  effectX[index] -= 1;
               } else {
                  effectX[index] += 1;
               }

               effectY[index] -= 1;
            }
         }
      }
   }

   /**
    * Takes slot 0 if it is free, otherwise slot 1. It returns false when lowMemory is on or when
    * slot 1 is also busy, and leaves the slots unchanged in that case.
    */
   public static boolean startStaticEffect(int x, int y) {
      if (lowMemory) {
         return false;
      }

      int slot;
      if (staticEffectFrame[0] == -1) {
         slot = 0;
      } else {
         slot = 1;
      }

      if (staticEffectFrame[slot] != -1) {
         return false;
      }

      staticEffectFrame[slot] = 0;
      staticEffectX[slot] = x;
      staticEffectY[slot] = y;
      return true;
   }

   /**
    * Inclusive test against the camera rectangle, with 30 extra pixels allowed below its bottom
    * edge.
    */
   public static boolean isOnScreen(int x, int y) {
      return x >= World.viewX && x <= World.viewX + World.viewWidth && y >= World.viewY
              && y <= World.viewY + World.viewHeight + 30;
   }

   /**
    * needsRepaint is cleared first, so even if a step below throws, the caught exception does not
    * make update() retry the reset every tick. The world and battle state are cleared, the default
    * layout is rebuilt through setLayout, and the actor, bullet, effect and text lists and the
    * player unit are emptied.
    */
   public final void resetGame() {
      needsRepaint = false;
      soundPlayer.reset();

      try {
         Unit.resetFlags();
         World.clearMap();
         World.clearObjects();
         resetBattleState();
         Notice.hide();
         World.reset(true);
         World.viewX = 100;
         setLayout(MapInfo.defaultLayout);
         World.actors.removeAllElements();
         World.bullets.removeAllElements();
         World.effects.removeAllElements();
         World.texts.removeAllElements();
         Unit.instance = null;
      } catch (Exception ex) {
         ex.printStackTrace();
      }
   }

   /**
    * stripeImage holds three 16x16 frames stacked vertically, and frameCounter % 3 picks the row
    * (counter 7 gives row 1, at y 16). Anchor 3 is HCENTER | VCENTER, so x and y are the tile's
    * centre.
    */
   public static void drawTile(int x, int y, ScaledGraphics gfx) {
      int frame = frameCounter % 3;
      gfx.drawRegion(stripeImage, 0, frame << 4, 16, 16, 0, x, y, 3);
   }

   /**
    * Its single Close button sends 8882, which handleEvent treats as simply clearing
    * currentScreen; the menu is marked visible at once.
    */
   public static void showModalMessage(String text) {
      commandMenu.show(text, null, new MenuItem(Cell2.closeLabel, instance, 8882, null), null);
      currentScreen = commandMenu;
      commandMenu.visible = true;
   }

   /**
    * The constructor also stores itself in instance, so an instance made with new is what this
    * returns later.
    */
   public static GameView getInstance() {
      if (instance == null) {
         instance = new GameView();
      }

      return instance;
   }

   /**
    * Resets the input, effect and image-table state to fresh arrays. The 14-slot key arrays match
    * the loop bounds in clearKeyDown and clearKeyPressed, and layerImages is left with its four
    * rows unset until the constructor loads them.
    */
   public static void initStatics() {
      lowMemory = false;
      keyEnabled = true;
      featureEnabled = true;
      flashing = false;
      touchEnabled = false;
      keyDown = new boolean[14];
      keyReleasedArr = new boolean[14];
      keyPressedArr = new boolean[14];
      messageQueue = new Point[4];
      listScreen = new ListScreen();
      eventIndex = 0;
      loadingImages = new Image[2];
      layoutId = -1;
      lastInputMillis = 0L;
      layerImages = new Image[4][];
      imageCache = new Image[4];
      buttonImages = new Image[2];
   }

   /**
    * The OK item (8881) carries the link string, which handleEvent passes to StringUtil.openUrl
    * before closing; cancel (8882) only closes.
    */
   public final void showInputConfirm(String okLabel, String cancelLabel, String link, String message) {
      commandMenu.show(message, new MenuItem(okLabel, this, 8881, link), null, new MenuItem(cancelLabel, this, 8882, null));
      currentScreen = commandMenu;
   }

   /**
    * Acts as the pointer-release callback: it ends the press, raises pointerReleased for the
    * gesture code, clears GameMenu.touchIndex and records where the pointer lifted.
    */
   public final void setSize(int x, int y) {
      pointerDown = false;
      pointerReleased = true;
      GameMenu.touchIndex = -1;
      pointerX = x;
      pointerY = y;
   }

   /**
    * Called by most handleEvent cases to dismiss the input forms. It resets the timers of the
    * message box input and both dual-form fields to 500 and closes any modal screen.
    */
   public static void resetBattleState() {
      messageBox.input.timer = 500;
      dualForm.optionA.timer = 500;
      dualForm.optionB.timer = 500;
      currentScreen = null;
   }

   public static void connectServer() {
      Connection2.getInstance().connect(GameMidlet.serverHost, GameMidlet.port);
   }

   /**
    * Only the first argument is used; it is broadcast to the world.
    */
   public final void handleMessage(String text, String extra) {
      World.broadcast(text);
   }

   /**
    * Example: a press at t = 1000 ms makes this false until t = 1800 ms.
    */
   public static boolean isInputReady() {
      return System.currentTimeMillis() - lastInputMillis >= 800L;
   }

   /**
    * Same one-button message as showMessage, with the button fixed to the close action 8882 and
    * placed by CommandMenu.
    */
   public static void showMessageRes(String text) {
      commandMenu.show(text, null, new MenuItem(Cell2.okLabel, instance, 8882, null), null);
      currentScreen = commandMenu;
   }

   /**
    * Builds all background geometry for a layout. It chooses per-layer shifts and offsets, picks
    * the layer images from TransitionTables, stacks the layers up from the view bottom, pushes
    * them down so the hill line sits no higher than two thirds of the view, then places the sky
    * images. paintBackground reads every value it sets, so it must run again whenever the layout
    * or view size changes.
    */
   public static void setLayout(int layout) {
      int hillOffset = 0;
      int cloudOffset = 0;
      int farOffset = 0;
      layoutId = layout;
      // Layouts 5 and 10 move all layers together at half camera speed, while the others use
      // ground 1/2, hill 1/4, cloud 1/8 and far 1/16. Layouts 0, 1 and any other value outside 2
      // to 16 keep the previous layerShifts, as paintBackground uses fixed shifts for 0 and 1.
      switch (layout) {
         case 2:
            layerShifts = new int[] {1, 2, 3, 4};
            break;
         case 3:
            layerShifts = new int[] {1, 2, 3, 4};
            break;
         case 4:
            hillOffset = 9;
            cloudOffset = 6;
            layerShifts = new int[] {1, 2, 3, 4};
            break;
         case 5:
            layerShifts = new int[] {1, 1, 1, 1};
            break;
         case 6:
            hillOffset = 12;
            layerShifts = new int[] {1, 2, 3, 4};
            break;
         case 7:
            layerShifts = new int[] {1, 2, 3, 4};
            break;
         case 8:
            layerShifts = new int[] {1, 2, 3, 4};
            break;
         case 9:
            hillOffset = 16;
            cloudOffset = 10;
            farOffset = 6;
            layerShifts = new int[] {1, 2, 3, 4};
            break;
         case 10:
            layerShifts = new int[] {1, 1, 1, 1};
            break;
         case 11:
            layerShifts = new int[] {1, 2, 3, 4};
            break;
         case 12:
            layerShifts = new int[] {1, 2, 3, 4};
            break;
         case 13:
            hillOffset = 60;
            layerShifts = new int[] {1, 2, 3, 4};
            break;
         case 14:
            layerShifts = new int[] {1, 2, 3, 4};
            break;
         case 15:
            layerShifts = new int[] {1, 2, 3, 4};
            break;
         case 16:
            layerShifts = new int[] {1, 2, 3, 4};
            break;
         default:
            break;
      }

      // Sky fill colour for the layout, read from the colour table at layoutId.
      skyColor = TransitionTables.backgroundColors[layoutId];

      try {
         if (!lowMemory) {
            spriteImages = new Image[4];
            layerWidths = new int[4];

            // Each layer takes the image named by the layout's table entry, with -1 meaning none.
            // An exception for one layer is caught so the others still load, and a width is
            // recorded only for an image that loaded.
            for (int layer = 0; layer < 4; ++layer) {
               try {
                  if (TransitionTables.layerIndices[layoutId][layer] != -1) {
                     spriteImages[layer] = layerImages[layer][TransitionTables.layerIndices[layoutId][layer]];
                  }
               } catch (Exception ex) {
                  ex.printStackTrace();
               }

               if (spriteImages[layer] != null) {
                  layerWidths[layer] = ScaledGraphics.getImageWidth(spriteImages[layer]);
               }
            }

            // Layout 10 reuses the ground set's image 9 for both hill and cloud, and layout 12
            // takes the far set's image 9.
            if (layoutId == 10) {
               spriteImages[1] = layerImages[0][9];
               spriteImages[2] = layerImages[0][9];
               layerWidths[1] = ScaledGraphics.getImageWidth(spriteImages[1]);
               layerWidths[2] = ScaledGraphics.getImageWidth(spriteImages[2]);
            }

            if (layoutId == 12) {
               spriteImages[3] = layerImages[3][9];
               layerWidths[3] = ScaledGraphics.getImageWidth(spriteImages[3]);
            }

            // For layouts 14 to 16 the ground sits on the screen bottom on touch devices and 45
            // (layout 14) or 40 (layout 16) pixels higher on keypad devices, with the hill stacked
            // on it. Layouts 15 and 16 lower the hill by 100; the 2 to 13 block below does not
            // touch these values.
            if (layoutId == 14) {
               if (touchEnabled) {
                  hillY = (groundY = screenHeight - ScaledGraphics.getImageHeight(spriteImages[0]))
                          - ScaledGraphics.getImageHeight(spriteImages[1]);
               } else {
                  hillY = (groundY = screenHeight - ScaledGraphics.getImageHeight(spriteImages[0]) - 45)
                          - ScaledGraphics.getImageHeight(spriteImages[1]);
               }
            }

            if (layoutId == 15 && touchEnabled) {
               hillY = (groundY = screenHeight - ScaledGraphics.getImageHeight(spriteImages[0]))
                       - ScaledGraphics.getImageHeight(spriteImages[1]) + 100;
            }

            if (layoutId == 16) {
               if (touchEnabled) {
                  hillY = (groundY = screenHeight - ScaledGraphics.getImageHeight(spriteImages[0]))
                          - ScaledGraphics.getImageHeight(spriteImages[1]) + 100;
               } else {
                  hillY = (groundY = screenHeight - ScaledGraphics.getImageHeight(spriteImages[0]) - 40)
                          - ScaledGraphics.getImageHeight(spriteImages[1]) + 100;
               }
            }
         }

         // Sky images: layouts 0 and 1 use cache 0 with overlay button 0, layout 2 uses cache 1
         // with button 1, layouts 7, 11 and 12 use cache 0 except on map 20, layouts 13 and 15 use
         // cache 2, and every other layout has neither.
         if (layoutId >= 0 && layoutId <= 1) {
            backgroundImage = imageCache[0];
            overlayImage = buttonImages[0];
         } else {
            backgroundImage = null;
            overlayImage = null;
         }

         if (layoutId == 2) {
            backgroundImage = imageCache[1];
            overlayImage = buttonImages[1];
         }

         if (layoutId == 7 || layoutId == 11 || layoutId == 12) {
            if (MapInfo.mapId == 20) {
               backgroundImage = null;
            } else {
               backgroundImage = imageCache[0];
            }
         }

         if (layoutId == 13 || layoutId == 15) {
            backgroundImage = imageCache[2];
         }
      } catch (Exception ex) {
         ex.printStackTrace();
      }

      // Base stacking, used by layouts 0 and 1 and as the shift reference for layouts 13 and up:
      // ground on the view bottom, hill on the ground, cloud on the hill, and the far layer 10
      // pixels above the hill's top edge. The sky height leaves room for the three stacked images
      // plus 11.
      layersReady = false;
      if (!lowMemory) {
         layersReady = true;
         if (spriteImages[0] != null && spriteImages[1] != null && spriteImages[2] != null) {
            skyHeight = World.viewHeight - (ScaledGraphics.getImageHeight(spriteImages[0])
                    + ScaledGraphics.getImageHeight(spriteImages[1]) + ScaledGraphics.getImageHeight(spriteImages[2])) + 11;
         }

         if (spriteImages[0] != null) {
            groundLayerY = World.viewHeight - ScaledGraphics.getImageHeight(spriteImages[0]);
         }

         if (spriteImages[1] != null) {
            hillLayerY = groundLayerY - ScaledGraphics.getImageHeight(spriteImages[1]);
         }

         if (spriteImages[2] != null) {
            cloudLayerY = hillLayerY - ScaledGraphics.getImageHeight(spriteImages[2]);
         }

         if (spriteImages[3] != null) {
            farLayerY = hillLayerY - ScaledGraphics.getImageHeight(spriteImages[3]) - 10;
         }

         // Layouts 2 to 13 stack again with the per-layout offsets, where a positive offset lowers
         // a layer over the one below. Example: view height 300, ground 40, hill 60 and hillOffset
         // 9 give groundY 260 and hillY 209. The sky fill ends at the far layer's top, and layout
         // 2 fills the whole screen.
         if (layoutId >= 2 && layoutId <= 13) {
            int layerY;
            groundY = layerY = World.viewHeight - ScaledGraphics.getImageHeight(spriteImages[0]);
            if (spriteImages[1] != null) {
               layerY = layerY - ScaledGraphics.getImageHeight(spriteImages[1]) + hillOffset;
            }

            hillY = layerY;
            if (spriteImages[3] != null) {
               layerY = layerY - ScaledGraphics.getImageHeight(spriteImages[3]) + farOffset;
            }

            farLayerY = layerY;
            skyHeight = layerY;
            if (spriteImages[2] != null) {
               cloudLayerY = hillY - ScaledGraphics.getImageHeight(spriteImages[2]) + cloudOffset;
            }

            if (layoutId == 2) {
               skyHeight = screenHeight;
            }
         }
      }

      // Example with view height 300: the target is 200, so a hill at 150 gives a shift of 50 and
      // a hill at 209 gives -9, clamped to 0. Layouts 2 to 12 measure from hillY and the rest from
      // hillLayerY.
      int shift;
      if (layoutId >= 2 && layoutId <= 12) {
         shift = 2 * World.viewHeight / 3 - hillY;
      } else {
         shift = 2 * World.viewHeight / 3 - hillLayerY;
      }

      if (shift < 0) {
         shift = 0;
      }

      // groundY moves only on maps 48 and 51 and hillY only for layouts 2 to 6, while the sky
      // height and the four base rows always move by the shift.
      if (MapInfo.mapId == 48 || MapInfo.mapId == 51) {
         groundY += shift;
      }

      if (layoutId >= 2 && layoutId <= 6) {
         hillY += shift;
      }

      skyHeight += shift;
      groundLayerY += shift;
      hillLayerY += shift;
      cloudLayerY += shift;
      farLayerY += shift;
      // Overlay at three quarters of the width and a third of the sky height; two sky images at a
      // third and two thirds of the width, 8 above and below the sky's middle. Example: width 240
      // and sky 120 give the overlay at (180, 40) and the images at (80, 52) and (160, 68).
      overlayX = 3 * World.viewWidth / 4;
      overlayY = skyHeight / 3;
      scrollX = new int[2];
      pageIndex = new int[2];
      scrollX[0] = World.viewWidth / 3;
      pageIndex[0] = skyHeight / 2 - 8;
      scrollX[1] = 2 * World.viewWidth / 3;
      pageIndex[1] = skyHeight / 2 + 8;
      // Layout 2 gets five sky images at fixed fractions of the width and sky height, with the
      // overlay raised to a fifth of the sky height.
      if (layoutId == 2) {
         overlayY = skyHeight / 5;
         scrollX = new int[5];
         pageIndex = new int[5];
         scrollX[0] = World.viewWidth / 3;
         pageIndex[0] = skyHeight / 3 - 35;
         scrollX[1] = 3 * World.viewWidth / 4;
         pageIndex[1] = skyHeight / 3 + 12;
         scrollX[2] = World.viewWidth / 3 - 15;
         pageIndex[2] = skyHeight / 3 + 12;
         scrollX[3] = World.viewWidth / 15;
         pageIndex[3] = skyHeight / 2 + 12;
         scrollX[4] = 2 * World.viewWidth / 3 + 25;
         pageIndex[4] = skyHeight / 3 + 12;
      }

      // These overrides come after the shift, so they are not moved by it: layout 8 puts ground
      // and hill 50 above World.horizonY, layout 10 sets the far layer on top of the clouds, and
      // layouts 11 and 12 put it at 0, where paintBackground bottom-aligns it anyway.
      if (!lowMemory) {
         if (layoutId == 8) {
            groundY = hillY = World.horizonY - 50;
         }

         if (layoutId == 10 && spriteImages[3] != null) {
            farLayerY = cloudLayerY - ScaledGraphics.getImageHeight(spriteImages[3]);
         }

         if (layoutId == 11 || layoutId == 12) {
            farLayerY = 0;
         }
      }
   }

   /**
    * layersReady keeps its value, but paintBackground also needs spriteImages to be non-null, so
    * it falls back to a flat sky fill until setLayout runs again.
    */
   public static void releaseImages() {
      spriteImages = null;
      backgroundImage = null;
      overlayImage = null;
   }

   /**
    * Precedence: a flash fills black and white, then a fade colour fills the screen, then layered
    * scenery for the layout, and otherwise a flat sky colour.
    */
   public static void paintBackground(ScaledGraphics gfx) {
      // Example: white when frameCounter % 10 is 8 or 9, black for the other eight of every ten
      // frames.
      if (flashing) {
         if (frameCounter % 10 > 7) {
            gfx.setColor(0xffffff);
         } else {
            gfx.setColor(0);
         }

         gfx.fillRect(0, 0, World.viewWidth, World.viewHeight);
         return;
      }

      int color;
      boolean filled;
      // Any fade colour other than -1 covers the whole screen and skips the scenery entirely.
      if ((color = FadeEffect.color) != -1) {
         gfx.setColor(color);
         gfx.fillRect(0, 0, screenWidth, screenHeight);
         filled = true;
      } else {
         filled = false;
      }

      if (!filled) {
         // Layered drawing first fills the sky band from the top down to skyHeight.
         if (layersReady && !lowMemory && spriteImages != null) {
            gfx.setColor(skyColor);
            gfx.fillRect(0, 0, World.viewWidth, skyHeight);
            // Layouts 0 and 1 tile with fixed steps: ground 24 at shift 1, hill 24 at shift 2, far
            // 64 at shift 4 and cloud 192 at shift 3. Each row starts at -((viewX >> s) % w), at
            // or left of 0; viewX 100 gives 50 % 24 = 2 for the ground, so tiles are drawn at -2,
            // 22, 46 and so on.
            if (layoutId >= 0 && layoutId <= 1) {
               if (spriteImages[0] != null) {
                  for (int x = -((World.viewX >> 1) % 24); x < World.viewWidth; x += 24) {
                     gfx.drawImage(spriteImages[0], x, groundLayerY, 0);
                  }
               }

               if (spriteImages[1] != null) {
                  for (int x = -((World.viewX >> 2) % 24); x < World.viewWidth; x += 24) {
                     gfx.drawImage(spriteImages[1], x, hillLayerY, 0);
                  }
               }

               if (spriteImages[3] != null) {
                  for (int x = -((World.viewX >> 4) % 64); x < World.viewWidth; x += 64) {
                     gfx.drawImage(spriteImages[3], x, farLayerY, 0);
                  }
               }

               if (overlayImage != null) {
                  gfx.drawImage(overlayImage, overlayX, overlayY, 3);
               }

               if (backgroundImage != null) {
                  for (int index = 0; index < 2; ++index) {
                     gfx.drawImage(backgroundImage, scrollX[index], pageIndex[index], 3);
                  }
               }

               if (spriteImages[2] != null) {
                  for (int x = -((World.viewX >> 3) % 192); x < World.viewWidth; x += 192) {
                     gfx.drawImage(spriteImages[2], x, cloudLayerY, 0);
                  }

                  return;
               }
            } else if (layoutId >= 2 && layoutId <= 6) {
               // Layouts 2 to 6 draw the overlay and sky images behind everything, then far,
               // cloud, hill and ground from back to front; layout 2 stops after the sky images.
               if (overlayImage != null) {
                  gfx.drawImage(overlayImage, overlayX, overlayY, 3);
               }

               if (backgroundImage != null) {
                  for (int index = 0; index < scrollX.length; ++index) {
                     gfx.drawImage(backgroundImage, scrollX[index], pageIndex[index], 3);
                  }
               }

               if (layoutId != 2) {
                  if (spriteImages[3] != null) {
                     for (int x = -((World.viewX >> layerShifts[3]) % layerWidths[3]); x < World.viewWidth; x += layerWidths[3]) {
                        gfx.drawImage(spriteImages[3], x, farLayerY, 0);
                     }
                  }

                  if (spriteImages[2] != null) {
                     for (int x = -((World.viewX >> layerShifts[2]) % layerWidths[2]); x < World.viewWidth; x += layerWidths[2]) {
                        gfx.drawImage(spriteImages[2], x, cloudLayerY, 0);
                     }
                  }

                  if (spriteImages[1] != null) {
                     for (int x = -((World.viewX >> layerShifts[1]) % layerWidths[1]); x < World.viewWidth; x += layerWidths[1]) {
                        gfx.drawImage(spriteImages[1], x, hillY, 0);
                     }
                  }

                  if (spriteImages[0] != null) {
                     for (int x = -((World.viewX >> layerShifts[0]) % layerWidths[0]); x < World.viewWidth; x += layerWidths[0]) {
                        gfx.drawImage(spriteImages[0], x, groundY, 0);
                     }

                     return;
                  }
               }
            } else if (layoutId >= 7 && layoutId <= 16) {
               // Layouts 7 to 16 refill the whole view with the sky colour. Exceptions: layout 8
               // draws no far layer or cloud; layouts 11 and 12 draw the far layer bottom-aligned
               // and no cloud or hill; map 45 draws one cloud image whose left edge is at the
               // view's right edge; layout 14 lowers clouds by 12; map 52 has no hill.
               gfx.setColor(skyColor);
               gfx.fillRect(0, 0, World.viewWidth, World.viewHeight);
               if (layoutId != 8 && spriteImages[3] != null) {
                  for (int x = -((World.viewX >> layerShifts[3]) % layerWidths[3]); x < World.viewWidth; x += layerWidths[3]) {
                     if (layoutId != 11 && layoutId != 12) {
                        gfx.drawImage(spriteImages[3], x, farLayerY, 0);
                     } else {
                        gfx.drawImage(spriteImages[3], x, World.viewHeight - ScaledGraphics.getImageHeight(spriteImages[3]), 0);
                     }
                  }
               }

               if (layoutId != 8 && layoutId != 11 && layoutId != 12 && spriteImages[2] != null) {
                  if (MapInfo.mapId == 45) {
                     gfx.drawImage(spriteImages[2], World.viewWidth, cloudLayerY, 0);
                  } else {
                     for (int x = -((World.viewX >> layerShifts[2]) % layerWidths[2]); x < World.viewWidth; x += layerWidths[2]) {
                        if (layoutId == 14) {
                           gfx.drawImage(spriteImages[2], x, cloudLayerY + 12, 0);
                        } else {
                           gfx.drawImage(spriteImages[2], x, cloudLayerY, 0);
                        }
                     }
                  }
               }

               if (layoutId != 11 && layoutId != 12 && spriteImages[1] != null && MapInfo.mapId != 52) {
                  for (int x = -((World.viewX >> layerShifts[1]) % layerWidths[1]); x < World.viewWidth; x += layerWidths[1]) {
                     gfx.drawImage(spriteImages[1], x, hillY, 0);
                  }
               }

               // Maps 45 and 55 fill a dark band from 20 pixels below groundY, under the ground
               // tiles drawn next.
               if (MapInfo.mapId == 45 || MapInfo.mapId == 55) {
                  gfx.setColor(0x110000);
                  gfx.fillRect(0, groundY + 20, World.viewWidth, World.viewHeight);
               }

               if (spriteImages[0] != null) {
                  for (int x = -((World.viewX >> layerShifts[0]) % layerWidths[0]); x < World.viewWidth; x += layerWidths[0]) {
                     gfx.drawImage(spriteImages[0], x, groundY, 0);
                  }
               }

               // Sky images are drawn last here, above the ground; layouts 13 and 15 draw them 130
               // pixels higher.
               if (backgroundImage != null) {
                  if (layoutId != 13 && layoutId != 15) {
                     for (int index = 0; index < 2; ++index) {
                        gfx.drawImage(backgroundImage, scrollX[index], pageIndex[index], 3);
                     }

                     return;
                  }

                  for (int index = 0; index < 2; ++index) {
                     gfx.drawImage(backgroundImage, scrollX[index], pageIndex[index] - 130, 3);
                  }

                  return;
               }
            }

            return;
         }

         // Reached when the layers are not ready, lowMemory is on or the images were released:
         // just the flat sky colour.
         gfx.setColor(skyColor);
         gfx.fillRect(0, 0, World.viewWidth, World.viewHeight);
      }
   }

   public static void showWaitingNotice() {
      showModalMessage(Cell2.pleaseWait);
   }

   /**
    * Pointer-drag callback. Straying 10 or more pixels from the press point on either axis cancels
    * the tap candidate, and each position is also pushed into the four-entry ring.
    */
   public final void setOffset(int x, int y) {
      if (TrigMath.abs(x - pressX) >= 10 || TrigMath.abs(y - pressY) >= 10) {
         tapCandidate = false;
      }

      pointerX = x;
      pointerY = y;
      if ((eventIndex += 1) > 3) {
         eventIndex = 0;
      }

      messageQueue[eventIndex] = new Point(x, y);
   }

   /**
    * Pointer-press callback: records the press point and time and starts a possible tap.
    */
   public final void setPosition(int x, int y) {
      pointerDown = true;
      tapCandidate = true;
      lastInputMillis = System.currentTimeMillis();
      pressX = x;
      pressY = y;
      pointerX = x;
      pointerY = y;
   }

   public GameView() {
      GameCanvas canvas;
      ((Canvas) (canvas = GameCanvas.getInstance())).setFullScreenMode(true);
      // Full-screen mode is set before measuring, and making this object the canvas handler routes
      // the canvas callbacks here.
      canvas.handler = this;
      screenWidth = canvas.getCanvasWidth();
      screenHeight = canvas.getCanvasHeight();
      centerX = screenWidth / 2;
      centerY = screenHeight / 2;
      fullScreenFlag = System.getProperty(StringDecoder.decode("")).indexOf(StringDecoder.decode("")) == 0;
      // Only pointer devices get the size classes: width 240 or more is wide, under 320 is small
      // and 320 or more is large, so a 240-wide screen is both wide and small.
      if (((Canvas) GameCanvas.instance).hasPointerEvents()) {
         touchEnabled = true;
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

      int savedLanguage;
      // A saved value below zero selects mode 0; otherwise the saved mode is used, and the strings
      // are built from it before any menu is made.
      if ((savedLanguage = SaveSlot.readInt(StringDecoder.decode(""))) < 0) {
         Cell2.mode = 0;
      } else {
         Cell2.mode = savedLanguage;
      }

      Cell2.initStrings();
      commandMenu = new CommandMenu();
      // Screens 160 pixels tall or shorter use tighter title and camera offsets.
      if (screenHeight <= 160) {
         WindowPainter.titleOffset = 15;
         GameMenu.cameraY = 17;
      }

      // instance is set before WindowPainter and the image loading, so code they reach can already
      // use getInstance().
      instance = this;
      System.gc();
      new WindowPainter();
      // Layer image sets of 17, 17, 17 and 15 entries; the layout table's indices must stay inside
      // these counts, and a resource that fails to load stays null.
      layerImages[0] = new Image[17];

      int index;
      for (index = 0; index < 17; ++index) {
         layerImages[0][index] = loadImage(StringDecoder.decode("") + index + StringDecoder.decode(""));
      }

      layerImages[1] = new Image[17];

      for (index = 0; index < 17; ++index) {
         layerImages[1][index] = loadImage(StringDecoder.decode("") + index + StringDecoder.decode(""));
      }

      layerImages[2] = new Image[17];

      for (index = 0; index < 17; ++index) {
         layerImages[2][index] = loadImage(StringDecoder.decode("") + index + StringDecoder.decode(""));
      }

      layerImages[3] = new Image[15];

      for (index = 0; index < 15; ++index) {
         layerImages[3][index] = loadImage(StringDecoder.decode("") + index + StringDecoder.decode(""));
      }

      for (index = 0; index < 4; ++index) {
         imageCache[index] = loadImage(StringDecoder.decode("") + index + StringDecoder.decode(""));
      }

      buttonImages[0] = loadImage(StringDecoder.decode(""));
      buttonImages[1] = loadImage(StringDecoder.decode(""));
      MapInfo.init();
      // lowMemory is still false here on the first construction, because the saved low-memory
      // setting is only read below, so the effect images and idle slots are prepared first.
      if (!lowMemory) {
         if (animImages == null) {
            animImages = new Image[2][5];

            for (index = 0; index < 2; ++index) {
               for (int subIndex = 0; subIndex < 5; ++subIndex) {
                  animImages[index][subIndex] = loadImage(StringDecoder.decode("") + index + subIndex + StringDecoder.decode(""));
               }
            }
         }

         this.effectX = new int[2];
         this.effectY = new int[2];
         this.effectFrame = new int[2];
         this.effectFrame[0] = this.effectFrame[1] = -1;
      }

      initStaticEffects();
      stripeImage = loadImage(StringDecoder.decode(""));
      if (touchEnabled) {
         for (int artIndex = 0; artIndex < 2; ++artIndex) {
            loadingImages[artIndex] = loadImage(StringDecoder.decode("") + artIndex + StringDecoder.decode(""));
         }

         loadingImageWidth = ScaledGraphics.getImageWidth(loadingImages[0]);
         loadingImageHeight = ScaledGraphics.getImageHeight(loadingImages[0]);
         ScaledGraphics.getImageWidth(loadingImages[1]);
         ScaledGraphics.getImageHeight(loadingImages[1]);
      } else if (SaveSlot.readInt(StringDecoder.decode("")) == 1) {
         // Only keypad devices can switch to low memory, from a saved value of 1; touch devices
         // load the two loading images and keep the first one's size.
         lowMemory = true;
      }

      Effects.init();
      GameMenu.updateCameraY();
      languageScreen = new LanguageScreen();
   }

   /**
    * Draws each active travelling effect's current frame centred (anchor 3), only while isOnScreen
    * accepts its position.
    */
   public final void paintEffects(ScaledGraphics gfx) {
      if (!lowMemory) {
         for (int index = 0; index < 2; ++index) {
            if (effectFrame[index] != -1 && isOnScreen(effectX[index], effectY[index])) {
               gfx.drawImage(animImages[index][effectFrame[index]], effectX[index], effectY[index], 3);
            }
         }
      }
   }

   /**
    * Prefixes the scale folder to the path. A missing resource makes Image.createImage throw
    * IOException, which returns null here, and the drawing code skips null images.
    */
   public static Image loadImage(String imagePath) {
      String fullPath = ScaledGraphics.scale + imagePath;
      Image image = null;

      try {
         image = Image.createImage(fullPath);
      } catch (IOException ex) {
         return image;
      }

      return image;
   }

   /**
    * Direction 1 uses slot 0, which drifts left in updateEffects, and any other value uses slot 1,
    * which drifts right. A busy slot or lowMemory returns false without restarting it.
    */
   public final boolean startEffect(int direction, int x, int y) {
      if (lowMemory) {
         return false;
      }

      int slot;
      if (direction == 1) {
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
    * Adds the camera offset to the pointer to get world coordinates, then applies the inclusive,
    * pointer-gated rectangle test.
    */
   public static boolean inBounds(int x, int y, int w, int h) {
      int viewPointerX = pointerX + World.viewX;
      int viewPointerY = World.viewY + pointerY;
      return (pointerDown || pointerReleased) && viewPointerX >= x && viewPointerX <= x + w && viewPointerY >= y
              && viewPointerY <= y + h;
   }

   /**
    * Receives the action ids carried by the MenuItems built here and by other screens. Most cases
    * read the open form, dismiss it through resetBattleState and send one packet; unknown ids do
    * nothing.
    */
   public final void handleEvent(int actionId, Object data) {
      switch (actionId) {
         // 1608 and 16081 send the same two form fields and differ only in the trailing flag byte,
         // 0 or 1.
         case 1608:
            Network.getInstance().sendCredentials(dualForm.optionA.formatDate(), dualForm.optionB.formatDate(), (byte) 0);
            resetBattleState();
            return;
         case 1700:
            Network.getInstance().sendTextRequest((short) 100, messageBox.input.formatDate(), World.selectedId);
            resetBattleState();
            return;
         case 8881:
            StringUtil.openUrl((String) data);
            currentScreen = null;
            return;
         case 8882:
            currentScreen = null;
            return;
         // Unpacks the SyncVector built by showChoiceDialog: the Short code at index 0 and the
         // text at index 1.
         case 8883: {
            short code = (Short) ((SyncVector) data).elementAt(0);
            currentScreen = null;
            StringUtil.showMessage((String) ((SyncVector) data).elementAt(1), code);
            return;
         }
         case 8884:
            resetBattleState();
            soundPlayer.reset();
            return;
         case 8885:
            GameMidlet.instance.notifyDestroyed();
            return;
         case 8887: {
            resetBattleState();
            int value = (Integer) data;
            Network.getInstance().sendSelection(value);
            return;
         }
         // Writes the int from the item's data into a type-81 packet; the finally block closes the
         // packet after sending.
         case 8888: {
            int value = (Integer) data;
            Network network = Network.getInstance();
            Packet packet = null;
            try {
               packet = new Packet((byte) 81);
               packet.output.writeInt(value);
               network.session.send(packet);
            } catch (Exception ex) {
               ex.printStackTrace();
            } finally {
               packet.close();
            }

            resetBattleState();
            return;
         }
         case 8889: {
            String text = (String) data;
            resetBattleState();
            Network.getInstance().sendText(text);
            return;
         }
         case 8890:
            resetBattleState();
            Network.getInstance().sendChoice(((Integer) data).intValue());
            return;
         case 16081:
            Network.getInstance().sendCredentials(dualForm.optionA.formatDate(), dualForm.optionB.formatDate(), (byte) 1);
            resetBattleState();
            return;
         case 88810: {
            int value = (Integer) data;
            resetBattleState();
            Network.getInstance().sendIndex(value);
            return;
         }
         case 88811:
            resetBattleState();
            Network.getInstance().requestRefresh();
            return;
         // Sends the chosen unit's ownerId in a type-66 packet.
         case 88812: {
            Unit unit = (Unit) data;
            resetBattleState();
            Network network = Network.getInstance();
            int ownerId = unit.ownerId;
            Packet packet = null;
            try {
               packet = new Packet((byte) 66);
               packet.output.writeInt(ownerId);
               network.session.send(packet);
            } catch (Exception ex) {
               ex.printStackTrace();
               return;
            } finally {
               packet.close();
            }

            return;
         }
         case 88813: {
            resetBattleState();
            Message3[] messages = (Message3[]) data;
            Network.getInstance().sendMessages(messages);
            return;
         }
         case 88814: {
            Message3[] messages = (Message3[]) data;
            resetBattleState();
            Network.getInstance().sendMessageReplies(messages);
            return;
         }
         case 88815:
            World.getInstance().refresh();
            return;
         case 88816: {
            Network network = Network.getInstance();
            String first = dualForm.optionA.formatDate();
            String second = dualForm.optionB.formatDate();
            Packet packet = null;
            try {
               packet = Network.createMessage((byte) -99);
               packet.output.writeUTF(first);
               packet.output.writeUTF(second);
               network.session.send(packet);
            } catch (Exception ex) {
               ex.printStackTrace();
            } finally {
               packet.close();
            }

            resetBattleState();
            return;
         }
         // Uses the target of the player's current animation when there is one, otherwise 0, with
         // the list's selected row.
         case 88817:
            if (Unit.getInstance().animation != null) {
               Network.getInstance().sendTargetAction(Unit.getInstance().animation.target.id, listScreen.selected, 0);
               return;
            }

            Network.getInstance().sendTargetAction(0, listScreen.selected, 0);
            return;
         case 88818: {
            short value = (Short) data;
            Network.getInstance().sendShortText(value, messageBox.input.formatDate());
            resetBattleState();
            return;
         }
         case 88819: {
            short value = (Short) data;
            Network network = Network.getInstance();
            Packet packet = null;
            try {
               packet = new Packet((byte) 34);
               packet.output.writeShort(value);
               network.session.send(packet);
            } catch (Exception ex) {
               ex.printStackTrace();
            } finally {
               packet.close();
            }

            World.getInstance().closeMenu();
            return;
         }
         // Options after index 0 become a second-level list, each item carrying the first-level
         // row. Example: options {title, A, B} chosen at row 3 list A and B; picking B (row 1)
         // leads 88821 to send (target, 3, 1). With one option or none, the first-level row is
         // sent at once.
         case 88820: {
            String[] options = (String[]) data;
            if (Unit.getInstance().animation == null) {
               return;
            }

            Integer selected = new Integer(listScreen.selected);
            if (options.length <= 1) {
               TextPanel.create("", 1, Unit.getInstance().animation);
               Network.getInstance().sendTargetAction(Unit.getInstance().animation.target.id, selected.intValue(), 0);
               return;
            }

            SyncVector items = new SyncVector();
            for (int index = 0; index < options.length - 1; ++index) {
               items.addElement(new MenuItem(options[index + 1], instance, 88821, selected));
            }

            listScreen.setItems(items);
            return;
         }
         case 88821: {
            int value = (Integer) data;
            TextPanel.create("", 1, Unit.getInstance().animation);
            Network.getInstance().sendTargetAction(Unit.getInstance().animation.target.id, value, listScreen.selected);
            return;
         }
         case 88822:
            TextPanel.create("", 1, Unit.getInstance().animation);
            Network.getInstance().sendTargetAction(Unit.getInstance().animation.target.id, listScreen.selected, 0);
            return;
         case 88823:
            showMessageRes(Cell2.infoText);
            return;
         case 88824:
            showMessageRes(Cell2.warningText);
            return;
         case 88825:
            showMessageRes(Cell2.errorText);
            return;
         case 88826:
            showMessageRes(Cell2.alertText);
            return;
         case 88827:
            showMessageRes(Cell2.reminderText);
            return;
         case 88828:
            showMessageRes(Cell2.tipText);
            return;
         // Empty input sends nothing and leaves the form open; otherwise the item's int and the
         // text are sent and a please-wait box replaces the form.
         case 88829: {
            String text;
            if ((text = messageBox.input.formatDate()).equals("")) {
               return;
            }

            Network network = Network.getInstance();
            int value = (Integer) data;
            Packet packet = null;
            try {
               (packet = Network.createMessage((byte) -97)).output.writeInt(value);
               packet.output.writeUTF(text);
               network.session.send(packet);
            } catch (Exception ex) {
               ex.printStackTrace();
            } finally {
               packet.close();
            }

            showModalMessage(Cell2.pleaseWait);
            return;
         }
         case 88830: {
            int value = (Integer) data;
            resetBattleState();
            Network network = Network.getInstance();
            Packet packet = null;
            try {
               (packet = Network.createSubMessage((byte) -62)).output.writeInt(value);
               network.session.send(packet);
            } catch (Exception ex) {
               ex.printStackTrace();
               return;
            } finally {
               packet.close();
            }

            return;
         }
         case 88831: {
            int value = (Integer) data;
            resetBattleState();
            Network network = Network.getInstance();
            Packet packet = null;
            try {
               (packet = Network.createSubMessage((byte) -60)).output.writeInt(value);
               network.session.send(packet);
            } catch (Exception ex) {
               ex.printStackTrace();
               return;
            } finally {
               packet.close();
            }

            return;
         }
         // The form is dismissed first, so empty input just closes it without sending.
         case 88832: {
            String text = messageBox.input.formatDate();
            resetBattleState();
            if (!text.equals("")) {
               Network network = Network.getInstance();
               Packet packet = null;
               try {
                  (packet = Network.createMessage((byte) -95)).output.writeUTF(text);
                  network.session.send(packet);
               } catch (Exception ex) {
                  ex.printStackTrace();
                  return;
               } finally {
                  packet.close();
               }

               return;
            }
            break;
         }
         // Accepts amounts from 0 up to the player's gold; a larger or negative amount queues the
         // invalid-amount notice, and text that is not a number is dropped silently.
         case 88833: {
            String text = messageBox.input.formatDate();
            resetBattleState();
            if (!text.equals("")) {
               try {
                  int amount = Integer.parseInt(text);
                  if (Unit.getInstance().gold >= amount && amount >= 0) {
                     Network network = Network.getInstance();
                     Packet packet = null;
                     try {
                        (packet = Network.createMessage((byte) -90)).output.writeInt(amount);
                        network.session.send(packet);
                     } catch (Exception ex) {
                        ex.printStackTrace();
                        return;
                     } finally {
                        packet.close();
                     }

                     return;
                  }

                  MessageQueue.enqueue(Cell2.invalidAmount, 20, BitmapFont.fontJump);
                  return;
               } catch (Exception ex) {
                  return;
               }
            }
            break;
         }
         // Only positive amounts are sent; zero, negative or non-numeric input closes the form
         // silently.
         case 88834: {
            String text = messageBox.input.formatDate();
            resetBattleState();
            if (!text.equals("")) {
               try {
                  int amount;
                  if ((amount = Integer.parseInt(text)) > 0) {
                     Network network = Network.getInstance();
                     Packet packet = null;
                     try {
                        (packet = Network.createMessage((byte) -89)).output.writeInt(amount);
                        network.session.send(packet);
                     } catch (Exception ex) {
                        ex.printStackTrace();
                        return;
                     } finally {
                        packet.close();
                     }

                     return;
                  }

                  return;
               } catch (Exception ex) {
                  return;
               }
            }
            break;
         }
         // The slot index comes from the item's data string, and unreadable input counts as 0. The
         // amount must be at least 1 and strictly below the slot's count: a stack of 5 accepts 1
         // to 4.
         case 88835: {
            int slot = Integer.parseInt((String) data);
            int amount;
            try {
               amount = Integer.parseInt(messageBox.input.formatDate());
            } catch (NumberFormatException e) {
               amount = 0;
            }
            currentScreen = null;
            if (amount > 0 && amount < Unit.getInstance().slots[slot].count) {
               Network.getInstance().sendPair(slot, amount);
               return;
            }

            showMessageRes(Cell2.invalidQuantity);
            return;
         }
         // Opens the value prompt whose Send button fires 888361.
         case 88836:
            messageBox.input.moveTo(6);
            messageBox.show(Cell2.enterValuePrompt, new MenuItem(Cell2.sendLabel, instance, 888361, null), 1);
            return;
         // Surrounding spaces are trimmed before parsing; a non-numeric value closes the form
         // without sending.
         case 88837: {
            String text = messageBox.input.formatDate();
            resetBattleState();
            try {
               Network network = Network.getInstance();
               int value = Integer.parseInt(text.trim());
               Packet packet = null;
               try {
                  (packet = Network.createMessage((byte) -103)).output.writeInt(value);
                  network.session.send(packet);
               } catch (Exception ex) {
                  ex.printStackTrace();
                  return;
               } finally {
                  packet.close();
               }

               return;
            } catch (Exception ex) {
               return;
            }
         }
         // Both trimmed fields need at least 6 characters and values of 99999 or more, checked in
         // that order. "000123" passes the length check but is too small, and non-digits give the
         // invalid-number message.
         case 88838: {
            String first = dualForm.optionA.formatDate().trim();
            String second = dualForm.optionB.formatDate().trim();
            resetBattleState();
            if (first.length() >= 6 && second.length() >= 6) {
               try {
                  int firstValue = Integer.parseInt(first);
                  int secondValue = Integer.parseInt(second);
                  if (firstValue >= 99999 && secondValue >= 99999) {
                     Network network = Network.getInstance();
                     Packet packet = null;
                     try {
                        (packet = Network.createMessage((byte) -104)).output.writeInt(firstValue);
                        packet.output.writeInt(secondValue);
                        network.session.send(packet);
                     } catch (Exception ex) {
                        ex.printStackTrace();
                        return;
                     } finally {
                        packet.close();
                     }

                     return;
                  }

                  showMessageRes(Cell2.valueTooSmall);
                  return;
               } catch (Exception ex) {
                  showMessageRes(Cell2.invalidNumber);
                  return;
               }
            }

            showMessageRes(Cell2.inputTooShort);
            return;
         }
         // Checks that the input is a number, then asks yes or no: yes sends the text to 888391,
         // which parses and sends it, and no closes via 8882.
         case 88839: {
            String text = messageBox.input.formatDate();
            resetBattleState();
            try {
               Integer.parseInt(text);
               showMessageWithCode(Cell2.confirmTitle, 888391, text, 8882, null);
               return;
            } catch (Exception ex) {
               MessageQueue.enqueue(Cell2.notANumber, 20, BitmapFont.fontJump);
               return;
            }
         }
         case 88840: {
            Unit unit = (Unit) data;
            resetBattleState();
            Network.getInstance().sendId(unit.ownerId);
            return;
         }
         case 88841: {
            Unit unit = (Unit) data;
            resetBattleState();
            Network network = Network.getInstance();
            int ownerId = unit.ownerId;
            Packet packet = null;
            try {
               (packet = new Packet((byte) 106)).output.writeInt(ownerId);
               network.session.send(packet);
            } catch (Exception ex) {
               ex.printStackTrace();
               return;
            } finally {
               packet.close();
            }

            return;
         }
         case 88842: {
            Network network = Network.getInstance();
            Packet packet = null;
            try {
               packet = Network.createMessage((byte) -68);
               network.session.send(packet);
            } catch (Exception ex) {
               ex.printStackTrace();
               return;
            } finally {
               packet.close();
            }

            return;
         }
         // Empty input shows the empty-input message; otherwise the current channel byte and the
         // text are sent.
         case 88843: {
            String text = messageBox.input.formatDate();
            resetBattleState();
            if (text.equals("")) {
               showMessageRes(Cell2.emptyInput);
               return;
            }

            Network network = Network.getInstance();
            Packet packet = null;
            try {
               (packet = Network.createMessage((byte) -61)).output.writeByte(World.channel);
               packet.output.writeUTF(text);
               network.session.send(packet);
            } catch (Exception ex) {
               ex.printStackTrace();
               return;
            } finally {
               packet.close();
            }

            return;
         }
         // Sends the text first and then the short from the item's data, in a type-118 packet.
         case 888181: {
            short value = (Short) data;
            Network network = Network.getInstance();
            String text = messageBox.input.formatDate();
            Packet packet = null;
            try {
               (packet = new Packet((byte) 118)).output.writeUTF(text);
               packet.output.writeShort(value);
               network.session.send(packet);
            } catch (Exception ex) {
               ex.printStackTrace();
            } finally {
               packet.close();
            }

            resetBattleState();
            return;
         }
         // Needs at least 6 characters; text that does not parse shows the invalid-number message.
         case 888361: {
            String text = messageBox.input.formatDate();
            resetBattleState();
            if (text.length() >= 6 && !text.equals("")) {
               try {
                  Network network = Network.getInstance();
                  int value = Integer.parseInt(text);
                  Packet packet = null;
                  try {
                     (packet = Network.createMessage((byte) -105)).output.writeInt(value);
                     network.session.send(packet);
                  } catch (Exception ex) {
                     ex.printStackTrace();
                     return;
                  } finally {
                     packet.close();
                  }

                  return;
               } catch (Exception ex) {
                  showMessageRes(Cell2.invalidNumber);
                  return;
               }
            }

            showMessageRes(Cell2.inputTooShort);
            return;
         }
         // Parses the text carried by the confirm item from 88839; any failure is dropped
         // silently.
         case 888391:
            try {
               resetBattleState();
               int value = Integer.parseInt((String) data);
               Network network = Network.getInstance();
               Packet packet = null;
               try {
                  (packet = Network.createMessage((byte) -102)).output.writeInt(value);
                  network.session.send(packet);
               } catch (Exception ex) {
                  ex.printStackTrace();
                  return;
               } finally {
                  packet.close();
               }

               return;
            } catch (Exception ex) {
               return;
            }
         default:
            break;
      }
   }

   /**
    * Three items: yes, a middle item with an empty label firing the same action and data, and no
    * firing the cancel action.
    */
   public static void showMessageWithCode(String message, int actionId, Object data, int cancelActionId, Object cancelData) {
      commandMenu.show(message, new MenuItem(Cell2.yesLabel, instance, actionId, data), new MenuItem("", instance, actionId, data),
              new MenuItem(Cell2.noLabel, instance, cancelActionId, cancelData));
      currentScreen = commandMenu;
   }

   /**
    * Loads three images and marks both static effect slots idle with -1; in low-memory mode none
    * of this exists, and startStaticEffect returns before touching it.
    */
   private static void initStaticEffects() {
      if (!lowMemory) {
         miscImages = new Image[3];

         for (int index = 0; index < 3; ++index) {
            miscImages[index] = loadImage(StringDecoder.decode("") + index + StringDecoder.decode(""));
         }

         staticEffectX = new int[2];
         staticEffectY = new int[2];
         (staticEffectFrame = new int[2])[0] = staticEffectFrame[1] = -1;
      }
   }

   /**
    * Sky image i moves 1 pixel every (i + 2) * 8 frames (16 for the first, 24 for the second).
    * Once it is more than half its width past the right edge it wraps to half its width left of 0,
    * as it is drawn centred. Example: width 60 on a 240 view wraps after 270 to -30.
    */
   public static void updateClouds() {
      if (!lowMemory && backgroundImage != null) {
         for (int index = 0; index < scrollX.length; ++index) {
            if (frameCounter % (index + 2 << 3) == 0) {
               scrollX[index] += 1;
               if (scrollX[index] > World.viewWidth + (ScaledGraphics.getImageWidth(backgroundImage) >> 1)) {
                  scrollX[index] = -(ScaledGraphics.getImageWidth(backgroundImage) >> 1);
               }
            }
         }
      }
   }

   /**
    * Key-release callback: clears the slot's held flag, and for the soft keys, fire, #, * and
    * digits it also raises the released flag. Digits 1 to 6 and 8 are released only while the main
    * scene is current, keys are enabled and MessageHub is off; 0, 7 and 9 always are.
    */
   protected final void setState(int keyCode) {
      lastKeyCode = 0;
      switch (keyCode) {
         case -39:
         case -2:
            keyPressedArr[8] = false;
            return;
         case -38:
         case -1:
            keyPressedArr[2] = false;
            return;
         case -22:
         case -7:
            keyPressedArr[13] = false;
            keyReleasedArr[13] = true;
            return;
         case -21:
         case -6:
            keyPressedArr[12] = false;
            keyReleasedArr[12] = true;
            return;
         case -5:
         case 10:
            keyPressedArr[5] = false;
            keyReleasedArr[5] = true;
            return;
         case -4:
            keyPressedArr[6] = false;
            return;
         case -3:
            keyPressedArr[4] = false;
            return;
         case 35:
            keyPressedArr[11] = false;
            keyReleasedArr[11] = true;
            return;
         case 42:
            keyPressedArr[10] = false;
            keyReleasedArr[10] = true;
            return;
         case 48:
            keyPressedArr[0] = false;
            keyReleasedArr[0] = true;
            return;
         case 49:
            if (currentScene == World.mainScene && keyEnabled && !MessageHub.getInstance().enabled) {
               keyPressedArr[1] = false;
               keyReleasedArr[1] = true;
            }
            return;
         case 50:
            if (currentScene == World.mainScene && keyEnabled && !MessageHub.getInstance().enabled) {
               keyPressedArr[2] = false;
               keyReleasedArr[2] = true;
            }
            return;
         case 51:
            if (currentScene == World.mainScene && keyEnabled && !MessageHub.getInstance().enabled) {
               keyPressedArr[3] = false;
               keyReleasedArr[3] = true;
            }
            return;
         case 52:
            if (currentScene == World.mainScene && keyEnabled && !MessageHub.getInstance().enabled) {
               keyPressedArr[4] = false;
               keyReleasedArr[4] = true;
            }
            return;
         case 53:
            if (currentScene == World.mainScene && keyEnabled && !MessageHub.getInstance().enabled) {
               keyPressedArr[5] = false;
               keyReleasedArr[5] = true;
            }
            return;
         case 54:
            if (currentScene == World.mainScene && keyEnabled && !MessageHub.getInstance().enabled) {
               keyPressedArr[6] = false;
               keyReleasedArr[6] = true;
            }
            return;
         case 55:
            keyPressedArr[7] = false;
            keyReleasedArr[7] = true;
            return;
         case 56:
            if (currentScene == World.mainScene && keyEnabled && !MessageHub.getInstance().enabled) {
               keyPressedArr[8] = false;
               keyReleasedArr[8] = true;
            }
            return;
         case 57:
            keyPressedArr[9] = false;
            keyReleasedArr[9] = true;
            return;
         default:
            return;
      }
   }

   public final void reset() {
   }

   /**
    * Defers the reset to the next update() and turns scene drawing back on.
    */
   public final void requestReset() {
      showOverlay = false;
      needsRepaint = true;
   }

   /**
    * Paint callback driven by update()'s serviceRepaints. It draws the scene unless the overlay is
    * up, then the notice, then the modal screen or list menu, then the world overlay and the
    * countdown box; any exception is printed and the frame ends early.
    */
   protected final void render(Graphics g) {
      this.graphicsWrapper.graphics = g;

      try {
         if (currentScene != null && !showOverlay) {
            currentScene.render(this.graphicsWrapper);
            this.graphicsWrapper.setClip(0, 0, screenWidth, screenHeight);
         }

         // Negating the current translation undoes whatever offset the scene left, so the widgets
         // below are placed in screen coordinates.
         this.graphicsWrapper.translate(-this.graphicsWrapper.getX(), -this.graphicsWrapper.getY());
         this.graphicsWrapper.setClip(0, 0, screenWidth, screenHeight);
         ScaledGraphics gfx = this.graphicsWrapper;
         String title = Notice.text;
         // A map's custom title replaces the notice text.
         if (MapInfo.customTitle != null) {
            title = MapInfo.customTitle;
         }

         // A 128x40 banner centred at the top. Animated notices appear only once their timer is
         // 4990 or less, and nothing shows while a full-screen world menu is open.
         if (Notice.visible && (!Notice.animated || Notice.timer <= 4990) && !World.fullscreenMenu) {
            WindowPainter.drawFrame(centerX - 64, 10, 128, 40, gfx);
            if (Notice.animated) {
               drawTile(centerX - BitmapFont.fontTitle.measureWidth(title) / 2 - 10, 30, gfx);
               BitmapFont.fontTitle.drawText(gfx, title, centerX + 5, 23, 2);
            } else if (Notice.subText != null) {
               BitmapFont.fontTitle.drawText(gfx, title, centerX, 18, 2);
               BitmapFont.fontInfo.drawText(gfx, Notice.subText, centerX, 32, 2);
            } else {
               BitmapFont.fontTitle.drawText(gfx, title, centerX, 23, 2);
            }
         }

         // A modal screen hides the list menu, matching update(), which also handles only one of
         // them.
         if (currentScreen != null) {
            currentScreen.draw(this.graphicsWrapper);
         } else if (listScreen.scrollable) {
            ScaledGraphics listGfx = this.graphicsWrapper;
            ListScreen list = listScreen;

            try {
               listGfx.translate(-listGfx.getX(), -listGfx.getY());
               // Shifts by the eased scrollTarget, not scrollY, so the drawn list glides while the
               // logical scroll jumps.
               listGfx.translate(-ListScreen.scrollTarget, 0);
               int index;
               int line;
               // Touch layouts draw the row at topY; keypad layouts draw it 23 pixels higher. Each
               // item's cell starts at leftMargin + index * itemHeight, and the selected one uses
               // iconImage.
               if (touchEnabled) {
                  for (index = 0; index < list.items.size(); ++index) {
                     if (index == list.selected) {
                        listGfx.drawImage(ListScreen.iconImage, list.leftMargin + index * list.itemHeight + 1, list.topY + 1, 0);
                     } else {
                        listGfx.drawImage(ListScreen.background, list.leftMargin + index * list.itemHeight + 1, list.topY + 1, 0);
                     }

                     String[] strs;
                     if ((strs = ((MenuItem) list.items.elementAt(index)).lines) == null) {
                        strs = new String[1];
                        strs[0] = ((MenuItem) list.items.elementAt(index)).text;
                     }

                     // Lines are 14 pixels apart and centred in the padding: two lines in a
                     // padding of 50 start 12 below topY, plus 1.
                     int textY = list.topY + (list.padding - strs.length * 14) / 2 + 1;

                     for (line = 0; line < strs.length; ++line) {
                        // With hints on, items known to MenuModel flash by switching to fontLabel
                        // when frameCounter % 10 is 6 to 9.
                        if (World.highlightHints) {
                           if (MenuModel.getInstance().hasItem(strs[line])) {
                              if (frameCounter % 10 > 5) {
                                 BitmapFont.fontLabel.drawText(listGfx, strs[line], list.leftMargin + index * list.itemHeight
                                         + list.itemHeight / 2 - 2, textY + line * 14, 2);
                              } else {
                                 BitmapFont.fontJump.drawText(listGfx, strs[line], list.leftMargin + index * list.itemHeight
                                         + list.itemHeight / 2 - 2, textY + line * 14, 2);
                              }
                           } else {
                              BitmapFont.fontJump.drawText(listGfx, strs[line], list.leftMargin + index * list.itemHeight
                                      + list.itemHeight / 2 - 2, textY + line * 14, 2);
                           }
                        } else {
                           BitmapFont.fontJump.drawText(listGfx, strs[line], list.leftMargin + index * list.itemHeight
                                   + list.itemHeight / 2 - 2, textY + line * 14, 2);
                        }
                     }
                  }
               } else {
                  for (index = 0; index < list.items.size(); ++index) {
                     if (index == list.selected) {
                        listGfx.drawImage(ListScreen.iconImage, list.leftMargin + index * list.itemHeight + 1, list.topY + 1 - 23, 0);
                     } else {
                        listGfx.drawImage(ListScreen.background, list.leftMargin + index * list.itemHeight + 1, list.topY + 1 - 23, 0);
                     }

                     String[] strs;
                     if ((strs = ((MenuItem) list.items.elementAt(index)).lines) == null) {
                        strs = new String[1];
                        strs[0] = ((MenuItem) list.items.elementAt(index)).text;
                     }

                     int textY = list.topY + (list.padding - strs.length * 14) / 2 + 1 - 23;

                     for (line = 0; line < strs.length; ++line) {
                        if (World.highlightHints) {
                           if (MenuModel.getInstance().hasItem(strs[line])) {
                              if (frameCounter % 10 > 5) {
                                 BitmapFont.fontLabel.drawText(listGfx, strs[line], list.leftMargin + index * list.itemHeight
                                         + list.itemHeight / 2 - 2, textY + line * 14, 2);
                              } else {
                                 BitmapFont.fontJump.drawText(listGfx, strs[line], list.leftMargin + index * list.itemHeight
                                         + list.itemHeight / 2 - 2, textY + line * 14, 2);
                              }
                           } else {
                              BitmapFont.fontJump.drawText(listGfx, strs[line], list.leftMargin + index * list.itemHeight
                                      + list.itemHeight / 2 - 2, textY + line * 14, 2);
                           }
                        } else {
                           BitmapFont.fontJump.drawText(listGfx, strs[line], list.leftMargin + index * list.itemHeight
                                   + list.itemHeight / 2 - 2, textY + line * 14, 2);
                        }
                     }
                  }
               }

               // Removes the list's translation so the world overlay is drawn in screen
               // coordinates.
               listGfx.translate(-listGfx.getX(), -listGfx.getY());
            } catch (Exception ex) {
               ex.printStackTrace();
            }
         }

         World.paintOverlay(this.graphicsWrapper);
         // The countdown box only appears while a countdown runs.
         if (timerSeconds <= 0) {
            return;
         }

         // The box is inset 30 pixels from each side, starts 118 above the bottom and is 80 tall,
         // with a tile and the remaining seconds centred in it.
         WindowPainter.drawFrame(30, screenHeight - 118, screenWidth - 60, 80, this.graphicsWrapper);
         drawTile(centerX, screenHeight - 98, this.graphicsWrapper);
         BitmapFont.fontTitle.drawText(this.graphicsWrapper, StringDecoder.decode("") + timerSeconds + StringDecoder.decode(""),
                 centerX, screenHeight - 78, 2);
      } catch (Exception ex) {
         ex.printStackTrace();
      }
   }

   public final void handleItem(Packet item) {
   }

   public static void showDialog(String message, MenuItem okItem, MenuItem cancelItem) {
      commandMenu.show(message, okItem, null, cancelItem);
      currentScreen = commandMenu;
   }

   /**
    * Key-press callback. It records the time for isInputReady and keeps lastKeyCode for digits,
    * codes 65 to 122 (letters plus the few symbols between them), newline, backspace, carriage
    * return and space.
    */
   protected final void setIndex(int keyCode) {
      lastInputMillis = System.currentTimeMillis();
      if (keyCode >= 48 && keyCode <= 57
              || keyCode >= 65 && keyCode <= 122
              || keyCode == 10
              || keyCode == 8
              || keyCode == 13
              || keyCode == 32) {
         lastKeyCode = keyCode;
      }

      // A modal screen takes the key exclusively and lastKeyCode is cleared afterwards, so no held
      // or per-update flag is set.
      if (currentScreen != null) {
         currentScreen.setIndex(keyCode);
         lastKeyCode = 0;
         return;
      }

      // The scene sees the key before the flags are set. Digit keys 2, 4, 5, 6 and 8 are also
      // blocked while World.directionLocked is set, while the negative direction codes set the
      // same slots without any gate.
      currentScene.setIndex(keyCode);
      switch (keyCode) {
         case -39:
         case -2:
            keyPressedArr[8] = keyDown[8] = true;
            return;
         case -38:
         case -1:
            keyPressedArr[2] = keyDown[2] = true;
            return;
         case -22:
         case -7:
            keyPressedArr[13] = keyDown[13] = true;
            return;
         case -21:
         case -6:
            keyPressedArr[12] = keyDown[12] = true;
            return;
         case -5:
         case 10:
            keyPressedArr[5] = keyDown[5] = true;
            return;
         case -4:
            keyPressedArr[6] = keyDown[6] = true;
            return;
         case -3:
            keyPressedArr[4] = keyDown[4] = true;
            return;
         case 35:
            keyPressedArr[11] = keyDown[11] = true;
            return;
         case 42:
            keyPressedArr[10] = keyDown[10] = true;
            return;
         case 48:
            keyPressedArr[0] = keyDown[0] = true;
            return;
         case 49:
            if (currentScene == World.mainScene && keyEnabled && !MessageHub.getInstance().enabled) {
               keyPressedArr[1] = keyDown[1] = true;
            }
            return;
         case 50:
            if (currentScene == World.mainScene && keyEnabled && !MessageHub.getInstance().enabled && !World.directionLocked) {
               keyPressedArr[2] = keyDown[2] = true;
            }
            return;
         case 51:
            if (currentScene == World.mainScene && keyEnabled && !MessageHub.getInstance().enabled) {
               keyPressedArr[3] = keyDown[3] = true;
            }
            return;
         case 52:
            if (currentScene == World.mainScene && keyEnabled && !MessageHub.getInstance().enabled && !World.directionLocked) {
               keyPressedArr[4] = keyDown[4] = true;
            }
            return;
         case 53:
            if (currentScene == World.mainScene && keyEnabled && !MessageHub.getInstance().enabled && !World.directionLocked) {
               keyPressedArr[5] = keyDown[5] = true;
            }
            return;
         case 54:
            if (currentScene == World.mainScene && keyEnabled && !MessageHub.getInstance().enabled && !World.directionLocked) {
               keyPressedArr[6] = keyDown[6] = true;
            }
            return;
         case 55:
            keyPressedArr[7] = keyDown[7] = true;
            return;
         case 56:
            if (currentScene == World.mainScene && keyEnabled && !MessageHub.getInstance().enabled && !World.directionLocked) {
               keyPressedArr[8] = keyDown[8] = true;
            }
            return;
         case 57:
            keyPressedArr[9] = keyDown[9] = true;
            return;
         default:
            return;
      }
   }

   public static void clears() {
   }

    // Members its callers use (written from those callers).
    public static boolean musicEnabled;
    public static boolean paused;
    public static boolean pointerActive;
    public static GameMenu serverListScreen;
    /**
     * Uses the close action 8882, so the OK button only dismisses the message.
     */
    public static void showMessage(String text) {
        showMessage(text, 8882);
    }

    public static void drawBackground(ScaledGraphics a0) {
        paintBackground(a0);
    }

    /**
     * Tests the raw screen pointer through hitTest; unlike inBounds, no camera offset is added.
     */
    public static boolean inCamera(int a0, int a1, int a2, int a3) {
        return hitTest(a0, a1, a2, a3);
    }

    /**
     * Same camera-rectangle test as isOnScreen, including the 30-pixel margin below.
     */
    public static boolean inRange(int a0, int a1) {
        return isOnScreen(a0, a1);
    }

    /** Makes the scenes the menus move between: the server list and the main menu. */
    public static void initGameState() {
        serverListScreen = new ServerListScreen();
        MainCanvas.mainMenu = new MainMenu();
    }

    public static boolean isPointerInRect(int a0, int a1, int a2, int a3) {
        return hitTest(a0, a1, a2, a3);
    }

    /** The session opened: what follows comes in its packets. */
    public void start() {
    }

    /** The session could not be opened. */
    public void stop() {
        // Shows the connection-failed message through the one-button OK dialog.
        showMessage(Cell2.connectFailedMessage);
    }

    /** The session dropped: dropped in the world, it is opened again until the world is back; else the user is told. */
    public void pause() {
        // Each drop while in the world starts a new StartupRunner thread on the shared connection.
        if (currentScene != null && currentScene == World.instance) {
            new Thread(new StartupRunner(Connection2.getInstance())).start();
        } else {
            showMessage(Cell2.connectFailedMessage);
        }
    }

    /**
     * A packet received. The game's protocol is in no file: the numbers below are the client's own.
     * 100 enters the world (its 600 cell flags, then the labels of its 3 choices), 101 shows the map,
     * 102-107 start the game loop, frame ticker, frame task, gc, list trim and move threads with their
     * arguments, 108 asks a choice, 109 is a chat line (its channel, sender and text), 114 the account's
     * characters after sign-in (the character choice). Any other message goes to the handler of the scene shown.
     */
    public void select(Packet packet) {
        java.io.DataInputStream in = packet.input;
        try {
            // Reads must follow the order in which the server writes each field. An IOException,
            // for example from a packet shorter than expected, abandons the packet without passing
            // it to the scene, and every type handled below returns before the scene hand-off.
            switch (packet.type) {
                case 100:
                    World world = World.getInstance();
                    // The 600 flags are read as ints in order, so the packet must hold exactly
                    // that many before the labels.
                    world.cellFlags = new int[600];
                    for (int i = 0; i < 600; i++) {
                        world.cellFlags[i] = in.readInt();
                    }
                    // Array initialiser elements are evaluated left to right, so the labels keep
                    // their stream order.
                    world.labels = new String[] { in.readUTF(), in.readUTF(), in.readUTF() };
                    // the player is the character chosen from the list (its name as the tasks read it)
                    Unit.getInstance().label = LevelScreen.selected;
                    world.show();
                    return;
                case 101:
                    GameMap.getInstance().show();
                    return;
                case 102:
                    // Each of these packets starts a new thread with the values read from it;
                    // nothing here keeps or stops those threads.
                    new Thread(new GameLoop(in.readInt())).start();
                    return;
                case 103:
                    Message3 entry = new Message3();
                    entry.rank = in.readInt();
                    entry.anchor = in.readInt();
                    new Thread(new FrameTicker(entry)).start();
                    return;
                case 104:
                    // Arguments are evaluated left to right, so the first int read becomes the
                    // first constructor argument.
                    new Thread(new FrameTask(in.readInt(), in.readInt())).start();
                    return;
                case 105:
                    new Thread(new GcTask(in.readInt())).start();
                    return;
                case 106:
                    new Thread(new ListTrimTask(in.readInt())).start();
                    return;
                case 107:
                    new Thread(new MoveTask(in.readInt())).start();
                    return;
                case 108:
                    // The stream carries, in order, OK label, cancel label, short code, text for
                    // the follow-up message and dialog message, matching showChoiceDialog's
                    // parameters.
                    showChoiceDialog(in.readUTF(), in.readUTF(), in.readShort(), in.readUTF(), in.readUTF());
                    return;
                case 109:
                    // The chat line is stored in the menu model first and then handed to the
                    // command processor with its sender.
                    String channel = in.readUTF(), sender = in.readUTF(), line = in.readUTF();
                    MenuModel.getInstance().append(channel, sender, line);
                    CommandProcessor.command(sender, line);
                    return;
                case 110:
                    // a trade is open with another player (or has closed)
                    World.busy = in.readBoolean();
                    return;
                case 111:
                    // the trade's stage (1 the other's offer is in, 2 done), the other's money and items;
                    // the stage is set last, as the route reads the money and items once it sees it
                    int stage = in.readInt();
                    // The money is read right after the stage int, then a signed byte count of
                    // offered items, each with its id, stack flag and amount.
                    World.state().limit = in.readInt();
                    Message3[] offered = new Message3[in.readByte()];
                    for (int i = 0; i < offered.length; i++) {
                        offered[i] = new Message3();
                        offered[i].parent = new Definition();
                        offered[i].parent.id = in.readShort();
                        offered[i].parent.stackable = in.readBoolean();
                        offered[i].rank = in.readInt();
                    }
                    World.targets = offered;
                    World.state().queued = stage;
                    return;
                case 112:
                    // the map and zone the player is in, under each name the game's tasks read them by
                    GameState2.currentId = GameState2.selectedId = GameState2.status = GameState2.currentState = GameState2.currentLevel = GameState2.phase = GameState2.stateA = GameState2.startX = GameState2.resultState = in.readInt();
                    GameState2.currentSlot = GameState2.currentIndex = GameState2.slotLimit = GameState2.mode = GameState2.currentMode = GameState2.stateB = GameState2.startY = in.readInt();
                    return;
                case 113:
                    // one of the player's quest counters: its id, how far it is and its end
                    int counterId = in.readInt();
                    // A counter is looked up by id and created and appended only if absent, so
                    // repeated packets update it in place.
                    Counter counter = Unit.findCounter(counterId);
                    if (counter == null) {
                        Unit.counters.addElement(counter = new Counter());
                        counter.id = counterId;
                    }
                    counter.current = in.readInt();
                    counter.max = in.readInt();
                    return;
                case 114:
                    // the account's three character slots, each its name ("" when empty), the number
                    // shown under it, its label, its kind and the four frame sets it is drawn with
                    LevelScreen list = LevelScreen.getInstance();
                    // All eight arrays are replaced before reading, so a previous sign-in's slots
                    // never mix with this one.
                    list.names = new String[3];
                    list.values = new int[3];
                    list.labels = new String[3];
                    list.variants = new byte[3];
                    list.kinds = new int[3];
                    list.secondKinds = new int[3];
                    list.thirdKinds = new int[3];
                    list.fourthKinds = new int[3];
                    for (int i = 0; i < 3; i++) {
                        String name = in.readUTF();
                        // An empty name is stored as null, which marks the slot as free.
                        list.names[i] = name.equals("") ? null : name;
                        list.values[i] = in.readInt();
                        list.labels[i] = in.readUTF();
                        list.variants[i] = in.readByte();
                        list.kinds[i] = in.readShort();
                        list.secondKinds[i] = in.readShort();
                        list.thirdKinds[i] = in.readShort();
                        list.fourthKinds[i] = in.readShort();
                    }
                    currentScreen = null; // the sign-in's message box
                    list.show();
                    return;
                case 115:
                    // the monsters' table (Actor.animations, a monster's kind its place in it): its size; the
                    // images of a kind are asked of the server by the first monster of that kind in sight
                    Actor.animations = new SpriteData2[in.readShort()];
                    // Every entry starts as an empty SpriteData2, so lookups by kind find an
                    // object before its images arrive.
                    for (int i = 0; i < Actor.animations.length; i++) {
                        Actor.animations[i] = new SpriteData2();
                    }
                    return;
                case 116: {
                    // one comes into sight, its id first: a monster (2) with its values in the order Actor
                    // takes them; else another player, with its name, place, hit points and state
                    int id = in.readInt();
                    // The kind byte follows the id: 2 is a monster, and any other value is read as
                    // a player.
                    if (in.readByte() == 2) {
                        Actor mob = new Actor(in.readShort(), in.readBoolean(), in.readBoolean(), in.readBoolean(),
                                in.readBoolean(), in.readBoolean(), in.readUnsignedByte(), in.readInt(), in.readInt(),
                                in.readShort(), in.readInt(), in.readShort(), in.readShort(), in.readByte(),
                                in.readByte(), in.readBoolean(), in.readBoolean());
                        mob.id = id;
                        World.actors.addElement(mob);
                        return;
                    }
                    Unit other = new Unit();
                    other.id = id;
                    other.label = in.readUTF();
                    other.posX = in.readShort();
                    other.posY = in.readShort();
                    other.frameIndex = in.readInt();
                    other.state = in.readByte();
                    World.units.addElement(other);
                    return;
                }
                case 117:
                    // one goes out of sight: its id
                    World.removeUnit(in.readInt());
                    return;
                case 119: {
                    // the player's bag: its size, then per slot whether it holds an item, then the item's id,
                    // kind and whether it stacks, and how many; its slot is kept as the entry's rank, which
                    // the requests send
                    Message3[] bag = new Message3[in.readByte()];
                    // Slots flagged empty stay null, so the bag array can hold null entries; each
                    // filled entry's rank is its slot index.
                    for (int i = 0; i < bag.length; i++) {
                        if (in.readBoolean()) {
                            bag[i] = new Message3();
                            bag[i].parent = new Definition();
                            bag[i].parent.id = in.readShort();
                            bag[i].parent.kind = in.readByte();
                            bag[i].parent.stackable = in.readBoolean();
                            bag[i].count = in.readInt();
                            bag[i].rank = i;
                        }
                    }
                    Unit.getInstance().slots = bag;
                    return;
                }
                case 118: {
                    // the player's hit points and mana, each with its most, under the names the tasks read them by
                    Unit me = Unit.getInstance();
                    // Read in stream order into these four fields.
                    me.frameIndex = in.readInt();
                    me.maxOffsetX = in.readInt();
                    me.cooldown2 = in.readInt();
                    me.level = in.readInt();
                    return;
                }
                case 121: {
                    // one of the player's quests: its kind, count done and count asked, title, hint, then the
                    // two values of its place (an index and a map); it replaces the quest of its kind
                    UnitInfo quest = new UnitInfo(in.readByte(), in.readInt(), in.readInt(), in.readUTF(), in.readUTF(), in.readInt(), in.readInt());
                    // Removes any quest of the same kind before adding, so each kind appears at
                    // most once.
                    Unit.getInstance().reachList.removeElement(Unit.findEntry(quest.kind));
                    Unit.getInstance().reachList.addElement(quest);
                    return;
                }
                case 122:
                    // the player's place
                    Unit.getInstance().posX = in.readShort();
                    Unit.getInstance().posY = in.readShort();
                    return;
                case 123:
                    // the event's rows: the row reached and the rows' count, none if 0
                    AnimationData rows = new AnimationData();
                    // Only the count sizes the array; its contents are not read, and a count of 0
                    // clears the player's animation data.
                    rows.level = in.readInt();
                    rows.partC = new int[in.readInt()];
                    Unit.getInstance().animationData = rows.partC.length > 0 ? rows : null;
                    return;
                case 124: {
                    // the map characters' table (MapSprite.frameTable, a character's id its place in it): each
                    // one's name, kind, three frame groups and its menu's rows of entries
                    SpriteFrame[] frames = new SpriteFrame[in.readShort()];
                    // Each frame's labels are read as a row count, then per row a string count and
                    // that many strings.
                    for (int i = 0; i < frames.length; i++) {
                        SpriteFrame frame = frames[i] = new SpriteFrame();
                        frame.name = in.readUTF();
                        frame.level = in.readByte();
                        frame.partB = in.readByte();
                        frame.partD = in.readByte();
                        frame.partC = in.readByte();
                        frame.labels = new String[in.readByte()][];
                        for (int j = 0; j < frame.labels.length; j++) {
                            frame.labels[j] = new String[in.readByte()];
                            for (int k = 0; k < frame.labels[j].length; k++) {
                                frame.labels[j][k] = in.readUTF();
                            }
                        }
                    }
                    MapSprite.frameTable = frames;
                    return;
                }
                case 120:
                    // the player's level, which the quest and level tasks read (TargetFilter, ActionHandler,
                    // TargetSeeker, FrameTask), and money, which the server's job 104 (FrameTask) wants 1000 of
                    Unit.getInstance().clearance = in.readInt();
                    Unit.getInstance().gold = in.readInt();
                    return;
            }
        } catch (IOException e) {
            return;
        }
        // Reached only for packet types outside the switch; the scene gets the packet only if it
        // is an EventHandler.
        if (currentScene instanceof EventHandler) {
            ((EventHandler) currentScene).handleItem(packet);
        }
    }

    /**
     * Clears only the held-key flags; the per-update keyDown flags and pointerReleased stay as
     * they are.
     */
    public static void resetKeys() {
        clearKeyPressed();
    }

    public static void setHelp(String a0, int a1) {
        showMessage(a0, a1);
    }

    public static void showChoice(String a0, MenuItem a1, MenuItem a2) {
        showDialog(a0, a1, a2);
    }

    public static void showConfirm(String a0, MenuItem a1, MenuItem a2) {
        showDialog(a0, a1, a2);
    }

    public static void showError(String a0) {
        showModalMessage(a0);
    }

    public static void showError(int a0) {
    }

    public static void showMainMenu() {
        MainCanvas.mainMenu.show();
    }

    public static void showTitleMenu() {
        showMainMenu();
    }

    /** Starts the game again from its first scene, as the MIDlet does. */
    public void startGame() {
        // Creates a new Ticker and shows it.
        new Ticker().show();
    }
    // End of the members written from callers.
}
