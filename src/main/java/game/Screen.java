/*
 * Base class for full screens: draws the background, a brand text whose font cycles with count,
 * and a bar of up to three commands, and runs a command when its soft key is pressed or its bar
 * button is tapped. show makes an instance GameCanvas.currentScreen. refreshFocus checks three key
 * slots and, through navigate, tests the pointer against the bar's left, center and right button
 * boxes. Those boxes are sized by the static itemWidth and rowHeight set in cinitclone and
 * updateRowHeight, and focusIndex records which button the pointer is over.
 */
package game;

import javax.microedition.lcdui.Canvas;

public class Screen{

	public static int focusIndex;
	public static int itemWidth;
	public static int startX;
	public static int count;
	public static int rowHeight;
	private static int[] constants;

	public Command upperItem;
	public Command leftItem;
	public Command lowerItem;

	static{
		Static.regClass(36);
		cinitclone();
	}

	public static void hihi(){
		// Each call steps count through 0 to 59, and abc maps each band of ten steps to a font.
		if (++count >= 60) count = 0;
	}

	public static void cinitclone(){
		initConstants();
		// startX sits 8 pixels below the header font height; itemWidth, the width of each bar
		// button, is 70 scaled by GameGraphics.scale.
		startX = GameFont.headerFont.getHeight() +  constants[10];
		itemWidth = constants[11] * GameGraphics.scale;

		rowHeight = constants[12];

		// constants[5] is -1, meaning no bar button has focus.
		focusIndex = constants[5];
	}

	private static void initConstants(){
		(constants = new int[13])[0] = " ".length();
		constants[1] = 26;
		constants[2] = 24;
		constants[3] = 5;
		constants[4] = 0x38 & (0x38 ^ -" ".length());
		constants[5] = -" ".length();
		constants[6] = 12;
		constants[7] = 13;
		constants[8] = 10;
		constants[9] = "  ".length();
		constants[10] = 8;
		constants[11] = 70;
		constants[12] = 22;
	}

	// picks the font of the brand text for the current animation step
	private static GameFont abc(final int index){
		// For example, count 37 falls in 30 to 39 and gets fourthCycleFont; any index outside 0 to
		// 59 also gets lastCycleFont.
		if (index >= 0 && index < 10){
			return GameFont.firstCycleFont;
		} else if (index >= 10 && index < 20){
			return GameFont.secondCycleFont;
		} else if (index >= 20 && index < 30){
			return GameFont.thirdCycleFont;
		} else if (index >= 30 && index < 40){
			return GameFont.fourthCycleFont;
		} else if (index >= 40 && index < 50){
			return GameFont.fifthCycleFont;
		} else if (index >= 50 && index < 60){
			return GameFont.lastCycleFont;
		} else{
			return GameFont.lastCycleFont;
		}
	}

	public void onKeyPressed(final int key){
	}

	// runs the command of a pressed soft key or of a tapped command button
	public void refreshFocus(){
		// Key slots 5, 12 and 13 run the center, left and right commands. Each branch resets its
		// key flag and the pointer-click flag to the value navigate returns on no hit, so one
		// press runs the command only once.
		if (GameCanvas.keyPressed[constants[3]] || navigate(GameCanvas.currentScreen.upperItem)){
			GameCanvas.keyPressed[constants[3]] = constants[4] != 0;

			focusIndex = constants[5];
			GameCanvas.isPointerClick = constants[4] != 0;
			if (upperItem != null) upperItem.performAction();
		}

		if (GameCanvas.keyPressed[constants[6]] || navigate(GameCanvas.currentScreen.leftItem)){
			GameCanvas.keyPressed[constants[6]] = constants[4] != 0;

			focusIndex = constants[5];

			GameCanvas.isPointerClick = constants[4] != 0;

			// While the input panel is showing, the side keys run its commands instead of this
			// screen's.
			if (InputPanel.getInstance().isShowing){
				if (InputPanel.getInstance().leftCommand != null) InputPanel.getInstance().leftCommand.performAction();
			} else if (leftItem != null) leftItem.performAction();
		}

		if (GameCanvas.keyPressed[constants[7]] || navigate(GameCanvas.currentScreen.lowerItem)){
			GameCanvas.keyPressed[constants[7]] = constants[4] != 0;

			focusIndex = constants[5];

			GameCanvas.isPointerClick = constants[4] != 0;

			if (InputPanel.getInstance().isShowing){
				if (InputPanel.getInstance().rightCommand != null) InputPanel.getInstance().rightCommand.performAction();
			} else if (lowerItem != null) lowerItem.performAction();
		}
	}

