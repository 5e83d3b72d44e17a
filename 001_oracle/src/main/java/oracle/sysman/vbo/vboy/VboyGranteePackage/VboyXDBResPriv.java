package oracle.sysman.vbo.vboy.VboyGranteePackage;

/**
 * Structure for XDB resource privilege definition used on this interface.
 */
public final class VboyXDBResPriv implements java.io.Serializable
{
  /**
   * Whether or not the privilege is granted.
   * <p>
   */
  public boolean isGranted;

  /**
   * Name of XDB resource privilege.
   * <p>
   */
  public java.lang.String privilege;

  /**
   * The XDB resource owner name associate with granted XDB resource privilege.
   * <p>
   */
  public java.lang.String owner;

  /**
   * The XDB resource name associate with granted XDB resource privilege.
   * <p>
   */
  public java.lang.String resourceName;

  public VboyXDBResPriv ()
  {
  } // ctor

  public VboyXDBResPriv ( boolean _isGranted, java.lang.String _privilege, java.lang.String _owner, java.lang.String _resourceName)
  {
    this.isGranted = _isGranted;
    this.privilege = _privilege;
    this.owner = _owner;
    this.resourceName = _resourceName;
  } // ctor

	/**
	 * Renders the struct through an Any, so the text follows the Any's own formatting and member
	 * order.
	 */
	public java.lang.String toString()
	{
		// A new ORB and Any are created on each call.
		org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
		org.omg.CORBA.Any any  = orb.create_any();

		// insert writes privilege, owner and resourceName as wstrings, so a null among them can
		// make this call fail.
		oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPrivHelper.insert(any, this);
		return any.toString();
	}

} // class VboyXDBResPriv
