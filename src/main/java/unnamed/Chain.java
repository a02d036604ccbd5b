/*
 * Builds and draws a jagged line effect from an origin node to a list of target nodes. spawn drops
 * targets too far from the origin and registers the effect in Effect.active. build turns the
 * targets into one node list per target, where each node stores the index of its parent in the
 * same list, and adds short spark offshoots. render draws every node-to-parent segment. update
 * resets the node flags and rebuilds the whole shape on alternate frames, can move the origin to
 * the next target, and takes the effect out of Effect.active once age passes its limit.
 */
package unnamed;

public final class Chain extends Effect {
   private Node origin;
   private boolean hopping;
   /**
    * Two colours: the first is used for every segment and the second for the extra lines beside
    * flagged segments; spawn overwrites the second.
    */
   private int[] colors;

   /**
    * Time of the last hop in units of ten milliseconds, as read and written by update.
    */
   private long lastHopTime;
   /**
    * Number of rebuilds done by update; once it exceeds values[14] the effect leaves
    * Effect.active.
    */
   private int age;
   private boolean sequential;
   /**
    * In sequential hopping mode, the number of segments render draws before it stops; it grows by
    * values[5] per frame, so the chain seems to extend.
    */
   private int segmentLimit;
   /**
    * One node list per target, indexed like targets; a node's parent field is an index into its
    * own list, and a negative value marks a node with no segment.
    */
   private ObjectList[] branches;
   /**
    * The same list object that spawn filtered; hops in update remove entries from it, so the
    * caller's list changes too.
    */
   private ObjectList targets;
   private int tick;
   private int drawnSegments;
   // Integer constants used throughout the class.
   private static int[] values;

