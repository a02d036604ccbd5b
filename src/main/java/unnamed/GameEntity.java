/*
 * Game character state with static flags shared by all instances, plus helpers for moving the
 * player, taking damage, settling onto terrain and looking up entities. Constants come from the
 * static `global` table rather than literals, so every method depends on that table being filled
 * first. `animateTo` and `isEligible` act on the entity returned by `getInstance()`. `middleClick`
 * updates health-like counters and then shows text and an effect. `scrollToCursor` uses `Terrain`
 * cell flags to move an entity down toward ground.
 */
package unnamed;

public class GameEntity extends BaseEntity {
	public int level;
	public static int tickCounter;
	public static boolean gameOver;
	public static boolean drawOutline;
	public short cooldown3;
	public Item[] items;
	public int hitPoints;
	public long timestamp;
	private int labelY;
	public static boolean ready;
	public int health;
	public static GameState currentState;
	public static boolean paused;
	public boolean alive4;
	public static boolean blinking;
	public Target target2;
	public int velocity;
	public static boolean paused2;
	public static boolean active4;
	private TimedEffect leftEffect;
	public int facing;
	public Target target;
	private int dragX;
	public int posY;
	public int weight;
	public Item[] items2;
	public PathEntity pathEntity;
	public Item[] allies;
	public int velocityX;
	private int lastFrame;
	public short cooldown;
	public Inventory inventory;
	public int angle;
	public static boolean paused3;
	public int posX;
	private int leftIndex;
	public int animStep;
	public int mode;
	private int requestedIndex;
	private int lastRow;
	public Action brain;
	public int maxValue;
	private int lastCol;
	public byte facing2;
	private int lastMode;
	public short depth;
	public int deadTimer;
	private int pendingCount;
	public int itemId;
	public int anchorY;
	public boolean canFly;
	public boolean canAttack;
	public Board board2;
	public int dropCount;
	private int animIndex;
	public Item[] active2;
	private int lastSlot;
	private byte colorType;
	public int experience;
	private TimedEffect idleTimer;
	public EventList events;
	private int anchorRow;
	private int scrollTicks;
	/**
	 * Shared table of constants that every method indexes; entries 3 and 5 supply the two boolean
	 * results these methods return.
	 */
	private static int[] global;
	public int ammo;
	public int baseY;
	private int cursor;
	private int leftStepX;
	public int buffTimer;
	public boolean active3;
	private int lastEvent;
	public int frameIdx;
	private TimedEffect bottomBlades;
	private int dropIndex;
	private int baseTick;
	public int anchorY2;
	public ComboItem activeMenu;
	
	/**
	 * Stores the menu and index, then resets ten private tracking fields from `global[3]` and
	 * clears the three timed effects, so a reused entity starts without stale state.
	 */
	public final void init(ComboItem activeMenu, int requestedIndex) {
		this.activeMenu = activeMenu;
		this.requestedIndex = requestedIndex;
		this.animIndex = global[3];
		this.baseTick = global[3];
		this.lastFrame = global[3];
		this.leftStepX = global[3];
		this.lastMode = global[3];
		this.lastCol = global[3];
		this.dragX = global[3];
		this.lastSlot = global[3];
		this.lastEvent = global[3];
		this.leftIndex = global[3];
		this.idleTimer = null;
		this.leftEffect = null;
		this.bottomBlades = null;
	}
	
	public final void initCooldown(short cooldown3, short depth) {
		this.cooldown3 = cooldown3;
		this.depth = depth;
		
	}
	
