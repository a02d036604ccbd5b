package game3;

public final class ByteTables extends ListenerList {

    public static Sprite[] templates;
    private static int[] constants;
    private static byte[][] cellTable;

    private Unit target;
    private Marker icon;

    /**
     * constants must be loaded before any instance is created, or this initializer throws
     * NullPointerException.
     */
    public int direction = ByteTables.constants[0];
    public int state;
    public int posX;
    public int posY;
    private int animGroup;
    public boolean aggro;
    private boolean active;
    public int hp;
    private byte cmdFlag;
    private short attackPower;

    private ByteTables escort;

    private int counter;
    private int counter2;

    // Eases toward the escort and then the target; once close enough (or the other side is idle), fires the effect and lets go.
    private void moveTowardTarget() {
        if (isNotNull(escort)) {
            // Unlike the target branch, this does not return, so the target is still processed.
            if (isNonZero(aggro ? 1 : 0)) {
                state = constants[13];
            } else {
                int dx = escort.posX - posX;
                int dy = escort.posY - posY;

                // Integer division moves a fraction of the remaining gap per call and truncates
                // toward zero. With a divisor of 4, dx 10 moves 2 but dx 3 moves 0, so the
                // closeness test below must release the escort before it stalls.
                posX = posX + dx / constants[46];
                posY = posY + dy / constants[46];

                direction = isAtOrBeyond(posX, escort.posX) ? constants[1] : constants[0];

                // The escort is released when its state is constants[0] or zero, or when both gaps
                // are under constants[53].
                if (intNotEquals(escort.state, constants[0])
                        && isNonZero(escort.state)
                        && !(intLessThan(TrigTables.absValue(dx), constants[53])
                        && intLessThan(TrigTables.absValue(dy), constants[53]))) {
                } else {
                    if (isSet(cmdFlag)) {
                        // An attackPower equal to constants[2] is swapped for effect
                        // constants[144].
                        int fx = intEquals(attackPower, constants[2]) ? constants[144] : attackPower;
                        SpriteEffect.spawnAt(fx, escort.posX, escort.posY,
                                isSet(direction) ? constants[2] : constants[0]);
                    } else if (intEquals(cmdFlag, constants[0]) && isNonNegative(attackPower)) {
                        TileSprite.create(attackPower, escort.posX, escort.posY,
                                (byte) constants[0], (short) constants[2],
                                isSet(direction) ? constants[2] : constants[0]);
                    }
                    // Clearing the reference makes the effect fire only once per escort.
                    escort = null;
                }
            }
        }

        if (isNotNull(target)) {
            if (isNonZero(aggro ? 1 : 0)) {
                state = constants[13];
                return;
            }

            int dx = target.posX - posX;
            int dy = target.posY - posY;

            posX = posX + dx / constants[46];
            posY = posY + dy / constants[46];

            // Facing is taken after the step, from the new position.
            direction = isAtOrBeyond(posX, target.posX) ? constants[1] : constants[0];

            if (intNotEquals(target.state2, constants[18])
                    && intNotEquals(target.state2, constants[140])
                    && !(intLessThan(TrigTables.absValue(dx), constants[53])
                    && intLessThan(TrigTables.absValue(dy), constants[53]))) {
            } else {
                if (isSet(cmdFlag)) {
                    int fx = intEquals(attackPower, constants[2]) ? constants[144] : attackPower;
                    SpriteEffect.spawnAt(fx, target.posX, target.posY,
                            isSet(direction) ? constants[2] : constants[0]);
                } else if (intEquals(cmdFlag, constants[0]) && isNonNegative(attackPower)) {
                    TileSprite.create(attackPower, target.posX, target.posY,
                            (byte) constants[0], (short) constants[2],
                            isSet(direction) ? constants[2] : constants[0]);
                }
                target = null;
            }
        }
    }

    private static boolean isAtOrBeyond(int i, int j) {
        return i >= j;
    }

    public final void initialize(Marker icon) {
        this.icon = icon;
        counter = constants[1];
        counter2 = constants[1];
        state = constants[13];
        animGroup = constants[0];
    }
}
