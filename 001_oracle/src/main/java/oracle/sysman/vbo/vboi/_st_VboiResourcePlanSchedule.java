/*
 * Client-side CORBA stub that forwards a job schedule's operations to a remote object: adding,
 * changing, removing and listing jobs, and setting or reading an enabled flag. Each method builds
 * a request with _request, writes its arguments, calls _invoke with a StringHolder, then reads the
 * result from the reply stream. A non-null status is treated as the repository id of a user
 * exception: the insufficient-init id is rethrown as that exception, and any other id becomes a
 * MARSHAL. A TRANSIENT failure is caught and the whole request is rebuilt and resent, while
 * _request and _invoke are inherited from _st_VboDBObject.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo._st_VboDBObject;
import oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJobHelper;
import oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.jobSeqHelper;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VboiResourcePlanSchedule extends _st_VboDBObject implements VboiResourcePlanSchedule {
    /**
     * Repository ids listed most-derived first, then each inherited interface, so type checks
     * through _ids accept this stub as any of the four interfaces.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/vboi/VboiResourcePlanSchedule:1.0", 
        "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
        "IDL:oracle/sysman/vbo/VboObject:1.0", 
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    public String[] _ids() {
        // Returns the shared static array itself, so a caller that modifies it changes the ids
        // seen by every instance.
        return __ids;
    }

    public void addJob(oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob ajob) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The loop ends only by return or by a thrown exception; each TRANSIENT failure starts
        // another attempt with no limit or delay.
        while (true) {
        // A fresh request is built on each attempt because a sent stream cannot be reused; true
        // asks for a reply, which carries the status and any result.
        OutputStream _os = _request("addJob",true);
        // The job struct is marshalled by its helper before _invoke, in the order the server reads
        // it.
        VboiResourcePlanJobHelper.write(_os, ajob);
        // A new holder per attempt keeps a status from an earlier failed attempt from leaking into
        // this one.
        org.omg.CORBA.StringHolder statusHolder = new org.omg.CORBA.StringHolder();
        try {
            InputStream _is = _invoke(_os, statusHolder);
            if (statusHolder.value != null )
            {
                // The id comparison picks the one declared user exception; any other id has no
                // matching reader here, so it is reported as a MARSHAL instead.
                if (statusHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
                {
                    // The exception's fields are read from the same reply stream, and the throw
                    // leaves the loop because only TRANSIENT is caught.
                    throw VboInsufficientInitExceptionHelper.read(_is);
                }
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + statusHolder.value);
            }
            return;
        }
        
        catch (org.omg.CORBA.TRANSIENT te) {} // retry on transient failure
        }
    }
    

    public void changeJob(oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob cjob) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        while (true) {
        OutputStream _os = _request("changeJob",true);
        VboiResourcePlanJobHelper.write(_os, cjob);
        org.omg.CORBA.StringHolder statusHolder = new org.omg.CORBA.StringHolder();
        try {
            InputStream _is = _invoke(_os, statusHolder);
            if (statusHolder.value != null )
            {
                if (statusHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
                {
                    throw VboInsufficientInitExceptionHelper.read(_is);
                }
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + statusHolder.value);
            }
            return;
        }
        
        catch (org.omg.CORBA.TRANSIENT te) {} // retry on transient failure
        }
    }
    

    public void enable(boolean enable) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        while (true) {
        OutputStream _os = _request("enable",true);
        // The flag travels as a single CORBA boolean with no helper, since it is a primitive.
        _os.write_boolean(enable);
        org.omg.CORBA.StringHolder statusHolder = new org.omg.CORBA.StringHolder();
        try {
            InputStream _is = _invoke(_os, statusHolder);
            if (statusHolder.value != null )
            {
                if (statusHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
                {
                    throw VboInsufficientInitExceptionHelper.read(_is);
                }
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + statusHolder.value);
            }
            return;
        }
        
        catch (org.omg.CORBA.TRANSIENT te) {} // retry on transient failure
        }
    }
    

    public oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob[] getJobs() throws oracle.sysman.vbo.VboInsufficientInitException
    {
        while (true) {
        // No arguments are written, so the request carries only the operation name.
        OutputStream _os = _request("getJobs",true);
        org.omg.CORBA.StringHolder statusHolder = new org.omg.CORBA.StringHolder();
        try {
            InputStream _is = _invoke(_os, statusHolder);
            if (statusHolder.value != null )
            {
                if (statusHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
                {
                    throw VboInsufficientInitExceptionHelper.read(_is);
                }
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + statusHolder.value);
            }
            // The job sequence is unmarshalled only after the status check, because on an
            // exception the reply holds the exception body instead of a result.
            oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob[] _result = jobSeqHelper.read(_is);
            
            return _result;
        }
        
        catch (org.omg.CORBA.TRANSIENT te) {} // retry on transient failure
        }
    }
    

    public boolean isEnabled() throws oracle.sysman.vbo.VboInsufficientInitException
    {
        while (true) {
        OutputStream _os = _request("isEnabled",true);
        org.omg.CORBA.StringHolder statusHolder = new org.omg.CORBA.StringHolder();
        try {
            InputStream _is = _invoke(_os, statusHolder);
            if (statusHolder.value != null )
            {
                if (statusHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
                {
                    throw VboInsufficientInitExceptionHelper.read(_is);
                }
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + statusHolder.value);
            }
            boolean _result;
            // The reply body is one boolean, read after the status check for the same reason as in
            // getJobs.
            _result = _is.read_boolean();
            return _result;
        }
        
        catch (org.omg.CORBA.TRANSIENT te) {} // retry on transient failure
        }
    }
    

    public void removeJob(oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob rjob) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        while (true) {
        OutputStream _os = _request("removeJob",true);
        // The whole job struct is sent, just as in addJob and changeJob, not a separate key.
        VboiResourcePlanJobHelper.write(_os, rjob);
        org.omg.CORBA.StringHolder statusHolder = new org.omg.CORBA.StringHolder();
        try {
            InputStream _is = _invoke(_os, statusHolder);
            if (statusHolder.value != null )
            {
                if (statusHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
                {
                    throw VboInsufficientInitExceptionHelper.read(_is);
                }
                else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + statusHolder.value);
            }
            return;
        }
        
        catch (org.omg.CORBA.TRANSIENT te) {} // retry on transient failure
        }
    }
    

}
