/*
 * Builds a canvas with two containers and one nested item, then checks in turn plain hit testing,
 * a hit test under zoom, where a link port sits, and single selection through presses sent
 * straight to the selection tool.
 */
package oracle.bali.jle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import oracle.bali.jle.event.JLEEvent;
import oracle.bali.jle.geom.Point2D;
import oracle.bali.jle.item.BaseContainer;
import oracle.bali.jle.item.BaseItem;
import oracle.bali.jle.item.DefaultLinkPort;
import oracle.bali.jle.tool.SelectionTool;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Hit testing through nested items and zoom, link port places, and single selection, headless.
 */
public class JLECanvasTest
{
  @BeforeClass
  public static void headless()
  {
    System.setProperty("java.awt.headless", "true");
  }

  @Test
  public void hitTestAndSelectionFollowZoomAndNesting()
  {
    JLECanvas canvas = new JLECanvas();
    BaseContainer box = new BaseContainer();
    BaseItem inner = new BaseItem();
    BaseContainer other = new BaseContainer();
    canvas.getContentItem().addItem(box);
    canvas.getContentItem().addItem(other);
    // box covers content x 100 to 180 and y 50 to 90. inner's bounds are relative to box, so it
    // covers 110 to 130 and 60 to 80; other covers 300 to 350 and 50 to 100.
    box.setItemBounds(100, 50, 80, 40);
    inner.setItemBounds(10, 10, 20, 20);
    box.addItem(inner);
    other.setItemBounds(300, 50, 50, 50);
    SelectionTool.setSelectable(box, true);
    SelectionTool.setSelectable(other, true);

    // (115, 65) lies in inner; (170, 85) lies inside box but past inner.
    assertSame(inner, canvas.getItemAt(115, 65));
    assertSame(box, canvas.getItemAt(170, 85));
    canvas.setZoom(2, 2);
    // At zoom 2 the device point (230, 130) maps back to content (115, 65), inside inner again.
    Point2D p = canvas.deviceToContent(230, 130);
    assertSame(inner, canvas.getItemAt(p.getX(), p.getY()));

    Point2D port = new DefaultLinkPort(box, 6).getPortLocation();
    // The port sits on box's right edge, x 100+80=180, at its vertical middle, y 50+40/2=70.
    assertEquals(180, port.getX(), 0);
    assertEquals(70, port.getY(), 0);

    SelectionTool tool = new SelectionTool();
    tool.setMultipleSelectAllowed(false);
    canvas.setTool(tool);
    // The first press lands in inner inside box and the second in other; with multiple selection
    // off, only other stays selected.
    tool.mousePressed(press(canvas, 115, 65));
    tool.mousePressed(press(canvas, 320, 70));
    assertEquals(1, tool.getSelectedItemCount());
    assertSame(other, tool.getSelectedItems()[0]);
    assertFalse(SelectionTool.isSelected(box));
    assertTrue(SelectionTool.isSelected(other));
  }

  private static JLEEvent press(JLECanvas canvas, double x, double y)
  {
    // The AWT event's own position is 0,0; the JLEEvent carries the content coordinates the tool
    // uses.
    MouseEvent e = new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_MASK, 0, 0, 1, false);
    return new JLEEvent(canvas, e, x, y);
  }
}
