/*
 * Builds and draws a branching line effect: jagged chains of points grow from a start point toward
 * each node in a list, and short side stems hang off the chain points. spawn trims the pool to
 * nodes near the anchor, calls layout to build one ring list per node, and registers the flock in
 * Effect.live. update then rebuilds the layout on odd values of Game.tick and removes the flock
 * after its fifth rebuild. render joins each point to the point its link indexes in the same ring.
 * In the mode spawn uses, each chain starts at the previous node, the anchor moves to the first
 * node at most every 300 ms, and render reveals seven more segments per call.
 */
package d;

public final class Flock extends Effect {
    /**
     * Passed to setColor: index 0 for every segment, index 1 for the extra offset lines beside
     * segments that start at a point with state -1; spawn overwrites index 1 with chickId.
     */
    private int[] imageIds;
    /**
     * Time of the last anchor move, in hundredths of a second (currentTimeMillis / 10); it starts
     * at 0, so the first check in update passes.
     */
    private long lastTime;
    /**
     * Counts rebuilds in update; once it is past 3 the flock leaves Effect.live.
     */
    private int ticks;
    /**
     * Segments render may count in one call in active mirrored mode; it rises by 7 each time it is
     * reached and goes back to 7 on removal.
     */
    private int limit;
    /**
     * Copy of the mode last passed to layout; spawn always passes true, and update passes this
     * value back.
     */
    private boolean active;
    private boolean mirrored;
    /**
     * Start of the first ring. It stays null when layout got an empty list, and update then hands
     * the flock to Effect.discarded.
     */
    private PathPoint anchor;
    /**
     * The exact list given to layout, so it is shared with spawn's pool; rings[i] is built for
     * nodes.elementAt(i), and render relies on both having the same length.
     */
    private ItemList nodes;
    private ItemList[] rings;
    private int phase;
    private int drawCount;

    static {
        Static.regClass(96);
        cinitclone();
    }

    public Flock() {
        imageIds = new int[constants[0]];
        imageIds[constants[1]] = constants[2]; // 0xfcfcfd
        imageIds[constants[3]] = constants[4]; // 0xaab7fc
        nodes = new ItemList();
        // constants[3] is 1, so mirrored is always true.
        mirrored = constants[3] != 0;
        limit = constants[5];
    }

