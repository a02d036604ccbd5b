/*
 * Moves homing projectiles and draws them. spawnTargeted and spawn build a missile and add it to
 * GameState.idleState. Each update then steers it toward a Creature or a Waypoint, moves it, and
 * removes it on arrival or after too many ticks, either calling the creature's updateOffset or
 * setting the waypoint's flagged. All missiles share the static particle Vector, the kind set by
 * the last targeted spawn, the step counter and the frame tables, which cinitclone fills from the
 * constants table in the static block. render draws either a timed tile cycle chosen by mode or a
 * rotated missile region plus the shared particles.
 */
import java.util.Vector;

public final class HomingMissile extends GameState
{
	private boolean alternate;
	/**
	 * Shared across missiles: each alternate missile takes heading step*90 and then advances it,
	 * so successive ones get 90, 180, 270 and then start over at 90.
	 */
	private static int step;
	private int mode;
	private int stage;
	private Waypoint parent;
	private Creature target;
	private int originX;
	private int originY;
	/**
	 * Static, so the kind passed to the latest spawnTargeted picks the particles and the drawn
	 * region for every missile, waypoint ones included.
	 */
	private static int kind;
	/**
	 * Starts at 256 and grows by 1024 per steering update until it reaches 8448; dx and dy scale
	 * it down by 1024.
	 */
	private short speed = (short)constants[1];
	private int heading;
	private int dx;
	private int dy;
	private int ticks;
	/**
	 * One particle list shared by all missiles: each update appends a particle and advances every
	 * particle in the list.
	 */
	private static Vector sprites;
	private int index;
	private static byte frameIds[];
	private static int frameCodes[];
	/**
	 * Sector edges that update searches to turn a travel angle into an index into frameIds and
	 * frameCodes.
	 */
	private static int bounds[];
    private static int[] constants;
	private int posX;
	private int posY;
	private int frame;
	private static int sheetIndex;

	static
	{
		Static.regClass(122);
		// This fills constants and step. The instance initializer for speed reads constants, so
		// the static block has to finish before any missile is built.
		cinitclone();
	}
	
	public final void render(ScaledGraphics g)
	{
		if (alternate)
		{
			// Each mode runs a cycle keyed to the global frame counter; for mode 114 the counter
			// modulo 7 shows tile 1299 on steps 0 to 3 and tile 1307 on steps 4 to 6.
			int i = GameScreen.frameCounter % constants[23];
			if (mode == constants[24])
			{
				if (i < constants[14])
					TileSheet.draw(g, constants[25], posX, posY, constants[3], constants[5]);
				else
					TileSheet.draw(g, constants[26], posX, posY, constants[3], constants[5]);
			}
			else if (mode == constants[27])
			{
				// The 20-step cycle shows four tiles for 4 steps each; on steps 16 to 19 no branch
				// matches and nothing is drawn.
				i = GameScreen.frameCounter % constants[28];
				if (i < constants[14])
					TileSheet.draw(g, constants[29], posX, posY, constants[3], constants[5]);
				else if (i < constants[30])
					TileSheet.draw(g, constants[31], posX, posY, constants[3], constants[5]);
				else if (i < constants[32])
					TileSheet.draw(g, constants[29], posX, posY, constants[3], constants[5]);
				else if (i < constants[15])
					TileSheet.draw(g, constants[33], posX, posY, constants[3], constants[5]);
			}
			else if (mode == constants[34])
			{
				// This 17-step cycle leaves only step 16 undrawn.
				i = GameScreen.frameCounter % constants[35];
				if (i < constants[14])
					TileSheet.draw(g, constants[36], posX, posY, constants[3], constants[5]);
				else if (i < constants[30])
					TileSheet.draw(g, constants[37], posX, posY, constants[3], constants[5]);
				else if (i < constants[32])
					TileSheet.draw(g, constants[38], posX, posY, constants[3], constants[5]);
				else if (i < constants[15])
					TileSheet.draw(g, constants[39], posX, posY, constants[3], constants[5]);
			}
			else if (mode == constants[40])
				{
				i = GameScreen.frameCounter % constants[28];
				if (i < constants[14])
					TileSheet.draw(g, constants[41], posX, posY, constants[3], constants[5]);
				else if (i < constants[30])
					TileSheet.draw(g, constants[31], posX, posY, constants[3], constants[5]);
				else if (i < constants[32])
					TileSheet.draw(g, constants[42], posX, posY, constants[3], constants[5]);
				else if (i < constants[15])
					TileSheet.draw(g, constants[33], posX, posY, constants[3], constants[5]);
			}
			else if ((mode == constants[43]) || (mode == constants[44]))
			{
				i = GameScreen.frameCounter % constants[28];
				if (i < constants[14])
					TileSheet.draw(g, constants[41], posX, posY, constants[3], constants[5]);
				else if (i < constants[30])
					TileSheet.draw(g, constants[31], posX, posY, constants[3], constants[5]);
				else if (i < constants[32])
					TileSheet.draw(g, constants[42], posX, posY, constants[3], constants[5]);
				else if (i < constants[15])
					TileSheet.draw(g, constants[33], posX, posY, constants[3], constants[5]);
			}
			// Modes matching no branch draw nothing, and alternate missiles never draw the
			// particles.
			return;
			}
		else
		{
			// Kind above 100 takes a 31 by 23 region whose top is frame*23, so frame 0, 1 or 2
			// picks a strip; kind 51 to 100 takes a 14-wide square at (0,0) and kind 1 to 50 an
			// 8-wide one. Kind 0 or below draws no body.
			if (kind > constants[9])
				g.drawRegion(World.missileImage, constants[3], frame * constants[45], constants[46], constants[45], frameCodes[index], posX, posY, constants[3]);
			else if ((kind > constants[11]) && (kind <= constants[9]))
				g.drawRegion(World.missileImage, constants[3], constants[3], constants[22], constants[22], frameCodes[index], posX, posY, constants[3]);
			else if ((kind > constants[13]) && (kind <= constants[11]))
				g.drawRegion(World.missileImage, constants[3], constants[3], constants[30], constants[30], frameCodes[index], posX, posY, constants[3]);
			else if ((kind > constants[3]) && (kind <= constants[13]))
				g.drawRegion(World.missileImage, constants[3], constants[3], constants[30], constants[30], frameCodes[index], posX, posY, constants[3]);
				// This loop sits outside the kind chain, so the shared particles are drawn for
				// every non-alternate missile, whatever its kind.
				for (int i = constants[3]; i < sprites.size(); i++)
				{
					Sprite s = (Sprite)sprites.elementAt(i);
					if (s != null)
						s.draw(g);
				}
			}
		}

