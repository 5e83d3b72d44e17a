// Stand-in for the HTML page bean library's oracle.cabo.ui.data.DataTextNode: text read under a key from the data row being rendered.
package oracle.cabo.ui.data;

import java.io.IOException;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UINode;

public class DataTextNode implements UINode {
  private final DataBoundValue value;

  public DataTextNode(Object key) { value = new DataBoundValue(key); }

  public void render(ServletRenderingContext context) throws IOException {
    Object v = value.getValue(context);
    if (v != null) context.getOutputMethod().writeText(v.toString());
  }
}
