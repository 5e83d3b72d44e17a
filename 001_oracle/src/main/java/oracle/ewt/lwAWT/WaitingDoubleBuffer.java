package oracle.ewt.lwAWT;

import java.awt.Component;
import java.awt.Image;

/**
 * A DoubleBuffer that lets multiple threads draw into it.
 * The actual drawing to the on-screen graphics is restricted one at a
 * time, but while a particular thread is drawing, other requests for
 * its buffer will block until either it becomes available, or a 5 second
 * timeout period elapses.
 */
public class WaitingDoubleBuffer implements DoubleBuffer2
{
private BalkingDoubleBuffer _buffer = new BalkingDoubleBuffer(); 
private Thread _owningThread;
/**
 * Five seconds, in milliseconds, is the longest a caller waits for another thread to release the
 * buffer.
 */
private static final long _WAIT_TIME = (long)5*1000;

/**
 * Flushes the offscreen image, if it has one. 
 */
public void flush() 
{
    _buffer.flush();
}

/**
 * Get an offscreen buffer, used for double buffering. 
 * If insufficient resources exist, this may return null.
 * <P>
 * The Graphics objects created from this buffer should be disposed
 * of after use via the dispose() method. Additionally, a
 * releaseOffscreenBuffer() call should be made to tell the buffer
 * that it is available for later use.
 *
 * @param component a component whose graphics context is to be 
 * created
 */
public synchronized Image getOffscreenBuffer( Component component ) 
{
    // A thread that already holds the buffer gets null at once. Only a release wakes a waiter, so
    // waiting here would stall for the full timeout.
    if (_owningThread == Thread.currentThread())
      return null;
    Image i = _buffer.getOffscreenBuffer(component);
    if (i == null)
    {
        try
        {
          // wait gives up this object's monitor, so releaseOffscreenBuffer can run and notify. An
          // interrupt is handled like a timeout, and the buffer is tried only once more, so the
          // result can still be null.
          wait(_WAIT_TIME);
        } catch (InterruptedException ie) {}
        
        i = _buffer.getOffscreenBuffer(component);
    }
    
    if (i != null)
      _owningThread = Thread.currentThread();
    return i;
}

/** 
 * Get the default offscreen buffer, used for double buffering. 
 * If insufficient resources exist, this may return null.
 * <P>
 * The Graphics objects created from this buffer should be disposed
 * of after use via the dispose() method. Additionally, a
 * releaseOffscreenBuffer() call should be made to tell the buffer
 * that it is available for later use.
 * 
 * @param component a component whose graphics context is to be 
 * created
 * @param w the width 
 * @param h the height
 */
public synchronized Image getOffscreenBuffer ( Component component, 
  int w, int h )
{
    if (_owningThread == Thread.currentThread())
      return null;
    Image i = _buffer.getOffscreenBuffer(component, w, h);
    if (i == null)
    {
      try
      {
        // Same single timed wait and retry as the one-argument version.
        wait(_WAIT_TIME);
      } catch (InterruptedException ie) {}
      
      i = _buffer.getOffscreenBuffer(component, w, h);
    }
    
    if (i != null)
      _owningThread = Thread.currentThread();
    return i;   
}

/**
 * Dispose of an offscreen buffer, that is, an object obtained from
 * getOffscreenBuffer(). After calling this, the Image can no longer
 * be used until another call to getOffscreenBuffer() returns a new
 * buffer.
 * 
 * @param buffer the image buffer to release
 */
public synchronized void releaseOffscreenBuffer( Image buffer ) 
{
    if (buffer != null)
    {
      _buffer.releaseOffscreenBuffer(buffer);
      // The owner is cleared before waking the waiters, so any thread may take the buffer next.
      // Each woken thread makes one retry.
      _owningThread = null; 
      notifyAll();     
    }
}
}
