package oracle.sysman.vd.euser.esm.Esms.common;

/**
 * Records enterprise role entry information.
 */
public class EsmsErRec {

    public String source;	// source id, corresponds to an EsmsSource object
    public String simpleName;
    public String DN;

    /** 
     * Constructor
     */
    public EsmsErRec() {}

    /**
     * Constructor
     *
     * @param _source source id, corresponds to an EsmsSource object
     * @param _DN DN of enterprise role
     * @param _simpleName common name of enterprise role
     */
    public EsmsErRec(String _source, String _DN, String _simpleName) {
	// DN precedes simpleName in the parameters. Both are strings, so a swapped call still
	// compiles.
	source = _source;
        simpleName    = _simpleName;
	DN	      = _DN;
    }
}
