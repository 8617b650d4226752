/*
 * Shows template thumbnails in cards for a TemplatePreviewEditScreenActivity, marking one card as
 * selected and setting lock, download and check icons per theme. The selection starts at
 * selectedPosition while the activity's isFirstTimeClick flag is set, then follows
 * clickedPosition, which each row tap updates. Icon state depends on the ModelPrefrences purchase
 * flag, the ids from shared.getPremiumThemeId, the theme's isLocked value and whether the activity
 * reports the zip URL as downloaded. Tapping a row whose theme lacks isDownloadCheck passes the
 * binding, zip URL, theme, position and this adapter to the activity's DownloadAllVideoSWith.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.activity.TemplatePreviewEditScreenActivity
import com.obvinor.smokeeffect.pojo.themesdata.Theme
import com.obvinor.smokeeffect.utils.Shared
import com.sdk.ads.localSave.ModelPrefrences
import com.squareup.picasso.Picasso

class TemplateAdapter
    (var activity: TemplatePreviewEditScreenActivity, var selectedPosition: Int, var themes: List<Theme>, position: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val shared: Shared = Shared(activity)

    // -1 means no card is selected; it takes selectedPosition on the first bind of that row, then
    // the position of each tapped row.
    var clickedPosition = -1

    init {
        // The instance created here is not kept; each purchase check in onBindViewHolder builds
        // its own ModelPrefrences.
        ModelPrefrences(activity)
    }

    override fun getItemCount(): Int {
        return themes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val model = themes[position]

        val binding = (holder as TemplateViewHolder).binding

        // While the activity flag is set, binding the selectedPosition row copies it into
        // clickedPosition and clears the flag, so later binds compare against clickedPosition.
        // Example: with selectedPosition 3, rows 0–2 bind unselected and row 3 binds selected.
        if (activity.isFirstTimeClick) {
            if (position == selectedPosition) {
                binding.cardBackground.setBackgroundResource(R.drawable.bg_rectangle_selected)
                clickedPosition = selectedPosition
                activity.isFirstTimeClick = false
            } else {
                binding.cardBackground.setBackgroundResource(R.drawable.bg_rectangle_unselected)
            }
        } else {
            if (position == clickedPosition) {
                binding.cardBackground.setBackgroundResource(R.drawable.bg_rectangle_selected)
            } else {
                binding.cardBackground.setBackgroundResource(R.drawable.bg_rectangle_unselected)
            }
        }

        // For purchasers the lock icon is hidden only together with showing the download icon; an
        // already downloaded zip just hides the download icon.
        if (ModelPrefrences(activity).purchase) {
            if (!activity.isDownLoadTemplate(shared.main_url + model.zip)) {
                binding.downloadIcon.visibility = View.VISIBLE
                binding.lockIcon.visibility = View.GONE
            } else {
                binding.downloadIcon.visibility = View.GONE
            }
        } else {
            // A theme counts as locked when isLocked is the string "1" and its themesId is not
            // among the premium ids from shared; such rows show only the lock.
            if (!shared.getPremiumThemeId().contains(model.themesId) && model.isLocked == "1") {
                binding.lockIcon.visibility = View.VISIBLE
                binding.downloadIcon.visibility = View.GONE

            } else {
                if (!activity.isDownLoadTemplate(shared.main_url + model.zip)) {
                    // The preselected row hides both icons once and resets selectedPosition to -1,
                    // so later binds of that row show the download icon instead.
                    if (position == selectedPosition) {
                        binding.downloadIcon.visibility = View.GONE
                        binding.lockIcon.visibility = View.GONE
                        selectedPosition = -1
                    } else {
                        binding.lockIcon.visibility = View.GONE
                        binding.downloadIcon.visibility = View.VISIBLE
                        binding.downloadIcon.setImageResource(R.drawable.download_pree)
                    }
                } else {
                    binding.lockIcon.visibility = View.GONE
                    binding.downloadIcon.visibility = View.GONE
                }
            }
        }
        // The check icon mirrors the theme's isDownloadCheck flag on every bind.
        if (!model.isDownloadCheck) {
            binding.checkIcon.visibility = View.GONE
        } else {
            binding.checkIcon.visibility = View.VISIBLE
        }
        val url = shared.main_url + model.imagePreviewUrl
        Picasso.get().load(url).into(binding.previewImage)

        binding.executePendingBindings()
        // The listener captures this bind's position, which is stored as clickedPosition; the
        // download call runs only for themes not yet marked isDownloadCheck.
        holder.itemView.setOnClickListener { v: View? ->
            activity.isFirstTimeClick = false
            clickedPosition = position
            activity.isSetRecent = false
            if (!model.isDownloadCheck) {
                activity.DownloadAllVideoSWith(binding, shared.main_url + model.zip, model, position, this)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TemplateItemBase.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TemplateViewHolder(binding)
    }

    inner class TemplateViewHolder(binding: TemplateItemBase) : RecyclerView.ViewHolder(binding.root) {
        val binding: TemplateItemBase

        init {
            this.binding = binding
        }
    }
}
