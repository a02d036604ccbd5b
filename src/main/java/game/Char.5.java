package game;

public class Char extends GameObject {
    private static int[] constants18;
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
            // Clears every box slot first, so the box ends up holding only the item read below.
            for (int i = constants18[3]; isGreater(i, GameScreen.boxItems.length); i++)
                GameScreen.boxItems[i] = null;
            // Reads must stay in this order (byte, byte, short, boolean, boolean, then the ints)
            // because they consume the message stream in sequence.
            byte type = message.dataInput.readByte();
            Item item = new Item();
            item.category = constants18[16];
            item.slot = message.dataInput.readByte();
            item.template = ItemTemplates.get(message.dataInput.readShort());
            item.isNew = message.dataInput.readBoolean();
            item.isSpecial = message.dataInput.readBoolean();
            item.quantity = constants18[5];
            // A compact message carries only bounceCount, while the full form carries column
            // before it.
            if (isNonZero8(compact ? 1 : 0))
                getInstance().bounceCount = message.dataInput.readInt();
            else {
                getInstance().column = message.dataInput.readInt();
                // The trailing value is optional in this form: a shorter message throws on this
                // read, the exception is swallowed, and bounceCount keeps its previous value.
                try {
                    getInstance().bounceCount = message.dataInput.readInt();
                } catch (Exception ignored) {
                }
            }
            GameScreen.boxItems[constants18[3]] = item;
            GameScreen.activeTab = GameScreen.tabs[constants18[310]];
            GameScreen.tabIndex = constants18[3];
            GameScreen.getPanel().selected = null;
            GameScreen.getPanel().topItem = null;
            GameScreen.getPanel().update();
            ScreenInfo.refresh();
            // The slot comes straight from the message and indexes bagItems, so an out-of-range
            // slot throws and the outer catch ends the update.
            if (isEqual9(type, constants18[5])) {
                getInstance().bagItems[item.slot] = item;
                InfoQueue.enqueueText(Texts.bagAdded + " " + item.template.name);
            } else {
                // The previous item's name is looked up from the template id offset by
                // constants18[5], and a missing template throws here.
                InfoQueue.enqueue(Texts.changeFrom + " "
                        + ItemTemplates.get((short) (item.template.id + constants18[5])).name + " " + Texts.changeTo + " "
                        + item.template.name, constants18[53], Fonts.highlight);
                GameScreen.boxItems[constants18[3]] = item;
            }
            Inventory.updateView();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.itemBagToBox()");
        }
    }

    public final boolean isReadyToAttack() {
        // Needs the skill slot and its template non-null before the id is compared, otherwise it
        // returns the false result.
        if (isNotNull(activeSkills) && isNotNull(activeSkills[constants18[6]])
                && isNotNull(activeSkills[constants18[6]].template)
                && (!isSame(activeSkills[constants18[6]].template.id,
                        constants18[51])
                        || isEqual9(activeSkills[constants18[6]].template.id, constants18[37])))
            return constants18[5] != 0;
        return constants18[3] != 0;
    }

    public final int getActionState() {
        int i = constants18[114];
        // hudStatus must be non-null; when no branch matches, the result stays constants18[114].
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

    public static boolean isInRange(Char character) {
        int i = GameScreen.viewX;
        int j = GameScreen.viewX + ScreenInfo.width;
        // The top bound is offset from viewY, so the visible test starts below the view's top
        // edge.
        int k = GameScreen.viewY + constants18[18];
        int l = GameScreen.viewY + GameScreen.viewHeight;
        if (isSame(character.actionFlags, constants18[50]) && isPositive(character.isSelected ? 1 : 0)
                && isLessOrEqual(i, character.posX) && isLessOrEqual(character.posX, j)
                && isLessOrEqual(k, character.posY) && isLessOrEqual(character.posY, l))
            return constants18[5] != 0;
        return constants18[3] != 0;
    }

    private static boolean isNonZero8(int i) {
        return i != 0;
    }
}
