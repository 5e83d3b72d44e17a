package oracle.sysman.vd.euser.net;

/**
 *
 * This is the interface of an object that notifies NNFLSearchObjectEventListeners
 * of found data.  Listeners are added and removed here, and "addData()" passes
 * data on to them.
 *
 */

public interface NNFLSearchObjectEventNotifier
{
  ////////////////////////////////////
  // PUBLIC INSTANCE METHODS        //
  ////////////////////////////////////
  
  public void addNNFLSearchObjectEventListener(NNFLSearchObjectEventListener listener);
  /**
   * Listeners are held by a ListenerManager. A listener that was never added is passed to it as
   * is.
   */
  public void removeNNFLSearchObjectEventListener(NNFLSearchObjectEventListener listener);
  /**
   * Implementations notify every listener in turn, in the caller's thread.
   */
  public void addData(Object data);
}
