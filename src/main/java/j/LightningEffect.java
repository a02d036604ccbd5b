/*
 * Animated lightning effect: addPath filters candidate points around a start node and creates the
 * effect, buildPath turns the start and points into one list of linked nodes per point, draw
 * strokes each node-to-parent segment, and update rebuilds the shape on every other frame. Nodes
 * marked -1 lie on a main line and get a second, colored stroke. While looping and active, draw
 * reveals the shape gradually through a growing segment budget, and update removes the effect on
 * its fifth rebuild.
 */
package j;

public final class LightningEffect extends Effect {

    /**
     * Index 0 is the main stroke color; index 1 is the side stroke color, which addPath overwrites
     * with the caller's color.
     */
    private int[] colors;

    /**
     * Start node; update treats null as finished and moves the effect to the expired list.
     */
    private Node current;

    private ObjectList points;

    private boolean active;

    /**
     * One node list per point, in the same order as points; a node's parent is an index into its
     * own list.
     */
    private ObjectList[] groups;

    /**
     * Number of segments draw counts before it stops for the frame; it starts at 7 and grows by 7
     * after each cut-short frame.
     */
    private int budget;

    private int steps;

    private boolean looping;

    // time of the last start point change, in hundredths of a second
    private long lastTime;

    private int phase;

    private int counter;

    private static int[] constants;

    static {

        Static.regClass(96);
        cinitclone();
    }

    public final void update() {

        if(current == null) {

            expired.addElement(this);
            return;
        }

        try {

            // The body runs only when frameCount % 2 is 1, that is on every other frame.
            if(GameView.frameCount % constants[0] == constants[3]) {

                // Marks and parents go back to -1 so that buildPath, when not looping, treats
                // every point as not yet reached.
                current.parent = (byte) constants[8];
                current.mark = (short) constants[8];

                for(int i = constants[1]; i < points.size(); i++) {

                    Node p = (Node) points.elementAt(i);

                    p.mark = (short) constants[8];
                    p.parent = (byte) constants[8];
                }

                // the next point becomes the start point every 300 ms
                if((looping) && (active) && (points.size() > constants[3]) && (System.currentTimeMillis() / constants[10] - lastTime > 30L)) {

                    lastTime = System.currentTimeMillis() / constants[10];
                    current = (Node) points.elementAt(constants[1]);
                    // The new start point is taken out of the list, so each advance shortens the
                    // path by one point.
                    points.removeElementAt(constants[1]);
                }

                buildPath(points, current, looping);

                // Trace: counter reads 0, 1, 2, 3 on the first four rebuilds; on the fifth it
                // reads 4, so the effect is dropped and the budget reset to 7.
                if(counter > constants[14]) {

                    budget = constants[5];
                    effects.removeElement(this);
                }

                counter += constants[3];
            }
        } catch(Exception e) {

            return;
        }

    }

    public final void draw(Renderer g) {

        steps = constants[1];
        phase += constants[3];

        if(phase >= constants[15]) {

            phase = constants[1];
        }

        if(groups == null) {

            return;
        }

        for(int i = constants[1]; i < groups.length; i++) {

            for(int j = constants[1]; j < groups[i].size(); j++) {

                Node p1 = (Node) groups[i].elementAt(j);

                // Nodes without a valid parent, such as the start node whose parent is -1, have no
                // segment to draw.
                if((p1.parent < constants[1]) || (p1.parent >= groups[i].size())) {

                    continue;
                }

                Node p2 = (Node) groups[i].elementAt(p1.parent);

                if(GameView.isVisible(p1.x, p1.y) && GameView.isVisible(p2.x, p2.y)) {

                    g.setColor(colors[constants[1]]);
                    g.drawLine(p1.x, p1.y, p2.x, p2.y);

                    // the main line gets a second, colored line beside it
                    if(p1.mark == constants[8]) {

                        g.setColor(colors[constants[3]]);
                        // The side stroke is shifted one pixel left; while looping and active a
                        // second one is drawn one pixel right.
                        g.drawLine(p1.x - constants[3], p1.y, p2.x - constants[3], p2.y);

                        if((looping) && (active)) {

                            g.drawLine(p1.x + constants[3], p1.y, p2.x + constants[3], p2.y);
                        }
                    }
                }

                if((!looping) || (!active)) {

                    continue;
                }

                steps += constants[3];

                if(steps < budget) {

                    continue;
                }

                // Example: with budget 7 the frame stops after the seventh segment and the budget
                // becomes 14, so the next frame draws 14; the return also skips the frame counters
                // of later points.
                budget += constants[5];
                return;
            }

            Node p = (Node) points.elementAt(i);

            p.frame += constants[3];

            if(p.frame >= constants[15]) {

                p.frame = (byte) constants[1];
            }
        }

    }

