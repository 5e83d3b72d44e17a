/*
 * Lists every query alias the display holds, across all layers, and removes the selected ones
 * after one yes/no question. The list is built once, in the constructor, from
 * getAllQueriesForLayer. OKActivated acts only when something is selected and the user agrees. It
 * then removes each alias and closes the dialog. Cancel closes without removing anything.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.BorderLayout;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.sdo.sdox.SdoxButtonBar;
import oracle.sysman.sdo.sdox.SdoxButtonListener;
import oracle.sysman.sdo.sdox.SdoxUtil;

/** Removes the queries chosen (of all layers) from the display, once the user agrees. */
public class SdoaRemoveQueryDialog extends BufferedDialog implements SdoxButtonListener
{
  private BufferedFrame m_frame;
  private SdoaDisplay m_display;
  /**
   * Eight visible rows. Several queries may be selected and removed together.
   */
  private LWList m_list = new LWList(8, true);

  public SdoaRemoveQueryDialog(BufferedFrame frame, SdoaDisplay display)
  {
    super(frame, SdoaMessage.getMessage("0547"), true);
    m_frame = frame;
    m_display = display;
    Vector queries = display.getAllQueriesForLayer();
    for (int i = 0; i < queries.size(); i++)
      m_list.add((String) queries.elementAt(i));
    LWContainer panel = new LWContainer(new BorderLayout(5, 5));
    panel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
    panel.add(BorderLayout.NORTH, new LWLabel(SdoaMessage.getMessage("0080")));
    panel.add(BorderLayout.CENTER, m_list);
    panel.add(BorderLayout.SOUTH, new SdoxButtonBar(this, this, frame, "master", "SdoaRemoveQueryDialog"));
    add(BorderLayout.CENTER, panel);
    SdoxUtil.packAndSetLocation(this, frame);
  }

  public void OKActivated()
  {
    String[] aliases = m_list.getSelectedItems();
    // An empty selection returns early and leaves the dialog open.
    if (aliases == null || aliases.length == 0)
      return;
    // One confirmation, message 1003, covers the whole selection. Answering no keeps the dialog
    // open.
    if (!SdoxUtil.callYesNoAlert(m_frame, SdoaMessage.getMessage("1003")))
      return;
    // Each query is removed by its alias through the same display call that removes layers.
    for (int i = 0; i < aliases.length; i++)
      m_display.remove(aliases[i]);
    dispose();
  }

  public void cancelActivated()
  {
    dispose();
  }
}
