/*
 * Builds and draws a branching, jittered line effect from an origin out to a set of points. spawn
 * drops points 100 or more off in x or 50 or more off in y, then buildPath makes one lane per
 * point: a node chain stepping toward it, an end node, and short random branches. update rebuilds
 * on odd frames, and in ordered looping mode it also advances the origin every 300 ms. After its
 * fifth rebuild it leaves Behavior.idle, and render draws each node's link segment.
 */
package game4;

public final class RouteFollower extends Behavior {
	/**
	 * Points still to reach; in looping mode its head is consumed as the new origin.
	 */
	private SyncVector path;

	/**
	 * Origin of the lanes; once null, update hands this behavior to Behavior.death.
	 */
	private PathPoint current;

	private boolean active;

	private boolean looping;

	private int cycle;

	private int slots[];

	private long lastSwitchTime;

	/**
	 * One node chain per point; render joins each node to the lane entry at its link index.
	 */
	private SyncVector lanes[];

	private int ticks;

	private int stepCount;

	/**
	 * How many segments render draws in ordered looping mode before stopping; it grows by 7 each
	 * frame that reaches it, and update resets it to 7.
	 */
	private int stepLimit;

	static {
		Static.regClass(70);
		cinitclone();
	}

	public RouteFollower() {
		// slots[0] is the base line colour and slots[1] the overlay colour, which spawn replaces.
		slots = new int[2];
		slots[0] = 0xFCFCFD;
		slots[1] = 0xAAB7FC;
		path = new SyncVector();
		lastSwitchTime = 0L;
		active = false;
		looping = true;
		ticks = 0;
		cycle = 0;
		stepCount = 0;
		stepLimit = 7;
	}

	public static void spawn(SyncVector points, PathPoint origin, int color) {
		RouteFollower follower = new RouteFollower();
		follower.slots[1] = color;
		// drop points that lie too far from the origin
		for (int index = 0; index < points.size(); index++) {
			PathPoint point = (PathPoint) points.elementAt(index);
			if (point != null && (MathUtil.abs(point.x - origin.x) >= 100
					|| MathUtil.abs(point.y - origin.y) >= 50)) {
				// index-- after removal stops the loop from skipping the element that shifts into
				// the freed slot; null points are kept.
				points.removeElementAt(index);
				index--;
			}
		}
		follower.buildPath(points, origin, true);
		Behavior.idle.addElement(follower);
	}

