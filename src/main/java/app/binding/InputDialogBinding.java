/*
 * Base binding for the input dialog layout, holding its five views as final fields under new
 * names: etContent becomes contentInput, tvCancel cancelButton, tvDone doneButton, tvInputNum
 * inputCountText and tvTitle titleText. It declares no variables, so it only gives typed access to
 * those views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InputDialogBinding extends ViewDataBinding {

	public InputDialogBinding(Object _bindingComponent, View _root,
			int _localFieldCount,
			android.widget.EditText etContent,
			android.widget.TextView tvCancel,
			com.lanrovex.music.page.view.StatusTextView tvDone,
			android.widget.TextView tvInputNum,
			android.widget.TextView tvTitle
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contentInput = etContent;
		this.cancelButton = tvCancel;
		this.doneButton = tvDone;
		this.inputCountText = tvInputNum;
		this.titleText = tvTitle;
	}
	public final android.widget.TextView cancelButton;
	public final com.lanrovex.music.page.view.StatusTextView doneButton;
	public final android.widget.EditText contentInput;
	public final android.widget.TextView inputCountText;
	public final android.widget.TextView titleText;
}
