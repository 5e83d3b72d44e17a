package oracle.sysman.vd.euser.esm.Esms.common;

/**
 * Records enterprise domain entry information.
 */
public class EsmsEdRec {

    public String source;	   
    public String simpleName;
    public String DN;			
    public boolean trusted;		
    public String dbAuth;		

    /** 
     * Constructor
     */
    public EsmsEdRec() {}

    /**
     * Constructor
     *
     * @param _source source id, corresponds to an EsmsSource object
     * @param _DN DN of enterprise domain
     * @param _simpleName name of enterprise domain
     * @param _trusted trust flag of enterprise domain
     * @param _dbAuth database authentication type of enterprise domain
     */
    public EsmsEdRec(String _source, String _DN, String _simpleName, 
		     boolean _trusted, String _dbAuth) {
	// DN comes before simpleName in the parameters, the reverse of the field order. Both are
	// strings, so swapping them compiles without any warning.
	source = _source;
        simpleName    = _simpleName;
	DN	      = _DN;
	trusted	      = _trusted;
	dbAuth	      = _dbAuth;
    }
}
