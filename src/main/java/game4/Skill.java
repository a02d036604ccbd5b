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
    /** A skill rests for its kind's cooldown after its last use. */
    public boolean isCoolingDown() {
        int rest = this.template != null ? this.template.cooldown : this.cooldown;
        return System.currentTimeMillis() - this.lastUsed < rest;
    }
}
