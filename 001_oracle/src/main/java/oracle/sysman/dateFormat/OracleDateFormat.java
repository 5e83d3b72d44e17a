/*
 * Parses the Oracle mask once, in the constructor, into two forms. m_parts is a list of literal
 * strings and [SimpleDateFormat, case mode] pairs, used by format. m_parser is a single
 * SimpleDateFormat over the whole pattern with the literals quoted, used by parse. Each element is
 * found by trying ELEMENTS in order against the mask without regard to case. format asks each
 * part's formatter for its piece and applies that part's case, while parse hands the text straight
 * to m_parser.
 */
package oracle.sysman.dateFormat;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A DateFormat that takes an Oracle date format mask (as NLS_DATE_FORMAT is written, for example
 * "DD-MON-YYYY HH24:MI:SS"). Names come out in the case the mask writes them (MON: JAN, Mon: Jan,
 * mon: jan); parsing ignores case.
 */
public class OracleDateFormat extends DateFormat {
    /** Oracle elements, longest first, with the SimpleDateFormat pattern of each. */
    private static final String[][] ELEMENTS = {
        { "MONTH", "MMMM" }, { "YYYY", "yyyy" }, { "RRRR", "yyyy" }, { "SYYYY", "yyyy" }, { "HH24", "HH" },
        { "HH12", "hh" }, { "A.M.", "a" }, { "P.M.", "a" }, { "MON", "MMM" }, { "DAY", "EEEE" },
        { "YYY", "yyy" }, { "FF", "SSS" }, { "MM", "MM" }, { "DD", "dd" }, { "DY", "EEE" }, { "YY", "yy" },
        { "RR", "yy" }, { "HH", "hh" }, { "MI", "mm" }, { "SS", "ss" }, { "AM", "a" }, { "PM", "a" },
        { "D", "u" }, { "Y", "y" } };
    /**
     * These characters pass through as literals; any other character outside double quotes must
     * begin an element, or the constructor throws.
     */
    private static final String PUNCTUATION = "-/,.;: ";

    private final List m_parts = new ArrayList();
    private final SimpleDateFormat m_parser;
    private final String m_mask;

    public OracleDateFormat(String mask) throws BadOracleDateFormatException {
        this(mask, Locale.getDefault());
    }

    public OracleDateFormat(String mask, Locale locale) throws BadOracleDateFormatException {
        if (mask == null || mask.trim().length() == 0)
            throw new BadOracleDateFormatException("empty date format");
        m_mask = mask;
        StringBuffer whole = new StringBuffer();
        int i = 0;
        while (i < mask.length()) {
            char c = mask.charAt(i);
            if (c == '"') {
                // Text between double quotes is kept as a literal, and for SimpleDateFormat it is
                // re-quoted with single quotes.
                int end = mask.indexOf('"', i + 1);
                if (end < 0)
                    throw new BadOracleDateFormatException("unterminated quoted text in date format: " + mask);
                String text = mask.substring(i + 1, end);
                m_parts.add(text);
                whole.append(quote(text));
                i = end + 1;
                continue;
            }
            if (PUNCTUATION.indexOf(c) >= 0) {
                m_parts.add(String.valueOf(c));
                whole.append(quote(String.valueOf(c)));
                i++;
                continue;
            }
            String[] e = element(mask, i);
            // The position in the message counts from 1.
            if (e == null)
                throw new BadOracleDateFormatException("invalid date format element at " + (i + 1) + ": " + mask);
            String written = mask.substring(i, i + e[0].length());
            // The case mode follows how the element is written: a lower-case first letter gives 0
            // (lower case), upper case followed by lower case gives 2 (left as the locale writes
            // it), and upper case otherwise gives 1 (upper case). So "Mon" is 2, while "MON" and a
            // lone "D" are 1.
            int mode = Character.isUpperCase(written.charAt(0))
                    ? (written.length() > 1 && Character.isLowerCase(written.charAt(1)) ? 2 : 1) : 0;
            m_parts.add(new Object[] { new SimpleDateFormat(e[1], locale), Integer.valueOf(mode) });
            whole.append(e[1]);
            i += e[0].length();
        }
        // For "DD-Mon-YYYY" the pattern is dd'-'MMM'-'yyyy, and m_parts holds the dd part (mode
        // 1), "-", the MMM part (mode 2), "-" and the yyyy part (mode 1).
        m_parser = new SimpleDateFormat(whole.toString(), locale);
        // Sharing m_parser's calendar and number format makes the DateFormat accessors act on the
        // formatter that parse uses.
        setCalendar(m_parser.getCalendar());
        setNumberFormat(m_parser.getNumberFormat());
    }

    /**
     * The first match in table order wins, so a longer element must be listed before any shorter
     * one it begins with, such as YYYY before YY.
     */
    private static String[] element(String mask, int at) {
        for (int k = 0; k < ELEMENTS.length; k++)
            if (mask.regionMatches(true, at, ELEMENTS[k][0], 0, ELEMENTS[k][0].length()))
                return ELEMENTS[k];
        return null;
    }

    private static String quote(String s) {
        // A single quote inside is doubled, because SimpleDateFormat reads '' as one quote.
        return "'" + s.replace("'", "''") + "'";
    }

    /** The mask this format was made from. */
    public String toPattern() {
        return m_mask;
    }

    public StringBuffer format(Date date, StringBuffer to, FieldPosition pos) {
        for (int i = 0; i < m_parts.size(); i++) {
            Object p = m_parts.get(i);
            if (p instanceof String) {
                to.append((String) p);
                continue;
            }
            Object[] f = (Object[]) p;
            ((SimpleDateFormat) f[0]).setTimeZone(getTimeZone());
            String s = ((SimpleDateFormat) f[0]).format(date);
            int mode = ((Integer) f[1]).intValue();
            if (mode == 1)
                s = s.toUpperCase();
            else if (mode == 0)
                s = s.toLowerCase();
            to.append(s);
        }
        return to;
    }

    public Date parse(String text, ParsePosition pos) {
        m_parser.setTimeZone(getTimeZone());
        return m_parser.parse(text, pos);
    }
}
