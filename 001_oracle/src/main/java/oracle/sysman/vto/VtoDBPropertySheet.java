/*
 * Property sheet that runs OK and threaded apply on a worker taken from VTADbComponent rather than
 * on the calling thread. Each request wraps the sheet in a VtoDBExecutor with a mode. The executor
 * calls _onOK or _onApply, which go straight to the superclass versions, so the overridden onOK is
 * not re-entered and the work is not queued again. A static counter shared by all sheets tracks
 * running executors. checkInterrupt uses it to refuse, with a beep, while any executor is active.
 */
package oracle.sysman.vto;

import java.awt.Toolkit;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.WorkerBusyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoDBPropertySheet extends VtoPropertySheet
{
    private class VtoDBExecutor
        implements Runnable
    {

        public void run()
        {
            // The counter is raised before the sheet work and lowered after it. Exceptions are
            // printed and swallowed so that the decrement is still reached.
            _incRunningLevel();
            try
            {
                // Mode 1 runs OK and mode 2 runs apply. Any other mode does nothing but still
                // moves the counter up and down.
                if(m_mode == 1)
                    m_propSheet._onOK();
                else
                if(m_mode == 2)
                    m_propSheet._onApply();
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
            }
            _decRunningLevel();
        }

        private VtoDBPropertySheet m_propSheet;
        private int m_mode;

        public VtoDBExecutor(VtoDBPropertySheet vtodbpropertysheet, int mode)
        {
            m_propSheet = vtodbpropertysheet;
            m_mode = mode;
        }
    }


    public VtoDBPropertySheet(ImageLoader imageloader)
    {
        super(imageloader);
    }

    private static void _decRunningLevel()
    {
        // The lock is static because the counter is shared across all sheet instances and worker
        // threads.
        synchronized(_runningLevelLock)
        {
            _runningLevel--;
        }
    }

    private static void _incRunningLevel()
    {
        synchronized(_runningLevelLock)
        {
            _runningLevel++;
        }
    }

    public void _onApply()
    {
        super.onApply();
    }

    public void _onOK()
    {
        super.onOK();
    }

    public boolean checkInterrupt()
    {
        // The check is global: a running executor from any sheet blocks this one too.
        if(isThreadRunning())
        {
            Toolkit.getDefaultToolkit().beep();
            return false;
        } else
        {
            return super.checkInterrupt();
        }
    }

    public static boolean isThreadRunning()
    {
        return _runningLevel > 0;
    }

    /**
     * OK runs on a pool worker. If no worker is free, the failure is traced and the sheet beeps,
     * and OK never runs.
     */
    public void onOK()
    {
        try
        {
            // Mode 1 selects OK in the executor. If the pool has no free worker, OK is dropped
            // after a trace and a beep.
            VTADbComponent.getWorker().setWork(new VtoDBExecutor(this, 1));
        }
        catch(NoAvailabilityException noavailabilityexception)
        {
            VxxtTRACE.out(String.valueOf(String.valueOf(noavailabilityexception)), 2);
            Toolkit.getDefaultToolkit().beep();
        }
        catch(WorkerBusyException workerbusyexception)
        {
            VxxtTRACE.out(String.valueOf(String.valueOf(workerbusyexception)), 2);
            Toolkit.getDefaultToolkit().beep();
        }
    }

    protected void onThreadedApply()
    {
        try
        {
            // Mode 2 selects apply. Failure handling matches onOK, so apply is skipped entirely
            // when no worker can be had.
            VTADbComponent.getWorker().setWork(new VtoDBExecutor(this, 2));
        }
        catch(NoAvailabilityException noavailabilityexception)
        {
            VxxtTRACE.out(String.valueOf(String.valueOf(noavailabilityexception)), 2);
            Toolkit.getDefaultToolkit().beep();
        }
        catch(WorkerBusyException workerbusyexception)
        {
            VxxtTRACE.out(String.valueOf(String.valueOf(workerbusyexception)), 2);
            Toolkit.getDefaultToolkit().beep();
        }
    }

    private static Object _runningLevelLock = new Object();
    private static int _runningLevel = 0;
}
