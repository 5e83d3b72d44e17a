/*
 * Manages one process-wide set of native agent connections of three kinds, all drawing numbered
 * slots from one shared pool array sized to the three configured maxima plus two. Outgoing RPC
 * connections are cached one per agent name and counted through use counts. When their cap is
 * reached, an idle entry chosen by getOutLRUConn is torn down and its slot reused for the new
 * agent, or the caller waits on outConnCacheLock_ until releaseRPCOutConnection notifies. File
 * connections are not cached, and a counter guarded by fileConnLock_ limits how many are out at
 * once. Incoming connections come from createInConn, are admitted to a bounded polling list
 * through isFreeInConnInPollList and addInConnToPollList, and are scanned round-robin by
 * pollInConnsForNotification, while lockInConn and unlockInConn keep one out of polling and
 * eviction. init must succeed before instance returns a non-null manager.
 */
package oracle.sysman.vdg.vdgConn;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vdg.VdgDebug;
import oracle.sysman.vdg.VdgException;

/**
 * VdgConnectionManager is Singleton class - i.e on for each Process.<br>
 * Calls to VdgConnectionManager.intance() returns the VdgConnectionManager
 * object.
 */
public class VdgConnectionManager
{
  /**
   * Set by init on its first successful call and read by instance(); it stays null if the native
   * library fails to load or the constructor throws, so init can be called again.
   */
  static VdgConnectionManager singleton_;

  // Native library name
  private static String VDG_NATIVE_LIB_ = "vdg";


  // The Connection pool - one entry per connection number, marked used or free.
  private int[] connPool_ = new int[0];

  /**
   * Slot where getConnPoolIndex starts its search; after a hit on this slot it moves one past it,
   * after a scan it stays on the slot just handed out.
   */
  private int connPoolIndex_; // Pool index
  private static final int USED_CONN_POOL_INDEX   = 1; // Used connection
  private static final int FREE_CONN_POOL_INDEX   = 0; // Free connection

  /**
   * Defaults used when the oms.vdg.max_* system properties are unset; with all three defaults the
   * pool holds 64 + 4 + 32 + 2 = 102 slots.
   */
  public static final int DEFAULT_MAX_OUT_CONNECTIONS = 64;
  public static final int DEFAULT_MAX_FILE_CONNECTIONS= 4;
  public static final int DEFAULT_MAX_IN_CONNECTIONS  = 32;

  private int            maxOutConns_;
  /**
   * Maps an agent name to its cached outgoing RPC connection; entries are keyed by getAgentName(),
   * so a second connection for the same agent replaces the first.
   */
  private Hashtable      outConnCache_;
  /**
   * Every cached outgoing connection in insertion order; its size, not the Hashtable's, is
   * compared with maxOutConns_ to decide whether a new connection may be created.
   */
  private Vector         outLRUConnList_;
  /**
   * Guards outConnCache_ and outLRUConnList_, and is the monitor getRPCOutConnection waits on and
   * releaseRPCOutConnection notifies.
   */
  private Object         outConnCacheLock_;

  private int            maxFileConns_;
  /**
   * File connections handed out and not yet released; getFileOutConnection blocks while this is at
   * maxFileConns_.
   */
  private int            fileConnCnt_;
  private Object         fileConnLock_;

  private int            maxInConns_;
  /**
   * Incoming connections being polled, bounded by maxInConns_ through isFreeInConnInPollList and
   * addInConnToPollList.
   */
  private Vector         inLRUConnList_;
  private Object         inConnCacheLock_;
  /**
   * Position in inLRUConnList_ where the next poll starts; each removal from the list adjusts it
   * so it keeps pointing at the same element or wraps to 0.
   */
  private int            inConnPollStartIndex_;

