/*
 * Unit extends Entity with per-instance fields and a large block of static fields that every Unit
 * shares. computeFrameIndex picks one of three tables and switches on bodySetId inside it. The
 * first table applies when the actionFlags test passes, the second when the active2 test passes,
 * and the third otherwise. Within a case, the active skill's animIndex2 sets the private offsets
 * lastA and labelYOffset, and the case returns a frame slot read from constants18. getPhaseIndex
 * maps criticalRate to another constants18 slot, and restart stores a new animState before two
 * update calls. clears() returns every static field to false, 0 or null, including constants18,
 * which all three of those methods read.
 */
package game;

public class Unit extends Entity
{
	/**
	 * From here on, each static field holds one value shared by every Unit instance, so a write
	 * through one unit is seen by all. clears() returns each of them to false, 0 or null.
	 */
	public static int globalCounter;
	public static boolean needsRedraw;
	public static boolean inputLocked;
	public static boolean battleActive;
	public int posY;
	public static boolean turnEnded;
	/**
	 * clears() sets this shared reference to null, so code that reads it after a reset has to
	 * handle null or assign it first.
	 */
	public static SharedData sharedData;
	public static boolean menuOpen;
	public static boolean dialogOpen;
	/**
	 * Instance fields such as this one are not touched by clears(), which resets only statics, so
	 * existing units keep their values across a reset.
	 */
	public int hitPoints;
	public static boolean autoMode;
	public static boolean fastForward;
	public int rowIndex;
	public static int selectedIndex;
	public static boolean showGrid;
	/**
	 * A separate SkillSlot array from activeSkills; computeFrameIndex reads activeSkills and never
	 * this array.
	 */
	public SkillSlot[] equipSlots;
	public int cursor;
	public static boolean showDamage;
	/**
	 * computeFrameIndex reads the element at index constants18[6] in every branch, including the
	 * defaults. The array must be non-null and long enough for that index, and that element and
	 * its info must be non-null, or the call throws before any offset is chosen.
	 */
	public SkillSlot[] activeSkills;
	public static boolean showStatus;
	public static boolean cameraLocked;
	public static boolean targetLocked;
	public static boolean moveLocked;
	public static boolean skillLocked;
	public Attachment[] attachments;
	/**
	 * restart() writes this from an int table entry through a cast to short, so only the low 16
	 * bits of that entry are stored.
	 */
	public short animState;
	public static int turnCount;
	/**
	 * Private static reference paired with cacheReady. clears() drops the reference and lowers the
	 * flag together, so after a reset both say that nothing is cached.
	 */
	private static Unit cachedUnit;
	private static boolean cacheReady;
	/**
	 * computeFrameIndex tests this field first, against constants18[16] with isEqual9. When that
	 * test passes, the first table is used whatever active2 holds.
	 */
	public int actionFlags;
	public static boolean itemLocked;
	public static boolean waitingInput;
	public static boolean animating;
	public static boolean effectsOn;
	public static int frameCount;
	public static boolean musicOn;
	public static boolean vibrationOn;
	public static boolean tutorialShown;
	public static boolean replayMode;
	public static int lastTick;
	public static boolean debugMode;
	/**
	 * Consulted by computeFrameIndex only after the actionFlags test fails. It is passed to
	 * isPositive as 1 for true and 0 for false, and a passing test selects the second table.
	 */
	private boolean active2;
	public static boolean loading;
	public static int activeCount;
	/**
	 * Shared byte buffer for all units; clears() sets it to null, so any holder of the old array
	 * keeps it but new reads of the field see null.
	 */
	public static byte[] sharedBuffer;
	public static boolean loaded;
	public static boolean saving;
	public static int displayMode;
	public static int drawOffset;
	public static boolean saved;
	public static boolean resumed;
	public static boolean suspended;
	public static boolean selecting;
	public static int delayTicks;
	public static boolean confirmed;
	public static boolean cancelled;
	public static boolean highlighted;
	public static boolean blinking;
	public static boolean shaking;
	/**
	 * Read through getFinished(). It is per instance, so clears() does not reset it.
	 */
	public boolean finished;
	/**
	 * Every method here except getFinished and clears reads this table. computeFrameIndex indexes
	 * it up to 242, so it needs at least 243 entries. clears() sets it to null, and any read after
	 * that throws NullPointerException until a new array is assigned.
	 */
	private static int[] constants18;
	/**
	 * clears() resets this private static short to 0 along with the other statics.
	 */
	private static short cachedValue;
	/**
	 * Key of all three switches in computeFrameIndex. As a short it widens to int for the switch,
	 * so negative ids and ids without a case of their own fall to that table's default branch.
	 */
	public short bodySetId;
	public static boolean fading;
	/**
	 * Output of computeFrameIndex. It is set to constants18[3] at the start of every call and
	 * replaced only when a tested animation slot matches, so callers that read it see the result
	 * of the latest call.
	 */
	private int lastA;
	public static boolean zooming;
	/**
	 * Every branch of computeFrameIndex writes both this field and lastA, so the two always come
	 * from the same table row and are never left from different calls.
	 */
	private int labelYOffset;
	public static boolean scrolling;
	public static int focusIndex;
	/**
	 * Shared three-level int array. clears() nulls only the outer reference, so indexing it after
	 * a reset throws until a new grid is assigned.
	 */
	public static int[][][] lookupGrid;
	public static boolean dragging;
	public static boolean touching;
	/**
	 * Key for getPhaseIndex. Seventeen non-zero values have their own slot, while 0 and every
	 * other value, negative ones included, give constants18[80].
	 */
	public short criticalRate;
	public static boolean holding;
	public static int groupSize;
	public static boolean stateChanged;
	
