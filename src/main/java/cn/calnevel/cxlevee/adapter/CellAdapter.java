/*
 * Binds form rows described by CellBean, each pairing a label with either an editable value or a
 * read-only one. Typing in an editable row posts an InputEvent on the default RxBus, carrying the
 * row position and the full current text, so whoever listens keeps the typed values. The adapter
 * itself does not write them back into the bean. Pressing Enter in the field hides the soft
 * keyboard.
 */
package cn.calnevel.cxlevee.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import cn.calnevel.base.component.RxBus;
import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.bean.bean.CellBean;
import cn.calnevel.cxlevee.event.InputEvent;

import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CellAdapter extends CommonAdapter<CellBean> {
    private Context mContext;
    private List<CellBean> list;

    public CellAdapter(Context context, int layoutId, List<CellBean> datas) {
        super(context, layoutId, datas);
        mContext = context;
        this.list = datas;
    }

    @Override
    protected void convert(ViewHolder holder, CellBean bean, int position) {
        // A rebound field first drops the watcher of the row it showed before, so setting its
        // text posts nothing and only this row's watcher is left on it.
        EditText editText = holder.getView(R.id.ed_right);
        editText.removeTextChangedListener((TextWatcher) editText.getTag());
        // A null or empty label or value is shown as a single space rather than left blank.
        holder.setText(R.id.tv_left, TextUtils.isEmpty(bean.getKey()) ? " " : bean.getKey());
        if (bean.isInput()) {
            holder.setText(R.id.ed_right, TextUtils.isEmpty(bean.getValue()) ? " " : bean.getValue());
        } else {
            holder.setText(R.id.tv_right, TextUtils.isEmpty(bean.getValue()) ? " " : bean.getValue());
        }
        // Exactly one of the edit field and the plain text view is visible, chosen by isInput. The
        // selection arrow follows isCanSelect.
        holder.setVisible(R.id.ed_right, bean.isInput() ? true : false);
        holder.setVisible(R.id.tv_right, bean.isInput() ? false : true);
        holder.setVisible(R.id.ifv_right, bean.isCanSelect() ? true : false);
        // Required rows show the marker in red. Other rows paint it white rather than hiding it.
        holder.setTextColor(R.id.tv_must, bean.isMust() ? ContextCompat.getColor(mContext, R.color.red) : ContextCompat.getColor(mContext, R.color.white));
        // Only keys ending in these two labels turn the bottom divider on; other rows turn it off.
        if (bean.getKey() != null && (bean.getKey().endsWith("巡查人员") || bean.getKey().endsWith("当前位置"))) {
            holder.setVisible(R.id.viewBottom,true);
        } else {
            holder.setVisible(R.id.viewBottom,false);
        }
        // On a row that is not input, the old watcher was removed above and none is added, so its
        // field posts nothing.
        if (bean.isInput()) {
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Each keystroke posts the whole text, not the change, so a listener can
                    // overwrite the stored value for that position; typing "12" posts "1" and then
                    // "12".
                    InputEvent event = new InputEvent();
                    event.setPostion(position);
                    event.setInput(s.toString());
                    RxBus.getDefault().post(event);

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            editText.addTextChangedListener(watcher);
            editText.setTag(watcher);
            editText.setOnKeyListener((view, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) holder.getConvertView().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(holder.getConvertView().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Returning false lets the Enter key event carry on to the field's normal
                // handling.
                return false;
            });
        }
    }
}
