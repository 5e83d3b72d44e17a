/*
 * Holds the settings of one analysis as plain fields: each setter takes a boxed Integer or a
 * String and stores it, unboxing Integers to int, and the getters return the type, cartridge,
 * class, resource, start date and time granularity. No setter checks ranges or relies on another
 * being called first, so fields keep their defaults (zero, null, false, or -1 for granularity)
 * until set.
 */
package oracle.sysman.vtd;

public class VtdAnalysis extends VtdAnalysisHeader  
{
  

  public int getAnalysisType()
  {
    return m_type;
  }
  
  public String getCartridgeLabel()
  {
    return m_cartridgeLabel;
  }

  public int getClassId()
  {
    return m_classId;
  }
  
  public String getClassLabel()
  {
    return m_classLabel;
  }
  
  public int getResourceId()
  {
    return m_resourceId;
  }
  
  public String getResourceLabel()
  {
    return m_resourceLabel;
  }
  
  public int getStartDateMsec()
  {
    return m_startDateMsec;
  }
  
  public int getTimeGranularity()
  {
    return m_timeGran;
  } 
  
  /**
   * Each Integer setter unboxes its argument, so passing null throws NullPointerException and
   * leaves the field unchanged.
   */
  public void setAnalysisType(Integer analysisType)
  {
    m_type = analysisType.intValue();
  }
  
  public void setCartridgeLabel(String s)
  {
    m_cartridgeLabel = s;
  }
  
  public void setClassId(Integer class_id)
  {
    m_classId = class_id.intValue();
  }
  
  public void setClassLabel(String s)
  {
    m_classLabel = s;
  }
  
  /**
   * The String overload discards its value; only the Integer overload below records a help id.
   */
  public void setHelpId(String s)
  {
    // Ignored.
  }
 
  public void setHelpId(Integer help_id)
  {
    m_helpId = help_id.intValue();
  }
  
  public void setNumSamples(Integer num_samples)
  {
    m_numSamples = num_samples.intValue();

  }
 
  public void setNumSamplesFlag(Integer num_samples_flag)
  {
    m_numSamplesFlag = num_samples_flag.intValue();

  }

  public void setResourceFlag(Integer resource_flag)
  {
    m_resFlag = resource_flag.intValue();

  }
  
  public void setResourceId(Integer resourceId)
  {
    m_resourceId = resourceId.intValue();  
  }  
  
  public void setResourceLabel(String s)
  {
    m_resourceLabel = s;
  } 
   
  /**
   * Any nonzero value turns the summary on: 0 gives false, while 1, 2 or -1 all give true.
   */
  public void setShowSummary(Integer show_summary)
  {
    if (show_summary.intValue() == 0)
    {
      m_showSummary  = false;
    }
    else
    {
      m_showSummary = true;
    }
  }
 
  public void setSortFlag(Integer sort_flag)
  {
    m_sortFlag = sort_flag.intValue();
  }
  
  public void setSortOrder(Integer sort_order)
  {
    m_sortOrder = sort_order.intValue();
  }

  /**
   * Stores the Integer as given in the msec field, with no unit conversion here, so
   * getStartDateMsec returns exactly what was passed.
   */
  public void setStartDate(Integer start_date)
  {
    m_startDateMsec = start_date.intValue();
  }

  public void setStartDateFlag(Integer start_date_flag)
  {
    m_startDateFlag = start_date_flag.intValue();
  } 

  public void setSummaryFlag(Integer summary_flag)
  {
    m_summFlag = summary_flag.intValue();
  }

  public void setTimeGranularity(Integer time_granularity)
  {
    m_timeGran = time_granularity.intValue();
  }
 
  public void setTimeGranularityFlag(Integer time_granularity_flag)
  {
    m_timeGranFlag = time_granularity_flag.intValue();
  }
  
  private int m_type;
  private String m_cartridgeLabel;
  private int m_classId;
  private String m_classLabel;
  private int m_resourceId;
  private String m_resourceLabel;
  private boolean m_showSummary;
  /**
   * Starts at -1 rather than 0, so getTimeGranularity returns -1 until setTimeGranularity is
   * called.
   */
  private int m_timeGran = -1;
  private int m_startDateMsec;
  private int m_numSamples;
  private int m_helpId;
  private int m_timeGranFlag;
  private int m_numSamplesFlag;
  private int m_resFlag;
  private int m_summFlag;
  private int m_sortFlag;
  private int m_sortOrder;
  private int m_startDateFlag;

  private boolean m_loaded;
  
}
