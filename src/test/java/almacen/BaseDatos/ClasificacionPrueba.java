/*
 * A JPA entity for CLASIFICACION_PRUEBA keyed by a single Long through IdInterface; it has no name
 * setter, so the name is fixed when the object is constructed.
 */
package almacen.BaseDatos;

import almacen.BaseDatos.interfaces.IdInterface;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/** Registro de prueba del llamador: se identifica con un id; -1 es que aun no tiene llave */
@Entity
@Table(name = "CLASIFICACION_PRUEBA")
public class ClasificacionPrueba implements IdInterface {
    @Id
    @Column(name = "ID")
    private Long id = -1L;
    @Column(name = "NOMBRE")
    private String nombre;
    @Column(name = "STATUS")
    private String status;

    public ClasificacionPrueba() {
    }

    public ClasificacionPrueba(String nombre) {
        this.nombre = nombre;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
