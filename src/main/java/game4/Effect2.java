// Written from its callers in this package
package game4;

/**
 * Plain holder of an effect's type links, timing, frame, position and size fields.
 */
public class Effect2 {
    public int count;
    public int duration;
    public Effect effectType;
    public int frame;
    public int height;
    public int id;
    public int index;
    public int kind;
    public int kindCode;
    public int originX;
    public long startTime;
    public Effect2 template;
    public int type;
    public int typeIndex;
    public boolean visible;
    public int width;
    /**
     * Returns false for every instance, whatever its fields hold.
     */
    public boolean isActive() {
        return false;
    }
}
