/*
 * Keeps an ordered list of pages and passes drawing calls and per-tick updates to each non-null
 * entry. update also removes pages that report finished, and can clear the whole list for two
 * type/id pairs.
 */
package game;

public class Class_PageList
{
	public Class_ObjectList pages;
	public final void drawAll(final Class_Gfx gfx, final int x, final int y)
	{
		for (int i = Class_PageList.constants[0]; isLess(i, this.pages.size()); ++i)
		{
			Class_Page page;
			if (isNotNull(page = (Class_Page) this.pages.elementAt(i)))
			{
				page.draw(gfx, x, y);
			}
		}
	}
	/**
	 * Same walk as drawAll but calls drawOverlay, so the caller decides which of the two passes
	 * comes first.
	 */
	public final void paintAll(final Class_Gfx gfx, final int x, final int y)
	{
		for (int i = Class_PageList.constants[0]; isLess(i, this.pages.size()); ++i)
		{
			Class_Page page;
			if (isNotNull(page = (Class_Page) this.pages.elementAt(i)))
			{
				page.drawOverlay(gfx, x, y);
			}
		}
	}
	public final void update(final byte type, final int id)
	{
		for (int i = Class_PageList.constants[0]; isLess(i, this.pages.size()); ++i)
		{
			Class_Page page;
			if (isNotNull(page = (Class_Page) this.pages.elementAt(i)))
			{
				page.update();
				if (isNonZero(page.finished ? 1 : 0))
				{
					this.pages.removeElement(page);
					// Removing a page shifts later ones down by one, so the index steps back to
					// visit the page that moved into this slot. Null entries are skipped and stay
					// in the list.
					--i;
				}
			}
		}
		// The whole list is cleared when type is 0 and id is constants[1], or when type is 1
		// (constants[2]) and id is 0. This happens after every page has already been updated this
		// tick.
		if (isZero(type) && isEqual(id, Class_PageList.constants[1]))
		{
			this.pages.removeAllElements();
		}
		if (isEqual(type, Class_PageList.constants[2]) && isZero(id))
		{
			this.pages.removeAllElements();
		}
	}
	public Class_PageList()
	{
		super();
		this.pages = new Class_ObjectList();
	}
	private static boolean isLess(final int left, final int right)
	{
		return left < right;
	}
	private static int[] constants;
	private static boolean isNotNull(final Object o)
	{
		return o != null;
	}
	private static boolean isNonZero(final int n)
	{
		return n != 0;
	}
	private static void initConstants()
	{
		(Class_PageList.constants = new int[3])[0] = ((0x69 ^ 0x1A ^ (0xF1 ^ 0xC6)) & (0x4A ^ 0x0 ^ (0x68 ^ 0x66) ^ -" ".length()));
		Class_PageList.constants[1] = (0x19 ^ 0x0 ^ (0x79 ^ 0x6E));
		Class_PageList.constants[2] = " ".length();
	}
	private static boolean isZero(final int n)
	{
		return n == 0;
	}
	private static boolean isEqual(final int left, final int right)
	{
		return left == right;
	}
	public static void cinitclone()
	{
		initConstants();
	}
	static
	{
		Static.regClass(140);
		cinitclone();
	}
	public static void clears()
	{
		Class_PageList.constants = null;
	}
}