    /**
     * Builds a creature-bound missile at stage 0; target is dereferenced here only when alternate
     * is false.
     */
    private HomingMissile(int xx, int yy, boolean alternate, int mode, int ox, int oy, Creature target)
	{
		frame = constants[3];
		stage = constants[3];
		this.posX = xx;
		this.posY = yy;
		this.alternate = alternate;
		this.mode = mode;
		originX = ox;
		originY = oy;
		this.target = target;
		
		if (alternate)
		{
			setHeading(step * constants[4]);
			step += constants[2];
			if (step > constants[5])
				step = constants[2];
		}
		else
		{
			// Starts at heading 240 when spawned right of the target and at 300 otherwise.
			if (xx > target.posX)
				setHeading(constants[6]);
			else
				setHeading(constants[7]);
		}
	}
	
	/**
	 * Builds a waypoint-bound missile at stage 1, which update steers toward wp and ends by
	 * flagging it.
	 */
	private HomingMissile(int xx, int yy, Waypoint wp)
	{
		frame = constants[3];
		posX = xx;
		posY = yy;
		parent = wp;
		stage = constants[2];
		
		if (xx > wp.x)
			setHeading(constants[6]);
		else
			setHeading(constants[7]);
		
		// Resetting speed and heading overrides what setHeading just set, so every waypoint
		// missile starts at heading 180 with dx and dy recomputed for it.
		speed = (short)constants[1];
		heading = constants[8];
		// With speed 256 and a shift of 10, each velocity part is the TrigMath result divided by
		// 4.
		dx = TrigMath.cos(heading) * speed >> constants[0];
		dy = TrigMath.sin(heading) * speed >> constants[0];
	}

    private void setHeading(int value)
	{
		heading = value;
		// Velocity per tick in fixed point, scaled by the current speed
        dx = TrigMath.cos(heading) * speed >> constants[0];
        dy = TrigMath.sin(heading) * speed >> constants[0];
    }

