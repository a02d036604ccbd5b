/*
 * Plain data holder for a name, a count and an array of Sequence entries, with no behaviour.
 */
package game2;

public final class ItemData2 {

    public String name;
    public int count;
    public Sequence[] entries;
    static {
        Static.regClass(147);
        ItemData2.initStatics();
    }
    
    public static void initStatics() {
    }

    public static void clears() {
    }

}
