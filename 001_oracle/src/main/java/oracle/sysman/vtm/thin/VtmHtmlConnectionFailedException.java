/*
 * Checked exception that carries a connection failure reason as a public string, returned by
 * getReason and added to the toString text.
 */
package oracle.sysman.vtm.thin;

/**
 * Signals that a connection failed, carrying the reason.
 */
public class VtmHtmlConnectionFailedException extends Exception
{
   public String m_reason;


   public VtmHtmlConnectionFailedException( String i_reason )
   {
      m_reason = i_reason;
   }


   public String getReason()
   {
      return m_reason;
   }

   public String toString()
   {
      return "VtmHtmlConnectionFailedException: "+m_reason;
   }
}
