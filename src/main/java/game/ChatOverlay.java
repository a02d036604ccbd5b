/*
 * Keeps one shared chat input overlay made of a text box and two buttons, positioned from a static
 * constants table. getInstance creates it lazily, and open or setText attach a caption and may
 * switch it on. While enabled, paint draws only the text box. handleEvent turns event 8000 into a
 * throttled call that passes the typed text to the listener. It turns event 8001 into a
 * one-character delete that, once the box is empty, restores the initial enabled value and calls
 * onTick.
 */
package game;

public final class ChatOverlay implements Widget {

	private static ChatOverlay instance;

	/**
	 * Creates the overlay on first call and hands back the same object afterwards; after clears()
	 * has nulled both instance and constants, cinitclone() must run before this, because the
	 * constructor and field initializers read constants.
	 */
	public static ChatOverlay getInstance() {
		if (isNull(instance)) {
			instance = new ChatOverlay();
			return instance;
		}
		return instance;
	}

	public TextInput chatBox;

	public MenuButton sendButton;

	public MenuButton historyButton;

	public MenuButton tooltip;

	private long lastSendTime = 0L;

	public String pendingText;

	/**
	 * Both construction and the back-button path derive this from constants[0], so emptying the
	 * box returns the overlay to its starting state.
	 */
	public boolean enabled = constants[0] != 0;

	public ChatListener listener;

	protected ChatOverlay() {
		// The buttons sit constants[2] pixels below the top of the softkey row, the send button at
		// x constants[2] and the other right-aligned at screenWidth minus constants[4].
		sendButton = new MenuButton(Texts.send, this, constants[1], constants[2], Engine.screenHeight - Screen.softkeyHeight + constants[2]);
		historyButton = new MenuButton(Texts.clear, this, constants[3], Engine.screenWidth - constants[4], Engine.screenHeight - Screen
				.softkeyHeight + constants[2]);

		tooltip = null;

		chatBox = new TextInput();
		chatBox.name = "chat";
		chatBox.x = constants[5];
		chatBox.width = MainApp.display.getWidth() - constants[6];
		chatBox.y = Screen.menuHeight + constants[7];
		chatBox.active = constants[2] != 0;
		chatBox.setMaxLength(constants[8]);
	}

	/**
	 * Opens the chat.
	 * 
	 * @param mode the input mode of the chat box
	 * @param listener the listener that receives the sent messages
	 * @param text the caption of the chat box
	 */
	public final void open(int mode, ChatListener listener, String text) {
		historyButton.text = Texts.back;
		this.pendingText = text;
		chatBox.setMode(mode);
		// The listener and the enabled flag change only when the box is empty and no popup is up,
		// so opening while text is still typed keeps the earlier listener and state.
		if (isNonZero(chatBox.getText().equals("") ? 1 : 0) && isNull(Engine.popup)) {
			this.listener = listener;
			this.enabled = constants[2] != 0;
		}

		chatBox.caption = text;
	}

	/**
	 * Render the talk
	 */
	@Override
	public final void paint(Painter g) {
		if (enabled) {
			chatBox.paint(g);
		}
	}

	/**
	 * Handle input from user
	 * 
	 * @param type the type of action
	 * @param payload the information provided
	 */
	@Override
	public final void handleEvent(int type, Object payload) {
		switch (type) {
		case 8000:
			// send button

			if (isSet(listener)) {
				long now = System.currentTimeMillis();
				long elapsed = now - lastSendTime;

				// anti-spam system
				if (isNegative(compareTime(elapsed, 1000))) {
					return;
				}
				lastSendTime = now;

				// The second argument is the caption stored by open or setText, not the typed
				// text.
				listener.onMessage(chatBox.getText(), pendingText);
				chatBox.setText("");
				historyButton.text = Texts.back;
			}
			break;
		case 8001:
			// back button
			chatBox.deleteChar();
			// Only when this delete leaves the box empty does the overlay reset and the listener
			// get onTick.
			if (isNonZero(chatBox.getText().equals("") ? 1 : 0)) {
				enabled = constants[0] != 0;
				if (isSet(listener)) {
					listener.onTick();
				}
			}
			break;
		}
	}

	/**
	 * Shows the chat with the given caption.
	 * 
	 * @param text the caption of the chat box
	 */
	public final void setText(String text) {
		historyButton.text = Texts.back;
		pendingText = text;
		if (isNull(Engine.popup)) {
			enabled = constants[2] != 0;
			// The chat box is activated only on devices with a pointer; on key-only devices only
			// the enabled flag changes.
			if (isNonZero(Engine.hasPointer ? 1 : 0)) {
				chatBox.activate();
			}
		}
		chatBox.caption = text;
	}

	/**
	 * Shared by every instance; filled in the static initializer and nulled by clears().
	 */
	private static int[] constants;

	public static void clears() {
		instance = null;
		constants = null;
	}

	static {
		Static.regClass(134);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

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

	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * Returns -1, 0 or 1 as left is below, equal to or above right.
	 */
	private static int compareTime(long left, long right) {

		return left < right ? -1 : left == right ? 0 : 1;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean isSet(Object value) {
		return value != null;
	}
}
