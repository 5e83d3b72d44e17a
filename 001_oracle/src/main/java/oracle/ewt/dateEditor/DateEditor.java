package oracle.ewt.dateEditor;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.IllegalComponentStateException;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.CharacterIterator;
import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.text.StringCharacterIterator;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleAction;
import javax.accessibility.AccessibleComponent;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleSelection;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;
import javax.accessibility.AccessibleValue;

import oracle.bali.share.util.IntegerUtils;
import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.access.OracleAccessibleRole;
import oracle.ewt.button.SpinAccelerator;
import oracle.ewt.button.SpinButton;
import oracle.ewt.button.SpinButtonEvent;
import oracle.ewt.button.SpinButtonListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.DateEditorUI;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.InputEventUtils;
import oracle.ewt.util.LocaleUtils;
import oracle.ewt.util.StringUtils;

//------------------------------------------------------------------------------
/**
 * A DateEditor is a light-weight component
 * that displays and allows editing of a date and time.
 * Typically editing is performed with a mouse or the keyboard.
 * <p>
 * This component displays the date and time as a row of fields; each field
 * represents one piece of the date/time.  When a click occurs on a field,
 * that field is selected; the LEFT and RIGHT arrow keys move the selection.
 * The UP and DOWN arrow keys, or the spin button, are used to increase or
 * decrease the value of the selected field, and digits can be typed into
 * numeric fields.  To increase the minute field from 32 to 33, the user would
 * select the minute field and click once on the UP arrow button.
 * </p>
 * <p>
 * This component has a number of properties that can be modified.
 * <strong>NOTE:</strong> If the DateEditor is created with
 * the default Calendar or DateFormat,
 * the Calendar and DateFormat
 * will be updated when the Locale of the component changes.
 * If the defaults were not used, the Calendar and DateFormat
 * objects must be updated to match the current Locale.
 * This ensures that the component will display the date correctly.
 * </p>
 *
 * @example
 * <pre>
 * protected void buildUI()
 * {
 *     DateEditor dateEditor = new DateEditor();
 *     add(dateEditor);
 * }
 * </pre>
 *
 * @see oracle.ewt.plaf.DateEditorUI
 */
public class DateEditor extends LWContainer
{

  /**
   * The name used for a property change event when the date changes
   * @see #setDate
   * @see #getDate
   */
  public static final String PROPERTY_DATE = "date";


  static final String _RESOURCE_BUNDLE =
    "oracle.ewt.access.resource.AccessibilityBundle";

  static final String _INCREMENT_KEY = "INCREMENT";
  static final String _DECREMENT_KEY = "DECREMENT";
  static final String _LEFT_KEY = "NAVIGATE_LEFT";
  static final String _RIGHT_KEY = "NAVIGATE_RIGHT";

  static final String _AM_PM_KEY = "AM_PM";
  static final String _ZONE_OFFSET_KEY = "ZONE_OFFSET";
  static final String _YEAR_KEY = "YEAR";
  static final String _MONTH_KEY = "MONTH";
  static final String _DAY_OF_MONTH_KEY = "DAY_OF_MONTH";
  static final String _HOUR_OF_DAY_KEY = "HOUR_OF_DAY";
  static final String _MINUTE_KEY = "MINUTE";
  static final String _SECOND_KEY = "SECOND";
  static final String _MILLISECOND_KEY = "MILLISECOND";
  static final String _DAY_OF_WEEK_KEY = "DAY_OF_WEEK";

  // individual fields that can be modified with the spin-box;
  // used as indexes into the constant arrays below.
  private static final int _AM_PM     = 0;
  private static final int _ZONE      = 1;
  private static final int _YEAR      = 2;
  private static final int _MONTH     = 3;
  private static final int _DAY       = 4;
  private static final int _HOUR_OF_DAY0 = 5;
  private static final int _HOUR1    = 6;
  private static final int _MINUTE    = 7;
  private static final int _SECOND    = 8;
  private static final int _MILLISECOND = 9;
  private static final int _HOUR_OF_DAY1 = 10;
  private static final int _HOUR0 = 11;
  private static final int _DAY_OF_WEEK = 12;

  private static int[] _constantArray = null;

  // the following array maps from the field indexes above to the
  // DateFormat field constants.
  private static final int[] _DATE_FORMAT_ARRAY =
      {
      14 /* _AM_PM */,
      17  /* _ZONE */,
      1  /* _YEAR */,
      2  /* _MONTH */,
      3  /* _DAY */,
      5  /* _HOUR_OF_DAY0 */,
      15  /* _HOUR1 */,
      6  /* _MINUTE */,
      7  /* _SECOND */,
      8  /* _MILLISECOND */,
      4  /* _HOUR_OF_DAY1 */,
      16  /* _HOUR0 */,
      9 /* _DAY_OF_WEEK */
      };

  // the following array maps from the field indexes above to the
  // Calendar field constants, for formats that number their
  // fields like the Calendar class
  private static final int[] _CALENDAR_ARRAY =
      {
      9  /* _AM_PM */,
      15 /* _ZONE */,
      1  /* _YEAR */,
      2  /* _MONTH */,
      5  /* _DAY */,
      11 /* _HOUR_OF_DAY0 */,
      10 /* _HOUR1 */,
      12 /* _MINUTE */,
      13 /* _SECOND */,
      14 /* _MILLISECOND */,
      11 /* _HOUR_OF_DAY1 */,
      10 /* _HOUR0 */,
      7 /* _DAY_OF_WEEK */,
      };

  private static final int _LEFT_MARGIN = 2;
  private static final int _GAP = 1;

  //-----------------Instance variables--------------------------------

  private PropertyChangeSupport _propertySupport;

  private Calendar _calendar;
  private DateFormat _dateFormat;
  private Date _date;
  private Date _maximum;
  private Date _minimum;

  // spin button
  private SpinButton _spinButton;

  // keeps track of which date/time field we have currently
  // selected. Note that this is stored as an index into
  // _fields, not the constants stored in _fields.
  private int _currentField;

  // number of date/time fields in the current format.
  private int _fieldCount;

  // the Calendar field constant of each date/time field, in the
  // order in which the fields appear in the format
  private int[] _fields = new int[13];

  // the DateFormat field constant of each date/time field, in the
  // same order as _fields
  private int[] _formatFields = new int[13];

  // offset into the painted area of the text where the field value
  // is displayed
  private int _textXOffset;

  // true if we are using default DateFormat
  // passed in to the constructor
  private boolean _defaultDateFormat;

  // true if we are using default Calendar
  // passed in to the constructor
  private boolean _defaultCalendar;

  // is the internal date set to null
  private boolean _nullDate;


  //----------------Public methods---------------------------------------------

  /**
   * Creates a DateEditor with the default date,
   * using the default calendar and date format for the default locale
   */
  public DateEditor()
  {
    this(new Date());
  }


  //------------------------------------------------------------------------
  /**
   * Creates a DateEditor with the specified date,
   * using the default calendar and date format for the default locale
   *
   * @param date the default date
   */
  public DateEditor(
    Date date
    )
  {
    this(date, Calendar.getInstance(), DateFormat.getInstance());
    _defaultDateFormat = true;
    _defaultCalendar = true;
  }


  //------------------------------------------------------------------------
  /**
   * Creates a DateEditor with the specified date, calendar, and format.
   * The DateFormat must be <code>SimpleDateFormat</code>.
   *
   * @param date the default date
   * @param calendar the calendar
   * @param format the format
   */
  public DateEditor(
    Date date,
    Calendar calendar,
    DateFormat format
    )
  {
    super();

    if (!(format instanceof SimpleDateFormat))
    {
      throw new IllegalArgumentException("DateFormat must be a SimpleDateFormat");
    }

    _nullDate = date == null;
    _calendar = calendar;
    _dateFormat = format;
    _date = date;
    if (!_nullDate)
    {
      _calendar.setTime(date);
    }

    // use our own calendar, not the DateFormat default calendar
    _dateFormat.setCalendar(calendar);

    _spinButton = new SpinButton(true, false);
    _spinButton.addSpinButtonListener(new SpinListener());

    setLayout(null);
    add(_spinButton);

    _currentField = -1;

    _parseDateFormat();

    // receive key, mouse and focus events
    enableEvents(AWTEvent.KEY_EVENT_MASK |
                 AWTEvent.MOUSE_EVENT_MASK |
                 AWTEvent.FOCUS_EVENT_MASK);
  }

  ////////////////////////////////////////////////////////////////////////
  //
  // Private implementation
  //
  ////////////////////////////////////////////////////////////////////////

  //----------------------------------------------------------------------
  /**
   * Check to see that the date is within the min/max date range.
   * @param date the current date,
   *            after having been modified by the user action
   * @param dateSet if true, the calendar is always updated with the date
   * @return the new date
   * @see #setDate
   */

  private Date _checkMinMax(
    Date date,
    boolean dateSet
    )
  {
    // Reaching or passing the minimum pins the date to it and disables decrement. An equal date
    // counts, because there is nothing lower to step to.
    if (_minimum != null &&
        (date.before(_minimum) || date.equals(_minimum)))
    {
      date = _minimum;
      dateSet = true;
      _spinButton.setDecrementEnabled(false);
    }
    else
    {
      // Any date above the minimum re-enables decrement that an earlier clamp turned off.
      if (!_spinButton.isDecrementEnabled())
      {
        _spinButton.setDecrementEnabled(true);
      }
    }


    // Mirrors the minimum check: at or past the maximum the date is pinned and increment is
    // disabled.
    if (_maximum != null &&
        (date.after(_maximum) || date.equals(_maximum)))
    {
      date = _maximum;
      dateSet = true;
      _spinButton.setIncrementEnabled(false);
    }
    else
    {
      if (!_spinButton.isIncrementEnabled())
      {
        _spinButton.setIncrementEnabled(true);
      }
    }

    // When minimum equals maximum only one date is possible, so both spin directions are turned
    // off.
    if (_minimum != null && _maximum != null && _minimum.equals(_maximum))
    {
      date = _minimum;
      dateSet = true;
      _spinButton.setDecrementEnabled(false);
      _spinButton.setIncrementEnabled(false);
    }

    // The calendar is only reset when the caller asks or the date was clamped. Roll and typing
    // paths have already moved the calendar to the unclamped date.
    if (dateSet)
    {
      _calendar.setTime(date);
    }
    // Returns the clamped date. When clamped it is the _minimum or _maximum object itself.
    return date;
  }

  //----------------------------------------------------------------------
  /**
   * Check to see if a string corresponds to an integer between min and max
   * @param input string
   * @param min minimum value
   * @param max maximum value
   * @return value of integer input string if valid, else -1
   */
  private int _checkString(
    String input,
    int min,
    int max
    )
  {
    int value;
    int retVal = -1;

    try
    {
      // Leading zeros such as "07" parse normally. A sign or an empty string fails and gives -1.
      value = Integer.parseInt(input);
    }
    catch (NumberFormatException nfe)
    {
      // not a number so can't do anything with this...
      return retVal;
    }

    // Both bounds are inclusive. -1 doubles as "rejected", which works because the callers'
    // minimums are never below 0.
    if (value >= min && value <= max)
    {
      retVal = value;
    }
    return retVal;
  }

