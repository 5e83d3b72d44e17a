package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

/**
 * This class brings up the exchange partition dialog
 */
public class VtosPartitionExchangeDlg extends BufferedDialog implements ActionListener, ItemListener, WindowListener
{

private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

// private class member variables

/**
* The parent frame, also used by the alerts
* @associates BufferedFrame
*/
private BufferedFrame m_frame;

/**
* The vdb session object
* @associates VdbIDLSession
*/
private VdbIDLSession m_sess;

/**
* The complete (qualified) name of the partition
* @associates <{java.lang.String}>
*/
private String m_qualifiedName;

/**
* The applet
* @associates VtoApp
*/
private VtoApp m_vtoApp;

/**
* The choice control showing a list of all available schemas
*/
private LWChoice m_schemaChoice;

/**
* The choice control showing a list of tables in the schema above, which are not partitioned
* @associates <{oracle.ewt.lwAWT.LWChoice}>
*/
private LWChoice m_tableNameChoice;

/**
* Checkbox to include (or not) indexes during table exchange
* @associates <{oracle.ewt.lwAWT.LWCheckbox}>
*/
private LWCheckbox m_includeIndexesChkBx;

/**
* Checkbox to perform (or not) validation during table exchange
* @associates <{oracle.ewt.lwAWT.LWCheckbox}>
*/
private LWCheckbox m_withoutValidationChkBx;

/**
* The grid bag layout object
*/
private GridBagLayout gridbag;

/**
* Grid bag constraints object
*/
private GridBagConstraints c;
/**
* The boolean indicating whether to include indexes or not
* @associates <{java.lang.boolean}>
*/
private boolean m_bIncludeIndexes = false;

/**
* The boolean indicating whether to perform valiation or not
* @associates <{java.lang.boolean}>
*/
private boolean m_bWithoutValidation = false;

/**
* The name of the select schema
* @associates <{java.lang.String}>
*/
private String m_schema = "";

/**
* The name of the selected table from the list
* @associates <{java.lang.String}>
*/
private String m_tableName = "";

/**
* Database Object
*/
private VbosTable obj = null;

/**
* ok button
* @associates <{oracle.ewt.lwAWT.LWButton}>
*/
private LWButton m_okButton;

/**
* cancel button
* @associates <{oracle.ewt.lwAWT.LWButton}>
*/
private LWButton m_cancelButton;


  /**
   * Constructs the exchange partition dialog
   * @param bufferedframe struct - an object representing the parent window
   * @param vbostable struct - - an object representing the VBO table 
   * @param s string - the qualified partition name
   */
  public VtosPartitionExchangeDlg(BufferedFrame bufferedframe, VbosTable vbostable, String s)
  {
      // The title adds the text after the last dot of the qualified name; a name without a dot
      // gives the whole string, because lastIndexOf returns -1.
      super(bufferedframe, m_msgBundle.getMessage("3131", false) + s.substring(s.lastIndexOf(".") + 1), true);
      m_frame = bufferedframe;
      m_qualifiedName = s;
      obj = vbostable;
      createDlg();
  }

  /**
   * Constructs the exchange partition dialog
   * @param bufferedframe struct - an object representing the parent window
   * @param vdbidlsession struct - vdb session object
   * @param s string - the qualified partition name
   * @param vtoapp struct - the applet object
   */
  public VtosPartitionExchangeDlg(BufferedFrame bufferedframe, VdbIDLSession vdbidlsession, String s, VtoApp vtoapp)
  {
      // Without a session, the dialog later cannot run the exchange and shows an error instead.
      super(bufferedframe, m_msgBundle.getMessage("3131", false) + s.substring(s.lastIndexOf(".") + 1), true);
      m_frame = bufferedframe;
      m_sess = vdbidlsession;
      m_qualifiedName = s;
      m_vtoApp = vtoapp;
      createDlg();
  }

    /**
     * Action handler
     * @param actionevent struct - action event
     */
    public void actionPerformed(ActionEvent actionevent)
    {
        if(actionevent.getSource() == m_okButton)
          onOk();
        else
        if(actionevent.getSource() == m_cancelButton)
          onCancel();
    }

