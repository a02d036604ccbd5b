/*
 * Keeps an ordered vector of AnimatedSprite entries and drives them. dispatch paints each non-null
 * entry through drawBack, and notifyUpdate paints it through draw, with the same graphics and
 * offset. prune advances each entry once and drops those whose wrapped flag comes back set, and it
 * can empty the whole list for two type/state pairs.
 */
package app.game4;

public class ListenerList
{
	/**
	 * Elements are cast to AnimatedSprite on read, so any other type stored here fails at the cast
	 * in each loop.
	 */
	public SyncVector listeners = new SyncVector();
	private static int[] intConstants;

	public final void dispatch(final ScaledGraphics scaledGraphics, final int x, final int y)
	{
		for (int i = intConstants[0]; lessThan(i, listeners.size()); ++i)
		{
			final AnimatedSprite listener;
			if (isNotNull(listener = (AnimatedSprite) listeners.elementAt(i)))
			{
				listener.drawBack(scaledGraphics, x, y);
			}
		}
	}

	public final void prune(final byte type, final int state)
	{
		for (int i = intConstants[0]; lessThan(i, listeners.size()); ++i)
		{
			final AnimatedSprite listener;
			if (isNotNull(listener = (AnimatedSprite) listeners.elementAt(i)))
			{
				listener.advance();
				if (isNonZero(listener.wrapped ? 1 : 0))
				{
					listeners.removeElement(listener);
					// Step back so the loop revisits this index, which now holds the element that
					// followed the removed one.
					--i;
				}
			}
		}
		// Type 0 with the state in slot 1, or type 1 with state 0, clears every listener,
		// including those just kept.
		if (isZero(type) && equalsInt(state, intConstants[1]))
		{
			listeners.removeAllElements();
		}
		if (equalsInt(type, intConstants[2]) && isZero(state))
		{
			listeners.removeAllElements();
		}
	}

	public final void notifyUpdate(final ScaledGraphics scaledGraphics, final int x, final int y)
	{
		for (int i = intConstants[0]; lessThan(i, listeners.size()); ++i)
		{
			final AnimatedSprite listener;
			if (isNotNull(listener = (AnimatedSprite) listeners.elementAt(i)))
			{
				listener.draw(scaledGraphics, x, y);
			}
		}
	}

	private static void initConstants() {
    intConstants = new int[3];
    // Slot 0 works out to 0, the start index of every loop.
    ListenerList.intConstants[0] = (0x87 ^ 0xBE ^ (0xD0 ^ 0xB8)) & (83 + 133 - 179 + 109 ^ 9 + 123 - 70 + 133 ^ -" ".length());
    ListenerList.intConstants[1] = 136 + 137 - 142 + 45 ^ 123 + 123 - 238 + 182;
    ListenerList.intConstants[2] = " ".length();
  }

	
	static {
    Static.regClass(47);
    cinitclone();
  }

  public static void cinitclone() {
    initConstants();
  }

  public static void clears() {
  }
	
	private static boolean isNonZero(final int value) {
    return value != 0;
  }
	private static boolean isNotNull(final Object value) {
    return value != null;
  }
	private static boolean lessThan(final int left, final int right) {
    return left < right;
  }
	private static boolean isZero(final int value) {
    return value == 0;
  }
	private static boolean equalsInt(final int left, final int right) {
    return left == right;
  }
	
	
}
