package oracle.sysman.vto.vtoIcache;

/**
 * Told when the connection to a cache's management engine drops.
 */
public interface VtoDropConnectionListener
{
  /** reason: the name of the cache whose connection dropped. */
  public void connectionDropped(String reason);
}
