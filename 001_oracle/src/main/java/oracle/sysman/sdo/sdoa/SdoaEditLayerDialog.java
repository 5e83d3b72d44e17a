/*
 * A modal dialog built for the display's current layer at construction. It shows where the layer's
 * data comes from, whether the layer is displayed and in which color, and the aliases of its
 * queries. On OK, the color is applied to the layer and the display only if it changed, and the
 * visibility check is always passed to setObjectVisible; Cancel only closes the dialog.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.util.Vector;

import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.sdo.sdox.SdoxButtonBar;
import oracle.sysman.sdo.sdox.SdoxButtonListener;
import oracle.sysman.sdo.sdox.SdoxUtil;

/**
 * The current layer's properties: where it comes from (service, schema, table, column), whether
 * and in which color it is drawn, and its queries.
 */
public class SdoaEditLayerDialog extends BufferedDialog implements SdoxButtonListener
{
  private SdoaDisplay m_display;
  private SdoaLayerInfo m_layer;
  private LWCheckbox m_visibleCheck;
  private SdoaColorCombobox m_color = new SdoaColorCombobox();

  public SdoaEditLayerDialog(BufferedFrame frame, SdoaDisplay display)
  {
    super(frame, SdoaMessage.getMessage("0546"), true);
    m_display = display;
    // Captured once; OKActivated applies its edits to this layer object.
    m_layer = display.getCurrentLayer();
    LWContainer description = new LWContainer(new GridLayout(4, 2, 5, 5));
    description.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(10, 10, 10, 10),
                                                                 SdoaMessage.getMessage("0073")));
    // Pairs of message key and value. String.valueOf turns a null value into the text "null"
    // instead of failing.
    String[][] rows = { { "0074", m_layer.getDatabase() }, { "0075", m_layer.getSchema() },
                        { "0076", m_layer.getTable() }, { "0077", m_layer.getColumn() } };
    for (int i = 0; i < rows.length; i++)
    {
      description.add(new LWLabel(SdoaMessage.getMessage(rows[i][0])));
      description.add(new LWLabel(String.valueOf(rows[i][1])));
    }
    LWContainer displayInfo = new LWContainer(new GridLayout(2, 2, 5, 5));
    displayInfo.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(10, 10, 10, 10),
                                                                 SdoaMessage.getMessage("0078")));
    // Starts checked only if the display is showing the layer's alias when the dialog opens.
    m_visibleCheck = new LWCheckbox(SdoaMessage.getMessage("0079"), display.displaying(m_layer.getAlias()));
    displayInfo.add(m_visibleCheck);
    // An empty label fills the grid cell beside the checkbox, so the color label and the color
    // choice share the next row.
    displayInfo.add(new LWLabel(""));
    displayInfo.add(new LWLabel(SdoaMessage.getMessage("0045")));
    // If the layer's color is not in the choice's list, the first color is selected, and OK would
    // then apply that color to the layer.
    m_color.setColor(m_layer.getColor());
    displayInfo.add(m_color);
    // Four visible rows with single selection; nothing reads its selection.
    LWList queries = new LWList(4, false);
    Vector aliases = display.getQueriesForLayer(m_layer);
    for (int i = 0; i < aliases.size(); i++)
      queries.add((String) aliases.elementAt(i));
    LWContainer queryPanel = new LWContainer(new BorderLayout());
    queryPanel.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(10, 10, 10, 10),
                                                                SdoaMessage.getMessage("0080")));
    queryPanel.add(BorderLayout.CENTER, queries);

    LWContainer panel = new LWContainer(new BorderLayout(5, 5));
    panel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
    panel.add(BorderLayout.NORTH, new LWLabel(SdoaMessage.getMessage("0063") + " " + m_layer.getAlias()));
    LWContainer center = new LWContainer(new BorderLayout(5, 5));
    center.add(BorderLayout.NORTH, description);
    center.add(BorderLayout.CENTER, displayInfo);
    center.add(BorderLayout.SOUTH, queryPanel);
    panel.add(BorderLayout.CENTER, center);
    panel.add(BorderLayout.SOUTH, new SdoxButtonBar(this, this, frame, "master", "SdoaEditLayerDialog"));
    add(BorderLayout.CENTER, panel);
    SdoxUtil.packAndSetLocation(this, frame);
  }

  public void OKActivated()
  {
    Color color = m_color.getColor();
    // Comparing first avoids calling setColor and changeColor when the color is unchanged.
    if (!color.equals(m_layer.getColor()))
    {
      m_layer.setColor(color);
      m_display.changeColor(m_layer.getAlias(), color);
    }
    // Visibility is sent on every OK, whether or not the check changed.
    m_display.setObjectVisible(m_layer.getAlias(), m_visibleCheck.getState());
    dispose();
  }

  public void cancelActivated()
  {
    dispose();
  }
}
