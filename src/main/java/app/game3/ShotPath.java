/*
 * Builds and draws a branching, jagged line effect from an origin point to a set of targets, as
 * point chains held in one bucket per target. enqueue filters the targets and calls buildPaths,
 * which links each generated node to an earlier node in its bucket through byteValue. draw then
 * joins those pairs with lines. On odd frames update clears the node marks, can move the origin on
 * to the next target, and rebuilds the paths. The target list, origin, buckets and reveal counters
 * are shared state across these methods.
 */
package app.game3;

public final class ShotPath extends Drawable {
   /**
    * Chained mode flag: set from buildPaths' ghost argument, it makes paths run from target to
    * target, widens highlight lines and reveals segments gradually.
    */
   private boolean active;
   private CompositeKey current;
   private SyncVector pending;
   public int[] cells;
   private int step;
   private int limit;
   private int age;
   private int cycle;
   /**
    * One node list per target: buckets[n] holds the path that ends on pending element n.
    */
   private SyncVector[] buckets;
   private boolean looping;
   /**
    * Time of the last origin move, in hundredths of a second (milliseconds divided by 10).
    */
   private long lastTick;

   static {
      Static.regClass(70);
      cinitclone();
   }

   private static boolean isNull(Object a) {
      return a == null;
   }

   /**
    * Keeps only targets less than 100 away in x and less than 50 in y from first, then builds a
    * chained path and registers it with handlerA.
    */
   public static void enqueue(SyncVector ballQueue, CompositeKey first, int colorSet) {
      ShotPath path = new ShotPath();
      path.cells[1] = colorSet;
      int z = 0;

      // drop targets that are too far away from the origin
      while (z < ballQueue.size()) {
         CompositeKey other;
         if (isNotNull(other = (CompositeKey)ballQueue.elementAt(z))
            && (!isLess(TrigMath.abs(other.countValue - first.countValue), 100) || isAtLeast(TrigMath.abs(other.colIndex - first.colIndex), 50))) {
            // The post-decrement offsets the z++ below, so the element that shifted into slot z is
            // checked next.
            ballQueue.removeElementAt(z--);
         }

         z++;
      }

      path.buildPaths(ballQueue, first, true);
      Drawable.handlerA.addElement(path);
   }

