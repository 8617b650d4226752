/*
 * Holds a video path, an image path and a millisecond timestamp; items compare by timestamp, so an
 * ascending sort puts older videos first.
 */
package com.obvinor.smokeeffect.pojo

import java.util.Date

class MyVideoModelClass : Comparable<MyVideoModelClass> {
    var mVideoPath: String? = null
    var imagePath: String? = null
    var date: Long = 0

    override fun compareTo(myVideoModelClass: MyVideoModelClass): Int {
        return Date(date).compareTo(Date(myVideoModelClass.date))
    }

    fun getmVideoPath(): String? {
        return mVideoPath
    }

    fun setmVideoPath(mVideoPath: String?) {
        this.mVideoPath = mVideoPath
    }

}
