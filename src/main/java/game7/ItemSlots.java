/*
 * Gives each instance a slots array of three ints, all starting at zero; the length comes from
 * constants, which the static block sets before any constructor runs.
 */
package game7;

public class ItemSlots
{
    static
    {
        Static.regClass(0);
        cinitclone();
    }
    
    private static int[] constants;
    public int[] slots;
    
    public ItemSlots() {
        this.slots = new int[ItemSlots.constants[0]];
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        (ItemSlots.constants = new int[1])[0] = 3;
    }
    
    public static void clears() {
    }
}
