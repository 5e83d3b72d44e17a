/*
 * Implements an event adapter that turns notifications into lines in log files. loadProperties
 * reads every logger template from the registry and fills three parallel arrays indexed together:
 * templates, logFileNames and appendOnStart. handleEvent runs each template against an incoming
 * notification and writes any message it yields to that template's file. write removes the
 * registry templates subtree and rewrites it from the same arrays. filesTable carries state from
 * loading to the first write of each file. loadProperties must run before handleEvent, toString or
 * write, because the arrays stay null until then.
 */
package oracle.sysman.vda.vdae;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Hashtable;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.ObjectContext;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.ReadRegistryOperations;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryObject;
import oracle.sysman.emSDK.common.registry.RegistryOperations;
import oracle.sysman.emSDK.oms.eventAdapter.CantStartException;
import oracle.sysman.emSDK.oms.eventAdapter.EventAdapter;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VdaeEventLogger implements EventAdapter
{
   private static String registryPrefix = "/com/oracle/sysman/em/eventlogger/";
   static String adapterName = "eventlogger";
   private static String[] loggerProduct = new String[] {"em","eventlogger"};
   private static String templateKey = "templates";
   private static String messageKey = "message";

   private static final String SEP_STRING_PROP = "separatorstring";
   /**
    * Entry names read from each template. A missing logfile stops loading, and a missing
    * appendonstart means false.
    */
   private static final String LOGFILE_PROP = "logfile";
   private static final String APPENDONSTART_PROP = "appendonstart";

   // Property definitions
   private String[] extraKeys = new String[] { LOGFILE_PROP, APPENDONSTART_PROP };

   //local data
   VdaeEventLoggerTemplate[] templates;
   /**
    * Parallel to templates: the file that template i writes to, after the %ORACLE_HOME%
    * substitution.
    */
   String[] logFileNames;
   /**
    * Parallel to templates: false means the first message to that file after loading overwrites
    * it.
    */
   boolean[] appendOnStart;

   // Log files that have not been written yet and whose first message
   // should overwrite rather than append.
   // This is a table containing entries of the form "<logfile name>" = Boolean
   Hashtable filesTable = new Hashtable();

   public VdaeEventLogger()
   {
   }

   /**
    * Values come in extraKeys order, the log file and then "true" or "false", so writeTemplates
    * can pair them with the keys by index.
    */
   private String[] getExtraValues(int i)
   {
      return new String[] {
                            logFileNames[i]
                            , String.valueOf(appendOnStart[i])
                             };
   }

   /**
    * Any exception, including a failed cast to ReadRegistryOperations, gives null instead of
    * propagating.
    */
   private String getProperty(RegistryOperations ops, String key)
   {
      try
      {
         return ((ReadRegistryOperations)ops).get(registryPrefix + key);
      }
      catch (Exception e)
      {
         return null;
      }
   }

   /**
    * Each template is tried in order, so one event can write several lines. An exception from one
    * template is traced and the remaining templates still run. The method always returns true.
    */
   public boolean handleEvent(EventNotification event)
   {
      String evtMsg = null;

      for (int i = 0; i < templates.length; i++)
      {
         try
         {
            if ((evtMsg = templates[i].apply(event)) != null)
            {
               // "append on start" only applies to the first
               // log message written to the specified file.
               boolean append = true;
               // remove returns non-null only for the first write to a file listed in filesTable,
               // so only that write uses the flag and later ones append. When templates share a
               // file, whichever writes first decides, using its own flag.
               if (filesTable.remove(logFileNames[i]) != null)
               {
                  append = appendOnStart[i];
               }

               // Write the log message to the log file
               writeLogMessage(evtMsg, append, i);

               VxxtTRACE.out("EventLogger: wrote log message entry for template " + templates[i].getName());
            }
         }
         catch (Exception e)
         {
            VxxtTRACE.out("EventLogger: Exception caught matching templates: " + e);
         }
      }

      return true;
   }

   public void loadProperties(RegistryOperations ops)
                throws NotFoundException, InvalidKeyException, RegistryException, CantStartException
   {
      loadTemplates(ops);
   }

   // Method to load templates from the repository
   private void loadTemplates(RegistryOperations ops)
                 throws NotFoundException, InvalidKeyException, RegistryException, CantStartException
   {
     ObjectContext oc = new ObjectContext(
                                            ObjectContext.COMPANY_ORACLE
                                            , ObjectContext.ORG_SMP
                                            , loggerProduct
                                         );
     ObjectRegistry registry = new ObjectRegistry(ops);

     /* get array of templates */
     RegistryObject[] objs = registry.getObjectsOfType(oc, templateKey);
     VdaeEventLoggerTemplate template = null;
     templates = new VdaeEventLoggerTemplate[objs.length];
     logFileNames = new String[objs.length];
     appendOnStart = new boolean[objs.length];

     String entry = null;
     for (int i = 0; i < objs.length; i++)
     {
        template = new VdaeEventLoggerTemplate(objs[i], messageKey, adapterName);
        templates[i] = template;

        // Get the log file entry
        entry = template.getEntry(LOGFILE_PROP);
        if (entry == null)
        {                                                                   
           throw new CantStartException("logfile entry not found in template " + templates[i].getName());
        }
        // The path goes through VdaeEventHandler.substString with the ORACLE_HOME system property,
        // and writeTemplates later stores this expanded path.
        entry = VdaeEventHandler.substString(entry, "%ORACLE_HOME%", System.getProperty("ORACLE_HOME"));
        this.logFileNames[i] = entry;

        // Get the append on start entry
        entry = template.getEntry(APPENDONSTART_PROP);

        VxxtTRACE.out("EventLogger: Loaded template " + objs[i].getRawName());

        // Boolean parsing gives true only for "true" in any case, so values such as "yes" give
        // false.
        this.appendOnStart[i] = (entry == null ? false : new Boolean(entry).booleanValue());

        // Detect special case of append on start is false - this implies the first
        // message should overwrite the specified file, so we enter it into
        // the files table.
        if (this.appendOnStart[i] == false)
        {
           // handleEvent tests only whether the key is present; the Boolean stored here is not
           // read.
           filesTable.put(logFileNames[i], new Boolean(appendOnStart[i]));
        }
     }

   }

   public void start() throws CantStartException
   {
   }

   public String toString()
   {
      StringBuffer sb = new StringBuffer();
      if (templates.length > 0)
      {
         sb.append("\nThe event logger has the following templates(s):");
         for (int i = 0; i < templates.length; i++)
         {
            sb.append(templates[i].toString());
            sb.append("If the filter condition is met, the message will be logged to file " + logFileNames[i]);
         }
         return sb.toString();
      }
      else
      {
         sb.append("\nThe event logger has no templates defined.");
         return sb.toString();
      }
   }

   public void write(RegistryOperations ops)
             throws RegistryException, InvalidKeyException
   {
      writeProperties(ops);
      writeTemplates(ops);
   }


   // Method to write a message to the specified log file
   private void writeLogMessage(String msg, boolean append, int index)
   {
      FileOutputStream fos = null;

      try
      {
         // A new stream is opened for every message, and append false truncates the file first.
         fos = new FileOutputStream(logFileNames[index], append);
         PrintWriter writer = new PrintWriter(fos);

         // Write out the message
         writer.println(msg);
         // PrintWriter buffers its output and only fos is closed below, so this flush is what gets
         // the line into the file.
         writer.flush();
      }
      catch (IOException e)
      {
         // The message is dropped. Its filesTable entry was already removed, so the next message
         // to this file appends.
         VxxtTRACE.out("EventLogger: Could not open file " + logFileNames[index] + ":" + " no output written");
      }
      finally
      {
         // Make sure the file has been closed
         try
         {
            if (fos != null)
            {
               fos.close();
            }
         }
         catch (IOException e2)
         {
            // Failures on close are ignored.
         }
      }
   }

   private void writeProperties(RegistryOperations ops)
                throws RegistryException, InvalidKeyException
   {
   }

   // Method to write templates to the repository
   private void writeTemplates(RegistryOperations ops)
                throws RegistryException, InvalidKeyException
   {
      String path = registryPrefix + templateKey;
      // Removing the subtree first keeps templates dropped since loading from lingering. With no
      // templates, nothing else is written.
      VdaeEventHandlerParams.forceRemoveSubTree(ops, path);

      if (templates.length > 0)
      {
         VdaeEventHandlerParams.writeComment(ops, "");
         VdaeEventHandlerParams.writeComment(ops, "Event logger templates");
      }
      else
      {
         return;
      }

      for (int i = 0; i < templates.length; i++)
      {
         // extraKeys and getExtraValues(i) match by index, so logfile and appendonstart are stored
         // beside the message.
         templates[i].write(ops, path, extraKeys, getExtraValues(i));
      }
   }
}
