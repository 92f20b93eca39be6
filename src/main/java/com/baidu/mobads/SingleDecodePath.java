/*
 * Runs a list of Glide ResourceDecoders in order against data from a DataRewinder, then passes the
 * first non-null resource through the caller's callback and the transcoder. Failures of single
 * decoders are collected and surface together only if every decoder fails.
 */
package com.baidu.mobads;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One way to decode data: the first decoder that handles the data gives a resource, the callback
 * may replace it, and the transcoder turns it into the wanted type.
 */
public class SingleDecodePath<Data, ResourceType, Transcode> {
    public final List<? extends ResourceDecoder<Data, ResourceType>> decoders;
    public final ResourceTranscoder<ResourceType, Transcode> transcoder;

    public SingleDecodePath(List<? extends ResourceDecoder<Data, ResourceType>> decoders,
                            ResourceTranscoder<ResourceType, Transcode> transcoder) {
        this.decoders = decoders;
        this.transcoder = transcoder;
    }

    public Resource<Transcode> decode(DataRewinder<Data> rewinder, int width, int height, Options options,
                                      DecodeCallback<ResourceType> callback) throws GlideException {
        List<Throwable> exceptions = new ArrayList<>();
        for (ResourceDecoder<Data, ResourceType> decoder : decoders) {
            try {
                // Rewinds before each decoder, because an earlier handles or decode call may have
                // consumed a stream.
                Data data = rewinder.rewindAndGet();
                if (decoder.handles(data, options)) {
                    Resource<ResourceType> decoded = decoder.decode(data, width, height, options);
                    // A decoder that handles the data but returns null lets the next decoder try,
                    // without recording an exception.
                    if (decoded != null) {
                        // The callback runs only for the winning resource, and its return value,
                        // not decoded, is what gets transcoded.
                        return transcoder.transcode(callback.onResourceDecoded(decoded), options);
                    }
                }
            } catch (IOException | RuntimeException e) {
                // Includes runtime failures from the callback or transcoder, after which the next
                // decoder is tried; other Throwables propagate at once, and the collected causes
                // let the final exception list every failed attempt.
                exceptions.add(e);
            }
        }
        // Also reached when the decoder list is empty, with no causes.
        throw new GlideException("Failed DecodePath" + decoders, exceptions);
    }

    /** Told of each decoded resource; gives the resource to transcode. */
    public interface DecodeCallback<ResourceType> {
        Resource<ResourceType> onResourceDecoded(Resource<ResourceType> resource);
    }
}
