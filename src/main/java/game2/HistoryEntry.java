package game2;

public final class HistoryEntry {
   public String url;
   public int priority;
   BitmapFont handler;
   private static int[] constants;

   public HistoryEntry() {
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 20;
   }

   public static void cinitclone() {
      initConstants();
   }

   public HistoryEntry(String url, BitmapFont font, int priority) {
      this.handler = font;
      this.url = url;
      this.priority = priority;
   }

   /**
    * This uses the italic font and priority 20, which PageNavigator holds on screen for 21
    * updates.
    */
   public HistoryEntry(String url) {
      this.handler = BitmapFont.fontItalic;
      this.url = url;
      this.priority = constants[0];
   }

   public static void clears() {
   }

   static {
      Static.regClass(59);
      cinitclone();
   }

	// Written from its callers in this package: the members below
	public int counter;
	// (end of the members written from their callers)
}
