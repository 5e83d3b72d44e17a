package oracle.sysman.vtd;

import java.util.Date;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
 * One sampled row of resource values for an instance; items are positional and match the resource
 * list by index.
 */
public class VtdDataRow
{
  int    m_requestid;
  String m_instance;
  String m_parentInstance;
  long   m_timestamp;
  Vector m_resources;
  boolean     m_visible = true;
  Integer     m_nestedRowId = null;
  Integer     m_rowId = null;
  String      m_instanceIcon;
  
  public VtdDataRow() 
  {
    m_resources = new Vector();
  }
  
  public VtdDataRow(VtdInstance instance) 
  {
    this();
    setInstance(instance.getLabel());
    // Stores the current time in whole seconds through setTimestamp(Date).
    setTimestamp(new Date());
  }
  
  /**
   * Associate a VtdResource with each of the corresponding VtdDataItems
   * in this row.
   * @param vres  A list of the VtdResources that describe each of the 
   *              VtdDataItems in this row.
   */
  protected void associateResources(Vector vres) 
  {
    // Make sure lengths match
    Vector dataitems = getResources();
    // A null or size-mismatched list leaves all items unassociated rather than mapping them
    // partially.
    if (vres == null || vres.size() != dataitems.size()) 
      {
        return;
      }

    // Associate each resource with the corresponding DataItem
    for (int i = 0; i < vres.size(); i++) 
      {
        VtdDataItem item = (VtdDataItem)dataitems.elementAt(i);
        VtdResource vtdres = (VtdResource)vres.elementAt(i);
        if (Vtd.MSGDEBUG)
          Vtd.MSGTRACE("  " + vtdres.getLabel() + " = " + item.toString());
        item.setResource(vtdres);
      }
  }
  
  /**
   * @return true if the datatype for each DataItem in this row is known.
   * In other words, if no DataItem in this row has the unknown type (-1).
   */
  public boolean dataTypesKnown() 
  {
    for (int i = 0; i < m_resources.size(); i++) 
      {
        VtdDataItem item = (VtdDataItem)m_resources.elementAt(i);
        if (item.getType() == -1) 
          return false;
      }
    return true;
  }
 
  /**
   * Dump the current values in this data row to STDOUT.
   */
  public void dump()
  {
    System.out.println("******* Data Row " + this + " ********");
    String tval = new String();
    Vector resources = getResources();
    int numcols = resources.size();
    for (int resno = 0; resno < numcols; resno++) 
      {
        VtdDataItem item = (VtdDataItem)resources.elementAt(resno);
        tval = tval + ",  " + item.toString();
      }
    System.out.println(tval);
  }

  /**
   * @return the VtdDataItem located at position i.
   */
  public VtdDataItem getDataItem(int i) 
  {
    if (i >= getResources().size()) 
      return null;
    else 
      return (VtdDataItem)getResources().elementAt(i);
  }

  /** 
   * @return the VtdDataItem based on this resource id.
   */
  public VtdDataItem getDataItemById(int id) 
  {
    VtdDataItem vtddata = null;
    for (int i = 0; i < getResources().size(); i++) 
      {
        VtdDataItem item = (VtdDataItem)getResources().elementAt(i);
        // Stops the search at the first unassociated item, even when a later item would match.
        if (item.getResource() == null)
          return null;
        if (item.getResource().getId() == id) 
          {
            vtddata = item;
            break;
          }
      }
    return vtddata;
  }

  /** 
   * @return the instance name associated with this row of resource values.
   */
  public String getInstance()
  {
    return m_instance;
  }
  
  /**
   * Get the label of the icon to use for this instance
   */
  public String getInstanceIcon()
  {
    return (m_instanceIcon);
  }
  
  /**
   * @return the RowId of the row that this one is nested within
   */
  public Integer getNestedRowId() 
  {
    return m_nestedRowId;
  }
  
  /** 
   * @return the parent instance of the instance associated with this data.
   */
  public String getParentInstance() 
  {
    return m_parentInstance;
  }
  
  /**
   * @return the RequestId of the request that caused this row of data to exist.
   */
  public int getRequestId()
  {
    return m_requestid;
  }
  
  /**
   * @return the Vector of DataItems that represent the resource values associated
   * with this row.
   */
  public Vector getResources() 
  {
    return m_resources;
  }
  
  /**
   * @return the RowId assigned to this row
   */
  public Integer getRowId() 
  {
    return m_rowId;
  }
  
  /**
   * @return the timestamp for this data row in seconds.
   */
  public long getTimestamp() 
  {
    return m_timestamp;
  }
  
  /**
   * @return the timestamp associated with this data row as a Date
   */
  public Date getTimestampDate() 
  {
    // The timestamp is held in seconds; 1700000000 becomes 1700000000000 ms.
    return new Date((m_timestamp * 1000));
  }
  
  /**
   * Return true if this row contains any non-numeric data (as opposed to
   * numeric data or data of unknown type).
   */
  public boolean hasNonNumericData()
  {
    boolean nonnumeric = false;
    int numcols = m_resources.size();
    for (int resno = 0; resno < numcols; resno++) 
      {
        VtdDataItem item = (VtdDataItem)m_resources.elementAt(resno);
        // Unknown-type items are skipped so that null placeholders do not make a numeric row look
        // non-numeric.
        if (! item.isNumeric() && (item.getType() != -1)) 
          {
            nonnumeric = true;
            break;
          }
      }
    return nonnumeric;
  }

