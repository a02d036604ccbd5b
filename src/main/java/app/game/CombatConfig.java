package app.game;

/**
 * Written from its callers: the members they use.
 */
public class CombatConfig {
    public int castInterval;
    public boolean casting;
    public long lastCast;
    public int rangeX;
    public int rangeY;
    public Creature skill;
}