  /**
   * Reads the three limits, sizes the shared pool, then initializes the native side; a failure
   * there throws, which init turns into a false return with singleton_ left null.
   */
  private VdgConnectionManager(String config) throws Exception
  {
    outConnCache_ = new Hashtable();
    outLRUConnList_ = new Vector();
    outConnCacheLock_ = new Object();

    fileConnCnt_ = 0;
    fileConnLock_ = new Object();

    inLRUConnList_ = new Vector();
    inConnCacheLock_ = new Object();

    inConnPollStartIndex_ = 0;

    maxOutConns_ = Integer.getInteger("oms.vdg.max_out_conns",
                                      DEFAULT_MAX_OUT_CONNECTIONS).intValue();
    // A zero or negative property is raised to 1, e.g. oms.vdg.max_out_conns=-5 gives 1, so each
    // kind keeps at least one slot.
    maxOutConns_ = Math.max(1,  maxOutConns_);

    VdgDebug.trace("VdgConnectionManager:init() max out conns#= " + maxOutConns_);

    maxFileConns_ = Integer.getInteger("oms.vdg.max_file_conns",
                                       DEFAULT_MAX_FILE_CONNECTIONS).intValue();
    maxFileConns_ = Math.max(1,  maxFileConns_);

    VdgDebug.trace("VdgConnectionManager:init() max file out conns#= " + maxFileConns_);

    maxInConns_ = Integer.getInteger("oms.vdg.max_in_conns",
                                     DEFAULT_MAX_IN_CONNECTIONS).intValue();
    maxInConns_ = Math.max(1,  maxInConns_);

    VdgDebug.trace("VdgConnectionManager:init() max in conns#= " + maxInConns_);

    // Two extra connections beyond the configured maxima.
    int totalConns = maxOutConns_ + maxFileConns_ + maxInConns_ + 2;

    VdgDebug.trace("VdgConnectionManager:init() total conns#= " + totalConns);

    // The same totalConns goes to VdgConnection.init below, so the slot numbers getConnPoolIndex
    // hands out range over 0 to totalConns-1.
    initializeConnPool(totalConns);

    if (!VdgConnection.init(totalConns, config))
    {
      VdgDebug.error("VdgConnectionManager::VdgConnectionManager() Cannot initialize native library " + VDG_NATIVE_LIB_ );
      throw new Exception("VdgConnection.init() failed");
    }
  }


  /**
   * Add an In Connection to the polling list.
   * Return if successfully added to the list.
   * assumption: there is an In polling list slot available.
   */
  boolean addInConnToPollList(VdgConnection conn)
  {
    VdgDebug.traceCode("VdgConnectionManager::addInConnToPollList()");

    synchronized(inConnCacheLock_)
    {
      // isFreeInConnInPollList is meant to run first to make room, but it releases
      // inConnCacheLock_ before this call takes it, so another thread can fill the place in
      // between; then false is returned and the connection is not polled.
      if(inLRUConnList_.size() < maxInConns_)
      {
        addToInLRUConnList(conn);
        traceInLRUCache();

        return true;
      }
      else
      {
        VdgDebug.error("VdgConnectionManager::addInConnToPollList() : *** "
                        +"isFreeInConnInPollList() success but In LRU list is full!");
        traceInLRUCache();
        return false;
      }
    }

  }

  /**
   * Ignores and logs a connection already in the list, so the list holds no duplicates and its
   * size stays a true count for the maxInConns_ check.
   */
  private void addToInLRUConnList(VdgConnection conn)
  {
    synchronized(inConnCacheLock_)
    {
      if(!inLRUConnList_.contains(conn))
      {
        inLRUConnList_.addElement(conn);
      }
      else
      {
        VdgDebug.error("VdgConnection::addToInLRUConnList() *** Conn Already present" + conn);
      }
    }
  }

  /**
   * Hashtable.contains tests values, not keys, so the log fires only when this exact connection is
   * already cached; the put runs anyway and replaces any entry for the same agent name.
   */
  private void addToOutCache(VdgConnection conn)
  {
    synchronized(outConnCacheLock_)
    {
      if (outConnCache_.contains(conn) == true)
      {
        VdgDebug.error("VdgConnection::addToOutCache() *** Conn Already present " + conn);
      }
      outConnCache_.put(conn.getAgentName(), conn);
    }
  }

  private void addToOutLRUConnList(VdgConnection conn)
  {
    synchronized(outConnCacheLock_)
    {
      if (outLRUConnList_.contains(conn) == false)
      {
        outLRUConnList_.addElement(conn);
      }
      else
      {
        VdgDebug.error("VdgConnection::addToOutLRUConnList() *** Conn Already present " + conn);
      }
    }
  }

  /**
   * Takes a pool slot and builds an incoming connection with port -1 and agent name none, without
   * adding it to the polling list; the slot is freed again only by deleteInConn or
   * deleteInConnImmediate. Throws code 4009 when the pool is exhausted.
   */
  VdgConnection createInConn() throws VdgException
  {
    VdgConnection inConn;

    int connNum = getConnPoolIndex();

    if(connNum == -1)
    {
      throw( new VdgException("4009", "") );
    }

    inConn = new VdgConnection(connNum, -1, "none", 3);

    VdgDebug.traceCode("VdgConnectionManager::createInConn() : " + inConn);

    return inConn;
  }

  /**
   * The port comes from oms.vdg.agent_rpc_port.<agent name>, default 1748; the use count is raised
   * once so the new connection starts held by the caller, who balances it with
   * releaseRPCOutConnection.
   */
  private VdgConnection createOutConn(int connNum, String agentName)
  {
    VdgConnection outConn;
    int port;

    port = getIntProperty("oms.vdg.agent_rpc_port", agentName, 1748);

    outConn = new VdgConnection(connNum, port, agentName, 1);

    outConn.incrUseCount();

    VdgDebug.traceCode("VdgConnection::createOutConn() : " + outConn );

    return outConn;
  }

