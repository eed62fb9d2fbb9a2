/*
 * Shows a list of MyRefrals records in a vertical RecyclerView. newInstance stores the list in the
 * arguments under the key "Array", onCreate reads it back into arrayList, and onCreateView, which
 * runs after onCreate, attaches a MyRefersAdapter only when that list is present and non-empty.
 */
package `in`.re.wardingly.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.re.wardingly.R
import `in`.re.wardingly.adapter.MyRefersAdapter
import `in`.re.wardingly.model.MyRefrals

class MyRefralsFragment : Fragment() {

    private var jobs_recyclerview: RecyclerView? = null
    /**
     * Filled in onCreate from the arguments; stays null when the fragment was built without them.
     */
    private var arrayList: ArrayList<MyRefrals>? = null
    private var myRefersAdapter: MyRefersAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_my_refrals, container, false)
        jobs_recyclerview = view.findViewById(R.id.jobs_recyclerview)
        jobs_recyclerview!!.layoutManager = LinearLayoutManager(activity)
        jobs_recyclerview!!.itemAnimator = DefaultItemAnimator()
        // A null or empty list leaves the RecyclerView without an adapter, so it draws no rows.
        arrayList?.let {
            if (it.isNotEmpty()) {
                myRefersAdapter = MyRefersAdapter(
                    requireActivity(),
                    it
                )
                jobs_recyclerview!!.adapter = myRefersAdapter
            }
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The nullable cast means a missing "Array" key gives null here instead of throwing.
            arrayList = it.getSerializable("Array") as java.util.ArrayList<MyRefrals>?
        }
    }

    companion object {
        /**
         * Passing the list through arguments rather than a constructor keeps it available when the
         * system recreates the fragment, since arguments are restored with it.
         */
        fun newInstance(arrayList: java.util.ArrayList<MyRefrals>) = MyRefralsFragment().apply {
            arguments = Bundle().apply {
                putSerializable("Array", arrayList)
            }
        }
    }
}
