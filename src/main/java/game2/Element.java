package game2;

// Written from its callers in this package
public class Element {
}
