/*
 * Checked exception carrying a message and a public element descriptor, which the one-argument
 * constructor sets to an empty string.
 */
package oracle.sysman.vto.report;

public class VtoElementInitException
    extends Exception
{
    public String elementDescriptor;

    public VtoElementInitException(String eName)
    {
        super(eName);
        elementDescriptor =new String("");
    }


    /**
     * The descriptor is stored as passed, so it can be null.
     */
    public VtoElementInitException(String vtoElement, String eName)
    {
        super(eName);
        elementDescriptor = vtoElement;

    }
}
