/*
 * Holds one shared text-input session: a text field plus two Actions whose ids, 8000 and 8001,
 * come back to handleEvent to submit the typed text or delete a character. start and setText
 * prepare the field with a prompt text and set ready, which decides whether handleInput paints the
 * field. start also binds the Listener that receives submissions. A submit passes the field text
 * and the stored text to that listener's putParam, at most once per second, and clears the field.
 * Deleting down to empty clears ready and calls the listener's refresh.
 */
package app.game2;

public final class Session implements Listener
{
    public Action inputPanel;
    private static Session instance;
    public String text;
    public boolean ready;
    public Listener listener;
    private static int[] constants;
    public Action okButton;
    public TextInputField state;
    /**
     * Time in milliseconds of the last accepted submit. It starts at 0, so the first submit always
     * gets through.
     */
    private long lastTick;
    public Action pendingDialog;
    
    private static boolean isTrue(final int fx) {
        return fx != 0;
    }
    
    @Override
    public final void handleEvent(final int keyCode, final Object data) {
        switch (keyCode) {
            case 8000: {
                if (isNotNull(this.listener)) {
                    final long currentTimeMillis = System.currentTimeMillis();
                    // at most one submit per second
                    if (isNegative(compareTicks(currentTimeMillis - this.lastTick, 1000L))) {
                        return;
                    }
                    // Only accepted submits move lastTick. A press rejected 400 ms after a submit
                    // leaves the window unchanged, so a press at 1000 ms passes.
                    this.lastTick = currentTimeMillis;
                    this.listener.putParam(this.state.text, this.text);
                    this.state.setText("");
                    this.inputPanel.text = Texts.defaultLabel;
                    break;
                }
                break;
            }
            case 8001: {
                this.state.deleteChar();
                // an emptied field closes the input
                if (isTrue(this.state.text.equals("") ? 1 : 0)) {
                    // constants[0] is 0, so this sets ready to false and handleInput stops
                    // painting the field.
                    this.ready = (Session.constants[0] != 0);
                    this.listener.refresh();
                    break;
                }
                break;
            }
        }
    }
    
    private static int compareTicks(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    @Override
    public final void refresh() {
    }
    
    protected Session() {
        this.ready = (Session.constants[0] != 0);
        this.lastTick = 0L;
        // The ok button gets constants[1] = 8000 and the input panel gets constants[3] = 8001,
        // both with this as receiver, which matches the two cases in handleEvent.
        this.okButton = new Action(Texts.okLabel, this, constants[1], constants[2], GameScreen.screenHeight - BoardScreen.offsetY + constants[2]);
        this.inputPanel = new Action(Texts.inputLabel, this, constants[3], GameScreen.screenWidth - constants[4], GameScreen.screenHeight - BoardScreen.offsetY + constants[2]);
        this.pendingDialog = null;
        this.state = new TextInputField();
        this.state.title = StringDecoder.decode("");
        // The field sits 16 units in and is 32 narrower than the unit width. Its height is the
        // label height plus 2, it shows a cursor, and it accepts at most 40 characters.
        this.state.x = constants[5];
        this.state.width = GameCanvas.getInstance().getUnitWidth() - constants[6];
        this.state.height = BoardScreen.labelHeight + constants[7];
        this.state.cursorVisible = (constants[2] != 0);
        this.state.maxLength = constants[8];
    }
    
    @Override
    public final void putParam(final String s, final String s2) {
    }
    
    public final void setText(final String text) {
        this.inputPanel.text = Texts.defaultLabel;
        this.text = text;
        // With a menu open, the text is still stored and set as the field's empty-state text, but
        // ready and the editor are left as they were.
        if (isNull(GameScreen.activeMenu)) {
            this.ready = (Session.constants[2] != 0);
            if (isTrue(GameScreen.nativeInput ? 1 : 0)) {
                this.state.openEditor();
            }
        }
        this.state.emptyText = text;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    public static Session getInstance() {
        if (isNull(Session.instance)) {
            // Created on the first call and returned on every later call.
            return Session.instance = new Session();
        }
        return Session.instance;
    }
    
    public final void handleInput(final ScaledGraphics scaledGraphics) {
        if (isTrue(this.ready ? 1 : 0)) {
            this.state.paint(scaledGraphics);
        }
    }
    
    @Override
    public final void process(final Message2 message2) {
    }
    
    public final void start(final int n, final Listener listener, final String text) {
        this.inputPanel.text = Texts.defaultLabel;
        this.text = text;
        this.state.handleKey(n);
        "".length();
        // The listener is bound and the field shown only when the key leaves the field non-empty
        // and no menu is open. Otherwise any earlier listener stays bound.
        if (isZero(this.state.text.equals("") ? 1 : 0) && isNull(GameScreen.activeMenu)) {
            this.listener = listener;
            this.ready = (Session.constants[2] != 0);
        }
        this.state.emptyText = text;
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    static {
        Static.regClass(38);
        cinitclone();
    }
    
    private static void initConstants() {
        (Session.constants = new int[9])[0] = 0;
        Session.constants[1] = 8000;
        Session.constants[2] = " ".length();
        Session.constants[3] = 8001;
        Session.constants[4] = 53;
        Session.constants[5] = 16;
        Session.constants[6] = 32;
        Session.constants[7] = "  ".length();
        Session.constants[8] = 40;
    }

}
