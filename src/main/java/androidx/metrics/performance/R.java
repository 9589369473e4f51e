package androidx.metrics.performance;

public final class R {
    public static final class id {
    }
}
