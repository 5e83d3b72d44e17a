/*
 * Edits the extent, allocation, logging, block-size and segment-management settings of one
 * tablespace model object inside a property sheet. The constructor asks the database for its
 * version and stores the answer in three cascading flags. onCreatePage reads the creating state
 * and builds only the controls those flags allow. initializePage copies model values into the
 * controls, and onSetActive works out again which controls may be edited. The page is its own
 * item, text, focus and component listener, and sends each edit to a private handler that writes
 * the model through a setter. onCreatePage must run before initializePage and onSetActive, because
 * both use the controls it creates.
 */
package oracle.sysman.vto.vtog;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbog.VbogTablespace;
import oracle.sysman.vbo.vbog.VbogTablespaceHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page is the listener for every control it creates, so itemStateChanged, textValueChanged and
 * focusLost find the changed control by comparing the event source with the fields below. Several
 * fields tied to a database version stay null when the matching flag is false, which is why some
 * methods null-check them before use.
 */
public class VtogTablespaceExtentPage extends VtoDBPropertyPage implements FocusListener, ItemListener, TextListener, ComponentListener
{
        /**
         * Supplies every label and the strings of the unit choices. The unit handlers compare a
         * choice's selected item with message "3004" from this bundle, so the choice items and the
         * comparison must come from the same bundle, or every selection maps to unit code 2.
         */
        private static  MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtog");
            /**
             * Holds message "2013", the alert text used for VboInsufficientInitException; each
             * catch block formats it with e.necessaryInit as its only argument.
             */
            private static MessageBundle m_vtoMsgBundle =
                  MessageBundle.getMessageBundle("Vto");


        /**
         * Created only in the version-8.1 branch of onCreatePage, together with the local and
         * dictionary checkboxes and their group; on older databases all of them stay null.
         */
        private LWLabel _extMgmtLabel;
        private LWCheckboxGroup _extMgmtChkGrpBox;
        private LWCheckbox      _localChkbox;
        private LWCheckbox      _dictionaryChkbox;
        /**
         * Card panel whose cards are named by LOCAL and DICTIONARY; the local and dictionary
         * handlers switch between them by name through its CardLayout. Below 8.1 only the
         * DICTIONARY card is added, so that card is the one shown.
         */
        private EwtContainer _controlsPanel;

        /**
         * Radio group on the local card: choosing auto makes the handler store allocation 1, and
         * choosing uniform stores 2. It is built only when b81orNewer is true.
         */
        private LWCheckboxGroup _allocationChkGrpBox;
        private LWCheckbox      _autoAllocationChkbox;
        private LWCheckbox      _uniformAllocationChkbox;
        private LWLabel         _uniformSizeLabel;
        /**
         * Uniform extent size, limited to 0..Integer.MAX_VALUE by its constructor.
         * _onUniformSizeChanged commits it when focus leaves the field, or on each text change in
         * show-SQL mode.
         */
        private VtxValidatedNumberField      _uniformSizeField;
        private LWChoice        _uniformSizeChoice;

        /**
         * Exists only when the page is creating. _onSelectedDefaultCheckBox reads it only under
         * _creating, so a modify never touches the null field.
         */
        private LWCheckbox      _defaultChkbox;
        /**
         * The dictionary-card controls from here to _minExtentSizeUnitChoice are built on every
         * version by onCreatePage, so the read-only, default and initialization paths use them
         * without null checks.
         */
        private LWLabel         _initLabel;
        private VtxValidatedNumberField      _initField;
        private LWChoice        _initUnitChoice;
        private LWLabel         _nextLabel;
        private VtxValidatedNumberField      _nextField;
        private LWChoice        _nextUnitChoice;
        private LWLabel         _incrementByLabel;
        private VtxValidatedNumberField        _incrementByField;
        private LWLabel         _percentLabel;
        private LWLabel         _minNumLabel;
        private VtxValidatedNumberField      _minNumField;
        /**
         * Group box holding the unlimited and value checkboxes. The ticked one decides whether
         * _maxValueField is enabled, and initializeExtentControls ticks unlimited exactly when the
         * model's max extents equal -1.
         */
        private EwtContainer    _maxNumPanel;
        private LWCheckbox      _maxUnlimitedChkbox;
        private LWCheckbox      _maxValueChkbox;
        private VtxValidatedNumberField      _maxValueField;
        private LWLabel         _minExtentSizeLabel;
        private VtxValidatedNumberField      _minExtentSizeField;
        private LWChoice        _minExtentSizeUnitChoice;

        /**
         * Built only when b82orNewer is true; initializePage skips its whole block-size section
         * while this stays null.
         */
        private LWChoice   _blockSizeChoice                = null;

        /**
         * Source of named SQL statements; getAdditionalBlockSizes asks it for
         * "GetBlockCacheSizes".
         */
        private VtogSchemaSQLList _sqlList;

        /**
         * Model that every handler writes to and every initializer reads from. setObject can
         * replace it after construction, and the handlers read this field each time rather than
         * keeping a copy.
         */
        private VbogTablespace _obj;
        /**
         * Stays false until onCreatePage copies isCreating() from the model, so the constructor
         * cannot branch on it. Several enablement rules below combine it with the read-only and
         * isASMMode() checks.
         */
        private boolean _creating = false;
        /**
         * Set from the constructor argument. When true, initializePage handles a create like a
         * modify, both when choosing local management and when deciding whether to show the
         * default-extent placeholders.
         */
        private boolean _createlike = false;
        /**
         * Last allocation type seen while local management was active. -1 means nothing has been
         * recorded yet, and in that case _onSelectedLocalCheckBox falls back to 1.
         */
        private int _prevLocalAllocType = -1;
        /**
         * Card names passed both to _controlsPanel.add and to CardLayout.show; both calls have to
         * use these constants so the names match.
         */
        private static final String LOCAL = "Local";
        private static final String DICTIONARY = "Dictionary";
        /**
         * Version flags filled in by the constructor: b82orNewer implies b81orNewer, which implies
         * b80orNewer. A failed version query leaves a flag false instead of stopping construction.
         */
        private boolean b80orNewer = false;
        private boolean b81orNewer = false;
        private boolean b82orNewer     = false;
        /**
         * Logging radio pair, created only when b80orNewer is true; the two checkboxes stay null
         * otherwise.
         */
        private LWCheckboxGroup     _loggingChkGrpBox;
        private LWCheckbox      _loggingYesChkbox    = null;
        private LWCheckbox      _loggingNoChkbox     = null;
        /**
         * Created on every version by onCreatePage but added to the page only when b80orNewer is
         * true, so handlers can call setEnabled on it without a null check.
         */
        private EwtContainer loggingOptionPanel;

        // Segment space management
        private EwtContainer m_segMgmtPanel;
        /**
         * Created only by addSegmentMgmtPanel, which runs only when b82orNewer is true. Both
         * checkboxes share one group, and manual starts selected.
         */
        private LWCheckbox _autoSegmentMgmtChkBox;
        private LWCheckbox _manualSegmentMgmtChkBox;
        /**
         * The LOCAL card, built only in the version-8.1 branch of onCreatePage.
         * addSegmentMgmtPanel adds its group box into this panel, so that method depends on the
         * branch having run first.
         */
        EwtContainer localPanel;

    /**
     * Stores the model and the create-like flag, then works out the version flags from highest to
     * lowest so that a true higher flag skips the lower queries. Version-query failures are traced
     * and leave the flag false; nothing is thrown to the caller.
     */
    public VtogTablespaceExtentPage(VbogTablespace tablespace, boolean createlike)
    {
        // The page title comes from message "3010" of the Vtog bundle.
        super(m_msgBundle.getMessage("3010", false));

        _obj = tablespace;
        _createlike = createlike;
        _sqlList = new VtogSchemaSQLList();
        try
        {
            // A compareDBVersionTo result of zero or more is read as "at least this version".
            b82orNewer = ((VboDBObject)_obj).compareDBVersionTo("8.2") >= 0;
        }
        catch (VdbLostConnectionException dlcEx)
        {
            VxxtTRACE.out("VtogTablespaceExtentPage.onCreatePage: VdbLostConnectionException : "+dlcEx.reason);
            b82orNewer = false;
        }
        catch (VdbSQLException vdbsqlEx)
        {
            VxxtTRACE.out("VtogTablespaceExtentPage.onCreatePage: VdbSQLException : "+vdbsqlEx.reason);
            b82orNewer = false;
        }
        // Cascade example: a database that compares below 8.2 but not below 8.1 gets b82orNewer
        // false from the first query. The second query then gives b81orNewer true, and b80orNewer
        // is set true below without a third query.
        if (b82orNewer)
        {
            b81orNewer = true;
        }
        else {
            try
            {
                b81orNewer = ((VboDBObject)_obj).compareDBVersionTo("8.1") >= 0;
            }
            catch (VdbSQLException vdbsqlEx)
            {
                VxxtTRACE.out("VtogTablespaceExtentPage.initializePage: VdbSQLException : "+vdbsqlEx.reason);
                b81orNewer = false;
            }
            catch (VdbLostConnectionException dlcEx)
            {
                VxxtTRACE.out("VtogTablespaceExtentPage.initializePage: VdbLostConnectionException : "+dlcEx.reason);
                b81orNewer = false;
            }
         }
        // Same cascade one level down: the 8.0 query is issued only when the 8.1 check came out
        // false.
        if (b81orNewer)
        {
          b80orNewer = true;
        } else {
            try
            {
                b80orNewer = ((VboDBObject)_obj).compareDBVersionTo("8.0") >= 0;
            }
             catch (VdbSQLException vdbsqlEx)
            {
                VxxtTRACE.out("VtogTablespaceExtentPage.initializePage: VdbSQLException : "+vdbsqlEx.reason);
                b80orNewer = false;
            }
             catch (VdbLostConnectionException dlcEx)
            {
                VxxtTRACE.out("VtogTablespaceExtentPage.initializePage: VdbLostConnectionException : "+dlcEx.reason);
                b80orNewer = false;
            }
        }
    }


    /**
     * Adds component to container with a fresh GridBagConstraints built from the arguments. The
     * container must already use a GridBagLayout, or the cast fails. Callers pass -1 for gridx and
     * gridy (GridBagConstraints.RELATIVE), and a gridwidth of 0 (GridBagConstraints.REMAINDER)
     * ends a row, so placement depends on the order of the calls.
     */
    private void _addComponent(Container container,
                      Component component,
                      int anchor,
                      int fill,
                      int gridheight,
                      int gridwidth,
                      int gridx,
                      int gridy,
                      Insets insets,
                      int ipadx,
                      int ipady,
                      double weightx,
                      double weighty)
    {
        GridBagLayout gbl = (GridBagLayout)container.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.gridheight = gridheight;
        gbc.gridwidth = gridwidth;
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.insets = insets;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gbl.setConstraints(component, gbc);
        container.add(component);
    }

