/*
 * Starts a remote control process for one host and offers a lookup from check keys to localized
 * problem messages. The constructor calls ProcessCtrl.startProcCtrl and fills the message table
 * only when that call returns a controller. A null result or a VxxStandbyException is only traced,
 * which leaves pCtrl null and the table empty. Callers then run checks through smartCmd, which
 * forwards to the controller, and fetch the text for a failed check with getError, passing one of
 * the key constants.
 */
package oracle.sysman.vtt.standby;

import java.util.Hashtable;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SmartCreate
{
   /**
    * Each key's value equals its own name, so a caller may pass either the constant or the same
    * literal string to getError.
    */
   public static final String PRIMARY_CREDS           = "PRIMARY_CREDS";
   public static final String STANDBY_CREDS           = "STANDBY_CREDS";
   public static final String DATAFILE_DIR_EXISTS     = "DATAFILE_DIR_EXISTS";
   public static final String PRMY_DATAFILE_DIR_EXISTS= "PRMY_DATAFILE_DIR_EXISTS";
   public static final String DATAFILE_DIR_PERMS      = "DATAFILE_DIR_PERMS";
   public static final String DATAFILE_DIR_SPACE      = "DATAFILE_DIR_SPACE";
   public static final String DATAFILE_RHOSTS         = "DATAFILE_RHOSTS";
   public static final String INSTANCE_EXISTS         = "INSTANCE_EXISTS";
   /**
    * buildErrList adds no entry for ORAPWINST_EXISTS or ORAPW_EXISTS, so getError returns null for
    * these two keys.
    */
   public static final String ORAPWINST_EXISTS        = "ORAPWINST_EXISTS";
   public static final String ORAPW_EXISTS            = "ORAPW_EXISTS";
   public static final String ORAPWD_EXISTS           = "ORAPWD_EXISTS";
   public static final String LISTENER_EXISTS         = "LISTENER_EXISTS"; 
   public static final String DRC_EXISTS              = "DRC_EXISTS";
   public static final String ORATAB_EXISTS           = "ORATAB_EXISTS";
   public static final String INITFILE_EXISTS         = "INITFILE_EXISTS";
   public static final String MKDIR                   = "MKDIR";

   private String ctrlType;
   /**
    * Filled only by buildErrList; it stays empty when the remote process failed to start, so every
    * getError lookup then returns null.
    */
   private Hashtable smartError = new Hashtable();
   private String nodeName;
   private String prmyArch;
   private String oHome;
   /**
    * Null when startup returned null or threw; check getCtrlObject before calling smartCmd.
    */
   private ProcessCtrl pCtrl;
   private StandbyTree m_tree;

   //------------------------------------------------------------------------
   public SmartCreate(BufferedFrame frame, String ctrl, String host, String arch,
                      StandbyTree m_tree, String oHome)
   //------------------------------------------------------------------------
   {
      ctrlType = ctrl;
      nodeName = host;
      prmyArch = arch;
      this.m_tree = m_tree;
      this.oHome = oHome;

      try
      {
         // The frame and every constructor argument are passed through unchanged to start the
         // process.
         pCtrl = ProcessCtrl.startProcCtrl(frame, ctrlType, nodeName, prmyArch, m_tree, oHome);
     
         // No error?
         if (pCtrl != null) {
            VxxtTRACE.out("SmartCreate: successful remote proc startup: "+ctrlType);
            // The messages are loaded only after a successful startup, so message text and a
            // working controller come together.
            buildErrList();
         } else {
            VxxtTRACE.out("SmartCreate: unsuccessful remote proc startup");
         }
      }
      catch (VxxStandbyException ve)
      {
         VxxtTRACE.out("SmartCreate: unsuccessful remote proc startup: "+ve.getMessage());
      }     
   }

   //-------------------------------------------------------------------
   private void buildErrList()
   //-------------------------------------------------------------------
   {
      smartError.put(PRIMARY_CREDS,          VxxUtil.stbyMsgBundle.getMessage("13030", false));
      smartError.put(STANDBY_CREDS,          VxxUtil.stbyMsgBundle.getMessage("13031", false));
      smartError.put(DATAFILE_DIR_EXISTS,    VxxUtil.stbyMsgBundle.getMessage("13032", false));
      smartError.put(PRMY_DATAFILE_DIR_EXISTS,    VxxUtil.stbyMsgBundle.getMessage("13047", false));
      smartError.put(DATAFILE_DIR_PERMS,     VxxUtil.stbyMsgBundle.getMessage("13033", false));
      smartError.put(DATAFILE_DIR_SPACE,     VxxUtil.stbyMsgBundle.getMessage("13034", false));
      smartError.put(DATAFILE_RHOSTS,        VxxUtil.stbyMsgBundle.getMessage("13035", false));
      smartError.put(INSTANCE_EXISTS,        VxxUtil.stbyMsgBundle.getMessage("13036", false));
      smartError.put(ORAPWD_EXISTS,          VxxUtil.stbyMsgBundle.getMessage("13038", false));
      smartError.put(LISTENER_EXISTS,        VxxUtil.stbyMsgBundle.getMessage("13037", false));
      smartError.put(DRC_EXISTS,             VxxUtil.stbyMsgBundle.getMessage("13042", false));
      smartError.put(ORATAB_EXISTS,          VxxUtil.stbyMsgBundle.getMessage("13043", false));
      smartError.put(INITFILE_EXISTS,        VxxUtil.stbyMsgBundle.getMessage("13044", false));
      smartError.put(MKDIR,                  VxxUtil.stbyMsgBundle.getMessage("13048", false));
   }

   //-------------------------------------------------------------------
   public ProcessCtrl getCtrlObject()
   //-------------------------------------------------------------------
   {
      return this.pCtrl;
   }

   //-------------------------------------------------------------------
   public String getError(String error)
   //-------------------------------------------------------------------
   {
      // Hashtable returns null for an unknown key and throws NullPointerException for a null key.
      return (String)smartError.get(error);
   }

   //-------------------------------------------------------------------
   public String getNode()
   //-------------------------------------------------------------------
   {
      return nodeName;
   }

   //-------------------------------------------------------------------
   public boolean smartCmd(String cmd, String[] args) throws VxxStandbyException
   //-------------------------------------------------------------------
   {
      // Requires a started controller: with pCtrl null this throws NullPointerException, and a
      // VxxStandbyException from the controller passes straight to the caller.
      return pCtrl.smartCmd(cmd, args);
   }
}
