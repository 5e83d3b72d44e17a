package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The painter's texts looked up by a cell's value, headless.
 */
public class TextImagePainterTest
{
  @Test
  public void rowsKeyedByNumbersGiveTheTextsOfTheirCells()
  {
    // the user's notification schedule keys its painter by the Integer each cell holds
    TextImagePainter painter = new TextImagePainter(2);
    // Each row holds a key, an image and a text.
    painter.setData(new Object[][] { { Integer.valueOf(0), null, "none" },
                                     { Integer.valueOf(1), null, "pager" } });
    painter.setDefaultData(null, "none");
    assertEquals("pager", painter.getText(Integer.valueOf(1)));
    // A key with no row falls back to the default text.
    assertEquals("none", painter.getText(Integer.valueOf(7)));
  }
}
