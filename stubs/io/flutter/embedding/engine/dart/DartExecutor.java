// Stand-in for Flutter's DartExecutor (io.flutter is not served here). No Dart runs: the Dart side of every
// channel is played by a test or by the start command through setDartSide, invokeFromDart and listenFromDart.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class DartExecutor implements BinaryMessenger {

    public static final class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }
    }

    /** What the Dart app would do with messages from native code. */
    public interface DartSide {
        void onMethodCall(String channel, MethodCall call, MethodChannel.Result result);

        void onEvent(String channel, Object[] envelope);
    }

    private final Map<String, BinaryMessageHandler> handlers = new TreeMap<>();
    private DartSide dartSide;
    private DartEntrypoint entrypoint;
    private List<String> entrypointArgs = new ArrayList<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    public void executeDartEntrypoint(DartEntrypoint entrypoint, List<String> args) {
        // A second call replaces the recorded entrypoint, while Flutter's executor ignores it once
        // running.
        this.entrypoint = entrypoint;
        this.entrypointArgs = args == null ? new ArrayList<>() : new ArrayList<>(args);
    }

    public DartEntrypoint getDartEntrypoint() {
        return entrypoint;
    }

    public List<String> getDartEntrypointArgs() {
        return entrypointArgs;
    }

    @Override
    public void send(String channel, Object message, BinaryReply callback) {
        if (message instanceof MethodCall) {
            if (dartSide == null) {
                // This answers null, as Flutter does when no Dart handler is set, so the Result
                // gets notImplemented.
                if (callback != null) callback.reply(null);
                return;
            }
            dartSide.onMethodCall(channel, (MethodCall) message,
                    MethodChannel.replyResult(callback == null ? reply -> { } : callback));
        } else if (dartSide != null) {
            dartSide.onEvent(channel, (Object[]) message);
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** The channels that native code listens on now. */
    public List<String> getChannels() {
        return new ArrayList<>(handlers.keySet());
    }

    public void setDartSide(DartSide dartSide) {
        this.dartSide = dartSide;
    }

    /** Calls a native handler as Dart would; with no handler on the channel the call is not implemented. */
    public void invokeFromDart(String channel, String method, Object arguments, MethodChannel.Result result) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMessage(new MethodCall(method, arguments), reply -> MethodChannel.deliver(reply, result));
        }
    }

    /** Starts listening to an event channel as Dart would; events then reach the DartSide. */
    public void listenFromDart(String channel, Object arguments) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler != null) {
            handler.onMessage(new MethodCall("listen", arguments), reply -> { });
        }
    }
}
