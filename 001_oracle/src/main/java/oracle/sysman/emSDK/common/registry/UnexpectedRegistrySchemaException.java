package oracle.sysman.emSDK.common.registry;

/**
 * A registry object is not stored in the form its type expects.
 */
public class UnexpectedRegistrySchemaException extends RegistryException
{
  /**
   * Being a RegistryException, it is caught wherever that is caught.
   */
  public UnexpectedRegistrySchemaException()
  {
    super();
  }

  public UnexpectedRegistrySchemaException(String message)
  {
    super(message);
  }
}
