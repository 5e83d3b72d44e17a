/*
 * Client-side proxy for a remote standby-database object: each public method turns a Java call
 * into a two-way remote request and turns the reply back into a return value or exception. Every
 * method follows the same steps. It opens a request named after the operation, writes the
 * arguments into it in declared order and sends it through the inherited _invoke. It then inspects
 * the StringHolder that _invoke fills in, either to raise a declared user exception or to decode
 * the result from the reply stream. The methods share no state of their own beyond the static
 * repository-id table.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo._st_VboDBObject;
import oracle.sysman.vbo.standby.VboStandbyPackage.ByteArrayHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfoSeqHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContextHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.stringSeqHelper;

import org.omg.CORBA.TRANSIENT;

// Client stub; each call is sent again while the ORB reports TRANSIENT.
public class _st_VboStandby extends _st_VboDBObject implements oracle.sysman.vbo.standby.VboStandby {

   /**
    * No fields are set here; request creation and invocation come from methods inherited through
    * _st_VboDBObject.
    */
   public _st_VboStandby() {
   }
   /**
    * Repository ids of the supported interfaces, ordered from this interface up through
    * VboDBObject and VboObject to ServerObject, so a type check against any of these ancestors
    * succeeds.
    */
   private static String __ids[] = {
      "IDL:oracle/sysman/vbo/standby/VboStandby:1.0"
      ,"IDL:oracle/sysman/vbo/VboDBObject:1.0"
      ,"IDL:oracle/sysman/vbo/VboObject:1.0"
      ,"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
};
/**
 * Returns the shared static array itself on every call, not a per-call copy.
 */
public String[] _ids(){ return __ids;}

/**
 * Shows the pattern repeated by every method below: build, send, classify the reply, then return
 * or throw. Only TRANSIENT is caught, so a declared user exception or MARSHAL thrown inside the
 * try leaves the loop at once.
 */
public void bounceDB(String sid, boolean setNameSpace, boolean waitForDr) throws VboDataSourceUpdateException{
	for(;;) {
	// A fresh request is built on every pass of the loop, so after a TRANSIENT failure all
	// arguments are written again into a new stream.
	org.omg.CORBA.portable.OutputStream out1= _request("bounceDB", true);
	// Arguments are written in the order the operation declares them (sid, then the two flags).
	// The receiving side reads them in that order, so reordering these writes breaks the call.
	out1.write_wstring(sid);
	out1.write_boolean(setNameSpace);
	out1.write_boolean(waitForDr);
	// _invoke sets this holder's value to the repository id of a user exception raised remotely;
	// it stays null on a normal reply.
	org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
	try{
		org.omg.CORBA.portable.InputStream in1 = _invoke(out1,id);
		// A non-null id means the reply stream carries an exception body, not a result, so it must
		// be decoded with the matching helper.
		if (id.value != null){
			if (id.value.equals(VboDataSourceUpdateExceptionHelper.id()))
				throw VboDataSourceUpdateExceptionHelper.read(in1);
			// Any id other than the declared exception's is reported as MARSHAL. Since that is not
			// TRANSIENT, it is not retried.
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
		}
		// Nothing is read from the reply for a void operation; reaching here ends the loop.
		return;
	}catch (TRANSIENT ex){}
	}

}
/**
 * Sends the request id as a single wide string; a declared data-source update failure is rethrown
 * and any other user exception becomes MARSHAL.
 */
public void cancelRequest(String requestId) throws VboDataSourceUpdateException{
	for(;;) {
	org.omg.CORBA.portable.OutputStream out1= _request("cancelRequest", true);
	out1.write_wstring(requestId);
	org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
	try{
		org.omg.CORBA.portable.InputStream in1 = _invoke(out1,id);
		if (id.value != null){
			if (id.value.equals(VboDataSourceUpdateExceptionHelper.id()))
				throw VboDataSourceUpdateExceptionHelper.read(in1);
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
		}
		return;
	}catch (TRANSIENT ex){}
	}

}
/**
 * Takes no arguments, so the request carries only the operation name; the created file's name
 * comes back as the single wide string in the reply.
 */
public String createTempFile() throws VboInitFailureException{
	for(;;) {
	org.omg.CORBA.portable.OutputStream out1= _request("createTempFile", true);
	org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
	try{
		org.omg.CORBA.portable.InputStream in1 = _invoke(out1,id);
		if (id.value != null){
			if (id.value.equals(VboInitFailureExceptionHelper.id()))
				throw VboInitFailureExceptionHelper.read(in1);
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
		}
		 // Read only after the user-exception check, because on that path the stream holds an
		 // exception body instead.
		 return in1.read_wstring();
	}catch (TRANSIENT ex){}
	}

}
/**
 * Sends the file name; its only declared failure is VboInitFailureException, decoded from the
 * reply when the id matches.
 */
