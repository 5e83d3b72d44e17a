/*
 * Wraps one native agent connection, reached through the VdgnRPC superclass, as an OUT, FILE or IN
 * connection, and tracks its life in the small state machine held in state_. Out-RPC methods share
 * one pattern: prepareOutConnection connects if needed, the native call runs, and a failure goes
 * to processNativeException_. That cycle repeats up to connRetries_ + 1 times, with a sleep
 * between attempts, before the connection is marked STALE. Creating or destroying a connection is
 * handed to the VdgListenThread queue, and the caller blocks on waitObj until a callback such as
 * onOutConnCreComplete or onConnDestroyCompleted calls notifyWaitCompletion and leaves its result
 * in errCode. In-connection methods (listen, poll, accept, reject, notification handling) call the
 * native layer once, and on failure tear the connection down and mark it STALE. The static init
 * method sets the retry count, retry delay, job output limit and listen addresses that every
 * instance reads, and initializes the native layers.
 */
package oracle.sysman.vdg.vdgConn;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.Locale;

import oracle.sysman.vdg.VdgAgentGatewayImpl;
import oracle.sysman.vdg.VdgDebug;
import oracle.sysman.vdg.VdgException;
import oracle.sysman.vdg.VdgNativeMethodException;
import oracle.sysman.vdg.VdgV1EventInfo;
import oracle.sysman.vxx.VxxConst;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.VxxNLSLocale;
import oracle.sysman.vxx.VxxPortComputer;
import oracle.sysman.vxx.VxxVersion;

/*
 * A connection to an agent.
 */
public class VdgConnection extends VdgnRPC
{
   
   // agent release numbers
   public static String AGENT_9I_RPC_VER = "2.0";
   /**
    * Agent RPC versions that isAgentPost815 and isAgentPre9i compare against as strings.
    */
   public static String AGENT_POST_815_RPC_VER = "1.3";

   // default OUT connections tcp port numbers
   public static final int DEFAULT_OUT_PORT_NO  = 1748; 
   public static final int DEFAULT_FILE_PORT_NO = 1754;
   // default IN port number
   public static final int DEFAULT_IN_PORT = -1;

   // listen port
   private static int listenPort_;


   // configuration property keys used for agent connections
   static final String AGENT_OUT_PORT_PROP = "oms.vdg.agent_rpc_port";
   static final String AGENT_FILE_PORT_PROP= "oms.vdg.agent_discovery_port";
   /**
    * The constructor reads this property with Boolean.getBoolean; when it is true,
    * acceptInConnection and setupOutConnection fail and pollForConnectionEvents returns false.
    */
   static final String DISABLE_AGW_PROP= "oms.vdg.disable_conns";
   /**
    * When this property is true, the constructor builds a trace file path and traceAgentOperation
    * appends one line per agent operation; the file name comes from the next key or from
    * DEFAULT_AGENT_LIST_TRACE_FILE.
    */
   static final String AGENT_LIST_TRACING_PROP_KEY = "oms.vdg.agent_list.trace_enabled";
   static final String AGENT_LIST_TRACE_FILE_PROP_KEY = "oms.vdg.agent_list.trace_file";
   static final String DEFAULT_AGENT_LIST_TRACE_FILE = "agent_list.trc";
   /**
    * init reads this integer with a default of 180 and a floor of 1, then passes it to
    * VdgnRPC.initLayers.
    */
   private static final String CONN_TIMEOUT_NAME = "oms.vdg.conn_timeout";
   private static final int DEFAULT_CONN_TIMEOUT_VALUE = 180;


   // connection types
   static final int OUT_CONN=1, FILE_CONN=2, IN_CONN=3;
   /**
    * Holds one of OUT_CONN, FILE_CONN or IN_CONN, fixed by the constructor; equals, toString and
    * the version getters branch on it.
    */
   private int connType_ = -1;

   // connection states
   private static final int UNINITIALIZED_STATE = 1; 
   /**
    * state_ moves from UNINITIALIZED to START_PENDING when setupOutConnection queues its request,
    * to STARTED on onOutConnCreStarted, and to CONNECTED on completion. destroyConnection passes
    * through DSTRY_PENDING back to UNINITIALIZED, and STALE marks a connection that failed hard.
    */
   private static final int OUTCONNCRE_START_PENDING_STATE = 2;
   private static final int OUTCONNCRE_STARTED_STATE = 3;
   private static final int CONNECTED_STATE = 4; 
   private static final int CONN_DSTRY_PENDING_STATE = 5;
   private static final int STALE_STATE= 6; // hard error encountered
   /**
    * Written both by the synchronized methods and by the unsynchronized listener callbacks such as
    * onOutConnCreComplete, which run while a synchronized method is blocked in waitWithTimeout.
    */
   private int state_ ;

    // used for no of times and delay between retries during outconnection failures
   private static int connRetries_ = 1;
   /**
    * init reads this integer property into connRetries_ and raises it to at least 1.
    */
   private static String CONN_RETRIES_NAME = "oms.vdg.conn_retries";
   private static int DEFAULT_CONN_RETRIES_VALUE= 1;   

   /**
    * init reads this delay in seconds, raises it to at least DEFAULT_CONN_RETRIES_DELAY, and
    * stores it in delayBetweenRetries_ as milliseconds.
    */
   private static String CONN_RETRIES_DELAY_NAME = "oms.vdg.conn_retries_delay";
   private static int DEFAULT_CONN_RETRIES_DELAY = 5;

   /**
    * init reads this with Boolean.getBoolean and passes it to initLayers as isAnoEnabled.
    */
   private static String ANO_ENABLE_NAME = "oms.vdg.enable_ano";

   // defaults for the maximum output size that is stored on the agent
   private static final long MINIMUM_OUTPUT_SIZE = 128 * 1024;
   /**
    * init clamps the parsed oms.vdg.job_output_maxsize value into the MINIMUM..MAXIMUM range,
    * 131072 to 2097152 bytes; DEFAULT is used only when parsing throws.
    */
   private static final long MAXIMUM_OUTPUT_SIZE = 2048 * 1024;
   private static final long DEFAULT_OUTPUT_SIZE = 256 * 1024;

   private final static String S_DEFAULT_OUTPUT_SIZE = "256k";

   /**
    * Byte limit set by init and sent with every submitJob call.
    */
   private static long maxJobOutputSize_ ;

   // delay between retries
   private static long delayBetweenRetries_ ;

   // agent connection number
   private int connectionNum_ = -1;

   // agent connection number in object form
   private Integer connNumInt_= new Integer(this.connectionNum_);

  
   // use. count
   private int inuseCnt_ =0;

   // time stamp
   private long timeStamp_=0;

   // marked for deletion
   private boolean markDelete_ = false;

   // locked
   private boolean locked_= false;

   // agent information
   private String agentName_ ="";
   /**
    * Agent port, used in the TNS address, in toString and by getAgentPort.
    */
   private int port_ =-1;


   // event notification information
   private String notifHeaderToken_; // notification header
   private String notifOutputToken_; // all "body" records placed into one long string separated by '\n'
   private int notifNumOutputTokens_ = 0; // number of "body" records (lines)
   private String notifMesgToken_; // the notification message
   private int notificationType=-1; // notification type 0/1

   // agent job information
   private int agentJobId =-1;
   /**
    * Holds the raw agent value from setJobInfo until a successful submitJob converts it with
    * cvtAgent2JavaTZ.
    */
   private int timeZone =-1;
   private String scheduledTimeStamp_="";
   private String agentProdVer_;
   private String agentRPCVer_;

   /**
    * Recomputed by the constructor and by setAddressInfo whenever the name or port changes.
    */
   private String agentTNSAddress_="";

   /**
    * listenAddress_ goes to listenForInConnections. With MULTI_NIC.ENABLED it carries the
    * canonical host name; otherwise it is the same string as listenAddressWithIP_.
    */
   private static String listenAddress_="";
   /**
    * Address built from the numeric IP; registerUser and pingAgent send it to the agent, and
    * pollForConnectionEvents passes it to the native poll.
    */
   private static String listenAddressWithIP_="";
   private static String listenIP_="";

   /**
    * Set once, in the constructor, from DISABLE_AGW_PROP.
    */
   private boolean connectionsDisabled_ = false;
  
   // used for waiting notifications of completions/errors
   private Object waitObj = new Object();

   // error
   private int errCode = 0; 


