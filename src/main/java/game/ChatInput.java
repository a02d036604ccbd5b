/*
 * Keeps one shared chat entry bar: an input box that is drawn only while enabled, plus send and
 * cancel buttons placed from the screen size and panel row height. open and setText store the text
 * that is later passed alongside the typed input, and open also registers the listener. In
 * handleEvent, type 8000 hands the box contents to the listener, throttled, and empties the box.
 * Type 8001 deletes a character and, once the box is empty, resets enabled and calls onComplete.
 */
package game;

public final class ChatInput implements ActionHandler {
    /**
     * Created lazily by getInstance and dropped by clears.
     */
    private static ChatInput instance;
    public boolean enabled;
    public InputBox input;
    public UiButton sendButton;
    public UiButton cancelButton;
    public UiButton overlay;
    public InputListener listener;
    /**
     * Time of the last accepted send; it starts at zero, so the first send passes the throttle.
     */
    private long lastTickMillis;
    /**
     * Passed as the second argument to onResponse; set by open and setText.
     */
    public String text;
    private static int[] constants;

    /**
     * Reads constants, which the static initializer fills before any instance can be made.
     */
    protected ChatInput() {
        this.enabled = (constants[0] != 0);
        this.lastTickMillis = 0;
        this.sendButton = new UiButton(Texts.sendLabel, this, constants[1], constants[2],
                Device.screenHeight - GamePanel.rowHeight + constants[2]);
        this.cancelButton = new UiButton(Texts.deleteLabel, this, constants[3],
                Device.screenWidth - constants[4],
                Device.screenHeight - GamePanel.rowHeight + constants[2]);
        this.overlay = null;
        this.input = new InputBox();
        this.input.name = "chat"; //$NON-NLS-1$
        this.input.height = constants[5];
        this.input.width = AppCanvas.instance.getWidth() - constants[6];
        this.input.x = GamePanel.startX + constants[7];
        this.input.visible = (constants[2] != 0);
        this.input.setY(constants[8]);
    }

    public static ChatInput getInstance() {
        if (isNull(instance)) {
            instance = new ChatInput();
        }
        return instance;
    }

    /**
     * The close caption, stored text, max length and caption are updated whatever the empty-box
     * check decides.
     */
    public void open(int maxLength, InputListener listener, String startText) {
        this.cancelButton.text = Texts.closeLabel;
        this.text = startText;
        this.input.setMaxLength(maxLength);

        // The listener and the enabled flag change only when the box is empty and
        // Device.inputMode is non-zero. Otherwise only the captions are updated.
        if (isNonZero(this.input.getText().equals("") ? 1 : 0) && isNonZero(Device.inputMode)) { //$NON-NLS-1$
            this.listener = listener;
            this.enabled = (constants[2] != 0);
        }

        this.input.caption = startText;
    }

    /**
     * Unlike open, leaves the listener alone and enables the box whenever Device.inputMode is
     * non-zero, opening the keyboard only while the pointer is pressed.
     */
    public void setText(String newText) {
        this.cancelButton.text = Texts.closeLabel;
        this.text = newText;

        if (isNonZero(Device.inputMode)) {
            this.enabled = (constants[2] != 0);

            if (isNonZero(Device.pointerPressed ? 1 : 0)) {
                this.input.showKeyboard();
            }
        }

        this.input.caption = newText;
    }

    public void draw(final Painter g) {

        if (isNonZero(this.enabled ? 1 : 0)) {
            this.input.draw(g);
        }
    }

    public void handleEvent(int eventType, Object data) {
        switch (eventType) {
        case 8000:
            // With no listener there is nothing to send to; only open sets one.
            if (isNonZero(0 ^ (this.listener == null ? 1 : 0))) {
                return;
            }

            // at most one send per second
            final long currentTime = System.currentTimeMillis();
            // Example: a last send at 5000 ms and now 5600 ms gives 600, which is below 1000, so
            // the call returns without moving lastTickMillis; the window runs from the last
            // accepted send.
            if (isNegative(compareLong(currentTime - this.lastTickMillis, 1000))) {
                return;
            }

            this.lastTickMillis = currentTime;
            this.listener.onResponse(this.input.getText(), this.text);
            // The box is emptied only after onResponse has read its text.
            this.input.setText("");
            this.cancelButton.text = Texts.closeLabel;
            break;

        case 8001:
            this.input.deleteChar();

            // Only the delete that empties the box ends the session; the listener is not cleared
            // here.
            if (isNonZero(0 ^ (this.input.getText().equals("") ? 1 : 0))) { //$NON-NLS-1$
                this.enabled = (0 ^ constants[0]) != 0;
                if (isNotNull(this.listener)) {
                    this.listener.onComplete();
                }
            }
            break;
        }
    }

    /**
     * After this, cinitclone must run before getInstance, because a new instance indexes
     * constants.
     */
    public static void clears() {
        instance = null;
        constants = null;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static int compareLong(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static void initConstants() {
        constants = new int[9];
        constants[0] = (0xb7 ^ 0x87) & ~(0x16 ^ 0x26);
        constants[1] = ~0x6031 & 0x7f71;
        constants[2] = " ".length();
        constants[3] = -(~0xd40 & 0x4ddf) & (~0x2020 & 0x7fff);
        constants[4] = 0x2f ^ 0x1a;
        constants[5] = 98 + 0 - -47 + 20 ^ 167 + 119 - 122 + 17;
        constants[6] = 0x2d ^ 0xd;
        constants[7] = "  ".length();
        constants[8] = 0x45 ^ 0x6d;
    }

    static {
        Static.regClass(134);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }
}
