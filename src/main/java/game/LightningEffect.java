/*
 * Animated lightning bolt linking an origin node to a list of target nodes. buildShadow turns the
 * targets into one node list per target: a jittered path plus short side branches, each node
 * holding the index of the node it links to. draw strokes each node-to-parent segment. spawn
 * filters the targets, builds a bolt that chains them in list order and adds it to effects. update
 * rebuilds the bolt every second frame and removes it on the fifth rebuild.
 */
package game;

public final class LightningEffect extends Effect {

	private static int[] constants;
	/**
	 * Two stroke colors: index 0 for every segment, index 1 for the offset strokes on main-path
	 * segments.
	 */
	private int[] colors;
	private Node anchor;
	private ObjectList points;
	private ObjectList[] buckets;
	private int ticks;
	private int cycle;
	/**
	 * Number of segments draw strokes before it stops; it starts at 7 and grows by 7 each time
	 * that count is reached.
	 */
	private int lifetime;
	private int drawn;
	private boolean lit;
	private boolean solid;
	private long lastTime;

	static {
		Static.regClass(96);
		cinitclone();
	}

	private static boolean isEqual(int a, int b) { return a == b; }
	private static boolean isNonZero(int a) { return a != 0; }
	private static boolean isPositive(int a) { return a > 0; }
	private static boolean isNotNull(Object o) { return o != null; }
	private static boolean isAtLeast(int a, int b) { return a >= b; }
	private static boolean isLess(int a, int b) { return a < b; }
	private static boolean isZero(int a) { return a == 0; }
	private static boolean isNonNegative(int a) { return a >= 0; }
	private static boolean isGreater(int a, int b) { return a > b; }
	private static boolean isNull(Object o) { return o == null; }
	private static boolean isNotEqual(int a, int b) { return a != b; }

	public LightningEffect() {
		this.lifetime = constants[5];
		this.solid = true;
		this.colors = new int[constants[0]];
		this.colors[constants[1]] = constants[2];
		this.colors[constants[3]] = constants[4];
		this.points = new ObjectList();
	}

	public final void update(){
		// Without an anchor no bolt has been built, so the effect goes onto pending instead.
		if(isNull(anchor)){
			pending.addElement(this);
			return;
		}
		try{
			// the bolt is rebuilt on every second frame
			if(isEqual(Engine.frameCount % constants[0], constants[3])){
				// Resetting every flag to -1 marks all targets as unreached, which the random pick
				// in buildShadow counts on.
				anchor.parent = (byte)constants[8];
				anchor.flag = (short)constants[8];

				for(int i = constants[1]; isLess(i, points.size()); i++){
					Node pt = (Node)points.elementAt(i);
					pt.flag = (short)constants[8];
					pt.parent = (byte)constants[8];
				}

				// In chained mode, once more than 30 units of 10 ms (300 ms) have passed, the
				// first target becomes the anchor and leaves the list, so the bolt hops forward.
				if(lit && isNonZero(solid ? 1 : 0) && isGreater(points.size(), constants[3])){
					if(isPositive(compareTime(System.currentTimeMillis() / 10L - lastTime, 30L))){
						lastTime = System.currentTimeMillis() / 10L;
						anchor = (Node)points.elementAt(constants[1]);
						points.removeElementAt(constants[1]);
					}
				}
				buildShadow(points, anchor, lit);

				// This check runs after the rebuild and before ticks grows, so ticks 0 to 4 give
				// five rebuilds and the fifth one removes the effect.
				if(isGreater(ticks, constants[14])){
					lifetime = constants[5];
					effects.removeElement(this);
				}
				ticks += constants[3];
			}
		}
		catch(Exception ee){ }
	}

