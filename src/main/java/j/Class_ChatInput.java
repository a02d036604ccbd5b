/*
 * Holds the single chat entry bar: a text field plus two soft keys whose command ids 8000 and 8001
 * come back to handleEvent through this object as their listener. open and setText set the field
 * title and the stored text and may enable the bar. A send passes the typed text and the stored
 * text to the listener, then clears the field; delete removes characters until the field is empty,
 * then the bar disables itself. paint draws the field only while the bar is enabled.
 */
package j;

public final class Class_ChatInput implements Class_CommandListener {
  private static int[] constants;

  public boolean enabled;
  public Class_SoftKey header, footer, errorLabel;
  public Class_ChatListener listener;
  public Class_TextField input;
  public String text;
  private long lastTickTime;

  private static Class_ChatInput instance;
  static { Static.regClass(134); cinitclone(); }
  /**
   * Nulls constants too, and the constructor indexes constants, so cinitclone must run again
   * before getInstance next builds an instance.
   */
  public static void clears() { instance = null; constants = null; }
  public static void cinitclone() { initConstants(); }

  /**
   * Creates the instance lazily on first call and returns that same object afterwards until clears
   * resets it.
   */
  public static Class_ChatInput getInstance() {
    if (!exists(instance)) {
      instance = new Class_ChatInput();
    }

    return instance;
  }

  protected Class_ChatInput() {
    // constants[0] is 0, so a new bar starts disabled and paints nothing until open or setText
    // enables it.
    this.enabled = constants[0] != 0;
    this.lastTickTime = 0L;
    // Send key with id 8000; its y is displayHeight - cursorY + 1, the same row as the clear key.
    this.header = new Class_SoftKey(Class_Strings.sendLabel, this, constants[1], constants[2], Class_Device.displayHeight - Class_MainCanvas.cursorY + constants[2]);
    // Clear key with id 8001, placed 53 pixels in from the right edge of the display.
    this.footer = new Class_SoftKey(Class_Strings.clearLabel, this, constants[3], Class_Device.displayWidth - constants[4], Class_Device.displayHeight - Class_MainCanvas.cursorY + constants[2]);
    this.errorLabel = null;
    this.input = new Class_TextField();
    this.input.name = "chat";
    this.input.x = constants[5];
    // With x at 16 and width reduced by 32, the field leaves a 16 pixel margin on each side of the
    // canvas.
    this.input.width = Class_Midlet.canvas.getWidth() - constants[6];
    this.input.height = Class_MainCanvas.itemHeight + constants[7];
    this.input.visible = constants[2] != 0;
    this.input.setY(constants[8]);
  }

  /**
   * Any id other than 8000 or 8001 is ignored.
   */
  public final void handleEvent(int crash, Object poorThang) {
    switch (crash) {
      case 8000:
        // Without a listener a send does nothing and the throttle time is left unchanged.
        if (exists(this.listener)) {
          long currentTime = System.currentTimeMillis();
          // sends less than a second apart are ignored
          if (compare(currentTime - this.lastTickTime, 1000L) < 0) {
            return;
          }

          // The time is stored only for accepted sends, so a rejected press does not push the next
          // allowed send further back.
          this.lastTickTime = currentTime;
          this.listener.onMessage(this.input.getText(), this.text);
          // The field is cleared after the listener has read its text, so the listener receives
          // the full message.
          this.input.setText("");
          this.footer.text = Class_Strings.backLabel;
          return;
        }
        break;
      case 8001:
        // Each press removes one character. When the field becomes empty, the bar disables itself
        // and reports through onTick to a listener, if one is attached.
        this.input.deleteChar();
        // Once the field is empty, enabled becomes false because constants[0] is 0.
        if (isSet((this.input.getText().equals("") ? 1 : 0))) {
          this.enabled = constants[0] != 0;
          if (exists(this.listener)) {
            this.listener.onTick();
          }
        }
        break;
    }
  }

  public final void paint(Class_Graphics g) {
    if (isSet(this.enabled ? 1 : 0)) {
      this.input.paint(g);
    }
  }

  /**
   * charLimit becomes the field's maximum length; url is kept in text and later passed with each
   * message.
   */
  public final void open(int charLimit, Class_ChatListener listener, String url) {
    this.footer.text = Class_Strings.backLabel;
    this.text = url;
    this.input.setMaxLength(charLimit);

    // The listener is replaced and the bar enabled only when the field is empty and
    // Device.inputState is set. The title is updated either way.
    if (isSet((this.input.getText().equals("") ? 1 : 0)) && isSet(Class_Device.inputState)) {
      this.listener = listener;
      this.enabled = constants[2] != 0;
    }

    this.input.title = url;
  }

  /**
   * Unlike open, this never replaces the listener and ignores whether the field already holds
   * text; editing starts at once only when the pointer is pressed.
   */
  public final void setText(String url) {
    this.footer.text = Class_Strings.backLabel;
    this.text = url;

    if (isSet(Class_Device.inputState)) {
      this.enabled = constants[2] != 0;

      if (isSet(Class_Device.pointerPressed ? 1 : 0)) {
        this.input.startEditing();
      }
    }

    this.input.title = url;
  }

  private static boolean isSet(int flags) { return flags != 0; }
  private static boolean exists(Object ofile) { return ofile != null; }

  /**
   * Returns -1, 0 or 1 as the first value is less than, equal to or greater than the second.
   */
  private static int compare(long hardware, long ver) {
    return (hardware < ver ? -1 : (hardware == ver ? 0 : 1));
  }

  private static void initConstants() {
    constants = new int[9];
    constants[0] = 0;
    constants[1] = 8000;
    constants[2] = 1;
    constants[3] = 8001;
    constants[4] = 53;
    constants[5] = 16;
    constants[6] = 32;
    constants[7] = 2;
    constants[8] = 40;
  }
}
