/*
 * Drives a unit through a fixed run of stages once its jumpCount reaches 9, and leaves earlier
 * stages to GameController.dispatch. dispatch is called again and again. Each call reads
 * unit.jumpCount as the stage and unit.animationData.index as the step within it, usually does one
 * action, then returns so the next call can carry on. The action is either reaching a screen panel
 * with navigate or acting on it with select and press. The static job tables are filled by
 * cinitclone from the static initializer and map a job id to the panel, window, weapon and
 * consumable item types used in stages 9, 14 and 16. The cursor field keeps state between calls: a
 * channel index in stage 11 and an area number in stage 14.
 */
package app.game;

public class BotController extends GameController {
    /**
     * Carries a value from one dispatch call to the next. In stage 11 it holds the channel last
     * chosen, or GameScreen.area when World.findUnit(13) gives no usable unit. In stage 14 it
     * holds the area being searched, stepped modulo 30.
     */
    public int cursor;
    // Per-job tables, indexed by the job id (0 = no job).
    private static int[] jobWindows;
    private static int[] jobWeapons;
    private static int[] jobPanels;
    /**
     * jobFood, jobExtras and jobPotions hold -1 at index 0, so a lookup for a unit with no job
     * passes -1 to Unit.findItem.
     */
    private static int[] jobFood;
    private static int[] jobExtras;
    private static int[] jobPotions;
    private static int[] jobWindowModes;
    /**
     * The job id given to the constructor; only stage 9 reads it, while stages 12, 14 and 16 index
     * their tables by unit.job instead.
     */
    private int job;

    static {
        // The tables are filled here, so they exist before any instance runs dispatch.
        Static.regClass(53);
        cinitclone();
    }

    public String toString() {
        return StringDecryptor.decode("");
    }

    public static void cinitclone() {
        // Every table has seven entries, so job ids run from 0 to 6. Jobs pair up on panel and
        // window and differ by window mode and weapon: job 3 gives panel 72, window 10, mode 0 and
        // weapon 99, and job 4 gives the same panel and window with mode 1 and weapon 109.
        jobPanels = new int[] {0, 1, 1, 72, 72, 27, 27};
        jobWindows = new int[] {0, 9, 9, 10, 10, 11, 11};
        jobWindowModes = new int[] {0, 0, 1, 0, 1, 0, 1};
        jobWeapons = new int[] {0, 94, 114, 99, 109, 105, 119};
        jobExtras = new int[] {-1, 40, 49, 58, 67, 76, 85};
        jobFood = new int[] {-1, 41, 50, 59, 68, 77, 86};
        jobPotions = new int[] {-1, 42, 51, 60, 69, 78, 87};
    }

    public boolean isReady(Unit unit) {
        // The same level-20 threshold gates potion use in stage 16.
        return unit.level >= 20;
    }

    public BotController(int job) {
        // GameController state is set up before the job is stored.
        super.initialize();
        this.job = job;
    }

