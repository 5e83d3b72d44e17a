/*
 * Masks a password field so its true length stays hidden until the user edits it. While
 * unrevealed, any non-empty text shows as a fixed mask that is kept fully selected, so typing
 * replaces the whole value. Gaining or losing focus hides the length again. A text change reveals
 * one echo character per real character and moves the caret to the end.
 */
package oracle.sysman.emSDK.client.guiComponent.util;

import java.awt.AWTEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.SelectionEvent;
import oracle.ewt.lwAWT.lwText.SelectionListener;
import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;
import oracle.ewt.lwAWT.lwText.displayFilter.Range;

class PasswordHelper extends CharEchoFilter
    implements FocusListener,
               SelectionListener,
               TextListener
{

    private static final String FIXED_PASSWORD = "********";

    private boolean         m_revealLength = false;

    public PasswordHelper()
    {
        // The mask's first character doubles as the per-character echo used once the length is
        // revealed.
        super(FIXED_PASSWORD.charAt(0));
    }

    // Hide the real length behind a fixed mask until the user edits the text
    public String convertString(String s)
    {
        // Empty text skips the mask, so a blank field shows nothing.
        if(!m_revealLength && (s.length() != 0))
            return FIXED_PASSWORD;
        else
            return super.convertString(s);
    }

    public void focusGained(FocusEvent focusevent)
    {
        m_revealLength = false;
        getPasswordField(focusevent).selectAll();
    }

    public void focusLost(FocusEvent focusevent)
    {
        m_revealLength = false;
    }

    public Range[] getDisplaySelectionRanges(String s, int i, int j)
    {
        if(!m_revealLength)
        {
            // The selection is widened to the whole mask, e.g. a three-character value selected
            // from 0 to 3 displays as 0 to 8.
            s = convertString(s);
            i = 0;
            j = s.length();
        }
        return super.getDisplaySelectionRanges(s, i, j);
    }

    private LWPasswordField getPasswordField(AWTEvent awtevent)
    {
        // This cast only succeeds when the listener is registered on an LWPasswordField.
        return (LWPasswordField)awtevent.getSource();
    }

    public void selectionChanged(SelectionEvent selectionevent)
    {
        if(!m_revealLength)
            getPasswordField(selectionevent).selectAll();
    }

    public void textValueChanged(TextEvent textevent)
    {
        // 900 is TextEvent.TEXT_VALUE_CHANGED
        if(textevent.getID() == TextEvent.TEXT_VALUE_CHANGED)
        {
            m_revealLength = true;
            LWPasswordField lwpasswordfield = getPasswordField(textevent);
            lwpasswordfield.setCaretPosition(lwpasswordfield.getText().length());
        }
    }
}
