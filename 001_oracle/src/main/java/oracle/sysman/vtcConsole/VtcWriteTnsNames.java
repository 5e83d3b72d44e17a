/*
 * Builds a tnsnames.ora file in the network directory from the database targets listed in a
 * repository session. generateTNSFile first asks the user whether to go on if the file already
 * exists, then reads names.default_domain from sqlnet.ora in the same directory. It parses the
 * current tnsnames.ora and appends one entry for each target. It then moves the old file to a
 * numbered backup, shows an information alert and saves the parsed entries. m_Container supplies
 * the owner frame for every alert the method opens.
 */
package oracle.sysman.vtcConsole;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Enumeration;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.mtg.migration.OracleNVParser;
import oracle.mtg.migration.OracleNVParserException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtcWriteTnsNames
{
  private java.util.Vector databaseAliasList = null;
  private java.util.Vector databaseAddrList = null;
  /**
   * Owner of the alerts' frames; left null by the no-argument constructor and set only by the
   * WebApplication constructor.
   */
  private WebApplication m_Container = null;

  public VtcWriteTnsNames()
  {
    databaseAliasList = new java.util.Vector();
    databaseAddrList = new java.util.Vector();
    m_Container = null;
  }

  public VtcWriteTnsNames(WebApplication wApp)
  {
    this();
    m_Container = wApp;
  }

  public void generateTNSFile(VdbIDLSession session)
  {
    MessageBundle mb = MessageBundle.getMessageBundle("Vtc");

    java.util.Vector entries = new java.util.Vector(100, 50);
    Object names = null;

    int nTargets;

    // Path tnsnames file for possible alert
    String path = oracle.net.common.NetGetEnv.getNetworkDir();
    String fileSep = System.getProperty("file.separator");
    // Ends the directory with a separator so the file names appended below form valid paths, e.g.
    // "/net" becomes "/net/".
    if (!path.endsWith(fileSep))
    {
      path = path + fileSep;
    }
    String tnsDir = path;
    path = path + "tnsnames.ora";
    File tnsNamesFile = new File(path);
    if (tnsNamesFile.exists())
    {
      AppAlert appAlert = new AppAlert(m_Container.getFrame(), 1, 11);
      appAlert.setMessage(mb.getMessage("3009", false, new Object[]{tnsNamesFile.getAbsolutePath()}));
      appAlert.setDefaultButton(1);
      appAlert.setHelpBook("master");
      appAlert.setHelpTopic("VtcAppendTnsnames");
      // A result of 2 ends the method before any file is read, renamed or written.
      if (appAlert.runAlert() == 2)
      {
        return;
      }
    }

    oracle.sysman.vxx.VxxPropertiesFile pfile = new oracle.sysman.vxx.VxxPropertiesFile(tnsDir + "sqlnet.ora");
    String defaultDomain = "";
    Enumeration propertyNames = pfile.propertyNames();
    while (propertyNames.hasMoreElements()) {
      String propertyName = (String) propertyNames.nextElement();
      // Matches case-insensitively and keeps the first match; if no property matches,
      // defaultDomain stays "" and target names are left unqualified.
      if (propertyName.equalsIgnoreCase("names.default_domain")) {
        defaultDomain = pfile.getProperty(propertyName);
        break;
      }
    }
    OracleNVParser tnsParams = null;
    try {
      // If the file cannot be read, tnsParams stays null and no targets are added or saved.
      tnsParams = new OracleNVParser(path, (byte)2);
    }
    catch (IOException iord)
    {
      VxxtTRACE.out("Exception!" + iord);
    }
    catch (OracleNVParserException e)
    {
      System.out.println("Exception! " + e.getMessage());

      String title = mb.getMessage("3008", false, new Object[]{e.getMessage()});

      TextAreaAlert alert = new TextAreaAlert(m_Container.getFrame(), title, 0, 1);
      alert.setText(e.getMessage());
      alert.runAlert();

      try {
        // After the parse error has been shown, the parser is retried with the other mode
        // argument; if that also fails, tnsParams stays null and nothing is written.
        tnsParams = new OracleNVParser(path, (byte)1);
      }
      catch (IOException processed) {
        System.out.println("Exception!" + processed);
      }
      catch (OracleNVParserException ignore) {
        System.out.println("Exception!" + ignore);
      }

    }

    if (tnsParams != null) {
      tnsParams.getNLPAllElements();
    }

    // SQL and lost-connection errors are swallowed, so any entries added before the failure are
    // still saved below.
    if (session != null && tnsParams != null)
      try {
        String[][] sTargets = session.executeQuery("select LOWER(name),replace(tnsaddr,' ','') from SMP_VDN_TARGET_LIST where typeid in (select id from SMP_VDN_TARGET_TYPE_DEFN where name in ('oracle_sysman_database','oracle_sysman_ops','oracle_sysman_opsinst'))");
        nTargets = sTargets.length;

        for (int j = 0; j < nTargets; j++) {
          String sDbName = sTargets[j][0];

          // Qualifies only names without a dot, e.g. "orcl" with domain "world" becomes
          // "orcl.world", while "orcl.us" is kept as is.
          if ((defaultDomain != null) && (defaultDomain.length() > 0) && (sDbName.indexOf('.') == -1))
          {
            sDbName = sDbName + "." + defaultDomain;
          }

          try
          {
            // Each entry takes the form "(name=address)", with spaces already removed from the
            // address by the query; entries the parser rejects are skipped silently.
            String str = "(" + sDbName + "=" + sTargets[j][1] + ")";

            tnsParams.addNLPListElement(str);
          }
          catch (OracleNVParserException ignore)
          {
          }
        }
      } catch (VdbSQLException e) {
      } catch (VdbLostConnectionException e) {
      }
    if (tnsParams == null)
    {
      VxxtTRACE.out("No tnsnames.ora parser; nothing written.");
      return;
    }
    long nCounter;
    File fTmp;
    // Creates the network directory in case it is missing, so the backup and the save have
    // somewhere to write.
    new File(tnsDir).mkdirs();
    tnsNamesFile = new File(path);
    fTmp = null;
    String Message = mb.getMessage("3007", false, new Object[]{tnsNamesFile.getAbsolutePath()});
    if (tnsNamesFile.exists()) {
      NumberFormat formatter = new DecimalFormat("000");
      // Looks for the first unused backup name from tnsnames.000 to tnsnames.999.
      for (nCounter = 0L; nCounter <= 999L; nCounter += 1L) {
        String newTNSFile = tnsDir + "tnsnames." + formatter.format(nCounter);
        fTmp = new File(newTNSFile);
        if (!fTmp.exists())
        {
          break;
        }
      }

      // If all 1000 names are taken, the loop ends on tnsnames.999, which exists, so the method
      // stops without saving.
      if (fTmp.exists())
      {
        VxxtTRACE.out("Can't rename old tnsnames.ora!");
        return;
      }

      // Moves the old file out of the target path and switches the alert text to the message that
      // names the backup file.
      tnsNamesFile.renameTo(fTmp);
      Message = mb.getMessage("3010", false, new Object[]{fTmp.getAbsolutePath()});
    }

    // The information alert is shown before saving, so it appears even if the save then fails.
    AppAlert info = new AppAlert(m_Container.getFrame(), 2, 1);
    info.setMessage(Message);
    info.setDefaultButton(1);
    info.runAlert();
    try {
      // Save failures are only printed to standard output; the user is not alerted.
      tnsParams.saveNLParams();
    } catch (FileNotFoundException e) {
      System.out.println("File Not Found Exception: " + e);
    }
    catch (IOException e) {
      System.out.println("IO Exception: " + e);
    }

  }

  public static void main(String[] args)
  {
    VtcWriteTnsNames p = new VtcWriteTnsNames();
    p.generateTNSFile(null);
  }
}
