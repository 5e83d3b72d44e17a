package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Table Creation Wizard Object
 **/
public class VtosTableWizard extends VtosSchemaWizardObject
{
  /**
   * Shared by every instance; the strings come from the "Vtos" message bundle by numeric key.
   */
  private static MessageBundle  m_msgBundle  = new MessageBundle("Vtos");

  /**
   * Built on the first getPageAt call and then handed to every page, so all pages edit one shared
   * column list.
   */
  private VbosTabColumnList     columns      = null;

  /**
   * Set only by constructors that take a VdbIDLSession; the credential-based constructors leave it
   * null, and the unique, foreign key and check pages receive it as is.
   */
  private VdbIDLSession sess;
  /**
   * Stays null unless the schema-name constructor gets a non-null name, and getSelectedSchema
   * returns it unchanged.
   */
  private String m_contextSchema = null;

  /**
   * Constructor available for external use.
   **/
  public VtosTableWizard(String                  schema,
                         VdbIDLSession           sess,
                         int                     mode,
                         VboDBServer             server)
                           throws
                             VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosTable", schema, sess, mode, server);
    this.sess = sess;
  }

  /**
   * Constructor available for external use.
   **/
  public VtosTableWizard(String                  schema,
                         VxxTargetCredentials    creds,
                         int                     mode,
                         VboDBServer             server)
                           throws
                             VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosTable", schema, creds, mode, server);
  }

  /**
   * Constructor available for external use.
   **/
  public VtosTableWizard(VdbIDLSession          sess,
                         VboDBServer            server)
                           throws
                             VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosTable", sess, server);
    this.sess = sess;
  }

  /**
   * Constructor taking a context schema; anything after the first "." is dropped.
   **/
  public VtosTableWizard(VdbIDLSession          sess,
                         VboDBServer            server, String schemaName)
                           throws
                             VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosTable", sess, server);
    this.sess = sess;
    if (schemaName != null)
    {
      // Keeps only the text before the first dot, e.g. "HR.EMPLOYEES" gives "HR"; a name with no
      // dot is kept whole.
      int i = schemaName.indexOf(".");
      if (i!=-1)
      {
        m_contextSchema = schemaName.substring(0, i);
      }
      else
      {
        m_contextSchema = schemaName;
      }
    }
  }
  /**
   * Constructor available for external use.
   **/
  public VtosTableWizard(VtoWizardObject  parent,
                         VdbIDLSession    sess,
                         VboDBServer      server)
                           throws
                             VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosTable", parent, sess, server);
    this.sess = sess;
  }

  /**
   * Constructor available for external use.
   **/
  public VtosTableWizard(VtoWizardObject         parent,
                         VxxTargetCredentials    creds,
                         VboDBServer             server)
                           throws
                             VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosTable", parent, creds, server);
  }

  /**
   * Constructor available for external use.
   **/
  public VtosTableWizard(VxxTargetCredentials  creds,
                         VboDBServer           server)
                           throws
                             VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosTable", creds, server);
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  /**
   * This method is used to enable or disable all pages except the last one. Will be called from the pages.
   **/
  public void enableBackButton(boolean value)
  {
    int numPages = this.getNumPages();

    // Stops before the last index, so the summary page is never enabled or disabled here.
    for (int i=0; i < numPages-1; i++)
    {
      BaseWizard wizard = (BaseWizard)this.getWizard();
      WizardPage wpg = wizard.getPageAt(i);
      wpg.setEnabled(value);
    }

  }

  /**
   * This method returns a localized "display name" for this wizard.
   **/
  public String getDisplayName()
  {
    return m_msgBundle.getMessage("3108", false);
  }

  public String[] getHelpBookNTopic()
  {
      String[] retValue = new String[2];
      retValue[0]= "master";
      retValue[1]= "VtosTableWizard";
      return retValue;
  }

  /*
   * This method returns a Dimension object that indicates the minimum width 
   * and height required to display this wizard. It provides a safeguard 
   * against accidentally making the wizard too small.
   * 
   * @see oracle.sysman.vto.VtoWizardObject#getMinimumPageSize()
   */
  public Dimension getMinimumPageSize()
  {
      // Pages are resizable, but not below 450 by 380.
      return new Dimension(450, 380);
  }
 /*
  * This method returns the absolute number of pages that are expected in the wizard. This should mirror what they count on the getPageAt(int) method.
  * 
  * @see oracle.sysman.vto.VtoWizardObject#getNumPages()
  */
  public int getNumPages()
  {
    // Must equal the number of cases in getPageAt (0x00 to 0x0c). The last index, 12, is treated
    // as the summary page by enableBackButton and preUpdateDataSource.
    return 13;
  }

  /**
   * This method is used by the framework to get the page indicated. It is used by the framework to get back pages of data that it needs.
   **/
  public VtoWizardPage getPageAt(int pageNumber)
  {
    // Narrowed again on every call, so each page gets the current backend object.
    VbosTable table = VbosTableHelper.narrow(this.getBackendObj());

    if (this.columns == null)
    {
      this.columns = new VbosTabColumnList();
    }

    // Each call builds a new page instance, but every page shares the same table and column list.
    switch (pageNumber)
    {
      case (0x00) :
        // General
        return new VtosTableWizardGenPage(table, this);

      case (0x01) :
        // Columns
        return new VtosTableWizardColsPage(table, this.columns);

      case (0x02) :
        // Primary Key/Not Null
        return new VtosTableWizardPrimKeyPage(table, this.columns);

      case (0x03) :
        // Unique
       return new VtosTableWizardNullUniConsPage(table, this.columns, sess);

      case (0x04) :
        // Foreign Key
       return new VtosTableWizardForeignConsPage(table, this, this.columns, sess);

      case (0x05) :
        // Check
        return new VtosTableWizardCheckConsPage(table, this.columns, sess);

      case (0x06) :
         // TABLE Storage
        return new VtosTableWizardStoragePage(table, this.columns);
      // Pages 7 to 11 cover column selection, partition data, partition details, index columns and
      // partition index details.
      case (0x07):
         return new VtosTableWizardColSelPage(table,this.columns);
      case (0x08):
         return new VtosTableWizardPartitionDataPage(table,this.columns);
      case (0x09):
          return new VtosTableWizardPartitionDetailsPage(table,this.columns);
      case (0x0a):
          return new VtosTabWizIndexColumnPage(table, this.columns);
      case (0x0b):
          return new VtosTableWizardPartitionIndexDetailPage(table, this.columns);

      case (0x0c) :
        // Summary
        return new VtosTableWizardSummaryPage(table, this.columns);

      // Any index outside 0 to 12 yields no page.
      default:
        return null;
    }
  }

  /**
   * This method assumes that the wizard knows the schema under which the table is to be created. The default implementation of this method inSchemaWizardObject assumes that the schema is the same as the connect user. That default implementation can be used, if need be, for a different schemawizard which 'knows' it's own schema. This method is useful for situations where you are giving a schema other than the connect schema to your wizard.
   **/
  public String getSelectedSchema()
  {
    return m_contextSchema;
  }

  public String getType()
  {
      return "oracle_sysman_table";
  }

 /**
  * Pre update to Datasource stage. If the summary page is not the selected page, the current page index is saved,
  * the summary page is selected and 'false' is returned so the Datasource is not updated. Otherwise the superclass
  * checks that the attributes are all OK for saving the datasource.
  * @param finishSelected true when the wizard's Finish action asks for the update; handed on to the superclass.
  **/
  public boolean preUpdateDataSource(boolean finishSelected)
  {
    VtoWizardPage wizpage = (VtoWizardPage)((BaseWizard)this.getWizard()).getSelectedPage();
    // When saving from any page but the summary, its index is pushed so Back from the summary
    // returns to it. The summary is then shown, and false stops this save, so the user confirms
    // from the summary first.
    if(wizpage.getIndex() != this.getNumPages() - 1)
    {
      this.saveCurrentPageIndex(wizpage.getIndex());
      ((BaseWizard)this.getWizard()).selectPage(((BaseWizard)this.getWizard()).getPageAt(this.getNumPages() - 1));
      return false;
    }
    // Only reached from the summary page.
    return super.preUpdateDataSource(finishSelected);
  }
}
