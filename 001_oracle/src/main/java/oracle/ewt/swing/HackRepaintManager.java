package oracle.ewt.swing;

import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;

/**
 * A RepaintManager that, for Swing components in the root pane of a JBufferedFrame, also
 * repaints the area in the frame, whose own double buffer paints over its children.
 */
class HackRepaintManager extends RepaintManager
{
  private HackRepaintManager()
  {
  }

  static synchronized void install()
  {
    // Replaces the current manager only if it is not already one of these, so repeated installs
    // keep a single instance.
    if (!(RepaintManager.currentManager((JComponent) null) instanceof HackRepaintManager))
      RepaintManager.setCurrentManager(new HackRepaintManager());
  }

  public void addDirtyRegion(JComponent c, int x, int y, int w, int h)
  {
    // Normal Swing repaint first; the frame repaint below is extra.
    super.addDirtyRegion(c, x, y, w, h);
    // getAncestorOfClass starts at the parent, so a FakeRoot itself is caught by the next check.
    Component root = SwingUtilities.getAncestorOfClass(FakeRoot.class, c);
    if (root == null && c instanceof FakeRoot)
      root = c;
    // A root not yet in a frame has nothing more to repaint.
    if (root != null && root.getParent() != null)
    {
      // The dirty area is moved into the frame's coordinates before the frame repaints it.
      Rectangle r = SwingUtilities.convertRectangle(c, new Rectangle(x, y, w, h),
                                                    root.getParent());
      root.getParent().repaint(r.x, r.y, r.width, r.height);
    }
  }
}
