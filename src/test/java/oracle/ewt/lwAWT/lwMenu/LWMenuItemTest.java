/*
 * Checks key routing and painting in the light-weight menus. A key handed to an open menu must
 * reach the menu's listeners and not the component holding the focus. A key offered to the menu
 * bar must run the item whose accelerator it matches. The accelerator text must paint the same
 * pixels whether or not the label has a mnemonic. The last check renders the key-stroke painter
 * into an off-screen image and compares the raw pixel arrays.
 */
package oracle.ewt.lwAWT.lwMenu;

import static org.junit.Assert.assertEquals;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import oracle.ewt.event.KeyStroke;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.laf.KeyStrokePainter;

import org.junit.Test;

public class LWMenuItemTest
{
  // The component holding the focus while a menu is open (the menu grabs its keys).
  static class FocusOwner extends LWComponent
  {
    /**
     * Raises a focus event of the given id on this component directly through processFocusEvent,
     * so a test can make it gain or lose focus without a window.
     */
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
    // This pre-key listener records any key that still reaches the focus owner; the test expects
    // none.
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
        // Consuming the key marks it as handled by the menu.
        e.consume();
      }
    });
    owner.focus(FocusEvent.FOCUS_GAINED);
    try
    {
      KeyEvent escape = new KeyEvent(menu, KeyEvent.KEY_PRESSED, 0L, 0, KeyEvent.VK_ESCAPE, (char) 27);
      // Escape goes through the menu's own key path while owner holds the focus; exactly one key,
      // escape, must arrive at the menu.
      menu.processMenuKeyEvent(escape);
      assertEquals(1, toMenu.size());
      assertEquals(KeyEvent.VK_ESCAPE, toMenu.get(0).intValue());
      assertEquals(0, toOwner.size());
    }
    finally
    {
      // Focus is given up in finally, so it ends even when an assertion above fails.
      owner.focus(FocusEvent.FOCUS_LOST);
    }
  }

  // A key the menu bar is offered reaches the items of its menus: F5 runs the item showing F5.
  @Test
  public void menuBarKeyRunsTheItemInAMenuWhoseAcceleratorItIs()
  {
    System.setProperty("java.awt.headless", "true");
    LWMenuBar bar = new LWMenuBar();
    LWMenu menu = new LWMenu("Worksheet");
    LWMenuItem execute = new LWMenuItem("Execute", new KeyStroke(KeyEvent.VK_F5, 0));
    final List<String> run = new ArrayList<String>();
    execute.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        run.add(e.getActionCommand());
      }
    });
    menu.add(execute);
    bar.add(menu);

    KeyEvent f5 = new KeyEvent(bar, KeyEvent.KEY_PRESSED, 0L, 0, KeyEvent.VK_F5, KeyEvent.CHAR_UNDEFINED);
    // The key is offered to the bar, which must search the items of its menus. The listener
    // records the action command, expected to be the label, and the event must come back consumed.
    bar.postProcessMenuBarKey(f5);
    assertEquals("[Execute]", run.toString());
    assertEquals(true, f5.isConsumed());
  }

  // The shortcut text ("Ctrl+X") is painted without the underline of the label's mnemonic.
  @Test
  public void acceleratorTextIsNotUnderlinedAtTheMnemonic()
  {
    System.setProperty("java.awt.headless", "true");
    LWMenuItem cut = new LWMenuItem("Cut", new KeyStroke('X', java.awt.event.InputEvent.CTRL_MASK));
    cut.setFont(new Font("Dialog", Font.PLAIN, 12));
    int[] plain = paintAccelerator(cut);
    // Setting a mnemonic on the third letter must not change the accelerator's pixels, compared
    // array to array with the painting made before.
    cut.setMnemonicIndex(2);
    assertEquals(true, Arrays.equals(plain, paintAccelerator(cut)));
  }

  /**
   * Paints only the key-stroke part of the item into a fresh 80 by 20 RGB image at the origin. It
   * returns the pixels row by row, 80 per row, so two calls on the same item can be compared with
   * Arrays.equals.
   */
  private static int[] paintAccelerator(LWMenuItem item)
  {
    BufferedImage image = new BufferedImage(80, 20, BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    KeyStrokePainter.getPainter().paint(item.getPaintContext(), g, 0, 0, 80, 20);
    g.dispose();
    return image.getRGB(0, 0, 80, 20, null, 0, 80);
  }
}
