package oracle.ewt.lwAWT;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import oracle.ewt.util.LocaleUtils;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The paint context of the buffered containers.
 */
public class VComponentPaintContextTest
{
  @BeforeClass
  public static void headless()
  {
    System.setProperty("java.awt.headless", "true");
  }

  /** Painters see the reading direction set on the component, not the one of its locale. */
  @Test
  public void readingDirectionIsTheComponentsOwn()
  {
    BufferedPanel panel = new BufferedPanel();
    panel.setLocale(Locale.US);
    panel.setReadingDirection(LocaleUtils.DIRECTION_RIGHTTOLEFT);
    assertEquals(LocaleUtils.DIRECTION_RIGHTTOLEFT, panel.getPaintContext().getReadingDirection());
  }
}
