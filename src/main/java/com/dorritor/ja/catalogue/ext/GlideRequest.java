/*
 * Extends Glide's RequestBuilder so that each chained builder call returns a GlideRequest with the
 * same transcode type. GlideRequests.b creates instances by passing its Glide, itself, the
 * resource class and its context. Most overrides forward to a superclass method and cast the
 * result. The others differ: g goes through this class's x, B calls the inherited A with true, and
 * F, L and M return the receiver directly. Each cast relies on the superclass returning a
 * GlideRequest, and any other runtime type would raise ClassCastException.
 */
package com.dorritor.ja.catalogue.ext;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.signature.ObjectKey;

/**
 * The GlideRequest extended RequestBuilder.
 *
 * @param <TranscodeType> the transcode type
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    public GlideRequest(final Glide glide, final RequestManager requestManager,
            final Class<TranscodeType> transcodeClass,
            final Context context) {
        // All four arguments go straight to RequestBuilder in this order; GlideRequests.b fills
        // the first and last from its inherited fields a and b.
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final GlideRequest<TranscodeType> H_2() {
        return (GlideRequest<TranscodeType>) super.H_2();
    }

    @Override
    public final GlideRequest<TranscodeType> clone() {
        // clone, d_4 and H_2 all end in super.H_2, so the three copy methods share one path.
        return (GlideRequest<TranscodeType>) super.H_2();
    }

    @Override
    public final GlideRequest<TranscodeType> f(DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.f(strategy);
    }

    @Override
    public final GlideRequest<TranscodeType> G_2(BaseRequestOptions<?> o) {
        // The a override below also forwards to this same superclass G_2.
        return (GlideRequest<TranscodeType>) super.G_2(o);
    }

    @Override
    public final GlideRequest<TranscodeType> m() {
        return (GlideRequest<TranscodeType>) super.m();
    }

    @Override
    public final GlideRequest<TranscodeType> E() {
        return (GlideRequest<TranscodeType>) super.E();
    }

    @Override
    public final GlideRequest<TranscodeType> u(Priority priority) {
        return (GlideRequest<TranscodeType>) super.u(priority);
    }

    @Override
    public final GlideRequest<TranscodeType> e(Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.e(resourceClass);
    }

    @Override
    public final GlideRequest<TranscodeType> x(Option option, Object value) {
        return (GlideRequest<TranscodeType>) super.x(option, value);
    }

    @Override
    public final GlideRequest<TranscodeType> h() {
        return (GlideRequest<TranscodeType>) super.h();
    }

    @Override
    public final GlideRequest<TranscodeType> K(RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.K(requestListener);
    }

    @Override
    public final GlideRequest<TranscodeType> F(RequestListener<TranscodeType> requestListener) {
        super.F(requestListener);
        // Unlike K, F ignores whatever super.F returns and hands back this receiver, so no cast is
        // needed.
        return this;
    }

    @Override
    public final GlideRequest<TranscodeType> y(ObjectKey key) {
        return (GlideRequest<TranscodeType>) super.y(key);
    }

    @Override
    public final GlideRequest<TranscodeType> g(DownsampleStrategy downsampleStrategy) {
        // Passes the strategy to this class's own x override under the DownsampleStrategy.f key,
        // so the value goes through super.x and returns a GlideRequest.
        return (GlideRequest<TranscodeType>) x(DownsampleStrategy.f, downsampleStrategy);
    }

    @Override
    public final GlideRequest<TranscodeType> L(Object model) {
        // stores the model directly and marks it as set
        F = model;
        H = true;
        // The receiver comes back, not a copy, and no superclass method runs.
        return this;
    }

    @Override
    public final GlideRequest<TranscodeType> M(String model) {
        // stores the model directly and marks it as set
        F = model;
        H = true;
        // M has the same body as L, so a String model is stored in F, with H set to true, in the
        // same way as any other Object model.
        return this;
    }

    @Override
    public final GlideRequest<TranscodeType> i(DecodeFormat decodeFormat) {
        return (GlideRequest<TranscodeType>) super.i(decodeFormat);
    }

    @Override
    public final GlideRequest<TranscodeType> B(BitmapTransformation bitmapTransformation) {
        // Calls the inherited A with true instead of super.B, which is the same route the B
        // override in GlideOptions takes.
        return (GlideRequest<TranscodeType>) A(bitmapTransformation, true);

    }

    @Override
    public final GlideRequest<TranscodeType> a(BaseRequestOptions<?> options) {
        // a forwards to super.G_2 rather than super.a, so both ways of applying options share one
        // superclass path.
        return (GlideRequest<TranscodeType>) super.G_2(options);
    }

    @Override
    public final GlideRequest<TranscodeType> d_4() {
        // d_4 copies through super.H_2, the same path as clone and H_2.
        return (GlideRequest<TranscodeType>) super.H_2();
    }

    @Override
    public final GlideRequest<TranscodeType> n() {
        return (GlideRequest<TranscodeType>) super.n();
    }

    @Override
    public final GlideRequest<TranscodeType> o() {
        return (GlideRequest<TranscodeType>) super.o();
    }

    @Override
    public final GlideRequest<TranscodeType> r(int width, int height) {
        // Width and height pass through unchanged.
        return (GlideRequest<TranscodeType>) super.r(width, height);
    }

    @Override
    public final GlideRequest<TranscodeType> s() {
        return (GlideRequest<TranscodeType>) super.s();
    }

    @Override
    public final GlideRequest<TranscodeType> z() {
        return (GlideRequest<TranscodeType>) super.z();
    }

}
