/*
 * Holds one game character's state (position, look, skills, bag, companion, vehicle, target, title
 * and status) and draws the text and icons stacked above its head. paintInfo works upward from
 * posY, adding each line's height to a running offset so later labels sit above earlier ones; it
 * reads the local character through Char.getInstance() and the screen mode through GameScreen.
 * Skill handling keeps a saved skill beside the active one and puts it back through Service when
 * enough time has passed. bagSort merges stackable items, then shifts items toward the front of
 * the bag, keeping each item's slot field equal to its array index.
 */
package game;

public class Char extends GameObject {

    /**
     * Scans GameScreen.partyMembers from index 0 and returns true as soon as a member's charId
     * equals chr's; an empty list or no match falls through to false (numbers[5] is 1, numbers[3]
     * is 0).
     */
    private static boolean isPartyMember(Char chr) {
        int index = numbers[3];
        while (isLess(index, GameScreen.partyMembers.size())) {
            PartyMember member = (PartyMember) GameScreen.partyMembers.elementAt(index);
            if (isEqual(chr.charId, member.charId)) {
                return numbers[5] != 0;
            }
            index++;
            "".length();
            if (((4 ^ 0x17) & ~(0x81 ^ 0x92)) != 0) {
                return ((0x7d ^ 0x60) & ~(0x5b ^ 0x46)) != 0;
            }
        }
        return numbers[3] != 0;
    }

    public int amount;
    public static int counter;
    public static boolean shared;
    public static boolean ready;
    public short step;
    public int value;
    public long timestamp;
    public static boolean refresh;
    public int index;
    public boolean marked;
    public Effect effect;
    public int range;
    public static boolean active;
    public static boolean pending;
    public Effect secondaryEffect;
    public int posY;
    public Char target;
    public Item[] equipment;
    public Skill skill;
    public static boolean locked;
    public Vehicle vehicle;
    public Companion companion;
    public int markState;
    public int posX;
    public byte statusType;
    /**
     * When true, paintInfo draws this character's name even when it is neither the local character
     * nor the local character's target.
     */
    private boolean showName;
    /**
     * paintInfo treats a character whose id is the negation of the local character's id as related
     * and adds a red line naming the local character; only non-negative ids get the mark, status
     * or badge icons.
     */
    public int charId;
    public boolean levitating;
    public boolean onMount;
    public Look look;
    public int lookFrame;
    /**
     * Chooses one of three rank icons in paintInfo: 1 to 29, 30 to 59 and 60 to 89; zero, negative
     * or 90 and above draw none, so the mark, status and badge icons are tried instead.
     */
    public byte rankLevel;
    public Item[] bag;
    /**
     * Skill that checkSkillRestore puts back as the active skill; recorded from skill when
     * autoRestore is off and the screen mode is not 1.
     */
    public Skill savedSkill;
    public String name;
    public boolean altNameFont;
    /**
     * Constant table read by index throughout the class; when reading the code, numbers[3] is 0,
     * numbers[5] is 1, numbers[14] is 2, numbers[0] is 5 and numbers[50] is 15.
     */
    private static int[] numbers = {
        5, 3000, -1, 0, 24, 1, 4, 22, 32, 11, 16, -9999, 1715, 1737, 2, 1714, 3, 1738, 10, 6, 7, 8,
        9, 41, 29, 122, 70, 20, 50, -50, 60, 30, 77, 73, 66, 500, 443, 524, 100, 14, 17, 18, 67,
        72, 12, 13, -10, 35, -8, 21, 15, 485, 19, 25, 64, 150, 40, 120, 116, 117, 118, 23, -5, -3,
        -2, 8192, 38, 2048, 27, 42, 523, 98, 99, 33, 49, 1366, 1367, 1368, 1369, 1370, 26,
        16777215, 2094, 2095, 2096, 2082, 2083, 2084, 2089, 2085, 2086, 2087, 2088, 420, 1635,
        1636, 1637, 2029, 2030, 2031, 421, 1652, 1653, 1654, 2035, 2036, 2037, 422, 1655, 1656,
        1657, 2032, 2033, 2034, 9145227, 7443811, 33023, 16711680, 1215, 1216, 1217, 1117, 1126,
        90, 1118, 1122, 1121, 1124, 1123, 1240, 1241, 1116, 1800, 2063, 2064, 2068, 1040, 48, 1195,
        1196, 1711, 1709, 1710, 2057, 2056, 2055, 2066, 2065, 2070, 2069, 2050, 2053, 2049, 2052,
        2075, 2078, 2074, 2079, 2051, 2047, 2077, 2076, 2073, 2072, 1716, 1717, 1712, 1969, 2067,
        2071, 290, 58, 86, 114, 123, 353, 379, 405, 484, 518, 544, 571, 810, 982, 1156, 1360, 1494,
        1519, -4, -6, 45, -9, -7, 101, 137, 365, 391, 417, -11, 472, 506, 531, 559, 798, 970, -12,
        1142, 1348, -15, 1487, 1507, 1812, 1838, 1959, 1987, -14, 2117, 2144, 2342, 2373, 2459, 97,
        133, 369, 395, 468, 502, 540, 555, 794, 966, 1139, 1343, 1479, 1502, 1808, 1834, 1955,
        1983, 2135, 2337, 2363, 2456, 147, 427, 430, 433, 436, 439, 442, 148, 1235, 1237, 1255,
        1257, 1309, 1311, 1315, 1313, 1416, 1418, 1422, 1424, 1441, 1439, 1447, 1445, 1585, 1589,
        1587, 1595, 1597, 1604, 1978, 2006, 2129, 2156, 2451, 2519, 2521, 2523, 2525, 2526, 425,
        1687, 1688, 1689, 1690, 1691, 426, 1682, 1683, 1684, 1685, 1686, 1677, 1678, 1679, 1680,
        1681, 36, 111, 96, 167, 166, 202, 80, 104, 1024, 512, 53, 115, 85, 139, 91, 144, 43, 4000,
        1500, 600, 200, 46, -13, 47, 34, 31, 28, 250
    };
    public int headOffset;
    public int badge;
    public boolean autoRestore;
    public boolean isSelf;
    /**
     * Time in milliseconds of the last pass through checkSkillRestore's body, used to space out
     * restores.
     */
    private long lastSkillCheck;
    /**
     * Values 2, 3 and 4 put a distinct icon beside the title; any positive value also shifts the
     * title 5 pixels right.
     */
    public byte titleType;
    public boolean hidden;
    /**
     * Must not be null when paintInfo runs, since it calls title.equals(""); the empty string
     * means no title line.
     */
    public String title;

