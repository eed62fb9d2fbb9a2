package `in`.re.wardingly.utiliy

import android.content.Context
import android.provider.ContactsContract
import `in`.re.wardingly.model.ContactSyncModel

object Contacts {
  /**
   * Reads the phone book into one ContactSyncModel per number (user id 0, not registered) and
   * saves the list with PreferenceUtils.saveContacts, where the rating, invite and privacy screens
   * read it. Numbers lose "+91", spaces and dashes, so one number written two ways is kept once; a
   * name of two words is split into first and last name. Runs off the main thread and needs
   * READ_CONTACTS. The waiting dialog stays up: the users-list observer dismisses it.
   */
  fun getContactList(context: Context, mWaitingDialog: LoadingProgressDialog?): ArrayList<ContactSyncModel> {
    val contacts = HashMap<String, ContactSyncModel>()
    val cr = context.contentResolver
    cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)?.use { cur ->
      while (cur.moveToNext()) {
        if (cur.getInt(cur.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER)) <= 0) continue
        val id = cur.getString(cur.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
        val splitName = (cur.getString(cur.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME)) ?: "").split(" ")
        val firstName = splitName[0]
        val lastName = if (splitName.size == 2) splitName[1] else ""
        cr.query(
          ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
          ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", arrayOf(id), null
        )?.use { pCur ->
          while (pCur.moveToNext()) {
            val phoneNo = pCur.getString(pCur.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)) ?: continue
            val mobile = phoneNo.replace("+91", "").replace(" ", "").replace("-", "")
            contacts[mobile] = ContactSyncModel(0, firstName, lastName, mobile, "", "", false)
          }
        }
      }
    }
    val contactList = ArrayList(contacts.values)
    PreferenceUtils.saveContacts(context, contactList)
    return contactList
  }
}
