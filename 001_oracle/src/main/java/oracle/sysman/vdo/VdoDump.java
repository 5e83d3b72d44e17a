/*
 * Looks up a domain by name in the client configuration registry and returns its master host, port
 * and name as Properties.
 */
package oracle.sysman.vdo;

import java.io.IOException;
import java.util.Properties;

import oracle.sysman.emSDK.client.omsClient.NoDomainException;
import oracle.sysman.emSDK.common.registry.ClientConfigPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.Domain;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;

/**
 * What the dump tools need to know of a domain the client registry lists.
 */
public class VdoDump
{
  /** Boot host and port of the domain. */
  public static Properties getDomainProperties(String domainName)
    throws RegistryException, NoDomainException
  {
    Domain[] domains;
    try
    {
      domains = Domain.getDomains(new ObjectRegistry(ClientConfigPropertiesRegistry.getInstance()));
    }
    catch (IOException e)
    {
      // An I/O failure while reading the registry surfaces as RegistryException carrying only the
      // original message.
      throw new RegistryException(e.getMessage());
    }
    for (int i = 0; i < domains.length; i++)
    {
      // Exact, case-sensitive match; the first listed domain with the name wins.
      if (domainName.equals(domains[i].getDomainName()))
      {
        Properties p = new Properties();
        p.put("oem.BootHost", domains[i].getMasterHost());
        p.put("oem.BootPort", domains[i].getMasterPort());
        p.put("OEM.DOMAIN.NAME", domains[i].getDomainName());
        return p;
      }
    }
    // Reached when nothing matches, including when the registry lists no domains.
    throw new NoDomainException(domainName);
  }
}
