/*
 * Holds one map unit's state (position, bags, queued waypoints, orders) and turns it into movement
 * waypoints, a five-slot palette, frame and effect choices, and group orders. queueMove appends a
 * Waypoint to moveQueue and sets actionFlags to constants18[19], which is the first value
 * getPalette tests. updateOrders reads crouching, command, companion, mount or followTarget and
 * the shared World.units and World.sprites lists to rebuild orders. It then may spawn a LinkEffect
 * and hand the picked sprites and units to the Controller singleton. Every size, index, code and
 * threshold comes from the static constants18 table.
 */
package game;

public class Unit extends Entity
{
    /**
     * Shared lookup table that supplies every array size, array index, status code, direction code
     * and distance threshold in this class, so changing one entry changes every method that reads
     * it.
     */
    private static int[] constants18;
    public Item[] bagSlots;
    public Item[] bagItems;
    public Item[] bagItems2;
    public short agility;
    public short direction2;
    public int level;
    private int labelOffset;
    public int counter;
    /**
     * Each order's track is World.effectSets[companion.count - constants18[5]], so count must keep
     * that index inside effectSets or updateOrders fails and only prints the stack trace.
     */
    public Companion companion;
    public Sprite attacker;
    public Unit followTarget;
    /**
     * Rebuilt by updateOrders: sprite entries carry owner and unit entries carry target, with
     * sprites placed first.
     */
    public Order[] orders;
    /**
     * Read once by the non-crouching path of updateOrders, then set to null so the same
     * attachments are not turned into orders twice.
     */
    public Sprite[] attachments;
    /**
     * Read once by the non-crouching path of updateOrders alongside attachments, then set to null
     * after its units become order targets.
     */
    public Unit[] party;
    public Waypoint anchor2;
    /**
     * Chooses which side of this unit's posX a candidate must lie on in updateOrders: the value
     * constants18[2] keeps candidates where isBefore fails, and constants18[5] keeps those passing
     * isAtLeast.
     */
    public int depth3;
    public int rowIndex;
    public boolean isAttackMove;
    public Command command;
    public byte direction;
    public boolean isSelected;
    public int hitPoints;
    public int speed;
    private long lastSaveTime;
    public boolean crouching;
    private int clickCount;
    private Effect effect2;
    public int fatigue;
    public int flagA;
    public int animFrame;
    public Sprite mount;
    /**
     * queueMove sets this to constants18[19], and getPalette and the unit filters in updateOrders
     * test it against several table entries.
     */
    public int actionFlags;
    public ObjectList effectList;
    /**
     * Holds Waypoint objects appended by queueMove; its last element also steers the direction
     * code of the next move.
     */
    public ObjectList moveQueue;
    public int posX;
    public int posY;
    public static boolean paused;
    public static boolean dirty;
    public static boolean isMoving2;
    public static boolean alerted;
    public static boolean isBusy;
    public static boolean hidden;
    public static boolean debugMode;
    public static boolean enabled2;
    public static int actionCount;
    public int actionTimer;
    public long timestamp;
    public int actionTimer2;

