package game7;

public final class Walker extends Task
{

    public Walker()
    {
        lastMoveTime = 0L;
    }

    public final void setup(int i, int k, boolean flag, boolean flag1)
    {
        super.reset();
        mapId = i;
        zoneId = k;
        multiZone = MapState.hasZones(i);
        paused = flag;
        reversed = flag1;
        running = constants[0] != 0;
    }

    public final void update()
    {
        if (constants[0] == (Task.isSuspended() ? 1 : 0))
        {
            Task.setSuspended(constants[0] != 0);
            return;
        }
        if (mapId != MapState.currentMap || 0 == (MapState.hasZones(mapId) ? 1 : 0) && zoneId != MapState.currentZone)
        {
            travelTo(mapId, zoneId, constants[9], constants[9]);
            return;
        }
        Unit unit = Unit.getCurrent();
        Unit unit1 = null;
        // type-4 skill on a member or a friend whose phase is used up
        if (constants[0] == (reversed ? 1 : 0) && (World.members.size() > constants[0] || ClientLoop.reviveQueue.size() > 0) && unit.mapData.kind == constants[1])
        {
            for (int i = constants[2]; i < unit.entityList.size(); i++)
            {
                TimedEffect attr = (TimedEffect)unit.entityList.elementAt(i);
                if (attr == null || attr.animation.type != constants[3])
                {
                    continue;
                }
                if (System.currentTimeMillis() - lastMoveTime > 3000L)
                {
                    for (int j = constants[2]; j < World.members.size(); j++)
                    {
                        Entity entity = (Entity)World.members.elementAt(j);
                        if (entity.id == unit.id || entity.owner == null || entity.owner.phase > 0)
                        {
                            continue;
                        }
                        int i1 = unit.posX;
                        int j1 = unit.posY;
                        Unit walker = entity.owner;
                        Unit.setPosition(walker.posX, walker.posY);
                        Task.delay(500L);
                        if (constants[0] == (Task.isDead(walker) ? 1 : 0))
                        {
                            lastMoveTime = System.currentTimeMillis();
                            Dispatcher.get().sendRevive(entity.id);
                            attr.startTime = System.currentTimeMillis();
                            attr.visible = constants[0] != 0;
                            unit.showSkill(World.skillNames[attr.animation.id], constants[2]);
                            Task.delay(1000L);
                        }
                        Unit.setPosition(i1, j1);
                        return;
                    }

                    for (int k = constants[2]; k < World.units.size(); k++)
                    {
                        Unit unit2 = (Unit)World.units.elementAt(k);
                        if (unit2 == null || constants[0] != (Task.isDead(unit2) ? 1 : 0) || constants[0] != (ClientLoop.isFriend(unit2.displayName) ? 1 : 0))
                        {
                            continue;
                        }
                        int k1 = unit.posX;
                        int l1 = unit.posY;
                        Unit.setPosition(unit2.posX, unit2.posY);
                        Task.delay(500L);
                        if (constants[0] == (Task.isDead(unit2) ? 1 : 0))
                        {
                            lastMoveTime = System.currentTimeMillis();
                            Dispatcher.get().sendRevive(unit2.id);
                            attr.startTime = System.currentTimeMillis();
                            attr.visible = constants[0] != 0;
                            unit.showSkill(World.skillNames[attr.animation.id], constants[2]);
                            Task.delay(1000L);
                        }
                        Unit.setPosition(k1, l1);
                        return;
                    }

                }
                break;
            }

        }
        if (World.members.size() > 0)
        {
            unit1 = ((Entity)World.members.firstElement()).owner;
        }
        // type-2 skill on the first member
        if (constants[0] == (paused ? 1 : 0) && constants[0] == (hasHit() ? 1 : 0) && unit1 != null && unit.mapData.kind == constants[1])
        {
            for (int l = constants[2]; l < unit.entityList.size(); l++)
            {
                TimedEffect effect = (TimedEffect)unit.entityList.elementAt(l);
                if (effect == null || 0 != (effect.isAlive() ? 1 : 0) || effect.animation.type != constants[4] || effect.animation.id >= constants[5] && effect.animation.id <= constants[6] || effect.animation.id == constants[7] && unit1.phase >= unit1.counter2 * Unit.maxAccel / constants[8])
                {
                    continue;
                }
                // each focus entry is read, the result is not used
                for (int l1 = constants[2]; l1 < unit1.focus.size(); l1++)
                {
                    unit1.focus.elementAt(l1);
                }

                int i2 = unit.posX;
                int k2 = unit.posY;
                Unit.setPosition(unit1.posX, unit1.posY);
                Dispatcher.get().selectSkill(effect.animation.id);
                Dispatcher.get().useSkill();
                effect.startTime = System.currentTimeMillis();
                effect.visible = constants[0] != 0;
                unit.showSkill(World.skillNames[effect.animation.id], constants[2]);
                Task.delay(1000L);
                Unit.setPosition(i2, k2);
                return;
            }

        }
        // pick a target and attack it together with the units around it
        if (constants[0] == (ClientLoop.autoAttack ? 1 : 0))
        {
            Unit unit3 = unit.target;
            if (unit3 == null || constants[0] != (StringStore.contains(unit3.displayName) ? 1 : 0) && !Task.isInRange(unit, unit3))
            {
                unit3 = findTarget(unit, constants[9]);
                if (unit3 == null)
                {
                    unit3 = Task.nearestTarget(unit);
                }
            }
            int i3 = unit3 == null || constants[0] != (StringStore.contains(unit3.displayName) ? 1 : 0) ? 0 : constants[0];
            if (unit3 == null && constants[0] == (pendingFlag ? 1 : 0))
            {
                Dispatcher.get().setMode(constants[2]);
                pendingFlag = constants[2] != 0;
            }
            if (unit.direction >= constants[10] && System.currentTimeMillis() - lastTriggerTime > 5000L)
            {
                Post post = Unit.findSlot(constants[11]);
                if (post != null && post.owner.id == constants[11])
                {
                    Dispatcher.get().useItem(post.count);
                }
                lastTriggerTime = System.currentTimeMillis();
            }
            if (unit3 != null && constants[0] != (Task.isDead(unit3) ? 1 : 0) && (i3 != 0 || Task.isInRange(unit, unit3)))
            {
                TimedEffect effect2 = Task.currentSkill;
                if (i3 != 0)
                {
                    if (effect2.animation.type == constants[0] || effect2.animation.type == constants[12])
                    {
                        if (MathUtil.abs(unit.posX - unit3.posX) > effect2.offsetY + constants[13] || MathUtil.abs(unit.posY - unit3.posY) > effect2.height + constants[13])
                        {
                            if (System.currentTimeMillis() - lastPathTime > 1500L)
                            {
                                Task.approach(unit3);
                                lastPathTime = System.currentTimeMillis();
                            }
                        }
                    }
                    if (unit3.targetId != unit.id && unit3.facing != constants[12])
                    {
                        pendingFlag = constants[0] != 0;
                        Dispatcher.get().setMode(constants[12]);
                    }
                }
                int j3 = effect2.offsetY;
                int k3 = effect2.height;
                Task.otherTargets.removeAllElements();
                Task.targets.removeAllElements();
                Task.targets.addElement(unit3);
                for (int l6 = constants[2]; l6 < World.units.size(); l6++)
                {
                    Unit unit4;
                    if (Task.otherTargets.size() + Task.targets.size() >= effect2.width)
                    {
                        break;
                    }
                    if ((unit4 = (Unit)World.units.elementAt(l6)).phase > 0 && unit4.state != constants[14] && unit4.state != constants[10] && unit4.state != constants[15] && !unit4.equals(unit3) && (unit4.facing == constants[12] || unit.facing == constants[12] || unit4.facing == constants[0] && unit.facing == constants[0] || unit.targetId >= 0 && unit.targetId == unit4.id || unit.partnerId >= 0 && unit.partnerId == unit4.id) && !ClientLoop.isIgnored(unit4.displayName) && unit3.posX - j3 <= unit4.posX && unit4.posX <= unit3.posX + j3 && unit3.posY - k3 <= unit4.posY && unit4.posY <= unit3.posY + k3)
                    {
                        Task.targets.addElement(unit4);
                    }
                }

                Dispatcher.get().sendAttack(Task.otherTargets, Task.targets, constants[4]);
                if (System.currentTimeMillis() - effect2.startTime >= effect2.duration)
                {
                    effect2.startTime = System.currentTimeMillis();
                    effect2.visible = constants[0] != 0;
                    if (0 == (ClientLoop.hideEffects ? 1 : 0))
                    {
                        unit.showSkill(World.skillNames[effect2.animation.id], constants[2]);
                    }
                }
                lastFrightenTime = System.currentTimeMillis();
                return;
            }
        }
    }

