package oracle.sysman.vtv;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Supports the versioning framework's ability to perform node
 * migration
 */
public class VtvMigrateVdn {

	/**
	 * Resolves the host to its address and returns the host name
	 * of that address
	 */
	public static String GetCanonicalHostName(String host) {
		try {
			// Forward lookup, then a reverse lookup of that address. If no name is found, the
			// address text itself comes back.
			String address = InetAddress.getByName(host).getHostAddress();
			String canonical_host_name = InetAddress.getByName(address).getHostName();

			return canonical_host_name;
		}
		catch (UnknownHostException e) {
			e.printStackTrace();
			// An unresolvable host is returned unchanged.
			return host;
		}
	}

	/**
	 * Default constructor
	 */
	public VtvMigrateVdn() {
    }
	
	
	/**
	 * Test driver
	 */
	public static void main(String args[])
    {
		try {
			VtvMigrateVdn dataMigrate = new VtvMigrateVdn();
			String hostName = args[0];
			String response;
			response = GetCanonicalHostName(hostName);
			System.out.println("Host's canonical name is " +response);
		} 
		catch(Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
    }
}
