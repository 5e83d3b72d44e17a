package oracle.ewt.swing;

import javax.swing.JRootPane;

/**
 * The Swing root pane of a JBufferedFrame. It is put into the frame as a popup covering it;
 * its Swing set-up (addNotify) waits until the frame is showing and calls superAddNotify.
 */
class FakeRoot extends JRootPane
{
  FakeRoot()
  {
  }

  /**
   * Does nothing, so adding the pane to the frame skips JRootPane's set-up until superAddNotify
   * runs it.
   */
  public void addNotify()
  {
  }

  void superAddNotify()
  {
    super.addNotify();
  }
}
