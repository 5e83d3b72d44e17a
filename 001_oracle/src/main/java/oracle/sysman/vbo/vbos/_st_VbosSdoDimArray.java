/*
 * Proxies a remote spatial dimension-array object over CORBA and inherits the generic
 * database-object operations from _st_VboDBObject. Values are read and written either per
 * dimension, with the index sent as an IDL long, or for the whole array through the VbosSdoDimInfo
 * helpers; separate calls cover the spatial reference id and the dimension count. Each method
 * builds a fresh request, marshals its arguments in declaration order and invokes it. A
 * user-exception id in the reply maps to its typed Java exception or to MARSHAL; otherwise the
 * result is read. Only TRANSIENT is caught and it restarts the loop, so any other outcome ends the
 * call.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo._st_VboDBObject;

/**
 * Client stub for VbosSdoDimArray.
 * Each request is sent again for as long as the ORB reports TRANSIENT.
 */
public class _st_VbosSdoDimArray extends _st_VboDBObject implements VbosSdoDimArray
{

    /**
     * Most specific id first, then each ancestor interface. _ids hands this list to the ORB when
     * it checks which types the reference supports.
     */
    private static String __ids[] =
    {
        "IDL:oracle/sysman/vbo/vbos/VbosSdoDimArray:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

public String[] _ids()
{
    return __ids;
}
public void addDimension (oracle.sysman.vbo.vbos.VbosSdoDimInfo dimDef) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
    while(true)
    {
        // A new request is opened on every attempt. Passing true asks for a reply, which this void
        // method needs in order to receive its two declared user exceptions.
        org.omg.CORBA.portable.OutputStream out = _request("addDimension",true);
        // The struct helper writes dimDef's fields into the request body in the layout the server
        // reads back. The helper and the server's IDL definition must therefore agree.
        oracle.sysman.vbo.vbos.VbosSdoDimInfoHelper.write(out, dimDef);
        
        org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
        try
        {
            org.omg.CORBA.portable.InputStream in = _invoke(out, _exception_id);
            // A non-null id means the reply carries a user exception instead of a result. The
            // branches below choose the decoding helper by comparing repository ids.
            if (_exception_id.value != null) 
            {
                // The repository ids are distinct, so the order of these comparisons does not
                // change which exception is thrown.
                if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    // The helper decodes the exception's members from the reply stream. The thrown
                    // exception leaves the loop because the catch below handles only TRANSIENT.
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                }
                else if(_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
                }
                else 
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            }
            //void return type, nothing else to do
            return;

        } catch(org.omg.CORBA.TRANSIENT transientEx) {}
    }
}

public java.lang.String getDimName (int dim) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoInvalidDimension, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
    while(true)
    {
        org.omg.CORBA.portable.OutputStream out = _request("getDimName",true);
        // The stub does not range-check dim. An index the server rejects comes back as the
        // VbosSdoInvalidDimension user exception handled below.
        out.write_long(dim);
        
        org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
        try
        {
            org.omg.CORBA.portable.InputStream in = _invoke(out, _exception_id);
            if (_exception_id.value != null) 
            {
                // Example: if the reply id equals VbosSdoInvalidDimensionHelper.id(), the first
                // comparison fails and the second matches, so that helper decodes the exception
                // and it is thrown. An id matching none of the three ends as MARSHAL with the id
                // in its message.
                if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                }
                else if(_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.id()))
                {
                    throw oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.read(in);
                }
                else if(_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
                }
                else 
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            }
            // Unlike the other string results in these stubs, the dimension name is a narrow IDL
            // string, so read_string is used here. setDimName likewise writes it with
            // write_string.
            java.lang.String _result = in.read_string();
            return _result;

        } catch(org.omg.CORBA.TRANSIENT transientEx) {}
    }
}

public oracle.sysman.vbo.vbos.VbosSdoDimInfo[] getDimensionInfo () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
    while(true)
    {
        // This operation takes no arguments, so nothing is written after _request opens the call.
        org.omg.CORBA.portable.OutputStream out = _request("getDimensionInfo",true);
        
        org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
        try
        {
            org.omg.CORBA.portable.InputStream in = _invoke(out, _exception_id);
            if (_exception_id.value != null) 
            {
                if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                }
                else if(_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
                }
                else 
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            }
            // The array helper decodes the whole VbosSdoDimInfo sequence. setDimensionInfo
            // marshals with the same helper, so an array read here can be passed back unchanged.
            oracle.sysman.vbo.vbos.VbosSdoDimInfo _result[] = oracle.sysman.vbo.vbos.VbosSdoDimInfoArrayHelper.read(in);
            return _result;

        } catch(org.omg.CORBA.TRANSIENT transientEx) {}
    }
}

