package oracle.sysman.vdg;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vxx.VxxNameValuePair;

/**
 * This class reads through a flat text file and parses each line into a
 * VdnTargetItem object.  Each line describes the configuration of a target
 * object and is of the format:
 *
 *    <name>=(<type>,<nodename>,<tnsname>,<userdata>...)
 *
 * where:
 *
 *     <name>     - the name of the target object
 *     <type>     - the V1 type of the target object
 *     <nodename> - the hostname for the node on which this target is hosted
 *     <tnsname>  - the TNS address
 *     <userdata> - the remaining comma separated fields
 *
*/
public class ServicesOraParser
{
    /**
     * Starts as the node name from the constructor; parseLine and readFile may replace it with a
     * name taken from the file.
     */
    public String           v1AgentName = null;

    /**
     * Set once a node, database or listener entry has supplied v1AgentName, so later entries
     * cannot override it.
     */
    private boolean         agentNameFoundFromPrimaryTargets = false;
    /**
     * Set when the file holds a node entry; if it stays false, readFile appends a node target of
     * its own.
     */
    private boolean         nodeEntryFound = false;
    private String          m_NodeName = null;

    private static final VxxNameValuePair [] EMPTY_PROPS = new VxxNameValuePair[0];
    private VxxNameValuePair agentVersionProp_;
    
    /**
     * The agent version is kept as a property so it can be attached to whichever node target gets
     * reported.
     */
    public ServicesOraParser(String nodename, String agVersion)
    {
        m_NodeName = nodename;
        v1AgentName = m_NodeName;
        agentVersionProp_ = new VxxNameValuePair("agentVersion", agVersion);
    }

    /** Create the userdata string for the database type in a parse()-able
     * form.
     *
     * If the data field contains the open parentheses character "(" it is
     * returned unchanged. Otherwise it is wrapped as a property list with
     * a single "lsnrs" property.
     *
     * @param userData UserData for DB target as formatted in file.
     * @return userData in parseable string.
     */
    String fmtParseableDBUserData(String userData) {
        // Example: "L1" becomes "(PROPS=(lsnrs=L1))", while "(PROPS=(x=1))" is returned as it is.
        final String    OPEN_PAREN = "(";
        StringBuffer    sb = new StringBuffer("(PROPS=(");
        
        sb.append("lsnrs");
        sb.append("=");
        
        /* If the userdata string already contains a "(" we assume it is a
         *  correctly formatted string.
         */
        if (userData.indexOf(OPEN_PAREN) == -1) {
            sb.append(userData);
            sb.append("))");
            userData = sb.toString();
        }
        return userData;
    }
    

    /**
     * Parses a single line from the configuration file into a
     * VdnTargetItem object.  Each line describes the configuration of
     * a target object and is of the format:
     *
     *    <name>=(<type>,<nodename>,<tnsname>,<userdata>...)
     *
     * Def of Terms:
     *     name     - the name of the target object
     *     type     - the V1 type of the target object
     *     nodename - the node on which this target is hosted
     *     tnsname  - the TNS address
     *     userdata - the remaining fields, joined with commas
     *
     * @param line  string from config input file
     * @return VdnTargetItem object
     **/
    private VdnTargetItem parseLine(String line)
    {
        VdnTargetItem item;
        String        userdata;

        // Delimiters are returned as tokens, so the token after the name is the "=" itself and any
        // later "=" in the value is kept.
        StringTokenizer st = new StringTokenizer(line, "=", true);

        // readFile passes only trimmed, non-empty lines, so this branch is reached only when other
        // callers pass a blank line.
        if (st.countTokens() <= 0)
        {
            return null;    // it's just a blank line
        }

        item = new VdnTargetItem();

        item.targetName = st.nextToken().trim();

        //skip the delimiter "="
        st.nextToken();

        // join the remaining tokens so that any further "=" are preserved
        userdata = null;
        while (st.hasMoreTokens())
        {
            userdata += st.nextToken();
        }

        // Keeps only the text between the first "(" and the last ")", so nested parentheses in
        // userdata survive.
        String mdString = userdata.substring(userdata.indexOf('(')+1,
           userdata.lastIndexOf(')'));

        // First get target type, node and TNS address,
        // then the remaining fields as userdata
        st = new StringTokenizer(mdString, ",", false);

        // cvt to V2  name
        String v1TargType = st.nextToken().trim();
        // The file holds V1 type names; every check below uses the mapped V2 name.
        item.targetType = VdgV1DiscoveryAdapter.Instance().mapV1ToV2TargetType(v1TargType);

        // The type, node and TNS fields are required; a line with fewer than three fields makes
        // nextToken throw NoSuchElementException.
        item.nodeName = st.nextToken().trim();
        item.TNSAddr = st.nextToken().trim();
        item.userData = new String("");
        int count = 0;
        // Empty fields are lost here, because StringTokenizer merges runs of commas. For example,
        // "t,n,a,l1,,l2" gives userData "l1,l2".
        while (st.hasMoreTokens())
        {
            if (count > 0)
                item.userData += ",";
            item.userData += st.nextToken().trim();
            count++;
        }

        try {
       	    // A bad userdata string costs only the properties; the target is still returned.
       	    item.targetProperties = parseUserData(item.targetType,item.userData);  // Now parse it
        } catch (ParseException e) {     // On parse fail, just skip. 
            item.targetProperties = EMPTY_PROPS; 
        }

        // Append the agent version property to a node target.
        if (item.targetType.equalsIgnoreCase("oracle_sysman_node")) {
            // A new array one slot longer is built with the shared version property in the last
            // slot, so a node always reports agentVersion.
            VxxNameValuePair [] oldProps = item.targetProperties;
            item.targetProperties = new VxxNameValuePair[oldProps.length+1];
            System.arraycopy(oldProps, 0, item.targetProperties, 0, oldProps.length);
            item.targetProperties[oldProps.length] = agentVersionProp_;
        }
        
        // Node properties are not read from this file; set empty for all types
        item.nodeProperties = EMPTY_PROPS;
        
        // A node entry's own name becomes the agent name, and the target is reported under the
        // local node name.
        if (item.targetType.equalsIgnoreCase("oracle_sysman_node"))
        {
            v1AgentName = item.targetName;
            item.targetName = m_NodeName;
            nodeEntryFound = true;
            agentNameFoundFromPrimaryTargets = true;
        } else if (item.nodeName.length() > 0 && !nodeEntryFound &&
                   !agentNameFoundFromPrimaryTargets &&
                   (item.targetType.equalsIgnoreCase("oracle_sysman_database") ||
                    item.targetType.equalsIgnoreCase("oracle_sysman_listener"))) {
            // A database or listener can supply the agent name only while no node entry or earlier
            // primary target has done so.
            v1AgentName = item.nodeName;
            agentNameFoundFromPrimaryTargets = true;
        }
        // every target is reported on the local node name
        item.nodeName = m_NodeName;

        VdgDebug.trace (item.toString());
        return item;
    }

