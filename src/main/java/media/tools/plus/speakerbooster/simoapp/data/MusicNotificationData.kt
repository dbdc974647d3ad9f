/*
 * Process-wide holder for the current music notification details; as a Kotlin object, every caller
 * reads and writes the same musicNotificationPlay.
 */
package media.tools.plus.speakerbooster.simoapp.data

import media.tools.plus.speakerbooster.simoapp.model.MusicNotificationPlay

object MusicNotificationData {
    var musicNotificationPlay: MusicNotificationPlay? = null

    private var instance:MusicNotificationData? = null

    /**
     * Always returns this same object; the instance field only records whether this method ran
     * since the last clear.
     */
    fun getInstance(): MusicNotificationData {
        if (instance == null) {
            instance = this
        }
        return instance!!
    }

    fun setMusicPlay(musicNotificationPlay: MusicNotificationPlay){
        this.musicNotificationPlay = musicNotificationPlay
    }

    /**
     * Nulls the shared data, and getInstance keeps working afterwards because it reassigns this.
     */
    fun clearMusicData(){
        instance = null
        musicNotificationPlay = null
    }

}
