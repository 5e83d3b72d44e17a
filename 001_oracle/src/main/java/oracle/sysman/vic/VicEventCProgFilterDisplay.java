/*
 * Event-test display that places a filter panel beside the inherited parameter table in a
 * splitter. It keeps the two in step through two table rows, FILTER_CHOICE (2) and FILTER_TABLE
 * (3). initTask and init call populateFilter, which copies those rows into the filter panel and
 * then hides them in the grid. getState and doValidation first call FilterSynchState, which pushes
 * the panel's current entries back into the rows. doValidation also flags each submittable agent
 * whose agentVersion is outside the accepted prefixes.
 */
package oracle.sysman.vic;

import java.text.MessageFormat;

import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.tasks.Task;

public class VicEventCProgFilterDisplay extends VicEventCMBaseDisplay
{
  private VicEventFilterPanel m_cprogramFilter;
  /**
   * Row indexes in the parameter table whose cells hold the filter's choice entry and its
   * table-fields string. Both rows are hidden once populateFilter has run.
   */
  private int FILTER_CHOICE = 2;
  private int FILTER_TABLE = 3;

  private final int NUM_FILTER_PARAMS = 2;

  public static MessageBundle msgFile = new MessageBundle("Via");

  private ClientData m_clientData = null;

  public VicEventCProgFilterDisplay()
  {
    this.m_cprogramFilter = new VicEventFilterPanel(msgFile.getMessage("3255", false), msgFile.getMessage("3246", false), msgFile.getMessage("3248", false), msgFile.getMessage("3247", false), msgFile.getMessage("3249", false), this.event);

    add(new Splitter(this.m_cprogramFilter, this.parameterTable, true), "North");
  }

  /**
   * The panel syncs first so its getters return current edits. The rows are written next, and only
   * then does the superclass sync run, so it sees the new values.
   */
  public void FilterSynchState()
  {
    this.m_cprogramFilter.synchState();
    this.parameterTable.setData(1, this.FILTER_CHOICE, this.m_cprogramFilter.getConcChoiceEntry());

    this.parameterTable.setData(1, this.FILTER_TABLE, this.m_cprogramFilter.getConcTableFieldsEntryString());

    super.synchState();
  }

  public ValidationObject doValidation()
  {
    FilterSynchState();

    String validationError = (String)this.event.validate();
    ValidationObject validation = new ValidationObject();

    if ((validationError != null) && (!validationError.equals(""))) {
      validation.addOneValidationProblem(new ValidationProblem(null, validationError, this));
    }

    validation.addValidationProblems(this.m_cprogramFilter.doValidation(this));

    // m_clientData comes from setClientData, so a non-null client data must have been set before
    // validation runs.
    Target[] agents = this.m_clientData.submitableDestinations;

    String[] args = null;

    // The single-slot args array is reused for each agent, because MessageFormat.format reads it
    // immediately.
    args = new String[1];
    for (int i = 0; i < agents.length; i++) {
      try {
        String agentVersion = this.m_clientData.client.getTargetManager().getTargetInfo(agents[i]).getNodeProperty("agentVersion");
        // An agent passes when its version starts with "8.1.7", "8.2" or "9". For example, "9.0.1"
        // passes, while "8.1.6" or a missing property adds message 3398 naming that agent. An
        // agent whose lookup throws InitException is skipped without a problem.
        if ((agentVersion == null) || ((!agentVersion.startsWith("8.1.7")) && (!agentVersion.startsWith("8.2")) && (!agentVersion.startsWith("9")))) {
          args[0] = agents[i].name;
          validation.addOneValidationProblem(new ValidationProblem(this, MessageFormat.format(msgFile.getMessage("3398", false), args), this));
        }
      }
      catch (InitException e)
      {
      }
    }

    validation.addValidationProblems(super.doValidation());

    return validation;
  }

  public Object getState()
  {
    FilterSynchState();
    return this.paramList;
  }

  public void init()
  {
    populateFilter();
  }

  public void initTask(Task task)
  {
    super.initTask(task);

    // Syncing before populating writes the panel's entries into the rows first, and is skipped
    // when the task has no event.
    if (this.event != null) {
      FilterSynchState();
    }

    setEnabledMCW(false);
    hideParameterTable(2);

    if (this.event != null)
      populateFilter();
  }

  private void populateFilter()
  {
    super.populateTable();

    // Reads column 1 of the two filter rows. These must be the same cells that FilterSynchState
    // writes, or a round trip would lose the filter.
    this.m_cprogramFilter.populateMCW((String)this.parameterTable.getData(1, this.FILTER_TABLE));

    this.m_cprogramFilter.setConcChoiceEntry((String)this.parameterTable.getData(1, this.FILTER_CHOICE));

    this.parameterTable.getGrid().setRowVisible(this.FILTER_CHOICE, false);
    this.parameterTable.getGrid().setRowVisible(this.FILTER_TABLE, false);
  }

  /**
   * A null argument is ignored, so the earlier client data and the superclass state are both kept.
   */
  public void setClientData(ClientData clientData)
  {
    if (clientData == null) {
      return;
    }
    this.m_clientData = clientData;
    super.setClientData(clientData);
  }

  public void setEnabled(boolean enabled)
  {
    this.m_cprogramFilter.setEnabled(enabled);
    super.setEnabled(enabled);
  }

  public void setEnabledMCW(boolean enabled)
  {
    this.m_cprogramFilter.setEnabledMCW(enabled);
  }
}
