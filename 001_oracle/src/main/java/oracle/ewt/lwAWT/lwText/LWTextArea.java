package oracle.ewt.lwAWT.lwText;

import java.awt.AWTEvent;
import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Dictionary;
import java.util.Locale;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;
import javax.accessibility.AccessibleText;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.graphics.FontUtils;
import oracle.ewt.lwAWT.lwText.displayFilter.DisplayStringFilter;
import oracle.ewt.lwAWT.lwText.displayFilter.Range;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.scrolling.ScrollableException;
import oracle.ewt.textWrapper.NoWrapper;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.util.FocusUtils;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.InputEventUtils;
import oracle.ewt.util.LocaleUtils;
import oracle.ewt.util.StringUtils;

public class LWTextArea extends LWCommonText
{
  /**
   * No alignment.
   **/
  public static final int ALIGNMENT_DEFAULT = 0;

  /**
   * Left alignment.
   **/
  public static final int ALIGNMENT_LEFT = 1;

  /**
   * Right alignment.
   **/
  public static final int ALIGNMENT_RIGHT = 2;

  /**
   * Center alignment.
   **/
  public static final int ALIGNMENT_CENTER = 3;

  /**
   * Creates a text area with empty text.
   **/
  public LWTextArea()
  {
    this("");
  }

  /**
   * Constructs a text area initialized with value.
   * @param value the initial string
   */
  public LWTextArea(String value)
  {
    _init(value, 1);
  }

  /**
   * Constructs a text area initialized with value.
   * @param value the initial string
   * @param rows the number of rows
   * @param columns the number of columns
   */
  public LWTextArea(String value, int rows, int columns)
  {
    super(columns);
    _init(value, rows);
  }

  /**
   * Sums the rows of paragraphs p0 to pN inclusive. Without wrapping, each paragraph is exactly
   * one row.
   */
  private int _addRowCount(int p0, int pN)
  {
    if (_doesWrap() == false)
      return pN - p0 + 1;

    int rows = 0;
    while (p0 <= pN)
      rows += _getParagraph(p0++).getRowCount();

    return rows;
  }

  /**
   * The height is the row count times the row height, but never less than the visible height.
   * Without wrapping, the width is a fixed column budget, and it never drops below the high-water
   * width.
   */
  private Dimension _calculateCanvasSize()
  {
    Dimension dInnerSize = getInnerSize();

    // Determine height.
    int depth = -getVOffsetOfValue(getVMaximum());
    if (depth < dInnerSize.height)
      depth = dInnerSize.height;

    // Determine width.
    int width = dInnerSize.width;
    if (_doesWrap() == false)
    {
      FontMetrics fontMetrics = _getFontMetrics();
      if (fontMetrics != null)
        width = getNoWrapColumnCount() * FontUtils.getAverageWidth(fontMetrics);

      // Make sure we don't reduce the width once we've set it large enough to
      // accommodate scrolling the longest row on the screen last.  The end
      // result of this behavior is that the width will never shrink; it gets
      // reset when the font is changed.
      if (width < _highWaterWidth)
        width = _highWaterWidth;
    }

    return new Dimension(width, depth);
  }

  /**
   * Maps a canvas pixel to a text position and remembers it as the cached position. The column is
   * refined from x only when the row lookup returned a row start, which it always does within the
   * text.
   */
  private ParagraphPosition _canvasPixelToPosition(int x, int y)
  {
    int r = _canvasYToRow(y);
    if (r < 0)
      return new ParagraphPosition();

    ParagraphPosition p = _relativeRowToPosition(r, null);
    if (p.column == 0)
    {
      int offset = _getParagraph(p.paragraph).pixelToIndex(_getFontMetrics(), x, p.row) - p.index;
      p = new ParagraphPosition(
        p.paragraph,
        p.globalIndex + offset,
        p.index + offset,
        p.globalRow,
        p.row,
        p.column + offset);
    }

    _cachedPosition = p;
    return p;
  }

  // Returns -1 if the specified y offset is above the first row in the text.
  // Offsets after the last row are clamped to the row count.
  private int _canvasYToRow(int y)
  {
    if (y < 0)
      return -1;

    FontMetrics fontMetrics = _getFontMetrics();
    if (fontMetrics == null)
      return 0;

    int row = y / fontMetrics.getHeight();

    int r = _getRowCount();
    if (row > r)
      row = r;

    return row;
  }

  private boolean _doesWrap()
  {
    return (getTextWrapper() instanceof NoWrapper) == false;
  }

  private void _enableBIDI()
  {
    _bidiEnabled = true;
  }

  /**
   * Gets the BIDI filter for this text area, responsible for reordering RTL
   * text for display.
   * @return a display string filter
   */
  DisplayStringFilter _getBIDIFilter()
  {
    if (_bidiFilter == null)
      _bidiFilter = new BIDIFilter(getActualReadingDirection(),
        LocaleUtils.getDefaultableLocale(this));
    return _bidiFilter;
  }

  /**
   * The tabbed metrics are rebuilt whenever the font object changes, and after setTabStop clears
   * them. This method returns null while no font is set, and callers check for that.
   */
  FontMetrics _getFontMetrics()
  {
    FontMetrics fontMetrics = _metrics;
    Font font = getFont();
    if ((fontMetrics == null) || (fontMetrics.getFont() != font))
    {
      if (font != null)
      {
        // Generate tabbed font metrics.
        FontMetrics f = getFontMetrics(font);
        fontMetrics = _metrics = new TabbedFontMetrics(f, getTabStop());
      }
    }

    return fontMetrics;
  }

  int _getNextTab(int x)
  {
    return ((TabbedFontMetrics)_getFontMetrics()).getNextTab(x);
  }

  private Paragraph _getParagraph(int p)
  {
    return _paragraphs[p];
  }

  /**
   * A negative _rowCount means it is unknown. It is recomputed lazily over all paragraphs and
   * cached.
   */
  private int _getRowCount()
  {
    int r = _rowCount;
    if (r < 0)
    {
      r = _addRowCount(0, _paragraphCount - 1);
      _rowCount = r;
    }

    return r;
  }

  int _getWrapValidCount()
  {
    return _wrapValidCount;
  }

  int _getWrapWidth()
  {
    int width = getCanvasSize().width;
    if (width < 0)
      width = 0;

    return width;
  }

  /**
   * The text is installed while _paragraphs is still null, which forces a full rebuild and makes
   * _invalidateWrapping only seed the position state. Tab traversal keys are disabled so that Tab
   * can reach processKeyEvent.
   */
  private void _init(String value, int rows)
  {
    _wrapper = NoWrapper.getTextWrapper();
    replaceRangeValue(
      replaceRangeFilter(
        value,
        0, 0),
      0, 0);
    if (rows < 0)
      throw new IllegalArgumentException("rows must be >= 0");

    _preferredRows = rows;
    _rowCount = -1;
    _tabStop = _DEFAULT_TAB_STOP;

    enableEvents(
      AWTEvent.KEY_EVENT_MASK |
      AWTEvent.MOUSE_EVENT_MASK |
      AWTEvent.MOUSE_MOTION_EVENT_MASK);

    FocusUtils.setFocusTraversalKeysEnabled(this, false);
  }