  /**
   * Destroys the native connection and then frees its pool slot; inLRUConnList_ is not touched, so
   * callers remove the entry themselves.
   */
  void deleteInConn(VdgConnection conn)
  {
    VdgDebug.traceCode("VdgConnectionManager::deleteInConn " + conn);

    conn.destroyInConnection();

    releaseConnPoolIndex(conn.getConnectionNum());
  }

  /**
   * Immediate destruction
   */
  void deleteInConnImmediate(VdgConnection conn)
  {
    VdgDebug.traceCode("VdgConnectionManager::deleteInConnImmediate " + conn);

    conn.destroyInConnectionImmediate();

    releaseConnPoolIndex(conn.getConnectionNum());
  }

  /**
   * Tears a connection down completely: native side, both out structures and its pool slot. Its
   * one caller, releaseRPCOutConnection, reaches it once no user holds the connection and it is
   * bad or marked.
   */
  private void destroyOutConn(VdgConnection conn)
  {
    synchronized(outConnCacheLock_)
    {
      conn.destroyOutConnection();

      removeFromOutCache(conn);
      removeFromOutLRUConnList(conn);

      releaseConnPoolIndex(conn.getConnectionNum());
    }
  }

  /**
   * Marks the agent's cached connection for deletion. The lookup through getCachedOutConn raises
   * its use count and the releaseRPCOutConnection call at the end lowers it again, so the
   * connection is destroyed there if nobody else holds it, otherwise by the last holder's release.
   */
  public void destroyRPCOutConnection(String agentName)
  {
    VdgConnection conn = null;

    VdgDebug.traceCode("VdgConnection::destroyRPCOutConnection() : " + agentName );

    synchronized(outConnCacheLock_)
    {

      try
      {
        conn = getCachedOutConn(agentName);
      }
      catch(VdgException vde)
      {

        // Code 4009 here means the cached entry is already bad or marked, which getCachedOutConn
        // reports by throwing; any other code leaves conn null and ends in the warning below.
        if(vde.intValue.equals("4009"))
        {
          VdgDebug.warn( "VdgConnectionManager::destroyRPCOutConnection() : "
                          +"Connection already destroyed/marked for destroy");
          return;
        }
      }

      if(conn == null)
      {
        VdgDebug.warn("VdgConnectionManager::destroyRPCOutConnection() : "
              +"*** Couldnot find connection in Out cache *** ");
        return;
      }

      // Marking before the release makes that release destroy the connection once no caller uses
      // it, and stops getCachedOutConn and getOutLRUConn from handing it out meanwhile.
      conn.markForDeletion();

      releaseRPCOutConnection(conn);
    } // synchronized
  }


  /**
   * Returns null when the agent has no entry, the cached connection with its use count raised when
   * it is usable, and throws 4009 when the entry is bad or marked for deletion, so callers get the
   * exception rather than a new connection.
   */
  private VdgConnection getCachedOutConn(String agentName) throws VdgException
  {
    VdgConnection outConn = null;

    synchronized(outConnCacheLock_)
    {
      outConn = (VdgConnection)outConnCache_.get(agentName);

      if(outConn != null)
      {
        if(!outConn.isBad() && !outConn.isMarkedForDeletion())
        {
          outConn.incrUseCount();
          VdgDebug.traceCode("VdgConnection::getCachedOutConn() good conn : " + outConn);
        }
        else
        {
          VdgDebug.traceCode("VdgConnection::getCachedOutConn() bad conn : " + outConn);
          throw(new VdgException("4009", ""));
        }
      }
    }

    return outConn;

  }

  /**
   * Return unique connection id out of the Available connections in the MA
   */
  private int getConnPoolIndex()
  {
    // Scans circularly from connPoolIndex_ for a free slot, marks it used and returns it, or
    // returns -1 when every slot is used. E.g. with 4 slots, cursor 1 and slots 1 and 2 used, the
    // scan tries 2, then 3, finds 3 free, returns 3 and leaves the cursor on 3.
    synchronized(connPool_)
    {
      traceConnPool();
      int retIndex = -1;
      int maxConns = connPool_.length;

      if(connPool_[connPoolIndex_] == FREE_CONN_POOL_INDEX)
      {
        retIndex = connPoolIndex_;
        connPool_[retIndex] = USED_CONN_POOL_INDEX;

        // The cursor slot was free, so the cursor moves one past it, wrapping to 0 after the last
        // slot.
        connPoolIndex_++;
        connPoolIndex_ %= maxConns;
      }
      else
      {
        int nextIndex = (connPoolIndex_ + 1) % maxConns;

        // The loop stops when it comes back to the cursor, whose slot is already known to be used,
        // so each slot is checked at most once.
        while(nextIndex != connPoolIndex_ && connPool_[nextIndex] != FREE_CONN_POOL_INDEX)
        {
          nextIndex = (nextIndex + 1) % maxConns;
        }

        if(nextIndex != connPoolIndex_)
        {
          connPoolIndex_ = nextIndex;
          connPool_[connPoolIndex_] = USED_CONN_POOL_INDEX;

          retIndex = connPoolIndex_;
        }
        else
        {
          VdgDebug.error("VdgConnectionManager:getConnPoolIndex() *** Connection pool exhausted ***");
          return -1;
        }
      }

      traceConnPool();
      return retIndex;
    }
  }


