/*
 * Handles the remove command (id 911) for database objects: commandIssued routes it to doRemove,
 * which checks the first current selection and, if valid, queues a VttDBCommandExecutor on the
 * VTADbComponent worker, which later calls _doRemove off the event thread. The selections
 * currently being removed are held in m_SysRemoveSelections, read and written only through
 * synchronized accessors, and doRemove uses them to skip a repeat request for the same object.
 */
package oracle.sysman.vtt;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class BaseDBCommandHandler implements VttCommandHandler, SystemListener
{

	private static MessageBundle m_msgBundle = new MessageBundle ("Vttg");
	private static MessageBundle m_vtoMsgBundle= new MessageBundle ("Vto");
    private BufferedFrame m_frame;

    private ImageLoader m_imgContainer;
    private EMSelectionManager m_selectionManager;
    private VtaDbSessionManager m_sessionManager;
    private VtoApp m_vtoApp;
    /**
     * Selections currently under removal; null means none, so the duplicate check in doRemove is
     * skipped.
     */
    private transient EMSelection[] m_SysRemoveSelections = null;

    public BaseDBCommandHandler( 
            BufferedFrame p_frame,
            ImageLoader p_imgLoader,
            EMSelectionManager p_selectionManager,
            VtaDbSessionManager p_sessionManager,
            VtoApp p_vtoApp)
    {
        super();

        m_frame = p_frame;
        m_imgContainer = p_imgLoader;
        m_selectionManager = p_selectionManager;
        m_sessionManager = p_sessionManager;
        m_vtoApp = p_vtoApp;
    }

    /**
     * Hook run on the worker thread by VttDBCommandExecutor; here it returns false, and run
     * ignores the result.
     */
    protected boolean _doRemove()
    {
        return false;
    }

    /**
     * Returns true only for command 911 when doRemove accepts the selection; every other id
     * returns false.
     */
    public boolean commandIssued( SystemEvent e )
    {
        boolean result = false;   // Assume we did not handle the command.

        switch ( e.getCommandId()) {

            // Remove command
            case 911: {
                result = doRemove();
                break;
            }

            default: {
                result = false;
                break;
            }
        }

        return result;    // Return true if we handled the command.
    }

    /**
     * Rejects the request when there is no selection, or when the first selection's type is not
     * 14, it is a folder node, or it has no target session. It also rejects a selection matching
     * the in-progress one: type 14, name "A", id "1" is refused while obj[0] also has type 14,
     * name "A" and id "1".
     */
    protected boolean doRemove()
    {
        boolean result = false;   // Assume we did not handle the command.
        boolean  invalidSelection = false;

        EMSelection[] selections = m_selectionManager.getAllSelections();

        if (selections != null && selections.length != 0)
        {
           // Only element 0 is examined, even when several objects are selected.
           EMSelection selection = selections[0];

           if( selection.getVxxType() != 14)
               invalidSelection = true;
           else if( selection.isNodeTypeFolder())
               invalidSelection = true;
           else if( selection.getTargetSession() == null )
               invalidSelection = true;
           else
           {
               // Skip if the same object is already being removed
               EMSelection[] obj = this.getRemovingObjects();
               // Compared only with the first in-progress selection; a null target name or ID on
               // the new selection never counts as a match.
               if ( obj != null )
               {
                   if ( (selection.getVxxType() == obj[0].getVxxType())
                        &&
                        (
                          (selection.getTargetName() != null && selection.getTargetName().equals(obj[0].getTargetName()) )
                          &&
                          (selection.getID() != null && selection.getID().equals(obj[0].getID()) )
                        )
                      )
                      invalidSelection = true;
               }
           }
        }
        else
            invalidSelection = true;
        
        if( !invalidSelection)
        {
            // Set before queuing, so the caller still gets true if setWork throws; the exception
            // is only traced.
            result = true;  // So the caller knows we handled it.

            try {

                // The removal runs later on the worker, so this method returns before any work is
                // done.
                VTADbComponent.getWorker().setWork( new VttDBCommandExecutor( this ) );

            }catch( Exception e ) {
                VxxtTRACE.out( e );
                
            }
        }

        return result;  // True if we handled it, false otherwise...
    }

    protected synchronized EMSelection[] getRemovingObjects()
    {
        return m_SysRemoveSelections;
    }

    public void setAdapter( SystemCommandAdapter adapter )
    {
        // Registers this handler so the adapter delivers command events to commandIssued.
        adapter.addSystemListener( this );
    }

    /** Runnable that performs the removal on the worker. */
    class VttDBCommandExecutor implements Runnable
    {
        BaseDBCommandHandler myListener = null;

        public VttDBCommandExecutor( BaseDBCommandHandler p_listener )
        {
            myListener = p_listener;
        }

        public void run()
        {
            myListener._doRemove();
        }
    }

    protected synchronized void setRemovingObjects( EMSelection[] p_obj )
    {
        // Stores the array doRemove compares against; passing null clears the duplicate check.
        m_SysRemoveSelections = p_obj;
    }


}
