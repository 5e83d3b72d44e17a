package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSite;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client-side stub for VbolTemplate. Every operation is sent by name through the inherited request
 * machinery, and its arguments are written in a fixed order that the receiving side must read in
 * that same order. Reordering, adding or removing a write in any method changes the wire format
 * for that operation.
 */
public class _st_VbolTemplate extends oracle.sysman.vbo.vbol.repmgr._st_VbolRMObject implements VbolTemplate
{
  //Type strings for this class and its superclases
  private static final String _type_ids[] = {
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplate:1.0",
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRMObject:1.0",
    "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };


  /**
   * Provides a list of the type identifiers supported by the object
   *
   **/
  public String[] _ids()
  {
    // Returns the shared static array itself, not a copy, so a caller that writes into the result
    // changes what every later call returns.
    return _type_ids;
  }



  /**
   * Adds String to the authorized users itable of a copy template.
   *
   * @param  user  Username to be added.
   * @exception VboInsufficientInitException  Raised when the required parameters were not intialized.
   **/
  public void addAuthorizedUserList(String user) throws VboInsufficientInitException
  {
    
      // The loop exists only to resend after a TRANSIENT failure. Every other outcome leaves it by
      // a return or a throw. There is no retry count or delay, so a TRANSIENT condition that never
      // clears keeps this call looping.
      for(;;){
          // A fresh request is built on each pass. A stream used by a failed attempt is never
          // written again, so a retry carries the arguments exactly once.
          OutputStream _output = this._request("addAuthorizedUserList", true);
          _output.write_wstring(user);
      // Receives the repository id of any user exception raised by the call. It stays null when
      // the call completed normally, and a fresh holder per pass keeps an id from an earlier
      // failed attempt from leaking into a retry.
      StringHolder __Id = new StringHolder();
      
          
      try{
        // The holder is passed so a declared user exception comes back as an id plus a reply
        // stream, not as a thrown Java exception. The checks below then rebuild the typed
        // exception from that stream.
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only VboInsufficientInitException is declared for this operation, so its id is the
          // only one turned into a checked exception here.
          if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              // The helper reads the exception body from the reply stream, and that body is what
              // is thrown. The stream must not be read for anything else first.
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          // An id that matches no declared exception still ends the call, as a MARSHAL system
          // exception carrying that id. It is thrown inside the try but is not TRANSIENT, so it is
          // not retried.
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        // A void operation reads nothing from the reply. Success is simply the absence of an
        // exception id.
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Creates a template parameter based on param_i and put it in the parameter list.
   *
   * @param  param_i  Input: the VbolTemplateParam to be created.
   * @exception VboInsufficientInitException  Raised when the required parameters were not intialized.
   **/
  public void addNewParameter(VbolTemplateParam param_i) throws VboInsufficientInitException
  {
    
      // Same resend-on-TRANSIENT loop as the other operations. The parameter structure is
      // marshalled again on each attempt.
      for(;;){
          OutputStream _output = this._request("addNewParameter", true);
          // The whole VbolTemplateParam is written through its helper. Its field layout must match
          // what the receiving side expects for addNewParameter.
          oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParamHelper.write(_output, param_i);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only VboInsufficientInitException is recognised. Any other user exception id becomes
          // MARSHAL below.
          if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        // Nothing is read back on success.
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Adds a template object to a flavor tree (used during Flavor creation)
   *
   * @param  template_object  data of object that is to be added to the tree structure
   * @param  flavorName       name of the flavor the object is added to
   * @param  allTheColumns    all columns of the object's table; those the object does not use are dropped from the flavor
   * @param  execute          whether the statements are run, or only returned
   * @return flavor_id of imported flavor
   *
   **/
  public String addObjectToTheFlavor(oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject template_object, String flavorName, String[] allTheColumns, boolean execute) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    
      // Resends on TRANSIENT with no limit. All four arguments are written again on each pass.
      for(;;){
          // The argument order below is object, flavor name, columns, execute flag. It is part of the
          // operation's contract and must not change on one side only.
          OutputStream _output = this._request("addObjectToTheFlavor", true);
          oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.write(_output, template_object);
          _output.write_wstring(flavorName);
          // The allTheColumns array goes out as a string sequence, preceded on the wire by its element
          // count.
          stringSeqHelper.write(_output, allTheColumns);
          // execute travels as a single CORBA boolean after the sequence.
          _output.write_boolean(execute);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Two user exceptions are declared here. Each is matched by exact repository id, and
          // each has its own read from the reply stream.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              // VdbSQLException takes priority only because it is tested first. The ids are
              // distinct, so the order of the tests does not change the result.
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          // Any id other than the two Vdb exceptions ends up as MARSHAL.
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The flavor id is the only value in a normal reply, read as a wide string.
          return _is.read_wstring();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Addto the master group bucket
   *
   * @param  masterGroupID  ID of the master group
   * @param  vbol_template_object  template object to be added
   *
   **/
  public void addToTheMasterGroupBucket(String masterGroupID, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject vbol_template_object)
  {
    
      // This operation declares no user exceptions, so it passes no id holder. Only TRANSIENT is
      // retried, and anything else propagates.
      for(;;){
          OutputStream _output = this._request("addToTheMasterGroupBucket", true);
          // The master group id is written before the template object. The receiver reads the two
          // in that order.
          _output.write_wstring(masterGroupID);
          oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.write(_output, vbol_template_object);
      try{
        // With a null holder, any user exception the server might raise is not surfaced as a typed
        // Java exception here. This method declares none.
        this._invoke(_output,null);
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Alters Parameters(Alter template doesn't change parameter value; it only alters parameter data type, default value and description).
   *
   * @param  param_to_be_altered  VbolTemplateParam of the template parameter to be altered.
   * @param  execute  whether the statement is run, or only returned.
   *
   * @return  : UI message to be shown.
   * @exception VdbSQLException      Raised if an Oracle SQL Error occurs.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   **/
  public String alterParameter(oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam param_to_be_altered, boolean execute) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. The parameter structure and the flag are written again each time.
      for(;;){
          OutputStream _output = this._request("alterParameter", true);
          // Only data type, default value and description are meant to change, per the method
          // contract, but the whole parameter structure is still sent.
          oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParamHelper.write(_output, param_to_be_altered);
          // The execute flag follows the structure on the wire.
          _output.write_boolean(execute);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // The declared exceptions are VdbSQLException and VdbLostConnectionException. Every
          // other id becomes MARSHAL.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The UI message string is the whole normal reply.
          return _is.read_wstring();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * This function alters source template information in vbo_template_object, vbo_template_param,
   *            vbo_template_authorized_user, vbo_template_object_attr and vbo_template_param_attr tables.
   *            At this point, the template is already dropped from the repository, but the repository entries( site, owner,name, etc) along with comments are recorded, in a temporary site.
   *            The template copier invokes alterTemplate method once it recongnizes the site.
   *            The site is assumed to be in copying_from_site attribute
   *
   * @param  templateName  name of the template to alter.
   * @exception VdbSQLException      Raised if an Oracle SQL Error occured.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   **/
  public void alterTemplate(String templateName) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. The template name is the only argument.
      for(;;){
          OutputStream _output = this._request("alterTemplate", true);
          // templateName is written as a wide string.
          _output.write_wstring(templateName);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // SQL and lost-connection failures arrive as declared user exceptions. Anything else
          // becomes MARSHAL.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        // Nothing is read back on success.
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Alters a Template Object - Calls updateTheTemplateObject with RefreshON Commit set to FALSE
   *
   * @param  oldObject  the template object as it is now
   * @param  newObject  the template object as it is to become
   * @exception VdbSQLException      Raised if an Oracle SQL Error occured.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   **/
  public void alterTemplateObject(oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject oldObject, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject newObject) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. Both template objects are written again on each attempt.
      for(;;){
          OutputStream _output = this._request("alterTemplateObject", true);
          // The old object is written first and the new one second. Swapping the arguments would
          // swap their meaning on the receiving side.
          oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.write(_output, oldObject);
          oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.write(_output, newObject);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only the two Vdb exceptions are mapped to checked exceptions.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        // Nothing is read back on success.
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Alters a template object and reports the flavor it belongs to.
   *
   * @param  template_object_i  template object to be altered
   * @param  execute  whether the statement is run, or only returned
   * @return flavor_id of flavor to which the object has been added to
   * @exception VdbSQLException      Raised if an Oracle SQL Error occurs.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   *
   **/
  public String alterTemplateObjectWithFlavorID(oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject template_object_i, boolean execute) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. The object and the execute flag are written again.
      for(;;){
          OutputStream _output = this._request("alterTemplateObjectWithFlavorID", true);
          // Object first, then the execute flag. That order is fixed by the operation.
          oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.write(_output, template_object_i);
          _output.write_boolean(execute);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Declared exceptions are matched by id. Unknown ids become MARSHAL.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The reply carries the flavor id that the object was added to.
          return _is.read_wstring();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Begins to define a Flavor by creating an entry in vbo_flavor and returns the unique ID
   *
   * @param  masterGroupName  (input) name of the master group
   * @param  flavorName  (input) name of the flavor
   * @param  execute  (input) whether the statement is run, or only returned
   * @exception VdbSQLException      Raised if an Oracle SQL Error occured.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   *
   **/
  public String beginFlavorDefinition(String masterGroupName, String flavorName, boolean execute) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. Master group, flavor name and flag are written again each time.
      for(;;){
          OutputStream _output = this._request("beginFlavorDefinition", true);
          // The master group name is written first, then the flavor name, then the flag. The receiver
          // reads them positionally, not by name.
          _output.write_wstring(masterGroupName);
          _output.write_wstring(flavorName);
          _output.write_boolean(execute);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only SQL and lost-connection failures come back as checked exceptions.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The statement built on the receiving side is returned as a wide string.
          return _is.read_wstring();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * This method checks the DDL Text before a create/Alter of the Iobject
   *
   * @param  ddlText  DDL TExt string for the object
   * @param  objectType  Type of the Object
   * @param  schema  schema the DDL is checked as
   * @exception VdbSQLException      Raised if an Oracle SQL Error occurs.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   */
  public void checkDDLText(String ddlText, String objectType, String schema) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. The three strings are written again each time.
      for(;;){
          OutputStream _output = this._request("checkDDLText", true);
          // The DDL text, the object type and the schema are written in that order. Two
          // strings swapped here would still marshal without error but would carry the wrong
          // meaning.
          _output.write_wstring(ddlText);
          _output.write_wstring(objectType);
          _output.write_wstring(schema);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // A rejected DDL text is reported through these exceptions, not through a return value.
          // The method is void.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        // Returning normally is the only sign that the check passed.
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Compare template in this schema with the other template
   *
   * @param  sourceTemplateName  name of the template compared from
   * @param  compareTemplateName  name of the template compared with
   * @exception VboDataSourceUpdateException  Raised when the updating of the DataSource fails.
   * @exception VdbSQLException      Raised if an Oracle SQL Error occurs.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   **/
  public String compareTemplates(String sourceTemplateName, String compareTemplateName) throws VdbSQLException, VdbLostConnectionException, VboDataSourceUpdateException
  {
    
      // Resends on TRANSIENT. The two template names are written again.
      for(;;){
          OutputStream _output = this._request("compareTemplates", true);
          // The source template name is written before the name of the template compared with.
          _output.write_wstring(sourceTemplateName);
          _output.write_wstring(compareTemplateName);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // This operation declares three user exceptions. VboDataSourceUpdateException is tested
          // last, after the two Vdb ones.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VboDataSourceUpdateExceptionHelper.id()))
          {
              // A data source update failure is rebuilt from the reply stream like the other
              // exceptions.
              throw VboDataSourceUpdateExceptionHelper.read(_is);
          }
          // Ids outside the three declared exceptions become MARSHAL.
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The comparison result comes back as a single wide string.
          return _is.read_wstring();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * This Function dummies the templates to be copied in the respecive objects, and gets them ready, for general populate/publish.
   *
   * @exception VdbSQLException      Raised if an Oracle SQL Error occured.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   * @exception VboDataSourceUpdateException  Raised When the updating of the Template DataSource fails.
   **/
  public void copyTemplates() throws VdbSQLException, VdbLostConnectionException, VboDataSourceUpdateException
  {
    
      // Resends on TRANSIENT. The request carries no arguments, only the operation name.
      for(;;){
          OutputStream _output = this._request("copyTemplates", true);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Three declared exceptions are recognised. The check order does not matter, because the
          // ids are distinct.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VboDataSourceUpdateExceptionHelper.id()))
          {
              throw VboDataSourceUpdateExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        // Nothing is read back on success.
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * This function creates the authorized user list for a given template in vbo_template_authorized_user table.
   *
   * @param  userName   the user to authorize
   * @param  execute  whether the statement is run, or only returned
   * @return authorized_user_table_name
   * @exception VdbSQLException      Raised if an Oracle SQL Error occured.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   **/
  public String createAuthorizedUser(String userName, boolean execute) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. The user name and the execute flag are written again.
      for(;;){
          OutputStream _output = this._request("createAuthorizedUser", true);
          // The user name is sent as one wide string.
          _output.write_wstring(userName);
          // execute follows the user name on the wire.
          _output.write_boolean(execute);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only the two Vdb exceptions are mapped to checked exceptions.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The reply is the authorized-user table name.
          return _is.read_wstring();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Brings a template obect in vbol_template_object and associates it with a flavor
   *
   * @param  oracle_template_object   (input) defining data for a template
   * @param  execute   (input) whether the statement is run, or only returned
   * @exception VdbSQLException      Raised if an Oracle SQL Error occured.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   *
   **/
  public String createExistingTemplateObject(oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject oracle_template_object, boolean execute) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. The object and the flag are written again.
      for(;;){
          OutputStream _output = this._request("createExistingTemplateObject", true);
          // The template object is written before the execute flag.
          oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.write(_output, oracle_template_object);
          _output.write_boolean(execute);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Declared exceptions are matched by id. Anything else becomes MARSHAL.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The reply is a single wide string.
          return _is.read_wstring();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Creates a parameter based on param_to_be_created, and puts it in the table.
   *
   * @param  param_to_be_created  VbolTemplateParam of the parameter to be created.
   * @param  execute  whether the statement is run, or only returned
   *
   * @return  : UI message to be shown.
   * @exception VdbSQLException      Raised if an Oracle SQL Error occurs.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   **/
  public String createParameter(oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam param_to_be_created, boolean execute) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. The parameter structure and the execute flag are written again.
      for(;;){
          OutputStream _output = this._request("createParameter", true);
          // The same argument layout as alterParameter: the structure, then the boolean.
          oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParamHelper.write(_output, param_to_be_created);
          _output.write_boolean(execute);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only SQL and lost-connection failures are declared.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The UI message to show is the whole reply.
          return _is.read_wstring();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * This function creates a unique refersh group with a name associated with it.
   *
   * @return refresh work, which would be included in vbo_refresh_work as a row.
   * @exception VdbSQLException      Raised if an Oracle SQL Error occured.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   **/
  public String createRefreshTemplate(boolean execute) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. The single boolean is written again.
      for(;;){
          OutputStream _output = this._request("createRefreshTemplate", true);
          _output.write_boolean(execute);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // The two Vdb exceptions are the only ones declared.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The reply string is what the method description calls the refresh work.
          return _is.read_wstring();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Creates a Template Object, given all the necessary information
   *
   * @param  vbolTemplateObject  Structure of the Template Object to be created.
   * @param  execute  whether the statement is run, or only returned.
   * @return  vbo_template_table_name to be shown in the UI.
   * @exception VdbSQLException      Raised if an Oracle SQL Error occured.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   **/
  public String createTemplateObject(oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject vbolTemplateObject, boolean execute) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. The object and the execute flag are written again.
      for(;;){
          OutputStream _output = this._request("createTemplateObject", true);
          // The object is written first, then execute.
          oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.write(_output, vbolTemplateObject);
          _output.write_boolean(execute);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Declared exceptions are matched by id. Unknown ids become MARSHAL.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The reply is the template table name meant for the UI.
          return _is.read_wstring();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Creates a new user Template param.
   *
   * @param  userName  Name of the user the value is for
   * @param  paramName  Name of the Template Parameter
   * @param  paramValue  Value of the parameter for that user.
   * @param  execute    whether the statement is run, or only returned
   * @exception VdbSQLException      Raised if an Oracle SQL Error occured.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   **/
  public String createUserParameter(String userName, String paramName, String paramValue, boolean execute) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. All four arguments are written again each time.
      for(;;){
          OutputStream _output = this._request("createUserParameter", true);
          // User name, parameter name, value, then execute. The three leading strings are the
          // same type, so a reordering would not be caught when marshalling.
          _output.write_wstring(userName);
          _output.write_wstring(paramName);
          _output.write_wstring(paramValue);
          _output.write_boolean(execute);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only the two Vdb exceptions are declared.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The reply is a single wide string.
          return _is.read_wstring();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Does the Flavor thing...
   *
   * @exception VdbSQLException      Raised if an Oracle SQL Error occured.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   *
   **/
  public String doTheFlavorThing(boolean execute) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. The single flag is written again.
      for(;;){
          OutputStream _output = this._request("doTheFlavorThing", true);
          // The execute flag is the only argument.
          _output.write_boolean(execute);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // SQL and lost-connection failures come back as checked exceptions. Other ids become
          // MARSHAL.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The reply is a single wide string.
          return _is.read_wstring();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * This method drops a template object, which includes base tables, and adjets a snapshot.
   *
   * @param  vboTemplateObject  Template Object to be dropped
   * @exception VdbSQLException      Raised if an Oracle SQL Error occured.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   **/
  public void dropTemplateObject(oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject vboTemplateObject) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. The object is written again.
      for(;;){
          OutputStream _output = this._request("dropTemplateObject", true);
          // The whole object structure identifies what to drop. No separate key is sent.
          oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.write(_output, vboTemplateObject);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only the two Vdb exceptions are mapped to checked exceptions.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        // Nothing is read back on success.
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * This method drops a parameter from the template.
   *
   * @param  paramName  name of the parameter to be dropped.
   * @exception VdbSQLException      Raised if an Oracle SQL Error occured.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   *
   **/
  public void dropTemplateParameter(String paramName) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. The parameter name is written again.
      for(;;){
          OutputStream _output = this._request("dropTemplateParameter", true);
          // The parameter is identified only by its name.
          _output.write_wstring(paramName);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Declared exceptions are matched by id.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        // Nothing is read back on success.
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Gets the ddl text of combined objects (indecies and constrains)
   *
   * @param  schema  schema of the object
   * @param  objectName  Name of the object
   * @param  type  type of the object
   * @exception VdbSQLException      Raised if an Oracle SQL Error occured.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   **/
  public String generateDDL(String schema, String objectName, String type) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. The three strings are written again.
      for(;;){
          OutputStream _output = this._request("generateDDL", true);
          // The schema, the object name and the object type are written in that order.
          _output.write_wstring(schema);
          _output.write_wstring(objectName);
          _output.write_wstring(type);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only the two Vdb exceptions are declared.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The generated DDL text comes back as one wide string.
          return _is.read_wstring();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Generates a snapshot for a given base table
   *
   * @param  schema            owner of base table
   * @param  objectName        name of base table
   * @exception VdbSQLException      Raised if an Oracle SQL Error occured.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   *
   **/
  public String generateSnapshotDDL(String schema, String objectName) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. Owner and table are written again.
      for(;;){
          OutputStream _output = this._request("generateSnapshotDDL", true);
          // The schema is written before the base table name.
          _output.write_wstring(schema);
          _output.write_wstring(objectName);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Declared exceptions are matched by id. Anything else becomes MARSHAL.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The snapshot DDL is returned as a single wide string.
          return _is.read_wstring();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * This functions generates the DDL text of the Template object, basically its view and paramter attributes,
   *            in the form On Form Language.
   *            This function is used extensively in refresh workers.
   *
   * @param  vboTemplateObject  template object whose DDL is generated
   * @exception VdbSQLException      Raised if an Oracle SQL Error occurs.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   **/
  public String generateTemplateSnapshotDDL(oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject vboTemplateObject) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. The object is written again.
      for(;;){
          OutputStream _output = this._request("generateTemplateSnapshotDDL", true);
          // The whole template object is the input that the DDL is generated from.
          oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.write(_output, vboTemplateObject);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only SQL and lost-connection failures are declared.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The DDL text is the whole reply.
          return _is.read_wstring();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * This function returns a list of all the templates with details.
   *
   * @return the array of templates.
   * @exception VdbSQLException      Raised if an Oracle SQL Error occured.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   **/
  public oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode[] getAllTheTemplates() throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. No arguments are sent.
      for(;;){
          OutputStream _output = this._request("getAllTheTemplates", true);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // The two Vdb exceptions are the only declared ones.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The sequence helper reads the element count first and then each node, so the result
          // can be an empty array.
          return oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNodeSeqHelper.read(_is);
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Obtains the authorized user list for the given template
   *
   * @return Authorized users - If ALL, all the users can use.
   * @exception VboInsufficientInitException  Raised when the required parameters were not intialized.
   **/
  public String[] getAuthorizedUsers() throws VboInsufficientInitException
  {
    
      // Resends on TRANSIENT. No arguments are sent.
      for(;;){
          OutputStream _output = this._request("getAuthorizedUsers", true);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // VboInsufficientInitException is the only declared exception.
          if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The authorized users come back as a string sequence.
          return stringSeqHelper.read(_is);
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Obtains the comment
   *
   * @return Comment
   * @exception VboInsufficientInitException  Raised when the required parameters were not intialized.
   **/
  public String getComment() throws VboInsufficientInitException
  {
    
      // Resends on TRANSIENT. No arguments are sent.
      for(;;){
          OutputStream _output = this._request("getComment", true);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only VboInsufficientInitException is recognised.
          if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The comment is the whole reply.
          return _is.read_wstring();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Gets the copied links for a grn
   *
   * @return the array of site ids copied for the same master group.
   **/
  public String[] getCopiedLinks()
  {
    
      // No user exceptions are declared, so no id holder is used. Only TRANSIENT is retried.
      for(;;){
          OutputStream _output = this._request("getCopiedLinks", true);
      try{
        // With a null holder the reply is read directly as the result.
        InputStream _is = this._invoke(_output,null);
          // The site ids come back as a string sequence.
          return stringSeqHelper.read(_is);
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Obtains the created by for a copy node.
   *
   * @return Created By.
   * @exception VboInsufficientInitException  Raised when the required parameters were not intialized.
   **/
  public String getCreatedBy() throws VboInsufficientInitException
  {
    
      // Resends on TRANSIENT. No arguments are sent.
      for(;;){
          OutputStream _output = this._request("getCreatedBy", true);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only VboInsufficientInitException is recognised.
          if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The creator comes back as a wide string.
          return _is.read_wstring();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Obtains the creation date for a copy node.
   *
   * @return Creation Date.
   * @exception VboInsufficientInitException  Raised when the required parameters were not intialized.
   **/
  public String getCreationDate() throws VboInsufficientInitException
  {
    
      // Resends on TRANSIENT. No arguments are sent.
      for(;;){
          OutputStream _output = this._request("getCreationDate", true);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only VboInsufficientInitException is recognised.
          if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The creation date is carried as a wide string, not as a date type, so any parsing
          // belongs to the caller.
          return _is.read_wstring();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Obtains a flavor id for a corresponding name and version.
   *
   * @param  masterGroupName  master group name.
   * @param  flavorName  flavor name.
   * @return flavor id
   *
   **/
  public String getFlavorID(String masterGroupName, String flavorName) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. Master group and flavor name are written again.
      for(;;){
          OutputStream _output = this._request("getFlavorID", true);
          // The master group name is written before the flavor name. Both are wide strings, so a swap would
          // not be caught when marshalling.
          _output.write_wstring(masterGroupName);
          _output.write_wstring(flavorName);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only the two Vdb exceptions are declared.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The flavor id is the whole reply.
          return _is.read_wstring();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Obtains the ID for a copy template node.
   *
   * @return ID of the node.
   **/
  public String getID()
  {
    
      // No user exceptions are declared. Only TRANSIENT is retried.
      for(;;){
          OutputStream _output = this._request("getID", true);
      try{
        // With a null holder the reply is read directly as the result.
        InputStream _is = this._invoke(_output,null);
          // The node id is a wide string.
          return _is.read_wstring();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * returns if the template is public
   *
   * @return  : boolean : true if the template is public; otherwise false.
   **/
  public boolean getIsPublic() throws VboInsufficientInitException
  {
    
      // Resends on TRANSIENT. No arguments are sent.
      for(;;){
          OutputStream _output = this._request("getIsPublic", true);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only VboInsufficientInitException is recognised.
          if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The reply is a single CORBA boolean.
          return _is.read_boolean();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Obtains the last modified for a copy node.
   *
   * @return Last Modified.
   * @exception VboInsufficientInitException  Raised when the required parameters were not intialized.
   **/
  public String getLastModified() throws VboInsufficientInitException
  {
    
      // Resends on TRANSIENT. No arguments are sent.
      for(;;){
          OutputStream _output = this._request("getLastModified", true);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only VboInsufficientInitException is recognised.
          if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The last-modified value is carried as a wide string.
          return _is.read_wstring();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Gets login user
   *
   * @return  The Database Username.
   * @exception VdbSQLException      Raised if an Oracle SQL Error occurs.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   **/
  public String getLoginUser() throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. No arguments are sent.
      for(;;){
          OutputStream _output = this._request("getLoginUser", true);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only the two Vdb exceptions are declared.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The database user name is the whole reply.
          return _is.read_wstring();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Get master group list (and site ID list) by based list. If there is no copied value, that master group
   * itself is put to returned master group list.
   *
   * @param  schemas  schema of each table
   * @param  tables   the tables
   * @return return master group ID list
   * @exception VdbSQLException      Raised if an Oracle SQL Error occured.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   *
   **/
  public String[] getMasterGroups(String[] schemas, String[] tables) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. Both sequences are written again.
      for(;;){
          OutputStream _output = this._request("getMasterGroups", true);
          // The schema list is written before the table list. The two are positionally paired
          // on the receiving side, so they should be kept in step by the caller.
          stringSeqHelper.write(_output, schemas);
          stringSeqHelper.write(_output, tables);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Declared exceptions are matched by id.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The resulting master group ids come back as a string sequence.
          return stringSeqHelper.read(_is);
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Obtains the modified by for a copy node.
   *
   * @return Modified By.
   * @exception VboInsufficientInitException  Raised when the required parameters were not intialized.
   **/
  public String getModifiedBy() throws VboInsufficientInitException
  {
    
      // Resends on TRANSIENT. No arguments are sent.
      for(;;){
          OutputStream _output = this._request("getModifiedBy", true);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only VboInsufficientInitException is recognised.
          if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The modifier comes back as a wide string.
          return _is.read_wstring();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Returns the owner name of this template
   *
   * @exception VboInsufficientInitException  Raised when the required parameters were not intialized.
   **/
  public String getOwner() throws VboInsufficientInitException
  {
    
      // Resends on TRANSIENT. No arguments are sent.
      for(;;){
          OutputStream _output = this._request("getOwner", true);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only VboInsufficientInitException is recognised.
          if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The owner name is the whole reply.
          return _is.read_wstring();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Gets the Parameter details based on the parameter name.
   *
   * @param  name  Name of the Parameter.
   * @exception VboInsufficientInitException  Raised when the required parameters were not intialized.
   * @return    The Parameter descriptor
   **/
  public oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam getParamDescriptor(String name) throws VboInsufficientInitException
  {
    
      // Resends on TRANSIENT. The parameter name is written again.
      for(;;){
          OutputStream _output = this._request("getParamDescriptor", true);
          // The parameter is looked up by name only.
          _output.write_wstring(name);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only VboInsufficientInitException is recognised.
          if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The full parameter structure is read back through its helper.
          return oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParamHelper.read(_is);
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Obtain list of columns that define a primary key.
   * Assume that primary key constraints were created in
   * the expected manner (not disabled).
   * In case of compound pk, ordering of columns is alfabetical, not
   * relative position!!!
   *
   * @param  schema       owner of view of master table; target schema for VDB 
   * @param  objectName   name of master table; target view for template
   *
   * @return  List of strings in an array, or null.
   * @exception VdbSQLException      Raised if an Oracle SQL Error occured.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   **/
  public String[] getPrimaryKeyColumns(String schema, String objectName) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. Owner and table are written again.
      for(;;){
          OutputStream _output = this._request("getPrimaryKeyColumns", true);
          // The schema is written before the table name.
          _output.write_wstring(schema);
          _output.write_wstring(objectName);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only the two Vdb exceptions are declared.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The key columns come back as a string sequence, in the order described in the method
          // comment.
          return stringSeqHelper.read(_is);
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Obtains the refresh group to which the template belongs.
   *
   * @return  the refresh group.
   * @exception VboInsufficientInitException  Raised when the required parameters were not intialized.
   **/
  public String getRefreshGroup() throws VboInsufficientInitException
  {
    
      // Resends on TRANSIENT. No arguments are sent.
      for(;;){
          OutputStream _output = this._request("getRefreshGroup", true);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only VboInsufficientInitException is recognised.
          if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The refresh group is the whole reply.
          return _is.read_wstring();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Get a list of all columns for a table.
   *
   * @param  schema      owner of view of master table; target schema for VDB 
   * @param  objectName  name of master table; target view for template
   *
   * @exception VdbSQLException      Raised if an Oracle SQL Error occured.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   *
   **/
  public String[] getTableColumns(String schema, String objectName) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. Owner and table are written again.
      for(;;){
          OutputStream _output = this._request("getTableColumns", true);
          // The owner is written before the table.
          _output.write_wstring(schema);
          _output.write_wstring(objectName);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only the two Vdb exceptions are declared.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The column names come back as a string sequence.
          return stringSeqHelper.read(_is);
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Obtain list of columns that participate ina a constraint.
   *
   * @param  table_owner  owner of view of master table; target schema for VDB 
   * @param  table_name   name of master table; target view for template
   *
   * @exception VdbSQLException      Raised if an Oracle SQL Error occured.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   *
   **/
  public String[] getTableConstraints(String table_owner, String table_name) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. Owner and table name are written again.
      for(;;){
          OutputStream _output = this._request("getTableConstraints", true);
          // The owner is written before the table name.
          _output.write_wstring(table_owner);
          _output.write_wstring(table_name);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only the two Vdb exceptions are declared.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The constraint columns come back as a string sequence.
          return stringSeqHelper.read(_is);
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * gets the template objects from vbol_template_object based on the template name.
   *
   * @param  objectName  name of the template object
   * @exception VboInsufficientInitException  Raised when the required parameters were not intialized.
   **/
  public oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject getTemplateObject(String objectName) throws VboInsufficientInitException
  {
    
      // Resends on TRANSIENT. The object name is written again.
      for(;;){
          OutputStream _output = this._request("getTemplateObject", true);
          // The template object is looked up by name.
          _output.write_wstring(objectName);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only VboInsufficientInitException is recognised.
          if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The full object structure is read back through its helper.
          return oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.read(_is);
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Gets the ddl text for a template object
   *
   * @param  vboTemplateObject  VbolTemplateObject in vbolrmPackage whose ddl text needs to be generated.
   * @return the ddl text
   * @exception VdbSQLException      Raised if an Oracle SQL Error occurs.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   **/
  public String getTemplateObjectDDL(oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject vboTemplateObject) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. The object is written again.
      for(;;){
          OutputStream _output = this._request("getTemplateObjectDDL", true);
          // The whole template object is sent as input.
          oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.write(_output, vboTemplateObject);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only the two Vdb exceptions are declared.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The DDL text is the whole reply.
          return _is.read_wstring();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Retrieives all the template objects for given template
   *
   * @return the template objects
   * @exception VboInsufficientInitException  Raised when the required parameters were not intialized.
   **/
  public oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject[] getTemplateObjects() throws VboInsufficientInitException
  {
    
      // Resends on TRANSIENT. No arguments are sent.
      for(;;){
          OutputStream _output = this._request("getTemplateObjects", true);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only VboInsufficientInitException is recognised.
          if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // A length-prefixed sequence of template objects, which may be empty.
          return oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectSeqHelper.read(_is);
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Gets a Parameter values based on the parameter Name.
   *
   * @param  paramName  Name of the Parameter
   * @exception VdbSQLException      Raised if an Oracle SQL Error occurs.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   * @return    The values of the Parameter.
   **/
  public String getTemplateParamDefaultValue(String paramName) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. The parameter name is written again.
      for(;;){
          OutputStream _output = this._request("getTemplateParamDefaultValue", true);
          // The parameter is looked up by name.
          _output.write_wstring(paramName);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only the two Vdb exceptions are declared.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The default value comes back as one wide string.
          return _is.read_wstring();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * retrieves the template parameter from the vbol_template_param based on the given template name.
   *
   * @exception VboInsufficientInitException  Raised when the required parameters were not intialized.
   **/
  public oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam[] getTemplateParams() throws VboInsufficientInitException
  {
    
      // Resends on TRANSIENT. No arguments are sent.
      for(;;){
          OutputStream _output = this._request("getTemplateParams", true);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only VboInsufficientInitException is recognised.
          if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // A length-prefixed sequence of parameters, which may be empty.
          return oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParamSeqHelper.read(_is);
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * gets templateSites array from vbol_template_site
   *
   * @exception VboInsufficientInitException  Raised when the required parameters were not intialized.
   **/
  public VbolTemplateSite[] getTemplateSites() throws VboInsufficientInitException
  {
    
      // Resends on TRANSIENT. No arguments are sent.
      for(;;){
          OutputStream _output = this._request("getTemplateSites", true);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only VboInsufficientInitException is recognised.
          if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // A length-prefixed sequence of sites, which may be empty.
          return oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSiteSeqHelper.read(_is);
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Obtains a list of Templates, to be copied.
   *
   * @return the array of templates.
   **/
  public oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode[] getTemplatesToBeCopied()
  {
    
      // No user exceptions are declared. Only TRANSIENT is retried.
      for(;;){
          OutputStream _output = this._request("getTemplatesToBeCopied", true);
      try{
        // With a null holder the reply is read directly as the result.
        InputStream _is = this._invoke(_output,null);
          // The copy nodes come back as a sequence.
          return oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNodeSeqHelper.read(_is);
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Initialize the security table if it hasn't been already.
   *
   * @exception VboInitFailureException  Raised when the initying of the DataSource fails.
   **/
  public void initializeSecurity() throws VboInitFailureException
  {
    
      // Resends on TRANSIENT. No arguments are sent.
      for(;;){
          OutputStream _output = this._request("initializeSecurity", true);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // VboInitFailureException is the only declared exception, unlike the getters, which
          // declare VboInsufficientInitException.
          if(__Id.value.equals(VboInitFailureExceptionHelper.id()))
          {
              throw VboInitFailureExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        // Nothing is read back on success.
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * tells the client if the object is instantiated or not.
   *
   **/
  public boolean isInstantiated()
  {
    
      // No user exceptions are declared. Only TRANSIENT is retried.
      for(;;){
          OutputStream _output = this._request("isInstantiated", true);
      try{
        InputStream _is = this._invoke(_output,null);
          // The reply is a single CORBA boolean.
          return _is.read_boolean();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * This function checks whether a user defined parameter exists.
   *
   * @return If TRUE - does not exist otherwise - already exits.
   * @exception VdbSQLException      Raised if an Oracle SQL Error occured.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   **/
  public boolean isParameterExist(String paramName) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. The parameter name is written again.
      for(;;){
          OutputStream _output = this._request("isParameterExist", true);
          _output.write_wstring(paramName);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only the two Vdb exceptions are declared.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // Per the method contract, true means the parameter does not exist, which is the reverse
          // of what the name suggests.
          return _is.read_boolean();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * This function checks whether the given user exists in the same database (in case of migration).
   *
   * @return true/false.
   * @exception VdbSQLException      Raised if an Oracle SQL Error occured.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   **/
  public boolean isTemplateExist(String templateName) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. The template name is written again.
      for(;;){
          OutputStream _output = this._request("isTemplateExist", true);
          _output.write_wstring(templateName);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only the two Vdb exceptions are declared.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The reply is a single CORBA boolean.
          return _is.read_boolean();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Populates the all users list from Database
   *
   * @exception VdbSQLException      Raised when there is an error in SQL execution.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   **/
  public String[] loadAllUsers() throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. No arguments are sent.
      for(;;){
          OutputStream _output = this._request("loadAllUsers", true);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only the two Vdb exceptions are declared.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The user names come back as a string sequence.
          return stringSeqHelper.read(_is);
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Populates the Users from Database
   *
   * @exception VdbSQLException      Raised when there is an error in SQL execution.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   * @exception oracle.sysman.vbo.VboInsufficientInitException  Raised when required input parameter is not provided
   **/
  public String[] loadUsers() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    
      // Resends on TRANSIENT. No arguments are sent.
      for(;;){
          OutputStream _output = this._request("loadUsers", true);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Three user exceptions are declared here, including VboInsufficientInitException
          // alongside the Vdb ones.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          // Ids outside the three declared exceptions become MARSHAL.
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The user names come back as a string sequence.
          return stringSeqHelper.read(_is);
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Publishes an existing flavor by expanding all dblinks.
   *
   * @param  masterGroupName  master group
   * @param  flavorName      flavor
   * @param  execute  Input: whether the statement is run, or only returned.
   * @exception VdbSQLException      Raised if an Oracle SQL Error occured.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   *
   **/
  public String publishFlavor(String masterGroupName, String flavorName, boolean execute) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. All three arguments are written again.
      for(;;){
          OutputStream _output = this._request("publishFlavor", true);
          // The master group name, then the flavor name, then the execute flag.
          _output.write_wstring(masterGroupName);
          _output.write_wstring(flavorName);
          _output.write_boolean(execute);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only the two Vdb exceptions are declared.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The reply is a single wide string.
          return _is.read_wstring();
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * removes all the uses from the authorized users table.
   *
   * @exception VdbSQLException              Raised if an Oracle SQL Error occured.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   **/
  public void removeAllAuthorizedUsers() throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. No arguments are sent. A resent request repeats the removal, so
      // after a TRANSIENT the operation may in effect be asked for twice.
      for(;;){
          OutputStream _output = this._request("removeAllAuthorizedUsers", true);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only the two Vdb exceptions are declared.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        // Nothing is read back on success.
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Removes all the template objects (view objects) from vbol_template_object from the schema for the template.
   *
   * @exception VdbSQLException      Raised if an Oracle SQL Error occured.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   **/
  public void removeAllObjects() throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. No arguments are sent.
      for(;;){
          OutputStream _output = this._request("removeAllObjects", true);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only the two Vdb exceptions are declared.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        // Nothing is read back on success.
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Removes all the templates.
   *
   * @exception VdbSQLException      Raised if an Oracle SQL Error occured.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   * @exception VboInitFailureException  Raised when the initialization fails.
   **/
  public void removeAllTemplates() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
  {
    
      // Resends on TRANSIENT. No arguments are sent.
      for(;;){
          OutputStream _output = this._request("removeAllTemplates", true);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Three declared exceptions: the two Vdb ones and VboInitFailureException.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VboInitFailureExceptionHelper.id()))
          {
              throw VboInitFailureExceptionHelper.read(_is);
          }
          // Ids outside the three declared exceptions become MARSHAL.
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * deletes all the template params.
   *
   * @exception VdbSQLException      Raised if an Oracle SQL Error occured.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   *
   **/
  public void removeAllparameters() throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. No arguments are sent.
      for(;;){
          OutputStream _output = this._request("removeAllparameters", true);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only the two Vdb exceptions are declared.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        // Nothing is read back on success.
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * removefrom the master group bucket
   *
   * @param  masterGroupID  ID of the master group
   * @param  template_object  template object to be removed
   *
   **/
  public void removeFromMasterGroupBucket(String masterGroupID, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject template_object)
  {
    
      // No user exceptions are declared. Only TRANSIENT is retried.
      for(;;){
          OutputStream _output = this._request("removeFromMasterGroupBucket", true);
          // The master group id is written before the object, mirroring addToTheMasterGroupBucket.
          _output.write_wstring(masterGroupID);
          oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.write(_output, template_object);
      try{
        // The null holder means no user exception is mapped. Success has no reply body.
        this._invoke(_output,null);
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * sets template Authorized User....
   *
   * @exception VboInsufficientInitException  Raised when the required parameters were not intialized.
   **/
  public void setAuthorizedUsers(String[] authorized_users) throws VboInsufficientInitException
  {
    
      // Resends on TRANSIENT. The user array is written again.
      for(;;){
          OutputStream _output = this._request("setAuthorizedUsers", true);
          // The array is written as a length-prefixed string sequence.
          stringSeqHelper.write(_output, authorized_users);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only VboInsufficientInitException is recognised.
          if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Sets the comment.
   *
   * @param  comment  Comment.
   * @exception VboInsufficientInitException  Raised when the required parameters were not intialized.
   **/
  public void setComment(String comment) throws VboInsufficientInitException
  {
    
      // Resends on TRANSIENT. The comment is written again.
      for(;;){
          OutputStream _output = this._request("setComment", true);
          _output.write_wstring(comment);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only VboInsufficientInitException is recognised.
          if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Sets the copied links for a grn
   *
   * @param  copied_links  site ids copied for the same master group.
   **/
  public void setCopiedLinks(String[] copied_links)
  {
    
      // No user exceptions are declared. Only TRANSIENT is retried.
      for(;;){
          OutputStream _output = this._request("setCopiedLinks", true);
          // The site ids are written as a string sequence.
          stringSeqHelper.write(_output, copied_links);
      try{
        this._invoke(_output,null);
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Sets the created by for a copy node.
   *
   * @param  createdBy  Created By.
   **/
  public void setCreatedBy(String createdBy)
  {
    
      // No user exceptions are declared. Only TRANSIENT is retried.
      for(;;){
          OutputStream _output = this._request("setCreatedBy", true);
          _output.write_wstring(createdBy);
      try{
        this._invoke(_output,null);
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Sets the creation date for a copy node.
   *
   * @param  creationDate  Creation Date.
   **/
  public void setCreationDate(String creationDate)
  {
    
      // No user exceptions are declared. Only TRANSIENT is retried.
      for(;;){
          OutputStream _output = this._request("setCreationDate", true);
          // The date is sent as a wide string, so its format is whatever the caller passes.
          _output.write_wstring(creationDate);
      try{
        this._invoke(_output,null);
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * sets isPublic...
   *
   * @exception VboInsufficientInitException  Raised when the required parameters were not intialized.
   **/
  public void setIsPublic(boolean isPublic) throws VboInsufficientInitException
  {
    
      // Resends on TRANSIENT. The flag is written again.
      for(;;){
          OutputStream _output = this._request("setIsPublic", true);
          _output.write_boolean(isPublic);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only VboInsufficientInitException is recognised.
          if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Sets the last modified for a copy node.
   *
   * @param  lastModified  Last Modified.
   * @exception VboInsufficientInitException  Raised when the required parameters were not intialized.
   **/
  public void setLastModified(String lastModified) throws VboInsufficientInitException
  {
    
      // Resends on TRANSIENT. The value is written again.
      for(;;){
          OutputStream _output = this._request("setLastModified", true);
          _output.write_wstring(lastModified);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only VboInsufficientInitException is recognised.
          if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Sets the modified by for a copy node.
   *
   * @param  modifiedBy  Modified By.
   * @exception VboInsufficientInitException  Raised when the required parameters were not intialized.
   **/
  public void setModifiedBy(String modifiedBy) throws VboInsufficientInitException
  {
    
      // Resends on TRANSIENT. The value is written again.
      for(;;){
          OutputStream _output = this._request("setModifiedBy", true);
          _output.write_wstring(modifiedBy);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only VboInsufficientInitException is recognised.
          if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Sets the newly created view attribute and parameter attributes into the grn so that vbol_template_object and vbol_template_param tables can be populated
   *
   * @param  authorizedUsers   new authorized users
   * @param  objects  new object attributes
   * @param  parameters   new paramters attributes
   *
   **/
  public void setNewAttributes(String[] authorizedUsers, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject[] objects, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam[] parameters) throws VboInsufficientInitException
  {
    
      // Resends on TRANSIENT. All three sequences are written again.
      for(;;){
          OutputStream _output = this._request("setNewAttributes", true);
          // The authorized users are written first, then the objects, then the parameters.
          // Each goes out as its own length-prefixed sequence.
          stringSeqHelper.write(_output, authorizedUsers);
          oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectSeqHelper.write(_output, objects);
          oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParamSeqHelper.write(_output, parameters);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only VboInsufficientInitException is recognised.
          if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Sets the owner.
   *
   * @param  owner  Owner.
   * @exception VboInsufficientInitException  Raised when the required parameters were not intialized.
   **/
  public void setOwner(String owner) throws VboInsufficientInitException
  {
    
      // Resends on TRANSIENT. The owner is written again.
      for(;;){
          OutputStream _output = this._request("setOwner", true);
          _output.write_wstring(owner);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only VboInsufficientInitException is recognised.
          if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * sets parameter status.
   *
   * @param  index  index of the parameter
   * @param  status  new status of the parameter
   **/
  public void setParamStatus(int index, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType status)
  {
    
      // No user exceptions are declared. Only TRANSIENT is retried.
      for(;;){
          OutputStream _output = this._request("setParamStatus", true);
          // write_long writes a 32-bit CORBA long, which matches Java int, so index is sent without
          // narrowing.
          _output.write_long(index);
          // The status enum travels as its integer ordinal from value(). The receiver maps it back
          // by position, so reordering the enum's members changes what is sent. A null
          // status fails here with a NullPointerException before anything is sent.
          _output.write_long(status.value());
      try{
        this._invoke(_output,null);
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Sets the refresh group.
   *
   * @param  refreshGroup  refresh Group.
   * @exception VboInsufficientInitException  Raised when the required parameters were not intialized.
   **/
  public void setRefreshGroup(String refreshGroup) throws VboInsufficientInitException
  {
    
      // Resends on TRANSIENT. The group is written again.
      for(;;){
          OutputStream _output = this._request("setRefreshGroup", true);
          _output.write_wstring(refreshGroup);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only VboInsufficientInitException is recognised.
          if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * sends compare values to the client for a Particular Template.
   *
   * @param schema  schema of the table.
   * @param objectName  Table Name of the Template.
   * @param compareValues  names of the columns to be compared
   * @exception VdbSQLException      Raised if an Oracle SQL Error occured.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   **/
  public void setSendCompareValues(String schema, String objectName, String[] compareValues) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. All three arguments are written again.
      for(;;){
          OutputStream _output = this._request("setSendCompareValues", true);
          // The schema, then the table name, then the column sequence.
          _output.write_wstring(schema);
          _output.write_wstring(objectName);
          stringSeqHelper.write(_output, compareValues);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only the two Vdb exceptions are declared.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        // Nothing is read back. Despite the name, this call returns no compare values to the
        // caller.
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Sets the template name
   *
   * @param  templateName  Template Name.
   * @exception VboInsufficientInitException  Raised when the required parameters were not intialized.
   **/
  public void setTemplateName(String templateName) throws VboInsufficientInitException
  {
    
      // Resends on TRANSIENT. The name is written again.
      for(;;){
          OutputStream _output = this._request("setTemplateName", true);
          _output.write_wstring(templateName);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only VboInsufficientInitException is recognised.
          if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * sets the template objects, to be inserted into vbol_template_object table
   *
   * @param  vbol_template_objects  the template objects
   * @exception VboInsufficientInitException  Raised when the required parameters were not intialized.
   **/
  public void setTemplateObjects(oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject[] vbol_template_objects) throws VboInsufficientInitException
  {
    
      // Resends on TRANSIENT. The sequence is written again.
      for(;;){
          OutputStream _output = this._request("setTemplateObjects", true);
          // The objects are written as a length-prefixed sequence, so an empty array is sent as a
          // count of zero.
          oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectSeqHelper.write(_output, vbol_template_objects);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only VboInsufficientInitException is recognised.
          if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * sets the template parameters - based on which parameters are populated into vbol_template_param table.
   *
   * @param  vbo_template_params  the template parameters
   * @exception VboInsufficientInitException  Raised when the required parameters were not intialized.
   **/
  public void setTemplateParams(oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam[] vbo_template_params) throws VboInsufficientInitException
  {
    
      // Resends on TRANSIENT. The sequence is written again.
      for(;;){
          OutputStream _output = this._request("setTemplateParams", true);
          oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParamSeqHelper.write(_output, vbo_template_params);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only VboInsufficientInitException is recognised.
          if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * sets template sites; When creating a copy template java method, we need to ensure that the other sites entries are retained.
   *
   * @param  vbo_template_site  the template sites
   * @exception VboInsufficientInitException  Raised when the required parameters were not intialized.
   **/
  public void setTemplateSites(oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSite[] vbo_template_site) throws VboInsufficientInitException
  {
    
      // Resends on TRANSIENT. The sequence is written again.
      for(;;){
          OutputStream _output = this._request("setTemplateSites", true);
          // The whole site array is sent. Per the method contract, entries for other sites must be
          // included, not just the changed ones.
          oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSiteSeqHelper.write(_output, vbo_template_site);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only VboInsufficientInitException is recognised.
          if(__Id.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
              throw VboInsufficientInitExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * Sets the List of Templates to be copied.
   *
   * @param  templateNodes  the templates to be copied
   **/
  public void setTemplatesToBeCopied(oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode[] templateNodes)
  {
    
      // No user exceptions are declared. Only TRANSIENT is retried.
      for(;;){
          OutputStream _output = this._request("setTemplatesToBeCopied", true);
          // The nodes are written as a length-prefixed sequence.
          oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNodeSeqHelper.write(_output, templateNodes);
      try{
        this._invoke(_output,null);
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * updates vbol_template_param table with the transient information - created, modified and last modified time.
   *
   **/
  public void updateParameterDataStructure() throws VboInitFailureException
  {
    
      // Resends on TRANSIENT. No arguments are sent.
      for(;;){
          OutputStream _output = this._request("updateParameterDataStructure", true);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // VboInitFailureException is the only declared exception.
          if(__Id.value.equals(VboInitFailureExceptionHelper.id()))
          {
              throw VboInitFailureExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * updates a template object while making sure the schema is clean - views of template are created under the schema, for refresh and snapshot of template.
   *
   * @param  vboTemplateObject  VbolTemplateObject in vbolrmPackage which is to be updated.
   * @param  derived  whether the object is looked up by its original name and schema.
   * @exception VdbSQLException      Raised if an Oracle SQL Error occurs.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   **/
  public void updateTheTemplateObject(oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject vboTemplateObject, boolean derived) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. The object and the flag are written again.
      for(;;){
          OutputStream _output = this._request("updateTheTemplateObject", true);
          // The object is written first, then derived, the same layout as
          // createTemplateObject.
          oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.write(_output, vboTemplateObject);
          _output.write_boolean(derived);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // Only the two Vdb exceptions are declared.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * update template object's target schema's vbo_template_object table with the transient information - created, modified and last modified time.
   *
   **/
  public void updateTheTemplateObjectsDataStructure() throws VboInitFailureException
  {
    
      // Resends on TRANSIENT. No arguments are sent.
      for(;;){
          OutputStream _output = this._request("updateTheTemplateObjectsDataStructure", true);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // VboInitFailureException is the only declared exception.
          if(__Id.value.equals(VboInitFailureExceptionHelper.id()))
          {
              throw VboInitFailureExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
        return;
      }catch(TRANSIENT ex){
        
      }
      }
  }


  /**
   * This function is used to validate DDL statements before executing them.
   *
   * @param  ddlText           ddl source text
   * @param  objectType        type of the object
   * @param  schema            schema the DDL is checked as
   *
   * @exception VdbSQLException    Stores Oracle, VBO, or VDS exceptions for script execution.
   * @exception VdbLostConnectionException  Raised If database connection is lost
   **/
  public boolean validateDDL(String ddlText, String objectType, String schema) throws VdbSQLException, VdbLostConnectionException
  {
    
      // Resends on TRANSIENT. All three strings are written again.
      for(;;){
          OutputStream _output = this._request("validateDDL", true);
          // DDL text, object type, schema. All three are wide strings, so a swap would not be caught
          // when marshalling.
          _output.write_wstring(ddlText);
          _output.write_wstring(objectType);
          _output.write_wstring(schema);
      StringHolder __Id = new StringHolder();
      
          
      try{
        InputStream _is = this._invoke(_output,__Id);
        if (__Id.value != null)
        {
          // A failure during validation can arrive as VdbSQLException rather than as a false
          // result.
          if(__Id.value.equals(VdbSQLExceptionHelper.id()))
          {
              throw VdbSQLExceptionHelper.read(_is);
          }
          else
           if(__Id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
              throw VdbLostConnectionExceptionHelper.read(_is);
          }
          throw new MARSHAL("Unexpected User Exception: " + __Id.value);
        }
          // The reply is a single CORBA boolean.
          return _is.read_boolean();
      }catch(TRANSIENT ex){
        
      }
      }
  }



};
