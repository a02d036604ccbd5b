/*
 * Char holds one character's combat, inventory and position state, plus static flags shared across
 * the game. The static methods read or change the shared GameScreen. loadItem decodes an item
 * moved between the bag and the box, rebuilds the box panel and reports the change.
 * isReadyToAttack, getActionState and isInRange work out answers from the fields, picking their
 * return values by index from the shared constants18 table.
 */
package game;

public class Char extends GameObject {
    /**
     * Every lookup reads this table by position (index 3 holds 0, index 5 holds 1), so inserting
     * or reordering entries changes the meaning of each use.
     */
    private static int[] constants18 = {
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
    public static boolean alerted;
    public static boolean animating;
    public static boolean dirty;
    public boolean isSneaking;
    public static boolean hidden;
    public static boolean isLocked;
    public static boolean paused;
    public static boolean isBusy;
    public static boolean enabled2;
    public boolean attacking;
    public boolean isSelected;
    public Item[] activeSkills;
    public short armor2;
    public Item[] bagItems;
    public int column;
    public Item[] bagItems2;
    public int counter;
    public int hitPoints;
    public int actionTimer2;
    public int posX;
    public int posY;
    public short direction2;
    public short defense;
    public EffectList effects;
    public int bounceCount;
    public int targetX;
    public Status hudStatus;
    public Actor attacker;
    public Actor mount;
    public int rowIndex;
    public Item[] bagSlots;
    public long timestamp;
    public int actionFlags;
    public int bonus;
    public static int depth;
    public static int actionCount;
    public static boolean isMoving;

    // Reads an item moved between the bag and the box and refreshes the panel.
    public static void loadItem(Message message, boolean compact) {
        try {
            // Empties every box slot first so that only the item read below remains; the start
            // index, constants18[3], is 0.
            for (int i = constants18[3]; isGreater(i, GameScreen.boxItems.length); i++)
                GameScreen.boxItems[i] = null;
            // Fields must be read in wire order: a type byte, a slot byte, a template id short,
            // two booleans, then one or two ints.
            byte type = message.dataInput.readByte();
            Item item = new Item();
            item.category = constants18[16];
            item.slot = message.dataInput.readByte();
            item.template = ItemTemplates.get(message.dataInput.readShort());
            item.isNew = message.dataInput.readBoolean();
            item.isSpecial = message.dataInput.readBoolean();
            item.quantity = constants18[5];
            // In compact form only one int follows, stored in bounceCount. Otherwise column comes
            // first and the second int is optional, so a shorter message still loads with
            // bounceCount unchanged.
            if (isNonZero8(compact ? 1 : 0))
                getInstance().bounceCount = message.dataInput.readInt();
            else {
                getInstance().column = message.dataInput.readInt();
                try {
                    getInstance().bounceCount = message.dataInput.readInt();
                } catch (Exception ignored) {
                }
            }
            GameScreen.boxItems[constants18[3]] = item;
            // Switches to the box tab and clears selection and top item so that update redraws
            // from the rebuilt box array.
            GameScreen.activeTab = GameScreen.tabs[constants18[310]];
            GameScreen.tabIndex = constants18[3];
            GameScreen.getPanel().selected = null;
            GameScreen.getPanel().topItem = null;
            GameScreen.getPanel().update();
            ScreenInfo.refresh();
            // A type equal to constants18[5], which is 1, also stores the item in the bag at its
            // slot, so slot must be a valid bag index. Any other type reports a change from the
            // template whose id is one above the item's: id 40 names template 41.
            if (isEqual9(type, constants18[5])) {
                getInstance().bagItems[item.slot] = item;
                InfoQueue.enqueueText(Texts.bagAdded + " " + item.template.name);
            } else {
                InfoQueue.enqueue(Texts.changeFrom + " "
                        + ItemTemplates.get((short) (item.template.id + constants18[5])).name + " " + Texts.changeTo + " "
                        + item.template.name, constants18[53], Fonts.highlight);
                GameScreen.boxItems[constants18[3]] = item;
            }
            Inventory.updateView();
        } catch (Exception e) {
            // Any read or index failure is printed and swallowed, leaving whatever box and panel
            // changes were already made.
            e.printStackTrace();
            System.out.println("Char.itemBagToBox()");
        }
    }

    /**
     * Checks skill slot constants18[6], which is index 4. A null array, slot or template yields
     * false. Otherwise the template id is tested against constants18[51] and constants18[37] to
     * decide true.
     */
    public final boolean isReadyToAttack() {
        if (isNotNull(activeSkills) && isNotNull(activeSkills[constants18[6]])
                && isNotNull(activeSkills[constants18[6]].template)
                && (!isSame(activeSkills[constants18[6]].template.id,
                        constants18[51])
                        || isEqual9(activeSkills[constants18[6]].template.id, constants18[37])))
            return constants18[5] != 0;
        return constants18[3] != 0;
    }

    /**
     * Starts from constants18[114] and replaces it with entry 115, 116 or 117, depending on which
     * comparisons of hudStatus.state pass; hudStatus must be non-null.
     */
    public final int getActionState() {
        int i = constants18[114];
        if (isSame(hudStatus.state, constants18[5])
                && isSame(hudStatus.state, constants18[14])) {
            if (isSame(hudStatus.state, constants18[16])
                    && isSame(hudStatus.state, constants18[6])) {
                if (!isSame(hudStatus.state, constants18[0])
                        || isEqual9(hudStatus.state, constants18[19]))
                    i = constants18[115];
            } else
                i = constants18[116];
        } else
            i = constants18[117];
        return i;
    }

    /**
     * Builds a view rectangle from the screen offset and size, then tests actionFlags, isSelected
     * and the position against its four edges with isLessOrEqual. The top edge is viewY plus
     * constants18[18], which is 10, so viewY 100 and viewHeight 300 give vertical edges of 110 and
     * 400.
     */
    public static boolean isInRange(Char character) {
        int i = GameScreen.viewX;
        int j = GameScreen.viewX + ScreenInfo.width;
        int k = GameScreen.viewY + constants18[18];
        int l = GameScreen.viewY + GameScreen.viewHeight;
        if (isSame(character.actionFlags, constants18[50]) && isPositive(character.isSelected ? 1 : 0)
                && isLessOrEqual(i, character.posX) && isLessOrEqual(character.posX, j)
                && isLessOrEqual(k, character.posY) && isLessOrEqual(character.posY, l))
            return constants18[5] != 0;
        return constants18[3] != 0;
    }

    /**
     * Turns the int form of the compact flag back into a boolean test.
     */
    private static boolean isNonZero8(int i) {
        return i != 0;
    }
}
