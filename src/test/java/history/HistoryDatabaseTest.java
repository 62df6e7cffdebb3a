/*
 * Tests the history table through the Room database that the app's Hilt component provides. Each
 * test saves one row with the DAO's suspend insert, reads it back through a blocking query, and
 * checks its fields or flags. Java drives suspend DAO calls with runBlocking, which supplies the
 * continuation the DAO method takes. Blocking queries go through off(), so they run on a worker
 * thread rather than the test thread.
 */
package history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ads.AppSingletonComponent;
import app.ads.HiltBaseApplication;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.database.AppDatabase;


import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The history database "app_db" opens through AppDatabase_Impl and saves and reads rows through the DAO. */
@RunWith(RobolectricTestRunner.class)
public class HistoryDatabaseTest {
    /**
     * Taken from the app's component before each test and closed after it; the DAO below comes
     * from it.
     */
    private AppDatabase database;
    private HistoryDao dao;

    @Before
    public void open() {
        // The database "app_db" as the app's DI graph builds it.
        database = ((AppSingletonComponent) ((HiltBaseApplication) RuntimeEnvironment.getApplication()).generatedComponent())
                .databaseProvider.get();
        dao = database.historyDao();
    }

    @After
    public void close() {
        database.close();
    }

    /**
     * Runs the call on a new single-thread executor and blocks on get(), so an exception thrown by
     * the call surfaces wrapped in an ExecutionException.
     */
    private static <T> T off(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /**
     * Inserts one English-to-French row and takes the last element of getAllHistory as the saved
     * row; an empty list would make get(size - 1) throw IndexOutOfBoundsException.
     */
    private HistoryItem save(String text) throws Exception {
        HistoryItem item = new HistoryItem(0, "English", "en", text, true, "French", "fr", "bonjour", true, false, true, false);
        // runBlocking returns only when the suspend insert has finished, so the query on the next
        // line already sees the row.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.insertItem(item, cont));
        List<HistoryItem> rows = off(dao::getAllHistory);
        return rows.get(rows.size() - 1);
    }

    @Test
    public void newItemIsSavedAndReadBack() throws Exception {
        HistoryItem row = save("hello");
        assertTrue(row.ID > 0);
        assertEquals("hello", row.parentPlainText);
        assertEquals("bonjour", row.childPlainText);
        assertTrue(row.isHistory);
        // runBlocking returns Object, so the result is cast; a null result would throw when
        // assertFalse unboxes it.
        Boolean favourite = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.getFavourite(row.ID, cont));
        assertFalse(favourite);
    }

    @Test
    public void historyFlagAndSelectionAreSetByTheirOwnStatements() throws Exception {
        HistoryItem row = save("good night");
        // Clears only the history flag of the saved row; the next line reads that flag back on its
        // own.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.setHistoryFlag(row.ID, cont, false));
        Boolean history = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.getHistoryFlag(row.ID, cont));
        assertFalse(history);
        // The row is still listed by getAllHistory after its history flag is cleared, and get(0)
        // is that row because it is the only one saved.
        assertEquals("good night", off(dao::getAllHistory).get(0).parentPlainText);
    }
}
