// Stand-in for Flutter's MethodChannel (io.flutter is not served here): calls both ways over the BinaryMessenger.
// A reply travels as an envelope: {"success", value}, {"error", code, message, details}, or null (not implemented).
package io.flutter.plugin.common;

public class MethodChannel {
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(final MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null
                : (message, reply) -> handler.onMethodCall((MethodCall) message, replyResult(reply)));
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, final Result callback) {
        messenger.send(name, new MethodCall(method, arguments), callback == null ? null : reply -> deliver(reply, callback));
    }

    /** A Result that answers through the reply envelope; each answer after the first is ignored. */
    public static Result replyResult(final BinaryMessenger.BinaryReply reply) {
        return new Result() {
            private boolean done;

            private void answer(Object envelope) {
                // Later answers are dropped, while Flutter's reply throws IllegalStateException.
                if (!done) {
                    done = true;
                    reply.reply(envelope);
                }
            }

            @Override
            public void success(Object result) {
                answer(new Object[] {"success", result});
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                answer(new Object[] {"error", errorCode, errorMessage, errorDetails});
            }

            @Override
            public void notImplemented() {
                answer(null);
            }
        };
    }

    /** Hands a reply envelope to a Result. */
    public static void deliver(Object reply, Result result) {
        Object[] envelope = (Object[]) reply;
        if (envelope == null) {
            result.notImplemented();
        } else if ("success".equals(envelope[0])) {
            result.success(envelope[1]);
        } else {
            result.error((String) envelope[1], (String) envelope[2], envelope[3]);
        }
    }
}
