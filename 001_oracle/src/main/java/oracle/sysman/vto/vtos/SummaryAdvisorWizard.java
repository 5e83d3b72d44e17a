/*
 * Drives a multi-page wizard that collects fact tables, retained materialized views, storage and
 * workload settings, runs a summary advisor on a background task, and keeps the resulting
 * recommendations for the finish page. The pages call back into the wizard's package-level
 * accessors to read and write shared state, and most setters fire property-change events so other
 * pages can react. The advisor run starts in launchAdvisor, which hands an AdvisorRunnable to a
 * cancelable alert. The runnable asks the SummaryAdvisor for recommendations and stores them
 * through __setRecommendations. Database version flags read in the constructor decide which pages
 * exist and whether a run ID is requested first.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.ImageWizardPage;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Stores the wizard-wide state that the pages share. Array getters and setters copy only the
 * array, not its elements, so callers cannot reorder or replace the stored entries but still share
 * the same element objects.
 */
public class SummaryAdvisorWizard extends SMUIWizard implements WindowListener {
    public static final String PROPERTY_DATABASE = "_smuisawDatabase";
    public static final String PROPERTY_TABLESPACE_NAMES = "_smuisawTablespaces";
    public static final String PROPERTY_DEFAULT_SCHEMA = "_smuisawSchema";
    public static final String PROPERTY_DEFAULT_TABLESPACE_NAME = "_smuisawTablespace";
    public static final String PROPERTY_DEFAULT_REFRESH_METHOD = "_smuisawRefreshMethod";
    static final String __PROPERTY_RECOMMENDATIONS = "_smuisawRecommendations";
    static final String __PROPERTY_ACCEPTED_RECOMMENDATIONS = "_accepted";
    static final String __PROPERTY_FACT_TABLES = "_factTables";
    public static final String PROPERTY_WORKLOAD_SOURCE = "_smuisawWorkloadSource";
    public static final String PROPERTY_WORKLOAD_FILTER = "_smuisawWorkloadFilter";
    public static final String PROPERTY_RETENTION = "_smuisawRetention";
    /**
     * True when the wizard was opened from a cube; it picks the OLAP titles, removes the workload,
     * fact-table and retention pages, and turns the workload off in launchAdvisor.
     */
    private boolean _fromCube;
    private SMUIDatabase _database;
    private SummaryAdvisor _advisor;
    private String _tablespaceNames[];
    private SMUISchema _defaultSchema;
    private String _defaultTablespaceName;
    private String _defaultRefreshMethod;
    private DefaultTablespaceForUser _defaultTablespaceForUsers[];
    private TablespaceFreeSpace _tablespaceFreeSpaces[];
    /**
     * Starts at the same value as _INFINITE_LARGE_SIZE until a page calls __setStorage.
     */
    private long _storage = 0x40000000L;
    private int _retentionPercent = 0;
    /**
     * Views the user chose to keep; passed to the advisor together with _retentionPercent.
     */
    private SMUIMaterializedView _retentionList[];
    private Recommendation _recommendations[];
    private Recommendation _acceptedRecommendations[];
    private RetentionPage _retentionPage;
    private EditPage _editPage;
    private SMUITable _factTables[];
    private SMUITable _lookupTables[];
    private SMUIMaterializedView _dependentMViews[];
    /**
     * Maps each dependent view to a Long size; it is replaced only when every dependent view has
     * an entry.
     */
    private Hashtable _mViewSizes;
    /**
     * Sum of the sizes in _mViewSizes, or 0 when the last size update was incomplete.
     */
    private long _mViewTotalSize;
    private long _totalAvailableSpace;
    private boolean _useWorkload;
    /**
     * Holds the thread of a run that was cancelled while its operation was still in progress, so
     * the next run can wait for it; cleared when a run finishes normally.
     */
    private Thread _advisorThread;
    /**
     * Views the user asked to refresh; created on first use and dropped when new recommendations
     * arrive, on finish or cancel, and on restart.
     */
    private Vector _refreshMViews;
    /**
     * Set from a string comparison of the database version in the constructor; it also controls
     * whether a run ID is fetched before advising.
     */
    private boolean _isOracle82;
    private boolean _isOracle902;
    private static final String _BUNDLE_NAME = "oracle.sysman.resources.AdvisorBundle";
    private static final String _TITLE_KEY = "TITLE";
    private static final String _TITLE_OLAP_KEY = "TITLE_OLAP";
    private static final String _STEP_TITLE_KEY = "STEP_TITLE";
    private static final String _STEP_TITLE_OLAP_KEY = "STEP_TITLE_OLAP";
    private static final String _DEFAULT_TITLE_KEY = "DEFAULT_TITLE";
    private static final String _DEFAULT_TITLE_OLAP_KEY = "DEFAULT_TITLE_OLAP";
    private static final String _WIDTH_KEY = "WIDTH";
    private static final String _NONE_KEY = "ADVISOR_NONE";
    private static final String _WARNING_KEY = "ADVISOR_WARNING";
    private static final String _SQL_LOAD_KEY = "ADVISOR_SQL_LOAD";
    private static final String _SQL_CAPTION_KEY = "ADVISOR_SQL_CAPTION";
    private static final String _NO_VALID_QUERY_KEY = "NO_VALID_QUERY";
    private static final String _UNABLE_OPEN_RPC_KEY = "UNABLE_OPEN_RPC";
    static final String _CANCEL_W_KEY = "ADVISOR_CANCEL_W";
    static final String _CANCEL_KEY = "ADVISOR_CANCEL";
    static final String _CANCEL_NO_W_KEY = "ADVISOR_NO_WORKLOAD_CANCEL";
    private static final int _DEFAULT_WIDTH = 570;
    private static final long _INFINITE_LARGE_SIZE = 0x40000000L;
    private static final String _MVIEW_PREFIX = "MV";
    private static final String _MVIEW_SEPARATOR = "_";
    private static final String _WELCOME_IMAGE = "images/advisor-welcome.gif";
    private static final String _WELCOME_HELP_TOPIC = "Summary_Advisor_Wizard:_Welcome";
    static Class summaryAdvisorWizardClass;

