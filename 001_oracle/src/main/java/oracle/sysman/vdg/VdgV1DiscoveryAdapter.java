/*
 * Reads a v1 agent's version and discovers its targets. It copies dbsnmp.ver or services.ora from
 * the agent into the local directory named by the oms.vdg.temp_dir system property, parses the
 * copy, then deletes it. A single shared instance, obtained through Instance(), holds two tables
 * that map target type names in both directions; they are filled once in the constructor and only
 * read afterwards. The test driver shows the call order: initialise the connection manager, read
 * the version, then pass the product version to getTargetList.
 */
package oracle.sysman.vdg;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vdg.vdgConn.VdgConnection;
import oracle.sysman.vdg.vdgConn.VdgConnectionManager;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vxx.VxxConst;

 /**
  * This class provides convenience methods to the VdgAgentGateway
  * class to perform application specific(in this case discovery)
  * logic on a v1 agent.
 */

class VdgV1DiscoveryAdapter
{
	/**
	 * Remote file fetched for target discovery; its local copy is named "<agent
	 * name>.services.ora" inside the temp directory.
	 */
	private static final String    V1_AGENT_DISCOVERY_FILENAME_ = "services.ora";
	/**
	 * Remote file fetched when the connection info holds no RPC version; its local copy is named
	 * "<agent name>.dbsnmp.ver".
	 */
	private static final String    V1_AGENT_VERSION_FILENAME_   = "dbsnmp.ver";

    // The tables are to store mapping between v1 formal target types and 
	// corresponding v2 formal target types. The first table is for mapping 
	// types from v1 to v2. The second one is for doing a reverse mapping,
	// namely from v2 to v1
	private Hashtable              v1typeMap_ = new Hashtable();
	/**
	 * Keys here are lowercase and keys in v1typeMap_ are uppercase, matching how the two mapping
	 * methods normalise input; a new type needs an entry in both tables to map both ways.
	 */
	private Hashtable              v2typeMap_ = new Hashtable();

    // singleton instance
    static private VdgV1DiscoveryAdapter instance_ = null;

    // v1 formal target types
    static private String V1_TYPE_ORACLE_DATABASE = "ORACLE_DATABASE";
    static private String V1_TYPE_ORACLE_LISTENER = "ORACLE_LISTENER";
    static private String V1_TYPE_ORACLE_NODE = "ORACLE_NODE";
    static private String V1_TYPE_OPS_DATABASE = "OPS_DATABASE";
    static private String V1_TYPE_OPS_INSTANCE = "OPS_INSTANCE";

    /**
     * Private so the tables are built only through Instance().
     */
    private VdgV1DiscoveryAdapter()
    {
        // populate the v1 to v2 type mappings
        v1typeMap_.put(V1_TYPE_ORACLE_DATABASE, "oracle_sysman_database");
        v1typeMap_.put(V1_TYPE_ORACLE_LISTENER, "oracle_sysman_listener");
        v1typeMap_.put(V1_TYPE_ORACLE_NODE, "oracle_sysman_node");
        v1typeMap_.put(V1_TYPE_OPS_DATABASE, "oracle_sysman_ops");
        v1typeMap_.put(V1_TYPE_OPS_INSTANCE, "oracle_sysman_opsinst");

        // populate the reverse, v2 to v1 mappings
        v2typeMap_.put("oracle_sysman_database", V1_TYPE_ORACLE_DATABASE);
        v2typeMap_.put("oracle_sysman_listener", V1_TYPE_ORACLE_LISTENER);
        v2typeMap_.put("oracle_sysman_node", V1_TYPE_ORACLE_NODE);
        v2typeMap_.put("oracle_sysman_ops", V1_TYPE_OPS_DATABASE);
        v2typeMap_.put("oracle_sysman_opsinst", V1_TYPE_OPS_INSTANCE);
    }

    /**
     * Synchronized so concurrent first calls create one instance; if the constructor throws, the
     * trace is printed, null is returned and the next call tries again.
     */
    public static synchronized VdgV1DiscoveryAdapter Instance() {
        if(instance_ == null)
        {
            try {
                instance_ = new VdgV1DiscoveryAdapter();
            } catch(Exception e) {
                e.printStackTrace();            
            }
        }
        return instance_;
    }

