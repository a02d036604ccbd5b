/*
 * Builds and draws a jagged bolt from an origin node to a list of target nodes. spawn drops
 * distant targets, calls build and adds the effect to Effect.active. build turns each target into
 * a lane of jittered points with short side branches, and render draws each point to the point its
 * link indexes. Every other frame, update resets node state, may move the origin to the first
 * target, and rebuilds; after enough passes it removes the effect. Every number comes from
 * CONSTANTS, so cinitclone must have run and clears must not have run since.
 */
package game;

public final class Lightning extends Effect
{

    /**
     * With the table as set, colors gets two entries from CONSTANTS[2] and CONSTANTS[4], closed
     * becomes true because CONSTANTS[3] is 1, and limit starts at 7.
     */
    public Lightning()
    {
        int j = CONSTANTS[0];
        colors = new int[j];
        colors[CONSTANTS[1]] = CONSTANTS[2];
        colors[CONSTANTS[3]] = CONSTANTS[4];
        nodes = new ObjectList();
        closed = true & (CONSTANTS[3] != 0 ? true : false);
        limit = CONSTANTS[5];
    }

    /**
     * Changes the caller's list: a target is removed when its x gap is 100 or more or its y gap is
     * 50 or more, so one at dx 99, dy 49 stays. The color replaces the second palette entry, and
     * the bolt is always built chained, so targets are hit in list order.
     */
    public static void spawn(ObjectList targets, Node origin, int color)
    {
        Lightning lightning = new Lightning();
        lightning.colors[CONSTANTS[3]] = color;
        boolean chained = true;
        int index = 0;
        do
        {
            if (index >= targets.size())
            {
                break;
            }
            Node target = (Node)targets.elementAt(index);
            // drop targets that are out of reach of the origin
            if (target != null && (MathUtil.abs(target.x - origin.x) >= CONSTANTS[6] || MathUtil.abs(target.y - origin.y) >= CONSTANTS[7]))
            {
                // The index is not advanced after a removal, because the next element has shifted
                // into this slot.
                targets.removeElementAt(index);
            } else
            {
                index++;
            }
        } while (true);
        // If every target was dropped, build does nothing, current stays null and the first update
        // puts the effect on Effect.removed.
        lightning.build(targets, origin, chained);
        Effect.active.addElement(lightning);
    }

