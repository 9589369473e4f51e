package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers the app's Flutter plugins with a new engine (the Flutter tool writes this class into an app build).
 */
public final class GeneratedPluginRegistrant {
    /**
     * Call once per engine. Each add registers one plugin instance, and a second add of the same
     * plugin type is ignored with a log.
     */
    public static void registerWith(FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().add(new com.example.auto_fill_password.AutoFillPasswordPlugin());
        flutterEngine.getPlugins().add(new com.example.common_bridges.CommonBridgesPlugin());
        flutterEngine.getPlugins().add(new com.dorritor.cyvotec.CyvotecPlugin());
        flutterEngine.getPlugins().add(new com.quamenix.fr_wellaren_flutter.FrQueueItFlutterPlugin());
    }
}
