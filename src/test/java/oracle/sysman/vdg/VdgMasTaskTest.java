/*
 * Checks that the heartbeat of VdgMasTask waits for a notify, rather than retrying at once, when
 * binding the ping service fails. Reflection swaps the gateway's static ORB for one whose bind
 * always fails and counts calls, and finally puts the real ORB back. The thread pool, ping manager
 * and task are initialised, one up node is added, and the task runs on its own thread.
 */
package oracle.sysman.vdg;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

import oracle.sysman.vdg.vdgStore.VdgNodeRowInfo;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;

import org.junit.Test;

public class VdgMasTaskTest
{
    /** With no ping service to bind, the heartbeat waits for the next report of up nodes instead of retrying at once. */
    @Test(timeout = 30000)
    public void failedPingLookupWaitsForTheNextReport() throws Exception
    {
        final AtomicInteger binds = new AtomicInteger();
        Field orb = VdgAgentGatewayImpl.class.getDeclaredField("m_orb");
        orb.setAccessible(true);
        Object realOrb = orb.get(null);
        orb.set(null, new VxxoEMORB(true, "OEM")
        {
            public org.omg.CORBA.Object bind(VxxoName name)
            {
                // a third bind ends the heartbeat thread: at once when it spins, at the end when it waits
                if (binds.incrementAndGet() > 2)
                    throw new Error("heartbeat ended");
                throw new VxxoNameNotFoundException(name.toString());
            }
        });
        try
        {
            VdgThreadPool.init();
            VdgPingManager.init();
            VdgMasTask.init();
            VdgMasTask task = VdgMasTask.instance();
            VdgPingManager.instance().upNodeNames_.addElement(
                new VdgNodeRowInfo("localhost", "UP", "N", "GOOD", 0, 0, "localhost", "9.0"));
            Thread heartbeat = new Thread(task);
            // The no-op handler keeps the Error that ends the thread from being printed.
            heartbeat.setUncaughtExceptionHandler((t, e) -> { });
            heartbeat.start();
            while (binds.get() == 0)
                Thread.sleep(10);
            // Half a second after the first bind, a count still at 1 shows the task is waiting,
            // not spinning.
            Thread.sleep(500);
            assertEquals(1, binds.get());
            // Each notify should allow exactly one more bind. For i=2 the test expects the second
            // bind. For i=3 it expects the third, which throws the Error so that join returns.
            for (int i = 2; i <= 3; i++)
            {
                synchronized (task)
                {
                    task.notify();
                }
                while (binds.get() < i)
                    Thread.sleep(10);
            }
            heartbeat.join();
        }
        finally
        {
            orb.set(null, realOrb);
        }
    }
}
