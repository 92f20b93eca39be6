/*
 * Drives the render thread owned by a CameraRenderView through its whole lifecycle: start, surface
 * setup, resize, a snapshot draw, quit and release. The snapshot callback runs on the render
 * thread, so bitmaps go into a CopyOnWriteArrayList and a latch lets the test thread wait for
 * them. The second test calls initRender directly after clearing the owner reference.
 */
package com.baidu.mobads;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CameraRenderThreadTest {

    @Test
    public void threadRendersSnapshotsOnceAndQuits() throws Exception {
        List<Bitmap> bitmaps = new CopyOnWriteArrayList<>();
        CountDownLatch captured = new CountDownLatch(1);
        RenderCallbacks callbacks = new RenderCallbacks(bitmap -> {
            bitmaps.add(bitmap);
            captured.countDown();
        });
        CameraRenderView view = new CameraRenderView(RuntimeEnvironment.getApplication(), callbacks);
        CameraRenderThread thread = view.renderThread;
        // Before the thread has started there is no looper to quit, so this returns false.
        assertFalse(thread.quitLooper());

        thread.ensureStarted();
        // A second ensureStarted does not start the thread again: the handler stays the same and
        // is bound to the thread's looper.
        thread.ensureStarted();
        CameraRenderHandler handler = thread.getRenderHandler();
        assertSame(thread.looper, handler.getLooper());
        assertSame(handler, thread.getRenderHandler());

        SurfaceTexture window = new SurfaceTexture(false);
        thread.sendSurfaceTexture(window);
        // 320 by 240 sets the size the snapshot bitmap is expected to have.
        thread.sendSurfaceChanged(320, 240);
        thread.postSurfaceTexture(new SurfaceTexture(false));
        thread.requestDraw();
        assertTrue(captured.await(5, TimeUnit.SECONDS));
        thread.sendQuitMessage(); // a draw with no snapshot request

        // Release tears down the rendering state and lets the thread end; join waits up to five
        // seconds for that.
        thread.sendReleaseMessage();
        thread.join(5000);
        assertFalse(thread.isAlive());
        assertEquals(1, bitmaps.size());
        assertEquals(320, bitmaps.get(0).getWidth());
        assertEquals(240, bitmaps.get(0).getHeight());
        // After release the window surface and EGL core are null, the attached texture is -1, and
        // started is false.
        assertNull(thread.windowSurface);
        assertNull(thread.eglCore);
        assertEquals(-1, thread.attachedTexture);
        assertFalse(thread.started);
    }

    @Test
    public void surfaceArrivingAfterTheViewIsGoneStillBuildsTheContext() {
        CameraRenderView view = new CameraRenderView(RuntimeEnvironment.getApplication(), new RenderCallbacks(bitmap -> { }));
        CameraRenderThread thread = view.renderThread;
        // With the owner reference cleared, initRender is still expected to build the window
        // surface.
        thread.ownerRef.clear();
        thread.initRender(new SurfaceTexture(false));
        assertNotNull(thread.windowSurface);
    }
}
