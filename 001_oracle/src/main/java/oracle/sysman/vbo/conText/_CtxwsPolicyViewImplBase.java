/*
 * Turns remote calls on a CORBA object into calls on abstract Java methods that a subclass
 * implements. The pairs from _methods give each operation name an interface id and a method id,
 * the same two numbers the instance _execute receives in its MethodPointer. That method picks a
 * static dispatcher by interface id: id 0 is handled here, and ids 1 to 4 go to the static
 * dispatchers of four other skeleton classes. Each static case reads arguments from the request
 * stream, calls the servant, and writes either the result or a user exception to the reply stream.
 * The order of __ids, the pairs in _methods and the switch cases must stay in step.
 */
package oracle.sysman.vbo.conText;

import com.inprise.vbroker.CORBA.portable.Skeleton;

/**
 * Server-side skeleton for the CtxwsPolicyView interface.
 */

public abstract class _CtxwsPolicyViewImplBase
	extends Skeleton
	implements oracle.sysman.vbo.conText.CtxwsPolicyView
{

	// constructors
	public _CtxwsPolicyViewImplBase() {
		// Calls the no-argument Skeleton constructor, so no object id is supplied for this servant
		// here.
		super();
	}
	protected _CtxwsPolicyViewImplBase(String oid) {
		// Passes the object id string unchanged to Skeleton, so a subclass can create the servant
		// under a chosen id.
		super(oid);
	}

	protected CtxwsPolicyView _wrapper = null;

	// dispatcher
	public static boolean _execute(oracle.sysman.vbo.conText.CtxwsPolicyView _decl_obj, int _decl_index, org.omg.CORBA.portable.InputStream _decl_in, org.omg.CORBA.portable.OutputStream _decl_out)
	{
		// _decl_index is the method id from MethodPointer entries whose interface id is 0; for
		// example the pair ("setTableName", 0, 8) lands in case 8. The return value is false when
		// the reply holds a normal result and true when it holds a user exception. Any index
		// outside 0 to 79 ends in MARSHAL.
		switch(_decl_index) {
			case 0:
				// getUserType declares no checked exception, so this case has no try block; a
				// runtime exception from it propagates out of _execute instead of being written to
				// the reply.
				_decl_out.write_long(_decl_obj.getUserType());
				return false;
			case 1:
				// The version string is read from the request before the call, and the int result
				// is written as an IDL long, which is 32 bits like a Java int.
				_decl_out.write_long(_decl_obj.compareDBProductVersionTo(_decl_in.read_wstring()));
				return false;
			case 2:
				try {
					// setPrefDefaults takes no arguments and returns nothing, so a successful call
					// writes nothing to _decl_out.
					_decl_obj.setPrefDefaults();
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					// The exception's helper writes it to the reply, and returning true marks the
					// reply as a user exception rather than a result; every case whose method
					// declares VboInsufficientInitException catches it in this way.
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 3:
				try {
					// Java evaluates getPolicyName before write_wstring runs, so if the getter
					// throws, nothing has been written yet and the reply holds only the exception.
					_decl_out.write_wstring(_decl_obj.getPolicyName());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 4:
				try {
					// The new name is read from _decl_in before setPolicyName runs, so the
					// request's one argument has been consumed even when the setter throws.
					_decl_obj.setPolicyName(_decl_in.read_wstring());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 5:
				try {
					_decl_out.write_wstring(_decl_obj.getTableOwner());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 6:
				try {
					_decl_obj.setTableOwner(_decl_in.read_wstring());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 7:
				try {
					_decl_out.write_wstring(_decl_obj.getTableName());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 8:
				try {
					_decl_obj.setTableName(_decl_in.read_wstring());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 9:
				try {
					_decl_out.write_wstring(_decl_obj.getTextExpr());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 10:
				try {
					_decl_obj.setTextExpr(_decl_in.read_wstring());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 11:
				try {
					_decl_out.write_wstring(_decl_obj.getTextKey());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 12:
				try {
					_decl_obj.setTextKey(_decl_in.read_wstring());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 13:
				try {
					// memSize travels as a wide string in both directions (cases 13 and 14), not
					// as a number; this dispatcher does not check its format.
					_decl_out.write_wstring(_decl_obj.getMemSize());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 14:
				try {
					_decl_obj.setMemSize(_decl_in.read_wstring());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 15:
				try {
					// maxTime is an int, so it goes out with write_long here and comes back with
					// read_long in case 16.
					_decl_out.write_long(_decl_obj.getMaxTime());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 16:
				try {
					_decl_obj.setMaxTime(_decl_in.read_long());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 17:
				try {
					_decl_out.write_wstring(_decl_obj.getTokenName());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 18:
				try {
					_decl_obj.setTokenName(_decl_in.read_wstring());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 19:
				try {
					_decl_out.write_wstring(_decl_obj.getStopWord());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 20:
				try {
					// Java evaluates arguments left to right, so the word is read before the int
					// type, matching the parameter order of setStopWord(String word, int type);
					// swapping the two reads would misparse both values.
					_decl_obj.setStopWord(_decl_in.read_wstring(), _decl_in.read_long());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 21:
				try {
					_decl_out.write_long(_decl_obj.getStopwordCount());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 22:
				try {
					_decl_obj.setStopwordCount(_decl_in.read_long());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 23:
				try {
					// The String[] from getStopwordList is written by wordSeqHelper as one
					// sequence value; the list is fetched first, so a throw leaves no partial
					// sequence in the reply.
					oracle.sysman.vbo.conText.CtxwsPolicyViewPackage.wordSeqHelper.write(_decl_out, _decl_obj.getStopwordList());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 24:
				try {
					// The index is read as an IDL long and passed on unchanged; this dispatcher
					// does no range check against the stopword list.
					_decl_obj.removeStopword(_decl_in.read_long());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 25:
				try {
					_decl_out.write_wstring(_decl_obj.getSection());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 26:
				try {
					// Three values are read in order, the object string, then type, then group,
					// matching setSection(String object, int type, int group); left-to-right
					// argument evaluation keeps the reads in that order.
					_decl_obj.setSection(_decl_in.read_wstring(), _decl_in.read_long(), _decl_in.read_long());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 27:
				try {
					_decl_out.write_long(_decl_obj.getSectionCount());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 28:
				try {
					_decl_obj.setSectionCount(_decl_in.read_long());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 29:
				try {
					// Same shape as the stopword list in case 23, but sectionSeqHelper writes the
					// String[] from getSectionList.
					oracle.sysman.vbo.conText.CtxwsPolicyViewPackage.sectionSeqHelper.write(_decl_out, _decl_obj.getSectionList());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 30:
				try {
					_decl_obj.removeSection(_decl_in.read_long());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 31:
				try {
					_decl_out.write_wstring(_decl_obj.getDescription());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 32:
				try {
					_decl_obj.setDescription(_decl_in.read_wstring());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 33:
				try {
					_decl_out.write_wstring(_decl_obj.getStatus());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 34:
				try {
					_decl_obj.setStatus(_decl_in.read_wstring());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 35:
				try {
					// Cases 35 to 39 pass single values through with no conversion: an int from
					// getMode, a boolean from getModeBitSet, a string from getStringBitSet, and
					// one int read for setMode and for clearMode.
					_decl_out.write_long(_decl_obj.getMode());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 36:
				try {
					_decl_out.write_boolean(_decl_obj.getModeBitSet());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 37:
				try {
					_decl_out.write_wstring(_decl_obj.getStringBitSet());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 38:
				try {
					_decl_obj.setMode(_decl_in.read_long());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 39:
				try {
					_decl_obj.clearMode(_decl_in.read_long());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 40:
				try {
					// Booleans go out with write_boolean and come in with read_boolean, here and
					// in the online, stop-list-state and section-state pairs.
					_decl_out.write_boolean(_decl_obj.isPopulate());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 41:
				try {
					_decl_obj.setPopulate(_decl_in.read_boolean());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 42:
				try {
					_decl_out.write_boolean(_decl_obj.isOnline());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 43:
				try {
					_decl_obj.setOnline(_decl_in.read_boolean());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 44:
				try {
					// Cases 44 to 63 follow one layout: each even index returns a preference value
					// and the next odd index sets it from one wide string or boolean read from the
					// request.
					_decl_out.write_wstring(_decl_obj.getPrefStore());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 45:
				try {
					_decl_obj.setPrefStore(_decl_in.read_wstring());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 46:
				try {
					_decl_out.write_wstring(_decl_obj.getPrefFilter());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 47:
				try {
					_decl_obj.setPrefFilter(_decl_in.read_wstring());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 48:
				try {
					_decl_out.write_wstring(_decl_obj.getPrefLexer());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 49:
				try {
					_decl_obj.setPrefLexer(_decl_in.read_wstring());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 50:
				try {
					_decl_out.write_wstring(_decl_obj.getPrefWordList());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 51:
				try {
					_decl_obj.setPrefWordList(_decl_in.read_wstring());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 52:
				try {
					_decl_out.write_wstring(_decl_obj.getPrefStopList());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 53:
				try {
					_decl_obj.setPrefStopList(_decl_in.read_wstring());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 54:
				try {
					_decl_out.write_boolean(_decl_obj.getPrefStopListState());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 55:
				try {
					_decl_obj.setPrefStopListState(_decl_in.read_boolean());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 56:
				try {
					_decl_out.write_wstring(_decl_obj.getPrefEngine());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 57:
				try {
					_decl_obj.setPrefEngine(_decl_in.read_wstring());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 58:
				try {
					_decl_out.write_wstring(_decl_obj.getPrefIndexSet());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 59:
				try {
					_decl_obj.setPrefIndexSet(_decl_in.read_wstring());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 60:
				try {
					_decl_out.write_wstring(_decl_obj.getPrefSectionGroup());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 61:
				try {
					_decl_obj.setPrefSectionGroup(_decl_in.read_wstring());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 62:
				try {
					_decl_out.write_boolean(_decl_obj.getPrefSectionState());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 63:
				try {
					_decl_obj.setPrefSectionState(_decl_in.read_boolean());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 64:
				try {
					// Like setPrefDefaults and setIndexMemory, this takes no arguments and returns
					// nothing, so a successful call leaves the reply empty.
					_decl_obj.initSectionAndStopListObject();
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 65:
				// The methods in cases 65 to 68 declare no checked exception, so there is no
				// catch; these cases return false unless a runtime exception escapes.
				_decl_obj.setSectionObject(_decl_in.read_wstring());
				return false;
			case 66:
				_decl_out.write_wstring(_decl_obj.getSectionObject());
				return false;
			case 67:
				_decl_obj.setStopListObject(_decl_in.read_wstring());
				return false;
			case 68:
				_decl_out.write_wstring(_decl_obj.getStopListObject());
				return false;
			case 69:
				try {
					// getMaxIndexMemory and getDefIndexMemory only return strings; setIndexMemory
					// in case 71 reads nothing from the request.
					_decl_out.write_wstring(_decl_obj.getMaxIndexMemory());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 70:
				try {
					_decl_out.write_wstring(_decl_obj.getDefIndexMemory());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 71:
				try {
					// No value is read from _decl_in, so whatever setIndexMemory applies comes
					// from state inside the servant, not from the caller.
					_decl_obj.setIndexMemory();
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 72:
				try {
					// formatColumn, charsetColumn and languageColumn use the same even-get,
					// odd-set layout as the preferences, each as one wide string.
					_decl_out.write_wstring(_decl_obj.getFormatColumn());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 73:
				try {
					_decl_obj.setFormatColumn(_decl_in.read_wstring());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 74:
				try {
					_decl_out.write_wstring(_decl_obj.getCharsetColumn());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 75:
				try {
					_decl_obj.setCharsetColumn(_decl_in.read_wstring());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 76:
				try {
					_decl_out.write_wstring(_decl_obj.getLanguageColumn());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 77:
				try {
					_decl_obj.setLanguageColumn(_decl_in.read_wstring());
					return false;
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_decl_out, ex0);
					return true;
				}
			case 78:
				// setIndexType and getIndexType come in set-then-get order (78, then 79), the
				// reverse of most pairs here, and neither declares a checked exception.
				_decl_obj.setIndexType(_decl_in.read_wstring());
				return false;
			case 79:
				_decl_out.write_wstring(_decl_obj.getIndexType());
				return false;
			default:
				// MARSHAL is a CORBA system exception, so an unknown method id reaches the caller
				// as a system failure rather than through the true/false user-exception flag.
				throw new org.omg.CORBA.MARSHAL();
		}
	}

	/**
	 * Routes by interface_id: 0 goes to this class's static dispatcher and 1 to 4 go to the static
	 * dispatchers of the inherited interfaces' skeletons, each given _this() as its target. For
	 * example ("getDBName", 2, 2) reaches _VboDBObjectImplBase._execute with method id 2.
	 */
	public boolean _execute(org.omg.CORBA.portable.MethodPointer pointer, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out)
	{
		switch(pointer.interface_id) {
			case 0:
				// The boolean from the static dispatcher is passed straight back, so true still
				// means a user exception was written.
				return _execute(_this(), pointer.method_id, in, out);
			case 1:
				// _this() is passed where the VbosSchemaObject dispatcher expects its own
				// interface type, so that dispatcher ends up calling the abstract inherited
				// methods declared at the end of this class.
				return oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase._execute(_this(), pointer.method_id, in, out);
			case 2:
				return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), pointer.method_id, in, out);
			case 3:
				return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), pointer.method_id, in, out);
			case 4:
				return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), pointer.method_id, in, out);
			default:
				// An interface id outside 0 to 4 has no dispatcher and is reported as MARSHAL.
				throw new org.omg.CORBA.MARSHAL();
		}
	}

	/**
	 * Returns the one static array that every instance shares, so callers must treat it as
	 * read-only.
	 */
	public String[] _ids() { return __ids; }
	/**
	 * Repository ids, most derived first. Their positions line up with the interface_id values in
	 * _methods and in the instance _execute: index 0 is CtxwsPolicyView and index 4 is
	 * ServerObject.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/conText/CtxwsPolicyView:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	/**
	 * Builds a new array on each call. The 80 entries with interface id 0 use method ids 0 to 79
	 * in the same order as the static switch; the inherited interfaces number from 0 on their own,
	 * with 4 entries for VbosSchemaObject, 18 for VboDBObject, 8 for VboObject and 12 for
	 * ServerObject.
	 */
	public org.omg.CORBA.portable.MethodPointer[] _methods() {
		// Adding an operation means adding an entry here and a case with the same pair of ids; an
		// entry whose pair has no case ends in MARSHAL.
		return new org.omg.CORBA.portable.MethodPointer[]{
			new org.omg.CORBA.portable.MethodPointer("getUserType", 0, 0),
			new org.omg.CORBA.portable.MethodPointer("compareDBProductVersionTo", 0, 1),
			new org.omg.CORBA.portable.MethodPointer("setPrefDefaults", 0, 2),
			new org.omg.CORBA.portable.MethodPointer("getPolicyName", 0, 3),
			new org.omg.CORBA.portable.MethodPointer("setPolicyName", 0, 4),
			new org.omg.CORBA.portable.MethodPointer("getTableOwner", 0, 5),
			new org.omg.CORBA.portable.MethodPointer("setTableOwner", 0, 6),
			new org.omg.CORBA.portable.MethodPointer("getTableName", 0, 7),
			new org.omg.CORBA.portable.MethodPointer("setTableName", 0, 8),
			new org.omg.CORBA.portable.MethodPointer("getTextExpr", 0, 9),
			new org.omg.CORBA.portable.MethodPointer("setTextExpr", 0, 10),
			new org.omg.CORBA.portable.MethodPointer("getTextKey", 0, 11),
			new org.omg.CORBA.portable.MethodPointer("setTextKey", 0, 12),
			new org.omg.CORBA.portable.MethodPointer("getMemSize", 0, 13),
			new org.omg.CORBA.portable.MethodPointer("setMemSize", 0, 14),
			new org.omg.CORBA.portable.MethodPointer("getMaxTime", 0, 15),
			new org.omg.CORBA.portable.MethodPointer("setMaxTime", 0, 16),
			new org.omg.CORBA.portable.MethodPointer("getTokenName", 0, 17),
			new org.omg.CORBA.portable.MethodPointer("setTokenName", 0, 18),
			new org.omg.CORBA.portable.MethodPointer("getStopWord", 0, 19),
			new org.omg.CORBA.portable.MethodPointer("setStopWord", 0, 20),
			new org.omg.CORBA.portable.MethodPointer("getStopwordCount", 0, 21),
			new org.omg.CORBA.portable.MethodPointer("setStopwordCount", 0, 22),
			new org.omg.CORBA.portable.MethodPointer("getStopwordList", 0, 23),
			new org.omg.CORBA.portable.MethodPointer("removeStopword", 0, 24),
			new org.omg.CORBA.portable.MethodPointer("getSection", 0, 25),
			new org.omg.CORBA.portable.MethodPointer("setSection", 0, 26),
			new org.omg.CORBA.portable.MethodPointer("getSectionCount", 0, 27),
			new org.omg.CORBA.portable.MethodPointer("setSectionCount", 0, 28),
			new org.omg.CORBA.portable.MethodPointer("getSectionList", 0, 29),
			new org.omg.CORBA.portable.MethodPointer("removeSection", 0, 30),
			new org.omg.CORBA.portable.MethodPointer("getDescription", 0, 31),
			new org.omg.CORBA.portable.MethodPointer("setDescription", 0, 32),
			new org.omg.CORBA.portable.MethodPointer("getStatus", 0, 33),
			new org.omg.CORBA.portable.MethodPointer("setStatus", 0, 34),
			new org.omg.CORBA.portable.MethodPointer("getMode", 0, 35),
			new org.omg.CORBA.portable.MethodPointer("getModeBitSet", 0, 36),
			new org.omg.CORBA.portable.MethodPointer("getStringBitSet", 0, 37),
			new org.omg.CORBA.portable.MethodPointer("setMode", 0, 38),
			new org.omg.CORBA.portable.MethodPointer("clearMode", 0, 39),
			new org.omg.CORBA.portable.MethodPointer("isPopulate", 0, 40),
			new org.omg.CORBA.portable.MethodPointer("setPopulate", 0, 41),
			new org.omg.CORBA.portable.MethodPointer("isOnline", 0, 42),
			new org.omg.CORBA.portable.MethodPointer("setOnline", 0, 43),
			new org.omg.CORBA.portable.MethodPointer("getPrefStore", 0, 44),
			new org.omg.CORBA.portable.MethodPointer("setPrefStore", 0, 45),
			new org.omg.CORBA.portable.MethodPointer("getPrefFilter", 0, 46),
			new org.omg.CORBA.portable.MethodPointer("setPrefFilter", 0, 47),
			new org.omg.CORBA.portable.MethodPointer("getPrefLexer", 0, 48),
			new org.omg.CORBA.portable.MethodPointer("setPrefLexer", 0, 49),
			new org.omg.CORBA.portable.MethodPointer("getPrefWordList", 0, 50),
			new org.omg.CORBA.portable.MethodPointer("setPrefWordList", 0, 51),
			new org.omg.CORBA.portable.MethodPointer("getPrefStopList", 0, 52),
			new org.omg.CORBA.portable.MethodPointer("setPrefStopList", 0, 53),
			new org.omg.CORBA.portable.MethodPointer("getPrefStopListState", 0, 54),
			new org.omg.CORBA.portable.MethodPointer("setPrefStopListState", 0, 55),
			new org.omg.CORBA.portable.MethodPointer("getPrefEngine", 0, 56),
			new org.omg.CORBA.portable.MethodPointer("setPrefEngine", 0, 57),
			new org.omg.CORBA.portable.MethodPointer("getPrefIndexSet", 0, 58),
			new org.omg.CORBA.portable.MethodPointer("setPrefIndexSet", 0, 59),
			new org.omg.CORBA.portable.MethodPointer("getPrefSectionGroup", 0, 60),
			new org.omg.CORBA.portable.MethodPointer("setPrefSectionGroup", 0, 61),
			new org.omg.CORBA.portable.MethodPointer("getPrefSectionState", 0, 62),
			new org.omg.CORBA.portable.MethodPointer("setPrefSectionState", 0, 63),
			new org.omg.CORBA.portable.MethodPointer("initSectionAndStopListObject", 0, 64),
			new org.omg.CORBA.portable.MethodPointer("setSectionObject", 0, 65),
			new org.omg.CORBA.portable.MethodPointer("getSectionObject", 0, 66),
			new org.omg.CORBA.portable.MethodPointer("setStopListObject", 0, 67),
			new org.omg.CORBA.portable.MethodPointer("getStopListObject", 0, 68),
			new org.omg.CORBA.portable.MethodPointer("getMaxIndexMemory", 0, 69),
			new org.omg.CORBA.portable.MethodPointer("getDefIndexMemory", 0, 70),
			new org.omg.CORBA.portable.MethodPointer("setIndexMemory", 0, 71),
			new org.omg.CORBA.portable.MethodPointer("getFormatColumn", 0, 72),
			new org.omg.CORBA.portable.MethodPointer("setFormatColumn", 0, 73),
			new org.omg.CORBA.portable.MethodPointer("getCharsetColumn", 0, 74),
			new org.omg.CORBA.portable.MethodPointer("setCharsetColumn", 0, 75),
			new org.omg.CORBA.portable.MethodPointer("getLanguageColumn", 0, 76),
			new org.omg.CORBA.portable.MethodPointer("setLanguageColumn", 0, 77),
			new org.omg.CORBA.portable.MethodPointer("setIndexType", 0, 78),
			new org.omg.CORBA.portable.MethodPointer("getIndexType", 0, 79),
			new org.omg.CORBA.portable.MethodPointer("getSchemaName", 1, 0),
			new org.omg.CORBA.portable.MethodPointer("setSchemaName", 1, 1),
			new org.omg.CORBA.portable.MethodPointer("getObjectName", 1, 2),
			new org.omg.CORBA.portable.MethodPointer("setObjectName", 1, 3),
			new org.omg.CORBA.portable.MethodPointer("getSQLText", 2, 0),
			new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 2, 1),
			new org.omg.CORBA.portable.MethodPointer("getDBName", 2, 2),
			new org.omg.CORBA.portable.MethodPointer("getDBUsername", 2, 3),
			new org.omg.CORBA.portable.MethodPointer("getDBVersion", 2, 4),
			new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 2, 5),
			new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 2, 6),
			new org.omg.CORBA.portable.MethodPointer("setObjectList", 2, 7),
			new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 2, 8),
			new org.omg.CORBA.portable.MethodPointer("executeQuery", 2, 9),
			new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 2, 10),
			new org.omg.CORBA.portable.MethodPointer("doValidate", 2, 11),
			new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 2, 12),
			new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 2, 13),
			new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 2, 14),
			new org.omg.CORBA.portable.MethodPointer("generateReport", 2, 15),
			new org.omg.CORBA.portable.MethodPointer("setSession", 2, 16),
			new org.omg.CORBA.portable.MethodPointer("getCORBASession", 2, 17),
			new org.omg.CORBA.portable.MethodPointer("init", 3, 0),
			new org.omg.CORBA.portable.MethodPointer("reinit", 3, 1),
			new org.omg.CORBA.portable.MethodPointer("updateDataSource", 3, 2),
			new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 3, 3),
			new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 3, 4),
			new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 3, 5),
			new org.omg.CORBA.portable.MethodPointer("getObjectMods", 3, 6),
			new org.omg.CORBA.portable.MethodPointer("applyDiffs", 3, 7),
			new org.omg.CORBA.portable.MethodPointer("initialize", 4, 0),
			new org.omg.CORBA.portable.MethodPointer("reinitialize", 4, 1),
			new org.omg.CORBA.portable.MethodPointer("revert", 4, 2),
			new org.omg.CORBA.portable.MethodPointer("commit", 4, 3),
			new org.omg.CORBA.portable.MethodPointer("remove", 4, 4),
			new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 4, 5),
			new org.omg.CORBA.portable.MethodPointer("isCreating", 4, 6),
			new org.omg.CORBA.portable.MethodPointer("isModified", 4, 7),
			new org.omg.CORBA.portable.MethodPointer("setName", 4, 8),
			new org.omg.CORBA.portable.MethodPointer("getName", 4, 9),
			new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 4, 10),
			new org.omg.CORBA.portable.MethodPointer("cleanUp", 4, 11)};
	}

	/**
	 * Returns the servant itself, typed as CtxwsPolicyView; every dispatcher call in the instance
	 * _execute targets this object.
	 */
	public CtxwsPolicyView _this() {
		return this;
	}

	public String toString() {
		try {
			// Skeleton's toString can throw a CORBA SystemException; the catch replaces it with a
			// fixed text naming the interface, so printing a servant does not throw that
			// exception.
			return super.toString();
		} catch (org.omg.CORBA.SystemException ex0) {
			return "Unbound instance of oracle.sysman.vbo.conText.CtxwsPolicyView";
		}
	}
	//implement attribute policyName
	public abstract void setPolicyName(String value) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Read through dispatcher case 3 and written through case 4; a VboInsufficientInitException
	 * from either goes back to the client as a user exception.
	 */
	public abstract String getPolicyName() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement attribute tableOwner
	public abstract void setTableOwner(String value) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Reached through cases 5 (get) and 6 (set), each carrying one wide string.
	 */
	public abstract String getTableOwner() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement attribute tableName
	public abstract void setTableName(String value) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Reached through cases 7 (get) and 8 (set).
	 */
	public abstract String getTableName() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement attribute textExpr
	public abstract void setTextExpr(String value) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Reached through cases 9 (get) and 10 (set).
	 */
	public abstract String getTextExpr() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement attribute textKey
	public abstract void setTextKey(String value) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Reached through cases 11 (get) and 12 (set).
	 */
	public abstract String getTextKey() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement attribute memSize
	public abstract void setMemSize(String value) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Reached through cases 13 and 14; the value is a String, not a number.
	 */
	public abstract String getMemSize() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement attribute maxTime
	public abstract void setMaxTime(int value) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Reached through cases 15 and 16 as an IDL long.
	 */
	public abstract int getMaxTime() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement attribute tokenName
	public abstract void setTokenName(String value) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Reached through cases 17 (get) and 18 (set).
	 */
	public abstract String getTokenName() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement attribute stopwordCount
	public abstract void setStopwordCount(int value) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Reached through cases 21 and 22 as an IDL long.
	 */
	public abstract int getStopwordCount() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement attribute sectionCount
	public abstract void setSectionCount(int value) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Reached through cases 27 and 28 as an IDL long.
	 */
	public abstract int getSectionCount() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement attribute description
	public abstract void setDescription(String value) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Reached through cases 31 (get) and 32 (set).
	 */
	public abstract String getDescription() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement attribute status
	public abstract void setStatus(String value) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Reached through cases 33 (get) and 34 (set).
	 */
	public abstract String getStatus() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement attribute mode
	public abstract void setMode(int value) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * getMode is case 35 and setMode is case 38; cases 36, 37 and 39 sit between them.
	 */
	public abstract int getMode() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement attribute populate
	public abstract void setPopulate(boolean value) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Reached through cases 40 and 41 as an IDL boolean.
	 */
	public abstract boolean isPopulate() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement attribute online
	public abstract void setOnline(boolean value) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Reached through cases 42 and 43 as an IDL boolean.
	 */
	public abstract boolean isOnline() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement attribute prefStore
	public abstract void setPrefStore(String value) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Reached through cases 44 (get) and 45 (set).
	 */
	public abstract String getPrefStore() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement attribute prefFilter
	public abstract void setPrefFilter(String value) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Reached through cases 46 (get) and 47 (set).
	 */
	public abstract String getPrefFilter() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement attribute prefLexer
	public abstract void setPrefLexer(String value) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Reached through cases 48 (get) and 49 (set).
	 */
	public abstract String getPrefLexer() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement attribute prefWordList
	public abstract void setPrefWordList(String value) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Reached through cases 50 (get) and 51 (set).
	 */
	public abstract String getPrefWordList() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement attribute prefStopList
	public abstract void setPrefStopList(String value) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Reached through cases 52 (get) and 53 (set).
	 */
	public abstract String getPrefStopList() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement attribute prefStopListState
	public abstract void setPrefStopListState(boolean value) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Reached through cases 54 and 55 as an IDL boolean.
	 */
	public abstract boolean getPrefStopListState() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement attribute prefEngine
	public abstract void setPrefEngine(String value) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Reached through cases 56 (get) and 57 (set).
	 */
	public abstract String getPrefEngine() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement attribute prefIndexSet
	public abstract void setPrefIndexSet(String value) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Reached through cases 58 (get) and 59 (set).
	 */
	public abstract String getPrefIndexSet() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement attribute prefSectionGroup
	public abstract void setPrefSectionGroup(String value) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Reached through cases 60 (get) and 61 (set).
	 */
	public abstract String getPrefSectionGroup() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement attribute prefSectionState
	public abstract void setPrefSectionState(boolean value) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Reached through cases 62 and 63 as an IDL boolean.
	 */
	public abstract boolean getPrefSectionState() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement attribute defIndexMemory
	public abstract String getDefIndexMemory() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement attribute formatColumn
	public abstract void setFormatColumn(String value) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Reached through cases 72 (get) and 73 (set).
	 */
	public abstract String getFormatColumn() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement attribute charsetColumn
	public abstract void setCharsetColumn(String value) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Reached through cases 74 (get) and 75 (set).
	 */
	public abstract String getCharsetColumn() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement attribute languageColumn
	public abstract void setLanguageColumn(String value) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Reached through cases 76 (get) and 77 (set).
	 */
	public abstract String getLanguageColumn() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement operation getSQLText
	public abstract String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement operation getDefinitionText
	public abstract String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement operation compareDBProductVersionTo
	public abstract int compareDBProductVersionTo(String version);

	//implement operation getStopwordList
	public abstract String[] getStopwordList() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement operation removeStopword
	public abstract void removeStopword(int index) throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement operation getSectionList
	public abstract String[] getSectionList() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement operation removeSection
	public abstract void removeSection(int index) throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement operation getModeBitSet
	public abstract boolean getModeBitSet() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement operation getStringBitSet
	public abstract String getStringBitSet() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement operation clearMode
	public abstract void clearMode(int option) throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement operation setSectionObject
	public abstract void setSectionObject(String prefSectionObject);

	//implement operation getSectionObject
	public abstract String getSectionObject();

	//implement operation setStopListObject
	public abstract void setStopListObject(String prefStopListObject);

	//implement operation getStopListObject
	public abstract String getStopListObject();

	//implement operation setIndexMemory
	public abstract void setIndexMemory() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement operation getMaxIndexMemory
	public abstract String getMaxIndexMemory() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement operation setIndexType
	public abstract void setIndexType(String indexType);

	//implement operation getIndexType
	public abstract String getIndexType();

	//implement operation setSection
	public abstract void setSection(String object, int type, int group) throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement operation getSection
	public abstract String getSection() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement operation setStopWord
	public abstract void setStopWord(String word, int type) throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement operation getStopWord
	public abstract String getStopWord() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement operation setPrefDefaults
	public abstract void setPrefDefaults() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement operation initSectionAndStopListObject
	public abstract void initSectionAndStopListObject() throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement operation getUserType
	public abstract int getUserType();

	//implement operations inherited from interface VbosSchemaObject
	public abstract void setSchemaName(String value);
	/**
	 * Reached through interface id 1 as method 0; setSchemaName just above is method 1.
	 */
	public abstract String getSchemaName();
	/**
	 * Interface id 1, method 3.
	 */
	public abstract void setObjectName(String value);
	/**
	 * Interface id 1, method 2.
	 */
	public abstract String getObjectName();
	//implement operations inherited from interface VboDBObject
	public abstract String getDBName();

	/**
	 * Interface id 2, method 3; getDBName just above is method 2.
	 */
	public abstract String getDBUsername();

	/**
	 * Interface id 2, method 4; its declared exceptions are VdbSQLException and
	 * VdbLostConnectionException, not the VboInsufficientInitException used by this class's own
	 * cases.
	 */
	public abstract String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * Interface id 2, method 5; this is a separate operation from compareDBProductVersionTo in
	 * case 1 of this class.
	 */
	public abstract int compareDBVersionTo(String p0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * Interface id 2, method 6.
	 */
	public abstract boolean getDBProductOption(String p0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * Interface id 2, method 7; takes a String array.
	 */
	public abstract void setObjectList(String[] p0);

	/**
	 * Interface id 2, method 8.
	 */
	public abstract boolean isBatchUpdateMode();

	/**
	 * Interface id 2, method 9; the result is a two-dimensional String array.
	 */
	public abstract String[][] executeQuery(String p0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * Interface id 2, method 10; takes a query string plus a String array of bind values.
	 */
	public abstract String[][] executeQueryWithBinds(String p0, String[] p1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * Interface id 2, method 11; its only declared exception is VboValidateException.
	 */
	public abstract void doValidate() throws oracle.sysman.vbo.VboValidateException;

	/**
	 * Interface id 2, method 12; takes a short, which maps to an IDL short.
	 */
	public abstract boolean isOptionSupported(short p0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * Interface id 2, method 13; returns an int, not a boolean.
	 */
	public abstract int userHasSYSDBAPrivilege();

	/**
	 * Interface id 2, method 14.
	 */
	public abstract boolean hasAdditionalDbappsPrivs();

	/**
	 * Interface id 2, method 15; the IntHolder carries a second int back to the caller beside the
	 * String result, following the CORBA Java mapping of out and inout parameters to holders.
	 */
	public abstract String generateReport(int p0, int p1, String p2, org.omg.CORBA.IntHolder p3) throws oracle.sysman.vbo.VboInitFailureException;

	/**
	 * Interface id 2, method 16.
	 */
	public abstract void setSession(oracle.sysman.vbo.VboServer p0, oracle.sysman.vdb.VdbCORBASession p1);

	/**
	 * Interface id 2, method 17, the last VboDBObject entry.
	 */
	public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException;

	//implement operations inherited from interface VboObject
	public abstract void init(int p0) throws oracle.sysman.vbo.VboInitFailureException;

	/**
	 * Interface id 3, method 1; init just above is method 0.
	 */
	public abstract void reinit() throws oracle.sysman.vbo.VboInitFailureException;

	/**
	 * Interface id 3, method 2; declares three checked exceptions, including
	 * VboInsufficientInitException.
	 */
	public abstract void updateDataSource(boolean p0) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;

	/**
	 * Interface id 3, method 3.
	 */
	public abstract void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException;

	/**
	 * Interface id 3, method 4.
	 */
	public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject p0);

	/**
	 * Interface id 3, method 5.
	 */
	public abstract void useSimpleDiff(boolean p0);

	/**
	 * Interface id 3, method 6; returns a byte array.
	 */
	public abstract byte[] getObjectMods();

	/**
	 * Interface id 3, method 7; takes and returns byte arrays.
	 */
	public abstract byte[] applyDiffs(byte[] p0) throws oracle.sysman.vbo.VboInsufficientInitException;

	//implement operations inherited from interface ServerObject
	public abstract void initialize(int p0) throws oracle.sysman.emSDK.adminObj.server.InitFailureException;

	/**
	 * Interface id 4, method 1; initialize just above is method 0.
	 */
	public abstract void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException;

	/**
	 * Interface id 4, method 2.
	 */
	public abstract void revert();

	/**
	 * Interface id 4, method 3; uses the ServerObject exception types, not the Vbo ones.
	 */
	public abstract void commit(boolean p0) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;

	/**
	 * Interface id 4, method 4.
	 */
	public abstract void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;

	/**
	 * Interface id 4, method 5.
	 */
	public abstract String getRemoveWarning();

	/**
	 * Interface id 4, method 6.
	 */
	public abstract boolean isCreating();

	/**
	 * Interface id 4, method 7.
	 */
	public abstract boolean isModified();

	/**
	 * Interface id 4, method 8; a different operation from setPolicyName in case 4 of this class.
	 */
	public abstract void setName(String p0);

	/**
	 * Interface id 4, method 9.
	 */
	public abstract String getName();

	/**
	 * Interface id 4, method 10.
	 */
	public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject p0);

	/**
	 * Interface id 4, method 11, the last entry in _methods.
	 */
	public abstract void cleanUp();
	}
