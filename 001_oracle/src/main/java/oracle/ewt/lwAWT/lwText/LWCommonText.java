package oracle.ewt.lwAWT.lwText;

import java.awt.AWTEvent;
import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.TextEvent;
import java.io.IOException;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.graphics.ColorUtils;
import oracle.ewt.scrolling.ScrollableException;
import oracle.ewt.util.InputEventUtils;
import oracle.ewt.util.StringUtils;
import oracle.ewt.util.stringFilter.IdentityStringFilter;
import oracle.ewt.util.stringFilter.StringFilter;

/**
 * Base class for plain (non-styled) text component variants.
 * This class controls the width, alignment and presentation of
 * the text to the user.
 */
public abstract class LWCommonText extends LWTextComponent
{

  /**
   * Use the default, system text alignment
   */
  public static final int ALIGNMENT_DEFAULT = 0;
  /**
   * Align the text against the left edge
   */
  public static final int ALIGNMENT_LEFT = 1; // west
  /**
   * Align the text against the right edge
   */
  public static final int ALIGNMENT_RIGHT = 2; // east
  /**
   * Align the text along an invisible center line
   */
  public static final int ALIGNMENT_CENTER = 3; // center


  /**
   * Construct a LWCommonText component of default size.
   */
  protected LWCommonText()
  {
    this(_DEFAULT_COLUMNS);
  }

  /**
   * Construct a LWCommonText component with a particular display
   * width, specified by you.  The actual component width may be
   * wider than the specified size, particularly if we're using
   * a very wide or large font; conversely, a small font may leave
   * the component narrower than expected.
   *
   * @param columns the desired width of this text component in characters
   */
  protected LWCommonText(int columns)
  {
    _init(columns);
  }

/**
 * Get the disabled text color.  This is logically the disabled text color
 * of the UI, unless the user has specifically set the component fill
 * (in which case we don't know what the foreground color *should* be,
 * so we do the best we can).
 */
  Color __getDisabledTextColor()
  {
    UIDefaults defaults = getUIDefaults();

    Color color = defaults.getColor(LookAndFeel.TEXT_INACTIVE_TEXT);

    // If we're using a user-set fill, make sure the disabled color
    // still contrasts enough with the background.
    if (getFill() != getUI().getDefaultFill(this))
    {
      int bg = ColorUtils.getApproximateLuminance(getBackground());
      int disabledFg = ColorUtils.getApproximateLuminance(color);

      boolean darkMode = false;

      // The background is not noticeably lighter than the disabled text.
      int difference = bg - disabledFg;
      // Only a background at least 21 luminance units lighter than the disabled text counts as
      // light-on-dark contrast; anything else is treated as dark mode and the difference is
      // negated, so bg 50 and text 60 gives a difference of 10.
      if (difference <= 20)
      {
        difference = -difference;
        darkMode = true;
      }

      // Not enough contrast -- pick a substitute intensity.
      if (difference < 100)
      {
        if (darkMode)
          color = defaults.getColor(LookAndFeel.NORMAL_INTENSITY);
        else
          color = defaults.getColor(LookAndFeel.VERY_DARK_INTENSITY);
      }
    }

    return color;
  }

  private void _init(int columns)
  {
    // Zero columns is allowed; only negatives are rejected, and setColumns keeps the same rule.
    if (columns < 0)
    {
      throw new IllegalArgumentException("columns must be >= 0");
    }

    _columns = columns;

    enableEvents(AWTEvent.KEY_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK);
  }

  // Subclasses must know if the text component is in bidi mode.
  abstract boolean _isBIDIEnabled();

  void _moveCursorAbsolute(TextPosition pos, boolean changeSelection)
  {
    if (changeSelection)
      growSelection(pos);
    else
      setCaretPosition(pos);
  }

