package com.obvinor.smokeeffect.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.Resources
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.pojo.LottieImageAssetsClassModel
import com.obvinor.smokeeffect.retrofitAllApi.ApiInterface
import com.obvinor.smokeeffect.retrofitAllApi.RetrofitConfig
import com.obvinor.smokeeffect.utils.CipherClient
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.GetPathFromURI
import com.obvinor.smokeeffect.utils.MarkerView
import com.obvinor.smokeeffect.utils.Shared
import com.obvinor.smokeeffect.utils.WaveformView
import com.yalantis.ucrop.UCrop
import java.io.IOException
import java.net.URISyntaxException
import kotlin.jvm.JvmField
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.TemplateEditBinding
import unnamed.TemplateImageAdapter

class TemplateEditActivity : AppCompatActivity(), View.OnClickListener, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener, WaveformView.WaveformListener {
    companion object {
        private var imageShowTemplateAdapter: TemplateImageAdapter? = null
        @JvmField
        var binding: TemplateEditBinding? = null
    }

    private var shared: Shared? = null
    private var jsongStringFiles: String? = null
    private var Music_path: String? = null
    private var mStartMarker: MarkerView? = null
    private var mKeyDown = false
    private var mTouchDragging = false
    private var mTouchStart = 0f
    private var mTouchInitialStartPos = 0
    private var mTouchInitialEndPos = 0
    private var mStartPos = 0
    private var mEndPos = 0
    private var mainDiff=0
    @JvmField
    var IsUserSelect = false

    var FileName : String? = ""
    var durationss : String? = ""
    var audio_duration : String? = null
    var template_duration : String? = null
    var duration_fade : String? = null
    var themes_id: String? = ""
    private var mListUserSelectImageShow: ArrayList<LottieImageAssetsClassModel>? = null

    internal var mPlayer: MediaPlayer? = null
    private var slide_up: Animation? = null



    override fun markerDraw() {

    }

    override fun markerEnter(marker: MarkerView) {

    }

    override fun markerFocus(marker: MarkerView) {
        mKeyDown = false;
        if (marker === mStartMarker) {
            setOffsetGoalStartNoUpdate();
        } else {
            setOffsetGoalEndNoUpdate();
        }
    }

    override fun markerKeyUp() {
        mKeyDown = false;
    }

    override fun markerLeft(marker: MarkerView, position: Int) {

    }

    override fun markerRight(marker: MarkerView, position: Int) {

    }

    override fun markerTouchEnd(marker: MarkerView) {
        mTouchDragging = true
        if(binding!!.previewLayout.lottieView != null){
            binding!!.previewLayout.lottieView.cancelAnimation()
            binding!!.previewLayout.lottieView.playAnimation()
        }
        onPlay(mStartPos);
    }

    override fun markerTouchMove(marker: MarkerView, offset: Float) {

        val delta = offset - mTouchStart
        // Both markers move together; the move is only taken while the selection length stays the same
        if (   trap((mTouchInitialEndPos + delta).toInt()) -
            trap((mTouchInitialStartPos + delta).toInt())!=  mainDiff )
        {
            return;
        }
        mStartPos = trap((mTouchInitialStartPos + delta).toInt())
        mEndPos = trap((mTouchInitialEndPos + delta).toInt())

        updateDisplay();
    }

    override fun markerTouchStart(marker: MarkerView, mTouchStart: Float) {
        mTouchDragging = true
        this.mTouchStart = mTouchStart
        mTouchInitialStartPos = mStartPos
        mTouchInitialEndPos = mEndPos
    }

    fun loadImageFromAsset() {
        imageShowTemplateAdapter = TemplateImageAdapter(this@TemplateEditActivity,mListUserSelectImageShow!!,""+mListUserSelectImageShow!!.size, FileName!!)
        val linearLayoutManager = LinearLayoutManager(applicationContext,RecyclerView.HORIZONTAL,false)
        binding!!.imagesLayout.recyclerView.layoutManager = linearLayoutManager
        binding!!.imagesLayout.recyclerView.adapter = imageShowTemplateAdapter
    }

