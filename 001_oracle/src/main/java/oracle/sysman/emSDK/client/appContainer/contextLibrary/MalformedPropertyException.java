package oracle.sysman.emSDK.client.appContainer.contextLibrary;

import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;

/**
 * A launch property has a value that cannot be parsed.
 */
public class MalformedPropertyException extends LaunchPropertyException
{
  public MalformedPropertyException()
  {
    super();
  }

  public MalformedPropertyException(String reason)
  {
    super(reason);
  }
}
