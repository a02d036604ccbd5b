/*
 * A plain data holder for a labelled item with position, size, enabled flag and weight. The
 * six-argument constructor translates a small kind index into a stored code.
 */
package game3;

public final class Token {

    public String label;
    public int kind;
    public int x;
    public int y;
    public int size;
    public boolean enabled;
    public int weight;

    static {
        Static.regClass(89);
        cinitclone();
    }

    public static void cinitclone() {}
    public static void clears() {}
    public Token() {  }

    public Token(final int kind, final int x, final int y, final String label, final int size, final boolean enabled) {
        // Indices 0 to 6 each map to a fixed code, so kind 3, for example, stores 643. Any other
        // index leaves kind at 0, the field default. weight is never set here and stays 0.
        switch (kind) {
            case 0: {
                this.kind = 647;
                break;
            }
            case 1: {
                this.kind = 1182;
                break;
            }
            case 2: {
                this.kind = 1181;
                break;
            }
            case 3: {
                this.kind = 643;
                break;
            }
            case 4: {
                this.kind = 645;
                break;
            }
            case 5: {
                this.kind = 676;
                break;
            }
            case 6: {
                this.kind = 1119;
                break;
            }
            default:
                break;
        }
        this.x = x;
        this.y = y;
        this.label = label;
        this.size = size;
        this.enabled = enabled;
    }
}