public void deleteTempFile(String fileName) throws VboInitFailureException{
	for(;;) {
	org.omg.CORBA.portable.OutputStream out1= _request("deleteTempFile", true);
	out1.write_wstring(fileName);
	org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
	try{
		org.omg.CORBA.portable.InputStream in1 = _invoke(out1,id);
		if (id.value != null){
			if (id.value.equals(VboInitFailureExceptionHelper.id()))
				throw VboInitFailureExceptionHelper.read(in1);
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
		}
		return;
	}catch (TRANSIENT ex){}
	}

}
/**
 * Same shape as shutdown: empty request, void reply, only VboDataSourceUpdateException declared.
 */
public void disable() throws VboDataSourceUpdateException{
	for(;;) {
	org.omg.CORBA.portable.OutputStream out1= _request("disable", true);
	org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
	try{
		org.omg.CORBA.portable.InputStream in1 = _invoke(out1,id);
		if (id.value != null){
			if (id.value.equals(VboDataSourceUpdateExceptionHelper.id()))
				throw VboDataSourceUpdateExceptionHelper.read(in1);
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
		}
		return;
	}catch (TRANSIENT ex){}
	}

}
/**
 * Empty request; on success the reply body is decoded as a VboTableInfo structure by its helper.
 */
public VboTableInfo enable() throws VboDataSourceUpdateException{
	for(;;) {
	org.omg.CORBA.portable.OutputStream out1= _request("enable", true);
	org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
	try{
		org.omg.CORBA.portable.InputStream in1 = _invoke(out1,id);
		if (id.value != null){
			if (id.value.equals(VboDataSourceUpdateExceptionHelper.id()))
				throw VboDataSourceUpdateExceptionHelper.read(in1);
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
		}
		 return VboTableInfoHelper.read(in1);
	}catch (TRANSIENT ex){}
	}

}
/**
 * Sends the object id and decodes a VboDependencyInfo structure from the reply.
 */
public VboDependencyInfo getDependencyInfo(String objectId) throws VboInitFailureException{
	for(;;) {
	org.omg.CORBA.portable.OutputStream out1= _request("getDependencyInfo", true);
	out1.write_wstring(objectId);
	org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
	try{
		org.omg.CORBA.portable.InputStream in1 = _invoke(out1,id);
		if (id.value != null){
			if (id.value.equals(VboInitFailureExceptionHelper.id()))
				throw VboInitFailureExceptionHelper.read(in1);
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
		}
		 return VboDependencyInfoHelper.read(in1);
	}catch (TRANSIENT ex){}
	}

}
/**
 * Two declared exceptions are tested one after the other against the holder id; whichever matches
 * has its body read, and any other id becomes MARSHAL.
 */
public VboChildInfo[] getParentsInRole(String role) throws VboInsufficientInitException, VboInitFailureException{
	for(;;) {
	org.omg.CORBA.portable.OutputStream out1= _request("getParentsInRole", true);
	out1.write_wstring(role);
	org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
	try{
		org.omg.CORBA.portable.InputStream in1 = _invoke(out1,id);
		if (id.value != null){
			if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
				throw VboInsufficientInitExceptionHelper.read(in1);
			if (id.value.equals(VboInitFailureExceptionHelper.id()))
				throw VboInitFailureExceptionHelper.read(in1);
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
		}
		 // The reply holds a sequence, decoded by the sequence helper into a VboChildInfo array.
		 return VboChildInfoSeqHelper.read(in1);
	}catch (TRANSIENT ex){}
	}

}
/**
 * Sends one property name and reads the value back as a wide string.
 */
public String getProperty(String propertyName) throws VboInsufficientInitException, VboInitFailureException{
	for(;;) {
	org.omg.CORBA.portable.OutputStream out1= _request("getProperty", true);
	out1.write_wstring(propertyName);
	org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
	try{
		org.omg.CORBA.portable.InputStream in1 = _invoke(out1,id);
		if (id.value != null){
			if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
				throw VboInsufficientInitExceptionHelper.read(in1);
			if (id.value.equals(VboInitFailureExceptionHelper.id()))
				throw VboInitFailureExceptionHelper.read(in1);
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
		}
		 return in1.read_wstring();
	}catch (TRANSIENT ex){}
	}

}
/**
 * The property name is written before the object id, matching the operation's declared parameter
 * order.
 */
public String getPropertyUsingID(String propertyName, String objectId) throws VboInsufficientInitException, VboInitFailureException{
	for(;;) {
	org.omg.CORBA.portable.OutputStream out1= _request("getPropertyUsingID", true);
	out1.write_wstring(propertyName);
	out1.write_wstring(objectId);
	org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
	try{
		org.omg.CORBA.portable.InputStream in1 = _invoke(out1,id);
		if (id.value != null){
			if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
				throw VboInsufficientInitExceptionHelper.read(in1);
			if (id.value.equals(VboInitFailureExceptionHelper.id()))
				throw VboInitFailureExceptionHelper.read(in1);
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
		}
		 return in1.read_wstring();
	}catch (TRANSIENT ex){}
	}

}
/**
 * Empty request; the reply is a string sequence turned into a String array.
 */