    /**
     * Returns {RPC version, product version}: values already held by the connection are used when
     * the RPC version is non-empty, otherwise a file-out connection for the same node is opened
     * and dbsnmp.ver is parsed.
     */
    public String[] getAgentVersionInfo(VdgConnection rpcConn)
    throws VdgException {
        String nodeName = rpcConn.getAgentName();

        VdgConnection fileOutConn = null;
        String[] agentVersionInfo    = new String[2];
        String   agentRPCVersion  = null;	  // rpc version of the agent
        String   agentProdVersion = null;      // product version of the agent
        try {
            // see if we already have the version information in the
            // connection info string.
            agentRPCVersion = rpcConn.getAgentRPCVer();
            // Only the RPC version decides whether the file is read; the product version is
            // returned as the connection gives it.
            agentProdVersion = rpcConn.getAgentProdVer();

            // Couldn't get version info from connection info
            // so go get version info from dbsnmp.ver file on node.
            if (agentRPCVersion == null || agentRPCVersion.length() == 0)
            {
                // Get the file out connection
                fileOutConn = VdgConnectionManager.instance().
                                     getFileOutConnection(nodeName);
                // The file-out connection opened here is released in the finally block whether
                // parsing succeeds or throws.
                VdgV1DbsnmpVer v1Ver = getAgentVersionInfo_(fileOutConn);
                agentRPCVersion = v1Ver.m_rpcVersion;
                agentProdVersion = v1Ver.m_agentVersion;
            }
            agentVersionInfo[0] = agentRPCVersion;
            agentVersionInfo[1] = agentProdVersion;
        }
        catch(VdgException e)
        {
            // Code 4009 is rethrown quietly; every other code prints a stack trace first, and in
            // both cases the caller receives the original exception.
            if (!(e.intValue.equalsIgnoreCase("4009")))
            {
                e.printStackTrace();
            }

			// rethrow the exception to keep the error code
			throw e;	
        }
		finally {
			// A failed release is only logged, so it neither hides the version result nor replaces
			// the exception already being thrown.
			try {
			    if (fileOutConn != null)
				    VdgConnectionManager.instance().releaseFileOutConnection(fileOutConn);
				}
			catch (Exception e1) {
				e1.printStackTrace();
				VdgDebug.error(
				    "VdgAgentGatewayImpl::getAgentVersionInfo() : " + e1);
			}
        }
        return agentVersionInfo;
}

