public final class Sprite5 extends EventDispatcher
{
    private void updateMovement()
    {
		if(isNotNull30(leader))  
		{
            if(isNonZero31(this.aiEnabled?1:0))
            {
            	// There is no return here, so the followTarget block still runs in the same tick.
            	this.state = Sprite5.constants30[13];
            }
            else
            {
                // Glide a fraction of the remaining distance toward the leader.
                int xd = this.leader.posX - this.posX;
                int yd = this.leader.posY - this.posY;
                // The step is a truncated fraction of the gap, so the divisor must never be zero.
                // For example, a gap of 10 with a divisor of 4 moves 2. A gap smaller than the
                // divisor moves nothing, which is why the closeness test below, not the glide,
                // ends the follow.
                this.posX += xd / Sprite5.constants30[46];
                this.posY += yd / Sprite5.constants30[46];
                // Facing compares the position after this step, and a tie gives the first choice.
                this.facing = isGreaterOrEqual(this.posX, this.leader.posX) ? Sprite5.constants30[1] : Sprite5.constants30[0];

                // Stop following once the leader's state allows it or it has been reached.
                if(!intNotEquals(this.leader.state, Sprite5.constants30[0]) || !isNonZero31(this.leader.state)
                    || (isLessThan(TrigMath.abs(xd), Sprite5.constants30[53]) && isLessThan(TrigMath.abs(yd), Sprite5.constants30[53])))
                {
                    // Spawn the effect at the leader's position and stop following.
                	if(isZero32(this.mode))
                    {
                        TimedEffect.spawnAt(intEquals(this.damage, Sprite5.constants30[2])
                        		? Sprite5.constants30[144] : this.damage,
                            this.leader.posX,
                            this.leader.posY,
                            isZero32(this.facing) ? Sprite5.constants30[2] : Sprite5.constants30[0]);
                    }
                    else if(intEquals(this.mode, Sprite5.constants30[0]) && isNonNegative(this.damage))
                    {
                        AnimatedTile.addAnimation(this.damage,
                            this.leader.posX,
                            this.leader.posY,
                            (byte)Sprite5.constants30[0],
                            (short)Sprite5.constants30[2],
                            isZero32(this.facing)?Sprite5.constants30[2]:Sprite5.constants30[0]);
                    }
                    // Clearing leader makes the effect spawn only once per follow.
                    this.leader = null;
               }
            }
        }
        if(isNotNull30(followTarget))
        {
            if(isNonZero31(this.aiEnabled?1:0))
            {
            	this.state = Sprite5.constants30[13];
                // Returning here skips nothing else, because this is the last block.
                return;
            }

            // Glide a fraction of the remaining distance toward the target.
            int xd = this.followTarget.posX - this.posX;
            int yd = this.followTarget.posY - this.posY;
            this.posX += xd / Sprite5.constants30[46];
            this.posY += yd / Sprite5.constants30[46];
            this.facing = isGreaterOrEqual(this.posX, this.followTarget.posX) ? Sprite5.constants30[1] : Sprite5.constants30[0];

            // Spawn the effect once the target's state allows it or it has been reached.
            if(!intNotEquals(this.followTarget.state, Sprite5.constants30[18]) || (!intNotEquals(this.followTarget.state, Sprite5.constants30[140]))
                || (isLessThan(TrigMath.abs(xd), Sprite5.constants30[53]) && isLessThan(TrigMath.abs(yd), Sprite5.constants30[53])))
            {
                if(isZero32(this.mode))
                {
                    TimedEffect.spawnAt(intEquals(this.damage, Sprite5.constants30[2])
                    		? Sprite5.constants30[144] : this.damage,
                        this.followTarget.posX,
                        this.followTarget.posY,
                        isZero32(this.facing) ? Sprite5.constants30[2] : Sprite5.constants30[0]);
                }
                else if(intEquals(this.mode, Sprite5.constants30[0]) && isNonNegative(this.damage))
                {
                    AnimatedTile.addAnimation(this.damage,
                        this.followTarget.posX,
                        this.followTarget.posY,
                        (byte)Sprite5.constants30[0],
                        (short)Sprite5.constants30[2],
                        isZero32(this.facing)?Sprite5.constants30[2]:Sprite5.constants30[0]);
                }

                // Clearing the target makes the effect spawn only once per follow.
                this.followTarget = null;
            }
        }
    }
    public final void init(Waypoint anchor)
    {
    	this.anchor = anchor;
        // Cooldown and idleTicks start from the same constant.
        this.cooldown = Sprite5.constants30[1];
        this.idleTicks = Sprite5.constants30[1];
        // The starting state is the same one set while aiEnabled is on.
        this.state = Sprite5.constants30[13];
        this.animIndex = Sprite5.constants30[0];
    }
    private Sprite5 leader;
    private Creature followTarget;
    private byte mode;
    private short damage;
    private Waypoint anchor;
    private int cooldown;
    public int state;
    private int animIndex;
    private int idleTicks;
    public boolean aiEnabled;
    public int posX;
    public int posY;
    public int targetX;
    public int phase;
    private boolean active;
    /**
     * This initializer reads constants30 when each instance is built, so the array must be filled
     * before any Sprite5 is created or construction throws.
     */
    public int facing = constants30[0];
    public static Stage[] frameSets;
    private static byte[][] altFrames;
    
    private static int[] constants30;
	private static boolean isGreaterOrEqual(int i, int j) {
		return i >= j;
	}
}