  //----------------------------------------------------------------------
  /**
   * Recreate the date field children for the accessibility Tree
   */
  private void _createAccessibleChildren()
  {
    // creating new children may require firing of property change events,
    // so it should only be done if there is already an instantiated
    // AccessibleContext

    AccessibleContext ac = super.accessAccessibleContext();

    // Only an already-created context is rebuilt. Access builds its own children when it is first
    // created.
    if (ac != null && ac instanceof Access)
    {
      ((Access) ac).__createChildren();
    }
  }

  //----------------------------------------------------------------------
  // _fieldUsed
  /**
   * Check to see if a particular field is used in this DateEditor.
   * This is used to tell whether an AM_PM field is displayed, that is,
   * whether 12-hour time rather than 24-hour time is shown.
   * @param field int Calendar field constant
   * @return true iff the field is used in the DateEditor
   */
   private boolean _fieldUsed(
     int field)
   {
     // Only the first _fieldCount entries are meaningful. The rest hold -1 after parsing.
     for (int i = 0; i < _fieldCount; i++)
     {
       if (_fields[i] == field)
       {
         return true;
       }
     }

    return false;
  }

  //----------------------------------------------------------------------
  private void _fireAccessibleActive(
    int oldField,
    int newField)
  {
    AccessibleContext ac = super.accessAccessibleContext();

    if (ac == null)
    {
      return;
    }

    // The child indexes must be within the current field count, or getAccessibleChild returns null
    // as the descendant.
    ac.firePropertyChange(AccessibleContext.ACCESSIBLE_ACTIVE_DESCENDANT_PROPERTY,
                          // try to get the previous child; must assume field is valid
                          oldField == -1 ? null : ac.getAccessibleChild(oldField),
                          // get the current child; must assume field is valid
                          newField == -1 ? null : ac.getAccessibleChild(newField));

   }

  //----------------------------------------------------------------------
  private void _fireAccessibleFocus(
    int oldField,
    int newField)
  {
    AccessibleContext ac = super.accessAccessibleContext();

    if (ac == null)
    {
      return;
    }

    // Focus moves from the old field child to the new one as two state events, off then on.
    if (oldField != -1)
    {
      ac.getAccessibleChild(oldField).getAccessibleContext().
        firePropertyChange
        (AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
         AccessibleState.FOCUSED, null);
    }
    if (newField != -1)
    {
      ac.getAccessibleChild(newField).getAccessibleContext().
        firePropertyChange
        (AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
         null, AccessibleState.FOCUSED);
    }
  }


  //----------------------------------------------------------------------
  // _fireAccessibleSelection(int,int)
  /**
   * Fire an ACCESSIBLE_SELECTION_PROPERTY property change event.  The old and
   * new field indexes are mapped to Boolean values to indicate whether
   * a field is selected or not before the PropertyChangeEvent is fired.
   * This does not indicate which field is selected, only if any field is
   * selected.
   * @param oldField old field index
   * @param newField new field index
   */
  private void _fireAccessibleSelection(
    int oldField,
    int newField)
  {
    AccessibleContext ac = super.accessAccessibleContext();

    if (ac == null)
    {
      return;
    }

    // Only whether something is selected is reported as a Boolean, not which field.
    ac.firePropertyChange(AccessibleContext.ACCESSIBLE_SELECTION_PROPERTY,
                          (oldField == -1) ? Boolean.FALSE : Boolean.TRUE,
                          (newField == -1) ? Boolean.FALSE : Boolean.TRUE);
  }

  //----------------------------------------------------------------------

  // _fireAccessibleValue(Number,Number)
  /**
   * Fire an ACCESSIBLE_VALUE_PROPERTY property change event.  The old and
   * new values are Numbers.
   * @param oldValue old value
   * @param newValue new value
   */

  private void _fireAccessibleValue(
    Number oldValue,
    Number newValue
    )
  {
    // Value events go to the selected field's child only. With no selection nothing is fired.
    if (_currentField == -1)
    {
      return;
    }

    AccessibleContext ac = super.accessAccessibleContext();

    if (ac == null)
    {
      return;
    }

    ac.getAccessibleChild(_currentField).getAccessibleContext().
      firePropertyChange
      (AccessibleContext.ACCESSIBLE_VALUE_PROPERTY, oldValue, newValue);

  }

  //----------------------------------------------------------------------
  // _firePropertyChanged
  /**
   * Fires a property change (if listeners are present)
   * @param propertyName the name of the property
   * @param oldValue the old value
   * @param newValue the new value
   */
  private void _firePropertyChanged(
    String propertyName,
    Object oldValue,
    Object newValue
    )
  {
    // Support is created lazily by addPropertyChangeListener, so with no listeners nothing is
    // fired.
    if (_propertySupport != null)
    {
      _propertySupport.firePropertyChange(propertyName, oldValue, newValue);
    }
  }


  //----------------------------------------------------------------------
  // _getFieldAt
  /**
   * Which date/time field is located at the passed-in location?
   * @param x x location
   * @return int index value or -1 if no date/time field is painted
   *             at that location
   */
  private int _getFieldAt(
    int x
    )
  {
    // Fields span the full inner height, so the hit test only needs an x coordinate sampled at
    // mid-height.
    int y = getSize().height/2;

    for (int i = 0; i < _fieldCount; i++)
    {
      Rectangle rect = _getFieldBounds(i);
      if (rect.contains(x, y + 1))
      {
        return i;
      }
    }
    // user did not click on a field
    return -1;
  }

  //----------------------------------------------------------------------
  // _getFieldBounds
  /**
   * Where is the date field located
   * @param index position
   * @return Rectangle of the date field
   */
  private Rectangle _getFieldBounds(
    int index
    )
  {
    // With no date nothing is painted, so every field has an empty rectangle and clicks hit no
    // field.
    if (_nullDate)
    {
      return new Rectangle(0, 0, 0, 0);
    }

    // get string and position corresponding to date/time field
    StringBuffer sb = new StringBuffer();
    FieldPosition position = _getFieldPosition(sb, index);

    DateEditorUI dateEditorUI = (DateEditorUI) getUI();
    PaintContext paintContext = getPaintContext();

    // 1: left to right
    String editorText =
      StringUtils.getDisplayString(sb.toString(), getLocale(), 1);
    FontMetrics metrics =
      paintContext.getFontMetrics(paintContext.getPaintFont());
    int beginIndex = position.getBeginIndex();
    // The field's x offset is the pixel width of the formatted text before it. For "10:45", the
    // minute field starts at the width of "10:".
    int fieldOffset = beginIndex != 0 ?
      metrics.stringWidth(editorText.substring(0, beginIndex)) : 0;
    int widthOfField =
      metrics.stringWidth(editorText.substring(beginIndex, position.getEndIndex()));

    // leave _textXOffset pixels between the spin button and the text,
    // and mirror the field position if we are RTL
    Painter painter = dateEditorUI.getTextPainter(this);
    Dimension size = getInnerSize();
    // The result is not used. The call is made before painting in _paintText too.
    painter.getPreferredSize(paintContext);

    int actualDirection = getActualReadingDirection();

    // 2: right to left
    if (actualDirection == 2)
    {
      // Right to left, the field is mirrored across the inner width, so the first field lands at
      // the right edge.
      fieldOffset = size.width - (fieldOffset + widthOfField);
    }
    else if (beginIndex != 0)
    {
      // Left to right, fields after the first shift past the left margin.
      fieldOffset += _textXOffset;
    }
    else
    {
      // The first field instead grows by the margin, so a click in the margin still selects it.
      widthOfField += _textXOffset;
    }

    Rectangle dateFieldRect = new Rectangle(fieldOffset, 0, widthOfField,
                                            size.height);

    return dateFieldRect;
  }


  //----------------------------------------------------------------------
  // _getFieldPosition
  /**
   * Given the field index in the editor, return the corresponding text
   * and the position of the date/time field in the DateFormat text.
   * @param sb StringBuffer corresponding to the date text
   * @param index the index in the _fields array
   * @return field position which corresponds to the begin and ending index
   *         of the date text
   */
  private FieldPosition _getFieldPosition(
    StringBuffer sb,
    int index
    )
  {
    DateFormat format = getDateFormat();
    Date currentDate = getDate();
    // _formatFields holds the format-numbering constant, which FieldPosition needs to locate the
    // field.
    FieldPosition position = new FieldPosition(_formatFields[index]);
    if (!_nullDate)
    {
      // With a null date nothing is formatted, so sb stays empty and the position stays 0..0.
      format.format(currentDate, sb, position);
    }
    return position;
  }

  //----------------------------------------------------------------------
  /**
   * Get the locale of this object
   * @return locale
   */

  private Locale _getLocale()
  {
    return LocaleUtils.getDefaultableLocale(this);
  }

  //----------------------------------------------------------------------
  /**
   * Is the date/time field an integer field (used for key navigation)
   * @param index the index of the field in _fields array (not the constant)
   * @return true iff the field is integer
   */
  private boolean _isIntegerField(
    int index
    )
  {
    // This formats getDate() even when it is null, so callers reach it only with a date set or a
    // field selected after a date exists.
    DateFormat format = getDateFormat();
    Date currentDate = getDate();
    FieldPosition position = new FieldPosition(_formatFields[index]);

    // format the date
    StringBuffer sb = new StringBuffer();
    sb = format.format(currentDate, sb, position);
    // Text fields such as "PM", "Tue" or "Mar" fail the integer parse. Digit fields pass even with
    // leading zeros.
    String fieldText = sb.toString().substring(position.getBeginIndex(),
                                               position.getEndIndex());
    try
    {
      // is field integer or not?
      Integer.parseInt(fieldText);
    }
    catch (NumberFormatException nfe)
    {
      return false;
    }

    return true;
  }

  //----------------------------------------------------------------------
  // _paintCurrentField
  /**
   * Paint the keyboard selected field
   * @param g Graphics to paint the selected field
   */
  private void _paintCurrentField(
    Graphics g
    )
  {
    DateEditorUI dateEditorUI = (DateEditorUI) getUI();

    Rectangle currentFieldRect = _getFieldBounds(_currentField);
    // The clip limits the repaint to the field's rectangle, so the selection painter only recolors
    // that field.
    g.setClip(currentFieldRect.x, currentFieldRect.y,
              currentFieldRect.width, currentFieldRect.height);

    Painter painter = dateEditorUI.getSelectionTextPainter(this);
    _paintText(g, painter);
  }

  //----------------------------------------------------------------------
  /**
   * Paint the text of the DateEditor to the passed-in Graphics
   * @param g Graphics to paint the text of the DateEditor
   * @param painter the painter to draw the text
   */
  private void _paintText(Graphics g,
                           Painter painter)
  {
    Dimension size = getInnerSize();
    DateEditorUI dateEditorUI = (DateEditorUI) getUI();
    PaintContext paintContext = getPaintContext();

    // The spin button's width is taken off so text is not painted under it.
    size.width -= _spinButton.getSize().width;

    painter.getPreferredSize(paintContext);
    // 1: left to right
    painter.paint(paintContext, g,
                  getActualReadingDirection() == 1 ?
                    0 : _textXOffset,
                  0,
                  size.width,
                  size.height);
  }

