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
	public boolean isClothing() {
		return false;
	}
	public boolean isJewelry() {
		return false;
	}
	public boolean isWeapon() {
		return false;
	}
}
