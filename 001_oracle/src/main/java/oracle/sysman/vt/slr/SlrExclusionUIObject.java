package oracle.sysman.vt.slr;

import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.BlackoutPeriod;
import oracle.sysman.emSDK.client.omsClient.BlackoutSchedule;
import oracle.sysman.emSDK.client.omsClient.DailyScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.DateOfMonthScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.DayOfWeekScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.DuplicateScheduleException;
import oracle.sysman.emSDK.client.omsClient.Duration;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.IntervalScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.NotFoundException;
import oracle.sysman.emSDK.client.omsClient.OneTimeScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.ScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.UpdateFailException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *   Title:        SlrExclusionUIObject
 *   Description: This object encapsulates a BlackoutPeriod object.
 *   To allow for caching of representative UI elements, this object also encapsulates
 *   a Hashtable populated by ScheduleContainer objects that represent the ListView UI component of
 *   the editor
 *
 *   Schedule states: 11 = new, 13 = marked for deletion, 14 = modified, 15 = not validated.
 *   Frequencies: 1 = immediate, 2 = one time, 3 = interval/daily, 4 = day of week, 5 = date of month.
 */
class SlrExclusionUIObject
{

    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtcb");

    private String m_sourceName; // Name of the blackout source

    protected BlackoutPeriod       m_blackoutPeriod = null;     // Used for Exclusion Ranges: blackout_period
    protected OptionsDisplayPeriod m_optionsDisplayPeriod = null; //reference to the options model data.

    private Hashtable m_scheduleContainerList = null;

    private Hashtable m_backendBPList = null; // Key = hash key from createHashKey

    private Vector m_totalBlackoutTargets = null; // list of targets that are included in this maintenance window.

    /**
     * Builds the schedule and backend-period tables, then loads every schedule of the given period
     * into them; a null period leaves both tables empty.
     */
    SlrExclusionUIObject(BlackoutPeriod blackoutPeriod, OptionsDisplayPeriod optDisplayPeriod) throws InvalidExclusionRangeException
    {
        super();

        // Keys are list view IDs as Integer; values are ScheduleContainer objects, including those
        // in state 13 (marked for deletion), until a save.
        m_scheduleContainerList = new Hashtable(32);
        // Keys come from createHashKey, which returns one fixed string, so this table never holds
        // more than one period.
        m_backendBPList         = new Hashtable(32);

        //pick up the memento object, to pick up global date/time formats in effect
        //when the UI opens.
        m_optionsDisplayPeriod = optDisplayPeriod;


        //set up our internal data from the back end.
        init(blackoutPeriod);
    }


    /*Hashtable contains key values of list view IDs and values of ScheduleContainers. By putting a
    new item in the list, we get back a key that represents the new list view ID.
    */
    public int addItem()
    {
        ScheduleContainer item = null;
        Integer itemID         = null;

        try
        {
            String backend = null;
            // Registers the current period under its key if it is not already there; the new item
            // shares that key with every other item.
            backend = hashBackendBP(m_blackoutPeriod); // pass in the backend bp for this new item if one was created.

            // State 11 marks the item as new: saveBlackoutSchedules adds it to the backend, and
            // removeItem drops it outright instead of marking it.
            item   = new ScheduleContainer(new ExclusionUIItem(), 11, backend);
            item.getUIItem();

            itemID = new Integer(item.getID());

            m_scheduleContainerList.put(itemID, item);
        }
        catch (NullPointerException e)
        {
            // Only a NullPointerException is caught here; callers must treat -1 as "no item
            // added".
            VxxtTRACE.out("Exception occured while creating new blackout");
            return -1;
        }

        return itemID.intValue();
    }

