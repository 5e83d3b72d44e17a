package oracle.sysman.vtd;

import java.awt.Image;
import java.text.Collator;
import java.text.NumberFormat;
import java.util.Date;
import java.util.StringTokenizer;

import oracle.bali.share.sort.BooleanComparator;
import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.DateComparator;
import oracle.bali.share.sort.NumberComparator;
import oracle.bali.share.sort.StringComparator;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
 * Holds one typed value for a data row cell; m_type selects which of m_value, m_icon and
 * m_iconfilename carry the data.
 */
public class VtdDataItem
{
  /**
   * The datatype of value:
   * -1 unknown, 0 integer, 1 float, 2 string, 6 boolean, 7 date,
   * 8 icon, 9 icon and string.
   */
  int m_type = -1;
  boolean m_isnull = false;
  Object m_value = null;
  Image m_icon = null;
  String m_iconfilename = null;
  /**
   * Created lazily by getComparator(true) and shared by the copy constructor.
   */
  private Comparator m_comparator = null;
  VtdResource m_resource;
  /**
   * One collator-backed comparator is shared by every string and icon-and-string item once the
   * first one is created.
   */
  private static StringComparator s_stringComp = null;
  
  private static final String s_true = VtdMsgStr.getMessage("5016");
  private static final String s_false = VtdMsgStr.getMessage("5017");

  /**
   * A single static formatter shared by all items; NumberFormat is not synchronized, so concurrent
   * calls to toString(true) can interfere.
   */
  private static NumberFormat m_numFormatter = NumberFormat.getNumberInstance();

  static {
    // With no fraction digits and no grouping, 1234.6 formats as "1235" rather than "1,234.6".
    m_numFormatter.setMaximumFractionDigits(0);
    m_numFormatter.setGroupingUsed(false);
  }
  
  /**
   * Create a null VtdDataItem. The type will be set to UNKNOWN.
   */ 
  VtdDataItem() 
  {
    // The type stays -1, so dataTypesKnown() on a row holding this item returns false.
    m_isnull = true;
  }

  /**
   * Create a double precision VtdDataItem with the given value.
   * @param value a double value
   */
  public VtdDataItem(double value) 
  {
    Set(value);
  }

  /**
   * Create an integer VtdDataItem.
   */
  public VtdDataItem(int value) 
  {
    Set(value);
  }

  /**
   * Create a non-null VtdDataItem of the given type without a value.
   */
  VtdDataItem(int t, boolean init) 
  {
    // Sets fields directly instead of calling setType, so m_value stays null and hasValue()
    // reports false until a value is set.
    m_isnull = false;
    m_type = t;
  }

  /**
   * Create a long integer VtdDataItem.
   */
  public VtdDataItem(Long value) 
  {
    Set(value);
  }

  /**
   * Create a new VtdDataItem from the provided object.
   * The type of this data item will be derived from the object type.
   * Throws a VtdException if the object type is not one of:
   * <li> Integer
   * <li> Double
   * <li> Long
   * <li> Boolean
   * <li> Date
   * 
   * This is used when creating a new resource.
   */
  public VtdDataItem(Object value) throws VtdException
  {
    // A null object gives a null item of unknown type rather than an exception.
    if (value == null) 
      {
        m_isnull = true;
      } 
    else 
      {
        if (value instanceof Integer) 
          Set((Integer)value);
        else if (value instanceof Double) 
          Set((Double)value);
        else if (value instanceof Long) 
          Set((Long)value);
        else if (value instanceof Boolean) 
          Set((Boolean)value);
        else if (value instanceof Date) 
          Set((Date)value);
        else 
          throw new VtdException(VtdMsgStr.formatMessage("10008",
                                new Object[] {value.getClass().getName()}));
      }
  }

  /**
   * Create a string VtdDataItem with the given value.
   * @param value a string value
   */
  public VtdDataItem(String value) 
  {
    Set(value);
  }

  /**
   * Create an icon VtdDataItem given an icon filename.
   * 
   * @param value String representation of the icon file location
   * @param type  VtdResource icon type; should be 8 (icon) or 9 (icon and string)
   */
  public VtdDataItem(String value, int type) 
  {
    // setType clears m_value and the null flag before the icon fields are filled.
    setType(type);
    if (type == 8)
      {
        m_iconfilename = value;
      }
    else if (type == 9)
      {
        // Parse out the icon file name and the string to use
        // They are separated by a comma.
        StringTokenizer st = new StringTokenizer(value, ",");
        // "a.gif,Label" gives file "a.gif" and value "Label"; with no comma only the file is set;
        // tokens after the second are ignored.
        if (st.hasMoreTokens())
          m_iconfilename = st.nextToken();
        if (st.hasMoreTokens())
          m_value = st.nextToken();
      }
  }

