/*
 * Builds and draws branching, randomly jittered paths from a start node through a list of target
 * nodes, with one bucket of segment nodes per target. schedule keeps only targets near the origin,
 * creates a follower, lays it out in forward mode and adds it to Renderable.slotA. layoutPath
 * fills the buckets, and draw strokes each node to the node its tag indexes in the same bucket.
 * update, on odd animation ticks, resets node markers, may advance to the next target and rebuilds
 * the layout, then removes the follower from slotA on the fifth such tick.
 */
package game7;

public final class PathFollower extends Renderable {
    /**
     * Literal table: index 1 serves as 0, 3 as 1, 0 as 2 and 8 as -1, the unset tag and base
     * marker; 5 is the reveal step of 7.
     */
    private static int[] constants;
    /**
     * Two line colors: slot 0 for every segment, slot 1 for the extra lines on nodes whose base is
     * -1; schedule replaces slot 1.
     */
    private int[] data;
    /**
     * One vector per target, parallel to pending; bucket 0 also starts with the start node.
     */
    private SyncVector[] buckets;
    private SyncVector pending;
    private PathNode current;
    private int counter;
    private boolean forward;
    private boolean looping;
    private int index;
    private long lastTime;
    /**
     * step counts nodes in the current draw call, and limit is where that call stops. limit starts
     * at 7 and grows by 7 each time a frame stops, so frame one shows 7 nodes and frame two 14.
     */
    private int step;
    private int limit;

    private static boolean nonZero(int i) {
        return i != 0;
    }

    private static boolean lt(int a, int b) {
        return a < b;
    }

    private static boolean gte(int a, int b) {
        return a >= b;
    }

    private static boolean nonNeg(int a) {
        return a >= 0;
    }

    private static boolean nonNull(Object o) {
        return o != null;
    }

