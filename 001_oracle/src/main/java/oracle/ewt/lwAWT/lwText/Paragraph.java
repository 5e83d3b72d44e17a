package oracle.ewt.lwAWT.lwText;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Shape;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.graphics.FontUtils;
import oracle.ewt.lwAWT.lwText.displayFilter.DisplayStringFilter;
import oracle.ewt.lwAWT.lwText.displayFilter.Range;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WrapInfo;
import oracle.ewt.util.BIDIText;
import oracle.ewt.util.LocaleUtils;
import oracle.ewt.util.stringFilter.StringFilter;

// This class represents a paragraph of text.
//
class Paragraph implements WrapInfo
{
  // Constructor. AWT
  // 
  // AWT
  public Paragraph (LWTextArea area)
  {
    this(area,"");
  }
  public Paragraph (LWTextArea area,String text)
  {
    _area=area;
    _text = new StringBuffer(text);
  }

  // Misc
  // 
  // Returns true if the paragraph ends with a newline.
  // AWT
  private boolean _endsWithNewline()
  {
    // Precondition: the text is non-empty; an empty paragraph makes charAt(-1) throw.
    return _text.charAt(_text.length()-1)=='\n';
  }
  // Returns the string to display for this row, ie. with the newline removed
  // AWT
  private String _getDisplayString(int row)
  {
    // The end excludes a trailing newline, so the newline is never measured or drawn.
    return getText().substring(getRowStart(row),getRowDisplayEnd(row));
  }
  // Returns the number of pixels the row should be shifted to the right
  // to acheived correct alignment.
  // AWT
  int _getRowAlignmentOffset(int row)
  {
    // Alignment 1 needs no shift, so the row string is not built or BIDI-converted at all.
    if(_area.getActualAlignment()==1)
      return(0);
    String displayString=_getDisplayString(row);
    if(_area._isBIDIEnabled())
      displayString = _area._getBIDIFilter().convertString(displayString);
    return(_getRowAlignmentOffset(displayString));
  }
  // Returns the number of pixels the row should be shifted to the
  // right to acheive correct alignment.
  // AWT
  private int _getRowAlignmentOffset(String displayString)
  {
    int alignment = _area.getActualAlignment();
    if(alignment==1)
      return(0);
    // The slack is the wrap width minus the row width; a row wider than the wrap width gets 0
    // rather than a negative shift.
    int offset=getWrapWidth()-getFontMetrics().stringWidth(displayString);
    if (offset<0)
      offset=0;
    // If the alignment is center then halve the offset so that it
    // will be justified over the center, rather than the right edge.
    if(alignment==3)
      offset= offset>>1;
    return(offset);
  }
  // Returns the start positions of all of the rows in the paragraph.
  // Calling this method will force the wrapping if it is required.
  // AWT
  private int[] _getRowStarts()
  {
    _wrapTextIfNecessary();
    return(_rowStarts);
  }
    
  // Returns the row number after which a given index can be positioned.
  // AWT
  private int _indexToRow(int index)
  {
    // getRowCount runs first, so the wrapping is up to date before the row starts are read.
    int             rowCount = getRowCount();
    int[]           rowStarts = _getRowStarts();

    // A null table means the paragraph has no row breaks, so every index is on row 0.
    if(rowStarts==null)
      return(0);
        
    for (int row=0;row<rowCount;row++)
    {
      // The >= test puts an index that sits exactly on a break at the end of the earlier row, not
      // the start of the next.
      if(rowStarts[row+1]>=index)
        return(row);
    }
    // Reached only when the index is past the end of the last row.
    throw new IndexOutOfBoundsException();
  }
  // Invalidate the wrapping from the given index
  // AWT
  private void _invalidateFrom(int index)
  {
    // This only lowers _firstValidRow; the row starts themselves are rebuilt later by
    // _wrapTextIfNecessary.
    int[] rowStarts=_rowStarts;
    int row=_firstValidRow;
    // A negative value means every row is valid, so the search starts at the last row.
    if(row<0)
      row=_rowCount-1;
    for (;row>0;row--)
    {
      // The row holding the index is stepped back one more, because an edit can rewrap a word into
      // the row before it.
      if(rowStarts[row]<index)
      {
        row--;
        break;
      }
    }
    _firstValidRow=row;
  }

