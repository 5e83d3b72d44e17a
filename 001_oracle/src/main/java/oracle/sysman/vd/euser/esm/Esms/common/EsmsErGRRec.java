package oracle.sysman.vd.euser.esm.Esms.common;

/**
 * Records a global role of an enterprise role.
 */
public class EsmsErGRRec {

    public String globalRoleDbDN;
    public String globalRoleName;

    /** 
     * Constructor
     */
    public EsmsErGRRec() {}

    /**
     * Constructor
     *   
     * @param _globalRoleName name of the global role
     * @param _globalRoleDbDN DN of the database holding the global role
     */
    public EsmsErGRRec(String _globalRoleName, String _globalRoleDbDN) {
        // Name comes first and database DN second, the reverse of the field declaration order.
        globalRoleName    = _globalRoleName;
	globalRoleDbDN	= _globalRoleDbDN;
    }
}
