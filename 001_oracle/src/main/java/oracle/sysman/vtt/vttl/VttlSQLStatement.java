/*
 * Holds one SQL string and fills its %s markers, in order, from a VttlParamList. Every
 * substitution overwrites the stored string, so getSQLStatement returns the filled text and later
 * doSubs calls work on that result rather than the text first given.
 */
package oracle.sysman.vtt.vttl;

//------------------------------------------------------------------------------
/**
 * This class holds a SQL statement.
 * In particular, it allows for parameter substitutions and the ability to
 * return an string representation of the transformed SQL statement.
 */

public class VttlSQLStatement
{

	private String m_sql;

	//------------------------------------------------------------------------------

	public VttlSQLStatement (String sql)
	{
		this.m_sql = sql;
	}
	
	//------------------------------------------------------------------------------

	public VttlSQLStatement(String sql, VttlParamList paramList)
	{
		this.m_sql = sql;
		doSubs(paramList);
	}

	//------------------------------------------------------------------------------

	public String clearSQLStatement()
	{
		// Empties the stored statement and always returns the empty string.
		m_sql = "";
		return "";
	}
	
	//------------------------------------------------------------------------------

	public String doSubs(VttlParamList paramList)
	{
		// m_sql must not be null here, since the String copy constructor throws
		// NullPointerException on null; a null paramList leaves the text unchanged.
		String newvalue = new String(m_sql);

		if (paramList != null)
		{
			int idx = 0, oldidx = 0;
			String interim = new String("");

			oldidx = 0;
			idx = newvalue.indexOf("%s", oldidx);
			int paramidx = 0;

			while (idx != -1)
			{
				// Example: "select %s from %s" with params A and B copies "select ", appends A and
				// skips the two marker characters, then repeats, giving "select A from B". Markers
				// beyond the param count are dropped, and extra params are ignored.
				interim += newvalue.substring(oldidx, idx);
				if (paramidx < paramList.numParams())
					interim += paramList.elementAt(paramidx);
				oldidx = idx + 2;
				idx = newvalue.indexOf("%s", oldidx);
				paramidx++;
			}
			interim += newvalue.substring(oldidx);
			newvalue = interim;
		}
		m_sql = newvalue;
		return newvalue;
	}

	//------------------------------------------------------------------------------


	public String getSQLStatement()
	{
		return m_sql;
	}

	//------------------------------------------------------------------------------

	public void setSQLStatement (String sql)
	{
		this.m_sql = sql;
	}

	//------------------------------------------------------------------------------

	public String setSQLStatement (String sql, VttlParamList paramList)
	{
		this.m_sql = sql;
		doSubs(paramList);
		return m_sql;
	}

}