    // Picks a set of five values from the equipped item type, or from direction2 when not crouching.
    private int[] getPalette() {
        // Gives up with null when isSame holds for actionFlags against all five listed entries,
        // before any bag slot or direction2 is read.
        if (isSame(this.actionFlags, Unit.constants18[19]) && isSame(this.actionFlags, Unit.constants18[5]) && isSame(this.actionFlags, Unit.constants18[14]) && isSame(this.actionFlags, Unit.constants18[18]) && isSame(this.actionFlags, Unit.constants18[9])) {
            return null;
        }
        int[] palette = null;
        // While crouching, the palette follows the type of the item in bag slot constants18[45];
        // an empty slot leaves palette null.
        if (isNonZero8(this.crouching ? 1 : 0)) {
            if (isNotNull(this.bagSlots[Unit.constants18[45]])) {
                // Item types constants18[283], [289] and [244] map to the value runs [284]–[288],
                // [290]–[294] and [295]–[299], filled into the slots indexed by [3], [5], [14],
                // [16] and [6].
                if (isEqual9(this.bagSlots[Unit.constants18[45]].info.type, Unit.constants18[283])) {
                    final int[] values = new int[Unit.constants18[0]];
                    values[Unit.constants18[3]] = Unit.constants18[284];
                    values[Unit.constants18[5]] = Unit.constants18[285];
                    values[Unit.constants18[14]] = Unit.constants18[286];
                    values[Unit.constants18[16]] = Unit.constants18[287];
                    values[Unit.constants18[6]] = Unit.constants18[288];
                    palette = values;
                }
                else if (isEqual9(this.bagSlots[Unit.constants18[45]].info.type, Unit.constants18[289])) {
                    final int[] values = new int[Unit.constants18[0]];
                    values[Unit.constants18[3]] = Unit.constants18[290];
                    values[Unit.constants18[5]] = Unit.constants18[291];
                    values[Unit.constants18[14]] = Unit.constants18[292];
                    values[Unit.constants18[16]] = Unit.constants18[293];
                    values[Unit.constants18[6]] = Unit.constants18[294];
                    palette = values;
                }
                else if (isEqual9(this.bagSlots[Unit.constants18[45]].info.type, Unit.constants18[244])) {
                    final int[] values = new int[Unit.constants18[0]];
                    values[Unit.constants18[3]] = Unit.constants18[295];
                    values[Unit.constants18[5]] = Unit.constants18[296];
                    values[Unit.constants18[14]] = Unit.constants18[297];
                    values[Unit.constants18[16]] = Unit.constants18[298];
                    values[Unit.constants18[6]] = Unit.constants18[299];
                    palette = values;
                }
            }
        }
        else {
            // When not crouching, direction2 stands in for the item type; the value constants18[2]
            // returns null straight away.
            if (isEqual9(this.direction2, Unit.constants18[2])) {
                return null;
            }
            // Uses the same three type-to-values mappings as the crouching branch, so the two
            // branches must be edited together.
            if (isEqual9(this.direction2, Unit.constants18[283])) {
                final int[] values = new int[Unit.constants18[0]];
                values[Unit.constants18[3]] = Unit.constants18[284];
                values[Unit.constants18[5]] = Unit.constants18[285];
                values[Unit.constants18[14]] = Unit.constants18[286];
                values[Unit.constants18[16]] = Unit.constants18[287];
                values[Unit.constants18[6]] = Unit.constants18[288];
                palette = values;
            }
            else if (isEqual9(this.direction2, Unit.constants18[289])) {
                final int[] values = new int[Unit.constants18[0]];
                values[Unit.constants18[3]] = Unit.constants18[290];
                values[Unit.constants18[5]] = Unit.constants18[291];
                values[Unit.constants18[14]] = Unit.constants18[292];
                values[Unit.constants18[16]] = Unit.constants18[293];
                values[Unit.constants18[6]] = Unit.constants18[294];
                palette = values;
            }
            else if (isEqual9(this.direction2, Unit.constants18[244])) {
                final int[] values = new int[Unit.constants18[0]];
                values[Unit.constants18[3]] = Unit.constants18[295];
                values[Unit.constants18[5]] = Unit.constants18[296];
                values[Unit.constants18[14]] = Unit.constants18[297];
                values[Unit.constants18[16]] = Unit.constants18[298];
                values[Unit.constants18[6]] = Unit.constants18[299];
                palette = values;
            }
        }
        // Null when no branch matched, for example a bag item or direction2 whose value is none of
        // the three listed types.
        return palette;
    }
    
    /**
     * Records a move to the absolute point (n, n2) as a Waypoint tagged with a direction code
     * picked from the signs of the offsets.
     */
    public final void queueMove(final int n, final int n2) {
        int n3 = Unit.constants18[3];
        // Offsets from the current position; for posX 4 and n 10, n4 is 6.
        final int n4 = n - this.posX;
        final int n6 = n2 - this.posY;
        // The default code constants18[3] holds unless a branch below replaces it; both offsets
        // passing isPositive gives constants18[5].
        if (isPositive(n4) && isPositive(n6)) {
            n3 = Unit.constants18[5];
        }
        else if (isPositive(n6)) {
            n3 = Unit.constants18[14];
            // When only the vertical offset passes isPositive, the previous waypoint can upgrade
            // the code, but only once isHit accepts the queue size.
            if (isHit(this.moveQueue.size())) {
                Waypoint lastElement = null;
                try {
                    // If lastElement throws, lastElement stays null and the upgrade below is
                    // skipped.
                    lastElement = (Waypoint) this.moveQueue.lastElement();
                }
                catch (Exception ex) {
                    // no previous waypoint available
                }
                // Switches to code constants18[18] when the last waypoint passes MapGrid.check
                // with constants18[54] and its y within its cell, y % MapGrid.cellSize, exceeds
                // constants18[21].
                if (isNotNull(lastElement) && isNonZero8(MapGrid.check(lastElement.x, lastElement.y, Unit.constants18[54]) ? 1 : 0) && isBefore(lastElement.y % MapGrid.cellSize, Unit.constants18[21])) {
                    n3 = Unit.constants18[18];
                }
            }
        }
        else if (isNonZero8(n6)) {
            // Nonzero vertical offsets that failed isPositive pick constants18[16] when negative;
            // a passing isHit then replaces that with constants18[6].
            if (isNegative(n6)) {
                n3 = Unit.constants18[16];
            }
            if (isHit(n6)) {
                n3 = Unit.constants18[6];
            }
        }
        // Adding the offsets back yields the requested point: 4 + 6 = 10, so the waypoint stores n
        // and n2 rather than a relative step.
        final int newX = this.posX + n4;
        final int newY = this.posY + n6;
        this.moveQueue.addElement(new Waypoint(newX, newY, n3));
        // Marks the unit as having a queued move; getPalette tests this value first.
        this.actionFlags = Unit.constants18[19];
    }
    
