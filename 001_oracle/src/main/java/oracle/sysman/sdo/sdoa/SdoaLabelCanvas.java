/*
 * Frames the drawing canvas with labels for its viewport's corners and with two scrollbars whose
 * positions map the viewport onto a remembered full extent. When the canvas's viewport changes,
 * the labels and scrollbars are updated; moving a scrollbar pans the canvas to the matching
 * centre. A flag stops scrollbar moves made here from panning back. The extent comes from the
 * first viewport after a reset, or from any full-extents viewport, and it is cleared when the
 * current layer changes.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWScrollbar;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vbo.vbos.VbosSdoRectangle;

/**
 * The drawing canvas framed by the coordinates of its viewport (lower left, upper right) and by
 * scrollbars that pan the viewport over the layer's extent.
 */
public class SdoaLabelCanvas extends LWContainer
  implements SdoaDisplayStateChangedListener, SdoaViewportChangedListener, AdjustmentListener
{
  /**
   * The full extent maps onto 0 to 1000 on each scrollbar.
   */
  private static final int RANGE = 1000;

  private SdoaDrawingCanvas m_canvas;
  private Frame m_frame;
  private SdoaDisplay m_display;
  private LWScrollbar m_horizontal = new LWScrollbar(LWScrollbar.HORIZONTAL, 0, RANGE, 0, RANGE);
  private LWScrollbar m_vertical = new LWScrollbar(LWScrollbar.VERTICAL, 0, RANGE, 0, RANGE);
  private LWLabel m_lowerLabel = new LWLabel("");
  private LWLabel m_upperLabel = new LWLabel("");
  private VbosSdoRectangle m_extent;
  /**
   * Set while viewportChanged moves the scrollbars, so the adjustment events they fire are
   * ignored.
   */
  private boolean m_updating;

  public SdoaLabelCanvas(SdoaDrawingCanvas canvas, Frame frame, SdoaDisplay display)
  {
    super(new BorderLayout(2, 2));
    m_canvas = canvas;
    m_frame = frame;
    m_display = display;
    LWContainer center = new LWContainer(new BorderLayout());
    center.add(BorderLayout.CENTER, canvas);
    center.add(BorderLayout.EAST, m_vertical);
    center.add(BorderLayout.SOUTH, m_horizontal);
    add(BorderLayout.NORTH, m_upperLabel);
    add(BorderLayout.CENTER, center);
    add(BorderLayout.SOUTH, m_lowerLabel);
    m_horizontal.addAdjustmentListener(this);
    m_vertical.addAdjustmentListener(this);
    canvas.addViewportListener(this);
    setEnabledScrollbars(false);
  }

  public void setEnabledScrollbars(boolean enabled)
  {
    // The scrollbars stay disabled while there is no extent, whatever enabled says.
    m_horizontal.setEnabled(enabled && m_extent != null);
    m_vertical.setEnabled(enabled && m_extent != null);
  }

  public void viewportChanged(SdoaViewportChangedEvent event)
  {
    VbosSdoRectangle v = event.getViewport();
    if (v == null)
    {
      m_lowerLabel.setText("");
      m_upperLabel.setText("");
      m_extent = null;
      setEnabledScrollbars(false);
      return;
    }
    m_lowerLabel.setText(SdoaMessage.getMessage("2505", new Object[] { String.valueOf(v.lowerLeft.x), String.valueOf(v.lowerLeft.y) }));
    m_upperLabel.setText(SdoaMessage.getMessage("2505", new Object[] { String.valueOf(v.upperRight.x), String.valueOf(v.upperRight.y) }));
    // The first viewport after a reset becomes the extent; later viewports replace it only when
    // marked as full extents.
    if (m_extent == null || event.getIsFullExtents())
      m_extent = v;
    m_updating = true;
    try
    {
      double ew = m_extent.upperRight.x - m_extent.lowerLeft.x, eh = m_extent.upperRight.y - m_extent.lowerLeft.y;
      // The visible amount is the viewport's share of the extent. For example, a viewport 250 wide
      // in an extent 1000 wide gives 250 of 1000. It is kept between 1 and RANGE.
      int visibleX = (int) Math.max(1, Math.min(RANGE, RANGE * (v.upperRight.x - v.lowerLeft.x) / ew));
      int visibleY = (int) Math.max(1, Math.min(RANGE, RANGE * (v.upperRight.y - v.lowerLeft.y) / eh));
      m_horizontal.setValues((int) (RANGE * (v.lowerLeft.x - m_extent.lowerLeft.x) / ew), visibleX, 0, RANGE);
      // The vertical value counts down from the extent's top. For example, a viewport top 100
      // below the extent top, with an extent height of 1000, gives a value of 100.
      m_vertical.setValues((int) (RANGE * (m_extent.upperRight.y - v.upperRight.y) / eh), visibleY, 0, RANGE);
    }
    finally
    {
      m_updating = false;
    }
    setEnabledScrollbars(true);
  }

  /** A scrollbar moved: the viewport's corner follows it within the extent. */
  public void adjustmentValueChanged(AdjustmentEvent e)
  {
    VbosSdoRectangle v = m_canvas.getViewport();
    if (m_updating || v == null || m_extent == null)
      return;
    try
    {
      double ew = m_extent.upperRight.x - m_extent.lowerLeft.x, eh = m_extent.upperRight.y - m_extent.lowerLeft.y;
      double w = v.upperRight.x - v.lowerLeft.x, h = v.upperRight.y - v.lowerLeft.y;
      // The value gives the left edge, and half the width is added to get the centre that panTo
      // takes. For example, value 250 on an extent from 0 to 1000 with a width of 200 gives x =
      // 250 + 100 = 350.
      double x = m_extent.lowerLeft.x + ew * m_horizontal.getValue() / RANGE + w / 2;
      // Mirrors the vertical mapping: the top edge is measured down from the extent's top, then
      // half the height is subtracted to get the centre.
      double y = m_extent.upperRight.y - eh * m_vertical.getValue() / RANGE - h / 2;
      m_canvas.panTo(m_display, x, y);
    }
    catch (Throwable t)
    {
      SdoxUtil.displayExceptionBox(m_frame, t);
    }
  }

  public void currentLayerChanged(SdoaDisplayStateChangedEvent event)
  {
    // Cleared so that the next viewport becomes the extent of the new layer.
    m_extent = null;
  }

  public void displayStateChanged(SdoaDisplayStateChangedEvent event)
  {
  }

  public void tilesRemoved(SdoaDisplayStateChangedEvent event)
  {
  }
}