        /**
         * Commits the increment-percent text to the model. Trimmed empty text becomes -1, and
         * other text is parsed as an integer. Unparsable text such as "1x" is replaced with the
         * model's current value through setIncrementByField, so the model keeps its old value;
         * with 50 stored, the field shows "50" again.
         */
        private void _onIncrementByChanged()
        {
                try
                {
                String incrementByStr = ((LWTextField)_incrementByField).getText().trim();

                if (incrementByStr.equals(""))
                {
                        _obj.setIncrementPercent(-1);
                }
                else
                {
                        _obj.setIncrementPercent(Integer.valueOf(incrementByStr));
                }
                }
                catch (NumberFormatException nfEx)
        {
            // If reading the model for the restore also fails, the field is cleared after the
            // optional alert, so the unparsable text does not stay on screen.
            VxxtTRACE.out("VtogTablespaceExtentPage._onIncrementByChanged: NumberFormatException: "+nfEx.getMessage());
                    // restore the original value
                    try
                    {
                        setIncrementByField();
                    } catch (VboInsufficientInitException e) {
                        VxxtTRACE.out("VtogTablespaceExtentPage._onIncrementByChanged: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
                        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                        // display the error.
                        if(e.necessaryInit > 0)
                        {
                           Object[] args = new Object[1];
                           args[0] = new Integer(e.necessaryInit);
                           String msg = m_vtoMsgBundle.getMessage("2013", true, args);
                           ExceptionAlert alert = new ExceptionAlert(frame, e, msg, 0, 1);
                           alert.runAlert();
                        }
                        ((LWTextComponent)_incrementByField).setText("");
                    }
                }
                catch (VboInsufficientInitException e)
                {
                        // An alert appears only when necessaryInit is positive; otherwise the
                        // failure is only traced. The other handlers below use the same rule.
                        VxxtTRACE.out("VtogTablespaceExtentPage._onIncrementByChanged: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
                    // Put alert here
                    BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            // display the error.
            if(e.necessaryInit > 0)
            {
               Object[] args = new Object[1];
               args[0] = new Integer(e.necessaryInit);
               String msg = m_vtoMsgBundle.getMessage("2013", true, args);
               ExceptionAlert alert = new ExceptionAlert(frame, e, msg, 0, 1);
               alert.runAlert();
            }
                }
        }

        /**
         * Same commit pattern as _onIncrementByChanged, applied to the initial extent size.
         * Trimmed empty text stores -1, digits are parsed, and unparsable text is overwritten from
         * the model by setInitField.
         */
        private void _onInitChanged()
        {
                try
                {
                String initStr = ((LWTextField)_initField).getText().trim();

                if (initStr.equals(""))
                {
                        _obj.setInitSize(-1);
                }
                else
                {
                        _obj.setInitSize(Integer.valueOf(initStr));
                }
                }
                catch (NumberFormatException nfEx)
        {
            VxxtTRACE.out("VtogTablespaceExtentPage._onInitChanged: NumberFormatException: "+nfEx.getMessage());
                    // restore the original value
                    try
                    {
                        setInitField();
                    } catch (VboInsufficientInitException e) {
                        VxxtTRACE.out("VtogTablespaceExtentPage._onInitChanged: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
                        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                        // display the error.
                        if(e.necessaryInit > 0)
                        {
                           Object[] args = new Object[1];
                           args[0] = new Integer(e.necessaryInit);
                           String msg = m_vtoMsgBundle.getMessage("2013", true, args);
                           ExceptionAlert alert = new ExceptionAlert(frame, e, msg, 0, 1);
                           alert.runAlert();
                        }
                        ((LWTextComponent)_initField).setText("");
                    }
                }
                catch (VboInsufficientInitException e)
                {
                        VxxtTRACE.out("VtogTablespaceExtentPage._onInitChanged: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
                    // Put alert here
                    BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            // display the error.
            if(e.necessaryInit > 0)
            {
               Object[] args = new Object[1];
               args[0] = new Integer(e.necessaryInit);
               String msg = m_vtoMsgBundle.getMessage("2013", true, args);
               ExceptionAlert alert = new ExceptionAlert(frame, e, msg, 0, 1);
               alert.runAlert();
            }
                }
         }

        /**
         * Commits the max-extents text. Empty text is stored as -2, not -1, because -1 is the
         * value _onSelectedMaxUnlimited writes and initializeExtentControls reads back as
         * unlimited. setMaxValueField shows any negative value as blank, so -2 comes back as an
         * empty field with the value checkbox ticked.
         */
        private void _onMaxNumChanged()
    {
                try
                {
                String maxNumStr = ((LWTextField)_maxValueField).getText().trim();

                if (maxNumStr.equals(""))
                {
                        // an empty field is passed on as -2
                        _obj.setMaxExtends(-2);
                }
                else
                {
                        _obj.setMaxExtends(Integer.valueOf(maxNumStr));
                }
                }
                catch (NumberFormatException nfEx)
        {
            VxxtTRACE.out("VtogTablespaceExtentPage._onMaxNumChanged: NumberFormatException: "+nfEx.getMessage());
                    // restore the original value
                    try
                    {
                        setMaxValueField();
                    } catch (VboInsufficientInitException e) {
                        VxxtTRACE.out("VtogTablespaceExtentPage._onMaxNumChanged: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
                        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                        // display the error.
                        if(e.necessaryInit > 0)
                        {
                           Object[] args = new Object[1];
                           args[0] = new Integer(e.necessaryInit);
                           String msg = m_vtoMsgBundle.getMessage("2013", true, args);
                           ExceptionAlert alert = new ExceptionAlert(frame, e, msg, 0, 1);
                           alert.runAlert();
                        }
                        ((LWTextComponent)_maxValueField).setText("");
                    }
                }
                catch (VboInsufficientInitException e)
                {
                        VxxtTRACE.out("VtogTablespaceExtentPage._onMaxNumChanged: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
                    // Put alert here
                    BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            // display the error.
            if(e.necessaryInit > 0)
            {
               Object[] args = new Object[1];
               args[0] = new Integer(e.necessaryInit);
               String msg = m_vtoMsgBundle.getMessage("2013", true, args);
               ExceptionAlert alert = new ExceptionAlert(frame, e, msg, 0, 1);
               alert.runAlert();
            }
                }
         }

        /**
         * Commits the minimum extent size with the same rules: empty text becomes -1, and a parse
         * failure restores the field through setMinExtentSizeField.
         */
        private void _onMinExtentSizeChanged()
        {
                try
                {
                String minExtSizeStr = ((LWTextField)_minExtentSizeField).getText().trim();

                if (minExtSizeStr.equals(""))
                {
                        _obj.setMinExtentSize(-1);
                }
                else
                {
                        _obj.setMinExtentSize(Integer.valueOf(minExtSizeStr));
                }
                }
                catch (NumberFormatException nfEx)
        {
            VxxtTRACE.out("VtogTablespaceExtentPage._onMinExtentSizeChanged: NumberFormatException: "+nfEx.getMessage());
                    // restore the original value
                    try
                    {
                        setMinExtentSizeField();
                    } catch (VboInsufficientInitException e) {
                        VxxtTRACE.out("VtogTablespaceExtentPage._onMinExtentSizeChanged: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
                        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                        // display the error.
                        if(e.necessaryInit > 0)
                        {
                           Object[] args = new Object[1];
                           args[0] = new Integer(e.necessaryInit);
                           String msg = m_vtoMsgBundle.getMessage("2013", true, args);
                           ExceptionAlert alert = new ExceptionAlert(frame, e, msg, 0, 1);
                           alert.runAlert();
                        }
                        ((LWTextComponent)_minExtentSizeField).setText("");
                    }
                }
                catch (VboInsufficientInitException e)
                {
                        VxxtTRACE.out("VtogTablespaceExtentPage._onMinExtentSizeChanged: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
                    // Put alert here
                    BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            // display the error.
            if(e.necessaryInit > 0)
            {
               Object[] args = new Object[1];
               args[0] = new Integer(e.necessaryInit);
               String msg = m_vtoMsgBundle.getMessage("2013", true, args);
               ExceptionAlert alert = new ExceptionAlert(frame, e, msg, 0, 1);
               alert.runAlert();
            }
                }
        }

        /**
         * Commits the minimum number of extents. Empty text stores -1, and a parse failure
         * restores the field through setMinNumField.
         */
        private void _onMinNumChanged()
        {
                try
                {
                String minNumStr = ((LWTextField)_minNumField).getText().trim();

                if (minNumStr.equals(""))
                {
                        _obj.setMinExtends(-1);
                }
                else
                {
                        _obj.setMinExtends(Integer.valueOf(minNumStr));
                }
                }
                catch (NumberFormatException nfEx)
        {
            VxxtTRACE.out("VtogTablespaceExtentPage._onMinNumChanged: NumberFormatException: "+nfEx.getMessage());
                    // restore the original value
                    try
                    {
                        setMinNumField();
                    } catch (VboInsufficientInitException e) {
                        VxxtTRACE.out("VtogTablespaceExtentPage._onMinNumChanged: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
                        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                        // display the error.
                        if(e.necessaryInit > 0)
                        {
                           Object[] args = new Object[1];
                           args[0] = new Integer(e.necessaryInit);
                           String msg = m_vtoMsgBundle.getMessage("2013", true, args);
                           ExceptionAlert alert = new ExceptionAlert(frame, e, msg, 0, 1);
                           alert.runAlert();
                        }
                        ((LWTextComponent)_minNumField).setText("");
                    }
                }
                catch (VboInsufficientInitException e)
                {
                        VxxtTRACE.out("VtogTablespaceExtentPage._onMinNumChanged: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
                    // Put alert here
                    BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            // display the error.
            if(e.necessaryInit > 0)
            {
               Object[] args = new Object[1];
               args[0] = new Integer(e.necessaryInit);
               String msg = m_vtoMsgBundle.getMessage("2013", true, args);
               ExceptionAlert alert = new ExceptionAlert(frame, e, msg, 0, 1);
               alert.runAlert();
            }
                }
        }

        /**
         * Commits the next extent size through setIncrement. Empty text stores -1, and unparsable
         * text is replaced through setNextField.
         */
        private void _onNextChanged()
        {
                try
                {
                String nextStr = ((LWTextField)_nextField).getText().trim();

                if (nextStr.equals(""))
                {
                        _obj.setIncrement(-1);
                }
                else
                {
                        _obj.setIncrement(Integer.valueOf(nextStr));
                }
                }
                catch (NumberFormatException nfEx)
        {
            VxxtTRACE.out("VtogTablespaceExtentPage._onNextChanged: NumberFormatException: "+nfEx.getMessage());
                    // restore the original value
                    try
                    {
                        setNextField();
                    } catch (VboInsufficientInitException e) {
                        VxxtTRACE.out("VtogTablespaceExtentPage._onNextChanged: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
                        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                        // display the error.
                        if(e.necessaryInit > 0)
                        {
                           Object[] args = new Object[1];
                           args[0] = new Integer(e.necessaryInit);
                           String msg = m_vtoMsgBundle.getMessage("2013", true, args);
                           ExceptionAlert alert = new ExceptionAlert(frame, e, msg, 0, 1);
                           alert.runAlert();
                        }
                        ((LWTextComponent)_nextField).setText("");
                    }
                }
                catch (VboInsufficientInitException e)
                {
                        VxxtTRACE.out("VtogTablespaceExtentPage._onNextChanged: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
                    // Put alert here
                    BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            // display the error.
            if(e.necessaryInit > 0)
            {
               Object[] args = new Object[1];
               args[0] = new Integer(e.necessaryInit);
               String msg = m_vtoMsgBundle.getMessage("2013", true, args);
               ExceptionAlert alert = new ExceptionAlert(frame, e, msg, 0, 1);
               alert.runAlert();
            }
                }
        }

        /**
         * Writes automatic (true) or manual (false) segment space management. itemStateChanged
         * picks the argument from the checkbox that fired. No trace or alert is produced if the
         * model refuses the write.
         */
        void _onSelectAutoSpaceMgmt(boolean segSpaceAuto)
        {
          try
          {
            _obj.setAutoSegmentSpaceMgmt(segSpaceAuto);
          } catch (VboInsufficientInitException vIe) {
            // ignored
          }
        }


        /**
         * When isDBCAMode() is true, index 0 is the message-"3001" entry that initializePage adds
         * first, and it is stored as -1. Every other entry was added from Integer.toString, so
         * parseInt recovers the number; "8192" becomes 8192.
         */
        private void _onSelectBlockSizeChoice()
        {
                try
                {
            if (((VtoPropertyPage)this).isDBCAMode() && _blockSizeChoice.getSelectedIndex() == 0)
                        _obj.setBlockSize(-1);
            else
                        _obj.setBlockSize( Integer.parseInt( _blockSizeChoice.getSelectedItem() ) );
                }
                catch (VboInsufficientInitException e)
                {
                        VxxtTRACE.out("VtogTablespaceGenPage._onSelectBlockSizeChoice: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
                }
        }

                /**
                 * Stores allocation 1. _onSelectedLocalCheckBox handles allocation 1 the same way,
                 * so both paths leave the uniform controls blank, set to the "3003" unit and
                 * disabled.
                 */
                private void _onSelectedAutoAllocationChkbox()
        {
                try
                {
                        _obj.setAllocation(1);

                        // clear uniform allocation size and unit and disable uniformSizeTextField
                        ((LWTextComponent)_uniformSizeField).setText("");
                        _uniformSizeChoice.select(m_msgBundle.getMessage("3003", false));
                        ((LWTextComponent)_uniformSizeField).setEnabled(false);
                        _uniformSizeChoice.setEnabled(false);
                        ((LWComponent)_uniformSizeLabel).setEnabled(false);
                }
                catch (VboInsufficientInitException e)
                {
                        VxxtTRACE.out("VtogTablespaceExtentPage._onSelectedAutoAllocationChkbox: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
                    // Put alert here
                    BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            // display the error.
            if(e.necessaryInit > 0)
            {
               Object[] args = new Object[1];
               args[0] = new Integer(e.necessaryInit);
               String msg = m_vtoMsgBundle.getMessage("2013", true, args);
               ExceptionAlert alert = new ExceptionAlert(frame, e, msg, 0, 1);
               alert.runAlert();
            }
                }
        }

        /**
         * Acts only while creating, and the checkbox state is stored inverted. Ticked means
         * useDefaultExtentSize(false), and the extent fields are loaded from the model and
         * enabled. Unticked means useDefaultExtentSize(true), and the fields are disabled and
         * filled with placeholder text. On a modify the method does nothing.
         */
        private void _onSelectedDefaultCheckBox()
        {
                try
                {
                    if(_creating )
                    {
                        _obj.useDefaultExtentSize(!_defaultChkbox.getState());
                        if(_defaultChkbox.getState())
                        {
                            initializeExtentControls();
                        }
                        else
                        {
                            setExtentControlsForDefault();
                        }
                    }
                }
                catch (VboInsufficientInitException e)
                {
                        VxxtTRACE.out("VtogTablespaceExtentPage._onSelectedDefaultCheckBox: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
                    // Put alert here
                    BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            // display the error.
            if(e.necessaryInit > 0)
            {
               Object[] args = new Object[1];
               args[0] = new Integer(e.necessaryInit);
               String msg = m_vtoMsgBundle.getMessage("2013", true, args);
               ExceptionAlert alert = new ExceptionAlert(frame, e, msg, 0, 1);
               alert.runAlert();
            }
                }
        }

        private void _onSelectedDictionaryCheckBox()
        {
                try
                {
                        _obj.setLocal(false);
                // Allocation 3 is the value _onSelectedLocalCheckBox treats as not a local type
                // and replaces with the remembered local type when local is chosen again.
                _obj.setAllocation(3);
                        ((CardLayout)(_controlsPanel.getLayout())).show(_controlsPanel,DICTIONARY);
                        // When isDBCAMode() is true, the default-extent flag follows the
                        // dictionary checkbox, inverted. While creating, the
                        // _onSelectedDefaultCheckBox call right after sets it again from
                        // _defaultChkbox.
                        if(((VtoPropertyPage)this).isDBCAMode())
                                _obj.useDefaultExtentSize(!_dictionaryChkbox.getState());
                        // Rerun so the extent fields match the default checkbox after the card
                        // switch. It has no effect on a modify.
                        _onSelectedDefaultCheckBox();
            // Logging is re-enabled because the local handler disables it for temporary
            // tablespaces, and that state must not carry over to dictionary mode.
            if (!loggingOptionPanel.isEnabled())
                loggingOptionPanel.setEnabled(true);

            if (!_loggingYesChkbox.isEnabled())
                _loggingYesChkbox.setEnabled(true);

            if (!_loggingNoChkbox.isEnabled())
                _loggingNoChkbox.setEnabled(true);

            showSegMgmtPanel(false);
            //Enabling of Segment Space Mgmt group is delegated to onSetActive.

                }
                catch (VboInsufficientInitException e)
                {
                        VxxtTRACE.out("VtogTablespaceExtentPage._onSelectedDictionaryCheckBox: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
                    // Put alert here
                    BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            // display the error.
            if(e.necessaryInit > 0)
            {
               Object[] args = new Object[1];
               args[0] = new Integer(e.necessaryInit);
               String msg = m_vtoMsgBundle.getMessage("2013", true, args);
               ExceptionAlert alert = new ExceptionAlert(frame, e, msg, 0, 1);
               alert.runAlert();
            }
               }
        }
        /**
         * Switches the model to local management and brings the allocation radios in line with the
         * model. Worked case: a model loaded with allocation 2 records 2 here. Choosing dictionary
         * stores 3, and choosing local again sees 3 and restores 2, so the uniform radio and its
         * stored size come back. With nothing recorded yet, 3 is replaced by 1.
         */
        private void _onSelectedLocalCheckBox()
        {
                 try
                  {
                        _obj.setLocal(true);

                        ((CardLayout)(_controlsPanel.getLayout())).show(_controlsPanel,LOCAL);

                        // determine whether local management type has autoallocation or uniformsize
                        int allocationType = _obj.getAllocation();

                        boolean isAutoAlloc = false;

                        if(allocationType == 3)
                        {
                    // dictionary allocation does not apply to local management,
                    // so restore the last local allocation type
                    if(_prevLocalAllocType == -1)
                    {
                                _prevLocalAllocType = 1;
                    }
                    allocationType = _prevLocalAllocType;
                    _obj.setAllocation(allocationType);
                        }
                        else
                        {
                    // save allocation type so that we can switch back to same state
                    // when local is reselected
                    _prevLocalAllocType = allocationType;
                        }

                        if(allocationType == 1)
                        {
                                isAutoAlloc = true;
                        }

                        if(isAutoAlloc)
                        {
                                _allocationChkGrpBox.setSelectedCheckbox(_autoAllocationChkbox);

                                // clear uniform allocation size and unit and disable uniformSizeTextField
                                ((LWTextComponent)_uniformSizeField).setText("");
                                _uniformSizeChoice.select(m_msgBundle.getMessage("3003", false));
                                ((LWTextComponent)_uniformSizeField).setEnabled(false);
                                _uniformSizeChoice.setEnabled(false);
                                ((LWComponent)_uniformSizeLabel).setEnabled(false);
                        }
                        else
                        {
                                _allocationChkGrpBox.setSelectedCheckbox(_uniformAllocationChkbox);

                // A negative stored size shows as blank text; otherwise the decimal value is
                // shown.
                int uniformAllocationSize = _obj.getUniAllocSize();
                                ((LWTextComponent)_uniformSizeField).setText(uniformAllocationSize < 0 ? "" : String.valueOf(uniformAllocationSize));
                                short uniformAllocationSizeUnit = _obj.getUniAllocSizeUnit();
                                if (uniformAllocationSizeUnit == 2)
                                {
                                        _uniformSizeChoice.select(m_msgBundle.getMessage("3003", false));
                                }
                                else if (uniformAllocationSizeUnit == 4)
                                {
                                        _uniformSizeChoice.select(m_msgBundle.getMessage("3004", false));
                                }
                                else
                                {
                                        // invalid value: reset the unit without an alert
                                        _uniformSizeChoice.select(m_msgBundle.getMessage("3003", false));
                                        _obj.setUniAllocSizeUnit((short) 2);
                                        setModified(true,true);
                                }
                                // The uniform controls are editable only when the sheet is not
                                // read-only and the page is creating or isASMMode() is true.
                                boolean uniformsizeEnableState = (!((VtoPropertyPage)this).getPS().getObject().isReadOnlyMode() &&
                    (_creating || ((VtoPropertyPage)this).isASMMode()));
                                ((LWTextComponent)_uniformSizeField).setEnabled(uniformsizeEnableState);
                                _uniformSizeChoice.setEnabled(uniformsizeEnableState);
                                ((LWComponent)_uniformSizeLabel).setEnabled(uniformsizeEnableState);
                        }

            // Temporary tablespaces get their logging controls disabled. Every caller first uses
            // the local checkbox or its group, which exist only with b81orNewer, which implies
            // b80orNewer, so the logging checkboxes exist here.
            if (_obj.isTemp())
            {
                loggingOptionPanel.setEnabled(false);
                _loggingYesChkbox.setEnabled(false);
                _loggingNoChkbox.setEnabled(false);
            }
            // Enabling of Segment Space Mgmt group is delegated to onSetActive.
            showSegMgmtPanel(((_creating ||((VtoPropertyPage)this).isDBCAMode())
                              && !(_obj.isTemp())));
          }
          catch (VboInsufficientInitException e)
          {
            VxxtTRACE.out("VtogTablespaceExtentPage._onSelectedLocalCheckBox: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
            // Put alert here
            BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            // display the error.
            if(e.necessaryInit > 0)
            {
              Object[] args = new Object[1];
              args[0] = new Integer(e.necessaryInit);
              String msg = m_vtoMsgBundle.getMessage("2013", true, args);
              ExceptionAlert alert = new ExceptionAlert(frame, e, msg, 0, 1);
              alert.runAlert();
            }
          }
        }

        /**
         * Stores logging off in the model; it is paired with the logging-on handler through the
         * logging checkbox group.
         */
        private void _onSelectedLoggingNoOption()
        {
            try
                {
                    _obj.setLogging(false);
                }
                catch (VboInsufficientInitException e)
                {
                        VxxtTRACE.out("VtogTablespaceExtentPage._onSelectedAutoAllocationChkbox: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
                    // Put alert here
                    BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                    // display the error.
                    if(e.necessaryInit > 0)
                    {
                        Object[] args = new Object[1];
                        args[0] = new Integer(e.necessaryInit);
                        String msg = m_vtoMsgBundle.getMessage("2013", true, args);
                        ExceptionAlert alert = new ExceptionAlert(frame, e, msg, 0, 1);
                        alert.runAlert();
                    }
                }
        }

        /**
         * Stores logging on in the model; the two logging handlers differ only in the flag they
         * pass.
         */
        private void _onSelectedLoggingYesOption()
        {
            try
                {
                    _obj.setLogging(true);
                }
                catch (VboInsufficientInitException e)
                {
                        VxxtTRACE.out("VtogTablespaceExtentPage._onSelectedAutoAllocationChkbox: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
                    // Put alert here
                    BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                    // display the error.
                    if(e.necessaryInit > 0)
                    {
                        Object[] args = new Object[1];
                        args[0] = new Integer(e.necessaryInit);
                        String msg = m_vtoMsgBundle.getMessage("2013", true, args);
                        ExceptionAlert alert = new ExceptionAlert(frame, e, msg, 0, 1);
                        alert.runAlert();
                    }
                }
        }

        /**
         * Writes -1 only when all is true, which is the only value itemStateChanged passes. The
         * value field is disabled either way.
         */
        private void _onSelectedMaxUnlimited(boolean all)
        {
                if (all)
                {
                	try
                	{
	                        // set max_extends to -1 which represents Unlimited
	                        _obj.setMaxExtends(-1);
                	}
                	catch (VboInsufficientInitException e)
                	{
            			VxxtTRACE.out("VtogTablespaceExtentPage._onSelectedMaxUnlimited: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
            	        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
	                    if(e.necessaryInit > 0)
	                    {
		                    Object[] args = new Object[1];
		                    args[0] = new Integer(e.necessaryInit);
		                    String msg = m_vtoMsgBundle.getMessage("2013", true, args);
		                    ExceptionAlert alert = new ExceptionAlert(frame, e, msg, 0, 1);
		                    alert.runAlert();
	                    }
                	}
                }
                ((LWTextComponent)_maxValueField).setEnabled(false);
        }

        /**
         * Enables the value field unless the sheet is read-only, then commits whatever the field
         * holds. Switching from unlimited therefore replaces -1 in the model with the typed
         * number, or with -2 if the field is blank.
         */
        private void _onSelectedMaxValue()
        {
                ((LWTextComponent)_maxValueField).setEnabled(!((VtoPropertyPage)this).getPS().getObject().isReadOnlyMode());
                // push the value of the text field into the tablespace object
                _onMaxNumChanged();
        }

        /**
         * Maps the selected item to a unit code: the message-"3004" string gives 4, and anything
         * else gives 2. initializeExtentControls maps the codes back the same way.
         */
        private void _onSelectedMinExtentSizeUnit()
        {
                try
                {
                if (_minExtentSizeUnitChoice.getSelectedItem().equals(m_msgBundle.getMessage("3004", false)))
                {
                        _obj.setMinExtentSizeUnit((short) 4);
                }
                else
                {
                        _obj.setMinExtentSizeUnit((short) 2);
                }
                }
                catch (VboInsufficientInitException e)
                {
                        VxxtTRACE.out("VtogTablespaceExtentPage._onSelectedMinExtentSizeUnit: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
                    // Put alert here
                    BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            // display the error.
            if(e.necessaryInit > 0)
            {
               Object[] args = new Object[1];
               args[0] = new Integer(e.necessaryInit);
               String msg = m_vtoMsgBundle.getMessage("2013", true, args);
               ExceptionAlert alert = new ExceptionAlert(frame, e, msg, 0, 1);
               alert.runAlert();
            }
                }
        }

        private void _onSelectedUniformAllocationChkbox()
        {
                try
                {
                        _obj.setAllocation(2);

                        // Set uniform allocation size value into text field and set combo box
                        // text to the appropriate value. An invalid unit is reset.
            int uniformAllocationSize = _obj.getUniAllocSize();
                        ((LWTextComponent)_uniformSizeField).setText(uniformAllocationSize < 0 ? "" : String.valueOf(uniformAllocationSize));
                        short uniformAllocationSizeUnit = _obj.getUniAllocSizeUnit();
                        if (uniformAllocationSizeUnit == 2)
                        {
                                _uniformSizeChoice.select(m_msgBundle.getMessage("3003", false));
                        }
                        else if (uniformAllocationSizeUnit == 4)
                        {
                                _uniformSizeChoice.select(m_msgBundle.getMessage("3004", false));
                        }
                        else
                        {
                                // invalid value: reset the unit without an alert
                                _uniformSizeChoice.select(m_msgBundle.getMessage("3003", false));
                                _obj.setUniAllocSizeUnit((short) 2);
                                setModified(true,true);
                        }
                        // Enable it only for ASM or while creating it
                        if(_creating || ((VtoPropertyPage)this).isASMMode())
                        {
                                ((LWTextComponent)_uniformSizeField).setEnabled(true);
                                _uniformSizeChoice.setEnabled(true);
                                ((LWComponent)_uniformSizeLabel).setEnabled(true);
                        }
                }
                catch (VboInsufficientInitException e)
                {
                        VxxtTRACE.out("VtogTablespaceExtentPage._onSelectedUniformAllocationChkbox: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
                    // Put alert here
                    BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            // display the error.
            if(e.necessaryInit > 0)
            {
               Object[] args = new Object[1];
               args[0] = new Integer(e.necessaryInit);
               String msg = m_vtoMsgBundle.getMessage("2013", true, args);
               ExceptionAlert alert = new ExceptionAlert(frame, e, msg, 0, 1);
               alert.runAlert();
            }
                }
        }

        /**
         * Same string-to-code mapping, for the uniform size unit. _onSelectedLocalCheckBox and
         * _onSelectedUniformAllocationChkbox map the stored code back to a choice item.
         */
        private void _onSelectedUniformSizeUnit()
        {
                try
                {
                if (_uniformSizeChoice.getSelectedItem().equals(m_msgBundle.getMessage("3004", false)))
                {
                        _obj.setUniAllocSizeUnit((short) 4);
                }
                else
                {
                        _obj.setUniAllocSizeUnit((short) 2);
                }
                }
                catch (VboInsufficientInitException e)
                {
                        VxxtTRACE.out("VtogTablespaceExtentPage._onSelectedUniformSizeUnit: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
                    // Put alert here
                    BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            // display the error.
            if(e.necessaryInit > 0)
            {
               Object[] args = new Object[1];
               args[0] = new Integer(e.necessaryInit);
               String msg = m_vtoMsgBundle.getMessage("2013", true, args);
               ExceptionAlert alert = new ExceptionAlert(frame, e, msg, 0, 1);
               alert.runAlert();
            }
                }
        }

        /**
         * Commits the uniform size. The text is parsed without trimming and has no empty-text
         * case, so blank text raises NumberFormatException and the field is refilled from
         * getUniAllocSize, leaving the model unchanged. A stored negative value such as -1 shows
         * as blank again.
         */
        private void _onUniformSizeChanged()
        {
                try
                {
                int uniformSizeStr = Integer.valueOf(((LWTextField)_uniformSizeField).getText()).intValue();
                _obj.setUniAllocSize(uniformSizeStr);
                }
                catch (NumberFormatException nfEx)
        {
            VxxtTRACE.out("VtogTablespaceExtentPage._onUniformSizeChanged: NumberFormatException: "+nfEx.getMessage());
                    // restore the original value
                    try
                    {
                        int uniformAllocationSize = _obj.getUniAllocSize();
                        ((LWTextComponent)_uniformSizeField).setText(uniformAllocationSize < 0 ? "" : String.valueOf(uniformAllocationSize));
                    } catch (VboInsufficientInitException e) {
                        VxxtTRACE.out("VtogTablespaceExtentPage._onUniformSizeChanged: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
                        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                        // display the error.
                        if(e.necessaryInit > 0)
                        {
                           Object[] args = new Object[1];
                           args[0] = new Integer(e.necessaryInit);
                           String msg = m_vtoMsgBundle.getMessage("2013", true, args);
                           ExceptionAlert alert = new ExceptionAlert(frame, e, msg, 0, 1);
                           alert.runAlert();
                        }
                        ((LWTextComponent)_uniformSizeField).setText("");
                    }
                }
                catch (VboInsufficientInitException e)
                {
                        VxxtTRACE.out("VtogTablespaceExtentPage._onUniformSizeChanged: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
                    // Put alert here
                    BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            // display the error.
            if(e.necessaryInit > 0)
            {
               Object[] args = new Object[1];
               args[0] = new Integer(e.necessaryInit);
               String msg = m_vtoMsgBundle.getMessage("2013", true, args);
               ExceptionAlert alert = new ExceptionAlert(frame, e, msg, 0, 1);
               alert.runAlert();
            }
                }
        }

        /**
         * Maps the initial-size unit choice to code 4 for the message-"3004" item, and to 2
         * otherwise.
         */
        private void _selectedInitUnit()
        {
                try
                {
                if (_initUnitChoice.getSelectedItem().equals(m_msgBundle.getMessage("3004", false)))
                {
                        _obj.setInitSizeUnit((short) 4);
                }
                else
                {
                        _obj.setInitSizeUnit((short) 2);
                }
                }
                catch (VboInsufficientInitException e)
                {
                        VxxtTRACE.out("VtogTablespaceExtentPage._selectedInitUnit: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
                    // Put alert here
                    BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            // display the error.
            if(e.necessaryInit > 0)
            {
               Object[] args = new Object[1];
               args[0] = new Integer(e.necessaryInit);
               String msg = m_vtoMsgBundle.getMessage("2013", true, args);
               ExceptionAlert alert = new ExceptionAlert(frame, e, msg, 0, 1);
               alert.runAlert();
            }
                }
        }

        /**
         * Maps the next-extent unit choice the same way, storing it through setIncrementUnit.
         */
        private void _selectedNextUnit()
        {
                try
                {
                if (_nextUnitChoice.getSelectedItem().equals(m_msgBundle.getMessage("3004", false)))
                {
                        _obj.setIncrementUnit((short) 4);
                }
                else
                {
                        _obj.setIncrementUnit((short) 2);
                }
                }
                catch (VboInsufficientInitException e)
                {
                        VxxtTRACE.out("VtogTablespaceExtentPage._selectedNextUnit: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
                    // Put alert here
                    BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            // display the error.
            if(e.necessaryInit > 0)
            {
               Object[] args = new Object[1];
               args[0] = new Integer(e.necessaryInit);
               String msg = m_vtoMsgBundle.getMessage("2013", true, args);
               ExceptionAlert alert = new ExceptionAlert(frame, e, msg, 0, 1);
               alert.runAlert();
            }
                }
        }

        /**
         * Enables or disables each extent control on the dictionary card, apart from the default
         * checkbox, but only while creating. On a modify the call does nothing, and the controls
         * keep whatever state other code gave them.
         */
        private void _setExtentsPageEnabled(boolean enabled)
        {
            if(_creating)
            {
                ((LWComponent)_initLabel).setEnabled(enabled);
                ((LWTextComponent)_initField).setEnabled(enabled);
                _initUnitChoice.setEnabled(enabled);
                ((LWComponent)_nextLabel).setEnabled(enabled);
                ((LWTextComponent)_nextField).setEnabled(enabled);
                _nextUnitChoice.setEnabled(enabled);
                ((LWComponent)_incrementByLabel).setEnabled(enabled);
                ((LWTextComponent)_incrementByField).setEnabled(enabled);
                ((LWComponent)_percentLabel).setEnabled(enabled);
                ((LWComponent)_minNumLabel).setEnabled(enabled);
                ((LWTextComponent)_minNumField).setEnabled(enabled);
                ((LWComponent)_maxNumPanel).setEnabled(enabled);
                ((LWComponent)_maxUnlimitedChkbox).setEnabled(enabled);
                ((LWComponent)_maxValueChkbox).setEnabled(enabled);
                ((LWTextComponent)_maxValueField).setEnabled(enabled);
                ((LWComponent)_minExtentSizeLabel).setEnabled(enabled);
                ((LWTextComponent)_minExtentSizeField).setEnabled(enabled);
                _minExtentSizeUnitChoice.setEnabled(enabled);
            }
        }

    /**
     * Builds the segment space management group box and appends it to localPanel, so it appears
     * only on the LOCAL card; localPanel must already exist. The auto and manual checkboxes share
     * one group, with manual selected at first, and each is followed by a word-wrapped
     * description. A blank label with weighty 0.3 takes up the spare height at the bottom.
     */
    void addSegmentMgmtPanel()
    {
      m_segMgmtPanel = new EwtContainer();
      GridBagLayout layout = new GridBagLayout();
      m_segMgmtPanel.setLayout(layout);
      //Set border painter:
      String label = m_msgBundle.getMessage("3203",false);
      ((EwtComponent)m_segMgmtPanel).setBorderPainter(UIManager.createGroupBoxPainter(label));
      //First add Auto Checkbox:
      LWCheckboxGroup chkGroup = new LWCheckboxGroup();
      String autoLabel = m_msgBundle.getMessage("3204",false);
      _autoSegmentMgmtChkBox = new LWCheckbox(autoLabel,chkGroup,false);
      _autoSegmentMgmtChkBox.addItemListener(this);
      // A gridwidth of 0 is GridBagConstraints.REMAINDER, so this checkbox, like each description
      // and the manual checkbox, gets a row of its own.
      _addComponent(m_segMgmtPanel, _autoSegmentMgmtChkBox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(5,8,0,0), 0, 0, 1.0, 0.0);

      //Now add description for Auto mode.
      String autoDescStr = m_msgBundle.getMessage("3206",false);
      VtxConstrainedMLLabel autoDescLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),autoDescStr);
      autoDescLabel.setMinimumPreferred(true);
      _addComponent(m_segMgmtPanel, autoDescLabel, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER, -1, -1, new Insets(0,8,0,0), 0, 0, 1.0, 0.1);


      //Now add Manual Checkbox:
      String manualLabel = m_msgBundle.getMessage("3205",false);
      _manualSegmentMgmtChkBox = new LWCheckbox(manualLabel,chkGroup,true);
      _manualSegmentMgmtChkBox.addItemListener(this);
      _addComponent(m_segMgmtPanel, _manualSegmentMgmtChkBox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, GridBagConstraints.REMAINDER, -1, -1, new Insets(0,8,0,0), 0, 0, 1.0, 0.0);

      //Now add manual mode description
      String manualDescStr = m_msgBundle.getMessage("3207",false);
      VtxConstrainedMLLabel manualDescLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),manualDescStr);
      manualDescLabel.setMinimumPreferred(true);
      _addComponent(m_segMgmtPanel, manualDescLabel, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER, -1, -1, new Insets(0,8,0,0), 0, 0, 1.0, 0.1);


      //add a dummy label:
      LWLabel dummyLabel = new LWLabel();
      _addComponent(m_segMgmtPanel, dummyLabel, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER, -1, -1, new Insets(0,8,0,0), 0, 0, 0.0, 0.3);
      //Finally add the Segment Mgmt panel to the local panel
      _addComponent(localPanel, m_segMgmtPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER, -1, -1, new Insets(0,0,0,0), 0, 0, 1.0, 0.1);
    }

        /**
         * The hidden, moved and resized callbacks are empty; only componentShown is used.
         */
        public void componentHidden(ComponentEvent event)
        {
        }

        public void componentMoved(ComponentEvent event)
        {
        }

        public void componentResized(ComponentEvent event)
        {
        }

        /**
         * Each time the page becomes visible, setInitialFocus moves focus again.
         */
        public void componentShown(ComponentEvent event)
        {
                setInitialFocus();
        }


    //Enables or disables the segment management choices, if the panel was created.
    void enableSegmentMgmtPanel(boolean enable)
    {
      // Both checkboxes are created together with the panel, so checking the panel is enough to
      // guard them.
      if (m_segMgmtPanel!=null)
      {
        ((LWComponent)_autoSegmentMgmtChkBox).setEnabled(enable);
        ((LWComponent)_manualSegmentMgmtChkBox).setEnabled(enable);
      }
    }


    /**
     * No action is needed when focus arrives; commits happen when focus leaves.
     */
    public void focusGained(FocusEvent event)
        {
        }

        /**
         * Commits a text field to the model when it loses focus, matching the source against the
         * seven numeric fields. Outside show-SQL mode this is the only commit path, because
         * textValueChanged then does not call the handlers.
         */
        public void focusLost(FocusEvent event)
        {
                if (event.getComponent() == _initField)
                {
                        _onInitChanged();
                }
                else if (event.getComponent() == _nextField)
                {
                        _onNextChanged();
                }
                else if (event.getComponent() == _incrementByField)
                {
                        _onIncrementByChanged();
                }
                else if (event.getComponent() == _minNumField)
                {
                        _onMinNumChanged();
                }
                else if (event.getComponent() == _maxValueField)
                {
                        _onMaxNumChanged();
                }
                else if (event.getComponent() == _minExtentSizeField)
                {
                        _onMinExtentSizeChanged();
                }
                else if (event.getComponent() == _uniformSizeField)
                {
                        _onUniformSizeChanged();
                }
        }


    /**
     * Runs the "GetBlockCacheSizes" query and returns, as Integer objects in row order, the sizes
     * whose cache parameter is set. Column 0 holds the parameter name and column 1 its value. A
     * failure is traced, and whatever was collected so far is returned, which is empty if the
     * query itself failed.
     */
    protected Vector getAdditionalBlockSizes()
    {
        Vector sizes = new Vector();
        try
        {
            //
            // Collects the block sizes of the db_nk_cache_size parameters that
            // have a non-zero value.
            //
            VdbStringResultSet result = doSQLQuery(_sqlList.getSQLItem("GetBlockCacheSizes"));

            int numRows = result.getNumRows();
            int  i = 0;
            String parameterName = null;

            for (i=0; i < numRows; i++)
            {
                parameterName = result.getItem(i,0);
                String size = (result.getItem(i,1)).trim();

                // The value is compared as trimmed text with "0", so any other text, including
                // "00", counts as set.
                if (!(size.equals("0")))
                {
                    // Name matching ignores case. The sizes are 0x800 = 2048, 0x1000 = 4096,
                    // 0x2000 = 8192, 0x4000 = 16384 and 0x8000 = 32768, and a name matching none
                    // of the five adds nothing.
                    if(parameterName.equalsIgnoreCase("db_2k_cache_size"))
                    {
                        sizes.addElement(new Integer(0x800));
                    }
                    else if(parameterName.equalsIgnoreCase("db_4k_cache_size"))
                    {
                        sizes.addElement(new Integer(0x1000));
                    }
                    else if(parameterName.equalsIgnoreCase("db_8k_cache_size"))
                    {
                        sizes.addElement(new Integer(0x2000));
                    }
                    else if(parameterName.equalsIgnoreCase("db_16k_cache_size"))
                    {
                        sizes.addElement(new Integer(0x4000));
                    }
                    else if(parameterName.equalsIgnoreCase("db_32k_cache_size"))
                    {
                        sizes.addElement(new Integer(0x8000));
                    }
                }
            }
        }
        catch (VdbLostConnectionException  e)
        {
                    VxxtTRACE.out("VtogTablespaceGenPage.java: getAdditionalBlockSizes(): VdbLostConnectionException: "+e.reason);
                    VxxtTRACE.stackTrace();
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VtogTablespaceGenPage.java: getAdditionalBlockSizes(): VdbSQLException: "+e.reason);
            VxxtTRACE.stackTrace();
        }

        return sizes;
    }

        /**
         * Returns the current model, including one set later by setObject.
         */
        protected VboObject getObject()
        {
            return _obj;
        }


        /**
         * Loads every dictionary-card extent control from the model, enabling them first while
         * creating. Unit codes 2 and 4 select the "3003" or "3004" item; any other code is
         * rewritten to 2 and the page is marked modified. The minimum extent size is loaded only
         * on b80orNewer databases. Max extents of -1 ticks unlimited, and any other value ticks
         * the value box and fills the field.
         */
        void initializeExtentControls() throws VboInsufficientInitException
        {
            _setExtentsPageEnabled(true);

            setInitField();

            // Worked case: a stored unit of 0 selects the "3003" item, writes 2 back and calls
            // setModified, so the page counts as changed even if the user edits nothing.
            short initUnit = _obj.getInitSizeUnit();
            if (initUnit == 2)
            {
                    _initUnitChoice.select(m_msgBundle.getMessage("3003", false));
            }
            else if (initUnit == 4)
            {
                    _initUnitChoice.select(m_msgBundle.getMessage("3004", false));
            }
            else
            {
                    // invalid value: reset the unit without an alert
                    _initUnitChoice.select(m_msgBundle.getMessage("3003", false));
                    _obj.setInitSizeUnit((short) 2);
                    setModified(true,true);
            }

            setNextField();

            short nextUnit = _obj.getIncrementUnit();
            if (nextUnit == 2)
            {
                    _nextUnitChoice.select(m_msgBundle.getMessage("3003", false));
            }
            else if (nextUnit == 4)
            {
                    _nextUnitChoice.select(m_msgBundle.getMessage("3004", false));
            }
            else
            {
                    // invalid value: reset the unit without an alert
                    _nextUnitChoice.select(m_msgBundle.getMessage("3003", false));
                    _obj.setIncrementUnit((short) 2);
                    setModified(true,true);
            }

            // The minimum extent size controls are loaded only from 8.0; initializePage hides them
            // on older databases.
            if (b80orNewer)
            {
                setMinExtentSizeField();

                short minExtentSizeUnit = _obj.getMinExtentSizeUnit();
                if (minExtentSizeUnit == 2)
                {
                    _minExtentSizeUnitChoice.select(m_msgBundle.getMessage("3003", false));
                }
                else if (minExtentSizeUnit == 4)
                {
                    _minExtentSizeUnitChoice.select(m_msgBundle.getMessage("3004", false));
                }
                else
                {
                    // invalid value: reset the unit without an alert
                    _minExtentSizeUnitChoice.select(m_msgBundle.getMessage("3003", false));
                    _obj.setMinExtentSizeUnit((short) 2);
                    setModified(true,true);
                }
            }

            setIncrementByField();

                setMinNumField();

                // Example: -1 ticks unlimited and disables the field. -2, stored for a blank
                // field, ticks the value box and shows blank text. 100 ticks the value box and
                // shows "100".
                int maxExtends = _obj.getMaxExtends();
                if (maxExtends == -1)
                {
                        _maxUnlimitedChkbox.setState(true);
                        ((LWTextComponent)_maxValueField).setEnabled(false);
                }
                else
                {
                        _maxValueChkbox.setState(true);
                        ((LWTextComponent)_maxValueField).setEnabled(!((VtoPropertyPage)this).getPS().getObject().isReadOnlyMode());
                        setMaxValueField();
                }
        }

        /**
         * Loads the model into the controls, then rebuilds the block-size list in a separate try
         * block so a failure in the first part does not skip it, and finally sets help and focus.
         * onSetActive can call this again, which is why the block-size list is cleared before it
         * is refilled.
         */
        protected void initializePage()
        {
                try
                {
                        // initialize the object at levels 1 and 2
                        _obj.init(1);
                        // The getters below run only after both levels succeed; an init failure
                        // skips the rest of this try block and leaves the controls as they were.
                        _obj.init(2);

            // The logging radios exist only from 8.0, so they are set only then.
            if (b80orNewer)
            {
                if (_obj.isLogging())
                 _loggingYesChkbox.setState(true);
                else
                 _loggingNoChkbox.setState(true);
            }


                // Local management is chosen when the model is already local, or for a fresh
                // create that is not create-like on an 8.1+ database. Example: a create-like copy
                // of a dictionary tablespace on 8.2 takes the else branch and starts in dictionary
                // mode.
                if (_obj.isLocal() || ((_creating && !_createlike) && b81orNewer))
                        {
                            // Below 8.1 these controls are never built, so a local model there
                            // selects nothing.
                            if((_extMgmtChkGrpBox != null) && (_localChkbox != null))
                            {
                                _extMgmtChkGrpBox.setSelectedCheckbox(_localChkbox);
                                _onSelectedLocalCheckBox();
                            }
                        }
                else
                {
                    // Only 8.1+ has the management radio to set; older databases go straight to
                    // the extent controls on the single card.
                    if(b81orNewer)
                    {
                        _extMgmtChkGrpBox.setSelectedCheckbox(_dictionaryChkbox);
                    }
                    // if creating then check to see if default value or choices are
                    // to be used.  That is, are Initial size, Minum extents, Next, Percent increase,
                    // Maximum extents all to be filled in or not.
                    if((_creating && !_createlike) && _obj.getUseDefaultExtentSize())
                    {
                        // A fresh create with the default-extent flag set shows the placeholders.
                        // _defaultChkbox stays unticked, which _onSelectedDefaultCheckBox reads as
                        // using defaults.
                        setExtentControlsForDefault();
                    }
                    else
                    {
                        // Otherwise a create ticks the default checkbox, which here means explicit
                        // values, before the fields are loaded from the model.
                        if(_creating)
                        {
                            _defaultChkbox.setState(true);
                        }
                        initializeExtentControls();

                        // Databases below 8.0 hide the minimum-extent-size row instead of leaving
                        // it blank.
                        if(!b80orNewer)
                        {
                            ((LWComponent)_minExtentSizeLabel).setVisible(false);
                            ((LWComponent)_minExtentSizeField).setVisible(false);
                            ((LWComponent)_minExtentSizeUnitChoice).setVisible(false);
                        }

                    }
                    // On 8.1+ the dictionary handler runs after loading, so the card, allocation
                    // 3, the logging controls and the hidden segment panel all match dictionary
                    // mode. While creating, it also applies the default-checkbox state again.
                    if(b81orNewer)
                    {
                        _onSelectedDictionaryCheckBox();
                    }
                }
                    // The segment checkboxes exist only from 8.2 and are synced only for local
                    // models; they sit on the LOCAL card, so a dictionary model does not show
                    // them.
                    if(b82orNewer && _obj.isLocal())
                    {
                          if (_obj.isAutoSegmentSpaceMgmt())
                          {
                            _autoSegmentMgmtChkBox.setState(true);
                          }
                          //If the auto mode isn't set then select the manual mode.
                          else
                          {
                            _manualSegmentMgmtChkBox.setState(true);
                          }
                    }
                }
                catch (VboInitFailureException e)
                {
            VxxtTRACE.out("VtogTablespaceExtentPage.initializePage: VboInitFailureException: "+e.reason, 15); //$NON-NLS-1$
                        // An alert is raised only for a non-empty reason; otherwise the failure is
                        // only traced.
                        if ((e.reason != null) && (!(e.reason.equals(""))))
                        {
                                BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                                AppAlert alert = new ExceptionAlert(frame, e, e.reason, 0, 1);
                                alert.runAlert();
                        }
                }
                catch (VboInsufficientInitException e)
                {
                        VxxtTRACE.out("VtogTablespaceExtentPage.initializePage: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
            BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            // display the error.
            if(e.necessaryInit > 0)
            {
               Object[] args = new Object[1];
               args[0] = new Integer(e.necessaryInit);
               String msg = m_vtoMsgBundle.getMessage("2013", true, args);
               ExceptionAlert alert = new ExceptionAlert(frame, e, msg, 0, 1);
               alert.runAlert();
            }
                }

        // Block-size list section, run whether or not the block above succeeded.
        try
        {
            if( _blockSizeChoice !=null)
            {
                // Cleared first because initializePage can run again from onSetActive; without
                // this the entries would repeat on every run.
                _blockSizeChoice.removeAll();
                String blockSize = Integer.toString(_obj.getBlockSize());

                // When isDBCAMode() is true, the list is the placeholder plus five fixed sizes,
                // 2048 through 32768, and _onSelectBlockSizeChoice maps index 0 back to -1.
                if (((VtoPropertyPage)this).isDBCAMode() )
                {
                    _blockSizeChoice.add(m_msgBundle.getMessage("3001", false));
                    Integer sz = new Integer(0x800);
                    _blockSizeChoice.add(sz.toString());
                    sz = new Integer(0x1000);
                    _blockSizeChoice.add(sz.toString());
                    sz = new Integer(0x2000);
                    _blockSizeChoice.add(sz.toString());
                    sz = new Integer(0x4000);
                    _blockSizeChoice.add(sz.toString());
                    sz = new Integer(0x8000);
                    _blockSizeChoice.add(sz.toString());

                    if (blockSize.equals("-1"))     // -1 selects the first (default) entry
                    {
                        _blockSizeChoice.select(0);
                    }
                    else
                                _blockSizeChoice.select(blockSize);
                }
                else
                {
                    //Only want to fetch the default block size if creating.
                    //If modifying then adding the default block size value in addition to the
                    //actual block size of the tablespace being modified would result in
                    //a blocksize choice containing the default value twice.
                    if (_creating)
                    {
                         // While creating, the list offers the database default size followed by
                         // each size getAdditionalBlockSizes reports for set cache parameters.
                         int defBlockSize = _obj.getDefaultBlockSize();
                        _blockSizeChoice. add( Integer.toString(defBlockSize));

                        // A query failure inside this call is traced there and simply adds no
                        // sizes; the default size stays listed.
                        Vector additionalBlockSizes = getAdditionalBlockSizes();

                        int  numSizes           = additionalBlockSizes.size();

                        for (int i=0;i<numSizes;i++)
                        {
                            int   blockSize1 = ((Integer)(additionalBlockSizes.elementAt(i))).intValue();
                            _blockSizeChoice.add(new Integer(blockSize1).toString());
                            }
                    }
                    else  // if modifying
                        _blockSizeChoice.add(blockSize );
                    // The model's block size is then selected by its decimal text, in both the
                    // create and modify cases.
                    _blockSizeChoice.select(blockSize);
                    }
            }
        }
        catch (VboInsufficientInitException e)
        {
            // Failures in the block-size section are only traced; the list keeps whatever entries
            // were added before the failure.
            VxxtTRACE.out("VtogTablespaceExtentPage.initializePage: VdbInsufficientInitException : "+e); //$NON-NLS-1$
        }
        catch (VdbSQLException e)
        {
              VxxtTRACE.out("VtogTablespaceExtentPage.initializePage: VdbSQLException : "+e.reason); //$NON-NLS-1$
        }
        catch (VdbLostConnectionException e)
        {
                    VxxtTRACE.out("VtogTablespaceExtentPage.initializePage: VdbLostConnectionException : "+e.reason); //$NON-NLS-1$
        }

            // The page-level help topic is set only outside ASM mode; in ASM mode onSetActive sets
            // a topic on the sheet instead.
            if (! (((VtoPropertyPage)this).isASMMode()))
            {
                ((LWComponent)this).setHelpBook("master");
                ((LWComponent)this).setHelpTopic("VtogTablespaceExtentPage");
            }
            // Focus is moved last, after the controls hold their values.
            setInitialFocus();
        }

        /**
         * Sends a checkbox or choice event to its handler, chosen by source. Block-size events act
         * only on SELECTED, so the deselect half of a change does not write again. Every event,
         * matched or not, ends by marking the page modified.
         */
        public void itemStateChanged(ItemEvent itemEvent)
        {
        if (itemEvent.getSource() == _localChkbox)
        {
            _onSelectedLocalCheckBox();
        }
        else if (itemEvent.getSource() == _dictionaryChkbox)
        {
            _onSelectedDictionaryCheckBox();
        }
        else if (itemEvent.getSource() == _defaultChkbox)
        {
            _onSelectedDefaultCheckBox();
        }
                else if (itemEvent.getSource() == _initUnitChoice)
                {
                        _selectedInitUnit();
                }
                else if (itemEvent.getSource() == _nextUnitChoice)
                {
                        _selectedNextUnit();
                }
                else if (itemEvent.getSource() == _maxUnlimitedChkbox)
                {
                        _onSelectedMaxUnlimited(true);
                }
                else if (itemEvent.getSource() == _maxValueChkbox)
                {
                        _onSelectedMaxValue();
                }
                else if (itemEvent.getSource() == _minExtentSizeUnitChoice)
                {
                        _onSelectedMinExtentSizeUnit();
                }
                else if (itemEvent.getSource() == _autoAllocationChkbox)
                {
                        _onSelectedAutoAllocationChkbox();
                }
                else if (itemEvent.getSource() == _uniformAllocationChkbox)
                {
                        _onSelectedUniformAllocationChkbox();
                }
                else if (itemEvent.getSource() == _uniformSizeChoice)
                {
                        _onSelectedUniformSizeUnit();
                }
                else if (itemEvent.getSource() == _loggingYesChkbox)
                {
                        _onSelectedLoggingYesOption();
                }
                else if (itemEvent.getSource() == _loggingNoChkbox)
                {
                        _onSelectedLoggingNoOption();
                }
                else if(itemEvent.getSource() == _blockSizeChoice)
                {
                  if (itemEvent.getStateChange() == ItemEvent.SELECTED)
                      _onSelectBlockSizeChoice();
                }
        else if (itemEvent.getSource() == _autoSegmentMgmtChkBox) {
          //User selected automatic segment space management option.
          _onSelectAutoSpaceMgmt(true);
        } else if (itemEvent.getSource() == _manualSegmentMgmtChkBox) {
          //User selected manual segment space management option.
          _onSelectAutoSpaceMgmt(false);
        }

                setModified(true,true);
        }

        /**
         * Builds the page. _creating is read first because the default checkbox, border titles and
         * enablement all branch on it. Rows are added top to bottom: the management selector with
         * its card panel, then logging, block size and a filler; the segment panel goes into the
         * LOCAL card.
         */
        protected void onCreatePage()
        {
                _creating = ((ServerObject)_obj).isCreating();
                // The component listener lets componentShown move focus each time the page is
                // shown.
                addComponentListener(this);
                setLayout(new GridBagLayout());


                _controlsPanel = new EwtContainer();
                // CardLayout first shows the first card added: LOCAL on 8.1+ and DICTIONARY
                // otherwise. It stays that way until a handler switches cards.
                _controlsPanel.setLayout(new CardLayout());

        // Built on every version so later setEnabled calls do not need a null check; it is filled
        // and placed only from 8.0.
        loggingOptionPanel = new EwtContainer();
        loggingOptionPanel.setLayout(new GridBagLayout());

        Container extMgmtPanel;
        GroupBoxContainer extMgmtGbPanel;
                Container uniformSizePanel;

                // From 8.1 the card panel sits under a group-box header holding the label and the
                // local/dictionary radio pair, with dictionary selected at first.
                if(b81orNewer)
                {
            extMgmtPanel = new EwtContainer();
            extMgmtPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
            String extMgmtLabelStr = m_msgBundle.getMessage("3066",false);
            _extMgmtLabel = new LWLabel(extMgmtLabelStr);
            extMgmtPanel.add(_extMgmtLabel);
                    _extMgmtChkGrpBox = new LWCheckboxGroup();
            String localLabel = m_msgBundle.getMessage("3067",false);
            _localChkbox = new LWCheckbox(localLabel, _extMgmtChkGrpBox, false);
                    _localChkbox.addItemListener(this);
            extMgmtPanel.add(_localChkbox);
            String dictionaryLabel = m_msgBundle.getMessage("3068",false);
            _dictionaryChkbox = new LWCheckbox(dictionaryLabel, _extMgmtChkGrpBox, true);
                    _dictionaryChkbox.addItemListener(this);
            extMgmtPanel.add(_dictionaryChkbox);

                        extMgmtGbPanel = new GroupBoxContainer(extMgmtPanel,_controlsPanel);

                        //allocation panel within Local panel
                        localPanel = new EwtContainer();
                localPanel.setLayout(new GridBagLayout());
                        _controlsPanel.add(LOCAL,localPanel);

            _allocationChkGrpBox = new LWCheckboxGroup();
            String autoAllocationLabel = m_msgBundle.getMessage("3069",false);
            _autoAllocationChkbox = new LWCheckbox(autoAllocationLabel , _allocationChkGrpBox, true);
                    _autoAllocationChkbox.addItemListener(this);
            _addComponent(localPanel, _autoAllocationChkbox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(0,15,0,0), 0, 0, 1.0, 0.0);
            String uniformAllocationLabel = m_msgBundle.getMessage("3070",false);
            _uniformAllocationChkbox = new LWCheckbox(uniformAllocationLabel , _allocationChkGrpBox, true);
                    _uniformAllocationChkbox.addItemListener(this);
                    uniformSizePanel = new EwtContainer();
            uniformSizePanel.setLayout(new FlowLayout(FlowLayout.LEFT));
            String uniformSizeLabel = m_msgBundle.getMessage("3021",false);
            _uniformSizeLabel = new LWLabel(uniformSizeLabel);
            uniformSizePanel.add(_uniformSizeLabel);
            // Each numeric field gets the range 0..Integer.MAX_VALUE, an accessibility link to its
            // label, this page as focus and text listener, and setSigned(false). The
            // dictionary-card fields below follow the same pattern.
            _uniformSizeField = new VtxValidatedNumberField(10, 0, Integer.MAX_VALUE);
                    AccessibleUtils.setLabeledBy(_uniformSizeField, _uniformSizeLabel);
                    ((Component)_uniformSizeField).addFocusListener(this);
                        ((LWTextComponent)_uniformSizeField).addTextListener(this);
            ((NumberTextField)_uniformSizeField).setSigned(false);
            uniformSizePanel.add(_uniformSizeField);
            _uniformSizeChoice = new LWChoice();
            _uniformSizeChoice.addItem(m_msgBundle.getMessage("3003",false));
            _uniformSizeChoice.addItem(m_msgBundle.getMessage("3004",false));
                    _uniformSizeChoice.addItemListener(this);
            uniformSizePanel.add(_uniformSizeChoice);
                    // The uniform radio heads a group box around the size field and its unit
                    // choice.
                    GroupBoxContainer gbUniformPanel = new GroupBoxContainer(_uniformAllocationChkbox,uniformSizePanel);
            _addComponent(localPanel, gbUniformPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0,0,0,0), 0, 0, 1.0, 1.0);

                        // On 8.1+ the header-and-cards group box is the first page row; below 8.1,
                        // _controlsPanel is added directly further down instead.
                        _addComponent(this, extMgmtGbPanel, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0,0,0,0), 0, 0, 1.0, 0.0);
                }

        // The logging radios are built here, but the panel is added to the page later, after the
        // extent controls, so it appears beneath them.
        if(b80orNewer)
        {
                    // logging panel
            String loggingPanelStr = m_msgBundle.getMessage("3122",false);
                    loggingOptionPanel.setBorderPainter(UIManager.createGroupBoxPainter(loggingPanelStr));

                    _loggingChkGrpBox = new LWCheckboxGroup();
            String yesLoggingLabel = m_msgBundle.getMessage("3123",false);
                    _loggingYesChkbox = new LWCheckbox(yesLoggingLabel, _loggingChkGrpBox, true );
                    _loggingYesChkbox.addItemListener(this);
                    _addComponent(loggingOptionPanel,_loggingYesChkbox, GridBagConstraints.WEST , GridBagConstraints.NONE , 1, 0, -1, -1, new Insets(0,8,7,0), 0, 0, 1.0, 0.0);

            String noLoggingLabel = m_msgBundle.getMessage("3124",false);
                    _loggingNoChkbox = new LWCheckbox(noLoggingLabel, _loggingChkGrpBox, true );
                    _loggingNoChkbox.addItemListener(this);
                    _addComponent(loggingOptionPanel,_loggingNoChkbox, GridBagConstraints.WEST , GridBagConstraints.NONE , 1, 1, -1, -1, new Insets(0,8,7,0), 0, 0, 1.0, 0.0);
        }

                // Below 8.1 there is no local/dictionary header; the card panel is added on its
                // own, with a titled border only on a modify.
                if(!b81orNewer)
                {
                    if(!_creating)
                    {
                        String border = m_msgBundle.getMessage("3075",false);
                        _controlsPanel.setBorderPainter(UIManager.createGroupBoxPainter(border));
                    }

                    _addComponent(this, _controlsPanel, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0,0,0,0), 0, 0, 1.0, 0.0);
                }

                // The DICTIONARY card exists on every version. Its grid holds the extent rows,
                // wrapped in a group box headed by the default checkbox only while creating.
                Container dictionaryPanel = new EwtContainer();
                _controlsPanel.add(DICTIONARY,dictionaryPanel);
                dictionaryPanel.setLayout(new BorderLayout());
                Container dictionaryPanel1 = new EwtContainer();
                // A single SharedGBL instance is installed as the layout of both dictionaryPanel1
                // and _maxNumPanel.
                SharedGBL ignoreUI = new SharedGBL();
                dictionaryPanel1.setLayout(ignoreUI);

                if(_creating)
                {
                        // add default check to panel
            String defaultCheckBoxStr = m_msgBundle.getMessage("3027",false);
                        _defaultChkbox = new LWCheckbox(defaultCheckBoxStr , false);
                        _defaultChkbox.addItemListener(this);
                        dictionaryPanel.add(new GroupBoxContainer(_defaultChkbox, dictionaryPanel1),BorderLayout.CENTER);
                }
                else
                {
                        dictionaryPanel.add(dictionaryPanel1,BorderLayout.CENTER);
                }

        String initLabelStr = m_msgBundle.getMessage("3028",false);
                _initLabel = new LWLabel(initLabelStr);
                // Each row is a label (gridwidth 1), a field (gridwidth 1) and a unit choice whose
                // gridwidth of 0 ends the row. The 18-pixel left inset indents the labels under
                // the group header.
                SharedGBL.addComponent(dictionaryPanel1, _initLabel, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(7,18,7,0), 0, 0, 0, 0,null);
                _initField = new VtxValidatedNumberField(10, 0, Integer.MAX_VALUE);
                AccessibleUtils.setLabeledBy(_initField, _initLabel);
                ((Component)_initField).addFocusListener(this);
        ((LWTextComponent)_initField).addTextListener(this);
        ((NumberTextField)_initField).setSigned(false);
                SharedGBL.addComponent(dictionaryPanel1, _initField, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(7,0,7,7), 0, 0, 0, 0,null);
                _initUnitChoice = new LWChoice();
        _initUnitChoice.addItem(m_msgBundle.getMessage("3003",false));
        _initUnitChoice.addItem(m_msgBundle.getMessage("3004",false));
                _initUnitChoice.addItemListener(this);
                SharedGBL.addComponent(dictionaryPanel1, _initUnitChoice, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(0,0,0,7), 0, 0, 0, 0,null);

        String nextLabelStr = m_msgBundle.getMessage("3029",false);
                _nextLabel = new LWLabel(nextLabelStr);
                SharedGBL.addComponent(dictionaryPanel1, _nextLabel, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0,18,7,0), 0, 0, 0, 0,null);
                _nextField = new VtxValidatedNumberField(10, 0, Integer.MAX_VALUE);
                AccessibleUtils.setLabeledBy(_nextField, _nextLabel);
                ((Component)_nextField).addFocusListener(this);
        ((LWTextComponent)_nextField).addTextListener(this);
        ((NumberTextField)_nextField).setSigned(false);
                SharedGBL.addComponent(dictionaryPanel1, _nextField, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0,0,7,7), 0, 0, 0, 0,null);
                _nextUnitChoice = new LWChoice();
                _nextUnitChoice.addItem(m_msgBundle.getMessage("3003",false));
                _nextUnitChoice.addItem(m_msgBundle.getMessage("3004",false));
                _nextUnitChoice.addItemListener(this);
                SharedGBL.addComponent(dictionaryPanel1, _nextUnitChoice, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(0,0,0,7), 0, 0, 0, 0,null);

        String minExtentSizeStr = m_msgBundle.getMessage("3053",false);
                _minExtentSizeLabel = new LWLabel(minExtentSizeStr);
                SharedGBL.addComponent(dictionaryPanel1, _minExtentSizeLabel, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0,18,7,0), 0, 0, 0, 0,null);
                _minExtentSizeField = new VtxValidatedNumberField(10, 0, Integer.MAX_VALUE);
                AccessibleUtils.setLabeledBy(_minExtentSizeField, _minExtentSizeLabel);
                ((Component)_minExtentSizeField).addFocusListener(this);
        ((LWTextComponent)_minExtentSizeField).addTextListener(this);
        ((NumberTextField)_minExtentSizeField).setSigned(false);
                SharedGBL.addComponent(dictionaryPanel1, _minExtentSizeField, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0,0,7,7), 0, 0, 0, 0, null);
                _minExtentSizeUnitChoice = new LWChoice();
                _minExtentSizeUnitChoice.addItem(m_msgBundle.getMessage("3003",false));
                _minExtentSizeUnitChoice.addItem(m_msgBundle.getMessage("3004",false));
                _minExtentSizeUnitChoice.addItemListener(this);
                SharedGBL.addComponent(dictionaryPanel1, _minExtentSizeUnitChoice, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(0,0,0,7), 0, 0, 0, 0, null);

        String incrementByLabelStr = m_msgBundle.getMessage("3030",false);
                _incrementByLabel = new LWLabel(incrementByLabelStr);
                SharedGBL.addComponent(dictionaryPanel1, _incrementByLabel, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0,18,7,0), 0, 0, 0, 0,null);
                _incrementByField = new VtxValidatedNumberField(10, 0, Integer.MAX_VALUE);
                AccessibleUtils.setLabeledBy(_incrementByField, _incrementByLabel);
                ((Component)_incrementByField).addFocusListener(this);
        ((LWTextComponent)_incrementByField).addTextListener(this);
        ((NumberTextField)_incrementByField).setSigned(false);
                SharedGBL.addComponent(dictionaryPanel1, _incrementByField, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0,0,7,7), 0, 0, 0, 0,null);
                // The percent sign ends the increment row in place of a unit choice.
                _percentLabel = new LWLabel("%");
                SharedGBL.addComponent(dictionaryPanel1, _percentLabel, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(0,0,7,7), 0, 0, 0, 0,null);

        String minNumLabelStr = m_msgBundle.getMessage("3031",false);
                _minNumLabel = new LWLabel(minNumLabelStr);
                SharedGBL.addComponent(dictionaryPanel1, _minNumLabel, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0,18,7,0), 0, 0, 0, 0,null);
                _minNumField = new VtxValidatedNumberField(10, 0, Integer.MAX_VALUE);
                AccessibleUtils.setLabeledBy(_minNumField, _minNumLabel);
                ((Component)_minNumField).addFocusListener(this);
        ((LWTextComponent)_minNumField).addTextListener(this);
        ((NumberTextField)_minNumField).setSigned(false);
                // The minimum-extents row has no unit, so the field itself ends the row with
                // gridwidth 0.
                SharedGBL.addComponent(dictionaryPanel1, _minNumField, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(0,0,7,7), 0, 0, 0, 0,null);

                _maxNumPanel = new EwtContainer();
                _maxNumPanel.setLayout(ignoreUI);
        String maxValueStr = m_msgBundle.getMessage("3032",false);
                _maxNumPanel.setBorderPainter(UIManager.createGroupBoxPainter(maxValueStr));

                // The max-extents group spans the full width below the rows and takes horizontal
                // and vertical weight 1.
                SharedGBL.addComponent(dictionaryPanel1, _maxNumPanel, GridBagConstraints.NORTH,
                                        GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0,7,7,7), 0, 0, 1, 1,null);
                LWCheckboxGroup maxExtendsGroup = new LWCheckboxGroup();
        String maxUnlimitedStr = m_msgBundle.getMessage("3014",false);
                // Unlimited starts selected; initializeExtentControls later ticks the box that
                // matches the model.
                _maxUnlimitedChkbox = new LWCheckbox(maxUnlimitedStr, maxExtendsGroup, true);
                _maxUnlimitedChkbox.addItemListener(this);
                SharedGBL.addComponent(_maxNumPanel, _maxUnlimitedChkbox, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(0,8,7,0), 0, 0, 0, 0,_minNumLabel);
        String maxValueRuleStr = m_msgBundle.getMessage("3015",false);
                _maxValueChkbox = new LWCheckbox(maxValueRuleStr, maxExtendsGroup, false);
                _maxValueChkbox.addItemListener(this);
                SharedGBL.addComponent(_maxNumPanel, _maxValueChkbox, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0,8,7,0), 0, 0, 0, 0,_minNumLabel);
                _maxValueField = new VtxValidatedNumberField(10, 0, Integer.MAX_VALUE);
                // For accessibility, the value field is labelled by the value checkbox rather than
                // by a separate label.
                AccessibleUtils.setLabeledBy(_maxValueField, _maxValueChkbox);
                ((Component)_maxValueField).addFocusListener(this);
        ((LWTextComponent)_maxValueField).addTextListener(this);
        ((NumberTextField)_maxValueField).setSigned(false);
                SharedGBL.addComponent(_maxNumPanel, _maxValueField, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(0,0,0,0), 0, 0, 1, 0,_minNumField);

                // The logging row is added under the extent group only from 8.0.
                if(b80orNewer)
                _addComponent(this, loggingOptionPanel, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0,0,0,0), 0, 0, 1.0, 0.0);

                // Block-size row from 8.2: a label, the choice, and a trailing label with weightx
                // 1 that takes the spare width.
                if (b82orNewer)
                {
                    // block size panel
                    Container iPanel = new EwtContainer();
                    iPanel.setLayout(new GridBagLayout());
                    String str = null;

                    str = m_msgBundle.getMessage("3200",false);
                    _addComponent(iPanel, new LWLabel(str), GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets(10, 5, 0, 5), 0, 0, 0, 0);

                    _blockSizeChoice = new LWChoice();
                    _blockSizeChoice.addItemListener(this);
                    _addComponent(iPanel, _blockSizeChoice, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(10, 0, 0, 5), 0, 0, 0, 0);

                    str = m_msgBundle.getMessage("3201",false);
                    _addComponent(iPanel, new LWLabel(str), GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(10, 0, 0, 5), 0, 0, 1, 0);

                    _addComponent(this, iPanel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0,0,0,0), 0, 0, 1, 0);

                }
        if(b82orNewer)
        {
          // Runs after the 8.1 branch has created localPanel; b82orNewer implies b81orNewer, so
          // localPanel is set.
          addSegmentMgmtPanel();
        }

                //
                // Add panel to take up any extra vertical space.
                //
                _addComponent(this, new EwtContainer(), GridBagConstraints.CENTER, GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(0,0,0,0), 0, 0, 1.0, 15.0);

                //
                // Disable if object is readonly.
                //
                boolean readonly = ((VtoPropertyPage)this).getPS().getObject().isReadOnlyMode();

                // The local/dictionary and allocation controls exist only from 8.1, hence the null
                // checks. They are editable only when the sheet is not read-only and the page is
                // creating or isASMMode() is true.
                if(_localChkbox != null){
                    _localChkbox.setEnabled(!readonly && (_creating || ((VtoPropertyPage)this).isASMMode()));
                }
                if(_dictionaryChkbox != null){
                    _dictionaryChkbox.setEnabled(!readonly && (_creating || ((VtoPropertyPage)this).isASMMode()));
                }
        if(_autoAllocationChkbox != null){
                        _autoAllocationChkbox.setEnabled(!readonly && (_creating || ((VtoPropertyPage)this).isASMMode()));
        }
        if(_uniformAllocationChkbox != null){
                        _uniformAllocationChkbox.setEnabled(!readonly && (_creating || ((VtoPropertyPage)this).isASMMode()));
        }
        if(_uniformSizeField != null){
                        _uniformSizeField.setEnabled(!readonly && (_creating || ((VtoPropertyPage)this).isASMMode()));
        }
        if(_uniformSizeChoice != null){
                        _uniformSizeChoice.setEnabled(!readonly && (_creating || ((VtoPropertyPage)this).isASMMode()));
        }
                // Read-only disables the whole dictionary card; these controls exist on every
                // version, so no null checks are needed.
                if(readonly)
                {
                        _initLabel.setEnabled(false);
                        _initField.setEnabled(false);
                        _initUnitChoice.setEnabled(false);
                        _nextLabel.setEnabled(false);
                        _nextField.setEnabled(false);
                        _nextUnitChoice.setEnabled(false);
                        _incrementByLabel.setEnabled(false);
                        _incrementByField.setEnabled(false);
                        _percentLabel.setEnabled(false);
                        _minNumLabel.setEnabled(false);
                        _minNumField.setEnabled(false);
                        _maxNumPanel.setEnabled(false);
                        _maxUnlimitedChkbox.setEnabled(false);
                        _maxValueChkbox.setEnabled(false);
                        _maxValueField.setEnabled(false);
                        _minExtentSizeLabel.setEnabled(false);
                        _minExtentSizeField.setEnabled(false);
                        _minExtentSizeUnitChoice.setEnabled(false);
                }
        }

        /**
         * Recomputes enablement each time the page becomes active. Under the undo condition it
         * forces local management with auto allocation. It then enables controls according to
         * read-only, undo, creating, isASMMode() and isDBCAMode(), and shows the segment panel
         * only for local, non-temporary models. Some controls get setEnabled more than once, and
         * the last call wins.
         */
        public void onSetActive()
        {
            if(((VtoPropertyPage)this).isASMMode())
            {
                ((LWComponent)((VtoPropertyPage)this).getPS()).setHelpBook("master");
                ((LWComponent)((VtoPropertyPage)this).getPS()).setHelpTopic("vtzTablespace_Property_Sheet_Storage_Page");
            }
            // refresh the page
            super.onSetActive();
            try
            {
                // Under the undo condition the handlers are called directly after the checkboxes
                // are selected, so the model is also written as local with allocation 1.
                boolean undo = _obj.isUndo();

                if(undo)
                {
                    _extMgmtChkGrpBox.setSelectedCheckbox(_localChkbox);
                    _onSelectedLocalCheckBox();

                    _allocationChkGrpBox.setSelectedCheckbox(_autoAllocationChkbox);
                    _onSelectedAutoAllocationChkbox();
                }

                // if this particular dbase dialog object is readonly or undo condition is set
                // then make sure we can't modify values
                boolean readonly = ((VtoPropertyPage)this).getPS().getObject().isReadOnlyMode();
                // Example: creating, no undo and not read-only gives true; a modify outside ASM
                // mode gives false whatever the other flags are.
                boolean enable = !undo && !readonly && (_creating || ((VtoPropertyPage)this).isASMMode());

             if(b81orNewer)
            {
                _localChkbox.setEnabled(enable);
                _dictionaryChkbox.setEnabled(enable);
                // On 8.1+ databases this auto-allocation setting is replaced below by the
                // local-temporary check.
                _autoAllocationChkbox.setEnabled(!undo);
                _uniformAllocationChkbox.setEnabled(enable);
            } // if b81orNewer

                // This covers versions below 8.0 too; the 8.0 block below refines it for local
                // temporary tablespaces.
                loggingOptionPanel.setEnabled(!undo);

                if (_loggingYesChkbox != null)
                    _loggingYesChkbox.setEnabled(!undo);

                if (_loggingNoChkbox != null)
                    _loggingNoChkbox.setEnabled(!undo);

                // Uses a direct version query rather than b81orNewer; a failure goes to the
                // VdbSQLException or lost-connection catch and skips the rest of the refresh.
                if((((VboDBObject)_obj).compareDBVersionTo("8.1")) >= 0)
                {
            // if the object has uniform allocation while the auto allocation checkbox
            // is selected, reinitialize the page.
            if(_obj.getAllocation() == 2 && _autoAllocationChkbox.getState())
            {
                // Re-running initializePage rebuilds the radios and the block-size list from the
                // model, which ticks the uniform radio again for a local model.
                initializePage();
            }

            // The auto radio is disabled for local temporary models; other models follow enable.
            if (_obj.isLocal() && _obj.isTemp())
                _autoAllocationChkbox.setEnabled(false);
            else
                _autoAllocationChkbox.setEnabled(enable);
                }

               if((((VboDBObject) _obj).compareDBVersionTo("8.0")) >= 0)
                {
                    // Example: a local temporary model without undo gives false, a local permanent
                    // one without undo gives true, and undo gives false for any model.
                    boolean enableState = !((_obj.isLocal() && _obj.isTemp()) || undo);

                    loggingOptionPanel.setEnabled(enableState);
                    _loggingYesChkbox.setEnabled(enableState);
                    _loggingNoChkbox.setEnabled(enableState);
                }
                //Show the segment space management panel only for local,
                //non-temporary tablespaces outside the undo condition.
                if (b82orNewer) {
                  // Editability is set only in the shown branch; a hidden panel keeps whatever
                  // enablement it had before.
                  if (!_obj.isLocal() || (_obj.isLocal() && _obj.isTemp()) || undo)
                  {
                    showSegMgmtPanel(false);
                  }
                  else {
                    showSegMgmtPanel(true);
                    enableSegmentMgmtPanel((_creating || ((VtoPropertyPage)this).isDBCAMode()));
                  }
                }
                // disable dictionary management on create when the system tablespace is local
                if(_dictionaryChkbox != null && _creating && !(((VtoPropertyPage)this).isDBCAMode()) && b81orNewer &&  _obj.isSystemLocal())
                {
                    _dictionaryChkbox.setEnabled(false);
                }
                }
            catch (VdbLostConnectionException e)
            {
                VxxtTRACE.out("VtogTablespaceExtentPage.onSetActive: VdbLostConnectionException : "+e.reason);
            }
            catch (VdbSQLException e)
            {
                VxxtTRACE.out("VtogTablespaceExtentPage.onSetActive: VdbSQLException : "+e.reason);
            }
                catch (VboInsufficientInitException e)
                {
                        VxxtTRACE.out("VtogTablespaceExtentPage.onSetActive: VboInsufficientInitException"+e.necessaryInit,15); //$NON-NLS-1$
                        // Same insufficient-init alert as the handlers; the refresh stops at the
                        // failing step, and controls set before it keep their new state.
                        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                // display the error.
                if(e.necessaryInit > 0)
                {
                   Object[] args = new Object[1];
                   args[0] = new Integer(e.necessaryInit);
                   String msg = m_vtoMsgBundle.getMessage("2013", true, args);
                   ExceptionAlert alert = new ExceptionAlert(frame, e, msg, 0, 1);
                   alert.runAlert();
                }
                }
        }

        /**
         * Both callers reach this only while _creating, so _setExtentsPageEnabled(false) takes
         * effect here. The max-extents radios keep their ticked state; only the text of the fields
         * is replaced.
         */
        void setExtentControlsForDefault()
        {
            // set controls to disabled
            _setExtentsPageEnabled(false);
            // fill the entry controls with message 3001
            ((LWTextComponent)_initField).setText(m_msgBundle.getMessage("3001",false));
            ((LWTextComponent)_nextField).setText(m_msgBundle.getMessage("3001",false));
            ((LWTextComponent)_incrementByField).setText(m_msgBundle.getMessage("3001",false));
            ((LWTextComponent)_maxValueField).setText(m_msgBundle.getMessage("3001",false));
            ((LWTextComponent)_minExtentSizeField).setText(m_msgBundle.getMessage("3001",false));
            ((LWTextComponent)_minNumField).setText(m_msgBundle.getMessage("3001",false));
        }

         /**
          * Shows the stored increment percent. Any negative value, including the -1 written for
          * blank text, shows as an empty field, so committing and displaying give the same value
          * back.
          */
         void setIncrementByField() throws VboInsufficientInitException
         {
         int incrementPercent = _obj.getIncrementPercent();
                 if (incrementPercent < 0)
                 {
                         ((LWTextComponent)_incrementByField).setText("");
                 }
                 else
                 {
                         ((LWTextComponent)_incrementByField).setText(String.valueOf(incrementPercent));
                 }
         }

        /**
         * Same negative-to-blank display rule, for the initial size.
         */
        void setInitField() throws VboInsufficientInitException
         {
         int initSize = _obj.getInitSize();
                 if (initSize < 0)
                 {
                         ((LWTextComponent)_initField).setText("");
                 }
                 else
                 {
                         ((LWTextComponent)_initField).setText(String.valueOf(initSize));
                 }
         }
        /**
         * Moves focus only while creating on an 8.1+ database. It prefers the local checkbox and
         * falls back to the default checkbox when the local one is null.
         */
        public void setInitialFocus()
        {
            if(((ServerObject)_obj).isCreating())
            {
                if(b81orNewer)
                {
                    if(_localChkbox != null)
                    {
                        _localChkbox.requestFocus();
                    }
                    else if (_defaultChkbox != null)
                    {
                        _defaultChkbox.requestFocus();
                    }
                }
            }
        }
    /**
     * Negative max extents, both -1 for unlimited and -2 for blank, show as an empty field.
     */
    void setMaxValueField() throws VboInsufficientInitException
         {
         int maxExtends = _obj.getMaxExtends();
                 if (maxExtends < 0)
                 {
                         ((LWTextComponent)_maxValueField).setText("");
                 }
                 else
                 {
                         ((LWTextComponent)_maxValueField).setText(String.valueOf(maxExtends));
                 }
         }

         /**
          * Same negative-to-blank rule for the minimum extent size, which _onMinExtentSizeChanged
          * writes as -1 when blank.
          */
         void setMinExtentSizeField() throws VboInsufficientInitException
         {
         int minExtentSize = _obj.getMinExtentSize();
                 if (minExtentSize < 0)
                 {
                         ((LWTextComponent)_minExtentSizeField).setText("");
                 }
                 else
                 {
                         ((LWTextComponent)_minExtentSizeField).setText(String.valueOf(minExtentSize));
                 }
         }

        /**
         * Same negative-to-blank rule for the minimum number of extents.
         */
        void setMinNumField() throws VboInsufficientInitException
         {
         int minExtends = _obj.getMinExtends();
                 if (minExtends < 0)
                 {
                         ((LWTextComponent)_minNumField).setText("");
                 }
                 else
                 {
                         ((LWTextComponent)_minNumField).setText(String.valueOf(minExtends));
                 }
         }

        /**
         * Same negative-to-blank rule for the next extent size, read through getIncrement.
         */
        void setNextField() throws VboInsufficientInitException
         {
         int nextExtent = _obj.getIncrement();
                 if (nextExtent < 0)
                 {
                         ((LWTextComponent)_nextField).setText("");
                 }
                 else
                 {
                         ((LWTextComponent)_nextField).setText(String.valueOf(nextExtent));
                 }
         }

        /**
         * Replaces the model with the tablespace narrowed from obj by VbogTablespaceHelper; later
         * handlers and getObject use the new one.
         */
        public void setObject(VboObject obj)
        {
            _obj = VbogTablespaceHelper.narrow(obj);
        }

      //Shows or hides the segment mgmt panel depending on the selectedState.
      private void showSegMgmtPanel(boolean selectedState) {
        // The panel exists only from 8.2, and setVisible is called only when the requested state
        // differs from the current one.
        if (m_segMgmtPanel != null)
        {
          if (m_segMgmtPanel.isVisible()!=selectedState)
            ((LWComponent)m_segMgmtPanel).setVisible(selectedState);
        }
      }


      /**
       * In show-SQL mode each text change commits the field at once; otherwise commits wait for
       * focusLost.
       */
      public void textValueChanged(TextEvent textEvent)
        {
                if (textEvent.getSource() == _initField)
                {
                    if (getIsShowSQLMode())
                        _onInitChanged();
                }
                else if (textEvent.getSource() == _nextField)
                {
                    if (getIsShowSQLMode())
                        _onNextChanged();
                }
                else if (textEvent.getSource() == _incrementByField)
                {
                    if (getIsShowSQLMode())
                        _onIncrementByChanged();
                }
                else if (textEvent.getSource() == _minNumField)
                {
                    if (getIsShowSQLMode())
                        _onMinNumChanged();
                }
                else if (textEvent.getSource() == _maxValueField)
                {
                    if (getIsShowSQLMode())
                        _onMaxNumChanged();
                }
                else if (textEvent.getSource() == _minExtentSizeField)
                {
                    if (getIsShowSQLMode())
                        _onMinExtentSizeChanged();
                }
                else if (textEvent.getSource() == _uniformSizeField)
                {
                    if (getIsShowSQLMode())
                        _onUniformSizeChanged();
                }
                // Runs even when show-SQL mode is off and nothing was committed, so the sheet sees
                // the page as changed while the model still holds the old value until focus leaves
                // the field.
                setModified(true,true);
        }
}
