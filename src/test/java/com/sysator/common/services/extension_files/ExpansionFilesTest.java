package com.sysator.common.services.extension_files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysator.app.Application;

import ndrive.DaggerAppComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The expansion-file check and download: without the file the screen is needed; the download (its downloader a
 * stand-in that has nothing to fetch) ends DONE; once the file is in the obb folder no screen is needed.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpansionFilesTest {

    @Test
    public void aMissingExpansionFileIsDownloadedUntilDone() throws Exception {
        ExtensionFilesService service = (ExtensionFilesService) ((DaggerAppComponent) Application.component).extensionFilesManagerProvider.get();
        List<ExtensionFilesManager.DownloadState> states = new ArrayList<>();
        service.addListener(new ExtensionFilesManager.StateListener() {
            @Override public void onProgressChanged(int progress) { }
            @Override public void onStateChanged(int errorMessage, ExtensionFilesManager.DownloadState state) { states.add(state); }
        });
        assertTrue(service.isComplete());

        service.startDownload();

        assertEquals(ExtensionFilesManager.DownloadState.DONE, states.get(states.size() - 1));
        File obb = new File(service.getFilePath(service.obbFiles.get(0)));
        obb.getParentFile().mkdirs();
        Files.write(obb.toPath(), new byte[] {1});
        assertFalse(service.isComplete());
    }

    /** The downloader asking to go on over the mobile network: the screen asks, with Continue and Cancel. */
    @Test
    public void theMobileNetworkQuestionOffersContinueAndCancel() {
        android.app.Activity activity = com.sysator.app.AppDriver.startMainActivity();
        ExtensionFilesService service = (ExtensionFilesService) ((DaggerAppComponent) Application.component).extensionFilesManagerProvider.get();
        ExtensionFilesFragment screen = new ExtensionFilesFragment();
        android.view.View root = screen.onCreateView(android.view.LayoutInflater.from(activity), null, null);
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(320, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(470, android.view.View.MeasureSpec.EXACTLY));
        assertTrue("the downloading screen's progress bar leaves its Cancel no height", screen.actionButton.getMeasuredHeight() > 0);
        service.addListener(screen);

        service.onStateChanged(9); // paused: mobile data needs the user's leave

        assertEquals("Download over the mobile network?", screen.stateView.emptyStatePrimaryTextView.getText().toString());
        assertEquals("Continue", screen.actionButtonText.getText().toString());
        assertEquals("Cancel", screen.cancelButton.getText().toString());
    }
}
