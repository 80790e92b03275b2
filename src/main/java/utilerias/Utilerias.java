package utilerias;

import almacen.BaseDatos.Ides;
import almacen.BaseDatos.UnidadPersistencia;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.persistence.EntityManager;

/**
 * Utilerias para el sistema.
 *
 */
public class Utilerias {

    /**
     * Formatea un string en el caso de que sea null o borrado le asigna un String vacio.
     * @param valor
     * @return String
     */
    public String fString(String valor) {

        // Both null and the text "null" (any case) become an empty string.
        if (valor != null && !valor.equalsIgnoreCase("null")) {

            //VERIFICAR QUE NO SEA UNA COMBINACION QUE INDIQUE QUE ES BORRADO.
            if (valor.equalsIgnoreCase("Borrado")) {
                valor = "";
            }

        }
        else
        {
            valor = "";
        }
        return valor;
    }

    /**
     * Metodo para convertir una coleccion en un vector
     * @param coleccion Coleccion a converir a vector
     * @return Object Vector
     */
    public Vector convertirCollectionOnVector(Collection coleccion) {
        Vector vector = new Vector();
        Iterator it = coleccion.iterator();
        while (it.hasNext()) {
            vector.add(it.next());
        }
        return vector;
    }

    /**
     * Metodo get para obtener los Id's de la clase Ides La forma de los Id's en
     * la cadena debe ser de la siguiente manera: "numero|numero"
     *
     * @param cadena
     * @return Object Ides
     * @throws CodinetException
     */
    public Ides getIdesByCadena(String cadena) throws CodinetException {

        EntityManager em = new UnidadPersistencia().getEntityManager();

        Ides ides = new Ides();
        try {
            em.getTransaction().begin();

            char[] cad = cadena.toCharArray();

            // Splits on every '|'; with several, the last split wins, and with none the Ides keeps
            // its defaults.
            for (int i = 0; i < cad.length; i++) {
                if (cad[i] == '|') {
                    String kdna = cadena.substring(0, i);
                    String kdna2 = cadena.substring(i + 1, cad.length);
                    // Example: "12|3" sets id 12 and idInst 3; non-numeric parts throw
                    // NumberFormatException, leading to the rollback below.
                    ides.setId(Long.parseLong(kdna));
                    ides.setIdInst(Long.parseLong(kdna2));
                }

            }

            em.getTransaction().commit();
        } catch (Exception ex) {
            ex.printStackTrace();
            em.getTransaction().rollback();
            throw new CodinetException(ex.getMessage(), ex.getClass().toString());
        } finally {
            em.close();
        }
        return ides;
    }
}
