/*
 * Routes one stored target object through several callback interfaces, casting it to whatever type
 * each method needs, so an instance only works for the role its target fits. Calling a method
 * whose cast does not match the target throws ClassCastException.
 */
package app.events;

import android.view.View;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;

import io.flutter.util.ViewUtils;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import okhttp3.EventListener;

public final class TriggerListenerAdapter implements FlowableOnSubscribe, ProgramaticContextualTriggers.Listener,
        MetricsLoggerClient.EngagementMetricsLoggerInterface, ViewUtils.ViewVisitor, ObservableOnSubscribe, EventListener.Factory {

    public final Object target;

    public TriggerListenerAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void b(FlowableEmitter emitter) {
        // getClass() is called only for its side effect, throwing NullPointerException when target
        // is null before anything is assigned.
        ProgrammaticContextualTriggerFlowableModule impressionPrerequisiteFlowableModule = (ProgrammaticContextualTriggerFlowableModule) this.target;
        impressionPrerequisiteFlowableModule.getClass();
        // The emitter becomes the target of a fresh adapter, which is then stored in the triggers
        // object's field a.
        TriggerListenerAdapter listenerProtox = new TriggerListenerAdapter((Object) emitter);
        ProgramaticContextualTriggers programaticContextualTriggers = impressionPrerequisiteFlowableModule.a;
        programaticContextualTriggers.a = listenerProtox;
    }

    public void sendEvent(byte[] bytes) {
        // The raw bytes are wrapped through Event.g and handed straight to the target Transport.
        Event event = Event.g(bytes);
        ((Transport) target).send(event);
    }

    @Override
    public boolean a(View view) {
        Class<?>[] liveUpdateFrameLayoutClasses = (Class<?>[]) this.target;
        // Scans the target class array in order and stops at the first match. An empty array
        // yields false.
        for (Class liveUpdateFrameLayoutClass : liveUpdateFrameLayoutClasses) {
            if (liveUpdateFrameLayoutClass.isInstance(view)) {
                return true;
            }
        }
        return false;
    }
}
