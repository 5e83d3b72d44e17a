/*
 * Declares the read and write operations on a report definition kept as a database object: its
 * name, title, description, owner, folder, category, type and flags, its ordered elements and its
 * info-source targets. Every accessor declares VboInsufficientInitException, so callers must
 * handle it on reads as well as on writes. Most scalar properties match columns written by the
 * CreateReport and UpdateReport statements in VboReportDefnSQLList.
 */
package oracle.sysman.vbo.report;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdn.VdnTarget;

public interface VboReportDefnOperations extends VboDBObjectOperations {
   /**
    * A stored flag with its own setter, not computed from getInfoSources; nothing in this
    * interface keeps the two in agreement.
    */
   public boolean getAreInfoSourcesEmpty() throws VboInsufficientInitException;

   public String getCategory() throws VboInsufficientInitException;

   public String getDescription() throws VboInsufficientInitException;

   /**
    * Array order is the persisted order: elements are written with a SEQUENCE_NUM and read back
    * ordered by it.
    */
   public ReportElement[] getElements() throws VboInsufficientInitException;

   public String getFolder() throws VboInsufficientInitException;

   public VdnTarget[] getInfoSources() throws VboInsufficientInitException;

   public boolean getIsGeneric() throws VboInsufficientInitException;

   /**
    * Read-only here, as no setter exists for the element count.
    */
   public int getNumberOfElements() throws VboInsufficientInitException;

   public String getOwner() throws VboInsufficientInitException;

   /**
    * Corresponds to the EXT_PASSWORD column in the report SQL.
    */
   public String getPassword() throws VboInsufficientInitException;

   public String[] getRenderers() throws VboInsufficientInitException;

   /**
    * No setter exists here; the SQL list draws new ids from the SMP_VBO_REPORT_ID_SEQ sequence.
    */
   public int getReportId() throws VboInsufficientInitException;

   public String getReportName() throws VboInsufficientInitException;

   public String getReportType() throws VboInsufficientInitException;

   public String getSubCategory() throws VboInsufficientInitException;

   /**
    * The numeric value maps to the TIME_OUT column, separate from the isTimeOut flag stored as
    * CAN_TIME_OUT.
    */
   public int getTimeOutValue() throws VboInsufficientInitException;

   public String getTitle() throws VboInsufficientInitException;

   public boolean isEditable() throws VboInsufficientInitException;

   public boolean isOnDemand() throws VboInsufficientInitException;

   public boolean isPublished() throws VboInsufficientInitException;

   public boolean isTimeOut() throws VboInsufficientInitException;

   public void setAreInfoSourcesEmpty(boolean areInfoSourcesEmpty) throws VboInsufficientInitException;

   public void setCategory(String category) throws VboInsufficientInitException;

   public void setDescription(String description) throws VboInsufficientInitException;

   public void setEditable(boolean editable) throws VboInsufficientInitException;

   public void setElements(ReportElement[] elements) throws VboInsufficientInitException;

   public void setFolder(String folder) throws VboInsufficientInitException;

   /**
    * Info sources are stored one row per target with a name and a type, in their own table.
    */
   public void setInfoSources(VdnTarget[] infoSources) throws VboInsufficientInitException;

   public void setIsGeneric(boolean isGeneric) throws VboInsufficientInitException;

   public void setOnDemand(boolean onDemand) throws VboInsufficientInitException;

   public void setOwner(String owner) throws VboInsufficientInitException;

   public void setPassword(String password) throws VboInsufficientInitException;

   public void setPublished(boolean published) throws VboInsufficientInitException;

   public void setRenderers(String[] renderers) throws VboInsufficientInitException;

   public void setReportName(String reportName) throws VboInsufficientInitException;

   public void setReportType(String reportType) throws VboInsufficientInitException;

   public void setSubCategory(String subCategory) throws VboInsufficientInitException;

   public void setTimeOut(boolean timeOut) throws VboInsufficientInitException;

   public void setTimeOutValue(int timeOutValue) throws VboInsufficientInitException;

   public void setTitle(String title) throws VboInsufficientInitException;
}
