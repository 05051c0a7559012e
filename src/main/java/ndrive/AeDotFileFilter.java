/*
 * Filename filter that ignores the directory and accepts names beginning with ".ae"; the check is
 * case-sensitive, so ".aefile" passes while "a.ae" and ".AE" do not.
 */
package ndrive;

import java.io.File;
import java.io.FilenameFilter;

public final class AeDotFileFilter implements FilenameFilter {
   public static final AeDotFileFilter INSTANCE = new AeDotFileFilter();

   @Override
   public final boolean accept(File directory, String name) {
      return name.startsWith(".ae");
   }
}