    fun loadMusic() {
        try {
            val audio = ConfigPath.pathFromMainTemplate()+""+jsongStringFiles+"/aud_0.mp3"
            mPlayer = MediaPlayer()
            if (mPlayer!!.isPlaying) {
                mPlayer!!.reset()
            }
            mPlayer!!.setDataSource(audio)
            mPlayer!!.isLooping = true
            mPlayer!!.prepare()
            mPlayer!!.start()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onAnimationCancel(animator: Animator) {


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == 2) {
                if(data != null && data.getStringExtra("Music_path")!=null){
                    Music_path = data.getStringExtra("Music_path")
                    data.getStringExtra("Music_title")
                    durationss = data?.getStringExtra("durationss")
                    audio_duration = data?.getStringExtra("audio_duration")
                    template_duration = data?.getStringExtra("template_duration")
                    duration_fade=  data?.getStringExtra("duration_fade")
                    binding!!.musicLayout.musicBar.visibility = View.VISIBLE
                    binding!!.musicLayout.musicBar.setBackgroundColor(resources.getColor(R.color.white__light))
                    binding!!.musicLayout.emptyMusicView.visibility = View.GONE

                    slide_up = AnimationUtils.loadAnimation(applicationContext,
                        R.anim.slide_up)
                    binding!!.musicLayout.musicPanel.visibility = if (binding!!.musicLayout.musicPanel.visibility == View.GONE) View.VISIBLE else View.GONE
                    binding!!.musicLayout.musicPanel.setAnimation(slide_up)
                    binding!!.optionButtonOne.isClickable=false
                    binding!!.optionButtonTwo.isClickable=false
                    slide_up = AnimationUtils.loadAnimation(applicationContext,
                        R.anim.slide_up)
                    FileName = Music_path
                    loadFromFile()
                }
            }
            if (requestCode == 501) {
                try {
                    val bundle = data!!.extras
                    if (bundle != null) {
                        if (mListUserSelectImageShow != null) {
                            if (mListUserSelectImageShow!!.size > 0) {
                                mListUserSelectImageShow!!.clear()
                            }
                        }
                        mListUserSelectImageShow!!.addAll(bundle.getSerializable("data") as ArrayList<LottieImageAssetsClassModel>)
                        imageShowTemplateAdapter!!.notifyDataSetChanged()

                        updateImageAssets(mListUserSelectImageShow)
                        IsUserSelect = true
                        ConfigPath.ActivityOpenClickEvent(applicationContext,"Create","TemplatePreviewScreen")
                    }
                }catch (e: URISyntaxException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: SecurityException) {
                    e.printStackTrace()
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            if (requestCode == UCrop.REQUEST_CROP) {
                if (resultCode == RESULT_OK) {
                    val resultUri: Uri? = UCrop.getOutput(data!!)
                    val images: String? = GetPathFromURI.getPath(applicationContext, resultUri)

                    var item = LottieImageAssetsClassModel()
                    item.id= imageShowTemplateAdapter!!.id
                    item.height=imageShowTemplateAdapter!!.height
                    item.width=imageShowTemplateAdapter!!.width
                    item.dirName=imageShowTemplateAdapter!!.dirName
                    item.fileName=imageShowTemplateAdapter!!.fileName
                    item.conut=imageShowTemplateAdapter!!.count
                    item.albumPos=imageShowTemplateAdapter!!.albumPos
                    item.pos=imageShowTemplateAdapter!!.pos
                    item.orignalpath=imageShowTemplateAdapter!!.originalPath
                    item.addSingle=imageShowTemplateAdapter!!.addSinglePos
                    item.path=images

                    mListUserSelectImageShow!!.set(imageShowTemplateAdapter!!.selectedPos, item)
                    imageShowTemplateAdapter!!.imageList =  mListUserSelectImageShow!!

                    if(binding!!.previewLayout.lottieView != null){
                        binding!!.previewLayout.lottieView.playAnimation()
                    }


                } else if (resultCode == UCrop.RESULT_ERROR) {
                    UCrop.getError(data!!)
                }
            }

        }catch (e: URISyntaxException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    fun loadUnlockThemes() {
        Log.e("@@TAG", "onResume: 3")
        binding!!.themeUnlockLayout.lottieView.setAnimation("lottie_theme_success.json")
        binding!!.themeUnlockLayout.lottieView.playAnimation()

        val animation1 = AnimationUtils.loadAnimation(applicationContext,
            R.anim.slide_up)
        binding!!.themeUnlockLayout.rootLayout.visibility=  View.VISIBLE
        binding!!.themeUnlockLayout.rootLayout.setAnimation(animation1)
        if(binding!!.themeUnlockLayout.rootLayout.visibility == View.VISIBLE) {
            binding!!.editContainer.isEnabled = false
        }
        Handler().postDelayed(Runnable {
            binding!!.themeUnlockLayout.rootLayout.visibility=  View.GONE
            binding!!.editContainer.isEnabled = true
        }, 1500)

    }
    fun loadViewRemoveWaterMark() {
        binding!!.watermarkRemoveLayout.lottieView.setAnimation("lottie_theme_success_rem.json")
        binding!!.watermarkRemoveLayout.lottieView.playAnimation()

        val animation1 = AnimationUtils.loadAnimation(applicationContext,
            R.anim.slide_up)
        binding!!.watermarkRemoveLayout.rootLayout.visibility=  View.VISIBLE
        binding!!.watermarkRemoveLayout.rootLayout.setAnimation(animation1)
        if(binding!!.watermarkRemoveLayout.rootLayout.visibility == View.VISIBLE) {
            binding!!.editContainer.isEnabled = false
        }
        Handler().postDelayed(Runnable {
            binding!!.watermarkRemoveLayout.rootLayout.visibility=  View.GONE
            binding!!.editContainer.isEnabled = true
        }, 1500)

    }
    fun logCreateCall() {
        val param = JSONObject()
        try {
            param.put("deviceId", ""+shared!!.deviceId)
            param.put("packagename", "com.obvinor.smokeeffect")
            param.put("themeId", ""+themes_id)
            param.put("log_for", "view")
            Log.e("@@TAG", "onResponse:param $param")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val jsonObject = JsonObject()
        jsonObject.addProperty(
            "data",
            "" + CipherClient.encryptRSAToString(param.toString(), CipherClient.publicKeyBytesBase64init)
        )
        jsonObject.addProperty("key", "" + CipherClient.privateKeyBytesBase64init)

        val call = RetrofitConfig.client!!.create(ApiInterface::class.java).callLogCreate(jsonObject)
        call!!.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                Log.e("@@TAG", "onResponse: " + "" + response.body().toString() + "\n" + call.request())
                try {
                    if (response.code() == 200) {
                        val obj = JSONObject(response.body()!!.toString())
                         CipherClient.decryptRSAToString(obj.getString("data"), obj.getString("key")).apply {
                            Log.e("@@TAG", "onResponse: $this")
                        }
                        if (obj.getString("status") == "true") {
                            val dataObject = obj.getJSONObject("data")
                            if (dataObject.has("response") && !dataObject.getString("response").equals("null")
                            ) {

                                Log.e("@@TAG", "onResponse: response")

                            }
                        }
                    }
                    ConfigPath.myDismissDialog()
                } catch (e: Exception) {
                    ConfigPath.myDismissDialog()
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                ConfigPath.myDismissDialog()
                Log.e("@@TAG", "onFailure: " + t.message)
            }
        })
    }
}
