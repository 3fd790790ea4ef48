/*
 * Shows the main screen under the /app/main route. It injects itself through the activity
 * component and inflates activity_main with data binding. The other hooks defer to the base
 * activity. The back key is taken over so that closing every activity in ActivityCollector needs
 * two presses within two seconds.
 */
package cn.calnevel.cxlevee.model.main.main;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.base.BaseActivity;
import cn.calnevel.cxlevee.databinding.ActivityMainBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jiahuaandroid.basetools.utils.ActivityCollector;

@Route(path = "/app/main")
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.IView {
    /**
     * Time in milliseconds of the last back press that showed the toast. It starts at 0, so the
     * first press always shows the toast.
     */
    private long mExitTime;

    private ActivityMainBinding mBinding;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected View loadContentView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_main, null, false);


        return mBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initEvents() {
        super.initEvents();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a press counts; held-key repeats go to the superclass unchanged.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // Example: with mExitTime at 0, the first press toasts and stores the time. A press 1500
        // ms later gives 1500, which is not above 2000, so finishAll runs. A press after 2500 ms
        // instead toasts again and restarts the two-second window.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(mContext, "再按一次返回键退出软件", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
           ActivityCollector.finishAll();
        }
    }

}
