/*
 * Checks downloaded expansion files in the background. It first sums the compressed sizes of all
 * zip entries, then reads every entry that has a stored CRC in 256 KiB blocks, computes CRC32 and
 * compares the two. A file with a mismatch or a read error is deleted. Progress goes to the bound
 * downloader client or back to the service, and on completion the service is marked as not
 * validating and either finishes or restarts the download.
 */
package com.sysator.common.services.extension_files;

import android.util.Log;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.sysator.oimapas.R;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.util.zip.CRC32;

import ndrive.BackgroundTask;
import ndrive.MessengerClient;
import ndrive.ObbZipFile;

public final class ValidateFilesTask extends BackgroundTask<Void, DownloadProgressInfo, Boolean> {
  public final ExtensionFilesService owner;
  /**
   * Bytes still to check: it starts at the sum of compressed lengths and drops by each block read.
   */
  public long remainingBytes = 0L;

  public ValidateFilesTask(ExtensionFilesService owner) {
    this.owner = owner;
  }

  @Override
  public final Boolean doInBackground(Void[] params) {
    // Validate all files even if one of them was invalid, so that all invalid files get removed
    if (!owner.allFilesPresent()) {
      // A missing file fails at once, without reading any of the others.
      return Boolean.FALSE;
    }

    // Calculate total size in bytes
    long totalRemaining = 0;
    // The first pass only opens each zip for its sizes; an unreadable file ends the task with
    // false before anything is deleted.
    for (ExtensionFilesManager.DownloadConfig obbFile : owner.obbFiles) {
      String path = owner.getFilePath(obbFile);
      try {
        ObbZipFile zf = new ObbZipFile(path);
        ObbZipFile.Entry[] entries = zf.getEntries();
        for (ObbZipFile.Entry entry : entries) {
          totalRemaining += entry.compressedLength;
        }
      } catch (IOException e) {
        e.printStackTrace();
        return Boolean.FALSE;
      }
    }
    remainingBytes = totalRemaining;

    boolean result = true;
    for (ExtensionFilesManager.DownloadConfig obbFile : owner.obbFiles) {
      boolean validFile = true;
      String path = owner.getFilePath(obbFile);

      // 256 KiB buffer, reused for every entry of this file.
      byte[] buffer = new byte[0x40000];
      ObbZipFile.Entry entry;
      long crcBytesToRead;

      try {
        ObbZipFile zf = new ObbZipFile(path);
        ObbZipFile.Entry[] entries = zf.getEntries();
        for (int i = 0, max = entries.length; i < max; i++) {
          entry = entries[i];
          DataInputStream dis = null;
          // Entries whose stored crc32 is -1 are skipped without being read.
          if (-1L == entry.crc32) continue;
          crcBytesToRead = entry.uncompressedLength;
          CRC32 crc = new CRC32();

          try {
            dis = new DataInputStream(zf.getInputStream(entry.entryName));
            while (crcBytesToRead > 0L) {
              // Reads at most 0x40000 bytes per pass; an entry of 600000 bytes is read as 262144,
              // 262144, then 75712.
              int lenToRead = 0x40000 < crcBytesToRead ? 0x40000 : (int) crcBytesToRead;
              dis.readFully(buffer, 0, lenToRead);
              crc.update(buffer, 0, lenToRead);
              crcBytesToRead -= lenToRead;
              remainingBytes -= lenToRead;

              // alert the status listener that there is more progress
              worker.publishProgress(new DownloadProgressInfo[]{
                  new DownloadProgressInfo(totalRemaining, (totalRemaining - remainingBytes), 0, 0f)});
            }

            // On a mismatch the rest of this file's entries are skipped; the finally block still
            // closes the stream.
            if (crc.getValue() != entry.crc32) {
              Log.e("CRCCheck", "CRC does not match for entry: " + entry.entryName);
              Log.e("CRCCheck", "In file: " + entry.zipFileName);
              validFile = false;
              break;
            }
          } finally {
            if (null != dis) {
              dis.close();
            }
          }
        }
      } catch (IOException e) {
        e.printStackTrace();
        // An open or read failure counts the same as a bad CRC, so the file is deleted.
        validFile = false;
      }

      if (!validFile) {
        // The invalid file is removed from disk and the overall result becomes false, while the
        // loop goes on to the remaining files.
        new File(owner.getFilePath(obbFile)).delete();
        result = false;
      }
    }

    return result;
  }

  @Override
  public final void onPostExecute(Boolean result) {
    // A null result is ignored.
    if (result != null) {
      owner.setValidating(false);

      if (result) {
        // All files were valid
        owner.finish();
      } else {
        owner.restartDownload();
      }
    }
  }

  @Override
  public final void onPreExecute() {
    // Before the background work starts, listeners see the validating text in NORMAL state with
    // retry turned off.
    owner.retryable = false;
    owner.statusTextId = R.string.state_validating_files;
    owner.status = ExtensionFilesManager.DownloadState.NORMAL;
    owner.notifyListeners();
  }

  @Override
  public final void onProgressUpdate(DownloadProgressInfo[] values) {
    MessengerClient cli;

    // Progress goes to the bound client if there is one; otherwise the service handles it itself.
    if (null != (cli = owner.downloaderClient)) {
      cli.onProgress(values[0]);
    } else {
      owner.onDownloadProgress(values[0]);
    }
  }
}
