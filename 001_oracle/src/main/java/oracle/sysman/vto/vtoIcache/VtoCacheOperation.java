package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;

/**
 * Base implementation of the operation interface for cache requests.
 */
public abstract class VtoCacheOperation implements VtoOperation
{
   /**
    * Both fields are fixed at construction; the cache name is captured once from the client and is
    * not read again.
    */
   protected final String m_cacheName;
   protected final VtoMEClient m_meClient;

   /**
    * Creates the cache operation and initializes it with the cache name and the
    * middle tier client to handle the request.
    */
   public VtoCacheOperation(
      VtoMEClient client)
   {
      m_meClient = client;
      // The client must not be null here, since its cache name is read immediately.
      m_cacheName = m_meClient.getCacheName();
   }

   /**
    * Returns a summary description of the operation.
    */
   abstract public String[] getSummaryDescription();

   /**
    * Performs the cache operation via the middle tier client.
    */
   abstract public void performOperation(VboRequestCompleteListener listener)
      throws InterruptedException;

   /**
    * Displayed when an operation has complete successfully.
    */
   abstract public String reportSuccess();

   /**
    * Displayed when an operation has failed with the specified exception message.
    */
   abstract public String reportFailure(String msg);

   /**
    * Displayed when an operation is about to begin.
    */
   abstract public String reportStarting();
}
