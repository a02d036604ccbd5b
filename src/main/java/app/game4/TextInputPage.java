/*
 * Provides one shared text-entry page: a TextEditor plus two buttons that post actions back to
 * this page as an EventSink. open and setText set the prompt label and make the page active, and
 * handleInput paints the editor only while it is active. onEvent either forwards the entered text
 * with the stored label to the registered listener, or deletes a character and deactivates the
 * page once the editor is empty.
 */
package app.game4;

public final class TextInputPage implements EventSink {
   public boolean active;
   public UiElement extraButton;
   public EventSink listener;
   public UiElement cancelButton;
   /**
    * Time of the last forwarded send in milliseconds; it starts at 0, so the first send is never
    * throttled.
    */
   private long lastSendTime;
   public UiElement okButton;
   public TextEditor editor;
   private static int[] constants;
   private static TextInputPage instance;
   public String text;

   static {
      Static.regClass(38);
      cinitclone();
   }

   public final void onEvent(int action, Object arg) {
      switch(action) {
      // Action 8000 comes from okButton: when a listener is set, it passes the editor text and the
      // label to onPair, then clears the editor and resets the cancel label.
      case 8000:
         if(this.listener != null) {
            long now = System.currentTimeMillis();
            long elapsed = now - this.lastSendTime;
            long minInterval = 1000L;
            // ignore repeated sends within one second
            if(elapsed < minInterval) {
               return;
            }

            this.lastSendTime = now;
            this.listener.onPair(this.editor.text, this.text);
            this.editor.setText("");
            this.cancelButton.text = StringTable.waitingText;
         }
         break;
      // Action 8001 comes from cancelButton and works as backspace; when the last character is
      // removed, the page turns inactive and the listener's onStart is called.
      case 8001:
         this.editor.deleteChar();
         int empty = this.editor.text.equals("")?1:0;
         if(empty != 0) {
            this.active = constants[0] != 0;
            if(this.listener != null) {
               this.listener.onStart();
            }
         }
      default:
      }
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   public static void cinitclone() {
      initTable();
   }

   public final void open(int key, EventSink sink, String label) {
      this.cancelButton.text = StringTable.waitingText;
      this.text = label;
      this.editor.keyPressed(key);
      // constants[0] is 0, so the listener is taken and the page activated only when the key press
      // left the editor non-empty and no menu is open.
      int notEmpty = constants[0];
      int empty = this.editor.text.equals("")?1:0;
      if(notEmpty == empty && GameScreen.currentMenu == null) {
         this.listener = sink;
         this.active = constants[2] != 0;
      }

      this.editor.emptyText = label;
   }

   private static void initTable() {
      constants = new int[9];
      constants[0] = 0;
      constants[1] = 8000;
      constants[2] = " ".length();
      constants[3] = 8001;
      constants[4] = 53;
      constants[5] = 16;
      constants[6] = 32;
      constants[7] = 2;
      constants[8] = 40;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static int getCompareResult(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   public final void setText(String value) {
      this.cancelButton.text = StringTable.waitingText;
      this.text = value;
      if(GameScreen.currentMenu == null) {
         this.active = constants[2] != 0;
         if(GameScreen.hasPointer) {
            this.editor.openTextBox();
         }
      }

      this.editor.emptyText = value;
   }

   public final void onStart() {}

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public final void onMessage(Packet packet) {}

   public final void handleInput(ScaledGraphics g) {
      if(this.active) {
         this.editor.paint(g);
      }
   }

   public static void clears() {}

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Creates the instance on the first call and returns the cached one on every later call.
    */
   public static TextInputPage getInstance() {
      if(instance == null) {
         TextInputPage created = new TextInputPage();
         instance = created;
         return created;
      } else {
         return instance;
      }
   }

   protected TextInputPage() {
      this.active = constants[0] != 0;
      this.lastSendTime = 0L;
      // Both buttons sit at the same height, measured up from the screen bottom by Board2.offsetY;
      // okButton raises action 8000 and cancelButton raises 8001 on this page.
      this.okButton = new UiElement(StringTable.okLabel, this, constants[1], constants[2], GameScreen.screenHeight - Board2.offsetY + constants[2]);
      this.cancelButton = new UiElement(StringTable.cancelLabel, this, constants[3], GameScreen.screenWidth - constants[4], GameScreen.screenHeight - Board2.offsetY + constants[2]);
      this.extraButton = null;
      this.editor = new TextEditor();
      this.editor.label = StringDecoder.decode("");
      this.editor.left = constants[5];
      // The editor is inset by constants[5] on the left, narrowed by constants[6] from the screen
      // width, and accepts at most 40 characters.
      this.editor.width = GameCanvas.instance.getScreenWidth() - constants[6];
      this.editor.height = Board2.baseHeight + constants[7];
      this.editor.cursorOn = constants[2] != 0;
      this.editor.maxSize = constants[8];
   }

   public final void onPair(String first, String second) {}
}
