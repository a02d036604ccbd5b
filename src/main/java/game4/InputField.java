// Written from its callers in this package
package game4;

public class InputField {
    public MenuItem command;
    public boolean focused;
    public int height;
    public int inputType;
    public String label;
    public String text;
    public int width;
    public int x;
    public int y;
    public void handleKey(int p0) {
    }
    public static boolean isValidChar(char p0) {
        return false;
    }
    public void paint(GameGraphics p0) {
    }
    public void setText(String p0) {
    }
    public void update() {
    }
}
