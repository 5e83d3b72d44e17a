/*
 * Holds the timestamped data rows of one analysis instance, plus an optional view limited to a
 * date range. Once setVisibleDateRange is called, row counts and row reads use only the rows
 * inside that range.
 */
package oracle.sysman.vtp;

import java.util.Date;
import java.util.Vector;

public class VtpAnalysisInstance
{
   private String m_label;

   private Vector m_dataRows;

   private Date   m_dateStart;

   private Date   m_dateEnd;

   private Vector m_vecVisibleData;


   /**
    * Constructor
    * 
    * @param label
    */
   public VtpAnalysisInstance(String label)
   {
      m_label = label;

      m_dataRows = new Vector();
   }


   public VtpDataRow addDataRow()
   {
      VtpDataRow row = new VtpDataRow();

      m_dataRows.addElement(row);

      return row;
   }


   /**
    * Column 0 is the timestamp of the row's first point and column n is the value of point n-1, so
    * columns 0 and 1 both read point 0 and column 3 reads point 2. A missing row gives an empty
    * string, and a column past the row's end gives null.
    */
   public Object getData(int col, int row)
   {
      Vector vecRow = getDataRow(row);
      if (vecRow == null)
         return "";

      if (col == 0)
      {
         return ((VtpDataPoint) vecRow.elementAt(0)).getTimestamp();
      }
      else
      {
         if ((col - 1) >= vecRow.size())
            return null;
         else
            return ((VtpDataPoint) vecRow.elementAt(col - 1)).getValue();
      }
   }


   public VtpDataRow getDataRow(int row)
   {
      if (m_vecVisibleData != null)
      {
         if (row >= m_vecVisibleData.size())
            return null;
         else
            return (VtpDataRow) m_vecVisibleData.elementAt(row);
      }
      else
      {
         if (row >= m_dataRows.size())
            return null;
         else
            return (VtpDataRow) m_dataRows.elementAt(row);
      }
   }


   public String getLabel()
   {
      return m_label;
   }


   public int getRowCount()
   {
      if (m_vecVisibleData != null)
         return m_vecVisibleData.size();
      else
         return m_dataRows.size();
   }


   /**
    * Both ends are inclusive and compared in milliseconds. Each row's timestamp comes from its
    * first data point, which must hold a Date.
    */
   public void setVisibleDateRange(Date start, Date end)
   {
      m_dateStart = start;
      m_dateEnd = end;
      m_vecVisibleData = new Vector();

      for (int i = 0; i < m_dataRows.size(); i++)
      {
         VtpDataRow row = (VtpDataRow) m_dataRows.elementAt(i);
         VtpDataPoint timestampDP = (VtpDataPoint) row.elementAt(0);

         if ((((Date) timestampDP.getTimestamp()).getTime() >= start.getTime())
               && (((Date)timestampDP.getTimestamp()).getTime() <= end.getTime()))
            m_vecVisibleData.addElement(row);
      }
   }
}
