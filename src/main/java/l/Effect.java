/*
 * Draws a branching, lightning-like effect. spawn keeps only nodes near the origin. layout then
 * builds, for each target node, a jittered path of Nodes from the origin, or from the previous
 * target when filled, and adds short side twigs. draw renders each node as a line to its parent.
 * update runs on odd Scene.tick values: it resets node states, in filled-and-mirrored mode moves
 * the anchor to the first point, rebuilds the layout, and takes the effect out of
 * GameObject.objects once lifetime passes 3.
 */
package l;

public final class Effect extends GameObject
{

	static
	{
		Static.regClass(96);
		cinitclone();
	}

	public Effect()
	{
		// colors[0] is the main line colour and colors[1] the offset highlight colour, which spawn
		// overwrites.
		colors = new int[2];
		colors[0] = 0xfcfcfd;
		colors[1] = 0xaab7fc;
		points = new ObjectList();
		mirrored = true;
		// In filled mirrored mode this caps the segments drawn per frame, and draw raises it by 7
		// whenever the cap is reached.
		pointLimit = 7;
	}

	public static void spawn(ObjectList nodes, Node origin, int color)
	{
		Effect effect = new Effect();
		effect.colors[1] = color;

		for(int j = 0; j < nodes.size(); j++)
		{
			Node p;
			if((p = (Node) nodes.elementAt(j)) != null)
			{
				// A node is dropped when its x is 100 or more from the origin or its y is 50 or
				// more away; with origin (0,0), (99,49) stays but (100,0) and (0,50) go. j--
				// revisits the slot the removal shifted down.
				if(!(MathUtil.abs(p.x - origin.x) < 100) || MathUtil.abs(p.y - origin.y) >= 50)
				{
					nodes.removeElementAt(j);
					j--;
				}
			}
		}

		// filled is true here, so layout keeps the nodes in list order instead of sorting them by
		// x.
		effect.layout(nodes, origin, true);
		GameObject.objects.addElement(effect);
	}

	public final void update()
	{
		if(anchor == null)
		{
			GameObject.removeQueue.addElement(this);
			return;
		}

		try
		{
			if(Scene.tick % 2 == 1)
			{
				// Parent and state are reset so layout starts from unreached nodes; the unfilled
				// random pick only chooses nodes whose state is -1.
				anchor.parent = -1;
				anchor.state = -1;
				for(int i = 0; i < points.size(); i++)
				{
					Node p;
					(p = (Node) points.elementAt(i)).state = -1;
					p.parent = -1;
				}

				// currentTimeMillis/10 counts hundredths of a second, so the anchor moves on at
				// most once every 300 ms, using up the first point each time.
				if(filled && mirrored && points.size() > 1 && System.currentTimeMillis() / 10L - lastTime > 30L)
				{
					lastTime = System.currentTimeMillis() / 10L;
					anchor = (Node) points.elementAt(0);
					points.removeElementAt(0);
				}

				layout(points, anchor, filled);
				if(lifetime > 3)
				{
					pointLimit = 7;
					GameObject.objects.removeElement(this);
				}

				lifetime++;
			}
		}
		catch(Exception e)
		{
			// errors while rebuilding are ignored
		}
	}

	public final void draw(Painter g)
	{
		// segment counts the linked nodes met this frame, whether or not they are visible.
		segment = 0;
		frame += 1;
		if(frame >= 12)
			frame = 0;
		if(rings != null)
		{
			for(int i = 0; i < rings.length; i++)
			{
				for(int j = 0; j < rings[i].size(); j++)
				{
					Node p;
					// parent indexes into the same ring; a negative parent marks a root, which
					// draws nothing.
					if((p = (Node) rings[i].elementAt(j)).parent >= 0 && p.parent < rings[i].size())
					{
						Node q = (Node) rings[i].elementAt(p.parent);
						if(Scene.isVisible(p.x, p.y) && Scene.isVisible(q.x, q.y))
						{
							g.setColor(colors[0]);
							g.drawLine(p.x, p.y, q.x, q.y);
							// Tips and other nodes with state -1 get a highlight line one pixel
							// left, plus one pixel right in filled mirrored mode; twigs have state
							// 0.
							if(p.state == -1)
							{
								g.setColor(colors[1]);
								g.drawLine(p.x - 1, p.y, q.x - 1, q.y);
								if(filled && mirrored)
									g.drawLine(p.x + 1, p.y, q.x + 1, q.y);
							}
						}

						// filled effects reveal a few more segments each frame
						if(filled && mirrored)
						{
							// Drawing stops at the cap and the cap grows by 7, so the reveal goes
							// 7 segments, then 14, then 21.
							if(++segment >= pointLimit)
							{
								pointLimit += 7;
								return;
							}
						}
					}
				}

				((Node) points.elementAt(i)).phase += 1;
				if(((Node) points.elementAt(i)).phase >= 12)
					((Node) points.elementAt(i)).phase = 0;
			}

		}
	}