   // boolean/flag indicating whether trace to file option enabled
   private boolean m_trace_agent_list  = false;

   /**
    * Full trace path, built only when agent list tracing is enabled; it stays null otherwise, and
    * traceAgentOperation then does nothing.
    */
   private String m_agent_list_trace_file = null; 


   // constructor
   public VdgConnection(int connNum, int agentPort, String agent, int connType)
   {
       // A new connection starts UNINITIALIZED with its creation time as timestamp, and does no
       // native work until an out-RPC or in-connection method is called.
       this.connectionNum_ = connNum;
       // Rebuilt here because the field initializer boxed the default -1 before connectionNum_ was
       // assigned.
       this.connNumInt_= new Integer(this.connectionNum_);

       this.port_ = agentPort;
       this.agentName_ = agent;

       this.state_ = UNINITIALIZED_STATE;
       this.connType_ = connType;

       timeStamp_ = System.currentTimeMillis();

       // For example, agent "host1" on port 1748 gives
       // (ADDRESS=(PROTOCOL=tcp)(HOST=host1)(PORT=1748)).
       agentTNSAddress_= FmtTNSAddress_(this.agentName_, this.port_);

       // Boolean.getBoolean is true only when the system property holds the string "true",
       // ignoring case; a missing property reads as false.
       if (Boolean.getBoolean(DISABLE_AGW_PROP))
       {
          VdgDebug.trace("VdgConnection: connections are disabled");
          this.connectionsDisabled_ = true;
       }
       if (Boolean.getBoolean(AGENT_LIST_TRACING_PROP_KEY))
       {
           // The path becomes <ORACLE_HOME>/sysman/log/<name>, with VxxConst.FILE_SEPARATOR
           // between the parts.
           m_agent_list_trace_file = System.getProperty("ORACLE_HOME");
           m_agent_list_trace_file += VxxConst.FILE_SEPARATOR;
           m_agent_list_trace_file += "sysman";
           m_agent_list_trace_file += VxxConst.FILE_SEPARATOR;
           m_agent_list_trace_file += "log";
           m_agent_list_trace_file += VxxConst.FILE_SEPARATOR;
           m_agent_list_trace_file += (System.getProperty(AGENT_LIST_TRACE_FILE_PROP_KEY, DEFAULT_AGENT_LIST_TRACE_FILE));
           m_trace_agent_list = true;
           VdgDebug.trace("VdgConnection: agent list tracing enabled. trace file = "+m_agent_list_trace_file);
       }
       VdgDebug.trace(" VdgConnection::constructor() " + this);   
   }

   /**
    * Builds the TNS-style address string used both for agent addresses and for this host's listen
    * addresses.
    */
   private static String FmtTNSAddress_(String agentName, int agentPort)
   {
       StringBuffer tnsAddressBuf=new StringBuffer("(ADDRESS=(PROTOCOL=tcp)(HOST=");
       tnsAddressBuf.append(agentName);
       tnsAddressBuf.append(")(PORT=");
       tnsAddressBuf.append(agentPort);
       tnsAddressBuf.append("))");
       return tnsAddressBuf.toString();
   }
 

   // accepts incoming conntcciton
   synchronized void acceptInConnection() throws VdgException
   {
    
      // Accepts a pending incoming connection on this connection number; it refuses when
      // connections are disabled or the connection is already STALE.
      VdgDebug.traceCode("VdgConnection::acceptInConnection() " + this);
       
      if (this.connectionsDisabled_)
      {
         VdgDebug.trace("VdgConnection::acceptInConnection(): disabled");
         String errMsg ="disabled";
         throw new VdgException("4009", errMsg );
      }

      if ( this.isBad() )
      {
         VdgDebug.trace("VdgConnection::acceptInConnection() conn is bad");
         String errMsg ="conn is bad";
         throw new VdgException("4009", errMsg );
      }

       try
       {
          // A native failure here is logged and rethrown as a VdgException carrying the native
          // error code.
          super.acceptInConnection( this.connectionNum_ );
    
       } catch ( VdgNativeMethodException e )
             {
                // destroyConnection ends by setting UNINITIALIZED in its finally block, so STALE
                // must be assigned after it or the failure would be lost.
                destroyConnection(); // sets state appropriately
     
	        state_ = STALE_STATE;

                VdgDebug.error( "VdgConnection::acceptInConnection() : "+ e.getMessage() );
	        throw new VdgException( e.getErrorCode(), "failed on acceptInConnection");
		 
             }
   }
 
   // cancel job
   public synchronized void cancelJob(boolean userVerified, int agentJobId) throws VdgException
   {
      // Cancels an agent job over the out connection, using the shared retry loop.
      VdgDebug.traceCode( "VdgConnection::cancelJob() : " + this );
      traceAgentOperation("cancelJob");
      int count = 0; // retries count

      // Shared retry pattern, used by every out-RPC method. count runs from 0 to connRetries_, so
      // there are connRetries_ + 1 attempts, with a retryDelay_ sleep after each failure,
      // including the last. With connRetries_ = 1: attempt 0 fails, count becomes 1, sleep;
      // attempt 1 fails, count becomes 2, sleep; the loop ends and the connection is marked STALE.
      while ( count <= connRetries_ )
      {
         if ( count > 0 )
         {
             VdgDebug.traceCode( "VdgConnection::cancelJob() retry#="+count);
         }
          
        // establish a conn
         prepareOutConnection();

         // prepareOutConnection throws rather than returns when setup fails, so this branch only
         // handles a return that left the state not CONNECTED; it counts as a failed attempt.
         if ( !isConnected() )
         {
             count++;

             // retry delay if need be
             retryDelay_();
                    
             continue;              
         }

         try
         {
             // A successful call returns at once, skipping the stale marking below.
             super.cancelJob(this.connectionNum_, userVerified, agentJobId);
       
             return;         

         }catch ( VdgNativeMethodException e ) 
              {
                 VdgDebug.error( "VdgConnection::cancelJob : "+ e.getMessage() );

	         // Either throws, ending the loop with the agent's error, or destroys the connection
	         // for error 2, or re-registers for 112 and 211; in the last two cases the loop tries
	         // again.
	         processNativeException_( e );

                 count++;
               
                 // retry delay if needed.
                 retryDelay_(); 
                  
              }  // try catch block of while loop ends
           
              
      }  // while loop ends here

      // Reached only when every attempt failed, so count is now connRetries_ + 1.
      if ( count > connRetries_ )
      {
          // mark this connection [hard] error'd out
	  state_= STALE_STATE;

          throw new VdgException( "4009", "" );
      }

    }


  /**
   * Multiplies by 1000 and flips the sign: an agent value of 3600 becomes -3600000, and -19800
   * becomes 19800000.
   */
  static int cvtAgent2JavaTZ(int tz )
  {
         int java_tz; 
         java_tz =  tz * 1000;
         return -(java_tz);
  }

  /**
   * Releasing a use also refreshes timeStamp_, so the stored time reflects the last release rather
   * than creation.
   */
  void decrUseCount()
  {
     this.inuseCnt_--;

     this.setTimeStamp( System.currentTimeMillis() );
  }

   // destroy a connection
   private synchronized void destroyConnection()
   {
       // Destroys the native connection through the listener thread and blocks until it reports
       // back; state_ ends UNINITIALIZED whatever the outcome.
       VdgDebug.traceCode( "VdgConnection::destroyConnection()");
       traceAgentOperation("destroyConnection");
         
       try
       {

         // Marked pending before queuing, so isConnDestroyPending is true while the listener
         // thread works on the request.
         state_= CONN_DSTRY_PENDING_STATE;
  
         // The listener thread ends this wait through notifyWaitCompletion, as
         // onConnDestroyCompleted does after clearing errCode.
         VdgListenThread.instance().addConnDestroyRequest( this );

         // wait for confirmation
         waitWithTimeout();

         VdgDebug.trace("VdgConnection::destroyConnection() : Woke up.. destroy conn completed with errCode = " + this.errCode);

         // errCode is the field written by setErrorInfo or cleared by the completion callbacks,
         // not a return value.
         if (this.errCode != 0)
         {
            // Code 7 starts a gateway exit and restart here, as it does in
            // pollForConnectionEvents.
            if (this.errCode == 7)
            {
               VdgAgentGatewayImpl.initiateExitAndRestart();
            }
            else
            {
               int errCodeToThrow = this.errCode;
               errCode = 0;
               String errMsg = "";
               // Thrown only to reach the catch below, which logs it; errCode was cleared first so
               // the next wait starts from zero.
               throw new VdgNativeMethodException(errCodeToThrow, errMsg);
            }
         }
       }
       catch (VdgNativeMethodException e)
       {
          VdgDebug.error("VdgConnection::destroyConnection() : "+e.getMessage());
       }
       finally
       {
          // Resets the state even after a failed destroy, so callers can mark STALE afterwards or
          // reconnect later.
          state_ = UNINITIALIZED_STATE;
       }
       // notice that errors are logged but not re-thrown.
 
    }

