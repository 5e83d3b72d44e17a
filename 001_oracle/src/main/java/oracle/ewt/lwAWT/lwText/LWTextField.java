/*
 * Keeps the value in a StringBuffer and maps between value indexes, display indexes and canvas x
 * positions, so painting, hit testing, selection bounds and scrolling agree. Every pixel
 * computation goes through the display text (the value passed through the filter, if one is set)
 * and through _textStart, so alignment and the filter apply alike to drawing and to mouse hits.
 * Edits arrive through replaceRangeValue, which turns line breaks into spaces and returns the area
 * to repaint. scrollSelectionIntoView then shifts the canvas origin sideways. Presses place the
 * caret or select a word or everything, drags extend the selection or start the auto scroller, and
 * Enter becomes an ActionEvent when an action listener is registered.
 */
package oracle.ewt.lwAWT.lwText;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.graphics.FontUtils;
import oracle.ewt.lwAWT.lwText.displayFilter.DisplayStringFilter;
import oracle.ewt.util.InputEventUtils;

/**
 * A single line of editable text. The value may be shown through a display filter (a password
 * field shows '*' for each character); the line scrolls sideways to keep the caret in view.
 * Enter fires an ActionEvent.
 */
public class LWTextField extends LWCommonText
{
  public LWTextField()
  {
    this("", 0);
  }

  public LWTextField(String text)
  {
    this(text, 0);
  }

  public LWTextField(int columns)
  {
    this("", columns);
  }

  public LWTextField(String text, int columns)
  {
    super(columns);
    // These masks make AWT deliver mouse and drag events to processMouseEvent and
    // processMouseMotionEvent below even when no mouse listener is added.
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    if (text != null && text.length() > 0)
      setText(text);
  }

  public Object getUIClassID()
  {
    return "TextFieldUI";
  }

  public synchronized String getText()
  {
    return _text.toString();
  }

  public int getTextLength()
  {
    return _text.length();
  }

  public DisplayStringFilter getDisplayStringFilter()
  {
    return _displayFilter;
  }

  /**
   * Shows the value through this filter, such as a CharEchoFilter for passwords.
   */
  public void setDisplayStringFilter(DisplayStringFilter filter)
  {
    _displayFilter = filter;
    // The display text can differ in width from the value, so the canvas layout must be redone as
    // well as repainted.
    invalidateCanvas();
    repaint();
  }

  public synchronized void addActionListener(ActionListener l)
  {
    _actionListener = AWTEventMulticaster.add(_actionListener, l);
  }

  public synchronized void removeActionListener(ActionListener l)
  {
    _actionListener = AWTEventMulticaster.remove(_actionListener, l);
  }

  boolean _isBIDIEnabled()
  {
    return false;
  }

  private String _getDisplayText()
  {
    String value = getText();
    return (_displayFilter == null) ? value : _displayFilter.convertString(value);
  }

  private int _toDisplayIndex(int index)
  {
    return (_displayFilter == null) ? index
                                    : _displayFilter.valueIndexToDisplayIndex(getText(), index);
  }

  private FontMetrics _getMetrics()
  {
    Font f = getFont();
    return (f == null) ? null : getFontMetrics(f);
  }

  /** The x of the start of the text in the canvas, after the alignment. */
  private int _textStart(FontMetrics fm)
  {
    // One pixel is kept back for a caret after the last character. Example: inner width 100 and
    // text 60 wide give free 39, so right alignment starts at 39 and center alignment at 19; text
    // wider than the field starts at 0 and is scrolled instead.
    int free = getInnerSize().width - fm.stringWidth(_getDisplayText()) - 1;
    if (free <= 0)
      return 0;
    int align = getActualAlignment();
    if (align == ALIGNMENT_RIGHT)
      return free;
    if (align == ALIGNMENT_CENTER)
      return free / 2;
    return 0;
  }

  private int _indexToX(FontMetrics fm, int index)
  {
    String display = _getDisplayText();
    // The display index is clamped to 0..length so substring cannot throw on an index past the
    // end.
    int d = Math.max(0, Math.min(display.length(), _toDisplayIndex(index)));
    return _textStart(fm) + fm.stringWidth(display.substring(0, d));
  }