    /**
     * Procedure which add a component with a given set of constraints to the given  grid bag layout container
     * @param container struct - grid bag layout container
     * @param component struct - an object representing the component to add
     * @param i int - an integer representing anchor
     * @param j int - an integer representing fill
     * @param k int - an integer representing gridheight
     * @param l int - an integer representing gridwidth
     * @param i1 int - an integer representing gridx
     * @param j1 int - an integer representing gridy
     * @param insets struct - insets
     * @param k1 int - an integer representing ipadx
     * @param l1 int - an integer representing ipady
     * @param d double - a double representing weightx
     * @param d1 double - a double representing weighty
     */
    private void addComponent(Container container, Component component, int i, int j, int k, int l, int i1, int j1, Insets insets, int k1, int l1, double d, double d1)
    {
        c.anchor = i;
        c.fill = j;
        c.gridheight = k;
        c.gridwidth = l;
        c.gridx = i1;
        c.gridy = j1;
        c.insets = insets;
        c.ipadx = k1;
        c.ipady = l1;
        c.weightx = d;
        c.weighty = d1;
        gridbag.setConstraints(component, c);
        container.add(component);
        return;
    }

    /**
     * Procedure which creates the panel containing all the controls of the dialog
     */
    private void createDlg()
    {
        setSize(600, 400);
    // add dlg contents
        setLayout(new BorderLayout());
        addWindowListener(this);

        Container container = new EwtContainer();
        add(container, "North");
        gridbag = new GridBagLayout();
        c = new GridBagConstraints();
        container.setLayout(gridbag);

        // A gridwidth of 0 (REMAINDER) ends the row, so each label sits on its own line.
        addComponent(container, new LWLabel(m_msgBundle.getMessage("3757", false)), 11, 2, 1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        addComponent(container, new LWLabel(m_msgBundle.getMessage("3758", false)), 11, 2, 1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        addComponent(container, new LWLabel(m_msgBundle.getMessage("3759", false)), 11, 2, 1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        addComponent(container, new LWLabel(m_msgBundle.getMessage("3760", false)), 11, 2, 1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);

        EwtContainer ewtcontainer = new EwtContainer();
        ewtcontainer.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3134", false)));
        // The same GridBagLayout serves several containers; constraints are set per component, so
        // this sharing works.
        ewtcontainer.setLayout(gridbag);
        addComponent(container, ewtcontainer, 11, 2, 1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);

        String s = m_msgBundle.getMessage("3018", false);
        LWLabel lwlabel = new LWLabel(s);
        addComponent(ewtcontainer, lwlabel, 10, 1, 1, 1, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0.0D, 0.0D);

        m_schemaChoice = new LWChoice();
        m_schemaChoice.addItemListener(this);
        addComponent(ewtcontainer, m_schemaChoice, 10, 1, 1, 0, -1, -1, new Insets(7, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        lwlabel.setLabelFor(m_schemaChoice);
        s = m_msgBundle.getMessage("3079", false);
        LWLabel lwlabel1 = new LWLabel(s);
        addComponent(ewtcontainer, lwlabel1, 10, 1, 1, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);
        m_tableNameChoice = new LWChoice();
        addComponent(ewtcontainer, m_tableNameChoice, 10, 1, 1, 0, -1, -1, new Insets(7, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        lwlabel1.setLabelFor(m_tableNameChoice);

        ewtcontainer = new EwtContainer();
        ewtcontainer.setLayout(gridbag);
        m_includeIndexesChkBx = new LWCheckbox(m_msgBundle.getMessage("3762", false));
        m_includeIndexesChkBx.setState(false);
        addComponent(ewtcontainer, m_includeIndexesChkBx, 18, 0, 1, 0, -1, -1, new Insets(7, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        m_withoutValidationChkBx = new LWCheckbox(m_msgBundle.getMessage("3761", false));
        m_withoutValidationChkBx.setState(false);
        addComponent(ewtcontainer, m_withoutValidationChkBx, 18, 0, 1, 0, -1, -1, new Insets(0, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        addComponent(container, ewtcontainer, 18, 0, 1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);

        Container container1 = new VtxButtonPanel();
        m_okButton = new LWButton(m_msgBundle.getMessage("3095", false));
        m_okButton.addActionListener(this);
        container1.add(m_okButton);
        m_cancelButton = new LWButton(m_msgBundle.getMessage("3096", false));
        m_cancelButton.addActionListener(this);
        container1.add(m_cancelButton);
        HelpButton helpbutton = new HelpButton();
        // The help book and topic are set on the dialog, and the help button uses them.
        setHelpBook("master");
        setHelpTopic("VtosPartitionExchangeDlg");
        container1.add(helpbutton);
        add(container1, "South");

        // Centring happens before the queries run, so a query failure still leaves the dialog
        // positioned.
        WindowUtils.centerWindow(this, m_frame);

        try
        {
        Object resultsObj = null;
        VdbStringResultSet res = null;
        
        // Schemas are read through the session if there is one, otherwise through the table
        // object; with neither, no schemas or tables are loaded.
        if (m_sess != null)
        {
            res = new VdbStringResultSet(m_sess.executeQuery("SELECT username FROM sys.dba_users ORDER BY username"));
        }
        else
        {
            if(obj == null)
                return;
            res = new VdbStringResultSet(((VboDBObject)obj).executeQuery("SELECT username FROM sys.dba_users ORDER BY username"));
        }
        int numRows = res.getNumRows();
        
        for (int i=0; i<numRows; i++)
        {
            m_schemaChoice.addItem(res.getItem(i,0));
        }
    
        }
            catch (VdbLostConnectionException e) {
        }
        catch (VdbSQLException e) {
        }

    
        // Selecting an item does not fire itemStateChanged, so the table list is filled by hand
        // here.
        if (m_schemaChoice.getItemCount() > 0)
        {
            m_schemaChoice.select(0);
            fillTableChoice();
        }
    }

    /**
     * Makes sure the table choice reflects the current selection of the schema choice.
     */
    private void fillTableChoice()
    {
        try
        {

        if (m_sess != null || obj != null)
        {
            
                String sSchema = m_schemaChoice.getSelectedItem();
                if(sSchema == null)
                    sSchema = "";
    
                // With no schema selected, the table list keeps its old contents.
                if (!sSchema.equals(""))
                {
                    // single quotes in the schema name are doubled for the SQL literal
                    String sql = "SELECT table_name FROM sys.dba_tables WHERE owner LIKE '" + sSchema.replace("'", "''") + "' " +
                                 "AND partitioned = 'NO' " +
                                 "ORDER BY table_name";
                    Object resultsObj = null;
                    VdbStringResultSet res = null;
                    
                    if (m_sess != null)
                    {
                        res = new VdbStringResultSet(m_sess.executeQuery(sql));
                    }
                    else
                    {
                        if(obj == null)
                            return;
                        res = new VdbStringResultSet(((VboDBObject)obj).executeQuery(sql));
                    }        
                    // The old tables are cleared only after the query succeeds, so a failed query
                    // leaves the previous list.
                    m_tableNameChoice.removeAll();
                    int numRows = res.getNumRows();
                    
    
                    for (int i=0; i<numRows; i++)
                    {
                        m_tableNameChoice.addItem(res.getItem(i,0));
                    }
                }
            }
        }

            catch (VdbLostConnectionException e) {
        }
        catch (VdbSQLException e) {
        }

        // If the query fails, whatever was listed before stays selected.
        if (m_tableNameChoice.getItemCount() > 0)
        {
            m_tableNameChoice.select(0);
        }
    }

    /**
     * Event handler for item event
     * @param e struct - Item state changed event
     */
    public void itemStateChanged(ItemEvent e)
    {

        if (e.getSource() == m_schemaChoice)
        {

            fillTableChoice();
        }
    }

    /**
     * Closes and destroys the dialog
     */
    private void onCancel()
    {
        dispose();
    }

    /**
     * Exchanges the partition with the selected table
     */
    private void onOk()
    {
        m_schema = m_schemaChoice.getSelectedItem();
        if (m_schema == null) m_schema = "";
        m_tableName = m_tableNameChoice.getSelectedItem();
        if (m_tableName == null) m_tableName = "";

        m_bIncludeIndexes = m_includeIndexesChkBx.getState();
        m_bWithoutValidation = m_withoutValidationChkBx.getState();

        // Both a schema and a table must be chosen, or a warning is shown and the dialog stays
        // open.
        if (m_schema.equals("") || m_tableName.equals(""))
        {
            AppAlert appAlert = new AppAlert(m_frame, 0, 4);
            appAlert.setMessage(m_msgBundle.getMessage("2004", false));
            appAlert.runAlert();
            VtxWindowsUtil.setCursor(0, m_frame);
            return;
        }

        // The qualified name is expected as schema.table.partition; with fewer than two dots
        // substring throws. Example: "S.T.P" becomes "S"."T" EXCHANGE PARTITION "P".
        String qualifiedTable = "\"" + m_qualifiedName.substring(0, m_qualifiedName.indexOf("."))+ "\"";
        qualifiedTable += ".";
        qualifiedTable += "\"" + m_qualifiedName.substring(m_qualifiedName.indexOf(".")+1, m_qualifiedName.lastIndexOf(".")) + "\"";
        qualifiedTable += " EXCHANGE PARTITION ";
        qualifiedTable += "\"" + m_qualifiedName.substring(m_qualifiedName.lastIndexOf(".")+1) + "\"";
        qualifiedTable += " WITH TABLE " ;
        // Names are double-quoted, so case is kept exactly as listed; a name containing a double
        // quote would break the statement.
        qualifiedTable += "\"" + m_schema + "\"";
        qualifiedTable += ".";
        qualifiedTable += "\"" + m_tableName + "\"";

        String sql = "ALTER TABLE " + qualifiedTable;

        if(m_bIncludeIndexes)
            sql += " INCLUDING INDEXES";
        else
            sql += " EXCLUDING INDEXES";

        // The checkbox means "without validation", so unchecked gives WITH VALIDATION.
        if(!m_bWithoutValidation)
            sql += " WITH VALIDATION";
        else
            sql += " WITHOUT VALIDATION";

        UserException ev = null;
        String msg = "";

        if (m_sess != null) {
            try {
                m_sess.executeDML(sql);
                // The event is raised on a newly made empty partition object, not on the one that
                // was exchanged.
                m_vtoApp.getVtoEventAdapter().objectModified(new VtoAdminObjectEvent(new VtosOneTablePartition(), VtoAdminObjectEvent.OBJECT_MODIFIED));
            }
            catch (VdbSQLException e) {
                VxxtTRACE.out(e.reason, 15);
                ev = e;
                msg = e.reason;
                VxxtTRACE.stackTrace(e);
            }
            catch (VdbLostConnectionException e) {
                VxxtTRACE.out(e.reason, 15);
                ev = e;
                msg = e.reason;
                VxxtTRACE.stackTrace(e);
            }
        } else {
            // Without a session the statement is never run, and the message turns the outcome into
            // an error alert.
            msg = (new MessageBundle("Vttg")).getMessage("3013", false);
        }

        // On error the dialog stays open so the user can change the choice and try again.
        if (!msg.equals("") || ev != null) {
            ExceptionAlert alert = new ExceptionAlert(m_frame, ev, msg, 0, 1);
            alert.runAlert();
            return;
        }
        else
            dispose();

    }

    /**
     * Shows or hides the dialog, focusing the OK button when shown
     * @param flag boolean - whether to show the dialog or not
     */
    public void setVisible(boolean flag)
    {
        // Focus is requested before the base class shows the dialog.
        if (flag)
            m_okButton.requestFocus();

        super.setVisible(flag);
    }

    /**
     * Stub method for windowActivated event
     * @param windowevent struct - window event
     */
    public void windowActivated(WindowEvent windowevent)
    {
    }

    /**
     * Stub method for windowClosed event
     * @param windowevent struct - window event
     */
    public void windowClosed(WindowEvent windowevent)
    {
    }

    /**
     * Disposes the dialog on windowClosing event
     * @param windowevent struct - window event
     */
    public void windowClosing(WindowEvent windowevent)
    {
        dispose();
    }

    /**
     * Stub method for windowDeactivated event
     * @param windowevent struct - window event
     */
    public void windowDeactivated(WindowEvent windowevent)
    {
    }

    /**
     * Stub method for windowDeiconified event
     * @param windowevent struct - window event
     */
    public void windowDeiconified(WindowEvent windowevent)
    {
    }

    /**
     * Stub method for windowIconified event
     * @param windowevent struct - window event
     */
    public void windowIconified(WindowEvent windowevent)
    {
    }

    /**
     * Stub method for windowOpened event
     * @param windowevent struct - window event
     */
    public void windowOpened(WindowEvent windowevent)
    {
    }
}
