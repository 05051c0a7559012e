package ndrive;

import java.util.ListIterator;

/**
 * List iterator that converts each element of an underlying iterator through the owning
 * TransformedList's function.
 */
public final class MappingListIterator extends ConvertingListIterator {
  public final TransformedList mapper;
  
  public MappingListIterator(TransformedList paramList, ListIterator paramListIterator) {
    super(paramListIterator);
    this.mapper = paramList;
  }
  
  @Override
  public final Object convert(Object paramObject) {
    // The function is read from the list on every call, so it is not captured when the iterator is
    // made.
    return this.mapper.function.apply(paramObject);
  }
}