  /**
   * The character index nearest the x of the canvas.
   */
  private int _xToIndex(int x)
  {
    FontMetrics fm = _getMetrics();
    if (fm == null)
      return 0;
    String display = _getDisplayText();
    int pos = x - _textStart(fm);
    int w = 0;
    int i = 0;
    // A character counts as hit when x lies before its midpoint. Example with 8-pixel characters:
    // pos 11 passes the first (11 >= 4, w becomes 8) and stops at the second (11 < 12), giving
    // index 1, while pos 12 gives index 2.
    for (; i < display.length(); i++)
    {
      int cw = fm.charWidth(display.charAt(i));
      if (pos < w + cw / 2)
        break;
      w += cw;
    }
    if (_displayFilter != null)
      i = _displayFilter.displayIndexToValueIndex(getText(), i);
    // After mapping back to a value index the result is clamped into 0..text length.
    return Math.max(0, Math.min(getTextLength(), i));
  }

  TextPosition getPosition(int index)
  {
    // Index 0 or below shares the zero position; larger indexes are cut to the text length.
    if (index <= 0)
      return StaticTextPosition.getZeroPosition();
    return new StaticTextPosition(Math.min(index, getTextLength()));
  }

  TextPosition canvasToPosition(int x, int y)
  {
    return getPosition(_xToIndex(x));
  }

  /**
   * The character index shown at the x of the visible area (0 is its left edge).
   */
  int canvasPixelToSelectionIndex(int x)
  {
    // The canvas origin x is negative once the text is scrolled left, so subtracting it turns a
    // visible x into a canvas x: origin -30 and visible x 10 give canvas x 40.
    return _xToIndex(x - getCanvasOriginX());
  }

  synchronized int findWordBoundary(int position, boolean forward)
  {
    char[] text = getText().toCharArray();
    if (forward)
    {
      // If the search does not move off the position, it restarts one character further on,
      // recursing until it moves or reaches the end of the text; the backward case does the same
      // toward 0.
      int end = findWordEnd(text, position);
      if (end == position && position < text.length)
        return findWordBoundary(position + 1, true);
      return end;
    }
    int start = findWordStart(text, position);
    if (start == position && position > 0)
      return findWordBoundary(position - 1, false);
    return start;
  }

  synchronized Rectangle getSelectionBounds(TextPosition startPos, TextPosition endPos)
  {
    FontMetrics fm = _getMetrics();
    if (fm == null)
      return null;
    int x0 = _indexToX(fm, startPos.getIndex());
    int x1 = _indexToX(fm, endPos.getIndex());
    int h = Math.max(getCanvasHeight(), fm.getHeight());
    // The two positions may come in either order; swapping keeps the width positive.
    if (x0 > x1)
    {
      int t = x0;
      x0 = x1;
      x1 = t;
    }
    // the caret is drawn one pixel either side of its position
    return new Rectangle(x0 - 1, 0, x1 - x0 + 3, h);
  }

  synchronized Rectangle replaceRangeValue(String src, int srcStart, int srcEnd)
  {
    FontMetrics fm = _getMetrics();
    // The old x is measured before the edit, while the index still points at the old text; min
    // makes a reversed range work.
    int oldX = (fm == null) ? 0 : _indexToX(fm, Math.min(srcStart, srcEnd));
    int len = _text.length();
    srcStart = Math.max(0, Math.min(srcStart, len));
    // The start is clamped into 0..length and the end into start..length, so with length 5 the
    // range (7, 2) becomes an insertion at 5. A null src then deletes the range.
    srcEnd = Math.max(srcStart, Math.min(srcEnd, len));
    _text.replace(srcStart, srcEnd, (src == null) ? "" : _stripNewlines(src));
    invalidateCanvas();
    if (fm == null)
      return null;
    // with centered or right alignment the whole line moves
    int from = (getActualAlignment() == ALIGNMENT_LEFT) ? Math.max(0, oldX - 1) : 0;
    Dimension size = getCanvasSize();
    // The repaint area reaches past the wider of the canvas and the visible area by the font's
    // largest advance.
    int width = Math.max(size.width, getInnerSize().width) + fm.getMaxAdvance();
    return new Rectangle(from, 0, Math.max(0, width - from), Math.max(size.height,
                                                                      fm.getHeight()));
  }

  private static String _stripNewlines(String s)
  {
    if (s.indexOf('\n') < 0 && s.indexOf('\r') < 0)
      return s;
    // Each \r and each \n becomes one space, so the text keeps its length: "a\r\nb" becomes "a
    // b".
    return s.replace('\r', ' ').replace('\n', ' ');
  }