  //----------------------------------------------------------------------
  /**
   * Parse the date format to determine the fields that are
   * used.
   */
  private void _parseDateFormat()
  {
    // The _fields int array will contain the Calendar constant of each
    // field, in reading order. The _formatFields int array will contain the
    // corresponding DateFormat constants.
    int index = 0;

    // get calendar and date format settings
    SimpleDateFormat formatter = (SimpleDateFormat)getDateFormat();
    // The parse works on the pattern, not the formatted text, so the field order follows the
    // pattern letters.
    String formattedDateString = formatter.toPattern();
    CharacterIterator it = new StringCharacterIterator(formattedDateString);

    // 13 is the size of _fields and _formatFields, one slot per distinct field kind.
    int fieldNameCount = 13;
    // Initialize the _fields array
    for (int i = 0; i < fieldNameCount; i++)
    {
      // Unused slots are set to -1 so stale fields from a previous format are not left behind.
      _fields[i] = -1;
      _formatFields[i] = -1;
    }

    // Each letter registers once. "yyyy" gives one year field, and repeated letters later in the
    // pattern are skipped.
    boolean parsedYear = false;
    boolean parsedMonth = false;
    boolean parsedDayOfMonth = false;
    boolean parsedHour = false;
    boolean parsedMinute = false;
    boolean parsedSecond = false;
    boolean parsedMillisecond = false;
    boolean parsedAmPm = false;
    boolean parsedTimeZone = false;

    boolean parsedHourOfDay1 = false;
    boolean parsedHour0 = false;

    boolean parsedHourOfDay0 = false;
    boolean parsedDayOfWeek = false;

    // for each character in the format, do the following:
    // first check if the character is an escape character,
    // or a date field character.  If it isn't, then just
    // process the next character, otherwise, check if we have
    // already processed it.
    for (char ch = it.first(); ch != CharacterIterator.DONE;
         ch = it.next())
    {
      // escape character
      if (ch == '\'')
      {
        // skip to the matching quote of the escaped text
        do
        {
          ch = it.next();
        }
        while (ch != '\'');
      }
      // found a date field character
      else
      {
        // if we have run through already
        // then move on.  Otherwise, add to _fields array
        switch (ch)
        {
          case 'y': // year from Calendar.YEAR
          {
            if (!parsedYear)
            {
              _fields[index] = Calendar.YEAR;
              _formatFields[index] = getConstant(_YEAR);
              index++;
              parsedYear = true;
            }
            // continue advances to the next pattern character. Letters not listed fall out of the
            // switch and are also skipped.
            continue;
          }
          case 'E': // day of week from Calendar.DAY_OF_WEEK
          {
            if (!parsedDayOfWeek)
            {
              _fields[index] = Calendar.DAY_OF_WEEK;
              _formatFields[index] = getConstant(_DAY_OF_WEEK);
              index++;
              parsedDayOfWeek = true;
            }
            continue;
          }
          case 'M': // month from Calendar.MONTH
          {
            if (!parsedMonth)
            {
              _fields[index] = Calendar.MONTH;
              _formatFields[index] = getConstant(_MONTH);
              index++;
              parsedMonth = true;
            }
            continue;
          }
          case 'd': // Day of month from Calendar.DATE
          {
            if (!parsedDayOfMonth)
            {
              _fields[index] = Calendar.DATE;
              _formatFields[index] = getConstant(_DAY);
              index++;
              parsedDayOfMonth = true;
            }
            continue;
          }
          case 'k': // Hour of day from calendar.HOUR_OF_DAY
          {
            if (!parsedHourOfDay1)
            {
              // 'k' (1..24), 'K' (0..11), 'H' (0..23) and 'h' (1..12) all edit
              // Calendar.HOUR_OF_DAY. Rolling any of them steps through 24 hours, and the display
              // letter only changes how it is drawn.
              _fields[index] = Calendar.HOUR_OF_DAY;
              _formatFields[index] = getConstant(_HOUR_OF_DAY1);
              index++;
              parsedHourOfDay1 = true;
            }
            continue;
          }
          case 'K': // Hour-0-11 edited through calendar.HOUR_OF_DAY
          {
            if (!parsedHour0)
            {
              _fields[index] = Calendar.HOUR_OF_DAY;
              _formatFields[index] = getConstant(_HOUR0);
              index++;
              parsedHour0 = true;
            }
            continue;
          }

          case 'H': // Hour of day from calendar.HOUR_OF_DAY
          {
            if (!parsedHourOfDay0)
            {
              _fields[index] = Calendar.HOUR_OF_DAY;
              _formatFields[index] = getConstant(_HOUR_OF_DAY0);
              index++;
              parsedHourOfDay0 = true;
            }
            continue;
          }
          case 'h': // Hour-1-12 edited through calendar.HOUR_OF_DAY
          {
            if (!parsedHour)
            {
              _fields[index] = Calendar.HOUR_OF_DAY;
              _formatFields[index] = getConstant(_HOUR1);
              index++;
              parsedHour = true;
            }
            continue;
          }
          case 'm': // minute from calendar.MINUTE
          {
            if (!parsedMinute)
            {
              _fields[index] = Calendar.MINUTE;
              _formatFields[index] = getConstant(_MINUTE);
              index++;
              parsedMinute = true;
            }
            continue;
          }
          case 's': // second from calendar.SECOND
          {
            if (!parsedSecond)
            {
              _fields[index] = Calendar.SECOND;
              _formatFields[index] = getConstant(_SECOND);
              index++;
              parsedSecond = true;
            }
            continue;
          }
          case 'S': // milliseconds from calendar.MILLISECOND
          {
            if (!parsedMillisecond)
            {
              _fields[index] = Calendar.MILLISECOND;
              _formatFields[index] = getConstant(_MILLISECOND);
              index++;
              parsedMillisecond = true;
            }
            continue;
          }
          case 'a': // AM/PM, calendar.AM_PM
          {
            if (!parsedAmPm)
            {
              _fields[index] = Calendar.AM_PM;
              _formatFields[index] = getConstant(_AM_PM);
              index++;
              parsedAmPm = true;
            }
            continue;
          }
          case 'z': // time zone _fields
          {
            if (!parsedTimeZone)
            {
              // The zone field is driven by the calendar's TimeZone when rolled, not by setting
              // ZONE_OFFSET.
              _fields[index] = Calendar.ZONE_OFFSET;
              _formatFields[index] = getConstant(_ZONE);
              index++;
              parsedTimeZone = true;
            }
            continue;
          }
        }
      }
    }

    // Set the number of children
    _fieldCount = index;

    // We have a new format, so we may need to modify the
    // accessibility child tree
    _createAccessibleChildren();
  }

  //----------------------------------------------------------------------
  /**
   * Process a KEY_PRESSED event
   * @param e key event
   */
  private void _processKeyPressed(
    KeyEvent e
    )
  {
    // field is changed locally, and selection and repaint happen only if it actually moved.
    int field = _currentField;
    int oldField = field;

    int key = e.getKeyCode();

    // if we are RTL (2), swap the arrow meanings
    if (getActualReadingDirection() == 2)
    {
      // Right to left the first field is at the right, so the arrow keys are swapped to keep LEFT
      // moving visually left.
      if (key == KeyEvent.VK_LEFT)
      {
        key = KeyEvent.VK_RIGHT;
      }
      else if (key == KeyEvent.VK_RIGHT)
      {
        key = KeyEvent.VK_LEFT;
      }
    }

    switch (key)
    {
      // navigate left
      case KeyEvent.VK_LEFT:
        // if no field is selected, move to
        // the first field
        if (field == -1)
        {
          field = 0;
        }
        else if (field != 0)
        {
          // Navigation stops at either end and does not wrap.
          field--;
        }
        break;

      // navigate right
      case KeyEvent.VK_RIGHT:
        // if no field is selected, move to
        // the first field
        if (field == -1)
        {
          field = 0;
        }
        else if (field != _fieldCount - 1)
        {
          field++;
        }
        break;


      // forward or backward roll
      case KeyEvent.VK_UP:
        // UP and DOWN roll the field without touching field; rollCurrentField selects field 0
        // itself if none is selected.
        rollCurrentField(true);
        break;
      case KeyEvent.VK_DOWN:
        rollCurrentField(false);
        break;
    }
    if (field != oldField)
    {
      _setCurrentField(field);
      repaint();
    }
  }


  //----------------------------------------------------------------------