    /**
     * addItem
     *
     * Builds a UI item from a given backend blackout schedule and stores it
     * in the schedule table as an already saved item.
     *
     * @param schedule The backend schedule to represent
     * @param bpKey The hash key of the backend blackout period owning the schedule
     * @return The listview ID of the new item.
     */
    private int addItem(BlackoutSchedule schedule, String bpKey) throws BadParameterException, InternalException
    {
        // A freshly read schedule matches the backend, so the item starts clean (not dirty).
        ExclusionUIItem uiItem = new ExclusionUIItem();
        uiItem.setInherited(schedule.isInherited());
        uiItem.setStatus(schedule.isActive());
        uiItem.setName(schedule.getName());
        uiItem.setDirty(false);

        Duration duration = schedule.getDuration();
        ScheduleDetails details = schedule.getSchedule().getDetails();

        if (details instanceof ImmediateScheduleDetails)
        {
            uiItem.setFrequency(1);
            getDurationValue(uiItem, duration, 1);
        }
        else if (details instanceof OneTimeScheduleDetails)
        {
            uiItem.setStartDateTime(((OneTimeScheduleDetails)details).getStartTime());
            uiItem.setFrequency(2);
            getDurationValue(uiItem, duration, 2);
        }
        else if (details instanceof IntervalScheduleDetails)
        {
            IntervalScheduleDetails intervalDetails = (IntervalScheduleDetails)details;
            uiItem.setStartDateTime(intervalDetails.getStartTime());
            uiItem.setEndDateTime(intervalDetails.getEndTime());
            uiItem.setEveryNHour_INTV(intervalDetails.getHours());
            // Only the minute part under an hour is kept; for example 90 gives 30, with the hours
            // carried by getHours.
            uiItem.setEveryNMinute_INTV(intervalDetails.getMinutes() % 60);
            // An hour/minute interval and a day interval share frequency 3; the HMInterval flag
            // tells them apart when the schedule is rebuilt in createScheduleDetails.
            uiItem.setEveryNDay_INTV(0);
            uiItem.setHMInterval_INTV(true);
            uiItem.setFrequency(3);
            getDurationValue(uiItem, duration, 3);
        }
        else if (details instanceof DailyScheduleDetails)
        {
            DailyScheduleDetails dailyDetails = (DailyScheduleDetails)details;
            uiItem.setStartDateTime(dailyDetails.getStartTime());
            uiItem.setEndDateTime(dailyDetails.getEndTime());
            uiItem.setEveryNHour_INTV(0);
            uiItem.setEveryNMinute_INTV(0);
            uiItem.setEveryNDay_INTV(dailyDetails.getDays());
            uiItem.setHMInterval_INTV(false);
            uiItem.setFrequency(3);
            getDurationValue(uiItem, duration, 3);
        }
        else if (details instanceof DayOfWeekScheduleDetails)
        {
            DayOfWeekScheduleDetails weekDetails = (DayOfWeekScheduleDetails)details;
            uiItem.setStartDateTime(weekDetails.getStartTime());
            uiItem.setEndDateTime(weekDetails.getEndTime());
            int[] daysOfWeek = weekDetails.getDaysOfWeek();
            for (int i = 0; i < daysOfWeek.length; i++)
            {
                // days 1..7 map to week slots 0..6
                if (daysOfWeek[i] >= 1 && daysOfWeek[i] <= 7)
                {
                    uiItem.setWeekDataAt(daysOfWeek[i] - 1, true);
                }
            }
            uiItem.setFrequency(4);
            getDurationValue(uiItem, duration, 4);
        }
        else if (details instanceof DateOfMonthScheduleDetails)
        {
            DateOfMonthScheduleDetails monthDetails = (DateOfMonthScheduleDetails)details;
            uiItem.setStartDateTime(monthDetails.getStartTime());
            uiItem.setEndDateTime(monthDetails.getEndTime());
            int[] datesOfMonth = monthDetails.getDatesOfMonth();
            for (int i = 0; i < datesOfMonth.length; i++)
            {
                // Dates of month are 1-based and stored 0-based, so date 1 goes to slot 0; unlike
                // the week loop, the range is not checked here.
                uiItem.setMonthDataAt(datesOfMonth[i] - 1, true);
            }
            uiItem.setFrequency(5);
            getDurationValue(uiItem, duration, 5);
        }

        // State 12 is used for items read from the backend; with no special case in
        // saveBlackoutSchedules, such items go through modifySchedule on save.
        ScheduleContainer container = new ScheduleContainer(uiItem, 12, bpKey);
        // The original schedule is kept so that modifySchedule can compare its name and
        // removeSchedule can find it by name after the user renames the item.
        container.setScheduleItem(schedule);

        Integer itemID = new Integer(container.getUIItem().getID());
        m_scheduleContainerList.put(itemID, container);

        return itemID.intValue();
    }

    /**
     * addItemLike
     *
     * Uses an existing Output Schedule Item to return a new copy as a new item
     * inserted into the schedule table.  This table is used for the ListView UI table
     * elsewhere in this edition.
     *
     * @param The listview ID of the item we wish to copy
     * @return The listview ID of the copied item.
     *
     */
    public int addItemLike(int listViewID)
    {
        int returnValue = -1;
        ExclusionUIItem item = null;
        ScheduleContainer newItem = null;
        Integer newItemID = null;



        item = getItem(listViewID);
        String backend = getBackendBPHashKey(listViewID);




        // An unknown or deleted listViewID gives a null item, and the method then returns -1.
        if (item != null)
        {
            // The container is built from the source item itself; the copy is marked new (11), not
            // inherited, and attached to the same backend period key as the source.
            newItem = new ScheduleContainer(
                    item,
                    11,
                    backend);
            ExclusionUIItem newUI = newItem.getUIItem();
            newUI.setInherited(false);
            newUI.setName(item.getName());

            newItemID = new Integer(newItem.getUIItem().getID());

            //Now, add the new Container item to the live data model.
            m_scheduleContainerList.put(newItemID, newItem);
            returnValue = newItemID.intValue();
        }

        item = null;
        newItem = null;
        newItemID = null;

        return returnValue;
    }

