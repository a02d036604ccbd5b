/*
 * Holds one entry's numbers and strings, with the constructor storing its arguments in fields
 * whose names differ from the parameter names.
 */
package app.game;

public final class EntryInfo {
	   public int minValue;
	   public int maxValue;
	   public int category;
	   public String name;
	   public String label;
	   public int kind;
	   public int stepValue;

	   public EntryInfo(byte type, int min, int max, String id, String name, int value, int prefix) {
	      this.minValue = min;
	      // The max argument goes into category and value goes into maxValue, so maxValue is not
	      // the max bound passed in.
	      this.category = max;
	      this.kind = type;
	      this.name = id;
	      this.label = name;
	      this.maxValue = value;
	      this.stepValue = prefix;
	   }

}
