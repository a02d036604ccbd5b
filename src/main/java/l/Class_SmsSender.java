/*
 * Sends one SMS text message on a background thread through the wireless messaging API. send
 * builds the sender and starts a thread for it. run opens a MessageConnection on the address,
 * builds a text message, sends it, logs it and activates the success button. Any exception
 * activates the failure button instead. The connection is closed in finally, and errors from close
 * are ignored.
 */
package l;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import javax.microedition.io.Connector;

public final class Class_SmsSender implements Runnable {
    static{
        Static.regClass(22);
        cinitclone();
    }
    /**
     * Must be non-null: run calls activate on it from the catch block with no check.
     */
    private final Class_SoftButton failureCallback;
    private final String address;
    private final String text;
    private final Class_SoftButton successCallback;
    private final String recipient;
    public static void cinitclone() { }
    private Class_SmsSender(final String address, final String text, final String recipient, final Class_SoftButton successCallback, final Class_SoftButton failureCallback) {
        this.address = address;
        this.text = text;
        this.recipient = recipient;
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }
    @Override
    public final void run() {
        MessageConnection messageConnection = null;
        try {
            messageConnection = (MessageConnection)Connector.open(this.address);
            // "text" is the text-message type name, so the result can be cast to TextMessage.
            final TextMessage textMessage = (TextMessage)(Message)messageConnection.newMessage("text");
            // The message is addressed with the same string that opened the connection.
            textMessage.setAddress(this.address);
            textMessage.setPayloadText(this.text);
            messageConnection.send(textMessage);
            System.out.println(new StringBuffer("SMS data: ").append(this.text).append(", to: ").append(this.recipient).toString());
            // This activation is inside the try block, so an exception thrown by the success
            // button also fires the failure button.
            this.successCallback.activate();
        }
        catch (Exception ex) {
            this.failureCallback.activate();
        }
        finally {
            if (messageConnection != null) {
                try {
                    messageConnection.close();
                }
                catch (Exception ex) {
                }
            }
        }
    }
    public static void send(final String text, final String address, final Class_SoftButton onSuccess, final Class_SoftButton onFailure) {
        // address is passed as both the connection address and the recipient, so the log line
        // prints the address twice.
        new Thread(new Class_SmsSender(address, text, address, onSuccess, onFailure)).start();
    }
    public static void clears() {
    }
}
