/*
 * Runs a dedicated looper thread that owns an EGL context and window surface, pulls camera frames
 * from a SurfaceTexture, draws them through CameraTextureRenderer, and can capture one frame as a
 * bitmap. Callers call ensureStarted first, then reach the thread through a CameraRenderHandler
 * that getRenderHandler builds lazily on the published looper; several methods only post numbered
 * messages or runnables to that handler. The owning view is held weakly and is told when the EGL
 * context exists and after each frame is drawn. The thread's own monitor guards the looper handoff
 * and the SurfaceTexture swap, while lock guards the snapshot flag and renderer settings.
 */
package com.baidu.mobads;

import android.graphics.SurfaceTexture;
import android.opengl.GLES30;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import java.lang.ref.WeakReference;

public class CameraRenderThread extends Thread {
   /**
    * Separate from the thread's monitor so that snapshot requests and renderer setting changes do
    * not contend with looper and SurfaceTexture handoff.
    */
   public final Object lock = new Object();
   /**
    * Weak so the thread does not keep the view alive; each use re-reads get() and skips the owner
    * when it is null.
    */
   public final WeakReference<CameraRenderView> ownerRef;
   public WeakReference<SurfaceTexture> surfaceTextureRef;
   public final CameraTextureRenderer textureHelper;
   public RenderCallbacks callbackHolder;
   public volatile boolean started;
   public EglCore eglCore;
   /**
    * -1 means no OES texture is attached; drawFrame draws nothing while it holds that value.
    */
   public int attachedTexture = -1;
   /**
    * A 4x4 matrix that getTransformMatrix refills on every frame and that is passed to the OES
    * draw.
    */
   public final float[] transformMatrix = new float[16];
   public FrameSnapshotter snapshotter;
   public Looper looper;
   public CameraRenderHandler renderHandler;
   public WindowSurface windowSurface;
   /**
    * Set when a new SurfaceTexture is stored and cleared once a fresh texture has been attached to
    * it, so attaching happens at most once per SurfaceTexture.
    */
   public volatile boolean frameAvailable;
   public int threadPriority = android.os.Process.THREAD_PRIORITY_DISPLAY;
   /**
    * Output texture of the last OES draw; it is reused for the on-screen draw and the snapshot.
    */
   public int textureId;

   public CameraRenderThread(CameraRenderView owner, RenderCallbacks callbackHolder) {
      super("CameraRenderer");
      this.ownerRef = new WeakReference<>(owner);
      this.callbackHolder = callbackHolder;
      this.textureHelper = new CameraTextureRenderer(callbackHolder);
      this.started = false;
   }
   public void quitLooperSync() {
      synchronized (this) {
         this.quitLooper();
      }
   }

   public void sendQuitMessage() {
      this.getRenderHandler().sendEmptyMessage(4);
   }


   public void sendReleaseMessage() {
      Handler handler = this.getRenderHandler();
      handler.sendMessage(handler.obtainMessage(3));
   }

   /**
    * Returns false when the thread is not alive; quitSafely lets messages that are already due run
    * before Looper.loop returns.
    */
   public final boolean quitLooper() {
      Looper looper = this.awaitLooper();
      if (looper != null) {
         looper.quitSafely();
         return true;
      }

      return false;
   }

   public void clearSurfaceRef() {
      if (this.surfaceTextureRef != null) {
         this.surfaceTextureRef.clear();
      }

   }

   public void run() {
      // The looper is published under the monitor and notifyAll wakes callers blocked in
      // awaitLooper.
      Looper.prepare();
      synchronized (this) {
         this.looper = Looper.myLooper();
         this.notifyAll();
      }

      android.os.Process.setThreadPriority(this.threadPriority);
      Looper.loop();
      // Cleanup runs on this thread after the loop ends, so GL objects are deleted on the thread
      // that made the context current.
      this.getRenderHandler().clearRenderer();
      this.getRenderHandler().removeCallbacksAndMessages(null);
      this.releaseResources();
      this.started = false;
      Log.d("CameraRenderer", "Thread has delete!");
   }

   public void ensureStarted() {
      synchronized (this) {
         if (!this.started) {
            this.start();
            this.started = true;
         }

      }
   }

