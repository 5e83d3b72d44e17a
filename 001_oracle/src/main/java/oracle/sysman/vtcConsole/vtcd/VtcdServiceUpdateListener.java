package oracle.sysman.vtcConsole.vtcd;

/**
 * An interface that defines the method that will be used to notify the owner
 * of a VtcdServiceInfo object that services have been added or updated; this
 * interface is implemented by VtcdNode
 */
interface VtcdServiceUpdateListener
{
  /**
   * Notification that a service has been added
   */
  public void added();
  
  /**
   * Notification that a service has been updated
   */
  public void updated();
}
