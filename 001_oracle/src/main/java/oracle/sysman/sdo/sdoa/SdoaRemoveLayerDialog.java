/*
 * Shows the display's layers in a list; on OK, removes the selected ones after a yes/no question,
 * then closes. The list is filled once, in the constructor, from the display's layer aliases.
 * OKActivated reads the selection, looks up each alias's layer info to see whether any has
 * queries, picks the warning from that, and removes each alias. If nothing is selected or the user
 * answers no, the dialog stays open. Cancel just closes it.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.BorderLayout;
import java.util.Enumeration;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.sdo.sdox.SdoxButtonBar;
import oracle.sysman.sdo.sdox.SdoxButtonListener;
import oracle.sysman.sdo.sdox.SdoxUtil;

/** Removes the layers chosen (with their queries) from the display, once the user agrees. */
public class SdoaRemoveLayerDialog extends BufferedDialog implements SdoxButtonListener
{
  private BufferedFrame m_frame;
  private SdoaDisplay m_display;
  /**
   * Eight visible rows. The second argument allows several selections, which OKActivated reads
   * back with getSelectedItems.
   */
  private LWList m_list = new LWList(8, true);

  public SdoaRemoveLayerDialog(BufferedFrame frame, SdoaDisplay display)
  {
    super(frame, SdoaMessage.getMessage("0541"), true);
    m_frame = frame;
    m_display = display;
    for (Enumeration e = display.getLayerList(); e.hasMoreElements();)
      m_list.add((String) e.nextElement());
    LWContainer panel = new LWContainer(new BorderLayout(5, 5));
    panel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
    panel.add(BorderLayout.NORTH, new LWLabel(SdoaMessage.getMessage("0042")));
    panel.add(BorderLayout.CENTER, m_list);
    panel.add(BorderLayout.SOUTH, new SdoxButtonBar(this, this, frame, "master", "SdoaRemoveLayerDialog"));
    add(BorderLayout.CENTER, panel);
    SdoxUtil.packAndSetLocation(this, frame);
  }

  public void OKActivated()
  {
    String[] aliases = m_list.getSelectedItems();
    // With nothing selected, OK does nothing: no question is asked and the dialog stays open.
    if (aliases == null || aliases.length == 0)
      return;
    boolean queries = false;
    // The OR keeps any earlier true, so a single selected layer with queries is enough to choose
    // the stronger warning.
    for (int i = 0; i < aliases.length; i++)
      queries |= m_display.layerHasQueries(m_display.getLayerInfo(aliases[i]));
    // Asks with message 1005 when queries will go too, else 1006. A no leaves the dialog and its
    // selection as they were.
    if (!SdoxUtil.callYesNoAlert(m_frame, SdoaMessage.getMessage(queries ? "1005" : "1006")))
      return;
    // Each layer is removed by its alias, in the order the list returned them.
    for (int i = 0; i < aliases.length; i++)
      m_display.remove(aliases[i]);
    dispose();
  }

  public void cancelActivated()
  {
    dispose();
  }
}
