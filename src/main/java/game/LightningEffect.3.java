/*
 * Builds and animates a branching lightning bolt from an origin node to target nodes. layout turns
 * the targets into one node list per target, each node pointing at an earlier one through a parent
 * index. render draws those links and reveals them gradually in reversed mode. tick rebuilds the
 * layout on odd frames, hops the origin along the targets in reversed mode and leaves
 * Effect.active after five rebuilds.
 */
package game;

public final class LightningEffect extends Effect {
   private boolean reversed;
   private Node current;
   private ItemList path;
   private ItemList[] segments;
   private long lastTick;
   private int frame;
   private int tickCount;
   private int drawCount;
   /**
    * Number of lines render may count before it stops for this frame; raised by 7 at each stop and
    * reset to 7 by tick.
    */
   private int threshold;
   private boolean closed;
   /**
    * The main line color, then the accent drawn beside lines that end in a state -1 node; spawn
    * sets the accent.
    */
   private int[] colors;

   public LightningEffect() {
      this.colors = new int[]{0xFCFCFD, 0xAAB7FD};
      this.path = new ItemList();
      this.closed = true;
      this.threshold = 7;
   }

   /**
    * An empty target list returns at once, keeping the previous segments and origin.
    */
   private void layout(ItemList targets, Node origin, boolean reversed) {
      if(targets.size() != 0) {
         this.reversed = reversed;
         if(!reversed) {
            // sort the targets by x
            ItemList sorted = targets;
            int size = targets.size();

            for(int i = 0; i < size - 1; ++i) {
               Node first = (Node)sorted.elementAt(i);

               for(int j = i + 1; j < size; ++j) {
                  Node other = (Node)sorted.elementAt(j);
                  if(first.x > other.x) {
                     sorted.setElementAt(first, j);
                     sorted.setElementAt(other, i);
                     first = other;
                  }
               }
            }
         }

         this.path = targets;
         this.current = origin;
         this.segments = new ItemList[targets.size()];

         for(int i = 0; i < this.segments.length; ++i) {
            this.segments[i] = new ItemList();
         }

         origin.parent = -1;
         this.segments[0].addElement(origin);
         // In reversed mode each segment after the first starts at the previous target, chaining
         // the bolt; otherwise every segment starts at the origin.
         int targetIndex = -1;
         int done = 0;

         while(done < targets.size()) {
            int startX = origin.x;
            int startY = origin.y;
            if(reversed && targetIndex != -1) {
               Node previous = (Node)targets.elementAt(targetIndex);
               startX = previous.x;
               startY = previous.y;
            }

            int next;
            pick: {
               if(reversed) {
                  next = targetIndex + 1;
               } else {
                  // pick a random target that has not been reached yet
                  int open = 0;

                  for(int i = 0; i < targets.size(); ++i) {
                     if(((Node)targets.elementAt(i)).state == -1) {
                        ++open;
                     }
                  }

                  if(open != 0) {
                     // choice is a rank among open (state -1) targets counted in list order; the
                     // match is marked 0 so it is not picked again in this layout.
                     int choice = FixedMath.random(open);
                     int seen = 0;

                     for(int i = 0; i < targets.size(); ++i) {
                        Node candidate;
                        if((candidate = (Node)targets.elementAt(i)).state == -1) {
                           if(choice == seen) {
                              candidate.state = 0;
                              next = i;
                              break pick;
                           }

                           ++seen;
                        }
                     }
                  }

                  next = -1;
               }
            }

            targetIndex = next;
            // Links the first new point to the segment's last node: the origin in segment 0,
            // otherwise -1, which makes it a root.
            int parent = this.segments[targetIndex].size() - 1;
            Node target = (Node)targets.elementAt(targetIndex);
            int heading = FixedMath.angle(target.x - startX, -(target.y - startY));
            int stepLength = FixedMath.random(15) + 10;

            // step out from the start point with a jittered heading until the target is reached
            for(int step = 0; ; ++step) {
               // Step 0 has a zero offset, so the first point is the start itself; later steps
               // jitter the heading by random(10) minus 5.
               int direction = 0;
               if(step != 0) {
                  direction = heading - 5 + FixedMath.random(10);
               }

               int angle = FixedMath.wrapAngle(direction);
               // Points lie stepLength * step from the start, not from the previous point, with
               // cos and sin scaled by 1024: stepLength 20, step 3 and cos 1024 give dx 60.
               int dx = stepLength * step * FixedMath.cos(angle) >> 10;
               int dy = -(stepLength * step * FixedMath.sin(angle)) >> 10;
               Node point = new Node(startX + dx, startY + dy, parent++);
               this.segments[targetIndex].addElement(point);
               // The walk ends at the target distance minus 20, so a target closer than 20 ends it
               // at step 0.
               if(FixedMath.distance(startX, startY, startX + dx, startY + dy) >= FixedMath.distance(startX, startY, target.x, target.y) - 20) {
                  ++done;
                  break;
               }
            }
         }

         // Each segment gets an end node at its target with state -1, so render adds the accent
         // there, and the target returns to state -1 so the next layout can pick it.
         for(int i = 0; i < this.segments.length; ++i) {
            int size = this.segments[i].size();
            Node target = (Node)targets.elementAt(i);
            target.parent = (byte)(this.segments[i].size() - 1);
            target.state = -1;
            Node end;
            (end = new Node(target.x, target.y, target.parent)).state = -1;
            this.segments[i].addElement(end);

            // add a few short side branches along the segment
            for(int j = 1; j < size; ++j) {
               Node base = (Node)this.segments[i].elementAt(j);
               int count = FixedMath.random(2);

               for(int n = 0; n < count; ++n) {
                  int angle = 180 + FixedMath.random(180);
                  int length = 5 + FixedMath.random(10);
                  int dx = length * FixedMath.cos(FixedMath.wrapAngle(angle)) >> 10;
                  int dy = -(length * FixedMath.sin(FixedMath.wrapAngle(angle))) >> 10;
                  Node branch = new Node(base.x + dx, base.y + dy, j);
                  branch.state = 0;
                  this.segments[i].addElement(branch);
               }
            }
         }

      }
   }