  /**
   * Process a KEY_TYPED event
   * @param e key event
   */
  private void _processKeyTyped(
    KeyEvent e
    )
  {
    // Only digits edit a field. Letters and other keys typed are ignored here.
    char charValue = e.getKeyChar();

    int i = -1;

    if ((charValue >= '0' && charValue <= '9'))
    {
      // if date hasn't been set, don't allow the user to type into a field
      if (_nullDate)
      {
        return;
      }
      // if we are keyboard typing and we do not have
      // a field selected - we select the first one
      if (_currentField == -1)
      {
        // Typing with no selection selects the first field first, so _currentField is valid in the
        // lines below.
        _setCurrentField(0);
      }
      // only allow typing in of integer fields
      if (!_isIntegerField(_currentField))
      {
        // Fields that display as text, such as a month name, weekday or AM/PM marker, cannot be
        // typed into.
        return;
      }

      // get data for the currently selected field
      // - we use it everywhere - modifying only the minute,
      // for example
      int currentField = _fields[_currentField];

      Calendar calendar = getCalendar();
      int currentValue = calendar.get(currentField);
      int min = calendar.getMinimum(currentField);
      int max = calendar.getMaximum(currentField);
      int oldValue = currentValue;
      Integer oldVal = IntegerUtils.getInteger(currentValue);

      // get position so we know max length of input string
      FieldPosition position = _getFieldPosition(new StringBuffer(),
                                                 _currentField);
      // maxLength is the width of the field as currently displayed. Pattern "mm" gives 2 and
      // "yyyy" gives 4.
      int maxLength = position.getEndIndex() - position.getBeginIndex();

      // at least allow two digits of typing
      if (maxLength == 1)
      {
        // A one-letter pattern such as "m" displays 7 as "7". Raising the width to 2 still lets
        // the user enter 12 by typing 1 then 2.
        maxLength++;
      }

      // Calendar months start at 0, but the user types months
      // starting at 1
      if (currentField == Calendar.MONTH)
      {
        // The displayed month is one more than Calendar.MONTH, so the range and old value are
        // shifted to 1..12 for the digit window. The assignment below converts back.
        if (min == 0)
        {
          min++;
          max++;
          oldValue++;
        }
      }
      else if (currentField == Calendar.HOUR_OF_DAY)
      {
        // hour, we have to make sure that adjust the time when going
        // to 12-hour time and allow 24 o'clock
        if (_fieldUsed(Calendar.AM_PM))
        {
          // With an AM/PM marker the digits are matched against the 12-hour display. PM hour 15 is
          // treated as 3 when keystrokes shift in.
          if ((calendar.get(Calendar.AM_PM) == Calendar.PM) &&
              (oldValue >= 12))
          {
            oldValue -= 12;
          }
        }
        // Allows 24 to be typed. Below it is turned into 0 for PM, and otherwise it is passed to
        // the calendar as hour 24.
        max += 1;
      }
      else if (currentField == Calendar.YEAR)
      {
        // if the user selects the year field and the width is 2, then
        // make it so the user can type a year less than 1
        if (maxLength == 2)
        {
          // A two-digit year display can show 00, so 0 must be accepted. The century is chosen
          // below.
          min = 0;
        }
      }

      // save off strings to check typed value
      String inputString = String.valueOf(charValue);
      String calendarInputString = String.valueOf(charValue);

      String oldValueString = IntegerUtils.getString(oldValue);
      int oldValueLength = oldValueString.length();

        // do string length matching in case the value has leading zeros
      if (oldValueLength < maxLength)
      {
        String leadingZeros = "";
        int zerosToAdd = maxLength - oldValueLength;
        for (int j = 0; j < zerosToAdd; j++)
        {
          leadingZeros = leadingZeros + "0";
        }
        oldValueString = leadingZeros + oldValueString;
      }

      // The typed digit is appended to the zero-padded old value, and the rightmost maxLength
      // characters are kept. This lets successive keystrokes shift digits in. Minute 07 followed
      // by typing 3 gives "073", which becomes "73". That is out of 0..59, so the single-digit
      // check below yields 3.
      int endIndex = (oldValueString + calendarInputString).length();
      int startIndex = endIndex - maxLength;
      calendarInputString =
        (oldValueString + calendarInputString).substring(startIndex, endIndex);
      i = _checkString(calendarInputString, min, max);

      // do a special check on the single character input string
      if (i == -1)
      {
        // The shifted-in value was out of range, so the key is tried alone. A digit that fits by
        // itself restarts the field, and one that fits neither way is ignored.
        i = _checkString(inputString, min, max);
        if (i == -1)
        {
          return;
        }
      }

      // Update Calendar/Date
      int hour = calendar.get(Calendar.HOUR_OF_DAY);
      int minute = calendar.get(Calendar.MINUTE);
      int second = calendar.get(Calendar.SECOND);

      int year = calendar.get(Calendar.YEAR);
      int month = calendar.get(Calendar.MONTH);
      int date = calendar.get(Calendar.DATE);

      switch (currentField)
      {
      case Calendar.HOUR_OF_DAY:
        // Only when an AM/PM marker is displayed is the typed hour read as a 12-hour value.
        // Without one it is a 0..24 hour of day.
        if (_fieldUsed(Calendar.AM_PM))
        {
          if (calendar.get(Calendar.AM_PM) == Calendar.PM)
          {
            // if the user types in a time of 24:00, change it to 00:00
            if (i == 24)
            {
              // In PM, 24 and 0 both mean midnight, which moves the time to AM.
              i = 0;
            }

            if (i == 0)
            {
              // midnight is AM
              calendar.set(Calendar.AM_PM,
                           Calendar.AM);
            }
            else if (i < 12)
            {
              // the typed hour is a PM hour
              i += 12;
            }
          }
          else // AM
          {
            // 12 AM is hour 0
            if (i == 12)
            {
              // 12 AM is midnight, hour 0.
              i = 0;
            }
          }
        }
        hour = i;
        break;
      case Calendar.MINUTE:
        minute = i;
        break;
      case Calendar.SECOND:
        second = i;
        break;
      case Calendar.YEAR:
        // with a two digit year, pick the year within 50 years
        // of the previous date's year
        if (maxLength == 2)
        {
          // Date.getYear counts from 1900. A date in 2037 gives 137 and hundreds 1, so
          // lowestAllowableYear starts at 2000. Because 37 < 50 it drops to 1900. Typing 75 then
          // gives 1975 and typing 49 gives 2049.
          int previousDatesYear = getDate().getYear();
          int previousDatesYearHundreds = previousDatesYear / 100;
          int lowestAllowableYear =
            1900+ previousDatesYearHundreds * 100;
          // In the upper half of a century the window starts in that century. For 2080 the year is
          // 180, lowest stays 2000, and typing 30 gives 2130.
          if ((previousDatesYear % 100) < 50)
          {
            lowestAllowableYear -= 100;
          }

          // Two digits of 50 and above land in the lower century of the window, and those below 50
          // land in the century after it.
          if (i >= 50)
          {
            // in the century
            i = lowestAllowableYear + i;
          }
          else
          {
            // in the next century
            i = lowestAllowableYear + 100 + i;
          }
        }
        year = i;
        break;
      case Calendar.MONTH:
        // The user typed 1..12, and Calendar months count from 0. 0 only reaches here when the
        // calendar minimum is not 0 and the range was left unshifted.
        if (i != 0)
        {
          month = i - 1;
        }
        else
        {
          month = i;
        }
        break;
      case Calendar.DATE:
        date = i;
        break;
      }

      // commit change
      Date oldDate = _date;
      // All of year through second are rewritten, so fields not being edited keep their current
      // values. Milliseconds are not passed and stay as the calendar held them.
      calendar.set(year, month, date, hour, minute, second);
      _date = calendar.getTime();
      // a new date is being set so set is non-null
      _nullDate = (_date == null);
      // false: the calendar already holds the typed value, so it is reset only if the result is
      // clamped to the minimum or maximum.
      _date = _checkMinMax(_date, false);

      _firePropertyChanged(PROPERTY_DATE, oldDate, _date);
      // oldVal was captured before the edit, so listeners see the raw calendar value before and
      // after the change (months 0-based).
      _fireAccessibleValue(oldVal,
                           IntegerUtils.getInteger(calendar.get(currentField)));

      repaint();
    }
  }

  //----------------------------------------------------------------------
  /**
   * If the date is null, then set it to the default date
   * @see #getDefaultDate
   */
  private void _resetDate()
  {
      setDate(getDefaultDate());
  }

  //----------------------------------------------------------------------
  /**
   * Set the calendar.  This is done separately
   * since the calendar field can be set by the
   * user or when the calendar is created by default.
   *
   * @param calendar the calendar
   * @see #setCalendar
   */
  private void _setCalendar(
    Calendar calendar
    )
  {
    Calendar oldCalendar = _calendar;
    // An equal calendar is ignored. Otherwise the editor's date is taken from the new calendar,
    // replacing any null date.
    if (!oldCalendar.equals(calendar))
    {
      _calendar = calendar;
      _date = _calendar.getTime();
      // a new date is being set so set is non-null
      _nullDate = (_date == null);

      // make sure date format knows that the calendar has changed
      getDateFormat().setCalendar(calendar);

      _firePropertyChanged("calendar", oldCalendar, calendar);

      // check that the new date is within min/max range
      if (!_nullDate)
      {
        // A calendar outside the bounds is pulled back through setDate, which fires its own date
        // change.
        if (_minimum != null && _date.before(_minimum))
        {
          setDate(_minimum);
        }
        if (_maximum != null && _date.after(_maximum))
        {
          setDate(_maximum);
        }
      }

      repaint();
    }
  }



  //----------------------------------------------------------------------
  /**
   * Set the selected date/time field.
   *
   * @param index of date/time field, or -1 for no selection
   */
  void _setCurrentField(
    int index
    )
  {
    Calendar calendar = getCalendar();
    int oldField = _currentField;

    // The old value is read before _currentField changes, so it refers to the field being left.
    Integer oldValue = _currentField == -1 ?
        null :
        IntegerUtils.getInteger(calendar.get(_fields[_currentField]));

    _currentField = index;

    Object newValue = null;

    // add accelerator
    if (_currentField != -1)
    {
      // note that we compute this number, since we know that
      // nothing else can be using the calendar object
      int field = _fields[_currentField];
      int min = calendar.getMinimum(field);
      int max = calendar.getMaximum(field);
      // The accelerator is sized by the field's range. Minute 0..59 gives 60 steps and month 0..11
      // gives 12.
      SpinAccelerator accelerator = SpinAccelerator.createDefaultAccelerator(
          max -min+1);
      _spinButton.setAccelerator(accelerator);
      // newValue is computed but not fired.
      newValue = IntegerUtils.getInteger(calendar.get(field));
    }


    // Fire off the property changes
    _fireAccessibleSelection(oldField, _currentField);
    _fireAccessibleActive(oldField, _currentField);
    _fireAccessibleFocus(oldField, _currentField);
  }



  //----------------------------------------------------------------------
  /**
   * Set the date format.  If the format is not a SimpleDateFormat, an
   * IllegalArgumentException is thrown
   * @param format DateFormat
   */
  private void _setDateFormat(
    DateFormat format
    )
  {
    DateFormat oldDateFormat = _dateFormat;
    // Setting an equal format does nothing, not even a reparse.
    if (!oldDateFormat.equals(format))
    {
      if (!(format instanceof SimpleDateFormat))
      {
        throw new
          IllegalArgumentException("DateFormat must be a SimpleDateFormat");
      }

      // the date format uses our calendar
      format.setCalendar(getCalendar());

      _dateFormat = format;
      _parseDateFormat();
      _firePropertyChanged("dateFormat", oldDateFormat,
                           format);
      // no field selected since we have a new format
      _currentField = -1;
      repaint();
    }
  }


  //----------------------------------------------------------------------
  /**
   * Adds a PropertyChangeListener to the listener list.
   * The listener is registered for all properties.
   * @param listener the PropertyChangeListener
   */
  public void addPropertyChangeListener(
    PropertyChangeListener listener
    )
  {
    // Created on the first listener, so editors without listeners carry no support object.
    if (_propertySupport == null)
    {
      _propertySupport  = new PropertyChangeSupport(this);
    }
    _propertySupport.addPropertyChangeListener(listener);

  }

  //----------------------------------------------------------------------
  /**
   * Create the accessible context that will be used to assist
   * disabled or mouse handicapped users
   * This is overridden because DateEditor implements additional
   * interfaces
   */
  protected AccessibleContext createAccessibleContext()
  {
    return new Access(this);
  }


  //----------------------------------------------------------------------
  /**
   * Lay out the components in this component.
   */
  public void doLayout()
  {
    Dimension size = getInnerSize();

    // width of spin button
    Dimension spinButtonSize = _spinButton.getPreferredSize();

    DateEditorUI dateEditorUI = (DateEditorUI) getUI();
    ImmInsets borderInsets = getBorderInsets();

    // spin button border
    ImmInsets spinButtonBorderInsets = dateEditorUI.getSpinButtonInsets(this);

    // height of spin button - take care of border and spinButtonBorder
    int calculatedHeight = size.height -
            (spinButtonBorderInsets.top + spinButtonBorderInsets.bottom);

    // width of spin button - take care of border and spinButtonBorder
    int calculatedWidth = _spinButton.getPreferredSize().width -
            (spinButtonBorderInsets.left + spinButtonBorderInsets.right);

    // 1: left to right
    if (getActualReadingDirection() == 1)
    {
      // Left to right the spin button sits at the right edge inside the border. Its size is its
      // preferred size less its own border insets.
      _spinButton.setBounds(size.width - spinButtonSize.width +
                            borderInsets.left +
                            spinButtonBorderInsets.left,
                            spinButtonBorderInsets.top + borderInsets.top,
                            calculatedWidth,
                            calculatedHeight);

      // Left to right the text starts after a small fixed margin.
      _textXOffset = _LEFT_MARGIN;
    }
    else
    {
      _spinButton.setBounds(borderInsets.left +
                            spinButtonBorderInsets.left,
                            spinButtonBorderInsets.top + borderInsets.top,
                            calculatedWidth,
                            calculatedHeight);
      // Right to left the spin button is on the left, so the text starts after it plus the margin.
      // This value is read by _getFieldBounds and _paintText.
      _textXOffset = _LEFT_MARGIN + spinButtonBorderInsets.left +
          calculatedWidth;
    }
  }

  //----------------------------------------------------------------------
  /**
   * Get the calendar
   * @return Calendar
   * @see #setCalendar
   */
  public Calendar getCalendar()
  {
    return _calendar;
  }

