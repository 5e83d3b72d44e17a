package oracle.sysman.vt.outlineMgmt;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * The MouseHandler is set as a MouseListener object on the component to track
 * mouse activity on the component. When a mouse click or press occurs on the
 * component, the MouseHandler sets the help book to the master index and
 * clears the help topic.
 */
//***************************************************************************
class AppComponentMouseHandler extends MouseAdapter
{
  private OutlineMgmtAppComponent m_appComp = null;

  public AppComponentMouseHandler(OutlineMgmtAppComponent appComponent)
  {
    // Each click or press resets help to the master book with no topic.
    m_appComp = appComponent;
  }

  // This method is called when the mouse has been clicked on the
  // LW component with this mouse handler associated with it.
  public void mouseClicked(MouseEvent event)
  {
    m_appComp.setHelpBook("master");
    m_appComp.setHelpTopic(null);
  }

  public void mousePressed(MouseEvent event)
  {
    m_appComp.setHelpBook("master");
    m_appComp.setHelpTopic(null);
  }
}
