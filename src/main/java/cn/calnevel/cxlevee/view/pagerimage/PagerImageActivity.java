/*
 * Full-screen pager over a list of image URLs that opens at a given index. initViews drops the
 * "defualtUrl" entry, builds a PagerAdapter whose pages each load one URL with Glide, and sets the
 * page counter. initEvents keeps that counter in step as pages change. Tapping an image closes the
 * screen. The router injector sets urls and position from the launch Intent, and initViews needs
 * urls to be non-null.
 */
package cn.calnevel.cxlevee.view.pagerimage;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.base.BaseActivity;
import cn.calnevel.cxlevee.databinding.ActivityImagePagerBinding;
import cn.calnevel.cxlevee.databinding.FragmentImageDetailBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

@Route(path = "/app/pager/imag")
public class PagerImageActivity extends BaseActivity<PagerImagePresenter> implements PagerImageContract.View {

    private ActivityImagePagerBinding mBinding;

    /**
     * Read live by the adapter, so its size after the removal below is the page count.
     */
    public List<String> urls;

    /**
     * Zero-based index of the first page shown.
     */
    public int position;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected View loadContentView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_image_pager, null,false);
        return mBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // List.remove(Object) drops only the first match, so a second "defualtUrl" entry would
        // still get a page.
        if (urls.contains("defualtUrl")){
            urls.remove("defualtUrl");
        }
        // Converts 15 dp to pixels for the gap between pages. At density 3.0 this gives 45;
        // fractions are truncated by the cast.
        mBinding.pager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));
        mBinding.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PagerImageActivity.this.urls.size();
            }

            @Override
            public Object instantiateItem(ViewGroup view, int position) {
                Log.e("---","---"+position);
                FragmentImageDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.fragment_image_detail,null,false);
                binding.loading.setVisibility(View.VISIBLE);
                binding.image.enable();
                binding.image.setOnClickListener(view1 -> finish());

                // Glide.with(Activity) ties the request to this activity's lifecycle. A failed
                // load shows the error drawable.
                Glide.with((Activity) context)
                        .load(PagerImageActivity.this.urls.get(position))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.ic_pic_load_error)
                        .listener(
                                new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        binding.loading.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        binding.loading.setVisibility(View.GONE);
                                        return false;
                                    }
                                }
                        )
                        .into(binding.image);
                // The page root is both added to the container and returned as the page key.
                // isViewFromObject matches by identity, and destroyItem removes that same view.
                view.addView(binding.getRoot());
                return binding.getRoot();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // ViewPager clamps an index outside the page range, but the counter below uses position as
        // given. With position 2 and five URLs, the indicator gets 3 and 5.
        mBinding.pager.setCurrentItem(position);

        String text = getString(R.string.viewpager_indicator, position+1, mBinding.pager.getAdapter().getCount());
        mBinding.indicator.setText(text);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        mBinding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page indexes run from 0 to size minus 1, so the modulo leaves them unchanged.
                // Page 4 of 5 gives index 4 and shows 5.
                int index = position % urls.size();
                String text = getString(R.string.viewpager_indicator, index+1, mBinding.pager.getAdapter().getCount());
                mBinding.indicator.setText(text);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

}
