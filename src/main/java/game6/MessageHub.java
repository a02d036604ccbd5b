/*
 * A single text-entry panel that holds a TextInput and two MenuItem buttons laid out from the
 * screen size. setUrl and connect prime it with a url, which also becomes the input's empty hint,
 * and enable it only when no screen is current. handleEvent reacts to two codes: 8001 deletes a
 * character and, once the text is empty, sets enabled from the table and resets the listener; 8000
 * hands the text and url to the listener at most once per second and then clears the input.
 * forwardEvent paints the input only while enabled.
 */
package game6;

public final class MessageHub
implements EventHandler {
    private static int[] constants;
    private long lastTimeMillis = 0L;
    /**
     * Evaluated in every constructor call; the static block has already filled constants because
     * the class loads before any instance exists.
     */
    public boolean enabled = MessageHub.constants[0] != 0;
    public MenuItem primaryView;
    public MenuItem menuView;
    public EventHandler listener;
    public TextInput input;
    public String url;
    private static MessageHub instance;
    public MenuItem secondaryView;

    public final void handleEvent(int n, Object object) {
        switch (n) {
            case 8001: {
                this.input.deleteChar();
                // True only when the deletion left the text empty; in that case enabled is set
                // from constants[0] and the listener is reset.
                boolean bl = MessageHub.isNonZero(this.input.text.equals("") ? 1 : 0);
                if (!bl) break;
                this.enabled = MessageHub.constants[0] != 0;
                this.listener.reset();
                break;
            }
            case 8000: {
                if (!MessageHub.isNotNull(this.listener)) break;
                long l = System.currentTimeMillis();
                // ignore sends less than a second apart
                if (MessageHub.isNegative(MessageHub.compare(l - this.lastTimeMillis, 1000L))) {
                    return;
                }
                this.lastTimeMillis = l;
                // The text is handed over before it is cleared, and the primary button switches to
                // the back label.
                this.listener.handleMessage(this.input.text, this.url);
                this.input.setText("");
                this.primaryView.text = Cell2.backLabel;
            }
        }
    }

    public static void cinitclone() {
        MessageHub.initConstants();
    }

    private static void initConstants() {
        constants = new int[9];
        MessageHub.constants[0] = (0x78 ^ 0x56) & ~(0x9c ^ 0xb2);
        MessageHub.constants[1] = ~0x6010 & 0x7f50;
        MessageHub.constants[2] = " ".length();
        MessageHub.constants[3] = -(~0x1304 & 0x733f) & (~0x80 & 0x7ffb);
        MessageHub.constants[4] = 0x6b ^ 0x5e;
        MessageHub.constants[5] = 0x78 ^ 0x68;
        MessageHub.constants[6] = 0xe5 ^ 0xc5;
        MessageHub.constants[7] = "  ".length();
        MessageHub.constants[8] = 0xc1 ^ 0xa7 ^ (0xf9 ^ 0xb7);
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    public final void reset() {
    }

    public static void clears() {
    }

    public final void handleItem(Packet itemManager) {
    }

    public final void setUrl(String string) {
        this.primaryView.text = Cell2.backLabel;
        this.url = string;
        // Enabling and opening the keyboard happen only when no screen is current, and the
        // keyboard opens only when touchEnabled is set; the hint is updated either way.
        if (MessageHub.isNull(GameView.currentScreen)) {
            this.enabled = MessageHub.constants[2] != 0;
            if (MessageHub.isNonZero(GameView.touchEnabled ? 1 : 0)) {
                this.input.openKeyboard();
            }
        }
        this.input.emptyHint = string;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Returns only the sign of the comparison instead of casting the long difference to int, which
     * could overflow for large gaps.
     */
    private static int compare(long l, long l2) {
        return l < l2 ? -1 : (l == l2 ? 0 : 1);
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    public final void connect(int n, EventHandler eventHandler, String string) {
        this.primaryView.text = Cell2.backLabel;
        this.url = string;
        // The key is applied first. The listener is stored and the panel enabled only if the text
        // is then non-empty and no screen is current; otherwise any earlier listener stays in
        // place.
        this.input.handleKey(n);
        boolean bl = MessageHub.isZero(this.input.text.equals("") ? 1 : 0);
        if (bl && MessageHub.isNull(GameView.currentScreen)) {
            this.listener = eventHandler;
            this.enabled = MessageHub.constants[2] != 0;
        }
        this.input.emptyHint = string;
    }

    public final void forwardEvent(ScaledGraphics graphics) {
        // Nothing is drawn while the panel is disabled.
        if (MessageHub.isNonZero(this.enabled ? 1 : 0)) {
            this.input.paint(graphics);
        }
    }

    public final void handleMessage(String string, String string2) {
    }

    protected MessageHub() {
        // Both buttons sit at the same height, taken from screen height minus the camera offset.
        // The primary one starts with the delete label until setUrl, connect or a send replaces it
        // with the back label.
        this.menuView = new MenuItem(Cell2.sendLabel, this, MessageHub.constants[1], MessageHub.constants[2], GameView.screenHeight - GameMenu.cameraY + MessageHub.constants[2]);
        this.primaryView = new MenuItem(Cell2.deleteLabel, this, MessageHub.constants[3], GameView.screenWidth - MessageHub.constants[4], GameView.screenHeight - GameMenu.cameraY + MessageHub.constants[2]);
        this.secondaryView = null;
        this.input = new TextInput();
        this.input.title = StringDecoder.decode("");
        this.input.x = MessageHub.constants[5];
        // The width follows the canvas width minus a margin, so GameCanvas.instance must be set
        // before the first getInstance call.
        this.input.width = GameCanvas.instance.getCanvasWidth() - MessageHub.constants[6];
        this.input.height = GameMenu.screenBase + MessageHub.constants[7];
        this.input.blink = MessageHub.constants[2] != 0;
        this.input.maxLength = MessageHub.constants[8];
    }

    public static MessageHub getInstance() {
        // Created lazily on the first call; every later call returns the same object.
        if (MessageHub.isNull(instance)) {
            return instance = new MessageHub();
        }
        return instance;
    }

    static {
        Static.regClass(38);
        MessageHub.cinitclone();
    }

}
