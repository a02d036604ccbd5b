/**
 * Draws and animates a map object whose SpriteDef is taken from the shared spriteDefs table when
 * it is built. render draws it only while it is in the area and its state differs from
 * constants[14]. With a non-zero direction it uses the Creature drawing. Otherwise it draws either
 * one fixed tile for three special kinds, or three layered frame groups plus an overlay animation
 * and a label. update picks that overlay animation lazily from the player instance's cooldown,
 * world index and map progress, then defers to Creature.update. updateDragSelection clears the
 * chosen animation on every actor so that the next update picks it again.
 */
public final class Actor extends Creature{
	public SpriteDef def;
	
	/**
	 * Filled once by initConstants from the static block; every method takes its indices, sizes,
	 * tile ids and draw arguments from here, so it is ready before any instance method runs.
	 */
	private static int[] constants;
	/**
	 * Indexed by the constructor's index argument, so it must be filled and long enough before any
	 * Actor is built.
	 */
	public static SpriteDef[] spriteDefs; 
	
	private static void initConstants(){
		constants = new int[24];
		constants[0] = (" ".length() ^ (0x1c ^ 0x16)) & (129 + 60 - 141 + 138 ^ 37 + 109 - 41 + 72 ^ -" ".length());
		constants[1] = -" ".length();
		constants[2] = 0x99 ^ 0x9e;
		constants[3] = " ".length();
		constants[4] = 0x91 ^ 0x84 ^ (0x65 ^ 0x79);
		constants[5] = "  ".length();
		constants[6] = "   ".length();
		constants[7] = 0x7c ^ 0x76;
		constants[8] = 0x75 ^ 0x4d ^ (0x9b ^ 0xa7);
		constants[9] = 0x22 ^ 0x27;
		constants[10] = 0x40 ^ 0x2e ^ (0x2e ^ 0x4b);
		constants[11] = 0x41 ^ 0x3a ^ (0x7a ^ 7);
		constants[12] = 0x83 ^ 0xbd;
		constants[13] = 0x89 ^ 0xb0;
		constants[14] = 0x60 ^ 0x2d ^ (0x57 ^ 0x15);
		constants[15] = 8 + 14 - 1 + 116 ^ 66 + 76 - 53 + 43;
		constants[16] = ~0x6021 & 0x63fd;
		constants[17] = 163 + 105 - 225 + 129 ^ 17 + 97 - 8 + 35;
		constants[18] = -(~0x200 & 0x4a14) & (~0x1300 & 0x5f37);
		constants[19] = 0x31 ^ 0x2e;
		constants[20] = -(~0x4dca & 0x7def) & (~0x4ad0 & 0x7fff);
		constants[21] = 0xd ^ 0x16;
		constants[22] = ~0x5112 & 0x55da;
		constants[23] = 0x41 ^ 0x59;
	}
	
	static {
		Static.regClass(3);
		// The constants table is built here, after the class is registered with Static.
		Actor.cinitclone();
	}
	
	private static boolean isAtLeast(int n, final int n2) {
		return n >= n2;
	}
	
	private static boolean isNotNull(final Object o) {
		return o != null;
	}
	
	public static void cinitclone(){
		initConstants();
	}
	
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	
	private static boolean isZero(final int n) {
		return n == 0;
	}
	
	private static boolean notEquals(final int n, final int n2) {
		return n != n2;
	}
	
