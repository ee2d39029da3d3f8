/*
 * Binds one SongCommentInfo to a comment row. setComment stores the comment and sets a dirty bit,
 * and the next executeBindings copies the comment's content, nickname and avatar into the views.
 * It also parses the local time string and passes it to TimeFormatUtils for display. Dirty bits
 * are read and reset together under the object's lock, so a change made during a rebind waits for
 * the next pass.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.SongCommentInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.adapter.ImageBindingAdapter;
import app.utils.TimeFormatUtils;

/**
 * Comment row binding. Bit 0x1 is set by setComment and 0x2 by invalidateAll(). executeBindings()
 * rebinds all four views
 * when either is set.
 */
public class CommentItemBinding extends CommentBaseBinding  {

    /**
     * Only the report text is listed by id, at slot 5; slot 0 is the root ConstraintLayout and
     * slots 1 to 4 hold the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_report, 5);
    }

    public CommentItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the nickname and slot 5 the report text, so the argument order differs from
        // the slot order; each cast must match the layout's view type.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.avatar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.nicknameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets 0x2 and schedules the first rebind; because mComment is still null then, that pass
        // binds null to every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Anything thrown inside, including a ParseException from the date parse, leaves
        // executeBindings() as
        // the same object through sneakyThrow.
        try {
            long dirtyFlags = 0;
            synchronized(this) {
                // A setComment from another thread either lands before this snapshot and is bound
                // now, or lands after it and leaves its bit set for the next pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            SongCommentInfo comment = mComment;
            Long noTime = null;
            String commentContent;
            String commentLocalTime;
            String commentNickname;
            String commentAvatar;
            // Mask 0x3 catches either bit; for example, flags of 0x2 with a null comment skip the
            // getters and bind null everywhere.
            if ((dirtyFlags & 0x3L) != 0 && comment != null) {
                commentContent = comment.getContent();
                commentLocalTime = comment.getLocalTime();
                commentNickname = comment.getNickname();
                commentAvatar = comment.getAvatar();
            } else {
                commentContent = null;
                commentLocalTime = null;
                commentNickname = null;
                commentAvatar = null;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                ImageBindingAdapter.loadImageWithColor(avatar, commentAvatar, "#FFD8D8D8");
                TextViewBindingAdapter.setText(contentText, commentContent);
                TextView timeView = this.timeText;
                // Kotlin's parameter null check throws NullPointerException for a null view, which
                // leaves this pass through the catch below.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeView, "view");
                // A null time, which includes the no-comment case, blanks the text without
                // parsing.
                if (commentLocalTime == null) {
                    timeView.setText(null);
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commentLocalTime, "time");
                    // The stored time must match yyyy-MM-dd HH:mm:ss and is read in the default time
                    // zone and locale. A parse failure ends executeBindings() before the nickname is
                    // bound.
                    Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(commentLocalTime);
                    // The parsed date reaches formatDate as epoch milliseconds; for example,
                    // 1970-01-01 00:00:01 read with a UTC default zone gives 1000.
                    timeView.setText(TimeFormatUtils.INSTANCE.formatDate(date != null ? Long.valueOf(date.getTime()) : noTime));
                }
                // The dirty bits were cleared above, so if the parse throws, the nickname keeps
                // its previous text until the next setComment or invalidateAll.
                TextViewBindingAdapter.setText(nicknameText, commentNickname);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so a pending 0x1 is dropped, which is harmless
                // because 0x2 alone already triggers the full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 14 is the only id accepted and is also the property id that setComment notifies; any
        // other id returns false.
        if (14 == variableId) {
            setComment((SongCommentInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setComment(SongCommentInfo Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // ORed so that a pending invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear id 14 before the rebind is scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    // Rethrows checked exceptions such as a ParseException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
