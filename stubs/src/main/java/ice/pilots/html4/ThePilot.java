// Stand-in for the HTML browser library's HTML pilot (ice.pilots.html4.ThePilot): shows HTML in a
// javax.swing.text.html view; a click on a link goes to the link's click listeners first, and is
// followed unless one of them prevents it.
package ice.pilots.html4;

import ice.storm.Pilot;
import java.awt.Component;
import java.util.function.Consumer;
import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.html.HTMLDocument;

public class ThePilot extends Pilot {
  private final JEditorPane pane = new JEditorPane();
  private DDocument document;

  public ThePilot(Consumer<HyperlinkEvent> follow) {
    pane.setEditable(false);
    pane.setContentType("text/html");
    pane.addHyperlinkListener(e -> {
      if (e.getEventType() != HyperlinkEvent.EventType.ACTIVATED) return;
      DHrefElement link = document == null || e.getSourceElement() == null ? null : document.linkAt(e.getSourceElement().getStartOffset());
      if (link == null || link.dispatchEvent(new DHrefElement.DEvent("click", link))) follow.accept(e);
    });
  }

  public Component getComponent() { return pane; }


  public void setText(String contentType, String text, java.net.URL base) {
    pane.setContentType(contentType == null ? "text/html" : contentType);
    if (pane.getDocument() instanceof HTMLDocument) ((HTMLDocument) pane.getDocument()).setBase(base);
    pane.setText(text);
    if (pane.getDocument() instanceof HTMLDocument && base != null) ((HTMLDocument) pane.getDocument()).setBase(base);
    pane.setCaretPosition(0);
    document = pane.getDocument() instanceof HTMLDocument ? new DDocument((HTMLDocument) pane.getDocument()) : null;
  }

  public DDocument getDocument() { return document; }
}
