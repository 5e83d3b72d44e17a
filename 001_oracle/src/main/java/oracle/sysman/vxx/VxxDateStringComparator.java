/*
 * Sorts cells by parsed date, taking Date objects as they are and parsing anything else through
 * its trimmed toString.
 */
package oracle.sysman.vxx;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import oracle.bali.share.sort.Comparator;

/** Orders date texts by the dates they stand for in the given format; texts it cannot read come first. */
public class VxxDateStringComparator implements Comparator {
    private final DateFormat m_format;

    public VxxDateStringComparator(DateFormat format) {
        m_format = format;
    }

    private Date date(Object o) {
        if (o == null)
            return null;
        if (o instanceof Date)
            return (Date) o;
        try {
            // DateFormat instances are not synchronized, so parsing locks the shared format.
            synchronized (m_format) {
                return m_format.parse(o.toString().trim());
            }
        } catch (ParseException e) {
            return null;
        }
    }

    public int compare(Object o1, Object o2) {
        Date d1 = date(o1), d2 = date(o2);
        if (d1 == null || d2 == null)
            return d1 == null ? (d2 == null ? String.valueOf(o1).compareTo(String.valueOf(o2)) : -1) : 1;
        return d1.compareTo(d2);
    }
}
