package game7;

public class Unit extends ListenerList {
	public int count;
	public int tickCount;
	public int moveTicks;
	public int limitY;
	public int delay3;
	public Post[] allies;
	public Post[] children;
	public Post[] slots;
	public Post[] cells;
	public byte facing;
	public byte direction;
	public short heightUnits;
	public int animFrame;
	public boolean active2;
	private int animationStep;
	private int aniIndexX;
	private int aniIndexY;
	private int anchorIndex;
	private int lastTargetX;
	private int lastTargetY;
	private int labelY;
	public int posX;
	private int lastOriginX;
	private int alarmTick;
	public int posY;
	public boolean armed;
	private int stillFrames;
	private int currentStage;
	private int comboCount;
	public static TextParser settings;
	private int fadeTimer;
	private int extraXSecond;
	private int fireCooldown;
	public byte mode;
	public boolean isPinned;
	public long timer2;
	public MenuData mapData;
	public Point bounds;
	public int mode2;
	private int lastAngle;
	private int lastHitTick;
	private static int[] constants141;
	private int cachedOffset;
	public boolean locked;
	public short deathFrame;
	public short evasion;
	public short kind;
	private TileGroup currentSprite;
	private TileGroup bodyAnim;
	private TileGroup hoverUnit;
	private TileGroup defaultBehavior;
	public int attackPower;
	public FrameTable body2;
	public short armor;
	public short ammo;
	public int defaultFrame;
	public int phase;
	public SyncVector waypoints;
	public short flags;
	private long expireTime;
	public int lockY;
	public TimedEffect camera;
	
