package oracle.sysman.vtt.standby;

import java.awt.Color;
import java.util.Hashtable;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.CodeEditor.Position;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class ViewLogColorTextArea extends CodeEditor
{
  private static MessageBundle  m_msgBundle = new MessageBundle("Standby");
  private static String         BLUE = "B";
  private static String         RED = "R";
  private boolean               m_scanForErrors = false;
  private Hashtable             m_colors = new Hashtable();
  private int                   m_numLines = 0;
  private ViewLogScrollBox      m_newSB;
  private int                   m_totalErrors = 0;
  private int                   m_totalWarnings = 0;
  private ViewLogWindow         m_viewLogWindow;
  private boolean               m_V2LogMode = false;

  public ViewLogColorTextArea(boolean V2LogMode, String str, boolean editable, boolean scanForErrors)
                                                                                
  {
    super (str);
    setEditable(editable);
    m_V2LogMode = V2LogMode;
    m_scanForErrors = scanForErrors;

  }

  // append message to text area
  protected void appendText(String str)
  {
    // dont append empty line
    if ( (str != null) && (str.length() > 0) )
    {
      if(m_V2LogMode)
      {
        if(m_scanForErrors)
        {
          super.append(scanForErrorsV2(str));
        }
        else
        {
          super.append(str);
        }
      }
      else
      {
        super.append(str);
      }


      // scan for errors and warnings;
      // an internal variable will keep count of the lines,
      // if an error or warning is found, its line number will be stored in
      // m_colors.
      if( (m_V2LogMode == false) && m_scanForErrors)
      {
        scanErrorAndWarningV1(str);
      }
    }
  }

  /**
   * backwardFind
   */
  protected boolean backwardFind(String matchString)
  {
    Position   startPos;
    int        startRow;
    int        startCol;
    int        matchCol;

    // select startpos
    if ((matchString != null) && (matchString.length() > 0))
    {
      startPos = getSelectionStartPosition();
      startRow = startPos.getRow();
      startCol = startPos.getColumn();

      // lowercase text only
      matchString = matchString.toLowerCase();

      // search backwards through the rows (starting with the current row)
      for (int row = startRow; row >= 0; row--)
      {
        String currText = (getRowText(row)).toLowerCase();
        int    col;

        // if first row, then start looking at character before selected text, else start at last col of row
        col = (row == startRow) ? startCol - 1 : currText.length();

        matchCol = currText.lastIndexOf(matchString, col);

        // text found, select it and return true
        if (matchCol != -1)
        {
          // select text and return true
          int colEnd;

          colEnd = matchCol + matchString.length();
          select(getPosition(matchCol, row), getPosition(colEnd, row));

          return true;
        }
      }
    }
    return false;
  }

  /**
  * forwardFind
  */
  protected boolean forwardFind(String matchString)
  {
    Position   startPos;
    int        startRow;
    int        startCol;
    int        matchCol;

    // select startpos
    if ((matchString != null) && (matchString.length() > 0))
    {
      startPos = getSelectionEndPosition();
      startRow = startPos.getRow();
      startCol = startPos.getColumn();

      // lowercase text only
      matchString = matchString.toLowerCase();

      // search forward through the rows (starting with the current row)
      int numRows = getRowCount();

      for (int row = startRow; row < numRows; row++)
      {
        String currText = (getRowText(row)).toLowerCase();
        int    col;

        // if first row, then start looking at character at selection, else start at zero
        col = (row == startRow) ? startCol : 0;

        matchCol = currText.indexOf(matchString, col);

        // text found, select it and return true
        if (matchCol != -1)
        {
          // select text and return true
          int colEnd;

          colEnd = matchCol + matchString.length();
          select(getPosition(matchCol, row), getPosition(colEnd, row));

          return true;
        }
      }
    }
    return false;
  }

  /*
   * Returns the text position where the caret is currently positioned.
   * The caret is also commonly called the insertion point or cursor.
   */
  private Position getCurrentCaretPos()
  {
    return(super.getSelectionEndPosition());
  }

  protected int getErrorCount()
  {
    return(m_totalErrors);
  }

  // caller is requesting the foreground of the row
  // if it finds an error/warning marker
  // then it returns that color
  public Color getRowForeground(int row)
  {
    String rowStr = Integer.toString(row);
    String erCol = (String)m_colors.get(rowStr);
    if(erCol != null)
    {
      if(erCol.equals(RED))
        return Color.red;
      else
      if(erCol.equals(BLUE))
        return Color.blue;
    }
    return Color.black;
  }

  protected int getWarningCount()
  {
    return(m_totalWarnings);
  }

  /**
   * nextError
   */
  protected boolean nextError()
  {
    Position   startPos;
    int        startRow;

    // select startpos
    startPos = getCurrentCaretPos();
    startRow = startPos.getRow();
    startRow++;

    String matchString = null;
    int        matchFound=0;
    int numRows = getRowCount();
    int row;

    for (row = startRow; row < numRows; row++)
    {
      matchString = (String)m_colors.get(Integer.toString(row));
      if( (matchString != null) && (matchString.equals(RED)) )
      {
        int numChars = getRowText(row).length();
        select(getPosition(0, row), getPosition(numChars, row));
        matchFound = 1;
        break;
      }
    }
    // next error search complete
    // next error not found
    // return false
    if(row == numRows)
    {
      return false;
    }
    // highlight the next error
    return true;
  }

  /**
   * previousError
   */
  protected boolean previousError()
  {
    Position   startPos;
    int        startRow;

    // select startpos
    startPos = getCurrentCaretPos();
    startRow = startPos.getRow();
    startRow--;

    String matchString = null;
    int        matchFound=0;
    int row;

    for (row = startRow; row >= 0; row--)
    {
      matchString = (String)m_colors.get(Integer.toString(row));
      if( (matchString != null) && (matchString.equals(RED)) )
      {
        int numChars = getRowText(row).length();
        select(getPosition(0, row), getPosition(numChars, row));
        matchFound = 1;
        break;
      }
    }
    // previous error search complete
    // previous error not found
    // return false
    if(row == -1)
    {
      return false;
    }
    // highlight the previous error
    return true;
  }

  // caller needs
  // to know the line number
  // that error occurred in
  private void scanErrorAndWarningV1(String str)
  {
    int        eolPos;
    int        currPosition = 0;
    int        strLen = str.length();

    String    subStr = null;

    // slice and dice the string
    while(true)
    {
      // look for the
      // ending of line
      // character
      if(currPosition > strLen)
      {
        break;
      }
      eolPos = str.indexOf("\n", currPosition);
      if(eolPos == -1)
      {
        // not found:
        // the remaining text has no line end, stop
        break;
      }
      // prepare substrings
      subStr = str.substring(currPosition, eolPos);
      currPosition = eolPos + 1; // first skip the EOL character
      m_numLines++;
      // scan this substring
      if(scanErrorV1(subStr) == true)
      {
      }
      else
      {
        if(scanWarningV1(subStr) == true)
        {
        }
      }
    }
  }

  private boolean scanErrorV1(String subStr)
  {
    // scan for errors
    // errors could be denoted by
    // the keyword "ORA"
    String errorPat[] = {"ORA-","error","Error","fail","Fail"};
    int        keyIndex = -1;

    for(int i = 0; i < errorPat.length; i++)
    {
      keyIndex = subStr.indexOf(errorPat[i]);
      if(keyIndex != -1)
      {
        // error found
        // store error line
        // and highlight
        m_totalErrors++;
        // m_numLines was already incremented for this line
        m_colors.put(Integer.toString(m_numLines-1), RED);
        ViewLogWindow vlw = m_viewLogWindow;
        if(vlw != null)
        {
          vlw.updateWindowTitleWithErrors();
        }
        return true;
      }
    }
    return false;
  }

  private String scanForErrorsV2(String str)
  {
    int        eolPos;
    int        currPosition = 0;
    int        strLen = str.length();

    String    subStr = null;
    StringBuffer strB = new StringBuffer("");
    //
    // slice and dice the string
    while(true)
    {
      // look for the
      // ending of line
      // character
      if(currPosition > strLen)
      {
        break;
      }
      eolPos = str.indexOf("\n", currPosition);
      if(eolPos == -1)
      {
        // not found:
        // the remaining text has no line end, keep it and stop
        strB.append(str.substring(currPosition));
        break;
      }
      // prepare substrings
      // a leading NUL character marks an error line,
      // a leading SOH character marks a warning line;
      // the marker is not copied to the output
      if(str.startsWith("\0", currPosition) == true)
      {
        // mark it as an error
        m_totalErrors++;
        m_colors.put(Integer.toString(m_numLines), RED);
        currPosition++;
        ViewLogWindow vlw = m_viewLogWindow;
        if(vlw != null)
        {
          vlw.updateWindowTitleWithErrors();
        }
      }
      else
      if(str.startsWith("\u0001", currPosition) == true)
      {
        m_totalWarnings++;
        m_colors.put(Integer.toString(m_numLines), BLUE);
        currPosition++;
        ViewLogWindow vlw = m_viewLogWindow;
        if(vlw != null)
        {
          vlw.updateWindowTitleWithErrors();
        }
      }
      m_numLines++;
      strB.append(str.substring(currPosition, eolPos+1));
      currPosition = eolPos + 1; // first skip the EOL character
    }
    return(strB.toString());
  }

  private boolean scanWarningV1(String subStr)
  {
    // scan for warning
    // warnings could be denoted by
    // the keyword "Warning"
    String warningPat[] = {"Warning","warning"};
    int        keyIndex = -1;

    for(int i = 0; i < warningPat.length; i++)
    {
      keyIndex = subStr.indexOf(warningPat[i]);
      if(keyIndex != -1)
      {
        // warning found
        // store warning line
        // and highlight
        // in blue

        m_totalWarnings++;
        // m_numLines was already incremented for this line
        m_colors.put(Integer.toString(m_numLines-1), BLUE);
        ViewLogWindow vlw = m_viewLogWindow;
        if(vlw != null)
        {
          vlw.updateWindowTitleWithErrors();
        }
        return true;
      }
    }
    return false;
  }

  // caller sets the
  // scrollbox associated
  // with this text area
  public void setScrollBox(ViewLogScrollBox scrollBox)
  {
    m_newSB = scrollBox;
  }

  // caller employs this method
  // so that the vlcta knows
  // the log viewing window
  // can be updated
  // depending on number of errors
  protected void setWindowObject(ViewLogWindow viewLogObj)
  {
    m_viewLogWindow = viewLogObj;

  }
}
