/*
 * Builds a modal dialog around a layers tree and a button bar that calls back OKActivated or
 * cancelActivated. OKActivated takes the tree's selected layer and rejects one that is already
 * loaded. With no current layer it loads the selection as the first layer. Otherwise it builds an
 * SdoaLayerInfo from the parsed schema, table and column. If the extents match, the layer is added
 * beside the others; if not, and the user confirms, the display is cleared and the layer is loaded
 * alone. The dialog closes only after a layer has been added or has replaced the others.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.sdo.sdox.SdoxButtonBar;
import oracle.sysman.sdo.sdox.SdoxButtonListener;
import oracle.sysman.sdo.sdox.SdoxLayerObjectName;
import oracle.sysman.sdo.sdox.SdoxRuntimeException;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * Picks a layer of the database to add to the display. The first layer becomes the current one;
 * another must share its extents (else, once the user agrees, it replaces all layers) and becomes
 * current when added from the menu.
 */
public class SdoaAddLayerDialog extends BufferedDialog implements SdoxButtonListener
{
  private BufferedFrame m_frame;
  private SdoaLayersTree m_tree;
  private SdoaDisplay m_display;
  private SdoaAnalyzerComponent m_component;
  /**
   * True when the dialog is opened from the file menu; it is passed to add, so an added layer
   * becomes current only in that case.
   */
  private boolean m_makeCurrent;

  public SdoaAddLayerDialog(BufferedFrame frame, String title, SdoaLayersTree tree, SdoaDisplay display,
                            SdoaAnalyzerComponent component, boolean isFromFileMenu)
  {
    super(frame, title, true);
    m_frame = frame;
    m_tree = tree;
    m_display = display;
    m_component = component;
    m_makeCurrent = isFromFileMenu;
    LWContainer panel = new LWContainer(new BorderLayout(5, 5));
    panel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
    panel.add(BorderLayout.NORTH, new LWLabel(SdoaMessage.getMessage("0036")));
    // With a null tree the centre stays empty, and OKActivated returns without closing the dialog.
    if (tree != null)
      panel.add(BorderLayout.CENTER, tree);
    panel.add(BorderLayout.SOUTH, new SdoxButtonBar(this, this, frame, "master", "SdoaAddLayerDialog"));
    add(BorderLayout.CENTER, panel);
    SdoxUtil.packAndSetLocation(this, frame);
  }

  public void OKActivated()
  {
    String name = (m_tree == null) ? null : m_tree.getSelectedLayerName();
    if (name == null)
      return;
    // A duplicate selection throws an SdoxRuntimeException carrying message 2001 instead of
    // returning, and the dialog stays open.
    if (m_display.layerIsLoaded(name))
      throw new SdoxRuntimeException(SdoaMessage.getMessage("2001"));
    VdbIDLSession session = m_tree.getSession();
    String service = m_tree.getClient().getServiceName();
    if (m_display.getCurrentLayer() == null)
      m_display.addLayer(name, service, session, m_component.getObjectServer());
    else
    {
      SdoxLayerObjectName layerName = new SdoxLayerObjectName(name);
      // The table name is both the first argument and the table argument; the schema and column
      // come from the same parsed name.
      SdoaLayerInfo info = new SdoaLayerInfo(layerName.getTableName(), service, layerName.getSchemaName(),
        layerName.getTableName(), layerName.getColumnName(), session, m_component.getObjectServer());
      if (!m_display.matchesExtents(info))
      {
        // Answering no returns with the display untouched and the dialog open. Answering yes
        // removes every loaded layer, then loads the new one the same way as a first layer.
        if (!SdoxUtil.callYesNoAlert(m_frame, SdoaMessage.getMessage("1002")))
          return;
        m_display.removeAll();
        m_display.addLayer(name, service, session, m_component.getObjectServer());
      }
      else
      {
        // Each added layer takes the display's next colour and a default alias built from its
        // table name. validateAdd runs on the completed info before add.
        info.setColor(m_display.getNextColor());
        info.setAlias(m_display.getDefaultLayerAlias(layerName.getTableName()));
        m_display.validateAdd(info);
        m_display.add(info, m_makeCurrent);
      }
    }
    // Reached only after a successful add or replacement; every early return leaves the dialog
    // open for another choice or Cancel.
    dispose();
  }

  public void cancelActivated()
  {
    dispose();
  }
}
