/*
 * Turns one registry template into log lines. The constructor builds a VdaeEventFilter from the
 * registry object and takes the message string from it. It then scans that string once into
 * PlaceHolder records (start, type, length) for %eventname%, %timestamp% and the other tokens.
 * apply checks the filter and, if it passes, rebuilds the message by copying the literal text
 * between records and inserting values read from the notification. The same filter answers
 * getEntry for the logger's own keys. write stores the filter, the message and any extra entries
 * back under a registry prefix.
 */
package oracle.sysman.vda.vdae;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Notification;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryObject;
import oracle.sysman.emSDK.common.registry.RegistryOperations;
import oracle.sysman.emSDK.oms.eventAdapter.CantStartException;
import oracle.sysman.vde.VdeEventTestResult;
import oracle.sysman.vni.VniEventTestResult;

class VdaeEventLoggerTemplate
{
   /**
    * Each token has its text, its length and an Id. parseTemplateString stores the Id and
    * getReplacementString switches on it, so the two must agree on every Id.
    */
   private static final String eventNameString = "eventname";
   private static final int eventNameStringlen = eventNameString.length();
   static final int eventNameStringId = 1;
   private static final String timeStampString = "timestamp";
   private static final int timeStampStringlen = timeStampString.length();
   static final int timeStampStringId = 2;
   private static final String severityString = "severity";
   private static final int severityStringlen = severityString.length();
   static final int severityStringId = 3;
   private static final String occNoString = "occ_no";
   private static final int occNoStringlen = occNoString.length();
   static final int occNoStringId = 4;
   private static final String targetNameString = "targetname";
   private static final int targetNameStringlen = targetNameString.length();
   static final int targetNameStringId = 5;
   private static final String targetTypeString = "targettype";
   private static final int targetTypeStringlen = targetTypeString.length();
   static final int targetTypeStringId = 6;
   private static final String assigneeString = "assignee";
   private static final int assigneeStringlen = assigneeString.length();
   static final int assigneeStringId = 7;
   private static final String nodeString = "node";
   private static final int nodeStringlen = nodeString.length();
   static final int nodeStringId = 8;
   private static final String outputString = "output";
   private static final int outputStringlen = outputString.length();
   static final int outputStringId = 9;
   private static final String ownerString = "owner";
   private static final int ownerStringlen = ownerString.length();
   static final int ownerStringId = 10;

   /**
    * Used by the two-argument write so that no extra keys are stored.
    */
   private static final String[] EMPTY_STRING_LIST
      = new String[0];

   private String templateName = null;
   private String adapterName = null;
   private String messageKey = null;
   private String templateString;

   /**
    * Built from the same registry object. It decides whether apply yields a message and holds the
    * template's other entries.
    */
   private VdaeEventFilter filter;

   /**
    * Sorted by initialPos and non-overlapping, because parseTemplateString scans left to right and
    * resumes after each match. substitutePatterns relies on that order.
    */
   PlaceHolder[] placeHolders;
   private class PlaceHolder
   {
      /**
       * Index of the opening '%'.
       */
      int initialPos;
      int placeHolderType;
      /**
       * Token length plus 2 for both '%' signs, for example 6 for %node%, so initialPos + length
       * is the index just past the closing '%'.
       */
      int length;

      PlaceHolder(int op, int pht, int len)
      {
         initialPos = op;
         placeHolderType = pht;
         length = len;
      }
   }


   VdaeEventLoggerTemplate(RegistryObject obj, String messageKey, String adapterName)
              throws CantStartException
   {
      templateName = obj.getRawName();
      this.adapterName = adapterName;
      this.messageKey = messageKey;
      filter = new VdaeEventFilter(obj);
      // The message string comes from the filter's entries under messageKey. Without it the
      // template cannot load.
      templateString = filter.getEntry(this.messageKey);
      if (templateString == null)
      {
        throw new CantStartException("Incomplete template " + templateName + " for " + adapterName
                                     + ": " + this.messageKey
                                     + " not specified");
      }

      parseTemplateString();
   }