   private synchronized void destroyConnectionImmediate()
   {
       VdgDebug.traceCode( "VdgConnection::destroyConnectionImmediate()");
       traceAgentOperation("destroyConnectionImmediate");

       try
       {
           // Tears the native connection down directly on this thread, with no queuing or waiting,
           // unlike destroyConnection.
           super.tearDownAgentConnection( this.connectionNum_ );
       }
       catch (VdgNativeMethodException e)
       {
           VdgDebug.error("VdgConnection::destroyConnectionImmediate() : "+e.getMessage());
       }
       finally
       {
           state_ = UNINITIALIZED_STATE;
       }
   }

   // destroy a incoming connection
   synchronized void destroyInConnection()
   {
      VdgDebug.traceCode( "VdgConnection::destroyInConnection() " + this);

      // Only a CONNECTED in connection is destroyed; pending, uninitialized and STALE ones are
      // left as they are.
      if (state_ != CONNECTED_STATE)
      {
         // connection is not connected. simply return
         return;
      }
       
      destroyConnection();
   }

   synchronized void destroyInConnectionImmediate()
   {
       VdgDebug.traceCode( "VdgConnection::destroyInConnectionImmediate() " + this);

       // Same guard as destroyInConnection, but the teardown runs immediately instead of through
       // the listener thread.
       if (state_ != CONNECTED_STATE)
       {
           // connection is not connected. simply return
           return;
       }

       destroyConnectionImmediate(); 
    }

   // destroy an outgoing connection
   synchronized void destroyOutConnection()
   {
      VdgDebug.traceCode( "VdgConnection::destroyOutConnection() " + this);
      // Unlike the in variants, any state except UNINITIALIZED is destroyed, including STALE,
      // which moves the connection back to UNINITIALIZED so later out-RPCs can reconnect.
      if (state_ == UNINITIALIZED_STATE)
      {
         // simply return
         return;
      }
      destroyConnection();
   }


  /**
   * Types must match first. Then OUT connections are equal when agent names match and IN
   * connections when connection numbers match; FILE and unknown types never compare equal.
   */
  public boolean equals( Object obj)
  {

    // Precondition: obj is a non-null VdgConnection, since it is cast and dereferenced directly.
    VdgConnection conn = (VdgConnection)obj;

    if ( connType_ != conn.getType() )
    {
       return false;
    }

    // check for out connection 
    if ( connType_ ==  OUT_CONN )
    {
       
       if ( this.agentName_.equals( conn.getAgentName() ) )
       {
           return true;
       }
    }
    else 
    {   
        if ( connType_ ==  IN_CONN )
        {
            if (this.connectionNum_ == conn.getConnectionNum())
            { 
               return true;
            }
        }
        else
        {   //unknown connection type .. return false
            return false;    
        }
     
    }

    return false;
    
     
  }

  /**
   * Runs only the connect part of the retry loop, with no RPC; the version getters use it before
   * returning stored version data.
   */
  private void establishConn_() throws VdgException
  {     
      int count = 0;
         
      VdgDebug.traceCode( "VdgConnection::establishConn_() " + this);

      while ( count <= connRetries_ )
      {
          if ( count > 0 )
          {
              VdgDebug.traceCode( "VdgConnection::establishConn_() retry#="+count);
          }

          // establish a conn
          prepareOutConnection();

          if ( !isConnected() )
          {
              count++;

              // retry delay if need be
              retryDelay_();

              continue;
          }

         // Connected, so neither the stale marking nor the exception below applies.
         return;

      }  

      if ( count > connRetries_ )
      {
          // mark this connection [hard] error'd out
          state_= STALE_STATE;

          throw new VdgException( "4009", "" );
      }
  }


   // establish a crypto context
   public synchronized boolean establishCryptoCtx(String agentKeyList, int providerId) throws VdgException
   {
     
       // Sets up the crypto context on this connection with the gateway's listen IP and the
       // provider id, and returns the native layer's flag saying whether connection encryption is
       // forced.
       VdgDebug.traceCode( "VdgConnection::establishCryptoCtx() : " + this);
       traceAgentOperation("establishCryptoCtx");
       boolean forceConnEncryption= false;
       int count = 0; // retries count

       while ( count <= connRetries_ )
       {
           if ( count > 0 )
           {
               VdgDebug.traceCode( "VdgConnection::establishCryptoCtx() retry#="+count);
           }

            // establish a conn
           prepareOutConnection();

           if ( !isConnected() )
           {
               count++;

               // retry delay if need be
               retryDelay_();

               continue;
           }

           try
           {     
               forceConnEncryption =super.establishCryptoCtx(this.connectionNum_, listenIP_ , providerId);
               return forceConnEncryption;
           
           }catch ( VdgNativeMethodException e ) 
           {

               VdgDebug.error( "VdgConnection::establishCryptoCtx:"+ e.getMessage() );

               processNativeException_( e );
    
               count++;

	       // retry delay if needed.
               retryDelay_(); 

           }

       }  // while loop ends here

       if ( count > connRetries_ )
       {
           // mark this connection [hard] error'd out
           state_= STALE_STATE;

           throw new VdgException( "4009", "" );
       }

      return forceConnEncryption;
       
    }


   public String getAgentAddress()
   {
       return agentTNSAddress_;
   }

   public int getAgentJobId()
   {
      return this.agentJobId;
   }
  
   public String getAgentName()
   {
       return this.agentName_;  
   }

   public int getAgentPort()
   {
       return this.port_;
    }

   /**
    * Only OUT connections carry version data; others get a RuntimeException. The connection is
    * established first, and the value returned is the one last stored by setOutConnVersionInfo or
    * setVersionInfo.
    */
   public  String getAgentProdVer() throws VdgException
   {
       if (this.connType_ != OUT_CONN)
       {
           throw new RuntimeException("version available only for out connections");
       }

       // establish a conn
       establishConn_();
       return agentProdVer_;
   }

   /**
    * Same rules as getAgentProdVer, for the RPC version that isAgentPost815 and isAgentPre9i take.
    */
   public String getAgentRPCVer() throws VdgException
   {
       if ( this.connType_ != OUT_CONN )
       {
         throw new RuntimeException("version available only for out connections");
 
       } 
       // establish a conn
       establishConn_();
       return agentRPCVer_;
   }

   /**
    * Raw value from setJobInfo, or the converted value once submitJob has succeeded.
    */
   public int getAgentTimeZone()
   {
       return this.timeZone;

    }


   public int getConnectionNum()
   {
       return this.connectionNum_;
    }

   /**
    * Returns the same Integer object on each call; it is rebuilt only by the constructor.
    */
   public Integer getConnectionNumInt()
   {
       return this.connNumInt_;
   }
 
   public int getErrCode()
   {
      return errCode;
   }

   /**
    * The event getters here and the job getters below read the same notification fields, set by
    * setNotifInfo and cleared by processNotificationClose.
    */
   String getEventNotifHeader()
   {
       return this.notifHeaderToken_;
   }
 
   String getEventNotifMesg()
   {
       return this.notifMesgToken_;
   }

   String  getEventNotifOutput()
   {
       return this.notifOutputToken_;
   }

