/*
 * Shows a tree in a bottom dialog through TreeAdapter, with a back control that dismisses it.
 */
package cn.calnevel.cxlevee.view.tree;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.databinding.DialogMapBinding;
import cn.calnevel.cxlevee.utils.ScreenUtils;

import java.util.List;

public class TreeDialog extends Dialog {

    private Context mContext;
    private TreeAdapter adapter;
    private DialogMapBinding mBinding;
    private List<TreeItem> list;
    private int num;

    /**
     * Inflates and sets the content during construction so the binding exists before onCreate uses
     * it; the adapter is made later.
     */
    public TreeDialog(Context context, List<TreeItem> list, int num) {
        super(context, R.style.DialogTheme);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_map, null, false);
        setContentView(mBinding.getRoot());
        mContext = context;
        this.list = list;
        this.num = num;

        //设置位置、动画和宽高
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_menu_animStyle);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // The window's attribute object is edited in place; width fills the screen and height is
        // fixed at 400 dp.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ScreenUtils.dp2px(mContext, 400);
    }

    /**
     * Builds the adapter here, so itemLevel values are assigned when the dialog is first created
     * and the list starts with its top-level rows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new TreeAdapter(mContext, list, num);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.back.setOnClickListener(v -> dismiss());
    }


}
