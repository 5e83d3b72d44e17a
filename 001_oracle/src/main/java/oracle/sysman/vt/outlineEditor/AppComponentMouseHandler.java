package oracle.sysman.vt.outlineEditor;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Set as mouse listener on the menus and the tool bar: a click or press there resets the help to
 * the master book with no topic.
 */
class AppComponentMouseHandler extends MouseAdapter
{
  private OutlineEditorAppComponent m_appComp = null;

  public AppComponentMouseHandler(OutlineEditorAppComponent appComponent)
  {
    m_appComp = appComponent;
  }

  public void mouseClicked(MouseEvent event)
  {
    // Both click and press reset the help, because no click is fired when press and release fall
    // on different spots.
    m_appComp.setHelpBook("master");
    m_appComp.setHelpTopic(null);
  }

  public void mousePressed(MouseEvent event)
  {
    m_appComp.setHelpBook("master");
    m_appComp.setHelpTopic(null);
  }
}
