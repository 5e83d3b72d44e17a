package oracle.sysman.vic;

import java.io.Serializable;

/** Class that defines a cross product name pair, Application:Name
 */
public class VicCPNameDefinition implements Serializable
{
    protected String m_appName = null;
    protected String m_cpName = null;
    
    /**
     * These delimiters are public and not final, so any code can change them and alter every
     * string that getCPDefinition builds.
     */
    public static String DELIM1 = ":";
    public static String DELIM2 = "|";

    /**
     * A single space marks both names as unset, and isEmpty treats that as empty.
     */
    public VicCPNameDefinition() 
    {
        setAppName(" ");
        setCPName(" ");        
    }

    public VicCPNameDefinition(String appName, String cpName) 
    {
        setAppName(appName);
        setCPName(cpName);
    }                                    
        
    /**
     * Accessor for appName
     * @return application name
     */           
    public String getAppName()
    {
        return m_appName;
    }
    
    /**
     * Create a formatted string for the definition: <app-name>:<cp-name>|
     * @return formatted definition string
     */      
    public String getCPDefinition()
    {
        StringBuffer buf = new StringBuffer();
        buf.append(getAppName());
        buf.append(DELIM1);
        buf.append(getCPName());
        buf.append(DELIM2);
        
        return buf.toString();
    }
    
    /**
     * Accessor for cpName
     * @return cp name
     */          
    public String getCPName()
    {
        return m_cpName;
    }
    
    /**
     * Checks if the current application name is not defined
     * @return true if the name is null or "null"
     */        
    public boolean isAppNull()
    {
        if (getAppName() == null || getAppName().equals("null"))
            return true;
        else
            return false;
    }

    /**
     * Checks if the current cross product name is not defined
     * @return true if the name is null or "null"
     */            
    public boolean isCPNull()
    {
        if (getCPName() == null || getCPName().equals("null"))
            return true;
        else
            return false;
    }
    
    /**
     * Check if the cross product definition is empty
     * @return true if either name is just spaces
     */        
    public boolean isEmpty()
    {
        if (getAppName().trim().equals("") || getCPName().trim().equals(""))
            return true;
        else
            return false;
    }
    
    /**
     * Mutator for the application name
     * @param appName application name, stored as " " if null
     */    
    public void setAppName(String appName)
    {
        m_appName = appName;
        
        if (isAppNull())
            m_appName = " ";
        else
            m_appName = appName;
    }
    
    /**
     * Mutator for the cross product name
     * @param cpName cross product name, stored as " " if null
     */        
    public void setCPName(String cpName)
    {
        m_cpName = cpName;
        
        if (isCPNull())
            m_cpName = " ";
        else
            m_cpName = cpName;
    }    
}
