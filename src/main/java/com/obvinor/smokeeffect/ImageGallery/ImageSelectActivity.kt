/*
 * Lets the user pick gallery photos to fill a template's image slots, then hands them back to the
 * calling screen as an activity result. onCreate reads the slot list and options from the intent
 * and seeds two index-aligned selection lists: selectedModels and the companion's selectedImages.
 * initViews wires the three RecyclerViews, and loadGalleryAlbums groups MediaStore images into
 * albums. Photo taps either append to the selection or, in user-select mode, overwrite one entry;
 * onRemove drops an entry and renumbers the counts of later picks. The done button rebuilds
 * resultImages by pairing each original slot with the selection at the same index, and after the
 * interstitial closes or fails to load it returns that list with result code 501.
 */
package com.obvinor.smokeeffect.ImageGallery

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.progressindicator.CircularProgressIndicator
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.activity.TemplateEditActivity
import com.obvinor.smokeeffect.activity.TemplatePreviewEditScreenActivity
import com.obvinor.smokeeffect.pojo.ListSelectedImageModelClass
import com.obvinor.smokeeffect.pojo.LottieImageAssetsClassModel
import com.obvinor.smokeeffect.pojo.ModelGalleryAlbum
import com.obvinor.smokeeffect.pojo.ModelGalleryPhoto
import com.obvinor.smokeeffect.pojo.model1
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.ItemMoveCallback
import com.obvinor.smokeeffect.utils.Preference
import com.obvinor.smokeeffect.utils.StartDragListener
import com.obvinor.smokeeffect.utils.ToolbarAll
import com.sdk.ads.ads.InterCloseCallBack
import com.sdk.ads.ads.IntertitialAdsEvent

import java.io.File
import java.util.ArrayList
import java.util.Vector

import unnamed.GalleryAlbumAdapter
import unnamed.PhotoGalleryAdapter
import unnamed.SelectedPhotosAdapter

/**
 * The activity is the listener for the album, gallery and selected-photo adapters and for drag
 * starts, so every tap, removal or drag in those lists comes back through the overrides below.
 */
