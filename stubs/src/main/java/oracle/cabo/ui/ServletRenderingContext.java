// Stand-in for the HTML page bean library's oracle.cabo.ui.ServletRenderingContext: the response a
// page is rendered into, and the data row that bound values read while a table renders.
package oracle.cabo.ui;

import java.io.Writer;
import javax.servlet.Servlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import oracle.cabo.share.data.DataObject;
import oracle.cabo.ui.io.OutputMethod;

public class ServletRenderingContext {
  private final OutputMethod output;
  private DataObject current;

  public ServletRenderingContext(Servlet servlet, HttpServletRequest request, HttpServletResponse response, Writer out) {
    this.output = new OutputMethod(out);
  }

  public OutputMethod getOutputMethod() { return output; }
  public DataObject getCurrentDataObject() { return current; }
  public void setCurrentDataObject(DataObject d) { current = d; }
}
