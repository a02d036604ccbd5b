package game7;

public class Unit extends ListenerList {
	public int count;
	private int frameTick;
	public byte badge;
	public int secondaryValue;
	public SyncVector members;
	public byte team;
	private boolean locked;
	public int speed;
	public short heading;
	public short targetRow;
	public short targetColumn;
	public boolean enabled;
	public boolean selected;
	public Sprite4 sprite;
	public boolean controlled;
	public ComponentDef component;
	private int[] palette;
	public int state;
	public SyncVector waypoints;
	private long lastActionTime;
	public FrameTable frames;
	public String title;
	private int gold;
	public static int points;
	public Post[] neighbors;
	public int screenX;
	public SyncVector allies;
	public int screenY;
	public int tick;
	public int layer;
	public SyncVector queue;
	private int targetIndex;
	private int idleCounter;
	public SyncVector targets;
	public boolean hovered;
	public int buffTimer;
	private int maxExperience;
	private long lastUpdateTime;
	public static boolean frozen;
	public MenuData menu;
	public int lastIndex;
	private int frameDelay;
	// Shared table of numeric constants, filled elsewhere in the class
	private static int[] constants;
	private int frameStep;
	public boolean visible;
	private int hits;
	public int kind;
	public int primaryValue;
	public int level;
	public short[] stats;
	private SyncVector thresholds;
	public Post[] markers;
	public byte statusIcon;
	public Sprite2 overlay;
	private int boxWidth;
	public int debuffTimer;
	private int experience;
	public short facing;
	public Unit target;
	private int frameIndex;
	public int faction;
	public boolean hidden;
	private TileGroup tileGroup;
	public Actor actor;
	private boolean nameVisible;
	private TileGroup shadowGroup;
	public int[] counters;
	public long creationTime;
	public SyncVector history;
	public String name;
	public int labelOffset;
	private int misses;
	private TileGroup effectGroup;
	public TimedEffect effect;
	public boolean highlightName;
	public TileSlot[] tiles;
	public byte rankLevel;
	public SpriteMover mover;
	private int boxHeight;

