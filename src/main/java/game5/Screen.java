/*
 * Base for screens driven through update and render; its four static SyncVector fields are created
 * once at class initialization and shared by every screen.
 */
package game5;

public abstract class Screen {

    public static SyncVector primaryState;
   public static SyncVector secondaryState;
   public static SyncVector tertiaryState;
   public static SyncVector fallbackState;

   static {
      Static.regClass(36);
      cinitclone();
   }


public abstract void update();

   public static void cinitclone() {
      primaryState = new SyncVector();
      fallbackState = new SyncVector();
      secondaryState = new SyncVector();
      tertiaryState = new SyncVector();
   }

   public abstract void render(ScaledGraphics graphics);

   public static void clears() {
      
   }

}
