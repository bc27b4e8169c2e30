/*
 * Replaces the loader Glide uses for web images with one that works in memory, so tests run
 * without the network. install registers a factory in the registry of the application's Glide
 * singleton. Its loader accepts every GlideUrl and hands each request a fetcher. That fetcher
 * reads the two captured arguments only when a load runs. Loads already started before install
 * keep the loader they had.
 */
package com.galledor.letmeandroid;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import org.robolectric.RuntimeEnvironment;

/** Keeps Glide off the network: each web image is recorded in urls (if given) and answered with image, or fails at once. */
final class OfflineImages {
    /**
     * Both arguments may be null: a null urls records nothing, and a null image makes every load
     * fail. The list is appended to and never cleared, so one list can collect the urls of several
     * loads.
     */
    static void install(List<String> urls, byte[] image) {
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry().replace(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory f) {
                return new ModelLoader<GlideUrl, InputStream>() {
                    public LoadData<InputStream> buildLoadData(GlideUrl url, int w, int h, Options o) {
                        return new LoadData<>(url, new DataFetcher<InputStream>() {
                            public void loadData(Priority p, DataCallback<? super InputStream> cb) {
                                if (urls != null) urls.add(url.toStringUrl());
                                // Failing through the callback, rather than throwing, lets Glide
                                // run its normal load-failed path straight away.
                                if (image == null) cb.onLoadFailed(new IOException("offline"));
                                else cb.onDataReady(new ByteArrayInputStream(image));
                            }
                            public void cleanup() { }
                            public void cancel() { }
                            public Class<InputStream> getDataClass() { return InputStream.class; }
                            public DataSource getDataSource() { return image == null ? DataSource.REMOTE : DataSource.LOCAL; }
                        });
                    }
                    public boolean handles(GlideUrl url) { return true; }
                };
            }
            public void teardown() { }
        });
    }
}
