/*
 * Builds a row of lightweight controls for one condition: a label with the descriptor's display
 * name, a choice of operators, and one or two value fields joined by an AND label. It turns their
 * state into a DCOperator whose first operand is a DCDescriptor and whose other operands are
 * DCConstants. The constructor builds the operator list from the descriptor's type and whether it
 * allows nulls, then loads any given condition, then shows only the fields the chosen operator
 * needs. Listeners are attached last, so loading fires nothing. After that, every operator or text
 * change rebuilds the condition and fires it with a null old value.
 */
package oracle.bali.dbUI.constraintComponent;

import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.bali.dbUI.constraint.DCConstant;
import oracle.bali.dbUI.constraint.DCDescriptor;
import oracle.bali.dbUI.constraint.DCOperator;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * Edits one condition on one data descriptor: its name, an operator fitting its type (text,
 * ordered or boolean) and the value(s) compared with. Each change fires the property
 * "dataConstraint". Subclasses edit other kinds of condition.
 */
public class ConstraintComponent extends LWContainer
{
  /**
   * Leaves every control unbuilt; initState checks _choice for null and does nothing on an
   * instance made this way.
   */
  protected ConstraintComponent()
  {
  }

  public ConstraintComponent(DataDescriptor descriptor, DataConstraint constraint)
  {
    _descriptor = descriptor;
    setLayout(new FlowLayout(FlowLayout.LEFT, 4, 2));
    ResourceBundle bundle = getBundle();
    add(new LWLabel(descriptor.getDisplayName(Locale.getDefault())));

    // The choice items are added in the same order as _operators, so the choice's selected index
    // is used directly as an index into _operators everywhere below.
    _operators = _operators(descriptor);
    _choice = new LWChoice();
    for (int i = 0; i < _operators.length; i++)
      _choice.add(bundle.getString(_operators[i]));
    add(_choice);
    // Both value fields and the AND label are always created and added; _showFields hides the ones
    // the current operator does not use.
    _value = new LWTextField(12);
    _value2 = new LWTextField(12);
    add(_value);
    _and = new LWLabel(bundle.getString("AND"));
    add(_and);
    add(_value2);

    // Loading comes before _showFields so visibility matches the loaded operator, and before the
    // listeners are attached so loading fires no property change.
    _initState(constraint);
    _showFields();

    Listener listener = new Listener();
    _choice.addItemListener(listener);
    _value.addTextListener(listener);
    _value2.addTextListener(listener);
  }

  public DataDescriptor getDataDescriptor()
  {
    return _descriptor;
  }

  /** The condition edited, or null when a value it needs is missing or not of the type. */
  public DataConstraint getDataConstraint()
  {
    String op = _operators[_choice.getSelectedIndex()];
    DCDescriptor data = new DCDescriptor(_descriptor.getName());
    int values = _valueCount(op);
    // Slot 0 holds the descriptor and slots 1..values the constants; for BETWEEN with texts "3"
    // and "9" on an Integer descriptor this gives [DCDescriptor(name), DCConstant(3),
    // DCConstant(9)].
    DataConstraint[] operands = new DataConstraint[values + 1];
    operands[0] = data;
    for (int i = 1; i <= values; i++)
    {
      // The first constant comes from _value and the second from _value2; one empty or unparsable
      // field makes the whole result null, so listeners get null while a value is still being
      // typed.
      Object value = _parse((i == 1 ? _value : _value2).getText());
      if (value == null)
        return null;
      operands[i] = new DCConstant(value);
    }
    return new DCOperator(op, operands);
  }

  protected static ResourceBundle getBundle()
  {
    return ResourceBundle.getBundle("oracle.bali.dbUI.resource.DBUIBundle", Locale.getDefault());
  }

  /** Shows a condition made by getDataConstraint. */
  void initState(DataConstraint constraint)
  {
    if (_choice == null)
      return;
    _initState(constraint);
    _showFields();
  }

  private void _initState(DataConstraint constraint)
  {
    if (!(constraint instanceof DCOperator))
      return;
    DCOperator op = (DCOperator) constraint;
    // The loop does not stop at the first match, but the list holds each operator once; an
    // operator not in the list leaves the current selection as it is, while the values below are
    // still loaded.
    for (int i = 0; i < _operators.length; i++)
      if (_operators[i].equals(op.getOperator()))
        _choice.select(i);
    // Operands are shown with String.valueOf, so an Integer 5 appears as "5" and parses back to
    // the same value on the next getDataConstraint.
    if (op.getOperandCount() > 1 && op.getOperand(1) instanceof DCConstant)
      _value.setText(String.valueOf(((DCConstant) op.getOperand(1)).getValue()));
    if (op.getOperandCount() > 2 && op.getOperand(2) instanceof DCConstant)
      _value2.setText(String.valueOf(((DCConstant) op.getOperand(2)).getValue()));
  }