  /**
   * Moves the canvas sideways so that the position shows; returns the new origin, or null if
   * it did not move.
   */
  Point scrollSelectionIntoView(TextPosition pos)
  {
    FontMetrics fm = _getMetrics();
    if (fm == null)
      return null;
    int x = _indexToX(fm, pos.getIndex());
    Point origin = getCanvasOrigin();
    int visible = getInnerSize().width;
    int newX = origin.x;
    // x + origin.x is where the position shows in the visible area. Left of 0 scrolls it to the
    // left edge, and past visible - 2 scrolls it two pixels in from the right, leaving room for
    // the caret.
    if (x + origin.x < 0)
      newX = -x;
    else if (x + origin.x > visible - 2)
      newX = visible - 2 - x;
    int textWidth = fm.stringWidth(_getDisplayText()) + 2;
    // If the text no longer fills the view at this origin, the origin is pulled back toward 0.
    // Example: origin -50, textWidth 80, visible 100 gives 30 < 100, so newX = min(0, -20) = 0.
    if (newX < 0 && textWidth + newX < visible)
      newX = Math.min(0, visible - textWidth);
    if (newX == origin.x)
      return null;
    Dimension size = getCanvasSize();
    // The canvas grows to cover the visible area at the new origin: textWidth 80, visible 100 and
    // newX -40 need width 140.
    int needed = Math.max(textWidth, visible - newX);
    if (needed > size.width)
      setCanvasSize(needed, size.height);
    setCanvasOrigin(newX, origin.y);
    return new Point(newX, origin.y);
  }

  protected Dimension layoutCanvas()
  {
    Dimension inner = getInnerSize();
    FontMetrics fm = _getMetrics();
    int textWidth = (fm == null) ? 0 : fm.stringWidth(_getDisplayText()) + 2;
    // The canvas is never narrower than the visible area, and it widens to the text plus 2, which
    // lets scrolling reach the end.
    return new Dimension(Math.max(inner.width, textWidth), inner.height);
  }

  public Dimension getPreferredSize()
  {
    FontMetrics fm = _getMetrics();
    Insets insets = getInsets();
    if (fm == null)
      return new Dimension(insets.left + insets.right, insets.top + insets.bottom);
    int columns = getColumns();
    // With columns set, the width is columns times the average character width (10 columns at 7
    // pixels give 70); otherwise it fits the current display text.
    int width = (columns > 0) ? columns * FontUtils.getAverageWidth(fm)
                              : fm.stringWidth(_getDisplayText()) + 2;
    return new Dimension(width + insets.left + insets.right + 2,
                         fm.getHeight() + insets.top + insets.bottom + 2);
  }

  protected void paintCanvasInterior(Graphics g)
  {
    FontMetrics fm = g.getFontMetrics();
    if (fm == null)
      return;
    int height = getCanvasHeight();
    int baseline = (height - fm.getHeight()) / 2 + fm.getAscent();
    String display = _getDisplayText();
    int x = _textStart(fm);
    Color old = g.getColor();
    if (!isEnabled())
    {
      Color disabled = __getDisabledTextColor();
      if (disabled != null)
        g.setColor(disabled);
    }
    g.drawString(display, x, baseline);
    g.setColor(old);
    // The selection and caret are drawn only when allowed and while the window has focus.
    if (!_isOKToDrawSelection || !hasWindowFocus())
      return;
    int s = getSelectionStart();
    int e = getSelectionEnd();
    int top = Math.max(0, (height - fm.getHeight()) / 2);
    if (s != e)
    {
      UIDefaults defaults = getUIDefaults();
      // The highlight uses the primary color with global focus and the secondary color otherwise;
      // without defaults it falls back to white on blue.
      Color bg = (defaults == null) ? null
        : defaults.getColor(hasGlobalFocus() ? LookAndFeel.TEXT_HIGHLIGHT
                                             : LookAndFeel.SECONDARY_TEXT_HIGHLIGHT);
      Color fg = (defaults == null) ? null : defaults.getColor(LookAndFeel.TEXT_HIGHLIGHT_TEXT);
      int ds = Math.max(0, Math.min(display.length(), _toDisplayIndex(s)));
      // Clamping keeps de at or after ds, so both substrings stay valid; the selected part is
      // redrawn in the highlight text color.
      int de = Math.max(ds, Math.min(display.length(), _toDisplayIndex(e)));
      int x0 = x + fm.stringWidth(display.substring(0, ds));
      int x1 = x + fm.stringWidth(display.substring(0, de));
      g.setColor(bg != null ? bg : Color.blue);
      g.fillRect(x0, top, x1 - x0, fm.getHeight());
      g.setColor(fg != null ? fg : Color.white);
      g.drawString(display.substring(ds, de), x0, baseline);
      g.setColor(old);
    }
    else if (hasGlobalFocus() && isEditable())
    {
      int cx = _indexToX(fm, s);
      g.drawLine(cx, top, cx, top + fm.getHeight() - 1);
    }
  }