   // get list of registered event registration ids for this agent.
   public synchronized int [] getEventRegnIds() throws VdgException
   {
       // Fetches the ids of events registered with this agent. The retry loop breaks out on
       // success instead of returning, so the ids are traced before being returned.
       VdgDebug.traceCode( "VdgConnection::getEventRegnIds() " + this);
       traceAgentOperation("getEventRegnIds");
       int count = 0; // retries count
       int eventList[]=null;

       while ( count <= connRetries_ )
       {
           if ( count > 0 )
           {
               VdgDebug.traceCode( "VdgConnection::getEventRegnIds() retry#="+count);
           }

            // establish a conn
           prepareOutConnection();

           if ( !isConnected() )
           {
               count++;

               // retry delay if need be
               retryDelay_();

               continue;
           }

           try
           {     
               // The array comes straight from the native layer and may be null.
               eventList = super.getEventRegnIds(this.connectionNum_);
           
               break;         

           }catch ( VdgNativeMethodException e ) 
           {
               VdgDebug.error( "VdgConnection::getEventRegnIds : "+ e.getMessage() );

	       processNativeException_( e );

               count++;

	       // retry delay if needed.
               retryDelay_(); 

           }  

       }  // while loop ends here
       

       if ( count > connRetries_ )
       {
           // mark this connection [hard] error'd out
          state_= STALE_STATE;

          throw new VdgException( "4009", "" );
       }

       // Produces a trace such as "Events regs with host1 { 3 7 }"; a null list gives "{ }".
       StringBuffer buffer = new StringBuffer("VdgConnection::getEventRegnIds : Events regs with "+
                                                   this.agentName_);
       buffer.append(" { ");
       if (eventList != null)
       {
           for (int count1 =0; count1 < eventList.length; count1++)
           {
                 buffer.append(eventList[count1] + " ");
           }
       }
       buffer.append("}");
       VdgDebug.traceCode(buffer.toString());  

       return eventList;

    }

    // get a file
  public synchronized void getFile(String inFile, String outFile) throws VdgException
  {
      // Transfers a file, named by inFile and outFile, through the native getFile call, using the
      // shared retry loop.
      VdgDebug.traceCode( "VdgConnection::getFile() " + this);
      traceAgentOperation("getFile");
      int count = 0; // retries count

      while ( count <= connRetries_ )
      {
          if ( count > 0 )
          {
              VdgDebug.traceCode( "VdgConnection::getFile() retry#="+count);
          }

          // establish a conn
          prepareOutConnection();

          if ( !isConnected() )
          {
         
              count++;

              // retry delay if need be
              retryDelay_();

              continue;
          }

          try
          {
              super.getFile(this.connectionNum_, inFile, outFile);

              break;
          }catch ( VdgNativeMethodException e )
          {

               VdgDebug.error( "VdgConnection::getFile : "+ e.getMessage() );

	        processNativeException_( e );  

                 count++;

	        // retry delay if needed.
                retryDelay_(); 

          }  // try catch block of while loop ends

      } // while loop ends here

      if ( count > connRetries_ )
      {
           // mark this connection [hard] error'd out
          state_= STALE_STATE;

          throw new VdgException( "4009", "" );
      }
  }

   /**
    * These job getters return the same fields as the event getters above.
    */
   String  getJobNotifHeader()
   {
       return this.notifHeaderToken_;
   }
 
  String  getJobNotifMesg() 
   {
       return this.notifMesgToken_;
   }

  String  getJobNotifOutput()
   {
       return this.notifOutputToken_;
   }

  int getListenPort()
  {
       return listenPort_;
  }

  /**
   * Builds the NLS language string passed to initLayers from the JVM default locale, always
   * requesting the UTF8 charset.
   */
  private static String getNLS_LANG_()
  {
    VxxNLSLocale nlsLoc_= VxxNLSLocale.getInstance();

    // If the default locale has no NLS mapping, English with country US is used instead.
    Locale loc_ = Locale.getDefault();
    
    // Fall back to an English (US) locale if NLS LOCALE is not supported on this machine
    if ( nlsLoc_.getNLSLocale( loc_ ) == null )
      loc_ = new Locale( Locale.ENGLISH.getLanguage(), Locale.US.getCountry() );


    return nlsLoc_.getNLSLocaleAndCharset(loc_, "UTF8");
  }

  /**
   * Get the NLS message for the given code, with a default text
   */
   static String getNlsMessage(String encd, String def)
   {
      // Delegates to the gateway's message lookup, which returns def as the fallback text.
      return VdgAgentGatewayImpl.getNlsMessage(encd,def);
   }

  /**
   * Count of body lines packed into the output token.
   */
  int  getNoOfEventResults()
   {
       return this.notifNumOutputTokens_;
   }

  int getNotificationType()
   {
       return this.notificationType;
  }

  public String getScheduledTimeStamp()
  {
     return this.scheduledTimeStamp_;
  }


  long getTimeStamp()
  {
      return timeStamp_;
  }

  int    getType()
  {
      return connType_;
  } 

  int    getUseCount()
  {
     return inuseCnt_; 
  }

  // is this conn in use???
  boolean inUse()
  {
     // True while incrUseCount calls outnumber decrUseCount calls.
     return (inuseCnt_ > 0) ;

  }

  void incrUseCount()
  {
      inuseCnt_++;
  }

   // initialize the layers
   protected static boolean init(int maxLayers, String logFileName )
   {
       // Sets the shared static configuration from system properties and initializes the native
       // layers. It returns false when the listen host cannot be resolved, and otherwise returns
       // what initLayers yields.
       boolean isInitialized= false; 

       VdgNativeMethodException.init();

       try
       {
           // Byte count with an optional K or M suffix, default "256k"; parseOpSizeProperty does
           // the parsing.
           maxJobOutputSize_ = parseOpSizeProperty(System.getProperty("oms.vdg.job_output_maxsize", S_DEFAULT_OUTPUT_SIZE) );
           // Clamped to 128K..2048K: "512k" gives 524288, "64k" is raised to 131072, and "4M"
           // (4194304) is lowered to 2097152.
           maxJobOutputSize_ = Math.max( maxJobOutputSize_, MINIMUM_OUTPUT_SIZE );
           maxJobOutputSize_ = Math.min( maxJobOutputSize_, MAXIMUM_OUTPUT_SIZE );
       }
       catch (Exception e )
       {
          VdgDebug.traceCode("VdgConnection::init() Exception occured. Setting default max size" + DEFAULT_OUTPUT_SIZE );
          // Any parse failure, such as an empty value, a non-numeric value or a number too large
          // for an int, falls back to 262144 bytes.
          maxJobOutputSize_ = DEFAULT_OUTPUT_SIZE;
       }
      
       VdgDebug.traceCode("VdgConnection::init() Maximum job output size "+ maxJobOutputSize_ + " bytes");

       // retries count
       connRetries_= Integer.getInteger( CONN_RETRIES_NAME, DEFAULT_CONN_RETRIES_VALUE).intValue();
       // At least 1, so each retry loop makes at least two attempts.
       connRetries_ = Math.max(1,VdgConnection.connRetries_);
       VdgDebug.traceCode("VdgConnection::init() retries#="+connRetries_);

       // delay between retries
       delayBetweenRetries_= Integer.getInteger(CONN_RETRIES_DELAY_NAME, DEFAULT_CONN_RETRIES_DELAY).intValue();

       // Delays below 5 seconds are raised to 5: a property of 2 gives 5, while 10 stays 10.
       if ( delayBetweenRetries_ < DEFAULT_CONN_RETRIES_DELAY )
       {
          delayBetweenRetries_ = DEFAULT_CONN_RETRIES_DELAY; 
       }        
      
       // Right after this trace the value becomes milliseconds for Thread.sleep, so 5 becomes
       // 5000.
       VdgDebug.traceCode( "VdgConnection::init()  retry delay="+delayBetweenRetries_ + " seconds");
       // retry delay in milliseconds, as used by sleep
       delayBetweenRetries_ *= 1000; 

       // get listen port
       listenPort_ = VxxPortComputer.getGatewayPort();

       // A computed port below 1 is raised to 1.
       listenPort_ = Math.max(1,VdgConnection.listenPort_);

       try
       {
           // With MULTI_NIC.ENABLED the two listen addresses differ, one built from the canonical
           // host name and one from the local IP; listenIP_ holds the local IP.
           if (Boolean.getBoolean("MULTI_NIC.ENABLED"))
           {
               listenAddress_= FmtTNSAddress_(VxxHost.GetCanonicalHostName(), listenPort_);
               listenAddressWithIP_= FmtTNSAddress_(VxxHost.GetLocalIPAddress(), listenPort_);
               listenIP_=VxxHost.GetLocalIPAddress();
           }
           else
           {
               // Otherwise everything comes from the address of the host named by the oem.BootHost
               // property, and both listen addresses are the same string.
               String canonHostAddr = VxxHost.GetHostAddress(System.getProperty("oem.BootHost"));
               listenAddressWithIP_= FmtTNSAddress_(canonHostAddr, listenPort_);
               listenAddress_ = listenAddressWithIP_;
               listenIP_=canonHostAddr;
           }
           isInitialized = true;
       }
       catch ( UnknownHostException ue )
       {
	   ue.printStackTrace();
           
           VdgDebug.error("VdgConnection::init() : "+ ue.getMessage());
       }
       finally
       {
	   // A return inside finally ends init with false whenever the address step did not complete;
	   // it also discards any other exception thrown in the try.
	   if( ! isInitialized )
	   {
	       return false;
           }
       }

       // Connection timeout property, default 180 and at least 1, handed to the native layers.
       int timeout= Math.max(1, Integer.getInteger(CONN_TIMEOUT_NAME, DEFAULT_CONN_TIMEOUT_VALUE).intValue() );
       boolean isAnoEnabled = Boolean.getBoolean(ANO_ENABLE_NAME);

       try
       {
           // The native setup receives the layer count, timeout, ANO flag, log file, NLS language,
           // product version and the NLS message for code "4039"; its return value becomes init's
           // result.
           isInitialized = VdgnRPC.initLayers( maxLayers, timeout,isAnoEnabled,logFileName, getNLS_LANG_(), VxxVersion.getProductVersion(), VdgConnection.getNlsMessage("4039",""));

       }
       catch ( VdgNativeMethodException e )
       {
          VdgDebug.error("VdgConnection::initLayers() : "+e.getMessage());
       }

       return isInitialized;
   }

