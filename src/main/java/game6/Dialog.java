/*
 * Holds one dialog entry's text, index, owner, state and level; new instances start with empty
 * text.
 */
package game6;

public final class Dialog {
	public Dialog() {
		super();
		text = "";
	}
	public static void cinitclone() { }

public static void clears() {
	
}

static {
	Static.regClass(108);
	cinitclone();
}

public int index;
public String text;
public game6.Message3 owner;
public int state;
public int level;

}
