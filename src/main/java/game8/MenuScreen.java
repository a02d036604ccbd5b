/*
 * Start menu drawn in a bevelled box centred on screen, whose selected row toggles between two
 * values. activate must run first: it sizes and centres the box, creates the commands and picks
 * the first row, and paint and update then read those fields. update toggles the row on keys, or
 * maps a pointer release to a row and fires the confirm event. onEvent turns that event into a
 * stored start mode and restarts into the server menu.
 */
package game8;

public final class MenuScreen extends Screen implements EventListener
{

	public MenuScreen() {
	}

	public final void activate()
	{
		World.worldHeight = GameCanvas.screenHeight;
		// The layout is chosen from layoutSeed before this method regenerates it below, so it uses
		// the seed left by the previous activation; only layout id two gets the fixed layout
		// constants[2].
		if(!isEqual(GameCanvas.layoutId, constants[1]))
			GameCanvas.setLayout(GameCanvas.layoutSeed);
		else
			GameCanvas.setLayout(constants[2]);
		super.activate();
		if(isNotNull(World.pendingAction))
			World.pendingAction = null;
		// Time modulo 9 is 0..8 for a non-negative clock, so the byte cast cannot overflow; for
		// example, 1234567 ms gives 1. Two specific results are then replaced by constants[5].
		GameCanvas.layoutSeed = (byte)(int)(System.currentTimeMillis() % 9L);
		if(!notEqual(GameCanvas.layoutSeed, constants[3]) || isEqual(GameCanvas.layoutSeed, constants[4]))
			GameCanvas.layoutSeed = (byte)constants[5];
		World.setEnabled(constants[6] != 0);
		World.frameTicks = constants[7];
		width = constants[8];
		height = constants[9];
		// smaller box on narrow or short screens
		if(!notEqual(GameCanvas.screenWidth, constants[10]) || isLessOrEqual(GameCanvas.screenHeight, constants[11]))
		{
			width = constants[12];
			height = constants[13];
		}
		// Each side is halved before subtracting, so with odd sizes the result can differ by one
		// from (screen - box) / 2: width 240 and box 201 give 120 - 100 = 20, not 19.
		offsetX = GameCanvas.screenWidth / constants[1] - width / constants[1];
		offsetY = GameCanvas.screenHeight / constants[1] - height / constants[1];
		if(isLessOrEqual(GameCanvas.screenHeight, constants[14]))
			offsetY -= constants[15];
		super.centerCommand = new Button(isNonZero(GameCanvas.hasPointer ? 1 : 0) ? "" : StringPool.headerText, this, constants[16], null);
		super.rightCommand = new Button(StringPool.rightCommandText, GameCanvas.instance, constants[17], null);
		// With a pointer, no row starts highlighted (-1); key-only devices start on row
		// constants[2], so there is a selection to confirm.
		selectedIndex = constants[0];
		if(isZero(GameCanvas.hasPointer ? 1 : 0))
			selectedIndex = constants[2];
		// On wide pointer screens the two commands sit either side of the centre, at the same
		// height above the bottom edge.
		if(isNonZero(GameCanvas.hasPointer ? 1 : 0) && isGreaterOrEqual(GameCanvas.screenWidth, constants[18]))
		{
			super.centerCommand.posX = GameCanvas.screenWidth / constants[1] - constants[19];
			super.rightCommand.posX = GameCanvas.screenWidth / constants[1] + constants[20];
			super.centerCommand.posY = super.rightCommand.posY = GameCanvas.screenHeight - constants[21];
		}
	}

	/**
	 * Not supported by this screen; any call throws, as do accept and setProperty.
	 */
	public final void reset()
	{
		throw new UnsupportedOperationException(StringDecoder.decode(""));
	}

	public final void onEvent(int i, Object obj1)
	{
		switch(i)
		{
		default:
			break;

		// Row zero maps to start mode constants[2]; any other row, including -1, maps to one. The
		// mode is stored and persisted, then strings, stores and systems are reset before the
		// server menu is shown.
		case 1000: 
			GameCanvas.dialog = null;
			int j = isZero(selectedIndex) ? constants[2] : constants[6];
			StringPool.startMode = j;
			StoredRecord.writeByte(StringDecoder.decode(""), j);
			StringPool.initStrings();
			StoredRecord.deleteAllStores();
			GameCanvas.initSystems();
			GameCanvas.serverMenu.activate();
			break;
		}
	}

