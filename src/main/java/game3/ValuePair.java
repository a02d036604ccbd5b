/*
 * Holds two SyncVector references. The constructor keeps the exact objects passed in, so the
 * caller and this pair share them.
 */
package game3;

public final class ValuePair
{
static {
Static.regClass(93);
cinitclone();
}

public SyncVector first;
public SyncVector second;

public static void cinitclone() {
}

public static void clears() {
}

public ValuePair(SyncVector first, SyncVector second)
{
    this.first = new SyncVector();
    this.second = new SyncVector();
    this.first = first;
    this.second = second;
}
}
