/*
 * An in-memory record tagged with a byte. The data constructor opens it for reading through a
 * DataInputStream over the given bytes. The tag-only constructor opens it for writing into a
 * ByteArrayOutputStream. The no-argument constructor leaves every stream null.
 */
package c;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Class_Packet {

    public byte tag;
    private ByteArrayInputStream input = null;
    DataInputStream dataIn = null;
    ByteArrayOutputStream output = null;
    DataOutputStream dataOut = null;

    static {
        Static.regClass(143);
        cinitclone();
    }

    /**
     * Returns null for packets built for writing or with no arguments.
     */
    public final DataInputStream getDataIn() {
        return dataIn;
    }

    public Class_Packet() {
    }

    public Class_Packet(byte recordType, byte[] recordData) {
        tag = recordType;
        input = new ByteArrayInputStream(recordData);
        dataIn = new DataInputStream(input);
    }

    public Class_Packet(byte recordType) {
        tag = recordType;
        output = new ByteArrayOutputStream();
        dataOut = new DataOutputStream(output);
    }

    /**
     * Closes only the streams that exist. For byte-array streams close has no effect, so the bytes
     * written to output can still be read after this call.
     */
    public final void closeStreams() {
        try {
            if (dataIn != null) {
                dataIn.close();
            }
            if (dataOut != null) {
                dataOut.close();
            }
        } catch (IOException ioEx) {
            // closing in-memory streams; nothing to recover
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
