// Stand-in for Flutter's BinaryMessenger (io.flutter is not served here). Messages are carried as Java objects
// (MethodCall for calls, envelopes built by MethodChannel/EventChannel for replies and events), not encoded bytes.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    interface BinaryReply {
        void reply(Object reply);
    }

    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }

    /** Sends a message to the Dart side of the channel. */
    void send(String channel, Object message, BinaryReply callback);

    /** Sets (or, with null, clears) the native handler of messages that Dart sends on the channel. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);
}
