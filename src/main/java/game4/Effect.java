// Written from its callers in this package
package game4;

public class Effect {
    public int amount;
    public int code;
    public EffectType descriptor;
    public int group;
    public int id;
    public int seconds;
    public Effect type;
    public int variant;
}
