/*
 * Draws a flickering, lightning-like set of jagged branches from a start point to nearby points.
 * spawn filters the points and queues a walker in Layer.poolA. On every second frame, tick
 * rebuilds the branches through layout, and a forward looping walker also moves its start along
 * the path. draw renders each node as a line to the node its flags index names. lanes stays null
 * until layout runs, so nothing is drawn before it.
 */
package game2;

public final class PathWalker extends Layer {
    private int age;
    private int limit;
    private int stepCount;
    private int renderIndex;
    private boolean reversed;
    private boolean looping;
    private int[] values;
    private CellKey target;
    private long lastMillis;
    private SyncVector path;
    private SyncVector[] lanes;

    static {
        Static.regClass(70);
        cinitclone();
    }

    /**
     * Drops each point 100 or more away in x, or 50 or more in y, from start: with start at (0,0),
     * (120,10) goes and (90,40) stays. The i-- keeps the loop from skipping the element that
     * slides into the removed slot. parity replaces the constructor's second colour.
     */
    public static void spawn(SyncVector pts, CellKey start, int parity) {
        PathWalker orb = new PathWalker();
        orb.values[1] = parity;

        for (int i = 0; i < pts.size(); i++) {
            CellKey p = (CellKey) pts.elementAt(i);
            if (p != null && (MathUtil.abs(p.xCoord - start.xCoord) >= 100
                    || MathUtil.abs(p.yCoord - start.yCoord) >= 50)) {
                pts.removeElementAt(i);
                i--;
            }
        }
        orb.layout(pts, start, true);

        Layer.poolA.addElement(orb);
    }

    /**
     * values holds two colours: index 0 for every branch line and index 1 for the extra lines on
     * main-path nodes. limit is the node count the first forward draw reveals.
     */
    public PathWalker() {
        this.values = new int[2];
        this.values[0] = 0xfcfcfd;
        this.values[3 - 2] = 0xaab7fc;
        this.path = new SyncVector();
        this.lastMillis = 0;
        this.reversed = false;
        this.looping = true;
        this.age = 0;
        this.stepCount = 0;
        this.renderIndex = 0;
        this.limit = 7;
    }

    /**
     * Rebuilds lanes, one per point, and rewrites flags and offset on those points. With fw, lane
     * i grows from point i-1, or from start for lane 0, so the branches chain point to point.
     * Otherwise every lane grows from start toward a randomly chosen point not yet used in this
     * pass.
     */
    private void layout(SyncVector list, CellKey start, boolean fw) {
        if (list.size() == 0) return;

        reversed = fw;

        // Backward mode first sorts the points by ascending x; each swap keeps best as the
        // smallest x seen so far for slot i.
        if (!fw) {
            SyncVector nav = list;
            int len = nav.size();

            for (int i = 0; i < len - (3 - 2); i++) {
                CellKey best = (CellKey) nav.elementAt(i);
                int k = i + (3 - 2);

                while (k < len) {
                    CellKey cand = (CellKey) nav.elementAt(k);

                    if (best.xCoord > cand.xCoord) {
                        nav.setElementAt(best, k);
                        nav.setElementAt(cand, i);
                        best = cand;
                    }

                    k += 1;
                }
            }

        }

        this.path = list;
        this.target = start;

        this.lanes = new SyncVector[list.size()];

        for (int i = 0; i < lanes.length; i++) {
            lanes[i] = new SyncVector();
        }

        start.flags = -(3 - 2);

        // add start node
        lanes[0].addElement(start);

        int prev = -(3 - 2);

        for (int i = 0; i < list.size(); i++) {
            int parentX = start.xCoord;
            int parentY = start.yCoord;

            if (fw && prev != -(3 - 2)) {
                parentX = ((CellKey) list.elementAt(prev)).xCoord;
                parentY = ((CellKey) list.elementAt(prev)).yCoord;
            }

            int laneIdx;

            if (fw) {
                laneIdx = prev + 1;
            } else {
                // offset -1 marks a point not yet picked in this pass; the final loop resets every
                // point to -1.
                int empty = 0;

                SyncVector nav = list;
                int len = nav.size();

                for (int j = 0; j < len; j++) {
                    CellKey p = (CellKey) nav.elementAt(j);
                    if (p.offset == -(3 - 2)) {
                        empty += 1;
                    }
                }

                laneIdx = -(3 - 2);

                if (empty != 0) {
                    genCheck:
                    {
                        // With points 0 and 2 unpicked and pickIndex 1, laneIdx becomes 2, and
                        // offset 0 keeps that point from being picked again.
                        int pickIndex = MathUtil.randomInt(empty);

                        int emptyCount = 0;

                        for (int j = 0; j < len; j += 1) {
                            CellKey p = (CellKey) nav.elementAt(j);
                            if (p.offset != -(3 - 2)) continue;

                            if (emptyCount == pickIndex) {
                                laneIdx = j;
                                p.offset = 0;
                                break genCheck;
                            }

                            emptyCount += 1;
                        }
                    }
                }
            }

            // grow a jagged branch from the parent towards the lane's node
            spawnLoop:
            {
                int parentIdx = lanes[laneIdx].size() - 1;
                CellKey dest = (CellKey) list.elementAt(laneIdx);
                // Each node lies len*factor from the parent along src with a small random jitter,
                // and shifting by 10 divides by 1024 to scale MathUtil's cos and sin. Parent
                // (0,0), destination (100,0) and len 20 give nodes near 0, 20, 40, 60 and 80;
                // growth stops at 80 because 80 >= 100-20.
                int src = MathUtil.atan2(dest.xCoord - parentX, -(dest.yCoord - parentY));
                int len = MathUtil.randomInt(15) + 10;
                int factor = 0;
                while (true) {
                    int angle = 0;
                    if (factor != 0) {
                        angle = src - 5 + MathUtil.randomInt(10);
                    }
                    angle = MathUtil.normalizeAngle(angle);

                    int dx = len * factor * MathUtil.cos(angle) >> 10;
                    int dy = -(len * factor * MathUtil.sin(angle)) >> 10;

                    // parentIdx++ links each node to the one added before it, so the first node of
                    // an empty lane gets -1 and draws no line.
                    CellKey newP = new CellKey(
                            (parentX + dx),
                            (parentY + dy),
                            parentIdx++);
                    lanes[laneIdx].addElement(newP);
                    int dist = MathUtil.distance(parentX, parentY,
                            parentX + dx, parentY + dy);
                    int distEnd = MathUtil.distance(parentX, parentY,
                            dest.xCoord, dest.yCoord);
                    if (dist >= distEnd - 20) {
                        break spawnLoop;
                    }
                    factor += 1;
                }
            }

            prev = laneIdx;
        }

        for (int i = 0; i < lanes.length; i++) {
            int spawnY = lanes[i].size();

            CellKey o = (CellKey) list.elementAt(i);
            // The point takes the index of the last branch node, and its appended copy closes the
            // branch onto the destination in the main-path colours. offset -1 also makes the point
            // pickable again in the next backward pass.
            o.flags = (byte) (lanes[i].size() - (3 - 2));
            o.offset = -(3 - 2);

            CellKey k = new CellKey(o.xCoord, o.yCoord, o.flags);
            k.offset = -(3 - 2);
            lanes[i].addElement(k);

            // scatter short random sparks around each branch point
            for (int j = 2 - 1; j < spawnY; j++) {
                CellKey p = (CellKey) lanes[i].elementAt(j);

                int rings = MathUtil.randomInt(2);

                for (int z = 0; z < rings; z++) {
                    int tDeviation = 180 + MathUtil.randomInt(180);
                    int deviation = 5 + MathUtil.randomInt(10);

                    int rdx = (deviation
                            * MathUtil.cos(MathUtil.normalizeAngle(tDeviation))) >> 10;
                    int rdy = -(deviation
                            * MathUtil.sin(MathUtil.normalizeAngle(tDeviation))) >> 10;

                    CellKey np = new CellKey((p.xCoord + rdx),
                            (p.yCoord + rdy), j);
                    np.offset = 0;
                    lanes[i].addElement(np);
                }
            }
        }

    }

