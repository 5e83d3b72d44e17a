package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

/**
 * <p>This class represent an RpmException fired as a result of an unexpected exception
 * instead of a known/expected RpmException like RepositoryValidationException or
 * LostConnectionException from within
 * the internals of RepMgr.  This exception extends RepositoryActionException and
 * should therefore be treated uniformly.  The main difference is that this exception advertises
 * a nested exception which can be extracted and used for logging, however, it has
 * a single method to present itself to the user.</p>
 * <p>The user message comes from the Vboe bundle with key 5011.</p>
 */
public class UnexpectedActionException
        extends RepositoryActionException
        implements NestedException
{
    /**
     * The wrapped cause; getException, getLongText, getUserMessage and toString all read it, so it
     * must not be null.
     */
    private Exception m_nestedException;

    /**
     * Constructs a non-diagnostic RpmException with a nested exception.
     */
    public UnexpectedActionException(Exception unexpectedException)
    {
        // No message is passed to the superclass here, so getMessage may be null and toString
        // falls back to super.toString().
        m_nestedException = unexpectedException;
    }

    /**
     * Constructs a diagnostic RpmException with a nested exception.
     */
    public UnexpectedActionException(String message, Exception unexpectedException)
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
            throw new UnexpectedActionException("Exception occurred while doing A...", ex);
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
            throw new UnexpectedActionException("Exception occurred while doing B...", ex);
        }
    }

    /**
     * Helper method for doing an unlikely thing.
     */
    private static void doC()
            throws Exception
    {
        throw new UnexpectedActionException("Exception occurred while doing C...", new IllegalStateException("On object Foo"));
    }

    /**
     * Gets the exception that was the underlying cause of this exception.
     */
    public Exception getException()
    {
        return m_nestedException;
    }

    public String getLongText()
    {
        // The long text is the stack trace of the nested exception, not of this wrapper.
        return RepositoryActionException.getStackTrace(m_nestedException);
    }

    /**
     * <p>Get the text to show the user in the GUI when one of these exceptions is
     * thrown.  This is meant to be non-diagnostic.</p>
     */
    public String getUserMessage()
    {
        // Message 5011 receives the nested exception's toString as its argument.
        return new MessageBundle("Vboe").getMessage(
                "5011", false,
                new Object[] {getException().toString()});
    }

    /**
     * Test driver for this class, since the object being exercised is not a GUI
     * component.
     */
    public static void main(String[] argv)
    {
        System.out.println("======Testing nested exceptions=======");
        UnexpectedActionException topLevel = new UnexpectedActionException(
                "First level nesting",
                new UnexpectedActionException(
                "Second level nesting",
                new UnexpectedActionException(
                "Third level nesting",
                new IllegalStateException())));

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

    public String toString()
    {
        String superText = getMessage();
        String toText;

        // Without a message, the superclass text is used so the first line is never just "null".
        if (superText == null)
        {
            toText = super.toString();
        }
        else
        {
            toText = superText;
        }
        // Every level appends a newline, a dash and the nested exception's text, so nested
        // wrappers give one line per level.
        return new StringBuffer(String.valueOf(toText)).append("\n-").append(getException().toString()).toString();
    }
}
