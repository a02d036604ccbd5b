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

    /** Its reach, across and up or down. */
    public int rangeX;
    public int rangeY;

    public int getRangeX() {
        return rangeX;
    }

    public int getRangeY() {
        return rangeY;
    }

    /** Used less than its cooldown ago: the automatic play uses one again only past it. */
    public boolean isOnCooldown() {
        return System.currentTimeMillis() - lastUse < cooldown;
    }
}
