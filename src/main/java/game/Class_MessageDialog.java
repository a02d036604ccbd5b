/*
 * A message box anchored to the bottom of the screen, built on Class_Dialog. setContent wraps the
 * text to the width left between the side margins, places the buttons near the bottom edge and
 * sizes the panel. draw paints the panel, centres the wrapped lines vertically, optionally draws a
 * cursor above them, and then lets the base class paint the buttons. update runs a countdown held
 * in scrollPos that can close the dialog, then hands button input to the base class.
 */
package game;

public final class Class_MessageDialog extends Class_Dialog
{
	/**
	 * Null until setContent runs, so draw must not be called before then.
	 */
	private String[] lines;
	/**
	 * The side margin in pixels, used on both sides of the panel and subtracted twice from the
	 * wrap width.
	 */
	private int column;
	private int height;
	public int scrollPos;
	public boolean highlight;
	// counts down while positive and closes the dialog when it reaches one
	@Override
	public final void update()
	{
		if (isPositive(this.scrollPos))
		{
			// Subtracts 1 (constants[3]). Starting from 3, the first update gives 2 and the second
			// gives 1, which closes the dialog. Starting from 1, it drops to 0 without closing.
			this.scrollPos -= Class_MessageDialog.constants[3];
			if (isEqual(this.scrollPos, Class_MessageDialog.constants[3]))
			{
				Class_Screen.closeDialog();
				this.scrollPos = Class_MessageDialog.constants[11];
			}
		}
		super.update();
	}
	@Override
	public final void draw(final Class_Gfx gfx)
	{
		// The panel's top edge is the screen height minus the panel height minus a bottom gap of
		// constants[14].
		int i = Class_Screen.screenHeight - this.height - Class_MessageDialog.constants[14];
		// The panel width is the screen width minus both margins (column << 1 doubles it).
		Class_UiPainter.drawPanel(this.column, i, Class_Screen.screenWidth - (this.column << Class_MessageDialog.constants[3]), this.height, gfx);
		// Centres the text block by adding half the spare height (constants[5] is 2), then moves
		// up 2 more pixels.
		i += (this.height - this.lines.length * Class_Fonts.normal.getLineHeight()) / Class_MessageDialog.constants[5] - Class_MessageDialog.constants[5];
		if (isNonZero(this.highlight ? 1 : 0))
		{
			// With highlight on, the lines move down 8 pixels so the cursor drawn above them at
			// centerX has room.
			i += 8;
			Class_Screen.drawCursor(Class_Screen.centerX, i - Class_MessageDialog.constants[15], gfx);
		}
		for (int j = Class_MessageDialog.constants[11]; isLess(j, this.lines.length); ++j)
		{
			Class_Fonts.normal.drawText(gfx, this.lines[j], Class_Screen.centerX, i, Class_MessageDialog.constants[5]);
			i += Class_Fonts.normal.getLineHeight();
		}
		// The panel and text use whatever translation the graphics already has. Only the base draw
		// resets it, then paints the background and the buttons after the text.
		super.draw(gfx);
	}
	public final void open()
	{
		// Passing no buttons skips all button placement, and the base update finds nothing to
		// dispatch. setContent also clears highlight.
		this.setContent(Class_Strings.defaultMessage, null, null, null);
		Class_Screen.activeDialog = this;
	}
	private static int[] constants;
	private static boolean isNonZero(final int n)
	{
		return n != 0;
	}
	public Class_MessageDialog()
	{
		super();
		this.column = Class_MessageDialog.constants[0];
		// Screens no wider than constants[1] use the alternative margin constants[2].
		if (isAtMost(Class_Screen.screenWidth, Class_MessageDialog.constants[1]))
		{
			this.column = Class_MessageDialog.constants[2];
		}
	}
	public final void setContent(final String s, final Class_Button secondary, final Class_Button primary, final Class_Button tertiary)
	{
		// The wrap width is the screen width minus both margins and an extra padding of
		// constants[4].
		this.lines = Class_Fonts.normal.wrap(s, Class_Screen.screenWidth - ((this.column << Class_MessageDialog.constants[3]) + Class_MessageDialog.constants[4]));
		this.secondary = secondary;
		this.primary = primary;
		this.tertiary = tertiary;
		// Button x positions depend on whether a primary button exists. With one, secondary and
		// tertiary sit at offsets around the middle. Without one, they use different offsets. All
		// buttons share the y position constants[7] above the bottom edge.
		if (isNotNull(primary))
		{
			this.primary.posX = Class_Screen.screenWidth / Class_MessageDialog.constants[5] - Class_MessageDialog.constants[6];
			this.primary.posY = Class_Screen.screenHeight - Class_MessageDialog.constants[7];
			if (isNotNull(secondary))
			{
				this.secondary.posX = Class_Screen.screenWidth / Class_MessageDialog.constants[5] - Class_MessageDialog.constants[8];
				this.secondary.posY = Class_Screen.screenHeight - Class_MessageDialog.constants[7];
			}
			if (isNotNull(tertiary))
			{
				this.tertiary.posX = Class_Screen.screenWidth / Class_MessageDialog.constants[5] + Class_MessageDialog.constants[9];
				this.tertiary.posY = Class_Screen.screenHeight - Class_MessageDialog.constants[7];
			}
		}
		else
		{
			if (isNotNull(secondary))
			{
				this.secondary.posX = Class_Screen.screenWidth / Class_MessageDialog.constants[5] - Class_MessageDialog.constants[10];
				this.secondary.posY = Class_Screen.screenHeight - Class_MessageDialog.constants[7];
			}
			if (isNotNull(tertiary))
			{
				this.tertiary.posX = Class_Screen.screenWidth / Class_MessageDialog.constants[5] + Class_MessageDialog.constants[2];
				this.tertiary.posY = Class_Screen.screenHeight - Class_MessageDialog.constants[7];
			}
		}
		// Every call resets highlight, so callers that want the cursor must set it after
		// setContent.
		this.highlight = (Class_MessageDialog.constants[11] != 0);
		this.height = Class_MessageDialog.constants[10];
		// The height stays at constants[10] until the line count reaches constants[12]. From then
		// on it is lines × lineHeight + constants[13].
		if (isAtLeast(this.lines.length, Class_MessageDialog.constants[12]))
		{
			this.height = this.lines.length * Class_Fonts.normal.getLineHeight() + Class_MessageDialog.constants[13];
		}
	}
	private static boolean isNotNull(final Object o)
	{
		return o != null;
	}
	private static boolean isAtLeast(final int left, final int right)
	{
		return left >= right;
	}
	private static boolean isPositive(final int n)
	{
		return n > 0;
	}
	private static boolean isLess(final int left, final int right)
	{
		return left < right;
	}
	private static boolean isEqual(final int left, final int right)
	{
		return left == right;
	}
	private static boolean isAtMost(final int left, final int right)
	{
		return left <= right;
	}
	private static void initConstants()
	{
		(Class_MessageDialog.constants = new int[16])[0] = (0x1C ^ 0x02);
		Class_MessageDialog.constants[1] = (0xB6 ^ 0x06);
		Class_MessageDialog.constants[2] = (0x1D ^ 0x17);
		Class_MessageDialog.constants[3] = " ".length();
		Class_MessageDialog.constants[4] = (0xAE ^ 0x86);
		Class_MessageDialog.constants[5] = "  ".length();
		Class_MessageDialog.constants[6] = (0x32 ^ 0x2C ^ (0xBD ^ 0x80));
		Class_MessageDialog.constants[7] = (0xE7 ^ 0xBD ^ (0x99 ^ 0xD9));
		Class_MessageDialog.constants[8] = (0xB6 & 0xBD ^ (0xD2 ^ 0x15));
		Class_MessageDialog.constants[9] = (0x9C ^ 0xB1);
		Class_MessageDialog.constants[10] = (0x97 ^ 0xC7);
		Class_MessageDialog.constants[11] = (0xA8 ^ 0xC5 ^ 0x6D);
		Class_MessageDialog.constants[12] = (0x9F ^ 0xAB ^ (0x79 ^ 0x48));
		Class_MessageDialog.constants[13] = (0xFE ^ 0x8E ^ 0x64);
		Class_MessageDialog.constants[14] = (0x39 ^ 0x1F);
		Class_MessageDialog.constants[15] = (0x9E ^ 0x92);
	}
	public static void cinitclone()
	{
		initConstants();
	}
	static
	{
		Static.regClass(148);
		cinitclone();
	}
	public static void clears()
	{
		Class_MessageDialog.constants = null;
	}
}
