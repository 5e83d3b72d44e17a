/*
 * Maps each property descriptor to a cell input handler and a painter for the grid column that
 * PropertyTable shows it in. Both methods look only at the descriptor's type and whether it has a
 * setter.
 */
package oracle.bali.dbUI.propertyTable;

import java.beans.PropertyDescriptor;

import oracle.ewt.UIManager;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.NumberInputHandler;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.Painter;

/**
 * Chooses how a PropertyTable shows and edits the column of each property: a read-only property
 * is not edited, a boolean one is a check box, a number one a number field and any other a text
 * field; the painter of a boolean one is a check box and that of any other the look and feel's
 * cell painter.
 */
public class PropertyTableCustomizer
{
  public PropertyTableCustomizer()
  {
  }

  public CellInputHandler getCellInputHandler(PropertyDescriptor descriptor)
  {
    Class type = descriptor.getPropertyType();
    // The setter check comes first, so a read-only boolean gets the null handler, not a check box,
    // although getPainter still paints it as a check.
    if (descriptor.getWriteMethod() == null)
      return NullInputHandler.getCellInputHandler();
    if (type == Boolean.TYPE || type == Boolean.class)
      return BooleanInputHandler.getCellInputHandler();
    // Primitive and wrapper types are both listed; other Number types, such as BigDecimal, fall
    // through to a text field.
    if (type == Integer.TYPE || type == Integer.class ||
        type == Long.TYPE || type == Long.class ||
        type == Double.TYPE || type == Double.class ||
        type == Float.TYPE || type == Float.class ||
        type == Short.TYPE || type == Short.class ||
        type == Byte.TYPE || type == Byte.class)
      return new NumberInputHandler();
    return TextFieldInputHandler.getCellInputHandler();
  }

  public Painter getPainter(PropertyDescriptor descriptor)
  {
    Class type = descriptor.getPropertyType();
    // The two 0.5f values centre the check mark horizontally and vertically in the cell.
    if (type == Boolean.TYPE || type == Boolean.class)
      return new FixedAlignmentPainter(CheckPainter.getPainter(), 0.5f, 0.5f);
    return UIManager.getPainter("DefaultCellPainter");
  }
}
