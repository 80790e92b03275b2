/*
 * Runs JPA writes and reads against the "Hydra" persistence unit through EntityManagers taken from
 * one static factory. Each overload without an EntityManager parameter creates a manager, begins a
 * transaction, delegates to the overload that takes the manager, then commits, or rolls back and
 * rethrows as CodinetException, and closes the manager. The overloads that take a manager do no
 * transaction work, so they run inside whatever transaction the caller has open. Inserts keyed by
 * idTabla draw their id from LlavesDAO in that same manager, so id and row commit together.
 */
package almacen.BaseDatos;

import almacen.BaseDatos.interfaces.IdesInterfaz;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

import utilerias.CodinetException;

/** Utilidad para realizar conexiones a la base de datos  */
public class UnidadPersistencia {

    private static EntityManagerFactory emf;

    public EntityManager getEntityManager(){
        // One factory for the "Hydra" unit, built on the first call and shared by every caller;
        // each returned manager must be closed by the caller.
        synchronized (UnidadPersistencia.class) {
            if (emf == null) {
                emf = Persistence.createEntityManagerFactory("Hydra");
            }
        }
        // Each call yields a fresh manager, so work done in separate calls shares no persistence
        // context.
        return emf.createEntityManager();
    }

    public void persistCreate(Object object)throws CodinetException{
        EntityManager em=getEntityManager();
        em.getTransaction().begin();

        try{
            persistCreate(object,em);
            em.getTransaction().commit();
        }catch(Exception e){
            e.printStackTrace();
            em.getTransaction().rollback();
            throw new CodinetException(e.getMessage(), e.getClass().toString());
        }finally{
            em.close();
        }
    }

    public void persistCreate(Object object, long idTabla)throws CodinetException{
        EntityManager em=getEntityManager();
        em.getTransaction().begin();

        try{
            persistCreate(object, idTabla,em );
            em.getTransaction().commit();
        }catch(Exception e){
            e.printStackTrace();
            em.getTransaction().rollback();
            throw new CodinetException(e.getMessage(), e.getClass().toString());
        }finally{
            em.close();
        }
    }
    
    public void persistCreate(Object object,EntityManager em )throws CodinetException{
        try{
            em.persist(object);
    }catch(Exception e){
        throw new CodinetException(e.getMessage(), e.getClass().toString());
    }
    }

    /**
     * The object must implement IdesInterfaz; any other type fails the cast and is rethrown as
     * CodinetException.
     */
    public void persistCreate(Object object, long idTabla,EntityManager em )throws CodinetException{
        try{
            IdesInterfaz ids=(IdesInterfaz)object;
            // Null Ides or an id of exactly -1, as left by the Ides no-argument constructor, means
            // insert; any other id, including 0, goes to the update path.
            if(ids.getIdes()==null||ids.getIdes().getId()== -1)/*hace un insert*/{
                // Assigns the counter's next value as id and ObtenerIdInst's key as idInst, then
                // marks the record Activo before persisting.
                ids.setIdes(new LlavesDAO().getIdInsertar(idTabla,em),new ObtenerIdInst().obtenKey());
                ids.setStatus("Activo");
                em.persist(object);
            }else{/*se hace un update*/
                persistEdita(object,em);
            }
        }catch(Exception e){
            e.printStackTrace();
            throw new CodinetException(e.getMessage(), e.getClass().toString());
        }
    }


    public void persistEdita(Object object) throws CodinetException{
        EntityManager em=getEntityManager();
        em.getTransaction().begin();
        
        try {
            persistEdita(object,em);
            em.getTransaction().commit();

        } catch (Exception e) {
            e.printStackTrace();
            em.getTransaction().rollback();
            throw new CodinetException(e.getMessage(), e.getClass().toString());
        }finally{
            em.close();
        }
    }

    /**
     * Tries merge first and falls back to persist if merge throws; only a failure of persist
     * reaches the caller, and the merge exception is dropped.
     */
    public void persistEdita(Object object,EntityManager em ) throws CodinetException{
        try{
            em.merge(object);
        }catch (Exception e) {
            try{
                em.persist(object);
            }catch(Exception ex){
            throw new CodinetException(ex.getMessage(), ex.getClass().toString());
        }
        }

    }

    public Object persistfind(Class c, Object o)throws CodinetException{
        Object encontrado=null;
        EntityManager em=getEntityManager();
        em.getTransaction().begin();
        try{
            // find yields null when no row has the key, so callers get null rather than an
            // exception.
            encontrado=em.find(c, o);

            em.getTransaction().commit();
        } catch(Exception e){
            em.getTransaction().rollback();
            throw new CodinetException(e.getMessage(), e.getClass().toString());
        } finally{
            em.close();
        }
        return encontrado;

    }

    /**
     * Any failure, including a bad query, rolls back and yields an empty list with no error.
     */
    public List getList(String sentencia) {
        List lista = new ArrayList();
        EntityManager em = getEntityManager();
        try {
            em.getTransaction().begin();
            Query query = em.createQuery(sentencia);
            lista = query.getResultList();
            em.getTransaction().commit();
        } catch (Exception ex) {
            em.getTransaction().rollback();
            return lista;
        } finally {
            em.close();
        }
        return lista;
    }

    /**
     * Returns null on any failure, including getSingleResult finding no row or more than one, and
     * never throws.
     */
    public Object buscarObjeto(String sentencia) {
        Object o = null;
        EntityManager em = getEntityManager();

        try {
            em.getTransaction().begin();
            Query query = em.createQuery(sentencia);
            o = query.getSingleResult();
            em.getTransaction().commit();
        } catch (Exception ex) {
            em.getTransaction().rollback();
            return o;
        } finally {
            em.close();
        }
        return o;
    }
   
}