  //-----------------------------------------------------------------------
  /**
   * Determines the constant used by the DateFormat.
   * We need this to access the format constants used by DateFormat.
   * A SimpleDateFormat object is used to find out whether the
   * format field constants follow the DateFormat or the Calendar numbering.
   */
  private static int getConstant(int fieldType)
    {
    // Picks the field-numbering table once for all instances. "h:mm a" is formatted with a
    // FieldPosition for AM_PM_FIELD. If that constant locates the AM/PM marker, its begin index is
    // past the hour and minutes, so the format uses DateFormat numbering. If it locates nothing,
    // the begin index stays 0 and the Calendar numbering table is used.
    if (_constantArray == null)
      {
      SimpleDateFormat dateFormat = new SimpleDateFormat("h:mm a");
        Calendar cal =              Calendar.getInstance();

        // AM_PM is at the end of the "h:mm a" pattern; if the AM_PM
        // field constant is not found there, the format uses the
        // Calendar numbering
        FieldPosition fieldPosition = new FieldPosition(
          DateFormat.AM_PM_FIELD);

        // Format the date
        dateFormat.format(cal.getTime(), new StringBuffer(), fieldPosition);

      // A begin index of 0 means the AM/PM field id found nothing in "h:mm a", because that marker
      // can never start this pattern.
      if (fieldPosition.getBeginIndex() == 0)
        {
        _constantArray = _CALENDAR_ARRAY;
        }
      else
        {
        _constantArray = _DATE_FORMAT_ARRAY;
        }
      }

    // return whichever constant we determined we needed
    return _constantArray[fieldType];
    }

  //-----------------------------------------------------------------------
  /**
   * Obtain the current date
   * @return the current date
   * @see #setDate
   */
  public Date getDate()
  {
    return _date;
  }

  //----------------------------------------------------------------------
  /**
   * Get the DateFormat
   * @return DateFormat
   * @see #setDateFormat
   */
  public DateFormat getDateFormat()
  {
    return _dateFormat;
  }

  //----------------------------------------------------------------------
  /**
   * Get the date string that corresponds to the current date
   * @return the date string associated with the current date,
   *         or null if the date is null
   */
  public String getDateString()
  {
    // The format uses the editor's calendar, so the string follows its time zone.
    return (_nullDate) ? null : getDateFormat().format(getDate());
  }

  //----------------------------------------------------------------------
  /**
   * Gets the default date value for this component.
   * If the date is null, it is reverted to the default date
   * when the component receives a focus event.
   * The default implementation returns the current
   * date, but a subclass may override this method to
   * return some other date value.
   *
   * @return the default date
   */
  protected Date getDefaultDate()
  {
    // Used by the focus handling to replace a null date.
    return new Date();
  }

  //-------------------------------------------------------------------------

  /**
   * Returns the localized description for the passed field.
   * @param field Calendar field constant
   * @param l locale
   * @return description
   */
  static String getDescription(
    int field,
    Locale l)
  {
    // Throws MissingResourceException if the bundle or key is absent. Field kinds not listed
    // return null.
    ResourceBundle rb = ResourceBundle.getBundle(_RESOURCE_BUNDLE, l);
      String retVal = null;

    switch (field)
      {
    case Calendar.YEAR: retVal = rb.getString(_YEAR_KEY); break;
    case Calendar.MONTH: retVal = rb.getString(_MONTH_KEY); break;
    case Calendar.DAY_OF_MONTH: retVal = rb.getString(_DAY_OF_MONTH_KEY); break;
    case Calendar.DAY_OF_WEEK: retVal = rb.getString(_DAY_OF_WEEK_KEY); break;
    case Calendar.AM_PM: retVal = rb.getString(_AM_PM_KEY); break;

    case Calendar.HOUR_OF_DAY:
      retVal = rb.getString(_HOUR_OF_DAY_KEY); break;
    case Calendar.MINUTE: retVal = rb.getString(_MINUTE_KEY); break;
    case Calendar.SECOND: retVal = rb.getString(_SECOND_KEY); break;
    case Calendar.MILLISECOND: retVal = rb.getString(_MILLISECOND_KEY); break;
    case Calendar.ZONE_OFFSET: retVal = rb.getString(_ZONE_OFFSET_KEY); break;
    }

    return retVal;
  }

  /**
   * @return the invalidate flags.
   */
  public int getInvalidateFlags()
  {
    return super.getRepaintFlags() | 0x4000 | 0x80;
  }


  //----------------------------------------------------------------------
  /**
   * Obtain the maximum date for this DateEditor.  If null, then no max is set.
   * @return the maximum date
   */
  public Date getMaximumDate()
  {
    return _maximum;
  }

  //----------------------------------------------------------------------
  /**
   * Get the maximum size. This is the preferred size with
   * the width doubled.
   * @see Component#getMaximumSize
   * @return the maximum size
   */
  public Dimension getMaximumSize()
  {
    // Grow horizontally, doubling the width
    Dimension maxSize = getPreferredSize();
    // Double the preferred width allows horizontal growth, while the height stays preferred.
    maxSize.width *= 2;
    return maxSize;
  }



  //----------------------------------------------------------------------
  /**
   * Obtain the minimum date for this DateEditor.  If null, then no min is set.
   * @return the minimum date
   */
  public Date getMinimumDate()
  {
    return _minimum;
  }

  //----------------------------------------------------------------------
  /**
   * Get minimum size for this component
   * @see Component#getMinimumSize
   * @return Dimension of the minimum size
   */
  public Dimension getMinimumSize()
  {
    DateEditorUI dateEditorUI = (DateEditorUI) getUI();

    // minimum size is calculated by adding the minimum size of the
    // center painter and the spin button
    Painter centerPainter = dateEditorUI.getTextPainter(this);

    // The wider text and spin button are placed side by side, with the taller of the two setting
    // the height.
    Dimension minSize = centerPainter.getMinimumSize(getPaintContext());

    Dimension spinButtonSize = _spinButton.getMinimumSize();

    // take the maximum of the two heights
    if (minSize.height < spinButtonSize.height)
    {
      minSize.height = spinButtonSize.height;
    }

    // add the widths for the total width
    minSize.width += spinButtonSize.width;

    return minSize;
  }


  //----------------------------------------------------------------------
  /**
   * Get the next selectable child.
   * @param currentField current field index
   * @return 0 if no field is selected, otherwise the next field index,
   *         or the current one if it is the last
   */
  int getNextField(
    int currentField
    )
  {
    // Unlike key navigation, this doesn't move past the last field and never wraps.
    if (currentField == -1)
    {
      return 0;
    }
    else if (currentField != _fieldCount - 1)
    {
      return currentField + 1;
    }
    else
    {
      return currentField;
    }

  }

  //----------------------------------------------------------------------
  /**
   * Get the painter data associated with the passed keyword.
   * "GapX" gives the x position of the gap beside the spin button and
   * "Label" gives the date string.
   * @param keyword the painter data key
   * @return painter data associated with the passed in keyword
   */
  protected Object getPaintData(Object keyword)
  {
    // GapX is the x of the gap next to the spin button. Left to right this is just before its left
    // edge, and right to left just after its right edge.
    if ("GapX".equals(keyword))
    {
      // position of the gap beside the spin button
      Rectangle spinButtonBounds = _spinButton.getBounds();
      // 1: left to right
      if (getActualReadingDirection() == 1)
      {
        return IntegerUtils.getInteger(spinButtonBounds.x - _GAP);
      }
      else
      {
        return IntegerUtils.getInteger(spinButtonBounds.x +
                                       spinButtonBounds.width);
      }
    }
    else if (keyword == "Label")
    {
      return getDateString();
    }

    // Fallback to superclass
    return super.getPaintData(keyword);
  }

  //----------------------------------------------------------------------
  /**
   * Obtains the preferred size of the component.
   * This implementation takes border and insets into consideration
   * @return preferred size of DateEditor
   */
  public Dimension getPreferredSize()
  {
    DateEditorUI dateEditorUI = (DateEditorUI) getUI();

    Painter centerPainter = dateEditorUI.getTextPainter(this);

    // preferred size of the center component without border
    Dimension preferredCenterSize =
            centerPainter.getPreferredSize(getPaintContext());

    // preferred size of the spinButton
    Dimension spinButtonPreferredSize = _spinButton.getPreferredSize();

    // The 10 pixel gap is for spreading the text over a little
    // bit
    preferredCenterSize.width += 10;

    int gap = _GAP;

    ImmInsets insets = getBorderInsets();
    int insetHeight = insets.top + insets.bottom;

    ImmInsets spinButtonBorderInsets = dateEditorUI.getSpinButtonInsets(this);

    // Height is the taller of the text and the spin button, each with the border insets; the spin
    // button also adds its own border.
    int height = Math.max(preferredCenterSize.height + insetHeight,
                          spinButtonPreferredSize.height + insetHeight +
                          spinButtonBorderInsets.top +
                          spinButtonBorderInsets.bottom);

    return new Dimension(spinButtonPreferredSize.width +
                         preferredCenterSize.width +
                         gap +
                         insets.left + insets.right +
                         spinButtonBorderInsets.left +
                         spinButtonBorderInsets.right,
                         height);
  }

  //----------------------------------------------------------------------
  /**
   * Get the previous selectable child.
   * @param currentField current field index
   * @return 0 if no field is selected, otherwise the previous field index,
   *         or the current one if it is the first
   */
  int getPreviousField(
    int currentField
    )
  {
    if (currentField == -1)
    {
      return 0;
    }
    else if (currentField != 0)
    {
      return currentField - 1;
    }
    else
    {
      return currentField;
    }
  }

  //----------------------------------------------------------------------
  /**
   * Return the value of this component's repaint flags.
   * @return the repaint flags.
   */
  public int getRepaintFlags()
  {
    return super.getRepaintFlags() |
      1 | 4 | 0x20 | 0x80 | 0x100 | 0x200 | 0x4000 | 0x400;
  }

  //----------------------------------------------------------------------
  /**
   * Gets the class identifier for the UI component delegate.
   * @return the class identifer for the DateEditor UI.
   */
  public Object getUIClassID()
  {
    return "DateEditorUI";
  }

  //----------------------------------------------------------------------
  /**
   * Gets whether the component is focus traversable.  This is always true.
   * @return the flag
   */
  public boolean isFocusTraversable()
  {
    return true;
  }

  //----------------------------------------------------------------------
  public void paintInterior(
    Graphics g
    )
  {
    DateEditorUI dateEditorUI = (DateEditorUI) getUI();

    Painter painter = dateEditorUI.getTextPainter(this);
    _paintText(g, painter);

    // The selected field is drawn over the full text with the selection painter, only while
    // enabled.
    if (_currentField != -1 &&
        isEnabled())
    {
      _paintCurrentField(g);
    }
  }


//----------------------------------------------------------------------
  /**
   * Updates the focus state and fires an ACCESSIBLE_STATE_PROPERTY
   * property change event.
   * @param e the FocusEvent
   */
  protected void processFocusEvent(
    FocusEvent e
    )
  {
    // The superclass runs first, so hasFocus below reflects the new state.
    super.processFocusEvent(e);

    AccessibleContext ac = super.accessAccessibleContext();

    if (ac != null)
    {
      // FOCUSED is reported as gained or lost depending on whether focus is now held. The selected
      // field's child mirrors it.
      ac.firePropertyChange(
        AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
        (hasFocus() ? null: AccessibleState.FOCUSED),
        ((hasFocus()) ? AccessibleState.FOCUSED : null));

      if (_currentField != -1)
      {
        ac.getAccessibleChild(_currentField).getAccessibleContext().
          firePropertyChange
          (AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
           (hasFocus() ? null: AccessibleState.FOCUSED),
           (hasFocus() ? AccessibleState.FOCUSED : null));
      }

    }

    // A null date is replaced by the default date on any focus event, gained or lost.
    if (_nullDate)
    {
      _resetDate();
    }

    // select the first field if no field is selected
    if (_currentField == -1)
    {
      // Focus always leaves some field selected, so key rolls and typing have a target.
      _setCurrentField(0);
    }

  }

