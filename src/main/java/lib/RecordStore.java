/*
 * Gives each of twelve letters, a to l, its own share of the platform's record store names by
 * putting the letter before every name it opens or deletes. Each open method passes its create
 * flag on unchanged, and the platform's exceptions are thrown straight through.
 */
package lib;

import javax.microedition.rms.RecordStoreException;

/**
 * Opens and deletes the record stores of game a..l (the letter after which each method is named)
 * under that letter, so that two games' stores of one name stay apart.
 */
public final class RecordStore {
	/**
	 * Private: the class is only a holder of static calls and is never instantiated.
	 */
	private RecordStore() {
	}

	/**
	 * Example: apenRecordStore("save", true) opens or creates the platform store "asave". A plain
	 * "save" is a different store and is never reached here. MIDP names hold at most 32
	 * characters, so the letter leaves 31 for the game's name.
	 */
	public static javax.microedition.rms.RecordStore apenRecordStore(String name, boolean create)
			throws RecordStoreException {
		return javax.microedition.rms.RecordStore.openRecordStore("a" + name, create);
	}

	/**
	 * Removes only letter a's store, "a" plus the name; under MIDP this fails with a
	 * RecordStoreException while that store is still open.
	 */
	public static void aeleteRecordStore(String name) throws RecordStoreException {
		javax.microedition.rms.RecordStore.deleteRecordStore("a" + name);
	}

	/**
	 * Letter b: bpenRecordStore("save", false) looks for "bsave", and since create is false the
	 * platform throws RecordStoreNotFoundException if it is absent.
	 */
	public static javax.microedition.rms.RecordStore bpenRecordStore(String name, boolean create)
			throws RecordStoreException {
		return javax.microedition.rms.RecordStore.openRecordStore("b" + name, create);
	}

	public static void beleteRecordStore(String name) throws RecordStoreException {
		javax.microedition.rms.RecordStore.deleteRecordStore("b" + name);
	}

	public static javax.microedition.rms.RecordStore cpenRecordStore(String name, boolean create)
			throws RecordStoreException {
		return javax.microedition.rms.RecordStore.openRecordStore("c" + name, create);
	}

	public static void celeteRecordStore(String name) throws RecordStoreException {
		javax.microedition.rms.RecordStore.deleteRecordStore("c" + name);
	}

	public static javax.microedition.rms.RecordStore dpenRecordStore(String name, boolean create)
			throws RecordStoreException {
		return javax.microedition.rms.RecordStore.openRecordStore("d" + name, create);
	}

	/**
	 * Although it has the platform method's name, this is letter d's delete:
	 * deleteRecordStore("save") removes "dsave", never a plain "save".
	 */
	public static void deleteRecordStore(String name) throws RecordStoreException {
		javax.microedition.rms.RecordStore.deleteRecordStore("d" + name);
	}

	public static javax.microedition.rms.RecordStore epenRecordStore(String name, boolean create)
			throws RecordStoreException {
		return javax.microedition.rms.RecordStore.openRecordStore("e" + name, create);
	}

	public static void eeleteRecordStore(String name) throws RecordStoreException {
		javax.microedition.rms.RecordStore.deleteRecordStore("e" + name);
	}

	public static javax.microedition.rms.RecordStore fpenRecordStore(String name, boolean create)
			throws RecordStoreException {
		return javax.microedition.rms.RecordStore.openRecordStore("f" + name, create);
	}

	public static void feleteRecordStore(String name) throws RecordStoreException {
		javax.microedition.rms.RecordStore.deleteRecordStore("f" + name);
	}

	public static javax.microedition.rms.RecordStore gpenRecordStore(String name, boolean create)
			throws RecordStoreException {
		return javax.microedition.rms.RecordStore.openRecordStore("g" + name, create);
	}

	public static void geleteRecordStore(String name) throws RecordStoreException {
		javax.microedition.rms.RecordStore.deleteRecordStore("g" + name);
	}

	public static javax.microedition.rms.RecordStore hpenRecordStore(String name, boolean create)
			throws RecordStoreException {
		return javax.microedition.rms.RecordStore.openRecordStore("h" + name, create);
	}

	public static void heleteRecordStore(String name) throws RecordStoreException {
		javax.microedition.rms.RecordStore.deleteRecordStore("h" + name);
	}

	public static javax.microedition.rms.RecordStore ipenRecordStore(String name, boolean create)
			throws RecordStoreException {
		return javax.microedition.rms.RecordStore.openRecordStore("i" + name, create);
	}

	public static void ieleteRecordStore(String name) throws RecordStoreException {
		javax.microedition.rms.RecordStore.deleteRecordStore("i" + name);
	}

	/**
	 * Every letter repeats the same pair, so a further letter needs an open and a delete method
	 * with one shared prefix.
	 */
	public static javax.microedition.rms.RecordStore jpenRecordStore(String name, boolean create)
			throws RecordStoreException {
		return javax.microedition.rms.RecordStore.openRecordStore("j" + name, create);
	}

	public static void jeleteRecordStore(String name) throws RecordStoreException {
		javax.microedition.rms.RecordStore.deleteRecordStore("j" + name);
	}

	public static javax.microedition.rms.RecordStore kpenRecordStore(String name, boolean create)
			throws RecordStoreException {
		return javax.microedition.rms.RecordStore.openRecordStore("k" + name, create);
	}

	public static void keleteRecordStore(String name) throws RecordStoreException {
		javax.microedition.rms.RecordStore.deleteRecordStore("k" + name);
	}

	public static javax.microedition.rms.RecordStore lpenRecordStore(String name, boolean create)
			throws RecordStoreException {
		return javax.microedition.rms.RecordStore.openRecordStore("l" + name, create);
	}

	/**
	 * Letter l's prefix here must match lpenRecordStore's, or stores it created could not be
	 * deleted through it.
	 */
	public static void leleteRecordStore(String name) throws RecordStoreException {
		javax.microedition.rms.RecordStore.deleteRecordStore("l" + name);
	}
}
