// Stand-in for the HTML browser library's ice.w3c.dom.events.EventTarget: an element that takes event listeners.
package ice.w3c.dom.events;

public interface EventTarget {
  void addEventListener(String type, EventListener listener, boolean useCapture);
  void removeEventListener(String type, EventListener listener, boolean useCapture);
  boolean dispatchEvent(Event evt);
}