    /**
     * An empty list leaves the previous lanes and fields untouched. nodes then refers to the same
     * list object, so removals in update change the caller's list too.
     */
    private void build(ObjectList targets, Node origin, boolean chained)
    {
        if (targets.size() != 0)
        {
            looping = chained;
            if (!chained)
            {
                // order targets from left to right
                int i = 0;
                // Each pass swaps any later node with a smaller x into slot i; for example x
                // values 30, 10, 20 become 10, 30, 20 and then 10, 20, 30.
                while (i < targets.size() - 1) 
                {
                    Node left = (Node)targets.elementAt(i);
                    for (int j = i + 1; j < targets.size(); j++)
                    {
                        Node right = (Node)targets.elementAt(j);
                        if (left.x > right.x)
                        {
                            targets.setElementAt(left, j);
                            targets.setElementAt(right, i);
                            left = right;
                        }
                    }

                    i++;
                }
            }
            nodes = targets;
            current = origin;
            // One lane per target; lane 0 also starts with the origin, and its link of -1 makes
            // render skip it as a line start.
            lanes = new ObjectList[targets.size()];
            int j = 0;
            do
            {
                if (j >= lanes.length)
                {
                    break;
                }
                lanes[j] = new ObjectList();
                j++;
            } while (true);
            origin.link = (byte)CONSTANTS[8];
            lanes[CONSTANTS[1]].addElement(origin);
            // index -1 means no previous target yet, so in chained mode hop 0 starts at the origin
            // and hop n runs from target n-1 to target n.
            int index = CONSTANTS[8];
            int hop = CONSTANTS[1];
            while (hop < targets.size()) 
            {
                int startX = origin.x;
                int startY = origin.y;
                if (chained && index != CONSTANTS[8])
                {
                    Node previous = (Node)targets.elementAt(index);
                    startX = previous.x;
                    startY = previous.y;
                }
                if (chained)
                {
                    index += CONSTANTS[3];
                } else
                {
                    // pick a random target that has not been hit yet
                    int remaining = 0;
                    for (int n = 0; n < targets.size(); n++)
                    {
                        Node candidate = (Node)targets.elementAt(n);
                        // state -1 marks an unhit target and picking sets it to 0; with all states
                        // at -1 at the start, as update ensures, each target is picked once per
                        // build.
                        if (candidate.state == CONSTANTS[8])
                        {
                            remaining++;
                        }
                    }

                    index = CONSTANTS[8];
                    if (remaining > 0)
                    {
                        // pick chooses the pick-th unhit target in list order, and seen counts the
                        // unhit targets passed so far.
                        int pick = MathUtil.random(remaining);
                        int seen = CONSTANTS[1];
                        int n = 0;
                        do
                        {
                            if (n >= targets.size())
                            {
                                break;
                            }
                            Node candidate = (Node)targets.elementAt(n);
                            if (candidate.state == CONSTANTS[8])
                            {
                                if (pick == seen)
                                {
                                    candidate.state = (short)CONSTANTS[1];
                                    index = n;
                                    break;
                                }
                                seen++;
                            }
                            n++;
                        } while (true);
                    }
                }
                Node target = (Node)targets.elementAt(index);
                // link starts at the index of the lane's last point, so in lane 0 the first new
                // point refers to the origin at 0, while in an empty lane it starts at -1.
                int link = lanes[index].size() - CONSTANTS[3];
                // The y difference is negated, matching the negated dy below, so the angle is
                // measured with y growing upward.
                int angle = MathUtil.atan2(target.x - startX, -(target.y - startY));
                // One step length, MathUtil.random(15) plus 10, is used for every segment of this
                // hop.
                int step = MathUtil.random(CONSTANTS[9]) + CONSTANTS[10];
                int segment = CONSTANTS[1];
                // walk toward the target in jittered steps until it is within reach
                do
                {
                    int direction = CONSTANTS[1];
                    // Segment 0 has zero length and puts the first point on the start; later
                    // segments wander from angle minus 5 by MathUtil.random(10).
                    if (segment != 0)
                    {
                        direction = (angle - CONSTANTS[11]) + MathUtil.random(CONSTANTS[10]);
                    }
                    int normalized = MathUtil.normalizeAngle(direction);
                    // Each offset is measured from the start, not from the previous point;
                    // shifting right by 10 divides the product by 1024.
                    int dx = (segment * step * MathUtil.cos(normalized)) >> CONSTANTS[10];
                    int dy = -(segment * step * MathUtil.sin(normalized)) >> CONSTANTS[10];
                    Node point = new Node(startX + dx, startY + dy, link++);
                    lanes[index].addElement(point);
                    // Since the offset is segment times step, a target 100 away with step 15 stops
                    // at segment 6, because 90 is at least 100 minus 20.
                    if (MathUtil.distance(startX, startY, startX + dx, startY + dy) >= MathUtil.distance(startX, startY, target.x, target.y) - CONSTANTS[12])
                    {
                        break;
                    }
                    segment++;
                } while (true);
                hop++;
            }
            // Each lane gets an end point on its target, linked to the lane's last path point and
            // marked -1 so render highlights it; the target itself gets the same link and state.
            for (int lane = 0; lane < lanes.length; lane++)
            {
                int count = lanes[lane].size();
                Node node = (Node)targets.elementAt(lane);
                node.link = (byte)(lanes[lane].size() - CONSTANTS[3]);
                node.state = (short)CONSTANTS[8];
                Node end = new Node(node.x, node.y, node.link);
                end.state = (short)CONSTANTS[8];
                lanes[lane].addElement(end);
                int p = CONSTANTS[3];
                // short random side branches along the bolt
                while (p < count) 
                {
                    Node base = (Node)lanes[lane].elementAt(p);
                    // count was read before the end point and branches were added, so branches
                    // grow only from path points after the first, each getting MathUtil.random(2)
                    // of them.
                    int branches = MathUtil.random(CONSTANTS[0]);
                    int b = CONSTANTS[1];
                    while (b < branches) 
                    {
                        // Each branch links back to its base point p and has state 0, so render
                        // draws it in the first color only.
                        int branchAngle = CONSTANTS[13] + MathUtil.random(CONSTANTS[13]);
                        int length = CONSTANTS[11] + MathUtil.random(CONSTANTS[10]);
                        int dx = (length * MathUtil.cos(MathUtil.normalizeAngle(branchAngle))) >> CONSTANTS[10];
                        int dy = -(length * MathUtil.sin(MathUtil.normalizeAngle(branchAngle))) >> CONSTANTS[10];
                        Node branch = new Node(base.x + dx, base.y + dy, p);
                        branch.state = (short)CONSTANTS[1];
                        lanes[lane].addElement(branch);
                        b++;
                    }
                    p++;
                }

            }

        }
    }