  /**
   * Inserts the array p at index p0. When capacity is too small, the array grows with 4 spare
   * slots, and the head is copied before the tail is shifted. Otherwise the tail is shifted in
   * place; arraycopy handles the overlap.
   */
  private void _insertParagraphs(int p0, Paragraph[] p)
  {
    Paragraph[] oldParagraphs = _paragraphs;
    Paragraph[] paragraphs = _paragraphs;
    int pCount = _paragraphCount;

    if ((pCount + p.length) > paragraphs.length)
    {
      paragraphs = new Paragraph[pCount + p.length + 4];
      System.arraycopy(oldParagraphs, 0, paragraphs, 0, p0);
      _paragraphs = paragraphs;
    }
    else
    {
      paragraphs = _paragraphs;
    }

    System.arraycopy(oldParagraphs, p0, paragraphs, p0 + p.length, pCount - p0);
    System.arraycopy(p, 0, paragraphs, p0, p.length);
    _paragraphCount = pCount + p.length;
  }

  /**
   * Increments the wrap generation counter, clears the cached row count and position, and
   * recomputes the selection positions, because rows and columns depend on wrapping.
   */
  private synchronized void _invalidateWrapping()
  {
    // Nothing to re-wrap before the paragraphs exist.
    if (_paragraphs != null)
    {
      _wrapValidCount++;
      _rowCount = -1;
      _cachedPosition = null;

      // Recompute the selection positions for the new wrapping.
      TextPosition startPos = getPosition(getSelectionStartPos().getIndex());
      TextPosition endPos = getSelectionEndPos();

      // A caret is kept as a single shared position, so the start and end stay equal.
      if (endPos.getIndex() != startPos.getIndex())
        endPos = getPosition(endPos.getIndex());
      else
        endPos = startPos;
      changeSelection(startPos, endPos);

      if (isShowing())
      {
        Dimension d = _calculateCanvasSize();
        setCanvasSize(d.width, d.height);
      }
    }
  }

  boolean _isBIDIEnabled()
  {
    return _bidiEnabled;
  }

  /**
   * Moves up or down by delta rows, keeping the pixel x of the moving end of the selection. Moving
   * up from the first row goes to the start of the text.
   */
  private void _moveCursorYRelative(int delta, boolean select)
  {
    ParagraphPosition textPosition = (ParagraphPosition)
      (isSelectionAnchoredAtStart() ?
       getSelectionEndPos() :
       getSelectionStartPos());

    ParagraphPosition targetPosition;

    if ((delta < 0) && (textPosition.globalRow == 0))
      targetPosition = new ParagraphPosition();
    else
    {
      FontMetrics fontMetrics = _getFontMetrics();
      if (fontMetrics != null)
      {
        int h = fontMetrics.getHeight();
        int x = _getParagraph(textPosition.paragraph)
          .measureWidth(
            fontMetrics,
            textPosition.row,
            textPosition.column);

        targetPosition = _canvasPixelToPosition(x, (textPosition.globalRow + delta) * h);
      }
      else
        targetPosition = textPosition;
    }

    _moveCursorAbsolute(targetPosition, select);
  }

  private void _paintText(Graphics g,
                          boolean paintSelection)
  {
    Rectangle clipBounds = g.getClipBounds();

    if ((clipBounds.width <= 0)
        || (clipBounds.height <= 0))
      return;

    // Assumption: clipBounds.x == 0 and clipBounds.y == 0 is 0K.
    if (clipBounds.x < 0)
      clipBounds.x = 0;
    if (clipBounds.y < 0)
      clipBounds.y = 0;


    Color grayedTextColor = null;
    Color oldColor = null;

    if (! isEnabled())
    {
      grayedTextColor = __getDisabledTextColor();
      oldColor = g.getColor();
      g.setColor(grayedTextColor);
    }

    FontMetrics fontMetrics = g.getFontMetrics();
    if (fontMetrics == null)
    {
      // we have no font. Hence, no text should be painted
      return;
    }
    int rowHeight = fontMetrics.getHeight();

    // The clip is converted to a row range, with the end rounded up. For example, with a 15-pixel
    // row height, a y of 20 and a height of 30 give rows 1 to 4.
    int r0 = clipBounds.y / rowHeight;
    int rN = (clipBounds.y + clipBounds.height + (rowHeight - 1)) / rowHeight;

    synchronized (this)
    {
      ParagraphPosition p0 = _relativeRowToPosition(r0, null);
      ParagraphPosition pN = _relativeRowToPosition(rN - r0, p0);

      Paragraph p;

      int yText = r0 * rowHeight + fontMetrics.getAscent() + fontMetrics.getLeading();
      int xText = 0;

      // When the clip spans paragraphs, the first is painted from its visible row, middle ones
      // fully, and the last up to pN.row.
      if (p0.paragraph != pN.paragraph)
      {
        int row = p0.row;
        for (int i = p0.paragraph;
             i < pN.paragraph;
             i++)
        {
          p = _getParagraph(i);

          yText = p.paintText(g, xText, yText,
            rowHeight, row, Integer.MAX_VALUE);
          row = 0;
        }

        p = _getParagraph(pN.paragraph);
        p.paintText(g, xText, yText, rowHeight, 0, pN.row);
      }
      else if (p0.column == 0)
      {
        p = _getParagraph(p0.paragraph);
        p.paintText(g, xText, yText, rowHeight, p0.row, pN.row);
      }

      if (oldColor != null)
        g.setColor(oldColor);

      // Draw insertionPoint
      ParagraphPosition dropPosition = (ParagraphPosition)getDropPosition();

      if (dropPosition != null)
      {
        _getParagraph(dropPosition.paragraph)
          .paintInsertionPoint(
            g,
            0,
            dropPosition.globalRow * rowHeight,
            dropPosition.row,
            dropPosition.column);
      }

      if (paintSelection && hasWindowFocus())
      {
        ParagraphPosition paintStart = (ParagraphPosition)getSelectionStartPos();
        ParagraphPosition paintEnd = (ParagraphPosition)getSelectionEndPos();

        // Returns early when the selection lies entirely outside the painted rows. Note that this
        // also skips the caret below.
        if ((p0.globalIndex > paintEnd.globalIndex)
            || (pN.globalIndex < paintStart.globalIndex))
          return;

        if (paintStart.globalIndex != paintEnd.globalIndex)
        {
          // The selection is clipped to the visible paragraphs so that off-screen paragraphs are
          // not painted.
          if (p0.paragraph > paintStart.paragraph)
            paintStart = p0;
          if (pN.paragraph < paintEnd.paragraph)
            paintEnd = pN;

          int yStart = paintStart.globalRow * rowHeight;
          int startRow, startColumn;
          int endRow, endColumn;

          UIDefaults lafDefaults = getUIDefaults();
          Color selFgColor = lafDefaults.getColor(hasGlobalFocus() ?
            LookAndFeel.TEXT_HIGHLIGHT :
            LookAndFeel.SECONDARY_TEXT_HIGHLIGHT);
          Color selBgColor = lafDefaults.getColor(LookAndFeel.TEXT_HIGHLIGHT_TEXT);

          for (int i = paintStart.paragraph;
               i <= paintEnd.paragraph;
               i++)
          {
            if (i == paintStart.paragraph)
            {
              startRow = paintStart.row;
              startColumn = paintStart.column;
            }
            else
              startRow = startColumn = 0;

            if (i == paintEnd.paragraph)
            {
              endRow = paintEnd.row;
              endColumn = paintEnd.column;
            }
            else
              endRow = endColumn = Integer.MAX_VALUE;

            yStart = _getParagraph(i).paintSelectionRange(g, 0, yStart,
              rowHeight, startRow, endRow, startColumn,
              endColumn, selBgColor, selFgColor);
          }
        }
        // Draw a text-insertion caret.
        else if (hasGlobalFocus())
        {
          _getParagraph(paintStart.paragraph)
            .paintInsertionPoint(g, 0, paintStart.globalRow * rowHeight,
              paintStart.row, paintStart.column);
        }
      }
    }
  }

