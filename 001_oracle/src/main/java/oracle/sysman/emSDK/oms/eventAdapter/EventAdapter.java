package oracle.sysman.emSDK.oms.eventAdapter;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryOperations;

/**
 * A handler the management server passes event notifications to. Its settings are read from and
 * written to the server's registry.
 */
public interface EventAdapter
{
  /**
   * Reads the adapter's settings. Throws CantStartException when they do not let it run.
   */
  void loadProperties(RegistryOperations registry)
    throws NotFoundException, InvalidKeyException, RegistryException, CantStartException;

  /**
   * Stores the adapter's settings in the registry.
   */
  void write(RegistryOperations registry) throws RegistryException, InvalidKeyException;

  /**
   * Throws when the adapter cannot run.
   */
  void start() throws CantStartException;

  /** True when the adapter handled the notification. */
  boolean handleEvent(EventNotification event);
}
