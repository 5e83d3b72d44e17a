package oracle.sysman.vt.reporting;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vbo.vboe.repmgr.UnexpectedActionException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vt.reporting.element.BaseElementInfo;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Repository action that populates the reports data.
 */

public class PopulateReports
   extends JavaActionBase
   implements CreateAction, UpgradeAction
{

   private static VboDBServerFat      m_server         = null;
   private static MessageBundle       m_repMsgBundle   = new MessageBundle("VtReporting"); 
   private static MessageBundle       m_vtoMsgBundle   = new MessageBundle("Vto");
   private static MessageBundle       m_reportsMsgBundle   = new MessageBundle("VtReports");  

   private void doPopulateReports()
                        throws  RepositoryActionException, InterruptedException
                        
   {
      RepositoryManagerImpl rMgr = getRepositoryManager();
      VdbAutoCommitSession         session     = null;
      VdbSessionFactory            sessionFactory = null;
      String                       msg = null;
      // The start message is logged only when the manager is in reporting mode; population runs
      // either way.
      if(rMgr.isReporting())
      {
          msg = getRepMessage("4200");
          logPrintln("");
          logPrintln(msg);
      }

      // **********
      //Populate the reports
      // **********        
      try 
      {
          sessionFactory = new VdbSessionFactory();
      
          VxxTargetCredentials vxxTargetCredentials = new VxxTargetCredentials (getUserName(), getPassword(),
                                                        getService(), getRole(),
            getLocale());
          session = sessionFactory.getAutoCommitSession(vxxTargetCredentials);
            
          // Must run before createReports, which may use the shared static m_server; it rebinds
          // that server to the current credentials on each populate.
          setDBServer(vxxTargetCredentials);  //set the vxxDbServer
          createReports(session);
        
      } catch(VdbSQLException e)
      {
         // Database errors are rethrown as the repository manager's own exception types so the
         // framework can tell SQL failures from lost connections.
         throw (new SQLException(e));
      } catch(VdbLostConnectionException e)
      {
         throw (new LostConnectionException(e));
      } catch(IOException ioe)
      {
         // I/O failures are ignored
      } catch(Exception e)
      {
         throw (new UnexpectedActionException(e));
      } 

      finally
      {
         // Shutdown runs on every path, including the IOException case that is swallowed, so
         // sessions from the factory are not left open; the null check covers a failure inside the
         // factory's constructor.
         if (sessionFactory != null)
           sessionFactory.shutdown(); 
      }
      
   }


   /* Builds the JavaScript encodeName function */
   private static String encodeNameJS()
   {
        StringBuffer js = new StringBuffer();
        js.append("\n");
        // prettyName is emitted ahead of encodeName, which calls it.
        js.append(getPrettyNameFunction());
        js.append("\n");
        js.append("\n//This method will take a URI and encode it in hex format.");
        js.append("\n//we cannot call escape for IE because it does not return encoded string as expected.");
        js.append("\n//For netscape we use escape() method and for IE versions >= 5.5, we use encodeURI() method.");
        js.append("\nfunction encodeName(encodename) { ");
        js.append("\n  // If document.all is true, reporting is running in a IE browser.");
        // The generated script picks an encoder by browser: old IE versions and unknown browsers
        // get prettyName, newer IE gets encodeURI and Netscape gets escape.
        js.append("\n  if (document.all)");
        js.append("\n  {");
        js.append("\n      var nVer = navigator.appVersion;");
        js.append("\n      var nAgt = navigator.userAgent;");
        js.append("\n      var majorVersion = parseInt(nVer);");
        js.append("\n      var is_ie3 = (majorVersion  < 4);");
        // Major version 4 is also reported by IE 5.x, so the user agent string separates IE 4 from
        // IE 5.0.
        js.append("\n      var is_ie4 = ((majorVersion  == 4) && (nAgt.indexOf(\"MSIE 5\")==-1) );");
        js.append("\n      var is_ie50 = ((majorVersion  == 4) && (nAgt.indexOf(\"MSIE 5.0\")!=-1) );");
        js.append("\n");
        js.append("\n      // Check to see if it is IE 3, 4 or 5.0 versions..");
        js.append("\n      if (is_ie3 || is_ie4 || is_ie50)");
        js.append("\n      {");
        js.append("\n          return prettyName(encodename);");
        js.append("\n      }");
        js.append("\n      // IE version is > 5.0 - Use encodeURI to encode strings");
        js.append("\n      else");
        js.append("\n      {");
        js.append("\n          return encodeURI(encodename);");
        js.append("\n      }");
        js.append("\n  }");
        js.append("\n  else");
        js.append("\n  //Reporting may be running in Netscape compatible browser.");
        js.append("\n  //Check to see if thats the case.");
        js.append("\n  if (navigator.appName == \"Netscape\")");
        js.append("\n  {");
        js.append("\n      return escape(encodename);");
        js.append("\n  }");
        js.append("\n  else");
        js.append("\n  //Reporting is running on browser other than IE or netscape.");
        js.append("\n  {");
        js.append("\n      return prettyName(encodename);");
        js.append("\n  }");
        js.append("\n}");
        js.append("\n");

        return js.toString();
    }

    private static String getPrettyNameFunction()
    {
           StringBuffer js = new StringBuffer();

           // The generated prettyName percent-encodes only space, %, &, +, /, : and ?; every other
           // character is copied unchanged, so "a b/c" becomes "a%20b%2fc".
           js.append("\nfunction prettyName(str) { ");
           js.append("\n   strlen = str.length ;");
           js.append("\n   res    = \"\";");
           js.append("\n   for (i = 0; i < strlen; i++) { ");
           js.append("\n       c = str.charAt(i);");
           js.append("\n       if (c==\" \") { res += \"%20\";");
           js.append("\n       } else {");
           js.append("\n         if (c==\"%\") { res += \"%25\";");
           js.append("\n         } else {");
           js.append("\n           if (c==\"&\") { res += \"%26\";");
           js.append("\n           } else {");
           js.append("\n             if (c==\"+\") { res += \"%2b\";");
           js.append("\n             } else {");
           js.append("\n               if (c==\"/\") { res += \"%2f\"");
           js.append("\n               } else {");
           js.append("\n                 if (c==\":\") { res += \"%3a\"");
           js.append("\n                 } else {");
           js.append("\n                   if (c==\"?\") { res += \"%3f\"");
           js.append("\n                   } else {");
           js.append("\n                     res += c;");

           // These closing braces must match the seven nested else branches above; adding a
           // character case means adding one brace here.
           js.append("\n                   }                 }               }");
           js.append("\n             }           }         }       }   }");
                
           js.append("\n   return res;");
           js.append("\n}");

           return js.toString();
    }
    
    private static String getRepMessage(String msgName)
    {
       // Each lookup passes false as the bundle's second argument; the three helpers differ only
       // in which bundle they read.
       return m_repMsgBundle.getMessage(msgName, false);
    }

    private static String getReportsMessage(String msgName)
    {
       return m_reportsMsgBundle.getMessage(msgName, false);
    }

    private static String getVtoMessage(String msgName)
    {
       return m_vtoMsgBundle.getMessage(msgName, false);
    }

    public static void setDBServer(VxxTargetCredentials vxxTargetCredentials)
    {
        // A fresh server replaces the shared static one, so a second caller with other credentials
        // changes it for every user of this class.
        m_server =  new VboDBServerFat();
        m_server.setRepositoryCredentials(vxxTargetCredentials);
    }

   /* Upgrade action for this component: populates the reports again */
    public void upgrade(
        String componentID,
        int oldVersion,
        int newVersion)
        throws RepositoryActionException, InterruptedException
    {
        // Upgrade ignores the component and both version numbers and repeats the full population.
        doPopulateReports();
    }

   /* Serializes the element info into the element's parameters */
    private static void writeElementInfo(ReportElement elt,
                                  BaseElementInfo elementInfo)
        throws IOException
    {
        ByteArrayOutputStream bytesStream = new ByteArrayOutputStream();
        (new ObjectOutputStream(bytesStream)).writeObject(elementInfo);
        // The whole serialized form of elementInfo replaces any earlier parameters, so the element
        // keeps only the last info written; readers must deserialize it with the same class.
        elt.parameters = bytesStream.toByteArray();
    }

}
