package game3;

public final class AutomationTask extends BaseTask {
    private int delayPhase;
    private int passCount;

    public final String toString() {
        return StringDecoder.decodeString("");
    }

    protected final boolean hasNearbyTarget() {
        Unit player = Unit.getInstance();
        for (int i = 0; i < World.movers.size(); i++) {
            Mover2 mover = (Mover2) World.movers.elementAt(i);
            if (AutomationTask.isValidTarget(mover.sprite)
                    && TrigTables.distance(player.x, player.y, mover.posX, mover.posY) <= 100
                    && (Unit.countActive() > 2 || mover.sprite.enabled && Unit.containsEntry(mover.sprite.id))) {
                return true;
            }
        }
        return false;
    }

    public AutomationTask(int taskId) {
        super.reset();
        this.taskId = taskId;
        this.phaseStart = -2;
        this.passCount = 0;
    }

    private static void clickTargets() {
        Unit player = Unit.getInstance();
        for (int i = 0; i < World.movers.size(); i++) {
            Mover2 mover = (Mover2) World.movers.elementAt(i);
            if (AutomationTask.isValidTarget(mover.sprite)
                    && TrigTables.distance(player.x, player.y, mover.posX, mover.posY) <= 100
                    && (Unit.countActive() > 2 || mover.sprite.enabled && Unit.containsEntry(mover.sprite.id))) {
                Network.getInstance().sendTile(mover.tileId);
                BaseTask.sleep(50L);
            }
        }
    }

    private static boolean isValidTarget(ItemDef item) {
        if (item.type == 19) {
            return false;
        }

        if (item.type != 16 && item.type != 17) {
            if (item.type == 26) {
                if (item.grade >= 6) {
                    return true;
                }

                return false;
            }

            if (item.isLowType()) {
                if (item.grade >= 70) {
                    return true;
                }

                return false;
            }

            if (item.isHighType()) {
                return false;
            }

            if (item.type == 27) {
                if (item.id == 38 || item.description.startsWith(StringDecoder.decodeString(""))
                        || item.description.startsWith(StringDecoder.decodeString(""))) {
                    return false;
                }

                if (item.name.startsWith(StringDecoder.decodeString(""))) {
                    if (item.grade == 100) {
                        return true;
                    }

                    return false;
                }
            }

            return true;
        }

        return false;
    }

