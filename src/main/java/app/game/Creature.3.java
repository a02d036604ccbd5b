package app.game;

public class Creature extends EventDispatcher {
    public long elapsed;
    public short delay;
    public long lastTick;
    public long flags;
    public int state;
    public short baseY;
    public short frameIndex;
    public short bonus;
    public short range;
    public int posX;
    public int posY;
    public Blinker hitBox;

    public Creature parent2;
    public Actor target;
    public Sprite5 command;
    public Sprite3 currentTarget;
    public ElementArray animation;
    public Layout activeTask;
    public PathMover effect;
    public ItemList world;
    public SyncVector candidates;
    public Story[] slots;
    public Story[] cells;
    public boolean visible;
    public boolean hidden;
    public boolean active3;
    public boolean active4;
    public boolean isVisible;
    public boolean blocked;
    public int hue;
    public byte level;
    public byte kind;
    public byte direction;
    public static byte[] buffer;
    public static boolean debug;
    public static boolean isRetreating;
    private static int[] constants;
    private static Creature instance;

    /**
     * Applies a packet that moves a Story from slots to cells. Fields are read in a fixed order:
     * state, two shorts, the slot index, then the new rank. Changing that order misreads every
     * later field.
     */
    public final void onEvent(Packet2 packet) {
        try {
            this.readState(packet);
            Creature.getInstance().stepX = packet.input.readShort();
            Creature.getInstance().pushX = packet.input.readShort();
            int i = packet.input.readUnsignedByte();
            // The index and rank are unsigned bytes from 0 to 255. An index past either array, or
            // an empty slot, throws and is caught below.
            Story s = this.slots[i];
            s.kind = constants[15];
            // The slot is cleared before the rank is read. A failure while reading the rank leaves
            // the Story in neither array.
            this.slots[i] = null;
            s.rank = packet.input.readUnsignedByte();
            this.cells[s.rank] = s;
            // Moving the slot at index constants[4] also sets visible, hidden and active4 to one
            // shared value.
            if (isEqual(i, constants[4])) {
                boolean v1 = constants[0] != 0;
                this.visible = v1;
                this.hidden = v1;
                this.active4 = v1;
            }
            World.loaded = constants[0] != 0;
            World.getController().refresh();
        } catch (Exception e1) {
            // Exceptions are printed and swallowed. Fields already written keep their new values,
            // and refresh() is not reached.
            e1.printStackTrace();
        }
    }

