/*
 * Lets the user choose job search preferences (city, work experience, sort order and department)
 * and sends them through JobsViewModel. onCreate gets the ViewModel, starts loading saved filters,
 * preference groups and departments, and then subscribes to their LiveData. Each load shows the
 * shared waiting dialog, which an observer or a catch block dismisses. The fourth preference group
 * fills the work-experience row and departments fill the second spinner. Only after a non-empty
 * department list arrives are saved filters restored into the city button, both spinners and the
 * shared workExpindex. Submitting or clearing finishes the activity once the matching LiveData
 * reports true.
 */
package `in`.re.wardingly.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.FacebookSdk
import `in`.re.wardingly.R
import `in`.re.wardingly.adapter.WorkExperienceAdapter
import `in`.re.wardingly.flowLayout.TagFlowLayout
import `in`.re.wardingly.model.AppliedFiltersModel
import `in`.re.wardingly.model.Department
import `in`.re.wardingly.model.JobsModel
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.viewModel.JobsViewModel
import `in`.re.wardingly.views.CustomFontButton

class JobPreferencesActivity : AppCompatActivity() {

    /**
     * The subcategories of response groups 0 to 3 are kept here. Only the fourth group,
     * programmingLanguagesArrayList, is read back, by init, to build the work-experience row.
     */
    private var professionalArrayList: ArrayList<JobsModel>? = null
    private var leisureArrayList: ArrayList<JobsModel>? = null
    private var othersArrayList: ArrayList<JobsModel>? = null
    private var programmingLanguagesArrayList: ArrayList<JobsModel>? = null
    /**
     * Replaced on submit only when workExpindex points inside workExperienceList. Otherwise the
     * value from an earlier submit, or null, is sent.
     */
    private var workExperience: String? = null
    var mInflater: LayoutInflater? = null

    lateinit var options: Array<String>

    private val workExperienceList: ArrayList<String> = ArrayList()

    private lateinit var submitBtn: CustomFontButton
    private var flowLayout4: TagFlowLayout? = null
    private var interestsLayout: LinearLayout? = null
    private var appliedFiltersModel: AppliedFiltersModel? = null

    private var adapter: WorkExperienceAdapter? = null

    private lateinit var btnSearchCity: Button
    private var toolbar: Toolbar? = null

    /**
     * city is the last name returned by CityListActivity. cities is what applyJobFilters sends,
     * taken from the button text at submit time.
     */
    private var cities: String? = null
    private var city: String? = null

    /**
     * Written only by the spinner1 listener. Both stay null until position 1 or 2 is chosen.
     */
    var sortType: String? = null
    var sortBy: String? = null

    private var mWaitingDialog: LoadingProgressDialog? = null

    /**
     * The id of the department chosen in spinner2. It is null until spinner2 reports a selection
     * and -1 when the placeholder row is chosen.
     */
    var jobDepartment: Int? = null

    private lateinit var viewModel: JobsViewModel

    private lateinit var allcheck: CheckBox

    companion object {
        // Position of the chosen work experience in workExperienceList
        var workExpindex: Int = -1
    }