    private void runBotTick() {
        Unit player = Unit.getInstance();
        if (BaseTask.isPaused()) {
            return;
        }

        Actor focus = player.focusItem;
        Unit target = player.focusUnit;
        if (GameLoop.flagK && (target == null || GameLoop.containsName(target.caption)
                || !BaseTask.isReachable(player, target))) {
            target = BaseTask.nextTarget(player);
        }

        if (target == null && focus == null || !focus.aggro
                || System.currentTimeMillis() - this.lastTime > 60000L) {
            SyncVector sprites = World.sprites;
            Actor nearest = null;
            for (int i = 0; i < sprites.size(); i++) {
                Actor candidate = (Actor) sprites.elementAt(i);
                if (candidate != null && candidate.aggro && candidate.animIndex != 223 && candidate.hp > 0
                        && candidate.state != 0 && candidate.state != 1) {
                    nearest = candidate;
                    break;
                }
            }

            focus = nearest;
            if (nearest == null && (System.currentTimeMillis() - this.lastTime > 60000L
                    || System.currentTimeMillis() - this.lastTime > 10000L && !this.hasNearbyTarget())) {
                GameLoop.advanceNode();
                return;
            }

            this.moveToTarget(focus);
        }

        if (World.slots.size() > 0 && player.world.type == 6 && player.moveLeft > 0) {
            for (int i = 0; i < player.cache.size(); i++) {
                Sprite2 skill = (Sprite2) player.cache.elementAt(i);
                if (skill != null && skill.definition.kind == 4) {
                    if (!skill.isActive()) {
                        for (int j = 0; j < World.slots.size(); j++) {
                            Slot3 slot = (Slot3) World.slots.elementAt(j);
                            if (slot.level != player.busyCount && slot.owner != null && slot.owner.moveLeft <= 0) {
                                Unit owner = slot.owner;
                                if (Math.abs(player.x - owner.x) > 50 || Math.abs(player.y - owner.y) > 50) {
                                    Unit.smoothScrollTo(owner.x, owner.y);
                                }

                                BaseTask.sleep(500L);
                                Network.getInstance().sendPick(slot.level);
                                skill.startTime = System.currentTimeMillis();
                                skill.blinking = true;
                                player.isVisible(World.unitTypes[skill.definition.id], 0);
                                BaseTask.sleep(1000L);
                                return;
                            }
                        }
                    }

                    break;
                }
            }
        }

        if (BaseTask.currentBlinker != null) {
            Sprite2 chosen = BaseTask.currentBlinker;
            if (chosen.isActive() && Unit.debug) {
                for (int i = 0; i < player.cache.size(); i++) {
                    Sprite2 skill = (Sprite2) player.cache.elementAt(i);
                    if (skill == null || System.currentTimeMillis() - skill.startTime < skill.duration - 300L) {
                        continue;
                    }

                    boolean usable;
                    if (skill.definition.kind == 2) {
                        usable = false;
                        if ((player.pendingDestination == null && Unit.showHints || skill.definition.id < 67
                                || skill.definition.id > 72)
                                && (Unit.dimBackground || skill.definition.id != 31)
                                && (skill.definition.id != 15
                                || player.moveLeft < player.experience2 * Unit.maxSpeed / 100 && player.locked)
                                && (skill.definition.id != 6 || player.locked)) {
                            usable = true;
                            int nowSeconds = (int) (System.currentTimeMillis() / 1000L);
                            for (int j = 0; j < player.background.size(); j++) {
                                Slot effect = (Slot) player.background.elementAt(j);
                                // the matching effect is still running, so the skill is not needed yet
                                if (effect != null
                                        && (effect.info.type == skill.definition.effectType
                                        || skill.definition.id == 58 && effect.info.level == 7)
                                        && effect.delay - (nowSeconds - effect.cost) >= 2) {
                                    usable = false;
                                    break;
                                }
                            }
                        }
                    } else if (skill.definition.kind == 3 && focus != null && focus.elevation == 0
                            && focus.hp > focus.anchorX / 2) {
                        usable = skill.definition.id != 4 || Unit.healWhenLow
                                && player.moveLeft < player.experience2 * Unit.maxSpeed / 100;
                    } else {
                        usable = !(skill.definition.id != 7 && skill.definition.id != 16
                                && skill.definition.id != 25 && skill.definition.id != 34
                                && skill.definition.id != 43 || focus == null
                                || focus.elevation == 0 && focus.hp < focus.anchorX / 2
                                || (skill.definition.id == 7 || skill.definition.id == 16) && focus.facingLeft
                                || (skill.definition.id == 25 || skill.definition.id == 34) && !focus.active2
                                || skill.definition.id == 43 && !focus.attacking);
                    }

                    if (usable) {
                        chosen = skill;
                        BaseTask.sleep(500L);
                        break;
                    }
                }
            }

            Network.getInstance().sendSelection(chosen.definition.id);
            if (chosen.definition.kind == 2) {
                Network.getInstance().sendStop();
            } else if (GameLoop.flagK && target != null && !BaseTask.isBlocked(target)
                    && BaseTask.isReachable(player, target)) {
                int rangeX = chosen.length;
                int rangeY = chosen.width;
                BaseTask.primaryList.removeAllElements();
                BaseTask.secondaryList.removeAllElements();
                BaseTask.secondaryList.addElement(target);
                for (int i = 0; i < World.units.size()
                        && BaseTask.primaryList.size() + BaseTask.secondaryList.size() < chosen.priority; i++) {
                    Unit other = (Unit) World.units.elementAt(i);
                    if (other.moveLeft > 0 && other.state != 14 && other.state != 5 && other.state != 15
                            && !other.equals(target)
                            && (other.rank == 3 || player.rank == 3
                            || other.rank == 1 && player.rank == 1
                            || player.attackCooldown >= 0 && player.attackCooldown == other.busyCount
                            || player.cooldownA >= 0 && player.cooldownA == other.busyCount
                            || other.attackCooldown == player.busyCount)
                            && !GameLoop.hasName(other.caption)
                            && target.x - rangeX <= other.x && other.x <= target.x + rangeX
                            && target.y - rangeY <= other.y && other.y <= target.y + rangeY) {
                        BaseTask.secondaryList.addElement(other);
                    }
                }

                for (int i = 0; i < World.sprites.size()
                        && BaseTask.primaryList.size() + BaseTask.secondaryList.size() < chosen.priority; i++) {
                    Actor mob = (Actor) World.sprites.elementAt(i);
                    if (mob.state != 0 && mob.state != 1 && mob.aggro
                            && target.x - rangeX <= mob.posX && mob.posX <= target.x + rangeX
                            && target.y - rangeY <= mob.posY && mob.posY <= target.y + rangeY) {
                        BaseTask.primaryList.addElement(mob);
                    }
                }

                Network.getInstance().sendSelectionLists(BaseTask.primaryList, BaseTask.secondaryList, 2);
            } else {
                if (focus == null || focus == null || !focus.aggro || focus.state == 0 || focus.hp <= 0) {
                    return;
                }

                if ((chosen.definition.kind == 1 || chosen.definition.kind == 3)
                        && (TrigTables.absValue(player.x - focus.posX) > chosen.length + 30
                        || TrigTables.absValue(player.y - focus.posY) > chosen.width + 30)) {
                    this.moveToTarget(focus);
                }

                int rangeX = chosen.length;
                int rangeY = chosen.width;
                BaseTask.primaryList.removeAllElements();
                BaseTask.secondaryList.removeAllElements();
                BaseTask.primaryList.addElement(focus);
                for (int i = 0; i < World.sprites.size()
                        && BaseTask.primaryList.size() + BaseTask.secondaryList.size() < chosen.priority; i++) {
                    Actor mob = (Actor) World.sprites.elementAt(i);
                    if (mob.state != 0 && mob.state != 1 && !mob.equals(focus) && mob.aggro
                            && focus.posX - 100 <= mob.posX && mob.posX <= focus.posX + 100
                            && focus.posY - 50 <= mob.posY && mob.posY <= focus.posY + 50) {
                        BaseTask.primaryList.addElement(mob);
                    }
                }

                for (int i = 0; i < World.units.size()
                        && BaseTask.primaryList.size() + BaseTask.secondaryList.size() < chosen.priority; i++) {
                    Unit other = (Unit) World.units.elementAt(i);
                    if (other.moveLeft > 0 && other.state != 14 && other.state != 5 && other.state != 15
                            && (other.rank == 3 || player.rank == 3
                            || other.rank == 1 && player.rank == 1
                            || player.attackCooldown >= 0 && player.attackCooldown == other.busyCount
                            || player.cooldownA >= 0 && player.cooldownA == other.busyCount
                            || other.attackCooldown == player.busyCount)
                            && !GameLoop.hasName(other.caption)
                            && focus.posX - rangeX <= other.x && other.x <= focus.posX + rangeX
                            && focus.posY - rangeY <= other.y && other.y <= focus.posY + rangeY) {
                        BaseTask.secondaryList.addElement(other);
                    }
                }

                Network.getInstance().sendSelectionLists(BaseTask.primaryList, BaseTask.secondaryList, 1);
            }

            if (System.currentTimeMillis() - chosen.startTime >= chosen.duration) {
                chosen.startTime = System.currentTimeMillis();
                chosen.blinking = true;
                if (!GameLoop.dirty) {
                    player.isVisible(World.unitTypes[chosen.definition.id], 0);
                }
            }

            this.lastTime = System.currentTimeMillis();
            if (chosen.definition.id == 15) {
                BaseTask.sleep(2000L);
            }
        }
    }

