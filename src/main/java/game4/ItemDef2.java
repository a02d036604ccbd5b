/*
 * Holds one item definition. The text is wrapped at width 155 with the error font and the name
 * with the gold font, while the descriptions and values arrays are stored as given.
 */
package game4;

public final class ItemDef2 {
    public String[] names;
    public String[] descriptions;
    public int kind;
    public String[] texts;
    public short[] values;
    public short code;

    public ItemDef2(byte kind, String text, String name, String[] descriptions, short[] values, short code) {
        this.kind = kind;
        this.texts = BitmapFont.fontError.splitLines(text, 155);
        this.names = BitmapFont.fontGold.splitLines(name, 155);
        this.descriptions = descriptions;
        this.values = values;
        this.code = code;
    }
}
