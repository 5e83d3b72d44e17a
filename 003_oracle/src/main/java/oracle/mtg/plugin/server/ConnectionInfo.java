/*
 * Records one pooled JDBC connection with the user, password and URL used to open it, the name of
 * the thread holding it and how many checkouts are open; ConnectionCache treats a zero count as
 * free.
 */
package oracle.mtg.plugin.server;

import java.sql.Connection;
import java.util.Vector;

class ConnectionInfo 
{
  public ConnectionInfo()
  {
    refCount = 0;
  }

  public ConnectionInfo(String threadOwner, Connection conn, int refCount, 
                        String username, String password, String url)
  {
    this.threadOwner = threadOwner;
    this.conn = conn;
    this.refCount = refCount;
    this.username = username;
    this.password = password;
    this.url = url;
  }

  public String threadOwner;
  public int refCount = 0;
  public Connection conn;
  public String username;
  public String password;
  public String url;
  
  /**
   * Exceptions made at checkout whose stack traces show where the connection was taken; cleared
   * when the count returns to zero.
   */
  public Vector callers = new Vector();

  public String toString()
  {
    String str = super.toString();
    str += "\nOwner: ";
    str += threadOwner;
    str += "\nRef Count: ";
    str += refCount;
    str += "\nUsername: ";
    str += username;
    str += "\nPassword: ";
    str += password;
    str += "\nURL: ";
    str += url;
    str += "\n";
    str += conn;
    return str;
  }

}
