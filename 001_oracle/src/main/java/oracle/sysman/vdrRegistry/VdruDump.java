package oracle.sysman.vdrRegistry;

import java.util.Enumeration;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;

/**
 * utility class for listing entries in the registry
 */
public class VdruDump
{
	private VdrRegistryImpl m_vdr = null;						// handle to registry instance
	static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vd", Locale.getDefault());	// message bundle

 	/**
 	* Constructor: create an instance of VdrRegistryImpl to provide access to the
 	* Registry.
 	* @param		strCredentials	user/pwd@db   
 	*/
	VdruDump(String strCredentials) throws VdrInvalidCredentialsException, VdrInitializationException {

		// "u/p@db" splits into u, p and db; fewer than three tokens is reported as invalid
		// credentials.
		StringTokenizer st = new StringTokenizer(strCredentials, "/@");
		String username = "";
		String password = "";
		String database = "";

        // instantiate registry
		try {
			username = st.nextToken();
			password = st.nextToken();
			database = st.nextToken();
			
			m_vdr = new VdrRegistryImpl(username,password,database,"");
         } catch (NoSuchElementException e) {
			System.out.println(m_msgBundle.getMessage("7254", true));
			throw new VdrInvalidCredentialsException();		
		} catch (Exception e) {
			throw new VdrInitializationException(e.toString());
		}
	}

	/**
	* displays registry tree
	* @exception	VdrInternalException
	*/
	void displayTree() throws VdrInternalException {
		// for each root key display the tree
		try {
			Vector rootKeys = m_vdr.getRootKeys();
			Enumeration e = rootKeys.elements();
			while (e.hasMoreElements()) {
				// Paths are printed in lowercase: root "Foo" with subkey "Bar" appears as
				// /foo/bar.
				String k1 = ((String) e.nextElement()).toLowerCase();
				String k2 = new StringBuffer("/").append(k1).toString();
				traverseTree(k2);
			}
		} catch (VdbTransactionException e) {
			throw new VdrInternalException("Registry transaction error.");
		} catch (VdbSQLException e) {
			throw new VdrInternalException("Error accessing Registry - SQL Exception");
		} catch (VdbLostConnectionException e) {
			throw new VdrInternalException("Lost connection to the registry");		
		} catch (VdrRegistryKeyNotFoundException e) {
			// Not-found from getRootKeys ends the dump quietly with no output.
			return;
		}
	}

	/**
	* main entry point of this class. It is used to list the entire branch of the Registry database.
	* usage: VdruDump dbaccess 
	* where dbaccess is user/pwd@db, 
	*/
	public static void main(String args[]) {
    	VdruDump test = null;
   
		if (args.length < 1) {
			System.out.println(m_msgBundle.getMessage("7256", true));
			System.exit(0);
		}
	   
		try {
			test = new VdruDump(args[0]);
			test.displayTree();
   		} catch (Exception e) {
			System.out.println(e.getMessage());
			e.printStackTrace();
    	} finally {
			// The exit status is 0 even when the dump failed.
			System.exit(0);
		}
	}
	
	/**
	* traverses the registry tree
	* @param		strKey	the key to start the traverse
	*/
	void traverseTree(String strKey) throws VdbLostConnectionException, VdbSQLException, VdbTransactionException {
		// get the key value
		String strValue = "";
		// A failed value read is ignored and strValue stays "", so the subkeys are still visited.
		try {
			strValue = m_vdr.getValue(strKey);
			// A null value means the key has no value and nothing is printed for it here.
			if (strValue != null) {
				System.out.println(new StringBuffer(String.valueOf(strKey)).append(" = ").append(strValue).toString());
			}
		} catch (Exception e) {
		}

		try {
			Vector subKeys = m_vdr.getKeys(strKey);
			Enumeration e = subKeys.elements();
			while (e.hasMoreElements()) {
				String subKey = ((String) e.nextElement()).toLowerCase();
				String strNextKey = new StringBuffer(String.valueOf(strKey)).append("/").append(subKey).toString();
				traverseTree(strNextKey);
			}
		} catch (VdrRegistryKeyNotFoundException e) {
			// A leaf with a null value is printed as "key = " so it still shows up in the listing.
			if (strValue == null) {
				System.out.println(new StringBuffer(String.valueOf(strKey)).append(" = ").toString());
			}
			return;
		}
	}
}
