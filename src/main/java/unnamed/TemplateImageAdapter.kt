/*
 * Shows the image slots of a template being edited and lets the user fill, clear or crop each
 * slot. Rows are bound from displayList, which after init and setImageList is the same ArrayList
 * object as imageList. Edits made in place through one reference therefore show in the other. A
 * thumbnail tap sends the whole list to ImageSelectActivity for a result; an icon tap empties one
 * slot; a preview tap starts a UCrop crop of that slot. The icon and preview taps first copy the
 * slot's fields into the adapter's private vars, and the getters near the end of the class return
 * those copies.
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
import com.obvinor.smokeeffect.activity.TemplateEditActivity
import com.obvinor.smokeeffect.pojo.LottieImageAssetsClassModel
import com.obvinor.smokeeffect.utils.ItemClickListener
import com.squareup.picasso.Picasso
import com.yalantis.ucrop.UCrop

import java.io.File

class TemplateImageAdapter(
    val activity: TemplateEditActivity,
    private var imageList: ArrayList<LottieImageAssetsClassModel>,
    val totalImage: String,
    fileName: String
) : RecyclerView.Adapter<TemplateImageAdapter.ImageViewHolder>() {
    /**
     * Taps on a row's root view go here with the holder's adapter position; while it is null they
     * are ignored.
     */
    var itemClickListener: ItemClickListener? = null

    /**
     * Points both list references at the same new list and sets activity.IsUserSelect to true
     * before notifyDataSetChanged, so every row rebinds in the user-selected layout. It also hands
     * the list to activity.updateImageAssets.
     */
    fun setImageList(dataa: ArrayList<LottieImageAssetsClassModel>) {
        imageList = dataa
        displayList = dataa
        activity.IsUserSelect = true
        activity.updateImageAssets(dataa)
        notifyDataSetChanged()
    }

    /**
     * Copies of the slot last tapped on its icon or preview, overwritten on each such tap;
     * addSinglePos stays -1 until the first tap.
     */
    private var selectedPos = 0
    private var height = 0
    private var width = 0
    private var count = 0
    private var albumPos = 0
    private var pos = 0

    private var dirName: String = ""
    private var fileName: String = ""
    private var originalPath: String = ""
    private var id: String = ""
    private var addSinglePos = -1
    var displayList = ArrayList<LottieImageAssetsClassModel>()

    init {
        this.displayList = imageList
    }

    override fun getItemCount(): Int {
        return displayList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ImageEditTemplateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImageViewHolder(binding)
    }

    /**
     * Visibility has three cases: IsUserSelect with a non-empty path shows preview and icon and
     * hides thumbnail and check; IsUserSelect with an empty path shows only thumbnail and check;
     * otherwise only the thumbnail shows.
     */
    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val model = displayList[position]
        if (activity.IsUserSelect) {
            Log.e("@TAG", "onBindViewHolder: 1")
            holder.binding.previewView.visibility = View.VISIBLE
            holder.binding.iconView.visibility = View.VISIBLE
            if (displayList[position].path != "") {
                holder.binding.thumbnailView.visibility = View.GONE
                holder.binding.checkView.visibility = View.GONE
            } else {
                holder.binding.thumbnailView.visibility = View.VISIBLE
                holder.binding.iconView.visibility = View.GONE
                holder.binding.previewView.visibility = View.GONE
                holder.binding.checkView.visibility = View.VISIBLE
            }
        } else {
            Log.e("@TAG", "onBindViewHolder: 2")
            holder.binding.previewView.visibility = View.GONE
            holder.binding.iconView.visibility = View.GONE
            holder.binding.thumbnailView.visibility = View.VISIBLE
            holder.binding.checkView.visibility = View.GONE
        }
        // The slot's path is loaded as a local file URI, cropped to fill the overlay, with
        // img_plash shown until loading finishes.
        Picasso.get().load("file://" + (model.path)).fit().centerCrop().noFade()
            .placeholder(R.drawable.img_plash)
            .into(holder.binding.overlayView)


        // The listener captures the position from bind time and passes it as possSelImg together
        // with the serialized displayList; the chosen images come back to the activity under
        // request code 501.
        holder.binding.thumbnailView.setOnClickListener {
            val intent = Intent(activity, ImageSelectActivity::class.java)
            intent.putExtra("V_totalimage", totalImage)
            intent.putExtra("IsUserSelect", activity.IsUserSelect)
            intent.putExtra("newimages", false)
            intent.putExtra("screen", "edit")
            intent.putExtra("possSelImg", position)
            val b = Bundle()
            b.putSerializable("data", displayList)
            intent.putExtras(b)
            activity.startActivityForResult(intent, 501)
            activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }


        // The slot is replaced with a new model that keeps its size, dirName, fileName, conut,
        // albumPos, pos and id but has empty path and orignalpath. setAddSingle receives the
        // position. Because the path is now empty, the rebind from notifyItemChanged shows the
        // empty-slot layout. A null dirName, fileName, orignalpath or id throws at its !!.
        holder.binding.iconView.setOnClickListener {
            //reset image
            if (displayList[position].path != "") {
                selectedPos = position
                height = model.height
                width = model.width
                dirName = model.dirName!!
                fileName = model.fileName!!
                count = model.conut
                albumPos = model.albumPos
                originalPath = model.orignalpath!!
                pos = model.pos
                id = model.id!!
                addSinglePos = position
                val model = LottieImageAssetsClassModel()
                model.albumPos = albumPos
                model.conut = count
                model.dirName = dirName
                model.fileName = fileName
                model.height = height
                model.width = width
                model.orignalpath = ""
                model.path = ""
                model.pos = pos
                model.setAddSingle(addSinglePos)
                model.id = id
                displayList[position] = model
                notifyItemChanged(position)
            }
        }
        // Records the slot into the adapter fields, then crops orignalpath into a new cache file
        // named img plus the current milliseconds plus .jpg. The crop frame keeps the slot's
        // proportions: width 1080 and height 1920 give a 9:16 frame. UCrop returns the result to
        // the activity.
        holder.binding.previewView.setOnClickListener {

            selectedPos = position
            height = model.height
            width = model.width
            dirName = model.dirName!!
            fileName = model.fileName!!
            count = model.conut
            albumPos = model.albumPos
            // Throws if path is null; the value itself is discarded.
            model.path!!
            originalPath = model.orignalpath!!
            pos = model.pos
            id = model.id!!
            addSinglePos = position


            val options = UCrop.Options()
            options.setStatusBarColor(activity.resources.getColor(com.sdk.ads.R.color.black))
            options.setActiveControlsWidgetColor(activity.resources.getColor(com.sdk.ads.R.color.black))
            options.setRootViewBackgroundColor(activity.resources.getColor(com.sdk.ads.R.color.black))

            UCrop.of(
                Uri.fromFile(File(model.orignalpath)),
                    Uri.fromFile(
                    File(
                        activity.cacheDir.path + "/img"
                                + System.currentTimeMillis() + ".jpg"
                    )
                )
            ).withAspectRatio(width.toFloat(), height.toFloat()).withOptions(options)
                .start(activity)

        }


    }

    /**
     * The getters return the values copied by the last icon or preview tap; before any tap they
     * are 0, an empty string or -1 for getAddSinglePos.
     */
    fun getAlbumPos(): Int {
        return albumPos
    }

    fun getCount(): Int {
        return count
    }

    fun getDirName(): String {
        return dirName
    }

    fun getFileName(): String {
        return fileName
    }

    fun getPos(): Int {
        return pos
    }

    fun getHeight(): Int {
        return height
    }

    fun getId(): String {
        return id
    }

    fun getSelectedPos(): Int {
        return selectedPos
    }

    fun getOriginalPath(): String {
        return originalPath
    }

    fun getWidth(): Int {
        return width
    }

    fun getAddSinglePos(): Int {
        return addSinglePos
    }

    /**
     * Registers itself as the click listener of the row root in its init block.
     */
    inner class ImageViewHolder(val binding: ImageEditTemplateBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * adapterPosition is passed on unchanged, including RecyclerView.NO_POSITION when the
         * holder is no longer bound.
         */
        override fun onClick(v: View) {
            if (itemClickListener != null) {
                itemClickListener!!.ItemClick(v, adapterPosition)
            }
        }

    }

}