    @Override
    public void dispatch(Unit unit, byte homePanel, byte homeAction) {
        // Stages below 9 go to GameController; stages above 16 reach default and do nothing.
        if (unit.jumpCount < 9) {
            super.dispatch(unit, homePanel, homeAction);
            return;
        }
        switch (unit.jumpCount) {
            case 9:
                {
                    // A unit that already has a job skips job setup: it goes to panel 28 and
                    // presses there once that panel is current.
                    if (unit.job != 0) {
                        if (GameScreen.panel == 28) {
                            select(-1);
                            press(-1, 1);
                            return;
                        }
                        navigate(28, -1, -1, -1);
                        return;
                    }
                    // With no job on the unit and none on this controller, there is nothing to set
                    // up, so a message is shown and the client logs out.
                    if (job == 0) {
                        World.showMessage(StringDecryptor.decode(""));
                        Client.logout();
                        return;
                    }
                    // The job's panel must be current before any window opens; for example, job 5
                    // needs panel 27.
                    int panel = jobPanels[job];
                    if (GameScreen.panel != panel) {
                        navigate(panel, -2, -1, -1);
                        return;
                    }
                    // With window 5 open, every bag item whose parent tier is 22 or 27 is used.
                    World.openWindow(5, 1, 0);
                    int i = 0;
                    while (i < unit.bag.length) {
                        TimedEntry item;
                        if ((item = unit.bag[i]) != null
                                && (item.parent.tier == 22 || item.parent.tier == 27)) {
                            Network.getInstance().useItem(item.slot);
                        }
                        i++;
                    }
                    AutoPlay.pause(1000L);
                    TimedEntry weapon;
                    // The item in equipment slot 1 is unequipped by its tier, and the response is
                    // awaited before the job window opens.
                    if ((weapon = unit.equipment[1]) != null) {
                        Network.getInstance().unequip((short) weapon.parent.tier);
                        Timer.awaitResponse();
                    }
                    // Window id and mode come from the tables; for example, job 2 opens window 9
                    // with mode 1.
                    World.openWindow(jobWindows[job], 1, jobWindowModes[job]);
                    // Wait until the job weapon shows up in the bag.
                    do {
                        AutoPlay.pause(1000L);
                    } while (Unit.findItem(jobWeapons[job]) == null);
                    TimedEntry extra;
                    // The extra item is used before the weapon, and each is used only if it is
                    // found.
                    if ((extra = Unit.findItem(jobExtras[job])) != null) {
                        Network.getInstance().useItem(extra.slot);
                    }
                    TimedEntry newWeapon;
                    if ((newWeapon = Unit.findItem(jobWeapons[job])) != null) {
                        Network.getInstance().useItem(newWeapon.slot);
                    }
                    AutoPlay.pause(1000L);
                    // Window 4 is opened so matching bag items can be stored: those with tier
                    // below 10, or tier 16, 17 or 23. Each is passed to store with its slot as
                    // both arguments, and commit then sends the batch before awaitStorage waits.
                    World.openWindow(4, 0, 0);
                    int j = 0;
                    while (j < unit.bag.length) {
                        TimedEntry item;
                        if ((item = unit.bag[j]) != null && (item.parent.tier < 10
                                || item.parent.tier == 16 || item.parent.tier == 17
                                || item.parent.tier == 23)) {
                            Network.getInstance().store(item.slot, item.slot);
                        }
                        j++;
                    }
                    Network.getInstance().commit();
                    Timer.awaitStorage();
                    return;
                }
            case 10:
                // Stage 10 has three steps, each going to its own panel (28, 4 or 46) and pressing
                // with 5, 6 or 7; any other index breaks and does nothing.
                if (unit.animationData.index == 0) {
                    if (GameScreen.panel == 28) {
                        select(-1);
                        press(5, 1);
                        return;
                    }
                    navigate(28, -1, -1, -1);
                    return;
                }
                if (unit.animationData.index == 1) {
                    if (GameScreen.panel == 4) {
                        select(-1);
                        press(6, 1);
                        return;
                    }
                    navigate(4, -1, -1, -1);
                    return;
                }
                if (unit.animationData.index == 2) {
                    if (GameScreen.panel == 46) {
                        select(-1);
                        press(7, 1);
                        return;
                    }
                    navigate(46, -1, -1, -1);
                    return;
                }
                break;
            case 11:
                if (unit.animationData.index == 0) {
                    if (GameScreen.panel == 28) {
                        select(-1);
                        press(-1, 1);
                        return;
                    }
                    navigate(28, -1, -1, -1);
                    return;
                }
                if (unit.animationData.index == 1) {
                    int i = 0;
                    // Every non-null unit in World.targets is detached by id before the channel
                    // lookup.
                    while (i < World.targets.size()) {
                        Unit other;
                        if ((other = (Unit) World.targets.elementAt(i)) != null) {
                            Network.getInstance().detach(other.id);
                        }
                        i++;
                    }
                    // Read before cursor changes, so channel is the previous choice.
                    int channel = this.cursor;
                    World world = World.instance();
                    Unit portal;
                    // The channel changes only when World.findUnit(13) returns a unit whose kind
                    // is not 15. Otherwise cursor takes the current area and no action is taken.
                    if ((portal = World.findUnit(13)) != null && portal.kind != 15) {
                        // The unit walks to that position only when it is more than 22 away on
                        // either axis; for example, a gap of 30 in x and 5 in y triggers moveTo.
                        if (!(Math.abs(portal.posX - Unit.getInstance().posX) <= 22)
                                || Math.abs(portal.posY - Unit.getInstance().posY) > 22) {
                            Unit.moveTo(portal.posX, portal.posY);
                        }
                        Network.getInstance().leave();
                        Timer.awaitChannel();
                        int best = -1;
                        // An out-of-range value wraps: -1 becomes the last channel, and a value
                        // past the end becomes 0.
                        if (channel < 0) {
                            channel = world.channelPlayers.length - 1;
                        } else if (channel >= world.channelPlayers.length) {
                            channel = 0;
                        }
                        // Pick the busiest channel that is still below 20 players.
                        int bestCount = 0;
                        // The scan starts just after channel, wraps round and stops on reaching it
                        // again, so the current channel is never picked. With counts {5,19,20,12}
                        // and channel 0, k visits 1, 2 and 3; 19 is under 20 and the highest, so
                        // best is 1. With only one channel the loop does not run.
                        int k = (channel + 1) % world.channelPlayers.length;
                        while (k != channel) {
                            if (world.channelPlayers[k] < 20 && world.channelPlayers[k] > bestCount) {
                                // bestCount starts at 0, so empty channels are never chosen. If no
                                // other channel has between 1 and 19 players, best stays -1, and
                                // that is what changeChannel and cursor receive.
                                best = k;
                                bestCount = world.channelPlayers[k];
                            }
                            k = (k + 1) % world.channelPlayers.length;
                        }
                        // Stored so the next scan starts after the channel just chosen.
                        this.cursor = best;
                        Network.getInstance().changeChannel(best, -1);
                        GameScreen.refresh();
                        AutoPlay.pause(100L);
                        return;
                    }
                    this.cursor = GameScreen.area;
                    return;
                }
                break;
            case 12:
                {
                    // Step 0 presses on panel 3. Steps 1 to 3 upgrade the weapon, the item of type
                    // 174, or a variant item, each preferring the equipped piece over a bag copy.
                    if (unit.animationData.index == 0) {
                        if (GameScreen.panel == 3) {
                            select(-1);
                            press(-1, 1);
                            return;
                        }
                        navigate(3, -1, -1, -1);
                        return;
                    }
                    // equipped is 1 when target came from an equipment slot and 0 when it came
                    // from the bag. At an index above 3, target stays null and itemType stays -1.
                    int equipped = 0;
                    int itemType = -1;
                    TimedEntry target = null;
                    if (unit.animationData.index == 1) {
                        equipped = 1;
                        // Indexed by unit.job, so a unit with no job maps to 194, and entries 1 to
                        // 6 match jobWeapons.
                        int[] weaponTypes = new int[] {194, 94, 114, 99, 109, 105, 119};
                        itemType = weaponTypes[unit.job];
                        if ((target = unit.equipment[1]) == null) {
                            equipped = 0;
                            target = Unit.findItem(itemType);
                        }
                    } else if (unit.animationData.index == 2) {
                        equipped = 1;
                        itemType = 174;
                        if ((target = unit.equipment[9]) == null) {
                            equipped = 0;
                            target = Unit.findItem(174);
                        }
                    } else if (unit.animationData.index == 3) {
                        equipped = 1;
                        int type;
                        // Variant 1 picks type 124; any other variant picks 125.
                        if (unit.variant == 1) {
                            type = 124;
                        } else {
                            type = 125;
                        }
                        itemType = type;
                        if ((target = unit.equipment[8]) == null) {
                            equipped = 0;
                            target = Unit.findItem(itemType);
                        }
                    }
                    // With no item found, panel 4 is reached and itemType is passed to select
                    // before pressing.
                    if (target == null) {
                        if (GameScreen.panel == 4) {
                            select(itemType);
                            press(-1, 1);
                            return;
                        }
                        navigate(4, -1, -1, -1);
                        return;
                    }
                    // Costs come from the World tables for the item's quality, indexed by its
                    // level, and materialNeeded is half the table value. If none of isNormal,
                    // isMagic or isRare holds, both stay 0.
                    int materialNeeded = 0;
                    int fee = 0;
                    if (target.isNormal()) {
                        materialNeeded = World.normalMaterialCost[target.level] / 2;
                        fee = World.normalGoldCost[target.level];
                    } else if (target.isMagic()) {
                        materialNeeded = World.magicMaterialCost[target.level] / 2;
                        fee = World.magicGoldCost[target.level];
                    } else if (target.isRare()) {
                        materialNeeded = World.rareMaterialCost[target.level] / 2;
                        fee = World.rareGoldCost[target.level];
                    }
                    // Both checks double the halved values: materials must be at least
                    // materialNeeded*2 and money at least fee*2. A table cost of 7 gives
                    // materialNeeded 3, so 6 materials are required.
                    if ((materialNeeded << 1) <= Unit.materials() && !((fee << 1) > unit.money)) {
                        if (GameScreen.panel != 22) {
                            navigate(22, -2, -1, -1);
                            return;
                        }
                        // An equipped item is detached by its tier before the upgrade window
                        // opens.
                        if (equipped != 0) {
                            Network.getInstance().detach((int) target.parent.tier);
                            Timer.awaitResponse();
                        }
                        // The starting level is kept so the attempt loop stops as soon as an
                        // upgrade changes it.
                        int level = target.level;
                        World.openWindow(6, 0, 0);
                        Timer.awaitResponse();
                        World.upgradeItem = target;
                        int attempt = 0;
                        // At most two attempts, and only while the level is unchanged.
                        while (attempt < 2 && target.level == level) {
                            // Each attempt gets a fresh 18-slot array. Bag items of tier 26 with
                            // number at most 3 are removed from the bag and added, each adding
                            // normalMaterialCost[number] to collected, until collected reaches
                            // materialNeeded. For example, a need of 5 with items worth 2, 2 and 2
                            // takes all three for 6.
                            World.upgradeMaterials = new TimedEntry[18];
                            int count = 0;
                            int collected = 0;
                            int i = 0;
                            while (i < unit.bag.length && collected < materialNeeded) {
                                TimedEntry material;
                                if ((material = unit.bag[i]) != null && material.parent.tier == 26
                                        && material.parent.number <= 3) {
                                    unit.bag[i] = null;
                                    World.upgradeMaterials[count++] = material;
                                    collected += World.normalMaterialCost[material.parent.number];
                                }
                                i++;
                            }
                            // Resend until the server has consumed the materials.
                            do {
                                AutoPlay.pause(3000L);
                                Network.getInstance().upgradeItem(target, World.upgradeMaterials);
                                Timer.awaitResponse();
                            } while (World.upgradeMaterials[0] != null);
                            attempt++;
                        }
                        World.upgradeItem = null;
                        // The item is used by its slot afterward, whether or not its level rose.
                        Network.getInstance().useItem(target.slot);
                        // A raised level waits on awaitAny; otherwise the break leaves the switch
                        // and the call ends.
                        if (target.level > level) {
                            Timer.awaitAny();
                            return;
                        }
                        break;
                    }
                    // When materials or money fall short, panel 46 is reached and select(1) is
                    // pressed.
                    if (GameScreen.panel == 46) {
                        select(1);
                        press(-1, 1);
                        return;
                    }
                    navigate(46, -1, -1, -1);
                    return;
                }
            case 13:
                {
                    TimedEntry weapon;
                    // While the weapon in equipment slot 1 is below level 2, it is upgraded with
                    // the rare cost tables whatever its quality, through upgradeRare; unlike stage
                    // 12, it is always detached first.
                    if ((weapon = unit.equipment[1]) != null && weapon.level < 2) {
                        int materialNeeded = World.rareMaterialCost[weapon.level] / 2;
                        int fee = World.rareGoldCost[weapon.level];
                        if ((materialNeeded << 1) <= Unit.materials() && (fee << 1) <= unit.money) {
                            if (GameScreen.panel != 22) {
                                navigate(22, -2, -1, -1);
                                return;
                            }
                            Network.getInstance().detach((int) weapon.parent.tier);
                            Timer.awaitResponse();
                            int level = weapon.level;
                            World.openWindow(6, 0, 0);
                            Timer.awaitResponse();
                            World.upgradeItem = weapon;
                            int attempt = 0;
                            while (attempt < 2 && weapon.level == level) {
                                World.upgradeMaterials = new TimedEntry[18];
                                int count = 0;
                                int collected = 0;
                                int i = 0;
                                while (i < unit.bag.length && collected < materialNeeded) {
                                    TimedEntry material;
                                    if ((material = unit.bag[i]) != null && material.parent.tier == 26
                                            && material.parent.number <= 3) {
                                        unit.bag[i] = null;
                                        World.upgradeMaterials[count++] = material;
                                        collected += World.normalMaterialCost[material.parent.number];
                                    }
                                    i++;
                                }
                                do {
                                    AutoPlay.pause(3000L);
                                    Network.getInstance().upgradeRare(weapon, World.upgradeMaterials, false);
                                    Timer.awaitResponse();
                                } while (World.upgradeMaterials[0] != null);
                                attempt++;
                            }
                            World.upgradeItem = null;
                            // Returns after the attempts, whether or not the level changed.
                            Network.getInstance().useItem(weapon.slot);
                            return;
                        }
                        // When funds fall short, panel 4 is reached and select(1) is pressed.
                        if (GameScreen.panel == 4) {
                            select(1);
                            press(-1, 1);
                            return;
                        }
                        navigate(4, -1, -1, -1);
                        return;
                    }
                    // This runs only when there is no weapon or it has reached level 2.
                    if (unit.animationData.index == 0) {
                        if (GameScreen.panel == 4) {
                            select(-1);
                            press(-1, 1);
                            return;
                        }
                        navigate(4, -1, -1, -1);
                        return;
                    }
                    int panel;
                    // The hunting panel is 56 for step 1, 0 for step 2 and 73 for any later step.
                    if (unit.animationData.index == 1) {
                        panel = 56;
                    } else if (unit.animationData.index == 2) {
                        panel = 0;
                    } else {
                        panel = 73;
                    }
                    int huntPanel = panel;
                    if (GameScreen.panel != huntPanel) {
                        // Off the hunting panel, the unit first returns to homePanel, then either
                        // buys expansions or opens homeAction.
                        if (GameScreen.panel != homePanel) {
                            super.navigate(homePanel, -2, -1, -1);
                            return;
                        }
                        // Buys every missing expansion up to 10 when all are affordable at 300
                        // each: with 7 expansions it needs 900 and buys 3.
                        if (World.expansions < 10 && unit.money >= 300 * (10 - World.expansions)) {
                            World.openWindow(3, 0, 0);
                            Network.getInstance().buyItem(7, 1, 10 - World.expansions);
                            Timer.awaitPurchase();
                            return;
                        }
                        // homeAction is used as both the window id and the visit argument.
                        World.openWindow(homeAction, 0, 0);
                        Network.getInstance().visit(homeAction, 0);
                        GameScreen.refresh();
                        return;
                    }
                    // Potion 16 is used when hp is below half of maxHp and potion 17 when mana is
                    // below half of maxMana; both also need hp above 0. With maxHp 101, half is
                    // 50, so hp 49 uses a potion and 50 does not.
                    if (unit.hp < unit.maxHp / 2 && unit.hp > 0) {
                        unit.usePotion(16);
                    }
                    if (unit.mana < unit.maxMana / 2 && unit.hp > 0) {
                        unit.usePotion(17);
                    }
                    Unit target;
                    // Only the first target is attacked.
                    if (World.targets.size() > 0 && (target = (Unit) World.targets.elementAt(0)) != null) {
                        CombatConfig combat = AutoPlay.combat;
                        // The unit moves only when out of combat range on either axis. A target x
                        // at or past mapWidth is replaced by mapWidth - 50.
                        if (!(TrigMath.abs(unit.posX - target.posX) <= combat.rangeX)
                                || TrigMath.abs(unit.posY - target.posY) > combat.rangeY) {
                            int x;
                            if (target.posX < GameScreen.mapWidth) {
                                x = target.posX;
                            } else {
                                x = GameScreen.mapWidth - 50;
                            }
                            Unit.moveTo(x, target.posY);
                        }
                        // Both lists are cleared each call, so attack gets an empty skill list and
                        // exactly one target.
                        AutoPlay.skillTargets.removeAllElements();
                        AutoPlay.attackTargets.removeAllElements();
                        AutoPlay.attackTargets.addElement(target);
                        Network.getInstance().attack(AutoPlay.skillTargets, AutoPlay.attackTargets, 1);
                        // Casts at most once per castInterval milliseconds, recording the time and
                        // setting casting before the cast.
                        if (System.currentTimeMillis() - combat.lastCast >= combat.castInterval) {
                            combat.lastCast = System.currentTimeMillis();
                            combat.casting = true;
                            unit.cast(World.skills[combat.skill.index], 0);
                            return;
                        }
                        return;
                    }
                    break;
                }
            case 14:
                {
                    TimedEntry food;
                    // From level 15, the job's food item is used on every call while one remains,
                    // looked up by unit.job.
                    if (unit.level >= 15 && (food = Unit.findItem(jobFood[unit.job])) != null) {
                        World.showMessage(StringDecryptor.decode(""));
                        Network.getInstance().useItem(food.slot);
                        AutoPlay.pause(1000L);
                    }
                    if (unit.animationData.index == 0) {
                        if (GameScreen.panel == 29) {
                            select(-1);
                            press(-1, 1);
                            return;
                        }
                        navigate(29, -1, -1, -1);
                        return;
                    }
                    if (unit.animationData.index == 1) {
                        // The search runs only on panel 29 with the current area equal to cursor.
                        // Otherwise navigate goes to panel 29 with cursor as its second argument.
                        if (GameScreen.panel == 29 && this.cursor == GameScreen.area) {
                            int limit;
                            // A negative pickupRadius means no limit: bestDistance starts at -1,
                            // which accepts the first candidate. Otherwise distances compare
                            // squared, so a radius of 10 gives a limit of 100.
                            if (Client.pickupRadius < 0) {
                                limit = -1;
                            } else {
                                int radius = Client.pickupRadius;
                                limit = radius * radius;
                            }
                            int bestDistance = limit;
                            MapObject nearest = null;
                            int i = 0;
                            while (i < World.mapObjects.size()) {
                                MapObject candidate = (MapObject) World.mapObjects.elementAt(i);
                                int dx = Math.abs(candidate.x - unit.posX);
                                int dy = Math.abs(candidate.y - unit.posY);
                                int distance = dx * dx + dy * dy;
                                // A candidate must be untaken and of tier 212, and there must be
                                // more than two free slots or a 212 item already held. It must
                                // also be strictly nearer than the best so far.
                                if (!candidate.taken && candidate.item.tier == 212
                                        && (!(Unit.freeSlots() <= 2) || Unit.hasItem(212))
                                        && (!(bestDistance >= 0) || distance < bestDistance)) {
                                    bestDistance = distance;
                                    nearest = candidate;
                                }
                                i++;
                            }
                            if (nearest == null) {
                                // With no candidate, cursor moves to the next area, wrapping from
                                // 29 to 0.
                                this.cursor = (this.cursor + 1) % 30;
                                return;
                            }
                            Unit.moveTo(nearest.standX, nearest.standY);
                            Network.getInstance().pickUp(nearest.objectId);
                            int tries = 0;
                            // Polls the timer up to five times; the object is then marked taken
                            // either way, so it is not chosen again.
                            while (tries < 5 && !Timer.poll()) {
                                tries++;
                            }
                            nearest.taken = true;
                            return;
                        }
                        navigate(29, this.cursor, -1, -1);
                        return;
                    }
                    if (unit.animationData.index == 2) {
                        if (GameScreen.panel == 40) {
                            // Here press comes before select, the reverse of the other steps.
                            press(15, 1);
                            select(213);
                            return;
                        }
                        navigate(40, -1, -1, -1);
                        return;
                    }
                    break;
                }
            case 15:
                // Step 0 presses on panel 8. After that the unit returns home, opens homeAction,
                // waits on awaitAny, and AutoPlay.advance moves play on.
                if (unit.animationData.index == 0) {
                    if (GameScreen.panel == 8) {
                        select(-1);
                        press(-1, 1);
                        return;
                    }
                    navigate(8, -1, -1, -1);
                    return;
                }
                if (GameScreen.panel != homePanel) {
                    super.navigate(homePanel, -2, -1, -1);
                    return;
                }
                World.openWindow(homeAction, 0, 0);
                Timer.awaitAny();
                AutoPlay.advance();
                return;
            case 16:
                {
                    TimedEntry potion;
                    // From level 20, the job's potion item is used on every call while one
                    // remains, looked up by unit.job.
                    if (unit.level >= 20 && (potion = Unit.findItem(jobPotions[unit.job])) != null) {
                        World.showMessage(StringDecryptor.decode(""));
                        Network.getInstance().useItem(potion.slot);
                        AutoPlay.pause(1000L);
                    }
                    if (unit.animationData.index == 0) {
                        if (GameScreen.panel == 8) {
                            select(-1);
                            press(-1, 1);
                            return;
                        }
                        navigate(8, -1, -1, -1);
                        return;
                    }
                    if (unit.animationData.index == 1) {
                        if (GameScreen.panel == 63) {
                            select(-1);
                            press(23, 1);
                            return;
                        }
                        navigate(63, -1, -1, -1);
                        return;
                    }
                    if (unit.animationData.index == 2) {
                        if (GameScreen.panel == 47) {
                            select(-1);
                            press(24, 1);
                            return;
                        }
                        // Step 2 reaches the break after navigating, which ends the call just as a
                        // return would.
                        navigate(47, -1, -1, -1);
                    }
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void clears() {}
}
