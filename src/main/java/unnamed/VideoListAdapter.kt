/*
 * Lists saved videos in a RecyclerView and puts a native ad row at every sixth adapter position.
 * getRealPosition2 maps adapter positions back to list indexes. Tapping a thumbnail shows an
 * interstitial ad and then opens the video full screen. The other image opens a popup menu to
 * delete or share. A delete removes the file and the list row, and tells the activity when the
 * list is empty. Sharing sends the file through a content URI on API 24 and above.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.activity.FullScreenTemplateActivity
import com.obvinor.smokeeffect.activity.MyVideoActivity
import com.obvinor.smokeeffect.pojo.MyVideoModelClass
import com.sdk.ads.ads.AllNativeAds
import com.sdk.ads.ads.InterCloseCallBack
import com.sdk.ads.ads.IntertitialAdsEvent

import java.io.File

class VideoListAdapter
(var activity: MyVideoActivity, var videos: ArrayList<MyVideoModelClass>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // View type ids: getItemViewType returns them, and onCreateViewHolder and onBindViewHolder
    // branch on them.
    private var adViewType = 0
    private var videoViewType = 1

    // Every sixth row is an ad, so adapter positions are shifted against the list
    fun getRealPosition2(pos: Int): Int {
        // Subtracts the ad rows that come before pos. Position 7 has one ad (position 5) before
        // it, so it maps to video index 6, and position 13 maps to 11.
        return pos - pos / 6
    }

    override fun getItemCount(): Int {
        // Lists with fewer than six videos get no ad rows; 12 videos give 12 + 12 / 5 = 14 rows,
        // with ads at positions 5 and 11.
        return videos.size + if (videos.size > 0 && videos.size >= 6) videos.size / 5 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Positions 5, 11, 17 and so on are ad rows.
        return if ((position + 1) % 6 == 0) adViewType else videoViewType
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeVideo(index: Int) {
        // The count is taken before removal so the drop can be measured below.
        val oldCount = itemCount
        videos.removeAt(getRealPosition2(index))
        notifyItemRemoved(index)
        // From six videos to five, or from a multiple of five to one less, the last ad row goes too
        if (itemCount < oldCount - 1) notifyItemRemoved(itemCount)
        // Rebinds the following rows so the positions their click listeners captured are
        // refreshed.
        notifyItemRangeChanged(index, videos.size)
    }

    fun shareVideo(path: String?) {
        try {
            val share = Intent()
            // A null path makes File throw, and the catch below handles it.
            val shareVideo = File(path)
            val fileUri: Uri
            fileUri = if (Build.VERSION.SDK_INT >= 24) {
                FileProvider.getUriForFile(
                    activity,
                    "com.obvinor.smokeeffect.provider",
                    shareVideo
                )
            } else {
                Uri.fromFile(shareVideo)
            }
            share.action = Intent.ACTION_SEND
            share.putExtra(Intent.EXTRA_STREAM, fileUri)
            share.type = "video/*"
            share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            share.putExtra(Intent.EXTRA_SUBJECT, "share an Video")
            val message =
                "Download " + activity.getString(R.string.app_name) + " https://play.google.com/store/apps/details?id=com.obvinor.smokeeffect"
            share.putExtra(Intent.EXTRA_TEXT, message)
            activity.startActivity(Intent.createChooser(share, "Share File Using!"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (getItemViewType(position) === adViewType) {
            val adViewHolder = holder as AdViewHolder
            // A fresh native ad is loaded into the container each time an ad row is bound.
            AllNativeAds.NativeAdsCustome(activity, adViewHolder.binding.frameContainer)
        } else {
            val viewHolder = holder as VideoViewHolder
            // The model is captured here so the click handlers below act on the video shown in
            // this row.
            val videoModelClass = videos[getRealPosition2(position)]
            Glide.with(activity).load(videoModelClass.getmVideoPath()).into(viewHolder.binding.secondImage)
            viewHolder.binding.secondImage.setOnClickListener { view: View? ->
                IntertitialAdsEvent.ShowInterstitialAdsOnCreateWithCallBack(activity, object : InterCloseCallBack {
                    override fun onAdsClose() {
                        openVideo(videoModelClass)
                    }

                    override fun onAdsFailToLoad() {
                        openVideo(videoModelClass)
                    }
                })
            }
            viewHolder.binding.firstImage.setOnClickListener(object : View.OnClickListener {
                private var popupMenu: PopupMenu? = null
                override fun onClick(v: View) {
                    val wrapper = ContextThemeWrapper(activity, R.style.MyPopupMenu)
                    popupMenu = PopupMenu(wrapper, viewHolder.binding.firstImage, position)
                    popupMenu!!.inflate(R.menu.menu_settings)
                    popupMenu!!.setOnMenuItemClickListener { item ->
                        if (item.itemId == R.id.delete) {
                            // On API 30 and above the file is not deleted here; the user is told
                            // to delete it from the gallery instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                Toast.makeText(
                                    activity.applicationContext,
                                    "Please delete this video from gallery..!",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                // The list and adapter change only if the file was actually
                                // deleted; position is the one captured when the row was bound.
                                if (File(videoModelClass.getmVideoPath()).delete()) {
                                    removeVideo(position)
                                }
                                if (videos.size == 0) {
                                    activity.showNoData()
                                }
                            }
                        } else if (item.itemId == R.id.share) {
                            popupMenu!!.dismiss()
                            shareVideo(videoModelClass.getmVideoPath())
                        }
                        // Returning false reports the menu click as not consumed.
                        false
                    }
                    popupMenu!!.show()
                }
            })
        }
    }

    // Any unexpected view type falls back to a video row.
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType === videoViewType) {
            val homeItemBinding: ImageBaseBinding2 = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.video_list, viewGroup, false)
            VideoViewHolder(homeItemBinding)
        } else if (viewType === adViewType) {

            val adBinding: FrameContainerBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_dash_list_ads, viewGroup, false)

            AdViewHolder(adBinding)
        } else {
            val homeItemBinding: ImageBaseBinding2 = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.video_list, viewGroup, false)
            VideoViewHolder(homeItemBinding)
        }
    }

    // The IsMyVideo extra is true, and the screen opens with a slide-in transition.
    fun openVideo(modelClass: MyVideoModelClass) {
        val intent = Intent(activity, FullScreenTemplateActivity::class.java)
        intent.putExtra("videopath", modelClass.getmVideoPath())
        intent.putExtra("IsMyVideo", true)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
    }


    // The holders only keep their data binding; all binding logic is in onBindViewHolder.
    inner class VideoViewHolder(val binding: ImageBaseBinding2) : RecyclerView.ViewHolder(binding.root)
    inner class AdViewHolder(val binding: FrameContainerBinding) : RecyclerView.ViewHolder(binding.root)
}