  /**
   * Blocks until fewer than maxFileConns_ file connections are out, then takes a pool slot and
   * builds a type 2 connection on the port from oms.vdg.agent_discovery_port.<agent name>, default
   * 1754. File connections are not cached; each is handed back through releaseFileOutConnection.
   */
  public VdgConnection getFileOutConnection(String agentName) throws VdgException
  {
    VdgConnection fileConn = null;
    VdgDebug.traceCode("VdgConnection::getFileOutConnection() : " + agentName);

    synchronized(fileConnLock_)
    {
      // The check runs in a loop. After a notify or an interrupt the thread waits again if
      // another thread has already taken the freed place.
      while(fileConnCnt_ >= maxFileConns_)
      {
        try
        {
          fileConnLock_.wait();
        }
        catch(InterruptedException e)
        {
          VdgDebug.error("VdgConnectionManager.getFileOutConnection() -- Thread interrupted while waiting");
          e.printStackTrace();
        }
      }

      // The count is raised before a pool slot is taken. If the pool is exhausted, it is
      // lowered again before the throw.
      fileConnCnt_++;

      int connNum;
      // Create the connection
      connNum = getConnPoolIndex(); // Get a free connection index
      if(connNum == -1)
      {
        fileConnCnt_--;
        throw( new VdgException("4009", "") );
      }

      int port = getIntProperty("oms.vdg.agent_discovery_port", agentName, 1754);

      fileConn = new VdgConnection(connNum, port, agentName, 2);

    } // Synchronized(fileConnLock_)

    return fileConn;
  }


  /**
   * Among entries neither locked nor bad, picks the one with the largest getTimeStamp(), keeping
   * the earliest on a tie; an entry with timestamp 0 or less is never picked, since the comparison
   * starts at 0 with a strict less-than. Returns null when no entry qualifies.
   */
  private VdgConnection getInLRUConn()
  {
    VdgConnection connCandidate = null;
    int connCandIdx = -1;

    // Only for IN_AGENTS
    long leastTimestamp = 0;

    VdgDebug.traceCode( "VdgConnectionManager::getInLRUConn()");

    synchronized(inConnCacheLock_)
    {
      for (int i = 0; i < inLRUConnList_.size(); i++)
      {
        VdgConnection tmpConn = (VdgConnection)inLRUConnList_.elementAt(i);
        if(!tmpConn.isLocked() && !tmpConn.isBad())
        {
          if (leastTimestamp < tmpConn.getTimeStamp())
          {
            connCandIdx  = i;
            leastTimestamp  = tmpConn.getTimeStamp();
            VdgDebug.traceCode( "VdgConnectionManager::getInLRUConn() : "
                                +"LRU candidate found" + tmpConn );
          }
        }
      }

      if(connCandIdx == -1)
      {
        connCandidate = null;
      }
      else
      {
        connCandidate = (VdgConnection)inLRUConnList_.elementAt(connCandIdx);
      }
    }

    return connCandidate;
  }


  /**
   * Reads an integer system property, falling back to defValue when it is unset or not a valid
   * integer.
   */
  int getIntProperty(String key, int defValue)
  {
    int val;
    try
    {
      val = Integer.getInteger(key, defValue).intValue();
    }
    catch(NumberFormatException nfe)
    {
      val = defValue;
    }

    return val;
  }

  /**
   * Builds a per-agent key and lowercases all of it, e.g. prefix oms.vdg.agent_rpc_port and agent
   * Host1 read oms.vdg.agent_rpc_port.host1.
   */
  int getIntProperty(String keyPrefix, String agentName, int defValue)
  {
    String key = keyPrefix + "." + agentName;

    key = key.toLowerCase();

    return getIntProperty(key, defValue);
  }

  int getMaxInConns()
  {
    return maxInConns_;
  }


  /**
   * Same selection rule as getInLRUConn, but an entry qualifies when it has no users and is not
   * marked for deletion; badness is not checked here.
   */
  private VdgConnection getOutLRUConn()
  {
    VdgConnection connCandidate = null;
    int connCandIdx = -1;

    long leastTimestamp = 0;

    VdgDebug.traceCode("VdgConnection::getOutLRUConn()");


    synchronized(outConnCacheLock_)
    {
      for (int i = 0; i < outLRUConnList_.size(); i++)
      {
        VdgConnection tmpConn = (VdgConnection)outLRUConnList_.elementAt(i);
        if((!tmpConn.inUse()) && !tmpConn.isMarkedForDeletion())
        {
          if (leastTimestamp < tmpConn.getTimeStamp())
          {
            connCandIdx  = i;
            leastTimestamp  = tmpConn.getTimeStamp();
            VdgDebug.traceCode( "VdgConnection::getOutLRUConn() : "
                  +"LRU candidate found" + tmpConn);
          }
        }
      }

      if(connCandIdx == -1)
      {
        connCandidate = null;
      }
      else
      {
        connCandidate = (VdgConnection)outLRUConnList_.elementAt(connCandIdx);
      }
    }

    return connCandidate;

  }

