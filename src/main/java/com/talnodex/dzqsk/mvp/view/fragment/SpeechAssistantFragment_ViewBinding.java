/*
 * Connects the speech assistant fragment to its layout. The constructor looks up seven required
 * views by id and stores them in the fragment's fields. It also gives the close and complete
 * buttons debounced listeners that forward to the fragment's onClick. unbind clears those fields
 * and listeners, and after one unbind a second call throws.
 */
package com.talnodex.dzqsk.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnodex.dzqsk.R;
import com.talnodex.dzqsk.tts.VerticalSeekBar;

public class SpeechAssistantFragment_ViewBinding implements Unbinder {

    /**
     * Held until unbind, where null marks the bindings as cleared.
     */
    public SpeechAssistantFragment target;

    /**
     * Both button views are kept so that unbind can detach their listeners.
     */
    public View closeView;
    public View completeView;

    @UiThread
    public SpeechAssistantFragment_ViewBinding(final SpeechAssistantFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.volumeSeekBar = Utils.findRequiredViewAsType(source, R.id.volume_seek_bar, "field 'volumeSeekBar'", VerticalSeekBar.class);
        target.volumeSeekTip = Utils.findRequiredViewAsType(source, R.id.volume_seek_tip, "field 'volumeSeekTip'", TextView.class);
        target.speedSeekBar = Utils.findRequiredViewAsType(source, R.id.speed_seek_bar, "field 'speedSeekBar'", VerticalSeekBar.class);
        target.speedSeekTip = Utils.findRequiredViewAsType(source, R.id.speed_seek_tip, "field 'speedSeekTip'", TextView.class);
        target.pitchSeekBar = Utils.findRequiredViewAsType(source, R.id.pitch_seek_bar, "field 'pitchSeekBar'", VerticalSeekBar.class);
        target.pitchSeekTip = Utils.findRequiredViewAsType(source, R.id.pitch_seek_tip, "field 'pitchSeekTip'", TextView.class);
        // Both buttons call the same target.onClick, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        closeView = view;
        // The debouncing listener drops rapid repeated clicks before they reach the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.complete, "method 'onClick'");
        completeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SpeechAssistantFragment target = this.target;
        // Fails fast on a second unbind instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.volumeSeekBar = null;
        target.volumeSeekTip = null;
        target.speedSeekBar = null;
        target.speedSeekTip = null;
        target.pitchSeekBar = null;
        target.pitchSeekTip = null;

        closeView.setOnClickListener(null);
        closeView = null;
        completeView.setOnClickListener(null);
        completeView = null;
    }
}