    /**
     * Performs one advisor run off the UI thread, and lets the cancel alert stop it. _cancelled
     * and _operation are read and written under this object's lock, so cancel() can see which
     * remote operation is in progress.
     */
    private class AdvisorRunnable
        implements Runnable, Cancelable {

        /**
         * Builds and executes one recommendation request with the current wizard settings; flag
         * chooses whether the workload is used and j is the run ID (0 when none was fetched).
         */
        private Recommendation[] _getRecommendations(boolean flag, int j)
            throws OperationCanceledException, OperationFailedException {
            synchronized(this) {
                if(isCancelled()) throw new OperationCanceledException();
                // The operation is created under the lock after the cancel check, so a cancel
                // arriving afterwards finds it in _operation and cancels it.
                _operation = getSummaryAdvisor().recommendMaterializedViews(__getFactTables(), __getStorage(), __getRetentionList(), __getRetentionPercent(), flag, j, __getLookupTables());
            }
            Recommendation arecommendation[];
            try {
                // execute blocks outside the lock so cancel() can still acquire it and cancel this
                // operation.
                arecommendation = (Recommendation[])_operation.execute();
            }
            catch(OperationFailedException operationfailedexception) {
                Object obj = operationfailedexception.getReason();
                if(obj instanceof SummaryAdvisorException) {
                    SummaryAdvisorException summaryadvisorexception = (SummaryAdvisorException)obj;
                    // Advisor error 8 and error 9 get their own localized messages, and any other
                    // ID except 7 shows the advisor's text. Error 7 shows nothing here because
                    // run() may retry it without the workload.
                    if(summaryadvisorexception.getID() == 8) __runStopAlert(__getMessage("NO_VALID_QUERY")); else
                    if(summaryadvisorexception.getID() == 9) __runStopAlert(__getMessage("UNABLE_OPEN_RPC")); else
                    if(summaryadvisorexception.getID() != 7) __runStopAlert(summaryadvisorexception.getMessage());
                }
                // The failure is rethrown after any alert, so run() still decides whether to retry
                // or stop.
                throw operationfailedexception;
            }
            finally {
                // Clearing _operation in finally means a later cancel() interrupts the thread
                // instead of cancelling a finished operation.
                synchronized(this) {
                    _operation = null;
                }
            }
            // A cancel that arrived while execute was returning still discards the result.
            if(isCancelled()) throw new OperationCanceledException();
            return arecommendation;
        }

        /**
         * Asks the advisor for a new run ID and parses the returned string as an int. A
         * non-numeric reply throws NumberFormatException, which the catch clauses in run() do not
         * handle.
         */
        private int _getRunID()
            throws OperationCanceledException, OperationFailedException {
            synchronized(this) {
                if(isCancelled()) throw new OperationCanceledException();
                _operation = getSummaryAdvisor().createID();
            }
            int i;
            try {
                // Same locking pattern as _getRecommendations: execute runs unlocked and
                // _operation is cleared in finally.
                i = Integer.parseInt((String)_operation.execute());
            }
            catch(OperationFailedException operationfailedexception) {
                throw operationfailedexception;
            }
            finally {
                synchronized(this) {
                    _operation = null;
                }
            }
            if(isCancelled()) throw new OperationCanceledException();
            return i;
        }

        /**
         * Marks the run cancelled. If a remote operation is in flight it is cancelled and this
         * runnable's thread is recorded on the wizard, so the next run joins it before it starts.
         * Otherwise the thread itself is interrupted, which also ends a wait in the join at the
         * start of run().
         */
        public void cancel() {
            synchronized(this) {
                _cancelled = true;
                // Read into a local under the lock so the null check and the cancel use the same
                // reference.
                CancelableOperation cancelableoperation = _operation;
                if(cancelableoperation != null) {
                    cancelableoperation.cancel();
                    SummaryAdvisorWizard.this.__setAdvisorThread(_thread);
                } else
                if(_thread != null) _thread.interrupt();
            }
        }

        public boolean isCancelled() {
            return _cancelled;
        }

        /**
         * Waits for any earlier cancelled run, optionally fetches a run ID, requests
         * recommendations and stores them on the wizard. Every failure or cancel path returns
         * early without storing results and without clearing the wizard's advisor thread.
         */
        public void run() {
              
            _thread = Thread.currentThread();
            // A run cancelled mid-operation may still be executing; joining it keeps two advisor
            // requests from overlapping.
            Thread thread = SummaryAdvisorWizard.this.__getAdvisorThread();
            if(thread != null)
                try {
                    thread.join();
                }
                catch(InterruptedException interruptedexception) {
                      
                    // Interrupted while waiting means this run was cancelled before it did any
                    // work.
                    return;
                }
            int i = 0;
            // A run ID is only requested when the version flag is set; otherwise 0 is passed to
            // the advisor.
            if(_isOracle82) {
                try {
                    i = _getRunID();
                }
                catch(OperationCanceledException _ex) {
                      
                    return;
                }
                catch(OperationFailedException operationfailedexception) {
                    // The failure reason is cast to String here, unlike in _getRecommendations,
                    // where it is checked for SummaryAdvisorException.
                    __runStopAlert((String)operationfailedexception.getReason());
                      
                    return;
                }
            }
            Recommendation recommendation[] = null;
            try {
                recommendation = _getRecommendations(_useWorkload, i);
            }
            catch(OperationCanceledException _ex) {
                  
                return;
            }
            catch(OperationFailedException operationfailedexception1) {
                // Without the workload there is no fallback, so any failure ends the run; the
                // alert, if any, was already shown in _getRecommendations.
                if(!_useWorkload)
                    return;
                Object obj = operationfailedexception1.getReason();
                if(obj instanceof SummaryAdvisorException) {
                    SummaryAdvisorException summaryadvisorexception = (SummaryAdvisorException)obj;
                    // Error 7 on a workload run is retried once with flag false and the same run
                    // ID. For example, a run with ID 5 that fails with 7 calls
                    // _getRecommendations(false, 5). A second failure ends the run quietly.
                    if(summaryadvisorexception.getID() == 7) {
                        // Run the advisor again without the workload
                        _cancelAlert.setMessage(__getMessage("ADVISOR_CANCEL"));
                        // The cancel alert's text is switched to the no-workload message before
                        // the retry, and validate relays out the alert for the new text.
                        _cancelAlert.validate();
                        try {
                            recommendation = _getRecommendations(false, i);
                        }
                        catch(OperationCanceledException _ex) {
                              
                            return;
                        }
                        catch(OperationFailedException operationfailedexception2) {
                              
                            return;
                        }
                    } else {
                          
                        return;
                    }
                } else {
                      
                    return;
                }
            }
            // A cancel that came after the last check inside _getRecommendations still stops the
            // results from being stored. An empty result shows a stop alert but is still stored,
            // which clears any previous recommendations.
            if(!isCancelled()) {
                if(recommendation == null || recommendation.length == 0)
                    __runStopAlert(__getMessage("ADVISOR_NONE"));
                __setRecommendations(recommendation);
            }
            // Reached only when the run got to its end, so the next run does not join a finished
            // thread.
            __setAdvisorThread(null);
              
        }

        public void setCancelAlert(Alert alert) {
            _cancelAlert = alert;
        }

        private boolean _cancelled;
        private CancelableOperation _operation;
        private Thread _thread;
        Alert _cancelAlert;

        AdvisorRunnable() {
        }
    }

