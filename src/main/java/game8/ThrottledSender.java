/*
 * Single-instance text-entry bar: getInstance builds two buttons and an input field laid out from
 * the screen size. attach or setText store a context string and set the active flag, and while it
 * is set sendPacket paints the field. onEvent handles two codes: backspace, which deactivates the
 * bar and resets the stored listener once the field empties, and send, which passes the field text
 * and context string to that listener through setProperty at most once per second. The two buttons
 * receive this object as their listener, and its own reset, setProperty and accept do nothing.
 */
package game8;

public final class ThrottledSender
implements EventListener
{
    private static ThrottledSender instance;
    /**
     * Filled by the static initializer, which runs before the constructor reads it.
     */
    private static int[] constants;
    public EventListener listener;
    public Button sideBar;
    public Button toolbar;
    public Button dialog;
    public InputField session;
    /**
     * Starts at 0, so the first send is never throttled.
     */
    private long lastSendTime;
    public String currentText;
    public boolean active;
    
    protected ThrottledSender() {
        this.active = (ThrottledSender.constants[0] != 0);
        this.lastSendTime = 0L;
        // Both buttons sit at screenHeight minus Screen.originY, so screen state must be set
        // before the first getInstance call.
        this.sideBar = new Button(StringPool.sendLabel, this, ThrottledSender.constants[1], ThrottledSender.constants[2], GameCanvas.screenHeight - Screen.originY + ThrottledSender.constants[2]);
        this.toolbar = new Button(StringPool.text132, this, ThrottledSender.constants[3], GameCanvas.screenWidth - ThrottledSender.constants[4], GameCanvas.screenHeight - Screen.originY + ThrottledSender.constants[2]);
        this.dialog = null;
        this.session = new InputField();
        this.session.title = StringDecoder.decode("");
        this.session.x = ThrottledSender.constants[5];
        this.session.width = GameCanvas2.instance.getScreenWidth() - ThrottledSender.constants[6];
        this.session.height = Screen.screenBase + ThrottledSender.constants[7];
        this.session.cursorVisible = (ThrottledSender.constants[2] != 0);
        this.session.maxSize = ThrottledSender.constants[8];
    }
    
    public final void sendPacket(final ScaledGraphics scaledGraphics) {
        if (this.active) {
            this.session.paint(scaledGraphics);
        }
    }
    
    @Override
    public final void onEvent(final int n, final Object o) {
        switch (n) {
            case 8001: {
                this.session.backspace();
                // Only a backspace that empties the field turns the bar off and resets the
                // listener; otherwise only one character is removed.
                if (this.session.text.equals("")) {
                    this.active = (ThrottledSender.constants[0] != 0);
                    this.listener.reset();
                    break;
                }
                break;
            }
            case 8000: {
                if (this.listener != null) {
                    final long currentTimeMillis;
                    // sends less than a second apart are ignored
                    if ((currentTimeMillis = System.currentTimeMillis()) - this.lastSendTime < 1000L) {
                        break;
                    }
                    this.lastSendTime = currentTimeMillis;
                    // Sends the typed text with the context string last stored by attach or
                    // setText, then empties the field and restores the toolbar label.
                    this.listener.setProperty(this.session.text, this.currentText);
                    this.session.setText("");
                    this.toolbar.text = StringPool.text001;
                    break;
                }
                break;
            }
        }
    }
    
    public static void clears() {
    }
    
    /**
     * The key goes to the field first; the listener and active flag change only if the field then
     * holds text and no dialog is open. The placeholder is updated either way.
     */
    public final void attach(final int n, final EventListener listener, final String currentText) {
        this.toolbar.text = StringPool.text001;
        this.currentText = currentText;
        this.session.handleKey(n);
        if (!this.session.text.equals("") && GameCanvas.dialog == null) {
            this.listener = listener;
            this.active = (ThrottledSender.constants[2] != 0);
        }
        this.session.placeholder = currentText;
    }
    
    @Override
    public final void reset() {
    }
    
    @Override
    public final void setProperty(final String s, final String s2) {
    }
    
    /**
     * Leaves the listener unchanged, so a later send goes to the one attach stored last; the text
     * box opens only on pointer devices.
     */
    public final void setText(final String currentText) {
        this.toolbar.text = StringPool.text001;
        this.currentText = currentText;
        if (GameCanvas.dialog == null) {
            this.active = (ThrottledSender.constants[2] != 0);
            if (GameCanvas.hasPointer) {
                this.session.showTextBox();
            }
        }
        this.session.placeholder = currentText;
    }
    
    /**
     * Creates the instance on the first call; later calls return that same object.
     */
    public static ThrottledSender getInstance() {
        if (ThrottledSender.instance == null) {
            return ThrottledSender.instance = new ThrottledSender();
        }
        return ThrottledSender.instance;
    }
    
    @Override
    public final void accept(final Packet packet) {
    }
    
    public static void cinitclone() {
        initConstantTable();
    }
    
    static {
        Static.regClass(38);
        cinitclone();
    }
    
    private static void initConstantTable() {
        (ThrottledSender.constants = new int[9])[0] = ((0x5E ^ 0x68) & ~(0x5E ^ 0x68));
        ThrottledSender.constants[1] = (8000 & -" ".length());
        ThrottledSender.constants[2] = " ".length();
        ThrottledSender.constants[3] = (64008 & ~(26624 & ~(~(0 & 0x403)))) >> "   ".length();
        ThrottledSender.constants[4] = (0x6A ^ 0x5F);
        ThrottledSender.constants[5] = "  ".length() << "   ".length();
        ThrottledSender.constants[6] = ~(~(0x63 ^ 0x43));
        ThrottledSender.constants[7] = " ".length() << " ".length();
        ThrottledSender.constants[8] = (0x4A ^ 0x62);
    }
}