    /**
     * Rebuilds groups from scratch and stores points, current and looping in the fields; an empty
     * points list leaves the previous shape untouched, and the list passed in is kept as is, not
     * copied.
     */
    private void buildPath(ObjectList points, Node current, boolean looping) {

        if(points.size() != constants[1]) {

            this.looping = looping;

            // without looping the points are sorted from left to right
            if(!looping) {

                for(int i = constants[1]; i < points.size() - constants[3]; i++) {

                    Node pi = (Node) points.elementAt(i);

                    for(int j = i + constants[3]; j < points.size(); j++) {

                        Node pj = (Node) points.elementAt(j);

                        if(pi.x > pj.x) {

                            points.setElementAt(pi, j);

                            points.setElementAt(pj, i);
                            pi = pj;
                        }
                    }
                }
            }

            this.points = points;

            this.current = current;

            groups = new ObjectList[points.size()];

            for(int i = constants[1]; i < groups.length; i++) {

                groups[i] = new ObjectList();
            }

            current.parent = (byte) constants[8];
            groups[constants[1]].addElement(current);

            int group = constants[8];

            for(int i = constants[1]; i < points.size(); i++) {

                int targetX = current.x;
                int targetY = current.y;

                // With looping, the chain for point i starts at point i-1 and the first chain at
                // the start node, so the chains join into one line through the points in order;
                // without looping every chain starts at the start node.
                if((looping) && (group != constants[8])) {

                    Node p = (Node) points.elementAt(group);

                    targetX = p.x;

                    targetY = p.y;
                }

                if(looping) {

                    group = group + constants[3];
                } else {

                    // pick a random point that has not been reached yet
                    int unused = constants[1];

                    for(int k = constants[1]; k < points.size(); k++) {

                        if(((Node) points.elementAt(k)).mark == constants[8]) {

                            unused++;
                        }
                    }

                    group = constants[8];

                    if(unused != constants[1]) {

                        int pick = FixedMath.random(unused);
                        int seen = constants[1];

                        for(int k = constants[1]; k < points.size(); k++) {

                            Node p = (Node) points.elementAt(k);

                            if(p.mark == constants[8]) {

                                if(pick == seen) {

                                    // Mark 0 takes the point out of later picks, so each point is
                                    // chosen at most once per rebuild.
                                    p.mark = (short) constants[1];
                                    group = k;
                                    break;
                                }

                                seen++;
                            }
                        }
                    }
                }

                // The running index given to each new node names the node before it: in group 0,
                // which already holds the start node, the first new node gets 0 and links to the
                // start; in an empty group it gets -1 and has no segment.
                int existingPoints = groups[group].size() - constants[3];

                Node target = (Node) points.elementAt(group);

                int direction = FixedMath.angleOf(target.x - targetX, -(target.y - targetY));

                int offset = FixedMath.random(constants[9]) + constants[10];

                for(int j = constants[1];; j++) {

                    int angle = constants[1];

                    // The node for j = 0 sits exactly on the chain's origin; later nodes turn from
                    // the direction by -5 plus a random part of 10.
                    if(j != constants[1]) {

                        angle = direction - constants[11] + FixedMath.random(constants[10]);
                    }

                    int angleIndex = FixedMath.normalizeAngle(angle);

                    int offX = offset * j * FixedMath.cos(angleIndex) >> constants[10];

                    int offY = -(offset * j * FixedMath.sin(angleIndex)) >> constants[10];

                    Node newPoint = new Node(targetX + offX, targetY + offY, existingPoints++);

                    groups[group].addElement(newPoint);

                    // Stops within 20 of the target: for a target 100 away and a step of 10, nodes
                    // land at 0, 10, ..., 80 and the loop ends at j = 8, since 80 >= 100 - 20.
                    if(FixedMath.distance(targetX, targetY, targetX + offX, targetY + offY) >= FixedMath.distance(targetX, targetY, target.x, target.y) - constants[12]) {

                        break;
                    }
                }
            }

            for(int i = constants[1]; i < groups.length; i++) {

                // The size is taken before the end node and branches are added, so only chain
                // nodes get branches; starting at 1 skips the chain's origin node.
                int existingPoints = groups[i].size();

                Node base = (Node) points.elementAt(i);

                // The point links to its chain's last node; parent is stored as a byte, so only
                // indices up to 127 keep their value.
                base.parent = (byte) (groups[i].size() - constants[3]);
                base.mark = (short) constants[8];

                // The point's own node is not appended; this copy at its position, with the same
                // parent and mark -1, carries the final segment and its colored side stroke.
                Node extra2 = new Node(base.x, base.y, base.parent);

                extra2.mark = (short) constants[8];
                groups[i].addElement(extra2);

                // short side branches
                for(int j = constants[3]; j < existingPoints; j++) {

                    Node existing = (Node) groups[i].elementAt(j);

                    int count = FixedMath.random(constants[0]);

                    for(int k = constants[1]; k < count; k++) {

                        // Each branch points at 180 plus a random part of 180, is 5 plus a random
                        // part of 10 long, links back to node j and has mark 0, so draw gives it
                        // only the main color.
                        int angle = constants[13] + FixedMath.random(constants[13]);

                        int offset = constants[11] + FixedMath.random(constants[10]);

                        int offX = offset * FixedMath.cos(FixedMath.normalizeAngle(angle)) >> constants[10];

                        int offY = -(offset * FixedMath.sin(FixedMath.normalizeAngle(angle))) >> constants[10];

                        Node newPoint = new Node(existing.x + offX, existing.y + offY, j);

                        newPoint.mark = (short) constants[1];
                        groups[i].addElement(newPoint);
                    }
                }
            }
        }

    }