    /**
     * Pairs one user name with that user's default tablespace name.
     * getDefaultTablespaceNameForUser searches these pairs ignoring case.
     */
    private class DefaultTablespaceForUser {

        public String getDefaultTablespaceName() {
            return _defaultTablespaceName;
        }

        public String getUserName() {
            return _userName;
        }

        private String _userName;
        private String _defaultTablespaceName;

        public DefaultTablespaceForUser(String s, String s1) {
            _userName = s;
            _defaultTablespaceName = s1;
        }
    }

    /**
     * Reads a view's subquery so that __showSubquery can run it under a cancel alert and then
     * collect the text from getSubquery.
     */
    private class SubqueryLoader
        implements Runnable {

        public String getSubquery() {
            return _subquery;
        }

        public void run() {
            // Leaves _subquery null if the alert stops the run before this line, which
            // __showSubquery treats as nothing to show.
            _subquery = _mView.getSubquery();
        }

        private SMUIMaterializedView _mView;
        private String _subquery;

        public SubqueryLoader(SMUIMaterializedView smuimaterializedview) {
            _mView = smuimaterializedview;
        }
    }

    /**
     * Pairs one tablespace name with its free size. getTablespaceFreeSize searches these pairs
     * ignoring case.
     */
    private class TablespaceFreeSpace {

        public long getFreeSize() {
            return _freeSize;
        }

        public String getName() {
            return _name;
        }

        private String _name;
        private long _freeSize;

        public TablespaceFreeSpace(String s, long l) {
            _name = s;
            _freeSize = l;
        }
    }


