/*
 * Shared base for database-backed administrative objects. It runs PL/SQL and DDL through the
 * inherited session and hands each statement text to m_recordStream, so callers can switch
 * recording on with setRecording and read it back with getRecordedOutput. Failed PL/SQL is
 * rethrown as a VdbSQLException that carries the statement. Version checks compare the connected
 * database against a version string and fall back to a fixed answer when the lookup throws. Date
 * helpers wrap user date text in to_date(...) SQL, using either the session's NLS timestamp format
 * or ORCL_STD_FORMAT, and convert back for display. The parse* helpers read one value out of text
 * laid out as name => value.
 */
package oracle.sysman.vbo.vbol;

import java.text.DateFormat;
import java.util.Date;

import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vxx.vxxl.VxxlRecordStream;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VbolRMBaseObjectImpl extends VboDBObjectImpl 
	implements VbolRMBaseObjectOperations
{
	/**
	 * One record shared by executeDDL and executePLSQL, which both add statement text to it.
	 * setRecording, getRecording and getRecordedOutput all delegate to it.
	 */
	protected VxxlRecordStream m_recordStream = new VxxlRecordStream(false);
	/**
	 * Day-month-year pattern with 24-hour time. processStdDate writes dates in this pattern and
	 * toDisplayDate reads them in it, so the generated SQL does not depend on the session's NLS
	 * setting.
	 */
	public final static String ORCL_STD_FORMAT = "DD-MM-YYYY HH24:MI:SS";
	
	
	//==========================================================================	
	protected String    addQuote(String a_string)
	{
		// Doubles every single quote so the text can sit inside a SQL string literal, e.g. it's
		// becomes it''s. All other characters are copied unchanged, and a_string must not be null.
		StringBuffer s_temp = new StringBuffer();  //use string buffer for performance
		char l_char = (char)0;
		int l_length = a_string.length() ;
		for (int i=0;i<l_length; i++)
		{
			l_char = a_string.charAt(i);
			s_temp.append(l_char);
			if ( l_char == '\'')
			{
				s_temp.append('\'');
			}
		}
	return s_temp.toString();  
	} //addQuote
	//==========================================================================	
	protected String    checkForBlank(String s) 
	{
		String blank = new String("");
	
		// Returns s unchanged at the first character that is not a space. Only an empty or
		// all-space string maps to "", tabs count as non-blank, and s must not be null.
		for(int i = 0; i < s.length(); i++)
		{		
			if(s.charAt(i) != ' ')
			{			
				return(s);
			}
		}
		return(blank);
	}
	//==========================================================================	
	protected String    checkForNull(String s) 
	{
		String nullval = new String("");
		// Maps null to "" so the result can be concatenated or measured. executePLSQL uses it for
		// the statement text it attaches to the exception it rethrows.
		if (s == null) return(nullval);
		return(s);
	} 
	//==========================================================================
	public void         debug(String s) {VxxtTRACE.out(s);}
	//==========================================================================
	public void         debugVal(String s, int l_int) 
	{
		// Only the decimal text of l_int is traced; s does not appear in the output.
		Integer debug_int = new Integer(l_int);  
		VxxtTRACE.out(debug_int.toString());
	}	
	//==========================================================================
    public String doLOBTest() throws VdbSQLException, VdbLostConnectionException  
    {
    	// Returns a single space without touching the database.
    	String l_string = new String(" ");
		return (l_string);
	}
    //==========================================================================
    public void doPLSQL (String a_plsql) throws VdbSQLException, VdbLostConnectionException
    {
    	// Public route into executePLSQL, so the block is recorded and a failure comes back with
    	// the statement text attached.
    	executePLSQL(a_plsql);
    }
	//==========================================================================
    public void 		executeDDL (VdbSQLItem a_item, VdbParamList a_params) 
    															throws VdbSQLException, VdbLostConnectionException
    {
    	// Parameters are substituted first so the recorded text is the filled-in statement.
    	// Recording happens before super.executeDDL runs, so a statement that then fails still
    	// appears in the recorded output.
    	String l_doSubs = a_item.doSubs(a_params);
 		m_recordStream.recordOutput(l_doSubs);
 		super.executeDDL(a_item,a_params);
 		return;
 	} //executeDDL
	//==========================================================================	
	protected void	executePLSQL(String a_plsql) throws VdbSQLException, VdbLostConnectionException
	{
		// Recorded before execution, so a failing block still shows up in the recorded output.
		if (m_recordStream != null)	m_recordStream.recordOutput(a_plsql);
		
		// Declared outside the try so the finally block can close it whether execution succeeds or
		// throws.
		VdbCallableStatement l_stmt1 = null;
		
		try
		{
			VxxtTRACE.out("Executing plsql = \n"+a_plsql);
			VdbAutoCommitSession l_session=getSession();
			l_stmt1 = l_session.createCallableStatement(a_plsql);
			l_session.executeQuery(l_stmt1);
			VxxtTRACE.out("Finished Executing plsql\n");
		}
		catch (VdbSQLException s)
		{
			// Only VdbSQLException is caught and rethrown here. VdbLostConnectionException goes
			// straight to the caller, and the statement is still closed in finally.
			VxxtTRACE.out(
				"VbolRMBaseObjectImpl.java: executePLSQL(): VdbSQLException: "+s.reason);
			VxxtTRACE.stackTrace();
			
			//-----------------------------
			// clean up potential null elements within the exception
			//-----------------------------
			//-------------------------
			// re-throw with the reason and statement filled in
			//-------------------------
			String l_reason = "";
			String l_sqlState = "";
			
			// A null or empty reason becomes "Unknown reason"; oracleError and errorCode are
			// copied unchanged into the new exception.
			if ((s.reason == null) || (s.reason.length() < 1))
			{
				l_reason = "Unknown reason";
			}
			else
			{
				l_reason = s.reason;
			}
			
			String l_sql = checkForNull(a_plsql);
			throw new VdbSQLException(l_reason,s.oracleError,s.errorCode,l_sql);
		}
		finally
		{
			if(l_stmt1!=null)
				l_stmt1.close();
		}
	}    
    //==========================================================================	
    protected String    getBooleanText(boolean b) 
    {
    	// Returns the upper-case PL/SQL boolean literals, for use when building statement text.
    	if (b) return("TRUE");
    	else return("FALSE");
	} //getBooleanText
	//==========================================================================	  
	public String       getGlobalName() throws VdbSQLException, VdbLostConnectionException 
	{
		// Runs a query on each call; the result is not cached.
		return (retrieveGlobalName());
	}  
	//==========================================================================	 
	public String getOracleDateFormat()
	{
		VdbSession l_conn = getSession();

		String l_dateFormat = "";

		try
		{
			// Without a session, or when the lookup throws, the result is "", so callers cannot
			// tell a failed lookup from an empty format.
			if (l_conn != null)
			{
				//--------------------
				// this retrieves the NLS_TIMESTAMP_FORMAT value for the session
				//--------------------
				l_dateFormat = l_conn.getNLSTimestampFormat();
			}
		}
		catch (Exception e)
		{
			;
		}
		return l_dateFormat;
	} 
	//==========================================================================	 
    public String   	getRecordedOutput() 
    {
    	return m_recordStream.getRecordedOutput();
	} //getRecordedOutput
	//==========================================================================	  
    public boolean  	getRecording() {return m_recordStream.getRecording();}
	//==========================================================================	
    public boolean      isBlankString(String s) 
    {
    	// Unlike checkForBlank, null counts as blank here: null, "" and "   " give true, while "
    	// a" gives false.
    	if(s == null) return(true);
	
		for(int i = 0; i < s.length(); i++)
		{		
			if(s.charAt(i) != ' ')
			{			
				return(false);
			}
		}
		return(true);
    }
	//==========================================================================	    
    public boolean      isOracle8() 
    {
		// Starts as true, so when the version lookup throws, the database is treated as 8.0 or
		// later.
		boolean b_ret = true;
		try
		{
			int l_comp = compareDBVersionTo("8.0");
			// A non-negative comparison result counts as at or above 8.0.
			b_ret = (l_comp >= 0)?true:false;
		}
		catch (VdbLostConnectionException l_e)
		{
			VxxtTRACE.out("VbolRMBaseObjectImpl.java: isOracle8(): VdbLostConnectionException: " + 
				l_e.reason);
			VxxtTRACE.stackTrace();
		}
		catch (VdbSQLException l_s)
		{
			VxxtTRACE.out("VbolRMBaseObjectImpl.java: isOracle8(): VdbSQLException: " + 
				l_s.reason);
			VxxtTRACE.stackTrace();
		}

    	return (b_ret);
    }   //isOracle8
	//==========================================================================	    
	public boolean  	isOracleVersion(String a_version)
	{
		// Same rule as isOracle8 for any version string, including the true answer when the lookup
		// fails.
		boolean b_ret = true;
		try
		{
			int l_comp = compareDBVersionTo(a_version);
			b_ret = (l_comp >= 0)?true:false;
		}
		catch (VdbLostConnectionException l_e)
		{
			VxxtTRACE.out("VbolRMBaseObjectImpl.java: isOracleVersion(): VdbLostConnectionException: " + 
				l_e.reason);
			VxxtTRACE.stackTrace();
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbolRMBaseObjectImpl.java: isOracleVersion(): VdbSQLException: " + 
				e.reason);
			VxxtTRACE.stackTrace();
		}

		return (b_ret);
	}	
	//==========================================================================	    
	public boolean  	isPre73()
	{     
		// Starts as false, so a failed lookup treats the database as 7.3 or later; only a negative
		// comparison result means it is earlier.
		boolean b_ret = false;
		try
		{
			int l_comp = compareDBVersionTo("7.3");
			b_ret = (l_comp < 0)?true:false;
		}
		catch (VdbLostConnectionException l_e)
		{
			VxxtTRACE.out("VbolRMBaseObjectImpl.java: isPre73(): VdbLostConnectionException: " + 
				l_e.reason);
			VxxtTRACE.stackTrace();
		}
		catch (VdbSQLException l_s)
		{
			VxxtTRACE.out("VbolRMBaseObjectImpl.java: isPre73(): VdbSQLException: " + 
				l_s.reason);
			VxxtTRACE.stackTrace();
		}
		return (b_ret);
	}
	//==========================================================================	    
	protected ParseRetVal parseBool(String s, String name)
	{
		// Expects name, optional spaces, "=>" with no space inside it, optional spaces, then the
		// value. E.g. with name "lax" and s "lax => true", index2 moves past the space to '=',
		// then to '>', then past the space, and startsWith("true") sets boolValue to true.
		ParseRetVal retVal = new ParseRetVal();
		
		if((s == null) || (s.equals("")))
		{			
			retVal.error = true;
			return(retVal);
		}
		
		// indexOf takes the first match anywhere in s, so a name that is part of another key
		// ("lax" inside "relax") reads that key's value.
		int index = s.indexOf(name);
		if(index < 0)
		{
			retVal.error = true;
			return(retVal);
		}
		// No bounds checks before the value: input that ends before the value is reached
		// throws StringIndexOutOfBoundsException instead of setting error.
		int index2 = index + name.length();
		while(s.charAt(index2) == ' ') index2++;
	
		//At this point s.charAt[index2] should be a =  
		if(s.charAt(index2) != '=')
		{
			retVal.error = true;
			return(retVal);			
		}
		
		index2++;
		
		if(s.charAt(index2) != '>')
		{
			retVal.error = true;
			return(retVal);			
		}
	
		index2++;
		
		while(s.charAt(index2) == ' ') index2++;		
		
		// Only a lower-case prefix is checked, so "falsey" reads as false and "TRUE" sets error.
		if(s.startsWith("false", index2))
		{
			//It's false
			retVal.error = false;
			retVal.boolValue = false;
			return retVal;
		}
		
		if(s.startsWith("true", index2))
		{
			//It's true
			retVal.error = false;
			retVal.boolValue = true;
			return retVal;
		}
		
		//It's something else
		retVal.error = true;
		return retVal;
	}

	//==========================================================================	    
	protected ParseRetVal parseInt(String s, String name)
	{
		ParseRetVal retVal = new ParseRetVal();
		
		if((s == null) || (s.equals("")))
		{			
			retVal.error = true;
			return(retVal);
		}
		
		int index = s.indexOf(name);
		if(index < 0)
		{
			retVal.error = true;
			return(retVal);
		}
		// Same name => value layout as parseBool; input that ends before the value throws
		// instead of setting error.
		int index2 = index + name.length();
		while(s.charAt(index2) == ' ') index2++;
	
		//At this point s.charAt[index2] should be a =  
		if(s.charAt(index2) != '=')
		{
			retVal.error = true;
			return(retVal);			
		}
		
		index2++;
		
		if(s.charAt(index2) != '>')
		{
			retVal.error = true;
			return(retVal);			
		}
	
		index2++;
		
		while(s.charAt(index2) == ' ') index2++;
	
		// Only unsigned decimal digits are accepted; a leading '-' or '+' sets error.
		if(Character.isDigit(s.charAt(index2)))
		{
			//Get the int
			int length = 0;
			while(index2 + length < s.length() && Character.isDigit(s.charAt(index2 + length))) length++;
		
			// E.g. "job => 42," collects length 2 and parses "42". A run of digits beyond int
			// range makes the Integer constructor throw NumberFormatException.
			Integer intVal = new Integer(s.substring(index2, index2 + length));
		
			retVal.error = false;
			retVal.intValue = intVal;
			return retVal;
		}
		else
		{
			//It's not a number
			retVal.error = true;
			return retVal;
		}
	}	
	//==========================================================================	    
	protected String    parseStr(String s, String name) 
	{
		String error = new String("");
		
		// Null or empty input returns a single space, while a missing name or a broken "=>" layout
		// returns "", so callers can tell the two cases apart.
		if((s == null) || (s.equals("")))
		{			
			return(" ");	
		}
		
		int index = s.indexOf(name);
		if(index < 0)
		{
			return(error);	
		}
		
		int index2 = index + name.length();
		while(s.charAt(index2) == ' ') index2++;
	
		//At this point s.charAt[index2] should be a =  
		if(s.charAt(index2) != '=')
		{
			return(error);		
		}
		
		index2++;
		
		if(s.charAt(index2) != '>')
		{
			return(error);		
		}
	
		index2++;
		
		while(s.charAt(index2) == ' ') index2++;
	
		//At this point s.charAt[index2] should be a '
		debug(s.substring(index2));

		// The value must be enclosed in single quotes.
		if(s.charAt(index2) != '\'')
		{
			return(error);		
		}

		index2++;
	
		String retVal = "";
		// Copies characters up to the next quote, so the value cannot contain a quote; e.g. name
		// "rbs" in "rbs => 'abc'" returns abc.
		while(s.charAt(index2) != '\'')
		{
			retVal = retVal + s.charAt(index2);
			index2++;
		}
		return(retVal);
	}	
	//==========================================================================	
    public String   	processDate(String a_date) 
   	{
		// Null or empty gives "". With no session, or when any step throws (including text that
		// does not parse), the input comes back unchanged.
		if (a_date==null || a_date.length()<1)
			return "";
		
		String l_retVal = a_date;
		
		VdbSession l_session = getSession();
		String l_nlsFormat=null;
		
		try
		{
			if (l_session!=null)
			{
                l_nlsFormat = l_session.getNLSTimestampFormat();
                OracleDateFormat l_format= new OracleDateFormat(l_nlsFormat);
                if (l_format != null)
                {
                	/*To check whether this is using correct date format or not*/
                	l_format.parse(a_date);
                	// Reached only when the text parsed in the session format. The original text,
                	// not a reformatted copy, is wrapped with that format, and both are
                	// quote-doubled by addQuote.
                	l_retVal=  "to_date('"+addQuote(a_date)+"'"+ ",'"
                			 +addQuote(l_nlsFormat)+"')";
                }
			}
			else
			{
				//we don't have a connection
			}

		}
		catch (Exception e)
		{
			
		}
		
		return l_retVal;

        
	} //processDate
	//==========================================================================	 
    public String   	processStdDate(String a_date) 
    {
		// Parses with the session format, then rewrites the date in ORCL_STD_FORMAT, so the
		// to_date literal no longer depends on the session's NLS setting. Null or empty gives "",
		// and any failure returns the input unchanged.
		if (a_date==null || a_date.length()<1)
			return "";

		String l_retVal = a_date;
		VdbSession l_session = getSession();
		String l_nlsFormat=null;

		try
		{
			if (l_session!=null)
			{
                l_nlsFormat = l_session.getNLSTimestampFormat();
                OracleDateFormat l_format= new OracleDateFormat(l_nlsFormat);
                if (l_format != null)
                {
                	Date l_date = l_format.parse(a_date);
                	OracleDateFormat l_format2= new OracleDateFormat(ORCL_STD_FORMAT);
                	if (l_format2 != null)
                	{
                		String  l_date1 = l_format2.format(l_date);
                		l_retVal=  "to_date('"+l_date1+"'"+ ",'"
			   			 		  +ORCL_STD_FORMAT +"')";
                	}

                }
			}
			else
			{
				//we don't have a connection
			}

		}
		catch (Exception e)
		{
			
		}
        return l_retVal;

    } //processStdDate
	//==========================================================================	
    public static String   putItIntoDateFormat(String a_value) 
	{
		// Null and values shorter than 8 characters come back untouched. Longer values that
		// already start with to_date, in any case, are returned as is. Anything else is
		// quote-doubled and wrapped with the fixed 12-hour pattern.
		if ((a_value) != null && (a_value.length() >= 8))
		{
			int l_compare=1;
			String l_retVal = "" + a_value;
			try 
			{
				// The length check above guarantees at least 7 characters for substring(0,7).
				String l_ret = l_retVal.substring(0,7).toUpperCase();
				l_compare = l_ret.compareTo("TO_DATE");
				if (l_compare != 0)
				{
					l_retVal = "to_date('"+quoteLiteral(l_retVal)+"', '" + "DD/MM/YYYY HH12:MI PM" +"')";
				}
			}
			catch (Exception l_e)
			{
				VxxtTRACE.out("VbolRMBaseObjectImpl.java: putItIntoDateFormat(): Exception: " + 
					l_e.getMessage());
				VxxtTRACE.stackTrace();
				// On any exception the caller gets the original value back.
				l_retVal =   a_value;
			}
			return l_retVal;
		}
		return a_value;
	} //putItIntoDateFormat(String a_value)
	//==========================================================================	    
	public static String   putItIntoDateFormat(String a_value, String a_DateFormat) 
	{
		// Same rule as the one-argument form, but the caller's pattern is quote-doubled and used
		// in place of the fixed one.
		if ((a_value) != null && (a_value.length() >= 8))
		{
			String l_retVal = "" + a_value;
			try {
				String l_ret = l_retVal.substring(0,7).toUpperCase();
				int l_compare = l_ret.compareTo("TO_DATE");
				if (l_compare != 0)
				{
					l_retVal = "to_date('"+quoteLiteral(l_retVal)+"','" + quoteLiteral(a_DateFormat) +"')";
				}
			}
			catch (Exception l_e)
			{
				VxxtTRACE.out("VbolRMBaseObjectImpl.java: putItIntoDateFormat(): Exception: " +
					l_e.getMessage());
				VxxtTRACE.stackTrace();
				l_retVal =   a_value;
			}
			return l_retVal;
		}
		return a_value;

	} //putItIntoDateFormat(String a_value, String a_DateFormat)
	//==========================================================================	    
	private static String quoteLiteral(String a_string)
	{
		// Static counterpart of addQuote for the static date methods; unlike addQuote, it returns
		// null for null.
		if (a_string == null) return a_string;
		StringBuffer s_temp = new StringBuffer();
		for (int i = 0; i < a_string.length(); i++)
		{
			char l_char = a_string.charAt(i);
			s_temp.append(l_char);
			if (l_char == '\'') s_temp.append('\'');
		}
		return s_temp.toString();
	} //quoteLiteral
	//==========================================================================	    
	private  String     retrieveGlobalName() 
	throws VdbLostConnectionException, VdbSQLException
	{
		
		// Stays a single space when the query returns no rows; otherwise it is the first column of
		// the first row.
		String global_name = " ";
	
		String SQL = "select global_name from global_name";
	
		String[][] vals = executeQuery(SQL);
	
		if((vals != null) && (vals.length > 0))
			global_name = vals[0][0];
	
		return(global_name);
	}  
	//==========================================================================	    
	public void         setRecording(boolean b)  {m_recordStream.setRecording(b);}
	//==========================================================================	
	public String toDisplayDate(String a_date) 
	{
		// Reverse of processStdDate: reads text in ORCL_STD_FORMAT and rewrites it in the
		// session's NLS timestamp format. Null or empty gives "", and with no session or any
		// failure the input comes back unchanged.
		if (a_date==null || a_date.length()<1)
			return "";
		
		String l_retVal = a_date;


		VdbSession l_session = getSession();
		DateFormat l_format=null;

		try
		{
			if (l_session!=null)
			{

                
				OracleDateFormat ll_format= new OracleDateFormat(ORCL_STD_FORMAT);
				
			 		// Parsing happens before the NLS lookup, so text not in the standard pattern
			 		// is returned as it came in.
			 		Date l_date = ll_format.parse(a_date);
					String l_nlsFormat = l_session.getNLSTimestampFormat();
					l_format = new OracleDateFormat(l_nlsFormat);
					if (l_format != null)
					{
						l_retVal = l_format.format(l_date);
					}


				
			}
			else
			{
				//we don't have a connection
			}


		}
		catch (Exception e)
		{

		}

		
		return l_retVal;
	}
}
