package oracle.sysman.vd.euser.directory;

import java.util.UUID;

/**
 * A new globally unique identifier, as the directory's global id attribute holds it:
 * 32 upper-case hex digits.
 */
public class GlobalIdentifier
{
  private String m_id;

  public GlobalIdentifier()
  {
    // Removing the four dashes of a UUID leaves 32 hex digits, and upper-casing gives the stored
    // form.
    m_id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
  }

  public String toString(){ return m_id; }
}
