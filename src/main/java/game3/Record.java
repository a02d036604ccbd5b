/*
 * Plain data record whose constructor maps kind to type, i to rank, j to offset, k to count and l
 * to cost. AutoRefreshTask reads count as its slot and cost as its target, and stops once rank
 * reaches offset.
 */
package game3;

public final class Record
{

    static 
    {
        Static.regClass(51);
        cinitclone();
    }

    public Record(byte kind, int i, int j, String s, String s1, int k, int l)
    {
        rank = i;
        offset = j;
        type = kind;
        title = s;
        text = s1;
        count = k;
        cost = l;
    }
    public int rank;
    public int offset;
    public int type;
    public String title;
    public String text;
    public int count;
    public int cost;
    public static void clears()
    {
    }
    public static void cinitclone()
    {
        
    }
	// Members its callers use, written from its callers in this package
	public static String[] labels;
}