   static {
      // values is filled here, before any constructor runs, because every constructor and method
      // indexes it.
      Static.regClass(96);
      cinitclone();
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   public Chain() {
      // The palette gets values[0] slots and only the second is changed later, by spawn; hopping
      // starts true because values[3] is the length of a one-space string.
      int[] palette = new int[values[0]];
      palette[values[1]] = values[2];
      palette[values[3]] = values[4];
      this.colors = palette;
      this.targets = new ObjectList();
      this.hopping = values[3] != 0;
      this.segmentLimit = values[5];
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Does nothing for an empty list, which leaves branches unchanged; otherwise branches is
    * replaced wholesale, so update can call this again to regenerate the shape with new random
    * jitter.
    */
   private void build(ObjectList targets, Node origin, boolean sequential) {
      if (isNonZero(targets.size())) {
         this.sequential = sequential;
         if (isZero(sequential ? 1 : 0)) {
            // Sort the targets by x.
            ObjectList sorted = targets;
            // The ascending sort by x runs only when not sequential; each pass swaps any later
            // node with a smaller x into position first. Example with x values 5, 3, 8: the first
            // pass swaps 5 and 3, giving 3, 5, 8, and the second pass changes nothing.
            int count = targets.size();
            int first = values[1];

            while(isLess(first, count - values[3])) {
               Node lowest = (Node)sorted.elementAt(first);
               int other = first + values[3];

               while(isLess(other, count)) {
                  Node candidate = (Node)sorted.elementAt(other);
                  if (isGreater(lowest.x, candidate.x)) {
                     sorted.setElementAt(lowest, other);
                     sorted.setElementAt(candidate, first);
                     lowest = candidate;
                  }

                  ++other;
                  "".length();
               }

               ++first;
               "".length();
            }
         }

         this.targets = targets;
         this.origin = origin;
         this.branches = new ObjectList[targets.size()];
         int branch = values[1];

         while(isLess(branch, this.branches.length)) {
            this.branches[branch] = new ObjectList();
            ++branch;
            "".length();
         }

         // The origin is a root with parent values[8] and sits only in branch 0, so branch 0's
         // first walked node links back to it, while other branches begin with an unlinked node.
         origin.parent = (byte)values[8];
         this.branches[values[1]].addElement(origin);
         // current starts at values[8], so the sequential step current + values[3] lands on target
         // 0; the same value also marks the first pass, which starts at the origin.
         int current = values[8];
         int done = values[1];

         while(isLess(done, targets.size())) {
            int startX = origin.x;
            int startY = origin.y;
            // In sequential mode after the first target, a segment starts at the previous target,
            // so the chain threads through the targets in list order; otherwise every segment
            // starts at the origin.
            if (isNonZero(sequential ? 1 : 0) && isNotEqual(current, values[8])) {
               Node previous;
               startX = (previous = (Node)targets.elementAt(current)).x;
               startY = previous.y;
            }

            int next;
            label92: {
               if (isNonZero(sequential ? 1 : 0)) {
                  next = current + values[3];
                  "".length();
               } else {
                  // Pick a random target that has not been reached yet.
                  ObjectList pool = targets;
                  // Counts the targets whose flag is still values[8], then walks to the pick-th of
                  // them. Example: with flags values[8], something else, values[8] and pick 1,
                  // index 0 only raises seen to 1, and index 2 is chosen.
                  int free = values[1];
                  int index = values[1];

                  while(isLess(index, pool.size())) {
                     if (isEqual(((Node)pool.elementAt(index)).flag, values[8])) {
                        ++free;
                     }

                     ++index;
                     "".length();
                  }

                  if (isNonZero(free)) {
                     int pick = MathUtil.random(free);
                     Node candidate = null;
                     int seen = values[1];
                     int position = values[1];

                     while(isLess(position, pool.size())) {
                        if (isEqual((candidate = (Node)pool.elementAt(position)).flag, values[8])) {
                           if (isEqual(pick, seen)) {
                              candidate.flag = (short)values[1];
                              next = position;
                              "".length();
                              if (null != null) {
                                 return;
                              }
                              break label92;
                           }

                           ++seen;
                        }

                        ++position;
                        "".length();
                     }
                  }

                  // Reached when no free target matched the pick.
                  next = values[8];
               }
            }

            current = next;
            // New nodes chain onto the last node already in this branch's list; an empty list
            // gives a negative parent, which render treats as having no segment.
            int parent = this.branches[current].size() - values[3];
            Node target;
            // The y difference is negated, matching the negated sine used for offsetY below.
            int angle = MathUtil.angle((target = (Node)targets.elementAt(current)).x - startX, -(target.y - startY));
            int stepLength = MathUtil.random(values[9]) + values[10];
            int step = values[1];

            // Trigonometry results are fixed-point and shifted back by 10 bits.
            while(true) {
               // Step 0 uses zero offset, so the first node sits exactly on the start point.
               int direction = values[1];
               if (isNonZero(step)) {
                  direction = angle - values[11] + MathUtil.random(values[10]);
               }

               int normalized = MathUtil.normalizeAngle(direction);
               // Offsets are measured from the start, not from the previous node, so node k lies
               // about k times stepLength away along its own jittered direction. The walk ends
               // once that reach is within values[12] of the distance to the target.
               int offsetX = stepLength * step * MathUtil.cos(normalized) >> values[10];
               int offsetY = -(stepLength * step * MathUtil.sin(normalized)) >> values[10];
               Node node = new Node(startX + offsetX, startY + offsetY, parent++);
               this.branches[current].addElement(node);
               if (isAtLeast(MathUtil.distance(startX, startY, startX + offsetX, startY + offsetY), MathUtil.distance(startX, startY, target.x, target.y) - values[12])) {
                  break;
               }

               ++step;
               "".length();
            }

            ++done;
            "".length();
         }

         // After all branches exist, each target is linked to the last walked node of its branch,
         // and a copy of the target flagged values[8] is appended as the branch tip; render gives
         // flagged nodes the extra highlight line.
         for(int index = values[1]; isLess(index, this.branches.length); ++index) {
            int size = this.branches[index].size();
            Node end = (Node)targets.elementAt(index);
            end.parent = (byte)(this.branches[index].size() - values[3]);
            end.flag = (short)values[8];
            Node tip = new Node(end.x, end.y, end.parent);
            tip.flag = (short)values[8];
            this.branches[index].addElement(tip);

            // Add short random sparks around every node of the branch.
            for(int nodeIndex = values[3]; isLess(nodeIndex, size); ++nodeIndex) {
               Node base = (Node)this.branches[index].elementAt(nodeIndex);
               int sparks = MathUtil.random(values[0]);

               for(int spark = values[1]; isLess(spark, sparks); ++spark) {
                  int sparkAngle = values[13] + MathUtil.random(values[13]);
                  int length = values[11] + MathUtil.random(values[10]);
                  int offsetX = length * MathUtil.cos(MathUtil.normalizeAngle(sparkAngle)) >> values[10];
                  int offsetY = -(length * MathUtil.sin(MathUtil.normalizeAngle(sparkAngle))) >> values[10];
                  Node sparkNode = new Node(base.x + offsetX, base.y + offsetY, nodeIndex);
                  sparkNode.flag = (short)values[1];
                  this.branches[index].addElement(sparkNode);
               }
            }
         }
      }

   }

   private static boolean isLess(int value, int limit) {
      return value < limit;
   }

   /**
    * Always builds in sequential mode, and because the constructor sets hopping to true, the chain
    * hops between targets; the given colour becomes the highlight colour.
    */
   public static void spawn(ObjectList targets, Node origin, int color) {
      Chain chain = new Chain();
      chain.colors[values[3]] = color;

      int index = values[1];
      Node target;
      // Drop targets that are too far away from the origin.
      while(isLess(index, targets.size())) {
         // Null entries and out-of-range targets are removed, and the index is not advanced
         // after a removal.
         if (!isNotNull(target = (Node)targets.elementAt(index))
               || (!isLess(MathUtil.abs(target.x - origin.x), values[6]) || isAtLeast(MathUtil.abs(target.y - origin.y), values[7]))) {
            targets.removeElementAt(index);
         } else {
            ++index;
         }

         "".length();
         if (-"   ".length() > 0) {
            return;
         }
      }

      // If filtering left no targets, build does nothing and branches stays null, which render
      // checks for.
      chain.build(targets, origin, values[3] != 0);
      Effect.active.addElement(chain);
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   public final void render(Renderer renderer) {
      // drawnSegments restarts each frame; tick wraps back to values[1] once it reaches
      // values[15].
      this.drawnSegments = values[1];
      this.tick += values[3];
      if (isAtLeast(this.tick, values[15])) {
         this.tick = values[1];
      }

      if (isNotNull(this.branches)) {
         int branch = values[1];

         while(isLess(branch, this.branches.length)) {
            Node node = null;
            int index = values[1];

            while(isLess(index, this.branches[branch].size())) {
               // Nodes with a negative or out-of-range parent index are skipped, and a segment is
               // drawn only when both of its endpoints are on screen.
               if (isNonNegative((node = (Node)this.branches[branch].elementAt(index)).parent) && isLess(node.parent, this.branches[branch].size())) {
                  Node parentNode = (Node)this.branches[branch].elementAt(node.parent);
                  if (isNonZero(Game.isOnScreen(node.x, node.y) ? 1 : 0) && isNonZero(Game.isOnScreen(parentNode.x, parentNode.y) ? 1 : 0)) {
                     renderer.setColor(this.colors[values[1]]);
                     renderer.drawLine(node.x, node.y, parentNode.x, parentNode.y);
                     // Flagged nodes, the target links and tips, get a second line one pixel to
                     // the left in the highlight colour, and in hopping mode another line one
                     // pixel to the right.
                     if (isEqual(node.flag, values[8])) {
                        renderer.setColor(this.colors[values[3]]);
                        renderer.drawLine(node.x - values[3], node.y, parentNode.x - values[3], parentNode.y);
                        if (isNonZero(this.sequential ? 1 : 0) && isNonZero(this.hopping ? 1 : 0)) {
                           renderer.drawLine(node.x + values[3], node.y, parentNode.x + values[3], parentNode.y);
                        }
                     }
                  }

                  // Counts every node with a valid parent, visible or not. On reaching
                  // segmentLimit it raises the limit by values[5] and stops for this frame, so the
                  // next frame shows values[5] more segments; the early return also skips the
                  // phase updates for the remaining targets.
                  if (isNonZero(this.sequential ? 1 : 0) && isNonZero(this.hopping ? 1 : 0)) {
                     this.drawnSegments += values[3];
                     if (isAtLeast(this.drawnSegments, this.segmentLimit)) {
                        this.segmentLimit += values[5];
                        return;
                     }
                  }
               }

               ++index;
               "".length();
            }

            // Each fully processed branch advances its target's phase, which wraps to values[1] at
            // values[15].
            Node target = (Node)this.targets.elementAt(branch);
            Node pulse = target;
            target.phase += values[3];
            if (isAtLeast(pulse.phase, values[15])) {
               pulse.phase = (byte)values[1];
            }

            ++branch;
            "".length();
         }
      }
   }

   private static boolean isGreater(int value, int other) {
      return value > other;
   }

   /**
    * Three-way comparison returning -1, 0 or 1.
    */
   private static int compareLong(long value, long other) {
      return value < other ? -1 : (value == other ? 0 : 1);
   }

   /**
    * A chain with no origin is queued in Effect.finished. Otherwise work happens only on frames
    * where Game.frame % 2 equals 1, and any exception thrown by that work is swallowed.
    */
   public final void update() {
      if (isNull(this.origin)) {
         Effect.finished.addElement(this);
      } else {
         try {
            if (isEqual(Game.frame % values[0], values[3])) {
               // Flags and parents go back to values[8] so that the random pick in build sees
               // every target as free again.
               this.origin.parent = (byte)values[8];
               this.origin.flag = (short)values[8];

               int index;
               Node target;
               for(index = values[1]; isLess(index, this.targets.size()); ++index) {
                  (target = (Node)this.targets.elementAt(index)).flag = (short)values[8];
                  target.parent = (byte)values[8];
                  "".length();
               }

               // Jump to the next target after a short delay.
               if (isNonZero(this.sequential ? 1 : 0) && isNonZero(this.hopping ? 1 : 0) && isGreater(this.targets.size(), values[3])
                     && isPositive(compareLong(System.currentTimeMillis() / 10L - this.lastHopTime, 30L))) {
                  // The gap is counted in tens of milliseconds, so a hop needs more than 300 ms
                  // since the last one and more than one target; the first target becomes the
                  // origin and leaves the list.
                  this.lastHopTime = System.currentTimeMillis() / 10L;
                  this.origin = (Node)this.targets.elementAt(values[1]);
                  this.targets.removeElementAt(values[1]);
               }

               this.build(this.targets, this.origin, this.sequential);
               // The check comes before the increment: with age starting at 0 and values[14] equal
               // to 3, removal happens on the fifth rebuild.
               if (isGreater(this.age, values[14])) {
                  this.segmentLimit = values[5];
                  Effect.active.removeElement(this);
                  "".length();
               }

               this.age += values[3];
            }
         } catch (Exception e) {
            "".length();
         }

      }
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static void initValues() {
      // Builds the constant table that every method reads; after clears sets it to null, any such
      // read throws a NullPointerException.
      values = new int[16];
      values[0] = "  ".length();
      values[1] = (0x41 ^ 0xA) & ~(0xF3 ^ 0xB8);
      values[2] = ~0 & 16645373;
      values[3] = " ".length();
      values[4] = ~2049 & 11190269;
      values[5] = 184 ^ 191;
      values[6] = 51 ^ 87;
      values[7] = 36 ^ 103 ^ (254 ^ 143);
      values[8] = -" ".length();
      values[9] = 185 ^ 182;
      values[10] = 209 ^ 148 ^ (214 ^ 153);
      values[11] = 125 + 112 - 143 + 38 ^ 61 + 27 - 81 + 122;
      values[12] = 160 ^ 180;
      values[13] = (92 ^ 121) + (31 ^ 54) - -(40 ^ 37) + (54 ^ 111);
      values[14] = "   ".length();
      values[15] = 110 ^ 98;
   }

   private static boolean isNotEqual(int value, int other) {
      return value != other;
   }

   public static void cinitclone() {
      initValues();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public static void clears() {
      values = null;
   }
}
