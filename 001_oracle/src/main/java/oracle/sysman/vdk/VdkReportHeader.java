package oracle.sysman.vdk;

/**
 *  Class encapsulating headers in PC Reports
 *
 */
public class VdkReportHeader
    extends VdkReportField {
    private int m_level;
    /**
     *  Constructs default not very useful object
     */
    public VdkReportHeader()
    {
        super();
        m_type=HEADER;
        m_level=0;
    }
    /**
     * Constructs a Header object with the specicied name
     */
    public VdkReportHeader(String name)
    {
        this();
        m_name = name;
    }
    /**
     * Renders the first formatted line as a named anchor whose text is also its name.
     */
    String formatHTML(boolean justify) {
        StringBuffer buffer1, buffer2, buffer3;
        String anchor;
        int level;
        
        // Levels start at 0, so level 0 gives h1 tags; the h tag strings built here are not added
        // to the output.
        level = m_level+1;
        buffer2 = new StringBuffer("<h");
        buffer2.append(level);
        buffer2.append(">");
        buffer1 = new StringBuffer("</h");
        buffer1.append(level);
        buffer1.append(">");
        // Requires at least one formatted line, otherwise it throws.
        anchor = (String)m_formatted.elementAt(0);
        buffer3 = new StringBuffer();
        // Level 0 gives font size 6 and level 1 gives 5; these settings persist on the field after
        // the call.
        setFontSize(6-m_level);
        setBold(true);
        buffer3.append(" <a name=\"");
        buffer3.append(anchor);
        buffer3.append("\">");
        buffer3.append(anchor);
        buffer3.append("</a>");

        return formatHTML(buffer3.toString(),justify);
    }
    /**
     *  Gets the level a header
     */
    public int getLevel() {
        return m_level;
    }
    /**
      *   Sets the level for the header
      */
    public void setLevel(int level) {
        m_level = level;
    }
    /**
      *   Sets the level for the header
      */
    public void setValue(int level) {
        m_level = level;
    }
}
