// Stand-in for the HTML page bean library's oracle.cabo.ui.beans.layout.PageLayoutBean: a page with
// branding and global buttons on top, tabs below them, a side navigation and the content.
package oracle.cabo.ui.beans.layout;

import java.io.IOException;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class PageLayoutBean extends MarlinBean {
  private UINode branding, globalButtons, tabs, start;

  public PageLayoutBean() { super("pageLayout"); }

  public void setProductBranding(UINode n) { branding = n; }
  public void setGlobalButtons(UINode n) { globalButtons = n; }
  public void setTabs(UINode n) { tabs = n; }
  public void setStart(UINode n) { start = n; }

  private static void cell(OutputMethod out, ServletRenderingContext c, UINode n, String align) throws IOException {
    out.startElement("td");
    out.writeAttribute("valign", "top");
    if (align != null) out.writeAttribute("align", align);
    if (n != null) n.render(c);
    out.endElement("td");
  }

  protected void renderContent(ServletRenderingContext context) throws IOException {
    OutputMethod out = context.getOutputMethod();
    out.startElement("table");
    out.writeAttribute("width", "100%");
    out.startElement("tr");
    cell(out, context, branding, null);
    cell(out, context, globalButtons, "right");
    out.endElement("tr");
    out.startElement("tr");
    out.startElement("td");
    out.writeAttribute("colspan", "2");
    if (tabs != null) tabs.render(context);
    out.endElement("td");
    out.endElement("tr");
    out.endElement("table");
    out.startElement("table");
    out.writeAttribute("width", "100%");
    out.startElement("tr");
    if (start != null) cell(out, context, start, null);
    out.startElement("td");
    out.writeAttribute("valign", "top");
    renderChildren(context);
    out.endElement("td");
    out.endElement("tr");
    out.endElement("table");
  }
}
