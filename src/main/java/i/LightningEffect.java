/*
 * Animated lightning bolt drawn from an origin node to a list of target points. buildRings gives
 * each point its own node list: a jittered chain from the origin or the previous point, a copy of
 * the point as endpoint, and random twigs, each node linked by index to a parent in that same
 * list. update rebuilds these lists every other frame, can hop the origin to the next point, and
 * retires the effect after a few rebuilds. paint draws every node-to-parent segment and, in
 * forward mode, reveals a growing number of segments per frame.
 */
package i;

public final class LightningEffect extends Effect {
    /**
     * Two colors: index constants[1] is used for every segment, and index one for the accent
     * strokes on nodes marked minus one; spawn replaces the accent.
     */
    private int[] colors;
    /**
     * Segments counted so far in the current paint, compared against threshold to stop drawing
     * early.
     */
    private int drawCount;
    /**
     * Segment budget for the next paint; it grows by constants[5] each time it is reached, so the
     * bolt appears in steps.
     */
    private int threshold;
    /**
     * Set true by the constructor; together with forward it enables the stepped reveal, the
     * right-hand accent stroke and origin hopping.
     */
    private boolean visible;
    /**
     * One node list per point, parallel to points; a node's link is the index of its parent in the
     * same list, and a node whose link is minus one or out of range is not drawn.
     */
    private ItemList[] rings;
    /**
     * Advances by one on each paint and wraps to constants[1] on reaching constants[15].
     */
    private int phase;
    /**
     * Node the first chain starts from; update may replace it with the first point.
     */
    private Node target;
    /**
     * When true, points are reached in list order and each chain starts at the previous point;
     * when false, points are sorted by x and visited in random order, each chain starting at the
     * origin.
     */
    private boolean forward;
    /**
     * Number of rebuilds done by update, used to decide when to retire the effect.
     */
    private int frames;
    /**
     * Destination points; after buildRings this is the very list object the caller passed in.
     */
    private ItemList points;
    /**
     * Time of the last origin hop, in hundredths of a second since the epoch.
     */
    private long lastTime;
    private static int[] constants;

    static {
        Static.regClass(96);
        cinitclone();
    }

    /**
     * The palette has two entries because constants[0] is the length of a two-character string;
     * rings stays null, so paint draws nothing until buildRings runs.
     */
    public LightningEffect() {
        int[] palette = new int[constants[0]];
        palette[constants[1]] = constants[2];
        palette[constants[3]] = constants[4];
        this.colors = palette;
        this.points = new ItemList();
        this.visible = constants[3] != 0;
        this.threshold = constants[5];
    }

