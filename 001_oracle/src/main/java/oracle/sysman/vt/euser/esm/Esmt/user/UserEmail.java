/*
 * Holds an email address as a name part and a domain part. toString joins them with "@", and
 * updateByValue splits a full address back into the two parts.
 */
package oracle.sysman.vt.euser.esm.Esmt.user;

import oracle.sysman.vt.euser.util.AdminTRACE;

public class UserEmail {
	
	
	private String m_lhs = null;
	private String m_rhs = null;

	public UserEmail() {
	}

	public UserEmail(String name, String ext) {
		// Either part may be null; toString then prints it as "null".
		m_lhs = name;
		m_rhs = ext;
		debug("constructed: [" + m_lhs + "][" + m_rhs+"]");
	}

	protected void debug(String message) {
		AdminTRACE.out("UserEmail: " + message);
	}

	protected void setExt(String ext) {
		m_rhs = ext;
	}

	protected void setName(String name) {
		m_lhs = name;
	}

	public String toString() {
		String finalEmailAddr = null;

		finalEmailAddr = m_lhs + "@" + m_rhs;
		
		debug("toString: ["+m_lhs+"]["+m_rhs+"] = ["+finalEmailAddr+"]");

		return finalEmailAddr;
	}

	protected void updateByValue(String address) {

		String username = null;
		String domain = null;

		// split at the last '@'
		int index = address.lastIndexOf('@');

		if (index > -1) {
			if (index == 0) {
				username = "";
			} else {
				username = address.substring(0, index);
			}
			
			domain = address.substring(index + 1);

			if(	username != null && domain != null) {
			    m_lhs = username;			
			    m_rhs = domain;
			}
		}		
	}	
	
}
