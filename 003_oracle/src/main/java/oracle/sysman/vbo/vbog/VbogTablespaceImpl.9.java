package oracle.sysman.vbo.vbog;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboNotModifyableException;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTests;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefs;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPMessage;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceDataSegment;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceIndSegment;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceSegAnalysis;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceSegAnalysisList;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceSegment;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStatement;

public class VbogTablespaceImpl extends VboDBObjectImpl implements VbogTablespaceOperations, Runnable
{

    /**
    * Current attributes of this tablespace object
    */
    private VbogTablespaceAttributes _current;


    /**
    * Apply rules to current tablespace/extent information to produce alerts and
    * warnings on segments in the tablespace.
    */
    private void applyRules() throws VboInitFailureException
    {
        // Check for cancellation before performing the analysis
        checkCancelAnalysis();

        // bTS_Local holds the negation of _current.bLocal, so the many-extents, max-extents and
        // non-uniform rules run only when bLocal is false; the can-extend test below also reads
        // this inverted value.
        boolean bTS_Local = !_current.bLocal;
        boolean bTS_ReadOnly = _current.bReadOnly;
        boolean bTS_Autoextend = isAutoExtend();
        // Tablespace is 'SYSTEM' (not 'SYSAUX' or anything else)
        boolean bTS_System = ((Attributes)_current).name.equals("SYSTEM");
        // Only an allocation value of exactly 2 counts as managed here; it widens the can-extend
        // check to tablespaces where bTS_Local is false.
        boolean bTS_Managed = (_current.allocation == 2);

        //
        // Now we iterate through the segments and apply the rules
        //
        for (int i=0; i<_current.segList.size(); i++)
        {
            VbogTablespaceSegAnalysis segStatus = null;
            VbogTablespaceSegment segment = (VbogTablespaceSegment)_current.segList.elementAt(i);
            int segType = segment.getType();
            String owner = getOwner(segment.getName());

            // Never analyse the following
            if ((segType == 80) ||
                (segType == 83) ||
                (segType == 79) ||
                (segType == 84) ||
                (segType == 98) )
            {
                // Flag 0 marks the segment as normal, and it is added to neither the warning nor
                // the alert list.
                segment.setAnalysisFlag(0);
                continue;
            }

            // Segments whose owner part is exactly "SYS" are skipped unless their type is 10. A
            // name without a dot is its own owner, so a bare "SYS" name is skipped as well.
            if( owner.equals("SYS") &&
                (segType != 10) )
            {
                segment.setAnalysisFlag(0);
                continue;
            }

            int numExts =          segment.getExtents();
            int maxExts =          segment.getMaxExtents();
            int nextExtSize =      segment.getNextExtent();
            // The return value is discarded, and no rule below uses the initial extent size.
            segment.getInitialExtent();
            int pctIncrease =      segment.getPctIncrease();

            // Severity: 0 = normal, 1 = has warnings, 2 = has alerts
            int nMaxSeverity = 0;

            {
                // Check for the Warning_InSystem rule
                if ( _current.tests.warning_insystem &&
                    bTS_System &&
                    !owner.equals("SYS") )
                {
                    // The analysis object is created lazily by whichever rule fires first, so one
                    // segment gets at most one entry that collects all its warnings and alerts.
                    if ( segStatus == null )
                    {
                        segStatus = new VbogTablespaceSegAnalysis(segment);
                    }
                    // Math.max keeps a severity of 2 set by an earlier rule from being lowered to
                    // a warning.
                    nMaxSeverity = Math.max(nMaxSeverity, 1);
                    segStatus.addWarning("4761");
                }


                // These tests are not done for read-only tablespaces
                if( bTS_Local &&
                    !bTS_ReadOnly )
                {
                    // Check for the Alert_ManyExtents rule
                    // rule applies only when:
                    //    "Allow Segment with Many Extents" rule is set ON
                    //    AND Num_Extents > pref_alert_manyextents
                    //    AND the segment is of one of the listed types
                    if ( _current.tests.alert_manyextents &&
                        numExts > _current.prefs.alert_manyextents_pref &&
                        ( segType == 0    ||
                        segType == 4   ||
                        segType == 13     ||
                        segType == 36    ||
                        segType == 37  ) )
                    {
                        if ( segStatus == null )
                        {
                            segStatus = new VbogTablespaceSegAnalysis(segment);
                        }
                        // Alerts set the severity to 2 directly, because 2 is the highest level
                        // and no later rule can raise it further.
                        nMaxSeverity = 2;
                        segStatus.addAlert("4748");
                    }


                    // Check for Alert or Warning MaxExtents Rules
                    if ( _current.tests.warning_maxextent ||
                        _current.tests.alert_maxextent )
                    {
                        // This counts the extents left before the maximum. For example, with
                        // maxExts 100 and numExts 99 it is 1, which meets the default alert limit
                        // of 1. The count can be zero or negative when the segment is already at
                        // or past its maximum.
                        int numExts2Max = maxExts - numExts;
                        // The alert limit is checked first, so a segment near its maximum gets the
                        // alert or the warning but never both.
                        if ( _current.tests.alert_maxextent &&
                            numExts2Max <= _current.prefs.alert_maxextent_pref )
                        {
                            if ( segStatus == null )
                            {
                                segStatus = new VbogTablespaceSegAnalysis(segment);
                            }
                            nMaxSeverity = 2;
                            segStatus.addAlert("4750");

                        }
                        else if ( _current.tests.warning_maxextent &&
                            numExts2Max <= _current.prefs.warning_maxextent_pref )
                        {
                            if ( segStatus == null )
                            {
                                segStatus = new VbogTablespaceSegAnalysis(segment);
                            }
                            nMaxSeverity = Math.max(nMaxSeverity, 1);
                            segStatus.addWarning("4752");
                        }
                    }

                    // Check for the Warning_NonUniform rule
                    // rule applies only if:
                    // "NonUniform PctIncrease" is ON and segment has non-zero pctIncrease
                    if ( _current.tests.warning_nonuniform &&
                        pctIncrease != 0 )
                    {
                        if ( segStatus == null )
                        {
                            segStatus = new VbogTablespaceSegAnalysis(segment);
                        }
                        nMaxSeverity = Math.max(nMaxSeverity, 1);
                         segStatus.addWarning("4762");
                    }
                }


                // Check for the Can_Extend alert.
                // Ignore can_extend check if tablespace is read-only
                // Also Ignore can_extend check if the tablespace is AutoExtend.
                if( !bTS_ReadOnly &&
                ((bTS_Local) || (!bTS_Local && bTS_Managed)) &&
                !bTS_Autoextend)
                {
                    // The alert fires when the next extent is larger than the largest free chunk
                    // in the tablespace, so the next allocation cannot fit.
                    if ( _current.tests.alert_cant_extend &&
                        nextExtSize > _current.maxFreeSpace )
                    {
                        if ( segStatus == null )
                        {
                            segStatus = new VbogTablespaceSegAnalysis(segment);
                        }
                        nMaxSeverity = 2;
                        segStatus.addAlert("4754");
                    }
                }


                // Check for the Alert_IndexFrag rule on index segments
                if ( _current.tests.alert_indexfrag &&
                    segment instanceof VbogTablespaceIndSegment )
                {
                    VbogTablespaceIndSegment indSegment = (VbogTablespaceIndSegment)segment;
                    boolean canReduceLevel = indSegment.canReduceLevel();
                    int leafUtilization = indSegment.getLeafUtilization();
                    int height = indSegment.getHeight();
                    int deletedPercentage = indSegment.getDeletedPercentage();
                    // Only indexes with a height above 2 are considered. Such an index is flagged
                    // when more than 20% of its entries are deleted, when leaf use is below 50%,
                    // or when its level can be reduced.
                    if ( height > 2 &&
                        ( deletedPercentage > 20 || leafUtilization < 50 || canReduceLevel ) )
                    {
                        if ( segStatus == null )
                        {
                            segStatus = new VbogTablespaceSegAnalysis(segment);
                        }
                        nMaxSeverity = 2;
                        segStatus.addAlert("4756");
                    }
                }


                // Check for Alert or Warning RowChaining rules on data segments
                if ( ( _current.tests.alert_rowchaining || _current.tests.warning_rowchaining ) &&
                    segment instanceof VbogTablespaceDataSegment )
                {
                    VbogTablespaceDataSegment dataSegment = (VbogTablespaceDataSegment)segment;
                    int rowCnt = dataSegment.getRowCnt();
                    // Percentage of chained rows
                    float chainedPct = (float)dataSegment.getChnCnt() / rowCnt * 100;
                    // The alert limit is tested before the warning, so a segment above both limits
                    // gets only the alert.
                    if ( chainedPct > _current.prefs.alert_rowchaining_pref &&
                        _current.tests.alert_rowchaining )
                    {
                        if ( segStatus == null )
                        {
                            segStatus = new VbogTablespaceSegAnalysis(segment);
                        }
                        nMaxSeverity = 2;
                        segStatus.addAlert("4757");
                    }
                    else if ( chainedPct > _current.prefs.warning_rowchaining_pref &&
                        _current.tests.warning_rowchaining )
                    {
                        if ( segStatus == null )
                        {
                            segStatus = new VbogTablespaceSegAnalysis(segment);
                        }
                        nMaxSeverity = Math.max(nMaxSeverity, 1);
                        segStatus.addWarning("4759");
                    }
                }
            }


            //
            // Analysis is complete; if anything has been reported on this segment, set
            // the corresponding analysis bits.
            //
            segment.setAnalysisFlag(nMaxSeverity);
            // segStatus is non-null whenever the severity is above 0, because every rule that
            // raises the severity also creates it.
            if ( nMaxSeverity == 1 )
            {
                _current.warningSegList.addElement( segStatus );
            }
            else if ( nMaxSeverity == 2 )
            {
                _current.alertSegList.addElement( segStatus );
            }
        }

        // State stage 4 is queued once, after every segment has been processed.
        updateWIPState((short) 4, "Rule application done");

        return;
    }


