/*
 * Builds and draws a jagged, branching line effect through a list of target points, starting from
 * a head point. enqueue filters the points around the start, builds the path and adds the
 * controller to Renderer.primary. tick rebuilds the path on every other frame; in looping reverse
 * mode, each time more than 300 ms have passed, it also moves the first point into the head. After
 * a few rebuilds tick removes the controller from Renderer.primary. draw walks the node lists that
 * buildPath fills and joins each node to the node whose index its flags hold, drawing extra lines
 * beside nodes marked -1.
 */
package game6;

public final class PathController extends Renderer {
   /**
    * Target points of the path. buildPath stores the caller's vector itself here, so the filtering
    * and sorting it went through are shared with the caller.
    */
   private SyncVector points;
   /**
    * Two colors: index 0 for every link and index 1 for the extra lines beside nodes marked -1;
    * enqueue overwrites index 1.
    */
   private int[] colors;
   /**
    * Number of rebuilds done by tick; once it exceeds 3, the controller leaves Renderer.primary.
    */
   private int lifetime;
   /**
    * Point the path starts from; while it is null, tick adds the controller to Renderer.quaternary
    * instead of rebuilding.
    */
   private Cell2 head;
   private static int[] constants;
   private boolean reverse;
   /**
    * In looping reverse mode, how many joined nodes draw may handle before it returns; it starts
    * at 7, grows by 7 each time it is reached, and goes back to 7 when tick removes the
    * controller.
    */
   private int frameLimit;
   /**
    * One node list per target point, as many as there are points. In each list a node's flags hold
    * the index of the node it is joined to; a negative or out-of-range index means no line.
    */
   private SyncVector[] segments;
   /**
    * Time of the last head advance, in milliseconds divided by 10.
    */
   private long lastTime;
   /**
    * Number of joined nodes handled so far in the current draw call.
    */
   private int frameCount;
   private boolean looping;
   /**
    * Counts from 0 to 11 across draw calls, wrapping back to 0 when it reaches 12.
    */
   private int cycle;

