package oracle.sysman.vd.euser.net;

import java.util.EventListener;

/**
 * Told of each piece of data a search object finds.
 */
public interface NNFLSearchObjectEventListener extends EventListener
{
  /**
   * The found data is in event.getEventData(). The event's source is the object that found it.
   */
  public void addData(NNFLSearchObjectEvent event);
}