    /**
     * Draws labels from the bottom up: offsetY starts at headOffset plus 5, plus 15 more when
     * mounted or levitating, and each line adds its height before drawing at posY - offsetY and
     * one pixel after. For example headOffset 40 on a mount gives 60, and a 10-pixel font puts the
     * name at posY - 70 and the next line's base at 71.
     */
    public final void paintInfo(Painter g) {
        int base = this.headOffset + numbers[0];
        int extra = (isZero(this.onMount ? 1 : 0) && isZero(this.levitating ? 1 : 0)) ? numbers[3] : numbers[50];
        int offsetY = base + extra;
        // Hidden characters draw nothing at all, except the local character itself.
        if ((!isNonZero(this.hidden ? 1 : 0) || isNonZero(this.isSelf ? 1 : 0))) {
            // Set to 1 once a name line is drawn; the title is only drawn when a name was drawn.
            int nameDrawn = numbers[3];
            if (isNonZero(this.isSelf ? 1 : 0)) {
                GameScreen.getInstance();
                "".length();
                // Outside mode 1 the local character shows its own name only when it has no
                // companion, target, effect or vehicle; in mode 1 it shows a red label instead of
                // its name.
                if (isNotEqual(GameScreen.mode, numbers[5])) {
                    if ((isNull((Object) this.companion) && isNull((Object) this.target) && isNull(this.effect)
                            && isNull(this.vehicle))) {
                        nameDrawn = numbers[5];
                        offsetY += Fonts.smallFont.getHeight();
                        // altNameFont switches the name from the yellow font to the white one; the
                        // same choice repeats in every name branch.
                        if (isZero(this.altNameFont ? 1 : 0)) {
                            Fonts.yellowFont.drawString(g, this.name, this.posX, ((this.posY) - offsetY), numbers[14], Fonts.BORDER);
                            "".length();
                            if (" ".length() <= 0)
                                return;
                        } else
                            Fonts.whiteFont.drawString(g, this.name, this.posX, ((this.posY) - offsetY), numbers[14], Fonts.BORDER);
                        offsetY++;
                        "".length();
                        if ((0x9F ^ 0x9B) <= "   ".length())
                            return;
                    }
                } else {
                    // Picks the label from GameScreen's toggled flag: toggledLabel when toggled is
                    // false, defaultLabel when it is true.
                    if (isZero(GameScreen.getInstance().toggled ? 1 : 0)) {
                        offsetY += Fonts.smallFont.getHeight();
                        Fonts.redFont.drawString(g, Texts.toggledLabel, this.posX, (this.posY - offsetY), numbers[14], Fonts.BORDER);
                        "".length();
                        if (null != null)
                            return;
                    } else {
                        offsetY += Fonts.smallFont.getHeight();
                        Fonts.redFont.drawString(g, Texts.defaultLabel, this.posX, (this.posY - offsetY), numbers[14], Fonts.BORDER);
                        "".length();
                        if ("  ".length() <= -" ".length())
                            return;
                    }
                    offsetY++;
                }
            } else if ((isNotNull((Object) (Char.getInstance()).target) && isNonZero(((Char.getInstance()).target.equals(this) ? 1 : 0)))) {
                // For the local character's current target, a target marker is drawn 5 pixels
                // above the base at posX - 13 before the name goes above it.
                nameDrawn = numbers[5];
                offsetY += 5;
                paintTargetMarker(g, this.posX - numbers[45], this.posY - offsetY);
                offsetY += Fonts.smallFont.getHeight();
                if (isZero(this.altNameFont ? 1 : 0)) {
                    Fonts.yellowFont.drawString(g, this.name, this.posX, ((this.posY) - offsetY), numbers[14], Fonts.BORDER);
                    "".length();
                    if (((0xBF ^ 0xBB) & ~(0xC8 ^ 0xCC)) != 0)
                        return;
                } else
                    Fonts.whiteFont.drawString(g, this.name, this.posX, ((this.posY) - offsetY), numbers[14], Fonts.BORDER);
                offsetY++;
                "".length();
                if (-(0x3E ^ 0x3A) == 0)
                    return;
            } else if (isNonZero(this.showName ? 1 : 0)) {
                // Characters other than the local one and its target show a name only when
                // showName is set.
                nameDrawn = numbers[5];
                offsetY += Fonts.smallFont.getHeight();
                if (isZero(this.altNameFont ? 1 : 0)) {
                    Fonts.yellowFont.drawString(g, this.name, this.posX, ((this.posY) - offsetY), numbers[14], Fonts.BORDER);
                    "".length();
                    if ((0xA4 ^ 0x9F ^ (0x47 ^ 0x2E)) == "   ".length())
                        return;
                } else
                    Fonts.whiteFont.drawString(g, this.name, this.posX, ((this.posY) - offsetY), numbers[14], Fonts.BORDER);
                offsetY++;
            }
            // Matches when this id is the negation of the local character's id, such as -7 against
            // 7; the line reads the prefix, the local character's name, then the suffix.
            if (isEqual(this.charId, (-(Char.getInstance()).charId))) {
                offsetY += Fonts.smallFont.getHeight();
                Fonts.redFont.drawString(g,
                             new StringBuffer().append(Texts.relationPrefix).append(" ").append((Char.getInstance()).name).append(" ").append(Texts.relationSuffix).toString(),
                             this.posX, ((this.posY) - offsetY),
                             numbers[14], Fonts.BORDER);
                offsetY++;
            }
            // Adds one pixel less than a full line, cancelling the pixel added after the name, so
            // the title sits exactly one font height above the name.
            if ((isZero(this.title.equals("") ? 1 : 0) && isNonZero(nameDrawn))) {
                offsetY += Fonts.smallFont.getHeight() - numbers[5];
                int titleShift = numbers[3];
                if (isPositive(this.titleType))
                    titleShift = numbers[0];
                Fonts.whiteFont.drawString(g, this.title, this.posX + titleShift, this.posY - offsetY, numbers[14],
                              Fonts.SHADOW);
                if (isEqual(this.titleType, numbers[16])) {
                    // The icon's x is posX minus (7 - titleShift + half the title width); for a
                    // 40-pixel title with shift 5 that is posX - 22, one pixel below the title's
                    // top line.
                    IconSheet.drawIcon(g, numbers[118],
                               this.posX - (numbers[20] - titleShift
                                          + Fonts.whiteFont.getWidth(this.title) / numbers[14]),
                               this.posY - offsetY + numbers[5], numbers[3], numbers[40]);
                    "".length();
                    if (null != null)
                        return;
                } else if (isEqual(this.titleType, numbers[6])) {
                    IconSheet.drawIcon(g, numbers[119],
                               this.posX - (numbers[20] - titleShift
                                          + Fonts.whiteFont.getWidth(this.title) / numbers[14]),
                               this.posY - offsetY + numbers[5], numbers[3], numbers[40]);
                    "".length();
                    if ("   ".length() > "   ".length())
                        return;
                } else if (isEqual(this.titleType, numbers[14])) {
                    IconSheet.drawIcon(g, numbers[120],
                               this.posX - (numbers[20] - titleShift
                                          + Fonts.whiteFont.getWidth(this.title) / numbers[14]),
                               this.posY - offsetY + numbers[5], numbers[3], numbers[40]);
                }
                offsetY++;
            }
            // Each of the three rank bands draws its own icon, and all three raise offsetY by
            // entry 4 of IconSheet.frames for the first band's icon.
            if (isPositive(this.rankLevel) && isLess(this.rankLevel, numbers[31])) {
                offsetY += (IconSheet.frames
                         [numbers[121]]
                         [numbers[6]]);
                IconSheet.drawIcon(g, numbers[121], this.posX, this.posY - offsetY, numbers[3],
                           numbers[40]);
            } else if (isAtLeast(this.rankLevel, numbers[31]) && isLess(this.rankLevel, numbers[30])) {
                offsetY += (IconSheet.frames
                         [numbers[121]]
                         [numbers[6]]);
                IconSheet.drawIcon(g, numbers[122], this.posX, this.posY - offsetY, numbers[3],
                           numbers[40]);
            } else if (isAtLeast(this.rankLevel, numbers[30]) && isLess(this.rankLevel, numbers[123])) {
                offsetY += (IconSheet.frames
                         [numbers[121]]
                         [numbers[6]]);
                IconSheet.drawIcon(g, numbers[124], this.posX, this.posY - offsetY, numbers[3],
                           numbers[40]);
            } else if (isNonNegative(this.charId)) {
                if (isNonNegative(this.markState)) {
                    offsetY += (IconSheet.frames
                             [numbers[125]]
                             [numbers[6]]);
                    IconSheet.drawIcon(g, numbers[125], this.posX, this.posY - offsetY, numbers[3],
                               numbers[40]);
                } else if (isEqual(this.statusType, numbers[16])) {
                    offsetY += (IconSheet.frames
                             [numbers[126]]
                             [numbers[6]]);
                    IconSheet.drawIcon(g, numbers[126], this.posX, this.posY - offsetY, numbers[3],
                               numbers[40]);
                } else if (isEqual(this.statusType, numbers[14])) {
                    offsetY += (IconSheet.frames
                             [numbers[127]]
                             [numbers[6]]);
                    IconSheet.drawIcon(g, numbers[127], this.posX, this.posY - offsetY, numbers[3],
                               numbers[40]);
                } else if (isEqual(this.statusType, numbers[5])) {
                    offsetY += (IconSheet.frames
                             [numbers[128]]
                             [numbers[6]]);
                    IconSheet.drawIcon(g, numbers[128], this.posX, this.posY - offsetY, numbers[3],
                               numbers[40]);
                } else if (isEqual(this.statusType, numbers[6])) {
                    offsetY += (IconSheet.frames
                             [numbers[129]]
                             [numbers[6]]);
                    IconSheet.drawIcon(g, numbers[129], this.posX, this.posY - offsetY, numbers[3],
                               numbers[40]);
                } else if (isEqual(this.statusType, numbers[0])) {
                    offsetY += (IconSheet.frames
                             [numbers[130]]
                             [numbers[6]]);
                    IconSheet.drawIcon(g, numbers[130], this.posX, this.posY - offsetY, numbers[3],
                               numbers[40]);
                } else if (isPositive(this.badge)) {
                    offsetY += (IconSheet.frames
                             [numbers[131]]
                             [numbers[6]]);
                    IconSheet.drawIcon(g, numbers[131], this.posX, this.posY - offsetY, numbers[3],
                               numbers[40]);
                }
            }
        }
    }

