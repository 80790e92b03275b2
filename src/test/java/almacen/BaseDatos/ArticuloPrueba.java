/*
 * A JPA entity for the ARTICULO_PRUEBA test table, whose key is the pair of id and institution id
 * exposed as an Ides through IdesInterfaz, so the persistence classes can assign and read its key.
 * Name and status are plain columns that the tests read back after each save.
 */
package almacen.BaseDatos;

import almacen.BaseDatos.interfaces.IdesInterfaz;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/** Registro de prueba del llamador: se identifica con Ides */
@Entity
@Table(name = "ARTICULO_PRUEBA")
public class ArticuloPrueba implements IdesInterfaz {
    @Id
    @Column(name = "ID")
    private Long id;
    @Column(name = "ID_INST")
    private Long idInst;
    @Column(name = "NOMBRE")
    private String nombre;
    @Column(name = "STATUS")
    private String status;

    public ArticuloPrueba() {
    }

    public ArticuloPrueba(String nombre) {
        this.nombre = nombre;
    }

    /**
     * Returns null while no id has been set, so a new record reads as keyless; otherwise builds a
     * new Ides from both columns on each call.
     */
    public Ides getIdes() {
        return id == null ? null : new Ides(id, idInst);
    }

    public void setIdes(Ides ides) {
        setIdes(ides.getId(), ides.getIdInst());
    }

    /**
     * The institution id comes in as a primitive long, so a key set this way always carries an
     * institution id; a null id still makes getIdes return null.
     */
    public void setIdes(Long id, long idInst) {
        this.id = id;
        this.idInst = idInst;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
