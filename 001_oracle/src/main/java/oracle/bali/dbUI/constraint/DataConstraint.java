package oracle.bali.dbUI.constraint;

import java.io.Serializable;

/**
 * A node of a condition on data (a WHERE clause): a constant, a reference to a data descriptor
 * or an operator applied to other nodes. Conditions are saved by serialization.
 */
public abstract class DataConstraint implements Serializable
{
  /**
   * Changing it makes conditions serialized earlier unreadable.
   */
  private static final long serialVersionUID = 1L;
}
