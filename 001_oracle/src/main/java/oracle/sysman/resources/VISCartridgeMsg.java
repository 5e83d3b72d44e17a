/*
 * Provides base English text for an SAP monitoring cartridge: prompts, generic event messages, and
 * seven strings for each of five monitored metrics. Row keys are constants inherited from
 * VISCartridgeMsgID rather than literals. The key codes therefore live in one interface, and this
 * table only pairs each code with its text. The class has no locale suffix, so ResourceBundle
 * falls back to it for this family when no locale-specific class matches. ListResourceBundle reads
 * getContents once, on the first lookup, and serves later calls from its map.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implementing VISCartridgeMsgID is what lets the table below name its keys without qualifying
 * them.
 */
public class VISCartridgeMsg extends ListResourceBundle implements VISCartridgeMsgID
{
  /**
   * Returns the shared static array itself, so every caller sees the same rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Each metric contributes rows in the same order, DISPLAYNAME through LONG_NAME. The generic
   * messages use placeholder {0}, while the metric warning and alert messages use {1} and {2}.
   * Formatting a WARNING_MSG pattern with MessageFormat and the arguments ("x", "inst1", "85")
   * yields "... Current value(s) for inst1 is 85.", and argument 0 is ignored because those
   * patterns never reference it. Under MessageFormat, any apostrophe added to these texts would
   * need doubling to appear literally.
   */
  static final Object[][] contents =
  {
      { ORACLE_VIS_cartridge_name, "SAP" },
      { ORACLE_VIS_default_instance, "Instance(s)" },
      { ORACLE_VIS_warning_prompt, "Warning Threshold" },
      { ORACLE_VIS_alert_prompt, "Critical Threshold" },
      { ORACLE_VIS_number_occurrence, "Number of Occurrences" },
      { ORACLE_VIS_warning_message, "Event test {0} is triggered warning." },
      { ORACLE_VIS_alert_message, "Event test {0} is triggered alert." },
      { ORACLE_VIS_clear_message, "Event test {0} is clear." },
      { ORACLE_VIS_failed_message, "Event test {0} is failed." },
      { ORACLE_VIS_instance_prompt_C8, "Application Instance Name" },
      { ORACLE_VIS_instance_prompt_C10, "Buffer Name" },
      { ORACLE_VIS_instance_prompt_C11, "Application Instance Name" },
      { ORACLE_VIS_C08R14_DISPLAYNAME, "Extended Memory Used (%)" },
      { ORACLE_VIS_C08R14_DESCRIPTION, "Percentage of extended memory used." },
      { ORACLE_VIS_C08R14_WARNING_MSG, "Event Extended Memory Used (%) triggered Warning. Current value(s) for {1} is {2}."  },
      { ORACLE_VIS_C08R14_ALERT_MSG, "Event Extended Memory Used (%) triggered Critical. Current value(s) for {1} is {2}."  },
      { ORACLE_VIS_C08R14_CLEAR_MSG, "Event Extended Memory Used (%) cleared." },
      { ORACLE_VIS_C08R14_CLASS_STR, "Memory Data" },
      { ORACLE_VIS_C08R14_LONG_NAME, "Extended Memory Used (%) (SAP Memory Data)" },
      { ORACLE_VIS_C08R09_DISPLAYNAME, "In-Memory Page Area Used (%)" },
      { ORACLE_VIS_C08R09_DESCRIPTION, "Percentage of In-Memory Page Area used." },
      { ORACLE_VIS_C08R09_WARNING_MSG, "Event In-Memory Page Area Used (%) triggered Warning. Current value(s) for {1} is {2}."  },
      { ORACLE_VIS_C08R09_ALERT_MSG, "Event In-Memory Page Area Used (%) triggered Critical. Current value(s) for {1} is {2}."  },
      { ORACLE_VIS_C08R09_CLEAR_MSG, "Event In-Memory Page Area Used (%) cleared." },
      { ORACLE_VIS_C08R09_CLASS_STR, "Memory Data" },
      { ORACLE_VIS_C08R09_LONG_NAME, "In-Memory Page Area Used (%) (SAP Memory Data)" },
      { ORACLE_VIS_C08R04_DISPLAYNAME, "In-Memory Roll Area Used (%)" },
      { ORACLE_VIS_C08R04_DESCRIPTION, "Percentage of In-Memory Roll Area used." },
      { ORACLE_VIS_C08R04_WARNING_MSG, "Event In-Memory Roll Area Used (%) triggered Warning. Current value(s) for {1} is {2}."  },
      { ORACLE_VIS_C08R04_ALERT_MSG, "Event In-Memory Roll Area Used (%) triggered Critical. Current value(s) for {1} is {2}."  },
      { ORACLE_VIS_C08R04_CLEAR_MSG, "Event In-Memory Roll Area Used (%) cleared." },
      { ORACLE_VIS_C08R04_CLASS_STR, "Memory Data" },
      { ORACLE_VIS_C08R04_LONG_NAME, "In-Memory Roll Area Used (%) (SAP Memory Data)" },
      { ORACLE_VIS_C10R02_DISPLAYNAME, "Buffer Quality (%)" },
      { ORACLE_VIS_C10R02_DESCRIPTION, "Buffer Hit Ratio for SAP buffers." },
      { ORACLE_VIS_C10R02_WARNING_MSG, "Event Buffer Quality (%) triggered Warning. Current value(s) for {1} is {2}."  },
      { ORACLE_VIS_C10R02_ALERT_MSG, "Event Buffer Quality (%) triggered Critical. Current value(s) for {1} is {2}."  },
      { ORACLE_VIS_C10R02_CLEAR_MSG, "Event Buffer Quality (%) cleared." },
      { ORACLE_VIS_C10R02_CLASS_STR, "Buffer Data" },
      { ORACLE_VIS_C10R02_LONG_NAME, "Buffer Quality (%) (SAP Buffer Data)" },
      { ORACLE_VIS_C11R01_DISPLAYNAME, "Work Process Response Time (sec)" },
      { ORACLE_VIS_C11R01_DESCRIPTION, "Dialog work process response time in seconds." },
      { ORACLE_VIS_C11R01_WARNING_MSG, "Event Work Process Response Time (sec) triggered Warning. Current value(s) for {1} is {2}."  },
      { ORACLE_VIS_C11R01_ALERT_MSG, "Event Work Process Response Time (sec) triggered Critical. Current value(s) for {1} is {2}."  },
      { ORACLE_VIS_C11R01_CLEAR_MSG, "Event Work Process Response Time (sec) cleared." },
      { ORACLE_VIS_C11R01_CLASS_STR, "Response Time Data" },
      { ORACLE_VIS_C11R01_LONG_NAME, "Work Process Response Time (sec) (SAP Response Time Data)" }
  };
}
