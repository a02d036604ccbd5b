// Written from its callers in this package
package game4;

public class InputField {
    public MenuItem command;
    public boolean focused;
    public int height;
    public int inputType;
    public String label;
    public String text = "";
    public int width;
    public int x;
    public int y;
    /** A typed key: a valid character is added to the text, the clear key (-8) takes the last one off. */
    public void handleKey(int p0) {
        if (p0 == -8) {
            if (this.text.length() > 0) {
                this.text = this.text.substring(0, this.text.length() - 1);
            }
        } else if (p0 > 0 && p0 < 0x10000 && isValidChar((char) p0)) {
            this.text = this.text + (char) p0;
        }
    }
    /** Letters, digits and '_' make up names and passwords. */
    public static boolean isValidChar(char p0) {
        return p0 >= 'a' && p0 <= 'z' || p0 >= 'A' && p0 <= 'Z' || p0 >= '0' && p0 <= '9' || p0 == '_';
    }
    /** The field's box and its text (a password shown as stars), framed brighter while focused. */
    public void paint(ScaledGraphics p0) {
        p0.setColor(this.focused ? 0xffffff : 0x808080);
        p0.drawRect(this.x, this.y, this.width, this.height);
        String shown = this.text;
        if (this.inputType == 2) {
            StringBuffer stars = new StringBuffer();
            for (int i = 0; i < this.text.length(); i++) {
                stars.append('*');
            }
            shown = stars.toString();
        }
        GameFont.normalFont.drawString(p0, shown, this.x + 2, this.y + 2, 0);
    }
    public void setText(String p0) {
        this.text = p0 == null ? "" : p0;
    }
    public void update() {
    }
}
