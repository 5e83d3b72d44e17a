package oracle.sysman.vtcv;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import oracle.ewt.dTree.DTree;

/** Hands the keys pressed in the paging configuration tree to its splitter's shortcuts. */
class PecDTreeKeyAdapter extends KeyAdapter
{
  private VtcvPEConfigSplitter m_splitter;

  PecDTreeKeyAdapter(VtcvPEConfigSplitter splitter, DTree tree)
  {
    m_splitter = splitter;
  }

  public void keyPressed(KeyEvent event)
  {
    // Every key pressed goes to the splitter; nothing is consumed here.
    m_splitter.keyPressed(event);
  }
}
