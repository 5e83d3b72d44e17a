package oracle.sysman.vto.vtos;

/**********************************************************************/
/**                                                                  **/
/**                     Join Key Implementation                      **/
/**                                                                  **/
/** Implementation of a join key.                                    **/
/**                                                                  **/
/**********************************************************************/

class JoinKeyImpl extends SMUIJoinKey
{

/* * *
 *
 * Member variables
 *
 * * */


  private SMUILevel    _parentLevel;
  private SMUIColumn[] _childColumns;


/* * *
 *
 * Constructor
 *
 * * */

  /* Constructor **/

  public JoinKeyImpl(final SMUILevel parentLevel,
                     final SMUIColumn[] columns)
  {

    // Set the variables
    _parentLevel = parentLevel;

    // Copies the array so later changes to the caller's array do not affect this key. The column
    // objects themselves are shared.
    _childColumns = new SMUIColumn[columns.length];
    System.arraycopy(columns, 0, _childColumns, 0, columns.length);
  }


/* * *
 *
 * Public methods
 *
 * * */

  /* Get a child column **/
  public SMUIColumn getChildColumn(final int index)
  {
    // Index must be within the column count given at construction.
    return _childColumns[index];
  }


  /* Get the parent level **/
  public SMUILevel getParentLevel()
  {
    return _parentLevel;
  }

}
