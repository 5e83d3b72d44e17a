/*
 * Describes a key combination, either by character or by key code, plus a modifier mask, and tests
 * it against AWT key events or other KeyStroke values. The key-code constructor marks the
 * character undefined and the character constructor leaves the code at 0, so a nonzero code
 * decides which kind of matching equals(KeyEvent) uses.
 */
package oracle.ewt.event;

import java.awt.event.KeyEvent;

import oracle.ewt.util.InputEventUtils;
import oracle.ewt.util.StringUtils;

public class KeyStroke
{
  // --------------------------------------------------------------
  // PUBLIC CONSTRUCTOR
  // --------------------------------------------------------------
  public KeyStroke(
    char keyChar,
    int  modifiers)
  {
    _keyChar = keyChar;
    _modifiers = modifiers;
    _keyCode = 0;
  }

  public KeyStroke(
    int keyCode,
    int modifiers)
  {
    _keyCode = keyCode;
    _modifiers = modifiers;
    _keyChar = StringUtils.CHAR_UNDEFINED;
  }

  // --------------------------------------------------------------
  // PUBLIC METHODS
  // --------------------------------------------------------------
  public boolean equals(
    KeyEvent keyEvent)
  {
    if (!InputEventUtils.equals(keyEvent.getModifiers(), _modifiers))
      return false;

    // A nonzero code means the code constructor was used, so only the event's key code is
    // compared.
    if (_keyCode != 0)
    {
      return _keyCode == keyEvent.getKeyCode();
    }

    // Typed events carry a character, compared case-insensitively; pressed and released events
    // carry a code instead, which for letters equals the uppercase character, so 'a' matches a
    // press of VK_A.
    if (keyEvent.getID() == KeyEvent.KEY_TYPED)
    {
      return Character.toUpperCase(_keyChar) ==
             Character.toUpperCase(keyEvent.getKeyChar());
    }
    else
    {
      return Character.toUpperCase(_keyChar) ==
             keyEvent.getKeyCode();
    }
  }

  public boolean equals(
    Object obj)
  {
    if (obj instanceof KeyStroke)
    {
      KeyStroke keyStroke = (KeyStroke)obj;
      return 
        _keyChar == keyStroke._keyChar &&
        _keyCode == keyStroke._keyCode &&
        _modifiers == keyStroke._modifiers;
    }

    return false;
  }

  public char getKeyChar()
  {
    return _keyChar;
  }

  public int  getKeyCode()
  {
    return _keyCode;
  }

  public int getModifiers()
  {
    return _modifiers;
  }

  public int hashCode()
  {
    // Each field is offset by one so a zero field does not zero the product, and fields equal
    // under equals(Object) give equal hashes; for example code 0 and modifiers 0 give (keyChar +
    // 1) * 2.
    return (_keyChar + 1) * (2 * (_keyCode + 1)) * (_modifiers + 1);
  }
  // --------------------------------------------------------------
  // PRIVATE MEMBER VARIABLES
  // --------------------------------------------------------------
  private int  _keyCode;
  private char _keyChar;
  private int  _modifiers;
}