  //----------------------------------------------------------------------
  /**
   * Processes key events.  If the event is consumed, the component is
   * disabled or ALT is down, nothing more is done.  Otherwise key presses
   * navigate or roll the fields and typed digits edit the current field.
   * @param e the event
   */
  protected void processKeyEvent(
    KeyEvent e
    )
  {
    super.processKeyEvent(e);
    // Keys the superclass consumed, and keys while disabled, are ignored.
    if (e.isConsumed() || (!isEnabled()))
    {
      return;
    }

    // Alt combinations are left alone, so they never move or edit fields.
    if (e.isAltDown())
    {
      return;
    }

    int id = e.getID();
    if (id == KeyEvent.KEY_PRESSED)
    {
      _processKeyPressed(e);
    }
    else if (id == KeyEvent.KEY_TYPED)
    {
      _processKeyTyped(e);
    }
  }

  //----------------------------------------------------------------------
  /**
   * Select a date/time field if the user clicks on it with the
   * left-mouse button. The user can then roll that field if desired.
   * @param e the mouse event
   */
  protected void processMouseEvent(
    MouseEvent e
    )
  {
    // give the superclass a chance to handle the mouse event first
    super.processMouseEvent(e);

    if (e.isConsumed() || (!isEnabled()))
    {
      return;
    }

    int id = e.getID();
    if (id == MouseEvent.MOUSE_PRESSED &&
          InputEventUtils.isLeftMouseButton(e))
    {
      // find out which field the user has selected
      requestFocus();

      int x = e.getX();
      int index = _getFieldAt(x);

      // if the user selects something that is not a
      // field we do not change the selection
      if (index != -1)
      {
        _setCurrentField(index);
        // The selection changes even without focus, but it is only repainted once focus is held.
        if (hasFocus())
          repaint();
      }
    }
  }

  //-----------------------------------------------------------------------
  /**
   * Removes a PropertyChangeListener from the listener list.
   * If the listener has not been registered, or if the listener is
   * null, this method has no effect.
   * @param listener the PropertyChangeListener to be removed
   */
  public void removePropertyChangeListener(
    PropertyChangeListener listener
    )
  {
    if (_propertySupport != null)
    {
      _propertySupport.removePropertyChangeListener(listener);
    }
  }

  //----------------------------------------------------------------------
  /**
   * Roll the current date or time field forward or backward.
   *
   * @param forward the roll direction
   */
  void rollCurrentField(
    boolean forward
    )
  {
    // if date hasn't been set, don't allow the user to roll the array
    if (_nullDate)
    {
      return;
    }

    // Rolling with no selection acts on the first field.
    if (_currentField == -1)
    {
      _setCurrentField(0);
    }

    Calendar calendar = getCalendar();

    int currentField = _fields[_currentField];
    Integer oldValue =
        IntegerUtils.getInteger(calendar.get(currentField));
    // Whether the field is numeric is captured before the roll, which picks between a value event
    // and a name event below.
    boolean integerField = _isIntegerField(_currentField);

    AccessibleContext ac = super.accessAccessibleContext();
    AccessibleContext childAC = ac == null ?
        null :
        ac.getAccessibleChild(_currentField).getAccessibleContext();

    // The old accessible name is kept so text fields like the month name can report name changes.
    String oldName = childAC == null ?
      null :
      childAC.getAccessibleName();
    switch (currentField)
    {

    case Calendar.AM_PM:         // handle AM_PM correctly
      {
        int hour        = calendar.get(Calendar.HOUR_OF_DAY);
        int minute      = calendar.get(Calendar.MINUTE);
        int year        = calendar.get(Calendar.YEAR);
        int month       = calendar.get(Calendar.MONTH);
        int day         = calendar.get(Calendar.DATE);

        if (calendar.get(Calendar.AM_PM) == Calendar.AM)
        {
          // AM/PM toggles by moving 12 hours. 9 AM becomes 21 and 21 becomes 9, with the date left
          // unchanged. Seconds are not passed to set and keep their value.
          hour += 12;
        }
        else
        {
          hour -= 12;
        }

        calendar.set(year, month, day, hour, minute);
        break;
      }

    case Calendar.ZONE_OFFSET:   // handle ZONE_OFFSET correctly
      {
        String zoneName       = calendar.getTimeZone().getID();
        String [] zoneIDs     = TimeZone.getAvailableIDs();
        int maxZones          = zoneIDs.length;
        int i                 = 0;

        // search for the current time zone in the available ID list
        for (; i < maxZones && !zoneName.equals(zoneIDs[i]); i++)
        {
        }

        int index = i;

        // figure out whether time zone offset moves forward or backwards
        // note that the list wraps around
        if (index == 0  &&  forward)
        {
          index = maxZones - 1;
        }
        else if (index == maxZones - 1  &&  !forward)
        {
          index = 0;
        }
        else if (forward)
        {
          index--;
        }
        else
        {
          index++;
        }

        // now that we know where to go,
        // get the new time zone and set it.
        TimeZone timeZone = TimeZone.getTimeZone(zoneIDs[index]);
        calendar.setTimeZone(timeZone);
        break;
      }

    default: // roll the Calendar
      {
        // Calendar.roll changes one field without carrying. Minute 59 rolled up becomes 0 with the
        // hour unchanged, and day 31 rolled up becomes 1 in the same month.
        calendar.roll(currentField, forward);
        break;
      }
    }

    // commit change
    Date oldDate = _date;
    // The clock instant is unchanged by a zone roll, but the calendar's fields and the displayed
    // text change.
    _date = calendar.getTime();
    // a new date is being set so set is non-null
    _nullDate = (_date == null);
    // false: the calendar already holds the rolled date, and it is reset only if clamped.
    _date = _checkMinMax(_date, false);

    _firePropertyChanged(PROPERTY_DATE,
                         oldDate, _date);
    // Numeric fields report a value change, and text fields report a name change because their
    // value is not numeric.
    if (integerField)
    {
      _fireAccessibleValue(oldValue,
                           IntegerUtils.getInteger(calendar.get(currentField)));
    }
    else if (childAC != null)
    {
      childAC.firePropertyChange(AccessibleContext.ACCESSIBLE_NAME_PROPERTY,
                                   oldName, childAC.getAccessibleName());
    }
    repaint();
  }

  //----------------------------------------------------------------------
  /**
   * Set the calendar.  If null, the default calendar for the
   * locale is used.
   *
   * @param calendar the calendar
   * @see #getCalendar
   */
  public void setCalendar(
    Calendar calendar
    )
  {
    Calendar oldCalendar = _calendar;
    // The old instant is read before replacement for the visible-data event.
    Date oldDate = oldCalendar == null ?
                    null : oldCalendar.getTime();
    if (calendar == null)
    {
      // A null calendar means the locale default, which is then marked for replacement when the
      // locale changes.
      calendar = Calendar.getInstance(_getLocale());
      _defaultCalendar = true;
    }
    else
    {
      _defaultCalendar = false;
    }
    _setCalendar(calendar);

    AccessibleContext ac = super.accessAccessibleContext();

    if (ac!= null)
    {
      ac.firePropertyChange(AccessibleContext.ACCESSIBLE_VISIBLE_DATA_PROPERTY,
                            oldDate, _date);
    }
  }

  //----------------------------------------------------------------------
  /**
   * Sets the date for the component.  The date may be null.
   * Calling getDate() returns the modified date.
   * If the minimum or maximum date is not null and
   * the date is outside that range, then the date is adjusted
   * accordingly.
   *
   * @param date the new date
   */
  public void setDate(
    Date date
    )
  {
    // null is accepted. It clears the display and skips the bounds check, and the calendar keeps
    // its last time.
    _nullDate = (date == null);
    Date oldDate = _date;

    _date = date;
    // Move the date if necessary..
    if (!_nullDate)
    {
      // true: the calendar is always synced to the new date, clamped or not.
      _date = _checkMinMax(_date, true);
    }

    AccessibleContext ac = super.accessAccessibleContext();

    if (ac != null)
    {
      ac.firePropertyChange(AccessibleContext.ACCESSIBLE_VISIBLE_DATA_PROPERTY,
                            oldDate, _date);
    }

    _firePropertyChanged(PROPERTY_DATE, oldDate, _date);
    repaint();
  }

  //----------------------------------------------------------------------
  /**
   * Set the date format.  If null, a short date and time format
   * for the locale is used.  The format must be a SimpleDateFormat.
   * @param format the DateFormat
   */
  public void setDateFormat(
    DateFormat format
    )
  {
    if (format == null)
    {
      format = DateFormat.getDateTimeInstance(DateFormat.SHORT,
                                              DateFormat.SHORT,
                                              _getLocale());
      _defaultDateFormat = true;
    }
    else
    {
      _defaultDateFormat = false;
    }
    _setDateFormat(format);
  }


  //----------------------------------------------------------------------
  /**
   * Set the date programatically from a date string.  If the passed-in
   * date string cannot be changed
   * to a valid Date, ParseException is thrown.
   * The parsed Date is adjusted to lie within
   * the current min and max range values.
   *
   * @param dateString a String whose text is parsed to obtain the date
   * @exception ParseException
   */
  public void setDateString(
    String dateString
    )
  throws ParseException
  {
    // Parsing uses the editor's format and calendar, and the result is clamped by setDate.
    Date date = getDateFormat().parse(dateString);
    setDate(date);
  }

  //----------------------------------------------------------------------
  /**
   * Enable or disable the Date editor
   *
   * @param enabled flag which is true to enable the component
   */
  public void setEnabled(
    boolean enabled
    )
  {
    super.setEnabled(enabled);
    // The spin button is enabled or disabled together with the editor.
    _spinButton.setEnabled(enabled);
  }


  //----------------------------------------------------------------------
  /**
   * Set the maximum date.  If the maximum is null, then there is no
   * bound on the maximum.  If the maximum date is set to a date less
   * than the minimum date, then the maximum date becomes the minimum date.
   * Finally, if the maximum date is changed, then the current date
   * must be re-evaluated so that it fits within the new time range.
   * @param date the new maximum date
   */
  public void setMaximumDate(
    Date date
    )
  {
    Date oldDate = _maximum;
    // The bounds are kept consistent: a maximum below the minimum becomes the minimum, so min <=
    // max.
    _maximum = date;

    if (_maximum != null && _minimum != null &&
        _maximum.before(_minimum))
    {
      _maximum = _minimum;
    }

    _firePropertyChanged("maximumDate", oldDate, _maximum);
    // Passing the current date back through setDate clamps it into the new range and updates the
    // spin button states.
    setDate(_date);
  }

