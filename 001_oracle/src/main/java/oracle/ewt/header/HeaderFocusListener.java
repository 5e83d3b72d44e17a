package oracle.ewt.header;

import java.util.EventListener;

/**
 * Interface that receives notifying of focus changes on a header.
 */
public interface HeaderFocusListener extends EventListener
{
  /**
   * Sent once a focus change has ocurred.
   * @param evt the source event
   */
  public void focusItemChanged(HeaderEvent evt);

  /**
   * Sent before a focus change ocurrs.
   * @param evt the source event
   */
  public void focusItemChanging(HeaderEvent evt);
}
