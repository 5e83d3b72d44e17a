/*
 * Fans admin-object events out to registered listeners while being a listener itself, so a sender
 * can call objectCreated, objectModified or objectRemoved on it. Each event is wrapped in an
 * EventDispatcher, which walks the ListenerManager and calls the method matching the event ID, and
 * that dispatcher is wrapped in an EventTask. The task does not dispatch while VtoDBPropertySheet
 * reports its thread running: it queues itself again on the default TaskScheduler after _DELAY
 * until the thread stops, then hands the dispatcher to SwingUtilities.invokeLater, so listeners
 * run on the Swing event thread.
 */
package oracle.sysman.vto;

import java.util.Enumeration;

import javax.swing.SwingUtilities;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

public class VtoAdminObjectEventAdapter implements VtoAdminObjectListener 
{
    private class EventDispatcher implements Runnable
    {
        public EventDispatcher( ListenerManager listeners,
                                VtoAdminObjectEvent event )
        {
            _listenerMgr = listeners;
            _event = event;
        }

        public void run()
        {
            Enumeration listeners = _listenerMgr.getListeners();
            if (listeners == null)
                return;            
                
            while ( listeners.hasMoreElements() )
            {           
                VtoAdminObjectListener listener =
                                (VtoAdminObjectListener)listeners.nextElement();
                // IDs other than the three constants reach no listener method.
                switch ( _event.getID() )
                {
                    case VtoAdminObjectEvent.OBJECT_CREATED:
                    {
                        listener.objectCreated( _event );
                        break;
                    }
                    case VtoAdminObjectEvent.OBJECT_MODIFIED:
                    {
                        listener.objectModified( _event );
                        break;
                    }
                    case VtoAdminObjectEvent.OBJECT_REMOVED:
                    {
                        listener.objectRemoved( _event );
                        break;
                    }
                }
            }
        }

        private ListenerManager     _listenerMgr        =   null;
        private VtoAdminObjectEvent _event              =   null;
    }


    private class EventTask implements Task
    {
        public EventTask (Runnable runnable)
        {
            _runnable = runnable;
        }

        /**
         * The TaskEvent is not read, which lets _processEvent call this directly with null.
         */
        public void runTask (TaskEvent e)
        {
            if (_runnable == null)
            {
                return;
            }

            // As long as the thread runs, the same task is queued again after _DELAY, so the event
            // waits rather than being dropped.
            if (VtoDBPropertySheet.isThreadRunning())
            {
                TaskScheduler.getDefaultTaskScheduler( ).
                    schedule (this, _DELAY);
            }
            else
            {
                SwingUtilities.invokeLater(_runnable);
            }
        }

        private Runnable    _runnable;
    }


    public void addVtoAdminObjectListener(
                    VtoAdminObjectListener listener )
    {
        m_listeners.addListener( listener );
    }

    /**
     * Returns whatever the runtime holds under that key; a resource of another type fails the
     * cast, and a null resource comes back as null.
     */
    public static VtoAdminObjectEventAdapter getInstance(
                                    ClientRuntime context )
    {
        Object resource =
            context.getResource( "EMSDK_ADMIN_OBJ_EVT_ADP_RSC" );
        
        return ( VtoAdminObjectEventAdapter )resource;
    }

    public void objectCreated( VtoAdminObjectEvent event )
    {
        _processEvent( event );
    }

    public void objectModified( VtoAdminObjectEvent event )
    {
        _processEvent( event );
    }

    public void objectRemoved( VtoAdminObjectEvent event )
    {
        _processEvent( event );
    }

    public void removeAllVtoAdminObjectListeners()
    {
        Enumeration listeners = m_listeners.getListeners();
        if (listeners == null)
            return;        
        while ( listeners.hasMoreElements() )
        {
            removeVtoAdminObjectListener ((VtoAdminObjectListener)listeners.nextElement());
        }
    }
    
    public void removeVtoAdminObjectListener(
                    VtoAdminObjectListener listener )
    {
        m_listeners.removeListener( listener );
    }

    private void _processEvent( VtoAdminObjectEvent event )
    {
        EventDispatcher dispatcher =
                new EventDispatcher( m_listeners, event );
        
        EventTask task = new EventTask (dispatcher);
        // The direct call still goes through runTask, which checks the thread state again and
        // posts to the Swing queue rather than dispatching on the caller's thread.
        if (!VtoDBPropertySheet.isThreadRunning())
        {
            task.runTask (null);
        }
        else
        {
            TaskScheduler taskScheduler =
                TaskScheduler.getDefaultTaskScheduler ();
            taskScheduler.schedule (task, _DELAY);
        }
    }

    private ListenerManager     m_listeners     =   new ListenerManager();
    /**
     * Delay given to the scheduler both for the first attempt and for each retry.
     */
    private static final int    _DELAY = 50;
}
