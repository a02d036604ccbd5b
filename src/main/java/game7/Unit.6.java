package game7;

public class Unit extends ListenerList {

    /**
     * This list is cleared and refilled on each refreshSelection that gets past the body2 and
     * animator check. Its order is the selection cycling order.
     */
    public SyncVector candidates;
    public Actor activeEffect;
    public Unit target;
    public Sprite4 controller;
    public Sprite2 dialog;
    public MenuData mapData;
    public Post[] slots;
    public Post[] cells;
    public TileGroup sprite;
    public FrameTable body2;
    public SpriteMover animator;
    public byte mode;
    public long delay;
    public byte direction;
    public short ammo;
    public int counter;
    public short bodyFrame;
    public short currentFrame;
    public boolean alive;
    public boolean armed;
    public boolean active2;
    public short endY;
    public int posX;
    public int posY;
    /**
     * Every number this class compares against is read from this table. Boolean results come from
     * testing an entry against zero.
     */
    private static int[] constants141;
    private static Unit current;
    public int mode2;
    public long timer;
    public long timer2;
    public static boolean changed;
    public short kind;
    public byte facing;
    public boolean dirty;
    public boolean alive2;
    public boolean locked;
    public static boolean debugMode;
    public static byte[] buffer;

    /**
     * This is an inclusive comparison, used for all view-box bounds.
     */
    private static boolean isAtMost(int a, int b) {
		if (a <= b)
			return true;
		else
			return false;
	}
    
    private static boolean isNotNull114(Object a) {
		if (a != null)
			return true;
		else
			return false;
	}
    
