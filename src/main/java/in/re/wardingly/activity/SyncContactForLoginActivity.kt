package `in`.re.wardingly.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import `in`.re.wardingly.databinding.ActivitySyncContactForLoginBinding
import `in`.re.wardingly.model.ContactSyncModel
import `in`.re.wardingly.utiliy.PermissionClass
import `in`.re.wardingly.utiliy.PreferenceUtils
import `in`.re.wardingly.viewModel.ContactSyncViewModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * Shown once the user is logged in: reads the phone book into the contact cache, syncs it with the
 * server and opens the home screen. Without the contacts permission it goes home at once.
 */
class SyncContactForLoginActivity : AppCompatActivity(), PermissionClass.PermissionRequire {
    private var viewModel: ContactSyncViewModel? = null
    private var permissionClass: PermissionClass? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySyncContactForLoginBinding.inflate(layoutInflater).root)

        viewModel = ViewModelProvider(this).get(ContactSyncViewModel::class.java)
        // The user is logged in whatever the sync answers, so every answer leads home.
        viewModel!!.contactSyncModelMutableLivedata.observe(this) {
            if (it == null || it.status_code != 200)
                Toast.makeText(this, it?.message ?: "Something went wrong!", Toast.LENGTH_SHORT).show()
            homeScreen()
        }
        permissionClass = PermissionClass(this, this)
        permissionClass!!.askPermission(REQUEST_READ_CONTACTS)
    }

    override fun permissionGranted(flag: Int) {
        val contacts = getContactList()
        PreferenceUtils.saveContacts(applicationContext, contacts)
        // Sent as {"contact_number": [...]}, each element with ContactSyncModel's field names.
        val jsonObject = JSONObject()
        jsonObject.put("contact_number", JSONArray(Gson().toJson(contacts)))
        viewModel!!.contactSync(jsonObject.toString())
    }

    override fun permissionDeny() {
        homeScreen()
    }

    override fun listOfPermission(): Array<String> {
        return arrayOf(Manifest.permission.READ_CONTACTS)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionClass!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * One entry per number, with "+91", spaces and dashes removed; only a two-word name gets a
     * last name.
     */
    private fun getContactList(): ArrayList<ContactSyncModel> {
        val contactMap = HashMap<String, ContactSyncModel>()
        val cur = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null)
        while (cur != null && cur.moveToNext()) {
            val name = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) ?: ""
            val splitName = name.split(" ")
            val mobile = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                .replace("+91", "").replace(" ", "").replace("-", "")
            contactMap[mobile] = ContactSyncModel(0, splitName[0], if (splitName.size == 2) splitName[1] else "", mobile, "", "", false)
        }
        cur?.close()
        return ArrayList(contactMap.values)
    }

    private fun homeScreen() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    companion object {
        private const val REQUEST_READ_CONTACTS = 23
    }
}
