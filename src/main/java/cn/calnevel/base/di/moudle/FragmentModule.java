/*
 * A Dagger module that provides the fragment's host activity, cast to AppCompatActivity. The
 * fragment must already be attached to such an activity when the binding is first requested.
 */
package cn.calnevel.base.di.moudle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cn.calnevel.base.di.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    public AppCompatActivity provideActivity() {
        return (AppCompatActivity) fragment.getActivity();
    }
}