    /**
     * Returns null when the filter rejects the event, otherwise the message with every placeholder
     * filled in. Exceptions from the notification propagate to the caller.
     */
    String apply(EventNotification event)
         throws AuthorizationException, InitException, InternalException
   {
      if (filter.apply(event))
      {
         if (templateString == null)
         {
            return null;
         }
         return substitutePatterns(event);
      }
      return null;
   }

   /**
    * A missing assignee value and an InternalException both give an empty string, so the message
    * still builds.
    */
   private static String getAssignee(EventNotification event)
   {
     try
     {
       String assigneeString = ((Notification)event).getValue("assignee");
       return assigneeString == null ? "" : assigneeString;
     }
     catch(InternalException iex)
     {
         iex.printStackTrace();
         return "";
     }
   }

   String getEntry(String key)
   {
      return filter.getEntry(key);
   }

   String getName()
   {
      return templateName;
   }

   private static String getOutput(EventNotification event)
   {
      String outputString = null;

      // Actual output string is contained in the
      // "nls_test_output" property of the notification
      try
      {
         // The property holds a serialized test result. VdeEventTestResult.fromString rebuilds the
         // array, and only the first output of the first result is used. An empty property, an
         // empty array or any caught exception gives "".
         outputString = ((Notification)event).getValue("nls_test_output");
         if( outputString == null || outputString.length() == 0)
         {
             return "";
         }
         else
         {
             VniEventTestResult arrEvtTestRes[] = VdeEventTestResult.fromString(outputString);
             if( arrEvtTestRes.length == 0 )
             {
                 return "";
             }
             return arrEvtTestRes[0].testOutputs[0];
         }
      }
      catch( IOException ioex )
      {
          ioex.printStackTrace();
          return "";
      }
      catch( InternalException intex )
      {
          intex.printStackTrace();
          return "";
      }
      catch( ClassNotFoundException clex )
      {
          clex.printStackTrace();
          return "";
      }
   }


   /**
    * Maps a placeholder Id to its text from the notification. An Id not listed returns null.
    */
   static String getReplacementString(EventNotification event, int pht)
          throws InternalException
   {
      switch (pht)
      {
         case VdaeEventLoggerTemplate.eventNameStringId:
            return event.getName();
         case VdaeEventLoggerTemplate.timeStampStringId:
            // Month-day-year with a 12-hour clock and an AM/PM marker; a new formatter is created
            // on each call.
            return new SimpleDateFormat("MM-dd-yyyy hh:mm:ss a").format(((Notification)event).getTimeStamp());
         case VdaeEventLoggerTemplate.severityStringId:
            // Goes through getSeverityString, so a code it does not list yields null.
            return getSeverityString(event.getSeverity());
         case VdaeEventLoggerTemplate.occNoStringId:
            return Integer.toString(event.getOccurrenceNumber());
         case VdaeEventLoggerTemplate.targetNameStringId:
            return ((Notification)event).getTarget().name;
         case VdaeEventLoggerTemplate.targetTypeStringId:
            return ((Notification)event).getTarget().type;
         case VdaeEventLoggerTemplate.assigneeStringId:
            return getAssignee(event);
         case VdaeEventLoggerTemplate.nodeStringId:
            return ((Notification)event).getNode();
         case VdaeEventLoggerTemplate.outputStringId:
            return getOutput(event);
         case VdaeEventLoggerTemplate.ownerStringId:
            return event.getOwner();
         default:
            return null;
      }
   }

   /**
    * Maps five names to severity codes, ignoring case, for use with getSeverityString. Code 30 has
    * a label there but no name here, and unknown names give -1.
    */
   static int getSeverityFromString(String str)
   {
      if (str.equalsIgnoreCase("alert"))
         return 25;
      if (str.equalsIgnoreCase("warning"))
         return 20;
      if (str.equalsIgnoreCase("error"))
         return 18;
      if (str.equalsIgnoreCase("nodedown"))
         return 303;
      if (str.equalsIgnoreCase("clear"))
         return 15;
      return -1;
   }

   /**
    * Display label for a severity code. 303 reads "Node Unreachable", not the "nodedown" name
    * accepted above, and unlisted codes give null.
    */
   static String getSeverityString(int sev)
   {
      switch (sev)
      {
      case 25:
         return "Alert";
      case 20:
         return "Warning";
      case 18:
         return "Error";
      case 303:
         return "Node Unreachable";
      case 15:
         return "Clear";
      case 30:
         return "Unknown";
      default:
         return null;
      }
   }