    public final void update()
	{
		// Update particle
		if (kind > constants[9])
		{
			// Kind above 100 spawns particle type 2, 51 to 100 type 5, 31 to 50 type 4 and 1 to 30
			// type 3; kind 0 or below spawns none.
			Sprite s = new Sprite(posX, posY, constants[10]);
			sprites.addElement(s);
			}
		else if ((kind > constants[11]) && (kind <= constants[9]))
		{
			Sprite s = new Sprite(posX, posY, constants[12]);
			sprites.addElement(s);
		}
		else if ((kind > constants[13]) && (kind <= constants[11]))
		{
			Sprite s = new Sprite(posX, posY, constants[14]);
			sprites.addElement(s);
		}
		else if ((kind > constants[3]) && (kind <= constants[13]))
		{
			Sprite s = new Sprite(posX, posY, constants[5]);
			sprites.addElement(s);
		}

        int dx2 = constants[3];
        int dy2 = constants[3];
		
		if (target != null)
		{
			// Move the missile towards the target
			dx2 = target.posX - posX;
			// Aims at the target's posY minus half its baseline.
			dy2 = (target.posY - (target.baseline >> constants[2])) - posY;
			
			ticks += constants[2];
			// Steering stops once both offsets are under 16 or after 60 ticks.
			if (((TrigMath.abs(dx2) >= constants[15]) || (TrigMath.abs(dy2) >= constants[15])) && (ticks <= constants[16]))
			{
				int rads = TrigMath.atan2(dx2, dy2);
				
				// Turns only when the target lies within 90 of the heading or is more than 64
				// away, 4096 being 64 squared; otherwise the heading holds.
				if ((Math.abs(rads - heading) < constants[4]) || ((dx2 * dx2) + (dy2 * dy2) > constants[17]))
				{
					// Find the smallest offset in heading
					if (Math.abs(rads - heading) < constants[18])
						heading = rads;
					else
					{
						// Example: heading 300 and target angle 30 give a difference of -270,
						// below -180, so the heading rises to 315 instead of turning the long way
						// down.
						if ((rads - heading >= 0) && (rads - heading < constants[8]) || (rads - heading < constants[19]))
							heading = TrigMath.normalizeAngle(heading + constants[18]);
						else
							heading = TrigMath.normalizeAngle(heading - constants[18]);
					}
				}
				
				// Handle acceleration
				if (speed < constants[20])
					speed += constants[21];
				
				// Apply heading
				dx = TrigMath.cos(heading) * speed >> constants[0];
				dy = TrigMath.sin(heading) * speed >> constants[0];
				
				// Moves by the offset plus the velocity, scaled down by 1024: an offset of 2048
				// with dx 1024 gives a step of 3.
				dx2 = (dx2 + dx) >> constants[0];
				posX += dx2;
				dy2 = (dy2 + dy) >> constants[0];
				posY += dy2;
				
				// Pick the frame whose angle sector contains the direction of travel
				int rads2 = TrigMath.atan2(dx2, -dy2);
				// Scans for the first sector holding rads2 while index stays below 17; an angle
				// outside every sector falls back to index 0.
				index = constants[3];
				while (true)
				{
					if (index >= (bounds.length - constants[2]))
					{
						index = constants[3];
						break;
					}
					else
						if ((rads2 >= bounds[index]) && (rads2 <= bounds[index + constants[2]]))
					{
						if (index >= constants[15]) //the last sector wraps to the first frame
							index = constants[3];
						break;
					}
					index++;
				}
				// frameIds and frameCodes both cover indices 0 to 15, so every index this scan can
				// leave is in range.
				frame = frameIds[index];
				// This is static, so the last missile to steer sets it; render draws each missile
				// with its own frameCodes[index].
				sheetIndex = frameCodes[index];
				}
			}
		
		dx2 = constants[3];
		dy2 = constants[3];
		// The constructors set stage to 0 or 1: stage 1 follows parent and stage 0 follows target.
		if (stage != constants[3])
		{
			if (stage == constants[2])
			{
			dx2 = parent.x - posX;
			// Aims 10 below the waypoint's y value.
			dy2 = (parent.y - constants[0]) - posY;
			
			ticks += constants[2];
			if ((((TrigMath.abs(dx2) < constants[15]) && (TrigMath.abs(dy2) < constants[15]))) || ((ticks > constants[16])))
			{
				// Flagging the waypoint and leaving idleState ends this missile; returning skips
				// the movement below.
				parent.flagged = true;
				GameState.idleState.removeElement(this);
				return;
			}
			}
		}
		else
		{
			// Move the missile towards the target
			dx2 = target.posX - posX;
			dy2 = (target.posY - constants[0]) - posY;
				ticks += constants[2];
			
			// For target states 5 and 14 the missile also closes half the gap each update, on top
			// of the normal step.
			if ((target.state == constants[12]) || (target.state == constants[22]))
			{
				// Close half the gap to the target
				posX += (target.posX - posX) / constants[10];
				posY += (target.posY - posY) / constants[10];
			}
			
			if ((((TrigMath.abs(dx2) < constants[15]) && (TrigMath.abs(dy2) < constants[15]))) || ((ticks > constants[16])))
			{
				// Arrival hands the origin, the alternate flag and the mode to the target before
				// removal.
				target.updateOffset(originX, originY, alternate, mode);
				GameState.idleState.removeElement(this);
				return;
			}
		}
		
		// Diff in headings
		
		int rads = TrigMath.atan2(dx2, dy2);
		
		// Same turning rule as the targeted block, applied here to the current stage's offsets.
		if ((Math.abs(rads - heading) < constants[4]) || ((dx2 * dx2) + (dy2 * dy2) > constants[17]))
		{
			// Find the smallest offset in heading
			if (Math.abs(rads - heading) < constants[18])
				heading = rads;
			else
			{
				if ((rads - heading >= 0) && (rads - heading < constants[8]) || (rads - heading < constants[19]))
		    	heading = TrigMath.normalizeAngle(heading + constants[18]);
		    	else
		    	heading = TrigMath.normalizeAngle(heading - constants[18]);
		    	}
		    	}

		// Apply heading
		dx2 = (dx2 + dx) >> constants[0];
		// dx and dy here are the values last set by a constructor, setHeading or the targeted
		// block; the heading change above does not recompute them.
		posX += dx2;
		dy2 = (dy2 + dy) >> constants[0];
		posY += dy2;

		// Update particles
		for (int i = constants[3]; i < sprites.size(); i++)
	{
        Sprite s = (Sprite) sprites.elementAt(i);
        s.advance();
		// A particle is dropped once its frame passes 3; i-- keeps the next element from being
		// skipped after a removal.
		if (s.frame > constants[5])
		    sprites.removeElementAt(i--);
	}
	}

