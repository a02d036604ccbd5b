package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class StoredList {
	private static ObjectList  store;

	public static void remove(final String s) {
		if (isNonZero(StoredList.store.contains(s) ? 1 : 0)) {
			StoredList.store.removeElement(s);
			persist();
		}
	}

	public static ObjectList list() {
		final ObjectList out = new ObjectList();
		for (int i = constants[0]; isLess(i, StoredList.store.size()); ++i) {
			out.addElement(new StringBuffer().append(i).append(". ").append((String) StoredList.store.elementAt(i)).toString());
		}
		return out;
	}

	public static void clear() {
		StoredList.store.removeAllElements();
		persist();
	}

	public static void add(final String s) {
		if (isZero(StoredList.store.contains(s) ? 1 : 0)) {
			StoredList.store.addElement(s);
			persist();
		}
	}

	public static boolean contains(final String s) {
		return StoredList.store.contains(s);
	}

	static {
		Static.regClass(24);
		cinitclone();
	}

	private static void persist() {
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		final DataOutputStream out = new DataOutputStream(baos);
		try {
			out.writeInt(StoredList.store.size());
			for (int i = constants[0]; isLess(i, StoredList.store.size()); ++i) {
				out.writeUTF((String) StoredList.store.elementAt(i));
			}
			out.flush();
			baos.flush();
			RecordStorage.save("V6PKS", baos.toByteArray());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void clears() {
		StoredList.store = null;
		constants = null;
	}

	public static void cinitclone() {
		initConstants();
		StoredList.store = new ObjectList();
		StoredList.store.removeAllElements();
		try {
			final ByteArrayInputStream bais = new ByteArrayInputStream(RecordStorage.load("V6PKS"));
			final DataInputStream in = new DataInputStream(bais);
			final int size = in.readInt();
			for (int i = constants[0]; isLess(i, size); ++i) {
				StoredList.store.addElement(in.readUTF());
			}
			in.close();
			bais.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static int[] constants;
	private static void initConstants() {
		StoredList.constants = new int[1];
		StoredList.constants[0] = ((0x5D ^ 0x69) & ~(0x1E ^ 0x2A));
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

}
