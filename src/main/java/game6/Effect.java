/*
 * Effects are read from the World.effects list, and each carries a kind code chosen by a type
 * byte, a label, and either an owner level with a resolved target unit or a screen position. The
 * static initializer must fill the constants table before any constructor or scan reads it.
 * clearForLevel and reloadTargets walk World.effects from the first element. Targets of the
 * player's own effects come from Unit.getInstance(), and all others come from World.findUnit.
 */
package game6;

public final class Effect {
	public short kind;
	public int level;
	public boolean active;
	public String label;
	public int posX;
	public int posY;
	public Unit target;

	/**
	 * Indexes 0 to 6 hold the kind code for each type byte, and index 7 holds the scan start
	 * index.
	 */
	private static int[] constants;

	static {
		Static.regClass(44);
		cinitclone();
	}

	private static boolean notEqualLevel(int left, int right) {
		return (left != right);
	}

	private static boolean isLess(int left, int right) {
		return (left < right);
	}

	/**
	 * Only the first effect whose level matches loses its target, and later matches keep theirs.
	 * An empty list or no match changes nothing.
	 */
	public static void clearForLevel(int level) {
		int i = constants[7];
		while (isLess(i, World.effects.size())) {
			Effect effect = (Effect)World.effects.elementAt(i);
			if (isEqual(effect.level, level)) {
				effect.target = null;
				return;
			}

			++i;
			"".length();
			if (null == null) {
				continue;
			}

			return;
		}
	}

	private static void initConstants() {
		constants = new int[8];
		constants[0] = 647;
		constants[1] = 1182;
		constants[2] = 1181;
		constants[3] = 643;
		constants[4] = 645;
		constants[5] = 676;
		constants[6] = 1119;
		// This expression evaluates to 0, so both scans start at the first effect.
		constants[7] = (0x54 ^ 0x0 ^ (0x27 ^ 0x56)) & (0x3D ^ 0xF) & ~(0x9A ^ 0xBB) & -(0x29 ^ 0x37);
	}

	/**
	 * Type picks kind from constants[type], so type 3 gives 643. A type outside 0 to 6 leaves kind
	 * at 0, and posX and posY stay 0.
	 */
	public Effect(int id, byte type, String text, boolean isActive) {
		super();
		level = id;
		active = isActive;
		switch(type) {
			case 0: {
				kind = (short)constants[0];
				"".length();
				if (0x40 > 0x44) {
					throw null;
				}

				break;
			}
			case 1: {
				kind = (short)constants[1];
				"".length();
				if (true != true) {
					throw null;
				}

				break;
			}
			case 2: {
				kind = (short)constants[2];
				"".length();
				if (null != null) {
					throw null;
				}

				break;
			}
			case 3: {
				kind = (short)constants[3];
				"".length();
				if ("  ".length() < 0) {
					throw null;
				}

				break;
			}
			case 4: {
				kind = (short)constants[4];
				"".length();
				if (((0x14 ^ 0x5C) & ~(0x33 ^ 0x3B) & -(0x9C ^ 0x8B) & ~(0x23AD ^ 0x23BE)) < ((0x4D ^ 0x4A) & -(0xED1C ^ 0xED11))) {
					throw null;
				}

				break;
			}
			case 5: {
				kind = (short)constants[5];
				"".length();
				if (((0x5A ^ 0x7D) & ~(0xB6 ^ 0x91)) != ((0x86 ^ 0x93) & ~(0x75 ^ 0x60))) {
					throw null;
				}

				break;
			}
			case 6: {
				kind = (short)constants[6];
			}

		}

		label = text;
		// An id equal to the player's ownerId links the player's own Unit. Any other id is looked
		// up in World, the same way reloadTargets refreshes it.
		if (isEqual(id, Unit.getInstance().ownerId)) {
			target = Unit.getInstance();
		}
		else {
			target = World.findUnit(id);
		}

	}

	private static boolean isEqual(int left, int right) {
		return (left == right);
	}

	public static void cinitclone() {
		initConstants();
	}

	/**
	 * Kind is chosen the same way as in the other constructor, while level stays 0 and target
	 * stays null.
	 */
	public Effect(byte type, int x, String text, int y) {
		super();
		switch(type) {
			case 0: {
				kind = (short)constants[0];
				"".length();
				if ("  ".length() < -" ".length()) {
					throw null;
				}

				break;
			}
			case 1: {
				kind = (short)constants[1];
				"".length();
				if (((0x18 ^ 0x3D ^ (0xBC ^ 0xA9)) & (0x2C ^ 8 ^ (0x56 ^ 0x42) ^ -" ".length())) == " ".length()) {
					throw null;
				}

				break;
			}
			case 2: {
				kind = (short)constants[2];
				"".length();
				if (((0x14 ^ 0x51) & ~(0x2C ^ 0x69)) != 0) {
					throw null;
				}

				break;
			}
			case 3: {
				kind = (short)constants[3];
				"".length();
				if (((0x12 ^ 0x11) & ~(0xE ^ 0x5F)) > (0x53 ^ 0x69ED ^ 0x3FDE ^ 0xFC8C)) {
					throw null;
				}

				break;
			}
			case 4: {
				kind = (short)constants[4];
				"".length();
				if (-" ".length() > 0) {
					throw null;
				}

				break;
			}
			case 5: {
				kind = (short)constants[5];
				"".length();
				if (null != null) {
					throw null;
				}

				break;
			}
			case 6: {
				kind = (short)constants[6];
			}

		}

		label = text;
		posX = x;
		posY = y;
	}

	/**
	 * Effects whose level differs from the player's ownerId get a fresh World.findUnit result, and
	 * effects owned by the player keep their current target.
	 */
	public static void reloadTargets() {
		int i = constants[7];
		while (isLess(i, World.effects.size())) {
			Effect effect = (Effect)World.effects.elementAt(i);
			if (notEqualLevel(effect.level, Unit.getInstance().ownerId)) {
				effect.target = World.findUnit(effect.level);
			}

			++i;
			"".length();
			if ((0x39 ^ 0x3D) <= "   ".length()) {
				return;
			}

			continue;
		}
	}

	public static void clears() {
	}

}
