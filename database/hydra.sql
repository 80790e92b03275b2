/* Esquema de la base de datos HYDRA: la tabla de llaves que usa almacen.BaseDatos.LlavesDAO */
CREATE TABLE LLAVES (
    ID_LLAVES NUMERIC(18,0) NOT NULL PRIMARY KEY,
    TABLA VARCHAR(100),
    ID_TABLA_INCREMENTO BIGINT
);

/* Llave de la que GenerarCodigosBarras toma el siguiente codigo */
INSERT INTO LLAVES (ID_LLAVES, TABLA, ID_TABLA_INCREMENTO) VALUES (50, 'CODIGOS_BARRAS', 0);
COMMIT;
