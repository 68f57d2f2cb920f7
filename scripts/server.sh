#!/usr/bin/env bash
# The backend stand-in on its own, on 127.0.0.1:PORT (default 8080), so that it can be stopped and
# started again during a console session (ARKADEMY_SERVER=http://127.0.0.1:PORT bash scripts/device.sh).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B compile
exec mvn -q -B org.codehaus.mojo:exec-maven-plugin:3.6.4:java -Dexec.mainClass=server.ArkademyServerKt "-Dexec.args=${1:-8080}"