    /**
     * Returns World.frameSets[constants18[14]] when n fails isPositive, otherwise entry [68]; any
     * exception, such as a short or missing frameSets array, yields null.
     */
    public static FrameSet getFrameSet(final int n) {
        try {
            if (!isPositive(n)) {
                return World.frameSets[Unit.constants18[14]];
            }
            return World.frameSets[Unit.constants18[68]];
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    /**
     * Resets clickCount to constants18[3] and stores World.effectSets[index] in effect2; an index
     * outside effectSets throws to the caller.
     */
    private void selectFrameSet(final int index) {
        this.clickCount = Unit.constants18[3];
        this.effect2 = World.effectSets[index];
    }
    
    /**
     * Scans the bagItems of the instance from getInstance() and returns the first slot whose
     * non-null item has info.type n, or constants18[2] when none matches.
     */
    public static int findUnitIndex(final int n) {
        final Item[] bagItems = getInstance().bagItems;
        int i = Unit.constants18[3];
        while (isGreater(i, bagItems.length)) {
            if (isNotNull(bagItems[i]) && isEqual9(bagItems[i].info.type, n)) {
                return i;
            }
            ++i;
        }
        return Unit.constants18[2];
    }
    
    /**
     * Rebuilds orders from nearby sprites and units or from the attachments and party arrays,
     * spawns a link effect, and, while crouching, dispatches the picks; any exception is caught,
     * printed and ends the call.
     */
    public final void updateOrders() {
        try {
            // Crouching path: orders are picked by scanning the world around the mount or
            // followTarget.
            if (isNonZero8(this.crouching ? 1 : 0)) {
                // A command whose info.status equals constants18[14] ends the call before any
                // state changes.
                if (isEqual9(this.command.info.status, Unit.constants18[14])) {
                    return;
                }
                // A ready command in mode constants18[69] stores constants18[5] != 0 in
                // isAttackMove and stamps lastSaveTime with the current clock.
                if (isEqual9(this.command.info.mode, Unit.constants18[69]) && isPositive(this.command.isReady() ? 1 : 0)) {
                    this.isAttackMove = (Unit.constants18[5] != 0);
                    this.lastSaveTime = System.currentTimeMillis();
                }
                // Needs a companion plus either a mount or a followTarget that passes isBlocked;
                // otherwise nothing more happens.
                if (isNotNull(this.companion) && (!isNull(this.mount) || isNotNull(this.followTarget) && isNonZero8(isBlocked(this.followTarget) ? 1 : 0))) {
                    // A pending screen hands control to CompanionControl and leaves orders
                    // unchanged.
                    if (isNotNull(Screen.pending)) {
                        CompanionControl.activate(this.companion);
                        return;
                    }
                    // The command's width and height are the half-sizes of the search box around
                    // the followTarget or, for units, around the mount.
                    final int n = this.command.getWidth();
                    final int n2 = this.command.getHeight();
                    final ObjectList list = new ObjectList();
                    final ObjectList list3 = new ObjectList();
                    // list gathers sprites and list3 gathers units; the followTarget always goes
                    // first into list3 even if it would fail the filters.
                    if (isNotNull(this.followTarget)) {
                        list3.addElement(this.followTarget);
                        int i = Unit.constants18[3];
                        // Before each element the combined size of both lists is checked against
                        // command.getMaxCount(), so the scan stops early once that check fails.
                        while (isGreater(i, World.units.size()) && isGreater(list.size() + list3.size(), this.command.getMaxCount())) {
                            final Unit unit = (Unit) World.units.elementAt(i);
                            // Keeps units that pass the actionFlags and selection tests, pass
                            // isBlocked, lie inside the box around the followTarget, and sit on
                            // the side of posX chosen by depth3.
                            if (isSame(unit.actionFlags, Unit.constants18[39]) && isSame(unit.actionFlags, Unit.constants18[0])
                                    && isSame(unit.actionFlags, Unit.constants18[50]) && isPositive(unit.isSelected ? 1 : 0)
                                    && isPositive(unit.equals(this.followTarget) ? 1 : 0) && isNonZero8(isBlocked(unit) ? 1 : 0)
                                    && isLessOrEqual(this.followTarget.posX - n, unit.posX) && isLessOrEqual(unit.posX, this.followTarget.posX + n)
                                    && isLessOrEqual(this.followTarget.posY - n2, unit.posY) && isLessOrEqual(unit.posY, this.followTarget.posY + n2)
                                    && ((isEqual9(this.depth3, Unit.constants18[2]) && !isBefore(unit.posX, this.posX)) || (isEqual9(this.depth3, Unit.constants18[5]) && isAtLeast(unit.posX, this.posX)))) {
                                list3.addElement(unit);
                            }
                            ++i;
                        }
                        int j = Unit.constants18[3];
                        // Sprites are then added from World.sprites using their state, the same
                        // box and the same side rule, sharing the same count cap.
                        while (isGreater(j, World.sprites.size()) && isGreater(list.size() + list3.size(), this.command.getMaxCount())) {
                            final Sprite sprite = (Sprite) World.sprites.elementAt(j);
                            if (isSame(sprite.state, Unit.constants18[5]) && isNonZero8(sprite.state)
                                    && isLessOrEqual(this.followTarget.posX - n, sprite.posX) && isLessOrEqual(sprite.posX, this.followTarget.posX + n)
                                    && isLessOrEqual(this.followTarget.posY - n2, sprite.posY) && isLessOrEqual(sprite.posY, this.followTarget.posY + n2)
                                    && ((isEqual9(this.depth3, Unit.constants18[2]) && !isBefore(sprite.posX, this.posX)) || (isEqual9(this.depth3, Unit.constants18[5]) && isAtLeast(sprite.posX, this.posX)))) {
                                list.addElement(sprite);
                            }
                            ++j;
                        }
                    }
                    else if (isNotNull(this.mount) && isSame(this.mount.state, Unit.constants18[5]) && isNonZero8(this.mount.state)) {
                        list.addElement(this.mount);
                        int k = Unit.constants18[3];
                        // Nearby sprites are boxed by the fixed half-sizes constants18[38] and
                        // [28] around the mount, not by the command's width and height.
                        while (isGreater(k, World.sprites.size()) && isGreater(list.size() + list3.size(), this.command.getMaxCount())) {
                            final Sprite sprite2 = (Sprite) World.sprites.elementAt(k);
                            if (isSame(sprite2.state, Unit.constants18[5]) && isNonZero8(sprite2.state)
                                    && isPositive(sprite2.equals(this.mount) ? 1 : 0)
                                    && isLessOrEqual(this.mount.posX - Unit.constants18[38], sprite2.posX) && isLessOrEqual(sprite2.posX, this.mount.posX + Unit.constants18[38])
                                    && isLessOrEqual(this.mount.posY - Unit.constants18[28], sprite2.posY) && isLessOrEqual(sprite2.posY, this.mount.posY + Unit.constants18[28])) {
                                list.addElement(sprite2);
                            }
                            ++k;
                        }
                        int l = Unit.constants18[3];
                        while (isGreater(l, World.units.size()) && isGreater(list.size() + list3.size(), this.command.getMaxCount())) {
                            final Unit unit2 = (Unit) World.units.elementAt(l);
                            // Units qualify through a direction pairing, a fatigue match or an
                            // actionTimer match with their flagA, and must lie inside the command
                            // box around the mount and on the side chosen by depth3.
                            if (isSame(unit2.actionFlags, Unit.constants18[39]) && isSame(unit2.actionFlags, Unit.constants18[0])
                                    && isSame(unit2.actionFlags, Unit.constants18[50]) && isPositive(unit2.isSelected ? 1 : 0)
                                    && ((isEqual9(this.direction, Unit.constants18[6]) && !isSame(unit2.direction, Unit.constants18[0]))
                                        || (isEqual9(this.direction, Unit.constants18[0]) && !isSame(unit2.direction, Unit.constants18[6]))
                                        || !isSame(unit2.direction, Unit.constants18[16]) || !isSame(this.direction, Unit.constants18[16])
                                        || (isEqual9(unit2.direction, Unit.constants18[5]) && !isSame(this.direction, Unit.constants18[5]))
                                        || (isExhausted(this.fatigue) && !isSame(this.fatigue, unit2.flagA))
                                        || (isExhausted(this.actionTimer) && isEqual9(this.actionTimer, unit2.flagA)))
                                    && isLessOrEqual(this.mount.posX - n, unit2.posX) && isLessOrEqual(unit2.posX, this.mount.posX + n)
                                    && isLessOrEqual(this.mount.posY - n2, unit2.posY) && isLessOrEqual(unit2.posY, this.mount.posY + n2)
                                    && ((isEqual9(this.depth3, Unit.constants18[2]) && !isBefore(unit2.posX, this.posX)) || (isEqual9(this.depth3, Unit.constants18[5]) && isAtLeast(unit2.posX, this.posX)))) {
                                list3.addElement(unit2);
                            }
                            ++l;
                        }
                    }
                    // Sprites fill the first slots and units follow; with 2 sprites and 3 units,
                    // orders has length 5, owners at 0 and 1 and targets at 2, 3 and 4.
                    this.orders = new Order[list.size() + list3.size()];
                    int n15 = Unit.constants18[3];
                    while (isGreater(n15, list.size())) {
                        // Every order gets the same track, picked by companion.count.
                        this.orders[n15] = new Order();
                        this.orders[n15].track = World.effectSets[this.companion.count - Unit.constants18[5]];
                        this.orders[n15].owner = (Sprite) list.elementAt(n15);
                        ++n15;
                    }
                    int index = Unit.constants18[3];
                    while (isGreater(index, list3.size())) {
                        this.orders[index + list.size()] = new Order();
                        this.orders[index + list.size()].track = World.effectSets[this.companion.count - Unit.constants18[5]];
                        this.orders[index + list.size()].target = (Unit) list3.elementAt(index);
                        ++index;
                    }
                    // A link effect is spawned only when isBefore(orders.length, constants18[5])
                    // holds, that is, when the length is greater than that entry.
                    if (isBefore(this.orders.length, Unit.constants18[5])) {
                        Point origin = new Point();
                        if (isNotNull(this.orders[Unit.constants18[3]].owner)) {
                            origin = new Point(this.orders[Unit.constants18[3]].owner.posX, this.orders[Unit.constants18[3]].owner.posY);
                        }
                        else if (isNotNull(this.orders[Unit.constants18[3]].target)) {
                            origin = new Point(this.orders[Unit.constants18[3]].target.posX, this.orders[Unit.constants18[3]].target.posY);
                        }
                        final ObjectList points = new ObjectList();
                        // The first order's position is the origin; later orders supply the
                        // points, starting at index constants18[5].
                        int index2 = Unit.constants18[5];
                        while (isGreater(index2, this.orders.length)) {
                            if (isNotNull(this.orders[index2].owner)) {
                                points.addElement(new Point(this.orders[index2].owner.posX, this.orders[index2].owner.posY));
                            }
                            else if (isNotNull(this.orders[index2].target)) {
                                points.addElement(new Point(this.orders[index2].target.posX, this.orders[index2].target.posY));
                            }
                            // Stops collecting points once isLessOrEqual(index, constants18[0])
                            // fails, which caps how many points go to LinkEffect.spawn.
                            if (!isLessOrEqual(index2, Unit.constants18[0])) {
                                break;
                            }
                            ++index2;
                        }
                        LinkEffect.spawn(points, origin, this.getActionState());
                    }
                    // targetKind tells the Controller what was picked around: constants18[5] for a
                    // mount, [14] for a followTarget, [3] otherwise.
                    int targetKind = Unit.constants18[3];
                    if (isNotNull(this.mount)) {
                        targetKind = Unit.constants18[5];
                    }
                    else if (isNotNull(this.followTarget)) {
                        targetKind = Unit.constants18[14];
                    }
                    // Hands the sprite list, the unit list and targetKind to the Controller
                    // singleton; both branches return afterwards.
                    if (isNonZero8(this.crouching ? 1 : 0)) {
                        Controller.getInstance().dispatch(list, list3, targetKind);
                        return;
                    }
                    return;
                }
                return;
            }
            // Not crouching: orders come from the attachments and party arrays prepared beforehand
            // instead of a world scan.
            if (isNotNull(this.companion) && (!isNull(this.mount) || isNotNull(this.followTarget))) {
                // Attachments take the first slots as owners and party members follow as targets,
                // offset by attachments.length.
                if (isNotNull(this.attachments) && isNotNull(this.party)) {
                    this.orders = new Order[this.attachments.length + this.party.length];
                    int index3 = Unit.constants18[3];
                    while (isGreater(index3, this.attachments.length)) {
                        this.orders[index3] = new Order();
                        this.orders[index3].track = World.effectSets[this.companion.count - Unit.constants18[5]];
                        this.orders[index3].owner = this.attachments[index3];
                        ++index3;
                    }
                    int index4 = Unit.constants18[3];
                    while (isGreater(index4, this.party.length)) {
                        this.orders[index4 + this.attachments.length] = new Order();
                        this.orders[index4 + this.attachments.length].track = World.effectSets[this.companion.count - Unit.constants18[5]];
                        this.orders[index4 + this.attachments.length].target = this.party[index4];
                        ++index4;
                    }
                    // Both arrays are cleared so the next call cannot rebuild the same orders;
                    // with neither array set, orders keeps what a previous call built.
                    this.attachments = null;
                    this.party = null;
                }
                else if (isNotNull(this.attachments)) {
                    this.orders = new Order[this.attachments.length];
                    int index5 = Unit.constants18[3];
                    while (isGreater(index5, this.attachments.length)) {
                        this.orders[index5] = new Order();
                        this.orders[index5].track = World.effectSets[this.companion.count - Unit.constants18[5]];
                        this.orders[index5].owner = this.attachments[index5];
                        ++index5;
                    }
                    this.attachments = null;
                }
                else if (isNotNull(this.party)) {
                    this.orders = new Order[this.party.length];
                    int index6 = Unit.constants18[3];
                    while (isGreater(index6, this.party.length)) {
                        this.orders[index6] = new Order();
                        this.orders[index6].track = World.effectSets[this.companion.count - Unit.constants18[5]];
                        this.orders[index6].target = this.party[index6];
                        ++index6;
                    }
                    this.party = null;
                }
                // Also guards against a null first order before reading its owner or target for
                // the origin.
                if (isNotNull(this.orders) && isBefore(this.orders.length, Unit.constants18[5]) && isNotNull(this.orders[Unit.constants18[3]])) {
                    Point origin2 = new Point();
                    if (isNotNull(this.orders[Unit.constants18[3]].owner)) {
                        origin2 = new Point(this.orders[Unit.constants18[3]].owner.posX, this.orders[Unit.constants18[3]].owner.posY);
                    }
                    else if (isNotNull(this.orders[Unit.constants18[3]].target)) {
                        origin2 = new Point(this.orders[Unit.constants18[3]].target.posX, this.orders[Unit.constants18[3]].target.posY);
                    }
                    final ObjectList points2 = new ObjectList();
                    int index7 = Unit.constants18[5];
                    while (isGreater(index7, this.orders.length)) {
                        if (isNotNull(this.orders[index7].owner)) {
                            points2.addElement(new Point(this.orders[index7].owner.posX, this.orders[index7].owner.posY));
                        }
                        else if (isNotNull(this.orders[index7].target)) {
                            points2.addElement(new Point(this.orders[index7].target.posX, this.orders[index7].target.posY));
                        }
                        if (!isLessOrEqual(index7, Unit.constants18[0])) {
                            break;
                        }
                        ++index7;
                    }
                    LinkEffect.spawn(points2, origin2, this.getActionState());
                    return;
                }
            }
            return;
        }
        catch (Exception ex2) {
            ex2.printStackTrace();
        }
    }

    
    /**
     * True when n is strictly greater than n2: isBefore(5, 3) is true and isBefore(3, 3) is false,
     * so !isBefore(unit.posX, this.posX) means the unit's posX is at most this posX.
     */
    private static boolean isBefore(final int n, final int n2) {
        return n > n2;
    }
}
