package almacen.BaseDatos.interfaces;

/**
 * Esta interfaz define los metodos para acceder a un id, el cual será
 * su Clave Primaria en la Base de Datos
 */
public interface IdInterface {

    /**
     * Primary key accessor; a null id is allowed by the Long type.
     */
    public Long getId();

    public void setId(Long id);

    public void setStatus(String status);

    public String getStatus();



}
