/*
 * Shows the screen at router path /app/safety: a two-page ViewPager with a question page and a
 * task page under two tabs that stay in step with it. initViews and initEvents both read mBinding,
 * which is set only in loadContentView, so that method has to run before them. tabOnClick is the
 * one place that repaints the tabs and moves the pager, reached from tab clicks and from swipes.
 * The bottom button asks for location permission before it opens /app/newTask.
 */
package cn.calnevel.cxlevee.model.safety.activity.safety;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.adapter.ViewPagerAdapter;
import cn.calnevel.cxlevee.base.BaseActivity;
import cn.calnevel.cxlevee.databinding.ActivitySafetyBinding;
import cn.calnevel.cxlevee.model.safety.fragment.safetyQuestion.SafetyQuestionFragment;
import cn.calnevel.cxlevee.model.safety.fragment.safetyTask.SafetyTaskFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.RxPermissions;

@Route(path = "/app/safety")
public class SafetyActivity extends BaseActivity<SafetyPresenter> implements SafetyContract.IView {

    private ActivitySafetyBinding mBinding;


    @Override
    protected View loadContentView() {
        // A null parent and attachToParent false return the root unattached, for the caller to
        // place.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_safety, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Only the question fragment gets arguments, with isTask set to false.
        Bundle bundle = new Bundle();
        bundle.putSerializable("isTask", false);
        tabOnClick(0);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The page order must match tabOnClick: index 0 is tabLeft and the questions, index 1 is
        // tabRight and the tasks.
        adapter.addFragment("问题", SafetyQuestionFragment.create(bundle));
        adapter.addFragment("任务", new SafetyTaskFragment());
        mBinding.vpContent.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mBinding.back.setOnClickListener(v -> finish());
        mBinding.tabLeft.setOnClickListener(v -> tabOnClick(0));
        mBinding.tabRight.setOnClickListener(v -> tabOnClick(1));
        // Keeps the tabs in sync on swipes. tabOnClick then asks for the page that is already
        // current, which ViewPager returns from early, so this does not loop.
        mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabOnClick(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Asks for both location permissions on every tap. granted is true only if all are
        // granted, and only then does it navigate; otherwise it shows a toast.
        mBinding.bottom.setOnClickListener(v ->
            new RxPermissions(mContext).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(granted -> {
                        if (granted) {
                            ARouter.getInstance().build("/app/newTask").navigation(this);
                        } else {
                            toast("无权限");
                        }
                    })
        );


    }

    /**
     * Resets both tabs to white with blue text, then highlights one. Any position other than 0
     * counts as page 1, so position 1 turns tabRight blue with white text.
     */
    private void tabOnClick(int position) {
        mBinding.tabLeft.setBackgroundResource(R.drawable.tab_left_white);
        mBinding.tabLeftTv.setTextColor(getResources().getColor(R.color.home_blue));
        mBinding.tabRight.setBackgroundResource(R.drawable.tab_right_white);
        mBinding.tabRightTv.setTextColor(getResources().getColor(R.color.home_blue));
        if (position == 0) {
            mBinding.vpContent.setCurrentItem(0);
            mBinding.tabLeft.setBackgroundResource(R.drawable.tab_left_blue);
            mBinding.tabLeftTv.setTextColor(getResources().getColor(R.color.white));
        } else {
            mBinding.vpContent.setCurrentItem(1);
            mBinding.tabRight.setBackgroundResource(R.drawable.tab_right_blue);
            mBinding.tabRightTv.setTextColor(getResources().getColor(R.color.white));
        }
    }
}
