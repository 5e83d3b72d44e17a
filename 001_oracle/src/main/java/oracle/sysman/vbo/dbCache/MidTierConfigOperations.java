package oracle.sysman.vbo.dbCache;

/**
 * Interface definition: MidTierConfigOperations.
 */
public interface MidTierConfigOperations extends oracle.sysman.vbo.VboDBObjectOperations {

  // method: getBackendDatabase
  // Used to get the name of the databases to which this Mid-Tier
  // server will replicate data from.
  public String getBackendDatabase()
    throws
      oracle.sysman.vbo.VboInsufficientInitException,
      oracle.sysman.vbo.dbCache.CacheMethodFailedException;
  
  // method: getNumberGroups
  // Used to get the number of cache groups in the outgoing replicated
  // templates. If there are
  // no outgoing replicated templates then the method returns 0.
  public int getNumberGroups()
    throws
      oracle.sysman.vbo.VboInsufficientInitException,
      oracle.sysman.vbo.dbCache.CacheMethodFailedException;

}
