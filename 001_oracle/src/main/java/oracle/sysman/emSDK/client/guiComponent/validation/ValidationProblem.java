package oracle.sysman.emSDK.client.guiComponent.validation;

import java.awt.Component;

/**
 * One problem found by a validation: its message, the field it concerns and the handler
 * that can show that field.
 */
public class ValidationProblem
{
  private ValidationHandler m_handler;
  private String m_message;
  private Component m_component;

  public ValidationProblem(ValidationHandler handler, String message)
  {
    // No field: handle() then passes null to the handler.
    this(handler, message, null);
  }

  public ValidationProblem(ValidationHandler handler, String message, Component component)
  {
    m_handler = handler;
    m_message = message;
    m_component = component;
  }

  public String getMessage()
  {
    return m_message;
  }

  public Component getComponent()
  {
    return m_component;
  }

  public ValidationHandler getValidationHandler()
  {
    return m_handler;
  }

  public void setValidationHandler(ValidationHandler handler)
  {
    m_handler = handler;
  }

  /** Brings the problem's field into view through its handler. */
  public void handle()
  {
    // Without a handler handle() does nothing.
    if (m_handler != null)
      m_handler.handleValidationProblem(m_component);
  }

  public String toString()
  {
    // The message is the text that lists show for the problem; it may be null.
    return m_message;
  }
}
