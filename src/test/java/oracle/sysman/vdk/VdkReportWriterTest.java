/*
 * Tests VdkReportWriter output and style registration. A report is set up in order: filename and
 * options, standardHeader, open, then addStyle and fields. Each writeStyle writes a style's
 * current field values, and close produces the .lis file checked afterwards. The last test checks
 * that a second style of a restricted type is refused.
 */
package oracle.sysman.vdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class VdkReportWriterTest
{
  @Test
  public void writesReportWithTableOfContents() throws Exception
  {
    File dir = Files.createTempDirectory("vdk").toFile();
    VdkReportWriter report = new VdkReportWriter();
    // The name has no extension; the writer adds .lis to it, as the file checked below shows.
    report.setFilename(new File(dir, "demo").getPath());
    report.setTableOfContents(true);
    report.standardHeader("Analysis Report", "Access", "", "", "", "", "", "", "", "-");
    report.open();
    VdkReportStyle style = new VdkReportStyle("Headings", 4);
    report.addStyle(style);
    VdkReportField field = new VdkReportHeader("01");
    field.setLine(-1);
    field.setWidth(32);
    style.addField(field);
    // The value is set after the field joins the style; writeStyle uses whatever value the field
    // holds when it is called.
    field.setValue("First chapter");
    report.writeStyle("Headings");
    report.close();

    File out = new File(dir, "demo.lis");
    assertTrue(out.exists());
    String text = new String(Files.readAllBytes(out.toPath()));
    int first = text.indexOf("First chapter");
    assertTrue(first >= 0);
    // The heading must appear twice, once in the table of contents and again in the body, so a
    // second match must come after the first.
    assertTrue("listed in the contents and in the body", text.indexOf("First chapter", first + 1) > first);
    // Only demo.lis may be left in the directory, so any scratch file used for the contents must
    // be removed by close.
    assertEquals(1, dir.list().length);
  }

  @Test
  public void writesTitlePage() throws Exception
  {
    File dir = Files.createTempDirectory("vdk").toFile();
    VdkReportWriter report = new VdkReportWriter();
    report.setFilename(new File(dir, "demo").getPath());
    report.setTitlePage(true);
    report.standardHeader("Analysis Report", "Access", "", "Database", "ORCL", "", "", "", "", "-");
    report.open();
    VdkReportStyle style = new VdkReportStyle("Body", 4);
    report.addStyle(style);
    VdkReportField field = new VdkReportString("01");
    field.setWidth(32);
    style.addField(field);
    field.setValue("First line");
    report.writeStyle("Body");
    report.close();

    String text = new String(Files.readAllBytes(new File(dir, "demo.lis").toPath()));
    // The report title given to standardHeader must appear on the title page.
    assertTrue(text, text.indexOf("Analysis Report") >= 0);
  }

  @Test
  public void secondStyleOfARestrictedTypeIsRefused() throws Exception
  {
    VdkReportWriter report = new VdkReportWriter();
    report.addStyle(new VdkReportStyle("titles", 2));
    try
    {
      // Type 2 allows one style per report, so adding another of that type throws VDK-0022. The
      // message names the rejected style, not the one already there.
      report.addStyle(new VdkReportStyle("more titles", 2));
      fail();
    }
    catch (VdkException e)
    {
      assertEquals("VDK-0022", e.getVdkMessage().getMessageId());
      assertEquals("The report field more titles already exists.", e.getMessage());
    }
    // The refusal is reported only through the exception; a fresh message recorder sees nothing
    // recorded.
    assertFalse(new VdkMessageRecorder().anyMessages());
  }
}
