package k;

public final class LightningEffect extends Effect {
   private PathNode anchor;
   private boolean wrapped;
   private int[] colors;
   private long lastTime;
   private int age;
   private boolean repeating;
   private int threshold;
   private ObjectList[] rings;
   private ObjectList points;
   private int phase;
   private int counter;

   static {
      Static.regClass(96);
      cinitclone();
   }

   public LightningEffect() {
      this.colors = new int[constants[0]];
      this.colors[constants[1]] = constants[2];
      this.colors[constants[3]] = constants[4];
      this.points = new ObjectList();
      this.wrapped = constants[3] != 0;
      this.threshold = constants[5];
   }

   private void buildRings(ObjectList nodes, PathNode start, boolean repeat) {
      if(isTrue(nodes.size())) {
         this.repeating = repeat;
         // without repetition the nodes are sorted by x first
         if(isZero(this.repeating?1:0)) {
            int size = nodes.size();

            for(int i = constants[1]; isBelow(i, size - constants[3]); ++i) {
               PathNode first = (PathNode)nodes.elementAt(i);

               for(int j = i + constants[3]; isBelow(j, size); ++j) {
                  PathNode other = (PathNode)nodes.elementAt(j);
                  if(isAbove(first.x, other.x)) {
                     nodes.setElementAt(first, j);
                     nodes.setElementAt(other, i);
                     first = other;
                  }
               }
            }
         }

         this.points = nodes;
         this.anchor = start;
         this.rings = new ObjectList[nodes.size()];

         for(int i = constants[1]; isBelow(i, this.rings.length); ++i) {
            this.rings[i] = new ObjectList();
         }

         start.prev = (byte)constants[8];
         this.rings[constants[1]].addElement(start);
         int target = constants[8];

         for(int done = constants[1]; isBelow(done, nodes.size()); ) {
            int fromX = start.x;
            int fromY = start.y;
            boolean fromTarget = isTrue(this.repeating?1:0) && isNotEqual(target, constants[8]);
            if(fromTarget) {
               PathNode from = (PathNode)nodes.elementAt(target);
               fromX = from.x;
               fromY = from.y;
            }

            int next;
            if(isTrue(this.repeating?1:0)) {
               next = target + constants[3];
            } else {
               // pick one of the nodes that have not been reached yet at random
               next = constants[8];
               int open = constants[1];

               for(int k = constants[1]; isBelow(k, nodes.size()); ++k) {
                  if(isEqual(((PathNode)nodes.elementAt(k)).mark, constants[8])) {
                     ++open;
                  }
               }

               if(isTrue(open)) {
                  int pick = MathUtil.random(open);
                  int seen = constants[1];

                  for(int k = constants[1]; isBelow(k, nodes.size()); ++k) {
                     PathNode node = (PathNode)nodes.elementAt(k);
                     if(isEqual(node.mark, constants[8])) {
                        if(isEqual(pick, seen)) {
                           node.mark = (short)constants[1];
                           next = k;
                           break;
                        }

                        ++seen;
                     }
                  }
               }
            }

            target = next;
            int prevIndex = this.rings[target].size() - constants[3];
            PathNode end = (PathNode)nodes.elementAt(target);
            int angle = MathUtil.angle(end.x - fromX, -(end.y - fromY));
            int step = MathUtil.random(constants[9]) + constants[10];

            // jagged segment from the start point towards the target node
            for(int stepIndex = constants[1]; ; ++stepIndex) {
               int direction = constants[1];
               if(isTrue(stepIndex)) {
                  direction = angle - constants[11] + MathUtil.random(constants[10]);
               }

               int normalized = MathUtil.normalizeAngle(direction);
               int dx = step * stepIndex * MathUtil.cos(normalized) >> constants[10];
               int dy = -(step * stepIndex * MathUtil.sin(normalized)) >> constants[10];
               PathNode node = new PathNode(fromX + dx, fromY + dy, prevIndex++);
               this.rings[target].addElement(node);
               int reached = MathUtil.distance(fromX, fromY, fromX + dx, fromY + dy);
               int needed = MathUtil.distance(fromX, fromY, end.x, end.y) - constants[12];
               if(isAtLeast(reached, needed)) {
                  ++done;
                  break;
               }
            }
         }

         for(int r = constants[1]; isBelow(r, this.rings.length); ++r) {
            int count = this.rings[r].size();
            PathNode end = (PathNode)nodes.elementAt(r);
            end.prev = (byte)(this.rings[r].size() - constants[3]);
            end.mark = (short)constants[8];
            PathNode last = new PathNode(end.x, end.y, end.prev);
            last.mark = (short)constants[8];
            this.rings[r].addElement(last);

            // short side branches off the segment points
            for(int k = constants[3]; isBelow(k, count); ++k) {
               PathNode base = (PathNode)this.rings[r].elementAt(k);
               int branches = MathUtil.random(constants[0]);

               for(int b = constants[1]; isBelow(b, branches); ++b) {
                  int branchAngle = constants[13] + MathUtil.random(constants[13]);
                  int length = constants[11] + MathUtil.random(constants[10]);
                  int dx = length * MathUtil.cos(MathUtil.normalizeAngle(branchAngle)) >> constants[10];
                  int dy = -(length * MathUtil.sin(MathUtil.normalizeAngle(branchAngle))) >> constants[10];
                  PathNode branch = new PathNode(base.x + dx, base.y + dy, k);
                  branch.mark = (short)constants[1];
                  this.rings[r].addElement(branch);
               }
            }
         }

      }
   }

