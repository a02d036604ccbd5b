/*
 * Draws a jagged lightning bolt from an origin node to a list of target nodes. spawn filters the
 * candidate nodes and calls layout, which builds one list of jittered path points per target, each
 * point holding the index of the point it joins, plus short side forks. update rebuilds that
 * layout every second frame and, in chained mode, moves the origin along the targets. render draws
 * the lines each frame, revealing 7 more segments per frame in chained animated mode.
 */
package game;

public final class LightningEffect extends Effect {
    /**
     * Tuning table filled by initConstants; for example [3] is 1, [5] is 7 and [8] is -1, which
     * means no link as a link and selects the offset lines as a mark.
     */
    private static int[] constants;
    /**
     * Start node of the bolt; it stays null until layout runs, and update retires the effect while
     * it is null.
     */
    private Node origin;
    /**
     * Time of the last origin shift, in units of 10 ms.
     */
    private long lastShiftTime;
    /**
     * Target nodes, kept as the list passed to layout; branches[i] ends at targets.elementAt(i),
     * and render advances that node's phase.
     */
    private ObjectList targets;
    private boolean animated;
    private int[] colors;
    private int ticks;
    /**
     * Number of segments render draws this frame in chained animated mode; it grows by 7 per frame
     * and is set back to 7 when the effect retires.
     */
    private int segmentLimit;
    private boolean chained;
    /**
     * One point list per target; a point whose link is a valid index in the same list is joined to
     * that point, and -1 or an out-of-range link draws nothing.
     */
    private ObjectList[] branches;
    /**
     * Counts 0 to 11, one step per render, then wraps.
     */
    private int frame;
    private int segmentCount;

