package app.game3;

// Written from its callers in this package
public class ItemTemplate {
	public int id;
	public short level;
	public String name;
	public int type;
}
