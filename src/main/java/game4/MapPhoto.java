// Written from its callers in this package
package game4;

import java.io.*;

public class MapPhoto {
    public static int abs(short p0) {
        return 0;
    }
    public static DataInputStream openResource(String p0) {
        return null;
    }
}
