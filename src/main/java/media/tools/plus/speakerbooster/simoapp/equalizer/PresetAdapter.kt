/*
 * Shows presets as selectable rows and reports taps to a PresetSelect callback. onCreateViewHolder
 * inflates preset_row and MyHolder binds it. onBindViewHolder finds each row's icon by the
 * preset's name, colours the row by comparing its index with the shared companion field pos, and
 * sets the label. A tap stores the new index in pos, calls presetClick, then redraws every row so
 * only one stays highlighted.
 */
package media.tools.plus.speakerbooster.simoapp.equalizer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import media.tools.plus.speakerbooster.simoapp.R
import media.tools.plus.speakerbooster.simoapp.databinding.PresetRowBinding
import media.tools.plus.speakerbooster.simoapp.interface_app.PresetSelect
import media.tools.plus.speakerbooster.simoapp.model.Presets

class PresetAdapter(
    var context: Context,
    private val presetList: ArrayList<Presets>,
    private val presetSelect: PresetSelect
) : RecyclerView.Adapter<PresetAdapter.MyHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.preset_row, viewGroup, false)
        )
    }

    override fun getItemCount(): Int {
        return presetList.size
    }

    @SuppressLint("NotifyDataSetChanged", "DiscouragedApi")
    override fun onBindViewHolder(holder: MyHolder, @SuppressLint("RecyclerView") position: Int) {
        // The preset icon is looked up by the preset's name among the drawables
        val drawable: Drawable?
        if (presetList[position].namePresets.isNotEmpty()) {
            // The preset name must equal a drawable resource name; getIdentifier returns 0 when
            // nothing matches.
            val resId: Int = context.resources.getIdentifier(
                presetList[position].namePresets,
                "drawable",
                context.packageName
            )
            drawable = ContextCompat.getDrawable(context, resId)
        } else {
            drawable = null
            // Clearing the image keeps a recycled row from showing an icon left over from an
            // earlier preset.
            holder.binding.ivEqualizer.setImageDrawable(null)
        }
        // Example: with pos 2, row 2 gets bg_press and F149FF tint, and all other rows get
        // bg_un_press and white; the start value -1 matches no row.
        if (pos == position) {
            holder.binding.clPreset.setBackgroundResource(R.drawable.bg_press)
            holder.binding.tvPresetName.setTextColor(context.getColor(R.color.color_F149FF))
            if (drawable != null) {
                drawable.setTint(ContextCompat.getColor(context, R.color.color_F149FF))
                holder.binding.ivEqualizer.setImageDrawable(drawable)
            }
        } else {
            holder.binding.clPreset.setBackgroundResource(R.drawable.bg_un_press)
            holder.binding.tvPresetName.setTextColor(context.getColor(R.color.white))
            if (drawable != null) {
                drawable.setTint(ContextCompat.getColor(context, R.color.white))
                holder.binding.ivEqualizer.setImageDrawable(drawable)
            }
        }
        holder.binding.tvPresetName.text = presetList[position].name
        holder.itemView.setOnClickListener {
            // pos is set before the full refresh, so rebinding sees the new selection and the
            // previous row reverts to white.
            pos = position
            presetSelect.presetClick(position)
            notifyDataSetChanged()
        }
    }

    inner class MyHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding = PresetRowBinding.bind(view)
    }

    /**
     * Held in the companion, so the selection is shared by every adapter instance and outlives any
     * single adapter.
     */
    companion object {
        @JvmField
        var pos: Int = -1
    }
}