  private void _moveCursorXRelative(int dir, boolean changeSelection,
                                    boolean byWord)
  {
    // The moving end of the selection is the one opposite the anchor; moves start from there so
    // shift-arrow keeps growing or shrinking the same side.
    TextPosition startPos = isSelectionAnchoredAtStart() ? getSelectionEndPos() : getSelectionStartPos();

    int newPos;

    // If we aren't moving by words, then we're moving by single characters..
    if (byWord == false)
    {
      newPos = startPos.getIndex() + dir;

    }
    else // we're moving word at a time
    {
      newPos = findWordBoundary(startPos.getIndex(), (dir > 0));
    }

    // Word boundaries and +/-1 steps may fall outside the text; clamp into 0..textLength before
    // making a position.
    if (newPos < 0)
      newPos = 0;
    int textLength = getTextLength();
    if (newPos > textLength)
      newPos = textLength;

    _moveCursorAbsolute(getPosition(newPos), changeSelection);
  }

  private void _toggleDirection()
  {
    // Currently, it doesn't make sense to toggle the reading
    // direction if the textcomponent isn't BIDI-enabled.
    if (_isBIDIEnabled())
    {
      // 2 is right-to-left, 1 is left-to-right
      if (getActualReadingDirection() == 2)
        setReadingDirection(1);
      else
        setReadingDirection(2);
    }
  }

  @Override
  public void attachHAdjustable(Adjustable adjustable) throws ScrollableException
  {
    // Only one horizontal adjustable can be attached; a second attach throws until the first is
    // detached.
    if (!isHScrollable() || _hAdjustable != null)
    {
      throw new ScrollableException();
    }
    else
    {
      _hAdjustable = adjustable;
    }
  }

  abstract TextPosition canvasToPosition(int x, int y);

  boolean deleteText(boolean backwards)
  {
    Rectangle damage = null;

    // The length, selection and removal are read and applied under one lock so the computed range
    // stays valid; painting happens outside the lock using the returned damage bounds.
    synchronized(this)
    {
      // Can't delete from an empty string..
      int textLen = getTextLength();
      if (textLen == 0 || !isEditable())
      {
        return false;
      }

      // The region that we wish to delete... Initialized to the
      // current selection
      int startRemovePos = getSelectionStart();
      int endRemovePos = getSelectionEnd();

      // If nothing is selected, then trash away either the character behind
      // the cursor if we're going backwards or the character in front of
      // cursor otherwise.
      if (startRemovePos == endRemovePos)
      {
        // We can't remove anything -- we're at the beginning
        // or end of the string.

        int curPos = getSelectionEnd(); // == getSelectionStart

        // A collapsed selection at either edge has nothing to delete in that direction; returning
        // false prevents a TEXT_VALUE_CHANGED event from being sent.
        if (backwards && curPos == 0)
          return false;
        if (!backwards && curPos == textLen)
          return false;

        if (backwards)
          startRemovePos = curPos - 1;
        else
          endRemovePos = curPos + 1;
      }

      // Remove the text.
      damage = replaceRangeDamage(null, startRemovePos, endRemovePos, false);
    }

    // Several threads may be performing delete operations on the
    // text at this moment; it doesn't matter, since what we really
    // care about is retrieving the damage bounds, which we've done by now.
    if (damage != null)
    {
      paintText(damage, true);
    }

    return true;
  }

  /**
   * Detaches an adjustable from this LWTextComponent.
   * If the specified Adjustable is not attached, then this method is a NOP.
   */
  @Override
  public void detachAdjustable(Adjustable adjustable) throws ScrollableException
  {
    // Only the horizontal adjustable is owned here; any other is passed to the superclass.
    if (adjustable == _hAdjustable)
    {
      _hAdjustable = null;
    }
    else
    {
      // Let superclass handle everything else.
      super.detachAdjustable(adjustable);
    }
  }

  abstract int findWordBoundary(int charPos, boolean forward);

  static int findWordEnd(char[] text, int pos)
  {
    if (pos < 0)
      return 0;
    int len = text.length;
    if (pos >= len)
      return len;

    // Scans forward over letters and digits; pos is clamped into 0..len, and a pos on a non-word
    // char returns pos unchanged.
    while (pos < len && Character.isLetterOrDigit(text[pos]))
      pos++;
    return pos;
  }

  static int findWordStart(char[] text, int pos)
  {
    int len = text.length;

    if (pos <= 0 || len == 0)
      return 0;

    if (pos > len)
      pos = len;

    // Scans backward from the char before pos and returns the index after the last non-word char,
    // or 0.
    pos--; // start with the character before the position
    while (pos >= 0 && Character.isLetterOrDigit(text[pos]))
      pos--;
    return pos + 1;
  }

