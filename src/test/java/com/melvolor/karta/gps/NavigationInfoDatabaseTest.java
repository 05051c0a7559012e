package com.melvolor.karta.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import ndrive.LakeDao;
import ndrive.LakeEntity;
import ndrive.LakeStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The navigation-info database opens through its own opener (DatabaseProvider, unencrypted; nothing in the
 * app calls it yet), its schema passes Room's check, a lane-info row written through the DAO it hands out reads back,
 * and a second open returns the same database.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationInfoDatabaseTest {

    @Test
    public void laneInfoRowIsStoredAndReadBack() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Room refuses the main thread: open and query on the IO dispatcher, as the app's callers would.
        NavigationInfoDatabase db = BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, c) -> NavigationInfoDatabase.Companion.getDispatcher().openDatabase(app, false, c));
        LakeEntity back = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> {
            LakeDao lanes = (LakeDao) db.getLaneInfoProvider().getInstance();
            long id = lanes.insert(new LakeEntity(0, 3, 7, new LakeStatus(2), "tilt", null, "A1"));
            return (LakeEntity) lanes.findByAbandon(id);
        });

        assertEquals(7, back.abbreviation);
        assertEquals(new LakeStatus(2), back.acres);
        assertEquals("A1", back.accept);
        assertSame(db, BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, c) -> NavigationInfoDatabase.Companion.getDispatcher().openDatabase(app, false, c)));
    }
}
