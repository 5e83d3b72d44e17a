/*
 * Collects the replication administrator and propagator account names and passwords for a setup
 * wizard, for either master or snapshot setup as reported by the backend object's operation type.
 * onCreatePage builds the fields and registers this page as their item and key listener, and
 * onSetActive loads the stored accounts into them. Checkbox and key events then keep the
 * propagator fields in step with the administrator fields and decide whether the wizard may
 * advance. When the page is validated, the entered accounts are written back, and each site is
 * checked for existing administrator schemas, propagators and public links, raising password
 * dialogs where the entered credentials fail to connect; snapshot setup also assigns receiver
 * accounts. The site array is fetched once, changed in place by the check methods, then stored
 * back with setSites.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page is its own listener for the propagator checkbox and the four text fields; onCreatePage
 * registers it on each of them.
 */
public class VtolSUDefaultUserPage extends VtolSUBasePage implements ItemListener,  KeyListener
    {
    /**
     * Length cap for generated receiver names; createUniqueUser cuts both the base name and each
     * suffixed candidate to fit it.
     */
    private static final int MAX_NAME_LEN = 30;

   	private ImageBundle                 m_imgBundle;
    /**
     * Holds the master and snapshot image panels as CardLayout cards named "MASTERS" and
     * "SNAPSHOTS"; layoutComponents shows "MASTERS".
     */
    private EwtContainer _iconPanel;
    private EwtContainer _masterImagePanel;
    private EwtContainer _snapshotImagePanel;
    private EwtContainer _controlPanel;
    private EwtContainer _adminPanel;
    private EwtContainer _propagatorPanel;
    private MultiLineLabel _label;
    private VtxQuotedTextField _adminName;
    private LWPasswordField _adminPassword;
    private VtxQuotedTextField _propName;
    private LWPasswordField _propPassword;
    /**
     * Checked means the propagator gets its own editable account; unchecked means onPropCB and
     * updatePropPanel copy the administrator name and password into the disabled propagator
     * fields.
     */
    private LWCheckbox    _propCB;
    private LWLabel       _propNameLabel;
    private LWLabel       _propPasswordLabel;
    /**
     * Progress line written through showStatus during validation; the two-space text is used both
     * as its initial value and to clear it.
     */
    private LWLabel       _statusLabel;
    /**
     * Read from the backend in onSetActive and used to choose master or snapshot getters, setters
     * and checks. Until onSetActive runs it is null, so initializePage would take its snapshot
     * branch.
     */
    private OperationType m_type;
	private VtolSetupWizObj m_vtoObj;

   	/**
   	 * Backend setup object taken from the wizard object in the constructor; every database query
   	 * and account setter on this page goes through it.
   	 */
   	private VbolSetupWizObj m_obj;

   	/**
   	 * Shared by all instances; every label, title and status text here is looked up from it by
   	 * numeric message id.
   	 */
   	private static MessageBundle msgBundle = 
		MessageBundle.getMessageBundle( "Vtol" );
   
    // Construction
    public VtolSUDefaultUserPage( VtolSetupWizObj vtoObj )
        {
        // The title uses message 7044, the same id layoutComponents passes as the page heading.
        super( msgBundle.getMessage( "7044", false ), null );

		m_vtoObj = vtoObj;
   		// Fetched once, so the wizard object must already hold its backend object when the page is
   		// constructed.
   		m_obj = m_vtoObj.getBackendObject();

   		}

    // Checks the public database links of every site
    private void checkLinks(SiteAttributes[] a)
        {

	    // One try covers the whole loop, so an error at any site shows a dialog, skips the
	    // remaining sites and leaves the last status text on screen.
	    try   {

       	    int iSites = a.length;
	        int i;
	        // Reused for each site: the first argument is always an empty string and the second
	        // the site's service name, both substituted into message 7089.
	        Object osites[] = new Object[2];
	        for( i=0; i<iSites; i++ )   {

                osites[0] = "";
                osites[1] = a[i].credentials.service;

                showStatus( msgBundle.getMessage( "7089", false, osites ) );

                // Its return value is not used; a failure reaches this page only as one of the two
                // caught exceptions.
                m_obj.checkPublicLinks(a[i].credentials.service);

	        }   // end for iSites

            showStatus( "  " );

	        }	// end try
	    catch ( VdbSQLException sqe )
		    {
		    VtolUtility.displayError( getAFrame(), sqe.reason, sqe.sqlStmt );
		    }
	    catch ( VdbLostConnectionException lce )
		    {
		    VtolUtility.displayError( getAFrame(), lce.reason );
		    }    

        }

    // Checks if there are
    // O Propagators to check
    private void checkPropagators(SiteAttributes[] a, StatusDialog s)
        {

        // Runs after checkRepAdmins during validation and records per site whether a propagator
        // already exists, prompting for a password where needed.
        int i;
        String strServ;
		Object n[] = new Object[1];
		Object p[] = new Object[2];

        // Unlike checkLinks and checkRepAdmins, the try sits inside the loop, so an error at one
        // site is reported and the loop moves on to the next site.
        int iSites = a.length;
        for( i=0; i<iSites; i++ )
            {

            try
                {

                strServ = a[i].credentials.service;

                // If the database version is at least 8.0, continue
                if( m_obj.compareDBVersion( strServ, "8.0" ) )
                    {

                    // wizardValidatePage always passes null, so on that path these per-site
                    // messages are skipped.
                    if( s != null )
                        {

                        n[0] = strServ;
                        showStatus( msgBundle.getMessage( "7073",
                            false, n ) );

                        }

                    // An empty result means the site has no propagator; otherwise it is the name
                    // of the existing one.
                    String prop = m_obj.doesPropagatorExist( strServ );
                    if( !prop.equals("") )
                        {

                        a[i].bPropagatorExists = true;

                        // Case-sensitive comparison against the mixed-case text of the entered
                        // propagator name.
                        if( prop.equals( _propName.getMixedCaseText() ) )
                            {

                            if( s != null )
                                {

                                p[0] = strServ;
                                p[1] = _propName.getMixedCaseText();
                                showStatus( msgBundle.getMessage(
                                    "7050", false, p ) );

                                }

                            // Any connection error is treated the same as a rejected password, so
                            // both lead to the password dialog.
                            boolean bCC = false;
                            try
                                {

                                bCC = m_obj.canConnect( strServ,
                                    _propName.getMixedCaseText(), _propPassword.getText() );

                                }
                            catch ( VdbSQLException sqe )
                                {
                                bCC = false;
                                }
                            catch ( VdbLostConnectionException lce )
                                {
                                bCC = false;
                                }

                            if( !bCC )
                                {

                                // The site entry is handed to the dialog holding the existing
                                // propagator name and an empty password; the dialog is opened with
                                // mode 2 and blocks until closed.
                                a[i].propagator = prop;
                                a[i].propagatorPassword = "";
                                PasswordDlg dlg = new PasswordDlg(
                                    getAFrame(),
                                    msgBundle.getMessage( "7074",
                                    false ), a[i], 2,
                                    m_obj );

                                dlg.doModal();

                                }   // end !bCC
                            }
                        else
                            {

                            // When the existing propagator differs from the entered name, no
                            // connection is tried: the site keeps the existing name and the dialog
                            // is shown directly.
                            a[i].propagator = prop;
                            a[i].propagatorPassword = "";
                            PasswordDlg dlg = new PasswordDlg(
                                getAFrame(),
                                msgBundle.getMessage( "7074",
                                false ), a[i], 2,
                                m_obj );

                            dlg.doModal();

                            }   // end prop equals
                        }
                    else
                        {

                        // This propagator does not exist in the database.
                        a[i].bPropagatorExists = false;

                        }   // end if ! prop empty

                    }
                else
                    {

                    // Database version is less than 8.0 - no propagators
                    //  here.

                    }   // end if database version

                }	// end try
            catch ( VdbSQLException sqe )
                {
                VtolUtility.displayError( getAFrame(), sqe.reason, sqe.sqlStmt );
                }
	        catch ( VdbLostConnectionException lce )
                {
                VtolUtility.displayError( getAFrame(), lce.reason );
                }    

            }   // end for iSites

        }

    // Checks if there are
    // O Replication Administrators to check
    private void checkRepAdmins( SiteAttributes[] a, StatusDialog s)
        {

	    // One try around the whole loop, so an error at any site ends the administrator checks for
	    // all later sites.
	    try {

       	    int iSites = a.length;
	        int i;
            // Reused for two messages with opposite argument order: 7072 takes name then service,
            // 7050 takes service then name, as in checkPropagators.
            Object ostatus[] = new Object[2];
	        for( i=0; i<iSites; i++ )   {

                String strSN = a[i].credentials.service;

                if( s != null )
                   {

                    ostatus[0] = _adminName.getMixedCaseText();
                    ostatus[1] = strSN;
                    showStatus( msgBundle.getMessage( "7072", false,
                        ostatus ) );
                      
                    }

                // Existence is tested with the mixed-case name, so quoted names keep their case.
                if( m_obj.doesSchemaExist( strSN,
                    _adminName.getMixedCaseText() ) )   {

                    a[i].bRepAdminExists = true;

                    if( s != null ) {

                        ostatus[0] = strSN;
                        ostatus[1] = _adminName.getMixedCaseText();
                        showStatus( msgBundle.getMessage( "7050", false,
                            ostatus ) );

                        }

                    // Stays false on any connection error, which sends the site to the password
                    // dialog just as a wrong password does.
                    boolean bCC = false;
                    try
                       {
                       
                        bCC = m_obj.canConnect(strSN,
                            _adminName.getMixedCaseText(),
                            _adminPassword.getText() );

                       }
                    catch ( VdbSQLException sqe )
		               {
		               bCC = false;
		               }
	                catch ( VdbLostConnectionException lce )
		               {
                       bCC = false;
		               }    
                       
                    if( !bCC )
                        {

                        // PASSWORD INCORRECT

                        PasswordDlg dlg = new PasswordDlg( getAFrame(),
                            msgBundle.getMessage( "7051", false ), a[i],
                            3, m_obj );
                        // The dialog is opened with mode 3 and the site's entry, and blocks until
                        // closed.
                        dlg.doModal(); 
                       
                        // Puts the wait cursor back after the modal dialog because checks continue
                        // for later sites; wizardValidatePage restores the default cursor only
                        // after every check has run.
                        setWaitCursor();

                        }   // end !bCC

                    }
                else    {

                    // Administrator does not exist
                    a[i].bRepAdminExists = false;

                    }   // end if( m_obj.doesSchemaExist()

                    }   // end for iSites

		    }	// end try 
	    catch ( VdbSQLException sqe )
		    {
		    VtolUtility.displayError( getAFrame(), sqe.reason, sqe.sqlStmt );
		    }
	    catch ( VdbLostConnectionException lce )
		    {
		    VtolUtility.displayError( getAFrame(), lce.reason );
		    }    

        }

    // Assigns receiver accounts to the sites when there is a common snapshot master
    private void createReceivers(SiteAttributes[] a,
                                 StatusDialog s)
        {

        int i;

        // A null master means there is no common snapshot master, and then no receiver is assigned
        // to any site.
        SiteAttributes m = m_obj.getSnapshotMaster();
        if( m != null )
            {   // we have a common master

            int iSites = a.length;
            for( i=0; i<iSites; i++ )
                {   // loop over sites

                // Example: repadmin "REPADMIN" and service "ORCL.WORLD" give
                // "REPADMIN_ORCL.WORLD", which createUniqueUser turns into "REPADMIN_ORCL_WORLD".
                String schemaName = a[i].repadmin+"_"+a[i].credentials.service;
                // Sites are handled in array order and each result is stored at once, so
                // inAssignedReceivers sees the names already given to earlier sites and later
                // sites get a suffixed name on a clash.
                String strReceiver = createUniqueUser(a,
                    schemaName, m);
                a[i].receiver = strReceiver;
                // The receiver password is set to the same string as the receiver name.
                a[i].receiverPassword = strReceiver;
                
                }   // end for iSite
            }

        }

    /**
     * Builds a receiver user name from str that is unique among receivers already assigned in a
     * and absent as a schema at the common master m. The name is cut to MAX_NAME_LEN, dots become
     * underscores, and a counter is appended on each clash. For example, "RA_ORCL.WORLD" becomes
     * "RA_ORCL_WORLD", then "RA_ORCL_WORLD1", "RA_ORCL_WORLD2" and so on. The base name is
     * upper-cased before the uniqueness loop, so candidates are compared in upper case.
     */
    private String createUniqueUser(SiteAttributes[] a,
                                    String str,
                                    SiteAttributes m)
        {

        VxxtTRACE.out("createUniqueUser str = " + str );

        String temp = str;
        // Truncation happens before dots become underscores; both keep the length, so the base is
        // at most MAX_NAME_LEN characters.
        if( str.length() > MAX_NAME_LEN )
            temp = str.substring( 0, MAX_NAME_LEN );

        temp = temp.replace('.', '_').toUpperCase();
        VxxtTRACE.out("createUniqueUser temp = " + temp );

        int iteration = 0;
        boolean bUnique;
        // strServ keeps the cut, upper-cased base, and each retry rebuilds from it, so suffixes
        // replace one another instead of piling up.
        String strServ = temp;
        Integer n;
        String suffix;
        String schema;
        // Length of the base, fixed for the whole loop and used to decide whether base plus suffix
        // needs cutting.
        int len = strServ.length();
        int len2;
        do  {

            bUnique = true;

            // Returns false if unique
            bUnique = !inAssignedReceivers( a, temp );
            // The master is queried only when the candidate is not already used by another site,
            // which spares a database call on a local clash.
            if( bUnique )   {
            
                // If this query fails, an error dialog is shown and bUnique keeps its true value,
                // so the loop ends and the current candidate is returned.
                try  {
                        bUnique = !m_obj.doesSchemaExist( m.credentials.service,
                            temp);
                     }
               	catch ( VdbSQLException sqe )
		               {
		               VtolUtility.displayError( getAFrame(),
                           sqe.reason, sqe.sqlStmt );
		               }
	            catch ( VdbLostConnectionException lce )
		               {
		               VtolUtility.displayError( getAFrame(),
                            lce.reason );
		               }    
                }

            if( !bUnique )   {

                // Append a numeric suffix and try again
                suffix = "";
                schema = "";
                temp = strServ;

                // Stops before the counter could overflow and falls back to the unsuffixed base
                // name.
                if( iteration == Integer.MAX_VALUE )
                    return( strServ );

                iteration++;
                n = new Integer(iteration);
                suffix = n.toString();
                len2 = suffix.length();

                if( len2 > (MAX_NAME_LEN - 1) )
                    return ( strServ );

                // Example: a 29-character base with suffix "10" gives 31 > 30, so the base is cut
                // to 28 characters and "10" appended, 30 in all; a 30-character base is cut to 29
                // for suffix "1".
                if( len + len2 > MAX_NAME_LEN )
                    temp = strServ.substring( 0, MAX_NAME_LEN - len2 );
                    
                temp = temp + suffix;

                }

            }   while ( !bUnique );

        temp = temp.toUpperCase();

        return temp;
    
        }   // createUniqueUser

    private void doMasterSetupChecks( StatusDialog s )
        {

        // Shows message 7029 before the checks start; each check then writes its own progress into
        // the same label.
        showStatus( msgBundle.getMessage( "7029", false ) );

        // Called before getSites, so the array read next is taken after the backend has set its
        // site accounts.
        m_obj.setSiteAccounts();
        SiteAttributes[] sites = m_obj.getSites();
        // Administrator and propagator checks write their flags and any dialog results into the
        // same array entries.
        checkRepAdmins(sites, s);
        checkPropagators( sites, s );
        // The updated array is stored back before the link check, whose own errors are caught
        // inside checkLinks.
        m_obj.setSites( sites );
        checkLinks(sites);

        showStatus( "  " );

        }

    private void doSnapshotSetupChecks( StatusDialog s )
        {

        showStatus( msgBundle.getMessage( "7029", false ) );

        // Same order as doMasterSetupChecks, plus receiver assignment once the administrator and
        // propagator checks have run.
        m_obj.setSiteAccounts();
        SiteAttributes[] sites = m_obj.getSites();
        checkRepAdmins(sites, s);
        checkPropagators( sites, s );
        // Reads each site's repadmin field to build its receiver name, so it must follow
        // setSiteAccounts and getSites.
        createReceivers(sites, s);
        m_obj.setSites( sites );

        checkLinks(sites);

        showStatus( "  " );

        }
        
    protected VboObject    getObject()
        {

        return null;

        }
            
    private boolean inAssignedReceivers( SiteAttributes[] a,
                                         String candidate)
        {

        // Exact, case-sensitive match against each site's receiver; sites with a null receiver are
        // skipped, so only names already handed out count.
        boolean bAssigned = false;

        int iSites = a.length;
        int i;
        
        for ( i=0; i<iSites; i++)
            {

            String test = a[i].receiver;

            if ( test != null)
                {
                
                if( test.equals(candidate)) 
                    {   // uh-oh, it is already
                        // in use.

                    bAssigned = true;
                    // The first match settles the answer, so the scan stops there.
                    break;

                    }
                   }   

                }

        return bAssigned;

        }

    protected void initializePage()
        {

        // Unchecked first, so the onPropCB call at the end copies the administrator account into
        // the propagator fields and disables them.
        _propCB.setState( false );

        // Which site are we getting info from?
        if( m_type == OperationType.SETUP_MASTERS )
           {
           Schema master = m_obj.getMasterRepAdmin();
           _adminName.setText(master.name);
           _adminPassword.setText(master.password);
           }
        else
            {
            Schema master = m_obj.getSnapshotRepAdmin();
            _adminName.setText(master.name);
            _adminPassword.setText(master.password);
            }

	    onPropCB();
        }

   	public void itemStateChanged( ItemEvent e )
      	{

       	Object source = e.getSource();
       	// The checkbox is the only component this page registers as an item source here.
       	if( source == _propCB ) 
		    {
            onPropCB();
		    }

      	}

   	public void keyPressed( KeyEvent e )
      	{
      	}

   	public void keyReleased( KeyEvent e )
      	{

      	Object source = e.getComponent();
      	// Administrator edits go through updatePropPanel, which also mirrors them into the
      	// propagator fields while the checkbox is unchecked.
      	if( ( source == _adminName ) || ( source == _adminPassword ) )
         	{
            updatePropPanel();
         	}
      	else if( ( source == _propPassword ) || ( source == _propName ) )
         	{
			// Propagator edits only recompute Next: it is enabled when all four fields are
			// non-empty.
			setCanAdvance( (!_propName.getText().equals("")) &&
                (!_propPassword.getText().equals("")) &&
                (!_adminName.getMixedCaseText().equals("")) &&
                (!_adminPassword.getText().equals("")) );
         	}

      	}
      
   	public void keyTyped( KeyEvent e )
      	{
      	}



    	private void layoutComponents()
		    {

        Object n;
        BorderPainter p;
      
        // All three sub-panels use GridBagLayout; the control panel stacks the prompt, the
        // administrator group, the propagator group and the status label.
        _controlPanel.setLayout( new GridBagLayout() );
        _adminPanel.setLayout( new GridBagLayout() );
        _propagatorPanel.setLayout( new GridBagLayout() );

        _controlPanel.setLayout( new GridBagLayout() );
         _iconPanel.setLayout( new CardLayout() );

      	_iconPanel.add( "MASTERS", _masterImagePanel );
      	_iconPanel.add( "SNAPSHOTS", _snapshotImagePanel );
      	( (CardLayout)_iconPanel.getLayout() ).show( _iconPanel, "MASTERS" );

        // Replication Administrator Account
        n = msgBundle.getMessage( "9004", false );
        // Appends a colon to the label text; the same pattern is repeated for every field label
        // below.
        n = new String(((String)n)+":");

        LWLabel name = new LWLabel( (String)n );
        // Ties the label to its field; each field label below is tied the same way.
        name.setLabelFor( _adminName );
        _addComponent( _adminPanel, name, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
                      0, 0, new Insets( 5, 5, 5 ,5 ),
                      0, 0, 0.0, 0.0 );
        _addComponent( _adminPanel, _adminName, GridBagConstraints.WEST,
                       GridBagConstraints.HORIZONTAL,
                       1, 1, 1,
                       0, new Insets( 5, 5, 5, 5 ),
                       0, 0, 1.0, 0.0 );

        n = msgBundle.getMessage( "7052", false );
        n = new String(((String)n)+":");

        LWLabel pwd = new LWLabel( (String)n );
        pwd.setLabelFor( _adminPassword );
        _addComponent( _adminPanel, pwd, GridBagConstraints.WEST,
                        GridBagConstraints.NONE, 1, 1,
                        0, 1,
                        new Insets( 5, 5, 5, 5 ),
                        0, 0, 0.0, 0.0 );
        _addComponent( _adminPanel, _adminPassword, GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL,
                        1, 1, 1,
                        1, new Insets( 5, 5, 5, 5),
                        0, 0, 1.0, 0.0 );
        
        // Draws the administrator panel as a titled group box using message 7048; the propagator
        // panel gets message 7049 below.
        p = UIManager.createGroupBoxPainter(
            msgBundle.getMessage( "7048", false ) );
        ( (EwtComponent)_adminPanel ).setBorderPainter( p );

        // Propagator
        _addComponent( _propagatorPanel, _propCB,
            GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, 1, 2, 
            0, 0, new Insets( 5, 5, 5, 5 ),
            0, 0, 1.0, 0.0 );

        n = msgBundle.getMessage( "9004", false );
        n = new String(((String)n)+":");

        // Kept as fields, unlike the administrator labels, because onPropCB enables and disables
        // them along with the propagator fields.
        _propNameLabel = new LWLabel( (String)n );
        _propNameLabel.setLabelFor( _propName );
        _addComponent( _propagatorPanel, _propNameLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
                      0, 1, new Insets( 5, 5, 5 ,5 ),
                      0, 0, 0.0, 0.0 );
        _addComponent( _propagatorPanel, _propName, GridBagConstraints.WEST,
                       GridBagConstraints.HORIZONTAL,
                       1, 1, 1,
                       1, new Insets( 5, 5, 5, 5 ),
                       0, 0, 1.0, 0.0 );

        n = msgBundle.getMessage( "7052", false );
        n = new String(((String)n)+":");
        
        _propPasswordLabel = new LWLabel( (String)n );
        _propPasswordLabel.setLabelFor( _propPassword );
        _addComponent( _propagatorPanel, _propPasswordLabel, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.NONE, 1, 1,
                        0, 2,
                        new Insets( 5, 5, 5, 5 ),
                        0, 0, 0.0, 1.0 );
        _addComponent( _propagatorPanel, _propPassword, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.HORIZONTAL,
                        1, 1, 1,
                        2, new Insets( 5, 5, 5, 5),
                        0, 0, 1.0, 1.0 );

        p = UIManager.createGroupBoxPainter(
            msgBundle.getMessage( "7049", false ) );
        ( (EwtComponent)_propagatorPanel ).setBorderPainter( p );

        // Now combine the sub-panels
        _addComponent( _controlPanel, _label, GridBagConstraints.WEST,
                        GridBagConstraints.BOTH, 1, 1,
                            0,
                        0, new Insets( 5, 5, 0, 5 ),
                      0, 0, 1.0, 1.0 );

        _addComponent( _controlPanel, _adminPanel,
                        GridBagConstraints.WEST,
                        GridBagConstraints.BOTH, 2, 1,
                          0, 1,
                          new Insets( 5, 5, 5, 5 ), 0, 0, 1.0, 0.0 );                

        _addComponent( _controlPanel, _propagatorPanel,
                        GridBagConstraints.WEST,
                        GridBagConstraints.BOTH, 2, 1,
                          0, 3,
                          new Insets( 5, 5, 5, 5 ), 0, 0, 1.0, 0.0 );

        _addComponent( _controlPanel, _statusLabel,
                        GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL, 2, 1,
                          0, 5,
                          new Insets( 0, 5, 0, 5 ), 0, 0, 1.0, 0.0 );                

        // --- Customize our layout
        n = msgBundle.getMessage( "7044", false );
        // Places the icon panel, the heading from message 7044 and the assembled control panel
        // into the page's standard layout.
        setStandardLayout( _iconPanel, (String)n, _controlPanel );
      
        }
   
    protected void onCreatePage()
        {

        // Every component is created here rather than in the constructor, and layoutComponents
        // needs all of them to exist before it runs.
        _controlPanel = new EwtContainer();
        _adminPanel = new EwtContainer();
        _propagatorPanel = new EwtContainer();
        _iconPanel = new EwtContainer();

        // Image ids 2044 and 2045 give the master and snapshot pictures for the two icon cards.
        _masterImagePanel = createImagePanel( getImgBundle().getImage( "2044" ) );
        _snapshotImagePanel = createImagePanel( getImgBundle().getImage( "2045" ) );
        
      	// Panel contains the label
      	_label = new MultiLineLabel( msgBundle.getMessage( "7097", false ) );
      	_label.setAlignment( 1 );
      	_label.setTextWrapper( WordWrapper.getTextWrapper() );

      	_adminName = new VtxQuotedTextField();
      	_adminPassword = new LWPasswordField();
      
      	_propName = new VtxQuotedTextField();
      	_propPassword = new LWPasswordField();
      	_propCB = new LWCheckbox( msgBundle.getMessage("7047", false ) );

        // Starts with two spaces, the same blank text showStatus uses to clear it.
        _statusLabel = new LWLabel( "  " );
      
	    // Registered only after all fields exist, so the handlers never see a missing component.
	    _propCB.addItemListener( this );
	    _adminName.addKeyListener( this );
	    _adminPassword.addKeyListener( this );
        _propName.addKeyListener(this);
        _propPassword.addKeyListener(this);

        // do layout manipulation
        layoutComponents();

        }

    private void onPropCB()    {

        // Checking the box enables the propagator fields and labels and leaves their current text
        // in place.
        if( _propCB.getState() ) {
            // Setup User Account for Propagator

            _propName.setEnabled( true );
            _propPassword.setEnabled( true );
            _propPasswordLabel.setEnabled( true );
            _propNameLabel.setEnabled( true );

            }
        else    {
            // Use same User Account for both Master and Propagator

            _propName.setText( _adminName.getMixedCaseText() );
            // Unchecking copies the administrator account and disables the fields, so both roles
            // use one account; Next availability is not recomputed here.
            _propPassword.setText( _adminPassword.getText() );
            _propName.setEnabled( false );
            _propPassword.setEnabled( false );
            _propPasswordLabel.setEnabled( false );
            _propNameLabel.setEnabled( false );

            }
                    
        }
   
    protected void onSetActive()
        {

        // The type is read before anything else because the branches below and validation both
        // depend on it.
        m_type = m_obj.getOperationType();

	    super.onSetActive();

   	    if( m_type == OperationType.SETUP_MASTERS )
         	{
   	    
           Schema master = m_obj.getMasterRepAdmin();
           _adminName.setText( master.name );
           _adminPassword.setText( master.password );
           master = m_obj.getMasterPropagator();
           _propName.setText( master.name );
           _propPassword.setText( master.password );

           _label.setText( msgBundle.getMessage( "7045", false ) );

           // Checked only when the stored propagator differs from the stored administrator in name
           // or password; for example REPADMIN/x for both leaves it unchecked and onPropCB
           // disables the copied fields.
           _propCB.setState( !_adminName.getMixedCaseText().equals(
               _propName.getMixedCaseText() ) ||
               ( !_adminPassword.getText().equals( _propPassword.getText() ) ) );

   		   
           onPropCB();

            }
        else if( m_type == OperationType.SETUP_SNAPSHOTS )
            {

            Schema snap = m_obj.getSnapshotRepAdmin();
            _adminName.setText( snap.name );
            _adminPassword.setText( snap.password );
            snap = m_obj.getSnapshotPropagator();
            _propName.setText( snap.name );
            _propPassword.setText( snap.password );

            _label.setText( msgBundle.getMessage( "7046", false ) );
            
            // Same rule as the master branch; for any other operation type the fields and checkbox
            // keep their previous values.
            _propCB.setState(!_adminName.getMixedCaseText().equals(_propName.getMixedCaseText()) ||
                (!_adminPassword.getText().equals(_propPassword.getText())));
            onPropCB();
            }

      }

    protected void setHelp()
        {

        // Help book and topic used for this page's help.
        setHelpBook( "master" );
        setHelpTopic( "VtolSUDefaultUserPage" );

        }
   
    public void setObject( VboObject o )
        {
        }
        
    private void showStatus( String s )  {

        _statusLabel.setText ( s );
        // Paints the label at once rather than waiting for a later repaint, so each message shows
        // while the checks run.
        _statusLabel.paintImmediate();

        }   // showStatus;

   	private void updatePropPanel()
      	{

        // While the checkbox is unchecked, the propagator fields follow each administrator edit.
        if( !_propCB.getState() )
            {

            _propName.setText(_adminName.getMixedCaseText());
            _propPassword.setText(_adminPassword.getText());

            }
            
      	// Set next button availability
      	setCanAdvance( (!_propName.getMixedCaseText() .equals("")) &&
           (!_propPassword.getText().equals("")) &&
           (!_adminName.getMixedCaseText().equals("")) &&
           (!_adminPassword.getText().equals("")) );
      	}

	private void updateUsers()
	    {

        // Writes the field values back to the backend; for any other operation type nothing is
        // written.
        if( m_type == OperationType.SETUP_MASTERS )
            {

       	    // Names are saved with their mixed-case text and passwords with their plain text.
       	    m_obj.setMasterRepAdmin( _adminName.getMixedCaseText(),
       	        _adminPassword.getText() );
   	        m_obj.setMasterPropagator( _propName.getMixedCaseText(),
   	            _propPassword.getText() );

            }
        else if( m_type == OperationType.SETUP_SNAPSHOTS )
            {

       	    m_obj.setSnapshotRepAdmin( _adminName.getMixedCaseText(),
       	        _adminPassword.getText() );
   	        m_obj.setSnapshotPropagator( _propName.getMixedCaseText(),
   	            _propPassword.getText() );

            }
	    }
   
    public void wizardValidatePage( WizardEvent e )
        {
                
        // save the accounts and check them at the sites when this page is validated
        if( e.getID() == WizardValidateEvent.VALIDATE_PAGE )
            {

            WizardPage page = e.getPage();
            // Ignores validation of other pages that also reach this listener.
            if( page != this )
                return;

            // The wait cursor stays on through the account save and every site check.
            setWaitCursor();

            // Saves the entered accounts before the checks so the backend holds them when
            // setSiteAccounts runs.
            updateUsers();

            // A null status dialog is passed, so only the unconditional messages (7029 and the
            // per-site link message) appear in the status label.
            if( m_type == OperationType.SETUP_MASTERS )   
                doMasterSetupChecks( null );   
            else if( m_type == OperationType.SETUP_SNAPSHOTS ) 
                doSnapshotSetupChecks( null );
   
            // Restored only after the checks and any password dialogs have returned.
            setDefaultCursor();

            } 
        
        }

    }   // end class VtolSUDefaultUserPage
