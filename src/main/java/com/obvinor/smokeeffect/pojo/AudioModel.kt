/*
 * Holds metadata for one audio item as nullable strings plus a date and an album id, with
 * Java-style accessors for some fields. Natural ordering is by date, and any pair where either
 * date is null counts as equal.
 */
package com.obvinor.smokeeffect.pojo

import java.util.Date

class AudioModel : Comparable<AudioModel> {
    var audioUri: String? = null
    var audioArtist: String? = null
    @JvmField
    var audioTitle: String? = null
    var author: String? = null
    var audioDuration: String? = null
    var albumart: String? = null
    var dateTime: Date? = null
    var album_id: Long = 0

    /**
     * For example, items dated 1 and 2 March compare as negative, while an item with no date
     * compares as 0 against any other item.
     */
    override fun compareTo(o: AudioModel): Int {
        return if (dateTime != null && o.dateTime != null) {
            dateTime!!.compareTo(o.dateTime)
        } else
            0
    }

    fun getaudioUri(): String? {
        return audioUri
    }


    fun setaudioUri(audioUri: String?) {
        this.audioUri = audioUri
    }


    fun getaudioArtist(): String? {
        return audioArtist
    }


    fun setaudioArtist(audioArtist: String?) {
        this.audioArtist = audioArtist
    }

    fun getaudioTitle(): String? {
        return audioTitle
    }

    fun setaudioTitle(audioTitle: String?) {
        this.audioTitle = audioTitle
    }

    fun getaudioDuration(): String? {
        return audioDuration
    }

    fun setaudioDuration(audioDuration: String?) {
        this.audioDuration = audioDuration
    }

}
