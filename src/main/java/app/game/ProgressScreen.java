package app.game;

// Bot task that walks to a stored position and attacks nearby targets there.
public final class ProgressScreen extends BaseTask {

    private long lastSync;
    private static long lastTick;

    @Override
    public final void run() {
        super.refreshState();

        // Fall back to the default target when any part of it is unset
        if (CommandHandler.retryCount == -1 || CommandHandler.limitD == -1 || CommandHandler.limitE == -1) {
            CommandHandler.retryCount = 70;
            CommandHandler.limitD = 1500;
            CommandHandler.limitE = 528;
        }

        this.stage = CommandHandler.retryCount;
        this.mode = CommandHandler.limitB;
        this.level = Config.forLevel(CommandHandler.retryCount);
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
            if (Unit.getInstance().posX == CommandHandler.limitD && Unit.getInstance().posY == CommandHandler.limitE) {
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
                if (CommandHandler.limitD != -1 && CommandHandler.limitE != -1) {
                    Unit.tryMoveTo(CommandHandler.limitD, CommandHandler.limitE);
                } else {
                    CommandHandler.limitD = Unit.getInstance().posX;
                    CommandHandler.limitE = Unit.getInstance().posY;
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
