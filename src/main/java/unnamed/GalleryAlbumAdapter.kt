/*
 * Binds album rows from a Vector. Each row shows the album cover, loaded by Picasso from a local
 * file, and its name with a photo count. Tapping a cover first stores the album name in
 * Preference, then passes that album's photos, its position and the whole vector to the listener.
 * It then makes that row the selected one and rebinds every row, so that only the selected row
 * keeps its side marker visible. Before any tap, the first row to bind takes the selection.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.pojo.ModelGalleryAlbum
import com.obvinor.smokeeffect.pojo.ModelGalleryPhoto
import com.obvinor.smokeeffect.utils.Preference
import com.squareup.picasso.Picasso

import java.util.Vector

/**
 * albums may be null. getItemCount then reports zero, so the albums!! reads in onBindViewHolder
 * run only when the vector exists.
 */
class GalleryAlbumAdapter  internal constructor(mContext: Context, arrayList:  Vector<ModelGalleryAlbum>?, onClickGalleryAlbumss: GalleryAlbumAdapter.AlbumClickListener) :
RecyclerView.Adapter<GalleryAlbumAdapter.AlbumViewHolder>() {

    private  val context: Context
    private  val albums:  Vector<ModelGalleryAlbum>?
    private  val listener: AlbumClickListener
    /**
     * -1 matches no adapter position, so no row counts as selected until the first bind or a click.
     */
    private  var selectedPosition = -1
    /**
     * Starts at 1 and drops to 0 once a row binds while no row matches selectedPosition. Nothing
     * in this adapter sets it back to 1.
     */
    private var bindFlag = 1
    init {
        context = mContext
        albums = arrayList
        listener = onClickGalleryAlbumss
    }
    interface AlbumClickListener {
        fun onAlbumClick(
            photos: Vector<ModelGalleryPhoto>?,
            position: Int,
            albums: Vector<ModelGalleryAlbum>?
        )
    }

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        val uri = "file://" + albums!![position].coverUri

        Picasso.get()
            .load(uri)
            .fit()
            .centerCrop()
            .noFade()
            .placeholder(R.drawable.img_plash)
            .into(holder.albumImage)
        // An album named Camera with 12 photos shows as Camera(12).
        holder.nameText.text = albums!![position].name + "(" + albums!![position].albumPhotos.size + ")"

        // The lambda keeps the position from this bind, so a tap reports the row as it was when
        // last bound.
        holder.albumImage.setOnClickListener {
            Preference.setString(context,
                Preference.isCheck,
                Preference.isCheckStatus,
                albums?.get(position)?.name)

                listener.onAlbumClick(albums!![position].albumPhotos, position, albums)


            // Reads back the name just stored and compares it ignoring case, which sets this
            // holder's marker right away. The rebind below then recomputes the marker from
            // selectedPosition.
            val isCheck: Boolean = Preference.getString(
                context,
                Preference.isCheck,
                Preference.isCheckStatus,
                ""
            ).equals(albums!![position].name, true)
            holder.sideShape.visibility = if (isCheck) View.VISIBLE else View.GONE

            selectedPosition = position
            // Rebinding every row hides the marker on the previously selected row, because
            // bindFlag is already 0 by then.
            notifyDataSetChanged()
        }

        // The first bind shows the marker even when nothing is selected yet
        if(position==selectedPosition)
        {
            holder.sideShape.visibility= View.VISIBLE

        }else if (bindFlag==1){
            holder.sideShape.visibility= View.VISIBLE
            // Whichever row binds first becomes selectedPosition and keeps the marker. After that,
            // only the row equal to selectedPosition shows it.
            selectedPosition = position
            bindFlag=0
        } else{
            holder.sideShape.visibility= View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_gallery_album_con, parent, false)
        return AlbumViewHolder(view)
    }

    override fun getItemCount(): Int {
        return albums?.size ?:0
    }

    inner class AlbumViewHolder(v: View) :
        RecyclerView.ViewHolder(v) {
        /**
         * The !! calls throw while the holder is created if the row layout lacks any of these ids.
         */
        var albumImage: ImageView = v.findViewById(R.id.ivAlbum)!!
        var sideShape: ImageView = v.findViewById(R.id.sideshapenew)!!
        var nameText: TextView = v.findViewById(R.id.tvAlbumName)!!
        private var llCheck: LinearLayout = v.findViewById(R.id.llCheck)!!
        private var constraintmain: ConstraintLayout = v.findViewById(R.id.constraintmain)!!
    }

}
