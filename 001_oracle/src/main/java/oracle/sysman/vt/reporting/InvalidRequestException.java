package oracle.sysman.vt.reporting;

/**
 * This is an exception class representing an invalid request.
 */

public class InvalidRequestException extends Exception
{
   /**
    * The message always begins with "Invalid Request".
    */
   public InvalidRequestException()
   {
      super("Invalid Request");
   }

   public InvalidRequestException(String message)
   {
      super("Invalid Request: " + message);
   }
}