  /**
   * Create a date VtdDataItem with the given value.
   * @param t a date value
   */
  public VtdDataItem(Date t) 
  {
    Set(t);
  }

  /**
   * Create a copy of the given VtdDataItem. The comparator is shared with
   * the copied item.
   */
  VtdDataItem(VtdDataItem copy) 
  {
    m_type = copy.getType();
    m_isnull = copy.isNull();
    m_comparator = copy.getComparator(false);
    // Numbers and booleans are immutable, so they are shared; strings and dates get new instances.
    // An empty icon file name or string throws NullPointerException here.
    switch (copy.getType()) {
    case 6:
    case 0:
    case 1:
      m_value = copy.getValue();
      break;
    case 2:
      m_value = new String(copy.getString());
      break;
    case 7:
      m_value = new Date(copy.getDate().getTime());
      break;
    case 8:
      m_icon = copy.getIcon();
      m_iconfilename = new String(copy.getIconFilename());
      break;
    case 9:
      m_icon = copy.getIcon();
      m_iconfilename = new String(copy.getIconFilename());
      m_value = (copy.getString() == null) ? null : new String(copy.getString());
      break;
    }
  }

  /**
   * Create a boolean VtdDataItem with the given value.
   * @param value a boolean value
   */
  public VtdDataItem(boolean value) 
  {
    Set(value);
  }

  public void Set(double value) 
  {
    Set(new Double(value));
  }

  public void Set(int value) 
  {
    Set(new Integer(value));
  }

  public void Set(Boolean value) 
  {
    setType(6);
    m_value = value;
  }

  public void Set(Double value) 
  {
    setType(1);
    m_value = value;
  }

  public void Set(Integer value) 
  {
    setType(0);
    m_value = value;
  }

  public void Set(Long value) 
  {
    // A Long is stored under the integer type, so m_value may hold either an Integer or a Long;
    // getInt() accepts both.
    setType(0);
    m_value = value;
  }

  public void Set(String value) 
  {
    setType(2);
    // Throws NullPointerException on a null string.
    m_value = new String(value);
  }

  public void Set(Date value) 
  {
    setType(7);
    m_value = value;
  }

  public void Set(boolean value) 
  {
    Set(new Boolean(value));
  }

  /**
   * Compare this VtdDataItem to another.
   * Null data items are always considered less than non-null values.
   * The comparison between two null data items is equal.
   * For non-null items, the comparison is dependent on the datatype of the
   * contained value. Each data item has a comparator appropriate to its
   * contents, which is then used to compare the two values.
   */
  public int compareTo(VtdDataItem item)
  {
    int result = 0;
    if (isNull()) 
      {
        if (item.isNull()) 
          result = 0;
        else 
          result = -1;
      } 
    else 
      {
        if (item.isNull()) 
          result = 1;
        else 
          {
            // Icon items (type 8) get no comparator and always compare as equal.
            if (m_comparator == null) 
              {
                // Get a comparator appropriate for this data type
                getComparator(true);
              }
            if (m_comparator != null) 
              {
                // The other item's value is passed to this item's comparator, so both items are
                // expected to have compatible types.
                result = m_comparator.compare(m_value, item.getValue());
              }
          }
      }
    return result;
  }

  /**
   * public Boolean getBool()
   * @return the boolean value.
   */
  public Boolean getBool() 
  {
    return (Boolean)m_value;
  }

  /**
   * public boolean getBoolean()
   * @return the boolean value.
   */
  public boolean getBoolean()
  {
    return ((Boolean)m_value).booleanValue();
  }

