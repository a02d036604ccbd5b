package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Skill {
    public int cooldown;
    public long lastUseTime;
    public int rangeX;
    public int rangeY;
    public ItemDef skill;
    public ItemDef template;
    public int used;

    public void getRangeX() {
    }

    public void getRangeY() {
    }

    public boolean isCoolingDown() {
        return false;
    }
}