	private static int compareTime(long l1, long l2) {
		if (l1 < l2) return -1;
		else if (l1 == l2) return 0;
		else return 1;
	}
	/**
	 * An empty list changes nothing and keeps the previous bolt. With dynamic true, each target is
	 * reached from the one before it in list order; with false, the targets are sorted by x and
	 * reached from the anchor in random order.
	 */
	private void buildShadow(ObjectList points, Node item, boolean dynamic) {
		if(isNonZero(points.size())){
			this.lit = dynamic;
			if(isZero(dynamic ? 1 : 0)){
				// sort the targets by x
				for(int i = constants[1]; isLess(i, points.size() - constants[3]); i++){
					Node first = (Node)points.elementAt(i);
					for(int j = i + constants[3]; isLess(j, points.size()); j++){
						Node second = (Node)points.elementAt(j);
						if(isGreater(first.x, second.x)){
							points.setElementAt(first, j);
							points.setElementAt(second, i);
							first = second;
						}
					}
				}
			}
			this.points = points;
			anchor = item;
			buckets = new ObjectList[points.size()];

			for(int i = constants[1]; isLess(i, buckets.length); i++){
				buckets[i] = new ObjectList();
			}
			anchor.parent = (byte)constants[8];
			buckets[constants[1]].addElement(anchor);

			int currentIndex = constants[8];
			for(int j = constants[1]; isLess(j, points.size()); j++){
				int originX = anchor.x;
				int originY = anchor.y;
				// From the second target on, chained mode starts each walk at the previous target,
				// whose index currentIndex still holds at this point.
				if(dynamic && isNotEqual(currentIndex, constants[8])){
					Node prev = (Node)points.elementAt(currentIndex);
					originX = prev.x;
					originY = prev.y;
				}
				if(dynamic){
					currentIndex++;
				}
				else{
					// pick a random target that has not been reached yet
					int assigned = constants[1];
					for(int k = constants[1]; isLess(k, points.size()); k++){
						if(isEqual(((Node)points.elementAt(k)).flag, constants[8])){
							assigned++;
						}
					}
					currentIndex = constants[8];
					// The random draw picks among the unreached targets only, counted in list
					// order; setting the chosen flag to 0 keeps it from being picked again.
					if(isNonZero(assigned)){
						int target = MathUtil.random(assigned);
						int seen = constants[1];
						for(int h = constants[1]; isLess(h, points.size()); h++){
							Node candidate = (Node)points.elementAt(h);
							if(isEqual(candidate.flag, constants[8])){
								if(isEqual(target, seen)){
									candidate.flag = (short)constants[1];
									currentIndex = h;
									break;
								}
								else{
									seen++;
								}
							}
						}
					}
				}

				// id starts at the bucket's last index and rises by one per node, so each node is
				// given the index of the node added before it: -1 in an empty bucket, or the
				// anchor's 0 in bucket 0.
				int id = buckets[currentIndex].size() - constants[3];

				Node original = (Node)points.elementAt(currentIndex);

				int dx = original.x - originX;
				// y is negated so the angle is measured with y pointing up; the sin term below is
				// negated back.
				int dy = -(original.y - originY);

				int angle = MathUtil.angleOf(dx, dy);
				int radius = constants[10] + MathUtil.random(constants[9]);
				// step towards the target with a jittered angle until it is close enough
				for(int k = constants[1]; ;){
					// Step 0 uses angle 0 and length 0, so the first node sits at the walk's
					// start; each later step aims at the target angle minus 5 plus a random
					// offset.
					int ang = isNonZero(k) ? angle - constants[11] + MathUtil.random(constants[10]) : constants[1];
					int rot = MathUtil.normalizeAngle(ang);
					int x = (radius * k * MathUtil.cos(rot)) >> constants[10];
					int y = -((radius * k * MathUtil.sin(rot))) >> constants[10];

					Node shadowPt = new Node(originX + x, originY + y, id++);
					buckets[currentIndex].addElement(shadowPt);

					int distNew = MathUtil.distance(originX, originY, originX + x, originY + y);
					int distOld = MathUtil.distance(originX, originY, original.x, original.y);
					// The walk ends at the first node within 20 of the target's distance: for a
					// target 100 away, the first node 80 or more away.
					if(isAtLeast(distNew, distOld - constants[12])){
						break;
					}
					k++;
				}
			}
			for(int h = constants[1]; isLess(h, buckets.length); h++){
				int k = buckets[h].size();

				Node pivot = (Node)points.elementAt(h);
				// The target links to the last walk node in its bucket, and the appended copy
				// makes draw stroke that final segment.
				pivot.parent = (byte)(buckets[h].size() - constants[3]);
				pivot.flag = (short)constants[8];

				Node copyPivot = new Node(pivot.x, pivot.y, pivot.parent);
				copyPivot.flag = (short)constants[8];
				buckets[h].addElement(copyPivot);

				// random side branches on every segment
				for(int l = constants[3]; isLess(l, k); l++){
					Node edge = (Node)buckets[h].elementAt(l);
					int count = MathUtil.random(constants[0]);
					for(int j = constants[1]; isLess(j, count); j++){
						int ray = constants[13] + MathUtil.random(constants[13]);
						int r = constants[11] + MathUtil.random(constants[10]);
						int rx = (r * MathUtil.cos(MathUtil.normalizeAngle(ray))) >> constants[10];
						int ry = -(r * MathUtil.sin(MathUtil.normalizeAngle(ray))) >> constants[10];

						Node spoke = new Node(edge.x + rx, edge.y + ry, l);
						spoke.flag = (short)constants[1];
						buckets[h].addElement(spoke);
					}
				}
			}
		}
	}

