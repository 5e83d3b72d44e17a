/*
 * Holds the purge settings for one data type of a report target: a time span, a to-keep
 * description and a retain date, all fixed at construction.
 */
package oracle.sysman.vtp;

import java.text.DateFormat;
import java.util.Date;

public class VtpCollectionReportTargetPurgeInfo {

    private String    m_strDataType;
    private int       m_nTimeSpan;
    private String    m_strToKeep;
    private Date      m_dateRetain;

    public VtpCollectionReportTargetPurgeInfo(String strDataType, int nTimeSpan, String strToKeep, Date dateRetain) {
        m_strDataType = strDataType;
        m_nTimeSpan = nTimeSpan;
        m_strToKeep = strToKeep;
        m_dateRetain = dateRetain;
    }

    public String getDataType() {
        return m_strDataType;
    }

    public String getRetainDate() {
        // Formats the retain date in the default locale with long date and long time styles,
        // producing a new string on each call.
        return DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG).format(m_dateRetain);
     }

    public int getTimeSpan() {
        return m_nTimeSpan;
    }
    public String getToKeepInfo() {
        return m_strToKeep;
    }
}
