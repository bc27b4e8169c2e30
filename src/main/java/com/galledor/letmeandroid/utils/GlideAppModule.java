/*
 * Empty AppGlideModule subclass; registers no components and changes no default Glide options.
 */
package com.galledor.letmeandroid.utils;

public final class GlideAppModule extends com.bumptech.glide.module.AppGlideModule {
}
