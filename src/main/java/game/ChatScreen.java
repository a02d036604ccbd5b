/*
 * Keeps one shared chat input screen: an input field with a send and a back soft button, and both
 * buttons report to this object's onMessage. open or setText enables the screen and sets the hint,
 * and paint draws the field only while it is enabled. A send hands the text to the current
 * listener, and deleting the last character disables the screen and calls tick. The constructor
 * reads the constants table, so initConstants must run before it.
 */
package game;

public final class ChatScreen implements CommandHandler {
    public ChatListener listener;
    public InputField chatPanel;
    public String message;
    public SoftButton sendButton;
    public SoftButton backButton;
    public SoftButton placeholder;
    public boolean enabled;
    private long lastSendTime;
    private static ChatScreen instance;
    private static int[] constants;
    
    /**
     * Creates the singleton on the first call; after clears, the next call builds a fresh
     * instance.
     */
    public static ChatScreen getInstance() {
        if (instance == null) {
            instance = new ChatScreen();
        }
        return instance;
    }
    
    protected ChatScreen() {
        this.enabled = constants[0] != 0;
        this.lastSendTime = 0;
        // The send button carries command 8000 and the back button carries 8001, the two codes
        // onMessage handles; enabled starts false because constants[0] is 0.
        this.sendButton = new SoftButton(Texts.sendLabel, this, constants[1], constants[2], MainCanvas.screenHeight - GameScreen.anchorX + constants[2]);
        this.backButton = new SoftButton(Texts.clearLabel, this, constants[3], MainCanvas.screenWidth - constants[4], MainCanvas.screenHeight - GameScreen.anchorX + constants[2]);
        this.placeholder = null;
        this.chatPanel = new InputField();
        this.chatPanel.name = "chat";
        this.chatPanel.x = constants[5];
        this.chatPanel.width = App.display.getWidth() - constants[6];
        this.chatPanel.y = GameScreen.titleY + constants[7];
        this.chatPanel.visible = constants[2] != 0;
        // The field starts at x 16, is 32 narrower than the display, sits 2 below the title, is
        // visible, and accepts at most 40 characters.
        this.chatPanel.setMaxLength(constants[8]);
    }
    
    /**
     * n is passed unchanged to the field's setMode; message becomes both the hint and the second
     * argument later given to onResult.
     */
    public void open(int n, final ChatListener listener, final String message) {
        this.backButton.label = Texts.closeLabel;
        this.message = message;
        this.chatPanel.setMode(n);
        // The listener is replaced and the screen enabled only when the field is empty and no
        // modal dialog is up. Otherwise the previous listener stays. The hint is updated either
        // way.
        if (this.chatPanel.getText().equals("") && MainCanvas.modalDialog == null) {
            this.listener = listener;
            this.enabled = (constants[2] != 0);
        }
        this.chatPanel.hint = message;
    }
    
    public void paint(final Painter g) {
        if (this.enabled) {
            this.chatPanel.paint(g);
        }
    }
    
    /**
     * Unlike open, this enables the screen even when the field already holds text, and it keeps
     * the current listener and mode; on touch devices it also opens the editor. While a modal
     * dialog is up, only the label, message and hint change.
     */
    public void setText(final String string) {
        this.backButton.label = Texts.closeLabel;
        this.message = string;
        if (MainCanvas.modalDialog == null) {
            this.enabled = (constants[2] != 0);
            if (MainCanvas.touchEnabled) {
                this.chatPanel.openEditor();
            }
        }
        this.chatPanel.hint = string;
    }
    
    public void onMessage(final int n, final Object o) {
        switch (n) {
            case 8000: {
                if (this.listener != null) {
                    final long currentTimeMillis = System.currentTimeMillis();
                    // ignore sends less than a second after the previous one
                    if (currentTimeMillis - this.lastSendTime < 1000L) {
                        return;
                    }
                    // For example, with sends at 5000 and 5600 ms the second is dropped and
                    // lastSendTime stays 5000, so a send at 6000 goes through.
                    this.lastSendTime = currentTimeMillis;
                    this.listener.onResult(this.chatPanel.getText(), this.message);
                    // The field is cleared only after the listener has read it; with no listener,
                    // case 8000 falls to break and changes nothing.
                    this.chatPanel.setText("");
                    this.backButton.label = Texts.closeLabel;
                    return;
                }
                break;
            }
            case 8001: {
                // removes a character; an empty field closes the chat
                this.chatPanel.deleteChar();
                if (this.chatPanel.getText().equals("")) {
                    this.enabled = (constants[0] != 0);
                    if (this.listener != null) {
                        this.listener.tick();
                    }
                }
                break;
            }
            default: {
            }
        }
    }
    
    public static void cinitclone() {
        initConstants();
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
    
    /**
     * Drops the singleton and the constants; cinitclone must run again before getInstance is next
     * called, because the constructor reads the table.
     */
    public static void clears() {
        ChatScreen.instance = null;
        ChatScreen.constants = null;
    }
    
    static {
        Static.regClass(134);
        cinitclone();
    }
}
