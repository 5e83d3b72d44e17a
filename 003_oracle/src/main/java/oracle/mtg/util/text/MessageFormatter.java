/*
 * Fills a MessageFormat pattern with the given arguments and returns the formatted text as a plain
 * string.
 */
package oracle.mtg.util.text;

import java.text.MessageFormat;

public class MessageFormatter {

    public static String getMessage(String msg,Object[] args) {
        StringBuffer buf = new StringBuffer();
        MessageFormat format = new MessageFormat(msg);
        format.format( args , buf , null);
        return buf.toString();
    }
}
