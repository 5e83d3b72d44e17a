package oracle.sysman.emSDK.adminObj.client;

import java.util.EventListener;

/**
 * Told when an administered object it listens to is created, modified or removed.
 */
public interface ObjectListener extends EventListener
{
  /**
   * Each method gets the event whose getID matches it.
   */
  void objectCreated(ObjectEvent event);

  void objectModified(ObjectEvent event);

  void objectRemoved(ObjectEvent event);
}
