// Stand-in for the HTML browser library's ice.pilots.html4.DHrefElement: an element of the shown
// document that links somewhere; it takes event listeners, and a click runs them before the link
// is followed.
package ice.pilots.html4;

import ice.w3c.dom.events.Event;
import ice.w3c.dom.events.EventListener;
import ice.w3c.dom.events.EventTarget;
import java.util.ArrayList;
import java.util.List;

public class DHrefElement implements EventTarget {
  private final String href;
  final javax.swing.text.Element element;
  private final List<Object[]> listeners = new ArrayList<>();

  DHrefElement(String href, javax.swing.text.Element element) {
    this.href = href;
    this.element = element;
  }

  public String getHref() { return href; }

  public synchronized void addEventListener(String type, EventListener l, boolean useCapture) {
    listeners.add(new Object[] {type, l, useCapture});
  }

  public synchronized void removeEventListener(String type, EventListener l, boolean useCapture) {
    listeners.removeIf(o -> o[0].equals(type) && o[1] == l && o[2].equals(useCapture));
  }

  /** Runs the listeners of the event's type; false when one prevented the default action. */
  public boolean dispatchEvent(Event evt) {
    List<Object[]> ls;
    synchronized (this) { ls = new ArrayList<>(listeners); }
    // Capturing and bubbling listeners alike run here, and the event reaches no ancestor, whereas
    // a DOM dispatch also passes through the element's ancestors.
    for (Object[] o : ls) if (o[0].equals(evt.getType())) ((EventListener) o[1]).handleEvent(evt);
    return !((DEvent) evt).prevented;
  }

  static class DEvent implements Event {
    final String type;
    final EventTarget target;
    boolean prevented, stopped;

    DEvent(String type, EventTarget target) { this.type = type; this.target = target; }

    public String getType() { return type; }
    public EventTarget getTarget() { return target; }
    public EventTarget getCurrentTarget() { return target; }
    public void preventDefault() { prevented = true; }
    public void stopPropagation() { stopped = true; }
  }
}
