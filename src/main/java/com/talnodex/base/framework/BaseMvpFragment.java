/*
 * Template for the app's page fragments, with pageItems holding the PageComponents that live as
 * long as the page's view. The list is filled in onViewCreated and its components are created
 * after the hooks. They resume and pause with the fragment, and are destroyed and cleared in
 * onDestroyView along with the EventBus registration and the ButterKnife bindings, so a page whose
 * view is rebuilt starts again with fresh components. onVisible combines onResume with the
 * user-visible hint that pagers set. closePage, backToHomePage and showFragment navigate through
 * the host activity.
 */
package com.talnodex.base.framework;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.mobads.PageComponent;
import com.baidu.mobads.NativeAdContainer;
import com.baidu.mobads.NativeAdSlot;
import com.components.BaseMvpActivity;
import com.components.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's page fragments. initArguments runs in onCreate; the view is inflated from
 * getLayoutId and bound; then initImmersionBar, initView, initViews, initListener, initListeners
 * and initData run, fragments with EventBus subscriber methods are registered, and the page
 * components from addPresenters, addToList and an ad container's list hook are created. onVisible runs whenever the page is
 * resumed and visible to the user.
 */
public abstract class BaseMvpFragment extends Fragment {
    public Unbinder unbinder;
    public final List<PageComponent> pageItems = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so arguments read here are ready for the view hooks.
        initArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        // Only binding happens here; the setup hooks wait for onViewCreated.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Presenters come first, so the page's views can be set up with them.
        addPresenters(pageItems);
        initImmersionBar();
        initView(view);
        initViews(view);
        initListener(view);
        initListeners(view);
        initData();
        // EventBus throws when a subscriber is registered twice or has no Subscribe methods, so
        // both cases are checked first.
        if (hasSubscribers() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // addToList runs after the hooks, so its components can rely on the views and data set up
        // there.
        addToList(pageItems);
        if (this instanceof NativeAdContainer) {
            // An ad container adds its own slots, and its native slots show their ads in it.
            int first = pageItems.size();
            ((NativeAdContainer) this).addAdSlots(pageItems);
            // Only the slots just added are linked, not components from addPresenters or
            // addToList. With three items before and two slots added, subList(3, 5) covers just
            // the slots.
            for (PageComponent item : pageItems.subList(first, pageItems.size())) {
                if (item instanceof NativeAdSlot) {
                    ((NativeAdSlot) item).container = (NativeAdContainer) this;
                }
            }
        }
        // Created in list order, once every source has added its components.
        for (PageComponent item : pageItems) {
            item.onCreate();
        }
    }

    public boolean hasSubscribers() {
        // Walks from the concrete class up to, but not including, this base class, and checks all
        // declared methods, private ones too.
        for (Class<?> c = getClass(); c != null && c != BaseMvpFragment.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    public abstract int getLayoutId();

    public void initArguments() {
    }

    public void initImmersionBar() {
    }

    public void initView(View rootView) {
    }

    public void initViews(View rootView) {
    }

    public void initListener(View rootView) {
    }

    public void initListeners(View rootView) {
    }

    public void initData() {
    }

    public void addPresenters(List<PageComponent> items) {
    }

    public void addToList(List<PageComponent> items) {
    }

    /** Runs each time the page is resumed while visible to the user. */
    public void onVisible() {
    }

    /** Returns true when the page handled the back press itself. */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        for (PageComponent item : pageItems) {
            item.onResume();
        }
        // The hint defaults to true, so a page outside a pager gets onVisible on every resume.
        if (getUserVisibleHint()) {
            onVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager can set the hint before the fragment is resumed; onResume then handles that
        // case, so each time the page becomes visible onVisible runs once.
        if (isVisibleToUser && isResumed()) {
            onVisible();
        }
    }

    @Override
    public void onPause() {
        // Components pause before the fragment itself.
        for (PageComponent item : pageItems) {
            item.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Registration follows the view, so a rebuilt view registers again in onViewCreated.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        for (PageComponent item : pageItems) {
            item.onDestroy();
        }
        // Emptied so the next onViewCreated does not add the same components a second time.
        pageItems.clear();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    public void finish() {
        FragmentActivity activity = getActivity();
        // A detached fragment has no activity, and then nothing happens.
        if (activity != null) {
            activity.finish();
        }
    }

    /** Leaves this page: pops it when it is on the back stack, else finishes the activity. */
    public void closePage() {
        FragmentManager manager = getFragmentManager();
        // Pops the top entry of this fragment's manager, which is this page when it was the last
        // one shown with addToBackStack.
        if (manager != null && manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            finish();
        }
    }

    /** Returns to the home page: the launcher activity with every page above it closed. */
    public void backToHomePage() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (activity instanceof MainActivity) {
            // Pops every back stack entry, leaving only the page that was shown without the back
            // stack, the home page.
            activity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            // CLEAR_TOP closes the activities above the existing MainActivity, and SINGLE_TOP
            // reuses that instance instead of creating a new one; this activity then finishes.
            activity.startActivity(new Intent(activity, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            activity.finish();
        }
    }

    /** Shows fragment as a page of the host activity, when that is a BaseMvpActivity. */
    public void showFragment(Fragment fragment, boolean addToBackStack) {
        // Does nothing when the host is not a BaseMvpActivity or the fragment is detached.
        if (getActivity() instanceof BaseMvpActivity) {
            ((BaseMvpActivity) getActivity()).showFragment(fragment, addToBackStack);
        }
    }
}