  private Point _positionToCanvasPixel(ParagraphPosition position)
  {
    FontMetrics fontMetrics = _getFontMetrics();
    if (fontMetrics == null)
      return new Point();

    Paragraph p = _getParagraph(position.paragraph);
    int alignmentOffset = p._getRowAlignmentOffset(position.row);
    return new Point(
      p.measureWidth(
        fontMetrics,
        position.row,
        position.column) + alignmentOffset,
      position.globalRow * fontMetrics.getHeight());
  }

  /**
   * Converts an index, counted from relativeTo (or from the start of the text when relativeTo is
   * null), into a paragraph position. The index may be negative. Results before the text give the
   * default position, and results after it clamp to the end of the last paragraph.
   */
  private ParagraphPosition _relativeIndexToPosition(
    int index,
    ParagraphPosition relativeTo)
  {
    ParagraphPosition cachedPosition = _cachedPosition;
    if (cachedPosition != null)
    {
      int cachedParagraphStartIndex =
        cachedPosition.getParagraphStartIndex();

      int searchOriginParagraphStartIndex =
        ((relativeTo == null) ?
          0 :
          relativeTo.globalIndex);

      // The cached paragraph start is used as the origin when it lies closer to the target than
      // the distance being walked. For example, with a cache at 100 and a search from 0 for index
      // 120, the distance 20 is less than 120, so the walk starts from the cache with an index of
      // 20.
      if (Math.abs(cachedParagraphStartIndex - (searchOriginParagraphStartIndex + index)) < index)
      {
        index -= (cachedPosition.globalIndex - searchOriginParagraphStartIndex);
        relativeTo = cachedPosition;
      }
    }

    if ((index == 0) && (relativeTo != null))
      return (ParagraphPosition)relativeTo.clone();

    int currParagraph;
    int currGlobalRow;
    int currGlobalIndex;
    if (relativeTo == null)
    {
      currParagraph = 0;
      currGlobalRow = 0;
      currGlobalIndex = 0;
    }
    else
    {
      currParagraph = relativeTo.paragraph;
      // Rebases to the start of relativeTo's paragraph, so the walk below always begins on a
      // paragraph boundary.
      currGlobalRow = relativeTo.globalRow - relativeTo.row;
      currGlobalIndex = relativeTo.globalIndex - relativeTo.index;
      index += relativeTo.index;
    }

    // Without a font, wrapped rows can't be measured, so return a position
    // based only on the paragraph and the index.
    if ((getFont() == null) && _doesWrap())
      return new ParagraphPosition(currParagraph, currGlobalIndex + index,
        index, 0, 0, 0);

    if (index < 0)
    {
      // Walk backwards through the paragraphs.
      Paragraph currEWTParagraph;
      int currEWTParagraphRowCount;
      int currEWTParagraphLength;

      while (true)
      {
        if (--currParagraph < 0)
          return new ParagraphPosition();

        currEWTParagraph = _getParagraph(currParagraph);
        currEWTParagraphRowCount = currEWTParagraph.getRowCount();
        currEWTParagraphLength = currEWTParagraph.getTextLength();
        index += currEWTParagraphLength;
        currGlobalRow -= currEWTParagraphRowCount;
        currGlobalIndex -= currEWTParagraphLength;

        if (index >= 0)
          break;
      }

      Point rowAndColumn = currEWTParagraph.indexToRowAndColumn(index);

      return new ParagraphPosition(
        currParagraph,
        currGlobalIndex + index,
        index,
        currGlobalRow + rowAndColumn.y,
        rowAndColumn.y,
        rowAndColumn.x);
    }

    for (; currParagraph < _paragraphCount; currParagraph++)
    {
      Paragraph currEWTParagraph = _getParagraph(currParagraph);
      int currEWTParagraphRowCount = currEWTParagraph.getRowCount();
      int currEWTParagraphLength = currEWTParagraph.getTextLength();

      // An index equal to a paragraph's length belongs to the next paragraph. Only the end of the
      // last paragraph reaches the clamp below.
      if (currEWTParagraphLength > index)
      {
        Point rowAndColumn =
          currEWTParagraph.indexToRowAndColumn(index);
        return new ParagraphPosition(
          currParagraph,
          currGlobalIndex + index,
          index,
          currGlobalRow + rowAndColumn.y,
          rowAndColumn.y,
          rowAndColumn.x);
      }

      currGlobalRow += currEWTParagraphRowCount;
      currGlobalIndex += currEWTParagraphLength;
      index -= currEWTParagraphLength;
    }

    // Here the index ran past all text. The result is the end of the last paragraph, on its last
    // row, with currGlobalIndex already at that paragraph's start.
    currParagraph--;

    Paragraph currEWTParagraph = _getParagraph(currParagraph);
    int currEWTParagraphLength = currEWTParagraph.getTextLength();
    int currEWTParagraphRowCount = currEWTParagraph.getRowCount();
    return new ParagraphPosition(
      currParagraph,
      currGlobalIndex,
      currEWTParagraphLength,
      currGlobalRow - 1,
      currEWTParagraphRowCount - 1,
      currEWTParagraphLength -
        currEWTParagraph.getRowStart(currEWTParagraphRowCount - 1));
  }

  /**
   * Row counterpart of _relativeIndexToPosition. It returns the start of the row that is row rows
   * away from relativeTo, using the same cache shortcut and the same clamping.
   */
  private ParagraphPosition _relativeRowToPosition(
    int row,
    ParagraphPosition relativeTo)
  {
    ParagraphPosition cachedPosition = _cachedPosition;
    if (cachedPosition != null)
    {
      int cachedParagraphGlobalRowStart =
        cachedPosition.globalRow - cachedPosition.row;

      int searchOriginParagraphGlobalRowStart =
        ((relativeTo == null) ?
          0 :
          relativeTo.globalRow);

      // The same nearness test as the index walk, but measured in rows.
      if (Math.abs(cachedParagraphGlobalRowStart - (searchOriginParagraphGlobalRowStart + row)) < row)
      {
        row -= (cachedPosition.globalRow - searchOriginParagraphGlobalRowStart);
        relativeTo = cachedPosition;
      }
    }

    int currParagraph;
    int currGlobalRow;
    int currGlobalIndex;
    if (relativeTo == null)
    {
      currParagraph = 0;
      currGlobalRow = 0;
      currGlobalIndex = 0;
    }
    else
    {
      currParagraph = relativeTo.paragraph;
      currGlobalRow = relativeTo.globalRow - relativeTo.row;
      row += relativeTo.row;
      currGlobalIndex = relativeTo.globalIndex - relativeTo.index;
    }

    if (row < 0)
    {
      Paragraph currEWTParagraph;
      int currEWTParagraphRowCount;
      int currEWTParagraphLength;

      while (true)
      {
        if (--currParagraph < 0)
          return new ParagraphPosition();

        currEWTParagraph = _getParagraph(currParagraph);
        currEWTParagraphRowCount = currEWTParagraph.getRowCount();
        currEWTParagraphLength = currEWTParagraph.getTextLength();
        row += currEWTParagraphRowCount;
        currGlobalRow -= currEWTParagraphRowCount;
        currGlobalIndex -= currEWTParagraphLength;

        if (row >= 0)
          break;
      }

      int index = currEWTParagraph.getRowStart(row);

      return new ParagraphPosition(
        currParagraph,
        currGlobalIndex + index,
        index,
        currGlobalRow + row,
        row,
        0);
    }

    for (; currParagraph < _paragraphCount; currParagraph++)
    {
      Paragraph currEWTParagraph = _getParagraph(currParagraph);
      int currEWTParagraphRowCount = currEWTParagraph.getRowCount();
      int currEWTParagraphLength = currEWTParagraph.getTextLength();

      if (currEWTParagraphRowCount > row)
      {
        int index = currEWTParagraph.getRowStart(row);
        return new ParagraphPosition(
          currParagraph,
          currGlobalIndex + index,
          index,
          currGlobalRow + row,
          row,
          0);
      }

      row -= currEWTParagraphRowCount;
      currGlobalRow += currEWTParagraphRowCount;
      currGlobalIndex += currEWTParagraphLength;
    }

    currParagraph--;

    Paragraph currEWTParagraph = _getParagraph(currParagraph);
    int currEWTParagraphLength = currEWTParagraph.getTextLength();
    int currEWTParagraphRowCount = currEWTParagraph.getRowCount();
    return new ParagraphPosition(
      currParagraph,
      currGlobalIndex,
      currEWTParagraphLength,
      currGlobalRow - 1,
      currEWTParagraphRowCount - 1,
      currEWTParagraphLength -
        currEWTParagraph.getRowStart(currEWTParagraphRowCount - 1));
  }