    // For every point, builds a jagged chain of nodes leading to it from the previous point,
    // then adds a few short random branches to each chain node.
    private void buildRings(ItemList list, Node origin, boolean forward) {
        // An empty list leaves rings, points and target exactly as they were.
        if (list.size() != 0) {
            this.forward = forward;
            if (!forward) {
                // Sort the points by ascending x
                for (int i = constants[1]; i < list.size() - constants[3]; i++) {
                    Node current = (Node) list.elementAt(i);
                    for (int j = i + constants[3]; j < list.size(); j++) {
                        Node other = (Node) list.elementAt(j);
                        if (current.x > other.x) {
                            list.setElementAt(current, j);
                            list.setElementAt(other, i);
                            current = other;
                        }
                    }
                }
            }
            // The caller's list itself is stored, so the sort above also reorders it for the
            // caller.
            this.points = list;
            this.target = origin;
            this.rings = new ItemList[list.size()];
            for (int j = constants[1]; j < this.rings.length; j++) this.rings[j] = new ItemList();
            // The origin has no parent and becomes the first node of rings[constants[1]], so that
            // ring's first joint can link back to it.
            origin.link = (byte) constants[8];
            this.rings[constants[1]].addElement(origin);
            // Minus one means no point has been reached yet; in forward mode the first step
            // therefore starts at the origin, and adding one makes index zero.
            int index = constants[8];
            for (int step = constants[1]; step < list.size(); step++) {
                int fromX = origin.x;
                int fromY = origin.y;
                Node node;
                // In forward mode every chain after the first starts at the point the previous
                // step reached, so the bolt runs from point to point.
                if ((forward) && (index != constants[8])) {
                    node = (Node) list.elementAt(index);
                    fromX = node.x;
                    fromY = node.y;
                }
                if (forward) index += constants[3];
                else {
                    // Pick a random point that has not been visited yet
                    int remaining = constants[1];
                    for (int j = constants[1]; j < list.size(); j++)
                        if (((Node) list.elementAt(j)).mark == constants[8]) remaining++;
                    index = constants[8];
                    if (remaining != 0) {
                        int pick = MathUtil.random(remaining);
                        int seen = constants[1];
                        for (int j = constants[1]; j < list.size(); j++) {
                            node = (Node) list.elementAt(j);
                            if (node.mark == constants[8]) {
                                if (pick == seen) {
                                    // Clearing the mark to constants[1] keeps this point out of
                                    // later picks during the same build.
                                    node.mark = (short) constants[1];
                                    index = j;
                                    break;
                                }
                                seen++;
                            }
                        }
                    }
                }
                // The first new joint links to the ring's current last node: the origin in the
                // ring that holds it, or minus one in an empty ring, which leaves that joint
                // without a drawn segment.
                int linkIndex = this.rings[index].size() - constants[3];
                Node dest = (Node) list.elementAt(index);
                // The y difference is negated here and dy is negated back below, so the heading is
                // measured with y pointing up.
                int heading = MathUtil.angle(dest.x - fromX, -(dest.y - fromY));
                int segment = MathUtil.random(constants[9]) + constants[10];
                // Joint n sits n segment lengths from the start along a jittered heading, not
                // relative to the previous joint, so the path zigzags while moving outward; joint
                // zero lands exactly on the start because n is zero. Each joint links to the one
                // before it through the incremented linkIndex.
                for (int n = constants[1]; ; n++) {
                    int angle = constants[1];
                    if (n != 0) angle = heading - constants[11] + MathUtil.random(constants[10]);
                    int dir = MathUtil.normalizeAngle(angle);
                    int dx = segment * n * MathUtil.cos(dir) >> constants[10];
                    int dy = -(segment * n * MathUtil.sin(dir)) >> constants[10];
                    Node joint = new Node(fromX + dx, fromY + dy, linkIndex++);
                    this.rings[index].addElement(joint);
                    // The chain ends at the first joint whose distance from the start reaches the
                    // destination's distance minus constants[12], roughly the first n where n
                    // times segment gets that far; the point itself is joined afterwards.
                    if (MathUtil.distance(fromX, fromY, fromX + dx, fromY + dy) >= MathUtil.distance(fromX, fromY, dest.x, dest.y) - constants[12]) break;
                }
            }
            // Second pass over each ring: close its chain to its point and add twigs.
            for (int i = constants[1]; i < this.rings.length; i++) {
                // This is the size before the endpoint is appended, so the twig loop below visits
                // only chain nodes, never the endpoint or twigs.
                int count = this.rings[i].size();
                Node point = (Node) list.elementAt(i);
                // The point links to the last chain node, and its mark is reset to minus one so
                // the next rebuild treats it as unvisited.
                point.link = (byte) (this.rings[i].size() - constants[3]);
                point.mark = (short) constants[8];
                // A copy of the point, marked minus one, is appended as the ring's final chain
                // node; paint gives nodes with that mark the accent strokes.
                point = new Node(point.x, point.y, point.link);
                point.mark = (short) constants[8];
                this.rings[i].addElement(point);
                Node joint;
                // Starting at index one skips the ring's first element, so the origin or chain
                // start gets no twigs.
                for (int j = constants[3]; j < count; j++) {
                    joint = (Node) this.rings[i].elementAt(j);
                    // Each joint gets MathUtil.random(constants[0]) twigs, each at a random
                    // absolute angle, independent of the heading, and a random length.
                    int branches = MathUtil.random(constants[0]);
                    for (int b = constants[1]; b < branches; b++) {
                        int angle = MathUtil.random(constants[13]) + constants[13];
                        int length = MathUtil.random(constants[10]) + constants[11];
                        int dx = length * MathUtil.cos(MathUtil.normalizeAngle(angle)) >> constants[10];
                        int dy = -(length * MathUtil.sin(MathUtil.normalizeAngle(angle))) >> constants[10];
                        Node twig = new Node(joint.x + dx, joint.y + dy, j);
                        // Twigs get mark constants[1], so they are drawn only in the base color
                        // and link back to their joint by index j.
                        twig.mark = (short) constants[1];
                        this.rings[i].addElement(twig);
                    }
                }
            }
        }
    }

    /**
     * Filters the caller's list in place, dropping null entries and keeping points within constants[6]
     * horizontally and constants[7] vertically of the origin. It then builds the bolt and adds it
     * to the active list.
     */
    public static void spawn(ItemList list, Node origin, int color) {
        LightningEffect effect = new LightningEffect();
        effect.colors[constants[3]] = color;
        // Drop the points that are too far away from the origin
        for (int i = constants[1]; i < list.size(); i++) {
            Node node = (Node) list.elementAt(i);
            if ((node != null) && (MathUtil.abs(node.x - origin.x) < constants[6]) && (MathUtil.abs(node.y - origin.y) < constants[7])) continue;
            // Removing an element shifts later ones left, so i is stepped back to check the same
            // index again.
            list.removeElementAt(i);
            i--;
        }
        // constants[3] is the length of a one-character string, so spawned bolts are always built
        // in forward mode, in the list's own order.
        effect.buildRings(list, origin, constants[3] != 0);
        active.addElement(effect);
    }

