/*
 * Lends one shared offscreen image at a time for double-buffered painting, returning null instead
 * of waiting while the image is checked out. A request reuses the cached image if it is large
 * enough; otherwise it flushes that image and creates a new one, then locks it until
 * releaseOffscreenBuffer returns it. Every public method synchronizes on the instance, so the lock
 * flag and the cached image change together.
 */
package oracle.ewt.lwAWT;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;

import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;

public class BalkingDoubleBuffer implements DoubleBuffer2
{
  public synchronized void flush()
  {
    // While the buffer is checked out, only the lock is cleared and the reference dropped; the
    // image is not flushed because a caller still holds it.
    if (_bufferLocked)
    {
      _bufferLocked = false;
    }
    else if (_offscreenBuffer != null)
    {
      _fullyFlushImage(_offscreenBuffer);
    }
    _offscreenBuffer = null;
  }

  public synchronized Image getOffscreenBuffer(Component component)
  {
    if (_bufferLocked)
      return null;

    int width;
    int height;
    if (component instanceof LWComponent)
    {
      // Lightweight components read the bounds field directly instead of calling getSize.
      Rectangle rect = ((LWComponent)component).__bounds;
      width = rect.width;
      height = rect.height;
    }
    else
    {
      Dimension size = component.getSize();
      width = size.width;
      height = size.height;
    }

    return getOffscreenBuffer(component, width, height);
  }

  public synchronized Image getOffscreenBuffer(Component component,
                                               int width, int height)
  {
    if (_bufferLocked)
      return null;

    Image offscreenBuffer = _offscreenBuffer;

    // Both dimensions must fit for reuse: a 200x100 cache serves a 150x80 request, but a 150x120
    // request replaces it.
    if ( offscreenBuffer == null ||
         offscreenBuffer.getWidth(component)  < width ||
         offscreenBuffer.getHeight(component) < height )
    {
      if ( offscreenBuffer != null )
      {
        _fullyFlushImage(offscreenBuffer);
        offscreenBuffer = null;
      }

      try
      {
        offscreenBuffer = component.createImage(width, height);
      }
      catch (OutOfMemoryError oome)
      {
      }
      catch (Exception exc)
      {
        // Image creation can fail on some platforms; go on
        // without a buffer.
      }
    }
      
    // After a failed creation this stores null, so the old image, already flushed above, is not
    // kept.
    _offscreenBuffer = offscreenBuffer;
      
    if (offscreenBuffer != null)
      _bufferLocked = true;

    return offscreenBuffer;
  }

  public synchronized void releaseOffscreenBuffer(Image offscreenBuffer)
  {
    // Any other image, such as one whose cache slot was cleared by flush(), is flushed here
    // instead of being cached.
    if (offscreenBuffer == _offscreenBuffer)
    {
      _bufferLocked = false;
    }
    else
    {
      _fullyFlushImage(offscreenBuffer);
    }
  }
  
  private boolean _bufferLocked;
  private Image _offscreenBuffer;

  private void _fullyFlushImage(Image offscreenBuffer)
  {
    offscreenBuffer.flush();
    if (!_IS_JDK1_2)
    {
      // flush() on the Buffer itself is unreliable in JDK1.1
      // when GUI is up, so have the Timer scheduler call the
      // garbage collector shortly to get the image really flushed
      //
      // We can use the Timer thread because the GC's call will
      // call the image's destructor, which also doesn't take
      // much time away from the Timer thread
      TaskScheduler timer = TaskScheduler.getDefaultTaskScheduler();
      timer.schedule(GCTask.getInstance(), 100);
    }
  }

  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }

    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  private static boolean _IS_JDK1_2;

  static
  {
    boolean jdk12 = true;
    try
    {
      // Looks up Class.getProtectionDomain by reflection; finding it selects the path that skips
      // the scheduled garbage collection.
      jdk12 = (BalkingDoubleBuffer.classJavaLangClass!=null ? BalkingDoubleBuffer.classJavaLangClass : 
                    (classJavaLangClass=classForName("java.lang.Class")))
                       .getMethod("getProtectionDomain",null)!=null;
    }
    catch (NoSuchMethodException e)
    {
      jdk12 = false;
    }
    
    _IS_JDK1_2 = jdk12;
  }


  private static class GCTask implements Task
  {
    /**
     * The same task instance is scheduled on every flush.
     */
    private static final GCTask _sInstance = new GCTask();
    public static GCTask getInstance()
    { return _sInstance; }

    public void runTask(TaskEvent event)
    { System.gc(); }
  }

  static Class classJavaLangClass;
}
