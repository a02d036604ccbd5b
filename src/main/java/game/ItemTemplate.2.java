/*
 * Describes one kind of item: its ids, name and description, level range and trade flag, plus two
 * checks on its grade band.
 */
package game;


public final class ItemTemplate {

    /**
     * True only for grades 0 through 15; a negative byte grade fails.
     */
    public final boolean isLowGrade() {
        if (grade >= 0
                && this.grade <= 15) {
            return " ".length() != 0;
        }
        return "".length() != 0;
    }

    /**
     * The lower bound works out to 23, so only grades 23 to 25 pass. Grades 16 to 22 pass neither
     * this check nor isLowGrade.
     */
    public final boolean isHighGrade() {
        if (grade >= (0x58 ^ 0x4b ^ (0x8f ^ 0x8b))
                && this.grade <= 25) {
            return " ".length() != 0;
        }
        return "".length() != 0;
    }

    /**
     * Every argument is stored as given, with no range checks.
     */
    public ItemTemplate(short itemId, byte grade, byte category, String name, String description, byte rarity, short minLevel, short maxLevel, boolean tradable) {
        this.itemId = itemId;
        this.grade = grade;
        this.category = category;
        this.name = name;
        this.description = description;
        this.rarity = rarity;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
        this.tradable = tradable;
    }

    public byte rarity;
    public short itemId;
    public short minLevel;
    public byte category;
    public String name;
    public String description;
    public byte grade;
    public short maxLevel;
    public boolean tradable;

    static {
        Static.regClass(166);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
