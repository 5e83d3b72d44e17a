/*
 * Pairs requests with replies by element name over one socket. sendAndWaitFor parks a one-element
 * slot in m_waiting before sending; the reader thread fills that slot or, when none waits, hands
 * the message to the listeners in m_listeners. m_closed, set by close or lost, makes sends fail
 * and ends waits; lost also tells every listener. Login comes in two forms: one blocks, then
 * returns or throws, and the other reports a status code to a callback.
 */
package oracle.sysman.vbo.vboIcache.me;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Hashtable;
import java.util.TimeZone;
import java.util.Vector;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;

/**
 * A connection to the management engine of a middle-tier database cache on a node: messages go
 * both ways as XML elements, one per line. A reader thread hands each reply to the request
 * waiting for its name, else to the listeners registered for that name; when the connection
 * breaks they are all told.
 */
public class VboConnection
{
  /**
   * Milliseconds (30 s) the socket connect may take before it fails with an IOException.
   */
  private static final int CONNECT_TIMEOUT = 30000;
  private static final int LOGIN_TIMEOUT = 30000;

  private Socket m_socket;
  private PrintWriter m_out;
  private String m_user;
  private String m_timeZone = TimeZone.getDefault().getID();
  private Hashtable m_listeners = new Hashtable();
  /**
   * Reply name to the slot a blocked request waits on; a later request of the same name replaces
   * the entry.
   */
  private Hashtable m_waiting = new Hashtable();
  /**
   * Volatile because the reader thread and callers read it without a common lock.
   */
  private volatile boolean m_closed;

  private VboConnection(String node, int port, String user) throws VboConnectionException
  {
    m_user = user;
    try
    {
      m_socket = new Socket();
      m_socket.connect(new InetSocketAddress(node, port), CONNECT_TIMEOUT);
      // Auto-flush is on, so each println in send goes straight to the socket.
      m_out = new PrintWriter(new OutputStreamWriter(m_socket.getOutputStream(), "UTF-8"), true);
      final BufferedReader in = new BufferedReader(new InputStreamReader(m_socket.getInputStream(), "UTF-8"));
      Thread reader = new Thread("VboConnection " + node + ":" + port) {
        public void run()
        {
          read(in);
        }
      };
      reader.setDaemon(true);
      reader.start();
    }
    catch (IOException e)
    {
      // A refused or timed-out connect, or an unknown host, all arrive here as the same exception.
      throw new VboConnectionException("cannot connect to the cache management engine at " + node + ":" + port
                                       + ": " + e.getMessage());
    }
  }

  /** A connection that is not logged in yet. */
  public static VboConnection getConnection(String node, String user, int port) throws VboConnectionException
  {
    return new VboConnection(node, port, user);
  }

  public static VboConnection getLoggedInConnection(String node, int port, String user, String password)
    throws VboConnectionException, VboTimeoutException, VboLoginException
  {
    VboConnection connection = new VboConnection(node, port, user);
    try
    {
      connection.login(user, password);
    }
    catch (VboLoginException e)
    {
      // close sets m_closed first, so the reader thread ends without reporting a lost connection.
      connection.close();
      throw e;
    }
    catch (VboTimeoutException e)
    {
      connection.close();
      throw e;
    }
    return connection;
  }

  private VboXMLSingle loginRequest(String user, String password)
  {
    m_user = user;
    VboXMLSingle req = new VboXMLSingle("login", this, true);
    req.addAttribute("user", user);
    req.addAttribute("password", password);
    return req;
  }

  /** Logs in; the reply gives the engine's time zone. */
  public void login(String user, String password) throws VboTimeoutException, VboLoginException
  {
    VboXMLObject reply;
    try
    {
      reply = sendAndWaitFor(loginRequest(user, password), LOGIN_TIMEOUT);
    }
    catch (VboConnectionException e)
    {
      // A failed send, a closed connection or an interrupted wait all surface as a timeout.
      throw new VboTimeoutException(e.getMessage());
    }
    if (reply == null)
      throw new VboTimeoutException("the cache management engine did not answer the login");
    checkLogin(reply);
  }