    /**
    * Quote a qualified name, enclosing its dot-separated components in double quotes.
    * At most the first two dots are treated as separators.
    * @param qualifiedName Should be either an object name or name separated by a dot with schema
    * @return Quoted qualified name
    */
    String quoteName(String qualifiedName)
    {
        int pos = 0;
        int prev_pos = 0;
        String qualifier = new String(); //initially empty

        // At most two dots are split, giving up to three parts. For example, a.b.c.d becomes
        // "a"."b"."c.d", with the final part keeping any remaining dots.
        for( int i=0; i<2 && (pos = qualifiedName.indexOf(".", prev_pos))>=0; i++ )
        {
            if( qualifier.length() > 0 )
                qualifier += ".";

            qualifier += "\"" + qualifiedName.substring(prev_pos,pos) + "\"";
            prev_pos = pos+1;
        }
        if( qualifier.length() > 0 )
            qualifier += ".";

        // The last part is always quoted, so a name without a dot becomes a single quoted
        // identifier. An empty string gives "".
        qualifier += "\"" + qualifiedName.substring(prev_pos,qualifiedName.length()) + "\"";
        return qualifier;
    }


    /**
    * Gets owner name from a qualified object name
    * @param qualifiedName Should be either an object name or name separated by a dot with schema
    * @return Owner portion of the name
    */
    String getOwner(String qualifiedName)
    {
        int pos = 0;
        String qualifier = null;

        // Get dot position if exists
        if( (pos=qualifiedName.indexOf(".", 0)) > 0)
            qualifier = qualifiedName.substring(0, pos);
        else
            qualifier = qualifiedName;

        return qualifier;
    }


