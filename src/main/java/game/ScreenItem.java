/*
 * Stores one on-screen item: position, width, label, style attributes, whether it can be selected,
 * and a kind value looked up by item type.
 */
package game;

public final class ScreenItem {

	public int    x,
				  y,
				  width,

				  kind;
	public String label;
	public boolean selectable;
	public int style;

	static {
        Static.regClass(95);
        cinitclone();
    }
	public static void cinitclone()
    {
        initKindValues();
    }

	public ScreenItem()
    {
    }

	// Value stored in kind for each item type
	private static void initKindValues()
    {
		ScreenItem.kindValues = new int[7];
		ScreenItem.kindValues[0] = 647;
		ScreenItem.kindValues[1] = 1182;
		ScreenItem.kindValues[2] = 1181;
		ScreenItem.kindValues[3] = 643;
		ScreenItem.kindValues[4] = 645;
		ScreenItem.kindValues[5] = 676;
		ScreenItem.kindValues[6] = 1119;
	}
	public static void clears(){
		kindValues=null;
	}
	private static int[] kindValues;

	/**
	 * Type 0 to 6 copies kindValues[type] into kind, so type 3 gives 643; any other type leaves
	 * kind at 0. kindValues must be filled by cinitclone and not yet cleared, or the lookup fails.
	 */
	public ScreenItem(int type, int posX, int posY, String text, int attributes,
			boolean selectable) {
		switch (type) {
			case 0: {
				kind = kindValues[0];
				break;
			}
			case 1:
				kind = kindValues[1];
				break;
			case 2:
				kind = kindValues[2];
				break;
			case 3: {
				kind = kindValues[3];
				break;
			}
			case 4:
				kind = kindValues[4];
				break;
			case 5: {
				kind = kindValues[5];
				break;
			}
			case 6:
				kind = kindValues[6];
				break;
		}
		this.x = posX;
		this.y = posY;
		this.label = text;
		this.style = attributes;
		this.selectable = selectable;
	}

}
