package cn.calnevel.cxlevee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import cn.calnevel.cxlevee.databinding.LayoutUploadViewBinding;
import cn.calnevel.cxlevee.utils.ArouteUtil;
import cn.calnevel.cxlevee.view.pagerimage.PagerImageActivity;
import cn.calnevel.cxlevee.view.update.UpdateViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The app's plumbing: ARouter routes with their extras, and data-binding layouts. */
@RunWith(RobolectricTestRunner.class)
public class RouterAndBindingTest {

    @After
    public void tearDown() {
        TestSupport.resetRouter();
    }

    @Test
    public void routeOpensItsScreenWithStringAndObjectExtras() {
        ArouteUtil.goPagerImage(Arrays.asList("a.jpg", "b.jpg"), 1);

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PagerImageActivity.class.getName(), intent.getComponent().getClassName());
        PagerImageActivity screen = TestSupport.start(intent);
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), screen.urls);
        assertEquals(1, screen.position);
    }

    @Test
    public void layoutIsMappedIntoItsBindingAndFollowsItsModel() {
        LayoutUploadViewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.layout_upload_view, null, false);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        UpdateViewModel model = new UpdateViewModel();
        binding.setItem(model);
        model.setPercent("42%");
        model.setStatus("正在下载");
        TestSupport.waitUntil(() -> "42%".contentEquals(binding.percent.getText()));
        assertEquals("正在下载", binding.status.getText().toString());
    }
}
