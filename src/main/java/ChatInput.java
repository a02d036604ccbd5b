/**
 * A single shared chat input. open and setText set the placeholder and activate the input while no
 * screen is current, and open also needs a key to leave text in the field before it keeps the
 * listener. While active, draw paints the text field. Command 8000 hands the typed text and
 * message to the listener, at most once a second, then empties the field. Command 8001 deletes a
 * character and closes the input once the field is empty.
 */
public final class ChatInput implements MessageSink {

    public UiWidget sendButton;
    private static ChatInput instance;
    public boolean active;
    public MessageSink listener;
    public UiWidget backButton;
    public String message;
    /**
     * Filled once by initConstants from the static initializer. The constructor reads it for flags
     * and for button and field layout, and send reads it for the active flag, so it must be filled
     * before the first instance is built.
     */
    private static int[] constants;
    public TextInputField buffer;
    public UiWidget overlay;

    static {
        Static.regClass(38);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[9];
        constants[0] = (0x78 ^ 0x56) & ~(0x9c ^ 0xb2);
        constants[1] = ~0x6011 & 0x7f51;
        constants[2] = " ".length();
        constants[3] = -(~0x1304 & 0x733f) & (~0x80 & 0x7ffb);
        constants[4] = 0x6b ^ 0x5e;
        constants[5] = 0x78 ^ 0x68;
        constants[6] = 0x4 ^ 0x24;
        constants[7] = "  ".length();
        constants[8] = 0xc1 ^ 0xa7 ^ (0xf9 ^ 0xb7);
    }

    /**
     * Starts at 0, so the first send is never held back by the one-second limit.
     */
    private long lastSendTime;

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Returns -1, 0 or 1 as l is less than, equal to or greater than l2. send treats -1 as too
     * soon, for example 600 ms after the last send.
     */
    private static int compareLong(long l, long l2) {
        return l < l2 ? -1 : l == l2 ? 0 : 1;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    protected ChatInput() {
        this.lastSendTime = 0;
        this.active = (constants[0]) != 0;
        this.backButton = new UiWidget(StringTable.backLabel, this, constants[1], constants[2], constants[2] + GameScreen.screenHeight - Screen.offsetY);
        this.sendButton = new UiWidget(StringTable.sendLabel, this, constants[3], GameScreen.screenWidth - constants[4], constants[2] + GameScreen.screenHeight - Screen.offsetY);
        this.overlay = null;
        this.buffer = new TextInputField();
        this.buffer.title = StringDecryptor.decode("");
        this.buffer.originX = constants[5];
        this.buffer.width = GameCanvas.instance.getScreenWidth() - constants[6];
        this.buffer.height = constants[7] + Screen.panelWidth;
        this.buffer.caretVisible = (constants[2]) != 0;
        this.buffer.maxLength = constants[8];
    }

    public void sendText(final String s, final String s2) {
    }

    /**
     * Unlike open, this leaves the listener as it was, so text sent afterwards goes to the last
     * listener open kept, or nowhere if none was kept.
     */
    public void setText(final String s) {
        this.sendButton.label = StringTable.sendDefaultLabel;
        this.message = s;
        if (isNull(GameScreen.currentScreen)) {
            this.active = (constants[2]) != 0;
            // Only pointer devices get the text box shown here.
            if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
                this.buffer.showTextBox();
            }
        }
        this.buffer.placeholder = s;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    public static ChatInput getInstance() {
        if (isNull((ChatInput.instance))) {
            return ChatInput.instance = new ChatInput();
        }
        return ChatInput.instance;
    }

    public void draw(final ScaledGraphics scaledGraphics) {
        if (isNonZero(this.active ? 1 : 0)) {
            this.buffer.paint(scaledGraphics);
        }
    }

    public void dispose() {
    }

    public void open(final int n, final MessageSink listener, final String placeholder) {
        this.sendButton.label = StringTable.sendDefaultLabel;
        this.message = placeholder;
        // The key goes into the field first, so the check below sees the text it leaves.
        this.buffer.handleKey(n);
        if (isZero(this.buffer.text.equals("") ? 1 : 0) && isNull(GameScreen.currentScreen)) {
            this.listener = listener;
            this.active = (constants[2]) != 0;
        }
        this.buffer.placeholder = placeholder;
    }

    public void activate() {
    }

    public void post(final Message packet) {
    }

    public void send(final int n, final Object o) {
        switch (n) {
            case 8000: {
                // Without a listener, a send does nothing and does not reset the one-second limit.
                if (isNotNull(this.listener)) {
                    final long currentTimeMillis;
                    // ignore sends less than a second after the previous one
                    if (isNegative(compareLong((currentTimeMillis = System.currentTimeMillis()) - this.lastSendTime, 1000L))) {
                        return;
                    }
                    // The time is taken before the listener runs, and the field is emptied only
                    // after the listener has the text.
                    this.lastSendTime = currentTimeMillis;
                    this.listener.sendText(this.buffer.text, this.message);
                    this.buffer.setText("");
                    this.sendButton.label = StringTable.sendDefaultLabel;
                    return;
                }
                break;
            }
            case 8001: {
                this.buffer.backspace();
                // Deleting the last character closes the input by clearing active, so draw stops
                // painting it.
                if (isNonZero(this.buffer.text.equals("") ? 1 : 0)) {
                    this.active = (constants[0]) != 0;
                    this.dispose();
                    break;
                }
                break;
            }
        }
    }

    public static void clears() {
    }
}