    public final void update() {
        if (this.origin == null) {
            finishedEffects.addElement(this);
        } else {
            try {
                if ((GameScreen.frameCount % constants[0]) == constants[3]) {
                    // Setting every mark to -1 makes all targets selectable again for layout's
                    // random pick.
                    this.origin.link = (byte) constants[8];
                    this.origin.mark = (short) constants[8];
                    for (int idx = constants[1]; idx < targets.size(); idx++) {
                        Node pt = (Node) targets.elementAt(idx);
                        pt.mark = (short) constants[8];
                        pt.link = (byte) constants[8];
                    }
                    // a chained bolt moves its start to the next target every 300 ms
                    if (chained && animated) {
                        // At least one target is always kept, so the origin cannot use up the
                        // list.
                        if (targets.size() > constants[3] && (System.currentTimeMillis() / 10L) - lastShiftTime > 30L) {
                            lastShiftTime = System.currentTimeMillis() / 10L;
                            Node head = (Node) targets.elementAt(constants[1]);
                            targets.removeElementAt(constants[1]);
                            // The removed target becomes the origin, so the next layout starts
                            // there with one branch fewer.
                            origin = head;
                        }
                    }
                    layout(targets, origin, chained);
                    // Checked before the increment: ticks 0 to 3 pass, so the fifth rebuild, about
                    // ten frames after spawn, removes the effect, after laying it out once more.
                    if (ticks > constants[14]) {
                        segmentLimit = constants[5];
                        activeEffects.removeElement(this);
                    }
                    ticks += constants[3];
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Draws each point's line to its link in colors[0], plus offset lines in colors[1] for points
     * marked -1. segmentCount restarts at 0 on every call, so in chained animated mode the first
     * frame stops after 7 segments, the next after 14, and so on.
     */
    public final void render(GameGraphics canvas) {
        segmentCount = constants[1];
        frame += constants[3];
        if (frame >= constants[15]) {
            frame = constants[1];
        }
        if (branches == null) {
            return;
        }
        for (int ring = constants[1]; ring < branches.length; ring++) {
            for (int idx = constants[1]; idx < branches[ring].size(); idx++) {
                Node point;
                if ((point = (Node) branches[ring].elementAt(idx)).link >= 0
                        && point.link < branches[ring].size()) {
                    Node spokeTo = (Node) branches[ring].elementAt(point.link);
                    // A segment is drawn only when both ends are visible, but it still counts
                    // toward segmentLimit.
                    if (GameScreen.isVisible(point.x, point.y) && GameScreen.isVisible(spokeTo.x, spokeTo.y)) {
                        canvas.setColor(colors[constants[1]]);
                        canvas.drawLine(point.x, point.y, spokeTo.x, spokeTo.y);
                        if (point.mark == constants[8]) {
                            canvas.setColor(colors[constants[3]]);
                            canvas.drawLine(point.x - constants[3], point.y, spokeTo.x - constants[3], spokeTo.y);
                            if (chained && animated) {
                                canvas.drawLine(point.x + constants[3], point.y, spokeTo.x + constants[3], spokeTo.y);
                            }
                        }
                    }
                    // a chained bolt grows by a few segments per frame
                    if (chained && animated && ++segmentCount >= segmentLimit) {
                        segmentLimit += constants[5];
                        // Returning skips the remaining branches and their phase updates for this
                        // frame.
                        return;
                    }
                }
            }
            // Reached only once a whole branch has been walked; that branch's target steps its
            // phase from 0 to 11 and wraps.
            Node tip = (Node) targets.elementAt(ring);
            tip.phase += constants[3];
            if (tip.phase >= constants[15]) {
                tip.phase = (byte) 0;
            }
        }
    }

    /**
     * Builds branches from pivot to every node in point_list; an empty list returns at once and
     * keeps the previous branches. With is_cw, targets are visited in list order and each branch
     * starts at the previous target. Otherwise the list is first sorted by ascending x, and each
     * branch starts at pivot and visits targets in random order.
     */
    private void layout(ObjectList point_list, Node pivot, boolean is_cw) {
        if (point_list.size() == constants[1]) {
            return;
        }
        chained = is_cw;
        if (!is_cw) {
            // Swaps whenever a later node has a smaller x, leaving the smallest remaining x at
            // position ii.
            for (int ii = constants[1]; ii < point_list.size() - constants[3]; ii++) {
                Node tmp;
                Node ordered = (Node) point_list.elementAt(ii);
                for (int jj = ii + constants[3]; jj < point_list.size(); jj++) {
                    tmp = (Node) point_list.elementAt(jj);
                    if (ordered.x > tmp.x) {
                        point_list.setElementAt(ordered, jj);
                        point_list.setElementAt(tmp, ii);
                        ordered = tmp;
                    }
                }
            }
        }
        targets = point_list;
        origin = pivot;
        branches = new ObjectList[point_list.size()];
        int index;
        for (index = constants[1]; index < branches.length; index++) {
            branches[index] = new ObjectList();
        }
        pivot.link = (byte) constants[8];
        // Branch 0 starts with pivot at index 0, so its first path point links back to pivot.
        branches[constants[1]].addElement(pivot);
        // -1 means no target visited yet, so the first branch starts at pivot in both modes.
        int target_node = constants[8];
        for (index = constants[1]; index < point_list.size(); index++) {
            int base_x = pivot.x;
            int base_y = pivot.y;
            if (is_cw && target_node != constants[8]) {
                Node anchor = (Node) point_list.elementAt(target_node);
                base_x = anchor.x;
                base_y = anchor.y;
            }
            int next_node = constants[8];
            if (is_cw) {
                next_node = target_node + constants[3];
            } else {
                // pick a random target that has not been reached yet
                int fill_count = constants[1];
                for (int i = constants[1]; i < point_list.size(); i++) {
                    if (((Node) point_list.elementAt(i)).mark == constants[8]) {
                        fill_count++;
                    }
                }
                if (fill_count != 0) {
                    int pick = MathUtil.random(fill_count);
                    int cur = constants[1];
                    for (int i = constants[1]; i < point_list.size(); i++) {
                        Node candidate = (Node) point_list.elementAt(i);
                        if (candidate.mark != constants[8]) {
                            continue;
                        }
                        if (pick == cur) {
                            candidate.mark = (short) constants[1];
                            next_node = i;
                            break;
                        }
                        cur++;
                    }
                }
            }
            target_node = next_node;
            // Index of the branch's last node: 0 (pivot) for branch 0 and -1 for an empty branch,
            // so that branch's first point gets no line.
            int spoke_idx = branches[target_node].size() - constants[3];
            Node skeleton = (Node) point_list.elementAt(target_node);
            int enemy_angle = MathUtil.angle(skeleton.x - base_x, -(skeleton.y - base_y));
            // Each point lies step * step_length from the base, so step_length is the spacing
            // along the path.
            int step_length = MathUtil.random(constants[9]) + constants[10];
            // step towards the target with a jittered direction until it is nearly reached
            for (int step = constants[1]; ; step++) {
                int px = constants[1];
                // Step 0 has zero length, so the first point sits on the base; later steps aim at
                // enemy_angle minus 5 plus random(10).
                if (step != 0) {
                    px = enemy_angle - constants[11] + MathUtil.random(constants[10]);
                }
                int dx = MathUtil.normalizeAngle(px);
                // The shift by 10 divides the product by 1024.
                int offset_x = step_length * step * MathUtil.cos(dx) >> constants[10];
                int offset_y = -(step_length * step * MathUtil.sin(dx)) >> constants[10];
                branches[target_node].addElement(
                        new Node(base_x + offset_x, base_y + offset_y, spoke_idx++));
                // Stops within 20 of the target. Example: a target 100 away with step_length 15
                // gives points about 0, 15, …, 90 from the base; 90 >= 80, so the loop ends after
                // seven points. A target closer than 20 gets only the base point.
                if (MathUtil.distance(base_x, base_y, base_x + offset_x, base_y + offset_y)
                        >= MathUtil.distance(base_x, base_y, skeleton.x, skeleton.y) - constants[12]) {
                    break;
                }
            }
        }
        for (target_node = constants[1]; target_node < branches.length; target_node++) {
            int prev_len = branches[target_node].size();
            Node anchor = (Node) point_list.elementAt(target_node);
            // The target itself links to the last path point and is marked -1, but it is not in
            // the branch, so render never draws from it.
            anchor.link = (byte) (branches[target_node].size() - constants[3]);
            anchor.mark = (short) constants[8];
            Node forward_link;
            (forward_link = new Node(anchor.x, anchor.y, anchor.link)).mark = (short) constants[8];
            // This copy of the target carries the same link and mark -1, so render draws the final
            // gap to the target with the offset lines.
            branches[target_node].addElement(forward_link);
            // add short side forks to the points of the main path
            for (int minor_pt = constants[3]; minor_pt < prev_len; minor_pt++) {
                Node host_enemy = (Node) branches[target_node].elementAt(minor_pt);
                int fork_count = MathUtil.random(constants[0]);
                for (int fork = constants[1]; fork < fork_count; fork++) {
                    int enemy_chance_in_100;
                    // Angle is 180 plus random(180) and radius 5 plus random(10), turned into an
                    // offset the same way as the path steps.
                    int angle = constants[13] + MathUtil.random(constants[13]);
                    int radius;
                    enemy_chance_in_100 =
                            (radius = constants[11]
                                    + MathUtil.random(constants[10])) * MathUtil.cos(MathUtil.normalizeAngle(angle))
                                   >> constants[10];
                    int enemy_amp = -(radius * MathUtil.sin(MathUtil.normalizeAngle(angle)))
                                  >> constants[10];
                    Node tail_if_new;
                    (tail_if_new = new Node(
                            host_enemy.x + enemy_chance_in_100, host_enemy.y + enemy_amp,
                                    minor_pt)).mark = (short) constants[1];
                    // Fork points link to their host point and are marked 0, so they get only the
                    // colors[0] line.
                    branches[target_node].addElement(tail_if_new);
                }
            }
        }
    }

    /**
     * Removes from map_nodes in place each null entry and each node 100 or more horizontally or 50
     * or more vertically from spawn_node. The same list becomes the effect's targets. chance_in_100
     * replaces colors[1]. constants[3] is 1, so the effect is always chained.
     */
    public static void spawn(ObjectList map_nodes, Node spawn_node,
            int chance_in_100) {
        LightningEffect effect = new LightningEffect();
        // colors[1] is the colour of the offset lines drawn for points marked -1.
        effect.colors[constants[3]] = chance_in_100;
        // drop null entries and nodes that are too far from the spawn node
        for (int idx = constants[1];
             idx < map_nodes.size();
             ) {
            Node candidate;
            if ((candidate = (Node) map_nodes.elementAt(idx)) == null
                    || (MathUtil.abs(candidate.x - spawn_node.x) >= constants[6]
                            || MathUtil.abs(candidate.y - spawn_node.y) >= constants[7])) {
                map_nodes.removeElementAt(idx);
                continue;
            }
            idx++;
        }
        // If every node was removed, layout returns early and branches and origin stay null, so
        // render draws nothing and the first update adds the effect to finishedEffects.
        effect.layout(map_nodes, spawn_node, constants[3] != 0);
        activeEffects.addElement(effect);
    }

    /**
     * colors[0] is the main line colour and colors[1] a default that spawn overwrites; animated is
     * always true, since constants[3] is 1.
     */
    public LightningEffect() {
        colors = new int[constants[0]];
        colors[constants[1]] = constants[2];
        this.colors[constants[3]] = constants[4];
        targets = new ObjectList();
        animated = constants[3] != 0;
        segmentLimit = constants[5];
    }

    static {
        // Fills constants through cinitclone as the class loads, before any instance exists.
        Static.regClass(96);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[16];
        constants[0] = 2;
        constants[1] = 0;
        constants[2] = 0xfcfcfd;
        constants[3] = 1;
        constants[4] = 0xaab7fc;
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

    /**
     * Every method here reads constants, so cinitclone must run again before the class is used
     * after this.
     */
    public static void clears() {
        constants = null;
    }

    public static void cinitclone() {
        initConstants();
    }
}
