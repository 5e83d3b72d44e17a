package oracle.ewt.lwAWT.lwMenu;

import static org.junit.Assert.assertEquals;

import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.lwAWT.LWComponent;

import org.junit.Test;

public class LWMenuItemTest
{
  // The component holding the focus while a menu is open (the menu grabs its keys).
  static class FocusOwner extends LWComponent
  {
    void focus(int id)
    {
      processFocusEvent(new FocusEvent(this, id));
    }
  }

  @Test
  public void menuKeyReachesTheSelectedItemWhileAnotherComponentHasTheFocus()
  {
    FocusOwner owner = new FocusOwner();
    final List<KeyEvent> toOwner = new ArrayList<KeyEvent>();
    owner.addPreKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        toOwner.add(e);
      }
    });
    LWMenu menu = new LWMenu("Object");
    final List<Integer> toMenu = new ArrayList<Integer>();
    menu.addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        toMenu.add(e.getKeyCode());
        e.consume();
      }
    });
    owner.focus(FocusEvent.FOCUS_GAINED);
    try
    {
      KeyEvent escape = new KeyEvent(menu, KeyEvent.KEY_PRESSED, 0L, 0, KeyEvent.VK_ESCAPE, (char) 27);
      menu.processMenuKeyEvent(escape);
      assertEquals(1, toMenu.size());
      assertEquals(KeyEvent.VK_ESCAPE, toMenu.get(0).intValue());
      assertEquals(0, toOwner.size());
    }
    finally
    {
      owner.focus(FocusEvent.FOCUS_LOST);
    }
  }
}
