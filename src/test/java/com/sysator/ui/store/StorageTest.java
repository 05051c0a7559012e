package com.sysator.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.format.Formatter;

import com.sysator.app.AppDriver;
import com.sysator.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

/** The store's storage bar: the share of the map files' storage in use and the space left there, read from the products folder. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    @Test
    public void theStorageBarShowsTheSpaceLeftWhereTheMapsAreKept() {
        AppDriver app = new AppDriver();
        String maps = app.component.storageServiceProvider.get().getProductsPath();
        assertTrue(maps, maps.startsWith(Application.instance.getFilesDir().getParent()) || maps.contains(Application.instance.getPackageName()));
        // the products folder's volume: 100 blocks, 25 free
        ShadowStatFs.registerStats(maps, 100, 25, 25);

        MemoryUsageFragment screen = (MemoryUsageFragment) app.show(MemoryUsageFragment.class, null);

        assertEquals(0.75f, screen.availableMemoryView.progressBar.progress, 0.001f);
        String left = Formatter.formatFileSize(Application.instance, 25L * ShadowStatFs.BLOCK_SIZE);
        assertTrue(screen.availableMemoryView.rightLabelText.getText().toString(),
                screen.availableMemoryView.rightLabelText.getText().toString().contains(left));
    }
}
