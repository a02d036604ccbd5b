package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Effect {
    public ItemDef def;
    public long delay;
    public int height;
    public int offsetY;
    public long startTime;
    public Unit template;
    public int value;
    public boolean visible;

    /** Its wait since its last use not yet over, as BotTask's own check reads it (and TimedEffect.isAlive for its duration). */
    public boolean isAlive() {
        return System.currentTimeMillis() - startTime < delay;
    }
}
