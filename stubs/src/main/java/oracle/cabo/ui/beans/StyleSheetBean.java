// Stand-in for the HTML page bean library's oracle.cabo.ui.beans.StyleSheetBean: the style sheet of the pages.
package oracle.cabo.ui.beans;

import java.io.IOException;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.io.OutputMethod;

public class StyleSheetBean extends MarlinBean {
  private static final StyleSheetBean SHARED = new StyleSheetBean();
  static final String CSS = "body{font-family:Arial,sans-serif;font-size:10pt}"
      + "h2{color:#336699;border-bottom:1px solid #cccc99}"
      + ".tabBar a{padding:3px 10px;background:#cccc99;text-decoration:none}.tabBar a.selected{background:#336699;color:white}"
      + ".sideNav a{display:block;padding:2px}.sideNav a.selected{font-weight:bold}"
      + "table.grid td,table.grid th{border:1px solid #cccc99}tr.band td{background:#f7f7e7}th{background:#cccc99;text-align:left}";

  public StyleSheetBean() { super("styleSheet"); }

  public static StyleSheetBean sharedInstance() { return SHARED; }

  protected void renderContent(ServletRenderingContext context) throws IOException {
    OutputMethod out = context.getOutputMethod();
    out.startElement("style");
    out.writeAttribute("type", "text/css");
    out.writeRawText(CSS);
    out.endElement("style");
  }
}
