/*
 * Full-screen singleton canvas that hands painting and key events to the Widget2 game, dividing
 * pointer coordinates by the scale first. run() then drives the game loop: each frame it calls
 * game.reset7() and sleeps for whatever remains of GameLoop.frameRate.
 */
package game3;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class GameCanvas2 extends Canvas implements Runnable {
   public Widget2 game;
   public static GameCanvas2 instance;
   public static boolean running;
   /**
    * Reads constants[0], which is 1, because the static block fills the table before any instance
    * is built.
    */
   private int scale = constants[0];
   private static int[] constants;

   protected final void pointerDragged(int x, int y) {
      // Integer division, so with scale 1 the coordinates pass through unchanged.
      int scaledX = x / this.scale;
      int scaledY = y / this.scale;
      this.game.onPointerDragged(scaledX, scaledY);
   }

   protected final void keyPressed(int keyCode) {
      this.game.onKeyPressed(keyCode);
   }

   public final int getGameHeight() {
      // Reports the real height only at scale 1, and 0 for any other scale.
      return equal(this.scale, constants[0])?((Displayable)this).getHeight():constants[1];
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = " ".length();
      constants[1] = 0;
   }

   private static boolean equal(int left, int right) {
      return left == right;
   }

   protected final void pointerReleased(int x, int y) {
      int scaledX = x / this.scale;
      int scaledY = y / this.scale;
      this.game.onPointerReleased(scaledX, scaledY);
   }

   public static void cinitclone() {
      initConstants();
   }

   protected final void pointerPressed(int x, int y) {
      int scaledX = x / this.scale;
      int scaledY = y / this.scale;
      this.game.onPointerPressed(scaledX, scaledY);
   }

   public GameCanvas2() {
      ((Canvas)this).setFullScreenMode(constants[0] != 0);
      // Stores the same scale in ScaledGraphics so that drawing and input share one factor.
      ScaledGraphics.scale = this.scale = constants[0];
   }

   protected final void paint(Graphics graphics) {
      this.game.paint(graphics);
   }

   protected final void keyReleased(int keyCode) {
      this.game.onKeyReleased(keyCode);
   }

   public static GameCanvas2 getInstance() {
      // Created on first call; later calls return the same object.
      if(isNull(instance)) {
         instance = new GameCanvas2();
      }

      return instance;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   public final int getGameWidth() {
      return equal(this.scale, constants[0])?((Displayable)this).getWidth():constants[1];
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static int compareLong(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   public final void run() {
      try {
         Thread.sleep(10L);
      } catch (InterruptedException e) {
         // start the loop anyway
      }

      // The loop runs until some other code sets running to false.
      running = constants[0] != 0;

      while(isNonZero(running?1:0)) {
         try {
            long start = System.currentTimeMillis();
            this.game.reset7();
            long elapsed = System.currentTimeMillis() - start;

            try {
               // For example, frameRate 50 and elapsed 20 sleep 30 ms; a frame taking 50 ms or
               // more sleeps 1 ms.
               Thread.sleep(isNegative(compareLong(elapsed, GameLoop.frameRate))?GameLoop.frameRate - elapsed:1L);
            } catch (InterruptedException e) {
               // skip the rest of this frame's wait
            }
         } catch (Exception e) {
            // A failing frame does not end the loop: it waits one second, prints the trace and
            // carries on.
            try {
               Thread.sleep(1000L);
            } catch (InterruptedException sleepError) {
               sleepError.printStackTrace();
            }

            e.printStackTrace();
         }
      }

   }

   public static void clears() {
   }

   static {
      Static.regClass('c');
      cinitclone();
   }
	// Members its callers use, written from its callers in this package
	public static Canvas canvas;
}
