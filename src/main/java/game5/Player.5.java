package game5;

/**
 * Chooses a frame from lookup tables in constants112. Each lookup also writes two offsets into
 * nextFrameBase and positionY, which are part of the result alongside the returned frame.
 */
public class Player extends EventDispatcher {
	/**
	 * Read only as 1 or 0 and passed to isZero106, which decides whether the second table of
	 * exeFrameStateHandler applies. mode2 is tested before it and takes precedence.
	 */
	private boolean advancing;
	/**
	 * When isEqual matches this against constants112[15], exeFrameStateHandler uses its first
	 * table, whatever advancing holds.
	 */
	public int mode2;
	/**
	 * Rewritten on every exeFrameStateHandler call. It is reset to constants112[0], then possibly
	 * replaced by the branch for the current frameBase and lane mode.
	 */
	private int positionY;
	public short frameKey;
	/**
	 * Static, so every Player shares one table even though it is read through this.
	 * exeFrameStateHandler reads indices up to 241, so the table must be non-null and hold at
	 * least 242 entries before the first call, or the call throws.
	 */
	private static int[] constants112;
	/**
	 * exeFrameStateHandler reads only the element at index constants112[4], then its owner, then
	 * that owner's mode. The array, that element and its owner must be non-null, and the index
	 * must be within the array's length.
	 */
	public Lane2[] lanes;
	/**
	 * Handled the same way as positionY: reset to constants112[0] on each exeFrameStateHandler
	 * call, then overwritten by the matching branch.
	 */
	private int nextFrameBase;
	/**
	 * Switch key for all three tables in exeFrameStateHandler. Only the listed labels, from 1 to
	 * 206, get their own rows. Any other value, including 0 and negatives, takes the default row.
	 */
	public short frameBase;

