package oracle.ewt.event.tracking;

import java.awt.Component;

/**
 * Looks up the nearest tracking providers in the parent chain.
 */
public final class TrackingUtils
{
  // --------------------------------------------------------------
  // PRIVATE CONSTRUCTORS
  // --------------------------------------------------------------
  private TrackingUtils()
  {
    // Do Nothing
  }

  // --------------------------------------------------------------
  // PUBLIC METHODS - GETTERS
  // --------------------------------------------------------------

  /**
   * Look for the first parent which is a key filter provider.
   */
  public static KeyFilterProvider getKeyFilterProvider(Component comp)
  {
    // The search includes comp itself and returns null when the top of the tree is reached.
    for (; comp != null; comp = comp.getParent())
    {
      if (comp instanceof KeyFilterProvider)
      {
        return (KeyFilterProvider)comp;
      }
    }

    return null;
  }

  /**
   * Look for the first parent which is a mouse grab provider.
   */
  public static MouseGrabProvider getMouseGrabProvider(Component comp)
  {
    for (; comp != null; comp = comp.getParent())
    {
      if (comp instanceof MouseGrabProvider)
      {
        return (MouseGrabProvider)comp;
      }
    }

    return null;
  }
}
