/*
 * Iterator that wraps each String from the inner iterator in a new StringWrapper. A non-String
 * element throws ClassCastException, and remove keeps Iterator's default behavior.
 */
package ndrive;

import java.util.Iterator;

public final class SessionIterator
  implements Iterator
{
  public final Iterator inner;

  public SessionIterator(Iterator iterator)
  {
    this.inner = iterator;
  }
  
  @Override
  public final boolean hasNext()
  {
    return this.inner.hasNext();
  }
  
  @Override
  public final Object next()
  {
    return new StringWrapper((String)this.inner.next());
  }
}
