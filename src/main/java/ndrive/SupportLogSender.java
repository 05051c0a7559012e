/*
 * Receives the exported support log file and opens an e-mail chooser addressed to the support
 * contact, with the file attached. The file is shared through the app's FileProvider (authority:
 * package name plus ".fileprovider", as the APK updater uses), so the mail app can read it.
 */
package ndrive;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import androidx.fragment.app.Fragment;

import java.io.File;

public final class SupportLogSender implements Consumer<File> {
    public final Fragment fragment;
    /** The support contact address the mail is sent to. */
    public final String address;

    public SupportLogSender(Fragment fragment, String address) {
        this.fragment = fragment;
        this.address = address;
    }

    @Override
    public void accept(File file) {
        Context context = fragment.requireContext();
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] {address});
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        fragment.startActivity(Intent.createChooser(intent, null));
    }
}