  /**
   * Removes p paragraphs starting at p0 and nulls out the freed trailing slots.
   */
  private void _removeParagraphs(int p0, int p)
  {
    Paragraph[] paragraphs = _paragraphs;
    int pCount = _paragraphCount;
    System.arraycopy(
      paragraphs, p0 + p,
      paragraphs, p0,
      pCount - (p0 + p));
    for (int i = pCount - p; i < pCount; i++)
      paragraphs[i] = null;
    _paragraphCount = pCount - p;
  }

  /**
   * Utility function for setting a text area's size using rows and
   * columns in the text area's font. Takes into account this text
   * area's padding and borders.
   */
  private Dimension _rowsAndColumnsToSize(int p0, int pN)
  {
    int w, h;
    FontMetrics fontMetrics = _getFontMetrics();
    if (fontMetrics == null)
    {
      w = h = 0;
    }
    else
    {
      // Get the width and height of the inner drawing area
      w = FontUtils.getAverageWidth(fontMetrics) * pN;
      h = fontMetrics.getHeight() * p0;
    }

    return convertInnerToOuterSize(w, h);
  }

  /**
   * Scrolls one page less one row, so a row stays visible for continuity. For example, a 100-pixel
   * view with 15-pixel rows moves 75 pixels. The origin is clamped between 0 and the bottom of the
   * canvas.
   */
  private void _scrollByPage(boolean forward)
  {
    FontMetrics fontMetrics = _getFontMetrics();
    if (fontMetrics == null)
      return;

    Dimension visible = getInnerSize();
    if (getCanvasSize().height <= visible.height)
      return;

    Point origin = getCanvasOrigin();

    int h = fontMetrics.getHeight();
    int d = (visible.height / h - 1) * h;

    if (forward)
      d = -d;
    origin.y += d;
    if (-origin.y < 0)
      origin.y = 0;
    int max = getVOffsetOfValue(getVMaximum()) - d;
    if (origin.y < max)
      origin.y = max;
    setCanvasOrigin(origin.x, origin.y);
  }

  private void _selectRow(int row)
  {
    ParagraphPosition p = _relativeRowToPosition(row, null);
    Paragraph currEWTParagraph = _getParagraph(p.paragraph);
    select(p.globalIndex,
      p.globalIndex - p.index + currEWTParagraph.getRowEnd(p.row));
  }

  private void _selectWord(ParagraphPosition p)
  {
    Range range = _getParagraph(p.paragraph).findWord(p.index);
    select(
      p.getParagraphStartIndex() + range.start,
      p.getParagraphStartIndex() + range.end);
  }

  private void _setTextLength(int newLength)
  {
    _numChars = newLength;
  }

  /**
   * Left alignment pins the canvas to x = 0. Other alignments push it right by the spare width, or
   * by half of it for center alignment.
   */
  private void _updateCanvasOrigin()
  {
    Point origin = getCanvasOrigin();

    int alignment = getActualAlignment();
    if (alignment == ALIGNMENT_LEFT)
      origin.x = 0;
    else
    {
      origin.x = getInnerSize().width - getCanvasSize().width;
      if (alignment == ALIGNMENT_CENTER)
        origin.x /= 2;
    }
    setCanvasOrigin(origin.x, origin.y);
  }

  /**
   * Binds an Adjustable object to the component for keeping track
   * of the up and down arrow buttons on the Adjustable object.
   */
  public void attachVAdjustable(Adjustable a)
    throws ScrollableException
  {
    if (isVScrollable() && (_vAdjustable == null))
      _vAdjustable = a;
    else
      throw new ScrollableException();
  }

  /**
   * Converts x,y canvas coordinates to a text position
   */
  TextPosition canvasToPosition(int x, int y)
  {
    return _canvasPixelToPosition(x, y);
  }

  /**
   * Creates the AccessibleContext associated with this text area.
   * @return an AccessibleContext for this text area
   */
  protected AccessibleContext createAccessibleContext()
  {
    return new Access(this);
  }


  /**
   * Unbinds an Adjustable object from the component.
   *
   * @param a The Adjustable object to unbind.
   */
  public void detachAdjustable(Adjustable a)
    throws ScrollableException
  {
    if (a == _vAdjustable)
      _vAdjustable = null;
    else
      super.detachAdjustable(a);
  }

  /**
   * Finds a word boundary at the position provided.  If snapForward is true,
   * the end of the word is returned, otherwise its start.  If the position is
   * already on that boundary, the search continues from the neighbouring
   * position.
   */
  synchronized int findWordBoundary(int position, boolean snapForward)
  {
    ParagraphPosition oldPosition = _relativeIndexToPosition(position, null);
    Paragraph currEWTParagraph = _getParagraph(oldPosition.paragraph);

    Range range = currEWTParagraph.findWord(oldPosition.index);
    if (snapForward == false)
    {
      range.start += oldPosition.getParagraphStartIndex();
      if ((range.start == position) && (position > 0))
        return findWordBoundary(position - 1, snapForward);
      return range.start;
    }

    range.end += oldPosition.getParagraphStartIndex();
    if ((range.end == position) && (position < getTextLength()))
      return findWordBoundary(position + 1, snapForward);
    return range.end;
  }

  /**
   * Uses the super class's border painter when the area isn't scrolled,
   * and a fixed one-pixel border painter when it is.
   */
  public BorderPainter getBorderPainter()
  {
    return ((getHAdjustable() == null) && (getVAdjustable() == null)) ?
            super.getBorderPainter() :
            _SCROLLED_BORDER_PAINTER;
  }

