/*
 * Shared base for the face-report screens. initView runs during BaseMvpActivity.onCreate: it reads
 * the scan info, entrance, statistic prefix and lock flag from the Intent and records the show
 * statistic, so a subclass that overrides initView must call super first. The lock flag drives
 * isEmptyState until requestWatchAd clears it. saveImage and share both draw through
 * captureBitmap, write a PNG with writePng and report through the abstract result hooks.
 * loadTemplates hands its results to onCommonFaceReady and then onTemplatesLoaded on the main
 * thread.
 */
package com.components;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import com.baidu.mobads.AdEntranceStats;
import com.baidu.mobads.AdWatchRequest;
import com.baidu.mobads.AppSettings;
import com.baidu.mobads.FaceBeanFactory;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.money.common.utils.thread.ThreadPool;
import com.talnodex.dzqsk.bean.face.BaseFaceScanBean;
import com.talnodex.dzqsk.bean.face.CommonFaceBean;
import com.talnodex.dzqsk.bean.face.FaceTemplateBean;
import com.talnodex.dzqsk.bean.face.ScanInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Base of the face-report screens, T being the kind of scan result a screen is made for. It reads
 * the extras that a screen's startActivity writes, records the show event, and does the work that
 * the screens share: the ad that unlocks a locked report, saving and sharing what captureBitmap
 * draws, and loading the templates with the common face for a photo that has no scanned face.
 */
public abstract class BaseReportActivity<T> extends BaseMvpActivity {
    /**
     * Appended to the package name to form the FileProvider authority, which must match a provider
     * the app declares.
     */
    public static final String FILE_PROVIDER_SUFFIX = ".fileprovider";

    public ScanInfo scanInfo;
    public String functionEntrance;
    public String statisticPrefix;
    /** Whether the report stays locked until an ad is watched. */
    public boolean lockFun;
    public boolean loading;

    @Override
    public void initView() {
        readIntentExtras();
        // The statistic gets the show key, followed by labels and values for the entrance and the
        // statistic prefix.
        AdEntranceStats.record(getShowStatisticKey(), "FunctionEntrance", functionEntrance, "functionItem", getStatisticPrefix());
    }

    public void readIntentExtras() {
        // Each missing extra leaves its field null, except lockFun, which defaults to unlocked.
        scanInfo = getIntent().getParcelableExtra("EXTRA_KEY_SCAN_INFO");
        functionEntrance = getIntent().getStringExtra("EXTRA_FROM");
        statisticPrefix = getIntent().getStringExtra("EXTRA_STATISTIC_PREFIX");
        lockFun = getIntent().getBooleanExtra("EXTRA_LOCK_FUN", false);
    }

    /**
     * The report is empty while it is locked. type names the part asked about (-1: the whole
     * report); all parts share the one lock.
     */
    public boolean isEmptyState(int type) {
        // Every type gets the same answer, so one unlock through requestWatchAd frees every part
        // at once.
        return lockFun;
    }

    public void setViewVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
        int visibility = visible ? View.VISIBLE : View.GONE;
        view.setVisibility(visibility);
        // VdsAgent is told the same visibility that was just set.
        VdsAgent.onSetViewVisibility(view, visibility);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Once the ad is reported watched the report unlocks and plays its progress animation. */
    public void requestWatchAd(AdWatchRequest request) {
        // Runs whenever the request reports success. startProgressAnimation(false) marks the
        // result as earned through an ad rather than through vip.
        request.start(() -> {
            lockFun = false;
            startProgressAnimation(false);
        });
    }

