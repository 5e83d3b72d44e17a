/*
 * Abstracts an indexed element container so ElementUpdater can remove and re-add elements by value
 * or by position.
 */
package oracle.sysman.vt.console.group;

interface ElementOwner
{
  void addElement(Object element);

  Object elementAt(int index);

  int getSize();

  Object removeElement(Object element);

  Object removeElementAt(int index);
}
