package game2;

// Written from its callers in this package
public class ObjectVector {
	public void addElement(String a0) {
	}

	public void addElement(TextBuffer a0) {
	}

	public String elementAt(int a0) {
		return null;
	}

	public int indexOf(TextBuffer a0) {
		return 0;
	}

	public void removeElementAt(int a0) {
	}

	public int size() {
		return 0;
	}
}