    private static boolean gt(int a, int b) {
        return a > b;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    static {
        Static.regClass(70);
        cinitclone();
    }

    public static void cinitclone() {
        buildConstants();
    }

    public static void clears() {
    }

    private static boolean eq(int a, int b) {
        return a == b;
    }

    private static boolean pos(int a) {
        return a > 0;
    }

    private static int cmpLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean zero(int i) {
        return i == 0;
    }

    private static boolean ne(int a, int b) {
        return a != b;
    }

    private static void buildConstants() {
        constants = new int[16];
        constants[0] = 2;
        constants[1] = 0;
        constants[2] = 0xFCFCFD;
        constants[3] = 1;
        constants[4] = 0xAAB7FC;
        constants[5] = 7;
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

    public PathFollower() {
        this.data = new int[constants[0]];
        this.data[constants[1]] = constants[2];
        this.data[constants[3]] = constants[4];
        this.pending = new SyncVector();
        this.lastTime = 0L;
        this.forward = nonZero(constants[1]) ? true : false;
        this.looping = nonZero(constants[3]) ? true : false;
        this.counter = constants[1];
        this.index = constants[1];
        this.step = constants[1];
        this.limit = constants[5];
    }

    public final void update() {
        // Without a start node the follower has not been laid out, so it is only handed to slotB.
        if (isNull(this.current)) {
            Renderable.slotB.addElement(this);
            return;
        }
        try {
            if (eq(GameScreen2.animTick % constants[0], constants[3])) {
                // A base of -1 makes each node selectable again by the random pick in non-forward
                // layout; tags are rewritten by layoutPath.
                this.current.tag = (byte) constants[8];
                this.current.base = (short) constants[8];
                int i = constants[1];
                while (lt(i, this.pending.size())) {
                    PathNode node = (PathNode) this.pending.elementAt(i);
                    node.base = (short) constants[8];
                    node.tag = (byte) constants[8];
                    i += constants[3];
                }
                // Advancing needs forward and looping mode, more than one target left, and more
                // than 30 hundredths of a second (300 ms) since the last advance. The first
                // pending target then becomes the new start and leaves the list.
                if (nonZero(this.forward ? 1 : 0) && nonZero(this.looping ? 1 : 0) && gt(this.pending.size(), constants[3]) && pos(cmpLong(System.currentTimeMillis() / 10L - this.lastTime, 30L))) {
                    this.lastTime = System.currentTimeMillis() / 10L;
                    this.current = (PathNode) this.pending.elementAt(constants[1]);
                    this.pending.removeElementAt(constants[1]);
                }
                layoutPath(this.pending, this.current, this.forward);
                // counter is tested before it is incremented, so removal comes on the fifth
                // qualifying tick, when it reads 4. limit is reset so a later reveal starts from 7
                // again.
                if (gt(this.counter, constants[14])) {
                    this.limit = constants[5];
                    Renderable.slotA.removeElement(this);
                }
                this.counter += constants[3];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void schedule(SyncVector list, PathNode origin, int c) {
        PathFollower pathFollower = new PathFollower();
        pathFollower.data[constants[3]] = c;
        for (int i = constants[1]; lt(i, list.size()); i += constants[3]) {
            PathNode node = (PathNode) list.elementAt(i);
            if (nonNull(node)) {
                // Keeps nodes within 100 in primary and 50 in secondary of the origin. With the
                // origin at (0,0), (99,49) stays while (100,0) and (0,50) are removed from the
                // caller's list; null entries stay.
                if (!lt(MathUtil.abs(node.primary - origin.primary), constants[6]) || gte(MathUtil.abs(node.secondary - origin.secondary), constants[7])) {
                    list.removeElementAt(i);
                    // the next node has moved into this slot
                    i--;
                }
            }
        }
        // eq(1, 0) is false, so schedule always lays out in forward mode.
        pathFollower.layoutPath(list, origin, eq(constants[3], 0) ? false : true);
        Renderable.slotA.addElement(pathFollower);
    }

    public final void draw(ScaledGraphics graphics) {
        this.step = constants[1];
        this.index += constants[3];
        if (gte(this.index, constants[15])) {
            this.index = constants[1];
        }
        if (nonNull(this.buckets)) {
            int i = constants[1];
            while (lt(i, this.buckets.length)) {
                int i2 = constants[1];
                while (lt(i2, this.buckets[i].size())) {
                    PathNode node = (PathNode) this.buckets[i].elementAt(i2);
                    // A tag outside the bucket, such as -1 on the first segment of an empty
                    // bucket, means no parent; the node is neither drawn nor counted.
                    if (nonNeg(node.tag) && lt(node.tag, this.buckets[i].size())) {
                        PathNode parent = (PathNode) this.buckets[i].elementAt(node.tag);
                        if (nonZero(GameScreen2.isOnScreen(node.primary, node.secondary) ? 1 : 0) && nonZero(GameScreen2.isOnScreen(parent.primary, parent.secondary) ? 1 : 0)) {
                            graphics.setColor(this.data[constants[1]]);
                            graphics.drawLine(node.primary, node.secondary, parent.primary, parent.secondary);
                            // Closing nodes have base -1 and get a second-color line one pixel
                            // left, plus one pixel right in forward looping mode; sprouts have
                            // base 0 and keep a single line.
                            if (eq(node.base, constants[8])) {
                                graphics.setColor(this.data[constants[3]]);
                                graphics.drawLine(node.primary - constants[3], node.secondary, parent.primary - constants[3], parent.secondary);
                                if (nonZero(this.forward ? 1 : 0) && nonZero(this.looping ? 1 : 0)) {
                                    graphics.drawLine(node.primary + constants[3], node.secondary, parent.primary + constants[3], parent.secondary);
                                }
                            }
                        }
                        if (nonZero(this.forward ? 1 : 0) && nonZero(this.looping ? 1 : 0)) {
                            this.step += constants[3];
                            // The return ends the whole frame, not just this bucket; the node that
                            // reached the limit has already been drawn.
                            if (gte(this.step, this.limit)) {
                                this.limit += constants[5];
                                return;
                            }
                        }
                    }
                    i2 += constants[3];
                }
                i += constants[3];
            }
        }
    }

    /**
     * Needs a non-null start and a list of PathNodes; an empty list leaves all state unchanged. In
     * forward mode each chain begins at the previous target, linking start to target 0, target 0
     * to target 1, and so on; otherwise every chain begins at start.
     */
    private void layoutPath(SyncVector list, PathNode start, boolean forwardMode) {
        if (nonZero(list.size())) {
            this.forward = forwardMode;
            // Without forward mode the nodes are ordered by their primary coordinate first.
            if (zero(forwardMode ? 1 : 0)) {
                // Swap sort by primary, done in place, so the caller's list is reordered.
                SyncVector sorted = list;
                int size = list.size();
                for (int i = constants[1]; lt(i, size - constants[3]); i += constants[3]) {
                    PathNode minItem = (PathNode) sorted.elementAt(i);
                    int j = i + constants[3];
                    while (lt(j, size)) {
                        PathNode cur = (PathNode) sorted.elementAt(j);
                        if (gt(minItem.primary, cur.primary)) {
                            sorted.setElementAt(minItem, j);
                            sorted.setElementAt(cur, i);
                            minItem = cur;
                        }
                        j += constants[3];
                    }
                }
            }
            this.pending = list;
            this.current = start;
            this.buckets = new SyncVector[list.size()];
            for (int k = constants[1]; lt(k, this.buckets.length); k += constants[3]) {
                this.buckets[k] = new SyncVector();
            }
            start.tag = (byte) constants[8];
            this.buckets[constants[1]].addElement(start);
            int anchor = constants[8];
            for (int k2 = constants[1]; lt(k2, list.size()); k2 += constants[3]) {
                int px = start.primary;
                int py = start.secondary;
                if (nonZero(forwardMode ? 1 : 0) && ne(anchor, constants[8])) {
                    PathNode tail = (PathNode) list.elementAt(anchor);
                    px = tail.primary;
                    py = tail.secondary;
                }
                if (forwardMode) {
                    anchor++;
                } else {
                    // Non-forward mode picks a random target among those whose base is -1 and sets
                    // its base to 0, so no target is picked twice.
                    int limit = constants[1];
                    for (int i2 = constants[1]; lt(i2, list.size()); i2 += constants[3]) {
                        if (eq(((PathNode) list.elementAt(i2)).base, constants[8])) {
                            limit++;
                        }
                    }
                    int pick = constants[8];
                    if (nonZero(limit)) {
                        int roll = MathUtil.randomInt(limit);
                        int count = constants[1];
                        for (int i3 = constants[1]; lt(i3, list.size()); i3 += constants[3]) {
                            PathNode candidate = (PathNode) list.elementAt(i3);
                            if (eq(candidate.base, constants[8])) {
                                if (eq(roll, count)) {
                                    candidate.base = (short) constants[1];
                                    pick = i3;
                                    break;
                                }
                                count += constants[3];
                            }
                        }
                    }
                    anchor = pick;
                }
                // Bucket 0 already holds start, so its first segment gets parent index 0; an empty
                // bucket gives -1, which draw treats as having no parent. Each later segment gets
                // the index of the one before it.
                int prog = this.buckets[anchor].size() - constants[3];
                PathNode tp = (PathNode) list.elementAt(anchor);
                int baseHeading = MathUtil.atan2(tp.primary - px, -(tp.secondary - py));
                int radius = MathUtil.randomInt(constants[9]) + constants[10];
                // Grow a jagged chain of segments until it comes close to the target node.
                for (int rp = constants[1]; ; rp += constants[3]) {
                    // Each point lies radius * rp from the chain origin itself, not from the
                    // previous point, so the jitter only bends the heading; rp 0 puts the first
                    // point on the origin.
                    int dist = radius * rp;
                    int offset = constants[1];
                    if (nonZero(rp)) {
                        // The heading shifts by -5 plus randomInt(10) degrees.
                        offset = baseHeading - constants[11] + MathUtil.randomInt(constants[10]);
                    }
                    offset = MathUtil.normalizeDegrees(offset);
                    int dx = (dist * MathUtil.cos(offset)) >> constants[10];
                    int dy = (-(dist * MathUtil.sin(offset))) >> constants[10];
                    PathNode branch = new PathNode(px + dx, py + dy, prog++);
                    this.buckets[anchor].addElement(branch);
                    // The chain stops once a point is within 20 of the target's distance. With the
                    // target 200 away and radius 20, the point at rp 9 lies about 180 away and
                    // ends the chain.
                    if (!lt(MathUtil.distance(px, py, px + dx, py + dy), MathUtil.distance(px, py, tp.primary, tp.secondary) - constants[12])) {
                        break;
                    }
                }
            }
            for (int k3 = constants[1]; lt(k3, this.buckets.length); k3 += constants[3]) {
                // Counted before the closing node and sprouts are added, so sprouts attach only to
                // chain points from index 1 on, never to each other or to the closing node.
                int branchCount = this.buckets[k3].size();
                PathNode source = (PathNode) list.elementAt(k3);
                // The target's tag points at the bucket's last chain point; it is a byte, so an
                // index above 127 wraps.
                source.tag = (byte) (this.buckets[k3].size() - constants[3]);
                source.base = (short) constants[8];
                // The closing node sits on the target with that last point as parent, so each
                // chain ends exactly on its target.
                PathNode closing = new PathNode(source.primary, source.secondary, source.tag);
                closing.base = (short) constants[8];
                this.buckets[k3].addElement(closing);
                for (int jx = constants[3]; lt(jx, branchCount); jx += constants[3]) {
                    PathNode joint = (PathNode) this.buckets[k3].elementAt(jx);
                    // Each joint gets randomInt(2) sprouts. Each points 180 degrees plus
                    // randomInt(180), is 5 plus randomInt(10) long, and is parented on the joint.
                    int sprouts = MathUtil.randomInt(constants[0]);
                    for (int i4 = constants[1]; lt(i4, sprouts); i4 += constants[3]) {
                        int angle = constants[13] + MathUtil.randomInt(constants[13]);
                        int len = constants[11] + MathUtil.randomInt(constants[10]);
                        int sx = (len * MathUtil.cos(MathUtil.normalizeDegrees(angle))) >> constants[10];
                        int sy = (-(len * MathUtil.sin(MathUtil.normalizeDegrees(angle)))) >> constants[10];
                        PathNode sp = new PathNode(joint.primary + sx, joint.secondary + sy, jx);
                        sp.base = (short) constants[1];
                        this.buckets[k3].addElement(sp);
                    }
                }
            }
        }
    }
}
