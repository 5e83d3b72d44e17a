/*
 * Holds the state of one configuration as public fields: mostly strings, one boolean timeout flag,
 * and an array of VboEnumInfo entries in sites. VboConfigInfoHelper marshals it field by field,
 * and toString goes through that helper.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

import org.omg.CORBA.ORB;

public final class VboConfigInfo implements java.io.Serializable {
	public String name = null;
	public String status = null;
	public String error_text = null;
	public String error_num = null;
	public String intended_state = null;
	public String default_state = null;
	public String enabled = null;
	public String version = null;
	/**
	 * The only non-string scalar; it is marshalled as a CORBA boolean.
	 */
	public boolean timeout_enabled = false;
	public String timeout_units = null;
	public String timeout_interval = null;
	public String UID = null;
	public String protection_mode = null;
	/**
	 * Marshalled as a nested sequence through VboEnumInfoSeqHelper; the constructor stores the
	 * given array reference rather than copying it.
	 */
	public oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo sites[] = null;

	public VboConfigInfo() {
	} // ctor

	public VboConfigInfo(String _name, String _status, String _error_text,
			String _error_num, String _intended_state, String _default_state,
			String _enabled, String _version, boolean _timeout_enabled,
			String _timeout_units, String _timeout_interval, String _UID,
			String _protection_mode,
			oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo[] _sites) {
		name = _name;
		status = _status;
		error_text = _error_text;
		error_num = _error_num;
		intended_state = _intended_state;
		default_state = _default_state;
		enabled = _enabled;
		version = _version;
		timeout_enabled = _timeout_enabled;
		timeout_units = _timeout_units;
		timeout_interval = _timeout_interval;
		UID = _UID;
		protection_mode = _protection_mode;
		sites = _sites;
	} // ctor

	/**
	 * Builds the text by inserting this value, sites included, into a fresh Any.
	 */
	public String toString() {
		org.omg.CORBA.Any any = ORB.init().create_any();
		VboConfigInfoHelper.insert(any, this);
		return any.toString();
	}
} // class VboConfigInfo