/**
 * The throws clause mirrors the ids tested inside. A new user exception in the IDL needs both a
 * throws entry and a branch, or its reply ends as MARSHAL.
 */
public double getLowerBound (int dim) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoInvalidDimension, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
    while(true)
    {
        org.omg.CORBA.portable.OutputStream out = _request("getLowerBound",true);
        out.write_long(dim);
        
        org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
        try
        {
            org.omg.CORBA.portable.InputStream in = _invoke(out, _exception_id);
            if (_exception_id.value != null) 
            {
                if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                }
                else if(_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.id()))
                {
                    throw oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.read(in);
                }
                else if(_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
                }
                else 
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            }
            // The bound is read as an IDL double, the 64-bit IEEE form, so it arrives with full
            // Java double precision.
            double _result = in.read_double();
            return _result;

        } catch(org.omg.CORBA.TRANSIENT transientEx) {}
    }
}

public int getNumberDimensions () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
    while(true)
    {
        org.omg.CORBA.portable.OutputStream out = _request("getNumberDimensions",true);
        
        org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
        try
        {
            org.omg.CORBA.portable.InputStream in = _invoke(out, _exception_id);
            if (_exception_id.value != null) 
            {
                if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                }
                else if(_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
                }
                else 
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            }
            // The count arrives as an IDL long, which maps directly to a Java int.
            int _result = in.read_long();
            return _result;

        } catch(org.omg.CORBA.TRANSIENT transientEx) {}
    }
}

/**
 * This call has no index argument, so only the initialisation and method-failure errors come back
 * as typed exceptions.
 */
public int getSpatialRefID () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
    while(true)
    {
        org.omg.CORBA.portable.OutputStream out = _request("getSpatialRefID",true);
        
        org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
        try
        {
            org.omg.CORBA.portable.InputStream in = _invoke(out, _exception_id);
            if (_exception_id.value != null) 
            {
                // Only two ids are recognised here. A reply carrying any other id, including the
                // invalid-dimension one, becomes MARSHAL.
                if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                }
                else if(_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
                }
                else 
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            }
            int _result = in.read_long();
            return _result;

        } catch(org.omg.CORBA.TRANSIENT transientEx) {}
    }
}

public double getTolerance (int dim) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoInvalidDimension, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
    while(true)
    {
        org.omg.CORBA.portable.OutputStream out = _request("getTolerance",true);
        // The request shape matches getLowerBound, with one long index in and one double out. Only
        // the operation name selects which per-dimension value the server returns.
        out.write_long(dim);
        
        org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
        try
        {
            org.omg.CORBA.portable.InputStream in = _invoke(out, _exception_id);
            if (_exception_id.value != null) 
            {
                if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                }
                else if(_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.id()))
                {
                    throw oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.read(in);
                }
                else if(_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
                }
                else 
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            }
            double _result = in.read_double();
            return _result;

        } catch(org.omg.CORBA.TRANSIENT transientEx) {}
    }
}

public double getUpperBound (int dim) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoInvalidDimension, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
    while(true)
    {
        // The server matches the operation by this exact string, so it must stay identical to the
        // IDL operation name.
        org.omg.CORBA.portable.OutputStream out = _request("getUpperBound",true);
        out.write_long(dim);
        
        org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
        try
        {
            org.omg.CORBA.portable.InputStream in = _invoke(out, _exception_id);
            if (_exception_id.value != null) 
            {
                if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                }
                else if(_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.id()))
                {
                    throw oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.read(in);
                }
                else if(_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
                }
                else 
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            }
            // The upper bound is returned as read; the stub does not compare it with the lower
            // bound.
            double _result = in.read_double();
            return _result;

        } catch(org.omg.CORBA.TRANSIENT transientEx) {}
    }
}

