package oracle.sysman.sdo.sdoa;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.sdo.sdox.SdoxUtil;

/**
 * A query of the current layer against geometries chosen by a where condition in a layer of
 * the display (the current one or another with the same coordinate system).
 */
public class SdoaGeometryQueryDialog extends SdoaQueryDialog
  implements SdoaGeometryChangedListener, ActionListener
{
  /**
   * Must have no initializer: one would run after super() returns and overwrite the panel
   * getAdditionalPanel creates.
   */
  private SdoaSelectGeometryContainer m_selectPanel;

  public SdoaGeometryQueryDialog(BufferedFrame frame, String title, SdoaDisplay display,
                                 SdoaDrawingCanvas canvas, boolean warn)
  {
    super(frame, title, display, canvas, warn, "SdoaQueryGeometry");
  }

  /** Built while the query panel is laid out, before this class's own fields are set. */
  protected LWContainer getAdditionalPanel()
  {
    m_selectPanel = new SdoaSelectGeometryContainer(m_display, this);
    // The selection panel may have no add-layer button.
    if (m_selectPanel.getAddLayerButton() != null)
      m_selectPanel.getAddLayerButton().addActionListener(this);
    LWContainer panel = new LWContainer(new BorderLayout());
    panel.add(BorderLayout.CENTER, m_selectPanel);
    return panel;
  }

  protected boolean canEnableOK()
  {
    // The superclass may ask before the panel exists, so OK stays disabled until it does.
    return m_selectPanel != null && m_selectPanel.canEnableOK();
  }

  public void attributeChanged()
  {
    setOKButtonSensitivity();
  }

  /** The add-layer button of the selection panel adds a layer to choose geometries from. */
  public void actionPerformed(ActionEvent e)
  {
    // Only the add-layer button is handled here; every other source goes to the superclass.
    if (m_selectPanel != null && e.getSource() == m_selectPanel.getAddLayerButton())
    {
      try
      {
        m_canvas.getTopComponent().doAddLayer(false);
        // The choice is refreshed so the newly added layer can be picked.
        m_selectPanel.updateLayerChoice(false);
      }
      catch (Throwable t)
      {
        SdoxUtil.displayExceptionBox(m_frame, t);
      }
      return;
    }
    super.actionPerformed(e);
  }

  protected boolean performQuery()
  {
    // The selection is set before super.performQuery, so the query uses the panel's current
    // choice.
    m_queryInfo.setGeometryAttribute(m_selectPanel.getWhereCondition(), false);
    m_queryInfo.setSelectedLayerInfo(m_selectPanel.getSelectedLayerInfo());
    return super.performQuery();
  }
}
