package app.game3;

/**
 * Represents a position that is checked against the current view bounds.
 * <p>
 * The check also uses the static reference {@link #target} (shared across instances).
 */
public final class Region {
	private static int []constants;
	static { Static.regClass(107); cinitclone(); }

	public int posX, posY; 			//< X and Y axis coordinates
	public int weight;
	/**
	 * The static initializer runs before any instance is built, so state and kind start at 0.
	 */
	public int state = constants[0];
	public byte kind = (byte) constants[0];
	/**
	 * This field is static, so setting it changes the result of isInside for every Region at once.
	 */
	public static Actor target; 	//< Shared actor consulted by the validity check

	/** Null-check helper. */
	private static boolean isNotNull(final Object o) { return o != null; }

	private static void initConstants() {
		constants = new int[4];
		constants[0] = 0;
		constants[1] = 30;
		constants[2] = 8;
		constants[3] = 1;
	}

	public static void cinitclone() {
		initConstants();
	}

	/**
	 * Creates a region at the given coordinates.
	 *
	 * @param x X coordinate
	 * @param y Y coordinate
	 */
	public Region(int x, int y) {
		posX = x;
		posY = y;
	}

	/**
	 * Performs a validity check for this region.
	 * <p>
	 * A region is considered invalid if it is outside of the view bounds (the lower edge is extended),
	 * or if the shared target actor is in state 8.
	 *
	 * @return {@code true} if the region is valid, {@code false} otherwise.
	 */
	public final boolean isInside() {
		// The view edges count as inside. Vertically, the region may lie up to 30 past viewStartY
		// + viewHeight.
		if(
				(
						(isLess(posX, Board.viewStartX))
						|| (isGreater(posX, Board.viewStartX + Board.viewWidth))
				)
						|| (
						(isLess(posY, Board.viewStartY))
								|| (isGreater(posY, (Board.viewStartY + Board.viewHeight) + constants[1])) //Extra margin below the view
				)
		) {

			return constants[0] != 0; //Region is outside the view bounds
		}

		// This is checked only after the view test passes. A null target never makes a region
		// invalid.
		if(
				isNotNull(target) && !isNotEqual(target.animState, constants[2])
		) {
			return constants[0] != 0; //The shared target is in state 8
		}

		return constants[3] != 0; //Otherwise treat the Position as valid
	}

	
	private static boolean isGreater(final int a, final int b) { return a > b; }

	
	private static boolean isLess(final int a, final int b) { return a < b; }

	
	private static boolean isNotEqual(final int a, final int b) { return a != b; }

	public static void clears() {}
}
