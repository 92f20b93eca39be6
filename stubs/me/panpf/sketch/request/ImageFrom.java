package me.panpf.sketch.request;

/**
 * Stand-in for Sketch's ImageFrom (the source an image was loaded from; the library is not served).
 * The app only passes it along.
 */
public enum ImageFrom {
}
