package oracle.sysman.vc.sqlPerf;

/**
 * Callback implemented by the client.
 */
public interface ClientCallback{
/**
 * Allows the user to choose 1 of the given SQL statements.
 * @param sqlTextList the SQL statements to choose from
 */
    public java.lang.String chooseOne(java.lang.String[] sqlTextList) throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException ;
}