    /**
     * Only the local character unlinks its companion; the companion's owner back-reference is
     * cleared first so neither object keeps pointing at the other.
     */
    public final void detachCompanion() {
        if (isNonZero(this.isSelf ? 1 : 0) && isNotNull((Object) this.companion)) {
            this.companion.owner = (null);
            this.companion = (null);
        }
    }

    /**
     * Returns 0 when no skill is set, otherwise the skill's own value.
     */
    public final int getSkillValue() {
        if (isNotNull((Object) this.skill))
            return this.skill.getValue();
        return numbers[3];
    }

    /**
     * index must lie inside GameScreen.looks; lookFrame is reset so the new look starts from its
     * first frame.
     */
    public final void applyLook(int index) {
        this.lookFrame = numbers[3];
        this.look = (GameScreen.looks
                   [index]);
    }

    /**
     * Runs its body only when compareLong2 rates the time since lastSkillCheck against 500 ms as
     * positive, and only then updates lastSkillCheck, so calls in between do nothing; skill must
     * be non-null here because its template type is read.
     */
    public final void checkSkillRestore() {
        if (isPositive(compareLong2(System.currentTimeMillis() - this.lastSkillCheck, 500L))) {
            // A saved skill replaces the active one unless the active skill's template type is 1,
            // and Service.selectSkill is told the restored skill's template id.
            if (isNotNull((Object) this.savedSkill) && isNotEqual(this.skill.template.type, numbers[5])
                && isNotNull(this.savedSkill)) {
                this.skill = this.savedSkill;
                Service.getInstance().selectSkill((this.skill.template.id));
            }
            // With autoRestore on, the saved skill is put back whatever the active skill's type;
            // with it off and mode not 1, the current skill becomes the new saved skill.
            if (isNonZero(this.autoRestore ? 1 : 0)) {
                if (isNotNull(this.savedSkill)) {
                    this.skill = this.savedSkill;
                    Service.getInstance().selectSkill((this.skill.template.id));
                    "".length();
                    if ("  ".length() <= 0)
                        return;
                }
            } else if (isNotEqual((GameScreen.mode), numbers[5]))
                this.savedSkill = (this.skill);
            this.lastSkillCheck = System.currentTimeMillis();
        }
    }

