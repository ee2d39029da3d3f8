/*
 * Abstract base for a singer item. It exposes an included title bar binding and a bindable
 * SingerInfo, and leaves setSinger to the subclass that performs the binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrovex.music.logic.bean.SingerInfo;

public abstract class SingerItemBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarBinding commonTitle;

    @Bindable
    public SingerInfo mSinger;

    public SingerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TitleBarBinding commonTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitle = commonTitle;
    }

    public abstract void setSinger(@Nullable SingerInfo singer);
}