public String[] getStatusInfo() throws VboInsufficientInitException, VboInitFailureException{
	for(;;) {
	org.omg.CORBA.portable.OutputStream out1= _request("getStatusInfo", true);
	org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
	try{
		org.omg.CORBA.portable.InputStream in1 = _invoke(out1,id);
		if (id.value != null){
			if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
				throw VboInsufficientInitExceptionHelper.read(in1);
			if (id.value.equals(VboInitFailureExceptionHelper.id()))
				throw VboInitFailureExceptionHelper.read(in1);
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
		}
		 return stringSeqHelper.read(in1);
	}catch (TRANSIENT ex){}
	}

}
/**
 * Same as getStatusInfo except the object id is sent as the one argument.
 */
public String[] getStatusInfoID(String objectId) throws VboInsufficientInitException, VboInitFailureException{
	for(;;) {
	org.omg.CORBA.portable.OutputStream out1= _request("getStatusInfoID", true);
	out1.write_wstring(objectId);
	org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
	try{
		org.omg.CORBA.portable.InputStream in1 = _invoke(out1,id);
		if (id.value != null){
			if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
				throw VboInsufficientInitExceptionHelper.read(in1);
			if (id.value.equals(VboInitFailureExceptionHelper.id()))
				throw VboInitFailureExceptionHelper.read(in1);
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
		}
		 return stringSeqHelper.read(in1);
	}catch (TRANSIENT ex){}
	}

}
/**
 * Empty request; the warning text is read back as one wide string.
 */
public String getWarningInfo() throws VboInsufficientInitException, VboInitFailureException{
	for(;;) {
	org.omg.CORBA.portable.OutputStream out1= _request("getWarningInfo", true);
	org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
	try{
		org.omg.CORBA.portable.InputStream in1 = _invoke(out1,id);
		if (id.value != null){
			if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
				throw VboInsufficientInitExceptionHelper.read(in1);
			if (id.value.equals(VboInitFailureExceptionHelper.id()))
				throw VboInitFailureExceptionHelper.read(in1);
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
		}
		 return in1.read_wstring();
	}catch (TRANSIENT ex){}
	}

}
/**
 * Sends the object id; the answer is a single boolean read from the reply.
 */
public boolean isPermDisabled(String objectId) throws VboInitFailureException{
	for(;;) {
	org.omg.CORBA.portable.OutputStream out1= _request("isPermDisabled", true);
	out1.write_wstring(objectId);
	org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
	try{
		org.omg.CORBA.portable.InputStream in1 = _invoke(out1,id);
		if (id.value != null){
			if (id.value.equals(VboInitFailureExceptionHelper.id()))
				throw VboInitFailureExceptionHelper.read(in1);
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
		}
		 return in1.read_boolean();
	}catch (TRANSIENT ex){}
	}

}
/**
 * The id string is written first, then the whole VboDependencyInfo structure is marshalled by its
 * helper.
 */
public void setDependencyInfo(String objectId, VboDependencyInfo info) throws VboDataSourceUpdateException{
	for(;;) {
	org.omg.CORBA.portable.OutputStream out1= _request("setDependencyInfo", true);
	out1.write_wstring(objectId);
	VboDependencyInfoHelper.write(out1, info);
	org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
	try{
		org.omg.CORBA.portable.InputStream in1 = _invoke(out1,id);
		if (id.value != null){
			if (id.value.equals(VboDataSourceUpdateExceptionHelper.id()))
				throw VboDataSourceUpdateExceptionHelper.read(in1);
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
		}
		return;
	}catch (TRANSIENT ex){}
	}

}
/**
 * The only argument is a VboStandbyContext structure, written by its helper; its only declared
 * failure is VboInitFailureException.
 */
public void setObjectContext(VboStandbyContext context) throws VboInitFailureException{
	for(;;) {
	org.omg.CORBA.portable.OutputStream out1= _request("setObjectContext", true);
	VboStandbyContextHelper.write(out1, context);
	org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
	try{
		org.omg.CORBA.portable.InputStream in1 = _invoke(out1,id);
		if (id.value != null){
			if (id.value.equals(VboInitFailureExceptionHelper.id()))
				throw VboInitFailureExceptionHelper.read(in1);
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
		}
		return;
	}catch (TRANSIENT ex){}
	}

}
/**
 * Sends the new name; the reply carries a boolean, and the only declared failure is
 * VboInsufficientInitException.
 */