  /**
   * Returns a VdgConnection
   */
  public VdgConnection getRPCOutConnection(String agentName) throws VdgException
  {
    VdgConnection outConn = null;
    int connNum = -1;

    VdgDebug.traceCode("VdgConnection::getRPCOutConnection() : " + agentName);

    // The whole lookup, create and reuse cycle runs under outConnCacheLock_, so two callers for
    // the same agent cannot both create a connection; wait() gives up this monitor while blocked
    // so releases can run.
    synchronized(outConnCacheLock_)
    {

      while(true)
      {
        // Check the cache for in place connection
        // if found return
        traceOutCache();
        // A 4009 thrown for a bad or marked cached entry is not caught, so it propagates to the
        // caller.
        outConn = getCachedOutConn(agentName);
        if(outConn != null)
        {
          break;
        }
        else // connection is null
        {
          // Below the cap a fresh slot is taken; a 4009 from an exhausted pool propagates as well.
          if(outLRUConnList_.size() < maxOutConns_) // go ahead and create a new connection
          {
            // Create the connection
            connNum = getConnPoolIndex(); // Get a free connection index
            if(connNum == -1)
            {
              throw( new VdgException("4009", ""));
            }

            outConn = createOutConn(connNum, agentName);
            addToOutCache(outConn);
            addToOutLRUConnList(outConn);

            break;
          }
          else // try to get a free connection, that is in cache
          {
            VdgConnection freeOutConn = getOutLRUConn();
            if(freeOutConn == null) // wait for someone to become free
            {
              try
              {
                VdgDebug.traceCode( "VdgConnectionManager::getRPCOutConnection()"
                      +" : No LRU candidate available, Waiting for one");
                // After waking, the loop checks the cache again, since another thread may have
                // created this agent's connection or a release may have left an LRU candidate.
                outConnCacheLock_.wait();
              }
              catch(InterruptedException e)
              {
                VdgDebug.error("VdgConnectionManager.getRPCOutConnection() : Thread interrupted while waiting");
                e.printStackTrace();
              }
            }
            else // reuse this connection
            {
              // Reuse this conn for new agentName
              connNum = freeOutConn.getConnectionNum();

              // destroy existing connection
              freeOutConn.destroyOutConnection();
              // remove conn from outcache
              removeFromOutCache(freeOutConn);
              // The evicted connection's slot is never released: its number goes straight to the
              // new connection below, so the slot stays marked used and the pool count is
              // unchanged.
              removeFromOutLRUConnList(freeOutConn);

              // create a new connection and utilize the connNum of our freeOutconn.
              outConn = createOutConn(connNum, agentName);

              addToOutCache(outConn);
              addToOutLRUConnList(outConn);
              break;
            }
          } // try to get a LRU
        } // else - connection is null
      } // while true

      traceOutCache();
    } // synchronized(outConnCacheLock)

    return outConn;
  }


  /**
   * Loads the native library and builds the singleton on the first successful call; later calls
   * return true without reading config again. Being synchronized on the class, concurrent first
   * calls build only one manager.
   */
  public static synchronized boolean init( String config )
  {
    VdgDebug.trace("VdgConnectionManager::init ");

    if (singleton_ == null)
    {
      try
      {
        // Loading the native library
        System.loadLibrary(VDG_NATIVE_LIB_);
      }
      catch (UnsatisfiedLinkError e)
      {
        VdgDebug.error("VdgConnectionManager::init() Cannot load native library " + VDG_NATIVE_LIB_ );
        e.printStackTrace();
        return false;
      }

      try
      {
        singleton_ = new VdgConnectionManager(config);
      }
      catch(Exception e)
      {
        e.printStackTrace();
        return false;
      }
    }

    return true;
  }


  /**
   * intialize the contents of the connection pool
   */
  private void initializeConnPool(int maxConns)
  {
    // Every slot starts free (0) and connPoolIndex_ starts at 0, so the first getConnPoolIndex
    // call returns slot 0.
    synchronized(connPool_)
    {
      connPool_ = new int[maxConns];

      for(int i = 0; i < maxConns; i++)
      {
        connPool_[i] = 0;
      }
    }
  }


  //because this is a singleton.
  public static VdgConnectionManager instance()
  {
    return singleton_; //this may be null.
  }