   /**
    * Tokens are matched case-sensitively, since regionMatches is called with ignoreCase false, and
    * only when the name is followed directly by '%'. Anything else leaves the '%' as literal text.
    */
   private void parseTemplateString()
   {
      Vector vec = new Vector();
      int nextpos = 0;
      int p;
      int len = templateString.length();
      /*
      ** Scan the template string to create the array of placeholders in the template.
      */
      while ((p = templateString.indexOf('%', nextpos)) >= 0)
      {
         // If we're near the end and there is no matching %, that's it.
         if (p + 1 == len)
         {
            // A '%' as the last character cannot start a token, so scanning stops here.
            break;
         }
         // Stays 0 when nothing matches, so the search resumes one character after this '%'.
         int nextlen = 0;

         switch (templateString.charAt(p + 1))
         {
         case 'e': // check for "eventname"
            if (templateString.regionMatches(false, p + 1, eventNameString, 0, eventNameStringlen)
                        && (templateString.charAt(p + 1 + eventNameStringlen) == '%'))
            {
               nextlen = eventNameStringlen + 1;
               vec.addElement(new PlaceHolder(p, eventNameStringId, eventNameStringlen + 2));
            }
            break;
         case 't':  // first check for "timestamp" & then for "targetname' or "targettype"
            // The second letter chooses timestamp ('i') over the two target tokens. Both target
            // tokens are then tried, because they share the "target" prefix.
            if (templateString.charAt(p + 1 + 1) == 'i')
            {
               if (templateString.regionMatches(false, p + 1, timeStampString, 0, timeStampStringlen)
                        && (templateString.charAt(p + 1 + timeStampStringlen) == '%'))
               {
                  nextlen = timeStampStringlen + 1;
                  vec.addElement(new PlaceHolder(p, timeStampStringId, timeStampStringlen + 2));
               }
               break;
            }
            else
            {
               if (templateString.regionMatches(false, p + 1, targetNameString, 0, targetNameStringlen)
                        && (templateString.charAt(p + 1 + targetNameStringlen) == '%'))
               {
                  nextlen = targetNameStringlen + 1;
                  vec.addElement(new PlaceHolder(p, targetNameStringId, targetNameStringlen + 2));
               }

               if (templateString.regionMatches(false, p + 1, targetTypeString, 0, targetTypeStringlen)
                        && (templateString.charAt(p + 1 + targetTypeStringlen) == '%'))
               {
                  nextlen = targetTypeStringlen + 1;
                  vec.addElement(new PlaceHolder(p, targetTypeStringId, targetTypeStringlen + 2));
               }
               break;
            }
         case 's': // check for "severity"
            if (templateString.regionMatches(false, p + 1, severityString, 0, severityStringlen)
                        && (templateString.charAt(p + 1 + severityStringlen) == '%'))
            {
               nextlen = severityStringlen + 1;
               vec.addElement(new PlaceHolder(p, severityStringId, severityStringlen + 2));
            }
            break;
         case 'o':  // first scan for "occ_no" & then for "output" or "owner"
            char next;
            // The letter after 'o' chooses between occ_no, output and owner; any other letter
            // matches nothing.
            if ((next = templateString.charAt(p + 1 + 1)) == 'c')
            {
               if (templateString.regionMatches(false, p + 1, occNoString, 0, occNoStringlen)
                        && (templateString.charAt(p + 1 + occNoStringlen) == '%'))
               {
                  nextlen = occNoStringlen + 1;
                  vec.addElement(new PlaceHolder(p, occNoStringId, occNoStringlen + 2));
               }
               break;
            }
            else if (next == 'u')
            {
               if (templateString.regionMatches(false, p + 1, outputString, 0, outputStringlen)
                        && (templateString.charAt(p + 1 + outputStringlen) == '%'))
               {
                  nextlen = outputStringlen + 1;
                  vec.addElement(new PlaceHolder(p, outputStringId, outputStringlen + 2));
               }
               break;
            }
            else if (next == 'w')
            {
               if (templateString.regionMatches(false, p + 1, ownerString, 0, ownerStringlen)
                        && (templateString.charAt(p + 1 + ownerStringlen) == '%'))
               {
                  nextlen = ownerStringlen + 1;
                  vec.addElement(new PlaceHolder(p, ownerStringId, ownerStringlen + 2));
               }
            }
            break;
         case 'a': // check for "assignee"
            if (templateString.regionMatches(false, p + 1, assigneeString, 0, assigneeStringlen)
                        && (templateString.charAt(p + 1 + assigneeStringlen) == '%'))
            {
               nextlen = assigneeStringlen + 1;
               vec.addElement(new PlaceHolder(p, assigneeStringId, assigneeStringlen + 2));
            }
            break;
         case 'n': // check for "node"
            if (templateString.regionMatches(false, p + 1, nodeString, 0, nodeStringlen)
                        && (templateString.charAt(p + 1 + nodeStringlen) == '%'))
            {
               nextlen = nodeStringlen + 1;
               vec.addElement(new PlaceHolder(p, nodeStringId, nodeStringlen + 2));
            }
            break;
         default:
            break;
         }

         // Trace for "50% %node%": the '%' at index 2 is followed by a space, so nextpos becomes
         // 3. The '%' at 4 matches node, giving PlaceHolder(4, 8, 6) and nextpos 4+1+5 = 10, just
         // past the closing '%' at 9.
         nextpos = p + 1 + nextlen;
      }

      placeHolders = new PlaceHolder[vec.size()];
      vec.copyInto(placeHolders);
   }

