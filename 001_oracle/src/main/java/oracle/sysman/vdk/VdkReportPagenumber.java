/*
 * Renders a page number through the message VDK-1010. For pages 1 to 20, when alphanumeric is
 * requested, it passes a lower-case roman numeral. Otherwise it passes the integer page.
 */
package oracle.sysman.vdk;

import java.text.MessageFormat;

public class VdkReportPagenumber
    extends VdkReportField {
    /**
     *  Constructs default not very useful object
     */
    public VdkReportPagenumber()
    {
        super();
        // Page numbers align right by default, replacing the left alignment set by the superclass
        // constructor.
        m_data_just=RIGHT;
        m_type=PAGENUMBER;
    }
    /**
     * Constructs a PageNumber object with the specicied name
     */
    public VdkReportPagenumber(String name)
    {
        this();
        setName(name);
    }
    /**
     * Overrides the base two-argument getStringData, which only returns the stored string. Here
     * the number is formatted, cached in m_string_data and returned.
     */
    String getStringData(int page, boolean alphanumeric) {
        String message,roman;
        Object args[];
        
        message = VdkMessage.loadMessage("VDK-1010");
        args = new Object[1];
        // The numeric form is used when roman output is off or the page is past the table below.
        // For example, page 25 gives the integer 25 even with alphanumeric true.
        if (!alphanumeric || page > 20) {
            args[0] = new Integer(page);
            m_string_data = MessageFormat.format(message,args);
        }
        else {
            switch (page) {
                case 1 :
                    roman = "i";
                    break;
                case 2 :
                    roman = "ii";
                    break;
                case 3 :
                    roman = "iii";
                    break;
                case 4 :
                    roman = "iv";
                    break;
                case 5 :
                    roman = "v";
                    break;
                case 6 :
                    roman = "vi";
                    break;
                case 7 :
                    roman = "vii";
                    break;
                case 8 :
                    roman = "viii";
                    break;
                case 9 :
                    roman = "ix";
                    break;
                case 10 :
                    roman = "x";
                    break;
                case 11 :
                    roman = "xi";
                    break;
                case 12 :
                    roman = "xii";
                    break;
                case 13 :
                    roman = "xiii";
                    break;
                case 14 :
                    roman = "xiv";
                    break;
                case 15 :
                    roman = "xv";
                    break;
                case 16 :
                    roman = "xvi";
                    break;
                case 17 :
                    roman = "xvii";
                    break;
                case 18 :
                    roman = "xviii";
                    break;
                case 19 :
                    roman = "xix";
                    break;
                case 20 :
                    roman = "xx";
                    break;
                // Reached only for page 0 or below, since pages over 20 take the numeric branch;
                // the message then receives an empty string.
                default :
                    roman = "";
            }
            // Both branches format the same loaded pattern; only the argument differs, a String
            // here and an Integer above.
            args[0] = roman;
            m_string_data = MessageFormat.format(message,args);
        }
        return m_string_data;
    }
}
