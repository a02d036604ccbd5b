/**
 * Represents an entry of World.slots holding an id, a style chosen from a byte code, a label and
 * an owning creature. The id-based constructor resolves the owner at once: the player instance
 * when the id equals its freeze value, otherwise World.loadActor(id). refreshAll reloads owners
 * for every other slot, and removeById detaches an owner without removing its slot. The
 * origin-based constructor sets only style, label and origin, leaving id at zero, enabled false
 * and owner null.
 */
public final class Slot{
	public int originX;
	public int originY;
	public int id;
	public short style;
	public boolean enabled;
	public String label;
	public Creature owner;
	
	private static int[] constants;
	
	static {
		Static.regClass(44);
		Slot.cinitclone();
	}
	
	private static boolean notEquals(final int n, final int n2) {
		return n != n2;
	}
	
	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}
	
	/**
	 * Scans World.slots from constants[7] and clears the owner of only the first slot whose id
	 * matches, then returns; later duplicates and the slot itself are left in place. The list must
	 * hold only Slot objects.
	 */
	public static void removeById(final int n) {
		int index = Slot.constants[7];
		while (isLess(index, World.slots.size())) {
			final Slot slot;
			if (isEqual((slot = (Slot) World.slots.elementAt(index)).id, n)) {
				slot.owner = null;
				return;
			}
			++index;
			"".length();
			if (null != null) {
				return;
			}
		}
	}
	
	private static void initConstants() {
		constants = new int[8];
		constants[0] = -(~0x1A8 & 0x75E9) & (~0x8 & 0x76CF);
		constants[1] = ~0x7B01 & 0x7F9F;
		constants[2] = ~0x2A22 & 0x2EBF;
		constants[3] = ~0x5874 & 0x5AF7;
		constants[4] = -(~0x2002 & 0x797B) & (~0x2400 & 0x7FFD);
		constants[5] = ~0x5901 & 0x5BA5;
		constants[6] = -(~0xA1C & 0x3B9D) & (~0xA00 & 0x3FDF);
		constants[7] = (121 + 117 - 143 + 59 ^ 142 + 123 - 160 + 79) & (0xA5 ^ 0xC3 ^ (0x7 ^ 0x43) ^ -" ".length());
	}
	
	/**
	 * Codes 0 to 6 map to style constants[0] through constants[6]; any other code leaves style at
	 * zero.
	 */
	public Slot(final int id, final byte b, final String label, final boolean enabled) {
		this.id = id;
		this.enabled = enabled;
		switch (b) {
			case 0: {
				this.style = (short)constants[0];
				"".length();
				if ((0xBA ^ 0xBE) == 0x0) {
					throw null;
				}
				break;
			}
			case 1: {
				this.style = (short)constants[1];
				"".length();
				if ((0x2C ^ 0x29) == 0x0) {
					throw null;
				}
				break;
			}
			case 2: {
				this.style = (short)constants[2];
				"".length();
				if (null != null) {
					throw null;
				}
				break;
			}
			case 3: {
				this.style = (short)constants[3];
				"".length();
				if ("  ".length() < 0) {
					throw null;
				}
				break;
			}
			case 4: {
				this.style = (short)constants[4];
				"".length();
				if ("  ".length() <= ((2 + 58 - -141 + 4 ^ 22 + 34 - -76 + 25) & (0x13 ^ 0x14 ^ (0xF ^ 0x58) ^ -" ".length()))) {
					throw null;
				}
				break;
			}
			case 5: {
				this.style = (short)constants[5];
				"".length();
				if (((0x5A ^ 0x7D) & ~(0xB6 ^ 0x91)) != ((0x86 ^ 0x93) & ~(0x75 ^ 0x60))) {
					throw null;
				}
				break;
			}
			case 6: {
				this.style = (short)constants[6];
				break;
			}
		}
		this.label = label;
		// The player's own slot links to the player instance instead of a loaded actor.
		if (isEqual(id, Creature.getInstance().freeze)) {
			this.owner = Creature.getInstance();
			return;
		}
			this.owner = World.loadActor(id);
	}
	
	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}
	
	public static void cinitclone(){
		initConstants();
	}
	
	/**
	 * Uses the same code-to-style mapping as the id-based constructor, and owner is never resolved
	 * here.
	 */
	public Slot(final byte b, final int originX, final String label, final int originY) {
		switch (b) {
			case 0: {
				this.style = (short)constants[0];
				"".length();
				if (-" ".length() > 0) {
					throw null;
				}
				break;
			}
			case 1: {
				this.style = (short)constants[1];
				"".length();
				if (((0x18 ^ 0x3D ^ (0xBC ^ 0xA9)) & (0x2C ^ 0x8 ^ (0x56 ^ 0x42) ^ -" ".length())) == " ".length()) {
					throw null;
				}
				break;
			}
			case 2: {
				this.style = (short)constants[2];
				"".length();
				if (((0x14 ^ 0x51) & ~(0x2C ^ 0x69)) != 0x0) {
					throw null;
				}
				break;
			}
			case 3: {
				this.style = (short)constants[3];
				"".length();
				if (" ".length() != " ".length()) {
					throw null;
				}
				break;
			}
			case 4: {
				this.style = (short)constants[4];
				"".length();
				if (null != null) {
					throw null;
				}
				break;
			}
			case 5: {
				this.style = (short)constants[5];
				"".length();
				if ("   ".length() < 0) {
					throw null;
				}
				break;
			}
			case 6: {
				this.style = (short)constants[6];
				break;
			}
		}
		this.label = label;
		this.originX = originX;
		this.originY = originY;
	}
	
	/**
	 * Slots whose id equals the player's freeze value are skipped, which keeps the player link set
	 * by the constructor. Every other slot from constants[7] onward gets a fresh World.loadActor
	 * result that replaces its old owner.
	 */
	public static void refreshAll() {
		int index = constants[7];
		while (isLess(index, World.slots.size())) {
			final Slot slot;
			if (notEquals((slot = (Slot) World.slots.elementAt(index)).id, Creature.getInstance().freeze)) {
				slot.owner = World.loadActor(slot.id);
			}
			++index;
			"".length();
			if ((0x39 ^ 0x3D) <= "   ".length()) {
				return;
			}
		}
	}
	
	public static void clears() {
	}
}
