// Stand-in for the HTML page bean library's oracle.cabo.ui.beans.nav.GlobalButtonBean: an icon link of the page top.
package oracle.cabo.ui.beans.nav;

import java.io.IOException;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.io.OutputMethod;

public class GlobalButtonBean extends LinkBean {
  public GlobalButtonBean(String text, String icon, String destination) {
    super(text, destination);
    setAttributeValue(SOURCE_ATTR, icon);
  }

  protected void renderContent(ServletRenderingContext context) throws IOException {
    OutputMethod out = context.getOutputMethod();
    out.startElement("a");
    out.writeAttribute("href", text(context, DESTINATION_ATTR));
    out.startElement("img");
    out.writeAttribute("src", text(context, SOURCE_ATTR));
    out.writeAttribute("alt", text(context, TEXT_ATTR));
    out.writeAttribute("border", "0");
    out.endElement("img");
    out.startElement("br");
    out.endElement("br");
    out.writeText(text(context, TEXT_ATTR));
    out.endElement("a");
  }
}
