/*
 * Wraps a registry object of type domain in the OEM context. Its raw name is the management server
 * name, and its fields hold the master host, port and domain name. The public constructors build a
 * new object from values, while getDomains and getDomainInfo rebuild existing registry objects
 * through the private constructor, which checks for the master host field. The getters fall back
 * to defaults when the optional fields are absent.
 */
package oracle.sysman.emSDK.common.registry;

/**
 * A management domain a client knows: the name of its management server, the host (and port)
 * of the domain's master naming service and the domain's name.
 */
public class Domain extends RegistryObject
{
  public static final String TYPE = "domain";
  private static final String MASTER_HOST = "masterhost";
  private static final String MASTER_PORT = "masterport";
  private static final String DOMAIN_NAME = "domainname";

  public Domain(String serverName, String masterHost, String domainName)
  {
    this(serverName, masterHost, "", domainName);
  }

  /**
   * Null arguments are stored as empty strings, so every domain built here carries all three
   * fields.
   */
  public Domain(String serverName, String masterHost, String masterPort, String domainName)
  {
    super(ObjectContext.CONTEXT_OEM, TYPE, serverName, new Entry[] {
      new Entry(MASTER_HOST, masterHost == null ? "" : masterHost),
      new Entry(MASTER_PORT, masterPort == null ? "" : masterPort),
      new Entry(DOMAIN_NAME, domainName == null ? "" : domainName) });
  }

  /**
   * Copies context, name and fields from an object read from the registry. Only the master host is
   * required, since port and domain name have fallbacks in their getters.
   */
  private Domain(RegistryObject o) throws UnexpectedRegistrySchemaException
  {
    super(o.getObjectContext(), TYPE, o.getRawName(), o.getObjectFields());
    if (getField(MASTER_HOST) == null)
      throw new UnexpectedRegistrySchemaException("domain " + o.getRawName() + " has no " + MASTER_HOST);
  }

  public String getServerName()
  {
    return getRawName();
  }

  public String getMasterHost()
  {
    return getField(MASTER_HOST);
  }

  public String getMasterPort()
  {
    // An absent port field reads as an empty string rather than null.
    String p = getField(MASTER_PORT);
    return (p == null) ? "" : p;
  }

  public String getDomainName()
  {
    String d = getField(DOMAIN_NAME);
    // Without a domain name field, the server name is used; for example, server em1 without the
    // field reports em1.
    return (d == null) ? getRawName() : d;
  }

  public String toString()
  {
    return getServerName();
  }

  public static Domain[] getDomains(ObjectRegistry registry)
    throws UnexpectedRegistrySchemaException, RegistryException
  {
    RegistryObject[] objects;
    try
    {
      objects = registry.getObjectsOfType(ObjectContext.CONTEXT_OEM, TYPE);
    }
    catch (InvalidKeyException e)
    {
      // InvalidKeyException is rewrapped so that callers of getDomains handle only
      // RegistryException for lookup failures.
      throw new RegistryException(e.getMessage());
    }
    Domain[] domains = new Domain[objects.length];
    // A single object without a master host makes the whole call fail with
    // UnexpectedRegistrySchemaException.
    for (int i = 0; i < objects.length; i++)
      domains[i] = new Domain(objects[i]);
    return domains;
  }

  /** The domain whose management server has that name, or null. */
  public static Domain getDomainInfo(ObjectRegistry registry, String serverName)
    throws RegistryException, InvalidKeyException
  {
    RegistryObject o = registry.getObject(ObjectContext.CONTEXT_OEM, TYPE, serverName);
    // When the registry gives back null, this returns null instead of throwing.
    return (o == null) ? null : new Domain(o);
  }
}