    /** Writes the captured report as a PNG into the photo save location, for the gallery too. */
    public void saveImage() {
        Bitmap bitmap = captureBitmap();
        // A null bitmap skips the write and gives a null path. The millisecond timestamp keeps
        // repeated saves from overwriting each other unless two fall in the same millisecond.
        String path = bitmap == null ? null
                : writePng(bitmap, new File(AppSettings.getPhotoSaveLocation(), "report_" + System.currentTimeMillis() + ".png"));
        // onSaveResult is always called, with null on failure; the media scan, the statistic and
        // the saved state follow only on success.
        onSaveResult(path);
        if (path != null) {
            // Asks the media scanner to index the new file so that it appears in the gallery.
            MediaScannerConnection.scanFile(this, new String[]{path}, null, null);
            AdEntranceStats.record(getSaveStatisticKey(), "functionItem", getStatisticPrefix());
            showSavedState();
        }
    }

    /** Hands the captured report to the system's share sheet. */
    public void share() {
        // onPreShare runs before the capture, so a screen can change what captureBitmap draws.
        onPreShare();
        Bitmap bitmap = captureBitmap();
        // One fixed cache file, overwritten by each share.
        String path = bitmap == null ? null : writePng(bitmap, new File(getCacheDir(), "share/report.png"));
        if (path == null) {
            onShareError("no image");
            return;
        }
        // The file is shared through a content URI rather than a file path, and the
        // read-permission flag lets the receiving app open it.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + FILE_PROVIDER_SUFFIX, new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, getTitleText()));
        AdEntranceStats.record(getShareStatisticKey(), "functionItem", getStatisticPrefix());
        // Reported as soon as the chooser opens; the target the user picks is not known here.
        onShareResult("system");
    }

    /** Returns the file's path, or null when it could not be written. */
    public static String writePng(Bitmap bitmap, File file) {
        // Creates the share folder or the save folder when it is missing. If creation fails, the
        // error shows up as an IOException from the stream below.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect. A false return from compress
            // gives null, the same as an I/O error.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? file.getAbsolutePath() : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Loads the templates and places the common face on the photo at imagePath; on the main
     * thread the screen then gets onCommonFaceReady and onTemplatesLoaded.
     */
    public void loadTemplates(String imagePath) {
        // onTaskStart, the template load and the decode all run on the calling thread; only the
        // two callbacks move to the main thread.
        onTaskStart();
        List<FaceTemplateBean> templates = FaceTemplateBean.loadAll(this);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // inJustDecodeBounds reads only the image size into outWidth and outHeight, without
        // loading the pixels.
        BitmapFactory.decodeFile(imagePath, bounds);
        CommonFaceBean face = FaceBeanFactory.create(FaceTemplateBean.loadCommonFace(this), 0, bounds.outWidth, bounds.outHeight);
        ThreadPool.runUITask(() -> {
            // A screen that was closed while the work ran gets neither callback.
            if (isDestroyed()) {
                return;
            }
            // The face arrives before the templates, so onTemplatesLoaded can use it. The default
            // onCommonFaceReady clears the loading flag.
            onCommonFaceReady(face);
            onTemplatesLoaded(templates);
        });
    }

    public void onTaskStart() {
    }

    public void showLoading() {
        // Only the flag changes here; showing anything on screen is left to subclasses that
        // override these methods.
        loading = true;
    }

    public void hideLoading() {
        loading = false;
    }

    public void onCommonFaceReady(CommonFaceBean commonFace) {
        hideLoading();
    }

    public String getStatisticPrefix() {
        return statisticPrefix;
    }

    public abstract void onTemplatesLoaded(List<FaceTemplateBean> templateBeans);

    public abstract void onFaceScanned(BaseFaceScanBean faceScanResult);

    /** Reveals the result; vip tells that no ad had to be watched for it. */
    public abstract void startProgressAnimation(boolean vip);

    public abstract Bitmap captureBitmap();

    public abstract String getPageName();

    public abstract String getActionName();

    public abstract String getTitleText();

    public abstract int getReportType();

    public abstract String getShowStatisticKey();

    public abstract String getSaveStatisticKey();

    public abstract String getShareStatisticKey();

    public abstract void showSavedState();

    public abstract void onSaveResult(String path);

    public abstract void onPreShare();

    public abstract void onShareResult(String platform);

    public abstract void onShareError(String message);
}
