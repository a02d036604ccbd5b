/*
 * Builds and draws jagged line paths from a target node out to a set of PathNode points. buildPath
 * lays out, for each point, a chain of randomly jittered nodes stepping toward it, plus short side
 * branches. render draws each node as a line to the node whose index it holds in flags. addWalker
 * filters the points near the target, builds one chained path and registers the walker in
 * Layer.poolA. update runs every second frame, clears the marks, may advance the target and
 * rebuilds the path with fresh randomness, then leaves poolA after a few rebuilds.
 */
package app.game4;

public final class Walker extends Layer {
	
	private int[] buffer;
	
	private SyncVector points;
	
	private PathNode target;
	
	private long lastUpdateTime;
	
	private boolean reversed;
	
	private boolean active;
	
	private int frame;
	
	private SyncVector[] segments;
	
	private int stepCount;
	
	private int maxSteps;
	
	private int ticks;
	
	private static int[] constants;
	
	static {
		Static.regClass(70);
		cinitclone();
	}
	
	/**
	 * The frame argument lands in buffer[1], the color render uses for offset lines; the points
	 * vector is filtered in place and then kept as the walker's own list, so the caller shares it.
	 */
	public static void addWalker(SyncVector points, PathNode target, int frame) {
		Walker walker = new Walker();
		walker.buffer[constants[3]] = frame;
		// drop points that lie too far from the target
		for (int i = 0; i < points.size(); i++) {
			PathNode object = (PathNode) points.elementAt(i);
			// Keeps a point only if it is within 99 levels and 49 slots of the target, so a target
			// at level 200 drops points at level 300 or 100; null entries stay, and i-- re-checks
			// the element that shifts into slot i.
			if (object != null && (TrigMath.abs(object.level - target.level) >= constants[6] || TrigMath.abs(object.slot
					- target.slot) >= constants[7])) {
				points.removeElementAt(i--);
			}
		}
		// Reversed mode chains the segments target, p0, p1 and onward in list order instead of
		// starting each at the target.
		walker.buildPath(points, target, true);
		Layer.poolA.addElement(walker);
	}
	
