package oracle.sysman.vd.euser.esm.Esms.common;

/**
 * Records the "applyToDB" part of an enterprise domain entry.
 */
public class EsmsEdBRec {

    public String serviceName;
    public String simpleName;
    public String DN;

    /** 
     * Constructor
     */
    public EsmsEdBRec() {
    }
	
    /**
     * Constructor
     *
     * @param _serviceName service name of the database
     * @param _simpleName common name of the database
     * @param _DN DN of the database
     */
    public EsmsEdBRec(String _serviceName, String _simpleName, String _DN) {
	// The parameter order is service name, simple name, DN, which is the reverse of the EsmsDbRec
	// constructor. All three are strings, so a swapped call still compiles.
	serviceName = _serviceName;
        simpleName  = _simpleName;
	DN	    = _DN;
    }
}