  /**
   * Gets change to selection bounds
   */
  synchronized Rectangle getChangedSelectionBounds(
    TextPosition oldSelectionStart,
    TextPosition oldSelectionEnd
  )
  {
    TextPosition newSelectionStart = getSelectionStartPos();
    TextPosition newSelectionEnd = getSelectionEndPos();

    // The narrowed bounds are used only when both selections are non-empty ranges and exactly one
    // end moved.
    if (newSelectionStart.equals(newSelectionEnd) ||
        oldSelectionStart.equals(oldSelectionEnd))
      return super.getChangedSelectionBounds(
        oldSelectionStart,
        oldSelectionEnd);

    if (newSelectionStart.equals(oldSelectionStart))
    {
      // End moved.
      if (oldSelectionEnd.getIndex() < newSelectionEnd.getIndex())
        return getSelectionBounds(oldSelectionEnd, newSelectionEnd);

      return getSelectionBounds(newSelectionEnd, oldSelectionEnd);
    }
    else if (newSelectionEnd.equals(oldSelectionEnd))
    {
      // Start moved.
      if (oldSelectionStart.getIndex() < newSelectionStart.getIndex())
        return getSelectionBounds(oldSelectionStart, newSelectionStart);

      return getSelectionBounds(newSelectionStart, oldSelectionStart);
    }

    return super.getChangedSelectionBounds(oldSelectionStart, oldSelectionEnd);
  }

   /**
   * Returns the component's minimum size.
   * @return the minimum size of the component
   */
  public Dimension getMinimumSize()
  {
    int pN = getColumns();
    if (pN > _MINSIZE_COLUMNS)
      pN = _MINSIZE_COLUMNS;
    return _rowsAndColumnsToSize(1, pN);
  }

  /**
   * Defines the number of columns for which space will be reserved
   * when the text-wrapping mode is set to no-wrap.  Subclasses can override
   * this if a flexible or larger value is desired for no-wrap mode.
   */
  protected int getNoWrapColumnCount()
  {
    return _NOWRAP_COLUMNS;
  }

  /**
   * @see Printable#getPageBounds(PaintContext, Dictionary, int, int, int, int)
   */
  public Rectangle getPageBounds(
    PaintContext context,
    Dictionary propertyList,
    int xOffset, int yOffset,
    int pageWidth, int pageHeight)
  {
    int lineHeight = context.getFontMetrics(getFont()).getHeight();

    // Snap to a canvas row.
    int d = (yOffset + pageHeight) / lineHeight * lineHeight - yOffset;
    int w = Math.max(pageWidth, getCanvasWidth());

    // x and y are the advance to the next page, as PrinterUtils reads them.
    return new Rectangle(w, d, pageWidth, d);
  }

  TextPosition getPosition(int searchIndex)
  {
    // Index 0 is answered directly, which skips the cache and the walk.
    if (searchIndex == 0)
      return new ParagraphPosition();
    return _relativeIndexToPosition(searchIndex, null);
  }

  /**
   * Returns  the component's preferred size, using the number
   * of columns of text and the component's font to calculate
   * width. Uses the row count to calculate the height.
   * @return the appropriate size of the component
   * @see #setRows(int)
   **/
  public Dimension getPreferredSize()
  {
    return _rowsAndColumnsToSize(getRows(), getColumns());
  }

  /**
   * Gets the row count for this text area.
   * @return the row count
   * @see #setRows(int)
   **/
  public int getRows()
  {
    return _preferredRows;
  }

  /**
   * Returns the bounds covering the text between two positions; a caret
   * rectangle if both positions are the same.
   */
  synchronized Rectangle getSelectionBounds(
    TextPosition oldPosition,
    TextPosition newPosition)
  {
    ParagraphPosition oldParagraphPosition = (ParagraphPosition)oldPosition;
    ParagraphPosition newParagraphPosition = (ParagraphPosition)newPosition;

    FontMetrics fontMetrics = _getFontMetrics();
    if (fontMetrics == null)
      return null;

    int rowHeight = fontMetrics.getHeight();

    int y = oldParagraphPosition.globalRow * rowHeight;

    // Equal indices give a 1-pixel caret rectangle. Otherwise the full-width rows from the old row
    // to the new row are returned, so oldPosition must not come after newPosition.
    if (oldParagraphPosition.globalIndex == newParagraphPosition.globalIndex)
    {
      int x = 0;
      x += _getParagraph(oldParagraphPosition.paragraph).measureWidth(
        fontMetrics, oldParagraphPosition.row, oldParagraphPosition.column);

      x += _getParagraph(oldParagraphPosition.paragraph)
             ._getRowAlignmentOffset(oldParagraphPosition.row);

      // Bounds of a text-insertion caret
      return new Rectangle(x, y, 1, rowHeight);
    }

    // Use whole rows.
    return new Rectangle(
      0,
      y,
      getCanvasSize().width,
      (newParagraphPosition.globalRow - oldParagraphPosition.globalRow + 1) * rowHeight);
  }

  /**
   * Returns the length of a tab.
   * @return the length of a tab.
   */
  public int getTabStop()
  {
    return _tabStop;
  }

  /**
   * Returns the text associated with the text area.
   * @return the text.
   **/
  public synchronized String getText()
  {
    StringBuffer buffer = new StringBuffer(getTextLength());
    for (int i = 0; i < _paragraphCount; i++)
      buffer.append(_getParagraph(i).getText());
    return new String(buffer);
  }

  /**
   * Returns the length of the text.
   * @return the length of the text.
   **/
  public int getTextLength()
  {
    return _numChars;
  }

  /**
   * Accessor for the text wrapper used to wrap text in this
   * text area. By default, this will return the NoWrapper
   * text wrapper.
   */
  public TextWrapper getTextWrapper()
  {
    return _wrapper;
  }

  /**
   * Gets the UIClassID string used to find this class's look & feel delegate
   * in the UIDefaults table.
   *
   * @return the String "TextAreaUI"
   */
  public Object getUIClassID()
  {
    return "TextAreaUI";
  }

  /**
   * Gets the Adjustable object controlling the vertical
   * scrolling.
   */
  public Adjustable getVAdjustable()
  {
    return _vAdjustable;
  }

  /**
   * Returns an Adjustable object's vertical scroll range
   * maximum value, which is the row count.
   */
  protected int getVMaximum()
  {
    return _getRowCount();
  }

  /**
   * Calculates the offset equivalent for a vertical scroll
   * value.
   */
  protected int getVOffsetOfValue(int value)
  {
    FontMetrics fontMetrics = _getFontMetrics();
    if (fontMetrics != null)
      return -(value * fontMetrics.getHeight());
    return 0;
  }

  /**
   * Calculates the vertical scroll value equivalent to an
   * offset value.
   */
  protected int getVValueOfOffset(int offset)
  {
    FontMetrics fontMetrics = _getFontMetrics();
    if (fontMetrics != null)
      return (-offset / fontMetrics.getHeight());
    return 0;
  }

  /**
   * Tests whether the component can vertically scroll or not.
   * @return a boolean value specifying whether vertical
   * scrolling is enabled
   */
  public boolean isVScrollable()
  {
    return true;
  }

  /**
   * This method lays out (virtual) canvas space, if desired.
   * The canvas size can be used to control scrolling size.
   */
  protected Dimension layoutCanvas()
  {
    return _calculateCanvasSize();
  }

  /**
   * Paints the text in the component.
   * @param g the graphic context
   */
  protected void paintCanvasInterior(Graphics g)
  {
    _paintText(g, _isOKToDrawSelection);
  }

  /**
   * Returns a string representing the state of this text contents.  This
   * method is intended to be used for debugging purposes, and the content
   * and format of the returned string may vary between implementations.
   * The returned string may be empty but must not be null.
   */
  protected String paramString()
  {
    // Include the row count for debugging purposes.
    return super.paramString() + ", " + getRows() + " rows";
  }

  /**
   * Handle printing of the text area.
   */
  public void printPage(
    PaintContext context,
    Dictionary printerSpecificInfo,
    Graphics g)
  {
    _paintText(g, false);
  }

