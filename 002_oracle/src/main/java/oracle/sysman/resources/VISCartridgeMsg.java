/*
 * Provides the names, descriptions and alert texts for the cartridge's metrics and their event
 * tests as a ListResourceBundle. Eight-digit keys hold texts shared by all events. Each metric
 * uses a six-digit block whose last two digits, 01 to 07, give its name, description, warning
 * text, critical text, cleared text, data group and qualified name. So "081403" is the warning
 * text of the extended-memory metric, and "081406" is its group.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class provides messages of VIS Cartridge
 *
 */
public class VISCartridgeMsg extends ListResourceBundle
implements VISCartridgeMsgID {

  /**
   * The per-metric warning and critical texts use placeholders {1} and {2} and never {0}. Under
   * java.text.MessageFormat the argument array must therefore hold at least three elements, and
   * element 0 is ignored. Formatting "081403" with {"x", "inst1", "85"} gives "...Current value(s)
   * for inst1 is 85.", while a two-element array would leave "{2}" in the output. The comma after
   * the last row is legal in a Java array initializer.
   */
  static final Object[][] contents =  {
    {"10000000", "SAP"},
    {"10000008", "Instance(s)"},
    {"10000001", "Warning Threshold"},
    {"10000002", "Critical Threshold"},
    {"10000003", "Number of Occurrences"},

    //generic for SAP cartridge event against metric
    {"10000004", "Event test {0} is triggered warning."},
    {"10000005", "Event test {0} is triggered alert."},
    {"10000006", "Event test {0} is clear."},
    {"10000007", "Event test {0} is failed."},        
    {"10000108", "Application Instance Name"},
    {"10000110", "Buffer Name"},
    {"10000111", "Application Instance Name"},
    
    // SAP cartridge event - Extended Memory Used(%)
    {"081401", "Extended Memory Used (%)"},
    {"081402", "Percentage of extended memory used."},
    {"081403", "Event Extended Memory Used (%) triggered Warning. Current value(s) for {1} is {2}."},
    {"081404", "Event Extended Memory Used (%) triggered Critical. Current value(s) for {1} is {2}."},
    {"081405", "Event Extended Memory Used (%) cleared."},
    {"081406", "Memory Data"},
    {"081407", "Extended Memory Used (%) (SAP Memory Data)"},
    
    // SAP cartridge event - In-Memory Page Area Used (%)
    {"080901", "In-Memory Page Area Used (%)"},
    {"080902", "Percentage of In-Memory Page Area used."},
    {"080903", "Event In-Memory Page Area Used (%) triggered Warning. Current value(s) for {1} is {2}."},
    {"080904", "Event In-Memory Page Area Used (%) triggered Critical. Current value(s) for {1} is {2}."},
    {"080905", "Event In-Memory Page Area Used (%) cleared."},
    {"080906", "Memory Data"},
    {"080907", "In-Memory Page Area Used (%) (SAP Memory Data)"},    
    
    // SAP cartridge event - In-Memory Roll Area Used (%)
    {"080401", "In-Memory Roll Area Used (%)"},
    {"080402", "Percentage of In-Memory Roll Area used."},
    {"080403", "Event In-Memory Roll Area Used (%) triggered Warning. Current value(s) for {1} is {2}."},
    {"080404", "Event In-Memory Roll Area Used (%) triggered Critical. Current value(s) for {1} is {2}."},
    {"080405", "Event In-Memory Roll Area Used (%) cleared."},
    {"080406", "Memory Data"},
    {"080407", "In-Memory Roll Area Used (%) (SAP Memory Data)"},        

    // SAP cartridge event - Buffer Quality (%)
    {"100201", "Buffer Quality (%)"},
    {"100202", "Buffer Hit Ratio for SAP buffers."},
    {"100203", "Event Buffer Quality (%) triggered Warning. Current value(s) for {1} is {2}."},
    {"100204", "Event Buffer Quality (%) triggered Critical. Current value(s) for {1} is {2}."},
    {"100205", "Event Buffer Quality (%) cleared."},
    {"100206", "Buffer Data"},
    {"100207", "Buffer Quality (%) (SAP Buffer Data)"},
    
    // SAP cartridge event - Work Process Response Time (sec)
    {"110101", "Work Process Response Time (sec)"},
    {"110102", "Dialog work process response time in seconds."},
    {"110103", "Event Work Process Response Time (sec) triggered Warning. Current value(s) for {1} is {2}."},
    {"110104", "Event Work Process Response Time (sec) triggered Critical. Current value(s) for {1} is {2}."},
    {"110105", "Event Work Process Response Time (sec) cleared."},
    {"110106", "Response Time Data"},
    {"110107", "Work Process Response Time (sec) (SAP Response Time Data)"},            
    
  };

  /**
   * Returns the shared static array, the same one on each call, which ListResourceBundle turns
   * into its key map on first lookup.
   */
  public Object[][] getContents() {
    return (contents);
  }
}
