package cn.calnevel.cxlevee.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.calnevel.base.component.RxBus;
import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.bean.bean.CellBean;
import cn.calnevel.cxlevee.event.InputEvent;

import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Key/value rows. Input cells show an EditText, and all other cells show a TextView.
 */
public class PicAddAdapter extends CommonAdapter<CellBean> {

    private List<CellBean> list;

    public PicAddAdapter(Context context, int layoutId, List<CellBean> datas) {
        super(context, layoutId, datas);
        this.list = datas;
    }

    @Override
    protected void convert(ViewHolder holder, CellBean cellBean, int position) {
        // A rebound field first drops the watcher of the row it showed before, so setting its
        // text posts nothing and only this row's watcher is left on it.
        EditText editText = holder.getView(R.id.ed_right);
        editText.removeTextChangedListener((TextWatcher) editText.getTag());
        // An empty key or value is shown as a single space.
        holder.setText(R.id.tv_left, TextUtils.isEmpty(cellBean.getKey()) ? " " : cellBean.getKey());
        if (cellBean.isInput()) {
            holder.setText(R.id.ed_right, TextUtils.isEmpty(cellBean.getValue()) ? " " : cellBean.getValue());
        }else {
            holder.setText(R.id.tv_right, TextUtils.isEmpty(cellBean.getValue()) ? " " : cellBean.getValue());
        }
        holder.setVisible(R.id.ed_right, cellBean.isInput());
        holder.setVisible(R.id.tv_right, !cellBean.isInput());
        holder.setVisible(R.id.ifv_right, cellBean.isCanSelect());

        // getKey() is called without a check, so the key must be non-null. Rows with other keys
        // hide the divider.
        if(cellBean.getKey().endsWith("巡查人员")||cellBean.getKey().endsWith("当前位置")){
            holder.setVisible(R.id.viewBottom,true);
        }else {
            holder.setVisible(R.id.viewBottom,false);
        }
        if (cellBean.isInput()) {
            // A new watcher is added on each convert, in place of the one dropped above. Every
            // text change posts an InputEvent with this row's position through RxBus.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    InputEvent inputEvent = new InputEvent();
                    inputEvent.setPostion(position);
                    inputEvent.setInput(charSequence.toString());
                    RxBus.getDefault().post(inputEvent);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            };
            editText.addTextChangedListener(watcher);
            editText.setTag(watcher);
            // Enter on key-down hides the keyboard. Returning false still lets the EditText
            // handle the key itself, so back and delete keep working.
            editText.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) holder.getConvertView().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(holder.getConvertView().getApplicationWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return false;
            });
        }
    }

}
