package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosError;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr;

/** The interface which specifies the operations that can be performed on
    View objects in the Oracle database.  This interface contains methods
    relating to all properties defined in {@link Properties}. */
public interface VbosViewOperations extends VbosSchemaObjectOperations,
    VbosBrowsableObjectOperations
{
  /** Add an object identifier.
      @see Properties#objectIDAttrList */
  void addObjectIDAttr(String attrName) throws VboInsufficientInitException;

  /** Get the object identifier attributes.
      @return The object identifier attributes.
      @see Properties#objectIDAttrList */
  VbosOIDAttr[] getObjectIDAttrList() throws VboInsufficientInitException;
   
  /** Test whether an object identifier specification is to be used when
      the view is created.  This method is not considered relevant unless
      the view is being created on an object type or constrained by an
      existing table.
      @return True if an object identifier specification is to be used when
        the view is created.
      @see Properties#objectIDDefault
      @see Properties#objectTypeName
      @see Properties#constraint */
  boolean isObjectIDDefault() throws VboInsufficientInitException;

  /** Returns true if the name of an object type has been specified.
      @return True if the name of an object type has been specified.
      @see Properties#objectTypeName */
  boolean isObjectType() throws VboInsufficientInitException;
 
  /**  Test whether the view is an object view.  This method is not
       considered relevant unless the view is being created on an object
       type or constrained by an existing table.
       @return True if the view is an object view.
       @see Properties#object
       @see Properties#objectTypeName
       @see Properties#constraint */
  boolean isObject()throws VboInsufficientInitException;

  /** Get the constraint of the view.  This method is not considered
      relevant unless the view is being created on an object type or
      constrained by an existing table.
      @return The constraint of the view.
      @see Properties#constraint */
  String getConstraint() throws VboInsufficientInitException;

  /** Determines whether objectIDAttrList has been specified. 
      @return True if objectIDAttrList has been specified.
      @see Properties#objectIDAttrList */
  boolean isObjectIDSpecified() throws VboInsufficientInitException;
  
  /** Get the errors in this view.
      @return The errors in this view. 
      @see Properties#errors */
  VbosError[] getErrors() throws VboInsufficientInitException;

  /** Get the XML view expression.  If <code>null</code> is returned then
      the view is not an XML view.
      @return The XML view expression or <code>null</code> if the view is not
        an XML view.
      @see Properties#XMLElement */
  String getXMLElement() throws VboInsufficientInitException;

  /** Get the XML schema that the view instantiates.  If <code>null</code>
      is returned then the view is not an XML view.
      @return The XML schema that the view instantiates or <code>null</code> if
        the view is not an XML view.
      @see Properties#XMLSchema */
  String getXMLSchema() throws VboInsufficientInitException;

  /** Get the XML schema URL that the view instantiates.  If <code>null</code>
      is returned then the view is not an XML view.  If 0-length is returned
      then XML schema URL was not specified on creation and is automatically
      generated.
      @return The XML schema URL that the view instantiates or 0-length if
        XML schema URL was not specified on creation and is automatically
        generated or <code>null</code> if the view is not an XML view.
      @see Properties#XMLSchemaURL */
  String getXMLSchemaURL() throws VboInsufficientInitException;

  /** Returns true if the object ID generated for the view is to be based
      on an XML attribute.
      @return True if the object ID generated for the view is to be based
        on an XML attribute.
      @see Properties#XMLOID */
  boolean isXMLOID() throws VboInsufficientInitException;

  /** Whether the XML object ID is to be based on an expression involving
      XML attribute(s).
      @return True if the XML object ID is to be based on an expression
        involving XML attribute(s).
      @see Properties#useOIDExpr */
  boolean isUseOIDExpr() throws VboInsufficientInitException;

  /** Get the expression used to generate the object ID for the view.  If
      <code>null</code> is returned then the view was not created for XML
      documents.
      @return The expression used to generate the object ID or
        <code>null</code> if the view was not created for XML documents.
      @see Properties#XMLOIDExpr */
  String getXMLOIDExpr() throws VboInsufficientInitException;

  /** Get the text of the query that the view executes.
      @return The text of the query that the view executes.
      @see Properties#queryText */
  String getQueryText() throws VboInsufficientInitException;

  /** Get the character string used to generate aliases for expressions
      in this view.
      @return The character string used to generate aliases for expressions
        in this view.
      @see Properties#aliases */
  String getAliases() throws VboInsufficientInitException;

  /** Get the status of the view.
      @return The status of the view.
      @see Properties#status */
  String getStatus() throws VboInsufficientInitException;

  /** Test whether this view is read-only.
     @return True if this view is read-only.
     @see Properties#readOnly */
  boolean isReadOnly() throws VboInsufficientInitException;

  /** Test whether constraint is specified for this view.
     @return True if constraint is specified for this view.
     @see Properties#restriction */
  boolean isRestriction() throws VboInsufficientInitException;

  /** Get the name of the object type on which the view is created.  If
      <code>null</code> is returned then the view is not an object view
      or is constrained by an existing table.
      @return The name of the object type on which the view is created or
        <code>null</code> if the view is not an object view or is constrained
	      by an existing table.
      @see Properties#objectTypeName */
  String getObjectTypeName() throws VboInsufficientInitException;
  
  /** Get the schema containing the object type on which the view is created.
      If <code>null</code> is returned then the view is not an object view
      or is constrained by an existing table.  If 0-length is returned then
      the schema containing the object type on which the view is created was
      not specified on creation and is automatically set to the schema under
      which the view is to be created.
      @return The schema containing the object type on which the view is
        created or 0-length if the schema containing the object type on
        which the view is created was not specified on creation and is
        automatically set to the schema under which the view is to be
        created or <code>null</code> if the view is not an object view or
        is constrained by an existing table.
      @see Properties#objectTypeSchema */
  String getObjectTypeSchema() throws VboInsufficientInitException;

  /** Test whether the check option is to be enforced for the view.  String
      constraints (WHERE clauses) are considered relevant but if no
      check option is desired then check option is ignored.
      @return True if the check option is to be enforced for the view.
      @see Properties#withCheckOption */
  boolean isWithCheckOption() throws VboInsufficientInitException;
  
  /** Test the force flag.
      @return True if the force flag is set.  
      @see Properties#force */
  boolean isForce() throws VboInsufficientInitException;

  /** Test the replace flag.
      @return True if the replace flag is set.
      @see Properties#replace */
  boolean isReplace() throws VboInsufficientInitException;

  /** Test whether this view is an object view.
      @return True if this view is an object view. */
  boolean isObjectView()throws VboInsufficientInitException;
  /**
     Sets the object ID default specifier.
     @see Properties#objectIDDefault 
  */
  void setObjectIDDefault(boolean in)throws VboInsufficientInitException;
  
  /** Sets the object view.
      @see Properties#object */
  void setObject(boolean in)throws VboInsufficientInitException;
  
  /** Sets the constraint.
      @see Properties#constraint */
  void setConstraint(String in)throws VboInsufficientInitException;
  
  /** Set the type to be enabled .
      @see Properties#objectType */
  void setObjectType(boolean in)throws VboInsufficientInitException;
  
  /** Sets the XML OID.
      @see Properties#XMLOID */
  void setXMLOID(boolean in)throws VboInsufficientInitException;
  
  /** Sets the UseOID Expression.
      @see Properties#useOIDExpr */
  void setUseOIDExpr(boolean in)throws VboInsufficientInitException;

  /** Sets the queryText.
      @see Properties#queryText */
  void setQueryText(String in)throws VboInsufficientInitException;
  
  /** Set the Alias.
      @see Properties#aliases */
  void setAliases(String in)throws VboInsufficientInitException;  
  
  /** Set the Object type name.
      @see Properties#objectTypeName */
  void setObjectTypeName(String in)throws VboInsufficientInitException;
  
  /** Set the Object Type Schema.
      @see Properties#objectTypeSchema */
  void setObjectTypeSchema(String in)throws VboInsufficientInitException;
  
  /** Sets the view restriction.
      @see Properties#restriction */
  void setRestriction(boolean in)throws VboInsufficientInitException;
  
  /** Set the read-only flag.
      @see Properties#readOnly */
  void setReadOnly(boolean in)throws VboInsufficientInitException;
  
  /** Set the force flag.
      @see Properties#force */
  void setForce(boolean in)throws VboInsufficientInitException;
  
  /**  Set the replace flag.
       @see Properties#replace */
  void setReplace(boolean in)throws VboInsufficientInitException;
  
  /** Set the With Check option flag.
      @see Properties#withCheckOption */
  void setWithCheckOption(boolean in)throws VboInsufficientInitException;

  /**  Set the text of the XML text expression or SQL expression in the views
       column specification list which contains XML attributes as arguments.
       @param in A non-null string.
       @see Properties#XMLElement */
  void setXMLElement(String in) throws VboInsufficientInitException;

  /**  Set the XML schema that the view is to instantiate.
       @param in The XML schema that the view is to instantiate.
       @see Properties#XMLSchema */
  void setXMLSchema(String in) throws VboInsufficientInitException;

  /**  Set the XML schema URL.
       @param in The XML schema URL.
       @see Properties#XMLSchemaURL */
  void setXMLSchemaURL(String in) throws VboInsufficientInitException;

  /**  Set the expression to be used to generate the object ID for the view.
       @see Properties#XMLOIDExpr */
  void setXMLOIDExpr(String in) throws VboInsufficientInitException;

  /** Remove an object identifier.
      @see Properties#objectIDAttrList */
  void removeObjectIDAttr(String attrName)
    throws VboInsufficientInitException;
  
  /** Remove all object identifers.
      @see Properties#objectIDAttrList */
  void removeObjectIDAttrList()
    throws VboInsufficientInitException;
    
  /** Compiles the view.
      @see Properties#compile */  
  void compile()throws  VboInsufficientInitException,
                       VboDataSourceUpdateException,
                       VboInitFailureException;
}
