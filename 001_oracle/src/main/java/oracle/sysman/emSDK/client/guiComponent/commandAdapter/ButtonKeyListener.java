package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import oracle.ewt.button.PushButton;

/**
 * Presses a button when a key (typically Escape) is pressed in the window listened to.
 */
public class ButtonKeyListener extends KeyAdapter
{
  private int m_keyCode;
  private PushButton m_button;

  public ButtonKeyListener(int keyCode, PushButton button)
  {
    m_keyCode = keyCode;
    m_button = button;
  }

  public void keyPressed(KeyEvent e)
  {
    if (e.getKeyCode() == m_keyCode && m_button.isEnabled())
    {
      // Consumed only when the button is enabled. Against a disabled button the key stays
      // unconsumed and goes on to other handlers.
      e.consume();
      m_button.dispatchEvent(new ActionEvent(m_button, ActionEvent.ACTION_PERFORMED, null));
    }
  }
}