  /**
   * True when any connection is cached under this connection's agent name, not necessarily this
   * same object.
   */
  private boolean isCachedOutConn(VdgConnection conn)
  {
    boolean fRet = false;

    synchronized(outConnCacheLock_)
    {
      if ( (VdgConnection)outConnCache_.get(conn.getAgentName()) == null)
      {
        fRet = false;
      }
      else
      {
        fRet = true;
      }
    }

    return fRet;
  }

  /**
   * checks if the Incoming connection pool has space for one more
   */
  boolean isFreeInConnInPollList()
  {
    boolean fRet = false;

    VdgDebug.traceCode("VdgConnectionManager::isFreeInConnInPollList()");

    // When the list is full, room is made by destroying the LRU candidate at once and dropping it,
    // so true with a full list means one entry was evicted; false means every entry is locked or
    // bad.
    synchronized(inConnCacheLock_)
    {
      if(inLRUConnList_.size() < maxInConns_)
      {
        fRet = true;
        VdgDebug.traceCode( "VdgConnectionManager::isFreeInConnInPollList()"
              +" success : LRU list is not full yet");
      }
      else // we could still do LRU
      {
        traceInLRUCache();
        VdgConnection conn = getInLRUConn();
        if(conn != null)
        {
          VdgDebug.traceCode( "VdgConnectionManager::isFreeInConnInPollList()"
                +" success : LRU candidate " + conn + " is available");
          int index = inLRUConnList_.indexOf(conn);
          deleteInConnImmediate(conn);
          removeFromInLRUConnList(conn);
          // Keeps the cursor on the same element after removal. E.g. list A,B,C,D with cursor 2
          // (C): evicting A shifts C to 1, so the cursor drops to 1. Evicting D with the cursor at
          // 3 leaves it past the end of the 3-element list, so it wraps to 0.
          if(index < inConnPollStartIndex_)
          {
            inConnPollStartIndex_--;
          }
          else if(inConnPollStartIndex_ >= inLRUConnList_.size())
          {
            inConnPollStartIndex_ = 0;
          }
          fRet = true;
          traceInLRUCache();
        }
        else
        {
          VdgDebug.traceCode( "VdgConnectionManager::isFreeInConnInPollList()"
                + " : No LRU candidate available");
        }
      }

      traceInLRUCache();
    }

    return fRet;
  }

  /**
   * A locked connection is skipped by polling, by getInLRUConn and by releaseAllInConns, so its
   * holder can use it without it being polled or evicted until unlockInConn.
   */
  void lockInConn(VdgConnection conn)
  {
    VdgDebug.traceCode("VdgConnectionManager::lockInConnection" + conn);

    synchronized(inConnCacheLock_)
    {
      conn.lock();
    }
  }


  /**
   * Polls at most one full circle of the list from inConnPollStartIndex_, skipping locked and bad
   * entries, and returns the first connection that reports a notification, leaving the cursor just
   * after it. Returns null for an empty list or when no entry has one.
   */
  VdgConnection pollInConnsForNotification()
  {
    int pollStartIndex;
    VdgConnection conn;

    synchronized(inConnCacheLock_)
    {
      int nConns = inLRUConnList_.size();

      if(nConns == 0)
      {
        return null;
      }

      // pollStartIndex marks where this circle began; the loop ends when the cursor comes back to
      // it.
      pollStartIndex = inConnPollStartIndex_;
      while(true)
      {
        conn = (VdgConnection)inLRUConnList_.elementAt(inConnPollStartIndex_);
        if(!conn.isLocked() && !conn.isBad())
        {
          try
          {
            boolean hasNotification = conn.pollForNotification();

            // Advancing before the result is checked means a returned connection is not the first
            // polled on the next call.
            inConnPollStartIndex_ = (inConnPollStartIndex_ + 1) % nConns;

            if(hasNotification)
            {
              VdgDebug.traceCode( "VdgConnectionManager::pollInConnsForNotification() conn#"
                    + conn.getConnectionNum() + " has notification");
              return conn;
            }

          }
          catch(VdgException e)
          {
            VdgDebug.traceCode("VdgConnectionManager::pollInConnsForNotification() bad conn " + conn);
            // The cursor was not advanced, so after removal it already points at the entry that
            // followed the bad one; the branches below only handle wrap-around and the circle
            // start.
            deleteInConnImmediate(conn);
            removeFromInLRUConnList(conn);

            nConns = inLRUConnList_.size();

            if(nConns == 0)
            {
              inConnPollStartIndex_ = 0; // reset the start index
              VdgDebug.traceCode("VdgConnectionManager::pollInConnsForNotification() polling list became empty because of bad conns");
              return null;
            }

            // The bad entry was the circle start, so the entry that took its place becomes the new
            // start, and continue skips the end check so it gets polled rather than ending the
            // circle. If the bad entry was last, both wrap to 0.
            if(inConnPollStartIndex_ == pollStartIndex)
            {
              VdgDebug.traceCode("VdgConnectionManager::pollInConnsForNotification() bad conn is at the begining of the circular poll list");
              if(inConnPollStartIndex_ == nConns)
              {
                VdgDebug.traceCode("VdgConnectionManager::pollInConnsForNotification() bad conn is at the end of the conn vector");
                inConnPollStartIndex_ = 0;
                pollStartIndex = inConnPollStartIndex_;
              }
              // the next conn now sits at the start index; keep polling from it
              continue;
            }
            else
            {
              if(inConnPollStartIndex_ > pollStartIndex)
              {
                VdgDebug.traceCode("VdgConnectionManager::pollInConnsForNotification() bad conn is after the begining of the circular poll list");
                if(inConnPollStartIndex_ == nConns)
                {
                  VdgDebug.traceCode("VdgConnectionManager::pollInConnsForNotification() bad conn is at the end of the conn vector");
                  inConnPollStartIndex_ = 0;
                }
              }
              else
              {
                VdgDebug.traceCode("VdgConnectionManager::pollInConnsForNotification() bad conn is before the begining of the circular poll list");
                // An entry before the start was removed, so the start element moved down one
                // place. E.g. list A,B,C,D, start 2 (C), cursor at 0 and A fails: the list becomes
                // B,C,D and the start becomes 1, still C.
                pollStartIndex--;
              }
            }
          }
        }
        else
        {
          inConnPollStartIndex_ = (inConnPollStartIndex_ + 1) % nConns;
        }

        // Back at the start after a full circle with no notification, the cursor moves one further
        // so the next call begins at another entry. E.g. list A,B,C with cursor 1 polls B, C, A,
        // then leaves the cursor at 2.
        if(inConnPollStartIndex_ == pollStartIndex)
        {
          inConnPollStartIndex_ = (inConnPollStartIndex_ + 1) % nConns;
          break;
        }
      }
    }

    return null;
  }

