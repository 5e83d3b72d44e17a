/*
 * Turns migrated passwords and credentials into encrypted bytes, and encrypted password bytes back
 * into text, each with a VxxdCrypt instance made for that call. The methods share no state, so
 * they can be called in any order. Each method takes its key from a different input: the
 * repository password for decryption, user and node names for password encryption, and the node
 * name for credential encryption.
 */
package oracle.sysman.vtv;

import oracle.sysman.emSDK.common.credentials.Credentials;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.credentials.ListenerCredentials;
import oracle.sysman.emSDK.common.credentials.NodeCredentials;
import oracle.sysman.migration.v21.SecurityMigrate;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * Supports the versioning framework's ability to perform credential
 * migration
 */
public class VtvMigrateVdv {
 

	/**
	 * Decrypt the password with VxxdCrypt
	 */
	public static String DecryptPassword(String repositoryPassword, byte[] sourcePasswdBytes) throws java.io.IOException {
		VxxdCrypt encryptor = null;
		String destinationValueString = null;
		// The bytes are decoded with the platform's default charset, so they must have been
		// encoded the same way.
		String sourceValueString = new String(sourcePasswdBytes);
		
		encryptor = new VxxdCrypt();
		// Any IOException from the cipher reaches the caller, unlike the other methods, which
		// catch errors and return null.
		destinationValueString = encryptor.decrypt(sourceValueString, repositoryPassword);

		return destinationValueString;
	}


	/**
	 * Encrypt the password with VxxdCrypt
	 */
	public static byte[] EncryptPassword(String sourceData, String userName, String targetNodeName) {
		try {
			VxxdCrypt encryptor = new VxxdCrypt();
			// The key joins the lowercased user and node names, so "Scott" on "HostA" gives the
			// key "scotthosta" and the case of either name makes no difference.
			return encryptor.encrypt(sourceData, userName.toLowerCase()+targetNodeName.toLowerCase()).getBytes();
		}
		catch (Exception e) {
			e.printStackTrace();
			
			// A null user or node name lands here too, so null means any failure.
			return null;
		}
	}
	
	
	/**
	 * Supports credential migration
	 * @param userName - that owns the credential
	 * @param password - to be encrypted
	 * @param role - if applicable
	 * @param targetName - the target type (database, node or listener)
	 * @param nodeName - the name of the owner node
	 */
	public static byte[] SerializeCredentials(String userName, String password, 
		String role, String targetName, String nodeName) {
		
		Credentials javaCredentialObject = null;
		try
		{
			// A target type that matches no branch leaves the object null, so getCredential
			// throws, the catch runs and the method returns null.
			if (targetName.compareTo("oracle_sysman_database") == 0)
			{
				javaCredentialObject = new DatabaseCredentials();
				((DatabaseCredentials)javaCredentialObject).setUsername(userName);
				((DatabaseCredentials)javaCredentialObject).setPassword(password);
				((DatabaseCredentials)javaCredentialObject).setRole(role);				
			}
			else if (targetName.compareTo("oracle_sysman_node") == 0)
			{	
				javaCredentialObject = new NodeCredentials();
				((NodeCredentials)javaCredentialObject).setUsername(userName);
				((NodeCredentials)javaCredentialObject).setPassword(password);
			}	
			else if (targetName.compareTo("oracle_sysman_listener") == 0)
			{								
				// Listener credentials carry only the password; the user name and role are not
				// used.
				javaCredentialObject = new ListenerCredentials();
				((ListenerCredentials)javaCredentialObject).setPassword(password);
			}	
					
		   // Serialize the credentials
		   byte[] encryptionKey = VxxxString.getBytes(nodeName.trim().toUpperCase());
		   VxxdCrypt encryptor = new VxxdCrypt();
		   byte[] credBytes = javaCredentialObject.getCredential();
		   // The key is the trimmed, uppercased node name, so " hosta " and "HOSTA" encrypt the
		   // same way.
		   byte[] buf = SecurityMigrate.doEncryptForCred(encryptor, encryptionKey, credBytes);
			            
		   return buf;

		}
		catch (Exception e) {
			e.printStackTrace();
			
			return null;
		}
			
	}


	/**
	 * Default constructor
	 */	
	public VtvMigrateVdv() {
    }
	
	
	/**
	 * Test driver
	 */
	public static void main(String args[])
    {
		try {
			VtvMigrateVdv dataMigrate = new VtvMigrateVdv();
			// Needs three arguments; with fewer, the index error is caught below and the process
			// exits with status 1.
			byte[] encryptedPassword = EncryptPassword(args[0], args[1], args[2]);
			System.out.println("The encrypted password is "+ encryptedPassword);
		} 
		catch(Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
    }
}
