package game4;

public final class AutoMover extends BaseTask {
    private boolean enabled;
    private boolean firing;
    private long lastActionTime;

    private static int[] CONSTANTS;
    public AutoMover() {
        this.lastActionTime = 0L;
    }

    public final void setup(int level, int stage, boolean bot, boolean firing) {
        super.reset();
        this.level = level;
        this.stage = stage;
        this.validLevel = Defaults.isValidLevel(level);
        this.enabled = bot;
        this.firing = firing;
        this.started = CONSTANTS[0] != 0;
    }

    public final void tick() {
        if (BaseTask.isBusy()) {
            BaseTask.setBusy(CONSTANTS[0] != 0);
            return;
        }

        if (level != Defaults.levelLimit || (!Defaults.isValidLevel(level) && stage != Defaults.maxLevel)) {
            setup(level, stage, CONSTANTS[9] != 0, CONSTANTS[9] != 0);
            return;
        }

        Actor2 player = Actor2.getInstance();
        int retreatStage;

        if (firing && (Board.notices.size() > CONSTANTS[0] || ActionQueue.names.size() > 0) && player.anchor.timestamp == CONSTANTS[1]) {
            for (retreatStage = CONSTANTS[2]; retreatStage < player.bonuses.size(); ++retreatStage) {
                Effect2 retreatBooster = (Effect2) player.bonuses.elementAt(retreatStage);
                if (retreatBooster != null && retreatBooster.template.kindCode == CONSTANTS[3]) {
                    if (System.currentTimeMillis() - this.lastActionTime > 3000L) {
                        int notifSlot;
                        Notice retreatNotice;
                        for (notifSlot = CONSTANTS[2]; notifSlot < Board.notices.size(); ++notifSlot) {
                            retreatNotice = (Notice) Board.notices.elementAt(notifSlot);
                            if (retreatNotice.level != player.depth2 && retreatNotice.target != null && retreatNotice.target.hitPoints <= 0) {
                                int savedX = player.posX;
                                int savedY = player.posY;
                                Actor2.moveTo(retreatNotice.target.posX, retreatNotice.target.posY);
                                BaseTask.delay(500L);
                                if (BaseTask.canReach(retreatNotice.target)) {
                                    this.lastActionTime = System.currentTimeMillis();
                                    Dispatcher.getInstance().dismiss(retreatNotice.level);
                                    retreatBooster.startTime = System.currentTimeMillis();
                                    retreatBooster.visible = CONSTANTS[0] != 0;
                                    player.hasLineOfSight(Board.ids[retreatBooster.template.typeIndex], CONSTANTS[2]);
                                    BaseTask.delay(1000L);
                                }
                                Actor2.moveTo(savedX, savedY);
                                return;
                            }
                        }

                        int retreatEnemySlot;
                        Actor2 actorAtRetreatEnemy;
                        for (retreatEnemySlot = CONSTANTS[2]; retreatEnemySlot < Board.players.size(); ++retreatEnemySlot) {
                            actorAtRetreatEnemy = (Actor2) Board.players.elementAt(retreatEnemySlot);
                            if (actorAtRetreatEnemy != null && BaseTask.canReach(actorAtRetreatEnemy) && ActionQueue.hasName(actorAtRetreatEnemy.caption)) {
                                int savedX = player.posX;
                                int savedY = player.posY;
                                Actor2.moveTo(actorAtRetreatEnemy.posX, actorAtRetreatEnemy.posY);
                                BaseTask.delay(500L);
                                if (BaseTask.canReach(actorAtRetreatEnemy)) {
                                    this.lastActionTime = System.currentTimeMillis();
                                    Dispatcher.getInstance().dismiss(actorAtRetreatEnemy.depth2);
                                    retreatBooster.startTime = System.currentTimeMillis();
                                    retreatBooster.visible = CONSTANTS[0] != 0;
                                    player.hasLineOfSight(Board.ids[retreatBooster.template.typeIndex], CONSTANTS[2]);
                                    BaseTask.delay(1000L);
                                }
                                Actor2.moveTo(savedX, savedY);
                                return;
                            }
                        }
                    }
                    break;
                }
            }
        }

        Actor2 nearest;
        if (Board.notices.size() > 0) {
            Notice firstNotice = (Notice) Board.notices.firstElement();
            nearest = firstNotice.target;
        } else {
            nearest = null;
        }
        Actor2 notifTarget = nearest;

        if (enabled && isCooldownOver() && notifTarget != null && player.anchor.timestamp == CONSTANTS[1]) {
            for (int bi = CONSTANTS[2]; bi < player.bonuses.size(); ++bi) {
                Effect2 booster = (Effect2) player.bonuses.elementAt(bi);
                if (booster != null && !booster.isActive() && booster.template.kindCode == CONSTANTS[4]
                        && (booster.template.typeIndex < CONSTANTS[5] || booster.template.typeIndex > CONSTANTS[6])
                        && (booster.template.typeIndex != CONSTANTS[7] || notifTarget.hitPoints < notifTarget.maxHitPoints * Actor2.accumulator / CONSTANTS[8])) {
                    // Walks the target's bounds without using the elements.
                    for (int ni = CONSTANTS[2]; ni < notifTarget.bounds.size(); ++ni) {
                        notifTarget.bounds.elementAt(ni);
                    }

                    int savedX = player.posX;
                    int savedY = player.posY;
                    Actor2.moveTo(notifTarget.posX, notifTarget.posY);
                    Dispatcher.getInstance().select(booster.template.typeIndex);
                    Dispatcher.getInstance().flush();
                    booster.startTime = System.currentTimeMillis();
                    booster.visible = CONSTANTS[0] != 0;
                    player.hasLineOfSight(Board.ids[booster.template.typeIndex], CONSTANTS[2]);
                    BaseTask.delay(1000L);
                    Actor2.moveTo(savedX, savedY);
                    return;
                }
            }
        }

        if (ActionQueue.enabled) {
            Actor2 enemy = player.backup;
            if (enemy == null || (!StringStore.containsEntry(enemy.caption) && !BaseTask.canMove(player, enemy))) {
                enemy = findTarget(player, CONSTANTS[9]);
                if (enemy == null) {
                    enemy = BaseTask.pickTarget(player);
                }
            }

            boolean retreating = enemy != null && StringStore.containsEntry(enemy.caption);
            boolean shouldUseAOE = retreating ? (CONSTANTS[0] != 0) : (CONSTANTS[2] != 0);
            if (enemy == null && this.blocked) {
                Dispatcher.getInstance().setMode(CONSTANTS[2]);
                this.blocked = CONSTANTS[2] != 0;
            }

            if (player.variant >= CONSTANTS[10] && System.currentTimeMillis() - this.lastSwitchTime > 5000L) {
                PostEntry entry = Actor2.findEntry(CONSTANTS[11]);
                if (entry != null && entry.style.code == CONSTANTS[11]) Dispatcher.getInstance().remove(entry.count);
                this.lastSwitchTime = System.currentTimeMillis();
            }

            if (enemy != null && enemy != null && !BaseTask.canReach(enemy) && (shouldUseAOE || BaseTask.canMove(player, enemy))) {
                Effect2 weapon = BaseTask.effect;
                if (shouldUseAOE) {
                    if ((weapon.template.kindCode == CONSTANTS[0] || weapon.template.kindCode == CONSTANTS[12])
                            && (Trig.absValue(player.posX - enemy.posX) > weapon.originX + CONSTANTS[13] || Trig.absValue(player.posY - enemy.posY) > weapon.height + CONSTANTS[13])
                            && System.currentTimeMillis() - this.lastRetreatTime > 1500L) {
                        BaseTask.lockTarget(enemy);
                        this.lastRetreatTime = System.currentTimeMillis();
                    }
                    if (enemy.lastY != player.depth2 && enemy.team != CONSTANTS[12]) {
                        this.blocked = CONSTANTS[0] != 0;
                        Dispatcher.getInstance().setMode(CONSTANTS[12]);
                    }
                }

                int centerX = enemy.posX;
                int centerY = enemy.posY;
                int threshW = weapon.originX;
                int threshH = weapon.height;
                BaseTask.selected.removeAllElements();
                BaseTask.candidates.removeAllElements();
                BaseTask.candidates.addElement(enemy);

                for (int ai = CONSTANTS[2]; ai < Board.players.size() && BaseTask.selected.size() + BaseTask.candidates.size() < weapon.width; ++ai) {
                    Actor2 ally = (Actor2) Board.players.elementAt(ai);
                    if (ally.hitPoints > 0 && ally.state != CONSTANTS[14] && ally.state != CONSTANTS[10] && ally.state != CONSTANTS[15]
                            && !ally.equals(enemy) && (ally.team == CONSTANTS[12] || player.team == CONSTANTS[12]
                            || (ally.team == CONSTANTS[0] && player.team == CONSTANTS[0])
                            || (player.lastY >= 0 && player.lastY == ally.depth2)
                            || (player.ammo >= 0 && player.ammo == ally.depth2))
                            && !ActionQueue.hasName2(ally.caption) && centerX - threshW <= ally.posX && ally.posX <= centerX + threshW
                            && centerY - threshH <= ally.posY && ally.posY <= centerY + threshH) {
                        BaseTask.candidates.addElement(ally);
                    }
                }

                Dispatcher.getInstance().dispatch(BaseTask.selected, BaseTask.candidates, CONSTANTS[4]);
                if (System.currentTimeMillis() - weapon.startTime >= weapon.duration) {
                    weapon.startTime = System.currentTimeMillis();
                    weapon.visible = CONSTANTS[0] != 0;
                    if (!ActionQueue.fullscreen) {
                        player.hasLineOfSight(Board.ids[weapon.template.typeIndex], CONSTANTS[2]);
                    }
                }
                this.lastTargetTime = System.currentTimeMillis();
            }
        }
    }