  /**
   * Returns true if this data row is marked as visible.
   */
  public boolean isVisible() 
  {
    return m_visible;
  }

  /**
   * Set the instance name associated with this row of resource values.
   * @param instance  The instance name.
   */
  public void setInstance(String instance) 
  {
    m_instance = instance;
  }
  
  /**
   * Set the label of the icon that represents this instance
   */
  public void setInstanceIcon(String fileName)
  {
    m_instanceIcon = fileName;
  }
  
  /**
   * Set the rowId of the row that this one is nested within.
   */
  public void setNestedRowId(Integer rowId) 
  {
    m_nestedRowId = rowId;
  }
  
  
  /**
   * Set the value of the new resource. This should only be called once for
   * each resource. The resource is always added to the end of this data row.
   */
  public void setNewResource(VtdMessageParam param) throws NumberFormatException 
  {
    VtdDataItem resource = null;
    // A zero-length parameter becomes a null item of unknown type, whatever its declared type.
    if (param.getLength() == 0) 
      {
        resource = new VtdDataItem();
      } 
    else 
      {
        switch (param.getType()) 
          {
          case 1163: // boolean
            {
              if (param.IData() == 0)
                resource = new VtdDataItem(false);
              else
                resource = new VtdDataItem(true);
              break;
            }
          case 1033: // long
            {
              resource = new VtdDataItem(param.LData());
              break;
            }
          case 1036: // unsigned
            {
              // NData's return type picks which constructor runs, and with it the stored type.
              resource = new VtdDataItem(param.NData());
              break;
            }
          case 1034: // double
            {
              try 
                {
                  resource = new VtdDataItem(param.DData());
                } 
              catch (NumberFormatException ex) 
                {
                  // A NaN or infinite value is recorded as a null item
                  String s = new String(param.getRaw());
                  // Only these exact spellings are treated as missing values; any other unparsable
                  // text still propagates.
                  if (s.equals("NaN") || s.equals("Inf") || s.equals("nan") || s.equals("NaNQ"))
                    resource = new VtdDataItem();   // set it to null
                  else
                    throw ex;   // rethrow the NumberFormatException
                }
              break;
            }
          case 1035: // string
            {
              resource = new VtdDataItem(param.SData());
              break;
            }
          case 1180: // icon
            {
              resource = new VtdDataItem(param.SData(), 8);
              break;
            }
          case 1181: // icon and string
            {
              resource = new VtdDataItem(param.SData(), 9);
              break;
            }
          case 1164: // time in seconds
            {
              // Fractional seconds are kept to the millisecond: 12.5 becomes 12500 ms.
              resource = new VtdDataItem(new Date((long)(param.DData() * 1000)));
              break;
            }
          default:
            {
              // After the message box the item becomes a null item of unknown type, which is still
              // appended to keep the column positions aligned.
              resource = new VtdDataItem();
              Vtd.MessageBox(new BufferedFrame(), VtdMsgStr.formatMessage("10008",
                             new Object[] {new Integer(param.getType())}),
                                1032);
              if (Vtd.DEBUG)
                Vtd.TRACE("VtdDataRow.setNewResource: ** UNKNOWN DATA TYPE ** = " + param.getType());
            }
          }
      }
    // Always appended, so the column index of each later value does not shift.
    m_resources.addElement(resource);
  }
  
  /**
   * Set the parent instance name associated with the instance name that will
   * be recorded with this row of resource values.
   * @param instance  The parent instance name.
   */
  public void setParentInstance(String instance) 
  {
    m_parentInstance = instance;
  }
  
  /**
   * Set the RequestId of the request that caused this row of data to exist.
   */
  public void setRequestId(int id) 
  {
    m_requestid = id;
  }
  
  /**
   * Set the DataRow Resource to an object.
   * The data row resource is one of:
   * Integer
   * Long
   * Double
   * Boolean
   * Date
   */
  public void setResource(Object obj) throws VtdException
  {
    m_resources.addElement(new VtdDataItem(obj));
  }
  
  /**
   * Add a VtdDataItem to this row.
   */
  public void setResource(VtdDataItem item) 
  {
    m_resources.addElement(item);
  }
  
  /**
   * Set the RowId associated with this VtdDataRow.
   */
  public void setRowId(Integer rowId) 
  {
    m_rowId = rowId;
  }
  
  /** 
   * Set the timestamp associated with this data row.
   * @param timestamp The timestamp in seconds.
   */
  public void setTimestamp(double timestamp) 
  {
    // The cast truncates fractional seconds toward zero.
    m_timestamp = (long)timestamp;
  }
  
  /** 
   * Set the timestamp associated with this data row.
   * @param timestamp The timestamp in seconds.
   */
  public void setTimestamp(long timestamp) 
  {
    m_timestamp = timestamp;
  }

  /** 
   * Set the timestamp associated with this data row.
   * @param timestamp The timestamp in seconds.
   */
  public void setTimestamp(Double timestamp)
  {
    m_timestamp = timestamp.longValue();
  }
  
  /**
   * Set the timestamp associated with this data row as a JavaDate
   */
  public void setTimestamp(Date timestamp) 
  {
    // Milliseconds divided by 1000 drops sub-second precision.
    setTimestamp(timestamp.getTime() / 1000);
  }
  
  /**
   * Mark this data row as visible or not.
   */
  public void setVisible(boolean visible) 
  {
    m_visible = visible;
  }

}
