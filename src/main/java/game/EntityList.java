/*
 * Keeps entities in one ElementList and walks it in index order to draw them, draw their overlays
 * and update them; updateAll also drops expired entities and can empty the whole list for two flag
 * pairs.
 */
package game;

public class EntityList {

	public ElementList entities = new ElementList();

	private static int[] constants;

	static {
		Static.regClass(140);
		cinitclone();
	}

	private static boolean isLess(final int less, final int less_0) {
		return less < less_0;
	}

	// RENDER
	public final void render(final Painter g, final int x, final int y) {
		int i = constants[0];
		for (; isLess(i, entities.size()); ++i) {
			Entity entity = null;
			if (isSet(entity = (Entity) entities
					.elementAt(i))) {
				entity.draw(g, x, y);
			}
		}
	}

	private static boolean isSet(final Object a) {
		return a != null;
	}

	public final void renderOverlay(final Painter g, final int x, final int y) {
		for (int i = constants[0]; isLess(i, entities.size()); ++i) {
			Entity entity = null;
			if (isSet(entity = (Entity) entities.elementAt(i))) {
				entity.drawOverlay(g, x, y);
			}
		}
	}

	// UPDATE
	public final void updateAll(final byte clearlevel, final int usecon) {
		// Removing an expired entity shifts later ones down, so i is decremented to revisit that
		// index. Example: with three entities and the one at 1 expiring, the former third entity
		// is processed next at index 1. Null entries are skipped and size() is read on every pass.
		for (int i = constants[0]; isLess(i, entities.size()); ++i) {
			Entity entity = null;
			if (isSet(entity = (Entity) entities
					.elementAt(i))) {
				entity.update();
				if (isNonZero(entity.expired ? 1 : 0)) {
					this.entities.removeElement(entity);
					--i;
				}
			}
		}
		// The list empties when clearlevel is 0 and usecon is 14, or when clearlevel is 1 and
		// usecon is 0.
		if (isZero(clearlevel) && isEqual(usecon, constants[1])) {
			this.entities.removeAllElements();
		}
		if (isEqual(clearlevel, constants[2]) && isZero(usecon)) {
			this.entities.removeAllElements();
		}
	}

	private static boolean isNonZero(final int nonZero) {
		return nonZero != 0;
	}

	private static boolean isEqual(final int equal, final int equal_0) {
		return equal == equal_0;
	}

	private static boolean isZero(final int zero) {
		return zero == 0;
	}

	public static void cinitclone() {
		initTable();
	}

	private static void initTable() {
		constants = new int[3];
		constants[0] = (0x69 ^ 0x1a ^ (0xf1 ^ 0xc6)) & (0x4a ^ 0 ^ (0x68 ^ 0x66) ^ -" ".length());
		constants[1] = 0 ^ 0x19 ^ (0x79 ^ 0x6e);
		constants[2] = " ".length();
	}

	public static void clears() {
		constants = null;
	}

}
