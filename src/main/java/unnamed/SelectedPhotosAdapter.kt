/*
 * Shows the picked photos as a strip whose rows can be dragged to reorder. setModels supplies the
 * list that every bind and move reads. Each bind loads the image file if it exists and reports the
 * path and position to the add listener. A tap on the remove icon reports the list size and the
 * row's live position to the remove listener. Drag moves come in through ItemMoveCallback as
 * onRowMoved. That method reorders both this list and the selection list held by
 * ImageSelectActivity.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.obvinor.smokeeffect.ImageGallery.ImageSelectActivity
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.pojo.model1
import com.obvinor.smokeeffect.utils.ItemMoveCallback
import com.squareup.picasso.Picasso

import java.io.File
import java.util.ArrayList
import java.util.Collections

class SelectedPhotosAdapter(
    onClickRemoveListenerss: OnPhotoRemoveListener,
    addPhotoImageFromUri: OnPhotoAddedListener
) : RecyclerView.Adapter<SelectedPhotosAdapter.SelectedPhotoViewHolder>(), ItemMoveCallback.ItemTouchHelperContract {
    /**
     * Stays null until setModels is called. The count treats null as empty, but binding and moving
     * need it set.
     */
    private var models: ArrayList<model1>? = null
    private val removeListener: OnPhotoRemoveListener
    private val addPhotoListener: OnPhotoAddedListener

    init {
        removeListener = onClickRemoveListenerss
        addPhotoListener = addPhotoImageFromUri
    }

    inner class SelectedPhotoViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        private var photoView: ImageView
        fun getPhotoView(): ImageView {
            return photoView
        }

        private var removeView: ImageView
        fun getRemoveView(): ImageView {
            return removeView
        }

        private var removeLayout: RelativeLayout
        fun getRemoveLayout(): RelativeLayout {
            return removeLayout
        }

        init {
            photoView = v.findViewById(R.id.ivAlbum)!!
            removeView = v.findViewById(R.id.ivRemove)!!
            removeLayout = v.findViewById(R.id.rlRemove)!!
        }
    }

    interface OnPhotoRemoveListener {
        fun onRemove(size: Int, position: Int)
    }

    interface OnPhotoAddedListener {
        fun onPhotoAdded(photoUri: String?, pos: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedPhotoViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_select_photos, parent, false)
        return SelectedPhotoViewHolder(v)
    }

    override fun onBindViewHolder(holder: SelectedPhotoViewHolder, position: Int) {
        holder.getRemoveLayout().visibility = View.VISIBLE
        val model: model1 = models!!.get(position)
        val imagePath = model.image
        val imgFile = File(imagePath)
        // A missing file cancels any pending Picasso load, so an earlier request can't fill a
        // recycled view. The image is then cleared.
        if (imgFile.exists()) {
            Picasso.get()
                .load("file://" + imgFile.getAbsolutePath())
                .fit()
                .centerCrop()
                .noFade()
                .placeholder(R.drawable.img_plash)
                .into(holder.getPhotoView())
        } else {
            Picasso.get().cancelRequest(holder.getPhotoView())
            holder.getPhotoView().setImageDrawable(null)
        }
        holder.getRemoveView().setOnClickListener {
            // Only reports the current size and the holder's current position. The list is left
            // for the listener to change.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                removeListener.onRemove(models!!.size, currentPosition)
            }
        }
        // Returning false leaves touch events unconsumed, so clicks and drags still reach their
        // handlers.
        holder.itemView.setOnTouchListener { view, event ->
            false
        }
        // This runs on every bind, including rebinds after scrolling or moves, so the listener can
        // get the same path more than once. Its exceptions are printed and ignored.
        try {
            addPhotoListener.onPhotoAdded(imgFile.absolutePath, position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * No notify call is made here, so the caller must refresh the view after setting the list.
     */
    fun setModels(value: ArrayList<model1>?) {
        models = value
    }
    override fun getItemCount(): Int {
        return if (models != null) models!!.size else 0
    }

    /**
     * Adjacent swaps shift the rows in between and keep their order. Moving 1 to 4 in [A,B,C,D,E]
     * gives [A,C,D,E,B], and moving 4 to 1 gives [A,E,B,C,D]. The list must be set first. The
     * gallery's picks move alike, so they stay parallel to the rows.
     */
    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(models, i, i + 1)
                Collections.swap(ImageSelectActivity.getSelectedImages(), i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(models, i, i - 1)
                Collections.swap(ImageSelectActivity.getSelectedImages(), i, i - 1)
            }
        }
        // One move notice after all the swaps matches the net change from fromPosition to
        // toPosition.
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * No visual change is made while a row is dragged or when it is released.
     */
    override fun onRowSelected(myViewHolder: SelectedPhotoViewHolder) {
    }

    override fun onRowClear(myViewHolder: SelectedPhotoViewHolder) {
    }
}
