package com.jalmetec.nci.common.data;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.FragmentActivity;

import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.FrameworkDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The app's database from assets/nci_db.sql, and what the start reads from it. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void scriptRunsOnceAndTheStartReadsTheModuleTable() {
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).openDatabase();
        db.execSQL("INSERT INTO framework (moduleId, moduleName, parentId) VALUES ('9200', 'x', '9')");
        // opened again: the script is not run a second time, so the row added above stays
        db = new DatabaseHelper(RuntimeEnvironment.getApplication()).openDatabase();
        assertEquals(1, FrameworkDao.findByParentId(db, "9").size());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).get();
        AppConfig.initDb(host);
        AppConfig.initDb(host);
        List<Framework> tabs = AppConfig.bottomBarItems;
        String[] order = {"1", "2", "3", "4", "5"};
        for (int i = 0; i < order.length; i++) {
            assertEquals(order[i], tabs.get(i).getModuleId());
            assertEquals(Integer.valueOf(i), AppConfig.moduleIndexMap.get(order[i]));
        }
        // the home menu: the fixed rows, filled up to 8 with the "+" row 99, not doubled by a re-run
        int fixed = FrameworkDao.findByFixedPage(db, "1").size();
        assertEquals(Math.max(8, fixed), AppConfig.fixedPageItems.size());
        if (fixed < 8) {
            assertEquals("99", ((Framework) AppConfig.fixedPageItems.get(7)).getModuleId());
        }
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertEquals(FrameworkDao.findByModuleId(db, "105").getClickUrl(), com.jalmetec.nci.framework.ModuleRegistry
                .findByModuleId(app.frameworks, "105").getClickUrl());
    }
}