   /**
    * Must run on the render thread, because makeCurrent binds the context to the calling thread.
    * The GL state is set up before the renderer is initialised and the owner is given the new EGL
    * context.
    */
   public void initRender(SurfaceTexture surface) {
      Log.d("CameraRenderer", "initRender: ");
      this.eglCore = new EglCore(null, 1);
      this.windowSurface = new WindowSurface(this.eglCore, surface);
      this.windowSurface.makeCurrent();
      GLES30.glDisable(GLES30.GL_DITHER);
      GLES30.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
      GLES30.glEnable(GLES30.GL_CULL_FACE);
      GLES30.glEnable(GLES30.GL_DEPTH_TEST);
      if (this.ownerRef.get() != null) {
         this.textureHelper.init(this.ownerRef.get().getContext());
         (this.ownerRef.get()).onEglContextCreated(this.eglCore.getEglContext());
      }
   }

   public void initRenderWithSurface(Surface surface) {
      // Creates no EGL objects at all when the owning view has already been collected.
      if (this.ownerRef != null && this.ownerRef.get() != null) {
         Log.d("CameraRenderer", "initRender: ");
         this.eglCore = new EglCore(null, 1);
         this.windowSurface = new WindowSurface(this.eglCore, surface, false);
         this.windowSurface.makeCurrent();
         GLES30.glDisable(GLES30.GL_DITHER);
         GLES30.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
         GLES30.glEnable(GLES30.GL_CULL_FACE);
         GLES30.glEnable(GLES30.GL_DEPTH_TEST);
         this.textureHelper.init((this.ownerRef.get()).getContext());
         if (this.ownerRef.get() != null) {
            (this.ownerRef.get()).onEglContextCreated(this.eglCore.getEglContext());
         }

      }
   }

   /**
    * Order matters: the snapshotter goes first, then the surface is made current so texture and
    * renderer deletes hit this context, and the window surface and EglCore are released last.
    */
   public void releaseResources() {
      Log.d("CameraRenderer", "release: ");
      if (this.snapshotter != null) {
         this.snapshotter.release();
         this.snapshotter = null;
      }

      // makeCurrent is skipped whenever either GlQuirks check returns true.
      if (!GlQuirks.hasGpuQuirk() && !GlQuirks.hasDriverQuirk()) {
         if (this.windowSurface != null) {
            this.windowSurface.makeCurrent();
         }
      }

      if (this.attachedTexture != -1) {
         GlUtil.deleteTexture(this.attachedTexture);
         this.attachedTexture = -1;
      }

      this.textureHelper.release();
      if (this.surfaceTextureRef != null) {
         this.surfaceTextureRef.clear();
      }

      if (this.windowSurface != null) {
         this.windowSurface.release();
         this.windowSurface = null;
      }

      if (this.eglCore != null) {
         this.eglCore.release();
         this.eglCore = null;
      }

   }

   /**
    * The same size goes to the snapshotter so that captures match the output size.
    */
   public void onSurfaceSizeChanged(int width, int height) {
      this.textureHelper.setOutputSize(width, height);
      if (this.snapshotter != null) {
         this.snapshotter.setSize(width, height);
      }

   }

   /**
    * Only marks a snapshot as wanted and sends message 4; drawFrame performs the capture on its
    * next pass.
    */
   public void requestDraw() {
      synchronized (this.lock) {
         this.callbackHolder.snapshotRequested = true;
      }

      this.sendQuitMessage();
   }

   public void drawFrame() {
      if (this.windowSurface != null && this.surfaceTextureRef != null && this.surfaceTextureRef.get() != null) {
         this.windowSurface.makeCurrent();
         long presentationTsNs;
         // Held so that setSurfaceTexture cannot replace the reference between attach,
         // updateTexImage and reading the timestamp.
         synchronized (this) {
            SurfaceTexture surfaceTexture = this.surfaceTextureRef.get();
            this.updateSurfaceTexture(surfaceTexture);
            presentationTsNs = surfaceTexture.getTimestamp();
         }

         if (this.attachedTexture == -1) {
            return;
         }

         // Converts the OES camera texture into a regular texture; the owner gets that id with the
         // frame timestamp before it is drawn to the window.
         this.textureId = this.textureHelper.drawOesTexture(this.attachedTexture, this.transformMatrix);
         if (this.ownerRef.get() != null) {
            (this.ownerRef.get()).onFrameDrawn(this.textureId, presentationTsNs);
         }

         this.textureHelper.drawTexture(this.textureId);
         this.windowSurface.swapBuffers();
         // The snapshotter is created lazily on the current EGL context and sized from the
         // renderer. The flag is then cleared, so one request yields one capture.
         synchronized (this.lock) {
            if (this.callbackHolder.snapshotRequested) {
               if (this.snapshotter == null) {
                  this.snapshotter = new FrameSnapshotter(this.eglCore.getEglContext(), bitmap -> {
                     // The callback is read when the bitmap arrives, so a later setter takes
                     // effect; a null callback drops the bitmap.
                     BitmapCallback textureCallback = this.callbackHolder.bitmapCallback;
                     if (textureCallback != null) {
                        textureCallback.onBitmap(bitmap);
                     }

                  });
                  this.snapshotter.setSize(this.textureHelper.getWidth(), this.textureHelper.getHeight());
               }

               if (this.snapshotter != null) {
                  this.snapshotter.capture(this.textureId);
               }

               this.callbackHolder.snapshotRequested = false;
            }
         }
      }

   }

