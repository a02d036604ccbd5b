/*
 * Builds and draws a branching line effect that runs from an origin point out to a set of target
 * points, with short side sparks. spawn drops targets outside a box around the origin, builds the
 * paths once and registers the effect in Screen.primaryState. update then rebuilds the paths on
 * alternate frames, can move the origin along the targets, and removes the effect after a few
 * rebuilds. generate fills one SyncVector of Keys points per target, each point holding the index
 * of the point it connects to. render walks those vectors and draws a line from each point to its
 * parent, revealing them a few at a time in chained progressive mode.
 */
package game5;

public final class PathFollower extends Screen
{
    /**
     * Shared table filled by initConstants in the static initializer; the constructor reads it, so
     * it must be set before any instance is made.
     */
    private static int[] constants;
    /**
     * Points the paths lead to; in chained progressive mode update takes them from the front as
     * the origin moves on.
     */
    private SyncVector targets;
    private Keys origin;
    /**
     * One vector of points per target; branch 0 starts with the origin, and each point's
     * parentIndex refers to a position in its own vector.
     */
    private SyncVector[] branches;
    /**
     * Counts rebuilds in update; once it passes constants[14] (3) the effect removes itself.
     */
    private int ticks;
    /**
     * Segments counted in the current render pass, reset to 0 at its start.
     */
    private int drawnSegments;
    private int frame;
    /**
     * How many segments render may count before stopping; it grows by 7 each frame that reaches it
     * and is reset to 7 when the effect is removed.
     */
    private int segmentLimit;
    /**
     * Time of the last origin move in hundredths of a second (milliseconds divided by 10);
     * starting at 0 makes the first check in update pass.
     */
    private long lastShiftTime;
    private boolean chained;
    private boolean progressive;
    /**
     * Index 0 is the main line color, index 1 the highlight color that spawn replaces with its
     * argument.
     */
    private int[] colors;
    
    /**
     * Keeps only targets under 100 away horizontally and under 50 vertically from origin, then
     * builds the paths in chained mode and registers the effect. The passed vector is changed in
     * place and kept as the target list. For example, with origin (0,0), a target at (90,40) stays
     * while one at (30,60) is removed.
     */
    public static void spawn(final SyncVector targets, final Keys origin, final int color) {
        final PathFollower pathFollower = new PathFollower();
        pathFollower.colors[PathFollower.constants[3]] = color;
        int i = PathFollower.constants[1];
        while (i < targets.size()) {
            final Keys target = (Keys)targets.elementAt(i);
            // drop targets that lie too far away from the origin
            if (isNotNull(target) && (FixedMath.abs(target.x - origin.x) >= PathFollower.constants[6] || FixedMath.abs(target.y - origin.y) >= PathFollower.constants[7])) {
                // Removing shifts later elements down, so i advances only when the element is
                // kept.
                targets.removeElementAt(i);
            }
            else {
                ++i;
            }
        }
        pathFollower.generate(targets, origin, PathFollower.constants[3] != 0);
        Screen.primaryState.addElement(pathFollower);
    }
    
