/*
 * Carries a numeric error code parsed from a string, a message, and an optional database error
 * number. The one-argument constructor looks the message up in VtoqResourceCatalog by code, while
 * the two-argument one uses the caller's reason text. getContext returns the catalog text for the
 * code in either case.
 */
package oracle.sysman.vbo.vboq;

import oracle.sysman.vto.vtoq.resources.VtoqResourceCatalog;

public class VboqException extends Exception
{
   //-------- public final member fields --------//

   public static final Short VTOQ_ERROR_NO_CONNECTION = new Short("3106");
   public static final Short VTOQ_ERROR_UNSUPPORTED_VERSION = new Short("3104");
   public static final Short VTOQ_ERROR_DATA_BINDING = new Short("3105");
   public static final Short VTOQ_ERROR_INPUT = new Short("3108");
   public static final Short VTOQ_ERROR_NEW_CONNECTION = new Short("3109");
   public static final Short VTOQ_ERROR_PARSING_PLAN_DATA = new Short("3110");
   public static final Short VTOQ_ERROR_UNKNOWN_OPERATION = new Short("3111");
   public static final Short VTOQ_ERROR_UNKNOWN_OPTION = new Short("3112");
   public static final Short VTOQ_ERROR_NO_PLAN_TABLE = new Short("3113");
   public static final Short VTOQ_ERROR_CREATE_PLAN_TABLE = new Short("3114");
   public static final Short VTOQ_ERROR_UNKNOWN_PLAN_TYPE = new Short("3115");
   public static final Short VTOQ_ERROR_CLOSING_TX = new Short("3116");
   public static final Short VTOQ_ERROR_FETCHING_EXPLAIN_PLAN = new Short("3117");
   public static final Short VTOQ_ERROR_RESOURCE_LOADING = new Short("3118");
   public static final Short VTOQ_ERROR_EXECUTING_QUERY = new Short("3119");
   public static final Short VTOQ_ERROR_GETTING_EXPLAIN_PLAN = new Short("3120");
   public static final Short VTOQ_ERROR_ALTERING_SESSION = new Short("3121");
   public static final Short VTOQ_ERROR_DELETING_PLAN = new Short("3122");
   public static final Short VTOQ_ERROR_GENERATING_PLAN = new Short("3123");
   public static final Short VTOQ_ERROR_DROPPING_PLAN_TABLE = new Short("3296");


   //-------- private members --------//

   private String m_sError;
   private Short m_uErrorCode;
   /**
    * Stays 0 unless setOracleError is called.
    */
   private int m_uOracleError;


   //-------- constructors --------//

   public VboqException(String errMsg)
   {
      // new Short throws NumberFormatException unless errMsg is an integer in short range, which
      // is why callers pass the constants above as strings.
      m_uErrorCode = new Short(errMsg);
      m_sError = VtoqResourceCatalog.getMessage(errMsg);
   }


   public VboqException(String errMsg, String errReason)
   {
      // The reason text becomes the message as given; use getContext for the catalog text of the
      // code.
      m_uErrorCode = new Short(errMsg);
      m_sError = errReason;
   }


   public VboqException(VboqException e)
   {
      // Copies only the code and the message; the database error number of e is not carried over
      // and stays 0.
      m_uErrorCode = e.getCode();
      m_sError = e.getError();
   }


   //-------- callbacks --------//

   public void OnCaught()
   {
      
   }


   //-------- public instance methods --------//

   public Short getCode()
   {
      return m_uErrorCode;

   }  // end of getCode


   public String getContext()
   {
      // Looks the message up again on each call, using the code's decimal text as the key.
      return VtoqResourceCatalog.getMessage(m_uErrorCode.toString());

   }  // end of getContext


   public String getError()
   {
      return m_sError;

   }  // end of getError


   public int getOracleError()
   {
      return m_uOracleError;
   }


   public void setOracleError(int oracleError)
   {
      this.m_uOracleError = oracleError;
   }

}  // end of class VboqException