	public static void initStatics()
	{
		initConstants();
	}

	public final void update()
	{
		// Any of four key slots flips the selection: zero becomes one, and anything else,
		// including -1, becomes constants[2].
		if(!isZero(GameCanvas.keyDown[constants[1]] ? 1 : 0) || !isZero(GameCanvas.keyDown[constants[5]] ? 1 : 0) || !isZero(GameCanvas.keyDown[constants[4]] ? 1 : 0) || isNonZero(GameCanvas.keyDown[constants[31]] ? 1 : 0))
			selectedIndex = isZero(selectedIndex) ? constants[6] : constants[2];
		if(isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isNonZero(GameCanvas.isPointerInRect(offsetX + constants[15], offsetY + constants[33], width - constants[15], constants[34]) ? 1 : 0))
		{
			// pick the row under the pointer
			if(isNonZero(GameCanvas.releasePending ? 1 : 0))
				selectedIndex = (GameCanvas.pointerY - (offsetY + constants[33])) / constants[19];
			onEvent(constants[16], null);
		}
		super.update();
		GameCanvas.clearFlagsA();
	}

	private static void initConstants()
	{
		constants = new int[35];
		constants[0] = -" ".length();
		constants[1] = "  ".length();
		constants[2] = (102 + 134 - 101 + 27 ^ 145 + 122 - 226 + 118) & ("  ".length() ^ (0x7e ^ 0x41) ^ -" ".length());
		constants[3] = 0x43 ^ 0x46;
		constants[4] = 0x25 ^ 0x59 ^ (0x3e ^ 0x44);
		constants[5] = 0xb6 ^ 0xb2;
		constants[6] = " ".length();
		constants[7] = 0xd3 ^ 0x9c ^ (0x9c ^ 0xb7);
		constants[8] = (0xde ^ 0x83) + (0x70 ^ 0x2f) - (0xc5 ^ 0xb5) + (0x5c ^ 2);
		constants[9] = 153 + 92 - 164 + 94;
		constants[10] = (0xa6 ^ 0x90) + (0x5d ^ 0x37) - (0x5d ^ 0xc) + (0x66 ^ 0x57);
		constants[11] = 198 + 123 - 147 + 34;
		constants[12] = 0x74 ^ 0x5b ^ (0xda ^ 0x8b);
		constants[13] = 76 + 143 - 164 + 105;
		constants[14] = 39 + 98 - -42 + 71;
		constants[15] = 0x57 ^ 0x5d;
		constants[16] = -(~0x8a0 & 0x1ca7) & (~1 & 0x17ef);
		constants[17] = ~0x4548 & 0x67fd;
		constants[18] = -(~0x5303 & 0x7f1f) & (~0x10a0 & 0x3dfb);
		constants[19] = 59 + 144 - 80 + 32 ^ 159 + 69 - 153 + 109;
		constants[20] = 2 ^ 0x61 ^ (0xe ^ 0x35);
		constants[21] = 0x53 ^ 0x49;
		constants[22] = 0x5e ^ 0x52;
		constants[23] = 0 + 87 - -15 + 45 ^ 73 + 64 - 114 + 125;
		constants[24] = 0xe ^ 0x18;
		constants[25] = 0x94 ^ 0x8c;
		constants[26] = 0x6e ^ 0x5c;
		constants[27] = 0x70 ^ 0x6b ^ (0x49 ^ 0x46);
		constants[28] = 0xb6 ^ 0xaa;
		constants[29] = ~0x2082 & 0x5769cb;
		constants[30] = -(~0x283d & 0x3d7f) & (~0x204 & 0xa8bfed);
		constants[31] = 0x48 ^ 0x3f ^ 63 + 34 - 25 + 55;
		constants[32] = "   ".length();
		constants[33] = 0x1b ^ 0x36;
		constants[34] = 0x14 ^ 0x78 ^ (0x1e ^ 0x34);
	}

	public final void accept(Packet packet)
	{
		throw new UnsupportedOperationException(StringDecoder.decode(""));
	}

	private static boolean isNotNull(Object obj)
	{
		return obj != null;
	}

	private static boolean isLess(int i, int j)
	{
		return i < j;
	}

