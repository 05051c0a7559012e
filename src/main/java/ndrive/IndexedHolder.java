/*
 * Holds an IndexedSource together with an int index, both fixed at construction.
 */
package ndrive;

/** Pairs an owner with an index. */
public final class IndexedHolder {
  public final IndexedSource owner;
  public final int index;

  public IndexedHolder(IndexedSource owner, int index) {
    this.owner = owner;
    this.index = index;
  }
}