  public int getColumns()
  {
    return _columns;
  }

  TextPosition getDropPosition()
  {
    return _dropPos;
  }

  public Adjustable getHAdjustable()
  {
    return _hAdjustable;
  }

  /**
  * @return Returns the maximum number of characters allowed in the component.
   */
  public int getMaximumChars()
  {
    return _maximumChars;
  }

  // Act like Swing, and return the preferred size as the minimum.
  @Override
  public Dimension getMinimumSize()
  {
    // The minimum size equals the preferred size, so the layout never shrinks the field below its
    // column width.
    return getPreferredSize();
  }

    @Override
  protected int getRepaintFlags()
  {
    int flags = super.getRepaintFlags();

    flags |= 0x800 | 0x4000;

    return flags;
  }

  /**
   * Return the StringFilter used to filter keyboard input to this field.
   * @return the <code>StringFilter</code> that intercepts every typed
   *    character and lets you operate on it
   */
  public StringFilter getValueStringFilter() { return _valueFilter; }

  synchronized void growSelection(TextPosition pos)
  {
    TextPosition currentStartSelectionPos;

    // Current selection positions
    if (isSelectionAnchoredAtStart())
    {
      currentStartSelectionPos = getSelectionStartPos();
    }
    else
    {
      currentStartSelectionPos = getSelectionEndPos();
    }

    TextPosition startPos = currentStartSelectionPos;
    TextPosition endPos   = pos;

    // Make sure that startPos is < endPos.
    if (startPos.getIndex() > endPos.getIndex())
    {
      TextPosition temp = startPos;
      startPos = endPos;
      endPos = temp;
    }

    select(startPos, endPos, pos);

    // When the new point lies before the anchor the swap above changed startPos, so the anchor is
    // now at the selection end.
    if (currentStartSelectionPos != startPos)
    {
      setSelectionAnchoredAtStart(false);
    }
  }

  @Override
  public boolean isHScrollable()
  {
    return true;
  }

  @Override
  public boolean isOKToPaste(Transferable transferable)
  {
    // The text in clipboard can be pasted if
    //  1. It is OK from the super's perspective;
    //  2. It does not make text length larger than the max.
    if (super.isOKToPaste(transferable))
    {
      try
      {
        String pasteString = getPasteString(transferable);
        // Pasting replaces the selection, so the selected length is subtracted: text of 10, a
        // paste of 5 and a selection of 3 gives 12, which must not exceed getMaximumChars().
        return getTextLength() + pasteString.length() +
                getSelectionStart() - getSelectionEnd() <= getMaximumChars();
      }
      catch (UnsupportedFlavorException e)
      {
      }
      catch (IOException e)
      {
      }
    }
    return false;
  }

  @Override
  protected String paramString()
  {
    String params = super.paramString();
    params += ", " + getColumns() + " columns";

    StringFilter filter = getValueStringFilter();

    // If the filter is non-null, and isn't us or the identity filter,
    // then describe it.

    if (filter != null && filter != this && filter != IdentityStringFilter.getStringFilter())
    {
      params += ", " + filter.toString();
    }

    int limit = getMaximumChars();
    if (limit != Integer.MAX_VALUE)
    {
      params += ", " + limit + " characters max";
    }

    int align = getActualAlignment();

    // Left alignment is the unmarked case; any other value that is not right is reported as
    // center.
    if (align != ALIGNMENT_LEFT)
    {
      String reason = "center";

      if (align == ALIGNMENT_RIGHT)
        reason = "right";
      params += ", " + reason + " aligned";
    }
    return params;
  }

