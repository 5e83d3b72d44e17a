/*
 * A light text field that lets through only digits, Backspace, action keys, Tab presses and, when
 * built with true, the '.' character. Every other key event is consumed, and a beep sounds for key
 * presses other than bare modifier keys.
 */
package oracle.sysman.vtp;

import java.awt.event.KeyEvent;

import oracle.ewt.lwAWT.lwText.LWTextField;

class VtpNumericLWTextField extends LWTextField
{
    boolean allowsDecimal=false;
    public VtpNumericLWTextField()
    {
        super();
    }

    public VtpNumericLWTextField(int columns)
    {
        super(columns);
    }

    public VtpNumericLWTextField(boolean dec){
        super();
        allowsDecimal = dec;
    }
    protected void processKeyEvent( KeyEvent e )
    {
        char c = e.getKeyChar();
        int keyCode = e.getKeyCode();
        // Action keys such as arrows and function keys pass through, so the caret can still be
        // moved.
        if (e.isActionKey() || 
            Character.isDigit(c) || 
            c == KeyEvent.VK_BACK_SPACE ||
            (allowsDecimal && (e.getKeyChar() == '.')))
        {
            super.processKeyEvent(e);
        }
        else if(e.getID() == KeyEvent.KEY_PRESSED &&
                keyCode == KeyEvent.VK_TAB)
        {
           // This will allow tabing out of the panel
           super.processKeyEvent(e);
        }
        else
        {
          // Only KEY_PRESSED beeps, so one keystroke gives one beep and not one per pressed, typed
          // and released event; bare Shift, Meta, Alt or Control presses stay silent.
          if(e.getID() == KeyEvent.KEY_PRESSED &&
             keyCode != KeyEvent.VK_SHIFT && 
             keyCode != KeyEvent.VK_META && 
             keyCode != KeyEvent.VK_ALT && 
             keyCode != KeyEvent.VK_CONTROL)
          {
              getToolkit().beep();
          }
          // Consuming the event stops the rejected character from reaching the field.
          e.consume();
        }
    }
}
