/*
 * Holds the data for one enemy kind: its level, three World.frameSets indexes, dialog lines and
 * display name.
 */
package game3;

public final class EnemyInfo
{
    public int level;
    public int sideImage;
    public int backImage;
    public int frontImage;
    public String[][] dialogs;
    public String name;
    
    public static void cinitclone() {
    }
    
    static {
        Static.regClass(115);
        cinitclone();
    }
    
    public static void clears() {
    }
}
