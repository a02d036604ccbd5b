package game;

/**
 * Chat input box with two soft keys: the left one sends the entered text,
 * the right one edits the text and closes the box once the text is empty.
 *
 * The box is hidden by default and is shown by
 * {@link #open(int, ChatCallback, String)} or {@link #setMessage(String)}.
 * Sending is allowed at most once per second.
 */
public final class ChatInput implements EventHandler {

    /**
     * Filled by initConstants() during static initialization. clears() sets it to null, so the
     * constructor fails until cinitclone() runs again.
     */
    private static int[] constants;
    private static ChatInput instance;

    public boolean visible;
    public String message;
    public SoftKey userLabel;
    public SoftKey statusLabel;
    public SoftKey hint;
    public ChatCallback sender;
    public InputBox chatInput;
    private long lastUpdate;

    static {
        Static.regClass(134);
        cinitclone();
    }

    /**
     * Returns the singleton instance.
     *
     * @return the singleton instance
     */
    public static ChatInput getInstance() {
        // Created on first use. After clears() the next call builds a fresh box.
        if (isNull(instance)) {
            instance = new ChatInput();
            return instance;
        }
        return instance;
    }

    protected ChatInput() {
        // The box starts with the same visibility it returns to when the right key empties it.
        visible = (constants[0] != 0);
        lastUpdate = 0;
        // Both soft keys sit one line spacing above the bottom of the screen. The right key is
        // placed constants[4] pixels in from the right edge.
        userLabel = new SoftKey(Texts.send, this, constants[1], constants[2], MainCanvas.screenHeight - GameScreen.lineSpacing + constants[2]);
        statusLabel = new SoftKey(Texts.clear, this, constants[3], MainCanvas.screenWidth - constants[4], MainCanvas.screenHeight - GameScreen.lineSpacing + constants[2]);
        hint = null;
        chatInput = new InputBox();
        final InputBox input = chatInput;
        input.name = "chat";
        input.height = constants[5];
        // Width comes from DeviceInfo, while the soft keys are placed using MainCanvas sizes.
        input.width = DeviceInfo.current.getWidth() - constants[6];
        input.y = GameScreen.menuWidth + constants[7];
        input.editable = (constants[2] != 0);
        input.setMaxLength(constants[8]);
    }

    public void onEvent(int id, Object data) {
        switch (id) {
            // left soft key: send
            case 8000: {
                // With no sender set, the press falls through and does nothing.
                if (isNotNull(sender)) {
                    long currentTimeMillis;
                    // A press less than 1000 ms after the last send is ignored and does not move
                    // lastUpdate. For example, after a send at 5000, a press at 5600 is dropped
                    // and one at 6000 goes through. lastUpdate starts at 0, so the first send
                    // always passes.
                    if (isNegative(compare((currentTimeMillis = System.currentTimeMillis()) - lastUpdate, 1000L))) {
                        return;
                    }
                    this.lastUpdate = currentTimeMillis;
                    sender.onSend(chatInput.getText(), message);
                    // The text is cleared only after onSend has read it.
                    chatInput.setText("");
                    statusLabel.text = Texts.back;
                    return;
                }
                break;
            }
            // right soft key: edit, close when empty
            case 8001: {
                // Each press removes one character. The box closes only when the text is empty
                // after the deletion, so a press on an already empty box closes it.
                chatInput.deleteChar();
                if (isNonZero(chatInput.getText().equals("") ? 1 : 0)) {
                    visible = (constants[0] != 0);
                    if (isNotNull(sender)) {
                        sender.onCancel();
                    }
                    return;
                }
                break;
            }
        }
    }

    /**
     * Draws the chat widget if visible.
     *
     * @param graphics the graphics context
     */
    public void draw(final Gfx graphics) {
        if (isNonZero(visible ? 1 : 0)) {
            chatInput.paint(graphics);
        }
    }

    /**
     * Opens the chat input.
     *
     * @param inputType passed to the input box
     * @param sender    receives the sent text
     * @param message   passed along with every sent text and used as the box label
     */
    public void open(int inputType, ChatCallback sender, String message) {
        statusLabel.text = Texts.back;
        this.message = message;
        chatInput.setInputType(inputType);
        // Sender and visibility change only if the box is empty and a key code is set. Otherwise
        // the previous sender stays. Message and label are always updated.
        if ((isNonZero(chatInput.getText().equals("") ? 1 : 0) && isNonZero(MainCanvas.keyCode))) {
            this.sender = sender;
            visible = (constants[2] != 0);
        }
        chatInput.label = message;
    }

    public void setMessage(final String message) {
        statusLabel.text = Texts.back;
        this.message = message;
        // Unlike open(), this keeps the current sender.
        if (isNonZero(MainCanvas.keyCode)) {
            visible = (constants[2] != 0);
            if (MainCanvas.touchEnabled) {
                chatInput.focus();
            }
        }
        this.chatInput.label = message;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static int compare(final long a, final long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Needs cinitclone() before the next getInstance() can construct again.
     */
    public static void clears() {
        instance = null;
        constants = null;
    }

    // constants[1] and constants[3] are the soft key ids 8000 and 8001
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
}
