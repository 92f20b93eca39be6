/*
 * A Runnable that hands a failed Task's exception to the listener held by a
 * FailureCompletionListener.
 */
package com.baidu.mobads;

import com.google.android.gms.tasks.Task;

public final class FailureCallbackTask implements Runnable {

  public final FailureCompletionListener callbackHolder;

  public final Task task;

  public FailureCallbackTask(FailureCompletionListener callbackHolder, Task task) {
    this.callbackHolder = callbackHolder;
    this.task = task;
  }

  @Override
  public final void run() {
    // The null check and the onFailure call happen under the holder's lock, so code that clears
    // the listener under that same lock cannot slip in between them. With no listener, nothing is
    // reported.
    synchronized (FailureCompletionListener.getLock(this.callbackHolder)) {
      if (FailureCompletionListener.getListener(this.callbackHolder) != null) {
        FailureCompletionListener.getListener(this.callbackHolder).onFailure(this.task.getException());
      }
    }
  }
}