  /**
   * Specializes processKeyEvent handling.
   * @param e the key event
   */
  protected void processKeyEvent(KeyEvent e)
  {
    super.processKeyEvent(e);

    // Don't bother if alt modifier is down.
    if (e.isAltDown())
      return;

    int eventType = e.getID();
    boolean isPressed = (eventType == KeyEvent.KEY_PRESSED);
    boolean isReleased = (eventType == KeyEvent.KEY_RELEASED);
    boolean consume = true;

    int keyCode = e.getKeyCode();

    // The flag set on press is cleared on release, so translateKeyChar inserts a tab only while
    // Tab is held.
    if (isReleased && (keyCode == KeyEvent.VK_TAB))
      _tabPressed = false;

    if (! e.isConsumed())
    {
      switch (keyCode)
      {
        case KeyEvent.VK_UP:
        case KeyEvent.VK_DOWN:
          if (isPressed)
          {
            _moveCursorYRelative((keyCode == KeyEvent.VK_UP) ? -1 : 1,
              e.isShiftDown());
          }
          break;

        case KeyEvent.VK_PAGE_UP:
        case KeyEvent.VK_PAGE_DOWN:
          if (isPressed)
          {
            _scrollByPage(keyCode == KeyEvent.VK_PAGE_DOWN);
          }
          break;

        case KeyEvent.VK_TAB:
          if (isPressed)
          {
            if (e.isControlDown())
            {
              FocusUtils.transferFocus(this, !e.isShiftDown());
            }
            // Without the control key, only a plain Tab in an editable
            // area is kept here; it inserts a tab character.
            else if (!e.isShiftDown() && isEditable())
            {
              _tabPressed = true;
            }
            else
              consume = false;
          }
          break;

        case KeyEvent.VK_HOME:
        case KeyEvent.VK_END:
          if (isPressed)
          {
            // Use ctrl key to move cursor to beginning/end of text.
            TextPosition targetPosition = null;

            if (! e.isControlDown())
            {
              synchronized (this)
              {
                ParagraphPosition textPosition = (ParagraphPosition)
                  (isSelectionAnchoredAtStart() ?
                   getSelectionEndPos() :
                   getSelectionStartPos());

                // Move cursor left to beginning/end of row.
                int offset;

                Paragraph p = _getParagraph(textPosition.paragraph);
                if (keyCode == KeyEvent.VK_HOME)
                  offset = p.getRowStart(textPosition.row);
                else
                  offset = p.getRowDisplayEnd(textPosition.row);

                // The clone is shifted by the same amount in column, index and global index, which
                // keeps the row unchanged. End uses the row's display end.
                ParagraphPosition newPosition = (ParagraphPosition)textPosition.clone();
                offset -= textPosition.index;
                newPosition.column += offset;
                newPosition.index += offset;
                newPosition.globalIndex += offset;

                targetPosition = newPosition;
              }
            }
            else
              targetPosition = getPosition((keyCode == KeyEvent.VK_HOME) ? 0 : getTextLength());

            _moveCursorAbsolute(targetPosition, e.isShiftDown());
          }
          break;

        default:
          consume = false;
          break;
      }

      if (consume)
        e.consume();
    }
  }

  /**
   * Specializes processMouseEvent handling.
   * @param e the mouse event
   */
  protected void processMouseEvent(MouseEvent e)
  {
    super.processMouseEvent(e);

    // Last stop; if anybody else wants the event, they're out of luck.
    if (e.isConsumed())
      return;

    if (! InputEventUtils.isLeftMouseButton(e))
      return;

    Point origin    = getInnerOrigin();
    Point canOrigin = getCanvasOrigin();
    int x = e.getX() - origin.x - canOrigin.x;
    int y = e.getY() - origin.y - canOrigin.y;

    switch (e.getID())
    {
      case MouseEvent.MOUSE_CLICKED :
      {
        // Perform a word- or row-select, if the count of clicks is
        // greater than one.
        int clickCount = e.getClickCount();

        if (clickCount > 1)
        {
          if (clickCount == 2)
            _selectWord(_canvasPixelToPosition(x, y));
          else
          {
            // Triple clicks clamp the row into the range 0 to rowCount - 1, so that _selectRow
            // always hits a real row.
            int row = _canvasYToRow(y);
            if (row < 0)
              row = 0;
            else
            {
              int r = _getRowCount();
              if (row >= r)
                row = r - 1;
            }
            _selectRow(row);
          }
          _mightDrag = false;
        }

        break;
      }

      case MouseEvent.MOUSE_PRESSED:
      {
        if (! getInnerBounds().contains(e.getX(), e.getY()))
          break;

        int clickCount = e.getClickCount();

        if (clickCount == 1)
        {
          TextPosition mouseDownTextPos = _canvasPixelToPosition(x, y);

          // did the user press on top of a selected area?
          if (getEWTDropTarget() != null)
          {
            int st = getSelectionStart();
            int se = getSelectionEnd();
            if (st != se && mouseDownTextPos.getIndex() >= st
                         && mouseDownTextPos.getIndex() <= se)
            {
              _mightDrag = true;
            }
          }

          if (!_mightDrag)
          {
            _moveCursorAbsolute(mouseDownTextPos, e.isShiftDown());
            _mouseDown = true;
          }

          requestFocus();
        }

        break;
      }

      case MouseEvent.MOUSE_RELEASED:
      {
        _mouseDown = false;
        if (_mightDrag)
        {
          _moveCursorAbsolute(_canvasPixelToPosition(x, y), e.isShiftDown());
          _mightDrag = false;
        }
        break;
      }

    }
  }

  /**
   * Specializes processMouseMotionEvent handling.
   *
   * @param e the mouse event
   */
  protected void processMouseMotionEvent(MouseEvent e)
  {
    super.processMouseMotionEvent(e);

    // Last stop; if anybody else wants the event, they're out of luck.
    if (e.isConsumed())
      return;

    if (_mouseDown
        && (e.getID() == MouseEvent.MOUSE_DRAGGED) && (getDropPosition() == null))
    {
      Point origin    = getInnerOrigin();
      Point canOrigin = getCanvasOrigin();
      int x = e.getX() - origin.x - canOrigin.x;
      int y = e.getY() - origin.y - canOrigin.y;
      growSelection(_canvasPixelToPosition(x, y));
    }
  }

