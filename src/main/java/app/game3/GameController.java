/*
 * Provides a single shared text-entry controller that is drawn over the game screen and passes
 * submitted text to a listener. The class initializer fills the constants table that the
 * constructor reads for panel geometry and text-field settings, and getInstance creates the one
 * instance on its first call. open or start turn the controller active, but only while
 * GameScreen.currentScreen is null. onInput then paints the text field, and onEvent turns submit
 * and delete events into listener calls.
 */
package app.game3;

public final class GameController implements EventSink {

   public Widget leftPanel;
   /**
    * Wall-clock milliseconds of the last accepted submit; starting at zero lets the first submit
    * through.
    */
   private long lastActionTime;
   /**
    * Handed to the listener's onNamedEvent as the second argument on submit, next to the typed
    * text, and also shown as the field's placeholder.
    */
   public String pendingText;
   private static GameController instance;
   public Widget ownPanel;
   public Widget overlay;
   /**
    * Receives submit and reset calls; only start assigns it.
    */
   public EventSink listener;
   public TextField2 screen;
   /**
    * Gates painting in onInput, and is put back to its constructed value when a delete empties the
    * field.
    */
   public boolean active;
   private static int[] constants;
  
   public static void clears() {}
  
   private static boolean isNull(Object object) { return object == null; }
   private static boolean isTrue(int bool) { return bool != 0; }
   private static boolean isNotNull(Object object) { return object != null; }
   private static boolean isNegative(int value) { return value < 0; }
   private static int compareLong(long value1, long value2) { return value1 < value2 ? -1 : value1 == value2 ? 0 : 1; }
   private static boolean isZero(int value) { return value == 0; }
 
   private static void initConstants()
   {
      constants = new int['\t'];
      constants[0] = (0x78 ^ 0x56) & ~(0x9c ^ 0xb2);

      constants[1] = ~0x6010 & 0x7f50;
      
      constants[2] = " ".length();

      
      constants[3] = -(~0x1304 & 0x733f) & (~0x80 & 0x7ffb);

      constants[4] = 0x6b ^ 0x5e;
      constants[5] = 0x78 ^ 0x68;

      constants[6] = 0xe5 ^ 0xc5;

      
      constants[7] = "  ".length();
      constants[8] = 0xc1 ^ 0xa7 ^ (0xf9 ^ 0xb7);

   }
 
   static {
      Static.regClass(38);
      cinitclone();
   }
 
   public static void cinitclone()
   {
      initConstants();
   }
 
   protected GameController() {
      this.lastActionTime = 0L;
      this.active = (constants[0] != 0);
      // Both panels take their height from the screen height minus Screen3.offsetY, read once at
      // construction.
      this.ownPanel = new Widget(CompositeKey.constant284, this, constants[1], constants[2], GameScreen.screenHeight - Screen3.offsetY + constants[2]);
      this.leftPanel = new Widget(CompositeKey.constant156, this, constants[3], GameScreen.screenWidth - constants[4], GameScreen.screenHeight - Screen3.offsetY + constants[2]);
      this.overlay = null;
      this.screen = new TextField2();
    
      this.screen.title = StringCipher.decrypt("");
      this.screen.x = constants[5];
      this.screen.width = (GameCanvas.instance.getScaledWidth() - constants[6]);
      this.screen.height = (Screen3.screenWidth + constants[7]);
      this.screen.blinkOn = (constants[2] != 0);
      this.screen.maxSize = constants[8];
   }
 
   public static GameController getInstance() {
      // Created on first use; every later call returns the same controller and its state.
      if (isNull(instance)) instance = new GameController();
      return instance;
   }
 
   public void reset() {
    
   }
 
   public void onInput(ScaledGraphics g) {
      if (isTrue(this.active ? 1 : 0))
        this.screen.paint(g);
   }
 
   // 8000 submits the text (at most once per second), 8001 deletes a character
   public void onEvent(int event, Object data) {
      switch (event) {
      case 8000:
         if (isNotNull(this.listener)) {
            long now = System.currentTimeMillis();
            // With lastActionTime 5000 and now 5600, the gap of 600 compares below 1000, so the
            // submit is dropped and the text kept. At now 6000 the gap equals 1000, compare gives
            // 0, and the submit goes through.
            if (isNegative(compareLong(now - this.lastActionTime, 1000L)))
               return;
            this.lastActionTime = now;
            this.listener.onNamedEvent(this.screen.text, this.pendingText);
            // Cleared only after the listener has read the text, so the listener gets the full
            // entry.
            this.screen.setText("");
            this.leftPanel.text = CompositeKey.constant1;
         }
         break;
      case 8001:
         this.screen.backspace();
         // Deleting the last character closes the entry: active returns to its constructed value
         // and the listener is told to reset.
         if (isTrue(this.screen.text.equals("") ? 1 : 0)) {
            this.active = (constants[0] != 0);
            this.listener.reset();
         }
         break;
      }
   }
 
   public void open(String text) {
      this.leftPanel.text = CompositeKey.constant1;
      this.pendingText = text;
      // While another screen is shown the controller stays inactive, though the placeholder below
      // is still updated.
      if (isNull(GameScreen.currentScreen)) {
         this.active = (constants[2] != 0);
         // On pointer devices the platform text box is opened as well.
         if (isTrue(GameScreen.hasPointer ? 1 : 0))
           this.screen.openTextBox();
      }
      this.screen.placeholder = text;
   }
 
   public void start(int param1, EventSink param2, String param3)
   {
      this.leftPanel.text = CompositeKey.constant1;
      this.pendingText = param3;
      this.screen.handleKey(param1);
    "".length();
      // Only a key that leaves text in the field, with no other screen shown, binds param2 as
      // listener and activates. Otherwise the previous listener stays.
      if (isZero(this.screen.text.equals("") ? 1 : 0) && isNull(GameScreen.currentScreen))
      {
         this.listener = param2;
         this.active = (constants[2] != 0);
      }
      this.screen.placeholder = param3;
   }
 
   public void onNotify(Packet param1) {
   }
 
   public void onNamedEvent(String event, String data) {
   }
 
}
