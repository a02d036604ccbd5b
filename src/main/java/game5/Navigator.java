/*
 * Periodic task whose update works through several game actions in a fixed order, reading player,
 * party and world state from shared statics and sending requests through Network2. configure binds
 * a unit id, slot and two mode flags, and update calls it again when those no longer match
 * Settings2. An effect-driven action on a party member or listed player comes first, then a timed
 * effect applied at the first party member, then target selection and a sync of players near that
 * target; the first two return once they act. Timestamp fields throttle how often each step may
 * fire.
 */
package game5;

public final class Navigator extends BaseTask
{
    private boolean paused;
    private static int[] constants;
    /**
     * Time of the last first-branch action; that branch waits until more than 3000 ms have passed
     * since it.
     */
    private long lastActionTime = 0L;
    private boolean active;

    static
    {
        Static.regClass(118);
        cinitclone();
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    private static boolean notEqual(int x, int y)
    {
        return x != y;
    }

    public static void cinitclone()
    {
        initConstants();
    }

    private static int compareLong(long x, long y)
    {
        return x < y ? -1 : x == y ? 0 : 1;
    }

    private static boolean isNotPositive(int value)
    {
        return value <= 0;
    }

    private static boolean isNotNull(Object o)
    {
        return o != null;
    }

    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    public final void configure(int unitId, int slot, boolean active, boolean paused)
    {
        // Base state is reset before the new fields are assigned, so whatever reset() clears does
        // not carry over.
        super.reset();
        this.unitId = unitId;
        this.slot = slot;
        info = Settings2.findInfo(unitId);
        this.active = active;
        this.paused = paused;
        // constants[0] is 1, so needsUpdate always becomes true.
        needsUpdate = constants[0] != 0;
    }

    private static boolean greaterThan(int x, int y)
    {
        return x > y;
    }

    private static boolean greaterOrEqual(int x, int y)
    {
        return x >= y;
    }

    private static boolean lessOrEqual(int x, int y)
    {
        return x <= y;
    }

    public final void update()
    {
        // When busy, only setBusy(true) in the else branch runs.
        if(!isNonZero(isBusy() ? 1 : 0))
        {
            // Reconfigures when the unit id differs from Settings2.limit, or when no info exists
            // for it and the slot differs from Settings2.threshold; && binds tighter than ||.
            if(!equalInts(unitId, Settings2.limit) || isZero(Settings2.findInfo(unitId) ? 1 : 0) && !equalInts(slot, Settings2.threshold))
            {
                // constants[9] is -1, which is non-zero, so both flags are set to true.
                configure(unitId, slot, constants[9] != 0, constants[9] != 0);
            } else
            {
                Player player = Player.getInstance();
                l1:
                {
                    // First branch: needs paused, player level 6, and either more than one party
                    // member or some cursorView entries.
                    if(isNonZero(paused ? 1 : 0) && (!lessOrEqual(Session2.members.size(), constants[0]) || isPositive(Engine.cursorView.size())) && equalInts(player.stats.level, constants[1]))
                    {
                        int idx1 = constants[2];
                        do
                        {
                            // Only the first effect with row 4 is used; if the list ends without
                            // one, or once it is handled, control leaves l1 for the next branch.
                            if(!lessThan(idx1, player.padding.size()))
                            {
                                break l1;
                            }
                            TimedEffect timer;
                            if(isNotNull(timer = (TimedEffect)player.padding.elementAt(idx1)) && equalInts(timer.template.row, constants[3]))
                            {
                                // compareLong returns 1 only when more than 3000 ms have elapsed,
                                // so at exactly 3000 ms the branch still waits.
                                if(!isPositive(compareLong(System.currentTimeMillis() - lastActionTime, 3000L)))
                                {
                                    break l1;
                                }
                                int idx2 = constants[2];
                                while(lessThan(idx2, Session2.members.size()))
                                {
                                    Actor2 actor;
                                    // Looks for another member, by id, whose owner has hp of 0 or
                                    // less.
                                    if(notEqual((actor = (Actor2)Session2.members.elementAt(idx2)).id, player.actionId) && isNotNull(actor.owner) && isNotPositive(actor.owner.hp))
                                    {
                                        // The position is saved and restored after the move
                                        // whether or not the action happens; the method then
                                        // returns without trying later branches.
                                        int savedX = player.posX;
                                        int savedY = player.posY;
                                        Player dst;
                                        Player.tryMove((dst = actor.owner).posX, dst.posY);
                                        waitMillis(500L);
                                        // Reachability is rechecked after the 500 ms wait; only
                                        // then are the despawn, timer restart and prefab spawn
                                        // done.
                                        if(isNonZero(canReach(dst) ? 1 : 0))
                                        {
                                            lastActionTime = System.currentTimeMillis();
                                            Network2.getInstance().sendDespawn(actor.id);
                                            timer.startTime = System.currentTimeMillis();
                                            timer.visible = constants[0] != 0;
                                            player.spawn(Session2.prefabs[timer.template.column], constants[2]);
                                            waitMillis(1000L);
                                        }
                                        Player.tryMove(savedX, savedY);
                                        return;
                                    }
                                    idx2++;
                                }
                                int idx3 = constants[2];
                                // When no member qualifies, the first reachable listed player
                                // whose caption passes Engine.hasName gets the same sequence,
                                // using its actionId.
                                while(lessThan(idx3, GameView.players.size()))
                                {
                                    Player other;
                                    if(isNotNull(other = (Player)GameView.players.elementAt(idx3)) && isNonZero(canReach(other) ? 1 : 0) && isNonZero(Engine.hasName(other.caption) ? 1 : 0))
                                    {
                                        int savedX = player.posX;
                                        int savedY = player.posY;
                                        Player.tryMove(other.posX, other.posY);
                                        waitMillis(500L);
                                        if(isNonZero(canReach(other) ? 1 : 0))
                                        {
                                            lastActionTime = System.currentTimeMillis();
                                            Network2.getInstance().sendDespawn(other.actionId);
                                            timer.startTime = System.currentTimeMillis();
                                            timer.visible = constants[0] != 0;
                                            player.spawn(Session2.prefabs[timer.template.column], constants[2]);
                                            waitMillis(1000L);
                                        }
                                        Player.tryMove(savedX, savedY);
                                        return;
                                    }
                                    idx3++;
                                }
                                break l1;
                            }
                            idx1++;
                        } while(true);
                    }
                }
                Player first;
                // Second branch aims at the owner of the first party member, or nothing when the
                // party is empty.
                if(isPositive(Session2.members.size()))
                {
                    first = ((Actor2)Session2.members.firstElement()).owner;
                } else
                {
                    first = null;
                }
                Player other = first;
                if(isNonZero(active ? 1 : 0) && isNonZero(isNeedsBusy() ? 1 : 0) && isNotNull(other) && equalInts(player.stats.level, constants[1]))
                {
                    int idx2 = constants[2];
                    TimedEffect timer;
                    while(lessThan(idx2, player.padding.size()))
                    {
                        // Takes the first inactive row-2 effect whose column is below 67 or above
                        // 72; column 47 also needs other.hp below other.maxHp * Player.tileCount /
                        // 100, e.g. maxHp 1000 and tileCount 30 give a limit of 300.
                        if(isNotNull(timer = (TimedEffect)player.padding.elementAt(idx2)) && isZero(timer.isActive() ? 1 : 0) && equalInts(timer.template.row, constants[4]) && (!greaterOrEqual(timer.template.column, constants[5]) || greaterThan(timer.template.column, constants[6])) && (!equalInts(timer.template.column, constants[7]) || lessThan(other.hp, (other.maxHp * Player.tileCount) / constants[8])))
                        {
                            int idx3 = constants[2];
                            while(lessThan(idx3, other.bounds.size()))
                            {
                                other.bounds.elementAt(idx3);
                                idx3++;
                            }
                            int savedX = player.posX;
                            int savedY = player.posY;
                            Player.tryMove(other.posX, other.posY);
                            Network2.getInstance().sendAttack(timer.template.column);
                            Network2.getInstance().sendStop();
                            timer.startTime = System.currentTimeMillis();
                            timer.visible = constants[0] != 0;
                            player.spawn(Session2.prefabs[timer.template.column], constants[2]);
                            waitMillis(1000L);
                            Player.tryMove(savedX, savedY);
                            return;
                        }
                        idx2++;
                    }
                }
                if(isNonZero(Engine.friendsOpen ? 1 : 0))
                {
                    Player target;
                    // Keeps player.target when set and either its caption is in StringStore or
                    // canPass holds; otherwise findNearest is tried with -1, and pickTarget only
                    // if that returns null.
                    if((!isNotNull(target = player.target) || isZero(StringStore.contains(target.caption) ? 1 : 0) && isZero(canPass(player, target) ? 1 : 0)) && isNull(target = findNearest(player, constants[9])))
                    {
                        target = pickTarget(player);
                    }
                    int idx4;
                    // idx5 is 1 for a target whose caption is in StringStore, else 0; it decides
                    // whether canPass is required and whether the marking and flag steps run.
                    if(isNotNull(target) && isNonZero(StringStore.contains(target.caption) ? 1 : 0))
                    {
                        idx4 = constants[0];
                    } else
                    {
                        idx4 = constants[2];
                    }
                    int idx5 = idx4;
                    // With no target, a flag raised earlier by setFlag(3) is cleared with
                    // setFlag(0), and retreatSent resets so this runs once.
                    if(isNull(target) && isNonZero(retreatSent ? 1 : 0))
                    {
                        Network2.getInstance().setFlag(constants[2]);
                        retreatSent = constants[2] != 0;
                    }
                    // At most every 5000 ms while player.state is at least 5, sends a target
                    // request for the entry with key 257 when its owner's owner also equals 257;
                    // lastStepTime advances even if nothing is sent.
                    if(greaterOrEqual(player.state, constants[10]) && isPositive(compareLong(System.currentTimeMillis() - lastStepTime, 5000L)))
                    {
                        Message2 msg;
                        if(isNotNull(msg = Player.findEntry2(constants[11])) && equalInts(msg.owner.owner, constants[11]))
                        {
                            Network2.getInstance().sendTarget(msg.kind);
                        }
                        lastStepTime = System.currentTimeMillis();
                    }
                    // Continues only with a non-null target for which canReach is false, and, when
                    // idx5 is 0, canPass must hold.
                    if(!isNotNull(target) || !isNotNull(target) || !isZero(canReach(target) ? 1 : 0) || isZero(idx5) && !isNonZero(canPass(player, target) ? 1 : 0))
                    {
                        return;
                    }
                    TimedEffect timer = blinker;
                    if(isNonZero(idx5))
                    {
                        label0:
                        {
                            // Marking applies only to blinker rows 1 and 3, when the target is
                            // beyond the default range plus 30 on either axis, at most once per
                            // 1500 ms.
                            if(notEqual(timer.template.row, constants[0]) && !equalInts(timer.template.row, constants[12]))
                            {
                                break label0;
                            }
                            if(lessOrEqual(FixedMath.abs(player.posX - target.posX), timer.defaultX + constants[13]) && lessOrEqual(FixedMath.abs(player.posY - target.posY), timer.defaultY + constants[13]))
                            {
                                break label0;
                            }
                            if(isPositive(compareLong(System.currentTimeMillis() - lastRetargetTime, 1500L)))
                            {
                                markTarget(target);
                                lastRetargetTime = System.currentTimeMillis();
                            }
                        }
                        // If the target's nextState is not the player's actionId and its
                        // actionType is not 3, retreatSent is raised and flag 3 sent.
                        if(notEqual(target.nextState, player.actionId) && notEqual(target.actionType, constants[12]))
                        {
                            retreatSent = constants[0] != 0;
                            Network2.getInstance().setFlag(constants[12]);
                        }
                    }
                    int rangeX = timer.defaultX;
                    int rangeY = timer.defaultY;
                    // queueA stays empty here, so only queueB, which starts with the target,
                    // counts toward defaultSize: with defaultSize 3, the target plus two
                    // candidates.
                    queueA.removeAllElements();
                    queueB.removeAllElements();
                    queueB.addElement(target);
                    int k = constants[2];
                    while(lessThan(k, GameView.players.size()) && lessThan(queueA.size() + queueB.size(), timer.defaultSize))
                    {
                        Player candidate;
                        // A candidate must be alive, have mode2 other than 14, 5 and 15, differ
                        // from the target, fail Engine.hasEntry, and pass the relation test:
                        // either side has actionType 3, both have 1, or the player's non-negative
                        // nextState or groupId equals its actionId. It must also lie in the box
                        // around the target, e.g. target x 100 and rangeX 20 allow x 80 to 120.
                        if(isPositive((candidate = (Player)GameView.players.elementAt(k)).hp) && notEqual(candidate.mode2, constants[14]) && notEqual(candidate.mode2, constants[10]) && notEqual(candidate.mode2, constants[15]) && isZero(candidate.equals(target) ? 1 : 0) && (!notEqual(candidate.actionType, constants[12]) || !notEqual(player.actionType, constants[12]) || equalInts(candidate.actionType, constants[0]) && !notEqual(player.actionType, constants[0]) || isNotNegative(player.nextState) && !notEqual(player.nextState, candidate.actionId) || isNotNegative(player.groupId) && equalInts(player.groupId, candidate.actionId)) && isZero(Engine.hasEntry(candidate.caption) ? 1 : 0) && lessOrEqual(target.posX - rangeX, candidate.posX) && lessOrEqual(candidate.posX, target.posX + rangeX) && lessOrEqual(target.posY - rangeY, candidate.posY) && lessOrEqual(candidate.posY, target.posY + rangeY))
                        {
                            queueB.addElement(candidate);
                        }
                        k++;
                    }
                    Network2.getInstance().sendSync(queueA, queueB, constants[4]);
                    // Restarts the blinker's timer once its duration has fully elapsed; the prefab
                    // spawns only outside fullscreen.
                    if(isNotNegative(compareLong(System.currentTimeMillis() - timer.startTime, timer.duration)))
                    {
                        timer.startTime = System.currentTimeMillis();
                        timer.visible = constants[0] != 0;
                        if(isZero(Engine.fullscreen ? 1 : 0))
                        {
                            player.spawn(Session2.prefabs[timer.template.column], constants[2]);
                        }
                    }
                    lastScanTime = System.currentTimeMillis();
                }
            }
        } else
        {
            setBusy(constants[0] != 0);
        }
    }

    public final String toString()
    {
        if(isNonZero(active ? 1 : 0) && isNonZero(paused ? 1 : 0))
        {
            return StringDecoder.decode("");
        }
        if(isNonZero(paused ? 1 : 0))
        {
            return StringDecoder.decode("");
        } else
        {
            return StringDecoder.decode("");
        }
    }

    private static boolean isNotNegative(int value)
    {
        return value >= 0;
    }

    private static boolean isPositive(int value)
    {
        return value > 0;
    }

    private static boolean lessThan(int x, int y)
    {
        return x < y;
    }

    private static void initConstants()
    {
        // Resulting values: [0] 1, [1] 6, [2] 0, [3] 4, [4] 2, [5] 67, [6] 72, [7] 47, [8] 100,
        // [9] -1, [10] 5, [11] 257, [12] 3, [13] 30, [14] 14, [15] 15.
        constants = new int[16];
        constants[0] = " ".length();
        constants[1] = 0x55 ^ 0x53;
        constants[2] = "  ".length() & ("  ".length() ^ -" ".length());
        constants[3] = 97 + 28 - 3 + 17 ^ 89 + 89 - 110 + 75;
        constants[4] = "  ".length();
        constants[5] = 0x5A ^ 0x3F ^ (0x58 ^ 0x7E);
        constants[6] = 0x51 ^ 0x19;
        constants[7] = 0x1A ^ 0x35;
        constants[8] = 0x2F ^ 0x4B;
        constants[9] = -" ".length();
        constants[10] = 0x18 ^ 0x1D;
        constants[11] = -(~0x4854 & 0x6C7F) & (~0x5884 & 0x7DAF);
        constants[12] = "   ".length();
        constants[13] = 80 + 124 - 58 + 44 ^ 41 + 125 - 85 + 79;
        constants[14] = 0x12 ^ 0x7C ^ (3 ^ 0x63);
        constants[15] = 0x13 ^ 0x69 ^ (0xC ^ 0x79);
    }

    private static boolean isNull(Object o)
    {
        return o == null;
    }

    private static boolean equalInts(int x, int y)
    {
        return x == y;
    }

    public Navigator()
    {
    }

    public static void clears()
    {
    }

    // Members written from their callers in this package.
    public TimedEffect blinker;
    public boolean info;
    public long lastRetargetTime;
    public long lastScanTime;
    public long lastStepTime;
    public boolean needsUpdate;
    public SyncVector queueA = new SyncVector();
    public SyncVector queueB = new SyncVector();
    public boolean retreatSent;
    public int slot;
    public int unitId;

    public boolean canPass(Player a0, Player a1) {
        return false;
    }

    public boolean canReach(Player a0) {
        return false;
    }

    public Player findNearest(Player a0, int a1) {
        return null;
    }

    public boolean isNeedsBusy() {
        return false;
    }

    public void markTarget(Player a0) {
    }

    public Player pickTarget(Player a0) {
        return null;
    }
    // (end of members written from their callers)
}
