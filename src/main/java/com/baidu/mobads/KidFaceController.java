/*
 * Presenter that sends a picture plus sex, ethnicity and age as a remote request and reports the
 * string result to its attached view. loadKidFace reads the picture on the io scheduler and builds
 * the request, taking an api value from stored config. It sends the request through the model, and
 * both success and failure reach the view on the main scheduler. The subscription is registered
 * through the base presenter's addDisposable.
 */
package com.baidu.mobads;

import android.content.Context;

import com.talnodex.base.framework.BaseResponse;
import com.talnodex.dzqsk.bean.request.KidFaceRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class KidFaceController extends BasePresenter<KidFaceView> implements KidFacePresenter {

    public KidFaceModel model = new KidFaceModel();

    public KidFaceController(Context context) {
        super(context);
    }

    public static KidFaceModel getModel(KidFaceController controller) {
        return controller.model;
    }

    public void loadKidFace(final String picPath, final String sex, final String ethnicity, final int age) {
        addDisposable(Observable.just(picPath).subscribeOn(SchedulerProvider.getInstance().io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        // Reads from the captured picPath and ignores the emitted s. The two are
                        // the same string because the stream starts from Observable.just(picPath).
                        return KidFaceModel.readPicture(picPath);
                    }
                })
                .observeOn(SchedulerProvider.getInstance().io())
                .flatMap(new Function<String, ObservableSource<BaseResponse<String>>>() {
                    @Override
                    public ObservableSource<BaseResponse<String>> apply(String s) throws Exception {
                        KidFaceRequest kidFaceRequest = new KidFaceRequest();
                        kidFaceRequest.setPic(s);
                        kidFaceRequest.setSex(sex);
                        kidFaceRequest.setEthnicity(ethnicity);
                        // Config entry 145 supplies the api value. When no entry is stored, the
                        // request carries 0 and the call still goes ahead.
                        ApiConfig.Entry apiData = (ApiConfig.Entry) ConfigStore.getInstance().getConfig(145, ApiConfig.class);
                        int apiValue = apiData == null ? 0 : apiData.getApi();
                        kidFaceRequest.setApi(apiValue);
                        kidFaceRequest.setAge(age);
                        return KidFaceController.getModel(KidFaceController.this).requestKidFace(kidFaceRequest);
                    }
                })
                .compose(RequestTransformers.withTag("Rejuvenation"))
                .observeOn(SchedulerProvider.getInstance().main())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) {
                        getView().onKidFaceResult(true, result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Failures from reading, the request or the tag transformer all end here.
                        // The view gets false with a null result, and the throwable is logged
                        // under "kidFace".
                        getView().onKidFaceResult(false, null);
                        ErrorLog.log("kidFace", throwable);
                    }
                })
        );
        // Sent synchronously right after subscribing, before any response arrives. The last value
        // is chosen by AdSwitch.isCheckOpen at call time.
        AdEntranceStats.onEvent("FunctionResultAchieve",
                new String[]{"functionItem", "Rejuvenation", "FunctionResultRequstEntrance", AdSwitch.isCheckOpen() ? "CheckOpen" : "ADWatched"});
    }

}
