/*
 * Drives a creature through scripted game steps. The step is chosen by pt.jumpHeight from 9 to 16,
 * and within most steps by pt.effect.stage. Each dispatchEvent call does at most one unit of work
 * and returns: it travels with goTo, sets item and NPC targets for TurnController, or runs a
 * blocking series of Network requests paced by sleeps and Sync waits. The caller must keep calling
 * it as game state changes. Values of jumpHeight below 9 go to the parent. Seven-entry static
 * tables, indexed by the constructor's slot or by pt.ability.id, supply map ids, panel arguments
 * and template ids. The inherited zoneIndex carries the chosen zone from one call to the next.
 */
package game8;

public class UnitBehavior extends TurnController {

    /**
     * Map that step 9 must reach for this slot. Entry 0 is never read because slot 0 returns
     * earlier.
     */
    private static int[] unitIndexA;
    /**
     * First argument to GameScene.openPanel in step 9, indexed by slot.
     */
    private static int[] unitTypeA;
    /**
     * Third argument to that same openPanel call, alternating 0 and 1 across slots 1 to 6.
     */
    private static int[] unitIndexC;
    /**
     * Template id that step 9 waits for and then uses. Entries 1 to 6 match positions 1 to 6 of
     * the templateIds table in step 12.
     */
    private static int[] unitTypeD;
    /**
     * Template used in step 9 before the unitTypeD item, if it is in the bag. Entry 0 is -1.
     */
    private static int[] unitTypeE;
    /**
     * Template of the item that step 14 uses on entry, indexed by pt.ability.id rather than slot.
     */
    private static int[] unitTypeF;
    /**
     * Template of the item that step 16 uses on entry, also indexed by pt.ability.id.
     */
    private static int[] unitTypeG;
    /**
     * Indexes the step-9 tables, so it must be 0 to 6. Only slot 0 skips the table lookups.
     */
    private int slot;

    static {
        // Registration happens first, then the tables are filled, so they exist before any
        // instance is built.
        Static.regClass(53);
        cinitclone();
    }

    /**
     * Does nothing, so the tables survive a call to it.
     */
    public static void clears() {
    }

    /**
     * Each call replaces all seven arrays with new arrays holding the same contents.
     */
    public static void cinitclone() {
        unitIndexA = new int[7];
        unitIndexA[0] = 0;
        unitIndexA[1] = 1;
        unitIndexA[2] = 1;
        unitIndexA[3] = 72;
        unitIndexA[4] = 72;
        unitIndexA[5] = 27;
        unitIndexA[6] = 27;

        unitTypeA = new int[7];
        unitTypeA[0] = 0;
        unitTypeA[1] = 9;
        unitTypeA[2] = 9;
        unitTypeA[3] = 10;
        unitTypeA[4] = 10;
        unitTypeA[5] = 11;
        unitTypeA[6] = 11;

        unitIndexC = new int[7];
        unitIndexC[0] = 0;
        unitIndexC[1] = 0;
        unitIndexC[2] = 1;
        unitIndexC[3] = 0;
        unitIndexC[4] = 1;
        unitIndexC[5] = 0;
        unitIndexC[6] = 1;

        unitTypeD = new int[7];
        unitTypeD[0] = 0;
        unitTypeD[1] = 94;
        unitTypeD[2] = 114;
        unitTypeD[3] = 99;
        unitTypeD[4] = 109;
        unitTypeD[5] = 105;
        unitTypeD[6] = 119;

        unitTypeE = new int[7];
        unitTypeE[0] = -1;
        unitTypeE[1] = 40;
        unitTypeE[2] = 49;
        unitTypeE[3] = 58;
        unitTypeE[4] = 67;
        unitTypeE[5] = 76;
        unitTypeE[6] = 85;

        unitTypeF = new int[7];
        unitTypeF[0] = -1;
        unitTypeF[1] = 41;
        unitTypeF[2] = 50;
        unitTypeF[3] = 59;
        unitTypeF[4] = 68;
        unitTypeF[5] = 77;
        unitTypeF[6] = 86;

        unitTypeG = new int[7];
        unitTypeG[0] = -1;
        unitTypeG[1] = 42;
        unitTypeG[2] = 51;
        unitTypeG[3] = 60;
        unitTypeG[4] = 69;
        unitTypeG[5] = 78;
        unitTypeG[6] = 87;
    }

