// Stand-in for the HTML page bean library's oracle.cabo.ui.beans.StyledTextBean: text, possibly bound to a data row key.
package oracle.cabo.ui.beans;

import java.io.IOException;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.io.OutputMethod;

public class StyledTextBean extends MarlinBean {
  public StyledTextBean() { super("styledText"); }

  public void setTextBinding(Object key) { setAttributeValue(TEXT_ATTR, new DataBoundValue(key)); }

  protected void renderContent(ServletRenderingContext context) throws IOException {
    OutputMethod out = context.getOutputMethod();
    out.startElement("span");
    out.writeText(text(context, TEXT_ATTR));
    out.endElement("span");
  }
}
