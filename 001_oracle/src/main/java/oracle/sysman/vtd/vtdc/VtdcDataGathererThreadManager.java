package oracle.sysman.vtd.vtdc;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdSvrInterface;

/**  This class manages the threads per data gathering source.
*/
class VtdcDataGathererThreadManager extends Thread 
{
    /**
     * Tracks the live data gatherer threads by id, along with how many checks each one has
     * survived.
     */
    VtdcDataGathererThreadManager() {
        super();
        m_timesWaited = new Hashtable();
        m_threads = new Hashtable();
    }
    
    public VtdcDataGathererThread getThread(int threadId) {
        VtdcDataGathererThread vddt = null;
        synchronized(m_threads) {
            vddt = (VtdcDataGathererThread ) m_threads.get(new Integer(threadId));
        }
        return vddt;
    }

    public VtdcDataGathererThread addThread(VtdSvrInterface vsi,
                                            VtdcDataGatherer dg, 
                                            String threadName) {

        if (Vtd.DEBUG) 
            Vtd.TRACE("VtdcDataGathererThreadManager.addThread");

        VtdcDataGathererThread vddt = null;

        synchronized (m_threads) {
            // Ids start at 1 and increase under the m_threads lock, so each id is used only once.
            m_nextThreadId++;

            vddt = new VtdcDataGathererThread(m_nextThreadId, dg, vsi, threadName);
            m_threads.put(new Integer(m_nextThreadId), vddt);

            // start the thread and wait until it signals that it is running
            synchronized (vddt.m_threadStartLock) {
                vddt.start();
                try {
                    // Blocks until the new thread notifies m_threadStartLock. If it never
                    // notifies, this waits forever while still holding m_threads.
                    vddt.m_threadStartLock.wait();
                } catch (Exception e ) {}
            }
            m_timesWaited.put(vddt, new Integer(0));
        }

        return vddt;
    }

    public void removeThread(VtdcDataGathererThread vddt) {
        synchronized(m_threads) {
            if (vddt.isAlive()) {
                vddt.interrupt();
            }
            // Removal must use the thread id that was assigned at addThread.
            m_threads.remove(new Integer(vddt.getId_2()));
            m_timesWaited.remove(vddt);
        }
    }

    public void run() {

        VtdcDataGathererThread dgt = null;

        while (true) try {
            // wait until we can continue.
            Thread.sleep(m_interval * 1000);
            synchronized(m_threads) {
                Enumeration adgts = m_threads.elements();

                while (adgts.hasMoreElements()) {
                    dgt = (VtdcDataGathererThread ) adgts.nextElement();
                    boolean die = false;

                    if (!(die = (dgt.isAlive()==false))) {
                        int times = ((Integer) m_timesWaited.get(dgt)).intValue();
                        if (times < 2) {
                            // times++ stores the old value, so the count stays at 0.
                            m_timesWaited.put(dgt, new Integer(times++));
                        } else {
                            die = true;
                            dgt.stop();
                        }
                    }

                    if (die) {
                        // Removes by the thread id, since m_threads is keyed by Integer id.
                        m_threads.remove(new Integer(dgt.getId_2()));
                        m_timesWaited.remove(dgt);
                    }

                }
            }
        } catch (InterruptedException e) {
            return;
        } catch (Exception e ) {
        }
    }

    /**
        The data gatherer threads, keyed by thread id.
    */
    private Hashtable m_threads;

    /**  Number of checks each thread has been waited on
    */
    private Hashtable m_timesWaited;

    /**
    	This is the id given to the most recently added thread.
    */
    private int m_nextThreadId;

    /**
        Amount of time to wait until we can check for conditions (zombie threads)
    */
    private int m_interval = 30;
}
