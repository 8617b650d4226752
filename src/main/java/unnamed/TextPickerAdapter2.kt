/*
 * Shows one EditText per item for TemplatePreviewEditScreenActivity and keeps the typed text in
 * the activity's arrTextSetValue array, which is indexed by the same positions as items and must
 * be at least as long. Each bind swaps in a fresh TextWatcher that writes into the slot at
 * focusedPosition. A row's focus listener moves focusedPosition to that row, so typing is stored
 * under the row that last changed focus. Pressing the keyboard action hides the soft keyboard,
 * toggles the activity's text container with a slide-down animation and then calls setTextFrom on
 * the activity.
 */
package unnamed

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView.OnEditorActionListener
import androidx.recyclerview.widget.RecyclerView

import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.activity.TemplatePreviewEditScreenActivity
import com.obvinor.smokeeffect.pojo.TextModelClass
import com.obvinor.smokeeffect.utils.ItemClickListener

class TextPickerAdapter2 (
    mContext: TemplatePreviewEditScreenActivity, items: ArrayList<TextModelClass>
) :
    RecyclerView.Adapter<TextPickerAdapter2.TextItemViewHolder>() {
    private var itemClickListener: ItemClickListener? = null
    /**
     * Index of the arrTextSetValue slot that edits are written to. It starts at row 0 and follows
     * focus changes.
     */
    var focusedPosition = 0
    var focusedHolder: TextItemViewHolder? = null
    private val activity: TemplatePreviewEditScreenActivity
    private var items: java.util.ArrayList<TextModelClass>
    private fun setHolderText(viewHolder: TextItemViewHolder, charStr: String) {
        viewHolder.editText.setText("" + charStr)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TextItemViewHolder, position: Int) {
        // Removes the watcher left on a recycled holder from its earlier bind. Otherwise the
        // setText below would fire it and copy this row's text into the focused slot, and old
        // watchers would stack up.
        holder.textWatcher?.let { holder.editText.removeTextChangedListener(it) }
        holder.editText.setText(activity.arrTextSetValue[position])
        // When the focused row is rebound, it records its new holder and sets the same text once
        // more through setHolderText.
        if (focusedPosition == position) {
            focusedHolder = holder
            focusedPosition = position
            // The !! throws if the focused row's slot in arrTextSetValue is null.
            setHolderText(holder, activity.arrTextSetValue[position]!!)
        }

        holder.editText.setTextColor(activity.resources.getColor(com.sdk.ads.R.color.white))
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
                // Writes to focusedPosition, not this row's bind position, so the typed text lands
                // in the slot of whichever row last changed focus.
                activity.arrTextSetValue[focusedPosition] = charSequence.toString()
            }

            override fun afterTextChanged(editable: Editable) {

            }
        }
        holder.textWatcher = watcher
        holder.editText.addTextChangedListener(watcher)
        holder.editText.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            val inputManager = activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(
                holder.editText.getWindowToken(),
                0
            )
            activity.slide_down =
                AnimationUtils.loadAnimation(activity, R.anim.slide_down)
            // Flips the container between shown and hidden, whichever it currently is, on every
            // action press.
            activity.binding!!.textsContainerPreview.root.visibility =
                if (activity.binding!!.textsContainerPreview.root.visibility == View.GONE) View.VISIBLE else View.GONE
            activity.binding!!.textsContainerPreview.root.animation = activity.slide_down
            activity.setTextFrom()
            // Returning false leaves the EditText free to run its default action handling as well.
            false
        })
        // Runs on both gaining and losing focus, because hasFocus is not checked. It scrolls the
        // list to this row, makes this row the focused one and replaces its item with a new
        // TextModelClass built only from the same idofText.
        holder.editText.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                activity.binding!!.textsContainerPreview.textList.smoothScrollToPosition(position)
                focusedHolder = holder
                focusedPosition = position
                items!![position] = TextModelClass(items[position].idofText)
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder = inflater.inflate(R.layout.row_layout_text_picker_preview, parent, false)
        return TextItemViewHolder(holder)
    }

    inner class TextItemViewHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        val editText: EditText
        var textWatcher: TextWatcher? = null

        override fun onClick(v: View) {
            // adapterPosition is -1 when the holder is not currently bound to a row.
            itemClickListener?.ItemClick(v, adapterPosition)
        }

        init {
            itemView.setOnClickListener(this)
            editText = view.findViewById(R.id.txtName)!!
        }
    }

    init {
        activity = mContext
        this.items = items
    }
}
