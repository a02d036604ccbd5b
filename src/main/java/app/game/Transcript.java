/*
 * Holds a titled, word-wrapped text log whose line count is capped while the first line is kept.
 * Both append methods first check whether this transcript is the one shown and whether World.slot
 * is on its last line; if so, they call damage() on the player after adding text. Wrapping uses a
 * fixed width of 160.
 */
package app.game;

public final class Transcript {

   private static int[] constants;

   public String title;
   public SyncVector lines = new SyncVector();
   public long timestamp   = 0;
   public int severity;

   public Transcript(String title, int color) {
      this.title    = title;
      this.severity = color;
   }

   public final void appendLines(String text) {
      boolean notifyPlayer = false;
      // Checked before appending, while lines.size() - 1 still names the old last line.
      if(World.active && Navigator2.getInstance().current() == this && World.slot == lines.size() - 1) notifyPlayer = true;

      SyncVector wrapped = BitmapFont.fontCaption.wrapText(text, constants[2]);
      for(int i = 0; i < wrapped.size(); ++i) {
         lines.addElement(wrapped.elementAt(i));
      }

      if(notifyPlayer) World.getPlayer().damage();

      limitLines();
   }

   public final void appendBlock(String heading, String text) {
      boolean notifyPlayer = false;
      if(World.active && Navigator2.getInstance().current() == this && World.slot == lines.size() - 1) notifyPlayer = true;

      lines.addElement(StringDecryptor.decode("") + heading);
      SyncVector wrapped = BitmapFont.fontCaption.wrapText(text, constants[2]);
      for(int i = 0; i < wrapped.size(); ++i)
         lines.addElement(wrapped.elementAt(i) + "");

      if(notifyPlayer) World.getPlayer().damage();

      limitLines();
   }

   private void limitLines() {
      while(lines.size() > constants[3]) {
         lines.removeElementAt(1);
      }
   }

   private static final void initConstants() {
      constants = new int[4];
      constants[0] = 0;
      constants[1] = 1;
      constants[2] = 160;
      constants[3] = 50;
   }

   public static void cinitclone() { initConstants(); }
   public static void clears() {}

   static { Static.regClass(101); cinitclone(); }
}
