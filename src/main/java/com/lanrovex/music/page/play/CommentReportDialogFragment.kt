/*
 * Lets the user pick a reason for reporting a piece of content. initData reads the dataId and
 * dataType arguments, fills each ReportReason's text from string resources and gives the list to
 * ReasonAdapter. initView attaches the adapter and routes the submit view to ActionClickListener.
 * Tapping a row stores it as selectedReason and redraws the list, and the inner adapter reads that
 * field to mark the chosen row.
 */
package com.lanrovex.music.page.play

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.ReportReason
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.intlscapp.tymusic.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.listeners.BaseRecyclerAdapter
import app.ui.click.ActionClickListener
import app.binding.ListBinding2

@AndroidEntryPoint
class CommentReportDialogFragment : Hilt_CommentReportDialogFragment<ListBinding2>() {

    override fun getLayoutId() = R.layout.fragment_comment_report_dialog

    /** Told after a report is sent. */
    var onSubmitListener: (() -> Unit)? = null

    var dataId: String? = null
    /**
     * -1 means no type was given.
     */
    var dataType: Int = -1
    var selectedReason: ReportReason? = null
    var onReportSuccess: (() -> Unit)? = null
    val adapter = ReasonAdapter(mutableListOf())

    override fun initData() {
        dataId = arguments?.getString("dataId")
        // When arguments exist but have no dataType key, getInt returns 0, so -1 appears only when
        // there are no arguments at all.
        dataType = arguments?.getInt("dataType") ?: -1
        val context = requireContext()
        val list = ReportReason.values().toList()
        for (reason in list) {
            when (reason) {
                // detail is written on the enum constants themselves, so the text is shared by
                // every use of ReportReason; any constant not listed keeps its existing detail.
                ReportReason.A -> reason.detail = context.getString(R.string.report_A)
                ReportReason.B -> reason.detail = context.getString(R.string.report_B)
                ReportReason.C -> reason.detail = context.getString(R.string.report_C)
                ReportReason.D -> reason.detail = context.getString(R.string.report_D)
                ReportReason.E -> reason.detail = context.getString(R.string.report_E)
                else -> {}
            }
        }
        adapter.setList(list)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.statusText.setOnClickListener(ActionClickListener(this, 4))
        // notifyDataSetChanged redraws every row, which clears the mark from the row chosen
        // before; updating only the tapped row would leave two rows marked.
        adapter.onSelected = { reason: ReportReason ->
            selectedReason = reason
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Declared inner so that convert can read the dialog's selectedReason.
     */
    inner class ReasonAdapter(data: MutableList<ReportReason>) :
        BaseRecyclerAdapter<ReportReason, BaseViewHolder>(R.layout.item_report, data) {
        /** Told which reason was tapped. */
        var onSelected: ((ReportReason) -> Unit)? = null

        override fun convert(holder: BaseViewHolder, item: ReportReason) {
            holder.itemView.setOnClickListener { onSelected?.invoke(item) }
            holder.setText(R.id.tv_title, item.detail)
            // Enum constants compare by identity, so at most one row shows the selected icon.
            if (selectedReason == item) {
                holder.setImageResource(R.id.iv_choose, R.drawable.icon_select_selected)
            } else {
                holder.setImageResource(R.id.iv_choose, R.drawable.icon_select_default)
            }
        }

    }
}
