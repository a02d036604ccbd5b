// Written from its callers in this package
package game4;

public class StringStore {
    public static boolean containsEntry(String p0) {
        return false;
    }
}
