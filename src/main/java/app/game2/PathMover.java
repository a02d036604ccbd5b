package app.game2;

/**
 * Layer that draws jagged line paths from a start point to a list of points,
 * with short side branches, and rebuilds them every other frame. After a few
 * rebuilds it removes itself from Layer.back.
 *
 * Lifecycle:
 *  1. Create via static factory  → PathMover.spawn(points, startKey, color)
 *  2. Layer.back manages update()/draw() calls automatically
 *  3. After MAX_STEPS rebuilds the layer removes itself from Layer.back
 */
public final class PathMover extends Layer {

    private CompositeKey target;       // start point of the paths
    private long lastTick;             // time of the last start-point change, in 1/100 s
    private SyncVector path;           // points the paths lead to
    private int frame;                 // segments drawn in the current frame
    private int limit;                 // segments that may be drawn before draw() stops
    private boolean forward;           // true = visit points in list order, false = random order
    private SyncVector[] lanes;        // generated nodes, one list per point
    private int[] indices;             // colors for rendering [0]=line, [1]=shadow
    private boolean looping;           // enables start-point advancing and the growing draw limit
    private int stepCount;             // counts rebuilds
    private int cursor;                // cycles 0..ANIM_LIMIT-1, advanced on each draw

    private static final int LINE_COLOR = 0xFCFCFD;
    private static final int SHADOW_COLOR = 0xAAB7FC;
    private static final int NEGATIVE_ONE = -1;        // "not linked" marker
    private static final int LIMIT_STEP = 7;           // initial draw limit and its increment
    private static final int ANIM_LIMIT = 12;          // cursor wrap limit
    private static final int MAX_STEPS = 3;            // rebuilds before the layer removes itself
    private static final int MAX_ROW_DISTANCE = 100;   // points farther away in row are dropped
    private static final int MAX_COLUMN_DISTANCE = 50; // points farther away in column are dropped
    private static final int FIXED_SHIFT = 10;         // fixed-point shift for sin/cos products
    private static final int CLEARANCE = 20;           // a path stops this close to its point

    // =========================================================================
    // Constructor
    // =========================================================================

    public PathMover() {
        indices = new int[2];
        indices[0] = LINE_COLOR;
        indices[1] = SHADOW_COLOR;
        path = new SyncVector();
        lastTick = 0L;
        forward = false;
        looping = true;
        stepCount = 0;
        cursor = 0;
        frame = 0;
        limit = LIMIT_STEP;
    }

    /**
     * Static factory that creates and attaches a PathMover.
     * Points too far from the start are removed from the list first.
     * The given color replaces the shadow color (indices[1]).
     */
    public static void spawn(SyncVector points, CompositeKey start, int color) {
        PathMover unit = new PathMover();
        unit.indices[1] = color;

        for (int i = 0; i < points.size(); i++) {
            CompositeKey key = (CompositeKey) points.elementAt(i);
            if (key != null && (TrigMath.abs(key.row - start.row) >= MAX_ROW_DISTANCE
                    || TrigMath.abs(key.column - start.column) >= MAX_COLUMN_DISTANCE)) {
                points.removeElementAt(i);
                i--;
            }
        }
        unit.buildPaths(points, start, true);
        Layer.back.addElement(unit);
    }

    // =========================================================================
    // Per-frame update
    // =========================================================================

