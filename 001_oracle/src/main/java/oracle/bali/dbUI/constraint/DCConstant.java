package oracle.bali.dbUI.constraint;

/**
 * A constant value in a condition.
 */
public class DCConstant extends DataConstraint
{
  public DCConstant(Object value)
  {
    _value = value;
  }

  public Object getValue()
  {
    return _value;
  }

  /**
   * Must be Serializable too, or serializing the condition fails.
   */
  private Object _value;
  private static final long serialVersionUID = 1L;
}
