/*
 * Bottom-sheet dialog that asks for a star rating, then closes and routes the user half a second
 * after the last change. Ratings of 3 or less open RateBottomSheet, and higher ones open the app's
 * Play Store page. onRatingChanged stores the rounded rating and reposts submitRating on the
 * shared handler. onDestroyView clears that handler so no submit runs after the view is torn down.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvinor.smokeeffect.R

import kotlin.math.roundToInt

class RateDialogFragment : BottomSheetDialogFragment() {

    private var binding: RateDialogBinding3? = null
    private var rating: Int = 0
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the dialog is built, so the sheet style applies to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutInflater: LayoutInflater = LayoutInflater.from(activity)
        binding = RateDialogBinding3.inflate(layoutInflater, container, false)

        binding!!.rateImage.setOnClickListener(View.OnClickListener { view: View -> dismissDialog(view) })
        // Runs on every rating change; fromUser is not checked, so changes made in code also
        // schedule a submit.
        binding!!.ratingBar.setOnRatingBarChangeListener(RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
            this.onRatingChanged(
                ratingBar,
                rating,
                fromUser
            )
        })

        return binding!!.root
    }

    fun dismissDialog(view: View?) {
        this.dismiss()
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun onRatingChanged(ratingBar: RatingBar?, ratingValue: Float, fromUser: Boolean) {
        // roundToInt rounds halves up, so 3.5 stars becomes 4 and goes to the Play Store branch.
        this.rating = ratingValue.roundToInt()
        // The delay lets the chosen stars show before the sheet closes. A later rating change
        // replaces the pending submit.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ this.submitRating() }, 500)
    }

    private fun submitRating() {
        val currentRating = this.rating
        this.dismiss()

        // The boundary is inclusive: a rating of exactly 3 still gets the feedback sheet.
        if (currentRating <= 3) {
            val feedbackSheet = RateBottomSheet(this.rating)
            feedbackSheet.show(requireActivity().supportFragmentManager, feedbackSheet.tag)
        } else {
            openPlayStore()
        }
    }

    private fun openPlayStore() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=" + requireActivity().packageName)
        )
        // FLAG_ACTIVITY_NEW_TASK starts the store page in a separate task from the app's own.
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