    public final void onPress(final Packet packet) {
        try {
            this.load(packet);
            // These four reads follow load(packet) and take fields from packet.input in this
            // order. Reordering them shifts every value.
            getCurrent().bonusX = packet.input.readShort();
            getCurrent().bonusY = packet.input.readShort();
            final int unsignedByte = packet.input.readUnsignedByte();
            final int rank = packet.input.readUnsignedByte();
            // Both indexes are unsigned bytes, 0 to 255, so only the upper bounds need checking.
            // An empty cell also ends here, with no refresh.
            if (unsignedByte >= this.cells.length || rank >= this.slots.length || this.cells[unsignedByte] == null) {
                return;
            }
            final Post post = this.cells[unsignedByte];
            post.kind = Unit.constants141[15];
            // The post leaves cells before it is placed in slots, so it is held in only one of the
            // two arrays.
            this.cells[unsignedByte] = null;
            post.rank = rank;
            // rank was checked against slots.length above, so this index is in range. Any post
            // already in that slot is replaced.
            this.slots[post.rank] = post;
            // Moving the cell at index entry 4 also sets dirty, armed and active2, all to the same
            // value taken from entry 0.
            if (isEqual(unsignedByte, Unit.constants141[4])) {
                this.dirty = (Unit.constants141[0] != 0);
                this.armed = (Unit.constants141[0] != 0);
                this.active2 = (Unit.constants141[0] != 0);
            }
            // The scene refresh runs only after a successful move. An exception is printed and
            // swallowed, and any fields assigned before the failure keep their new values.
            World.needsRefresh = (Unit.constants141[0] != 0);
            World.getScene().refresh();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public final void refreshSelection() {
        // A target with its alive flag set is dropped. The unit loops below also skip such units,
        // so it could not be reselected anyway.
        if (isNotNull114(this.target) && isNonZero(this.target.alive ? 1 : 0)) {
            this.target = null;
        }
        // The list is rebuilt only while the current unit has neither body2 nor animator.
        // Otherwise candidates and the selection stay untouched.
        if (isNull(getCurrent().body2) && isNull(getCurrent().animator)) {
            this.candidates.removeAllElements();
            // the entry after the currently selected one becomes the new selection
            int selected = Unit.constants141[0];
            // The view box is inset by entry 25 on the left, right and top but not at the bottom.
            // All tests against it are inclusive.
            final int left = World.originX + Unit.constants141[25];
            final int right = World.originX + GameScreen2.screenWidth - Unit.constants141[25];
            final int top = World.originY + Unit.constants141[25];
            final int bottom = World.originY + World.height;
            Object unit, item;
            if (isNotEqual(Config.mode, Unit.constants141[15]) && isNotEqual(Config.filter, Unit.constants141[300])) {
                // Insertion order across the four loops is the cycling order: panels, actors,
                // sprites, then units. Reordering the loops changes which object comes next.
                for (int i = Unit.constants141[0]; isBelow(i, World.panels.size()); ++i) {
                    final Sprite2 panel = (Sprite2)World.panels.elementAt(i);
                    if (isAtMost(left, panel.startX) && isAtMost(panel.startX, right) && isAtMost(top, panel.startY) && isAtMost(panel.startY, bottom)) {
                        this.candidates.addElement(panel);
                        if (isNotNull114(this.dialog) && isNonZero(panel.equals((Object)this.dialog) ? 1 : 0)) {
                            // selected is the size after the add, which is the index one past the
                            // match, so the next refresh picks the entry after the current one.
                            // With candidates A, B, C and B selected, selected becomes 2 and C is
                            // chosen. With C selected it becomes 3 and wraps to 0, giving A. If
                            // several entries match, the last one wins.
                            selected = this.candidates.size();
                        }
                    }
                }
                for (int i = Unit.constants141[0]; isBelow(i, World.actors.size()); ++i) {
                    item = World.actors.elementAt(i);
                    // Each of the six pairs excludes one actor kind, but only while the current
                    // unit's facing equals the value paired with it. For any other facing, that
                    // kind passes.
                    if ((!isEqual(((Actor)item).kind, Unit.constants141[220]) || isNotEqual(getCurrent().facing, Unit.constants141[4])) && (!isEqual(((Actor)item).kind, Unit.constants141[301]) || isNotEqual(getCurrent().facing, Unit.constants141[2])) && (!isEqual(((Actor)item).kind, Unit.constants141[70]) || isNotEqual(getCurrent().facing, Unit.constants141[4])) && (!isEqual(((Actor)item).kind, Unit.constants141[302]) || isNotEqual(getCurrent().facing, Unit.constants141[4])) && (!isEqual(((Actor)item).kind, Unit.constants141[71]) || isNotEqual(getCurrent().facing, Unit.constants141[2])) && (!isEqual(((Actor)item).kind, Unit.constants141[303]) || isNotEqual(getCurrent().facing, Unit.constants141[2]))) {
                        // Actors of kind entry 304 in state entry 47 are left out unless
                        // isBlockedAt() reports true.
                        if (isEqual(((Actor)item).kind, Unit.constants141[304]) && isEqual(((Actor)item).state, Unit.constants141[47]) && isZero(((Actor)item).isBlockedAt() ? 1 : 0)) {
                            continue;
                        }
                        // An actor needs a nonzero state that is also different from entry 3,
                        // besides lying inside the view box.
                        if (isNotEqual(((Actor)item).state, Unit.constants141[3]) && isNonZero(((Actor)item).state) && isAtMost(left, ((Actor)item).posX) && isAtMost(((Actor)item).posX, right) && isAtMost(top, ((Actor)item).posY) && isAtMost(((Actor)item).posY, bottom)) {
                            this.candidates.addElement(item);
                            if (isNotNull114(this.activeEffect) && isNonZero(((Actor)item).equals(this.activeEffect) ? 1 : 0)) {
                                selected = this.candidates.size();
                            }
                        }
                    }
                }
                for (int i = Unit.constants141[0]; isBelow(i, World.sprites.size()); ++i) {
                    item = World.sprites.elementAt(i);
                    if (isNotEqual(((Sprite4)item).mode2, Unit.constants141[49]) && isAtMost(left, ((Sprite4)item).posX) && isAtMost(((Sprite4)item).posX, right) && isAtMost(top, ((Sprite4)item).posY) && isAtMost(((Sprite4)item).posY, bottom)) {
                        this.candidates.addElement(item);
                        if (isNotNull114(this.controller) && isNonZero(((Sprite4)item).equals(this.controller) ? 1 : 0)) {
                            selected = this.candidates.size();
                        }
                    }
                }
                for (int i = Unit.constants141[0]; isBelow(i, World.units.size()); ++i) {
                    unit = World.units.elementAt(i);
                    if (isZero(((Unit)unit).alive ? 1 : 0) && isNotEqual(((Unit)unit).mode2, Unit.constants141[49]) && isZero(((Unit)unit).alive2 ? 1 : 0) && isAtMost(left, ((Unit)unit).posX) && isAtMost(((Unit)unit).posX, right) && isAtMost(top, ((Unit)unit).posY) && isAtMost(((Unit)unit).posY, bottom)) {
                        this.candidates.addElement(unit);
                        if (isNotNull114(this.target) && isNonZero(((Unit)unit).equals(this.target) ? 1 : 0)) {
                            selected = this.candidates.size();
                        }
                    }
                }
                // With no candidates, activeEffect, target and dialog are cleared and changed is
                // set from entry 0. controller keeps whatever it held.
                if (isNonPositive(this.candidates.size())) {
                    this.activeEffect = null;
                    this.releaseDetail();
                    this.target = null;
                    this.dialog = null;
                    Unit.changed = (Unit.constants141[0] != 0);
                    return;
                }
                // This wraps a match on the last candidate back to index 0. It also covers an
                // initial value that is out of range when nothing matched.
                if (isAtLeast(selected, this.candidates.size())) {
                    selected = Unit.constants141[0];
                }
                // The chosen element is tested against each type in turn and the first match
                // assigns and returns. An element of none of these types leaves every selection
                // field and changed as they were.
                if (isNonZero(this.candidates.elementAt(selected) instanceof Actor ? 1 : 0)) {
                    this.activeEffect = (Actor)this.candidates.elementAt(selected);
                    this.releaseDetail();
                    this.target = null;
                    this.dialog = null;
                    Unit.changed = (Unit.constants141[3] != 0);
                    return;
                }
                if (isNonZero(this.candidates.elementAt(selected) instanceof Sprite4 ? 1 : 0)) {
                    this.activeEffect = null;
                    this.releaseDetail();
                    this.controller = (Sprite4)this.candidates.elementAt(selected);
                    this.target = null;
                    this.dialog = null;
                    Unit.changed = (Unit.constants141[3] != 0);
                    return;
                }
                if (isNonZero(this.candidates.elementAt(selected) instanceof Unit ? 1 : 0)) {
                    this.activeEffect = null;
                    this.releaseDetail();
                    this.target = (Unit)this.candidates.elementAt(selected);
                    this.dialog = null;
                    Unit.changed = (Unit.constants141[3] != 0);
                    return;
                }
                if (isNonZero(this.candidates.elementAt(selected) instanceof Sprite2 ? 1 : 0)) {
                    this.activeEffect = null;
                    this.releaseDetail();
                    this.target = null;
                    this.dialog = (Sprite2)this.candidates.elementAt(selected);
                    Unit.changed = (Unit.constants141[3] != 0);
                    return;
                }
            }
            else {
                // Filters entry 70 and 306 take every in-view unit with no facing or mode2 test,
                // as the else branch below shows.
                if (isNotEqual(Config.filter, Unit.constants141[70]) && isNotEqual(Config.filter, Unit.constants141[306])) {
                    for (int i = Unit.constants141[0]; isBelow(i, World.units.size()); ++i) {
                        unit = World.units.elementAt(i);
                        if (isZero(((Unit)unit).alive ? 1 : 0) && isNotEqual(((Unit)unit).mode2, Unit.constants141[49]) && isZero(((Unit)unit).alive2 ? 1 : 0) && isAtMost(left, ((Unit)unit).posX) && isAtMost(((Unit)unit).posX, right) && isAtMost(top, ((Unit)unit).posY) && isAtMost(((Unit)unit).posY, bottom)) {
                            if (isNotEqual(Config.filter, Unit.constants141[300])) {
                                // Only units whose facing differs from the current unit's are
                                // admitted here. mode2 equal to entry 35 or entry 2 is excluded.
                                if (isNotEqual(((Unit)unit).facing, getCurrent().facing) && isNotEqual(((Unit)unit).mode2, Unit.constants141[35]) && isNotEqual(((Unit)unit).mode2, Unit.constants141[2])) {
                                    this.candidates.addElement(unit);
                                    if (isNotNull114(this.target) && isNonZero(((Unit)unit).equals(this.target) ? 1 : 0)) {
                                        selected = this.candidates.size();
                                        if ("  ".length() <= " ".length()) {
                                            return;
                                        }
                                        continue;
                                    }
                                }
                            }
                            else {
                                // A zero facing on the current unit admits every unit that passed
                                // the shared alive, mode2 and position check.
                                if (isZero(Unit.current.facing)) {
                                    this.candidates.addElement(unit);
                                    if (!isNotNull114(this.target) || !isNonZero(((Unit)unit).equals(this.target) ? 1 : 0)) {
                                        continue;
                                    }
                                    selected = this.candidates.size();
                                    if (null != null) {
                                        return;
                                    }
                                    continue;
                                }
                                else if (isEqual(Unit.current.mapData.count, Unit.constants141[17])) {
                                    if (isEqual(Unit.current.facing, ((Unit)unit).facing)) {
                                        if (isNotEqual(((Unit)unit).mode2, Unit.constants141[35]) && !isEqual(((Unit)unit).mode2, Unit.constants141[2])) {
                                            continue;
                                        }
                                        this.candidates.addElement(unit);
                                        if (!isNotNull114(this.target) || !isNonZero(((Unit)unit).equals(this.target) ? 1 : 0)) {
                                            continue;
                                        }
                                        selected = this.candidates.size();
                                        if (((9 ^ 0x7c ^ (0x18 ^ 0x35)) & (0xf8 ^ 0x82 ^ (0x97 ^ 0xb5) ^ -" ".length())) > ((0xc0 ^ 0xa0) & ~(0xcc ^ 0xac) ^ (0x7a ^ 0x7e))) {
                                            return;
                                        }
                                        continue;
                                    }
                                    else {
                                        // Facings entry 4 and entry 2 pair with each other: a
                                        // current unit with one accepts only units with the other.
                                        // Any other current facing puts no limit here.
                                        if ((isEqual(Unit.current.facing, Unit.constants141[4]) && !isEqual(((Unit)unit).facing, Unit.constants141[2])) || (isEqual(Unit.current.facing, Unit.constants141[2]) && !isEqual(((Unit)unit).facing, Unit.constants141[4]))) {
                                            continue;
                                        }
                                        // Units whose mode2 is entry 35 or entry 2 are skipped on
                                        // this path, the opposite of the same-facing rule above.
                                        if (!isNotEqual(((Unit)unit).mode2, Unit.constants141[35]) || !isNotEqual(((Unit)unit).mode2, Unit.constants141[2])) {
                                            continue;
                                        }
                                        this.candidates.addElement(unit);
                                        if (!isNotNull114(this.target) || !isNonZero(((Unit)unit).equals(this.target) ? 1 : 0)) {
                                            continue;
                                        }
                                        selected = this.candidates.size();
                                        if ("   ".length() == 0) {
                                            return;
                                        }
                                        continue;
                                    }
                                }
                                else {
                                    if ((isEqual(Unit.current.facing, Unit.constants141[4]) && !isEqual(((Unit)unit).facing, Unit.constants141[2])) || (isEqual(Unit.current.facing, Unit.constants141[2]) && !isEqual(((Unit)unit).facing, Unit.constants141[4]))) {
                                        continue;
                                    }
                                    if (!isNotEqual(((Unit)unit).mode2, Unit.constants141[35]) || !isNotEqual(((Unit)unit).mode2, Unit.constants141[2])) {
                                        continue;
                                    }
                                    this.candidates.addElement(unit);
                                    if (!isNotNull114(this.target)) {
                                        continue;
                                    }
                                    if (!isNonZero(((Unit)unit).equals(this.target) ? 1 : 0)) {
                                        continue;
                                    }
                                    selected = this.candidates.size();
                                }
                            }
                        }
                    }
                }
                else {
                    for (int i = Unit.constants141[0]; isBelow(i, World.units.size()); ++i) {
                        unit = World.units.elementAt(i);
                        if (isZero(((Unit)unit).alive ? 1 : 0) && isNotEqual(((Unit)unit).mode2, Unit.constants141[49]) && isZero(((Unit)unit).alive2 ? 1 : 0) && isAtMost(left, ((Unit)unit).posX) && isAtMost(((Unit)unit).posX, right) && isAtMost(top, ((Unit)unit).posY) && isAtMost(((Unit)unit).posY, bottom)) {
                            this.candidates.addElement(unit);
                            if (isNotNull114(this.target) && isNonZero(((Unit)unit).equals(this.target) ? 1 : 0)) {
                                selected = this.candidates.size();
                            }
                        }
                    }
                }
                for (int i = Unit.constants141[0]; isBelow(i, World.panels.size()); ++i) {
                    final Sprite2 panel = (Sprite2)World.panels.elementAt(i);
                    if (isAtMost(left, panel.startX) && isAtMost(panel.startX, right) && isAtMost(top, panel.startY) && isAtMost(panel.startY, bottom)) {
                        this.candidates.addElement(panel);
                        if (isNotNull114(this.dialog) && isNonZero(panel.equals((Object)this.dialog) ? 1 : 0)) {
                            selected = this.candidates.size();
                        }
                    }
                }
                for (int i = Unit.constants141[0]; isBelow(i, World.actors.size()); ++i) {
                    item = World.actors.elementAt(i);
                    if ((!isEqual(((Actor)item).kind, Unit.constants141[220]) || isNotEqual(getCurrent().facing, Unit.constants141[4])) && (!isEqual(((Actor)item).kind, Unit.constants141[301]) || isNotEqual(getCurrent().facing, Unit.constants141[2])) && (!isEqual(((Actor)item).kind, Unit.constants141[70]) || isNotEqual(getCurrent().facing, Unit.constants141[4])) && (!isEqual(((Actor)item).kind, Unit.constants141[302]) || isNotEqual(getCurrent().facing, Unit.constants141[4])) && (!isEqual(((Actor)item).kind, Unit.constants141[71]) || isNotEqual(getCurrent().facing, Unit.constants141[2])) && (!isEqual(((Actor)item).kind, Unit.constants141[303]) || isNotEqual(getCurrent().facing, Unit.constants141[2])) && isNotEqual(((Actor)item).state, Unit.constants141[3]) && isNonZero(((Actor)item).state) && isAtMost(left, ((Actor)item).posX) && isAtMost(((Actor)item).posX, right) && isAtMost(top, ((Actor)item).posY) && isAtMost(((Actor)item).posY, bottom)) {
                        this.candidates.addElement(item);
                        if (isNotNull114(this.activeEffect) && isNonZero(((Actor)item).equals(this.activeEffect) ? 1 : 0)) {
                            selected = this.candidates.size();
                        }
                    }
                }
                for (int i = Unit.constants141[0]; isBelow(i, World.sprites.size()); ++i) {
                    item = World.sprites.elementAt(i);
                    if (isNotEqual(((Sprite4)item).mode2, Unit.constants141[49]) && isAtMost(left, ((Sprite4)item).posX) && isAtMost(((Sprite4)item).posX, right) && isAtMost(top, ((Sprite4)item).posY) && isAtMost(((Sprite4)item).posY, bottom)) {
                        this.candidates.addElement(item);
                        if (isNotNull114(this.controller) && isNonZero(((Sprite4)item).equals(this.controller) ? 1 : 0)) {
                            selected = this.candidates.size();
                        }
                    }
                }
                if (isNonPositive(this.candidates.size())) {
                    this.activeEffect = null;
                    this.releaseDetail();
                    this.target = null;
                    this.dialog = null;
                    Unit.changed = (Unit.constants141[0] != 0);
                    return;
                }
                if (isAtLeast(selected, this.candidates.size())) {
                    selected = Unit.constants141[0];
                }
                // In this branch Unit is tested first, matching the order in which units were
                // added above.
                if (isNonZero(this.candidates.elementAt(selected) instanceof Unit ? 1 : 0)) {
                    this.activeEffect = null;
                    this.releaseDetail();
                    this.target = (Unit)this.candidates.elementAt(selected);
                    this.dialog = null;
                    Unit.changed = (Unit.constants141[3] != 0);
                    return;
                }
                if (isNonZero(this.candidates.elementAt(selected) instanceof Sprite4 ? 1 : 0)) {
                    this.activeEffect = null;
                    this.releaseDetail();
                    this.controller = (Sprite4)this.candidates.elementAt(selected);
                    this.target = null;
                    this.dialog = null;
                    Unit.changed = (Unit.constants141[3] != 0);
                    return;
                }
                if (isNonZero(this.candidates.elementAt(selected) instanceof Actor ? 1 : 0)) {
                    this.activeEffect = (Actor)this.candidates.elementAt(selected);
                    this.releaseDetail();
                    this.target = null;
                    this.dialog = null;
                    Unit.changed = (Unit.constants141[3] != 0);
                    return;
                }
                if (isNonZero(this.candidates.elementAt(selected) instanceof Sprite2 ? 1 : 0)) {
                    this.activeEffect = null;
                    this.releaseDetail();
                    this.target = null;
                    this.dialog = (Sprite2)this.candidates.elementAt(selected);
                    Unit.changed = (Unit.constants141[3] != 0);
                }
            }
        }
    }
    
    public final boolean hasTarget() {
        // cells is indexed at entry 4 without a length check. A non-null cells array must be
        // longer than that value. The result is true only when that cell and its mode exist and
        // mode.mode equals entry 50 or entry 33.
        if (isNotNull114(this.cells) && isNotNull114(this.cells[Unit.constants141[4]]) && isNotNull114(this.cells[Unit.constants141[4]].mode) && (!isNotEqual(this.cells[Unit.constants141[4]].mode.mode, Unit.constants141[50]) || isEqual(this.cells[Unit.constants141[4]].mode.mode, Unit.constants141[33]))) {
            return Unit.constants141[3] != 0;
        }
        return Unit.constants141[0] != 0;
    }
}
