/*
 * Row holder base around a plain item view; subclasses bind one item in bindHolder, which gets no
 * position.
 */
package cn.calnevel.cxlevee.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindHolder(T t);
}
