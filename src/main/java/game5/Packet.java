/*
 * Holds one message type byte and one stream pair. The constructor that takes a buffer wraps it in
 * a DataInputStream for reading and also hands the type and raw bytes to Engine.processPacket. The
 * type-only constructor opens a DataOutputStream over a growing byte buffer for writing. close
 * shuts whichever streams exist.
 */
package game5;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Packet
{
    public byte type;
    private ByteArrayInputStream byteSource;
    DataInputStream input;
    ByteArrayOutputStream byteSink;
    DataOutputStream output;
    
    static {
        Static.regClass(33);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public Packet() {
        this.byteSource = null;
        this.input = null;
        this.byteSink = null;
        this.output = null;
    }
    
    public Packet(final byte b, final byte[] buf) {
        this.byteSource = null;
        this.input = null;
        this.byteSink = null;
        this.output = null;
        this.type = b;
        this.byteSource = new ByteArrayInputStream(buf);
        this.input = new DataInputStream(this.byteSource);
        // Engine receives the raw buffer at construction, before any reader has consumed input.
        Engine.processPacket(b, buf);
    }
    
    public Packet(final byte type) {
        this.byteSource = null;
        this.input = null;
        this.byteSink = null;
        this.output = null;
        this.type = type;
        this.byteSink = new ByteArrayOutputStream();
        this.output = new DataOutputStream(this.byteSink);
    }
    
    public final void close() {
        try {
            // At most one of the two streams is set by the constructors; the no-argument form sets
            // neither, so close does nothing for it.
            if (this.input != null) {
                this.input.close();
            }
            if (this.output != null) {
                this.output.close();
            }
        }
        catch (IOException ex) {}
    }
    
    public final DataInputStream getInput() {
        // Null for outgoing or empty packets.
        return this.input;
    }
    
    public static void clears() {
    }

    // Members written from their callers in this package.

    // (end of members written from their callers)
}
