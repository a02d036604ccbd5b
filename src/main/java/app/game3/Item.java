package app.game3;

public final class Item
{
  public Slot shape;
  public int offsetX;
  public int scale;
  public short flags;
  public static Slot[] shapes;
  private static int[] constants;
  
  public Item(byte shapeIndex, int offsetX, int rawScale, short flags)
  {
    this.shape = shapes[shapeIndex];
    this.offsetX = offsetX;
    this.scale = (rawScale / constants[0]);
    this.flags = flags;
  }
  
  // a bag's item (message 105)
  public Item() {}
  
  public static void initStatics()
  {
    initTable();
  }
  
  private static void initTable()
  {
    constants = new int[1];
    constants[0] = (0x3F8 ^ 0x10);
  }
  
  public static void clears() {}
  
  static
  {
    Static.regClass(58);
    initStatics();
  }
	public int index;
	public int location;
	public Template template;
	public int upgrade;
	// the equipment slot (template.type) read as Message3 reads its tier: the even slots are
	// clothing (isDone), slot 1 the weapon (isRoot), the other odd ones jewelry (isLocked)
	public boolean isClothing() {
		return template.type == 0 || template.type == 2 || template.type == 4 || template.type == 6 || template.type == 8;
	}
	public boolean isJewelry() {
		return template.type == 3 || template.type == 5 || template.type == 7 || template.type == 9;
	}
	public boolean isWeapon() {
		return template.type == 1;
	}
}