    @Override
    public final void render(final ScaledGraphics g) {
        this.drawnSegments = PathFollower.constants[1];
        this.frame += PathFollower.constants[3];
        // frame cycles through 0 to 11.
        if (this.frame >= PathFollower.constants[15]) {
            this.frame = PathFollower.constants[1];
        }
        if (isNotNull(this.branches)) {
            for (int i = PathFollower.constants[1]; i < this.branches.length; ++i) {
                for (int j = PathFollower.constants[1]; j < this.branches[i].size(); ++j) {
                    final Keys point = (Keys)this.branches[i].elementAt(j);
                    // Points with parentIndex -1, such as the origin and the first point of each
                    // branch after the first, start a path and have nothing to connect to.
                    if (point.parentIndex < PathFollower.constants[1]) {
                        continue;
                    }
                    if (point.parentIndex >= this.branches[i].size()) {
                        continue;
                    }
                    final Keys parent = (Keys)this.branches[i].elementAt(point.parentIndex);
                    if (GameCanvas.isInsideView(point.x, point.y)) {
                        if (GameCanvas.isInsideView(parent.x, parent.y)) {
                            g.setColor(this.colors[PathFollower.constants[1]]);
                            g.drawLine(point.x, point.y, parent.x, parent.y);
                            // Points with state -1, as the end point added for each target is, get
                            // a second line one pixel to the left in the highlight color, and in
                            // chained progressive mode a third one to the right.
                            if (point.state == PathFollower.constants[8]) {
                                g.setColor(this.colors[PathFollower.constants[3]]);
                                g.drawLine(point.x - PathFollower.constants[3], point.y, parent.x - PathFollower.constants[3], parent.y);
                                if (this.chained && this.progressive) {
                                    g.drawLine(point.x + PathFollower.constants[3], point.y, parent.x + PathFollower.constants[3], parent.y);
                                }
                            }
                        }
                    }
                    // reveal the path a few more segments per frame
                    if (this.chained && this.progressive) {
                        if (++this.drawnSegments >= this.segmentLimit) {
                            this.segmentLimit += PathFollower.constants[5];
                            return;
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Returns at once on an empty list, otherwise replaces branches entirely. Chained mode links
     * each target to the previous one in list order, starting at origin; otherwise every path
     * starts at origin and targets are taken in random order. The random pick relies on each
     * target having state -1 on entry, which update and this method's final loop set.
     */
    private void generate(final SyncVector targets, final Keys origin, final boolean chained) {
        if (targets.size() == 0) {
            return;
        }
        this.chained = chained;
        if (!chained) {
            // sort the targets by their x coordinate
            final int size = targets.size();
            // Each later element with a smaller x than the current holder of position i is swapped
            // in, so after the inner loop position i has the smallest remaining x.
            for (int i = PathFollower.constants[1]; i < size - PathFollower.constants[3]; ++i) {
                Keys first = (Keys)targets.elementAt(i);
                for (int j = i + PathFollower.constants[3]; j < size; ++j) {
                    final Keys second = (Keys)targets.elementAt(j);
                    if (first.x > second.x) {
                        targets.setElementAt(first, j);
                        targets.setElementAt(second, i);
                        first = second;
                    }
                }
            }
        }
        this.targets = targets;
        this.origin = origin;
        this.branches = new SyncVector[targets.size()];
        int k = PathFollower.constants[1];
        while (k < this.branches.length) {
            this.branches[k] = new SyncVector();
            ++k;
        }
        // parentIndex -1 marks the origin as a root so render draws no line from it.
        origin.parentIndex = (byte)PathFollower.constants[8];
        this.branches[PathFollower.constants[1]].addElement(origin);
        // -1 means no target has been reached yet, so the first chained path starts at origin.
        int current = PathFollower.constants[8];
        for (int step = PathFollower.constants[1]; step < targets.size(); ++step) {
            int startX = origin.x;
            int startY = origin.y;
            if (chained & current != PathFollower.constants[8]) {
                final Keys previous = (Keys)targets.elementAt(current);
                startX = previous.x;
                startY = previous.y;
            }
            if (chained) {
                ++current;
            }
            else {
                // pick a random target that has not been visited yet
                final SyncVector pending = targets;
                int remaining = PathFollower.constants[1];
                for (int n = PathFollower.constants[1]; n < pending.size(); ++n) {
                    // state -1 marks a target not yet chosen during this call; choosing it sets it
                    // to 0.
                    if (((Keys)pending.elementAt(n)).state == PathFollower.constants[8]) {
                        ++remaining;
                    }
                }
                current = PathFollower.constants[8];
                if (remaining != 0) {
                    final int pick = FixedMath.randomInt(remaining);
                    int seen = PathFollower.constants[1];
                    for (int n = PathFollower.constants[1]; n < pending.size(); ++n) {
                        final Keys candidate = (Keys)pending.elementAt(n);
                        if (candidate.state == PathFollower.constants[8]) {
                            if (pick == seen) {
                                candidate.state = (short)PathFollower.constants[1];
                                current = n;
                                break;
                            }
                            ++seen;
                        }
                    }
                }
            }
            // New points link back to the branch's last point: for branch 0 that is the origin at
            // index 0, while an empty branch gives -1 and leaves its first point unlinked.
            int index = this.branches[current].size() - PathFollower.constants[3];
            final Keys target = (Keys)targets.elementAt(current);
            final int direction = FixedMath.atan2(target.x - startX, -(target.y - startY));
            // Step length is randomInt(15) plus 10, fixed for the whole path.
            final int stepLength = FixedMath.randomInt(PathFollower.constants[9]) + PathFollower.constants[10];
            int segment = PathFollower.constants[1];
            while (true) {
                int angle = PathFollower.constants[1];
                // Segment 0 puts the first point exactly on the start whatever the angle; later
                // points sit segment times stepLength from the start, along the target direction
                // shifted by a random offset.
                if (segment != 0) {
                    // jitter the direction of every segment after the first
                    angle = direction - PathFollower.constants[11] + FixedMath.randomInt(PathFollower.constants[10]);
                }
                angle = FixedMath.normalizeAngle(angle);
                // Shifting right by 10 bits scales the product of the trig value back down.
                final int dx = stepLength * segment * FixedMath.cos(angle) >> PathFollower.constants[10];
                final int dy = -(stepLength * segment * FixedMath.sin(angle)) >> PathFollower.constants[10];
                final Keys point = new Keys(startX + dx, startY + dy, index++);
                this.branches[current].addElement(point);
                // Stops once a point is within 20 of the target's distance from start. Example:
                // start (0,0), target (60,0), stepLength 15 gives points near 0, 15, 30 and 45,
                // and 45 >= 60 - 20 ends the loop. At least one point is always added.
                if (FixedMath.distance(startX, startY, startX + dx, startY + dy) >= FixedMath.distance(startX, startY, target.x, target.y) - PathFollower.constants[12]) {
                    break;
                }
                ++segment;
            }
        }
        for (int n = PathFollower.constants[1]; n < this.branches.length; ++n) {
            final int size = this.branches[n].size();
            final Keys target = (Keys)targets.elementAt(n);
            // The target's parentIndex points at the branch's last point, and its state returns to
            // -1 so the next call can pick it again.
            target.parentIndex = (byte)(this.branches[n].size() - PathFollower.constants[3]);
            target.state = (short)PathFollower.constants[8];
            final Keys end = new Keys(target.x, target.y, target.parentIndex);
            end.state = (short)PathFollower.constants[8];
            this.branches[n].addElement(end);
            // add a few short side sparks along the path
            for (int m = PathFollower.constants[3]; m < size; ++m) {
                final Keys base = (Keys)this.branches[n].elementAt(m);
                for (int count = FixedMath.randomInt(PathFollower.constants[0]), s = PathFollower.constants[1]; s < count; ++s) {
                    final int sparkAngle = PathFollower.constants[13] + FixedMath.randomInt(PathFollower.constants[13]);
                    final int length = PathFollower.constants[11] + FixedMath.randomInt(PathFollower.constants[10]);
                    final int dx = length * FixedMath.cos(FixedMath.normalizeAngle(sparkAngle)) >> PathFollower.constants[10];
                    final int dy = -(length * FixedMath.sin(FixedMath.normalizeAngle(sparkAngle))) >> PathFollower.constants[10];
                    final Keys spark = new Keys(base.x + dx, base.y + dy, m);
                    spark.state = (short)PathFollower.constants[1];
                    this.branches[n].addElement(spark);
                }
            }
        }
    }
    
    /**
     * Starts non-chained; the generate call in spawn switches chained on, and segmentLimit starts
     * at the first reveal batch of 7.
     */
    public PathFollower() {
        this.colors = new int[] { PathFollower.constants[2], PathFollower.constants[4] };
        this.targets = new SyncVector();
        this.lastShiftTime = 0L;
        this.chained = (PathFollower.constants[1] != 0);
        this.progressive = (PathFollower.constants[3] != 0);
        this.frame = PathFollower.constants[1];
        this.ticks = PathFollower.constants[1];
        this.drawnSegments = PathFollower.constants[1];
        this.segmentLimit = PathFollower.constants[5];
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    static {
        // Constants are set here, before any constructor reads them.
        Static.regClass(70);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    @Override
    public final void update() {
        // generate needs an origin, so without one the effect is handed to Screen.fallbackState.
        if (isNull(this.origin)) {
            Screen.fallbackState.addElement(this);
            return;
        }
        try {
            if (GameCanvas.frameCounter % PathFollower.constants[0] != PathFollower.constants[3]) {
                return;
            }
            this.origin.parentIndex = (byte)PathFollower.constants[8];
            this.origin.state = (short)PathFollower.constants[8];
            for (int i = PathFollower.constants[1]; i < this.targets.size(); ++i) {
                final Keys target = (Keys)this.targets.elementAt(i);
                target.state = (short)PathFollower.constants[8];
                target.parentIndex = (byte)PathFollower.constants[8];
            }
            // periodically move the origin on to the next target
            if (this.chained & this.progressive & this.targets.size() > PathFollower.constants[3] & System.currentTimeMillis() / 10L - this.lastShiftTime > 30L) {
                this.lastShiftTime = System.currentTimeMillis() / 10L;
                this.origin = (Keys)this.targets.elementAt(PathFollower.constants[1]);
                this.targets.removeElementAt(PathFollower.constants[1]);
            }
            this.generate(this.targets, this.origin, this.chained);
            // Checked before the increment, so removal happens on the pass where ticks is 4, after
            // a fresh generate.
            if (this.ticks > PathFollower.constants[14]) {
                this.segmentLimit = PathFollower.constants[5];
                Screen.primaryState.removeElement(this);
            }
            this.ticks += PathFollower.constants[3];
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public static void clears() {
    }
    
    private static void initConstants() {
        (PathFollower.constants = new int[16])[0] = 2;
        PathFollower.constants[1] = 0;
        PathFollower.constants[2] = 0xFCFCFD;
        PathFollower.constants[3] = 1;
        PathFollower.constants[4] = 0xAAB7FC;
        PathFollower.constants[5] = 7;
        PathFollower.constants[6] = 100;
        PathFollower.constants[7] = 50;
        PathFollower.constants[8] = -1;
        PathFollower.constants[9] = 15;
        PathFollower.constants[10] = 10;
        PathFollower.constants[11] = 5;
        PathFollower.constants[12] = 20;
        PathFollower.constants[13] = 180;
        PathFollower.constants[14] = 3;
        PathFollower.constants[15] = 12;
    }
}
