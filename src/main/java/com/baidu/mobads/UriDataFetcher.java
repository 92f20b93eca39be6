/*
 * Adapts Glide's LocalUriFetcher so subclasses implement loadData, which takes the uri first and
 * the resolver second; loadResource just forwards to it.
 */
package com.baidu.mobads;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.data.LocalUriFetcher;

import java.io.FileNotFoundException;

/**
 * Glide's local-uri fetcher, with the resource opened by loadData(uri, resolver).
 */
public abstract class UriDataFetcher<T> extends LocalUriFetcher<T> {
    public UriDataFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    /**
     * Throw FileNotFoundException when the uri cannot be opened; Glide's fetcher then reports the
     * load as failed.
     */
    public abstract T loadData(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    @Override
    protected T loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        return loadData(uri, contentResolver);
    }
}
