package game2;

// Written from its callers in this package
public class ObjectList {
	public void addElement(CellKey a0) {
	}

	public void addElement(String a0) {
	}

	public boolean contains(String a0) {
		return false;
	}

	public Object elementAt(byte a0) {
		return null;
	}

	public Object elementAt(int a0) {
		return null;
	}

	public void removeAllElements() {
	}

	public void removeElement(String a0) {
	}

	public void removeElementAt(int a0) {
	}

	public void setElementAt(CellKey a0, int a1) {
	}

	public int size() {
		return 0;
	}
}