    public final void paint(Painter painter) {
        // Reset on every frame so the segment budget counts from the start of the rings each time.
        this.drawCount = constants[1];
        this.phase += constants[3];
        if (this.phase >= constants[15]) this.phase = constants[1];
        if (this.rings != null)
            for (int i = constants[1]; i < this.rings.length; i++) {
                int j = constants[1];
                while (j < this.rings[i].size()) {
                    Node node = (Node) this.rings[i].elementAt(j);
                    // Nodes whose link is minus one or past the end of the ring, such as the first
                    // joint in a ring that does not hold the origin, are skipped.
                    if ((node.link >= constants[1]) && (node.link < this.rings[i].size())) {
                        Node linked = (Node) this.rings[i].elementAt(node.link);
                        // A segment is drawn only when both of its ends are on screen, but it
                        // still counts toward the reveal budget below.
                        if (Stage.isOnScreen(node.x, node.y) && Stage.isOnScreen(linked.x, linked.y)) {
                            painter.setColor(this.colors[constants[1]]);
                            painter.drawLine(node.x, node.y, linked.x, linked.y);
                            if (node.mark == constants[8]) {
                                painter.setColor(this.colors[constants[3]]);
                                // The accent is drawn one pixel to the left of the segment, and in
                                // forward visible mode also one pixel to the right, thickening the
                                // end of each chain.
                                painter.drawLine(node.x - constants[3], node.y, linked.x - constants[3], linked.y);
                                if ((this.forward) && (this.visible))
                                    painter.drawLine(node.x + constants[3], node.y, linked.x + constants[3], linked.y);
                            }
                        }
                        if ((this.forward) && (this.visible)) {
                            // Only a growing number of segments is drawn each frame
                            this.drawCount += constants[3];
                            if (this.drawCount >= this.threshold) {
                                this.threshold += constants[5];
                                // Example: with budget B, the first paint draws B linked segments
                                // and raises the budget to 2B, and the next paint draws 2B;
                                // returning early also skips the tick updates of the remaining
                                // points.
                                return;
                            }
                        }
                    }
                    j++;
                }
                // This is reached only after a ring has been fully walked; each point's tick wraps
                // to constants[1] on reaching constants[15].
                Node point = (Node) this.points.elementAt(i);
                point.tick += constants[3];
                if (point.tick >= constants[15]) point.tick = (byte) constants[1];
            }
    }

    private static void initConstants() {
        // Every other member reads these values, so they have to be set before any instance or
        // spawn; the static initializer does this.
        constants = new int[16];
        constants[0] = "  ".length();
        constants[1] = (0x41 ^ 0xa) & ~(0xf3 ^ 0xb8);
        constants[2] = ~0 & 0xfcfcfd;
        constants[3] = " ".length();
        constants[4] = ~0x801 & 0xaabffd;
        constants[5] = 0xb8 ^ 0xbf;
        constants[6] = 0x33 ^ 0x57;
        constants[7] = 0x24 ^ 0x67 ^ (0xfe ^ 0x8f);
        constants[8] = -" ".length();
        constants[9] = 0xb9 ^ 0xb6;
        constants[10] = 0xd1 ^ 0x94 ^ (0xd6 ^ 0x99);
        constants[11] = 125 + 112 - 143 + 38 ^ 61 + 27 - 81 + 122;
        constants[12] = 0xa0 ^ 0xb4;
        constants[13] = (0x5c ^ 0x79) + (0x1f ^ 0x36) - -(0x28 ^ 0x25) + (0x36 ^ 0x6f);
        constants[14] = "   ".length();
        constants[15] = 0x6e ^ 0x62;
    }

    public final void update() {
        // An effect without a target is handed to the expired list instead of being rebuilt.
        if (this.target == null) {
            expired.addElement(this);
            return;
        }
        // Any exception raised while rebuilding is swallowed, which ends this update without
        // removing the effect.
        try {
            // Rebuilds run only on frames whose number modulo two is one, which is every other
            // frame.
            if (Stage.frame % constants[0] != constants[3]) return;
            // Every link and mark is reset to minus one, so buildRings sees all points as
            // unvisited and the old target as a fresh origin.
            this.target.link = (byte) constants[8];
            this.target.mark = (short) constants[8];
            for (int i = constants[1]; i < this.points.size(); i++) {
                Node node = (Node) this.points.elementAt(i);
                node.mark = (short) constants[8];
                node.link = (byte) constants[8];
            }
            // Move the origin along the chain, at most once every 30 hundredths of a second
            if ((this.forward) && (this.visible) && (this.points.size() > constants[3]))
                if (System.currentTimeMillis() / 10L - this.lastTime > 30L) {
                    this.lastTime = (System.currentTimeMillis() / 10L);
                    // The first point becomes the new origin and is dropped from the targets, so
                    // the bolt hops forward one point per interval.
                    this.target = ((Node) this.points.elementAt(constants[1]));
                    this.points.removeElementAt(constants[1]);
                }
            // Each rebuild draws a new random path through the same points.
            buildRings(this.points, this.target, this.forward);
            // frames is tested before it is incremented, so rebuilds run with frames from zero to
            // four, and the rebuild at four resets the reveal budget and removes the effect from
            // active.
            if (this.frames > constants[14]) {
                this.threshold = constants[5];
                active.removeElement(this);
            }
            this.frames += constants[3];
        } catch (Exception e) {
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        // After this, creating, spawning or painting a LightningEffect fails with a
        // NullPointerException until cinitclone runs again.
        constants = null;
    }
}
