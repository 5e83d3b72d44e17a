/*
 * Read-only record of a privilege action and type applied to a component identified by its type
 * and id. The getters are final and package-private, so only classes in this package can read the
 * values, and no setters exist.
 */
package oracle.mtg.oracleModel.server;

public class UserPrivInfo {

    public UserPrivInfo(String in_privAction,
                      String in_privType,
                      String in_compType,
                      int    in_compId )
  {
        this._privAction = in_privAction;
        this._privType   = in_privType;
        this._compId     = in_compId;
            this._compType = in_compType;
    }

    /**
     * Joins the four fields into one line; for example, component id 5 ends with ", component id :
     * 5", and null strings print as "null".
     */
    public String toString()
  {
        String info  = " priv action :  ";
        info += this._privAction;
        info += ", priv type : ";
        info += this._privType;
        info += ", component type :  ";
        info += this._compType;
        info += ", component id : ";
        info += this._compId;

        return info;
    }


    final String getPrivAction()
    {
        return _privAction;
    }

    final String getPrivType()
    {
        return _privType;
    }

    final int getCompId()
    {
        return _compId;
    }

    final String getCompType()
    {
        return _compType;
    }

    private String _privAction = null;
    private String _privType   = null;
    private String _compType   = null;
    private int    _compId     = 0;
}
