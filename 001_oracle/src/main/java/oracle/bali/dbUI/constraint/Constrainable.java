package oracle.bali.dbUI.constraint;

/**
 * Something filtered by a condition.
 */
public interface Constrainable
{
  /**
   * The condition is a tree of DataConstraint nodes.
   */
  public DataConstraint getDataConstraint();

  public void setDataConstraint(DataConstraint constraint);
}
