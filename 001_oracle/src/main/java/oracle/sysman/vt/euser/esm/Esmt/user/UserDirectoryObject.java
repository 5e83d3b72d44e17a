package oracle.sysman.vt.euser.esm.Esmt.user;

import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.User;
import oracle.sysman.vt.euser.object.DirectoryObject;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Holds the user name parts, email, password and wallet for a user being created or edited.
 */
public class UserDirectoryObject extends DirectoryObject {

	// name parts: full, first, last, middle + suffix, middle, common name
	private String[] m_objectMultiCommonName = null;

	// full user DN, used in edit mode
	private String m_userDN = null;

	// is password changed in edit mode
	private boolean m_passwordChanged = false;
	protected void debug(String message) {
		AdminTRACE.out("UserDirectoryObject: " + message);
	}

	// get DN built from CN and BASE, or the stored full DN
	public String getDN(boolean mergeBaseName) {
		String dn = null;

		debug("getDN::enter");
		
		if (mergeBaseName) {
			CommonNameRec usr = new User();
			debug("Base DN = " + getObjectBaseDN());
			debug("Common Object DN = " + getObjectCommonName());

			if (getObjectCommonName() == null)
				return null;

			usr.setDN(getObjectBaseDN(), getObjectCommonName());

			dn = usr.getDN();
		} else {

			dn = m_userDN;
		}
		return dn;
	}

	// get final user DN
	public String getDN() {
		return getDN(true);
	}

	// get user email
	public String getObjectEmail() {
		return m_objectEmail;
	}

	// get array of CN parts
	public String[] getObjectMultiCommonName() {
		return m_objectMultiCommonName;
	}

	// get password
	public String getObjectPassword() {
		return m_objectPassword;
	}

	// get m_objectWallet obj
	public UserWallet getObjectWallet() {
		return m_objectWallet;
	}

	// get PasswordChanged flag
	public boolean isPwdChanged() {
		return m_passwordChanged;
	}

	// get UserEdit flag
	public boolean isUserEdit() {
		return m_userEdit;
	}

	// get WalletChanged
	public boolean isWalletChanged() {
		return m_walletChanged;
	}

	// set email
	public void setObjectEmail(String objectEmail) {
		m_objectEmail = objectEmail;
	}

	public void setObjectPassword(String objectPassword) {
		m_objectPassword = objectPassword;
	}

	public void setObjectWallet(UserWallet m_Wallet) {
		m_objectWallet = m_Wallet;
	}

	public void setPwdChanged(boolean passwordChanged) {
		m_passwordChanged = passwordChanged;
	}

	public void setUserCommonName(String firstName, String lastName,
			String middleInitial, String middleSuffix, String commonName) {
		// Makes a new array each call; the six slots follow the order listed below.
		m_objectMultiCommonName = new String[6];

		// Null parts become the text "null" by string concatenation; for example "Ann" and "Lee"
		// give "Ann Lee".
		String fullName = firstName + " " + lastName;
		String middleNameSuffix = middleInitial + middleSuffix;

		// if empty then use the full name as common name
		if (commonName.compareTo("") == 0) {
			m_objectCommonName = fullName;
		} else
			m_objectCommonName = commonName;

		// values go here
		// 0 - firstname space lastname
		// 1 - firstname
		// 2 - lastname
		// 3 - middlis + middlsuff
		// 4 - middli
		// 5 - commonname
		m_objectMultiCommonName[0] = fullName;
		m_objectMultiCommonName[1] = firstName;
		m_objectMultiCommonName[2] = lastName;
		m_objectMultiCommonName[3] = middleNameSuffix;
		m_objectMultiCommonName[4] = middleInitial;
		// Stores the given common name even when empty, unlike m_objectCommonName, which then
		// takes the full name.
		m_objectMultiCommonName[5] = commonName;
	}

	// set UserEdit flag
	public void setUserEdit(boolean userEdit) {
		m_userEdit = userEdit;
	}

	// set full dn - used in edit mode
	public void setUserFullDN(String dn) {
		m_userDN = dn;
	}

	// set WalletChanged flag
	public void setWalletChanged(boolean walletChanged) {
		m_walletChanged = walletChanged;
	}

	// edit mode
	private boolean m_userEdit = false;

	// an email address string
	private String m_objectEmail = null;

	// a password string
	private String m_objectPassword = null;

	// a Wallet object
	private UserWallet m_objectWallet = null;

	// wallet changed
	private boolean m_walletChanged = false;

}
