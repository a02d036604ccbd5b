/*
 * Plain holder for a named grid of strings with size, index and flags fields. Its cinitclone and
 * clears hooks do nothing.
 */
package game;

public final class TableData {

    static {
        Static.regClass(151);
        cinitclone();
    }
    
    public int index;


    public String[][] table;
    
    public int height;
    
    public String name;
    public int width;
    
    public int flags;

    public static void cinitclone()
    {
        
    }

    public static void clears()
    {
        
    }

}