    public UnitBehavior(int i) {
        super();
        // Parent state is initialised before slot is assigned.
        super.initState();
        slot = i;
    }

    public boolean isAvailable(Creature pt) {
        // True only from level 20 upward.
        return pt.level >= 20;
    }

    /**
     * ev is used as a map id in steps 13 and 15, and status as a panel id.
     */
    public void dispatchEvent(Creature pt, byte ev, byte status) {
        if (pt.jumpHeight < 9) {
            super.dispatchEvent(pt, ev, status);
            return;
        }
        switch (pt.jumpHeight) {
            case 9: {
                // Any nonzero ability id means no per-slot work: stand on map 28 with no item
                // target.
                if (pt.ability.id != 0) {
                    if (World.mapId == 28) {
                        setItemTarget(-1);
                        setNpcTarget(-1, 1);
                        return;
                    }
                    goTo(28, -1, -1, -1);
                    return;
                }
                // Slot 0 has no table entries of its own, so it shows a message and clears the
                // current node.
                if (slot == 0) {
                    World.showMessage(StringDecoder.decode(""));
                    GameLoop.clearCurrent();
                    return;
                }
                int mapId = unitIndexA[slot];
                if (World.mapId != mapId) {
                    // The slot's own map is reached first; every later action in this branch
                    // assumes World.mapId equals it.
                    goTo(mapId, -2, -1, -1);
                    return;
                }
                GameScene.openPanel(5, 1, 0);
                // Uses every bag item of type 22 or 27 while panel 5 is open.
                for (int i = 0; i < pt.tiles.length; i++) {
                    GroundItem bagItem;
                    if (null == (bagItem = pt.tiles[i])) {
                        continue;
                    }
                    if (bagItem.template.type == 22 || bagItem.template.type == 27) {
                        Network.getInstance().useItem(bagItem.index);
                    }
                }
                ActionBase.sleep(1000L);
                GroundItem item;

                // Whatever sits in equipment position 1 is removed first, and its update is
                // awaited before the next panel opens.
                if (null != (item = pt.grid[1])) {
                    Network.getInstance().takeOffItem((short) item.template.type);
                    Sync.awaitItemUpdate();
                }

                GameScene.openPanel(unitTypeA[slot], 1, unitIndexC[slot]);
                // wait until the item for this class shows up in the bag
                do {
                    // The loop has no limit, so the call does not return until the awaited
                    // template appears in the bag.
                    ActionBase.sleep(1000L);
                } while (null == Creature.findItem(unitTypeD[slot]));

                // The unitTypeE item is used before the unitTypeD item. Either is skipped if it is
                // absent.
                if (null != (item = Creature.findItem(unitTypeE[slot]))) {
                    Network.getInstance().useItem(item.index);
                }

                if (null != (item = Creature.findItem(unitTypeD[slot]))) {
                    Network.getInstance().useItem(item.index);
                }

                ActionBase.sleep(1000L);
                GameScene.openPanel(4, 0, 0);
                // Each bag item of type below 10, type 16 or 17, or template 23 is sent to
                // moveItem with the same index as source and target.
                for (int i = 0; i < pt.tiles.length; i++) {
                    GroundItem bagItem;
                    if (null == (bagItem = pt.tiles[i])) {
                        continue;
                    }

                    if (bagItem.template.type < 10 || bagItem.template.type == 16 || bagItem.template.type == 17 || bagItem.template.id == 23) {
                        Network.getInstance().moveItem(bagItem.index, bagItem.index);
                    }
                }

                // The bag is refreshed and awaited before returning, so the next call sees current
                // tiles.
                Network.getInstance().refreshBag();
                Sync.awaitBagUpdate();
                return;
            }
            case 10:
                // Stages 0, 1 and 2 each pair a map with an NPC target: 28 with 5, 4 with 6, 46
                // with 7. Any other stage falls to the end and does nothing.
                if (pt.effect.stage == 0) {
                    if (World.mapId == 28) {
                        setItemTarget(-1);
                        setNpcTarget(5, 1);
                        return;
                    }
                    goTo(28, -1, -1, -1);
                    return;
                }
                if (pt.effect.stage == 1) {
                    if (World.mapId == 4) {
                        setItemTarget(-1);
                        setNpcTarget(6, 1);
                        return;
                    }
                    goTo(4, -1, -1, -1);
                    return;
                }
                if (pt.effect.stage == 2) {
                    if (World.mapId == 46) {
                        setItemTarget(-1);
                        setNpcTarget(7, 1);
                        return;
                    }
                    goTo(46, -1, -1, -1);
                    return;
                }
                break;
            case 11: {
                if (pt.effect.stage == 0) {
                    if (World.mapId == 28) {
                        setItemTarget(-1);
                        setNpcTarget(-1, 1);
                        return;
                    }
                    goTo(28, -1, -1, -1);
                    return;
                }
                if (pt.effect.stage == 1) {
                    // Null entries in partyMembers are skipped. Every other member is invited by
                    // caption on each call in this stage.
                    for (int i = 0; i < GameScene.partyMembers.size(); i++) {
                        Creature member;

                        if (null == (member = (Creature) GameScene.partyMembers.elementAt(i))) {
                            continue;
                        }

                        Network.getInstance().invitePlayer(member.caption);
                    }

                    // The last zone tried is the starting point, so repeated calls keep moving the
                    // search forward.
                    int l0 = this.zoneIndex;
                    GameScene scene = GameScene.getInstance();
                    Creature npc = null;
                    if (null != (npc = GameScene.findNpc(13)) && npc.state != 15) {
                        // Moves only if the NPC is more than 22 units away on either axis.
                        if (Math.abs(npc.posX - Creature.getInstance().posX) > 22 || Math.abs(npc.posY - Creature.getInstance().posY) > 22) {
                            Creature.moveTo(npc.posX, npc.posY);
                        }
                        Network.getInstance().openZoneList();
                        Sync.awaitZoneList();

                        int loc = -1;
                        // Out-of-range starts wrap. A negative value becomes the last index, and a
                        // value at or past the length becomes 0. For example, with 5 zones and
                        // zoneIndex 7, l0 becomes 0.
                        if (l0 < 0) {
                            l0 = scene.zoneCounts.length - 1;
                        } else if (l0 >= scene.zoneCounts.length) {
                            l0 = 0;
                        }

                        // pick the fullest zone that still has fewer than 20 players
                        int mostPlayers = 0;
                        // Scans every zone except l0 itself. With counts {3,25,12,19,8} and l0 0,
                        // it visits 1 to 4 and picks 3 (19 players). With one zone, or if none has
                        // between 1 and 19 players, loc stays -1 and changeZone(-1, -1) is sent.
                        for (int i = (l0 + 1) % scene.zoneCounts.length; i != l0; i = (i + 1) % scene.zoneCounts.length) {
                            if (scene.zoneCounts[i] < 20 && scene.zoneCounts[i] > mostPlayers) {
                                loc = i;
                                mostPlayers = scene.zoneCounts[i];
                            }
                        }

                        // Stored so the next search starts after the zone just chosen.
                        this.zoneIndex = loc;
                        Network.getInstance().changeZone(loc, -1);
                        World.waitLoading();
                        ActionBase.sleep(100L);
                        return;
                    }
                    // With NPC 13 absent or in state 15, only the current zone is recorded.
                    this.zoneIndex = World.zoneId;
                    return;
                }
                break;
            }
            case 12: {
                if (pt.effect.stage == 0) {
                    if (World.mapId == 3) {
                        setItemTarget(-1);
                        setNpcTarget(-1, 1);
                        return;
                    }
                    goTo(3, -1, -1, -1);
                    return;
                }
                // key0 is 1 when the item comes from an equipment position and 0 when it is found
                // in the bag. That decides whether it is unequipped before upgrading.
                int key0 = 0;
                int templateId = -1;
                GroundItem toUpgrade = null;
                if (pt.effect.stage == 1) {
                    key0 = 1;
                    // Indexed by pt.ability.id, so it needs 0 to 6. Entry 0 is 194, unlike
                    // unitTypeD[0].
                    int[] templateIds = { 194, 94, 114, 99, 109, 105, 119 };
                    templateId = templateIds[pt.ability.id];
                    if (null == (toUpgrade = pt.grid[1])) {
                        key0 = 0;
                        toUpgrade = Creature.findItem(templateId);
                    }
                } else if (pt.effect.stage == 2) {
                    key0 = 1;
                    templateId = 174;
                    if (null == (toUpgrade = pt.grid[9])) {
                        key0 = 0;
                        toUpgrade = Creature.findItem(templateId);
                    }
                } else if (pt.effect.stage == 3) {
                    key0 = 1;
                    // Stage 3 looks for template 124 only when iterations is exactly 1, and 125
                    // otherwise.
                    if (pt.iterations == 1) {
                        templateId = 124;
                    } else {
                        templateId = 125;
                    }
                    if (null == (toUpgrade = pt.grid[8])) {
                        key0 = 0;
                        toUpgrade = Creature.findItem(templateId);
                    }
                }
                // Also reached for stages above 3, where templateId stays -1 and so the item
                // target is set to -1.
                if (null == toUpgrade) {
                    if (World.mapId == 4) {
                        setItemTarget(templateId);
                        setNpcTarget(-1, 1);
                        return;
                    }
                    goTo(4, -1, -1, -1);
                    return;
                }
                // Each kind's table is indexed by the item's current step. Points are halved
                // because each of the two attempts below gathers only half.
                int neededPoints = 0;
                int fee = 0;
                if (toUpgrade.isFirstUpgradeKind()) {
                    neededPoints = GameScene.firstKindPoints[toUpgrade.step] / 2;
                    fee = GameScene.firstKindFees[toUpgrade.step];
                } else if (toUpgrade.isSecondUpgradeKind()) {
                    neededPoints = GameScene.secondKindPoints[toUpgrade.step] / 2;
                    fee = GameScene.secondKindFees[toUpgrade.step];
                } else if (toUpgrade.isThirdUpgradeKind()) {
                    neededPoints = GameScene.thirdKindPoints[toUpgrade.step] / 2;
                    fee = GameScene.thirdKindFees[toUpgrade.step];
                }

                // The halved values are doubled back for the check. For example, points 11 give
                // neededPoints 5, so 10 special cells pass; a fee of 200 needs velocity of at
                // least 400.
                if (neededPoints << 1 <= Creature.countSpecialCells() && fee << 1 <= pt.velocity) {
                    if (World.mapId != 22) {
                        goTo(22, -2, -1, -1);
                        return;
                    }

                    // An item taken from an equipment position is unequipped, and the update
                    // awaited, before the upgrade panel opens.
                    if (key0 != 0) {
                        Network.getInstance().unequipItem(toUpgrade.template.type);
                        Sync.awaitItemUpdate();
                    }

                    // The step before upgrading; a later change in step shows the upgrade took.
                    int i = toUpgrade.step;
                    GameScene.openPanel(6, 0, 0);

                    Sync.awaitItemUpdate();
                    GameScene.upgradingItem = toUpgrade;
                    // At most two attempts. The second is skipped once the first has changed the
                    // step.
                    for (int k = 0; k < 2; k++) {
                        if (toUpgrade.step != i) {
                            break;
                        }

                        // Materials are bag items of type 26 with template id 3 or less. Each is
                        // removed from pt.tiles and scored through firstKindPoints by its template
                        // id, until the running total reaches neededPoints or the bag ends.
                        GameScene.upgradeMaterials = new GroundItem[18];
                        int f = 0;
                        int points = 0;
                        for (int j = 0; j < pt.tiles.length; j++) {
                            if (points >= neededPoints) {
                                break;
                            }

                            GroundItem bagItem;
                            if (null == (bagItem = pt.tiles[j]) || bagItem.template.type != 26 || bagItem.template.id > 3) {
                                continue;
                            }

                            pt.tiles[j] = null;
                            GameScene.upgradeMaterials[f++] = bagItem;
                            points += GameScene.firstKindPoints[bagItem.template.id];
                        }

                        // The request is re-sent every 3 seconds until the first material slot has
                        // been cleared.
                        do {
                            ActionBase.sleep(3000L);
                            Network.getInstance().upgradeItem(toUpgrade, GameScene.upgradeMaterials);
                            Sync.awaitItemUpdate();
                        } while (null != GameScene.upgradeMaterials[0]);
                    }
                    GameScene.upgradingItem = null;
                    // The item is used again after the attempts, whether or not they succeeded.
                    Network.getInstance().useItem(toUpgrade.index);

                    // On success, wait for the dialog. Otherwise the break leaves the switch and
                    // the method returns with nothing more done.
                    if (toUpgrade.step > i) {
                        Sync.awaitDialog();
                        return;
                    }
                    break;
                }

                // Too few points or too little velocity: gather on map 46 with item target 1.
                if (World.mapId == 46) {
                    setItemTarget(1);
                    setNpcTarget(-1, 1);
                    return;
                }
                goTo(46, -1, -1, -1);
                return;
            }
            case 13: {
                GroundItem equipped;
                // Only applies while the item in equipment position 1 is below step 2. It always
                // uses the third-kind tables, with the same halving and doubled check as step 12.
                if (null != (equipped = pt.grid[1]) && equipped.step < 2) {
                    int neededPoints = GameScene.thirdKindPoints[equipped.step] / 2;
                    int fee = GameScene.thirdKindFees[equipped.step];

                    if (neededPoints << 1 <= Creature.countSpecialCells() && fee << 1 <= pt.velocity) {
                        if (World.mapId != 22) {
                            goTo(22, -2, -1, -1);
                            return;
                        }

                        // Unequipped without the key0 test used in step 12, since the item always
                        // comes from position 1.
                        Network.getInstance().unequipItem(equipped.template.type);
                        Sync.awaitItemUpdate();

                        int i = equipped.step;
                        GameScene.openPanel(6, 0, 0);

                        Sync.awaitItemUpdate();

                        GameScene.upgradingItem = equipped;
                        for (int k = 0; k < 2; k++) {
                            if (equipped.step != i) {
                                break;
                            }

                            GameScene.upgradeMaterials = new GroundItem[18];
                            int f2 = 0;
                            int points = 0;
                            for (int j = 0; j < pt.tiles.length; j++) {
                                if (points >= neededPoints) {
                                    break;
                                }

                                GroundItem bagItem;
                                if (null == (bagItem = pt.tiles[j]) || bagItem.template.type != 26 || bagItem.template.id > 3) {
                                    continue;
                                }

                                pt.tiles[j] = null;
                                GameScene.upgradeMaterials[f2++] = bagItem;
                                points += GameScene.firstKindPoints[bagItem.template.id];
                            }

                            do {
                                ActionBase.sleep(3000L);
                                // Unlike step 12, this uses requestUpgrade with false. After the
                                // attempts the method returns without checking whether the step
                                // changed.
                                Network.getInstance().requestUpgrade(equipped, GameScene.upgradeMaterials, false);
                                Sync.awaitItemUpdate();
                            } while (null != GameScene.upgradeMaterials[0]);
                        }

                        GameScene.upgradingItem = null;
                        Network.getInstance().useItem(equipped.index);
                        return;
                    }

                    // Not enough points or velocity: gather on map 4 with item target 1.
                    if (World.mapId == 4) {
                        setItemTarget(1);
                        setNpcTarget(-1, 1);
                        return;
                    }
                    goTo(4, -1, -1, -1);
                    return;
                }

                if (pt.effect.stage == 0) {
                    if (World.mapId == 4) {
                        setItemTarget(-1);
                        setNpcTarget(-1, 1);
                        return;
                    }
                    goTo(4, -1, -1, -1);
                    return;
                }

                // Stage 1 targets map 56, stage 2 map 0, and any other stage map 73.
                int pos = 0;
                if (pt.effect.stage == 1) {
                    pos = 56;
                } else if (pt.effect.stage == 2) {
                    pos = 0;
                } else {
                    pos = 73;
                }

                if (World.mapId != pos) {
                    // Off the target map, the creature first goes to map ev, which comes from the
                    // event, and prepares there.
                    if (World.mapId != ev) {
                        super.goTo(ev, -2, -1, -1);
                        return;
                    }
                    // Tops the stock up to 10 at 300 per unit. For example, stock 7 buys 3 and
                    // needs velocity of at least 900.
                    if (GameScene.stockCount < 10 && pt.velocity >= 300 * (10 - GameScene.stockCount)) {
                        GameScene.openPanel(3, 0, 0);
                        Network.getInstance().buyItem(7, 1, 10 - GameScene.stockCount);
                        Sync.awaitPurchase();
                        return;
                    }
                    // Once stocked, opens panel status and requests its menu, then waits for
                    // loading, expecting that to reach the target map.
                    GameScene.openPanel(status, 0, 0);
                    Network.getInstance().requestMenu(status, 0);
                    World.waitLoading();
                    return;
                }

                // Potion 16 is used when lastState is positive but below half of maxProgress.
                // Potion 17 is used when offsetY2 is below half of bonusPoints, also only while
                // lastState is positive.
                if (pt.lastState < (pt.maxProgress / 2) && pt.lastState > 0) {
                    pt.usePotion(16);
                }

                if (pt.offsetY2 < pt.bonusPoints / 2 && pt.lastState > 0) {
                    pt.usePotion(17);
                }

                Creature leader;
                // The first party member is treated as the leader. With no members, or a null
                // first entry, the step does nothing.
                if (GameScene.partyMembers.size() > 0 && null != (leader = (Creature) GameScene.partyMembers.elementAt(0))) {
                    Blinker b2 = ActionBase.blinker;

                    // Follows only when beyond the blinker's offsets. The x target is clamped to
                    // mapWidth - 50 once the leader is at or past mapWidth.
                    if (TrigMath.abs(pt.posX - leader.posX) > b2.offsetX || TrigMath.abs(pt.posY - leader.posY) > b2.offsetY) {
                        int xx = 0;
                        if (leader.posX < World.mapWidth) {
                            xx = leader.posX;
                        } else {
                            xx = World.mapWidth - 50;
                        }

                        Creature.moveTo(xx, leader.posY);
                    }

                    // Both selection lists are rebuilt so the attack goes to the leader alone. It
                    // is sent on every call.
                    ActionBase.selectedActors.removeAllElements();
                    ActionBase.selectedCreatures.removeAllElements();
                    ActionBase.selectedCreatures.addElement(leader);
                    Network.getInstance().attack(ActionBase.selectedActors, ActionBase.selectedCreatures, 1);
                    // The skill reset is throttled: it runs only after period milliseconds since
                    // startTime, and then restarts that timer.
                    if (System.currentTimeMillis() - b2.startTime < b2.period) {
                        return;
                    }

                    b2.startTime = System.currentTimeMillis();
                    b2.visible = true;
                    pt.reset(GameScene.skillTable[b2.info.id], 0);
                    return;
                }
                break;
            }
            case 14: {
                GroundItem scroll;
                // From level 15, the item at unitTypeF[ability.id] is used if present. For ability
                // 0 that template is -1.
                if (pt.level >= 15 && null != (scroll = Creature.findItem(unitTypeF[pt.ability.id]))) {
                    World.showMessage(StringDecoder.decode(""));
                    Network.getInstance().useItem(scroll.index);
                    ActionBase.sleep(1000L);
                }
                if (pt.effect.stage == 0) {
                    if (World.mapId == 29) {
                        setItemTarget(-1);
                        setNpcTarget(-1, 1);
                        return;
                    }
                    goTo(29, -1, -1, -1);
                    return;
                }
                if (pt.effect.stage == 1) {
                    // Pickup runs only on map 29 in the zone held in zoneIndex; otherwise the next
                    // goTo travels there.
                    if (World.mapId == 29 && this.zoneIndex == World.zoneId) {
                        int l0 = 0;
                        // A negative pickRadius means no limit: l1 starts at -1, so the first drop
                        // is accepted. With radius 10, the limit is 100; a drop at dx 6, dy 8
                        // (distance squared 100) is rejected, and one at dx 6, dy 7 (85) is
                        // accepted.
                        if (Settings.pickRadius < 0) {
                            l0 = -1;
                        } else {
                            l0 = Settings.pickRadius * Settings.pickRadius;
                        }
                        int l1 = l0;
                        GroundItem nearest = null;
                        for (int i = 0; i < GameScene.groundItems.size(); i++) {
                            GroundItem drop = (GroundItem) GameScene.groundItems.elementAt(i);
                            int p1 = Math.abs(drop.x - pt.posX);
                            int p2 = Math.abs(drop.y - pt.posY);
                            int l2 = p1 * p1 + p2 * p2;

                            // Drops already marked picked, and those other than template 212, are
                            // skipped. Template 212 is also skipped when countActive is 2 or less
                            // and hasTileFor(212) is false.
                            if (drop.picked || drop.template.id != 212 || Creature.countActive() <= 2 && !Creature.hasTileFor(212)) {
                                continue;
                            }

                            if (l1 < 0 || l2 < l1) {
                                nearest = drop;
                                l1 = l2;
                            }
                        }

                        if (null == nearest) {
                            // With nothing to pick, the next zone is tried, wrapping from 29 to 0.
                            this.zoneIndex = (this.zoneIndex + 1) % 30;
                            return;
                        }

                        Creature.moveTo(nearest.standX, nearest.standY);
                        Network.getInstance().pickItem(nearest.id);

                        // Waits for pickup confirmation up to five times.
                        for (int i = 0; i < 5; i++) {
                            if (Sync.awaitPickup()) {
                                break;
                            }
                        }

                        // Marked picked even without confirmation, so the same drop is never
                        // chosen again.
                        nearest.picked = true;
                        return;
                    }
                    goTo(29, this.zoneIndex, -1, -1);
                    return;
                }
                if (pt.effect.stage == 2) {
                    // Stage 2 sets NPC 15 and item 213 on map 40. Other stages end without action.
                    if (World.mapId == 40) {
                        setNpcTarget(15, 1);
                        setItemTarget(213);
                        return;
                    }
                    goTo(40, -1, -1, -1);
                    return;
                }
                break;
            }
            case 15:
                if (pt.effect.stage == 0) {
                    if (World.mapId == 8) {
                        setItemTarget(-1);
                        setNpcTarget(-1, 1);
                        return;
                    }
                    goTo(8, -1, -1, -1);
                    return;
                }
                // After stage 0, go to map ev, open panel status, wait for the dialog, then pop
                // the current node.
                if (World.mapId != ev) {
                    super.goTo(ev, -2, -1, -1);
                    return;
                }
                GameScene.openPanel(status, 0, 0);
                Sync.awaitDialog();
                GameLoop.popNode();
                return;
            case 16: {
                GroundItem scroll;
                // From level 20, the item at unitTypeG[ability.id] is used if present, the same
                // pattern as step 14.
                if (pt.level >= 20 && null != (scroll = Creature.findItem(unitTypeG[pt.ability.id]))) {
                    World.showMessage(StringDecoder.decode(""));
                    Network.getInstance().useItem(scroll.index);
                    ActionBase.sleep(1000L);
                }
                // Stages 0, 1 and 2 use maps 8, 63 and 47, with NPC targets -1, 23 and 24.
                if (pt.effect.stage == 0) {
                    if (World.mapId == 8) {
                        setItemTarget(-1);
                        setNpcTarget(-1, 1);
                        return;
                    }
                    goTo(8, -1, -1, -1);
                    return;
                }
                if (pt.effect.stage == 1) {
                    if (World.mapId == 63) {
                        setItemTarget(-1);
                        setNpcTarget(23, 1);
                        return;
                    }
                    goTo(63, -1, -1, -1);
                    return;
                }
                if (pt.effect.stage == 2) {
                    if (World.mapId == 47) {
                        setItemTarget(-1);
                        setNpcTarget(24, 1);
                        return;
                    }
                    goTo(47, -1, -1, -1);
                }
                break;
            }
            default:
                break;
        }
    }

    public String toString() {
        return StringDecoder.decode("");
    }

}