    public final String toString()
    {
        if (paused && reversed)
        {
            return StringDecoder.decode("");
        }
        if (reversed)
        {
            return StringDecoder.decode("");
        } else
        {
            return StringDecoder.decode("");
        }
    }

    public static void clears()
    {
    }

    private boolean reversed;
    private boolean paused;
    private long lastMoveTime;
    static 
    {
        Static.regClass(118);
        cinitclone();
    }
    private static int constants[];
    public static void cinitclone()
    {
        _initConstants();
    }                                          
    private static void _initConstants()
    {
        constants = new int[16];
        constants[0] = " ".length();
        constants[1] = 0x55 ^ 0x53;
        constants[2] = "  ".length() & ("  ".length() ^ -" ".length());
        constants[3] = 97 + 28 - 3 + 17 ^ 89 + 89 - 110 + 75;
        constants[4] = "  ".length();
        constants[5] = 0x5a ^ 0x3f ^ (0x58 ^ 0x7e);
        constants[6] = 0x51 ^ 0x19;
        constants[7] = 0x1a ^ 0x35;
        constants[8] = 0x2f ^ 0x4b;
        constants[9] = -" ".length();
        constants[10] = 0x18 ^ 0x1d;
        constants[11] = -(~0x4854 & 0x6c7f) & (~0x5884 & 0x7daf);
        constants[12] = "   ".length();
        constants[13] = 80 + 124 - 58 + 44 ^ 41 + 125 - 85 + 79;
        constants[14] = 0x12 ^ 0x7c ^ (3 ^ 0x63);
        constants[15] = 0x13 ^ 0x69 ^ (0xc ^ 0x79);
    }

    // Written from the callers: members they use that this class lacked.
    public long lastFrightenTime;
    public long lastPathTime;
    public long lastTriggerTime;
    public int mapId;
    public boolean multiZone;
    public boolean pendingFlag;
    public boolean running;
    public int zoneId;

    public Unit findTarget(Object a0, Object a1) {
        return null;
    }

    public boolean hasHit() {
        return false;
    }

    /** The travel to a map and zone (Task.travel). */
    public void travelTo(int map, int zone, int x, int y) {
        travel(map, zone, x, y);
    }
}
