/*
 * Client-side proxy for a remote explain-plan object. Each method marshals its arguments into a
 * CORBA request named after the operation, sends it with _invoke and unmarshals the reply. The two
 * fetch methods return a table of strings read by string2DSeqHelper and may raise
 * VboqFetchException. The getter and setter pairs pass single values to or from the remote object,
 * and initBackend sends five strings in one call. Every remote call here repeats from the start
 * whenever a CORBA TRANSIENT exception is thrown.
 */
package oracle.sysman.vbo.vboq;

import oracle.sysman.vbo._st_VboDBObject;
import oracle.sysman.vbo.vboq.VboqExplainPlanPackage.string2DSeqHelper;

/**
 * Gets _request and _invoke by inheritance, since neither is defined here, and adds only the
 * explain-plan operations to those of _st_VboDBObject.
 */
public class _st_VboqExplainPlan
	extends _st_VboDBObject
	implements oracle.sysman.vbo.vboq.VboqExplainPlan
{

    // Type-specific CORBA::Object operations
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/vboq/VboqExplainPlan:1.0", 
        "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
        "IDL:oracle/sysman/vbo/VboObject:1.0", 
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns the repository IDs of this interface followed by the ones it inherits, most derived
     * first; the static array itself is returned, so a caller that writes into it changes what
     * every instance reports.
     */
    public String[] _ids() { return __ids; }

    /**
     * Writes both database names as wide strings in this order, the order the server side reads
     * them; a successful reply holds a two-dimensional string sequence.
     */
    public String[][] fetchExplainPlanData(String dbNameTobeQueried, String dbNameTobeGoverned)
        throws oracle.sysman.vbo.vboq.VboqFetchException
    {
	    // The loop ends only by return or by an exception other than TRANSIENT; a TRANSIENT
	    // failure drops this attempt and builds a fresh request, with no cap on attempts and no
	    // pause between them.
	    while(true)
	    {
		    // The true flag marks the request as expecting a reply, so _invoke hands back the
		    // reply stream.
		    org.omg.CORBA.portable.OutputStream _output = _request("fetchExplainPlanData", true);
            _output.write_wstring(dbNameTobeQueried);
            _output.write_wstring(dbNameTobeGoverned);

		    // After _invoke, a non-null value here is taken as the repository ID of a user
		    // exception raised on the server.
		    org.omg.CORBA.StringHolder __userException = new org.omg.CORBA.StringHolder();
		    try
            {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output,__userException);
			    if ( __userException.value != null )
                {
				    // VboqFetchException is the only user exception this operation accepts, so its
				    // body is read from the reply and thrown; any other ID becomes a MARSHAL
				    // system exception.
				    if ( __userException.value.equals(oracle.sysman.vbo.vboq.VboqFetchExceptionHelper.id()))
                        throw oracle.sysman.vbo.vboq.VboqFetchExceptionHelper.read(_input);
					else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __userException.value);
			    };
			    // Reached only when no user exception was reported, so the stream then holds the
			    // result table.
			    String[][] _arg_ret = string2DSeqHelper.read(_input);
			    return _arg_ret;
			} catch (org.omg.CORBA.TRANSIENT e){} 
	    }
    }

    /**
     * Same exchange as fetchExplainPlanData, except that the plan type is written first, before
     * the two names.
     */
    public String[][] fetchExplainPlanData2(int planType, String dbNameTobeQueried, String dbNameTobeGoverned)
        throws oracle.sysman.vbo.vboq.VboqFetchException
    {
	    while(true)
	    {
		    org.omg.CORBA.portable.OutputStream _output = _request("fetchExplainPlanData2", true);
			// planType is written as an IDL long, which is 32 bits, the same size as a Java int.
			_output.write_long(planType);
            _output.write_wstring(dbNameTobeQueried);
            _output.write_wstring(dbNameTobeGoverned);

		    org.omg.CORBA.StringHolder __userException = new org.omg.CORBA.StringHolder();
		    try
            {
			    org.omg.CORBA.portable.InputStream _input = _invoke(_output,__userException);
			    if ( __userException.value != null )
                {
				    if ( __userException.value.equals(oracle.sysman.vbo.vboq.VboqFetchExceptionHelper.id()))
                        throw oracle.sysman.vbo.vboq.VboqFetchExceptionHelper.read(_input);
					else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __userException.value);
			    };
			    String[][] _arg_ret = string2DSeqHelper.read(_input);
			    return _arg_ret;
			} catch (org.omg.CORBA.TRANSIENT e){} 
	    }
    }

    /**
     * Getters send no arguments and pass null instead of a holder, because these operations
     * declare no user exceptions; the reply body is just the value.
     */
    public boolean getAutoCreatePlanTable()
    {
	    while(true)
	    {
		    org.omg.CORBA.portable.OutputStream _output = _request("getAutoCreatePlanTable", true);
		    try
            {
			    org.omg.CORBA.portable.InputStream _input = _invoke(_output,null);
			    boolean _arg_ret = _input.read_boolean();
			    return _arg_ret;
			} catch (org.omg.CORBA.TRANSIENT e){}; 
	    }
    }

    public String getCurrentSQL()
    {
	    while(true)
	    {
		    org.omg.CORBA.portable.OutputStream _output = _request("getCurrentSQL", true);
		    try
            {
			    org.omg.CORBA.portable.InputStream _input = _invoke(_output,null);
			    String _arg_ret = _input.read_wstring();
			    return _arg_ret;
			} catch (org.omg.CORBA.TRANSIENT e){} 
	    }
    }

    /**
     * The IDL long in the reply maps straight onto a Java int, with no range check needed.
     */
    public int getPlanDisplayFormat()
    {
	    while(true)
	    {
		    org.omg.CORBA.portable.OutputStream _output = _request("getPlanDisplayFormat", true);
		    try
            {
			    org.omg.CORBA.portable.InputStream _input = _invoke(_output,null);
			    int _arg_ret = _input.read_long();
			    return _arg_ret;
			} catch (org.omg.CORBA.TRANSIENT e){} 
	    }
    }

    public String getPlanTable()
    {
	    while(true)
	    {
		    org.omg.CORBA.portable.OutputStream _output = _request("getPlanTable", true);
		    try
            {
			    org.omg.CORBA.portable.InputStream _input = _invoke(_output,null);
			    String _arg_ret = _input.read_wstring();
			    return _arg_ret;
			} catch (org.omg.CORBA.TRANSIENT e){} 
	    }
    }

    public String getusedDBVersion()
    {
	    while(true)
	    {
		    org.omg.CORBA.portable.OutputStream _output = _request("getusedDBVersion", true);
		    try
            {
			    org.omg.CORBA.portable.InputStream _input = _invoke(_output,null);
			    String _arg_ret = _input.read_wstring();
			    return _arg_ret;
			} catch (org.omg.CORBA.TRANSIENT e){} 
	    }
    }

    /**
     * The five strings are written in parameter order; the reply carries no data, so the stream
     * from _invoke is not read and the method returns once the call completes.
     */
    public void initBackend(String planTable, String sql, String dbVersion, String user, String passwd)
    {
	    while(true)
	    {
		    org.omg.CORBA.portable.OutputStream _output = _request("initBackend", true);
			_output.write_wstring(planTable);
			_output.write_wstring(sql);
			_output.write_wstring(dbVersion);
			_output.write_wstring(user);
			_output.write_wstring(passwd);
		    try
            {
			    org.omg.CORBA.portable.InputStream _input = _invoke(_output,null);

			    return;
			} catch (org.omg.CORBA.TRANSIENT e){} 
	    }
    }

    /**
     * Setters mirror the matching getters: one argument written, nothing read back.
     */
    public void setAutoCreatePlanTable(boolean create)
    {
	    while(true)
	    {
		    org.omg.CORBA.portable.OutputStream _output = _request("setAutoCreatePlanTable", true);
			_output.write_boolean(create);
		    try
            {
			    org.omg.CORBA.portable.InputStream _input = _invoke(_output,null);

			    return;
			} catch (org.omg.CORBA.TRANSIENT e){}; 
	    }
    }

    public void setCurrentSQL(String val)
    {
	    while(true)
	    {
		    org.omg.CORBA.portable.OutputStream _output = _request("setCurrentSQL", true);
			_output.write_wstring(val);
		    try
            {
			    org.omg.CORBA.portable.InputStream _input = _invoke(_output,null);

			    return;
			} catch (org.omg.CORBA.TRANSIENT e){}; 
	    }
    }

    /**
     * format goes out as an IDL long, the same type getPlanDisplayFormat reads back.
     */
    public void setPlanDisplayFormat(int format)
    {
	    while(true)
	    {
		    org.omg.CORBA.portable.OutputStream _output = _request("setPlanDisplayFormat", true);
            _output.write_long(format);
		    try
            {
			    org.omg.CORBA.portable.InputStream _input = _invoke(_output,null);

			    return;
			} catch (org.omg.CORBA.TRANSIENT e){}; 
	    }
    }

    public void setPlanTable(String pt)
    {
	    while(true)
	    {
		    org.omg.CORBA.portable.OutputStream _output = _request("setPlanTable", true);
			_output.write_wstring(pt);
		    try
            {
			    org.omg.CORBA.portable.InputStream _input = _invoke(_output,null);

			    return;
			} catch (org.omg.CORBA.TRANSIENT e){}; 
	    }
    }

    public void setusedDBVersion(String version)
    {
	    while(true)
	    {
		    org.omg.CORBA.portable.OutputStream _output = _request("setusedDBVersion", true);
			_output.write_wstring(version);
		    try
            {
			    org.omg.CORBA.portable.InputStream _input = _invoke(_output,null);

			    return;
			} catch (org.omg.CORBA.TRANSIENT e){}; 
	    }
    }

} // class _st_VboqExplainPlan
