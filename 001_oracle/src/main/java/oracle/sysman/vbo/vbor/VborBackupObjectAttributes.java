/*
 * Holds the settings of one backup strategy: strategy type and incremental level, archive log
 * selection with its from and until times, the start and end of a predefined schedule, and
 * retention options. setDefault puts every field into its starting state from the current calendar
 * time. The constructor calls it, and readObject calls it before reading the stream, so fields
 * absent from older serialized data keep those defaults. clone gives the copy its own
 * keepUntilDate.
 */
package oracle.sysman.vbo.vbor;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Calendar;

import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;

public class VborBackupObjectAttributes extends VborCreateJobObjectAttributes implements Cloneable
{
  /**
   * Fixed so objects written earlier can still be read; changing it makes existing serialized data
   * unreadable.
   */
  static final long serialVersionUID = 3757879291888934691L;

  String strategyType = "predefined";
  int incrementalLevel = -1;
  boolean deleteArchivelogs = true;
  int minALBackups = 1;
  int minALDays = 7;
  boolean includeControlfile = true;
  String alUntilDateStr = "";
  String alFromDateStr = "";
  /**
   * The constructor runs setDefault after these initializers, so a new object actually starts with
   * "all".
   */
  String archiveSelType = "none";

  //AL Until date and time
  int alUntilYear;
  int alUntilMonth;
  int alUntilDate;
  int alUntilHours;
  int alUntilMinutes;
  int alUntilSeconds;

  //AL From date and time
  int alFromYear;
  int alFromMonth;
  int alFromDate;
  int alFromHours;
  int alFromMinutes;
  int alFromSeconds;

  //Predefined start date and time
  int predefinedStartYear;
  int predefinedStartMonth;
  int predefinedStartDate;
  int predefinedStartHours;
  int predefinedStartMinutes;
  int predefinedStartSeconds;

  //Predefined end date and time
  int predefinedEndYear;
  int predefinedEndMonth;
  int predefinedEndDate;
  int predefinedEndHours;
  int predefinedEndMinutes;
  int predefinedEndSeconds;

  //AL Until and AL from checkbox
  boolean alUntilChecked = false;
  boolean alFromChecked = true;

  /**
   * Predefined more precise params
   */
  String predefinedStrategyType = "weekly";
  int predefinedDayOfWeek = 0;

  //Whether cumulative backup should be used
  boolean bCumulative = false;

  //Predefined retention policy parameters
  boolean useKeep;
  VborDate keepUntilDate;
  boolean useNoExclude;
  boolean useForce;

  boolean keepLogs;
  boolean deleteObsolete = false;
  int predefinedRedundancy;

  public VborBackupObjectAttributes()
  {
    setDefault();
  }

  /**
   * super.clone copies fields by reference, so keepUntilDate is rebuilt from its year, month and
   * date; without that, changing the copy's date would change the original's.
   */
  public Object clone()
  {
    VborBackupObjectAttributes attr = (VborBackupObjectAttributes)super.clone();
    attr.keepUntilDate = new VborDate();
    attr.keepUntilDate.year = keepUntilDate.year;
    attr.keepUntilDate.month = keepUntilDate.month;
    attr.keepUntilDate.date = keepUntilDate.date;
    return attr;
  }

   /**
    * Deserialization runs neither this class's constructor nor its field initializers, so
    * setDefault runs first; fields present in the stream then overwrite the defaults.
    */
   private void readObject(ObjectInputStream in)
                       throws ClassNotFoundException, IOException
  {
    setDefault();
    in.defaultReadObject();
  }

  private void setDefault()
  {
    strategyType = "predefined";
    incrementalLevel = -1;
    deleteArchivelogs = true;
    minALBackups = 1;
    minALDays = 7;
    includeControlfile = true;
    alUntilDateStr = "";
    alFromDateStr = "";
    archiveSelType = "all";

    // One calendar read supplies every current-time field below, so they all describe the same
    // moment until the add further down.
    VtaCalendar vaCalendar = new VtaCalendar();

    //AL Until date and time
    alUntilYear = vaCalendar.getYear();
    alUntilMonth = vaCalendar.getMonth();
    alUntilDate = vaCalendar.getDate();
    alUntilHours = vaCalendar.getHours();
    alUntilMinutes = vaCalendar.getMinutes();
    alUntilSeconds = vaCalendar.getSeconds();

    //AL From date and time
    alFromYear = vaCalendar.getYear();
    alFromMonth = vaCalendar.getMonth();
    alFromDate = vaCalendar.getDate();
    alFromHours = vaCalendar.getHours();
    alFromMinutes = vaCalendar.getMinutes();
    alFromSeconds = vaCalendar.getSeconds();

    //AL Until and AL from checkbox
    alUntilChecked = false;
    alFromChecked = true;

    /**
     * Predefined more precise params
     */
    predefinedStrategyType = "weekly";
    predefinedDayOfWeek = 0;

    //Predefined start date and time
    predefinedStartYear = vaCalendar.getYear();
    predefinedStartMonth = vaCalendar.getMonth();
    predefinedStartDate = vaCalendar.getDate();
    // The start time uses hour 24 with zero minutes and seconds instead of the current time,
    // unlike the end time below.
    predefinedStartHours = 24;
    predefinedStartMinutes = 0;
    predefinedStartSeconds = 0;

    predefinedEndYear = vaCalendar.getYear();
    predefinedEndMonth = vaCalendar.getMonth();
    predefinedEndDate = vaCalendar.getDate();
    predefinedEndHours = vaCalendar.getHours();
    predefinedEndMinutes = vaCalendar.getMinutes();
    predefinedEndSeconds = vaCalendar.getSeconds();

    useKeep = false;
    keepLogs = true;
    // Runs after every other date has been read, so only keepUntilDate lands 14 days (2 * 7) after
    // today.
    vaCalendar.add(Calendar.DATE, 2 * 7);
    keepUntilDate = new VborDate();
    keepUntilDate.year = vaCalendar.getYear();
    keepUntilDate.month = vaCalendar.getMonth();
    keepUntilDate.date = vaCalendar.getDate();
    useNoExclude = false;
    useForce = false;
    deleteObsolete = false;

    //predefined redundancy parameters
    predefinedRedundancy = 2;
  }
}
