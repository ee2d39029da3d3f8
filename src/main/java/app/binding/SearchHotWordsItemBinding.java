/*
 * Exposes the text view for one hot search word, together with two bindable values: the word info
 * and a selected flag. Only setSelected is declared abstract here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrovex.music.logic.bean.YtbSearchHotWordsInfo;

public abstract class SearchHotWordsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView hotWordText;

    @Bindable
    public YtbSearchHotWordsInfo mHotWords;

    /**
     * This is a boxed Boolean, so null is a third possible state alongside true and false.
     */
    @Bindable
    public Boolean mSelected;

    public SearchHotWordsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView hotWordText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotWordText = hotWordText;
    }

    public abstract void setSelected(@Nullable Boolean selected);
}
