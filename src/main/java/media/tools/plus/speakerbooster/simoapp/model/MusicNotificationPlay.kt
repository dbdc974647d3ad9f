/*
 * Holds a song title and an artist name together as one value.
 */
package media.tools.plus.speakerbooster.simoapp.model

class MusicNotificationPlay(val songTitle: String, val artistName: String)
