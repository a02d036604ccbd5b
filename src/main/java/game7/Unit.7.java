package game7;

/**
 * Movement, tile interaction and formation update methods of {@link Unit}.
 */
public class Unit extends ListenerList {

    public int count;
    public byte category;
    public SyncVector queue;
    public long timestamp;
    public byte subCategory;
    public Camera view;
    public short spriteIndex;
    public long lastTick;
    public boolean active;
    public Link link;
    public boolean locked;
    public Animator animator;
    public int mode2;
    public SyncVector history;
    private int lastDamageTick;
    public Body body2;
    public Bounds bounds;
    public int posX;
    public int posY;
    public int baseY;
    public Actor[] effects;
    public int leftLimit;
    public int variant;
    public short frameTimer;
    public Detail detail;
    private static int[] constants141;
    public int cooldown;
    public int age;
    private long startTime;
    public byte facing;
    private int offsetX;
    public int minLevel;
    public static boolean enabled;
    public int animFrame;
    public Unit target;
    public int depth2;
    public boolean alive2;
    public int tickCount;
    public Unit[] members;
    public Actor activeEffect;
    private int animationStep;
    public Unit leader;
    public Camera camera;
    public int moveTicks;
    public TileSlot[] effects2;

    private void advance() {
        // Reaching the level height stops all motion and skips the rest of the tick.
        if (this.isAtLeast(this.posY + Unit.constants141[4], Config.levelHeight)) {
            this.resetTimers();
            this.count = this.moveTicks = Unit.constants141[0];
            return;
        }
        // This is tested only when posY sits on a multiple of constants141[1], and only if the
        // tile has every bit of constants141[13] set.
        if (this.isZero129(this.posY % Unit.constants141[1])
                && this.intEquals(Config.tileAt(this.posX, this.posY) & Unit.constants141[13], Unit.constants141[13])) {
            // A locked unit stops here. An unlocked unit only resets its state and continues
            // moving this tick.
            if (this.isNonZero122(this.locked ? 1 : 0)) {
                this.count = this.moveTicks = Unit.constants141[0];
                this.tickCount = this.animationStep = Unit.constants141[0];
                this.resetTimers();
                return;
            }
            this.resetState2();
            this.animFrame = Unit.constants141[0];
            GameScreen2.getInstance().addEffect(Unit.constants141[10], this.posX - Unit.constants141[46], this.posY);
            GameScreen2.getInstance().addEffect(Unit.constants141[3], this.posX - Unit.constants141[47], this.posY);
        }
        this.animFrame = Unit.constants141[41];
        // posX moves by the old count before the steering below, so a new count takes effect on
        // the next tick.
        this.posX += this.count;
        // steer the horizontal speed towards the x of the bounds
        if (this.isZero129(this.locked ? 1 : 0) && this.isNotNull114(this.bounds)) {
            // distance is re-read every tick. count is replaced by distance when it would carry
            // posX past bounds.x, or when it points the wrong way. In the remaining case count is
            // set straight to distance.
            int distance = this.bounds.x - this.posX;
            if (this.isMinusOne(distance)) {
                if (this.isGreater(this.count, distance)) {
                    this.count = distance;
                }
                if (!this.isNonNegative(this.count)) {
                    this.count = distance;
                }
            }
            else if (this.isNegative(distance)) {
                if (this.isBelow(this.count, distance)) {
                    this.count = distance;
                }
                if (this.isMinusOne(this.count)) {
                    this.count = distance;
                }
            }
            else {
                this.count = distance;
            }
        }
        // posY moves by the old moveTicks before it grows. moveTicks then rises by constants141[3]
        // per tick until it is no longer below constants141[22].
        this.posY += this.moveTicks;
        if (this.isBelow(this.moveTicks, Unit.constants141[22])) {
            this.moveTicks += Unit.constants141[3];
        }
        // age picks which side is probed for a wall. After a hit, posX is snapped against the tile
        // edge and horizontal speed is cleared.
        if (this.intEquals(this.age, Unit.constants141[3])) {
            if (this.intEquals(Config.tileAt(this.posX + this.offsetX, this.posY - Unit.constants141[3]) & Unit.constants141[4], Unit.constants141[4])
                    && this.isAtMost(this.posX, Config.snapRight(this.posX + this.offsetX) + Unit.constants141[41])) {
                this.posX = Config.snapRight(this.posX + this.offsetX) - this.offsetX;
                this.count = Unit.constants141[0];
            }
        }
        else if (this.intEquals(Config.tileAt(this.posX - this.offsetX, this.posY - Unit.constants141[3]) & Unit.constants141[47], Unit.constants141[47])
                && this.isAtLeast(this.posX, Config.snapRight(this.posX - this.offsetX) + Unit.constants141[41])) {
            this.posX = Config.snapRight(this.posX + Unit.constants141[1] - this.offsetX) + this.offsetX;
            this.count = Unit.constants141[0];
        }
        // landing on the tile below
        if (this.isGreater(this.moveTicks, Unit.constants141[4])
                && (!this.isNonZero122(this.lastDamageTick) || this.isAtMost(this.lastDamageTick, Config.tileTop(this.posY + Unit.constants141[15])))
                && this.intEquals(Config.tileAt(this.posX, this.posY + Unit.constants141[15]) & Unit.constants141[13], Unit.constants141[13])) {
            // A locked unit stops dead: both speeds, tickCount, animationStep and lastDamageTick
            // are cleared. posY is snapped before the two landing effects are placed, so the
            // effects appear at the snapped height.
            if (this.isNonZero122(this.locked ? 1 : 0)) {
                this.lastDamageTick = Unit.constants141[0];
                this.count = this.moveTicks = Unit.constants141[0];
                this.tickCount = this.animationStep = Unit.constants141[0];
                this.posY = Config.snapRight(this.posY + Unit.constants141[15]);
                this.resetTimers();
                GameScreen2.getInstance().addEffect(Unit.constants141[10], this.posX - Unit.constants141[46], this.posY);
                GameScreen2.getInstance().addEffect(Unit.constants141[3], this.posX - Unit.constants141[47], this.posY);
                return;
            }
            this.resetState2();
            this.posY = Config.snapRight(this.posY + Unit.constants141[15]);
            this.animFrame = Unit.constants141[0];
            GameScreen2.getInstance().addEffect(Unit.constants141[10], this.posX - Unit.constants141[46], this.posY);
            GameScreen2.getInstance().addEffect(Unit.constants141[3], this.posX - Unit.constants141[47], this.posY);
            return;
        }
        // The frame follows exact moveTicks values only while animationStep equals
        // constants141[3]. Other values keep the frame set before the move.
        if (this.intEquals(this.animationStep, Unit.constants141[3])) {
            if (this.intEquals(this.moveTicks, Unit.constants141[15])) {
                this.animFrame = Unit.constants141[7];
            }
            else if (this.intEquals(this.moveTicks, Unit.constants141[13])) {
                this.animFrame = Unit.constants141[47];
            }
            else if (this.intEquals(this.moveTicks, Unit.constants141[3])) {
                this.animFrame = Unit.constants141[37];
            }
            else if (this.isZero129(this.moveTicks)) {
                this.animFrame = Unit.constants141[25];
            }
        }
        else {
            this.animFrame = Unit.constants141[41];
        }
        if (this.isGreater(this.moveTicks, Unit.constants141[17])
                && this.isNonZero122(Config.isSolid(this.posX, this.posY, Unit.constants141[53]) ? 1 : 0)
                && this.isGreater(this.posY % Config.tileSize, Unit.constants141[47])) {
            this.posY = Config.tileTop(this.posY) + Unit.constants141[47];
            this.mode2 = Unit.constants141[25];
            this.count = this.age << Unit.constants141[3];
            // The arithmetic shift keeps the sign of moveTicks, and for negative values it rounds
            // toward negative infinity.
            this.moveTicks >>= Unit.constants141[13];
            this.posY = Config.tileTop(this.posY) + Unit.constants141[41];
        }
        // Only unlocked units get the ground frame. They reset their state once they pass below
        // bounds.y.
        if (this.isZero129(this.locked ? 1 : 0)) {
            if (this.intEquals(Config.tileAt(this.posX, this.posY + Unit.constants141[3]) & Unit.constants141[13], Unit.constants141[13])) {
                this.animFrame = Unit.constants141[0];
            }
            if (this.isNotNull114(this.bounds) && this.isGreater(this.posY, this.bounds.y)) {
                this.resetState2();
            }
        }
    }

