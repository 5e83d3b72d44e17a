/*
 * Adapts a VborCreateJobObject to VtoJobObject, passing it and the client to the superclass while
 * keeping its own typed reference for console saving. CreateAndSubmitJob defers entirely to the
 * superclass, and saveJobForConsole builds a VtoTaskAttributes from the wrapped object.
 */
package oracle.sysman.vto.vtor;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborCreateJobObject;
import oracle.sysman.vto.VtoBaseJobTask;
import oracle.sysman.vto.VtoJobObject;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorCreateJobObject extends VtoJobObject
{
  private VborCreateJobObject  obj;
  private EMClient             m_client;
    public VtorCreateJobObject( VborCreateJobObject obj,
                               EMClient client,
                               VtoBaseJobTask       task
                             ) 
    {

        super(obj,client,task);
        this.obj  = obj;
        m_client = client;
    }

    public void
    CreateAndSubmitJob() 
    {
          super.CreateAndSubmitJob();
    }


    public VtoTaskAttributes
    saveJobForConsole( ) 
    {
  
          VtoTaskAttributes attrs = new VtoTaskAttributes();
          try {
              // Generation runs before the getters; if any call throws
              // VboInsufficientInitException the error is traced, the later setters are skipped
              // and the partly filled attrs is still returned.
              obj.generateTclAndInputFilesRun();
              attrs.setAttributes( obj.serializeObjectForJob());
              attrs.setScript(obj.getScript());
              attrs.setInputFileData(obj.getInputFileData());
              attrs.setParameters(obj.getParameters());
          } catch (VboInsufficientInitException e) {
               VxxtTRACE.out("VboInsufficientInitException: VtorCreateJobObject.saveJobForConsole: " + e.getMessage());
               VxxtTRACE.stackTrace(e);
          }
          return attrs;
    }
}
