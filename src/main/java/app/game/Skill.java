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
        return 0;
    }

    public int getRangeY() {
        return 0;
    }

    public boolean isCoolingDown() {
        return false;
    }
}
