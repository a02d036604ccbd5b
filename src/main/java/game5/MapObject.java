package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class MapObject {
    // Members written from their callers in this package.
    public boolean hasArmor;
    public boolean hasDot;
    public boolean hasShield;
    public int hp;
    public int mapId;
    public int maxHp;
    public int state;
    public boolean targetable;
    public int x;
    public int y;
    public int zoneId;
    // (end of members written from their callers)
}
