package com.components;

import android.arch.lifecycle.Lifecycle;

import com.baidu.mobads.LifecycleHost;
import com.baidu.mobads.LifecycleWatcher;
import com.baidu.mobads.OnLifecycle;

public class ALifecycleObserver implements LifecycleWatcher {

  public LifecycleHost owner;
  public Callbacks callbacks;

  /**
   * Registers with the owner's lifecycle as soon as it is built; with a null owner no lifecycle
   * events ever arrive.
   */
  public ALifecycleObserver(LifecycleHost owner, Callbacks callbacks) {
    this.owner = owner;
    this.callbacks = callbacks;
    if (this.owner != null) {
      this.owner.getLifecycle().addObserver(this);
    }
  }

  @OnLifecycle(Lifecycle.Event.ON_DESTROY)
  public void onDestroy() {
    if (this.owner != null) {
      // Unregisters before calling back, so no further events reach this observer after
      // destruction.
      owner.getLifecycle().removeObserver(this);
    }
    if (callbacks != null) {
      callbacks.onDestroy2();
    }
  }

  @OnLifecycle(Lifecycle.Event.ON_PAUSE)
  public void onPause() {
    if (callbacks != null) {
      callbacks.onPause2();
    }
  }

  @OnLifecycle(Lifecycle.Event.ON_RESUME)
  public void onResume() {
    if (callbacks != null) {
      callbacks.onResume2();
    }
  }

  /**
   * Every hook is a no-op by default; override only the events needed.
   */
  public static class Callbacks {
    public void onPause2() {

    }

    public void onResume2() {

    }

    public void onDestroy2() {

    }
  }

}