    /**
     * addSchedule
     *
     * Use a given Schedule Container and add the backend schedule that represents this.
     *
     * @param The Schedule Container that holds the details of the schedule to add.
     * @see createScheduleDetails
     */
    private void addSchedule(ScheduleContainer containedScheduleItem) throws DuplicateScheduleException, AttrNotModifyableException, BadParameterException, BadAttributeException, InternalException
    {
        BlackoutSchedule backendBO = null;
        ExclusionUIItem item = null;
        item = containedScheduleItem.getUIItem();

        // The schedule is created on the period stored under the container's key; it does not
        // reach the backend until commit is called on it.
        backendBO = (getBackendBPFromKey(containedScheduleItem.getBPHashKey())).createSchedule(item.getName());

        ScheduleDetails details = createScheduleDetails(item);
        // A frequency not in 1..5 gives null details here.
        backendBO.setSchedule(new EMSchedule(details));
        backendBO.setActive(item.getStatus());

        Duration duration = Duration.getInstance();
        setDurationValue(item, duration);
        backendBO.setDuration(duration);
        // Commits only this schedule; the owning period is committed later by commit() in
        // saveBlackoutSchedules.
        backendBO.commit();
    }


    public void blackoutScheduleExport(String bpReportPath, String bpReportName)
    {
    }


    /**
     * commit
     *
     * Commits all of the back end blackout periods contained in this exclusion range window
     */
    private void commit() throws NotFoundException, AuthorizationException, UpdateFailException, InternalException
    {
        Enumeration  periods   = null; // Enumeration of the back-end period objects
        BlackoutPeriod myPeriod = null;

        // The first failing commit stops the loop, so any later periods stay uncommitted.
        for (periods = m_backendBPList.elements(); periods.hasMoreElements();)
        {

                myPeriod = (BlackoutPeriod)periods.nextElement();
                myPeriod.commit();



        }
    }


    /**
     * return the hashkey under which a given blackout period is stored.
     * The same fixed key is returned for every blackout period.
    */
    private String createHashKey(BlackoutPeriod bp)
    {
        return "devhost-pcoracle_sysman_database".toUpperCase();
    }

    /**
     * createScheduleDetails
     *
     * Use a given ExclusionUIItem to generate an EM schedule details object capable
     * of interacting with the Backend, to apply this schedule to our front end config
     */
    private ScheduleDetails createScheduleDetails(ExclusionUIItem item)
    {
        ScheduleDetails details = null;
        // Despite the name, _previousCal holds the start (and later the end) calendar whose date
        // is copied; the calendars belong to the item and are changed in place.
        Calendar _previousCal     = null;
        Calendar _temp          = null;
        int frequency;

        frequency = item.getFrequency();
        if(frequency == 1)
        {
            details = new ImmediateScheduleDetails();

        } // END of IMMEDIATE
        else if(frequency == 2)
        {
            // The second argument 0 is passed to every details constructor in this method.
            details = new OneTimeScheduleDetails(item.getStartCal_ONCE(), 0);
        } // END of One time
        else if(frequency == 3)
        {
            _previousCal = item.getStartDateTime();
            _temp     = item.getStartCal_INTV();
            // The date comes from the general start date and the time of day from the
            // frequency-specific start calendar; set(y, m, d) leaves the hour and minute alone.
            _temp.set(_previousCal.get(Calendar.YEAR), _previousCal.get(Calendar.MONTH), _previousCal.get(Calendar.DATE));
            Calendar end_intv = item.getEndDateTime();
            _previousCal = end_intv;
            // The end is moved to the last second of its day, so that whole day is included. This
            // writes into the item's own end calendar.
            end_intv.set(_previousCal.get(Calendar.YEAR), _previousCal.get(Calendar.MONTH), _previousCal.get(Calendar.DATE), 23, 59, 59);
            if(item.isHMInterval_INTV() == true)
            {
                try {
                  details = new IntervalScheduleDetails(_temp, end_intv, item.getEveryNHour_INTV(), item.getEveryNMinute_INTV(), 0,0);
                } catch(BadParameterException e){
                  throw new IllegalArgumentException(e.getMessage());
                }
            }
            else
            {
                details = new DailyScheduleDetails(_temp, end_intv,
                    item.getEveryNDay_INTV(), 0);
            }
        } // END of Custom time interval
        else if(frequency == 4)
        {
            try {
              _previousCal = item.getStartDateTime();
              _temp     = item.getStartCal_DOFW();
              _temp.set(_previousCal.get(Calendar.YEAR), _previousCal.get(Calendar.MONTH), _previousCal.get(Calendar.DATE));
              Calendar endDOFW = item.getEndDateTime();
              _previousCal = endDOFW;
              endDOFW.set(_previousCal.get(Calendar.YEAR), _previousCal.get(Calendar.MONTH), _previousCal.get(Calendar.DATE), 23, 59, 59);
              details = new DayOfWeekScheduleDetails(_temp, endDOFW,
                  item.getDaysOfWeek(), 0);
            } catch (BadParameterException e) {
              throw new IllegalArgumentException(e.getMessage());
            }
        } // END of DAY OF WEEK SCHEDULE
        else if(frequency == 5)
        {
            try {
              _previousCal = item.getStartDateTime();
              _temp     = item.getStartCal_DOFM();
              _temp.set(_previousCal.get(Calendar.YEAR), _previousCal.get(Calendar.MONTH), _previousCal.get(Calendar.DATE));
              Calendar endDOFM = item.getEndDateTime();
              _previousCal = endDOFM;
              endDOFM.set(_previousCal.get(Calendar.YEAR), _previousCal.get(Calendar.MONTH), _previousCal.get(Calendar.DATE), 23, 59, 59);
              details = new DateOfMonthScheduleDetails(_temp, endDOFM,
                  item.getDaysOfMonth(), 0);
            } catch (BadParameterException e) {
              throw new IllegalArgumentException(e.getMessage());
            }
        } // END of DAY OF MONTH SCHEDULE

        return details;
    }

