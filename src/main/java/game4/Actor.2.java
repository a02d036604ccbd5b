package game4;

public final class Actor extends EventDispatcher {
    public int baseX;
    private NamedPoint moveTarget;
    public int posX;            // 위치 X
    private int lastState;
    public int phase;
    private boolean active3;
    public int state;
    private short damage;
    public int facing = Actor.constants102[0];
    private byte mode;
    public boolean active2;
    private Actor2 destination;
    public int posY;            // 위치 Y
    public static SpriteData2[] animations;
    private int moveTimer;
    private static int[] constants102;
    private static byte[][] byteTable;
    private Actor leader;
    private int cooldown;

    /**
     * 추적 대상 쪽으로 이동하고, 대상 상태나 거리 조건이 맞으면 이펙트를 생성한 뒤 대상을 해제한다.
     */
    private void moveTowardTarget() {
        // Leader is handled before destination, so both can move this actor and spawn effects in
        // the same call.
        if (isNotNull(leader)) {
            // While active2 is set, leader movement is skipped and state is reset, but the
            // destination block below still runs.
            if (isNonZero(active2 ? 1 : 0)) {
                state = constants102[13];
            } else {
                // The gap is measured before the step, so the closeness test below uses the
                // pre-move distance.
                int dx = leader.posX - this.posX;
                int dy = leader.posY - this.posY;
                // Each step covers a fraction of the gap, truncated toward zero: with a gap of 10
                // and a divisor of 4 the step is 2, and a gap of -3 gives 0, so small gaps no
                // longer change position.
                this.posX += dx / constants102[46];
                this.posY += dy / constants102[46];
                int newFacing;
                if (isGreaterOrEqual(this.posX, leader.posX)) {
                    newFacing = constants102[1];
                } else {
                    newFacing = constants102[0];
                }
                facing = newFacing;
                // Release when the leader's state matches either tested value, or when both gaps
                // are under the threshold.
                if (!isNotEqual(leader.state, constants102[0]) || !isNonZero(leader.state)
                        || isLess(Trig.absValue(dx), constants102[53]) && isLess(Trig.absValue(dy), constants102[53])) {
                    // Only mode zero or the constants102[0] mode spawns an effect; any other mode
                    // releases the leader without one.
                    if (isZero(mode)) {
                        int effectId;
                        // This damage value is replaced by a fixed effect id.
                        if (isEqual(this.damage, constants102[2])) {
                            effectId = constants102[144];
                        } else {
                            effectId = this.damage;
                        }
                        int targetX = leader.posX;
                        int targetY = leader.posY;
                        int flip;
                        if (isZero(facing)) {
                            flip = constants102[2];
                        } else {
                            flip = constants102[0];
                        }
                        SpriteEffect2.spawn(effectId, targetX, targetY, flip);
                    } else if (isEqual(mode, constants102[0]) && isValidDamage(this.damage)) {
                        short effectDamage = this.damage;
                        int targetX = leader.posX;
                        int targetY = leader.posY;
                        int effectType = constants102[0];
                        int effectSize = constants102[2];
                        int flip;
                        if (isZero(facing)) {
                            flip = constants102[2];
                        } else {
                            flip = constants102[0];
                        }
                        SpriteEffect.spawn(effectDamage, targetX, targetY, (byte) effectType, (short) effectSize, flip);
                    }
                    // Clearing the reference makes the effect fire only once per leader.
                    leader = null;
                }
            }
        }
        if (isNotNull(destination)) {
            // Unlike the leader block, this returns at once while active2 is set.
            if (isNonZero(active2 ? 1 : 0)) {
                state = constants102[13];
                return;
            }
            int dx = destination.posX - this.posX;
            int dy = destination.posY - this.posY;
            this.posX += dx / constants102[46];
            this.posY += dy / constants102[46];
            int newFacing;
            if (isGreaterOrEqual(this.posX, destination.posX)) {
                newFacing = constants102[1];
            } else {
                newFacing = constants102[0];
            }
            facing = newFacing;
            // The destination releases on different states than the leader.
            if (!isNotEqual(destination.state, constants102[18]) || !isNotEqual(destination.state, constants102[140])
                    || isLess(Trig.absValue(dx), constants102[53]) && isLess(Trig.absValue(dy), constants102[53])) {
                if (isZero(mode)) {
                    int effectId;
                    if (isEqual(this.damage, constants102[2])) {
                        effectId = constants102[144];
                    } else {
                        effectId = this.damage;
                    }
                    int targetX = destination.posX;
                    int targetY = destination.posY;
                    int flip;
                    if (isZero(facing)) {
                        flip = constants102[2];
                    } else {
                        flip = constants102[0];
                    }
                    SpriteEffect2.spawn(effectId, targetX, targetY, flip);
                } else if (isEqual(mode, constants102[0]) && isValidDamage(this.damage)) {
                    short effectDamage = this.damage;
                    int targetX = destination.posX;
                    int targetY = destination.posY;
                    int effectType = constants102[0];
                    int effectSize = constants102[2];
                    int flip;
                    if (isZero(facing)) {
                        flip = constants102[2];
                    } else {
                        flip = constants102[0];
                    }
                    SpriteEffect.spawn(effectDamage, targetX, targetY, (byte) effectType, (short) effectSize, flip);
                }
                destination = null;
            }
        }
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    /**
     * Only moveTarget is set; leader and destination keep their current values.
     */
    public final void initialize(NamedPoint target) {
        this.moveTarget = target;
        cooldown = constants102[1];
        moveTimer = constants102[1];
        state = constants102[13];
        lastState = constants102[0];
    }
}
