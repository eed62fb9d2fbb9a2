/*
 * A ContentProvider serving contact rows from a static in-memory list, registered by tests under
 * the contacts authority so the app reads these rows as the device's contacts. add appends a row
 * with a generated id, query turns the rows into a cursor with the same five columns for both
 * contact and phone lookups, and the write methods change nothing.
 */
package in.re.wardingly;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import java.util.ArrayList;
import java.util.List;

/** The device's contacts provider in the tests: the contacts added, one number each. */
public class Phonebook extends ContentProvider {
    /**
     * Each row is {id, name, number}; the list is static, so rows added in one test remain for
     * later tests in the same JVM.
     */
    static final List<String[]> rows = new ArrayList<>();

    static void add(String name, String number) {
        // The id is the row's 1-based position at insertion, e.g. the first contact added gets
        // "1", and query reports it as both _ID and CONTACT_ID.
        rows.add(new String[]{String.valueOf(rows.size() + 1), name, number});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Contacts, or the phone numbers of the contact id asked for (all of them when none is). */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Phone lookups are told apart from contact listings by the URI prefix; only phone lookups
        // are filtered.
        boolean phones = uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString());
        MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.HAS_PHONE_NUMBER, ContactsContract.CommonDataKinds.Phone.NUMBER});
        // A phone lookup with selection args keeps the rows whose id equals args[0]; a contact
        // listing, or a phone lookup without args, returns every row, each with HAS_PHONE_NUMBER
        // 1.
        for (String[] row : rows)
            if (!phones || args == null || args[0].equals(row[0]))
                cursor.addRow(new Object[]{row[0], row[0], row[1], 1, row[2]});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