  //----------------------------------------------------------------------
  /**
   * Set the minimum date.  If the minimum is null, then there is no
   * bound on the minimum.  If the minimum date is set to a date greater
   * than the maximum date, then the minimum date becomes the maximum date.
   * Finally, if the minimum date is changed, then the current date
   * must be re-evaluated so that it fits within the new time range.
   * @param date the new minimum date
   */
  public void setMinimumDate(
    Date date
    )
  {
    Date oldDate = _minimum;
    _minimum = date;

    // A minimum above the maximum is pulled down to the maximum.
    if (_minimum != null && _maximum != null &&
        _minimum.after(_maximum))
    {
      _minimum = _maximum;
    }
    _firePropertyChanged("minimumDate", oldDate, _minimum);

    // The current date is re-clamped against the new range, as in setMaximumDate.
    setDate(_date);

  }

  //----------------------------------------------------------------------
  /**
   * Set the locale of the DateEditor
   * @param oldLocale old locale
   * @param newLocale new locale
   */
  protected void updateLocale(
                              Locale oldLocale,
                              Locale newLocale)
  {
    // Only a calendar or format that came from the defaults is replaced. Ones the caller supplied
    // are kept.
    super.updateLocale(oldLocale, newLocale);
    // if the calendar was set via the constructor
    // then allow the calendar to be modified
    if (_defaultCalendar)
    {
      Calendar localeDependantCalendar = Calendar.getInstance(oldLocale);
      // _setCalendar sets _nullDate from the new calendar's time, so the old null state is saved
      // and restored afterwards.
      boolean nullDate = _nullDate;
      if (!nullDate)
      {
        localeDependantCalendar.setTime(getDate());
      }
      _setCalendar(localeDependantCalendar);
      _nullDate = nullDate;
    }
    if (_defaultDateFormat)
    {
      // _setDateFormat reparses the pattern and drops the field selection if the format changed.
      _setDateFormat(DateFormat.getDateTimeInstance(DateFormat.SHORT,
                                                   DateFormat.SHORT,
                                                   oldLocale));
    }
}

  //-----------------------Member classes------------------------

  private static class Access extends AccessibleLWComponent
    implements AccessibleSelection, AccessibleAction
  {

    /**
     * Accessible context for the editor, with one child per date field, a single selection that
     * tracks _currentField, and four actions.
     */
    public Access(
      DateEditor comp
      )
    {
      super(comp);
      _editor = comp;
      __createChildren();
    }


    void __createChildren()
    {
      // Deparent the old children, firing PropertyChange events so
      // that clients can track the removed children.
     if (_children != null && _children.length != 0)
     {
       for (int i = 0; i < _children.length;  i++)
       {
         firePropertyChange(AccessibleContext.ACCESSIBLE_CHILD_PROPERTY,
                            _children[i], null);
       }
     }

     // Create new children
     int size = _editor._fieldCount;
     _children = new Accessible[size];
     for (int i = 0; i < size; i++)
     {
       // Each child holds its Calendar field and its position. Positions are only valid until the
       // next format parse.
       _children[i] = _editor.new AccessibleDateField(_editor._fields[i], i);
       firePropertyChange(AccessibleContext.ACCESSIBLE_CHILD_PROPERTY,
                          null, _children[i]);
     }
    }


    // AccessibleSelection

  /**
     * Add the specified Accessible child of the object to the object's
   * selection
   * @param i - the zero-based index of the child in the object's parent
   */
    public void addAccessibleSelection(
     int i
     )
    {
      // _currentField simulates selection, so adding a current field
      // will remove the old current field
      _editor._setCurrentField(i);
    }


    /**
     * Clear the selection in the object, so that no children in the object are
     * selected.
     */
    public void clearAccessibleSelection()
    {
      // deselect current field
      _editor._setCurrentField(-1);
    }

    // AccessibleAction

    //----------------------------------------------------------------------
    /**
     * Perform the specified Action on the object
     *
     * @param action - the specified action
     * @return true if the action was performed; otherwise false
     */
    public boolean doAccessibleAction(
      int action
      )
    {
      // Action indexes match the description order: 0 increment, 1 decrement, 2 left, 3 right.
      switch (action)
      {
        case(0): // INCREMENT
        {
          // A spin direction disabled by a min/max clamp makes the action fail.
          if (_editor._spinButton.isIncrementEnabled())
          {
            _editor.rollCurrentField(true);
          }
          else
          {
            return false;
          }
          break;
        }
        case(1): // DECREMENT
        {
          if (_editor._spinButton.isDecrementEnabled())
          {
            _editor.rollCurrentField(false);
          }
          else
          {
            return false;
          }

          break;
        }
        case(2): // NAVIGATE_LEFT
        {
          // Left and right clamp at the ends. With no selection both go to field 0.
          _editor._setCurrentField
            (_editor.getPreviousField(_editor._currentField));
          break;
        }
        case(3): // NAVIGATE_RIGHT
        {
          _editor._setCurrentField
            (_editor.getNextField(_editor._currentField));
          break;
        }

        default:
          return false;
      }

      return true;
    }

    //----------------------------------------------------------------------
    /**
     * Get the AccessibleAction associated with this object.
     * @return an AccessibleAction
     */
    public AccessibleAction getAccessibleAction()
    {
      return this;
    }

    //----------------------------------------------------------------------
    /**
     * Return the number of Actions of the object.
     * @return the number of Actions.
     */
    public int getAccessibleActionCount()
    {
      return 4;
    }

    //----------------------------------------------------------------------
    /**
     * Get the indexed action description
     *
     * @return a String describing the indexed action,
     *         or null if the action is invalid
     */
    public String getAccessibleActionDescription(
      int action
      )
    {
      ResourceBundle resourceBundle =
        ResourceBundle.getBundle(_RESOURCE_BUNDLE,
                                 LocaleUtils.getDefaultableLocale(_editor));
      switch (action)
      {
        case (0): {return resourceBundle.getString(_INCREMENT_KEY);}
        case (1): {return resourceBundle.getString(_DECREMENT_KEY);}
        case (2): {return resourceBundle.getString(_LEFT_KEY);}
        case (3): {return resourceBundle.getString(_RIGHT_KEY);}
        default:
          return null;
      }
    }

    //----------------------------------------------------------------------
    /**
     * Get the Accessible Child contained at the specified index
     *
     * @param i - the zero-based index of the child in the object's parent
   * @return AccessibleDateField
     */
    public Accessible getAccessibleChild(
     int i
     )
    {
      // Range is 0.._fieldCount-1. Other indexes get null.
      if (i < 0 || i >= getAccessibleChildrenCount())
      {
        return null;
      }
      return _children[i];
    }

    //----------------------------------------------------------------------
    /**
     * Return the number of accessible Children in the object, that is
     * the number of date/time fields.
     * @return int the number of accessible children in the object
     * @see #getAccessibleChild
     */
    public int getAccessibleChildrenCount()
    {
      return _editor._fieldCount;
    }

    //----------------------------------------------------------------------
    /**
     * Return the accessible role of this object.
     * @return AccessibleRole
     */
    public AccessibleRole getAccessibleRole()
    {
      
      return OracleAccessibleRole.DATE_EDITOR;
 
    }

    //----------------------------------------------------------------------
    /**
     * If this object implements AccessibleSelection, return an
     * AccessibleSelection
     * @return AccessibleSelection
     */

    public AccessibleSelection getAccessibleSelection()
    {
      return this;
    }

  /**
     * Return a reference to an Accessible object that is selected
   * @param i - the zero-based index of selected Accessible object
   * @return the i-th Accessible object
   * @see #getAccessibleSelectionCount
   */
    public Accessible getAccessibleSelection(
     int i
     )
    {
      if (i < 0 || i >= getAccessibleSelectionCount())
      {
        return null;
      }

      // At most one child is selected, so for the only valid i (0) this returns the current field.
      return _children[_editor._currentField];
    }


    //----------------------------------------------------------------------
    /**
     * Returns the number of Accessible objects that are currently selected
   * If no Accessible objects are selected, 0 is returned
   * @return the number of selected Accessible objects
   */
    public int getAccessibleSelectionCount()
    {
      // Selection holds 0 or 1 children.
      return _editor._currentField == -1 ? 0 : 1;
    }




    //----------------------------------------------------------------------
    /**
     * Gets the state of this object.
     *
     * @return an instance of AccessibleStateSet containing the current state
     *         set of the object
     * @see AccessibleState
     */
    public AccessibleStateSet getAccessibleStateSet()
    {
      AccessibleStateSet stateSet = super.getAccessibleStateSet();
      if (_editor.hasFocus())
      {
        stateSet.add(AccessibleState.FOCUSED);
      }
      // EDITABLE is added only while enabled.
      if (stateSet.contains(AccessibleState.ENABLED))
      {
        stateSet.add(AccessibleState.EDITABLE);
      }
      stateSet.add(AccessibleState.SINGLE_LINE);

      return stateSet;
    }

    //----------------------------------------------------------------------
    public boolean isAccessibleChildSelected(
      int i
      )
    {
      return _editor._currentField == i;
    }

    //----------------------------------------------------------------------
    /**
     * Remove the specified Accessible child of the object from the object's
     * selection
     * @param i - the zero-based index of the child in the object's parent
   */
    public void removeAccessibleSelection(
     int i
     )
    {
      // deselect current field if it is trying to be removed
      if (_editor._currentField == i)
      {
        _editor._setCurrentField(-1);
      }
    }

    //----------------------------------------------------------------------
    /**
     * Select all of the children of the object
     */
    public void selectAllAccessibleSelection()
    {
      // only one field can be selected at a time
    }

    //----------------------------------------------------------------------


    // Instance data
    private final DateEditor _editor;
    private Accessible[] _children;
  }


  //----------------------------------------------------------------------


  private class SpinListener implements SpinButtonListener
  {
    public void spinButtonSpinning(
      SpinButtonEvent event)
    {
      int type = event.getType();
      // A null date is noted before focus is requested, because gaining focus replaces it with the
      // default date. That first click then only sets the date and does not roll.
      boolean firstClick = _nullDate;
      if (!hasFocus())
      {
        requestFocus();
      }
      if (firstClick)
      {
        return;
      }
      boolean forward;
      switch (type)
      {
      // Only increment and decrement roll. Other event types are ignored.
      case SpinButtonEvent.SPIN_UP: // increment
        forward = true;
        break;
      case SpinButtonEvent.SPIN_DOWN: // decrement
        forward = false;
        break;
      default:
        return;
      }
      rollCurrentField(forward);
    }
  }

  //--------------------------------------------------------------------------

   private class AccessibleDateField extends AccessibleContext
    implements Accessible,
               AccessibleAction,
               AccessibleValue,
               AccessibleComponent

