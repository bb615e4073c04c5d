/*
 * Reads the Android contacts provider into a flat list of ContactItem entries. loadAllContacts
 * walks the raw contacts table and passes each new contact id to loadContactsById. That method
 * looks up the display name with queryDisplayName and, only when the name is non-empty, the
 * numbers with queryPhones. Each query opens its own cursor through the application context's
 * ContentResolver and closes it before returning. Nothing is cached, so every call re-reads the
 * provider.
 */
package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.sylevo.caibo.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Builds one ContactItem per distinct phone number of each contact with a raw contact not marked deleted, with
 * the number as the key.
 */
public class ContactsLoader {
    /**
     * Collects the numbers stored for one contact id in the Phone data table, in cursor order,
     * with spaces stripped and repeats dropped. Each entry carries the label resource the platform
     * maps the phone type to. For example, "138 0000 0000" and "13800000000" both become
     * "13800000000", and only the first row is kept.
     */
    private static List<ContactPhone> queryPhones(int id, Context context) {
        List<ContactPhone> phones = new LinkedList<>();

        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.TYPE
        };
        ContentResolver cr = context.getApplicationContext().getContentResolver();
        Cursor c = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                new String[]{String.valueOf(id)}, null);
        if (c.moveToFirst()) {
            int contactNumberIdx = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            int phoneTypeIdx = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);

            while (!c.isAfterLast()) {
                String contactNumber = c.getString(contactNumberIdx);
                int phoneType = c.getInt(phoneTypeIdx);

                //去掉空格
                contactNumber = contactNumber.replace(" ", "");

                // The comparison runs after space removal, so a number that differs from an
                // earlier one only in dashes or other punctuation is still kept as a separate
                // entry.
                boolean contain = false;
                for (ContactPhone p : phones) {
                    if (TextUtils.equals(p.getNumber(), contactNumber)) {
                        contain = true;
                        break;
                    }
                }
                if (!contain) {
                    phones.add(new ContactPhone(contactNumber,
                            ContactsContract.CommonDataKinds.Phone.getTypeLabelResource(phoneType), R.string.type_phone));
                }

                // The cursor advances at the end of the body; the loop ends once it moves past the
                // last row.
                c.moveToNext();
            }
        }
        c.close();

        return phones;
    }


    /**
     * Iterates RawContacts; a contact linked from several raw contacts is expanded only once, and
     * its items appear once.
     */
    public static List<ContactItem> loadAllContacts(Context context) {
        List<ContactItem> items = new ArrayList<>();
        // Holds the contact ids already expanded. Set.add returns false for a repeat, and the
        // check below relies on that.
        Set<Integer> seen = new HashSet<>();

        String[] projection = {
                ContactsContract.RawContacts.CONTACT_ID,
                ContactsContract.RawContacts.DELETED,
        };
        ContentResolver cr = context.getApplicationContext().getContentResolver();
        Cursor c = cr.query(ContactsContract.RawContacts.CONTENT_URI,
                projection, null, null, null);
        int cinum = c.getColumnIndex(ContactsContract.RawContacts.CONTACT_ID);
        int cintt = c.getColumnIndex(ContactsContract.RawContacts.DELETED);

        items.clear();
        if (c.moveToFirst()) {
            while (!c.isAfterLast()) {
                int id = c.getInt(cinum);
                int deleted = c.getInt(cintt);
                // The deleted test comes before seen.add. A deleted raw contact therefore does not
                // mark its contact id as seen, and a later non-deleted raw contact of the same
                // contact still expands it.
                if (deleted != 1 && seen.add(id)) {
                    items.addAll(loadContactsById(id, context));
                }
                c.moveToNext();
            }
        }
        c.close();
        return items;
    }

    /**
     * Returns one ContactItem per phone number of the contact, each with the same name passed
     * through setNameWithPinyin and the number as key. A contact with no display name or no
     * numbers gives an empty list, and the phone query is skipped entirely when the name is empty.
     */
    private static List<ContactItem> loadContactsById(int id, Context context) {
        List<ContactItem> items = new LinkedList<>();

        String name = queryDisplayName(id, context);
        if (!TextUtils.isEmpty(name)) {
            List<ContactPhone> phones = queryPhones(id, context);
            if (phones.size() > 0) {
                for (ContactPhone p : phones) {
                    ContactItem item = new ContactItem();
                    item.setNameWithPinyin(name);
                    item.key = p.getNumber();
                    items.add(item);
                }
            }
        }

        return items;
    }

    /**
     * Returns DISPLAY_NAME from the first Contacts row whose _ID equals id, or null when no row
     * matches. The cursor is closed on both paths.
     */
    private static String queryDisplayName(int id, Context context) {
        String[] projection = {ContactsContract.Contacts.DISPLAY_NAME};
        ContentResolver cr = context.getApplicationContext().getContentResolver();
        Cursor cursor = cr.query(ContactsContract.Contacts.CONTENT_URI,
                projection, ContactsContract.Contacts._ID + "=?",
                new String[]{String.valueOf(id)}, null);
        if (cursor.moveToFirst()) {
            int ciDisplayName = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            String displayName = cursor.getString(ciDisplayName);
            cursor.close();
            return displayName;
        }
        cursor.close();
        return null;
    }
}