    /**
     * This runs only when GameScreen2.useTiles is false. Each probed column changes two rows, posY
     * + constants141[3] and posY - constants141[13]. The own column is probed with
     * constants141[307] and then set, while the side columns, one tile to the left and one to the
     * right, are probed with constants141[308] and cleared.
     */
    private void checkSides() {
        if (this.isZero129(GameScreen2.useTiles ? 1 : 0)) {
            if (this.isNonZero122(Config.isSolid(this.posX, this.posY + Unit.constants141[3], Unit.constants141[307]) ? 1 : 0)) {
                Config.setTile(this.posX, this.posY + Unit.constants141[3]);
                Config.setTile(this.posX, this.posY - Unit.constants141[13]);
            }
            if (this.isNonZero122(Config.isSolid(this.posX - Config.tileSize, this.posY + Unit.constants141[3], Unit.constants141[308]) ? 1 : 0)) {
                Config.clearTile(this.posX - Config.tileSize, this.posY + Unit.constants141[3]);
                Config.clearTile(this.posX - Config.tileSize, this.posY - Unit.constants141[13]);
            }
            if (this.isNonZero122(Config.isSolid(this.posX + Config.tileSize, this.posY + Unit.constants141[3], Unit.constants141[308]) ? 1 : 0)) {
                Config.clearTile(this.posX + Config.tileSize, this.posY + Unit.constants141[3]);
                Config.clearTile(this.posX + Config.tileSize, this.posY - Unit.constants141[13]);
            }
        }
    }

