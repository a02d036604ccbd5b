/*
 * A single shared chat input dialog. getInstance creates it lazily, and open or setText then set
 * its label and make it active. draw renders the input box only while it is active. handleEvent
 * takes code 8000 to send the typed text to the stored listener, at most once per second, and code
 * 8001 to delete the last character. A message is delivered only if open has first stored a
 * listener; without one, a send does nothing.
 */
package g;

public final class ChatDialog implements ActionHandler {
    /**
     * Created on the first getInstance call and dropped by clears.
     */
    private static ChatDialog instance;

    /**
     * Gets each sent message. Only open assigns it, and only when the input is empty and no popup
     * is showing.
     */
    public ChatListener callback;

    public InputBox inputField;

    public String text;

    /**
     * Time in milliseconds of the last send that was accepted. It starts at 0, so the first send
     * always passes the one-second check.
     */
    private long lastSendTime = 0;

    public MenuCommand titleButton;
    public MenuCommand sendButton;

    public MenuCommand panel;

    /**
     * Gates draw. Deleting back to an empty input resets it, and open or setText set it.
     */
    public boolean active = constants[0] != 0;

    public static ChatDialog getInstance() {
		if (isNull(instance)) {
			return (instance = new ChatDialog());
		} else {
			return instance;
		}
	}

    @Override
    public void handleEvent(int type, Object data) {
        switch (type) {
            case 8000:
                if (isNotNull(callback)) {
                    // at most one message per second
                    long currentTime = System.currentTimeMillis();
                    // Example: the last send was at 10,000 ms and the current time is 10,400. The
                    // difference of 400 is below 1000, so compareTime returns -1 and the event is
                    // dropped. lastSendTime stays at 10,000, so the next attempt is measured from
                    // there.
                    if (isNegative(compareTime(currentTime - lastSendTime, 1000))) {
                        return;
                    }
                    lastSendTime = currentTime;

                    // Passes the typed text together with the label text stored by open or
                    // setText.
                    callback.onEvent(inputField.getText(), text);

                    inputField.setText("");

                    sendButton.text = Texts.closeText;
                }
                return;
            case 8001:
                inputField.deleteLastChar();
                // True whenever the input became empty, for example after removing its only
                // character. The dialog then deactivates and the listener is told through onTick.
                if (isNonZero(inputField.getText().equals("") ? 1 : constants[0])) {
                    active = constants[0] != 0;
                    if (isNotNull(callback)) {
                        callback.onTick();
                    }
                }
                return;
            default:
                return;
        }
    }

    public void draw(Painter g) {
        if (isNonZero(active ? 1 : constants[0])) {
            inputField.draw(g);
        }
    }

    /**
     * The label, input mode and send-button text are always updated. The listener is replaced and
     * the dialog activated only when the input is empty and no popup is open. Otherwise the
     * earlier listener stays in place.
     */
    public void open(int accountId, ChatListener callback, String text) {
        sendButton.text = Texts.closeText;
        this.text = text;
        inputField.setMode(accountId);
        "".length();
        if (isNonZero(inputField.getText().equals("") ? 1 : constants[0]) && isNull(Device.activePopup)) {
            this.callback = callback;
            active = constants[2] != 0;
        }
        inputField.label = text;
    }

    /**
     * Unlike open, this never changes the listener. When no popup is open it activates the dialog,
     * and on pointer input it also brings up the on-screen keyboard.
     */
    public void setText(String text) {
        sendButton.text = Texts.closeText;
        this.text = text;

        if (isNull(Device.activePopup)) {
            active = constants[2] != 0;
            if (isNonZero(Device.pointerPressed ? 1 : constants[0])) {
                inputField.showKeyboard();
            }
        }

        inputField.label = text;
    }

    /**
     * Both buttons sit on the bottom row, one pixel below its top edge. The input field is placed
     * just under GameCanvas.baseY, with a width equal to the screen width minus a margin. This
     * constructor reads constants, so cinitclone must have run first.
     */
    protected ChatDialog() {
        titleButton = new MenuCommand(Texts.sendText, this, constants[1],
                constants[2],
                Device.screenHeight - GameCanvas.rowHeight + constants[2]);
        sendButton = new MenuCommand(Texts.deleteText, this, constants[3],
                Device.screenWidth - constants[4],
                Device.screenHeight - GameCanvas.rowHeight + constants[2]);

        panel = null;

        inputField = new InputBox();
        inputField.inputName = "chat";
        inputField.x = constants[5];
        inputField.width = MainApp.screen.getWidth()
                - constants[6];
        inputField.y = GameCanvas.baseY + constants[7];
        inputField.enabled = constants[2] != 0;

        inputField.setMaxLength(constants[8]);
    }
	/**
	 * After this call, both getInstance and the field initializers would fail on the null table
	 * until cinitclone runs again.
	 */
	public static void clears() { instance = null; constants = null; }

private static int[] constants;
	public static void cinitclone() { initConstants(); }
	static { Static.regClass(134); cinitclone(); }

	/**
	 * Fills the nine values that the constructor and the event handlers read. INIT_CONSTANTS_SIZE
	 * has to cover the highest index used, which is 8.
	 */
	private static void initConstants() {
		constants = new int[INIT_CONSTANTS_SIZE];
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
	private static final int INIT_CONSTANTS_SIZE = 9;

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    /**
     * Three-way comparison of two longs, returning -1, 0 or 1. Only the send throttle uses it.
     */
    private static int compareTime(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }
}
