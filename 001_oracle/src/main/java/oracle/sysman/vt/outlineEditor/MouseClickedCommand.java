package oracle.sysman.vt.outlineEditor;

import java.awt.Dialog;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Used to create a mouse clicked lister for a control.
 */
class MouseClickedCommand extends MouseAdapter
{
  // MEMBER VARIABLES
  private Dialog m_dialog = null;

  /**
   * Constructor.
   */
  public MouseClickedCommand( Dialog dialog )
  {
    m_dialog = dialog;
  }


  /**
   * Called when the mouse is clicked.
   */
  public void mouseClicked( MouseEvent me )
  {
    // Any click on the control closes the dialog; the event itself is not examined.
    m_dialog.dispose();
  }

}
