// Stand-in for the HTML page bean library's oracle.cabo.ui.beans.layout.HeaderBean: a titled section and its content.
package oracle.cabo.ui.beans.layout;

import java.io.IOException;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class HeaderBean extends MarlinBean {
  public HeaderBean(String text, String icon) {
    super("header");
    setAttributeValue(TEXT_ATTR, text);
    setAttributeValue(SOURCE_ATTR, icon);
  }

  protected void renderContent(ServletRenderingContext context) throws IOException {
    OutputMethod out = context.getOutputMethod();
    out.startElement("h2");
    String icon = text(context, SOURCE_ATTR);
    if (icon != null) { out.startElement("img"); out.writeAttribute("src", icon); out.endElement("img"); }
    out.writeText(text(context, TEXT_ATTR));
    out.endElement("h2");
    renderChildren(context);
  }
}