	// Sets the frame offsets from the body set and the active skill's animation, and returns the frame index.
	private int computeFrameIndex()
	{
		// Both outputs are reset before any test, so a call never carries offsets over from the
		// previous call. If animIndex2 passes none of the tested slots in the chosen case, both
		// offsets stay at constants18[3] and only the return value still depends on bodySetId.
		this.lastA = Unit.constants18[3];
		this.labelYOffset = Unit.constants18[3];
		// The actionFlags test runs first, so when it passes, active2 is never consulted. This
		// first table and the third table hold the same rows and return slots, so the result
		// differs from the plain path only when the actionFlags test fails and the active2 test
		// passes.
		if (this.isEqual9(this.actionFlags, Unit.constants18[16]))
		{
			// In every case of this switch and the other two, the branches test animIndex2 against
			// constants18[36], [70], [51] and [37] in that order and stop at the first that
			// passes. The [36] and [70] branches always assign the same pair, so those two slots
			// act as one choice.
			switch (this.bodySetId)
			{
				// Whichever of the four branches runs, case 1 ends with the same offsets as case
				// 3. The two cases differ only in the returned slot, constants18[45] here and
				// constants18[190] there.
				case 1:
				{
					// Each test re-reads activeSkills at index constants18[6]. That index comes
					// from the table, not from cursor or selectedIndex, so the skill that drives
					// the offsets is fixed by that table entry.
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[16];
						this.labelYOffset = Unit.constants18[63];
						this.lastA = Unit.constants18[6];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[16];
						this.labelYOffset = Unit.constants18[63];
						this.lastA = Unit.constants18[6];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[48];
						this.labelYOffset = Unit.constants18[189];
					}
					// The default branch of this switch returns the same slot as case 1, but it
					// writes different offsets, so an unlisted bodySetId is not fully equivalent
					// to id 1 here.
					return Unit.constants18[45];
				}
				// The rows match those of cases 157, 173, 180 and 183 except for the [37] branch,
				// whose labelYOffset here is constants18[189] rather than [192].
				case 3:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[6];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[6];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[48];
						this.labelYOffset = Unit.constants18[189];
					}
					// Example: with bodySetId 3 and animIndex2 passing the [51] test, lastA
					// becomes constants18[2], labelYOffset becomes constants18[188], and the call
					// returns constants18[190].
					return Unit.constants18[190];
				}
				// Cases 5, 7, 10, 18, 20 and 22 share one set of rows and differ only in the slot
				// they return: [33], [193], [194], [195], [196] and [197]. A change to a row has
				// to be repeated in all six to keep them alike.
				case 5:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[6];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[6];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[191];
						this.labelYOffset = Unit.constants18[192];
					}
					// For bodySetId 5 the returned slot is constants18[33], the only one of this
					// group that lies outside the run from [193] to [197].
					return Unit.constants18[33];
				}
				// Same rows as case 5. Example: animIndex2 passing the [37] test leaves lastA =
				// constants18[191] and labelYOffset = constants18[192], and the call returns
				// constants18[193].
				case 7:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[6];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[6];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[191];
						this.labelYOffset = Unit.constants18[192];
					}
					return Unit.constants18[193];
				}
				// Same rows as case 5; only the returned slot, constants18[194], identifies this
				// id.
				case 10:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[6];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[6];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[191];
						this.labelYOffset = Unit.constants18[192];
					}
					return Unit.constants18[194];
				}
				// Same rows as case 5 and returns constants18[195]; an animIndex2 that passes no
				// test leaves both offsets at constants18[3].
				case 18:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[6];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[6];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[191];
						this.labelYOffset = Unit.constants18[192];
					}
					return Unit.constants18[195];
				}
				// Same rows as case 5, returning constants18[196].
				case 20:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[6];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[6];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[191];
						this.labelYOffset = Unit.constants18[192];
					}
					return Unit.constants18[196];
				}
				// Same rows as case 5, returning constants18[197], the last of the shared group.
				case 22:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[6];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[6];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[191];
						this.labelYOffset = Unit.constants18[192];
					}
					return Unit.constants18[197];
				}
				// Cases 29 and 32 share rows. The [36]/[70] branch uses constants18[5] for lastA,
				// and the [51] branch puts the same slot, [63], into both outputs.
				case 29:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[5];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[5];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[63];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[198];
						this.labelYOffset = Unit.constants18[189];
					}
					// Example: bodySetId 29 with animIndex2 passing the [37] test gives lastA =
					// constants18[198] and labelYOffset = constants18[189], then returns
					// constants18[199].
					return Unit.constants18[199];
				}
				// Differs from case 29 only in returning constants18[200] instead of [199].
				case 32:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[5];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[5];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[63];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[198];
						this.labelYOffset = Unit.constants18[189];
					}
					return Unit.constants18[200];
				}
				// Cases 34, 36, 38 and 42 share rows and return consecutive slots,
				// constants18[201] to [204]. Their [51] and [37] rows equal those of cases 157 to
				// 183, but their [36]/[70] row uses [16] and [63] instead of [6] and [188].
				case 34:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[16];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[16];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[48];
						this.labelYOffset = Unit.constants18[192];
					}
					return Unit.constants18[201];
				}
				// Same rows as case 34, returning constants18[202].
				case 36:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[16];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[16];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[48];
						this.labelYOffset = Unit.constants18[192];
					}
					return Unit.constants18[202];
				}
				// Same rows as case 34, returning constants18[203].
				case 38:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[16];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[16];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[48];
						this.labelYOffset = Unit.constants18[192];
					}
					return Unit.constants18[203];
				}
				// Same rows as case 34, returning constants18[204].
				case 42:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[16];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[16];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[48];
						this.labelYOffset = Unit.constants18[192];
					}
					return Unit.constants18[204];
				}
				// The [36]/[70] branch writes constants18[3] to lastA, the value the reset already
				// gave it, so only labelYOffset moves there. The [51] branch sets both outputs to
				// constants18[188].
				case 94:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[188];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[205];
						this.labelYOffset = Unit.constants18[192];
					}
					// Example: bodySetId 94 with animIndex2 passing the [37] test gives lastA =
					// constants18[205] and labelYOffset = constants18[192]; the return is
					// constants18[206] in every branch.
					return Unit.constants18[206];
				}
				// Mixes rows from other groups. [36]/[70] pair lastA [16] with labelYOffset [188],
				// [51] matches cases 3 and 157, and [37] uses [191] and [192] as in cases 5 to 22.
				case 141:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[16];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[16];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[191];
						this.labelYOffset = Unit.constants18[192];
					}
					return Unit.constants18[207];
				}
				// Its first three branches write constants18[3] to labelYOffset, the reset value,
				// so only lastA varies among them: [63] for [36]/[70] and [48] for [51]. The [37]
				// branch is the only one that moves labelYOffset, to [63].
				case 154:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[63];
						this.labelYOffset = Unit.constants18[3];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[63];
						this.labelYOffset = Unit.constants18[3];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[48];
						this.labelYOffset = Unit.constants18[3];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[208];
						this.labelYOffset = Unit.constants18[63];
					}
					// Whatever animIndex2 holds, bodySetId 154 on this path returns
					// constants18[209].
					return Unit.constants18[209];
				}
				// The [36]/[70] row matches cases 29 and 32. [51] gives lastA [188] with
				// labelYOffset [63], and [37] gives [46] with [192].
				case 156:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[5];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[5];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[188];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[46];
						this.labelYOffset = Unit.constants18[192];
					}
					return Unit.constants18[210];
				}
				// Cases 157, 173, 180 and 183 share rows and return constants18[211] to [214].
				case 157:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[6];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[6];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[48];
						this.labelYOffset = Unit.constants18[192];
					}
					return Unit.constants18[211];
				}
				// Same rows as case 157, returning constants18[212].
				case 173:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[6];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[6];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[48];
						this.labelYOffset = Unit.constants18[192];
					}
					return Unit.constants18[212];
				}
				// Same rows as case 157, returning constants18[213].
				case 180:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[6];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[6];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[48];
						this.labelYOffset = Unit.constants18[192];
					}
					return Unit.constants18[213];
				}
				// Same rows as case 157, returning constants18[214]. Example: animIndex2 passing
				// the [51] test gives lastA = constants18[2] and labelYOffset = constants18[188].
				case 183:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[6];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[6];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[48];
						this.labelYOffset = Unit.constants18[192];
					}
					return Unit.constants18[214];
				}
				// Cases 186 and 189 share rows and are the only cases in this table whose
				// labelYOffset takes constants18[64] or [62]. They return [216] and [217].
				case 186:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[63];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[63];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[189];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[215];
						this.labelYOffset = Unit.constants18[62];
					}
					// Example: bodySetId 186 with animIndex2 passing the [37] test gives lastA =
					// constants18[215] and labelYOffset = constants18[62], then returns
					// constants18[216].
					return Unit.constants18[216];
				}
				// Same rows as case 186, returning constants18[217].
				case 189:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[63];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[63];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[189];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[215];
						this.labelYOffset = Unit.constants18[62];
					}
					return Unit.constants18[217];
				}
				// Cases 197, 199 and 206 share rows. lastA takes [2] for [36]/[70], [62] for [51]
				// and [46] for [37], and labelYOffset stays at [188] except in the [37] branch,
				// which uses [189].
				case 197:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[62];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[46];
						this.labelYOffset = Unit.constants18[189];
					}
					// Returns constants18[218]; cases 199 and 206 return [219] and [220] with the
					// same rows.
					return Unit.constants18[218];
				}
				// Same rows as case 197, returning constants18[219].
				case 199:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[62];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[46];
						this.labelYOffset = Unit.constants18[189];
					}
					return Unit.constants18[219];
				}
				// Same rows as case 197, returning constants18[220].
				case 206:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[62];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[46];
						this.labelYOffset = Unit.constants18[189];
					}
					return Unit.constants18[220];
				}
				// Reached for any bodySetId without a case, negative values included. The [51]
				// branch writes constants18[3] to lastA, the reset value, so for that animation
				// only labelYOffset moves, to [188].
				default:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[16];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[16];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[188];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[192];
						this.labelYOffset = Unit.constants18[189];
					}
					// Every case in this switch ends in a return, so once the actionFlags test has
					// passed, control never reaches the active2 test.
					return Unit.constants18[45];
				}
			}
		}
		// Reached only when the actionFlags test fails. The boolean is passed to isPositive as 1
		// or 0, and when that test passes this second table is used. Its rows and returned slots
		// differ from those of the other two tables.
		if (this.isPositive(this.active2 ? 1 : 0))
		{
			switch (this.bodySetId)
			{
				// The [51] branch writes constants18[3] to both outputs, which are the reset
				// values, so for that animation the offsets are the same as when no test passes.
				case 1:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[14];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[14];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[3];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[62];
						this.labelYOffset = Unit.constants18[64];
					}
					// This slot, constants18[22], is also what the default branch below returns,
					// and the default's rows equal these, so unlisted ids behave like id 1 on this
					// path.
					return Unit.constants18[22];
				}
				// [36]/[70] keep lastA at the reset slot [3] and move only labelYOffset, to [63].
				// [51] also keeps lastA at [3] and moves labelYOffset to [2].
				case 3:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[63];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[62];
						this.labelYOffset = Unit.constants18[63];
					}
					// Example: with active2 selecting this table, bodySetId 3 and animIndex2
					// passing the [37] test give lastA = constants18[62] and labelYOffset =
					// constants18[63], returning constants18[23].
					return Unit.constants18[23];
				}
				// Cases 5, 7, 10, 18, 20 and 22 again share rows in this table and return [26],
				// [221] to [224] and [100]. Their [51] branch puts constants18[2] into both
				// outputs, and [36]/[70] leave lastA at the reset value.
				case 5:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[189];
						this.labelYOffset = Unit.constants18[64];
					}
					return Unit.constants18[26];
				}
				// Example: with the actionFlags test failing and the active2 test passing,
				// bodySetId 7 with animIndex2 passing the [37] test gives lastA = constants18[189]
				// and labelYOffset = constants18[64], returning constants18[221].
				case 7:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[189];
						this.labelYOffset = Unit.constants18[64];
					}
					return Unit.constants18[221];
				}
				// Same rows as case 5 in this table, returning constants18[222].
				case 10:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[189];
						this.labelYOffset = Unit.constants18[64];
					}
					return Unit.constants18[222];
				}
				// Same rows as case 5 in this table, returning constants18[223].
				case 18:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[189];
						this.labelYOffset = Unit.constants18[64];
					}
					return Unit.constants18[223];
				}
				// Same rows as case 5 in this table, returning constants18[224].
				case 20:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[189];
						this.labelYOffset = Unit.constants18[64];
					}
					return Unit.constants18[224];
				}
				// Same rows as case 5 in this table; its returned slot is constants18[100].
				case 22:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[189];
						this.labelYOffset = Unit.constants18[64];
					}
					return Unit.constants18[100];
				}
				// Cases 29 and 32 match cases 5 to 22 of this table except in the [51] branch,
				// which keeps lastA at the reset slot [3] and sets labelYOffset to [2].
				case 29:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[189];
						this.labelYOffset = Unit.constants18[64];
					}
					return Unit.constants18[225];
				}
				// Same rows as case 29 in this table, returning constants18[226] instead of [225].
				case 32:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[189];
						this.labelYOffset = Unit.constants18[64];
					}
					return Unit.constants18[226];
				}
				// Cases 34, 36, 38, 42 and 94 share rows and return constants18[227] through
				// [231]. They match cases 29 and 32 except in the [37] row, which uses [62] for
				// lastA instead of [189].
				case 34:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[62];
						this.labelYOffset = Unit.constants18[64];
					}
					return Unit.constants18[227];
				}
				// Same rows as case 34 in this table, returning constants18[228].
				case 36:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[62];
						this.labelYOffset = Unit.constants18[64];
					}
					return Unit.constants18[228];
				}
				// Same rows as case 34 in this table, returning constants18[229].
				case 38:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[62];
						this.labelYOffset = Unit.constants18[64];
					}
					return Unit.constants18[229];
				}
				// Same rows as case 34 in this table, returning constants18[230].
				case 42:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[62];
						this.labelYOffset = Unit.constants18[64];
					}
					return Unit.constants18[230];
				}
				// Unlike in the first and third tables, id 94 here shares its rows with cases 34
				// to 42 and returns constants18[231].
				case 94:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[62];
						this.labelYOffset = Unit.constants18[64];
					}
					return Unit.constants18[231];
				}
				// The only case in this table whose [36]/[70] row moves lastA to constants18[64].
				// Its [51] row leaves labelYOffset at the reset slot [3], and its [37] row uses
				// [192] and [2].
				case 141:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[64];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[64];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[63];
						this.labelYOffset = Unit.constants18[3];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[192];
						this.labelYOffset = Unit.constants18[2];
					}
					// Example: bodySetId 141 with animIndex2 passing the [51] test gives lastA =
					// constants18[63] and labelYOffset = constants18[3], returning
					// constants18[232].
					return Unit.constants18[232];
				}
				// [36]/[70] write constants18[3] to both outputs, the reset values, so only the
				// [51] and [37] branches change anything. [51] moves labelYOffset alone, to [5].
				case 154:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[3];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[3];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[5];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[63];
						this.labelYOffset = Unit.constants18[2];
					}
					return Unit.constants18[233];
				}
				// The only case in this table whose [51] row sets labelYOffset to constants18[14].
				// Its [36]/[70] row uses [16] and [64], and its [37] row uses [63] and [3].
				case 156:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[16];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[16];
						this.labelYOffset = Unit.constants18[64];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[14];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[63];
						this.labelYOffset = Unit.constants18[3];
					}
					// Whatever animIndex2 holds, bodySetId 156 on this path returns
					// constants18[234].
					return Unit.constants18[234];
				}
				// Cases 157, 173, 180 and 183 share rows and return constants18[235] to [238].
				// Their rows equal those of cases 5 to 22 in this table except [36]/[70], which
				// use labelYOffset [2] rather than [64].
				case 157:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[189];
						this.labelYOffset = Unit.constants18[64];
					}
					return Unit.constants18[235];
				}
				// Same rows as case 157 in this table, returning constants18[236].
				case 173:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[189];
						this.labelYOffset = Unit.constants18[64];
					}
					return Unit.constants18[236];
				}
				// Same rows as case 157 in this table, returning constants18[237].
				case 180:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[189];
						this.labelYOffset = Unit.constants18[64];
					}
					return Unit.constants18[237];
				}
				// Same rows as case 157 in this table, returning constants18[238].
				case 183:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[2];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[189];
						this.labelYOffset = Unit.constants18[64];
					}
					return Unit.constants18[238];
				}
				// Cases 186 and 189 share both their rows and the returned slot, constants18[239],
				// so on this path the two ids give identical results. [51] moves lastA to [64],
				// and [37] uses [48] and [64].
				case 186:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[64];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[48];
						this.labelYOffset = Unit.constants18[64];
					}
					return Unit.constants18[239];
				}
				// Same rows and returned slot as case 186 in this table.
				case 189:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[64];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[48];
						this.labelYOffset = Unit.constants18[64];
					}
					return Unit.constants18[239];
				}
				// Cases 197 and 199 share rows and return constants18[240] and [241]. Every branch
				// here leaves labelYOffset at [3] or [2], and [36]/[70] and [51] write [3] to it,
				// which is the reset value.
				case 197:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[63];
						this.labelYOffset = Unit.constants18[3];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[63];
						this.labelYOffset = Unit.constants18[3];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[188];
						this.labelYOffset = Unit.constants18[3];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[62];
						this.labelYOffset = Unit.constants18[2];
					}
					return Unit.constants18[240];
				}
				// Same rows as case 197 in this table, returning constants18[241].
				case 199:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[63];
						this.labelYOffset = Unit.constants18[3];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[63];
						this.labelYOffset = Unit.constants18[3];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[188];
						this.labelYOffset = Unit.constants18[3];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[62];
						this.labelYOffset = Unit.constants18[2];
					}
					return Unit.constants18[241];
				}
				// Uses the rows of cases 197 and 199 except in the [37] branch, which sets lastA
				// to constants18[191] instead of [62]. It returns [242], the highest index this
				// method reads.
				case 206:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[63];
						this.labelYOffset = Unit.constants18[3];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[63];
						this.labelYOffset = Unit.constants18[3];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[188];
						this.labelYOffset = Unit.constants18[3];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[191];
						this.labelYOffset = Unit.constants18[2];
					}
					return Unit.constants18[242];
				}
				// Identical to case 1 of this table in both rows and returned slot,
				// constants18[22], so any unlisted bodySetId, negative ones included, behaves as
				// id 1 on this path.
				default:
				{
					if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
					{
						this.lastA = Unit.constants18[14];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
					{
						this.lastA = Unit.constants18[14];
						this.labelYOffset = Unit.constants18[2];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
					{
						this.lastA = Unit.constants18[3];
						this.labelYOffset = Unit.constants18[3];
					}
					else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
					{
						this.lastA = Unit.constants18[62];
						this.labelYOffset = Unit.constants18[64];
					}
					return Unit.constants18[22];
				}
			}
		}
		// Reached when both earlier tests fail. Its rows and returned slots equal those of the
		// actionFlags table, so when active2 does not select the second table, the actionFlags
		// test does not change the outcome.
		switch (this.bodySetId)
		{
			// Example: bodySetId 1 with animIndex2 passing the [37] test leaves lastA =
			// constants18[48] and labelYOffset = constants18[189] and returns constants18[45], the
			// same as on the actionFlags path.
			case 1:
			{
				if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
				{
					this.lastA = Unit.constants18[16];
					this.labelYOffset = Unit.constants18[63];
					this.lastA = Unit.constants18[6];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
				{
					this.lastA = Unit.constants18[16];
					this.labelYOffset = Unit.constants18[63];
					this.lastA = Unit.constants18[6];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
				{
					this.lastA = Unit.constants18[2];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
				{
					this.lastA = Unit.constants18[48];
					this.labelYOffset = Unit.constants18[189];
				}
				return Unit.constants18[45];
			}
			// As in the first table, these rows equal the offsets case 1 ends with, and the case
			// returns constants18[190].
			case 3:
			{
				if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
				{
					this.lastA = Unit.constants18[6];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
				{
					this.lastA = Unit.constants18[6];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
				{
					this.lastA = Unit.constants18[2];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
				{
					this.lastA = Unit.constants18[48];
					this.labelYOffset = Unit.constants18[189];
				}
				return Unit.constants18[190];
			}
			// Cases 5, 7, 10, 18, 20 and 22 share rows here as in the first table. Their [37]
			// branch uses [191] and [192], and their [51] branch uses [2] and [188].
			case 5:
			{
				if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
				{
					this.lastA = Unit.constants18[6];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
				{
					this.lastA = Unit.constants18[6];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
				{
					this.lastA = Unit.constants18[2];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
				{
					this.lastA = Unit.constants18[191];
					this.labelYOffset = Unit.constants18[192];
				}
				// Example: bodySetId 5 with no tested slot passing leaves both offsets at
				// constants18[3] and still returns constants18[33].
				return Unit.constants18[33];
			}
			// Same rows as case 5, returning constants18[193].
			case 7:
			{
				if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
				{
					this.lastA = Unit.constants18[6];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
				{
					this.lastA = Unit.constants18[6];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
				{
					this.lastA = Unit.constants18[2];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
				{
					this.lastA = Unit.constants18[191];
					this.labelYOffset = Unit.constants18[192];
				}
				return Unit.constants18[193];
			}
			// Same rows as case 5, returning constants18[194].
			case 10:
			{
				if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
				{
					this.lastA = Unit.constants18[6];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
				{
					this.lastA = Unit.constants18[6];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
				{
					this.lastA = Unit.constants18[2];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
				{
					this.lastA = Unit.constants18[191];
					this.labelYOffset = Unit.constants18[192];
				}
				return Unit.constants18[194];
			}
			// Same rows as case 5, returning constants18[195].
			case 18:
			{
				if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
				{
					this.lastA = Unit.constants18[6];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
				{
					this.lastA = Unit.constants18[6];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
				{
					this.lastA = Unit.constants18[2];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
				{
					this.lastA = Unit.constants18[191];
					this.labelYOffset = Unit.constants18[192];
				}
				return Unit.constants18[195];
			}
			// Same rows as case 5, returning constants18[196].
			case 20:
			{
				if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
				{
					this.lastA = Unit.constants18[6];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
				{
					this.lastA = Unit.constants18[6];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
				{
					this.lastA = Unit.constants18[2];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
				{
					this.lastA = Unit.constants18[191];
					this.labelYOffset = Unit.constants18[192];
				}
				return Unit.constants18[196];
			}
			// Same rows as case 5, returning constants18[197].
			case 22:
			{
				if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
				{
					this.lastA = Unit.constants18[6];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
				{
					this.lastA = Unit.constants18[6];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
				{
					this.lastA = Unit.constants18[2];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
				{
					this.lastA = Unit.constants18[191];
					this.labelYOffset = Unit.constants18[192];
				}
				return Unit.constants18[197];
			}
			// Cases 29 and 32 share rows. The [51] branch puts constants18[63] into both outputs,
			// and [37] uses [198] and [189].
			case 29:
			{
				if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
				{
					this.lastA = Unit.constants18[5];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
				{
					this.lastA = Unit.constants18[5];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
				{
					this.lastA = Unit.constants18[63];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
				{
					this.lastA = Unit.constants18[198];
					this.labelYOffset = Unit.constants18[189];
				}
				return Unit.constants18[199];
			}
			// Same rows as case 29, returning constants18[200].
			case 32:
			{
				if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
				{
					this.lastA = Unit.constants18[5];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
				{
					this.lastA = Unit.constants18[5];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
				{
					this.lastA = Unit.constants18[63];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
				{
					this.lastA = Unit.constants18[198];
					this.labelYOffset = Unit.constants18[189];
				}
				return Unit.constants18[200];
			}
			// Cases 34, 36, 38 and 42 share rows and return constants18[201] to [204], mirroring
			// the first table.
			case 34:
			{
				if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
				{
					this.lastA = Unit.constants18[16];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
				{
					this.lastA = Unit.constants18[16];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
				{
					this.lastA = Unit.constants18[2];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
				{
					this.lastA = Unit.constants18[48];
					this.labelYOffset = Unit.constants18[192];
				}
				return Unit.constants18[201];
			}
			// Same rows as case 34, returning constants18[202].
			case 36:
			{
				if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
				{
					this.lastA = Unit.constants18[16];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
				{
					this.lastA = Unit.constants18[16];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
				{
					this.lastA = Unit.constants18[2];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
				{
					this.lastA = Unit.constants18[48];
					this.labelYOffset = Unit.constants18[192];
				}
				return Unit.constants18[202];
			}
			// Same rows as case 34, returning constants18[203].
			case 38:
			{
				if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
				{
					this.lastA = Unit.constants18[16];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
				{
					this.lastA = Unit.constants18[16];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
				{
					this.lastA = Unit.constants18[2];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
				{
					this.lastA = Unit.constants18[48];
					this.labelYOffset = Unit.constants18[192];
				}
				return Unit.constants18[203];
			}
			// Same rows as case 34, returning constants18[204].
			case 42:
			{
				if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
				{
					this.lastA = Unit.constants18[16];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
				{
					this.lastA = Unit.constants18[16];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
				{
					this.lastA = Unit.constants18[2];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
				{
					this.lastA = Unit.constants18[48];
					this.labelYOffset = Unit.constants18[192];
				}
				return Unit.constants18[204];
			}
			// Example: bodySetId 94 with animIndex2 passing the [51] test sets both offsets to
			// constants18[188] and returns constants18[206]. For [36]/[70], lastA keeps its reset
			// value [3].
			case 94:
			{
				if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
				{
					this.lastA = Unit.constants18[3];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
				{
					this.lastA = Unit.constants18[3];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
				{
					this.lastA = Unit.constants18[188];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
				{
					this.lastA = Unit.constants18[205];
					this.labelYOffset = Unit.constants18[192];
				}
				return Unit.constants18[206];
			}
			// [36]/[70] pair lastA [16] with labelYOffset [188], and [37] uses [191] and [192];
			// the case returns constants18[207].
			case 141:
			{
				if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
				{
					this.lastA = Unit.constants18[16];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
				{
					this.lastA = Unit.constants18[16];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
				{
					this.lastA = Unit.constants18[2];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
				{
					this.lastA = Unit.constants18[191];
					this.labelYOffset = Unit.constants18[192];
				}
				return Unit.constants18[207];
			}
			// Only lastA changes in the first three branches, because labelYOffset is written with
			// the reset slot [3]. The [37] branch moves both outputs, to [208] and [63].
			case 154:
			{
				if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
				{
					this.lastA = Unit.constants18[63];
					this.labelYOffset = Unit.constants18[3];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
				{
					this.lastA = Unit.constants18[63];
					this.labelYOffset = Unit.constants18[3];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
				{
					this.lastA = Unit.constants18[48];
					this.labelYOffset = Unit.constants18[3];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
				{
					this.lastA = Unit.constants18[208];
					this.labelYOffset = Unit.constants18[63];
				}
				return Unit.constants18[209];
			}
			// [51] gives lastA [188] with labelYOffset [63], and [37] gives [46] with [192]; the
			// case returns constants18[210].
			case 156:
			{
				if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
				{
					this.lastA = Unit.constants18[5];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
				{
					this.lastA = Unit.constants18[5];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
				{
					this.lastA = Unit.constants18[188];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
				{
					this.lastA = Unit.constants18[46];
					this.labelYOffset = Unit.constants18[192];
				}
				return Unit.constants18[210];
			}
			// Cases 157, 173, 180 and 183 share rows and return constants18[211] to [214], as in
			// the first table.
			case 157:
			{
				if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
				{
					this.lastA = Unit.constants18[6];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
				{
					this.lastA = Unit.constants18[6];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
				{
					this.lastA = Unit.constants18[2];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
				{
					this.lastA = Unit.constants18[48];
					this.labelYOffset = Unit.constants18[192];
				}
				return Unit.constants18[211];
			}
			// Same rows as case 157, returning constants18[212].
			case 173:
			{
				if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
				{
					this.lastA = Unit.constants18[6];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
				{
					this.lastA = Unit.constants18[6];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
				{
					this.lastA = Unit.constants18[2];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
				{
					this.lastA = Unit.constants18[48];
					this.labelYOffset = Unit.constants18[192];
				}
				return Unit.constants18[212];
			}
			// Same rows as case 157, returning constants18[213].
			case 180:
			{
				if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
				{
					this.lastA = Unit.constants18[6];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
				{
					this.lastA = Unit.constants18[6];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
				{
					this.lastA = Unit.constants18[2];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
				{
					this.lastA = Unit.constants18[48];
					this.labelYOffset = Unit.constants18[192];
				}
				return Unit.constants18[213];
			}
			// Same rows as case 157, returning constants18[214].
			case 183:
			{
				if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
				{
					this.lastA = Unit.constants18[6];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
				{
					this.lastA = Unit.constants18[6];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
				{
					this.lastA = Unit.constants18[2];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
				{
					this.lastA = Unit.constants18[48];
					this.labelYOffset = Unit.constants18[192];
				}
				return Unit.constants18[214];
			}
			// Cases 186 and 189 share rows and return [216] and [217]. Their labelYOffset is [64]
			// in the first three branches and [62] for [37].
			case 186:
			{
				if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
				{
					this.lastA = Unit.constants18[63];
					this.labelYOffset = Unit.constants18[64];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
				{
					this.lastA = Unit.constants18[63];
					this.labelYOffset = Unit.constants18[64];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
				{
					this.lastA = Unit.constants18[189];
					this.labelYOffset = Unit.constants18[64];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
				{
					this.lastA = Unit.constants18[215];
					this.labelYOffset = Unit.constants18[62];
				}
				return Unit.constants18[216];
			}
			// Same rows as case 186, returning constants18[217].
			case 189:
			{
				if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
				{
					this.lastA = Unit.constants18[63];
					this.labelYOffset = Unit.constants18[64];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
				{
					this.lastA = Unit.constants18[63];
					this.labelYOffset = Unit.constants18[64];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
				{
					this.lastA = Unit.constants18[189];
					this.labelYOffset = Unit.constants18[64];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
				{
					this.lastA = Unit.constants18[215];
					this.labelYOffset = Unit.constants18[62];
				}
				return Unit.constants18[217];
			}
			// Cases 197, 199 and 206 share rows and return constants18[218] to [220]. lastA is
			// [2], [62] or [46] depending on the branch taken.
			case 197:
			{
				if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
				{
					this.lastA = Unit.constants18[2];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
				{
					this.lastA = Unit.constants18[2];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
				{
					this.lastA = Unit.constants18[62];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
				{
					this.lastA = Unit.constants18[46];
					this.labelYOffset = Unit.constants18[189];
				}
				return Unit.constants18[218];
			}
			// Same rows as case 197, returning constants18[219].
			case 199:
			{
				if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
				{
					this.lastA = Unit.constants18[2];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
				{
					this.lastA = Unit.constants18[2];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
				{
					this.lastA = Unit.constants18[62];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
				{
					this.lastA = Unit.constants18[46];
					this.labelYOffset = Unit.constants18[189];
				}
				return Unit.constants18[219];
			}
			// Same rows as case 197, returning constants18[220].
			case 206:
			{
				if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
				{
					this.lastA = Unit.constants18[2];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
				{
					this.lastA = Unit.constants18[2];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
				{
					this.lastA = Unit.constants18[62];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
				{
					this.lastA = Unit.constants18[46];
					this.labelYOffset = Unit.constants18[189];
				}
				return Unit.constants18[220];
			}
			// Unlisted ids, negative ones included, land here and return constants18[45], the slot
			// case 1 returns, but with this branch's own rows. For [51], lastA stays at the reset
			// value [3].
			default:
			{
				if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[36]))
				{
					this.lastA = Unit.constants18[16];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[70]))
				{
					this.lastA = Unit.constants18[16];
					this.labelYOffset = Unit.constants18[63];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[51]))
				{
					this.lastA = Unit.constants18[3];
					this.labelYOffset = Unit.constants18[188];
				}
				else if (this.isEqual9(this.activeSkills[Unit.constants18[6]].info.animIndex2, Unit.constants18[37]))
				{
					this.lastA = Unit.constants18[192];
					this.labelYOffset = Unit.constants18[189];
				}
				// Each case of this final switch returns, and the switch has a default, so every
				// call leaves through one of these returns and no statement follows the switch.
				return Unit.constants18[45];
			}
		}
	}
	
	/**
	 * Returns the per-instance finished flag. The method is final, so subclasses cannot change how
	 * the flag is read.
	 */
	public final boolean getFinished()
	{
		return this.finished;
	}
	
	/**
	 * Stores the new animState first and then calls updateAttackStatus and updateFacing in that
	 * order, so any read of animState inside those calls sees the value just written. It throws
	 * NullPointerException if constants18 is null, as it is after clears().
	 */
	public final void restart()
	{
		// The table entry is an int, and the cast keeps only its low 16 bits. A value outside the
		// short range, for example 40000, would be stored as 40000 - 65536 = -25536.
		this.animState = (short) Unit.constants18[50];
		this.updateAttackStatus();
		this.updateFacing();
	}
	
	/**
	 * Maps criticalRate to a constants18 slot between [171] and [187], or to [80]. The cases are
	 * listed out of numeric order, but a switch selects by value, so their order has no effect on
	 * the result.
	 */
	private int getPhaseIndex()
	{
		// Sorted by rate, the seventeen non-zero cases map to consecutive slots: 4→171, 6→172,
		// 8→173, 9→174, 17→175, 19→176, 21→177, 30→178, 33→179, 35→180, 37→181, 39→182, 43→183,
		// 95→184, 142→185, 155→186 and 157→187. Each slot is 171 plus the rate's position in that
		// sorted list.
		switch (this.criticalRate)
		{
			// Zero and every value without its own case, negative ones included, return
			// constants18[80].
			case 0:
			{
				return Unit.constants18[80];
			}
			case 33:
			{
				return Unit.constants18[179];
			}
			case 37:
			{
				return Unit.constants18[181];
			}
			case 8:
			{
				return Unit.constants18[173];
			}
			case 157:
			{
				return Unit.constants18[187];
			}
			case 39:
			{
				return Unit.constants18[182];
			}
			case 30:
			{
				return Unit.constants18[178];
			}
			case 9:
			{
				return Unit.constants18[174];
			}
			case 35:
			{
				return Unit.constants18[180];
			}
			case 95:
			{
				return Unit.constants18[184];
			}
			case 43:
			{
				return Unit.constants18[183];
			}
			case 155:
			{
				return Unit.constants18[186];
			}
			case 17:
			{
				return Unit.constants18[175];
			}
			case 4:
			{
				return Unit.constants18[171];
			}
			case 142:
			{
				return Unit.constants18[185];
			}
			case 19:
			{
				return Unit.constants18[176];
			}
			case 6:
			{
				return Unit.constants18[172];
			}
			case 21:
			{
				return Unit.constants18[177];
			}
		}
		// Reached for any criticalRate not listed above, such as 1 or 200; it gives the same slot
		// as rate 0.
		return Unit.constants18[80];
	}
	
	/**
	 * Resets every static field of Unit to false, 0 or null, in declaration order. Instance fields
	 * of existing units keep their values. After it runs, constants18 is null, so
	 * computeFrameIndex, getPhaseIndex and restart throw NullPointerException until the table is
	 * assigned again.
	 */
	public static void clears()
	{
		globalCounter = 0;
		needsRedraw = false;
		inputLocked = false;
		battleActive = false;
		turnEnded = false;
		// Dropping the shared reference affects every Unit at once, since all instances read the
		// same static field.
		sharedData = null;
		menuOpen = false;
		dialogOpen = false;
		autoMode = false;
		fastForward = false;
		selectedIndex = 0;
		showGrid = false;
		showDamage = false;
		showStatus = false;
		cameraLocked = false;
		targetLocked = false;
		moveLocked = false;
		skillLocked = false;
		turnCount = 0;
		// Cleared together with cacheReady on the next line, so after a reset the reference and
		// the flag agree that nothing is cached.
		cachedUnit = null;
		cacheReady = false;
		itemLocked = false;
		waitingInput = false;
		animating = false;
		effectsOn = false;
		frameCount = 0;
		musicOn = false;
		vibrationOn = false;
		tutorialShown = false;
		replayMode = false;
		lastTick = 0;
		debugMode = false;
		loading = false;
		activeCount = 0;
		// Only the static reference is cleared; an array already handed out elsewhere keeps its
		// contents.
		sharedBuffer = null;
		loaded = false;
		saving = false;
		displayMode = 0;
		drawOffset = 0;
		saved = false;
		resumed = false;
		suspended = false;
		selecting = false;
		delayTicks = 0;
		confirmed = false;
		cancelled = false;
		highlighted = false;
		blinking = false;
		shaking = false;
		// After this assignment, any read of the table, including the first statement of
		// computeFrameIndex, throws NullPointerException until a new array is stored.
		constants18 = null;
		cachedValue = 0;
		fading = false;
		zooming = false;
		scrolling = false;
		focusIndex = 0;
		// Only the outer reference is nulled; inner arrays held elsewhere are not touched.
		lookupGrid = null;
		dragging = false;
		touching = false;
		holding = false;
		groupSize = 0;
		stateChanged = false;
	}
}
