package game3;

import java.util.Vector;

// Written from its callers in this package
// the widgets a picker lists, in order
public class ItemList extends Vector {
}