  private void checkLogin(VboXMLObject reply) throws VboLoginException
  {
    // The reason is read from the first child's message attribute.
    if (reply.isError())
      throw new VboLoginException(reply.getChildAt(0).getStringAttribute("message"));
    if (reply.getStringAttribute("timezone") != null)
      m_timeZone = reply.getStringAttribute("timezone");
  }

  /** Logs in without waiting: listener hears 0 (logged in), 1 (refused) or 2 (no connection). */
  public void login(String user, String password, final VboRequestCompleteListener listener)
    throws InterruptedException
  {
    // Registered before the request goes out, so a fast reply finds it, unless a blocking login
    // request is waiting.
    registerXML(new VboMHXMLListenerInterface() {
      public void mhReceive(VboXMLObject reply)
      {
        // Removing itself keeps this to one reply; the reader dispatches from a copied array, so
        // this is allowed.
        deRegisterXML(this, "login");
        try
        {
          checkLogin(reply);
          // Status 0; an InterruptedException from the listener is dropped, as mhReceive can't
          // pass it on.
          listener.complete(0, null);
        }
        catch (VboLoginException e)
        {
          complete(1, e.getMessage());
        }
        catch (InterruptedException e)
        {
        }
      }

      public void connectionLost(String errorMsg)
      {
        deRegisterXML(this, "login");
        // Called by lost on the reader thread when the connection ends, giving status 2.
        complete(2, errorMsg);
      }

      private void complete(int status, String message)
      {
        try
        {
          listener.complete(status, message);
        }
        catch (InterruptedException e)
        {
        }
      }
    }, "login");
    try
    {
      send(loginRequest(user, password));
    }
    catch (VboConnectionException e)
    {
      // Status 2 is reported on the caller's thread, where the listener's InterruptedException
      // propagates.
      listener.complete(2, e.getMessage());
    }
  }

  public String getUser()
  {
    return m_user;
  }

  /** The time zone the engine reads and writes dates in. */
  public String getTimeZone()
  {
    return m_timeZone;
  }

  public void registerXML(VboMHXMLListenerInterface listener, String name)
  {
    synchronized (m_listeners)
    {
      Vector v = (Vector) m_listeners.get(name);
      if (v == null)
        m_listeners.put(name, v = new Vector());
      if (!v.contains(listener))
        v.addElement(listener);
    }
  }

  public void deRegisterXML(VboMHXMLListenerInterface listener, String name)
  {
    synchronized (m_listeners)
    {
      Vector v = (Vector) m_listeners.get(name);
      if (v != null)
        v.removeElement(listener);
    }
  }

  void send(VboXMLObject message) throws VboConnectionException
  {
    if (m_closed)
      throw new VboConnectionException("the connection to the cache management engine is closed");
    synchronized (m_out)
    {
      // The lock keeps messages from concurrent callers from interleaving on a line.
      m_out.println(message.toXML());
      // PrintWriter swallows IOExceptions; checkError reports any failed write, and the flag stays
      // set, so later sends fail too.
      if (m_out.checkError())
        throw new VboConnectionException("the connection to the cache management engine broke");
    }
  }

  /** Sends message and waits for the reply of its name; a timeout or a broken connection throws. */
  VboXMLObject sendAndWait(VboXMLObject message, int timeout) throws VboConnectionException
  {
    VboXMLObject reply = sendAndWaitFor(message, timeout);
    if (reply == null)
      throw new VboConnectionException("no reply to " + message.getName() + " from the cache management engine");
    return reply;
  }

