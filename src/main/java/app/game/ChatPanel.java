/*
 * Provides one shared chat input panel: a text field plus two buttons that report their ids back
 * to notify. setMessage or open prepare the panel and switch it active, and handleInput paints the
 * field only while it is active. notify either sends the typed text, together with the stored
 * message, to the registered listener, or deletes text and closes the panel once the field is
 * empty. The listener, message and active flag are the state these calls share.
 */
package app.game;

public final class ChatPanel implements Listener {

    // Class-level Stuff -----------------------------------------------------------------------------------------------------------------------------------------------------------------

    private static ChatPanel instance;

    static {
        Static.regClass(38);
        cinitclone();
    }


    /**
     * Creates the panel on the first call and returns that same object afterwards, so every caller
     * shares one editor and one listener.
     */
    public static ChatPanel getInstance() {
        if (instance == null)
            return instance = new ChatPanel();

        return instance;
    }

    public static void cinitclone() {
        // Constants are written inline, so there is nothing to prepare
    }

    public static void clears() {
    }


    // Instance-level Stuff --------------------------------------------------------------------------------------------------------------------------------------------------------------

    public String message;

    public boolean active = false;

    public Button backButton;
    public Button infoBar;

    public Button overlay;

    public TextInputField editor;

    public Listener listener;

    /**
     * Time of the last accepted send, in milliseconds; starting at 0 lets the first send through.
     */
    private long lastSendTime = 0;


    protected ChatPanel() {

        // Create back button
        backButton = new Button(StringTable.backLabel, this, 8000, 1, GameScreen.screenHeight - MenuScreen3.offsetY + 1);

        // Create info bar
        infoBar = new Button(StringTable.sendLabel, this, 8001, GameScreen.screenWidth - 53, GameScreen.screenHeight - MenuScreen3.offsetY + 1);

        overlay = null;

        editor = new TextInputField();
        editor.title = StringDecryptor.decode("");
        editor.posX = 16;
        // posX 16 with a width of screen width minus 32 leaves a 16 pixel margin on each side; on
        // a 240 pixel screen the field is 208 wide.
        editor.width = GameCanvas.instance.getScreenWidth() - 32;
        editor.height = MenuScreen3.width + 2;
        editor.cursorVisible = true;
        // Caps the input at 40 characters.
        editor.maxLength = 40;
    }


    public final void accept(DataMessage msg) {
    }

    public final void notify(int notifId, Object notifData) {
        switch (notifId) {
            case 8000:
                if (listener != null) {

                    // Cooldown between sending
                    long currentTime = System.currentTimeMillis();

                    // A press within one second of the last send is dropped without updating
                    // lastSendTime; after a send at 5000 ms, a press at 5600 is ignored and one at
                    // 6000 goes through.
                    if (currentTime - lastSendTime < 1000)
                        return;

                    lastSendTime = currentTime;

                    // Send message
                    listener.setProperty(editor.text, message);

                    // Clear the input field and info bar
                    editor.setText("");
                    infoBar.text = StringTable.defaultText;
                }
                break;
            case 8001:

                // Deletes text from the field; only once the field is empty does the panel
                // deactivate and dispose the listener, and the field still references that
                // listener afterwards.
                editor.delete();

                if (editor.text.equals("")) {
                    active = false;
                    if (listener != null)
                        listener.dispose();
                }
                break;
            default:
        }
    }

    public final void setProperty(String title, String text) {
    }

    public final void handleInput(ScaledGraphics g) {
        // Nothing is drawn while the panel is inactive.
        if (active)
            editor.paint(g);
    }

    public final void setMessage(String text) {
        infoBar.text = StringTable.defaultText;
        message = text;

        // The panel activates only when no screen is current; the hint is set either way.
        if (GameScreen.currentScreen == null) {
            active = true;

            if (GameScreen.touchEnabled)
                editor.openEditor();
        }

        editor.hint = text;
    }

    public final void open(int key, Listener listener, String text) {
        infoBar.text = StringTable.defaultText;
        message = text;

        // The key goes to the editor first, so the listener is adopted and the panel activated
        // only if that left text in the field and no screen is current; otherwise the previous
        // listener stays.
        editor.handleKey(key);

        if (!editor.text.equals("") && GameScreen.currentScreen == null) {
            this.listener = listener;
            active = true;
        }

        editor.hint = text;
    }

    public final void dispose() {
    }



}
