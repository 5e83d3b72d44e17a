/*
 * Property sheet with OK, Cancel and Help buttons whose OK handling runs on a pooled worker thread
 * through VtcvExecutor. _onOK lets package code call the superclass OK handling that the public
 * onOK replaces.
 */
package oracle.sysman.vtcv;

import java.awt.Toolkit;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.WorkerBusyException;
import oracle.sysman.vtcConsole.VTCConsoleBaseComponent;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtcvUserPropSheet extends VtoPropertySheet
{

    public VtcvUserPropSheet(ImageLoader loader)
    {
	super(loader);
    }

    void _onOK()
    {
        super.onOK();
    }

    protected void addButtons()
    {
	addOKButton();
	addCancelButton();
	addHelpButton();
    }

    /**
     * Checks for the client resource in the runtime to decide which worker pool onOK takes its
     * worker from.
     */
    private boolean isConsole82()
    {
	return ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC")!=null;
    }

     public void onOK()
     {
	 // OK work runs on a pooled worker; if none is free or it is busy, the failure is traced, the
	 // sheet beeps and stays open.
	 try
	 {
	     if( !isConsole82() )
	     {   
	     	// Without the client resource, the worker comes from VTCConsoleBaseComponent instead
	     	// of ConsoleComponent.
	     	VTCConsoleBaseComponent.getWorker().setWork(new VtcvExecutor(this));
	     }
	     else
	     {
	     	ConsoleComponent.getWorker().setWork(new VtcvExecutor(this));
	     }
	 }
	 catch (NoAvailabilityException e)
	 {
	     VxxtTRACE.out(String.valueOf(e),2);
	     Toolkit.getDefaultToolkit().beep();
	 }
	 catch (WorkerBusyException e)
	 {
	     VxxtTRACE.out(String.valueOf(e),2);
	     Toolkit.getDefaultToolkit().beep();
	 }
	
     }
}