	/**
	 * Walks the camera from the player's x toward the target in 50-unit steps, following terrain
	 * height, then snaps to the target and stores it as the player position.
	 */
	public static boolean animateTo(int targetX, int targetY) {
		//Move character to point
		GameEntity entity = getInstance();
		int steps;
		int startX;
		
		// An argument equal to `global[2]` means keep the current coordinate on that axis.
		if (isEqual18(targetX, global[2]))
			targetX = entity.posX;
		if (isEqual18(targetY, global[2]))
			targetY = entity.posY;
		// Nothing is moved or animated when the target already equals the current position.
		if ((isEqual18(targetX, entity.posX))
				&& (isEqual18(targetY, entity.posY)))
			return global[3] != 0;
		steps = global[3];
		startX = entity.posX;
		int floorY;
		// A blocked cell just above the target swaps the target y for a row-snapped value, which
		// `groundY` uses as the floor for the walk.
		if (toBoolean(Terrain.isBlocked(
				targetX,
				targetY - global[44],
				global[54]) ? 1 : 0))
			floorY = Terrain.snapToRow(targetY) - global[4];
		else
			floorY = targetY;
		int x;
		int y;
		// With `isLess5` as a strict less-than, starting at 100 toward 260 gives camera stops at
		// 150, 200 and 250, then the final move to 260; the leftward branch mirrors this.
		if (!isGreater(targetX, startX)) {
			for (x = startX - 50; isGreater(x,
					targetX); x -= 50) {
				y = Terrain.groundY(x, floorY);
				Camera.getInstance().moveTo(x, y);
				steps++;
				// Once the step count passes `global[28]`, each further step blocks the calling
				// thread for 200 ms, so long walks take visibly longer.
				if (isGreater(steps, global[28]))
					try {
						Thread.sleep(200L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
			}
		} else {
			x = startX + 50;
			while (isLess5(x, targetX)) {
				y = Terrain.groundY(x, floorY);
				Camera.getInstance().moveTo(x, y);
				steps++;
				if (isGreater(steps, global[28]))
					try {
						Thread.sleep(200L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				x += 50;
			}
		}
		Camera.getInstance().moveTo(targetX, targetY);
		System.currentTimeMillis();
		// `level` and `anchorY2` are kept in step with the new position.
		entity.level = targetX;
		entity.posX = targetX;
		entity.anchorY2 = targetY;
		entity.posY = targetY;
		return global[5] != 0;
	}
	
	/**
	 * Decides whether the player may act on `entity`; the first test rejects null entities, a
	 * missing `pathEntity` and certain path kinds.
	 */
	public static boolean isEligible(GameEntity entity) {
		if (isNotNull(entity) && !isZero20(entity.alive4 ? 1 : 0)
				|| !isNotNull(entity)
				|| !isNotNull(getInstance().pathEntity)
				|| !differs(getInstance().pathEntity.info.kind, global[14])
				|| !differs(getInstance().pathEntity.info.kind, global[16])
				|| isEqual18(getInstance().pathEntity.info.kind, global[6])
						&& differs(entity.mode, global[39])
						&& !isEqual18(entity.mode, global[0]))
			return global[3] != 0;
		// Any facing pairing, a buff or angle matching the other side's `itemId`, or a group or
		// unlock condition can qualify; the mode check below still applies.
		if ((isEqual18(getInstance().facing2, global[6])
				&& !differs(entity.facing2, global[0])
				|| isEqual18(getInstance().facing2, global[0])
						&& isEqual18(entity.facing2, global[6]))
				&& isZero20(isSameGroup(entity) ? 1 : 0)
				&& !toBoolean(isUnlocked() ? 1 : 0)
				|| isEqual18(entity.facing2, global[16])
						&& isZero20(isSameGroup(entity) ? 1 : 0)
						&& !toBoolean(isUnlocked() ? 1 : 0)
				|| isEqual18(getInstance().facing2, global[16])
						&& isZero20(isSameGroup(entity) ? 1 : 0)
						&& !toBoolean(isUnlocked() ? 1 : 0)
				|| isEqual18(getInstance().facing2, global[5])
						&& isEqual18(entity.facing2, global[5])
						&& isZero20(isSameGroup(entity) ? 1 : 0)
						&& !toBoolean(isUnlocked() ? 1 : 0)
				|| isNonNegative(getInstance().buffTimer)
						&& !differs(getInstance().buffTimer, entity.itemId)
				|| isNonNegative(getInstance().angle)
						&& isEqual18(getInstance().angle, entity.itemId)
						&& !toBoolean(isUnlocked() ? 1 : 0)
				|| isNonNegative(entity.angle)
						&& isEqual18(entity.angle, getInstance().itemId)
						&& isZero20(isUnlocked() ? 1 : 0)) {
			// Entities in mode `global[39]` or `global[0]` are never eligible.
			if ((differs(entity.mode, global[39]))
					&& (differs(entity.mode, global[0])))
				return global[5] != 0;
			else
				return global[3] != 0;
		}
		return global[3] != 0;
	}
	
	/**
	 * Subtracts `damage` from `deadTimer` and `drain` from `anchorY`, clamps both, shows floating
	 * text and then plays at most one effect.
	 */
	public final void middleClick(int damage, int drain, boolean withEffect,
			int effectType) {
		this.deadTimer -= damage;
		this.anchorY -= drain;
		// When `active3` is zero the subtraction is discarded and `deadTimer` refills to
		// `maxValue`.
		if (isZero20(this.active3 ? 1 : 0))
			this.deadTimer = this.maxValue;
		if (isNegative(this.deadTimer))
			this.deadTimer = global[3];
		if (isNegative(this.anchorY))
			this.anchorY = global[3];
		// Outside modes `global[39]` and `global[0]`, a drained timer is held at `global[5]`
		// instead of staying at its floor.
		if ((isNonPositive(this.deadTimer))
				&& (differs(this.mode, global[39]))
				&& (differs(this.mode, global[0])))
			this.deadTimer = global[5];
		if (isNonPositive(damage)) {
			if (toBoolean(this.active3 ? 1 : 0)) {
				String text = "";
				Game.showText(text, this.posX, this.posY
						- this.baseY, global[20]);
			} else {
				String text = "";
				Game.showText(text, this.posX, this.posY
						- this.baseY, global[6]);
			}
		} else {
			// For example, a damage of 30 shows "-30" above the entity, offset up by `baseY`.
			String text = "-" + damage;
			Game.showText(text, this.posX, this.posY
					- this.baseY, global[3]);
		}
		if (isPositive(damage))
			this.colorType = (byte) global[6];
		// The effect types are matched in order and the first match returns; an unmatched type
		// plays nothing, while `withEffect` false calls `reset` instead.
		if (toBoolean(withEffect ? 1 : 0)) {
			if (isEqual18(effectType, global[173])) {
				EffectPlayer.playAt(global[8], this.posX,
						this.posY - this.dropIndex, global[5]);
				return;
			}
			if (isEqual18(effectType, global[311])) {
				EffectPlayer.playAt(global[312], this.posX,
						this.posY, global[5]);
				return;
			}
			if (isEqual18(effectType, global[313])) {
				Game.effectMode = global[5];
				Game.effectFrame = global[3];
				EffectPlayer.playOn(global[314], this,
						global[14]);
				return;
			}
			if (isEqual18(effectType, global[315])) {
				EffectPlayer.playOn(global[314], this,
						global[5]);
				return;
			}
		} else
			reset(global[74]);
	}
	
	/**
	 * `board2` must be set, or the state read throws.
	 */
	public final boolean isIdle() {
		// True only for three particular board states
		if (differs(this.board2.state, global[14]))
			if (differs(this.board2.state, global[6]))
				if (!isEqual18(this.board2.state, global[19]))
					return global[3] != 0;
		return global[5] != 0;
	}
	
	/**
	 * Counts the calls in which the entity is stuck or over an unflagged cell. After more than
	 * `global[5]` such calls, it scans downward for the first cell missing the `global[14]` flag
	 * bits.
	 */
	private void scrollToCursor() {
		if (isZero20(this.active3 ? 1 : 0)) {
			if (((isEqual18(this.frameIdx, global[44]))
					&& (isEqual18(this.lastRow, this.posX))
					&& (isEqual18(this.anchorRow, this.posY))))
				this.scrollTicks += global[5];
			else if ((isZero20(this.frameIdx))
					&& (differs(
							Terrain.cellFlags(this.posX, this.posY)
									& global[14],
							global[14])))
				this.scrollTicks += global[5];
			else
				this.scrollTicks = global[3];
			// The scan probes `posY`, `posY`+24, `posY`+48 and so on, stopping before `posY` +
			// `global[55]`.
			if (isGreater(this.scrollTicks, global[5]))
				for (int y = this.posY; isLess5(y, this.posY + global[55]); y += 24)
					if (differs(
							Terrain.cellFlags(this.posX, y)
									& global[14],
							global[14])) {
						int ground = Terrain.snapToRow(y) + global[4];
						// A large gap moves the entity only a fraction of the way and clears its
						// queued events and brain, so repeated calls close in on the ground. A
						// small gap lands it directly, resetting its mode and counters.
						if (isGreater(ground - this.posY, global[4])) {
							this.posY += (ground - this.posY) / global[14];
							if ((isZero20(this.canFly ? 1 : 0))
									&& (isZero20(this.canAttack ? 1 : 0)))
								this.frameIdx = global[44];
							this.events.removeAllElements();
							this.brain = null;
						} else {
							this.mode = global[5];
							this.events.removeAllElements();
							this.brain = null;
							this.ammo = global[3];
							this.velocityX = global[3];
							this.animStep = global[3];
							this.cursor = global[3];
							this.pendingCount = global[3];
							this.scrollTicks = global[3];
							this.dropCount = global[3];
							this.experience = global[3];
							this.posY = ground;
						}
						// Only the first matching cell is handled, and the label follows the new
						// y.
						this.labelY = this.posY;
						return;
					}
		}
	}
	
	/**
	 * Returns null unless the flying entity's ally at index `global[6]` has template `global[51]`
	 * and level at least `global[16]`; that slot must be non-null.
	 */
	private int[] getColorTable() {
		int[] table = null;
		if (((toBoolean(this.canFly ? 1 : 0)))
				&& (isEqual18(this.allies[global[6]].template.id, global[51]))
				&& (isGreaterOrEqual(this.allies[global[6]].level, global[16]))) {
			int[] colors = new int[global[16]];
			colors[global[3]] = global[82];
			colors[global[5]] = global[83];
			colors[global[14]] = global[84];
			table = colors;
		}
		return table;
	}
	
	/**
	 * Linear scan of `Game.entities`; every element is cast to `GameEntity`, and `global[2]` is
	 * returned when no `itemId` matches.
	 */
	public static int indexOfItem(int id) {
		for (int i = global[3]; isLess5(i, Game.entities.size()); i++)
			if (isEqual18(((GameEntity) Game.entities.elementAt(i)).itemId, id))
				return i;
		return global[2];
	}
	
	/**
	 * Returns the first non-null, non-disabled unit in the player's `active2` with the given
	 * template id, or null.
	 */
	public static Item findUnit(int id) {
		Item[] units = getInstance().active2;
		for (int i = global[3]; isLess5(i, units.length); i++) {
			Item unit = units[i];
			if ((isNotNull(unit))
					&& (isEqual18(
							unit.template.id, id))
					&& (isZero20(unit.disabled ? 1
									: 0)))
				return unit;
		}
		return null;
	}
}