	public final void setDefaultKind() {
		if (isZero129(this.defaultFrame)) {
			this.kind = (short)constants141[37];
		} else {
			this.kind = (short)constants141[0];
		}
	}
	private int[] pickSpriteFrames() {
		if (isNotEqual(this.mode2, constants141[17]) && isNotEqual(this.mode2, constants141[3]) && isNotEqual(this.mode2, constants141[13]) && isNotEqual(this.mode2, constants141[25]) && isNotEqual(this.mode2, constants141[7])) {
			return null;
		}
		int[] array = null;
		if (isNonZero122(this.locked ? 1 : 0)) {
			if (isNotNull114(this.allies[constants141[42]])) {
				if (intEquals(this.allies[constants141[42]].owner.id, constants141[282])) {
					int[] array2 = new int[constants141[2]];
					array2[constants141[0]] = constants141[283];
					array2[constants141[3]] = constants141[284];
					array2[constants141[13]] = constants141[285];
					array2[constants141[15]] = constants141[286];
					array2[constants141[4]] = constants141[287];
					array = array2;
					"".length();
					if ("  ".length() <= 0) {
						return null;
					}
				} else if (intEquals(this.allies[constants141[42]].owner.id, constants141[288])) {
					int[] array3 = new int[constants141[2]];
					array3[constants141[0]] = constants141[289];
					array3[constants141[3]] = constants141[290];
					array3[constants141[13]] = constants141[291];
					array3[constants141[15]] = constants141[292];
					array3[constants141[4]] = constants141[293];
					array = array3;
					"".length();
					if ("   ".length() <= 0) {
						return null;
					}
				} else if (intEquals(this.allies[constants141[42]].owner.id, constants141[243])) {
					final int[] array4 = new int[constants141[2]];
					array4[constants141[0]] = constants141[294];
					array4[constants141[3]] = constants141[295];
					array4[constants141[13]] = constants141[296];
					array4[constants141[15]] = constants141[297];
					array4[constants141[4]] = constants141[298];
					array = array4;
					"".length();
					if (((0x22 ^ 0x2e) & ~(0x52 ^ 0x5e)) == " ".length()) {
						return null;
					}
				}
			}
		} else {
			if (intEquals(this.heightUnits, constants141[10])) {
				return null;
			}
			if (intEquals(this.heightUnits, constants141[282])) {
				int[] array5 = new int[constants141[2]];
				array5[constants141[0]] = constants141[283];
				array5[constants141[3]] = constants141[284];
				array5[constants141[13]] = constants141[285];
				array5[constants141[15]] = constants141[286];
				array5[constants141[4]] = constants141[287];
				array = array5;
				"".length();
				if (null != null) {
					return null;
				}
			} else if (intEquals(this.heightUnits, constants141[288])) {
				final int[] array6 = new int[constants141[2]];
				array6[constants141[0]] = constants141[289];
				array6[constants141[3]] = constants141[290];
				array6[constants141[13]] = constants141[291];
				array6[constants141[15]] = constants141[292];
				array6[constants141[4]] = constants141[293];
				array = array6;
				"".length();
				if ((0xc5 ^ 0xc1) != (0x7f ^ 0x7b)) {
					return null;
				}
			} else if (intEquals(this.heightUnits, constants141[243])) {
				final int[] array7 = new int[constants141[2]];
				array7[constants141[0]] = constants141[294];
				array7[constants141[3]] = constants141[295];
				array7[constants141[13]] = constants141[296];
				array7[constants141[15]] = constants141[297];
				array7[constants141[4]] = constants141[298];
				array = array7;
			}
		}
		return array;
	}
	public final void applyEffect(final FrameTable body, final int movement) {
		this.body2 = body;
		this.alarmTick = movement;
		this.comboCount = constants141[0];
		final int n = (this.fireCooldown = (this.currentStage = (this.lastHitTick = constants141[0])));
		this.extraXSecond = n;
		this.lastAngle = n;
		this.anchorIndex = n;
		this.aniIndexX = n;
		this.aniIndexY = n;
		this.cachedOffset = n;
		this.bodyAnim = null;
		this.hoverUnit = null;
		this.defaultBehavior = null;
	}
	private void loadSprite(final int n) {
		this.fadeTimer = constants141[0];
		this.currentSprite = World.tileGroups[n];
	}
	public static int countDeadUnits() {
		final Post[] children = getCurrent().children;
		int n = constants141[0];
		if (isNotNull114(children)) {
			int i = constants141[0];
			while (isBelow(i, children.length)) {
				if (isNull(children[i])) {
					++n;
				}
				++i;
				"".length();
				if ("  ".length() > (0x16 ^ 0x12)) {
					return (0x3d ^ 0x76) & ~(0xe7 ^ 0xac);
				}
			}
		}
		return n;
	}
	private static boolean intEquals(final int n, final int n2) {
		return n == n2;
	}
	public final void addWaypoint(final int n, final int n2) {
		int pointKind = constants141[0];
		final int n3 = n - this.posX;
		final int n4 = n2 - this.posY;
		if (isZero129(n3) && isZero129(n4)) {
			pointKind = constants141[3];
			"".length();
			if ((0x86 ^ 0x82) != (0x58 ^ 0x5c)) {
				return;
			}
		}
		else if (isZero129(n4)) {
			pointKind = constants141[13];
			if (isMinusOne(this.waypoints.size())) {
				Point point = null;
				Label_0201: {
					try {
						point = (Point)this.waypoints.lastElement();
					}
					catch (Exception ex) {
						"".length();
						break Label_0201;
					}
					"".length();
					if ("  ".length() < 0) {
						return;
					}
				}
				if (isNotNull114(point) && isNonZero122(Config.isWalkable(point.x, point.y, constants141[53]) ? 1 : 0) && isGreater(point.y % Config.tileSize, constants141[47])) {
					pointKind = constants141[25];
				}
			}
			if (isNegative(n3)) {
				"".length();
				if ((0x92 ^ 0x97) == 0x0) {
					return;
				}
			}
		}
		else if (isNonZero122(n4)) {
			if (isNegative(n4)) {
				pointKind = constants141[15];
			}
			if (isMinusOne(n4)) {
				pointKind = constants141[4];
			}
		}
		final int n5 = this.posX + n3;
		final int n6 = this.posY + n4;
		this.waypoints.addElement(new Point(n5, n6, pointKind));
		this.mode2 = constants141[17];
	}
	public final void moveUnit(final int n) {
		Post post;
		if (isNonZero122((post = this.slots[n]).isOpen()? 1:0)) {
			post.marked = (constants141[3] != 0);
			post.mode = constants141[2];
			Post post2 = this.allies[post.owner.slotId];
			this.slots[n] = null;
			// a post already in the target ally slot is swapped back into this slot
			if (isNotNull114(post2)) {
				post2.mode = constants141[15];
				this.allies[post.owner.slotId] = null;
				post2.count = n;
				this.slots[n] = post2;
			}
			post.count = post.owner.slotId;
			this.allies[post.count] = post;
			for (int i = constants141[0]; isBelow(i, this.allies.length); ++i) {
				if (isNotNull114(post2 = this.allies[i])) {
					if (intEquals(post2.owner.slotId, constants141[3])) {
						this.deathFrame = post2.owner.weight;
						"".length();
						if ((169+45-190+169^49+109-15+54) != (0xBD^0x99^(0xB9^0x99))) {
							return;
						}
					}
					else if (intEquals(post2.owner.slotId, constants141[13])) {
						this.evasion = post2.owner.weight;
						"".length();
						if (((0x6f ^ 0x38) & ~(8 ^ 0x5f)) < 0) {
							return;
						}
					}
					else if (intEquals(post2.owner.slotId, constants141[17])) {
						this.kind = post2.owner.weight;
					}
				}
			}
		}
		else if (isNonZero122(post.isWithin()? 1:0)) {
			post.marked = (constants141[3] != 0);
			post.mode = constants141[18];
			this.slots[n] = null;
			for (int j = constants141[0]; isBelow(j, this.cells.length); ++j) {
				final int n2;
				if (intEquals(n2 = post.owner.slotId-constants141[19], j)) {
					Post post3 = null;
					if (isNotNull114(post3 = this.cells[n2])) {
						post3.mode = constants141[18];
						this.cells[n2] = null;
						post3.count = n;
						this.slots[n] = post3;
					}
					post.count = post.owner.slotId;
					this.cells[n2] = post;
					return;
				}
				"".length();
				if (null != null) {
					return;
				}
			}
		}
	}
	public static SyncVector unitsOfType(final int n) {
		final Post[] slots = getCurrent().slots;
		final SyncVector result = new SyncVector();
		int i = constants141[0];
		while (isBelow(i, slots.length)) {
			Post post = null;
			if (isNotNull114(post = slots[i]) && intEquals(post.owner.id, n)) {
				result.addElement(post);
			}
			++i;
			"".length();
			if (-" ".length() >= " ".length()) {
				return null;
			}
		}
		return result;
	}
	public static void clearSelection() {
		getCurrent().setAnimation(constants141[48]);
		getCurrent().body = null;
		int i = constants141[0];
		while (isBelow(i, getCurrent().slots.length)) {
			if (isNotNull114(getCurrent().slots[i]) && ( !isNotEqual(getCurrent().slots[i].owner.slotId, constants141[52]) || !isNotEqual(getCurrent().slots[i].owner.slotId, constants141[60]) || intEquals(getCurrent().slots[i].owner.slotId, constants141[1]))) {
				getCurrent().slots[i] = null;
			}
			++i;
			"".length();
			if ("  ".length() <= ((0x2b ^ 0x4b) & ~(0x1b ^ 0x7b))) {
				return;
			}
		}
		Sprite4.scrollToCursor();
	}
	public final void tick(final FrameTable frameTable, final int n) {
		final long currentTimeMillis = System.currentTimeMillis();
		if (isNonZero122(this.locked ? 1 : 0)) {
			if (isNegative(compareLongs2(currentTimeMillis - this.camera.startTime, this.camera.duration))) {
				this.camera.visible = (constants141[3] != 0);
				return;
			}
			this.camera.startTime = currentTimeMillis;
			this.delay3 -= this.camera.step;
			if (isNegative(this.delay3)) {
				this.delay3 = constants141[0];
			}
		}
		this.applyEffect(frameTable, n);
	}
	// Reads a source slot and a target index, moves or merges the post there and refreshes the screen.
	public final void handlePacket(final Packet packet) {
		try {
			final int unsignedByte = packet.input.readUnsignedByte();
			final int unsignedByte2 = packet.input.readUnsignedByte();
			Post post;
			if (isBelow(unsignedByte, this.slots.length) && isNotNull114(this.children) && isBelow(unsignedByte2, this.children.length) && isNotNull114(post = this.slots[unsignedByte])) {
				if (intEquals(post.owner.slotId, constants141[8])) {
					World.scoreA -= post.kind;
				}
				if (intEquals(post.owner.slotId, constants141[36])) {
					World.scoreB -= post.kind;
				}
				this.slots[unsignedByte] = null;
				if (isNull(this.children[unsignedByte2])) {
					post.count = unsignedByte2;
					post.mode = constants141[4];
					this.children[unsignedByte2] = post;
				}
				else {
					final Post target = this.children[unsignedByte2];
					target.kind += post.kind;
				}
			}
			final Screen screen = World.getScreen();
			World.getScreen().up = null;
			screen.left = null;
			World.getScreen().refresh();
			return;
		}
		catch (Exception ex) {
			final Exception ex2 = ex;
			ex.printStackTrace();
			System.out.println(StringDecoder.decode(""));
			return;
		}
	}
	private void scrollToCursor() {
		if (isZero129(this.locked ? 1 : 0)) {
			if (intEquals(this.animFrame, constants141[41]) && intEquals(this.lastOriginX, this.posX) && intEquals(this.lastTargetY, this.posY)) {
				this.stillFrames += constants141[3];
				"".length();
				if ("  ".length() >= "   ".length()) {
					return;
				}
			}
			else if (isZero129(this.animFrame) && isNotEqual(Config.getTile(this.posX, this.posY) & constants141[13], constants141[13])) {
				this.stillFrames += constants141[3];
				"".length();
				if (-" ".length() >= 0) {
					return;
				}
			}
			else {
				this.stillFrames = constants141[0];
			}
			if (isGreater(this.stillFrames, constants141[3])) {
				for (int j = this.posY; isBelow(j, this.posY + constants141[54]); j += 24) {
					if (isNotEqual(Config.getTile(this.posX, j) & constants141[13], constants141[13])) {
						final int n2 = Config.getRowHeight(j) + constants141[1];
						if (isGreater(n2 - this.posY, constants141[1])) {
							this.posY += (n2 - this.posY) / constants141[13];
							if (isZero129(this.armed ? 1 : 0) && isZero129(this.active2 ? 1 : 0)) {
								this.animFrame = constants141[41];
							}
							this.waypoints.removeAllElements();
							this.bounds = null;
							"".length();
							if (((0x92 ^ 0x86) & ~(0x14 ^ 0x0)) == -" ".length()) {
								return;
							}
						}
						else {
							this.mode2 = constants141[3];
							this.waypoints.removeAllElements();
							this.bounds = null;
							this.tickCount = (this.moveTicks = (this.count = constants141[0]));
							final int n4 = constants141[0];
							this.lockY = n4;
							this.lastTargetX = (this.attackPower = (this.stillFrames = n4));
							this.animationStep = constants141[0];
							this.posY = n2;
						}
						this.labelY = this.posY;
						return;
					}
					"".length();
					if (" ".length() <= 0) {
						return;
					}
				}
			}
		}
	}
	public final boolean isPaused() {
		return this.isPinned;
	}
}