    /**
     * Reads the database version to set the feature flags, then builds the page list. In order the
     * pages are: welcome, then workload (version flag set and not from a cube), then fact tables
     * and retention (not from a cube), then storage, then finish. A lost connection or SQL error
     * leaves both version flags false.
     */
    public SummaryAdvisorWizard(VdbIDLSession vdbidlsession, boolean flag, EMClient emclient) {
        _useWorkload = true;
        try {
            if(vdbidlsession != null) {
                // The version is compared as a string, character by character. For example "9.0.1"
                // is at least "8.2" because '9' > '8', but it is below "9.0.2" because '1' < '2'.
                _isOracle82 = vdbidlsession.getDatabaseProductVersion().compareTo("8.2") >= 0;
                _isOracle902 = vdbidlsession.getDatabaseProductVersion().compareTo("9.0.2") >= 0;
            }
        }
        catch(VdbLostConnectionException vdblostconnectionexception) { }
        catch(VdbSQLException vdbsqlexception) { }
        _fromCube = flag;
        ImageWizardPage imagewizardpage = new WelcomePage("Summary_Advisor_Wizard:_Welcome", _isOracle82, flag);
        // The class object is looked up once and cached in a static field, then used to load the
        // welcome image from the class's resources.
        imagewizardpage.setImage(ImageUtils.getImageResource(summaryAdvisorWizardClass != null ? summaryAdvisorWizardClass : (summaryAdvisorWizardClass = classForName("oracle.sysman.vto.vtos.SummaryAdvisorWizard")), "images/advisor-welcome.gif"));
        addPage(imagewizardpage);
        if(_isOracle82 && !flag)
            addPage(new WorkloadPage(this, flag));
        if(!flag)
            addPage(new FactTablesPage(this));
        // The retention page is built even when it is not added, because
        // __setDependentMaterializedViews and restart always call setVisible on it. It starts
        // hidden until there are dependent views.
        _retentionPage = new RetentionPage(this);
        _retentionPage.setVisible(false);
        if(!flag)
            addPage(_retentionPage);
        addPage(new StoragePage(this, flag));
        // The finish page gets the client, the session and the cube flag, and setHasFinishPage
        // marks the last page as the finish page.
        addPage(new FinishPage(this, emclient, vdbidlsession, flag));
        setHasFinishPage(true);
    }

    void __findAvailableSpace() {
        _totalAvailableSpace = 0xa00000L;
    }

    /**
     * Returns a copy of the array, so callers cannot replace the stored entries.
     */
    Recommendation[] __getAcceptedRecommendations() {
        return _copy(_acceptedRecommendations);
    }

    Thread __getAdvisorThread() {
        return _advisorThread;
    }

    String __getDefaultTitle() {
        if(!_fromCube)
            return __getMessage("DEFAULT_TITLE");
        else
            return __getMessage("DEFAULT_TITLE_OLAP");
    }

    SMUIMaterializedView[] __getDependentMaterializedViews() {
        return _copy(_dependentMViews);
    }

    /**
     * Copies the array, so the advisor request built in AdvisorRunnable cannot change the wizard's
     * stored list.
     */
    SMUITable[] __getFactTables() {
        if(_factTables == null)
            return null;
        SMUITable asmuitable[] = new SMUITable[_factTables.length];
        System.arraycopy(_factTables, 0, asmuitable, 0, asmuitable.length);
        return asmuitable;
    }

    SMUITable[] __getLookupTables() {
        if(_lookupTables == null)
            return null;
        SMUITable asmuitable[] = new SMUITable[_lookupTables.length];
        System.arraycopy(_lookupTables, 0, asmuitable, 0, asmuitable.length);
        return asmuitable;
    }

    /**
     * Clones the table, so callers can add or remove entries without changing the stored sizes.
     */
    Hashtable __getMaterializedViewSizes() {
        if(_mViewSizes == null)
            return null;
        else
            return (Hashtable)_mViewSizes.clone();
    }

    String __getMessage(String s) {
        return getMessage(s);
    }

    Recommendation[] __getRecommendations() {
        return _copy(_recommendations);
    }

    SMUIMaterializedView[] __getRetentionList() {
        if(_retentionList == null)
            return null;
        SMUIMaterializedView asmuimaterializedview[] = new SMUIMaterializedView[_retentionList.length];
        System.arraycopy(_retentionList, 0, asmuimaterializedview, 0, asmuimaterializedview.length);
        return asmuimaterializedview;
    }

    WizardPage __getRetentionPage() {
        return _retentionPage;
    }

    int __getRetentionPercent() {
        return _retentionPercent;
    }

    long __getStorage() {
        return _storage;
    }

    long __getTotalAvailableSpace() {
        return _totalAvailableSpace;
    }

    long __getTotalMaterializedViewSize() {
        return _mViewTotalSize;
    }

    /**
     * False until a refresh has been requested after the most recent recommendations, finish,
     * cancel or restart.
     */
    boolean __isRefreshRequested(SMUIMaterializedView smuimaterializedview) {
        if(_refreshMViews == null)
            return false;
        else
            return _refreshMViews.contains(smuimaterializedview);
    }

    /**
     * Shows a stop alert titled with the default title and centred over the wizard, then disposes
     * of it after runAlert returns.
     */
    void __runStopAlert(String s) {
        Alert alert = new Alert(WindowUtils.parentFrame(this), 0, 1);
        // The wizard listens to its own alerts, so windowOpened and windowClosed below also run
        // for these alert windows.
        alert.addWindowListener(this);
        alert.setCenterOver(this);
        alert.setTitle(__getDefaultTitle());
        alert.setMessage(s);
        alert.invalidate();
        alert.runAlert();
        alert.dispose();
          
    }

