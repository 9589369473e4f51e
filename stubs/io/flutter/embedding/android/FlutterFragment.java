// Stand-in for Flutter's FlutterFragment (io.flutter is not served here): on attach it takes the engine that
// provideFlutterEngine gives (by default the host activity's), or makes its own, and attaches it to the activity
// when asked to; its view is an empty container, since no Flutter UI is drawn.
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineGroup;

/**
 * Of Flutter's fragment, only engine setup and plugin attachment are kept: the render mode goes
 * into the arguments but nothing reads it.
 */
public class FlutterFragment extends Fragment {
    static final String ARG_RENDER_MODE = "flutterview_render_mode";
    static final String ARG_SHOULD_ATTACH_ENGINE_TO_ACTIVITY = "should_attach_engine_to_activity";

    private FlutterEngine flutterEngine;
    private boolean attachedToActivity;

    public static class NewEngineFragmentBuilder {
        private final Class<? extends FlutterFragment> fragmentClass;
        private RenderMode renderMode = RenderMode.surface;
        private boolean shouldAttachEngineToActivity = true;

        public NewEngineFragmentBuilder(Class<? extends FlutterFragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        public NewEngineFragmentBuilder renderMode(RenderMode renderMode) {
            this.renderMode = renderMode;
            return this;
        }

        public NewEngineFragmentBuilder shouldAttachEngineToActivity(boolean shouldAttachEngineToActivity) {
            this.shouldAttachEngineToActivity = shouldAttachEngineToActivity;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends FlutterFragment> T build() {
            try {
                T fragment = (T) fragmentClass.getDeclaredConstructor().newInstance();
                Bundle args = new Bundle();
                args.putString(ARG_RENDER_MODE, renderMode.name());
                args.putBoolean(ARG_SHOULD_ATTACH_ENGINE_TO_ACTIVITY, shouldAttachEngineToActivity);
                fragment.setArguments(args);
                return fragment;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not instantiate FlutterFragment subclass (" + fragmentClass.getName() + ")", e);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        flutterEngine = provideFlutterEngine(context);
        if (flutterEngine == null) {
            flutterEngine = new FlutterEngineGroup(context).createAndRunEngine(new FlutterEngineGroup.Options(context));
        }
        if (shouldAttachEngineToActivity()) {
            flutterEngine.getPlugins().attachToActivity(requireActivity());
            attachedToActivity = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(requireContext());
    }

    @Override
    public void onDetach() {
        // Only the plugins are detached here, unlike Flutter, which also destroys an engine the
        // fragment made itself.
        super.onDetach();
        if (attachedToActivity) {
            flutterEngine.getPlugins().detachFromActivity();
            attachedToActivity = false;
        }
    }

    /** The engine for this fragment: by default the one the host activity provides, if any. */
    public FlutterEngine provideFlutterEngine(Context context) {
        // Only a FlutterFragmentActivity host is asked, unlike Flutter, which asks any host
        // implementing FlutterEngineProvider.
        return getActivity() instanceof FlutterFragmentActivity
                ? ((FlutterFragmentActivity) getActivity()).provideFlutterEngine(context) : null;
    }

    public boolean shouldAttachEngineToActivity() {
        return getArguments() == null || getArguments().getBoolean(ARG_SHOULD_ATTACH_ENGINE_TO_ACTIVITY, true);
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
