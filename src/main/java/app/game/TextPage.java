/*
 * Shows a speech bubble that follows a Unit, and chains several bubbles when a message has line
 * breaks. create wraps the text, registers the page in Layer.updateQueue and stores it in
 * owner.sound, so a newer bubble on the same unit displaces an older one. update tracks the
 * owner's position each frame and removes the page once its lifetime runs out or the owner's sound
 * slot no longer points to it. For multi-line messages, showText keeps the sequence in the static
 * current, and a Button event reaches notify, which replaces current with a page for the next
 * line.
 */
package app.game;

public final class TextPage extends Layer implements Listener {

   private static int[] constants;

   public Button display;
   public static TextPage current;

   /**
    * Default bubble width; constants must be filled by the static initializer before any instance
    * is built.
    */
   private int textWidth = constants[0];
   private int lifetime;
   private int offsetY;
   private int originX, originY;
   private int delay;

   private String[] wrapped;
   private String[] lines;
   private int index;
   private Unit owner;

   public static TextPage create(String message, int duration, Unit owner) {
      TextPage page = new TextPage();

      // Messages under 10 characters use a narrower bubble, but a 128-pixel screen always forces
      // width 128.
      if(message.length() < 10) page.textWidth = 64;
      if(GameScreen.screenWidth == 128) page.textWidth = 128;

      page.wrapped   = BitmapFont.fontHint.splitLines(message, page.textWidth - 10);
      page.lifetime  = duration;
      page.owner     = owner;
      page.originX   = owner.posX;
      page.originY   = owner.posY;
      // Claiming the owner's sound slot makes any earlier bubble on this unit remove itself on its
      // next update.
      owner.sound    = page;
      // Counts down to 1 in update and is added to every y coordinate in draw, so the bubble
      // starts 6 pixels lower and rises into place.
      page.delay     = 7;
      Layer.updateQueue.addElement(page);

      return page;
   }

   public final void draw(ScaledGraphics g) {
      int posX = originX;
      int posY = originY;

      g.setColor(0x00FFFFFF);
      // The box is one line taller than the wrapped text: for 2 lines it is 12 * 3 + 1 = 37 pixels
      // high, drawn above the owner's baseline offset.
      g.fillRoundRect(posX - textWidth / 2 - 1,
                      posY - offsetY - 15 + delay - wrapped.length * 12 - 10,
                      textWidth + 2, 12 * (wrapped.length + 1) + 1, 12, 12);
      g.setColor(0);
      g.drawRoundRect(posX - textWidth / 2 - 1,
                      posY - offsetY - 15 + delay - wrapped.length * 12 - 10,
                      textWidth + 1, 12 * (wrapped.length + 1), 12, 12);
      SpriteSheet2.drawFrame(g, 941, posX - 3, posY - offsetY - 15 + delay + 2, 0, 17);

      for(int i = 0; i < wrapped.length; ++i)
         BitmapFont.fontTitle.drawText(g, wrapped[i], posX,
                                       posY - offsetY - 15 + delay + i * 12 - wrapped.length * 12 - 4, 2);
   }

   public final void update() {
      if(owner != null) {
         originX = owner.posX;
         originY = owner.posY;
         offsetY = owner.baseline + 10;
      }
      if(lifetime > 0) --lifetime;
      if(delay > 1) --delay;
      // Removes the page when another page has taken the owner's sound slot, when the slot has
      // been cleared, or when lifetime reaches 0. A duration of 0 removes the page on its first
      // update.
      if(owner != null && owner.sound != null && owner.sound != this || owner != null && owner.sound == null || lifetime == 0) {
         Layer.drawQueue.removeElement(this);
         Layer.updateQueue.removeElement(this);
      }
   }

   public final void notify(int event, Object value) {
      // Works on the static current rather than this, because the Button keeps the first page as
      // its listener while later pages take over the sequence.
      if(event == constants[4]) {
         // advance the current page; the last page ends the sequence
         int next = current.index + 1;
         if(next >= current.lines.length) {
            // Clearing the sound slot lets the last page remove itself on its next update.
            current.owner.sound = null;
            current = null;
            return;
         }

         // Creating the next page takes the owner's sound slot, so the previous page drops out on
         // its next update.
         TextPage page = TextPage.create(current.lines[next], constants[3], current.owner);
         page.index = next;
         page.lines = current.lines;
         page.display = current.display;
         current = page;
      }
   }

   public final void dispose() {}
   public final void setProperty(String key, String value) {}
   public final void accept(DataMessage msg) {}
   public static void clears() {}

   /**
    * A single line becomes a standalone bubble with no sequence state. Several lines start a
    * sequence whose Button sends event constants[4] to advance it.
    */
   public static void showText(String message, Unit owner) {
      String[] parts = TrigMath.split(message, "\n", 0);
      if(parts.length == 1) {
         create(parts[0], constants[3], owner);
         return;
      }

      current = create(parts[0], constants[3], owner);
      current.index = 0;
      current.lines = parts;
      current.display = new Button(StringTable.defaultText, current, constants[4], null);
   }

   public static void cinitclone() { initConstants(); }

   private static final void initConstants() {
      constants = new int[17];
      constants[0] = 100;
      constants[1] = 0;
      constants[2] = 1;
      constants[3] = 1000;
      constants[4] = 8000;
      constants[5] = 10;
      constants[6] = 64;
      constants[7] = 128;
      constants[8] = 7;
      constants[9] = 0x00FFFFFF;
      constants[10] = 2;
      constants[11] = 15;
      constants[12] = 12;
      constants[13] = 941;
      constants[14] = 3;
      constants[15] = 17;
      constants[16] = 4;
   }

   static { Static.regClass(46); cinitclone(); }

    public Button text;

    public static void createPage(String arg0, int arg1, UnitSprite arg2) {
    }
}