    /**
     * Works in three passes: gather stackable, non-expiring items; merge items with equal
     * templates and the same locked flag into the earliest one; then move every item down into the
     * first empty slot before it. Any exception is printed with the method name, and the bag keeps
     * whatever state it had reached.
     */
    public final void bagSort() {
        try {
            VectorList stackables = new VectorList();
            int index = numbers[3];
            while (isLess(index, this.bag.length)) {
                Item item;
                if (isNotNull(item = this.bag[index])
                    && isNonZero(item.template.stackable ? 1 : 0)
                    && isZero(item.expiring ? 1 : 0))
                    stackables.addElement(item);
                index++;
                "".length();
                if (-(0x7E + 0x2B - 0x45 + 0x4B ^ 0x5B + 0x4A - 0x8C
                                                   +
                                                   0x91) >= 0)
                    return;
            }
            int outer = numbers[3];
            // Each merge adds the later item's quantity to the earlier one, clears its bag entry
            // through its slot field and nulls it in the list so it is never merged again.
            // Example: potions of 3 in slot 0 and 2 in slot 2 become 5 in slot 0 with slot 2
            // empty. This relies on each item's slot matching its bag index.
            while (isLess(outer, stackables.size())) {
                Item item;
                if (isNotNull((item
                       = ((Item)
					  stackables.elementAt(outer)))))
                    for (int inner = outer + numbers[5]; isLess(inner, stackables.size());
                         inner++) {
                        Item other;
                        if (isNotNull((other
                               = ((Item)
								  stackables.elementAt(inner))))
                            && isNonZero(item.template.equals(other.template)
                                 ? 1 : 0)
                            && isEqual(item.locked ? 1 : 0,
                                 other.locked ? 1 : 0)) {
                            item.quantity += other.quantity;
                            this.bag[other.slot] = null;
                            stackables.setElementAt(null, inner);
                        }
                    }
                outer++;
                "".length();
                if (-" ".length() == "  ".length())
                    return;
            }
            // Compaction keeps item order and rewrites slot: continuing the example, an item in
            // slot 3 moves to slot 1 because slot 0 is taken, leaving 5 potions, that item, then
            // two empty slots.
            int slot = numbers[3];
            while (isLess(slot, this.bag.length)) {
                if (isNotNull(this.bag[slot])) {
                    int freeSlot = numbers[3];
                    // move the item into the first empty slot before it
                    while ((isBelow(freeSlot, slot))) {
                        if (isNull(this.bag[freeSlot])) {
                            this.bag[freeSlot] = this.bag[slot];
                            (this.bag[freeSlot]).slot = freeSlot;
                            this.bag[slot] = null;
                            "".length();
                            if (-(0x27 ^ 0x3C ^ 0x31 ^ 0x10) >= 0) {
                                return;
                            }
                            break;
                        }
                        freeSlot++;
                        "".length();
                    }
                }
                slot++;
                "".length();
                if ("   ".length() < -" ".length())
                    return;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            System.out.println("Char.bagSort()");
        }
    }

    public final boolean isMarked() {
        return this.marked;
    }
}
