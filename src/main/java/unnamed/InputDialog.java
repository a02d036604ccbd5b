package unnamed;

public final class InputDialog extends BaseDialog implements ActionHandler {
	private int rowHeight;
	private int textWidth;
	private String[] lines;
	private int lineCount;
	private int focus;

	public final void layoutMessages(final String top, final String bottom) {
		this.textWidth = ((isGreater(FontStore.defaultFont.getWidth(top), FontStore.defaultFont.getWidth(bottom))) ? FontStore.defaultFont.getWidth(top) : FontStore.defaultFont.getWidth(bottom));
		this.rowHeight = constants[1];
		this.focus = constants[2];
		if (isLessOrEqual(MainCanvas.screenWidth, constants[3])) {
			this.rowHeight = constants[4];
		}
		this.rightPanel.x = this.rowHeight + this.textWidth + constants[4];
		this.rightPanel.y = MainCanvas.screenHeight - constants[5] * UiMetrics.lineHeight - constants[6];
		this.rightPanel.width = MainCanvas.screenWidth - constants[5] * this.rowHeight - this.textWidth - constants[7];
		this.rightPanel.height = UiMetrics.lineHeight + constants[5];
		this.rightPanel.focused = (constants[8] != 0);
		this.rightPanel.label = top;
		this.leftPanel.x = this.rowHeight + this.textWidth + constants[4];
		this.leftPanel.y = MainCanvas.screenHeight - UiMetrics.lineHeight - constants[9];
		this.leftPanel.width = MainCanvas.screenWidth - constants[5] * this.rowHeight - this.textWidth - constants[7];
		this.leftPanel.height = UiMetrics.lineHeight + constants[5];
		this.leftPanel.label = bottom;
		this.rightCommand = this.rightPanel.command;
	}

	public final void onEvent(final int id, final Object param) {
	}

	public InputDialog() {
		super();
		new Action("", constants[0], null);
		this.rightPanel = new InputField();
		this.leftPanel = new InputField();
	}

	static {
		Static.regClass(27);
		cinitclone();
	}

	public static void clears() {
		constants = null;
	}

	public static void cinitclone() {
		initConstants();
	}

	public InputField rightPanel;
	public InputField leftPanel;

	private static boolean isLessOrEqual(final int n, final int n2) {
		return n <= n2;
	}

	@Override
	public final void render(final GraphicsContext g) {
		DialogPainter.drawTextBox(g, this.rowHeight, MainCanvas.screenHeight - constants[11] - UiMetrics.softKeyY - this.lineCount * constants[12], MainCanvas.screenWidth
				- (this.rowHeight << constants[8]), constants[13] + this.lineCount * constants[12], this.lines);
		FontStore.defaultFont.drawString(g, new StringBuffer().append(this.rightPanel.label).append(": ").toString(),
				this.rightPanel.x - this.textWidth - constants[14], this.rightPanel.y + constants[14], constants[2]);
		this.rightPanel.paint(g);
		g.setClip(constants[2], constants[2], MainCanvas.screenWidth, MainCanvas.screenHeight);
		FontStore.defaultFont.drawString(g, new StringBuffer().append(this.leftPanel.label).append(": ").toString(),
				this.leftPanel.x - this.textWidth - constants[14], this.leftPanel.y + constants[14], constants[2]);
		this.leftPanel.paint(g);
		super.render(g);
	}