  @Override
  protected void processKeyEvent(KeyEvent kevt)
  {
    super.processKeyEvent(kevt);

    // Don't eat up menu shortcut keystrokes.
    // On some platforms, the shortcut modifier is META, on others it isn't...
    int mods = InputEventUtils.getMods(kevt);
    // Keys carrying the menu-shortcut modifier (META where that is the shortcut, otherwise ALT
    // without CTRL) return unconsumed so menus still get them; super.processKeyEvent has already
    // run.
    if (Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() == InputEvent.META_MASK)
    {
      if (((mods & InputEvent.META_MASK) != 0))
      {
        return;
      }
    }
    else
    {
      if (((mods & InputEvent.ALT_MASK) != 0) &&
          ((mods & InputEvent.CTRL_MASK) == 0))
      {
        return;
      }
    }

    // If somebody else processed this, then let them have it.
    if (kevt.isConsumed())
    {
      return;
    }

    boolean eat = false;

    int id = kevt.getID();

    boolean keyPressed =      (id == KeyEvent.KEY_PRESSED)     ? true : false;
    boolean keyTyped =        (id == KeyEvent.KEY_TYPED)       ? true : false;
    boolean keyReleased =     (id == KeyEvent.KEY_RELEASED)    ? true : false;

    // Let the generic key handling logic take a stab at the event.
    // If the global processor handles this, then it should be
    // consumed, and we can merrily ignore the event..  else, we
    // sift through it, while concentrating on the value of modifiers,
    // and adjust the text selection accordingly...
    int keyCode = kevt.getKeyCode();

    switch (keyCode)
    {
      case KeyEvent.VK_DELETE:
      case KeyEvent.VK_BACK_SPACE:

        // Oow, need to delete some portion of the text--
        // only done on key press.
        if (keyPressed)
        {
          if (deleteText(keyCode == KeyEvent.VK_BACK_SPACE))
            processEvent(new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED));
        }

        eat = true;
        break;

      case KeyEvent.VK_LEFT:
      case KeyEvent.VK_RIGHT:
        if (keyPressed)
        {
          // direction the cursor
          int dir = (keyCode == KeyEvent.VK_LEFT) ? -1 : 1;

          // right-to-left reading direction reverses the movement
          if (this.getActualReadingDirection() == 2)
          {
            dir *= -1;
          }

          // Shift extends the selection; control moves by word instead of by character.
          _moveCursorXRelative(dir, kevt.isShiftDown(), kevt.isControlDown());
        }
        eat = true;
        break;
    }

    char keyChar = translateKeyChar(kevt.getKeyChar());
    if (keyChar != StringUtils.CHAR_UNDEFINED)
    {
      // Let's make sure the user can actually enter some text!

      int startSelPos = getSelectionStart();
      int endSelPos = getSelectionEnd();

      if (keyTyped && isEditable() &&
          getMaximumChars() >= getTextLength() + 1 + (startSelPos - endSelPos))
      {
        Rectangle damage =
          replaceRangeDamage(String.valueOf(keyChar),
                             startSelPos, endSelPos, true);

        if (damage != null)
        {
          paintText(damage, true);
        }
        deliverTextChangedIfNecessary(damage);
      }
      else if (keyTyped)
      {
        Toolkit.getDefaultToolkit().beep();
      }

      // Let non-typed control key combinations through to the parent.
      if (!keyTyped && kevt.isControlDown() && !kevt.isAltDown())
      {
      }
      else
      {
        eat = true;
      }
    }

    // handle CTRL-SHIFT, which toggles direction for BIDI-enabled text components.
    if ((keyCode == KeyEvent.VK_SHIFT) && kevt.isControlDown() ||
        (keyCode == KeyEvent.VK_CONTROL) && kevt.isShiftDown())
    {
      if (keyReleased) _toggleDirection();
      eat = true;
    }

