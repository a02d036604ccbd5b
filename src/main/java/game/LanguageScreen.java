/*
 * Screen that lets the player pick a language entry and applies the choice. show lays out a
 * centered panel and sets up the two menu items and the starting selection. draw paints the panel,
 * a title badge and one row per language name, with the selected row highlighted. refreshFocus
 * turns key and pointer input into a selection and confirms it. Confirming through message 1000
 * stores the language index, reloads texts, wipes settings and rebuilds the canvas. onHide
 * advances a shared animation offset.
 */
package game;

public final class LanguageScreen extends Screen implements MessageListener
{
	private static int[] constants;

    static {
        Static.regClass(154);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isGreater(final int value, final int other) {
        return value > other;
    }

    /**
     * Starts at constants[0] until show runs, which resets it and, without a touch screen,
     * preselects constants[2], the value the row loop starts from.
     */
    private int selectedIndex = constants[0];
    private int x;
	private int y;
	private int width;
	private int height;

	public final void onHide()
	{
		// Adds constants[6] to the shared offset and wraps it back to its start value constants[7]
		// once it passes screenWidth times constants[32] plus that start.
		if (isGreater(World.animationOffset += constants[6], GameCanvas.screenWidth * constants[32] + constants[7]))
		{
			World.animationOffset = constants[7];
		}
		super.onHide();
	}

    // Layout, key and color values used by this screen
    private static void initConstants() {
        constants = new int[35];
        constants[0] = -" ".length();
        constants[1] = "  ".length();
        constants[2] = (0xdc ^ 0xad ^ (7 ^ 0x5e)) & (0xd ^ 5 ^ (0x1d ^ 0x3d) ^ -" ".length());
        constants[3] = 0x6b ^ 0x6e;
        constants[4] = 0xbb ^ 0xc1 ^ (0xbc ^ 0xc0);
        constants[5] = 0xa8 ^ 0xac;
        constants[6] = " ".length();
        constants[7] = 0xa ^ 0x2f ^ (0xc4 ^ 0x85);
        constants[8] = (0x2d ^ 0x34) + (0x5c ^ 0x14) - (0xc4 ^ 0xc2) + (0x7d ^ 0x32);
        constants[9] = (0xf2 ^ 0xb5) + (52 + 120 - 104 + 84) - (0xd9 ^ 0x9a) + (0 ^ 0x13);
        constants[10] = 79 + 115 - 183 + 117;
        constants[11] = (0x42 ^ 0x3f) + (0x4d ^ 0x25) - (0xaa ^ 0x95) + (0x20 ^ 0xa);
        constants[12] = 0xbb ^ 0xc5;
        constants[13] = 93 + 97 - 68 + 38;
        constants[14] = 44 + 58 - -11 + 64 + (0x2c ^ 0x5c) - (1 + 138 - 73 + 155) + (166 + 93 - 156 + 79);
        constants[15] = 5 ^ 0x5e ^ (0x54 ^ 5);
        constants[16] = -(~0x9e0 & 0x7df5) & (~0x803 & 0x7fff);
        constants[17] = -(~0x26b2 & 0x2fbb) & (~0x5002 & 0x7bbf);
        constants[18] = ~0x17 & 0x157;
        constants[19] = 0xe ^ 0x2d;
        constants[20] = 0x74 ^ 0x68 ^ (0x38 ^ 0x7c);
        constants[21] = 0xf ^ 0x15;
        constants[22] = 114 + 113 - 152 + 106 ^ 131 + 110 - 168 + 112;
        constants[23] = 79 + 139 - 205 + 184 ^ 76 + 163 - 124 + 79;
        constants[24] = 0x56 ^ 0x40;
        constants[25] = 6 + 114 - 42 + 78 ^ 13 + 68 - 73 + 124;
        constants[26] = 0xfa ^ 0xac ^ (0xde ^ 0xba);
        constants[27] = 0x15 ^ 0x19 ^ (0x91 ^ 0x89);
        constants[28] = 0x40 ^ 0x5c;
        constants[29] = -(~0x4208 & 0x7209) & (~0x610 & 0x577f59);
        constants[30] = -(~0x162d & 0x573f) & (~0x1440 & 0xa8fdf9);
        constants[31] = 0x72 ^ 0x7a;
        constants[32] = "   ".length();
        constants[33] = 0x95 ^ 0x9c ^ (0x6c ^ 0x48);
        constants[34] = 0x9f ^ 0xb1 ^ (0x2e ^ 0x46);
    }

    public final void onMessage(final int msgId, final Object obj)
	{
		switch (msgId)
		{
		case 1000:
			{
				GameCanvas.activePopup = null;
				int b;
				// Only two outcomes: a zero selection maps to constants[2], and any other value
				// maps to constants[6].
				if (isZero(this.selectedIndex))
				{
					b = constants[2];
					if ("   ".length() >= (0xa5 ^ 0x87 ^ (0xbf ^ 0x99)))
					{
						return;
					}
				}
				else
				{
					b = constants[6];
				}
				Texts.languageIndex = b;
				int newLanguage = b;
				// Saves the chosen index under the key indLanguage. Texts are then reloaded,
				// settings cleared, the canvas reinitialized and the current screen shown again.
				Settings.saveByte("indLanguage", newLanguage);
				Texts.reload(); // Reload labels
				Settings.deleteAll();
				GameCanvas.reinitialize();
				GameCanvas.currentScreen.show();
			}
			break;
		}
	}

	public final void draw(final Painter g)
	{
		g.setColor(constants[2]);
		g.fillRect(constants[2], constants[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameCanvas.drawBackground(g);
		Style.drawPanel(this.x, this.y, this.width, this.height, g);

		g.setColor(Style.fillColor);
		// Title badge: a rounded rectangle centered on centerX and as wide as the title text plus
		// constants[24]. It is filled and then outlined with the same geometry, so both line up.
		g.fillRoundRect(GameCanvas.centerX - Fonts.titleFont.stringWidth(Texts.languageTitle) / 2 - constants[22], this.y + constants[23], Fonts.titleFont.stringWidth(Texts.languageTitle) + constants[24], constants[25], constants[4], constants[4]);
		g.setColor(Style.highlightColor);
		g.drawRoundRect(GameCanvas.centerX - Fonts.titleFont.stringWidth(Texts.languageTitle) / 2 - constants[22], this.y + constants[23], Fonts.titleFont.stringWidth(Texts.languageTitle) + constants[24], constants[25], constants[4], constants[4]);
		Fonts.titleFont.drawString(g, Texts.languageTitle, GameCanvas.centerX, this.y + constants[22], constants[1]);

		final String[] langLabels = Texts.languageNames;
		final int langBaseY = this.y + constants[26];
		int i = constants[2];
		// One row per entry of Texts.languageNames, each placed constants[19] pixels below the
		// previous one; an empty array draws no rows.
		while (LanguageScreen.isLess(i, langLabels.length))
		{
			g.setColor(Style.fillColor);
			g.fillRect(this.x + constants[15], langBaseY + i * constants[19], this.width - constants[27], constants[28]);
			g.setColor(constants[29]);
			g.drawRect(this.x + constants[15], langBaseY + i * constants[19], this.width - constants[27], constants[28]);
			// The selected row is repainted with the highlight fill and a different outline color;
			// a selectedIndex outside the array highlights nothing.
			if (LanguageScreen.isEqual(i, this.selectedIndex))
			{
				g.setColor(Style.highlightColor);
				g.fillRect(this.x + constants[15], langBaseY + i * constants[19], this.width - constants[27], constants[28]);
				g.setColor(constants[30]);
				g.drawRect(this.x + constants[15], langBaseY + i * constants[19], this.width - constants[27], constants[28]);
			}
			// The label is centered at x plus width divided by constants[1], the same divisor show
			// uses to center the panel.
			Fonts.itemFont.drawString(g, langLabels[i], this.x + this.width / constants[1], langBaseY + i * constants[19] + constants[31], constants[1]);
			++i;
		}

		// The base screen draws after the list, so its output lies above the rows, and the menu
		// items are painted last.
		super.draw(g);

		Style.drawItems(g, this.leftItem, this.upperItem, this.lowerItem);
	}

    private static boolean isLess(final int value, final int other) {
        return value < other;
    }

    public final void refreshFocus()
	{
		// Any of four key states toggles the selection: 0 becomes constants[6], and any non-zero
		// value becomes constants[2].
		if (!isZero(GameCanvas.keyStates[constants[1]] ? 1 : 0) ||
			!isZero(GameCanvas.keyStates[constants[5]] ? 1 : 0) ||
			!isZero(GameCanvas.keyStates[constants[4]] ? 1 : 0) ||
			isNotZero(GameCanvas.keyStates[constants[31]] ? 1 : 0))
		{
			int b; if (isZero(this.selectedIndex)) { b = constants[6]; if ("  ".length() < 0) return; } else { b = constants[2]; }
			this.selectedIndex = b;
		}

		if (isNotZero(GameCanvas.pointerActive ? 1 : 0))
		{
			if (isNotZero(GameCanvas.isPointerInside(this.x + constants[15], this.y + constants[33], this.width - constants[15], constants[34]) ? 1 : 0))
			{
				if (isNotZero(GameCanvas.pointerTapped ? 1 : 0))
				{
					// The row comes from the tap position as the distance below the list top
					// divided by the row step, truncated. For example, with a step of 20, a tap 45
					// pixels below the top gives 45 / 20 = 2.
					this.selectedIndex = (GameCanvas.pointerY - (this.y + constants[33])) / constants[19];
				}
				// Sends the same message id the upper menu item carries, so any pointer activity
				// inside the list area, tapped or not, reaches onMessage with the current
				// selection.
				this.onMessage(constants[16], null);
			}
		}

		super.refreshFocus();
		GameCanvas.clearInput();
	}

	private static boolean isNotZero(final int value) {
        return value != 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    public final void show()
	{
		World.layoutHeight = GameCanvas.screenHeight;
		if (LanguageScreen.isEqual(GameCanvas.displayMode, constants[1]))
			GameCanvas.setBackground(constants[2]);
		else
			GameCanvas.setBackground(Scene.backgroundIndex);

		super.show();

		if (isNotNull(World.activeObject)) World.activeObject = null;

		// currentTimeMillis is non-negative, so the remainder is 0 to 8; the next line replaces
		// two of those values with constants[5].
		Scene.backgroundIndex = (byte) (System.currentTimeMillis() % 9);
		if (!notEqual(Scene.backgroundIndex, constants[3]) || LanguageScreen.isEqual(Scene.backgroundIndex, constants[4])) Scene.backgroundIndex = (byte) constants[5];
		World.setActive(constants[6] != 0);
		World.animationOffset = constants[7];

		width = constants[8]; height = constants[9];
		// The smaller panel size is used when the width equals constants[10] or the height is at
		// most constants[11].
		if (!notEqual(GameCanvas.screenWidth, constants[10]) || LanguageScreen.isAtMost(GameCanvas.screenHeight, constants[11]))
		{
			width = constants[12]; height = constants[13];
		}
		// Centers the panel; on screens no taller than constants[14] it is then raised by
		// constants[15].
		x = GameCanvas.screenWidth / constants[1] - (width / constants[1]);
		y = GameCanvas.screenHeight / constants[1] - (height / constants[1]);
		if (LanguageScreen.isAtMost(GameCanvas.screenHeight, constants[14])) y -= constants[15];

		// Touch screens get an empty upper label and keep selectedIndex at constants[0], while
		// other devices show the select label and start on constants[2].
		final String leftText = LanguageScreen.isZero(GameCanvas.touchScreen ? 1 : 0) ? Texts.selectLabel : "";
		this.upperItem = new MenuItem(leftText, this, constants[16], null);
		this.lowerItem = new MenuItem(Texts.backLabel, GameCanvas.controller, constants[17], null);
		this.selectedIndex = constants[0];
		if (LanguageScreen.isZero(GameCanvas.touchScreen ? 1 : 0)) this.selectedIndex = constants[2];
		if (LanguageScreen.isNotZero(GameCanvas.touchScreen ? 1 : 0))
		{
			// On touch screens that are wide enough, both items sit on either side of the
			// horizontal center on one shared row near the bottom.
			if (LanguageScreen.isAtLeast(GameCanvas.screenWidth, constants[18]))
			{
				this.upperItem.posX = GameCanvas.screenWidth / constants[1] - constants[19];
				this.lowerItem.posX = GameCanvas.screenWidth / constants[1] + constants[20];
				this.upperItem.posY = this.lowerItem.posY = GameCanvas.screenHeight - constants[21];
			}
		}
	}

    private static boolean isAtLeast(final int value, final int other) {
        return value >= other;
    }

    private static boolean notEqual(final int left, final int right) {
        return left != right;
    }

    private static boolean isAtMost(final int value, final int other) {
        return value <= other;
    }

    private static boolean isNotNull(final Object obj) {
        return obj != null;
    }

    private static boolean isEqual(final int value, final int other) {
        return value == other;
    }

    /**
     * Nulls the table; constructing, showing or drawing this screen afterwards fails until
     * cinitclone refills it.
     */
    public static void clears() {
        constants = null;
    }
}
