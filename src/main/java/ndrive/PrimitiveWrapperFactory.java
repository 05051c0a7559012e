/*
 * Offers a single PrimitiveManager through the PrimitiveFactory interface, supporting exactly the
 * one primitive class that the manager declares.
 */
package ndrive;

import java.util.Collections;
import java.util.Set;

public final class PrimitiveWrapperFactory implements KeyManagerRegistry.PrimitiveFactory {
  /**
   * This must be a ClassPrimitiveManager, because both getPrimitive and getSupportedPrimitives
   * cast it and would throw ClassCastException otherwise.
   */
  public final PrimitiveManager primitive;

  public PrimitiveWrapperFactory(PrimitiveManager primitive) {
    this.primitive = primitive;
  }

  @Override
  public <Q> PrimitiveManager<Q> getPrimitive(Class<Q> clazz) {
    // Any class other than the manager's own primitiveClass is refused with InternalError, so
    // callers must check getSupportedPrimitives first.
    if (!((ClassPrimitiveManager) primitive).primitiveClass.equals(clazz)) {
      throw new InternalError("This should never be called, as we always first check supportedPrimitives.");
    }
    return primitive;
  }

  @Override
  public Set<Class<?>> getSupportedPrimitives() {
    return Collections.<Class<?>>singleton(((ClassPrimitiveManager) primitive).primitiveClass);
  }

  @Override
  public PrimitiveManager<?> getManager() {
    return primitive;
  }

  @Override
  public Class<?> getManagerClass() {
    return primitive.getClass();
  }

  @Override
  public Class<?> getSecondaryManagerClass() {
    // There is no secondary manager, so this is always null.
    return null;
  }
}
