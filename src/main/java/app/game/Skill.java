package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Skill {
    public int cooldown;
    public long lastUseTime;
    public int rangeX;
    public int rangeY;
    public Chapter skill;
    public Chapter template;
    public boolean used;

    public int getRangeX() {
        return rangeX;
    }

    public int getRangeY() {
        return rangeY;
    }

    // Used less than its cooldown ago.
    public boolean isCoolingDown() {
        return System.currentTimeMillis() - lastUseTime < cooldown;
    }
}
