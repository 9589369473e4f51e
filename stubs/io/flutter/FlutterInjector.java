// Stand-in for the Flutter engine's embedding (io.flutter, not served by any registry here): only the members
// the project calls. It runs no Dart: see DartExecutor for how a test or the start command plays the Dart side.
package io.flutter;

import io.flutter.embedding.engine.loader.FlutterLoader;

public final class FlutterInjector {
    private static final FlutterInjector INSTANCE = new FlutterInjector();
    private final FlutterLoader loader = new FlutterLoader();

    public static FlutterInjector instance() {
        return INSTANCE;
    }

    public FlutterLoader flutterLoader() {
        return loader;
    }
}