    public final String toString() {
        if (enabled && firing) return StringDecryptor.decrypt("");
        if (firing) return StringDecryptor.decrypt("");
        return StringDecryptor.decrypt("");
    }

    public static void clears() {
    }

    static {
        Static.regClass(118);
        cinitclone();
    }

    public static void cinitclone() {
        CONSTANTS = new int[16];
        CONSTANTS[0] = 1;

        CONSTANTS[1] = 6;

        CONSTANTS[2] = 0;

        CONSTANTS[3] = 4;

        CONSTANTS[4] = 2;

        CONSTANTS[5] = 67;

        CONSTANTS[6] = 72;

        CONSTANTS[7] = 47;

        CONSTANTS[8] = 100;

        CONSTANTS[9] = -1;

        CONSTANTS[10] = 5;

        CONSTANTS[11] = 257;

        CONSTANTS[12] = 3;

        CONSTANTS[13] = 30;

        CONSTANTS[14] = 14;

        CONSTANTS[15] = 15;

    }
    public boolean blocked;
    public Actor2 findTarget(Actor2 p0, int p1) {
        return null;
    }
    public boolean isCooldownOver() {
        return false;
    }
    public long lastRetreatTime;
    public long lastSwitchTime;
    public long lastTargetTime;
    public int level;
    public int stage;
    public boolean started;
    public boolean validLevel;
}
