/*
 * Shows a dialog with the CommonDialogStyle theme. Its content is the dialog_loading layout, set
 * once in onCreate after the base setup has run.
 */
package ui.player

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.intlscapp.tymusic.R

class LoadingDialog(context: Context) : Dialog(context, R.style.CommonDialogStyle) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
    }
}
