package oracle.ewt.help;

/**
 * HelpCapable allows invoking help from a specific component
 * which then gets passed through to the help system.
 * <p>
 * To show help for a top down application, make the following call on
 * an HelpCapable object:
 * <p>
 * 
 * <pre>
 *    ((HelpCapable)getHelpTarget()).showHelp();
 * </pre>
 */
public interface HelpCapable
{
    /**
     * Return the help book of this object.
     */
    public Object getHelpBook();

    /**
     * Return the HelpProvider that this object will get help through.
     */
    public HelpProvider getHelpProvider();

    /**
     * Return the help topic for this object.
     */
    public String getHelpTopic();

    /**
     * Invoke help for this component.
     */
    public void showHelp();
}
