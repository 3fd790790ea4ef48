/* Stand-in for FlycoDialog's NormalDialog: title, content and 1-3 text buttons, configured builder-style before show(). */
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * Buttons sit left | middle | right. btnNum 1 shows only the middle one, 2 left and right, 3 all.
 * btnText and setOnBtnClickL take 1 value (middle), 2 (left, right) or 3 (left, right, middle).
 * A button without a listener dismisses the dialog.
 */
public class NormalDialog extends BaseDialog<NormalDialog> {
    /** Left-aligned title over a coloured line. */
    public static final int STYLE_ONE = 0;
    /** Centred title and content, no title line. */
    public static final int STYLE_TWO = 1;

    private int mStyle = STYLE_ONE;
    private String mTitle = "温馨提示";
    private float mTitleTextSize = 22;
    private int mTitleTextColor = Color.parseColor("#61AEDC");
    private int mTitleLineColor = Color.parseColor("#61AEDC");
    private String mContent = "";
    private float mContentTextSize = 17;
    private int mContentTextColor = Color.parseColor("#383838");
    private int mBtnNum = 2;
    private String mBtnLeftText = "取消";
    private String mBtnRightText = "确定";
    private String mBtnMiddleText = "继续";
    private OnBtnClickL mOnBtnLeftClickL;
    private OnBtnClickL mOnBtnRightClickL;
    private OnBtnClickL mOnBtnMiddleClickL;

    private TextView mTvTitle;
    private View mVLineTitle;
    private TextView mTvContent;
    private TextView mTvBtnLeft;
    private TextView mTvBtnMiddle;
    private TextView mTvBtnRight;
    private View mVLineLeft;
    private View mVLineRight;

    public NormalDialog(Context context) {
        super(context);
        widthScale(0.88f);
    }

    @Override
    public View onCreateView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.WHITE, dp2px(5)));

        mTvTitle = new TextView(mContext);
        mTvTitle.setPadding(dp2px(15), dp2px(15), dp2px(15), dp2px(5));
        root.addView(mTvTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mVLineTitle = new View(mContext);
        root.addView(mVLineTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp2px(1)));

        mTvContent = new TextView(mContext);
        mTvContent.setPadding(dp2px(15), dp2px(10), dp2px(15), dp2px(15));
        root.addView(mTvContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        View divider = new View(mContext);
        divider.setBackgroundColor(Color.parseColor("#DCDCDC"));
        root.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(mContext);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        mTvBtnLeft = button(buttons, () -> mOnBtnLeftClickL);
        mVLineLeft = vLine(buttons);
        mTvBtnMiddle = button(buttons, () -> mOnBtnMiddleClickL);
        mVLineRight = vLine(buttons);
        mTvBtnRight = button(buttons, () -> mOnBtnRightClickL);
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp2px(45)));
        return root;
    }

    private interface ListenerRef {
        OnBtnClickL get();
    }

    private TextView button(LinearLayout parent, ListenerRef listener) {
        TextView tv = new TextView(mContext);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setTextColor(Color.parseColor("#8a000000"));
        // Unlike FlycoDialog's NormalDialog, which gives its buttons a pressed-colour selector
        // background, these buttons have no background and show no pressed state.
        tv.setClickable(true);
        // The listener is read at click time, so it may be set after show().
        tv.setOnClickListener(v -> {
            OnBtnClickL l = listener.get();
            if (l != null) {
                l.onBtnClick();
            } else {
                dismiss();
            }
        });
        parent.addView(tv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return tv;
    }

    private View vLine(LinearLayout parent) {
        View line = new View(mContext);
        line.setBackgroundColor(Color.parseColor("#DCDCDC"));
        parent.addView(line, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
        return line;
    }

    @Override
    public void setUiBeforShow() {
        boolean styleOne = mStyle == STYLE_ONE;
        mTvTitle.setText(mTitle);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleTextSize);
        mTvTitle.setTextColor(mTitleTextColor);
        mTvTitle.setGravity(styleOne ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.CENTER);
        mVLineTitle.setBackgroundColor(mTitleLineColor);
        mVLineTitle.setVisibility(styleOne ? View.VISIBLE : View.GONE);

        mTvContent.setText(mContent);
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContentTextSize);
        mTvContent.setTextColor(mContentTextColor);
        mTvContent.setGravity(styleOne ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.CENTER);

        mTvBtnLeft.setText(mBtnLeftText);
        mTvBtnMiddle.setText(mBtnMiddleText);
        mTvBtnRight.setText(mBtnRightText);
        mTvBtnLeft.setVisibility(mBtnNum == 1 ? View.GONE : View.VISIBLE);
        mTvBtnRight.setVisibility(mBtnNum == 1 ? View.GONE : View.VISIBLE);
        mTvBtnMiddle.setVisibility(mBtnNum == 2 ? View.GONE : View.VISIBLE);
        mVLineLeft.setVisibility(mBtnNum == 1 ? View.GONE : View.VISIBLE);
        mVLineRight.setVisibility(mBtnNum == 3 ? View.VISIBLE : View.GONE);
    }

    public NormalDialog style(int style) {
        mStyle = style;
        return this;
    }

    public NormalDialog title(String title) {
        mTitle = title;
        return this;
    }

    public NormalDialog titleTextSize(float titleTextSize_SP) {
        mTitleTextSize = titleTextSize_SP;
        return this;
    }

    public NormalDialog titleTextColor(int titleTextColor) {
        mTitleTextColor = titleTextColor;
        return this;
    }

    public NormalDialog titleLineColor(int titleLineColor) {
        mTitleLineColor = titleLineColor;
        return this;
    }

    public NormalDialog content(String content) {
        mContent = content;
        return this;
    }

    public NormalDialog contentTextSize(float contentTextSize_SP) {
        mContentTextSize = contentTextSize_SP;
        return this;
    }

    public NormalDialog contentTextColor(int contentTextColor) {
        mContentTextColor = contentTextColor;
        return this;
    }

    /** 1 to 3 buttons. */
    public NormalDialog btnNum(int btnNum) {
        if (btnNum < 1 || btnNum > 3) {
            throw new IllegalArgumentException("btnNum is [1,3]");
        }
        mBtnNum = btnNum;
        return this;
    }

    public NormalDialog btnText(String... btnTexts) {
        if (btnTexts.length < 1 || btnTexts.length > 3) {
            throw new IllegalArgumentException("range of btnTexts length is [1,3]");
        }
        if (btnTexts.length == 1) {
            mBtnMiddleText = btnTexts[0];
        } else {
            mBtnLeftText = btnTexts[0];
            mBtnRightText = btnTexts[1];
            if (btnTexts.length == 3) {
                mBtnMiddleText = btnTexts[2];
            }
        }
        return this;
    }

    public void setOnBtnClickL(OnBtnClickL... onBtnClickLs) {
        if (onBtnClickLs.length < 1 || onBtnClickLs.length > 3) {
            throw new IllegalArgumentException("range of onBtnClickLs length is [1,3]");
        }
        if (onBtnClickLs.length == 1) {
            mOnBtnMiddleClickL = onBtnClickLs[0];
        } else {
            mOnBtnLeftClickL = onBtnClickLs[0];
            mOnBtnRightClickL = onBtnClickLs[1];
            if (onBtnClickLs.length == 3) {
                mOnBtnMiddleClickL = onBtnClickLs[2];
            }
        }
    }
}
