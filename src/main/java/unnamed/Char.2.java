/*
 * Char is an Entity subclass that draws a stack of text and icon labels above a character,
 * detaches it from a mount, switches its movement path on a throttle, and compacts its item bag.
 * In draw, a running vertical offset y grows with each label, and every label is drawn at posY -
 * y, so later labels sit above earlier ones. updatePath is limited by lastUpdate. sortParts keeps
 * each item's index field equal to its slot in active2. Indices, thresholds and offsets come from
 * the shared static table constants45.
 */
package unnamed;

public class Char extends Entity {

    public int ammo2;
    public short headId;
    public Item[] items2;
    public int health;
    public long lastActionTime;
    public int maxHealth;
    public boolean alive4;
    public int mana;
    public int posY;
    public Item[] items;
    public int angle;
    public int posX;
    public int itemId;
    public Pattern pattern;
    public String displayName;
    public int baseY;
    public int buffTimer;

    /**
     * When true, and active3 is false and this is not the player's partner, draw shows the name
     * line.
     */
    private boolean searching;
    public int bottomIndex;
    public Actor target;
    public Actor target2;
    public byte rangeCode;

    public boolean boldText;
    public String caption;

    /**
     * Each label adds the line font height plus one pixel to y, so the order of the branches below
     * fixes the stacking order. The name, owner and caption labels come first, and one status icon
     * sits above them.
     */
    public final void draw(DrawContext context) {
        int y = baseY + constants45[0];
        // The starting lift is one table entry when both canAttack and canFly are false, and
        // another entry otherwise.
        int offsetX = isZero(canAttack ? 1 : 0) && isZero(canFly ? 1 : 0) ? constants45[3] : constants45[50];
        y+=offsetX;
        // Labels are drawn only when alive3 is false or active3 is true.
        if (!isNonZero(alive3 ? 1 : 0) || isNonZero(active3 ? 1 : 0)) {
            // nameDrawn stays at the table's default unless a name line is drawn, and the caption
            // block below needs it to be non-zero.
            int nameDrawn = constants45[3];
            if (isNonZero(active3 ? 1 : 0)) {
                // In this GameScreen mode, one of two fixed Texts labels replaces the name, chosen
                // by showAltLabel, and nameDrawn stays unset, so no caption follows.
                if (constants45[5] == GameScreen.getInstance().mode) {
                    if (isZero(GameScreen.getInstance().showAltLabel ? 1 : 0)) {
                        y = y + Fonts.lineFont.getHeight();
                        Fonts.infoFont.drawString( context, Texts.altLabel, posX, posY - y, constants45[14], Fonts.shadowStyle );
                    } else {
                        y = y + Fonts.lineFont.getHeight();
                        Fonts.infoFont.drawString( context, Texts.defaultLabel, posX, posY - y, constants45[14], Fonts.shadowStyle );
                    }
                    ++y;
                } else if (null == board && null == partner && null == target && null == inventory) {
                    nameDrawn = constants45[5];
                    y = y + Fonts.lineFont.getHeight();
                    if (isZero(boldText ? 1 : 0)) {
                        Fonts.boldFont.drawString(context, displayName, posX, posY - y, constants45[14], Fonts.shadowStyle);
                    } else {
                        Fonts.normalFont.drawString(context, displayName, posX, posY - y, constants45[14], Fonts.shadowStyle);
                    }

                    ++y;
                }
            } else if (null != getPlayer().partner && getPlayer().partner.equals(this)) {
                nameDrawn = constants45[5];
                y += 5;
                drawEnergyBar(context, posX - constants45[45], posY - y);
                y = y + Fonts.lineFont.getHeight();
                if (isZero(boldText ? 1 : 0)) {
                    Fonts.boldFont.drawString(context, displayName, posX, posY - y, constants45[14], Fonts.shadowStyle);
                } else {
                    Fonts.normalFont.drawString(context, displayName, posX, posY - y, constants45[14], Fonts.shadowStyle);
                }

                ++y;
            } else if (isNonZero(searching ? 1 : 0)) {
                nameDrawn = constants45[5];
                y = y + Fonts.lineFont.getHeight();
                if (isZero(boldText ? 1 : 0)) {
                    Fonts.boldFont.drawString(context, displayName, posX, posY - y, constants45[14], Fonts.shadowStyle);
                } else {
                    Fonts.normalFont.drawString(context, displayName, posX, posY - y, constants45[14], Fonts.shadowStyle);
                }

                ++y;
            }

            // Matches only when this itemId is the negation of the player's itemId. The text is
            // built as prefix, player name, suffix, joined by spaces.
            if (itemId == -getPlayer().itemId) {
                y += Fonts.lineFont.getHeight();
                String ownerText = Texts.ownerPrefix + " " + getPlayer().displayName + " " + Texts.ownerSuffix;
                Fonts.infoFont.drawString(context, ownerText, posX, posY - y, constants45[14], Fonts.shadowStyle);
                ++y;
            }

            // caption below the name, with an icon for its range
            if (isZero(caption.equals("") ? 1 : 0) && isNonZero(nameDrawn)) {
                y += Fonts.lineFont.getHeight() - constants45[5];
                int captionOffset = constants45[3];
                // A positive rangeCode shifts the caption right by a different table entry.
                if (isPositive(rangeCode)) {
                    captionOffset = constants45[0];
                }

                Fonts.normalFont.drawString(context, caption, posX + captionOffset, posY - y, constants45[14], Fonts.captionStyle);
                // The icon x is posX minus the caption width divided by a table entry, plus a
                // further entry less captionOffset, so the icon follows the caption's width. Only
                // three rangeCode values draw an icon, and any other value draws none.
                if (rangeCode == constants45[16]) {
                    Icons.draw(context, constants45[118], posX - (Fonts.normalFont.getWidth(caption) / constants45[14] + (constants45[20] - captionOffset)), posY - y + constants45[5], constants45[3], constants45[40]);
                } else if(rangeCode == constants45[6]) {
                    Icons.draw(context, constants45[119], posX - (Fonts.normalFont.getWidth(caption) / constants45[14] + (constants45[20] - captionOffset)), posY - y + constants45[5], constants45[3], constants45[40]);
                } else if(rangeCode == constants45[14]) {
                    Icons.draw(context, constants45[120], posX - (Fonts.normalFont.getWidth(caption) / constants45[14] + (constants45[20] - captionOffset)), posY - y + constants45[5], constants45[3], constants45[40]);
                }

                ++y;
            }

            int iconY;
            // fallTimer is checked against three rising thresholds in turn, and each band has its
            // own icon. The itemId branch runs only when fallTimer is past all three bands or not
            // positive in the first.
            if (isPositive(fallTimer) && constants45[31] > fallTimer) {
                // All three fall bands take their height from the same Icons.sizes entry, even
                // though they draw different icons.
                iconY = y + Icons.sizes[constants45[121]][constants45[6]];
                Icons.draw(context, constants45[121], posX, posY - iconY, constants45[3], constants45[40]);
            } else if (!(constants45[31] > fallTimer) && constants45[30] > fallTimer) {
                iconY = y + Icons.sizes[constants45[121]][constants45[6]];
                Icons.draw(context, constants45[122], posX, posY - iconY, constants45[3], constants45[40]);
            } else if (!(constants45[30] > fallTimer) && constants45[123] > fallTimer) {
                iconY = y + Icons.sizes[constants45[121]][constants45[6]];
                Icons.draw(context, constants45[124], posX, posY - iconY, constants45[3], constants45[40]);
            } else if (isNonNegative(itemId)) {
                if (isNonNegative(angle)) {
                    iconY = y + Icons.sizes[constants45[125]][constants45[6]];
                    Icons.draw(context, constants45[125], posX, posY - iconY, constants45[3], constants45[40]);
                } else if (facing2 == constants45[16]) {
                    iconY = y + Icons.sizes[constants45[126]][constants45[6]];
                    Icons.draw(context, constants45[126], posX, posY - iconY, constants45[3], constants45[40]);
                } else if (facing2 == constants45[14]) {
                    iconY = y + Icons.sizes[constants45[127]][constants45[6]];
                    Icons.draw(context, constants45[127], posX, posY - iconY, constants45[3], constants45[40]);
                } else if (facing2 == constants45[5]) {
                    iconY = y + Icons.sizes[constants45[128]][constants45[6]];
                    Icons.draw(context, constants45[128], posX, posY - iconY, constants45[3], constants45[40]);
                } else if (facing2 == constants45[6]) {
                    iconY = y + Icons.sizes[constants45[129]][constants45[6]];
                    Icons.draw(context, constants45[129], posX, posY - iconY, constants45[3], constants45[40]);
                } else if (facing2 == constants45[0]) {
                    iconY = y + Icons.sizes[constants45[130]][constants45[6]];
                    Icons.draw(context, constants45[130], posX, posY - iconY, constants45[3], constants45[40]);
                } else if (isPositive(buffTimer)) {
                    iconY = y + Icons.sizes[constants45[131]][constants45[6]];
                    Icons.draw(context, constants45[131], posX, posY - iconY, constants45[3], constants45[40]);
                }
            }
        }

    }