    void __setAcceptedRecommendations(Recommendation arecommendation[]) {
        // Skipped when the arrays hold the same elements in the same positions, compared by
        // identity. The event carries the caller's array as the new value, not the stored copy.
        if(_equals(arecommendation, _acceptedRecommendations))
            return;
        Recommendation arecommendation1[] = _acceptedRecommendations;
        _acceptedRecommendations = _copy(arecommendation);
        firePropertyChange("_accepted", arecommendation1, arecommendation);
    }

    void __setAdvisorThread(Thread thread) {
        _advisorThread = thread;
    }

    void __setCreateAccepted(boolean flag) {
        updateTitle();
    }

    void __setDependentMaterializedViews(SMUIMaterializedView asmuimaterializedview[]) {
        _dependentMViews = _copy(asmuimaterializedview);
        // The retention page is shown only when at least one dependent view exists; a null or
        // empty array hides it.
        _retentionPage.setVisible(_dependentMViews != null && _dependentMViews.length > 0);
        updateTitle();
    }

    void __setFactTables(SMUITable asmuitable[]) {
        // Order-insensitive comparison, so reselecting the same tables in a different order
        // neither replaces the array nor fires an event.
        if(!_unsortedEquals(asmuitable, _factTables)) {
            SMUITable asmuitable1[] = _factTables;
            if(asmuitable == null) {
                _factTables = null;
            } else {
                _factTables = new SMUITable[asmuitable.length];
                System.arraycopy(asmuitable, 0, _factTables, 0, asmuitable.length);
            }
            firePropertyChange("_factTables", asmuitable1, asmuitable);
        }
    }

    void __setLookupTables(SMUITable asmuitable[]) {
        SMUITable asmuitable1[] = _lookupTables;
        if(asmuitable == null) {
            _lookupTables = null;
        } else {
            _lookupTables = new SMUITable[asmuitable.length];
            System.arraycopy(asmuitable, 0, _lookupTables, 0, asmuitable.length);
        }
    }

    /**
     * Resets the total first and stores new sizes only if every dependent view has a Long entry.
     * For example, views A and B with sizes 100 and 250 give a total of 350. If B is missing, the
     * total stays 0 and the previous table is kept.
     */
    void __setMaterializedViewSizes(Hashtable hashtable) {
        _mViewTotalSize = 0L;
        // With no dependent views or no table, the total is left at 0.
        if(_dependentMViews == null || hashtable == null)
            return;
        long l = 0L;
        for(int i = 0; i < _dependentMViews.length; i++) {
            Object obj = hashtable.get(_dependentMViews[i]);
            if(obj == null)
                return;
            l += ((Long)obj).longValue();
        }

        _mViewSizes = (Hashtable)hashtable.clone();
        _mViewTotalSize = l;
    }

    /**
     * Stores the new recommendations, fires the change event, then names each recommended new
     * view. Recommendations with action 0 are named "MV_", then the current time in milliseconds,
     * "_" and a counter starting at 1. For example, at time 1000 two such entries become MV_1000_1
     * and MV_1000_2. Other actions keep their names.
     */
    void __setRecommendations(Recommendation arecommendation[]) {
        // Refresh choices belong to the previous recommendations, so they are dropped first.
        _refreshMViews = null;
        Recommendation arecommendation1[] = _recommendations;
        _recommendations = _copy(arecommendation);
        // The event fires before the naming loop. Listeners therefore see the views under their
        // previous names, and then the loop renames those same view objects.
        firePropertyChange("_smuisawRecommendations", arecommendation1, arecommendation);
        if(_recommendations != null) {
            long l = System.currentTimeMillis();
            int i = 1;
            for(int j = 0; j < _recommendations.length; j++) {
                Recommendation recommendation = _recommendations[j];
                // The cast assumes every action-0 recommendation holds a
                // DynamicSMUIMaterializedView; any other type throws ClassCastException.
                if(recommendation.action == 0) {
                    ((DynamicSMUIMaterializedView)recommendation.materializedView).setName((new StringBuffer("MV_")).append(l).append("_").append(i).toString());
                    i++;
                }
            }

        }
    }

    /**
     * Adds or removes one view from the refresh set. Adding a view twice keeps one entry, and
     * removing an absent view does nothing.
     */
    void __setRefreshRequested(SMUIMaterializedView smuimaterializedview, boolean flag) {
        if(_refreshMViews == null)
            _refreshMViews = new Vector();
        if(flag) {
            if(!_refreshMViews.contains(smuimaterializedview))
                _refreshMViews.addElement(smuimaterializedview);
        } else
        if(_refreshMViews.contains(smuimaterializedview))
            _refreshMViews.removeElement(smuimaterializedview);
    }

    /**
     * Always stores a fresh copy, but fires the change event only when the contents differ by
     * identity and position.
     */
    void __setRetentionList(SMUIMaterializedView asmuimaterializedview[]) {
        SMUIMaterializedView asmuimaterializedview1[] = _retentionList;
        if(asmuimaterializedview == null) {
            _retentionList = null;
        } else {
            _retentionList = new SMUIMaterializedView[asmuimaterializedview.length];
            System.arraycopy(asmuimaterializedview, 0, _retentionList, 0, asmuimaterializedview.length);
        }
        if(!_equals(asmuimaterializedview1, asmuimaterializedview))
            firePropertyChange("_smuisawRetention", asmuimaterializedview1, asmuimaterializedview);
    }

