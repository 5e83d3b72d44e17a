/*
 * Holds a target name and its parameter string. The setters are public, while the getters are
 * protected and so visible only to the package and to subclasses.
 */
package oracle.sysman.vdo;

public class BridgeJobParameters
{
    private String m_targetName = null;
    private String m_parameters = null;
    
    
    
    public BridgeJobParameters ()
    {
    }

    
    
    public BridgeJobParameters (String targetName, String parameters)
    {
        m_targetName = targetName;
        m_parameters = parameters;
    }

    
    
    protected String getParameters ()
    {
        return m_parameters;
    }



    protected String getTargetName ()
    {
        return m_targetName;
    }



    public void setParameters (String parameters)
    {
        m_parameters = parameters;
    }



    public void setTargetName (String targetName)
    {
        m_targetName = targetName;
    }
}

// EOF