    /**
     * Rebuilds rings around day. With mir false it sorts parent by x, starts every chain at day
     * and visits targets in random order among nodes whose state is -1. With mir true, chain i
     * starts at node i-1 (day for i=0) and ends near node i. An empty list changes nothing, so the
     * old anchor, nodes and rings stay.
     */
    private void layout(ItemList parent, PathPoint day, boolean mir) {
        if (isNonZero(parent.size())) {
            active = mir;
            if (isZero(mir ? 1 : 0)) {
                // sort by x ascending
                for (int i = constants[1]; isBelow(i, parent.size() - constants[3]); ++i) {
                    PathPoint cur = (PathPoint) parent.elementAt(i);
                    for (int j = i + constants[3]; isBelow(j, parent.size()); ++j) {
                        PathPoint other = (PathPoint) parent.elementAt(j);
                        // When a later node has a smaller x, the two swap and cur follows the
                        // smaller one, so after pass i slot i holds the smallest x of the rest.
                        if (isAbove(cur.x, other.x)) {
                            parent.setElementAt(cur, j);
                            parent.setElementAt(other, i);
                            cur = other;
                        }
                    }
                }
            }
            nodes = parent;
            anchor = day;
            rings = new ItemList[parent.size()];
            for (int i = constants[1]; isBelow(i, rings.length); ++i) rings[i] = new ItemList();
            // Link -1 means render draws no segment from day. Because day sits at index 0 of ring
            // 0, the first chain links back to it.
            day.link = (byte) constants[8];
            rings[constants[1]].addElement(day);
            // Index of the node the previous chain reached; -1 means the next chain starts at day.
            int leader = constants[8];
            for (int i = constants[1]; isBelow(i, parent.size()); ++i) {
                int px = day.x;
                int py = day.y;
                if (isNonZero(mir ? 1 : 0) && isNotEqual(leader, constants[8])) {
                    PathPoint li = (PathPoint) parent.elementAt(leader);
                    px = li.x;
                    py = li.y;
                }
                int next;
                if (isNonZero(mir ? 1 : 0)) {
                    // In mir mode the targets are taken in list order: 0, 1, 2 and so on.
                    next = leader + constants[3];
                } else {
                    // Counts nodes still at state -1, then takes the ch-th of them in list order
                    // and sets it to 0 so it is not picked again; with states -1, 0, -1 and ch 1,
                    // index 2 is chosen.
                    int lc = constants[1];
                    for (int j = constants[1]; isBelow(j, parent.size()); ++j) {
                        if (isEqual(((PathPoint) parent.elementAt(j)).state, constants[8])) {
                            ++lc;
                        }
                    }
                    if (isNonZero(lc)) {
                        int ch = MathUtil.random(lc);
                        int cc = constants[1];
                        int found = -1;
                        for (int j = constants[1]; isBelow(j, parent.size()); ++j) {
                            PathPoint pj = (PathPoint) parent.elementAt(j);
                            if (isEqual(pj.state, constants[8])) {
                                if (isEqual(ch, cc)) {
                                    pj.state = (short) constants[1];
                                    found = j;
                                    break;
                                }
                                ++cc;
                            }
                        }
                        next = found;
                    } else {
                        next = constants[8];
                    }
                }
                leader = next;
                // seq starts at the ring's last index: 0 in ring 0 (day) and -1 in an empty ring,
                // whose first point then draws no segment. Each new point is passed the index of
                // the point added before it.
                int seq = rings[leader].size() - constants[3];
                PathPoint tgt = (PathPoint) parent.elementAt(leader);
                // Direction from the start to the target, with y negated; the step length rad is
                // 10 plus MathUtil.random(15).
                int ang = MathUtil.angle(tgt.x - px, -(tgt.y - py));
                int rad = MathUtil.random(constants[9]) + constants[10];
                int n = constants[1];
                while (true) {
                    int r = constants[1];
                    // Point n=0 sits on the start itself. Later points aim at ang minus 5 plus
                    // MathUtil.random(10), which jitters the chain around the straight line.
                    if (isNonZero(n)) r = ang - constants[11] + MathUtil.random(constants[10]);
                    int rr = MathUtil.normalizeAngle(r);
                    // Each offset is rad * n times the cosine or sine, shifted right 10 bits; y is
                    // negated again to undo the flip above.
                    int ox = rad * n * MathUtil.cos(rr) >> constants[10];
                    int oy = -(rad * n * MathUtil.sin(rr)) >> constants[10];
                    PathPoint np = new PathPoint(px + ox, py + oy, seq++);
                    rings[leader].addElement(np);
                    // Stops at the first point whose distance from the start reaches the target's
                    // distance minus 20, so the chain ends short of the node. A target 60 away
                    // stops at the first point 40 or more out; a target within 20 stops after
                    // point 0.
                    if (isAtLeast(MathUtil.distance(px, py, px + ox, py + oy), MathUtil.distance(px, py, tgt.x, tgt.y) - constants[12]))
                        break;
                    ++n;
                }
            }
            for (int g = constants[1]; isBelow(g, rings.length); ++g) {
                // gi is the chain size before anything is appended, so only chain points get
                // stems.
                int gi = rings[g].size();
                PathPoint owner = (PathPoint) parent.elementAt(g);
                // The node's link is set to the ring's last index, and a copy of the node is
                // appended there, joining the chain's end to the node. Both get state -1, which
                // also clears the 0 mark left by random picking.
                owner.link = (byte) (rings[g].size() - constants[3]);
                owner.state = (short) constants[8];
                PathPoint ad = new PathPoint(owner.x, owner.y, owner.link);
                ad.state = (short) constants[8];
                rings[g].addElement(ad);
                // Each chain point from index 1 gets MathUtil.random(2) stems with angle 180 plus
                // MathUtil.random(180) and length 5 plus MathUtil.random(10). Each stem is passed
                // h, so it draws back to its chain point, and state 0 gives it only the first
                // color. The local anchor hides the field, which stays unchanged.
                for (int h = constants[3]; isBelow(h, gi); ++h) {
                    PathPoint anchor = (PathPoint) rings[g].elementAt(h);
                    int stems = MathUtil.random(constants[0]);
                    for (int st = constants[1]; isBelow(st, stems); ++st) {
                        int ang = constants[13] + MathUtil.random(constants[13]);
                        int rad = constants[11] + MathUtil.random(constants[10]);
                        int rr = MathUtil.normalizeAngle(ang);
                        int ox = rad * MathUtil.cos(rr) >> constants[10];
                        int oy = -(rad * MathUtil.sin(rr)) >> constants[10];
                        PathPoint lf = new PathPoint(anchor.x + ox, anchor.y + oy, h);
                        lf.state = (short) constants[1];
                        rings[g].addElement(lf);
                    }
                }
            }
        }
    }