  // Returns true if the word wrapping is valid.
  // AWT
  private boolean _isWrappingValid()
  {
    // When the area's wrap count changes (for example a new width or font), the whole paragraph is
    // rewrapped from row 0.
    if(_wrapValidCount!=_area._getWrapValidCount())
      _firstValidRow=0;
    // A negative _firstValidRow marks the wrapping as fully valid.
    return(_firstValidRow<0);
  }


  // A renderer. AWT
  // 
  // This method will paint the displayed string, taking into account
  // the requirements for displaying it correctly, such as tabs and
  // right aligning.
  //
  private void _paintRow(Graphics g,int x,int startY,int alignmentOffset,
                         String str)
  {
    FontMetrics fm=null;
    while(str.length()>0)
    {
      int index=str.indexOf('\t');
      if(index<0)
      {
        // Each segment is drawn at x plus alignmentOffset, while x advances past each tab to the
        // area's next tab stop.
        g.drawString(str,x+alignmentOffset,startY);
        break;
      }
      String subStr=str.substring(0,index);
      g.drawString(subStr,x+alignmentOffset,startY);
      if(fm==null)
        fm=getFontMetrics();
      int tabStopOffset=fm.stringWidth(subStr);
      x=_area._getNextTab(x+fm.stringWidth(subStr));
      str=str.substring(index+1);
    }
  }

  // Paints the selection bounding rectangle, handling tab stops.  
  // AWT
  private void _paintRowSelectionRange(Graphics g,
                                       FontMetrics fm,
                                       int x,int startY,
                                       int alignmentOffset,
                                       String str,
                                       int startCharIndex,
                                       int endCharIndex,
                                       int height)
  {
    int startOffset=0;
    // startOffset is the pixel x of the first selected character, measured from the row start.
    if(startCharIndex>0)
      startOffset=fm.stringWidth(str.substring(0,startCharIndex));
    startOffset+=x;
    str=str.substring(startCharIndex,endCharIndex);
    int totalOffset=0;
    while(str.length()>0)
    {
      int index=str.indexOf('\t');
      if(index<0)
      {
        totalOffset+=fm.stringWidth(str);
        break;
      }
      totalOffset+=fm.stringWidth(str.substring(0,index));
      // A tab stretches the running width out to the next tab stop, measured from the selection's
      // absolute x.
      totalOffset=_area._getNextTab(startOffset+totalOffset)-startOffset;
      str=str.substring(index+1);
    }
    // The clip is narrowed here and is not restored in this method; the caller resets it after
    // repainting the text.
    g.clipRect(startOffset+alignmentOffset,startY,totalOffset,height);
    g.fillRect(startOffset+alignmentOffset,startY,totalOffset,height);
  }

