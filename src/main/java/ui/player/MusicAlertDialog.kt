/*
 * Builds a styled alert dialog with a title, content text and ok and cancel buttons. The
 * constructor is private, so Builder is the only way to get one. Builder inflates
 * dialog_music_alert and attaches it when it is constructed. Callers fill in texts and click
 * listeners through chained setters. create() then hides the title, content or cancel button when
 * its text is empty, and returns the dialog. onStart stretches the window to full width and
 * applies an optional animation style.
 */
package ui.player

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.dpToPx
import app.ui.listeners.CountdownCommentClickListener
import com.intlscapp.tymusic.R

class MusicAlertDialog private constructor(context: Context) : Dialog(context, R.style.CommonDialogStyle) {
    /**
     * Style resource for the window animations. -1 means the theme's default animations are kept,
     * and onStart checks for that value.
     */
    var windowAnimations = -1

    override fun onStart() {
        super.onStart()
        if (windowAnimations != -1) {
            window?.setWindowAnimations(windowAnimations)
        }

        // Width fills the screen and height wraps the content. Assigning the edited attributes
        // back through window.attributes is what pushes the new size to the window.
        val attributes = window?.attributes
        attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        window?.attributes = attributes
    }

    class Builder constructor(context: Context) {

        @JvmField
        val dialog: MusicAlertDialog = MusicAlertDialog(context)
        private val contentView = View.inflate(context, R.layout.dialog_music_alert, null)
        /**
         * Title and content are nullable lookups, so the setters and create() skip them silently
         * if the layout lacks those ids. The buttons use requireViewById, which throws at
         * construction instead.
         */
        private val contentText: TextView? = contentView.findViewById<TextView>(R.id.tv_content)
        private val titleText: TextView? = contentView.findViewById<TextView>(R.id.tv_title)
        @JvmField val okButton: TextView = contentView.requireViewById(R.id.tv_ok)
        @JvmField val cancelButton: TextView = contentView.requireViewById(R.id.tv_cancel)

        /**
         * The layout is attached here, so the dialog already shows it even if create() is never
         * called.
         */
        init {
            dialog.setContentView(contentView)
        }

        fun setTitle(text: String?): Builder {
            titleText?.text = text
            return this
        }

        fun setContentText(text: String?): Builder {
            contentText?.text = text
            return this
        }

        fun setOkText(text: String?): Builder {
            okButton.text = text
            return this
        }

        fun setCancelText(text: String?): Builder {
            cancelButton.text = text
            return this
        }

        fun setOkListener(listener: (MusicAlertDialog) -> Unit): Builder {
            okButton.setOnClickListener(CountdownCommentClickListener(listener, this, 2))
            return this
        }

        fun setCancelListener(listener: (MusicAlertDialog) -> Unit): Builder {
            cancelButton.setOnClickListener(DialogClickListener(listener, this))
            return this
        }

        /**
         * Call create() after the text setters, because visibility is decided from the texts as
         * they are at this moment. A text set later will not un-hide a view that is already gone.
         */
        fun create(): MusicAlertDialog {
            // 当title为空时隐藏title和调整按钮的位置
            if (TextUtils.isEmpty(titleText?.text)) {
                titleText?.visibility = View.GONE
                // With no title, both buttons get a 23 dp top margin instead. The cast throws
                // ClassCastException if a button's parent is not a ConstraintLayout.
                val okParams = okButton.layoutParams as ConstraintLayout.LayoutParams
                okParams.setMargins(
                    okParams.leftMargin,
                    dpToPx(23),
                    okParams.rightMargin,
                    okParams.bottomMargin,
                )

                val cancelParams = cancelButton.layoutParams as ConstraintLayout.LayoutParams
                cancelParams.setMargins(
                    cancelParams.leftMargin,
                    dpToPx(23),
                    cancelParams.rightMargin,
                    cancelParams.bottomMargin,
                )
            }
            // content为空隐藏
            if (TextUtils.isEmpty(contentText?.text)) {
                contentText?.visibility = View.GONE
            }
            // 当cancel为空时隐藏cancel按钮
            if (TextUtils.isEmpty(cancelButton.text)) {
                cancelButton.visibility = View.GONE
            }
            return dialog
        }

    }
}
