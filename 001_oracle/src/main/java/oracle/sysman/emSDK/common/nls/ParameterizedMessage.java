package oracle.sysman.emSDK.common.nls;

import java.text.MessageFormat;

/**
 * A message pattern with its arguments.
 */
public class ParameterizedMessage
{
  private String m_pattern;
  private MessageParamList m_params;

  public ParameterizedMessage(String pattern)
  {
    this(pattern, new MessageParamList());
  }

  public ParameterizedMessage(String pattern, MessageParamList params)
  {
    m_pattern = pattern;
    m_params = params;
  }

  /** The pattern with its places filled from the argument list. */
  public String getMessageText()
  {
    // Arguments are read at each call, so items added after construction are used.
    return MessageFormat.format(m_pattern, m_params.toArray());
  }
}
