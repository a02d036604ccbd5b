package game2;

public final class Modifier {
 public byte type;
 public byte level;
 public int amount;

 static {
  Static.regClass(119);
  cinitclone();
 }

 public static void cinitclone()
 {
 }
 public static void clears()
 {
 }

	// Written from its callers in this package: the members below
	public int kind;
	public int targetCode;
	public int tileId;
	// (end of the members written from their callers)
}
