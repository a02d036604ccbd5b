/*
 * Stores one item template's attributes as given to the constructor and sorts its rarity byte into
 * two inclusive bands.
 */
package game;

public final class ItemTemplate {
	public short id;
	public byte rarity;
	public byte category;
	public String name;
	public String description;
	public byte defense;
	public short attack;
	public short power;
	public boolean stackable;

	static {
		Static.regClass(166);
		cinitclone();
	}

	public ItemTemplate(short id, byte rarity, byte category, String name, String description, byte defense, short attack,
			short power, boolean stackable) {
		this.id = id;
		this.rarity = rarity;
		this.category = category;
		this.name = name;
		this.description = description;
		this.defense = defense;
		this.attack = attack;
		this.power = power;
		this.stackable = stackable;
	}

	public boolean isCommon() {
		// Covers 0 to 15 inclusive; negative values are not common.
		if (this.rarity >= 0 && this.rarity <= 15) {
			return true;
		}
		return false;
	}

	public boolean isRare() {
		// Covers 23 to 25 only, so 16 to 22 and values above 25 are neither common nor rare.
		if (this.rarity >= 23 && this.rarity <= 25) {
			return true;
		}
		return false;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
