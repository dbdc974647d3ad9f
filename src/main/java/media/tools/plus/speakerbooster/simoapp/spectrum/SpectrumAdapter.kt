/*
 * Binds a list of SpectrumObject rows into a RecyclerView, showing each row's icon and name and
 * highlighting the selected row. The selection lives in the companion field pos. A row click
 * stores its position there, passes the object to the SpectrumOnClick callback, then redraws every
 * row so that only the new row shows the highlight.
 */
package media.tools.plus.speakerbooster.simoapp.spectrum

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmField
import media.tools.plus.speakerbooster.simoapp.R
import media.tools.plus.speakerbooster.simoapp.databinding.SpectrumRowBinding

class SpectrumAdapter(
    var context: Context,
    private val spectrumList: ArrayList<SpectrumObject>,
    private val spectrumOnClick: SpectrumOnClick
) :
    RecyclerView.Adapter<SpectrumAdapter.SpectrumHolder>() {

    companion object {
        // Position of the currently selected spectrum, shared across adapter instances
        @JvmField
        var pos = -1
    }

    @SuppressLint("NotifyDataSetChanged", "DiscouragedApi")
    override fun onBindViewHolder(holder: SpectrumHolder, @SuppressLint("RecyclerView") position: Int) {
        // drawable stays null when nameIconSpectrum is empty, so setImageDrawable clears the view
        // instead of leaving a recycled row's icon.
        var drawable: Drawable? = null
        if (spectrumList[position].nameIconSpectrum.isNotEmpty()) {
            // Resolves the icon by its drawable resource name at runtime, within this app's
            // package.
            val resourceId = context.resources.getIdentifier(
                spectrumList[position].nameIconSpectrum, "drawable",
                context.packageName
            )
            drawable = ContextCompat.getDrawable(context, resourceId)
        }

        // Both branches set the background, text colour and tint, so a recycled holder never keeps
        // the other row's state.
        if (pos == position) {
            holder.binding.clPreset.setBackgroundResource(R.drawable.bg_press_border_purple)
            holder.binding.tvPresetName.setTextColor(context.getColor(R.color.color_F149FF))
            drawable?.setTint(ContextCompat.getColor(context, R.color.color_F149FF))
        } else {
            holder.binding.clPreset.setBackgroundResource(R.drawable.bg_un_press)
            holder.binding.tvPresetName.setTextColor(context.getColor(R.color.white))
            drawable?.setTint(ContextCompat.getColor(context, R.color.white))
        }

        holder.binding.ivSpectrum.setImageDrawable(drawable)
        holder.binding.tvPresetName.text = spectrumList[position].nameSpectrum
        // The listener captures the position from bind time. Because pos is set before the
        // callback runs, the callback already sees the new selection. notifyDataSetChanged then
        // rebinds all rows, so the old row loses the highlight.
        holder.itemView.setOnClickListener {
            pos = position
            spectrumOnClick.onClickSpectrum(spectrumList[position])
            notifyDataSetChanged()
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SpectrumHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.spectrum_row, viewGroup, false)
        return SpectrumHolder(view)
    }

    override fun getItemCount(): Int {
        return spectrumList.size
    }

    /**
     * The binding is created once per holder, so each bind reuses the same view references.
     */
    inner class SpectrumHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: SpectrumRowBinding = SpectrumRowBinding.bind(view)
    }
}
