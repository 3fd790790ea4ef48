/*
 * Row holder base that takes a data binding's root as its item view; subclasses fill a row in
 * bindHolder.
 */
package cn.calnevel.cxlevee.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseBindingHolder<T> extends RecyclerView.ViewHolder {

    public BaseBindingHolder(ViewDataBinding binding) {
        super(binding.getRoot());
    }

    public abstract void bindHolder(T t, int position);

}