	private static boolean isAtMost(final int n, final int n2) {
		return n <= n2;
	}
	public final void render(final ScaledGraphics scaledGraphics){
		// Nothing at all is drawn outside the area, or while state equals constants[14].
		if (isNonZero(this.isInArea() ? 1 : 0) && notEquals(this.state, constants[14])) {
			// A non-zero direction hands drawing to Creature, so the sprite layers, overlay and
			// label below appear only when direction is zero.
			if (isNonZero(this.direction)) {
				super.render(scaledGraphics);
			}
			else if (isNotNull(this.def)) {
				// Kinds constants[15], constants[19] and constants[21] each draw one fixed tile at
				// the position; only the first also shows Config.score above that tile.
				if (isEqual(this.def.kind, constants[15])) {
					// When the player instance's target equals this actor, marker tile
					// constants[16] is drawn above it, raised by baseline plus constants[3].
					if (isNotNull(Creature.getInstance().target) && isNonZero(Creature.getInstance().target.equals(this) ? 1 : 0)) {
						TileSheet.draw(scaledGraphics, constants[16], this.posX, this.posY - this.baseline - constants[3], constants[0], constants[17]);
					}
					TileSheet.draw(scaledGraphics, constants[18], this.posX, this.posY, constants[0], constants[17]);
					// The score text is raised by constants[7] plus constants[5] plus fontG's
					// lastMetric, so its height follows fontG's current metric even though fontI
					// draws it.
					BitmapFont.fontI.drawText(scaledGraphics, String.valueOf(Config.score), this.posX, this.posY - constants[7] - constants[5] - BitmapFont.fontG.lastMetric, constants[5]);
				}
				else if (isEqual(this.def.kind, constants[19])) {
					if (isNotNull(Creature.getInstance().target) && isNonZero(Creature.getInstance().target.equals(this) ? 1 : 0)) {
						TileSheet.draw(scaledGraphics, constants[16], this.posX, this.posY - this.baseline - constants[3], constants[0], constants[17]);
					}
					TileSheet.draw(scaledGraphics, constants[20], this.posX, this.posY, constants[0], constants[17]);
				}
				else if (isEqual(this.def.kind, constants[21])) {
					if (isNotNull(Creature.getInstance().target) && isNonZero(Creature.getInstance().target.equals(this) ? 1 : 0)) {
						TileSheet.draw(scaledGraphics, constants[16], this.posX, this.posY - this.baseline - constants[3], constants[0], constants[17]);
					}
					TileSheet.draw(scaledGraphics, constants[22], this.posX, this.posY, constants[0], constants[17]);
				}
				else {
					// All three def frame indices must be valid indices into World.frameGroups.
					final FrameGroup frameGroup = World.frameGroups[this.def.primaryFrame];
					final FrameGroup frameGroup2 = World.frameGroups[this.def.secondaryFrame];
					final FrameGroup frameGroup3 = World.frameGroups[this.def.tertiaryFrame];
					// For each layer, offsetTable[animFrame][layer] gives the cell index at slot
					// constants[0], an X shift at constants[3] and a Y shift subtracted at
					// constants[5]; the cell's own offsetX and offsetY are added to these. The
					// layer indices are constants[0], constants[3] and constants[5], in that
					// order.
					if (isEqual(this.facing, constants[3])) {
						TileSheet.draw(scaledGraphics, frameGroup.entries[Creature.offsetTable[this.animFrame][constants[0]][constants[0]]].imageId, this.posX + Creature.offsetTable[this.animFrame][constants[0]][constants[3]] + frameGroup.entries[Creature.offsetTable[this.animFrame][constants[0]][constants[0]]].offsetX, this.posY - Creature.offsetTable[this.animFrame][constants[0]][constants[5]] + frameGroup.entries[Creature.offsetTable[this.animFrame][constants[0]][constants[0]]].offsetY, constants[0], constants[0]);
						TileSheet.draw(scaledGraphics, frameGroup2.entries[Creature.offsetTable[this.animFrame][constants[3]][constants[0]]].imageId, this.posX + Creature.offsetTable[this.animFrame][constants[3]][constants[3]] + frameGroup2.entries[Creature.offsetTable[this.animFrame][constants[3]][constants[0]]].offsetX, this.posY - Creature.offsetTable[this.animFrame][constants[3]][constants[5]] + frameGroup2.entries[Creature.offsetTable[this.animFrame][constants[3]][constants[0]]].offsetY, constants[0], constants[0]);
						TileSheet.draw(scaledGraphics, frameGroup3.entries[Creature.offsetTable[this.animFrame][constants[5]][constants[0]]].imageId, this.posX + Creature.offsetTable[this.animFrame][constants[5]][constants[3]] + frameGroup3.entries[Creature.offsetTable[this.animFrame][constants[5]][constants[0]]].offsetX, this.posY - Creature.offsetTable[this.animFrame][constants[5]][constants[5]] + frameGroup3.entries[Creature.offsetTable[this.animFrame][constants[5]][constants[0]]].offsetY, constants[0], constants[0]);
						"".length();
						if ((0x74 ^ 0x71) <= 0) {
							return;
						}
					}
					else {
						// Mirrored drawing
						TileSheet.draw(scaledGraphics, frameGroup.entries[Creature.offsetTable[this.animFrame][constants[0]][constants[0]]].imageId, this.posX - Creature.offsetTable[this.animFrame][constants[0]][constants[3]] - frameGroup.entries[Creature.offsetTable[this.animFrame][constants[0]][constants[0]]].offsetX, this.posY - Creature.offsetTable[this.animFrame][constants[0]][constants[5]] + frameGroup.entries[Creature.offsetTable[this.animFrame][constants[0]][constants[0]]].offsetY, constants[5], constants[23]);
						// The mirrored branch subtracts both X shifts instead of adding them and
						// passes constants[5] and constants[23] as the last two draw arguments
						// instead of constants[0] twice. Y is computed the same way in both
						// branches.
						TileSheet.draw(scaledGraphics, frameGroup2.entries[Creature.offsetTable[this.animFrame][constants[3]][constants[0]]].imageId, this.posX - Creature.offsetTable[this.animFrame][constants[3]][constants[3]] - frameGroup2.entries[Creature.offsetTable[this.animFrame][constants[3]][constants[0]]].offsetX, this.posY - Creature.offsetTable[this.animFrame][constants[3]][constants[5]] + frameGroup2.entries[Creature.offsetTable[this.animFrame][constants[3]][constants[0]]].offsetY, constants[5], constants[23]);
						TileSheet.draw(scaledGraphics, frameGroup3.entries[Creature.offsetTable[this.animFrame][constants[5]][constants[0]]].imageId, this.posX - Creature.offsetTable[this.animFrame][constants[5]][constants[3]] - frameGroup3.entries[Creature.offsetTable[this.animFrame][constants[5]][constants[0]]].offsetX, this.posY - Creature.offsetTable[this.animFrame][constants[5]][constants[5]] + frameGroup3.entries[Creature.offsetTable[this.animFrame][constants[5]][constants[0]]].offsetY, constants[5], constants[23]);
					}
					// The overlay needs an animation already chosen by update and a non-negative
					// animTicks. Each element's offsetZ is passed as the tile id, and its offsetX
					// and offsetY shift the position.
					if (isNonNegative(this.animTicks) && isNotNull(this.animation) && isZero(this.direction)) {
						TileSheet.draw(scaledGraphics, this.animation.elements[this.animTicks].offsetZ, this.posX + this.animation.elements[this.animTicks].offsetX, this.posY + this.animation.elements[this.animTicks].offsetY, constants[0], constants[6]);
						// animTicks steps only on frames where frameCounter is a multiple of
						// constants[5]. Once it reaches elements.length it wraps back to
						// constants[0], so it always stays a valid element index.
						if (isZero(GameScreen.frameCounter % constants[5])) {
							this.animTicks += constants[3];
							if (isAtLeast(this.animTicks, this.animation.elements.length)) {
								this.animTicks = constants[0];
							}
						}
					}
					// The label reads def.label, then the kind in brackets; for example, label
					// Gate with kind 7 shows "Gate [7]". A targeted actor's label is raised by
					// constants[2] and gets the marker tile; otherwise the label is raised by
					// constants[6].
					if (isNotNull(Creature.getInstance().target) && isNonZero(Creature.getInstance().target.equals(this) ? 1 : 0)) {
						BitmapFont.fontJ.drawOutlinedText(scaledGraphics, this.def.label + " [" + this.def.kind + "]", this.posX, this.posY - this.baseline - BitmapFont.fontG.lastMetric - constants[2], constants[5], BitmapFont.fontK);
						TileSheet.draw(scaledGraphics, constants[16], this.posX, this.posY - this.baseline - constants[5], constants[0], constants[17]);
					}
					else {
						BitmapFont.fontJ.drawOutlinedText(scaledGraphics, this.def.label + " [" + this.def.kind + "]", this.posX, this.posY - this.baseline - constants[6] - BitmapFont.fontG.lastMetric, constants[5], BitmapFont.fontK);
					}
				}
			}
		}
	}
	
