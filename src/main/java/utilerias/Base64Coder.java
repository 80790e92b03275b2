package utilerias;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.bouncycastle.util.encoders.Base64;

/**
 * Esta clase Codifica objetos usando un metodo de encodeo de tipo Base64
 * si el objeto a codificar utilizara cadenas de texto, caracteres especiales
 * estos se cambiarian por otros caracteres para evitar incompatibilidades
 */
public class Base64Coder implements Serializable
{

    /**
     * Metodo que codifica el objeto, lo pone en un stream y posteriormente
     * lo pasa a una cadena tipo 64
     * @param ob Objeto que se quiere codificar
     * @return Cadena codificada en un String
     * @throws Exception excepcion generica que regresa errores en caso de existir
     */
    public static String codificarBase64(Object ob) throws Exception
    {
        // Uses Java serialization, so the object and everything it references must be Serializable
        // or writeObject throws.
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        ObjectOutputStream os = new ObjectOutputStream(bs);
        os.writeObject(ob);
        // Closing flushes the object stream; reading bs before this could miss buffered bytes.
        os.close();
        return new String(Base64.encode(bs.toByteArray()));
    }

    /**
     * Este metodo decodifica un objeto proveniente de una cadena a tipo base64
     * @param objetoBase64 cadena con el objeto serializado
     * @return objeto tipo Object con el objeto original
     * @throws Exception en caso de error, que puede ser algun problema con el read object, etc...
     */
    public static Object decodificarObjetoDeBase64(String objetoBase64) throws Exception
    {
        // Only strings produced by codificarBase64 round-trip; the class of the object must be on
        // the classpath or readObject throws.
        ByteArrayInputStream bs = new ByteArrayInputStream(Base64.decode(objetoBase64));
        ObjectInputStream is = new ObjectInputStream(bs);
        Object ob = is.readObject();
        is.close();
        return ob;
    }
}