	@Override
	public final void update() {
		if (isNonZero(MainCanvas.keys[constants[5]] ? 1 : 0)) {
			this.focus = constants[2];
		}
		if (isNonZero(MainCanvas.keys[constants[15]] ? 1 : 0)) {
			this.focus = constants[8];
		}
		if (isZero(this.focus)) {
			this.rightPanel.focused = (constants[8] != 0);
			this.leftPanel.focused = (constants[2] != 0);
			this.rightCommand = this.rightPanel.command;
			this.rightPanel.update();
		} else {
			this.rightPanel.focused = (constants[2] != 0);
			this.leftPanel.focused = (constants[8] != 0);
			this.rightCommand = this.leftPanel.command;
			this.leftPanel.update();
		}
		if (isNonZero(MainCanvas.pointerEnabled ? 1 : 0) && isNonZero(MainCanvas.pointerPressed ? 1 : 0) && isNonZero(MainCanvas.pointerReady ? 1 : 0)) {
			if (isNonZero(MainCanvas.isPointerIn(this.rightPanel.x, this.rightPanel.y, this.rightPanel.width, this.rightPanel.height) ? 1 : 0)) {
				this.focus = constants[2];
			}
			if (isNonZero(MainCanvas.isPointerIn(this.leftPanel.x, this.leftPanel.y, this.leftPanel.width, this.leftPanel.height) ? 1 : 0)) {
				this.focus = constants[8];
			}
		}
		if (isNotNull(this.leftCommand)) {
			this.leftCommand.x = MainCanvas.screenWidth / constants[5] - constants[16];
			this.leftCommand.y = MainCanvas.screenHeight - constants[17];
		}
		if (isNotNull(this.centerCommand)) {
			this.centerCommand.x = MainCanvas.screenWidth / constants[5] - constants[18];
			this.centerCommand.y = MainCanvas.screenHeight - constants[17];
		}
		if (isNotNull(this.rightCommand)) {
			this.rightCommand.x = MainCanvas.screenWidth / constants[5] + constants[19];
			this.rightCommand.y = MainCanvas.screenHeight - constants[17];
		}
		super.update();
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	public final void open(final String message, final Action onLeft, final Action onCenter, final int leftIndex, final int rightIndex) {
		this.rightPanel.setText("");
		this.rightPanel.setMode(leftIndex);
		this.leftPanel.setText("");
		this.leftPanel.setMode(rightIndex);
		this.lines = FontStore.defaultFont.splitToArray(message, MainCanvas.screenWidth - this.rowHeight * constants[10]);
		this.lineCount = FontStore.defaultFont.split(message, MainCanvas.screenWidth - this.rowHeight * constants[10]).size();
		this.leftCommand = onLeft;
		this.centerCommand = onCenter;
		MainCanvas.currentDialog = this;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	@Override
	public final void onKey(final int keyId) {
		if (isZero(this.focus)) {
			this.rightPanel.keyPressed(keyId);
		} else {
			this.leftPanel.keyPressed(keyId);
		}
		super.onKey(keyId);
	}

	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}

	private static void initConstants() {
		InputDialog.constants = new int[20];
		InputDialog.constants[0] = (0x47FD & ~0x4415);
		InputDialog.constants[1] = (0x25 ^ 0xD);
		InputDialog.constants[2] = (42 + 24 - 59 + 134 ^ 34 + 97 - 13 + 77) & (0x74 ^ 7 ^ (0xa0 ^ 0x9d) ^ -" ".length());
		InputDialog.constants[3] = (0xfb ^ 0xc1) + (10 + 28 - -9 + 104) - (0x6c ^ 0x24) + (0x60 ^ 0x47);
		InputDialog.constants[4] = (0x8D ^ 0x87);
		InputDialog.constants[5] = "  ".length();
		InputDialog.constants[6] = (0x6E ^ 0x5C);
		InputDialog.constants[7] = (0xAB ^ 0x93 ^ (0x14 ^ 0x38));
		InputDialog.constants[8] = " ".length();
		InputDialog.constants[9] = (0x55 ^ 0x7E);
		InputDialog.constants[10] = "   ".length();
		InputDialog.constants[11] = 27 + 65 - -90 + 34 ^ 127 + 29 - 154 + 139;
		InputDialog.constants[12] = (0xA7 ^ 0x8E ^ (0x2A ^ 0xE));
		InputDialog.constants[13] = 174 + 50 - 135 + 111 ^ 151 + 122 - 252 + 131;
		InputDialog.constants[14] = 0xe7 ^ 0x94 ^ (0x43 ^ 0x35);
		InputDialog.constants[15] = 0x71 ^ 0x74 ^ (0x34 ^ 0x39);
		InputDialog.constants[16] = (5 ^ 0x24) + (0x7d ^ 0x4b) - -(7 ^ 0x20) + (0x33 ^ 0x11);
		InputDialog.constants[17] = 0x78 ^ 0x61 ^ "   ".length();
		InputDialog.constants[18] = (0xA0 ^ 0x83);
		InputDialog.constants[19] = (0xF5 ^ 0xAD);
	}

	private static int[] constants;

}