  // Wrap the text of the the paragraph.  The text is only wrapped if it is
  // necessary, ie. if _invalidateFrom has been called.
  // AWT
  private synchronized void _wrapTextIfNecessary()
  {
    if(!_isWrappingValid())
    {
      TextWrapper wrapper=_area.getTextWrapper();
      String text=getText();
      if(text.length()>0)
      {
        int row=_firstValidRow;
        // Rows before _firstValidRow are kept, and only the text from that row's start is passed
        // back to the wrapper.
        if(row<=0)
        {
          _rowCount=0;
        }
        else
        {
          _rowCount=row;
          // addLine adds each piece on top of these kept rows, working from the last kept start.
          text=text.substring(_rowStarts[_rowCount]);
        }
        // The wrapper calls addLine for each row it produces.
        wrapper.wrapParagraph(this,text);
      }
      else
      {
        // If the paragraph is empty then just set one row.
        _rowStarts=null;
        // Empty text still counts as a single row with no row-start table.
        _rowCount=1;
      }
      // Both of these must be set after wrapping, or the next query would wrap again.
      _firstValidRow=-1;
      _wrapValidCount=_area._getWrapValidCount();
    }
  }
  // Public Interface 
  // 
  // Add a line to the paragraph.  The end and start of the line is 
  // specified relative to the beginning of the paragraph.
  // Returns true if the line was added.
  // AWT
  public boolean addLine(String line, int start, int end)
  {
    // _rowCount goes up first, so row is the index of the new row's end entry; the entry before it
    // is the row's start.
    int row=++_rowCount;

    int[] rowStarts=_rowStarts;
    if(rowStarts==null)
    {
      // If the first line covers the whole text, no table is built; one row and a null table mean
      // "ends at the text length", so false is returned.
      if (end==getTextLength())
        return(false);
      rowStarts=new int[2];
      rowStarts[0]=0;
      _rowStarts=rowStarts;
    }
    // The table holds rowCount+1 entries (starts plus the final end), so it doubles when full.
    if(rowStarts.length<=row)
    {
      rowStarts=new int[rowStarts.length*2];
      System.arraycopy(_rowStarts,0,rowStarts,0,row);
      _rowStarts=rowStarts;
    }

    // add paragraph offset
    if(row>0)
      end=rowStarts[row-1]+end-start;
    rowStarts[row]=end;
    return(true);
  }

    
  // Create the paragraphs from the string.
  // AWT
  public static Paragraph[] createParagraphs(LWTextArea area,String value,
                                             boolean trailingEmptyLine)
  {
    // Each paragraph keeps its own trailing '\n', so joining them gives back the value exactly.
    int length=value.length();

    if(length==0)
      return( new Paragraph[] { new Paragraph(area) } );

    int startIndex=0;
    Vector paragraphs = new Vector();
    int index;
    do
    {
      index=value.indexOf('\n',startIndex);
      if(index<0)
      {
        index=length;
      }
      else
      {
        // The slice end moves past the newline, so the newline stays with the paragraph it ends.
        index++;
      }
    
      paragraphs.addElement(new Paragraph(area, value.substring(startIndex,
                                                                index)));
      startIndex=index;
    } while (index<length);

    // See if the last paragraph ends with EOL - if so, create and 
    // append a new empty paragraph following the end of the last paragraph
    if (trailingEmptyLine)
    {
      // If the text ends in a newline, this adds the empty paragraph the caret can sit on after
      // it.
      if (((Paragraph)paragraphs.lastElement())._endsWithNewline())
        paragraphs.addElement(new Paragraph(area));
    }
      
    // put the vector into an array of paragraphs
    int paragraphCount=paragraphs.size();
    Paragraph[] paragraphArray = new Paragraph[paragraphCount];
    for (int i=0;i<paragraphCount;i++)
      paragraphArray[i]=(Paragraph)paragraphs.elementAt(i);
    return(paragraphArray);
  }

  // Returns a range representing the text for the word at the given
  // index, bounded to the beginning and end of the paragraph, rather
  // than text as a whole.
  //
  // AWT
  public Range findWord(int index)
  {
    // The word bounds are paragraph offsets, because only this paragraph's characters are
    // searched.
    char[] charArray = getText().toCharArray();
    return( new Range( LWCommonText.findWordStart(charArray, index), 
                       LWCommonText.findWordEnd(charArray,index)));
  }
  // Returns the FontMetrics.
  // 
  // AWT
  public FontMetrics getFontMetrics()
  {
    return _area._getFontMetrics();
  }

  // Returns the Locale that should be used to render this paragraph.
  //
  // AWT
  public Locale getLocale()
  {
    return LocaleUtils.getDefaultableLocale(_area);
  }

