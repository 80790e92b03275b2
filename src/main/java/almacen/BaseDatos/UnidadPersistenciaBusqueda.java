/*
 * Read-only lookups that each take a fresh manager, wrap the read in a transaction, and close the
 * manager before returning. Unlike the same-named methods of UnidadPersistencia, getList and
 * buscarObjeto rethrow every failure as CodinetException after rolling back instead of returning
 * an empty list or null.
 */
package almacen.BaseDatos;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import utilerias.CodinetException;

public class UnidadPersistenciaBusqueda {

    /**
     * Same shared factory as UnidadPersistencia; callers here never see the manager, which is
     * closed in each method.
     */
    private EntityManager getEntityManager() {
        return new UnidadPersistencia().getEntityManager();
    }
    
    public Object persistfind(Class c, Object o) throws CodinetException {
        Object encontrado = null;
        EntityManager em = getEntityManager();
        em.getTransaction().begin();
        try {
            // A missing key is not an error: find returns null, which is passed back.
            encontrado = em.find(c, o);
            em.getTransaction().commit();
        } catch (Exception e) {
            em.getTransaction().rollback();
            throw new CodinetException(e.getMessage(), e.getClass().toString());
        } finally {
            em.close();
        }
        return encontrado;
    }

    public List getList(String sentencia) throws CodinetException {
        System.out.println("Sentencia");
        List lista = new ArrayList();
        EntityManager em = getEntityManager();
        try {
            em.getTransaction().begin();
            // sentencia is a JPQL string run as given, with no parameters bound.
            Query query = em.createQuery(sentencia);
            lista = query.getResultList();
            em.getTransaction().commit();
        } catch (Exception ex) {
            em.getTransaction().rollback();
            throw new CodinetException(ex.getMessage(), ex.getClass().toString());
        } finally {
            em.close();
        }
        return lista;
    }

    public Object buscarObjeto(String sentencia) throws CodinetException {
        System.out.println("Sentencia");
        Object o = null;
        EntityManager em = getEntityManager();

        try {
            em.getTransaction().begin();
            Query query = em.createQuery(sentencia);
            // getSingleResult throws when the query matches no row or several, so both cases reach
            // the caller as CodinetException.
            o = query.getSingleResult();
            em.getTransaction().commit();
        } catch (Exception ex) {
            em.getTransaction().rollback();
            throw new CodinetException(ex.getMessage(), ex.getClass().toString());
        } finally {
            em.close();
        }
        
        return o;
    }
}
