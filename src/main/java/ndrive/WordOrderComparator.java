/*
 * Orders strings by their position in PreferredOrder.VALUES, through one shared stateless
 * instance.
 */
package ndrive;

import java.util.Comparator;
import java.util.List;

public final class WordOrderComparator implements Comparator {
  public static final WordOrderComparator INSTANCE = new WordOrderComparator();

  @Override public final int compare(final Object a, final Object b) {
    String first = (String) a;
    String second = (String) b;
    List<String> order = PreferredOrder.VALUES;
    // A string missing from the list gets index -1 and so sorts before every listed one; for
    // example, missing versus index 2 gives -3.
    return order.indexOf(first) - order.indexOf(second);
  }
}
