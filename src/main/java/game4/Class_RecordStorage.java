// Written from its callers in this package
package game4;

public class Class_RecordStorage {
    public static void saveRecord(String p0, byte[] p1) {
    }
}