   /*
   ** Replace place holders in the template string with the corresponding property value from the
   ** event notification that actually happened.
   */
   private String substitutePatterns(EventNotification event)
          throws InternalException, AuthorizationException, InitException
   {
      // Capacity is twice the template length, to leave room for inserted values; the buffer grows
      // if more is needed.
      StringBuffer sb = new StringBuffer((int)(templateString.length() * 2));
      int oldpos = 0;
      for (int i = 0; i < placeHolders.length; i++)
      {
         // Copies the literal text since the previous placeholder. At position 0 there is none to
         // copy.
         if (placeHolders[i].initialPos > 0)
         {
            sb.append(templateString.substring(oldpos, placeHolders[i].initialPos));
         }
         String replacement;
         replacement = getReplacementString(event, placeHolders[i].placeHolderType);

         sb.append(replacement);
         // Moves past the closing '%'. For "Host %node% down", the placeholder (5, 8, 6) appends
         // "Host " and the node, then sets oldpos to 11, and the tail appends " down".
         oldpos = placeHolders[i].initialPos + placeHolders[i].length;
      }
      sb.append(templateString.substring(oldpos));
      return sb.toString();
   }

   /**
    * Shows the name, the raw template string, then the filter's own description.
    */
   public String toString()
   {
      StringBuffer sb = new StringBuffer();
      sb.append("\nTemplate Name: " + templateName);
      sb.append("\nTemplate String: " + templateString);
      sb.append("\nThis template will be used if the following filter is satisfied:");
      sb.append(filter.toString());
      return sb.toString();
   }

   /**
    * Writes only the message entry, with no extra keys.
    */
   void write(RegistryOperations ops, String prefix)
        throws RegistryException, InvalidKeyException
   {
      write(ops, prefix, EMPTY_STRING_LIST, EMPTY_STRING_LIST);
   }

   // Method that writes out a template including the template name, the filter and other properties.
   void write(RegistryOperations r, String prefix, String[] keys, String[] vals)
        throws RegistryException, InvalidKeyException
   {
      // A comment line before and an empty comment after frame this template's entries.
      VdaeEventHandlerParams.writeComment(r, "Template " + templateName);

      filter.write(r, prefix);

      // Write out the template including any property values
      String path = prefix + "/" + templateName + "/" + messageKey;
      // The message sits beside the extra keys at prefix/templateName/<key>. vals must be at least
      // as long as keys, since both are indexed by the same i.
      r.put(path, templateString);
      for (int i = 0; i < keys.length; i++)
      {
         path = prefix + "/" + templateName + "/" + keys[i];
         r.put(path, vals[i]);
      }
      VdaeEventHandlerParams.writeComment(r, "");
   }
}
