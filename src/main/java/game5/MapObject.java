package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class MapObject {
    // Members written from their callers in this package.
    public boolean hasArmor;
    public boolean hasDot;
    public boolean hasShield;
    public boolean hp;
    public boolean mapId;
    public int maxHp;
    public boolean state;
    public boolean targetable;
    public boolean x;
    public int y;
    public boolean zoneId;
    // (end of members written from their callers)
}
