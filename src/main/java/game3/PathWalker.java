/*
 * Builds and animates a branching line path from a start Record2 through a list of points. addPath
 * filters the points, then computePath turns each point into a segment of jittered steps with
 * short side branches, and the walker is queued on RenderLayer.idlePool. update rebuilds the
 * segments on odd frames, in chained looping mode moving the start to the next point, and takes
 * the walker off idlePool on its fifth processed update. render draws the links of each segment in
 * the two colours held in values and, when chained and looping, reveals seven more links per call.
 * The points, current and segments fields are shared by all three.
 */
package game3;

public final class PathWalker extends RenderLayer {
    /**
     * Index 0 is 2 (the frame divisor and the length of values), 1 is 0, 3 is 1 and 8 is -1, the
     * unset tag and code marker; the rest are colours, distances, random ranges and limits.
     */
    private static int[] constants;
    /**
     * Points still to be walked, in path order; in chained looping mode update removes the head
     * each time current advances.
     */
    private SyncVector points;
    /**
     * Two colours: index 0 for every link, index 1 for the side lines drawn beside links whose
     * start element has code -1.
     */
    private int[] values;
    /**
     * Start of the path; it stays null until computePath runs on a non-empty list, which update
     * treats as nothing to animate.
     */
    private Record2 current;
    /**
     * One list per point in points; each element's tag is read by render as the index of the
     * element it links to in the same list.
     */
    private SyncVector[] segments;
    private int age;
    /**
     * currentTimeMillis divided by 10 at the last advance of current, so 30 units equal 300 ms.
     */
    private long lastTime;
    /**
     * Selects chained order in computePath; together with looping it also enables the right-hand
     * side line and the staged reveal in render.
     */
    private boolean active;
    private boolean looping;
    private int frame;
    /**
     * Counts the links counted in the current render call; maxDraws is the cap at which render
     * stops early and raises the cap by 7.
     */
    private int drawnCount;
    private int maxDraws;
    
    static {
        Static.regClass(70);
        cinitclone();
    }
    
    public static void clears() {
    }
    
    public static void addPath(final SyncVector list, final Record2 target, final int color) {
        final PathWalker pathWalker = new PathWalker();
        // values[1] holds the second colour and replaces the constructor default.
        pathWalker.values[PathWalker.constants[3]] = color;
        // drop points that lie too far away from the target
        for (int i = PathWalker.constants[1]; isLess(i, list.size()); ++i) {
            final Record2 point = (Record2)list.elementAt(i);
            // A point is kept only when |dx| < 100 and |dy| < 50 from the target, and null points
            // are kept; removal shifts later elements left, so i steps back to revisit the same
            // index.
            if (isNotNull(point) && (!isLess(TrigTables.absValue(point.first - target.first), PathWalker.constants[6]) || isGreaterOrEqual(TrigTables.absValue(point.second - target.second), PathWalker.constants[7]))) {
                list.removeElementAt(i);
                --i;
            }
        }
        // constants[3] is 1, so paths added here are always chained in list order rather than
        // sorted by x and picked at random.
        pathWalker.computePath(list, target, PathWalker.constants[3] != 0);
        RenderLayer.idlePool.addElement(pathWalker);
    }
    
    @Override
    public final void update() {
        // With no computed path, for example when every point was filtered out, the walker is
        // added to activePool and nothing is rebuilt.
        if (isNull(this.current)) {
            RenderLayer.activePool.addElement(this);
            return;
        }
        try {
            // frameCounter % 2 must equal 1, so rebuilds run only on odd frames.
            if (!isEqual(GameCanvas.frameCounter % PathWalker.constants[0], PathWalker.constants[3])) {
                return;
            }
            // Tags and codes go back to -1 before computePath, because the random pick mode only
            // chooses points whose code is -1.
            this.current.tag = (byte)PathWalker.constants[8];
            this.current.code = (short)PathWalker.constants[8];
            for (int i = PathWalker.constants[1]; isLess(i, this.points.size()); ++i) {
                final Record2 point = (Record2)this.points.elementAt(i);
                point.code = (short)PathWalker.constants[8];
                point.tag = (byte)PathWalker.constants[8];
            }
            // Chained, looping and with more than one point left: once more than 30 hundredths of
            // a second have passed, the head point becomes the new start and is removed, so the
            // path shortens from the front. lastTime starts at 0, so the first check passes.
            if (isNonZero(this.active ? 1 : 0) && isNonZero(this.looping ? 1 : 0) && isGreater(this.points.size(), PathWalker.constants[3]) && isPositive(compareLong(System.currentTimeMillis() / 10L - this.lastTime, 30L))) {
                this.lastTime = System.currentTimeMillis() / 10L;
                this.current = (Record2)this.points.elementAt(PathWalker.constants[1]);
                this.points.removeElementAt(PathWalker.constants[1]);
            }
            // Replaces points, current and segments with freshly jittered ones on each processed
            // update.
            this.computePath(this.points, this.current, this.active);
            // age is checked before it is incremented: updates with age 0 to 3 keep the walker,
            // and the one with age 4 resets maxDraws to 7 and removes it from idlePool.
            if (isGreater(this.age, PathWalker.constants[14])) {
                this.maxDraws = PathWalker.constants[5];
                RenderLayer.idlePool.removeElement(this);
            }
            this.age += PathWalker.constants[3];
        }
        catch (Exception ex) {
            // The exception is printed and not rethrown, so this update simply ends.
            ex.printStackTrace();
        }
    }
    