    public final void tick() {
        if (target == null) {
            poolD.addElement(this);
            return;
        }

        try {
            if (GameScreen.frameCounter % 2 != 1) {
                return;
            }

            // Every node is reset to -1 before layout, so in backward mode all points can be
            // picked again.
            target.flags = -(3 - 2);
            target.offset = -(3 - 2);

            for (int i = 0; i < path.size(); i++) {
                CellKey n = (CellKey) path.elementAt(i);
                n.offset = -(3 - 2);
                n.flags = -(3 - 2);
            }

            boolean canSteal =
                    this.reversed && this.looping && this.path.size() > 1;

            if (canSteal) {
                long timeoutMs = 300;

                // Time is compared in 10 ms units, so the start moves onto the next path point at
                // most once per 300 ms, until one point is left.
                if (System.currentTimeMillis() / 10 - lastMillis > timeoutMs / 10) {
                    lastMillis = System.currentTimeMillis() / 10;
                    target = (CellKey) path.elementAt(0);
                    path.removeElementAt(0);
                }
            }
            layout(this.path, this.target, this.reversed);

            // Because age starts at 0, the walker leaves poolA on the fifth processed tick.
            if (age > 3) {
                limit = 7;
                Layer.poolA.removeElement(this);
            }

            age += 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void draw(ScaledGraphics painter) {
        renderIndex = 0;

        stepCount = stepCount + (3 - 2);

        if (stepCount >= 12) {
            stepCount = 0;
        }

        if (this.lanes == null) {
            return;
        }

        for (int i = 0; i < lanes.length; i++) {
            for (int j = 0; j < lanes[i].size(); j++) {
                CellKey n = (CellKey) lanes[i].elementAt(j);
                if (n.flags < 0 || n.flags >= lanes[i].size()) {
                    continue;
                }
                CellKey o = (CellKey) lanes[i].elementAt(n.flags);

                if (GameScreen.isTouchInside(n.xCoord, n.yCoord) == true
                        && GameScreen.isTouchInside(o.xCoord, o.yCoord) == true) {
                    painter.setColor(this.values[0]);

                    painter.drawLine(n.xCoord, n.yCoord, o.xCoord, o.yCoord);
                    // Main-path nodes, marked by offset -1, get a second line one pixel left, and
                    // forward looping walkers add another one pixel right.
                    if (n.offset == -(3 - 2)) {
                        painter.setColor(this.values[2 - 1]);
                        painter.drawLine(n.xCoord - (3 - 2),
                                n.yCoord, o.xCoord - (3 - 2), o.yCoord);

                        if (this.reversed && this.looping) {
                            painter.drawLine(n.xCoord + (3 - 2),
                                    n.yCoord, o.xCoord + (3 - 2), o.yCoord);
                        }

                    }
                }

                // Forward looping walkers stop after limit nodes and then raise limit by 7, so the
                // branches grow: 7 nodes on the first draw, 14 on the next. Nodes that fail the
                // inside check still count.
                if (this.reversed && this.looping == true) {
                    renderIndex += 2 - 1;
                    if (renderIndex >= limit) {
                        limit += 7;
                        return;
                    }
                }
            }
        }

    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
