/*
 * Presenter for the patrol record screen. It keeps one DangerQuery whose id setId fills in.
 * getRecordDetail asks the model for the record with that query, applies the base presenter's
 * threading transformers, and passes the result or the error text to the view while it is
 * attached.
 */
package cn.calnevel.cxlevee.model.danger.activity.patroldangerlist;

import cn.calnevel.cxlevee.base.mvp.ActivityPresenter;
import cn.calnevel.cxlevee.bean.dto.HazardRecordDto;
import cn.calnevel.cxlevee.bean.query.DangerQuery;

import javax.inject.Inject;

public class PatrolDangerListPresenter extends ActivityPresenter<PatrolDangerListContract.View, PatrolDangerListMoudle> implements PatrolDangerListContract.Presenter {

    /**
     * Created once in the constructor and reused for every fetch. Only its id changes.
     */
    private DangerQuery query;

    @Inject
    public PatrolDangerListPresenter() {
        super();
        query = new DangerQuery();
    }

    @Override
    public void getRecordDetail() {
        // Each call starts a new request, and a repeated call does not cancel the earlier one.
        mMoudle.getRecordDetail(query)
                .compose(callbackOnIOThread())
                .compose(verifyOnMainThread())
                .subscribe(new NetSubseriber<HazardRecordDto>() {
                    @Override
                    public void onNext(HazardRecordDto body) {
                        // A null body, or a view that is no longer attached, drops the result
                        // without touching the view.
                        if (body != null && isViewAttached()) {
                            getMvpView().showRecordDetail(body);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber's error handling runs first. Then the throwable's
                        // text goes to the view if the view is still attached.
                        super.onError(t);
                        if(isViewAttached()){
                            getMvpView().error(t.toString());
                        }
                    }
                });
    }

    @Override
    public void setId(String id) {
        query.setId(id);
    }
}
