// Stand-in for the HTML browser library's ice.w3c.dom.events.EventListener.
package ice.w3c.dom.events;

public interface EventListener {
  void handleEvent(Event evt);
}
