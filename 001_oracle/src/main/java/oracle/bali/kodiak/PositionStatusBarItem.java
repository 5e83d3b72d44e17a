package oracle.bali.kodiak;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.lwAWT.lwText.SelectionEvent;
import oracle.ewt.lwAWT.lwText.SelectionListener;
import oracle.ewt.statusBar.StatusBarTextItem;

/**
 * Status bar item showing the caret position "line:column" (both from 1) of a code editor, kept
 * up to date as the caret moves or the text changes.
 */
public class PositionStatusBarItem extends StatusBarTextItem
{
  public PositionStatusBarItem(LWTextComponent editor)
  {
    super(null, "00000:000", false);
    _editor = editor;

    // One listener serves both caret moves and text changes; the label is filled at once, before
    // any event.
    Listener l = new Listener();
    editor.addSelectionListener(l);
    editor.addTextListener(l);
    _update();
  }

  private void _update()
  {
    String text = _editor.getText();
    // The caret is clamped to the text length, and null text counts as empty, so charAt stays in
    // range.
    int pos = Math.min(_editor.getCaretPosition(), (text == null) ? 0 : text.length());
    int line = 1;
    int lineStart = 0;

    for (int i = 0; i < pos; i++)
    {
      if (text.charAt(i) == '\n')
      {
        line++;
        lineStart = i + 1;
      }
    }

    // Line and column count from 1: in "ab\ncd" caret 4 shows "2:2".
    setText(line + ":" + (pos - lineStart + 1));
  }

  private class Listener implements SelectionListener, TextListener
  {
    public void selectionChanged(SelectionEvent e)
    {
      _update();
    }

    public void textValueChanged(TextEvent e)
    {
      _update();
    }
  }

  private LWTextComponent _editor;
}
