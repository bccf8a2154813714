/*
 * Stores Account rows in the "authors" table through BaseDao. toContentValues writes an account,
 * fromCursor rebuilds one, and getAuthor looks up a single row by its aid column.
 */
package app.api.user;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import app.model.Account;

import com.simple.database.dao.BaseDao;

public class AuthorDao extends BaseDao<Account> {
    public AuthorDao() {
        super("authors");
    }

    @Override
    protected void toContentValues(ContentValues contentValues, Account account) {
        // These six columns are the ones fromCursor reads back by position 0 to 5. Adding or
        // reordering columns must keep both methods in step.
        contentValues.put("aid", account.userId);
        contentValues.put("name", account.name);
        contentValues.put("avatar", account.avatar);
        contentValues.put("account_type", account.accountType);
        contentValues.put("user_type", account.userType);
        contentValues.put("announcement", account.announcement);
    }

    @Override
    protected Account fromCursor(Cursor cursor) {
        // Columns are read by index, not by name. Index 0 is aid, 1 is name and 2 is avatar, in
        // the order of the Account constructor, so this relies on the cursor returning them in the
        // order written above.
        Account account = new Account(cursor.getString(0), cursor.getString(1), cursor.getString(2));
        account.accountType = cursor.getString(3);
        account.userType = cursor.getString(4);
        account.announcement = cursor.getString(5);
        return account;
    }

    public Account getAuthor(String aid) {
        // A null or empty aid returns null without touching the database.
        if (TextUtils.isEmpty(aid)) {
            return null;
        }
        // Only the first matching row is returned if several share the same aid.
        return queryFirst("aid=?", new String[]{aid});
    }
}
