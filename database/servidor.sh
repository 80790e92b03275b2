#!/usr/bin/env bash
# Instala (si falta) e inicia el servidor Firebird 3, fija la clave de SYSDBA que usa el codigo
# y crea de nuevo la base de datos HYDRA con el esquema database/hydra.sql.
set -euo pipefail
cd "$(dirname "$0")"

ALIAS='D:\Mis documentos\Proyectos\Almacen\database\HYDRA.GDB'
ARCHIVO=/var/lib/firebird/3.0/data/hydra.fdb
CONF=/etc/firebird/3.0
CLAVE=masterkey

if ! command -v isql-fb >/dev/null || [ ! -x /etc/init.d/firebird3.0 ]; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y firebird3.0-server firebird3.0-utils
fi

# El alias con el que el codigo nombra la base apunta al archivo real
grep -qF "$ALIAS" "$CONF/databases.conf" || echo "$ALIAS = $ARCHIVO" >> "$CONF/databases.conf"

/etc/init.d/firebird3.0 start
for i in $(seq 30); do
    (exec 3<>/dev/tcp/localhost/3050) 2>/dev/null && break
    sleep 1
done

# La clave que el paquete dio a SYSDBA
. "$CONF/SYSDBA.password"

if [ -f "$ARCHIVO" ]; then
    echo 'DROP DATABASE;' | isql-fb -q -user SYSDBA -password "$ISC_PASSWORD" "localhost:$ARCHIVO"
fi
echo "CREATE DATABASE 'localhost:$ARCHIVO'; ALTER USER SYSDBA PASSWORD '$CLAVE'; COMMIT;" \
    | isql-fb -q -user SYSDBA -password "$ISC_PASSWORD"
sed -i "s/^ISC_PASSWORD=.*/ISC_PASSWORD=\"$CLAVE\"/" "$CONF/SYSDBA.password"
isql-fb -q -user SYSDBA -password "$CLAVE" -i hydra.sql "localhost:$ALIAS"
