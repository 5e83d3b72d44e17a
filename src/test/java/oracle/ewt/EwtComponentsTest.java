/*
 * Headless unit tests of single toolkit components. Each test builds its component directly,
 * drives it with simulated pushes, text edits or layout calls, and checks state, sizes or pixels
 * without showing a window. The tests share no state except the headless flag, which is set once
 * before any of them, and the last test also reads the process-wide keyboard focus manager.
 */
package oracle.ewt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.AWTKeyStroke;
import java.awt.Color;
import java.awt.Image;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.Collections;
import java.util.Locale;

import javax.accessibility.AccessibleText;

import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWScrollbar;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.util.LocaleUtils;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The toolkit's basic components under the Oracle look and feel, headless.
 */
public class EwtComponentsTest
{
  /**
   * Must run before any test builds a component, because AWT reads the headless flag when its
   * toolkit starts.
   */
  @BeforeClass
  public static void headless()
  {
    System.setProperty("java.awt.headless", "true");
  }

  @Test
  public void pushButtonFiresOnlyWhenEnabled()
  {
    PushButton button = new PushButton("OK");
    final int[] pushes = { 0 };
    button.addActionListener(e -> pushes[0]++);
    assertTrue(button.getPreferredSize().width > 0);
    button.simulatePush();
    // The first push counts and the second, made after disabling, must not, so the count is 1.
    button.setEnabled(false);
    button.simulatePush();
    assertEquals(1, pushes[0]);
  }

  @Test
  public void radioGroupKeepsOneSelected()
  {
    LWCheckboxGroup group = new LWCheckboxGroup();
    LWCheckbox a = new LWCheckbox("a", true, group);
    LWCheckbox b = new LWCheckbox("b", false, group);
    b.simulatePush();
    assertFalse(a.getState());
    assertTrue(b.getState());
    assertEquals(b, group.getSelectedCheckbox());
    // Pushing the selected radio again leaves it selected, while an ungrouped box toggles: two
    // pushes take it on and back off.
    b.simulatePush();
    assertTrue(b.getState());

    LWCheckbox box = new LWCheckbox("c");
    box.simulatePush();
    box.simulatePush();
    assertFalse(box.getState());
  }

  @Test
  public void textFieldEditsItsValue()
  {
    LWTextField field = new LWTextField("hello", 10);
    field.select(1, 3);
    assertEquals("el", field.getSelectedText());
    field.replaceRange("XY", 1, 3);
    assertEquals("hXYlo", field.getText());
    // The inserted newline is expected to come out as a space, so a, space and b end up in front
    // of hXYlo.
    field.replaceRange("a\nb", 0, 0);
    assertEquals("a bhXYlo", field.getText());
  }

  @Test
  public void unparentedFieldTakesDefaultLocale()
  {
    LWTextField field = new LWTextField("hello", 10);
    field.setLocale(null);
    // With no locale of its own and no parent, the field is expected to fall back to the JVM
    // default.
    assertEquals(Locale.getDefault(), LocaleUtils.getDefaultableLocale(field));
  }

  @Test
  public void textAreaTopPixelIsInFirstRow()
  {
    LWTextArea area = new LWTextArea("abc\ndef", 3, 10);
    area.setSize(area.getPreferredSize());
    AccessibleText text = area.getAccessibleContext().getAccessibleText();
    // Pixel rows 0 and 1 at x 30 must map to the same character, since both lie in the first line.
    assertEquals(text.getIndexAtPoint(new Point(30, 1)), text.getIndexAtPoint(new Point(30, 0)));
  }

  @Test
  public void numberFieldGivesItsDataType()
  {
    NumberTextField field = new NumberTextField();
    assertNull(field.getNumber());
    field.setText("42");
    assertEquals(Integer.valueOf(42), field.getNumber());
    // Plain digits give an Integer by default; setting Long converts the same text, and clearing
    // the type lets 1.5 come back as a Double.
    field.setDataType(Long.class);
    assertEquals(Long.valueOf(42), field.getNumber());
    field.setDataType(null);
    field.setText("1.5");
    assertEquals(Double.valueOf(1.5), field.getNumber());
  }

  @Test(expected = NumberFormatException.class)
  public void numberFieldRejectsText()
  {
    NumberTextField field = new NumberTextField();
    // With Integer forced, non-numeric text must make getNumber throw NumberFormatException rather
    // than return null.
    field.setDataType(Integer.class);
    field.setText("x1");
    field.getNumber();
  }

  @Test
  public void imageStripPicksCellByMaskedState()
  {
    BufferedImage strip = new BufferedImage(32, 16, BufferedImage.TYPE_INT_RGB);
    for (int x = 16; x < 32; x++)
      for (int y = 0; y < 16; y++)
        strip.setRGB(x, y, Color.red.getRGB());
    // The 32 by 16 image has a black left half, left as the untouched pixels of a new RGB image,
    // and a red right half, and a width of 16 is one cell. State 0x10 must pick the black cell and
    // 0x11 the red one.
    ImageStrip set = new ImageStrip(strip, 1);
    assertEquals(16, set.getImageWidth(null));
    assertEquals(Color.black.getRGB(), _pixel(set.getImage(0x10)));
    assertEquals(Color.red.getRGB(), _pixel(set.getImage(0x11)));
  }

  @Test
  public void editableComboBoxIsAsTallAsAChoice()
  {
    ComboBox editable = new ComboBox(true);
    ComboBox choice = new ComboBox(false);
    editable.addItem("ORCL");
    choice.addItem("ORCL");
    assertEquals(choice.getPreferredSize().height, editable.getPreferredSize().height);
  }

  @Test
  public void scrollbarArrowsKeepTheirImageSize()
  {
    LWScrollbar bar = new LWScrollbar(LWScrollbar.VERTICAL);
    java.awt.Dimension pref = bar.getPreferredSize();
    bar.setSize(pref.width, 300);
    bar.doLayout();
    // Component 1 is taken to be the up arrow: it must sit at the top and keep a height near its
    // image size rather than stretch over the 300-pixel bar.
    java.awt.Component up = bar.getComponent(1);
    assertTrue(pref.width >= 16);
    assertEquals(0, up.getY());
    assertTrue(up.getHeight() > 8 && up.getHeight() < 50);
  }

  @Test
  public void focusTraversalLeavesCtrlTabToTheComponents()
  {
    // the toolkit installs plain Tab as the only forward key, so Ctrl+Tab reaches a tab panel
    new PushButton("OK");
    KeyboardFocusManager manager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
    assertEquals(Collections.singleton(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, 0)),
                 manager.getDefaultFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS));
  }

  private static int _pixel(Image image)
  {
    // The pixel is sampled inside the cell and ORed with full alpha, so it compares equal to
    // Color.getRGB, which always carries alpha 255.
    return ((BufferedImage) image).getRGB(3, 3) | 0xff000000;
  }
}
