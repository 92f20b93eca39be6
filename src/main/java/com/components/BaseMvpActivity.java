/*
 * Template for the app's activities. onCreate inflates getLayoutId, binds views with ButterKnife
 * and runs the hooks, and pageItems carries PageComponents through the activity's lifecycle. The
 * components get onCreate after all hooks and onResume after the activity's own, but onPause and
 * onDestroy before it. showFragment and onBackPressed give the activity a simple stack of fragment
 * pages in getFragmentContainerId.
 */
package com.components;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.mobads.PageComponent;
import com.talnodex.base.framework.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's activities: sets the layout, binds its views, collects the page components
 * (collectShareItems, so the hooks may use them), then runs the hooks in the order
 * initImmersionBar, initView, initData. The components are created after that and follow the
 * activity's resume, pause and destroy.
 */
public abstract class BaseMvpActivity extends AppCompatActivity {
    public Unbinder unbinder;
    public final List<PageComponent> pageItems = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because ButterKnife looks the views up in it.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        collectShareItems(pageItems);
        initImmersionBar();
        initView();
        initData();
        // Components are created last, so anything the hooks set up on them is already in place.
        for (PageComponent item : pageItems) {
            item.onCreate();
        }
    }

    public abstract int getLayoutId();

    public void initImmersionBar() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void collectShareItems(List<PageComponent> items) {
    }

    /** The view that showFragment puts fragments in. */
    public int getFragmentContainerId() {
        return android.R.id.content;
    }

    /**
     * A page put on the back stack is laid over the current one, which keeps its views and comes
     * back as it was; otherwise the page replaces the current one.
     */
    public void showFragment(Fragment fragment, boolean addToBackStack) {
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (addToBackStack) {
            // add keeps the lower page's views alive under the new one; the back stack entry is
            // named after the fragment's simple class name.
            transaction.add(getFragmentContainerId(), fragment)
                    .addToBackStack(fragment.getClass().getSimpleName());
        } else {
            transaction.replace(getFragmentContainerId(), fragment);
        }
        // Allows the commit after the state has been saved, at the cost that the transaction can
        // be lost if the activity is then recreated.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The newest visible page fragment may take the back press first; otherwise the back stack
     * pops, or the activity finishes.
     */
    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Walks from the most recently added fragment down.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof BaseMvpFragment && fragment.isVisible()) {
                if (((BaseMvpFragment) fragment).onBackPressed()) {
                    return;
                }
                // Only the topmost visible BaseMvpFragment is asked. If it declines, lower pages
                // are not tried and the default handling runs.
                break;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (PageComponent item : pageItems) {
            item.onResume();
        }
    }

    @Override
    protected void onPause() {
        // Components pause before the activity does, mirroring the order in onResume.
        for (PageComponent item : pageItems) {
            item.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        for (PageComponent item : pageItems) {
            item.onDestroy();
        }
        // Cleared so that no component is called after destroy.
        pageItems.clear();
        // Null-checked and then nulled, so a binding that was already released is not unbound
        // again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
