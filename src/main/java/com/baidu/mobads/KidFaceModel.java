/*
 * Prepares and sends a kid-face request. readPicture loads an image file as one line of Base64
 * text. requestKidFace posts the request to the face/kid path through ApiClient and returns the
 * response as an Observable.
 */
package com.baidu.mobads;

import android.util.Base64;

import com.talnodex.base.framework.BaseResponse;
import com.talnodex.dzqsk.bean.request.KidFaceRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.Observable;

/**
 * Reads the picture and sends the kid-face request through the API client.
 */
public class KidFaceModel {
    public static final String PATH = "face/kid";

    /** The file's bytes as Base64 without line breaks. */
    public static String readPicture(String path) throws IOException {
        File file = new File(path);
        // The buffer is sized from the file's length. readFully fills it in a loop because one
        // read call may return fewer bytes than were asked for.
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            readFully(in, bytes);
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /** Reads into bytes until it is full or the stream ends; returns how many bytes were read. */
    public static int readFully(InputStream in, byte[] bytes) throws IOException {
        int read = 0;
        while (read < bytes.length) {
            int n = in.read(bytes, read, bytes.length - read);
            // A negative count means the stream has ended, so a stream shorter than the buffer
            // returns fewer than bytes.length bytes.
            if (n < 0) {
                break;
            }
            read += n;
        }
        return read;
    }

    public Observable<BaseResponse<String>> requestKidFace(KidFaceRequest request) {
        return ApiClient.post(PATH, request);
    }
}