  // Return the number of rows in the paragraph
  // 
  // AWT
  public int getRowCount()
  {
    _wrapTextIfNecessary();
    return(_rowCount);
  }
  // Returns the end position for the given row's display text.  
  // AWT
  public int getRowDisplayEnd(int row)
  {
    int end = getRowEnd(row);

    // end>0 guards charAt(-1) for an empty row at offset 0.
    if(end>0)
    {
      if(_text.charAt(end-1)=='\n')
        end--;
    }
    return(end);
  }
  //
  // getRowEnd
  //
  // Return the end position for the specified row
  //
  // AWT
  public synchronized int getRowEnd(int row)
  {
    int[] starts=_getRowStarts();
    // A null table means a single row that runs to the end of the text.
    if(starts==null)
      return(getTextLength());
    return(starts[row+1]);
  }
  //
  // getRowStart
  //
  // Return the starting position of the specified row
  //
  // AWT
  public synchronized int getRowStart(int row)
  {
    // Row 0 starts at 0 without forcing a rewrap.
    if(row==0)
      return(0);
    else
      return(_getRowStarts()[row]);
  }
  // Returns all of the text. As a string.
  // AWT
  public String getText()
  {
    return _text.toString();
  }
  //
  // getText
  //
  // Return the text from startIndex to endIndex.
  //
  // AWT
  public String getText(int startIndex,int endIndex)
  {
    String text=getText();
    // An endIndex past the end is clamped to the text length rather than throwing.
    if(endIndex>text.length())
      return(text.substring(startIndex));
    return(text.substring(startIndex,endIndex));
  }
  //
  // getTextLength
  //
  // Return the text length in characters
  //
  // AWT
  public int getTextLength()
  {
    return _text.length();
  }
  // Returns the width to wrap at.
  //
  // AWT
  public int getWrapWidth()
  {
    return(_area._getWrapWidth());
  }
  //
  // Return the row and column given an index
  //
  // AWT
  public Point indexToRowAndColumn(int index)
  {
    int row=_indexToRow(index);
    return(new Point(index-getRowStart(row),row));
  }
  //
  // Inserts the string at the given index and invalidates the wrapping
  // from there.
  //
  // AWT
  public void insertText(String string, int index)
  {
    if(string.length()>0)
    {
      synchronized(this)
      {
        // An index at or beyond the length appends, so no insert past the end can throw.
        if(index>=_text.length())
          _text.append(string);
        else
          _text.insert(index,string);
        // The wrapping is invalidated while the lock is held, so no reader sees new text with old
        // row starts.
        _invalidateFrom(index);
      }
    }
  }
  //
  // Calculate the x position of the character specified by the (row,column)
  //
  // AWT
  public int measureWidth(FontMetrics fm, int row, int column)
  {
    int paraColumn = getRowStart(row) + column;
                        
    if (_area._isBIDIEnabled() && paraColumn != 0)
    {
      // If a user set the caret at the last column, pretend it was 
      // at the preceding position and we'll set it in the correct
      // position later
      //
      // This is to handle the case where the last line of text 
      // doesn't end with a <CR> and the user clicked the caret at 
      // the far right of that line

      if (paraColumn >= getTextLength())
        paraColumn = getTextLength() - 1;
    }

    String displayString = getText().substring(
                                               getRowStart(row),paraColumn);
                                         
    if (_area._isBIDIEnabled())
    {
      // get the string that was displayed on the row as it will have a
      // different indexing scheme from the paragraph string
        
      displayString = _getDisplayString(row);
      DisplayStringFilter bf = _area._getBIDIFilter();                                                        

      // The column is in logical (value) order, so it is mapped to the visual index before the
      // converted prefix is measured.
      int index = bf.valueIndexToDisplayIndex(displayString,column);
      displayString = bf.convertString(displayString);
      displayString = displayString.substring(0,index);                 
    }
        
    return( fm.stringWidth(displayString));
  }
  // Paint the insertion point.
  //
  // AWT
  public void paintInsertionPoint(Graphics g,
                                  int startX,int y,
                                  int row,int column)
  {
    FontMetrics fm=getFontMetrics();
    String displayString = _getDisplayString(row);

    if (_area._isBIDIEnabled())
    {
      DisplayStringFilter bf = _area._getBIDIFilter();
      column = bf.valueIndexToDisplayIndex(displayString,column);
              
      // now convert the string to display format
              
      displayString = bf.convertString(displayString);
    }

    startX += _getRowAlignmentOffset(displayString);
    // The substring is cut only when the column is inside the string, so a column at or past the
    // end measures the whole row.
    if(column<displayString.length())
      displayString=displayString.substring(0,column);
    int x=startX+fm.stringWidth(displayString);
    g.drawLine(x,y,x,y+fm.getHeight()-1);
  }
  // Paint the selection highlighting.
  // 
  // AWT
  public int paintSelectionRange(Graphics g,
                                 int startX,int startY,int rowHeight,
                                 int startRow,int endRow,
                                 int startColumn,int endColumn,
                                 Color foreground,Color background)
  {
    // endRow may be past this paragraph, so it is clamped and the caller carries on with the next
    // paragraph.
    int endParaRow=Math.min(endRow,getRowCount()-1);
    Color oldColour=g.getColor();
    FontMetrics fm=getFontMetrics();
    int yOffset=fm.getAscent()+fm.getLeading();
    int canvasWidth=_area.getCanvasSize().width;
    while(startRow<=endParaRow)
    {
      String str=_getDisplayString(startRow);
      int rowLength=str.length();
      if(startRow==endParaRow && endColumn<rowLength)
      {
        rowLength=endColumn;
      }
      int startX2=startX;
      if(startColumn>0)
      {
        startX2+=fm.stringWidth(str.substring(0,startColumn));
      }
      // endX2 is only a flag here: 0 when the selection stops inside the last row, and isEndRow is
      // set from it.
      int endX2=(rowLength==endColumn && startRow==endParaRow) ?  0 : 1;
      // True unless the selection ends at endColumn on the last row.
      boolean isEndRow=endX2!=0;
      if (isEndRow)
        endX2=canvasWidth;
      else
        endX2=fm.stringWidth(str.substring(0,rowLength))+1;
      // This code does different things depending on whether BIDI is
      // active- If it is active then you cannot simply draw a line between
      // two points and cover all of the selected characters.
      if(!_area._isBIDIEnabled())
      {
        if(isEndRow || startColumn!=rowLength)
        {
          int width=endX2-startX2;
          int alignOffset=_getRowAlignmentOffset(str);
          g.setColor(background);
          // A selection from column 0 also covers the alignment gap to the left of the text.
          if(startColumn==0)
            g.fillRect(startX2,startY,width+alignOffset,rowHeight);
          else
            g.fillRect(startX2+alignOffset,startY,width,rowHeight);
          g.setColor(foreground);
          _paintRow(g,startX2,startY+yOffset,alignOffset,
                    str.substring(startColumn,rowLength));
        }
      }
      else
      {
        DisplayStringFilter bf=_area._getBIDIFilter();
        if(isEndRow && startColumn<=0)
        {
          str=bf.convertString(str);
          int alignOffset=_getRowAlignmentOffset(str);
          g.setColor(background);
          g.fillRect(startX,startY,endX2,rowHeight);
          g.setColor(foreground);
          _paintRow(g,startX2,startY+yOffset,alignOffset,str);
        }
        else if (startColumn!=rowLength)
        {
          // In BIDI text one logical range can split into several visual runs, so each run is
          // filled and clipped on its own, and the row is repainted inside that clip.
          Range[] ranges=bf.getDisplaySelectionRanges(str,startColumn,rowLength);
          str=bf.convertString(str);
          Shape oldClip = g.getClip();
          int i=0;
          while(i<ranges.length)
          {
            int alignOffset=_getRowAlignmentOffset(str);
            g.setColor(background);
            _paintRowSelectionRange(g,fm,startX,startY,alignOffset,
                                    str,ranges[i].start,ranges[i].end,rowHeight);
            g.setColor(foreground);
            _paintRow(g,startX,startY+yOffset,alignOffset,str);
            // The clip set by _paintRowSelectionRange is restored before the next run.
            g.setClip(oldClip);
            i++;
          }
        }
      }
      // Only the first row can start mid-row; later rows start at column 0.
      startColumn=0;
      startRow++;
      startY+=rowHeight;
    }
    g.setColor(oldColour);
    return(startY);
  }

