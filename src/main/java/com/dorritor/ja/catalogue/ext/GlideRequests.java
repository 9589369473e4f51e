/*
 * Extends Glide's RequestManager so that the builders it hands out are GlideRequest instances and
 * the options it stores through t are GlideOptions. b builds each GlideRequest directly from the
 * manager's own fields. n reaches b, while f, p and q cast the superclass result to GlideRequest.
 */
package com.dorritor.ja.catalogue.ext;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * The GlideRequests extended RequestManager.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(Glide glide,
            Lifecycle lifecycle,
            RequestManagerTreeNode treeNode,
            Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final void t(RequestOptions requestOptions) {
        // Options that are already GlideOptions go through unchanged. Any other RequestOptions are
        // first merged into a new GlideOptions, so super.t only ever receives a GlideOptions.
        if (requestOptions instanceof GlideOptions) {
            super.t(requestOptions);
        } else {
            super.t(new GlideOptions().applyRequestOptions(requestOptions));
        }
    }

    @Override
    public final <ResourceType> GlideRequest<ResourceType> b(Class<ResourceType> resourceClass) {
        // The inherited fields a and b fill the Glide and context positions of the GlideRequest
        // constructor, with this manager as the request manager.
        return new GlideRequest<>(a, this, resourceClass, b);
    }

    @Override
    public final GlideRequest<Drawable> n() {
        // Goes through this class's b, so the builder is created here rather than by the
        // superclass.
        return (GlideRequest<Drawable>) b(Drawable.class);
    }

    @Override
    public final GlideRequest f() {
        return (GlideRequest) super.f();
    }

    @Override
    public final GlideRequest<Drawable> p(Object model) {
        return (GlideRequest<Drawable>) super.p(model);
    }

    @Override
    public final GlideRequest<Drawable> q(String model) {
        return (GlideRequest<Drawable>) super.q(model);
    }
}
