package app.game;

// Bot task that walks to a stored position and attacks nearby targets there.
public final class ProgressScreen extends BaseTask {

    private long lastSync;
    private static long lastTick;

    @Override
    public final void run() {
        super.refreshState();

        // Fall back to the default target when any part of it is unset
        if (CommandHandler.taskMap == -1 || CommandHandler.spotX == -1 || CommandHandler.spotY == -1) {
            CommandHandler.taskMap = 70;
            CommandHandler.spotX = 1500;
            CommandHandler.spotY = 528;
        }

        this.stage = CommandHandler.taskMap;
        this.mode = CommandHandler.spotZone;
        this.level = Config.forLevel(CommandHandler.taskMap);
    }

    @Override
    protected final void updateScreen() {
        if (Timer.isBusy()) {
            BaseTask.setBusy(true);
            try {
                Thread.sleep(1500L);
            } catch (InterruptedException interruptedException) {
            }
            return;
        }

        if (this.stage == Config.stageA && this.mode == Config.modeB) {
            if (Unit.getInstance().posX == CommandHandler.spotX && Unit.getInstance().posY == CommandHandler.spotY) {
                if (((System.currentTimeMillis() - lastTick) >= 300L)) {
                    SyncVector echoedEntities = new SyncVector();

                    for (int i = 0; i < World.units.size(); i++) {
                        Unit enemy = (Unit) World.units.elementAt(i);
                        if (enemy.hp > 0 && enemy.colorMode == 3
                                && Math.abs(Unit.getInstance().posX - enemy.posX) <= 50
                                && Math.abs(Unit.getInstance().posY - enemy.posY) <= 50
                                && echoedEntities.size() <= BaseTask.roster.limit) {
                            echoedEntities.addElement(enemy);
                            
                            if (enemy.hp > 0 && enemy.colorMode == 3
                                    && Math.abs(Unit.getInstance().posX - enemy.posX) <= 50) {
                                Network.getInstance().sendBatch(new SyncVector(), echoedEntities, 2);
                                lastTick = System.currentTimeMillis();
                            }
                        }
                    }
                }

                CommandHandler.maybeRefresh();

                if ((System.currentTimeMillis() - this.lastSync) >= 30000L) {
                    CommandHandler.instance.logEntry(StringDecryptor.decode(""));
                    this.lastSync = System.currentTimeMillis();
                }
            } else {
                // Move to the target position, or take the current one when none is set
                if (CommandHandler.spotX != -1 && CommandHandler.spotY != -1) {
                    Unit.tryMoveTo(CommandHandler.spotX, CommandHandler.spotY);
                } else {
                    CommandHandler.spotX = Unit.getInstance().posX;
                    CommandHandler.spotY = Unit.getInstance().posY;
                }
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException interruptedException) {
                }
            }
        } else {
            this.setup(this.stage, this.mode, this.level, this.attempt);
        }
    }

    @Override
    public final String toString() {
        return StringDecryptor.decode("");
    }

    public static void cinitclone() {}

    public static void clears() {}

    static {
        Static.regClass(21);
    }
}