  /**
   * Replaces the text between startIndex and endIndex and returns the canvas rectangle that needs
   * repainting. A null paragraph array, or a range covering the whole text, rebuilds every
   * paragraph. Otherwise only the affected paragraphs are edited, and a valid cached row count is
   * adjusted rather than recomputed.
   */
  synchronized Rectangle replaceRangeValue(
    String replacementText,
    int startIndex,
    int endIndex)
  {
    // Turn on BIDI support once right-to-left text shows up.
    if (!(_isBIDIEnabled())
        && (StringUtils.containsRightToLeft(replacementText)))
      _enableBIDI();

    if ((_paragraphs == null)
        || ((startIndex == 0) && (endIndex >= getTextLength())))
    {
      _paragraphs = Paragraph.createParagraphs(this, replacementText, true);
      _paragraphCount = _paragraphs.length;
      _setTextLength(replacementText.length());
      _invalidateWrapping();
      Dimension canvasSize = getCanvasSize();
      return new Rectangle(0, 0, canvasSize.width, canvasSize.height);
    }

    Paragraph currEWTParagraph = null;

    // Captured before any edits. A row count of -1 means it is unknown, and the incremental
    // adjustments below must then be skipped so the count stays unknown.
    boolean rowCountValid = (_rowCount >= 0);
    ParagraphPosition startPosition =
      _relativeIndexToPosition(startIndex, null);

    // The end is found relative to the start, so only endIndex - startIndex characters are walked
    // instead of starting again from paragraph zero.
    ParagraphPosition endPosition =
      ((startIndex == endIndex) ?
        startPosition :
        _relativeIndexToPosition(endIndex - startIndex,
          startPosition));

    // Cache the start of the paragraph rather than a position inside it.
    _cachedPosition = startPosition;
    // Moves the cache back to row 0, column 0 of the start paragraph. The row wrapping inside that
    // paragraph is about to change, so any row or column inside it would go stale.
    if (startPosition.index != 0)
    {
      _cachedPosition = (ParagraphPosition)startPosition.clone();
      _cachedPosition.globalIndex -= startPosition.index;
      _cachedPosition.index = 0;
      _cachedPosition.globalRow -= startPosition.row;
      _cachedPosition.row = 0;
      _cachedPosition.column = 0;
    }

    int repaintY = 0;

    // Applies the net change in length. For example, replacing 3 characters with 5 adds 2.
    _setTextLength(getTextLength() + (startIndex - endIndex) + replacementText.length());

    boolean appendParagraph = false;

    currEWTParagraph = _getParagraph(startPosition.paragraph);

    // Without a font a wrapping paragraph has no measured rows, so it contributes nothing to the
    // row count.
    int oldRowCount = (getFont() == null && _doesWrap()) ? 0 : currEWTParagraph.getRowCount();

    // The start paragraph's old rows are subtracted now and its new rows added back at the end, so
    // the cached total tracks the edit.
    if (rowCountValid)
      _rowCount -= oldRowCount;

    int x = 0;

    // When removeText returns true, the edit joined this paragraph with the next one, and the
    // surplus paragraph is dropped unless it is the last one. When it returns false, the change
    // stayed on one row span, and appendParagraph allows a smaller repaint.
    if (startPosition.paragraph == endPosition.paragraph)
    {
      if (currEWTParagraph.removeText(startPosition.index, endPosition.index))
      {
        if (startPosition.paragraph < (_paragraphCount - 1))
          _removeParagraphs(startPosition.paragraph, 1);
      }
      else
        appendParagraph = true;
    }
    else
    {
      // When the range spans paragraphs, the start paragraph is cut at the start index and the
      // tail of the end paragraph is appended to it. The paragraphs in between, including the end
      // paragraph, are removed, and their rows are subtracted first.
      currEWTParagraph.removeText(startPosition.index, Integer.MAX_VALUE);
      Paragraph endEWTParagraph =
        _paragraphs[endPosition.paragraph];

      if (rowCountValid)
        _rowCount -= _addRowCount(startPosition.paragraph + 1, endPosition.paragraph);
      _removeParagraphs(startPosition.paragraph + 1,
        endPosition.paragraph - startPosition.paragraph);

      currEWTParagraph.insertText(
        endEWTParagraph.getText(endPosition.index, Integer.MAX_VALUE),
        Integer.MAX_VALUE);
    }

    // Text containing a newline splits the start paragraph. Everything up to and including the
    // first newline stays in it. The rest of the replacement plus the old tail becomes new
    // paragraphs inserted after it.
    int nlidx = replacementText.indexOf('\n', x);
    if (nlidx < 0)
      currEWTParagraph.insertText(replacementText, startPosition.index);
    else
    {
      String _currText =
        currEWTParagraph.getText(startPosition.index, Integer.MAX_VALUE);

      if (_currText.length() > 0)
        currEWTParagraph.removeText(startPosition.index, Integer.MAX_VALUE);
      currEWTParagraph.insertText(replacementText.substring(0, nlidx + 1),
        startPosition.index);

      String appendedText =
        ((replacementText.length() == (nlidx + 1)) ?
          _currText :
          (replacementText.substring(nlidx + 1) + _currText));
      // Only a split of the last paragraph passes true for the final flag, the same value the full
      // rebuild uses.
      Paragraph[] paragraphs =
        Paragraph.createParagraphs(this, appendedText,
          startPosition.paragraph == (_paragraphCount - 1));

      _insertParagraphs(startPosition.paragraph + 1, paragraphs);

      if (rowCountValid)
        _rowCount += _addRowCount(
          startPosition.paragraph + 1, startPosition.paragraph + paragraphs.length);
      appendParagraph = false;
    }

    if (rowCountValid)
      _rowCount += currEWTParagraph.getRowCount();

    // Resize the canvas and work out the area to repaint.
    Dimension canvasSize;

    if (isShowing())
    {
      canvasSize = _calculateCanvasSize();
      setCanvasSize(canvasSize.width, canvasSize.height);
      FontMetrics fontMetrics = _getFontMetrics();
      if (fontMetrics != null)
      {
        int rowHeight = fontMetrics.getHeight();
        int startRow = startPosition.globalRow;
        int currEWTParagraphStartRow = startPosition.row;

        // Repainting starts one row above the edit when the edit is not on the paragraph's first
        // row, because a change there can re-wrap the row above.
        if (currEWTParagraphStartRow > 0)
        {
          currEWTParagraphStartRow--;
          startRow--;
        }

        repaintY = startRow * rowHeight;

        // If only the start paragraph changed and its row count stayed the same, the repaint
        // height is limited to that paragraph's rows from the start row onward. Otherwise
        // everything from repaintY down is repainted.
        if (appendParagraph && (currEWTParagraph.getRowCount() == oldRowCount))
          canvasSize.height = (oldRowCount - currEWTParagraphStartRow + 1) * rowHeight;
        else
          canvasSize.height -= repaintY;
      }
    }
    else
      canvasSize = getCanvasSize();

    return new Rectangle(0, repaintY, canvasSize.width, canvasSize.height);
  }

  /**
   * Returns the new canvas origin that brings the position into view, or null when nothing needs
   * to move or no font is set. Scrolling past the current width widens the canvas through
   * _highWaterWidth, so the canvas never shrinks while scrolling.
   */
  Point scrollSelectionIntoView(TextPosition selectionPosition)
  {
    Font f = getFont();

    if (f != null)
    {
      Point target = _positionToCanvasPixel((ParagraphPosition)selectionPosition);
      Point origin = getCanvasOrigin();
      Dimension visible = getInnerSize();

      // Horizontal scrolling is skipped when wrapping, since the canvas width then matches the
      // view.
      int xScroll = _doesWrap() ? 0 : (target.x + origin.x);

      if (xScroll > 0)
      {
        xScroll -= visible.width;
        if (xScroll < 0)
          xScroll = 0;
      }

      int yScroll = target.y + origin.y;

      if (yScroll > 0)
      {
        FontMetrics fontMetrics = getFontMetrics(f);
        if (fontMetrics != null)
        {
          int h = fontMetrics.getHeight();
          // Keeps the whole target row visible, not just its top.
          yScroll -= (visible.height - h);
          if (yScroll < 0)
            yScroll = 0;
        }
      }

      if ((xScroll == 0) && (yScroll == 0))
        return null;

      target = new Point(origin.x - xScroll, origin.y - yScroll);

      Dimension canvasSize = getCanvasSize();

      if (-target.y > (canvasSize.height - visible.height))
        target.y = -(canvasSize.height - visible.height);

      boolean canvasSizeChanged = false;

      if (-target.x > (canvasSize.width - visible.width))
      {
        _highWaterWidth = -target.x + visible.width;
        canvasSizeChanged = true;
      }
      else if (target.x > 0)
      {
        _highWaterWidth = canvasSize.width + target.x;
        canvasSizeChanged = true;
      }

      if (canvasSizeChanged)
      {
        freezeRepaints();
        try
        {
          setCanvasSize(_highWaterWidth, canvasSize.height);
          setCanvasOrigin(origin.x, origin.y);
        }
        finally
        {
          unfreezeRepaints();
        }
      }

      return target;
    }

    return null;
  }

