package oracle.bali.dbUI.constraint;

/**
 * The data named by a data descriptor (a column) in a condition.
 */
public class DCDescriptor extends DataConstraint
{
  public DCDescriptor(String name)
  {
    _name = name;
  }

  /**
   * ConstraintBuilder matches this name exactly against DataDescriptor.getName.
   */
  public String getName()
  {
    return _name;
  }

  private String _name;
  private static final long serialVersionUID = 1L;
}