	public final void update() {
		if (current == null) {
			Behavior.death.addElement(this);
			return;
		}
		try {
			// Work runs only on odd frames, halving the rebuild rate.
			if (Screen.frameCount % 2 == 1) {
				// Every state goes back to -1, so buildPath treats all points as unvisited again.
				current.link = (byte) -1;
				current.state = (short) -1;
				for (int index = 0; index < path.size(); index++) {
					PathPoint point = (PathPoint) path.elementAt(index);
					point.state = (short) -1;
					point.link = (byte) -1;
				}
				// in looping mode move on to the next point every 300 ms
				if (active && looping && path.size() > 1
						&& System.currentTimeMillis() / 10L - lastSwitchTime > 30L) {
					// Time is kept in 10 ms units; for example, a last switch of 1000 with a
					// current value of 1031 triggers a switch.
					lastSwitchTime = System.currentTimeMillis() / 10L;
					current = (PathPoint) path.elementAt(0);
					path.removeElementAt(0);
				}
				buildPath(path, current, active);
				if (ticks > 3) {
					stepLimit = 7;
					Behavior.idle.removeElement(this);
				}
				ticks += 1;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void render(Painter painter) {
		stepCount = 0;
		// cycle wraps back to 0 once it reaches 12.
		if ((cycle += 1) >= 12) {
			cycle = 0;
		}
		if (lanes == null) {
			return;
		}
		for (int lane = 0; lane < lanes.length; lane++) {
			for (int index = 0; index < lanes[lane].size(); index++) {
				PathPoint from = (PathPoint) lanes[lane].elementAt(index);
				// Nodes whose link is -1 or past the lane end, like an empty lane's first node,
				// draw nothing.
				if (from.link >= 0 && from.link < lanes[lane].size()) {
					PathPoint to = (PathPoint) lanes[lane].elementAt(from.link);
					if (Screen.isVisible(from.x, from.y) && Screen.isVisible(to.x, to.y)) {
						painter.setColor(slots[0]);
						painter.drawLine(from.x, from.y, to.x, to.y);
						// End nodes carry state -1 and get an offset second line in slots[1],
						// while branches carry state 0 and draw only the base line.
						if (from.state == -1) {
							painter.setColor(slots[1]);
							painter.drawLine(from.x - 1, from.y, to.x - 1, to.y);
							if (active && looping) {
								painter.drawLine(from.x + 1, from.y, to.x + 1, to.y);
							}
						}
					}
					// reveal the path a few segments more on each frame
					if (active && looping) {
						stepCount += 1;
						if (stepCount >= stepLimit) {
							stepLimit += 7;
							// Returning here leaves the remaining lanes undrawn for this frame.
							return;
						}
					}
				}
			}
		}
	}

	private void buildPath(SyncVector points, PathPoint origin, boolean ordered) {
		if (points.size() != 0) {
			active = ordered;
			if (!active) {
				// sort the points by x
				SyncVector sorted = points;
				// The sort works in place, so the caller's vector is reordered too.
				int size = points.size();
				for (int i = 0; i < size - 1; i++) {
					PathPoint first = (PathPoint) sorted.elementAt(i);
					for (int j = i + 1; j < size; j++) {
						PathPoint other = (PathPoint) sorted.elementAt(j);
						if (first.x > other.x) {
							sorted.setElementAt(first, j);
							sorted.setElementAt(other, i);
							first = other;
						}
					}
				}
			}
			path = points;
			current = origin;
			// There is one lane per point, so lane k always ends at points[k].
			lanes = new SyncVector[points.size()];
			for (int lane = 0; lane < lanes.length; lane++) {
				lanes[lane] = new SyncVector();
			}
			origin.link = (byte) -1;
			lanes[0].addElement(origin);
			int target = -1;
			for (int n = 0; n < points.size(); n++) {
				int fromX = origin.x;
				int fromY = origin.y;
				// Ordered mode starts each lane at the previous point, chaining them, while
				// unordered mode starts every lane at the origin.
				if (active && target != -1) {
					PathPoint previous = (PathPoint) points.elementAt(target);
					fromX = previous.x;
					fromY = previous.y;
				}
				if (active) {
					target++;
				} else {
					// pick a random point that was not visited yet
					int unvisited = 0;
					for (int k = 0; k < points.size(); k++) {
						if (((PathPoint) points.elementAt(k)).state == -1) {
							unvisited++;
						}
					}
					int picked = -1;
					if (unvisited != 0) {
						// Example: states [-1, 0, -1] give unvisited 2, and choice 1 skips index 0
						// and index 1, then picks index 2.
						int choice = MathUtil.random(unvisited);
						int seen = 0;
						for (int k = 0; k < points.size(); k++) {
							PathPoint point = (PathPoint) points.elementAt(k);
							if (point.state == -1) {
								if (choice == seen) {
									point.state = (short) 0;
									picked = k;
									break;
								}
								seen++;
							}
						}
					}
					target = picked;
				}
				// Each new node receives the index of the node added just before it, or -1 in an
				// empty lane, so consecutive nodes are joined; lane 0's first node links to the
				// origin.
				int nodeIndex = lanes[target].size() - 1;
				PathPoint destination = (PathPoint) points.elementAt(target);
				int angle = MathUtil.angle(destination.x - fromX, -(destination.y - fromY));
				int stepLength = MathUtil.random(15) + 10;
				int step = 0;
				// walk towards the destination with a slightly jittered direction
				while (true) {
					// Step 0 yields offsets of zero, so the first node sits on the start point,
					// and later steps turn by angle minus 5 plus random(10).
					int direction = 0;
					if (step != 0) {
						direction = angle - 5 + MathUtil.random(10);
					}
					direction = MathUtil.normalizeAngle(direction);
					// The shift divides by 1024, matching cos and sin scaled by that factor; for
					// example, length 20, step 3 and cos 1024 give dx 60.
					int dx = stepLength * step * MathUtil.cos(direction) >> 10;
					int dy = -(stepLength * step * MathUtil.sin(direction)) >> 10;
					PathPoint node = new PathPoint(fromX + dx, fromY + dy, nodeIndex++);
					lanes[target].addElement(node);
					// Stops within 20 of the destination's distance from the start, and the end
					// node added later closes the gap.
					if (MathUtil.distance(fromX, fromY, fromX + dx, fromY + dy) >= MathUtil.distance(fromX, fromY,
							destination.x, destination.y) - 20) {
						break;
					}
					step++;
				}
			}
			for (int lane = 0; lane < lanes.length; lane++) {
				// size is taken before the end node and branches are appended, so branches attach
				// only to chain nodes from index 1.
				int size = lanes[lane].size();
				PathPoint point = (PathPoint) points.elementAt(lane);
				// The end node, placed at the point's position, links back to the last chain node.
				point.link = (byte) (lanes[lane].size() - 1);
				point.state = (short) -1;
				PathPoint end = new PathPoint(point.x, point.y, point.link);
				end.state = (short) -1;
				lanes[lane].addElement(end);
				// add short random branches around each node
				for (int index = 1; index < size; index++) {
					PathPoint base = (PathPoint) lanes[lane].elementAt(index);
					int count = MathUtil.random(2);
					for (int m = 0; m < count; m++) {
						int direction = 180 + MathUtil.random(180);
						int length = 5 + MathUtil.random(10);
						int dx = length * MathUtil.cos(MathUtil.normalizeAngle(direction)) >> 10;
						int dy = -(length * MathUtil.sin(MathUtil.normalizeAngle(direction))) >> 10;
						PathPoint branch = new PathPoint(base.x + dx, base.y + dy, index);
						// Branches link to their base node and carry state 0, so they are drawn
						// only in the base colour.
						branch.state = (short) 0;
						lanes[lane].addElement(branch);
					}
				}
			}
		}
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
