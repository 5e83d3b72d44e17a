package oracle.sysman.emSDK.client.appContainer;

import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;

/**
 * A launch context that fills itself from system properties (oem.LaunchContextClass).
 */
public interface Context
{
  /**
   * Reads system properties; implementations throw on a missing or unparseable value.
   */
  public void initFromProperties()
    throws LaunchPropertyException, MalformedPropertyException;
}
