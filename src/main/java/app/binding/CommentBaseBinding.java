/*
 * Abstract base for a comment row binding that keeps the avatar, content, time and nickname views
 * along with the current SongCommentInfo in mComment. setComment is left to subclasses such as
 * CommentItemBinding, which store the value and schedule a rebind.
 */
package app.binding;

public abstract class CommentBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Read by the subclass's executeBindings; while it is null, every bound view receives null.
     */
    public com.lanrovex.music.logic.bean.SongCommentInfo mComment;
    public final com.google.android.material.imageview.ShapeableImageView avatar;
    public final android.widget.TextView contentText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView nicknameText;

    public CommentBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView avatar
        , android.widget.TextView contentText
        , android.widget.TextView timeText
        , android.widget.TextView report
        , android.widget.TextView nicknameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.contentText = contentText;
        this.timeText = timeText;
        this.nicknameText = nicknameText;
    }
    public abstract void setComment(com.lanrovex.music.logic.bean.SongCommentInfo Comment);

}