   /**
    * Removes null entries and targets 100 or more away horizontally or 50 or more vertically from
    * the caller's list. The index steps back after each removal so the shifted element is checked.
    * Spawned bolts are always reversed.
    */
   public static void spawn(ItemList targets, Node origin, int color) {
      LightningEffect effect = new LightningEffect();
      effect.colors[1] = color;

      for(int i = 0; i < targets.size(); ++i) {
         Node target = (Node)targets.elementAt(i);
         if(target == null || (FixedMath.abs(target.x - origin.x) >= 100 || FixedMath.abs(target.y - origin.y) >= 50)) {
            targets.removeElementAt(i);
            --i;
         }
      }

      // No x sort happens in reversed mode; if filtering leaves no targets, layout returns early,
      // current stays null and the first tick moves the effect to Effect.finished.
      effect.layout(targets, origin, true);
      Effect.active.addElement(effect);
   }

   public final void render(Renderer renderer) {
      this.drawCount = 0;
      ++this.frame;
      if(this.frame >= 12) {
         this.frame = 0;
      }

      if(this.segments != null) {
         for(int i = 0; i < this.segments.length; ++i) {
            for(int j = 0; j < this.segments[i].size(); ++j) {
               Node node;
               if((node = (Node)this.segments[i].elementAt(j)).parent >= 0 && node.parent < this.segments[i].size()) {
                  Node parent = (Node)this.segments[i].elementAt(node.parent);
                  if(Scene.isVisible(node.x, node.y) && Scene.isVisible(parent.x, parent.y)) {
                     renderer.setColor(this.colors[0]);
                     renderer.drawScaledLine(node.x, node.y, parent.x, parent.y);
                     if(node.state == -1) {
                        renderer.setColor(this.colors[1]);
                        // Offset accent lines, on both sides in reversed closed mode, thicken the
                        // final stretch into each target.
                        renderer.drawScaledLine(node.x - 1, node.y, parent.x - 1, parent.y);
                        if(this.reversed && this.closed) {
                           renderer.drawScaledLine(node.x + 1, node.y, parent.x + 1, parent.y);
                        }
                     }
                  }

                  // reveal the bolt a few lines further on every frame
                  if(this.reversed && this.closed) {
                     // drawCount includes off-screen lines; with threshold 7 the first frame shows
                     // 7 lines and the next 14, and phase updates from the stopping segment on are
                     // skipped.
                     ++this.drawCount;
                     if(this.drawCount >= this.threshold) {
                        this.threshold += 7;
                        return;
                     }
                  }
               }
            }

            // Index i of path is the target of segment i; its phase cycles from 0 to 11.
            Node target = (Node)this.path.elementAt(i);
            ++target.phase;
            if(target.phase >= 12) {
               target.phase = 0;
            }
         }

      }
   }

   public final void tick() {
      if(this.current == null) {
         Effect.finished.addElement(this);
      } else {
         try {
            if(Scene.frameCount % 2 == 1) {
               // Resetting every node to state -1 and parent -1 lets the next layout treat all
               // targets as open.
               this.current.parent = -1;
               this.current.state = -1;

               for(int i = 0; i < this.path.size(); ++i) {
                  Node node;
                  (node = (Node)this.path.elementAt(i)).state = -1;
                  node.parent = -1;
               }

               // move the origin on to the next target
               if(this.reversed && this.closed && this.path.size() > 1
                     && System.currentTimeMillis() / 10L - this.lastTick > 30L) {
                  this.lastTick = System.currentTimeMillis() / 10L;
                  this.current = (Node)this.path.elementAt(0);
                  this.path.removeElementAt(0);
               }

               this.layout(this.path, this.current, this.reversed);
               // Checked before the increment, so removal comes on the fifth rebuild, when
               // tickCount is 4.
               if(this.tickCount > 3) {
                  this.threshold = 7;
                  Effect.active.removeElement(this);
               }

               ++this.tickCount;
            }

         } catch (Exception e) {
            ;
         }
      }
   }

   public static void cinitclone() {}

   public static void clears() {}

   static {
      Static.regClass(96);
      cinitclone();
   }
}
