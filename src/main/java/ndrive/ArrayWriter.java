/*
 * Writes each element of any Java array, primitive or object, through the element writer in index
 * order; a null array writes nothing.
 */
package ndrive;

import java.lang.reflect.Array;

public final class ArrayWriter extends ElementWriter<Object> {
  public final ElementWriter elementAdapter;
  public ArrayWriter(ElementWriter elementAdapter) {
    this.elementAdapter = elementAdapter;
  }
  @Override
  public final void write(RequestAssembler writer, Object source) {
    if (source == null) return;
    int length = Array.getLength(source);
    for (int i = 0; i < length; i++) {
      elementAdapter.write(writer, Array.get(source, i));
    }
  }
}
