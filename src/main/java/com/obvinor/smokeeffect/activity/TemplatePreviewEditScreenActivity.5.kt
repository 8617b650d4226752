package com.obvinor.smokeeffect.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.obvinor.smokeeffect.pojo.LottieImageAssetsClassModel
import com.obvinor.smokeeffect.utils.ImagesMatrixPreview
import com.obvinor.smokeeffect.utils.MarkerView
import com.obvinor.smokeeffect.utils.WaveformView
import java.util.ArrayList
import kotlin.jvm.JvmField
import unnamed.TemplatePreviewEditScreenBinding

class TemplatePreviewEditScreenActivity : AppCompatActivity(), View.OnClickListener, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener, WaveformView.WaveformListener {

    @JvmField
    var binding : TemplatePreviewEditScreenBinding? = null

    private var mPlayer: MediaPlayer? = null

    private var mListUserSelectImageShowPreviews: ArrayList<LottieImageAssetsClassModel>? = ArrayList<LottieImageAssetsClassModel>()

    private var mListUserSelectImageCallBack: ArrayList<LottieImageAssetsClassModel>? = ArrayList<LottieImageAssetsClassModel>()

    private var mListUserSelectImageShow: ArrayList<LottieImageAssetsClassModel>? = ArrayList<LottieImageAssetsClassModel>()

    private var mListUserSelectImageShowRecentImg: ArrayList<LottieImageAssetsClassModel>? = ArrayList<LottieImageAssetsClassModel>()


