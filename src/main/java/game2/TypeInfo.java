package game2;

public final class TypeInfo {
  /**
   * code picks the range width used by ItemSlot.describeRange.
   */
  public int code;
  
  public String name;
  
  public int size;
  
  static {
    Static.regClass(71);
    cinitclone();
  }
  
  public static void cinitclone() {}
  
  public static void clears() {}

	// Written from its callers in this package: the members below
	public int delay;
	public int phaseShift;
	// (end of the members written from their callers)
}
