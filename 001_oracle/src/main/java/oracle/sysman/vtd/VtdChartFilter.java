package oracle.sysman.vtd;

import java.awt.Image;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
 *  Encapsulates a GUI-Filter to select rows within a DateSet based on a
 *  defined comparison result.
 *
 */
public class VtdChartFilter implements VtdObject
{
    private int        m_column      = 0; // 0 = instance, 1 = timestamp, >1 resource
    private String     m_label       = null;
    private int        m_operator    = EQ;
    private int        m_resourceId;
    private VtdDataItem m_value       = null;
    private boolean     m_promptuser  = false;
    private Image      m_icon        = null;

    /**
     * Operators that can be used in comparisons.
     * Values are: <br>
     * EQ    == <br>
     * NE    != <br>
     * GT    > <br>
     * GE    >= <br>
     * LT    < <br>
     * LE    <= <br>
     */
    public static final int EQ = 0;
    public static final int NE = 1;
    public static final int GT = 2;
    public static final int GE = 3;
    public static final int LT = 4;
    public static final int LE = 5;

    /**
     *  Applies this filter to a single row of data.<br>
     *  Used within Vtd to apply the filter.  You should never need to call this
     *  method yourself.<br>
     *
     *  @param  row input row
     */
    public void applyFilter(VtdDataRow row)
    {
        VtdDataItem item = null;
        
        if(m_column == 0) {
          item = new VtdDataItem(row.getInstance());
        } else if(m_column == 1) {
          item = new VtdDataItem(row.getTimestamp());
        } else {
          // Columns from 2 up map to resource index column minus 2, so column 2 reads resource 0
          // and column 5 reads resource 3. An index beyond the resource vector throws from
          // elementAt.
          item = (VtdDataItem) row.getResources().elementAt(m_column - 2);
        }
        
        // Every row gets its visibility set here, so a row hidden by an earlier pass becomes
        // visible again when it passes.
        boolean visible = filterItem(item);
        row.setVisible(visible);
      
    }

    /**
     * Compares as doubles. The GT to LE cases rely on unboxing getFloat, so a filter with no value
     * set fails with a null pointer here.
     */
    private boolean filterFloatItem(double itemValue)
    {
      switch(m_operator)
      {
        case VtdChartFilter.EQ:
          if(itemValue == getValue().getFloat().doubleValue()) {
            return true;
          } else {
            return false;
          }
          
        case VtdChartFilter.NE:
          if(itemValue != getValue().getFloat().doubleValue()) {
            return true;
          } else {
            return false;
          }
        case VtdChartFilter.GT:
          if(itemValue > getValue().getFloat()) {
            return true;
          } else {
            return false;
          }
        case VtdChartFilter.GE:
          if(itemValue >= getValue().getFloat()) {
            return true;
          } else {
            return false;
          }
        case VtdChartFilter.LT:
          if(itemValue < getValue().getFloat()) {
            return true;
          } else {
            return false;
          }
        case VtdChartFilter.LE:
          if(itemValue <= getValue().getFloat()) {
            return true;
          } else {
            return false;
          }
      }
      // Unknown operator codes keep the row visible rather than hiding it, so a bad operator never
      // empties a chart.
      Vtd.TRACE("VtdChartFilter.filterFloatItem : NO FILTER HANDLER FOR OPERATOR " + m_operator);
      return true;    
    }
    
    /**
     * The filter value must carry an int, since getInt is unboxed for every operator.
     */
    private boolean filterIntItem(int itemValue)
    {
      switch(m_operator)
      {
        case VtdChartFilter.EQ:
          if(itemValue == getValue().getInt().intValue()) {
            return true;
          } else {
            return false;
          }
          
        case VtdChartFilter.NE:
          if(itemValue != getValue().getInt().intValue()) {
            return true;
          } else {
            return false;
          }
        case VtdChartFilter.GT:
          if(itemValue > getValue().getInt().intValue()) {
            return true;
          } else {
            return false;
          }
        case VtdChartFilter.GE:
          if(itemValue >= getValue().getInt().intValue()) {
            return true;
          } else {
            return false;
          }
        case VtdChartFilter.LT:
          if(itemValue < getValue().getInt().intValue()) {
            return true;
          } else {
            return false;
          }
        case VtdChartFilter.LE:
          if(itemValue <= getValue().getInt().intValue()) {
            return true;
          } else {
            return false;
          }
      }
      Vtd.TRACE("VtdChartFilter.filterIntItem : NO FILTER HANDLER FOR OPERATOR " + m_operator);
      return true;    
    }

    // item types: 0 = int, 1 = float, 2 = string
    private boolean filterItem(VtdDataItem item)
    {
      if(item.getType() == 0)
      {
        return filterIntItem(item.getInt().intValue());
      } else
      if(item.getType() == 2)
      {
        return filterStringItem(item.getString());
      } else
      if(item.getType() == 1)
      {
        return filterFloatItem(item.getFloat());
      } else
           return true;
    }