  private void _showFields()
  {
    // IS_NULL gives 0, which hides both fields and the AND label; BETWEEN gives 2, which shows all
    // three; any other operator shows only the first field.
    int values = _valueCount(_operators[_choice.getSelectedIndex()]);
    _value.setVisible(values > 0);
    _and.setVisible(values > 1);
    _value2.setVisible(values > 1);
    // Invalidate and then validate, so the flow layout closes the gaps left by hidden controls
    // right away.
    invalidate();
    validate();
  }

  private static int _valueCount(String op)
  {
    if (DCOperator.IS_NULL.equals(op) || DCOperator.IS_NOT_NULL.equals(op))
      return 0;
    if (DCOperator.BETWEEN.equals(op) || DCOperator.NOT_BETWEEN.equals(op))
      return 2;
    return 1;
  }

  /** The text as a value of the descriptor's type, or null when empty or not one. */
  private Object _parse(String text)
  {
    // A null type reaches none of the branches below, so the trimmed text itself is returned.
    Class type = _descriptor.getDataType();
    text = text.trim();
    if (text.length() == 0)
      return null;
    try
    {
      // Short and Byte values are parsed as Integer, so "12" on a Short descriptor yields Integer
      // 12.
      if (type == Integer.class || type == Short.class || type == Byte.class)
        return Integer.valueOf(text);
      if (type == Long.class)
        return Long.valueOf(text);
      // Any other Number type, such as Float or BigDecimal, is parsed as a Double, so "2.5" yields
      // 2.5.
      if (type != null && Number.class.isAssignableFrom(type))
        return Double.valueOf(text);
      // Only "true" or "false", in any case, are accepted; "yes" gives null, so the condition is
      // incomplete.
      if (type == Boolean.class)
        return "true".equalsIgnoreCase(text) || "false".equalsIgnoreCase(text) ? Boolean.valueOf(text) : null;
    }
    catch (NumberFormatException e)
    {
      return null;
    }
    return text;
  }

  private static String[] _operators(DataDescriptor descriptor)
  {
    Class type = descriptor.getDataType();
    Vector ops = new Vector();
    ops.addElement(DCOperator.EQUAL);
    ops.addElement(DCOperator.NOT_EQUAL);
    // A null type is treated as text. A Boolean type gets neither the text nor the ordering
    // operators, only equal and not equal.
    if (type == null || type == String.class)
    {
      ops.addElement(DCOperator.TEXT_STARTS_WITH);
      ops.addElement(DCOperator.TEXT_DOES_NOT_START_WITH);
      ops.addElement(DCOperator.TEXT_CONTAINS);
      ops.addElement(DCOperator.TEXT_DOES_NOT_CONTAIN);
      ops.addElement(DCOperator.TEXT_ENDS_WITH);
      ops.addElement(DCOperator.TEXT_DOES_NOT_END_WITH);
    }
    else if (type != Boolean.class)
    {
      ops.addElement(DCOperator.LESS);
      ops.addElement(DCOperator.LESS_OR_EQUAL);
      ops.addElement(DCOperator.GREATER);
      ops.addElement(DCOperator.GREATER_OR_EQUAL);
      ops.addElement(DCOperator.BETWEEN);
      ops.addElement(DCOperator.NOT_BETWEEN);
    }
    // The null tests come last, and only for descriptors that allow nulls.
    if (descriptor.isNullAllowed())
    {
      ops.addElement(DCOperator.IS_NULL);
      ops.addElement(DCOperator.IS_NOT_NULL);
    }
    String[] result = new String[ops.size()];
    ops.copyInto(result);
    return result;
  }

  private class Listener implements ItemListener, TextListener
  {
    public void itemStateChanged(ItemEvent e)
    {
      // Visibility is updated before firing, so listeners see fields that match the new operator.
      _showFields();
      firePropertyChange("dataConstraint", null, getDataConstraint());
    }

    public void textValueChanged(TextEvent e)
    {
      // A text change leaves the operator, and so the visibility, as it is.
      firePropertyChange("dataConstraint", null, getDataConstraint());
    }
  }

  private DataDescriptor _descriptor;
  private String[] _operators;
  private LWChoice _choice;
  private LWTextField _value, _value2;
  private LWLabel _and;
}