	/**
	 * Edits vertices in place, keeping only points with |dx| < 100 and |dy| < 50. Null entries
	 * are dropped too. The edited list becomes the bolt's points.
	 */
	public static void spawn(ObjectList vertices, Node origin, int tint) {
		LightningEffect burst = new LightningEffect();
		burst.colors[constants[3]] = tint;

		// drop the empty entries and the targets that are too far from the origin
		for(int i = constants[1]; isLess(i, vertices.size()); i++){
			Node p = (Node)vertices.elementAt(i);
			if(isNotNull(p) && isLess(MathUtil.abs(p.x - origin.x), constants[6]) && !isAtLeast(MathUtil.abs(p.y - origin.y), constants[7])){
				continue;
			}
			// Stepping i back after a removal keeps the next element from being skipped.
			vertices.removeElementAt(i);
			i--;
		}
		// constants[3] is 1, so spawned bolts are always built in chained mode.
		burst.buildShadow(vertices, origin, constants[3] != 0);
		effects.addElement(burst);
	}

	public final void draw(Painter g){
		drawn = constants[1];
		cycle += constants[3];
		if(isAtLeast(cycle, constants[15])){
			cycle = constants[1];
		}
		if(isNotNull(buckets)){
			for(int i = constants[1]; isLess(i, buckets.length); i++){
				for(int j = constants[1]; isLess(j, buckets[i].size()); j++){
					Node from = (Node)buckets[i].elementAt(j);
					if(isNonNegative(from.parent) && isLess(from.parent, buckets[i].size())){
						Node to = (Node)buckets[i].elementAt(from.parent);
						if(Engine.isVisible(from.x, from.y) && Engine.isVisible(to.x, to.y)){
							g.setColor(colors[constants[1]]);
							g.drawLine(from.x, from.y, to.x, to.y);
							// Main-path nodes (flag -1) get a second stroke in colors[1], one unit
							// left, and, when lit and solid, a third one unit right.
							if(isEqual(from.flag, constants[8])){
								g.setColor(colors[constants[3]]);
								g.drawLine(from.x - constants[3], from.y, to.x - constants[3], to.y);
								if(isNonZero(lit ? 1 : 0) && isNonZero(solid ? 1 : 0)){
									g.drawLine(from.x + constants[3], from.y, to.x + constants[3], to.y);
								}
							}
						}
						// a growing bolt shows only the first segments
						if(isNonZero(lit ? 1 : 0) && isNonZero(solid ? 1 : 0)){
							// Off-screen segments count too; reaching the limit raises it by 7 and
							// returns, so successive calls show 7, 14, then 21 segments.
							drawn += constants[3];
							if(isAtLeast(drawn, lifetime)){
								lifetime += constants[5];
								return;
							}
						}
					}
				}

				// Only buckets walked to the end advance their target's frame counter, which wraps
				// from 11 to 0.
				Node pt = (Node)points.elementAt(i);
				Node src = pt;
				src.frame += constants[3];
				if(isAtLeast(src.frame, constants[15])) {
					src.frame = (byte)constants[1];
				}
			}
		}
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
		constants = null;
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

}
