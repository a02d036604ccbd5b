/*
 * Bottom-of-screen message panel with up to three buttons. layout wraps the text, places the
 * buttons and sizes the panel. paint draws the frame, an optional highlight cell and the centered
 * lines, then calls the base paint. paint reads lines, so layout must run first.
 */
package app.game;

public final class TextPanel extends ScreenController {
	public boolean highlighted;
	private String[] lines;
	public int timer;
	/**
	 * Horizontal margin on each side of the panel: 30, or 10 when the screen is 176 wide or
	 * narrower.
	 */
	private int column = constants[0];
	private int panelHeight;

	public TextPanel() {
		if (isAtMost(GameScreen.screenWidth,constants [1])) {
			column =constants[2];
		}
	}
	public void paint(ScaledGraphics g) {
		// The panel bottom sits 38 above the screen bottom. With screenHeight 320 and panelHeight
		// 80, the panel top is 202, and its width loses column on both sides.
		int y = GameScreen.screenHeight - panelHeight - constants[14];
		PanelPainter.drawPanel(column, y, GameScreen.screenWidth - (column << constants[3]), panelHeight, g);
		// Centers the text block vertically, then lifts it by 2. With 3 lines of height 16, (80 -
		// 48) / 2 - 2 = 14, so the first line starts at 216.
		y += (panelHeight - (lines.length * BitmapFont.fontHidden.lastHeight)) / constants[5] - constants[5];
		if (isNonZero(highlighted?1:0)) {
			y += 8;
			GameScreen.drawCell(GameScreen.halfWidth, y - constants[15], g);
		}

for(int i=constants[11]; isLessThan(i,lines.length); i++) {
			BitmapFont.fontHidden.drawText(g, lines[i],GameScreen. halfWidth, y, constants[5]);
			y+= BitmapFont.fontHidden.lastHeight;
		}
		super.paint(g);
	}
	public void updatePanels() {
		// timer drops by one per call, and the selection is cleared when it reaches 1, after which
		// timer is set to 0. A timer of 3 clears on the second call; a timer of 1 falls to 0
		// without clearing.
		if (isPositive(timer)) {
			timer-=constants[3];
			if (isEqual(timer,constants[3])) {
				GameScreen.clearSelection();
				timer=constants[11];
			}
		}
		super.updatePanels();
	}
	public void layout(String message, Button leftPanel,
			Button rightPanel, Button centerPanel) {
		// The wrap width leaves both margins plus 40 more: on a 240-wide screen with column 30,
		// lines wrap at 240 - (60 + 40) = 140.
		lines = BitmapFont.fontHidden.splitLines(message, GameScreen.screenWidth - ((column << constants[3]) + constants[4]));
		super.leftPanel = leftPanel;
		this.rightPanel = rightPanel;
		super.centerPanel = centerPanel;

		// All buttons sit 26 above the screen bottom. With a right button, left, right and center
		// go to offsets -115, -35 and +45 from the middle. Without one, left goes to -80 and
		// center to +10.
		if (isNotNull(rightPanel)) {
			this.rightPanel.originX = (GameScreen.screenWidth / constants[5]) - constants[6];
			this.rightPanel.originY = GameScreen.screenHeight- constants[7];
			if (isNotNull(leftPanel)) {
				super.leftPanel.originX = (GameScreen.screenWidth / constants[5])- (constants[8]);
				super.leftPanel.originY = GameScreen.screenHeight - (constants[7]);
			}

			if (isNotNull(centerPanel)) {
				super.centerPanel.originX = ( GameScreen.screenWidth / constants[5]) + (constants[9]);
				super.centerPanel.originY = GameScreen.screenHeight - (constants[7]);
			}
		} else {
			if (isNotNull(leftPanel)) {
				super.leftPanel.originX = (GameScreen.screenWidth / constants[5]) - (constants[10]);
				super.leftPanel.originY = GameScreen.screenHeight - (constants[7]);
			}

			if (isNotNull(centerPanel)) {
				super.centerPanel.originX = (GameScreen.screenWidth / constants[5]) + (constants[2]);
				super.centerPanel.originY = GameScreen.screenHeight - (constants[7]);
			}
		}
		// The height is 80 for up to four lines. From five lines up it is lines times line height
		// plus 20, so 6 lines of 14 give 104.
		highlighted = (constants[11]!= 0);
		panelHeight = constants[10];
		if (isAtLeast(lines.length,constants[12])) {
			panelHeight = (lines.length * BitmapFont.fontHidden.lastHeight) + constants[13];
		}
	}
	public void show() {
		layout(StringTable.text, null, null, null);
		GameScreen.currentScreen = this;
	}
	private static void initConstants() {
		constants=new int[16];
		constants[0]=30;
		constants[1]=176;
		constants[2]=10;
		constants[3]=" ".length();
		constants[4]=40;
		constants[5]="  ".length();
		constants[6]=35;
		constants[7]=26;
		constants[8]=115;
		constants[9]=45;
		constants[10]=80;
		constants[11]=0;
		constants[12]=5;
		constants[13]=20;
		constants[14]=38;
		constants[15]=12;
	}
	private static boolean isAtLeast(int value,int other) {
		return value>=other;
	}
	private static boolean isNotNull(Object value) {
		return value!=null;
	}
	private static boolean isAtMost(int value,int other) {
		return value<=other;
	}
	private static boolean isNonZero(int value) {
		return value!=0;
	}
	private static boolean isLessThan(int value,int other) {
		return value<other;
	}
	private static boolean isPositive(int value) {
		return value>0;
	}
	private static boolean isEqual(int value,int other) {
		return value==other;
	}
	private static int[] constants;
	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}

	static {
		Static.regClass(65);
		cinitclone();
	}

    public int duration;
    public boolean modal;

    /**
     * These overloads only cast and forward to layout. An Object argument that is not a Button
     * throws ClassCastException; null passes through.
     */
    public void setContent(String arg0, Object arg1, Object arg2, Object arg3) {
        layout(arg0, (Button) arg1, (Button) arg2, (Button) arg3);
    }

    public void setContent(String arg0, Object arg1, Button arg2, Object arg3) {
        layout(arg0, (Button) arg1, arg2, (Button) arg3);
    }

    public void setContent(String arg0, Button arg1, Object arg2, Button arg3) {
        layout(arg0, arg1, (Button) arg2, arg3);
    }

    public void setContent(String arg0, Button arg1, Button arg2, Button arg3) {
        layout(arg0, arg1, arg2, arg3);
    }

    public void showMenu(String arg0, Button arg1, Object arg2, Button arg3) {
        layout(arg0, arg1, (Button) arg2, arg3);
    }
}
