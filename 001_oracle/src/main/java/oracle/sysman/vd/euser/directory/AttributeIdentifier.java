/*
 * Holds an alias and identifier pair for an attribute and converts it to its CORBA record form.
 * The record is built on the first getCorbaRec call and cached, so later setAlias or setValue
 * calls do not change a record that was already returned.
 */
package oracle.sysman.vd.euser.directory;

import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec;

public class AttributeIdentifier extends CorbaConverter
{
    private String m_alias;
    private String m_identifier;
    
    public AttributeIdentifier(){}
    
    public AttributeIdentifier( String alias, String identifier ){
	m_alias = alias;
	m_identifier = identifier;
    }//end constructor( alias, identifier )
    /**
     * Keeps the given record so getCorbaRec returns it as is instead of building a new one.
     */
    public AttributeIdentifier( AttrIdentifierCorbaRec corbaRec ){
        this( corbaRec.alias, corbaRec.identifier );
        m_corbaRec = corbaRec;
    }//end constructor( corbaRec )
    public String getAlias(){
        return m_alias;
    }
    public Object getCorbaRec(){
        if( m_corbaRec == null ){
          m_corbaRec = new AttrIdentifierCorbaRec( m_alias, m_identifier );
        }
        return m_corbaRec;
    }
    public String getValue(){
	return m_identifier;
    }//end getValue()
    private String lookupAlias( String identifier ){
	String identAlias = "";
	return identAlias;
    }//end lookupAlias()
    public void setAlias( String alias ){
        m_alias = alias;
    }
    public void setValue( String identifier ){
	m_identifier = identifier;
    }//end setValue()
    /**
     * Only the identifier is shown, not the alias.
     */
    public String toString(){ return m_identifier; };
}//end AttributeIdentifier