    void __setRetentionPercent(int i) {
        _retentionPercent = i;
    }

    void __setStorage(long l) {
        _storage = l;
    }

    void __showSubquery(SMUIMaterializedView smuimaterializedview) {
        __showSubquery(smuimaterializedview, this);
    }

    /**
     * Loads the view's subquery under a cancelable alert, then shows it in a modal SQL dialog
     * centred over component. A null view, a cancelled load or a view without a subquery shows
     * nothing.
     */
    void __showSubquery(SMUIMaterializedView smuimaterializedview, Component component) {
        if(smuimaterializedview == null)
            return;
        SubqueryLoader subqueryloader = new SubqueryLoader(smuimaterializedview);
        String s = MessageFormat.format(getMessage("ADVISOR_SQL_LOAD"), smuimaterializedview.getName());
        // The loader is handed to the cancel alert along with a name for the load thread, and
        // getSubquery is read only after runAlert has returned.
        CancelAlert cancelalert = new CancelAlert(component, __getDefaultTitle(), s, "SummaryAdvisorWizard-Load-SQL-Thread", subqueryloader);
        cancelalert.runAlert();
        cancelalert.dispose();
        String s1 = subqueryloader.getSubquery();
        if(s1 == null) {
             
            return;
        }
        // The dialog is modal, so it blocks until the user closes it.
        SQLDialog sqldialog = new SQLDialog(component);
        sqldialog.setTitle(__getDefaultTitle());
        sqldialog.setModal(true);
        sqldialog.setCenterOver(component);
        sqldialog.setMessage(MessageFormat.format(getMessage("ADVISOR_SQL_CAPTION"), smuimaterializedview.getName()));
        sqldialog.setSQL(s1);
        sqldialog.pack();
        sqldialog.setVisible(true);
          
    }

    private boolean _containsMaterializedView(SMUIDatabase smuidatabase) {
        if(smuidatabase == null)
            return false;
        int i = smuidatabase.getSchemaCount();
        for(int j = 0; j < i; j++)
            if(smuidatabase.getSchema(j).getMaterializedViewCount() > 0)
                return true;

        return false;
    }

    private Recommendation[] _copy(Recommendation arecommendation[]) {
        if(arecommendation == null)
            return null;
        Recommendation arecommendation1[] = new Recommendation[arecommendation.length];
        System.arraycopy(arecommendation, 0, arecommendation1, 0, arecommendation.length);
        return arecommendation1;
    }

    private SMUIMaterializedView[] _copy(SMUIMaterializedView asmuimaterializedview[]) {
        if(asmuimaterializedview == null)
            return null;
        SMUIMaterializedView asmuimaterializedview1[] = new SMUIMaterializedView[asmuimaterializedview.length];
        System.arraycopy(asmuimaterializedview, 0, asmuimaterializedview1, 0, asmuimaterializedview.length);
        return asmuimaterializedview1;
    }

    /**
     * Compares position by position using reference identity. Two null arrays count as equal, and
     * one null array never equals another array.
     */
    private boolean _equals(Object aobj[], Object aobj1[]) {
        if(aobj == null && aobj1 == null)
            return true;
        if(aobj == null || aobj1 == null || aobj.length != aobj1.length)
            return false;
        for(int i = 0; i < aobj.length; i++)
            if(aobj[i] != aobj1[i])
                return false;

        return true;
    }

    /**
     * A null name always counts as valid, so the default tablespace can always be cleared. If no
     * names are known, no other name is accepted.
     */
    private boolean _isTablespaceName(String s) {
        if(s == null)
            return true;
        String as[] = getTablespaceNames();
        if(as == null)
            return false;
        for(int i = 0; i < as.length; i++)
            if(s.equals(as[i]))
                return true;

        return false;
    }

    /**
     * Shows the warning alert over the wizard and returns the button code from runAlert;
     * launchAdvisor stops on codes 4 and 2.
     */
    private int _runCautionAlert() {
        Alert alert = new Alert(WindowUtils.parentFrame(this), __getMessage("ADVISOR_WARNING"), 1, 7);
        alert.addWindowListener(this);
        alert.setCenterOver(this);
        alert.setTitle(__getDefaultTitle());
        int i = alert.runAlert();
        alert.dispose();
        return i;
    }

    /**
     * Checks by identity that every element of the first array appears somewhere in the second and
     * that the lengths match. Duplicates are not counted, so [a, a] and [a, b] compare as equal.
     */
    private boolean _unsortedEquals(Object aobj[], Object aobj1[]) {
        if(aobj == null && aobj1 == null)
            return true;
        if(aobj == null || aobj1 == null || aobj.length != aobj1.length)
            return false;
        for(int i = 0; i < aobj.length; i++) {
            Object obj = aobj[i];
            int j;
            // The empty loop body only advances j to the first match; j equal to the length means
            // no match was found.
            for(j = 0; j < aobj1.length && obj != aobj1[j]; j++);
            if(j == aobj1.length)
                return false;
        }

        return true;
    }