	public final void update() {
		// The animation is chosen only while none is set; once set it stays until
		// updateDragSelection clears it.
		if (isNull(this.animation)) {
			// Expected kind per world index
			final byte[] array = new byte[constants[2]];
			// array2 maps a world currentIndex to the kind expected there; entries not assigned
			// below keep Java's default of zero.
			array[constants[0]] = (byte)constants[1];
			array[constants[3]] = (byte)constants[4];
			array[constants[5]] = (byte)constants[4];
			array[constants[6]] = (byte)constants[7];
			array[constants[8]] = (byte)constants[7];
			array[constants[9]] = (byte)constants[10];
			array[constants[11]] = (byte)constants[10];
			final byte[] array2 = array;
			// This path needs the player's cooldown3 within constants[4] to constants[7]
			// inclusive, a positive world index, and an expected kind equal to this def's kind.
			// With a map, animations[constants[12]] is chosen only once map.index reaches the last
			// entry; earlier entries set nothing, so the check repeats on later updates. Without a
			// map, animations[constants[13]] is used.
			if (isAtLeast(Creature.getInstance().cooldown3, constants[4]) && isAtMost(Creature.getInstance().cooldown3, constants[7]) && isPositive(Creature.getInstance().world.currentIndex) && isEqual(array2[Creature.getInstance().world.currentIndex], this.def.kind)) {
				if (isNotNull(Creature.getInstance().map)) {
					if (isNotNull(Creature.getInstance().map) && isEqual(Creature.getInstance().map.index + constants[3], Creature.getInstance().map.entries.length)) {
						this.animation = World.animations[constants[12]];
						"".length();
						if (null != null) {
							return;
						}
						this.animTicks = constants[0];
					}
				}
				else {
					this.animation = World.animations[constants[13]];
					this.animTicks = constants[0];
				}
			}
			else {
				// World.advance runs on every update that reaches this branch, once for each actor
				// whose animation is still null.
				World.advance();
				"".length();
				final byte nextTarget = World.nextTarget();
				// On a matching kind, a map on its last entry gives animations[constants[12]],
				// while any earlier entry or no map gives animations[constants[13]]. Unlike the
				// first path, an earlier map entry still gets an animation. A kind that does not
				// match leaves animation null.
				if (!isNull(Creature.getInstance().map) || notEquals(nextTarget, this.def.kind)) {
					if (isNotNull(Creature.getInstance().map) && isEqual(nextTarget, this.def.kind)) {
						if (isEqual(Creature.getInstance().map.index + constants[3], Creature.getInstance().map.entries.length)) {
							this.animation = World.animations[constants[12]];
							"".length();
							if (((0x46 ^ 0x4A ^ (0xE7 ^ 0xC7)) & (52 + 128 - 164 + 145 ^ 79 + 124 - 199 + 137 ^ -" ".length())) >= " ".length()) {
								return;
							}
						}
						else {
							this.animation = World.animations[constants[13]];
						}
						this.animTicks = constants[0];
					}
				}
				else {
					this.animation = World.animations[constants[13]];
					this.animTicks = constants[0];
				}
			}
		}
		// Creature.update runs on every call, whether or not an animation was chosen.
		super.update();
	}
	
	private static boolean isPositive(final int n) {
		return n > 0;
	}
	
	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}
    
	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}
	
	private static boolean isNull(final Object o) {
		return o == null;
	}
	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}
	
	// Resets the animation of every actor
	public static void updateDragSelection() {
		// Each element of World.actors is cast to Actor, so the list must hold only Actors.
		int index = constants[0];
		while (isLess(index, World.actors.size())) {
			final Creature creature;
			(creature = (Actor) World.actors.elementAt(index)).animation = null;
			// animTicks is set to constants[1]; update sets it back to constants[0] when it picks
			// the next animation.
			creature.animTicks = constants[1];
			++index;
			"".length();
			if (-(0x81 ^ 0xaa ^ (0x38 ^ 0x16)) >= 0) {
				return;
			}
		}
	}
	
	/**
	 * def is looked up from spriteDefs by index, which must be in range.
	 */
	public Actor(final int state, final int posX, final int posY, final int index) {
		this.posX = posX;
		this.posY = posY;
		this.state = state;
		this.def = Actor.spriteDefs[index];
	}
	
	public static void clears() {
	}
}