	public final void drawLabels(ScaledGraphics g) {

		int base = labelOffset + constants[2];
		int extra;

		if (isZero(selected ? 1 : 0) && isZero(hovered ? 1 : 0)) {
			extra = constants[0];
		}
		else {
			extra = constants[49];
		}

		int y = base + extra;

		if (!isNonZero(hidden ? 1 : 0) || isNonZero(controlled ? 1 : 0)) {

			int bol = constants[0];

			if (isNonZero(controlled ? 1 : 0)) {

				World.instance();
				if (notEqual(World.state, constants[3])) {
					if (isNull(sprite) && isNull(target) && isNull(actor)
							&& isNull(overlay)) {
						bol = constants[3];
						y += BitmapFont.base.lineHeight;
						if (isZero(highlightName ? 1 : 0)) {
							BitmapFont.highlighted.drawString(g, name, screenX, screenY - y
									, constants[13], BitmapFont.defaultStyle);
						}
						else {
							BitmapFont.regular.drawString(g, name, screenX, screenY - y
									, constants[13], BitmapFont.defaultStyle);
						}
						y++;
					}
				}
				else {
					if (isZero(World.instance().active ? 1 : 0)) {
						y += BitmapFont.base.lineHeight;
						BitmapFont.notice.drawString(g, StringTable.statusActive, screenX, screenY - y
								, constants[13], BitmapFont.defaultStyle);
					}
					else {
						y += BitmapFont.base.lineHeight;
						BitmapFont.notice.drawString(g, StringTable.statusIdle, screenX, screenY - y
								, constants[13], BitmapFont.defaultStyle);
					}
					y++;
				}
			}
			else if (isNotNull(current().target) && isNonZero(current().target.equals(this) ? 1 : 0)) {

				bol = constants[3];
				y += 5;
				drawMarker(g, screenX - constants[42], screenY - y);
				y += BitmapFont.base.lineHeight;

				if (isZero(highlightName ? 1 : 0)) {
					BitmapFont.highlighted.drawString(g, name, screenX, screenY - y
							, constants[13], BitmapFont.defaultStyle);
				}
				else {
					BitmapFont.regular.drawString(g, name, screenX, screenY - y
							, constants[13], BitmapFont.defaultStyle);
				}

				y++;
			}
			else if (isNonZero(nameVisible ? 1 : 0)) {
				bol = constants[3];
				y += BitmapFont.base.lineHeight;

				if (isZero(highlightName ? 1 : 0)) {
					BitmapFont.highlighted.drawString(g, name, screenX, screenY - y
							, constants[13], BitmapFont.defaultStyle);
				}
				else {
					BitmapFont.regular.drawString(g, name, screenX, screenY - y
							, constants[13], BitmapFont.defaultStyle);
				}

				y++;
			}

			if (isEqual(faction, -current().faction)) {
				y += BitmapFont.base.lineHeight;

				BitmapFont.notice.drawString(g, StringTable.levelPrefix + " " + current().name
						+ " " + StringTable.levelSuffix, screenX, screenY - y
						, constants[13], BitmapFont.defaultStyle);

				y++;
			}

			if (isZero(title.equals("") ? 1 : 0) && isNonZero(bol)) {
				y += BitmapFont.base.lineHeight - constants[3];
				int j = constants[0];

				if (isPositive(badge)) {
					j = constants[2];
				}

				BitmapFont.regular.drawString(g, title, screenX + j, screenY - y
						, constants[13], BitmapFont.altStyle);

				if (isEqual(badge, constants[15])) {
					ImageBank.draw(g, constants[117], screenX - (BitmapFont.regular.stringWidth(title)
							/ constants[13] + (constants[43] - j)), screenY - y + constants[3]
							, constants[0], constants[36]);

				} else if (isEqual(badge, constants[4])) {
					ImageBank.draw(g, constants[118], screenX - (BitmapFont.regular.stringWidth(title)
							/ constants[13] + (constants[43] - j)), screenY - y + constants[3]
							, constants[0], constants[36]);

				} else if (isEqual(badge, constants[13])) {
					ImageBank.draw(g, constants[119], screenX - (BitmapFont.regular.stringWidth(title)
							/ constants[13] + (constants[43] - j)), screenY - y + constants[3]
							, constants[0], constants[36]);
				}
				y++;
			}

			if (isPositive(rankLevel) && lessOrEqual(rankLevel, constants[27])) {
				y += ImageBank.sizes[constants[120]][constants[4]];
				ImageBank.draw(g, constants[120], screenX, screenY - y
						, constants[0], constants[36]);
				return;
			}
			if (greaterThan(rankLevel, constants[27]) && lessOrEqual(rankLevel, constants[26])) {
				y += ImageBank.sizes[constants[120]][constants[4]];
				ImageBank.draw(g, constants[121], screenX, screenY - y
						, constants[0], constants[36]);
				return;
			}
			if (greaterThan(rankLevel, constants[26]) && lessOrEqual(rankLevel, constants[122])) {
				y += ImageBank.sizes[constants[120]][constants[4]];
				ImageBank.draw(g, constants[123], screenX, screenY - y
						, constants[0], constants[36]);
				return;
			}

			if (isNonNegative(faction)) {
				if (isNonNegative(debuffTimer)) {
					y += ImageBank.sizes[constants[124]][constants[4]];
					ImageBank.draw(g, constants[124], screenX, screenY - y
							, constants[0], constants[36]);
					return;
				}
				if (isEqual(statusIcon, constants[15])) {
					y += ImageBank.sizes[constants[125]][constants[4]];
					ImageBank.draw(g, constants[125], screenX, screenY - y
							, constants[0], constants[36]);
					return;
				}
				if (isEqual(statusIcon, constants[13])) {
					y += ImageBank.sizes[constants[126]][constants[4]];
					ImageBank.draw(g, constants[126], screenX, screenY - y
							, constants[0], constants[36]);
					return;
				}
				if (isEqual(statusIcon, constants[3])) {
					y += ImageBank.sizes[constants[127]][constants[4]];
					ImageBank.draw(g, constants[127], screenX, screenY - y
							, constants[0], constants[36]);
					return;
				}
				if (isEqual(statusIcon, constants[4])) {
					y += ImageBank.sizes[constants[128]][constants[4]];
					ImageBank.draw(g, constants[128], screenX, screenY - y
							, constants[0], constants[36]);
					return;
				}
				if (isEqual(statusIcon, constants[2])) {
					y += ImageBank.sizes[constants[129]][constants[4]];
					ImageBank.draw(g, constants[129], screenX, screenY - y
							, constants[0], constants[36]);
					return;
				}
				if (isPositive(buffTimer)) {
					y += ImageBank.sizes[constants[130]][constants[4]];
					ImageBank.draw(g, constants[130], screenX, screenY - y
							, constants[0], constants[36]);
				}
			}
		}
	}

	public static boolean isInsideMap(int x, int y) {

		if (isEqual(x, constants[10])) {
			x = current().screenX;
		}

		if (isEqual(y, constants[10])) {
			y = current().screenY;
		}

		int[] tile = new int[constants[13]];

		if (isNonZero(Config.screenToTile(x, y, tile) ? 1 : 0)
				&& isNonZero(isWithinBounds(tile[constants[0]], tile[constants[3]]) ? 1 : 0)) {
			return constants[3] != 0;
		}

		return constants[0] != 0;
	}