    public final void tick() {
        if (BaseTask.isRunning()) {
            boolean ready = true;
            if (Unit.stickyKeys) {
                ready = false;
                if (Config.expectedId == this.taskId && Config.expectedPhase == this.phaseStart) {
                    boolean ownerActive = false;
                    for (int i = 0; i < World.slots.size(); i++) {
                        Slot3 slot = (Slot3) World.slots.elementAt(i);
                        if (slot.owner != null && slot.owner.moveLeft > 0) {
                            ownerActive = true;
                            break;
                        }
                    }

                    if (!ownerActive) {
                        ready = true;
                        // the first occupied slot decides: it has to belong to this player
                        for (int i = 0; i < World.slots.size(); i++) {
                            Slot3 slot = (Slot3) World.slots.elementAt(i);
                            if (slot.owner != null) {
                                ready = slot.label.equals(Unit.getInstance().caption);
                                break;
                            }
                        }
                    }
                }
            }

            if (!ready) {
                BaseTask.setRunning(true);
            }
            return;
        }

        Unit player = Unit.getInstance();
        boolean leader = GameLoop.lastMessage == null || player.caption.equals(GameLoop.lastMessage);
        if (this.phaseStart == -2) {
            if (this.taskId != Config.expectedId) {
                travelTo(this.taskId, -2, -1, -1);
                return;
            }

            if (leader) {
                this.delayPhase = (this.delayPhase - 1) % 30;
                if (this.delayPhase < 15) {
                    this.delayPhase = 29;
                }

                BaseTask.sleep(this.delayPhase);
                for (int i = 0; i < World.sprites.size(); i++) {
                    Actor mob = (Actor) World.sprites.elementAt(i);
                    if (!mob.aggro || mob.hp <= 0 || mob.state == 0) {
                        continue;
                    }

                    Network.getInstance().sendMessage(StringDecoder.decodeString("") + this.taskId);
                    this.phaseStart = Config.expectedPhase;
                    Network.getInstance().sendMessage(StringDecoder.decodeString("") + this.phaseStart);
                    break;
                }

                if (this.delayPhase == 15 && ++this.passCount == 2) {
                    Network.getInstance().sendMessage(StringDecoder.decodeString(""));
                    GameLoop.advanceNode();
                    return;
                }

                return;
            }
        } else if (this.taskId == Config.expectedId && this.phaseStart == Config.expectedPhase) {
            this.runBotTick();
            AutomationTask.clickTargets();
            if (player.budget < player.lastTick3 * Unit.budgetPercent / 100) {
                player.removeEntry(17);
            }

            if (player.moveLeft < player.experience2 * Unit.maxSpeed / 100) {
                int nowSeconds = (int) (System.currentTimeMillis() / 1000L);
                for (int i = 0; i < player.background.size(); i++) {
                    Slot effect = (Slot) player.background.elementAt(i);
                    if (effect.info.power == 21 && effect.delay - (nowSeconds - effect.cost) >= 2) {
                        return;
                    }
                }

                Unit.getInstance().removeEntry(16);
                return;
            }
        } else {
            travelTo(this.taskId, this.phaseStart, this.targetX, this.targetY);
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(68);
        cinitclone();
    }
}