    /**
     * Strings support only EQ and NE, compared with compareTo, so the match is exact and
     * case-sensitive. GT, GE, LT and LE fall through to the trace and keep the row visible.
     */
    private boolean filterStringItem(String itemValue)
    {
      switch(m_operator)
      {
        case VtdChartFilter.EQ:
          // A null row string or a null filter string throws here.
          if(itemValue.compareTo(getValue().getString()) == 0) {
            return true;
          } else {
            return false;
          }
          
        case VtdChartFilter.NE:
          if(itemValue.compareTo(getValue().getString()) != 0) {
            return true;
          } else {
            return false;
          }
      }
      Vtd.TRACE("VtdChartFilter.filterStringItem : NO FILTER HANDLER FOR OPERATOR " + m_operator);
      return true;    
    }

    /** 
     * Returns the parent cartridge id.
     * Always returns null.
     *
     * @see   VtdObject
     */
    public String getCartridgeId()
    {
      return null;
    }

    /** 
     * Get the column number that this filter is applied against.
     * This number still includes the instance and timestamp columns.
     */
    public int getColumn()
    {
      return m_column;
    }


    /**
     * Always returns null.
     */
    public VtdDataGatherer getDataGatherer()
    {
      return null;
    }


    /**
     * Returns human readable description of this object
     */
    public String getDesc()
    {
      return VtdMsgStr.getMessage("5002");
    }


    /** 
     * Returns extended help string for this filter.
     *
     * @see  VtdObject
     */
    public VtdExtendedHelp getExtendedHelp()
    {
      return VtdExtendedHelp.getNoHelpForItem(getLabel());
    }


    public Image getIcon()
    {
      return m_icon;
    }

    /**
     * Return the label for this Filter.
     */
    public String getLabel()
    {
      return m_label;
    }

    /**
     * Returns the comparison operator.
     */
    public int getOperation()
    {
      return m_operator;
    }

    /**
     * Returns the resource id of this filter.
     */
    public int getResourceId()
    {
      return m_resourceId;
    }

    /**
     * Returns the SDK version of the data gatherer, or the unknown
     * version if there is none.
     */
    public int getSDKVersion()
    {
      // getDataGatherer always returns null in this class, so this always yields the unknown
      // version unless a subclass overrides it.
      if(getDataGatherer() != null) {
        return getDataGatherer().getVersion();
      } else {
        return Vtd.VP_UNKNOWN_SDK_VERSION;
      }
    }

    /**
     * Return the value that this Filter will test against.
     * Value is returned as a VtdDataItem.  This method is
     * used internally during filter processing.  You should never have
     * to call this method.
     */
     public VtdDataItem getValue()
     {
      return m_value;
     }

     /**
      * Returns true if this filter should prompt the user with a single text input
      * to acquire the comparison value.
      */
     public boolean isUserPrompt()
     {
      return m_promptuser;
     }

    /**
     * Sets which data column this filter is applied against.
     */
    public void setColumn(int column)
    {
      m_column = column;
    }

    /**
     * Set a label for this filter.
     */
    public void setLabel(String label)
    {
      m_label = label;
    }

    /**
     * Set the comparison operator.
     */
    public void setOperation(Integer type)
    {
      m_operator = type.intValue();
    }

    /**
     * Set the resource id.
     */
    public void setResourceId(Integer id)
    {
      m_resourceId = id.intValue();
    }

    /**
     * Set constant numeric value that this filter tests against.
     */
    public void setValue(double value)
    {
      // Setting a constant value clears the prompt flag, so the most recent setValue call decides
      // whether the user is prompted.
      m_value = new VtdDataItem(value);
      m_promptuser = false;
    }

    /**
     * Set constant numeric value that this filter tests against.
     */
    public void setValue(int value)
    {
      m_value = new VtdDataItem(value);
      m_promptuser = false;
    }

    /**
     * Set constant String value that this filter tests against.
     */
    public void setValue(String value)
    {
      m_value = new VtdDataItem(value);
      m_promptuser = false;
    }

    /**
     *  Sets the filter value from a message parameter of type
     *  1033 (int), 1034 (double) or 1035 (String).
     *  For internal use only.
     */
    protected void setValue(VtdMessageParam param)
    {
      // Any other parameter type is ignored, leaving the previous value and prompt flag unchanged.
      if(param.getType() == 1033) {
        Vtd.MSGTRACE("  * filter value = (I)" + param.IData());
        setValue(param.IData());
      } else
      if(param.getType() == 1034) {
        Vtd.MSGTRACE("  * filter value = (F)" + param.DData());
        setValue(param.DData());
      } else
      if(param.getType() == 1035) {
        Vtd.MSGTRACE("  * filter value = (S)" + param.SData());
        setValue(param.SData());
      }
    }

    /**
     * Set User Defined filter value.
     *
     * @param value
     */
    public void setValue(boolean showvalue, int value)
    {
      // The showvalue argument is not used. The stored item is built with the two-argument
      // constructor, and the prompt flag is set on.
      m_value = new VtdDataItem(value, true);
      m_promptuser = true; // calls to this method are treated as user prompts
    }

    /** 
     * Returns boolean value indicating whether <code>getExtendedHelp</code> has 
     * valid content.
     * Always returns false.
     */
    public boolean supportsExtendedHelp()
    {
      return false;
    }
}
