/*
 * A presenter gets its view from attachView and loses it in detachView. Work started in between is
 * registered through addDisposable, so it ends together with the view.
 */
package com.baidu.mobads;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's presenters: the context, the view attached to it, and the subscriptions it
 * started, which detachView disposes.
 */
public class BasePresenter<V> {
    public final Context context;
    public V view;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(Context context) {
        this.context = context;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        // clear disposes the current subscriptions but keeps the container usable, so the
        // presenter can be attached again and add new ones.
        disposables.clear();
    }

    public V getView() {
        return view;
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