    /**
     * Creates a flock whose second color is chickId. It trims pool in place to nodes within 100 in
     * x and 50 in y of anchor, keeping null entries, then lays it out in mir mode and adds the
     * flock to Effect.live. pool becomes the flock's nodes, so later changes by either side affect
     * the other.
     */
    public static void spawn(ItemList pool, PathPoint anchor, int chickId) {
        Flock f = new Flock();
        f.imageIds[constants[3]] = chickId;
        // drop points too far from the anchor
        for (int i = constants[1]; isBelow(i, pool.size()); ++i) {
            PathPoint o = (PathPoint) pool.elementAt(i);
            if (isNotNull(o) && (!isBelow(MathUtil.abs(o.x - anchor.x), constants[6])
                    || isAtLeast(MathUtil.abs(o.y - anchor.y), constants[7]))) {
                // The index steps back after a removal so the element moved into slot i is checked
                // too. With anchor (200,100), (290,140) stays and (150,160) goes, since 60 >= 50.
                pool.removeElementAt(i);
                --i;
            }
        }
        f.layout(pool, anchor, constants[3] != 0);
        Effect.live.addElement(f);
    }

    /**
     * Draws a line from each point whose link lies inside its ring to the linked point, but only
     * when Game.isOnScreen accepts both ends. Points with state -1 also get a line shifted 1 left
     * in the second color, and one shifted 1 right in active mirrored mode.
     */
    public final void render(Painter g) {
        drawCount = constants[1];
        phase += constants[3];
        if (isAtLeast(phase, constants[15])) phase = constants[1];
        if (isNotNull(rings)) {
            for (int i = constants[1]; isBelow(i, rings.length); ++i) {
                for (int j = constants[1]; isBelow(j, rings[i].size()); ++j) {
                    PathPoint n1 = (PathPoint) rings[i].elementAt(j);
                    if (isNonNegative(n1.link) && isBelow(n1.link, rings[i].size())) {
                        PathPoint n2 = (PathPoint) rings[i].elementAt(n1.link);
                        boolean inWin1 = Game.isOnScreen(n1.x, n1.y) ? true : false;
                        boolean inWin2 = Game.isOnScreen(n2.x, n2.y) ? true : false;
                        if (inWin1 && inWin2) {
                            g.setColor(imageIds[constants[1]]);
                            g.drawLine(n1.x, n1.y, n2.x, n2.y);
                            if (isEqual(n1.state, constants[8])) {
                                g.setColor(imageIds[constants[3]]);
                                g.drawLine(n1.x - constants[3], n1.y,
                                        n2.x - constants[3], n2.y);
                                if (isNonZero(active ? 1 : 0) && isNonZero(mirrored ? 1 : 0)) {
                                    g.drawLine(n1.x + constants[3], n1.y,
                                            n2.x + constants[3], n2.y);
                                }
                            }
                        }
                        // In active mirrored mode every linked point counts, drawn or not. When
                        // drawCount reaches limit, the call stops and limit grows by 7, so the
                        // calls reveal 7, 14, 21 and so on.
                        if (isNonZero(active ? 1 : 0) && isNonZero(mirrored ? 1 : 0)) {
                            drawCount += constants[3];
                            if (isAtLeast(drawCount, limit)) {
                                limit += constants[5];
                                return;
                            }
                        }
                    }
                }
                // Reached only when a ring finishes, so an early return leaves the remaining
                // nodes' frame counters unchanged for that call; each counter cycles 0 to 11.
                PathPoint base = (PathPoint) nodes.elementAt(i);
                base.frame += constants[3];
                if (isAtLeast(base.frame, constants[15])) base.frame = (byte) constants[1];
            }
        }
    }