	public static int rank() {
		if (greaterOrEqual(points, constants[316])) {
			return constants[4];
		}
		if (greaterOrEqual(points, constants[317])) {
			return constants[15];
		}
		if (greaterOrEqual(points, constants[318])) {
			return constants[13];
		}
		if (greaterOrEqual(points, constants[319])) {
			return constants[3];
		}
		return constants[0];
	}

	public final void readStatus(Packet packet) {
		try {
			kind = packet.in.readByte();
			primaryValue = packet.in.readInt();
			secondaryValue = packet.in.readInt();
		} catch (Exception exception) {
			exception.printStackTrace();
			System.out.println(HwDevice.describe(""));
		}
	}

	private void updateSelection() {
		if (notEqual(state, constants[35]) && notEqual(state, constants[2])) {

			if (isNotNull(frames) && isNotNull(actor) && isZero(actor.remaining)) {
				if (isZero(controlled ? 1 : 0)) {
					if (isEqual(Config.tileFlags(screenX, screenY) & constants[13], constants[13])) {
						finishAction();
					}
					else {
						state = constants[17];
					}
				}
				frameIndex = constants[0];
				frames = null;
				effectGroup = null;
				tileGroup = null;
				shadowGroup = null;
				int zero = constants[0];
				frameStep = zero;
				frameDelay = zero;
				frameTick = zero;
				actor = null;
				tiles = null;
				mover = null;
			}

			if (isNotNull(frames) && isNull(mover) && greaterOrEqual(frameIndex, frameList().length)) {
				if (isZero(controlled ? 1 : 0)) {
					if (isEqual(Config.tileFlags(screenX, screenY) & constants[13], constants[13])) {
						finishAction();
					}
					else {
						state = constants[17];
					}
				}
				frameIndex = constants[0];
				frames = null;
				effectGroup = null;
				tileGroup = null;
				shadowGroup = null;
				int zero = constants[0];
				frameStep = zero;
				frameDelay = zero;
				frameTick = zero;
				mover = null;
			}

			Frame[] list;
			if (isNotNull(list = frameList())) {
				if (isNonZero(controlled ? 1 : 0) && isEqual(effect.settings.kind, constants[13])) {
					if (isEqual(frameIndex, list.length - list.length / constants[15])) {
						EventDispatcher.instance().proceed();
						stopAnimation();
						return;
					}
				}
				else if ((!isNull(actor) || isZero(controlled ? 1 : 0) && !isNull(target)
						|| isNonZero(controlled ? 1 : 0) && isNotNull(target) && isNonZero(isActive(target) ? 1 : 0))
						&& isNull(mover) && isEqual(frameIndex, list.length - list.length / constants[15])) {
					complete();
					if (isNonZero(controlled ? 1 : 0)) {
						stopAnimation();
					}
				}
			}
		}
	}

	public Unit() {
		screenX = constants[1];
		screenY = constants[1];
		state = constants[2];
		level = constants[3];
		counters = new int[constants[4]];
		title = "";
		speed = constants[5];
		labelOffset = constants[6];
		boxWidth = constants[7];
		boxHeight = constants[8];
		enabled = constants[3] != 0;
		hovered = constants[0] != 0;
		selected = constants[0] != 0;
		members = new SyncVector();
		targets = new SyncVector();
		queue = new SyncVector();
		thresholds = new SyncVector();
		nameVisible = constants[3] != 0;
		markers = new Post[constants[2]];
		waypoints = new SyncVector();
		buffTimer = constants[9];
		debuffTimer = constants[9];
		lastUpdateTime = 0L;
		allies = new SyncVector();
		history = new SyncVector();
		idleCounter = constants[0];
		creationTime = System.currentTimeMillis();
		tick = constants[0];
		lastActionTime = 0L;
		locked = constants[0] != 0;
		targetColumn = (short) constants[10];
		targetRow = (short) constants[10];
		targetIndex = constants[10];
		lastIndex = constants[10];
		shadowGroup = null;
		tileGroup = null;
		effectGroup = null;
		mover = null;
		hits = constants[0];
		misses = constants[0];
		experience = constants[0];
		gold = constants[0];
		maxExperience = constants[0];
		int[] colors = new int[constants[4]];
		colors[constants[0]] = constants[11];
		colors[constants[3]] = constants[12];
		colors[constants[13]] = constants[14];
		colors[constants[15]] = constants[16];
		palette = colors;
		state = constants[17];
	}

	public final boolean isVisible() {
		return visible;
	}

	public final boolean canAct() {
		if (notEqual(menu.status, constants[13]) && notEqual(menu.status, constants[4])
				&& !isEqual(menu.status, constants[17])) {
			return constants[0] != 0;
		}
		return constants[3] != 0;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}
}
