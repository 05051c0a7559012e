/*
 * Read-only registry keyed by class, built once from a Builder's map. Lookups only test whether a
 * key is present.
 */
package ndrive;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TypeRegistry
{
  public final Map<Class<?>, Object> bindings;
  
  public TypeRegistry(Builder builder)
  {
    Map entries = builder.entries;
    // The entries are copied into a new HashMap before being wrapped, so later changes to the
    // builder do not reach this registry.
    Map copy = Collections.unmodifiableMap(new HashMap(entries));
    this.bindings = copy;
  }
  
  public final boolean containsType(Class<Object> clazz)
  {
    return this.bindings.containsKey(clazz);
  }
  
  public static final class Builder
  {
    public final HashMap entries = new HashMap();
  }
}