    /**
     * Acts only on odd values of Game.tick. It sets the anchor and every node back to link -1 and
     * state -1 so all count as unpicked, may move the anchor, and rebuilds with layout. The fifth
     * rebuild, when ticks is 4, also removes the flock from Effect.live. Any exception in this
     * body is swallowed.
     */
    public final void update() {
        if (isNull(anchor)) {
            Effect.discarded.addElement(this);
            return;
        }
        try {
            if (isEqual(Game.tick % constants[0], constants[3])) {
                anchor.link = (byte) constants[8];
                anchor.state = (short) constants[8];
                for (int i = constants[1]; isBelow(i, nodes.size()); ++i) {
                    PathPoint n = (PathPoint) nodes.elementAt(i);
                    n.state = (short) constants[8];
                    n.link = (byte) constants[8];
                }
                // In active mirrored mode with two or more nodes, once more than 30 hundredths of
                // a second (300 ms) have passed, the first node becomes the anchor and leaves the
                // list, so the effect walks along the nodes.
                if (isNonZero(active ? 1 : 0) && isNonZero(mirrored ? 1 : 0)
                        && isAbove(nodes.size(), constants[3])
                        && isPositive(apply(System.currentTimeMillis() / 10L - lastTime, 30L))) {
                    lastTime = System.currentTimeMillis() / 10L;
                    anchor = (PathPoint) nodes.elementAt(constants[1]);
                    nodes.removeElementAt(constants[1]);
                }
                layout(nodes, anchor, active);
                if (isAbove(ticks, constants[14])) {
                    // Resets the reveal size to 7 for any later use.
                    limit = constants[5];
                    Effect.live.removeElement(this);
                }
                ++ticks;
            }
        } catch (Exception ignored) {
        }
    }

    // --- bytecode constants ---
    private static int[] constants;

    private static boolean isNull(Object o)                     { return o == null; }
    private static boolean isNotNull(Object o)                  { return o != null; }
    private static boolean isZero(int v)                        { return v == 0; }
    private static boolean isNonZero(int v)                     { return v != 0; }
    private static boolean isNotEqual(int a, int b)             { return a != b; }
    private static boolean isEqual(int a, int b)                { return a == b; }
    private static boolean isBelow(int a, int b)                { return a < b; }
    private static boolean isAtLeast(int a, int b)              { return a >= b; }
    private static boolean isAbove(int a, int b)                { return a > b; }
    private static boolean isNonNegative(int v)                 { return v >= 0; }
    private static boolean isPositive(int v)                    { return v > 0; }

    /**
     * Three-way comparison of two longs: -1, 0 or 1.
     */
    private static int apply(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * Must run before the constructor or any method reads constants. clears sets the array to
     * null, and those reads then throw NullPointerException until this runs again.
     */
    public static void cinitclone() {
        constants = new int[16];
        constants[0] = "  ".length();               // 2  imageIds size / tick divisor / stem range
        constants[1] = 0;                            // 0
        constants[2] = 16579837;                     // 0xFCFCFD
        constants[3] = " ".length();                 // 1
        constants[4] = 11188220;                     // 0xAAB7FC
        constants[5] = 7;                            // 7  draw limit step
        constants[6] = 0x33 ^ 0x57;                 // 100  x distance threshold
        constants[7] = 0x24 ^ 0x67 ^ 0xfe ^ 0x8f;   // 50   y distance threshold
        constants[8] = -" ".length();                // -1  sentinel
        constants[9] = 0xb9 ^ 0xb6;                 // 15  radius range
        constants[10] = 0xd1 ^ 0x94 ^ 0xd6 ^ 0x99;  // 10  fixed-point shift
        constants[11] = 125 + 112 - 143 + 38 ^ 61 + 27 - 81 + 122; // 5
        constants[12] = 0xa0 ^ 0xb4;                // 20  dist tolerance
        constants[13] = 180;                         // 180 stem angle base
        constants[14] = "   ".length();             // 3   ticks limit
        constants[15] = 0x6e ^ 0x62;               // 12  anim cycle
    }

    public static void clears() {
        constants = null;
    }
}
