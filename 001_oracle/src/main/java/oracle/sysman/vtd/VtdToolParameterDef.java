/*
 * Holds one tool parameter string in one of two fields, picked by the token flag; toString returns
 * the field that flag picked.
 */
package oracle.sysman.vtd;

public class VtdToolParameterDef
{
	private	String	m_parameter;
	private	String	m_parameterToken;
	private	boolean	m_isToken;

	public VtdToolParameterDef(String parameterString, boolean isToken)
	{
		m_isToken = isToken;
		if( m_isToken )
			m_parameterToken = parameterString;
		else
			m_parameter = parameterString;
	}
	
	public String toString()
	{
		return m_isToken?m_parameterToken:m_parameter;
	}

}
