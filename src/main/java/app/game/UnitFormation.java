/*
 * Builds and draws a lightning-like bolt from a source point to a set of nearby targets. create
 * filters the targets and lays out one jittered polyline per target. update relayouts the bolt on
 * odd frame ticks and, in chained mode, moves the source onto the next target. render draws each
 * node-to-parent segment. Nodes of each polyline refer to their parent by index inside the same
 * branch vector, so layout rebuilds targets, source and branches together.
 */
package app.game;

public final class UnitFormation extends GameState {
  /**
   * Index 0 is the base bolt colour; index 1 is the highlight drawn beside segments whose start
   * node has status -1. create overwrites index 1.
   */
  private int[] colors;
  private SyncVector targets;
  private int drawCount;
  private int ticks;
  private StringTable source;
  /**
   * One polyline per target, indexed like targets; each node's parentIndex points at another node
   * of the same vector.
   */
  private SyncVector[] branches;
  /**
   * Time of the last hop in units of 10 ms, compared against a 30-unit (300 ms) gap.
   */
  private long lastHopTime;
  /**
   * Segment budget for render in chained mode. It grows by 7 whenever the limit is hit and is
   * reset to 7 when the formation leaves the idle list.
   */
  private int drawLimit;
  private int frameCounter;
  private boolean hopEnabled;
  private boolean chained;

  static {
    Static.regClass(70);
    cinitclone();
  }

  /**
   * The loop decrements i after each removal so the element shifted into slot i is not skipped;
   * null entries are kept. If every target is removed, layout leaves source null and the first
   * update queues removal.
   */
  public static void create(
      final SyncVector targets, final StringTable first, final int color) {
    final UnitFormation formation = new UnitFormation();
    formation.colors[1] = color;
    // drop targets that are too far away from the first one
    for (int i = 0; i < targets.size(); ++i) {
      final StringTable target = (StringTable) targets.elementAt(i);
      if (target != null
          && (TrigMath.abs(target.x - first.x) >= 100
              || TrigMath.abs(target.y - first.y) >= 50)) {
        targets.removeElementAt(i--);
      }
    }
    formation.layout(targets, first, true);
    GameState.idleState.addElement(formation);
  }

  public final void update() {
    if (this.source == null) {
      GameState.removeState.addElement(this);
      return;
    }
    try {
      // Only odd frame ticks do any work, halving the relayout rate.
      if (GameScreen.frameTick % 2 != 1) {
        return;
      }
      // Clearing status and parentIndex marks every target free again before the new layout.
      this.source.parentIndex = -1;
      this.source.status = -1;
      for (int i = 0; i < this.targets.size(); ++i) {
        final StringTable target = (StringTable) this.targets.elementAt(i);
        target.status = -1;
        target.parentIndex = -1;
      }
      // in chained mode the bolt hops on to the next target after a short delay
      if (this.chained && this.hopEnabled && this.targets.size() > 1
          && System.currentTimeMillis() / 10L - this.lastHopTime > 30L) {
        this.lastHopTime = System.currentTimeMillis() / 10L;
        this.source = (StringTable) this.targets.elementAt(0);
        this.targets.removeElementAt(0);
      }
      layout(this.targets, this.source, this.chained);
      // ticks starts at 0, so this first holds on the fifth processed pass.
      if (this.ticks > 3) {
        this.drawLimit = 7;
        GameState.idleState.removeElement(this);
      }
      this.ticks += 1;
    }
    catch (final Exception e) {
      e.printStackTrace();
    }
  }

  public static void cinitclone() {}

  public UnitFormation() {
    this.colors = new int[] {0xFCFCFD, 0xAAB7FC};
    this.targets = new SyncVector();
    this.lastHopTime = 0L;
    this.chained = false;
    this.hopEnabled = true;
    this.ticks = 0;
    this.frameCounter = 0;
    this.drawCount = 0;
    this.drawLimit = 7;
  }

  public final void render(final ScaledGraphics g) {
    this.drawCount = 0;
    if ((this.frameCounter += 1) >= 12) {
      this.frameCounter = 0;
    }
    if (this.branches != null) {
      for (int i = 0; i < this.branches.length; ++i) {
        for (int j = 0; j < this.branches[i].size(); ++j) {
          final StringTable fromNode = (StringTable) this.branches[i].elementAt(j);
          // Nodes with parentIndex -1, such as the start node, are skipped, as is any index beyond
          // the branch.
          if (fromNode.parentIndex >= 0 && fromNode.parentIndex < this.branches[i].size()) {
            final StringTable toNode = (StringTable) this.branches[i].elementAt(fromNode.parentIndex);
            if (GameScreen.isOnScreen(fromNode.x, fromNode.y)
                && GameScreen.isOnScreen(toNode.x, toNode.y)) {
              g.setColor(this.colors[0]);
              g.drawLine(fromNode.x, fromNode.y, toNode.x, toNode.y);
              if (fromNode.status == -1) {
                g.setColor(this.colors[1]);
                g.drawLine(fromNode.x - 1, fromNode.y, toNode.x - 1, toNode.y);
                if (this.chained && this.hopEnabled) {
                  g.drawLine(fromNode.x + 1, fromNode.y, toNode.x + 1, toNode.y);
                }
              }
            }
            // in chained mode only a growing number of segments is drawn each frame
            if (this.chained && this.hopEnabled) {
              // Off-screen segments count too. Reaching the limit ends the frame and raises the
              // limit by 7, so successive frames show 7, 14, 21 segments.
              this.drawCount += 1;
              if (this.drawCount >= this.drawLimit) {
                this.drawLimit += 7;
                return;
              }
            }
          }
        }
      }
    }
  }

