/*
 * Shows a searchable, selectable list of cities loaded through JobsViewModel, and returns the
 * chosen names to the caller as one comma-joined string. onCreate sets up the views and adapter
 * and calls subscribe() to observe the view model's city LiveData. It then reads
 * cityListMutableLiveData, which starts the load behind a progress dialog. A successful response
 * is kept in citiesList, which the search listener filters on each query change before pushing the
 * results into the same adapter. The Done button puts the adapter's selected items into the "City"
 * extra with RESULT_OK and finishes.
 */
package `in`.re.wardingly.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import `in`.re.wardingly.R
import `in`.re.wardingly.adapter.CitiesListAdapter
import `in`.re.wardingly.model.JobsModel
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.viewModel.JobsViewModel
import `in`.re.wardingly.views.CustomFontButton

import java.util.ArrayList
import java.util.Locale

class CityListActivity : AppCompatActivity() {
    private var citiesListAdapter: CitiesListAdapter? = null
    private var viewModel: JobsViewModel? = null
    private var citiesList: ArrayList<JobsModel>? = null
    private var mWaitingDialog: LoadingProgressDialog? = null
    private var noDataFound: TextView? = null
    private lateinit var citiesRecyclerview: RecyclerView
    private lateinit var search: SearchView
    private var doneBtn: CustomFontButton? = null

    interface OnClick {
        fun onClick(cityName: String)
    }

    /**
     * Creates the view model and registers an observer bound to this activity's lifecycle; it must
     * run before the load starts so that viewModel is non-null when the getter below uses it.
     */
    private fun subscribe() {
        viewModel = ViewModelProvider(this).get(
            JobsViewModel::class.java
        )
        viewModel!!.cityListMutableLiveData.observe(this, { interestsDataModelResponseModel ->
            if (interestsDataModelResponseModel.status_code == 200) {
                citiesList = interestsDataModelResponseModel.data as ArrayList<JobsModel>?
                citiesListAdapter!!.addAll(citiesList!!)
                if (mWaitingDialog != null) {
                    mWaitingDialog!!.dismiss()
                }
            } else {
                if (mWaitingDialog != null) {
                    mWaitingDialog!!.dismiss()
                }
                Toast.makeText(
                    applicationContext,
                    interestsDataModelResponseModel.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * This getter has side effects: each read shows the dialog and asks the view model to fetch
     * cities, and the result arrives through the observer from subscribe(). An exception from the
     * request call is caught here, closing the dialog and showing the exception message.
     */
    private val cityListMutableLiveData: Unit
        get() {
            if (mWaitingDialog != null) {
                mWaitingDialog!!.show()
            }
            try {
                viewModel!!.CityListMutableLiveData()
            } catch (e: Exception) {
                if (mWaitingDialog != null) {
                    mWaitingDialog!!.dismiss()
                }
                e.printStackTrace()
                Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.city_list_dialog)
        val context: Context = this
        mWaitingDialog = LoadingProgressDialog(context)
        citiesRecyclerview = findViewById(R.id.cities_recyclerview)
        search = findViewById(R.id.search)
        noDataFound = findViewById(R.id.noDataFound)
        val mLayoutManager = LinearLayoutManager(context)
        citiesRecyclerview.layoutManager = mLayoutManager
        citiesListAdapter = CitiesListAdapter(context)
        citiesRecyclerview.itemAnimator = DefaultItemAnimator()
        citiesRecyclerview.adapter = citiesListAdapter
        subscribe()
        // Reading the property is what starts the city request.
        cityListMutableLiveData
        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Each change first makes the list visible again. Filtering runs only from three
                // characters up, so one or two characters leave the adapter as it was, and
                // clearing the box restores the full list. Before the first successful load
                // citiesList is null and nothing changes.
                noDataFound!!.visibility = View.GONE
                citiesRecyclerview.visibility = View.VISIBLE
                if (citiesList == null) return false
                if (newText.length > 2) {
                    // Match the query case-insensitively first, then as typed
                    val filteredCities: ArrayList<JobsModel> = ArrayList()
                    // The city list has loaded by this point.
                    for (model in citiesList!!) {
                        val city = model.city!!
                        // All branches test the same city value, first lowercased with the default
                        // locale and then as typed, so a model is added at most once, on its first
                        // match. For example, "pun" matches "Pune" in the first branch.
                        if (model.city?.lowercase(Locale.getDefault())
                                ?.contains(newText.lowercase(Locale.getDefault())) == true
                        ) {
                            filteredCities.add(model)
                        } else if (city.lowercase(Locale.getDefault())
                                .contains(newText.lowercase(Locale.getDefault()))
                        ) {
                            filteredCities.add(model)
                        } else if ((model.city?.lowercase(Locale.getDefault())
                                ?.plus(" ")
                                ?.plus(city.lowercase(Locale.getDefault())))
                                ?.contains(newText.lowercase(Locale.getDefault())) == true
                        ) {
                            filteredCities.add(model)
                        } else if (model.city?.contains(newText) == true) {
                            filteredCities.add(model)
                        } else if (city.contains(newText)) {
                            filteredCities.add(model)
                        } else if ((model.city + " " + city).contains(newText)) {
                            filteredCities.add(model)
                        }
                    }
                    // An empty result hides the list and shows the no-data text, yet the adapter
                    // still receives the empty list.
                    if (filteredCities.size == 0) {
                        noDataFound!!.visibility = View.VISIBLE
                        citiesRecyclerview.visibility = View.GONE
                    } else {
                        noDataFound!!.visibility = View.GONE
                        citiesRecyclerview.visibility = View.VISIBLE
                    }
                    citiesListAdapter!!.addAll(filteredCities)
                } else if (newText.isEmpty()) {
                    citiesListAdapter!!.addAll(citiesList!!)
                }
                return false
            }
        })
        doneBtn = findViewById(R.id.doneBtn)
        doneBtn?.setOnClickListener {
            // Join the selected city names with commas
            var result = ""
            // Selecting "Pune" and "Delhi" gives "Pune,Delhi"; with nothing selected the extra is
            // an empty string.
            for (i in (this.citiesListAdapter?.selectedCities()?.indices!!)) {
                if (result.isEmpty()) result += this.citiesListAdapter?.selectedCities()?.get(i)!!.city
                else result += "," + this.citiesListAdapter?.selectedCities()?.get(i)!!.city
            }
            val returnIntent = Intent()
            returnIntent.putExtra("City", result)
            setResult(RESULT_OK, returnIntent)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is also dismissed on pause and stop, so it does not stay open once the screen
        // leaves the foreground.
        if (mWaitingDialog != null) {
            mWaitingDialog!!.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mWaitingDialog != null) {
            mWaitingDialog!!.dismiss()
        }
    }

    override fun onStop() {
        super.onStop()
        if (mWaitingDialog != null) {
            mWaitingDialog!!.dismiss()
        }
    }
}
