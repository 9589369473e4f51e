// Stand-in for Flutter's EventChannel (io.flutter is not served here). Dart listens with the call "listen" and
// stops with "cancel"; each event goes to Dart as an envelope {"success", event}, {"error", code, message, details}
// or {"end"}.
package io.flutter.plugin.common;

public final class EventChannel {
    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(final StreamHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) -> {
            MethodCall call = (MethodCall) message;
            // A repeated listen calls onListen again without first calling onCancel, which Flutter
            // would call.
            if ("listen".equals(call.method)) {
                handler.onListen(call.arguments, new EventSink() {
                    @Override
                    public void success(Object event) {
                        messenger.send(name, new Object[] {"success", event}, null);
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        messenger.send(name, new Object[] {"error", errorCode, errorMessage, errorDetails}, null);
                    }

                    @Override
                    public void endOfStream() {
                        messenger.send(name, new Object[] {"end"}, null);
                    }
                });
            } else {
                handler.onCancel(call.arguments);
            }
            // Answers success even to a cancel with no stream, which Flutter answers with an
            // error.
            reply.reply(new Object[] {"success", null});
        });
    }
}
