/*
 * Decodes data into a transcoded resource by trying an ordered, non-empty list of SingleDecodePath
 * objects until one succeeds. decodeResource borrows a Throwable list from the shared pool and
 * returns it afterwards. decodeResourceWithList walks the paths and records each path's
 * GlideException in that list. If no path yields a resource, it throws one GlideException that
 * carries all the collected causes.
 */
package com.baidu.mobads;

import android.support.annotation.NonNull;
import android.support.v4.util.Pools;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiDecodePath<Data, ResourceType, Transcode> {
    public final Pools.Pool<List<Throwable>> resourceListPool;
    public final List<? extends SingleDecodePath<Data, ResourceType, Transcode>> decodePaths;
    public final String failureMessage;

    public MultiDecodePath(Class<Data> dataClass, Class<ResourceType> resourceClass,
                           Class<Transcode> transcodeClass,
                           List<SingleDecodePath<Data, ResourceType, Transcode>> decodePaths,
                           Pools.Pool<List<Throwable>> resourceListPool) {
        this.resourceListPool = resourceListPool;
        // An empty path list is rejected here, so every decode makes at least one attempt.
        Preconditions.checkNotEmpty(decodePaths);
        this.decodePaths = decodePaths;
        // Built once from the three class names so that failed decodes do not rebuild it each
        // time.
        failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->"
                + resourceClass.getSimpleName() + "->"
                + transcodeClass.getSimpleName() + "}";
    }

    @Override
    public String toString() {
        return "LoadPath{"
                + "decodePaths=" + Arrays.toString(decodePaths.toArray())
                + '}';
    }

    public Resource<Transcode> decodeResource(DataRewinder<Data> rewinder, @NonNull Options options,
                                                 int width, int height, SingleDecodePath.DecodeCallback<ResourceType>
                                                         decodeCallback)
            throws GlideException {
        // The finally block returns the list to the pool whether decoding succeeds or throws, so a
        // pooled list must never be kept beyond this call.
        List<Throwable> exceptions = resourceListPool.acquire();
        Preconditions.checkNotNull(exceptions);
        try {
            return decodeResourceWithList(rewinder, options, width, height, decodeCallback, exceptions);
        } finally {
            resourceListPool.release(exceptions);
        }
    }

    public final Resource<Transcode> decodeResourceWithList(DataRewinder<Data> rewinder,
                                                          @NonNull Options options, int width, int height,
                                                          SingleDecodePath.DecodeCallback<ResourceType> decodeCallback,
                                                          List<Throwable> exceptions) throws GlideException {
        Resource<Transcode> result = null;
        // The first non-null result ends the loop. Example: path 0 throws, path 1 returns null,
        // path 2 returns a resource. Path 2's resource is returned and the list holds one
        // exception. A path that returns null without throwing adds nothing to the list.
        for (int i = 0, size = decodePaths.size(); i < size; i++) {
            SingleDecodePath<Data, ResourceType, Transcode> path = decodePaths.get(i);
            try {
                result = path.decode(rewinder, width, height, options, decodeCallback);
            } catch (GlideException e) {
                exceptions.add(e);
            }
            if (result != null) {
                break;
            }
        }

        if (result == null) {
            // The list is copied because the pooled original is released in decodeResource's
            // finally block, which would otherwise change the exception's cause list.
            throw new GlideException(failureMessage, new ArrayList<>(exceptions));
        }

        return result;
    }

}
