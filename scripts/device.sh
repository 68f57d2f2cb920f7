#!/usr/bin/env bash
# The device console: builds the app, starts the backend stand-in and MainActivity under
# Robolectric, prints the screen and takes `tap TEXT`, `type N TEXT`, `back`, `quit` on standard input.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/install-aars.sh
mvn -q -B test-compile
# ARKADEMY_SERVER: a server of your own (scripts/server.sh) instead of one started here.
settings=()
[ -n "${ARKADEMY_SERVER:-}" ] && settings+=("-Darkademy.server=$ARKADEMY_SERVER")
exec mvn -q -B org.codehaus.mojo:exec-maven-plugin:3.6.4:java -Dexec.classpathScope=test \
  -Dexec.mainClass=device.DeviceConsole -Drobolectric.usePreinstrumentedJars=false "${settings[@]}" "-Dexec.args=${1:-0}"