	/**
	 * Draws the background, the layers, the box and a title tab, then one row per menu option at
	 * pitch constants[19], with the selected row refilled in the shadow colour.
	 */
	public final void paint(ScaledGraphics scaledgraphics)
	{
		scaledgraphics.setColor(constants[2]);
		scaledgraphics.fillRect(constants[2], constants[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
		GameCanvas.drawLayers(scaledgraphics);
		BevelPainter.drawBevelBox(offsetX, offsetY, width, height, scaledgraphics);
		scaledgraphics.setColor(BevelPainter.darkColor);
		// The tab starts constants[22] left of the screen centre minus half the title width and is
		// constants[24] wider than the title, so its size follows the text length.
		scaledgraphics.fillRoundRect(GameCanvas.halfWidth - BitmapFont.fontOverlay.measureWidth(StringPool.menuTitle) / constants[1] - constants[22], offsetY + constants[23], BitmapFont.fontOverlay.measureWidth(StringPool.menuTitle) + constants[24], constants[25], constants[4], constants[4]);
		scaledgraphics.setColor(BevelPainter.shadowColor);
		scaledgraphics.drawRoundRect(GameCanvas.halfWidth - BitmapFont.fontOverlay.measureWidth(StringPool.menuTitle) / constants[1] - constants[22], offsetY + constants[23], BitmapFont.fontOverlay.measureWidth(StringPool.menuTitle) + constants[24], constants[25], constants[4], constants[4]);
		BitmapFont.fontOverlay.drawText(scaledgraphics, StringPool.menuTitle, GameCanvas.halfWidth, offsetY + constants[22], constants[1]);
		String as[] = StringPool.menuOptions;
		int i = offsetY + constants[26];
		for(int j = constants[2]; isLess(j, as.length); j++)
		{
			scaledgraphics.setColor(BevelPainter.darkColor);
			scaledgraphics.fillRect(offsetX + constants[15], i + j * constants[19], width - constants[27], constants[28]);
			scaledgraphics.setColor(constants[29]);
			scaledgraphics.drawRect(offsetX + constants[15], i + j * constants[19], width - constants[27], constants[28]);
			if(isEqual(j, selectedIndex))
			{
				scaledgraphics.setColor(BevelPainter.shadowColor);
				scaledgraphics.fillRect(offsetX + constants[15], i + j * constants[19], width - constants[27], constants[28]);
				scaledgraphics.setColor(constants[30]);
				scaledgraphics.drawRect(offsetX + constants[15], i + j * constants[19], width - constants[27], constants[28]);
			}
			BitmapFont.fontEmphasis.drawText(scaledgraphics, as[j], offsetX + width / constants[1], i + j * constants[19] + constants[31], constants[1]);
		}

		super.paint(scaledgraphics);
		BevelPainter.drawItemRow(scaledgraphics, super.leftCommand, super.centerCommand, super.rightCommand);
	}

	public final void setProperty(String s, String s1)
	{
		throw new UnsupportedOperationException(StringDecoder.decode(""));
	}

	private static boolean isLessOrEqual(int i, int j)
	{
		return i <= j;
	}

	public final void onShow()
	{
		// The shared tick wraps back to constants[7] once it exceeds three times the screen width
		// plus that start value; at width 240 that means passing 720 + constants[7].
		if(isGreater(World.frameTicks += constants[6], constants[32] * GameCanvas.screenWidth + constants[7]))
			World.frameTicks = constants[7];
		super.onShow();
	}

	private static boolean isEqual(int i, int j)
	{
		return i == j;
	}

	private static boolean notEqual(int i, int j)
	{
		return i != j;
	}

	private static boolean isGreater(int i, int j)
	{
		return i > j;
	}

	private static boolean isGreaterOrEqual(int i, int j)
	{
		return i >= j;
	}

	private static boolean isZero(int i)
	{
		return i == 0;
	}

	private static boolean isNonZero(int i)
	{
		return i != 0;
	}

	public static void clearState() {
	}

	/**
	 * Starts at -1 (no row). The size and offset fields below stay zero until activate sets them.
	 */
	private int selectedIndex = constants[0];
	private int width;
	private int height;
	private int offsetX;
	private int offsetY;
	private static int constants[];

	static 
	{
		Static.regClass(152);
		initStatics();
	}
}
