// Stand-in for the HTML page bean library's oracle.cabo.ui.beans.nav.LinkBean: a link.
package oracle.cabo.ui.beans.nav;

import java.io.IOException;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class LinkBean extends MarlinBean {
  public LinkBean() { super("link"); }

  public LinkBean(String text, String destination) {
    this();
    setAttributeValue(TEXT_ATTR, text);
    setAttributeValue(DESTINATION_ATTR, destination);
  }

  public void setTargetFrame(String frame) { setAttributeValue(TARGET_FRAME_ATTR, frame); }
  public void setSelected(boolean selected) { setAttributeValue(SELECTED_ATTR, selected); }

  boolean isSelected(ServletRenderingContext context) { return Boolean.TRUE.equals(getAttributeValue(context, SELECTED_ATTR)); }

  protected void renderContent(ServletRenderingContext context) throws IOException {
    OutputMethod out = context.getOutputMethod();
    out.startElement("a");
    out.writeAttribute("href", text(context, DESTINATION_ATTR));
    out.writeAttribute("target", text(context, TARGET_FRAME_ATTR));
    if (isSelected(context)) out.writeAttribute("class", "selected");
    out.writeText(text(context, TEXT_ATTR));
    out.endElement("a");
  }
}