   /**
    * Rebuilds the paths every other frame; a path with no origin is handed to handlerB instead.
    */
   @Override
public final void update() {
      if (isNull(this.current)) {
    	  Drawable.handlerB.addElement(this);
      } else {
         try {
            // Runs only when frameCounter is odd, e.g. frame 7 rebuilds and frame 8 returns at
            // once.
            if (!isEqualInt(GameScreen.frameCounter % 2, 1)) {
               return;
            }

            // Resets the marks that buildPaths relies on: -1 sentinel means not yet picked in
            // random mode.
            this.current.byteValue = -1;
            this.current.sentinel = -1;
            int i = 0;

            while (i < this.pending.size()) {
               CompositeKey key = (CompositeKey)this.pending.elementAt(i);
               key.sentinel = -1;
               key.byteValue = -1;
               i++;
            }

            // in chained mode the origin moves on to the next target after a short delay
            if (isNonZero(this.active ? 1 : 0)
               && isNonZero(this.looping ? 1 : 0)
               && isGreater(this.pending.size(), 1)
               && isPositive(compareLong(System.currentTimeMillis() / 10L - this.lastTick, 30L))) {
               // Fires only when more than 30 hundredths, i.e. over 300 ms, have passed and at
               // least two targets remain, so the last target is never removed.
               this.lastTick = System.currentTimeMillis() / 10L;
               this.current = (CompositeKey)this.pending.elementAt(0);
               this.pending.removeElementAt(0);
            }

            this.buildPaths(this.pending, this.current, this.active);
            // Once age goes past 3 (the fifth odd frame handled), the reveal limit is reset and
            // the effect leaves handlerA.
            if (isGreater(this.age, 3)) {
               this.limit = 7;
               super.handlerA.removeElement(this);
            }

            this.age++;
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static boolean isNonNegative(int a) {
      return a >= 0;
   }

   /**
    * Starts with no origin, chained flag off, looping on and a reveal limit of 7 segments; cells
    * holds the two line colours.
    */
   public ShotPath() {
      this.cells = new int[2];
      this.cells[0] = 0xFCFCFD;
      this.cells[1] = 0xAAB7FC;
      this.pending = new SyncVector();
      this.lastTick = 0L;
      this.active = false;
      this.looping = true;
      this.age = 0;
      this.cycle = 0;
      this.step = 0;
      this.limit = 7;
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   /**
    * Draws every node whose byteValue is a valid index in its bucket as a line to that indexed
    * node, skipping pairs with either end outside GameScreen bounds.
    */
   @Override
public final void draw(ScaledGraphics g) {
      this.step = 0;
      // cycle counts 1 to 11, then wraps to 0 on the twelfth call.
      if (isAtLeast(++this.cycle, 12)) {
         this.cycle = 0;
      }

      if (isNotNull(this.buckets)) {
         int r = 0;

         while (r < this.buckets.length) {
            int s = 0;

            while (s < this.buckets[r].size()) {
               CompositeKey a;
               if (isNonNegative((a = (CompositeKey)this.buckets[r].elementAt(s)).byteValue)
                  && isLess((int)a.byteValue, this.buckets[r].size())) {
                  CompositeKey b = (CompositeKey)this.buckets[r].elementAt(a.byteValue);
                  if (isNonZero(GameScreen.isInsideBounds(a.countValue, a.colIndex) ? 1 : 0)
                     && isNonZero(GameScreen.isInsideBounds(b.countValue, b.colIndex) ? 1 : 0)) {
                     g.setColor(this.cells[0]);
                     g.drawLine(a.countValue, a.colIndex, b.countValue, b.colIndex);
                     // Nodes marked -1 (including each path's end node) get a second line one
                     // pixel to the left in the second colour; twigs are marked 0 and stay thin.
                     if (isEqualInt((int)a.sentinel, -1)) {
                        g.setColor(this.cells[1]);
                        g.drawLine(a.countValue - 1, a.colIndex, b.countValue - 1, b.colIndex);
                        if (isNonZero(this.active ? 1 : 0) && isNonZero(this.looping ? 1 : 0)) {
                           g.drawLine(a.countValue + 1, a.colIndex, b.countValue + 1, b.colIndex);
                        }
                     }
                  }

                  // in chained mode only a growing number of segments is drawn per frame
                  if (isNonZero(this.active ? 1 : 0) && isNonZero(this.looping ? 1 : 0)) {
                     this.step++;
                     // Stops drawing once limit segments are counted, then raises the limit by 7,
                     // so frames show 7, 14, 21 segments and so on.
                     if (isAtLeast(this.step, this.limit)) {
                        this.limit += 7;
                        return;
                     }
                  }
               }

               s++;
            }

            r++;
         }
      }
   }

   /**
    * Generates one zigzag path per target plus side twigs; with ghost false the targets are sorted
    * by x and visited in random order, with ghost true each path starts at the previous target.
    */
   private void buildPaths(SyncVector points, CompositeKey src, boolean ghost) {
      if (isNonZero(points.size())) {
         this.active = ghost;
         if (isZero(ghost ? 1 : 0)) {
            // sort the targets by x
            SyncVector list = points;
            int size;
            int last = (size = points.size()) - 1;
            int i = 0;

            while (isLess(i, last)) {
               CompositeKey lowest = (CompositeKey)list.elementAt(i);

               for (int k = i + 1; isLess(k, size); k++) {
                  CompositeKey other = (CompositeKey)list.elementAt(k);
                  if (isGreater(lowest.countValue, other.countValue)) {
                     list.setElementAt(lowest, k);
                     list.setElementAt(other, i);
                  } else {
                     other = lowest;
                  }

                  lowest = other;
               }

               i++;
            }
         }

         this.pending = points;
         this.current = src;
         // One bucket per target; the origin is placed first in bucket 0 with byteValue -1 so draw
         // never links it.
         this.buckets = new SyncVector[points.size()];

         for (int i = 0; isLess(i, this.buckets.length); i++) {
            this.buckets[i] = new SyncVector();
         }

         src.byteValue = -1;
         this.buckets[0].addElement(src);
         // j is the index of the current target; -1 means no target visited yet, so the first path
         // starts at src.
         int j = -1;

         for (int u = 0; isLess(u, points.size()); u++) {
            int a1 = src.countValue;
            int b1 = src.colIndex;
            // In chained mode the start is the previously visited target rather than src.
            if (isNonZero(ghost ? 1 : 0) && isNotEqual(j, -1)) {
               CompositeKey p = (CompositeKey)points.elementAt(j);
               a1 = p.countValue;
               b1 = p.colIndex;
            }

            if (isNonZero(ghost ? 1 : 0)) {
               j++;
            } else {
               // pick a random target that has not been hit yet
               SyncVector list = points;
               int freeCount = 0;

               for (int k = 0; isLess(k, list.size()); k++) {
                  if (isEqualInt((int)((CompositeKey)list.elementAt(k)).sentinel, -1)) {
                     freeCount++;
                  }
               }

               int picked = -1;
               if (isNonZero(freeCount)) {
                  // Picks the target-th unmarked entry and marks it 0 so it is not chosen again in
                  // this build.
                  int target = TrigMath.randomInt(freeCount);
                  int seen = 0;

                  for (int c = 0; isLess(c, list.size()); c++) {
                     CompositeKey candidate;
                     if (isEqualInt(
                        (int)(candidate = (CompositeKey)list.elementAt(c)).sentinel, -1
                     )) {
                        if (isEqualInt(target, seen)) {
                           candidate.sentinel = 0;
                           picked = c;
                           break;
                        }

                        seen++;
                     }
                  }
               }

               j = picked;
            }

            // The new path's first node links to the node last added to this bucket; each
            // following node links to the one before it.
            int parent = this.buckets[j].size() - 1;
            CompositeKey p = (CompositeKey)points.elementAt(j);
            // The y difference is negated because screen y grows downward.
            int angle = TrigMath.atan2(p.countValue - a1, -(p.colIndex - b1));
            int dist = TrigMath.randomInt(15) + 10;

            // zigzag from the origin towards the target until it is close enough
            for (int k = 0; ; k++) {
               int segmentAngle = 0;
               // The first node (k = 0) lies on the start point; later nodes deviate by a small
               // random offset from the direct angle.
               if (isNonZero(k)) {
                  segmentAngle = angle - 5 + TrigMath.randomInt(10);
               }

               segmentAngle = TrigMath.normalizeAngle(segmentAngle);
               // Node k lies dist*k from the start; the shift by 10 scales the cos and sin results
               // back to pixels.
               int dx = dist * k * TrigMath.cos(segmentAngle) >> 10;
               int dy = -(dist * k * TrigMath.sin(segmentAngle)) >> 10;
               this.buckets[j].addElement(new CompositeKey(a1 + dx, b1 + dy, parent++));

               // Stops once the node is within 20 of the target, e.g. a target 100 away with dist
               // 20 stops at k = 4 (80 >= 80).
               int curDist = TrigMath.distance(a1, b1, a1 + dx, b1 + dy);
               int targetDist = TrigMath.distance(a1, b1, p.countValue, p.colIndex) - 20;
               if (!isLess(curDist, targetDist)) {
                  break;
               }
            }
         }

         // close each path on its target and add short side branches
         int n = 0;

         while (isLess(n, this.buckets.length)) {
            // size is taken before the end node and twigs are added, so only zigzag nodes grow
            // branches.
            int size = this.buckets[n].size();
            CompositeKey target;
            (target = (CompositeKey)points.elementAt(n)).byteValue = (byte)(this.buckets[n].size() - 1);
            target.sentinel = -1;

            CompositeKey end;
            (end = new CompositeKey(target.countValue, target.colIndex, target.byteValue)).sentinel = -1;
            // The end node sits on the target and uses the index of the last zigzag node, closing
            // the path.
            this.buckets[n].addElement(end);

            for (int k = 1; isLess(k, size); k++) {
               CompositeKey node = (CompositeKey)this.buckets[n].elementAt(k);
               int branches = TrigMath.randomInt(2);

               for (int m = 0; isLess(m, branches); m++) {
                  int branchAngle = 180 + TrigMath.randomInt(180);
                  int length = 5 + TrigMath.randomInt(10);
                  int dx = length * TrigMath.cos(TrigMath.normalizeAngle(branchAngle)) >> 10;
                  int dy = -(length * TrigMath.sin(TrigMath.normalizeAngle(branchAngle))) >> 10;
                  CompositeKey twig;
                  (twig = new CompositeKey(node.countValue + dx, node.colIndex + dy, k)).sentinel = 0;
                  // Each zigzag node gets zero or one twig, pointing into the lower half-turn of
                  // angles, linked back to node k.
                  this.buckets[n].addElement(twig);
               }
            }

            n++;
         }
      }
   }

   private static boolean isPositive(int a) {
      return a > 0;
   }

   private static boolean isEqualInt(int a, int b) {
      return a == b;
   }

   /**
    * Three-way comparison: -1, 0 or 1 for less, equal or greater.
    */
   private static int compareLong(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   private static boolean isNotNull(Object a) {
      return a != null;
   }

public static void cinitclone() {
}

public static void clears() {
}
	public int frames;
	public byte index;
	public int[] items;
	public int[] steps;
}
