/*
 * Serves as the base for controllers that exchange text with one remote peer over a socket.
 * startServer binds a server socket on a free port, starts a thread running run, and returns that
 * port. run waits for a single connection, exposes its streams as in and out, and calls the
 * subclass's execute; it then closes everything and calls cleanUp. getFileName and getPathName
 * split a process path at the last '/', '\\' or ']'.
 */
package oracle.sysman.vtt.standby;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class StandbyCtrl implements Runnable
{
   protected BufferedFrame m_frame;
   private ServerSocket ss;
   protected PrintWriter out;
   protected BufferedReader in;
   private Socket client;
   protected StandbyProgressDialog progDlg;
   /**
    * Accept timeout in milliseconds: 180 * 1000 = 180000, three minutes.
    */
   static final int NOTIFY_WAIT = 180*1000;

   public  StandbyCtrl(BufferedFrame frame, StandbyProgressDialog dlg)
   {
      this. m_frame = frame;
      this. progDlg = dlg;
   }

   public void cleanUp()
   {
   }

   public abstract void execute() throws VxxStandbyException;

   // Returns the process name
   //--------------------------------------------------
   final String getFileName(String process)
   //--------------------------------------------------
   {
      int i = process.lastIndexOf('/');
      int i2 = process.lastIndexOf('\\');
      int i3 = process.lastIndexOf(']');

      i = ( i > i2 ? i : i2);
      i = ( i > i3 ? i : i3);
      // For "/u01/bin/drc" the last separator is at index 8, giving "drc"; with no separator all
      // indexes are -1 and the whole string is returned.
      process = process.substring(i+1);
      return process;
   }

   //--------------------------------------------------
   final String getHost()
   //--------------------------------------------------
   {
      return ss.getInetAddress().getHostName();
   }

   // Returns the path name
   //--------------------------------------------------
   final String getPathName(String process)
   //--------------------------------------------------
   {
      int i = process.lastIndexOf('/');
      int i2 = process.lastIndexOf('\\');
      int i3 = process.lastIndexOf(']');

      int i4 = Math.max(Math.max (i,i2), i3);
      // The separator is kept: "/u01/bin/drc" gives "/u01/bin/", while a bare name with no
      // separator comes back whole, the same as from getFileName.
      if (i4 == -1)
         return process;
      else
         return process.substring(0, i4+1);
   }

   public void run()
   {
      try
      {
         // Blocks for at most NOTIFY_WAIT; a timeout raises an IOException, so execute is skipped
         // but the finally block and cleanUp still run.
         client = ss.accept();
         client.getInputStream();
         in = new BufferedReader(new InputStreamReader(client.getInputStream()));
         // Auto-flush is on, so each println from execute is sent at once.
         out = new PrintWriter(new OutputStreamWriter(client.getOutputStream()), true);
         execute();
      }
      catch( VxxStandbyException ve)
      {
VxxtTRACE.out("------StandbyCtrl: "+ve.getMessage());
      }
      catch (IOException ie)
      {
VxxtTRACE.out("------StandbyCtrl: "+ie.getMessage());
      }
      finally
      {
         try{
VxxtTRACE.out("------StandbyCtrl: exiting");
             if (out != null)
               out.close();
             if (in != null)
               in.close();
             if (client != null)
               client.close();
             ss.close();
            }
         catch(Exception e){}
      }

      // Runs after the sockets are closed, including after a caught VxxStandbyException or
      // IOException.
      cleanUp();
   }

   final int startServer()
   {
      int port = 0;
      try
      {
         // Port 0 lets the system pick any free port.
         ss = new ServerSocket(0);
         ss.setSoTimeout(NOTIFY_WAIT);
         new Thread(this).start();
VxxtTRACE.out("StandbyCtrl:: using port "+ss.getLocalPort());
         return (port = ss.getLocalPort());
      }
      catch (IOException ie)
      {
         VxxtTRACE.out(ie.getMessage());
         // Returns 0 on failure; a bound socket never reports port 0.
         return port;
      }
   }

}
