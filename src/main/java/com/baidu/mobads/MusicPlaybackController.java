/*
 * A presenter for a MusicView that passes each request to the MusicPlayer singleton.
 */
package com.baidu.mobads;

import android.content.Context;

import com.talnodex.dzqsk.bean.response.RingLikeBean;
import com.talnodex.dzqsk.player.Music;

public class MusicPlaybackController extends BasePresenter<MusicView> implements MusicContract {

    public MusicPlaybackController(Context context) {
        super(context);
    }

    //获取铃声收藏数据
    public RingLikeBean getRingLike(String id) {
        return MusicPlayer.getInstance().getRingLike(id);
    }

    //播放
    public void playMusic(Music music) {
        MusicPlayer.getInstance().play(music);
    }

    //播放状态刷新
    public void refreshPlaybackState() {
        // Reads the current playback state from the player and pushes it to the attached view.
        getView().updatePlaybackState(MusicPlayer.getInstance().getPlaybackState());
    }

}
