/*
 * Shared text-entry singleton that draws a TextEditor and owns two UiElements, send and delete,
 * which call back into it as an EventSink. setText and startSession load the prompt into the
 * editor and mark the messenger active only while no other screen is current. Painting happens
 * only while active. A send passes the typed text and the current prompt to the listener, at most
 * once per second, and then clears the editor. Deleting the last character deactivates the entry
 * and notifies the listener.
 */
package game2;

public final class Messenger implements EventSink {

    private static Messenger instance;
    public UiElement sendWidget;
    public UiElement inputWidget;
    public TextEditor buffer;
    public EventSink listener;
    public String currentText;
    public UiElement pendingWidget;
    public boolean active;
    /**
     * Start time of the last send passed on. It starts at 0, so the first send always passes the
     * one-second check.
     */
    private long lastSendTime;

    static {
        Static.regClass(38);
        cinitclone();
    }

    protected Messenger() {
        this.active = false;
        this.lastSendTime = 0L;
        // The ids 8000 and 8001 given here are the codes that onEvent(int, Object) handles.
        this.sendWidget = new UiElement(CellKey.sendLabel, this, 8000, 1, GameScreen.screenHeight - GameScreen2.viewY + 1);
        this.inputWidget = new UiElement(CellKey.deleteLabel, this, 8001, GameScreen.screenWidth - 53, GameScreen.screenHeight - GameScreen2.viewY + 1);
        this.pendingWidget = null;
        this.buffer = new TextEditor();
        this.buffer.title = StringDecryptor.decode("");
        this.buffer.left = 16;
        // The editor is inset 16 pixels with a width 32 less than the screen, so the margins are
        // equal. For example, a 240-pixel screen gives width 208, spanning x from 16 to 224.
        this.buffer.width = GameCanvas.instance.getScreenWidth() - 32;
        this.buffer.height = GameScreen2.maxSize + 2;
        this.buffer.cursorOn = true;
        this.buffer.maxSize = 40;
    }

    /**
     * Creates the single instance on the first call and returns it on later calls.
     */
    public static Messenger getInstance() {
        if (instance == null) {
            instance = new Messenger();
        }
        return instance;
    }

    /**
     * Unlike startSession, this sets no listener, and it opens the native text box only on touch
     * devices. The prompt becomes the editor's emptyText even when another screen blocks
     * activation.
     */
    public final void setText(String text) {
        this.inputWidget.text = CellKey.clearLabel;
        this.currentText = text;
        if (GameScreen.currentScreen == null) {
            this.active = true;
            if (GameScreen.touchSupported) {
                this.buffer.showTextBox();
            }
        }
        this.buffer.emptyText = text;
    }

    /**
     * The key is fed to the editor first. The new listener and the active state are taken only if
     * that key left text and no other screen is showing, otherwise the earlier listener stays.
     */
    public final void startSession(int type, EventSink listener, String text) {
        this.inputWidget.text = CellKey.clearLabel;
        this.currentText = text;
        this.buffer.handleKey(type);
        if (!this.buffer.text.equals("") && GameScreen.currentScreen == null) {
            this.listener = listener;
            this.active = true;
        }
        this.buffer.emptyText = text;
    }

    // 8000: send the typed text, 8001: delete a character
    public final void onEvent(int code, Object data) {
        if (code == 8000) {
            if (this.listener != null) {
                long currentTimeMillis = System.currentTimeMillis();
                // For example, a send at 5000 ms after one at 4300 ms is dropped (700 is less than
                // 1000) without updating lastSendTime, so a send at 5400 ms is accepted.
                if (currentTimeMillis - this.lastSendTime < 1000) {
                    return;
                }
                this.lastSendTime = currentTimeMillis;
                this.listener.onEvent(this.buffer.text, this.currentText);
                this.buffer.setText("");
                this.inputWidget.text = CellKey.clearLabel;
            }
            return;
        }
        if (code == 8001) {
            this.buffer.deleteChar();
            // Removing the last character closes the entry and sends the listener the no-argument
            // event.
            if (this.buffer.text.equals("")) {
                this.active = false;
                this.listener.onEvent();
            }
        }
    }

    public final void onEvent(String hostMsg, String errMsg) {
    }

    public final void onEvent() {
    }

    /**
     * Draws the editor only while a session is active.
     */
    public final void onEvent(ScaledGraphics graphics) {
        if (this.active) {
            this.buffer.paint(graphics);
        }
    }

    public final void onEvent(Packet packet) {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