    public PathWalker() {
        // values has constants[0] = 2 entries, with colour defaults for both indexes.
        this.values = new int[PathWalker.constants[0]];
        this.points = new SyncVector();
        this.lastTime = 0L;
        // Starts unchained but looping; computePath overwrites active with the flag it is given.
        this.active = (PathWalker.constants[1] != 0);
        this.looping = (PathWalker.constants[3] != 0);
        this.age = PathWalker.constants[1];
        this.frame = PathWalker.constants[1];
        this.drawnCount = PathWalker.constants[1];
        this.maxDraws = PathWalker.constants[5];
        this.values[PathWalker.constants[1]] = PathWalker.constants[2];
        this.values[PathWalker.constants[3]] = PathWalker.constants[4];
    }
    
    @Override
    public final void render(final ScaledGraphics scaledGraphics) {
        // drawnCount restarts on each call, so maxDraws is compared only against this call's
        // links; frame cycles from 0 to 11.
        this.drawnCount = PathWalker.constants[1];
        if (isGreaterOrEqual(this.frame += PathWalker.constants[3], PathWalker.constants[15])) {
            this.frame = PathWalker.constants[1];
        }
        if (isNotNull(this.segments)) {
            for (int i = PathWalker.constants[1]; isLess(i, this.segments.length); ++i) {
                for (int j = PathWalker.constants[1]; isLess(j, this.segments[i].size()); ++j) {
                    final Record2 from;
                    // Only tags inside the segment are followed, which skips the start (tag -1)
                    // and any element whose tag is negative or out of range.
                    if (isNonNegative((from = (Record2)this.segments[i].elementAt(j)).tag) && isLess(from.tag, this.segments[i].size())) {
                        final Record2 to = (Record2)this.segments[i].elementAt(from.tag);
                        // Lines are drawn only when both ends pass GameCanvas.inBounds, but the
                        // link still counts toward drawnCount below.
                        if (isNonZero(GameCanvas.inBounds(from.first, from.second) ? 1 : 0) && isNonZero(GameCanvas.inBounds(to.first, to.second) ? 1 : 0)) {
                            scaledGraphics.setColor(this.values[PathWalker.constants[1]]);
                            scaledGraphics.drawLine(from.first, from.second, to.first, to.second);
                            // Elements with code -1, such as each segment's end element, also get
                            // a line one unit to the left in the second colour, and one to the
                            // right when chained and looping.
                            if (isEqual(from.code, PathWalker.constants[8])) {
                                scaledGraphics.setColor(this.values[PathWalker.constants[3]]);
                                scaledGraphics.drawLine(from.first - PathWalker.constants[3], from.second, to.first - PathWalker.constants[3], to.second);
                                if (isNonZero(this.active ? 1 : 0) && isNonZero(this.looping ? 1 : 0)) {
                                    scaledGraphics.drawLine(from.first + PathWalker.constants[3], from.second, to.first + PathWalker.constants[3], to.second);
                                }
                            }
                        }
                        if (!isNonZero(this.active ? 1 : 0) || !isNonZero(this.looping ? 1 : 0)) {
                            continue;
                        }
                        // Staged reveal: with maxDraws 7 the call returns after the 7th counted
                        // link and raises the cap to 14, so each later call draws 7 more links.
                        this.drawnCount += PathWalker.constants[3];
                        if (!isGreaterOrEqual(this.drawnCount, this.maxDraws)) {
                            continue;
                        }
                        this.maxDraws += PathWalker.constants[5];
                        return;
                    }
                }
            }
        }
    }
    
