// Written from its callers in this package
package game4;

public class Skill {
    public int cooldown;
    public int effectId;
    public int id;
    public long lastUsed;
    public int maxTargets;
    public int rangeX;
    public int rangeY;
    public Skill template;
    public int type;
    public boolean used;
    public boolean isCoolingDown() {
        return false;
    }
}