    // Collects the selectable objects inside the visible area and moves the selection to the next one.
    public final void refreshSelection() {
        // A blocked parent2 is dropped first. The creature scans never accept blocked creatures,
        // so it could not be matched below anyway.
        if (isNotNull(this.parent2) && isNonZero(this.parent2.blocked ? 1 : 0)) {
            this.parent2 = null;
        }
        // There is no reselection while the instance has an active task or effect. The candidates
        // and the selection fields are left as they are.
        if (!isNull(Creature.getInstance().activeTask) || !isNull(Creature.getInstance().effect)) {
            return;
        }else {
            // Candidates hold only the result of this scan.
            this.candidates.removeAllElements();
            int index = constants[0];
            // Area bounds are inclusive. The left, right and top edges are inset by constants[25];
            // the bottom edge is originY plus viewHeight with no inset.
            int x1 = World.originX + constants[25];
            int x2 = World.originX + GameScreen.screenWidth - constants[25];
            int y1 = World.originY + constants[25];
            int y2 = World.originY + World.viewHeight;
            // Both branches collect the same lists but in a different order, and the cycling order
            // follows the collection order. In the other branch, creatures come first and are
            // filtered by mode and direction.
            if (isNotEqual(Config.difficulty, constants[15]) && isNotEqual(Config.mode, constants[300])) {
                for (int i = constants[0]; isLessThan(i, World.overlays.size()); ++i) {
                    Sprite3 spell4 = (Sprite3)World.overlays.elementAt(i);
                    if (isAtMost(x1, spell4.startX) && isAtMost(spell4.startX, x2) && isAtMost(y1, spell4.startY) && isAtMost(spell4.startY, y2)) {
                        this.candidates.addElement(spell4);

                        // Index is set to the size right after the current selection is added, so
                        // it points at the entry that follows it and each call moves one step on.
                        // For example, if the current target is added as the second candidate,
                        // size is 2 and candidate 2, the third, is chosen.
                        if (isNotNull(this.currentTarget) && isNonZero(spell4.equals(this.currentTarget) ? 1 : 0)) {
                            index = this.candidates.size();
                        }
                    }
                }
                for (int i = constants[0]; isLessThan(i, World.sprites.size()); ++i) {
                    Sprite5 spell5 = (Sprite5)World.sprites.elementAt(i);
                    // A sprite is skipped when its kind is one of the listed kinds paired with the
                    // caller's direction, when its state is zero or constants[3], or when it lies
                    // outside the area. A sprite of kind constants[304] in state constants[47] is
                    // kept only while isBlockedAt() returns true.
                    if ((!isEqual(spell5.kind, constants[220]) || isNotEqual(Creature.getInstance().direction, constants[4])) && (!isEqual(spell5.kind, constants[301]) || isNotEqual(Creature.getInstance().direction, constants[2])) && (!isEqual(spell5.kind, constants[70]) || isNotEqual(Creature.getInstance().direction, constants[4])) && (!isEqual(spell5.kind, constants[302]) || isNotEqual(Creature.getInstance().direction, constants[4])) && (!isEqual(spell5.kind, constants[71]) || isNotEqual(Creature.getInstance().direction, constants[2])) && (!isEqual(spell5.kind, constants[303]) || isNotEqual(Creature.getInstance().direction, constants[2])) && (!isEqual(spell5.kind, constants[304]) || !isEqual(spell5.state, constants[47]) || isNonZero(spell5.isBlockedAt() ? 1 : 0)) && isNotEqual(spell5.state, constants[3]) && isNonZero(spell5.state) && isAtMost(x1, spell5.posX) && isAtMost(spell5.posX, x2) && isAtMost(y1, spell5.posY) && isAtMost(spell5.posY, y2)) {
                        this.candidates.addElement(spell5);

                        if (isNotNull(this.command) && isNonZero(spell5.equals(this.command) ? 1 : 0)) {
                            index = this.candidates.size();
                        }
                    }
                }
                for (int i = constants[0]; isLessThan(i, World.actors.size()); ++i) {
                    Actor next4 = (Actor)World.actors.elementAt(i);
                    if (isNotEqual(next4.state, constants[49]) && isAtMost(x1, next4.posX) && isAtMost(next4.posX, x2) && isAtMost(y1, next4.posY) && isAtMost(next4.posY, y2)) {
                        this.candidates.addElement(next4);

                        if (isNotNull(this.target) && isNonZero(next4.equals(this.target) ? 1 : 0)) {
                            index = this.candidates.size();
                        }
                    }
                }
                for (int i = constants[0]; isLessThan(i, World.creatures.size()); ++i) {
                    Creature next5 = (Creature)World.creatures.elementAt(i);
                    // Creatures are taken only when they are not blocked, not isVisible, not in
                    // state constants[49], and inside the area.
                    if (isUnset(next5.blocked ? 1 : 0) && isNotEqual(next5.state, constants[49]) && isUnset(next5.isVisible ? 1 : 0) && isAtMost(x1, next5.posX) && isAtMost(next5.posX, x2) && isAtMost(y1, next5.posY) && isAtMost(next5.posY, y2)) {
                        this.candidates.addElement(next5);

                        if (isNotNull(this.parent2) && isNonZero(next5.equals(this.parent2) ? 1 : 0)) {
                            index = this.candidates.size();
                        }
                    }
                }
                // With nothing in view, every selection field is cleared and isRetreating is set
                // from constants[0]. Any selection sets it from constants[3] instead.
                if (isZero(this.candidates.size())) {
                    this.command = null;
                    this.release();
                    this.parent2 = null;
                    this.currentTarget = null;
                    Creature.isRetreating = (constants[0] != 0);
                }else {
                    // This is reached when the current selection was the last candidate collected,
                    // and the cycle wraps back. If the current selection is not found at all,
                    // index keeps its starting value constants[0], the same value it wraps to.
                    if (isAtLeast(index, this.candidates.size())) {
                        index = constants[0];
                    }
                    // Only one kind of selection is kept. The matching field is set, the others
                    // among command, parent2 and currentTarget are nulled, and release() is called
                    // in every case.
                    if (isNonZero((this.candidates.elementAt(index) instanceof Sprite5) ? 1 : 0)) {
                        this.command = (Sprite5)this.candidates.elementAt(index);
                        this.release();
                        this.parent2 = null;
                        this.currentTarget = null;
                        Creature.isRetreating = (constants[3] != 0);
                    }else if (isNonZero((this.candidates.elementAt(index) instanceof Actor) ? 1 : 0)) {
                        this.command = null;
                        this.release();
                        this.target = (Actor)this.candidates.elementAt(index);
                        this.parent2 = null;
                        this.currentTarget = null;
                        Creature.isRetreating = (constants[3] != 0);
                    }else if (isNonZero((this.candidates.elementAt(index) instanceof Creature) ? 1 : 0)) {
                        this.command = null;
                        this.release();
                        this.parent2 = (Creature)this.candidates.elementAt(index);
                        this.currentTarget = null;
                        Creature.isRetreating = (constants[3] != 0);
                    }else if (isNonZero((this.candidates.elementAt(index) instanceof Sprite3) ? 1 : 0)) {
                        this.command = null;
                        this.release();
                        this.parent2 = null;
                        this.currentTarget = (Sprite3)this.candidates.elementAt(index);
                        Creature.isRetreating = (constants[3] != 0);
                    }
                }
            }else {
                // In modes constants[70] and constants[306], every eligible creature is taken with
                // no direction rule.
                if (isNotEqual(Config.mode, constants[70]) && isNotEqual(Config.mode, constants[306])) {
                    for (int i = constants[0]; isLessThan(i, World.creatures.size()); ++i) {
                        Creature next6 = (Creature)World.creatures.elementAt(i);
                        if (isUnset(next6.blocked ? 1 : 0) && isNotEqual(next6.state, constants[49]) && isUnset(next6.isVisible ? 1 : 0) && isAtMost(x1, next6.posX) && isAtMost(next6.posX, x2) && isAtMost(y1, next6.posY) && isAtMost(next6.posY, y2)) {
                            if (isNotEqual(Config.mode, constants[300])) {
                                // Outside mode constants[300], creatures that share the caller's
                                // direction, or are in state constants[35] or constants[2], are
                                // left out.
                                if (!isNotEqual(next6.direction, Creature.getInstance().direction) || !isNotEqual(next6.state, constants[35]) || !isNotEqual(next6.state, constants[2])) {
                                    continue;
                                }
                                this.candidates.addElement(next6);
                                if (isNotNull(this.parent2) && isNonZero(next6.equals(this.parent2) ? 1 : 0)) {
                                    index = this.candidates.size();
                                }
                            }else if (isUnset(instance.direction)) {
                                this.candidates.addElement(next6);
                                if (isNotNull(this.parent2) && isNonZero(next6.equals(this.parent2) ? 1 : 0)) {
                                    index = this.candidates.size();
                                }
                            }else if (isEqual(instance.world.count, constants[17])) {
                                if (isEqual(instance.direction, next6.direction)) {
                                    if (!isNotEqual(next6.state, constants[35]) || isEqual(next6.state, constants[2])) {
                                        this.candidates.addElement(next6);
                                        if (isNotNull(this.parent2) && isNonZero(next6.equals(this.parent2) ? 1 : 0)) {
                                            index = this.candidates.size();
                                        }
                                    }
                                }else if ((!isEqual(instance.direction, constants[4]) || isEqual(next6.direction, constants[2])) && (!isEqual(instance.direction, constants[2]) || isEqual(next6.direction, constants[4])) && isNotEqual(next6.state, constants[35]) && isNotEqual(next6.state, constants[2])) {
                                    this.candidates.addElement(next6);
                                    if (isNotNull(this.parent2) && isNonZero(next6.equals(this.parent2) ? 1 : 0)) {
                                        index = this.candidates.size();
                                    }
                                }
                            }else if ((!isEqual(instance.direction, constants[4]) || isEqual(next6.direction, constants[2])) && (!isEqual(instance.direction, constants[2]) || isEqual(next6.direction, constants[4])) && isNotEqual(next6.state, constants[35]) && isNotEqual(next6.state, constants[2])) {
                                this.candidates.addElement(next6);
                                if (isNotNull(this.parent2) && isNonZero(next6.equals(this.parent2) ? 1 : 0)) {
                                    index = this.candidates.size();
                                }
                            }
                        }
                    }
                }else {
                    for (int i = constants[0]; isLessThan(i, World.creatures.size()); ++i) {
                        Creature next7 = (Creature)World.creatures.elementAt(i);
                        if (isUnset(next7.blocked ? 1 : 0) && isNotEqual(next7.state, constants[49]) && isUnset(next7.isVisible ? 1 : 0) && isAtMost(x1, next7.posX) && isAtMost(next7.posX, x2) && isAtMost(y1, next7.posY) && isAtMost(next7.posY, y2)) {
                            this.candidates.addElement(next7);

                            if (isNotNull(this.parent2) && isNonZero(next7.equals(this.parent2) ? 1 : 0)) {
                                index = this.candidates.size();
                            }
                        }
                    }
                }
                for (int i = constants[0]; isLessThan(i, World.overlays.size()); ++i) {
                    Sprite3 spell6 = (Sprite3)World.overlays.elementAt(i);
                    if (isAtMost(x1, spell6.startX) && isAtMost(spell6.startX, x2) && isAtMost(y1, spell6.startY) && isAtMost(spell6.startY, y2)) {
                        this.candidates.addElement(spell6);

                        if (isNotNull(this.currentTarget) && isNonZero(spell6.equals(this.currentTarget) ? 1 : 0)) {
                            index = this.candidates.size();
                        }
                    }
                }
                for (int i = constants[0]; isLessThan(i, World.sprites.size()); ++i) {
                    Sprite5 spell7 = (Sprite5)World.sprites.elementAt(i);
                    // This is the same filter as in the first branch, except that the
                    // isBlockedAt() clause for kind constants[304] is absent here.
                    if ((!isEqual(spell7.kind, constants[220]) || isNotEqual(Creature.getInstance().direction, constants[4])) && (!isEqual(spell7.kind, constants[301]) || isNotEqual(Creature.getInstance().direction, constants[2])) && (!isEqual(spell7.kind, constants[70]) || isNotEqual(Creature.getInstance().direction, constants[4])) && (!isEqual(spell7.kind, constants[302]) || isNotEqual(Creature.getInstance().direction, constants[4])) && (!isEqual(spell7.kind, constants[71]) || isNotEqual(Creature.getInstance().direction, constants[2])) && (!isEqual(spell7.kind, constants[303]) || isNotEqual(Creature.getInstance().direction, constants[2])) && isNotEqual(spell7.state, constants[3]) && isNonZero(spell7.state) && isAtMost(x1, spell7.posX) && isAtMost(spell7.posX, x2) && isAtMost(y1, spell7.posY) && isAtMost(spell7.posY, y2)) {
                        this.candidates.addElement(spell7);

                        if (isNotNull(this.command) && isNonZero(spell7.equals(this.command) ? 1 : 0)) {
                            index = this.candidates.size();
                        }
                    }
                }
                for (int i = constants[0]; isLessThan(i, World.actors.size()); ++i) {
                    Actor next8 = (Actor)World.actors.elementAt(i);
                    if (isNotEqual(next8.state, constants[49]) && isAtMost(x1, next8.posX) && isAtMost(next8.posX, x2) && isAtMost(y1, next8.posY) && isAtMost(next8.posY, y2)) {
                        this.candidates.addElement(next8);
                        if (isNotNull(this.target) && isNonZero(next8.equals(this.target) ? 1 : 0)) {
                            index = this.candidates.size();
                        }
                    }
                }
                if (isZero(this.candidates.size())) {
                    this.command = null;
                    this.release();
                    this.parent2 = null;
                    this.currentTarget = null;
                    Creature.isRetreating = (constants[0] != 0);
                }else {
                    if (isAtLeast(index, this.candidates.size())) {
                        index = constants[0];
                    }
                    if (isNonZero((this.candidates.elementAt(index) instanceof Creature) ? 1 : 0)) {
                        this.command = null;
                        this.release();
                        this.parent2 = (Creature)this.candidates.elementAt(index);
                        this.currentTarget = null;
                        Creature.isRetreating = (constants[3] != 0);
                    }else if (isNonZero((this.candidates.elementAt(index) instanceof Actor) ? 1 : 0)) {
                        this.command = null;
                        this.release();
                        this.target = (Actor)this.candidates.elementAt(index);
                        this.parent2 = null;
                        this.currentTarget = null;
                        Creature.isRetreating = (constants[3] != 0);
                    }else if (isNonZero((this.candidates.elementAt(index) instanceof Sprite5) ? 1 : 0)) {
                        this.command = (Sprite5)this.candidates.elementAt(index);
                        this.release();
                        this.parent2 = null;
                        this.currentTarget = null;
                        Creature.isRetreating = (constants[3] != 0);
                    }else if (isNonZero((this.candidates.elementAt(index) instanceof Sprite3) ? 1 : 0)) {
                        this.command = null;
                        this.release();
                        this.parent2 = null;
                        this.currentTarget = (Sprite3)this.candidates.elementAt(index);
                        Creature.isRetreating = (constants[3] != 0);
                    }
                }
            }
        }
    }

    /**
     * True only when slot constants[4] holds a Story whose owner's owner equals constants[50] or
     * constants[33]. Each null check guards the next dereference, so a missing slot array, slot or
     * owner gives false.
     */
    public final boolean hasTargetLock() {
        if (isNotNull(this.slots) && isNotNull(this.slots[constants[4]]) && isNotNull(this.slots[constants[4]].owner) && (!isNotEqual(this.slots[constants[4]].owner.owner, constants[50]) || isEqual(this.slots[constants[4]].owner.owner, constants[33]))) {
            return constants[3] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * The comparison is inclusive, so objects lying exactly on an area edge count as inside.
     */
    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }
}