    private void computePath(final SyncVector list, final Record2 current, final boolean active) {
        // An empty list returns before current or segments are set, so a new walker keeps update's
        // null check in force.
        if (!isNonZero(list.size())) {
            return;
        }
        this.active = active;
        // without chaining, the points are sorted by x
        if (isZero(active ? 1 : 0)) {
            final int size = list.size();
            // Each inner pass swaps any smaller x into slot i, leaving the list in ascending order
            // of first.
            for (int i = PathWalker.constants[1]; isLess(i, size - PathWalker.constants[3]); ++i) {
                Record2 smallest = (Record2)list.elementAt(i);
                for (int j = i + PathWalker.constants[3]; isLess(j, size); ++j) {
                    final Record2 other = (Record2)list.elementAt(j);
                    if (isGreater(smallest.first, other.first)) {
                        list.setElementAt(smallest, j);
                        list.setElementAt(other, i);
                        smallest = other;
                    }
                }
            }
        }
        this.points = list;
        this.current = current;
        // One segment per point; segment k ends at list element k.
        this.segments = new SyncVector[list.size()];
        for (int k = PathWalker.constants[1]; isLess(k, this.segments.length); ++k) {
            this.segments[k] = new SyncVector();
        }
        // A tag of -1 marks the start as linking to nothing; putting it first in segment 0 lets
        // that segment's first step link back to it through index 0.
        current.tag = (byte)PathWalker.constants[8];
        this.segments[PathWalker.constants[1]].addElement(current);
        // Index of the point being walked to; -1 before the first step.
        int target = PathWalker.constants[8];
        for (int step = PathWalker.constants[1]; isLess(step, list.size()); ++step) {
            int first = current.first;
            int second = current.second;
            // In chained mode each step after the first starts from the previous point, so
            // segments join end to start; otherwise every segment starts at current.
            if (isNonZero(active ? 1 : 0) && isNotEqual(target, PathWalker.constants[8])) {
                final Record2 previous = (Record2)list.elementAt(target);
                first = previous.first;
                second = previous.second;
            }
            if (isNonZero(active ? 1 : 0)) {
                ++target;
            }
            else {
                // pick a random point that has not been reached yet
                int remaining = PathWalker.constants[1];
                for (int k = PathWalker.constants[1]; isLess(k, list.size()); ++k) {
                    if (isEqual(((Record2)list.elementAt(k)).code, PathWalker.constants[8])) {
                        ++remaining;
                    }
                }
                // The picked point gets code 0 so later steps skip it; choice counts only among
                // points still at -1.
                int picked = -1;
                if (isNonZero(remaining)) {
                    final int choice = TrigTables.nextRandom(remaining);
                    int seen = PathWalker.constants[1];
                    for (int k = PathWalker.constants[1]; isLess(k, list.size()); ++k) {
                        final Record2 candidate;
                        if (isEqual((candidate = (Record2)list.elementAt(k)).code, PathWalker.constants[8])) {
                            if (isEqual(choice, seen)) {
                                picked = k;
                                candidate.code = (short)PathWalker.constants[1];
                                break;
                            }
                            ++seen;
                        }
                    }
                }
                target = picked;
            }
            // Last slot of this segment: 0 in segment 0, which holds current, and -1 in an empty
            // one, so the first new point links to the start or to nothing.
            int index = this.segments[target].size() - PathWalker.constants[3];
            final Record2 destination = (Record2)list.elementAt(target);
            final int direction = TrigTables.atan2(destination.first - first, -(destination.second - second));
            // Step length is 10 plus nextRandom(15) and stays fixed for the whole segment.
            final int stepLength = PathWalker.constants[10] + TrigTables.nextRandom(PathWalker.constants[9]);
            int angle;
            // walk towards the destination in jittered steps until it is nearly reached
            for (int stepIndex = PathWalker.constants[1]; ; ++stepIndex) {
                // Step 0 uses angle 0 and a zero offset, so each segment's first point is its
                // start position; later steps jitter the heading by -5 plus nextRandom(10).
                angle = PathWalker.constants[1];
                if (isNonZero(stepIndex)) {
                    angle = direction - PathWalker.constants[11] + TrigTables.nextRandom(PathWalker.constants[10]);
                }
                final int normalized = TrigTables.normalizeAngle(angle);
                // Offsets are measured from the start, not from the previous point: step k lies
                // stepLength * k away, and >> 10 divides by 1024, treating cosine and sine as
                // fixed point with 10 fraction bits.
                final int dx = stepLength * stepIndex * TrigTables.cosine(normalized) >> PathWalker.constants[10];
                final int dy = -(stepLength * stepIndex * TrigTables.sine(normalized)) >> PathWalker.constants[10];
                this.segments[target].addElement(new Record2(first + dx, second + dy, index++));
                // Stops once a point is at least as far from the start as the destination minus
                // 20; a destination measured 100 away ends at the first point measured 80 or more.
                // A destination nearer than 20 gives a negative bound, so only the step 0 point is
                // added.
                if (!isLess(TrigTables.distance(first, second, first + dx, second + dy), TrigTables.distance(first, second, destination.first, destination.second) - PathWalker.constants[12])) {
                    break;
                }
            }
        }
        for (int i = PathWalker.constants[1]; isLess(i, this.segments.length); ++i) {
            final int size = this.segments[i].size();
            final Record2 point = (Record2)list.elementAt(i);
            // The point's tag becomes the index of the last walked step, and the end element
            // copies it, so render links the segment's end to that step.
            point.tag = (byte)(this.segments[i].size() - PathWalker.constants[3]);
            point.code = (short)PathWalker.constants[8];
            final Record2 end;
            (end = new Record2(point.first, point.second, point.tag)).code = (short)PathWalker.constants[8];
            this.segments[i].addElement(end);
            // add short random side branches
            for (int j = PathWalker.constants[3]; isLess(j, size); ++j) {
                final Record2 base = (Record2)this.segments[i].elementAt(j);
                // Each step gets nextRandom(2) branches, each with angle 180 plus nextRandom(180)
                // and length 5 plus nextRandom(10); a branch links back to step j and has code 0,
                // so render draws it in the first colour only.
                for (int branchCount = TrigTables.nextRandom(PathWalker.constants[0]), k = PathWalker.constants[1]; isLess(k, branchCount); ++k) {
                    final int branchAngle = PathWalker.constants[13] + TrigTables.nextRandom(PathWalker.constants[13]);
                    final int branchLength = PathWalker.constants[11] + TrigTables.nextRandom(PathWalker.constants[10]);
                    final int normalized;
                    final int dx = branchLength * TrigTables.cosine(normalized = TrigTables.normalizeAngle(branchAngle)) >> PathWalker.constants[10];
                    final int dy = -(branchLength * TrigTables.sine(normalized)) >> PathWalker.constants[10];
                    final Record2 branch = new Record2(base.first + dx, base.second + dy, j);
                    branch.code = (short)PathWalker.constants[1];
                    this.segments[i].addElement(branch);
                }
            }
        }
    }
    
