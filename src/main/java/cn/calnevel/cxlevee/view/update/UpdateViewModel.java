/*
 * Observable holder for the update popup's five texts. Each setter stores its value and then calls
 * notifyPropertyChanged with the matching generated BR id, so bound views re-read only that one
 * getter; the @Bindable on each getter is what produces those ids. Every value is null until its
 * setter runs.
 */
package cn.calnevel.cxlevee.view.update;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.calnevel.cxlevee.BR;

/**
 * Texts of the update popup. layout_upload_view binds status, percent and size; num (the version
 * label) and message (the prompt) are set with them by UploadView.
 */
public class UpdateViewModel extends BaseObservable {

    private String status;
    private String percent;
    private String size;
    private String message;
    private String num;

    @Bindable
    public String getStatus() {
        return status;
    }

    /**
     * Only views bound to status refresh here; the other four texts are left as they were.
     */
    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    @Bindable
    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
        notifyPropertyChanged(BR.percent);
    }

    @Bindable
    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
        notifyPropertyChanged(BR.size);
    }

    @Bindable
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(BR.message);
    }

    @Bindable
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
        notifyPropertyChanged(BR.num);
    }
}
