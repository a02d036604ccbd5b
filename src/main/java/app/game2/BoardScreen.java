package app.game2;

import javax.microedition.lcdui.Canvas;

public class BoardScreen {
   public Action leftItem;
   public Action selected;
   public Action rightItem;
   public static int offsetX;
   public static int offsetY;
   public static int moveDir;
   public static int labelHeight;
   private static int[] intConstants;

   static {
      Static.regClass(125);
      cinitclone();
   }

   // Checks whether a pointer press on the soft-key bar selects the given action; the touched slot is kept in moveDir.
   public static boolean canStep(Action action) {
      if (isNull(action)) {
         return intConstants[4] != 0;
      } else if (isNonZero(action.x) && isNonZero(action.y)) {
         return action.isTouched();
      } else {
         if (isNotNull(GameScreen.activeMenu)) {
            if (isNotNull(GameScreen.activeMenu.secondary) && isNonZero(GameScreen.checkArea(GameScreen.screenWidth - offsetX >> intConstants[0], GameScreen.screenHeight - offsetY - intConstants[3], offsetX, offsetY + intConstants[8]) ? 1 : 0)) {
               moveDir = intConstants[0];
               if (isSame(action, GameScreen.activeMenu.secondary) && isNonZero(GameScreen.cursorDragged ? 1 : 0) && isNonZero(GameScreen.inputBlocked ? 1 : 0)) {
                  return intConstants[0] != 0;
               }
            }

            if (isNotNull(GameScreen.activeMenu.primary) && isNonZero(GameScreen.checkArea(intConstants[4], GameScreen.screenHeight - offsetY - intConstants[3], offsetX, offsetY + intConstants[8]) ? 1 : 0)) {
               moveDir = intConstants[4];
               if (isSame(action, GameScreen.activeMenu.primary) && isNonZero(GameScreen.cursorDragged ? 1 : 0) && isNonZero(GameScreen.inputBlocked ? 1 : 0)) {
                  return intConstants[0] != 0;
               }
            }

            if (isNotNull(GameScreen.activeMenu.tertiary) && isNonZero(GameScreen.checkArea(GameScreen.screenWidth - offsetX, GameScreen.screenHeight - offsetY - intConstants[3], offsetX, offsetY + intConstants[8]) ? 1 : 0)) {
               moveDir = intConstants[9];
               if (!isNotSame(action, GameScreen.activeMenu.tertiary) || isSame(action, Session.getInstance().inputPanel)) {
                  if (isNonZero(GameScreen.cursorDragged ? 1 : 0) && isNonZero(GameScreen.inputBlocked ? 1 : 0)) {
                     return intConstants[0] != 0;
                  }
               }
            }
         } else {
            if (isSame(action, GameScreen.screenState.leftItem) && isNonZero(GameScreen.checkArea(intConstants[4], GameScreen.screenHeight - offsetY - intConstants[3], offsetX, offsetY + intConstants[8]) ? 1 : 0)) {
               moveDir = intConstants[4];
               if (isNonZero(GameScreen.cursorDragged ? 1 : 0) && isNonZero(GameScreen.inputBlocked ? 1 : 0)) {
                  return intConstants[0] != 0;
               }
            }

            if (isSame(action, GameScreen.screenState.rightItem) && isNonZero(GameScreen.checkArea(GameScreen.screenWidth - offsetX, GameScreen.screenHeight - offsetY - intConstants[3], offsetX, offsetY + intConstants[8]) ? 1 : 0)) {
               moveDir = intConstants[9];
               if (isNonZero(GameScreen.cursorDragged ? 1 : 0) && isNonZero(GameScreen.inputBlocked ? 1 : 0)) {
                  return intConstants[0] != 0;
               }
            }

            if (!isNotSame(action, GameScreen.screenState.selected) || isNotNull(Balloon.current)) {
               if (isNonZero(GameScreen.checkArea(GameScreen.screenWidth - offsetX >> intConstants[0], GameScreen.screenHeight - offsetY - intConstants[3], offsetX, offsetY + intConstants[8]) ? 1 : 0)) {
                  moveDir = intConstants[0];
                  if (isNonZero(GameScreen.cursorDragged ? 1 : 0) && isNonZero(GameScreen.inputBlocked ? 1 : 0)) {
                     return intConstants[0] != 0;
                  }
               }
            }
         }

         return intConstants[4] != 0;
      }
   }

