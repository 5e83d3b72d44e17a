package oracle.ewt.lwAWT.lwMenu.laf;

import java.awt.event.KeyEvent;

import oracle.ewt.event.KeyStroke;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;

/**
 * Implementation of TextPainter for painting keyboard accelerators.
 */
public class KeyStrokePainter extends TextPainter {

  /** Shared Instance */
  private static Painter _sPainter = null;


  /** Constructor... no parent, not mnemonic painting */
  private KeyStrokePainter() {
    // One shared instance is used for all items, so the painter must hold no per-item state.
    super(null, false);
  }

  /**
   * Factory method providing a sharable instance of a KeyStrokePainter
   *
   * @return Painter instance.
   */
  public static Painter getPainter() {
    // Instantiate the instance if need be.
    if (_sPainter == null) {
      _sPainter = new KeyStrokePainter();
    }

    return _sPainter;
  }


  /**
   * Returns the display string for this accelerator, if it exists.
   */
  protected String getStringData(PaintContext paintContext) {

    // Get the KeyStroke
    KeyStroke keyStroke = (KeyStroke) paintContext.getPaintData("accelerator");

    // Compute the text that needs to be displayed, which is the combined
    // modifier text (ie "alt") and the text for the accelerator key
    if (keyStroke != null) {
      // The painted text comes from the "accelerator" paint data. Without it, null is returned.
      int keyCode = keyStroke.getKeyCode();

      //  Get modifiers and append '+' if necessary
      String modifiers = KeyEvent.getKeyModifiersText(
                                     keyStroke.getModifiers());

      if (modifiers == null) {
        modifiers = "";
      }
      else {
        // A "+" is appended only when there are modifiers. Modifier text "Ctrl" and key text "S"
        // give "Ctrl+S", while a key with no modifiers gives just its key text.
        if (modifiers.length() > 0) {
          modifiers = modifiers + "+";
        }
      }

      String keyStr;

      // Display key code if there is one,
      // otherwise display key char
      if (keyCode != KeyEvent.VK_UNDEFINED) {
        keyStr = modifiers + KeyEvent.getKeyText(keyCode);
      }
      else {
        // A key stroke with an undefined key code is defined by its character, which is shown as
        // is.
        keyStr = modifiers + keyStroke.getKeyChar();
      }

      return keyStr;
    }

    // No accelerator, return null string
    return null;
  }
}
