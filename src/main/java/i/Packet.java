/*
 * Carries a type byte and a body in one of two modes. The one-argument constructor opens a
 * DataOutputStream over an in-memory buffer for writing a body, while the two-argument constructor
 * wraps a given byte array in a DataInputStream for reading one. The no-argument constructor opens
 * neither. close shuts whichever stream exists and ignores an IOException.
 */
package i;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Packet {
    private ByteArrayInputStream input;
    DataOutputStream writer;
    ByteArrayOutputStream output;
    DataInputStream reader;
    public byte type;

    static {
        Static.regClass(143);
        cinitclone();
    }

    /**
     * Returns null unless the packet was built from a byte array.
     */
    public final DataInputStream getReader() {
        return this.reader;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Both streams stay null, so getReader returns null and close does nothing.
     */
    public Packet() {
        this.output = null;
        this.writer = null;
        this.input = null;
        this.reader = null;
    }

    public Packet(final byte type) {
        this.output = null;
        this.writer = null;
        this.input = null;
        this.reader = null;
        this.type = type;
        this.output = new ByteArrayOutputStream();
        this.writer = new DataOutputStream(this.output);
    }

    public Packet(final byte type, final byte[] array) {
        this.output = null;
        this.writer = null;
        this.input = null;
        this.reader = null;
        this.type = type;
        this.input = new ByteArrayInputStream(array);
        this.reader = new DataInputStream(this.input);
    }

    public static void cinitclone() {
    }

    public final void close() {
        try {
            if (isNotNull(this.reader)) {
                this.reader.close();
            }
            if (isNotNull(this.writer)) {
                this.writer.close();
            }
        }
        catch (IOException ex) {
            "".length();
        }
    }

    public static void clears() {
    }
}
