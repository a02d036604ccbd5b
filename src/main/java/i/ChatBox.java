/*
 * Runs a single shared chat input line and passes typed text to a ChatListener. open and setText
 * make the panel visible and set its label, but only while no modal dialog is showing.
 * handleMessage acts on two soft-key actions. Action 8000 sends the text to the listener, limited
 * to one send per second, and then clears the panel. Action 8001 deletes a character and hides the
 * panel once it is empty. The static initializer fills the constants table, and the constructor
 * reads that table, so the table must exist before any instance is built.
 */
package i;

public final class ChatBox implements MessageHandler {
  /**
   * Stored by open and setText; it becomes the panel label and is passed to the listener as the
   * second argument on every send.
   */
  public String pendingText;
  public boolean active;
  /**
   * Set only by open, and only when the panel is empty and no modal is showing; both message
   * actions skip the listener while this is null.
   */
  public ChatListener callback;
  /**
   * Milliseconds of the last accepted send; starting at 0 lets the first send through, because the
   * current clock minus 0 is far above one second.
   */
  private long lastSendTime;
  public TextInput chatPanel;
  public SoftKey subtitle;
  public SoftKey headerLabel;
  public SoftKey footerLabel;
  private static ChatBox instance;
  private static int[] constants; 

  /**
   * Built on first call; after clearStatics the next call builds a fresh instance, which needs
   * initStatics to have refilled the table first.
   */
  public static ChatBox getInstance() {
    if (isNull(instance)) { return instance= new ChatBox(); } return instance;
  }
  
  private static boolean isNotNull(Object value) {
    return (value != null);
  }
  public final void handleMessage(int action, Object source) {
    switch (action) {
      case 8000:
        if (isNotNull(this.callback)) {
          // Example: last send at 5000, now 5600 gives 600, compareTimes returns -1 and the send
          // is dropped without updating lastSendTime; at 6000 the gap is 1000, compareTimes
          // returns 0 and the send goes through.
          long now;
          // sends less than a second apart are ignored
          if (isNegative(compareTimes((now = System.currentTimeMillis()) - this.lastSendTime, 1000L))) { return; }
          // The text is read before the panel is cleared, so the listener receives what was typed,
          // and the footer goes back to the back label.
          this.lastSendTime= now; this.callback.handleMessage(this.chatPanel.getText(), this.pendingText); this.chatPanel.setText("");
          this.footerLabel.text= Texts.backLabel; return;
        }
        return;
      case 8001:
        this.chatPanel.deleteChar();
        // Only a delete that leaves the panel empty hides it and tells the listener it is ready.
        if (isNonZero(this.chatPanel.getText().equals("")? 1: 0)) { this.active= constants[0] != 0; if (!isNull(this.callback)) { this.callback.notifyReady(); } } return;
    }
  }
  protected ChatBox() {
    this.active= (constants[0] != 0);
    this.lastSendTime= 0L;
    // Both soft keys sit at the same height, measured up from the bottom of the screen past the
    // menu area.
    this.headerLabel= new SoftKey(Texts.sendLabel, this, constants[1], constants[2], (MainCanvas.screenHeight - GameView.menuY) + constants[2]);
    this.footerLabel= new SoftKey(Texts.cancelLabel, this, constants[3], (MainCanvas.screenWidth - constants[4]), (MainCanvas.screenHeight - GameView.menuY) + constants[2]);
    this.subtitle= null; this.chatPanel= new TextInput(); this.chatPanel.name= "chat";
    this.chatPanel.height= constants[5]; this.chatPanel.width= (Layout.main.getWidth() - constants[6]); this.chatPanel.x= GameView.menuX + constants[7];
    this.chatPanel.enabled= (constants[2] != 0); this.chatPanel.setMaxLength(constants[8]);
  }
  public final void draw(Painter painter) {
    if (isNonZero(this.active? 1: 0)) { this.chatPanel.draw(painter); }
  }
  public final void open(int mode, ChatListener listener, String text) { this.footerLabel.text= Texts.backLabel; this.pendingText= text;
    // The input mode and label always change, but the listener is replaced and the panel shown
    // only when the panel is empty and no modal is up.
    this.chatPanel.setInputMode(mode); "".length(); if (isNonZero(this.chatPanel.getText().equals("")? 1: 0) && isNull(MainCanvas.modal)) { this.callback= listener; this.active= (constants[2] != 0); }
    this.chatPanel.label= text; }
  public final void setText(String text) {
    // Unlike open, this neither checks for an empty panel nor replaces the listener; on touch
    // screens it also opens the on-screen keyboard.
    this.footerLabel.text= Texts.backLabel; this.pendingText= text; if (isNull(MainCanvas.modal)) {
      this.active= (constants[2] != 0); if (isNonZero(MainCanvas.touchScreen? 1: 0)) { this.chatPanel.openKeyboard(); }
    }
    this.chatPanel.label= text;
  }
  private static boolean isZero(int value) {
    return (value == 0);
  }
  /**
   * Returns -1, 0 or 1 for less, equal or greater, so isNegative on the result means the first
   * value is smaller.
   */
  private static int compareTimes(long first, long second) {
    return (first < second)? -1:(first== second)? 0: 1;
  }
  private static boolean isNull(Object value) {
    return (value == null);
  }
  private static boolean isNegative(int value) {
    return (value < 0);
  }
  private static boolean isNonZero(int value) {
    return (value != 0);
  }
  private static void initConstants()  {
    try {
      constants= new int[9];
      constants[0]= (0xb7 ^ 0x87) & ~(0x16 ^ 0x26);
      constants[1]= 0x7f71;constants[1]= constants[1] &~0x6031;
      constants[2]= 0 +" ".length();
      constants[3]= -(~0xd40 & 0x4ddf) & (~0x2020 & 0x7fff);
      constants[4]= 0x2f ^ 0x1a;
      constants[5]= 98 + 0 - -47 + 20 ^ 167 + 119 - 122 + 17;
      constants[6]= 0x2d ^ 0xd;
      constants[7]= "  ".length();
      constants[8]= 0x45 ^ 0x6d;
      
     } finally {; } }
  public static void initStatics()  { initConstants(); }
  /**
   * After this, initStatics must run again before getInstance builds an instance, since the
   * constructor reads the table.
   */
  public static void clearStatics() {
    instance= null;
    constants= null;
  }
  static { Static.regClass(134); initStatics(); }
}
