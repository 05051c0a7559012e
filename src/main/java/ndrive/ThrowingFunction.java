/*
 * Function from T to R whose apply may throw FetchException, WrappedException2 or JSONException.
 */
package ndrive;

import org.json.JSONException;

public abstract interface ThrowingFunction<T, R>
{
  public abstract R apply(T paramT)
          throws FetchException, WrappedException2, JSONException;
}
