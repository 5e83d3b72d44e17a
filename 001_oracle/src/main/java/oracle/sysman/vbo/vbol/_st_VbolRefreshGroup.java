/*
 * Client-side proxy for a remote refresh-group object. Each method turns one operation into a
 * request, sends it, and then either reads a result from the reply or rebuilds a user exception
 * from it. Every method follows the same steps. It opens a request with _request, asking for a
 * reply, and writes its arguments in a fixed order. It then calls _invoke with a StringHolder: a
 * non-null value after the call is treated as a user exception id, matched against the helper ids
 * the operation declares, and any other id becomes MARSHAL. A TRANSIENT exception restarts the
 * loop, so the whole request is built and sent again. The class keeps no instance fields of its
 * own, only the static id list.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.SnapshotSeqHelper;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaults;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaultsHelper;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshotHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public class _st_VbolRefreshGroup extends _st_VbolSchemaObject
      implements VbolRefreshGroup
{
   /**
    * Repository ids this proxy reports through _ids. The refresh-group id comes first, followed by
    * the ids of the interfaces it also claims to support, up to the server object id.
    */
   private static String[] __ids = {
         "IDL:oracle/sysman/vbo/vbol/VbolRefreshGroup:1.0",
         "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
         "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
         "IDL:oracle/sysman/vbo/VboDBObject:1.0",
         "IDL:oracle/sysman/vbo/VboObject:1.0",
         "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
   };

   @Override
   public String[] _ids()
   {
      // Returns the shared static array itself rather than a copy. A caller that changes an
      // element changes it for every instance of this class.
      return __ids;
   }

   /**
    * Sends one snapshot, written by its helper, and expects no return value. VdbSQLException and
    * VdbLostConnectionException are the only user exceptions this operation can turn back into
    * Java exceptions.
    */
   @Override
   public void addSnapshot(VbolSnapshot vbolsnapshot) throws VdbSQLException, VdbLostConnectionException
   {
      while( true ) {
         // Passing true asks for a reply. The stream is created inside the loop, so a retry after
         // TRANSIENT starts from a new stream holding only this call's arguments, not a stream
         // already written.
         OutputStream outputstream = ((ObjectImpl) this)._request("addSnapshot", true);
         VbolSnapshotHelper.write(outputstream, vbolsnapshot);

         // The holder starts with a null value. After _invoke, the code reads a non-null value as
         // the repository id of a user exception, whose body is then read from the returned
         // stream.
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               // The id must be matched before any read, because each helper reads one exception's
               // layout. Reading with the wrong helper would misinterpret the bytes in the reply.
               if( stringholder.value.equals(VdbSQLExceptionHelper.id()) ) {
                  throw VdbSQLExceptionHelper.read(inputstream);
               }
               if( stringholder.value.equals(VdbLostConnectionExceptionHelper.id()) ) {
                  throw VdbLostConnectionExceptionHelper.read(inputstream);
               }
               // An id this operation does not declare has no helper to decode it. It is reported
               // as a MARSHAL system exception, with the id included in the message for diagnosis.
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            // A null holder value means a normal reply. Since the operation is void, nothing is
            // read from the stream.
            return;
         } catch( TRANSIENT _ex ) {
            // transient failure: retry the request
            continue;
         }
      }
   }

   /**
    * Fetches the heap size as a wide string. Unlike addSnapshot, this operation declares only
    * VboInsufficientInitException, so that is the only id it decodes.
    */
   @Override
   public String getHeapSize() throws VboInsufficientInitException
   {
      while( true ) {
         OutputStream outputstream = ((ObjectImpl) this)._request("getHeapSize", true);
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               if( stringholder.value.equals(VboInsufficientInitExceptionHelper.id()) ) {
                  throw VboInsufficientInitExceptionHelper.read(inputstream);
               }
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            // The result is read only after the exception check, because on a user exception the
            // stream carries the exception body instead of the string.
            return inputstream.read_wstring();
         } catch( TRANSIENT _ex ) {

            // Returning to the top of the loop re-runs _request, so getHeapSize sends a new
            // request after each TRANSIENT failure.
            continue;
         }
      }
   }

   /**
    * Reads a boolean with read_boolean. setImplicitDestroy writes the same value with
    * write_boolean, so the two calls agree on the encoding.
    */
   @Override
   public boolean getImplicitDestroy() throws VboInsufficientInitException
   {
      while( true ) {
         OutputStream outputstream = ((ObjectImpl) this)._request("getImplicitDestroy", true);
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               if( stringholder.value.equals(VboInsufficientInitExceptionHelper.id()) ) {
                  throw VboInsufficientInitExceptionHelper.read(inputstream);
               }
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            return inputstream.read_boolean();
         } catch( TRANSIENT _ex ) {

            continue;
         }
      }
   }

   /**
    * Returns the interval as a wide string exactly as the server sends it. Any parsing is left to
    * the caller; setInterval sends the same kind of value back.
    */
   @Override
   public String getInterval() throws VboInsufficientInitException
   {
      while( true ) {
         OutputStream outputstream = ((ObjectImpl) this)._request("getInterval", true);
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               if( stringholder.value.equals(VboInsufficientInitExceptionHelper.id()) ) {
                  throw VboInsufficientInitExceptionHelper.read(inputstream);
               }
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            return inputstream.read_wstring();
         } catch( TRANSIENT _ex ) {

            continue;
         }
      }
   }

   /**
    * Same pattern as getInterval: no arguments, one wide string in the reply, with
    * VboInsufficientInitException as the only decoded user exception.
    */
   @Override
   public String getJob() throws VboInsufficientInitException
   {
      while( true ) {
         OutputStream outputstream = ((ObjectImpl) this)._request("getJob", true);
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               if( stringholder.value.equals(VboInsufficientInitExceptionHelper.id()) ) {
                  throw VboInsufficientInitExceptionHelper.read(inputstream);
               }
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            return inputstream.read_wstring();
         } catch( TRANSIENT _ex ) {

            continue;
         }
      }
   }

   /**
    * Boolean getter paired with setLax. Both use the same operation-name style, differing only in
    * the get or set prefix.
    */
   @Override
   public boolean getLax() throws VboInsufficientInitException
   {
      while( true ) {
         OutputStream outputstream = ((ObjectImpl) this)._request("getLax", true);
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               if( stringholder.value.equals(VboInsufficientInitExceptionHelper.id()) ) {
                  throw VboInsufficientInitExceptionHelper.read(inputstream);
               }
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            return inputstream.read_boolean();
         } catch( TRANSIENT _ex ) {

            continue;
         }
      }
   }

   /**
    * The next date travels as a wide string, not as a date type. A caller that needs a date value
    * must convert the returned text itself.
    */
   @Override
   public String getNextDate() throws VboInsufficientInitException
   {
      while( true ) {
         OutputStream outputstream = ((ObjectImpl) this)._request("getNextDate", true);
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               if( stringholder.value.equals(VboInsufficientInitExceptionHelper.id()) ) {
                  throw VboInsufficientInitExceptionHelper.read(inputstream);
               }
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            return inputstream.read_wstring();
         } catch( TRANSIENT _ex ) {

            continue;
         }
      }
   }

   /**
    * Parallelism is returned as a wide string rather than a number, so numeric checks or
    * conversion are the caller's job.
    */
   @Override
   public String getParallelism() throws VboInsufficientInitException
   {
      while( true ) {
         OutputStream outputstream = ((ObjectImpl) this)._request("getParallelism", true);
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               if( stringholder.value.equals(VboInsufficientInitExceptionHelper.id()) ) {
                  throw VboInsufficientInitExceptionHelper.read(inputstream);
               }
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            return inputstream.read_wstring();
         } catch( TRANSIENT _ex ) {

            continue;
         }
      }
   }

   /**
    * Returns the purge option as a wide string. setPurgeOption writes the same value with
    * write_wstring, so the two stay symmetric.
    */
   @Override
   public String getPurgeOption() throws VboInsufficientInitException
   {
      while( true ) {
         OutputStream outputstream = ((ObjectImpl) this)._request("getPurgeOption", true);
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               if( stringholder.value.equals(VboInsufficientInitExceptionHelper.id()) ) {
                  throw VboInsufficientInitExceptionHelper.read(inputstream);
               }
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            return inputstream.read_wstring();
         } catch( TRANSIENT _ex ) {

            continue;
         }
      }
   }

   /**
    * Boolean getter whose counterpart is setPushDeferredRPC. The reply holds a single boolean
    * after the exception check.
    */
   @Override
   public boolean getPushDeferredRPC() throws VboInsufficientInitException
   {
      while( true ) {
         OutputStream outputstream = ((ObjectImpl) this)._request("getPushDeferredRPC", true);
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               if( stringholder.value.equals(VboInsufficientInitExceptionHelper.id()) ) {
                  throw VboInsufficientInitExceptionHelper.read(inputstream);
               }
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            return inputstream.read_boolean();
         } catch( TRANSIENT _ex ) {

            continue;
         }
      }
   }

   /**
    * Reads one boolean from the reply. It pairs with setRefreshAfterErrors, which writes a boolean
    * in the same position.
    */
   @Override
   public boolean getRefreshAfterErrors() throws VboInsufficientInitException
   {
      while( true ) {
         OutputStream outputstream = ((ObjectImpl) this)._request("getRefreshAfterErrors", true);
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               if( stringholder.value.equals(VboInsufficientInitExceptionHelper.id()) ) {
                  throw VboInsufficientInitExceptionHelper.read(inputstream);
               }
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            return inputstream.read_boolean();
         } catch( TRANSIENT _ex ) {

            continue;
         }
      }
   }

   /**
    * Returns the rollback segment as a wide string. Two operations change it: setRollbackSegment
    * with an explicit value, and setDefaultRollbackSegment with none.
    */
   @Override
   public String getRollbackSegment() throws VboInsufficientInitException
   {
      while( true ) {
         OutputStream outputstream = ((ObjectImpl) this)._request("getRollbackSegment", true);
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               if( stringholder.value.equals(VboInsufficientInitExceptionHelper.id()) ) {
                  throw VboInsufficientInitExceptionHelper.read(inputstream);
               }
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            return inputstream.read_wstring();
         } catch( TRANSIENT _ex ) {

            continue;
         }
      }
   }

   /**
    * Reads the whole snapshot list as one sequence through SnapshotSeqHelper, the same helper
    * setSnapshots uses to write it. Both sides therefore share one layout.
    */
   @Override
   public VbolSnapshot[] getSnapshots() throws VboInsufficientInitException
   {
      while( true ) {
         OutputStream outputstream = ((ObjectImpl) this)._request("getSnapshots", true);
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               if( stringholder.value.equals(VboInsufficientInitExceptionHelper.id()) ) {
                  throw VboInsufficientInitExceptionHelper.read(inputstream);
               }
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            // The sequence is decoded in a single helper call, which yields the array. An empty
            // sequence on the wire gives whatever that helper builds for zero elements.
            return SnapshotSeqHelper.read(inputstream);
         } catch( TRANSIENT _ex ) {

            continue;
         }
      }
   }

   /**
    * Returns the status as a wide string. This proxy has no matching setter, so the value can only
    * be read through it.
    */
   @Override
   public String getStatus() throws VboInsufficientInitException
   {
      while( true ) {
         OutputStream outputstream = ((ObjectImpl) this)._request("getStatus", true);
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               if( stringholder.value.equals(VboInsufficientInitExceptionHelper.id()) ) {
                  throw VboInsufficientInitExceptionHelper.read(inputstream);
               }
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            return inputstream.read_wstring();
         } catch( TRANSIENT _ex ) {

            continue;
         }
      }
   }

   /**
    * Takes no arguments and expects no result. It decodes the same two user exceptions as
    * addSnapshot rather than VboInsufficientInitException, so callers must handle database and
    * connection failures.
    */
   @Override
   public void refresh() throws VdbSQLException, VdbLostConnectionException
   {
      while( true ) {
         // The request holds only the operation name, since nothing is written before _invoke.
         OutputStream outputstream = ((ObjectImpl) this)._request("refresh", true);
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               if( stringholder.value.equals(VdbSQLExceptionHelper.id()) ) {
                  throw VdbSQLExceptionHelper.read(inputstream);
               }
               if( stringholder.value.equals(VdbLostConnectionExceptionHelper.id()) ) {
                  throw VdbLostConnectionExceptionHelper.read(inputstream);
               }
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            return;
         } catch( TRANSIENT _ex ) {

            continue;
         }
      }
   }

   /**
    * Void operation with no arguments. Its only decoded user exception is
    * VboInsufficientInitException, unlike addSnapshot on the same snapshot list.
    */
   @Override
   public void removeAllSnapshots() throws VboInsufficientInitException
   {
      while( true ) {
         OutputStream outputstream = ((ObjectImpl) this)._request("removeAllSnapshots", true);
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               if( stringholder.value.equals(VboInsufficientInitExceptionHelper.id()) ) {
                  throw VboInsufficientInitExceptionHelper.read(inputstream);
               }
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            return;
         } catch( TRANSIENT _ex ) {

            continue;
         }
      }
   }

   /**
    * Writes a refresh-defaults structure through its helper. The method declares no user
    * exceptions and checks no holder, so nothing from the reply is examined.
    */
   @Override
   public void setAttributes(VbolRefreshDefaults vbolrefreshdefaults)
   {
      while( true ) {
         OutputStream outputstream = ((ObjectImpl) this)._request("setAttributes", true);
         VbolRefreshDefaultsHelper.write(outputstream, vbolrefreshdefaults);
         try {
            // A null holder is passed and the returned stream is ignored, so this method decodes
            // no user exception id. Only TRANSIENT gets special handling here.
            this._invoke(outputstream, null);
         } catch( TRANSIENT _ex ) {

            // After TRANSIENT the loop starts over, and the defaults structure is written again
            // into a new request.
            continue;
         }
         // Reached only when _invoke returns without throwing; the break ends the loop, and the
         // method then returns.
         break;
      }
   }

   /**
    * Sends the operation with no argument. It is the no-value counterpart of setRollbackSegment,
    * which sends an explicit segment name.
    */
   @Override
   public void setDefaultRollbackSegment() throws VboInsufficientInitException
   {
      while( true ) {
         OutputStream outputstream = ((ObjectImpl) this)._request("setDefaultRollbackSegment", true);
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               if( stringholder.value.equals(VboInsufficientInitExceptionHelper.id()) ) {
                  throw VboInsufficientInitExceptionHelper.read(inputstream);
               }
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            return;
         } catch( TRANSIENT _ex ) {

            continue;
         }
      }
   }

   /**
    * Setter paired with getHeapSize. The string goes out with write_wstring, matching the
    * read_wstring the getter uses on the reply.
    */
   @Override
   public void setHeapSize(String s) throws VboInsufficientInitException
   {
      while( true ) {
         OutputStream outputstream = ((ObjectImpl) this)._request("setHeapSize", true);
         // Arguments must be written after _request and before _invoke, in the order the server
         // reads them. With one wide string there is only this single write.
         outputstream.write_wstring(s);
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               if( stringholder.value.equals(VboInsufficientInitExceptionHelper.id()) ) {
                  throw VboInsufficientInitExceptionHelper.read(inputstream);
               }
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            return;
         } catch( TRANSIENT _ex ) {

            continue;
         }
      }
   }

   /**
    * Sends one boolean flag, read back by getImplicitDestroy. The holder and exception handling
    * match the getters.
    */
   @Override
   public void setImplicitDestroy(boolean flag) throws VboInsufficientInitException
   {
      while( true ) {
         OutputStream outputstream = ((ObjectImpl) this)._request("setImplicitDestroy", true);
         outputstream.write_boolean(flag);
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               if( stringholder.value.equals(VboInsufficientInitExceptionHelper.id()) ) {
                  throw VboInsufficientInitExceptionHelper.read(inputstream);
               }
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            return;
         } catch( TRANSIENT _ex ) {

            continue;
         }
      }
   }

   /**
    * Writes the interval as a wide string. The text is passed as given, with no checks on the
    * client side.
    */
   @Override
   public void setInterval(String s) throws VboInsufficientInitException
   {
      while( true ) {
         OutputStream outputstream = ((ObjectImpl) this)._request("setInterval", true);
         outputstream.write_wstring(s);
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               if( stringholder.value.equals(VboInsufficientInitExceptionHelper.id()) ) {
                  throw VboInsufficientInitExceptionHelper.read(inputstream);
               }
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            return;
         } catch( TRANSIENT _ex ) {

            continue;
         }
      }
   }

   /**
    * Sends the job value as a wide string. It follows the same request, invoke and exception
    * sequence as setInterval.
    */
   @Override
   public void setJob(String s) throws VboInsufficientInitException
   {
      while( true ) {
         OutputStream outputstream = ((ObjectImpl) this)._request("setJob", true);
         outputstream.write_wstring(s);
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               if( stringholder.value.equals(VboInsufficientInitExceptionHelper.id()) ) {
                  throw VboInsufficientInitExceptionHelper.read(inputstream);
               }
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            return;
         } catch( TRANSIENT _ex ) {

            continue;
         }
      }
   }

   /**
    * Writes one boolean with write_boolean before invoking; getLax reads the value back as a
    * boolean.
    */
   @Override
   public void setLax(boolean flag) throws VboInsufficientInitException
   {
      while( true ) {
         OutputStream outputstream = ((ObjectImpl) this)._request("setLax", true);
         outputstream.write_boolean(flag);
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               if( stringholder.value.equals(VboInsufficientInitExceptionHelper.id()) ) {
                  throw VboInsufficientInitExceptionHelper.read(inputstream);
               }
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            return;
         } catch( TRANSIENT _ex ) {

            continue;
         }
      }
   }

   /**
    * The next date is sent as text, so its format is whatever the caller supplies. getNextDate
    * returns it in the same string form.
    */
   @Override
   public void setNextDate(String s) throws VboInsufficientInitException
   {
      while( true ) {
         OutputStream outputstream = ((ObjectImpl) this)._request("setNextDate", true);
         outputstream.write_wstring(s);
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               if( stringholder.value.equals(VboInsufficientInitExceptionHelper.id()) ) {
                  throw VboInsufficientInitExceptionHelper.read(inputstream);
               }
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            return;
         } catch( TRANSIENT _ex ) {

            continue;
         }
      }
   }

   /**
    * Parallelism is sent as a wide string, not a number, which mirrors getParallelism.
    */
   @Override
   public void setParallelism(String s) throws VboInsufficientInitException
   {
      while( true ) {
         OutputStream outputstream = ((ObjectImpl) this)._request("setParallelism", true);
         outputstream.write_wstring(s);
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               if( stringholder.value.equals(VboInsufficientInitExceptionHelper.id()) ) {
                  throw VboInsufficientInitExceptionHelper.read(inputstream);
               }
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            return;
         } catch( TRANSIENT _ex ) {

            continue;
         }
      }
   }

   /**
    * Writes the purge option as a single wide string argument. Only VboInsufficientInitException
    * is decoded from the reply.
    */
   @Override
   public void setPurgeOption(String s) throws VboInsufficientInitException
   {
      while( true ) {
         OutputStream outputstream = ((ObjectImpl) this)._request("setPurgeOption", true);
         outputstream.write_wstring(s);
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               if( stringholder.value.equals(VboInsufficientInitExceptionHelper.id()) ) {
                  throw VboInsufficientInitExceptionHelper.read(inputstream);
               }
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            return;
         } catch( TRANSIENT _ex ) {

            continue;
         }
      }
   }

   /**
    * Boolean setter paired with getPushDeferredRPC. The flag is the only value written into the
    * request.
    */
   @Override
   public void setPushDeferredRPC(boolean flag) throws VboInsufficientInitException
   {
      while( true ) {
         OutputStream outputstream = ((ObjectImpl) this)._request("setPushDeferredRPC", true);
         outputstream.write_boolean(flag);
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               if( stringholder.value.equals(VboInsufficientInitExceptionHelper.id()) ) {
                  throw VboInsufficientInitExceptionHelper.read(inputstream);
               }
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            return;
         } catch( TRANSIENT _ex ) {

            continue;
         }
      }
   }

   /**
    * Sends one boolean that getRefreshAfterErrors reads back. A retry after TRANSIENT writes the
    * flag again into a new stream.
    */
   @Override
   public void setRefreshAfterErrors(boolean flag) throws VboInsufficientInitException
   {
      while( true ) {
         OutputStream outputstream = ((ObjectImpl) this)._request("setRefreshAfterErrors", true);
         outputstream.write_boolean(flag);
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               if( stringholder.value.equals(VboInsufficientInitExceptionHelper.id()) ) {
                  throw VboInsufficientInitExceptionHelper.read(inputstream);
               }
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            return;
         } catch( TRANSIENT _ex ) {

            continue;
         }
      }
   }

   /**
    * Sets an explicit rollback segment name as a wide string. setDefaultRollbackSegment is the
    * variant that sends no name.
    */
   @Override
   public void setRollbackSegment(String s) throws VboInsufficientInitException
   {
      while( true ) {
         OutputStream outputstream = ((ObjectImpl) this)._request("setRollbackSegment", true);
         outputstream.write_wstring(s);
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               if( stringholder.value.equals(VboInsufficientInitExceptionHelper.id()) ) {
                  throw VboInsufficientInitExceptionHelper.read(inputstream);
               }
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            return;
         } catch( TRANSIENT _ex ) {

            continue;
         }
      }
   }

   /**
    * Sends the whole snapshot array as one sequence through SnapshotSeqHelper. It is the write
    * side of getSnapshots, while addSnapshot sends a single element.
    */
   @Override
   public void setSnapshots(VbolSnapshot[] avbolsnapshot) throws VboInsufficientInitException
   {
      while( true ) {
         OutputStream outputstream = ((ObjectImpl) this)._request("setSnapshots", true);
         // The full array is written on every attempt. A TRANSIENT retry therefore re-marshals
         // every element, not just the part left over from the failed try.
         SnapshotSeqHelper.write(outputstream, avbolsnapshot);
         StringHolder stringholder = new StringHolder();
         try {
            InputStream inputstream = this._invoke(outputstream, stringholder);
            if( stringholder.value != null ) {
               if( stringholder.value.equals(VboInsufficientInitExceptionHelper.id()) ) {
                  throw VboInsufficientInitExceptionHelper.read(inputstream);
               }
               throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            return;
         } catch( TRANSIENT _ex ) {

            continue;
         }
      }
   }
}
