package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Shared base for schema wizard objects. Every constructor only forwards to VtoDBWizardObject, and
 * this class adds only the lazily built schema list.
 */
abstract class VtosSchemaWizardObject extends VtoDBWizardObject
{

  //data source listing the schemas
  private OneDDataSource _schemaSource = null;

  /**
   * constructor with a session
   * @param name     Name of this wizard object
   * @param id       Context for this wizard object
   * @param session  IDL api session to use for backend
   * @param mode     View/Edit mode
   * @param dbServer Null if the target is to be specified in the wizard.
   */
  public VtosSchemaWizardObject(String      name,
                              String      id,
                              VdbIDLSession session,
                              int         mode,
                              VboDBServer dbServer)
       throws VtoCreationFailureException
  {
   super(name, id, session, mode, dbServer);

  }

  /**
   * constructor with target credentials
   * @param name     Name of this wizard object
   * @param id       Context for this wizard object
   * @param target   Credentials for the target database (optional)
   * @param mode     View/Edit mode
   * @param dbServer Null if the target is to be specified in the wizard.
   */
  public VtosSchemaWizardObject(String                  name,
                              String                  id,
                              VxxTargetCredentials    target,
                              int                     mode,
                              VboDBServer             dbServer)
       throws VtoCreationFailureException
  {
   super(name, id, target, mode, dbServer);

  }

  /**
   * constructor with a session
   * @param name the name of the wizard object
   * @param session IDL api session to use for backend
   * @param dbServer Null if the target is to be specified in the wizard.
   */
  public VtosSchemaWizardObject(String name, VdbIDLSession session, VboDBServer dbServer)
       throws VtoCreationFailureException
  {
    super(name, session, dbServer);
  }

  /**
   * constructor with a master wizard object and a session
   * @param name     Name of this wizard object
   * @param master   Master Wizard Object
   * @param session  IDL api session to use for backend
   * @param dbServer Null if the target is to be specified in the wizard.
   */
  public VtosSchemaWizardObject(String    name,
                                  VtoWizardObject master,
                                  VdbIDLSession session,
                                  VboDBServer dbServer)
       throws VtoCreationFailureException
  {
    super(name, master,  session, dbServer);
  }
  /**
   * constructor with target credentials
   * @param name the name of the wizard object
   * @param credentials Credentials for the target database (optional)
   * @param server Null if the target is to be specified in the wizard.
   */
  public VtosSchemaWizardObject(String name, VxxTargetCredentials credentials, VboDBServer server)
       throws VtoCreationFailureException
  {
    super(name, credentials, server);
  }

  /**
   * constructor with a master wizard object and target credentials
   * @param name     Name of this wizard object
   * @param master   Master Wizard Object
   * @param credentials  Credentials for the target database
   * @param dbServer Null if the target is to be specified in the wizard.
   */
  public VtosSchemaWizardObject(String name,
                                  VtoWizardObject master,
                                  VxxTargetCredentials credentials,
                                  VboDBServer dbServer)
       throws VtoCreationFailureException
  {
    super(name, master,  credentials, dbServer);
  }

  /**
   * The schema list is built once from the "SchemaList" statement and then reused for the life of
   * this object. Schemas created later are not shown through this source.
   */
  protected OneDDataSource getSchemaSource()
  {
  	if (_schemaSource == null)
    {
      // The backend object is narrowed to VboDBObject because the data source is built against
      // that type.
      VboDBObject backend = VboDBObjectHelper.narrow(getBackendObj());
      String sqlString =
          VtosSchemaSQLList.getInstance().getSQLItem("SchemaList").getStatement();
      _schemaSource = new Vtos1DRSDataSource(backend, sqlString);
    }
    return _schemaSource;
  }
}
