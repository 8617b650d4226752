/*
 * Lists the image slots of a template in a RecyclerView and lets the user refill, clear or crop
 * each slot. tempList (the same object as images) backs every row. setImageList swaps in a new
 * list, while setImageAssets also sets the shared companion flag IsUserSelect and passes the list
 * to the activity's updateImageAssets. The flag picks the row layout: while false only the
 * thumbnail shows; once true, filled slots show the select and crop icons and empty slots show the
 * thumbnail and a check view. Thumbnail taps open ImageSelectActivity for result 501, icon taps
 * clear the slot, and crop taps launch UCrop on the activity.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvinor.smokeeffect.ImageGallery.ImageSelectActivity
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.activity.TemplatePreviewEditScreenActivity
import com.obvinor.smokeeffect.activity.TemplatePreviewEditScreenActivity.Companion.IsUserSelect
import com.obvinor.smokeeffect.pojo.LottieImageAssetsClassModel
import com.obvinor.smokeeffect.utils.ItemClickListener
import com.squareup.picasso.Picasso
import com.yalantis.ucrop.UCrop
import java.io.File

class PreviewImageAdapter(
    val activity : TemplatePreviewEditScreenActivity,
    mList: ArrayList<LottieImageAssetsClassModel>,
    v_totalimage: String,
    Filename: String
) : RecyclerView.Adapter<PreviewImageAdapter.ImageViewHolder>() {


    /**
     * Position of the slot last cleared or sent to crop; it and the fields below, up to addSingle,
     * are filled by onSelectClick and onCropClick with a copy of that slot's metadata.
     */
    var selectedPosition: Int =0
    var height: Int = 0
    var width: Int = 0
    var count: Int = 0
    var albumPos: Int = 0
    var pos: Int = 0
    var images: ArrayList<LottieImageAssetsClassModel> = mList
    /**
     * Same list object as mList, or as the list last passed to setImageList or setImageAssets.
     * Edits made through tempList also show in the caller's list.
     */
    var tempList: ArrayList<LottieImageAssetsClassModel> = mList
    var dirName: String = ""
    var fileName: String = ""
    var originalPath: String = ""
    var id: String = ""
    /**
     * Stays -1 until a slot is cleared or cropped, then holds that slot's position.
     */
    var addSingle: Int = -1
    var itemClickListener: ItemClickListener? = null
    /**
     * Forwarded unchanged as the V_totalimage extra to ImageSelectActivity.
     */
    var totalImage: String = ""

    init {
        totalImage = v_totalimage
    }

    inner class ImageViewHolder(val binding: ImageEditTemplateBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            // Whole-row clicks use the holder's current adapterPosition, unlike the three view
            // listeners set in onBindViewHolder, which use the bind-time index.
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            if (itemClickListener != null) {
                itemClickListener!!.ItemClick(view, adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        // The count comes from tempList, which setImageList and setImageAssets replace.
        return tempList.size
    }

    /**
     * Points both images and tempList at the given list and redraws every row; IsUserSelect keeps
     * its current value.
     */
    fun setImageList(dataa: ArrayList<LottieImageAssetsClassModel>) {
        this.images = dataa
        this.tempList = dataa
        notifyDataSetChanged()

    }

    /**
     * Same as setImageList, but first switches every row to the user-selected layout and hands the
     * list to the activity.
     */
    fun setImageAssets(dataa: ArrayList<LottieImageAssetsClassModel>) {

        this.images = dataa
        this.tempList = dataa
        IsUserSelect = true
        activity.updateImageAssets(dataa)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ImageViewHolder, i: Int) {

        val model = tempList.get(i)

        // Hidden first so a recycled holder never keeps it from an earlier empty slot; only the
        // empty-path branch turns it back on.
        holder.binding.checkView.visibility = View.GONE
        if (IsUserSelect) {
            Log.e("@TAG", "onBindViewHolder: 1")
            holder.binding.previewView.visibility = View.VISIBLE
            holder.binding.iconView.visibility = View.VISIBLE

            // An empty path marks a slot cleared by onSelectClick. Example: after clearing slot 2,
            // its row shows the thumbnail and check view and hides both icons.
            if (tempList.get(i).path.equals("")) {

                holder.binding.thumbnailView.visibility = View.VISIBLE
                holder.binding.iconView.visibility = View.GONE
                holder.binding.previewView.visibility = View.GONE
                holder.binding.checkView.visibility = View.VISIBLE
            } else {
                holder.binding.thumbnailView.visibility = View.GONE
            }

        } else {
            Log.e("@TAG", "onBindViewHolder: 2")

            // Before any user selection, only the thumbnail is visible, so only the picker can be
            // reached.
            holder.binding.previewView.visibility = View.GONE
            holder.binding.iconView.visibility = View.GONE
            holder.binding.thumbnailView.visibility = View.VISIBLE
        }

        // Loads the slot's local file into the overlay, center-cropped to 100 by 100, with
        // img_plash shown while loading.
        Picasso.get().load("file://"+ model.path)
            .resize(100, 100).centerCrop()
            .placeholder(R.drawable.img_plash).into(holder.binding.overlayView)
        // These three listeners capture i and model from this bind, so they act on the position
        // the row had when last bound.
        holder.binding.thumbnailView.setOnClickListener {
            openImageSelector(i,it)
        }
        holder.binding.iconView.setOnClickListener {
            onSelectClick(i,model,it)
        }
        holder.binding.previewView.setOnClickListener {
            onCropClick(i,model,it)
        }
    }

    // Clears the image at this position while keeping the slot's metadata
    private fun onSelectClick(
        position: Int,
        model: LottieImageAssetsClassModel,
        view: View?
    ) {

        // Slots whose path is already empty are left as they are.
        if (!tempList.get(position).path.equals("")) {
            selectedPosition = position
            height = model.height
            width = model.width
            // dirName, fileName, orignalpath and id must be non-null here, or !! throws.
            dirName = model.dirName!!
            fileName = model.fileName!!
            count = model.conut
            albumPos = model.albumPos
            originalPath = model.orignalpath!!
            pos = model.pos
            id = model.id!!
            addSingle = position

            // The new model keeps the slot's size, names, counters and id but empties both paths
            // and records the position in isAddSingle. It replaces the entry in tempList, which is
            // also the caller's list, and only that row is redrawn.
            val model_t = LottieImageAssetsClassModel()
            model_t.albumPos = albumPos
            model_t.conut = count
            model_t.dirName = dirName
            model_t.fileName = fileName
            model_t.height = height
            model_t.width = width
            model_t.orignalpath = ""
            model_t.path = ""
            model_t.pos = pos
            model_t.isAddSingle = addSingle
            model_t.id = id
            tempList.set(position,model_t)
            notifyItemChanged(position)
        }
    }

    /**
     * Sends the whole tempList, the tapped position as possSelImg and the current IsUserSelect
     * value; putSerializable needs every model in the list to be serializable.
     */
    private fun openImageSelector(position: Int, view: View?) {
        val intent = Intent(activity, ImageSelectActivity::class.java)
        intent.putExtra("V_totalimage", totalImage)
        intent.putExtra("IsUserSelect", IsUserSelect)
        intent.putExtra("newimages", false)
        intent.putExtra("screen", "preview")
        intent.putExtra("possSelImg", position)
        val bundle1 = Bundle()
        bundle1.putSerializable("data", tempList)
        intent.putExtras(bundle1)
        // The result reaches the activity's onActivityResult with request code 501.
        activity.startActivityForResult(intent, 501)
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)

    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ImageViewHolder {
        val rb: ImageEditTemplateBinding =
            ImageEditTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(rb)

    }

    /**
     * Unlike onSelectClick, this runs for empty slots too, and it overwrites the adapter's slot
     * fields before the crop starts.
     */
    private fun onCropClick(position: Int, model: LottieImageAssetsClassModel, view: View?) {
        selectedPosition = position
        height = model.height
        width = model.width
        dirName = model.dirName!!
        fileName = model.fileName!!
        count = model.conut
        albumPos = model.albumPos
        // Only requires path to be non-null; the crop source is orignalpath, not path.
        model.path!!
        originalPath = model.orignalpath!!
        pos = model.pos
        id = model.id!!
        addSingle= position
        // Status bar, active controls and background of the crop screen are all set to black.
        val options = UCrop.Options()
        options.setStatusBarColor(activity.getResources().getColor(com.sdk.ads.R.color.black))
        options.setActiveControlsWidgetColor(activity.getResources().getColor(com.sdk.ads.R.color.black))
        options.setRootViewBackgroundColor(activity.getResources().getColor(com.sdk.ads.R.color.black))
        // Crops the slot's original file into a new cache jpg named by the current time, so each
        // crop writes a separate file. The ratio is the slot's width to height, e.g. 1080 by 1920
        // locks the frame to 9:16; UCrop returns its result to the activity.
        UCrop.of(
            Uri.fromFile(File(model.orignalpath)),
            Uri.fromFile(File(activity.cacheDir.path + "/img" + System.currentTimeMillis() + ".jpg"))
        ).withAspectRatio(width.toFloat(), height.toFloat()).withOptions(options)

            .start(activity)
    }
}
