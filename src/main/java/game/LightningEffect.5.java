/*
 * Draws a lightning bolt as one list of points per target, each point joined by a line to the
 * earlier point its link indexes in the same list. launch drops far targets, builds the paths from
 * the origin and adds the effect to Effect.active. On every odd game tick, update clears the marks
 * and links, may move the start on to the next target of the chain, and rebuilds the paths with
 * fresh random jitter, leaving Effect.active on its fifth such update. draw walks the same paths,
 * relying on paths holding one list per entry of points. A link of -1 means no line, and a mark of
 * -1 means main path or unvisited.
 */
package game;

// Jagged bolt effect: a path of short segments from the origin to each target, with small side branches.
public final class LightningEffect extends Effect {
    /**
     * Two stroke colors: index 0 for every line and index 1 for the second stroke of main-path
     * lines; launch overwrites index 1 with its innerColor.
     */
    private int[] positions;
    /**
     * One list per target, in target order; point 0 of path 0 is the origin, and each point's link
     * indexes the point in the same list it is drawn to.
     */
    private ItemList[] paths;
    /**
     * Start point of the latest build; it is null until buildPaths runs with a non-empty list, and
     * update expires the effect while it stays null.
     */
    private PathPoint cursor;
    private int frame;
    /**
     * Links handled so far in the current draw call, compared against remaining to cut the frame
     * short.
     */
    private int step;
    /**
     * True when each hop starts at the previous target instead of the origin.
     */
    private boolean repeating;
    /**
     * Number of odd-tick updates done; the effect leaves Effect.active once this exceeds 3.
     */
    private int ticks;
    /**
     * The caller's target list, kept by reference: update resets its marks and removes each target
     * the chain moves past.
     */
    private ItemList points;
    /**
     * Set to true in the constructor; together with repeating it turns on the third stroke, the
     * growing draw and the chain hops.
     */
    private boolean looping;
    /**
     * How many links draw may handle before returning this frame; it grows by constants[5] after
     * each cut-off frame and is reset when the effect is removed.
     */
    private int remaining;
    /**
     * Time of the last chain hop in hundredths of a second; because it starts at 0, the first
     * eligible update hops.
     */
    private long lastTick;
    private static int[] constants;

    static {
        Static.regClass(96);
        cinitclone();
    }

