/*
 * Bridges an Android lifecycle owner to a simple callback object. Constructing it subscribes it to
 * the owner's lifecycle, and pause, resume and destroy events are then forwarded to the callbacks.
 * On destroy it unsubscribes itself before notifying, so no later events reach it.
 */
package com.components;

import android.arch.lifecycle.Lifecycle;

import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

public class ALifecycleObserver implements LifecycleObserver {

  public LifecycleOwner owner;
  public Callbacks callbacks;

  public ALifecycleObserver(LifecycleOwner owner, Callbacks callbacks) {
    this.owner = owner;
    this.callbacks = callbacks;
    if (this.owner != null) {
      this.owner.getLifecycle().addObserver(this);
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy() {
    if (this.owner != null) {
      owner.getLifecycle().removeObserver(this);
    }
    if (callbacks != null) {
      callbacks.onDestroyed();
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public void onPause() {
    if (callbacks != null) {
      callbacks.onPaused();
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public void onResume() {
    if (callbacks != null) {
      callbacks.onResumed();
    }
  }

  /**
   * Every hook does nothing by default, so subclasses override only the events they need.
   */
  public static class Callbacks {
    public void onPaused() {

    }

    public void onResumed() {

    }

    public void onDestroyed() {

    }
  }

}
