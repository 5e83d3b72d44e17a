package oracle.sysman.vt.slr.tasks;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

/**
 * Task bean classs for all EM Trusted Slave  RT .
 *
 */
public abstract class
   RTBase
extends
   Task
implements
   V1TaskTranslator
{
   private
   ClientData m_client = null;

   private
   DatabaseCredentials m_credentials = new DatabaseCredentials();

   /**
    * @label service
    */
   private String m_service;

   /**
    * @label m_thresh
    */
   private String m_thresh;

   /**
    * @label indicate Threshold
    */
   private String m_threshInd;

   /**
    * @label time type
    */
   private String m_timeType;

   /**
    * @label report group
    */
   private String m_reportGroup;

   /**
    * @label report label
    */
   private String m_reportLabel;

   /**
    * @label load Thresh
    */
   private String m_loadThresh = "5";

   /**
    * @label time interations
    */
   private String m_timeIterations = "1";

   /**
    * counter added to the timestamp passed to the backend
    */
   private static int m_ctr=0;

   public
   RTBase()
   {
      super();
      // Target name and type are requested here so getV1TaskParameters can read them as system
      // parameters.
      super.requestSystemParameter("TARGETNAME");
      super.requestSystemParameter("TARGETTYPE");
   }

   protected void
   finalize()
   throws Throwable
   {
      m_client = null;
      m_credentials = null;
      m_service = null;
      m_thresh = null;
      m_threshInd = null;
      m_timeType = null;
      m_reportGroup = null;
      m_reportLabel = null;
      m_loadThresh = null;
      m_timeIterations = null;
      super.finalize();
   }

   public ClientData
   getClient()
   {
      return m_client;
   }

   /**
    *
    * @return Returns Service
    */
   public final String
   getConnectString()
   {
      return m_service;
   }

   /**
    *
    * @return Returns Indicate Threshold
    */
   public final String
   getIndicateThresh()
   {
      return m_threshInd;
   }

   /**
    *
    * @return Returns Load Threshold
    */
   public final String
   getLoadThreshold()
   {
      return m_loadThresh;
   }

   /**
    *
    * @return Returns a String representation of reportGroup
    */
   public final String
   getReportGroup()
   {
      return m_reportGroup;
   }

   /**
    *
    * @return Returns Report Label
    */
   public final String
   getReportLabel()
   {
      return m_reportLabel;
   }

   /**
    *
    * @return Returns Threshold
    */
   public final String
   getThreshold()
   {
      return m_thresh;
   }

   /**
    *
    * @return Returns Time Iterations
    */
   public final String
   getTimeIterations()
   {
      return m_timeIterations;
   }

   /**
    *
    * @return Returns The Time Type
    */
   public final String
   getTimeType()
   {
      return m_timeType;
   }

   /**
    * No input files are passed to the backend.
    */
   public TaskInputFile[]
   getV1TaskInputFiles()
   {
      return null;
   }

   /**
    * Returns the args to be passed to the task backend.
    */
   public String[]
   getV1TaskParameters()
   {
      // Six positional arguments for the backend script; their order is the contract with it and
      // must not change.
      String[] par = new String[6];
      String hostName = "";
      hostName = new String(getSystemParameter("TARGETNAME"));
      String targetType = new String(getSystemParameter("TARGETTYPE"));
      // Username and password are joined as "user/password" in one argument.
      par[0] = V1TranslatorHelper.protectParameter(m_credentials.getUsername() + "/" + m_credentials.getPassword());
      par[1] = V1TranslatorHelper.protectParameter(getConnectString());
      // Group and label are each wrapped in braces, e.g. "{G1} {L1}", so values with spaces stay
      // single tokens.
      par[2] = V1TranslatorHelper.protectParameter("{" + getReportGroup() + "} {" + getReportLabel() + "}" );
      // A threshold is sent only when the indicator is the exact string "true"; otherwise "-1" is
      // sent. A null indicator throws here.
      String threshold = getIndicateThresh().equals("true") ? getThreshold() : "-1";
      // Space-separated, e.g. threshold "10", time type "s", iterations "1", load "5" gives "10 s
      // warning w_timetype 1 5".
      par[3] = V1TranslatorHelper.protectParameter(threshold + " " +
                                                   getTimeType() + " warning w_timetype " +
                                                   getTimeIterations() + " " + getLoadThreshold());
      par[4] = V1TranslatorHelper.protectParameter(hostName + " " + targetType);
      // Current millis plus the counter, e.g. 1000 with counter 2 sends "1002"; the counter is not
      // synchronized.
      par[5] = V1TranslatorHelper.protectParameter(Long.toString(System.currentTimeMillis()+m_ctr));
      m_ctr++;
      return par;
   }

   /**
    * Returns the backend script file specification
    */
   public String
   getV1TaskScript()
   {
      return V1TranslatorHelper.getBackendScript(super.getTaskName());
   }

   public void
   readExternal(ObjectInput in)
   throws
      IOException,
      ClassNotFoundException
   {
      // Field order must match writeExternal exactly, or every later value lands in the wrong
      // setter.
      setReportGroup((String)in.readObject());
      setReportLabel((String)in.readObject());
      setIndicateThresh((String)in.readObject());
      setThreshold((String)in.readObject());
      setTimeType((String)in.readObject());
      setLoadThreshold((String)in.readObject());
      setTimeIterations((String)in.readObject());
      // Credentials are restored from their raw byte form, written by getCredential in
      // writeExternal.
      m_credentials.setCredential((byte[]) in.readObject());
      setConnectString((String)in.readObject());
   }

   /**
    * Sets the m_client reference
    * @see oracle.sysman.emSDK.client.omsClient.ClientData
    */
   public void
   setClientData(ClientData cd)
   {
      // A null argument leaves the current client unchanged instead of clearing it.
      if(cd == null)
         return;
      m_client = cd;
   }

   /**
    *
    * @param value A String representation of the Service
    */
   public final void
   setConnectString(String value)
   {
      m_service=value;
   }

   /** Sets the EMpassword
    * @see DatabaseCredentials
    */
   public final void
   setEMPassword(String password)
   {
      m_credentials.setPassword(password);
   }

   /** Sets the EMusername
    * @see DatabaseCredentials
    */
   public final void
   setEMUsername(String username)
   {
      m_credentials.setUsername(username);
   }

   /**
    *
    * @param value  to be set for indicate threshold
    */
   public final void
   setIndicateThresh(String value)
   {
      m_threshInd = value;
   }

   /**
    *
    * @param value A String representation of the Load Threshold
    */
   public final void
   setLoadThreshold(String value)
   {
      m_loadThresh = value;
   }

   /**
    *
    * @param value A String representation of the Report Group
    */
   public final void
   setReportGroup(String value)
   {
      m_reportGroup = value;
   }

   /**
    *
    * @param value A String representation of the Report Label
    */
   public final void
   setReportLabel(String value)
   {
      m_reportLabel = value;
   }

   /**
    * @param value A String representation of the Threshold
    */
   public final void
   setThreshold(String value)
   {
      m_thresh = value;
   }

   /**
    * @param value A String representation of the Time Iterations
    */
   public final void
   setTimeIterations(String value)
   {
      m_timeIterations = value;
   }

   /**
    * @param value A String representation of the Time Type
    */
   public final void
   setTimeType(String value)
   {
      m_timeType = value;
   }

   public Object
   validate()
   {
      // Always null, so the task itself reports no validation result.
      return null;
   }

   public void
   writeExternal(ObjectOutput out)
   throws IOException
   {
      // Nine objects in fixed order; readExternal depends on this sequence.
      out.writeObject(getReportGroup());
      out.writeObject(getReportLabel());
      out.writeObject(getIndicateThresh());
      out.writeObject(getThreshold());
      out.writeObject(getTimeType());
      out.writeObject(getLoadThreshold());
      out.writeObject(getTimeIterations());
      out.writeObject(m_credentials.getCredential());
      out.writeObject(getConnectString());
   }
}
