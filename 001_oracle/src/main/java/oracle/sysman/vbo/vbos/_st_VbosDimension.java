/*
 * Forwards dimension operations to a remote server object over CORBA and acts as the caller-side
 * proxy for the VbosDimension interface. These operations cover levels, hierarchies, dimension
 * attributes, join keys, columns, rollups, names and display flags. Each method follows the same
 * path: it opens a request named after the operation, marshals its arguments in declared order and
 * invokes it. It then either decodes a user exception from the reply or reads the return value. A
 * TRANSIENT system exception makes the method start over with a newly built request, with no retry
 * limit or delay. The class has no instance fields, and _ids reports the repository ids used for
 * type checks.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttributeHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumnHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchyHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKeyHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevelHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeNameHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.dimDimAttributeSeqHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.dimHierarchySeqHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.dimLevelSeqHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Methods that declare VboInsufficientInitException pass a StringHolder to _invoke and decode that
 * one user exception from the reply. Every other method passes null and reads at most a normal
 * result.
 */
public class _st_VbosDimension extends _st_VbosSchemaObject
 implements VbosDimension
{
		/**
		 * Sends the level-attribute name struct followed by attrName as a wide string. No user
		 * exception is declared, so _invoke gets a null holder and nothing is read back from the
		 * reply.
		 */
		public void addAttrLevelAttribute(VbosLevelAttributeName name, String attrName)
		{
			
			// The loop exists only to repeat the call after a TRANSIENT failure. Each successful
			// pass leaves through return, and any other exception escapes the loop to the caller.
			while (true)
			{
				// The second argument, true, marks the request as expecting a reply, so _invoke
				// waits for the server's answer even though this operation returns void.
				OutputStream	_out	= ((ObjectImpl) this)._request("addAttrLevelAttribute", true);
				
				// Arguments must be written in the order the server unmarshals them: the struct
				// first, then attrName. Swapping the two writes would misalign the request body.
				VbosLevelAttributeNameHelper.write(_out, name);
				
				// write_wstring sends the text as a CORBA wide string, not a narrow string, so the
				// server has to read it as a wide string too.
				_out.write_wstring(attrName);
				
				try
				{
					((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
					
					// Reached only when the reply carried no exception. The reply stream is not
					// consumed because there is no return value.
					return;
				}
				catch(TRANSIENT _ex)
				{
					// TRANSIENT is treated as retryable. Control returns to the top of the loop,
					// which builds a new request stream; the stream just handed to _invoke is not
					// reused.
					continue;
				}
			}
		}
		/**
		 * Marshals the whole dimension-attribute struct through its helper. It expects either an
		 * empty normal reply or a VboInsufficientInitException.
		 */
		public void addDimAttribute(VbosDimAttribute attribute) throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("addDimAttribute", true);
				
				VbosDimAttributeHelper.write(_out, attribute);
				
				// _invoke fills this holder with the repository id of any user exception in the
				// reply. The holder stays null on a normal reply.
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					// The two-argument _invoke that takes a holder belongs to the vbroker
					// ObjectImpl, which is why this call casts to that class while _request uses
					// the org.omg one.
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					// A non-null value signals a user-exception reply. This check must come before
					// any result is read, because in that case the reply stream holds the
					// exception body, not a return value.
					if(_holder.value != null)
					{
						// Compares against the declared exception's repository id, the only user
						// exception this method can rebuild.
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							// The helper reads the exception body from the same reply stream, and
							// the throw leaves the loop without a retry.
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						// Any other repository id cannot be decoded here. For an id X, the caller
						// gets a MARSHAL system exception with the message "Unexpected User
						// Exception: X".
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					// Only TRANSIENT restarts the loop. The user-exception throws above are not
					// caught here, so they reach the caller on the first attempt.
					continue;
				}
			}
		}
		/**
		 * Writes the join-key struct, then hierName as a wide string. No user exceptions are
		 * declared, so a null holder is passed and the void reply is not read.
		 */
		public void addHierJoinkey(VbosDimJoinKey key, String hierName)
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("addHierJoinkey", true);
				
				VbosDimJoinKeyHelper.write(_out, key);
				
				_out.write_wstring(hierName);
				
				try
				{
					((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Uses the same exception protocol as addDimAttribute, but the body is the hierarchy
		 * struct written by its helper. A TRANSIENT failure rewrites the whole struct on the next
		 * pass.
		 */
		public void addHierarchy(VbosDimHierarchy hierarchy) throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("addHierarchy", true);
				
				VbosDimHierarchyHelper.write(_out, hierarchy);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Marshals one level struct and waits for a void reply. VboInsufficientInitException is
		 * rebuilt from the reply, and any other user exception id surfaces as MARSHAL.
		 */
		public void addLevel(VbosDimLevel level) throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("addLevel", true);
				
				VbosDimLevelHelper.write(_out, level);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * The levelId parameter is a level-attribute struct, marshalled whole by its helper,
		 * followed by levelName as a wide string. The reply carries nothing to read.
		 */
		public void addLevelAttribute(VbosLevelAttribute levelId, String levelName)
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("addLevelAttribute", true);
				
				VbosLevelAttributeHelper.write(_out, levelId);
				
				_out.write_wstring(levelName);
				
				try
				{
					((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Writes the column struct through its helper and then levelName. With a null holder, the
		 * method has no user-exception path.
		 */
		public void addLevelColumn(VbosDimColumn column, String levelName)
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("addLevelColumn", true);
				
				VbosDimColumnHelper.write(_out, column);
				
				_out.write_wstring(levelName);
				
				try
				{
					((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Takes no arguments, so the request body is empty and the single boolean in the reply is
		 * the result. Because no holder is supplied, the method has no path for user exceptions.
		 */
		public boolean createMetaDataNeeded()
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("createMetaDataNeeded", true);
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
					
					// The reply body for this operation is just the one boolean, decoded by
					// read_boolean.
					boolean	_result	= _in.read_boolean();
					return _result;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Sends an empty request body. After the user-exception check, the reply's wide string is
		 * returned as the hierarchy name.
		 */
		public String getDefaultDisplayHierarchy() throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("getDefaultDisplayHierarchy", true);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					// Read only after the holder check, because on an exception reply this
					// position holds the exception body instead of the string.
					String	_result	= _in.read_wstring();
					return _result;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Same shape as getDefaultDisplayHierarchy: no arguments, the holder-based exception
		 * check, then one wide string read from the reply.
		 */
		public String getDescription() throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("getDescription", true);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					String	_result	= _in.read_wstring();
					return _result;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Returns the dimension attributes as an array built by the sequence helper from the reply
		 * stream. A user-exception reply is ruled out first.
		 */
		public VbosDimAttribute[] getDimAttributes() throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("getDimAttributes", true);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					// The array is whatever the sequence helper builds; this method adds no
					// copying or filtering.
					VbosDimAttribute[]	_result	= dimDimAttributeSeqHelper.read(_in);
					return _result;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Fetches the display name with no arguments. VboInsufficientInitException is decoded from
		 * the reply, and a normal reply supplies one wide string.
		 */
		public String getDisplayName() throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("getDisplayName", true);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					String	_result	= _in.read_wstring();
					return _result;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Reads the hierarchy sequence from the reply through its sequence helper, after ruling
		 * out a user-exception reply.
		 */
		public VbosDimHierarchy[] getHierarchies() throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("getHierarchies", true);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					VbosDimHierarchy[]	_result	= dimHierarchySeqHelper.read(_in);
					return _result;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Asks for one boolean flag with an empty request. The value comes straight from
		 * read_boolean once the holder shows no user exception.
		 */
		public boolean getIsEndDateExists() throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("getIsEndDateExists", true);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					boolean	_result	= _in.read_boolean();
					return _result;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Boolean getter with the same protocol as getIsEndDateExists; only the operation name
		 * sent in the request differs.
		 */
		public boolean getIsLongDescExists() throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("getIsLongDescExists", true);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					boolean	_result	= _in.read_boolean();
					return _result;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Same boolean-getter protocol; the operation name getIsShortDescExists is all that
		 * distinguishes this request on the wire.
		 */
		public boolean getIsShortDescExists() throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("getIsShortDescExists", true);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					boolean	_result	= _in.read_boolean();
					return _result;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Same boolean-getter pattern. Since the request has no body, a TRANSIENT retry resends
		 * only the operation name.
		 */
		public boolean getIsTimeSpanExists() throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("getIsTimeSpanExists", true);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					boolean	_result	= _in.read_boolean();
					return _result;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Returns the level structs decoded by the level sequence helper. The holder check comes
		 * first, so an exception reply is never parsed as a sequence.
		 */
		public VbosDimLevel[] getLevels() throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("getLevels", true);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					VbosDimLevel[]	_result	= dimLevelSeqHelper.read(_in);
					return _result;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Wide-string getter that follows the same holder-then-result order as the other string
		 * getters.
		 */
		public String getPluralName() throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("getPluralName", true);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					String	_result	= _in.read_wstring();
					return _result;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Returns a CORBA long, which maps to a 32-bit Java int, read after the user-exception
		 * check.
		 */
		public int getPrimaryDisplaySortOrder() throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("getPrimaryDisplaySortOrder", true);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					// read_long decodes one 32-bit CORBA long from the reply, matching the int
					// type the method returns.
					int	_result	= _in.read_long();
					return _result;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Mirror of getPrimaryDisplaySortOrder under its own operation name, with an identical
		 * exception path.
		 */
		public int getSecondaryDisplaySortOrder() throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("getSecondaryDisplaySortOrder", true);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					int	_result	= _in.read_long();
					return _result;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Integer getter; the stub passes the int through from the reply unchanged.
		 */
		public int getType() throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("getType", true);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					int	_result	= _in.read_long();
					return _result;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Boolean getter. A TRANSIENT failure repeats the request, while
		 * VboInsufficientInitException is thrown to the caller.
		 */
		public boolean getValid() throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("getValid", true);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					boolean	_result	= _in.read_boolean();
					return _result;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Writes levelName, rollupName and position in that order, with position sent as a 32-bit
		 * CORBA long. No user exceptions are declared, so the reply is not examined.
		 */
		public void insertLevelRollup(String levelName, String rollupName, int position)
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("insertLevelRollup", true);
				
				_out.write_wstring(levelName);
				
				_out.write_wstring(rollupName);
				
				// The integer argument goes last here. Moving this write before the strings would
				// change the layout the server reads.
				_out.write_long(position);
				
				try
				{
					((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Marshals the attribute struct as the argument and returns the server's boolean answer.
		 * It has the usual VboInsufficientInitException and MARSHAL paths.
		 */
		public boolean isDimAttributeNew(VbosDimAttribute attribute) throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("isDimAttributeNew", true);
				
				VbosDimAttributeHelper.write(_out, attribute);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					boolean	_result	= _in.read_boolean();
					return _result;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Same query shape as isDimAttributeNew, but for a hierarchy struct. The boolean is read
		 * only after the holder check.
		 */
		public boolean isHierarchyNew(VbosDimHierarchy hierarchy) throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("isHierarchyNew", true);
				
				VbosDimHierarchyHelper.write(_out, hierarchy);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					boolean	_result	= _in.read_boolean();
					return _result;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Level version of the same query. The full level struct is written through its helper on
		 * every attempt, including retries.
		 */
		public boolean isLevelNew(VbosDimLevel level) throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("isLevelNew", true);
				
				VbosDimLevelHelper.write(_out, level);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					boolean	_result	= _in.read_boolean();
					return _result;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Takes no arguments and declares no user exceptions, so the boolean reply is returned
		 * directly and only TRANSIENT is retried.
		 */
		public boolean olapServerInstalled()
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("olapServerInstalled", true);
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
					
					boolean	_result	= _in.read_boolean();
					return _result;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Void operation with an empty request. The only thing the method learns from the reply is
		 * whether a user exception came back.
		 */
		public void removeAllDimAttributes() throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("removeAllDimAttributes", true);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Same argument-free void protocol as removeAllDimAttributes under a different operation
		 * name; nothing is returned on success.
		 */
		public void removeAllHierarchies() throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("removeAllHierarchies", true);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Same void, argument-free protocol. An unknown user exception id becomes MARSHAL.
		 */
		public void removeAllLevels() throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("removeAllLevels", true);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Uses the same argument order as addAttrLevelAttribute, the struct then attrName, under a
		 * different operation name. No exception decoding is done.
		 */
		public void removeAttrLevelAttribute(VbosLevelAttributeName name, String attrName)
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("removeAttrLevelAttribute", true);
				
				VbosLevelAttributeNameHelper.write(_out, name);
				
				_out.write_wstring(attrName);
				
				try
				{
					((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Sends only the attribute name as a wide string. VboInsufficientInitException is the
		 * single user exception decoded.
		 */
		public void removeDimAttribute(String attrName) throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("removeDimAttribute", true);
				
				_out.write_wstring(attrName);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Writes the join-key struct and then a wide string. Here the second parameter is named
		 * attrName, while addHierJoinkey names its second parameter hierName, but both are
		 * marshalled the same way.
		 */
		public void removeHierJoinkey(VbosDimJoinKey key, String attrName)
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("removeHierJoinkey", true);
				
				VbosDimJoinKeyHelper.write(_out, key);
				
				_out.write_wstring(attrName);
				
				try
				{
					((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Removes by name: one wide string goes out, the reply is void, and the holder-based
		 * exception check applies.
		 */
		public void removeHierarchy(String hierName) throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("removeHierarchy", true);
				
				_out.write_wstring(hierName);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Same single wide-string argument and exception handling as removeHierarchy, sent under
		 * the removeLevel operation name.
		 */
		public void removeLevel(String levelName) throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("removeLevel", true);
				
				_out.write_wstring(levelName);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Writes the level-attribute struct then levelName, like addLevelAttribute. The void reply
		 * is not read.
		 */
		public void removeLevelAttribute(VbosLevelAttribute levelId, String levelName)
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("removeLevelAttribute", true);
				
				VbosLevelAttributeHelper.write(_out, levelId);
				
				_out.write_wstring(levelName);
				
				try
				{
					((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Column struct then levelName, the same layout as addLevelColumn, under the remove
		 * operation name.
		 */
		public void removeLevelColumn(VbosDimColumn column, String levelName)
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("removeLevelColumn", true);
				
				VbosDimColumnHelper.write(_out, column);
				
				_out.write_wstring(levelName);
				
				try
				{
					((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Sends two wide strings, levelName then rollupName. Unlike insertLevelRollup, there is no
		 * position argument.
		 */
		public void removeLevelRollup(String levelName, String rollupName)
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("removeLevelRollup", true);
				
				_out.write_wstring(levelName);
				
				_out.write_wstring(rollupName);
				
				try
				{
					((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Sends oldName followed by newName. Passing them in swapped order at a call site would
		 * swap their roles on the server.
		 */
		public void renameLevels(String oldName, String newName)
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("renameLevels", true);
				
				_out.write_wstring(oldName);
				
				_out.write_wstring(newName);
				
				try
				{
					((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * The value comes first and the attribute name second. This order differs from
		 * setAttrName, where the name leads and an int follows.
		 */
		public void setAttrDName(String dname, String attrName)
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("setAttrDName", true);
				
				_out.write_wstring(dname);
				
				_out.write_wstring(attrName);
				
				try
				{
					((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Same layout as setAttrDName: desc then attrName, both as wide strings, with no reply
		 * data read.
		 */
		public void setAttrDesc(String desc, String attrName)
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("setAttrDesc", true);
				
				_out.write_wstring(desc);
				
				_out.write_wstring(attrName);
				
				try
				{
					((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Writes attrName as a wide string, then relAttrId as a 32-bit CORBA long.
		 */
		public void setAttrName(String attrName, int relAttrId)
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("setAttrName", true);
				
				_out.write_wstring(attrName);
				
				_out.write_long(relAttrId);
				
				try
				{
					((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * The int type goes first and attrName follows. No user exceptions are declared, so the
		 * reply is not checked.
		 */
		public void setAttrType(int type, String attrName)
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("setAttrType", true);
				
				_out.write_long(type);
				
				_out.write_wstring(attrName);
				
				try
				{
					((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Writes a single CORBA boolean. The request expects a response, so the call waits for the
		 * void reply but does not read it.
		 */
		public void setCreateMetaDataNeeded(boolean needed)
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("setCreateMetaDataNeeded", true);
				
				_out.write_boolean(needed);
				
				try
				{
					((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Sends one wide-string argument. After _invoke, a VboInsufficientInitException reply is
		 * rebuilt and thrown, and any other user exception id becomes MARSHAL.
		 */
		public void setDefaultDisplayHierarchy(String hierarchyName) throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("setDefaultDisplayHierarchy", true);
				
				_out.write_wstring(hierarchyName);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Setter with the holder-based protocol; the description travels as a wide string.
		 */
		public void setDescription(String description) throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("setDescription", true);
				
				_out.write_wstring(description);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Same setter protocol as setDescription, applied to the display name.
		 */
		public void setDisplayName(String displayName) throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("setDisplayName", true);
				
				_out.write_wstring(displayName);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Writes dname first and hierName second, matching setAttrDName and setLevelDName.
		 */
		public void setHierDName(String dname, String hierName)
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("setHierDName", true);
				
				_out.write_wstring(dname);
				
				_out.write_wstring(hierName);
				
				try
				{
					((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Writes desc then hierName as wide strings, with no exception decoding.
		 */
		public void setHierDesc(String desc, String hierName)
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("setHierDesc", true);
				
				_out.write_wstring(desc);
				
				_out.write_wstring(hierName);
				
				try
				{
					((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Writes hierName as a wide string, then relHierId as a CORBA long, the same layout as
		 * setAttrName and setLevelName.
		 */
		public void setHierName(String hierName, int relHierId)
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("setHierName", true);
				
				_out.write_wstring(hierName);
				
				_out.write_long(relHierId);
				
				try
				{
					((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Sends one boolean and checks the reply only for a user exception. The matching getter is
		 * getIsEndDateExists.
		 */
		public void setIsEndDateExists(boolean isEndDateExist) throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("setIsEndDateExists", true);
				
				_out.write_boolean(isEndDateExist);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Same boolean-setter protocol, paired with getIsLongDescExists.
		 */
		public void setIsLongDescExists(boolean isLongDescExist) throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("setIsLongDescExists", true);
				
				_out.write_boolean(isLongDescExist);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Same boolean-setter protocol, paired with getIsShortDescExists.
		 */
		public void setIsShortDescExists(boolean isShortDescExist) throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("setIsShortDescExists", true);
				
				_out.write_boolean(isShortDescExist);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Same boolean-setter protocol, paired with getIsTimeSpanExists. A TRANSIENT retry writes
		 * the boolean again into a new request.
		 */
		public void setIsTimeSpanExists(boolean isTimeSpanExist) throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("setIsTimeSpanExists", true);
				
				_out.write_boolean(isTimeSpanExist);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Writes dname then levelName, both as wide strings; no user exceptions are decoded.
		 */
		public void setLevelDName(String dname, String levelName)
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("setLevelDName", true);
				
				_out.write_wstring(dname);
				
				_out.write_wstring(levelName);
				
				try
				{
					((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Writes desc then levelName, the same layout as setAttrDesc and setHierDesc.
		 */
		public void setLevelDesc(String desc, String levelName)
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("setLevelDesc", true);
				
				_out.write_wstring(desc);
				
				_out.write_wstring(levelName);
				
				try
				{
					((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Writes levelName as a wide string, followed by relLevelId as a CORBA long.
		 */
		public void setLevelName(String levelName, int relLevelId)
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("setLevelName", true);
				
				_out.write_wstring(levelName);
				
				_out.write_long(relLevelId);
				
				try
				{
					((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Writes the int first and levelName second, the same order as setAttrType.
		 */
		public void setLevelType(int levelType, String levelName)
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("setLevelType", true);
				
				_out.write_long(levelType);
				
				_out.write_wstring(levelName);
				
				try
				{
					((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Wide-string setter that uses the holder check; it pairs with getPluralName.
		 */
		public void setPluralName(String plName) throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("setPluralName", true);
				
				_out.write_wstring(plName);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Writes the sort order as a CORBA long; it pairs with getPrimaryDisplaySortOrder.
		 */
		public void setPrimaryDisplaySortOrder(int sortOrder) throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("setPrimaryDisplaySortOrder", true);
				
				_out.write_long(sortOrder);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Same layout and exception handling as setPrimaryDisplaySortOrder, under the
		 * setSecondaryDisplaySortOrder operation name.
		 */
		public void setSecondaryDisplaySortOrder(int sortOrder) throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("setSecondaryDisplaySortOrder", true);
				
				_out.write_long(sortOrder);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}
		/**
		 * Writes the int as a CORBA long. It pairs with getType and declares the same single user
		 * exception.
		 */
		public void setType(int type) throws VboInsufficientInitException
		{
			
			while (true)
			{
				OutputStream	_out	= ((ObjectImpl) this)._request("setType", true);
				
				_out.write_long(type);
				
				StringHolder	_holder	= new StringHolder();
				
				try
				{
					InputStream	_in	= ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _holder);
					
					if(_holder.value != null)
					{
						if(_holder.value.equals(VboInsufficientInitExceptionHelper.id()))
						{
							throw VboInsufficientInitExceptionHelper.read(_in);
						}
						throw new MARSHAL(
						"Unexpected User Exception: " + _holder.value);
					}
					
					return;
				}
				catch(TRANSIENT _ex)
				{
					continue;
				}
			}
		}

		/**
		 * Holds five repository ids: the first for VbosDimension itself, the rest for the
		 * interfaces this stub also reports supporting, from VbosSchemaObject through
		 * ServerObject. Editing any entry changes what _ids reports.
		 */
		private static String[] __ids = {
			"IDL:oracle/sysman/vbo/vbos/VbosDimension:1.0",
			"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
			"IDL:oracle/sysman/vbo/VboDBObject:1.0",
			"IDL:oracle/sysman/vbo/VboObject:1.0",
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

		/**
		 * Returns the static array itself, not a copy. Every instance of this class hands out the
		 * same array, so a write into it is seen through all of them.
		 */
		public String[] _ids()
		{
			return __ids;
		}
}
