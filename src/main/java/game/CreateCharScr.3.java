/*
 * Runs the character-creation popup: the player types a name, picks a type and a style, sees a
 * three-part preview, and confirms. updateFocus reads keys and pointer each frame to move between
 * the rows of Strings.createRows (row 0 name, 1 type, 2 style) and to change the chosen values.
 * handleMessage reacts to the four buttons, and paint draws the preview and the current choices.
 * Selection state lives in statics shared with the single instance from getInstance. The tables
 * built in cinitclone map type and style to indexes in Scene.parts.
 */
package game;

public final class CreateCharScr extends Screen implements MessageHandler {

	private static int selectedPanel = 0;
	// Numeric constants, filled by initConstants()
	private static int[] constants;

	/**
	 * Part indexes into Scene.parts: headIds[type][style] for the head, and bodyIds[type] and
	 * legIds[type] for the other two parts.
	 */
	private static int[][] headIds = null;
	private static int[] bodyIds = null;
	private static EditField nameInput;
	/**
	 * frameIndex is the chosen style and selectedIndex the chosen type; both index the part tables
	 * and the name lists in Strings.
	 */
	private static int frameIndex = 0;
	private static int selectedIndex = 0;
	private Button backButton;
	private Button nameField;
	private static int[] legIds;
	// Panel chosen by the last touch on one of the option buttons
	private int tappedPanel = constants[0];

	static {
        Static.regClass(92);
        cinitclone();
    }
	/**
	 * With these constants, type 0 has heads 11, 26, 27 and 28, body 9 and legs 10. Type 1 has
	 * heads 2, 23, 24 and 25, body 0 and legs 1. Each head row has four styles.
	 */
	public static void cinitclone()
    {
		initConstants();
		CreateCharScr.headIds = new int[constants[3]][];
		CreateCharScr.headIds[constants[0]] = new int[constants[19]];
		CreateCharScr.headIds[constants[0]][constants[0]] = constants[40];
		CreateCharScr.headIds[constants[0]][constants[7]] = constants[12];
		CreateCharScr.headIds[constants[0]][constants[3]] = constants[41];
		CreateCharScr.headIds[constants[0]][constants[20]] = constants[42];
		CreateCharScr.headIds[constants[7]] = new int[constants[19]];
		CreateCharScr.headIds[constants[7]][constants[0]] = constants[3];
		CreateCharScr.headIds[constants[7]][constants[7]] = constants[43];
		CreateCharScr.headIds[constants[7]][constants[3]] = constants[44];
		CreateCharScr.headIds[constants[7]][constants[20]] = constants[45];
		CreateCharScr.bodyIds = new int[constants[3]];
		CreateCharScr.bodyIds[constants[0]] = constants[46];
		CreateCharScr.bodyIds[constants[7]] = constants[0];
		CreateCharScr.legIds = new int[constants[3]];
		CreateCharScr.legIds[constants[0]] = constants[34];
		CreateCharScr.legIds[constants[7]] = constants[7];
    }

