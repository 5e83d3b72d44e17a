package oracle.sysman.via;

/**
 * Immutable record of one registered tool: internal name, display label and icon resource path.
 */
class AppDisplayInfo {

	private String m_strInternalName = null;	//internal name in the registration
	private String m_strDisplayNameKey = null;	//label shown for the tool
	private String m_strDisplayIconKey = null;	//pass to imageUtils.getImageResource

	/**
	 * The label is stored already resolved; callers pass message text, not a key.
	 */
	AppDisplayInfo(String strInternalName, String strDisplayNameKey, String strDisplayIconkey) {
		m_strInternalName = strInternalName;
		m_strDisplayNameKey = strDisplayNameKey;
		m_strDisplayIconKey = strDisplayIconkey;
	}

	String displayIcon() {
		return m_strDisplayIconKey;
	}

	String displayName() {
		return m_strDisplayNameKey;
	}

	String internalName() {
		return m_strInternalName;
	}
}