  {

     /**
      * field is the Calendar constant edited, and index is the position in the editor's field
      * order.
      */
     public AccessibleDateField(
       int field, int index)
     {
       _field = field;
       _index = index;
     }


    //----------------------------------------------------------------------
    public void addFocusListener(
      FocusListener l)
    {
      if (_focusListeners == null)
      {
        _focusListeners = new ListenerManager();
      }
      _focusListeners.addListener(l);

    }

    //----------------------------------------------------------------------
    public boolean contains(
      Point p)
    {
      // The hit test uses bounds widened by the border insets.
      Rectangle bounds = getBounds();
      return bounds.contains(p);
    }

    //----------------------------------------------------------------------
    /**
     * Increment or Decrement the field
     *
     * @param action - the specified action
     * @return true if the action was performed; otherwise false
     */
    public boolean doAccessibleAction(
      int action
      )
    {
      switch (action)
      {
        case(0): // INCREMENT
        {
          // Each action first selects this field, then rolls it, so it changes the editor's
          // selection.
          if (_spinButton.isIncrementEnabled())
          {
            _setCurrentField(_index);
            rollCurrentField(true);
          }
          else
          {
            return false;
          }
          break;
        }
        case(1): // DECREMENT
        {
          if (_spinButton.isDecrementEnabled())
          {
            _setCurrentField(_index);
            rollCurrentField(false);
          }
          else
          {
            return false;
          }
          break;
        }
        default:
          return false;
      }

      return true;
    }

    //----------------------------------------------------------------------
    /**
     * Get an AccessibleAction associated with this object.
     * @return an AccessibleAction
     */
    public AccessibleAction getAccessibleAction()
    {
      return this;
    }

    //----------------------------------------------------------------------
    /**
     * Return the number of Actions of the object.
     * @return the number of Actions.
     */
    public int getAccessibleActionCount()
    {
      return 2;
    }

    //----------------------------------------------------------------------
    /**
     * Get the indexed action description
     *
     * @return a String describing the indexed action,
     *         or null if the action is invalid
     */
    public String getAccessibleActionDescription(
      int action
      )
    {
      ResourceBundle resourceBundle =
        ResourceBundle.getBundle(_RESOURCE_BUNDLE,
                                 LocaleUtils.getDefaultableLocale(DateEditor.this));

      switch (action)
      {
        case (0): {return resourceBundle.getString(_INCREMENT_KEY);}
        case (1): {return resourceBundle.getString(_DECREMENT_KEY);}
        default:
          return null;
      }
    }

    //----------------------------------------------------------------------
    public Accessible getAccessibleAt(
      Point point)
    {
      return null;
    }

    //----------------------------------------------------------------------
    public Accessible getAccessibleChild(
      int index)
    {
      // we have no children
      return null;
    }

    //----------------------------------------------------------------------
    public int getAccessibleChildrenCount()
    {
      // we have no children
      return 0;
    }

    //----------------------------------------------------------------------
    public AccessibleComponent getAccessibleComponent()
    {
      return this;
    }

    //----------------------------------------------------------------------
    public AccessibleContext getAccessibleContext()
    {
      return this;
    }

    //----------------------------------------------------------------------
    public String getAccessibleDescription()
    {
      String description = super.getAccessibleDescription();
      if (description != null)
      {
        return description;
      }

      return DateEditor.getDescription(_field,
                                       LocaleUtils.
                                       getDefaultableLocale(DateEditor.this));
    }

    //----------------------------------------------------------------------
    public int getAccessibleIndexInParent()
    {
      return _index;
    }

    //----------------------------------------------------------------------
    public String getAccessibleName()
    {
      // An explicit name wins. Otherwise the name is the field's current display text, such as
      // "Mar" or "07".
      String accessibleName = super.getAccessibleName();

      if (accessibleName != null)
      {
        return accessibleName;
      }


      StringBuffer sb = new StringBuffer();
      FieldPosition position = _getFieldPosition(sb, _index);
      String string = sb.toString();
      // A null date formats nothing, which gives an empty name rather than null.
      if ((string == null) ||
          (position.getBeginIndex() == -1) ||
          (position.getEndIndex() == -1))
      {
        return null;
      }

      // get string and position corresponding to date/time field
      return string.substring(position.getBeginIndex(), position.getEndIndex());
    }

    //----------------------------------------------------------------------
    public Accessible getAccessibleParent()
    {
      return DateEditor.this;
    }

    //----------------------------------------------------------------------
    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.LABEL;
    }

    //----------------------------------------------------------------------
    public AccessibleStateSet getAccessibleStateSet()
    {
      // grab the state set from the parent
      AccessibleContext ac = getAccessibleParent().
        getAccessibleContext();
      // States start from the editor's own set, so enabled and visible follow the editor.
      AccessibleStateSet stateSet = ac.getAccessibleStateSet();
      stateSet.add(AccessibleState.SELECTABLE);

      // the selected field is the field that we are currently using
      if (_index == _currentField)
      {
        stateSet.add(AccessibleState.SELECTED);
        if (hasFocus())
        {
          stateSet.add(AccessibleState.FOCUSED);
        }
      }
      else
      {
        // remove any FOCUSED state that the parent might
        // have set for himself
        if (stateSet.contains(AccessibleState.FOCUSED))
        {
          stateSet.remove(AccessibleState.FOCUSED);
        }
      }
      if (stateSet.contains(AccessibleState.ENABLED))
      {
        stateSet.add(AccessibleState.EDITABLE);
      }
      stateSet.add(AccessibleState.SINGLE_LINE);
      return stateSet;
    }

    //----------------------------------------------------------------------
    /**
     * Get the AccessibleValue associated with this object, or null
     * if the field is not an integer field.
     * @return an AccessibleValue
     */

    public AccessibleValue getAccessibleValue()
    {
      // only integer fields have a value
      if (!_isIntegerField(_index))
      {
        return null;
      }
      return this;
    }

    //----------------------------------------------------------------------
    public Color getBackground()
    {
      return DateEditor.this.getBackground();
    }

    //----------------------------------------------------------------------
    public Rectangle getBounds()
    {
      return getFieldBounds();
    }

    //----------------------------------------------------------------------
    /**
     * Get the value of this object as a Number.
     * @see #setCurrentAccessibleValue
     */
    public Number getCurrentAccessibleValue()
    {
      Calendar calendar = DateEditor.this.getCalendar();
      // The value is the raw calendar field, so months are 0-based here while the display starts
      // at 1.
      return IntegerUtils.getInteger(calendar.get(_field));
    }

    //----------------------------------------------------------------------
    public Cursor getCursor()
    {
      Cursor cursor = DateEditor.this.getCursor();

      if (cursor == null)
      {
        cursor = Cursor.getDefaultCursor();
      }
      return cursor;
    }

    //----------------------------------------------------------------------
    private Rectangle getFieldBounds()
    {
      ImmInsets insets = DateEditor.this.getBorderInsets();
      Rectangle nativeBounds = DateEditor.this._getFieldBounds(_index);
      // Width and height grow by the editor's border insets.
      nativeBounds.width += insets.left + insets.right;
      nativeBounds.height += insets.top + insets.bottom;
      return nativeBounds;
    }


    //----------------------------------------------------------------------
    /**
     * Get the Font
     * @return the DateEditor's current Font.
     */

    public Font getFont()
    {
      return DateEditor.this.getFont();
    }

    //----------------------------------------------------------------------
    /**
     * Return the FontMetrics corresponding to a specific font
     *
     * @param font the font
     * @return the FontMetrics corresponding the font parameter
     */
    public FontMetrics getFontMetrics(
      Font font)
    {
      return DateEditor.this.getFontMetrics(font);
    }

    //----------------------------------------------------------------------
    public Color getForeground()
    {
      return DateEditor.this.getForeground();
    }

    //----------------------------------------------------------------------
    public Locale getLocale()
      throws IllegalComponentStateException
    {
      return DateEditor.this.getLocale();
    }

    //----------------------------------------------------------------------
    public Point getLocation()
    {
      Rectangle nativeBounds = getFieldBounds();
      return nativeBounds.getLocation();
    }

    //----------------------------------------------------------------------
    public Point getLocationOnScreen()
    {
      // get the location on screen and add in the location of this
      // field within the DateEditor
      Point location = DateEditor.this.getLocationOnScreen();
      // A component that isn't showing may give no screen location, in which case null is passed
      // through.
      if (location != null)
      {
        Point p2 = getLocation();
        location.x += p2.x;
        location.y += p2.y;
      }
      return location;
    }

    //----------------------------------------------------------------------
    /**
     * Return the maximum possible value associated with this object.
     * @return a Number
     */
    public Number getMaximumAccessibleValue()
    {
      Calendar calendar = DateEditor.this.getCalendar();
      return IntegerUtils.getInteger(calendar.getMaximum(
        _field));
    }

    //----------------------------------------------------------------------
    /**
     * Return the minimum possible value associated with this object.
     * @return a Number
     */
    public Number getMinimumAccessibleValue()
    {
      Calendar calendar = DateEditor.this.getCalendar();
      return IntegerUtils.getInteger(calendar.getMinimum(
        _field));
    }

    //----------------------------------------------------------------------
    public Dimension getSize()
    {
      Rectangle nativeBounds = getFieldBounds();
      return nativeBounds.getSize();
    }

    //----------------------------------------------------------------------

    public boolean isEnabled()
    {
      return DateEditor.this.isEnabled();
    }

    //----------------------------------------------------------------------

    public boolean isFocusTraversable()
    {
      return DateEditor.this.isFocusTraversable();
    }

    //----------------------------------------------------------------------
    public boolean isShowing()
    {
      return DateEditor.this.isShowing();
    }

    //----------------------------------------------------------------------
    public boolean isVisible()
    {
      return DateEditor.this.isVisible();
    }

    //----------------------------------------------------------------------
    public void removeFocusListener(
      FocusListener l)
    {
      if (_focusListeners != null)
      {
        _focusListeners.removeListener(l);
      }
    }

    //----------------------------------------------------------------------
    public void requestFocus()
    {
      // Focus on a field means selecting it. Keyboard focus of the editor is not requested.
      _setCurrentField(_index);
    }

    //----------------------------------------------------------------------
    public void setBackground(
      Color c)
    {
      DateEditor.this.setBackground(c);
    }

    //----------------------------------------------------------------------
    // Field sits in a date editor.  Therefore, it is not allowed
    // to control location and sizing

    public void setBounds(Rectangle r)
    {
    }

    //----------------------------------------------------------------------
    /**
     * Set the value of this object as a Number
     *
     * @param n the Number to use for the value
     * @return true if the value was set; false otherwise
     * @see #getCurrentAccessibleValue
     */
    public boolean setCurrentAccessibleValue(
      Number n)
    {
      Calendar calendar = DateEditor.this.getCalendar();

      int value = n.intValue();
      // Only the calendar changes here. _date and the date property are left as they were until
      // the next commit.
      calendar.set(_field, value);
      repaint();
      return true;
    }

    //----------------------------------------------------------------------
    public void setCursor(
      Cursor cursor)
    {
      DateEditor.this.setCursor(cursor);
    }


    //----------------------------------------------------------------------
    public void setEnabled(
      boolean enabled)
    {
      DateEditor.this.setEnabled(enabled);
    }

    //----------------------------------------------------------------------
    public void setFont(
      Font font)
    {
      DateEditor.this.setFont(font);
    }

    //----------------------------------------------------------------------
    public void setForeground(
      Color c)
    {
      DateEditor.this.setForeground(c);
    }

    //----------------------------------------------------------------------
    // field is inside of DateEditor, so it shouldn't have its own
    // location on the "screen"
    public void setLocation(Point p)
    {
    }

    //----------------------------------------------------------------------
    public void setSize(
      Dimension size)
    {
    }

    //----------------------------------------------------------------------
    public void setVisible(
      boolean visible)
    {
      DateEditor.this.setVisible(visible);
    }

    //----------------------------------------------------------------------
    private int _field;
    private int _index;
    private ListenerManager _focusListeners;


  }
}
