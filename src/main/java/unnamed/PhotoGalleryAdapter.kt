/*
 * Shows gallery photos in a grid. Each cell loads the image file with Picasso and can show a check
 * mark, plus a dark overlay with a pick number. The photo models are changed in place as flags and
 * counts are shown and set. A tap on a photo is handled in one of two modes. In check mode it goes
 * straight to the listener. Otherwise it is compared with the shared selection in
 * ImageSelectActivity, marked with its order number, and then passed to the listener.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.obvinor.smokeeffect.ImageGallery.ImageSelectActivity
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.pojo.ModelGalleryAlbum
import com.obvinor.smokeeffect.pojo.ModelGalleryPhoto
import com.squareup.picasso.Picasso

import java.util.Vector

class PhotoGalleryAdapter(
    private val context: Context,
    private var photos: Vector<ModelGalleryPhoto>?,
    albums: Vector<ModelGalleryAlbum>?,
    private val listener: OnPhotoClickListener,
    type: Int,
    show: Boolean
) : RecyclerView.Adapter<PhotoGalleryAdapter.GalleryViewHolder>() {
    /**
     * Passed unchanged to the listener as its last argument on every tap.
     */
    private var photoType: Int
    /**
     * Chooses whether the check mark is shown and which of the two tap modes is used.
     */
    private var showCheckBox: Boolean

    init {
        this.photoType = type
        this.showCheckBox = show
    }


    /**
     * Each view is looked up once per holder, and the layout must hold all four ids or the !!
     * throws.
     */
    inner class GalleryViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var checkView: ImageView = v.findViewById(R.id.imgOneTimeCheck)!!
        var shadowView: ImageView = v.findViewById(R.id.img_black_shadow)!!
        var countView: TextView = v.findViewById(R.id.txtCount)!!
        var albumView: ImageView = v.findViewById(R.id.ivAlbum)!!

    }

    interface OnPhotoClickListener {
        fun onPhotoClick(
            list: Vector<ModelGalleryPhoto>,
            str: String?,
            pos: Int,
            viewHolder: GalleryViewHolder?,
            interval: Int
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_gellery_item, parent, false)
        return GalleryViewHolder(v)
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {

        if (showCheckBox) {
            // isCheck is cleared right after it is shown, so the mark appears only on the next
            // bind after it was set and a later rebind hides it.
            holder.checkView.visibility = if (photos!![position].isCheck) View.VISIBLE else View.GONE
            photos!![position].isCheck = false
        }

        // isCheckselect controls the overlay and the number. An unpicked photo shows neither, and
        // a picked one shows its stored count.
        if (!photos!![position].isCheckselect) {
            holder.countView.visibility = View.GONE
            holder.shadowView.visibility = View.GONE
        } else {
            holder.shadowView.visibility = View.VISIBLE
            holder.countView.visibility = View.VISIBLE
            holder.countView.text = photos!![position].count.toString()
        }



        Picasso.get()
            .load("file://" + photos!![position].photoUri)
            .fit()
            .centerCrop()
            .noFade()
            .placeholder(R.drawable.img_plash)
            .into(holder.albumView)
        holder.albumView.setOnClickListener {

            if (showCheckBox) {
                Log.e("TAG", "onBindViewHolder:extra 1")
                listener.onPhotoClick(
                    photos!!,
                    photos!![position].photoUri,
                    position,
                    holder,
                    photoType
                )
            } else {
                try {
                    // The first check stops new picks once the shared list is full. A
                    // NumberFormatException from converting the max is caught below, and the tap
                    // then does nothing.
                    if (ImageSelectActivity.getSelectedImages()!!.size == ImageSelectActivity.getMaxSelection()!!.toInt()) {
                        Toast.makeText(context.applicationContext, "Already ${ImageSelectActivity.getMaxSelection()!!.toInt()} images is selected..!", Toast.LENGTH_SHORT).show()
                    } else if (photos!![position].isCheckselect) {
                        Toast.makeText(context.applicationContext, "Already image selected..!", Toast.LENGTH_SHORT).show()
                    } else {
                        Log.e("TAG", "onBindViewHolder:extra 4")
                        // The pick number is one past the current selection size, so with 2 photos
                        // already picked this one shows 3. The count and flag are set before the
                        // listener runs, so the listener sees the photo as picked.
                        photos!![position].count = ImageSelectActivity.getSelectedImages()!!.size + 1
                        holder.countView.text = photos!![position].count.toString()
                        photos!![position].isCheckselect = true
                        listener.onPhotoClick(photos!!, photos!![position].photoUri, position, holder, photoType)
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }


        }
    }


    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so a holder is reused only for the position it was
        // made for.
        return position
    }

    override fun getItemCount(): Int {
        // photos must be non-null here and in every bind.
        return photos!!.size
    }

}
