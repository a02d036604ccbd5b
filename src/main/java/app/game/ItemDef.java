package app.game;

/**
 * Written from its callers: the members they use.
 */
public class ItemDef {
    public int id;
    public int mode;
    public String name;
    public int number;
    public int requiredBuffId;
    public int requiredLevel;
    public boolean stackable;
    public int type;

    public boolean isLocked() {
        return false;
    }

    public boolean isRare() {
        return false;
    }
}
