/*
 * Holds one state flag, set to true by the public constructor; getState reports it, and no code
 * here changes it afterwards.
 */
package oracle.sysman.vt.euser.esm.Esmt.user;

import oracle.sysman.vt.euser.util.AdminTRACE;

public class UserWallet {

	private boolean m_state = false;

	public UserWallet() {
		m_state = true;
	}

	protected void debug(String message) {
		AdminTRACE.out("UserWallet: " + message);
	}

	
	
	public boolean getState() {
		return m_state;
	}

}
