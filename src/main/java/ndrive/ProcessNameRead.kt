/*
 * The name of the process this code runs in, as DriveSessionManager reads it once: the name from
 * /proc (ProcessNameReader); empty when it cannot be read, which matches neither the main nor the
 * map process.
 */
package ndrive

import android.content.Context

@Suppress("UNUSED_PARAMETER")
fun ProcessNameReader.read(context: Context): String = ProcessNameReader.getProcessName() ?: ""
