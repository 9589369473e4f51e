// Stand-in for Flutter's FlutterEngine (io.flutter is not served here): a Dart executor (the messenger of the
// channels) and the plugin registry. As Flutter does, a new engine registers the app's plugins through
// io.flutter.plugins.GeneratedPluginRegistrant.
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final PluginRegistry plugins;
    private String initialRoute = "/";

    public FlutterEngine(Context context) {
        plugins = new PluginRegistry(new FlutterPlugin.FlutterPluginBinding(context.getApplicationContext(), dartExecutor));
        try {
            Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
                    .getMethod("registerWith", FlutterEngine.class)
                    .invoke(null, this);
        } catch (ClassNotFoundException e) {
            // an app without plugins has no registrant
        } catch (ReflectiveOperationException e) {
            // A failing registrant throws here, while Flutter logs the failure and goes on.
            throw new IllegalStateException("plugin registration failed", e);
        }
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    public String getInitialRoute() {
        return initialRoute;
    }

    void setInitialRoute(String initialRoute) {
        this.initialRoute = initialRoute;
    }
}