  /**
   * Destroys and drops every unlocked, good connection and returns false if any entry is locked;
   * the cursor is reset to 0 in both cases.
   */
  boolean releaseAllInConns()
  {
    VdgConnection inConn;
    boolean allFreed = true;

    VdgDebug.traceCode("VdgConnectionManager::releaseAllInConns()");

    synchronized(inConnCacheLock_)
    {
      traceInLRUCache();
      for (int i = 0; i < inLRUConnList_.size(); i++)
      {
        inConn = (VdgConnection)inLRUConnList_.elementAt(i);

        if(inConn.isLocked()) // Should not release
        {
          allFreed = false;
        }
        else
        {
          if(!inConn.isBad())
          {
            deleteInConnImmediate(inConn);
            inConn.unlock();
            inLRUConnList_.removeElementAt(i);
            // removeElementAt shifts later entries down, so i steps back to visit the element now
            // at i.
            i--;
          }
        }
      }

      // The list is emptied only if no connection is locked. Otherwise the locked and bad entries
      // are kept; the destroyed ones were already removed above.
      if(allFreed)
      {
        inLRUConnList_.removeAllElements();
        inConnPollStartIndex_ = 0;
      }
      else
      {
        inConnPollStartIndex_ = 0;
        VdgDebug.trace("VdgConnectionManager::releaseAllInConns() Some In conns are locked");
      }

      traceInLRUCache();
    }

    return allFreed;
  }


  /**
   * Marks the slot free for getConnPoolIndex without moving its cursor; freeing a slot that is
   * already free is only logged.
   */
  private void releaseConnPoolIndex(int index)
  {
    synchronized(connPool_)
    {
      traceConnPool();
      if(connPool_[index] != FREE_CONN_POOL_INDEX)
      {
        connPool_[index] = FREE_CONN_POOL_INDEX;
        traceConnPool();
      }
      else
      {
        VdgDebug.error("VdgConnectionManager::getConnPoolIndex() Connection pool index#"
                          + index + " already released!");
      }
    }
  }


  /**
   * Called once per connection from getFileOutConnection: it destroys it, frees its slot and
   * lowers fileConnCnt_, and notify wakes one blocked caller, matching the one place freed.
   */
  public void releaseFileOutConnection(VdgConnection conn)
  {
    VdgDebug.traceCode("VdgConnectionManager::releaseFileOutConnection : " + conn);

    synchronized(fileConnLock_)
    {
      // destroy the connection
      conn.destroyOutConnection();

      // release the connection index
      releaseConnPoolIndex(conn.getConnectionNum());

      fileConnCnt_--;
      fileConnLock_.notify();
    }
  }


