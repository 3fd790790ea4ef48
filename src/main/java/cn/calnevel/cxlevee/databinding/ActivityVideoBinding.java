/*
 * Declares final references to the video layout's five views, a VideoView, a ProgressBar and three
 * TextView controls. Static methods inflate or bind that layout. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call inflateInternal
 * with R.layout.activity_video, or bind an existing view by that layout id.
 * ActivityVideoBindingImpl fills the fields through the protected constructor.
 */
package cn.calnevel.cxlevee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calnevel.cxlevee.R;

public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final TextView zoomButton;

  /**
   * The views arrive in field order from the subclass's slot array; because the fields are final,
   * they stay fixed for the life of the binding.
   */
  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, ProgressBar loading, TextView tvTitle, VideoView videoView,
      TextView zoomButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.loading = loading;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.zoomButton = zoomButton;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and defaults only the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the root unattached, so attaching getRoot() is up to
    // the caller.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
