/*
 * Passes Glide's setup calls to a GlideAppModule. Options, component registration and the
 * manifest-parsing switch all go to that one module, no module class is excluded, and the factory
 * it hands back decides which RequestManager type Glide creates.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.galledor.letmeandroid.utils.GlideAppModule;
import com.galledor.letmeandroid.utils.GlideRequestManager;

import java.util.Collections;
import java.util.Set;

/**
 * Written by hand in place of what Glide's annotation processor would generate: Glide 4.8.0 loads
 * this class by name, registers the app's GlideAppModule through it and builds every request
 * manager as a GlideRequestManager.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * A single instance takes all three delegated calls, so the options it applies and the
     * components it registers come from the same object.
     */
    private final GlideAppModule appGlideModule = new GlideAppModule();

    GeneratedAppGlideModuleImpl() {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set filters out no module class.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new RequestManagerRetriever.RequestManagerFactory() {
            @Override
            public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
                // Each build call makes a new GlideRequestManager from the arguments Glide passes.
                return new GlideRequestManager(glide, lifecycle, treeNode, context);
            }
        };
    }
}