	private final void layout(ObjectList v, Node origin, boolean flag)
	{
		if(v.size() != 0)
		{
			filled = flag;
			// Unfilled layouts swap nodes into ascending x order.
			if(!filled)
			{
				// sort by x
				for(int i = 0; i < v.size() - 1; i++)
				{
					Node first = (Node) v.elementAt(i);
					for(int j = i + 1; j < v.size(); j++)
					{
						Node p;
						if((p = (Node) v.elementAt(j)).x < first.x)
						{
							v.setElementAt(first, j);
							v.setElementAt(p, i);
							first = p;
						}
					}

				}

			}
			points = v;
			anchor = origin;
			rings = new ObjectList[v.size()];

			for(int k = 0; k < rings.length; k++)
				rings[k] = new ObjectList();

			origin.parent = -1;
			rings[0].addElement(origin);
			int target = -1;
			int done = 0;
			while(done < v.size())
			{
				int startX = origin.x;
				int startY = origin.y;
				// Filled paths chain from one target to the next in list order, while unfilled
				// paths all start at the origin.
				if(filled && target != -1)
				{
					Node prev;
					startX = (prev = (Node) v.elementAt(target)).x;
					startY = prev.y;
				}
				if(filled)
				{
					target++;
				} else
				{
					// pick a random node that has not been reached yet
					int free = 0;
					for(int j = 0; j < v.size(); j++)
						if(((Node) v.elementAt(j)).state == -1)
							free++;

					if(free > 0)
					{
						int pick = MathUtil.random(free);
						int seen = 0;
						target = -1;
						for(int j = 0; j < v.size(); j++)
						{
							Node node;
							if(!((node = (Node) v.elementAt(j)).state == -1))
								continue;
							if(pick == seen)
							{
								// Marking the pick with 0 stops it from being chosen again.
								node.state = 0;
								target = j;
								break;
							}
							seen++;
						}

					} else
					{
						target = -1;
					}
				}
				// Each new node's parent is the node added before it; in an empty ring the first
				// node gets -1 and becomes a root.
				int link = rings[target].size() - 1;
				Node goal = (Node) v.elementAt(target);
				// y is negated because screen y grows downward.
				int angle = MathUtil.angle(goal.x - startX, -(goal.y - startY));
				int step = MathUtil.random(15) + 10;
				int count = 0;
				// walk towards the goal with a slightly jittered direction
				do
				{
					int dir = 0;
					// With count 0 the offset is zero, so the first path node sits on the start
					// point.
					if(count != 0)
						dir = angle - 5 + MathUtil.random(10);
					int wrapped = MathUtil.normalizeAngle(dir);
					int dx = step * count * MathUtil.cos(wrapped) >> 10;
					int dy = -(step * count * MathUtil.sin(wrapped)) >> 10;
					Node next = new Node(startX + dx, startY + dy, link++);
					rings[target].addElement(next);

					// The walk ends once the offset reaches the goal distance less 20; with a goal
					// 100 away and a step of 20, it stops at count 4, an offset of about 80.
					if(MathUtil.distance(startX, startY, startX + dx, startY + dy) >= MathUtil.distance(startX, startY, goal.x, goal.y) - 20)
						break;
					count++;
				} while(true);
				done++;
			}

			for(int i = 0; i < rings.length; i++)
			{
				int size = rings[i].size();
				Node end;
				(end = (Node) v.elementAt(i)).parent = (byte) (rings[i].size() - 1);
				end.state = -1;
				Node tip;
				(tip = new Node(end.x, end.y, end.parent)).state = -1;
				rings[i].addElement(tip);

				// short random side branches
				for(int j = 1; j < size; j++)
				{
					Node base = (Node) rings[i].elementAt(j);
					int twigs = MathUtil.random(2);
					for(int k = 0; k < twigs; k++)
					{
						int angle = 180 + MathUtil.random(180);
						int length = 5 + MathUtil.random(10);
						int dx = length * MathUtil.cos(MathUtil.normalizeAngle(angle)) >> 10;
						int dy = -(length * MathUtil.sin(MathUtil.normalizeAngle(angle))) >> 10;
						Node twig;
						(twig = new Node(base.x + dx, base.y + dy, j)).state = 0;
						rings[i].addElement(twig);
					}

				}

			}

		}
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}

	private Node anchor;
	private boolean mirrored;
	private boolean filled;
	private ObjectList points;
	private ObjectList rings[];
	private int frame;
	private int pointLimit;
	private long lastTime;
	private int lifetime;
	private int segment;
	private int colors[];
}