	// Picks the frame offsets for the current frame base and the first lane's mode,
	// and returns the frame to show.
	private int exeFrameStateHandler() {
		// Both offsets start from constants112[0] on each call, so nothing from a previous call
		// carries over. If the lane mode matches none of constants112[32], [69], [50] or [33],
		// both offsets keep this value, and the case still returns its own frame.
		this.nextFrameBase = this.constants112[0];
		this.positionY = this.constants112[0];
		// mode2 is tested first, and advancing only when this test fails, so a player that would
		// pass both always gets this table. Every path through this switch returns, so the
		// advancing test is never reached once mode2 matches.
		if (isEqual(this.mode2, this.constants112[15])) {
			// Each case tests the lane mode in the order [32], [69], [50], [33], and the first
			// isEqual match wins. If two of those table entries held the same value, the later
			// branch could never run.
			switch (this.frameBase) {
			case 1:
				// Lane modes constants112[32] and constants112[69] give the same offsets in every
				// case of all three tables. An edit to one of these branches keeps the pair in
				// agreement only if its twin is edited the same way.
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[62];
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[62];
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[46];
					this.positionY = this.constants112[188];
				}
				// The returned frame depends only on frameBase and on which table was chosen. The
				// lane mode changes the two offsets but never the return value.
				return this.constants112[42];
			case 3:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[46];
					this.positionY = this.constants112[188];
				}
				return this.constants112[189];
			// Cases 5, 7, 10, 18, 20 and 22 set identical offsets in this table and differ only in
			// the frame they return.
			case 5:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[190];
					this.positionY = this.constants112[191];
				}
				return this.constants112[29];
			case 7:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[190];
					this.positionY = this.constants112[191];
				}
				return this.constants112[192];
			case 10:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[190];
					this.positionY = this.constants112[191];
				}
				return this.constants112[193];
			case 18:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[190];
					this.positionY = this.constants112[191];
				}
				return this.constants112[194];
			case 20:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[190];
					this.positionY = this.constants112[191];
				}
				return this.constants112[195];
			case 22:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[190];
					this.positionY = this.constants112[191];
				}
				return this.constants112[196];
			// Cases 29 and 32 set identical offsets here. Only the returned frame differs.
			case 29:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[3];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[3];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[197];
					this.positionY = this.constants112[188];
				}
				return this.constants112[198];
			case 32:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[3];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[3];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[197];
					this.positionY = this.constants112[188];
				}
				return this.constants112[199];
			// Cases 34, 36, 38 and 42 set identical offsets here. Only the returned frame differs.
			case 34:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[46];
					this.positionY = this.constants112[191];
				}
				return this.constants112[200];
			case 36:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[46];
					this.positionY = this.constants112[191];
				}
				return this.constants112[201];
			case 38:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[46];
					this.positionY = this.constants112[191];
				}
				return this.constants112[202];
			case 42:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[46];
					this.positionY = this.constants112[191];
				}
				return this.constants112[203];
			case 94:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[187];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[204];
					this.positionY = this.constants112[191];
				}
				return this.constants112[205];
			case 141:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[190];
					this.positionY = this.constants112[191];
				}
				return this.constants112[206];
			case 154:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[46];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[207];
					this.positionY = this.constants112[62];
				}
				return this.constants112[208];
			case 156:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[3];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[3];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[187];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[44];
					this.positionY = this.constants112[191];
				}
				return this.constants112[209];
			// Cases 157, 173, 180 and 183 set identical offsets here. Only the returned frame
			// differs.
			case 157:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[46];
					this.positionY = this.constants112[191];
				}
				return this.constants112[210];
			case 173:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[46];
					this.positionY = this.constants112[191];
				}
				return this.constants112[211];
			case 180:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[46];
					this.positionY = this.constants112[191];
				}
				return this.constants112[212];
			case 183:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[46];
					this.positionY = this.constants112[191];
				}
				return this.constants112[213];
			// Cases 186 and 189 set identical offsets here. Only the returned frame differs.
			case 186:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[188];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[214];
					this.positionY = this.constants112[61];
				}
				return this.constants112[215];
			case 189:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[188];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[214];
					this.positionY = this.constants112[61];
				}
				return this.constants112[216];
			// Cases 197, 199 and 206 set identical offsets in this table. Only the returned frame
			// differs.
			case 197:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[61];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[44];
					this.positionY = this.constants112[188];
				}
				return this.constants112[217];
			case 199:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[61];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[44];
					this.positionY = this.constants112[188];
				}
				return this.constants112[218];
			case 206:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[61];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[44];
					this.positionY = this.constants112[188];
				}
				return this.constants112[219];
			// Any frameBase not listed lands here. It returns constants112[42], the same frame as
			// case 1, but sets different offsets for each of the four matched lane modes. When no
			// mode matches, both rows leave the reset value.
			default:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[191];
					this.positionY = this.constants112[188];
				}
				return this.constants112[42];
			}
		}
		// Reached only when mode2 did not match constants112[15]. The boolean is passed to
		// isZero106 as 1 for true and 0 for false.
		if (isZero106(this.advancing ? 1 : 0)) {
			// In this table, cases 5 to 22 share offsets, 29 and 32 share offsets, and 34, 36, 38,
			// 42 and 94 share offsets. Cases 29 and 32 differ from the 34 group only in the
			// constants112[33] branch.
			switch (this.frameBase) {
			case 1:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[13];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[13];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					// Both offsets here are constants112[0], the reset value from the top of the
					// method, so this branch leaves them as the call began.
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[61];
					this.positionY = this.constants112[63];
				}
				return this.constants112[37];
			case 3:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[61];
					this.positionY = this.constants112[62];
				}
				return this.constants112[18];
			case 5:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[188];
					this.positionY = this.constants112[63];
				}
				return this.constants112[21];
			case 7:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[188];
					this.positionY = this.constants112[63];
				}
				return this.constants112[220];
			case 10:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[188];
					this.positionY = this.constants112[63];
				}
				return this.constants112[221];
			case 18:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[188];
					this.positionY = this.constants112[63];
				}
				return this.constants112[222];
			case 20:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[188];
					this.positionY = this.constants112[63];
				}
				return this.constants112[223];
			case 22:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[188];
					this.positionY = this.constants112[63];
				}
				return this.constants112[99];
			case 29:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[188];
					this.positionY = this.constants112[63];
				}
				return this.constants112[224];
			case 32:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[188];
					this.positionY = this.constants112[63];
				}
				return this.constants112[225];
			case 34:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[61];
					this.positionY = this.constants112[63];
				}
				return this.constants112[226];
			case 36:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[61];
					this.positionY = this.constants112[63];
				}
				return this.constants112[227];
			case 38:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[61];
					this.positionY = this.constants112[63];
				}
				return this.constants112[228];
			case 42:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[61];
					this.positionY = this.constants112[63];
				}
				return this.constants112[229];
			case 94:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[61];
					this.positionY = this.constants112[63];
				}
				return this.constants112[230];
			case 141:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[63];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[63];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[191];
					this.positionY = this.constants112[10];
				}
				return this.constants112[231];
			case 154:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					// Both offsets here equal the reset value, so under lane modes [32] and [69]
					// case 154 leaves them unchanged and only the returned frame matters.
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[3];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[10];
				}
				return this.constants112[232];
			case 156:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[13];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[0];
				}
				return this.constants112[233];
			// Cases 157, 173, 180 and 183 set identical offsets in this table. Only the returned
			// frame differs.
			case 157:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[188];
					this.positionY = this.constants112[63];
				}
				return this.constants112[234];
			case 173:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[188];
					this.positionY = this.constants112[63];
				}
				return this.constants112[235];
			case 180:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[188];
					this.positionY = this.constants112[63];
				}
				return this.constants112[236];
			case 183:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[188];
					this.positionY = this.constants112[63];
				}
				return this.constants112[237];
			case 186:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[63];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[46];
					this.positionY = this.constants112[63];
				}
				return this.constants112[238];
			case 189:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[63];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[46];
					this.positionY = this.constants112[63];
				}
				return this.constants112[238];
			case 197:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[187];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[61];
					this.positionY = this.constants112[10];
				}
				return this.constants112[239];
			case 199:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[187];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[61];
					this.positionY = this.constants112[10];
				}
				return this.constants112[240];
			// Case 206 matches 197 and 199 in every offset except the constants112[33] branch, and
			// it returns its own frame.
			case 206:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[187];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[190];
					this.positionY = this.constants112[10];
				}
				return this.constants112[241];
			// In this table the default row is identical to case 1, in offsets and in the returned
			// frame constants112[37]. Changing case 1 alone makes it stop matching unlisted
			// frameBase values.
			default:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[13];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[13];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[61];
					this.positionY = this.constants112[63];
				}
				return this.constants112[37];
			}
		}
		// Reached when mode2 did not match and isZero106 did not select the second table. This
		// table is entry-for-entry the same as the first, in offsets and returned frames alike.
		// The two paths stay in agreement only if both tables are edited together.
		switch (this.frameBase) {
		case 1:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[15];
				this.positionY = this.constants112[62];
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[15];
				this.positionY = this.constants112[62];
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[46];
				this.positionY = this.constants112[188];
			}
			return this.constants112[42];
		case 3:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[46];
				this.positionY = this.constants112[188];
			}
			return this.constants112[189];
		case 5:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[190];
				this.positionY = this.constants112[191];
			}
			return this.constants112[29];
		case 7:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[190];
				this.positionY = this.constants112[191];
			}
			return this.constants112[192];
		case 10:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[190];
				this.positionY = this.constants112[191];
			}
			return this.constants112[193];
		case 18:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[190];
				this.positionY = this.constants112[191];
			}
			return this.constants112[194];
		case 20:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[190];
				this.positionY = this.constants112[191];
			}
			return this.constants112[195];
		case 22:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[190];
				this.positionY = this.constants112[191];
			}
			return this.constants112[196];
		case 29:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[3];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[3];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[62];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[197];
				this.positionY = this.constants112[188];
			}
			return this.constants112[198];
		case 32:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[3];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[3];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[62];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[197];
				this.positionY = this.constants112[188];
			}
			return this.constants112[199];
		case 34:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[15];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[15];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[46];
				this.positionY = this.constants112[191];
			}
			return this.constants112[200];
		case 36:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[15];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[15];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[46];
				this.positionY = this.constants112[191];
			}
			return this.constants112[201];
		case 38:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[15];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[15];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[46];
				this.positionY = this.constants112[191];
			}
			return this.constants112[202];
		case 42:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[15];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[15];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[46];
				this.positionY = this.constants112[191];
			}
			return this.constants112[203];
		case 94:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[0];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[0];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[187];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[204];
				this.positionY = this.constants112[191];
			}
			return this.constants112[205];
		case 141:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[15];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[15];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[190];
				this.positionY = this.constants112[191];
			}
			return this.constants112[206];
		case 154:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[62];
				this.positionY = this.constants112[0];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[62];
				this.positionY = this.constants112[0];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[46];
				this.positionY = this.constants112[0];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[207];
				this.positionY = this.constants112[62];
			}
			return this.constants112[208];
		case 156:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[3];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[3];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[187];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[44];
				this.positionY = this.constants112[191];
			}
			return this.constants112[209];
		case 157:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[46];
				this.positionY = this.constants112[191];
			}
			return this.constants112[210];
		case 173:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[46];
				this.positionY = this.constants112[191];
			}
			return this.constants112[211];
		case 180:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[46];
				this.positionY = this.constants112[191];
			}
			return this.constants112[212];
		case 183:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[46];
				this.positionY = this.constants112[191];
			}
			return this.constants112[213];
		case 186:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[62];
				this.positionY = this.constants112[63];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[62];
				this.positionY = this.constants112[63];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[188];
				this.positionY = this.constants112[63];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[214];
				this.positionY = this.constants112[61];
			}
			return this.constants112[215];
		case 189:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[62];
				this.positionY = this.constants112[63];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[62];
				this.positionY = this.constants112[63];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[188];
				this.positionY = this.constants112[63];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[214];
				this.positionY = this.constants112[61];
			}
			return this.constants112[216];
		case 197:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[61];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[44];
				this.positionY = this.constants112[188];
			}
			return this.constants112[217];
		case 199:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[61];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[44];
				this.positionY = this.constants112[188];
			}
			return this.constants112[218];
		case 206:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[61];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[44];
				this.positionY = this.constants112[188];
			}
			return this.constants112[219];
		// Same default row as in the first table. It returns constants112[42] like case 1, but
		// with different offsets for each matched lane mode.
		default:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[15];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[15];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[0];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[191];
				this.positionY = this.constants112[188];
			}
			return this.constants112[42];
		}
	}
}
