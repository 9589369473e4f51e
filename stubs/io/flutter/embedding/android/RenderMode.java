// Stand-in for Flutter's RenderMode (io.flutter is not served here).
package io.flutter.embedding.android;

public enum RenderMode {
    surface,
    texture,
    image
}