    /**
     * Converts the checked ClassNotFoundException into a NoClassDefFoundError, so the caller in
     * the constructor does not need a try block.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    public SMUIDatabase getDatabase() {
        return _database;
    }

    public String getDefaultRefreshMethod() {
        return _defaultRefreshMethod;
    }

    public SMUISchema getDefaultSchema() {
        return _defaultSchema;
    }

    /**
     * Filled in lazily from the per-user table using the default schema, and kept once found. A
     * null result is not kept, so the lookup is tried again on the next call.
     */
    public String getDefaultTablespaceName() {
        if(_defaultTablespaceName == null)
            _defaultTablespaceName = getDefaultTablespaceNameForUser(getDefaultSchema());
        return _defaultTablespaceName;
    }

    /**
     * Matches the schema name against user names ignoring case. Returns null when the table is
     * empty or when there is no match.
     */
    private String getDefaultTablespaceNameForUser(SMUISchema smuischema) {
        if(_defaultTablespaceForUsers == null || _defaultTablespaceForUsers.length == 0)
            return null;
        for(int i = 0; i < _defaultTablespaceForUsers.length; i++)
            if(smuischema.getName().equalsIgnoreCase(_defaultTablespaceForUsers[i].getUserName()))
                return _defaultTablespaceForUsers[i].getDefaultTablespaceName();

        return null;
    }

    public Dimension getPreferredSize() {
        return new Dimension(650, 400);
    }

    public Recommendation[] getRecommendations() {
        return __getAcceptedRecommendations();
    }

    protected String getResourceBundleName() {
        return "oracle.sysman.resources.AdvisorBundle";
    }

    protected String getStepTitleKey() {
        if(!_fromCube)
            return "STEP_TITLE";
        else
            return "STEP_TITLE_OLAP";
    }

    public SummaryAdvisor getSummaryAdvisor() {
        return _advisor;
    }

    /**
     * Returns the free size for the named tablespace, ignoring case. A null name falls back to the
     * default schema's tablespace. Returns -1 when there is no free-space data, no name can be
     * resolved, or nothing matches.
     */
    public long getTablespaceFreeSize(String s) {
        if(_tablespaceFreeSpaces == null || _tablespaceFreeSpaces.length == 0)
            return -1L;
        String s1 = s;
        if(s == null) {
            s1 = getDefaultTablespaceNameForUser(getDefaultSchema());
            if(s1 == null)
                return -1L;
        }
        for(int i = 0; i < _tablespaceFreeSpaces.length; i++)
            if(s1.equalsIgnoreCase(_tablespaceFreeSpaces[i].getName()))
                return _tablespaceFreeSpaces[i].getFreeSize();

        return -1L;
    }

    public String[] getTablespaceNames() {
        if(_tablespaceNames == null) {
            return null;
        } else {
            String as[] = new String[_tablespaceNames.length];
            System.arraycopy(_tablespaceNames, 0, as, 0, _tablespaceNames.length);
            return as;
        }
    }

    protected String getTitleKey() {
        if(!_fromCube)
            return "TITLE";
        else
            return "TITLE_OLAP";
    }

    public boolean getUseWorkload() {
        return _useWorkload;
    }

    public boolean isOracle82() {
        return _isOracle82;
    }

    public boolean isOracle902() {
        return _isOracle902;
    }

    /**
     * Returns true only when a new run produced at least one recommendation. The caution alert
     * comes first when earlier recommendations exist, and a run cancelled through the alert
     * returns false.
     */
    public boolean launchAdvisor() {
        Recommendation arecommendation[] = __getRecommendations();
        if(arecommendation != null && arecommendation.length > 0) {
            // Codes 4 and 2 from the caution alert both keep the existing recommendations and skip
            // the run.
            int i = _runCautionAlert();
            if(i == 4)
                return false;
            if(i == 2)
                return false;
        }
        // Previous results are cleared before the run, so a cancelled or failed run leaves no
        // recommendations.
        __setRecommendations(null);
        AdvisorRunnable advisorrunnable = new AdvisorRunnable();
        // A cube run never uses the workload. This also changes _useWorkload for later runs and
        // for getUseWorkload.
        if(_fromCube)
            _useWorkload = false;
        // The message is chosen by the workload flag, and the alert is given to the runnable so
        // that a workload retry can change its text.
        CancelAlert cancelalert = new CancelAlert(this, __getDefaultTitle(), _useWorkload ? __getMessage("ADVISOR_CANCEL_W") : __getMessage("ADVISOR_NO_WORKLOAD_CANCEL"), "SummaryAdvisor-Thread", advisorrunnable);
        advisorrunnable.setCancelAlert(cancelalert);
        // Code 4 from runAlert is handled as a cancel of the run.
        if(cancelalert.runAlert() == 4) {
            cancelalert.dispose();
            return false;
        }
        cancelalert.dispose();
        // Read again because the runnable stores its result on the wizard rather than returning
        // it.
        arecommendation = __getRecommendations();
        if(arecommendation == null || arecommendation.length == 0)
            return false;
        else
            return true;
    }

    protected void processWizardEvent(WizardEvent wizardevent) {
        super.processWizardEvent(wizardevent);
        int i = wizardevent.getID();
        // Cancel and finish events discard pending refresh choices.
        if(i == WizardEvent.WIZARD_FINISHED || i == WizardEvent.WIZARD_CANCELED)
            _refreshMViews = null;
    }

