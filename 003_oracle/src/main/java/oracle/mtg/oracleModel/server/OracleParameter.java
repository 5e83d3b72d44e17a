package oracle.mtg.oracleModel.server;

/**
 *  This class represents all the parameters needed to create an Oracle Model Parameter. 
 */ 
public class OracleParameter
{
    // name of the parameter
    private String              m_paramName = null;
    
    // data type of parameter data
    private String              m_paramDataType =  null;
    
    // default value
    private String              m_paramDefault =  null;
    
    // parameter type
    private String              m_paramType = null;
    
    // extra parameter
    private boolean             m_extraParam = false;
    
    // position of the parameter, -1 when not set
    private int                 m_position = -1;
	
    /**
     *
     *  Allow blank objects to be constructed
     *
     **/
    public OracleParameter()
    {
		super();
    }

	/**
	 *
     *  Allow for the creation of an OracleParameter class by populating its class variables
     *
     **/
    public OracleParameter( String paramName, String paramDataType, String paramDefault, String paramType, boolean extraParam, int position)
    {
        // Goes through the setters so that any rule later added to a setter also applies to
        // constructed objects.
        super();
        setParamName( paramName );
        setParamDataType( paramDataType );
        setParamDefault( paramDefault );
        setParamType( paramType );
        setExtraParam( extraParam );
        setPosition( position );
    }
    
	public String toString()
    {
    	// Builds a multi-line dump that starts with a newline. Unset string fields print as "null"
    	// and an unset position prints as -1.
    	String result = "";
    	String extraParamStr;
    	if( getExtraParam() )
    	{
    		extraParamStr = "True"; 
    	}
    	else
    	{
    		extraParamStr = "False";
    	}
        result += "\nClass: OracleParameter"
                + "\nparamName: " + getParamName()
                + "\nparamDataType: " + getParamDataType()
                + "\nparamDefault: " + getParamDefault()
                + "\nparamType: " + getParamType()
                + "\nextraParam: " + extraParamStr
                + "\nposition: " + getPosition();
        return result;
    }

	/**
	 *
	 * Getters and Setters
	 *
	 */

	/*
	 * Parameter name
	 */

	public String getParamName()
	{
		return m_paramName;
	}

	public void setParamName( String m_paramName )
	{
		this.m_paramName = m_paramName;
	}

	
	/*
	 * Parameter Data Type
	 */
	 
	public String getParamDataType()
	{
		return m_paramDataType;
	}
	 
	public void setParamDataType( String m_paramDataType )
	{
		this.m_paramDataType = m_paramDataType;
	}
		
	/*
	 * Parameter Default
	 */
	
	public String getParamDefault()
	{
		return m_paramDefault;
	}
	
	public void setParamDefault( String m_paramDefault )
	{
		this.m_paramDefault = m_paramDefault;
	}	
		
	/*
	 * Parameter Type
	 */
	
	public String getParamType()
	{
		return m_paramType;
	}
		
	public void setParamType( String m_paramType )
	{
		this.m_paramType = m_paramType;
	}
	
	/*
	 *  Extra Parameter
	 */

	public String getExtraParamStr()
	{
	    // Encodes the flag as "1" or "0", the same form setExtraParam(String) accepts.
	    if (m_extraParam)
        {
            return "1";
        }
        else
        {
			return "0";
        }
	}

	public void setExtraParam( String value )
	{
		// Only the exact string "1" gives true. "true", " 1" and every other value give false, and
		// a null value throws NullPointerException.
		if( value.equals("1") )
		{
			m_extraParam = true;
		}
		else
		{
			m_extraParam = false;
		}
	}

	public void setExtraParam( int value )
	{
		// Only 1 gives true. Any other number, including 2 or -1, gives false.
		if( value == 1 )
		{
			m_extraParam = true;
		}
		else
		{
			m_extraParam = false;
		}
	}

	public boolean getExtraParam()
	{
		return m_extraParam;
	}

	public void setExtraParam( boolean m_extraParam )
	{
		this.m_extraParam = m_extraParam;
	}

	/*
	 * Positon
	 */

	public int getPosition()
	{
		// -1 means no position was set.
		return m_position;
	}

	public void setPosition( int m_position )
	{
		this.m_position = m_position;
	}
}