class ImageSelectActivity : AppCompatActivity(), GalleryAlbumAdapter.AlbumClickListener,
    PhotoGalleryAdapter.OnPhotoClickListener, SelectedPhotosAdapter.OnPhotoRemoveListener,
    SelectedPhotosAdapter.OnPhotoAddedListener, StartDragListener {
    var albums: Vector<ModelGalleryAlbum>? = null
    var folderListView: RecyclerView? = null
    var imageListView: RecyclerView? = null
    var selectedListView: RecyclerView? = null
    var selectionIndexText: TextView? = null
    var albumAdapter: GalleryAlbumAdapter? = null
    var photoAdapter: PhotoGalleryAdapter? = null
    var selectedAdapter: SelectedPhotosAdapter? = null
    var context: Context? = null
    var doneButton: ImageView? = null
    /**
     * Runs parallel to the companion selectedImages: index i in both lists is the same pick. In
     * user-select mode the index is a template slot, not a pick order.
     */
    var selectedModels: ArrayList<model1>? = ArrayList<model1>()

    /**
     * Copy of the incoming slots. The done handler reads each slot's id, size and file names from
     * it after resultImages has been cleared.
     */
    var initialImages: ArrayList<LottieImageAssetsClassModel?>? = null
    /**
     * Holds the incoming list on entry and is refilled as the outgoing result when done is
     * pressed.
     */
    var resultImages: ArrayList<LottieImageAssetsClassModel?>? = null
    var progressLayout: ConstraintLayout? = null
    /**
     * When true, a tap replaces only the entry at selectedPosition, and the selected-photo strip
     * is hidden.
     */
    var userSelectMode: Boolean = false
    /**
     * When true outside user-select mode, gallery photos whose path matches an incoming slot's
     * orignalpath get that slot's conut restored while albums load.
     */
    var newImages: Boolean = false
    var selectedCardView: CardView? = null
    var selectedPosition = 0
    var screenName: String? = ""
    var touchHelper: ItemTouchHelper? = null
    /**
     * Set on photo taps outside user-select mode and in onRemove, before it is read there.
     */
    lateinit var currentPhotos: Vector<ModelGalleryPhoto>
    override fun onPointerCaptureChanged(hasCapture: Boolean) {}

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_select)
        context = this
        ConfigPath.ActivityOpenEvent(this, "ImageSelectActivity")
        ToolbarAll.Toolbar(this, "Select Images")
        doneButton = findViewById(R.id.cv_done)
        selectedCardView = findViewById(R.id.selectedCardView)
        val circleProgress = findViewById<CircularProgressIndicator>(R.id.CircleProgress)
        // Kept as a String and parsed with toInt at every comparison against the selection size.
        maxSelection = getIntent().getStringExtra("V_totalimage")
        screenName = getIntent().getStringExtra("screen")
        userSelectMode = getIntent().getBooleanExtra("IsUserSelect", false)
        newImages = getIntent().getBooleanExtra("newimages", false)
        selectedPosition = getIntent().getIntExtra("possSelImg", 0)
        if (userSelectMode) {
            selectedCardView!!.visibility = View.GONE
        } else {
            selectedCardView!!.visibility = View.VISIBLE
        }

        initialImages = java.util.ArrayList<LottieImageAssetsClassModel?>()
        val bundle1 = this.intent.extras
        // The caller must put the slot list under "data". Without extras, the !! fails here.
        resultImages =
            bundle1!!.getSerializable("data") as java.util.ArrayList<LottieImageAssetsClassModel?>?
        initialImages!!.addAll(resultImages!!)

        // Outside preview, user-select mode seeds every slot, while normal mode seeds only slots
        // with a non-zero conut. For example, conut values [1, 0, 2] give two entries. In preview,
        // only user-select mode seeds anything, so a normal preview starts with an empty
        // selection.
        if (screenName != "preview") {
            var i = 0
            val initialImagesSize = initialImages!!.size
            while (i < initialImagesSize) {
                if (userSelectMode) {
                    val listimage = ListSelectedImageModelClass()
                    listimage.listSelectedImages = resultImages!![i]!!.path
                    listimage.countt = resultImages!![i]!!.conut
                    listimage.albumPos = initialImages!![i]!!.albumPos
                    listimage.pos = initialImages!![i]!!.pos
                    selectedImages!!.add(listimage)
                    selectedModels!!.add(model1(resultImages!![i]!!.path,resultImages!![i]!!.orignalpath,resultImages!![i]!!.albumPos,resultImages!![i]!!.pos,resultImages!![i]!!.conut))
                } else {
                    // A conut of 0 marks a slot that was never picked. Skipping it keeps the
                    // selection size equal to the number of filled slots.
                    if(initialImages!![i]!!.conut==0){
                        ++i
                        continue
                    }
                    val listimage = ListSelectedImageModelClass()
                    listimage.listSelectedImages = resultImages!![i]!!.path
                    listimage.countt = resultImages!![i]!!.conut
                    listimage.albumPos = initialImages!![i]!!.albumPos
                    listimage.pos = initialImages!![i]!!.pos
                    selectedImages!!.add(listimage)
                    selectedModels!!.add(model1(resultImages!![i]!!.path,resultImages!![i]!!.orignalpath,resultImages!![i]!!.albumPos,resultImages!![i]!!.pos,resultImages!![i]!!.conut))
                }
                ++i
            }
        }else{
            var i = 0
            val initialImagesSize = initialImages!!.size
            while (i < initialImagesSize) {
                if (userSelectMode) {
                    val listimage = ListSelectedImageModelClass()
                    listimage.listSelectedImages = resultImages!![i]!!.path
                    listimage.countt = resultImages!![i]!!.conut
                    listimage.albumPos = initialImages!![i]!!.albumPos
                    listimage.pos = initialImages!![i]!!.pos
                    selectedImages!!.add(listimage)
                    selectedModels!!.add(model1(resultImages!![i]!!.path,resultImages!![i]!!.orignalpath,resultImages!![i]!!.albumPos,resultImages!![i]!!.pos,resultImages!![i]!!.conut))
                }
                ++i
            }
        }

        Log.e("TAG", "onCreate:sizess "+ selectedModels!!.size)

        doneButton!!.setOnClickListener {
            progressLayout!!.visibility = View.VISIBLE
            doneButton!!.visibility = View.VISIBLE
            // Each slot i takes its path, count and positions from selectedModels[i], so selection
            // order maps onto slot order. Id, size, file name and directory still come from the
            // original slot.
            resultImages!!.clear()
            var i = 0
            val initialImagesSize2 = initialImages!!.size
            while (i < initialImagesSize2) {
                val model =
                    LottieImageAssetsClassModel()
                model.id = (initialImages!![i]!!.id)
                try {
                    model.orignalpath = selectedModels!![i]!!.orignalpath
                } catch (e2: IndexOutOfBoundsException) {
                    e2.printStackTrace()
                }
                model.setPath(selectedModels!![i]!!.image)
                model.conut= selectedModels!![i]!!.counts
                model.albumPos= selectedModels!![i]!!.albumPos
                model.pos= selectedModels!![i]!!.pos
                model.width = initialImages!![i]!!.width
                model.height = initialImages!![i]!!.height
                model.fileName = initialImages!![i]!!.fileName
                model.dirName = initialImages!![i]!!.dirName
                resultImages!!.add(model)
                ++i
            }

            // Both callbacks run the same code, so the result is returned whether or not an ad is
            // shown.
            IntertitialAdsEvent.ThemePreviewInter(this@ImageSelectActivity,object : InterCloseCallBack {
                override fun onAdsClose() {
                    val i = if (screenName == "preview"){
                        Log.e("TAG", "onAdsClose: preview")
                        Intent(this@ImageSelectActivity, TemplatePreviewEditScreenActivity::class.java)
                    }else{
                        Intent(this@ImageSelectActivity, TemplateEditActivity::class.java)
                    }

                    val bundle = Bundle()
                    bundle.putSerializable("data", resultImages)
                    i.putExtras(bundle)
                    // setResult does not start the target class. The caller receives the intent
                    // and reads "data" when the code is 501.
                    setResult(501, i)
                    finish()
                    overridePendingTransition(R.anim.right_in, R.anim.left_out)
                }

                override fun onAdsFailToLoad() {
                    val i = if (screenName == "preview"){
                        Log.e("TAG", "onAdsClose: preview")
                        Intent(this@ImageSelectActivity, TemplatePreviewEditScreenActivity::class.java)
                    }else{
                        Intent(this@ImageSelectActivity, TemplateEditActivity::class.java)
                    }

                    val bundle = Bundle()
                    bundle.putSerializable("data", resultImages)
                    i.putExtras(bundle)
                    setResult(501, i)
                    finish()
                    overridePendingTransition(R.anim.right_in, R.anim.left_out)
                }

            })
        }
        // progressLayout, which the done handler uses, is looked up only here, and the albums load
        // at the end of this call.
        initViews()
    }

    fun initViews() {
        folderListView = findViewById<View?>(R.id.rv_folder_list) as RecyclerView?
        imageListView = findViewById<View?>(R.id.rv_image_list) as RecyclerView?
        selectedListView = findViewById<View?>(R.id.rvSelectedImages) as RecyclerView?
        progressLayout = findViewById(R.id.ProgressAfter)
        selectionIndexText = findViewById<View?>(R.id.tvSelectImageIndex) as TextView?
        folderListView!!.layoutManager = LinearLayoutManager(this)
        imageListView!!.layoutManager = GridLayoutManager(this, 3)
        // The stored Preference.isCheck flag is cleared at every start, and again on back and on
        // destroy.
        Preference.removePref(this@ImageSelectActivity, Preference.isCheck)
        selectedAdapter =
            SelectedPhotosAdapter(this@ImageSelectActivity, this@ImageSelectActivity)
        // ItemMoveCallback wraps the selected adapter so ItemTouchHelper can reorder the strip. It
        // is attached only when the list has no fling listener yet.
        val callback: ItemMoveCallback? = selectedAdapter?.let { ItemMoveCallback(it) }
        touchHelper = callback?.let { ItemTouchHelper(it) }
        if (selectedListView!!.onFlingListener == null) {
            checkNotNull(touchHelper)
            touchHelper!!.attachToRecyclerView(selectedListView)
        }
        selectedListView!!.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        selectedListView!!.adapter = selectedAdapter
        loadGalleryAlbums()
    }

    fun loadGalleryAlbums() {
        var nowAlbumName: String?
        albums = Vector<ModelGalleryAlbum>()
        val albumNames = Vector<String?>()
        // Rows come newest first because of the datetaken DESC sort. That makes each album's first
        // photo its newest one.
        val projection = arrayOf<String?>("bucket_display_name", MediaStore.Images.Media.DATA, "_id")
        val uriExternal: Uri? = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val cursor: Cursor? =
            getContentResolver().query(uriExternal!!, projection, null, null, "datetaken DESC")
        // An empty or failed query shows a toast and skips all adapter setup, so the lists stay
        // empty and the selection counter is never set.
        if (cursor == null || cursor.getCount() <= 0) {
            cursor?.close()
            Toast.makeText(this, "Something is wrong..!!", Toast.LENGTH_SHORT).show()
        } else {
            try {
                if (cursor.moveToFirst()) {
                    val albumName = cursor.getColumnIndex("bucket_display_name")
                    val photoUri = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    val bucketId = cursor.getColumnIndex("_id")
                    do {
                        nowAlbumName = cursor.getString(albumName)
                        val nowPhotoUri: String = cursor.getString(photoUri)
                        val nowBucketId = cursor.getString(bucketId)
                        val modelGalleryPhoto = ModelGalleryPhoto()
                        modelGalleryPhoto.albumName = (nowAlbumName)
                        modelGalleryPhoto.photoUri = (nowPhotoUri)
                        modelGalleryPhoto.isCheck = (false)
                        // A NumberFormatException here is caught outside the loop. It ends the
                        // scan, but albums built so far are still shown.
                        modelGalleryPhoto.id = (nowBucketId.toInt())

                        // The match ignores case. If several slots share one path, the last
                        // matching slot's conut wins.
                        if (newImages && !userSelectMode) {
                            for (i in initialImages!!.indices) {
                                if (nowPhotoUri.equals(
                                        initialImages!![i]!!.orignalpath, ignoreCase = true)
                                ) {
                                    modelGalleryPhoto.count=(initialImages!![i]!!.conut)
                                }
                            }
                        }
                        // Photos are grouped by bucket display name. albumNames mirrors the album
                        // names, so the contains check decides between appending to an existing
                        // album and creating a new one.
                        if (albumNames.contains(nowAlbumName)) {
                            for (k in albums!!) {
                                if (k!!.name != null && nowAlbumName != null && k.name == nowAlbumName) {
                                    k.albumPhotos.add(modelGalleryPhoto)
                                    break
                                }
                            }
                        } else {
                            val modelGalleryAlbum = ModelGalleryAlbum()
                            // A new album takes its id and cover from the first, and therefore
                            // newest, photo seen for that name.
                            modelGalleryAlbum.id = (modelGalleryPhoto.id)
                            modelGalleryAlbum.name = (nowAlbumName)
                            modelGalleryAlbum.coverUri = (modelGalleryPhoto.photoUri)
                            modelGalleryAlbum.albumPhotos.add(modelGalleryPhoto)
                            albums!!.add(modelGalleryAlbum)
                            albumNames.add(nowAlbumName)
                        }
                    } while (cursor.moveToNext())
                }
            } catch (e2: NumberFormatException) {
                e2.printStackTrace()
            }
            cursor.close()
            albumAdapter = GalleryAlbumAdapter(context!!, albums, this)
            folderListView!!.adapter = albumAdapter
            if (albumAdapter != null) {
                albumAdapter!!.notifyDataSetChanged()
            }
            if (albums != null) {
                // The first album opens at startup with album position 0. Later taps report that
                // index back as albumPosition.
                photoAdapter =
                    PhotoGalleryAdapter(context!!, albums!!.get(0)!!.albumPhotos, albums, this,0,userSelectMode)
                imageListView!!.adapter = photoAdapter
                photoAdapter!!.notifyDataSetChanged()
            }
            // Restores the seeded selection into the strip. Done stays visible only when the count
            // equals the limit: 3 of 3 shows it, 2 of 3 hides it.
            if (selectedImages!!.size > 0) {
                selectedAdapter!!.setModels(this.selectedModels)
                selectedAdapter!!.notifyDataSetChanged()
                selectionIndexText!!.text =
                    "You have selected Images( ${selectedImages!!.size}/$maxSelection )"
                selectedListView!!.scrollToPosition(selectedImages!!.size - 1)
                if (selectedImages!!.size == maxSelection!!.toInt()) {
                    doneButton!!.visibility = View.VISIBLE
                } else {
                    doneButton!!.visibility = View.GONE
                }
            } else {
                selectionIndexText!!.text = "You have selected Images( 0/$maxSelection )"
            }
        }
    }

    override fun onAlbumClick(
        listGalleryAlbumsPhotos: Vector<ModelGalleryPhoto>?,
        albumPosition: Int,
        listGalleryAlbums: Vector<ModelGalleryAlbum>?,
    ) {
        if (listGalleryAlbumsPhotos != null) {
            // A new adapter is built for each album so the albumPosition it carries matches the
            // photos shown. A null photo list leaves the current grid in place.
            photoAdapter = PhotoGalleryAdapter(context!!, listGalleryAlbumsPhotos, listGalleryAlbums, this,albumPosition,userSelectMode)
            imageListView!!.adapter = photoAdapter
            photoAdapter!!.notifyDataSetChanged()
        }
    }

    override fun onPhotoClick(
        vector: Vector<ModelGalleryPhoto>,
        photoUri: String?,
        position: Int,
        holder: PhotoGalleryAdapter.GalleryViewHolder?,
        albumPosition: Int,
    ) {
        // In user-select mode the tapped photo overwrites the entry at selectedPosition instead of
        // being appended, and done is shown at once. A missing file is ignored here without a
        // toast.
        if (userSelectMode) {
            if (File(photoUri).exists()) {
                val listimage = ListSelectedImageModelClass()
                listimage.listSelectedImages = photoUri
                listimage.albumPos=albumPosition
                listimage.pos=position
                selectedModels!![selectedPosition] = model1(photoUri,photoUri,albumPosition,position,vector[position]!!.count)
                holder!!.checkView.visibility = View.VISIBLE
                doneButton!!.visibility = View.VISIBLE
                vector[position]!!.isCheck=true

                photoAdapter!!.notifyDataSetChanged()
            }
        }else{
            currentPhotos = vector
            if (File(photoUri).exists()) {
                val listimage = ListSelectedImageModelClass()
                Log.e("TAG", "onClickPhotos:size=> " + selectedImages!!.size)
                // Once the selection is full, further taps are ignored silently.
                if (selectedImages!!.size != maxSelection!!.toInt()) {
                    listimage.listSelectedImages = photoUri
                    listimage.albumPos=albumPosition
                    listimage.pos=position
                    if (selectedImages != null && selectedModels != null) {
                        listimage.countt=vector[position]!!.count
                        selectedImages!!.add(listimage)
                        photoAdapter!!.notifyItemChanged(position)
                        // The tapped path is stored as both the image and the original path. It
                        // carries the photo's current count along with its album and grid
                        // position.
                        selectedModels!!.add(model1(photoUri,photoUri,albumPosition,position,vector[position]!!.count))
                        selectedAdapter!!.setModels(this.selectedModels)
                        selectionIndexText!!.text =
                            "You have selected Images( ${selectedImages!!.size}/$maxSelection )"
                        selectedListView!!.scrollToPosition(selectedImages!!.size - 1)
                        // userSelectMode is always false in this branch, so done appears exactly
                        // when the size reaches the limit. With a limit of 3, it is hidden after
                        // the second pick and shown after the third.
                        if (!userSelectMode && selectedImages!!.size != maxSelection!!.toInt()) {
                            doneButton!!.visibility = View.GONE
                        } else {
                            doneButton!!.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                Toast.makeText(this, "Selected Image not found..!!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The selected adapter reports a new image for an entry. Both paths are replaced, while album
     * position, grid position and count stay as they were.
     */
    override fun onPhotoAdded(imageUri: String?, position: Int) {
        if (this.selectedModels != null) {
            (this.selectedModels!![position])!!.setImage(imageUri)
            (this.selectedModels!![position])!!.setOrignalpath(imageUri)
        }
    }

    /**
     * removeSelected indexes the selection lists. The removed entry's albumPos and pos locate its
     * photo inside albums.
     */
    override fun onRemove(size: Int, removeSelected: Int) {
        if (selectedImages != null) {
            if (selectedImages!!.size == 0) {
                selectedImages!!.clear()
            }
            try {
                val albumPhotos: Vector<ModelGalleryPhoto> =
                albums!![selectedImages!![removeSelected]!!.albumPos]!!.albumPhotos
                currentPhotos = albumPhotos
                // Resets the check flags on the gallery photo that the removed entry points to, so
                // the grid redraws it.
                currentPhotos[selectedImages!![removeSelected]!!.pos]!!.isCheck=true
                currentPhotos[selectedImages!![removeSelected]!!.pos]!!.isCheckselect=false

                // The removed photo's count becomes the threshold: only counts strictly above it
                // are lowered.
                val posCount: Int = albums!![selectedImages!![removeSelected]!!.albumPos]!!.albumPhotos[selectedImages!![removeSelected]!!.pos]!!.count
                Log.e("posCount", posCount.toString())

                // Collects the album indices of the current selection so only those albums are
                // renumbered. Each album is added once, however its picks are spread.
                var intAlbum=-1
                val arrList: ArrayList<Int?> = ArrayList<Int?>()
                run {
                    var i = 0
                    val size = selectedImages!!.size
                    while (i < size) {
                        if (!arrList.contains(selectedImages!![i]!!.albumPos)) {
                            intAlbum=selectedImages!![i]!!.albumPos
                            arrList.add(intAlbum)
                            Log.e("albumPos", intAlbum.toString())
                            Log.e("sizePos", albums!![intAlbum]!!.albumPhotos.size.toString())
                        }
                        ++i
                    }
                }
                // Photos picked after the removed one move one place down in the selection order
                var k = 0
                val size2 = arrList.size
                // Counts 1, 2, 3 with count 2 removed become 1, 2, because 3 drops to 2. The
                // removed photo's own count is left unchanged by this loop.
                while (k < size2) {
                    var m = 0
                    val size3: Int = albums!![arrList[k]!!]!!.albumPhotos.size
                    while (m < size3) {
                        if (albums!![arrList[k]!!]!!.albumPhotos[m]!!.count > posCount) {
                            albums!![arrList[k]!!]!!.albumPhotos[m]!!.count =
                            albums!![arrList[k]!!]!!.albumPhotos[m]!!.count-1
                        }
                        m++
                    }
                    // The album index doubles as the adapter position, so only the albums holding
                    // picks are redrawn.
                    albumAdapter!!.notifyItemChanged(arrList[k]!!)
                    ++k
                }
                // Both lists lose the same index, which keeps them aligned.
                selectedImages!!.removeAt(removeSelected)
                selectedModels!!.removeAt(removeSelected)
                selectedAdapter!!.notifyDataSetChanged()
                photoAdapter!!.notifyDataSetChanged()
            } catch (e: Exception) {
                Log.e("TAG", "onClickRemove: ")
                e.printStackTrace()
            }
            selectionIndexText!!.text =
                "You have selected Images( ${selectedImages!!.size}/${maxSelection!!.toInt()} )"
            // Done reappears only when the selection is back at the limit.
            if (selectedImages!!.size == maxSelection!!.toInt()) {
                doneButton!!.visibility = View.VISIBLE
            } else {
                doneButton!!.visibility = View.GONE
            }
        }
    }

    /**
     * The selected adapter calls this to begin a drag. checkNotNull throws IllegalStateException
     * if no helper was built.
     */
    override fun requestDrag(viewHolder: RecyclerView.ViewHolder) {
        checkNotNull(touchHelper)
        touchHelper!!.startDrag(viewHolder)
    }

    /**
     * Leaves without calling setResult, so the caller gets no 501 result. Clearing the shared
     * selection means the next opening starts empty.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        selectedImages!!.clear()
        Preference.removePref(this@ImageSelectActivity, Preference.isCheck)
        overridePendingTransition(R.anim.left_in, R.anim.right_out)
    }

    /**
     * selectedImages lives in the companion and outlives this instance, so it is cleared here as
     * well.
     */
    public override fun onDestroy() {
        super.onDestroy()
        selectedImages!!.clear()
        Preference.removePref(this@ImageSelectActivity, Preference.isCheck)
    }

    /**
     * The selection and limit live in the companion so other classes can read them through the
     * getters, and they persist across instances until cleared.
     */
    companion object {
        private var maxSelection: String? = ""

        private var selectedImages: ArrayList<ListSelectedImageModelClass?>? =
            java.util.ArrayList<ListSelectedImageModelClass?>()

        fun getSelectedImages(): ArrayList<ListSelectedImageModelClass?>? {
            return selectedImages
        }
        fun getMaxSelection(): String? {
            return maxSelection
        }
    }
}
