/*
 * Checked exception carrying a message and, optionally, the AWT component tied to the error.
 * getInvalidComponent returns that component, or null after the one-argument constructor.
 */
package oracle.sysman.vtcv;

import java.awt.Component;

public class VtcvInvalidEncException extends Exception
{

public Component m_component = null;

  public VtcvInvalidEncException(String message)
          {
           super(message);

      }

 public VtcvInvalidEncException(String message, Component component)
          {
             super(message);
             m_component = component;

          }

public Component getInvalidComponent()
    {

      return m_component;
    }

}