    /**
     * doesScheduleExist
     *
     * Use a given blackout schedule and match it against the name of existing ExclusionUIItems;
     * If a match is found, this function returns true, otherwise it returns false.
     */
    private boolean doesScheduleExist(BlackoutSchedule schedule)
    {
        String boName = schedule.getName();
        // boTarget is read but not used in the match; only the name is compared, and case is
        // ignored.
        String boTarget = schedule.getTarget().name;
        String current_boName = "";

        for (Enumeration e = m_scheduleContainerList.elements(); e.hasMoreElements();)
        {
            ScheduleContainer item = (ScheduleContainer)e.nextElement();
            current_boName = item.getUIItem().getName();

            if(boName.equalsIgnoreCase(current_boName))
            {

                return true;
            }
        } // end of for loop

        return false;
    }
    /**
     * getAllItems
     *
     * Use the internal Hashtable that stores objects that represent the elements
     * contained in the Schedule ListView of the main editor.
     *
     * Note that the objects returned in the Vector are the UI items held by the
     * containers in the Hashtable, not the containers themselves.
     * Items marked for deletion are left out.
     *
     * @return A vector of all objects that represent listview elements
     */
        public Vector getAllItems()
    {
        ScheduleContainer item            = null;
        ExclusionUIItem listViewData = null;

        Vector allItems = new Vector();

        for (Enumeration e = m_scheduleContainerList.elements(); e.hasMoreElements();)
        {
            item = (ScheduleContainer)e.nextElement();
            //disregard those that are marked for deletion.
            if (item.getScheduleState() != 13)
            {
                listViewData  = item.getUIItem();


                allItems.addElement(listViewData);
            }
        }

        return allItems;
    }

    /**
     * getBackendBPFromKey
     *
     * Return the back end blackout period stored under a given key
     *
     * @param The hash key of the blackout period
     * @return The blackout period that matches the key requested
     */
    private BlackoutPeriod getBackendBPFromKey(String key)
    {
        BlackoutPeriod bp = null;

        bp = (BlackoutPeriod)m_backendBPList.get(key);

        return bp;
    }

    /**
     * getBackendBPHashKey
     *
     * Return the hash key of the back end blackout period that a listview item belongs to
     *
     * @param The listview ID of the item we want backend data for
     * @return The blackout period hash key, or null if there is no such item
     */
    private String getBackendBPHashKey(int listID)
    {

       String bpKey = null;

       ScheduleContainer item = (ScheduleContainer)m_scheduleContainerList.get(new Integer(listID));


            if (item != null)
            {
                bpKey = item.getBPHashKey();
            }


        return bpKey;
    }
    /**
     * getBlackoutPeriod
     *
     * Returns the back end schedule that this object represents
     *
     * @return the back end blackout period
     */
    protected BlackoutPeriod getBlackoutPeriod()
    {
        return m_blackoutPeriod;
    }


