package oracle.sysman.vtcConsole;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A named list of applications.
 *
 */
public class VtcPaletteInfo implements Serializable
{
    /**
     * The no-argument constructor starts with an empty list. The other constructor and
     * setApplications store the given Vector itself, so later changes to it show through here. If
     * that Vector is null, addApplication and toString throw.
     */
    private Vector applications;
    private String name;

    /**
     * Empty constructor
     */
    public VtcPaletteInfo()
    {
        applications = new Vector();
    }

    /**
     * Constructor
     *
     * @param name the palette name
     * @param applications the applications of the palette
     */
    public VtcPaletteInfo(String name, Vector applications)
    {
        this.name = name;
        this.applications = applications;
    }

    /**
     * 
     * addApplication.
     *
     * @param application the application to add
     */
    public void addApplication(VtcApplication application)
    {
        applications.addElement(application);
    }

    /**
     * 
     * Getting the Applications.
     *
     * @return Vector the applications
     */
    public Vector getApplications()
    {
        return applications;
    }

    public String getName()
    {
        return name;
    }

    public void setApplications(Vector apps)
    {
        applications = apps;
    }

    public void setName(String newName)
    {
        name = newName;
    }
    /**
    * toString.
    *
    * @return String the name followed by each application
    */
    public String toString()
    {
        // The name and each application's toString are joined with no separator, and a null name
        // appears as "null".
        StringBuffer string = new StringBuffer();

        string.append(name);
        for (Enumeration elements = applications.elements(); elements.hasMoreElements();)
        {
            string.append(elements.nextElement().toString());
        }

        return string.toString();

    }
}
