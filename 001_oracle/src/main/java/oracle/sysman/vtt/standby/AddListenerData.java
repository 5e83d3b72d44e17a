/*
 * Picks the listener an instance should register with in a block of listener configuration text,
 * and returns the edited text together with a connect descriptor. The constructor formats fixed
 * entry strings from the instance, host and Oracle home. addEntry then scans the text twice: first
 * it collects the names of SID_LIST_ entries, then it checks each named listener's address for the
 * TCP protocol. If one qualifies, modifyEntry splices a SID_DESC for the instance into that
 * listener's SID_LIST; otherwise a new listener named after the instance is appended with its SID
 * list. addedOK is shared between the two methods: modifyEntry clears it when it finds no SID_LIST
 * to edit, and addEntry reports it in its result.
 */
package oracle.sysman.vtt.standby;

import java.text.MessageFormat;
import java.util.StringTokenizer;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class AddListenerData
{

    /**
     * Starts true and only modifyEntry sets it false; addEntry returns its string form as the
     * fourth result element.
     */
    boolean addedOK;
    private String listenerBuf;
    private String listenerName;
    private String instanceName;
    /**
     * Defaults to the upper-cased instance name plus _LISTENER, e.g. instance orcl gives
     * ORCL_LISTENER; addEntry replaces it with the TCP listener it finds, if any.
     */
    private String goodListener;
    private String hostName;
    private String oraHome;
    private String listenerEntry;
    private String sidDescEntry;
    private String sidListEntry;
    private String addrEntry;
    private final String SID_LIST_FORMAT = "SID_LIST_{0}=(SID_LIST=(SID_DESC=(SID_NAME={1})(ORACLE_HOME={2})))";
    private final String LISTENER_FORMAT = "{0}=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=tcp)(HOST={1})(PORT=1521)))";
    private final String SID_DESC_FORMAT = "(SID_DESC=(SID_NAME={0})(ORACLE_HOME={1}))";
    private final String ADDRESS_FORMAT = "(ADDRESS=(PROTOCOL=tcp)(HOST={0})(PORT=1521))";
    private final String TNS_DESC = "(DESCRIPTION=(ADDRESS_LIST = (ADDRESS=(PROTOCOL=tcp)(HOST={0})(PORT={1})))(CONNECT_DATA=(SID={2})(ORACLE_HOME={3})(SERVER=DEDICATED)))";

    public AddListenerData(String listenerBuf, String instanceName, String hostName, String oraHome)
    {
        addedOK = true;
        this.listenerBuf = listenerBuf;
        this.instanceName = instanceName;
        this.hostName = hostName;
        this.oraHome = oraHome;
        // instanceName must not be null, since it is upper-cased here before anything else uses
        // it.
        goodListener = (new StringBuffer(String.valueOf(this.instanceName.toUpperCase()))).append("_LISTENER").toString();
        listenerName = goodListener;
        VxxtTRACE.out((new StringBuffer("AddListenerData:: \n\tlistenerName = ")).append(listenerName).append("\n\thostname = ").append(hostName).append("\n\torahome = ").append(oraHome).append("\n\tinstance = ").append(this.instanceName).toString());
        Object listenerArgs[] = {
            listenerName, hostName
        };
        Object sidListArgs[] = {
            listenerName, this.instanceName, oraHome
        };
        Object sidDescArgs[] = {
            this.instanceName, oraHome
        };
        Object addressArgs[] = {
            hostName
        };
        // Both the listener and address entries fix the port at 1521, which is why addEntry's
        // append path reports 1521 in the descriptor.
        listenerEntry = MessageFormat.format("{0}=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=tcp)(HOST={1})(PORT=1521)))", listenerArgs);
        VxxtTRACE.out((new StringBuffer("\tlistenerEntry = ")).append(listenerEntry).toString());
        sidListEntry = MessageFormat.format("SID_LIST_{0}=(SID_LIST=(SID_DESC=(SID_NAME={1})(ORACLE_HOME={2})))", sidListArgs);
        // sidDescEntry is what modifyEntry inserts into an existing SID_LIST; listenerEntry and
        // sidListEntry are used only when a new listener is appended.
        sidDescEntry = MessageFormat.format("(SID_DESC=(SID_NAME={0})(ORACLE_HOME={1}))", sidDescArgs);
        addrEntry = MessageFormat.format("(ADDRESS=(PROTOCOL=tcp)(HOST={0})(PORT=1521))", addressArgs);
    }

    /**
     * Returns null if the text starts a line with a failure to get the listener. Otherwise it
     * returns four strings: the chosen listener name, the full updated listener text, a connect
     * descriptor for the instance, and true or false from addedOK.
     */
    public String[] addEntry()
    {
        VxxtTRACE.out((new StringBuffer("AddListenerData::getInfo(): ")).append(Thread.currentThread().getName()).toString());
        // Splitting on both CR and LF treats CRLF and LF endings alike and drops empty lines.
        StringTokenizer lineTokenizer = new StringTokenizer(listenerBuf, "\r\n");
        String port = null;
        boolean inSidList = false;
        boolean sawOpenParen = false;
        int depth = 0;
        int listenerCount = 0;
        // At most ten names are kept; the loop stops once the array is full, so any later SID_LIST
        // entries are not considered.
        String listenerNames[] = new String[10];
        // Collect the listener names of all SID_LIST_<name> entries
        while (lineTokenizer.hasMoreTokens())
        {
            // Lines are upper-cased, so every name and keyword compared in this method is in upper
            // case.
            String line = lineTokenizer.nextToken().toUpperCase();
            if (line.startsWith("FAILED TO GET LISTENER"))
            {
                VxxtTRACE.out("AddListenerData::getInfo(): FAILED TO GET LISTENER");
                return null;
            }
            if (!line.startsWith("#"))

                if (line.startsWith("SID_LIST") || inSidList)
                {
                    StringTokenizer tokenizer = new StringTokenizer(line, " =)(", true);
                    if (line.startsWith("SID_LIST"))
                    {
                        depth = 0;
                        sawOpenParen = false;
                        inSidList = true;
                        String name = tokenizer.nextToken();
                        VxxtTRACE.out((new StringBuffer("AddListenerData::getInfo(): Deriving listener name from token ")).append(name).toString());
                        // Removes the 9-character SID_LIST_ prefix from the first token, e.g.
                        // SID_LIST_LISTENER becomes LISTENER.
                        name = name.substring(9);
                        listenerNames[listenerCount++] = name;
                        if (listenerCount >= listenerNames.length)
                            break;
                    }
                }
        }

        // Look for a listener whose address uses the TCP protocol
        String candidate = null;
        // Listeners are tried in the order their SID lists appear; the first one found with a TCP
        // address becomes the candidate and ends the loop.
        for (int l = 0; l < listenerCount && candidate == null; l++)
        {
            boolean inEntry = false;
            String name = listenerNames[l];
            // Each name rescans the whole text from the top to find its own definition, skipping
            // comment lines.
            StringTokenizer entryTokenizer = new StringTokenizer(listenerBuf, "\r\n");
            entryLoop:
            while (entryTokenizer.hasMoreTokens())
            {
                String line = entryTokenizer.nextToken().toUpperCase();
                if (!line.startsWith("#"))

                    if (inEntry || name != null && startsWithName(line, name))
                    {
                        // startsWithName stops a listener named L from matching a line that begins
                        // with LX. Once a line matches, inEntry keeps the following lines in the
                        // entry until its parentheses balance.
                        if (!inEntry)
                        {
                            sawOpenParen = false;
                            inEntry = true;
                            depth = 0;
                        }
                        // Delimiters come back as tokens so that parentheses can be counted.
                        StringTokenizer tokenizer = new StringTokenizer(line, " =)(", true);
                        while (tokenizer.hasMoreTokens())
                        {
                            String token = tokenizer.nextToken();
                            if (token.equals("("))
                            {
                                if (depth == 0)
                                    sawOpenParen = true;
                                depth++;
                            }
                            else if (token.equals(")"))
                                depth--;
                            // The entry ends when its first opening parenthesis is closed; for
                            // L=(A(B)) the depth goes 1, 2, 1, 0, and the scan of this listener
                            // stops at the last ), without reading the rest of the text.
                            if (sawOpenParen && depth == 0)
                                break entryLoop;
                            if (token.equalsIgnoreCase("ADDRESS"))
                                VxxtTRACE.out("\tFound an address");
                            if (token.equalsIgnoreCase("HOST"))
                            {
                                // Skips separators to reach the value after HOST; the value is
                                // only traced.
                                for (token = tokenizer.nextToken();token.equals(" ") || token.equals("=") || token.equals(")") || token.equals("(");token = tokenizer.nextToken());
                                VxxtTRACE.out((new StringBuffer("\t")).append(name).append(" is on host ").append(token).toString());
                                continue;
                            }
                            if (token.equalsIgnoreCase("PROTOCOL"))
                            {
                                for (token = tokenizer.nextToken();token.equals(" ") || token.equals("=") || token.equals(")") || token.equals("(");token = tokenizer.nextToken());
                                VxxtTRACE.out((new StringBuffer("\t")).append(name).append(" protocol = ").append(token).toString());
                                // Because the line was upper-cased, PROTOCOL=tcp in the text
                                // matches TCP here.
                                if (token.equals("TCP"))
                                    candidate = name;
                                continue;
                            }
                            if (token.equalsIgnoreCase("KEY"))
                            {
                                for (token = tokenizer.nextToken();token.equals(" ") || token.equals("=") || token.equals(")") || token.equals("(");token = tokenizer.nextToken());
                                VxxtTRACE.out((new StringBuffer("\t")).append(name).append(" key = ").append(token).toString());
                            }
                            else
                            if (token.equalsIgnoreCase("PORT"))
                            {
                                // port is not reset between listeners, so it holds the last PORT
                                // value read in any scanned entry; that value goes into the
                                // descriptor when a candidate is found.
                                for (port = tokenizer.nextToken();port.equals(" ") || port.equals("=") || port.equals(")") || port.equals("(");port = tokenizer.nextToken());
                                VxxtTRACE.out((new StringBuffer("\t")).append(name).append(" port = ").append(port).toString());
                            }
                        }
                    }
            }
        }

        String result[] = new String[4];
        if (candidate != null)
        {
            goodListener = candidate;
            VxxtTRACE.out((new StringBuffer("AddListenerData::getInfo(): Found candidate listener: ")).append(candidate).toString());
            result[0] = goodListener;
            // modifyEntry may clear addedOK, which is why result[3] is filled only after this
            // call.
            result[1] = modifyEntry(goodListener);
        } else
        {
            VxxtTRACE.out("AddListenerData::getInfo(): No candidate listeners. Additing new entry");
            // The original text is kept unchanged, with the new listener entry and its SID list
            // appended after it.
            StringBuffer buffer = new StringBuffer(listenerBuf);
            buffer.append((new StringBuffer(String.valueOf(listenerEntry))).append("\n").toString());
            buffer.append(sidListEntry);
            result[0] = goodListener;
            result[1] = buffer.toString();
            // Matches the port fixed in the appended listener entry, so the descriptor points at
            // the new listener.
            port = "1521";
        }
        result[2] = MessageFormat.format("(DESCRIPTION=(ADDRESS_LIST = (ADDRESS=(PROTOCOL=tcp)(HOST={0})(PORT={1})))(CONNECT_DATA=(SID={2})(ORACLE_HOME={3})(SERVER=DEDICATED)))", hostName, port, instanceName, oraHome);
        result[3] = (new Boolean(addedOK)).toString();
        return result;
    }

    /**
     * True when line begins with name and is followed by end of line, '=', or whitespace; e.g.
     * name L matches L =( and L=( but not LX=(.
     */
    private static boolean startsWithName(String line, String name)
    {
        if (!line.startsWith(name))
            return false;
        if (line.length() == name.length())
            return true;
        char next = line.charAt(name.length());
        return next == '=' || Character.isWhitespace(next);
    }

    /**
     * Rebuilds the listener text line by line and inserts sidDescEntry after the first = that
     * follows the SID_LIST keyword in the SID_LIST_<listener> entry. It returns the original text
     * unchanged if that SID list already names the instance. It also returns the original text,
     * with addedOK cleared, if no SID_LIST keyword was found.
     */
    private String modifyEntry(String listener)
    {
        VxxtTRACE.out((new StringBuffer("AddListenerData::modifyEntry(): ")).append(Thread.currentThread().getName()).toString());
        StringTokenizer lineTokenizer = new StringTokenizer(listenerBuf, "\r\n");
        StringBuffer result = new StringBuffer();
        boolean inListener = false;
        boolean foundSidList = false;
        boolean passThrough = false;
        boolean descAdded = false;
        do
        {
            if (!lineTokenizer.hasMoreTokens())
                break;
            String rawLine = lineTokenizer.nextToken();
            // Unlike addEntry, case is kept here so copied lines stay exact; the listener and
            // instance names are compared ignoring case instead.
            String line = rawLine;
            // A line starting with # fails this test and none of the branches below append it, so
            // comment lines are left out of the result.
            if (!line.startsWith("#"))
                if (line.startsWith("SID_LIST") || inListener)
                    if (passThrough)
                    {
                        result.append((new StringBuffer(String.valueOf(rawLine))).append("\n").toString());
                    } else
                    {
                        StringTokenizer tokenizer = new StringTokenizer(line, " =)(", true);
                        StringBuffer entryBuffer = new StringBuffer();
                        if (line.startsWith("SID_LIST"))
                        {
                            String firstToken = tokenizer.nextToken();
                            // A SID list for another listener is copied as it is; substring(9)
                            // drops the SID_LIST_ prefix before comparing.
                            if (!firstToken.substring(9).equalsIgnoreCase(listener))
                            {
                                result.append((new StringBuffer(String.valueOf(rawLine))).append("\n").toString());
                                continue;
                            }
                            VxxtTRACE.out((new StringBuffer("AddListenerData::modifyEntry(): found listener name in token ")).append(firstToken).toString());
                            entryBuffer.append(firstToken);
                            // inListener is never cleared, so every later non-comment line is
                            // re-tokenized; because delimiters are kept, joining the tokens gives
                            // back the same line.
                            inListener = true;
                        } else
                        if (!inListener)
                        {
                            result.append((new StringBuffer(String.valueOf(rawLine))).append("\n").toString());
                            continue;
                        }
                        do
                        {
                            if (!tokenizer.hasMoreTokens())
                                break;
                            String token = tokenizer.nextToken();
                            VxxtTRACE.out((new StringBuffer("AddListenerData::modifyEntry(): Processing token ")).append(token).toString());
                            entryBuffer.append(token);
                            // foundSidList carries across lines, so the SID_LIST keyword may sit
                            // on a later line than the SID_LIST_<listener> name.
                            if (token.equalsIgnoreCase("SID_LIST"))
                            {
                                foundSidList = true;
                            } else
                            {
                                if (!foundSidList)
                                    continue;
                                // Only SID_NAME values from the original text are checked, because
                                // the inserted description is appended as one string and never
                                // tokenized. With instance orcl, an existing (SID_NAME=ORCL) makes
                                // the method return listenerBuf untouched.
                                if (descAdded && token.equalsIgnoreCase("SID_NAME"))
                                {
                                    String value = tokenizer.nextToken();
                                    entryBuffer.append(value);
                                    for (;value.equals(" ") || value.equals("=") || value.equals(")") || value.equals("(");entryBuffer.append(value))
                                        value = tokenizer.nextToken();

                                    if (value.equalsIgnoreCase(instanceName))
                                    {
                                        VxxtTRACE.out((new StringBuffer("\tFound existing entry for instance ")).append(instanceName).toString());
                                        return listenerBuf;
                                    }
                                } else
                                if (!descAdded && !descAdded && token.equals("="))
                                {
                                    entryBuffer.append(sidDescEntry);
                                    VxxtTRACE.out((new StringBuffer("AddListenerData::modifyEntry(): Done. Outputing ")).append(entryBuffer).toString());
                                    descAdded = true;
                                }
                            }
                        } while (true);
                        // Each rebuilt line ends with LF, whatever the original line ending was.
                        result.append((new StringBuffer(String.valueOf(String.valueOf(entryBuffer)))).append("\n").toString());
                    }
                else
                    result.append((new StringBuffer(String.valueOf(rawLine))).append("\n").toString());
        } while (true);
        if (!foundSidList)
        {
            addedOK = false;
            VxxtTRACE.out("AddListenerData::modifyEntry(): WARNING: didn't find SID_LIST to add to; returning original content");
            return listenerBuf;
        } else
        {
            VxxtTRACE.out((new StringBuffer("AddListenerData::modifyEntry(): Returning: \n")).append(result.toString()).toString());
            return result.toString();
        }
    }
}
