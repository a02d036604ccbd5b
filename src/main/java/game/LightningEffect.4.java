/*
 * Draws a jagged lightning effect from an anchor node to a list of target points. buildRings gives
 * each target its own list of nodes, and each node holds the index of its parent in that list: a
 * jittered walk from a start point to the target, an endpoint copy, and short side branches. paint
 * draws each node-to-parent line that is on screen, and in filled, looping mode it shows a growing
 * prefix each frame. update rebuilds the rings on some frames, can move the anchor to the next
 * point, and removes the effect once its age passes a limit.
 */
package game;

public final class LightningEffect extends Effect {
  private Node anchor;
  private boolean looping;
  private int[] colors;
  private static int[] constants;
  private long lastTime;
  private int age;
  private boolean filled;
  private int nextStep;
  private ObjectList[] rings;
  private ObjectList points;
  private int phase;
  private int counter;

  static {
    Static.regClass(96);
    cinitclone();
  }

  private static boolean isGreaterOrEqual(int a, int b) { return a >= b; }
  private static boolean isNull(Object o) { return o == null; }
  /**
   * colors gets the two entries paint uses: the base line at index constants[1] and the highlight
   * at constants[3]. nextStep starts at constants[5], the first reveal limit that paint checks.
   */
  public LightningEffect() { int[] cols = new int[constants[0]]; cols[constants[1]] = constants[2]; cols[constants[3]] = constants[4]; colors = cols; points = new ObjectList(); looping = constants[3] != 0; nextStep = constants[5]; }
  private static boolean isNonZero(int a) { return a != 0; }
  private void buildRings(ObjectList points, Node anchor, boolean filled) {
    if (!isNonZero(points.size())) { return; }
    this.filled = filled;
    // When the effect is not filled, the points are sorted by ascending x by swapping in place.
    // For example, x values 5, 2, 8 become 2, 5, 8 after the first outer pass, and later passes
    // change nothing.
    if (isZero(filled ? 1 : 0)) {
      ObjectList list = points;
      int size = points.size();
      int idx = constants[1];
      while (isLess(idx, size - constants[3])) {
        Node pt = (Node) list.elementAt(idx);
        int idx1 = idx + constants[3];
        while (isLess(idx1, size)) {
          Node pt1 = (Node) list.elementAt(idx1);
          if (isGreater(pt.x, pt1.x)) { list.setElementAt(pt, idx1); list.setElementAt(pt1, idx); pt = pt1; }
          idx1++;
        }
        idx++;
      }
    }
    // rings is indexed like points, so rings[i] holds the path drawn to points.elementAt(i).
    this.points = points; this.anchor = anchor; rings = new ObjectList[points.size()];
    int idx = constants[1]; while (isLess(idx, rings.length)) { rings[idx] = new ObjectList(); idx++; }
    // The anchor's parent is set to constants[8], so paint treats it as a root. Putting it in ring
    // 0 lets ring 0's walk link back to it.
    anchor.parent = (byte) constants[8]; rings[constants[1]].addElement(anchor);
    int current = constants[8]; int linked = constants[1];
    while (isLess(linked, points.size())) {
      int ax = anchor.x; int ay = anchor.y;
      // In filled mode each walk after the first starts at the previous target, which chains
      // anchor, point 0, point 1 and so on. Otherwise every walk starts at the anchor.
      if (isNonZero(filled ? 1 : 0) && isNotEqual(current, constants[8])) { Node pt; ax = (pt = (Node) points.elementAt(current)).x; ay = pt.y; }
      int next;
      pick: {
        if (isNonZero(filled ? 1 : 0)) { next = current + constants[3]; }
        else {
          // choose a random point that has not been reached yet
          ObjectList list = points; int unmarked = constants[1]; int scan = constants[1];
          while (isLess(scan, list.size())) {
            if (isEqual(((Node) list.elementAt(scan)).mark, constants[8])) { unmarked++; }
            scan++;
          }
          if (isNonZero(unmarked)) {
            int target = MathUtil.random(unmarked); int slot = constants[1]; int pos = constants[1];
            while (isLess(pos, list.size())) {
              Node pt;
              if (isEqual((pt = (Node) list.elementAt(pos)).mark, constants[8])) {
                // target is compared against slot, a running count of unmarked points only. With
                // three unmarked points and target 1, the second unmarked point in list order is
                // chosen. It is marked so later passes skip it.
                if (isEqual(target, slot)) { pt.mark = (short) constants[1]; next = pos; break pick; }
                slot++;
              }
              pos++;
            }
          }
          next = constants[8];
        }
      }
      current = next;
      // parentIdx is the ring's last index. For ring 0 this is the anchor, and for an empty ring
      // it is negative, which paint skips. Each new node then links to the one before it through
      // parentIdx++.
      int parentIdx = rings[current].size() - constants[3]; Node pt;
      // The y difference is negated here, matching the negated sin term in the step offsets, so
      // that the nodes head toward the target.
      int heading = MathUtil.angle((pt = (Node) points.elementAt(current)).x - ax, -(pt.y - ay));
      int stepLength = MathUtil.random(constants[9]) + constants[10]; int step = constants[1];
      // walk towards the target in jittered steps until it is close enough
      while (true) {
        // Step 0 has angle 0 and radius 0, so the first node sits on the start point. Later steps
        // are jittered around heading by a random amount.
        int angle = constants[1]; if (isNonZero(step)) { angle = heading - constants[11] + MathUtil.random(constants[10]); }
        int dir = MathUtil.normalizeAngle(angle);
        // The radius is stepLength * step, measured from the start point and not from the previous
        // node, so each step lands farther out.
        int dx = stepLength * step * MathUtil.cos(dir) >> constants[10]; int dy = -(stepLength * step * MathUtil.sin(dir)) >> constants[10];
        Node segment = new Node(ax + dx, ay + dy, parentIdx++); rings[current].addElement(segment);
        // The walk stops once a node is within constants[12] of the target's distance from the
        // start. The endpoint copy added later closes the remaining gap.
        if (isGreaterOrEqual(MathUtil.distance(ax, ay, ax + dx, ay + dy), MathUtil.distance(ax, ay, pt.x, pt.y) - constants[12])) break;
        step++;
      }
      linked++;
    }
    int ring = constants[1];
    while (isLess(ring, rings.length)) {
      // size is read before the endpoint copy and the branches are appended, so the branch loop
      // below visits only walked nodes. The target's parent becomes the last walked index.
      int size = rings[ring].size(); Node pt; (pt = (Node) points.elementAt(ring)).parent = (byte) (rings[ring].size() - constants[3]); pt.mark = (short) constants[8];
      // The appended copy of the target links to the last walked node. Its mark of constants[8]
      // makes paint draw the highlight line for it.
      Node pt1; (pt1 = new Node(pt.x, pt.y, pt.parent)).mark = (short) constants[8]; rings[ring].addElement(pt1);
      int seg = constants[3];
      // add short random branches to every segment
      while (isLess(seg, size)) {
        Node pt2 = (Node) rings[ring].elementAt(seg);
        int branches = MathUtil.random(constants[0]); int branch = constants[1];
        while (isLess(branch, branches)) {
          // spread is an absolute angle, not one relative to heading. Branch nodes get parent seg
          // and mark constants[1], so they are drawn only in the base color.
          int spread = constants[13] + MathUtil.random(constants[13]); int length;
          int dx = (length = constants[11] + MathUtil.random(constants[10])) * MathUtil.cos(MathUtil.normalizeAngle(spread)) >> constants[10]; int dy = -(length * MathUtil.sin(MathUtil.normalizeAngle(spread))) >> constants[10];
          Node pt3; (pt3 = new Node(pt2.x + dx, pt2.y + dy, seg)).mark = (short) constants[1]; rings[ring].addElement(pt3);
          branch++;
        }
        seg++;
      }
      ring++;
    }
  }
  private static boolean isLess(int a, int b) { return a < b; }
  /**
   * Drops null entries and points from the caller's list that lie too far from anchor on either
   * axis. The index advances only when nothing was removed, so the shifted element is still
   * checked.
   */
  public static void spawn(ObjectList points, Node anchor, int color) {
    // The caller's color replaces the highlight entry at colors[constants[3]].
    LightningEffect ring = new LightningEffect(); ring.colors[constants[3]] = color; int idx = constants[1];
    while (isLess(idx, points.size())) {
      Node pt; if (!isNotNull(pt = (Node) points.elementAt(idx)) || (!isLess(MathUtil.abs(pt.x - anchor.x), constants[6]) || isGreaterOrEqual(MathUtil.abs(pt.y - anchor.y), constants[7]))) { points.removeElementAt(idx); } else { idx++; }
    }
    // filled is passed as constants[3] != 0, the same test the constructor uses for looping. The
    // effect is then added to Effect.active.
    ring.buildRings(points, anchor, constants[3] != 0); Effect.active.addElement(ring);
  }
  private static boolean isEqual(int a, int b) { return a == b; }
  private static boolean isNonNegative(int a) { return a >= 0; }
  public final void paint(Renderer gfx) {
    // phase counts the nodes drawn in this call only. counter advances on every paint and wraps to
    // zero at constants[15].
    phase = constants[1]; counter += constants[3]; if (isGreaterOrEqual(counter, constants[15])) { counter = constants[1]; }
    if (isNotNull(rings)) {
      int i = constants[1];
      while (isLess(i, rings.length)) {
        int j = constants[1];
        while (isLess(j, rings[i].size())) {
          Node pt;
          // A node whose parent index is negative or past the ring's end is a root and draws
          // nothing.
          if (isNonNegative((pt = (Node) rings[i].elementAt(j)).parent) && isLess(pt.parent, rings[i].size())) {
            Node pt1 = (Node) rings[i].elementAt(pt.parent);
            // Both ends must pass GameCanvas.isOnScreen. Highlighted nodes add a second line
            // shifted left, and a third line shifted right when filled and looping.
            if (isNonZero(GameCanvas.isOnScreen(pt.x, pt.y) ? 1 : 0) && isNonZero(GameCanvas.isOnScreen(pt1.x, pt1.y) ? 1 : 0)) { gfx.setColor(colors[constants[1]]); gfx.drawLineScaled(pt.x, pt.y, pt1.x, pt1.y); if (isEqual(pt.mark, constants[8])) { gfx.setColor(colors[constants[3]]); gfx.drawLineScaled(pt.x - constants[3], pt.y, pt1.x - constants[3], pt1.y); if (isNonZero(filled ? 1 : 0) && isNonZero(looping ? 1 : 0)) { gfx.drawLineScaled(pt.x + constants[3], pt.y, pt1.x + constants[3], pt1.y); } } }
            // Once phase reaches nextStep, the limit grows by constants[5] and paint returns. Each
            // frame therefore shows more of the bolt, and the return also skips the tick updates
            // for the points that remain.
            if (isNonZero(filled ? 1 : 0) && isNonZero(looping ? 1 : 0)) { phase += constants[3]; if (isGreaterOrEqual(phase, nextStep)) { nextStep += constants[5]; return; } }
          }
          j++;
        }
        // Each point's tick advances once per ring drawn and wraps to zero at constants[15].
        Node node = (Node) points.elementAt(i); Node target = node; node.tick += constants[3]; if (isGreaterOrEqual(target.tick, constants[15])) { target.tick = (byte) constants[1]; }
        i++;
      }
    }
  }
  private static boolean isGreater(int a, int b) { return a > b; }
  private static int compareTimes(long a, long b) { return a < b ? -1 : a == b ? 0 : 1; }
  public final void update() {
    // An effect with no anchor is only queued to Effect.finished.
    if (isNull(anchor)) { Effect.finished.addElement(this); return; }
    try {
      // The rebuild runs only on frames where frame % constants[0] equals constants[3].
      if (isEqual(GameCanvas.frame % constants[0], constants[3])) {
        anchor.parent = (byte) constants[8]; anchor.mark = (short) constants[8];
        int idx = constants[1];
        // Resetting every mark to constants[8] makes the random pick in buildRings see all points
        // as unmarked again.
        while (isLess(idx, points.size())) { Node pt; (pt = (Node) points.elementAt(idx)).mark = (short) constants[8]; pt.parent = (byte) constants[8]; idx++; }
        // lastTime is kept in tens of milliseconds, so the anchor moves only after more than 30
        // units (300 ms). The first point becomes the anchor and leaves the list, which shrinks
        // points by one.
        if (isNonZero(filled ? 1 : 0) && isNonZero(looping ? 1 : 0) && isGreater(points.size(), constants[3]) && isPositive(compareTimes(System.currentTimeMillis() / 10L - this.lastTime, 30L))) { this.lastTime = System.currentTimeMillis() / 10L; anchor = (Node) points.elementAt(constants[1]); points.removeElementAt(constants[1]); }
        buildRings(points, anchor, filled);
        // Once age passes constants[14], nextStep is reset and the effect leaves Effect.active.
        // age keeps counting after that.
        if (isGreater(age, constants[14])) { nextStep = constants[5]; Effect.active.removeElement(this); }
        age += constants[3];
      }
    } catch (Exception e) {}
  }
  private static boolean isNotNull(Object o) { return o != null; }
  /**
   * This fills the table every other member reads. After clears sets it to null, the constructor,
   * spawn, paint and buildRings fail until cinitclone runs again.
   */
  private static void initConstants() { constants = new int[16]; constants[0] = "  ".length(); constants[1] = (0x41 ^ 0xa) & ~(0xf3 ^ 0xb8); constants[2] = ~0 & 0xfcfcfd; constants[3] = " ".length(); constants[4] = ~0x801 & 0xaabffd; constants[5] = 0xb8 ^ 0xbf; constants[6] = 0x33 ^ 0x57; constants[7] = 0x24 ^ 0x67 ^ (0xfe ^ 0x8f); constants[8] = -" ".length(); constants[9] = 0xb9 ^ 0xb6; constants[10] = 0xd1 ^ 0x94 ^ (0xd6 ^ 0x99); constants[11] = 125 + 112 - 143 + 38 ^ 61 + 27 - 81 + 122; constants[12] = 0xa0 ^ 0xb4; constants[13] = (0x5c ^ 0x79) + (0x1f ^ 0x36) - -(0x28 ^ 0x25) + (0x36 ^ 0x6f); constants[14] = "   ".length(); constants[15] = 0x6e ^ 0x62; }
  private static boolean isNotEqual(int a, int b) { return a != b; }
  public static void cinitclone() { initConstants(); }
  private static boolean isZero(int a) { return a == 0; }
  private static boolean isPositive(int a) { return a > 0; }
  public static void clears() { constants = null; }
}
