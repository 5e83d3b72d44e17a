package oracle.sysman.vd.euser.esm.Esms.common;

/**
 * Records an enterprise database entry's common name information.
 */
public class EsmsDbRec {
    /**
     * The constructor takes DN first, then simple name and service name. EsmsEdBRec takes the same
     * three values in the opposite order.
     */
    public String simpleName;
    public String serviceName;
    public String DN;
    /**
     * Default Constructor
     */
    public EsmsDbRec() {
    }

    /**
     * Constructor
     *
     * @param _DN DN of the database
     * @param _simpleName common name of the database
     * @param _serviceName service name of the database
     */
    public EsmsDbRec(String _DN, String _simpleName, String _serviceName) {
        simpleName = _simpleName;
        serviceName =_serviceName;
        DN = _DN;
    }
}
