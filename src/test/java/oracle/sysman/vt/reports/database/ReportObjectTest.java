/*
 * Checks that ReportObject.formatString fills each %s of a SQL text with a quoted "VTO-" heading,
 * starting over at the first heading when placeholders outnumber headings, and returns the text
 * unchanged when the heading array is null.
 */
package oracle.sysman.vt.reports.database;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ReportObjectTest
{
  @Test
  public void predefinedItemGetsOneQuotedHeadingPerColumn()
  {
    assertEquals("SELECT name \"VTO-NAME\", value \"VTO-VALUE\" FROM v$sga",
                 ReportObject.formatString(PredefinedItemSQLandHeaders.sgaSql,
                                           PredefinedItemSQLandHeaders.sgaHeader));
  }

  @Test
  public void headingsStartOverWhenThereAreMorePlaceholders()
  {
    // Three placeholders and two headings, so the third %s takes X again.
    assertEquals("a \"VTO-X\" b \"VTO-Y\" c \"VTO-X\"",
                 ReportObject.formatString("a %s b %s c %s", new String[] {"X", "Y"}));
  }

  @Test
  public void noHeadingsLeaveTheSqlAsItIs()
  {
    assertEquals("SELECT 1 %s", ReportObject.formatString("SELECT 1 %s", null));
  }
}