   public static void spawn(ObjectList nodes, PathNode start, int color) {
      LightningEffect effect;
      (effect = new LightningEffect()).colors[constants[3]] = color;
      int i = constants[1];

      // drop nodes that are too far from the start point
      while(isBelow(i, nodes.size())) {
         PathNode node;
         if(isNotNull(node = (PathNode)nodes.elementAt(i))) {
            int dx = node.x - start.x;
            int dy = node.y - start.y;
            if(!isBelow(MathUtil.abs(dx), constants[6]) || isAtLeast(MathUtil.abs(dy), constants[7])) {
               nodes.removeElementAt(i);
               continue;
            }
         }

         ++i;
      }

      effect.buildRings(nodes, start, constants[3] != 0);
      Effect.active.addElement(effect);
   }

   public final void paint(Painter g) {
      counter = constants[1];
      phase += constants[3];
      if(isAtLeast(phase, constants[15])) {
         phase = constants[1];
      }

      if(isNotNull(this.rings)) {
         for(int r = constants[1]; isBelow(r, this.rings.length); ++r) {
            for(int k = constants[1]; isBelow(k, this.rings[r].size()); ++k) {
               PathNode node;
               if(isNotNegative((node = (PathNode)this.rings[r].elementAt(k)).prev) && isBelow(node.prev, this.rings[r].size())) {
                  PathNode prev = (PathNode)this.rings[r].elementAt(node.prev);
                  if((Scene.isVisible(node.x, node.y)) && isTrue((Scene.isVisible(prev.x, prev.y) ? 1 : 0))) {
                     g.setColorIndex(this.colors[constants[1]]);
                     g.drawLine(node.x, node.y, prev.x, prev.y);
                     if(isEqual(node.mark, constants[8])) {
                        g.setColorIndex(this.colors[constants[3]]);
                        g.drawLine(node.x - constants[3], node.y, prev.x - constants[3], prev.y);
                        if(isTrue(this.repeating?1:0) && isTrue(this.wrapped?1:0)) {
                           g.drawLine(node.x + constants[3], node.y, prev.x + constants[3], prev.y);
                        }
                     }
                  }

                  // reveal the bolt a few segments more on each frame
                  if(isTrue(this.repeating?1:0) && isTrue(this.wrapped?1:0)) {
                     ++counter;
                     if(isAtLeast(counter, threshold)) {
                        threshold += constants[5];
                        return;
                     }
                  }
               }
            }

            PathNode end = (PathNode)this.points.elementAt(r);
            end.flicker += constants[3];
            if(isAtLeast(end.flicker, constants[15])) {
               end.flicker = (byte)constants[1];
            }
         }
      }

   }

   public final void update() {
      if(isNull(this.anchor)) {
         Effect.removed.addElement(this);
      } else {
         try {
            if(isEqual(Scene.frame % constants[0], constants[3])) {
               this.anchor.prev = (byte)constants[8];
               this.anchor.mark = (short)constants[8];

               for(int i = constants[1]; isBelow(i, this.points.size()); ++i) {
                  PathNode node = (PathNode)this.points.elementAt(i);
                  node.mark = (short)constants[8];
                  node.prev = (byte)constants[8];
               }

               if(isTrue(this.repeating?1:0) && isTrue(this.wrapped?1:0) && isAbove(this.points.size(), constants[3]) && isPositive(compareTime(System.currentTimeMillis() / 10L - this.lastTime, 30L))) {
                  this.lastTime = System.currentTimeMillis() / 10L;
                  this.anchor = (PathNode)this.points.elementAt(constants[1]);
                  this.points.removeElementAt(constants[1]);
               }

               this.buildRings(this.points, this.anchor, this.repeating);
               if(isAbove(this.age, constants[14])) {
                  this.threshold = constants[5];
                  Effect.active.removeElement(this);
               }

               ++this.age;
            }

         } catch (Exception e) {
         }
      }
   }

   private static boolean isBelow(int v, int limit) {
      return v < limit;
   }

   private static boolean isNotNegative(int v) {
      return v >= 0;
   }

   private static boolean isPositive(int v) {
      return v > 0;
   }

   private static boolean isAtLeast(int v, int limit) {
      return v >= limit;
   }

   private static boolean isTrue(int v) {
      return v != 0;
   }

   private static boolean isZero(int v) {
      return v == 0;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   private static boolean isAbove(int a, int b) {
      return a > b;
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static int compareTime(long a, long b) {
      return a < b?-1:(a == b?0:1);
   }

   private static int[] constants;
   private static void initConstants() {
      constants = new int[16];
      constants[0] = '\002';
      constants[1] = '\u0000';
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
   public static void cinitclone() {
      initConstants();
   }
   public static void clears() {
      constants = null;
   }
}
