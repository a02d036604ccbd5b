/*
 * Stores a point with state, mode and index fields, and tests whether the point lies inside the
 * board rectangle, which reaches 30 beyond its bottom edge, while the shared shape is not in state
 * 8.
 */
package game4;

public final class Collider {
	public int state;
	public int posX;
	public int posY;
	public static Actor shape;

	private static int[] constants;

	private static boolean isNotNull(Object o) {
		return (o != null);
	}

	private static void initConstants() {
		constants = new int[4];
		constants[0] = 0;
		constants[1] = 30;
		constants[2] = 8;
		constants[3] = 1;
	}

	static {
		Static.regClass(107);
		cinitclone();
	}

	public byte mode;
	public int index;

	{
		state = constants[0];
		mode = (byte) constants[0];
	}

	public static void cinitclone() {
		initConstants();
	}

	public Collider(int x, int y) {
		this.posX = x;
		this.posY = y;
	}

	private static boolean isNotEqual(int i, int j) {
		return (i != j);
	}

	/**
	 * Edges are inclusive: with Board.top 0 and height 100, posY 130 passes and 131 returns false.
	 * Any in-bounds point returns true unless shape is non-null with state 8.
	 */
	public final boolean isBlocked() {
		if (isLess(posX, Board.left))
			return constants[0] != 0;
		if (isGreater(posX, Board.left + Board.width))
			return constants[0] != 0;
		if (isLess(posY, Board.top))
			return constants[0] != 0;
		if (isGreater(posY, Board.top + Board.height + constants[1]))
			return constants[0] != 0;
		return isNotNull(shape) && !isNotEqual(shape.state, constants[2]) ? constants[0] != 0 : constants[3] != 0;
	}

	private static boolean isGreater(int i, int j) {
		return (i > j);
	}

	private static boolean isLess(int i, int j) {
		return (i < j);
	}

	public static void clears() {
	}
}