    /**
     * Both ends of the link are cleared, the mount's rider and this board, and only while active3
     * is true.
     */
    public final void releaseMount() {
        if (isNonZero(active3 ? 1 : 0) && null != this.board) {
            this.board.rider = null;
            this.board = null;
        }

    }

    /**
     * A linear scan of GameScreen.groupMembers compares this itemId with each member's charId and
     * returns on the first match. An empty list gives the fallback result.
     */
    private static boolean isSameGroup(Char other) {
        for (int i = constants45[3]; i < GameScreen.groupMembers.size(); ++i) {
            GroupMember member = (GroupMember) GameScreen.groupMembers.elementAt(i);
            if (other.itemId == member.charId) {
                return constants45[5] != 0;
            }
        }

        return constants45[3] != 0;
    }

    public static int tickCounter;

    /**
     * With no path, the table's default value is returned instead of calling getProgress.
     */
    public final int getPathProgress() {
        return null != this.path ? this.path.getProgress() : constants45[3];
    }

    /**
     * bottomIndex is reset before the new pattern is taken. index must lie within
     * GameScreen.patterns, or the array access throws.
     */
    public final void setPattern(int index) {
        this.bottomIndex = constants45[3];
        this.pattern = GameScreen.patterns[index];
    }

    public static boolean paused;
    public Path pendingPath;
    public Path path;
    /**
     * The body runs only when more than 500 ms have passed since lastUpdate. lastUpdate starts at
     * zero, so the first call always runs, and it is refreshed only when the body runs.
     */
    public final void updatePath() {
        if (compareLong3((System.currentTimeMillis() - this.lastUpdate), 500l) > 0) {
            // The condition reads path.info, so path must already be set whenever pendingPath is
            // non-null. Promoting the pending path sends its id to Service.
            if (null != this.pendingPath && constants45[5] != this.path.info.type && null != this.pendingPath) {
                this.path = this.pendingPath;
                Service.getInstance().requestPath(this.path.info.id);
            }

            // With autoMove on, a pending path is promoted again. Otherwise, outside the given
            // GameScreen mode, the current path is saved as pending.
            if (isNonZero(this.autoMove ? 1 : 0)) {
                if (null != this.pendingPath) {
                    this.path = this.pendingPath;
                    Service.getInstance().requestPath(this.path.info.id);
                }
            } else if (constants45[5] != GameScreen.mode) {
                this.pendingPath = this.path;
            }

            this.lastUpdate = System.currentTimeMillis();
        }

    }

