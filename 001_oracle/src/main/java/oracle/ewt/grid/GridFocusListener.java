package oracle.ewt.grid;

import java.util.EventListener;

/** 
 * The interface for listeners for focus change events, as required by
 * <CODE>addGridFocusListener</CODE> and
 * <CODE>removeGridFocusListener</CODE> in class Grid.
 */
public interface GridFocusListener extends EventListener
{
  /**
   * Notification about the focus cell being changed.
   */
  public void focusCellChanged( GridEvent event );

  /**
   * Allows for veto over focus changes.
   */
  public void focusCellChanging( GridEvent event );
}
