/*
 * Callback that receives the list position of the preset the user picked.
 */
package media.tools.plus.speakerbooster.simoapp.interface_app

interface PresetSelect {
    fun presetClick(position: Int)
}
