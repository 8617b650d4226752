/*
 * Shows one editable field per entry and keeps the owning TemplateEditActivity's arrTextSetValue
 * list in step with what is typed. The row count comes from items, but each row's text is read
 * from arrTextSetValue at the same index, so both lists must be at least that long. The adapter
 * remembers the last focused row in focusedPosition and focusedHolder, and every keystroke is
 * written to that index. Pressing the keyboard action hides the keyboard, toggles the texts panel
 * and calls setTextFrom on the activity.
 */
package unnamed

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.activity.TemplateEditActivity
import com.obvinor.smokeeffect.pojo.TextModelClass
import com.obvinor.smokeeffect.utils.ItemClickListener

class TextPickerAdapter(
    private val activity: TemplateEditActivity,
    var items: ArrayList<TextModelClass>
) : RecyclerView.Adapter<TextPickerAdapter.TextPickerViewHolder>() {
    /**
     * onClick forwards to it only when it is non-null.
     */
    private var listener: ItemClickListener? = null
    /**
     * Index that every text change is written to; starts at 0, the first row.
     */
    var focusedPosition = 0
    var focusedHolder: TextPickerViewHolder? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TextPickerViewHolder, position: Int) {
        // Detaching the old watcher before setText keeps a recycled holder from writing the new
        // row's text into the list through its previous watcher.
        holder.textWatcher?.let { holder.editText.removeTextChangedListener(it) }
        // The nullable cast lets a null entry show as an empty field; the watcher is attached only
        // afterwards, so this setText writes nothing back.
        holder.editText.setText(activity.arrTextSetValue[position] as String?)
        if (focusedPosition == position) {
            focusedHolder = holder
            focusedPosition = position
            // The non-null cast here requires the entry for the focused row to be a String.
            bindText(holder, activity.arrTextSetValue[position] as String)
        }
        holder.editText.setTextColor(activity.resources.getColor(com.sdk.ads.R.color.black))
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            }

            // Writes to focusedPosition, not to this row's position, so after row 2 takes focus
            // every change goes to arrTextSetValue[2].
            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
                if (activity.arrTextSetValue != null) {
                    activity.arrTextSetValue.set(focusedPosition, "" + charSequence)
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        }
        holder.textWatcher = watcher
        holder.editText.addTextChangedListener(watcher)
        // Returns false so the default editor action still runs after the keyboard is hidden.
        holder.editText.setOnEditorActionListener { textView, i, keyEvent ->
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(holder.editText.windowToken, 0)
            activity.slide_down = AnimationUtils.loadAnimation(activity, R.anim.slide_down)
            // GONE becomes VISIBLE and anything else becomes GONE; the slide_down animation is set
            // in both cases.
            TemplateEditActivity.binding!!.includeTextsContainer.root.setVisibility(if (TemplateEditActivity.binding!!.includeTextsContainer.root.getVisibility() == View.GONE) View.VISIBLE else View.GONE)
            TemplateEditActivity.binding!!.includeTextsContainer.root.setAnimation(activity.slide_down)
            activity.setTextFrom()
            false
        }
        // Runs on both gaining and losing focus, since b is ignored, and uses the position
        // captured at bind time.
        holder.editText.setOnFocusChangeListener { view, b ->
            TemplateEditActivity.binding!!.includeTextsContainer.rvText.smoothScrollToPosition(position)
            focusedHolder = holder
            focusedPosition = position
            // Replaces the entry with a new TextModelClass built only from its idofText.
            items[position] = TextModelClass(items[position].idofText)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): TextPickerViewHolder {
        return TextPickerViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.row_layout_text_picker, viewGroup, false)
        )
    }

    fun bindText(cardPickerViewHolder: TextPickerViewHolder, str: String) {
        cardPickerViewHolder.editText.setText("" + str)
    }

    inner class TextPickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        /**
         * The !! throws at holder creation if the row layout has no txtName view.
         */
        var editText: EditText = itemView.findViewById(R.id.txtName)!!
        var textWatcher: TextWatcher? = null

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            if (listener != null) {
                // adapterPosition is RecyclerView.NO_POSITION (-1) if the holder is not bound to a
                // current position.
                listener!!.ItemClick(view, adapterPosition)
            }
        }
    }
}