   /**
   * check if the agent is post 8.1.5
   */
   public static boolean isAgentPost815( String agentRelease)
   {
     // Compares trimmed strings character by character: "1.3" and "2.0" pass and "1.2" fails.
     // agentRelease must not be null.
     return ( agentRelease.trim().compareTo(AGENT_POST_815_RPC_VER) >= 0 ) ? true : false;
   }  

   public static boolean isAgentPre9i(String agentRelease)
   {
     // Same string comparison: "1.3" counts as pre-9i, while "2.0" and "2.1" do not.
     return ( agentRelease.trim().compareTo(AGENT_9I_RPC_VER) < 0 ) ? true : false;  
   }

   /**
    * STALE is the only bad state; prepareOutConnection and the in-connection methods refuse such a
    * connection.
    */
   boolean isBad()
   {
      return ( state_ == STALE_STATE  ) ;
   }  

   boolean isConnCreStartPending()
   {
      return ( state_ == OUTCONNCRE_START_PENDING_STATE ) ;

   }

   boolean isConnDestroyPending()
   {
       return ( state_ == CONN_DSTRY_PENDING_STATE ) ;

   }
     
   /**
    * Only CONNECTED counts; the pending and STARTED states do not.
    */
   boolean isConnected()      
   {
        return ( state_ == CONNECTED_STATE  ) ;
   }

   boolean isLocked()
   {
       return locked_;
   }

   boolean isMarkedForDeletion()
   {
      return markDelete_;
   } 


   // wait for incoming connections
   synchronized void listenForInConnections() throws VdgException
   {
      // Starts listening on listenAddress_ for this connection number and marks it CONNECTED. A
      // failure marks it STALE without tearing anything down, then throws with the native code.
      VdgDebug.trace( "VdgConnection::listenForConnections() " + this);
        
      if ( this.isBad() ) 
      {
         VdgDebug.trace("VdgConnection::listenForInConnections() conn is bad");
         String errMsg ="conn is bad";
         throw new VdgException("4009", errMsg );
      }

       try
       {
          super.listenForInConnections( this.connectionNum_, listenAddress_ );
    
          // sense that it is in connected state
	  state_ = CONNECTED_STATE; 
    
       }catch (VdgNativeMethodException e) 
             {
	  
                state_ = STALE_STATE;
                VdgDebug.error( "VdgConnection::listenForConnections  : "+ e.getMessage() );

	        throw new VdgException( e.getErrorCode(), "failed on listenForConnections");
		 
             }
   }

  /**
   * Sets a flag only; nothing here blocks. toString shows the flag for IN connections.
   */
  void lock()
  {
      locked_ = true;
  }

  /**
   * Sets a flag only; toString shows it for connections other than IN.
   */
  void markForDeletion()
  {
     markDelete_ = true;
  }


   // modify an event notification
   public synchronized void modifyEvent(VdgV1EventInfo event[]) throws VdgException
   {
       // Sends the modified event definitions using the shared retry loop.
       VdgDebug.traceCode( "VdgConnection::modifyEvent() : " + this);
       traceAgentOperation("modifyEvent");
       int count = 0; // retries count

       while ( count <= connRetries_ )
       {
           if ( count > 0 )
           {
              VdgDebug.traceCode( "VdgConnection::modifyEvent() retry#="+count);
           }
 
           // establish a conn
           prepareOutConnection();

           if ( !isConnected() )
           {
            
              count++;

              // retry delay if needed
              retryDelay_();

              continue;
           }
           

           try
           {
               super.modifyEvent( this.connectionNum_, event);

               break;         

           }catch ( VdgNativeMethodException e ) 
           {            
                VdgDebug.error( "VdgConnection::modifyEvent : "+ e.getMessage() );

	        processNativeException_( e); 

                count++;

	        // retry delay if needed
                retryDelay_(); 
                  
           }  // try catch block of while loop ends
                

       }  // while loop ends here

       if ( count > connRetries_ )
       {
          // mark this connection [hard] error'd out
          state_= STALE_STATE;

          throw new VdgException( "4009", "" );
       }

    }
   
  /**
   * Wakes every thread blocked in waitWithTimeout on this connection. It locks waitObj rather than
   * the connection, so it can run while a synchronized method of this connection holds its monitor
   * and waits.
   */
  public void notifyWaitCompletion()
  {
      synchronized (waitObj)
      {
         waitObj.notifyAll();
      }
  }

  /**
   * Destroy finished: clears errCode and wakes the waiter, so destroyConnection sees success.
   */
  public void onConnDestroyCompleted()
  {
      VdgDebug.trace("VdgConnection::onConnDestroyCompleted() : conn#="+getConnectionNum()+" agentAddr="+getAgentAddress());
      state_=UNINITIALIZED_STATE;
      errCode = 0;
      notifyWaitCompletion();
  }

  /**
   * Wakes the waiter without changing state or errCode. The waiter reports a failure only if
   * setErrorInfo stored a nonzero code before this runs; otherwise setupOutConnection sees zero
   * and sets CONNECTED.
   */
  public void onConnRqstFailure()
  {
      VdgDebug.trace("VdgConnection::onConnRqstFailure() : conn#="+getConnectionNum()+" agentAddr="+getAgentAddress());
       notifyWaitCompletion();
  }

  /**
   * Creation finished: sets CONNECTED, clears errCode and wakes setupOutConnection.
   */
  public void onOutConnCreComplete()
  {
      VdgDebug.trace("VdgConnection::onOutConnCreComplete() : conn#="+getConnectionNum()+" agentAddr="+getAgentAddress());
      state_ =  CONNECTED_STATE; 
      errCode = 0;
      notifyWaitCompletion();
  }

  /**
   * Records that creation has begun but does not notify, so setupOutConnection keeps waiting for a
   * later completion or failure callback.
   */
  public void onOutConnCreStarted()
  {
      VdgDebug.trace("VdgConnection::onOutConnCreStarted() : conn#="+getConnectionNum()+" agentAddr="+getAgentAddress());
      state_= OUTCONNCRE_STARTED_STATE;
      errCode = 0;

  }

  /**
   * Parses sizes such as "300", "256k" or "2M" into bytes. It throws IllegalArgumentException for
   * null or blank input and NumberFormatException when the number part is not an int.
   */
  private static long parseOpSizeProperty(String value) throws IllegalArgumentException,NumberFormatException
        {
        int multiplier = 1;		// Multiplier
        long operation;		// operated result of the multiplied number

        if ( value == null )
            throw  new IllegalArgumentException();

        value = value.trim();

        if ( value.length() == 0)
            throw  new IllegalArgumentException();

        // Upper-casing makes the suffix case-insensitive, so "256k" and "256K" both give 262144.
        value = value.toUpperCase();

        // Parse into a int and multiplier
        if ( value.endsWith("M") )
        {
            // "2M" gives operation 2 and multiplier 1048576, for 2097152 bytes.
            multiplier = 1024 * 1024;
            operation =  Integer.valueOf(value.substring(0, value.length() - 1 )).intValue();
        }
            else if ( value.endsWith("K") )
            {
                multiplier = 1024;
                operation =  Integer.valueOf(value.substring(0, value.length() - 1 )).intValue();
            } 
                else   {
                        // Without a suffix the value is plain bytes. The final multiply is done in
                        // long, so "4096M" yields 4294967296 instead of wrapping in int
                        // arithmetic.
                        operation = Integer.valueOf(value).intValue();
                    }

       // Calculate the final number (large enough to hold the result)
       return operation * (long)multiplier;
    }

