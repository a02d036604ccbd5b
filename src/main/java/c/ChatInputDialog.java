/*
 * Keeps one shared chat input overlay, made by getInstance, that shows a TextInput and two
 * MenuCommand buttons that report back to its handleEvent. open and setText show the overlay only
 * while GameCanvas.overlayState is non-zero, and open also binds the ChatListener. Event 8000
 * hands the typed text and pendingText to the listener, at most once per second, then clears the
 * field. Event 8001 deletes a character and hides the overlay once the field is empty. The
 * constructor reads the static constants table, so that table must be filled before the first
 * getInstance.
 */
package c;

public final  class ChatInputDialog implements CommandListener 
{
    public MenuCommand closeButton;
    public MenuCommand prompt;
	public boolean visible;
    public TextInput input;
    public ChatListener listener;
    /**
     * Time in milliseconds of the last accepted send. It starts at 0, so the first send always
     * passes the one-second check.
     */
    private long lastTick;
    public MenuCommand sendButton;
    /**
     * Set by open and setText and passed as the second argument of onResult. It is also shown as
     * the input title.
     */
    public String pendingText;

    static {
        // Runs at class load, so the constants table exists before any constructor reads it.
        Static.regClass(134);
        cinitclone();
    }

    public final void handleEvent(int eventId, Object param)
    {
        switch (eventId)
        {
            case 8000:
            if (this.listener == null) return;
            long now = System.currentTimeMillis();
            // sends are accepted at most once per second
            if (now - this.lastTick < 1000L) return;
            this.lastTick = now;
            // The text is read before the field is cleared on the next line. An empty field later
            // lets open bind a new listener.
            this.listener.onResult(this.input.getText(), this.pendingText);
            this.input.setText("");
            // The close button first shows Texts.clear, and after a send it goes back to
            // Texts.back.
            this.closeButton.text = Texts.back;
            break;
            case 8001:
            // removes a character; once the input is empty the dialog closes
            this.input.deleteChar();
            // Returns while characters remain. Only the delete that empties the field hides the
            // dialog and fires onTick.
            if ((this.input.getText().equals("") ? 1 : 0) == 0) return;
            this.visible = 0 != 0;
            if (this.listener != null) this.listener.onTick();
        }
    }

    public final void draw(ScaledGraphics g) {
        // Nothing is painted while the dialog is hidden, but handleEvent still acts.
        if ((this.visible ? 1 : 0) == 0) return;
        this.input.paint(g);
    }

    /**
     * Drops the singleton and the constants table together. A later getInstance builds a new
     * dialog, which needs the table filled again.
     */
    public static void clears() {
        instance = null;
        constants = null;
    }

    public static ChatInputDialog getInstance() {
        if (instance != null)
        return instance;
        instance = new ChatInputDialog();
        return instance;
    }

    public final void open(int maxLength, ChatListener listener, String defaultText)
    {
        this.closeButton.text = Texts.back;
        this.pendingText = defaultText;
        this.input.setMaxLength(maxLength);
        "".length();
        // The listener and visibility change only when the field is empty and
        // GameCanvas.overlayState is non-zero. Otherwise the previous listener stays in place.
        if (((this.input.getText().equals("") ? 1 : 0) != 0) && GameCanvas.overlayState != 0) {
            this.listener = listener;
            this.visible = 2 != 0;
        }

        // The title is always updated, even when the gate above kept the old listener and
        // visibility.
        this.input.title = defaultText;
    }

    /**
     * Unlike open, this neither checks the field nor replaces the listener. The input takes focus
     * only while a pointer is pressed.
     */
    public final void setText(String s)
    {
        this.closeButton.text = Texts.back;
        this.pendingText = s;
        if (GameCanvas.overlayState != 0) {
            this.visible = 2 != 0;
            if (GameCanvas.pointerPressed) {
                this.input.focus();
            }
        }
        this.input.title = s;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[9];
        // Evaluates to 0, so a new dialog starts hidden.
        constants[0] = (0x87 ^ 0xB7) & (0x16 ^ 0x26 ^ 0xFFFFFFFF);
        // command id of the send button
        constants[1] = (0x7F71 & ~0x6031);
        // Evaluates to 1. It is used as a small x and y offset for the send button and to make the
        // input active.
        constants[2] = " ".length();
        // command id of the close button
        constants[3] = -(~0xd40 & 0x4ddf) & (~0x2020 & 0x7fff);
        constants[4] = 0x2f ^ 0x1a;
        constants[5] = 98 + 0 - -47 + 20 ^ 167 + 119 - 122 + 17;
        constants[6] = 0x2d ^ 0xd;
        constants[7] = (" ".length() << " ".length());
        constants[8] = 0x45 ^ 0x6d;
    }

    protected ChatInputDialog() {
        this.visible = (constants[0] != 0);
        this.lastTick = 0L;


        // The send button sits at the bottom left, just above the HUD slot row. The close button
        // below sits at the same height near the right edge.
        this.sendButton = new MenuCommand(Texts.send, this, constants[1], constants[2], GameCanvas.screenHeight - Hud.slotHeight + constants[2]);
        this.closeButton = new MenuCommand(Texts.clear, this, constants[3], GameCanvas.screenWidth - constants[4], GameCanvas.screenHeight - Hud.slotHeight + constants[2]);
        this.prompt = null;

        this.input = new TextInput();
        this.input.name = "chat";
        this.input.height = constants[5];
        // The width follows the current device width, not GameCanvas.screenWidth.
        this.input.width = Device.current.getWidth() - constants[6];
        this.input.x = Hud.slotX + constants[7];
        this.input.active = (constants[2] != 0);
        this.input.setStyle(constants[8]);
    }

    private static ChatInputDialog instance;
    private static int[] constants;
}
