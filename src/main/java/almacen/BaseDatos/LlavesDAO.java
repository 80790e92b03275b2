/*
 * Issues the next id for a table by loading its LLAVES row by key, adding one to the stored
 * counter and merging it. One overload joins the caller's EntityManager and transaction, so the
 * increment commits or rolls back with the caller's insert; the other runs and commits its own
 * transaction.
 */
package almacen.BaseDatos;

import java.math.BigDecimal;

import javax.persistence.EntityManager;

import utilerias.CodinetException;

public class LlavesDAO {
    public  long getIdInsertar( long idTabla, EntityManager em) throws CodinetException{
        Llaves llaves = em.find(Llaves.class, new BigDecimal(idTabla));
        // Example: a stored counter of 41 becomes 42, which is returned.
        llaves.setIdTablaIncremento(llaves.getIdTablaIncremento()+1);
        em.merge(llaves);
        return llaves.getIdTablaIncremento() ;
    }

    /**
     * Own transaction: the new value is committed and the EntityManager closed.
     */
    public long getIdInsertar( long idTabla) throws CodinetException{
        EntityManager em = new UnidadPersistencia().getEntityManager();
        em.getTransaction().begin();
        Llaves llaves=null;
        try {
            llaves = em.find(Llaves.class, new BigDecimal(idTabla));
            llaves.setIdTablaIncremento(llaves.getIdTablaIncremento()+1);
            em.merge(llaves);
            em.getTransaction().commit();
        }catch(Exception ex){
            ex.printStackTrace();
            em.getTransaction().rollback();
            throw new CodinetException(ex.getMessage(), ex.getClass().toString());
        }finally{
            em.close();
        }
        return llaves.getIdTablaIncremento() ;
    }

    public static void main(String[] args) throws Exception {
    }
}
