package oracle.sysman.vdk;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
  *  Class encapsulating dates in PC Report
  *
  * Via a VdkProperty - <I>vdk.datetime_mask</I> the date mask can be defined.
  * 
  */
public class VdkReportDate
    extends VdkReportField {
    private Date m_data;
    /**
     *  Constructs default not very useful object
     */
    public VdkReportDate()
    {
        m_type=DATE;
        m_data = new Date();
    }
    /**
     * Constructs a Date object with the specicied name
     */
    public VdkReportDate(String name)
    {
        this();
        setName(name);
    }
    /**
     *  Returns a formatted version of the Date stored in object
     *
     */
    String getStringData()
    {
        SimpleDateFormat dateobj;
        String mask;
        
        // The mask is read on every call, so a change to vdk.datetime_mask applies to the next
        // format without rebuilding the field; the default gives e.g. 03/07/2024.
        mask = VdkProperties.getString("vdk.datetime_mask",
        "MM/dd/yyyy");
        dateobj= new SimpleDateFormat(mask);
        // The formatted text is cached in m_string_data as well as returned, so later reads of the
        // base field see the last formatted value.
        m_string_data = dateobj.format(m_data);
        return m_string_data;
    }
    /**
      *   Sets the current value of a Date Object
      *
      *   @param data Date object to be stored in a VdkReportDate
      */
    public void setValue(Date data)
    {
        m_data = data;
    }
}
