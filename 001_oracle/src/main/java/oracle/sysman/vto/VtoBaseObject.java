/*
 * Contract for admin objects: exposes the type string and backend object that VtoAdminObjectEvent
 * reads, and accepts a preference registry and a selection context.
 */
package oracle.sysman.vto;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;

public interface VtoBaseObject 
{
    public VtaPrefRegistry      getPrefRegistry();
    public VboObject            getBackendObj();
    public String               getType();
    
    public void                 setPrefRegistry(VtaPrefRegistry pref);
    public void                 setSelectionContext(
                                        VtoSelectionContext selCtxt);    
}
