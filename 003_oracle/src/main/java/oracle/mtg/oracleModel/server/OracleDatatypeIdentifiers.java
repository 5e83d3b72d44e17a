/*
 * Declares string codes for eleven data types, from "1" for VARCHAR2 to "11" for BLOB. The codes
 * are strings, so they must be compared with equals against text values.
 */
package oracle.mtg.oracleModel.server;

public interface OracleDatatypeIdentifiers
{
    /*  Datatype identifiers used in Oracle database...  */

    final static String ORACLE_VARCHAR2  	    = "1";
    
    final static String ORACLE_NVARCHAR2 	    = "2";
    
    final static String ORACLE_NUMBER 	        = "3";
    
    final static String ORACLE_LONG 			= "4";
    
    final static String ORACLE_DATE    	        = "5";
    
    final static String ORACLE_RAW 	            = "6";
    
    final static String ORACLE_LONG_RAW         = "7";
    
    final static String ORACLE_CHAR          	= "8";
    
    final static String ORACLE_NCHAR            = "9";
    
    final static String ORACLE_CLOB 			= "10";
    
    final static String ORACLE_BLOB  	        = "11";
}
