/*
 * Shows the long-running operations of one database session as a property page: an
 * active-operations list, a history list and a details panel with a progress meter, start time,
 * elapsed time and time remaining. onCreatePage builds the components; initializePage then fetches
 * the active and history arrays from the session object, refills both lists, restores the earlier
 * selection and, on its first run, starts a one-second timer. Each timer tick calls fire and then
 * updateLongopInfo, which re-reads the active operations and moves the selection to the history
 * list once the selected operation disappears. The two arrays, the list selections and the flags
 * m_bActiveListSelected and m_bActive are shared by every method. updateControls reads those
 * arrays by index.
 */
package oracle.sysman.vto.vtoi;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.Meter;
import oracle.ewt.meter.ProgressBar;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.slider.Slider;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiSession;
import oracle.sysman.vbo.vboi.VboiSessionHelper;
import oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxc.VxxcTimer;
import oracle.sysman.vxx.vxxc.VxxcTimerEvent;

/**
 * Receives three kinds of events: timer ticks through fire, list selection changes through
 * itemStateChanged, and tab changes through the TabPanelListener methods.
 */
public class VtoiSessionLongopsPage
    extends VtoDBPropertyPage
    implements ActionListener, VxxcTimerEvent, ItemListener, TabPanelListener
{
    private boolean m_keydown = false;
    private GridBagLayout gbl = new GridBagLayout();
    private Slider _slider;
    LWTextField _sliderTextField;
    /**
     * Progress bar drawn from m_modelMeter. Both are created in onCreatePage, so every meter
     * method needs that method to have run first.
     */
    private ProgressBar m_meterProgress = null;
    /**
     * Holds the percentage shown by the meter. updateControls caps the active value at 100.
     */
    private BoundedRangeModelImpl m_modelMeter = null;
    private ImageCanvas _image;
    private VboiSession _obj;
    /**
     * Last value pushed to the meter. Increment adds to it, so setValue and updateControls keep it
     * equal to the model value.
     */
    private int m_nValue = 0;
    private EwtContainer opNamePanel;
    private EwtContainer opNameLabelPanel;
    private EwtContainer opNameComboPanel;
    /**
     * Active operations as last returned by getSessionLongOpInfo. It is replaced on every timer
     * tick, so a stored index is valid only until the next refresh.
     */
    private VboiSessionLongOpColumn[] longopInfo;
    private boolean m_multipleLongOps = false;
    private String m_CurrentOpName = "";
    /**
     * History operations. The history list is filled in array order, so a list position is used
     * directly as an index here whenever no entry with an empty name was skipped.
     */
    private VboiSessionLongOpColumn[] historyLongopInfo;
    /**
     * Static, so every page instance shares it. Every label text is looked up in it by numeric
     * key.
     */
    private static MessageBundle msgBundle = new MessageBundle("Vtoi");
    /**
     * Created on first use by getImgBundle.
     */
    private ImageBundle m_imgBundle;
    /**
     * Created once by initializePage and handed to m_vtoiSessionObj so that other pages can use
     * the same timer.
     */
    VxxcTimer m_timer;
    LWLabel nameLabel;
    LWLabel nameField;
    LWTextField progressLabel;
    LWLabel startTimeLabel;
    LWLabel elapsedTimeLabel;
    LWLabel unitsCompletedLabel;
    LWLabel soFarLabel;
    LWLabel totalWorkLabel;
    LWLabel startTimeField;
    LWLabel elapsedTimeField;
    LWLabel progressSoFarLabel;
    LWLabel statusLabel;
    /**
     * Multi-line so that a long caption can wrap onto a second line.
     */
    MultiLineLabel estimatedOrCompletionTimeLabel;
    LWLabel estimatedOrCompletionTimeField;
    /**
     * Card names used by both CardLayouts. CURRENT shows the meter and the time-remaining row;
     * PAST shows empty filler panels.
     */
    private static final String CURRENT_LAYOUT = "current";
    private static final String PAST_LAYOUT = "past";
    /**
     * Session-level object that receives the timer and handles setVisiblePages.
     */
    VtoiSession m_vtoiSessionObj;
    /**
     * Set by setObject. The next setVisiblePages call then re-reads the session object from the
     * property sheet and hands it the timer again.
     */
    boolean m_bObjReinited = false;
    private LWList availableChoice;
    private LWList currentChoice;
    protected LWLabel activeOpLabel;
    protected LWList activeOpList;
    protected LWLabel historyOpLabel;
    protected LWList historyOpList;
    EwtContainer detailsPanel;
    /**
     * Tells which list owns the selection: 1 for active, 0 for history, and -1 after setObject,
     * which makes initializePage fall back to its default choice.
     */
    int m_bActiveListSelected = 1;
    /**
     * Set when updateLongopInfo moves the selection to history, and cleared on the next tick that
     * runs to the normal update.
     */
    boolean m_bAddedToHistory = false;
    EwtContainer progressPanel;
    /**
     * Mode last drawn by updateControls: 1 for active, 0 for past, and -1 before the first draw.
     * updateControls flips the cards only when this changes.
     */
    int m_bActive = -1;
    /**
     * Card panel that swaps the time-remaining row (CURRENT) for an empty filler (PAST).
     */
    EwtContainer opTimeRemainingPanel;
    EwtContainer dummyTimeRemainingPanel;
    EwtContainer realTimeRemainingPanel;
    /**
     * setObject resets this to -2 so the version is checked again for a new session.
     */
    private int m_b81OrUp = -2; // -2 means not yet determined, negative means
                                // the database is older than 8.1



    /**
    * The longops get updated automatically through a VxxcTimer.
    * The actual components are created in onCreatePage.
    * @param session - the session object
    * @param vtoiSession - the object on which the m_timer object is set.
     */
    public VtoiSessionLongopsPage(VboiSession session, VtoiSession vtoiSession)
    {
        // The page title comes from message 3126.
        super(msgBundle.getMessage("3126", false));

        // Only the references are stored here. Every component is built later in onCreatePage.
        _obj = session;

        setReinitOnApply(true);

        // Receives the timer in initializePage and setVisiblePages.
        m_vtoiSessionObj = vtoiSession;
    }

    /**
     * Advances the meter by one step and keeps m_nValue in step with the model.
     */
    public void Increment()
    {
        m_nValue++;
        m_modelMeter.setValue(m_nValue);
        ((Component)m_meterProgress).repaint();
    }

    /**
     * Adds nIncrement to the tracked value, so a negative argument moves the meter back.
     */
    public void Increment(int nIncrement)
    {
        m_nValue += nIncrement;
        m_modelMeter.setValue(m_nValue);
        ((Component)m_meterProgress).repaint();
    }

    /**
     * Builds a new GridBagConstraints for each call, so no settings carry over from one component
     * to the next. cArg must already have a GridBagLayout, or the cast throws ClassCastException.
     */
    private void _addComponent(Container cArg,
            Component           compArg,
            int                 iAnchor,
            int                 iFill,
            int                 iGridHeight,
            int                 iGridWidth,
            int                 iGridX,
            int                 iGridY,
            Insets              insets,
            int                 iXPad,
            int                 iYPad,
            double              dWeightX,
            double              dWeightY)
    {
        // The single gbl instance is shared by several containers. This works because
        // GridBagLayout keeps its constraints per component and lays out whichever container asks.
        GridBagLayout l = (GridBagLayout)cArg.getLayout();
        GridBagConstraints c = new GridBagConstraints();

        c.anchor = iAnchor;
        c.fill = iFill;
        c.gridheight = iGridHeight;
        c.gridwidth = iGridWidth;
        c.gridx = iGridX;
        c.gridy = iGridY;
        c.insets = insets;
        c.ipadx = iXPad;
        c.ipady = iYPad;
        c.weightx = dWeightX;
        c.weighty = dWeightY;

        // setConstraints stores a copy keyed by compArg. The add call then lets the layout place
        // it.
        l.setConstraints(compArg, c);
        cArg.add(compArg);
    }

    private void _debug(String s)
    {
    }

    /**
     * Both lists register this listener, but selection is handled in itemStateChanged, so action
     * events are ignored here.
     */
    public void actionPerformed(ActionEvent e)
    {
    }

    // adds history longops that are not yet in the history list
    void addMissingEntriesToHistoryList()
    {
        // If VboInsufficientInitException is thrown, the previous history array stays in use.
        try
        {
            historyLongopInfo = _obj.getSessionLongOpHistoryInfo();
        }
        catch (VboInsufficientInitException e)
        {}
        int historyIndex = 0;
        // Matches by name only. For example, a history holding two "Sort" entries adds "Sort"
        // once, because the second one finds the first in the list. Empty names are not skipped
        // here.
        for (int longopIndex = 0; longopIndex < historyLongopInfo.length; longopIndex++)
        {
            // if history longop is not in the list, then add it
            boolean bFound = false;
            for (int comboIndex = 0; comboIndex < historyOpList.getItemCount();
                    comboIndex++)
            {
                if (historyOpList.getItem(comboIndex).equals(historyLongopInfo[longopIndex].opName))
                {
                    bFound = true;
                    break;
                }
            }
            if (!bFound)
                 historyOpList.addItem(historyLongopInfo[longopIndex].opName);
        }
    }

    // checks for new longops from Vboi and adds them to the active list
    void addNewEntries()
    {
        int activeIndex = 0;

        // see if incoming longop is already in the active list.
        for (int longopIndex = 0; longopIndex < longopInfo.length; longopIndex++)
        {
            boolean bFound = false;
            for (int comboIndex = 0; comboIndex < activeOpList.getItemCount();
                    comboIndex++)
            {
                if (activeOpList.getItem(comboIndex).equals(longopInfo[longopIndex].opName))
                {
                    bFound = true;
                    break;
                }
            }

            // if not found add to active list
            // also make sure that it's not an empty longop name (i.e. "")
            if (!bFound && !longopInfo[longopIndex].opName.equals(""))
            {
                // New names go at the end, so the positions of existing items and the current
                // selection do not move.
                activeOpList.addItem(longopInfo[longopIndex].opName);
            }
        }

    }

    // adds string s to the history list. It also selects it.
    void addToHistoryList(String s)
    {
        historyOpList.addItem(s);

        // select last item
        int itemCount = historyOpList.getItemCount();
        // The list cannot be empty here, because an item was just added, so count minus 1 is the
        // new item.
        historyOpList.select(itemCount - 1);
    }

    protected void cleanup()
    {
        super.cleanup();
    }

    /**
     * Returns the first entry whose name matches, or -1. With duplicate names the earliest entry
     * wins, and longopInfo must not be null.
     */
    int findInActiveLongOpList(String opName)
    {
        for (int i = 0; i < longopInfo.length; i++)
        {
            if (longopInfo[i].opName.equals(opName))
                return i;
        }
        return -1;
    }

    /**
     * Both the name and the start time must match. A rerun of "Table Scan" with a new start time
     * therefore returns -1, and updateLongopInfo treats the shown operation as gone.
     */
    int findInActiveLongOpListWithStartDate(String opName, String startDate)
    {
        for (int i = 0; i < longopInfo.length; i++)
        {
            if (longopInfo[i].opName.equals(opName) &&
                longopInfo[i].startTime.equals(startDate))
                return i;
        }
        return -1;

    }


    /**
     * Returns the first history entry with the given name, or -1.
     */
    int findInHistoryLongOpList(String opName)
    {
        for (int i = 0; i < historyLongopInfo.length; i++)
        {
            if (historyLongopInfo[i].opName.equals(opName))
                return i;
        }
        return -1;
    }

    /**
     * Timer callback. The timer is created with a 1000 ms period in initializePage, so the page
     * refreshes once per tick.
     */
    public void fire(VxxcTimer source)
    {
        updateLongopInfo();
    }

    /**
     * Does the conversion required for displaying the long operation estimated remaining
     * and elapsed time.
     * @param s - a string which contains time in seconds.
     * @returns - a string which contains the input in (Hr Min Sec) format.
     */
    String generateTimeInHrMinSecFormat(String s)
    {
       // get time in seconds , it is actually viewed as double or float but we don't
       // want the decimal part
       String stringEstimatedOrCompletionTime = s;

       // convert to long to chop off decimal
       long estimatedOrCompletionTime = Float.valueOf(stringEstimatedOrCompletionTime).longValue();

       // generate hours, min, sec
       long seconds = 0;
       // Float.valueOf throws NumberFormatException for text that is not a number and
       // NullPointerException for null. longValue then drops the fraction, so 3725.6 becomes 3725.
       // Values above 16777216 can lose whole seconds in float precision.
       long minutes = 0;
       long hours = 0;
       String secondsString;
       String minutesString;
       String hoursString;
       String desiredTime = "";

       // Worked example with 3725: seconds = 5 and the running value becomes 62 minutes, which the
       // next branch splits into 1 hour and 2 minutes.
       seconds = estimatedOrCompletionTime % 60;
       // After this division the running value holds whole minutes. A negative input such as -75
       // gives -15 seconds and -1 minutes, so only the seconds part is printed.
       estimatedOrCompletionTime /= 60;

       // get seconds eg. 34 Sec
       secondsString = seconds + msgBundle.getMessage("3143", false);

       // if estimatedOrCompletionTime is > 0 then
       // we can assume that minutes is > 0 min
       if (estimatedOrCompletionTime > 0)
       {
          // get hours now eg. 4 Hr
          hours = estimatedOrCompletionTime / 60;

          // compute mins eg. 60 Min
          minutes = estimatedOrCompletionTime % 60;

          // Each unit suffix is appended straight after the number and comes from messages 3145,
          // 3144 and 3143.
          hoursString = hours + msgBundle.getMessage("3145", false);

          minutesString = minutes + msgBundle.getMessage("3144", false);


          // For 120 seconds, hours is 0 and minutes is 2, so the result is the minutes part, a
          // space and a zero seconds part. Below 60 seconds only the seconds part is returned.
          if (hours > 0)
          {
             // display hours , min, seconds
             desiredTime = hoursString + " " + minutesString + " " + secondsString;
          }
          else
          {
             // display min, seconds
             desiredTime = minutesString + " " + secondsString;
          }
       }
       else
       {
          // just print seconds
          desiredTime = secondsString;
       }

       // Parts are joined with single spaces in hour, minute, second order.
       return desiredTime;
    }

    /**
     * All image retrieval is done through this method. If the image bundle isn't loaded yet
     * then it will be loaded.
     * @returns the image bundle.
     */
    private ImageBundle getImgBundle()
    {
        if (m_imgBundle == null)
        {
            // Built only once from the base page's image loader and reused on later calls.
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtoi");
        }

        return m_imgBundle;
    }

    /**
     * Each of these meter accessors reads m_modelMeter, so they need onCreatePage to have run
     * first.
     */
    public int getMaximum()
    {
        return m_modelMeter.getMaximum();
    }

    public int getMinimum()
    {
        return m_modelMeter.getMinimum();
    }

    /**
     * Gives the base page the session object this page displays.
     */
    protected VboObject getObject()
    {
        return _obj;
    }

    public int getValue()
    {
        return m_modelMeter.getValue();
    }

    protected void initializePage()
    {
        // A VboInitFailureException anywhere in this block skips the list rebuild. The labels,
        // help topic and timer setup after the catch still run.
        try
        {
            ((VboObject)_obj).init(2);
            // Together with historyBackup, this holds the selection to restore after both lists
            // are emptied and refilled. Active items are restored by name.
            String activebackup = "";
            int historyBackup = -1;

            // backup the active or history operation selected
            if (m_bActiveListSelected == 1 || historyOpList.getItemCount() == 0)
                 activebackup = activeOpList.getSelectedItem();
            else if (m_bActiveListSelected == 0 || activeOpList.getItemCount() == 0)
            {
                // only store history list selection
                activebackup = historyOpList.getSelectedItem();
                // The history selection is saved by position, because the same operation name can
                // appear in several past runs.
                historyBackup = historyOpList.getSelectedIndex();
            }

            // clear all longops and regenerate the list
            for (int itemIndex = activeOpList.getItemCount() - 1; itemIndex >= 0; itemIndex--)
                 activeOpList.remove(activeOpList.getItem(itemIndex));

            // Both clear loops walk backward, so the shrinking count never causes an item to be
            // skipped.
            for (int itemIndex = historyOpList.getItemCount() - 1; itemIndex >= 0; itemIndex--)
            {
                historyOpList.remove(historyOpList.getItem(itemIndex));
            }

            // If VboInsufficientInitException is thrown, both arrays keep their earlier contents.
            try
            {
               longopInfo = _obj.getSessionLongOpInfo();
               historyLongopInfo = _obj.getSessionLongOpHistoryInfo();
            }
            catch (VboInsufficientInitException ee)
            {}

            // An entry with an empty name is skipped. updateLongopInfo uses a single empty-name
            // entry to mean that no operations are active.
            for (int longopIndex = 0; longopIndex < longopInfo.length;
            longopIndex++)
            {
                if (!longopInfo[longopIndex].opName.equals(""))
                {
                    activeOpList.addItem(longopInfo[longopIndex].opName);
                }
             }
             // Filled in array order, so a history list position matches a historyLongopInfo index
             // as long as no empty name was skipped.
             for (int longopIndex = 0; longopIndex < historyLongopInfo.length; longopIndex++)
             {
                if (!historyLongopInfo[longopIndex].opName.equals(""))
                {
                    historyOpList.addItem(historyLongopInfo[longopIndex].opName);
                }
             }

             // select last set selected item
             boolean bActiveFound = false;
             boolean bActiveItemSelected = false;
             // The active selection is restored by name only when the active list owned the
             // selection before the refresh.
             if (m_bActiveListSelected == 1)
             {
                bActiveFound = setSelectionForList(activeOpList, activebackup);
                if (bActiveFound)
                    bActiveItemSelected = true;
                else
                    bActiveItemSelected = false;
             }

             // select first active item if none was restored
             if ((m_bActiveListSelected == 1 || historyOpList.getItemCount() == 0) &&
                 !bActiveFound && activeOpList.getItemCount() > 0)
             {
                 // Fallback when nothing was restored: for example, after setObject sets the owner
                 // to -1 with an empty history list, the first active item is chosen and the
                 // active list becomes the owner.
                 activeOpList.select(0);
                 bActiveItemSelected = true;
                 m_bActiveListSelected = 1; // select active list
             }


             boolean bHistoryFound = false;
              // The saved history position is reused only while it is still in range. A backup of
              // 4 with three items left is dropped, and the next block selects item 0.
              if ((m_bActiveListSelected == 0 && historyBackup != -1 &&
                   historyBackup <= historyOpList.getItemCount() - 1))
              {
                 historyOpList.select(historyBackup);
                 bHistoryFound = true;
              }

              // select first history item if no item is selected yet
              if ((m_bActiveListSelected == 0 || !bActiveItemSelected) && !bHistoryFound &&
                historyOpList.getItemCount() > 0)
              {
                  // Reached when no active item ended up selected or the history list owns the
                  // selection. The history list then becomes the owner.
                  historyOpList.select(0);
                  m_bActiveListSelected = 0; // select history list
              }


                // update's all controls when a new Active Operation or History is selected
                boolean bUpdate = false;
                int selectedIndex = -1;

                // the active item is preferred
                if (bActiveItemSelected)
                {
                    // The active list position is passed to updateControls as a longopInfo index.
                    // This relies on the list having just been rebuilt in array order.
                    selectedIndex = activeOpList.getSelectedIndex();
                    if (selectedIndex != -1)
                    {
                        bUpdate = true;
                        updateControls(bUpdate, selectedIndex, true /*active*/);

                        // The group box title is message 3129 followed by the operation name. For
                        // history items, updateControls sets the title itself.
                        String s = msgBundle.getMessage("3129", false) +
                                   longopInfo[selectedIndex].opName;
                        ((EwtComponent)detailsPanel).setBorderPainter(UIManager.createGroupBoxPainter(s));
                        estimatedOrCompletionTimeLabel.setText(msgBundle.getMessage("3141", false));
                    }
                }
                else
                {
                 selectedIndex = historyOpList.getSelectedIndex();
                 if (selectedIndex != -1)
                 {
                    bUpdate = true;
                    updateControls(bUpdate, selectedIndex, false /*active*/);

                 }
                }
               }
         catch (VboInitFailureException ee)
        {
            // Init failures are only printed, and the page keeps its previous contents.
            ee.printStackTrace();
        }

        // These captions are fixed texts, but they are set on every activation.
        startTimeLabel.setText(msgBundle.getMessage("3134", false));
        elapsedTimeLabel.setText(msgBundle.getMessage("3135", false));
        soFarLabel.setText(msgBundle.getMessage("3133", false));

        ((LWComponent)this).setHelpBook("master");
        ((LWComponent)this).setHelpTopic("VtoiSessionLongopsPage");

        // The timer is created only on the first call. Later calls leave the running timer alone;
        // onSetActive resumes it.
        if (m_timer == null)
        {
            m_timer = new VxxcTimer(1000L, this);
            m_timer.start();

            // set the timer object on the session object so that other
            // pages can access it.
            m_vtoiSessionObj.setTimer(m_timer);
        }

        ((EwtComponent)this).validate();
    }

    /**
     * Keeps a single selection across the two lists and records which list owns it.
     * updateLongopInfo and initializePage read that owner flag.
     */
    public void itemStateChanged(ItemEvent e)
    {
        // see if its the active op list that got selected
        if (e.getSource() == activeOpList)
        {
            // Details for the newly selected item are drawn first, then the other list is cleared.
            onSelectList(activeOpList, true);

            // maintain one only longop selected
            int selectedIndex = historyOpList.getSelectedIndex();
            if (selectedIndex != -1)
            {
                // Deselects the history item so that only one operation looks selected.
                historyOpList.deselect(selectedIndex);
            }
            // From now on, timer ticks follow the active item.
            m_bActiveListSelected = 1;
        }
        else if (e.getSource() == historyOpList)
        {
            // History items are drawn from historyLongopInfo by list position.
            onSelectList(historyOpList, false);

            // maintain one only longop selected
            int selectedIndex = activeOpList.getSelectedIndex();
            if (selectedIndex != -1)
            {
                // Deselects the active item so that only one operation looks selected.
                activeOpList.deselect(selectedIndex);
            }

            // With history as the owner, updateLongopInfo stops redrawing details on each tick.
            m_bActiveListSelected = 0;
        }
    }

    /**
     * Builds the page tree: the page holds activeOpHistoryPanel, which holds listPanel (two titles
     * and two lists) and detailsPanel. With RELATIVE x and y, each component follows the previous
     * one, and a REMAINDER width ends the row. detailsPanel therefore reads as rows: status,
     * units, meter card, start time, elapsed time, then the time-remaining card.
     */
    protected void onCreatePage()
    {
        // Set up the layout manager.
        ((Container)this).setLayout(gbl);

        // make a panel to put the lists and the details in
        Container activeOpHistoryPanel = new EwtContainer();
        // Uses the shared gbl instance. listPanel below gets its own GridBagLayout.
        activeOpHistoryPanel.setLayout(gbl);

        // make a panel to put the header and list in
        Container listPanel = new EwtContainer();
        listPanel.setLayout(new GridBagLayout());

        // Add the title of the active list
        String s = msgBundle.getMessage("3127", false);

        // The active title sits at column 0, row 0 and spans two columns, covering the active list
        // and the spacer.
        _addComponent(listPanel,
                      new LWLabel(s),
                      GridBagConstraints.WEST,
                      GridBagConstraints.NONE,
                      1, 2,
                      0, 0,
                      new Insets(0, 0, 0, 0),
                      0, 0,
                      0.0, 0.0);


        s = msgBundle.getMessage("3128", false);
        // Kept in a field, unlike the active title, so that it can be referred to later.
        historyOpLabel = new LWLabel(s);

        // title of the history list
        _addComponent(listPanel,
            historyOpLabel,
                GridBagConstraints.WEST,
                     GridBagConstraints.NONE, 1,
                          GridBagConstraints.REMAINDER,
                               2, 0,
                                    new Insets(0, 0, 0, 0),
                    0, 0,
                         0.0, 0.0);

        // The list listens for both action and item events. Only item events change the details.
        activeOpList = new LWList();
        activeOpList.addActionListener(this);
        activeOpList.addItemListener(this);
        // Four rows tall and weighted 1.0 on both axes, so the list shares extra space with the
        // history list.
        _addComponent(listPanel,
            activeOpList,
                GridBagConstraints.WEST,
                     GridBagConstraints.BOTH, 4,
                          1,
                               0, 1,
                                    new Insets(0, 0, 0, 0),
                    0, 0,
                         1.0, 1.0);

         // add some spacing
        _addComponent(listPanel,
                      new LWLabel("    ", 1),
                      GridBagConstraints.CENTER,
                      GridBagConstraints.VERTICAL,
                      4, 1,
                      1, 1,
                      new Insets(0, 0, 0, 0),
              0, 0,
              0.0, 0.0);

        // The history list sits in column 2, right of the spacer label in column 1.
        historyOpList = new LWList();
        historyOpList.addActionListener(this);
        historyOpList.addItemListener(this);
        _addComponent(listPanel,

            historyOpList,
                GridBagConstraints.WEST,
                   GridBagConstraints.BOTH, 4,
                       GridBagConstraints.REMAINDER,
                          2, 1,
                          new Insets(0, 0, 0, 0),
                          0, 0,
                    1.0, 1.0);

        // Generate the Active Operations Panel
        _addComponent(activeOpHistoryPanel,
                      listPanel,
                      GridBagConstraints.NORTHWEST,
                      GridBagConstraints.BOTH,
                      1, GridBagConstraints.REMAINDER,
                      GridBagConstraints.RELATIVE,
                      GridBagConstraints.RELATIVE,
                      new Insets(10, 5, 0, 0),
                      0, 0,
                      1.0, 1.0);

        // Create the details panel
        detailsPanel = new EwtContainer();
        detailsPanel.setLayout(gbl);

        // Starts with the bare caption. Selecting an operation appends its name.
        String groupBoxTitle = msgBundle.getMessage("3129", false);
        ((EwtComponent)detailsPanel).setBorderPainter(UIManager.createGroupBoxPainter(groupBoxTitle));

        // progressSoFarLabel
        progressSoFarLabel = new LWLabel("", 1);
        // Caption cell of the first details row. Its text is set once at the end of onCreatePage.
        _addComponent(detailsPanel,
                      progressSoFarLabel,
                      GridBagConstraints.NORTHWEST,
                      GridBagConstraints.NONE,
                      1, 1,
                      GridBagConstraints.RELATIVE,
                      GridBagConstraints.RELATIVE,
                      new Insets(10, 5, 0, 0),
                      0, 0,
                      0.0, 0.0);

        //statusLabel
        statusLabel = new LWLabel("", 1);
        _addComponent(detailsPanel,
                      statusLabel,
                      GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL,
                      1, GridBagConstraints.REMAINDER,
                      GridBagConstraints.RELATIVE,
                      GridBagConstraints.RELATIVE,
                      new Insets(10, 5, 0, 0),
                      0, 0,
                      0.0, 0.0);

        // progressLabel
        progressLabel = new LWTextField(6);
        ((LWTextComponent)progressLabel).setEditable(false);
        _addComponent(detailsPanel,
                      progressLabel,
                      GridBagConstraints.NORTHWEST,
                      GridBagConstraints.NONE,
                      1, 1,
                      GridBagConstraints.RELATIVE,
                      GridBagConstraints.RELATIVE,
                      new Insets(10, 5, 0, 0),
                      0, 0,
                      0.0, 0.0);

        // unitsCompletedLabel
        unitsCompletedLabel = new LWLabel("", 1);
        _addComponent(detailsPanel,
                      unitsCompletedLabel,
                      GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL,
                      1, GridBagConstraints.REMAINDER,
                      GridBagConstraints.RELATIVE,
                      GridBagConstraints.RELATIVE,
                      new Insets(10, 5, 0, 0),
                      0, 0,
                      0.0, 0.0);

        // panel holding the progress meter and the soFar / totalWork labels
        progressPanel = new EwtContainer();
        // Uses the shared gbl, like detailsPanel.
        progressPanel.setLayout(gbl);


        // Create the meter and its model
        m_modelMeter = new BoundedRangeModelImpl(0, 100, 0);
        // Meter values are percentages computed in updateControls.
        m_meterProgress = new ProgressBar();
        ((Meter)m_meterProgress).setModel(m_modelMeter);

        // The meter spans columns 1 to 4 of row 0. The so-far label (column 0) and the total-work
        // label (column 5) sit on row 1 below it.
        _addComponent(progressPanel,
            m_meterProgress, GridBagConstraints.CENTER,
                 GridBagConstraints.HORIZONTAL, 1,
                 4, 1, 0,
                         new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);

        // add label to column 0
        soFarLabel = new LWLabel("", 2);
        _addComponent(progressPanel,
            soFarLabel, GridBagConstraints.EAST,
                 GridBagConstraints.NONE, 1,
                 1, 0, 1,
                         new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);

        // TotalWorkLabel
        totalWorkLabel = new LWLabel("      ", 1);
        _addComponent(progressPanel,
            totalWorkLabel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1,
                 1, 5, 1,
                         new Insets(0, 0, 0, 0), 0, 0, .2, 0.0);

        // empty panel shown in place of the meter for past operations
        opNameComboPanel = new EwtContainer();
        opNameComboPanel.setLayout(gbl);
        LWLabel opNameComboLabel = new LWLabel("", 1);
        // The empty label gives the PAST card a row of height, so the panel does not collapse.
        _addComponent(opNameComboPanel,
                      opNameComboLabel,
                      GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL,
                      1, GridBagConstraints.REMAINDER,
                      GridBagConstraints.RELATIVE,
                      GridBagConstraints.RELATIVE,
                      new Insets(5, 0, 5, 0), 0, 0, 1.0, 1.0);

        opNamePanel = new EwtContainer();
        // give the opNamePanel a CardLayout so that the meter is shown for
        // active operations and an empty panel for past operations
        opNamePanel.setLayout(new CardLayout());
        // CardLayout shows the first card added, so the meter card is visible until updateControls
        // switches cards.
        opNamePanel.add(CURRENT_LAYOUT, progressPanel);
        opNamePanel.add(PAST_LAYOUT, opNameComboPanel);

        // Adds the card panel as its own full-width row of the details panel.
        _addComponent(detailsPanel,
                      opNamePanel,
                      GridBagConstraints.CENTER,
                      GridBagConstraints.HORIZONTAL,
                      1, GridBagConstraints.REMAINDER,
                      GridBagConstraints.RELATIVE,
                      GridBagConstraints.RELATIVE,
                      new Insets(20, 20, 20, 20),
                      0, 0,
                      0.0, 0.0);

        // next 2 rows, update these later
        // startTimeLabel (created blank)
        startTimeLabel = new LWLabel("", 1);
        _addComponent(detailsPanel,
                      startTimeLabel,
                      GridBagConstraints.NORTHWEST,
                      GridBagConstraints.NONE,
                      1, 1,
                      GridBagConstraints.RELATIVE,
                      GridBagConstraints.RELATIVE,
                      new Insets(10, 5, 0, 0),
                      0, 0,
                      0.0, 0.0);

              // startTime field
        startTimeField = new LWLabel("", 1);
        _addComponent(detailsPanel,
                      startTimeField,
                      GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL,
                      1, GridBagConstraints.REMAINDER,
                      GridBagConstraints.RELATIVE,
                      GridBagConstraints.RELATIVE,
                      new Insets(10, 0, 0, 0),
                      0, 0,
                      0.0, 0.0);

              // Elapsed time Label
        elapsedTimeLabel = new LWLabel("", 1);
        _addComponent(detailsPanel,
                      elapsedTimeLabel,
                      GridBagConstraints.NORTHWEST,
                      GridBagConstraints.NONE,
                      1, 1,
                      GridBagConstraints.RELATIVE,
                      GridBagConstraints.RELATIVE,
                      new Insets(10, 5, 0, 0),
                      0, 0,
                      0.0, 0.0);

              // Elapsed time field
        elapsedTimeField = new LWLabel("", 1);
        _addComponent(detailsPanel,
                      elapsedTimeField,
                      GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL,
                      1, GridBagConstraints.REMAINDER,
                      GridBagConstraints.RELATIVE,
                      GridBagConstraints.RELATIVE,
                      new Insets(10, 0, 0, 0),
                      0, 0,
                      0.0, 0.0);

        //  estimated or completion time section
        realTimeRemainingPanel = new EwtContainer();
        realTimeRemainingPanel.setLayout(gbl);

        // use MultiLineLabel to wrap to 2 lines if needed.
        WordWrapper textWrapper = (WordWrapper)WordWrapper.getTextWrapper();
        // The label starts empty and gets message 3141 or 3142 depending on the mode.
        estimatedOrCompletionTimeLabel = new MultiLineLabel(textWrapper, "");

        // The extra internal width of 50 keeps the wrapped caption from becoming too narrow.
        _addComponent(realTimeRemainingPanel,
                      estimatedOrCompletionTimeLabel,
                      GridBagConstraints.NORTHWEST,
                      GridBagConstraints.BOTH,
                      1, 1,
                      GridBagConstraints.RELATIVE,
                      GridBagConstraints.RELATIVE,
                      new Insets(10, 5, 10, 0),
                      50, 0,
                      0.0, 0.0);

        // estimatedOrCompletionTimeField
        estimatedOrCompletionTimeField = new LWLabel("", 1);

        _addComponent(realTimeRemainingPanel,
                      estimatedOrCompletionTimeField,
                      GridBagConstraints.NORTHWEST,
                      GridBagConstraints.NONE,
                      1, 1,
                      GridBagConstraints.RELATIVE,
                      GridBagConstraints.RELATIVE,
                      new Insets(10, 0, 10, 0),
                      0, 0,
                      0.0, 0.0);

        // dummy label to force filler
        LWLabel dummyLabel = new LWLabel("", 1);

        // Its weightx of 1.0 takes up the spare width, so the caption and the time value stay on
        // the left.
        _addComponent(realTimeRemainingPanel, dummyLabel,
                          GridBagConstraints.NORTHWEST,
                          GridBagConstraints.HORIZONTAL,
                          1, GridBagConstraints.REMAINDER,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          new Insets(10, 0, 10, 0),
                  0, 0,
                          1.0, 0.0);


        // Create the dummyTimeRemaining Panel
        dummyTimeRemainingPanel = new EwtContainer();
        dummyTimeRemainingPanel.setLayout(gbl);

        // forcing filler
         dummyLabel = new LWLabel("", 1);

        // Filler so that the PAST card takes up a row even though it shows nothing.
        _addComponent(dummyTimeRemainingPanel, dummyLabel,
                          GridBagConstraints.NORTHWEST,
                          GridBagConstraints.HORIZONTAL,
                          1, GridBagConstraints.REMAINDER,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          new Insets(5, 0, 5, 0),
                  0, 0,
                          1.0, 0.0);

        // add to opTimeRemaining Panel
        opTimeRemainingPanel = new EwtContainer();
        opTimeRemainingPanel.setLayout(new CardLayout());

        // The CURRENT card is added first, so the time-remaining row shows by default.
        opTimeRemainingPanel.add(CURRENT_LAYOUT, realTimeRemainingPanel);
        opTimeRemainingPanel.add(PAST_LAYOUT, dummyTimeRemainingPanel);

        // add opTimeRemainingPanel to detailsPanel
        _addComponent(detailsPanel, opTimeRemainingPanel,
                          GridBagConstraints.CENTER,
                          GridBagConstraints.HORIZONTAL,
                          1, GridBagConstraints.REMAINDER,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          new Insets(0, 0, 0, 0),
                          0, 0,
                          1.0, 0.0);

        // add the details below the lists
        _addComponent(activeOpHistoryPanel,
                      detailsPanel,
                      GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL,
                      1,
                      1,
                      GridBagConstraints.RELATIVE,
                      GridBagConstraints.RELATIVE,
                      new Insets(10,10,10,10),
                      0,
                      0,
                      1.0,
                      1.0);

              // Add it to the main Page
        Container panelContainer = (Container)this;

        // Only this outer panel is added to the page directly. All other components sit inside it.
        _addComponent(panelContainer,
                      activeOpHistoryPanel,
                      GridBagConstraints.NORTHWEST,
                      GridBagConstraints.BOTH,
                      1,
                      1,
                      GridBagConstraints.RELATIVE,
                      GridBagConstraints.RELATIVE,
                      new Insets(10,10,10,10),
                      0,
                      0,
                      1.0,
                      1.0);

        // listen to tab selection changes of the tabPanel
        ((PropertySheet)getPS()).getTabPanel().addTabPanelListener(this);

        // m_timer is still null here unless initializePage ran earlier. initializePage hands the
        // timer over again once it creates it.
        m_vtoiSessionObj.setTimer(m_timer);

        // This caption never changes, so it is set once here rather than on each activation.
        progressSoFarLabel.setText(msgBundle.getMessage("3140", false));

    }

    // after a longop item (either active or history) is selected
    // from the list, this method is called to update the details
    private void onSelectList(LWList opList, boolean bActive)
    {
        // Active items are found by name, because the active list can be ordered differently from
        // longopInfo after syncing. For example, with list [A, B] and array [B, A], selecting B
        // gives index 0. History items use the list position.
        int index = -1;
        String selectedItem = "";
        selectedItem = opList.getSelectedItem();

        boolean bExists = false;
        if (bActive)
        {
            index = findInActiveLongOpList(selectedItem);
        }
        else
        {
            index = opList.getSelectedIndex();
        }

        if (index != -1)
        {
            // The index is checked before the call so that a name missing from longopInfo does not
            // reach updateControls.
            updateControls(true, index, bActive);
            // update title string with selected operation

            if (bActive)
            {
                // Only the active branch sets the title and caption here. updateControls does both
                // for history items.
                String s = msgBundle.getMessage("3129", false) +
                           longopInfo[index].opName;
                ((EwtComponent)detailsPanel).setBorderPainter(UIManager.createGroupBoxPainter(s));
                estimatedOrCompletionTimeLabel.setText(msgBundle.getMessage("3141", false));
            }
        }

    }

    protected void onSetActive()
    {
        // Rebuilds the lists each time the page becomes visible, then resumes the timer that
        // tabPanelSelectionChanged may have suspended.
        initializePage();
        if (m_timer != null)
             m_timer.resume();
        else
           System.out.println("m_timer is null");
    }

    // re-fills the history Long op list with the most current
    // entries
    void refreshHistoryOpList()
    {
        // clear all entries in history longop list box
        for (int comboIndex = historyOpList.getItemCount() - 1; comboIndex >= 0;
                comboIndex--)
        {
            // Walks backward so that removals do not shift the items still to be visited.
            historyOpList.remove(historyOpList.getItem(comboIndex));
        }

        // If VboInsufficientInitException is thrown, the earlier history array is used to refill
        // the list.
        try
        {
            historyLongopInfo = _obj.getSessionLongOpHistoryInfo();
        }
        catch (VboInsufficientInitException e)
        {}
        for (int longopIndex = 0; longopIndex < historyLongopInfo.length;
        longopIndex++)
        {
            // Empty names are skipped, matching how initializePage fills the list.
            if (!historyLongopInfo[longopIndex].opName.equals(""))
            {
                historyOpList.addItem(historyLongopInfo[longopIndex].opName);
            }
        }
    }

    // removes the entries of the active list that are not in the incoming
    // longopInfo list, so that both always have the same contents.
    void removeInvalidEntries()
    {
        boolean bNeedToClearMetersAndUpdateOpNameLabel = false;
        int comboIndex = 0;
        // Walks backward so that removing an item does not skip the next one. Example: with list
        // [A, B, C] and incoming [A, C], C is kept, B is removed and A is kept.
        for (comboIndex = activeOpList.getItemCount() - 1; comboIndex >= 0;
                comboIndex--)
        {
            // see if item is in longopInfo
            boolean bFound = false;
            int incomingIndex = 0;
            for (incomingIndex = 0; incomingIndex < longopInfo.length;
                    incomingIndex++)
            {
                // Matches by name only, so a restarted operation with the same name stays in the
                // list.
                if (longopInfo[incomingIndex].opName.equals(activeOpList.getItem(comboIndex)))
                {
                    // found it
                    bFound = true;
                    break;
                }
            }

            // if not found, remove from the list
            if (!bFound)
            {
                activeOpList.remove(activeOpList.getItem(comboIndex));
                bNeedToClearMetersAndUpdateOpNameLabel = true;
            }
        }
    }

    /**
     * Searches from the end so that the most recent matching entry is chosen. With "Sort" at
     * positions 1 and 4, position 4 is selected.
     */
    void selectHistoryItemWithName(String opName)
    {
        for (int itemIndex = historyOpList.getItemCount() - 1; itemIndex >= 0;
                itemIndex--)
        {
            if (historyOpList.getItem(itemIndex).equals(opName))
            {
                // found item, now make sure only one item is selected
                int selectIndex = activeOpList.getSelectedIndex();
                // The active selection is cleared first so that only one list shows a selected
                // item.
                if (selectIndex != -1)
                    activeOpList.deselect(selectIndex);

                historyOpList.select(itemIndex);
                // The history list position is used as the historyLongopInfo index.
                updateControls(true, itemIndex, false); // use historyLongopInfo
                break;
            }
        }
    }

    public void setObject(VboObject object)
    {
        // narrow converts the generic object to the session type used by every query on this page.
        _obj = VboiSessionHelper.narrow(object);
        // Tells setVisiblePages to fetch the matching session object and re-attach the timer.
        m_bObjReinited = true;
        // With -1, the next initializePage falls back to selecting the first active or history
        // item.
        m_bActiveListSelected = -1;
        m_b81OrUp = -2; // check the database version again
    }

    /**
     * Returns false without touching the list for a null or empty name. Otherwise it selects the
     * first item equal to opName and reports whether one was found.
     */
    boolean setSelectionForList(LWList opList, String opName)
    {
        boolean bFound = false;
        if (opName == null || opName.equals(""))
            return bFound;

        for (int itemIndex = 0; itemIndex < opList.getItemCount(); itemIndex++)
        {
            if (opList.getItem(itemIndex).equals(opName))
            {
                opList.select(itemIndex);
                return true;
            }
        }
        return bFound;
    }

    /**
     * Keeps m_nValue equal to the model value so that a later Increment continues from here.
     */
    public void setValue(int nValue)
    {
        m_modelMeter.setValue(nValue);
        ((Component)m_meterProgress).repaint();

        this.m_nValue = nValue;
    }

    public void setVisiblePages()
    {
        // The session object is refreshed only after setObject, and the timer is handed to the new
        // object.
        if (m_bObjReinited)
        {
            // Assumes the property sheet holds a VtoiSession; any other type throws
            // ClassCastException.
            VtoiSession obj = (VtoiSession)getPS().getObject();
            m_vtoiSessionObj = obj;

            // set the timer object
            m_vtoiSessionObj.setTimer(m_timer);
            m_bObjReinited = false;
        }
        m_vtoiSessionObj.setVisiblePages();
    }

    //=============================================================
    // TabPanelListener method implementations
    //=============================================================

    //----------------------------------------------------------------------
    // Called whenever the selected page has been changed
    //----------------------------------------------------------------------
    public void tabPanelSelectionChanged(TabPanelEvent e)
    {
       // Suspends the timer when the tab at index 0 becomes selected. onSetActive resumes it, and
       // the null check covers events with no page.
       if (e.getPage() != null && e.getPage().getIndex() == 0 && m_timer != null)
           m_timer.suspend();
    }

    //----------------------------------------------------------------------
    // Called whenever the selected page is about to be changed
    //----------------------------------------------------------------------
    public void tabPanelSelectionChanging(TabPanelEvent e)
    {
    }

    /**
     * Updates all the controls given that data is valid or not
     * @param bValid Whether this method should attempt to retreive required information
     * so that the text fields and meter can be updated
     * @param longopInfoIndex index into the active or history longop info
     * @param bActive whether the index refers to an active operation
     */
    void updateControls(boolean bValid, int longopInfoIndex, boolean bActive)
    {
        // Without valid data, the progress text shows message 3132 and the meter is filled to 100.
        if (!bValid)
        {
            ((LWTextComponent)progressLabel).setText(msgBundle.getMessage("3132", false));
            m_modelMeter.setValue(100);
            ((Component)m_meterProgress).repaint();

        }
        else
        {
                // update the Layout for the meter and Time Remaining section
                // only if the bActive has changed from last state
                CardLayout opNamePanelLayout = (CardLayout)opNamePanel.getLayout();
                // Cards are switched only when the mode differs from m_bActive. Because m_bActive
                // starts at -1, the first call always shows a card.
                CardLayout timeRemainingPanelLayout = (CardLayout)opTimeRemainingPanel.getLayout();
                if (bActive && m_bActive != 1)
                {
                    opNamePanelLayout.show(opNamePanel, CURRENT_LAYOUT);
                    timeRemainingPanelLayout.show(opTimeRemainingPanel, CURRENT_LAYOUT);
                }
                else if (!bActive && m_bActive != 0)
                {
                    opNamePanelLayout.show(opNamePanel, PAST_LAYOUT);
                    timeRemainingPanelLayout.show(opTimeRemainingPanel, PAST_LAYOUT);
                }

                // only show the time remaining section for active ops
                if (bActive)
                {
                    // Percent done, in integer arithmetic: soFar 37 and totalWork 150 give 3700 /
                    // 150 = 24. A totalWork of "0" gives 0, and text that is not a number throws
                    // NumberFormatException, which is not caught here.
                    int totalWork = Integer.parseInt(longopInfo[longopInfoIndex].totalWork);
                    m_nValue = totalWork == 0 ? 0 :
                               Integer.parseInt(longopInfo[longopInfoIndex].soFar) * 100 / totalWork;
                    // make sure value is not more than 100%
                    if (m_nValue > 100)
                    {
                        // Example: soFar 160 and totalWork 150 give 106, so the value is capped at
                        // 100 and soFar is overwritten in the shared array so that the labels show
                        // 150 of 150. A soFar above 21474836 overflows the int product.
                        m_nValue = 100;
                        longopInfo[longopInfoIndex].soFar = longopInfo[longopInfoIndex].totalWork;
                    }

                    // The estimated time string is parsed by generateTimeInHrMinSecFormat, which
                    // throws on text that is not a number.
                    String time = generateTimeInHrMinSecFormat(longopInfo[longopInfoIndex].estimatedOrCompletionTime);
                    estimatedOrCompletionTimeField.setText(time);


                    ((LWTextComponent)progressLabel).setText(longopInfo[longopInfoIndex].soFar);
                    totalWorkLabel.setText(longopInfo[longopInfoIndex].totalWork);
                    startTimeField.setText(longopInfo[longopInfoIndex].startTime);
                    // The units caption is the unit name followed by message 3131.
                    unitsCompletedLabel.setText(longopInfo[longopInfoIndex].units +
                                                msgBundle.getMessage("3131", false));

                    time = generateTimeInHrMinSecFormat(longopInfo[longopInfoIndex].elapsedSeconds.trim());
                    elapsedTimeField.setText(time);

                    // Message 3138 marks the operation as still running. The history branch uses
                    // message 3139.
                    statusLabel.setText(msgBundle.getMessage("3138", false));

                    // The meter is refreshed after every label, and the time panel is validated so
                    // that any change in its size is laid out.
                    m_modelMeter.setValue(m_nValue);
                    ((Component)m_meterProgress).repaint();
                    ((EwtComponent)opTimeRemainingPanel).validate();

                    // Records the active mode so that the next call skips the card switch.
                    m_bActive = 1;
                }
                else
                {
                    // past operation, so take the info from the history long op info array
                    unitsCompletedLabel.setText(historyLongopInfo[longopInfoIndex].units +
                                                msgBundle.getMessage("3131", false));
                     ((LWTextComponent)progressLabel).setText(historyLongopInfo[longopInfoIndex].soFar);
                     // Past runs show the same fields as active ones except time remaining, whose
                     // PAST card is blank.
                     totalWorkLabel.setText(historyLongopInfo[longopInfoIndex].totalWork);
                     startTimeField.setText(historyLongopInfo[longopInfoIndex].startTime);
                     String time = generateTimeInHrMinSecFormat(historyLongopInfo[longopInfoIndex].elapsedSeconds.trim());
                     elapsedTimeField.setText(time);
                     // The percentage is computed the same way as for active runs, but the meter
                     // stays hidden behind the PAST card.
                     int totalWork = Integer.parseInt(historyLongopInfo[longopInfoIndex].totalWork);
                     m_nValue = totalWork == 0 ? 0 :
                                Integer.parseInt(historyLongopInfo[longopInfoIndex].soFar) * 100 / totalWork;

                     // set the detailsSection title
                    String s = msgBundle.getMessage("3129", false) +
                               historyLongopInfo[longopInfoIndex].opName;
                    ((EwtComponent)detailsPanel).setBorderPainter(UIManager.createGroupBoxPainter(s));

                    // Message 3139 is the past-status text, and message 3142 replaces the time
                    // caption.
                    statusLabel.setText(msgBundle.getMessage("3139", false));
                    estimatedOrCompletionTimeLabel.setText(msgBundle.getMessage("3142", false));

                    // Records the past mode so that later history selections skip the card switch.
                    m_bActive = 0;
                }
        } // else
    }

    /**
     * Runs on each timer tick. It checks the database version once per session, reloads the active
     * array, moves a vanished selection into history, redraws the selected active item and syncs
     * the active list.
     */
    void updateLongopInfo()
    {
        try
        {
            // query long op info only if operating an 8.1 or up version database
            if (m_b81OrUp == -2)
                 m_b81OrUp = ((VboDBObject)_obj).compareDBVersionTo("8.1");
            // A negative comparison means the database is older than 8.1, so no query is made, and
            // the cached result skips the version query on later ticks.
            if (m_b81OrUp < 0)
                 return;
            ((VboObject)_obj).init(2);

                 // find out if current item is no longer there
                 String OpName = "";
                 // Defaults to 0, so while the history list owns the selection, only the
                 // empty-operation marker can trigger the move below.
                 int index = 0;
                 try
                 {
                     // The active array is replaced before the lookup, so the lookup sees the
                     // current operations.
                     longopInfo = _obj.getSessionLongOpInfo();

                     if (m_bActiveListSelected == 1)
                     {
                         OpName = activeOpList.getSelectedItem();
                         // The start date comes from the shown field, so a rerun of the same name
                         // with a new start time counts as a different operation.
                         index = findInActiveLongOpListWithStartDate(OpName, startTimeField.getText());
                     }
                     // if no longops exist or the selected one is gone,
                     // move the selection to the history list
                     if ((longopInfo.length == 1 && longopInfo[0].opName.equals("")) ||
                          index == -1)
                     {
                         // Only when the active list owned the selection: the history list is
                         // refreshed, the active list is synced, and the same name is selected in
                         // history. For example, a finished "Index Build" moves there and stays
                         // selected.
                         if (m_bActiveListSelected == 1)
                         {
                                 refreshHistoryOpList();
                                 // remove item from the active list
                                 removeInvalidEntries();
                                 addNewEntries();
                                 selectHistoryItemWithName(OpName);

                                 m_bAddedToHistory = true;
                                 m_bActiveListSelected = 0;
                         }
                         ((EwtComponent)this).validate();
                         // Returning here skips the redraw and sync below for this tick.
                         return;
                     }
                 }
                 catch (VboInsufficientInitException e)
                 {
                    // The exception is printed, and the tick continues with whatever longopInfo
                    // held before.
                    System.out.println("VboInsufficientInitException in updateLongfInfo...");
                    e.printStackTrace();
                 }
                 // Reached only on a normal tick, so the flag stays true just until the next one.
                 m_bAddedToHistory = false;

            // update the controls for the selected active item
            if (m_bActiveListSelected == 1 && OpName != null && !OpName.equals("") && index != -1)
            {
                // index is a longopInfo index found by name and start time, not a list position.
                updateControls(true, index, true);
            }


             // sync longopInfo and the active list
             removeInvalidEntries();
             // Removal runs before addition, so names no longer present go first and new ones are
             // appended at the end.
             addNewEntries();
             ((EwtComponent)this).validate();
        }
         catch (VboInitFailureException ee)
        {
            // Init, lost-connection and SQL errors are printed, and the page keeps its last values
            // until the next tick.
            ee.printStackTrace();
        }
        catch (VdbLostConnectionException e)
        {
            e.printStackTrace();
        }
        catch (VdbSQLException e)
        {
            e.printStackTrace();
        }
    }


}
