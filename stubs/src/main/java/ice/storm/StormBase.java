// Stand-in for the HTML browser library's ice.storm.StormBase: the browser, keeping its named viewports
// and placing each in the container given for it.
package ice.storm;

import java.awt.BorderLayout;
import java.awt.Container;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JScrollPane;

public class StormBase {
  private final Map<String, Viewport> viewports = new HashMap<>();
  private String toolkitName;

  public void setComponentToolkitName(String name) { toolkitName = name; }

  private synchronized Viewport viewport(String name) {
    return viewports.computeIfAbsent(name, Viewport::new);
  }

  public void setContainer(Container c, String viewportName) {
    Viewport v = viewport(viewportName);
    v.container = c;
    c.setLayout(new BorderLayout());
    c.add(new JScrollPane(v.getPilot().getComponent()), BorderLayout.CENTER);
  }

  public synchronized Viewport findViewportByName(String name) { return viewports.get(name); }

  public void configureViewport(Viewport v, String name) {
    Viewport old;
    synchronized (this) { old = viewports.put(v.getName(), v); }
    if (old != null && old != v && old.container != null) {
      Container c = old.container;
      old.dispose();
      setContainer(c, v.getName());
    }
  }

  public void addPropertyChangeListener(PropertyChangeListener l, String viewportName) {
    viewport(viewportName).addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l, String viewportName) {
    viewport(viewportName).removePropertyChangeListener(l);
  }

  public void clearContent(String contentType, String viewportName) { viewport(viewportName).clear(contentType); }
  public void renderContent(ContentLoader cl, String viewportName) { viewport(viewportName).load(cl, false); }
  public void renderContentFully(ContentLoader cl, String viewportName) { viewport(viewportName).load(cl, true); }
  public void stopLoading(String viewportName) { viewport(viewportName).stopLoading(); }
  public void reload(String viewportName) { viewport(viewportName).reload(); }

  public void closeViewport(String viewportName) {
    Viewport v;
    synchronized (this) { v = viewports.remove(viewportName); }
    if (v != null) v.dispose();
  }

  public void dispose() {
    for (String n : new java.util.ArrayList<>(viewports.keySet())) closeViewport(n);
  }
}
