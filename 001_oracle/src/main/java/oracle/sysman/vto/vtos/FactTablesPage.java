/*
 * Lets the user pick fact tables for the summary advisor wizard, then runs the database steps that
 * depend on that choice when the page is validated. Each step is a Cancelable Runnable handed to a
 * CancelAlert. FactTableLoader fills the shuttle's source list, MVLoader fetches dependent
 * materialized views and their sizes, AnalyzeChecker lists unanalyzed tables and TableAnalyzer
 * analyzes them. Workers signal success only by clearing the page's _loadDependentMV,
 * _doAnalyzeCheck and _analyzeTable flags, which validatePage reads after each alert returns. When
 * isOracle82() is true, two grouped checkboxes let the user skip fact tables, and a workload
 * allows advancing with none chosen.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.util.Hashtable;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;

class FactTablesPage extends SummaryAdvisorWizardPage
   implements ShuttleListener, ItemListener
{
   /**
    * Asks the advisor which of the selected fact tables are unanalyzed and stores the answer in
    * _unAnalyzedTables for validatePage to show.
    */
   private class AnalyzeChecker
      implements Runnable, Cancelable
   {

      public void cancel()
      {
        // If run has not yet assigned _operation, only the flag is set here.
        synchronized(this)
        {
            _canceled = true;
            if(_operation != null)
                _operation.cancel();
        }
      }

      public boolean isCancelled()
      {
        return _canceled;
      }

      public void run()
      {
        // Reads the tables from the shuttle's target list directly, not from the wizard's stored
        // fact tables.
        SMUITable tables[] = DatabaseUtils.getTables(_shuttle.getTargetDatabase());
        SummaryAdvisorWizard summaryadvisorwizard = getSummaryAdvisorWizard();
        // A null operation skips everything below, so _doAnalyzeCheck stays true and validatePage
        // refuses to advance.
        _operation = summaryadvisorwizard.getSummaryAdvisor().checkAnalyze(tables);
        if(_operation != null)
            try
            {
              _unAnalyzedTables = (String)_operation.execute();
              // Cleared only after a successful execute, so cancellation or failure leaves the
              // check pending for the next validation.
              _doAnalyzeCheck = false;
            }
            catch(OperationCanceledException operationcanceledexception)
            {
              return;
            }
            catch(OperationFailedException operationfailedexception)
            {
              // A failure whose reason is null shows no alert but still leaves _doAnalyzeCheck
              // true.
              Object reason = operationfailedexception.getReason();
              if(reason != null)
              {
                  String message = null;
                  if(reason instanceof Throwable)
                      message = ((Throwable)reason).getMessage();
                  else
                      message = reason.toString();
                  summaryadvisorwizard.__runStopAlert(message);
              }
            }
      }

      private boolean _canceled;
      private CancelableOperation _operation;

      AnalyzeChecker()
      {
      }

    }


    /**
     * Analyzes the tables named in _unAnalyzedTables, the string produced earlier by
     * AnalyzeChecker.
     */
    private class TableAnalyzer
        implements Runnable, Cancelable
    {

        public void cancel()
        {
            synchronized(this)
            {
                _canceled = true;
                if(_operation != null)
                    _operation.cancel();
            }
        }

        public boolean isCancelled()
        {
            return _canceled;
        }

        public void run()
        {
            SummaryAdvisorWizard summaryadvisorwizard = getSummaryAdvisorWizard();
            _operation = summaryadvisorwizard.getSummaryAdvisor().analyzeTables(_unAnalyzedTables);
            if(_operation != null)
                try
                {
                    _operation.execute();
                    // Reached only when execute returns normally; any other path keeps
                    // _analyzeTable true, which makes validatePage return false.
                    _analyzeTable = false;
                }
                catch(OperationCanceledException operationcanceledexception)
                {
                    return;
                }
                catch(OperationFailedException operationfailedexception)
                {
                    Object reason = operationfailedexception.getReason();
                    if(reason != null)
                    {
                        String message = null;
                        if(reason instanceof Throwable)
                            message = ((Throwable)reason).getMessage();
                        else
                            message = reason.toString();
                        summaryadvisorwizard.__runStopAlert(message);
                    }
                }
        }

        private boolean _canceled;
        private CancelableOperation _operation;

        TableAnalyzer()
        {
        }

    }


    /**
     * Loads the materialized views that depend on the wizard's fact tables, then their sizes,
     * storing both on the wizard. _loadDependentMV is cleared either when no dependent views exist
     * or after the sizes are stored.
     */
    private class MVLoader
        implements Runnable, Cancelable
    {

        /**
         * Shows the failure reason in a stop alert, using a Throwable's message or else the
         * reason's toString; a null reason shows nothing.
         */
        private void _runAlert(OperationFailedException operationfailedexception)
        {
            Object reason = operationfailedexception.getReason();
            if(reason != null)
            {
                String message = null;
                if(reason instanceof Throwable)
                    message = ((Throwable)reason).getMessage();
                else
                    message = reason.toString();
                getSummaryAdvisorWizard().__runStopAlert(message);
            }
        }

        public void cancel()
        {
            synchronized(this)
            {
                _canceled = true;
                if(_operation != null)
                    _operation.cancel();
            }
           }

        public boolean isCancelled()
        {
          return _canceled;
        }

        public void run()
       {

            SummaryAdvisorWizard summaryadvisorwizard = getSummaryAdvisorWizard();
            SummaryAdvisor summaryadvisor = summaryadvisorwizard.getSummaryAdvisor();
            SMUIDatabase smuidatabase = summaryadvisorwizard.getDatabase();
            SMUITable tables[] = null;
            SMUIMaterializedView smuimaterializedview[] = null;
            // Null when no fact tables were chosen; validatePage shows a different progress
            // message in that case.
            tables = summaryadvisorwizard.__getFactTables();
          // Returning here leaves _loadDependentMV true, so the page will not advance.
          if(summaryadvisor == null || smuidatabase == null)
            return;

            _operation = summaryadvisor.getDependentMaterializedViews(smuidatabase, tables);
            if(_operation != null)
            {
                try
                {
                    smuimaterializedview = (SMUIMaterializedView[])_operation.execute();
                }
                catch(OperationCanceledException operationcanceledexception)
                {
                    return;
                }
                catch(OperationFailedException operationfailedexception)
                {
                    _runAlert(operationfailedexception);
                    return;
                }
                finally
                {
                    // Clearing _operation under the same lock as cancel() means a later cancel no
                    // longer reaches an operation that has already finished.
                    synchronized(this)
                    {
                        _operation = null;
                    }
                }
            }
            // Checked and stored under the lock so a cancel cannot slip in between the check and
            // the store on the wizard.
            synchronized(this)
            {
                if(isCancelled())
                    return;
                summaryadvisorwizard.__setDependentMaterializedViews(smuimaterializedview);
            }
            // With no dependent views there is nothing to size, so the load counts as complete. A
            // null operation at the previous step also ends here, since the array stays null.
            if(smuimaterializedview == null || smuimaterializedview.length == 0){
                  _loadDependentMV = false;
                   return;
            }
            if(isCancelled())
                return;
          Hashtable hashtable = null;
            // Starts the second stage, which reuses the same _operation slot so cancel() reaches
            // whichever stage is running.
            _operation = summaryadvisor.getMaterializedViewSizes(smuimaterializedview);
            if(_operation != null)
                try
                {
                    hashtable = (Hashtable)_operation.execute();
                }
                catch(OperationCanceledException operationcanceledexception1)
                {
                    return;
                }
                catch(OperationFailedException operationfailedexception1)
                {
                    _runAlert(operationfailedexception1);
                    return;
                }
                finally
               {

                    synchronized(this)
                    {
                        _operation = null;
                    }
                }
                   // Runs even when the size operation was null; the wizard then gets null sizes
                   // and the flag is still cleared.
                   synchronized(this)
                   {
                                if(!isCancelled())
                               {
                                  summaryadvisorwizard.__setMaterializedViewSizes(hashtable);
                                 _loadDependentMV = false;
                               }
                            }
        }
        private boolean _canceled;
        private CancelableOperation _operation;

        MVLoader()
        {
        }

    }

    /**
     * Finds fact tables in the wizard's database and puts them, grouped by schema, into the
     * shuttle's source list. On cancel or failure the shuttle falls back to the whole database.
     */
    private class FactTableLoader
        implements Runnable, Cancelable
    {

     /**
      * Builds a ProxyDatabase that holds one ProxySchema per distinct schema among the tables. For
      * example, tables A.t1, B.t2, A.t3 give two proxy schemas: A holding t1 and t3, and B holding
      * t2. Returns null for a null or empty array.
      */
     private SMUIDatabase _createDatabase(SMUITable tables[])
        {
            if(tables == null || tables.length == 0)
                return null;
            ProxyDatabase proxydatabase = new ProxyDatabase(null);
            for(int i = 0; i < tables.length; i++)
            {
                SMUITable smuitable = tables[i];
                SMUISchema smuischema = smuitable.getSchema();
                ProxySchema proxyschema = _getProxySchema(proxydatabase, smuischema);
                if(proxyschema == null)
                {
                    // The wrapper is created on the first table of each schema and then looked up
                    // again, because addSchema's return value is not used.
                    proxydatabase.addSchema(smuischema, false);
                    proxyschema = _getProxySchema(proxydatabase, smuischema);
                }
                proxyschema.addTable(smuitable);
            }

            return proxydatabase;
        }

        /**
         * Finds a wrapper by identity (==) of the wrapped schema, skipping entries that are not
         * ProxySchema; returns null if none match.
         */
        private ProxySchema _getProxySchema(ProxyDatabase proxydatabase, SMUISchema smuischema)
        {
            int i = proxydatabase.getSchemaCount();
            for(int j = 0; j < i; j++)
            {
                SMUISchema smuischema1 = proxydatabase.getSchema(j);
                if(!(smuischema1 instanceof ProxySchema))
                    continue;
                ProxySchema proxyschema = (ProxySchema)smuischema1;
                if(proxyschema.getWrappedSchema() == smuischema)
                    return proxyschema;
            }

            return null;
        }

        public void cancel()
        {
            synchronized(this)
            {

                _canceled = true;
                if(_operation != null)
                    _operation.cancel();
                // A cancel shows the full database in the shuttle, so the user can still choose
                // tables by hand.
                SMUIDatabase smuidatabase = getSummaryAdvisorWizard().getDatabase();
                __updateFactTables(smuidatabase);
            }
        }

        public boolean isCancelled()
        {
            return _canceled;
        }

        public void run()
        {
            SummaryAdvisorWizard summaryadvisorwizard = getSummaryAdvisorWizard();
            SMUIDatabase smuidatabase = summaryadvisorwizard.getDatabase();
            SummaryAdvisor summaryadvisor = summaryadvisorwizard.getSummaryAdvisor();
            SMUITable tables[] = null;
            // If getFactTables returns null, the else branch below shows the whole database, and
            // the final block then runs with null tables.
            _operation = summaryadvisor.getFactTables(smuidatabase);
           if (_operation!=null)
            try
            {
                tables = (SMUITable[])_operation.execute();
            }
            catch(OperationCanceledException operationcanceledexception)
            {
               return;
            }
            catch(OperationFailedException operationfailedexception)
            {
                // A failure with a reason shows the alert, falls back to the whole database and
                // stops. A failure with a null reason falls through to the final block with tables
                // still null.
                Object reason = operationfailedexception.getReason();
                if(reason != null)
                {
                    String message = null;
                    if(reason instanceof Throwable)
                        message = ((Throwable)reason).getMessage();
                    else
                        message = reason.toString();
                    getSummaryAdvisorWizard().__runStopAlert(message);
                    __updateFactTables(smuidatabase);
                  return;
                }
             }
            else
            {
                 synchronized(this)
                 {
                    if(isCancelled()){
                          return;
                    }
                      __updateFactTables(smuidatabase);
                 }
            }
            synchronized(this)
            {
                if(isCancelled()){
                    return;
                }
                 // With null or empty tables, _createDatabase returns null, and __updateFactTables
                 // then reports that no fact tables were found.
                 SMUIDatabase proxydatabase = _createDatabase(tables);
                  __updateFactTables(proxydatabase);
            }
        }

      private boolean _canceled;
        private CancelableOperation _operation;

        FactTableLoader()
        {
        }
    }


    public FactTablesPage(SummaryAdvisorWizard summaryadvisorwizard)
    {
       super(summaryadvisorwizard);
        // Starts with the same rule restart() applies: advancing without a selection is allowed
        // only when isOracle82() is true and a workload is used.
        setCanAdvance(summaryadvisorwizard.isOracle82() && summaryadvisorwizard.getUseWorkload());
    }

    /**
     * Shows a database in the shuttle only if at least one of its schemas holds a table. Otherwise
     * it alerts FACT_TABLES_NONE and disables the shuttle, leaving the previous source list in
     * place.
     */
    void __updateFactTables(SMUIDatabase smuidatabase)
    {
        if(smuidatabase != null && _containsTable(smuidatabase))
        {
            _shuttle.setSourceDatabase(smuidatabase);
            _shuttle.setEnabled(true);
        } else
        {
            getSummaryAdvisorWizard().__runStopAlert(getMessage("FACT_TABLES_NONE"));
            _shuttle.setEnabled(false);
        }
    }

    /**
     * True as soon as any schema has a table count above zero; false for null or for a database
     * with no schemas.
     */
    private boolean _containsTable(SMUIDatabase smuidatabase)
    {
        if(smuidatabase == null)
            return false;
        int i = smuidatabase.getSchemaCount();
        for(int j = 0; j < i; j++)
        {
            SMUISchema smuischema = smuidatabase.getSchema(j);
            if(smuischema.getTableCount() > 0)
                return true;
        }

        return false;
    }

    private boolean _isFactTableAvailable()
    {
        // Also used as the "already loaded" test, so loadFactTables queries the database only
        // while the shuttle's source list is empty.
        if(_shuttle == null)
            return false;
        else
            return _containsTable(_shuttle.getSourceDatabase());
    }

    /**
     * Checks only the first schema of the target list; an empty target database counts as no
     * selection.
     */
    private boolean _isFactTableSelected()
    {
        SMUIDatabase smuidatabase = _shuttle.getTargetDatabase();
        if(smuidatabase.getSchemaCount() == 0)
            return false;
        else
            return smuidatabase.getSchema(0).getTableCount() > 0;
    }

    public void componentShown(ComponentEvent componentevent)
    {
        super.componentShown(componentevent);
        SummaryAdvisorWizard summaryadvisorwizard = getSummaryAdvisorWizard();
        // Without a workload on isOracle82(), choosing no fact table is not allowed, so the
        // fact-table option is forced on and the tables are loaded.
        if(summaryadvisorwizard.isOracle82())
        {
            if(!summaryadvisorwizard.getUseWorkload())
            {
                _noFactTableChkbox.setState(false);
                _noFactTableChkbox.setEnabled(false);
                _factTableChkbox.setState(true);
                loadFactTables();
            } else
            {
                _noFactTableChkbox.setEnabled(true);
            }
        } else
        {
            loadFactTables();
        }
        // Recomputed each time the page is shown, because the workload setting may have changed on
        // another page.
        setCanAdvance(_isFactTableSelected() || summaryadvisorwizard.isOracle82() && summaryadvisorwizard.getUseWorkload());
    }

    protected void createComponents(Container container)
    {
        LWCheckboxGroup checkboxgroup = new LWCheckboxGroup();
        _noFactTableChkbox = new LWCheckbox(getMessage("NO_FACT_TABLE"), true, checkboxgroup);
        _noFactTableChkbox.addItemListener(this);
        _factTableChkbox = new LWCheckbox(getMessage("USE_FACT_TABLE"), false, checkboxgroup);
        _factTableChkbox.addItemListener(this);
        _shuttle = new TableShuttle();
        EwtContainer ewtcontainer = new EwtContainer(new GridBagLayout());
        container.setLayout(new BorderLayout());
        // The checkboxes exist in both cases but are only laid out when isOracle82() is true;
        // otherwise the shuttle fills the page alone.
        if(getSummaryAdvisorWizard().isOracle82())
        {
            addComponent(ewtcontainer, _noFactTableChkbox, 18, 2, 1, 0, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
            addComponent(ewtcontainer, _factTableChkbox, 18, 2, 1, 0, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
            addComponent(ewtcontainer, _shuttle, 18, 1, 0, 0, 0, 2, new Insets(0, 15, 5, 5), 0, 0, 1.0D, 1.0D);
            container.add("Center", ewtcontainer);
        } else
        {
            container.add("Center", _shuttle);
        }
        // restart() leaves the shuttle empty and disabled until fact tables are loaded. The
        // shuttle listener is added only after this.
        restart();
        _shuttle.addShuttleListener(this);
    }

    /**
     * On isOracle82() the page uses the empty-string caption key instead of the fact-tables text.
     */
    protected String getCaptionKey()
    {
        if(getSummaryAdvisorWizard().isOracle82())
            return "EMPTY_STRING";
        else
            return "FACT_TABLES_TEXT";
    }

    protected String getHelpTopic()
    {
        return "Summary_Advisor_Wizard:_Fact_Tables";
    }

    protected String getTitleKey()
    {
        return "FACT_TABLES_TITLE";
    }

    public void itemStateChanged(ItemEvent itemevent)
    {
        // Only the selection of the no-fact-table box clears the wizard's fact tables. Every other
        // event, including that box being deselected, loads tables; repeated loads are harmless
        // because loadFactTables does nothing once the source list holds tables.
        if(itemevent.getSource() == _noFactTableChkbox && itemevent.getStateChange() == ItemEvent.SELECTED)
        {
            getSummaryAdvisorWizard().__setFactTables(null);
            _shuttle.setEnabled(false);
        } else
        {
            loadFactTables();
            _shuttle.setEnabled(true);
        }
    }

    private void loadFactTables()
    {

            // The worker replaces the shuttle's source database, so availability is read again
            // after the alert to set the enabled state.
            if(!_isFactTableAvailable())
            {
                SummaryAdvisorWizard summaryadvisorwizard = getSummaryAdvisorWizard();
                CancelAlert cancelalert = new CancelAlert(summaryadvisorwizard, summaryadvisorwizard.__getDefaultTitle(), getMessage("FACT_TABLES_FIND"), "SummaryAdvisor-FactTable-Thread", new FactTableLoader());
                cancelalert.runAlert();
                cancelalert.dispose();
                _shuttle.requestFocus();
                _shuttle.setEnabled(_isFactTableAvailable());
            }

    }

    public void propertyChange(PropertyChangeEvent propertychangeevent)
    {
        super.propertyChange(propertychangeevent);
        // A new database makes the loaded tables stale, so the shuttle is emptied; the next load
        // then queries again because _isFactTableAvailable is false.
        if(propertychangeevent.getPropertyName() == "_smuisawDatabase")
        {
            if(_shuttle != null)
            {
                _shuttle.setSourceDatabase(null);
                _shuttle.setEnabled(false);
            }
        } else
        if(propertychangeevent.getPropertyName() == "_factTables")
        {
            // A new fact table selection invalidates all cached results.
            _loadDependentMV = true;
            _doAnalyzeCheck = true;
            _analyzeTable = true;
        }
    }

    public void restart()
    {
        // The null check covers calls that come before createComponents has built the shuttle.
        if(_shuttle != null)
        {
            _shuttle.setSourceDatabase(null);
            _shuttle.setEnabled(false);
        }
        SummaryAdvisorWizard summaryadvisorwizard = getSummaryAdvisorWizard();
        setCanAdvance(summaryadvisorwizard.isOracle82() && summaryadvisorwizard.getUseWorkload());
    }

    /**
     * Uses the same advance rule as componentShown, so removing the last selected table can block
     * advancing again.
     */
    public void shuttleItemsMoved(ShuttleEvent shuttleevent)
    {
        SummaryAdvisorWizard summaryadvisorwizard = getSummaryAdvisorWizard();
        setCanAdvance(_isFactTableSelected() || summaryadvisorwizard.isOracle82() && summaryadvisorwizard.getUseWorkload());
    }

    public void shuttleItemsRemoved(ShuttleEvent shuttleevent)
    {
        SummaryAdvisorWizard summaryadvisorwizard = getSummaryAdvisorWizard();
        setCanAdvance(_isFactTableSelected() || summaryadvisorwizard.isOracle82() && summaryadvisorwizard.getUseWorkload());
    }

    public void shuttleItemsReordered(ShuttleEvent shuttleevent)
    {
    }

    /**
     * Runs up to three blocking steps in order: load dependent views, check for unanalyzed tables,
     * and optionally analyze them. Each step's flag is read again after its alert, so a cancelled
     * or failed step returns false and the page stays put. Flags already cleared skip their step
     * on later validations.
     */
    protected boolean validatePage()
    {
        if(!super.validatePage())
            return false;
        SummaryAdvisorWizard summaryadvisorwizard = getSummaryAdvisorWizard();
        // Same as "not isOracle82() or the fact-table box is checked". In every other case the
        // wizard's fact tables are set to null.
        if(!summaryadvisorwizard.isOracle82() || summaryadvisorwizard.isOracle82() && _factTableChkbox.getState())
        {
            if(_isFactTableSelected())
                summaryadvisorwizard.__setFactTables(DatabaseUtils.getTables(_shuttle.getTargetDatabase()));
            else
                summaryadvisorwizard.__setFactTables(null);
        } else
        {
            summaryadvisorwizard.__setFactTables(null);
        }
        if(_loadDependentMV)
        {
            String message = "";
            // Old results are cleared first, so a cancelled or failed load does not leave views
            // from an earlier selection on the wizard.
            summaryadvisorwizard.__setDependentMaterializedViews(null);
            summaryadvisorwizard.__setMaterializedViewSizes(null);
            if(summaryadvisorwizard.__getFactTables() == null)
                message = getMessage("FIND_ALL_MV");
            else
                message = getMessage("FIND_DEPENDENT_MV");
            CancelAlert cancelalert = new CancelAlert(summaryadvisorwizard, summaryadvisorwizard.__getDefaultTitle(), message, "SummaryAdvisor-Dependents-Thread", new MVLoader());
            cancelalert.runAlert();
            cancelalert.dispose();
            if(_loadDependentMV)
                return false;
        }
        if(_doAnalyzeCheck)
        {
            String checkMessage = "";
            // Only the progress message depends on the workload setting; the same AnalyzeChecker
            // runs in both cases.
            if(summaryadvisorwizard.isOracle82() && summaryadvisorwizard.getUseWorkload())
                checkMessage = getMessage("MV_CHECK");
            else
                checkMessage = getMessage("FACT_TABLES_CHECK");
            CancelAlert cancelalert1 = new CancelAlert(summaryadvisorwizard, summaryadvisorwizard.__getDefaultTitle(), checkMessage, "SummaryAdvisor-AnalyzeCheck-Thread", new AnalyzeChecker());
            cancelalert1.runAlert();
            cancelalert1.dispose();
            if(_doAnalyzeCheck)
                return false;
        }
     // Runs only when the check found tables and they have not yet been analyzed since the
     // selection last changed.
     if(_unAnalyzedTables != null && !_unAnalyzedTables.equals("") && _analyzeTable)
     {
            VtosUnAnalyzedTablesDialog vtosunanalyzedtablesdialog = new VtosUnAnalyzedTablesDialog(summaryadvisorwizard, getMessage("OBJECTS_UNANALYZED"), getMessage("FACT_TABLES_UNANALYZED"), _unAnalyzedTables, true);
           // A result of 0 is the only one that starts the analysis. Any other result leaves
           // _analyzeTable true, so the page returns false below.
           if(vtosunanalyzedtablesdialog.doModal() == 0)
           {
                CancelAlert cancelalert2 = new CancelAlert(summaryadvisorwizard, summaryadvisorwizard.__getDefaultTitle(), getMessage("FACT_TABLES_ANALYZE"), "SummaryAdvisor-AnalyzeTables-Thread", new TableAnalyzer());
                cancelalert2.runAlert();
                cancelalert2.dispose();
           }
            if(_analyzeTable)
                return false;
     }
        return true;
    }
   /**
    * All three flags start true so the first validation runs every step; workers clear them and a
    * _factTables property change sets them again.
    */
   private boolean _loadDependentMV = true;
    private boolean _doAnalyzeCheck = true;
    private boolean _analyzeTable = true;
    /**
     * Filled by AnalyzeChecker. Null or empty means there is nothing to analyze.
     */
    private String _unAnalyzedTables;
    private boolean _checkAnalyze;
    private LWCheckbox _noFactTableChkbox;
    private LWCheckbox _factTableChkbox;
    private TableShuttle _shuttle;
    private static final String _TITLE_KEY = "FACT_TABLES_TITLE";
    private static final String _CAPTION_KEY = "FACT_TABLES_TEXT";
    private static final String _FIND_KEY = "FACT_TABLES_FIND";
    private static final String _NONE_KEY = "FACT_TABLES_NONE";
    private static final String _CHECK_KEY = "FACT_TABLES_CHECK";
    private static final String _ANALYZE_KEY = "FACT_TABLES_ANALYZE";
    private static final String _UNANALYZED_KEY = "FACT_TABLES_UNANALYZED";
    private static final String _UNANALYZED_OBJ_KEY = "OBJECTS_UNANALYZED";
    private static final String _DEPENDENT_SUMMARIES_FIND_KEY = "FIND_DEPENDENT_MV";
    private static final String _NO_FACT_TABLE_KEY = "NO_FACT_TABLE";
    private static final String _FACT_TABLE_KEY = "USE_FACT_TABLE";
    private static final String _EMPTY_KEY = "EMPTY_STRING";
    private static final String _ALL_SUMMARIES_FIND_KEY = "FIND_ALL_MV";
    private static final String _MV_CHECK_KEY = "MV_CHECK";
    private static final String _HELP_TOPIC = "Summary_Advisor_Wizard:_Fact_Tables";

}
