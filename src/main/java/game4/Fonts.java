// Written from its callers in this package
package game4;

public class Fonts {
    public static BaseScreen fontGold;
    public static BitmapFont fontInfo;
    public static BitmapFont fontJoin;
    public static int fontKey;
}