    // Rebuilds the recent-image list from the current selection, then refreshes the preview
    // and restarts audio and animation playback.
    private fun setRecentImageUserSelection() {
        try {
            // The branch depends on how the preview count compares with the shown count. Only the
            // first branch rebuilds the recent list. The other two overwrite slots that already
            // exist.
            if (mListUserSelectImageShowPreviews!!.size > mListUserSelectImageShow!!.size) {

                // The loop is bounded by the shown list, so the callback list needs at least as
                // many entries. If it is shorter, get() throws, the outer catch ends the rebuild
                // with the recent list partly filled, and the finally block still runs.
                val imagePathCount: Int = mListUserSelectImageShow!!.size


                mListUserSelectImageShowRecentImg!!.clear()
                for (i in 0 until imagePathCount){

                    val lottieImageAssetsClassModel = LottieImageAssetsClassModel()
                    Log.e("TAG", "setRecentImageUserSelection: IDDD=>"+mListUserSelectImageShow!!.get(i).id, )
                    lottieImageAssetsClassModel.id=mListUserSelectImageShow!!.get(i).id
                    // The path and the original path both take the callback path. All other fields
                    // are copied from the shown list at the same index.
                    lottieImageAssetsClassModel.path=    mListUserSelectImageCallBack!!.get(i).path
                    lottieImageAssetsClassModel.orignalpath= mListUserSelectImageCallBack!!.get(i).path
                    lottieImageAssetsClassModel.height=mListUserSelectImageShow!!.get(i).height
                    lottieImageAssetsClassModel.width=mListUserSelectImageShow!!.get(i).width
                    lottieImageAssetsClassModel.conut=mListUserSelectImageShow!!.get(i).conut
                    lottieImageAssetsClassModel.dirName=mListUserSelectImageShow!!.get(i).dirName
                    lottieImageAssetsClassModel.fileName=mListUserSelectImageShow!!.get(i).fileName
                    lottieImageAssetsClassModel.albumPos=mListUserSelectImageShow!!.get(i).albumPos
                    lottieImageAssetsClassModel.pos=mListUserSelectImageShow!!.get(i).pos
                    lottieImageAssetsClassModel.isAddSingle = mListUserSelectImageShow!!.get(i).isAddSingle
                    mListUserSelectImageShowRecentImg!!.add(lottieImageAssetsClassModel)
                }

            } else if (mListUserSelectImageShowPreviews!!.size < mListUserSelectImageShow!!.size) {
                // The preview list is shorter here, so get(i) throws once i passes its end. The
                // per-item catch skips those indexes and leaves their recent entries as they were.
                for (i in 0 until mListUserSelectImageShow!!.size) {
                    try {

                        val lottieImageAssetsClassModel = LottieImageAssetsClassModel()
                        lottieImageAssetsClassModel.id=mListUserSelectImageShow!!.get(i).id
                        lottieImageAssetsClassModel.path=    mListUserSelectImageShowPreviews!!.get(i).path
                        lottieImageAssetsClassModel.orignalpath= mListUserSelectImageShowPreviews!!.get(i).path
                        lottieImageAssetsClassModel.height=mListUserSelectImageShow!!.get(i).height
                        lottieImageAssetsClassModel.width=mListUserSelectImageShow!!.get(i).width
                        lottieImageAssetsClassModel.conut=mListUserSelectImageShow!!.get(i).conut
                        lottieImageAssetsClassModel.dirName=mListUserSelectImageShow!!.get(i).dirName
                        lottieImageAssetsClassModel.fileName=mListUserSelectImageShow!!.get(i).fileName
                        lottieImageAssetsClassModel.albumPos=mListUserSelectImageShow!!.get(i).albumPos
                        lottieImageAssetsClassModel.pos=mListUserSelectImageShow!!.get(i).pos
                        lottieImageAssetsClassModel.isAddSingle = mListUserSelectImageShow!!.get(i).isAddSingle

                        // set() needs the slot to exist already. An index at or past the recent
                        // list's size throws and is skipped, so this branch never grows the list.
                        mListUserSelectImageShowRecentImg!![i] = lottieImageAssetsClassModel
                    } catch (ignored: IndexOutOfBoundsException) {
                    }
                }

            } else {
                for (i in 0 until mListUserSelectImageShow!!.size) {
                    try {

                        val lottieImageAssetsClassModel = LottieImageAssetsClassModel()
                        lottieImageAssetsClassModel.id=mListUserSelectImageShow!!.get(i).id
                        lottieImageAssetsClassModel.path= mListUserSelectImageShowPreviews!!.get(i).path
                        lottieImageAssetsClassModel.orignalpath= mListUserSelectImageShowPreviews!!.get(i).path
                        lottieImageAssetsClassModel.height=mListUserSelectImageShow!!.get(i).height
                        lottieImageAssetsClassModel.width=mListUserSelectImageShow!!.get(i).width
                        lottieImageAssetsClassModel.conut=mListUserSelectImageShow!!.get(i).conut
                        lottieImageAssetsClassModel.dirName=mListUserSelectImageShow!!.get(i).dirName
                        lottieImageAssetsClassModel.fileName=mListUserSelectImageShow!!.get(i).fileName
                        lottieImageAssetsClassModel.albumPos=mListUserSelectImageShow!!.get(i).albumPos
                        lottieImageAssetsClassModel.pos=mListUserSelectImageShow!!.get(i).pos
                        lottieImageAssetsClassModel.isAddSingle = mListUserSelectImageShow!!.get(i).isAddSingle
                        // As above, set() only replaces existing slots. Missing ones are skipped
                        // by the catch.
                        mListUserSelectImageShowRecentImg!![i] = lottieImageAssetsClassModel
                    } catch (ignored: IndexOutOfBoundsException) {
                    }
                }
            }

        }catch (e : Exception){
            e.printStackTrace()
        }
        finally {
            // This runs even when the rebuild threw, so the preview shows whatever the recent list
            // holds at that point.
            try {
                ImagesMatrixPreview().UpdateLottieImageAssetsPreview(mListUserSelectImageShowRecentImg)
                loadImageFromAssetRecent()
            }catch (e : Exception){
                e.printStackTrace()
            }finally {
                Handler()

                // The loading layout is hidden and the preview shown even if the preview update
                // failed.
                binding!!.loadingLayout.visibility = View.GONE
                binding!!.previewLayout.visibility = View.VISIBLE

                // Without a player, only the layouts switch, and the Lottie animation is not
                // started either.
                if (this.mPlayer != null) {

                    // Audio is rewound to zero and played at full volume, started together with
                    // the animation.
                    mPlayer!!.seekTo(0)
                    mPlayer!!.setVolume(1.0f, 1.0f)
                    mPlayer!!.start()
                    binding!!.lottieContainer.lottieView.playAnimation()
                }
            }
        }
    }


}