	// true when the pointer clicked the given command in the command bar
	public static boolean navigate(final Command item){
		if (item == null){
			return (constants[4] != 0);
		}

		// A command with both handler and target set does its own hit test.
		if (item.handler != null && item.target != null){
			return item.isPointerClicked();
		}

		if (GameCanvas.currentDialog != null){
			// The center box starts at (screenWidth - itemWidth) >> 1, since minus binds tighter
			// than the shift. With a 240 by 320 screen, itemWidth 70 and rowHeight 22, the box is
			// at x 85, y 293, 70 wide and 32 high.
			if (GameCanvas.currentDialog.centerCommand != null && GameCanvas.isPointerHoldIn(GameCanvas.screenWidth - itemWidth >> constants[0], GameCanvas.screenHeight - rowHeight - constants[3], itemWidth, rowHeight + constants[8])){
				focusIndex = constants[0];
				// Hovering sets focusIndex even without a release; the command fires only when the
				// pointer is released as a click on the matching button.
				if (item == GameCanvas.currentDialog.centerCommand && GameCanvas.isPointerReleased && GameCanvas.isPointerClick){
					return (constants[0] != 0);
				}
			}

			if (GameCanvas.currentDialog.leftCommand != null && GameCanvas.isPointerHoldIn(constants[4], GameCanvas.screenHeight - rowHeight - constants[3], itemWidth, rowHeight + constants[8])){
				focusIndex = constants[4];
				if (item == GameCanvas.currentDialog.leftCommand && GameCanvas.isPointerReleased && GameCanvas.isPointerClick){
					return (constants[0] != 0);
				}
			}

			if (GameCanvas.currentDialog.rightCommand != null && GameCanvas.isPointerHoldIn(GameCanvas.screenWidth - itemWidth, GameCanvas.screenHeight - rowHeight - constants[3], itemWidth, rowHeight + constants[8])){
				focusIndex = constants[9];
				// The right box also accepts the input panel's right command, so that command
				// works while the panel is up.
				if ((item == GameCanvas.currentDialog.rightCommand || item == InputPanel.getInstance().rightCommand) && GameCanvas.isPointerReleased && GameCanvas.isPointerClick){
					return (constants[0] != 0);
				}
			}
		} else{
			if (item == GameCanvas.currentScreen.leftItem
			&& GameCanvas.isPointerHoldIn(constants[4], GameCanvas.screenHeight - rowHeight - constants[3], itemWidth, rowHeight + constants[8])){
				focusIndex = constants[4];
				if (GameCanvas.isPointerReleased && GameCanvas.isPointerClick){
					return (constants[0] != 0);
				}
			}

			if (item == GameCanvas.currentScreen.lowerItem
			&& GameCanvas.isPointerHoldIn(GameCanvas.screenWidth - itemWidth, GameCanvas.screenHeight - rowHeight - constants[3], itemWidth, rowHeight + constants[8])){
				focusIndex = constants[9];

				if (GameCanvas.isPointerReleased && GameCanvas.isPointerClick){
					return (constants[0] != 0);
				}
			}

			// With a popup open, the center box counts as a hit for any command passed in.
			if ((item == GameCanvas.currentScreen.upperItem || Popup.current != null)
			&& GameCanvas.isPointerHoldIn(GameCanvas.screenWidth - itemWidth >> constants[0], GameCanvas.screenHeight - rowHeight - constants[3], itemWidth, rowHeight + constants[8])){
				focusIndex = constants[0];

				if (GameCanvas.isPointerReleased && GameCanvas.isPointerClick){
					return (constants[0] != 0);
				}
			}
		}

		return (constants[4] != 0);
	}

	public static void updateRowHeight(){
		// Touch screens get 26-pixel rows and others 24; cinitclone starts rowHeight at 22.
		rowHeight = GameCanvas.isTouch ? constants[1] : constants[2];
	}

	public void onShow(){
	}

	public void show(){
		// Clears key state so the press that opened this screen does not fire again here.
		GameCanvas.clearKeyPressed();
		GameCanvas.clearKeyHold();

		if (GameCanvas.currentScreen != null){
			GameCanvas.currentScreen.onShow();
		}

		GameCanvas.currentScreen = this;

		((Canvas)MainMidlet.canvas).setFullScreenMode(constants[0] != 0);
	}

	public void draw(final GameGraphics g){
		// Undoes any translation left by earlier drawing, so coordinates start at the screen
		// origin.
		g.translate(-g.getOffsetX(), -g.getOffsetY());
		g.setClip(constants[4], constants[4], GameCanvas.screenWidth, GameCanvas.screenHeight + constants[0]);

		Painter.paintBackground(g);

		if (!(GameCanvas.currentScreen instanceof PlainScreen)){
			// The brand text is skipped on PlainScreen instances and drawn 40 pixels left of the
			// screen center.
			final int offset = count / 1;
			abc(offset).drawStringWithBorder(g, "DEMOSITE.EXAMPLE", GameCanvas.halfScreenWidth - 40, 5, 0, GameFont.outlineFont);
		}

		// Only one command bar is painted. A popup shows just its command in the center; otherwise
		// the input panel's commands are shown, and this screen's own commands appear only when no
		// dialog and no input box are showing.
		if (Popup.current != null)
		Painter.paintCommands(g, (Command)null, Popup.current.command, (Command)null);
		else if (InputPanel.getInstance().isShowing){
			Painter.paintCommands(g, InputPanel.getInstance().leftCommand, InputPanel.getInstance().centerCommand, InputPanel.getInstance().rightCommand);
		} else if (GameCanvas.currentDialog == null) if (!GameCanvas.inputBox.isShowing)
		Painter.paintCommands(g, leftItem, upperItem, lowerItem);
	}

	public void onHide(){
	}

	public static void clears(){
		itemWidth = 0;
		startX = 0;
		focusIndex = 0;
		rowHeight = 0;
		// After clears the table is null, so cinitclone must run again before navigate, draw or
		// refreshFocus use it.
		constants = null;
		count = 0;
	}
}
