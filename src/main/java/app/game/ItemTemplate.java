/*
 * Stores an item's title and description as wrapped lines, along with its options, offsets and
 * level; get passes chapter lookup on to ChapterIndex.
 */
package app.game;

public final class ItemTemplate {
	   public String[] titles;
	   public String[] descriptions;
	   public String[] options;
	   public int tag;
	   public short[] offsets;
	   public short level;

	   public ItemTemplate(byte id, String name, String description, String[] values, short[] priorities, short flag) {
	      this.tag = id;
	      // Both texts wrap at width 155, titles with the italic font and descriptions with the
	      // title font.
	      this.titles = BitmapFont.fontItalic.splitLines(name, 155);
	      this.descriptions = BitmapFont.fontTitle.splitLines(description, 155);
	      this.options = values;
	      this.offsets = priorities;
	      this.level = flag;
	   }

    public int[] frames;
    public int index;

    public static Chapter get(short arg0) {
        return ChapterIndex.get(arg0);
    }
}
