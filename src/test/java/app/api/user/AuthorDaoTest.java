/*
 * Checks that AuthorDao, once start-up has finished, stores accounts by id, lets a second insert
 * under the same id replace the first, and returns null for an unknown or empty id.
 */
package app.api.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.model.Account;
import testutil.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The authors table in the database that start-up creates from the assets scripts. */
@RunWith(RobolectricTestRunner.class)
public class AuthorDaoTest {

    @Test
    public void authorsAreWrittenReplacedAndReadBackById() throws Exception {
        Phone.awaitStartUp();
        AuthorDao dao = new AuthorDao();
        Account ann = new Account("11", "Ann", "http://img/a.png");
        ann.accountType = "sms";
        dao.insert(ann);
        // Same id "11" again: the read below must show this second name and avatar, not the first
        // ones.
        dao.insert(new Account("11", "Ann B", "http://img/b.png"));

        Account read = dao.getAuthor("11");
        assertEquals("Ann B", read.name);
        assertEquals("http://img/b.png", read.avatar);
        assertNull(dao.getAuthor("12"));
        assertNull(dao.getAuthor(""));
    }
}
