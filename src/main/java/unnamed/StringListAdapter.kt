/*
 * Lists strings in rows built from ReportItemBinding. A tap on a row hides the fragment's thumbUp
 * and recyclerView and shows thumbDown. It then copies the row's text into selectView.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class StringListAdapter(
    itemFragment: ReelsVideoFragment,
    con: Context,
    mList: ArrayList<String>
) : RecyclerView.Adapter<StringListAdapter.BindingViewHolder>() {
    private var context: Context = con
    private var items: ArrayList<String> = mList


    /**
     * The new instance made here is replaced in init by the fragment passed in.
     */
    private var fragment: ReelsVideoFragment? = ReelsVideoFragment()
    init {
        this.fragment = itemFragment
    }

    inner class BindingViewHolder(binding: ReportItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var binding: ReportItemBinding

        init {
            this.binding = binding
        }

        fun getBinding(): ReportItemBinding {
            return binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding: ReportItemBinding = ReportItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.getBinding().tvReportItem.text = items[position]
        // All four fragment views must exist when a row is tapped; a null one throws through the
        // !!.
        holder.getBinding().tvReportItem.setOnClickListener {
            fragment!!.thumbUp!!.visibility  = View.GONE
            fragment!!.recyclerView!!.visibility = View.GONE
            fragment!!.thumbDown!!.visibility  = View.VISIBLE
            fragment!!.selectView!!.text = items[position]
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }
}
