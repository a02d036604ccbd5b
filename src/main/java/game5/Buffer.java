/*
 * Each instance starts with a three-element int array, all zero; loading the class registers id 0.
 */
package game5;

public class Buffer
{
    public int[] cells;
    
    static {
        Static.regClass(0);
        cinitclone();
    }
    
    public Buffer() {
        this.cells = new int[3];
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
