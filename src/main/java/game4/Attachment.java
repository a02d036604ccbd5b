// Written from its callers in this package
package game4;

public class Attachment {
    public void addElement(Sprite p0) {
    }
}
