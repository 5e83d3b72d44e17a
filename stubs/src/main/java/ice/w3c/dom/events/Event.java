// Stand-in for the HTML browser library's ice.w3c.dom.events.Event: a DOM event of the HTML view.
package ice.w3c.dom.events;

public interface Event {
  String getType();
  EventTarget getTarget();
  EventTarget getCurrentTarget();
  void preventDefault();
  void stopPropagation();
}
