package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRMObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.PropagationMode;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroupHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This page is the General Page for the snapshot group Property
 * dialog. The page includes propagation  Mode and the remark
 * string.
 *********************************************************/
public class VtolSnapGrpGenPage extends VtolRMPropertyPage
    implements ItemListener, KeyListener
{

    private LWLabel _gnameLabel;
    private LWLabel _linkLabel;
    private LWLabel _remarkLabel;
    private VtxQuotedTextField _gnameField;
    private LWChoice m_linkChoice;
    private LWTextArea _remarkArea;
    private EwtContainer _propPanel ;
    private LWCheckboxGroup _checkBoxGroup;
    private LWCheckbox _syncCB;
    private LWCheckbox _aSyncCB;
    private VbolSnapshotGroup obj;

    private static MessageBundle msgBundle = new MessageBundle("Vtol");
    private static MessageBundle msgBundle2   = new MessageBundle("Vtl");

    /**
     * Creates the page for the supplied object.
     *
     * @param obj Corresponding persistent object with property data for this page
     */
    public VtolSnapGrpGenPage(VbolSnapshotGroup obj) {
        // The page is built with the object passed here; setObject can replace it later.
        super(msgBundle.getMessage("9001",false), obj);
        this.obj = obj;

    }

    /**
     * Loads the object's properties into the page's controls
     * (when first shown).
     */
    protected void initializePage()
    {
        // Any failure below is reported and the page is left with whatever was loaded so far; help
        // properties are set in every case.
        try
        {
            // Initialization required to run
            obj.init(1);
            // The init levels 1 and 4 must both be loaded before the getters below are used;
            // missing levels surface as VboInsufficientInitException.
            obj.init(4);

            // In create mode the fields stay empty for the user to fill in.
            if (!(obj.isCreating()))
            {
                // not create mode, load up the fields

                _gnameField.setText(((VbolRMObject)obj).getObjectName());
                _gnameField.setEditable(false);
                // The current link to the master goes first so it shows as the selected entry,
                // followed by the public links.
                m_linkChoice.removeAll();
                String dblink    = obj.getLinkToMaster();
                m_linkChoice.addItem(dblink);
                String[] dblinks = obj.getPublicDBLinks();
                // A public link equal to the current one is skipped so the list holds no
                // duplicate; a null dblinks array would throw here.
                for(int i=0; i < dblinks.length; i++)
                {
                    //Check that the default option doesnt repeat in dblinks
                    if(dblinks[i].equals(dblink) == false)
                    {
                        m_linkChoice.addItem(dblinks[i]);
                    }
                }
                // Only ASYNCHRONOUS checks the async box; any other mode shows synchronous.
                _aSyncCB.setState(obj.getPropagationMode() ==
                    PropagationMode.ASYNCHRONOUS);
                _syncCB.setState(!_aSyncCB.getState());
                _remarkArea.setText(((VbolRepGroup)obj).getSchemaComment());


            }
        }
        catch (VboInitFailureException initFailure)
        {
            VxxtTRACE.out("Exception: VtolSnapGrpGenPage.initializePage: " +
                initFailure.getMessage());
            // An init failure is only traced, not shown to the user.
            initFailure.printStackTrace();
        }

        catch (VboInsufficientInitException insufficientInit)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                msgBundle.getMessage("2003", false));
        }

        catch (VdbSQLException sqlException)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                sqlException.reason, sqlException.sqlStmt);
        }

        catch(VdbLostConnectionException lostConnection)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                lostConnection.reason);
        }

        // set dialog help properties
        setHelpBook("master");
        setHelpTopic("VtolSnapGrpGenPage");
    }


    /**
     * Receives item events from the propagation mode checkboxes and the
     * link choice, and updates the underlying object accordingly.
     * @param checkboxEvent The item event that caused the update
     */
    public void itemStateChanged (ItemEvent checkboxEvent)
    {
        // Both radio boxes fire events when the selection moves, so onPropagationMode may run
        // twice for one click; it reads the async state and sets the same value each time.
        if(checkboxEvent.getSource() == _aSyncCB || checkboxEvent.getSource() == _syncCB)
            onPropagationMode();
        else if(checkboxEvent.getSource() == m_linkChoice)
            onLinkChange();
    }   // itemStateChanged()

    /**
     * Not implemented (will be invoked when the client has hit a key)
     *
     * @param e KeyEvent from calling widget
     */
    public void keyPressed(KeyEvent e) { }

    /**
     * This method receives all Key Release events.
     *
     * @param keyEvent The key event that caused the update
     */
    public void keyReleased(KeyEvent keyEvent)
    {
        // Every key release in the remark area, including navigation keys, writes the text back
        // and marks the page modified.
        if (keyEvent.getComponent() == _remarkArea)
            // change of remark text
            onRemarkChange();
    }   //keyreleased

    /**
     * Not implemented (will be invoked when the client has typed a key)
     *
     * @param e KeyEvent from calling widget
     */
    public void keyTyped(KeyEvent e) { }   // keyTyped

    /**
     * Creates the page's controls and lays them out.
     */
    protected void onCreatePage()
    {
        // create controls for each field
        _gnameLabel = new LWLabel( msgBundle.getMessage("3501", false) + ":", 1);
        _remarkLabel = new LWLabel( msgBundle.getMessage("8610", false), 1);
        _linkLabel = new LWLabel( msgBundle.getMessage("8611", false), 1);
        _propPanel = new EwtContainer();

        _gnameField = new VtxQuotedTextField();
        m_linkChoice = new LWChoice();
        _remarkArea = new LWTextArea();
        // Word wrapping keeps long remarks inside the scroll box width.
        _remarkArea.setTextWrapper(WordWrapper.getTextWrapper());
        _checkBoxGroup = new LWCheckboxGroup();
        // Both propagation boxes start unchecked; initializePage sets one for an existing group.
        _aSyncCB = new LWCheckbox( msgBundle.getMessage("6017", false),false, _checkBoxGroup);
        _syncCB = new LWCheckbox( msgBundle.getMessage("6018", false), false, _checkBoxGroup);

        _aSyncCB.addItemListener(this);
        _syncCB.addItemListener(this);
        m_linkChoice.addItemListener(this);

        _remarkArea.addKeyListener(this);
        setLayout(new GridBagLayout());
        _propPanel.setLayout(new GridBagLayout());

        // add radio button
        _addComponent(_propPanel, _aSyncCB, GridBagConstraints.CENTER, 0,1,1,0,0,
                      new Insets(5,5,5,5),0,0, 1.0, 0.0);

        _addComponent(_propPanel, _syncCB, GridBagConstraints.CENTER, 0,1,1,1,0,
                      new Insets(5,5,5,5),0,0, 1.0, 0.0);
        // final touches
        BorderPainter _propBorderPainter = UIManager.createGroupBoxPainter(
            msgBundle.getMessage("4080", false));
        _propPanel.setBorderPainter(_propBorderPainter);

        _gnameLabel.setLabelFor(_gnameField);
        // add gname
        _addComponent(this, _gnameLabel, GridBagConstraints.WEST, 0, 1, 1, 0, 0,
                      new Insets(5,5,5,5), 0,0, 0.0, 0.0);
        // The name field spans two columns so it lines up with the link choice below.
        _addComponent(this, _gnameField, GridBagConstraints.NORTH, 2, 1, 2, 1, 0,
                      new Insets(5,5,5,5), 0,0, 1.0, 0.0);

        _linkLabel.setLabelFor(m_linkChoice);
        _addComponent(this, _linkLabel, GridBagConstraints.WEST, 0, 1, 1, 0, 1,
                      new Insets(5,5,5,5), 0,0, 0.0, 0.0);
        _addComponent(this, m_linkChoice, GridBagConstraints.NORTH, 2, 1, 2, 1, 1,
                      new Insets(5,5,2,5), 0,0, 1.0, 0.0);
        // add propagation mode
        _addComponent(this, _propPanel, GridBagConstraints.NORTH, 1, 2, 3, 0, 3,
                      new Insets(5,5,5,5), 0,0, 1.0, 0.0);

        _remarkLabel.setLabelFor(_remarkArea);
        // add remark
        _addComponent(this, _remarkLabel, GridBagConstraints.NORTH, 2, 1, 3, 0, 5,
                      new Insets(5,5,0,5), 0,0, 1.0, 0.0);
        // The remark box takes 0.7 of the vertical slack, so it grows when the page is resized.
        _addComponent(this, new ScrollBox(_remarkArea,0,0), GridBagConstraints.NORTH, 2, 3, 5, 0, 6,
                      new Insets(2,5,5,5), 0,0, 1.0, 0.7);
    }   // onCreatePage()


    private void onLinkChange()
    {
        try
        {
            String link = m_linkChoice.getSelectedItem();
            // Changes go straight into the object; setModified marks the page so the update gets
            // saved.
            obj.setLinkToMaster(link);
            // something changed, set flag so that updates will be saved
            setModified(true, true);
        }
        catch (VboInsufficientInitException insufficientInit)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                 msgBundle.getMessage("2003", false));
        }
    }
    /**
     * Handles the propagation mode change
     */
    private void onPropagationMode()
    {

        try
        {
            if(_aSyncCB.getState())
                obj.setPropagationMode(PropagationMode.ASYNCHRONOUS);
            else
                obj.setPropagationMode(PropagationMode.SYNCHRONOUS);
            // something changed, set flag so that updates will be saved
            setModified(true, true);
        }
        catch (VboInsufficientInitException insufficientInit)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                 msgBundle.getMessage("2003", false));
        }
    }

    /**
     * Handles the remark string change
     */
    private void onRemarkChange()
    {
        try
        {
            ((VbolRepGroup) obj).setSchemaComment( checkForNull(_remarkArea.getText()) );
            // something changed, set flag so that updates will be saved
            setModified(true, true);
        }
        catch (VboInsufficientInitException insufficientInit)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                 msgBundle.getMessage("2003", false));
        }
    }

    /**
     * This method allows the associated object to be set after the page has actually been created.
     * In other words, this allows the initial page creation to be done independently of the object
     * to which the page applies.
     *
     * @see VtolRMPropertyPage.setObject
     */
    public void setObject(VboObject obj)
    {
        // The base class must receive the generic object first; the field here keeps the narrowed
        // snapshot-group view used by the handlers.
        super.setObject(obj); // call the base class method first
        // narrow the object to a VbolSnapshotGroup
        this.obj = VbolSnapshotGroupHelper.narrow(obj);
    }   // setObject()


}   // VtolSnapGrpGenPage()
