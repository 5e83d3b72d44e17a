// Stand-in for the HTML page bean library's oracle.cabo.ui.BaseMutableUINode: a node with attributes
// (values or data bound values) and indexed children; by default it renders its children in order.
package oracle.cabo.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import oracle.cabo.ui.data.DataBoundValue;

public class BaseMutableUINode implements UINode, UIConstants {
  private final Map<String, Object> attributes = new HashMap<>();
  protected final List<UINode> children = new ArrayList<>();

  public void setAttributeValue(String name, Object value) { attributes.put(name, value); }

  public Object getAttributeValue(ServletRenderingContext context, String name) {
    Object v = attributes.get(name);
    return v instanceof DataBoundValue ? ((DataBoundValue) v).getValue(context) : v;
  }

  protected String text(ServletRenderingContext context, String name) {
    Object v = getAttributeValue(context, name);
    return v == null ? null : v.toString();
  }

  public void addIndexedChild(UINode child) { children.add(child); }
  public void addIndexedChild(String text) { children.add(new TextNode(text)); }

  public void setRendered(boolean rendered) { setAttributeValue(RENDERED_ATTR, rendered); }

  public void render(ServletRenderingContext context) throws IOException {
    if (Boolean.FALSE.equals(getAttributeValue(context, RENDERED_ATTR))) return;
    renderContent(context);
  }

  protected void renderContent(ServletRenderingContext context) throws IOException { renderChildren(context); }

  protected void renderChildren(ServletRenderingContext context) throws IOException {
    for (UINode c : children) c.render(context);
  }
}
