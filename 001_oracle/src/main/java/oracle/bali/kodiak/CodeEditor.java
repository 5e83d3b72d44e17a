package oracle.bali.kodiak;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.bali.kodiak.lang.Language;
import oracle.bali.kodiak.lang.NullLanguage;
import oracle.ewt.event.KeyStroke;

/**
 * An editor for program text (SQL, PL/SQL): rows and columns, keyboard actions, a language
 * and the styles of its words, and rows a subclass may give their own background.
 */
public class CodeEditor extends LWTextComponent
{
  /**
   * A place in the text as row and column (both from 0).
   */
  public static class Position
  {
    public Position(int row, int column)
    {
      _row = row;
      _column = column;
    }

    public int getRow()
    {
      return _row;
    }

    public int getColumn()
    {
      return _column;
    }

    public boolean equals(Object o)
    {
      // Equal when row and column match; hashCode uses the same two fields, so positions work as
      // map keys.
      return (o instanceof Position) && ((Position) o)._row == _row &&
             ((Position) o)._column == _column;
    }

    public int hashCode()
    {
      return _row * 31 + _column;
    }

    private final int _row;
    private final int _column;
  }

  public CodeEditor()
  {
    this("");
  }

  public CodeEditor(String text)
  {
    this(text, NullLanguage.getLanguage());
  }

  public CodeEditor(String text, Language language)
  {
    this(text, language, 10, 40);
  }

  public CodeEditor(String text, Language language, int rows, int columns)
  {
    super(text, rows, columns);
    _language = language;
  }

  public Language getLanguage()
  {
    return _language;
  }

  public void setLanguage(Language language)
  {
    _language = language;
    repaint();
  }

  public TextStyleMap getTextStyleMap()
  {
    return _styles;
  }

  public void setTextStyleMap(TextStyleMap styles)
  {
    _styles = styles;
    repaint();
  }

  public void setPreferredRows(int rows)
  {
    setRows(rows);
  }

  public void setPreferredColumns(int columns)
  {
    setColumns(columns);
  }

  /**
   * Runs the action when the key stroke is typed in the editor.
   */
  public void registerKeyboardAction(ActionListener action, KeyStroke keyStroke)
  {
    _actions.put(keyStroke, action);
  }

  public void unregisterKeyboardAction(KeyStroke keyStroke)
  {
    _actions.remove(keyStroke);
  }

  protected void processKeyEvent(KeyEvent e)
  {
    // Only key presses are checked, in registration order; a match consumes the event and skips
    // the component's own key handling.
    if (e.getID() == KeyEvent.KEY_PRESSED && !_actions.isEmpty())
    {
      for (Map.Entry<KeyStroke, ActionListener> entry : _actions.entrySet())
      {
        if (entry.getKey().equals(e))
        {
          e.consume();
          entry.getValue().actionPerformed(
            new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null, e.getModifiers()));
          return;
        }
      }
    }
    super.processKeyEvent(e);
  }

  public int getRowCount()
  {
    String text = getText();
    int rows = 1;
    // Rows are newlines plus one: "" has 1 row, "a\nb\n" has 3, the last empty.
    for (int i = text.indexOf('\n'); i >= 0; i = text.indexOf('\n', i + 1))
      rows++;
    return rows;
  }

  public String getRowText(int row)
  {
    String text = getText();
    // A row past the end starts at the text length, so it reads as "".
    int start = rowStart(text, row);
    int end = text.indexOf('\n', start);
    return text.substring(start, (end < 0) ? text.length() : end);
  }

  public int getRowLength(int row)
  {
    return getRowText(row).length();
  }

  /**
   * The position of the character offset.
   */
  public Position getPosition(int offset)
  {
    String text = getText();
    // Out-of-range offsets are clamped to 0 and the text length.
    offset = Math.max(0, Math.min(offset, text.length()));
    int row = 0;
    int start = 0;
    // A newline at the offset itself stays on its row: in "ab\ncd" offset 2 is (0, 2) and offset 4
    // is (1, 1).
    for (int nl = text.indexOf('\n'); nl >= 0 && nl < offset; nl = text.indexOf('\n', nl + 1))
    {
      row++;
      start = nl + 1;
    }
    return new Position(row, offset - start);
  }

  /**
   * The position at the column of the row, kept inside the text.
   */
  public Position getPosition(int column, int row)
  {
    // Column comes before row here, the reverse of Position's constructor. Both are clamped, so
    // empty text gives (0, 0).
    row = Math.max(0, Math.min(row, getRowCount() - 1));
    return new Position(row, Math.max(0, Math.min(column, getRowLength(row))));
  }

  public Position getSelectionStartPosition()
  {
    return getPosition(getSelectionStart());
  }

  public Position getSelectionEndPosition()
  {
    return getPosition(getSelectionEnd());
  }

  public Position getEndPosition()
  {
    return getPosition(getTextLength());
  }

  public void select(Position start, Position end)
  {
    select(getOffset(start), getOffset(end));
  }

  /**
   * Replaces the selection with the text, leaving the caret after it.
   */
  public void insertTextAtCursor(String text)
  {
    // The start is read before the replace, which changes the selection.
    int s = getSelectionStart();
    replaceRange(text, s, getSelectionEnd());
    setCaretPosition(s + text.length());
  }

  /**
   * Deletes the selection, or the character before (backwards) or after the caret; true if
   * anything was deleted.
   */
  public boolean deleteText(boolean backwards)
  {
    // Returns false, changing nothing, when the editor is not editable or the caret sits at the
    // edge it would delete towards.
    if (!isEditable())
      return false;
    int s = getSelectionStart();
    int e = getSelectionEnd();
    if (s == e)
    {
      if (backwards && s > 0)
        s--;
      else if (!backwards && e < getTextLength())
        e++;
      else
        return false;
    }
    replaceRange("", s, e);
    setCaretPosition(s);
    return true;
  }

  /**
   * The background of a row, or null for the editor's own; subclasses mark rows this way.
   */
  public Color getRowBackground(int row)
  {
    return null;
  }

  /**
   * The text color of a row, or null for the editor's own.
   */
  public Color getRowForeground(int row)
  {
    return null;
  }

  protected void paintCanvasInterior(Graphics g)
  {
    FontMetrics fm = (getFont() == null) ? null : getFontMetrics(getFont());
    if (fm != null)
    {
      // Rows are assumed to be one font height each, so row r fills from r*h downwards.
      int h = fm.getHeight();
      int width = getCanvasSize().width;
      Color old = g.getColor();
      int rows = getRowCount();
      for (int r = 0; r < rows; r++)
      {
        Color bg = getRowBackground(r);
        if (bg != null)
        {
          g.setColor(bg);
          g.fillRect(0, r * h, width, h);
        }
      }
      // The colour is restored and the text is painted after the backgrounds, so it lands on top.
      g.setColor(old);
    }
    super.paintCanvasInterior(g);
  }

  private Language _language;
  private TextStyleMap _styles = TextStyleMap.getDefault();
  private final Map<KeyStroke, ActionListener> _actions =
    new LinkedHashMap<KeyStroke, ActionListener>();
}