	/* (non-Javadoc)
	 * @see app.game4.Layer#update()
	 */
	public final void update() {
		if (target == null) {
			Layer.poolB.addElement(this);
			return;
		}
		try {
			// Only frames where frameCounter % 2 == 1 do any work.
			if (GameScreen.frameCounter % constants[0] != constants[3]) {
				return;
			}
			// Resets link and mark to -1 on the target and every point, so the random pick in
			// non-reversed mode sees every point as unused again.
			target.flags = (byte) constants[8];
			target.firstCode = (short) constants[8];
			for (int i = 0; i < points.size(); i++) {
				PathNode node = (PathNode) points.elementAt(i);
				node.firstCode = (short) constants[8];
				node.flags = (byte) constants[8];
			}
			// Time is counted in hundredths of a second, so the target advances at most every 300
			// ms and only while more than one point remains; the first point becomes the target
			// and leaves the list.
			if (reversed && active && points.size() > constants[3] && System.currentTimeMillis() / 10 - lastUpdateTime > 30) {
				lastUpdateTime = System.currentTimeMillis() / 10;
				target = (PathNode) points.elementAt(constants[1]);
				points.removeElementAt(constants[1]);
			}
			buildPath(points, target, reversed);
			// ticks is checked before it is incremented, so the walker leaves poolA on its fifth
			// working update (ticks 4), with the reveal limit reset to 7.
			if (ticks > constants[14]) {
				maxSteps = constants[5];
				Layer.poolA.removeElement(this);
			}
			ticks += constants[3];
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/* (non-Javadoc)
	 * @see app.game4.Layer#render(game.ScaledGraphics)
	 */
	public final void render(ScaledGraphics graphics) {
		stepCount = constants[1];
		frame = (frame + constants[3]) % constants[15];
		if (segments != null) {
			for (int i = 0; i < segments.length; i++) {
				for (int j = 0; j < segments[i].size(); j++) {
					PathNode node = (PathNode) segments[i].elementAt(j);
					// flags is the index, within the same segment, of the node to draw to; -1 or
					// an index past the end means no link, as for the first node of segments 1 and
					// up.
					if (node.flags < constants[1] || node.flags >= segments[i].size()) {
						continue;
					}
					PathNode next = (PathNode) segments[i].elementAt(node.flags);
					if (GameScreen.isInsideArea(node.level, node.slot) && GameScreen.isInsideArea(next.level, next.slot)) {
						graphics.setColor(buffer[constants[1]]);
						graphics.drawLine(node.level, node.slot, next.level, next.slot);
						// Main-walk nodes (firstCode -1) get a second line one unit left in
						// buffer[1]'s color, plus one unit right when reversed and active;
						// branches carry 0 and stay thin.
						if (node.firstCode == constants[8]) {
							graphics.setColor(buffer[constants[3]]);
							graphics.drawLine(node.level - constants[3], node.slot, next.level - constants[3], next.slot);
							if (reversed && active) {
								graphics.drawLine(node.level + constants[3], node.slot, next.level + constants[3],
										next.slot);
							}
						}
					}
					// Counts each linked node whether drawn or not; at maxSteps the limit grows by
					// 7 and drawing stops, so each call reveals up to seven more nodes.
					if (reversed && active) {
						stepCount += constants[3];
						if (stepCount >= maxSteps) {
							maxSteps += constants[5];
							return;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Replaces all segments; segment i holds the walk toward points[i]. The target is dereferenced
	 * whenever points is non-empty.
	 */
	private void buildPath(SyncVector points, PathNode target, boolean reversed) {
		if (points.size() == 0) {
			return;
		}
		this.reversed = reversed;
		// Sorts in place by ascending level with pairwise swaps, so levels 5, 2, 9 become 2, 5, 9.
		if (reversed == false) {
			SyncVector temp = points;
			int count = temp.size();
			for (int i = 0; i < count - 1; i++) {
				PathNode current = (PathNode) temp.elementAt(i);
				for (int j = i + 1; j < count; j++) {
					PathNode other = (PathNode) temp.elementAt(j);
					if (current.level > other.level) {
						temp.setElementAt(current, j);
						temp.setElementAt(other, i);
						current = other;
					}
				}
			}
		}
		this.points = points;
		this.target = target;
		int nextIndex;
		segments = new SyncVector[points.size()];
		for (int i = 0; i < segments.length; i++) {
			segments[i] = new SyncVector();
		}
		target.flags = (byte) constants[8];
		// The target is segment 0's first node with link -1, so that segment's walk hangs off it.
		segments[constants[1]].addElement(target);
		int lastIndex = constants[8];
		for (int i = 0; i < points.size(); i++) {
			int level = target.level;
			int slot = target.slot;
			// Reversed walks start at the previous point, chaining the segments; otherwise every
			// walk starts at the target.
			if (reversed && lastIndex != constants[8]) {
				PathNode oTarget = (PathNode) points.elementAt(lastIndex);
				level = oTarget.level;
				slot = oTarget.slot;
			}
			if (reversed) {
				// Starting from lastIndex -1, this visits points 0, 1, 2 in order.
				nextIndex = lastIndex + 1;
			} else {
				// pick a random point that has not been used yet
				int validCount = constants[1];
				// Counts unused points, picks the k-th of them at random and marks it 0, so no
				// point is picked twice in one build.
				for (int t = constants[1]; t < points.size(); t++) {
					if (((PathNode) points.elementAt(t)).firstCode == constants[8]) {
						validCount = validCount + 1;
					}
				}
				int pickedIndex = constants[8];
				if (validCount > 0) {
					int picked = TrigMath.randomInt(validCount);
					int currentPick = constants[1];
					for (int y = constants[1]; y < points.size(); y++) {
						PathNode point = (PathNode) points.elementAt(y);
						if (point.firstCode != constants[8]) {
							continue;
						}
						if (picked == currentPick) {
							pickedIndex = y;
							point.firstCode = (short) constants[1];
							break;
						}
						currentPick = currentPick + 1;
					}
				}
				nextIndex = pickedIndex;
			}
			// count is the segment's last index (-1 when empty), so each new node is built with
			// the index of the node added just before it.
			int count = segments[nextIndex].size() - constants[3];
			PathNode point = (PathNode) points.elementAt(nextIndex);
			int angle = TrigMath.atan2(point.level - level, -(point.slot - slot));
			// The step length is 10 to 24, and the d-th node lies d steps out, so the first (d =
			// 0) sits at the start itself.
			int distance = TrigMath.randomInt(constants[9]) + constants[10];
			int d = constants[1];
			int randomAngle;
			int dx;
			int dy;
			PathNode node;
			// Adds nodes until one lies within 20 of the point's distance from the start; a point
			// 20 or less away gets only the start node.
			do {
				randomAngle = constants[1];
				if (d != 0) {
					// Later nodes are jittered from angle-5 to angle+4 around the bearing to the
					// point.
					randomAngle = angle - constants[11] + TrigMath.randomInt(constants[10]);
				}
				randomAngle = TrigMath.normalizeAngle(randomAngle);
				dx = (distance * d * TrigMath.cos(randomAngle)) >> constants[10];
				dy = -(distance * d * TrigMath.sin(randomAngle)) >> constants[10];
				node = new PathNode(level + dx, slot + dy, count++);
				segments[nextIndex].addElement(node);
				d++;
			} while (TrigMath.distance(level, slot, level + dx, slot + dy) < TrigMath.distance(level, slot, point.level, point.slot)
					- constants[12]);
			lastIndex = nextIndex;
		}
		for (int i = 0; i < segments.length; i++) {
			int y = segments[i].size();
			PathNode startEdge = (PathNode) points.elementAt(i);
			// The point records its segment's last walk index, and a closing node at the point's
			// position links back to it with firstCode -1 so it is drawn thick.
			startEdge.flags = (byte) (segments[i].size() - constants[3]);
			startEdge.firstCode = (short) constants[8];
			PathNode endEdge = new PathNode(startEdge.level, startEdge.slot, startEdge.flags);
			endEdge.firstCode = (short) constants[8];
			segments[i].addElement(endEdge);
			// Walk nodes from index 1 up, but not the closing node, get 0 or 1 branch with angle
			// 180 to 359 and length 5 to 14, linked back to node m.
			for (int m = constants[3]; m < y; m++) {
				PathNode parent = (PathNode) segments[i].elementAt(m);
				int subSegments = TrigMath.randomInt(constants[0]);
				for (int o = constants[1]; o < subSegments; o++) {
					int subAngle = constants[13] + TrigMath.randomInt(constants[13]);
					int subDistance = constants[11] + TrigMath.randomInt(constants[10]);
					int subDx = (subDistance * TrigMath.cos(TrigMath.normalizeAngle(subAngle))) >> constants[10];
					int subDy = -(subDistance * TrigMath.sin(TrigMath.normalizeAngle(subAngle))) >> constants[10];
					PathNode subNode = new PathNode(parent.level + subDx, parent.slot + subDy, m);
					subNode.firstCode = (short) constants[1];
					segments[i].addElement(subNode);
				}
			}
		}
	}
	
	private static boolean isNull(Object x) {
		return x == null;
	}
	
	private static boolean isNotNull(Object x) {
		return x != null;
	}
	
	private static boolean isTrue(int x) {
		return x != 0;
	}
	
	private static boolean isZero(int x) {
		return x == 0;
	}
	
	private static boolean isNotEqual(int x, int y) {
		return x != y;
	}
	
	private static boolean isEqual(int x, int y) {
		return x == y;
	}
	
	private static boolean isBelow(int x, int y) {
		return x < y;
	}
	
	private static boolean isAtLeast(int x, int y) {
		return x >= y;
	}
	
	private static boolean isGreater(int x, int y) {
		return x > y;
	}
	
	private static boolean isPositive(int x) {
		return x > 0;
	}
	
	private static boolean isNonNegative(int x) {
		return x >= 0;
	}
	
	/**
	 * Returns -1, 0 or 1 as a is below, equal to or above b.
	 */
	private static int compareLong(long a, long b) {
		if (a < b) {
			return -1;
		} else if (a == b) {
			return 0;
		} else {
			return 1;
		}
	}
	
	public static void clears() {
	}
	
	public static void cinitclone() {
		initConstants();
	}
	
	/**
	 * buffer holds two colors, one for every link and one for offset lines; a new walker starts
	 * non-reversed and active with a reveal limit of 7.
	 */
	public Walker() {
		buffer = new int[constants[0]];
		buffer[constants[1]] = constants[2];
		buffer[constants[3]] = constants[4];
		points = new SyncVector();
		lastUpdateTime = 0;
		reversed = isTrue(constants[1]);
		active = isTrue(constants[3]);
		ticks = constants[1];
		frame = constants[1];
		stepCount = constants[1];
		maxSteps = constants[5];
	}
	
	/**
	 * Indexes 1, 3 and 8 act as the literals 0, 1 and -1, and index 0 is both the buffer length
	 * and the update period; the static initializer fills this before any Walker is built.
	 */
	private static void initConstants() {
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
}
