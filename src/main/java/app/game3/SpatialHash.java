package app.game3;

// Written from its callers in this package
public class SpatialHash extends SyncVector {

}