   /**
    * When a new SurfaceTexture is pending, the old texture is deleted and a fresh OES texture is
    * attached. After that, updateTexImage latches the newest camera frame and the matrix needed to
    * sample it.
    */
   public final void updateSurfaceTexture(SurfaceTexture surface) {
      if (this.frameAvailable) {
         if (this.attachedTexture != -1) {
            GlUtil.deleteTexture(this.attachedTexture);
         }

         this.attachedTexture = GlUtil.createOesTexture();
         surface.attachToGLContext(this.attachedTexture);
         this.frameAvailable = false;
      }

      surface.updateTexImage();
      surface.getTransformMatrix(this.transformMatrix);
   }

   public void sendSurfaceTexture(SurfaceTexture surfaceTexture) {
      Handler handler = this.getRenderHandler();
      // Message 1 carries the SurfaceTexture as the message object.
      handler.sendMessage(handler.obtainMessage(1, surfaceTexture));
   }

   public void sendSurfaceChanged(int width, int height) {
      Handler handler = this.getRenderHandler();
      // Message 2 carries the width in arg1 and the height in arg2.
      handler.sendMessage(handler.obtainMessage(2, width, height));
   }

   /**
    * Returns null before start or after the thread has ended; otherwise blocks until run publishes
    * the looper. Interrupts are swallowed, and the wait also ends if the thread dies.
    */
   public final Looper awaitLooper() {
      if (!this.isAlive()) {
         return null;
      }

      synchronized (this) {
         while (this.isAlive() && this.looper == null) {
            try {
               this.wait();
            } catch (InterruptedException e) {
               // keep waiting until the looper is ready
            }
         }
      }

      return this.looper;
   }

   public void postSurfaceTexture(SurfaceTexture surfaceTexture) {
      // Hops to the render thread so the reference swap is ordered with drawFrame there.
      this.runOnRenderThread(() -> this.setSurfaceTexture(surfaceTexture));
   }

   public final void setSurfaceTexture(SurfaceTexture surfaceTexture) {
      synchronized (this) {
         this.surfaceTextureRef = new WeakReference<>(surfaceTexture);
         // Forces the next updateSurfaceTexture to attach a new texture to this SurfaceTexture.
         this.frameAvailable = true;
      }
   }

   public void runOnRenderThread(Runnable runnable) {
      this.getRenderHandler().queueRunnable(runnable);
   }

   public void setPreviewSize(int width, int height) {
      // Input size is the camera preview size, distinct from the output size set in
      // onSurfaceSizeChanged.
      this.textureHelper.setInputSize(width, height);
   }

   /**
    * Call only after ensureStarted, so that awaitLooper can return the running looper.
    */
   public CameraRenderHandler getRenderHandler() {
      if (this.renderHandler == null) {
         this.renderHandler = new CameraRenderHandler(this.awaitLooper(), this);
      }

      return this.renderHandler;
   }

   public void setTextureCallback(FrameProcessor textureCallback) {
      // Requires initRender to have created windowSurface; the context is made current before the
      // renderer changes its GL state.
      synchronized (this.lock) {
         this.windowSurface.makeCurrent();
         this.textureHelper.setTextureCallback(textureCallback);
      }
   }

   public void setEffectEnabled(boolean enabled) {
      synchronized (this.lock) {
         this.windowSurface.makeCurrent();
         this.textureHelper.setEffectEnabled(enabled);
      }
   }


   public void applyFilter(FrameProcessor filterApplier) {
      synchronized (this.lock) {
         this.windowSurface.makeCurrent();
         this.textureHelper.applyFilter(filterApplier);
      }
   }

   public void setEffect(RenderEffect effect) {
      synchronized (this.lock) {
         this.windowSurface.makeCurrent();
         this.textureHelper.setEffect(effect);
      }
   }

   public void setSettings(RenderSettings settings) {
      synchronized (this.lock) {
         this.windowSurface.makeCurrent();
         this.textureHelper.setSettings(settings);
      }
   }

}