  /**
   * Balances one use-count raise from getRPCOutConnection or destroyRPCOutConnection. A connection
   * neither bad nor marked stays cached with no users and becomes a reuse candidate for
   * getOutLRUConn; a bad or marked one is destroyed once its last user releases it.
   */
  public void releaseRPCOutConnection(VdgConnection conn)
  {
    VdgDebug.traceCode("VdgConnection::releaseRPCOutConnection() : " + conn);

    synchronized(outConnCacheLock_)
    {
      conn.decrUseCount();

      // Destroy the connection if it has become bad
      if((!conn.inUse()) && (conn.isBad() || conn.isMarkedForDeletion()))
      {
        destroyOutConn(conn);
      }

      // Wakes one thread waiting in getRPCOutConnection even when nothing was freed; the woken
      // thread checks everything again in its loop.
      outConnCacheLock_.notify();
    }
  }

  private void removeFromInLRUConnList(VdgConnection conn)
  {
    synchronized(inConnCacheLock_)
    {
      if(inLRUConnList_.contains(conn))
      {
        inLRUConnList_.removeElement(conn);
      }
      else
      {
        VdgDebug.error("VdgConnection::removeFromInLRUConnList() *** Conn. not present " + conn);
      }
    }
  }

  /**
   * Removal is by agent name, after contains confirms this connection is one of the cached values.
   */
  private void removeFromOutCache(VdgConnection conn)
  {
    synchronized(outConnCacheLock_)
    {
      if(outConnCache_.contains(conn) == true)
      {
        outConnCache_.remove(conn.getAgentName());
      }
      else
      {
        VdgDebug.error("VdgConnection::removeFromOutCache() *** Conn not present " + conn);
      }
    }
  }

  private void removeFromOutLRUConnList(VdgConnection conn)
  {
    synchronized(outConnCacheLock_)
    {
      if(outLRUConnList_.contains(conn) == true)
      {
        outLRUConnList_.removeElement(conn);
      }
      else
      {
        VdgDebug.error("VdgConnection::removeFromOutLRUConnList() *** Conn not present " + conn);
      }
    }
  }


  /**
   * Writes 15 slots per line, each as a three-digit index and F or U, e.g. 007:U for used slot 7.
   */
  private void traceConnPool()
  {
    StringBuffer sb = new StringBuffer("\nConnection Pool { ");
    synchronized(connPool_)
    {
      for(int i = 0; i < connPool_.length; i++)
      {
        if((i % 15) == 0)
        {
          sb.append("\n");
        }

        sb.append("");

        if(i < 10)
        {
          sb.append("00");
        }
        else if(i < 100)
        {
          sb.append("0");
        }

        sb.append(i);
        if(connPool_[i] == FREE_CONN_POOL_INDEX)
        {
          sb.append(":F ");
        }
        else
        {
          sb.append(":U ");
        }
      }
      sb.append("}");
    }

    VdgDebug.traceCode(sb.toString());
  }

  private void traceInLRUCache()
  {
    StringBuffer sb = new StringBuffer("In Connnection cache { ");
    VdgConnection conn;

    synchronized(inConnCacheLock_)
    {
      for (int i = 0; i < inLRUConnList_.size(); i++)
      {
        conn = (VdgConnection)inLRUConnList_.elementAt(i);
        sb.append(conn);
        sb.append("\n ");
      }
    }
    sb.append("}");

    VdgDebug.traceCode(sb.toString());
  }

  private void traceOutCache()
  {
    StringBuffer sb = new StringBuffer("\nOut Conn Cache {");
    VdgConnection conn;

    synchronized(outConnCacheLock_)
    {
      for (int i = 0; i < outLRUConnList_.size(); i++)
      {
        conn = (VdgConnection)outLRUConnList_.elementAt(i);
        sb.append(conn);
        sb.append("\n ");
      }
    }

    sb.append("}");

    VdgDebug.traceCode(sb.toString());
  }

  /**
   * Unlocks, and if the connection went bad while locked, destroys it, drops it from the list and
   * fixes the cursor. E.g. list A,B,C with cursor 2 and C bad: the list shrinks to 2, index 2
   * equals both cursor and size, so the cursor wraps to 0.
   */
  void unlockInConn(VdgConnection conn)
  {
    VdgDebug.traceCode("VdgConnectionManager::unlockInConnection" + conn);

    synchronized(inConnCacheLock_)
    {
      conn.unlock();
      // destroy if conn has become bad
      if(conn.isBad())
      {
        // close the connection
        deleteInConn(conn);
        // remove the conn from inLRUConnList
        int index = inLRUConnList_.indexOf(conn);
        removeFromInLRUConnList(conn);

        int nConns = inLRUConnList_.size();
        if(nConns == 0)
        {
          inConnPollStartIndex_ = 0;
        }

        if((index == inConnPollStartIndex_) && (index == nConns))
        {
          inConnPollStartIndex_ = 0;
        }
        else
        {
          if(index < inConnPollStartIndex_)
          {
            inConnPollStartIndex_--;
          }
        }
      }
    }
  }

}