    /**
     * Gets segment name from a qualified segment name
     * @param qualifiedName Should be either an object name or name separated by a dot with schema
     * @return Segment name portion of the name
     */
     String getObjectName(String qualifiedName)
     {
         int pos = 0;
         String objectName = null;

         // Get position of dot between owner and segment if exists
         pos = qualifiedName.indexOf(".");
         // This handles owner.segment or owner.segment.partition and returns the middle part. A
         // name without a dot, or one starting with a dot, is returned unchanged.
         if( pos > 0)
         {
             // Get position of dot between segment and partition if exists
             int pos2 = qualifiedName.indexOf(".", pos+1);
             if( pos2 > 0)
                 objectName = qualifiedName.substring(pos+1, pos2);
             else
                 objectName = qualifiedName.substring(pos+1);
         }
         else
             objectName = qualifiedName;

       return objectName;
     }


    /**
     * Gets partition name from a qualified segment name
     * @param qualifiedName Should be either an object name or name separated by a dot with schema
     * @return Partition name portion of the name
     */
     String getPartitionName(String qualifiedName)
     {
         int pos = 0;
         int pos2 = 0;
         String partitionName = null;

         // Get position of dot between owner and segment if exists
         pos = qualifiedName.indexOf(".");
         if( pos > 0)
         {
             // Get position of dot between segment and partition if exists
             pos2 = qualifiedName.indexOf(".", pos+1);
             // The result is null unless the name has two dots after a non-empty owner. Everything
             // after the second dot, including any further dots, is the partition name.
             if( pos2 > 0)
                 partitionName = qualifiedName.substring(pos2+1);
         }
         return partitionName;
     }


