package game7;

import java.util.Vector;

/** The game's list: a Vector (whose methods are synchronized already), written from its callers. */
public final class SyncVector extends Vector {
}
