/*
 * Plays one sound at a time through a single shared instance. playMp3 and a non-empty playOnline
 * both release the previous player before starting a new one.
 */
package com.pelralia.advchinese.util

import android.media.MediaPlayer
import androidx.annotation.RawRes
import com.pelralia.advchinese.base.BaseApplication

class SoundUtils private constructor() {
    private var player: MediaPlayer? = null

    fun playMp3(@RawRes resId: Int) {
        stop()
        // create prepares the player synchronously and returns null on failure, which leaves no
        // player.
        player = MediaPlayer.create(BaseApplication.mInstance, resId)?.apply { start() }
    }

    fun playOnline(url: String?) {
        // An empty url returns before stop, so any current sound keeps playing.
        if (url.isNullOrEmpty()) return
        stop()
        player = MediaPlayer().apply {
            runCatching {
                setDataSource(url)
                setOnPreparedListener { it.start() }
                prepareAsync()
            }
        }
    }

    fun stop() {
        player?.release()
        player = null
    }

    companion object {
        private val instance = SoundUtils()

        @JvmStatic
        fun getInstance() = instance
    }
}
