// Written from its callers in this package
package game4;

public class SmsSender {
    public static void send(String p0, String p1, MenuItem p2, MenuItem p3) {
    }
}
