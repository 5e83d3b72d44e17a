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
 * utility class for deleting entries in the registry
 */
public class VdruDelete {
	private VdrRegistryImpl m_vdr = null;						// handle to registry instance
	final static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vd", Locale.getDefault());				// message bundle

 	/**
 	* Constructor: create an instance of VdrRegistryImpl to provide access to the
 	* Registry.
 	* @param		strCredentials	user/pwd@db   
 	*/
	VdruDelete(String strCredentials) throws VdrInvalidCredentialsException, VdrInitializationException {

		// Splits on both '/' and '@': "u/p@db" gives u, p and db. Fewer than three tokens is
		// reported as invalid credentials, and extra tokens are ignored. A '/' or '@' inside a
		// value is taken as a separator.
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
	* deletes registry tree
	* @param		strKey	the key specifying the subtree to delete
	* @exception	VdrInternalException
	*/
	void deleteTree(String strKey) throws VdrInternalException {
		try {
			Vector vecKey = new Vector();
			StringTokenizer st = new StringTokenizer(strKey, "/");
			while (st.hasMoreElements()) {
				vecKey.addElement(st.nextToken());
			}
			String strLastKey = (String) vecKey.lastElement();
			// A leading "*" deletes every root tree, whatever the rest of the path holds.
			if (((String)vecKey.firstElement()).equals("*")) {
				// delete all the key trees in the Registry	
				Vector rootKeys = m_vdr.getRootKeys();
				Enumeration e = rootKeys.elements();
				while (e.hasMoreElements()) {
					Vector vecPrefixKey = new Vector();
					vecPrefixKey.addElement(e.nextElement());
					deleteTree(vecPrefixKey);
				}
			} else if (strLastKey.equals("*")) {
				// delete every subtree below the parent path
				int parentCount = vecKey.size()-1;
				removeLastElement(vecKey);
				String args[] = new String[parentCount];
				vecKey.copyInto(args);
				Vector vecAllKeys = m_vdr.getKeys(args);
				Enumeration e = vecAllKeys.elements();
				while (e.hasMoreElements()) {
					vecKey.addElement(e.nextElement());
					deleteTree(vecKey);
					removeLastElement(vecKey);
				}
			} else {
				deleteTree(vecKey);
			}
		} catch (VdbTransactionException e) {
            Object[] oArgs = { e.reason };
			throw new VdrInternalException(m_msgBundle.getMessage("7000", true, oArgs));
		} catch (VdbSQLException e) {
            Object[] oArgs = { e.reason };
			throw new VdrInternalException(m_msgBundle.getMessage("7000", true, oArgs));
		} catch (VdbLostConnectionException e) {
            Object[] oArgs = { e.reason };
			throw new VdrInternalException(m_msgBundle.getMessage("7000", true, oArgs));
		} catch (VdrRegistryKeyNotFoundException e) {
			return;
		}
	}
	
	/**
	 * deletes registry tree
	 * @param		vecKey	a complete path
	*/
	void deleteTree(Vector vecKey) throws VdbLostConnectionException, VdbTransactionException, VdbSQLException {
		// args is captured before any children are appended, so deleteKey removes this node only
		// after all of its subtrees (depth first).
		String[] args = new String[vecKey.size()];
		vecKey.copyInto(args);
		
		try {
			// get a vector of keys from the registry node
			Vector vec = m_vdr.getKeys(args);

			Enumeration e = vec.elements();
			while (e.hasMoreElements()) {
				vecKey.addElement((String)e.nextElement());
				deleteTree(vecKey);	
				removeLastElement(vecKey);
			}
			m_vdr.deleteKey(args);
		} catch (VdrRegistryKeyNotFoundException e) {
			// A node whose subkeys cannot be listed is still deleted, and any failure there is
			// ignored.
			try {
				m_vdr.deleteKey(args);
			} catch (Exception e1) {}
			return;
		} catch (VdrRegistryDeleteKeyException e) {			 
			return;
		}
	}
	
	/**
	* main entry point of this class. It is used to delete an entire branch of the Registry database.
	* usage: VdruDelete dbaccess branch	
	* where dbaccess is user/pwd@db, and
	*       branch is the path to delete
	*/
	public static void main(String args[]) {
    	VdruDelete test = null;
   
		if (args.length < 2) {
			System.out.println(m_msgBundle.getMessage("7255", true));
			System.exit(0);
		}
	   
		try {
			test = new VdruDelete(args[0]);				
			test.deleteTree(args[1]);
   		} catch (Exception e) {
			System.out.println(e.getMessage());
			e.printStackTrace();  
    	} finally {
			// The exit status is 0 whether or not the delete succeeded.
			System.exit(0);
		}
	}
	
	/**
	* removes the last element of a vector
	* @param     vec   the vector
	*/
	void removeLastElement(Vector vec) {
		// Rebuilds the vector without its last element; an empty vector stays empty.
		Vector tempVec = (Vector) vec.clone();
		vec.removeAllElements();	
		Enumeration e = tempVec.elements();
		for (int i = 1; i < tempVec.size(); i++) {
			vec.addElement(e.nextElement());
		}
	}
}