    /**
     * Copies a backend Duration into the item's fields for the given frequency. UI mode:
     * indefinite→3, calendar→1, any other→2. Units: 0→2, 2→3, any other→1, the reverse of the
     * mapping in setDurationValue.
     */
    private void getDurationValue(ExclusionUIItem item, Duration duration, int frequency) throws BadParameterException
    {
        int pref_mode= 0;
        int dur_unit = 0;
        boolean     isIndefinite = false;

        pref_mode = duration.getPreferredMode();

        // UI preferred modes: 1 = until date, 2 = length, 3 = indefinite
        if (pref_mode == Duration.MODE_INDEFINITE)
        {
            pref_mode = 3;
            isIndefinite = true;
        }
        else if(pref_mode == Duration.MODE_CALENDAR)
            pref_mode = 1;
        else
            pref_mode = 2;

        dur_unit    = duration.getUnits();

        if (dur_unit == 0)
            dur_unit = 2;
        else if (dur_unit == 2)
            dur_unit = 3;
        else
            dur_unit = 1;

        if(frequency == 1)
        {
            // immediate specific values
            item.setUntilCal_IMDT(duration.getEndTime());
            item.setLength_IMDT(duration.getLength());
            //duration preferred mode
            item.setPrefMode_IMDT(pref_mode);
            //duration length unit
            item.setPrefLengthUnit_IMDT(dur_unit);
        } // END of IMMEDIATE
        else if(frequency == 2)
        {
            // one time specific values
            item.setStartCal_ONCE(duration.getStartTime());
            if (isIndefinite == true)
            {
                item.setPrefMode_ONCE(3);
                // An indefinite one-time schedule has no end, so the until date is set to now and
                // the length to 0 to keep the fields filled.
                item.setUntilCal_ONCE(new GregorianCalendar());
                item.setLength_ONCE(0);
                item.setPrefLengthUnit_ONCE(dur_unit);
            }
            else
            {
             //backend schedule, pick up duration components.
                item.setUntilCal_ONCE(duration.getEndTime());
                item.setLength_ONCE(duration.getLength());
                //duration preferred mode
                item.setPrefMode_ONCE(pref_mode);
                //duration length unit
                item.setPrefLengthUnit_ONCE(dur_unit);

            }
        } // END of One time
        else if(frequency == 3)
        {
            // interval specific values
            item.setStartCal_INTV(duration.getStartTime());
            item.setUntilCal_INTV(duration.getEndTime());
            item.setLength_INTV(duration.getLength());
            //duration preferred mode
            item.setPrefMode_INTV(pref_mode);
            //duration length unit
            item.setPrefLengthUnit_INTV(dur_unit);
        } // END of Custom time interval
        else if(frequency == 4)
        {
            // day of week specific values
            item.setStartCal_DOFW(duration.getStartTime());
            item.setUntilCal_DOFW(duration.getEndTime());
            item.setLength_DOFW(duration.getLength());
            //duration preferred mode
            item.setPrefMode_DOFW(pref_mode);
            //duration length unit
            item.setPrefLengthUnit_DOFW(dur_unit);
        } // END of DAY OF WEEK SCHEDULE
        else if(frequency == 5)
        {
            // date of month specific values
            item.setStartCal_DOFM(duration.getStartTime());
            item.setUntilCal_DOFM(duration.getEndTime());
            item.setLength_DOFM(duration.getLength());
            //duration preferred mode
            item.setPrefMode_DOFM(pref_mode);
            //duration length unit
            item.setPrefLengthUnit_DOFM(dur_unit);
        } // END of DAY OF MONTH SCHEDULE

    }

    /**
     * getItem
     *
     * Return a particular item from the Schedule table based on its ListViewID
     *
     * @param listViewID The ListViewID of the object we wish to return.
     * @return The object with the corresponding ListViewID
     */
    public ExclusionUIItem getItem(int listViewID)
    {
        ScheduleContainer item            = null;
        ExclusionUIItem uiItem = null;

        item = (ScheduleContainer) m_scheduleContainerList.get(new Integer(listViewID));

        // Make sure that returned item is not marked as deleted
        if( item != null && !( item.getScheduleState() == 13 ) )
        {
            uiItem = item.getUIItem();

        }
        item = null;
        return uiItem;
    }

    /**
     * getItemCount
     *
     * Return the number of items in the exclusion range  list relating to this schedule
     *
     * @return the number of items in the table
     */
    public int getItemCount()
    {
        // Items marked for deletion are included in this count, so it can be larger than
        // getAllItems().size().
        return m_scheduleContainerList.size();
    }
    /*store a given blackout period in the backend list, unless one is already
    stored under its key, and return the key.
    */



    private String hashBackendBP(BlackoutPeriod bp)
    {
        String key="";




        key = createHashKey(bp);


        // If a key already exists, the period stored first is kept and the new bp is not stored;
        // with the fixed key, this is always the period first registered.
        if (m_backendBPList.containsKey(key))
        {

            return key;
        }
        else
        {
            m_backendBPList.put(key, bp);
            return key;
        }
    }


    /**
     * init
     *
     * Set our internal object pointer to point at the blackout period we're interested in
     * and iterate this period's schedules, creating new table items to represent them in the Hashtable
     *
     * @param item The blackout period that we should initialise from.
     */
    private void init(BlackoutPeriod item) throws InvalidExclusionRangeException
    {
        BlackoutSchedule schedule       = null; // Iterator over the back end schedule items
        String bpKey = null;

        m_blackoutPeriod = item;

        if(m_blackoutPeriod != null)
        {
            //add this blackout object to the backend blackout period list.
            bpKey = hashBackendBP(m_blackoutPeriod);



            for (Enumeration e = m_blackoutPeriod.getSchedules(); e.hasMoreElements();)
            {
                schedule = (BlackoutSchedule)e.nextElement();

                try
                {
                    // Own schedules are always listed; an inherited schedule is listed only if no
                    // item already has that name, so the first schedule with a given name wins.
                    if(!schedule.isInherited())
                    {
                        addItem(schedule, bpKey);
                    }
                    else if (!doesScheduleExist(schedule))
                    {
                        addItem(schedule, bpKey);
                    }
                }
                catch (BadParameterException e1)
                {
                    VxxtTRACE.out(e1);
                    // Any bad schedule stops construction; the items already added stay in the
                    // tables of the partly built object.
                    throw new InvalidExclusionRangeException(e1.toString());
                }
                catch (InternalException e1)
                {
                    VxxtTRACE.out(e1);
                    throw new InvalidExclusionRangeException(e1.toString());
                }
            } //end inner for loop
        } //endif not the root node
    } //end init method

