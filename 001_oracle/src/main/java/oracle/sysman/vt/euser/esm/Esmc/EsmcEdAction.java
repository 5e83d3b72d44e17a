package oracle.sysman.vt.euser.esm.Esmc;

/**   <code>EsmcEdAction</code> is the action type class for the EUS client SDK.
 *    Currently applied for ED object operation.
 *
 */

public class EsmcEdAction
{
	// action type constants


	/**   <code>UNKNOWN</code> refers to an unknown action type. */
	static final public int UNKNOWN               = -1;
	/**   <code>ENTERPRISE_DOMAIN</code> refers to an enterprise domain action.
	 *    This can be used for creation, commit, update, and removal of an enterprise domain.
	 */
	static final public int ENTERPRISE_DOMAIN     = 0;
	/**   <code>ENTERPRISE_DOMAIN_TRUST</code> refers to an enterprise domain trust action.
	 *    This can be used to add and remove user roles and database roles between enterprise domains.
	 */
	static final public int ENTERPRISE_DOMAIN_TRUST = 1;
	/**   <code>ENTERPRISE_USER</code> refers to an enterprise user action.
	 *    This can be used for creation, commit, update, and removal of an enterprise user.
	 */
	static final public int ENTERPRISE_USER       = 2;
	/**   <code>ENTERPRISE_ROLE</code> refers to an enterprise role action.
	 *    This can be used for creation, commit, update, and removal of an enterprise role.
	 */
	static final public int ENTERPRISE_ROLE       = 3;
	/**   <code>ENTERPRISE_DATABASE_ROLE</code> refers to an enterprise database role action.
	 *    This can be used for creation, commit, update, and removal of an enterprise role for
	 *    a particular database.
	 */
	static final public int ENTERPRISE_DATABASE_ROLE = 4;
	/**   <code>ENTERPRISE_DATABASE</code> refers to an enterprise database action.
	 *    This can be used for creation and removal of an enterprise database.
	 */
	static final public int ENTERPRISE_DATABASE   = 5;
	/**   <code>ENTERPRISE_DOMAIN_USER</code> refers to an enterprise domain user action.
	 *    This can be used for adding or removing an enterprise user from an enterprise domain.
	 */
	static final public int ENTERPRISE_DOMAIN_USER = 6;
	/**   <code>ENTERPRISE_DOMAIN_DATABASE</code> refers to an enterprise domain database action.
	 *    This can be used for adding or removing an enterprise database from an enterprise domain.
	 */
	static final public int ENTERPRISE_DOMAIN_DATABASE = 7;
	/**   <code>ENTERPRISE_USER_ROLE</code> refers to an enterprise user role action.
	 *    This can be used for adding or removing a role for an enterprise user.
	 */
	static final public int ENTERPRISE_USER_ROLE  = 8;
	/**   <code>ENTERPRISE_ROLE_DATABASE</code> refers to an enterprise role database action.
	 *    This can be used for adding or removing a database for an enterprise role.
	 */
	static final public int ENTERPRISE_ROLE_DATABASE = 9;
	/**   <code>ENTERPRISE_ROLE_USER</code> refers to an enterprise role user action.
	 *    This can be used for adding or removing an enterprise user from an enterprise role.
	 */
	static final public int ENTERPRISE_ROLE_USER  = 10;
	/**   <code>ENTERPRISE_ROLE_GLOBAL_ROLE</code> refers to an enterprise role global role action.
	 *    This can be used for adding or removing a global role for an enterprise role. 
	 */
	static final public int ENTERPRISE_ROLE_GLOBAL_ROLE  = 11;
    /**   <code>DIRECTORY_USER</code> refers to a directory user action.
      *   This can be used to create, commit, update, and remove a directory user.
      */
	static final public int DIRECTORY_USER  = 12;
	/**   <code>DIRECTORY_LOGON</code> refers to a directory user logon action.
	 *    This can be used for a registered oracle user to log on to server.
	 */ 
	static final public int DIRECTORY_LOGON = 13;
	/**   <code>DIRECTORY_ADMINISTRATION_CONTEXT</code> refers to a directory administration context action.
	 *    This can be used for adding or removing a directory administration context.
	 */
	static final public int DIRECTORY_ADMINISTRATION_CONTEXT  = 14;
	/**   <code>USER_SCHEMA_MAPPING</code> refers to a user shema mapping action.
	 *    This can be used to create, commit, update, and remove user schema mapping.
	 */
	static final public int USER_SCHEMA_MAPPING  = 15;
	/**   <code>DIRECTORY_OBJECT</code> refers to a directory object action.
	 *    This can be used for creation, commit, update, and removal of a directory object.
	 */
	static final public int DIRECTORY_OBJECT = 16;
	/**   <code>DB_SECURITY_ADMINISTRATOR</code> refers to a database security administrator action.
	 *    This can be used to add and remove a security adminstrator -- also referred to as
	 *    a user adminstrator.
	 */
  static final public int DB_SECURITY_ADMINISTRATOR = 17;
	/**   <code>DB_INSTALL_ADMINISTRATOR</code> refers to a database install administrator action.
	 *    This can be used to add and remove an install administrator -- you can also create the first
	 *    install adminstrators upon install of the directory.
	 */
  static final public int DB_INSTALL_ADMINISTRATOR  = 18;
	/**   <code>DB_ADMINISTRATOR</code> refers to a database admin action.
	 *    This can be used to add and remove a user from acting as a database adminstrator.
	 */
  static final public int DB_ADMINISTRATOR = 19;
	/**   <code>ENTERPRISE_DOMAIN_ADMINISTRATOR</code> refers to an enterprise domain admin action.
	 *    This can be used to add and remove a user from acting as an enterprise
	 *    domain adminstrator.
	 */
  static final public int ENTERPRISE_DOMAIN_ADMINISTRATOR  = 20;
	/**   <code>FULL_CONTEXT_ADMINISTRATOR</code> refers to a full context admin action.
	 *    This can be used to add and remove a user from acting as a full contexts adminstrator.
	 */
  static final public int FULL_CONTEXT_ADMINISTRATOR = 21;
	/**   USER_ADMINISTRATOR refers to a user admin action.
	 */
  static final public int USER_ADMINISTRATOR = 22;
  /**
   * No description is given for this constant, which holds 23.
   */
  static final public int NET_ADMINISTRATOR = 23;
  /**
   * No description is given for this constant, which holds 24.
   */
  static final public int PREFERENCES = 24;
	/**
	 * ENTERPRISE_DOMAIN_DBAUTH refers to enterprise domain's DB auth action
	 */
  static final public int ENTERPRISE_DOMAIN_DBAUTH = 25;
	/**
	 * CONTEXT_ACCESSIBLE_DOMAIN refers to the container accessabel domain setting
	 */
   static final public int CONTEXT_ACCESSIBLE_DOMAIN = 26;

	 /**
	  * For the direct service user case, restriction needs to be applied
          */
  static final public int RESTRICT_USERS = 27;
	  /**
	   * NUMTYPES is the number of action types you can send out.
	   */

	static final public int NUMTYPES = 29;

	/**
	 * Public and boxed, so it can be set directly without the range check done in setType.
	 */
	public Integer type;
		/**   Constructor */
	public EsmcEdAction()
	{
		// Starts as UNKNOWN (-1) until a type is given.
		type = new Integer(UNKNOWN);
	}
  /**
   * This constructor stores ptype without the NUMTYPES check that setType applies.
   */
  public EsmcEdAction(int ptype)
	{
		type = new Integer(ptype);
	}
	/** Type accessor */
	public Integer getType()
	{
		return type;
	}
	/** Type mutator */
	public void setType(int ptype)
	{
		// Values at or above NUMTYPES become UNKNOWN, so setType(29) stores -1 and setType(27)
		// keeps 27. Only the upper bound is tested, so a negative value is stored unchanged.
		if ( ptype < NUMTYPES)
			type = new Integer(ptype);
		else type = new Integer(UNKNOWN);
	}
}
