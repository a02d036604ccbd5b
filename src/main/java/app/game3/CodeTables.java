package app.game3;

// Written from its callers in this package
public class CodeTables {
	public static int codeBase;
	public static int codeMask;
	public static int codeOffset;
	public static int columnCount;
	public static int tableRows;
}