   public static void clears() {
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void cinitclone() {
      initConstants();
      labelHeight = BitmapFont.condensedFont.glyphExtra + intConstants[10];
      offsetX = intConstants[11] * ScaledGraphics.scale;
      offsetY = intConstants[12];
      moveDir = intConstants[5];
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isSame(Object left, Object right) {
      return left == right;
   }

   private static boolean isNotSame(Object left, Object right) {
      return left != right;
   }

   private static void initConstants() {
      intConstants = new int[13];
      intConstants[0] = " ".length();
      intConstants[1] = 121 + 120 - 205 + 102 ^ 96 + 111 - 135 + 72;
      intConstants[2] = 188 ^ 177 ^ 123 ^ 110;
      intConstants[3] = 110 ^ 107;
      intConstants[4] = 143 ^ 191 ^ 76 ^ 124;
      intConstants[5] = -" ".length();
      intConstants[6] = 16 ^ 28;
      intConstants[7] = 22 ^ 77 ^ 31 ^ 73;
      intConstants[8] = 232 ^ 168 ^ 51 ^ 121;
      intConstants[9] = "  ".length();
      intConstants[10] = 144 ^ 134 ^ 49 ^ 47;
      intConstants[11] = 130 ^ 181 ^ 231 ^ 150;
      intConstants[12] = 0 + 117 - 38 + 78 ^ 93 + 122 - 146 + 70;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public static void centerView() {
      if (isNonZero(GameScreen.tallSoftBar ? 1 : 0)) {
         offsetY = intConstants[1];
      } else {
         offsetY = intConstants[2];
      }

   }

   public void onKeyPressed(int keyCode) {
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public void render(ScaledGraphics g) {
      g.translate(-g.getOriginX(), -g.getOriginY());
      g.setClip(intConstants[4], intConstants[4], GameScreen.screenWidth, GameScreen.screenHeight + intConstants[0]);
      WidgetRenderer.drawSeparator(g);
      if (isNotNull(Balloon.current)) {
         WidgetRenderer.drawItemSlots(g, (Action)null, Balloon.current.animator, (Action)null);
      } else if (isNonZero(Session.getInstance().ready ? 1 : 0)) {
         WidgetRenderer.drawItemSlots(g, Session.getInstance().okButton, Session.getInstance().pendingDialog, Session.getInstance().inputPanel);
      } else if (isNull(GameScreen.activeMenu) && isZero(GameScreen.cursor.hasItems ? 1 : 0)) {
         WidgetRenderer.drawItemSlots(g, this.leftItem, this.selected, this.rightItem);
      }

   }

   public void onResume() {
   }

   public void handleInput() {
      if (!isZero(GameScreen.keyPressed[intConstants[3]] ? 1 : 0) || isNonZero(canStep(GameScreen.screenState.selected) ? 1 : 0)) {
         GameScreen.keyPressed[intConstants[3]] = intConstants[4] != 0;
         moveDir = intConstants[5];
         GameScreen.inputBlocked = intConstants[4] != 0;
         if (isNotNull(this.selected)) {
            this.selected.perform();
         }
      }

      if (!isZero(GameScreen.keyPressed[intConstants[6]] ? 1 : 0) || isNonZero(canStep(GameScreen.screenState.leftItem) ? 1 : 0)) {
         GameScreen.keyPressed[intConstants[6]] = intConstants[4] != 0;
         moveDir = intConstants[5];
         GameScreen.inputBlocked = intConstants[4] != 0;
         if (isNonZero(Session.getInstance().ready ? 1 : 0)) {
            if (isNotNull(Session.getInstance().okButton)) {
               Session.getInstance().okButton.perform();
            }
         } else if (isNotNull(this.leftItem)) {
            this.leftItem.perform();
         }
      }

      if (!isZero(GameScreen.keyPressed[intConstants[7]] ? 1 : 0) || isNonZero(canStep(GameScreen.screenState.rightItem) ? 1 : 0)) {
         GameScreen.keyPressed[intConstants[7]] = intConstants[4] != 0;
         moveDir = intConstants[5];
         GameScreen.inputBlocked = intConstants[4] != 0;
         if (isNonZero(Session.getInstance().ready ? 1 : 0)) {
            if (isNotNull(Session.getInstance().inputPanel)) {
               Session.getInstance().inputPanel.perform();
               return;
            }
         } else if (isNotNull(this.rightItem)) {
            this.rightItem.perform();
         }
      }

   }

   public void enter() {
      GameScreen.resetKeyHeld();
      GameScreen.resetKeyPressed();
      if (isNotNull(GameScreen.screenState)) {
         GameScreen.screenState.onLeave();
      }

      GameScreen.previousState = GameScreen.screenState;
      GameScreen.screenState = this;
      ((Canvas)GameCanvas2.instance).setFullScreenMode(intConstants[0] != 0);
   }

   public void onLeave() {
   }

   // Written from its callers in this package: the button images, the screen shown and its dispatch.
   public static javax.microedition.lcdui.Image iconIdle;
   public static javax.microedition.lcdui.Image iconSelected;
   public static BoardScreen getInstance() {
      return GameScreen.screenState;
   }

   public void dispatch(int actionId, Object actionData) {
      if (this instanceof Listener) {
         ((Listener) this).handleEvent(actionId, actionData);
      }
   }

}