    private static boolean isAtLeast(final int left, final int right) {
        return left >= right;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    public LightningEffect() {
        super();
        (this.positions = new int[constants[0]])[constants[1]] = constants[2];
        this.positions[constants[3]] = constants[4];
        this.points = new ItemList();
        this.looping = (constants[3] != 0);
        this.remaining = constants[5];
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Does nothing on an empty list, leaving cursor and paths unchanged. Every target must be a
     * non-null PathPoint. Without chaining it reorders the caller's list in place and uses mark -1
     * to find targets not yet visited.
     */
    private void buildPaths(final ItemList targets, final PathPoint origin, final boolean repeating) {
        if (isNonZero(targets.size())) {
            this.repeating = repeating;
            // Without chaining, targets are ordered by x.
            if (isZero(this.repeating ? 1 : 0)) {
                final ItemList sorted = targets;
                for (int size = targets.size(), i = constants[1]; isLess(i, size - constants[3]); ++i) {
                    PathPoint first = (PathPoint)sorted.elementAt(i);
                    for (int j = i + constants[3]; isLess(j, size); ++j) {
                        final PathPoint second = (PathPoint)sorted.elementAt(j);
                        // Each pass leaves the smallest x still unsorted in slot i by swapping.
                        if (isGreater(first.x, second.x)) {
                            sorted.setElementAt(first, j);
                            sorted.setElementAt(second, i);
                            first = second;
                        }
                    }
                }
            }
            // The caller's list itself is stored, so later removals in update show up both here
            // and for the caller.
            this.points = targets;
            this.cursor = origin;
            this.paths = new ItemList[targets.size()];
            for (int k = constants[1]; isLess(k, this.paths.length); ++k) {
                this.paths[k] = new ItemList();
            }
            // The origin gets link -1 so no line starts from it; it is point 0 of the first path,
            // which later points there link back to.
            origin.link = (byte)constants[8];
            this.paths[constants[1]].addElement(origin);
            // current is -1 before the first hop, so the first hop starts at the origin.
            int current = constants[8];
            for (int l = constants[1]; isLess(l, targets.size()); ++l) {
                int startX = origin.x;
                int startY = origin.y;
                // When chaining, hop k starts from target k-1, so the bolt runs from the origin to
                // target 0, then to target 1, and on.
                if (isNonZero(this.repeating ? 1 : 0) && isNotEqual(current, constants[8])) {
                    final PathPoint previous = (PathPoint)targets.elementAt(current);
                    startX = previous.x;
                    startY = previous.y;
                }
                int next;
                choose: {
                    if (isNonZero(this.repeating ? 1 : 0)) {
                        // Chaining visits the targets strictly in list order, one per pass.
                        next = current + constants[3];
                    }
                    else {
                        // Pick a random target that has not been visited yet.
                        final ItemList candidates = targets;
                        int unvisited = constants[1];
                        for (int idx = constants[1]; isLess(idx, candidates.size()); ++idx) {
                            // Unvisited means mark -1, which update sets on every target before
                            // rebuilding.
                            if (isEqual(((PathPoint)candidates.elementAt(idx)).mark, constants[8])) {
                                ++unvisited;
                            }
                        }
                        if (isNonZero(unvisited)) {
                            // Example: with three unvisited targets and pick 1, the loop passes
                            // the first unvisited one and takes the second, marking it 0 so later
                            // passes skip it.
                            final int pick = MathUtil.random(unvisited);
                            int seen = constants[1];
                            for (int idx = constants[1]; isLess(idx, candidates.size()); ++idx) {
                                final PathPoint candidate = (PathPoint)candidates.elementAt(idx);
                                if (isEqual(candidate.mark, constants[8])) {
                                    if (isEqual(pick, seen)) {
                                        candidate.mark = (short)constants[1];
                                        next = idx;
                                        break choose;
                                    }
                                    ++seen;
                                }
                            }
                        }
                        next = constants[8];
                    }
                }
                current = next;
                // linkIndex is the index of the path's last point, so the first new point links to
                // it: 0 (the origin) for path 0, and -1 (no line) for an empty path.
                int linkIndex = this.paths[current].size() - constants[3];
                final PathPoint target = (PathPoint)targets.elementAt(current);
                // Screen y grows downward, so dy is negated before the angle is taken, and negated
                // again when the offsets are built.
                final int heading = MathUtil.angle(target.x - startX, -(target.y - startY));
                // length, random(15) plus 10, is fixed for the hop; point k lies length*k from the
                // start, not from the previous point.
                for (int length = MathUtil.random(constants[9]) + constants[10], segment = constants[1]; ; ++segment) {
                    int direction = constants[1];
                    // Segment 0 has zero length and sits on the start; later segments take the
                    // heading minus 5 plus random(10).
                    if (isNonZero(segment)) {
                        direction = heading - constants[11] + MathUtil.random(constants[10]);
                    }
                    final int normalized = MathUtil.normalizeAngle(direction);
                    // The shift by 10 divides each product by 1024.
                    final int offsetX = length * segment * MathUtil.cos(normalized) >> constants[10];
                    final int offsetY = -(length * segment * MathUtil.sin(normalized)) >> constants[10];
                    this.paths[current].addElement(new PathPoint(startX + offsetX, startY + offsetY, linkIndex++));
                    // Stops once a point reaches the target distance minus 20. Example: a target
                    // 100 away, length 12, nearly straight: points at 0, 12, up to 84, and 84 >=
                    // 80 ends the hop with 8 points. A target within 20 of the start gets only the
                    // start point.
                    if (isAtLeast(MathUtil.distance(startX, startY, startX + offsetX, startY + offsetY), MathUtil.distance(startX, startY, target.x, target.y) - constants[12])) {
                        break;
                    }
                }
            }
            for (int p = constants[1]; isLess(p, this.paths.length); ++p) {
                final int size = this.paths[p].size();
                final PathPoint end = (PathPoint)targets.elementAt(p);
                // The last segment point's index becomes the target's link; the appended copy
                // carries that link and mark -1, so the final line joins the bolt to the target.
                end.link = (byte)(this.paths[p].size() - constants[3]);
                end.mark = (short)constants[8];
                final PathPoint copy = new PathPoint(end.x, end.y, end.link);
                copy.mark = (short)constants[8];
                this.paths[p].addElement(copy);
                // q starts at 1 and stops before the copy, because size was taken before the copy
                // was added, so branches grow only from segment points after the first.
                for (int q = constants[3]; isLess(q, size); ++q) {
                    final PathPoint joint = (PathPoint)this.paths[p].elementAt(q);
                    // Each joint gets random(2) branches at angle 180 plus random(180) and length
                    // 5 plus random(10); each branch links back to joint q and has mark 0, so draw
                    // gives it one stroke.
                    for (int branches = MathUtil.random(constants[0]), b = constants[1]; isLess(b, branches); ++b) {
                        final int branchAngle = constants[13] + MathUtil.random(constants[13]);
                        final int branchLength = constants[11] + MathUtil.random(constants[10]);
                        final int dx = branchLength * MathUtil.cos(MathUtil.normalizeAngle(branchAngle)) >> constants[10];
                        final int dy = -(branchLength * MathUtil.sin(MathUtil.normalizeAngle(branchAngle))) >> constants[10];
                        final PathPoint branch = new PathPoint(joint.x + dx, joint.y + dy, q);
                        branch.mark = (short)constants[1];
                        this.paths[p].addElement(branch);
                    }
                }
            }
        }
    }

    private static boolean isLess(final int left, final int right) {
        return left < right;
    }

    /**
     * Always builds with chaining. Null and out-of-range targets are removed from the caller's
     * list, and the effect keeps that list and later removes hops from it.
     */
    public static void launch(final ItemList targets, final PathPoint origin, final int innerColor) {
        final LightningEffect effect = new LightningEffect();
        // positions[1] is the second stroke color, so innerColor replaces the constructor's
        // default.
        effect.positions[constants[3]] = innerColor;
        // Drop targets that are too far from the origin.
        for (int i = constants[1]; isLess(i, targets.size()); ++i) {
            final PathPoint point = (PathPoint)targets.elementAt(i);
            // A target is dropped when |dx| >= 100 or |dy| >= 50. Null entries are dropped too.
            if (isNull(point) || (!isLess(MathUtil.abs(point.x - origin.x), constants[6]) || isAtLeast(MathUtil.abs(point.y - origin.y), constants[7]))) {
                // Stepping i back re-checks the entry that shifted into slot i; without it, two
                // far targets in a row would let the second one through.
                targets.removeElementAt(i);
                --i;
            }
        }
        // If every target was dropped, cursor stays null and the first update expires the effect.
        effect.buildPaths(targets, origin, constants[3] != 0);
        Effect.active.addElement(effect);
    }

    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    public final void draw(final Painter painter) {
        // The link count restarts each call, so each frame draws again from the first path.
        this.step = constants[1];
        this.frame += constants[3];
        if (isAtLeast(this.frame, constants[15])) {
            this.frame = constants[1];
        }
        if (isNotNull(this.paths)) {
            for (int i = constants[1]; isLess(i, this.paths.length); ++i) {
                for (int j = constants[1]; isLess(j, this.paths[i].size()); ++j) {
                    final PathPoint point = (PathPoint)this.paths[i].elementAt(j);
                    // Points with link -1, such as the origin and the first point of later paths,
                    // draw nothing and are not counted.
                    if (isNonNegative(point.link) && isLess(point.link, this.paths[i].size())) {
                        final PathPoint linked = (PathPoint)this.paths[i].elementAt(point.link);
                        // A line is drawn only when both ends are on screen, but the link still
                        // counts toward the growth limit below.
                        if (isNonZero(Game.isOnScreen(point.x, point.y) ? 1 : 0) && isNonZero(Game.isOnScreen(linked.x, linked.y) ? 1 : 0)) {
                            painter.setColor(this.positions[constants[1]]);
                            painter.drawLine(point.x, point.y, linked.x, linked.y);
                            // Main path segments get a second stroke beside the first.
                            if (isEqual(point.mark, constants[8])) {
                                painter.setColor(this.positions[constants[3]]);
                                painter.drawLine(point.x - constants[3], point.y, linked.x - constants[3], linked.y);
                                if (isNonZero(this.repeating ? 1 : 0) && isNonZero(this.looping ? 1 : 0)) {
                                    painter.drawLine(point.x + constants[3], point.y, linked.x + constants[3], linked.y);
                                }
                            }
                        }
                        // When chaining, the bolt grows by a few segments each frame.
                        if (isNonZero(this.repeating ? 1 : 0) && isNonZero(this.looping ? 1 : 0)) {
                            this.step += constants[3];
                            // Example: with remaining at R, the first frame handles R links and
                            // returns, the next 2R, and so on until all links fit; the return also
                            // skips the phase updates of unfinished paths.
                            if (isAtLeast(this.step, this.remaining)) {
                                this.remaining += constants[5];
                                return;
                            }
                        }
                    }
                }
                // points.elementAt(i) matches paths[i] because paths is rebuilt from points; each
                // finished path advances its target's phase, wrapping from 12 to 0.
                final PathPoint target = (PathPoint)this.points.elementAt(i);
                target.phase += constants[3];
                if (isAtLeast(target.phase, constants[15])) {
                    target.phase = (byte)constants[1];
                }
            }
        }
    }

    private static boolean isGreater(final int left, final int right) {
        return left > right;
    }

    /**
     * Returns -1, 0 or 1 as n is below, equal to or above n2.
     */
    private static int compareTicks(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    public final void update() {
        if (isNull(this.cursor)) {
            Effect.expired.addElement(this);
            return;
        }
        try {
            // Runs only when Game.tick is odd.
            if (isEqual(Game.tick % constants[0], constants[3])) {
                // Setting every link and mark back to -1 makes buildPaths treat all targets as
                // unvisited again.
                this.cursor.link = (byte)constants[8];
                this.cursor.mark = (short)constants[8];
                for (int i = constants[1]; isLess(i, this.points.size()); ++i) {
                    final PathPoint point = (PathPoint)this.points.elementAt(i);
                    point.mark = (short)constants[8];
                    point.link = (byte)constants[8];
                }
                // Ticks are hundredths of a second; the chain moves on at most every 300 ms.
                if (isNonZero(this.repeating ? 1 : 0) && isNonZero(this.looping ? 1 : 0) && isGreater(this.points.size(), constants[3]) && isPositive(compareTicks(System.currentTimeMillis() / 10L - this.lastTick, 30L))) {
                    this.lastTick = System.currentTimeMillis() / 10L;
                    // The first target becomes the new start and leaves the list, so each hop
                    // shortens the chain by one; requiring more than one point keeps the last
                    // target as an end.
                    this.cursor = (PathPoint)this.points.elementAt(constants[1]);
                    this.points.removeElementAt(constants[1]);
                }
                // Each rebuild gives the bolt new random jitter and branches.
                this.buildPaths(this.points, this.cursor, this.repeating);
                // Example: ticks is 0 to 3 on the first four passes; on the fifth, 4 > 3 removes
                // the effect after its rebuild.
                if (isGreater(this.ticks, constants[14])) {
                    this.remaining = constants[5];
                    Effect.active.removeElement(this);
                }
                this.ticks += constants[3];
            }
        }
        catch (Exception ex) {}
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Fills the table every method indexes into; clears() nulls it, after which reading it throws
     * a NullPointerException until cinitclone() runs again.
     */
    private static void initConstants() {
        (constants = new int[16])[0] = 2;
        constants[1] = 0;
        constants[2] = 0xFCFCFD;
        constants[3] = 1;
        constants[4] = 0xAAB7FC;
        constants[5] = (0xBF ^ 0xB8);
        constants[6] = 100;
        constants[7] = 50;
        constants[8] = -1;
        constants[9] = 15;
        constants[10] = 10;
        constants[11] = 5;
        constants[12] = 20;
        constants[13] = 180;
        constants[14] = 3;
        constants[15] = 12;
    }

    private static boolean isNotEqual(final int left, final int right) {
        return left != right;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    public static void clears() {
        constants = null;
    }
}
