/*
 * Wraps a RepositoryActionException raised during login as a validation failure, exposing it
 * through getException. getLongText delegates to the wrapped exception. getUserMessage places the
 * wrapped exception's user message into message 5104 of the Vboe bundle for the given locale.
 */
package oracle.sysman.vbo.vboe.repmgr;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

public class RepositoryLoginFailureException extends RepositoryValidationException
    implements NestedException
{

    public RepositoryLoginFailureException(String s, RepositoryActionException repositoryactionexception)
    {
        super(s);
        m_exception = repositoryactionexception;
    }

    public RepositoryLoginFailureException(RepositoryActionException repositoryactionexception)
    {
        // The single-argument form uses an empty message.
        this("", repositoryactionexception);
    }

    public Exception getException()
    {
        return m_exception;
    }

    public String getLongText()
    {
        // Both text methods dereference m_exception, so a null wrapped exception makes them throw
        // NullPointerException.
        return m_exception.getLongText();
    }

    public String getUserMessage(Locale locale)
    {
        // The wrapped text comes from getUserMessage() with no locale, so only the outer message
        // follows the locale argument.
        return MessageBundle.getMessageBundle("Vboe", locale).getMessage("5104", false, new String[] {
            m_exception.getUserMessage()
        });
    }

    private RepositoryActionException m_exception;
}