    /**
    * Get segment list containing alerts. This list should be used Only
    * after the analysis for current tablespace has been done.
    * @return Analyzed segment list with alerts
    * @exception VboInsufficientInitException
    *            Thrown if tablespace data was not initialized to the required level
    */
    public VbogTablespaceSegAnalysisList getAlertSegList() throws VboInsufficientInitException
    {
        // Level 8 must be initialised before the alert list is read; the warning list below uses
        // the same level.
        checkInit(8);

        return _current.alertSegList;
    }


    /**
    * Get segment list containing warnings. This list should be used Only
    * after the analysis for current tablespace has been done.
    * @return Analyzed segment list with warnings
    * @exception VboInsufficientInitException
    *            Thrown if tablespace data was not initialized to the required level
    */
    public VbogTablespaceSegAnalysisList getWarningSegList() throws VboInsufficientInitException
    {
        checkInit(8);

        return _current.warningSegList;
    }


    /**
    * Get database system date.
    * @return Current database system date string
    * @exception VdbLostConnectionException
    *            Thrown when connection to db is invalid
    * @exception VdbSQLException
    *            Thrown when SQL generated an error
    */
    public String getSysDate() throws VdbLostConnectionException, VdbSQLException
    {
        VdbResultSet syrs = null;
        VdbStatement sysstmt = null;
        String sysDate = null;

        try
        {
            // Execute query
            sysstmt = createStatement(((VdbSQLList) VbogTablespaceSQLList.sqlList).getSQLItem("GetSYSDATE"));
            syrs = executeQuery(sysstmt);

            // The result is null when the query returns no row. The result set is not closed here;
            // only the statement is closed.
            if( syrs.next() )
                sysDate = syrs.getString(1);
        }
        finally
        {
            if( sysstmt != null )
                sysstmt.close();
        }

        return sysDate;
    }


    /**
     * Gets test default values
     * @return Default test values
     */
     public VbogTEMPerformTests getDefaultTests()
     {
        // Create tests and assign default values
        VbogTEMPerformTests _tests = new VbogTEMPerformTests();

        _tests.alert_manyextents = true;
        _tests.alert_maxextent = true;
        _tests.alert_cant_extend = true;
        _tests.alert_rowchaining = true;
        _tests.alert_indexfrag = true;
        _tests.warning_maxextent = true;
        _tests.warning_rowchaining = true;
        _tests.warning_insystem = true;
        _tests.warning_nonuniform = true;

        return _tests;
     }