    public static boolean cursorActive;
    public static boolean paused2;
    /**
     * Every index, threshold and offset used by draw, sortParts and the helpers is read from this
     * table, so its contents decide all branching on those values.
     */
    private static int[] constants45;
    private long lastUpdate;

    // merges stackable items of the same kind, then moves the items towards the front of the bag
    public final void sortParts() {
        int i, j;
        Item item, other;
        try {
            // Only stackable, unlocked items are collected, so merging never touches locked or
            // non-stackable items.
            MyVector vec = new MyVector();
            for (i = constants45[3]; i < this.active2.length; ++i) {
                if (null != (item = this.active2[i]) && isNonZero(item.template.stackable ? 1 : 0) && isZero(item.locked ? 1 : 0)) {
                    vec.addElement(item);
                }
            }

            for (i = constants45[3]; i < vec.size(); ++i) {
                if (null != (item = (Item) vec.elementAt(i))) {
                    // Example: slots 0, 3 and 5 hold the same template with the same bound flag
                    // and quantities 2, 4 and 1. Slot 0 becomes 7, slots 3 and 5 are cleared, and
                    // their vec entries are nulled so the outer loop skips them.
                    for (j = i + constants45[5]; j < vec.size(); ++j) {
                        if (null != (other = (Item) vec.elementAt(j)) && isNonZero(item.template.equals(other.template) ? 1 : 0) && isEqual(item.bound ? 1 : 0, other.bound ? 1 : 0)) {
                            item.quantity += other.quantity;
                            // The bag slot is cleared through other.index, so each item's index
                            // must match its position in active2.
                            this.active2[other.index] = null;
                            vec.setElementAt(null, j);
                        }
                    }
                }
            }

            // Each item moves to the first empty slot at or before its own position, which keeps
            // relative order. Example: [A, null, B, null, C] becomes [A, B, C, null, null], with B
            // moving to 1 and then C to 2.
            for (i = constants45[3]; i < this.active2.length; ++i) {
                if (null != this.active2[i]) {
                    for (j = constants45[3]; j <= i; ++j) {
                        if (null == this.active2[j]) {
                            this.active2[j] = this.active2[i];
                            this.active2[j].index = j;
                            this.active2[i] = null;
                            break;
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Any exception is printed and the method returns, possibly leaving the bag merged but
            // not compacted.
            e.printStackTrace();
            System.out.println("Char.bagSort()");
        }
    }

    public static boolean paused3;
    public byte facing2;
    public Inventory inventory;
    public Mount board;
    public boolean active3;
    /**
     * These are the bag slots that sortParts merges and compacts, and each item's index refers to
     * its slot here.
     */
    public Item[] active2;

    public final boolean isHidden() {
        // The result is simply the alive4 flag.
        return this.alive4;
    }
    /**
     * In draw, this is compared against three table thresholds to pick a status icon.
     */
    public byte fallTimer;
    public static boolean drawOutline;
    public boolean alive3;

    public boolean autoMove;
    public Char partner;

    public static boolean blinking;
    public boolean canAttack;
    public boolean canFly;

}