    /**
     * Restarts the base wizard and every page of type SummaryAdvisorWizardPage, then hides the
     * retention page and drops refresh choices. Other state, such as recommendations and fact
     * tables, is not reset here.
     */
    public void restart() {
        super.restart();
        int i = getPageCount();
        for(int j = 0; j < i; j++) {
            WizardPage wizardpage = getPageAt(j);
            if(wizardpage instanceof SummaryAdvisorWizardPage)
                ((SummaryAdvisorWizardPage)wizardpage).restart();
        }

        _retentionPage.setVisible(false);
        _refreshMViews = null;
          
    }

    public void setDatabase(SMUIDatabase smuidatabase) {
        if(_database != smuidatabase) {
            // The default schema is cleared while the old database is still set; setDefaultSchema
            // only accepts a schema whose database matches the current one.
            setDefaultSchema(null);
            SMUIDatabase smuidatabase1 = _database;
            _database = smuidatabase;
            firePropertyChange("_smuisawDatabase", smuidatabase1, smuidatabase);
        }
    }

    public void setDefaultRefreshMethod(String s) {
        if(s != _defaultRefreshMethod || s != null && !s.equals(_defaultRefreshMethod)) {
            String s1 = _defaultRefreshMethod;
            _defaultRefreshMethod = s;
            firePropertyChange("_smuisawRefreshMethod", s1, s);
        }
    }

    public void setDefaultSchema(SMUISchema smuischema) {
        if(_defaultSchema != smuischema) {
            // The schema must belong to the current database, checked by reference; any other
            // non-null schema throws IllegalArgumentException.
            if(smuischema != null && smuischema.getDatabase() != getDatabase())
                throw new IllegalArgumentException();
            SMUISchema smuischema1 = _defaultSchema;
            _defaultSchema = smuischema;
            firePropertyChange("_smuisawSchema", smuischema1, smuischema);
        }
    }

    /**
     * Pairs the two arrays by index and sizes the table by the second array. A first array shorter
     * than the second throws ArrayIndexOutOfBoundsException.
     */
    public void setDefaultTablespaceForUsers(String as[], String as1[]) {
        _defaultTablespaceForUsers = new DefaultTablespaceForUser[as1.length];
        for(int i = 0; i < as1.length; i++)
            _defaultTablespaceForUsers[i] = new DefaultTablespaceForUser(as[i], as1[i]);

    }

    public void setDefaultTablespaceName(String s) {
        if(s != _defaultTablespaceName || s != null && !s.equals(_defaultTablespaceName)) {
            // A non-null name must be one of the current tablespace names, ignoring nothing: the
            // match is exact and case-sensitive, unlike the free-space lookups.
            if(!_isTablespaceName(s))
                throw new IllegalArgumentException();
            String s1 = _defaultTablespaceName;
            _defaultTablespaceName = s;
            firePropertyChange("_smuisawTablespace", s1, s);
        }
    }

    public void setSummaryAdvisor(SummaryAdvisor summaryadvisor) {
        if(_advisor != summaryadvisor) {
            SummaryAdvisor summaryadvisor1 = _advisor;
            _advisor = summaryadvisor;
        }
    }

    public void setTablespaceFreeSpaces(String as[], long al[]) {
        _tablespaceFreeSpaces = new TablespaceFreeSpace[as.length];
        for(int i = 0; i < as.length; i++)
            _tablespaceFreeSpaces[i] = new TablespaceFreeSpace(as[i], al[i]);

    }

    /**
     * Replacing the names first clears the default tablespace, which null always allows, so the
     * old default cannot be left pointing at a name that is no longer listed. The event carries a
     * copy of the new names.
     */
    public void setTablespaceNames(String as[]) {
        if(_tablespaceNames == as)
            return;
        setDefaultTablespaceName(null);
        String as1[] = _tablespaceNames;
        if(as == null) {
            _tablespaceNames = null;
        } else {
            _tablespaceNames = new String[as.length];
            System.arraycopy(as, 0, _tablespaceNames, 0, as.length);
        }
        firePropertyChange("_smuisawTablespaces", as1, getTablespaceNames());
    }

    public void setUseWorkload(boolean flag) {
        _useWorkload = flag;
    }

    protected void updateLocale(Locale locale, Locale locale1) {
        super.updateLocale(locale, locale1);
          
    }

    public void windowActivated(WindowEvent windowevent) {
          
    }

    /**
     * Runs when one of the wizard's own alerts closes. On an operating system whose name starts
     * with "Window", the window containing the wizard is shown again.
     */
    public void windowClosed(WindowEvent windowevent) {
        if(System.getProperties().getProperty("os.name").startsWith("Window"))
            WindowUtils.getWindow(this).show();
          
    }

    public void windowClosing(WindowEvent windowevent) {
          
    }

    public void windowDeactivated(WindowEvent windowevent) {
          
    }

    public void windowDeiconified(WindowEvent windowevent) {
          
    }

    public void windowIconified(WindowEvent windowevent) {
          
    }

    /**
     * On an operating system whose name starts with "Window", a newly opened alert window is
     * brought to the front.
     */
    public void windowOpened(WindowEvent windowevent) {
        if(System.getProperties().getProperty("os.name").startsWith("Window"))
            windowevent.getWindow().toFront();
    }
}