    /**
    * Gets test settings currently used
    * @return Currently set tests
    * @exception VboInsufficientInitException
    *            Thrown when corresponding initialization has not been done
    */
     public VbogTEMPerformTests getCurrentTests() throws VboInsufficientInitException
     {
        // Tests and preferences need initialisation level 4 for both get and set. The setters
        // store the object passed in directly, so null is accepted as it stands.
        checkInit(4);

        return _current.tests;
     }


    /**
    * Sets currently used test settings.
    * @param _tests Current tests
    * @exception VboInsufficientInitException
    *            Thrown when corresponding initialization has not been done
    */
     public void setCurrentTests(VbogTEMPerformTests _tests) throws VboInsufficientInitException
     {
        checkInit(4);

        _current.tests = _tests;
     }


    /**
     * Gets test preference default values
     * @return Default test preference values
     */
     public VbogTEMTestPrefs getDefaultPrefs()
     {
        // Create test preferences and assign default values
        VbogTEMTestPrefs _prefs = new VbogTEMTestPrefs();

        // These defaults are thresholds for the rules in applyRules: 1024 extents for the
        // many-extents alert, 1 or 2 extents left before the maximum for the max-extents alert or
        // warning, and 10% or 5% chained rows for the row-chaining alert or warning.
        _prefs.alert_manyextents_pref = 1024;
        _prefs.alert_maxextent_pref = 1;
        _prefs.alert_rowchaining_pref = 10.0f;
        _prefs.warning_maxextent_pref = 2;
        _prefs.warning_rowchaining_pref = 5.0f;

        return _prefs;
    }


    /**
    * Gets test preference settings currently used
    * @return Currently set test preferences
    * @exception VboInsufficientInitException
    *            Thrown when corresponding initialization has not been done
    */
     public VbogTEMTestPrefs getCurrentPrefs() throws VboInsufficientInitException
     {
        checkInit(4);

        return _current.prefs;
     }


    /**
    * Sets currently used test preference settings.
    * @param _prefs Current test preferences
    * @exception VboInsufficientInitException
    *            Thrown when corresponding initialization has not been done
    */
     public void setCurrentPrefs(VbogTEMTestPrefs _prefs) throws VboInsufficientInitException
     {
        checkInit(4);

        _current.prefs = _prefs;
     }


    /**
     * Gets instance name if tablespace is undo tablespace
     * @return Instance name if tablespace is undo tablespace
     * @exception VboNotModifyableException
     *            Thrown if tablespace is not an undo tablespace
     * @exception VboInsufficientInitException
     *            Thrown when attributes are not initialized to get current tablespace type
     */
     public String getInstanceName()throws VboNotModifyableException,VboInsufficientInitException
     {
        // isUndo() is called before checkInit(1), so a non-undo tablespace is rejected with the
        // not-modifiable exception before the init level is checked.
        if( isUndo() )
        {
            checkInit(1);

            return _current.instanceName;
        }
        else
            throw new VboNotModifyableException(
            "Instance name can only be set on undo table spaces.");
     }


    /**
     * Sets instance name if tablespace is undo tablespace
     * @param instanceName Instance name if tablespace is undo tablespace
     * @exception VboNotModifyableException
     *            Thrown if tablespace is not an undo tablespace
     * @exception VboInsufficientInitException
     *            Thrown when attributes are not initialized to get current tablespace type
     */
     public void setInstanceName(String instanceName) throws VboNotModifyableException, VboInsufficientInitException
     {
        if( isUndo() )
        {
            checkInit(1);
            _current.instanceName = instanceName;
        }
        else
            throw new VboNotModifyableException(
                "Instance name can only be set on undo table spaces.");
    }


    /**
     * Lock guarding the work in progress message queue
     */
    private Object wipMessageLock = new Object();