    /**
     * Copies dbsnmp.ver into the temp directory, scans it for the product version and RPC level,
     * deletes the copy and returns both; every failure surfaces as VdgException, with code 4041
     * unless the transfer failed with 4009.
     */
    private VdgV1DbsnmpVer getAgentVersionInfo_(VdgConnection conn)
    throws VdgException
    {
        String fileName = System.getProperty("oms.vdg.temp_dir") +
                          VxxConst.FILE_SEPARATOR +
                          conn.getAgentName() + "." +
                          V1_AGENT_VERSION_FILENAME_;

        // If file already exists, force a clean-up first
        File serviceFile = new File(fileName);
        // A copy left from an earlier call is removed first so the parse below only ever reads a
        // freshly transferred file; if it cannot be removed the method stops with 4041.
        if(serviceFile.exists())
        {
            if(!serviceFile.delete())
            {
				VdgDebug.error(
                    "VdgV1DiscoveryAdapter::getAgentVersionInfo_() : " +
                    "Error while removing " + fileName);
				throw (new VdgException("4041", "Error while removing " + fileName));
            }
        }

		try
		{
            conn.getFile(fileName, V1_AGENT_VERSION_FILENAME_);
		}
		catch (VdgException e)
		{
            // Transfer failures keep code 4009 and all other codes become 4041; the original code
            // is also appended to the message.
            String errCode = e.intValue;
		    if (! errCode.equals("4009")) {
                errCode = "4041";
            }

			throw new VdgException
              (errCode, "Error while transferring " + 
                        V1_AGENT_VERSION_FILENAME_ + " from agent : " +
                        e.intValue);
		}

        BufferedReader instream = null;
        String st;
        String productInfo  = "";
        final String productString = "Version";
        // 7 is the length of "Version", so the text after that word is kept; 9 is the length of a
        // five-part version such as the one in the comment.
        final int    productVersionHdrLen = 7; //Version:
        final int    productVersionLen   = 9; //9.2.0.0.0
        final String rpcVerString = "rpc_level_cur=";
        // 14 is the length of "rpc_level_cur=", so the value starts right after the '='.
        final int    rpcVerHdrLen          = 14; //rpc_level_cur=
        String rpcInfo = "";
        try {
            instream = new BufferedReader(new InputStreamReader(new FileInputStream (fileName)));

            // Every line is read and later matches overwrite earlier ones, so order matters: a
            // product line that follows the rpc line replaces the 8.2.0.0.0 set there.
            while ((st = instream.readLine()) != null)
            {
                st = st.trim();
                if (st.length() <= 0)
                {
                    continue;
                }
                // Both words are matched case-sensitively, and this test runs first, so a line
                // holding both a product header and rpc_level_cur= is treated only as a product
                // line.
                if (st.indexOf("product") != -1
                    && st.indexOf(productString) != -1)
                {
                    int hdrLoc = st.indexOf(productString);
                    // Example: "product Version 9.2.0.1.0 Production" yields " 9.2.0.1.0
                    // Production" after the header, "9.2.0.1.0 Production" after trim, and
                    // "9.2.0.1.0" after the cut to 9 characters.
                    productInfo = st.substring(hdrLoc + productVersionHdrLen).trim();
                    // trim off version patch info
                    if (productInfo.length() >= productVersionLen)
                        productInfo = productInfo.substring(0, productVersionLen);
                }
                else if (st.indexOf(rpcVerString) != -1)
                {
					int hdrLoc = st.indexOf(rpcVerString);
					rpcInfo = st.substring(hdrLoc + rpcVerHdrLen).trim();
                    // An rpc level of 2.0 or higher overrides the
                    // product version.
                    if (rpcInfo.compareTo(new String("2.0")) >= 0) 
                    {
                        // The level is compared as a string, so "2.1" replaces the product version
                        // with 8.2.0.0.0 while "1.5" leaves it untouched.
                        productInfo = new String("8.2.0.0.0");
                    }
                }
            }
        }
        catch (IOException ioe)
        {
			VdgDebug.error(
                "VdgV1DiscoveryAdapter::getAgentVersionInfo_() : " + ioe);
			throw new VdgException("4041", 
                        "Error while accessing " + fileName);
        }
        finally {
            // Closing and deleting run in finally, so the local copy is removed after success and
            // after a read failure alike; a failure here throws 4041, which replaces any exception
            // already in flight.
            try {
                if (instream != null)
                    instream.close();
            } catch (IOException ioe) {
                VdgDebug.error(
                    "VdgV1DiscoveryAdapter::getAgentVersionInfo_() : " + ioe);
			    throw new VdgException("4041", 
                    "Error while closing " + fileName);
            }
            serviceFile = new File(fileName);
            if (serviceFile.exists())
            {
                if (!serviceFile.delete())
                {
		            VdgDebug.error(
                        "VdgV1DiscoveryAdapter::getTargetList() : " +
                        "Error while removing " + fileName);
                    throw (
                        new VdgException ("4041", 
                        "Error while removing " + fileName));
                }
            }
        }

        // A file missing either line leaves the matching value as "", so the result is rejected
        // here with 4041; a product value shorter than 9 characters is rejected too.
        if (productInfo == null || 
            productInfo.length() < productVersionLen ||
            rpcInfo == null || rpcInfo.length() == 0)
        {
            VdgDebug.error(
                "VdgV1DiscoveryAdapter::getAgentVersionInfo_() : " +
                "Error while parsing " + fileName);
            throw (
                new VdgException ("4041", 
                "Error while parsing " + fileName));
        }
 
        return new VdgV1DbsnmpVer(productInfo, rpcInfo);
    }

	/**
	 * This method returns the target list for a v1
	 * agent by fetching the services.ora file from the 
	 * agent and extracting the information required for
	 * target discovery.
	 * @param conn The file out connection whose discovery
	 *             target list is to be got.
	 * @param agentProdVer The product version of the agent,
	 *                     passed to the services.ora parser
	 * @param nodeNameOutParam Receives the node name as
	 *                         reported by the agent
     * @return the discovered targets
	 * @exception VdgException Thrown when any type of error
	 *            occurs
	**/
	public synchronized VdnTargetItem[] getTargetList(
        VdgConnection conn,
		String        agentProdVer,
        String []     nodeNameOutParam)
    throws VdgException
	{
        // The whole method is synchronized on the shared instance, so discovery for different
        // nodes runs one call at a time.
        String nodeName = conn.getAgentName();
        VdnTargetItem[] results = null;

        VdgDebug.traceCode("<:VdgV1DiscoveryAdapter: getTargetList()>");

        // Same naming scheme as the version file, but every failure in this method is reported as
        // 4026.
        String fileName = System.getProperty("oms.vdg.temp_dir") +
                          VxxConst.FILE_SEPARATOR +
                          nodeName + "." +
                          V1_AGENT_DISCOVERY_FILENAME_;
        // If file already exists, force a clean-up first
        File serviceFile = new File(fileName);
        // Clearing a stale copy first means the parser never reads a file left behind by an
        // earlier call.
        if(serviceFile.exists())
        {
            if(!serviceFile.delete())
            {
				VdgDebug.error(
                    "VdgV1DiscoveryAdapter::getTargetList() : " +
                    "Error while removing " + fileName);
				throw (new VdgException("4026", "Error while removing " + fileName));
            }
        }

		try
		{
            conn.getFile(fileName, V1_AGENT_DISCOVERY_FILENAME_);
		}
		catch (VdgException e)
		{
			// Unlike the version transfer, no code is kept here: 4009 also becomes 4026, with the
			// original code only in the message.
			throw (new VdgException ("4026", "Error while transferring " + 
                                  V1_AGENT_DISCOVERY_FILENAME_ + " from agent : " +
                                  e.intValue));
		}

		    // Now that we have the services.ora info in services.ora file.
		    // Open the file and parse it
		    ServicesOraParser parser = new ServicesOraParser(nodeName, agentProdVer);
            // The product version passed in goes to the parser; if readFile throws, the delete
            // below is skipped and the stale copy is cleared at the start of the next call.
            Vector vector = parser.readFile(fileName);
            // The caller must supply an array of at least one element; only slot 0 is written,
            // with the name the parser read from the agent's file.
            nodeNameOutParam[0] = parser.v1AgentName;
			// Delete file now
			serviceFile = new File(fileName);
			if (serviceFile.exists())
			{
				if (!serviceFile.delete())
				{
		            VdgDebug.error(
                        "VdgV1DiscoveryAdapter::getTargetList() : " +
                        "Error while removing " + fileName);
                    throw (
                        new VdgException ("4026", "Error while removing " + fileName));
				}
			}
            // An empty vector gives an empty array, never null.
            results = new VdnTargetItem[vector.size()];
            vector.copyInto(results);
        return results;
    }

