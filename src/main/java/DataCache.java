import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/**
 * Loads the server list the last start saved in the record store; without one, ServerList
 * loads its built-in list (and saves it for the next start).
 */
public class DataCache {
	static {
		Static.regClass(171);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static void loadCached() {
		byte[] data = RecordEntry.loadRecord("abcdip");
		if (data != null) {
			try {
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
				int count = in.readInt();
				String[] names = new String[count];
				String[] hosts = new String[count];
				int[] ports = new int[count];
				byte[] types = new byte[count];
				int[] ids = new int[count];
				for (int i = 0; i < count; i++) {
					names[i] = in.readUTF();
					hosts[i] = in.readUTF();
					ports[i] = in.readInt();
					types[i] = in.readByte();
					ids[i] = i;
				}
				ServerList.serverNames = names;
				ServerList.hosts = hosts;
				ServerList.ports = ports;
				ServerList.types = types;
				ServerList.ids = ids;
				return;
			} catch (Exception e) {
				// a damaged record is replaced by the built-in list
			}
		}
		ServerList.load();
	}
}
