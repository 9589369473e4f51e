// Stand-in for Flutter's FlutterFragmentActivity (io.flutter is not served here): it shows a container and adds
// the FlutterFragment that createFlutterFragment gives into it.
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import io.flutter.embedding.engine.FlutterEngine;

/**
 * createFlutterFragment always builds a default new-engine fragment and reads nothing from the
 * intent, unlike Flutter, which honours cached engine IDs and routes.
 */
public class FlutterFragmentActivity extends FragmentActivity {
    protected static final int FRAGMENT_CONTAINER_ID = 0x00F1A7E0;
    private static final String TAG_FLUTTER_FRAGMENT = "flutter_fragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(FRAGMENT_CONTAINER_ID);
        setContentView(container);
        if (getSupportFragmentManager().findFragmentByTag(TAG_FLUTTER_FRAGMENT) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(FRAGMENT_CONTAINER_ID, createFlutterFragment(), TAG_FLUTTER_FRAGMENT)
                    .commit();
        }
    }

    protected FlutterFragment createFlutterFragment() {
        return new FlutterFragment.NewEngineFragmentBuilder(FlutterFragment.class).build();
    }

    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }
}
