/*
 * Defines a ParallelFlowable operator whose rail subscribers share a base class that is at once
 * the upstream Subscriber, the downstream Subscription and a Runnable. That base inherits an
 * AtomicInteger used as a signal counter: a valid request, the first onError and the first
 * onComplete each increment it, and only the call that lifts it from zero goes past its check.
 * Terminal state is the volatile done flag, and cancel is guarded by the volatile cancelled flag.
 */
package io.reactivex.rxjava3.internal.operators.parallel;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.internal.schedulers.SchedulerMultiWorkerSupport;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import io.reactivex.rxjava3.parallel.ParallelFlowable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscription;

public final class ParallelRunOn<T> extends ParallelFlowable<T> {

    public abstract static class BaseRunOnSubscriber<T>
    extends AtomicInteger
    implements FlowableSubscriber<T>, Subscription, Runnable {

        /**
         * Stored once by onSubscribe; cancel forwards to it, so cancel relies on onSubscribe
         * having run first.
         */
        public Subscription subscription;

        public volatile boolean done;
        public Throwable error;

        public int index;

        public volatile boolean cancelled;

        @Override
        public final void request(long n) {
            // Non-positive amounts fail validation, so they leave the counter untouched.
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.a(null, n);
                if (getAndIncrement() == 0) {
                    throw null;
                }
            }
        }

        @Override
        public final void cancel() {
            if (!cancelled) {
                cancelled = true;

                subscription.cancel();

                throw null;
            }
        }

        @Override
        public final void onNext(T t) {
            // Items arriving after a terminal signal are dropped here.
            if (!done) {
                throw null;
            }
        }

        @Override
        public final void onError(Throwable t) {
            // A later error cannot reach downstream, so it goes to the RxJavaPlugins global
            // handler instead of being lost.
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }

            // error is set before the volatile done write, so a thread that reads done as true
            // also sees the error.
            error = t;
            done = true;

            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override
        public final void onComplete() {
            if (done) {
                return;
            }

            done = true;

            if (getAndIncrement() == 0) {
                throw null;
            }
        }
    }

    public static final class RunOnSubscriber<T>
    extends BaseRunOnSubscriber<T> {

        @Override
        public final void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.subscription, s)) {
                this.subscription = s;
                throw null;
            }
        }

        @Override
        public final void run() {
            throw null;
        }
    }

    public static final class RunOnConditionalSubscriber<T>
    extends BaseRunOnSubscriber<T> {

        @Override
        public final void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.subscription, s)) {
                this.subscription = s;
                throw null;
            }
        }

        @Override
        public final void run() {
            throw null;
        }
    }

    public final class MultiWorkerCallback implements SchedulerMultiWorkerSupport.WorkerCallback {
    }
}
