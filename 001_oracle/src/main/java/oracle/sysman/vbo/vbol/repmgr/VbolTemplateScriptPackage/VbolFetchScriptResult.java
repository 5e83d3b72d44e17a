/*
 * Plain struct pairing a string with a boolean flag; toString renders it through an Any filled by
 * VbolFetchScriptResultHelper.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class VbolFetchScriptResult implements Serializable
{
	public String data;
	public boolean isDone;
	
	public VbolFetchScriptResult() {
	}
	
	public VbolFetchScriptResult(String data, boolean isDone) {
		this.data = data;
		this.isDone = isDone;
	}
	
	@Override
	public String toString() {
		Any any = ORB.init().create_any();
	    VbolFetchScriptResultHelper.insert(any, this);
	    return any.toString();    
	}
}
