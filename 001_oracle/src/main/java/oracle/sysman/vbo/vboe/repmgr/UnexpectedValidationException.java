package oracle.sysman.vbo.vboe.repmgr;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

/**
 * This class represent an RpmException fired as a result of an unexpected exception
 * instead of a known/expected RpmException like RepositoryValidationException or
 * LostConnectionException from within the internals of RepMgr.
 */
public class UnexpectedValidationException
        extends RepositoryValidationException
        implements NestedException
{
    /**
     * The wrapped cause; getException, getLongText and getUserMessage read it, so it must not be
     * null.
     */
    private Exception m_nestedException;

    /**
     * Constructs a non-diagnostic RpmException with a nested exception.
     */
    public UnexpectedValidationException(Exception unexpectedException)
    {
        // No message goes to the superclass, so this form is the non-diagnostic one.
        m_nestedException = unexpectedException;
    }

    /**
     * Constructs a diagnostic RpmException with a nested exception.
     */
    public UnexpectedValidationException(String message, Exception unexpectedException)
    {
        super(message);
        m_nestedException = unexpectedException;
    }

    /**
     * Helper method for doing an unlikely thing.
     */
    private static void doA()
            throws Exception
    {
        try
        {
            doB();
        }
        catch (Exception ex)
        {
            throw new UnexpectedValidationException("Exception occurred while doing A...", ex);
        }
    }

    /**
     * Helper method for doing an unlikely thing.
     */
    private static void doB()
            throws Exception
    {
        try
        {
            doC();
        }
        catch (Exception ex)
        {
            throw new UnexpectedValidationException("Exception occurred while doing B...", ex);
        }
    }

    /**
     * Helper method for doing an unlikely thing.
     */
    private static void doC()
            throws Exception
    {
        throw new UnexpectedValidationException("Exception occurred while doing C...", new IllegalStateException("On object Foo"));
    }

    /**
     * Gets the exception that was the underlying cause of this exception.
     */
    public Exception getException()
    {
        return m_nestedException;
    }

    /**
     * Get the stack trace of the nested exception as the long text.
     */
    public String getLongText()
    {
        return RepositoryActionException.getStackTrace(m_nestedException);
    }

    /**
     * Get the text to show the user when this exception is thrown. This should
     * be non-diagnostic.
     */
    public String getUserMessage(Locale locale)
    {
        // Message 5012 is looked up in the given locale, with the nested exception's toString as
        // its argument.
        return new MessageBundle("Vboe", locale).getMessage(
                "5012", false,
                new Object[] {getException().toString()});
    }

    /**
     * Test driver for this class, since the object being exercised is not a GUI
     * component.
     */
    public static void main(String[] argv)
    {
        System.out.println("======Testing nested exceptions=======");
        UnexpectedValidationException topLevel = new UnexpectedValidationException(
                "First level nesting",
                new UnexpectedValidationException(
                "Second level nesting",
                new UnexpectedValidationException(
                "Third level nesting",
                new IllegalStateException())));

        // Output depends on the inherited toString, since this class does not override it as
        // UnexpectedActionException does.
        System.out.println(topLevel);
        System.out.println("======Testing nested call exceptions=======");
        try
        {
            doA();
        }
        catch (Exception ex)
        {
            System.out.println(ex);
        }
    }
}
