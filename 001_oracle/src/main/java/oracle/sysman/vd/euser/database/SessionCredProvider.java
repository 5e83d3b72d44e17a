package oracle.sysman.vd.euser.database;

/** 
 * This is the interface for objects that can provider credentials for
 * database connections.
 * <p>
 * Example of Usage:
 * <P><BLOCKQUOTE><PRE>
 *  SessionCredProvider provider = new SessionCredProvider() {
 *   public String getConnectString( String oracleInstance, 
 *                                   boolean readOnly ) { 
 *     String retValue = "";
 *     // todo: lookup the connect String
 *     return retValue;
 *   };
 *  };
 *
 * </PRE></BLOCKQUOTE>
 */
public interface SessionCredProvider
{
  /**
   * Get the dbnet connect string from an calling session handler
   * @param oracleInstance Oracle SID
   * @param isSysdba is the sysdba is counting on a sysdba connection
   * @return dbnet-connect string for the db e.g. ( description ( address...))
   */
  public String getConnectString( String oracleInstance,
                                  boolean isSysdba );
}//end interface SessionCredProvider
