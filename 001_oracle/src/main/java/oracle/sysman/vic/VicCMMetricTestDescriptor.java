/*
 * Describes an event test whose result texts come from localized messages. init reads a positional
 * key array into the message ids and other settings. getLongDisplayName builds a long name from
 * three of those ids. getResultString picks a message id by status and formats the result
 * arguments into it, putting the long name on each warning or critical line. Both methods create
 * the shared MessageBundle on first use from facility, so init must have set facility before
 * either one runs.
 */
package oracle.sysman.vic;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VicCMMetricTestDescriptor extends EventTestDescriptor
{
    /**
     * Message ids picked by getResultString: this one for status 20, alertMessageId for 25 and
     * clearMessageId for 15.
     */
    protected String warningMessageId;
    protected String alertMessageId;
    protected String clearMessageId;

    /**
     * Message ids read by getLongDisplayName; the texts for cartridgeId and classId fill {0} and
     * {1} of the longNameId message.
     */
    protected String cartridgeId;
    protected String classId;
    protected String longNameId;

    protected Locale      m_locale    = Locale.getDefault();
    /**
     * Created by whichever of getLongDisplayName or getResultString runs first, then shared by
     * both.
     */
    protected MessageBundle msgBundle = null ;


    public VicCMMetricTestDescriptor()
    {
        this.taskClassName =
            "oracle.sysman.vic.VicCMMetricTest";
        this.className =
            "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
    }

    public String getLongDisplayName()
    {
        if (msgBundle == null)
            msgBundle  = new MessageBundle(facility, m_locale);

        // With texts "Cart" and "Disk" and a long-name pattern "{0}: {1}", the result is "Cart:
        // Disk".
        String[] args = { msgBundle.getMessage(cartridgeId, false),
                          msgBundle.getMessage(classId, false)};

        return MessageFormat.format(msgBundle.getMessage(longNameId, false), args);
    }

    /**
     * Status 20 and 25 build one warning or critical line per position across the arguments. The
     * first argument is always dropped, and each remaining one is split on spaces; for args {"x",
     * "a b", "1 2"} this formats {name, "a", "1"} and then {name, "b", "2"}, and the lines are
     * joined by three spaces. A null or one-element args gives the default result.
     */
    public String getResultString(int status, String[] args)
    {
        if (msgBundle == null)
        {
            msgBundle = MessageBundle.getMessageBundle(facility, m_locale);
        }

        // Arguments without the first one; for args {"x","a b"} newargs is {"a b"}.
        String newargs[] = null;
        if ( args!=null && args.length>1 )
        {
            newargs = new String[args.length-1];
            System.arraycopy(args, 1, newargs, 0, args.length-1);
        }

        String msg;
        switch (status)
        {
            // Warning or Critical
            case 20:
            case 25:
            {
                String messType;
                if ( status==20 )
                    messType = warningMessageId;
                else
                    messType = alertMessageId;

                // newargs stays null when args is null or has fewer than two entries (a single
                // column result): that gives the default result.
                if ( newargs==null )
                {
                    msg = super.getResultString(status, args);
                    break;
                }

                String tok;
                int    ntok = newargs.length;

                StringTokenizer[] stk = new StringTokenizer[ntok];
                // Slot 0 holds the long name and slot i+1 the current token of argument i,
                // matching placeholders {0} to {ntok}.
                String[] aElms = new String[ntok+1];
                for (int i=0; i<ntok; i++)
                {
                    stk[i] = new StringTokenizer(newargs[i], " ");
                    aElms[i] = "";
                }
                StringBuffer msgs = new StringBuffer();
                boolean stop = false;

                // One pass per output line, and a line needs a token from every argument, so the
                // shortest argument sets the line count: for {"a b c","1 2"} two lines are built
                // and "c" is never shown.
                while (stop==false)
                {
                    // long display name of the test
                    aElms[0] = getLongDisplayName();

                    // take the next token of each argument until one runs out
                    for (int i=0; (stop==false && i<ntok); i++)
                    {
                        if (stk[i].hasMoreTokens()==true)
                        {
                            tok = stk[i].nextToken();
                            aElms[i+1] = tok;
                        }
                        else
                        {
                            stop = true;
                            break;
                        }
                    }
                    if (stop==false)
                    {
                        msg = MessageFormat.format(msgBundle.getMessage(messType, false), aElms);
                        msgs.append(msg);
                        msgs.append("   ");
                    }
                }

                msg = new String(msgs);
                // Removes the three spaces after the last line; if any argument holds no token at
                // all, no line is built and the result is empty.
                msg = msg.trim();
                break;
            }

            case 15:
            {
                // With args {"x","5"} the clear message gets "5" as {0}; otherwise the superclass
                // text is used.
                if ( newargs!=null )
                    msg = MessageFormat.format(msgBundle.getMessage(clearMessageId, false), newargs);
                else
                    msg = super.getResultString(status, args);
                break;
            }

            case 18:
            {
                if  ( newargs!=null )
                    msg = super.getResultString(status, newargs);
                else
                    msg = super.getResultString(status, args);

                break;
            }
            default:
            {
                msg = super.getResultString(status, args);
            }
        }
        return msg;
    }

    /**
     * keys order: facility, displayName, description, warning, alert and clear ids, cartridgeId,
     * classId, longNameId, helpId; a non-empty array with fewer than ten entries throws
     * ArrayIndexOutOfBoundsException.
     */
    public void init(String[] keys)
    {
        if ((keys != null) && (keys.length != 0))
        {
             int i = 0;
             facility = keys[i]; i++;
            displayName = keys[i]; i++;
             description = keys[i]; i++;
           warningMessageId = keys[i]; i++;
             alertMessageId = keys[i]; i++;
             clearMessageId = keys[i]; i++;
              cartridgeId = keys[i]; i++;
                   classId = keys[i]; i++;
                longNameId = keys[i]; i++;
                    helpId = keys[i]; i++;
        }
        // Runs for null or empty keys too, and always gets the full array.
        super.init(keys);
    }
}