	public CreateCharScr()
    {
		// A 128-pixel-wide screen gets a 128x120 popup at the top-left. Other screens get 170x190,
		// centred horizontally and placed at (height - 220) / 2. For example, 240x320 gives popupX
		// 35 and popupY 50.
		if (MainCanvas.width == constants[1])
        {
			Scene.setPopupSize(constants[1], constants[2]);
			Scene.popupX = (MainCanvas.width - constants[1])
            / constants[3];
			Scene.popupY = constants[0];

		}
        else {
			Scene.setPopupSize(constants[4], constants[5]);
			Scene.popupX = (MainCanvas.width - constants[4]) / constants[3];
			Scene.popupY = (MainCanvas.height - constants[6]) / constants[3];
		}
		CreateCharScr.selectedIndex = constants[7];
		nameInput = new EditField();
		nameInput.title = Strings.nameLabel;
		nameInput.width = constants[8];
		nameInput.x = Scene.popupX + constants[9];
		// The final x centres the field in the popup: 35 + 170/2 - 100/2 = 70 in the 240-wide
		// example.
		nameInput.x = Scene.popupX + Scene.popupWidth
				/ constants[3] - nameInput.width / constants[3];
		nameInput.y = Scene.popupY + constants[10];
		// On narrow screens the field shrinks to 60 after x is set; paint recentres it every frame
		// using the current width.
		if (MainCanvas.width == constants[1]) {
			nameInput.width = constants[11];
		}
		nameInput.height = constants[12];
		nameInput.enabled = (constants[7] != 0);
		nameInput.setInputType(constants[0]);
		selectedIndex = constants[7];
		CreateCharScr.frameIndex = constants[0];
		// Button ids 8000 to 8003 are the what values handleMessage switches on: create, back,
		// type step and style step.
		center = new Button(Strings.createLabel, this, constants[13],
				null);
		left = new Button(Strings.backLabel, this, constants[14],
				null);
		// backButton acts as the type selector and nameField as the style selector. Both are
		// centred using Screen.itemWidth, at popupY + 100 and popupY + 140.
		backButton = new Button("", this, constants[15],
				Scene.popupX + Scene.popupWidth
						/ constants[3]
						- Screen.itemWidth
						/ constants[3], Scene.popupY
						+ +constants[16] + constants[17]);
		nameField = new Button("", this, constants[18],
				Scene.popupX + Scene.popupWidth
						/ constants[3]
						- Screen.itemWidth
						/ constants[3], Scene.popupY
						+ +constants[16] + constants[16]);
		right = nameInput.actionButton;
    }

	public final void show() {
		// Each show picks a starting type and style from the frame counter: tick 7 gives type 7 %
		// 2 = 1 and style 7 % 4 = 3.
		selectedIndex = MainCanvas.tick % constants[3];
		frameIndex = MainCanvas.tick
				% constants[19];
		super.show();
	}

	public final void keyPress(int key) {
		nameInput.keyPress(key);
	}

	public final void updateFocus() {
		// keyPressed[2] and [8] move between rows, wrapping at both ends; keyPressed[4] and [6]
		// then step the value of the selected row.
		if (MainCanvas.keyPressed[constants[3]] && --selectedPanel < 0) {
			selectedPanel = Strings.createRows.length
					- constants[7];
		}
		if (MainCanvas.keyPressed[constants[25]]
				&& ++selectedPanel >= Strings.createRows.length) {
			selectedPanel = constants[0];
		}
		// Only row 0 passes input to the name field and offers its action button; the type and
		// style rows clear the right softkey.
		if (selectedPanel == constants[0]) {
			right = nameInput.actionButton;
			nameInput.update();
		}
		if (selectedPanel == constants[7]) {
			if (MainCanvas.keyPressed[constants[19]]
					&& --selectedIndex < 0) {
				selectedIndex = Strings.typeNames.length
						- constants[7];
			}
			if (MainCanvas.keyPressed[constants[26]]
					&& ++selectedIndex > Strings.typeNames.length
							- constants[7]) {
				selectedIndex = constants[0];
			}
			right = null;
		}
		if (selectedPanel == constants[3]) {
			// Style bounds come from styleNames[0], so both types use the same range.
			if (MainCanvas.keyPressed[constants[19]]
					&& --frameIndex < 0) {
				frameIndex = Strings.styleNames[constants[0]].length
						- constants[7];
			}
			if (MainCanvas.keyPressed[constants[26]]
					&& ++frameIndex > Strings.styleNames[constants[0]].length
							- constants[7]) {
				frameIndex = constants[0];
			}
			right = null;
		}
		// Releasing the pointer in the band starting 65 pixels below the popup top selects the
		// name row.
		if (MainCanvas.pointerReleased
				&& MainCanvas.isPointerIn(
						Scene.popupX + constants[27],
						Scene.popupY + constants[28],
						Scene.popupWidth
								- constants[27],
						Screen.titleY)) {
			selectedPanel = constants[0];
		}
		super.updateFocus();
		// Key and pointer state is cleared after handling, so one press acts on one frame only.
		MainCanvas.clearKeyPressed();
		MainCanvas.clearPointer();
	}