    public final void updateFormation() {
        // Any exception in the update, including one from a null camera or an out-of-range group
        // index, is printed and swallowed. The caller never sees a failure.
        try {
            if (this.isNonZero122(this.locked ? 1 : 0)) {
                if (this.intEquals(this.camera.settings.property, Unit.constants141[13])) {
                    return;
                }
                // Only when the camera is not paused are active set and startTime stamped.
                if (this.intEquals(this.camera.settings.purpose, Unit.constants141[68]) && this.isZero129(this.camera.isPaused() ? 1 : 0)) {
                    this.active = Unit.constants141[3] != 0;
                    this.startTime = System.currentTimeMillis();
                }
                // Collection runs only with body2 set and with either an activeEffect or an allied
                // target.
                if (this.isNotNull114(this.body2) && (!this.isNull(this.activeEffect)
                        || this.isNotNull114(this.target) && this.isNonZero122(this.isAllied(this.target) ? 1 : 0))) {
                    // While ClientLoop.activeView is set, body2 is handed to Task.start, and
                    // nothing is collected or dispatched.
                    if (this.isNotNull114(ClientLoop.activeView)) {
                        Task.start(this.body2);
                        return;
                    }
                    // rangeX and rangeY are half-widths of the box around the target or effect.
                    // Both bounds are inclusive.
                    int rangeX = this.camera.getOffsetY();
                    int rangeY = this.camera.getHeight();
                    SyncVector actorsInRange = new SyncVector();
                    SyncVector unitsInRange = new SyncVector();
                    // collect the units and actors around the target or the active effect
                    if (this.isNotNull114(this.target)) {
                        unitsInRange.addElement(this.target);
                        for (int i = Unit.constants141[0]; this.isBelow(i, World.units.size())
                                && this.isBelow(actorsInRange.size() + unitsInRange.size(), this.camera.getWidth()); i++) {
                            Unit unit = (Unit) World.units.elementAt(i);
                            // A unit qualifies only if its mode2 is none of three values, alive2
                            // is false, it is not the target, it is allied, and it is inside the
                            // box around the target. It must also be on the side chosen by age: at
                            // or left of posX for constants141[10], at or right of posX for
                            // constants141[3]. Any other age admits no unit.
                            if (this.isNotEqual(unit.mode2, Unit.constants141[35])
                                    && this.isNotEqual(unit.mode2, Unit.constants141[2]) && this.isNotEqual(unit.mode2, Unit.constants141[49])
                                    && this.isZero129(unit.alive2 ? 1 : 0) && this.isZero129(unit.equals(this.target) ? 1 : 0)
                                    && this.isNonZero122(this.isAllied(unit) ? 1 : 0) && this.isAtMost(this.target.posX - rangeX, unit.posX)
                                    && this.isAtMost(unit.posX, this.target.posX + rangeX) && this.isAtMost(this.target.posY - rangeY, unit.posY)
                                    && this.isAtMost(unit.posY, this.target.posY + rangeY) && (this.intEquals(this.age, Unit.constants141[10])
                                    && !this.isGreater(unit.posX, this.posX)
                                    || this.intEquals(this.age, Unit.constants141[3]) && this.isAtLeast(unit.posX, this.posX))) {
                                unitsInRange.addElement(unit);
                            }
                        }
                        for (int i = Unit.constants141[0]; this.isBelow(i, World.actors.size())
                                && this.isBelow(actorsInRange.size() + unitsInRange.size(), this.camera.getWidth()); i++) {
                            Actor actor = (Actor) World.actors.elementAt(i);
                            if (this.isNotEqual(actor.state, Unit.constants141[3]) && this.isNonZero122(actor.state)
                                    && this.isAtMost(this.target.posX - rangeX, actor.posX) && this.isAtMost(actor.posX, this.target.posX + rangeX)
                                    && this.isAtMost(this.target.posY - rangeY, actor.posY) && this.isAtMost(actor.posY, this.target.posY + rangeY)
                                    && (this.intEquals(this.age, Unit.constants141[10]) && !this.isGreater(actor.posX, this.posX)
                                    || this.intEquals(this.age, Unit.constants141[3]) && this.isAtLeast(actor.posX, this.posX))) {
                                actorsInRange.addElement(actor);
                            }
                        }
                    }
                    else if (this.isNotNull114(this.activeEffect) && this.isNotEqual(this.activeEffect.state, Unit.constants141[3])
                            && this.isNonZero122(this.activeEffect.state)) {
                        actorsInRange.addElement(this.activeEffect);
                        // In this branch actors are scanned first, so they take the cap before
                        // units do. The actor box is fixed at constants141[34] by constants141[23]
                        // and does not use rangeX or rangeY.
                        for (int i = Unit.constants141[0]; this.isBelow(i, World.actors.size())
                                && this.isBelow(actorsInRange.size() + unitsInRange.size(), this.camera.getWidth()); i++) {
                            Actor actor = (Actor) World.actors.elementAt(i);
                            if (this.isNotEqual(actor.state, Unit.constants141[3]) && this.isNonZero122(actor.state)
                                    && this.isZero129(actor.equals(this.activeEffect) ? 1 : 0)
                                    && this.isAtMost(this.activeEffect.posX - Unit.constants141[34], actor.posX)
                                    && this.isAtMost(actor.posX, this.activeEffect.posX + Unit.constants141[34])
                                    && this.isAtMost(this.activeEffect.posY - Unit.constants141[23], actor.posY)
                                    && this.isAtMost(actor.posY, this.activeEffect.posY + Unit.constants141[23])) {
                                actorsInRange.addElement(actor);
                            }
                        }
                        for (int i = Unit.constants141[0]; this.isBelow(i, World.units.size())
                                && this.isBelow(actorsInRange.size() + unitsInRange.size(), this.camera.getWidth()); i++) {
                            Unit unit = (Unit) World.units.elementAt(i);
                            // Here a unit qualifies through a facing pairing, a facing of
                            // constants141[15] on either side, or a depth2 equal to a non-negative
                            // leftLimit or minLevel. It must also be inside the box around
                            // activeEffect and on the same age-chosen side used for targets.
                            if (this.isNotEqual(unit.mode2, Unit.constants141[35])
                                    && this.isNotEqual(unit.mode2, Unit.constants141[2]) && this.isNotEqual(unit.mode2, Unit.constants141[49])
                                    && this.isZero129(unit.alive2 ? 1 : 0) && (this.intEquals(this.facing, Unit.constants141[4])
                                    && !this.isNotEqual(unit.facing, Unit.constants141[2])
                                    || this.intEquals(this.facing, Unit.constants141[2]) && !this.isNotEqual(unit.facing, Unit.constants141[4])
                                    || !this.isNotEqual(unit.facing, Unit.constants141[15]) || !this.isNotEqual(this.facing, Unit.constants141[15])
                                    || this.intEquals(unit.facing, Unit.constants141[3]) && !this.isNotEqual(this.facing, Unit.constants141[3])
                                    || this.isNonNegative(this.leftLimit) && !this.isNotEqual(this.leftLimit, unit.depth2)
                                    || this.isNonNegative(this.minLevel) && this.intEquals(this.minLevel, unit.depth2))
                                    && this.isAtMost(this.activeEffect.posX - rangeX, unit.posX) && this.isAtMost(unit.posX, this.activeEffect.posX + rangeX)
                                    && this.isAtMost(this.activeEffect.posY - rangeY, unit.posY) && this.isAtMost(unit.posY, this.activeEffect.posY + rangeY)
                                    && (this.intEquals(this.age, Unit.constants141[10]) && !this.isGreater(unit.posX, this.posX)
                                    || this.intEquals(this.age, Unit.constants141[3]) && this.isAtLeast(unit.posX, this.posX))) {
                                unitsInRange.addElement(unit);
                            }
                        }
                    }
                    // Slots hold actors first and then units, in collection order. Every slot gets
                    // the same group, World.groups[body2.count - constants141[3]]; an index out of
                    // range throws, and the catch below ends the update with effects2 already
                    // replaced.
                    this.effects2 = new TileSlot[actorsInRange.size() + unitsInRange.size()];
                    for (int i = Unit.constants141[0]; this.isBelow(i, actorsInRange.size()); i++) {
                        this.effects2[i] = new TileSlot();
                        this.effects2[i].group = World.groups[this.body2.count - Unit.constants141[3]];
                        this.effects2[i].sprite = (Actor) actorsInRange.elementAt(i);
                    }
                    for (int i = Unit.constants141[0]; this.isBelow(i, unitsInRange.size()); i++) {
                        this.effects2[i + actorsInRange.size()] = new TileSlot();
                        this.effects2[i + actorsInRange.size()].group = World.groups[this.body2.count - Unit.constants141[3]];
                        this.effects2[i + actorsInRange.size()].track = (Unit) unitsInRange.elementAt(i);
                    }
                    // A path is scheduled only when there are more than constants141[3] slots.
                    // Slot 0 gives the origin, and if it holds neither a sprite nor a track the
                    // origin stays a default StringTable.
                    if (this.isGreater(this.effects2.length, Unit.constants141[3])) {
                        StringTable origin = new StringTable();
                        if (this.isNotNull114(this.effects2[Unit.constants141[0]].sprite)) {
                            origin = new StringTable(this.effects2[Unit.constants141[0]].sprite.posX, this.effects2[Unit.constants141[0]].sprite.posY);
                        }
                        else if (this.isNotNull114(this.effects2[Unit.constants141[0]].track)) {
                            origin = new StringTable(this.effects2[Unit.constants141[0]].track.posX, this.effects2[Unit.constants141[0]].track.posY);
                        }
                        SyncVector points = new SyncVector();
                        for (int i = Unit.constants141[3]; this.isBelow(i, this.effects2.length); i++) {
                            if (this.isNotNull114(this.effects2[i].sprite)) {
                                points.addElement(new StringTable(this.effects2[i].sprite.posX, this.effects2[i].sprite.posY));
                            }
                            else if (this.isNotNull114(this.effects2[i].track)) {
                                points.addElement(new StringTable(this.effects2[i].track.posX, this.effects2[i].track.posY));
                            }
                            // The break is tested after the point is added, so the last point
                            // taken is from the first index above constants141[2]. This caps the
                            // path length however many slots exist.
                            if (!this.isAtMost(i, Unit.constants141[2])) {
                                break;
                            }
                        }
                        PathFollower.schedule(points, origin, this.getStage());
                    }
                    // activeEffect takes precedence over target when choosing the selection kind.
                    // constants141[0] remains only if both are null.
                    int selectionKind = Unit.constants141[0];
                    if (this.isNotNull114(this.activeEffect)) {
                        selectionKind = Unit.constants141[3];
                    }
                    else if (this.isNotNull114(this.target)) {
                        selectionKind = Unit.constants141[13];
                    }
                    if (this.isNonZero122(this.locked ? 1 : 0)) {
                        Dispatcher.getInstance().dispatchSelection(actorsInRange, unitsInRange, selectionKind);
                        return;
                    }
                    return;
                }
                return;
            }
            if (this.isNotNull114(this.body2) && (!this.isNull(this.activeEffect) || this.isNotNull114(this.target))) {
                // The pre-set effects and members arrays are converted into slots once and then
                // nulled, so a later call does not rebuild them. If both are null, effects2 from
                // an earlier call is reused unchanged.
                if (this.isNotNull114(this.effects) && this.isNotNull114(this.members)) {
                    this.effects2 = new TileSlot[this.effects.length + this.members.length];
                    for (int i = Unit.constants141[0]; this.isBelow(i, this.effects.length); i++) {
                        this.effects2[i] = new TileSlot();
                        this.effects2[i].group = World.groups[this.body2.count - Unit.constants141[3]];
                        this.effects2[i].sprite = this.effects[i];
                    }
                    for (int i = Unit.constants141[0]; this.isBelow(i, this.members.length); i++) {
                        this.effects2[i + this.effects.length] = new TileSlot();
                        this.effects2[i + this.effects.length].group = World.groups[this.body2.count - Unit.constants141[3]];
                        this.effects2[i + this.effects.length].track = this.members[i];
                    }
                    this.effects = null;
                    this.members = null;
                }
                else if (this.isNotNull114(this.effects)) {
                    this.effects2 = new TileSlot[this.effects.length];
                    for (int i = Unit.constants141[0]; this.isBelow(i, this.effects.length); i++) {
                        this.effects2[i] = new TileSlot();
                        this.effects2[i].group = World.groups[this.body2.count - Unit.constants141[3]];
                        this.effects2[i].sprite = this.effects[i];
                    }
                    this.effects = null;
                }
                else if (this.isNotNull114(this.members)) {
                    this.effects2 = new TileSlot[this.members.length];
                    for (int i = Unit.constants141[0]; this.isBelow(i, this.members.length); i++) {
                        this.effects2[i] = new TileSlot();
                        this.effects2[i].group = World.groups[this.body2.count - Unit.constants141[3]];
                        this.effects2[i].track = this.members[i];
                    }
                    this.members = null;
                }
                // Besides the length check, slot 0 must be non-null before it is read as the
                // origin.
                if (this.isGreater(this.effects2.length, Unit.constants141[3]) && this.isNotNull114(this.effects2[Unit.constants141[0]])) {
                    StringTable origin = new StringTable();
                    if (this.isNotNull114(this.effects2[Unit.constants141[0]].sprite)) {
                        origin = new StringTable(this.effects2[Unit.constants141[0]].sprite.posX, this.effects2[Unit.constants141[0]].sprite.posY);
                    }
                    else if (this.isNotNull114(this.effects2[Unit.constants141[0]].track)) {
                        origin = new StringTable(this.effects2[Unit.constants141[0]].track.posX, this.effects2[Unit.constants141[0]].track.posY);
                    }
                    SyncVector points = new SyncVector();
                    for (int i = Unit.constants141[3]; this.isBelow(i, this.effects2.length); i++) {
                        if (this.isNotNull114(this.effects2[i].sprite)) {
                            points.addElement(new StringTable(this.effects2[i].sprite.posX, this.effects2[i].sprite.posY));
                        }
                        else if (this.isNotNull114(this.effects2[i].track)) {
                            points.addElement(new StringTable(this.effects2[i].track.posX, this.effects2[i].track.posY));
                        }
                        if (!this.isAtMost(i, Unit.constants141[2])) {
                            break;
                        }
                    }
                    PathFollower.schedule(points, origin, this.getStage());
                    return;
                }
            }
            return;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
    }
}
