/*
 * The component's EpaContentIndex (timeServiceProvider: the licence manager's and the voice
 * engine's index of EPA files), built from the module alone. buildEpaPath names an entry of a
 * licensing file as a path below that file's path. Where an EPA file keeps its entry table and how
 * that table reads is not in the code, so listContents fails loudly rather than answer a made-up or
 * empty list.
 */
package ndrive

import com.sysator.libmi9.liblicensing.objects.File

class EpaContents : EpaContentIndex {
    override fun listContents(name: String): List<EpaContentIndex.EpaContent> =
        throw UnsupportedOperationException("EPA entry table: not in the code")

    override fun buildEpaPath(file: File, name: String): String = java.io.File(file.path, name).path
}