	public final void onResume() {
		// animTick counts up by one per call and restarts at 100 once it passes 100 + width * 3,
		// which is 820 on a 240-wide screen.
		if ((Scene.animTick += constants[7])
				> (constants[8] + MainCanvas.width
						* constants[20])) {
			Scene.animTick = constants[8];
		}
		// On touch screens at least 320 wide, the softkeys sit 26 pixels above the bottom edge: at
		// width 320, left x is 0, centre x is 125 and right x is 248.
		if (MainCanvas.isTouch
				&& MainCanvas.width >= constants[21]) {
			if (null != left) {
				left.x = MainCanvas.width
				/ constants[3] - constants[22];
				left.y = MainCanvas.height - constants[12];
			}
			if (null != center) {
				center.x = MainCanvas.width
				/ constants[3] - constants[23];
				center.y = MainCanvas.height - constants[12];
			}
			if (null != right) {
				right.x = MainCanvas.width
				/ constants[3] + constants[24];
				right.y = MainCanvas.height - constants[12];
			}
		}
		if (null != nameField) {
			nameField.update();
		}
		if (null != backButton) {
			backButton.update();
		}
	}

	public final void handleMessage(int what,
			Object data) {
		switch (what) {
			case 8001: {
				// Back goes to StartScr unless it is already ready; in that case the current
				// screen is shown again.
				if (StartScr.getInstance().ready) {
					MainCanvas.currentScreen.show();
					return;
				}
				StartScr.getInstance().show();
				break;
			}
			case 8000: {
				// Only the head part index is sent along with the name and type; for example, type
				// 1 with style 2 sends 24.
				Service.getInstance().createChar(
						nameInput.getText(),
						selectedIndex,
						headIds[selectedIndex][frameIndex]);
				break;
			}
			case 8002: {
				// A tap on the type selector selects row 1 and steps the type backward, wrapping
				// to the last type name. The style tap below selects row 2 and steps forward,
				// wrapping to 0.
				tappedPanel = constants[7];
				selectedPanel = constants[7];
				if (tappedPanel == selectedPanel
						&& --selectedIndex < 0) {
					selectedIndex = Strings.typeNames.length
							- constants[7];
				}
				break;
			}
			case 8003: {
				tappedPanel = constants[3];
				selectedPanel = constants[3];
				if (tappedPanel == selectedPanel
						&& ++frameIndex > Strings.styleNames[constants[0]].length
								- constants[7]) {
					frameIndex = constants[0];
				}
				break;
			}
		}
	}