public boolean setObjectName(String name) throws VboInsufficientInitException{
	for(;;) {
	org.omg.CORBA.portable.OutputStream out1= _request("setObjectName", true);
	out1.write_wstring(name);
	org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
	try{
		org.omg.CORBA.portable.InputStream in1 = _invoke(out1,id);
		if (id.value != null){
			if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
				throw VboInsufficientInitExceptionHelper.read(in1);
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
		}
		 return in1.read_boolean();
	}catch (TRANSIENT ex){}
	}

}
/**
 * Sends the state name as a wide string and, like enable, decodes a VboTableInfo from the reply.
 */
public VboTableInfo setState(String state) throws VboDataSourceUpdateException{
	for(;;) {
	org.omg.CORBA.portable.OutputStream out1= _request("setState", true);
	out1.write_wstring(state);
	org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
	try{
		org.omg.CORBA.portable.InputStream in1 = _invoke(out1,id);
		if (id.value != null){
			if (id.value.equals(VboDataSourceUpdateExceptionHelper.id()))
				throw VboDataSourceUpdateExceptionHelper.read(in1);
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
		}
		 return VboTableInfoHelper.read(in1);
	}catch (TRANSIENT ex){}
	}

}
/**
 * No arguments and a void reply; success is signalled only by the absence of a user-exception id.
 */
public void shutdown() throws VboDataSourceUpdateException{
	for(;;) {
	org.omg.CORBA.portable.OutputStream out1= _request("shutdown", true);
	org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
	try{
		org.omg.CORBA.portable.InputStream in1 = _invoke(out1,id);
		if (id.value != null){
			if (id.value.equals(VboDataSourceUpdateExceptionHelper.id()))
				throw VboDataSourceUpdateExceptionHelper.read(in1);
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
		}
		return;
	}catch (TRANSIENT ex){}
	}

}
/**
 * Same request shape as shutdown but a different operation name, so the remote side dispatches it
 * separately.
 */
public void shutdownAbort() throws VboDataSourceUpdateException{
	for(;;) {
	org.omg.CORBA.portable.OutputStream out1= _request("shutdownAbort", true);
	org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
	try{
		org.omg.CORBA.portable.InputStream in1 = _invoke(out1,id);
		if (id.value != null){
			if (id.value.equals(VboDataSourceUpdateExceptionHelper.id()))
				throw VboDataSourceUpdateExceptionHelper.read(in1);
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
		}
		return;
	}catch (TRANSIENT ex){}
	}

}
/**
 * Two wide strings are sent, the parameter-file path first and then the unique database name.
 */
public void startup(String pfilePath, String dbUniqueName) throws VboDataSourceUpdateException{
	for(;;) {
	org.omg.CORBA.portable.OutputStream out1= _request("startup", true);
	out1.write_wstring(pfilePath);
	out1.write_wstring(dbUniqueName);
	org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
	try{
		org.omg.CORBA.portable.InputStream in1 = _invoke(out1,id);
		if (id.value != null){
			if (id.value.equals(VboDataSourceUpdateExceptionHelper.id()))
				throw VboDataSourceUpdateExceptionHelper.read(in1);
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
		}
		return;
	}catch (TRANSIENT ex){}
	}

}
/**
 * Carries no arguments and returns nothing, so the call either completes or raises one of the two
 * declared exceptions.
 */
public void verifyObject() throws VboInsufficientInitException, VboInitFailureException{
	for(;;) {
	org.omg.CORBA.portable.OutputStream out1= _request("verifyObject", true);
	org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
	try{
		org.omg.CORBA.portable.InputStream in1 = _invoke(out1,id);
		if (id.value != null){
			if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
				throw VboInsufficientInitExceptionHelper.read(in1);
			if (id.value.equals(VboInitFailureExceptionHelper.id()))
				throw VboInitFailureExceptionHelper.read(in1);
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
		}
		return;
	}catch (TRANSIENT ex){}
	}

}
/**
 * The byte array and the length are marshalled independently: the helper writes the array, then
 * the length follows as a 32-bit CORBA long. For example, a 10-byte array with length 4 sends all
 * 10 bytes followed by the value 4.
 */
public void writeToFile(String fileName, byte[] data, int length) throws VboDataSourceUpdateException{
	for(;;) {
	org.omg.CORBA.portable.OutputStream out1= _request("writeToFile", true);
	out1.write_wstring(fileName);
	ByteArrayHelper.write(out1, data);
	// The length goes last because the receiving side reads the name, the bytes and then the
	// length in that order.
	out1.write_long(length);
	org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
	try{
		org.omg.CORBA.portable.InputStream in1 = _invoke(out1,id);
		if (id.value != null){
			if (id.value.equals(VboDataSourceUpdateExceptionHelper.id()))
				throw VboDataSourceUpdateExceptionHelper.read(in1);
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
		}
		return;
	}catch (TRANSIENT ex){}
	}

}
}