    /**
     * isNameValid
     *
     * Cycle the current Schedule Table to see if the name of a given schedule has a valid name (unique)
     *
     * @param item The UI object that represents the ListViewRow we wish to use for validation
     * @return true if the name is valid, false if not
     */
    public boolean isNameValid(ScheduleContainer item)
    {
        boolean isValid=true;
        // The item being checked is itself in the table, so one match is expected; a second match
        // with the same name and period key makes the name invalid.
        int limit=1;
        ExclusionUIItem compare = null;
        ScheduleContainer scheduleItem = null;
        int count = 0;
        String bpName = "";


        String scheduleName = item.getUIItem().getName();

        //#1, handle the charcacter count
        if (scheduleName.length() == 0)
        {
            return false;
        }
        bpName = item.getBPHashKey();
        //#2, handle the duplicate name check


            for(Enumeration containers = m_scheduleContainerList.elements(); containers.hasMoreElements();)
            {
                scheduleItem = (ScheduleContainer)containers.nextElement();
                compare = scheduleItem.getUIItem();
                // Inherited items are left out, so an own schedule may share a name with an
                // inherited one.
                if (!compare.isInherited())
                {
                    if(scheduleName.equalsIgnoreCase(compare.getName()) && (bpName.equalsIgnoreCase(scheduleItem.getBPHashKey())))
                    {
                        count++;
                        if(count>limit)
                        {
                            isValid=false;
                            break;
                        }
                    }
                }
            }

        return isValid;
    }

    /**
     * Mark the item as modified
     */
    public void markItemModified(int listviewIndex)
    {
        ScheduleContainer item = (ScheduleContainer)m_scheduleContainerList.get(new Integer(listviewIndex));
        // Throws NullPointerException for an unknown ID. This replaces any state except new (11),
        // including marked for deletion (13).
        if (item.getScheduleState() != 11)
        {
            item.setScheduleState(14);
        }
    }

    /**
     * modifySchedule
     *
     * If a given item exists in the backend already, we set its attributes to reflect that
     * of this item, otherwise we create it.
     * @param The Schedule Container we wish to modify the back end with.
     * @see createScheduleDetails
     */
    private void modifySchedule(ScheduleContainer containedScheduleItem) throws AttrNotModifyableException, DuplicateScheduleException, BadParameterException, BadAttributeException, InternalException
    {
        BlackoutSchedule backendBO = null;
        ExclusionUIItem item = null;

        item = containedScheduleItem.getUIItem();

       /*
        If the name on the screen is the same as the name of the existing schedule,
        update that schedule in place; otherwise remove the old schedule and add a new one.
       */
        if(item.getName().equals(containedScheduleItem.getScheduleItem().getName()))
        {
            //get the existing schedule (ie with the same name as both the backend and the user interface
            backendBO = getBackendBPFromKey(containedScheduleItem.getBPHashKey()).getExistingSchedule(item.getName());

            if(backendBO == null)
            {
                addSchedule(containedScheduleItem); // if for some reason we couldn't access an existing schedule, add this one as a new one
                return;
            }

            ScheduleDetails details = createScheduleDetails(item);
            backendBO.setSchedule(new EMSchedule(details));
            backendBO.setActive(item.getStatus());

            Duration duration = Duration.getInstance();
            setDurationValue(item, duration);
            backendBO.setDuration(duration);
            backendBO.commit();
        } // end of name compare
        else // delete old schedule and create new one, cos name has changed.
        {
            // Removal comes first so that the add is not refused as a duplicate when the periods
            // hold the old schedule.
            removeSchedule(containedScheduleItem);
            addSchedule(containedScheduleItem);
        } // end of name different
    }

    /**
     * removeItem
     *
     * Remove a given table item from the Schedule Table
     *
     * @param Internal ID ( via Hashtable  ) of the item to remove
     */
    public void removeItem(int listViewID)
    {
        ScheduleContainer containedItem = null;
        containedItem = (ScheduleContainer)m_scheduleContainerList.get(new Integer(listViewID));

        // unsaved new items are dropped, others are marked for deletion
        if( containedItem.getScheduleState() == 11 )
        {
            Integer index = new Integer(containedItem.getID());
            m_scheduleContainerList.remove(index);
        }
        else
        {
            // The backend schedule is removed only on the next saveBlackoutSchedules.
            containedItem.setScheduleState(13);
        }
        containedItem = null;
    }

