/*
 * Runs a single shared text-entry panel made of a TextEditor and two MenuItems whose ids, 8000 and
 * 8001, are the values sendIndexed switches on. connect and setMessage feed in input and store the
 * message as the editor's empty hint. When no GameScreen menu is open they activate the panel, so
 * dispatch paints it. On 8000 the editor text and message go to the stored listener at most once
 * per second and the editor is cleared; on 8001 a character is deleted, and once the text is empty
 * the panel closes and the listener's send is called.
 */
package game4;

public final class Connector2 implements Callback {
    public TextEditor form;
    public String message;
    public MenuItem softKeyLeft;
    public MenuItem busyIndicator;
    private static Connector2 instance;
    public boolean active;
    public MenuItem pendingCommand;
    public Callback listener;
    /**
     * Time in milliseconds of the last forwarded send; it starts at 0, so the first send is never
     * throttled.
     */
    private long lastRequestTime;
    private static int[] constants;

    static {
        // cinitclone fills constants here, before any constructor or sendIndexed reads them.
        Static.regClass(38);
        cinitclone();
    }

    public static void clears() {
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    public final void sendIndexed(int index, Object value) {
        switch (index) {
            case 8000:
                if (notNull(this.listener)) {
                    long now;
                    // elapsed is measured from the previous accepted send. For example, a last
                    // send at 5000 ms and now at 5600 ms gives 600, which compares below 1000, so
                    // the method returns without sending or updating lastRequestTime.
                    long elapsed = (now = System.currentTimeMillis()) - this.lastRequestTime;
                    // ignore repeated sends within one second
                    if (isNegative(compareLong(elapsed, 1000L))) {
                        return;
                    }

                    this.lastRequestTime = now;
                    this.listener.sendPair(this.form.text, this.message);
                    // The editor is cleared only after sendPair, so the listener receives the text
                    // as typed.
                    this.form.setText("");
                    this.busyIndicator.caption = Texts.emptyText;
                    return;
                }
                break;
            case 8001:
                this.form.deleteChar();
                // When the last character is removed, the panel deactivates (constants[0] is 0)
                // and the listener is notified through send.
                if (isTrue(this.form.text.equals("") ? 1 : 0)) {
                    this.active = isTrue(constants[0]);
                    this.listener.send();
                }
                break;
            default:
                break;
        }

    }

    private static int compareLong(long left, long right) {
        if (left < right) {
            return -1;
        } else {
            return left == right ? 0 : 1;
        }
    }

    private static boolean notNull(Object value) {
        return value != null;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * The panel starts inactive while the editor itself is active (constants[2] is 1). The editor
     * is indented 16, made 32 narrower than the view and 2 taller than the layout height, and its
     * maxLength is 40.
     */
    protected Connector2() {
        this.active = isTrue(constants[0]);
        this.lastRequestTime = 0L;
        this.softKeyLeft = new MenuItem(Texts.leftLabel, this, constants[1],
                constants[2], GameScreen.screenHeight - GameScreen2.offsetY
                        + constants[2]);
        this.busyIndicator = new MenuItem(Texts.rightLabel, this, constants[3],
                GameScreen.screenWidth - constants[4], GameScreen.screenHeight
                        - GameScreen2.offsetY + constants[2]);
        this.pendingCommand = null;
        this.form = new TextEditor();
        this.form.title = StringDecryptor.decrypt("");
        this.form.originX = constants[5];
        this.form.availableWidth = GameCanvas.instance.getViewWidth()
                - constants[6];
        this.form.height = GameScreen2.layoutHeight + constants[7];
        this.form.active = isTrue(constants[2]);
        this.form.maxLength = constants[8];
    }

    /**
     * Unlike connect, this activates the panel whenever no menu is open, even if the text is
     * empty, and on touch devices it also opens the text box. The hint is updated even while a
     * menu is open.
     */
    public final void setMessage(String message) {
        this.busyIndicator.caption = Texts.emptyText;
        this.message = message;
        if (isNull(GameScreen.activeMenu)) {
            this.active = isTrue(constants[2]);
            if (isTrue(GameScreen.isTouchDevice ? 1 : 0)) {
                this.form.openTextBox();
            }
        }

        this.form.emptyHint = message;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Creates the shared instance on the first call; later calls return that same object.
     */
    public static Connector2 getInstance() {
        if (isNull(instance)) {
            return instance = new Connector2();
        } else {
            return instance;
        }
    }

    public final void dispatch(ScaledGraphics graphics) {
        if (isTrue(this.active ? 1 : 0)) {
            this.form.paint(graphics);
        }
    }

    /**
     * The key goes to the editor before the check, so the check sees the text after the key. The
     * listener is replaced and the panel activated only when that text is non-empty and no menu is
     * open; otherwise the previous listener stays.
     */
    public final void connect(int code, Callback listener, String message) {
        this.busyIndicator.caption = Texts.emptyText;
        this.message = message;
        this.form.handleKey(code);

        "".length();
        if (isZero(this.form.text.equals("") ? 1 : 0)
                && isNull(GameScreen.activeMenu)) {
            this.listener = listener;
            this.active = isTrue(constants[2]);
        }

        this.form.emptyHint = message;
    }

    public final void sendItem(DataPacket packet) {
    }

    public final void sendPair(String first, String second) {
    }

    public final void send() {
    }

    private static void initConstants() {
        constants = new int[9];
        constants[0] = "".length();
        constants[1] = 8000;
        constants[2] = " ".length();
        constants[3] = 8001;
        constants[4] = 53;
        constants[5] = 16;
        constants[6] = 32;
        constants[7] = "  ".length();
        constants[8] = 40;
    }

    public static void cinitclone() {
        initConstants();
    }
}