  protected void processEventImpl(AWTEvent event)
  {
    if (event instanceof ActionEvent)
    {
      // The field is read once, so the null check and the call see the same listener.
      ActionListener l = _actionListener;
      if (l != null)
        l.actionPerformed((ActionEvent) event);
    }
    else
      super.processEventImpl(event);
  }

  protected void processKeyEvent(KeyEvent e)
  {
    int id = e.getID();
    int code = e.getKeyCode();
    if (code == KeyEvent.VK_ENTER || (id == KeyEvent.KEY_TYPED && e.getKeyChar() == '\n'))
    {
      // Enter is the field's action, never a character
      if (id == KeyEvent.KEY_PRESSED && _actionListener != null)
      {
        processEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getText(),
                                     e.getModifiers()));
        e.consume();
      }
      else if (id == KeyEvent.KEY_TYPED)
        e.consume();
      // not text: only the key listeners see it, and unconsumed it reaches the default button
      KeyListener[] listeners = e.isConsumed() ? new KeyListener[0] : getKeyListeners();
      for (int i = 0; i < listeners.length; i++)
        if (id == KeyEvent.KEY_PRESSED)
          listeners[i].keyPressed(e);
        else
          listeners[i].keyReleased(e);
      // Returning here keeps Enter away from super.processKeyEvent.
      return;
    }
    super.processKeyEvent(e);
    // Home and End are handled only for a press the superclass left unconsumed and without Alt;
    // Shift extends the selection to 0 or to the text length.
    if (e.isConsumed() || e.isAltDown() || id != KeyEvent.KEY_PRESSED)
      return;
    if (code == KeyEvent.VK_HOME || code == KeyEvent.VK_END)
    {
      _moveCursorAbsolute(getPosition((code == KeyEvent.VK_HOME) ? 0 : getTextLength()),
                          e.isShiftDown());
      e.consume();
    }
  }

  protected void processMouseEvent(MouseEvent e)
  {
    super.processMouseEvent(e);
    if (e.isConsumed() || !InputEventUtils.isLeftMouseButton(e))
      return;
    // Moves the x from component coordinates into canvas coordinates by taking off the inner
    // origin and the canvas origin.
    int x = e.getX() - getInnerOrigin().x - getCanvasOriginX();
    switch (e.getID())
    {
      case MouseEvent.MOUSE_PRESSED:
        if (!getInnerBounds().contains(e.getX(), e.getY()))
          break;
        if (e.getClickCount() == 2)
        {
          int i = _xToIndex(x);
          // Searching back from one past the hit and forward from one before it selects the word
          // around the hit even when it falls on a word boundary.
          select(findWordBoundary(Math.min(i + 1, getTextLength()), false),
                 findWordBoundary(Math.max(i - 1, 0), true));
        }
        else if (e.getClickCount() > 2)
          selectAll();
        else
        {
          _moveCursorAbsolute(canvasToPosition(x, 0), e.isShiftDown());
          // Only a single click starts the drag tracking that processMouseMotionEvent relies on.
          _mouseDown = true;
        }
        requestFocus();
        break;
      case MouseEvent.MOUSE_RELEASED:
        _mouseDown = false;
        // The release ends any drag, so the auto scroller is stopped as well.
        AutoScroller.getAutoScroller().cancel(this);
        break;
    }
  }

  protected void processMouseMotionEvent(MouseEvent e)
  {
    super.processMouseMotionEvent(e);
    // A drag counts only after a single press in this field, and not while a drop position is set.
    if (e.isConsumed() || !_mouseDown || e.getID() != MouseEvent.MOUSE_DRAGGED ||
        getDropPosition() != null)
      return;
    int ix = e.getX() - getInnerOrigin().x;
    int width = getInnerSize().width;
    // Past the left or right edge the auto scroller runs in direction -1 or 1; back inside, it
    // stops and the selection grows to the hit.
    if (ix < 0)
      AutoScroller.getAutoScroller().schedule(this, -1);
    else if (ix > width)
      AutoScroller.getAutoScroller().schedule(this, 1);
    else
    {
      AutoScroller.getAutoScroller().cancel(this);
      growSelection(canvasToPosition(ix - getCanvasOriginX(), 0));
    }
  }

  private final StringBuffer _text = new StringBuffer();
  private DisplayStringFilter _displayFilter;
  /**
   * Transient, so the listener chain is not serialized with the field.
   */
  private transient ActionListener _actionListener;
  private boolean _mouseDown;
}
