package oracle.sysman.vto.vtol;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class isolates some common functions that can be 
 * shared by classes in a package.
 */
public class VtolUtility
{
   static private MessageBundle msgBundle = new MessageBundle("Vtol");

/**
 * This function checks to see if the user represented by the VdbIDLSession
 * passed in has the privilege to execute SYS.DBMS_REPCAT_DECL.
 *
 * @param     sess                        Session representing the database and
 *                                         user to check.
 * @param     message                     Message of the exception thrown when
 *                                         the privilege is missing.
 * @return    boolean                     true if the user has the priviledge.
 */

   public static boolean checkForRepadmin(VdbIDLSession sess, String message) throws VtoCreationFailureException
   {
      try
      {
         // The privilege check runs only when the database version is 8.0 or later; earlier
         // versions pass without a query.
         if( sess.compareDatabaseProductVersionTo("8.0") >= 0 )
         { 
            String user = sess.getUsername();
            String query = "SELECT 1 FROM sys.dba_tab_privs WHERE grantee='";
            // The user name is put straight into the SQL text after stripQuotesOrUpcase, so the
            // query holds whatever characters that call returns.
            query += VtxQuotedTextField.stripQuotesOrUpcase(user);
            query += "' and table_name = 'DBMS_REPCAT_DECL' and privilege = 'EXECUTE' and owner = 'SYS'";
   
            String[][] res = sess.executeQuery(query);              
   
            // An empty or null first cell means the EXECUTE grant was not found, and the caller's
            // message is thrown.
            if (res == null || res.length==0 || res[0].length==0 || res[0][0]==null)
               throw new VtoCreationFailureException(message);
         }

         // Databases before 8.0 are not checked
         return true;
      }
         catch(VdbSQLException e )
      {
         VxxtTRACE.out("VtolUtility.checkForRepadmin(): VdbSQLException: " + e.getMessage(), 15);
         throw new VtoCreationFailureException(e.getMessage());
      }
      catch(VdbLostConnectionException lce )
      {
         VxxtTRACE.out("VtolUtility.checkForRepadmin(): VdbLostConnectionException: " + lce.getMessage(), 15);
         throw new VtoCreationFailureException(lce.getMessage());
      }
   }

   public static void displayError(BufferedFrame frame, String error)
   {
      // Without an owner frame, a new BufferedFrame is created so the alert still has a parent.
      if (frame == null)
         frame = new BufferedFrame();

      AppAlert alert = new AppAlert(frame, 0, 1);
      alert.setTitle( msgBundle.getMessage("3402",false));
      alert.setMessage(error);
      alert.setVisible(true);
   }

   public static void displayError(BufferedFrame frame, String vboErrorMessage, String licMsg)
   {
      if( frame == null )
        frame = new BufferedFrame();
      String displayMsg = "";
      if ((licMsg != null) && (licMsg.length() > 0))
        displayMsg = msgBundle.getMessage("2001",false) + licMsg + "\n\n";
      displayMsg += msgBundle.getMessage("2002",false) + vboErrorMessage;

     AppAlert alert = new AppAlert( frame, 0, 1 );
     alert.setTitle( msgBundle.getMessage("3402",false));
     alert.setMessage(displayMsg);
     alert.setVisible(true);
   }

   public static void displayError(BufferedFrame frame, String vboErrorMessage, String[] licenseMessages)
   {
     String lic = "";
     // Only the first license message is shown; the others are ignored.
     if ( (licenseMessages != null) && (licenseMessages.length > 0) )
        lic = licenseMessages[0];

     displayError( frame, vboErrorMessage, lic );
   }

   public static void displayError(BufferedFrame frame, String[] licenseMessages)
   {
     String vboErrorMessage = "";
     if ( (licenseMessages != null) && (licenseMessages.length > 0) )
        vboErrorMessage = licenseMessages[0];

     displayError( frame, vboErrorMessage );
   }

/**
 * Returns the dbname in correct case. If it contains a double quote, the first and
 * last characters are stripped and the rest is kept as is. Otherwise, we force it into upper case.
 * @param     database                dbname as entered by the user.
 * @return    String                  The dbname in correct case.
 */
   public static String getDBName(String database)
   {
      int quote_pos;
      String dbName;
      dbName = database.trim();
      quote_pos = dbName.indexOf('\"');
      // A quote anywhere in the name causes the first and last characters to be cut off, even if
      // they are not quotes. For example, "ab"c" becomes ab"c.
      if (quote_pos != -1)
         // Strip the double quotes
         dbName = dbName.substring(1,dbName.length()-1);
      else
         // Double quotes not found, so go force upper case
         dbName = dbName.toUpperCase();
      return(dbName);
   }