    public static void clears()
	{
	}

	private static void initConstants() {
		// Every other method reads this table by fixed index, so it must be filled before any
		// missile is built or drawn.
		constants = new int[73];
		constants[0] = 10;
		constants[1] = 256;
		constants[2] = 1;
		constants[3] = 0;
		constants[4] = 90;
		constants[5] = 3;
		constants[6] = 240;
		constants[7] = 300;
		constants[8] = 180;
		constants[9] = 100;
		constants[10] = 2;
		constants[11] = 50;
		constants[12] = 5;
		constants[13] = 30;
		constants[14] = 4;
		constants[15] = 16;
		constants[16] = 60;
		constants[17] = 4096;
		constants[18] = 15;
		constants[19] = -180;
		constants[20] = 8192;
		constants[21] = 1024;
		constants[22] = 14;
		constants[23] = 7;
		constants[24] = 114;
		constants[25] = 1299;
		constants[26] = 1307;
		constants[27] = 115;
		constants[28] = 20;
		constants[29] = 1379;
		constants[30] = 8;
		constants[31] = 1380;
		constants[32] = 12;
		constants[33] = 1382;
		constants[34] = 116;
		constants[35] = 17;
		constants[36] = 1399;
		constants[37] = 1400;
		constants[38] = 1401;
		constants[39] = 1402;
		constants[40] = 139;
		constants[41] = 1459;
		constants[42] = 1461;
		constants[43] = 144;
		constants[44] = 163;
		constants[45] = 23;
		constants[46] = 31;
		constants[47] = 25;
		constants[48] = 6;
		constants[49] = 9;
		constants[50] = 11;
		constants[51] = 13;
		constants[52] = 18;
		constants[53] = 19;
		constants[54] = 21;
		constants[55] = 22;
		constants[56] = 24;
		constants[57] = 37;
		constants[58] = 52;
		constants[59] = 75;
		constants[60] = 105;
		constants[61] = 127;
		constants[62] = 142;
		constants[63] = 165;
		constants[64] = 195;
		constants[65] = 217;
		constants[66] = 232;
		constants[67] = 255;
		constants[68] = 285;
		constants[69] = 307;
		constants[70] = 322;
		constants[71] = 345;
		constants[72] = 370;
	}