   static {
      Static.regClass(70);
      initStatics();
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   /**
    * The passed vector is changed in place: rejected points are removed and the vector becomes the
    * controller's points. Example: with the start at row 40 and column 40, a point at row 130 is
    * kept (distance 90 is below 100), but one at column 95 is dropped (distance 55 is at least
    * 50). The path is built in reverse mode, since constants[3] is 1, so the points keep their
    * order.
    */
   public static void enqueue(SyncVector pathPoints, Cell2 startPoint, int color) {
      PathController controller = new PathController();
      // Index 1 is the second color, used for the extra lines beside nodes marked -1.
      controller.colors[constants[3]] = color;
      int i = constants[1];

      // Drops empty points and points too far away from the start point
      while (isLessThan(i, pathPoints.size())) {
         Cell2 point;
         if (!isNotNull(point = (Cell2)pathPoints.elementAt(i))
            || (
               !isLessThan(TrigMath.abs(point.rowIndex - startPoint.rowIndex), constants[6])
                  || isGreaterOrEqual(TrigMath.abs(point.colIndex - startPoint.colIndex), constants[7])
            )) {
            pathPoints.removeElementAt(i);
         } else {
            i++;
         }

         if (3 != 3) {
            return;
         }
      }

      controller.buildPath(pathPoints, startPoint, constants[3] != 0);
      Renderer.primary.addElement(controller);
   }

   private static boolean isPositive(int a) {
      return a > 0;
   }

   private static boolean isEqualInt(int a, int b) {
      return a == b;
   }

   private static int compareLong(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   /**
    * frameCount restarts at 0 on each call, so in looping reverse mode each call handles nodes
    * until the current frameLimit is reached.
    */
   public final void draw(ScaledGraphics g) {
      this.frameCount = constants[1];
      if (isGreaterOrEqual(this.cycle += constants[3], constants[15])) {
         this.cycle = constants[1];
      }

      if (isNotNull(this.segments)) {
         int chainIdx = constants[1];

         while (isLessThan(chainIdx, this.segments.length)) {
            int nodeIdx = constants[1];

            while (isLessThan(nodeIdx, this.segments[chainIdx].size())) {
               Cell2 current;
               // Only nodes whose flags index lies inside the same list are joined; the start
               // point has flags -1, so it draws no line of its own.
               if (isNonNegative((current = (Cell2)this.segments[chainIdx].elementAt(nodeIdx)).flags)
                  && isLessThan(current.flags, this.segments[chainIdx].size())) {
                  Cell2 next = (Cell2)this.segments[chainIdx].elementAt(current.flags);
                  // Both ends must pass GameView.inRange. Otherwise the line is skipped, but the
                  // node still counts toward frameCount.
                  if (isNonZero(GameView.inRange(current.rowIndex, current.colIndex) ? 1 : 0)
                     && isNonZero(GameView.inRange(next.rowIndex, next.colIndex) ? 1 : 0)) {
                     g.setColor(this.colors[constants[1]]);
                     g.drawLine(current.rowIndex, current.colIndex, next.rowIndex, next.colIndex);
                     // Nodes with marker -1 get a second line shifted by -1 in row, drawn in
                     // colors[1]; in looping reverse mode a third line is drawn shifted by +1.
                     if (isEqualInt(current.marker, constants[8])) {
                        g.setColor(this.colors[constants[3]]);
                        g.drawLine(current.rowIndex - constants[3], current.colIndex, next.rowIndex - constants[3], next.colIndex);
                        if (isNonZero(this.reverse ? 1 : 0) && isNonZero(this.looping ? 1 : 0)) {
                           g.drawLine(current.rowIndex + constants[3], current.colIndex, next.rowIndex + constants[3], next.colIndex);
                        }
                     }
                  }

                  // In looping reverse mode only a growing number of segments is drawn per frame
                  if (isNonZero(this.reverse ? 1 : 0) && isNonZero(this.looping ? 1 : 0)) {
                     // Example: with frameLimit 7, the seventh joined node ends the call and
                     // raises the limit to 14, so the next call handles fourteen.
                     this.frameCount += constants[3];
                     if (isGreaterOrEqual(this.frameCount, this.frameLimit)) {
                        this.frameLimit += constants[5];
                        return;
                     }
                  }
               }

               nodeIdx++;
               if (3 != 3) {
                  return;
               }
            }

            chainIdx++;
            if (2 != 2) {
               return;
            }
         }
      }
   }

   /**
    * Starts with the two colors, reverse off, looping on and a frameLimit of 7; buildPath later
    * sets reverse from its argument.
    */
   public PathController() {
      int[] palette = new int[constants[0]];
      palette[constants[1]] = constants[2];
      palette[constants[3]] = constants[4];
      this.colors = palette;
      this.points = new SyncVector();
      this.lastTime = 0L;
      this.reverse = constants[1] != 0;
      this.looping = constants[3] != 0;
      this.lifetime = constants[1];
      this.cycle = constants[1];
      this.frameCount = constants[1];
      this.frameLimit = constants[5];
   }

   private static boolean isNonNegative(int a) {
      return a >= 0;
   }

   private static void initConstantTable() {
      constants = new int[16];
      constants[0] = 2;
      constants[1] = 0;
      constants[2] = 16579837;
      constants[3] = 1;
      constants[4] = 11188220;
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

   public static void clearStatics() {
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isLessThan(int a, int b) {
      return a < b;
   }

   /**
    * Does nothing for an empty point list. Otherwise it rebuilds segments from scratch. In reverse
    * mode the targets are visited in list order, and each leg starts from the previous target, the
    * first one from startPt. Otherwise every leg starts from startPt and goes to a randomly picked
    * target whose marker is still -1. Each leg is a run of jittered nodes; then each target's list
    * is closed with a copy of the target and gets random side branches.
    */
   private void buildPath(SyncVector pathPoints, Cell2 startPt, boolean reversePath) {
      if (isNonZero(pathPoints.size())) {
         this.reverse = reversePath;
         // Unless built in order, the points are sorted by row first
         if (isZero(reversePath ? 1 : 0)) {
            // Swaps in place, so after pass k the entry at k has the smallest rowIndex of the
            // rest; for example rows 5, 2, 9 become 2, 5, 9. Equal rows are not swapped.
            SyncVector pointList = pathPoints;
            int count = pathPoints.size();
            int outerIdx = constants[1];

            label113:
            while (isLessThan(outerIdx, count - constants[3])) {
               Cell2 smallest = (Cell2)pointList.elementAt(outerIdx);
               int innerIdx = outerIdx + constants[3];

               while (true) {
                  if (!isLessThan(innerIdx, count)) {
                     outerIdx++;
                     if (2 != 2) {
                        return;
                     }
                     continue label113;
                  }

                  Cell2 temp = (Cell2)pointList.elementAt(innerIdx);
                  if (isGreater(smallest.rowIndex, temp.rowIndex)) {
                     pointList.setElementAt(smallest, innerIdx);
                     pointList.setElementAt(temp, outerIdx);
                     smallest = temp;
                  }

                  innerIdx++;
                  if (3 != 3) {
                     return;
                  }
               }
            }
         }

         this.points = pathPoints;
         this.head = startPt;
         // One list per point. The start point goes into list 0 with flags -1, so it begins a leg
         // but is never joined onward.
         this.segments = new SyncVector[pathPoints.size()];
         int segIdx = constants[1];

         while (isLessThan(segIdx, this.segments.length)) {
            this.segments[segIdx] = new SyncVector();
            segIdx++;
            if (3 != 3) {
               return;
            }
         }

         startPt.flags = (byte)constants[8];
         this.segments[constants[1]].addElement(startPt);
         // Holds the previous leg's target, or -1 before the first leg.
         int pickedIdx = constants[8];
         int i = constants[1];

         while (isLessThan(i, pathPoints.size())) {
            int fromRow = startPt.rowIndex;
            int fromCol = startPt.colIndex;
            int targetIdx;
            // Reverse mode: with pickedIdx at -1, the first leg runs from startPt to point 0; each
            // later leg runs from point pickedIdx to the next point.
            if (isNonZero(reversePath ? 1 : 0) && isNotEqual(pickedIdx, constants[8])) {
               Cell2 p = (Cell2)pathPoints.elementAt(pickedIdx);
               fromRow = p.rowIndex;
               fromCol = p.colIndex;
               targetIdx = pickedIdx + 1;
            } else if (isNonZero(reversePath ? 1 : 0)) {
               targetIdx = pickedIdx + 1;
            } else {
               // Picks a random point that has not been reached yet
               SyncVector pVec = pathPoints;
               // Points whose marker is -1 are counted first; then the choice-th of them in list
               // order, choice coming from randomBelow(cnt), is taken and its marker set to 0, so
               // later legs of the same build skip it.
               int cnt = constants[1];

               for (int k = constants[1]; isLessThan(k, pVec.size()); k++) {
                  if (isEqualInt(((Cell2)pVec.elementAt(k)).marker, constants[8])) {
                     cnt++;
                  }
               }

               pick: {
                  if (isNonZero(cnt)) {
                     int choice = TrigMath.randomBelow(cnt);
                     int counter = constants[1];

                     for (int kx = constants[1]; isLessThan(kx, pVec.size()); kx++) {
                        Cell2 cc = (Cell2)pVec.elementAt(kx);
                        if (isEqualInt(cc.marker, constants[8])) {
                           if (isEqualInt(choice, counter)) {
                              cc.marker = (short)constants[1];
                              targetIdx = kx;
                              break pick;
                           }

                           counter++;
                        }
                     }
                  }

                  targetIdx = -1;
               }
            }

            pickedIdx = targetIdx;
            // count starts at the target list's last index: 0 for list 0, which already holds the
            // start point, and -1 for an empty list. It grows by one per node, and each new node
            // takes the current count as its third constructor argument.
            int count = this.segments[targetIdx].size() - constants[3];
            Cell2 targetPt = (Cell2)pathPoints.elementAt(targetIdx);
            // Angle of the target as seen from the leg's start, with the column difference
            // negated; spread, 10 plus randomBelow(15), scales every step of this leg.
            int baseAngle = TrigMath.angleOf(targetPt.rowIndex - fromRow, -(targetPt.colIndex - fromCol));
            int spread = TrigMath.randomBelow(constants[9]) + constants[10];
            int stepDir = constants[1];

            // Steps towards the target with a jittered angle until close enough
            while (true) {
               // The first node (stepDir 0) lies at the leg's start. Node k lies k times spread
               // out along baseAngle - 5 plus randomBelow(10), normalized, and the product is
               // shifted right by 10 bits.
               int shift = constants[1];
               if (isNonZero(stepDir)) {
                  shift = baseAngle - constants[11] + TrigMath.randomBelow(constants[10]);
               }

               shift = TrigMath.normalizeAngle(shift);
               int nx = spread * stepDir * TrigMath.cosine(shift) >> constants[10];
               int ny = -(spread * stepDir * TrigMath.sin(shift)) >> constants[10];
               Cell2 np = new Cell2(fromRow + nx, fromCol + ny, count++);
               this.segments[targetIdx].addElement(np);
               // Nodes are measured from the leg's start, not from the previous node, and the node
               // that fails this test is still kept as the leg's last. Example: for a target 100
               // away, nodes are added while their distance is under 80, and the first node at 80
               // or beyond ends the leg.
               if (isLessThan(
                  TrigMath.distance(fromRow, fromCol, fromRow + nx, fromCol + ny),
                  TrigMath.distance(fromRow, fromCol, targetPt.rowIndex, targetPt.colIndex) - constants[12]
               )) {
                  stepDir++;
                  if (0 != 0) {
                     return;
                  }
                  continue;
               }

               // i counts legs, so one leg is built per point.
               i++;
               if (2 != 2) {
                  return;
               }
               break;
            }
         }

         int chainIdx = constants[1];

         while (isLessThan(chainIdx, this.segments.length)) {
            int baseSize = this.segments[chainIdx].size();
            // Target point chainIdx closes list chainIdx. Its flags become the list's last index,
            // and its marker is reset to -1, which makes it pickable again by the next random
            // build. A copy with the same flags and marker is appended so that draw handles it
            // inside this list.
            Cell2 anchor = (Cell2)pathPoints.elementAt(chainIdx);
            anchor.flags = (byte)(this.segments[chainIdx].size() - constants[3]);
            anchor.marker = (short)constants[8];
            Cell2 mirror = new Cell2(anchor.rowIndex, anchor.colIndex, anchor.flags);
            mirror.marker = (short)constants[8];
            this.segments[chainIdx].addElement(mirror);
            // Side branches start at node 1 and cover only the baseSize nodes present before the
            // copy was added.
            int j = constants[3];

            // Adds short random side branches to each node
            while (isLessThan(j, baseSize)) {
               Cell2 root = (Cell2)this.segments[chainIdx].elementAt(j);
               // Each node gets randomBelow(2) branches. Each branch uses angle 180 plus
               // randomBelow(180) and distance 5 plus randomBelow(10); j, the root's index, is its
               // third constructor argument, and marker 0 keeps it to the first color.
               int branches = TrigMath.randomBelow(constants[0]);
               int idx = constants[1];

               while (isLessThan(idx, branches)) {
                  int ang2 = constants[13] + TrigMath.randomBelow(constants[13]);
                  int dist = constants[11] + TrigMath.randomBelow(constants[10]);
                  int bx = dist * TrigMath.cosine(TrigMath.normalizeAngle(ang2)) >> constants[10];
                  int by = -(dist * TrigMath.sin(TrigMath.normalizeAngle(ang2))) >> constants[10];
                  Cell2 branch = new Cell2(root.rowIndex + bx, root.colIndex + by, j);
                  branch.marker = (short)constants[1];
                  this.segments[chainIdx].addElement(branch);
                  idx++;
                  if (2 < 0) {
                     return;
                  }
               }

               j++;
               if (-3 >= 0) {
                  return;
               }
            }

            chainIdx++;
            if (0 > 4) {
               return;
            }
         }
      }
   }

   /**
    * Rebuilds only on frames where GameView.frameCounter % 2 is 1, which is every other frame.
    * Each rebuild first resets marker and flags to -1 on the head and on every point, so the
    * random pick in buildPath sees all points as unreached again.
    */
   public final void tick() {
      if (isNull(this.head)) {
         Renderer.quaternary.addElement(this);
      } else {
         try {
            if (isEqualInt(GameView.frameCounter % constants[0], constants[3])) {
               this.head.flags = (byte)constants[8];
               this.head.marker = (short)constants[8];
               int bi = constants[1];

               while (isLessThan(bi, this.points.size())) {
                  Cell2 pb;
                  (pb = (Cell2)this.points.elementAt(bi)).marker = (short)constants[8];
                  pb.flags = (byte)constants[8];
                  bi++;
                  if (3 != 3) {
                     return;
                  }
               }

               // In looping reverse mode the path start advances to the next point
               if (isNonZero(this.reverse ? 1 : 0)
                  && isNonZero(this.looping ? 1 : 0)
                  && isGreater(this.points.size(), constants[3])
                  && isPositive(compareLong(System.currentTimeMillis() / 10L - this.lastTime, 30L))) {
                  // lastTime is in hundredths of a second, so a difference over 30 means more than
                  // 300 ms. The first point becomes the new head and leaves the list, so the path
                  // shortens by one point each time until one point is left.
                  this.lastTime = System.currentTimeMillis() / 10L;
                  this.head = (Cell2)this.points.elementAt(constants[1]);
                  this.points.removeElementAt(constants[1]);
               }

               this.buildPath(this.points, this.head, this.reverse);
               // lifetime is checked before it grows. Rebuilds with lifetime 0 to 3 keep the
               // controller; the fifth rebuild, at lifetime 4, removes it from Renderer.primary
               // and resets frameLimit to 7.
               if (isGreater(this.lifetime, constants[14])) {
                  this.frameLimit = constants[5];
                  Renderer.primary.removeElement(this);
               }

               this.lifetime += constants[3];
            }
         } catch (Exception ex) {
            ex.printStackTrace();
         }
      }
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   public static void initStatics() {
      initConstantTable();
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   private static boolean isGreaterOrEqual(int a, int b) {
      return a >= b;
   }
}