  protected Comparator getComparator(boolean create)
  {
    //
    // This always uses a default comparator
    // No column sorted on the icon data type is sortable.
    //
    if (create && m_comparator == null) 
      {
        switch (getType()) 
          {
          case 6:
            m_comparator = BooleanComparator.getComparator();
            break;
          case 0:
          case 1:
            m_comparator = NumberComparator.getComparator();
            break;
          case 2:
          case 9:
            // Lazy creation is unsynchronized; two threads may each build a comparator, which only
            // wastes one.
            if (s_stringComp == null)
              s_stringComp = new StringComparator(Collator.getInstance());
            m_comparator = s_stringComp;
            break;
          case 7:
            m_comparator = DateComparator.getComparator();
            break;
          case 8:
          default:
            break;
          }
      }
    return m_comparator;
  }

  /**
   * public Date getDate()
   * @return the date.
   */
  public Date getDate() 
  {
    return (Date)m_value;
  }

  /**
   * @return the double precision float value.
   */
  public Double getFloat() 
  {
    return (Double)m_value;
  }

  /**
   * @return the icon.
   */
  public Image getIcon() 
  {
    // The image is loaded on first request and cached; if loading returns null, it is retried on
    // the next call.
    if ((m_iconfilename != null) && (m_icon == null))
      m_icon = VtdImages.getImageFromStr(m_iconfilename);
    return m_icon;
  }

  /**
   * @return the icon file name
   */
  public String getIconFilename() 
  {
    return (m_iconfilename);
  }

  /**
   * @return the Java Long integer value.
   */
  public Long getInt() 
  {
    //
    // An integer value may be stored either as an Integer or as a Long;
    // an Integer is widened to the Long we return.
    //
    if (m_value instanceof Integer) 
      {
        return new Long(((Integer)m_value).longValue());
      }
    return (Long)m_value;
  }

  /**
   * public VtdResource getResource()
   * @return the resource this data item belongs to.
   */
  public VtdResource getResource() 
  {
    return m_resource;
  }

  /**
   * @return the string value.
   */
  public String getString() 
  {
    return (String)m_value;
  }

  /**
   * @return the datatype of this VtdDataItem.
   */
  public int getType() 
  {
    return m_type;
  }

  /**
   * @return the current value
   */
  public Object getValue() 
  {
    return m_value;
  }

  /**
   * @return true if we actually recorded a value of the current type
   */
  public boolean hasValue() 
  {
    boolean ok = true;
    int t = getType();
    // An icon-and-string item counts as having a value when either part is present.
    if (t == 8)
      ok = (m_iconfilename != null);
    else if (t == 9)
      ok = (m_iconfilename != null || m_value != null);
    else if (m_value == null)
      ok = false;
    return (ok);
  }

  /**
   * public boolean isNull()
   * @return true if the datavariant is NULL.
   */
  public boolean isNull() 
  {
    return (m_isnull);
  }

  /**
   * Examine the data type of this VtdDataItem.
   * @return true if this data type is either an integer or a floating point value.
   * @return false otherwise.
   */
  public boolean isNumeric() 
  {
    if (m_type == 0 || m_type == 1) 
      return true;
    else 
      return false;
  }

  /**
   * Associate this data item with the resource it belongs to.
   * @param resource The VtdResource for this data item.
   */
  public void setResource(VtdResource resource) 
  {
    m_resource = resource;
  }

  /**
   * Sets the datatype for VtdDataItem and clears its value.
   * @param  t the datatype.
   */
  private void setType(int t) 
  {
    // Every Set call goes through here, so changing the type always discards the previous value
    // and marks the item non-null.
    m_value = null;  // Now that we have a type, reset its value.
    m_isnull = false;
    m_type = t;
  }

  /**
   * Return the current data converted to a string
   * @return the string form of the data, or null if this item is null
   */
  public String toString() 
  {
    if (isNull())
      return null;
    int type = getType();
    if (type == 6) 
      {
        return (((Boolean)m_value).booleanValue() ? s_true : s_false);
      } 
    else if (type == 7) 
      {
        return Vtd.getTimeString((Date)m_value);
      }
    else if (type == 8) 
      {
        return (m_iconfilename);
      }
    else 
      {
        // Covers numbers, strings and icon-and-string, where the text part is returned; throws
        // NullPointerException when a non-null item has no value.
        return (m_value.toString());
      }
  }
  
  /**
   * Float values are formatted without fraction digits or grouping;
   * all other types are converted as by toString().
   */
  public String toString(boolean formatted)
  {
    // The flag is ignored; only the float type changes its output.
    if (getType() == 1)
      return m_numFormatter.format((getFloat().doubleValue()));
    else
      return toString();
  }
}
