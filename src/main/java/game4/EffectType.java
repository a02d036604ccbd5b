// Written from its callers in this package
package game4;

public class EffectType {
    public int code;
    public int type;
}
