/*
 * Drives a single shared text-entry bar with a back button, a send button and a CanvasTextField.
 * setAddress or open show the field and store the address as its placeholder. open also forwards a
 * key and, once text exists, binds the listener that receives sends. handleMessage turns event
 * 8000 into a throttled send of the typed text to that listener. It turns event 8001 into a
 * backspace that hides the field and calls the listener's reset once the text is empty. write
 * paints the field only while active.
 */
package game3;

public final class SessionController implements Listener {
    private static SessionController instance;
    private static int[] constants;
    public Widget leftButton;
    public Widget rightButton;
    public Widget pendingButton;
    public Listener listener;
    public boolean active;
    public String address;
    public CanvasTextField input;
    /**
     * Time of the last accepted send in milliseconds; because it starts at zero, the first send
     * always passes the one-second check.
     */
    private long lastSendTime;

    protected SessionController() {
        this.active = (SessionController.constants[0] != 0);
        this.lastSendTime = 0L;
        // Both buttons share one height, set from the screen height minus the screen offset; the
        // send button is placed a fixed distance in from the right edge.
        this.leftButton = new Widget(Record2.backLabel, this, SessionController.constants[1], SessionController.constants[2], GameCanvas.screenHeight - BaseScreen.screenOffsetY + SessionController.constants[2]);
        this.rightButton = new Widget(Record2.sendLabel, this, SessionController.constants[3], GameCanvas.screenWidth - SessionController.constants[4], GameCanvas.screenHeight - BaseScreen.screenOffsetY + SessionController.constants[2]);
        this.pendingButton = null;
        this.input = new CanvasTextField();
        this.input.title = StringDecoder.decodeString("");
        this.input.originX = SessionController.constants[5];
        this.input.width = GameCanvas2.instance.getGameWidth() - SessionController.constants[6];
        this.input.height = BaseScreen.baseX + SessionController.constants[7];
        this.input.highlighted = (SessionController.constants[2] != 0);
        this.input.maxLength = SessionController.constants[8];
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SessionController getInstance() {
        if (isNull(SessionController.instance)) {
            return SessionController.instance = new SessionController();
        }
        return SessionController.instance;
    }

    public void setOption(final String address, final String s2) {
    }

    public void handleEvent(final Packet message) {
    }

    public void setAddress(final String address) {
        this.rightButton.text = Record2.sendingText;
        this.address = address;
        // The field is activated only when no screen is current, but the placeholder is updated in
        // every case.
        if (GameCanvas.currentScreen == null) {
            this.active = (SessionController.constants[2] != 0);
            if (GameCanvas.useTextBox) {
                this.input.showTextBox();
            }
        }
        this.input.placeholder = address;
    }

    public void open(final int key, final Listener listener, final String address) {
        this.rightButton.text = Record2.sendingText;
        this.address = address;
        // The key goes to the field before the check, so a key that adds the first character
        // activates the bar and binds the listener in the same call.
        this.input.handleKey(key);
        if (!this.input.text.equals("") && GameCanvas.currentScreen == null) {
            this.listener = listener;
            this.active = (SessionController.constants[2] != 0);
        }
        this.input.placeholder = address;
    }

    public void reset() {
    }

    public void handleMessage(final int n, final Object o) {
        switch (n) {
            case 8000: {
                if (this.listener != null) {
                    final long currentTimeMillis = System.currentTimeMillis();
                    // ignore repeated sends within one second
                    if (currentTimeMillis - this.lastSendTime < 1000L) {
                        return;
                    }
                    this.lastSendTime = currentTimeMillis;
                    this.listener.setOption(this.input.text, this.address);
                    // The listener receives the text before the field is cleared.
                    this.input.setText("");
                    this.rightButton.text = Record2.sendingText;
                    return;
                }
                // Without a bound listener, event 8000 does nothing.
                break;
            }
            case 8001: {
                this.input.backspace();
                if (this.input.text.equals("")) {
                    this.active = (SessionController.constants[0] != 0);
                    if (this.listener != null) {
                        this.listener.reset();
                    }
                    break;
                }
                break;
            }
        }
    }

    public void write(final ScaledGraphics scaledGraphics) {
        if (this.active) {
            this.input.paint(scaledGraphics);
        }
    }

    public static void clears() {
    }

    private static void initConstants() {
        (SessionController.constants = new int[9])[0] = (((0x78 ^ 0x56) & ~(0x9C ^ 0xB2)) & 0xFFFFFFFF);
        SessionController.constants[1] = (0x7F50 & ~(0x6010 & 0xFFFFFFFF));
        SessionController.constants[2] = " ".length();
        SessionController.constants[3] = -(~0x1304 & 0x733F) & (~0x80 & 0x7FFB);
        SessionController.constants[4] = ((0xFFFFFFFF & 0x6B) ^ (0xFFFFFFFF & 0x5E));
        SessionController.constants[5] = 0x78 ^ 0x68;
        SessionController.constants[6] = 0xE5 ^ 0xC5;
        SessionController.constants[7] = "  ".length();
        SessionController.constants[8] = 0xC1 ^ 0xA7 ^ (0xF9 ^ 0xB7);
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    static {
        Static.regClass(38);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }
}
