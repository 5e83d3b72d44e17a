/*
 * A modal dialog that asks whether to draw the whole current layer or a run of its rows. On OK it
 * hands that choice, as a SdoaDrawingInfo, to the display's drawCurrentLayer. The two checkboxes
 * share a group, so choosing one clears the other, and the row fields are read only when the
 * second one is chosen.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.sdo.sdox.SdoxButtonBar;
import oracle.sysman.sdo.sdox.SdoxButtonListener;
import oracle.sysman.sdo.sdox.SdoxUtil;

/** Draws all the geometries of the current layer, or the rows from a start row. */
public class SdoaDrawLayerDialog extends BufferedDialog implements SdoxButtonListener
{
  private SdoaDisplay m_display;
  /**
   * Passed through unchanged to drawCurrentLayer; this dialog does not read it.
   */
  private boolean m_warn;
  private LWCheckbox m_allCheck;
  /**
   * The start row defaults to 1 and the count to 100; OKActivated raises any value below 1 to 1.
   */
  private NumberTextField m_startRow = new NumberTextField(Integer.valueOf(1), 8);
  private NumberTextField m_numRows = new NumberTextField(Integer.valueOf(100), 8);

  public SdoaDrawLayerDialog(BufferedFrame frame, SdoaDisplay display, boolean warn)
  {
    super(frame, SdoaMessage.getMessage("0548"), true);
    m_display = display;
    m_warn = warn;
    LWCheckboxGroup group = new LWCheckboxGroup();
    m_allCheck = new LWCheckbox(SdoaMessage.getMessage("0088"), true, group);
    LWCheckbox someCheck = new LWCheckbox(SdoaMessage.getMessage("0089"), false, group);
    LWContainer rows = new LWContainer(new GridLayout(2, 2, 5, 5));
    rows.setBorderPainter(new FixedBorderPainter(5, 15, 5, 5));
    rows.add(new LWLabel(SdoaMessage.getMessage("0090")));
    rows.add(m_startRow);
    rows.add(new LWLabel(SdoaMessage.getMessage("0091")));
    rows.add(m_numRows);
    LWContainer options = new LWContainer(new BorderLayout(5, 5));
    // The alias is appended directly to message 0126, with no separator added here.
    options.add(BorderLayout.NORTH, new LWLabel(SdoaMessage.getMessage("0126") + display.getCurrentLayerAlias()));
    options.add(BorderLayout.CENTER, m_allCheck);
    LWContainer some = new LWContainer(new BorderLayout(5, 5));
    some.add(BorderLayout.NORTH, someCheck);
    some.add(BorderLayout.CENTER, rows);
    options.add(BorderLayout.SOUTH, some);
    LWContainer panel = new LWContainer(new BorderLayout(5, 5));
    panel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
    panel.add(BorderLayout.CENTER, options);
    // This dialog is passed as the button listener, so the bar calls OKActivated and
    // cancelActivated.
    panel.add(BorderLayout.SOUTH, new SdoxButtonBar(this, this, frame, "master", "SdoaDrawLayerDialog"));
    add(BorderLayout.CENTER, panel);
    SdoxUtil.packAndSetLocation(this, frame);
  }

  public void OKActivated()
  {
    // Each row field is clamped to at least 1. For example, a start of 0 or -5 becomes 1, and a
    // count of 0 becomes 1.
    SdoaDrawingInfo info = m_allCheck.getState() ? new SdoaDrawingInfo(true)
      : new SdoaDrawingInfo(Math.max(1, m_startRow.getNumber().intValue()), Math.max(1, m_numRows.getNumber().intValue()));
    // The dialog is disposed before the draw is started, so it is closed by the time
    // drawCurrentLayer runs.
    dispose();
    m_display.drawCurrentLayer(info, m_warn);
  }

  public void cancelActivated()
  {
    dispose();
  }
}