	public static void spawnTargeted(int xx, int yy, boolean alternate, short kind, int mode, int ox, int oy, Creature target)
	{
		HomingMissile.kind = kind;
		// Storing kind before construction changes it for all live missiles at once.
		GameState.idleState.addElement(new HomingMissile(xx, yy, alternate, mode, ox, oy, target));
	}

	public static void spawn(int xx, int yy, Waypoint wp)
	{
		// Leaves kind unchanged, so the waypoint missile uses the last targeted kind.
		GameState.idleState.addElement(new HomingMissile(xx, yy, wp));
	}

	/**
	 * Rebuilds every static table and resets step, sprites and sheetIndex; calling it again also
	 * discards all shared particles.
	 */
	public static void cinitclone() {
		initConstants();
		step = constants[2];
		sprites = new Vector();
		sheetIndex = constants[3];
		// Each entry is 0, 1 or 2, the strip number that render multiplies by 23.
		frameIds = new byte[constants[47]];
		
		frameIds[constants[3]] = (byte)constants[3];
		frameIds[constants[2]] = (byte)constants[2];
		frameIds[constants[10]] = (byte)constants[10];
		frameIds[constants[5]] = (byte)constants[2];
		frameIds[constants[14]] = (byte)constants[3];
		frameIds[constants[12]] = (byte)constants[2];
		frameIds[constants[48]] = (byte)constants[10];
		
		frameIds[constants[23]] = (byte)constants[2];
		frameIds[constants[30]] = (byte)constants[3];
		frameIds[constants[49]] = (byte)constants[2];
		frameIds[constants[0]] = (byte)constants[10];
		frameIds[constants[50]] = (byte)constants[2];
		
		frameIds[constants[32]] = (byte)constants[3];
		frameIds[constants[51]] = (byte)constants[2];
		frameIds[constants[22]] = (byte)constants[10];
		
		frameIds[constants[18]] = (byte)constants[2]; 
		frameIds[constants[15]] = (byte)constants[3];  
		frameIds[constants[35]] = (byte)constants[2];  
		frameIds[constants[52]] = (byte)constants[10];   
		
		frameIds[constants[53]] = (byte)constants[2];
		frameIds[constants[28]] = (byte)constants[3];
		frameIds[constants[54]] = (byte)constants[2];  
		frameIds[constants[55]] = (byte)constants[10]; 
		
		frameIds[constants[45]] = (byte)constants[2];
		frameIds[constants[56]] = (byte)constants[3];
		
		// Maps each sector index 0 to 15 to the transform value passed to drawRegion.
		frameCodes = new int[constants[15]];
        frameCodes[constants[3]] = constants[3];
        frameCodes[constants[2]] = constants[3];
        frameCodes[constants[10]] = constants[3];
        frameCodes[constants[5]] = constants[23];
        frameCodes[constants[14]] = constants[48];
        frameCodes[constants[12]] = constants[48];
        frameCodes[constants[48]] = constants[48];
        frameCodes[constants[23]] = constants[10];
        frameCodes[constants[30]] = constants[10];
        frameCodes[constants[49]] = constants[5];
        frameCodes[constants[0]] = constants[5];
        frameCodes[constants[50]] = constants[14];
        frameCodes[constants[32]] = constants[12];
        frameCodes[constants[51]] = constants[12];
        frameCodes[constants[22]] = constants[12];
        frameCodes[constants[18]] = constants[2];

		// Angle boundaries of the sectors that select a frame
		bounds = new int[constants[52]];
		// 18 ascending edges from 0 to 370; sector i spans bounds[i] to bounds[i+1] with both ends
		// included, so an angle on a shared edge matches the lower sector first.
		bounds[constants[3]] = constants[3];
		bounds[constants[2]] = constants[18];
		bounds[constants[10]] = constants[57]; 
		bounds[constants[5]] = constants[58]; 
		bounds[constants[14]] = constants[59]; 
		bounds[constants[12]] = constants[60]; 
		bounds[constants[48]] = constants[61]; 
		bounds[constants[23]] = constants[62]; 
		bounds[constants[30]] = constants[63]; 
		bounds[constants[49]] = constants[64]; 
		bounds[constants[0]] = constants[65]; 
		bounds[constants[50]] = constants[66]; 
		bounds[constants[32]] = constants[67]; 
		bounds[constants[51]] = constants[68]; 
		bounds[constants[22]] = constants[69]; 
		bounds[constants[18]] = constants[70]; 
		bounds[constants[15]] = constants[71]; 
		bounds[constants[35]] = constants[72]; 

	}
}