  /**
   * Sends request and gives the next message of its name (null after timeout ms, 0 for ever, or
   * when the connection ends); the wait is set up before the request goes, so a quick reply is kept.
   */
  private VboXMLObject sendAndWaitFor(VboXMLObject request, int timeout) throws VboConnectionException
  {
    String name = request.getName();
    Vector slot = new Vector();
    synchronized (m_waiting)
    {
      // In place before send, so the reader can fill it even if the reply comes before this thread
      // waits.
      m_waiting.put(name, slot);
    }
    try
    {
      send(request);
      synchronized (slot)
      {
        long end = System.currentTimeMillis() + timeout;
        // Loops over spurious wakeups; lost sets m_closed before notifying, which ends the loop.
        while (slot.isEmpty() && !m_closed)
        {
          // Recomputed after each wake: with timeout 5000 and 3000 ms gone, it waits 2000 more;
          // wait(0) waits until notified.
          long wait = (timeout == 0) ? 0 : end - System.currentTimeMillis();
          if (timeout != 0 && wait <= 0)
            break;
          slot.wait(wait);
        }
        return slot.isEmpty() ? null : (VboXMLObject) slot.elementAt(0);
      }
    }
    catch (InterruptedException e)
    {
      throw new VboConnectionException("interrupted waiting for the cache management engine");
    }
    finally
    {
      synchronized (m_waiting)
      {
        // Removes only this call's own slot, leaving one a newer request of the same name put
        // there.
        if (m_waiting.get(name) == slot)
          m_waiting.remove(name);
      }
    }
  }

  private void read(BufferedReader in)
  {
    String error = "the cache management engine closed the connection";
    try
    {
      String line;
      while ((line = in.readLine()) != null)
      {
        if (line.trim().length() == 0)
          continue;
        // A line that won't parse throws, ending the loop and, unless closed, reporting the
        // connection lost.
        VboXMLObject message = VboXMLObject.parse(line, this);
        Vector slot;
        synchronized (m_waiting)
        {
          // Taking the slot out gives each reply to one waiter and keeps it from the listeners.
          slot = (Vector) m_waiting.remove(message.getName());
        }
        if (slot != null)
        {
          synchronized (slot)
          {
            slot.addElement(message);
            slot.notifyAll();
          }
          continue;
        }
        Object[] listeners;
        synchronized (m_listeners)
        {
          Vector v = (Vector) m_listeners.get(message.getName());
          listeners = (v == null) ? new Object[0] : v.toArray();
        }
        for (int i = 0; i < listeners.length; i++)
          ((VboMHXMLListenerInterface) listeners[i]).mhReceive(message);
      }
    }
    catch (Exception e)
    {
      error = e.getMessage();
    }
    // After close, m_closed is already true, so a deliberate close tells nobody.
    if (!m_closed)
      lost(error);
  }

  private void lost(String error)
  {
    // Set before the notifies, so each woken waiter leaves its loop and returns null.
    m_closed = true;
    synchronized (m_waiting)
    {
      Object[] slots = m_waiting.values().toArray();
      for (int i = 0; i < slots.length; i++)
        synchronized (slots[i])
        {
          slots[i].notifyAll();
        }
    }
    // Copied under the lock and called outside it; a listener under several names is told once per
    // name.
    Vector all = new Vector();
    synchronized (m_listeners)
    {
      Object[] lists = m_listeners.values().toArray();
      for (int i = 0; i < lists.length; i++)
        all.addAll((Vector) lists[i]);
    }
    for (int i = 0; i < all.size(); i++)
      ((VboMHXMLListenerInterface) all.elementAt(i)).connectionLost(error);
  }

  private void close()
  {
    // Closing the socket makes the reader's blocked readLine fail, which ends that thread.
    m_closed = true;
    try
    {
      m_socket.close();
    }
    catch (IOException e)
    {
    }
  }

  /** Tells the engine goodbye and closes the connection. */
  public void disconnect() throws VboConnectionException
  {
    try
    {
      // No reply to the logout is awaited; the finally closes the socket even when this send
      // throws.
      if (!m_closed)
        send(new VboXMLSingle("logout", this, false));
    }
    finally
    {
      close();
    }
  }
}