    // Test driver.
	public static void main(String args[]) {
        // Expects exactly two arguments, the domain and the node; anything else prints usage and
        // exits.
        if (args.length != 2) {
            System.out.println("Usage is java oracle.sysman.vdg.VdgV1DiscoveryAdapter <domainName> <nodeName>");
            System.exit(-1);
        }

        VdgConnection rpcConn = null;
        VdgConnection fileOutConn = null;
        try {
            String td = args[0];
            String node = args[1];

            VdgV1DiscoveryAdapter adapter = VdgV1DiscoveryAdapter.Instance();

            // Init connection manager to domain in args[0]
            VdgConnectionManager.init(td);
            // The connection manager must be initialised with the domain before any connection is
            // requested; Instance() does not depend on it.
            rpcConn = VdgConnectionManager.instance().getRPCOutConnection(node);

            // information about agent and agent rpc
            String agentInfo[] = adapter.getAgentVersionInfo(rpcConn);

            // Must use a fileout connection for discovery
            fileOutConn = VdgConnectionManager.instance().getFileOutConnection(node);

            // get the targets discovered by this connection.
			String nodeNameREPON[] = new String[1];
            // agentInfo[1] is the product version from getAgentVersionInfo, which the services.ora
            // parser needs.
            VdnTargetItem discoveredTargets[] = adapter.getTargetList(fileOutConn, agentInfo[1], nodeNameREPON);
            System.out.println ("\nNode name as reported by agent: " + nodeNameREPON[0]);
            System.out.println ("\nDiscovered targets are: ");
            for(int i=0; i < discoveredTargets.length; ++i) {
                System.out.println(discoveredTargets[i].toString());
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            // Both connections are released here even after a failure; getAgentVersionInfo
            // releases its own file-out connection, which is why a separate one is opened for
            // discovery.
            if (rpcConn != null)
                VdgConnectionManager.instance().releaseRPCOutConnection(rpcConn);
            if (fileOutConn != null)
                VdgConnectionManager.instance().releaseFileOutConnection(fileOutConn);
        }

	}

    // Maps a v1 target type into the corresponding v2 target type.
    //    targetType in:  The v1 format java style target type.
    // Returns: The v2 format java style target type.
    public String mapV1ToV2TargetType(String targetType)
    {
        String v2TargetType = new String();
        // Input is uppercased before lookup, so "oracle_database" maps to
        // "oracle_sysman_database".
        v2TargetType = (String)v1typeMap_.get(targetType.toUpperCase());      // normalize v1 uppercase
        if(v2TargetType == null) {
            // Unknown types come back exactly as given, without the uppercase conversion.
            v2TargetType = targetType;      // If not a v1 type, just pass thru.
        }

        return v2TargetType;
    }

    // Maps a v2 target type into the corresponding v1 target type.
    //    targetType in:  The v2 format java style target type.
    // Returns: The v1 format java style target type.
    public String mapV2ToV1TargetType(String targetType)
    {
        String v1TargetType = new String();
        // Input is lowercased before lookup, so "ORACLE_SYSMAN_NODE" maps to "ORACLE_NODE", while
        // unknown types come back unchanged.
        v1TargetType = (String)v2typeMap_.get(targetType.toLowerCase());      // normalize v2 to lowercase
        if(v1TargetType == null) {
            v1TargetType = targetType;      // If not a v2 type, just pass thru.
        }
        

        return v1TargetType;
    }
}