    if (eat)
    {
      kevt.consume();
    }
  }

  String replaceRangeFilter(String inStr, int startPt, int endPt)
  {
    String filteredText =
      getValueStringFilter().convertString(inStr);

    int maxLen = getMaximumChars();
    int thisLen = getTextLength();

    // Truncate the filtered text so the result is exactly maxLen: with 8 chars, a limit of 10 and
    // replacing 1 char, at most 10 - 8 + 1 = 3 characters are kept. The filter runs first, so the
    // limit applies to converted text.
    if ((thisLen + filteredText.length()) - (endPt - startPt) > maxLen)
    {
      filteredText = filteredText.substring(0, maxLen - thisLen + (endPt - startPt));
    }

    return filteredText;
  }

  public void setColumns(int columns)
  {
    if (columns < 0)
      throw new IllegalArgumentException("columns less than zero.");
    if (_columns != columns)
    {
      _columns = columns;
      invalidate();
    }
  }

  void setDropPosition(TextPosition pos)
  {
    TextPosition oldPos = _dropPos;

    _dropPos = pos;

    Rectangle repaintMe = null;

    // If we're being told to move the drop visual cue to a new location, then
    // do so...
    if (pos != null)
    {
      Point adjustment = scrollSelectionIntoView(pos);
      if (adjustment != null)
      {
        setCanvasOrigin(adjustment.x, adjustment.y);
      }

      // Repaint previous location, too...
      if (oldPos != null)
      {
        // When the cue moves, one bounds covering old and new positions repaints both; an
        // unchanged index repaints nothing.
        if (oldPos.getIndex() != pos.getIndex())
        {
          repaintMe = getSelectionBounds(oldPos, pos);
        }
      }
      else
      {
        repaintMe = getSelectionBounds(pos, pos);
      }
    }
    else
    {
      // The drag'n'drop operation must have ended -- paint the caret..
      TextPosition currentSelection = getSelectionStartPos();
      if (currentSelection != null)
      {
        Point adjustment = scrollSelectionIntoView(currentSelection);
        if (adjustment != null)
        {
          setCanvasOrigin(adjustment.x, adjustment.y);
        }
      }

      if (oldPos != null)
      {
        repaintMe = getSelectionBounds(oldPos, oldPos);
      }
    }

    if (repaintMe != null)
    {
      repaintCanvas(repaintMe.x, repaintMe.y, repaintMe.width, repaintMe.height);
    }
  }

  /**
  * Set the maximum number of characters allowed in the component.
   * The limit should be greater than or equal to 0.  By default,
   * the value is set to <code>Integer.MAX_VALUE</code> or effectively
   * infinite.
   * @param limit the number of characters allowed in the text component
   */
  public void setMaximumChars(int limit)
  {
    if (limit < 0)
    {
      throw new IllegalArgumentException("maximumChars must be >= 0");
    }
    else
    {
      if (_maximumChars  != limit)
      {
        _maximumChars = limit;

        // If we aren't able to hold character size that's set, then
        // trash as much as we need to...

        if (limit < getTextLength())
        {
          // Shrinking the limit below the current length truncates the text at once, so the text
          // never exceeds the limit.
          setText(getText().substring(0, limit));
        }
      }
    }
  }

  /**
   * Sets the StringFilter used to filter keyboard input to this field.
   * The <code>StringFilter</code> lets you process text
   * in any which way before it is entered into the text component.
   * By default, the input text is unmodified; that is, the default
   * <code>StringFilter</code> is simply an identity mapping
   * @param filter the <code>StringFilter</code> which converts
   *    every typed character
   */
  public void setValueStringFilter(StringFilter filter)
  {
    // A null filter means identity, so getValueStringFilter never returns null and
    // replaceRangeFilter can call it directly.
    if (filter == null) {
      filter = IdentityStringFilter.getStringFilter();
    }

    if (_valueFilter != filter)
    {
      _valueFilter = filter;
      // Re-setting the text runs the existing content through the new filter.
      setText(getText());
    }
  }

  char translateKeyChar(char c)
  {
    switch(c)
    {
      // Control characters are the letter minus 96 ('c' - 96 is 3); the clipboard shortcuts must
      // not insert text.
      case 'c' - 96: // ctrl-c
      case 'v' - 96: // ctrl-v
      case 'x' - 96: // ctrl-x
        return StringUtils.CHAR_UNDEFINED;

      case KeyEvent.VK_BACK_SPACE:
      case KeyEvent.VK_DELETE:
        // don't process back_space or delete characters here, only when keypressed.
        return (isEditable()) ? StringUtils.CHAR_UNDEFINED : c;

      default:
        // Newline is the one ISO control character allowed through as text.
        if (c != '\n' && Character.isISOControl(c))
          return StringUtils.CHAR_UNDEFINED;
        return c;
    }
  }

  static final private int _DEFAULT_COLUMNS = 20;

  // Instance data
  private StringFilter          _valueFilter = IdentityStringFilter.getStringFilter();

  // Maximum allowed characters
  private int           _maximumChars = Integer.MAX_VALUE;

  private int           _columns;
  private Adjustable    _hAdjustable;
  private TextPosition  _dropPos;
}
