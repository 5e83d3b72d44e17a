package oracle.sysman.vtd;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * This class provides a way to parse a list, of the form:<br>
 *   (a b (c d) e) <br>
 * Sub lists are returned as individual elements.  Elements are
 * separated by whitespace, list_open and list_close.  As a
 * convenience, the default characters are '(' and ')', with '\' as
 * the quote character.  Other characters may be given by constructing
 * the VtdListParser with the list_open, list_close and quote characters.
 */
public class VtdListParser implements Enumeration
{
  private char list[];
  private char list_open;
  private char list_close;
  private char quote;
  private boolean more_elements;
  private int len;
  private int start;

  /**
   * Constructor for the list parser.
   *
   * @param mine String for the list to be parsed.
   */
  public VtdListParser(String mine)
  {
    // The quote character is a single backslash.
    this(mine,'(',')','\\');
  }

  /**
   * Constructor for the list parser. This variant parses the list
   * using the specified delimiters.
   * The default values are:
   *   list_open is   ( <br>
   *   list_close is  ) <br>
   *   quote is       \\ <br>
   * 
   * 
   * @param mine String for the list to be parsed.
   * @param one The list_open character to use.
   * @param two The list_close character to use.
   * @param three The quote character to use.
   */
  public VtdListParser(String mine, char one, char two, char three)
    throws NoSuchElementException
  {
    // A null string throws NullPointerException here.
    len = mine.length();
    list = new char[len];
    mine.getChars(0,len,list,0);
    list_open = one;
    list_close = two;
    quote = three;
    start = 0;

    // initialize by looking ahead to see if there are any
    // elements...
    for (;start < len && Character.isWhitespace(list[start]);start++);
    // Input must start, after optional whitespace, with list_open. Otherwise the constructor
    // throws.
    if (start < len && list[start] == list_open) {
      for (start++; start < len && Character.isWhitespace(list[start]);
	 start++)
        ;
      if (start < len) {
        if (list[start] != list_close)
          more_elements = true;
        else {
          for (start++; start < len && Character.isWhitespace(list[start]);
             start++)
            ;
          // For an empty list such as "( )", only whitespace may follow the close. Any other
          // trailing text is a syntax error.
          if (start != len)
           throw new NoSuchElementException(
			"Syntax error in list: " + mine);
	  more_elements = false;
	}
      }
      else
        throw new NoSuchElementException("Syntax error in list: " + mine);
    }
    else
      throw new NoSuchElementException("Syntax error in list: " + mine);
  }

  private int findCorrespondingClose(int pos) throws NoSuchElementException
  {
    // The search starts after the opening character at pos. Nested opens are skipped by recursion,
    // and quoted characters are skipped in pairs.
    pos += 1;
    while (pos < len && list[pos] != list_close) {
      if (list[pos] == quote) {
        pos++;
        // A quote as the last character has nothing to escape, so it is a syntax error.
        if (pos == len)
          throw new NoSuchElementException(
			"Syntax error in list: " + new String(list));
        pos++;
      }
      else if (list[pos] == list_open)
        pos = findCorrespondingClose(pos) + 1;
      else
        pos++;
    }
    // Reaching the end without finding list_close means the list is unbalanced.
    if (pos == len)
      throw new NoSuchElementException(
			"Syntax error in list: " + new String(list));
    return(pos);
  }

  /**
   * This indicates whether there are more elements to be parsed from the
   * list.
   *
   * @return <code>true</code> if there are more elements,
   * <code>false</code> otherwise.
   */
  public boolean hasMoreElements()
  {
    return(more_elements);
  }

  /**
   * Specimen code block.  This parses a simple list, and, if no arg
   * is given, the list:<br>
   * (E1 (E2 E3 E4) E5\ E6 (E7 (E8 E9)))<br>
   * 
   * @param args Command line argument list. Can be used to specify mine.
   */
  public static void main(String[] args)
  {
    String mine;
    if (args.length == 0) {
      mine = "(E1 (E2 E3 E4) E5\\ E6 (E7 (E8 E9)))";
    }
    else
      mine = args[0];
    VtdListParser check = new VtdListParser(mine);
    while (check.hasMoreElements())
      System.out.println(check.nextElement());
  }

  /**
   * This returns the next element from the list, which may include
   * list delimiter characters if a sublist is encountered.  The
   * separating whitespace is not returned.
   *
   * @return The next element in the list.
   */
  public Object nextElement()
    throws NoSuchElementException
  {
    String retval;
    int pos;

    // check to see that there's more to read...
    if (!more_elements)
      throw new NoSuchElementException("no more elements in VtdListParser");
    // An atom runs until whitespace, list_open or list_close. A sublist is returned whole,
    // including its delimiters.
    if (list[start] != list_open) {
      pos = len;
      int i = start;
      // the element ends where pos is set, which also ends the scan
      while (i < pos) {
	if (Character.isWhitespace(list[i]))
          pos = i;
        else if (list[i] == list_open)
	  pos = i;
	else if (list[i] == list_close) {
	  // list_close ends the outer list, and only whitespace may follow it.
	  pos = i;
	  for (i++; i < len && Character.isWhitespace(list[i]); i++)
	    ;
	  if (i == len)
              more_elements = false;
 	  else
            throw new NoSuchElementException(
			"Syntax error in list: " + new String(list));
        }
        else if (list[i] == quote) {
          // skip the quote and the quoted character
          i += 2;
	  // The escaped character must exist, so a quote at the end of the input is rejected. Quote
	  // characters stay in the returned text, so "E5\ E6" comes back as one element.
	  if (i >= pos)
            throw new NoSuchElementException(
	    "Syntax error in list: " + new String(list));
        }
	else
          i++;
      }
      retval = new String(list,start,pos - start);
      // Here start is set to i, which sits on the delimiter, so an opening character that ended
      // the atom is read as the next element.
      start = i;
    }
    else {
      pos = findCorrespondingClose(start);
      retval = new String(list,start,pos - start + 1);
      start = pos + 1;
    }

    // set starting point to next non-whitespace element
    for ( ; start < len && Character.isWhitespace(list[start]); start++)
      ;
    // a list_close here ends the outer list, and only whitespace may follow it
    if (more_elements && start < len && list[start] == list_close) {
      for (start++; start < len && Character.isWhitespace(list[start]); start++)
        ;
      if (start != len)
        throw new NoSuchElementException("Syntax error in list: " + new String(list));
      more_elements = false;
    }
    return(retval);
  }
}
