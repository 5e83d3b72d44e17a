// Stand-in for the HTML page bean library's oracle.cabo.ui.beans.ImageBean: an image.
package oracle.cabo.ui.beans;

import java.io.IOException;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.io.OutputMethod;

public class ImageBean extends MarlinBean {
  public ImageBean() { super("image"); }

  public void setSource(String source) { setAttributeValue(SOURCE_ATTR, source); }

  protected void renderContent(ServletRenderingContext context) throws IOException {
    OutputMethod out = context.getOutputMethod();
    out.startElement("img");
    out.writeAttribute("src", text(context, SOURCE_ATTR));
    out.writeAttribute("border", "0");
    out.endElement("img");
  }
}