  /**
   * Checks the agent by connecting and registering this gateway's IP address. Unlike the other
   * out-RPCs it calls setupOutConnection directly, so setup failures are retried here rather than
   * thrown, and the last setup error code is what gets reported.
   */
  public synchronized void pingAgent() throws VdgException
  {    
      VdgDebug.traceCode( "VdgConnection::pingAgent() : " + this);
      traceAgentOperation("pingAgent");
      int count = 0; // retries count
      // Default code used when no setup exception supplied a more specific one.
      String errCode = "4009";

      // optional test sleep before pinging this agent
      int sleepTime = Integer.getInteger("oms.vdg.test." + agentName_+ ".sleep_before_ping_time", 0);
      // Test hook: the property oms.vdg.test.<agent>.sleep_before_ping_time delays the ping by
      // that many milliseconds; the default 0 skips it.
      if( sleepTime > 0) 
      {
          VdgDebug.traceCode( "VdgConnection::pingAgent() : agent = " + agentName_ + " sleep Time = " + sleepTime );
    
          try
          {
              Thread.currentThread().sleep(sleepTime);
          }
          catch ( Exception e ) { }
      }


      while ( count <= connRetries_)
      {
         if ( count > 0 )
         {
             VdgDebug.traceCode( "VdgConnection::pingAgent() retry#="+count);
         }

         try
         {
             if ( !isConnected() )
                setupOutConnection();
         }
         catch( VdgNativeMethodException exc )
         {
            // Kept for the final exception; the check below then counts this as a failed attempt.
            errCode = exc.getVniErrorCode();
         }         

          if ( !isConnected() )
          {
            
              count++;

              // retry delay if needed
              retryDelay_();

              continue;
          }

          try
          {
             super.registerUser( this.connectionNum_, listenAddressWithIP_);
   
             break;

          } 
          catch ( VdgNativeMethodException e ) 
          {
             VdgDebug.trace("VdgConnection::pingAgent  registerUser() failure : "+ e.getMessage() );

             // tear down the connection so it is not reused
             destroyConnection();

             // Only error 2 is retried, on a freshly set-up connection; any other code throws at
             // once, after the connection has already been destroyed.
             if (e.getErrorCode() != 2)
             {
                 throw new VdgException(e.getVniErrorCode(), "");
             }

             count++;

	     // retry delay if needed
             retryDelay_();
          }

         
      }  // while loop ends here

      if ( count > connRetries_ )
      {
           state_ = STALE_STATE;
           // Carries the last setup error code if one was seen, otherwise 4009.
           throw new VdgException( errCode, "" );
      }
   }



   /**
    * Polls the listen endpoint for connection events, passing every known connection. It returns
    * true when a new connection arrived, which also marks this connection CONNECTED.
    */
   synchronized boolean pollForConnectionEvents( int timeout, VdgConnection allConns[])  throws VdgException
   {
      // With connections disabled it polls nothing and reports no event instead of throwing.
      if ( this.connectionsDisabled_)
      {
         VdgDebug.trace("VdgConnection::pollForInConnection(): disabled");
         return false;
      }
 
      if ( this.isBad() )
      {
         VdgDebug.trace("VdgConnection::pollForInConnection() conn is bad");
         String errMsg ="conn is bad";
         throw new VdgException("4009", errMsg );
      }

      boolean newConnDetected= false;

      int count = 0; 

      try
      {
         newConnDetected= super.pollForConnectionEvents(this.connectionNum_,timeout, listenAddressWithIP_ , allConns);

         if (newConnDetected)
         {
	    state_ = CONNECTED_STATE; 
         }
      }
      catch (VdgNativeMethodException e) 
      {
             
            // on a fatal error, exit and restart
            if (e.getErrorCode() == 7)
            {
                // Code 7 starts the gateway exit and restart; the teardown, STALE marking and
                // exception below still follow.
                VdgAgentGatewayImpl.initiateExitAndRestart();
            }

            // The immediate teardown does not wait on the listener thread. STALE is set after it
            // because the teardown resets the state to UNINITIALIZED.
            destroyConnectionImmediate();

	    state_ = STALE_STATE;
            VdgDebug.error( "VdgConnection::pollForInConnection errCode: "+ e.getErrorCode() +" error: "+e.getMessage());

            throw new VdgException( e.getErrorCode(), "failed on pollForInConnection");
		 
      }

    return newConnDetected;
   }

   // Poll for notification from the agent on a connection
   synchronized boolean pollForNotification() throws VdgException
   {
     
      // Checks whether a notification is ready on this connection; a native failure tears the
      // connection down immediately, marks it STALE and throws.
      if ( this.isBad() )
      {
         VdgDebug.trace("VdgConnection::pollForNotification() conn is bad");
         String errMsg ="conn is bad";
         throw new VdgException("4009", errMsg );
      }

      boolean isNotifReady_= false;

      int count = 0;
    
      try
      {
        isNotifReady_ = super.pollForNotification(connectionNum_);
            
      }catch (VdgNativeMethodException e) 
       {
	  
                destroyConnectionImmediate();

	        state_ = STALE_STATE;

                VdgDebug.trace( "VdgConnection::pollForNotification() : "+ e.getMessage() );

	        throw new VdgException( e.getErrorCode(), "failed on pollForNotification");
	 }

      return isNotifReady_;

     }

  // connect to the agent to prepare for later RPCs
  synchronized void prepareOutConnection() throws VdgException
  {
     
     // Makes sure the out connection exists. It returns at once if CONNECTED, throws 4009 if
     // STALE, and otherwise runs setupOutConnection, turning any native failure into VdgException
     // 4009, which leaves the caller's retry loop at once.
     VdgDebug.trace( "VdgConnection::prepareOutConnection() " + this);

     if (this.isConnected())
     {
        VdgDebug.trace( "VdgConnection::prepareOutConnection() conn is already setup");
        return;
     }

     if ( this.isBad() ) 
     {
        VdgDebug.trace( "VdgConnection::prepareOutConnection() conn is bad");
        String errMsg = "";
        throw new VdgException("4009", errMsg );
     }

      try
      {
         // establish the connection
         setupOutConnection();

      }
      catch (VdgNativeMethodException e)
      {
         // The native error code is dropped here, so callers see only 4009.
         String errMsg = "";
         throw new VdgException("4009", errMsg );
      }  
       
  }
  
  /**
   * Decides how the retry loops react to a native RPC error: 2 destroys the connection so the next
   * attempt reconnects, 112 and 211 re-register with the agent before retrying, and any other code
   * ends the loop by throwing.
   */
  private void processNativeException_( VdgNativeMethodException e) throws VdgException
  {
      int errCode = e.getErrorCode(); 

      if(errCode == 2)
      {
	  destroyConnection(); 
      }
      else if ( (errCode == 112) || (errCode == 211))
      {
	  // we need to establish connection again

          VdgDebug.traceCode("VdgConnection::processNativeException_() : "+ errCode + " Ping agent before doing any RPCs!");

	  // registerUser runs its own full retry loop and can throw; such an exception passes straight
	  // through the caller's loop.
	  registerUser();

      }
      else
      {
         // Carries the agent's own VNI code and message instead of 4009.
         String vni_error_code = e.getVniErrorCode();
         String error_message = e.getErrorMesg();
         throw new VdgException(vni_error_code, error_message);
      }
  }  

