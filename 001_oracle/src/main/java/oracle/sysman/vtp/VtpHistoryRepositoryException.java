/*
 * A checked exception that stores its reason only in m_reason, so getMessage returns null;
 * toString prefixes the reason with the class name.
 */
package oracle.sysman.vtp;

public class VtpHistoryRepositoryException extends Exception
{
   public String m_reason;

   public VtpHistoryRepositoryException(String reason)
   {
      m_reason = reason;
   }

   public String getReason()
   {
      return m_reason;
   }

   public String toString()
   {
      return "VtpHistoryRepositoryException: " + m_reason;
   }

}