    /**
     * removeSchedule
     *
     * Remove the backend schedule that represents a given Schedule Container
     * from the list of backend schedules belonging to this Exclusion range.
     *
     * @param The Schedule Container that represents the back end exclusion range
     */
    private void removeSchedule(ScheduleContainer containedScheduleItem)
    {
        BlackoutPeriod blackoutPeriod = null;
        // Pick up master blackout period object

        blackoutPeriod = getBackendBPFromKey(containedScheduleItem.getBPHashKey());

        //just delete the named schedule
        blackoutPeriod.removeExistingSchedule(containedScheduleItem.getScheduleItem().getName());
    }

    /**
     * saveBlackoutSchedules
     *
     * Masterminds the logic to save Schedule Containers acting as front end cache to back end blackout schedules and schedule periods
     * This method re-constructs any information in the frontend cache back to the backend.
     *
     * @see addSchedule, modifySchedule, removeSchedule
     */
    public void saveBlackoutSchedules() throws InvalidExclusionRangeException
    {
        ExclusionUIItem returnedItem = null;
        ScheduleContainer containedScheduleItem     = null;
        boolean problemFlag                          = false;
        String buffer                            = "";

        try
        {
            // The order of Hashtable enumeration is not defined, so adds, removes and changes
            // reach the backend in no fixed order.
            for (Enumeration containers = m_scheduleContainerList.elements(); containers.hasMoreElements();)
            {
                containedScheduleItem = (ScheduleContainer)containers.nextElement();
                returnedItem      = containedScheduleItem.getUIItem();
                //no need to do anything if this one is inherited
                if (!returnedItem.isInherited())
                {
                    // Dispatch by state: 11 add, 13 remove, 15 skip with a trace, anything else
                    // (12 loaded, 14 modified) modify.
                    if(containedScheduleItem.getScheduleState() == 11)
                    {
                        addSchedule(containedScheduleItem);

                    } //new
                    else if(containedScheduleItem.getScheduleState() == 13)
                    {
                        removeSchedule(containedScheduleItem);
                    }
                    //marked for deletion
                    else if(containedScheduleItem.getScheduleState() == 15)
                    {
                        VxxtTRACE.out("Blackout schedule not validated : " + returnedItem.getName());

                    }
                    //not validated
                    else
                    {
                        modifySchedule(containedScheduleItem);
                    }
                }                        //end if not marked as inherited, as we don't touch inherited schedules
            }                            //End for

            // Periods are committed only if every schedule step succeeded; any listed exception
            // skips this commit.
            commit();

        }
        catch (DuplicateScheduleException dse)
        {
            VxxtTRACE.out(dse);
            problemFlag = true;
            buffer = dse.getMessage();
        }
        catch (AttrNotModifyableException anme)
        {
            VxxtTRACE.out(anme);
            problemFlag = true;
            buffer = anme.getMessage();
        }
        catch (BadParameterException bpe)
        {
            VxxtTRACE.out(bpe);
            problemFlag = true;
            buffer = bpe.getMessage();
        }
        catch (BadAttributeException bae)
        {
            VxxtTRACE.out(bae);
            problemFlag = true;
            buffer = bae.getMessage();
        }
        catch (NotFoundException nfe)
        {
            VxxtTRACE.out(nfe);
            problemFlag = true;
            buffer = nfe.getMessage();
        }
        catch (AuthorizationException ae)
        {
            VxxtTRACE.out(ae);
            problemFlag = true;
            buffer = ae.getMessage();
        }
        catch (UpdateFailException ufe)
        {
            VxxtTRACE.out(ufe);
            problemFlag = true;
            buffer = ufe.getMessage();
        }
        catch (InternalException ie)
        {
            VxxtTRACE.out(ie);
            problemFlag = true;
            buffer = ie.getMessage();
        }
        finally
        {
            // The backend message follows a localized heading on its own line; the finally block
            // throws only after a caught failure, so unchecked exceptions pass through as they
            // are.
            if (problemFlag == true)
            {
                buffer = SlrStr.getMessage("5145") + "\r\n" + buffer;
                throw new InvalidExclusionRangeException(buffer);
            }
        }
    }

