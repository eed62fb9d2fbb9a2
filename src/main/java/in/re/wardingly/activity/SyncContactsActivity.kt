/*
 * Reads every device contact that has a phone number, querying the phone table once per contact.
 * It collects one ContactSyncModel per distinct raw number into arrayListContactDetail, then
 * serializes that list to JSON with Gson. Everything runs synchronously from onCreate.
 */
package `in`.re.wardingly.activity

import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import `in`.re.wardingly.R
import `in`.re.wardingly.model.ContactSyncModel
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.viewModel.ContactSyncViewModel
import `in`.re.wardingly.views.CustomFontButton
import java.util.ArrayList
import java.util.HashMap

class SyncContactsActivity : AppCompatActivity() {
    private var contactSyncNextBtn: CustomFontButton? = null

    var viewModel: ContactSyncViewModel? = null
    var mWaitingDialog: LoadingProgressDialog? = null

    /**
     * Filled once by getContactList from the de-duplicated map values.
     */
    var arrayListContactDetail: MutableList<ContactSyncModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sync_contacts)

        contactSyncNextBtn=findViewById(R.id.contactSyncNextBtn)

        mWaitingDialog = LoadingProgressDialog(this)
        getContactList()
    }

    private fun getContactList() {

        val cr = contentResolver
        val cur: Cursor? = cr.query(
            ContactsContract.Contacts.CONTENT_URI,
            null, null, null, null
        )

        val dupMobileNumber=HashMap<String,ContactSyncModel>()
        // Elvis binds tighter than the comparison, so a null cursor counts as zero rows and is
        // skipped.
        if (cur?.count ?: 0 > 0) {
            while (cur != null && cur.moveToNext()) {
                val id = cur.getString(
                    cur.getColumnIndex(ContactsContract.Contacts._ID)
                )
                val name = cur.getString(
                    cur.getColumnIndex(
                        ContactsContract.Contacts.DISPLAY_NAME
                    )
                )
                // Contacts flagged with no phone number skip the per-contact phone query.
                if (cur.getInt(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {

                    // The contact id is bound through the "?" placeholder, so only that contact's
                    // numbers are returned.
                    val pCur = cr.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(id),
                        null
                    )
                    while (pCur!!.moveToNext()) {
                        var phoneNo: String = pCur.getString(
                            pCur.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.NUMBER
                            )
                        )
                        // Keys are the raw number text, so a number shared by two contacts keeps
                        // the last one read. The stored number has "+91" removed while the key
                        // keeps it. For example, "+911234567890" and "1234567890" stay separate
                        // entries that both store "1234567890".
                        dupMobileNumber[phoneNo]= ContactSyncModel(0,name,name,phoneNo.replace("+91",""),"","",false)
                    }
                    pCur.close()
                }
            }
        }
        // HashMap iteration order decides the list order, not contact order.
        arrayListContactDetail.addAll(dupMobileNumber.values)
        inviteCodeValidation()
        // The outer cursor is closed only after serialization has run.
        cur?.close()
    }

    private fun inviteCodeValidation() {
        // Gson writes the collected models as a JSON array string.
        val jsonString=Gson().toJson(arrayListContactDetail)
    }
}
