// Stand-in for the HTML page bean library's oracle.cabo.ui.data.DataBoundValue: an attribute value read
// under a key from the data row being rendered.
package oracle.cabo.ui.data;

import oracle.cabo.share.data.DataObject;
import oracle.cabo.ui.ServletRenderingContext;

public class DataBoundValue {
  private final Object key;

  public DataBoundValue(Object key) { this.key = key; }

  public Object getValue(ServletRenderingContext context) {
    DataObject d = context.getCurrentDataObject();
    return d == null ? null : d.selectValue(context, key);
  }
}
