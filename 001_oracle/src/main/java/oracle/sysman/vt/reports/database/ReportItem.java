/*
 * Holds one report category: its heading (returned by getName), SQL, description, column header
 * array, label id, and an optional list of child names. It has only plain getters and setters,
 * plus addChild, which creates the child list on first use.
 */
package oracle.sysman.vt.reports.database;

import java.util.Vector;

public class ReportItem
{


    ReportItem()
    {
        super();
        m_categoryHeading = null;
        m_categorySQL = null;
        m_categoryDescription = null;
        m_childList = null;
    }

    /**
     * Sets only the heading and SQL, leaving the description, header, children and label id unset.
     */
    ReportItem(String s, String s1)
    {
        super();
        m_categoryHeading = null;
        m_categorySQL = null;
        m_categoryDescription = null;
        m_childList = null;
        m_categoryHeading = s;
        m_categorySQL = s1;
    }

    public void addChild(String s)
    {
        // The child list stays null until the first child is added.
        if(m_childList == null)
            m_childList = new Vector();
        m_childList.addElement(s);
    }

    String getCategoryDescription()
    {
        return m_categoryDescription;
    }

    /**
     * Returns null if no child was ever added. Otherwise it returns the same Vector that addChild
     * appends to.
     */
    public Vector getChildList()
    {
        return m_childList;
    }

    String[] getHeader()
    {
        return m_categoryHeader;
    }

    public String getLabelID()
    {
        return labelID;
    }

    String getName()
    {
        return m_categoryHeading;
    }

    String getSql()
    {
        return m_categorySQL;
    }

    void setCategoryDescription(String s)
    {
        m_categoryDescription = s;
    }

    void setCategoryHeader(String as[])
    {
        m_categoryHeader = as;
    }

    void setCategoryHeading(String s)
    {
        m_categoryHeading = s;
    }

    void setCategorySQL(String s)
    {
        m_categorySQL = s;
    }

    public void setLabelID(String s)
    {
        labelID = s;
    }

    private String m_categoryHeading;
    private String m_categoryHeader[];
    private String m_categorySQL;
    private String m_categoryDescription;
    private Vector m_childList;
    private String labelID;
}
