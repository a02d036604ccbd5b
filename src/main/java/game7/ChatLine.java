/*
 * Keeps one shared chat input line: connect and setLabel set the reply label and, when no menu is
 * open, switch the line on, while notify handles the two MenuItems built in the constructor,
 * either sending the typed text to the bound BaseScreen or deleting characters. dispatch paints
 * the InputField only while active is set. The static block fills sessionConstants before any
 * instance exists, and the constructor reads its ids and layout numbers from it, so construction
 * depends on that order.
 */
package game7;

public final class ChatLine implements Listener {

    /**
     * Time of the last accepted send in milliseconds; it starts at zero, so elapsed on the first
     * send is the whole current time and passes the one-second check.
     */
    private long lastTime;
    private static int[] sessionConstants;
    private static ChatLine instance;
    public String label;
    public MenuItem panel;
    public MenuItem header;
    public InputField model;
    public BaseScreen listener;
    public boolean active;
    public MenuItem overlay;

    static {
        Static.regClass(38);
        cinitclone();
    }

    public final void notify(int event, Object payload) {
        // Events 8000 and 8001 are the ids given to header and panel in the constructor
        // (sessionConstants[1] and [3]).
        switch (event) {
            case 8000:
                if (isNotNull(this.listener)) {
                    long now = System.currentTimeMillis();
                    long elapsed = now - this.lastTime;
                    // Ignore repeated sends within one second
                    if (isNegative(compareLong(elapsed, 1000L))) {
                        return;
                    }
                    this.lastTime = now;
                    // The text is handed over before setText clears the field.
                    this.listener.putEntry(this.model.text, this.label);
                    this.model.setText("");
                    this.panel.text = StringTable.deleteLabel;
                }
                break;
            case 8001:
                this.model.deleteChar();
                // When a delete leaves the field empty, active goes back to its starting value and
                // the bound listener is reset, so event 8001 needs connect to have set listener
                // first.
                if (intToBool(this.model.text.equals("") ? 1 : 0)) {
                    this.active = (1 == sessionConstants[0]);
                    this.listener.reset();
                }
                break;
        }
    }

    private static int compareLong(long lhs, long rhs) {
        if (lhs < rhs) {
            return -1;
        }
        if (lhs == rhs) {
            return 0;
        }
        return 1;
    }

    private static boolean intToBool(int value) {
        return value != 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    protected ChatLine() {
        this.lastTime = 0L;
        this.active = (1 == sessionConstants[0]);
        // The numbers passed here, sessionConstants[1] and [3], are the event ids notify switches
        // on.
        this.header = new MenuItem(StringTable.sendLabel, this, sessionConstants[1], sessionConstants[2], ((GameScreen2.screenHeight - Screen.barHeight) + sessionConstants[2]));
        this.panel = new MenuItem(StringTable.closeLabel, this, sessionConstants[3], (GameScreen2.screenWidth - sessionConstants[4]), ((GameScreen2.screenHeight - Screen.barHeight) + sessionConstants[2]));
        this.overlay = null;
        this.model = new InputField();
        this.model.title = StringDecoder.decode("");
        this.model.x = sessionConstants[5];
        // An x of 16 with the width reduced by 32 leaves 16 on each side of the scaled width.
        this.model.width = GameCanvas.instance.getScaledWidth() - sessionConstants[6];
        this.model.height = Screen.lineHeight + sessionConstants[7];
        // sessionConstants[2] is 1, so the cursor starts visible.
        this.model.cursorVisible = intToBool((1 == sessionConstants[2]) ? 1 : 0);
        this.model.maxLength = sessionConstants[8];
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Created on the first call; later calls return the same object.
     */
    public static ChatLine getInstance() {
        if (isNull(instance)) {
            return instance = new ChatLine();
        }
        return instance;
    }

    public final void dispatch(ScaledGraphics g) {
        if (intToBool(this.active ? 1 : 0)) {
            this.model.paint(g);
        }
    }

    public final void setLabel(String newLabel) {
        this.panel.text = StringTable.deleteLabel;
        this.label = newLabel;
        // The line is switched on only when no menu is open, and the text box is shown only on
        // pointer devices, but the placeholder is updated in every case.
        if (isNull(GameScreen2.activeMenu)) {
            this.active = (1 == sessionConstants[2]);
            if (intToBool(GameScreen2.hasPointer ? 1 : 0)) {
                this.model.showTextBox();
            }
        }
        this.model.placeholder = this.label;
    }

    public final void reset() {
    }

    public final void connect(int keyCode, BaseScreen newListener, String newLabel) {
        this.panel.text = StringTable.deleteLabel;
        this.label = newLabel;
        // The key goes to the field first; the listener is bound and the line switched on only if
        // that key left text in the field and no menu is open, so otherwise only the labels
        // change.
        this.model.handleKey(keyCode);
        "".length();
        if (isZero(this.model.text.equals("") ? 1 : 0) && isNull(GameScreen2.activeMenu)) {
            this.listener = newListener;
            this.active = (1 == sessionConstants[2]);
        }
        this.model.placeholder = this.label;
    }

    public final void accept(Packet packet) {
    }

    private static void initConstants() {
        // Indexes 1 and 3 hold the two event ids, 4 to 7 layout offsets, 8 the field's character
        // limit, and 2 serves both as an offset and as the true flag.
        sessionConstants = new int[9];
        sessionConstants[0] = 0x78 ^ 0x56 ^ 0x9c ^ 0xb2;
        sessionConstants[1] = 8000;
        sessionConstants[2] = 1;
        sessionConstants[3] = 8001;
        sessionConstants[4] = 53;
        sessionConstants[5] = 16;
        sessionConstants[6] = 32;
        sessionConstants[7] = 2;
        sessionConstants[8] = 40;
    }

    public final void putEntry(String value, String key) {
    }

    public static void clears() {
    }
}