    /**
     * Backs the spinner2 adapter. After setSpinner, index 0 is the placeholder, so a department at
     * response index i shows at spinner position i + 1.
     */
    private val departmentList: ArrayList<Department> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_job_preferences)

        toolbar = findViewById(R.id.toolbarLayout)
        setSupportActionBar(toolbar)
        // supportActionBar is non-null here because setSupportActionBar was called on the line
        // above.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        val toolbarTitle = findViewById<TextView>(R.id.toolbar_title)
        toolbarTitle.text = getString(R.string.add_your_job_search_preferences)

        mWaitingDialog = LoadingProgressDialog(this)

        submitBtn = findViewById(R.id.submitBtn)
        flowLayout4 = findViewById(R.id.flow4)
        allcheck = findViewById(R.id.allcheck)
        interestsLayout = findViewById(R.id.interests_Layout)
        btnSearchCity = findViewById(R.id.btn_search_city)


        mInflater = LayoutInflater.from(applicationContext)

        // Must run first, because it assigns the lateinit viewModel that getFiltersData, subscribe
        // and jobDepartments use. Calling any of them earlier throws
        // UninitializedPropertyAccessException.
        getAppliedFilters()
        getFiltersData()
        onClickListeners()
        // Observers are attached after the loads start. LiveData hands its latest value to a new
        // observer once the activity is active, so a response that is already set is still
        // delivered.
        subscribe()

        jobDepartments()
        // Position 0 is set without animation before the listener below is attached.
        findViewById<Spinner>(R.id.spinner1).setSelection(0, false)

        findViewById<Spinner>(R.id.spinner1).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 clears the sort, so choosing it after 1 or 2 drops the earlier sort
                // values.
                when (position) {
                    0 -> {
                        sortType = null
                        sortBy = null
                    }
                    1 -> {
                        sortType = "Referral"
                        sortBy = "DESC"
                    }
                    2 -> {
                        sortType = "Salary"
                        sortBy = "DESC"
                    }
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {

            }
        }

        // With reverseLayout true, item 0 of the reversed list sits at the far end. Example:
        // server order [A, B, C] is stored as [C, B, A] and drawn left to right as A, B, C.
        findViewById<RecyclerView>(R.id.workExpRecy).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
    }

    private fun init() {
        // The list is rebuilt on each delivery. This throws if the fourth group is missing or a
        // name is null.
        workExperienceList.clear()
        for (i in 0 until programmingLanguagesArrayList!!.size)
            workExperienceList.add(programmingLanguagesArrayList!![i].name!!)

        // Example: names [A, B, C] become [C, B, A], and workExpindex counts positions in this
        // reversed order.
        workExperienceList.reverse()

        // An empty list leaves the adapter field and the RecyclerView as they were.
        if (workExperienceList.isNotEmpty()) {
            adapter = WorkExperienceAdapter(workExperienceList)
            findViewById<RecyclerView>(R.id.workExpRecy).itemAnimator = DefaultItemAnimator()
            findViewById<RecyclerView>(R.id.workExpRecy).adapter = adapter
        }
    }

    private fun onClickListeners() {

        submitBtn.setOnClickListener {
            applyJobFilters()
        }

        btnSearchCity.setOnClickListener {
            // Request code 1 is the one onActivityResult checks.
            this.startActivityForResult(Intent(this, CityListActivity::class.java), 1)
        }

        // Checking clears the button text, so applyJobFilters takes no city from it. Unchecking
        // shows the last city picked in CityListActivity again.
        allcheck.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) btnSearchCity.text = "" else btnSearchCity.text = city
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // If allcheck was checked, unchecking fires its listener, which shows the old
                // city. The new city is assigned and shown afterwards, so the button ends with the
                // new name. A RESULT_OK with no Intent throws on the next line.
                allcheck.isChecked = false
                city = data!!.getStringExtra("City")
                btnSearchCity.text = city
            }
        }
    }

    private fun getFiltersData() {
        // Dismissed by the preferences observer in subscribe, or by the catch below if the call
        // throws.
        mWaitingDialog?.show()

        try {
            viewModel.PreferencesListMutableLiveData()

        } catch (e: Exception) {
            if (mWaitingDialog != null)
                mWaitingDialog?.dismiss()
            e.printStackTrace()
            Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()

        }


    }

    private fun applyJobFilters() {
        mWaitingDialog?.show()


        // cities is overwritten only when the button shows text. An empty button keeps the value
        // from an earlier submit, or null.
        if (btnSearchCity.text.toString().isNotEmpty())
            cities = btnSearchCity.text.toString()

        // Example: with three entries, index 2 picks the third item of the reversed list. An index
        // of -1 or 3 leaves workExperience as it was.
        if (workExpindex != -1 && workExpindex < workExperienceList.size) {
            workExperience = workExperienceList[workExpindex]
        }

        try {
            // The dialog stays up until the applyJobFilters LiveData observer in subscribe reports
            // a result.
            viewModel.applyJobFilters(cities, workExperience, sortType, sortBy, jobDepartment)

        } catch (e: Exception) {
            if (mWaitingDialog != null)
                mWaitingDialog?.dismiss()
            e.printStackTrace()
            Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()

        }


    }

    private fun subscribe() {

        viewModel.preferencesListMutableLiveData.observe(this@JobPreferencesActivity, Observer {
            if (it != null) {
                if (it.status_code == 200) {
                    // The cast is unchecked. Each element read below must be a JobsModel, or the
                    // observer throws ClassCastException.
                    val dataArray = it.data as ArrayList<*>

                    // Positions past 3 are ignored. With fewer than four groups, the later lists
                    // keep their earlier values, which are null on the first load.
                    for (i in 0 until dataArray.size) {
                        when (i) {
                            0 -> professionalArrayList =
                                (dataArray[i] as JobsModel).subcategory
                            1 -> leisureArrayList = (dataArray[i] as JobsModel).subcategory
                            2 -> othersArrayList = (dataArray[i] as JobsModel)
                                .subcategory
                            3 -> programmingLanguagesArrayList =
                                (dataArray[i] as JobsModel)
                                    .subcategory
                        }
                    }

                    // init rebuilds the work-experience row from the fourth group before the
                    // dialog is closed.
                    init()
                    mWaitingDialog?.dismiss()
                } else {
                    if (mWaitingDialog != null) {
                        mWaitingDialog?.dismiss()
                    }
                    Toast.makeText(applicationContext, it.message, Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                if (mWaitingDialog != null) {
                    mWaitingDialog?.dismiss()
                }
                Toast.makeText(
                    applicationContext,
                    "Something went wrong!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })

        // The no-argument overload supplies the LiveData watched here. true closes the screen,
        // while false keeps it open and shows a toast.
        viewModel.applyJobFilters()?.observe(this@JobPreferencesActivity, Observer {
            if (it) {
                mWaitingDialog?.dismiss()
                this@JobPreferencesActivity.finish()
            } else {
                mWaitingDialog?.dismiss()
                Toast.makeText(
                    applicationContext,
                    "Something went wrong!",
                    Toast.LENGTH_SHORT
                ).show()
            }

        })


        // On success the shared workExpindex goes back to -1. Because it lives in the companion,
        // the next instance starts with no work experience chosen.
        viewModel.resetFilterMutableLiveData?.observe(this@JobPreferencesActivity, Observer {
            if (it) {
                workExpindex = -1
                mWaitingDialog?.dismiss()
                this@JobPreferencesActivity.finish()
            } else {
                mWaitingDialog?.dismiss()
                Toast.makeText(
                    applicationContext,
                    "Something went wrong!",
                    Toast.LENGTH_SHORT
                ).show()
            }

        })

        viewModel.getdepartmentMutableLiveData()?.observe(this@JobPreferencesActivity, Observer {

            // Departments replace the previous list each time this fires. setSpinner runs only
            // when something was added.
            if (!(it.data as Collection<*>?).isNullOrEmpty()) {
                val dataArray = it.data!! as ArrayList<*>

                // Clearing here also drops the placeholder that setSpinner inserted last time, so
                // it is not added twice.
                departmentList.clear()
                for (i in 0 until dataArray.size) {
                    departmentList.add((it.data as ArrayList<*>).get(i) as Department)
                }

                if (departmentList.isNotEmpty()) {
                    setSpinner()
                }
            }
        })
    }

    private fun getAppliedFilters() {

        viewModel = ViewModelProvider(this).get(JobsViewModel::class.java)

        mWaitingDialog?.show()

        try {
            viewModel.getAppliedFilters()
        } catch (e: Exception) {
            if (mWaitingDialog != null)
                mWaitingDialog?.dismiss()
            e.printStackTrace()
            Toast.makeText(FacebookSdk.getApplicationContext(), e.message, Toast.LENGTH_SHORT).show()

        }


    }

    /**
     * Returns the name at the first selected position of flowLayout in arrayList. It returns an
     * empty string when an argument, the selection or the name is null, because every !! failure
     * lands in the NullPointerException catch. A selected position past the end of the list is not
     * caught. Example: names [Java, Kotlin] with selection {1} give Kotlin.
     */
    fun getValue(arrayList: ArrayList<JobsModel>?, flowLayout: TagFlowLayout?): String {
        var value = ""
        try {
            if (!arrayList!![flowLayout!!.selectedList.firstOrNull()!!].name.isNullOrEmpty())
                value = arrayList[flowLayout.selectedList.first()].name!!
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return value
    }

    /**
     * Returns true for every item, including ids not handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            // The screen closes only when resetFilterMutableLiveData later reports true.
            R.id.clear ->{ resetPreference() }
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.clear_menu, menu)
        return true
    }

    private fun resetPreference(){
        mWaitingDialog?.show()
        try {
            viewModel.clearPrefrence()
        } catch (e: Exception) {
            if (mWaitingDialog != null)
                mWaitingDialog?.dismiss()
            e.printStackTrace()
            Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()

        }
    }
    private fun jobDepartments(){
        mWaitingDialog?.show()
        try {
            viewModel.jobDepartments()
        } catch (e: Exception) {
            if (mWaitingDialog != null)
                mWaitingDialog?.dismiss()
            e.printStackTrace()
            Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()

        }
    }


    /**
     * Adds the placeholder, binds departmentList to spinner2 and wires its listener. It then
     * re-attaches the saved-filter observer, which can now map a saved department id to a spinner
     * position.
     */
    private fun setSpinner() {

        // The placeholder has id -1, so choosing it sets jobDepartment to -1, the same value the
        // restore step reads as "no saved department".
        val department = Department(
            -1,
            -1,
            "Select Department",
            -1,
            "null",
            "null",
            -1,
            null
        )
        departmentList.add(0, department)

        // ArrayAdapter shows each Department through its toString().
        val adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, departmentList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        findViewById<Spinner>(R.id.spinner2).adapter = adapter

        findViewById<Spinner>(R.id.spinner2).setSelection(0, false)
        findViewById<Spinner>(R.id.spinner2).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parent: AdapterView<*>,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // selectedItem is the Department at position, and position 0 is the placeholder.
                val department: Department = parent.selectedItem as Department
                jobDepartment = department.id
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {

            }
        }


        // This observer is registered only from setSpinner, so saved filters are restored only
        // after a non-empty department list arrives. Each call of setSpinner replaces the earlier
        // observer.
        viewModel.getMyAppliedFilterMutableLiveData().removeObservers(this)
        viewModel.getMyAppliedFilterMutableLiveData().observe(this, Observer {
            if (it != null) {
                if (it.status_code == 200) {
                    appliedFiltersModel = it.data as AppliedFiltersModel?

                    if (appliedFiltersModel != null) {
                        // Only a non-empty saved city replaces the button text. allcheck is left
                        // as it is.
                        if (appliedFiltersModel?.city_name != null && appliedFiltersModel?.city_name?.isNotEmpty()!!)
                            btnSearchCity.text = appliedFiltersModel?.city_name

                        if (appliedFiltersModel != null) {

                            // A saved department of -1 leaves spinner2 on the placeholder.
                            // Otherwise the list is searched by id, and spinnerPosition stays -1
                            // when no id matches.
                            if (appliedFiltersModel == null || appliedFiltersModel?.job_department != -1) {
                                var spinnerPosition = -1

                                for ((index, department) in departmentList.withIndex()) {
                                    if (department.id == appliedFiltersModel?.job_department) {
                                        spinnerPosition = index
                                        break
                                    }
                                }
                                findViewById<Spinner>(R.id.spinner2).setSelection(spinnerPosition)
                            }

                        }

                        if (appliedFiltersModel?.work_experiences != null && appliedFiltersModel?.work_experiences?.isNotEmpty()!!) {
                            // The index is looked up in the reversed list and is -1 when the saved
                            // value is absent.
                            workExpindex =
                                workExperienceList.indexOf(appliedFiltersModel?.work_experiences!!)
                            // The WorkExperienceAdapter field is reached through the activity,
                            // since the department ArrayAdapter declared above shadows it.
                            this@JobPreferencesActivity.adapter?.notifyDataSetChanged()
                        }

                        // Only spinner1 is moved here. Its listener then sets sortType and sortBy
                        // from the new position, for example Salary gives position 2, which gives
                        // "Salary" and "DESC".
                        if (appliedFiltersModel?.sort_type != null && appliedFiltersModel?.sort_type?.isNotEmpty()!!) {
                            if (appliedFiltersModel?.sort_type == "Referral")
                                findViewById<Spinner>(R.id.spinner1).setSelection(1)
                            if (appliedFiltersModel?.sort_type == "Salary")
                                findViewById<Spinner>(R.id.spinner1).setSelection(2)
                        }
                    }


                } else {
                    // A failed status closes the dialog and shows the server message, and no saved
                    // values are restored.
                    if (mWaitingDialog != null)
                        mWaitingDialog?.dismiss()
                    Toast.makeText(FacebookSdk.getApplicationContext(), it.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                if (mWaitingDialog != null)
                    mWaitingDialog?.dismiss()
                Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT)
                    .show()
            }

        })

    }

    /**
     * onPause, onStop and onDestroy each dismiss the dialog, so a load still running when the
     * screen leaves the foreground shows no dialog on return unless a new call shows it.
     */
    override fun onDestroy() {
        super.onDestroy()
        mWaitingDialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        mWaitingDialog?.dismiss()
    }

    override fun onStop() {
        super.onStop()
        mWaitingDialog?.dismiss()
    }
}
