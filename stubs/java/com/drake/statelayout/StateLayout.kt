// Stand-in for com.drake.statelayout (StateLayout), which no registry here serves: a FrameLayout
// that shows its content or, in its place, a loading, empty or error view inflated from a layout.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var status: Status = Status.CONTENT
        private set

    var loadingLayout: Int = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.loadingLayout else field

    var emptyLayout: Int = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.emptyLayout else field

    var errorLayout: Int = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.errorLayout else field

    private var contentView: View? = null
    private val stateViews = HashMap<Status, View>()
    private var onLoading: (StateLayout.(Any?) -> Unit)? = null
    private var onEmpty: (StateLayout.(Any?) -> Unit)? = null
    private var onError: (StateLayout.(Any?) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (contentView == null && childCount > 0) contentView = getChildAt(0)
    }

    fun setContentView(view: View) {
        contentView = view
    }

    /** Runs each time the loading view is shown; the place to start the request. */
    fun onLoading(block: StateLayout.(Any?) -> Unit) = apply { onLoading = block }

    fun onEmpty(block: StateLayout.(Any?) -> Unit) = apply { onEmpty = block }

    fun onError(block: StateLayout.(Any?) -> Unit) = apply { onError = block }

    fun showLoading(tag: Any? = null) = show(Status.LOADING, tag)

    fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag)

    fun showError(tag: Any? = null) = show(Status.ERROR, tag)

    fun showContent(tag: Any? = null) = show(Status.CONTENT, tag)

    fun show(status: Status, tag: Any? = null) {
        val content = contentView ?: getChildAt(0)?.takeIf { it !in stateViews.values }
        contentView = content
        val shown = if (status == Status.CONTENT) content else stateView(status)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child === shown) View.VISIBLE else View.GONE
        }
        this.status = status
        when (status) {
            Status.LOADING -> onLoading?.invoke(this, tag)
            Status.EMPTY -> onEmpty?.invoke(this, tag)
            Status.ERROR -> onError?.invoke(this, tag)
            Status.CONTENT -> Unit
        }
    }

    /** The view for a state, inflated once; null when no layout is set for it. */
    private fun stateView(status: Status): View? {
        stateViews[status]?.let { return it }
        val layout = when (status) {
            Status.LOADING -> loadingLayout
            Status.EMPTY -> emptyLayout
            Status.ERROR -> errorLayout
            Status.CONTENT -> View.NO_ID
        }
        if (layout == View.NO_ID) return null
        val view = LayoutInflater.from(context).inflate(layout, this, false)
        addView(view)
        stateViews[status] = view
        if (status != Status.LOADING) {
            StateConfig.retryIds?.forEach { id ->
                view.findViewById<View>(id)?.setOnClickListener { showLoading() }
            }
        }
        return view
    }
}
