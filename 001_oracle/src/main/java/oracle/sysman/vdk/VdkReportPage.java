/*
 * Holds one page of report output, indexed by line number: a text string per line and a list of
 * fields per line, kept ordered by computed column. The get and put methods grow either array to
 * line+10 when asked for a line past its end. readLine and readFields only look, never growing an
 * array or creating an entry. addField records a lowest and a highest line, which getMultiLine
 * compares.
 */
package oracle.sysman.vdk;

import java.util.Vector;

class VdkReportPage {
    private String m_lines[];
    private Vector m_field_lines[];
    private int m_max_line,m_min_line;
    VdkReportPage(int lines) {
        m_lines = new String[lines];
        m_field_lines = new Vector[lines];
        // These start values put min above and max below any real line, so before any line is
        // recorded the two differ and getMultiLine returns true.
        m_min_line = 2000000;
        m_max_line = -1;
    }
    void addField(int line, VdkReportField field) {
        Vector list;
        int i, col, len;
        
        list = getFields(line);
        len = list.size();
        col = field.getComputedColumn();
        // The field goes before the first entry with a larger computed column. With columns 5 and
        // 10, a new 7 lands at index 1 and a second 10 goes after the existing one. An early
        // insert returns before the line bounds below are updated.
        for (i = 0; i < len; i++) {
            if (col < ((VdkReportField)list.elementAt(i)).getComputedColumn()) {
                list.insertElementAt(field,i);
                return;
            }
        }
        if (line < m_min_line) {
            m_min_line = line;
        }
        if (line > m_max_line) {
            m_max_line = line;
        }
        list.addElement(field);
    }
    Vector getFields(int line) {
        Vector temp1[], temp2;
        
        if (line >= m_field_lines.length) {
            temp1 = new Vector[line+10];
            System.arraycopy(m_field_lines,0,temp1,0,m_field_lines.length);
            m_field_lines = temp1;
        }
        temp2 = m_field_lines[line];
        // The list is created on first use, so callers always get a non-null Vector they can add
        // to.
        if (temp2 == null) {
            m_field_lines[line] = temp2 = new Vector();
        }
        return temp2;
    }
    String getLine(int line) {
        String temp1[];
        
        
        if (line >= m_lines.length) {
            temp1 = new String[line+10];
            System.arraycopy(m_lines,0,temp1,0,m_lines.length);
            m_lines = temp1;
        }
        return m_lines[line];
    }
    boolean getMultiLine() { // returns if more than one line on page
        return (m_min_line != m_max_line);
    }
    void putFields(Vector temp, int line) {
        Vector temp1[];
        
        if (line >= m_field_lines.length) {
            temp1 = new Vector[line+10];
            System.arraycopy(m_field_lines,0,temp1,0,m_field_lines.length);
            m_field_lines = temp1;
        }
        m_field_lines[line] = temp;
    }
    void putLine(String temp, int line) {
        String temp1[];
        
        if (line >= m_lines.length) {
            temp1 = new String[line+10];
            System.arraycopy(m_lines,0,temp1,0,m_lines.length);
            m_lines = temp1;
        }
        m_lines[line] = temp;
    }
    Vector readFields(int line) {
        // Unlike getFields, this never grows or creates, so a line with no list gives null.
        if (line >= m_field_lines.length) {
            return null;
        }
        return m_field_lines[line];
    }
    String readLine(int line) {
        String temp;
        
        // Lines past the end and lines never written both read as an empty string.
        if (line >= m_lines.length) {
            return "";
        }
        temp = m_lines[line];
        if (temp == null) {
            return "";
        }
        else {
            return temp;
        }
    }
}
