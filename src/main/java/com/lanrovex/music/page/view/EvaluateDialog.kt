/*
 * Shows a fixed-width, centered rating dialog that only its own buttons can close. Its question,
 * rating and feedback panels are toggled by showRatingPage, and the question panel always ends up
 * hidden. Star changes from RateRatingBar go through updateRatingView, which maps each whole-star
 * value to an emoji, texts and the rate button's state. Tapping rate opens the app's store page
 * and then dismisses the dialog.
 */
package com.lanrovex.music.page.view

import databinding.DialogEvaluateBinding
import util.dp
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.lanrovex.music.R
import dagger.hilt.android.AndroidEntryPoint
import rating.RatingListener

@AndroidEntryPoint
class EvaluateDialog: Hilt_EvaluateDialog<DialogEvaluateBinding>() {
    var agreed = false
    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
        val params = dialog?.window?.attributes
        // The width is 300 dp, converted to pixels by the dp extension.
        params?.width = 300.dp
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Together with isCancelable = false in bindView, neither outside touches nor back close
        // the dialog. Only the close, cancel and rate actions dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun initData() {
    }

    override fun getLayoutId() = R.layout.dialog_evaluate

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        isCancelable = false
        binding.ivClose.setOnClickListener {
            dialog?.dismiss()
        }

        // Inserts the app name into the rating_enjoying format string.
        binding.layoutQuestion.tvQuestion.text = String.format(getString(R.string.rating_enjoying), getString(R.string.app_name))
        binding.layoutRating.ratingBar.setOnRatingChangeListener(object : RatingListener {
            override fun onRatingChanged(oldRating: Float, newRating: Float) {
                updateRatingView(newRating)
            }
        })

        // All three panels are hidden first, and showRatingPage(true) then reveals only the rating
        // panel.
        binding.layoutQuestion.layoutContent.visibility = View.GONE
        binding.layoutRating.layoutContent.visibility = View.GONE
        binding.layoutFeedback.layoutContent.visibility = View.GONE

        showRatingPage(true)

        // Sets the zero-star look before any star is picked.
        updateRatingView(0.0f)

        val ratingBar = binding.layoutRating.ratingBar
        // RateRatingBar creates its stars INVISIBLE, so they are shown here, 500 ms after binding.
        ratingBar.postDelayed({
            for (i in 0 until ratingBar.childCount) {
                ratingBar.getChildAt(i).visibility = View.VISIBLE
            }
        }, 500)

        binding.layoutQuestion.btnLike.setOnClickListener {
            showRatingPage(true)
        }

        binding.layoutQuestion.btnDislike.setOnClickListener {
            showRatingPage(false)
        }

        binding.layoutRating.layoutRate.setOnClickListener {
            try {
                // Uses the market scheme with this app's package name. If no app handles it, the
                // ActivityNotFoundException is caught and the dialog is still dismissed.
                val uri = Uri.parse("market://details?id=${requireContext().packageName}")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            } catch (e: ActivityNotFoundException){
                e.printStackTrace()
            }
            dialog?.dismiss()
        }

        binding.layoutFeedback.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.layoutFeedback.btnCancel.setOnClickListener {
            dialog?.dismiss()
        }

        binding.layoutFeedback.btnSubmit.setOnClickListener {

        }
    }

    /**
     * true shows the rating panel and false shows the feedback panel. The question panel is hidden
     * in both cases.
     */
    fun showRatingPage(rating: Boolean){
        if(rating){
            binding.layoutRating.layoutContent.visibility = View.VISIBLE
            binding.layoutFeedback.layoutContent.visibility = View.GONE
        }else{
            binding.layoutRating.layoutContent.visibility = View.GONE
            binding.layoutFeedback.layoutContent.visibility = View.VISIBLE
        }
        binding.layoutQuestion.layoutContent.visibility = View.GONE
    }

    fun updateRatingView(rating: Float){
        // Matching uses exact float values, so only 0, 1, 2, 3, 4 and 5 change the view. A value
        // such as 2.5 reaches else and returns with the view unchanged.
        when(rating){
            0f -> {
                binding.layoutRating.ivEmoji.setImageResource(R.drawable.ic_evaluate_zero)
                binding.layoutRating.tvRatingTitle.visibility = View.GONE
                binding.layoutRating.tvRatingTitle.text = ""
                binding.layoutRating.tvRatingDetail.text = requireContext().getString(R.string.rating_detail_zero, getString(R.string.app_name))
                // At zero the rate layout and its label are deselected. Every other whole-star
                // value selects them.
                binding.layoutRating.layoutRate.isSelected = false
                binding.layoutRating.tvRate.isSelected = false
            }
            // Ratings 1 to 3 share the same title and detail text and differ only in the emoji,
            // for example 2f shows ic_evaluate_two.
            1f, 2f, 3f -> {
                val icon = when (rating) {
                    1f -> R.drawable.ic_evaluate_one
                    2f -> R.drawable.ic_evaluate_two
                    else -> R.drawable.ic_evaluate_three
                }
                binding.layoutRating.ivEmoji.setImageResource(icon)
                binding.layoutRating.tvRatingTitle.visibility = View.VISIBLE
                binding.layoutRating.tvRatingTitle.text = getString(R.string.rating_title_low)
                binding.layoutRating.tvRatingDetail.text = getString(R.string.rating_detail_one_two_three)
                binding.layoutRating.layoutRate.isSelected = true
                binding.layoutRating.tvRate.isSelected = true
            }
            4f -> {
                binding.layoutRating.ivEmoji.setImageResource(R.drawable.ic_evaluate_four)
                binding.layoutRating.tvRatingTitle.visibility = View.VISIBLE
                binding.layoutRating.tvRatingTitle.text = requireContext().getString(R.string.rating_title_middle, getString(R.string.app_name))
                binding.layoutRating.tvRatingDetail.text = getString(R.string.rating_detail_four_five)
                binding.layoutRating.layoutRate.isSelected = true
                binding.layoutRating.tvRate.isSelected = true
            }
            5f -> {
                binding.layoutRating.ivEmoji.setImageResource(R.drawable.ic_evaluate_five)
                binding.layoutRating.tvRatingTitle.visibility = View.VISIBLE
                binding.layoutRating.tvRatingTitle.text = requireContext().getString(R.string.rating_title_middle, getString(R.string.app_name))
                binding.layoutRating.tvRatingDetail.text = getString(R.string.rating_detail_four_five)
                binding.layoutRating.layoutRate.isSelected = true
                binding.layoutRating.tvRate.isSelected = true
                // Five stars set their own button text and return early, which skips the uppercase
                // rate label below.
                binding.layoutRating.tvRate.text = getString(R.string.button_rating_ok)
                return
            }
            else -> return
        }

        // Reached only for 0, 1, 2, 3 and 4 stars.
        binding.layoutRating.tvRate.text = getString(R.string.button_rating_rate).uppercase()
    }
}
