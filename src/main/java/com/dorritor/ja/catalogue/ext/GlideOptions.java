/*
 * Extends Glide's RequestOptions so that chained option calls return GlideOptions instead of the
 * base type, which lets a caller keep chaining without casting. Most overrides forward to the
 * matching superclass method and cast the result. A few take another path: g goes through this
 * class's own x, B calls the inherited A, and l writes a field and returns the receiver. Each cast
 * relies on the superclass method returning a GlideOptions instance, and any other runtime type
 * would raise ClassCastException.
 */
package com.dorritor.ja.catalogue.ext;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

/**
 * The GlideOption extended RequestOptions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * set the option DownsampleStrategy
     */
    @Override
    public final GlideOptions g(DownsampleStrategy strategy) {
        // Passes the strategy to this class's own x override under the DownsampleStrategy.f key,
        // so the value goes through super.x and comes back typed as GlideOptions.
        return (GlideOptions) x(DownsampleStrategy.f, strategy);
    }

    @Override
    public final GlideOptions B(BitmapTransformation transformation) {
        // Calls the inherited A with the flag true instead of super.B, then casts the result.
        return (GlideOptions) A(transformation, true);
    }

    @Override
    public final GlideOptions E() {
        return (GlideOptions) super.E();
    }

    public final GlideOptions applyRequestOptions(RequestOptions options) {
        // A public, named way into super.a for a plain RequestOptions; GlideRequests.t uses it to
        // merge options that are not GlideOptions into a fresh GlideOptions.
        return (GlideOptions) super.a(options);
    }

    @Override
    public final GlideOptions a(BaseRequestOptions<?> options) {
        return (GlideOptions) super.a(options);
    }

    @Override
    public final GlideOptions c() {
        return (GlideOptions) super.c();
    }

    @Override
    public final GlideOptions clone() {
        // clone returns super.d_4 instead of Object.clone, so clone and the d_4 override below
        // take the same copy path.
        return (GlideOptions) super.d_4();
    }

    @Override
    public final GlideOptions d_4() {
        return (GlideOptions) super.d_4();
    }

    @Override
    public final GlideOptions e(Class<?> resourceClass) {
        return (GlideOptions) super.e(resourceClass);
    }

    @Override
    public final GlideOptions f(DiskCacheStrategy strategy) {
        return (GlideOptions) super.f(strategy);
    }

    @Override
    public final GlideOptions l() {
        // sets the flag directly and returns this instance
        w = true;
        // No superclass method runs, so no cast is needed, and the caller gets the same object
        // back rather than a copy.
        return this;
    }

    @Override
    public final GlideOptions m() {
        return (GlideOptions) super.m();
    }

    @Override
    public final GlideOptions n() {
        return (GlideOptions) super.n();
    }

    @Override
    public final GlideOptions o() {
        return (GlideOptions) super.o();
    }

    @Override
    public final GlideOptions r(int width, int height) {
        // Width and height go to the superclass unchanged, and nothing here checks their range.
        return (GlideOptions) super.r(width, height);
    }

    @Override
    public final GlideOptions s() {
        return (GlideOptions) super.s();
    }

    @Override
    public final GlideOptions u(Priority priority) {
        return (GlideOptions) super.u(priority);
    }

    @Override
    public final GlideOptions x(Option option, Object value) {
        return (GlideOptions) super.x(option, value);
    }

    @Override
    public final GlideOptions y(ObjectKey key) {
        return (GlideOptions) super.y(key);
    }

    @Override
    public final GlideOptions z() {
        return (GlideOptions) super.z();
    }
}
