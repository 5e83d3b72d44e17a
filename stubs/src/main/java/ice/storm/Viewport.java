// Stand-in for the HTML browser library's ice.storm.Viewport: a named view showing content through
// its pilot; it reports "location", "contentLoading" and "contentRendering" property changes.
package ice.storm;

import ice.pilots.html4.ThePilot;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.net.URL;
import javax.swing.SwingUtilities;

public class Viewport {
  private final String name;
  private final PropertyChangeSupport changes = new PropertyChangeSupport(this);
  private final ThePilot pilot = new ThePilot(e -> load(new ContentLoader(e.getURL(), null), false));
  private final StringBuilder text = new StringBuilder();
  private String contentType = "text/html";
  private URL location;
  private volatile Thread loader;
  protected java.awt.Container container;

  public Viewport(String name) { this.name = name; }

  public String getName() { return name; }
  public Pilot getPilot() { return pilot; }

  public void addPropertyChangeListener(PropertyChangeListener l) { changes.addPropertyChangeListener(l); }
  public void removePropertyChangeListener(PropertyChangeListener l) { changes.removePropertyChangeListener(l); }

  void clear(String type) {
    contentType = type;
    text.setLength(0);
    show();
  }

  private void show() {
    Runnable r = () -> pilot.setText(contentType, text.toString(), location);
    if (SwingUtilities.isEventDispatchThread()) r.run();
    else try { SwingUtilities.invokeAndWait(r); } catch (Exception e) { throw new IllegalStateException(e); }
  }

  /** Shows content: a URL replaces what is shown, a stream adds to it. */
  void load(ContentLoader cl, boolean wait) {
    Runnable r = () -> {
      changes.firePropertyChange("contentLoading", null, "begin");
      try {
        String s = cl.readText();
        if (Thread.currentThread().isInterrupted()) return;
        if (cl.stream == null) {
          text.setLength(0);
          location = cl.location;
          changes.firePropertyChange("location", null, location.toString());
        }
        if (cl.contentType != null) contentType = cl.contentType;
        text.append(s);
        changes.firePropertyChange("contentRendering", null, "begin");
        show();
        changes.firePropertyChange("contentRendering", null, "end");
        changes.firePropertyChange("contentLoading", null, "end");
      } catch (java.io.IOException e) {
        changes.firePropertyChange("contentLoading", null, "error");
      }
    };
    if (wait) { r.run(); return; }
    Thread t = new Thread(r, "viewport " + name);
    t.setDaemon(true);
    loader = t;
    t.start();
  }

  void stopLoading() {
    Thread t = loader;
    if (t != null) t.interrupt();
  }

  void reload() {
    if (location != null) load(new ContentLoader(location, null), false);
  }

  public void dispose() {
    stopLoading();
    if (container != null) container.removeAll();
  }
}
