package game5;

public final class CellKind
{
    public String name;
    public int start;
    /**
     * Cell reads end to choose the level span of its range label.
     */
    public int end;
    
    static {
        Static.regClass(71);
        cinitclone();
    }
    
    public CellKind() {
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }

    // Members written from their callers in this package.
    public int category;
    public int code;
    public int id;
    public int typeId;
    // (end of members written from their callers)
}