	public final void paint(Painter g) {
		try {
			MainCanvas.paintBackground(g);
			PopupPainter.paintFrame(
					Scene.popupX,
					Scene.popupY,
					Scene.popupWidth, Scene.popupHeight, g);
			// Row spacing for arrow and label positions: 40 pixels, or 20 on 128-wide screens.
			int offset = constants[29];
			if (MainCanvas.width == constants[1]) {
				offset = constants[30];
			}
			int drawIndex = headIds[selectedIndex][frameIndex];
			int drawIndex2 = bodyIds[selectedIndex];
			int drawIndex3 = legIds[selectedIndex];
			Part data3 = Scene.parts[drawIndex];
			Part data2 = Scene.parts[drawIndex2];
			Part data = Scene.parts[drawIndex3];
			// Each part is drawn from slot Char.frameTable[0][k][0], with k = 0 for head, 1 for
			// body and 2 for legs. frameTable's [1] is added to x and its [2] subtracted from y,
			// along with the slot's own dx and dy. Positions are relative to the screen's
			// horizontal centre and popupY + 50.
			int cx = MainCanvas.width / constants[3];
			int cy = Scene.popupY + constants[31];
			SmallImage.draw(
					g,
					data3.slots[Char.frameTable[constants[0]][constants[0]][constants[0]]].imageId,
					cx + Char.frameTable[constants[0]][constants[0]][constants[7]]
							+ data3.slots[Char.frameTable[constants[0]][constants[0]][constants[0]]].dx,
					cy - Char.frameTable[constants[0]][constants[0]][constants[3]]
							+ data3.slots[Char.frameTable[constants[0]][constants[0]][constants[0]]].dy,
					constants[0], constants[0]);
			SmallImage.draw(
					g,
					data2.slots[Char.frameTable[constants[0]][constants[7]][constants[0]]].imageId,
					cx + Char.frameTable[constants[0]][constants[7]][constants[7]]
							+ data2.slots[Char.frameTable[constants[0]][constants[7]][constants[0]]].dx,
					cy - Char.frameTable[constants[0]][constants[7]][constants[3]]
							+ data2.slots[Char.frameTable[constants[0]][constants[7]][constants[0]]].dy,
					constants[0], constants[0]);
			SmallImage.draw(
					g,
					data.slots[Char.frameTable[constants[0]][constants[3]][constants[0]]].imageId,
					cx + Char.frameTable[constants[0]][constants[3]][constants[7]]
							+ data.slots[Char.frameTable[constants[0]][constants[3]][constants[0]]].dx,
					cy - Char.frameTable[constants[0]][constants[3]][constants[3]]
							+ data.slots[Char.frameTable[constants[0]][constants[3]][constants[0]]].dy,
					constants[0], constants[0]);
			if (!MainCanvas.isTouch) {
				// Blinking arrows on both sides of the selected row
				for (int j = 0; j < Strings.createRows.length; j++) {
					if (selectedPanel == j) {
						// Rows after the first are raised 5 pixels; with offset 40, the type row's
						// arrows sit at popupY + 76 + 40 - 5 = popupY + 111.
						int yOffset = j > constants[0] ? constants[32]
								: constants[0];
						// blinkIndex is 1 when tick % 7 is 4, 5 or 6, so both arrows shift one
						// pixel inward for three of every seven ticks.
						int blinkIndex = (MainCanvas.tick
								% constants[35] > constants[20]) ? constants[7]
								: constants[0];
						SmallImage.draw(
								g,
								constants[33],
								Scene.popupX
										+ constants[34]
										+ blinkIndex,
								Scene.popupY
										+ constants[36]
										+ j * offset
										+ yOffset,
								constants[3],
								Align.defaultAnchor);
						blinkIndex = (MainCanvas.tick
								% constants[35] > constants[20]) ? constants[7]
								: constants[0];
						SmallImage.draw(
								g,
								constants[33],
								Scene.popupX
										+ Scene.popupWidth
										- constants[37]
										- blinkIndex,
								Scene.popupY
										+ constants[36]
										+ j * offset
										+ yOffset,
								constants[0],
								Align.defaultAnchor);
					}
				}
			}
			if (MainCanvas.isTouch) {
				backButton.text = Strings.typeNames[selectedIndex];
				backButton.draw(g);
				nameField.text = Strings.styleNames[selectedIndex][frameIndex];
				nameField.draw(g);
			}
            else {
				PopupPainter.paintBorder(
						backButton.x,
						backButton.y,
						backButton.width,
						backButton.height,
						g);
				// The selected row is filled with the highlight colour, then its border is redrawn
				// so the fill does not cover it.
				if (selectedPanel == constants[7]) {
					g.setColor(PopupPainter.highlightColor);
					g.fillScaledRect(
							backButton.x,
							backButton.y,
							backButton.width,
							backButton.height);
					PopupPainter.paintBorder(
							backButton.x,
							backButton.y,
							backButton.width,
							backButton.height,
							g);
				}
				PopupPainter.paintBorder(
						nameField.x,
						nameField.y,
						nameField.width,
						nameField.height,
						g);
				if (selectedPanel == constants[3]) {
					g.setColor(PopupPainter.highlightColor);
					g.fillScaledRect(
							nameField.x,
							nameField.y,
							nameField.width,
							nameField.height);
					PopupPainter.paintBorder(
							nameField.x,
							nameField.y,
							nameField.width,
							nameField.height,
							g);
				}
				// The type label sits one row spacing below popupY + 66 and the style label two
				// spacings below (offset << 1).
				TextFont.normal.drawString(
						g,
						Strings.typeNames[selectedIndex],
						Scene.popupX
								+ constants[38],
						Scene.popupY
								+ constants[39] + offset,
						constants[3]);
				TextFont.normal.drawString(
						g,
						Strings.styleNames[selectedIndex][frameIndex],
						Scene.popupX
								+ constants[38],
						Scene.popupY
								+ constants[39]
								+ (offset << constants[7]),
						constants[3]);
			}
			// Recentred every frame, so the narrower 60-pixel field on 128-wide screens is centred
			// too.
			nameInput.x = Scene.popupX + Scene.popupWidth
					/ constants[3] - nameInput.width / constants[3];
			nameInput.y = Scene.popupY + constants[10];
			nameInput.label = Strings.nameLabel;
			nameInput.paint(g);
			super.paint(g);
			g.setColor(constants[0]);
		}
		catch (Exception e) {
			// Any error while drawing, such as a part index outside Scene.parts, is printed and
			// the rest of the frame is skipped.
			System.out.println("CreateCharScr.paint(): 0");
			e.printStackTrace();
		}
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	private static CreateCharScr instance = null;
	/**
	 * Builds the shared screen on first use; clears() drops it, so the next call builds a new one.
	 */
	public static CreateCharScr getInstance() {
		if (isNull(CreateCharScr.instance)) {
			CreateCharScr.instance = new CreateCharScr();
		}
		return CreateCharScr.instance;
	}

	private static void initConstants() {
		constants = new int[47];
		constants[0] = 0;
		constants[1] = 128;
		constants[2] = 120;
		constants[3] = 2;
		constants[4] = 170;
		constants[5] = 190;
		constants[6] = 220;
		constants[7] = 1;
		constants[8] = 100;
		constants[9] = 45;
		constants[10] = 62;
		constants[11] = 60;
		constants[12] = 26;
		constants[13] = 8000;
		constants[14] = 8001;
		constants[15] = 8002;
		constants[16] = 70;
		constants[17] = 30;
		constants[18] = 8003;
		constants[19] = 4;
		constants[20] = 3;
		constants[21] = 320;
		constants[22] = 160;
		constants[23] = 35;
		constants[24] = 88;
		constants[25] = 8;
		constants[26] = 6;
		constants[27] = 5;
		constants[28] = 65;
		constants[29] = 40;
		constants[30] = 20;
		constants[31] = 50;
		constants[32] = -5;
		constants[33] = 989;
		constants[34] = 10;
		constants[35] = 7;
		constants[36] = 76;
		constants[37] = 15;
		constants[38] = 85;
		constants[39] = 66;
		constants[40] = 11;
		constants[41] = 27;
		constants[42] = 28;
		constants[43] = 23;
		constants[44] = 24;
		constants[45] = 25;
		constants[46] = 9;
	}

	/**
	 * After this, cinitclone must run again before getInstance builds a new screen, since the
	 * constructor and field initializer read constants.
	 */
	public static void clears() {
		selectedPanel = 0;
		bodyIds = null;
		frameIndex = 0;
		headIds = null;
		nameInput = null;
		selectedIndex = 0;
		legIds = null;
		constants = null;
		instance = null;
	}
	

}
