// Stand-in for the Flutter embedding's loader (io.flutter is not served here): only the members the project calls.
package io.flutter.embedding.engine.loader;

public final class FlutterLoader {
    /** Where a Flutter build puts the Dart app's assets inside the APK. */
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