    /**
     * Points whose link is outside the lane are skipped. frame cycles from 0 to 11, and each
     * finished lane advances its target's tick over the same range.
     */
    public final void render(Renderer renderer)
    {
        drawn = CONSTANTS[1];
        frame += CONSTANTS[3];
        if (frame >= CONSTANTS[15])
        {
            frame = CONSTANTS[1];
        }
        if (lanes != null)
        {
            for (int i = 0; i < lanes.length; i++)
            {
                for (int k = 0; k < lanes[i].size(); k++)
                {
                    Node point = (Node)lanes[i].elementAt(k);
                    if (point.link < 0)
                    {
                        continue;
                    }
                    if (point.link >= lanes[i].size())
                    {
                        continue;
                    }
                    Node parent = (Node)lanes[i].elementAt(point.link);
                    if (Viewport.isVisible(point.x, point.y) && Viewport.isVisible(parent.x, parent.y))
                    {
                        renderer.setColor(colors[CONSTANTS[1]]);
                        renderer.drawLine(point.x, point.y, parent.x, parent.y);
                        // Only state -1 points get the second-color line one pixel to the left,
                        // and chained bolts get one to the right as well.
                        if (point.state == CONSTANTS[8])
                        {
                            renderer.setColor(colors[CONSTANTS[3]]);
                            renderer.drawLine(point.x - CONSTANTS[3], point.y, parent.x - CONSTANTS[3], parent.y);
                            if (looping && closed)
                            {
                                renderer.drawLine(point.x + CONSTANTS[3], point.y, parent.x + CONSTANTS[3], parent.y);
                            }
                        }
                    }
                    // For chained bolts the budget grows by 7 per frame, so the first frame stops
                    // after 7 counted points and the next after 14, and the early return skips the
                    // rest of the ticks. Points outside the viewport still count.
                    if (looping && closed)
                    {
                        drawn += CONSTANTS[3];
                        if (drawn >= limit)
                        {
                            limit += CONSTANTS[5];
                            return;
                        }
                    }
                }

                Node node = (Node)nodes.elementAt(i);
                node.tick += CONSTANTS[3];
                if (node.tick >= CONSTANTS[15])
                {
                    node.tick = (byte)CONSTANTS[1];
                }
            }

        }
    }

    /**
     * The rebuild runs only when Viewport.frameCount modulo 2 is 1; an exception inside it is
     * discarded and the effect stays in Effect.active.
     */
    public final void update()
    {
label0:
        {
            // current is null only when build never received a non-empty list.
            if (current == null)
            {
                Effect.removed.addElement(this);
                return;
            }
            try
            {
                if (Viewport.frameCount % CONSTANTS[0] != CONSTANTS[3])
                {
                    break label0;
                }
                // Resetting every link and state to -1 is what lets an unchained rebuild pick each
                // target again.
                current.link = (byte)CONSTANTS[8];
                current.state = (short)CONSTANTS[8];
                for (int i = CONSTANTS[1]; i < nodes.size(); i++)
                {
                    Node node = (Node)nodes.elementAt(i);
                    node.state = (short)CONSTANTS[8];
                    node.link = (byte)CONSTANTS[8];
                }

                // At most once per 300 ms, a chained bolt with more than one target moves its
                // origin to the first target and removes that target from the list; lastTick
                // starts at 0, so the first such pass always advances.
                if (looping && closed && nodes.size() > CONSTANTS[3] && System.currentTimeMillis() / 10L - lastTick > 30L)
                {
                    lastTick = System.currentTimeMillis() / 10L;
                    current = (Node)nodes.elementAt(CONSTANTS[1]);
                    nodes.removeElementAt(CONSTANTS[1]);
                }
                build(nodes, current, looping);
                // The fifth rebuild pass, which finds updates at 4, removes the effect from
                // Effect.active and resets limit to 7.
                if (updates > CONSTANTS[14])
                {
                    limit = CONSTANTS[5];
                    Effect.active.removeElement(this);
                }
                updates++;
            }
            catch (Exception e) { }
            return;
        }
    }

    private Node current;
    private ObjectList[] lanes;
    private ObjectList nodes;
    /**
     * Set by build from its chained flag; it enables progressive drawing, the right-hand highlight
     * and moving the origin.
     */
    private boolean looping;
    /**
     * Assigned only in the constructor.
     */
    private boolean closed;
    private int[] colors;
    private int drawn;
    private int frame;
    private int updates;
    private int limit;
    /**
     * Holds System.currentTimeMillis() / 10 from the last time the origin moved.
     */
    private long lastTick;
    static 
    {
        Static.regClass(96);
        cinitclone();
    }

    /**
     * Index 8 holds -1, which marks no link, an unhit target and no previous hop.
     */
    public static void cinitclone()
    {
        int values[] = new int[16];
        values[0] = 2;
        values[1] = 0;
        values[2] = 0xFCFCFD;
        values[3] = 1;
        values[4] = 0xAAB7FC;
        values[5] = 7;
        values[6] = 100;
        values[7] = 50;
        values[8] = -1;
        values[9] = 15;
        values[10] = 10;
        values[11] = 5;
        values[12] = 20;
        values[13] = 180;
        values[14] = 3;
        values[15] = 12;
        CONSTANTS = values;
    }

    /**
     * Until cinitclone runs again, the constructor, build and render fail with a
     * NullPointerException.
     */
    public static void clears()
    {
        CONSTANTS = null;
    }

    private static int[] CONSTANTS;
}