    private static boolean isLess(final int left, final int right) {
        return left < right;
    }
    
    private static boolean isNotNull(final Object object) {
        return object != null;
    }
    
    private static boolean isNull(final Object object) {
        return object == null;
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }
    
    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }
    
    private static boolean isGreaterOrEqual(final int left, final int right) {
        return left >= right;
    }
    
    private static boolean isGreater(final int left, final int right) {
        return left > right;
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    private static boolean isNotEqual(final int left, final int right) {
        return left != right;
    }
    
    private static int compareLong(final long left, final long right) {
        // Three-way compare of longs, so time checks can go through the int helper isPositive.
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }
    
    private static void initConstants() {
        (PathWalker.constants = new int[16])[0] = 2;
        PathWalker.constants[1] = 0;
        PathWalker.constants[2] = 0xFCFCFD;
        PathWalker.constants[3] = 1;
        PathWalker.constants[4] = 0xAAB7FC;
        PathWalker.constants[5] = 7;
        PathWalker.constants[6] = 100;
        PathWalker.constants[7] = 50;
        PathWalker.constants[8] = -1;
        PathWalker.constants[9] = 15;
        PathWalker.constants[10] = 10;
        PathWalker.constants[11] = 5;
        PathWalker.constants[12] = 20;
        PathWalker.constants[13] = 180;
        PathWalker.constants[14] = 3;
        PathWalker.constants[15] = 12;
    }
    
    public static void cinitclone() {
        // Runs once from the static initializer; the constructor and addPath both read constants,
        // so no PathWalker can be built before this.
        initConstants();
    }
}
