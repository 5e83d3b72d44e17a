package oracle.sysman.vtaGallery.threadPoolManager;

import java.util.Vector;

/**
 * A stack class used to implement ThreadPoolManager
 */

class WorkerStack
{
  /**
   * The stack storage space
   */
  private Vector stack;

  /**
   * The size of the stack
   */
  int size;

  /**
   * The ThreadPoolManager that new Workers are created for
   */
  ThreadPoolManager myManager;

  /**
   * Constructs a stack
   */
  public WorkerStack(ThreadPoolManager myManager)
  {
    // Storage is a Vector, with size counted alongside it in a separate field.
    stack=new Vector();
    size=0;
    this.myManager=myManager;
  }

  /**
   * Removes an element from the stack.
   */
  public void decrement()
  {
    pop();
  }
  
  /**
   * Clears the stack
   */
  public void flush()
  {
    // Pops only; the popped workers are not destroyed here.
    while (!isEmpty())
    {
      pop();
    }
  }

  /**
   * Returns the size of the stack
   */
  public int getSize()
  {
    return size;
  }
  
  /**
   * Increments the stack by pushing a new thread
   */
  public void increment()
  {
    push(new Worker(0,myManager));
  }

  /**
   * Returns TRUE if this stack is empty, FALSE if not
   */
  public boolean isEmpty()
  {
    return (size==0);
  }
  
  /**
   * Takes the oldest item off the stack and returns it, or null if empty
   */
  public synchronized Worker pop()
  {
    if (!stack.isEmpty()) // a valid pop
    {
      // Items are taken from index 0, so this is first-in first-out despite the name, and the
      // longest-idle worker is reused first.
      Worker tmp = (Worker) stack.elementAt(0);
      stack.removeElementAt(0);
      size--;
      return tmp;
    }
    // Returns null on empty; callers in the manager check isEmpty first.
    return null;

  }
  /**
   * Pushes an item on the stack
   */
  public synchronized void push(Worker w)
  {
    stack.addElement(w);
    size++;
  }

  /**
   * Sets the size of the stack, creating threads or removing them
   * as necessary
   */
  public void setSize(int newSize)
  {
    int sizeDelta=newSize-size;
    if (sizeDelta>0)
    { // add to stack
      for (int i=0;i<sizeDelta;i++)
      {
	push(new Worker(0,myManager));
      }
    }
    else if (sizeDelta<0)
    { // subtract from stack
      // Runs -sizeDelta times; each pop drops a worker without destroying it.
      for (int i=sizeDelta;i<0;i++)
      {
	pop();
      }
    }
  }
  


}
