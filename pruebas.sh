#!/usr/bin/env bash
# Instala lo que falte (Xvfb para los dialogos, Firebird con database/servidor.sh), crea de nuevo
# la base HYDRA y corre las pruebas con una pantalla virtual.
set -euo pipefail
cd "$(dirname "$0")"

if ! command -v xvfb-run >/dev/null || ! command -v xauth >/dev/null; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y xvfb xauth
fi
bash database/servidor.sh
xvfb-run -a mvn -B test