   /**
    * Retrieve the domain part of a string.
    * @param value String   The string to process.
    * @return String        The domain part if it exists, otherwise a "" 
    */
    public static String getDomain( String value )
    {
       if ( value == null )
         return( "" );

       int dotIndex = value.indexOf( "." );

       // If no domain returns ""
       if ( dotIndex == -1 )
         return( "" );

       return( value.substring( dotIndex + 1 ) );
    }

/**
 * Checks if a String value consists only of spaces.
 * @param     value           String value to validate.
 * @return    boolean         true if the string is all spaces.
 */
   public static boolean isBlankString (String value)
   {
      // The check for an empty string compares references, so an empty string that is not the
      // literal goes on to the loop, which returns true as well.
      if ((value == null) || (value == ""))
         return true;

      int i;
      for (i = 0; i < value.length(); i++)
      {
         // Only the space character counts as blank; tabs and other whitespace make the result
         // false.
         if (value.charAt(i) != ' ')
            return false;
      }

     return true;
   }

   /*
   * Change a string date into the db equivalent string for processing
   */
   public static String putItIntoDateFormat( String datestr )
   {

      // Wrap the date in a to_date(...) phrase if it doesn't have one

      // But first do some error checking
      if( ((datestr!=null) && (datestr.length() >=8 )) )
      {

         try
         {
            String str = new String( datestr );
            // Let's see if it's got the to_date(' included first
            if( !( str.substring( 0, 7 ).toUpperCase()).equals("TO_DATE") )
            {
             str = "to_date('" + str + "', '" + "DD/MM/YYYY HH12:MI PM" + "')";
          }
          return str;
         }
         catch(Exception ex)
         {
         
            VxxtTRACE.out("VbolRMBaseObjectImpl.java: putItIntoDateFormat(): Exception: "+ ex.getMessage() );
            VxxtTRACE.stackTrace();
            return datestr;
         }
      }
      
      return datestr;

   }

/**
 * This method takes the inputted string and doubles its single quotes.
 * 
 * @param     str input string
 * @return    the formatted version of the string
 */
   public static String quotes(String str)
   {

      // Null input reaches str.length() and throws. For example, it's becomes it''s.
      if (str == "") return "";
      String newStr = "";

      int i;
      for(i = 0; i < str.length(); i++)
      {
         if( str.charAt(i) == '\'')
            newStr += "''";
         else
            newStr += str.charAt(i);
      }
      return newStr;
   }

    /**
   * Remove the domain part of a string. The domain is assumed to be based
   * on the first . encountered in the string from left to right.
   * @param value String   The string to process.
   * @return String        The root part of the string.
   */
    public static String removeDomain( String value )
    {
       if ( value == null )
         return( "" );

       int dotIndex = value.indexOf( "." );

       // If no domain return the string
       if ( dotIndex == -1 )
         return( value );

       return( value.substring( 0, dotIndex ) );
    }

    /**
    * Remove the qualifier part of a string. This code assumes the qualifier is
    * any string value appearing to the right of the first @ symbol.
    * @param value String The string to process
    * @return String The string without the qualifier part.   */
    public static String removeQualifier( String value )
    {
       if ( value == null )
         return( "" );

       int markerIndex = value.indexOf( "@" );

       // If no marker in the string return the original string
       if ( markerIndex == -1 )
         return( value );

       return( value.substring( 0, markerIndex ) );
    }

   public static boolean showError(BufferedFrame frame, String error)
   {
      AppAlert alert = new AppAlert(frame, 0, 3);
      alert.setTitle( msgBundle.getMessage("3402",false));
      alert.setMessage(error);
      // Only status 2 returns true; every other status returns false.
      int alertStatus = alert.runAlert(); 
    
      switch( alertStatus )
      {
        case 2:
          return( true );
        default:
          return( false );

      }
   }


}