 /**
  * Asks the native layer to process the pending notification on this connection. A failure
  * destroys the connection through the listener thread, then marks it STALE and rethrows with the
  * native code.
  */
 synchronized void processNotification() throws VdgException
 {
      VdgDebug.traceCode( "VdgConnection::processNotification() " + this);
      traceAgentOperation("processNotification");

      if ( this.isBad() )
      {
         VdgDebug.trace("VdgConnection::processNotification() conn is bad");
         String errMsg ="conn is bad";
         throw new VdgException("4009", errMsg );
      }

     try
     {
	
          super.processNotification(connectionNum_);

      }catch (VdgNativeMethodException e) 
       {
                destroyConnection();
	  
	        state_ = STALE_STATE;

                VdgDebug.error( "VdgConnection::processNotification() : " + e.getMessage() );

	        throw new VdgException( e.getErrorCode(), "failed on processNotification");

	 }
                
  }


 /**
  * Ends handling of a notification; isJob tells the native layer whether the notification was for
  * a job.
  */
 synchronized void processNotificationClose(boolean isJob)
 {
      VdgDebug.traceCode( "VdgConnection::processNotificationClose() " + this);
      traceAgentOperation("processNotificationClose");

      // The notification fields are cleared before the state check, so even a STALE connection
      // drops its old notification data.
      notifHeaderToken_ = null;
      notifOutputToken_ = null;
      notifNumOutputTokens_ = 0;
      notifMesgToken_ = null;

      if ( this.isBad() )
      {
         VdgDebug.trace("VdgConnection::processNotificationClose() conn is bad");
         return;
      }

      try
      {
          super.processNotificationClose(isJob, connectionNum_);
      }
      catch (VdgNativeMethodException e) 
      {
         // Errors are only logged here; the connection ends STALE once the destroy has reset it.
         destroyConnection();
	  
	 state_ = STALE_STATE;

         VdgDebug.error( "failed on processNotificationClose() : " + e.getMessage() );
      }

   }

   // register an event notification
   public synchronized void registerEvent(VdgV1EventInfo event) throws VdgException
   {
       // Registers one event with the agent using the shared retry loop.
       VdgDebug.traceCode( "VdgConnection::registerEvent() : " + this);
       traceAgentOperation("registerEvent");
       int count = 0; // retries count

       while ( count <= connRetries_ )
       {
           if ( count > 0 )
           {
               VdgDebug.traceCode( "VdgConnection::registerEvent() retry#="+count);
           }

           // establish a conn
           prepareOutConnection();

           if ( !isConnected() )
           {
  
               count++;

               // retry delay if needed
               retryDelay_();

                continue;
           }
  
           try
           {
               super.registerEvent( this.connectionNum_, event );

               break;         

           }catch ( VdgNativeMethodException e ) 
           {
               VdgDebug.error( "VdgConnection::registerEvent : "+ e.getMessage() );

	       processNativeException_( e );

               count++;

	       // retry delay if needed
               retryDelay_(); 
                  
           }  
                

       }  // while loop ends here

       if ( count > connRetries_ )
       {
          // mark this connection [hard] error'd out
          state_= STALE_STATE;

          throw new VdgException( "4009", "" );
       }

       return;
        
    }

   /**
    * Registers this gateway's IP address with the agent over the out connection using the retry
    * loop; processNativeException_ may call back into this method for errors 112 and 211.
    */
   public synchronized void registerUser() throws VdgException 
   {
      VdgDebug.traceCode( "VdgConnection::registerUser() " + this);
      traceAgentOperation("registerUser");
      int count = 0; // retries count

      while ( count <= connRetries_)
      {
         if ( count > 0 )
         {
             VdgDebug.traceCode( "VdgConnection::registerUser() retry#="+count);
         }

         // establish a conn
         prepareOutConnection();

          if ( !isConnected() )
          {
             
              count++;

              // retry delay if needed
              retryDelay_();

              continue;
          }
        

          try
          {
             super.registerUser( this.connectionNum_, listenAddressWithIP_);

             break;

          } 
          catch ( VdgNativeMethodException e ) 
          {
             VdgDebug.error( "VdgConnection::registerUser : "+ e.getMessage() );

	     processNativeException_( e );

             count++;

	     // retry delay if needed
             retryDelay_(); 
             
          }

      }  // while loop ends here

      if ( count > connRetries_ )
      {
           state_ = STALE_STATE;
           throw new VdgException( "4009", "" );
      }

      return;
       
   }


   /**
    * Rejects a pending incoming connection; a native failure destroys the connection through the
    * listener thread, marks it STALE and throws with the native code.
    */
   synchronized void rejectInConnection() throws VdgException
   {
      VdgDebug.traceCode( "VdgConnection::rejectInConnection() " + this);

      if ( this.isBad() ) 
      {
         VdgDebug.trace("VdgConnection::rejectInConnection() conn is bad");
         String errMsg ="conn is bad";
         throw new VdgException("4009", errMsg );
      }

       try
       {
          super.rejectInConnection( this.connectionNum_ );
       
       } catch ( VdgNativeMethodException e )
                {
                     destroyConnection();
	  
	             state_ = STALE_STATE;
                     VdgDebug.error( "VdgConnection::rejectInConnection() : "+ e.getMessage()  );

	             throw new VdgException( e.getErrorCode(), "failed on rejectInConnection");
			
                }
	
     
   }


  /**
   * Sleeps delayBetweenRetries_ milliseconds, at least 5000 after init. An interrupt cuts the
   * sleep short and is logged, and the caller goes on with its next attempt.
   */
  private void retryDelay_()
  {
      try
      {
         Thread.currentThread().sleep(delayBetweenRetries_);

      }
      catch (InterruptedException e )
      {
          VdgDebug.warn("VdgConnection::retryDelay_() : Caught InterruptedException while waiting between retries");

      }
   }


  /**
   * Changes the target agent and rebuilds the TNS address; the native connection and state_ are
   * left as they are.
   */
  public void setAddressInfo(String agentName, int agentPort)
  {
      this.agentName_= agentName;
      this.port_= agentPort;

      agentTNSAddress_= FmtTNSAddress_(this.agentName_, this.port_);
  }

  /**
   * Forces CONNECTED with no native work and no notification.
   */
  public void setConnected()
  {
      state_ =  CONNECTED_STATE;
  }

  /**
   * Stores the native error code that the thread waiting in setupOutConnection or
   * destroyConnection checks after it wakes; it does not wake that thread.
   */
  public void setErrorInfo(int errCode)
  {
      this.errCode = errCode; 
  }

   /**
    * timeZone is stored raw here; a successful submitJob converts it afterwards.
    */
   public void setJobInfo(int agentJobId, int timeZone, String scheduledTimeStamp)

   {
      this.agentJobId = agentJobId;
      this.timeZone = timeZone;
      this.scheduledTimeStamp_=scheduledTimeStamp; 
   }

   /**
    * Replaces all five notification fields at once; processNotificationClose clears them again.
    */
   public void setNotifInfo(int notificationType, String headerToken, String outputToken, int numResults, String finalResultToken)
   {
        this.notificationType= notificationType;
        this.notifHeaderToken_= headerToken;
        this.notifOutputToken_= outputToken;
        this.notifNumOutputTokens_= numResults;
        this.notifMesgToken_= finalResultToken;
   }

   /**
    * Stores the versions and marks the connection CONNECTED, unlike setVersionInfo, which leaves
    * the state alone.
    */
   public void setOutConnVersionInfo(String agentProdVer, String agentRPCVer)
   {
       this.agentProdVer_= agentProdVer;
       this.agentRPCVer_=agentRPCVer; 
       state_ =  CONNECTED_STATE;

   }


  void setTimeStamp(long t)
  {
      timeStamp_ = t;
  }


  public void setVersionInfo(String agentProdVer, String agentRPCVer)
  {
       this.agentProdVer_= agentProdVer;
       this.agentRPCVer_=agentRPCVer;
   }