    /** Parse userdata properties from the string passed to us.
     *
     * @param type The type of the target
     * @param userData The userdata string to be parsed
     * @return An array of VxxNameValuePair objects containing the parsed properties
     * @throws ParseException If the parse fails.
     */
    VxxNameValuePair[] parseUserData(String type,String userData)
      throws ParseException
    {
        // Blank userdata yields the shared empty array without invoking the properties parser.
        VxxNameValuePair[]  props = EMPTY_PROPS;
        VdgTargetPropertiesParser pp = null;

        if (userData.trim().length() == 0) {
            return props;
        }
        
        // If a database then we transform the userdata to a parseable string.
        // Already parseable data is left unchanged.
        
        if (type.equalsIgnoreCase("oracle_sysman_database")) {
            // Database userdata may be a bare listener list, so it is wrapped into the PROPS form
            // before parsing.
            userData = fmtParseableDBUserData(userData);
        }              
        try {
            pp = new VdgTargetPropertiesParser(userData);
            props = pp.getProperties();
        }
        catch (ParseException pe) {
            VdgDebug.warn("Parsing failed for " + type + " userData " + 
                          userData + " : " + pe.getMessage());
           // The warning is logged here, and the exception is rethrown so that parseLine can fall
           // back to no properties.
           throw pe;
        }
        return props;
    }

    /**
     * Opens and parses a configuration text file and creates a VDF data
     * structure which is returned.
     *
     * @param filename  the file to open
     * @return a Vector of VdnTargetItem elements
     * @exception   VdgException    will be used to alert System Manager of a
     *              configuration or access problem
     */
    public Vector readFile(String filename)
        throws VdgException
    {
        VdnTargetItem item;
        String        entry;

        Vector vdf = new Vector();

        BufferedReader reader = null;
        FileInputStream fileStream = null;

        try
        {
            // read the file as UTF-8
            fileStream = new java.io.FileInputStream(filename);
            // An IOException while opening or reading the file is reported as VdgException "4026".
            reader = new java.io.BufferedReader(new InputStreamReader(fileStream, "UTF8"));

            while ((entry = reader.readLine()) != null)
            {
                entry = entry.trim();
                if (entry.length() > 0)
                {
                    item = parseLine(entry);
                    if (item != null)
                    {
                        // Omit paging targets
                        if("oracle_sysman_paging".equalsIgnoreCase(item.targetType)) {
                            // Paging targets are parsed, which can still set the agent name, but
                            // they are never added to the result.
                            VdgDebug.trace("VdgV1DiscoveryAdapter::readFile() : Ignoring Paging target "+item.targetName);
                        } else {  
                            vdf.addElement(item);
                        }
                    }
                }
            }
        }
        catch (IOException e)
        {
            VdgDebug.error("VdgV1DiscoveryAdapter::readFile() : " + e);
            throw new VdgException(
              "4026",
              "Error while accessing " + filename);
        }
        finally
        {
            // Closing the BufferedReader also closes the wrapped FileInputStream.
            try
            {
                if (reader != null)
                {
                    reader.close();
                }
            }
            catch (IOException e)
            {
                VdgDebug.error("VdgV1DiscoveryAdapter::readFile() : " + e);
                throw new VdgException(
                  "4026",
                  "Error while closing " + filename);
            }
        }

        /*
         * if no agent name came from a node, database or listener entry,
         * take the node name of the first entry in the vector.
         */
        if (!agentNameFoundFromPrimaryTargets && vdf.size() > 0)
        {
            // parseLine has already set every item's nodeName to m_NodeName, so this fallback
            // yields the local node name.
            item = (VdnTargetItem)vdf.elementAt(0);
            v1AgentName = item.nodeName;
        }

        // add the node entry if it is not available
        if (!nodeEntryFound)
        {
            // This guarantees that the result always contains exactly one node target, carrying
            // the agent version.
            vdf.addElement(new VdnTargetItem("oracle_sysman_node",
               m_NodeName, m_NodeName, "", "",
               new VxxNameValuePair[]{agentVersionProp_}, EMPTY_PROPS));
        }
       
        return vdf;
    }
}