    /**
     * Rebuilds the paths on every other frame; in forward looping mode the
     * start point moves to the next point at most every 30/100 s.
     */
    public final void update() {
        if (target == null) {
            Layer.front.addElement(this);
            return;
        }

        try {
            if (GameScreen.frameCounter % 2 != 1) {
                return;
            }

            // Reset link state of the start point and of every point
            target.pathSegmentId = (byte) NEGATIVE_ONE;
            target.segmentOrder = (short) NEGATIVE_ONE;
            for (int i = 0; i < path.size(); i++) {
                CompositeKey point = (CompositeKey) path.elementAt(i);
                point.segmentOrder = (short) NEGATIVE_ONE;
                point.pathSegmentId = (byte) NEGATIVE_ONE;
            }

            // Advance the start point to the first remaining point
            if (forward && looping && path.size() > 1
                    && System.currentTimeMillis() / 10L - lastTick > 30L) {
                lastTick = System.currentTimeMillis() / 10L;
                target = (CompositeKey) path.elementAt(0);
                path.removeElementAt(0);
            }

            buildPaths(path, target, forward);

            if (stepCount > MAX_STEPS) {
                limit = LIMIT_STEP;
                Layer.back.removeElement(this);
            }

            stepCount += 1;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Draws every node's link to its parent node, with a shadow line beside
     * the links of the main path.
     */
    public final void draw(ScaledGraphics g) {
        frame = 0;
        cursor += 1;
        if (cursor >= ANIM_LIMIT) {
            cursor = 0;
        }

        if (lanes != null) {
            for (int i = 0; i < lanes.length; i++) {
                for (int j = 0; j < lanes[i].size(); j++) {
                    CompositeKey src = (CompositeKey) lanes[i].elementAt(j);
                    if (src.pathSegmentId >= 0 && src.pathSegmentId < lanes[i].size()) {
                        CompositeKey dst = (CompositeKey) lanes[i].elementAt(src.pathSegmentId);
                        if (GameScreen.inRect(src.row, src.column) && GameScreen.inRect(dst.row, dst.column)) {
                            g.setColor(indices[0]);
                            g.drawLine(src.row, src.column, dst.row, dst.column);
                            if (src.segmentOrder == NEGATIVE_ONE) {
                                g.setColor(indices[1]);
                                g.drawLine(src.row - 1, src.column, dst.row - 1, dst.column);
                                if (forward && looping) {
                                    g.drawLine(src.row + 1, src.column, dst.row + 1, dst.column);
                                }
                            }
                        }
                        // In forward looping mode only a growing number of segments is drawn
                        if (forward && looping) {
                            frame += 1;
                            if (frame >= limit) {
                                limit += LIMIT_STEP;
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one lane of nodes per point: a jagged line from the previous
     * point (or the start) to the point, plus random short side branches.
     *
     * @param paths     the points to reach (sorted by row when not forward)
     * @param object    the start point
     * @param needPath  true: lines go from point to point in list order;
     *                  false: each line starts at the start point and the
     *                  points are taken in random order
     */
    private void buildPaths(SyncVector paths, CompositeKey object, boolean needPath) {
        if (paths.size() != 0) {
            forward = needPath;
            if (!needPath) {
                // Sort points by row, ascending
                SyncVector ordered = paths;
                int iLimit = paths.size();
                for (int outer = 0; outer < iLimit - 1; outer++) {
                    CompositeKey current = (CompositeKey) ordered.elementAt(outer);
                    for (int inner = outer + 1; inner < iLimit; inner++) {
                        CompositeKey candidate = (CompositeKey) ordered.elementAt(inner);
                        if (current.row > candidate.row) {
                            ordered.setElementAt(current, inner);
                            ordered.setElementAt(candidate, outer);
                            current = candidate;
                        }
                    }
                }
            }

            this.path = paths;
            this.target = object;
            lanes = new SyncVector[paths.size()];
            for (int i = 0; i < lanes.length; i++) {
                lanes[i] = new SyncVector();
            }
            object.pathSegmentId = (byte) NEGATIVE_ONE;
            lanes[0].addElement(object);

            int segmentId = NEGATIVE_ONE;

            for (int outer = 0; outer < paths.size(); outer++) {
                int originRow = object.row;
                int originCol = object.column;

                // In forward mode each line starts at the previous point
                if (needPath && segmentId != NEGATIVE_ONE) {
                    CompositeKey startFrom = (CompositeKey) paths.elementAt(segmentId);
                    originRow = startFrom.row;
                    originCol = startFrom.column;
                }
                if (needPath) {
                    segmentId++;
                } else {
                    // Pick a random point that has not been used yet
                    SyncVector chain = paths;
                    int freeCount = 0;
                    for (int it = 0; it < chain.size(); it++) {
                        if (((CompositeKey) chain.elementAt(it)).segmentOrder == NEGATIVE_ONE) {
                            freeCount++;
                        }
                    }
                    int chosenIndex = NEGATIVE_ONE;
                    if (freeCount != 0) {
                        int pathOffset = TrigMath.randomInt(freeCount);
                        int seen = 0;
                        for (int it = 0; it < chain.size(); it++) {
                            CompositeKey candidate = (CompositeKey) chain.elementAt(it);
                            if (candidate.segmentOrder == NEGATIVE_ONE) {
                                if (pathOffset == seen) {
                                    candidate.segmentOrder = (short) 0;
                                    chosenIndex = it;
                                    break;
                                }
                                seen++;
                            }
                        }
                    }
                    segmentId = chosenIndex;
                }

                int parentIndex = lanes[segmentId].size() - 1;
                CompositeKey pathEnd = (CompositeKey) paths.elementAt(segmentId);
                // Note: the column axis is negated for the angle
                int angle = TrigMath.atan2(pathEnd.row - originRow, -(pathEnd.column - originCol));
                int currentLen = TrigMath.randomInt(15) + 10;
                int step = 0;

                // Step away from the origin toward the point with a random
                // deviation until the point is nearly reached
                while (true) {
                    int offset = 0;
                    if (step != 0) {
                        offset = angle - 5 + TrigMath.randomInt(10);
                    }
                    offset = TrigMath.normalizeAngle(offset);

                    int offsetOriginX = currentLen * step * TrigMath.cos(offset) >> FIXED_SHIFT;
                    int offsetOriginY = -(currentLen * step * TrigMath.sin(offset)) >> FIXED_SHIFT;
                    CompositeKey pn = new CompositeKey(originRow + offsetOriginX,
                                                       originCol + offsetOriginY,
                                                       parentIndex++);
                    lanes[segmentId].addElement(pn);
                    if (TrigMath.distance(originRow, originCol, originRow + offsetOriginX, originCol + offsetOriginY)
                            >= TrigMath.distance(originRow, originCol, pathEnd.row, pathEnd.column) - CLEARANCE) {
                        break;
                    }
                    step++;
                }
            }

            for (int i = 0; i < lanes.length; i++) {
                int laneSize = lanes[i].size();
                // Link the point itself to the last node of its lane
                CompositeKey firstKey = (CompositeKey) paths.elementAt(i);
                firstKey.pathSegmentId = (byte) (lanes[i].size() - 1);
                firstKey.segmentOrder = (short) NEGATIVE_ONE;
                CompositeKey secondKey = new CompositeKey(firstKey.row, firstKey.column, firstKey.pathSegmentId);
                secondKey.segmentOrder = (short) NEGATIVE_ONE;
                lanes[i].addElement(secondKey);

                // Add up to one short side branch to each node of the lane
                for (int j = 1; j < laneSize; j++) {
                    CompositeKey node = (CompositeKey) lanes[i].elementAt(j);
                    int count = TrigMath.randomInt(2);
                    for (int l = 0; l < count; l++) {
                        int branchAngle = 180 + TrigMath.randomInt(180);
                        int radius = 5 + TrigMath.randomInt(10);
                        int newRow = radius * TrigMath.cos(TrigMath.normalizeAngle(branchAngle)) >> FIXED_SHIFT;
                        int newCol = -(radius * TrigMath.sin(TrigMath.normalizeAngle(branchAngle))) >> FIXED_SHIFT;

                        CompositeKey branch = new CompositeKey(node.row + newRow,
                                node.column + newCol,
                                j);
                        branch.segmentOrder = (short) 0;
                        lanes[i].addElement(branch);
                    }
                }
            }
        }
    }

    public static void clears() {}

    // =========================================================================
    // Static Initialization
    // =========================================================================
    static {
        Static.regClass(70);
        cinitclone();
    }

    public static void cinitclone() {}
}
