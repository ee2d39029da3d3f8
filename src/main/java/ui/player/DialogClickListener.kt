package ui.player

import android.view.View

/** A dialog button's click: hands the builder's dialog to the listener. */
class DialogClickListener(
    private val listener: (MusicAlertDialog) -> Unit,
    private val builder: MusicAlertDialog.Builder
) : View.OnClickListener {
    override fun onClick(v: View?) = listener(builder.dialog)
}
