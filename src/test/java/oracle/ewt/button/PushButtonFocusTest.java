package oracle.ewt.button;

import static org.junit.Assert.assertEquals;

import java.awt.EventQueue;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PushButtonFocusTest
{
  // A click whose release is queued before the focus change its press asked for: the text field
  // losing the focus must hand on its value before the button's action runs.
  @Test
  public void clickActsAfterTheFocusChangeItsPressQueued() throws Exception
  {
    System.setProperty("java.awt.headless", "true");
    final PushButton apply = new PushButton("Apply");
    // Gives the button a size, so (10, 10) lies inside it and the release counts as a click.
    apply.setSize(80, 20);
    final List<String> order = new ArrayList<String>();
    apply.addActionListener(e -> order.add("action"));
    // Press and release run in one event-thread task, with a runnable queued between them. The
    // button must run its action only after that runnable.
    EventQueue.invokeAndWait(() ->
    {
      apply.dispatchEvent(new MouseEvent(apply, MouseEvent.MOUSE_PRESSED, 0L,
                                         InputEvent.BUTTON1_MASK, 10, 10, 1, false));
      EventQueue.invokeLater(() -> order.add("focus lost"));
      apply.dispatchEvent(new MouseEvent(apply, MouseEvent.MOUSE_RELEASED, 0L,
                                         InputEvent.BUTTON1_MASK, 10, 10, 1, false));
    });
    // An empty task queued last returns only after everything queued before it, including the
    // deferred action, has run.
    EventQueue.invokeAndWait(() -> { });
    assertEquals("[focus lost, action]", order.toString());
  }
}
