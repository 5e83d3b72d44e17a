/*
 * Converts instances of Attributes subclasses to and from byte arrays through Java object
 * serialization. toByteArray writes the whole object into an in-memory stream, and fromByteArray
 * reads it back and casts it. The private writeObject and readObject hooks write and then read the
 * dependencies vector, and they must keep the same order for stored bytes to read back.
 */
package oracle.sysman.vbo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VboAttributesObject extends Attributes implements Serializable
{
	public static VboAttributesObject fromByteArray(byte[] ba)
		throws StreamCorruptedException, IOException, OptionalDataException, ClassNotFoundException,
			   Exception
	{
		VboAttributesObject lvboAttributesObject = null;

		// Null input gives a null result rather than an exception.
		if (ba != null)
		{
			ByteArrayInputStream  lbais = new ByteArrayInputStream (ba);
			// The stream header is read here, outside the try, so a corrupt header throws without
			// being traced.
			ObjectInputStream     lois  = new ObjectInputStream(lbais);

			try
			{
				VxxtTRACE.out("Deserializing Object...");
				// A payload of another type fails the cast with ClassCastException, which is
				// traced and rethrown like any other read error.
				lvboAttributesObject = (VboAttributesObject)lois.readObject();
				VxxtTRACE.out("Object Deserialized: " +
							  lvboAttributesObject.toString());
			}
			catch (Exception e)
			{
				VxxtTRACE.out("VboAttributesObject Deserialization Error.");
				VxxtTRACE.out(e);
				throw (e);
			}
			finally
			{
				lois.close();
			}
		}

		return lvboAttributesObject;
	} /* fromByteArray */

	private void writeObject(ObjectOutputStream obj) throws
		ClassNotFoundException, IOException
	{
		obj.writeObject(dependencies);
	}

	private void readObject(ObjectInputStream obj) throws
		ClassNotFoundException, IOException
	{
		// name is restored with the fields of Attributes, before this method runs.
		dependencies = (Vector)obj.readObject();
	}

	public byte[] toByteArray() throws IOException
	{
		ByteArrayOutputStream  lbaos = new ByteArrayOutputStream ();
		ObjectOutputStream     loos  = new ObjectOutputStream(lbaos);

		loos.writeObject(this);

		// Flushing ensures that data buffered in the object stream reaches lbaos before the bytes
		// are taken.
		loos.flush();
		loos.close();

		byte[] lba = lbaos.toByteArray();

		return lba;
	} /* toByteArray */

	static final long	     serialVersionUID = 4475392330789510239L;
	public  Vector           dependencies     = null;

} /* class VboAttributesObject */
