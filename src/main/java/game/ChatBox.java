/*
 * Runs a one-line chat entry as a lazily created singleton. Its two soft keys carry event ids 8000
 * and 8001 back into handleEvent. For 8000 it passes the typed text and the current draft to the
 * listener, at most once per second, then empties the field. For 8001 it deletes a character and,
 * once the field is empty, hides the box and calls the listener's onUpdate. open and setDraft set
 * the draft as the field's caption and may show the box, and paint draws the field only while
 * enabled.
 */
package game;

public final class ChatBox implements EventHandler {
   private static ChatBox instance;
   /**
    * Time of the last accepted send; starting at 0 lets the first send through the one-second
    * check.
    */
   private long lastTickMillis = 0L;
   public SoftKey popup;
   public TextInput chatInput;
   public SoftKey headerLabel;
   public SoftKey footerLabel;
   public boolean enabled;
   public ChatListener listener;
   public String draft;
   /**
    * Filled by cinitclone; indexes 1 and 3 hold 8000 and 8001, which must match the case labels in
    * handleEvent.
    */
   private static int[] constants;

   /**
    * clears() nulls both instance and constants, so cinitclone must run again before the next call
    * builds a new box, because the constructor reads constants.
    */
   public static ChatBox getInstance() {
      if (null == instance) {
         instance = new ChatBox();
      }

      return instance;
   }

   public final void handleEvent(int eventId, Object arg) {
      switch(eventId) {
      case 8000:
         if (null != this.listener) {
            long now;
            // ignore repeated sends within one second
            if ((now = System.currentTimeMillis()) - this.lastTickMillis < 1000L) {
               return;
            }

            this.lastTickMillis = now;
            this.listener.onMessage(this.chatInput.getText(), this.draft);
            this.chatInput.setText("");
            this.footerLabel.label = Texts.back;
         }
         break;
      case 8001:
         this.chatInput.backspace();
         if (this.chatInput.getText().equals("")) {
            // constants[0] is 0, so a field emptied by backspace turns the box off and paint stops
            // drawing it.
            this.enabled = constants[0] != 0;
            if (null != this.listener) {
               this.listener.onUpdate();
            }
         }
      }

   }

   protected ChatBox() {
      this.enabled = constants[0] != 0;
      this.headerLabel = new SoftKey(Texts.send, this, constants[1], constants[2], Device.screenHeight - Screen.cursorOffset + constants[2]);
      this.footerLabel = new SoftKey(Texts.clear, this, constants[3], Device.screenWidth - constants[4], Device.screenHeight - Screen.cursorOffset + constants[2]);
      this.popup = null;
      this.chatInput = new TextInput();
      chatInput.name = "chat";
      chatInput.height = constants[5];
      chatInput.width = MainCanvas.instance.getWidth() - constants[6];
      chatInput.y = Screen.bottomEdge + constants[7];
      // constants[2] is 1, so the field starts focused; its length is capped at constants[8],
      // which is 40.
      chatInput.focused = constants[2] != 0;
      chatInput.setMaxLength(constants[8]);
   }

   public final void open(int inputMode, ChatListener listener, String draft) {
      this.footerLabel.label = Texts.back;
      this.draft = draft;
      chatInput.setInputMode(inputMode);
      // Listener and visibility change only when the field is empty and input state is nonzero.
      // Otherwise the previous listener stays.
      if (chatInput.getText().equals("") && Device.inputState != 0) {
         this.listener = listener;
         this.enabled = constants[2] != 0;
      }

      this.chatInput.caption = draft;
   }

   public final void paint(Painter painter) {
      if (this.enabled) {
         chatInput.paint(painter);
      }
   }

   public final void setDraft(String draft) {
      this.footerLabel.label = Texts.back;
      this.draft = draft;
      // Unlike open, this keeps the current listener and shows the box even when the field already
      // has text.
      if (Device.inputState != 0) {
         this.enabled = constants[2] != 0;
         if (Device.touchEnabled) {
            chatInput.startEditing();
         }
      }

      this.chatInput.caption = draft;
   }

   public static void clears() {
      instance = null;
      constants = null;
   }

   public static void cinitclone() {
      constants = new int[9];
      constants[1] = 8000;
      constants[2] = 1;
      constants[3] = 8001;
      constants[0] = 0;
      constants[4] = 53;
      constants[5] = 16;
      constants[6] = 32;
      constants[7] = 2;
      constants[8] = 40;
   }

   static {
      Static.regClass(134);
      cinitclone();
   }
}