    /**
     * setDurationValue
     *
     * Based on the duration settings of the UI item,
     * set the equivalent duration object.
     * @param item The ExclusionUIItem representing the contained schedule we wish to probe
     * @param duration The duration object we need to apply backend changes to based on item
     * @throws BadParameterException
     */
    private void setDurationValue(ExclusionUIItem item, Duration duration) throws BadParameterException
    {
        int pref_mode = 0;
        int unit      = 0;
        int dur_unit  = 0;
        boolean      isIndefinite = false;
        // Immediate schedules start now; the others use the start calendar the item reports for
        // its current frequency.
        if (item.getFrequency() == 1)
        {
            duration.setStartTime(new GregorianCalendar()); // for Immediate just use today's date as start time
        }
        else
        {
            duration.setStartTime(item.getStartCal_BP());
        }
        // Get preferred mode
        pref_mode = item.getPrefMode_BP();
        if (pref_mode == 3)
        {
            duration.setPreferredMode(Duration.MODE_INDEFINITE);
            isIndefinite = true;
        }
        else if (pref_mode == 1)
            duration.setPreferredMode(Duration.MODE_CALENDAR);
        else
            duration.setPreferredMode(Duration.MODE_UNITS);
        //if not indefinite, map over any other duration parameter (ie: Calendar or Length)
        if (isIndefinite == false)
        {
            unit = item.getPrefLengthUnit_BP();
            // UI units 2→0, 3→2, anything else→1, the reverse of getDurationValue. In calendar
            // mode (1) only the end time is set, otherwise only the length.
            if (unit == 2)
                dur_unit = 0;
            else if (unit == 3)
                dur_unit = 2;
            else
                dur_unit = 1;
            duration.setUnits(dur_unit);
            if (pref_mode == 1)
            {
                //the backend blackout has date based values
                duration.setEndTime(item.getUntilCal_BP());
            }
            else
            {
                duration.setLength(item.getLength_BP());
            }
        }
    }

    /**
     * validateList
     *
     * cycle existing Schedule Objects, identify ones that are invalid, and throw an exception for the first invalid one
     * The exception object will know what row is invalid
     *
     * @throws InvalidExclusionRangeException
     * @throws BadParameterException
     */
    public void validateList() throws InvalidExclusionRangeException, BadParameterException
    {

        ExclusionUIItem item = null;
        int itemID                = -1;
        ScheduleDetails scheduleDetails = null;
        int scheduleFreq           = -1;

        ScheduleContainer listitem = null;

        for( Enumeration containers = m_scheduleContainerList.elements(); containers.hasMoreElements(); )
        {
            listitem = (ScheduleContainer)containers.nextElement();

                item = listitem.getUIItem();
                itemID = item.getID();
                if (!item.isInherited())
                {
                    if(listitem.getScheduleState() != 13)
                    {

                        //check the blackout period name
                        if (!isNameValid(listitem))
                        {
                            throw new InvalidExclusionRangeException(itemID, SlrStr.getMessage("5146"));
                        }

                        // try to convert this schedule item into a back end schedule.
                        try
                        {
                            scheduleDetails = createScheduleDetails(item);
                        }
                        catch (IllegalArgumentException e)
                        {
                            throw new InvalidExclusionRangeException(itemID, SlrStr.getMessage("5145") + "\r\n" + e.getMessage());
                        }
                        scheduleFreq = item.getFrequency();
                        //check start date - end date chronology only if the frequency is anything other than immediate or onetime
                        if (scheduleFreq != 1 && scheduleFreq != 2) // here we do a date compare
                        {
                            // Immediate and one-time items have no range, so only recurring ones
                            // compare start and end dates.
                            if (item.getStartDateTime().after(item.getEndDateTime()))
                            {
                                throw new InvalidExclusionRangeException(itemID, SlrStr.getMessage("5147"));
                            }
                        }

                        Duration blackoutDuration = Duration.getInstance();
                        //pick up the duration parameters for this schedule.
                        setDurationValue(item, blackoutDuration);
                        //also check the start/end time chronology, regardless of the frequency
                        if (blackoutDuration.getStartTime().after(blackoutDuration.getEndTime()))
                        {
                            throw new InvalidExclusionRangeException(itemID, SlrStr.getMessage("5148"));
                        }
                        //now check for overlapping intervals.
                            if(scheduleDetails instanceof IntervalScheduleDetails)
                            {
                                int interval = 0;

                                int durationInMinutes = 0; //how long the blackout occurs in total

                                //get blackout freq, ie how often the blackout occurs
                                interval = ((IntervalScheduleDetails)scheduleDetails).getInterval();

                                //convert everything to a measure of minutes.
                                interval /= 60; // convert second based input to minutes
                                //get the duration units, ie how long the blackout lasts.
                                int units = blackoutDuration.getUnits();
                                durationInMinutes = blackoutDuration.getLength();
                                // Units other than 0, 2 or 3 leave the length as is, that is,
                                // counted in minutes.
                                if (units == 0)
                                    durationInMinutes *= 60;
                                else if (units == 2)
                                {
                                    durationInMinutes *= 24;
                                    durationInMinutes *= 60;
                                }
                                else if (units == 3)
                                {
                                    durationInMinutes *= 7;
                                    durationInMinutes *= 24;
                                    durationInMinutes *= 60;
                                }

                                //now check for overlapping intervals
                                if (interval < durationInMinutes)
                                {
                                    throw new InvalidExclusionRangeException(itemID, SlrStr.getMessage("5149"));
                                }
                            }


                    } //marked for deletion
            } //inherited
    } //end for

    }
}