  private void layout(
      final SyncVector targets,
      final StringTable start,
      final boolean chained) {
    // An empty target list leaves every field unchanged, including chained.
    if (targets.size() != 0) {
      this.chained = chained;
      if (!chained) {
        // order the targets from left to right
        final int size = targets.size();
        // j holds the smallest x found so far for slot i and is swapped in whenever a smaller one
        // appears.
        for (int i = 0; i < size - 1; ++i) {
          StringTable j = (StringTable) targets.elementAt(i);
          for (int k = i + 1; k < size; ++k) {
            final StringTable l = (StringTable) targets.elementAt(k);
            if (j.x > l.x) {
              targets.setElementAt(j, k);
              targets.setElementAt(l, i);
              j = l;
            }
          }
        }
      }
      this.targets = targets;
      this.source = start;
      this.branches = new SyncVector[targets.size()];
      for (int i = 0; i < this.branches.length; ++i) {
        this.branches[i] = new SyncVector();
      }
      // The start node is node 0 of branch 0 with no parent. A path laid into an empty branch gets
      // parent -1 for its first node, which render skips.
      start.parentIndex = -1;
      this.branches[0].addElement(start);
      int targetIndex = -1;
      for (int n = 0; n < targets.size(); ++n) {
        int sourceX = start.x;
        int sourceY = start.y;
        // After the first path, each chained path starts from the previous target, so the bolt
        // runs from target to target.
        if (chained && targetIndex != -1) {
          final StringTable previous = (StringTable) targets.elementAt(targetIndex);
          sourceX = previous.x;
          sourceY = previous.y;
        }
        if (chained) {
          targetIndex++;
        } else {
          // pick a random target that is not hit yet
          int freeCount = 0;
          for (int j = 0; j < targets.size(); ++j) {
            if (((StringTable) targets.elementAt(j)).status == -1) {
              freeCount++;
            }
          }
          int picked = -1;
          if (freeCount != 0) {
            // Takes the choice-th free target in list order and marks it status 0 so later passes
            // skip it.
            final int choice = TrigMath.randomInt(freeCount);
            int pick = 0;
            for (int k = 0; k < targets.size(); ++k) {
              final StringTable node = (StringTable) targets.elementAt(k);
              if (node.status == -1) {
                if (choice == pick) {
                  node.status = 0;
                  picked = k;
                  break;
                }
                pick++;
              }
            }
          }
          targetIndex = picked;
        }
        // Each new node's parent is the node appended before it, so the path forms a chain.
        int parent = this.branches[targetIndex].size() - 1;
        final StringTable target = (StringTable) targets.elementAt(targetIndex);
        final int angle = TrigMath.atan2(target.x - sourceX, -(target.y - sourceY));
        final int dist = TrigMath.randomInt(15) + 10;
        // step towards the target with a jittered direction until it is close enough
        int step = 0;
        while (true) {
          int direction = 0;
          // Step 0 has zero offset, so the first node sits exactly on the source point; later
          // steps wobble the heading around the target angle.
          if (step != 0) {
            direction = angle - 5 + TrigMath.randomInt(10);
          }
          direction = TrigMath.normalizeAngle(direction);
          // The shift right by 10 divides by 1024; for dist 20, step 3 and a trig value of 1024
          // the offset is 60.
          final int offsetX = dist * step * TrigMath.cos(direction) >> 10;
          final int offsetY = -(dist * step * TrigMath.sin(direction)) >> 10;
          final StringTable sourceNode = new StringTable(sourceX + offsetX, sourceY + offsetY, parent++);
          this.branches[targetIndex].addElement(sourceNode);
          // Stops once a node is no closer than 20 short of the target distance. A target within
          // 20 of the source stops at step 0.
          if (!(TrigMath.distance(sourceX, sourceY, sourceX + offsetX, sourceY + offsetY)
              < TrigMath.distance(sourceX, sourceY, target.x, target.y) - 20)) {
            break;
          }
          step++;
        }
      }
      for (int i = 0; i < this.branches.length; ++i) {
        // size is read before the end node and twigs are appended, so twigs only sprout from path
        // nodes 1 to size-1.
        final int size = this.branches[i].size();
        final StringTable sourceNode = (StringTable) targets.elementAt(i);
        // The byte cast keeps only the low byte of the index.
        sourceNode.parentIndex = (byte) (this.branches[i].size() - 1);
        sourceNode.status = -1;
        // The end node copies the target position and has status -1, so render highlights the
        // final segment.
        final StringTable node = new StringTable(sourceNode.x, sourceNode.y, sourceNode.parentIndex);
        node.status = -1;
        this.branches[i].addElement(node);
        // add short side twigs along the bolt
        for (int j = 1; j < size; ++j) {
          final StringTable branchNode = (StringTable) this.branches[i].elementAt(j);
          final int count = TrigMath.randomInt(2);
          for (int k = 0; k < count; ++k) {
            // Twigs get status 0, so they are drawn only in the base colour.
            final int direction = 180 + TrigMath.randomInt(180);
            final int radius = 5 + TrigMath.randomInt(10);
            final int offsetX = radius * TrigMath.cos(TrigMath.normalizeAngle(direction)) >> 10;
            final int offsetY = -(radius * TrigMath.sin(TrigMath.normalizeAngle(direction))) >> 10;
            final StringTable twig = new StringTable(branchNode.x + offsetX, branchNode.y + offsetY, j);
            twig.status = 0;
            this.branches[i].addElement(twig);
          }
        }
      }
    }
  }

  public static void clears() {}

    public int step;


}