    /**
    * Update current progress state of work in progress message queue.
    * This will append a new progress message to the end of queue.
    * @param wipMessage Text of current task
    */
    private void updateWIPProgress(String wipMessage)
    {
        synchronized (wipMessageLock)
        {
            // Message kind 2 is progress with stage 0. The lock keeps an append from interleaving
            // with the copy-and-clear in getWIPMessages.
            _current.wipMessageQueue.addElement( new VbogTEMWIPMessage((short) 2, (short) 0, wipMessage) );
        }
    }


    /**
    * Update current state of work in progress message queue.
    * This will append a new state message to the end of queue.
    * @param stage stage of work in progress
    * @param wipMessage Text of current task
    */
    private void updateWIPState(short stage, String wipMessage)
    {
        synchronized (wipMessageLock)
        {
            // Message kind 1 is a state message that carries the given stage.
            _current.wipMessageQueue.addElement(
                new VbogTEMWIPMessage((short) 1, stage, wipMessage) );
        }
    }


    /**
    * Get all queued work in progress messages and clear the queue.
    * If the queue is empty, a single empty-state message is returned.
    * @return Queued messages
    */
    public VbogTEMWIPMessage[] getWIPMessages() throws VboInsufficientInitException
    {
        VbogTEMWIPMessage[] msgs = null;

        synchronized (wipMessageLock)
        {
            int i=_current.wipMessageQueue.size();
            // An empty queue still returns a one-element array holding a kind 3 message with a
            // single-space text, so callers never receive an empty array.
            if( i==0 )
            {
                msgs = new VbogTEMWIPMessage[1];
                msgs[0] = new VbogTEMWIPMessage((short) 3, (short) 0, " ");
            }
            else
            {
                msgs = new VbogTEMWIPMessage[i];
                // The copy and the clear happen under the same lock, so no message added by the
                // worker thread is lost between them.
                _current.wipMessageQueue.copyInto(msgs);
                _current.wipMessageQueue.removeAllElements();
            }
        }
        return msgs;
    }


    /**
    * Gets the information for whether a tablespace is a automatic segment space managed or not
    * @return True if SSM
    */
    public boolean isAutoSegmentSpaceMgmt()  throws VboInsufficientInitException
    {
        checkInit(1);
        return _current.m_bAutoSegmentMgmt;
    }


    /**
    * Sets the information for whether a tablespace is a automatic segment managed or
    * not.
    * @param bFlag True if SSM
    */
    public void setAutoSegmentSpaceMgmt(boolean bFlag)  throws VboInsufficientInitException
    {
        checkInit(1);
        // Setting the flag to the value it already has returns early.
        if( _current.m_bAutoSegmentMgmt == bFlag )
            return;

        _current.m_bAutoSegmentMgmt = bFlag;
    }


    /**
     * System tablespace extent management status.
     * Negative value states not initialized
     */
    private int _systemExtMgmt = -1;


    /**
     * Check if the SYSTEM tablespace extent management is LOCAL
     * @return True if system has LOCAL extent management
     * @exception VdbLostConnectionException
     *            Thrown when connection to db is invalid
     * @exception VdbSQLException
     *            Thrown when SQL generated an error
     */
     public boolean isSystemLocal() throws VdbLostConnectionException, VdbSQLException
     {
        // Query only once and cache the result
        if( _systemExtMgmt < 0 )
        {
            VdbStatement stmt = null;

            try
            {
                stmt = createStatement(((VdbSQLList) VbogTablespaceSQLList.sqlList).getSQLItem("CheckSystemLocal"));
                VdbResultSet rs = executeQuery(stmt);
                // When the query returns no row, _systemExtMgmt stays negative, so the query runs
                // again on the next call. A null first column would throw here.
                if( rs.next() )
                {
                   if( rs.getString(1).equals("LOCAL") )
                       _systemExtMgmt = 1;
                   else
                       _systemExtMgmt = 0;
                }
            }
            finally
            {
                if( stmt != null )
                    stmt.close();
            }
        }

        // Only a cached value of 1 reports LOCAL.
        return (_systemExtMgmt>0)? true : false;
     }

}