  // Paints the text for this paragraph.  The pixel value passed to this
  // paragraph will be the leftmost position for the text justification.
  //
  // AWT
  public int paintText(Graphics g,int startX,int startY,
                       int rowHeight,int startRow,int endRow)
  {
    // Clamped to the last row of this paragraph; the returned y lets the caller carry on with the
    // next paragraph.
    endRow=Math.min(endRow,getRowCount()-1);
    boolean filter=_area._isBIDIEnabled();
    StringFilter bf=null;
    if(filter)
      bf=_area._getBIDIFilter();
    while(startRow<=endRow)
    {
      String str=_getDisplayString(startRow++);
      if(filter)
      {
        str=bf.convertString(str);
      }
      _paintRow(g,startX,startY,_getRowAlignmentOffset(str),str);
      startY+=rowHeight;
    }
    return(startY);
  }

  //
  // Given a pixel position in the paragraph, return the corresponding
  // index into the paragraph's text.  The row number is also passed in
  // by the caller.
  //
  // AWT
  public int pixelToIndex(FontMetrics fm, int xPos, int row)
  {
    if ( _text == null )
      return(0);


    int rowCount = getRowCount();

    // A row past the end maps to the end of the text.
    if (row >= rowCount)
      return(_text.length());
        
    int startIndex=getRowStart(row);
    if (xPos<=0)
      return(startIndex);         
    
    // Get the start and end positions for this row

    int endIndex=getRowEnd(row);
    if (startIndex==endIndex)
      return(startIndex);         


    // Load text characters for this row into a character array

    char[] ca = new char[endIndex - startIndex];
    _text.getChars(startIndex, endIndex, ca, 0);         

    int caLen = endIndex - startIndex;
        
    // If the last character was an EOL, remove it from the calculation
    // because if the user clicks right at the end of the line we
    // want to place the caret there.  If the character is used in
    // the calculation, the index might be placed in the middle of the linea

    if (ca[caLen-1]=='\n')
      caLen--;
    String displayString = new String(ca, 0, caLen);

    int alignOffset;
    if (!_area._isBIDIEnabled())
    {
      // calculate alignment offset for line and subtract from x position so 
      // that the alignment can be ignored for the calculation
            
      alignOffset = xPos - _getRowAlignmentOffset(displayString);
      if (alignOffset<=0)
        return(startIndex);
    }
    else
    {
      // this code expects displayString to be the line before BIDI
      // conversion !!!

      DisplayStringFilter bf = _area._getBIDIFilter();
      String convertedString = bf.convertString(displayString);
      ca = convertedString.toCharArray();
      caLen = ca.length;

      // get the alignoffset for the display string as columns right to 
      // left lines will be aligned differently

      alignOffset = xPos - _getRowAlignmentOffset(convertedString);
      if (alignOffset<=0)
      {
        int bfStartIndex = bf.displayIndexToValueIndex(convertedString,-1);
        return(startIndex+bfStartIndex);
      }
    }

    // take an estimate of the column to clic.  It cannot be the byte
    // size of the string as there could be tab characters.  It cannot
    // just be the approx character column as the width of the font could
    // vary.  We take an estimate of the charWidth, go to that location, 
    // and then calculate from there.

    int widthEstimate = 0;
    // This starts from a guess based on the average character width, then walks left or right
    // using the real widths.
    int charEstimate  = alignOffset / FontUtils.getAverageWidth(fm);

    // Clamped so ca[charEstimate] stays in bounds.
    if (charEstimate >= caLen) charEstimate = caLen-1;
    if (charEstimate <0) charEstimate=0;

    // get an estimated width up to the char estimate

    widthEstimate = fm.charsWidth(ca,0,charEstimate);

    // if the char estimate is less than the position, add char widths

    if (widthEstimate < alignOffset)
    {
      // We have to take the bi-directional scheme into account.  If
      // the line only contains one direction of text, then it is easy. 
      // we just tack on the widths until we come to the position to 
      // click.  

      // difficulty arises if it contains right to left text.  in that case 
      // if the user clicks beyond the finish of euro text, and before
      // arabic text, we don't know how the caret will be rendered - 
      // before or after the arabic.  we assume that it will be placed
      // right after the euro text. (ie., we can't get clicks in the middle 
      // of the arabic text
      
      // start looking for the column that the user clicked. 
      // at the start, the running width is less than the required width,
      // so keep adding characters until we go beyond the required width 

      int charWidth = 0;
      for (; charEstimate < caLen; charEstimate++)
      {
        char currChar = ca[charEstimate];
        if (currChar == '\t')
          charWidth = fm.charsWidth(ca, 0, charEstimate+1) - widthEstimate ;
        else
          charWidth = fm.charWidth(currChar);                             
                        
        widthEstimate += charWidth;
                        
        // if we are past the alignment offset then break out of the loop
        
        if (widthEstimate > alignOffset)
        {
          // If the character is left to right, then we must take care
          // to see if we should place it to the next column, or stay in
          // the current column.  To do that we see if we are more than
          // halfway into the character.  If so, we increment the column,
          // otherwise we stay
          
          // If the character is a right to left character/ we do the
          // opposite
          
          if (BIDIText.isRightToLeft(currChar))
          {
            // if the current pixel location plus half the character width
            // is still short of the accumulated width, then the requested
            // index is back one
            
            if (alignOffset + (charWidth>>1) < widthEstimate)
              charEstimate --;
          }
          else
          {                                        
            // In left-to-right text, a click at or past the middle of a character goes to the
            // index after it; right-to-left text does the reverse.
            if (alignOffset + (charWidth>>1) >= widthEstimate) 
              charEstimate++;
          }                                
          break;
        }
      }                        
    }
    else    // widthEstimate >= alignOffset
    {
      // there is a little less work to do, although it is mirrored.  
      // deal in the same say with single direction text precisely,
      // but as before the correct behaviour for bi-directional
      // text is to place the caret directly after the last charcter
      // before a change in display direction (this gives where one would
      // expect as the caret)

      int charWidth = 0;
      // Walks back until the prefix width is no more than the click offset.
      while (widthEstimate > alignOffset && charEstimate>0)
      {
        charEstimate--;
        char currChar = ca[charEstimate];
        if (currChar == '\t')
          charWidth = widthEstimate - fm.charsWidth(ca, 0, charEstimate+1) ;
        else
          charWidth = fm.charWidth(currChar);
        
        widthEstimate -= charWidth;        
      }

      if (!BIDIText.isRightToLeft(ca[charEstimate]))
      {
        // if the accumulated width plus half the character width is
        // lower than the current pixel location, then the requested
        // index is the next one

        if (widthEstimate+(charWidth>>1) < alignOffset)
          charEstimate ++;
      }
      else if (widthEstimate + (charWidth>>1) >= alignOffset) 
        charEstimate--;
    }
    // The index found so far is in display order and must be mapped back to a value index.
    if (_area._isBIDIEnabled())
    {
      // convert from display index to value index

      charEstimate = _area._getBIDIFilter().displayIndexToValueIndex(
        displayString,charEstimate);
    }

    return(charEstimate + startIndex); 
  }
  //
  // Remove the text between start (inclusive) and end (exclusive).
  // Return true if this paragraph has become empty.
  //
  // AWT
  public boolean removeText(int start, int end)
  {
    if (start==end)
      return(false);

    synchronized (this)
    {
      String string=getText();
      int length=string.length();
      // An end past the text is clamped, so removing past the end only trims to the end.
      if(end>length)
        end=length;
      if (start==end)
        return(false);
      StringBuffer newText=new StringBuffer(length-(end-start));
      if(start!=0)
        newText.append(string.substring(0,start));
      if(end!=length)
        newText.append(string.substring(end,length));
      _text=newText;
      _invalidateFrom(start);
      // Returns true only when the paragraph has become empty.
      return(newText.length()==0);
    }
  }

  // Fields 
  private StringBuffer _text;
  private int[] _rowStarts;
  private int _rowCount;
  private int _wrapValidCount;
  private LWTextArea _area;
  private int _firstValidRow;
}
