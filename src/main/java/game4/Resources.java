// Written from its callers in this package
package game4;

import javax.microedition.lcdui.*;

public class Resources {
    public static Image missileImage;
}