public void setDimName (int dim, java.lang.String name) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoInvalidDimension, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
    while(true)
    {
        org.omg.CORBA.portable.OutputStream out = _request("setDimName",true);
        // dim is written before name because the server unmarshals the parameters in declaration
        // order. Swapping these writes would misalign everything the server reads.
        out.write_long(dim);
        out.write_string(name);
        
        org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
        try
        {
            // The same three exception ids are checked as in the per-dimension getters, and a
            // rejected dim leaves through the second branch.
            org.omg.CORBA.portable.InputStream in = _invoke(out, _exception_id);
            if (_exception_id.value != null) 
            {
                if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                }
                else if(_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.id()))
                {
                    throw oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.read(in);
                }
                else if(_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
                }
                else 
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            }
            //void return type, nothing else to do
            return;

        } catch(org.omg.CORBA.TRANSIENT transientEx) {}
    }
}

public void setDimensionInfo (oracle.sysman.vbo.vbos.VbosSdoDimInfo[] dimArray) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
    while(true)
    {
        org.omg.CORBA.portable.OutputStream out = _request("setDimensionInfo",true);
        // The helper marshals the entire array in this single request. The per-index setters, by
        // contrast, each send one dimension and one value.
        oracle.sysman.vbo.vbos.VbosSdoDimInfoArrayHelper.write(out, dimArray);
        
        org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
        try
        {
            org.omg.CORBA.portable.InputStream in = _invoke(out, _exception_id);
            if (_exception_id.value != null) 
            {
                if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                }
                else if(_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
                }
                else 
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            }
            //void return type, nothing else to do
            return;

        } catch(org.omg.CORBA.TRANSIENT transientEx) {}
    }
}

public void setLowerBound (int dim, double lower) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoInvalidDimension, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
    while(true)
    {
        // A retry marshals dim and lower again from the same caller arguments, so every attempt
        // sends the same request body.
        org.omg.CORBA.portable.OutputStream out = _request("setLowerBound",true);
        out.write_long(dim);
        out.write_double(lower);
        
        org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
        try
        {
            org.omg.CORBA.portable.InputStream in = _invoke(out, _exception_id);
            if (_exception_id.value != null) 
            {
                if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                }
                else if(_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.id()))
                {
                    throw oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.read(in);
                }
                else if(_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
                }
                else 
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            }
            //void return type, nothing else to do
            return;

        } catch(org.omg.CORBA.TRANSIENT transientEx) {}
    }
}

public void setSpatialRefID (int srid) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
    while(true)
    {
        org.omg.CORBA.portable.OutputStream out = _request("setSpatialRefID",true);
        // srid is written as an IDL long. No dimension index is involved, which is why
        // VbosSdoInvalidDimension is not among the ids checked below.
        out.write_long(srid);
        
        org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
        try
        {
            org.omg.CORBA.portable.InputStream in = _invoke(out, _exception_id);
            if (_exception_id.value != null) 
            {
                if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                }
                else if(_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
                }
                else 
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            }
            //void return type, nothing else to do
            return;

        } catch(org.omg.CORBA.TRANSIENT transientEx) {}
    }
}

public void setTolerance (int dim, double tol) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoInvalidDimension, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
    while(true)
    {
        org.omg.CORBA.portable.OutputStream out = _request("setTolerance",true);
        // Example: setTolerance(2, 0.005) writes the long 2 and then the double 0.005. After a
        // TRANSIENT failure the loop writes both again into a new request.
        out.write_long(dim);
        out.write_double(tol);
        
        org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
        try
        {
            org.omg.CORBA.portable.InputStream in = _invoke(out, _exception_id);
            if (_exception_id.value != null) 
            {
                if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                }
                else if(_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.id()))
                {
                    throw oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.read(in);
                }
                else if(_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
                }
                else 
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            }
            //void return type, nothing else to do
            return;

        } catch(org.omg.CORBA.TRANSIENT transientEx) {}
    }
}

public void setUpperBound (int dim, double upper) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoInvalidDimension, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
    while(true)
    {
        org.omg.CORBA.portable.OutputStream out = _request("setUpperBound",true);
        // Example: setUpperBound(0, 100.0) sends index 0 and bound 100.0. If the reply carries the
        // VbosSdoMethodFailedException id, the third branch throws it and the call ends without a
        // retry.
        out.write_long(dim);
        out.write_double(upper);
        
        // A new holder is created on each pass, so the test below sees only the id from the reply
        // to this pass's request.
        org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
        try
        {
            org.omg.CORBA.portable.InputStream in = _invoke(out, _exception_id);
            if (_exception_id.value != null) 
            {
                if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                }
                else if(_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.id()))
                {
                    throw oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.read(in);
                }
                else if(_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
                }
                else 
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            }
            //void return type, nothing else to do
            return;

        } catch(org.omg.CORBA.TRANSIENT transientEx) {}
    }
}


}