    /**
     * Filters the caller's list in place and keeps it as the effect's points, builds the shape
     * with looping on, since constants[3] is 1, and adds the effect to the effects list.
     */
    public static void addPath(ObjectList points, Node start, int color) {

        LightningEffect path = new LightningEffect();

        path.colors[constants[3]] = color;

        for(int i = constants[1]; i < points.size(); i++) {

            Node p = (Node) points.elementAt(i);

            // Points within 100 across and 50 vertically of start are kept. Null entries and
            // other points are removed.
            if((p != null) && ((FixedMath.abs(p.x - start.x) < constants[6]) && (FixedMath.abs(p.y - start.y) < constants[7]))) {

                continue;
            }

            // Decrementing i makes the next pass check the element that has just moved into this
            // index.
            points.removeElementAt(i--);
        }

        path.buildPath(points, start, constants[3] != 0);
        effects.addElement(path);
    }

    /**
     * Colors start as #FCFCFD and #AAB7FC, active is true and the budget 7; looping stays false
     * and groups null until buildPath runs.
     */
    public LightningEffect() {

        int[] initialColors = new int[constants[0]];
        initialColors[constants[1]] = constants[2];
        initialColors[constants[3]] = constants[4];
        colors = initialColors;
        points = new ObjectList();

        active = constants[3] != 0;

        budget = constants[5];
    }

    private static void initConstants() {

        constants = new int[16];

        constants[0] = 0x2;
        constants[1] = 0;
        constants[2] = ~0 & 0xfcfcfd;  // #FCFCFD
        constants[3] = 0x1;
        constants[4] = ~0x801 & 0xaabffd;  // #AAB7FC
        constants[5] = 0xb8 ^ 0xbf;  // 7
        constants[6] = 0x33 ^ 0x57;  // 100
        constants[7] = 0x24 ^ 0x67 ^ 0xfe ^ 0x8f;  // 50
        constants[8] = -1;
        constants[9] = 0xb9 ^ 0xb6;  // 15
        constants[10] = 0xd1 ^ 0x94 ^ 0xd6 ^ 0x99;  // 10
        constants[11] = 5;
        constants[12] = 0xa0 ^ 0xb4;  // 20
        constants[13] = 180;
        constants[14] = 0x3;
        constants[15] = 0x6e ^ 0x62;  // 12
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }

}
