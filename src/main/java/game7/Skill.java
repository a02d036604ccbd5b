package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Skill {
    public boolean active;
    public long cooldown;
    public Actor info;
    public long lastUse;

    public int getRangeX() {
        return 0;
    }

    public int getRangeY() {
        return 0;
    }

    /** Used less than its cooldown ago: the automatic play uses one again only past it. */
    public boolean isOnCooldown() {
        return System.currentTimeMillis() - lastUse < cooldown;
    }
}