   // setup an outgoing connection to the agent
   synchronized void setupOutConnection() throws VdgNativeMethodException
   {
       // Creates the native out connection on the listener thread: it queues a request, blocks
       // until a callback wakes it, then checks errCode. A nonzero code destroys the half-made
       // connection and is thrown as a VdgNativeMethodException.
       VdgDebug.trace( "VdgConnection::setupOutConnection() " + this);

       // Disabled connections fail with native error code 4 without queuing anything.
       if (this.connectionsDisabled_)
       {
          VdgDebug.trace("VdgConnection::setupOutConnection(): disabled");
          throw new  VdgNativeMethodException(4);
       }

       String errMsg = null;
       traceAgentOperation("setupOutConnection");

       try
       {
           // Set before queuing, so isConnCreStartPending reflects the queued request.
           state_= OUTCONNCRE_START_PENDING_STATE;
  
           //serialize requests by adding to a queue
           VdgListenThread.instance().addOutConnCreRequest( this );

           // wait for confirmation
           waitWithTimeout();

           // Reached after notifyWaitCompletion; errCode now holds the listener's result, with
           // zero meaning success.
           VdgDebug.trace("VdgConnection::setupOutConnection() : Woke up.. connreq completed with errCode = " + this.errCode);

           if (this.errCode != 0)
           {
              // The code is saved and cleared before destroyConnection, which waits on the same
              // errCode and would otherwise read the creation error as a destroy error.
              int errCodeToThrow = this.errCode;
              errCode = 0;

              // delete conn and unset errcode.
              destroyConnection();

              throw new VdgNativeMethodException(errCodeToThrow, errMsg);
           }
           // set the connection state to connected
           state_ =  CONNECTED_STATE;
        }
        catch (VdgNativeMethodException e)
        {
           VdgDebug.trace("VdgConnection::setupOutConnection() : "+ e.getMessage());
           throw e;
        }

    }

   // submit a job 
   public synchronized void submitJob(String command, 
                                      String oracleSid, 
                                      String userName, 
                                      String password, 
                                      String name,
                                      String[] arguments, 
                                      String scheduledTimeStamp, 
                                      int timeZone,
                                      String workingDirectory, 
                                      boolean freeze) throws VdgException 
   {
       // Submits a job using the shared retry loop, adding the init-time output size limit; on
       // success it converts the stored agent time zone.
       VdgDebug.traceCode( "VdgConnection::submitJob() : " + this);

       traceAgentOperation("submitJob");
       int count = 0; // retries count

       while ( count <= connRetries_)
       {

          if ( count > 0 )
          {
              VdgDebug.traceCode( "VdgConnection::submitJob() retry#="+count);
          }

          // establish a conn
          prepareOutConnection();

          if ( !isConnected() )
          {           
              count++;

              // retry delay if need be
              retryDelay_();

              continue;
          }

          try
          {
              super.submitJob(this.connectionNum_, command, oracleSid, userName, password, name, arguments,
                              scheduledTimeStamp, timeZone, workingDirectory, freeze,VdgConnection.maxJobOutputSize_);

              break;

          }catch ( VdgNativeMethodException e ) 
          {
               VdgDebug.error( "VdgConnection::submitJob : "+ e.getMessage() );

	        processNativeException_( e );

                count++;

	       // retry delay if needed
               retryDelay_(); 
          }
      }  // while loop ends here

      if ( count > connRetries_ )
      {
          // mark this connection [hard] error'd out
          state_= STALE_STATE;

          throw new VdgException( "4009", "" );
      }

      // change the agent timezone to one that Java code understands
      this.timeZone= VdgConnection.cvtAgent2JavaTZ( this.timeZone);
      // timeZone was converted just above from the value last stored, so an agent value of 3600 is
      // now -3600000.
      VdgDebug.traceCode(" VdgConnection::Agent timeZone:"+this.timeZone);
       
   }   

   public String toString()
   {
      // Compact form such as "(t:O host1 c#3 p#1748 s:C u#1 ts#<millis> d:U)". State letters: U
      // uninitialized, WS start pending, WC started, C connected, WD destroy pending, B stale.
      StringBuffer buffer = new StringBuffer("(t:");
      if(connType_ == OUT_CONN)
         buffer.append("O");
      else
      if(connType_ == FILE_CONN)
         buffer.append("F");
      else
      if(connType_ == IN_CONN)
         buffer.append("I");
      buffer.append(" ");
      buffer.append(agentName_);
      buffer.append(" c#");
      buffer.append(connectionNum_);
      buffer.append(" p#");
      buffer.append(port_);
      buffer.append(" s:");
      if(state_ == UNINITIALIZED_STATE)
         buffer.append("U");
      else
      if(state_ == OUTCONNCRE_START_PENDING_STATE)
         buffer.append("WS");
      else
      if(state_ == OUTCONNCRE_STARTED_STATE)
         buffer.append("WC");
      else
      if(state_ == CONNECTED_STATE)
         buffer.append("C");
      else
      if(state_ == CONN_DSTRY_PENDING_STATE)
         buffer.append("WD");
      else
      if(state_ == STALE_STATE)
         buffer.append("B");
      // IN connections show the lock flag; all other types show the use count.
      if(connType_ == IN_CONN)
      {
         buffer.append(" l:");
         if(locked_)
            buffer.append("L");
         else
            buffer.append("U");
      }
      else
      {
         buffer.append(" u#");
         buffer.append(inuseCnt_);
      }
      buffer.append(" ts#");
      buffer.append(timeStamp_);
      // The deletion mark is shown only for connections other than IN.
      if(connType_ != IN_CONN)
      {
         buffer.append(" d:");
         if(markDelete_)
             buffer.append("D");
         else
            buffer.append("U");
      }
      buffer.append(")");
      return buffer.toString();
   }

  /**
   * Appends one line per call when agent list tracing is on, opening and closing the file each
   * time so each line is written out before the operation goes on. I/O errors are logged and not
   * thrown.
   */
  private void traceAgentOperation(String operationName)
  {
      BufferedWriter bufWriter = null;
      Calendar calendar = null;
      String timeString = null;
      long currentTime = 0;
      String agentWithOperationName = null; 
      if  (m_trace_agent_list == true)
      {
          try
          {
              // FileWriter opened with append set to true keeps earlier lines in the file.
              bufWriter = new BufferedWriter(new FileWriter(m_agent_list_trace_file,true));
              calendar = Calendar.getInstance();
              // Calendar.MONTH is zero-based, hence the +1; the fields are not zero-padded, so a
              // single-digit minute prints as one digit.
              timeString = ((calendar.get(Calendar.YEAR)) + "-" + (calendar.get(Calendar.MONTH) +1)+ "-" +calendar.get(Calendar.DATE) + ":" + calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND) +":" + calendar.get(Calendar.MILLISECOND));
              bufWriter.write(timeString + " ");
              bufWriter.write(agentName_ + " ");
              bufWriter.write(operationName + "\n");
          }
          catch(IOException ioe)
          {
              VdgDebug.error("IOException caught while writing/opening file - " + m_agent_list_trace_file);
              ioe.printStackTrace();
          }
          finally
          {
              if (bufWriter != null)
              {
                  // Errors on close are ignored, so tracing cannot disturb the operation being
                  // traced.
                  try { bufWriter.close();} catch(IOException ioe){}
              }
          }    
      }
  }

   // unregister an event notification
   public synchronized void unRegisterEvent(int eventId) throws VdgException
   {
       // Removes one event registration using the shared retry loop.
       VdgDebug.traceCode( "VdgConnection::unRegisterEvent() " + this);
       traceAgentOperation("unRegisterEvent");
       int count = 0; // retries count

       while ( count <= connRetries_ )
       {
          if ( count > 0 )
          {
              VdgDebug.traceCode( "VdgConnection::unRegisterEvent() retry#="+count);
          }

          // establish a conn
          prepareOutConnection();

          if ( !isConnected() )
          {
         
              count++;

              // retry delay if need be
              retryDelay_();

              continue;
          }
          
 
          try
          {
              super.unRegisterEvent(this.connectionNum_, eventId);

             break;

          }catch ( VdgNativeMethodException e ) 
          {
                VdgDebug.error( "VdgConnection::unRegisterEvent : "+ e.getMessage() );

		processNativeException_( e );

                count++;

	        // retry delay if needed
                retryDelay_(); 
          }

      }  // while loop ends here

      if ( count > connRetries_ )
      {
          // mark this connection [hard] error'd out
          state_= STALE_STATE;

          throw new VdgException( "4009", "" );
      }

     return;
        
    }

   /**
    * Unlocking also refreshes timeStamp_, like decrUseCount.
    */
   void unlock()
   {
      this.locked_ = false;

      this.setTimeStamp( System.currentTimeMillis() );
   }

   // wait until notified of completion
   public void waitWithTimeout()
   {
     // Blocks on waitObj until notifyWaitCompletion runs. There is no time limit, and an interrupt
     // simply ends the wait, after which the caller goes on to read errCode.
     synchronized (waitObj)
     {      
        try
        {
           waitObj.wait();
        }
        catch (InterruptedException e){}
      }
  }

}
