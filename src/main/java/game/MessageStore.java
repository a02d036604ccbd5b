/*
 * Keeps an in-memory list of strings mirrored to the record store entry "V6PKS". cinitclone
 * rebuilds the list from the saved bytes, an int count followed by that many UTF strings. Each
 * add, remove or clear rewrites the whole entry in the same format through save. The static block
 * runs cinitclone, so the list is loaded when the class initializes. After clears nulls both
 * fields, every method throws until cinitclone runs again.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class MessageStore {

    private static VectorList messages;
    private static int[] constants;

    /**
     * Serializes the whole list on every change. A failure is only printed, which leaves memory
     * and storage out of step with no signal to the caller.
     */
    private static void save() {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            dataOutputStream.writeInt(MessageStore.messages.size());
            for (int i = MessageStore.constants[0]; isLess(i, MessageStore.messages.size()); ++i) {
                dataOutputStream.writeUTF((String) MessageStore.messages.elementAt(i));
            }
            dataOutputStream.flush();
            byteArrayOutputStream.flush();
            RecordStorage.save("V6PKS", byteArrayOutputStream.toByteArray());
        } catch (Exception ex) {
            final Exception error = ex;
            ex.printStackTrace();
        }
    }

    public static void addMessage(final String str) {
        // A string already present is ignored and triggers no write.
        if (isZero(MessageStore.messages.contains(str) ? 1 : 0)) {
            MessageStore.messages.addElement(str);
            save();
        }
    }

    public static boolean hasMessage(final String str) {
        return MessageStore.messages.contains(str);
    }

    public static void removeMessage(final String str) {
        if (isNonZero(MessageStore.messages.contains(str) ? 1 : 0)) {
            MessageStore.messages.removeElement(str);
            save();
        }
    }

    public static void clearMessages() {
        MessageStore.messages.removeAllElements();
        save();
    }

    public static VectorList listMessages() {
        final VectorList list = new VectorList();
        for (int i = MessageStore.constants[0]; isLess(i, MessageStore.messages.size()); ++i) {
            // Entries are numbered from 0, so a list of "a" and "b" yields "0. a" and "1. b".
            list.addElement(new StringBuffer().append(i).append(". ").append((String) MessageStore.messages.elementAt(i)).toString());
        }
        return list;
    }

    private static boolean isLess(final int first, final int second) {
        return first < second;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    static {
        Static.regClass(24);
        cinitclone();
    }

    private static void init() {
        MessageStore.constants = new int[1];
        // Evaluates to 0, the start index used by save, listMessages and the loader.
        MessageStore.constants[0] = (0x5d ^ 0x69) & ~(0x1e ^ 0x2a);
    }

    public static void cinitclone() {
        init();
        (MessageStore.messages = new VectorList()).removeAllElements();
        try {
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(RecordStorage.load("V6PKS"));
            final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            for (int count = dataInputStream.readInt(), i = MessageStore.constants[0]; isLess(i, count); ++i) {
                MessageStore.messages.addElement(dataInputStream.readUTF());
            }
            dataInputStream.close();
            byteArrayInputStream.close();
        } catch (Exception ex) {
            final Exception error = ex;
            ex.printStackTrace();
        }
    }

    public static void clears() {
        MessageStore.constants = null;
        MessageStore.messages = null;
    }
}