  /**
   * Sets the canvas size to the width/height specified.
   * Overridden to cause word wrapping to happen when the width
   * is changed
   */
  protected void setCanvasSize(int width, int height)
  {
    // Only re-wrap when the width changes.
    boolean isFrozen = getCanvasSize().width != width;

    if (isFrozen)
      freezeRepaints();

    super.setCanvasSize(width, height);

    if (isFrozen)
    {
      _invalidateWrapping();
      _updateCanvasOrigin();
      repaintInterior();
      unfreezeRepaints();
    }
  }

  /**
   * Overriden to result in word wrapping when a font is changed
   *
   * @see Component#setFont
   */
  public void setFont(Font f)
  {
    super.setFont(f);
    _highWaterWidth = 0;
    _invalidateWrapping();
    invalidateCanvas();
  }

  /**
   * Sets the row count for this text area.
   * @param rows 0 or above
   **/
  public void setRows(int rows)
  {
    if (rows < 0)
      throw new IllegalArgumentException("rows less than zero.");

    if (_preferredRows != rows)
    {
      _preferredRows = rows;
      invalidate();
    }
  }

  /**
   * Sets the length of a tab.
   * @param tabStop the length of a tab
   */
  public void setTabStop(int tabStop)
  {
    // Only the comparison and assignment are synchronized. The metrics reset and the re-wrap run
    // outside the lock.
    synchronized (this)
    {
      if (_tabStop == tabStop)
        return;
      _tabStop = tabStop;
    }
    _metrics = null;
    _invalidateWrapping();
    repaintInterior();
  }

  /**
   * Sets the text wrapper to be used to wrap this text area.
   */
  public void setTextWrapper(TextWrapper wrapper)
  {
    if (wrapper == null)
      wrapper = NoWrapper.getTextWrapper();

    if (_wrapper != wrapper)
    {
      _wrapper = wrapper;
      _highWaterWidth = 0;
      _invalidateWrapping();
      repaintInterior();
    }
  }

  /**
   * Return becomes a newline. A tab character passes through only after a plain Tab press in an
   * editable area, and is otherwise undefined.
   */
  char translateKeyChar(char c)
  {
    if (c == '\r')
      return '\n';
    else if (c == KeyEvent.VK_TAB)
    {
      if (_tabPressed)
        return c;
      return StringUtils.CHAR_UNDEFINED;
    }
    return super.translateKeyChar(c);
  }

  /**
   * @see LWComponent#updateAlignment(int)
   */
  protected void updateAlignment(
    int newAlignment)
  {
    super.updateAlignment(newAlignment);
    _updateCanvasOrigin();
  }

  /**
   * Recreates the BIDI filter for the new locale, if BIDI support is on.
   */
  protected void updateLocale(
    Locale locale,
    Locale oldLocale)
  {
    super.updateLocale(locale, oldLocale);

    if (_isBIDIEnabled())
      _bidiFilter = new BIDIFilter(getActualReadingDirection(), locale);
  }

  /**
   * @see LWComponent#updateReadingDirection
   */
  protected void updateReadingDirection(int newReadingDirection)
  {
    super.updateReadingDirection(newReadingDirection);

    // 2 is the right-to-left reading direction.
    if (newReadingDirection == 2)
      _enableBIDI();
    if (_isBIDIEnabled())
    {
      BIDIFilter f = _bidiFilter;
      if (f == null)
        _bidiFilter = new BIDIFilter(
          getActualReadingDirection(),
          LocaleUtils.getDefaultableLocale(this));
      else
        f.setReadingDirection(getActualReadingDirection());
    }
  }


  private static final int _MINSIZE_COLUMNS = 10;
  private static final int _NOWRAP_COLUMNS = 200;

  private static final int _DEFAULT_ROWS = 1;

  private static final int _DEFAULT_TAB_STOP = 4;

  private static final int _DRAW_INSERTION_HACK = 0;

  private int _numChars;

  // Number of rows based on lines in this item and associated wrapping.
  private int _rowCount;

  // Preferred number of rows this item should display.
  private int _preferredRows;

  // Heart of the whole thing, the Paragraphs that make up
  // the text.
  private Paragraph[] _paragraphs;

  // Number of Paragraph objects in _paragraphs
  private int _paragraphCount;

  // Length of the tab stop.
  private int _tabStop;

  // Cached text position, allowing us to attempt minimum-time
  // conversion between indices/rows and paragraph positions.
  private ParagraphPosition _cachedPosition;

  // The adjustable object that allows for vertical scrolling
  // of the text component.
  private Adjustable _vAdjustable;

  private boolean _mouseDown;

  private boolean _tabPressed;

  private int _wrapValidCount;
  private TextWrapper _wrapper;
  private FontMetrics _metrics;

  // When we set the canvas width to handle a specific scroll value, that
  // canvas width is set to this value.
  private int _highWaterWidth;

  // This flag is true if there is a right-to-left character in this text area
  // or if one is inserted.
  private boolean _bidiEnabled;

  // The displaystring filter used to reorder text for BIDI support
  private BIDIFilter _bidiFilter;

  // true if there is a potential for a drag/drop from the mouseDown posn.
  private boolean _mightDrag;

  // BorderPainter for when the component is scrollable
  private static final BorderPainter _SCROLLED_BORDER_PAINTER =
    new FixedBorderPainter(1, 1, 1, 1);

  private static class Access extends AccessibleLWTextComponent
  {
    public Access(LWTextArea owner)
    {
      super(owner);
      this.owner = owner;
    }

    public AccessibleStateSet getAccessibleStateSet()
    {
      AccessibleStateSet set = super.getAccessibleStateSet();
      set.add(AccessibleState.MULTI_LINE);
      return set;
    }

    public String getAtIndex(int part, int index)
    {
      if (part == AccessibleText.CHARACTER)
        synchronized (this)
        {
          // Out-of-range indices return null, which also guards the +1 substring.
          if (index < 0 || index >= owner.getTextLength())
              return null;

          ParagraphPosition p = (ParagraphPosition)owner.getPosition(index);
          Paragraph position = owner._getParagraph(p.paragraph);
          int idx = index - p.getParagraphStartIndex();
          return position.getText(idx, idx+1);
        }

      return super.getAtIndex(part, index);
    }

    public Rectangle getCharacterBounds(int i)
    {
      Rectangle r;

      // Out-of-range characters, and any failure while computing bounds, give an empty rectangle.
      if (i < 0 || i >= owner.getTextLength())
        return new Rectangle();

      try
      {

        // The rectangle is computed in canvas coordinates and then shifted by the canvas origin
        // and the border insets.
        r = owner.getSelectionBounds(
          owner.getPosition(i),
          owner.getPosition(i+1));

        Point pt = owner.getCanvasOrigin();
        ImmInsets insets = owner.getBorderInsets();

        r.x += pt.x + insets.left;
        r.y += pt.y + insets.top;
      }
      catch (Exception e)
      {
        r = new Rectangle();
      }
      return r;
    }

    public int getIndexAtPoint(Point p)
    {
      Point pt = owner.convertOuterToCanvas(p.x, p.y);
      return owner._canvasPixelToPosition(pt.x, pt.y).getIndex();
    }

    private final LWTextArea owner;
  }
}
