package oracle.sysman.vto.vtos;

/**
 * Exception thrown when an operation fails. The OperationFailedException
 * holds a user definable reason object that can be used to report the
 * nature of the failure.
 */
public class OperationFailedException extends java.lang.Exception
{
  /**
   * Free-form object describing the failure; it is null when the no-argument constructor is used.
   */
  private Object _reason;

  public OperationFailedException()
  {
  }

  public OperationFailedException(Object reason)
  {
    _reason = reason;
  }

  /**
   * Returns the user defined reason object given by the failing
   * operation.
   */
  public Object getReason()
  {
    return _reason;
  }
}
